package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.RecibePaqValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/*
 * Session bean that processes the acknowledgement messages (acuse de recibo,
 * acuse de cancelacion) read from FML32 buffers.
 */
public class ServiciosTuxedoBean
    implements SessionBean {
	private PaquetesFacadeLocal _paquete = null;
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;


	public void parseAcuseRecibo(TypedFML32 bufferLeido, String user,
	                             Map generalInfo) throws Ferror, SQLException,
	    NamingException {
			Context ctx = null;
			try {
				// The numeric field ids are reused unchanged across all three methods, so any
				// change to one id must be made in every method. Occurrence 0 reads the first
				// value of each field.
				String fechaMaquina = (String) bufferLeido.Fget(167782190, 0);
				String horaMaquina = (String) bufferLeido.Fget(167782204, 0);
				Utils.log("BMX_HORA_MAQUINA: " + horaMaquina, 1);
				String fechaOper = (String)bufferLeido.Fget(167782191,
				    0);
				Utils.log("BMX_FECHA_OPERACION: " + fechaOper, 1);
				Integer folioServidor = (Integer) bufferLeido.Fget(33564473,
				    0);
				Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor, 1);
				Short instBen = (Short)bufferLeido.Fget(10049, 0);
				Integer cveInstBen = (Integer) bufferLeido.Fget(33564447,
				    0);
				Utils.log("BMX_CVE_INST_BENEFI: " + cveInstBen, 1);
				Integer folioPaq = (Integer) bufferLeido.Fget(33564471, 0);
				Utils.log("BMX_FOLIO_PAQUETE: " + folioPaq, 1);
				Short estadoPaq = (Short)bufferLeido.Fget(10028, 0);
				Utils.log("BMX_ESTADO_PAQUETE: " + estadoPaq, 1);
				Integer numPagErr = (Integer)bufferLeido.Fget(33564519,
				    0);
				Utils.log("BMX_NUM_PAG_ERRONEOS: " + numPagErr, 1);
				// estos dos pueden venir muchos folios de pago, con su respectiva clave de error
				int folioPagoOcc = bufferLeido.Foccur(10037);
				int cveErrorOcc = bufferLeido.Foccur(10013);
				Integer[] foliosPago = new Integer[folioPagoOcc];
				Integer[] cvesError = new Integer[cveErrorOcc];
				for (int i = 0; i < folioPagoOcc; i++) {
					// Each occurrence arrives as a Short and is widened to Integer. The value is
					// kept as is, only its type changes.
					Short folioChar = (Short)bufferLeido.Fget(10037, i);
					foliosPago[i] = new Integer(folioChar.intValue());
				}
				Utils.log("BMX_FOLIO_PAGO: " + Utiles.imprimeArray(foliosPago)
				    , 1);
				for (int i = 0; i < cveErrorOcc; i++) {
					Short cveChar = (Short)bufferLeido.Fget(10013, i);
					cvesError[i] = new Integer(cveChar.intValue());
				}
				Utils.log("BMX_CVE_ERROR_PAGO: " +
				    Utiles.imprimeArray(cvesError), 1);
				OperacionesValue operacion = new OperacionesValue();
				operacion.setOpeTipoMen("E");
				// The package folio acts both as the lookup key for the sent movement and, below,
				// as both the requesting folio and the package folio.
				operacion.setOpeFolio(folioPaq); //se toma para buscar el movimiento enviado
				operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(
				    fechaMaquina));
				operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(
				    horaMaquina));
				operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
				operacion.setOpeFolioServ(folioServidor);
				operacion.setInsClave(cveInstBen);
				operacion.setErrClave(new Integer(estadoPaq.intValue()));
				//-------SE VALIDA SI EXISTE DUPLICADO EN LA TABLA OPERACIONES
				OperacionesValue operacionB = new OperacionesValue();
				operacionB.setOpeFolio(operacion.getOpeFolio());
				operacionB.setOpeFechaOpe(operacion.getOpeFechaOpe());
				operacionB.setOpeTipoMen(operacion.getOpeTipoMen());

				//- SI YA EXISTE UN REGISTRO EN OPERACIONES IGUAL AL ACUSE RECIBO RECIBIDO (SE RECIBIO DOS VECES EL MISMO, ENTONCES SE DESCARTA POR SER DUPLICIDAD)
				if (OperacionesDAO.existeOperacion("ACUSERECIBO", operacionB, (byte)1)) {
					return;
				}
				//-- SE ACTUALIZA UN REGISTRO EN OPERACIONES CON LOS DATOS DEL ACUSE RECIBO RECIBIDO
				OperacionesDAO dao = new OperacionesDAO();
				// A false result means no sent operation matched this acknowledgement. That case
				// goes to the else branch and is recorded in bitacora as "ER".
				boolean bSalida = dao.ActualizaOperacion(operacion);
				//con esto sabra cual paquete enviado se confirmo, entonces ya puede recibir las ordenes que estan dentro del paquete
				if (bSalida) {
					/**
					 * LLAMA AL PROCESO QUE RECIBE LAS CONFIRMACIONES ORDEN POR ORDEN DENTRO DEL PAQUETE RECIBIDO
					 */
					RecibePaqValue recibePaquete = new RecibePaqValue();
					// --- llena los datos para la confirmacion del paquete
					recibePaquete.setFechaMaq(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
					recibePaquete.setHoraMaq(Utiles.ConvierteHoraLetraNumero(horaMaquina));
					recibePaquete.setFechaOper(Utiles.ConvierteFechaLetraNumero(fechaOper));
					recibePaquete.setFolioSer(folioServidor);
					recibePaquete.setFolioSolicit(folioPaq);//opeFolio
					recibePaquete.setIndInstBenef( new Integer(instBen.intValue()));
					recibePaquete.setCveInstBenef(cveInstBen);
					recibePaquete.setFolioPaq(folioPaq);
					recibePaquete.setStatusPaq(estadoPaq);
					recibePaquete.setNumOrdErr(numPagErr);
					recibePaquete.setFolOrdPago(foliosPago);
					recibePaquete.setCveErrOrd(cvesError);

					// los errores del paquete tambien se guardan en bitacora de mensajes
				    if(estadoPaq.intValue() != 0) {
						salvaErrorBitacora(bufferLeido);
					}
					// This needs _paquete to be set. A failure here goes through the generic catch
					// and surfaces as EJBException.
					if (_paquete.RecibePaquete(recibePaquete, user, generalInfo)) {
						Utils.log("--+>Se recibieron exitosamente las ordenes del paquete.", 3);
					}
					else {
						Utils.log("NO se pudieron recibir las ordenes del paquete recibido.", 2);
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Acuse Recibo err.");
					    bitacora.setBitUsuario("SPEI");
						bitacora.setBitFolioSer(folioServidor);
						bitacora.setBitFolioSol(folioPaq);
						bitacora.setInsClaveRec(cveInstBen);
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("AcuseRecibo - No se recibieron las órdenes del paquete, Fol Sol: " + folioPaq);
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					}
				}
				else {
					Utils.log("No se encontro el registro de operacion para el acuse recibido",2);
					BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Recibo err.");
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitFolioSer(folioServidor);
					bitacora.setBitFolioSol(folioPaq);
					bitacora.setInsClaveRec(cveInstBen);
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AcuseRecibo - Registro de operación no encontrado, Fol Sol: " + folioPaq);
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}
			}catch(Ferror fe) {
				Utils.log("PaquetesFacade.parseAcuseRecibo() Error: Ferror", 2,
				    fe);
				throw fe;
			}catch(Exception e) {
				Utils.log("PaquetesFacade.parseAcuseRecibo() Error", 2, e);
				throw new EJBException(e);
			} finally {
				if (ctx != null) {
					try {
						ctx.close();
					}catch (NamingException e) {
						Utils.log("Error closing the context.", 2, e);
					}
				}
			}
		}

	public void parseAcuseCancelacion(TypedFML32 bufferLeido, String user,
	                                  Map generalInfo) throws Ferror,
	    SQLException, NamingException {
			Context ctx = null;
			try {
				CancelaPaqValue cancelaPaqValue = new CancelaPaqValue();
				cancelaPaqValue.setFechaMaq(Utiles.ConvierteFechaLetraNumero((
				    String)bufferLeido.Fget(167782190, 0)));
				cancelaPaqValue.setHoraMaq(Utiles.ConvierteHoraLetraNumero((
				    String)bufferLeido.Fget(167782204, 0)));
				cancelaPaqValue.setFechaOper(Utiles.ConvierteFechaLetraNumero((
				    String)bufferLeido.Fget(167782191, 0)));
				cancelaPaqValue.setFolioSer((Integer)bufferLeido.Fget(
				    33564473, 0));
				cancelaPaqValue.setFolioSolicit((Integer)bufferLeido.Fget(
				    33564474, 0));
				Short instBen = (Short)bufferLeido.Fget(10049, 0);
				cancelaPaqValue.setIndInstBenef(new Integer(instBen.intValue()));
				cancelaPaqValue.setCveInstBenef((Integer)bufferLeido.Fget(
				    33564447, 0));
				cancelaPaqValue.setFolioPaq((Integer)bufferLeido.Fget(
				    33564471, 0));
				// Only the first payment-folio occurrence is read here. parseAcuseRecibo reads all
				// of them.
				Short folioPago = (Short)bufferLeido.Fget(10037, 0);
				cancelaPaqValue.setFolOrdPago(new Integer(folioPago.intValue()));
				// ES UN SHORT!!
				Short edoSolicShort = (Short)bufferLeido.Fget(
				    10028, 0);
				cancelaPaqValue.setEstadoSol(edoSolicShort);

				Utils.log("BMX_FECHA_MAQUINA: " + cancelaPaqValue.getFechaMaq(),
				    1);
				Utils.log("BMX_HORA_MAQUINA: " + cancelaPaqValue.getHoraMaq(),
				    1);
				Utils.log("BMX_FECHA_OPERACION: " +
				    cancelaPaqValue.getFechaOper(), 1);
				Utils.log("BMX_FOLIO_SERVIDOR: " +
				    cancelaPaqValue.getFolioSer(), 1);
				Utils.log("BMX_IND_INST_BENEFI: " +
				    cancelaPaqValue.getIndInstBenef(), 1);
				Utils.log("BMX_CVE_INST_BENEFI: " +
				    cancelaPaqValue.getCveInstBenef(), 1);
				Utils.log("BMX_FOLIO_PAQUETE: " +
				    cancelaPaqValue.getFolioPaq(), 1);
				Utils.log("BMX_FOLIO_PAGO: " +
				    cancelaPaqValue.getFolOrdPago(), 1);
				Utils.log("BMX_ESTADO_PAQUETE: " +
				    cancelaPaqValue.getEstadoSol(), 1);
				Utils.log("BMX_FOLIO_SOLICITUD: " +
				    cancelaPaqValue.getFolioSolicit(), 1);

				OperacionesValue operacion = new OperacionesValue();
				operacion.setOpeTipoMen("E");
				operacion.setOpeFolio(cancelaPaqValue.getFolioSolicit());
				operacion.setOpeFechaOpe(cancelaPaqValue.getFechaOper());
				operacion.setOpeFechaServidor(cancelaPaqValue.getFechaMaq());
				operacion.setOpeHoraServidor(cancelaPaqValue.getHoraMaq());
				operacion.setOpeFolioServ(cancelaPaqValue.getFolioSer());
				// Both folio fields carry the requesting folio. The duplicate check below reads it
				// back through getOpFolio.
				operacion.setOpFolio(cancelaPaqValue.getFolioSolicit());
				operacion.setInsClave(cancelaPaqValue.getCveInstBenef());
				//el tipo se fija al de la solicitud de CANCELACION
				operacion.setOpeTipo("CANCELAPAGO");
				//el tipo de error aqui es numerico
				operacion.setErrClave(new Integer
				                      (cancelaPaqValue.getEstadoSol().intValue()));

				// se valida si existe duplicado en la table OPERACIONES
				// si ya existe un registro en OPERACIONES igual al ACUSE CANCELACION recibido (se recibio dos veces el mismo, entonces se descarta por ser duplicidad)
				OperacionesValue operacionC = new OperacionesValue();
				operacionC.setOpeFolio(operacion.getOpFolio());
				operacionC.setOpeFechaOpe(operacion.getOpeFechaOpe());
				operacionC.setOpeTipoMen(operacion.getOpeTipoMen());
				if (OperacionesDAO.
				    existeOperacion("ACUSECANCELACION", operacionC,
				                    (byte)1)) {
					return;
				}
				//se actualiza un registro dentro de OPERACIONES
				//con los datos del acuse de cancelacion
				boolean bSalida = true;
				OperacionesDAO opeDAO = new OperacionesDAO();
				// si viene el folio servidor en -1 se da de baja la operacion en OPERACIONES
				if (cancelaPaqValue.getFolioSer() !=
				    null && -1 == cancelaPaqValue.getFolioSer().intValue()) {
					OperacionesValue operacionValueTmp = new OperacionesValue();
					operacionValueTmp.setOpeFolio(cancelaPaqValue.
					    getFolioSolicit());
					operacionValueTmp.setOpeTipoMen("E");
					operacionValueTmp.setOpeFecha(cancelaPaqValue.getFechaOper());
					operacionValueTmp.setOpeFechaOpe(cancelaPaqValue.getFechaOper());
					opeDAO.eliminaOperacion(operacionValueTmp);
				} else {
					bSalida = opeDAO.ActualizaOperacion(operacion);
				}

				// Only the update path can make this false. The delete path never reports a
				// missing row.
				if (!bSalida) {
					Utils.log("No se encontro el registro de operacion para el acuse de cancelacion recibido.\n Se alamcenara en bitacora",
					          2);
					//NO se encontro el registro de operacion en la BD, se almacena en la bitacora
					BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Canc. Err.");
					bitacora.setBitFolioSer(cancelaPaqValue.getFolioSer());
					bitacora.setBitFolioSol(cancelaPaqValue.getFolioSolicit());
					// The requesting folio must be non-null here. A null would throw and end as
					// EJBException through the generic catch.
					bitacora.setBitClaveAc(cancelaPaqValue.getFolioSolicit().toString());
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AcuseCancelacion - Registro de operación no encontrado");
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}
				else {
					// los errores de la solicitud tambien se guardan en bitacora de mensajes
					if (cancelaPaqValue.getEstadoSol().intValue() != 0) {
						salvaErrorBitacora(bufferLeido);
					}
					if (!_paquete.CancelaPaquete(cancelaPaqValue, user, generalInfo)) {
						Utils.log("No se pudieron CANCELAR las órdenes de este paquete", 2);
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Acuse Canc. Err.");
						bitacora.setBitFolioSer(cancelaPaqValue.getFolioSer());
						bitacora.setBitFolioSol(cancelaPaqValue.getFolioSolicit());
						bitacora.setBitClaveAc(cancelaPaqValue.getFolioSolicit().toString());
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError(
						"AcuseCancelacion - No se cancelaron las órdenes del paquete");
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					}
					else {
						Utils.log("Se CANCELARON exitosamente las ordenes de este paquete", 3);
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Acuse Canc. OK.");
						bitacora.setBitFolioSer(cancelaPaqValue.getFolioSer());
						bitacora.setBitFolioSol(cancelaPaqValue.getFolioSolicit());
						bitacora.setBitClaveAc(cancelaPaqValue.getFolioSolicit().toString());
						// Success is recorded with state "0", failures with "ER". Unlike the
						// acknowledgement entries, these entries set no user.
						bitacora.setBitEstado("0");
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					}
				}
			} catch(Ferror ferr) {
				Utils.log("ServiciosTux.parseAcuseCancelacion() ERROR: Ferror", 2, ferr);
				throw new EJBException(ferr);
			} catch(SQLException sqle) {
				Utils.log("ServiciosTux.parseAcuseCancelacion() ERROR:" + sqle.getMessage(), 2, sqle);
				throw new EJBException(sqle);
			} catch(Exception e) {
				Utils.log("ServiciosTux.parseAcuseCancelacion() ERROR: Exception", 2, e);
				throw new EJBException(e);
			} finally {
				if (ctx != null) {
					try {
						ctx.close();
					}catch (NamingException e) {
						Utils.log("Error closing the context.");
						e.printStackTrace();
					}
				}
			}
		}
	
	/**
	 * Collects the acknowledgement fields into a map keyed by their log names, for example
	 * "BMX_FOLIO_SERVIDOR". Hashtable rejects null values, so any field that comes back null makes
	 * put throw NullPointerException.
	 */
	private Map ensamblaAcuseCambiaRece(TypedFML32 bufferLeido, String usuario) throws Ferror,Exception{
			Map res = new Hashtable();
			String fechaMaquina = (String)bufferLeido.Fget(167782190,
			    0);
	
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			res.put("BMX_FECHA_MAQUINA", fechaMaquina);
			String horaMaquina = (String)bufferLeido.Fget(167782204, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
			res.put("BMX_HORA_MAQUINA", horaMaquina);
			String fechaOper = (String)bufferLeido.Fget(
			    167782191, 0);
			Utils.log("BMX_FECHA_OPERACION: " + fechaOper);
			res.put("BMX_FECHA_OPERACION", fechaOper);
			Integer folioServidor = (Integer)bufferLeido.Fget(
			    33564473, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
			res.put("BMX_FOLIO_SERVIDOR", folioServidor);
			Integer folioSolicitud = (Integer)bufferLeido.Fget(
			    33564474, 0);
			Utils.log("BMX_FOLIO_SOLICITUD: " + folioSolicitud);
			res.put("BMX_FOLIO_SOLICITUD", folioSolicitud);
			// The status is stored as a Short, not widened to Integer as in the other methods.
			Short edoSolic = (Short)bufferLeido.Fget(10028,
			    0);
			Utils.log("BMX_ESTADO_PAQUETE: " + edoSolic.intValue());
			res.put("BMX_ESTADO_PAQUETE", edoSolic);
			// Both balances go through Utiles.RedondeaDouble before they are logged and stored, so
			// the map never holds the raw buffer values.
			Double saldoNoReser = Utiles.RedondeaDouble((Double)bufferLeido.Fget
							(134227800,0));
			Utils.log("BMX_MONTO_SALDO: " + saldoNoReser);
			res.put("BMX_MONTO_SALDO", saldoNoReser);
			Double saldoReser = Utiles.RedondeaDouble((Double)bufferLeido.Fget
							(134227826,0));
			Utils.log("BMX_SALDO_RESERVADO: " + saldoReser);
			res.put("BMX_SALDO_RESERVADO", saldoReser);
			return res;	
	}

}
