package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.SaldosDAO;

import com.bea.utiles.Utils;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

public class ServiciosTuxedoBean implements SessionBean {
	/**
	 * Every log write goes through this proxy, so it must be assigned before parseAcuseCambiaRece
	 * runs.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	 * Handles the acknowledgement for a reserved-balance change.
	 * It receives the acknowledgement message, saves the transaction
	 * in the database, updates the balances, and puts the corresponding records
	 * in the registration tables.
	 * @param bufferLeido The read buffer
	 * @param usuario The user that logged in.
	 * @param generalInfo General information, including the error catalog under "CAT_ERRORES"
	 * @exception weblogic.wtc.jatmi.Ferror Error on reading the FML32 from the buffer object
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public void parseAcuseCambiaRece(TypedFML32 bufferLeido, String usuario, Map generalInfo)
		throws Ferror, 
			   SQLException, 
			   NamingException {
		
		Context ctx = null;
	
		BitacoraValue bitacora = null;
	
		try {

			Map res = ensamblaAcuseCambiaRece(bufferLeido,usuario);
	
			String fechaMaquina       = (String)res.get("BMX_FECHA_MAQUINA");
			String horaMaquina        = (String)res.get("BMX_HORA_MAQUINA");
			String fechaOper          = (String)res.get("BMX_FECHA_OPERACION");
			Integer folioServidor     = (Integer)res.get("BMX_FOLIO_SERVIDOR");
			Integer folioSolicitud    = (Integer)res.get("BMX_FOLIO_SOLICITUD");
			Short edoSolic            = (Short)res.get("BMX_ESTADO_PAQUETE");
			Double saldoNoReser       = (Double)res.get("BMX_MONTO_SALDO");
			Double saldoReser         = (Double)res.get("BMX_SALDO_RESERVADO");
				
			/* Verificamos si la operacion ya esta registrada en nustras tablas de claves */
			OperacionesValue operacionC = new OperacionesValue();
			
			operacionC.setOpeFolio(folioSolicitud);
			operacionC.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
			operacionC.setOpeTipoMen("E");
			
