package valtavex.spei.listeners;

import valtavex.spei.clases.values.AbonoHostValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.DiarioSaldosDAO;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.OrdenesPagoDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.dao.ReglasDAO;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.ejbs.CatVariosFacade;
import valtavex.spei.ejbs.CatVariosFacadeHome;
import valtavex.spei.ejbs.InstitucionFacade;
import valtavex.spei.ejbs.InstitucionFacadeHome;
import valtavex.spei.ejbs.OrdenesPagoFacade;
import valtavex.spei.ejbs.OrdenesPagoFacadeHome;
import valtavex.spei.ejbs.PaquetesFacade;
import valtavex.spei.ejbs.PaquetesFacadeHome;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;
import valtavex.spei.ejbs.ServiciosXML;
import valtavex.spei.ejbs.ServiciosXMLHome;
import valtavex.spei.ejbs.TraspasosFacade;
import valtavex.spei.ejbs.TraspasosFacadeHome;
import valtavex.spei.hostgenerico.Conector;
import valtavex.spei.hostscotia.CargosAbonos;
import valtavex.spei.hostscotia.Contable;

import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.InitialContext;

import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * This JMX listener either maintains the user cache or runs one processing cycle per notification.
 * A cycle covers H2H chains, Tuxedo dequeue, building and sending messages, and XML interface
 * notifications.
 */
public final class EnQueueListener implements NotificationListener{

	private boolean	estanInstanciados = false;

	private Object					ref		= null;

	/** Referencia a la instancia del contexto*/
	private InitialContext			ctx		= null;

	/** Interfaz que maneja los servicios con Tuxedo **/
	private ServiciosTuxedo		interfazServiciosTuxedo	= null;

	/** Interfaz que maneja los servicios de XML para mensajes desenpaquetados **/
	private ServiciosXML		interfazServiciosXML	= null;

	/** Interfaz para consultar y manipular Ordenes de pago */
	private OrdenesPagoFacade	interfazOrdenesPago 	= null;

	/** Interfaz para consultar y manipular Traspasos */
	private TraspasosFacade		interfazTraspasos		= null;

	/** Interfaz para consultar y manipular el modulo de Instituciones */
	private InstitucionFacade	interfazInst 			= null;

	/** Interfaz para consultar y manipular el modulo de Paquetes */
	private PaquetesFacade		interfazPaq 			= null;

	/**
	 * This is static, so it is shared by all listener instances. It is keyed by user name, plus
	 * "PRIMER_USUARIO_LOGEADO" for the last added user whose session flag was true.
	 */
	private static Hashtable	usuariosInfoMap = new Hashtable();

	/** Constructor de clase.  */
	public EnQueueListener(){
		// EJB lookups start in the constructor, and a failure here is retried on each
		// notification.
		crearInstancias();
	}

	/**
	 * This returns the first occurrence of the name field, or null when the field is absent or
	 * reading the buffer fails.
	 */
	public String parseMesageName(TypedFML32 bufferLeido){
		String nombreServicio = null;
		try{
			// Counting occurrences first avoids calling Fget on a buffer that lacks the field.
			int occ=bufferLeido.Foccur(banxicoflds.BMX_SRC_NAME);
			if(occ > 0)
				nombreServicio = (String)bufferLeido.Fget(banxicoflds.BMX_SRC_NAME,0);
		}catch(Exception e){
			Utils.log("EnqueuListerner.parseMessageName() ERROR ",2,e);
		}
		return nombreServicio;
	}


