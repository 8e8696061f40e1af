/*
 * Manages one institution's balance session as an EJB session-bean facade. It reads and writes the
 * session balance row through SaldosDAO and applies incoming charge and credit messages, moving
 * their packages and payment orders to "LQ" and checking the summed amounts against the message
 * totals. It then replaces the local balances with the ones the message carries. It also sends
 * reserved-balance change requests, builds balance summaries and runs the start-of-day and
 * end-of-day routines. ejbCreate and ejbActivate fill six local-facade fields that most business
 * methods use, and ejbRemove and ejbPassivate clear them. recuperaFolios and
 * deshacerOperacionesMSGNoProcesable stop the daemon, rewind the package folio and undo each
 * incomplete operation through a deshace* handler before restarting the daemon.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.AdmonSaldosValue;
import valtavex.spei.clases.values.BitacoraFECValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CalendarioValue;
import valtavex.spei.clases.values.CambiaReservadoValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.DiarioSaldoValue;
import valtavex.spei.clases.values.FinReenvioValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.MsgConexionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.BitacoraDAO;
import valtavex.spei.dao.BitacoraFECDAO;
import valtavex.spei.dao.DiarioSaldosDAO;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.FoliosDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.OrdenesPaquetesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.dao.ReglasDAO;
import valtavex.spei.dao.SaldosDAO;
import valtavex.spei.dao.TraspasosDAO;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.hostgenerico.Conector;

import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Each business method builds its own DAOs per call; apart from the facade references, the only
 * state kept between calls is the lazily cached institution key.
 */
public class InstitucionFacadeBean implements SessionBean {

