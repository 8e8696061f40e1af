package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.OrdenesPaquetesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.hostgenerico.Conector;

import com.bea.utiles.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Fa&ccedil;ade para el manejo de los paquetes
 * 
 */
public class PaquetesFacadeBean implements SessionBean {
	/**
	 * The four facade references below are set in ejbCreate and ejbActivate and are cleared in
	 * ejbRemove and ejbPassivate.
	 */
	SessionContext sessionContext;

	private OrdenesPagoFacadeLocal _ordenPago = null;
	private PaquetesFacadeLocal _paquete = null;
	private CatVariosFacadeLocal _catVarios = null;
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/** Crea una instancia de PaquetesFacadeBean */
	public PaquetesFacadeBean() {
	}

	/**
	 * M&eacute;todo heredado que se invoca despu&eacute;s del constructor y que
	 * obtiene las referencias a los fa&ccedil;ades locales
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		// The four local facades are looked up once per instance, including this same facade. Any
		// lookup or create failure becomes CreateException, so no partly set-up instance is handed
		// out.
		try {
			Context ctx = Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			_ordenPago = home.create();
			
			PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
			_paquete = homePaq.create();
			
			CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
			_catVarios = homeVarios.create();
			
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
					(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
				_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: PaquetesFacade.ejbCreate() ", 2, e);
			e.printStackTrace();
			throw new CreateException("Error: PaquetesFacade.ejbCreate() ");
		}
	}

	/** M&eacute;todo heredado que se invoca justo antes de eliminar la instancia */
	public void ejbRemove() {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;
		_bitacoraProxy = null;
	}

