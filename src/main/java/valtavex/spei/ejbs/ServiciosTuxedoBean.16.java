package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.DiarioSaldoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.FinReenvioValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.comunes.CatalogosCache;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.DiarioSaldosDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.demonio.DaemonManagerCarga;

import com.bea.utiles.Utils;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that turns incoming FML32 buffers into value objects and hands them to the facades.
 * Each field is logged right after it is read, so the log shows how far a malformed buffer got.
 */
public class ServiciosTuxedoBean implements SessionBean {
	
	private InstitucionFacadeLocal _institucion = null;	
	


	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy=null;


	/**
	 * Only Ferror and NamingException reach the caller. Any other exception, including
	 * SQLException from the DAO, is logged and swallowed, so the caller sees normal completion.
	 */
	public void parseFinReenvio(TypedFML32 bufferLeido,Map generalInfo) throws Ferror, SQLException, NamingException {

		FinReenvioValue mensaje;

		Context ctx = null;
		DiarioSaldosDAO diarioSaldosDAO;
		Vector diarioSaldos;
		SaldoValue saldoInst;
		ReglasInterfazValue []result;
		
		try {
			mensaje = new FinReenvioValue();


			mensaje.setNombreMensaje((String)bufferLeido.Fget(167782262, 0));
			Utils.log("BMX_SRC_NAME: " +   mensaje.getNombreMensaje());

			mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
			Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

			mensaje.setHoraMaquina( (String)bufferLeido.Fget(167782204, 0));
			Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

			// Fget with occurrence 0 reads the first occurrence. An absent field raises Ferror,
			// and a cast that does not match the field type ends in the generic catch below.
			mensaje.setSaldoTotal( (Double)bufferLeido.Fget(134227800, 0));
			Utils.log("BMX_SALDO_TOT: " +   mensaje.getSaldoTotal());

			mensaje.setSaldoReservado( (Double)bufferLeido.Fget(134227826, 0));
			Utils.log("BMX_SALDO_RESERVADO: " +   mensaje.getSaldoReservado());

			ctx = Utils.getContexto();
						

			/*Ejecuta logica de negocios*/
			if(_institucion.recibirFinReenvio(mensaje)){
			
				
				
				
				Utils.log("[FINREENVIO] --Terminado--");
				if(SPEIProperties.getConectorHost2Host_habilitado()==true){
					//Ejecucion del demonio de carga
					ReglasInterfazValue regla;
					Vector catReglas;
					
					CatReglasInterfazFacade interfazReglasInterfaz = null;
					CatReglasInterfazFacadeHome homeReglasInterfaz = (CatReglasInterfazFacadeHome)ctx.lookup("valtavex.spei.ejbs.CatReglasInterfazFacadeHome");
					interfazReglasInterfaz = homeReglasInterfaz.create();
		
							
					regla = new ReglasInterfazValue();
	
					catReglas = interfazReglasInterfaz.ConsultaReglasInterfaz(regla);
					
					result = new ReglasInterfazValue[catReglas.size()];								
					for (int i = 0; i < catReglas.size(); i ++){
						result[i] = (ReglasInterfazValue)catReglas.get(i);
						Utils.log("Tiempo de Ejecucion: " + result[i].getIntDemonio());												
					}
					DaemonManagerCarga demonioCarga =  DaemonManagerCarga.getInstance();
					// The daemon is started only when it is not already active, so repeated
					// FinReenvio messages do not launch a second one. Only the interval of the
					// first rule returned is used.
					if(demonioCarga.getDemonioActivo()==0){
						demonioCarga.iniciaDemonioCarga(result[0].getIntDemonio());
					}					
				}				
			}
			else {
				Utils.log("[FINREENVIO] **Erroneo**");
																	
				// On rejection the failure is recorded in the bitacora with the total balance
				// received, and processing then continues with the steps below.
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion("Fin reenv. no rec.");
				bitacora.setBitMonto( mensaje.getSaldoTotal() );
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError( "FinReenvio - Mensaje de fin reenv\u00edo no se recibi\u00f3 correctamente" );
								
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
			
			//INICIA crear registro en DIARIO_SALDO
	    	saldoInst = _institucion.ConsultaSaldo();
    		diarioSaldosDAO = new DiarioSaldosDAO();
    		diarioSaldos = diarioSaldosDAO.consultaDiarioSaldos(saldoInst.getSiFechaOperacion());
			
    		// A row is inserted only when the query returns an empty vector; a null result skips
    		// the insert. This keeps a single zeroed DIARIO_SALDO row per operation date.
    		if(diarioSaldos!=null && diarioSaldos.size()==0) {
	    		 DiarioSaldoValue dsValue = new DiarioSaldoValue();
	    		 dsValue.setDsFechaOper(saldoInst.getSiFechaOperacion());
	    		 dsValue.setDsCargosPaqSR(new BigDecimal(0.0));
	    		 dsValue.setDsCargosPaqSNR(new BigDecimal(0.0));
	    		 dsValue.setDsAbonosPaq(new BigDecimal(0.0));
	    		 dsValue.setDsCargosTrasSR(new BigDecimal(0.0));
	    		 dsValue.setDsCargosTrasSNR(new BigDecimal(0.0));
	    		 dsValue.setDsAbonosTras(new BigDecimal(0.0));
	    		 dsValue.setDsNoIncSalRes(0);
	    		 dsValue.setDsDecSR(new BigDecimal(0.0));
	    		 dsValue.setDsIncSR(new BigDecimal(0.0));
	    		 
	    		 diarioSaldosDAO.InsertaDiarioSaldos(dsValue);
    		 
	    	}
	    	//FIN crear registro en DIARIO_SALDO
    		
    		//Valida si la liquidacion final ya ha llegado
    		TraspasosFacadeLocalHome homeTrasp = (TraspasosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			TraspasosFacadeLocal localTrasp = homeTrasp.create();
			
			TraspasoValue traspasoLiqFin = new TraspasoValue();
			traspasoLiqFin.setCveRastreo("LIQUIDACIONFINAL");
			traspasoLiqFin.setFechaOper(saldoInst.getSiFechaOperacion());
			TraspasoValue []traspasos = null;
			traspasos = localTrasp.ConsultaTraspasos(traspasoLiqFin);
			
			// Final settlement is recognized by a transfer with tracking key LIQUIDACIONFINAL on
			// the current operation date. When it is present, both balances are zeroed before the
			// end-of-day process.
			if (traspasos != null && traspasos.length > 0) {
				Utils.log("[FINREENVIO] Llego Liquidacion Final");
				SaldoValue saldoValue = new SaldoValue();
				saldoValue.setSiSalIni(new Double("0")); // Se vacia el saldo
				saldoValue.setSiSalRes(new Double("0"));
				if(_institucion.ActualizaSaldo(saldoValue, "SPEI")) {
					Utils.log("[FINREENVIO] Saldos Actualizados a 0 por Liquidacion Final");
				}								
					// This runs even when ActualizaSaldo returns false; that result is only
					// logged.
					ejecutarProcesoFinDiaGral();
			} else {
				Utils.log("[FINREENVIO] No ha llegado Liquidacion Final");
			}
			
			// Reached only when no exception was thrown above, so a failure leaves the catalog
			// cache as it was.
			CatalogosCache.loadCat();		
		}
		catch (Ferror ferror) {
			Utils.log("[FINREENVIO] ** Ferror **");
			ferror.printStackTrace();
			throw ferror;
		}
		
		catch (NamingException ne) {
			Utils.log("[FINREENVIO] ** NamingException **");
			ne.printStackTrace();
			throw ne;
		}
		
		catch (Exception ex) {
			Utils.log("[FINREENVIO] ** Exception **");
			ex.printStackTrace();
		}
		finally {
			// ctx is null when the failure happened before getContexto, so there is nothing to
			// close.
			if(ctx != null) {
				try{ ctx.close(); }
				catch(NamingException ex) { 
	                Utils.log("[FINREENVIO] ** Error cerando contexto **");
	                ex.printStackTrace(); 
	            }
			}
		}
		
	}


	/**
	 * Reads every field of an AvisoTraspaso in a fixed order. Any absent field aborts with Ferror
	 * before the facade is called.
	 */
	private AvisoTraspasoValue ensamblaAvisoTraspaso(TypedFML32 bufferLeido) 
	throws Ferror,Exception {
		
		AvisoTraspasoValue mensaje = new AvisoTraspasoValue();		

		mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
		Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

		mensaje.setHoraMaquina( (String)bufferLeido.Fget(167782204, 0));
		Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

		mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191, 0));
		Utils.log("BMX_FECHA_OPERACION: " +   mensaje.getFechaOperacion());

		mensaje.setFolioServidor((Integer)bufferLeido.Fget(33564473, 0));
		Utils.log("BMX_FOLIO_SERVIDOR: " +   mensaje.getFolioServidor());


		mensaje.setTipoTraspaso( (Short)bufferLeido.Fget(10132, 0));
		Utils.log("BMX_TIPO_TRASPASO: " +   mensaje.getTipoTraspaso());

		mensaje.setCveRastreo( (String)bufferLeido.Fget(167782179, 0));
		Utils.log("BMX_CVE_RASTREO: " +   mensaje.getCveRastreo());


		mensaje.setMontoLiqAbono( (Double)bufferLeido.Fget(134227863, 0));
		Utils.log("BMX_MONTO_LIQUIDADO: " +   mensaje.getMontoLiqAbono());


		mensaje.setTamTotDetalle( (Short)bufferLeido.Fget(10105, 0));
		Utils.log("BMX_TAM_DETALLE: " +   mensaje.getTamTotDetalle());


		mensaje.setDetalleTraspaso( (String)bufferLeido.Fget(167782182, 0));
		Utils.log("BMX_DETALLE_PAGO: " +   mensaje.getDetalleTraspaso());


		mensaje.setSaldoNoReservado( (Double)bufferLeido.Fget(134227825, 0));
		Utils.log("BMX_SALDO_INI: " +   mensaje.getSaldoNoReservado());

		mensaje.setSaldoReservado( (Double)bufferLeido.Fget(134227826, 0));
		Utils.log("BMX_SALDO_RESERVADO: " +   mensaje.getSaldoReservado());
		
		return mensaje;
	}
	/**
	 * Every failure, including Ferror, is wrapped in EJBException, so the declared checked
	 * exceptions never leave this method.
	 */
	public void parseAvisoTraspaso(TypedFML32 bufferLeido) 
	throws Ferror,SQLException,NamingException {	

		Context ctx = null;
		try {

			AvisoTraspasoValue mensaje = ensamblaAvisoTraspaso(bufferLeido);
				
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(mensaje.getFolioServidor());
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaOperacion()));
			operacion.setOpeTipoMen("R");
			