	public void handleNotification(Notification notif , Object handback){
		Contable Bancos = null;
		Conector conectorH2H = null;

		boolean errorTuxConec = false;
		try {

			if("NotificacionAgregarUsuarioAlDemonio".equals(notif.getType()) && notif.getUserData() != null) {

				Map msgUserInfo = (Map)notif.getUserData();

				if(msgUserInfo==null) return;

				Boolean usuarioPuedeIniciarSesion = (Boolean)msgUserInfo.get("CACHE_PUEDEINICIAR_SESION");
				if(usuarioPuedeIniciarSesion)
					usuariosInfoMap.put("PRIMER_USUARIO_LOGEADO",msgUserInfo);
				// "PRIMER_USUARIO_LOGEADO" is overwritten by every later user with the flag set,
				// so it holds the most recent one.
				usuariosInfoMap.put(msgUserInfo.get("USUARIO"),msgUserInfo);
				return;
			}
			
			// The same notification type without user data empties the whole cache.
			if("NotificacionAgregarUsuarioAlDemonio".equals(notif.getType())) {
				usuariosInfoMap.clear();
				return;
			}
			
			Utils.log( "EnqueListeners setTimeStamp " + System.currentTimeMillis()  );


			/** Le indicamos al monitor que el demonio sigue activo **/
			MonitorEnQueueListener.setLastTimeStampDemonio(System.currentTimeMillis());
			MonitorEnQueueListener.setDemonioActivo(true);

			// Without a database connection, nothing further runs for this notification: no H2H,
			// dequeue, send or XML processing.
			if(!existeConexionBD()){
				Utils.log("[DESENCOLADOR] Se ha perdio la Conexion con el servidor de Base de Datos. ",2);
				return;
			}
			
			Map usuariosInfoMapDaemon = DaemonManager.getCacheUsuarios();
			/** Sincroniza los usuarios en cache con los del demonio.**/
			if(usuariosInfoMap.size() != usuariosInfoMapDaemon.size()){
				Utils.log("[DESENCOLADOR] SINCRONIZANDO usuarios Daemon("
						+Utiles.imprimeArray(usuariosInfoMapDaemon.keySet().toArray())+
						") -> Listener("+
						Utiles.imprimeArray(usuariosInfoMap.keySet().toArray())+
						") ",1);
				usuariosInfoMap=(Hashtable)usuariosInfoMapDaemon;
			}

			// The lookups are retried here because a failed earlier attempt leaves
			// estanInstanciados false.
			crearInstancias();
			SaldoValue saldoValue = interfazInst.ConsultaSaldo();

			InstitucionesDAO institucionDAO = new InstitucionesDAO();
			InstitucionValue institucion = institucionDAO.ConsultaDetalleInstitucion(saldoValue.getInsClave());

			ReglaValue[] reglas = new ReglasDAO().ConsultaReglas(new ReglaValue());

			Hashtable generalInfo = new Hashtable();
			// A copy is handed to the services so later cache changes in this notification do not
			// alter what they receive. Hashtable.clone is shallow, so the per-user maps are still
			// shared.
			generalInfo.put("GENERALINFO_USUARIOS_EN_CACHE",usuariosInfoMap.clone());
			generalInfo.put("GENERALINFO_FECHAOPERACION", 	saldoValue.getSiFechaOperacion());
			generalInfo.put("GENERALINFO_INSTITUCION",    	saldoValue.getInsClave());
			generalInfo.put("GENERALINFO_INSTITUCION_INDICE", 	institucion.getInsIndice());
			generalInfo.put("GENERALINFO_TAMCDES",        	saldoValue.getSiTamCdes());
			generalInfo.put("GENERALINFO_CVESIMETRICA",   	saldoValue.getSiCveSimetrica());
			// Only the first rule returned is used as the automatic rules everywhere below.
			generalInfo.put("GENERALINFO_REGLASAUTOMATICAS", reglas[0]);

			CatVariosFacadeHome homeVarios = (CatVariosFacadeHome)ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeHome");
			CatVariosFacade _catVarios = homeVarios.create();

			List tiposCuenta = _catVarios.ConsultaClavesCatalogo(2);
			List tiposDev    = _catVarios.ConsultaClavesCatalogo(4);
			List tiposOper   = _catVarios.ConsultaClavesCatalogo(3);

			// The catalog lists are stored under the same numbers, as strings, that were used to
			// query them.
			generalInfo.put(String.valueOf(2),tiposCuenta);
			generalInfo.put(String.valueOf(4),tiposDev);
			generalInfo.put(String.valueOf(3),tiposOper);

			// >>>>>>>>>>>>> Guardar Catalogo de errores en cache:
			generalInfo.put("CAT_ERRORES",new ErroresDAO().ConsultaTodoCatalogo());

			// H2H chains are processed on every notification that reaches this point, before and
			// independent of the message type.
			ProcesaOperacionesH2H(saldoValue.getSiFechaOperacion(),generalInfo);


			/** Desencola los mensajes recibidos por Tuxedo **/
			if(notif.getMessage().equals("DESENCOLAR") || notif.getMessage().equals("TODAS") ){
				Utils.log("[DESENCOLADOR ACTIVADO]",1);
				int i=0;
				// The default is 5 reads. The rule replaces it only when it is greater than 1, so
				// a configured value of 0 or 1 still gives 5.
				int maxLecturas=5;
				/** Las reglas automaticas definen el numero maximo de lecturas. **/
				if(reglas != null && reglas[0]!=null && reglas[0].getRegMaxLecturas().intValue()>1)
					maxLecturas =reglas[0].getRegMaxLecturas().intValue();
				TypedFML32 bufferLeido=null;
				try{
					/** Desencolar Error de Tuxedo **/
					do{
						bufferLeido = interfazServiciosTuxedo.dqCurrentErrorBuffer(generalInfo);
					}while(bufferLeido!=null);
					Utils.log("[DESENCOLADOR-Err] -> COLA VACIA",1);
				}catch(TPException tpExcptn){
				    if(tpExcptn.gettperrno()==24 && tpExcptn.getdiagnostic()==-11){
						Utils.log("[DESENCOLADOR-Err] -> COLA VACIA",1);
					}else{
						Utils.log("[DESENCOLADOR-Err] -> ERROR CATCH TPException "+TPException.tpstrerror(tpExcptn.gettperrno()),2,tpExcptn);
					}

				}catch(Exception e){
					Utils.log("[DESENCOLADOR-Err] -> ERROR CATCH Exception "+"\n",2,e);
				}
				 /** Fin Desencolar Error de Tuxedo **/

				for(i=0;i<maxLecturas;i++){   /** DESENCOLAR Burros de Trabajo**/
					try{

						// The operation date is re-read before each buffer so each one is handled
						// with the date current at that read.
						saldoValue 	= interfazInst.ConsultaSaldo();
						generalInfo.put("GENERALINFO_FECHAOPERACION", saldoValue.getSiFechaOperacion());
						/** Consulta el siguiente mensaje del burro entrada**/

						bufferLeido = interfazServiciosTuxedo.dqCurrentBuffer(generalInfo);
						if(bufferLeido==null){
							Utils.log("[DESENCOLADOR] -> COLA VACIA",1);
							break;
						}
						String nombreMsg    = parseMesageName(bufferLeido);
						if ("LIQUIDAFINAL".equals(nombreMsg)) {

							// The host actions below run only for connector id 1. With any other
							// id, these messages are still dequeued but cause no action here.
							if (SPEIProperties.getConectorHost2Host_Id() == 1){
								Utils.log("[CARGOS]  HOST2HOST  BMX_MSG_LIQUIDACIONFINAL CALL TO conectorH2H.otrosProcesos() !!! ");
								conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
								conectorH2H.otrosProcesos(null,(byte)3);
										}

								// After a final settlement, a connection status of 0 drops every
								// cached user from the daemon, whatever the connector id.
								if(interfazInst.consultarConexion() == 0) {
									Utils.log("[ELIMINAR_USERS_CACHE]  ", 1);
									DaemonManager.eliminarTodosUsuarios();
								}   
						} else if ("LIQTRASPEISIAC".equals(nombreMsg)) {
							/** Aplicar Odps de Traspasos a Bancos a traves de HOST2HOST **/
							if(SPEIProperties.getConectorHost2Host_Id() == 1) {
								Utils.log("[CARGOS]  HOST2HOST  BMX_MSG_LIQUIDACIONTRASPASOS CALL TO Bancos.InsertaTraspasosEnBancos() !!! ");
								Bancos = new Contable();
								Bancos.InsertaTraspasosEnBancos();
							}
						} else if ("CARGOS".equals(nombreMsg)) {
							/** Aplicar CARGOS  a traves de HOST2HOST (clase Bancos.ejecutaActualizaBancos) **/
							if(SPEIProperties.getConectorHost2Host_Id() == 1) {
								Utils.log("[CARGOS]  HOST2HOST BMX_MSG_CARGOS CALL TO Bancos.ejecutaActualizaBancos() !!! ");
								Bancos = new Contable();
								Bancos.ejecutaActualizaBancos();
							}
						} else if ("ABONOS".equals(nombreMsg)) {
							/** Aplicar ABONOS  a traves de HOST2HOST (clase Bancos.ejecutaActualizaBancos) **/
							if(SPEIProperties.getConectorHost2Host_Id() == 1) {
								Utils.log("[CARGOS]  HOST2HOST BMX_MSG_ABONOS CALL TO Bancos.ejecutaActualizaBancos() !!! ");
								Bancos = new Contable();
								Bancos.ejecutaActualizaBancos();
							}
						} else if ("AVSTRASIACSPEI".equals(nombreMsg)) {
							/** Aplicar AVISOTRASPASO  a traves de HOST2HOST (clase Bancos.InsertaTraspasosEnBancos) **/
							if(SPEIProperties.getConectorHost2Host_Id() == 1) {
								Utils.log("[CARGOS]  HOST2HOST  BMX_MSG_AVISOTRASPASO CALL TO Bancos.InsertaTraspasosEnBancos() !!! ");
								Bancos = new Contable();
								Bancos.InsertaTraspasosEnBancos();
							}
						}

					}catch(TPException tpExcptn){
						if(tpExcptn.gettperrno()==24 && tpExcptn.getdiagnostic()==-11){
							Utils.log("[DESENCOLADOR] -> COLA VACIA",1);
							break;
						}else{
							Utils.log("[DESENCOLADOR] ->  ERROR CATCH TPException ¡here we must put ALERT:TuxedoConectionLoosed !"+TPException.tpstrerror(tpExcptn.gettperrno()),2,tpExcptn);
							errorTuxConec = true;
							/** Verificar si Institucion esta Caida por WTC.**/
							if(!"W".equals(institucion.getInsEdoConec())){
								Utils.log("[DESENCOLADOR] ->  ERROR CATCH TPException PROBLEMAS EN WTC, ¡¡indicar!!");
							}
							break;
						}
					}catch(Exception e){
						Utils.log("[DESENCOLADOR] -> ERROR CATCH Exception "+"\n",2,e);
						break;
					}

				}/** Termina el ciclo for para limite de desencolados**/
				Utils.log("[DESENCOLADOR] ->  verifica WTC  errorTuxConec:"+errorTuxConec+ "  Edoconec:"+institucion.getInsEdoConec() );
				/** Verifica si el sistema se ha recuperado de una desconexion de WTC**/
				if( errorTuxConec==false && "W".equals(institucion.getInsEdoConec())){
					Utils.log("[DESENCOLADOR] ->  PROBLEMAS EN WTC ¡¡CORREGIDOS!! marco como DESCONECTADO" );
				}

			}/** Fin del desencolado **/

			/** Arma los mensajes pendientes de enviar **/
			if(usuariosInfoMap!= null && usuariosInfoMap.size()>0 && (notif.getMessage().equals("ENCOLAR") || notif.getMessage().equals("TODAS")) ){

				Utils.log("\n\n[LISTENER_DAEMON] User/CertPassws a utilizar por el Demonio.    usuariosInfoMap:"+
						usuariosInfoMap.keySet().toString()+"\n\n",1);
				Utils.log("[ENVIO DE MENSAJES ACTIVADO]",1);

				// The date and key data are read again because dequeued messages may have changed
				// them.
				saldoValue 	= interfazInst.ConsultaSaldo();
				generalInfo.put("GENERALINFO_FECHAOPERACION", saldoValue.getSiFechaOperacion());
				generalInfo.put("GENERALINFO_TAMCDES",        saldoValue.getSiTamCdes());
				generalInfo.put("GENERALINFO_CVESIMETRICA",   saldoValue.getSiCveSimetrica());

				Utils.log("[MSGS PENDIENTES POR REFOLIACION]",1);
				EnvioMsgsPendiente4Refoliacion(generalInfo,institucion);

				Utils.log("[ORDENES DE PAGO]",1);
				/** Procesa mensajes de Ordenes de Pago para su envio. **/
				ArmaEnviosOdp(generalInfo);

				Utils.log("[CANCELACION DE ORDENES]",1);
				/** Procesa mensajes cancelacion de Ordenes de Pago para su envio. **/
				CancelaOdps("XC",generalInfo);

				Utils.log("[TRASPASOS]",1);
				/** Procesa mensajes de Traspasos para su envio. **/
				EnviaTraspasos(generalInfo);

				Utils.log("[CANCELACION DE TRASPASOS]",1);
				/** Procesa mensajes de cancelacion de Traspasos para su envio. **/
				CancelaTraspasos(generalInfo);

			}

			// XML interface notifications run for every message type, but only when no earlier
			// step threw out of the main try.
			ProcesaOperacionesInterfazXml(generalInfo);

		}catch (Exception e) {
			Utils.log("Error en el QueueListener \n",2,(Exception)e);
			try{
				if(ctx!=null)ctx.close();
			}catch(Exception in){;}
			estanInstanciados = false;
		}
	}
	