	/**
	 * M&eacute;todo heredado que es llamado cuando el contenedor recicla la
	 * instancia
	 */
	public void ejbActivate() {
		// References cleared in ejbPassivate are rebuilt here under the same JNDI names. A failure
		// here throws EJBException instead.
		try {
			Context ctx = Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			_ordenPago = home.create();
			
			PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
			_paquete = homePaq.create();
			
			CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
			_catVarios = homeVarios.create();
			
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
				(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: PaquetesFacade.ejbCreate() ", 2, e);
			e.printStackTrace();
			throw new EJBException("Error: PaquetesFacade.ejbCreate() ");
		}

	}

	/** M&eacute;todo heredado que es llamado justo antes de reciclar la instancia */
	public void ejbPassivate() {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;
		_bitacoraProxy = null;
	}

	/**
	 * M&eacute;todo heredado que salva el contexto de la transacci&oacute;n
	 * actual
	 * 
	 * @param paramSessionContext
	 */
	public void setSessionContext(SessionContext paramSessionContext) {
		this.sessionContext = paramSessionContext; 
	}

	/**
	 * Busca las ordenes asociadas a un paquete por la clave del paquete
	 * 
	 * @param paquete
	 *            Integer con la clave del paquete
	 * @param usuario
	 *            Usuario quien realiza esta consulta
	 * @return Array con las ordenes asociadas al paquete
	 */
	public OrdPaqValue[] BuscaOrdenesXPaq(Integer paquete, String usuario) {
		OrdPaqValue[] ordenesPago = null;

		// Any DAO failure is logged and returns null, which callers must treat as a failed lookup,
		// not as an empty array. usuario is not used in the lookup.
		try {
			PaquetesDAO paqueteDao = new PaquetesDAO();
			ordenesPago = paqueteDao.BuscaOrdenesXPaq(paquete);
		} catch (Exception e) {
			Utils.log("Error en la recuperacion de la ordenes...");
		}
		return ordenesPago;
	}
	

	/**
	 * Buscar las &oacute;rdenes de pago asociadas a un paquete
	 * @param paquete Clave del paquete
	 * @param ordenes lista de &oacute;rdenes
	 * @return ordenes asociadas al paquete, o null si hubo error
	 */
	public OrdPaqValue[] BuscaOrdenesXPaq(Integer paquete, ArrayList ordenes) {
		OrdPaqValue[] ordenesPago = null;

		// Same as above, but the search is limited to the given order folios. A failure here also
		// prints the stack trace.
		try {
			PaquetesDAO paqueteDao = new PaquetesDAO();
			ordenesPago = paqueteDao.BuscaOrdenesXPaq(paquete, ordenes);
		} catch (Exception e) {
			Utils.log("Error en la recuperacion de la ordenes...");
			e.printStackTrace();
		}
		return ordenesPago;
	}	

	/**
	 * Este m&eacute;todo se encarga de la cancelaci&oacute;n de todas las &oacute;rdenes pertenecientes a un paquete 
	 * 
	 * @param cancelacion DTO con la informacion necesaria para cancelar el paquete (folios paqute, folioServ, etc... ) 
	 *        tambien incluye el estado de la solicitud
	 * @param usuario usuario que esta realizando la petici&oacute;n
	 * @param generalInfo mapa con datos especiales del sistema
	 * @return bandera para verificar si el paquete fue cancelado
	 */
	public boolean CancelaPaquete(CancelaPaqValue cancelacion, String usuario, Map generalInfo) {
		Context ctx = null;
		try {
			ctx = Utils.getContexto();
			PaquetesDAO paqueteDao = new PaquetesDAO();
			OrdenesPaquetesDAO ordPaqDao = null;

			OrdPaqValue[] ordenesPago = null;
			boolean ret = false;
			String edo = null;
			String topologia = null;

			Integer FolioPaq = cancelacion.getFolioPaq();
			Integer InsClave = cancelacion.getCveInstBenef();
			Integer FechaOper = cancelacion.getFechaOper();
			Integer FolioOrdPago = cancelacion.getFolOrdPago();
			
			// Para las ordenes canceladas se notifica al HOST el abono del debito ya realizado
			Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
			OrdenesPagoValue ordPagoH2H = null;
			
			// The package is looked up among sent ("E") packages by folio, beneficiary institution
			// and operation date. A package that cannot be read raises an exception that reaches
			// the caller as EJBException.
			Integer paqClave = paqueteDao.ObtenLlave(FolioPaq, InsClave, FechaOper, "E");
			Utils.log("[ACUSE_CANCELA_ORDENES] paqClave:" + paqClave + " FolioPaq:" + FolioPaq + "  InsClave:" + InsClave + "  FechaOper:" + FechaOper, 1);
			PaqueteValue paqValue = paqueteDao.ConsultaDatosPaquete(paqClave);
			if (paqValue == null) {
				Utils.log("[ACUSE_CANCELA_ORDENES]  ERROR!! No pudo econtrar PAQUETE   FolioPaq:" + FolioPaq +
						  "  InsClave:" + InsClave + "  FechaOper:" + FechaOper, 2);
				throw new Exception();
			}
			
			Integer folioServ = cancelacion.getFolioSer();
		
			topologia = paqValue.getPaqTopologia();
			
			if ( topologia.equals("V") ) { // LIQUIDACION TIPO V
				Utils.log("[ACUSE_CANCELA_ORDENES] Cancelando ordenes del paquete con topolog\u00eda V  paq_clave: " + 
						  paqValue.getPaqFolio() +  " paqEstado:" + paqValue.getPaqEstado(),1);
				
				// An estadoSol of 0 cancels the orders as "CN". Any other value is acted on only
				// while the package is still "CT"; the orders then return to "E" with estadoSol as
				// their error key.
				if (cancelacion.getEstadoSol().intValue() == 0) 
							      edo = "CN";
				else {
					// Returning true here reports a repeated cancellation as processed, without
					// touching the package or its orders.
					if ( !"CT".equals(paqValue.getPaqEstado()) ) {
						/*
						 * El paquete solo se cancela si esta en estado CT; en otro caso se ignora
						 * la cancelacion, pudiendo ser un reenvio cuyas ordenes ya fueron
						 * canceladas anteriormente
						 */
						Utils.log("[ACUSE_CANCELA_ORDENES] paquete con topolog\u00eda V  paq_clave: " + 
							      paqValue.getPaqClave() + "  paqFolio:" + paqValue.getPaqFolio() + " paqEstado:" + paqValue.getPaqEstado() +
							      " No hacer nada Porque el paquete YA FUE liquidado, rechazado, eliminado o cancelado ANTERIORMENTE.",1);
						// considerar como valida la operacion
						return true;
					}	
					edo = "E";
				}
					
				// The package is updated before its orders. If this update fails, the call ends in
				// EJBException and no order is touched.
				ret = paqueteDao.ActualizaEdoPaq(FolioPaq, InsClave, "E", FechaOper, edo);
				if (!ret) {
					Utils.log("[ACUSE_CANCELA_ORDENES] No se puede cancelar el paquete... paq_clave: " + 
							   paqValue.getPaqClave() + "  paqFolio:" + paqValue.getPaqFolio(), 2);
					throw new Exception("No se puede cancelar el paquete...paq_clave: " + 
							   paqValue.getPaqClave() + "  paqFolio:" + paqValue.getPaqFolio());
				}
				
				// Failures on individual orders in this loop are logged and skipped, so the method
				// still returns true when some orders were not updated.
				ordenesPago = BuscaOrdenesXPaq(paqClave, usuario);

				ordPaqDao = new OrdenesPaquetesDAO();
				for (int cont = 0; cont < ordenesPago.length; cont++) {
					// crea una instancia de la ODP
					OrdenesPagoValue orden = new OrdenesPagoValue();
					orden.setOpClave(ordenesPago[cont].getOpClave());
					orden.setOpEstado(edo);
					orden.setErrClave(new Integer(cancelacion.getEstadoSol().intValue())); // Se asigna la clave de error correspondiente
					orden.setOpFolioServidor(folioServ);			
					Utils.log("[ACUSE_CANCELA_ORDENES] Actualizar ODP  opClave:" + orden.getOpClave() + " opFolio:" + orden.getOpFolio() + " SET estado:" + edo, 1);
					// Only on "CN" is the order-package link deactivated and the host notified
					// with code 7 to credit back the debit. A failed deactivation is logged and
					// does not stop the host notice.
					if (_ordenPago.ActualizaOrden(orden, null, usuario, generalInfo)) {
						// Se desactiva la relaci&oacute;n orden - paquete solamente cuando el edo sea "CN"
						if ( "CN".equals(edo)) {
							Utils.log("[ACUSE_CANCELA_ORDENES] Desactivando  Relacion Ord-Paq  opClave:" +
									   orden.getOpClave() +  "  PaqClave:" + paqClave, 3);
							if ( !ordPaqDao.actualizarActivoOrdPaq(orden.getOpClave(), paqClave, new Integer(0)) ) {
								Utils.log("[ACUSE_CANCELA_ORDENES] ERROR!! Desactivando  Relacion Ord-Paq  opClave:" +
										   orden.getOpClave() +  "  PaqClave:" + paqClave, 2);
							}
							
							// Notificar al HOST
							ordPagoH2H = new OrdenesPagoValue();
							ordPagoH2H.setOpClave(ordenesPago[cont].getOpClave());
							conectorH2H.abonoHost(ordPagoH2H, null, (byte) 7);							
						}
						
					} else {
						Utils.log("[ACUSE_CANCELA_ORDENES] Orden de pago no cancelada  opClave:" +
								   orden.getOpClave() + " opFolio:" + orden.getOpFolio(), 2);						
					}
				}
				
			} else {  // LIQUIDACION T
				
				// Se obtiene la llave de la orden
				OrdenesPagoValue ordenEnviada = _ordenPago.ObtenLlaveValueOrdenPago(
									"E", FolioOrdPago, FechaOper, InsClave, null);
				// Under topology T, only the single order named by getFolOrdPago is cancelled,
				// found by its sent key, operation date and institution. A missing order ends the
				// call with EJBException.
				if (ordenEnviada == null) {
					throw new Exception("No se puede cancelar el paquete...paq_clave: " + 
							   paqValue.getPaqClave() + "  paqFolio:" + paqValue.getPaqFolio() + " opFolio:" + FolioOrdPago);
				}					
				if (cancelacion.getEstadoSol().intValue() == 0) 
										edo = "CN";
				else {
					// Same rule as for V, but checked on the order's state instead of the
					// package's. The package state itself is not changed in this branch.
					if ( !"CT".equals(ordenEnviada.getOpEstado()) ) {
						/*
						 * La orden solo se cancela si esta en estado CT; en otro caso se ignora
						 * la cancelacion, pudiendo ser un reenvio ya cancelado anteriormente
						 */
						Utils.log("[ACUSE_CANCELA_ORDENES] paquete con topolog\u00eda T  paq_clave: " + 
							      paqValue.getPaqClave() + "  paqFolio:" + paqValue.getPaqFolio() + 
								  " opClave:" + ordenEnviada.getOpClave() + " opFolio:" + ordenEnviada.getOpFolio() + 
								  " ordEstado:" + ordenEnviada.getOpEstado() +
							      " No hacer nada Porque la orden YA FUE liquidada, rechazada, eliminada o cancelada ANTERIORMENTE.",1);
						// considerar como valida la operacion
						return true;
					}	
					edo = "E";
				}

				// actualiza la orden enviada
				OrdenesPagoValue orden = new OrdenesPagoValue();
				orden.setOpClave(ordenEnviada.getOpClave());
				orden.setOpEstado(edo);
				orden.setErrClave(new Integer(cancelacion.getEstadoSol().intValue())); // Se asigna la
																					   // clave de error correspondiente
				orden.setOpFolioServidor(folioServ);			
				Utils.log("[ACUSE_CANCELA_ORDENES] Actualizar ODP  opClave:" + orden.getOpClave() + " opFolio:" + orden.getOpFolio() + " SET estado:" + edo, 1);
				if ( _ordenPago.ActualizaOrden(orden, null, usuario, generalInfo) ) {
					ordPaqDao = new OrdenesPaquetesDAO();
					// Solamente se desactiva la relacion ord-Paq cuando el estado de la orden es "CN"
					if ( "CN".equals(edo)) {
						Utils.log("[ACUSE_CANCELA_ORDENES] Desactivando  Relacion Ord-Paq  opClave:" +
								   orden.getOpClave() +  "  PaqClave:" + paqClave, 3);
						if ( !ordPaqDao.actualizarActivoOrdPaq(orden.getOpClave(), paqClave, new Integer(0)) ) {
							Utils.log("[ACUSE_CANCELA_ORDENES] ERROR!! Desactivando  Relacion Ord-Paq  opClave:" +
									   orden.getOpClave() +  "  PaqClave:" + paqClave, 2);
						}
						
						// Notificar al HOST
						ordPagoH2H = new OrdenesPagoValue();
						ordPagoH2H.setOpClave(orden.getOpClave());
						// The host receives the full order value read at the start of this branch.
						conectorH2H.abonoHost(ordenEnviada, null, (byte) 7);							
					} 
				}
			} // termina LIQUIDACION T

		} catch (Exception e) {
			// Every failure reaches the caller as EJBException; a normal return is always true.
			Utils.log("PaquetesFacade.CancelaPaquete() Error ", 2, e);
			throw new EJBException(e);
		}
		return true;
	}

	/**
	 * M&eacute;todo que es invocado cuando el SPEI recibe un acuse de recibo
	 * 
	 * @param paquete
	 *            DTO con toda la informaci&oacute;n del paquete
	 * @param usuario
	 *            Usuario que esta solicitando esta opci&oacute;n
	 * @param generalInfo mapa con los cat&aacute;logos en cach&eacute;, etc
	 * @return bandera indicando si el paquete se proces&oacute; bien o mal
	 */
	public boolean RecibePaquete(RecibePaqValue paquete, String usuario, Map generalInfo) {
		Context ctx = null;
		
		String strAccion = "";
		String strEstado = "";
		String strDescError = "";
		
		boolean retorno = true;
		try {

			Integer FolioPaq = paquete.getFolioPaq();
			Integer InsClave = paquete.getCveInstBenef();
			Integer FechaOper = paquete.getFechaOper();
			PaquetesDAO paqueteDao = new PaquetesDAO();
			Integer PaqClave = paqueteDao.ObtenLlave(FolioPaq, InsClave, FechaOper, "E");
			// A null key, or one of 0 or less, means no sent package matched. This is written to
			// the bitacora and false is returned.
			if (PaqClave != null && PaqClave.intValue() > 0) { // llave es positiva 
				// statusPaq 0 is the accepted acknowledgement: the package and all its orders move
				// to "E", and the status is stored as the package error key.
				if (paquete.getStatusPaq().intValue() == 0) { // el paquete fue aceptado total o parcialmente
					// actualizar el estado del paquete e indicar la clave de error
					boolean ret = paqueteDao.ActualizaEdoPaq(PaqClave, "E", paquete.getStatusPaq().toString());
					
					if (ret) {  // se actualizo el paquete
						Utils.log("[ACUSERECIBO] Paquete actualizado: " + PaqClave.intValue(), 3);
						OrdPaqValue[] ordenes = BuscaOrdenesXPaq(PaqClave, usuario);
						// A null array means the lookup failed and is reported the same way as a
						// package with no orders.
						if (ordenes != null) {
							// se actualizan las ordenes asociadas al paquete
							for (int i = 0; i < ordenes.length; i++) {
								// crea una instancia de la ODP
								OrdenesPagoValue orden = new OrdenesPagoValue();
								orden.setOpClave(ordenes[i].getOpClave());
								orden.setOpEstado("E"); // Enviada
								
								// actualiza la orden
								boolean status = _ordenPago.ActualizaOrden(orden, null, usuario,generalInfo);
								// A failed order update here is written to the bitacora but leaves
								// retorno unchanged, and the loop goes on with the next order.
								if (!status){
									Utils.log("[*ACUSERECIBO*] Orden NO actualizada:" + ordenes[i].getOpClave(), 2);
									// -- Bitacoriza
									strAccion = "Acuse Recibo Err.";
									strEstado = "ER";
									strDescError = "Acuse Recibo, Orden NO actualizada, Folio ODP.:" + orden.getOpFolio();
									creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);			
								}
							}
						}
						else{
							Utils.log("[*ACUSERECIBO*] Paquete sin ordenes asociadas", 2);
							// -- Bitacoriza
							strAccion = "Acuse Recibo Err.";
							strEstado = "ER";
							strDescError = "Acuse Recibo, Paquete sin ordenes asociadas, Folio Sol.:" + paquete.getFolioSolicit();
							creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);

							retorno = false;
						}	
						
					}else{    // NO SE actualizo el paquete
								Utils.log("[*ACUSERECIBO*] Paquete no encontrado",2);
								// -- Bitacoriza
								strAccion = "Acuse Recibo Err.";
								strEstado = "ER";
								strDescError = "Acuse Recibo, Paquete no Encontrado, Folio Sol.:" + paquete.getFolioSolicit();
								creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
								retorno = false;
				        }  
					
					
				} else{  // TIP_REJECT_ACK
					//
					// el paquete fue rechazado o eliminado 
					//
					String topologia = paqueteDao.ObtenTopologia(PaqClave);
					String estadoPaq = null;
					// este paquete fue rechazado porque se solicito la liquidacion inmediata, entonces los recursos no se separaron
					if ( paquete.getFolioSer() != null && -1 == paquete.getFolioSer().intValue()) { 
						// folioSer -1 marks a rejection where immediate settlement was requested
						// and no resources were set aside. The package becomes "CL", its operation
						// record is deleted, and its listed orders become "RL". Any other
						// rejection uses "RB".
						estadoPaq = "CL";
						
						// Hay que eliminar la operacion
						OperacionesValue operacion = new OperacionesValue();
						operacion.setOpeFolio(FolioPaq);
						operacion.setOpeTipoMen("E"); // Enviada
						operacion.setOpeFecha(FechaOper);
						operacion.setOpeFechaOpe(FechaOper);
						OperacionesDAO opeDAO = new OperacionesDAO();
						opeDAO.eliminaOperacion(operacion);
						
					} else {
						estadoPaq = "RB";
					}	
					
					// The package state is updated before its orders are read. If that update
					// fails, no order is touched and false is returned.
					boolean ret = paqueteDao.ActualizaEdoPaq(PaqClave, estadoPaq, paquete.getStatusPaq().toString());
					OrdenesPaquetesDAO ordPaqDao = new OrdenesPaquetesDAO();
					// Buscar las ordenes asociadas al paquete para actualizarlas con el estado del paquete
					Map catErrs = (Map) generalInfo.get("CAT_ERRORES");
						// Notificar al HOST
						Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
						OrdenesPagoValue ordPagoH2H = null;
						
					if (ret) {
						
						OrdPaqValue[] ordenes = BuscaOrdenesXPaq(PaqClave, usuario);
						if (ordenes != null) {
							
							// Both branches reject every order of the package. They differ only
							// under T with status 1: there, an order not listed in getFolOrdPago
							// always takes "RB" with the package status, even when folioSer is -1.
							if (topologia.equals("V") ||
								paquete.getStatusPaq().intValue() != 1) {
							// LIQUIDACIONES V, o rechazo con estado distinto de 1
							
								Integer[] folOrdPaq = paquete.getFolOrdPago();
								// folOrdPaq and descErr run in parallel, so the error key for
								// folOrdPaq[j] is descErr[j]. descErr may be shorter, which is why
								// j is checked against its length.
								Integer[] descErr = paquete.getCveErrOrd();

								Utils.log("[RECHAZO] topo-V foliosdelPaq:  " + Utiles.imprimeArray(folOrdPaq) + " Errs:" +
										  Utiles.imprimeArray(descErr)+ " catErrs:" + catErrs, 1);
								for (int i = 0; i < ordenes.length; i++) {
									OrdenesPagoValue orden = new OrdenesPagoValue();
									orden.setOpClave(ordenes[i].getOpClave());
									
									if ( paquete.getFolioSer() != null && -1 == paquete.getFolioSer().intValue()) {
										orden.setOpEstado("RL");
									} else {
										orden.setOpEstado("RB");
									}	
									Utils.log("[RECHAZO] ... op_folio:  " + ordenes[i].getOpClave(), 3);
									OrdenesPagoValue opPatron = _ordenPago.ConsultaDetalleOrdenSinPaquete(ordenes[i].getOpClave());	
									int j=-1; 

									boolean ordenError = false;
									// The match uses the order's own folio from its detail, so an
									// order whose detail cannot be read never matches. When
									// nothing matches, j ends at folOrdPaq.length and is not used.
									for (j=0; j < folOrdPaq.length; j++){
										if ( opPatron != null && opPatron.getOpFolio() != null &&
											 folOrdPaq[j].intValue() == opPatron.getOpFolio().intValue()) {
											ordenError = true;
											break;
										}
									}
									
									if ( ordenError ) { // el folio de la posicion j es el error para este paquete (esta orden tuvo el problema)
										String descError = null;
										// validar que los arreglos recibidos tengan el indice
										if (j < descErr.length) {
											descError = Utiles.obtieneDetalleError(catErrs, descErr[j]);
										}
										if (descError != null) {
											orden.setOpRazonRechazo(descError);
											orden.setErrClave(descErr[j]);
										} else {
											// When the key has no description in CAT_ERRORES, the
											// package status becomes the error key and no
											// rejection reason is set.
											orden.setErrClave(new Integer(paquete.getStatusPaq().intValue()));
										}
										
									} else {   // esta orden solo se rechazo por el paquete y con su clave de error
										orden.setErrClave(new Integer(paquete.getStatusPaq().intValue()));
									}
									
									// actualiza la orden con el estado y el error
									boolean status = _ordenPago.ActualizaOrden(orden, null, usuario, generalInfo);
									
									if (status) {
										// Orders with delivery medium 4, logged as funds transfer,
										// get no host credit. All others notify the host with code
										// 7 so the return is accounted for.
										if ( null != opPatron && null != opPatron.getMeClave() && 
											 4 == opPatron.getMeClave().intValue()) {
											Utils.log("[RECHAZO V]  DevolucionCARGO en HOST-BANCO NOAPLICA (MedEntrega=TF): " + opPatron.getMeClave() +
													  " opClave:" + opPatron.getOpClave() );
										} else { // NO vino por transferencia de fondos
											// se notifica al HOST para que se contabilice la devolucion
											ordPagoH2H = new OrdenesPagoValue();
											ordPagoH2H.setOpClave(ordenes[i].getOpClave());
											conectorH2H.abonoHost(ordPagoH2H, null, (byte) 7);
										}
											
										// Se desactiva la relaci&oacute;n entre paquete y orden
										Utils.log("[RECHAZO V] Orden actualizada:" + ordenes[i].getOpClave(), 1);
										// The link is deactivated only after the order update
										// succeeds. A failed deactivation is not logged as an
										// error.
										if ( ordPaqDao.actualizarActivoOrdPaq(ordenes[i].getOpClave(), PaqClave, new Integer(0)) ) {
											Utils.log("[RECHAZO] Relacion Ord-Paq desactivada", 3);
										}
									} else {
										Utils.log("[RECHAZO]No se pudo actualizar la orden:" + ordenes[i].getOpClave(),2);
										// -- Bitacoriza
										strAccion = "Acuse Recibo Err.";
										strEstado = "ER";
										strDescError = "Acuse Recibo, Actualizacion erronea de la Orden con Folio :" + orden.getOpFolio();
										creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
										
										// A failed order sets retorno to false, which suppresses
										// the final success entry; the remaining orders are still
										// processed.
										retorno = false;
									}
								}

							} else {
							// LIQUIDACION T con rechazo de estado 1

								Integer[] folOrdPaq = paquete.getFolOrdPago();
								Integer[] descErr = paquete.getCveErrOrd();

								Utils.log("[RECHAZO] topo-T foliosdelPaq:  " + Utiles.imprimeArray(folOrdPaq) + " Errs:" +
												Utiles.imprimeArray(descErr) +
												"  catErrs:" + catErrs, 1);						
								
								//	Si algun folio recibido con error coincide con el de la orden,
								//	esa posicion corresponde con el error de la orden.
								OrdenesPagoValue orden = null;
								for (int i = 0; i < ordenes.length; i++) {
									boolean ordenError = false;
									orden = new OrdenesPagoValue();
									orden.setOpClave(ordenes[i].getOpClave());

									Utils.log("[RECHAZO] ... op_folio:  " + ordenes[i].getOpClave(), 3);
									OrdenesPagoValue opPatron = _ordenPago.ConsultaDetalleOrdenSinPaquete(ordenes[i].getOpClave());	
									int j=-1;

									for (j=0; j < folOrdPaq.length; j++){
										if ( opPatron != null && opPatron.getOpFolio() != null &&
											 folOrdPaq[j].intValue() == opPatron.getOpFolio().intValue()) {
											ordenError = true;
											break;
										}
									}
									
									if ( ordenError ) { // el folio de la posicion j es el error para este paquete
										if ( paquete.getFolioSer() != null && -1 == paquete.getFolioSer().intValue()) {
											orden.setOpEstado("RL");
										} else {
											orden.setOpEstado("RB");
										}	

										String descError = null;
										// validar que los arreglos recibidos tengan el indice
										if (j < descErr.length) {
											descError = Utiles.obtieneDetalleError(catErrs, descErr[j]);
										}
									    if (descError != null) {
									    	orden.setOpRazonRechazo(descError);
									    	orden.setErrClave(descErr[j]);
									    } else {
									    	orden.setErrClave(new Integer(paquete.getStatusPaq().intValue()));
									    }
									} else {   // esta orden solo se rechazo por el paquete y con su clave de error
										Utils.log("!!!!!!!! CLG !!! [RECHAZO T] Orden Actualizada con Estado de paquete " + paquete.getStatusPaq().intValue());
										orden.setErrClave(new Integer(paquete.getStatusPaq().intValue()));
										orden.setOpEstado("RB");
									}

									// actualiza la orden con el estado y el error
									boolean status = _ordenPago.ActualizaOrden(orden, null, usuario, generalInfo);
									if (status) {
										if ( null != opPatron && null != opPatron.getMeClave() && 
											 4 == opPatron.getMeClave().intValue()) {
											Utils.log("[RECHAZO T]  DevolucionCARGO en HOST-BANCO NOAPLICA (MedEntrega=TF): " + opPatron.getMeClave() +
													  " opClave:" + opPatron.getOpClave() );
										} else { // NO vino por transferencia de fondos
											ordPagoH2H = new OrdenesPagoValue();
											ordPagoH2H.setOpClave(ordenes[i].getOpClave());
											conectorH2H.abonoHost(ordPagoH2H, null, (byte) 7);												
										}
										Utils.log("[RECHAZO T] Orden Actualizada con su paquete:" + PaqClave.intValue(), 3);
										
										// Se desactiva la relaci&oacute;n entre paquete y orden
										if ( ordPaqDao.actualizarActivoOrdPaq(orden.getOpClave(), PaqClave, new Integer(0)) ) {
											Utils.log("!!!!!  CLG !!!!! [RECHAZO T] Relacion Ord-Paq desactivada", 3);
										} 

									} else {
										Utils.log("[*RECHAZO T*] Actualizacion erronea", 2);
										// -- Bitacoriza
										strAccion = "Acuse Recibo Err.";
										strEstado = "ER";
										strDescError = "Acuse Recibo, Actualizacion erronea de la Orden con Folio :" + orden.getOpFolio();
										creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
										
										retorno = false;
									}
								}
							}
						} else {
							Utils.log("[*ACUSERECIBO*] Paquete sin ordenes asociadas", 2);
							
							// -- Bitacoriza
							strAccion = "Acuse Recibo Err.";
							strEstado = "ER";
							strDescError = "Acuse Recibo, Paquete sin ordenes asociadas, Folio Sol.: " + paquete.getFolioSolicit();
							creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
							
							retorno =false;
						}
					} else {
						Utils.log("[ACUSERECIBO] No se pudo actualizar el rechazo del paquete", 2);
						// -- Bitacoriza
						strAccion = "Acuse Recibo Err.";
						strEstado = "ER";
						strDescError = "Acuse Recibo, No se pudo actualizar el rechazo del paquete, Folio Sol.: " + paquete.getFolioSolicit();
						creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
						
						retorno= false;
					}   
				} // TIP_REJECT_ACK
				
			} else{ // llave del paquete no es positiva
					Utils.log("[ACUSERECIBO] Paquete inexistente", 2);
					// -- Bitacoriza
					strAccion = "Acuse Recibo Err.";
					strEstado = "ER";
					strDescError = "Acuse Recibo, Paquete inexistente, Folio Sol.: " + paquete.getFolioSolicit();
					creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, strDescError);
					
					retorno= false;
            }
			