			// The folio, the numeric operation date and type "R" identify a message already
			// received. A repeat returns before the context is opened, so ctx stays null and the
			// transfer is not applied twice.
			if(OperacionesDAO.existeOperacion("AVISOTRASPASO", operacion, (byte)3)){
				return;
			}

			ctx = Utils.getContexto();
			TraspasosFacadeLocalHome home = (TraspasosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			TraspasosFacadeLocal local = home.create();

			if(local.recibirAvisoTraspaso(mensaje)){
				Utils.log("Recepcion de aviso de traspaso exitosa");
			} else {
				Utils.log("Recepcion de aviso de traspaso erronea");
			}
		}
		catch (Ferror err) {
			Utils.log("Ocurrio un error leyendo el mensaje de avido de traspaso.");
			throw new EJBException(err);
		}
		catch (NamingException ne) {
			Utils.log("Error en el metodo recibirAvisoTraspaso. Detalle: \n" + ne);
			throw new EJBException(ne);
		}
		catch (Exception ex) {
			Utils.log ("Error en el metodo recibirAvisoTraspaso. Detalle: \n" + ex);
			throw new EJBException(ex);
		}
		finally {
			if (ctx != null) {
				try {ctx.close(); }
				catch (NamingException ex) { 
					Utils.log("Error cerando contexto."); 
					ex.printStackTrace(); 
				}
			}
		}
	}