	/**
	 * This returns null for a user that is not in the cache; callers treat that as the user having
	 * no certificate available.
	 */
	public Map getUserInfo(String userName){
		Utils.log("LISTENER-DAEMON.getUserInfo() userName:"+userName+
				"  IN "+Utiles.imprimeArray(usuariosInfoMap.keySet().toArray()),1);
		if(usuariosInfoMap.containsKey(userName))
			return (Map)usuariosInfoMap.get(userName);
		return null;
	}
	
	/**
	 * Any exception counts as having no database connection.
	 */
	public boolean existeConexionBD(){
		try{
			 return new DiarioSaldosDAO().consultaDiarioSaldos();
		}catch(Exception e){
			return false;
		}
	}

	/**Crea las instancias de EJBs. **/
	public void  crearInstancias(){
		if(!estanInstanciados){
			try{
				ctx = new InitialContext();

				OrdenesPagoFacadeHome homeOrdPago = (OrdenesPagoFacadeHome)ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome");
				interfazOrdenesPago = homeOrdPago.create();

				TraspasosFacadeHome homeTraspasos = (TraspasosFacadeHome)ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeHome");
				interfazTraspasos = homeTraspasos.create();

				InstitucionFacadeHome homeInstitucion = (InstitucionFacadeHome)ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeHome");
				interfazInst = homeInstitucion.create();

				PaquetesFacadeHome homePaquetes = (PaquetesFacadeHome)ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeHome");
				interfazPaq = homePaquetes.create();

				ServiciosTuxedoHome homeServTux = (ServiciosTuxedoHome)ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoHome");
				interfazServiciosTuxedo = homeServTux.create();

				ServiciosXMLHome homeServXml = (ServiciosXMLHome)ctx.lookup("valtavex.spei.ejbs.ServiciosXMLHome");
				interfazServiciosXML = homeServXml.create();

				estanInstanciados=true;

			}catch(Exception e){
				Utils.log("QueueListener.crearInstancias() al obtener referencias de EJBs ",2,(Exception)e);
			}
		}
	}