			// The success entry is written only when no branch set retorno to false. Error entries
			// were already written at each failure.
			if (retorno) {
				// -- Bitacoriza
				strAccion = "Acuse Recibo";
				strEstado = "0";		
				creaRegBitacoraRP(paquete, usuario, strAccion, strEstado, null);
			}
				
			
		} catch (Exception e) {
			Utils.log("PaquetesFacadeBean::RecibePaquete(): " + e.getMessage(),2,e);
			throw new EJBException(e);
		}
		return retorno;
	}

	/**
	 * Este m&eacute;todo se encarga de recibir un paquete con sus detalles de la topolog&iacute;a V o T
	 * @param paquete DTO con la informaci&oacute;n necesaria para recibir el 
	 * 				  paquete y sus detalles de operaci&oacute;n y/o modificaci&oacute;n
	 * @param usuario identificador del usuario
	 * @param posActValMulti posici&oacute;n actual en los arreglos de valores m&uacute;ltiples
	 * @param generalInfo Mapa con datos del sistema
	 * @return el indice
	 */
	public int RecibeIntPagos(RecibeIntPagosValue paquete, String usuario, int posActValMulti, Map generalInfo) {
		Context ctx = null;
		boolean retorno = true;
		Integer numPagos = new Integer(0);
		
		PaqueteValue paq = null;
		try {
			
			ctx= Utils.getContexto();
			Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
			
			PaquetesDAO paqueteDao = new PaquetesDAO();
			String estado;
			// Topology V packages and their orders are stored as "LQ" and get settlement times.
			// Any other topology is stored as "R".
			if (paquete.getTopologia().equals("V")) { // paquete de la liquidacion de tipo V
				estado = "LQ"; 
			} else {  // paquete de la liquidacion de tipo T
				estado = "R"; 
			}

			// crear el paquete			
			Integer paqClave = new Foliador().obtenFolio(new Integer(3));

			// The key drawn from Foliador just above is overwritten by InsertaPaq's return. That
			// returned key is the one used to link every order to this package.
			paq = new PaqueteValue();
			paq.setPaqClave(paqClave);
			paq.setPaqTipo("R");
			
			Integer FechaMaq[] = paquete.getFechaMaq();
            Integer HoraMaq[]  = paquete.getHoraMaq();
           
            // The header arrays FechaMaq, HoraMaq and NumSerCert are indexed by getIndice() for
            // the package. Each order instead takes its capture date and time from header 0.
            paq.setPaqFechaMaq(FechaMaq[paquete.getIndice().intValue()]);
           	paq.setPaqHoraMaq(HoraMaq[paquete.getIndice().intValue()]);
           	
           	paq.setPaqFechaOp(paquete.getFechaOper());
           	paq.setPaqFolio(paquete.getFolioPaq());
           	paq.setPaqTopologia(paquete.getTopologia());		
           	paq.setInsClave(paquete.getClaveInstBene());

           	String[] Certificados =	paquete.getNumSerCert();          	
           	paq.setPaqCerFir(Certificados[paquete.getIndice().intValue()]);
           	
           	paq.setPaqPrioridad(paquete.getPrioridad());
           	paq.setPaqNoPagos(paquete.getNumOrdPago());
           	paq.setPaqEstado(estado);
           	paq.setPaqFolioServ(paquete.getFolioServidor());
			
           	paqClave = paqueteDao.InsertaPaq(paq);
           	           	
           	numPagos = paquete.getNumOrdPago();
           	Integer folOrdPag[] = paquete.getFolOrdPag();
            Double montos[] = paquete.getMontos();
            Integer tipoPago[] = paquete.getTipoPagos();
            String cveRastreo[] = paquete.getCveRastreo();
            String[] detallePago = paquete.getDetallePago();
            String[] cde = paquete.getCDE();
            
            String[] SepDetallePago = paquete.getSepDetallePago();

			// One order key is drawn before the loop and a fresh one at the end of every
			// iteration, so each order gets its own key even when its insert fails.
			Integer opClave = new Foliador().obtenFolio(new Integer(4));
			OrdenesPagoValue ordPago = new OrdenesPagoValue();
			
            Utils.log("[RECIBEINTPAGOS] Numero de pagos a analizar:" + (numPagos != null? numPagos.intValue(): -777));
            
            ArmaRecepciones DetalleTopT = new ArmaRecepciones();
			// catalogos en cache: tipos de cuenta, devoluciones y tipos de operacion
			List tiposCuenta = (List)generalInfo.get(String.valueOf(2));
			// The cached catalogs sit under generalInfo keys "2" (account types), "4" (return
			// reasons) and "3" (operation types). validaClave replaces any key not found in its
			// list with -1, and this happens before obtenPrimerDatoConError runs.
			List tiposDev = (List)generalInfo.get(String.valueOf(4));
			List tiposOper = (List)generalInfo.get(String.valueOf(3));
			// This package's orders occupy the slice from posActValMulti up to posActValMulti +
			// numPagos in the per-order arrays (tipoPago, detallePago, SepDetallePago, folOrdPag,
			// montos, cveRastreo, cde), so each array must be at least that long. For example,
			// posActValMulti 5 and numPagos 3 read indices 5, 6 and 7.
			for (int ind=posActValMulti; ind - posActValMulti < numPagos.intValue(); ind++ ){
               ordPago = DetalleTopT.ObtenDetalleTopT(tipoPago[ind],detallePago[ind],SepDetallePago[ind]);
			   
			   ordPago.setTpClave(tipoPago[ind]);
			   
               // si el paquete viene con clave de error se asigna a la orden
               if ( ordPago != null && paquete.getIdError().intValue() != 0) {
                   ordPago.setErrClave(paquete.getIdError());
                   
               } else {
	               if ( ordPago != null ) {
	            	   String campoConError = DetalleTopT.validaDetalleOrden(ordPago);
	            	   if ( campoConError != null ) {
	                       Utils.log("[ERROR VALIDANDO DATOS OBLIGATORIOS]  96 EN:" + campoConError);
	                       ordPago.setErrClave(new Integer(96));
	                       ordPago.setOpRazonRechazo("Datos obligatorios incompletos" + campoConError);
	            	   }
	               }
               }  
              
			   ordPago.setOpClave(opClave);
			   
			   ordPago.setOpFolio(folOrdPag[ind]);

			   ordPago.setInsClave(paquete.getClaveInstBene());
			   
			   ordPago.setOpMonto(montos[ind]);
			   ordPago.setTpClave(tipoPago[ind]); 

			   ordPago.setOpCveRastreo(cveRastreo[ind]);
			   
			   // The trace key length is stored only for connector id 1. With that connector, a
			   // null trace key throws here.
			   if ( SPEIProperties.getConectorHost2Host_Id() == 1  ) {	    	  
				   ordPago.setOpCverastreoLen( new Integer(ordPago.getOpCveRastreo().length()));
			   }			   
			   
			   ordPago.setOpEstado(estado);
			   
			   // se usa el encabezado 0 para obtener la fecha/hora de captura
			   ordPago.setOpFechaCap(FechaMaq[0]);
			   ordPago.setOpHoraCap(HoraMaq[0]);
			   ordPago.setOpFechaOper(paquete.getFechaOper());
			   ordPago.setOpCde(cde[ind]);
			   ordPago.setOpTipoOrden("R");
			   	  
               ordPago.setOpPrioridad(paquete.getPrioridad());
               ordPago.setOpTopologia(paquete.getTopologia());

               // MEDIO DE ENTREGA EN RECEPCION
               ordPago.setMeClave(new Integer(2));
			   
			   ordPago.setOpFolioServidor( paquete.getFolioServidor() );
			   ordPago.setUsuClave( usuario );
                  
              // Validacion de catalogos (antes de insertar al banco)
              //  tipo cuenta   ordena
              ordPago.setTcClaveOrd( validaClave(tiposCuenta, ordPago.getTcClaveOrd()) );
              
              //				beneficiario
              ordPago.setTcClaveBen( validaClave(tiposCuenta, ordPago.getTcClaveBen()) );
              
              //				beneficiario2
              ordPago.setTcClaveBen2( validaClave(tiposCuenta, ordPago.getTcClaveBen2()));
              
              //  operacion
              ordPago.setToClave( validaClave(tiposOper, ordPago.getToClave()) );			

              //  devolucion
              ordPago.setCdClave( validaClave(tiposDev, ordPago.getCdClave()) );
              
              ordPago.setOpExporta(new Integer(0));
              
              //	si el estado fue liquidada, asignar la hora de liquidacion
              if ( estado.equals("LQ")) {
            	  // Settlement times come from the system clock as HHmmss and from the header 0
            	  // time.
            	  ordPago.setOpHoraLiqSist(new Integer(Utiles.FechaActual("HHmmss")));
            	  ordPago.setOpHoraLiqBm(HoraMaq[0]);
              }
              
              String primerDatoConError = DetalleTopT.obtenPrimerDatoConError(ordPago);
              // From here on, each check sets a key only while errClave is still null or 0, so the
              // first error found is the one kept. The precedence is: package idError, 96 for
              // missing mandatory data, 108 for catalog data, 100 for invalid characters, the host
              // account check, 95 for a return with no original, and 101 for a repeated trace key.
              if ( primerDatoConError != null && (ordPago.getErrClave() == null || ordPago.getErrClave().intValue() == 0)) {
        		  Utils.log("[ERROR VALIDANDO CATALOGOS]  108 EN:" + primerDatoConError);
        		  ordPago.setErrClave(new Integer(108));
        		  ordPago.setOpRazonRechazo("Error en los datos" + primerDatoConError);
            	  } 
              
              // validacion de caracteres permitidos en los campos de la orden
              String error = Utiles.validaCamposODP(ordPago);
              if ( error != null && (ordPago.getErrClave() == null || ordPago.getErrClave().intValue() == 0) )
              {
        		  Utils.log("[ERROR VALIDANDO CARACTERES]  Caracteres No validos EN: " + error);
            	  ordPago.setErrClave(new Integer(100));
            	  ordPago.setOpRazonRechazo("Caracteres No validos" + error);
              }              

              // siDatosOK  vuelve a validar contra el conector host-2-host 
              else if ( (ordPago.getErrClave() == null || ordPago.getErrClave().intValue() == 0) ){
            	  // The host account check runs only when no earlier key was set and the character
            	  // check passed. The connector returns the value used from then on, so ordPago is
            	  // replaced here.
            	  ordPago = conectorH2H.validaCuenta(ordPago, (byte) 4);
            	  if ( ordPago.getErrClave() != null ) {
            		  Utils.log("[ERROR VALIDANDO CUENTA] LA CUENTA "+ordPago.getOpCuentaBen()+" RESULTO INVALIDA PARA EL BANCO", 1);
            	  }
              }

              
              // tpClave 0 is handled as a return of an earlier order. It must have an original,
              // and after insertion that original is marked for return. Repeated trace keys are
              // checked only for the other payment types.
              if ( ordPago.getTpClave().intValue() == 0 &&
					 !_ordenPago.validaExistenciaOrdenOriginal(ordPago) &&
					  (ordPago.getErrClave() == null || ordPago.getErrClave().intValue() == 0 )
					) {
            	Utils.log("[ERROR VALIDANDO ODP_DE_DEVOLUCION]  95");
            	ordPago.setErrClave(new Integer(95));
            	ordPago.setOpRazonRechazo("Devoluci\u00f3n invalida");
              }
              
              // La orden duplicada solo se marca con error
		      if ( ordPago.getTpClave().intValue() != 0 ) {
				 boolean resComparacion = _ordenPago.existeOrdenDuplicada("R", ordPago.getOpFechaOper(), 
 						 ordPago.getOpCveRastreo(), ordPago.getInsClave(), 
 						 new Integer(ordPago.getOpCveRastreo().length()));
	
			     if (  resComparacion && (ordPago.getErrClave() == null || ordPago.getErrClave().intValue() == 0) ) {
						Utils.log("[ERROR VALIDANDO CVE_RASTREO_REPETIDA]  101 cve_rastreo: " + ordPago.getOpCveRastreo());
						ordPago.setErrClave(new Integer(101));
						ordPago.setOpRazonRechazo("Pago Duplicado");
			     }
              }
		      // Notificar al HOST
		      conectorH2H.abonoHost(ordPago, null, (byte) 6); 
		      
              // The host was already notified with code 6 just above, for every order, including
              // those carrying an error key. An order with an error key is still inserted: the key
              // marks the order rather than stopping it.
              boolean ret = _ordenPago.InsertaOrden(ordPago, usuario, generalInfo);
              if (ret){ 
            		ret = paqueteDao.InsertaOrdPaq(ordPago.getOpClave(), paqClave);
                  if ( ret ) {
                	  
                	if(ordPago.getTpClave().intValue() ==  0){

                        // marcar la orden original a ser devuelta
                		OrdenesPagoValue ordenOriginal = _ordenPago.actualizarOrdenXDevolver(
									"E", 
									ordPago.getOpFechaOper(), ordPago.getOpCveRastreo(),
									ordPago.getInsClave(), generalInfo, ordPago.getCdClave(), 
									null);
                		// Once the return and its package link are stored, the original sent ("E")
                		// order is found by operation date, trace key and institution and marked
                		// for return. The host is then notified with that original, passed as the
                		// second argument.
                		conectorH2H.abonoHost(null, ordenOriginal, (byte) 5);
                		Utils.log("[ABONOS-V] - Orden original Devuelta");
                		retorno = true;
                	}
                  }  
                  else 
                		Utils.log("[RECIBEINTPAGO] NO SE PUDO CREAR LA RELACION ORDEN/PAQUETE");
        	      } else {
                	  Utils.log("[RECIBEINTPAGO] NO SE PUDO INSERTAR LA ORDEN DE PAGO");
              }
			   // llave para la siguiente orden
			   opClave = new Foliador().obtenFolio(new Integer(4));
			}
	
            Utils.log("[RECIBEINTPAGO] Intenciones de pago recibidas correctamente.");  

     		// The return value is where the next package's slice starts in the same arrays. With
     		// the example above, the caller gets 8.
     		posActValMulti += numPagos.intValue();
     		return posActValMulti;    
     		
		} catch (Exception e) {
			Utils.log("[RECIBEINTPAGOS] Exception:" + e.getMessage(),1);
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 *   m&eacute;todo que devuelve la fecha actual
	 *   
	 *   no espera ningun argumento y regresa un string correspondiente a
	 *   la fecha y hora actual con el formato yyyyMMddHHmmss
	 */
	public String FechaActual() {
		// Returns 14 digits, from year down to seconds. A new SimpleDateFormat is created per call
		// because that class is not thread-safe.
		Date fecha = new Date();
		SimpleDateFormat formateador = new SimpleDateFormat("yyyyMMddHHmmss");
		String fechaFormateada = formateador.format(fecha);

		return fechaFormateada;
	}

	/**
	 * M&eacute;todo para eliminar un paquete que no se pudo enviar totalmente a la C&aacute;mara de Compensaci&oacute;n.
	 *  No importa la cantidad de paquetes que se eliminen al mismo tiempo, &eacute;ste m&eacute;todo procesar&aacute; cada folio.
	 *  Termina con false en el primer paquete u orden que no se pueda eliminar.
	 * 
	 * @param eliminaPaqDto DTO que contiene la informaci&oacute;n del paquete a eliminar. Se proporciona un arreglo de folios de paquete
	 * @param usuario identificador del usuario
	 * @param generalInfo mapa con la informaci&oacute;n del sistema
	 * @return true si se eliminaron todos los paquetes y sus ordenes
	 */
	public boolean EliminaPaquete(EliminaPaqValue eliminaPaqDto, String usuario, Map generalInfo) {
		Context ctx = null;
		boolean retorno = true;
		Integer llavePaquete;
		
		try {
			PaquetesDAO paqueteDao = new PaquetesDAO();
			String cveError;
			
			// The operation date comes from generalInfo, not from the DTO, and every package is
			// looked up for that date.
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			// Se obtiene la clave para cada paquete
			int indiceInicial=0;
			
			// T packages are handled first, then V packages. The payment folios of all T packages
			// are concatenated in getFoliosPago in package order, and indiceInicial walks that
			// list. With counts 2 and 3, the first package takes folios 0–1 and the second takes
			// 2–4.
			for (int i = 0; i < eliminaPaqDto.getNumPaquetes().intValue(); i++) {
				//se obtiene la clave del paquete
				llavePaquete = paqueteDao.ObtenLlave((Integer) eliminaPaqDto.getFoliosPaquete().get(i),
						(Integer) eliminaPaqDto.getInstClaves().get(i), 
						fechaOper,
						"E");
				
				if (llavePaquete != null && llavePaquete.intValue() > 0) {
					Utils.log("Eliminando paquete con topolog\u00eda T: "+llavePaquete);
					//Por cada paquete, se actualiza su estado
					cveError = new String("0");		
					// Both the state and the reason must be updated before the orders are
					// processed. The &= below keeps a failed state update from being hidden by a
					// successful reason update.
					retorno = paqueteDao.ActualizaEdoPaq(llavePaquete, "EL", cveError);
					
					// se cambia el estado del paquete _antes_ de buscar las ordenes de pago
					retorno &= paqueteDao.ActualizaMotivoEliminacion(llavePaquete, eliminaPaqDto.getMotEliminacion());
					// para recuperar las ordenes de pago de ese paquete
					if ( retorno ) {
						// Buscar las ordenes asociadas al paquete para actualizarlas con el
						// estado de "eliminado"	
	
						int numPagos = ((Integer)eliminaPaqDto.getNumPagosPaquete().get(i)).intValue();
						// solo las ordenes que pertenecen al paquete de esta iteracion
						ArrayList ordenesXConsultar = obtenerOrdenesPaquete(indiceInicial,numPagos,eliminaPaqDto.getFoliosPago());
						indiceInicial+=numPagos;

						Utils.log("Llave paquete: "+llavePaquete);
						Utils.log("Folios existentes: "+ eliminaPaqDto.getFoliosPago().toString());
						Utils.log("Ordenes x:"+ordenesXConsultar.toString());
						// Only the orders in this package's slice of folios are looked up.
						OrdPaqValue[] ordenes = BuscaOrdenesXPaq(llavePaquete, ordenesXConsultar);
						// si se actualizo el paquete, actualizar las ordenes
						if (ordenes != null) {
							// se actualizan las ordenes asociadas al paquete
							for (int cont = 0; cont < ordenes.length; cont++) {
								// crea una instancia de la ODP
								OrdenesPagoValue orden = new OrdenesPagoValue();
								orden.setOpClave(ordenes[cont].getOpClave());
								orden.setOpEstado("EL");
				
								// actualiza la orden
								boolean status = _ordenPago.ActualizaOrden(orden, null, usuario, generalInfo);
								if (status) 
									Utils.log("Orden de pago eliminada="+ordenes[cont].getOpClave().intValue());
								else {
									Utils.log("Orden de pago no eliminada="+ordenes[cont].getOpClave().intValue());
									// The method stops at the first failure and returns false.
									// Packages and orders already updated in this call are not
									// reverted here.
									return false;
								}
							}
						} else {
							Utils.log("No se actualizo ninguna orden para el paquete " + llavePaquete+" con topologia T");
							return false;
						}
					} else {
						Utils.log("No se actualizo el paquete con clave " + llavePaquete + " con topologia T");
						return false;
					}

				} else {
					Utils.log("No encontr\u00f3 el paquete con folio "+eliminaPaqDto.getFoliosPaquete().get(i)+" con topologia T");
					return false;
				}
			}

			// Obtenemos la clave para cada paquete de topologia V
			for (int i = 0; i < eliminaPaqDto.getNumPaquetesTV().intValue(); i++) {
				// se obtiene la clave del paquete
				llavePaquete = paqueteDao.ObtenLlave((Integer) eliminaPaqDto.getFoliosPaqueteTV().get(i), (Integer) eliminaPaqDto.getInstClavesTV().get(i), fechaOper, "E");

				// V packages carry no folio list, so every order of the package is set to "EL".
				if (llavePaquete != null && llavePaquete.intValue() > 0) {
					Utils.log("Eliminando paquete con topolog\u00eda V: "+llavePaquete);
					// Por cada paquete, se actualiza su estado
					cveError = new String("0");

					retorno = paqueteDao.ActualizaEdoPaq(llavePaquete, "EL", cveError);
					retorno &= paqueteDao.ActualizaMotivoEliminacion(llavePaquete, eliminaPaqDto.getMotEliminacion());
					// para recuperar las ordenes de pago de ese paquete
					if (retorno) {
						// Buscar las ordenes asociadas al paquete para actualizarlas con el
						// estado de "eliminado"	
						OrdPaqValue[] ordenes = BuscaOrdenesXPaq(llavePaquete, usuario);

						// si se actualizo el paquete, actualizar las ordenes
						if (ordenes != null) {
							// se actualizan las ordenes asociadas al paquete
							for (int cont = 0; cont < ordenes.length; cont++) {
								// crea una instancia de la ODP
								OrdenesPagoValue orden = new OrdenesPagoValue();
								orden.setOpClave(ordenes[cont].getOpClave());
								orden.setOpEstado("EL");

								// actualiza la orden
								boolean status = _ordenPago.ActualizaOrden(orden, null, usuario, generalInfo);
								if (!status) {
									Utils.log("Orden de pago no cancelada="+ordenes[cont].getOpClave().intValue());
									return false;
								}
								else 
									Utils.log("Orden de pago cancelada="+ordenes[cont].getOpClave().intValue());
							}
						} else {
							Utils.log("No se actualizo ninguna orden para el paquete " + llavePaquete+" con topologia V");	
							return false;
						}
					} else {
						Utils.log("No se actualizo el paquete con clave " + llavePaquete + " con topologia V");
						return false;
					}// END: ActualizaEdoPaq
				} else {
					Utils.log("No encontr\u00f3 el paquete con folio "+eliminaPaqDto.getFoliosPaqueteTV().get(i)+" con topologia V");
					return false;
				}
			}

			// retorno is true here, since every failure path has already returned.
			return retorno;
		} catch (NamingException e) {
			Utils.log("Error en el m\u00e9todo EliminaPaquete. \n "+ e.getMessage());
			throw new EJBException(e);
		} catch (Exception ex) {
			Utils.log("Error en el m\u00e9todo eliminaPaquete(...). Detalle:" +
						ex.getMessage());
			throw new EJBException(ex);
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("Error closing the context.");
					ne.printStackTrace();
				}	 
			}
		}
	}
	
	/**
	 * Regresa una coleccion con los folios de las ordenes que pertecen al paquete.
	 * Se toma solo la parte del arreglo de folios que corresponde al paquete.
	 * 
	 * @param indiceInicial posicion donde empieza el paquete en el arreglo
	 * @param numPagosPaquete numero de pagos del paquete
	 * @param foliosPago folios de todos los pagos
	 * @return folios de pagos asociados al paquete, o null si no hay ninguno
	 */
	private ArrayList obtenerOrdenesPaquete(int indiceInicial, int numPagosPaquete, ArrayList foliosPago) {

		ArrayList foliosPaquete = new ArrayList();
		
		// The slice is taken whole or not at all: if it would run past the end of foliosPago,
		// nothing is copied. For example, with 4 folios, indiceInicial 2 and 3 payments, 2 + 3 >
		// 4, so the result is null.
		for (int i=0; i < numPagosPaquete && indiceInicial+numPagosPaquete <= foliosPago.size(); i++ )  {
			foliosPaquete.add(i,foliosPago.get(indiceInicial+i));
		}
		// An empty slice, including one from numPagosPaquete 0, is returned as null rather than as
		// an empty list.
		if (foliosPaquete.size()==0)
			foliosPaquete=null;
		return foliosPaquete;
	}

	/**
	 * Este m&eacute;todo recibe un paquete de cobro a valtavex
	 * 
	 * <p>TIP_SEND_PAQ_COBROS </p>
	 * 
	 * @param paqueteCobros
	 * @param usuario
	 * @param generalInfo
	 * @return
	 */
	public boolean RecibePaqCobros(PaqCobrosValue paqueteCobros, String usuario, Map generalInfo) {
		Context ctx = null;
		boolean salida = true;
		BitacoraValue bitacora = null;
		try {
			PaqueteValue paquete;
			
			PaquetesDAO paqueteDao = new PaquetesDAO();
			OrdenesPagoValue ordenPagoValue = null;
			
			// paquete
			paquete = new PaqueteValue();
			// Incoming collection packages are always stored as "R" with topology T, and so are
			// their orders.
			paquete.setPaqTipo("R");
			paquete.setPaqFechaMaq(Utiles.ConvierteFechaLetraNumero(paqueteCobros.getFechaMaquina()));
			paquete.setPaqHoraMaq(Utiles.ConvierteHoraLetraNumero(paqueteCobros.getHoraMaquina()));
			paquete.setPaqFechaOp(Utiles.ConvierteFechaLetraNumero(paqueteCobros.getFechaOperacion()));
			paquete.setPaqTopologia("T");
			paquete.setInsClave(paqueteCobros.getCveInstOrd());
			
			paquete.setPaqCerFir(paqueteCobros.getIndCertFirma().toString());
			paquete.setPaqPrioridad(new Integer(paqueteCobros.getPrioridad().intValue()));
			paquete.setPaqNoPagos(paqueteCobros.getNumPagos());
			paquete.setPaqTopologia("T");
			paquete.setPaqFolio(paqueteCobros.getFolioPaquete());
			paquete.setPaqEstado("R");
			// This replaces the certificate value set above from getIndCertFirma. getNum_Cert is
			// what gets stored, and the bitacora uses the same value.
			paquete.setPaqCerFir(paqueteCobros.getNum_Cert());
            
			String[] SepDetallePago	= paqueteCobros.getSepDetallePago();
			
			// paq
            Integer paqClave;

            	//Almacenar paquete ya con su folio
            	paqClave = paqueteDao.InsertaPaq(paquete);
 
            	// Each storage failure is written to the bitacora before throwing. The
            	// EJBException thrown here is wrapped again by the catch below.
            	if ( paqClave == null)
            	{
					Utils.log("[PAQCOBROS] -- EL PAQUETE DE COBROS NO PUDO SER ALMACENADO --", 2);
					
					salida=false;
					
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Paq/Cobros err.");
					bitacora.setBitEstado("ER");
					
					// -- Bitacoriza
					bitacora.setBitDescError("Paquete de Vobro Recibido, EL PAQUETE DE COBROS NO PUDO SER ALMACENADO, Folio: " + paqueteCobros.getFolioPaquete());
					creaRegBitacoraPC(paqueteCobros, usuario, bitacora);
            		
            		throw new EJBException("EL PAQUETE DE COBROS NO PUDO SER ALMACENADO");
            	}	

            	Utils.log("[PAQCOBROS] -- Clave del paquete almacenado:" + paqClave, 1);
            	
				// catalogos en cache: tipos de cuenta, devoluciones y tipos de operacion
				List tiposCuenta = (List)generalInfo.get(String.valueOf(2));
				List tiposDev = (List)generalInfo.get(String.valueOf(4));
				List tiposOper = (List)generalInfo.get(String.valueOf(3));
            	      	 
            	// [VALIDACI&Oacute;N DE DATOS DE LIQUIDACI&Oacute;N TIPO T]
            	Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
            	
				// armarecepcion
				ArmaRecepciones detalleOrdenes = new ArmaRecepciones();
				// getPaqNoPagos drives the loop, so getTipoPago (Short entries), getDetallesPago,
				// SepDetallePago, getCveRastreo, getMontoOrdPago, getCde and getFoliosPago must
				// each hold at least that many entries.
				for (int i = 0; i < paquete.getPaqNoPagos().intValue(); i++) {
					
					ordenPagoValue = detalleOrdenes.ObtenDetalleTopT(new Integer(((Short) paqueteCobros.getTipoPago().get(i)).intValue()),
																		     (String) paqueteCobros.getDetallesPago().get(i),
																		     SepDetallePago[i]);
					
					// asignacion del tipoPago
					ordenPagoValue.setTpClave(new Integer(((Short) paqueteCobros.getTipoPago().get(i)).intValue()));

					// si el paquete viene con clave de error se asigna a la orden
		            if ( paqueteCobros.getIdError().intValue() != 0) {
		                // A package-level idError is given to every order and skips the
		                // mandatory-data check. Later checks then add nothing, because an error is
		                // already set.
		                ordenPagoValue.setErrClave(paqueteCobros.getIdError());
		                
		            } else {
			               String errorOblig = detalleOrdenes.validaDetalleOrden(ordenPagoValue);
			               if ( errorOblig != null ) {
			                   Utils.log("[ERROR VALIDANDO DATOS OBLIGATORIOS]  96 EN:" + errorOblig);
			                   ordenPagoValue.setErrClave(new Integer(96));
			                   ordenPagoValue.setOpRazonRechazo("Datos obligatorios incompletos" + errorOblig);
			               }
		            }							
		           
					ordenPagoValue.setOpFechaCap(Utiles.ConvierteFechaLetraNumero(paqueteCobros.getFechaMaquina()));
					ordenPagoValue.setOpHoraCap(Utiles.ConvierteHoraLetraNumero(paqueteCobros.getHoraMaquina()));
					ordenPagoValue.setOpFechaOper(Utiles.ConvierteFechaLetraNumero(paqueteCobros.getFechaOperacion()));
					ordenPagoValue.setInsClave(paqueteCobros.getCveInstOrd());
					
					ordenPagoValue.setPaqClave(paqClave);
					ordenPagoValue.setOpPrioridad(new Integer(paqueteCobros.getPrioridad().intValue()));
					ordenPagoValue.setOpTopologia("T");
					
					ordenPagoValue.setTpClave(new Integer(((Short) paqueteCobros.getTipoPago().get(i)).intValue()));
					ordenPagoValue.setOpCveRastreo((String)paqueteCobros.getCveRastreo().get(i));
				    if ( SPEIProperties.getConectorHost2Host_Id() == 1  ) {	    	  
					   ordenPagoValue.setOpCverastreoLen( new Integer(ordenPagoValue.getOpCveRastreo().length()));
				    }					
					ordenPagoValue.setOpMonto((Double)paqueteCobros.getMontoOrdPago().get(i));
					// MEDIO DE ENTREGA EN RECEPCION
					ordenPagoValue.setMeClave(new Integer(2));

					ordenPagoValue.setOpCde((String) paqueteCobros.getCde().get(i));
					ordenPagoValue.setOpFolio((Integer) paqueteCobros.getFoliosPago().get(i));
					ordenPagoValue.setOpEstado("R");
					
					ordenPagoValue.setUsuClave(usuario);
					ordenPagoValue.setOpTipoOrden("R");
					
					ordenPagoValue.setTcClaveOrd( validaClave(tiposCuenta, ordenPagoValue.getTcClaveOrd()) );
		            //				beneficiario
					ordenPagoValue.setTcClaveBen( validaClave(tiposCuenta, ordenPagoValue.getTcClaveBen()) );		              
		            //				beneficiario2
					ordenPagoValue.setTcClaveBen2( validaClave(tiposCuenta, ordenPagoValue.getTcClaveBen2()));		
		            //  operacion
					ordenPagoValue.setToClave( validaClave(tiposOper, ordenPagoValue.getToClave()) );			
		            //  devolucion
					ordenPagoValue.setCdClave( validaClave(tiposDev, ordenPagoValue.getCdClave()) );
					
					ordenPagoValue.setOpExporta(new Integer(0));
									
		            String primerDatoConError = detalleOrdenes.obtenPrimerDatoConError(ordenPagoValue);
		            if ( primerDatoConError != null && (ordenPagoValue.getErrClave() == null || ordenPagoValue.getErrClave().intValue() == 0)) {
		        		  Utils.log("[ERROR VALIDANDO CATALOGOS]  108 EN:" + primerDatoConError);
		        		  ordenPagoValue.setErrClave(new Integer(108));
		        		  ordenPagoValue.setOpRazonRechazo("Error en los datos" + primerDatoConError);
		            } 
		            
		            // validacion de caracteres permitidos en los campos de la orden
		            String error = Utiles.validaCamposODP(ordenPagoValue);
		            if ( error != null && (ordenPagoValue.getErrClave() == null || ordenPagoValue.getErrClave().intValue() == 0) )
		            {
		        		  Utils.log("[ERROR VALIDANDO CARACTERES]  Caracteres No validos EN: " + error);
		            	  ordenPagoValue.setErrClave(new Integer(100));
		            	  ordenPagoValue.setOpRazonRechazo("Caracteres No validos" + error);
		            }
		            
		            // siDatosOK  vuelve a validar contra el conector host-2-host 
		            else if ( (ordenPagoValue.getErrClave() == null || ordenPagoValue.getErrClave().intValue() == 0) ){
		            	ordenPagoValue = conectorH2H.validaCuenta(ordenPagoValue, (byte) 4);
		            	if ( ordenPagoValue.getErrClave() != null ) {
		            		Utils.log("[ERROR VALIDANDO CUENTA] LA CUENTA "+ordenPagoValue.getOpCuentaBen()+" RESULTO INVALIDA PARA EL BANCO");		            		 
		            	}
		            }
		            // Same checks and precedence as in RecibeIntPagos, except that the
		            // original-order lookup for a return runs only when no error is set yet. No
		            // host notification is sent here, and no original order is marked for return.
		            if ( ordenPagoValue.getTpClave().intValue() == 0 && 
							(ordenPagoValue.getErrClave() == null || ordenPagoValue.getErrClave().intValue() == 0 )&& 
							 !_ordenPago.validaExistenciaOrdenOriginal(ordenPagoValue) 
							) {
		            	Utils.log("[ERROR VALIDANDO ODP_DE_DEVOLUCION]  95");
		            	ordenPagoValue.setErrClave(new Integer(95));
		            	ordenPagoValue.setOpRazonRechazo("Devoluci\u00f3n invalida");
		            }
			          // La orden duplicada solo se marca con error
				      if ( ordenPagoValue.getTpClave().intValue() != 0 ) {
					 boolean resComparacion =  _ordenPago.existeOrdenDuplicada("R", ordenPagoValue.getOpFechaOper(), 
							 ordenPagoValue.getOpCveRastreo(), ordenPagoValue.getInsClave(), 
							 new Integer(ordenPagoValue.getOpCveRastreo().length()));
							
				     if (  resComparacion && (ordenPagoValue.getErrClave() == null || ordenPagoValue.getErrClave().intValue() == 0) ) {
							Utils.log("[ERROR VALIDANDO CVE_RASTREO_REPETIDA]  101 cve_rastreo: " + ordenPagoValue.getOpCveRastreo());
							ordenPagoValue.setErrClave(new Integer(101));
							ordenPagoValue.setOpRazonRechazo("Pago Duplicado");
				     }
		              }
				
					// The first order that cannot be inserted or linked ends the call with
					// EJBException. Orders already inserted in this call are not removed here.
					if (_ordenPago.InsertaOrden(ordenPagoValue, usuario, generalInfo)) {
						if (!paqueteDao.InsertaOrdPaq(ordenPagoValue.getOpClave(), paqClave)) {
							Utils.log("[PAQCOBROS] -- NO SE PUDO INSERTAR LA RELACION PAQUETE-ORDEN --", 2);
							
							// -- Bitacoriza
							bitacora = new BitacoraValue();
							bitacora.setBitAccion("Paq/Cobros err.");
							bitacora.setBitEstado("ER");
							bitacora.setBitDescError("Paquete de Cobro Recibido, NO SE PUDO INSERTAR LA RELACION PAQUETE-ORDEN, Folio: " + ordenPagoValue.getOpFolio());
							creaRegBitacoraPC(paqueteCobros, usuario, bitacora);
							
							// -- [salida]
							salida=false;
							throw new EJBException("EL PAQUETE DE COBROS NO PUDO SER ALMACENADO");

						}
					} else {
						Utils.log("[PAQCOBROS] -- LA ORDEN NO PUDO SER INSERTADA --", 2);
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Paq/Cobros err.");
						bitacora.setBitEstado("ER");
						
						bitacora.setBitDescError("Paquete de Vobro Recibido, LA ORDEN NO PUDO SER INSERTADA, Folio: " + ordenPagoValue.getOpFolio());
						creaRegBitacoraPC(paqueteCobros, usuario, bitacora);
						
						// -- [salida]
						salida=false;
						throw new EJBException("LA ORDEN NO PUDO SER INSERTADA");
					}	
				}
				// The success entry is written only after every order was inserted and linked.
				if ( salida ) {
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Paq/Cobros OK");
					bitacora.setBitEstado("0");
					creaRegBitacoraPC(paqueteCobros, usuario, bitacora);
				}
		} catch (Exception e) {
			Utils.log("PaquetesFacadeBean.RecibePaqCobros() ERROR", 2, e);
			throw new EJBException(e);
		} finally {
			if (ctx != null) {
				 try {
				  ctx.close();
				 } catch (NamingException ne) {
					 Utils.log("[PAQCOBROS] *** ERROR CLOSING THE CONTEXT ***");
					 ne.printStackTrace();
				 }
			}  
		}
			
		return salida;
	}

	
	/**
	 * Actualiza al nuevo estado los paquetes de la fecha de captura paqFechaMaq
	 * que se encuentren en alguno de los estados indicados
	 * 
	 * @param estados estados de los paquetes a cambiar
	 * @param paqFechaMaq fecha de captura del paquete
	 * @param nvoEstado nuevo estado para los paquetes
	 * @return true si se actualizaron los paquetes
	 */
	public boolean actualizarEstadosPaqXEdosFecha(Vector estados, Integer paqFechaMaq, String nvoEstado) {
		boolean ret = false;
		try {
			PaquetesDAO paquetesDao = new PaquetesDAO();
			// Exceptions are swallowed and reported as false, so a DAO failure never reaches the
			// caller as an exception.
			if ( paquetesDao.actualizarEstadosPaqXEdosFecha(estados, paqFechaMaq ,nvoEstado) ) {
				
				ret = true;
			}
		} catch (Exception e) {
			Utils.log("[ACTUALIZAR_ESTADOS_PAQ_X_EDOS_FECHA] Exception: ");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * Busca las claves de los paquetes de la fecha de captura indicada
	 * que se encuentren en alguno de los estados indicados
	 * 
	 * @param estados estados a buscar
	 * @param paqFechaMaq fecha de captura del paquete
	 * @return Vector con las claves de los paquetes que coinciden con el criterio, o null si hubo error
	 */
	public Vector consultarClavesPaqXEdosFecha(Vector estados, Integer paqFechaMaq) {
		try {
			Vector cvesPaq = new Vector();
			
			PaquetesDAO paquetesDao = new PaquetesDAO();
			cvesPaq = paquetesDao.consultarClavesPaqXEdosFecha(estados,paqFechaMaq);
			return cvesPaq;
		} catch (Exception e) {
			Utils.log("[CONSULTA_CLAVES_PAQ_X_EDOS_FECHA] Exception: ");
			e.printStackTrace();
			// null means an error, as distinct from an empty vector, which means no matches.
			return null;
		}
	}

	/**
	 * 
	 * @param FechaOper
	 * @param activo
	 * @return
	 */
	public boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer FechaOper, Short activo) {
		boolean ret = false;
		try {
			OrdenesPaquetesDAO ordPaqDao = new OrdenesPaquetesDAO();
			if ( ordPaqDao.actualizarActivoOrdPaqXCveOrdFinDia(FechaOper, activo) ) {
				
				ret = true;
			}
		} catch (Exception e) {
			Utils.log("[ACTUALIZAR_ACTIVO_ORD_PAQ_X_CVE_ORD_FIN_DIA] Exception: ");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * 
	 * @param cvesOrd
	 * @param activo
	 * @return
	 */
	public boolean actualizarActivoOrdPaqXCveOrd(Vector cvesOrd, Short activo) {
		boolean ret = false;
		try {
			OrdenesPaquetesDAO ordPaqDao = new OrdenesPaquetesDAO();
			if ( ordPaqDao.actualizarActivoOrdPaqXCveOrd(cvesOrd, activo) ) {
				
				ret = true;
			}
		} catch (Exception e) {
			Utils.log("[ACTUALIZAR_ACTIVO_ORD_PAQ_X_CVE_ORD] Exception: ");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * 
	 * @param listaClaves
	 * @param cveCapturada
	 * @return
	 */
	private Integer validaClave(List listaClaves, Integer cveCapturada) {
		// Returns -1 for a key missing from the catalog, the key itself when present, and null
		// when either the key or the catalog is null. So an absent catalog turns every given key
		// into null, not -1.
		if ( cveCapturada != null && listaClaves != null ) {
			if ( !listaClaves.contains(cveCapturada)) {
				return new Integer(-1);
			} else {
				return cveCapturada;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Busca las ordenes de pago por enviar de una institucion
	 * 
	 * @param insClave clave de la institucion
	 * @param fechaOper fecha de operacion
	 * @return ordenes por enviar, o null si hubo error
	 */
	public Vector ConsultaOrdenesPorEnviar(Integer insClave, Integer fechaOper) {
		Vector ordenesPorEnviar = null;
		try {
			PaquetesDAO paqueteDao = new PaquetesDAO();
			// Any Throwable, errors included, leaves the result null, since nothing is assigned
			// before the DAO call throws.
			ordenesPorEnviar = paqueteDao.obtenOrdenesPorEnviar(insClave, fechaOper);
		} catch (Exception e){
			e.printStackTrace();
		} catch (Throwable t) {
			// cualquier otro error tambien regresa lo obtenido hasta el momento
		}

		return ordenesPorEnviar;
	}

	/**
	 * Almacena en la bitacora para un paquete de cobros
	 * 
	 * @param paqueteCobros paquete con su info correspondiente
	 * @param usuario usuario
	 * @param bitacoriza registro de bitacora a completar
	 */
	private void creaRegBitacoraPC(PaqCobrosValue paqueteCobros, String usuario, BitacoraValue bitacoriza) {
		try {
			// The package folio is used as the server folio, the request folio and the clave. A
			// null folio throws, and the entry is then lost with only a log line.
			bitacoriza.setBitUsuario(usuario);
			bitacoriza.setBitFolioSer(paqueteCobros.getFolioPaquete());
			bitacoriza.setBitFolioSol(paqueteCobros.getFolioPaquete());
			bitacoriza.setInsClaveEmi(paqueteCobros.getCveInstOrd());
			bitacoriza.setInsClaveRec(paqueteCobros.getCveInstBen());
			bitacoriza.setBitCertifFirma(paqueteCobros.getNum_Cert());
			bitacoriza.setBitClaveAc(paqueteCobros.getFolioPaquete().toString());
			
			InsertaBitacora(bitacoriza);

		} catch (Exception ex) {
			Utils.log("Error Al insertar en la bitacora: ",2,ex);
		}
	}
	
	
	/**
	 * Almacena en la bitacora de un paquete que se recibe
	 * 
	 * @param paquete paquete con su info correspondiente
	 * @param usuario usuario
	 * @param strAccion accion
	 * @param strEstado edo
	 * @param strDescError descripcion del error
	 */
	private void creaRegBitacoraRP(RecibePaqValue paquete, String usuario, String strAccion, String strEstado, String strDescError) {
		// The request folio doubles as the clave. The description is set only when given, so
		// success entries carry none, and exceptions are swallowed.
		BitacoraValue bitacoriza = new BitacoraValue();
		try {
			bitacoriza.setBitAccion(strAccion);
			bitacoriza.setBitEstado(strEstado);
			if (strDescError != null)
				bitacoriza.setBitDescError(strDescError);
			bitacoriza.setBitUsuario(usuario);
			bitacoriza.setBitFolioSer(paquete.getFolioSer());
			bitacoriza.setBitFolioSol(paquete.getFolioSolicit());
			bitacoriza.setInsClaveRec(paquete.getCveInstBenef());
			bitacoriza.setBitClaveAc(paquete.getFolioSolicit().toString());
			
			InsertaBitacora(bitacoriza);
		} catch (Exception ex) {
			Utils.log("Error Al insertar en la bitacora: ",2,ex);
		}
	}
	
	/**
	 * Almacena un registro en la bitacora
	 * 
	 * @param bitacora registro a almacenar
	 * @return boolean
	 */
	private boolean InsertaBitacora(BitacoraValue bitacora) {
		boolean bSalida = true;
		Context ctx = null;
		
		try {
			
			// The sequence number is the current time in milliseconds, so two entries written
			// within the same millisecond get the same value.
			bitacora.setBitConsecutivo(new Long(new java.util.Date().getTime()));

			// Local date and time are formatted as text, then converted to the numeric form stored
			// in the bitacora.
			bitacora.setBitFechaLoc(Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));
			bitacora.setBitHoraLoc(Utiles.ConvierteHoraLetraNumero(Utiles.FechaActual("HH:mm:ss")));
			
			_bitacoraProxy.InsertaEnBitacora(bitacora);
		
		}  catch (Exception ex) {
			Utils.log("Error Al insertar en la bitacora: ",2,ex);
			// Failures are logged and reported as false. Callers ignore the result, so a bitacora
			// failure never interrupts package processing.
			bSalida = false;
		}
		return bSalida;		
	}
	

	
}