			/* verificamos si ya existe la operacion en nustras bases de datos */
			if(!OperacionesDAO.existeOperacion("ACUSECAMBIORESERVADO",operacionC,new Byte("1").byteValue())) {
				/* Como no se encuentra registro de la operacion en la base de datos
			   	   el acuse es de inmediato */
				OperacionesValue operacion = new OperacionesValue();
				OperacionesDAO operacionesDAO = new OperacionesDAO();
	
				/* Objeto buscado en la base de datos de la operacion */
				OperacionesValue opeBusqueda = new OperacionesValue();
	
				opeBusqueda.setOpeFolio(folioSolicitud);
				opeBusqueda.setOpeTipoMen("E");
				opeBusqueda.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
	
				operacion = operacionesDAO.ConsultaDetalleOperacion(opeBusqueda);
	
				// An existing row with server folio 0 is a pending acknowledgement.
				// getOpeFolioServ() is unboxed here, so a found row must carry a non-null server
				// folio.
				if(operacion != null && 
					operacion.getOpeTipoMen() != null && 
					operacion.getOpeFolio() != null && operacion.getOpeFolioServ().intValue() == 0) {
	
					/* esta operacion ya se encuentra registrada en tus bases de datos y el
						folio servidor es 0, significa que es un acuse pendiente de procesar */
					operacion.getOpeNvoSaldo();
					operacion.setErrClave(new Integer("0"));
	
					operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
					operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
					operacion.setOpeFolioServ(folioServidor);
	
					// The acknowledgement's package state replaces the 0 set above and becomes the
					// stored error key.
					operacion.setErrClave(new Integer(edoSolic.intValue()));
	
					/* Limpiamos la hora */
					operacion.setOpeHora(null);
	
					OperacionesDAO opeDAO = new OperacionesDAO();
					Utils.log("!!!!!! CLG: Verificando Folio Serv !!!!!!");
					// Server folio -1 marks a rejection. The operation row is deleted instead of
					// updated, and the reason is looked up in the error catalog.
					if(folioServidor != null && -1 == folioServidor.intValue()) {
						Utils.log("!!!!!! CLG: Mensaje rechazado por Tuxedo !!!!!!");
						Utils.log("!!!!!! CLG: Motivo del rechazo  !!!!!! " + edoSolic.intValue());
	
						/* Se borra la operacion rechazada */
						OperacionesValue operacionValueTmp = new OperacionesValue();
						operacionValueTmp.setOpeFolio(folioSolicitud);
						operacionValueTmp.setOpeTipoMen("E");
						operacionValueTmp.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
						operacionValueTmp.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
						opeDAO.eliminaOperacion(operacionValueTmp);
	
	
						/* Agregamos el registro para la Bitacora */
						
						bitacora = new BitacoraValue();
	
						/* Acuse con Saldo */
						bitacora.setBitAccion("Acuse C/Saldo ERROR.");
						
						bitacora.setBitFolioSer(folioServidor);
						bitacora.setBitFolioSol(folioSolicitud);
						bitacora.setBitMonto(saldoNoReser);
						bitacora.setBitClaveAc(edoSolic.toString());
						bitacora.setBitEstado("ER");
	
						Map erroresMap = (Map)generalInfo.get("CAT_ERRORES");
						// The catalog is keyed by Integer, so the Short state is widened first. A
						// code missing from the catalog gives null and fails at getDescripcion(),
						// which skips the log insert.
						CatVariosValue errValue = (CatVariosValue)erroresMap.get(new Integer(edoSolic.intValue()));
	
						bitacora.setBitDescError(errValue.getDescripcion());
						_bitacoraProxy.InsertaEnBitacora(bitacora);
	
					} else {
						Utils.log("!!!!!! CLG: No se desizo el cambio de saldo Reservado !!!!!!");
						Utils.log("!!!!!! CLG: Motivo del rechazo  !!!!!! " + edoSolic.intValue());
						Utils.log("!!!!!! CLG: Folio de la solicitud   !!!!!! " + folioSolicitud);
	
						/* un registro en la base de datos debe ser actualizado */
						if(!operacionesDAO.ActualizaOperacion(operacion)) {
							bitacora = new BitacoraValue();
	
							/* Op. no act => Operacion no actualizada */
							bitacora.setBitAccion("Op. no act.");
							bitacora.setBitFolioSer(folioServidor);
							bitacora.setBitFolioSol(folioSolicitud);
							bitacora.setBitMonto(saldoNoReser);
							bitacora.setBitClaveAc(operacion.getOpeFolio().toString());
							bitacora.setBitEstado("ER");
							bitacora.setBitDescError("AcuseCambiaRece - Registro de operación no actualizado");
							_bitacoraProxy.InsertaEnBitacora(bitacora);

						}
					}
	
	
					// The context is kept only so the finally block can close it.
					ctx = Utils.getContexto();
	
					/* esto acarrea una actualizacion en los saldos,consultemos la sesion */
					SaldosDAO saldosDAO = new SaldosDAO();
					SaldoValue saldos = saldosDAO.ConsultaSesionInstitucion();
					// Balances are touched only when the package state is 0. Any other state is
					// logged and leaves the session balances unchanged.
					if(edoSolic.intValue() == 0) {
	
						// Log con los valores vigentes en este momento
						Utils.log("[CAMBIO_RESERVADO] ACTUAL saldoNoReservado: " + saldos.getSiSalIni().doubleValue());
						Utils.log("[CAMBIO_RESERVADO] ACTUAL saldoReservado: "   + saldos.getSiSalRes().doubleValue());
	
						// Log con lo recibido en el acuse
						Utils.log("[CAMBIO_RESERVADO] RECIBIDO saldoNoReservado: " + saldoNoReser.doubleValue());
						Utils.log("[CAMBIO_RESERVADO] RECIBIDO saldoReservado: "   + saldoReser.doubleValue());
	
						// Each amount goes through toString() so the BigDecimal keeps the decimal
						// form rather than the double's binary expansion. For example, "0.1" stays
						// 0.1, not a long tail of digits. All four values are then rounded half-up
						// to 2 decimals.
						BigDecimal SiSalIni = new BigDecimal(saldos.getSiSalIni().toString());
						SiSalIni = SiSalIni.setScale(2,BigDecimal.ROUND_HALF_UP);
	
						BigDecimal SiSalRes = new BigDecimal(saldos.getSiSalRes().toString());
						SiSalRes = SiSalRes.setScale(2,BigDecimal.ROUND_HALF_UP);
	
						BigDecimal Saldo = new BigDecimal(saldoNoReser.toString());
						Saldo = Saldo.setScale(2,BigDecimal.ROUND_HALF_UP);
	
						BigDecimal SaldoRes = new BigDecimal(saldoReser.toString());
						SaldoRes = SaldoRes.setScale(2,BigDecimal.ROUND_HALF_UP);
	
						// Log con los valores vigentes en este momento
						Utils.log("[CAMBIO_RESERVADO] ACTUAL saldoNoReservado  (BigDecimal): " + SiSalIni);
						Utils.log("[CAMBIO_RESERVADO] ACTUAL saldoReservado    (BigDecimal): " + SiSalRes);
	
						// Log con lo recibido en el acuse
						Utils.log("[CAMBIO_RESERVADO] RECIBIDO saldoNoReservado(BigDecimal): " + Saldo);
						Utils.log("[CAMBIO_RESERVADO] RECIBIDO saldoReservado  (BigDecimal): " + SaldoRes);
	
						// Diferencia entre el saldo reservado recibido y el actual (SaldoRes - SiSalRes)
						BigDecimal variacionSaldoReservado = SaldoRes.subtract(SiSalRes);
	
						Utils.log("[CAMBIO_RESERVADO]  VARIACION SaldoReservado   (BigDecimal): " + variacionSaldoReservado);
	
						SaldoValue nuevoSaldo = new SaldoValue();
	
						// Actualizacion del saldo no reservado y del reservado
						nuevoSaldo.setSiSalIni(saldoNoReser);
						nuevoSaldo.setSiSalRes(saldoReser);
	
						// Se setea el incremento o decremento, segun sea el caso
						if (variacionSaldoReservado.signum() == 1 ) // POSITIVO
							nuevoSaldo.setSiIncrementoSalRes(  variacionSaldoReservado );
						else if ( variacionSaldoReservado.signum() == -1 ) // NEGATIVO
							nuevoSaldo.setSiDecrementoSalRes( variacionSaldoReservado.abs() );
	
						// Se modifica el campo SiVecesMod si aumenta el saldo reservado
						if(SaldoRes.compareTo(SiSalRes) == 1) {
							nuevoSaldo.setSiVecesMod(new Integer(saldos.getSiVecesMod().intValue() + 1));
						}
	
						// Actualizacion del porcentaje de saldo reservado
						BigDecimal porcentajeNuevo = SPEIConstants.BIGDECIMAL_ZERO;
	
						// Guards the division. When the received total is zero or negative, the
						// percentage stays 0. For example, free 3000.00 plus reserved 1000.00
						// gives 100*1000/4000 = 25.00.
						if( Saldo.add(SaldoRes).compareTo( SPEIConstants.BIGDECIMAL_ZERO  ) == 1) {
							Utils.log("CAMBIO_SALDORESERV   porcentaje incrementado ");
							Utils.log("CAMBIO_SALDORESERV   porcentaje incrementado (new BigDecimal(100.00)).multiply(SaldoRes):" +
										(new BigDecimal("100.00")).multiply(SaldoRes) +
										"  Saldo.add(SaldoRes):" + 
										Saldo.add(SaldoRes)  );
							
							porcentajeNuevo = (new BigDecimal("100")).multiply(SaldoRes).divide( Saldo.add(SaldoRes),2,BigDecimal.ROUND_HALF_UP);
						}
	
						nuevoSaldo.setSiPorRes(new Double(porcentajeNuevo.doubleValue()));
	
						Utils.log("CAMBIO_SALDORESERV   porcentajeNuevo: " + porcentajeNuevo);
						Utils.log("CAMBIO_SALDORESERV   totalSaldoRECIBIDO: " + Saldo.add(SaldoRes) +
							         " RESULTCOMPARE " + Saldo.add(SaldoRes).compareTo(SPEIConstants.BIGDECIMAL_ZERO) );
	
						if(saldosDAO.ActualizaSesionInstitucion(nuevoSaldo)) {
	
							Utils.log("El saldo fue actualizado adecuadamente");
	
							bitacora = new BitacoraValue();
							/* Acuse con Saldo Reservado */
							bitacora.setBitAccion("Acuse C/Saldo R.");
	
							bitacora.setBitFolioSer(folioServidor);
							bitacora.setBitFolioSol(folioSolicitud);
							bitacora.setBitMonto(saldoReser);
							bitacora.setBitClaveAc(folioSolicitud.toString());
							bitacora.setBitEstado("0");
							_bitacoraProxy.InsertaEnBitacora(bitacora);
	
							// Journal snapshot of the new session balances. Only SiSalIni and
							// SiSalRes were set on nuevoSaldo here; the other copied fields carry
							// SaldoValue's defaults.
							SaldoJNValue saldosJN = new SaldoJNValue();
	
							saldosJN.setSiSalIni(nuevoSaldo.getSiSalIni());
							saldosJN.setSiSaldoLocal(nuevoSaldo.getSiSaldoLocal());
							saldosJN.setSiSalRes(nuevoSaldo.getSiSalRes());
	
							saldosJN.setSiCargos(nuevoSaldo.getSiCargos());
							saldosJN.setSiAbonos(nuevoSaldo.getSiAbonos());
	
							// Local stamp as integers: yyyyMMdd for the date, and HHmmss for the
							// time, as in 143005 for 14:30:05.
							saldosJN.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
							saldosJN.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
	
							_bitacoraProxy.InsertaEnSaldosJN(saldosJN);

						} else {

							Utils.log("Los saldos NO fueron actualizados");
							bitacora = new BitacoraValue();

							/* Saldos no act => Saldos no Actualizados */
							bitacora.setBitAccion("Saldos no act.");

							bitacora.setBitFolioSer(folioServidor);
							bitacora.setBitFolioSol(folioSolicitud);
							bitacora.setBitMonto(saldoNoReser);
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(folioSolicitud.toString());
							bitacora.setBitDescError("AcuseCambiaRece - Saldos no actualizados");
							_bitacoraProxy.InsertaEnBitacora(bitacora);
						}
	
					} else {
						Utils.log("!!!!!! CLG: Motivo del rechazo  !!!!!! " + edoSolic.intValue());
						Utils.log("!!!!!! CLG: Folio de la solicitud   !!!!!! " + folioSolicitud);
					}
				} else if(operacion != null && operacion.getOpeFolioServ().intValue() != 0) {
					/* esta operacion ya tiene folio servidor, significa que es un 
						acuse duplicado y se * REPORTA QUE YA SE PROCESO EN SU OPORTUNIDAD * */
	
					Utils.log("**** El mensaje recibido ya se encuentra registrado!! ***");
				} else {
	
					/* No se encontro operacion registrada previamente. ASI QUE SE 
						* GUARDA LA OPERACION * */
	
					operacion = new OperacionesValue();
					// No prior row exists, so the acknowledgement is stored as a received ("R")
					// operation carrying the server's folio and state.
					operacion.setOpeTipoMen("R");
	
					/* Asignando la clave del folio asignado por el servidor para la operacion actual */
					operacion.setOpeFolioServ(folioServidor);
	
					/* obtenemos la informacion del Error */
					ErroresDAO erroresDAO = new ErroresDAO();
	
					// The description comes from the database, not from generalInfo. A code it
					// does not know makes the final salvaBitacora call fail after the insert has
					// already run.
					CatVariosValue descError = erroresDAO.ConsultaDetalleError(new Integer(edoSolic.intValue()));
	
					/* Guardanaremos el registro del error enviado por el servidor */
					Short idError = new Short((short)edoSolic.intValue());
					Integer exError = new Integer(edoSolic.intValue());
	
					operacion.setOpeTipo("ENV_CAMBIARES");
					operacion.setErrClave(exError);
					operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
					operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
					operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
					operacion.setOpeFolio(folioSolicitud);
	
					if(!operacionesDAO.InsertaOperacion(operacion)) {
						bitacora = new BitacoraValue();
	
						/* Op. no insert => Operacion no Insertada */
						bitacora.setBitAccion("Op. no insert.");
						bitacora.setBitFolioSer(folioServidor);
						bitacora.setBitFolioSol(folioSolicitud);
						bitacora.setBitMonto(saldoNoReser);
						bitacora.setBitClaveAc(folioSolicitud.toString());
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("AcuseCambiaRece - Registro de operación no insertado");
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					}
	
					salvaBitacora(idError, exError, descError.getDescripcion());
				}
			}
		} catch(Ferror fe) {
	
			Utils.log("Ocurrio un error leyendo el acuse de recibo sacado de la fila de espera.");
			throw fe;
		} catch(SQLException sqle) {
			Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...). Detalle:\n");
			sqle.printStackTrace();
			throw sqle;
		} catch(NamingException ne) {
	
			Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...). Detalle:\n");
			ne.printStackTrace();
			throw ne;
		} catch(Exception e) {
			Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...)\n");
			e.printStackTrace();
		} finally {
			// A failure while closing is logged, not thrown, so it cannot replace an exception
			// already propagating.
			if(ctx != null) {
				try {
					ctx.close();
				} catch(NamingException ne) {
					Utils.log("Error closing the context.");
					ne.printStackTrace();
				}
			}
		}
	}
}