/**
	 * Recibe el mensaje de EliminarTraspaso
	 * @param bufferLeido
	 * @throws Ferror
	 * @throws SQLException
	 * @throws NamingException
	 */
	public void parseEliminarTraspaso(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException {
		EliminarTraspasoValue mensaje;
		OperacionesValue operacion;
		Context ctx = null;
						
		try{
			mensaje = new EliminarTraspasoValue();
			Utils.log("[PARSE_ELIMINAR_TRASPASO] - INICIO");
			mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
			Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

			mensaje.setHoraMaquina( (String)bufferLeido.Fget(167782204, 0));
			Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

			mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191, 0));
			Utils.log("BMX_FECHA_OPERACION: " +   mensaje.getFechaOperacion());

			mensaje.setFolioServidor((Integer)bufferLeido.Fget(33564473, 0));
			Utils.log("BMX_FOLIO_SERVIDOR: " +   mensaje.getFolioServidor());
									
			mensaje.setNumTraspasos((Integer)bufferLeido.Fget(33564566, 0));
			Utils.log("BMX_NUM_TRASPASOS: " +   mensaje.getNumTraspasos());
			
			mensaje.setMotivo((Character)bufferLeido.Fget(67118937, 0));
			Utils.log("BMX_MOTIVO: " +   mensaje.getMotivo());
			
			// The list is sized to the number of occurrences. Zero occurrences leave an empty list
			// rather than null.
			int foliosSolOcc = bufferLeido.Foccur( 33564474 );									
			mensaje.setFoliosSolicitud(new ArrayList<Integer>(  foliosSolOcc )	);
			for(int i=0; i < foliosSolOcc; i++ ){
	        	mensaje.getFoliosSolicitud().add( (Integer) bufferLeido.Fget(33564474, i) );
	        	Utils.log("foliosSolicitud["+i+"]:"+mensaje.getFoliosSolicitud().get(i));
			}
			
			/*Verifica si el mensaje ya fue contestado*/
			operacion = new OperacionesValue();
			operacion.setOpeFolio(mensaje.getFolioServidor());
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaOperacion()));
			operacion.setOpeTipoMen("R");
			// Same duplicate check as for AvisoTraspaso, keyed under ELIMINAR_TRASPASO. A repeat
			// returns before any facade call.
			if(OperacionesDAO.existeOperacion("ELIMINAR_TRASPASO", operacion, (byte)3)){
				return;
			}
						
			/*Ejecuta logica de negocios*/			
			ctx = Utils.getContexto();
			TraspasosFacadeLocalHome home = (TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			TraspasosFacadeLocal local = home.create();
			
										
			// A false result is only logged; no exception follows and nothing is written to the
			// bitacora.
			if(local.recibirEliminarTraspaso(mensaje)) {
				Utils.log("[PARSE_ELIMINAR_TRASPASO] - OK");
			}
			else {
				Utils.log("[PARSE_ELIMINAR_TRASPASO] - ERROR");
				
			}
		}
		catch (Ferror ferror) {
			Utils.log("Ocurrio un error leyendo el mensaje de eliminar traspaso.");
			throw new EJBException(ferror);
		}
		
		catch (NamingException ne) {
			Utils.log("Error en el metodo parseEliminarTraspaso. Detalle: \n");
			throw new EJBException(ne);
		}
		
		catch (Exception ex) {
			Utils.log("Error en el metodo parseEliminarTraspaso. Detalle: \n");
			throw new EJBException(ex);
		}
		finally {
			if (ctx != null) {
				try {ctx.close(); }
				catch (NamingException ex){
					Utils.log("Error cerrando contexto.");
					ex.printStackTrace();
				}
			}
		}
		
		
	}
}