	/** Arma paquetes y envia las ordenes agrupadas por certificado. **/
	private void ArmaEnviosOdp(Map generalInfo){
		try{
			Integer   insClave    = (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Integer   fechaOper   = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
			ReglaValue reglas	  = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");

			/**Host 2 Host*/

			if( (reglas.getRegFirmaOdpsH2H()!=null &&   reglas.getRegFirmaOdpsH2H().intValue()==1) || SPEIProperties.getInterfazXmlHabilitada() ){
				/** Cambia la firma de las ODPs de medio de entrega TF. **/
				Utils.log( "[ENVIO DE ORDENES]  Sobreescribir firma de ODPs de MedioEntrega 'TF' con Firma de 1ER_USUARIO en Cache ");
				interfazOrdenesPago.FirmaOrdenesOtrosMedios(generalInfo);
			}

			// Outside the rule's operating hours, orders are rejected as out of hours, but the
			// method still goes on to build packets.
			long horaReglas = Long.parseLong(reglas.getRegAlarmOpe().toString());
			if(Utils.obtenHora(horaReglas)==false){
				Utils.log("[ENVIO DE ORDENES]  Fuera de Horario.  solo Devoluciones horaRegla:"+horaReglas);
				/** Rechaza las ordenes que se encuentren fuera de horario de operacion. **/
				interfazOrdenesPago.RechazaODPsPorOperacionFueraDeHorario(fechaOper);
			}


			if(SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98==false){
				Utils.log( "[ENVIO DE ORDENES]  Fuera de Horario.  En espera de liquidacion final." );
				interfazOrdenesPago.RechazaODPsPorMSGNoProcesable(fechaOper);
			}


			/**Host 2 Host*/
			if(SPEIProperties.getConectorHost2Host_Id() == 1){
				interfazOrdenesPago.firmarOrdAutXRegPreautSinUsrCert(generalInfo);
			}


			Vector ordenesPorEnviar = interfazPaq.ConsultaOrdenesPorEnviar(insClave, fechaOper);
			PaquetesDAO paqdao = new PaquetesDAO();
			if(ordenesPorEnviar != null && ordenesPorEnviar.size() > 0){
				Utils.log("[ENVIO DE ORDENES] # de ordenes a procesar: "+ordenesPorEnviar.size(),1);
				int ind=0;
				PaqueteValue paq=null;

				int numOrd = 0;
				double montoTot = 0.0;
				BigDecimal montoTotBig = new BigDecimal(0.0);

				OrdenesPagoValue ordenActual 		= null;
				OrdenesPagoValue ordenPagoSiguiente = null;

				Vector ordenesAEnviar = null;
				boolean banPaq=false;
				// Both checks remove entries from ordersPorEnviar in place, and they must finish
				// before grouping begins because grouping walks the vector by index.
				verificaRepetidasXCveRastreo(ordenesPorEnviar, generalInfo);
				verificaDatosOrdenesAEnviar(generalInfo,ordenesPorEnviar);
				while(ind < ordenesPorEnviar.size()){
					Map certInfo = null;
					paq=new PaqueteValue();
					// This skips forward to the first order whose authorizing user is in the
					// cache. If none is found up to the end, the method returns and the remaining
					// orders are not sent in this notification.
					while(ind < ordenesPorEnviar.size()){
						/** Busca la siguiente orden cuyo usuario que autoriza este en cache. **/
						ordenActual = (OrdenesPagoValue)ordenesPorEnviar.get(ind);
						Utils.log("[ENVIO DE ORDENES] ordenActual-"+ind+
											" : "+ordenActual.getOpCveRastreo()+
											"  |"+ordenActual.getOpUsuAutoriza()+"|");
						// Once certInfo has been found it is not looked up again for later orders
						// in the same search.
						if(certInfo==null)certInfo =  getUserInfo(ordenActual.getOpUsuAutoriza());
						if(certInfo!=null)
							break;
						if(ind == ordenesPorEnviar.size()-1){
							Utils.log("[ENVIO DE ORDENES] no existen mas ODPs con usuarioautoriza en cache.",1);
							return;
						}
						ind ++;
					}

					Utils.log("[ENVIO DE ORDENES] ODPs a enviar para certInfo:"+certInfo.get("CACHE_CERT_NOSERIE"),1);

					paq.setPaqTipo(ordenActual.getOpTipoOrden());
					paq.setPaqFechaMaq(new Integer(Utils.FechaActual("yyyyMMdd")));
					paq.setPaqHoraMaq(new Integer(Utils.FechaActual("HHmmss")));
					paq.setPaqFechaOp(ordenActual.getOpFechaOper());
					paq.setPaqTopologia(ordenActual.getOpTopologia());
					paq.setInsClave(ordenActual.getInsClave());
					// The packet is signed with the certificate of the cached user that matched,
					// not one stored on the order.
					paq.setPaqCerFir((String)certInfo.get("CACHE_CERT_NOSERIE"));
					paq.setPaqUsuAutoriza((String)certInfo.get("USUARIO"));
					paq.setPaqPrioridad(ordenActual.getOpPrioridad());
					paq.setPaqNoPagos(new Integer(0));
					paq.setPaqEstado(ordenActual.getOpEstado());

					numOrd = 0;
					montoTot = 0.0;
					montoTotBig = new BigDecimal(0.0);
					banPaq = true;  // Mientras sea true se siguen agregando ordenes al paquete;
									// al ponerse en false el paquete se envia.
					boolean topologiaCambiada = false;
					// Each pass adds the order at ind to the running count and total. It advances
					// ind only while the following order can join, so ind ends on the packet's
					// last order.
					while(banPaq) {
						// Buscar por órdenes que puedo agregar a un paquete antes de enviarlo
						// Con base en el certificado del usuario que autorizó el paquete.

						// Si el paquete ya está listo para enviarse entonces ponemos a falso la bandera:
						ordenActual = (OrdenesPagoValue)ordenesPorEnviar.get(ind);
						montoTot += ordenActual.getOpMonto().doubleValue();  // suma al total de montos de los pagos...
						montoTotBig = montoTotBig.add(ordenActual.getOpMontoBig() != null ? ordenActual.getOpMontoBig() : new BigDecimal(ordenActual.getOpMonto().doubleValue()));
						numOrd++;
						// Revisar si la siguiente orden podrá ir en este mismo paquete.

						ordenPagoSiguiente = null;
						if((ind+1) < ordenesPorEnviar.size())
						   ordenPagoSiguiente = (OrdenesPagoValue)ordenesPorEnviar.get(ind+1);
						// An order joins the current packet only if it is next in the vector and
						// has the same institution, topology, priority and authorizing user. A
						// packet holds at most 100 orders, and orders that match but are not
						// adjacent go into separate packets.
						if( (numOrd < 100) && (ordenPagoSiguiente != null)
							&& (ordenActual.getInsClave().intValue() == ordenPagoSiguiente.getInsClave().intValue()) &&
							(ordenActual.getOpTopologia().equals(ordenPagoSiguiente.getOpTopologia() ) ) &&
							(ordenActual.getOpPrioridad().intValue() == ordenPagoSiguiente.getOpPrioridad().intValue()) &&
							(ordenActual.getOpUsuAutoriza().equals(ordenPagoSiguiente.getOpUsuAutoriza()) )){
							// La siguiente orden es de la misma institución, topología, prioridad y usuario:
							// podrá agregarse en este paquete, sólo incrementamos a la siguiente.
							ind++;
						}
						else { // Ya no podremos seguir insertando órdenes en este paquete.
							  banPaq = false;
						}
					}

					ordenesAEnviar = null;
					// De la posición ind - numOrd copiamos las órdenes al nuevo vector para enviarlas.
					if( (ind+1)-numOrd <= ind ) {  // O sea, que existan
						ordenesAEnviar = new Vector();
						int i = 0;
						for(i = (ind+1)-numOrd; i <= ind; i++) {
							ordenesAEnviar.add(ordenesPorEnviar.get(i));
						}
					}
					Utils.log("# de ordenes a enviar : "+ordenesAEnviar.size(),1);

					paq.setPaqNoPagos(new Integer(ordenesAEnviar.size()));
					// The packet total is the BigDecimal sum accumulated in the grouping loop.
					paq.setPaqTotalPagos(new Double(montoTotBig.doubleValue()));
					// Enviar paquetería por TUXEDO
					try{
						interfazServiciosTuxedo.ArmaEnviosOrdenesPago(paq, ordenesAEnviar,generalInfo);
					}catch(Exception e){
						StringBuffer resume = new StringBuffer();
						resume.append("\nInstitucion: ");
						resume.append(paq.getInsClave());
						resume.append("\nTopologia: ");
						resume.append(paq.getPaqTopologia());
						resume.append("\nPrioridad: ");
						resume.append(paq.getPaqPrioridad());
						resume.append("\nFechaOperacion: ");
						resume.append(paq.getPaqFechaOp());
						resume.append("\nFechaMaquina: ");
						resume.append(paq.getPaqFechaMaq());
						resume.append(":");
						resume.append(paq.getPaqHoraMaq());
						resume.append("\nCertificadoUsuarioAutorizo: ");
						resume.append(paq.getPaqCerFir());
						resume.append("\nNoPagos: ");
						resume.append(paq.getPaqNoPagos());
						Utils.log("[ENVIO DE ORDENES] ** Error al enviar paquete : "+resume ,2,e);
					}
					banPaq=false;
					// Here ind points at the last order of the packet just sent, so the increment
					// moves to the first order of the next packet.
					ind++; // se incrementa porque ya se hizo el envio de la orden y se necesita pasar a la siguiente orden.

				} /**Fin ciclo while **/

			}else Utils.log("[ENVIO DE ORDENES] No existen ordenes pendientes de envio",1);

		}catch(Exception e){
			Utils.log("[ENVIO DE ORDENES] ** Error al armar ordenes **",2,(Exception)e);
		}
	}

	/**
	 * Re arma el vector de ordenes a enviar eliminando las que tienen clave de rastreo
	 * duplicada entre las ordenes Emitidas (E) y las marca como duplicadas.
	 ***/
	private void verificaRepetidasXCveRastreo(Vector ordenesPorEnviar,Map generalInfo) {
		//Recibe como parametro el listado de odps a enviar
		try{
			/** La busqueda de Clave Rastreo duplicada puede desactivarse por configuracion **/
			if(!SPEIProperties.isCvesRasRepetEnv())
				return;
			
			Vector vecOdpsErr   = null;
			// The array has one slot more than the order count so the -1 end marker still fits
			// when every order matches.
			int []	indices		= new int[ordenesPorEnviar.size()+1];
			Map odpsDuplicadas=findOrdenesDup(generalInfo,"E");	
			if(odpsDuplicadas != null && odpsDuplicadas.size()>0){
				OrdenesPagoValue ordenErronea = null;
				Utils.log("# de Claves de Rastreo Duplicadas Emitidas: "+odpsDuplicadas.size());
				int i=0,j=0;				 
				for(j=0;j<ordenesPorEnviar.size();j++){
					ordenErronea =(OrdenesPagoValue) ordenesPorEnviar.get(j);
					Utils.log("Iteracion: "+j+"  OP_CLAVE:  "+ordenErronea.getOpClave());
					String srtCveRastreo = ordenErronea.getOpCveRastreo();
					Integer intTipoPago	 = ordenErronea.getTpClave();
					
					// An order is pulled only when its payment type is non-null and non-zero and
					// its tracking key is among the keys returned as duplicated emitted orders.
					if(intTipoPago!=null && intTipoPago.intValue() != 0 && odpsDuplicadas.containsKey(srtCveRastreo)){
						if(vecOdpsErr==null){
							vecOdpsErr = new Vector();
						}
						vecOdpsErr.add(ordenErronea);
						indices[i++]=j;						 			
					}
				}
				indices[i]=-1;
				Utils.log("Indice i: "+i+ "        indice j: "+ j);
				for(j=0;j<i && indices[j]!=-1;j++ ){
					// Subtracting j offsets the index because each earlier removal shifts the
					// later elements one place left. For example, stored indices 1 and 3 remove
					// position 1 first and then position 2, which now holds the element that was
					// at 3.
					ordenesPorEnviar.remove(indices[j]-j);
				}
				
				// Actualiza las ordenes con claves duplicadas
				marcaOrdenesEnvioDuplicadas(generalInfo,vecOdpsErr);				
				return;				
			}	
		}catch(Exception e){
			Utils.log("[ENVIO DE ORDENES].verificaRepetidasXCveRastreo() Error al filtrar repetidas por CveRastreo:",2,e);			
		}
	}
	/** Cancela las ordenes con el estado indicado. **/
	private void CancelaOdps(String opTipoEstado,Map generalInfo){
		try{
			Integer fechaOper = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer InsClave  = (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			ReglaValue reglas = null;
			reglas =(ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
			OrdenesPagoDAO dao = new OrdenesPagoDAO();
			// A TreeMap iterates in ascending key order, so cancellations are attempted in key
			// order.
			TreeMap ordenesXCancelar = dao.ConsultaOrdenesPagoXCancelar(opTipoEstado,fechaOper,reglas.getRegMaxEnvios());

			if(ordenesXCancelar.size() == 0)
				Utils.log("[CANCELACION] No hay ordenes pendientes de cancelar",1);

			// In this state, the pending cancellations are discarded for this notification instead
			// of being sent.
			if(SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98==false && ordenesXCancelar.size()>0){
				Utils.log( "[CANCELACION]  Fuera de Horario.  En espera de liquidacion final." );
				ordenesXCancelar=new TreeMap();
			}

			for (Iterator it = ordenesXCancelar.entrySet().iterator(); it.hasNext(); ){

				Map.Entry et = (Map.Entry)it.next();
				/** Se detiene en cuanto una cancelacion no se realiza. **/
				if(!interfazOrdenesPago.CancelaPago((Integer)et.getKey(),InsClave,opTipoEstado,generalInfo)) break;
			}

		}catch(Exception e){
			Utils.log("[ENVIO DE CANCELACION ORDENES] ** Error al cancelar ordenes **",2,(Exception)e);
		}
	}

	/** Envia las operaciones que quedaron pendientes por refoliacion. **/
	private void EnvioMsgsPendiente4Refoliacion(Map generalInfo,InstitucionValue institucion){
		try{
			Integer fechaOper = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
			Vector operacionesPendientes =new OperacionesDAO().obtenOperacionesPendientes4EnviarPorReFoliacion(fechaOper);
			if(operacionesPendientes==null || operacionesPendientes.size()==0)
				return;

			Map datosGrales=new Hashtable();
			datosGrales.put("DETALLE_INSTITUCION",institucion);
			datosGrales.put("GENERALINFO_FECHAOPERACION",fechaOper);
			OperacionesValue operacion = null;
			for(int i=0;i<operacionesPendientes.size();i++){
				operacion=(OperacionesValue)operacionesPendientes.get(i);
				Utils.log("[MSGS PENDIENTES POR REFOLIACION]... operacion:"+operacion.toString());
				// Only ENV_CAMBIARES and types starting with MANTOCRT are resent; other pending
				// types are ignored here.
				if(operacion.getOpeTipo().equals("ENV_CAMBIARES")){
					SaldoValue saldoPendiente = new SaldoValue();
					saldoPendiente.setSiSalRes(operacion.getOpeNvoSaldo());

					interfazInst.ActualizaSaldoRes4Refoliacion(saldoPendiente,operacion.getOpeCertFirmante(),datosGrales,operacion);
				}else if(operacion.getOpeTipo().startsWith("MANTOCRT")){
					interfazInst.ActualizaMantoCRT4Refoliacion(datosGrales,operacion);
				}
			}

		}catch(Exception e){
			Utils.log("[MSGS PENDIENTES POR REFOLIACION] ** Error al enviar msgs **",2,(Exception)e);
		}
	}

	/** Envia los traspasos pendientes. **/
	private void EnviaTraspasos(Map generalInfo){
		try{
			interfazTraspasos.EnviaTraspasos(generalInfo);
		}catch(Exception e){
			Utils.log("[ENVIO TRASPASOS] ** Error al enviar Traspasos **",2,(Exception)e);
		}
	}
	/** Envia las cancelaciones de traspasos pendientes. **/
	private void CancelaTraspasos(Map generalInfo){
		try{
			interfazTraspasos.CancelaTraspasos(generalInfo);
		}catch(Exception e){
			Utils.log("[ENVIO CANCELAR TRASPASOS] ** Error al enviar Traspasos **",2,(Exception)e);
		}
	}
	/** PROCESA CADENAS DE ENVIO DE ABONOS**/
	private void ProcesaOperacionesH2HAbonos(Integer fechaOperacion,Map generalInfo){

		try{

			if( ! SPEIProperties.getConectorHost2Host_habilitado() || SPEIProperties.getConectorHost2Host_Id() != 1)return;
			Utils.log("[EnqueListener].ProcesaOperacionesH2HAbonos()  EJECUTA CADENAS DE ABONOS ");
			CargosAbonos conectorH2H  =  new CargosAbonos();
			List abonosPendientesList  =  conectorH2H.h2h_obtieneOperacionesAbonosPendientes(fechaOperacion);
			if(abonosPendientesList == null)return;

			Iterator abonosPIt = abonosPendientesList.iterator();
			AbonoHostValue abonoHostValue = null;

			String resultadoDLL = null;
			while(abonosPIt.hasNext()){
				abonoHostValue = (AbonoHostValue)abonosPIt.next();


				// Se actualiza el estatus de la cadena de abono a Procesando
				abonoHostValue.setChqProcesado(new Integer(1));
				// The chain is marked as processing (1) before the host call. A chain that cannot
				// be marked is not executed.
				if(!conectorH2H.h2h_actualizaCadenaAbonoAProcesando( abonoHostValue )){
					// No se pudo actualizar al estatus de PROCESANDO (se omite esta odp para su procesamiento en valtavex)
					Utils.log("[EnQueueListener].ProcesaOperacionesH2HAbonos() ERROR No se pudo actualizar cadena_Abono a PROCESANDO (esta cadena se descarta). abonoHostValue:"+abonoHostValue,2);
					continue;
				}

				// Ejecuta la API CONTABLE
				resultadoDLL = conectorH2H.h2h_EjecutaDLL(abonoHostValue);
				// When the host returns null, the chain stays at state 1 and is not marked
				// processed (3).
				if(resultadoDLL != null){

					try{
						// Interpreta los datos de la respuesta del HOST
						abonoHostValue.setChqRespOperacion(resultadoDLL);
						AbonoHostValue respHost = conectorH2H.h2h_interpretaRespuestaAbonosHost(abonoHostValue);

						// Almacena los datos de la Respuesta en el objeto abonoHostValue
						abonoHostValue.setChqRespOperacion(respHost.getChqRespOperacion()); // Respuesta del HOST
						abonoHostValue.setChqRazonRechazo(respHost.getChqRazonRechazo()); // Razon de rechazo
						abonoHostValue.setChqErrClave(respHost.getChqErrClave()); 	// Clave de Error de rechazo
						abonoHostValue.setChqCdClave(respHost.getChqCdClave());  	// Clave de Devolucion
						abonoHostValue.setChqCargoAbono(respHost.getChqCargoAbono());// Tipo de operacion
						// Almacena la operacion como procesada en CHQ
						abonoHostValue.setChqProcesado(new Integer(3));
						// Actualiza los datos de la operacion con resultado de API a la BD del SPEI.
						conectorH2H.h2h_actualizaCadenaAbonoAProcesada(abonoHostValue);

					}catch(Exception ei){
						Utils.log("[EnQueueListener].ProcesaOperacionesH2HAbonos() ",2,ei);
					}


				}/**Fin de la Actualizacion del Atado de las Cadenas de Abono de la ODP**/
			}/** Fin de los Abonos pendientes**/

			/** Actualiza Estados de ODP. **/
			try{
				// Each follow-up step swallows its own errors so the ones after it still run.
				interfazServiciosTuxedo.h2h_ActualizaODP_Abonadas( fechaOperacion );
			}catch(Exception ei){;}

			try{
				// The last argument is 1 here for deposits and 2 in the charges method.
				interfazServiciosTuxedo.h2h_marcaOrdenesDeCadenasEnProceso(new Integer(1),
						fechaOperacion,
						1
						);
			}catch(Exception ei){;}


			/** Solo si hubo cadenas de abonos se ejecutan las devoluciones automaticas. **/
			if(abonosPendientesList.size()>0){
				Utils.log("[EnQueueListener].ProcesaOperacionesH2HAbonos()" +
						" EJECUTA DEVOLUCIONES AUTOMATICAS (para odps con errores provocados al aplicar Cadenas-ABONOS)");
				interfazInst.devolucionAutomatica(fechaOperacion,generalInfo);
			}

			Utils.log("[EnQueueListener].ProcesaOperacionesH2HAbonos()" +
					" EJECUTA ACTUALIAZACION DE CARGOS (para odps de devolucion en Automatico )");
			conectorH2H.ActualizarCargoDevAuto(fechaOperacion);

		}catch(Exception e){
			Utils.log("[EnqueListener].ProcesaOperacionesH2HAbonos() ERROR fechaOperacion:"+fechaOperacion,2,(Exception)e);
		}


	}

	/** PROCESA CADENAS DE ENVIO DE CARGOS**/
	private void ProcesaOperacionesH2HCargos(Integer fechaOperacion,Map generalInfo){

		try{
			if( ! SPEIProperties.getConectorHost2Host_habilitado() || SPEIProperties.getConectorHost2Host_Id() != 1)return;
			Utils.log("[EnqueListener].ProcesaOperacionesH2HCargos()  EJECUTA CADENAS DE CARGOS ");
			CargosAbonos conectorH2H  =  new CargosAbonos();
			List cargosPendientesList  =  conectorH2H.h2h_obtieneOperacionesCargosPendientes(fechaOperacion);
			if(cargosPendientesList == null)return;

			Iterator cargosPIt = cargosPendientesList.iterator();
			AbonoHostValue cargoHostValue = null;

			String resultadoDLL = null;
			while(cargosPIt.hasNext()){
				cargoHostValue = (AbonoHostValue)cargosPIt.next();
				// Se actualiza el estatus de la cadena de cargo a Procesando
				cargoHostValue.setChqProcesado(new Integer(1));
				if(!conectorH2H.h2h_actualizaCadenaAbonoAProcesando( cargoHostValue )){
					// No se pudo actualizar al estatus de PROCESANDO (se omite esta odp para su procesamiento en valtavex)
					Utils.log("[EnQueueListener].ProcesaOperacionesH2HCargos() ERROR No se pudo actualizar cadena_Cargo a PROCESANDO (esta cadena se descarta). cargoHostValue:"+cargoHostValue,2);
					continue;
				}

				// Ejecuta la API CONTABLE
				resultadoDLL = conectorH2H.h2h_EjecutaDLL(cargoHostValue);
				if(resultadoDLL != null){
					try{
						// Interpreta los datos de la respuesta del HOST
						cargoHostValue.setChqRespOperacion(resultadoDLL);
						AbonoHostValue respHost = conectorH2H.h2h_interpretaRespuestaAbonosHost(cargoHostValue);

						// Almacena los datos de la Respuesta en el objeto cargoHostValue
						cargoHostValue.setChqRespOperacion(respHost.getChqRespOperacion()); // Respuesta del HOST
						cargoHostValue.setChqRazonRechazo(respHost.getChqRazonRechazo()); // Razon de rechazo
						cargoHostValue.setChqErrClave(respHost.getChqErrClave()); 	// Clave de Error de rechazo
						cargoHostValue.setChqCdClave(respHost.getChqCdClave());  	// Clave de Devolucion
						cargoHostValue.setChqCargoAbono(respHost.getChqCargoAbono());// Tipo de operacion
						// Almacena la operacion como procesada en CHQ
						cargoHostValue.setChqProcesado(new Integer(3));
						// Actualiza los datos de la operacion con resultado de API a la BD del SPEI.
						conectorH2H.h2h_actualizaCadenaAbonoAProcesada(cargoHostValue);
					}catch(Exception ei){
						Utils.log("[EnQueueListener].ProcesaOperacionesH2HCargos() ",2,ei);
					}
				}/**Fin de la Actualizacion del Atado de las Cadenas de Cargo de la ODP**/
			}/** Fin de los Cargos pendientes**/

			/** Actualiza Estados de ODP. **/
			try{
				interfazServiciosTuxedo.h2h_ActualizaODP_Cargadas( fechaOperacion );
			}catch(Exception ei){;}

			try{
				interfazServiciosTuxedo.h2h_marcaOrdenesDeCadenasEnProceso(new Integer(1),
						fechaOperacion,
						2
						);
			}catch(Exception ei){;}


			Utils.log("[EnQueueListener].ProcesaOperacionesH2HCargos()" +
					" EJECUTA ACTUALIZACION DE CARGOS (para odps de devolucion en Automatico )");

		}catch(Exception e){
			Utils.log("[EnqueListener].ProcesaOperacionesH2HCargos() ERROR fechaOperacion:"+fechaOperacion,2,(Exception)e);
		}


	}

	/**
	 * Deposits run before charges. Each method catches its own errors, so a failure in one does
	 * not stop the other.
	 */
	private void ProcesaOperacionesH2H(Integer fechaOperacion, Map generalInfo){
		ProcesaOperacionesH2HAbonos(fechaOperacion, generalInfo);
		ProcesaOperacionesH2HCargos(fechaOperacion, generalInfo);
	}

	/**
	 * This returns null when the lookup throws, and callers treat null as no duplicates.
	 */
	private Map findOrdenesDup(Map generalInfo,String opTipoOrden){
		Map odpsDuplicadas = null;
		Integer insClave = null,fechaOper = null;
		try{
			fechaOper = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
			odpsDuplicadas =interfazOrdenesPago.obtenRastreosDuplicadas(opTipoOrden,fechaOper);
		}catch(Exception e){
			Utils.log("[EnqueListener].findOrdenesDup() " +
					"ERROR findOrdenesDup:"+fechaOper+
					"Insclave: "+insClave,2,e);
		}	
		return odpsDuplicadas;
	}
	
	/**
	 * For each duplicated received tracking key, every matching order is updated with error 101
	 * and the rules' automatic return cause.
	 */
	private void procesaOrdenesDupYDevAuto(Map generalInfo){
		try{		
			Map odpsDuplicadasRec=findOrdenesDup(generalInfo,"R");	
			if(odpsDuplicadasRec != null && odpsDuplicadasRec.size()>0){				
				Utils.log("# de Claves de Rastreo Duplicadas Recibidas: "+odpsDuplicadasRec.size());
				Integer fechaOper =(Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
				ReglaValue reglas =(ReglaValue)generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
				String cveRastreo  = null;
				// The map's values are used as the tracking keys to query.
				Vector dup = new Vector(odpsDuplicadasRec.values());
				Vector odps = new Vector();										
				for(int i=0; i<dup.size();i++ ){
					cveRastreo = (String)dup.get(i);
					Vector odpsDuplicadas=interfazOrdenesPago.obtenOpclaveDuplicadas("R",fechaOper, cveRastreo);
					if(odpsDuplicadas != null && odpsDuplicadas.size()>0){
						odps.addAll(odpsDuplicadas);
					}
				}				
				if(odps != null && odps.size()>0){				
					Utils.log("# de Ordenes Duplicadas Recibidas: "+odps.size() +"   a Actualizar.");
					OrdenesPagoValue odp = null;
					for(int i=0; i<odps.size() ;i++){
						odp = new OrdenesPagoValue();
						odp.setOpClave((Integer)odps.get(i));
						odp.setErrClave(new Integer(101));
						odp.setCdClave(reglas.getRegCausaDevAutomatica());
						interfazOrdenesPago.ActualizaOrden(odp,null,"SPEI",generalInfo);
					}
					
				}
				
			}
		}catch(Exception e){
			Utils.log("[EnqueListener].procesaOrdenesDupYDevAuto() " +
					"ERROR findOrdenesDup:",2,e);
		}
	}
	private void marcaOrdenesEnvioDuplicadas(Map generalInfo, Vector odpsErroneas) {
		try{			
				if(odpsErroneas != null && odpsErroneas.size()>0){
				Utils.log("# de Ordenes Duplicadas Emitidas: "+odpsErroneas.size());
				findOrdenesDup(generalInfo,"R");		
				Integer insClave =(Integer)generalInfo.get("GENERALINFO_INSTITUCION"), fechaOper =(Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
				OrdenesPagoValue odp = null;
			
				for(int i=0; i<odpsErroneas.size() ;i++ ){
					odp= (OrdenesPagoValue)  odpsErroneas.get(i);
					// Emitted duplicates are written back with state OD.
					odp.setOpEstado("OD");	
					interfazOrdenesPago.ActualizaOrden(odp,odp,"SPEI",generalInfo);
				}				
			}
		}catch(Exception e){
			Utils.log("[EnqueListener].marcaOrdenesEnvioDuplicadas() " +
					"ERROR findOrdenesDup:",2,e);
		}
		
	}
	
	private void verificaDatosOrdenesAEnviar(Map generalInfo, Vector odpsAEnviar) {				 
		try{
			if(odpsAEnviar != null && odpsAEnviar.size()>0){						
				Vector OdpsDatosErroneos = null;
				OrdenesPagoValue odp = null;
				String error = null;
				for(int i = 0; i < odpsAEnviar.size() ; i++){
					odp = (OrdenesPagoValue) odpsAEnviar.get(i);
					// Only orders whose delivery medium is not 1, 2 or 3 are checked for invalid
					// characters. Rejected ones are set to RL and written back after the scan.
					if(odp.getMeClave().intValue() != 2 && odp.getMeClave().intValue() != 1
							&& odp.getMeClave().intValue() != 3){
						error = Utiles.validaCamposODP(odp);					
						if(error != null){
							if(OdpsDatosErroneos==null ) 
								OdpsDatosErroneos = new Vector();
							odp.setOpEstado("RL");
							odp.setOpRazonRechazo("Caracteres NoValidos "+ error);
							OdpsDatosErroneos.add(odp);						
							odpsAEnviar.remove(i);
							
							// Stepping i back keeps the element that shifted into position i after
							// the removal from being skipped.
							i--;
						}
					}
				}
				if(OdpsDatosErroneos != null && OdpsDatosErroneos.size() > 0){						
					for(int j = 0; j<OdpsDatosErroneos.size() ; j++){
						odp = (OrdenesPagoValue)OdpsDatosErroneos.get(j);			
						interfazOrdenesPago.ActualizaOrden(odp,odp,"SPEI",generalInfo);
					}
				}
				return;	
			}				
		}catch(Exception e){
			Utils.log("[EnqueListener].marcaOrdenesEnvioDuplicadas() " +
					"ERROR findOrdenesDup:",2,e);
		}	
	}
	
	/**  Servicios Para la Interfaz XML **/
	private void ProcesaOperacionesInterfazXml(Map generalInfo){

		try{
			if( ! SPEIProperties.getInterfazXmlHabilitada() ){
				Utils.log("[EnqueListener].ProcesaOperacionesInterfazXml() InterfazXml Des-Habilitada ");
				return;
			}

			// The services are always called with false from this listener.
			boolean crashXProbe = false;

			// The services run in this fixed order, and the first one that throws skips all that
			// follow.
			interfazServiciosXML.servicioNotifLiquidacionFinal(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsLiqCargos(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsLiqAbonos(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsLiqAbonosDev(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsRechazadasXValtavex(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsCanceladasXInstitucion(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsCanceladasXValtavex(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsCanceladasXEnlaceSPEI(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifOdpsRechadasXEnlaceSPEI(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifTraspLiquidados(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifAvisoTraspaso(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifTraspasoRechazoBM(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifTraspasoCanceladoBM(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifTraspasoCanceladoLocal(generalInfo, crashXProbe);
			interfazServiciosXML.servicioNotifTraspasoRechazoLocal(generalInfo, crashXProbe);
		}catch(Exception e){
			Utils.log(  "[EnqueListener].ProcesaOperacionesInterfazXml() ERROR "  ,2,(Exception)e);
		}


	}

}