	SessionContext sessionContext;
    /**
     * Filled on first use by getClaveInstitucion; it stays null when that lookup fails, so the
     * next call tries the database again.
     */
    private Integer claveInstitucion = null;
	/**
	 * The six local facade references below are created in ejbCreate and again in ejbActivate and
	 * set to null by ejbRemove and ejbPassivate, so every method that uses them relies on one of
	 * the first two having run.
	 */
	private OrdenesPagoFacadeLocal _ordenPago = null;
	private PaquetesFacadeLocal _paquete = null;
	private CatVariosFacadeLocal _catVarios = null;
	private TraspasosFacadeLocal _traspaso = null;
	private CatCertificadosFacadeLocal _certBean = null;
	/**
	 * Every bitácora entry and the SaldosJN balance snapshot written by this bean go through this
	 * proxy; InsertaBitacora catches its failures so a logging error never aborts the business
	 * operation.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
	
	/**
	 *
	 * @throws javax.ejb.CreateException
	 */
	public void ejbCreate() throws CreateException {
		// Looks up the six homes in a fixed order from one JNDI context; any failure in any step
		// is logged and turned into a CreateException, so the container never hands out an
		// instance with only some facades set.
		try {

			Context ctx = Utils.getContexto();

			OrdenesPagoFacadeLocalHome home =
				(OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			_ordenPago = (OrdenesPagoFacadeLocal) home.create();
			
			PaquetesFacadeLocalHome homePaq =
				(PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
			_paquete = (PaquetesFacadeLocal) homePaq.create();

			CatVariosFacadeLocalHome homeVarios =
				(CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
			_catVarios = (CatVariosFacadeLocal) homeVarios.create();

			TraspasosFacadeLocalHome homeTrasp =
				(TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			_traspaso = (TraspasosFacadeLocal) homeTrasp.create();
			
			CatCertificadosFacadeLocalHome certHome =
				(CatCertificadosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			_certBean = (CatCertificadosFacadeLocal) certHome.create();
			
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
				(BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = (BitacoraMensajeProxyFacadeLocal) homeBitacoraProxy.create();
			// The context is closed only after all six create() calls, because the local
			// references are already stored in fields by then.
			ctx.close();
			
		} catch (Exception e) {
			Utils.log("Error: InstitucionesFacade.ejbCreate() ", 2, e);
			e.printStackTrace();
			// The CreateException carries only the message; the original cause is available in the
			// log written just above.
			throw new CreateException("Error: InstitucionesFacade.ejbCreate() ");
		}
	}

	/**
	 * Drops the local references so the instance holds no facade objects once the container
	 * removes it.
	 */
	public void ejbRemove() {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;	
		_traspaso = null;
		_certBean = null;
		_bitacoraProxy = null;
	}

	/**
	 * Repeats the lookups of ejbCreate because ejbPassivate set all six fields to null; unlike
	 * ejbCreate, a failure here is only logged, and the fields looked up before the failing step
	 * keep their new values.
	 */
	public void ejbActivate() {
		try {
			Context ctx = Utils.getContexto();

			OrdenesPagoFacadeLocalHome home =
				(OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			_ordenPago = (OrdenesPagoFacadeLocal) home.create();
			
			PaquetesFacadeLocalHome homePaq =
				(PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
			_paquete = (PaquetesFacadeLocal) homePaq.create();

			CatVariosFacadeLocalHome homeVarios =
				(CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
			_catVarios = (CatVariosFacadeLocal) homeVarios.create();
			
			TraspasosFacadeLocalHome homeTrasp =
				(TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			_traspaso = (TraspasosFacadeLocal) homeTrasp.create();
			
			CatCertificadosFacadeLocalHome certHome =
				(CatCertificadosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			_certBean = (CatCertificadosFacadeLocal) certHome.create();
			
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
				(BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = (BitacoraMensajeProxyFacadeLocal) homeBitacoraProxy.create();
			ctx.close();
			
		} catch (Exception e) {
			Utils.log("Error: InstitucionesFacade.ejbCreate() ", 2, e);
			e.printStackTrace();
		}
	}

	/**
	 * Clears the facade fields before passivation; ejbActivate obtains them again from JNDI.
	 */
	public void ejbPassivate() {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;	
		_traspaso = null;
		_certBean = null;
		_bitacoraProxy = null;
	}

	public void setSessionContext(SessionContext sessionContxt) {
		sessionContext = sessionContxt;
	}


	/**
	 * Reads the single session row for the institution; any failure is rethrown as EJBException
	 * with its cause, so callers such as AplicaCargos, AplicaAbonos, recibirFinReenvio,
	 * analizaConexion and ConsultaSumatoriasTotales get an exception rather than a null value.
	 */
	public SaldoValue ConsultaSaldo() {
		SaldoValue value = null;
		try{
			SaldosDAO dao = new SaldosDAO();
			value = dao.ConsultaSesionInstitucion();
			return value;
		}
		catch(Exception e){
			throw new EJBException(e);
		}
	}


	public	SaldoValue	ConsultaEstadoOrdenes(String usuario){
		return null;
	}

	
	/**
	 * Runs the same session-row query as ConsultaSaldo; the usuario argument is not used.
	 */
	public	SaldoValue	ConsultaSaldoRes(String usuario){
		SaldoValue value = null;
		try{
			SaldosDAO dao = new SaldosDAO();
			value = dao.ConsultaSesionInstitucion();
			return value;
		}
		catch(Exception e){
			throw new EJBException();
		}
	}


	/**
	 * Takes the institution key from the session row and then loads that institution's detail; any
	 * failure, including a missing session row, is logged and yields null instead of an exception.
	 */
	public InstitucionValue ConsultaEstadoRec(){
		try{
			SaldosDAO dao = new SaldosDAO();
			SaldoValue value = dao.ConsultaSesionInstitucion();
			Integer insClave = value.getInsClave();

			InstitucionesDAO instDao = new InstitucionesDAO();
			InstitucionValue valInst = instDao.ConsultaDetalleInstitucion(insClave);
			return valInst;
		}
		catch (Exception e){
			Utils.log("Error en InstitucionFacadeBean::ConsultaEstadoRec", 2, e);
			return null;
		}
	}


	/**
	 * Writes the balances to the session row and then records a snapshot in the SaldosJN journal
	 * through the proxy; the snapshot is written whatever the update returned, and the returned
	 * flag reflects only the update. usuario is not used.
	 */
	public boolean ActualizaSaldoLocal(SaldoValue value, String usuario){
		boolean	res = false;
		try{
			SaldosDAO dao = new SaldosDAO();
			res = dao.ActualizaSesionInstitucion(value);
			
			//preparar registro de saldos para la bitacora
			SaldoJNValue saldosJN = new SaldoJNValue();
			// The snapshot copies the five balance fields from the value passed in, so fields the
			// caller left unset are copied unset; AplicaCargos and AplicaAbonos set only some of
			// them.
			saldosJN.setSiSalIni(value.getSiSalIni());
			saldosJN.setSiSaldoLocal(value.getSiSaldoLocal());
			saldosJN.setSiSalRes(value.getSiSalRes());
			saldosJN.setSiCargos(value.getSiCargos());
			saldosJN.setSiAbonos(value.getSiAbonos());
			// Date and time are stored as integers parsed from the formatted strings, so a leading
			// zero is dropped: a local time of 09:30:15 formats as "093015" and is stored as
			// 93015.
			saldosJN.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
			saldosJN.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));

			//InsertaEnSaldosJN
			_bitacoraProxy.InsertaEnSaldosJN(saldosJN);

			return res;			
		} 
		catch (Exception e){
			throw new EJBException(e);
		}
	}

	
	/**
	 * Entry point for a command-driven change: loads the institution detail and wraps it under the
	 * only key ActualizaSaldoRes reads, DETALLE_INSTITUCION; no pending operation is passed, so
	 * cambiaReservado receives null for it.
	 */
	public	byte  ActualizaSaldoRes4Cmd(SaldoValue value, String usuario){
		try{
			InstitucionesDAO daoInstituciones = new InstitucionesDAO();
			Integer cveInstitucion = daoInstituciones.getClaveInstitucion();
			InstitucionValue institucion = daoInstituciones.ConsultaDetalleInstitucion(cveInstitucion);

			Map datosGrales = new HashMap(1);
			datosGrales.put("DETALLE_INSTITUCION", institucion);
			
			// The byte result is passed through unchanged: 0 sent or index missing, 1 certificate
			// not found, 3 user not in cache, 4 exception.
			return ActualizaSaldoRes(value, usuario, datosGrales, null);
		} 
		catch (Exception e){			
			throw new EJBException(e);
		}
	}	

	
	/**
	 * Used by refoliation: the caller supplies datosGrales, which must hold DETALLE_INSTITUCION,
	 * and the pending operation that is handed on to cambiaReservado.
	 */
	public	byte  ActualizaSaldoRes4Refoliacion(SaldoValue value, String usuario, Map datosGrales, OperacionesValue operPend4Refol){
		try{
			return ActualizaSaldoRes(value, usuario, datosGrales, operPend4Refol);
		} 
		catch (Exception e){			
			throw new EJBException(e);
		}
	}

	/**
	 * Resends a certificate maintenance message for a pending operation; it returns 0 unless both
	 * the certificate and its level are found and the operation type is exactly one of the two
	 * maintenance types, in which case the certificate facade's result is returned.
	 */
	public	byte ActualizaMantoCRT4Refoliacion(Map datosGrales, OperacionesValue operPend4Refol){			
		// 1) Recupera el contexto
	    Context ctx = null;
		// resultado final del método
		byte result = 0;		
		try{
			// 2) Recupera una instancia del session bean local CatCertificadosFacade
			ctx = Utils.getContexto();
			// Obtains its own CatCertificados local instance through a fresh lookup instead of
			// using the _certBean field.
			CatCertificadosFacadeLocalHome certLocal = (CatCertificadosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			CatCertificadosFacadeLocal certBean = (CatCertificadosFacadeLocal) certLocal.create();
			//Consultar  Certificado 
			CertificadoValue certificado = certBean.ConsultaDetalleCertificado(operPend4Refol.getCertSerie(), operPend4Refol.getInsClave());
			//Consultar  Nivel Certificado
			CertificadoNivelValue nivel = certBean.ConsultaDetalleCertificadoNivel(operPend4Refol.getOpFolio(), operPend4Refol.getCertSerie());
			//Certificado			
			if (certificado!=null && certificado.getCerSerie()!=null){
				// Nivel Certificado				
				if (nivel!=null && nivel.getCerSerie()!=null){
					// The certificate signer recorded on the operation is used as the user for the
					// resend.
					String 	 usuario = operPend4Refol.getOpeCertFirmante();
					// The comparison is exact, so an operation type that only starts with
					// "MANTOCRT" but matches neither literal falls through and the method returns
					// 0.
					if(operPend4Refol.getOpeTipo().equals("MANTOCRTNVL")){
						result = certBean.EnviaMensajeMantoNivel(certificado, nivel, usuario, operPend4Refol);
					}
					else if(operPend4Refol.getOpeTipo().equals("MANTOCRT")) {
						result = certBean.EnviaMensajeMantoCrt(certificado, nivel, usuario, operPend4Refol);
					}
				}
			}
			// Still 0 when the certificate or its level is missing, so callers cannot tell "not
			// found" from an unmatched type.
			return result;
        }
		catch (Exception e){			
			Utils.log("[REFOLIACION].ActualizaMantoCRT4Refoliacion() ** Error **", 2, e);
			// Any failure is logged with the refoliation tag and rethrown as EJBException, so the
			// caller's transaction sees a system exception.
			throw new EJBException(e);
		}finally{	
	        try {
	            // Closes the JNDI context opened in the try block.
	            ctx.close();
	        } catch (NamingException ne) {
	        	Utils.log("[REFOLIACION].ActualizaMantoCRT4Refoliacion() ** Error cerrando contexto **");
	        }	
		}	
	}
	
	
	/**
	 * Builds and sends a reserved-balance change request and records it in the bitácora. Results:
	 * 3 when the user is not in the daemon's user cache, 1 when the cached certificate is not
	 * registered for the institution, 4 on any exception, and otherwise 0. That includes the
	 * branch where the signer's certificate index is missing, which writes an error entry but
	 * still returns 0.
	 */
	private	byte ActualizaSaldoRes(SaldoValue value, String usuario, Map datosGrales, OperacionesValue operPend4Refol){
		Context ctx = null;
		CambiaReservadoValue v = null;
		BitacoraValue bitacora;
		
		try {

			ctx = Utils.getContexto();
			// The institution detail must be present in datosGrales; a missing entry fails at the
			// first use below and ends in the exception branch with result 4.
			InstitucionValue institucion = (InstitucionValue)datosGrales.get("DETALLE_INSTITUCION");
			
			// Recuperar ServiciosTuxedoLocal
			ServiciosTuxedoLocalHome home = (ServiciosTuxedoLocalHome) ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
			// A ServiciosTuxedo local instance is created per call from the context closed in the
			// finally block.
			ServiciosTuxedoLocal local = (ServiciosTuxedoLocal) home.create();

			v = new CambiaReservadoValue();
			
			// The module id from SPEIProperties is narrowed to short; values outside the short
			// range would wrap.
			v.setModuloId(new Short((short) SPEIProperties.getModuloEnFEC()));				
			v.setSrcName("ENV_CAMBIARES");
			// Date and time are sent as formatted strings, "dd/MM/yyyy" and "HH:mm:ss", not as the
			// integers used elsewhere in this bean.
			v.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));
			v.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));

			//obtener el  folio para el mensaje de cambio de saldo
			v.setFolioSolicitud(new Foliador().obtenFolio(new Integer(SPEIConstants.FOLIO_PAQUETE)));
			// The institution index is narrowed from Integer to short for the message field.
			v.setIndInstOrdenante(new Short((short) institucion.getInsIndice().intValue()));

			// Ordering institution and own institution are both set to the same key, since the
			// request concerns the institution's own balance.
			v.setCveInstOrdenante(institucion.getInsClave());
			v.setCveOwnInst(institucion.getInsClave());
			
			//obtener el certificado desde el cache
			Map usuariosinfoMap = DaemonManager.getCacheUsuarios();

			// Returns before anything is written to the bitácora.
			if(!usuariosinfoMap.containsKey(usuario))
				return 3;

			Map usuInfoMap = (Map) usuariosinfoMap.get(usuario);
			String numSerieCertFirm = (String)usuInfoMap.get("CACHE_CERT_NOSERIE");
			String certPassw = (String) usuInfoMap.get("CERT_PASSW");

			//verificar certificado
			CertificadoValue certFirm = null;
			// The certificate must belong to this institution. An unknown serie returns 1, with no
			// bitácora entry.
			certFirm = _certBean.ConsultaDetalleCertificado(numSerieCertFirm, institucion.getInsClave());
			if(certFirm==null || certFirm.getCerSerie()==null)
				return 1;   //No verificado

			// The cached password goes into the CerClave field of the request.
			v.setCerClave(certPassw);
			v.setNumSerieCert(numSerieCertFirm);
			v.setUsuario(usuario);
			
			//ObtenIndiceCertificadoFirmante
			PaquetesDAO daoPaquetes = new PaquetesDAO();
			Utils.log("Usuario que envia el cambio de saldo:" + usuario);
			// Looks up the index of the signer's certificate for this institution and user; null
			// or a negative value routes to the error branch.
			Short certificado = daoPaquetes.ObtenIndiceCertificadoFirmante(institucion.getInsClave(), usuario);	
				
			if(certificado != null && certificado.intValue() >=0) {
				v.setIndCertFirm(certificado);
				// The reserved balance is rounded with Utiles.RedondeaDouble before it is sent and
				// before it is copied into the bitácora amount.
				v.setSaldoReservado(Utiles.RedondeaDouble(value.getSiSalRes()));

				// Sends the request; operPend4Refol is null on the command path and carries the
				// pending operation on the refoliation path.
				local.cambiaReservado(v, operPend4Refol);

				//alta en bitacora
				bitacora = new BitacoraValue();
				// Success entry with state "0"; the request folio is stored both as the request
				// folio and, as a string, as the action key.
				bitacora.setBitAccion("Cambio Saldo Res.");
				bitacora.setBitEstado("0");
				bitacora.setBitUsuario(usuario);
				bitacora.setBitFolioSol(v.getFolioSolicitud());
				bitacora.setBitCertifFirma(v.getNumSerieCert());
				bitacora.setBitMonto(v.getSaldoReservado());
				bitacora.setBitClaveAc(v.getFolioSolicitud().toString());
				
				InsertaBitacora(bitacora);						
				Utils.log("Mensaje de cambio de saldo reservado ha sido enviado.");
			} else {
				//alta en bitacora
				bitacora = new BitacoraValue();
				// No request is sent here, and SaldoReservado was never set on v in this branch,
				// so the bitácora amount is whatever the value holds by default.
				bitacora.setBitAccion("Cambio Saldo R. Err.");
				bitacora.setBitDescError("El mensaje de cambio de saldo reservado no se envio, no se encontr\u00f3 el indice de certificado");
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario(usuario);
				bitacora.setBitFolioSol(v.getFolioSolicitud());
				bitacora.setBitCertifFirma(v.getNumSerieCert());
				bitacora.setBitMonto(v.getSaldoReservado());
				bitacora.setBitClaveAc(v.getFolioSolicitud().toString());
				
				// After this entry the method still falls through to return 0.
				InsertaBitacora(bitacora);
				Utils.log("El mensaje de cambio de saldo reservado no se envio, no se encontr\u00f3 el indice de certificado");
			}
			
		} catch (Exception e) {
			//alta en bitacora
			bitacora = new BitacoraValue();
			bitacora.setBitAccion("Cambio Saldo R. Err.");
			bitacora.setBitDescError("El mensaje de cambio de saldo reservado no se envio, error Durante el Proceso");
			bitacora.setBitEstado("Er");
			bitacora.setBitUsuario(usuario);
			if(v != null){
				bitacora.setBitFolioSol(v.getFolioSolicitud());
				bitacora.setBitCertifFirma(v.getNumSerieCert());
				if(v.getFolioSolicitud() != null)
					bitacora.setBitClaveAc(v.getFolioSolicitud().toString());
				bitacora.setBitMonto(v.getSaldoReservado());	
			}
			
			InsertaBitacora(bitacora);
			
			Utils.log("InstitucionFacade.ActualizaSaldoRes() ERRROR", 2, e);

			// Code 4 is returned after the error entry; the exception itself is not propagated.
			return 4;
        } finally {
			// Runs on every exit, including the early returns 3 and 1, so the context opened at
			// the start is always closed when it was obtained.
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("InstitucionFacade.ActualizaSaldoRes() Error cerrando contexto");
				}
			}
		}
		// Reached from both the sent branch and the missing-index branch.
		return 0;
	}


	/**
	 * Copies only the initial and reserved balances into a fresh value before the update, so the
	 * other fields of the caller's value are not passed; unlike ActualizaSaldoLocal, no SaldosJN
	 * snapshot is written and usuario is not used.
	 */
	public boolean ActualizaSaldo(SaldoValue value, String usuario){
		//significa que solo se actualiza saldos iniciales y reservado
		boolean	res = false;
		try{			
			SaldosDAO dao = new SaldosDAO();

			SaldoValue newValue = new SaldoValue();
			newValue.setSiSalIni(value.getSiSalIni());
			newValue.setSiSalRes(value.getSiSalRes());
			
			res = dao.ActualizaSesionInstitucion(newValue);
			return res;			
		} 
		catch (Exception e){			
			throw new EJBException(e);
		}
	}

	
	/**
	 * Read-modify-write: loads the stored institution row, replaces only the reception state with
	 * the caller's value and writes the row back, so all other columns keep their stored values.
	 */
	public boolean ActualizaEstadoRec(InstitucionValue value, String usuario){
		boolean	resultado = false;
		Context ctx = null;
		try{
			ctx = Utils.getContexto();
			InstitucionesDAO instDao = new InstitucionesDAO();
			InstitucionValue detalleInst = new InstitucionValue();
			// The empty InstitucionValue created above is replaced by the DAO result; a missing
			// institution fails on the next line and the method returns false.
			detalleInst = instDao.ConsultaDetalleInstitucion(value.getInsClave());
			detalleInst.setInsEdoRecep(value.getInsEdoRecep());
			resultado = instDao.ActualizaInstitucion(detalleInst);
			return resultado;
		}
		catch (Exception e){
			Utils.log("Error en InstitucionFacadeBean::ActualizaEstadoRec", 2, e);
			return false;
		}
		finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("InstitucionFacade.ActualizaEstadoRec() Error cerrando contexto");
				}
			}
		}
	}

	
	/**
	 * Applies a charges message. Three parallel lists give, per position, an order folio, its
	 * package number and its institution. Packages are looked up only when the package or
	 * institution changes from the previous position. Topology "T" packages resolve each folio
	 * through a per-institution cache, while "V" packages have all their orders marked once. The
	 * operation is then stored with the cumulative partition amount, and only when the message
	 * affects balances are the totals checked and the local balances overwritten.
	 */
	public boolean AplicaCargos(CargosTuxedoValue value, String usuario, Map generalInfo){
		// Set to false when an order cannot be updated or found in the V branch, or an update
		// fails in the T branch; when false, the balances are not updated in the final step.
		boolean resultado = true;
		BitacoraValue bitacora = null;
		try{			
			OperacionesDAO OperDao = new OperacionesDAO();
			OperacionesValue valueOp = new OperacionesValue();
			PaquetesDAO paqDao = new PaquetesDAO();
			OrdenesPaquetesDAO ordPaqDao = new OrdenesPaquetesDAO();
			OrdenesPagoValue orden = new OrdenesPagoValue();
			SaldoValue saldos = new SaldoValue();
			Context ctx = null;
			Integer numIns = null;
			
			Integer numPaq = null;      // paquete
			// cargosTot sums the order amounts of this message only; cargosTot2 adds the amount
			// already stored for earlier partitions.
			double cargosTot = 0;
			double cargosTot2 = 0;
			boolean res = false;
				
			// The server folio is used both as the operation folio and as the server folio field,
			// and the message date and time fill both the local and server columns.
			valueOp.setOpeFolio(value.getFolioServ());
			valueOp.setOpeTipoMen("R");
			valueOp.setOpeFecha(value.getFecha());
			valueOp.setOpeFechaServidor(value.getFecha());
			valueOp.setOpeHora(value.getHora());
			valueOp.setOpeHoraServidor(value.getHora());
			valueOp.setOpeFechaOpe(value.getFechaOper());
			valueOp.setOpeTipo("CARGOS");
			valueOp.setOpeFolioServ(value.getFolioServ());
			valueOp.setOpeAfectaSal(value.getAfectaSaldo());
			valueOp.setOpeParticion(value.getParticion());

			ArrayList folios = value.getFoliosPagos();
			ArrayList paqList = value.getNumPaqPagos();
			ArrayList insClaves = value.getInstClaves();
			
			Integer PaqClave = null;
			String topologia = null;
			Integer instActual = null;
			Integer paqActual = null;
			PaqueteValue paqueteValue = null;
			Map ordenesPaqMap = null;
			boolean procesarOdpsConsecutivas = false;
			
			// The three lists must have equal length; on a mismatch no order is processed and an
			// error entry is written, but the method still records the operation and, for the
			// balance-affecting message, compares totals.
			if(!(folios.size() == paqList.size() && insClaves.size() == paqList.size())) {
				Utils.log("[CARGOS] ++ EL TAMANO DE LOS ARREGLOS NO CORRESPONDE ++", 3);
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Cargos Err.");
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("Cargos Recibidos, EL TAMANO DE LOS ARREGLOS NO CORRESPONDEN, Fol Serv.:" + value.getFolioServ());
				cargosBitacora(bitacora, value, usuario);				
			}else{
				Utils.log("[CARGOS] NUMERO DE ORDENES A PROCESAR " + folios.size(), 3);

				//Cache de ordenes por paquete, agrupado por institucion
				Map cacheOrdPaq = new HashMap();
				// cacheInstituciones maps an institution key to a position in cacheLisInstPaqs,
				// whose element maps package number to that package's orders map; e.g.
				// institutions 40 then 12 get positions 0 and 1.
				Map cacheInstituciones = new HashMap();
				Vector cacheLisInstPaqs = new Vector();
				int posRepositorio = 0;
				int IdTmpInst;
				
				// Positions are processed in list order, so grouping consecutive folios by package
				// keeps the number of package lookups low.
				for( int indice = 0; indice < folios.size(); indice++){
					numPaq = (Integer)paqList.get(indice);
					Short numFolio = (Short)folios.get(indice);
					numIns = (Integer)insClaves.get(indice);
					
					// Package work runs on the first position (paqActual null, which
					// short-circuits before instActual is read) and whenever package or
					// institution changes; e.g. (paq 7, ins 40), (7, 40), (8, 40) triggers it at
					// positions 0 and 2 only.
					if (paqActual==null || !paqActual.equals(numPaq) || !instActual.equals(numIns)) {
						Utils.log("\n ---------- \n[CARGOS] LOCALIZAR PAQUETE (paq_folio)  " + numPaq, 1);
						// Cleared so a cache left over from the previous institution is never used
						// for this one.
						cacheOrdPaq = null;

						Utils.log("[CARGOS] >>  \u00bfInstitucion " + numIns + " en Cache?  cacheInstituciones: " + cacheInstituciones.toString());
						if (cacheInstituciones.containsKey(numIns)) {
							IdTmpInst= ((Integer)cacheInstituciones.get(numIns)).intValue(); 
							cacheOrdPaq = (Map) cacheLisInstPaqs.get(IdTmpInst); 
							Utils.log("[CARGOS] >>  Institucion " + numIns + " en Cache. cacheOrdPaq:" + cacheOrdPaq.toString());
						}
						
						// Only "T" packages are ever cached, so a cache hit is enough to set the
						// topology without querying the package.
						if(cacheOrdPaq!=null && cacheOrdPaq.containsKey(numPaq)){
							topologia = "T";
							Utils.log("[CARGOS] >> ######  La institucion SI esta en cache (TOPO-T)  numPaq:" + numPaq +" numIns:" + numIns);
						}else{
							Utils.log("[CARGOS] >> ######  La institucion NO esta en cache  numPaq:" + numPaq +" numIns:" + numIns);
							
							// On a cache miss the package key is looked up as a sent ("E") package
							// for the operation date; its data decides the topology, and a package
							// not already in "LQ" is moved to "LQ".
							PaqClave = paqDao.ObtenLlave(numPaq, numIns, value.getFechaOper(), "E");
							//Validar el estado del paquete
							paqueteValue = paqDao.ConsultaDatosPaquete(PaqClave);
							Utils.log("[CARGOS]  DATOSPAQUETE = " + paqueteValue, 3);
							Utils.log("[CARGOS]  PaqClave=  " + PaqClave);
							if(!"LQ".equals(paqueteValue.getPaqEstado())){
								res = paqDao.ActualizaEdoPaqByPk(PaqClave, numPaq, numIns, "E", 
																 value.getFechaOper(), "LQ");
							}
							// The stored topology drives the branches below; only "T" and "V" lead
							// to order processing.
							topologia = paqueteValue.getPaqTopologia();
						}
						
						// For "T" the orders map comes from the cache or is loaded once and
						// cached, so later folios of the same package resolve without another
						// query.
						if( "T".equals(topologia)){
							if (cacheOrdPaq!=null && cacheOrdPaq.containsKey(numPaq)){
								ordenesPaqMap = (Map) cacheOrdPaq.get(numPaq);
							}else{
								PaqClave = paqDao.ObtenLlave(numPaq, numIns, value.getFechaOper(), "E");
								ordenesPaqMap = ordPaqDao.ConsultaOrdenesPorPaquetexCache(PaqClave, "E", 
																						value.getFechaOper(), numIns);
								// A new institution gets the next free position, equal to the
								// current vector size, before its first package is stored.
								if (cacheOrdPaq==null){
									posRepositorio = cacheLisInstPaqs.size();
									cacheInstituciones.put(numIns, new Integer(posRepositorio));
									cacheOrdPaq = new HashMap();
									cacheLisInstPaqs.add(posRepositorio, cacheOrdPaq);
									Utils.log("[CARGOS] >> Agregar Intitucion " + numIns + " a Cache. posRepositorio:" + posRepositorio);
								}		
								cacheOrdPaq.put(numPaq, ordenesPaqMap);
								Utils.log("[CARGOS] >> Agregar NumPaq:" + numPaq + " a repositorio de Paquetes para Intitucion:" + numIns);
							}							
						}else{
							// Any topology other than "T" marks the package for a single pass over
							// all its orders below.
							procesarOdpsConsecutivas = true;
						}
						// Records the current package and institution so the next position can
						// detect a change.
						res = true;
						paqActual = numPaq;
						instActual = numIns;
					}

					// Topologia V: procesar una sola vez las ODPs del paquete
					if(topologia.equals("V") && procesarOdpsConsecutivas && res){
						procesarOdpsConsecutivas = false;
						//Buscar las ordenes del paquete
						OrdPaqValue[] ordenes = _paquete.BuscaOrdenesXPaq(PaqClave, usuario);
						Utils.log("[CARGOS] TOPO-V paq_clave= " + PaqClave + "   No.ODPs = "+ (ordenes != null ? ordenes.length : 0), 1);
						if(ordenes!=null){
							OrdenesPagoValue ordenV = null;
							for(int i =0; i<ordenes.length; i++){
								//Buscar cada orden
								ordenV = _ordenPago.ConsultaDetalleOrden(ordenes[i].getOpClave());
								Utils.log("[CARGOS] " + i + " ... op_clave="+(ordenV != null ? ordenV.getOpClave() : null)+"   op_folio="+(ordenV != null ? ordenV.getOpFolio() : null), 3);

								if(ordenV != null){
									//actualiza orden(LQ)
									cargosTot += ordenV.getOpMonto();
									ordenV.setOpEstado("LQ");
									ordenV.setOpFolioServidor(value.getFolioServ());
									
									// The update value carries the keys and changed fields only;
									// the full order read above is passed as the second argument.
									OrdenesPagoValue ordenActualizar = new OrdenesPagoValue();
									ordenActualizar.setOpClave(ordenV.getOpClave());
									ordenActualizar.setOpFolio(ordenV.getOpFolio());
									ordenActualizar.setOpEstado(ordenV.getOpEstado());
									ordenActualizar.setOpFolioServidor(ordenV.getOpFolioServidor());
									// Local settlement time as an HHmmss integer, and the message
									// time as the second settlement time.
									ordenActualizar.setOpHoraLiqSist(new Integer(Utiles.FechaActual("HHmmss")));
									ordenActualizar.setOpHoraLiqBm(value.getHora());

									// A failed update writes an error entry and sets resultado to
									// false, which later blocks the balance update.
									if(!_ordenPago.ActualizaOrden(ordenActualizar, ordenV, usuario, generalInfo)) {
										Utils.log("[CARGOS] No se pudo actualizar la orden :" + ordenes[i].getOpClave() + " paq_clave= " + PaqClave, 2);					
										bitacora = new BitacoraValue();
										bitacora.setBitAccion("Cargos Err.");
										bitacora.setBitEstado("ER");
										bitacora.setBitDescError("Cargos Recibidos, No se pudo actualizar la orden, Folio ODP: " + ordenActualizar.getOpFolio());
										cargosBitacora(bitacora, value, usuario);
										resultado = false;
									}else{
										//Si el tipo de operación es devolución actualizar la que le dio origen 
										if ( ordenV.getTpClave().intValue()==0 ){
											//Actualizar orden original que fue Recibida a Devuelta
											OrdenesPagoValue ordenOrigenDev = _ordenPago.actualizarOrdenOriginalRecibida_ComoDevuelta(ordenV.getOpConceptoPago(), generalInfo);
											if (ordenOrigenDev!=null){
												Utils.log("[CARGOS-V] - Orden original Devuelta", 2);
											} else{
												Utils.log("[CARGOS-V] - Orden original NO Devuelta", 2);
												bitacora = new BitacoraValue();
												bitacora.setBitAccion("Cargos Err.");
												bitacora.setBitEstado("ER");
												bitacora.setBitDescError("Cargos Recibidos, No se pudo actualizar la orden Orden original NO Devuelta, Clave Ras. ODP: " + ordenV.getOpCveRastreo());
												cargosBitacora(bitacora, value, usuario);
												resultado = false;
											}
										}
									}
								} else {									
									// A key from the package with no order detail is logged,
									// recorded and also sets resultado to false.
									Utils.log("[CARGOS] No se pudo encontrar la orden :" + ordenes[i].getOpClave() + " paq_clave= " + PaqClave, 2);					
									bitacora = new BitacoraValue();
									bitacora.setBitAccion("Cargos Err.");
									bitacora.setBitEstado("ER");
									bitacora.setBitDescError("Cargos Recibidos,  No se pudo encontrar la orden, Folio ODP: " + ordenes[i].getOpClave());
									cargosBitacora(bitacora, value, usuario);
									resultado = false;
								}
							}
						}
					} else if(topologia.equals("T") && res) {
					//Buscar la orden en la tabla de operaciones y cambiar el estado a LQ
						Utils.log("[CARGOS] TOPO-T paq_clave= " + PaqClave + "  op_folio=" + numFolio.intValue() + "   ordenesPaqMap = "+ordenesPaqMap, 3);
						
						// The message folio is widened from Short to Integer to match the keys of
						// the cached orders map; a null result means the folio is not in the
						// package.
						Integer opClaveCache = Utiles.obtenOpClaveDeCache(ordenesPaqMap,new Integer(numFolio.intValue()));
						Utils.log("[CARGOS] >> ... opClaveCache: "+opClaveCache);
						
						// A null key skips the query and goes straight to the not-found branch.
						orden = (opClaveCache==null)? null : _ordenPago.ConsultaDetalleOrdenSinPaquete(opClaveCache);
			
						if (orden != null) {
							// As in the V branch, the amount counts before the update result is
							// known.
							cargosTot += orden.getOpMonto();
							orden.setOpEstado("LQ");
							orden.setOpFolioServidor(value.getFolioServ());

							OrdenesPagoValue ordenActualizar = new OrdenesPagoValue();
												
							ordenActualizar.setOpClave(orden.getOpClave());
							ordenActualizar.setOpFolio(orden.getOpFolio());
							ordenActualizar.setOpEstado(orden.getOpEstado());
							ordenActualizar.setOpFolioServidor(orden.getOpFolioServidor());
							ordenActualizar.setOpHoraLiqSist(new Integer(Utiles.FechaActual("HHmmss")));
							ordenActualizar.setOpHoraLiqBm(value.getHora());

							// Same partial update as the V branch; failure sets resultado to
							// false.
							if(!_ordenPago.ActualizaOrden(ordenActualizar, orden, usuario, generalInfo)) {
								Utils.log("[CARGOS] ++ NO SE PUDO ACTUALIZAR LA ORDEN DE PAGO: " + orden.getOpFolio() + " paq_clave= " + PaqClave, 2);
								bitacora = new BitacoraValue();
								bitacora.setBitAccion("Cargos Err.");
								bitacora.setBitEstado("ER");
								bitacora.setBitDescError("Cargos Recibidos, No se pudo actualizar la orden, Folio ODP: "+ ordenActualizar.getOpFolio());
								cargosBitacora(bitacora, value, usuario);
								resultado = false;
							}else{
								//Si el tipo de operación es devolución actualizar el que le dio origen 
								if ( orden.getTpClave().intValue()==0 ){
									//Actualizar orden original que fue Recibida a Devuelta
									OrdenesPagoValue ordenOrigenDev = _ordenPago.actualizarOrdenOriginalRecibida_ComoDevuelta(orden.getOpConceptoPago(), generalInfo);
									if (ordenOrigenDev!=null){
										Utils.log("[CARGOS-T] - Orden original Devuelta", 3);
									} else{
										Utils.log("[CARGOS-T] - Orden original NO Devuelta", 3);
										bitacora = new BitacoraValue();
										bitacora.setBitAccion("Cargos Err.");
										bitacora.setBitEstado("ER");
										bitacora.setBitDescError("Cargos Recibidos, No se pudo actualizar la orden Orden original NO Devuelta, Clave Ras. ODP: " + orden.getOpCveRastreo());
										cargosBitacora(bitacora, value, usuario);
									}
								}
							}	
						} else {
							// A folio not found in a "T" package is recorded but leaves resultado
							// unchanged.
							Utils.log("[CARGOS] ++ LA ORDEN: " + numFolio + " NO SE ENCONTRO ++", 3);
							bitacora = new BitacoraValue();
							bitacora.setBitAccion("Cargos Err.");
							bitacora.setBitEstado("ER");
							bitacora.setBitDescError("Cargos Recibidos,  No se pudo encontrar la orden, Folio ODP: " + numFolio);
							cargosBitacora(bitacora, value, usuario);
						}
					}	
				}
			}

			Double cargosParciales;

			// Partition 0 stores this message's sum; a later partition adds the amount the DAO
			// reports for earlier parts, e.g. 100.00 already stored plus 50.00 now gives 150.00.
			if (valueOp.getOpeParticion().intValue() == 0) {
		        cargosParciales = new Double(cargosTot);	        
		        Utils.log("!!!!!!!!!!!! CLG  [CARGOS] Es el primer mensaje en la particion... El monto sera de " + cargosParciales);
		        valueOp.setOpeMonto(cargosParciales);
			} else { // no es el primer mensaje
				Utils.log("!!!!!!!!!!!! CLG  [CARGOS] Es la parte " + valueOp.getOpeParticion() + " del mensaje de CARGOS ");
				double monto = OperDao.ConsultaMontoParcial(valueOp);
				cargosTot2 = cargosTot;
				cargosTot2 += monto;		
				cargosParciales = new Double(cargosTot2);
				valueOp.setOpeMonto(cargosParciales);
			}
			String nombre = new String("CARGOS");
			
	        // insertar la operacion	
			if (!OperDao.InsertaOperacion(nombre, valueOp, valueOp.getOpeParticion())) {
		        	Utils.log("[CARGOS] ++ NO SE PUDO GUARDAR LA OPERACION ++", 2);
					res = false;
			}
			

			// aplicar en saldos SNR
			if (valueOp.getOpeAfectaSal().intValue() == 1) {
		        Utils.log("!!!!!!!!!!!! CLG  [CARGOS] Es el ultimo mensaje en la particion... Prcediendo a aplicar en SALDOS .......");
				Utils.log("!!!!!!!!!!!! CLG  [CARGOS] Indice del mensaje Particionado " + valueOp.getOpeParticion());
				
		        // From here cargosTot holds the cumulative amount of all partitions, which is what
		        // the message total is compared with.
		        cargosTot = cargosParciales.doubleValue();
				saldos = ConsultaSaldo();
				
				//Calcular Nuevo cargo
				double cargos = saldos.getSiCargos().doubleValue() + value.getMontoTotal();				
				//Calcular totales
		        double saldoTotalActual=saldos.getSiSalIni().doubleValue()+saldos.getSiSalRes().doubleValue();
		        // These totals are computed only for the log and take no part in the decisions
		        // below.
		        Utils.log("saldoTotalLocalActual(local):" + saldoTotalActual, 1);
		        double saldoTotalNuevo=saldoTotalActual-value.getMontoTotal();
		        Utils.log("saldoTotalLocalNuevo(local-cargosMsg):" + saldoTotalNuevo, 1);
		        double saldoTotalRecibido=value.getSaldo()+value.getSaldoRes();
		        Utils.log("saldoTotalRecibido(SRMsg + SNRMsg):" + saldoTotalRecibido , 1);
				
				//Comparar la suma de cargos parciales contra el total recibido
				Utils.log("[CARGOS] ++ Suma de cargos parciales: " + cargosTot);
		        // A mismatch between the message total and the cumulative sum records an error and
		        // throws, so the catch turns it into EJBException and the balances stay untouched.
		        if(!Utiles.ComparaDouble(value.getMontoTotal(), new Double(cargosTot))){
			        Utils.log("CARGOS Recibidos - Montos de los Cargos son diferentes .");
					Utils.log("[CARGOS] ++ SUMA DE CARGOS PARCIALES " + cargosTot + " <> CARGOS TOTALES RECIBIDOS " + value.getMontoTotal() + " ++", 2);					
					//alta en bitacora
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Cargos Err.");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Cargos Recibidos, SUMA DE CARGOS PARCIALES <> CARGOS TOTALES RECIBIDOS");
					cargosBitacora(bitacora, value, usuario);
					
					throw new Exception("[CARGOS] ++ SUMA DE CARGOS PARCIALES <> CARGOS TOTALES RECIBIDOS ++");
				}

				// Balances are updated only when every order in this message was handled without a
				// resultado-changing failure.
				if (resultado) {
					
					//alta en bitacora
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Cargos Recibidos");
					bitacora.setBitEstado("0");
					cargosBitacora(bitacora, value, usuario);

					//Log de Saldos Actuales para Cargos
					Utils.log("[CARGOS] LOCAL saldoNoReservado: " + saldos.getSiSalIni().doubleValue(), 3);
					Utils.log("[CARGOS] LOCAL saldoReservado: " + saldos.getSiSalRes().doubleValue(), 3);
					Utils.log("[CARGOS] MSG   saldoNoReservado: " + value.getSaldo().doubleValue(), 3);
					Utils.log("[CARGOS] MSG   saldoReservado: " + value.getSaldoRes().doubleValue(), 3);
					Utils.log("[CARGOS] MSG   TotalCargos: " + value.getMontoTotal().doubleValue(), 3);
					
					//Variaciones de saldoNoReservado y saldoReservado
					BigDecimal SiSalIni = new BigDecimal(saldos.getSiSalIni().toString());
					SiSalIni = SiSalIni.setScale(2, BigDecimal.ROUND_HALF_UP);
					BigDecimal SiSalRes = new BigDecimal(saldos.getSiSalRes().toString());
					SiSalRes = SiSalRes.setScale(2, BigDecimal.ROUND_HALF_UP);
					BigDecimal Saldo = new BigDecimal(value.getSaldo().toString());
					Saldo = Saldo.setScale(2, BigDecimal.ROUND_HALF_UP);
					BigDecimal SaldoRes = new BigDecimal(value.getSaldoRes().toString());
					SaldoRes = SaldoRes.setScale(2, BigDecimal.ROUND_HALF_UP);

					// Variations are absolute differences between stored and received balances,
					// e.g. stored 1000.00 and received 750.00 give 250.00.
					BigDecimal cargosSaldoNoReservado = SiSalIni.subtract(Saldo);
					BigDecimal cargosSaldoReservado = SiSalRes.subtract(SaldoRes);
					cargosSaldoNoReservado = cargosSaldoNoReservado.abs();
					cargosSaldoReservado = cargosSaldoReservado.abs();	
					Utils.log("[CARGO] VARIACION saldoNoReservado (BigDecimal): " + cargosSaldoNoReservado, 3);
					Utils.log("[CARGO] VARIACION saldoReservado   (BigDecimal): " + cargosSaldoReservado, 3);
					
					// The new charges total adds the message total, not the summed order amounts,
					// to the stored charges.
					double totalCargos = saldos.getSiCargos().doubleValue() + value.getMontoTotal();

					// The stored balances are replaced by the ones in the message; only the fields
					// set on this fresh value are passed to the update.
					saldos = new SaldoValue();

					saldos.setSiSalIni(value.getSaldo());
					saldos.setSiSalRes(value.getSaldoRes());
					saldos.setSiCargos(new Double(totalCargos));
					
					// Zero variations are left unset rather than stored as zero.
					if(cargosSaldoNoReservado.compareTo(SPEIConstants.BIGDECIMAL_ZERO)!=0)
						saldos.setSiCargosSalNoRes(cargosSaldoNoReservado);
					if(cargosSaldoReservado.compareTo(SPEIConstants.BIGDECIMAL_ZERO)!=0)
						saldos.setSiCargosSalRes(cargosSaldoReservado);
					
					// The update also writes the SaldosJN snapshot; its boolean becomes the method
					// result.
					resultado = this.ActualizaSaldoLocal(saldos, "SPEI");
					if (resultado) {
						Utils.log("[CARGOS] ++ SE ACTUALIZARON CARGOS Y SALDOS [" + "resultado=" + resultado + "] ++", 2);							
					} else {
						Utils.log("[CARGOS] ++ NO SE ACTUALIZARON CARGOS Y SALDOS [" + "resultado=" + resultado + "] ++", 2);							
					}
					
				} else {
					Utils.log("[CARGOS] ++ NO SE ACTUALIZARON CARGOS Y SALDOS ++", 2);							
				}															

			} else { 
				Utils.log("!!!!!!!!!!!! CLG  [CARGOS] NO SE APLICA SALDO, ES UN MENSAJE PARTICIONADO..... El indice de la particion es " + valueOp.getOpeParticion());
			}
			
		} catch (Exception e) {			
			Utils.log("InstitucionFacadeBean::AplicaCargos() ERROR", 2, e);
			throw new EJBException(e);
		}
		
		// Returned only when no exception occurred; the failure paths inside the loop report
		// through this flag.
		return resultado;		
	}



	
	/**
	 * Applies a credits message in two parts. The first covers "T" topology orders given as
	 * parallel folio, package and institution lists. The second covers "V" topology packages, each
	 * handed to the packages facade. Each part stores its own operation record, and when the
	 * message affects balances the local balances are overwritten with the ones received.
	 */
	public boolean AplicaAbonos(AbonosTuxedoValue value, String usuario,Map generalInfo){					   
		boolean resultado = true;
		Context ctx = null;
		BitacoraValue bitacora = null;
		
		try{			
			OperacionesDAO OperDao = new OperacionesDAO();
			OperacionesValue valueOp = new OperacionesValue();
			PaquetesDAO paqDao = new PaquetesDAO();
			OrdenesPagoValue orden = new OrdenesPagoValue();
			SaldoValue saldos = new SaldoValue();
			double AbonosT_Tot = 0;
			double AbonosV_Tot = 0;
			double AbonosT_Tot2 = 0;
			double AbonosV_Tot2 = 0;
			boolean res = false;
			long startTime = 0, finalTime = 0;
			
			// Opened here and closed in the finally block whatever the outcome.
			ctx = Utils.getContexto(); 
			
			//	Obtener ODPS en topologia T
			ArrayList folios = value.getFoliosPagos();
			ArrayList paqList = value.getNumFoliosPaq();
			ArrayList insClaves = value.getInstClaves();
			Integer instActual = null;
			Integer paqActual = null;
			
			// The T part runs only when folios and package lists are present, non-empty and of
			// equal length; otherwise it is skipped without an error entry.
			if(folios != null && paqList != null && folios.size() > 0 && 
				folios.size() == paqList.size() && insClaves.size() == paqList.size()) {
			    // One host-to-host connector is created per message, using the id configured in
			    // SPEIProperties.
			    Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
			    //Cache de ordenes por paquete, agrupado por institucion
			    Map cacheOrdPaq = new HashMap();
				Map cacheInstituciones = new HashMap();
				Vector cacheLisInstPaqs = new Vector();
				
				OrdenesPaquetesDAO ordPaqDao = new OrdenesPaquetesDAO();
				Map ordenesPaqMap = null;
				int posRepositorio = 0;
				int IdTmpInst ;
				
				Integer numPaq ; // paquete				
				Integer paqClaveActual = null;	
				Integer numIns;
				
				startTime = System.currentTimeMillis();
				//Iterar por las operaciones de ODP cuya topologia es T
				for(int indice = 0; indice < folios.size(); indice++){
					numPaq = (Integer)paqList.get(indice);
					Short numFolio = (Short)folios.get(indice);
					
					numIns = (Integer)insClaves.get(indice);
					
					// Same change detection as in AplicaCargos: the first position and any change
					// of package or institution load or reuse the package's orders map.
					if (paqActual==null||!paqActual.equals(numPaq)||!instActual.equals(numIns)) {
						cacheOrdPaq = null;
	
						if (cacheInstituciones.containsKey(numIns)) {
							IdTmpInst= ((Integer)cacheInstituciones.get(numIns)).intValue(); 
							cacheOrdPaq = (Map) cacheLisInstPaqs.get(IdTmpInst); 
						}
	
						// A cached package needs no state change because it was moved to "LQ" when
						// it was first loaded in this call.
						if(cacheOrdPaq!=null && cacheOrdPaq.containsKey(numPaq)){
							ordenesPaqMap = (Map) cacheOrdPaq.get(numPaq);
							res = true;
							paqActual = numPaq;
							instActual = numIns;
						}else {
							Utils.log("[ABONOS] >> paquetes topolog\u00eda T   paq_folio: " + numPaq);
							// On a miss the key is looked up as a received ("R") package and the
							// package is set to "LQ" without first checking its state, unlike the
							// charges path.
							paqClaveActual = paqDao.ObtenLlave(numPaq, numIns, value.getFechaOper(), "R");
							//Actualizar el estado del paquete (LQ)
							res = paqDao.ActualizaEdoPaqByPk(paqClaveActual, numPaq, numIns, "R", 
															value.getFechaOper(), "LQ");
							//Buscar las ordenes del paquete
							ordenesPaqMap = ordPaqDao.ConsultaOrdenesPorPaquetexCache(paqClaveActual, "R", 
																						value.getFechaOper(), numIns);
							paqActual = numPaq;
							instActual = numIns;
							if (cacheOrdPaq==null){
								posRepositorio = cacheLisInstPaqs.size();
								cacheInstituciones.put(numIns, new Integer(posRepositorio));
								cacheOrdPaq = new HashMap();
								cacheLisInstPaqs.add(posRepositorio, cacheOrdPaq);
							}
							cacheOrdPaq.put(numPaq, ordenesPaqMap);
							Utils.log("[ABONOS] >> Agregar NumPaq:" + numPaq + 
									" a repositorio de Paquetes para " + "Intitucion:" + numIns
									+ "  OrdenesDelNumPaq:" + ordenesPaqMap);
						}
					}
					
					Utils.log("[ABONOS] >> ... Topologia-T   op_folio: "+numFolio);
					// The folio is widened to Integer to match the cached orders map; null means
					// the folio is not in the package.
					Integer opClaveCache = Utiles.obtenOpClaveDeCache(ordenesPaqMap,
							new Integer(numFolio.intValue()));
					
					orden = (opClaveCache==null)? null : _ordenPago.ConsultaDetalleOrdenSinPaquete(opClaveCache);
					
					// The amount counts towards the T total whether or not the update succeeds.
					if (orden != null) {
						AbonosT_Tot += orden.getOpMonto();
						
						//actualiza el estado (LQ)
						OrdenesPagoValue ordenActualiza = new OrdenesPagoValue();
						ordenActualiza.setOpClave(orden.getOpClave());
						ordenActualiza.setOpFolio(orden.getOpFolio());
						ordenActualiza.setOpEstado("LQ");
						ordenActualiza.setOpFolioServidor(value.getFolioServ());

						// The message time fills capture time and the second settlement time;
						// local time fills the system settlement time.
						ordenActualiza.setOpHoraCap(value.getHora());
						ordenActualiza.setOpHoraLiqSist(new Integer(Utiles.FechaActual("HHmmss")));	
						ordenActualiza.setOpHoraLiqBm(value.getHora());

						//Establecer cargo/abono antes de actualizar orden.
						conectorH2H.abonoHost(orden, null, (byte) 6);

						ordenActualiza.setOpCargoAbono(orden.getOpCargoAbono());
						
						// A failed update writes an error entry and makes the method return false.
						if(!_ordenPago.ActualizaOrden(ordenActualiza, orden, usuario, generalInfo)) {
							Utils.log("[ABONOS] >> NO SE ACTUALIZO LA ORDEN DE PAGO:"+ 
									ordenActualiza.getOpFolio());
							bitacora = new BitacoraValue();
							bitacora.setBitAccion("Abonos Error");
							bitacora.setBitEstado("ER");
							bitacora.setBitDescError("Abonos Recibidos - No Se Actualizo la Orden de Pago, Folio: " + ordenActualiza.getOpFolio());
							abonosBitacora(bitacora, value, usuario);						
							resultado = false;
						} 
						else {
							//Si es una devolucion, actualizar la orden original
							if(orden.getTpClave().intValue() == 0){
								OrdenesPagoValue ordenOriginal = _ordenPago.actualizarOrdenXDevolver("E", value.getFechaOper(), 
																								orden.getOpCveRastreo(), numIns, generalInfo, 
																								orden.getCdClave(), null);
								conectorH2H.abonoHost(orden, ordenOriginal, (byte) 5);
							}
						}
					}else {
						// A folio without an order is recorded but leaves resultado unchanged.
						Utils.log("[ABONOS] >> ORDEN NO ENCONTRADA: "+numFolio);						
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Abonos Error");
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("Abonos Recibidos - ORDEN NO ENCONTRADA, Folio: " + numFolio);
						abonosBitacora(bitacora, value, usuario);												
					}
				}
				finalTime = System.currentTimeMillis();
				Utils.log("[ABONOS] >> ------ PROCESS-TIME: " +
							(finalTime - startTime) + " MiliSegundos. ----- <<");
				
				//insertar la operacion
				valueOp.setOpeFolio(value.getFolioServ());
				valueOp.setOpeTipoMen("R");
				valueOp.setOpeFecha(value.getFecha());
				valueOp.setOpeFechaServidor(value.getFecha());
				valueOp.setOpeHora(value.getHora());
				valueOp.setOpeHoraServidor(value.getHora());
				valueOp.setOpeFechaOpe(value.getFechaOper());				
				valueOp.setOpeTipo("ABONOS");
				valueOp.setOpeFolioServ(value.getFolioServ());
				valueOp.setOpeAfectaSal(value.getAfectaSaldo());
				valueOp.setOpeParticion(value.getParticion());

				Double abonosParciales;			
				// Partition 0 stores this message's T sum; later partitions add the amount the DAO
				// reports for earlier parts.
				if (valueOp.getOpeParticion().intValue() == 0) {
					abonosParciales = new Double(AbonosT_Tot);	        
					valueOp.setOpeMonto(abonosParciales);
				} else { // no es el primer mensaje
					Utils.log("!!!!!!!!!!!! CLG  [ABONOS] Es la parte " + valueOp.getOpeParticion() + " del mensaje de ABONOS ");
					double monto = OperDao.ConsultaMontoParcial(valueOp);
					AbonosT_Tot2 = AbonosT_Tot;
					AbonosT_Tot2 += monto;
					abonosParciales = new Double(AbonosT_Tot2);
					valueOp.setOpeMonto(abonosParciales);
				}								
				
				String nombre = new String("ABONOS");				 
					
				//Guardar operacion indicando la particion
				if (!OperDao.InsertaOperacion(nombre, valueOp, valueOp.getOpeParticion())){			        
					Utils.log("[ABONOS] >> LA OPERACION DE ABONOS NO SE PUDO REGISTRAR >>");
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Abonos Error");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Abonos Recibidos - La operacion del Abono no se registro en operaciones, Folio: " + valueOp.getOpeFolio());
					abonosBitacora(bitacora, value, usuario);
					resultado = false;
				}
				//Acumular abonos parciales.	
				if (valueOp.getOpeAfectaSal().intValue() == 1){
					AbonosT_Tot = abonosParciales;
					Utils.log("[ABONOS] >> Total de abonos sumados(T): " + AbonosT_Tot);					
					Utils.log("[ABONOS] >> Total de abonos recibidos(T):" + value.getMontoTotalAbonosT().doubleValue());

					//Comparacion de abonos topologia T
					if(!Utiles.ComparaDouble(new Double(AbonosT_Tot),value.getMontoTotalAbonosT())){							
			        	Utils.log("[ABONOS] SUMA DE ABONOS PARCIALES T <> ABONOS RECIBIDOS T");

						Utils.log("Abonos Recibidos - Montos de los Abonos son diferentes a los Montos de las"+ "Ordenes.");
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Abonos Error");
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("Abonos Recibidos - Montos de los Abonos son diferentes a los Montos de las"+ "Ordenes.");
						abonosBitacora(bitacora, value, usuario);
						resultado = false;
					}
				}
			}
				
			//	Obtener ODPS en topologia V
			ArrayList paqOrdenesTV = value.getOrdenesV();
			RecibeIntPagosValue paqueteTV = null;
			// getOrdenesV must not return null; an empty list skips the V part with only a log
			// line.
			if(!paqOrdenesTV.isEmpty()) {				
				Utils.log("[ABONOS] >> paquetes de ordenes en topolog\u00eda V  #Paquetes: " + paqOrdenesTV.size());
				// posActValMulti is passed from one RecibeIntPagos call to the next, each call
				// receiving the previous return value; iOcurrenciaActual is the count of orders of
				// earlier packages.
				int posActValMulti = 0;
				double SumaMontosTV = 0;
				int iOcurrenciaActual = 0;

				for(int index=0; index<paqOrdenesTV.size(); index++){
					paqueteTV = (RecibeIntPagosValue)paqOrdenesTV.get(index);
					Utils.log("[ABONOS] >> " + index + "...  paqueteTV.getFolioPaq(): " + paqueteTV.getFolioPaq());
					// Each package gets its position in the list as its index before it is
					// processed.
					paqueteTV.setIndice(new Integer(index));
					posActValMulti = _paquete.RecibeIntPagos(paqueteTV, "SPEI", posActValMulti,  generalInfo);
					Double[] montosTV = paqueteTV.getMontos();
					
			        int numeroPagos = paqueteTV.getNumOrdPago();
			        int j;
					for ( j=0; j<numeroPagos; j++){
				    	// Amounts are read at an offset equal to the orders of the earlier
				    	// packages: with 3 orders in the first package and 2 in the second, the
				    	// second package's montos array is read at positions 3 and 4.
				    	SumaMontosTV += montosTV[j+iOcurrenciaActual];
				    }
					// After the inner loop j equals numeroPagos, so the offset grows by the order
					// count of this package.
					iOcurrenciaActual += j;
				}

				//insertar la operacion
				valueOp.setOpeFolio(value.getFolioServ());
				valueOp.setOpeTipoMen("R");
				valueOp.setOpeFecha(value.getFecha());
				valueOp.setOpeFechaServidor(value.getFecha());
				valueOp.setOpeHora(value.getHora());
				valueOp.setOpeHoraServidor(value.getHora());
				valueOp.setOpeFechaOpe(value.getFechaOper());				
				valueOp.setOpeTipo("ABONOS");
				valueOp.setOpeFolioServ(value.getFolioServ());
				valueOp.setOpeAfectaSal(value.getAfectaSaldo());
				valueOp.setOpeParticion(value.getParticion());

				Double abonosParciales;			
				// Same partition rule as the T part, applied to the V sum.
				if (valueOp.getOpeParticion().intValue() == 0) {
					abonosParciales = new Double(SumaMontosTV);	        
					valueOp.setOpeMonto(abonosParciales);
				} else { // no es el primer mensaje
					Utils.log("!!!!!!!!!!!! CLG  [ABONOS] Es la parte " + valueOp.getOpeParticion() + " del mensaje de ABONOS TV");
					double monto = OperDao.ConsultaMontoParcial(valueOp);
					AbonosV_Tot2 = SumaMontosTV;
					AbonosV_Tot2 += monto;
					abonosParciales = new Double(AbonosV_Tot2);
					valueOp.setOpeMonto(abonosParciales);
				}						
				
				String nombre = new String("ABONOS");				 
				
				//Guardar operacion indicando la particion
				if (!OperDao.InsertaOperacion(nombre, valueOp, valueOp.getOpeParticion())){			        
					Utils.log("[ABONOS] >> LA OPERACION DE ABONOS NO SE PUDO REGISTRAR >>");
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Abonos Error");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Abonos Recibidos - La operacion del Abono no se registro en operaciones, Folio: " + valueOp.getOpeFolio());
					abonosBitacora(bitacora, value, usuario);
					resultado = false;
				}
				//Comparacion de abonos topologia V  
				if (valueOp.getOpeAfectaSal().intValue() == 1){
					SumaMontosTV = abonosParciales;
					Utils.log("[ABONOS] >> Total de abonos sumados(T): " + SumaMontosTV);					
					Utils.log("[ABONOS] >> Total de abonos recibidos(T):" + value.getMontoTotalAbonosV().doubleValue());
					if(!Utiles.ComparaDouble(new Double(SumaMontosTV), value.getMontoTotalAbonosV())){							
						Utils.log("[ABONOS] >> SUMA DE MONTOS V DIFERENTES >>");
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Abonos Error");
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("Abonos Recibidos - SUMA DE MONTOS V DIFERENTES, Folio: " + value.getFolioServ());
						abonosBitacora(bitacora, value, usuario);	
					}else{
						Utils.log("Abonos Recibidos - Montos de los Abonos TV son iguales. ");
					}
				}				
					
			}else{
				Utils.log("[ABONOS] >> NO SE RECIBIERON ORDENES TOPOLOGIA V >>");								
			}			

			//actualizar saldos
			if (valueOp.getOpeAfectaSal().intValue() == 1) {
				Utils.log("!!!!!!!!!!!! CLG  [ABONOS] Aplicando SALDOS .......");
				saldos = ConsultaSaldo();
				
				// Only the log below uses this sum.
				double Abonos = value.getMontoTotalAbonosV() +  value.getMontoTotalAbonosT();
			
				Utils.log("[ABONOS] >> Saldos a comparar >>");
				Utils.log("[ABONOS] >> Saldo inicial actual: " + (Abonos + saldos.getSiSalIni().doubleValue()));
				Utils.log("[ABONOS] >> Saldo inicial recibido: " + value.getSaldo());
				Utils.log("[ABONOS] >> Saldo reservado actual: " + saldos.getSiSalRes());
				Utils.log("[ABONOS] >> Saldo reservado recibido: " + value.getSaldoRes());
				
				//Log de Saldos Actuales para Abonos
				BigDecimal SiSalIni = new BigDecimal(saldos.getSiSalIni().toString());
				SiSalIni = SiSalIni.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal SiSalRes = new BigDecimal(saldos.getSiSalRes().toString());
				SiSalRes = SiSalRes.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal Saldo = new BigDecimal(value.getSaldo().toString());
				Saldo = Saldo.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal SaldoRes = new BigDecimal(value.getSaldoRes().toString());
				SaldoRes = SaldoRes.setScale(2, BigDecimal.ROUND_HALF_UP);
	
				Utils.log("[ABONOS]  ACTUAL saldoNoReservado  (BigDecimal): " + SiSalIni);
				Utils.log("[ABONOS]  ACTUAL saldoReservado    (BigDecimal): " + SiSalRes);
				Utils.log("[ABONOS]  RECIBIDO saldoNoReservado(BigDecimal): " + Saldo);
				Utils.log("[ABONOS]  RECIBIDO saldoReservado  (BigDecimal): " + SaldoRes);
				
				BigDecimal MontoTotalAbonosV = new BigDecimal(value.getMontoTotalAbonosV().toString());
				MontoTotalAbonosV = MontoTotalAbonosV.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal MontoTotalAbonosT = new BigDecimal(value.getMontoTotalAbonosT().toString());
				MontoTotalAbonosT = MontoTotalAbonosT.setScale(2, BigDecimal.ROUND_HALF_UP);
				Utils.log("[ABONOS]  RECIBIDO MontoTotalAbonosV(BigDecimal): " + MontoTotalAbonosV);
				Utils.log("[ABONOS]  RECIBIDO MontoTotalAbonosT  (BigDecimal): " + MontoTotalAbonosT);

				// The credits variation is the received V and T totals rounded to two places; the
				// running credits total adds the stored SiAbonos through new BigDecimal(double),
				// which keeps the exact binary expansion of that double.
				BigDecimal totalAbonos = MontoTotalAbonosV.add(MontoTotalAbonosT);
				BigDecimal saldoAbonos = totalAbonos.add(new BigDecimal(saldos.getSiAbonos().doubleValue()));
				Utils.log("[ABONOS] ACTUAL (BigDecimal): " + saldos.getSiAbonosSalNoRes());
				Utils.log("[ABONOS] VARIACION SaldoNoReservado (MontoTotalAbonosT+MontoTotalAbonosV)(BigDecimal): " + totalAbonos);
				
				//Actualizar saldos de remoto a local							
				saldos = new SaldoValue();
				saldos.setSiSalIni(value.getSaldo());
				saldos.setSiSalRes(value.getSaldoRes());
				saldos.setSiAbonos(new Double(saldoAbonos.doubleValue()));
				saldos.setSiAbonosSalNoRes(totalAbonos);
				// The update also writes the SaldosJN snapshot; only a successful update gets the
				// "Abonos OK" entry.
				if (ActualizaSaldoLocal(saldos, "SPEI")) {
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Abonos OK");
					bitacora.setBitEstado("0");
					abonosBitacora(bitacora, value, usuario);			
				} else {
					Utils.log("[ABONOS] >> SALDOS NO ACTUALIZADOS >>");
					resultado = false;
				}
			}
		
		} catch(Exception e){			
			// Any exception is printed and rethrown as EJBException.
			Utils.log("InstitucionFacadeBean::AplicaAbonos() " + e.getMessage(), 1);
			e.printStackTrace();
			throw new EJBException(e);
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("InstitucionFacadeBean::AplicaAbonos() Error cerrando contexto");
				}
			}
		}
		return resultado;
	}



	
	/**
	 * Builds the dashboard summary for one operation date: with no date it uses the current
	 * session row and its date, otherwise a zeroed balance value carrying the given date. It then
	 * sums amounts and counts orders per group of states and adds transfer totals, chart balances
	 * and the opening hour. Any failure yields null.
	 */
	public Map ConsultaSumatoriasTotales(String usuario, Integer fOperacion){
		try {
			
			String fechaOpe = null;
			SaldoValue value = null;
			
			if(fOperacion == null){			
				value = ConsultaSaldo();						
				fechaOpe = value.getSiFechaOperacion().toString();
			}else {				 
				fechaOpe = fOperacion.toString();				
				value = new SaldoValue();
				value.setSiSaldoLocal(new Double(0));
				value.setSiAbonos(new Double(0));
				value.setSiCargos(new Double(0));
				value.setSiVecesRes(new Integer(0));
				value.setbSiPorcPri(new BigDecimal(0));
				value.setSiSalIni(new Double(0));
				value.setSiSalRes(new Double(0));
				value.setSiFechaOperacion(fOperacion);			
			}

			Utils.log("InstitucionFacadeBean.ConsultaSumatoriasTotales() fechaOpe:"+fechaOpe+"  value: "+value);

			SaldosDAO dao = new SaldosDAO();
			// montos de ordenes enviadas por estado
			Vector estados = new Vector();
			estados.add("C");
			Map mapCapturadasE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);
			estados.clear();
			estados.add("L");
			Map mapLiberadasE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);		
			estados.clear();
			estados.add("E");
			Map mapEnviadasE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);		
			estados.clear();
			// The pending group combines six states in one query.
			estados.add("A");
			estados.add("ET");
			estados.add("XC");
			estados.add("RL");
			estados.add("RB");			
			estados.add("CT");		
			Map mapPendientesE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);	
			estados.clear();
			estados.add("LQ");
			Map mapLiquidadosE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);	
			estados.clear();
			estados.add("CL");
			estados.add("CN");
			Map mapCanceladosE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);	
			estados.clear();
			estados.add("D");
			Map mapRechazadosE = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "E", estados);	

			//monto enviadas
			Double montoCapturadasE = (Double) mapCapturadasE.get("monto");
			Double montoLiberadasE = (Double) mapLiberadasE.get("monto");
			Double montoEnviadosE = (Double) mapEnviadasE.get("monto");
			Double montoPendientesE = (Double) mapPendientesE.get("monto");
			Double montoLiquidadosE = (Double) mapLiquidadosE.get("monto");
			Double montoCanceladosE = (Double) mapCanceladosE.get("monto");
			Double montoRechazadosE = (Double) mapRechazadosE.get("monto");

			//numero de ordenes enviadas
			Integer qtCapturadaE = (Integer) mapCapturadasE.get("regs");
			Integer qtLiberadaE = (Integer) mapLiberadasE.get("regs");
			Integer qtEnviadaE = (Integer) mapEnviadasE.get("regs");
			Integer qtPendienteE = (Integer) mapPendientesE.get("regs");
			Integer qtLiquidadaE = (Integer) mapLiquidadosE.get("regs");
			Integer qtCanceladaE = (Integer) mapCanceladosE.get("regs");
			Integer qtRechazadaE = (Integer) mapRechazadosE.get("regs");



			//MONTO RECIBIDO
			estados.clear();
			estados.add("R");
			Map mapRecibidosR = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "R", estados);
			estados.clear();
			estados.add("LQ");
			Map mapLiquidadosR = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "R", estados);
			estados.clear();
			estados.add("D");
			estados.add("XD");
			Map mapDevueltaR = dao.ConsultaSumatoriasYNumRegs(fechaOpe, "R", estados);

			//monto
			Double montoRecibidosR = (Double) mapRecibidosR.get("monto");
			Double montoLiquidadosR = (Double) mapLiquidadosR.get("monto");
			Double montoDevueltasR = (Double) mapDevueltaR.get("monto");

			//Num registros Recibir
			Integer qtRecibidaR = (Integer) mapRecibidosR.get("regs");
			Integer qtLiquidadaR = (Integer) mapLiquidadosR.get("regs");
			Integer qtDevueltaR = (Integer) mapDevueltaR.get("regs");

			//Enviar las sumatorias en un arreglo
			Double [] sumatorias = {montoCapturadasE, montoLiberadasE, montoEnviadosE, 
										montoPendientesE, montoLiquidadosE, montoCanceladosE, 
										montoRechazadosE, montoRecibidosR, montoLiquidadosR, montoDevueltasR};

			// Counts follow the same positions as the amounts array.
			Integer [] cantOrdPago = {qtCapturadaE, qtLiberadaE, qtEnviadaE, 
										qtPendienteE, qtLiquidadaE, qtCanceladaE, 
										qtRechazadaE, qtRecibidaR, qtLiquidadaR, qtDevueltaR};

			//Obtener monto de los traspasos liquidados
			Double montoTransEnv = new Double("0");
			Double montoTransRec = new Double("0");

			// Transfer totals in "LQ" state for the two type codes "1" and "2", for the same date
			// as the rest of the summary.
			montoTransEnv = _traspaso.obtenerMontoTransferencia("1", "LQ", value.getSiFechaOperacion());
			montoTransRec = _traspaso.obtenerMontoTransferencia("2", "LQ", value.getSiFechaOperacion());				

			//Convertir fecha numero a letra
			String fechaActual = Utiles.ConvierteFechaNumeroLetra(value.getSiFechaOperacion());
						
			//Obtener los saldos para generar la grafica
			Vector saldosGrafica = ConsultaSaldos(value.getSiFechaOperacion());
			
			//Obtener hora de apertura de las reglas
			Vector horaAbre = ConsultaHoraAbre(usuario);

			// The result map mixes the balance value, both arrays, the date in words, chart data,
			// opening hour and the two transfer totals under fixed keys.
			Map result = new HashMap();

			result.put("LISTA_SALDO", value);
			result.put("LISTA_SUMATORIAS", sumatorias);
			result.put("FECHA_ACTUAL", fechaActual);
			result.put("SALDOS_GRAFICA", saldosGrafica);
			result.put("HORA_ABRE", horaAbre);
			result.put("MONTO_TRANSFERENCIAS_ENVIADAS", montoTransEnv);
			result.put("MONTO_TRANSFERENCIAS_RECIBIDAS", montoTransRec);
			//Numero de ordenes por estado
			result.put("SESION_LISTA_CANTIDAD_ORD_PAGO", cantOrdPago);
			
			return result;
		}
		catch(Exception e){
			Utils.log("InstitucionFacadeBean.ConsultaSumatoriasTotales() ", 2, e);
			return null;
		}
	}
	

	/**
	 * Returns the DAO's vector, or null after logging when the query fails; usuario is not used.
	 */
	public Vector ConsultaSaldosIniciales(String usuario){
		Vector vector = new Vector();
		try{
			SaldosDAO dao = new SaldosDAO();
			vector = dao.ConsultaSaldosIniciales();
		}
		catch(Exception e){
			Utils.log("Error en InstitucionFacadeBean::ConsultaSaldosIniciales", 2, e);
			vector = null;
		}
		return vector;
	}

	
	/**
	 * Same pattern as ConsultaSaldosIniciales for reserved balances.
	 */
	public Vector ConsultaSaldosReservados(String usuario){
		Vector vector = new Vector();
		try{
			SaldosDAO dao = new SaldosDAO();
			vector = dao.ConsultaSaldosReservados();
		}
		catch(Exception e){
			Utils.log("Error en InstitucionFacadeBean::ConsultaSaldosReservados", 2, e);
			vector = null;
		}
		return vector;
	}



	/**
	 * Same pattern for all balances; the Integer overload below filters by operation date.
	 */
	public Vector ConsultaSaldos(String usuario){
		Vector vector = new Vector();
		try{
			SaldosDAO dao = new SaldosDAO();
			vector = dao.ConsultaSaldos();
		}
		catch(Exception e){
			Utils.log("Error en InstitucionFacadeBean::ConsultaSaldos", 2, e);
			vector = null;
		}
		return vector;
	}


	
	/**
	 * Only SQLException is caught and turned into null; any other exception propagates to the
	 * caller.
	 */
	public Vector ConsultaSaldos(Integer fechaOperacion){
		Vector vector = null;
		try{
			SaldosDAO dao = new SaldosDAO();
			vector = dao.ConsultaSaldos(fechaOperacion);
			return vector;
		}catch(SQLException sqle){
			sqle.printStackTrace();
			return null;
		}
	}



	/**
	 * Returns at most one string, the first rule's start-of-sending hour; an empty vector results
	 * when there are no rules or the query fails, since every exception is swallowed.
	 */
	public Vector ConsultaHoraAbre(String usuario){		
		Vector vector = new Vector();
		try{
			ReglasDAO dao = new ReglasDAO();
			ReglaValue[] cv= dao.ConsultaReglas(null);
			if(cv!=null){
				vector.add(""+cv[0].getRegHoraInicioEnvio());
			}
		}
		catch(Exception e){
			
		}
		return vector;
	}

	
	/**
	 * Translates a view name into a direction and state for the DAO; "porEnviarE" and
	 * "confirmadasE" both map to ("E", "C"), and an unknown name passes two empty strings.
	 */
	public OrdenesPagoValue[] DetalleSaldos(String tipos, String usuario){
		String tipo = "";
		String estado = "";
		try{
			SaldosDAO dao = new SaldosDAO();
			
			if(tipos.equals("liquidadosE")){
				tipo = "E";
				estado = "LQ";
			}
			else if(tipos.equals("canceladosE")){
					tipo = "E";
					estado = "CN";						
			}
			else if(tipos.equals("enviadosE")){
				tipo = "E";
				estado = "E";			
			}
			else if(tipos.equals("pendientesE")){
				tipo = "E";
				estado = "P";
			}
			else if(tipos.equals("porEnviarE")){
				tipo = "E";
				estado = "C";
			}
			else if(tipos.equals("devolucionesE")){
				tipo = "E";
				estado = "D";
			}			
			else if(tipos.equals("confirmadasE")){
				tipo = "E";
				estado = "C";			
			}
			else if(tipos.equals("liquidadosR")){
				tipo = "R";
				estado = "LQ";			
			}
			else if(tipos.equals("canceladosR")){
				tipo = "R";
				estado = "CN";			
			}
			else if(tipos.equals("recibidosR")){
				tipo = "R";
				estado = "R";
			}
			
			// Returns the DAO's array as it is; any failure is logged and yields null.
			OrdenesPagoValue [] res = dao.DetalleSaldos(tipo, estado);
			return res;
		}
		catch(Exception e){
			Utils.log("Error en InstitucionFacadeBean::DetalleSaldos", 2, e);
			return null;
		}
	}


	/**
	 * A null argument leaves that field unset on the value passed to the update, so either total
	 * can be changed on its own.
	 */
	public boolean ActualizaCargosAbonos(Double Cargos, Double Abonos){
		boolean	res = false;
		try{
			SaldosDAO dao = new SaldosDAO();
			SaldoValue newValue = new SaldoValue();
			
			if(Cargos!=null) {
				newValue.setSiCargos(Cargos);
			}
			if(Abonos!=null) {
				newValue.setSiAbonos(Abonos);
			}			
			res = dao.ActualizaSesionInstitucion(newValue);
			return res;			
		} 
		catch (Exception e){			
			throw new EJBException(e);
		}
	}


    /**
     * Lazy cache: the first successful DAO call fixes the value for the life of the instance; an
     * SQLException leaves it null for a later retry.
     */
    public Integer getClaveInstitucion(){    	
		if(this.claveInstitucion==null) {
			try {
				this.claveInstitucion = new InstitucionesDAO().getClaveInstitucion();
			} catch (SQLException e) { 
				e.printStackTrace();
			}       	
		}
		return this.claveInstitucion;
	}
	
	
    /**
     * Checks for pending "ENV_CAMBIARES" operations, the message type ActualizaSaldoRes sends; any
     * failure yields false.
     */
    public boolean ConsultaOperacionPendiente(){
    	boolean bSalida = false;
		try {
			OperacionesDAO dao = new OperacionesDAO();
			bSalida = dao.ConsultaOperacionPendiente("ENV_CAMBIARES");
			return bSalida;
		} 
		catch (Exception e) {
			e.printStackTrace();
			return bSalida;
		}
	}

	
    /**
     * Records a FINREENVIO operation once and then checks the local balances against the message;
     * true only when both the total and the reserved balance match.
     */
    public boolean recibirFinReenvio(FinReenvioValue mensaje) throws SQLException {
    	boolean ret = false;
    	String accion = null;
    	BitacoraValue bitacora = null;    	
    	SaldoValue saldoActual = this.ConsultaSaldo();
    	
    	double saldoTotal = saldoActual.getSiSalIni().doubleValue() + 
    						saldoActual.getSiSalRes().doubleValue();
    	OperacionesValue operacion = new OperacionesValue();
    	operacion.setOpeTipoMen("R");
    	// The folio is the institution key followed by the first four characters of the numeric
    	// message time, e.g. key 40 and time 102530 give 401025; a time of 93015 contributes
    	// "9301".
    	operacion.setOpeFolio(new Integer(saldoActual.getInsClave() + 
    					Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()).toString().substring(0,4)));
    	operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
    	operacion.setOpeTipo("FINREENVIO");
    	operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
    	operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()));
    	operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
    	operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()));
    	
    	OperacionesValue operacionB = new OperacionesValue();
    	operacionB.setOpeFolio(operacion.getOpeFolio());
    	operacionB.setOpeFechaOpe(operacion.getOpeFechaOpe());
    	operacionB.setOpeTipoMen(operacion.getOpeTipoMen());
    	
    	// The insert happens only when no FINREENVIO with the same folio, operation date and
    	// message type is already stored, so a repeated message does not create a second record.
    	if(!OperacionesDAO.existeOperacion("FINREENVIO", operacionB, (byte) 3)){
        	if(!new OperacionesDAO().InsertaOperacion(operacion))
        		Utils.log("[FINREENVIO] No fue salvado en operaciones");
    	}    	
    	
    	//validar el saldo total
    	if(!Utiles.ComparaDouble(new Double(saldoTotal), mensaje.getSaldoTotal())){
    		accion = "FINREENVIO-Totales";
    	}else if(!Utiles.ComparaDouble(saldoActual.getSiSalRes(), mensaje.getSaldoReservado())){
    		accion = "FINREENVIO-Reservado";
    	}
    	
    	if(accion!=null){
    		bitacora = new BitacoraValue();
			bitacora.setBitAccion(accion);
			bitacora.setBitUsuario("SPEI");
			bitacora.setBitEstado("R");
			bitacora.setBitExError(new Integer(31));
	    	this.InsertaBitacora(bitacora);			
		} else {
			ret = true;
		}
		// False whenever a bitácora entry was written.
		return ret;
    }
    
    
    /**
     * Stores the connection state from the message on the institution named in the session row;
     * when the stored state is not "C", it also writes the disconnection hour and cause into the
     * last FEC connection record. Returns false on any failure.
     */
    public boolean analizaConexion(MsgConexionValue mensaje) {
    	Context ctx = null;
    	boolean retValue = false;
    	
    	try {
    		ctx = Utils.getContexto();
    		CatInstitucionFacadeLocalHome homeInst =
				(CatInstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");   		
    		CatInstitucionFacadeLocal localInst = (CatInstitucionFacadeLocal) homeInst.create();
    		
    		SaldoValue saldoValue = this.ConsultaSaldo();
    		Integer insClave = saldoValue.getInsClave();
    		
    		InstitucionValue institucion = localInst.ConsultaDetalleInstitucion(insClave);
    		// The message state is stored as its string form and is read back two steps later to
    		// decide on the FEC update.
    		institucion.setInsEdoConec(mensaje.getEdoInstitucion().toString());
    		if (localInst.ActualizaInstitucion(institucion, "SPEI")) { 
    			Utils.log("Estado de conexion de la conexion actualizado.");
    			retValue = true;
    			Utils.log("analizaConexion  insClave:" + insClave + "  EdoInstitucion:" + mensaje.getEdoInstitucion());
    			
    			//Registra hora y causa de desconexion en la bitacora FEC
    			if(!"C".equals(institucion.getInsEdoConec())){
    				Utils.log("Actualiza Desconexion en BitacoraConexiones  HoraDescon:" + mensaje.getHoraMaquina() + "  CausaDescon:" + mensaje.getDescError());
    				BitacoraFECValue bitFecValue = new BitacoraFECValue();
    				// The machine hour must be all digits; otherwise NumberFormatException lands
    				// in the catch and the method returns false even though the institution row
    				// was already updated.
    				bitFecValue.setHoraDesconSpei(new Integer(mensaje.getHoraMaquina()));
    				bitFecValue.setCausaDesconSpei(mensaje.getDescError());
    				new BitacoraFECDAO().actualizaUltimoRegistroBitacoraFEC(bitFecValue);
    			}
   				
    		}	
    		return retValue;
    	} catch (Exception exc) {
    		Utils.log("[AnalizaConexion] Exception", 2, exc);
    		return false;
    	} finally {
    		try {
    			if (ctx != null) {
    				ctx.close();
    			}
    		} catch (NamingException nme) {
    			Utils.log("Error closing the context.");
    			nme.printStackTrace();
    		}
    	}
    }

    
    /**
     * For each unconfirmed operation, builds an acknowledgement FML32 buffer carrying the error
     * number of the message and passes it to ServiciosTuxedo.parseBufferType with user "SPEI". The
     * same buffer object is reused for every operation, so Fchg overwrites the occurrences it sets
     * but fields set for an earlier operation type stay in it.
     */
    public void analizaMsjNoProcesable(MsgConexionValue mensaje, Map generalInfo) {
    	TypedFML32 bufferRespuesta = null;
    	Context ctx = null;
    	OperacionesValue operacion = null;

    	try {
    		Utils.log("[analizaMsjNoProcesable]  MSGNAME: " + mensaje.getNombreMensaje(), 3);
    		OperacionesDAO operacionesDAO = new OperacionesDAO();
    		bufferRespuesta = new TypedFML32();
    		ctx = Utils.getContexto();
    		Vector noConfirmadas = operacionesDAO.consultaOperacionesNoConfirmadas();
    		Utils.log("Operaciones no confirmadas: " + noConfirmadas.size());
    		for (int indice = 0; indice < noConfirmadas.size(); indice++) {
    		  try {
    			operacion = (OperacionesValue) noConfirmadas.get(indice);
    			Utils.log("Operacion sacada:" + operacion.getOpeTipo());
    			if (operacion == null || operacion.getOpeTipo() == null) {
    				continue;
    			}
    			String nombreMensaje = operacion.getOpeTipo();
   				Utils.log("OPERACION REGISTRADA: " + nombreMensaje);

   				//Agregar campos generales a bufferRespuesta (ids de campo FML32)
   				bufferRespuesta.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, mensaje.getFechaMaquina());
   				bufferRespuesta.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, mensaje.getHoraMaquina());
   				bufferRespuesta.Fchg(banxicoflds.BMX_FECHA_OPERACION, 0, mensaje.getFechaMaquina());
   				bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_SERVIDOR, 0, mensaje.getFolioServidor());
   				// The error number is narrowed to short, as is the beneficiary index set to 0.
   				bufferRespuesta.Fchg(banxicoflds.BMX_ESTADO_PAQUETE, 0, new Short((short) mensaje.getNoError().intValue()));
   				bufferRespuesta.Fchg(banxicoflds.BMX_IND_INST_BENEFI, 0, new Short((short) 0));
   				
   				//Agregar campos especificos a bufferRespuesta
   				if (nombreMensaje.equals("ORDENESPAGO")) {
   					bufferRespuesta.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSERECIBO");
   					bufferRespuesta.Fchg(banxicoflds.BMX_CVE_INST_BENEFI, 0,
   										operacion.getInsClave());
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_PAQUETE, 0,
   										operacion.getOpFolio());
   					
   					//Agregar las ODPs del paquete
					PaquetesDAO paqueteDao = new PaquetesDAO();
					Utils.log("calling paqueteDao.ObtenLlave().. " + mensaje.getFechaMaquina() + " Convertida:" + 
								Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
					// The package key is looked up as a sent ("E") package using the message date
					// converted to its numeric form.
					Integer PaqClave = paqueteDao.ObtenLlave(operacion.getOpFolio(), 
																operacion.getInsClave(), 
																Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()), 
																"E");
					
					OrdPaqValue[] ordenes = (OrdPaqValue[]) _paquete.BuscaOrdenesXPaq(PaqClave, "SPEI");
					
					// One occurrence per order, each with its key narrowed to short and the same
					// error number, followed by the count of orders.
					for (int i = 0; i < ordenes.length; i++) {
						bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_PAGO, i, new Short((short) ordenes[i].getOpClave().intValue()));
						bufferRespuesta.Fchg(banxicoflds.BMX_CVE_ERROR_PAGO, i, new Short((short) mensaje.getNoError().intValue()));
					}
					bufferRespuesta.Fchg(banxicoflds.BMX_NUM_PAG_ERRONEOS, 0, new Integer(ordenes.length));
   				} else if (nombreMensaje.equals("ENV_TRASPSIAC")) {
   					bufferRespuesta.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSETRASPASO");
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, operacion.getOpFolio());
   					bufferRespuesta.Fchg(banxicoflds.BMX_NUM_ERRORES, 0, new Integer(1));
   					bufferRespuesta.Fchg(banxicoflds.BMX_CVE_ERROR, 0, new Short((short) mensaje.getNoError().intValue()));
   				} else if (nombreMensaje.equals("ENV_CAMBIARES")) {
   					bufferRespuesta.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSECAMBIARESE");
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, operacion.getOpFolio());
   					bufferRespuesta.Fchg(banxicoflds.BMX_MONTO_SALDO, 0, new Double(0));
   					bufferRespuesta.Fchg(banxicoflds.BMX_SALDO_RESERVADO, 0, new Double(0));
   				} else if (nombreMensaje.equals("CANCELAPAGO")) {
   					bufferRespuesta.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSECANCELACIO");
   					// For cancellations the request folio comes from the operation folio and the
   					// package folio from the server folio, unlike the other types.
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, operacion.getOpeFolio());
   					bufferRespuesta.Fchg(banxicoflds.BMX_CVE_INST_BENEFI, 0, operacion.getInsClave());
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_PAQUETE, 0, operacion.getOpeFolioServ());
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_PAGO, 0, new Short((short)operacion.getOpFolio().intValue()));
   				} else if (nombreMensaje.equals("ENV_CANTRASIAC")) {
   					bufferRespuesta.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSECANTRASP");
   					bufferRespuesta.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, operacion.getOpFolio());
   				}
   				
   				// The services home is looked up for each operation from the same context, which
   				// is closed in the finally block.
   				ServiciosTuxedoLocalHome tuxHome =
				(ServiciosTuxedoLocalHome) ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
   				ServiciosTuxedoLocal tuxLocal = tuxHome.create();
   				tuxLocal.parseBufferType(bufferRespuesta, "SPEI", generalInfo);
    		  } catch (Ferror fe) {
    			Utils.log("[analizaMsjNoProcesable] Error en buffer de la operacion " + indice, 2, fe);
    		  }
    		}
    	} catch (Ferror fe) {
    		// A Ferror on one operation is logged and does not stop the others. A NamingException
    		// ends the loop and reaches the caller as EJBException.
    		fe.printStackTrace();
    	} catch (NamingException nme) {
    		nme.printStackTrace();
    		throw new EJBException(nme);
    	} catch (Exception exc) {
    		Utils.log("[analizaMsjNoProcesable] ERROR InstitucionFacade.analizaMsjNoProcesable() ", 2, exc);
    		throw new EJBException(exc);
    	} finally {
    		try {
    			if (ctx != null) {
    				ctx.close();
    			}
    		} catch (NamingException nme) {
    			Utils.log("Error closing the context.");
    			nme.printStackTrace();
    		}
    	}
    }

    /**
     * Returns the stored connection hour, or null when the DAO fails.
     */
    public Integer consultarHoraConexion(){
    	Integer hrCnxSal = null;
		try{
			InstitucionesDAO dao = new InstitucionesDAO();
			hrCnxSal = dao.consultarHoraConexion();
			return hrCnxSal;
		}catch(Exception e){
			Utils.log("[INST_FACADE_CONSULTAR_HORA_CONEXION] Error: ");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the DAO's result, or false when it throws.
	 */
	public boolean actualizarHoraConexion(Integer hrCnx){
		boolean hrCnxSal = false;
		try{
			InstitucionesDAO dao = new InstitucionesDAO();
			hrCnxSal = dao.actualizarHoraConexion(hrCnx);
			return hrCnxSal;			
		}catch(Exception e){
			Utils.log("[INST_FACADE_ACTUALIZAR_HORA_CONEXION] Error: ");
			e.printStackTrace();
			return false;
		}		
	}
	
	/**
	 * Returns the stored connection flag, or null on failure; ejecutarProcesoInicioDia reads 1 as
	 * reconnection and 0 as first connection.
	 */
	public Integer consultarConexion() {
		Integer cnxSal = null;
		try{
			InstitucionesDAO dao = new InstitucionesDAO();
			cnxSal = dao.consultarConexion();
			return cnxSal;
		}catch (Exception e) {
			Utils.log("[INST_FACADE_CONSULTAR_CONEXION] Error: ");
			e.printStackTrace();
			return null;
		}			
	}

	/**
	 * Used by ejecutarProcesoFinDia to reset the flag to 0; false on failure.
	 */
	public boolean actualizarConexion(Integer cnx) {
		boolean cnxSal = false;
		try{
			InstitucionesDAO dao = new InstitucionesDAO();
			cnxSal = dao.actualizarConexion(cnx);
			return cnxSal;
		}catch (Exception e) {
			Utils.log("[INST_FACADE_ACTUALIZAR_CONEXION] Error: ", 2, e);
			return false;
		}				
	}
	

	/**
	 * Deletes institutions in the given state; ejecutarProcesoInicioDia passes "B".
	 */
	public boolean borrarInstitucionesXEdo(String edo) {
		boolean ret = false;
		
		try {
			InstitucionesDAO dao = new InstitucionesDAO();
			ret = dao.borrarInstitucionesXEdo(edo);
			return ret;
		} catch (Exception e) {
			Utils.log("[BORRAR_INSTITUCIONES_X_EDO] Error: ");
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Copies the session row's daily counters into the daily balances record for the operation
	 * date; any failure is logged and yields false.
	 */
	public boolean actualizarDiarioSaldos() {
		try {
			//Obtiene los saldos locales de la sesion de la institucion
			SaldosDAO saldosDAO = new SaldosDAO();
			SaldoValue saldos = saldosDAO.ConsultaSesionInstitucion();
			//Actualiza DiarioSaldos (con info y saldos actuales)
			DiarioSaldoValue diarioSaldos = new DiarioSaldoValue();
			diarioSaldos.setDsFechaOper(saldos.getSiFechaOperacion());
			diarioSaldos.setDsAbonosPaq(saldos.getSiAbonosSalNoRes());
			diarioSaldos.setDsCargosPaqSNR(saldos.getSiCargosSalNoRes());
			diarioSaldos.setDsCargosPaqSR(saldos.getSiCargosSalRes());
			diarioSaldos.setDsCargosTrasSNR(saldos.getSiLiqTraspaso12SalNoRes());
			diarioSaldos.setDsCargosTrasSR(saldos.getSiLiqTraspaso12SalRes());
			diarioSaldos.setDsAbonosTras(saldos.getSiLiqTraspaso34SalNoRes());
			// The count of reserved-balance changes comes from SiVecesMod.
			diarioSaldos.setDsNoIncSalRes(saldos.getSiVecesMod());
			diarioSaldos.setDsIncSR(saldos.getSiIncrementoSalRes());
			diarioSaldos.setDsDecSR(saldos.getSiDecrementoSalRes());
			
			DiarioSaldosDAO diarioDao = new DiarioSaldosDAO();
			
			return diarioDao.actualizaDiarioSaldos( diarioSaldos );
		} catch(Exception e) {
			Utils.log("InstitucionFacade.actualizarDiarioSaldos()  Error al actualizar Saldos Diario en bmx_diario_saldos: " + e);
			e.printStackTrace();
			return false;
		}		
		
	}
	
	/* Tareas de pre-cierre */
	public void  ejecutarProcesoFinDia(){
		Context ctx = null;
		
		try {
			ctx = Utils.getContexto();
			Integer fechaActual = new Integer(Utils.FechaActual("yyyyMMdd"));
			
			//Recuperación de paquetes.
			Vector edos = new Vector();
			Vector estados = new Vector();
			Vector preActivas = new Vector();
			// Orders in these eight states are closed as "CL"; orders in "XD" are then set to
			// "LQ".
			edos.addElement("C");
			edos.addElement("L");
			edos.addElement("A");
			edos.addElement("E");
			edos.addElement("ET");
			edos.addElement("XC");
			edos.addElement("CT");
			edos.addElement("RL");
			//actualiza bm_ordenes_paquetes su campo activo.
			if(!_paquete.actualizarActivoOrdPaqXCveOrdFinDia(fechaActual, new Short("0"))){
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] No se actualizo ninguna relacion ord-paq", 3);
			}
			
			//Actualiza el estado de la orden de pago
			if(!_ordenPago.actualizarEstadosOrdPagXEdosFecha(edos, fechaActual, "CL")){
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] No se actualizo el estado de ninguna orden de pago");
			}
			
            // Actualización de las ordenes estado XD 
            //Actualiza pre-activas para que sea LQ
            edos = new Vector();
    	    edos.addElement("XD");
            if(!_ordenPago.actualizarEstadosOrdPagXEdosFecha(edos, fechaActual, "LQ")){
                Utils.log("[EJECUTAR_PROCESO_FIN_DIA] Dev: No se actualizo el estado de ninguna orden de pago");
            }
			
			// Actualizacion de paquetes a CL
			
			edos = new Vector();
			// The package list repeats the order states except "RL", then "XD" packages are set to
			// "LQ".
			edos.addElement("C");
			edos.addElement("L");
			edos.addElement("A");
			edos.addElement("E");
			edos.addElement("ET");
			edos.addElement("XC");
			edos.addElement("CT");
			if(!_paquete.actualizarEstadosPaqXEdosFecha(edos, fechaActual, "CL")){
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] No se actualizo el estado de ningun paquete", 3);
			}

            // Actualización de los paquetes estado XD
            //Actualiza pre-activos para que sea LQ
            edos = new Vector();
            edos.addElement("XD");
            if(!_paquete.actualizarEstadosPaqXEdosFecha(edos, fechaActual, "LQ")){
                Utils.log("[EJECUTAR_PROCESO_FIN_DIA] Dev: No se actualizo el estado de ningun paquete", 3);
            }
			
			//recuperacion de traspasos.
			edos = new Vector();
			// Transfers in these six states are closed as "CL" through a freshly looked-up
			// transfers facade.
			edos.addElement("C");
			edos.addElement("A");
			edos.addElement("E");
			edos.addElement("ET");
			edos.addElement("XC");
			edos.addElement("CT");

			TraspasosFacadeLocalHome homeTrasp =
				(TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
				TraspasosFacadeLocal localTrasp = (TraspasosFacadeLocal) homeTrasp.create();

			if(!localTrasp.actualizarEstadosTraspXEdosFecha(edos, fechaActual, "CL")){
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] No se actualizo el estado de ningun traspaso", 3);
			}
			
			//Actualiza la si_conexion a 0
			if(this.actualizarConexion(new Integer(0))){
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] Campo si_conexion actualizado a 0", 3);
			}else{
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] Campo si_conexion NO actualizado a 0", 3);
			}

			//Actualiza el estado_conexion de todas las instituciones a : DESCONECTADO ('D')
			InstitucionValue insEdoConec = new InstitucionValue();
			insEdoConec.setInsEdoConec("D");
			InstitucionesDAO daoInstituciones = new InstitucionesDAO();
			if(daoInstituciones.actualizaInstituciones(insEdoConec)) {
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] SI estado_conexion = DESCONECTADO", 3);
			}else{
				Utils.log("[EJECUTAR_PROCESO_FIN_DIA] NO estado_conexion = DESCONECTADO", 3);
			}
			
		} catch (Exception e) {
			Utils.log("[EJECUTAR_PROCESO_FIN_DIA] Exception: ");
			e.printStackTrace();
		}finally{
			if(ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("[EJECUTAR_PROCESO_FIN_DIA] NamingException: ");
					ne.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Returns "DIA_NO_HABIL" when the calendar has an entry for today,
	 * "DIA_HABIL_HORA_NO_CUMPLIDA" before the configured connection hour and
	 * "DIA_HABIL_HORA_CUMPLIDA" once it has passed. It returns "OPERACION_INDEFINIDA" when either
	 * hour is null or any exception occurs.
	 */
	public String ejecutarProcesoInicioDia(){
		Context ctx = null;
		String ret = "OPERACION_INDEFINIDA";
		
		try {
			ctx = Utils.getContexto();
			//Obtiene la fecha actual
			Integer fechaActual = new Integer(Utils.FechaActual("yyyyMMdd"));

			//Resetea el estado de conexion de las instituciones
			InstitucionesDAO instDao = new InstitucionesDAO();
			// Institution connection states are reset before the calendar check, so this runs even
			// on a non-business day.
			boolean operaOk = instDao.ResetearEstadoConexion();
			if(!operaOk){
				Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No se Actualizo Ninguna Institucion a Edo Desconexion");
			}

			//Obtiene la tabla calendario.
			CalendarioFacadeLocalHome homeCal =
				(CalendarioFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CalendarioFacadeLocalHome");
				CalendarioFacadeLocal localCal = (CalendarioFacadeLocal) homeCal.create();
			
			CalendarioValue calendarioValue = new CalendarioValue();
			calendarioValue.setFecha(fechaActual);
			calendarioValue = localCal.consultarDetalleCalendario(calendarioValue);
			// Any calendar row for today counts as a non-business day; no other field of it is
			// checked.
			if(calendarioValue != null){
				Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Dia NO habil");
				ret = "DIA_NO_HABIL";
			}else{
				Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Dia habil");
				// Times compare as HHmmss integers, e.g. 08:59:59 gives 85959, which is less than
				// a configured 90000.
				Integer horaActual = new Integer(Utils.FechaActual("HHmmss"));
				Integer horaIniEnv = null;
				horaIniEnv = this.consultarHoraConexion();
				
				if(horaActual != null && horaIniEnv != null){
					if(horaActual.intValue() < horaIniEnv.intValue()){
						Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Hora no cumplida");
						ret = "DIA_HABIL_HORA_NO_CUMPLIDA";
					}else if(horaActual.intValue() >= horaIniEnv.intValue()){
						Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Hora cumplida");
						Integer conexion = null;
						conexion = this.consultarConexion();
						
						if(conexion != null){
							//es una reconexion
							if(conexion.intValue() == 1){
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Es reconexion");
								// A reconnection returns at once and skips the folio reset and the
								// cleanup below; the finally block still closes the context.
								return "DIA_HABIL_HORA_CUMPLIDA";
							}else if(conexion.intValue() == 0){ 
								//es la primera conexion
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Es primera conexion");
								//actualiza el folio con el maximo folio de ordenes del dia de hoy
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Metodo de actualizacion de folios invocado");
								FoliosDAO foliosDao = new FoliosDAO();
								// On first connection the order folio is set to today's highest
								// order folio, or 0 when there is none, and the package folio is
								// set to 0.
								Integer folioOrdenes = _ordenPago.ObtieneOpFolioPorFecha(fechaActual);
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Folio del dia de hoy " +fechaActual + "-> " + 
										folioOrdenes);
								foliosDao.actualizaFolio(new Integer(SPEIConstants.FOLIO_ORDEN_PAGO),
										(folioOrdenes != null)? folioOrdenes:new Integer(0));
								foliosDao.actualizaFolio(new Integer(SPEIConstants.FOLIO_PAQUETE), new Integer(0));								
							}
						}else{
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No hay registros en la tabla " + 
										"BMX_SESION_INSITUCION");
						}

						//Borrar los registros de la tabla bmx_certificados_nivel
						if(_certBean.borrarNivelesTodos()){
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Niveles borrados");
						}else{
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No existen niveles a borrar");
						}
						
						//Borrar los registros de la tabla bmx_certificados cuya inst_clave sea 
						//diferente a la inst_clave del registro en la tabla bmx_sesion_institucion 
						Integer insClave = null;
						// Uses the cached key; certificates of other institutions are deleted only
						// when the key is positive.
						insClave = getClaveInstitucion();
						if(insClave != null && insClave.intValue() > 0){
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Clave de institucion=" +insClave.intValue());
							if(_certBean.borrarCertificadosXDifInsClave(insClave)){
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Certificados ajenos a la institucion " + 
										"borrados");
							}else{
								Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No existen ertificados ajenos a la" +  
										" institucion a borrar");
							}
						}else{
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No existe clave de institucion en " + 
									"bmx_sesion_institucion");
						}						

						//Borrar los certificados que esten dados de baja
						if(_certBean.borrarCertificadosXEdo("B")){
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Certificados dados de baja borrados");
						}else{
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No existen certificados dados de baja" + 
										" a borrar");
						}		
						
						//Borrar las instituciones dadas de baja
						if(this.borrarInstitucionesXEdo("B")){
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Instituciones dadas de baja borradas");
						}else{
							Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] No existen instituciones dadas de baja a borrar");
						}
						ret = "DIA_HABIL_HORA_CUMPLIDA";
					}
				}else{
					Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Alguna de la fechas de comparacion es NULL");
				}
			}
			return ret;
		} catch (Exception e) {
			Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] Exception: ");
			e.printStackTrace();
			return ret;
		} finally{
			if(ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					Utils.log("[EJECUTAR_PROCESO_INICIO_DIA] NamingException: ");
					ne.printStackTrace();
				}
			}
		}	
	}
	
	
	/**
	 * Stops the daemon and compares the last successful folio with the current package folio. When
	 * 0 <= last < current, it rewinds the folio, undoes later operations and restarts the daemon.
	 * A last folio of 0 with a current folio of 5 takes that branch, while 0 with 0 takes the
	 * second branch. A null folio, or any exception after the stop, leaves the daemon stopped.
	 */
	public void recuperaFolios(Map generalInfo){
		try{
			// Obteniendo reglas y configuracion para modificar el demonio
			ReglaValue reglas = (ReglaValue)generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
			// Read before the daemon is stopped, so a missing rules entry fails before any change.
			Integer perEjecDem = reglas.getRegIntervaloEnvio();
			DaemonManager manager = DaemonManager.getInstance();
			manager.detieneDemonio();
			
			//obtiene ultimo folio de ordenes exitosas
			Integer ultimoFolio = this.obtieneUltimoFolioValido();
			Foliador foliador = new Foliador();
			Integer folioPaquetes = foliador.consultaFolio(new Integer(SPEIConstants.FOLIO_PAQUETE));
			if(ultimoFolio != null && ultimoFolio.intValue() >= 0
					&& ultimoFolio.intValue() < folioPaquetes.intValue()){
				//actualiza el folio de paquetes con el ultimo folio valido
				this.actualizaFolioPaquetes(ultimoFolio);
				//deshacer las operaciones incompletas
				this.deshaceOperaciones(ultimoFolio, generalInfo, SPEIConstants.DESHACE_OPERACION_REFOLIACION);
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else if(ultimoFolio != null && ultimoFolio.intValue() == 0){
				Utils.log("[REFOLIACION] ** No se encontraron operaciones **");
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else if(ultimoFolio != null && ultimoFolio.intValue() >= folioPaquetes.intValue()){
				Utils.log("[REFOLIACION] ** No hay operaciones por deshacer **");
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else{
				Utils.log("[REFOLIACION] ** Error al consultar operaciones completadas **");
			}
		}catch(Exception e){
			Utils.log("[REFOLIACION] ** Proceso de recuperacion de folios interrumpido **", 2, e);
		}
	}
	
	/**
	 * Logs and rethrows, so recuperaFolios and deshacerOperacionesMSGNoProcesable abort their
	 * branch logic and leave the daemon stopped.
	 */
	private Integer obtieneUltimoFolioValido() throws Exception{
		Integer ultimoFolio = null;
		try {
			OperacionesDAO opeDAO = new OperacionesDAO();
			ultimoFolio = opeDAO.obtieneUltimoFolioExitoso();
			return ultimoFolio;
		} catch(Exception e) {
			e.printStackTrace();
			Utils.log("[REFOLIACION] ** Error en el DAO de Operaciones **");
			throw e;
		}
	}
	
	/**
	 * Sets the package folio counter back to the last successful folio; failures are rethrown to
	 * the caller.
	 */
	private void actualizaFolioPaquetes(Integer ultimoFolio) throws Exception{
		FoliosDAO foliosDao = new FoliosDAO();
		try{
			foliosDao.actualizaFolio(new Integer(SPEIConstants.FOLIO_PAQUETE), ultimoFolio);
		}catch (Exception e) {
			Utils.log("[REFOLIACION] ** Error actualizado el folio de paquetes **");
			throw e;
		}
	}
	
	/**
	 * Dispatches each incomplete operation after ultimoFolio by its type. modoDeshacer is 1 when
	 * called from recuperaFolios and 2 when called from deshacerOperacionesMSGNoProcesable. The
	 * handlers catch their own exceptions, so one failing operation does not stop the loop.
	 */
	private void deshaceOperaciones(Integer ultimoFolio, Map generalInfo, byte modoDeshacer) throws Exception{
		try {
			OperacionesValue opeActual = null;
			Vector opeIncompletas = null;
			OperacionesDAO opeDAO = new OperacionesDAO();
			// Operations after ultimoFolio are handled in the order the DAO returns them.
			opeIncompletas = opeDAO.obtenOperacionesInCompletasPorFolio(ultimoFolio);
			for(int i = 0; i < opeIncompletas.size(); i++){
				opeActual = (OperacionesValue) opeIncompletas.elementAt(i);
				if(opeActual.getOpeTipo().equals("ORDENESPAGO")){
					this.deshaceOrdenesPago(opeActual, generalInfo, modoDeshacer);					
				} else if(opeActual.getOpeTipo().equals("CANCELAPAGO")) {
					this.deshaceCancelacionOrden(opeActual, generalInfo, modoDeshacer);
				} else if(opeActual.getOpeTipo().equals("ENV_CAMBIARES")) {
					this.deshaceCambioSaldo(opeActual, modoDeshacer);
				} else if(opeActual.getOpeTipo().equals("ENV_TRASPSIAC")) {
					this.deshaceTraspaso(opeActual, modoDeshacer);
				} else if(opeActual.getOpeTipo().equals("ENV_CANTRASIAC")) {
					this.deshaceCancelacionTraspaso(opeActual, modoDeshacer);
				} else if(opeActual.getOpeTipo().startsWith("MANTOCRT")) {
					this.deshaceMantoCrt(opeActual, modoDeshacer);
				}else{
					Utils.log("[REFOLIACION] ** Operacion no reconocida: " + opeActual.getOpeTipo() + " **");
				}
			}
		} catch (Exception e) {
			Utils.log("[REFOLIACION] ** Error deshaciendo operaciones incompletas **");	
			throw e;				
		}
	}
	
	/**
	 * Undoes an incomplete order package. The package is closed as "CL", and each of its orders
	 * goes back to "A" in refoliation mode or to "RL" with error 98 in the other mode. The
	 * order-package relations of the updated orders are then marked inactive and the operation
	 * record deleted. Each early return leaves the operation record in place.
	 */
	private void deshaceOrdenesPago(OperacionesValue operacion, Map generalInfo, byte modoDeshacer){
		Context ctx = null;
		
		try {
			Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
			OrdenesPagoValue ordPagoH2H = null;

			PaquetesDAO paqDAO = new PaquetesDAO();
			//Obtener la clave de paquete a partir de las llaves.
			Integer paqClave = paqDAO.ObtenLlave(operacion.getOpFolio(), operacion.getInsClave(), 
								operacion.getOpeFecha(), operacion.getOpeTipoMen());
			
			Utils.log("[REFOLIACION] deshaceOrdenesPago() " + "Obtener op_clave:" + paqClave + 
					"   de -> opFolio:" +operacion.getOpFolio()+"  insClave:"+operacion.getInsClave()
					+"  opFecha:"+operacion.getOpeFecha()+"  tipoMen:"+operacion.getOpeTipoMen(), 3);
			
			if(paqClave == null || paqClave.intValue() <= 0) return;
			
			//Actualizar el estado del paquete (CL)
			if(!paqDAO.ActualizaEdoPaq(paqClave, "CL", operacion.getOpeFecha())) return;
			
			Utils.log("[REFOLIACION] deshaceOrdenesPago() " + "op_clave:" + paqClave + "  actualizado paq_estado = " + "CL", 3);
			
			//Buscar las ordenes del paquete
			Vector ordPaq = paqDAO.BuscaOrdenesXPaq(paqClave, operacion.getOpeFecha());
			if(ordPaq == null || ordPaq.size() <= 0) return;

			//Iterar las ordenes y actualizar su estado
			OrdPaqValue ordPaqValue = null;
			OrdenesPagoValue orden = null;
			Vector clavesOrdenes = new Vector(ordPaq.size());
			for(int i = 0; i < ordPaq.size(); i++){
				ordPaqValue = (OrdPaqValue) ordPaq.elementAt(i);

				orden = new OrdenesPagoValue();
				orden.setOpClave(ordPaqValue.getOpClave());
				// Only the key and the new state go into the update; with a mode other than the
				// two constants, no state is set.
				if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
					orden.setOpEstado("A");
				}else if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_ERROR_98){
					orden.setOpEstado("RL");
					orden.setErrClave(new Integer(98));
					orden.setOpRazonRechazo("Horario de operaci\u00f3n concluido");
			    }
				
				// Only orders whose update succeeded are collected for the relation update.
				if( _ordenPago.ActualizaOrden(orden, null, "SPEI", generalInfo) )	{
					clavesOrdenes.add(ordPaqValue.getOpClave());
					//Actualiza estatus en Host2Host
					if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_ERROR_98){
						ordPagoH2H = new OrdenesPagoValue();
						ordPagoH2H.setOpClave(orden.getOpClave());
						conectorH2H.abonoHost(ordPagoH2H, null, (byte) 7);
					}
				}
			}
			
			OrdenesPaquetesDAO ordPaqDAO = new OrdenesPaquetesDAO();
			OperacionesDAO opeDAO = new OperacionesDAO();
			// The operation is deleted only after the relation update succeeds, because &&
			// short-circuits.
			if( ordPaqDAO.actualizarActivoOrdPaqXCveOrd(clavesOrdenes, new Short((short)0)) 
					&& opeDAO.eliminaOperacion(operacion)){				
				Utils.log("[REFOLIACION] ## Ordenes pago finalizado ##");
			}else{
                Utils.log("[REFOLIACION] ** Error completando la refoliacion **");
            }
		} catch (Exception e) {
			Utils.log("[REFOLIACION] ** Error **", 2, e);
		}		
	}
	
	/**
	 * Locates the sent order by folio, date and institution and sets it to "XC" in refoliation
	 * mode or to "E" in the other mode; the operation record is deleted only when the order update
	 * succeeds.
	 */
	private void deshaceCancelacionOrden(OperacionesValue operacion, Map generalInfo, byte modoDeshacer){
		Context ctx = null;
		
		try {
			ctx = Utils.getContexto();
			
			Integer odpClave = _ordenPago.ObtenLlaveOrdenPago("E", operacion.getOpFolio(), operacion.getOpeFecha(), operacion.getInsClave(),null);
			OrdenesPagoValue orden = null;
			if(odpClave != null){
				orden = new OrdenesPagoValue();
				orden.setOpClave(odpClave);
				if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
					orden.setOpEstado("XC");
				}else if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_ERROR_98){
					orden.setOpEstado("E");
				}
				
				OperacionesDAO opeDAO = new OperacionesDAO();
				if(_ordenPago.ActualizaOrden(orden, null, "SPEI", generalInfo)
					&& opeDAO.eliminaOperacion(operacion)){				
					Utils.log("[REFOLIACION] ## Cancelacion finalizada ##");
				}else{
	                Utils.log("[REFOLIACION] ** Error completando la cancelacion **");
	            }				
			}else{
                Utils.log("[REFOLIACION] ** No se encontro la orden cancelada **");
            }		
		} catch (Exception e) {
			Utils.log("[REFOLIACION] ** Error **");
			e.printStackTrace();
		} finally{		
			try {
				ctx.close();
			} catch (NamingException e) {
				Utils.log("[REFOLIACION] ** Error cerrando contexto **");		
			}
		}
	}
	
	/**
	 * Deletes the pending reserved-balance operation and, only in refoliation mode, inserts it
	 * again under a new folio from FOLIO_REFOL_CONSEC with message type "X"; in the other mode it
	 * is just deleted.
	 */
	private void deshaceCambioSaldo(OperacionesValue operacion, byte modoDeshacer){
		Context ctx = null;

		try {
			SaldoValue saldo = new SaldoValue();
			saldo.setSiSalRes(operacion.getOpeNvoSaldo());
			OperacionesDAO opeDAO = new OperacionesDAO();
			
			if(opeDAO.eliminaOperacion(operacion)){
				// The folio and type change after the delete, so the later insert does not collide
				// with the removed record.
				operacion.setOpeFolio(new Foliador().obtenFolio(new Integer(SPEIConstants.FOLIO_REFOL_CONSEC)));
				operacion.setOpeTipoMen("X");
				if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
					Utils.log("[REFOLIACION].deshaceCambioSaldo() insertar nueva operacion (CAMBIO_SALRES) en bmx_operaciones por refoliacion. operacion:"+operacion.toString());
					opeDAO.InsertaOperacion(operacion);
				}
				Utils.log("[REFOLIACION].deshaceCambioSaldo() ## Cambio de saldo finalizada ##");
			}else {
				Utils.log("[REFOLIACION].deshaceCambioSaldo() ** Error completando el cambio de saldo **");
			}
		}catch(Exception e){
			Utils.log("[REFOLIACION].deshaceCambioSaldo() Error ", 2, e);
		}
	}
	
	/**
	 * Sets the transfer found by folio and date to "A" in refoliation mode or "RL" in the other
	 * mode, then deletes the operation only if the transfer update succeeded; no transfer means
	 * nothing is changed.
	 */
	private void deshaceTraspaso(OperacionesValue operacion, byte modoDeshacer){
		Context ctx = null;

		try {
			ctx = Utils.getContexto();

			TraspasosFacadeLocalHome traLocal =
				(TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			TraspasosFacadeLocal trasBean = (TraspasosFacadeLocal) traLocal.create();

			OperacionesDAO opeDAO = new OperacionesDAO();
			
			TraspasoValue traspaso = trasBean.ConsultaDetallePorFolioFecha(operacion.getOpFolio(), operacion.getOpeFecha());
			if(traspaso!=null){
			if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
					traspaso.setEstado("A");
				}else if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_ERROR_98){
					traspaso.setEstado("RL");
				}
				if(trasBean.ActualizaTraspaso(traspaso) && opeDAO.eliminaOperacion(operacion)){
					Utils.log("[REFOLIACION] ## Traspaso finalizado ##");
				}else {
					Utils.log("[REFOLIACION] ** Error completando el traspaso **");
				}				
			}			
		}catch(Exception e){
			Utils.log("[REFOLIACION] ** Error **");
			e.printStackTrace();
		}finally{		
			try {
				ctx.close();
			} catch (NamingException e) {
				Utils.log("[REFOLIACION] ** Error cerrando contexto **");		
			}
		}		
	}
	
	/**
	 * Same sequence as deshaceTraspaso with states "XC" or "E".
	 */
	private void deshaceCancelacionTraspaso(OperacionesValue operacion, byte modoDeshacer){
		Context ctx = null;
		
		try {
			ctx = Utils.getContexto();

			TraspasosFacadeLocalHome traLocal =
				(TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
			TraspasosFacadeLocal trasBean = (TraspasosFacadeLocal) traLocal.create();

			OperacionesDAO opeDAO = new OperacionesDAO();
			TraspasoValue traspaso = trasBean.ConsultaDetallePorFolioFecha(operacion.getOpFolio(), operacion.getOpeFecha());
			if(traspaso != null){
				if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
					traspaso.setEstado("XC");
				}else if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_ERROR_98){
					traspaso.setEstado("E");
				}
				
				if(trasBean.ActualizaTraspaso(traspaso) && opeDAO.eliminaOperacion(operacion)){
					Utils.log("[REFOLIACION] ## Cancelacion de traspaso finalizada ##");
				}else {
					Utils.log("[REFOLIACION] ** Error completando la cancelacion de traspaso **");
				}				
			}			
		}catch(Exception e){
			Utils.log("[REFOLIACION] ** Error **");
			e.printStackTrace();
		}finally{		
			try {
				ctx.close();
			} catch (NamingException e) {
				Utils.log("[REFOLIACION] ** Error cerrando contexto **");		
			}
		}
	}
	
	/**
	 *MANTERNIMIENTO DE CERTIFICADOS
	 */
	private void deshaceMantoCrt(OperacionesValue operacion, byte modoDeshacer){
		Context ctx = null;
		
		try {
			ctx = Utils.getContexto();
			// Nothing is changed unless both the certificate and its level are found.
			OperacionesDAO opeDAO = new OperacionesDAO();
			// 1) Cargar y actualizar el estado de los certificados
			//Consultar  Certificado 
			CertificadoValue certificado = _certBean.ConsultaDetalleCertificado(operacion.getCertSerie(), operacion.getInsClave());
			//Consultar  Nivel Certificado
			CertificadoNivelValue nivel = _certBean.ConsultaDetalleCertificadoNivel(operacion.getOpFolio(), operacion.getCertSerie());
			//Certificado
			if (certificado!=null && certificado.getCerSerie()!=null){
				//Nivel Certificado
				if (nivel!=null && nivel.getCerSerie()!=null){
					String 	 usuario = operacion.getOpeCertFirmante();
					Utils.log("[REFOLIACION].deshaceMantoCrt() eliminando Registro de operaciones ");
					// borrar registro de Operaciones
					if(opeDAO.eliminaOperacion(operacion)){
						operacion.setOpeFolio(new Foliador().obtenFolio(new Integer(SPEIConstants.FOLIO_REFOL_CONSEC)));
						operacion.setOpeTipoMen("X");
						//Derivar hacia la tabla de pendientes para darle mantenimiento al certificado
						if(modoDeshacer == SPEIConstants.DESHACE_OPERACION_REFOLIACION){
							Utils.log("[REFOLIACION].deshaceMantoCrt() insertando Registro en operaciones OP_TIPO_MEN_PENDIENTE_ENVIO_X_REFOLIACION");
							opeDAO.InsertaOperacion(operacion);
						}else {
							Utils.log("[REFOLIACION].deshaceMantoCrt(), Actualizando Regisgro de certificados y Niveles: ");
							// In the other mode the pending change is reverted instead:
							// certificate operation "T" returns the state to "A", "A" sets it to
							// "B", and both operation fields receive the literal string "NULL".
							nivel.setNivOperacion("NULL");
							Utils.log("certificado.getCerOperacion()" + certificado.getCerOperacion());
							if(certificado.getCerOperacion().equals("T")){
								Utils.log("BAJA: A");
								certificado.setCerEstado("A");
							}else if(certificado.getCerOperacion().equals("A")){
								Utils.log("ALTA: B");
								certificado.setCerEstado("B");
							}
							Utils.log("certificado.getCerOperacion(): " + certificado.toString());
							certificado.setCerOperacion("NULL");
							_certBean.ActualizaCertificado(certificado, "SPEI");
							_certBean.ActualizaCertificadoNivel(nivel, "SPEI");
						}
					}else
						Utils.log("[REFOLIACION].deshaceMantoCrt() ** No se pudo completar el reenvio de mantenimiento **");
				}
			}					
		}catch(Exception e){
			Utils.log("[REFOLIACION].deshaceMantoCrt() ** Error **", 2, e);
		}finally{		
			try {
				ctx.close();
			} catch (NamingException e) {
				Utils.log("[REFOLIACION].deshaceMantoCrt() ** Error cerrando contexto **");		
			}
		}		
	}
	
	
	/**
	 * Builds the balance administration view. Column 1 holds non-reserved movements and column 2
	 * holds reserved ones, and each total is entries minus exits. The reserve capacity is the
	 * priority percentage of the total balance minus the reserved balance: 30% of 1000.00 minus
	 * 200.00 gives 100.00. Any failure yields null.
	 */
	public AdmonSaldosValue ConsultaAdmonSaldo(String usuario) {
		try{
			SaldosDAO dao = new SaldosDAO();
			SaldoValue saldoValue = dao.ConsultaSesionInstitucion();
			
			AdmonSaldosValue admon = new AdmonSaldosValue();
			
			admon.setSaldoInicial(saldoValue.getbSiSaldoLocal());
			admon.setSaldoDisponible(saldoValue.getbSiSalIni());
			
			admon.setEntradasOPLiq1(saldoValue.getSiAbonosSalNoRes());
			admon.setSalidasOPLiq1(saldoValue.getSiCargosSalNoRes());
			admon.setTotalOPLiq1(admon.getEntradasOPLiq1().subtract(admon.getSalidasOPLiq1()));
			
			admon.setEntradasTraspasos1(saldoValue.getSiLiqTraspaso34SalNoRes().add(saldoValue.getSiDecrementoSalRes()));
            admon.setSalidasTraspasos1(saldoValue.getSiLiqTraspaso12SalNoRes().add(saldoValue.getSiIncrementoSalRes()));
			admon.setTotalTraspasos1(admon.getEntradasTraspasos1().subtract(admon.getSalidasTraspasos1()));
			admon.setTotalEntradas1(admon.getEntradasOPLiq1().add(admon.getEntradasTraspasos1()));
			admon.setTotalSalidas1(admon.getSalidasOPLiq1().add(admon.getSalidasTraspasos1()));
			
			admon.setEntradasOPLiq2(new BigDecimal(0));
			admon.setSalidasOPLiq2(saldoValue.getSiCargosSalRes());
			admon.setTotalOPLiq2(admon.getSalidasOPLiq2().negate());
			
			admon.setEntradasTraspasos2(saldoValue.getSiIncrementoSalRes());
			admon.setSalidasTraspasos2(saldoValue.getSiLiqTraspaso12SalRes().add(saldoValue.getSiDecrementoSalRes()));
			admon.setTotalTraspasos2(admon.getEntradasTraspasos2().subtract(admon.getSalidasTraspasos2()));
			admon.setTotalEntradas2(admon.getEntradasOPLiq2().add(admon.getEntradasTraspasos2()));
			admon.setTotalSalidas2(admon.getSalidasOPLiq2().add(admon.getSalidasTraspasos2()));
			
			admon.setSaldoReservado(saldoValue.getbSiSalRes());
			admon.setSaldoTotal(admon.getSaldoReservado().add(admon.getSaldoDisponible()));
			admon.setLimiteReservado(saldoValue.getSiVecesRes());
			admon.setVecesReservado(saldoValue.getSiVecesMod());
			// Remaining reserve changes are the limit minus the changes already made, e.g. 5 - 2 =
			// 3.
			admon.setDisponibleReservado(new Integer(admon.getLimiteReservado().intValue() - admon.getVecesReservado().intValue()));
			admon.setPorcentajeLimite(saldoValue.getbSiPorcPri());
			admon.setPorcentajeReservado(saldoValue.getbSiPorRes());
			// The percentage is truncated to an integer by intValue before the multiplication.
			admon.setCapacidadReservado(new Double((admon.getPorcentajeLimite().intValue() * admon.getSaldoTotal().doubleValue() / 100) - admon.getSaldoReservado().doubleValue()));
			
			//Obtener todas las ordenes con estado A,ET,E de estado Enviado
			Vector estados = new Vector();
			TraspasosDAO traspasosDao = new TraspasosDAO();
			estados.add("A");
			estados.add("ET");
			estados.add("E");
			Map mapEnviadasE = dao.ConsultaSumatoriasYNumRegs(saldoValue.getSiFechaOperacion().toString(),"E", estados);
			//pendieteEnvio = Sumatoria de ordenes pendientes + traspasos pendientes
			double pendienteEnvio = ((Double) mapEnviadasE.get("monto")).doubleValue() + 
									traspasosDao.obtenerMontoTransferencia("1", "E", saldoValue.getSiFechaOperacion()).doubleValue();
			admon.setPendienteEnvio(new Double(pendienteEnvio));
			
			estados.clear();
			estados.add("R");			
			Map mapRecibidasR = dao.ConsultaSumatoriasYNumRegs(saldoValue.getSiFechaOperacion().toString(),"R", estados);
			admon.setPendienteRecibir((Double)mapRecibidasR.get("monto"));		
						
			// A null result from the helper fails on the next line and makes the whole view null.
			AdmonSaldosValue act = obtenUltimaActulizacionSaldo();
			
			admon.setFechaActualizacion(act.getFechaActualizacion());
			admon.setHoraActualizacion(act.getHoraActualizacion());
			
			OperacionesDAO operDao = new OperacionesDAO();
			OperacionesValue aux = operDao.ConsultaUltimaSincronizacion();
			admon.setFechaSincronizacion(aux.getOpeFecha());
			admon.setHoraSincronizacion(aux.getOpeHora());
			return admon;
		}
		catch(Exception e)
		{
			Utils.log("Error en InstitucionFacadeBean::ConsultaAdmonSaldo", 2, e);
			return null;
		}
	}
	
	/**
	 * Picks the later of the last balance operation and the last balance bitácora entry, comparing
	 * hours only; a tie favours the bitácora. If both are missing, the result has no date or hour,
	 * and any failure yields null.
	 */
	private AdmonSaldosValue obtenUltimaActulizacionSaldo(){
		try{
			AdmonSaldosValue auxAdmon = new AdmonSaldosValue();
			OperacionesDAO operDao = new OperacionesDAO();
			OperacionesValue auxOper = operDao.ConsultaUltimaActualizacionSaldo();
			BitacoraDAO bitDao = new BitacoraDAO();
			BitacoraValue auxBit = bitDao.ConsultaUltimaActualizacionSaldo();
			if (auxOper != null){
				if(auxBit != null){
					// Dates are not compared: bitácora 101500 against operation 101000 picks the
					// bitácora even if the dates differ.
					if(auxBit.getBitHoraLoc().intValue() >= auxOper.getOpeHora().intValue()){
						auxAdmon.setFechaActualizacion(auxBit.getBitFechaLoc());
						auxAdmon.setHoraActualizacion(auxBit.getBitHoraLoc());
					}else{
						auxAdmon.setFechaActualizacion(auxOper.getOpeFecha());
						auxAdmon.setHoraActualizacion(auxOper.getOpeHora());
					}
				}else{
					auxAdmon.setFechaActualizacion(auxOper.getOpeFecha());
					auxAdmon.setHoraActualizacion(auxOper.getOpeHora());
				}
			}else{
				if(auxBit != null){
					auxAdmon.setFechaActualizacion(auxBit.getBitFechaLoc());
					auxAdmon.setHoraActualizacion(auxBit.getBitHoraLoc());
				}
			}
			
			return auxAdmon;
		}catch(Exception e){
			Utils.log("Error en InstitucionFacadeBean::obtenUltimaActulizacionSaldo", 2, e);
			return null;
		}
	}
	
	/**
	 * Runs only when the rule flag RegDevAuto is 1. It passes the orders facade a filter made of
	 * the rule's amount, error 96, received direction "R", state "LQ" and the credits date. Any
	 * exception is printed and swallowed.
	 */
	public void devolucionAutomatica(Integer abonosFechaOper, Map generalInfo){
		Context ctx = null;
		try{
		   // 1) Verificar si se activo el servicio de Devoluciones automáticas.
		   ReglaValue reglas = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");		
		   if(reglas != null && reglas != null && reglas.getRegDevAuto().intValue() == 1){
				Utils.log("[DevolucionesAutomaticas] Devolucion automatica activa");
				//2) filtrar registros .
				  OrdenesPagoValue odpFiltro=new OrdenesPagoValue();
				  
				  odpFiltro.setOpMonto(reglas.getRegMontoDevAuto());
				  odpFiltro.setErrClave(new Integer(96));
				  odpFiltro.setOpTipoOrden("R");
				  odpFiltro.setOpEstado("LQ");
				  odpFiltro.setOpFechaOper(abonosFechaOper);
				  
			   //3) Generar las devoluciones automaticas.
				_ordenPago.generaDevolucionesAutomaticas(odpFiltro, generalInfo);				 					  	 	   
		   }
		}catch(Exception e){
			e.printStackTrace();			
		}
	}
	
	/**
	 * Returns the configured daemon period, or null when the DAO fails.
	 */
	public Integer consultarPeriodoEjecucionDemonio(){		
		Integer perEjecDem = null;
		try{
			InstitucionesDAO dao = new InstitucionesDAO();
			perEjecDem = dao.consultarPeriodoEjecucionDemonio();
			return perEjecDem;
		}catch(Exception e){
			Utils.log("[INST_FACADE_CONSULTAR_PERIODO_EJECUCION_DEMONIO] Error: ");
			e.printStackTrace();
			return null;
		}
	}	
	
	/**
	 * Fills the fields shared by every charges entry, with the message total as amount and the
	 * server folio as action key; failures are logged and never reach AplicaCargos.
	 */
	private void cargosBitacora(BitacoraValue bitacora, CargosTuxedoValue value, String usuario){
		try {
			bitacora.setBitFolioSer(value.getFolioServ());
			bitacora.setBitMonto(value.getMontoTotal());
			bitacora.setBitUsuario(usuario);
			bitacora.setBitClaveAc((value.getFolioServ()).toString());
			this.InsertaBitacora(bitacora);
		} catch (Exception e) {
			Utils.log("Error Al insertar en la bitacora 1: ", 2, e);
		}		
	}
	
	/**
	 * As cargosBitacora, but the amount is the sum of the V and T credit totals of the message.
	 */
	private void abonosBitacora(BitacoraValue bitacora, AbonosTuxedoValue value, String usuario){
		try {
			bitacora.setBitFolioSer(value.getFolioServ());
			bitacora.setBitClaveAc((value.getFolioServ()).toString());
			bitacora.setBitMonto(new Double(value.getMontoTotalAbonosV().doubleValue() + value.getMontoTotalAbonosT().doubleValue()));
			bitacora.setBitUsuario(usuario);
			this.InsertaBitacora(bitacora);
		} catch (Exception e) {
			Utils.log("Error Al insertar en la bitacora 1: ", 2, e);
		}		
	}
	
	/**
	 * Returns false instead of throwing when the proxy fails.
	 */
	private boolean InsertaBitacora(BitacoraValue bitacora){
		boolean bSalida = true;
		
		try {
			_bitacoraProxy.InsertaEnBitacora(bitacora);
		} catch (Exception e) {
			Utils.log("InstitucionesFacade.InsertaBitacora() Error ", 2, e);
			bSalida = false;
		}
		
		return bSalida;
	}
	
	
	/**
	 * Same sequence as recuperaFolios, but the incomplete operations are undone in the error-98
	 * mode, so orders and transfers go to "RL", cancellations back to "E", and certificate changes
	 * are reverted rather than requeued.
	 */
	public void deshacerOperacionesMSGNoProcesable(Map generalInfo){
		try{
			// Obteniendo reglas y configuracion para modificar el demonio
			ReglaValue reglas = (ReglaValue)generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
			Integer perEjecDem = reglas.getRegIntervaloEnvio();
			DaemonManager manager = DaemonManager.getInstance();
			manager.detieneDemonio();
			
			//obtiene ultimo folio de ordenes exitosas
			Integer ultimoFolio = this.obtieneUltimoFolioValido();
			Foliador foliador = new Foliador();
			Integer folioPaquetes = foliador.consultaFolio(new Integer(SPEIConstants.FOLIO_PAQUETE));
			if(ultimoFolio != null && ultimoFolio.intValue() >= 0
					&& ultimoFolio.intValue() < folioPaquetes.intValue()){
				//actualiza el folio de paquetes con el ultimo folio valido
				this.actualizaFolioPaquetes(ultimoFolio);
				//deshacer las operaciones incompletas
				this.deshaceOperaciones(ultimoFolio, generalInfo, SPEIConstants.DESHACE_OPERACION_ERROR_98);
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else if(ultimoFolio != null && ultimoFolio.intValue() == 0){
				Utils.log("[deshacerOperacionesMSGNoProcesable] ** No se encontraron operaciones **");
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else if(ultimoFolio != null && ultimoFolio.intValue() >= folioPaquetes.intValue()){
				Utils.log("[deshacerOperacionesMSGNoProcesable] ** No hay operaciones por deshacer **");
				//reinicia el demonio con el intervalo de la regla
				manager.iniciaDemonio(perEjecDem);
			}else{
				Utils.log("[deshacerOperacionesMSGNoProcesable] ** Error al consultar operaciones completadas **");
			}
		}catch(Exception e){
			Utils.log("[deshacerOperacionesMSGNoProcesable] ** Proceso de recuperacion de folios interrumpido **");
			e.printStackTrace();
		}		
	}
	
}
