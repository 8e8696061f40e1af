package valtavex.spei.ejbs;

import valtavex.spei.carga.Validaciones;
import valtavex.spei.clases.PaqueteInvalidoException;
import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.BitacoraFECValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CalendarioValue;
import valtavex.spei.clases.values.CambiaReservadoValue;
import valtavex.spei.clases.values.CancelaPagoTuxedoValue;
import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.CertificadosTuxedoValue;
import valtavex.spei.clases.values.DiarioSaldoValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.EnvioOrdenesPagoTuxedoValue;
import valtavex.spei.clases.values.FinReenvioValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MantoCRTValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.MensajeXMLValue;
import valtavex.spei.clases.values.MensajeXMLValueDescriptor;
import valtavex.spei.clases.values.MsgConexionValue;
import valtavex.spei.clases.values.MsgNoProcesadoValue;
import valtavex.spei.clases.values.MsjCatalogosValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenPagoXMLValue;
import valtavex.spei.clases.values.OrdenPagoXMLValueDescriptor;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;
import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.clases.values.RespuestaXMLValue;
import valtavex.spei.clases.values.RespuestaXMLValueDescriptor;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.SaldosXMLValue;
import valtavex.spei.clases.values.SaldosXMLValueDescriptor;
import valtavex.spei.clases.values.TraspasoSpeiSiacValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.clases.values.TraspasoXMLValue;
import valtavex.spei.clases.values.TraspasoXMLValueDescriptor;
import valtavex.spei.clases.values.VerificaPalCveValue;
import valtavex.spei.comunes.CatalogosCache;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.DiarioSaldosDAO;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.MsgNoProcesadoDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.dao.SaldosDAO;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.demonio.DaemonManagerCarga;
import valtavex.spei.demonio.DaemonManagerInicioDia;
import valtavex.spei.hostscotia.CargosAbonos;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;
import org.exolab.castor.xml.Marshaller;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.DequeueReply;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Stateful session bean that keeps local facade references across calls but opens a new Tuxedo
 * connection and JNDI context on each call and releases them when the call ends.
 */
public class ServiciosTuxedoBean implements SessionBean {

	SessionContext sessionCtx;

	/**
	 * These local facades are used by the methods below without null checks, so they must be set
	 * before any call.
	 */
	//Referencias con las que se mandaran a llamar a los diferentes SessionBeans
	private OrdenesPagoFacadeLocal _ordenPago = null;
	private PaquetesFacadeLocal _paquete = null;
	private CatVariosFacadeLocal _catVarios = null;
	/** Bean para las intituciones. */
	private InstitucionFacadeLocal _institucion = null;
	/** Bean para los certificados. */
	private CatCertificadosFacadeLocal _certCat = null;
	/** Bean para las reglas de negocio. */
	private CatReglasFacadeLocal _reglasCat = null;
	/** Bean para la bitacora. */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
	private CatReglasInterfazFacade interfaz = null;

	/**
	 * Any lookup or create failure aborts creation with CreateException, so a created bean always
	 * has all eight facades set.
	 */
	public void ejbCreate() throws CreateException {
		try {
			Context ctx = com.bea.utiles.Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			_ordenPago = home.create();

			// Buscamos el facade de Paquetes
			PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
			_paquete = homePaq.create();

			// Buscamos el facade de CatVarios
			CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
			_catVarios = homeVarios.create();

			// Buscando el facade de Institucion
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
			_institucion = homeInst.create();

			// Buscando el facade de CatCertificados
			CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			_certCat = certHome.create();

			// Buscando facade de CatReglas
			CatReglasFacadeLocalHome homeReglas = (CatReglasFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatReglasFacadeLocalHome");
			_reglasCat = homeReglas.create();

			// Buscando el facade de Bitacora Mensaje Proxy
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();

			// Buscando el facade de Reglas de interfaz
			CatReglasInterfazFacadeHome homeReglasInterfaz = (CatReglasInterfazFacadeHome) ctx
					.lookup("valtavex.spei.ejbs.CatReglasInterfazFacadeHome");
			interfaz = homeReglasInterfaz.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: ServiciosTuxedo.ejbCreate() ", 2, e);
			throw new CreateException("Error: ServiciosTuxedo.ejbCreate() ");
		}
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		sessionCtx = sessionContext;
	}

	public void ejbRemove() throws EJBException {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;
		_institucion = null;
		_certCat = null;
		_reglasCat = null;
		_bitacoraProxy = null;
		interfaz = null;
	}

	/**
	 * Re-obtains the facades that ejbPassivate cleared; interfaz is not cleared on passivation, so
	 * it is not looked up again here.
	 */
	public void ejbActivate() throws EJBException {
		try {
			Context ctx = com.bea.utiles.Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");

			_ordenPago = home.create();

			// Buscamos el facade de Paquetes
			PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");

			_paquete = homePaq.create();

			// Buscamos el facade de CatVarios
			CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");

			_catVarios = homeVarios.create();

			// Buscando el facade de Institucion
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");

			_institucion = homeInst.create();

			// Buscando el facade de CatCertificados
			CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");

			_certCat = certHome.create();

			// Buscando facade de CatReglas
			CatReglasFacadeLocalHome homeReglas = (CatReglasFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatReglasFacadeLocalHome");

			_reglasCat = homeReglas.create();

			// Buscando el facade de Bitacora Mensaje Proxy
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");

			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();

		} catch (Exception e) {
			Utils.log("Error: ServiciosTuxedo.ejbCreate() ", 2, e);
			e.printStackTrace();
			throw new EJBException("Error: ServiciosTuxedo.ejbCreate() ");
		}
	}

	/**
	 * Drops the local facade references so they are not part of the passivated state; ejbActivate
	 * restores all of them except interfaz, which is kept.
	 */
	public void ejbPassivate() throws EJBException {
		_ordenPago = null;
		_paquete = null;
		_catVarios = null;
		_institucion = null;
		_certCat = null;
		_reglasCat = null;
		_bitacoraProxy = null;

	}

	/**
	 * login()
	 * 
	 * @param usuario
	 * @return byte
	 * @exception javax.naming.NamingException
	 * @exception Ferror
	 * @exception TPReplyException
	 */
	public byte login(String usuario) throws TPException, NamingException,
			Ferror, TPReplyException {
		// Return codes: 0 once BMX_LOGIN_DLL has replied, even with a nonzero user return code; 1
		// when no connection is available or on any other TPException; 2 for tperrno 13 or 11.
		// Other failures are rethrown as EJBException.
		Context ctx = null;
		TuxedoConnection tux = null;
		TypedFML32 bufferEnvio;
		Reply respuesta = null;
		try {

			ctx = com.bea.utiles.Utils.getContexto();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");

			SaldoValue valueSaldo = _institucion.ConsultaSaldo();

			InstitucionesDAO instDao = new InstitucionesDAO();
			InstitucionValue valInst = instDao
					.ConsultaDetalleInstitucion(valueSaldo.getInsClave());

			// The result is not used; a null institution detail here ends login with an
			// EJBException from the generic catch below.
			valInst.getInsNombre();

			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				liberaRecursos(tux, ctx);
				return SPEIConstants.ERROR_LOGIN_TUXEDO;
			} else {
				Utils.log("[LOGIN] ** Conexion establecida con Tuxedo **");
			}

			bufferEnvio = new TypedFML32(new banxicoflds());
			bufferEnvio.Fchg(banxicoflds.BMX_USERID, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(banxicoflds.BMX_PASSWORD, 0, valueSaldo.getSiClave());
			// The user value is sent in two fields, and the institution key below is sent as both
			// the institution and the own-institution key.
			bufferEnvio.Fchg(banxicoflds.BMX_INSTITUCION, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, valueSaldo.getInsClave());
			// The domain is parsed from its string form, so a value outside the short range raises
			// NumberFormatException and becomes an EJBException.
			bufferEnvio.Fchg(banxicoflds.BMX_DOMINIO, 0, new Short(valueSaldo
					.getSiDominio().toString()));

			// Imprimir campos
			Utils.log("BMX_USERID : " + bufferEnvio.Fget(banxicoflds.BMX_USERID, 0));
			// The password field is never printed, only masked; keep it that way when adding
			// fields to this log.
			Utils.log("BMX_PASSWORD: ********");
			Utils.log("BMX_INSTITUCION: "
					+ bufferEnvio.Fget(banxicoflds.BMX_INSTITUCION, 0));
			Utils.log("BMX_MODULO: " + bufferEnvio.Fget(banxicoflds.BMX_MODULO, 0));
			Utils.log("BMX_CVE_INST: " + bufferEnvio.Fget(banxicoflds.BMX_CVE_INST, 0));
			Utils.log("BMX_CVE_OWN_INST: "
					+ bufferEnvio.Fget(banxicoflds.BMX_CVE_OWN_INST, 0));
			Utils.log("BMX_DOMINIO: " + (Short) bufferEnvio.Fget(banxicoflds.BMX_DOMINIO, 0));

			/**
			 * Se realiza la invocacion de login *
			 */
			respuesta = tux.tpcall("BMX_LOGIN_DLL", bufferEnvio, 8);
			Utils.log("[LOGIN] ---- INICIA RESPUESTA ----", 3);

		} catch (TPException tpe) {
			Utils.log("[LOGIN] ERROR TPException tpe.gettperrno():"
					+ tpe.gettperrno(), 2, tpe);
			liberaRecursos(tux, ctx);
			if (tpe.gettperrno() == 13) {
				return SPEIConstants.ERROR_LOGIN_TIME_OUT;
			} else if (tpe.gettperrno() == 11) {
				return SPEIConstants.ERROR_LOGIN_TIME_OUT;
			}
			return SPEIConstants.ERROR_LOGIN_TUXEDO;
		} catch (Exception e) {
			Utils.log("[LOGIN] ERROR Exception", 2, e);
			liberaRecursos(tux, ctx);
			throw new EJBException(e);
		}
		// Reached only after tpcall has returned, so respuesta is non-null; this block's finally
		// releases the connection and context.
		try {
			TypedFML32 bufferRespuesta;
			// Verificamos si ocurren problemas
			if (respuesta.gettpurcode() != 0) {
				Utils.log("LOGIN] ------- ENTRANDO RECONEXION AUTOMATICA -------");
			} else {
				// La respuesta es satisfactoria
				bufferRespuesta = (TypedFML32) respuesta.getReplyBuffer();

				Utils.log("BMX_PASSWORD : ********");
				Utils.log("BMX_MODULO_ID : "
						+ (Short) bufferRespuesta.Fget(banxicoflds.BMX_MODULO_ID, 0));
				Utils.log("ESTATUS_SESION : "
						+ (Short) bufferRespuesta.Fget(banxicoflds.ESTATUS_SESION, 0));
				Utils.log("BMX_CVE_INST : "
						+ (Integer) bufferRespuesta.Fget(banxicoflds.BMX_CVE_INST, 0));
				Utils.log("BMX_CVE_OWN_INST : "
						+ (Integer) bufferRespuesta.Fget(banxicoflds.BMX_CVE_OWN_INST, 0));
				Utils.log("BMX_PUERTO : "
						+ (Integer) bufferRespuesta.Fget(banxicoflds.BMX_PUERTO, 0));
				Utils.log("BMX_INSTITUCION : "
						+ (String) bufferRespuesta.Fget(banxicoflds.BMX_INSTITUCION, 0));
				Utils.log("BMX_MODULO : "
						+ (String) bufferRespuesta.Fget(banxicoflds.BMX_MODULO, 0));

				Utils.log("[LOGIN] ---- RESPUESTA FINALIZADA ----");
			}
		} catch (Ferror fe) {
			Utils.log("login() ERROR; Ferror", 2, fe);
			throw fe;
		} catch (Exception e) {
			Utils.log("login() ERROR: Exception", 2, e);
			throw new EJBException(e);
		} finally {
			liberaRecursos(tux, ctx);
		}
		return SPEIConstants.EXITO_LOGIN;
	}

	/**
	 * Fire-and-forget login: tpacall sends the request without reading any reply, and every error
	 * is logged and swallowed, so the caller never learns the outcome.
	 */
	private void loginAsincrono(String usuario) {

		Context ctx = null;
		TuxedoConnection tux = null;
		TypedFML32 bufferEnvio;
		try {

			ctx = com.bea.utiles.Utils.getContexto();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");

			SaldoValue valueSaldo = this._institucion.ConsultaSaldo();

			InstitucionesDAO instDao = new InstitucionesDAO();
			InstitucionValue valInst = instDao
					.ConsultaDetalleInstitucion(valueSaldo.getInsClave());

			valInst.getInsNombre();

			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo", 2);
				return;
			}

			bufferEnvio = new TypedFML32(new banxicoflds());
			bufferEnvio.Fchg(banxicoflds.BMX_USERID, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(banxicoflds.BMX_PASSWORD, 0, valueSaldo.getSiClave());
			bufferEnvio.Fchg(banxicoflds.BMX_INSTITUCION, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(banxicoflds.BMX_DOMINIO, 0, new Short(valueSaldo
					.getSiDominio().toString()));

			// Imprimir campos
			Utils.log("[LOGIN] Asincrono", 1);
			Utils.log("BMX_USERID : " + bufferEnvio.Fget(banxicoflds.BMX_USERID, 0), 1);
			Utils.log("BMX_PASSWORD: ********", 1);
			Utils.log(
					"BMX_INSTITUCION: " + bufferEnvio.Fget(banxicoflds.BMX_INSTITUCION, 0), 1);
			Utils.log("BMX_MODULO: " + bufferEnvio.Fget(banxicoflds.BMX_MODULO, 0), 1);
			Utils.log("BMX_CVE_INST: " + bufferEnvio.Fget(banxicoflds.BMX_CVE_INST, 0), 1);
			Utils.log("BMX_CVE_OWN_INST: "
					+ bufferEnvio.Fget(banxicoflds.BMX_CVE_OWN_INST, 0), 1);
			Utils.log("BMX_DOMINIO: " + (Short) bufferEnvio.Fget(banxicoflds.BMX_DOMINIO, 0), 1);

			/**
			 * Se realiza la invocacion de login *
			 */
			tux.tpacall("BMX_LOGIN_DLL", bufferEnvio, 8);

			return;

		} catch (Exception e) {
			Utils.log("[LOGIN] ---- INICIA RESPUESTA ----", 2, e);
			return;
		} finally {

			if (tux != null) {
				tux.tpterm();
			}

			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * logout()
	 * 
	 * @param usuario
	 * @return byte
	 * @exception javax.naming.NamingException
	 * @exception Ferror
	 * @exception TPReplyException
	 */
	public byte logout(String usuario) throws TPException, NamingException,
			Ferror, TPReplyException {
		// Returns 1 when there is no connection or the enqueue fails so the caller retries;
		// TPReplyException and NamingException are rethrown, and any other exception is only
		// printed and leaves the result at 0.
		Context ctx = null;
		TuxedoConnection tux = null;
		TypedFML32 bufferEnvio;
		byte bSalida = 0;
		try {

			ctx = com.bea.utiles.Utils.getContexto();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");

			tux = tcf.getTuxedoConnection();
			if (tux == null) {
				Utils.log("La conexion es nula");
				return 1;
			}

			// Creates its own Institucion facade instead of using _institucion, so it does not
			// depend on the bean having been created or activated.
			InstitucionFacadeLocalHome home = (InstitucionFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
			InstitucionFacadeLocal local = home.create();
			SaldoValue valueSaldo = local.ConsultaSaldo();

			// Inicializar Buffer
			bufferEnvio = new TypedFML32(new banxicoflds());
			// The service name BMX_LOGOUT is written to two fields; only the second is logged, as
			// BMX_SRC_NAME.
			bufferEnvio.Fchg(167772168, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO, 0, valueSaldo.getSiModulo());
			// The (short) cast keeps only the low 16 bits, so the configured module must fit in a
			// short.
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, new Short(
					(short) SPEIProperties.getModuloEnFEC()));
			bufferEnvio
					.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, valueSaldo.getInsClave());

			Utils.log("BMX_SRC_NAME:BMX_LOGOUT");
			Utils.log("BMX_MODULO:" + valueSaldo.getSiModulo());
			Utils.log("BMX_CVE_OWN_INST:" + valueSaldo.getInsClave());

			// A default request with no queue options; the logout is only enqueued here and is not
			// waited on.
			EnqueueRequest req = new EnqueueRequest();

			try {
				// Encola el logout en PENDIENTES_8
				tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req, bufferEnvio,
						8);
				Utils.log("#### LOGOUT LLAMADO ####");
			} catch (TPException tpe) {

				tpe.printStackTrace();
				// se devuelve un 1 para que se reintente la conexion
				bSalida = 1;
			}
		} catch (TPReplyException tre) {
			tre.printStackTrace();
			throw tre;
		} catch (NamingException ne) {
			ne.printStackTrace();
			throw ne;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (tux != null) {
				tux.tpterm();
			}

			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}
		return bSalida;
	}

	/**
	 * Synchronous variant: the BMX_LOGOUT reply is not read, a missing connection returns
	 * silently, and every exception is logged and swallowed despite the throws clause.
	 */
	private void logoutSincrono(String usuario) throws TPException,
			NamingException, Ferror, TPReplyException {

		Context ctx = null;
		TuxedoConnection tux = null;
		TypedFML32 bufferEnvio;
		try {

			ctx = com.bea.utiles.Utils.getContexto();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");

			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				return;
			}

			SaldoValue valueSaldo = this._institucion.ConsultaSaldo();

			// Inicializar Buffer
			bufferEnvio = new TypedFML32(new banxicoflds());
			// Unlike logout(), only the second of the two name fields is set here.
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, new Short(
					(short) SPEIProperties.getModuloEnFEC()));
			bufferEnvio
					.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, valueSaldo.getInsClave());

			Utils.log("[LOGOUT] Sincrono", 1);
			Utils.log("BMX_SRC_NAME:BMX_LOGOUT", 1);
			Utils.log("BMX_MODULO:" + valueSaldo.getSiModulo(), 1);
			Utils.log("BMX_CVE_OWN_INST:" + valueSaldo.getInsClave(), 1);

			// Llamada sincrona al servicio BMX_LOGOUT
			tux.tpcall("BMX_LOGOUT", bufferEnvio, 8);
			Utils.log("#### LOGOUT LLAMADO ####", 3);
		} catch (Exception e) {
			Utils.log("logoutSincrono() ERROR", 2, e);
			return;
		} finally {
			liberaRecursos(tux, ctx);
		}
	}

	/*
	 * Session bean that records payment packages and reserved-balance changes in the database and
	 * enqueues them as FML32 buffers to Tuxedo. Each public method runs inside its own JTA
	 * transaction, so the database writes and the enqueue are committed together or rolled back
	 * together.
	 */

	/**
	 * Arma envios de ordenes de pago
	 * 
	 * @param paquete
	 * @param ordenesAEnviar
	 * @param generalInfo
	 * @return true si el paquete se encolo
	 * @throws SystemException
	 */
	public boolean ArmaEnviosOrdenesPago(PaqueteValue paquete, Vector ordenesAEnviar, Map generalInfo) throws SystemException {
		// Returns true only after the commit succeeds. Every failure path rolls back and throws
		// EJBException, so false is never returned to a caller.
		Context ctx = null;
		// Es la conexión con tuxedo
		TuxedoConnection tux = null;

		// Variable de salida
		boolean retorno = false;

		OrdenesPagoValue ordenActual = null;
		BitacoraValue bitacora;
		TransactionManager tm = null;

		try {

			ctx = Utils.getContexto();
			// The transaction must begin before any DAO or facade call so that the package insert,
			// the order updates and the enqueue fall under one commit.
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");

			tm.begin();

			PaquetesDAO paquetesDAO = new PaquetesDAO();
			ArmaEnvios envios = new ArmaEnvios();
			EnvioOrdenesPagoTuxedoValue envio = envios.OrdenesPago(paquete, ordenesAEnviar, generalInfo);

			Utils.log("[ENVIO-ODP] usuarioautoriza/Cert : " + paquete.getPaqUsuAutoriza() + "/" + envio.getNoSerieCert(), 1);

			// Procedemos a insertar el paquete
			Integer paqClave = paquetesDAO.InsertaPaq(paquete);

			boolean topologiaCambiada = false;

			// A null or non-positive key means the package insert failed. The else branch logs
			// this to the bitacora and throws, which triggers the rollback.
			if ((paqClave != null) && (paqClave.intValue() > 0)) {
				Utils.log("[ENVIO-ODP] Paquete insertado", 1);
				// Aqui empezamos, procedemos a relacionar las ordenes con el
				// paquete
				for (int i = 0; i < ordenesAEnviar.size(); i++) {
					// ordenActual keeps the last order after the loop ends. Later bitacora entries
					// take the user and institution from that last order.
					ordenActual = (OrdenesPagoValue) ordenesAEnviar.get(i);

					// Si la topologia es triangular <T> y solo hay un pgo
					// lo enviamos como una via
					if ((ordenesAEnviar.size() == 1) && (ordenActual.getOpTopologia().equals("T"))) {
						// A single triangular order is sent as one-way. For example, one "T" order
						// becomes "V" and sets the flag, so topologia becomes 0. Two "T" orders
						// stay "T" and also give 0 through the package topology.
						ordenActual.setOpTopologia("V");
						topologiaCambiada = true;
					} 

					// The state is set before the update so the stored order shows "ET". The same
					// object is passed as both the old and the new value.
					ordenActual.setOpEstado("ET");
					if (!_ordenPago.ActualizaOrden(ordenActual, ordenActual, "SPEI", generalInfo)) {
						Utils.log("[ENVIO-ODP] ** No se pudo actualizar la orden: " + ordenActual.getOpClave(), 1);
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio ODP Err.");
						bitacora.setBitDescError("Envio de Ordenes de Pago, Error al actualizar la orden, Clave: " + ordenActual.getOpClave());
						bitacora.setBitEstado("ER");
						bitacora.setBitUsuario("SPEI");
						bitacora.setBitFolioSol(paquete.getPaqFolio());
						bitacora.setInsClaveRec(ordenActual.getInsClave());
						bitacora.setBitMonto(new Double(ordenActual.getOpMontoBig().doubleValue()));
						bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
						_bitacoraProxy.InsertaEnBitacora(bitacora);
						// Throwing here rolls back the package insert and any orders already
						// updated in earlier iterations.
						throw new PaqueteInvalidoException("Error al actualizar la orden de pago");
					}
					if (!paquetesDAO.InsertaOrdPaq(ordenActual.getOpClave(), paqClave)) {
						Utils.log("[ENVIO-ODP] ** Relacion ord-paq fallida: " + ordenActual.getOpClave(), 1);
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio ODP Err.");
						bitacora.setBitDescError("Envio de Ordenes de Pago, Relacion ord-paq fallida, Clave: " + ordenActual.getOpClave());
						bitacora.setBitEstado("ER");
						bitacora.setBitUsuario("SPEI");
						bitacora.setBitFolioSol(paquete.getPaqFolio());
						bitacora.setInsClaveRec(ordenActual.getInsClave());
						bitacora.setBitMonto(new Double(ordenActual.getOpMontoBig().doubleValue()));
						bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
						_bitacoraProxy.InsertaEnBitacora(bitacora);
						throw new PaqueteInvalidoException("Error al generar las relacion orden-paquete");
					}
				}

				// Si todo fue "ok" es porque la orden ya se actualizo y se
				// inserto en Orden-Paquete
				TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");

				tux = tcf.getTuxedoConnection();

				TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
				Short topologia = null;

				// Si el paquete es triangular <T>, o se cambio a una via por
				// tener un solo pago, se envia un 0; en otro caso un 1
				if (!paquete.getPaqTopologia().equals("T") && !topologiaCambiada) {
					// Reached only when the package is not triangular and no order was switched to
					// one-way.
					topologia = new Short("1");
				} else {
					topologia = new Short("0");
				}

				/**************************************************************************************************************************************************************************
				 * Construimos el buffer que sera enviado a tuxedo (campos FML32 por identificador numerico)
				 **************************************************************************************************************************************************************************/
				bufferEnvio.Fchg(167772168, 0, "ENVIO_ODP");
				// Occurrence 0 holds the single-valued header fields. Per-order fields below use
				// the occurrence index indPago.
				bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, new Short(envio.getModulo().shortValue()));
				bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, envio.getClaveCesif());
				bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ENVIO_ODP");
				bufferEnvio.Fchg(banxicoflds.BMX_TOPOLOGIA_ORDEN, 0, topologia);
				bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, Utils.FechaActual("dd/MM/yyyy"));
				bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, Utils.FechaActual("HH:mm:ss"));
				bufferEnvio.Fchg(banxicoflds.BMX_FECHA_OPERACION, 0, Utils.getFecha(paquete.getPaqFechaOp()));
				bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE, 0, envio.getIndInstOrdenante());
				bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE, 0, envio.getClaveInstitucionOrdenante());
				bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_BENEFI, 0, envio.getIndInstBeneficiaria());
				bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_BENEFI, 0, paquete.getInsClave());
				bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_PAQUETE, 0, paquete.getPaqFolio());
				bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM, 0, envio.getIndiceCertificadoFirmante());
				bufferEnvio.Fchg(banxicoflds.BMX_PRIORIDAD, 0, new Short(paquete.getPaqPrioridad().toString()));
				// This count must equal the number of occurrences written in the loop below, one
				// per order.
				bufferEnvio.Fchg(banxicoflds.BMX_NUM_PAGOS, 0, new Integer(ordenesAEnviar.size()));
				bufferEnvio.Fchg(banxicoflds.BMX_TAM_TOTAL_DET, 0, envio.getTamTotalDetalle());

				bufferEnvio.Fchg(banxicoflds.BMX_CVE_SIMETRICA, 0, envio.getCveSimetrica());
				bufferEnvio.Fchg(banxicoflds.BMX_TAM_CVE_SIMETRICA, 0, envio.getTamCveSimetrica());

				bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, envio.getNoSerieCert());
				bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, envio.getCerClave());

				Utils.log("BMX_SRC_NAME          : " + bufferEnvio.Fget(banxicoflds.BMX_SRC_NAME, 0), 1);
				Utils.log("BMX_TOPOLOGIA_ORDEN   : " + bufferEnvio.Fget(banxicoflds.BMX_TOPOLOGIA_ORDEN, 0), 1);
				Utils.log("BMX_FECHA_OPERACION   : " + bufferEnvio.Fget(banxicoflds.BMX_FECHA_OPERACION, 0), 1);
				Utils.log("BMX_CVE_INST_BENEFI   : " + bufferEnvio.Fget(banxicoflds.BMX_CVE_INST_BENEFI, 0), 1);
				Utils.log("BMX_FOLIO_PAQUETE     : " + bufferEnvio.Fget(banxicoflds.BMX_FOLIO_PAQUETE, 0), 1);
				Utils.log("BMX_PRIORIDAD         : " + bufferEnvio.Fget(banxicoflds.BMX_PRIORIDAD, 0), 1);
				Utils.log("BMX_NUM_PAGOS         : " + bufferEnvio.Fget(banxicoflds.BMX_NUM_PAGOS, 0), 1);

				double dSumaMonto = 0;
				OrdenesPagoValue orden = null;
				for (int indPago = 0; indPago < ordenesAEnviar.size(); indPago++) {
					orden = (OrdenesPagoValue) ordenesAEnviar.get(indPago);
					// The folio is converted through Short. A value outside -32768..32767 raises
					// NumberFormatException, which ends in rollback.
					bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_PAGO, indPago, new Short(orden.getOpFolio().toString()));
					// The BigDecimal amount takes precedence and getOpMonto is the fallback. The
					// same choice feeds dSumaMonto. For example, 100.50 and 20 add up to 120.5.
					bufferEnvio.Fchg(banxicoflds.BMX_MONTO_DBL, indPago, ((orden.getOpMontoBig() != null) ? new Double(orden.getOpMontoBig().doubleValue()) : orden.getOpMonto()));

					dSumaMonto += (orden.getOpMontoBig() != null) ? orden.getOpMontoBig().doubleValue() : orden.getOpMonto().doubleValue();

					bufferEnvio.Fchg(banxicoflds.BMX_TIPO_PAGO, indPago, new Short(orden.getTpClave().toString()));
					// The lists in envio are read by position. They must have an entry for each
					// order, in the same order as ordenesAEnviar.
					bufferEnvio.Fchg(banxicoflds.BMX_TAM_DETALLE, indPago, envio.getTamDetalle().get(indPago));
					if (orden.getTpClave().intValue() == 0 && SPEIProperties.getConectorHost2Host_Id() == 1) {
						// The tracking key is completed only for tpClave 0 with connector id 1.
						// This happens after ActualizaOrden, so the completed value reaches the
						// buffer and the caller's object, not that update.
						orden.setOpCveRastreo(Utiles.completaCveRastreoBancos(orden.getOpCverastreoLen(), orden.getOpCveRastreo()));
					}
					bufferEnvio.Fchg(banxicoflds.BMX_CVE_RASTREO, indPago, orden.getOpCveRastreo());
					bufferEnvio.Fchg(banxicoflds.BMX_DETALLE_PAGO, indPago, envio.getDetallePago().get(indPago));
					bufferEnvio.Fchg(banxicoflds.DESCR_EVENTO, indPago, envio.getSepDetallePago().get(indPago));
					// CDE
					if ((orden.getOpCde() != null) && (orden.getOpCde().length() > 0)) {
						bufferEnvio.Fchg(banxicoflds.BMX_CDE, indPago, Util.toBytesFromString(orden.getOpCde()));
						// The length sent is the byte count of the converted string, not its
						// character count.
						bufferEnvio.Fchg(banxicoflds.BMX_TAM_CDES, indPago, new Integer(Util.toBytesFromString(orden.getOpCde()).length));
					} else {
						bufferEnvio.Fchg(banxicoflds.BMX_CDE, indPago, new byte[0]);
						// When there is no CDE, the length comes from envio instead of being zero.
						bufferEnvio.Fchg(banxicoflds.BMX_TAM_CDES, indPago, envio.getTamCdes());
					}

					Utils.log("--------------------------------------------------------------------------", 1);
					Utils.log("BMX_FOLIO_PAGO   : " + bufferEnvio.Fget(banxicoflds.BMX_FOLIO_PAGO, indPago), 1);
					Utils.log("BMX_CVE_RASTREO  : " + bufferEnvio.Fget(banxicoflds.BMX_CVE_RASTREO, indPago), 1);
				}

				// The database key of the package travels in the buffer along with the folio.
				bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, paqClave);

				OperacionesValue operacion = new OperacionesValue();

				operacion.setOpeTipoMen("E");
				operacion.setOpeFolio(paquete.getPaqFolio());
				operacion.setOpeTipo("ORDENESPAGO");
				operacion.setOpeFechaOpe(paquete.getPaqFechaOp());
				operacion.setOpeFecha(new Integer(Utils.FechaActual("yyyyMMdd")));
				// Leading zeros are lost in the conversion. For example, "093015" is stored as
				// 93015.
				operacion.setOpeHora(new Integer(Utils.FechaActual("HHmmss")));
				operacion.setOpeFolio(paquete.getPaqFolio());
				operacion.setOpFolio(paquete.getPaqFolio());
				operacion.setInsClave(paquete.getInsClave());
				operacion.setOpeCertFirmante(envio.getNoSerieCert());

				OperacionesDAO operacionesDAO = new OperacionesDAO();
				// If the operation is not recorded, nothing is enqueued and the whole package
				// rolls back.
				if (!operacionesDAO.InsertaOperacion(operacion)) {
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio ODP Err.");
					bitacora.setBitDescError("Envio de Ordenes de Pago, Error al insertar la operacion en la base de datos., Clave: " + ordenActual.getOpClave());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitFolioSol(paquete.getPaqFolio());
					bitacora.setInsClaveRec(ordenActual.getInsClave());
					bitacora.setBitMonto(new Double(dSumaMonto));
					bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
					bitacora.setBitCertifFirma(envio.getNoSerieCert());
					_bitacoraProxy.InsertaEnBitacora(bitacora);
					throw new PaqueteInvalidoException("Error al insertar la operacion en la base de datos.");
				}

				EnqueueRequest req = new EnqueueRequest();
				// Flags 0 leave out TPNOTRAN, so the enqueue takes part in the transaction begun
				// above and is undone on rollback.
				tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req, bufferEnvio, 0);

				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Envio ODP Ok.");
				bitacora.setBitEstado("0");
				bitacora.setBitUsuario(ordenActual.getOpUsuAutoriza());
				bitacora.setBitFolioSol(paquete.getPaqFolio());
				bitacora.setInsClaveRec(ordenActual.getInsClave());
				bitacora.setInsClaveEmi(envio.getClaveInstitucionOrdenante());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				bitacora.setBitMonto(new Double(dSumaMonto));
				bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				_bitacoraProxy.InsertaEnBitacora(bitacora);

				retorno = true;
				// retorno is set before the commit. If the commit throws, the generic catch still
				// rolls back and throws, so true never escapes.
				tm.commit();

			} else {
				Utils.log("[ENVIO-ODP] ** Error insertando paquete", 1);
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Envio ODP Err.");
				bitacora.setBitDescError("Envio de Ordenes de Pago, Error al insertar el paquete, Clave: " + paqClave);
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSol(paquete.getPaqFolio());
				bitacora.setInsClaveEmi(paquete.getInsClave());
				bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				_bitacoraProxy.InsertaEnBitacora(bitacora);
				throw new PaqueteInvalidoException("Error insertando paquete");
			}

		} catch (TPReplyException tre) {

			Utils.log("[ENVIO-ODP] Error Catch TPReplyException: ", 2, tre);

			// Each handler rolls back and then throws EJBException. Only the message text of the
			// original exception is carried over.
			tm.rollback();
			throw new EJBException(tre.getMessage());

		} catch (NamingException e) {
			Utils.log("[ENVIO-ODP] Error Catch NamingException: ", 2, e);

			tm.rollback();
			throw new EJBException("No puede tomar TuxedoConnectionFactory : " + e.getMessage());

		} catch (TPException e) {
			Utils.log("[ENVIO-ODP] Error Catch TPException: ", 2, e);
			tm.rollback();
			throw new EJBException(e.getMessage());

		} catch (PaqueteInvalidoException paqe) {
			Utils.log("[ENVIO-ODP] Error Catch PaqueteInvalidoException: ", 2, paqe);

			tm.rollback();
			throw new EJBException(paqe.getMessage());

		} catch (Exception e) {
			Utils.log("[ENVIO-ODP] Error Catch Exception: ", 2, e);
			tm.rollback();
			throw new EJBException(e.getMessage());
		} finally {

			// The Tuxedo connection is released on both success and failure.
			if (tux != null) {
				tux.tpterm();
			}

			// Cerramos el contexto
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
					// An exception thrown from finally replaces any exception already propagating
					// from the try or catch blocks.
					throw new EJBException("ERROR Cerrando contexto");
				}
			}
		}

		return retorno;
	}

	/**
	 * Enviar saldo reservado a SPEI
	 * 
	 * @param cambiaReservado
	 * @param operPend4Refol operacion pendiente a eliminar cuando el envio viene de una refoliacion
	 */
	public void cambiaReservado(CambiaReservadoValue cambiaReservado, OperacionesValue operPend4Refol) throws SystemException {

		// Sends a reserved-balance change. It uses the same queue space and queue as the payment
		// packages, under its own transaction.
		Context ctx = null;
		TuxedoConnection tux = null;

		TransactionManager tm = null;
		try {
			ctx = Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			tm.begin();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			TypedFML32 bufferEnvio = new TypedFML32();
			bufferEnvio.Fchg(167772168, 0, "ENV_CAMBIARES");
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, cambiaReservado.getModuloId());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, cambiaReservado.getCveOwnInst());
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME, 0, cambiaReservado.getSrcName());
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, cambiaReservado.getFechaMaquina());
			bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, cambiaReservado.getHoraMaquina());
			bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0, cambiaReservado.getFolioSolicitud());
			bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE, 0, cambiaReservado.getIndInstOrdenante());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE, 0, cambiaReservado.getCveInstOrdenante());
			bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM, 0, cambiaReservado.getIndCertFirm());
			bufferEnvio.Fchg(banxicoflds.BMX_SALDO_RESERVADO, 0, cambiaReservado.getSaldoReservado());
			bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, cambiaReservado.getNumSerieCert());
			bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, cambiaReservado.getCerClave());
			Utils.log("BMX_MODULO_ID:" + cambiaReservado.getModuloId());
			Utils.log("BMX_CVE_OWN_INST:" + cambiaReservado.getCveOwnInst());
			Utils.log("BMX_SRC_NAME:" + cambiaReservado.getSrcName());
			Utils.log("BMX_FECHA_MAQUINA:" + cambiaReservado.getFechaMaquina());
			Utils.log("BMX_HORA_MAQUINA:" + cambiaReservado.getHoraMaquina());
			Utils.log("BMX_FOLIO_SOLICITUD:" + cambiaReservado.getFolioSolicitud());
			Utils.log("BMX_IND_INST_ORDENANTE:" + cambiaReservado.getIndInstOrdenante());
			Utils.log("BMX_CVE_INST_ORDENANTE:" + cambiaReservado.getCveInstOrdenante());
			Utils.log("BMX_IND_CERT_FIRM:" + cambiaReservado.getIndCertFirm());
			Utils.log("BMX_SALDO_RESERVADO:" + cambiaReservado.getSaldoReservado());
			Utils.log("BMX_NOM_ARCH : " + cambiaReservado.getNumSerieCert());

			// Se graba operacion
			SaldoValue saldoInst = _institucion.ConsultaSaldo();
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeTipoMen("E");
			operacion.setOpeTipo("ENV_CAMBIARES");
			operacion.setOpeFechaOpe(saldoInst.getSiFechaOperacion());
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(cambiaReservado.getFechaMaquina()));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(cambiaReservado.getHoraMaquina()));
			operacion.setOpeFolio(cambiaReservado.getFolioSolicitud());
			operacion.setOpFolio(cambiaReservado.getFolioSolicitud());
			operacion.setOpeNvoSaldo(cambiaReservado.getSaldoReservado());
			operacion.setInsClave(cambiaReservado.getCveInstOrdenante());
			operacion.setOpeCertFirmante(cambiaReservado.getUsuario());
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// Unlike the payment path, a failed operation insert is only logged. The enqueue and
			// the commit still go ahead.
			if (!operacionesDAO.InsertaOperacion(operacion)) {
				Utils.log("[CAMBIARESERVADO]** Operacion no salvada **");
			}
			// Vamos a eliminar SI Y SOLO SI viene por Refoliacion...
			if (operPend4Refol != null) {
				// The pending operation is deleted only for a refoliation. The delete shares the
				// transaction with the enqueue, so both take effect together or neither does.
				Utils.log("[CAMBIARESERVADO] Mensaje Provocado por una REFOLIACION, --> Procediendo a Eliminar de bmx_operaciones Operacion: " + operPend4Refol.toString());
				operacionesDAO.eliminaOperacion(operPend4Refol);
			}

			EnqueueRequest req = new EnqueueRequest();
			tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req, bufferEnvio, 0);
			tm.commit();

		} catch (TPException tpe) {
			Utils.log("TPException::cambiaReservado ", 1, tpe);
			// Ferror is caught separately from TPException, but every handler ends the same way:
			// rollback, then EJBException.
			tm.rollback();
			throw new EJBException(tpe.getMessage());
		} catch (Ferror ferror) {
			Utils.log("Ferror::cambiaReservado ", 1, ferror);
			tm.rollback();
			throw new EJBException(ferror.getMessage());
		} catch (Exception e) {
			Utils.log("Exception::cambiaReservado ", 1, e);
			tm.rollback();
			throw new EJBException(e.getMessage());
		} finally {
			if (tux != null) {
				tux.tpterm();
			}
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					// Here a failure to close the context is only printed and never replaces the
					// method's own outcome.
					e.printStackTrace();
				}
			}
		}

	}

	/*
	 * 
	 * Bean de sesion para todos los servicios de Spei
	 * 
	 * 
	 */
    
    
    //Metodo de aplicacion
    //Funciones implementadas para la Operacion de Manto CRT
    //--manto del crt
    //Devuelve 0 si el mensaje se encolo, 3 si el usuario no esta en la cache
    //y 1 si no se encontro el certificado firmante
    public byte mantoCRT(
    		CertificadoValue certificado,
    		CertificadoNivelValue nivel, 
    		String usuario, String tipoEnvio,
    		OperacionesValue operPend4Refol)
    throws
    		TPException,
    		NamingException,
    		Ferror,
    		TPReplyException,
    		SystemException    
    {
 	//declarando e inicializando variables necesarias para las operaciones
		Context ctx = null;													//objeto de contexto
		TuxedoConnection tux = null;  								//objeto de conexion
		TransactionManager tm = null;									//transaccion
		BitacoraValue bitacora = new BitacoraValue();	//value objeto para la bitacora
		MantoCRTValue mantoCrtValue = new MantoCRTValue();	// value objeto principal para el manto crt
		
		BitacoraFacade bit = null;
		BitacoraFacadeHome bHome = null;
		
		// Everything from begin to the commit after tpenqueue runs in one transaction. The success
		// entry in the bitacora is written only after that commit.
		try{
			ctx = Utils.getContexto();  																					//se obtiene el contexto
			//se obtiene el ejb para el control de transacciones
			tm = ( TransactionManager ) ctx.lookup ( "javax.transaction.TransactionManager" );
			//se inicia la transaccion
			tm.begin();
		
			//se crea la instancias de la Institucion y se obtiene el objeto de saldo de
			//esta forma  podemos obtener la fecha de sistema en Spei
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
			InstitucionFacadeLocal localInst = homeInst.create();
			// The balance is read only for its SPEI operation date, which becomes opeFechaOpe. The
			// machine date is not used for it.
			SaldoValue saldoInst = localInst.ConsultaSaldo();
			
			CatCertificadosFacadeLocalHome certLocal=(CatCertificadosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			CatCertificadosFacadeLocal certBean = certLocal.create();   //instancia del bean de los certificados	
			
			//se llenan los datos del value para el manto del crt 
			mantoCrtValue.setModuloId(new Short((short)SPEIProperties.getModuloEnFEC()));  //datos de las propiedades de sistema
			mantoCrtValue.setCveOwnInst(certificado.getInsClave());			//institucion del certificado
			mantoCrtValue.setSrcName("MANTOCRT");												//descripcion del mensaje 
			// Date and hour come from two separate clock reads. Near midnight the date can belong
			// to one day and the hour to the next. These formats are what the conversions into
			// opeFecha and opeHora receive.
			mantoCrtValue.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));	//fecha de la operacion con formato
			mantoCrtValue.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));		//hora de la operacion
			//se genera un folio para cada mensaje de manto crt
		    mantoCrtValue.setFolioSolicitud(new Foliador().obtenFolio(new Integer(2)));	
			InstitucionesDAO daoInstituciones = new InstitucionesDAO();  //Creamos el DAO del bean
			//intermedio entre la base de datos y el cliente de operacion
			//Obtenemos la instancia de la institucion de la cual pertenecera el certificado
			//con esto la institucion consultara la BD 
			mantoCrtValue.setIndInstitucion(new Short((short)daoInstituciones.ConsultaDetalleInstitucion(certificado.getInsClave()).getInsIndice().intValue()));  //se llena el indice de la institución
			mantoCrtValue.setCveInst(certificado.getInsClave());															//se Obtiene la clave
			new PaquetesDAO();
		
			// The cast to short keeps only the low 16 bits, so an index of 40000 would be sent as
			// -25536. The same applies to the institution index above.
			mantoCrtValue.setIndCertAct(new Short((short)certificado.getCerIndice().intValue()));	//se obtiene el indice del certificado activo
		 
			mantoCrtValue.setNumSerieCert(certificado.getCerSerie()); 	//numero de serie del certificado activo

			// new Short parses the level as text. A non-numeric or out-of-range level throws
			// NumberFormatException, which goes to the catch, is rolled back and recorded as ER.
			mantoCrtValue.setNivelCert(new Short( nivel.getNivNivel().toString() ) );	//se obtiene el nivel del certificado
			
			mantoCrtValue.setEstadoCert(certificado.getCerOperacion());	//se obtiene el estado del certificado
			
			//obtenemos el mapa hash de la cache
			Map usuariosinfoMap = DaemonManager.getCacheUsuarios();
			//si no existe un clave registrada en la cache! error de contraseña
			if(! usuariosinfoMap.containsKey( usuario )){
			// Returns 3 before anything is inserted; the transaction holding the folio work above
			// is rolled back.
			tm.rollback();
			return 3;
			}
				
			//obtenemos el registro de la cache del usuario y obtenemos el
			//numero de serie del certificado activo asi como la contraseña
			Map usuInfoMap = (Map)usuariosinfoMap.get( usuario );
			
			//obtenemos el numero de serie del certificado con el cual se firmara el mensaje
			String numSerieCertFirmM = (String)usuInfoMap.get( "CACHE_CERT_NOSERIE" );
			String certPasswM = (String)usuInfoMap.get( "CERT_PASSW" );
			
			//obbtenemos el objeto con la informacion del certificado con el query
			//que devuleve el objeto con el indice del certificado
			CertificadoValue certFirmM = certBean.ConsultaDetalleCertificado(numSerieCertFirmM, certificado.getInsClave());
			//si el certificado es nulo! error no hay certificado
			if(certFirmM == null || certFirmM.getCerSerie() == null){
			// Returns 1 when the serial held in the user's cache has no certificate for this
			// institution. No operation row has been written at this point.
			tm.rollback();
			return 1;
			}
			//se llenan las variables con los valores obtenidos
			mantoCrtValue.setCerClave(certPasswM);
			mantoCrtValue.setNumSerieCertFirm(numSerieCertFirmM);
			// shortValue truncates the same way, so the signing index must fit in -32768..32767.
			mantoCrtValue.setIndCertFirm(new Short(certFirmM.getCerIndice().shortValue()));		// se llena el indice del certificado con el que se firmo el mensaje
		


			//se llena el value de operaciones con la informaci[on obtenida anteriomente
			//este objeto nos servira para insertar a la BD tabla de operaciones
			//operaciones value
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(mantoCrtValue.getFolioSolicitud());
			operacion.setOpeTipoMen("E");//se envia el mensaje
			// A null tipoEnvio throws NullPointerException. Any value other than "NVL" is recorded
			// as MANTOCRT.
			if(tipoEnvio.equals("NVL"))
				operacion.setOpeTipo("MANTOCRTNVL");
			else
				operacion.setOpeTipo("MANTOCRT");
			//del value del mantocrt se obtiene el serie del certificado		
			operacion.setCertSerie(mantoCrtValue.getNumSerieCert());	
			//se obtiene el usuario que lo creo
			operacion.setOpeCertFirmante(usuario);
			//se obtiene la fecha en que se creo
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(mantoCrtValue.getFechaMaquina()));
			//se obtiene la hora de creacion en que se creo el mensaje
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(mantoCrtValue.getHoraMaquina()));
			//Se obtiene la fecha de operacion del objeto con los datos del spei
			//(Ver arriba)
			operacion.setOpeFechaOpe( saldoInst.getSiFechaOperacion() );
			// OpFolio receives the certificate level, the same value sent as the level field, not
			// a folio number.
			operacion.setOpFolio(nivel.getNivNivel());  //se obtiene el folio de operacion
			operacion.setInsClave(mantoCrtValue.getCveInst());  //se obtiene la clave de la dif
		
			OperacionesDAO opeDao = new OperacionesDAO();
			//todos los valores anteriores se insertan en la BD por medio de este 
			//Operacion	DAO
			opeDao.InsertaOperacion( operacion );

		
			//si el mensaje fue provocado por una refoliacion se elimina la operacion pendiente

			if(operPend4Refol != null){
				Utils.log(new StringBuffer().append("[MANTOCRT] Mensaje Provocado por una REFOLIACION, --> Procediendo a Eliminar de bmx_operaciones Operacion: ").append(operPend4Refol.toString()).toString());
				// The pending operation is deleted only after the new row is inserted, and both
				// happen before the commit that follows the enqueue.
				opeDao.eliminaOperacion( operPend4Refol );
			}
			
	    	    
			//una vez obtenidos los datos necesarios se obtiene el objeto
			//de conexion desde el bean
        	TuxedoConnectionFactory tcf =	(TuxedoConnectionFactory) ctx.lookup( "tuxedo.services.TuxedoConnection" );
		
			//obtenemos del factory establecido la conexion de tuxedo con weblogic
			tux = tcf.getTuxedoConnection();

			//se crea el objeto TypedFML32 el cual es
			//el que contiene la informacion del formato diseñado (type files)
			//a este objeto se le llenan los campos
			TypedFML32 bufferEnvio = new TypedFML32();

			//se establece la descripcion (identificador) del mensaje como en manto crt
			bufferEnvio.Fchg(167772168,0,		"MANTOCRT");
			// Fchg at occurrence 0 sets the first occurrence of each field. Field ids and value
			// types must match what the reader of PENDIENTES_8 expects.
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID,0,			mantoCrtValue.getModuloId());  //modulo
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST,0,		mantoCrtValue.getCveOwnInst()); //id institucion  direccion de envio
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME,0,			mantoCrtValue.getSrcName()); //nombre del mensaje
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA,0,        mantoCrtValue.getFechaMaquina());	//fecha de operacion
			bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA,0,         mantoCrtValue.getHoraMaquina());  //hora en que se hizo
			bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD,0,  mantoCrtValue.getFolioSolicitud()); //folio de la operacion
			bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE,0,mantoCrtValue.getIndInstitucion()); //indice de la inst (dif)
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE,0,         mantoCrtValue.getCveInst());		//clave de la inst
			bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM,0,    mantoCrtValue.getIndCertFirm());	//indice del certificado 
			bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_ACT,0,     mantoCrtValue.getIndCertAct()); //indice del certificado activo se marca para que se recupere el activo
			bufferEnvio.Fchg(banxicoflds.BMX_NUM_SERIE_CERT,0,   mantoCrtValue.getNumSerieCert()); //numero de serie del CDC  de la tabla  
			bufferEnvio.Fchg(banxicoflds.BMX_NIVEL_CERT,0,       mantoCrtValue.getNivelCert());
			// Only the first character of the state is sent. An empty or null state throws here
			// and the message is not enqueued.
			bufferEnvio.Fchg(banxicoflds.BMX_ESTADO_CERT,0,      new Character(mantoCrtValue.getEstadoCert().charAt(0))); // estado del certificado					
			bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH,0,		mantoCrtValue.getNumSerieCertFirm());
			bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE,0,			mantoCrtValue.getCerClave());			

		
			// The certificate password placed in the buffer is not among the logged fields.
			Utils.log(
                new StringBuffer().append("BMX_SRC_NAME :").append(mantoCrtValue.getSrcName()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_FOLIO_SOLICITUD :").append(mantoCrtValue.getFolioSolicitud()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_CVE_INST :").append(mantoCrtValue.getCveInst()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_IND_INST_ORDENANTE : ").append(mantoCrtValue.getIndInstitucion()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_IND_CERT_FIRM : ").append(mantoCrtValue.getIndCertFirm()).toString());
	        Utils.log(
                new StringBuffer().append("BMX_CERT_FIRM : " ).append(mantoCrtValue.getNumSerieCertFirm()).toString());
	        Utils.log("---------------------");
	        Utils.log(
                new StringBuffer().append("BMX_NUM_SERIE_CERT :").append(mantoCrtValue.getNumSerieCert()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_NIVEL_CERT :").append(mantoCrtValue.getNivelCert()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_ESTADO_CERT :").append(mantoCrtValue.getEstadoCert()).toString());
	  		Utils.log(
                new StringBuffer().append("BMX_IND_CERT_ACT : ").append(mantoCrtValue.getIndCertAct()).toString());
		 
			//se crea el request para el enqueue que encola el mensaje
			EnqueueRequest req = new EnqueueRequest();
		
			//se enqueua dando el nombre de la cola donde se debe enviar
			//lugar de envio, el tipo de mensaje y el objeto que se obtiene
			tux.tpenqueue( "QSPACE_8", 
			"PENDIENTES_8", req, bufferEnvio, 0 );
		
			//commit a la transaccion
			tm.commit();
			
			// Only states T, B and A set an action. Any other state writes the bitacora entry with
			// no action.
			if( "T".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Baja de Certificado");
			} else if( "B".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Baja de Niveles");
			} else if( "A".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Alta de Certificado");
			}

			bitacora.setBitEstado( "0" );
		    bitacora.setBitUsuario( usuario );
			bitacora.setBitFolioSol( mantoCrtValue.getFolioSolicitud() );
			bitacora.setBitCertifFirma( mantoCrtValue.getNumSerieCertFirm() );
			bitacora.setBitClaveAc( mantoCrtValue.getFolioSolicitud().toString() );
			_bitacoraProxy.InsertaEnBitacora( bitacora );     
		    
		    
		} catch( Exception e ) {
			tm.rollback();
			Utils.log("ServiciosTuxBean.mantoCRT() ERROR Exception",2,e);
			// Errors while writing the ER entry are swallowed, so the exception rethrown below is
			// always the original one.
			try {
				if( "T".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Baja de Certificado");
				} else if( "B".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Baja de Niveles");
				} else if( "A".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Alta de Certificado");
				}
					
				bitacora.setBitDescError("Error no se pudo enviar el Mensaje de mantenimiento del Certificado " + certificado.getCerSerie() + "." );
				bitacora.setBitEstado( "ER" );
			    bitacora.setBitUsuario( usuario );
			    bitacora.setBitFolioSol( mantoCrtValue.getFolioSolicitud() );
			    bitacora.setInsClaveEmi( mantoCrtValue.getCveInst() );
			    bitacora.setBitCertifFirma( mantoCrtValue.getNumSerieCertFirm() );
			    bitacora.setBitClaveAc( mantoCrtValue.getFolioSolicitud().toString() );
			    _bitacoraProxy.InsertaEnBitacora( bitacora );     
			} catch (Exception ex) {
			}
			
			// Every failure inside the try reaches the caller wrapped in EJBException, not as one
			// of the declared checked types.
			throw new EJBException(e);
		} finally {
			// Runs on every exit, including the early returns 3 and 1. On those paths tux is still
			// null, so only the context is closed.
			if (tux != null)
				tux.tpterm();
			if (ctx != null)
			{
				try {
					ctx.close();
				} catch (NamingException e1) {
					e1.printStackTrace();
				}
			}
		}

		// 0 is reached only after the enqueue and the commit both succeeded.
		return 0;
	}


	/**
	 * Dequeues one message from RESPUESTAS_8 in QSPACE_8 inside a transaction and returns its
	 * buffer. It returns null when the reply carries no buffer. Every failure reaches the caller
	 * as TPException with code 6.
	 */
	public TypedFML32 dqCurrentBuffer(Map generalInfo)
	throws TPException, NamingException, SystemException {
		TypedFML32 bufferLeido = null;						 		//buffer que recibira la respuesta
		TuxedoConnection tuxConnection = null;    		//conexion de tuxedo con weblogic
		Context ctx = null;											//objeto de contexto
		TransactionManager tm = null;							  		//transaccion
		
		String nombreMensaje = null;
		
		try {
			ctx = Utils.getContexto();  															//se obtiene el contexto
			
			tm = ( TransactionManager ) ctx.lookup ( "javax.transaction.TransactionManager" );	//se obtiene el tx de transaccion
			tm.begin();  				//se inicia la transaccion
			////iniciamos el objeto de conexion que se enviara a los metodos
			TuxedoConnectionFactory tcf =	(TuxedoConnectionFactory) ctx.lookup( "tuxedo.services.TuxedoConnection" );
			tuxConnection = tcf.getTuxedoConnection();
		
			if ( tuxConnection == null )
			{
				// This TPException is caught by the TPException handler below and rethrown
				// unchanged after rollback.
				throw new TPException(6, "Error estableciendo la conexion con Tuxedo");
			}
			DequeueReply respuesta = tuxConnection.tpdequeue( "QSPACE_8", "RESPUESTAS_8", 0);
			if (respuesta == null){
				Utils.log("[dqCurrentBuffer] DequeueReply NUL throw new Exception(");
				throw  new Exception("dqueue error then throw exception..");
			}
			// A reply that is not FML32 throws ClassCastException, which the generic handler turns
			// into TPException "Exception".
			bufferLeido = (TypedFML32)((TuxedoReply) respuesta).getReplyBuffer();
		
			if ( bufferLeido != null ) {
				nombreMensaje = parseMesageName(bufferLeido);
				
				//LIQUIDACION FINAL: solo se registra en el log
				if(nombreMensaje!=null && nombreMensaje.equals("LIQUIDAFINAL")){
					// LIQUIDAFINAL is only logged here. Its buffer is parsed like any other
					// message.
					Utils.log("[LIQUIDACIONFINAL] Obtener (si existen) MSGs de QSPACEERR ",1);
				}
				parseBufferType(bufferLeido, "SPEI", generalInfo);
			}
			 
			tuxConnection.tpterm();
			tuxConnection = null;
			// The dequeue is part of this transaction, so a rollback in any catch leaves the
			// message on the queue for the next read.
			tm.commit();
			return bufferLeido;

		} catch (NamingException namex) 
		{
			Utils.log("dqCurrentBuffer() Error  NamingException: ", 2, namex);
			namex.printStackTrace();
			bufferLeido = null;
			// Rollback uses tm, so tm must already be set. That holds for a naming failure in the
			// transaction manager lookup itself only if the lookup succeeded.
			tm.rollback();
			throw new TPException(6, "No puede instanciar TuxedoConnectionFactory");

		} catch (Ferror ferror) {
			Utils.log("dqCurrentBuffer() Error Ferror ", 2, ferror);
			bufferLeido = null;
			tm.rollback();
			throw new TPException(6, "Error leyendo el buffer de salida");

		} catch (TPException tpe) {
			bufferLeido = null;
			tm.rollback();
			throw tpe;

		} catch (Exception e) {
			Utils.log("dqCurrentBuffer() Error Exception ", 2, e);
			bufferLeido = null;
			tm.rollback();
			throw new TPException(6, "Exception");

		} finally {
			if (tuxConnection != null)
				tuxConnection.tpterm();
			if (ctx != null)
			{
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}

		}
	}

	/*
	 * <p>Clase encargada de consumir los servicios de Tuxedo</p>
	 */

  /**
   * Obtiene el siguiente mensaje de error de la cola
   * <u><b>QSPACEERR</b></u>
   * @param generalInfo Map con la informacion general
   * @return TypedFML32 con un mensaje de error
   * @throws TPException Si sucede un error de TUXEDO al realizar la operacion
   */
  public TypedFML32 dqCurrentErrorBuffer(Map generalInfo) throws TPException, NamingException, SystemException
   {
    TypedFML32 bufferLeido = null;
    TuxedoConnection tuxConnection = null;

    Context ctx = null;
    TransactionManager tm = null;

    try
    {
      ctx = Utils.getContexto();

      tm = (TransactionManager)ctx.lookup("javax.transaction.TransactionManager");
      // The transaction starts before the dequeue, so the flags value 0 at line 66 (no TPNOTRAN)
      // makes the dequeue part of it. A rollback puts the message back on QSPACEERR, and the
      // message-table inserts below are undone with it.
      tm.begin();

      TuxedoConnectionFactory tcf = (TuxedoConnectionFactory)ctx.lookup("tuxedo.services.TuxedoConnection");

      tuxConnection = tcf.getTuxedoConnection();

      if(tuxConnection == null)
        throw new TPException(TPException.TPENOENT,"Error estableciendo la conexion con Tuxedo");

      DequeueReply respuesta = tuxConnection.tpdequeue( "QSPACE_8", "QSPACEERR", 0);

      Utils.log("[dqCurrentErrorBuffer] DequeueReply:" + respuesta +"  respuesta:"+respuesta.toString() );

      if ( respuesta == null)
      {
        Utils.log("[dqCurrentErrorBuffer] DequeueReply NUL throw new Exception(");

        throw new Exception("dqueue error then throw exception..");
      }

      bufferLeido = (TypedFML32)((TuxedoReply)respuesta).getReplyBuffer();
      String nombreMensaje = null;

      if( bufferLeido != null)
      {
         nombreMensaje = parseMesageName(bufferLeido);
         // A missing name becomes "", which matches no branch, so the buffer is returned without
         // being recorded.
         nombreMensaje = (nombreMensaje == null) ? "" :  nombreMensaje;

         Utils.log("[dqCurrentErrorBuffer] nombreMensaje: " + nombreMensaje, 1 );

         MsgNoProcesadoDAO msgNoProcDAO = null;
         StringBuffer detalleMsg = null;

         if( "CARGOS".equals(nombreMensaje) )
         {

          CargosTuxedoValue cargos = ensamblaCargos(bufferLeido, "SPEI");
          MsgNoProcesadoValue msgNP = new MsgNoProcesadoValue();

          msgNP.setFechaOpe( cargos.getFechaOper());
          msgNP.setFolioServ( cargos.getFolioServ());
          msgNP.setTipoMen( "CARGOS");
          msgNP.setFecha( cargos.getFecha());
          msgNP.setHora( cargos.getHora());
          msgNP.setMonto( cargos.getMontoTotal());

          // The labels are appended with no separator, giving text such as
          // "NUM_CARGOS:2INS_CLAVES:…".
          detalleMsg = new StringBuffer();
          detalleMsg.append( "NUM_CARGOS:");
          detalleMsg.append( cargos.getNumCargos());
          detalleMsg.append( "INS_CLAVES:");
          detalleMsg.append( Utiles.imprimeArray( cargos.getInstClaves().toArray()));
          detalleMsg.append( "FOLIOS_PAQUETES:");
          detalleMsg.append( Utiles.imprimeArray(cargos.getNumPaqPagos().toArray()));
          detalleMsg.append( "FOLIOS_PAGOS:");
          detalleMsg.append( Utiles.imprimeArray( cargos.getFoliosPagos().toArray()));

          msgNP.setDetalle( detalleMsg.toString());
          msgNoProcDAO = new MsgNoProcesadoDAO();
          msgNoProcDAO.InsertaMensajeNoProcesado(msgNP);
         }
         else
           if( "LIQTRASPEISIAC".equals(nombreMensaje))
           {
            parseLiquidacionTraspasos(bufferLeido);
           }
          else
            if( "AVSTRASIACSPEI".equals( nombreMensaje))
            {
              parseAvisoTraspaso(bufferLeido);
            }
        //-ACUSE DE CAMBIO DE RECEPCION - SPEI
        else if("ACUSECAMBIARESE".equals(nombreMensaje)){
            // In this path the user argument is always the literal "SPEI", unlike parseBufferType,
            // which passes its caller's user.
            parseAcuseCambiaRece(bufferLeido,"SPEI",generalInfo);
        }
         else
           if( "ABONOS".equals(nombreMensaje))
           {
             AbonosTuxedoValue abonos = ensamblaAbonos(bufferLeido,
                                                       "SPEI");

             MsgNoProcesadoValue msgNP = new MsgNoProcesadoValue();

             msgNP.setFechaOpe(abonos.getFechaOper());
             msgNP.setFolioServ(abonos.getFolioServ());
             msgNP.setTipoMen("ABONOS");
             msgNP.setFecha(abonos.getFecha());
             msgNP.setHora(abonos.getHora());

             //- Montos
             BigDecimal montoAbonosT = new BigDecimal( abonos.getMontoTotalAbonosT().doubleValue());
             montoAbonosT = montoAbonosT.setScale( 2, BigDecimal.ROUND_HALF_UP);

             BigDecimal montoAbonosV = new BigDecimal( abonos.getMontoTotalAbonosV().doubleValue());
             montoAbonosV = montoAbonosV.setScale( 2, BigDecimal.ROUND_HALF_UP);

             BigDecimal montoAbonos = montoAbonosT.add(montoAbonosV);

             msgNP.setMonto(montoAbonos);

             detalleMsg = new StringBuffer();
             detalleMsg.append("NUM_ABONOS_TT:");
             detalleMsg.append(abonos.getNumAbonosT());
             detalleMsg.append("NUM_ABONOS_TV:");
             detalleMsg.append(abonos.getNumAbonosV());
             detalleMsg.append("MONTO_ABONOS_TT:");
             detalleMsg.append(abonos.getMontoTotalAbonosT());
             detalleMsg.append("MONTO_ABONOS_TV:");
             detalleMsg.append(abonos.getMontoTotalAbonosV());
             detalleMsg.append("INS_CLAVES:");
             detalleMsg.append(Utiles.imprimeArray(abonos.getInstClaves().toArray()));

             msgNP.setDetalle(detalleMsg.toString());

             msgNoProcDAO = new MsgNoProcesadoDAO();
             msgNoProcDAO.InsertaMensajeNoProcesado(msgNP);

              ArrayList folios   = null;
              ArrayList paqList  = null;
              ArrayList insClaves = null;

              folios = abonos.getFoliosPagos();
              paqList = abonos.getNumFoliosPaq();
              insClaves = abonos.getInstClaves();

              Short numFolio = null;
              Integer numIns = null;
              Integer numPaq = null;

              // The folio, package and institution lists are read in parallel by index, so they
              // must be non-empty and of equal length.
              if ((folios != null) &&
                  (paqList != null) &&
                  (folios.size() > 0) &&
                  (folios.size() == paqList.size()) &&
                  (insClaves.size() == paqList.size()) ) {

                for (int indice = 0; indice < folios.size(); indice++) {
                  numPaq = (Integer)paqList.get(indice);
                  numFolio = (Short)folios.get(indice);
                  numIns = (Integer)insClaves.get(indice);
                }

              }
         }
      }

      // The Tuxedo connection is ended before the commit.
      tuxConnection.tpterm();
      tuxConnection = null;
      tm.commit();
    }
    catch( NamingException namex )
    {
      Utils.log( "Error en la instanciacion del TuxedoConnectionFactory: " + namex);
      namex.printStackTrace();
      bufferLeido = null;
      // A naming failure is reported as TPENOENT after the rollback.
      tm.rollback();
      throw new TPException( TPException.TPENOENT,"No puede instanciar TuxedoConnectionFactory");
     }
     catch(TPException tpe)
     {
        bufferLeido = null;
        tm.rollback();
        // A TPException is rethrown unchanged, keeping its original error code.
        throw tpe;
     }
     catch(Exception e)
     {
	bufferLeido = null;
        e.printStackTrace();
        tm.rollback();
        // Any other exception is reported as TPENOENT with a generic message, after a rollback.
        throw new TPException( TPException.TPENOENT,"Exception");
     }
     finally
     {
       if (tuxConnection != null)
         tuxConnection.tpterm();
       if (ctx != null) {
         // Close errors are only logged, so they never replace the result or the exception already
         // under way.
         try {
           ctx.close();
         }
         catch (NamingException ex) {
           Utils.log("Error closing the context.");
           ex.printStackTrace();
         }
       }
     }

    // The buffer is returned only after a commit, and is null when the reply carried no buffer.
    return bufferLeido;
  }

  /**
   * <p>Realiza lo siguiente:</p>
   * <p>
   * <ol>
   * &nbsp;&nbsp;<li>Obtiene el nombre del mensaje si este existe</li>
   * &nbsp;&nbsp;<li>Verifica el nombre del mensaje <br> y segun este
   * es llamado el metodo que procesa adecuadamente el mensaje segun corresponda
   * </ol>
   * </p>
   * @param bufferLeido TypedFML32
   * @param user String
   * @param generalInfo Map
   * @throws Ferror
   * @throws SQLException
   * @throws NamingException
   * @throws Exception
   */
  public void parseBufferType( TypedFML32 bufferLeido, String user, Map generalInfo) throws Ferror, SQLException, NamingException, Exception
  {
    Context ctx = null;
    String nombreServicio = null;

    try
    {
      //- Se valida el estado de la solicitud antes de procesar el mensaje.

      int errorFolioOcc = bufferLeido.Foccur(banxicoflds.BMX_ESTADO_PAQUETE);

      if (errorFolioOcc > 0)
      {
        Short edoSolicitud =  (Short) bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE, 0);
        //- 6 indica un estado de solicitud erroneo
        if (edoSolicitud.intValue() == 6)
        {
          Utils.log("========================================================", 4);
          Utils.log("= ESTADO DE SOLICITUD ERRORNEO, PROCEDIENDO A REFOLIAR =", 4);
          Utils.log("========================================================", 4);

          String fechaOper = (String) bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0);
          Utils.log("BMX_FECHA_OPERACION: " + fechaOper);

          Integer folioServidor = (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
          Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

          OperacionesValue operacionC = new OperacionesValue();
          operacionC.setOpeFolio(folioServidor);
          operacionC.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
          operacionC.setOpeTipoMen("R");
          // The server folio fills both the operation folio and the server folio.
          operacionC.setOpeFolioServ(folioServidor);

          // Both the operation date and the server date come from the date in the buffer, not
          // today's date. Only the time comes from the local clock, in HH:mm:ss form.
          Integer fechaHoy = Utiles.ConvierteFechaLetraNumero(fechaOper);
          Integer horaHoy = Utiles.ConvierteHoraLetraNumero(Utiles.FechaActual("HH:mm:ss"));

          Utils.log("BMX_FECHA: " + fechaHoy);
          Utils.log("BMX_HORA: " + horaHoy);

          operacionC.setOpeFecha(fechaHoy);
          operacionC.setOpeHora(horaHoy);
          operacionC.setOpeFechaServidor(fechaHoy);
          operacionC.setOpeHoraServidor(horaHoy);
          operacionC.setOpeTipo("ACUSE_ERROR_6");
          operacionC.setErrClave(new Integer( edoSolicitud.intValue()));

          // The existence check means a repeated state-6 message for the same server folio does
          // not log to the bitacora or recover folios again.
          if ( !OperacionesDAO.existeOperacion("ACUSE_ERROR_6", operacionC, (byte)3) )
          {
            salvaErrorBitacora(bufferLeido);

            _institucion.recuperaFolios( generalInfo);

            OperacionesDAO _oper = new OperacionesDAO();
            // The marker operation is inserted last, so only a refoliation whose earlier steps
            // finished blocks later repeats.
            _oper.InsertaOperacion(operacionC);
          }

          // A state-6 buffer never reaches the dispatch by message name below.
          return;
        }
      }

      nombreServicio = (String) bufferLeido.Fget(banxicoflds.BMX_SRC_NAME, 0);
      Utils.log("----+>Nombre del mensaje leido: " + nombreServicio);
    }
    catch (Ferror ex)
    {
      ex.printStackTrace();
      Utils.log( "Error al leer el servicio definido en el buffer.");
      // A field-read error is logged and passed back to the caller.
      throw ex;
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }

    // Each name goes to exactly one parser, and names not listed here are ignored.
    if( nombreServicio.equals( "ACUSERECIBO") )
    {
      parseAcuseRecibo( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals( "ACUSECANCELACIO") )
    {
      parseAcuseCancelacion( bufferLeido, user, generalInfo);
    }
    //- ACUSE DE CAMBIO DE RECEPCION - SPEI
    else if( nombreServicio.equals("ACUSECAMBIARESE") )
    {
      parseAcuseCambiaRece( bufferLeido, user,generalInfo);
    }
    else if( nombreServicio.equals( "ACUSEMANTOCRT" ))
    {
       parseAcuseMantoCrt( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("ENSESION" ) )
    {
       parseEnSesion( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "AVISOMANTOCRT") )
    {
       parseAvisoMantoCrt( bufferLeido);
    }
    //- AVISO DE CAMBIO DE RECEPTIVIDAD - SPEI
    else if(nombreServicio.equals("AVISOCARECEP")){
        parseAvisoCambiaRece(bufferLeido,generalInfo);
    }
    //- NOTIFICACIÓN DE CAMBIO DE CONEXION  - SPEI
    else if( nombreServicio.equals("AVISOCAMBIACONE") )
    {
       parseAvisoCambiaCone(bufferLeido);
    }
    else if( nombreServicio.equals("ELIMINARPAQ") )
    {
       parseEliminarPaq(bufferLeido,generalInfo);
    }
    else if( nombreServicio.equals( "CARGOS") )
    {
       parseCargos( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals("ABONOS") )
    {
       parseAbonos( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals("PAQCOBROS" ) )
    {
       parsePaqCobros( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("AVISOMANTOINST") )
    {
       parseAvisoMantoInst( bufferLeido);
    }
    else if( nombreServicio.equals("MSJCATALOGOS") )
    {
       parseMsjCatalogos( bufferLeido);
    }
    else if( nombreServicio.equals("ACUSETRASPASO") )
    {
       parseAcuseTraspaso( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("ACUSECANTRASP") )
    {
       parseAcuseCancelacionTraspaso( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("LIQTRASPEISIAC") )
    {
      parseLiquidacionTraspasos( bufferLeido);
    }
    else if( nombreServicio.equals("AVSTRASIACSPEI") )
    {
      parseAvisoTraspaso( bufferLeido);
    }
    else if( nombreServicio.equals("ELIMINARTRASP") )
    {
      parseEliminarTraspaso( bufferLeido);
    }
    else if( nombreServicio.equals("LIQUIDAFINAL") )
    {
      parseLiquidacionFinal( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "FINREENVIO") )
    {
      parseFinReenvio( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("srvSMBITACORA") )
    {
      parseBitacoraFEC( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "MSJEDOCNX") )
    {
      parseMsgConexion( bufferLeido, generalInfo);
    }
  }

	/*
	 * Session bean that processes the acknowledgement messages (acuse de recibo,
	 * acuse de cancelacion) read from FML32 buffers.
	 */


	public void parseAcuseRecibo(TypedFML32 bufferLeido, String user,
	                             Map generalInfo) throws Ferror, SQLException,
	    NamingException {
			Context ctx = null;
			try {
				// The numeric field ids are reused unchanged across all three methods, so any
				// change to one id must be made in every method. Occurrence 0 reads the first
				// value of each field.
				String fechaMaquina = (String) bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
				String horaMaquina = (String) bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
				Utils.log("BMX_HORA_MAQUINA: " + horaMaquina, 1);
				String fechaOper = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION,
				    0);
				Utils.log("BMX_FECHA_OPERACION: " + fechaOper, 1);
				Integer folioServidor = (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR,
				    0);
				Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor, 1);
				Short instBen = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI, 0);
				Integer cveInstBen = (Integer) bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI,
				    0);
				Utils.log("BMX_CVE_INST_BENEFI: " + cveInstBen, 1);
				Integer folioPaq = (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE, 0);
				Utils.log("BMX_FOLIO_PAQUETE: " + folioPaq, 1);
				Short estadoPaq = (Short)bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE, 0);
				Utils.log("BMX_ESTADO_PAQUETE: " + estadoPaq, 1);
				Integer numPagErr = (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_PAG_ERRONEOS,
				    0);
				Utils.log("BMX_NUM_PAG_ERRONEOS: " + numPagErr, 1);
				// estos dos pueden venir muchos folios de pago, con su respectiva clave de error
				int folioPagoOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAGO);
				int cveErrorOcc = bufferLeido.Foccur(banxicoflds.BMX_CVE_ERROR_PAGO);
				Integer[] foliosPago = new Integer[folioPagoOcc];
				Integer[] cvesError = new Integer[cveErrorOcc];
				for (int i = 0; i < folioPagoOcc; i++) {
					// Each occurrence arrives as a Short and is widened to Integer. The value is
					// kept as is, only its type changes.
					Short folioChar = (Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO, i);
					foliosPago[i] = new Integer(folioChar.intValue());
				}
				Utils.log("BMX_FOLIO_PAGO: " + Utiles.imprimeArray(foliosPago)
				    , 1);
				for (int i = 0; i < cveErrorOcc; i++) {
					Short cveChar = (Short)bufferLeido.Fget(banxicoflds.BMX_CVE_ERROR_PAGO, i);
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
				    String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0)));
				cancelaPaqValue.setHoraMaq(Utiles.ConvierteHoraLetraNumero((
				    String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0)));
				cancelaPaqValue.setFechaOper(Utiles.ConvierteFechaLetraNumero((
				    String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0)));
				cancelaPaqValue.setFolioSer((Integer)bufferLeido.Fget(
				    banxicoflds.BMX_FOLIO_SERVIDOR, 0));
				cancelaPaqValue.setFolioSolicit((Integer)bufferLeido.Fget(
				    banxicoflds.BMX_FOLIO_SOLICITUD, 0));
				Short instBen = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI, 0);
				cancelaPaqValue.setIndInstBenef(new Integer(instBen.intValue()));
				cancelaPaqValue.setCveInstBenef((Integer)bufferLeido.Fget(
				    banxicoflds.BMX_CVE_INST_BENEFI, 0));
				cancelaPaqValue.setFolioPaq((Integer)bufferLeido.Fget(
				    banxicoflds.BMX_FOLIO_PAQUETE, 0));
				// Only the first payment-folio occurrence is read here. parseAcuseRecibo reads all
				// of them.
				Short folioPago = (Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO, 0);
				cancelaPaqValue.setFolOrdPago(new Integer(folioPago.intValue()));
				// ES UN SHORT!!
				Short edoSolicShort = (Short)bufferLeido.Fget(
				    banxicoflds.BMX_ESTADO_PAQUETE, 0);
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
			String fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA,
			    0);
	
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			res.put("BMX_FECHA_MAQUINA", fechaMaquina);
			String horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
			res.put("BMX_HORA_MAQUINA", horaMaquina);
			String fechaOper = (String)bufferLeido.Fget(
			    banxicoflds.BMX_FECHA_OPERACION, 0);
			Utils.log("BMX_FECHA_OPERACION: " + fechaOper);
			res.put("BMX_FECHA_OPERACION", fechaOper);
			Integer folioServidor = (Integer)bufferLeido.Fget(
			    banxicoflds.BMX_FOLIO_SERVIDOR, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
			res.put("BMX_FOLIO_SERVIDOR", folioServidor);
			Integer folioSolicitud = (Integer)bufferLeido.Fget(
			    banxicoflds.BMX_FOLIO_SOLICITUD, 0);
			Utils.log("BMX_FOLIO_SOLICITUD: " + folioSolicitud);
			res.put("BMX_FOLIO_SOLICITUD", folioSolicitud);
			// The status is stored as a Short, not widened to Integer as in the other methods.
			Short edoSolic = (Short)bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE,
			    0);
			Utils.log("BMX_ESTADO_PAQUETE: " + edoSolic.intValue());
			res.put("BMX_ESTADO_PAQUETE", edoSolic);
			// Both balances go through Utiles.RedondeaDouble before they are logged and stored, so
			// the map never holds the raw buffer values.
			Double saldoNoReser = Utiles.RedondeaDouble((Double)bufferLeido.Fget
							(banxicoflds.BMX_MONTO_SALDO,0));
			Utils.log("BMX_MONTO_SALDO: " + saldoNoReser);
			res.put("BMX_MONTO_SALDO", saldoNoReser);
			Double saldoReser = Utiles.RedondeaDouble((Double)bufferLeido.Fget
							(banxicoflds.BMX_SALDO_RESERVADO,0));
			Utils.log("BMX_SALDO_RESERVADO: " + saldoReser);
			res.put("BMX_SALDO_RESERVADO", saldoReser);
			return res;	
	}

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

	/*
	 * Se encarga de realizar la lectura / captura de buffer desde / hasta la cola
	 * de Tuxedo, según se especifique.
	 */
     
  /**
   * Reads a certificate-maintenance acknowledgement from the FML32 buffer and hands it to the
   * certificate catalog. Ferror and NamingException propagate. Any other exception, SQLException
   * included, is only logged, so the caller sees a normal return.
   */
  private void parseAcuseMantoCrt(TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indCertAct = null;
     Character edoCert = null;
     Short edoSolic = null;
     Integer folioSolic = null;
     Context ctx = null;
     AcuseMantoCrtValue mensaje = null;
     
     try {
        mensaje = new AcuseMantoCrtValue();

        // Occurrence 0 is the first occurrence of each field. A field missing from the buffer
        // raises Ferror, which stops parsing before anything is recorded.
        fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
        mensaje.setFechaMaquina(fechaMaquina);
        horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
        mensaje.setHoraMaquina(horaMaquina);
        folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
        mensaje.setFolioServidor(folioServidor);
        indCertAct = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_CERT_ACT, 0);
        mensaje.setIndCertAct(indCertAct);
        edoCert = (Character)bufferLeido.Fget(banxicoflds.BMX_ESTADO_CERT, 0);
        mensaje.setEdoCert(edoCert);
        edoSolic = (Short)bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE, 0);
        mensaje.setEdoSolic(edoSolic);
        folioSolic = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, 0);
        mensaje.setFolioSolic(folioSolic);

        Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
        Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
        Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
        Utils.log("BMX_IND_CERT_ACT: " + mensaje.getIndCertAct());
        Utils.log("BMX_ESTADO_CERT: " + mensaje.getEdoCert());
        Utils.log("BMX_ESTADO_SOLICITUD: " + mensaje.getEdoSolic());
        Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolic());
          
        // The context is closed in finally, so it is also released when a duplicate causes the
        // early return below.
        ctx = Utils.getContexto();
        CatCertificadosFacadeLocalHome catCertificadosHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
        CatCertificadosFacadeLocal catCertificados = catCertificadosHome.create();			

        // Si la operacion ya fue registrada no se procesa de nuevo
        OperacionesValue operacionC=new OperacionesValue();
        // Duplicates are keyed on the request folio (not the server folio), the machine date and
        // message type "E". A repeated acknowledgement returns without reaching the catalog.
        operacionC.setOpeFolio(mensaje.getFolioSolic());
        operacionC.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
        operacionC.setOpeTipoMen("E");
        if (OperacionesDAO.existeOperacion("ACUSEMANTOCRT", operacionC, (byte)1)){
           return;
        }        

        // Si hubo algún mensaje de error  
        if (mensaje.getEdoSolic().intValue() != 0) {
           // Se guarda la información en la bitácora
           salvaErrorBitacora(bufferLeido);
        }

		catCertificados.recibeAcuseMantoCrt(mensaje, generalInfo);

     } catch (Ferror e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Ferror");
        throw e;
     } catch (NamingException e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Naming");
        throw e;
     } catch (Exception e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR");
        e.printStackTrace();
     } finally {
        if(ctx != null) {
          try {
            ctx.close();
          } catch(NamingException ne){
            Utils.log("Error closing the context.");
            ne.printStackTrace();
          }
        }
     }
  }
           
  /**
   * Reads a certificate-maintenance notice and passes it to the certificate catalog. Every
   * exception is wrapped in EJBException, so none of the declared checked exceptions reaches the
   * caller in its own type.
   */
  public void parseAvisoMantoCrt(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException {
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indInst = null;
     Integer cveInst = null;
     Short indCertAct = null;
     String cerSerie = null;
     Short nivCert = null;
     Character edoCert = null;
     Context ctx = null;
     
     try {
     	AvisoMantoCrtValue mensaje = new AvisoMantoCrtValue();

        fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
        mensaje.setFechaMaquina(fechaMaquina);
        horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
        mensaje.setHoraMaquina(horaMaquina);
        folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
        mensaje.setFolioServidor(folioServidor);
        indInst = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INSTITUCION, 0);
        mensaje.setIndInst(indInst);
        cveInst = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST, 0);
        mensaje.setCveInst(cveInst);
        indCertAct = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_CERT_ACT, 0);
        mensaje.setIndCertAct(indCertAct);
        cerSerie = (String)bufferLeido.Fget(banxicoflds.BMX_NUM_SERIE_CERT, 0);
        mensaje.setCerSerie(cerSerie);
        nivCert = (Short)bufferLeido.Fget(banxicoflds.BMX_NIVEL_CERT, 0);
        mensaje.setNivCert(nivCert);
        edoCert = (Character)bufferLeido.Fget(banxicoflds.BMX_ESTADO_CERT, 0);
        mensaje.setEdoCert(edoCert);

        Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
        Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
        Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
        Utils.log("BMX_IND_INSTITUCION: " + mensaje.getIndInst());
        Utils.log("BMX_CVE_INST: " + mensaje.getCveInst());
        Utils.log("BMX_IND_CERT_ACT: " + mensaje.getIndCertAct());
        Utils.log("BMX_NUM_SERIE_CERT: " + mensaje.getCerSerie());
        Utils.log("BMX_NIVEL_CERT : " + mensaje.getNivCert());
        Utils.log("BMX_ESTADO_CERT: " + mensaje.getEdoCert());

        // Validamos que no exista una operacion con igual tipo, fecha y folio
        OperacionesValue operacion=new OperacionesValue();
        // Unlike the acknowledgement, duplicates here are keyed on the server folio, with message
        // type "R".
        operacion.setOpeFolio(mensaje.getFolioServidor());
        operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
        operacion.setOpeTipoMen("R");
        if (OperacionesDAO.existeOperacion("AVISOMANTOCRT",operacion, (byte)3)){
           return;
        }
          
        // The lookup comes after the duplicate check, so a repeated notice never opens a context
        // and finally has nothing to close.
        ctx = Utils.getContexto();
        CatCertificadosFacadeLocalHome catCertificadosHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
        CatCertificadosFacadeLocal catCertificados = catCertificadosHome.create();
          
        catCertificados.recibeAvisoMantoCrt(mensaje);
     } catch (Ferror e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Ferror");
        throw new javax.ejb.EJBException(e);
     } catch (NamingException e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Naming");
        throw new javax.ejb.EJBException(e);
     } catch (Exception e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR " + e);
        throw new javax.ejb.EJBException(e);
     } finally {
        if(ctx != null) {
          try {
            ctx.close();
          } catch(NamingException ne){
            Utils.log("Error closing the context.");
            ne.printStackTrace();
          }
        }
     }
  }

  /**
   * Reads an institution-maintenance notice, records it as an operation and then updates or
   * inserts the institution in the catalog. There is no duplicate check, so a repeated notice is
   * recorded again. Ferror, SQLException and NamingException propagate. Other exceptions, such as
   * a null institution state, are only logged, and the method returns normally.
   */
  public void parseAvisoMantoInst(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException{
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indInstOrd = null;
     Integer cveInstOrd = null;
     String nombreInst = null;
     Character edoInst = null;
     Context ctx = null;
     
     try{
        fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
        Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
          
        horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
        Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
          
        folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
        Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
          
        indInstOrd = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INSTITUCION, 0);
        Utils.log("BMX_IND_INSTITUCION: " + indInstOrd);
          
        cveInstOrd = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST, 0);
        Utils.log("BMX_CVE_INST: " + cveInstOrd);
          
        nombreInst = (String)bufferLeido.Fget(banxicoflds.BMX_NOM_INST, 0);
        Utils.log("BMX_NOM_INST: " + nombreInst);
          
        edoInst = (Character)bufferLeido.Fget(banxicoflds.BMX_EDO_INSTITUCION, 0);
        Utils.log("BMX_EDO_INSTITUCION: " + edoInst);
        // Generación del registro de la operación
        OperacionesValue operacion=new OperacionesValue();
		operacion.setOpeTipoMen("R");
		// The operation date is today's date. The message date and the server date both come from
		// the machine date in the buffer.
		operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(Utils.FechaActual("dd/MM/yyyy")));
		operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		operacion.setOpeFolioServ(folioServidor);
		operacion.setOpeFolio(folioServidor);
		operacion.setInsClave(cveInstOrd);
     	operacion.setOpeTipo("AVISOMANTOINST");
		OperacionesDAO operacionesDAO=new OperacionesDAO();
		// A failed operation insert is written to the bitácora but does not stop the catalog
		// update that follows.
		if (!operacionesDAO.InsertaOperacion(operacion)){
			BitacoraValue bitacora=new BitacoraValue();
			bitacora.setBitAccion("Op. no insert.");
			bitacora.setBitFolioSer(folioServidor);
			bitacora.setInsClaveEmi(cveInstOrd);
			bitacora.setBitEstado("ER");
			bitacora.setBitDescError("AvisoMantoInst - Registro de operaci\u00f3n para la instituci\u00f3n "+cveInstOrd.intValue()+" no insertado");
			this._bitacoraProxy.InsertaEnBitacora(bitacora);
		}
        ctx = Utils.getContexto();
        CatInstitucionFacadeLocalHome catInstitucionHome = (CatInstitucionFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");
        CatInstitucionFacadeLocal catInstitucionLocal = catInstitucionHome.create();
          
        InstitucionValue instOrdenante = catInstitucionLocal.ConsultaDetalleInstitucion(cveInstOrd);
          
        // A result with no key counts as an unknown institution and takes the insert path.
        if (instOrdenante != null && instOrdenante.getInsClave() != null) {
           // Only the state, reception and connection fields change. The stored name and index are
           // kept and are not replaced with the values from the buffer.
           instOrdenante.setInsEstado(edoInst.toString());
           instOrdenante.setInsEdoRecep("R"); 
           instOrdenante.setInsEdoConec("D");//Desconectado
           boolean insertado = catInstitucionLocal.ActualizaInstitucion(instOrdenante, "SPEI");
           if (!insertado) {
              Utils.log("[AVISOMANTOINST] La institucion no fue actualizada.");
              
			BitacoraValue myBit1=new BitacoraValue();
			myBit1.setBitAccion("Inst. no act.");
			myBit1.setBitFolioSer(folioServidor);
			myBit1.setInsClaveEmi(cveInstOrd);
			myBit1.setBitEstado("ER");
			myBit1.setBitDescError("AvisoMantoInst - Instituci\u00f3n "+instOrdenante.getInsClave().intValue()+" no actualizada");
			this._bitacoraProxy.InsertaEnBitacora(myBit1);            
            
             } else {
                Utils.log("[AVISOMANTOINST] Institucion actualizada");
             }
        } else {
           // A new institution takes its key, index, name and state from the buffer and always
           // starts disconnected, with reception "R".
           instOrdenante = new InstitucionValue();
           instOrdenante.setInsClave(cveInstOrd);
           instOrdenante.setInsIndice(new Integer(indInstOrd.intValue()));
           instOrdenante.setInsNombre(nombreInst);
           instOrdenante.setInsEdoRecep("R"); 
           instOrdenante.setInsEdoConec("D"); //Desconectado
           instOrdenante.setInsEstado(edoInst.toString());
           
           boolean insertado = catInstitucionLocal.InsertaInstitucion(instOrdenante, "SPEI");
           if (!insertado){
              Utils.log("[AVISOMANTOINST] La nueva institución no fue insertada");
            
			BitacoraValue myBit2=new BitacoraValue();
			myBit2.setBitAccion("Inst. no insert.");
			myBit2.setBitFolioSer(folioServidor);
			myBit2.setInsClaveEmi(cveInstOrd);
			myBit2.setBitEstado("ER");
			myBit2.setBitDescError("AvisoMantoInst - Instituci\u00f3n "+instOrdenante.getInsClave().intValue()+" no insertada");
			this._bitacoraProxy.InsertaEnBitacora(myBit2);            
            
           } else {
              Utils.log("[AVISOMANTOINST] Institucion nueva INSERTADA");
           }
        }
     } catch(Ferror ferror) {
        Utils.log("Ocurrio un error leyendo el acuse de recibo sacado de la fila de espera.");
        throw ferror;
     } catch (SQLException sqle) {
        Utils.log("Error en el método parseAcuseCambiaRece(...). Detalle:" + sqle.getMessage());
        throw sqle;
     } catch (NamingException ne) {
        Utils.log("Error en el método parseAcuseCambiaRece(...). Detalle:" + ne.getMessage());
        throw ne;
     } catch (Exception e) {
        Utils.log("Error en el método parseAcuseCambiaRece(...) \n");
        e.printStackTrace();
     } finally {
        if(ctx != null) {
           try {
             ctx.close();
           } catch(NamingException ne){
             Utils.log("Error closing the context.");
             ne.printStackTrace();
           }
        }
     } 
  }

	/*
	 * Session bean that turns FML32 notices of institution state changes into operation records and
	 * institution updates. Failures that are not thrown are recorded in the bitacora.
	 */

    /**
     * Handles a reception-state change notice. It builds an "R" operation of type AVISOCARECEP
     * from the buffer fields and, if not already recorded, stores it and sets the institution's
     * reception state.
     */
    public void parseAvisoCambiaRece(TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
		String fechaMaquina, horaMaquina;
		OperacionesValue operacion;
		OperacionesValue operacionC;
		BitacoraValue bitacora;
		Context ctx = null;

		try {
			// Identificadores de campo FML32 del buffer recibido
			fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);

			Integer folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

			Short indInstOrd = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI, 0);
			Utils.log("BMX_IND_INST_BENEFI: " + indInstOrd);
			Integer cveInstOrd = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI, 0);
			Utils.log("BMX_CVE_INST_BENEFI: " + cveInstOrd);
			Character edoInstOrd = (Character)bufferLeido.Fget(banxicoflds.BMX_EDO_RECEPCION, 0);
			Utils.log("BMX_EDO_RECEPCION: " + edoInstOrd);

			// Llenado del valor de la operacion
			operacion = new OperacionesValue();
			operacion.setOpeTipoMen("R");
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeFolioServ(folioServidor);
			operacion.setInsClave(cveInstOrd);
			operacion.setOpeEdoReceptivo(edoInstOrd.toString());
			operacion.setOpeTipo("AVISOCARECEP");

			operacionC = new OperacionesValue(); 
			// The existence check receives only folio, operation date and message type; every
			// other field of this value stays unset.
			operacionC.setOpeFolio(operacion.getOpeFolio());
			operacionC.setOpeFechaOpe(operacion.getOpeFechaOpe());
			operacionC.setOpeTipoMen(operacion.getOpeTipoMen());

			// SE VERIFICA SI NO EXISTE
			if(!OperacionesDAO.existeOperacion("AVISOCAMBIARECEPCION", operacionC, (byte) 3)){
				// SE INSERTA EN LA TABLA
				OperacionesDAO operacionesDAO = new OperacionesDAO();
				// A failed insert is only recorded in the bitacora; the institution state is still
				// updated below.
				if(!operacionesDAO.InsertaOperacion(operacion)){
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Op. no insert.");
					bitacora.setBitFolioSer(folioServidor);
					bitacora.setInsClaveEmi(cveInstOrd);
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AvisoCambiaRece - Registr\u00f3 de operaci\u00f3n de cambio de estado receptivo de la instituci\u00f3n " + cveInstOrd.intValue() + " no insertado");
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}


				// SE RECUPERA LA INSTITUCION SE VERIFICA SU EXISTENCIA Y SI HUBO CAMBIO DE ESTADO SE ACTUALIZA
				InstitucionesDAO daoCatInst = new InstitucionesDAO();
				InstitucionValue institucion = daoCatInst.ConsultaDetalleInstitucion(cveInstOrd);
				// The institution counts as found only when the lookup returns a value with a key.
				// Otherwise the miss is recorded and nothing is updated.
				if (institucion!= null && institucion.getInsClave()!=null){
					// The single-character state from the buffer is stored as a one-character
					// string.
					institucion.setInsEdoRecep(edoInstOrd.toString()); 

					if (daoCatInst.ActualizaInstitucion(institucion))
						Utils.log("Cambio de estado en la institucion aplicado en la DB");
					else {
						Utils.log("Error actualizando el estado recepcion");
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Edo. inst. no act.");
						bitacora.setBitFolioSer(folioServidor);
						bitacora.setInsClaveEmi(cveInstOrd);
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("AvisoCambiaRece - Estado receptivo de la instituci\u00f3n " + institucion.getInsClave().intValue() + " no actualizado");
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					} //termina else de actualizar institucion

				} //Termina if de existencia de la institucion
				else {
					Utils.log("La institucion a modificar no fue encontrada");
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Inst. no encontrada");
					bitacora.setBitFolioSer(folioServidor);
					bitacora.setInsClaveEmi(cveInstOrd);
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AvisoCambiaRece - Instituci\u00f3n " + cveInstOrd.intValue() + " no encontrada para actualizaci\u00f3n de cambio de estado receptivo");
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}
			} // Termina if existencia de la operacion
		} catch (Ferror fe){
            Utils.log("Ocurrio un error leyendo el acuse de recibo sacado de la fila de espera.");
	   		throw fe;
		} catch (SQLException sqle) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...). Detalle:" + sqle.getMessage());
			throw sqle;
		} catch (Exception ex){
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...)\n");
            ex.printStackTrace();
		} finally {
			if (ctx != null) {
				try { ctx.close(); } 
				catch (NamingException nex) { Utils.log("Error closing the context."); nex.printStackTrace(); }
			}
		}
    }

	/**
	 * Handles a connection-state change notice. It stores an "R" operation of type AVISOCAMBIACONE
	 * and sets the institution's connection state through the catalog facade.
	 */
	public void parseAvisoCambiaCone(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException {
		String fechaMaquina, horaMaquina;
		OperacionesValue operacion;
		BitacoraValue bitacora;
		Context ctx = null;

		try {
			// Identificadores de campo FML32 del buffer recibido
			fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);

			Integer folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

			Short indInstOrd = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_ORDENANTE, 0);
			Utils.log("BMX_IND_INST_ORDENANTE: " + indInstOrd);
			Integer cveInstOrd = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_ORDENANTE, 0);
			Utils.log("BMX_CVE_INST_ORDENANTE: " + cveInstOrd);
			Character edoInstOrd = (Character)bufferLeido.Fget(banxicoflds.BMX_EDO_INSTITUCION, 0);
			Utils.log("BMX_EDO_INSTITUCION: " + edoInstOrd);

			// OBTENER LA FECHA OPERACION
			ctx = Utils.getContexto();

			Object objefr = ctx.lookup( "valtavex.spei.ejbs.InstitucionFacadeLocalHome" );
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome)objefr;
			InstitucionFacadeLocal localInst = homeInst.create();
			SaldoValue saldoInst = localInst.ConsultaSaldo();

			// Llenado del valor de la operacion
			operacion = new OperacionesValue();
			operacion.setOpeTipoMen("R");
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFechaOpe(saldoInst.getSiFechaOperacion());
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeFolioServ(folioServidor);
			operacion.setOpeTipo("AVISOCAMBIACONE");
			operacion.setOpeEdoReceptivo(edoInstOrd.toString());

			// SE INSERTA EN LA TABLA
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// A failed insert is only recorded; the connection state is still updated below.
			if(!operacionesDAO.InsertaOperacion(operacion)){
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Op. no insert.");
				bitacora.setBitFolioSer(folioServidor);
				bitacora.setInsClaveEmi(cveInstOrd);
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("AvisoCambiaCone - Registro de operaci\u00f3n de cambio de estado de conexi\u00f3n de la instituci\u00f3n " + cveInstOrd.intValue() + " no insertado");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}


			// SE RECUPERA LA INSTITUCION SE VERIFICA SU EXISTENCIA Y SI HUBO CAMBIO DE ESTADO SE ACTUALIZA
			Object obj = ctx.lookup( "valtavex.spei.ejbs.CatInstitucionFacadeLocalHome" );
			CatInstitucionFacadeLocalHome home = (CatInstitucionFacadeLocalHome)obj;
			CatInstitucionFacadeLocal local = home.create();

			InstitucionValue institucion = local.ConsultaDetalleInstitucion(cveInstOrd);
			// Beyond being non-null, the returned key must equal the requested one. intValue
			// compares the values rather than the Integer references.
			if (institucion!= null && institucion.getInsClave()!=null && institucion.getInsClave().intValue() == cveInstOrd.intValue()){
                institucion.setInsEdoConec(edoInstOrd.toString());

                if (local.ActualizaInstitucion(institucion, "SPEI"))
                    Utils.log("Cambio de estado de conexion en la institucion aplicado en la DB");
			else {
                Utils.log("Error actualizando el estado de conexio");
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("Inst. no act.");
                bitacora.setBitFolioSer(folioServidor);
                bitacora.setInsClaveEmi(cveInstOrd);
                bitacora.setBitEstado("ER");
                bitacora.setBitDescError("AvisoCambiaCone - Estado de conexi\u00f3n de la instituci\u00f3n " + cveInstOrd.intValue() + " no actualizado");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
                } //termina else de actualizar institucion
            } //Termina if de existencia de la institucion
			else {
				Utils.log("La institucion a modificar no fue encontrada");
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Inst. no encontrada");
				bitacora.setBitFolioSer(folioServidor);
				bitacora.setInsClaveEmi(cveInstOrd);
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("AvisoCambiaCone - Instituci\u00f3n " + cveInstOrd.intValue() + " no encontrada para actualizaci\u00f3n de cambio de estado de conexi\u00f3n");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
		} catch (Ferror fe){
            Utils.log("Ocurrio un error leyendo el aviso de cambio de conexion sacado de la fila de espera.");
	   		throw fe;
		} catch (SQLException sqle) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...). Detalle:" + sqle.getMessage());
			throw sqle;
		} catch (NamingException ne) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...). Detalle:" + ne.getMessage());
			throw ne;
		} catch (Exception ex){
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...)\n");
            ex.printStackTrace();
		} finally {
			if (ctx != null) {
				try { ctx.close(); } 
				catch (NamingException nex) { Utils.log("Error closing the context."); nex.printStackTrace(); }
			}
		}
	}

	/*
	* Bean de sesion que atiende los mensajes recibidos desde Tuxedo
	* en buffers FML32.
	*/

	/**
	* Metodo que procesa el mensaje de eliminacion de paquetes recibido
	* desde Tuxedo. Registra la operacion si no se habia recibido y manda
	* eliminar los paquetes indicados.
	*
	* @param bufferLeido buffer leido de la cola de mensajes
	* @param generalInfo informacion general del mensaje
	*/
	public void parseEliminarPaq( TypedFML32 bufferLeido, Map generalInfo ) throws Ferror, SQLException, NamingException
	{

		Context ctx = null;
		EliminaPaqValue paquete = null;
		// Fixed user under which the packages are deleted, passed to EliminaPaquete.
		String usuario = "SPEI";

		try
		{
			Utils.log("[PARSE_ELIMINAR_PAQ] - INICIO");

			// Scalar fields are read at occurrence 0. If one is absent, Fget throws Ferror and the
			// whole message goes to the Ferror branch.
			String		fechaMaquina= (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			String		horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
			Integer folioServidor = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
			Character motivo = (Character)bufferLeido.Fget(banxicoflds.BMX_MOTIVO, 0);
			Utils.log("BMX_MOTIVO: " + motivo);
			Integer tamPag=(Integer)bufferLeido.Fget(banxicoflds.BMX_TAM_TOTAL_PAG,0);
			Utils.log("BMX_TAM_TOTAL_PAG: " + tamPag);
			Integer numPaq=(Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_PAQ,0);
			Utils.log("BMX_NUM_PAQ: " + numPaq);
			Integer numPaqTopV=(Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_PAQ_TV,0);
			Utils.log("BMX_NUM_PAQ_TV: " + numPaqTopV);

			// Foccur gives 0 for a field that is not in the buffer, so any list below may stay
			// empty. Each count is taken on its own, and no check is made here that lists paired
			// by index have the same length.
			int folioPagoOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAGO);
			int folioPaqOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAQUETE);
			int numPagosOcc =  bufferLeido.Foccur(banxicoflds.BMX_NUM_PAGOS);
			int indInstBenOcc = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_BENEFI);
			int cveInstBenOcc = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_BENEFI);
			int folioPaqTVOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAQUETE_TV);
			int indInstBenTVOcc = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_BENEFI_TV);
			int cveInstBenTVOcc = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_BENEFI_TV);

			//Llenar el array de los folios de paquete de Liquidacion Abierta
			ArrayList<Integer> folioPaq = new ArrayList<Integer>(folioPaqOcc);
			for(int i = 0; i < folioPaqOcc; i++){
				// Index i always equals the current size, so add(i, ...) appends and list order
				// matches occurrence order.
				folioPaq.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE,i));
				Utils.log("folioPaq[" + i + "]:" + folioPaq.get(i));
			}
			//Llenar el array con numero de pagos que tiene cada paquete
			ArrayList<Integer> numPagos = new ArrayList<Integer>(numPagosOcc);
			for(int i = 0; i < numPagosOcc; i++){
				numPagos.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_PAGOS,i));
				Utils.log("numPagos[" + i + "]:" + numPagos.get(i));
			}
			//Llenar el array con el indicador del banco contrapartida
			ArrayList<Short> indInstBen = new ArrayList<Short>(indInstBenOcc);
			for(int i = 0; i < indInstBenOcc; i++){
				indInstBen.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI,i));
				Utils.log("indInstBen[" + i + "]:" + indInstBen.get(i));
			}
			//Llenar el array con la clave del banco contrapartida
			ArrayList<Integer> cveInstBen = new ArrayList<Integer>(cveInstBenOcc);
			for(int i = 0; i < cveInstBenOcc; i++){
				cveInstBen.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI,i));
				Utils.log("cveInstBen[" + i + "]:" + cveInstBen.get(i));
			}
			//Llenar el array de los folios de pagos eliminados en Liquidacion Abierta
			ArrayList<Short> folioPago = new ArrayList<Short>(folioPagoOcc);
			for(int i = 0; i < folioPagoOcc; i++){
				folioPago.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO,i));
				Utils.log("folioPago[" + i + "]:" + folioPago.get(i));
			}
			//Llenar el array de los folios de paquete de Traspaso Abierta
			ArrayList<Integer> folioPaqTV = new ArrayList<Integer>(folioPaqTVOcc);
			for(int i = 0; i < folioPaqTVOcc; i++){
				folioPaqTV.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE_TV,i));
				Utils.log("folioPaqTV[" + i + "]:" + folioPaqTV.get(i));
			}
			//Llenar el array con el indicador del banco contrapartida
			ArrayList<Short> indInstBenTV = new ArrayList<Short>(indInstBenTVOcc);
			for(int i = 0; i < indInstBenTVOcc; i++){
				indInstBenTV.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI_TV,i));
				Utils.log("indInstBenTV[" + i + "]:" + indInstBenTV.get(i));
			}
			//Llenar el array con la clave del banco contrapartida
			ArrayList<Integer> cveInstBenTV = new ArrayList<Integer>(cveInstBenTVOcc);
			for(int i = 0; i < cveInstBenTVOcc; i++){
				cveInstBenTV.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI_TV,i));
				Utils.log("cveInstBenTV[" + i + "]:" + cveInstBenTV.get(i));
			}

			//Guarda informacion de la operacion recibida de LV
			OperacionesValue operacion = new OperacionesValue();
			// The server folio fills both folio fields, and the machine date also serves as
			// operation date and server date.
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeTipoMen("R");
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeTipo("ELIMINARPAQ");
			operacion.setOpeFolioServ( folioServidor );
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));

			// Revisar si la operacion ya se ha recibido
			OperacionesValue operacionC = new OperacionesValue();
			operacionC.setOpeFolio( operacion.getOpeFolioServ() );
			operacionC.setOpeFechaOpe( operacion.getOpeFechaOpe() );
			operacionC.setOpeTipoMen( operacion.getOpeTipoMen() );
			if (valtavex.spei.dao.OperacionesDAO.existeOperacion("ELIMINARPAQ", operacionC, (byte) 3)) {
				return;
			}
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// A failed insert is only recorded in the bitacora. Processing goes on and the
			// packages are still deleted.
			if( !(operacionesDAO).InsertaOperacion( operacion ) )
			{
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion( "Op. no insert." );
				bitacora.setBitFolioSer( folioServidor );
				bitacora.setBitEstado( "ER" );
				bitacora.setBitDescError("EliminarPaq - Registro de operaci\u00f3n no insertado");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}

			//Crea los objetos a mandar llamar del paquete de clases values
			paquete = new EliminaPaqValue();
			paquete.setNumPagosEliminar(tamPag);
			paquete.setFoliosPago(folioPago);
			paquete.setNumPaquetes(numPaq);
			paquete.setFoliosPaquete(folioPaq);
			paquete.setNumPagosPaquete(numPagos);
			paquete.setInstituciones(indInstBen);
			paquete.setInstClaves(cveInstBen);
			paquete.setNumPaquetesTV(numPaqTopV);
			paquete.setFoliosPaqueteTV(folioPaqTV);
			paquete.setInstClavesTV(cveInstBenTV);
			paquete.setInstitucionesTV(indInstBenTV);
			paquete.setMotEliminacion(motivo);

			//Valida el estado de la operacion para que se ejecute
			if (_paquete.EliminaPaquete( paquete, usuario, generalInfo ))
			{
				Utils.log("[PARSE_ELIMINAR_PAQ] - OK");
			}else{
				Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR");
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion( "Paq. no eliminado" );
				bitacora.setBitFolioSer( folioServidor );
				bitacora.setBitEstado( "ER" );
				bitacora.setBitDescError("EliminarPaq - No se eliminaron correctamente las \u00f3rdenes del paquete");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}

		}catch(Ferror f32){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - Ferror");
			throw new EJBException (f32);
		}catch(SQLException sqle){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - SQL");
			throw new EJBException (sqle);
		}catch(Exception e){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - Exception " + e);
			Short idError = new Short ((short)1);
			Integer exError = new Integer(1);
			String descError = new String("El paquete no se eliminó correctamente");
			salvaBitacora(idError,exError,descError);
			throw new EJBException(e);
		}
	}

	/**
	 * Metodo que se encarga de ensamblar la infomacion de los cargos recibida de TRX
	 * @param bufferLeido buffer con la informacion recibida de la cola de TRX
	 * @param usuario usuario generador de la operacion
	 * @return objeto cargos al que se le agrego la informacion en base a la operacion
	 * @throws Ferror
	 * @throws Exception
	 */
	private CargosTuxedoValue ensamblaCargos(TypedFML32 bufferLeido, String usuario) throws Ferror, Exception
	{
		// Recupera datos genericos del mensaje
		String fechaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
		String horaMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
		// The operation date comes from its own field here, while parseEliminarPaq reuses the
		// machine date.
		String fechaOper = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION,0);
		Utils.log("BMX_FECHA_OPERACION: " + fechaOper, 1);
		Integer folioServ = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR,0);
		Utils.log("BMX_FOLIO_SERVIDOR: " + folioServ, 1);

		// Recupera datos particulares del mensaje
		Integer numCargos = (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_CARGOS,0);
		Utils.log("BMX_NUM_CARGOS: " + numCargos, 1);
		Double montoCargos = (Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_CARGOS,0);
		Utils.log("BMX_MONTO_CARGOS: " + montoCargos, 1);
		Double saldoReservado = (Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO,0);
		Utils.log("BMX_SALDO_RESERVADO: " + saldoReservado, 1);
		Double saldoNoReservado = (Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_SALDO,0);
		Utils.log("BMX_SALDO_NO_RESERVADO: " + saldoNoReservado, 1);
		// Afecta saldos and particion become part of the duplicate key checked in parseCargos.
		Short afectaSaldos = (Short)bufferLeido.Fget(banxicoflds.BMX_CONTADO,0);
		Short particion = (Short)bufferLeido.Fget(banxicoflds.BMX_CLAVE,0);
		Utils.log("BMX_PARTICION: " + particion);
		Utils.log("BMX_PARTICION_AFECTA_SALDOS: " + afectaSaldos);

		/*Variables para manejar la cantidad de elementos en los arreglos correspondientes*/
		int indInstBenOcc = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_BENEFI);
		int cveInstBenOcc = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_BENEFI);
		int folioPaqOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAQUETE);
		int folioPagOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAGO);

		/*Array para almacenar indicadores de instituciones*/
		ArrayList<Short> indInstBen = new ArrayList<Short>(indInstBenOcc);
		for(int i = 0; i < indInstBenOcc; i++){
			indInstBen.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI,i));
		}
		/*Array para almacenar claves de instituciones*/
		ArrayList<Integer> cveInstBen = new ArrayList<Integer>(cveInstBenOcc);
		for(int i = 0; i < cveInstBenOcc; i++){
			cveInstBen.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI,i));
		}
		/*Array para almacenar folios de paquetes de liq.abierta*/
		ArrayList<Integer> folioPaq = new ArrayList<Integer>(folioPaqOcc);
		for(int i = 0; i < folioPaqOcc; i++){
			folioPaq.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE,i));
		}
		Utils.log("BMX_FOLIO_PAQUETE "+Utiles.imprimeArray(folioPaq.toArray()),1);
		/*Array para almacenar pagos*/
		ArrayList<Short> folioPag = new ArrayList<Short>(folioPagOcc);
		for(int i = 0;i<folioPagOcc; i++){
			folioPag.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO,i));
		}
		Utils.log("BMX_FOLIO_PAGO "+Utiles.imprimeArray(folioPag.toArray()),1);

		CargosTuxedoValue cargos = new CargosTuxedoValue();
		cargos.setFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		cargos.setHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		cargos.setFechaOper(Utiles.ConvierteFechaLetraNumero(fechaOper));
		cargos.setFolioServ(folioServ);
		cargos.setAfectaSaldo(afectaSaldos);
		cargos.setParticion(particion);
		cargos.setNumCargos(numCargos);
		cargos.setMontoTotal(montoCargos);
		cargos.setSaldoRes(saldoReservado);
		cargos.setSaldo(saldoNoReservado);

		cargos.setInstClaves(cveInstBen);
		cargos.setInstituciones(indInstBen);
		cargos.setFoliosPagos(folioPag);
		cargos.setNumPaqPagos(folioPaq);

		return cargos;
	}

	/**
	 * Metodo que se encarga del parse de los mensajes de cargos
	 * @param bufferLeido buffer leido de la cola de mensajes
	 * @param usuario usuario de conexion que envio el mensaje
	 * @param generalInfo informacion general del mensaje
	 */
	public void parseCargos(TypedFML32 bufferLeido, String usuario, Map generalInfo)
	{
		Context ctx = null;

		try {
			// A missing scalar field or a failed cast inside ensamblaCargos ends as EJBException
			// before the duplicate check runs.
			CargosTuxedoValue cargos = ensamblaCargos(bufferLeido, usuario);

			/*Verifica si la operacion ya fue recibida*/
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(cargos.getFolioServ());
			operacion.setOpeFechaOpe(cargos.getFechaOper());
			operacion.setOpeTipoMen("R");
			operacion.setOpeAfectaSal(cargos.getAfectaSaldo());
			operacion.setOpeParticion(cargos.getParticion());

			if (OperacionesDAO.existeOperacion("CARGOS", operacion)) {
				Utils.log("!!!!!! CLG  [CARGOS] La operacion Ya existe ... descartando mensaje .......");
				return;
			}
			Utils.log("!!!!!! CLG  [CARGOS] La operacion no existe ... Procediendo a aplicar el cargo.......");

			// On a false result the total amount is recorded in the bitacora and the method
			// returns normally.
			if(_institucion.AplicaCargos(cargos, usuario, generalInfo)) // Funcion facade para aplicar los cargos
			{
				Utils.log("[CARGOS] ++ Cargos aplicados exitosamente ++",3);
			}else{
				Utils.log("[CARGOS] ++ LOS CARGOS RECIBIDOS NO FUERON APLICADOS ++",2);

				/*Insercion en bitacora*/
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion("Cargos no aplicados");
				bitacora.setBitFolioSer(cargos.getFolioServ());
				bitacora.setBitMonto(cargos.getMontoTotal());
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("Cargos - Cargos no aplicados");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
		} catch (Ferror ferr) {
			Utils.log("[CARGOS] Ferror: ",2,ferr);
			// Only the message is kept in the EJBException, so the original stack trace is
			// available only through the log call above.
			throw new EJBException(ferr.getMessage());
		} catch (Exception e) {
			Utils.log("[CARGOS] Exception: ",2,e);
			throw new EJBException(e.getMessage());
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("[CARGOS] ** ERROR **");
					e.printStackTrace();
				}
			}
		}
	}

	/*
	 * Session bean that processes the credits (abonos) received in Tuxedo FML32
	 * buffers. It assembles the credit value object from the buffer and applies
	 * it, logging and recording failures.
	 */

  /**
   * This method assemble the AbonoTuxedoValue using a Tuxedo Buffer
   */
  private AbonosTuxedoValue ensamblaAbonos(TypedFML32
      bufferLeido,
      String usuario)
    throws Ferror,
    Exception
  {
    AbonosTuxedoValue abonos = null;
    
    /* Se obtienen los datos generales */
    String fecha = (String)
        bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA_PAQ_ABONO, 0);
    String hora = (String)
        bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA_PAQ_ABONO, 0);
    String fechaOpe = (String)
        bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION_PAQ_ABONO, 0);
    Utils.log("BMX_FECHA_OPERACION_PAQ_ABONO: " + fechaOpe);
    
    Integer folioServ = (Integer)
        bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR_PAQ_ABONO, 0);
    Utils.log("BMX_FOLIO_SERVIDOR_PAQ_ABONO: " + folioServ);
    
    Integer numAbonosT = (Integer)
        bufferLeido.Fget(banxicoflds.BMX_NUM_ABONOS_TT, 0);
    Utils.log("BMX_NUM_ABONOS_TT: " + numAbonosT);
    
    Double montoTotalAbonosT = (Double)
        bufferLeido.Fget(banxicoflds.BMX_MONTO_ABONOS_TT, 0);
    Utils.log("BMX_MONTO_ABONOS_TT: " + montoTotalAbonosT);
    
    Integer numPaqTV = (Integer)
        bufferLeido.Fget(banxicoflds.BMX_NUM_PAQ_TV, 0);
    Utils.log("BMX_NUM_PAQ_TV: " + numPaqTV);
    
    Integer numOrdenesPago = (Integer)
        bufferLeido.Fget(banxicoflds.BMX_NUM_TOT_PAGOS_TV, 0);
    Utils.log("BMX_NUM_TOT_PAGOS_TV: " + numOrdenesPago);
    
    Double monto = (Double)
        bufferLeido.Fget(banxicoflds.BMX_MONTO_ABONOS_TV, 0);
    Utils.log("BMX_MONTO_ABONOS_TV: " + monto);
    
    Double monto1 = (Double)
        bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO, 0);
    Utils.log("BMX_SALDO_RESERVADO: " + monto1);
    
    Double monto2 = (Double)
        bufferLeido.Fget(banxicoflds.BMX_SALDO_INI, 0);
    Utils.log("BMX_SALDO_INI: " + monto2);

    // The balance flag and the partition later form part of the duplicate-operation key in
    // parseAbonos.
    Short afectaSaldo =
      (Short) bufferLeido.Fget(banxicoflds.BMX_CONTADO, 0);
    Short particion =
      (Short) bufferLeido.Fget(banxicoflds.BMX_CLAVE, 0);
    Utils.log("BMX_PARTICION: " + particion);
    Utils.log("BMX_PARTICION_AFECTA_SALDOS: " + afectaSaldo);
    Short idError = null;
    /** Se obtiene el ID_ERROR (Codigo de error) */
    if (bufferLeido.Foccur(banxicoflds.ID_ERROR) > 0) {
      idError = (Short)
          bufferLeido.Fget(banxicoflds.ID_ERROR, 0);
    }
    else {
      idError = new Short((short) 0);
    }
    Utils.log("ID_ERROR: " + idError);
    /** Se obtienen las variables del paquete T, son arreglos dentro del FML32 */
    int numIndInstOrdT = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_ORDENANTE_TT);
    int numCvesInstOrdT = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_ORDENANTE_TT);
    int numFoliosPaqT = bufferLeido.Foccur(
        banxicoflds.BMX_FOLIO_PAQUETE_TT);
    bufferLeido.Foccur(
        banxicoflds.BMX_FOLIO_PAGO_TT);
    ArrayList indInstOrdT = new ArrayList(numIndInstOrdT);
    // Every count comes from Foccur, so a field with no occurrences gives an empty list and the
    // loop body never runs.
    for (int i = 0; i != numIndInstOrdT; i++) {
      indInstOrdT.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_IND_INST_ORDENANTE_TT, i));
    }
    ArrayList instOrdT = new ArrayList(numCvesInstOrdT);
    for (int i = 0; i != numCvesInstOrdT; i++) {
      instOrdT.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_CVE_INST_ORDENANTE_TT, i));
    }
    ArrayList ordenT = new ArrayList(numFoliosPaqT);
    for (int i = 0; i != numFoliosPaqT; i++) {
      ordenT.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE_TT, i));
    }
    Utils.log("FOLIO_PAQ_TT " + Utiles.imprimeArray(ordenT.toArray()));
    // Los folios de pago se leen con el mismo numero de ocurrencias que los folios de paquete
    ArrayList folioT = new ArrayList(numFoliosPaqT);
    for (int i = 0; i != numFoliosPaqT; i++) {
      folioT.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO_TT, i));
    }
    Utils.log("FOLIO_PAG_TT " + Utiles.imprimeArray(folioT.toArray()));
    

    /** Se obtienen las variables del paquete V, son arreglos dentro del FML32 */
    int numIndInstOrdV = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_ORDENANTE);
    int numCvesInstOrdV = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_ORDENANTE);
    int numIndInstBenV = bufferLeido.Foccur(banxicoflds.BMX_IND_INST_BENEFI);
    int numCvesInstBenV = bufferLeido.Foccur(banxicoflds.BMX_CVE_INST_BENEFI);
    int numFoliosPaqV = bufferLeido.Foccur(
        banxicoflds.BMX_FOLIO_PAQUETE);
    int numFoliosPagV = bufferLeido.Foccur(
        banxicoflds.BMX_FOLIO_PAGO);
    int numFechaMaq = bufferLeido.Foccur(
        banxicoflds.BMX_FECHA_MAQUINA);
    int numHoraMaq = bufferLeido.Foccur(
        banxicoflds.BMX_HORA_MAQUINA);
    int numFechaOper = bufferLeido.Foccur(
        banxicoflds.BMX_FECHA_OPERACION);
    int numIndCertV = bufferLeido.Foccur(banxicoflds.BMX_IND_CERT_FIRM);
    int numPrioridadV = bufferLeido.Foccur(banxicoflds.BMX_PRIORIDAD);
    int numOrdenPagV = bufferLeido.Foccur(
        banxicoflds.BMX_NUM_PAGOS);
    int numMontoV = bufferLeido.Foccur(
        banxicoflds.BMX_MONTO_DBL);
    int numTipoPago = bufferLeido.Foccur(banxicoflds.BMX_TIPO_PAGO);
    int numCveRastreo = bufferLeido.Foccur(
        banxicoflds.BMX_CVE_RASTREO);
    int numDetalle = bufferLeido.Foccur(
        banxicoflds.BMX_DETALLE_PAGO);
    int numCDE = bufferLeido.Foccur(banxicoflds.BMX_CDE);
    int numNumCer = bufferLeido.Foccur(banxicoflds.BMX_NUM_SERIE_CERT);
    int numSepDetalle = bufferLeido.Foccur(
        banxicoflds.DESCR_EVENTO);
    
    ArrayList indInstOrdV = new ArrayList(numIndInstOrdV);
    for (int i = 0; i != numIndInstOrdV; i++) {
      indInstOrdV.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_IND_INST_ORDENANTE, i));
    }
    ArrayList instOrdV = new ArrayList(numCvesInstOrdV);
    for (int i = 0; i != numCvesInstOrdV; i++) {
      instOrdV.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_CVE_INST_ORDENANTE, i));
    }
    Utils.log("CVE_INST_ORD_TV " + Utiles.imprimeArray(instOrdV.toArray()));
    ArrayList indInstBenV = new ArrayList(numIndInstBenV);
    for (int i = 0; i != numIndInstBenV; i++) {
      indInstBenV.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI, i));
    }
    ArrayList instBenV = new ArrayList(numCvesInstBenV);
    for (int i = 0; i != numCvesInstBenV; i++) {
      instBenV.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI, i));
    }
    Utils.log("CVE_INST_BEN_TV " + Utiles.imprimeArray(instBenV.toArray()));
    ArrayList ordenV = new ArrayList(numFoliosPaqV);
    for (int i = 0; i != numFoliosPaqV; i++) {
      ordenV.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE, i));
    }
    Utils.log("FOLIO_PAQ_TV " + Utiles.imprimeArray(ordenV.toArray()));
    // Payment folios arrive as Short and are widened to Integer. The value itself does not change.
    Integer[] folioV = new Integer[numFoliosPagV];
    for (int i = 0; i != numFoliosPagV; i++) {
      folioV[i] = new Integer(((Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO, i)).intValue());
    }
    Utils.log("FOLIO_PAG_TV " + Utiles.imprimeArray(folioV));
    Integer[] fechaV = new Integer[numFechaMaq];
    for (int i = 0; i != numFechaMaq; i++) {
      fechaV[i] = Utiles.ConvierteFechaLetraNumero(
          (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, i));
    }
    Integer[] horaV = new Integer[numHoraMaq];
    for (int i = 0; i != numHoraMaq; i++) {
      horaV[i] = Utiles.ConvierteHoraLetraNumero(
          (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, i));
    }
    Integer[] fechaOperV = new Integer[numFechaOper];
    for (int i = 0; i != numFechaOper; i++) {
      fechaOperV[i] = Utiles.ConvierteFechaLetraNumero(
          (String)bufferLeido.Fget(
              banxicoflds.BMX_FECHA_OPERACION, i));
      Utils.log("fechaOpeTV[" + i + "]:" + fechaOperV[i]);
    }
    ArrayList indcertSelloV = new ArrayList(numIndCertV);
    for (int i = 0; i != numIndCertV; i++) {
      indcertSelloV.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_IND_CERT_FIRM, i));
    }
    ArrayList prioridadV = new ArrayList(numPrioridadV);
    for (int i = 0; i != numPrioridadV; i++) {
      prioridadV.add(i, (Short) bufferLeido.Fget(banxicoflds.BMX_PRIORIDAD, i));
    }
    Double[] montoV = new Double[numMontoV];
    for (int i = 0; i != numMontoV; i++) {
      montoV[i] = (Double)bufferLeido.Fget(
          banxicoflds.BMX_MONTO_DBL, i);
    }
    Integer[] tipoPagoTV = new Integer[numTipoPago];
    for (int i = 0; i != numTipoPago; i++) {
      tipoPagoTV[i] = new Integer(((Short)
                                   bufferLeido.Fget(banxicoflds.BMX_TIPO_PAGO, i)).intValue());
    }

    String[] cveRasTV = new String[numCveRastreo];
    for (int i = 0; i != numCveRastreo; i++) {
      cveRasTV[i] = (String)bufferLeido.Fget(
          banxicoflds.BMX_CVE_RASTREO, i);
    }
    String[] detPagoTV = new String[numDetalle];
    for (int i = 0; i != numDetalle; i++) {
      detPagoTV[i] = (String)bufferLeido.Fget(
          banxicoflds.BMX_DETALLE_PAGO, i);
    }
    String[] setDetPagoTV = new String[numSepDetalle];
    for (int i = 0; i != numSepDetalle; i++) {
      setDetPagoTV[i] = (String) bufferLeido.Fget(
          banxicoflds.DESCR_EVENTO, i);
    }
    ArrayList ordenPagoTV = new ArrayList(numOrdenPagV);
    
    for (int i = 0; i != numOrdenPagV; i++) {
      ordenPagoTV.add(i, (Integer) bufferLeido.Fget(banxicoflds.BMX_NUM_PAGOS, i));
    }
    Utils.log("NUM_PAG_TV " +
              Utiles.imprimeArray(ordenPagoTV.toArray()));
    
    String sNum_cert[] = new String[numNumCer];
    for (int i = 0; i < numNumCer; i++) {
      sNum_cert[i] = (String) bufferLeido.Fget(banxicoflds.BMX_NUM_SERIE_CERT, i);
    }
    
    String cdeTV[] = new String[numCDE];
    for (int i = 0; i < numCDE; i++) {
      byte[] byteCde = (byte[]) bufferLeido.Fget(banxicoflds.BMX_CDE, i);
      // A null CDE occurrence becomes an empty string, so cdeTV never holds null entries.
      if (byteCde == null) {
        cdeTV[i] = new String();
      }
      else {
        // The CDE bytes are stored as their hexadecimal text from gnu.crypto Util.toString, not
        // decoded as characters.
        cdeTV[i] = new String(Util.toString(byteCde));
      }
    }
    
    /** Aqui se guardan los datos al objeto AbonoTuxedoValue */
    abonos = new AbonosTuxedoValue();
    // Text dates and times are stored in their numeric form through Utiles.
    abonos.setFecha(Utiles.ConvierteFechaLetraNumero(fecha));
    abonos.setHora(Utiles.ConvierteHoraLetraNumero(hora));
    abonos.setFechaOper(Utiles.ConvierteFechaLetraNumero(
        fechaOpe));
    abonos.setFolioServ(folioServ);
    abonos.setAfectaSaldo(afectaSaldo);
    //Se agrega la variable Particion...
    abonos.setParticion(particion);

    //Se agrega numero de abonos y monto tirando
    abonos.setNumAbonosT(numAbonosT);
    abonos.setMontoTotalAbonosT(montoTotalAbonosT);

    //Se agregan los saldos reservado y no reservado
    abonos.setSaldoRes(monto1);
    abonos.setSaldo(monto2);

    abonos.setInstClaves(instOrdT);
    abonos.setInstituciones(indInstOrdT);
    abonos.setFoliosPagos(folioT);
    abonos.setNumFoliosPaq(ordenT);
    RecibeIntPagosValue paquete = null;
    ArrayList v = new ArrayList();
    // One package is built per numPaqTV, and the i-th occurrence of each per-package list is used.
    // Each of those lists must have at least numPaqTV entries, or get(i) or fechaOperV[i] throws
    // and the whole message fails as an EJBException. A zero count leaves the V order list empty.
    for (int i = 0; i < numPaqTV.intValue(); i++) {
      paquete = new RecibeIntPagosValue();
      paquete.setClaveInstBene( (Integer) instOrdV.get(i));
      paquete.setClaveInstOrden( (Integer) instBenV.get(i));
      // Whole arrays are passed, not slices: every package receives the same complete arrays of
      // tracking keys, details, machine dates, times, payment folios, amounts, payment types, CDE,
      // certificate numbers and detail separators.
      paquete.setCveRastreo(cveRasTV);
      paquete.setDetallePago(detPagoTV);
      paquete.setFechaMaq(fechaV);
      paquete.setHoraMaq(horaV);
      paquete.setFechaOper(fechaOperV[i]);
      paquete.setFolioPaq( (Integer) ordenV.get(i));
      paquete.setFolOrdPag(folioV);
      paquete.setIndCerFir( ( (Short) indcertSelloV.get(i)).
                           toString());
      paquete.setIndInstBene( ( (Short) indInstBenV.get(i)).
                             toString());
      paquete.setIndInstOrden( ( (Short) indInstOrdV.get(i)).
                              toString());
      paquete.setMontos(montoV);
      paquete.setNumOrdPago( (Integer) ordenPagoTV.get(i));
      paquete.setPrioridad(new Integer( ( (Short) prioridadV.get(i)).intValue()));
      paquete.setTipoPagos(tipoPagoTV);
      paquete.setCDE(cdeTV);
      // Every package built here is tagged with topology "V". The T package data stays on the
      // abonos object itself.
      paquete.setTopologia("V");
      paquete.setIdError(new Integer( idError.intValue() ));
      paquete.setFolioServidor(folioServ);
      paquete.setNumSerCert(sNum_cert);
      paquete.setSepDetallePago(setDetPagoTV);
      v.add(paquete);
    }
    abonos.setOrdenesV(v);
    //Se agrega numero de abonos y monto Virtual
    abonos.setMontoTotalAbonosV(monto);
    return abonos;
  }

  /**
   * Builds the credits from the buffer and applies them once per operation key. On success it
   * triggers automatic returns. On rejection it records an "ER" entry in the log table. Any
   * failure is rethrown as EJBException.
   */
  public void parseAbonos(TypedFML32 mensaje,
                          String usuario,
                          Map generalInfo) {
    AbonosTuxedoValue abonos = null;
    Context jndiContext = null;
    BitacoraValue bitacora = null;
    try {
      abonos = ensamblaAbonos(mensaje, usuario);
      CargosAbonos cargos = new CargosAbonos();
      boolean respuesta = false;
      OperacionesValue bit = new OperacionesValue();
      bit.setOpeFolio(abonos.getFolioServ());
      bit.setOpeFechaOpe(abonos.getFechaOper());
      bit.setOpeTipoMen("R");
      bit.setOpeAfectaSal(abonos.getAfectaSaldo());
      //Se agrega variable Particion
      bit.setOpeParticion(abonos.getParticion());
      // The lookup key is service folio, operation date, message type "R", balance flag and
      // partition. A repeated message with the same key is skipped without error, without a log
      // entry and without automatic returns.
      if (OperacionesDAO.existeOperacion("ABONOS", bit)) {
        // La operacion ya existe, no se vuelve a aplicar
      }
      else {
        respuesta = _institucion.AplicaAbonos(abonos,
            usuario, generalInfo);
        if (respuesta) {
          // Si no hubo inconvenientes en el proceso de aplicacion de
          // Cargos y Abonos
          Utils.log(
              "[ABONOS] >> La operaci\u00f3n ha sido terminada exitosamente >>");
          Utils.log(
              "[ABONOS] >> Llamando a las devoluciones automaticas >>");
          // Automatic returns run only after AplicaAbonos reports success for this operation date.
          _institucion.devolucionAutomatica(abonos.getFechaOper(),
                                            generalInfo);
        } else {
          // A false result from AplicaAbonos is logged with the combined T and V amount and is not
          // thrown, so the caller sees a normal return.
          Utils.log(
              "[ABONOS] >> NO SE FINALIZO LA OPERACION DE ABONOS >>");
          bitacora = new BitacoraValue();
          bitacora.setBitAccion("Abonos no aplicados");
          bitacora.setBitFolioSer(abonos.getFolioServ());
          //Se agrega la variable total
          bitacora.setBitMonto(new Double(abonos.getMontoTotalAbonosT().doubleValue() +
                                          abonos.getMontoTotalAbonosV().doubleValue()));
          bitacora.setBitEstado("ER");
          bitacora.setBitDescError("Abonos -Abonos no aplicados");
          _bitacoraProxy.InsertaEnBitacora(bitacora);
        }
      }
    }
    catch (Ferror ex) {
      // Ferror is caught before the general Exception, so it is logged under its own label. Both
      // paths pass on only the message text.
      Utils.log("[ABONOS] Ferror: " + ex.getMessage(), 1);
      throw new EJBException( ex.getMessage());
    }
    catch (Exception ex) {
      Utils.log("[ABONOS] Exception: " + ex.getMessage(), 1);
      throw new EJBException(ex.getMessage());
    }
    finally {
      // Cierre forzado del contexto
      if (jndiContext != null) {
        try {
          jndiContext.close();
        }
        catch (NamingException e) {
          Utils.log("Error closing the context.");
          e.printStackTrace();
        }
      }
    }
  }

	/* 
	 * Este SessionBean se encarga de interpretar los mensajes 
	 * que se leyeron del servidor Tuxedo.
	 */

  /**
   * Este método es el encargado de procesar el mensaje de paquete de cobros.
   *
   * @param bufferLeido TypedFML32 que contiene la información del mensaje leido.
   * @param generalInfo Información general del mensaje.
   */
  public void parsePaqCobros(TypedFML32 bufferLeido, Map generalInfo) {
    //Creacion del contexto para el EJB
    Context context = null;
    String usuario = "SPEI";

      try { 
      String sFecha = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
      String sHora = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);

      // This reads the same fields as the two lines above, but at occurrence 1 instead of 0.
      // Occurrence 0 feeds the operation record and occurrence 1 feeds the package value, so the
      // two must not be swapped.
      String sFMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 1);
      String sHMaquina = (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 1);
      String sFOperacion = (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0);
      Short sInstOrd = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_ORDENANTE, 0);
      Integer iCInstOrd = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_ORDENANTE, 0);
      Utils.log("BMX_CVE_INST_ORDENANTE: "+iCInstOrd, 1);
      Short sInstBen = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_INST_BENEFI, 0);
      Integer iCInstBen = (Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST_BENEFI, 0);
      Integer iFolioPaq = (Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAQUETE, 0);
      Utils.log("BMX_FOLIO_PAQUETE: "+iFolioPaq, 1);
      Short sCertFirma = (Short)bufferLeido.Fget(banxicoflds.BMX_IND_CERT_FIRM, 0);
      Short sPrioridad = (Short)bufferLeido.Fget(banxicoflds.BMX_PRIORIDAD, 0);
      Utils.log("BMX_PRIORIDAD: "+sPrioridad, 1);
      Integer iNumPagos = (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_PAGOS, 0);
      Utils.log("BMX_NUM_PAGOS: "+iNumPagos, 1);
      Integer iTamTotalDet = (Integer)bufferLeido.Fget(banxicoflds.BMX_TAM_TOTAL_DET, 0);
      Integer iTamCdes = (Integer)bufferLeido.Fget(banxicoflds.BMX_TAM_CDES, 0);
      String sNum_Cert = (String)bufferLeido.Fget(banxicoflds.BMX_NUM_SERIE_CERT, 0);
      Short sIdError = null;
      // The error field is optional. When it is absent it becomes 0, so setIdError below never
      // receives null.
      if ( bufferLeido.Foccur(banxicoflds.ID_ERROR) > 0)
        sIdError = (Short)bufferLeido.Fget(banxicoflds.ID_ERROR, 0);
      else
        sIdError = new Short((short)0);
      Utils.log("ID_ERROR: "+sIdError, 1);

      //Información detallada del paquete de cobros.
      int iOcc = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_PAGO);
      int iOcc2 = bufferLeido.Foccur(banxicoflds.BMX_MONTO_DBL);
      int iOcc3 = bufferLeido.Foccur(banxicoflds.BMX_TIPO_PAGO);
      int iOcc4 = bufferLeido.Foccur(banxicoflds.BMX_TAM_DETALLE);
      int iOcc5 = bufferLeido.Foccur(banxicoflds.BMX_CVE_RASTREO);
      int iOcc6 = bufferLeido.Foccur(banxicoflds.BMX_DETALLE_PAGO);
      int iOcc7 = bufferLeido.Foccur(banxicoflds.BMX_CDE);
      int iOcc8 = bufferLeido.Foccur(banxicoflds.DESCR_EVENTO);

      ArrayList listFolioPagos = new ArrayList(iOcc);
      for(int i = 0 ; i < iOcc ; i++)
        listFolioPagos.add(i, new Integer(((Short)bufferLeido.Fget(banxicoflds.BMX_FOLIO_PAGO, i)).intValue()));

      ArrayList listMontos = new ArrayList(iOcc2);
      for(int i = 0 ; i < iOcc2 ; i++)
        listMontos.add(i, (Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_DBL, i));

      ArrayList listTipoPagos = new ArrayList(iOcc3);
      for(int i = 0 ; i < iOcc3 ; i++)
        listTipoPagos.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_TIPO_PAGO, i));

      ArrayList listTamDets = new ArrayList(iOcc4);
      for(int i = 0 ; i < iOcc4 ; i++)
        listTamDets.add(i, new Integer(((Short)bufferLeido.Fget(banxicoflds.BMX_TAM_DETALLE, i)).intValue()));

      ArrayList listCves = new ArrayList(iOcc5);
      for(int i = 0 ; i < iOcc5 ; i++)
        listCves.add(i, (String)bufferLeido.Fget(banxicoflds.BMX_CVE_RASTREO, i));

      ArrayList listDetPagos = new ArrayList(iOcc6);
      for(int i = 0 ; i < iOcc6 ; i++)
        listDetPagos.add(i, (String)bufferLeido.Fget(banxicoflds.BMX_DETALLE_PAGO, i));

      ArrayList listCde = new ArrayList(iOcc7);
      for(int i = 0 ; i < iOcc7 ; i++) {
        byte[] buffC = (byte[])bufferLeido.Fget(banxicoflds.BMX_CDE, i);
        // A null occurrence is stored as an empty string, so the list keeps one entry per
        // occurrence and its indexes stay aligned.
        if (buffC == null)
          listCde.add(new String());
        else
          listCde.add(new String(Util.toString(buffC)));
      }

      // This is kept as an array rather than a list, because that is the type setSepDetallePago
      // takes.
      String[] detPagos = new String[iOcc8];
      for(int i = 0 ; i < iOcc8 ; i++)
        detPagos[i] = (String)bufferLeido.Fget(banxicoflds.DESCR_EVENTO, i);

        /*******************************************************************
         * Almacena el mensaje de Operaciones
         ******************************************************************/
      OperacionesValue operacion = new OperacionesValue();
      operacion.setOpeTipoMen("I");
      operacion.setOpeTipo("PAQCOBROS");
      operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(sFecha));
      operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(sHora));
      operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(sFOperacion));
      operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(sFecha));
      operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(sHora));
          // The folio joins the digits of the ordering key and the package folio, then parses the
          // result. Key 40012 and folio 345 give "40012345", which becomes 40012345. If the joined
          // digits pass Integer.MAX_VALUE, or either part is negative, new Integer throws
          // NumberFormatException, and the catch below turns it into an EJBException.
          operacion.setOpeFolio(new Integer(Integer.toString(iCInstOrd.intValue()) + Integer.toString(iFolioPaq.intValue())));
      operacion.setOpeFolioServ(iFolioPaq);
      operacion.setInsClave(iCInstOrd);
      OperacionesValue operacionB = new OperacionesValue();
      operacionB.setOpeFolio(operacion.getOpeFolio());
      operacionB.setOpeFechaOpe(operacion.getOpeFechaOpe());
      operacionB.setOpeTipoMen(operacion.getOpeTipoMen());
      /** first we verify if the operation is already in the database*/
      if(OperacionesDAO.existeOperacion("PAQCOBROS", operacionB, (byte) 3)){
        /** if the operation on the database, don't save it again*/
        return;
      }else if(new OperacionesDAO().InsertaOperacion(operacion)) {
        Utils.log("[PAQCOBROS] -- Operacion de cobros recibida satisfactoriamente --",3);
      }
      else {
        Utils.log("[PAQCOBROS] -- LA OPERACION DE COBROS NO SE ALMACENO CORRECTAMENTE --", 2);
        BitacoraValue bitacoraLoc = new BitacoraValue();
        bitacoraLoc.setBitAccion("PaqCob. err.");
        bitacoraLoc.setBitFolioSer(iFolioPaq);
        bitacoraLoc.setInsClaveEmi(iCInstOrd);
        bitacoraLoc.setInsClaveRec(iCInstBen);
        bitacoraLoc.setBitEstado("ER");
        bitacoraLoc.setBitDescError("PaqCobros - Registro de operación no insertado, " + operacion.getOpeFolioServ());
        _bitacoraProxy.InsertaEnBitacora(bitacoraLoc);
      }
      // The context is taken here only so the finally block can close it. If anything fails before
      // this line, it stays null and nothing is closed.
      context = Utils.getContexto();
      // En este momento los arreglos ya se han leído; se arma el valor del paquete de cobros.
      PaqCobrosValue paqCobros = new PaqCobrosValue();
      paqCobros.setFechaMaquina(sFMaquina);
      paqCobros.setHoraMaquina(sHMaquina);
      paqCobros.setFechaOperacion(sFOperacion);
      paqCobros.setIndInstOrd(sInstOrd);
      paqCobros.setCveInstOrd(iCInstOrd);
      paqCobros.setIndInstBen(sInstBen);
      paqCobros.setCveInstBen(iCInstBen);
      paqCobros.setFolioPaquete(iFolioPaq);
      paqCobros.setIndCertFirma(sCertFirma);
      paqCobros.setPrioridad(sPrioridad);
      paqCobros.setNumPagos(iNumPagos);
      paqCobros.setTamTotalDet(iTamTotalDet);
      paqCobros.setTamCdes(iTamCdes);
      paqCobros.setIdError(new Integer(sIdError.intValue()));
      paqCobros.setNum_Cert(sNum_Cert);
      paqCobros.setFoliosPago(listFolioPagos);
      paqCobros.setMontoOrdPago(listMontos);
      paqCobros.setTipoPago(listTipoPagos);
      paqCobros.setTamDetalle(listTamDets);
      paqCobros.setCveRastreo(listCves);
      paqCobros.setDetallesPago(listDetPagos);
      paqCobros.setCde(listCde);
      paqCobros.setSepDetallePago(detPagos);

      // Mandamos la información de paquete de cobros
      if (_paquete.RecibePaqCobros(paqCobros, usuario, generalInfo))
        Utils.log("[PAQCOBROS] -- El paquete de cobros se recibió correctamente --",3);
      else {
        Utils.log("[PAQCOBROS] -- EL PAQUETE DE COBROS NO SE RECIBIO CORRECTAMENTE --", 2);
        BitacoraValue bitacoraLoc = new BitacoraValue();
        bitacoraLoc.setBitAccion("PaqCob. no recibido");
        bitacoraLoc.setBitFolioSer(iFolioPaq);
        bitacoraLoc.setInsClaveEmi(iCInstOrd);
        bitacoraLoc.setInsClaveRec(iCInstBen);
        bitacoraLoc.setBitEstado("ER");
        bitacoraLoc.setBitDescError("PaqCobros - Paquete de cobros no se recibió correctamente");
        _bitacoraProxy.InsertaEnBitacora(bitacoraLoc);
      }
    } catch (Ferror ferror) {
      Utils.log("[PAQCOBROS] Ferror: "+ferror.getMessage(), 2, ferror);
      throw new EJBException(ferror.getMessage());
    } catch (SQLException sqle) {
      Utils.log("[PAQCOBROS] SQLException: "+sqle.getMessage(), 2, sqle);
      throw new EJBException(sqle.getMessage());
    } catch (Exception e) {
      Utils.log("[PAQCOBROS] Exception: "+e.getMessage(), 2, e);
      throw new EJBException(e.getMessage());
    } finally {
      // A failure to close is logged and swallowed, so it never replaces an exception already
      // being thrown.
      if (context != null) {
        try {
          context.close();
        } catch (NamingException ne) {
          Utils.log("[PAQCOBROS-5] *** Error ***");
          ne.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads the catalog message from the FML32 buffer and hands it to CatVariosFacade. The outcome,
   * success or failure, is recorded in the bitácora. Ferror is rethrown without a bitácora entry,
   * while any other exception writes an "ER" entry first and is then rethrown.
   */
  public void parseMsjCatalogos(TypedFML32 bufferLeido) 
      throws Ferror, Exception {
    
    Context context = null;
    String usuario = "SPEI";
    CatVariosFacadeLocalHome cHome;
    CatVariosFacadeLocal cLocal;
    
    try {
      Utils.log("--+> Leyendo el mensaje de CATALOGOS <+--");
      // The number of catalogs is read from occurrence 0 only. Every other field is read over all
      // of its occurrences.
      Integer numCat = (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_CAT, 0);
      int iOcc = bufferLeido.Foccur(banxicoflds.BMX_ID_CAT);
      int iOcc2 = bufferLeido.Foccur(banxicoflds.BMX_NOM_CAT);
      int iOcc3 = bufferLeido.Foccur(banxicoflds.BMX_NUM_REG);
      int iOcc4 = bufferLeido.Foccur(banxicoflds.BMX_DATO_N);
      int iOcc5 = bufferLeido.Foccur(banxicoflds.BMX_DATO_D);
      int iOcc6 = bufferLeido.Foccur(banxicoflds.BMX_DATO_L);
      int iOcc7 = bufferLeido.Foccur(banxicoflds.BMX_DATO_S);
      int iOcc8 = bufferLeido.Foccur(banxicoflds.BMX_DATO_C);
      
      ArrayList idsCat = new ArrayList(iOcc);
      for (int i = 0; i < iOcc; i++)
        idsCat.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_ID_CAT, i));
      
      ArrayList nomsCat = new ArrayList(iOcc2);
      for (int i = 0; i < iOcc2; i++) {
        nomsCat.add(i, (String)bufferLeido.Fget(banxicoflds.BMX_NOM_CAT,i));
      }
      
      ArrayList numsReg = new ArrayList(iOcc3);
      for (int i = 0; i < iOcc3; i++) {
        numsReg.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_REG, i));
      }
      
      ArrayList datosN = new ArrayList(iOcc4);
      for (int i = 0; i < iOcc4; i++) {
        datosN.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_DATO_N, i));
      }
      
      ArrayList datosD = new ArrayList(iOcc5);
      for (int i = 0; i < iOcc5; i++)
        datosD.add(i, (Short)bufferLeido.Fget(banxicoflds.BMX_DATO_D, i));
      
      ArrayList datosL = new ArrayList(iOcc6);
      for (int i = 0; i < iOcc6; i++) 
        datosL.add(i, (Integer)bufferLeido.Fget(banxicoflds.BMX_DATO_L, i));
      
      ArrayList datosS = new ArrayList(iOcc7);
      for(int i=0; i < iOcc7; i++){
        datosS.add(i, (String)bufferLeido.Fget(banxicoflds.BMX_DATO_S, i));
      }
      ArrayList datosC = new ArrayList(iOcc8);
      for(int i = 0; i < iOcc8; i++)
        datosC.add(i, (Character)bufferLeido.Fget(banxicoflds.BMX_DATO_C, i));
      
      MsjCatalogosValue msjCatalogos = new MsjCatalogosValue();
      msjCatalogos.setNumeroCatalogos(numCat);
      msjCatalogos.setIdsCatalogo(idsCat);
      msjCatalogos.setNumRegistrosCatalogo(numsReg);
      msjCatalogos.setNombreCatalogos(nomsCat);
      msjCatalogos.setDatosN(datosN);
      msjCatalogos.setDatosD(datosD);
      msjCatalogos.setDatosL(datosL);
      msjCatalogos.setDatosC(datosC);
      msjCatalogos.setDatosS(datosS);
      context = Utils.getContexto();
      // The facade is looked up by its JNDI name on each call, using the context that the finally
      // block closes.
      cHome = (CatVariosFacadeLocalHome) context.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
      cLocal = cHome.create();
      if ( cLocal.recibeMsjCatalogos(msjCatalogos)) {
        Utils.log("El mensaje de catalogo se obtuvo exitosamente");
        BitacoraValue auxBit = new BitacoraValue();
        auxBit.setBitAccion("Cats. recibidos");
        // State "0" marks success, in contrast to "ER" in the failure branches.
        auxBit.setBitEstado("0");
        auxBit.setBitClaveAc("Mensaje Catalogos.");
        auxBit.setBitUsuario("SPEI");
        _bitacoraProxy.InsertaEnBitacora(auxBit);
      } else {
        Utils.log("El mensaje de catalogo NO se obtuvo exitosamente");
        BitacoraValue auxBit = new BitacoraValue();
        auxBit.setBitAccion("Cats. no recibidos");
        auxBit.setBitEstado("ER");
        auxBit.setBitUsuario("SPEI");
        auxBit.setBitDescError("MsjCatalogos - Mensaje de catálogos no se recibió correctamente");
        _bitacoraProxy.InsertaEnBitacora(auxBit);
      }
      
    } catch (Ferror ferror) {
      Utils.log("Ocurrio un error leyendo el mensaje FML de catálogos");
      ferror.printStackTrace();
      throw ferror;
    } catch (Exception e) {
      Utils.log("Error en el método parseMsjCatalogos.", 2, e);
      Utils.log("El mensaje de catalogos no se obtuvo correctamente");
      BitacoraValue auxBit = new BitacoraValue();
      auxBit.setBitAccion("Cats. no recibidos");
      auxBit.setBitEstado("ER");
      auxBit.setBitUsuario("SPEI");
      auxBit.setBitDescError("MsjCatalogos - El mensaje de catalogos no se proceso orrectamente");
      _bitacoraProxy.InsertaEnBitacora(auxBit);
      // The same exception is rethrown after logging, so the caller still sees the original type.
      throw e;
    } finally {
      if(context != null) {
        try {
          context.close();
        } catch(NamingException ne) {
          Utils.log("Error closing the context.");
          ne.printStackTrace();
        }
      }
    }

    
  }
  
  /**
   * Salva en bitácora las operaciones con errores de nombres de campos repetidos u obligatorios.
   */
  public void salvaBitacora(Short idError, Integer exError, String descError) {
   try{
      BitacoraValue BitValue = new BitacoraValue();
      BitValue.setBitUsuario("SPEI");
      // Date and time are stored as integers. A time of 09:05:07 formatted "HHmmss" gives
      // "090507", which becomes 90507, so the leading zero is lost.
      BitValue.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
      BitValue.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
      BitValue.setBitAccion("Error-Op. Incompleta");
      BitValue.setBitEstado("C");
      BitValue.setBitExError(exError);
      BitValue.setBitIdError(new Integer(idError.intValue()));
      BitValue.setBitDescError(descError);
      _bitacoraProxy.InsertaEnBitacora(BitValue);
   }catch(Exception e){
      Utils.log("[ServiciosTuxBean]salvaBitacora() Error ", 2, e);	
   }
  }

	/*
	 * Session bean that cancels a payment: it records the operation, marks the order and its package
	 * as cancelled, enqueues the message to Tuxedo and writes a log entry, all in one transaction.
	 */
		
	public void CancelaPago(CancelaPagoTuxedoValue pagoCancelado, Map generalInfo) throws SystemException {
			
		Context ctx			= null;
		TuxedoConnection tux 			=null;
		BitacoraValue bitacora			=null;	
		TransactionManager tm			=null;
		boolean bSalidaOP = false;
				
		try 
		{	

			// trae la referencia de tuxedo
			ctx = Utils.getContexto();	

			tm = (TransactionManager)ctx.lookup("javax.transaction.TransactionManager");
			// Everything up to the commit runs in this transaction, and every catch below rolls it
			// back, so the database updates stay all or nothing.
			tm.begin();			
			
			// The package folio must be set before InsertaOperacion, which stores it as the
			// service folio, and before the send buffer is filled.
			pagoCancelado.setFolioPaquete(new PaquetesDAO().ObtenFolioPaquete(pagoCancelado.getOpClave()));
			
			// If the operation row is not saved, nothing is sent; only an error entry is logged
			// and the transaction still commits.
			if(InsertaOperacion(pagoCancelado))	{	
				//------TRAE REFERENCIA TUXEDO -----
				TuxedoConnectionFactory tcf = (TuxedoConnectionFactory)ctx.lookup("tuxedo.services.TuxedoConnection");
				
				tux = tcf.getTuxedoConnection();
				
					
				//-------------------------------------------------------
			    //Creacion del buffer para el envio del mensaje.
				//-------------------------------------------------------
			    TypedFML32 bufferEnvio = new TypedFML32 (new banxicoflds());
				  
			    //-------------------------------------------------------
			    // seteo de campos para envio
			    //-------------------------------------------------------
			    bufferEnvio.Fchg(167772168 , 0 , pagoCancelado.getSrcName() );
			    bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME , 0 , pagoCancelado.getSrcName() );
			    bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID , 0 , pagoCancelado.getModuloId() );
			    bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST , 0 , pagoCancelado.getCveOwnIns() );
			    
			    bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA , 0 , pagoCancelado.getFechaMaquina() );
			    bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA , 0 , pagoCancelado.getHoraMaquina() );
			    bufferEnvio.Fchg(banxicoflds.BMX_FECHA_OPERACION , 0 , pagoCancelado.getFechaOperacion() );			  
			    bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE , 0 , pagoCancelado.getIndInstOrdenante() );
			    bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE , 0 , pagoCancelado.getCveInstOrdenante() );			    
			    bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_BENEFI , 0 , pagoCancelado.getIndInstBenefi() );
			    bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_BENEFI , 0 , pagoCancelado.getCveInstBefeni() );
			    bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_PAQUETE , 0 , pagoCancelado.getFolioPaquete() );
			    bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_PAGO , 0 , pagoCancelado.getFolioPago() );
			    bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM , 0 , pagoCancelado.getIndCertFirm() );
			    bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD , 0 , pagoCancelado.getFolioSolicitud() );
			    bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH , 0 , pagoCancelado.getNumSerieCert() );
			    
			    bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE , 0 , pagoCancelado.getCerClave() );
			    
			    // These casts must match the field types; a mismatch throws here, reaches the
			    // generic catch and rolls the whole cancellation back.
			    Utils.log("BMX_MODULO_ID  : " + (Short)bufferEnvio.Fget(banxicoflds.BMX_MODULO_ID , 0));
			    Utils.log("BMX_CVE_OWN_INST  : " + (Integer)bufferEnvio.Fget(banxicoflds.BMX_CVE_OWN_INST , 0));			    
			    Utils.log("BMX_SRC_NAME : " + bufferEnvio.Fget(banxicoflds.BMX_SRC_NAME , 0));
			    Utils.log("BMX_FECHA_MAQUINA : " + bufferEnvio.Fget(banxicoflds.BMX_FECHA_MAQUINA , 0));
			    Utils.log("BMX_HORA_MAQUINA : " + bufferEnvio.Fget(banxicoflds.BMX_HORA_MAQUINA , 0));
			    Utils.log("BMX_FECHA_OPERACION : " + bufferEnvio.Fget(banxicoflds.BMX_FECHA_OPERACION , 0));
			    Utils.log("BMX_IND_INST_ORDENANTE : " + (Short)bufferEnvio.Fget(banxicoflds.BMX_IND_INST_ORDENANTE , 0));
			    Utils.log("BMX_IND_INST_ORDENANTE : " + (Integer)bufferEnvio.Fget(banxicoflds.BMX_CVE_INST_ORDENANTE , 0));
			    Utils.log("BMX_IND_INST_BENEFI : " + (Short)bufferEnvio.Fget(banxicoflds.BMX_IND_INST_BENEFI , 0));
			    Utils.log("BMX_CVE_INST_BENEFI : " + (Integer)bufferEnvio.Fget(banxicoflds.BMX_CVE_INST_BENEFI , 0));
			    Utils.log("BMX_FOLIO_PAQUETE : " + (Integer)bufferEnvio.Fget(banxicoflds.BMX_FOLIO_PAQUETE , 0));
			    Utils.log("BMX_FOLIO_PAGO : " + (Short)bufferEnvio.Fget(banxicoflds.BMX_FOLIO_PAGO , 0));
			    Utils.log("BMX_IND_CERT_FIRM : " + (Short)bufferEnvio.Fget(banxicoflds.BMX_IND_CERT_FIRM , 0));
			    Utils.log("BMX_FOLIO_SOLICITUD : " + (Integer)bufferEnvio.Fget(banxicoflds.BMX_FOLIO_SOLICITUD , 0));
			    Utils.log("BMX_NOM_ARCH : " + pagoCancelado.getNumSerieCert());
			     
					    //-------------------------------------------------------
			      //  datos para actualizar el estado de la orden.
				     //A)cambiar estado de la orden de pago a Cancelada
				     //-------------------------------------------------------
				    
					OrdenesPagoValue op = new OrdenesPagoValue();				   
				    op.setOpClave(new Integer(pagoCancelado.getOpClave().intValue()));
				    
				    // The order and the package both take state "CT"; if either update fails, an
				    // exception is thrown before anything is enqueued.
				    op.setOpEstado("CT");		
				    if( !_ordenPago.ActualizaOrdenSinBitacora(op,"SPEI", generalInfo) )
						throw  new Exception("[CANCELA_ORDEN] Problemas al ActualizaOrden() ");				    				  
				    	
				    // B) cambia el estado del paquete a Cancelado		    
				    PaquetesDAO paqueteDao = new PaquetesDAO();		
					
					// The operation date must be an Integer in generalInfo, or the cast fails and
					// the transaction is rolled back.
					if(!paqueteDao.ActualizaEdoPaq(pagoCancelado.getFolioPaquete(), pagoCancelado.getCveInstBefeni(), "E", (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION"),"CT")) {
						Utils.log("[CANCELA_ORDEN] No se puede cancelar el paquete... paqFolio: " + pagoCancelado.getFolioPaquete() + "  opFolio:" + pagoCancelado.getFolioPago(),2);
						throw new Exception("No se puede cancelar el paquete... paqFolio: " + pagoCancelado.getFolioPaquete() + "  opFolio:" + pagoCancelado.getFolioPago());
					}					
				  				    
				    //------------------------------------------------------
				    //  envio del mensaje por medio de la cola.
				    //------------------------------------------------------
				    EnqueueRequest req = new EnqueueRequest();
					// The enqueue comes after both state updates, so an update failure prevents
					// the send, and a Tuxedo error here rolls those updates back.
					tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req , bufferEnvio , 0);
			
					Utils.log("[CANCELA_ORDEN] Cancelacion de pago enviada");

					// A successful send is logged with state "0" and the payment folio as action
					// key; the error path uses "ER" and the request folio.
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Env. Can/Pago Ok.");
					bitacora.setBitEstado("0");
					bitacora.setBitUsuario(pagoCancelado.getOpUsuAutoriza());
					bitacora.setBitMonto(new Double(pagoCancelado.getOpMontoBig().doubleValue()));
					bitacora.setBitFolioSol(pagoCancelado.getFolioSolicitud());
					bitacora.setInsClaveEmi(pagoCancelado.getCveInstOrdenante() );
					bitacora.setInsClaveRec(pagoCancelado.getCveInstBefeni() );
					bitacora.setBitCertifFirma( pagoCancelado.getNumSerieCert() );
					bitacora.setBitClaveAc(pagoCancelado.getFolioPago().toString());
					_bitacoraProxy.InsertaEnBitacora(bitacora);	
					
					
			   }
			else{// operacion no insertada
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Env. Can/Pago err.");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Cancelacion de Pago, Error la operacion no Fue insertada.");
					bitacora.setBitUsuario(pagoCancelado.getOpUsuAutoriza());
					bitacora.setBitMonto(new Double(pagoCancelado.getOpMontoBig().doubleValue()));
					bitacora.setBitFolioSol(pagoCancelado.getFolioSolicitud());
					bitacora.setInsClaveEmi(pagoCancelado.getCveInstOrdenante() );
					bitacora.setInsClaveRec(pagoCancelado.getCveInstBefeni() );
					bitacora.setBitCertifFirma(pagoCancelado.getNumSerieCert());
					bitacora.setBitClaveAc(pagoCancelado.getFolioSolicitud().toString());
					_bitacoraProxy.InsertaEnBitacora(bitacora);			
			   }
			// The commit covers both branches, so the error log entry is kept even though no
			// operation row was inserted.
			tm.commit();						

		}
		catch (TPReplyException tre){
			// TPReplyException is a subtype of TPException and must stay ahead of that catch.
			Utils.log("TPReplyException::CancelaPago ",2, tre);
			tm.rollback();
			throw new EJBException(tre.getMessage());
		}
		catch (NamingException ne) {
			Utils.log("NamingException::CancelaPago ",2, ne);
			tm.rollback();
			throw new EJBException(ne.getMessage());
		}
		catch (TPException tpe){
			Utils.log("TPException::CancelaPago ",2, tpe);
			tm.rollback();
			throw new EJBException(tpe.getMessage());
		}
		catch (Exception e){
			Utils.log("Exception::CancelaPago ", 2   ,   e);
			tm.rollback();
			throw new  EJBException(e);
		}
		
		finally{
			
			//**********************
			//Cerrar conexion con tuxedo
			//**********************
		    if (tux != null)
		        tux.tpterm();
			// A failure closing the context is only printed, so it does not replace an exception
			// already being thrown.
			if(ctx!=null){
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}				
	}
	
	/*
	 * Genera un nuevo registro en la tabla OPERACIONES
	 */
	private boolean InsertaOperacion(CancelaPagoTuxedoValue pagoCancelado){
		try{
			  OperacionesValue operacion = new OperacionesValue();
			  operacion.setOpeTipoMen("E");
			  operacion.setOpeFolio( pagoCancelado.getFolioSolicitud() );
			  operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(pagoCancelado.getFechaMaquina()));
			  operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(pagoCancelado.getHoraMaquina()));
			  operacion.setOpeFechaOpe( Utiles.ConvierteFechaLetraNumero(pagoCancelado.getFechaOperacion()) );
			  // The payment folio is copied into an Integer for the operation row.
			  operacion.setOpFolio( new Integer( pagoCancelado.getFolioPago().intValue() ));
			  operacion.setOpeFolioServ( pagoCancelado.getFolioPaquete());
			  operacion.setOpeTipo("CANCELAPAGO");
			  operacion.setInsClave(pagoCancelado.getCveInstBefeni());
			  operacion.setOpeCertFirmante(pagoCancelado.getNumSerieCert());
			  
			  OperacionesDAO operacionesDAO = new OperacionesDAO();
			      if(operacionesDAO.InsertaOperacion(operacion))
						{
							Utils.log("La operación de cancelación de pago se guardo exitosamente");
							return true;
						}
				  else	
						{
					      Utils.log("La operación de cancelación de pago falló");							
						  return false;							
						}						
				}
	catch(Exception e){
		Utils.log("InsertaOperacion() La operación de cancelación de pago falló", 2, e );
		return false;
						}
	}

	/*
	 * Implementa los servicios que ofrece el Tuxedo.
	 */

	/**
	 * Parsea el mensaje ENSESION
	 * 
	 * @param buffer Buffer del mensaje catalogos
	 * @param generalInfo Información general.
	 * @throws Ferror Error FML
	 */
	@SuppressWarnings("unchecked")
	private void parseEnSesion(TypedFML32 buffer, Map generalInfo) throws Ferror, Exception{
    	// Reads the ENSESION message, checks the operation date and refreshes balance data. It
    	// then rebuilds the institution, certificate and certificate-level catalogs, and finally
    	// starts the connection.
    	Utils.log("--+> Leyendo el mensaje ENSESION <+--");
    	Context ctx = null;
    	String usuario = "SPEI";
		try {
			// Tomamos los datos necesarios del mensaje
			// Fecha de la maquina
            String fechaMaquina = (String) buffer.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0);
            // Hora de la maquina
            String horaMaquina = (String) buffer.Fget(banxicoflds.BMX_HORA_MAQUINA, 0);
            // Fecha de operacion del sistema
            String fechaOperacion = (String) buffer.Fget(banxicoflds.BMX_FECHA_OPERACION, 0);
            //Leyendo Longitud Maxima
            Integer longitudMax = (Integer) buffer.Fget(banxicoflds.BMX_LONGITUD_MAX, 0);
            //Leyendo Longitud Numero Certificado Serie
            Integer longitudNumeroCert = (Integer) buffer.Fget(banxicoflds.BMX_LONGITUD_NUM_CERT, 0);
            //  Numero de instituciones
            Integer numInst = (Integer) buffer.Fget(banxicoflds.BMX_NUM_INST, 0);
            // Certificados de autoridades Todas las instituciones
            Integer certAutTodasInst = (Integer) buffer.Fget(banxicoflds.BMX_CERT_AUT_TODAS_INST, 0);
            // Certificados de autoridades por institucion
            Integer certAutInst = (Integer) buffer.Fget(banxicoflds.BMX_CERT_AUT_INST, 0);
            // Todos los niveles de certificado
            Integer todosNivelesCert = (Integer) buffer.Fget(banxicoflds.BMX_TODOS_NIVELES_CERT, 0);
            // Saldo inicial
            Double saldoIni = (Double) buffer.Fget(banxicoflds.BMX_SALDO_INI, 0);
            // Numero de aumenos de saldo por reservas
            Short numAumenSaldoRes = (Short)buffer.Fget(banxicoflds.BMX_NUM_AUMEN_SALDO_RES, 0);
            // Porcentaje que se aumentara por reservas
            Double porcentaje = (Double) buffer.Fget(banxicoflds.BMX_PORCENTAJE, 0);
            // Noombre del certificado del servidor SPEI
            String numCertServ = (String) buffer.Fget(banxicoflds.BMX_NUM_CERT_SERV, 0);
            // Tamaño del cifrado de la clave de seguridad
            Integer tamCdes = (Integer) buffer.Fget(banxicoflds.BMX_TAM_CDES,0);
            // Clave simetrica cifrada al banco central por el certificado propio
            Integer tamCveSimetrica = (Integer) buffer.Fget(banxicoflds.BMX_TAM_CVE_SIMETRICA,0);
            // Raw bytes of the encrypted symmetric key. They are converted to text only when
            // stored.
            byte[] cveSimetrica = (byte[]) buffer.Fget(banxicoflds.BMX_CVE_SIMETRICA, 0);
            
            // Obtenemos las ocurrencias por cada campo
            // Claves de las instituciones
            int cveInstOcc = buffer.Foccur(banxicoflds.BMX_CVE_INST);
            // Nombres de las instituciones
            int nomInstOcc = buffer.Foccur(banxicoflds.BMX_NOM_INST);
            // Certificados por institucion
            int certAutoOcc = buffer.Foccur(banxicoflds.BMX_CERT_AUTO);
            // Estado de las instituciones
            int edoInstOcc = buffer.Foccur(banxicoflds.BMX_EDO_INSTITUCION);
            int edoRecepOcc = buffer.Foccur(banxicoflds.BMX_EDO_RECEPCION);
            int numSerieCertOcc = buffer.Foccur(banxicoflds.BMX_NUM_SERIE_CERT);
            int edoCertOcc = buffer.Foccur(banxicoflds.BMX_ESTADO_CERT);
            int nivelCertInstOcc = buffer.Foccur(banxicoflds.BMX_NIVEL_CERT_INST);
            int nivelCertOcc = buffer.Foccur(banxicoflds.BMX_NIVEL_CERT);
            
            // Recorremos todas leyendo los datos
            ArrayList arrCveInst = new ArrayList(cveInstOcc);
            ArrayList arrNomInst = new ArrayList(nomInstOcc);
            ArrayList arrCertAuto = new ArrayList(certAutoOcc);
            ArrayList arrEdoInstitucion = new ArrayList(edoInstOcc);
            ArrayList arrEdoRecepcion = new ArrayList(edoRecepOcc);
            ArrayList arrNumSerieCert = new ArrayList(numSerieCertOcc);
            ArrayList arrEstadoCert = new ArrayList(edoCertOcc);
            ArrayList arrNivelCertInst = new ArrayList(nivelCertInstOcc);
            ArrayList arrNivelCert = new ArrayList(nivelCertOcc);
            
         // Leyendo los claves de las instituciones
            for ( int i = 0 ; i < cveInstOcc ; i++ ) {
            	arrCveInst.add( i , (Integer)buffer.Fget( banxicoflds.BMX_CVE_INST, i ) );
            }
            // Leyendo los nombres de las instituciones
            for ( int i = 0 ; i < nomInstOcc ; i++ ) {
            	arrNomInst.add( i , (String)buffer.Fget( banxicoflds.BMX_NOM_INST, i ) );
            }
            // Leyendo los certificados por institucion
            for ( int i = 0 ; i < certAutoOcc ; i++ ) {
            	arrCertAuto.add( i , (Short)buffer.Fget( banxicoflds.BMX_CERT_AUTO, i ) );
            }
            // Leyendo los estados de las instituciones
            for ( int i = 0 ; i < edoInstOcc ; i++ ) {
            	arrEdoInstitucion.add( i , (Character)buffer.Fget( banxicoflds.BMX_EDO_INSTITUCION, i ) );
            }
            // Leyendo los estados para recibir por las instituciones
            for ( int i = 0 ; i < edoRecepOcc ; i++ ) {
            	arrEdoRecepcion.add( i , (Character)buffer.Fget( banxicoflds.BMX_EDO_RECEPCION, i ) );
            }
            // Leyendo el numero de serie de los certificados de las instituciones
            for ( int i = 0 ; i < numSerieCertOcc ; i++ ) {
            	arrNumSerieCert.add( i , (String)buffer.Fget( banxicoflds.BMX_NUM_SERIE_CERT, i ) );
            }
            // Leyendo el estado de los certificados
            for ( int i = 0 ; i < edoCertOcc ; i++ ) {
            	arrEstadoCert.add( i , (Character)buffer.Fget( banxicoflds.BMX_ESTADO_CERT, i ) );
            }
            // Leyendo los numeros de niveles de certificados del banco
            for ( int i = 0 ; i < nivelCertInstOcc ; i++ ) {
            	arrNivelCertInst.add( i , (Short)buffer.Fget( banxicoflds.BMX_NIVEL_CERT_INST, i ) );
            }
            // Leyendo los nombres de niveles de certificados
            for ( int i = 0 ; i < nivelCertOcc ; i++ ) {
            	// Level values arrive as Short and are stored as Integer, the type the level
            	// lookups take.
            	arrNivelCert.add( i , new Integer( ( (Short) buffer
            			.Fget( banxicoflds.BMX_NIVEL_CERT, i ) ).intValue() ) );
            }

            // The context is taken only after every field has been read. A read error therefore
            // leaves ctx null and there is nothing to close.
            ctx = Utils.getContexto();
            // Creando todos los homes
            // Creamos el home del bean para el catalogo de instituciones
            CatInstitucionFacadeLocalHome homeCatInst = (CatInstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");
            CatInstitucionFacadeLocal localCatInst = homeCatInst.create();
            // The stored balance is read before the date checks. Its operation date decides below
            // whether this is a new day.
            SaldoValue valueSaldo = _institucion.ConsultaSaldo();
            int fechaAlmacenada = valueSaldo.getSiFechaOperacion();
            // The comparisons below treat this value as the same yyyyMMdd number as fechaActual.
            int fechaRecibida = Utiles.ConvierteFechaLetraNumero(fechaOperacion);
            // FechaActual must return digits only for the Integer conversion. A non-numeric result
            // throws and goes to the generic handler.
            Integer fechaActualInt = new Integer( Utils.FechaActual( "yyyyMMdd" ) );
            int fechaActual = fechaActualInt.intValue();
            Utils.log( "#Fecha DB# " +  fechaAlmacenada);
            Utils.log( "#Fecha Valtavex# " +  fechaRecibida);
            Utils.log( "#Fecha WLS# " +  fechaActual);
            // Obteniendo la fecha para revisar si es inhabil
            CalendarioFacadeLocalHome homeCalendario = (CalendarioFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CalendarioFacadeLocalHome");
            CalendarioFacadeLocal calBean = homeCalendario.create();
            // Valor a llenar con la fecha
            CalendarioValue filtroFechas = new CalendarioValue();
            filtroFechas.setFecha(new Integer(fechaRecibida));
            // realizando la busqueda
            CalendarioValue calendario = calBean.consultarDetalleCalendario(filtroFechas);
            
            //Se verifica si la fecha de operación recibida es posterior a la fecha del sistema
            //o si la fecha recibida existe en el catálogo de calendario -> el usuario se desconecta
            if(fechaRecibida>fechaActual || (calendario != null && calendario.getFecha() != null)) {
            	Utils.log("=======================================");
            	Utils.log("= Fecha de Operacion Futura o Inhabil =");
            	Utils.log("=======================================");
            	logout(usuario);
            	salvaBitacoraDesconexion(fechaRecibida);
            	return;
            }
            //Se verifica si la fecha de operación recibida es anterior a la fecha del sistema
            //y no es día siguiente hábil -> el usuario se desconecta
            else if (fechaRecibida<fechaActual && (diaSiguiente(fechaRecibida) != fechaActual)) {
            	Utils.log("==============================");
            	Utils.log("= Fecha de Operacion Pasada  =");
            	Utils.log("==============================");
            	logout(usuario);
            	salvaBitacoraDesconexion(fechaRecibida);
            	return;
            }
                
            // These fields are cleared before both branches. Only the new-day branch sets them
            // back to AMOUNT4RESET_TO_ZERO. In the same-day branch they are still null when
            // ActualizaSaldoLocal runs.
            valueSaldo.setbSiAbonos( null );
            valueSaldo.setbSiCargos( null );
            valueSaldo.setbSiPorRes( null );
            valueSaldo.setbSiSaldoLocal( null );
            valueSaldo.setbSiSalIni( null );
            valueSaldo.setbSiSalRes( null );
            valueSaldo.setSiCargosSalNoRes(null);
            valueSaldo.setSiCargosSalRes(null);
            valueSaldo.setSiAbonosSalNoRes(null);
            valueSaldo.setSiLiqTraspaso12SalNoRes(null);
            valueSaldo.setSiLiqTraspaso12SalRes(null);
            valueSaldo.setSiLiqTraspaso34SalNoRes(null);
            valueSaldo.setSiIncrementoSalRes(null);
            valueSaldo.setSiDecrementoSalRes(null);
            //Si la fecha almacenada es diferente a la recibida, se reinician los saldos del nuevo dia;
            //en ambos casos se actualizan los datos de la institucion.
            if( fechaAlmacenada != fechaRecibida ) {
            	// Same value as fechaRecibida, converted again.
            	valueSaldo.setSiFechaOperacion( Utiles.ConvierteFechaLetraNumero( fechaOperacion ) );
				// Limpiando los de los datos dependientes de SPEI
				valueSaldo.setSiAbonos(new Double(0.0));
				valueSaldo.setSiCargos(new Double(0.0));
					// Obtenemos el nuevo porcentaje
				valueSaldo.setbSiPorcPri(new BigDecimal(porcentaje.doubleValue()));
					// Seteando el saldo inicial
				valueSaldo.setSiSalIni(Utiles.RedondeaDouble(saldoIni));
				// On a new day the local balance starts equal to the initial balance.
				valueSaldo.setSiSaldoLocal(Utiles.RedondeaDouble(saldoIni));
                //Reservas
                valueSaldo.setSiPorRes( new Double( 0.0 ) );
                valueSaldo.setSiSalRes( new Double( 0.0 ) );
                valueSaldo.setSiVecesRes( new Integer( numAumenSaldoRes.intValue() ) );
                //Numero de veces que se ha modificado
                valueSaldo.setSiVecesMod( new Integer( 0 ) );
                // Certificado del servidor
                valueSaldo.setSiCertServidor( numCertServ );
                //Longitud Maxima
    			valueSaldo.setSiMaxMen(longitudMax);
    			//Longitud del Numero del Certificado
    			valueSaldo.setSiLonCer(longitudNumeroCert);
    			// Clave simetrica cifrada al banco central por el certificado propio
    			valueSaldo.setSiCveSimetrica(new String(
    					Util.toString(cveSimetrica)));
    			// Tamaño del cifrado de la clave de seguridad
    			valueSaldo.setSiTamCdes(tamCdes);
    			//Inicializacion de variables con valores en 0
				valueSaldo.setSiCargosSalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiCargosSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiAbonosSalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso12SalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso12SalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso34SalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiIncrementoSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiDecrementoSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				Utils.log( "Value Saldo ->" + valueSaldo );
				// Si falla la actualizacion se manda a bitacora de mensaje.
				if ( _institucion.ActualizaSaldoLocal( valueSaldo, "SPEI" ) ) {
					Utils.log( "[DIANUEVO]Datos de la institucion actualizados" );
				} else {
						Utils.log( "Los datos de la institucion NO se actualizaron" );
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion( "Inst. no act." );
						bitacora.setBitEstado( "ER" );
						bitacora.setBitDescError("EnSesion - Datos de la institución (saldos) no actualizados [nuevo día]");
						// ingresamos la bitacora
						_bitacoraProxy.InsertaEnBitacora( bitacora );
				}
            } else {
                //Ocurre que los datos son de ese mismo día, por lo que actualizamos la fecha.
                valueSaldo.setSiFechaOperacion( Utiles.ConvierteFechaLetraNumero( fechaOperacion ) );
                //Certificado del servidor
                valueSaldo.setSiCertServidor(numCertServ);
				//Longitud Maxima
    			valueSaldo.setSiMaxMen(longitudMax);
    			//Longitud del Numero del Certificado
    			valueSaldo.setSiLonCer(longitudNumeroCert);  
    			//Clave simetrica cifrada al banco central por el certificado propio
    			valueSaldo.setSiCveSimetrica(new String(
    					Util.toString(cveSimetrica))); 
    			// Tamaño del cifrado de la clave de seguridad
    			valueSaldo.setSiTamCdes(tamCdes);
    			//Obtenemos el nuevo porcentaje
    			valueSaldo.setbSiPorcPri(new BigDecimal(porcentaje.doubleValue()));
    			
				// Si falla la actualizacion se manda a bitacora de mensaje.
				if ( _institucion.ActualizaSaldoLocal( valueSaldo, "SPEI" ) ) {
					Utils.log( "[DIAACTUAL]Datos de la institucion actualizados" );
				
				} else {
						Utils.log( "Los datos de la institucion NO se actualizaron" );
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion( "Inst. no insert." );
						bitacora.setBitEstado( "ER" );
						bitacora.setBitDescError("EnSesion - Datos de la institución (saldos) no actualizados");
						// ingresamos la bitacora
						_bitacoraProxy.InsertaEnBitacora( bitacora );
				}
            }
            
            // Declared outside the institution loop so the certificate position carries over from
            // one institution to the next.
            int indiceCertActual = 0;
            int indiceNivelActual = 0;
            _reglasCat.ConsultaReglas(null); 
	        
            //Desactivamos todos los certificados
            if( _certCat.ActualizaEstdoCertificados("B") ) {
                Utils.log( "[ENSESION] Se Actualizo el estado de los certificados con B" );
            }else{
                Utils.log( "[ENSESION] No se Actualizo el estado de los certificados con B" );
			}
            
        	//Primero ponemos la institucion en D
    		InstitucionesDAO institucioneaDAO = new InstitucionesDAO();
    		InstitucionValue insActualizar = new InstitucionValue();
    		insActualizar.setInsEstado("B");
    		insActualizar.setInsEdoConec("D");
    		// The key comes from the caller's map. The loop below recognises the own institution
    		// by valueSaldo.getInsClave() instead.
    		Integer insClave = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
    		institucioneaDAO.actualizaInstituciones(insActualizar, insClave);
    		
    		boolean bInstitucion = true;
    		boolean bCertificados = true;
    		boolean bNiveles = true;
            // numInst drives this loop, but the values come from the per-field occurrence lists.
            // If numInst exceeds any of those lists, the get(i) call throws. That exception lands
            // in the generic handler, which writes the ENSESION error log entry and rethrows.
            for ( int i = 0; i < numInst.intValue(); i++ ) {
                
            	//Obtenemos el detalle de la institucion
            	InstitucionValue institucion = institucioneaDAO.ConsultaDetalleInstitucion((Integer) arrCveInst.get(i));
            	
            	// A record without a key counts as missing, and a new one is inserted.
            	if(institucion != null && institucion.getInsClave() != null) {
                		institucion.setInsNombre(((String) arrNomInst.get(i)).trim());
                		institucion.setInsEdoRecep(((Character) arrEdoRecepcion.get(i)).toString());
                        
                		char edoInstActual = ((Character)arrEdoInstitucion.get(i)).charValue();
                		
                		// C and D are connection states: they are stored as the connection state
                		// with the record active (A). Any other character becomes the record
                		// state, with connection D.
                		if ( edoInstActual == 'C' || edoInstActual == 'D' ) {
                			
                			institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
                			institucion.setInsEstado("A");
                		} else {
                			
                			institucion.setInsEdoConec("D");
                			institucion.setInsEstado(new Character(edoInstActual).toString());
                		}
                		
                		// The bank's own institution is always marked connected, whatever state
                		// the message sends. This override exists only in the branch for
                		// institutions already in the database.
                		if ( institucion.getInsClave().intValue() ==  valueSaldo.getInsClave().intValue() ) {
                			institucion.setInsEdoConec("C");
                		}
                		
                		// The institution's position in the message is stored as its index.
                		institucion.setInsIndice(new Integer(i));
                		
                		// A failure marks bInstitucion false but does not stop the loop.
                		// Certificates for this institution are still processed.
                		if( !localCatInst.ActualizaInstitucion( institucion, "SPEI" ) ) {
                			Utils.log( "NO se pudieron actualizar los datos de " + institucion.getInsNombre() );
                			// Bitacora
                			BitacoraValue bitacora = new BitacoraValue();
        					bitacora.setBitAccion( "Inst. no act." );
        					bitacora.setInsClaveRec( institucion.getInsClave() );
        					bitacora.setBitEstado( "ER" );
        					bitacora.setBitClaveAc( institucion.getInsClave().toString() );
        					bitacora.setBitDescError( "EnSesion - Datos de la institución " +
        							institucion.getInsNombre() + " no actualizados" );
        					bitacora.setBitUsuario( "SPEI" );
        					_bitacoraProxy.InsertaEnBitacora( bitacora );
        					bInstitucion = false;
                		}
        				
                	}else{
            			//La institucion no esta en la base de datos
            				// creamos una nueva
                		institucion = new InstitucionValue();
            			// seteamos todos lo datos necesarios
            			institucion.setInsClave((Integer) arrCveInst.get(i));
            			institucion.setInsNombre(((String) arrNomInst.get(i)).trim());
            			// colocando los estados
            			institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
            			institucion.setInsEdoRecep(((Character) arrEdoRecepcion.get(i)).toString());
            			// seteando los indices
            			institucion.setInsIndice(new Integer(i));
            			
            			char edoInstActual = ((Character) arrEdoInstitucion.get(i)).charValue();
            			
            			if ( edoInstActual == 'C' || edoInstActual == 'D' ) {
            				
            				institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
            				institucion.setInsEstado("A");
            			} else {
            				
            				institucion.setInsEdoConec("D");
            				institucion.setInsEstado(new Character(edoInstActual).toString());
            			}
            			
            			// insertamos la institucion
            			if(!localCatInst.InsertaInstitucion( institucion, "SPEI" )) {
                			Utils.log( "Los datos de " + institucion.getInsNombre() + " NO se insertaron" );
                			// Bitacora
                			BitacoraValue bitacora = new BitacoraValue();
        					bitacora.setBitAccion( "Inst. no insert." );
        					bitacora.setInsClaveRec( institucion.getInsClave() );
        					bitacora.setBitEstado( "ER" );
        					bitacora.setBitClaveAc( institucion.getInsClave().toString() );
        					bitacora.setBitDescError( "EnSesion - Institución " +
        							institucion.getInsNombre() + " no insertada" );
        					bitacora.setBitUsuario( "SPEI" );
        					_bitacoraProxy.InsertaEnBitacora( bitacora );
        					bInstitucion = false;
                		}
                	}
            	
            	// Actualizando los certificados para la institucion actual
            	int nivelActual = 0;
            	// Certificate serials are one flat list shared by all institutions, and
            	// indiceCertActual walks it across the whole outer loop. arrCertAuto.get(i) says
            	// how many of them belong to institution i. For example, counts 2 and 3 give
            	// serials 0-1 to the first institution and 2-4 to the second. The loop also stops
            	// when the flat list runs out, even if the count asks for more.
            	for ( int k = 0 ; k < ( ( (Short) arrCertAuto.get(i) )
						.intValue() ) && indiceCertActual < arrNumSerieCert.size() ;
						k++) {
            		
            		// Buscando los certificados para ver si se tienen o no que
						// buscar
            		CertificadoValue certificado = _certCat
            				.ConsultaDetalleCertificado( (String) arrNumSerieCert
            						.get(indiceCertActual), institucion.getInsClave() );
            		
            		if ( certificado != null && certificado.getCerSerie() != null ) {
            			// el certificado se encontro, actualizamos su informacion
            			// colocando los datos para el detalle
            			if ( ((Character) arrEstadoCert.get(indiceCertActual))
            					.toString().equals("T")) {
            				certificado.setCerEstado("B");
            			} else {
            				certificado
            						.setCerEstado(((Character) arrEstadoCert
            								.get(indiceCertActual))
            								.toString());
            			}
            			// The index is the certificate's position within its institution's list,
            			// not in the flat message list.
            			certificado.setCerIndice(new Integer(k));
            			certificado.setInsClave(institucion.getInsClave());
            			if (!_certCat.ActualizaCertificado(certificado, "SPEI")) {
            				// ocurrio un error actualizando
            				Utils.log("El certificado "
            						+ certificado.getCerSerie() + " NO se actualizo");
            				BitacoraValue bitacora = new BitacoraValue();
            				bitacora.setBitAccion("Cert. no act.");
            				bitacora.setBitEstado("ER");
            				bitacora.setBitDescError("EnSesion - " +
            						"Certificado " + certificado.getCerSerie() +
            						" no actualizado");
            				bitacora.setBitClaveAc( (String) arrNumSerieCert
            						.get(indiceCertActual) );
            				bitacora.setBitUsuario("SPEI");
            				_bitacoraProxy.InsertaEnBitacora(bitacora);
							bCertificados = false;
            			}
            		} else {
            			// El certificado no se encontro, hay que agregarlo
            			certificado = new CertificadoValue();
            			// agregando los datos principales
            			certificado.setCerSerie((String) arrNumSerieCert.get(indiceCertActual));
            			// agregando los datos del estado
            			if (((Character) arrEstadoCert.get(indiceCertActual))
            					.toString().equals(
            							"T")) {
            				certificado.setCerEstado("B");
            			} else {
            				certificado.setCerEstado(((Character) arrEstadoCert.get(indiceCertActual)).toString());
            			}
            			certificado.setCerIndice(new Integer(k));
            			certificado.setInsClave(institucion.getInsClave());
            			// insertamos el certificado
            			if (!_certCat.InsertaCertificado(certificado, "SPEI")) {
            				// ocurrio un error al intentar agregar el certificado
            				Utils.log("El certificado "	+ certificado.getCerSerie() + " NO se INSERTÓ");
            				// insertamos en la bitacora de mensaje
            				BitacoraValue bitacora = new BitacoraValue();
            				bitacora.setBitAccion("Cert. no insert.");
            				bitacora.setBitEstado("ER");
            				bitacora.setBitClaveAc(certificado.getCerSerie());
            				bitacora.setBitDescError("EnSesion - " +
            						"Certificado " + certificado.getCerSerie() +
            						" no insertado");
            				bitacora.setBitUsuario("SPEI");
            				_bitacoraProxy.InsertaEnBitacora(bitacora);
            				bCertificados = false;
            			}
            		}
            		
            		// This advances even when the insert or update failed, so later institutions
            		// still line up with their own serials.
            		indiceCertActual++;
            		// Solo si el certificado del banco, actualizamos los niveles
            		if ( institucion.getInsClave().equals(
            				valueSaldo.getInsClave()) ) {
            			Utils.log("Agregado niveles para el certificado "+ certificado.getCerSerie());
            			
            			// Level counts are indexed by k, the certificate's position within the
            			// bank's own list, not by indiceCertActual. The level values themselves
            			// are consumed in order through nivelActual. For example, level counts 2
            			// and 1 give the first certificate levels 0-1 and the second certificate
            			// level 2.
            			int nivelesCert = ((Short) arrNivelCertInst.get(k))
            					.intValue();
            			for ( int jj = 0; jj < nivelesCert; jj++) {
            				Utils.log("Nivel:"+ ((Integer) arrNivelCert.get(nivelActual)));
            				// obteniendo el certificado de nivel
            				CertificadoNivelValue certNivel = _certCat.ConsultaDetalleCertificadoNivel((Integer) arrNivelCert.get(nivelActual), certificado.getCerSerie());
            				
            				// A level counts as existing only if both its serial and its level
            				// number are set; otherwise a new level is inserted.
            				if (certNivel != null && certNivel.getCerSerie() != null && certNivel.getNivNivel() != null) {
            					// actualizando el certificado
            					certNivel.setNivIndice(new Integer(jj));
            					if (!_certCat.ActualizaCertificadoNivel(certNivel, "SPEI")) {
            						// ocurrio un error en la actualizacion
            						Utils.log("El certificado de nivel "
            								+ certNivel.getNivNivel()
            								+ " NO se actualizo para "
            								+ certificado.getCerSerie());
            						// insertando en la bitacora de mensaje
            						BitacoraValue bitacora = new BitacoraValue();
            						bitacora.setBitAccion("NivCert. no act.");
            						bitacora.setBitEstado("ER");
            						bitacora.setBitDescError("EnSesion - " +
            								"Nivel " + certNivel.getNivNivel().intValue() +
            								" del certificado " + certificado.getCerSerie() +
            								" no actualizado" );
            						bitacora.setBitClaveAc(certificado.getCerSerie());
            						bitacora.setBitUsuario("SPEI");
            						_bitacoraProxy.InsertaEnBitacora(bitacora);
            						bNiveles = false;
            						
            					} else {
            						Utils.log("El certificado de nivel "+ certNivel.getNivNivel()+ " se actualizo para "+ certificado.getCerSerie());
            					}
            					
            				} else {
            					// El certificado de nivel no existe para el
								// certificado
            					// es necesario crearlo
            					certNivel = new CertificadoNivelValue();
            					certNivel.setCerSerie(certificado.getCerSerie());
            					certNivel.setNivNivel((Integer) arrNivelCert.get(nivelActual));
            					certNivel.setNivIndice(new Integer(jj));
            					certNivel.setInsClave(institucion.getInsClave());
            					
            					if (_certCat.InsertaCertificadoNivel(certNivel,"SPEI")) {
            						// Sin problemas la operacion fue realizada
            						// con exito
            						Utils.log("El certificado de nivel "	+ certNivel.getNivNivel()+ " fue insertado para "	+ certificado.getCerSerie());
            					} else {
            						// Ocurrio un error en la operacion
            						Utils.log("El certificado de nivel "+ certNivel.getNivNivel()+ " NO se inserto para "+ certificado.getCerSerie());
            						// insertamos en la bitacora de mensaje
            						BitacoraValue bitacora = new BitacoraValue();
            						bitacora.setBitAccion("NivCert. no insert.");
            						bitacora.setBitEstado("ER");
            						bitacora.setBitDescError("EnSesion - " +
            								"Nivel " + certNivel.getNivNivel().intValue() +
            								" del certificado " + certificado.getCerSerie() +
            								" no insertado" );
            						bitacora.setBitClaveAc(certificado.getCerSerie());
            						bitacora.setBitUsuario("SPEI");
            						_bitacoraProxy.InsertaEnBitacora(bitacora);
            						bNiveles = false;
            					}
            				}
            				
            				nivelActual++;
            				
            			}// Fin del for para los niveles del
							// certificado
            		}// Fin del if para el certificado del banco
            	}// Fin for para los certificados de la institucion actual
            }// Fin del for para las instituciones
            
            // The three summary entries are always written, one each for institutions,
            // certificates and levels. They are written with state 0 or ER.
            BitacoraValue bitacora = new BitacoraValue();
    		if(bInstitucion) {
    			bitacora.setBitAccion("Act. del Cat. Ins.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Ins.");
    			bitacora.setBitDescError("Algunas de las Instituciones del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Instituciones.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		bitacora = new BitacoraValue();
    		if(bCertificados) {
    			bitacora.setBitAccion("Act. del Cat. Cert.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Cert.");
    			bitacora.setBitDescError("Algunos de los Certificados del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Certificados.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		bitacora = new BitacoraValue();
    		if(bNiveles) {
    			bitacora.setBitAccion("Act. del Cat. Nvls.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Nvls.");
    			bitacora.setBitDescError("Algunos de los Niveles del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Niveles.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		// implementación de la actualización del campo si_conexion
			if (_institucion.actualizarConexion(new Integer(1))) {
				Utils.log("[PARSE_EN_SESION] Campo si_conexion actualizado a 1");
			} else {
				Utils.log("[PARSE_EN_SESION] Campo si_conexion NO actualizado a 1");	
			}
        // Inicia la conexion
    		login_ARA();
    	} catch (Ferror ferror) {
            Utils.log("Ocurrio un error leyendo el mensaje FML de catálogos");
            ferror.printStackTrace();
            throw ferror;
        } catch (Exception e){
        	Utils.log("Error en el método parseMsjCatalogos.", 2, e);
            // Colocamos un error en la bitacora
        	Utils.log("El mensaje de catalogos no se obtuvo correctamente");
        	// Insertamos en la bitacora
        	BitacoraValue bitacora = new BitacoraValue();
        	bitacora.setBitAccion("Ensesion Err.");
            bitacora.setBitDescError("No se Recibio Correctamente el Mensaje ENSESION.");
            bitacora.setBitEstado("ER");
			bitacora.setBitClaveAc("Ensesion");
            bitacora.setBitUsuario("SPEI");
			_bitacoraProxy.InsertaEnBitacora(bitacora);
        	throw e;
    	} finally{
        	// Limpiamos el contexto de los beans en caso de no haberse limpiado
    		if( ctx != null ) {
    			try {
    				ctx.close();
    			} catch (NamingException e) {
    				Utils.log("Error closing the context.");
    				e.printStackTrace();
    			}
    		}
    	}
    }// Fin del metodo parseEnSesion

	/**
	 * Builds an FML32 buffer from the transfer data and enqueues it to QSPACE_8/PENDIENTES_8
	 * inside its own transaction. Any failure is rolled back and surfaces as an EJBException.
	 */
	public void EnviaTraspasoSpeiSiac(TraspasoSpeiSiacValue msjTraspaso)throws TPException, NamingException, Ferror, TPReplyException, SystemException
	{
		Context ctx  = null;
		TuxedoConnection tux = null;
		TransactionManager tm=null;
		try
		{
			// toma la transaccion
			ctx = com.bea.utiles.Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			// The transaction is started before the connection is taken so the enqueue below is
			// part of it. Every catch block rolls it back before rethrowing.
			tm.begin();

			// Define la conexion a Tuxedo.
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			//Ya que definimos la conexion enviamos los buffers

			//Creo el Buffer para enviar el mensaje
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			// Fchg with occurrence 0 sets the first occurrence of each field. The message name is
			// written to two separate fields.
			bufferEnvio.Fchg(167772168, 0, msjTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME,0, msjTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, msjTraspaso.getModulo());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0,msjTraspaso.getCveOwnInst());
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, msjTraspaso.getFechaMaquina());

			bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, msjTraspaso.getHoraMaquina());
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_OPERACION, 0, msjTraspaso.getFechaOperacion());

			bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0,msjTraspaso.getFolioSolicitud());

			bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE,0,msjTraspaso.getIndInstitucion());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE,0,msjTraspaso.getCveInstitucion());
			bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM, 0, msjTraspaso.getIndCertFirm());

			bufferEnvio.Fchg(banxicoflds.BMX_MONTO_DBL, 0, msjTraspaso.getMonto());
			bufferEnvio.Fchg(banxicoflds.BMX_TIPO_TRASPASO, 0, msjTraspaso.getTipoTraspaso());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_RASTREO, 0, msjTraspaso.getCveRastreo());

			// The total detail size travels as its own field, next to the detail it describes.
			bufferEnvio.Fchg(banxicoflds.BMX_TAM_TOTAL_DET, 0, msjTraspaso.getTamTotalDetalle());
			bufferEnvio.Fchg(banxicoflds.BMX_DETALLE_PAGO, 0, msjTraspaso.getDetalle());

			bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, msjTraspaso.getNumSerieCert());

			bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, msjTraspaso.getCerClave());

			com.bea.utiles.Utils.log(new StringBuffer("BMX_SRC_NAME: ").append(msjTraspaso.getNombreMensaje()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MODULO_ID: ").append(msjTraspaso.getModulo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_OWN_INST :").append(msjTraspaso.getCveOwnInst()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_MAQUINA :").append(msjTraspaso.getFechaMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_HORA_MAQUINA :").append(msjTraspaso.getHoraMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_OPERACION :").append(msjTraspaso.getFechaOperacion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_SOLICITUD :").append(msjTraspaso.getFolioSolicitud()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_INST_ORDENANTE :").append(msjTraspaso.getIndInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_INST_ORDENANTE :").append(msjTraspaso.getCveInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_CERT_FIRM :").append(msjTraspaso.getIndCertFirm()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MONTO_DBL :").append(msjTraspaso.getMonto()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_TIPO_TRASPASO").append(msjTraspaso.getTipoTraspaso()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_RASTREO :").append(msjTraspaso.getCveRastreo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_TAM_TOTAL_DET :").append(msjTraspaso.getTamTotalDetalle()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_DETALLE_PAGO :").append(msjTraspaso.getDetalle()).toString());
			// The certificate key set above is not written to the log.
			com.bea.utiles.Utils.log(new StringBuffer("BMX_NOM_ARCH : ").append(msjTraspaso.getNumSerieCert()).toString());

			// Enviar el mensaje AS-IS oneway
			EnqueueRequest req = new EnqueueRequest();
			// The enqueue runs inside the transaction begun above, so it is committed or rolled
			// back together with it. Flags are 0 and no reply is read.
			tux.tpenqueue("QSPACE_8","PENDIENTES_8",req,bufferEnvio,0);
			tm.commit();
		} //-----------ends try block
		catch (TPReplyException tre)
		{
			com.bea.utiles.Utils.log(new StringBuffer("Error en TPReplyException ").append(tre).toString());
			tm.rollback();
			throw new EJBException(tre);
		}
		catch (javax.naming.NamingException e)
		{
			tm.rollback();
			throw new EJBException(e);
		} // --------ends catch block
		catch (TPException e)
		{
			// se deshacen los cambios
			tm.rollback();
			com.bea.utiles.Utils.log(new StringBuffer("Error en la llamada ").append(e).toString());
			// se lanza la excepcion que se recibe como argumento EJBException.
			throw new EJBException(e);
		}
		catch (Exception e)
		{
			tm.rollback();
			throw new EJBException(e);
		}
		finally
		{
			// The Tuxedo connection is ended on every path, success or failure.
			if(tux!=null)
				tux.tpterm();
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					// A failure closing the context is printed and not rethrown, so it cannot hide
					// the outcome of the send.
					e.printStackTrace();
				}
			}
		}

	}  //-------- ends EnviaTraspasoSpeiSiac

	/**
	 * Same flow as the send method, using the cancellation layout. It carries the folio of the
	 * transfer to cancel and omits amount, transfer type, tracking key and detail.
	 */
	public void CancelaTraspasoSpeiSiac(MensajeTuxedoValue cancelaTraspaso)throws TPException, NamingException, Ferror, TPReplyException, SystemException
	{
		Context ctx  = null;
		TuxedoConnection tux = null;
		TransactionManager tm=null;
		try
		{
			ctx = com.bea.utiles.Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			tm.begin();

			// Define la conexion a Tuxedo.
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			//Ya que definimos la conexion enviamos los buffers

			//Creo el Buffer para enviar el mensaje
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			bufferEnvio.Fchg(167772168, 0, cancelaTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(banxicoflds.BMX_SRC_NAME,0, cancelaTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(banxicoflds.BMX_MODULO_ID, 0, cancelaTraspaso.getModulo());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0,cancelaTraspaso.getCveOwnInst());
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, cancelaTraspaso.getFechaMaquina());

			bufferEnvio.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, cancelaTraspaso.getHoraMaquina());
			bufferEnvio.Fchg(banxicoflds.BMX_FECHA_OPERACION, 0, cancelaTraspaso.getFechaOperacion());

			bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_SOLICITUD, 0,cancelaTraspaso.getFolioSolicitud());
			// This folio identifies the earlier transfer being cancelled, distinct from this
			// request's own folio.
			bufferEnvio.Fchg(banxicoflds.BMX_FOLIO_TRASPASO,0,cancelaTraspaso.getFolioSolicitudXCancelar());

			bufferEnvio.Fchg(banxicoflds.BMX_IND_INST_ORDENANTE,0,cancelaTraspaso.getIndInstitucion());
			bufferEnvio.Fchg(banxicoflds.BMX_CVE_INST_ORDENANTE,0,cancelaTraspaso.getCveInstitucion());
			bufferEnvio.Fchg(banxicoflds.BMX_IND_CERT_FIRM, 0, cancelaTraspaso.getIndCertFirm());

			bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, cancelaTraspaso.getNumSerieCert());

			bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, cancelaTraspaso.getCerClave());

			com.bea.utiles.Utils.log(new StringBuffer("BMX_SRC_NAME: ").append(cancelaTraspaso.getNombreMensaje()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MODULO_ID: ").append(cancelaTraspaso.getModulo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_OWN_INST :").append(cancelaTraspaso.getCveOwnInst()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_MAQUINA :").append(cancelaTraspaso.getFechaMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_HORA_MAQUINA :").append(cancelaTraspaso.getHoraMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_OPERACION :").append(cancelaTraspaso.getFechaOperacion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_SOLICITUD :").append(cancelaTraspaso.getFolioSolicitud()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_TRASPASO :").append(cancelaTraspaso.getFolioSolicitudXCancelar()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_INST_ORDENANTE :").append(cancelaTraspaso.getIndInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_INST_ORDENANTE :").append(cancelaTraspaso.getCveInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_CERT_FIRM :").append(cancelaTraspaso.getIndCertFirm()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_NOM_ARCH : ").append(cancelaTraspaso.getNumSerieCert()).toString());

			// Enviar el mensaje AS-IS oneway
			EnqueueRequest req = new EnqueueRequest();
			tux.tpenqueue("QSPACE_8","PENDIENTES_8",req,bufferEnvio,0);
			com.bea.utiles.Utils.log("SE HA LLAMADO AL SERVICIO PUBLICADO EN TUXEDO");
			tm.commit();

		} //-----------ends try block

		catch (TPReplyException tre)
		{
			tm.rollback();
			com.bea.utiles.Utils.log(new StringBuffer("Error en TPReplyException ").append(tre).toString());
			throw new EJBException(tre);
		}
		catch (javax.naming.NamingException e)
		{
			tm.rollback();
			// se lanza la excepcion con los datos relativos a la falla.
			throw new TPException(6,new StringBuffer("No puede tomar TuxedoConnectionFactory : "). append(e).toString());
		} // --------ends catch block
		catch (TPException e)
		{
			com.bea.utiles.Utils.log( new StringBuffer("Error en la llamada ").append(e).toString());
			// se deshacen los cambios
			tm.rollback();
			// se lanza la excepcion que se recibe como argumento EJBException.
			throw new EJBException(e);
		}
		catch (Exception e)
		{
			tm.rollback();
			throw new EJBException(e);
		}
		finally
		{
			if(tux!=null)
				tux.tpterm();
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					// An EJBException thrown from this finally block replaces any exception
					// already on its way out of the try or catch blocks.
					throw new EJBException(e);
				}
			}
		}

	}  //-------- ends CancelaTraspasoSpeiSiac


	/**
	 * Reads an acknowledgement buffer into an AcuseTraspasoValue and passes it to the transfers
	 * facade only if it has not been processed before. A missing field raises Ferror; a field of
	 * another type fails its cast and is handled by the general catch. Both end as EJBException.
	 */
	public void parseAcuseTraspaso(TypedFML32 bufferLeido, Map generalInfo)throws Ferror, SQLException, NamingException
	{
		Context ctx = null;

		try
		{
			AcuseTraspasoValue mensaje = new AcuseTraspasoValue();

			//Datos Generales del Mensaje
			mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA,0));
			Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());

			mensaje.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
			Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());

			mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION,0));
			Utils.log("BMX_FECHA_OPERACION: " + mensaje.getFechaOperacion());

			mensaje.setFolioSolicitud((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD,0));
			Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolicitud());

			//INfo del traspaso
			mensaje.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR,0));
			Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());

			mensaje.setEdoSolicitud((Short)bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE,0));
			Utils.log("BMX_ESTADO_PAQUETE: " + mensaje.getEdoSolicitud());

			mensaje.setNumErrores((Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_ERRORES,0));
			Utils.log("BMX_NUM_ERRORES: " + mensaje.getNumErrores());

			//Se recorren las ocurrencias de los campos multiples
			int cveErrorOcc = bufferLeido.Foccur(banxicoflds.BMX_CVE_ERROR);
			mensaje.setCvesError(new ArrayList<Short>(cveErrorOcc));
			for (int i = 0; i < cveErrorOcc; i++)
			{
				// Occurrences are read in order 0..n-1, so list index i matches buffer occurrence
				// i.
				mensaje.getCvesError().add((Short)bufferLeido.Fget(banxicoflds.BMX_CVE_ERROR,i));
				Utils.log("BMX_CVE_ERROR["+i+"]:"+(Short)mensaje.getCvesError().get(i));
			}

			//Se verifica que el mensaje no haya sido ya procesado
			OperacionesValue operacion= new OperacionesValue();
			operacion.setOpeFolio(mensaje.getFolioSolicitud());
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero( mensaje.getFechaOperacion()));
			operacion.setOpeTipoMen("E");
			// An acknowledgement already recorded under this folio, converted operation date and
			// message type "E" is dropped without logging, and the facade is never called. This
			// keeps a redelivered acknowledgement from being applied twice.
			if (!OperacionesDAO.existeOperacion("ACUSETRASPASO", operacion, (byte) 1))
			{
				// The context is opened only for a new acknowledgement. For a duplicate it stays
				// null and the finally block skips closing it.
				ctx = Utils.getContexto();
				Object ref = ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
				TraspasosFacadeLocal traspasoFacade= ((TraspasosFacadeLocalHome)ref).create();
				// A nonzero request state writes the error log before the facade call, so the log
				// exists even if the facade then fails.
				if(mensaje.getEdoSolicitud()!=0)
					salvaErrorBitacora(bufferLeido);
				// A false result is only logged; the caller is not told and no exception is
				// raised.
				if( traspasoFacade.recibirAcuseTraspaso(mensaje))
					Utils.log("Acuse de traspaso recibido con exito");
				else
					Utils.log("Acuse de traspaso recibido con error");
			}
		}
		catch (Ferror ex)
		{

			ex.printStackTrace();
			Utils.log("Ocurrio un error leyendo el mensaje de acuse de traspasos.");
			throw new EJBException(ex);
		}
		catch(NamingException ne)
		{
			Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
			throw new EJBException(ne);
		}
		catch(Exception e)
		{
			Utils.log("Error en el metodo acuseTraspaso. Detalle: \n"+e);
			Utils.log("El acuse de traspaso NO se actualizo, guardando bitacora");
			Short codigoError= new Short((short) 1);
			Integer folioError=new Integer(1);
			String errorText= new String("El acuse no se recibio correctamente");
			throw new EJBException(e);
		}
		finally
		{
			// A failure closing the context is logged and not rethrown, so it does not mask the
			// result of the processing.
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}//---------- ends finally block
	} //---------------ends parseAcuseTraspaso

	/*
	 * Session bean that turns Tuxedo FML32 buffers into value objects and hands them to the transfers
	 * facade.
	 */

      //////////////Acuse /////////////
    public void parseAcuseCancelacionTraspaso(TypedFML32 bufferLeido, java.util.Map generalInfo) throws Ferror, java.sql.SQLException,  javax.naming.NamingException{
        Context cont = null;
        try {
            MensajeTuxedoValue mensajeLeido = new MensajeTuxedoValue();

            // Every scalar field is read at occurrence 0. A missing field makes Fget throw Ferror
            // before any lookup or database work is done.
            mensajeLeido.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA,0));
            Utils.log("BMX_FECHA_MAQUINA: " +mensajeLeido.getFechaMaquina());

            mensajeLeido.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA,0));
            Utils.log("BMX_HORA_MAQUINA: " +mensajeLeido.getHoraMaquina());

            mensajeLeido.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION,0));
            Utils.log("BMX_FECHA_OPERACION: " +mensajeLeido.getFechaOperacion());

            mensajeLeido.setFolioSolicitud((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD,0));
            Utils.log("BMX_FOLIO_SOLICITUD: " +mensajeLeido.getFolioSolicitud());

            mensajeLeido.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR,0));
            Utils.log("BMX_FOLIO_SERVIDOR: " +mensajeLeido.getFolioServidor());

            mensajeLeido.setEdoSolicitud((Short)bufferLeido.Fget(banxicoflds.BMX_ESTADO_PAQUETE, 0));
            Utils.log("BMX_ESTADO_PAQUETE: " +mensajeLeido.getEdoSolicitud());

            cont = Utils.getContexto();
            TraspasosFacadeLocalHome traspasosLocalHome =
            (TraspasosFacadeLocalHome)
                cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
                TraspasosFacadeLocal traspasosFacadeLocal =
                            traspasosLocalHome.create();

            OperacionesValue lOperacion = new OperacionesValue();
            lOperacion.setOpeFolio(mensajeLeido.getFolioSolicitud());
            // The operation date is converted to the numeric form the duplicate check compares
            // against.
            lOperacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensajeLeido.getFechaOperacion()));
            lOperacion.setOpeTipoMen("E");


            // A cancellation acuse is forwarded only when no operation with this request folio,
            // operation date and type "E" is already recorded. A repeat is dropped without a log
            // line.
            if (!OperacionesDAO.existeOperacion("ACUSECANCELATRASPASO", lOperacion,
                                                                                (byte)1)) {
                Utils.log("OK - RecibirAcuseCancelTraspaso");

                boolean band = traspasosFacadeLocal.recibirAcuseCancelTraspaso(mensajeLeido);
                if (band){
                    Utils.log("Acuse de cancelacion traspaso recibido con exito");
                }else{
                    Utils.log("Acuse de cancelacion traspaso No se recibio con exito");
                }
            }
        } catch (Ferror e) {
            Utils.log("Ocurrio un error leyendo el mensaje de acuse de traspasos.");
               throw e;
        } catch (NamingException ne) {
            Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
               ne.printStackTrace();
               throw ne;
           } catch (Exception e){
            Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
            e.printStackTrace();
            Utils.log("El acuse de traspaso NO se actualizo, guardando bitacora");
            Short bitEstado = new Short((short) 1);
            Integer bitFolioSer = new Integer(1);
            String descError = new String("El acuse no se recibio correctamente");
            salvaBitacora(bitEstado, bitFolioSer, descError);
            throw new EJBException(e);

        } finally{
                 if (cont!=null){            
                     try{
                         cont.close();
                     }catch(NamingException ex){
                         Utils.log("Error closing the context.");
                         ex.printStackTrace();
                     }
                 }
            }
    }


    ///////Liquidacion/////////////

    private String FechaActual(){
        // Get the current date
        Date now = new Date();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // result is always 14 digits, year first and seconds last.
        SimpleDateFormat formato = new SimpleDateFormat("yyyyMMddHHmmss");
        String fecha = formato.format(now);
        return fecha;
    }

    /**
     * Unlike parseLiquidacionTraspasos, this path does no duplicate check and writes no bitacora
     * entry. Every buffer it reads is forwarded.
     */
    public void liquidarTraspasos(TypedFML32 bufferLeido) 
      throws Ferror, java.sql.SQLException, 
             javax.naming.NamingException {

        Context cont = null;

        try {
            LiquidacionTraspasosValue mensaje = new LiquidacionTraspasosValue ();
            
            mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
                                                        
            mensaje.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
            Utils.log("BMX_HORA_MAQUINA: "+mensaje.getHoraMaquina());
            
            mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0));
            Utils.log("BMX_FECHA_OPERACION: "+mensaje.getFechaOperacion());
            
            mensaje.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0));
            Utils.log("BMX_FOLIO_SERVIDOR: "+mensaje.getFolioServidor());
            
           mensaje.setNumTraspasos((Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_TRASPASOS, 0));
           Utils.log("BMX_NUM_TRASPASOS: "+mensaje.getNumTraspasos());

           mensaje.setMontoLiqCargo((Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_CARGOS, 0));
           Utils.log("BMX_MONTO_CARGOS: "+mensaje.getMontoLiqCargo());
           
           mensaje.setSaldoNoReservado((Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_INI, 0));
           Utils.log("BMX_SALDO_INI: "+mensaje.getSaldoNoReservado());

           mensaje.setSaldoReservado((Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO, 0));
           Utils.log("BMX_SALDO_RESERVADO: "+mensaje.getSaldoReservado());

            // Request folios repeat in the buffer. With no occurrence, occ is 0 and the list stays
            // empty; with 3, indexes 0 to 2 are read in buffer order.
            int occ = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_SOLICITUD);
            mensaje.setFoliosSolicitud(new ArrayList<>(occ));

            for (int i = 0; i < occ; i++) {
                mensaje.getFoliosSolicitud().add((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, i));
                Utils.log("BMX_FOLIO_SOLICITUD["+i+"]:" + 
                                         (Integer)mensaje.getFoliosSolicitud().get(i));
                }            
            cont = Utils.getContexto();
            TraspasosFacadeLocalHome traspasosLocalHome =(TraspasosFacadeLocalHome)cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
            TraspasosFacadeLocal traspasosFacadeLocal = traspasosLocalHome.create();
            
            boolean band = traspasosFacadeLocal.recibirLiquidacionTraspasos(mensaje);
            if(band){
                Utils.log("Liquidacion de traspaso realizado con exito");
            }else{
                Utils.log("Liquidacion de traspaso realizado erroneo");
            }

        } catch (Ferror e) {
            e.printStackTrace();
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion de traspasos.");
               throw e;
        } catch (NamingException ne) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
            ne.printStackTrace();
            throw ne;
           }catch (Exception e) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
            e.printStackTrace();
        }finally{
            if (cont!=null){
                try{
                    cont.close();
                }catch(NamingException ex){
                    Utils.log("Error cerando contexto.");
                    ex.printStackTrace();
                }
             }
        }
    }
    
    /**
     * Builds the liquidation value from the buffer without side effects beyond logging. A missing
     * or mistyped field propagates to the caller.
     */
    private LiquidacionTraspasosValue ensamblaLiquidacionTraspasos(TypedFML32 bufferLeido) throws Ferror,Exception{
        LiquidacionTraspasosValue mensaje = new LiquidacionTraspasosValue();
            mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
            Utils.log("BMX_FECHA_MAQUINA: " +mensaje.getFechaMaquina());
            mensaje.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
            Utils.log("BMX_HORA_MAQUINA: "+mensaje.getHoraMaquina());
            mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0));
            Utils.log("BMX_FECHA_OPERACION: "+mensaje.getFechaOperacion());
            mensaje.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0));
            Utils.log("BMX_FOLIO_SERVIDOR: "+mensaje.getFolioServidor());
           mensaje.setNumTraspasos((Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_TRASPASOS, 0));
           Utils.log("BMX_NUM_TRASPASOS: "+mensaje.getNumTraspasos());
           mensaje.setMontoLiqCargo((Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_CARGOS, 0));
           Utils.log("BMX_MONTO_CARGOS: "+mensaje.getMontoLiqCargo());
           mensaje.setSaldoNoReservado((Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_INI, 0));
           Utils.log("BMX_SALDO_INI: "+mensaje.getSaldoNoReservado());
            mensaje.setSaldoReservado((Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO, 0));
            Utils.log("BMX_SALDO_RESERVADO: "+mensaje.getSaldoReservado());
            // The list keeps buffer order, so index i of the list is occurrence i of the field.
            int occ = bufferLeido.Foccur(banxicoflds.BMX_FOLIO_SOLICITUD);
            mensaje.setFoliosSolicitud(new ArrayList<>(occ));
            
            for (int i = 0; i < occ; i++) {
                mensaje.getFoliosSolicitud().add((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, i));
                Utils.log("BMX_FOLIO_SOLICITUD["+i+"]:" +
                                         (Integer)mensaje.getFoliosSolicitud().get(i));
            }
            return mensaje;
        }                    
    
    /**
     * Parses a liquidation buffer and applies it once per server folio and operation date.
     */
    public void parseLiquidacionTraspasos(TypedFML32 bufferLeido) throws Ferror, java.sql.SQLException,  javax.naming.NamingException{
        Context cont = null;
        try {
            LiquidacionTraspasosValue lLiquidacion = this.ensamblaLiquidacionTraspasos(bufferLeido);
            OperacionesValue lOperacion =  new OperacionesValue();
            lOperacion.setOpeFolio(lLiquidacion.getFolioServidor());
            lOperacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(lLiquidacion.getFechaOperacion()));
            lOperacion.setOpeTipoMen("R");
            
            // The duplicate key here is the server folio with the operation date and type "R", not
            // the request folio used for acuses. A repeated liquidation is skipped without any log
            // line.
            if(!OperacionesDAO.existeOperacion("LIQTRASPASO", lOperacion,(byte)3)){
                // The context is opened only for a new liquidation. On the duplicate path cont
                // stays null and the finally block has nothing to close.
                cont = Utils.getContexto();
                TraspasosFacadeLocalHome traspasosLocalHome =
                (TraspasosFacadeLocalHome)
                    cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
                    TraspasosFacadeLocal traspasosFacadeLocal =
                                traspasosLocalHome.create();
                    
                boolean band = traspasosFacadeLocal.recibirLiquidacionTraspasos(lLiquidacion);
                if (band){
                    Utils.log("Liquidacion de traspaso realizado con exito");
                }else{
                    Utils.log("Liquidacion de traspaso realizado erroneo");
                    // Only a false result is logged to the bitacora, with state "ER" and the
                    // charged amount. A thrown exception writes no entry.
                    BitacoraValue lBitacora = new BitacoraValue();
                    lBitacora.setBitAccion("LiqTrasp. no rec.");
                    lBitacora.setBitFolioSer(lLiquidacion.getFolioServidor());
                    lBitacora.setBitMonto(lLiquidacion.getMontoLiqCargo());
                    lBitacora.setBitEstado("ER");
                    lBitacora.setBitDescError("LiquidarTraspasos - La liquidación de traspasos no se recibió correctamente");
                    _bitacoraProxy.InsertaEnBitacora(lBitacora);
                }
            }        
        }catch(Ferror e){
            e.printStackTrace();
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion de traspasos.");
            // Every failure, including a read error, leaves as an EJBException. The container
            // treats it as a system exception, so the caller never sees the declared checked types
            // and any container-managed transaction is marked for rollback.
            throw new EJBException(e);
        } catch (NamingException ne) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
             ne.printStackTrace();
             throw new EJBException(ne);
           }catch (Exception e) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
             e.printStackTrace();
             throw new EJBException(e);
        }
        finally{
             if (cont!=null){
                 try{
                     cont.close();
                 }catch(NamingException ex){
                     Utils.log("Error cerando contexto.");
                     ex.printStackTrace();
                 }
              }
         }
    }

	/*
	 * Session bean that turns incoming FML32 buffers into value objects and hands them to the facades.
	 * Each field is logged right after it is read, so the log shows how far a malformed buffer got.
	 */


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


			mensaje.setNombreMensaje((String)bufferLeido.Fget(banxicoflds.BMX_SRC_NAME, 0));
			Utils.log("BMX_SRC_NAME: " +   mensaje.getNombreMensaje());

			mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
			Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

			mensaje.setHoraMaquina( (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
			Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

			// Fget with occurrence 0 reads the first occurrence. An absent field raises Ferror,
			// and a cast that does not match the field type ends in the generic catch below.
			mensaje.setSaldoTotal( (Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_SALDO, 0));
			Utils.log("BMX_SALDO_TOT: " +   mensaje.getSaldoTotal());

			mensaje.setSaldoReservado( (Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO, 0));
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

		mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
		Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

		mensaje.setHoraMaquina( (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
		Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

		mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0));
		Utils.log("BMX_FECHA_OPERACION: " +   mensaje.getFechaOperacion());

		mensaje.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0));
		Utils.log("BMX_FOLIO_SERVIDOR: " +   mensaje.getFolioServidor());


		mensaje.setTipoTraspaso( (Short)bufferLeido.Fget(banxicoflds.BMX_TIPO_TRASPASO, 0));
		Utils.log("BMX_TIPO_TRASPASO: " +   mensaje.getTipoTraspaso());

		mensaje.setCveRastreo( (String)bufferLeido.Fget(banxicoflds.BMX_CVE_RASTREO, 0));
		Utils.log("BMX_CVE_RASTREO: " +   mensaje.getCveRastreo());


		mensaje.setMontoLiqAbono( (Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_LIQUIDADO, 0));
		Utils.log("BMX_MONTO_LIQUIDADO: " +   mensaje.getMontoLiqAbono());


		mensaje.setTamTotDetalle( (Short)bufferLeido.Fget(banxicoflds.BMX_TAM_DETALLE, 0));
		Utils.log("BMX_TAM_DETALLE: " +   mensaje.getTamTotDetalle());


		mensaje.setDetalleTraspaso( (String)bufferLeido.Fget(banxicoflds.BMX_DETALLE_PAGO, 0));
		Utils.log("BMX_DETALLE_PAGO: " +   mensaje.getDetalleTraspaso());


		mensaje.setSaldoNoReservado( (Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_INI, 0));
		Utils.log("BMX_SALDO_INI: " +   mensaje.getSaldoNoReservado());

		mensaje.setSaldoReservado( (Double)bufferLeido.Fget(banxicoflds.BMX_SALDO_RESERVADO, 0));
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
			mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
			Utils.log("BMX_FECHA_MAQUINA: " +   mensaje.getFechaMaquina());

			mensaje.setHoraMaquina( (String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
			Utils.log("BMX_HORA_MAQUINA: " +   mensaje.getHoraMaquina());

			mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0));
			Utils.log("BMX_FECHA_OPERACION: " +   mensaje.getFechaOperacion());

			mensaje.setFolioServidor((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0));
			Utils.log("BMX_FOLIO_SERVIDOR: " +   mensaje.getFolioServidor());
									
			mensaje.setNumTraspasos((Integer)bufferLeido.Fget(banxicoflds.BMX_NUM_TRASPASOS, 0));
			Utils.log("BMX_NUM_TRASPASOS: " +   mensaje.getNumTraspasos());
			
			mensaje.setMotivo((Character)bufferLeido.Fget(banxicoflds.BMX_MOTIVO, 0));
			Utils.log("BMX_MOTIVO: " +   mensaje.getMotivo());
			
			// The list is sized to the number of occurrences. Zero occurrences leave an empty list
			// rather than null.
			int foliosSolOcc = bufferLeido.Foccur( banxicoflds.BMX_FOLIO_SOLICITUD );									
			mensaje.setFoliosSolicitud(new ArrayList<Integer>(  foliosSolOcc )	);
			for(int i=0; i < foliosSolOcc; i++ ){
	        	mensaje.getFoliosSolicitud().add( (Integer) bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, i) );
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

	/*
	 * Session bean that turns FML32 buffers read from Tuxedo into value objects and passes them to
	 * local facades. Both facade fields start as null and are used directly by the parse methods, so
	 * they must be set before any of those methods runs.
	 */

    /**
     * Parsea el mensaje de liquidacion final, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGLiquidacionfinal
     */
    public void parseLiquidacionFinal (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        // The result of recibirLiquidacionFinal decides the path. An empty string means success:
        // an OK record is written and end of day runs. The balance-comparison code writes an error
        // record and reconnects. Any other value only writes an error record.
        Context ctx = null;
        try {
            // Each Fget reads occurrence 0 of its field. A missing field raises Ferror, which is
            // logged and rethrown unchanged. A cast that does not match the field's type ends up
            // as an EJBException.
            LiquidacionFinalValue mensaje = new LiquidacionFinalValue();
            
            Utils.log("[PARSE_LIQUIDACION_FINAL] - INICIO", 1);
            //Capturando los campos del buffer y estableciendo en el value de liquidacionfinal
            mensaje.setFechaMaquina((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
            mensaje.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
            mensaje.setFechaOperacion((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_OPERACION, 0));
            
            Utils.log("BMX_FECHA_OPERACION: " + mensaje.getFechaOperacion(), 1);
            
            mensaje.setFolioServidor(((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0)));
            
            Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor(), 1);
            
            mensaje.setIndInstitucion(((Short)bufferLeido.Fget(banxicoflds.BMX_IND_INSTITUCION, 0)));
            mensaje.setCveInstitucion(((Integer)bufferLeido.Fget(banxicoflds.BMX_CVE_INST, 0)));
            
            Utils.log("BMX_CVE_INST: " + mensaje.getCveInstitucion(), 1);
            
            mensaje.setMonto(((Double)bufferLeido.Fget(banxicoflds.BMX_MONTO_DBL, 0)));
            
            Utils.log("BMX_MONTO_DBL: " + mensaje.getMonto(), 1);
            
            //obteniendo el contexto
            ctx = Utils.getContexto();
            
            //obteniendo el facade home
            TraspasosFacadeLocalHome home = (TraspasosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
            
            //obteniendo el facade
            TraspasosFacadeLocal local = home.create();
            String res = "";
            res = local.recibirLiquidacionFinal(mensaje, generalInfo);
            Utils.log("[PARSE_LIQUIDACION_FINAL] Resultado al invocar recibirLiquidacionFinal: '"+res+"'", 3);
            BitacoraValue bitacora;
            // A null result makes this equals call throw, and the generic catch below turns that
            // into an EJBException.
            if (res.equals("")) {
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("Liq. Final Ok.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setBitEstado("0");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                // The OK record is inserted before end of day starts, so it is written even if one
                // of the end-of-day steps then fails.
                _bitacoraProxy.InsertaEnBitacora(bitacora);
                Utils.log("[PARSE_LIQUIDACION_FINAL] - OK",1);
                
                //Invocando metodo de Fin De dia
                this.ejecutarProcesoFinDiaGral();
                Utils.log("[PARSE_LIQUIDACION_FINAL] - Proceso de Fin de Dia invocado",3);
            }
            else if (res.equals("ERROR_REC_LIQFIN_ACTUALIZAR_SALDOS_COMPARACION_SALDOS")) {
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR AL PROCESAR LIQUIDACION_FINAL "+
                          "procediendo a realizar: logout() & loginAsincrono() - "
                          ,1);
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("LiqFin. no rec.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setInsClaveRec(mensaje.getCveInstitucion());
                bitacora.setBitEstado("ER");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                bitacora.setBitDescError("LiquidacionFinal - " +
                                        "Liquidaci\u00f3n final no se recibi\u00f3 correctamente. "+
                                        "Los saldos-Valtavex no coinciden con saldos-Locales");
                _bitacoraProxy.InsertaEnBitacora(bitacora);                
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR procediendo a " +
                          "realizar: logout() & loginAsincrono() - "
                          ,3);
                // The synchronous logout finishes before the asynchronous login is requested, so
                // the new session starts only after the old one is closed.
                this.logoutSincrono("SPEI");
                this.loginAsincrono("SPEI");
            }
            else {
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR", 2);
                
                //Generar el registro en la bitacora
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("LiqFin. no rec.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setInsClaveRec(mensaje.getCveInstitucion());
                bitacora.setBitEstado("ER");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                bitacora.setBitDescError("LiquidacionFinal - " +
                                        "Liquidaci\u00f3n final no se recibi\u00f3 correctamente");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
            }
            
        }
        catch (Ferror ferror) {
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion final.", 2, ferror);
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("Error en el metodo parseLiquidacionFinal. Detalle: ", 2, ne);
            throw ne;
        }
        catch (Exception e) {
            Utils.log("Error en el metodo parseLiquidacionFinal. Detalle: ", 2, e);
            throw new EJBException(e);
        }
        finally {
            // ctx stays null if getContexto failed. A failure while closing is only logged, so it
            // never replaces the exception that is already propagating.
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("Error cerrando contexto.");
                    e.printStackTrace();
                }
            }
        }
    } // parseLiquidacionFinal

    /**
     * Parsea el mensaje de bitacora FEC, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGBitacoraFEC
     */
    public void parseBitacoraFEC (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        // Unlike parseLiquidacionFinal, any exception other than Ferror or NamingException is only
        // logged here. The method then returns normally and still logs "Fin".
        Context ctx = null;
        try {
            BitacoraFECValue mensaje = new BitacoraFECValue();
            Utils.log("[PARSE_BITACORA_FEC] - Inicio");

            //Capturando los campos del buffer y estableciendo en el value de bitacora FEC
            String iHoraConSpei = (String)bufferLeido.Fget (banxicoflds.BMX_HORA_MAQUINA,0);
            Utils.log ("BMX_HORA_CONN_SPEI: " + iHoraConSpei);
            // An empty hour falls back to the current time. Converting the text to Integer drops
            // leading zeros, so "093015" is stored as 93015. A null string throws and is only
            // logged.
            if ( iHoraConSpei.length() > 0 ) {
                mensaje.setHoraConSpei (new Integer (iHoraConSpei));
            } else {
                mensaje.setHoraConSpei (new Integer(Utils.FechaActual("HHmmss")));
            }
            Utils.log ("BMX_HORA_CONN_SPEI: " + mensaje.getHoraConSpei());
            
            //Obteniendo la fecha de ultima conexion ok.
            String fechaUltConOk = (String)bufferLeido.Fget (banxicoflds.BMX_FECHA_ULT_CONN_OK, 0);
            mensaje.setFechaUltConOk(Utiles.ConvierteFechaLetraNumero(fechaUltConOk));
            Utils.log ("BMX_FECHA_ULT_CONN_OK: " + mensaje.getFechaUltConOk());

            //Obteniendo la hora de ultima conexion ok.
            Integer iHoraUltConOk = (Integer)bufferLeido.Fget (banxicoflds.BMX_LONG_1, 0);
            // Zero is stored as is and is not added to the date. Any other value is taken as
            // seconds from the given date, and the resulting hour is formatted as HHmmss.
            if (iHoraUltConOk.intValue() == 0) {
                mensaje.setHoraUltConOk(iHoraUltConOk);
            }
            else {
                //Segundos sumados a la fecha, formateados como hora HHmmss.
                Date fechaUltConOkDate = Utiles.convertirLetraFecha(fechaUltConOk);
                // The seconds are widened to long before being multiplied by 1000, so large values
                // do not overflow int. If the parsed date falls at midnight, 3600 gives "010000",
                // which is stored as 10000.
                String horaUltConOk = Utiles.formatearFechaLongString(new Long(iHoraUltConOk.longValue()*1000L+fechaUltConOkDate.getTime()),"HHmmss");
                mensaje.setHoraUltConOk(new Integer(horaUltConOk));
            }
            Utils.log ("BMX_HORA_ULT_CONN_OK: " + mensaje.getHoraUltConOk());

            //Obteniendo la fecha de ultima conexion con error.
            String fechaUltConEr = (String)bufferLeido.Fget (banxicoflds.BMX_FECHA_ULT_CONN_ER, 0);
            mensaje.setFechaUltConEr(Utiles.ConvierteFechaLetraNumero(fechaUltConEr));
            Utils.log ("BMX_FECHA_ULT_CONN_ER: " + mensaje.getFechaUltConEr());

            //Obteniendo la hora de ultima conexion con error.
            Integer iHoraUltConEr = (Integer)bufferLeido.Fget (banxicoflds.BMX_LONG_2, 0);
            // Same rule as the last successful connection: zero is kept, and other values are
            // seconds added to the error date.
            if (iHoraUltConEr.intValue() == 0) {
                mensaje.setHoraUltConEr(iHoraUltConEr);
            }
            else {
                //Segundos sumados a la fecha, formateados como hora HHmmss.
                Date fechaUltConErDate = Utiles.convertirLetraFecha(fechaUltConEr);
                String horaUltConEr = Utiles.formatearFechaLongString(new Long(iHoraUltConEr.longValue()*1000L+fechaUltConErDate.getTime()),"HHmmss");
                mensaje.setHoraUltConEr(new Integer(horaUltConEr));
            }
            Utils.log ("BMX_HORA_ULT_CONN_ER: " + mensaje.getHoraUltConEr());

            //Obteniendo el numero de intentos de conexion con error.
            mensaje.setNumIntConEr((Short)bufferLeido.Fget (banxicoflds.BMX_INTENTOS_CONN_ER, 0));
            Utils.log ("BMX_INTENTOS_CONN_ER: " + mensaje.getNumIntConEr());

            //Obteniendo la ip registrada para conexion con error.
            mensaje.setIpUltConEr((String)bufferLeido.Fget (banxicoflds.BMX_IP_ULT_CONN_ER, 0));
            if (mensaje.getIpUltConEr() != null && 
                mensaje.getIpUltConEr().equals( "0.0.0.0" )) {
                mensaje.setIpUltConEr(null);
            }
            Utils.log ("BMX_IP_ULT_CON_ER: " + mensaje.getIpUltConEr());

            
            //obteniendo el contexto
            ctx = Utils.getContexto();
            
            //obteniendo el facade home
            BitacoraFECFacadeLocalHome home = (BitacoraFECFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraFECFacadeLocalHome");
            
            //obteniendo el facade
            BitacoraFECFacadeLocal local = home.create();
            // A false result writes an error record with no folio or amount, because this message
            // carries neither.
            if ( local.recibirBitacoraFEC(mensaje) ) {
                Utils.log ( "[PARSE_BITACORA_FEC] - OK" );
            }
            else {
                Utils.log ( "[PARSE_BITACORA_FEC] - ERROR" );
                //Generar el registro en la bitacora
                BitacoraValue bitacora = new BitacoraValue();
                bitacora.setBitAccion("BitFec. no recibido");
                bitacora.setBitEstado("ER");
                bitacora.setBitDescError("BitacoraFEC - " +
                                         "Bit\u00e1coraFEC no se recibi\u00f3 correctamente");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
            }
        }
        catch (Ferror ferror) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Ferror.", 2, ferror);
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Naming. Detalle: ", 2, ne);
            throw ne;
        }
        catch (Exception e) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Exception. Detalle: ", 2, e);
        }
        finally {
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("[PARSE_BITACORA_FEC] Error - Naming. Detalle: \n");
                    e.printStackTrace();
                }
            }
        }
        Utils.log("[PARSE_BITACORA_FEC] - Fin");
    } // parseBitacoraFEC
    
    
    /**
     * Parsea el mensaje de conexion, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGConexion
     */
    public void parseMsgConexion (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        Context ctx = null;
        try {
            MsgConexionValue mensaje = new MsgConexionValue();
            //Capturando los campos del buffer y estableciendo en el value de MSGConexion
            mensaje.setNombreMensaje ((String)bufferLeido.Fget (banxicoflds.BMX_SRC_NAME,0));
            mensaje.setEdoInstitucion ((Character)bufferLeido.Fget(banxicoflds.BMX_EDO_INSTITUCION, 0));
            mensaje.setNoError ((Integer)bufferLeido.Fget(banxicoflds.BMX_NO_ERROR, 0));
            mensaje.setDescError ((String)bufferLeido.Fget(banxicoflds.BMX_DESC_ERROR, 0));
            mensaje.setFechaMaquina ((String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0));
            mensaje.setHoraMaquina((String)bufferLeido.Fget(banxicoflds.BMX_HORA_MAQUINA, 0));
            mensaje.setFolioServidor (((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0)));
            mensaje.setFolioSolicitud (((Integer)bufferLeido.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, 0)));
            
            //Formateando hora maquina.
            mensaje.setHoraMaquina(Utils.formateaHoraInt(mensaje.getHoraMaquina()));
            
            //Formateando fecha maquina.
            mensaje.setFechaMaquina(Utils.getFechaInt(mensaje.getFechaMaquina()).toString());
            
            Utils.log("BMX_EDO_INSTITUCION:" + mensaje.getEdoInstitucion());
            Utils.log("BMX_NO_ERROR:" + mensaje.getNoError());
            Utils.log("BMX_DESC_ERROR:" + mensaje.getDescError());
            
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
            Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
            Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
            Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolicitud());

          // When analizaConexion fails, nothing else is done. Otherwise the error number selects
          // the action: 1 to 79 is handled as a non-processable message, and 98 triggers the
          // reset. Zero, negatives, 80 to 97 and values above 98 need nothing further.
          if (!_institucion.analizaConexion(mensaje)) { 
            Utils.log("[MSGConexion] Error analizando el mensaje de conexi\u00f3n.");

            //Generar el registro en la bitacora
            BitacoraValue bitacora = new BitacoraValue();
            bitacora.setBitAccion("MsgConex. error");
            bitacora.setBitFolioSer(mensaje.getFolioServidor());
            bitacora.setBitFolioSol(mensaje.getFolioSolicitud());
            bitacora.setBitEstado("ER");
            bitacora.setBitDescError("Msg Conexion - " +
                                     "Error al analizar el mensaje de conexi\u00f3n");
            _bitacoraProxy.InsertaEnBitacora(bitacora);
          }
          //Numero de error entre 1 y 79: mensaje no procesable.
          else if (mensaje.getNoError().intValue() > 0 && 
                   mensaje.getNoError().intValue() < 80) {
            // The machine date is read again from the buffer. This replaces the numeric form set
            // above, so the handlers below receive the date exactly as Tuxedo sent it.
            mensaje.setFechaMaquina(                            //Obteniendo fecha maquina.
                                    (String)bufferLeido.Fget(banxicoflds.BMX_FECHA_MAQUINA, 0)); 
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
            // Error 3 recovers folios instead of analysing the rejected message. All other numbers
            // in the range go to analizaMsjNoProcesable.
            if (mensaje.getNoError().intValue() != 3) {
                Utils.log("=========================================================="); 
                Utils.log("=  ANALIZA MENSAJE  QUE PROVOCO MSG NO_PROCESABLE       ="); 
                Utils.log("==========================================================");
                _institucion.analizaMsjNoProcesable(mensaje, generalInfo);
            }
            else {
                Utils.log("=========================================================="); 
                Utils.log("= INDICE DE INSTITUCION ERRORNEO, PROCEDIENDO A REFOLIAR ="); 
                Utils.log("==========================================================");
                _institucion.recuperaFolios(generalInfo);
            }
          }
          else if (mensaje.getNoError().intValue() == SPEIConstants.ERROR_MSG_NO_PROCESABLE) {
              Utils.log("=========================================================="); 
              Utils.log("=  ES ERROR 98 NO SE DEBE ENVIAR NADA MAS...             ="); 
              Utils.log("==========================================================");
              SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 = false;
              this.bDeleteQueues();
              this.loginAsincrono("SPEI");
              _institucion.deshacerOperacionesMSGNoProcesable(generalInfo);
          }
        }
        catch (Ferror ferror) {
            ferror.printStackTrace();
            Utils.log("[MSGConexion] Error - Ferror.");
            throw ferror;
        }
        catch (Exception e) {
            Utils.log("[MSGConexion] Error - Exception. Detalle: \n");
            throw new EJBException (e);
        }
        finally {
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("[MSGConexion] Error - Naming. Detalle: \n");
                    e.printStackTrace();
                }
            }
        }

    } // parseMsgConexion



    /***
     * Ejecuta el proceso de fin de dia en la base y detiene el demonio
     */
    public void ejecutarProcesoFinDiaGral() throws TPReplyException, TPException, Ferror, NamingException {
        // Steps run in a fixed order: close the Tuxedo session, run end of day in the database,
        // stop the daemon, then update the daily balances. Exceptions other than Ferror and
        // NamingException are only logged. A failed step therefore skips the steps after it, and
        // the method still returns normally to its caller.
        Context ctx = null;
        try {
            
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] INICIO >>>>>>>>>>>>>");
            
            //obteniendo el contexto
            ctx = Utils.getContexto();

            //Cerrando la sesion con el Tuxedo.
            this.logoutSincrono("SPEI");
            // This runs only after the synchronous logout has returned. If the logout throws, end
            // of day is not executed.
            _institucion.ejecutarProcesoFinDia();
            
            //Deteniendo el demonio
    		DaemonManager demonio = DaemonManager.getInstance();
    		// The daemon is stopped before the daily balances are updated. If stopping it fails,
    		// the balances update is skipped.
    		demonio.detieneDemonio();
            
            //Actualizar el diario de saldos.
            _institucion.actualizarDiarioSaldos();
        }
        catch (Ferror ferror) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Ferror: ");
            ferror.printStackTrace();
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Naming: ");
            ne.printStackTrace();
            throw ne;
        }
        catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
        }
        finally {
            if (ctx != null) { 
                try { 
                    ctx.close(); 
                } catch (NamingException nae) { 
                    Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] ctx - Error - Naming: ");
                    nae.printStackTrace();
                }
            }
            
        }
  

        Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] FIN <<<<<<<<<<<<<<<<");
    } //ejecutarProcesoFinDiaGral

	/*
	 * Este EJB Session administra el procesamiento de los servicios Tuxedo
	 *  
	 **/
    
    /**
    * Ejecuta el proceso de inicio de dia y programa la siguiente ejecucion
    */
    public void ejecutarProcesoInicioDiaGral()  throws TPReplyException, TPException, Ferror, NamingException
    {
        Context ctx = null;
        
        try {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] INICIO >>>>>>>>>>>>>");
    
            // The flag is raised before any other step and this method never resets it, so it
            // stays set even when the start-of-day process fails.
            SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 = true;
            
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] buscando spei.config ... ");
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL]  ModuloSPEI en FEC: "+SPEIProperties.getModuloEnFEC());
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL]  Catalogo de Tipo de pago: "+
                      CatalogosCache.getCatalogo(new Integer(1))); //TipoPago
            
            ctx = Utils.getContexto();
            //Invoca interface de InstitucionFacadeLocal.ejecutarProcesoInicioDia()
            String resultadoInicioDia = _institucion.ejecutarProcesoInicioDia();
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] " +
                "Valor de retorno de metodo ejecutarProcesoInicioDia: "+resultadoInicioDia);
            
            //Consultar la fecha del dia
            String fecha = Utils.FechaActual("yyyyMMdd");

            //Consultar la hora de inicio de dia del demonio
            String hora = String.valueOf((_institucion.consultarHoraConexion()).intValue());
            hora =  Utils.normalizaHora(hora);

            int ajuste = 0;
            DaemonManagerInicioDia demonioIniDia = DaemonManagerInicioDia.getInstance();
            // The result string selects how the next run is scheduled; an unknown value is only
            // logged and nothing is scheduled.
            if (resultadoInicioDia.equals("DIA_NO_HABIL")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia NO habil");
                                
                //Agregar 1 a la fecha
                ajuste = (Integer.parseInt(fecha)) + 1;
                demonioIniDia.programarProcesoInicioDia(String.valueOf(ajuste),hora);

            } else if (resultadoInicioDia.equals("DIA_HABIL_HORA_NO_CUMPLIDA")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia habil hora NO cumplida");

                // On a business day whose hour has not been reached, the same day is scheduled
                // again at the configured hour.
                demonioIniDia.programarProcesoInicioDia(fecha, hora);
                
            } else if (resultadoInicioDia.equals("DIA_HABIL_HORA_CUMPLIDA")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia habil hora cumplida");

                //Agregar 1 a la fecha
                ajuste = (Integer.parseInt(fecha)) + 1;
                demonioIniDia.programarProcesoInicioDia(String.valueOf(ajuste),hora);
                
                //Lanza el demonio y lo activa 
                Integer perEjecDem = _institucion.consultarPeriodoEjecucionDemonio();
                DaemonManager demonio = DaemonManager.getInstance();
                // Only when the business day's hour has been reached is the full daemon started.
                // The next start-of-day run is always scheduled for the following day first.
                demonio.iniciaDemonioCompleto(perEjecDem);

            } else {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Operacion NO definida");
            }
            
        } catch (NamingException ne) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Naming: ");
            ne.printStackTrace();
            // Naming failures are the only ones propagated to the caller, after logging.
            throw ne;
        } catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
        } finally {
            // The context is closed even after a failure, and an error while closing is only
            // printed so it cannot hide the original outcome.
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException nae) {
                    Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] ctx - Error - Naming: ");
                    nae.printStackTrace();
                }
            }
        }
        Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] FIN <<<<<<<<<<<<<<<<");
    }

    /**
     * Obtiene el nombre del mensaje contenido en el buffer
     * @return nombreServicio 
     */
    public String parseMesageName(TypedFML32 bufferLeido) {
        String nombreServicio = null;
        try {
            int occ = bufferLeido.Foccur(banxicoflds.BMX_SRC_NAME);
            if (occ > 0) {
                nombreServicio = (String)bufferLeido.Fget(banxicoflds.BMX_SRC_NAME,0);
            }            
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Returning from finally discards any exception still in flight, so this yields null
            // when the field is absent, when its first occurrence is not a String, or when reading
            // fails.
            return nombreServicio;
        }
    }
    
    /**
     * Da formato al Valor(Integer) de cualquier Campo Entero
     * @return entero 
     */
    public Integer parseIntegerField(TypedFML32 bufferLeido, int field) {
        Integer fieldValue = null;
        try {
            int occ = bufferLeido.Foccur(field);
            if (occ > 0) {
                // A field holding another type fails the cast, which is caught, so the method
                // returns null instead of throwing.
                fieldValue = (Integer)bufferLeido.Fget(field,0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return fieldValue;
        }
    }
    
    /**
     * Da formato al Valor(Short) de cualquier Campo Entero
     * @return corto 
     */
    public Short parseShortField(TypedFML32 bufferLeido, int field) {
        Short fieldValue = null;
        try {
            int occ = bufferLeido.Foccur(field);
            if (occ > 0) {
                // The cast must match the field's stored type; a mismatch is caught and yields
                // null.
                fieldValue = (Short)bufferLeido.Fget(field,0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return fieldValue;
        }
    }
    
    private void liberaRecursos(TuxedoConnection tux, Context ctx) {
        if (tux != null) {
            tux.tpterm();
        }
        if (ctx != null) {
            try {
                ctx.close();
            } catch (NamingException e) {
                e.printStackTrace();
            }
        }
    }

    private int diaSiguiente(int fecha) throws java.text.ParseException {
        SimpleDateFormat formato = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(formato.parse(String.valueOf(fecha)));
        cal.add(Calendar.DATE, 1);
        return Integer.parseInt(formato.format(cal.getTime()));
    }

    /**
     * Salva en Tabla Bitacora el error por la fecha de operacion erronea enviada por Valtavex
     */
    private void salvaBitacoraDesconexion(int Fecha){
        BitacoraValue bitacora = new BitacoraValue();
        bitacora.setBitAccion("Fecha Op. Erronea");
        bitacora.setBitEstado("ER"); //Error        
        bitacora.setBitDescError("Fecha de operacion enviada por Banco de Mexico (" + Fecha + ") erronea. ");
        _bitacoraProxy.InsertaEnBitacora(bitacora);  
    }    
    
    /**
     * Salva en la Tabla Bitacora los errores reportados por Valtavex en mensajes de la clave 2 
     */
    private void salvaErrorBitacora(TypedFML32 bufferLeido){
        BitacoraValue bitacora = new BitacoraValue();
        
        //Crea o recupera Nombre de Mensaje
        String nombreMensaje = parseMesageName(bufferLeido);
        if (nombreMensaje != null)
            bitacora.setBitAccion(nombreMensaje);
        else
            bitacora.setBitAccion("Error Valtavex");
            
        //Recupera Clave del Error        
        Short errorId = parseShortField(bufferLeido, 10028);
        // The error key is set only when the field is present; otherwise the entry has no error
        // number.
        if (errorId != null)
            bitacora.setBitExError(new Integer(errorId.intValue()));
        
        //Recupera Folio Servidor        
        Integer folioServidor = parseIntegerField(bufferLeido, 33564473);
        // Both folios are stored as read, so the entry keeps null folios when the buffer lacks
        // those fields.
        bitacora.setBitFolioSer(folioServidor);            

        //Recupera Folio Solicitud        
        Integer folioSolicitud = parseIntegerField(bufferLeido, 33564474);
        bitacora.setBitFolioSol(folioSolicitud);            
        
        // Key 2 marks entries built from Valtavex error messages, as the method comment states.
        bitacora.setMeClave(new Integer(2));
        bitacora.setBitEstado("ER"); //Error
        bitacora.setBitDescError("Error reportado por Valtavex en la recepcion de mensajes.");
        
        _bitacoraProxy.InsertaEnBitacora(bitacora);  
        
    }    
    
	/** 
	* Detiene el demonio
	*/
	public void ejecutarDetenerDemonio() throws EJBException 
    {
        try {
            DaemonManager t = DaemonManager.getInstance();
            t.detieneDemonio();
        } catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
            // The failure is rethrown wrapped so the container and caller see that stopping the
            // daemon failed.
            throw new EJBException("Error al detener Demonio",e);
        } 
	}
    
    /**
     * Envia a Tuxedo la informacion del nuevo certificado para grabarla
     */
    public boolean CertificadoNuevo(CertificadosTuxedoValue nuevoCert) throws
      TPException, NamingException, Ferror, TPReplyException {

        boolean exito = false;
        
        Context ctx = null;
        TuxedoConnection tux = null;
        Reply respuesta = null;
        
        try {
            ctx = Utils.getContexto();
            TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
            
            InstitucionFacadeLocalHome home = (InstitucionFacadeLocalHome) ctx.lookup( "valtavex.spei.ejbs.InstitucionFacadeLocalHome" );
            home.create();
                       
            tux = tcf.getTuxedoConnection();
            
            if (tux == null) {
                    Utils.log("NO se pudo establecer conexion con Tuxedo");
            } else {
                Utils.log("[CertificadoNuevo] " +
                             "** Conexion establecida con Tuxedo **");
            }
            
            TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
            
            // Each field is written at occurrence 0, replacing any earlier value in the new
            // buffer.
            bufferEnvio.Fchg(banxicoflds.MENSAJE, 0, nuevoCert.getDatos());
            bufferEnvio.Fchg(banxicoflds.ORIGEN, 0, nuevoCert.getTipoCrt());
            bufferEnvio.Fchg(banxicoflds.BMX_NUM_SERIE_CERT, 0, nuevoCert.getNumeroSerie());
            
            // Success is set as soon as tpcall returns; the reply is not inspected. If no
            // connection was obtained, this call throws and the method returns false.
            respuesta = tux.tpcall("SVC_GRABACRT", bufferEnvio, 8);
            Utils.log("[CertificadoNuevo] " + "---- INICIA RESPUESTA ----");
            exito = true;
        }catch(TPReplyException tre) {
            tre.printStackTrace();
            exito = false;
        }catch(NamingException ne) {
            ne.printStackTrace();
            exito = false;            
        }catch(TPException tpe) {
            tpe.printStackTrace();
            exito = false;            
        }catch(Exception e){
            e.printStackTrace();
            exito = false;
        } finally {
            liberaRecursos(tux, ctx);
        }
        return exito;
    }
    
    /**
     *  Verifica existencia del certificado del primer usuario logeado al ara
     *  y solicita el firmado en el ARA
     * @return 0: proceso correcto;
     *         1: certificado no catalogado;
     *         3: usuario sin certificado asociado;
     *         5: error o sin conexion con Tuxedo
     */
    public byte login_ARA() 
    {
        
        byte result = 0;
        
        Context ctx = null;
        TuxedoConnection tux = null;
        StringBuffer descipcionProceso = new StringBuffer();        

        try
        {
            String numSerieCertFirm = null;
            String passwCertFirm = null;
            byte tipoOperacion = SPEIConstants.LOGIN_ARA_OBTENER_CERTS;
            
            //Usuario Logeado
            Map usuariosinfoMap = DaemonManager.getCacheUsuarios();
            
            //Existe en mapa el usuario logeado
            if (usuariosinfoMap.containsKey("PRIMER_USUARIO_LOGEADO")) {
                // Serial number and password come from the cache of the first logged-in user and
                // can be null if the inner map lacks those keys.
                Map usuInfoMap = (Map)usuariosinfoMap.get("PRIMER_USUARIO_LOGEADO");
                numSerieCertFirm = (String)usuInfoMap.get("CACHE_CERT_NOSERIE");
                passwCertFirm = (String)usuInfoMap.get("CERT_PASSW");
                
                //VERIFICA EXISTENCIA DE CERTIFICADO EN BD
                CertificadoValue certFirm = _certCat.ConsultaDetalleCertificado(numSerieCertFirm); 
                if(certFirm == null || certFirm.getCerSerie() == null) {
                    result = 1;
                    descipcionProceso.append("Primer Usuario asociado a certificado No Catalogado en tabla BMX_CERTIFICADOS.");                    
                }
            }
            //NO existe en mapa el usuario logeado
            else {
                descipcionProceso.append("Primer Usuario conectado, sin certificado asociado.");
                result = 3;
            }
            
            // Tuxedo is contacted only when the user and certificate checks left result at 0;
            // codes 1 and 3 are only logged.
            if (result==0) {
                ctx = Utils.getContexto();
                TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
                tux = tcf.getTuxedoConnection();
                
                if (tux == null) {
                    result = SPEIConstants.ERROR_LOGIN_ARA_NOTUXCONEXION;
                    Utils.log("[ARA] NO se pudo establecer conexion con Tuxedo");
                } else {
                
                    TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
                    
                    bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, numSerieCertFirm);
                    bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, passwCertFirm);
                    bufferEnvio.Fchg(banxicoflds.BMX_TIPO_OPERACION, 0, new Short(tipoOperacion));
                    
                    Utils.log("BMX_NOM_ARCH : "+numSerieCertFirm);
                    Utils.log("BMX_TIPO_OPERACION : "+tipoOperacion);
                    // This call is asynchronous and no reply is awaited, so result 0 means the
                    // request was sent, not that signing succeeded.
                    tux.tpacall("TODOS_CERT", bufferEnvio, 12);
                    result = 0;
                }//else: result = 5
            } else {
                Utils.log("------------------------------------------------------------");
                Utils.log("- NO EXISTE UN CERTIFICADO VALIDO PARA FIRMARSE AL ARA     -");
                Utils.log("- " + descipcionProceso.toString());
                Utils.log("------------------------------------------------------------");
            }

        }
        catch (Exception e)
        {
            result = SPEIConstants.ERROR_LOGIN_ARA_NOTUXCONEXION;
            Utils.log("[ARA] ERROR ", 2, e);
        }
        finally
        {
            // Cleanup runs on every path: the Tuxedo session is ended and the naming context
            // closed, and a failed close is only printed.
            if(tux != null) {
                tux.tpterm();
            }            
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException ne) {
                    ne.printStackTrace();
                }            
            }
        }
        return result;
    }
    
    /**
     *  Verifica la conexion al ara con el certificado y la contrasena indicados
     * @return 0: proceso correcto;
     *         2: no se logra firmar;
     *         3: no existe certificado;
     *         5: error o sin conexion con Tuxedo
     */
    public byte verificaConexionARA(String numSerieCertFirm, String passwCertFirm) 
    {
        
        byte result = 0;
        
        Context ctx = null;
        TuxedoConnection tux = null;

        try
        {
            // Operation type 1 distinguishes this check from the type 0 request sent by login_ARA
            // to the same service.
            byte tipoOperacion = SPEIConstants.LOGIN_ARA_VERIFICAR_CONEXION;
            
            ctx = Utils.getContexto();
            TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
            tux = tcf.getTuxedoConnection();
            
            if (tux == null) {
                result = SPEIConstants.ERROR_LOGIN_ARA_NOTUXCONEXION;
                Utils.log("[ARA] NO se pudo establecer conexion con Tuxedo");
            } else {
            
                TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
                
                bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, numSerieCertFirm);
                bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, passwCertFirm);
                bufferEnvio.Fchg(banxicoflds.BMX_TIPO_OPERACION, 0, new Short(tipoOperacion));
                
                Utils.log("BMX_NOM_ARCH : "+numSerieCertFirm);
                Utils.log("BMX_TIPO_OPERACION : "+tipoOperacion);
                // Unlike login_ARA, this call waits for the reply, so the service's user return
                // code decides the result.
                Reply descriptorS = tux.tpcall("TODOS_CERT", bufferEnvio, 8);
                
                // A user return code other than 0, 2 or 3 leaves result at its initial 0, the same
                // as success.
                if(descriptorS.gettpurcode() == 0) {
                    result = 0;
                } else if (descriptorS.gettpurcode() == 2) {
                    result = 2;
                } else if (descriptorS.gettpurcode() == 3) {
                    result = 3;
                }
            }//else: result = 5
        }
        catch (TPException tpe)
        {
            Utils.log("[ARA] ERROR TPException tpe.gettperrno():"+tpe.gettperrno(), 2, tpe);
            // Only tperrno 13 is reported as 2, "could not sign"; every other TPException becomes
            // 5.
            if (tpe.gettperrno() == 13) {
                result = 2;
            } else {
                result = SPEIConstants.ERROR_LOGIN_ARA_NOTUXCONEXION;
            }
        }
        catch (Exception e)
        {
            result = SPEIConstants.ERROR_LOGIN_ARA_NOTUXCONEXION;
            Utils.log("[ARA] ERROR Exception", 2, e);
        }
        finally
        {
            if(tux != null) {
                tux.tpterm();
            }            
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException ne) {
                    ne.printStackTrace();
                }            
            }
        }
        return result;
    }

	/*
	 * Session bean that calls Tuxedo services through WebLogic WTC, loads and marks payment orders,
	 * and builds sample XML messages. Each Tuxedo method obtains its own context and connection and
	 * releases them in a finally block.
	 */

	/**
	 * Asks the VER_PAL_CVE Tuxedo service to check a certificate serial number and key. Returns 0,
	 * 2 or 3 according to the service's user return code. Returns 1 when there is no connection,
	 * the call throws TPException, or the code is not one of the three mapped. Naming and reply
	 * exceptions are rethrown; any other exception falls through to the return-code step.
	 */
	public byte Verifica_PalCve(VerificaPalCveValue vpValue) throws TPException, NamingException, Ferror,
			TPReplyException {
		Context ctx = null; // contexto tuxedo y bd;
		TuxedoConnection tux = null; // conexión con Tuxedo.
		Reply respuesta = null; // respuesta de Tuxedo.
		byte bSalida = 1; // bandera de salida, estado del servicio durante
							// todo el proceso.

		try {
			// Obtención del contexto de tuxedo y conexión con este.
			ctx = Utils.getContexto();
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				return (1);
			}

			Utils.log("[Verifica_PalCve] ** Conexion establecida con Tuxedo **");

			// variable buffer que se enviará a Tuxedo
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
			// Fchg with occurrence 0 sets the first occurrence of each field, replacing any value
			// already there.
			bufferEnvio.Fchg(banxicoflds.BMX_NOM_ARCH, 0, vpValue.getNumSerieCert());
			bufferEnvio.Fchg(banxicoflds.BMX_PAL_CVE, 0, vpValue.getCerClave());

			try {
				respuesta = tux.tpcall("VER_PAL_CVE", bufferEnvio, 8);
			} catch (TPException tpe) {
				tpe.printStackTrace(); // excepcion de Teduxedo
				Utils.log("[Verifica_PalCve] Erro con TUXEDO 1");
				bSalida = 1;
				return bSalida;
			}

			Utils.log("[VER_PAL_CVE] ---- INICIA RESPUESTA ----");
		} catch (TPReplyException tre) {
			tre.printStackTrace(); // excepcion de Teduxedo
			throw tre; // notifica la causa al cliente del error
		} catch (NamingException ne) {
			ne.printStackTrace();
			throw ne;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// traduce el codigo de usuario devuelto por el servicio: 0 -> 0, -1 -> 2, 1 -> 3
		try {
			// Codes other than 0, -1 and 1 leave bSalida at 1. If no reply was obtained because an
			// exception was caught above, this access throws and the catch below returns 1.
			if (respuesta.gettpurcode() == 0) {
				bSalida = 0; 
			}
			if (respuesta.gettpurcode() == -1) {
				bSalida = 2; 
			}
			if (respuesta.gettpurcode() == 1) {
				bSalida = 3; 
			}
			
			Utils.log("[VER_PAL_CVE] ---- RESPUESTA FINALIZADA ----");
		} catch (Exception e) {
			return bSalida;
		} finally // liberar los recursos ocupados por el sistema.
		{
			if (tux != null)
				tux.tpterm();
			if (ctx != null) {
				try {
					ctx.close();
				} catch (javax.naming.NamingException ne) {
					ne.printStackTrace();
				}
			}
		}
		return bSalida;
	}
	/**
	 * Only tipo_operacion 1 (abonos) and 2 (cargos) reach CargosAbonos; any other value returns
	 * false without calling it. Any exception is logged and rethrown wrapped in EJBException.
	 */
	public boolean h2h_marcaOrdenesDeCadenasEnProceso(Integer status, Integer opFechaOper, int tipo_operacion) {
		boolean ret = false;
		try
		{
			// 1: abonos, 2: cargos
			if(tipo_operacion==1) {
				CargosAbonos cargoAbono = new CargosAbonos();
				if (cargoAbono.h2h_marcaOrdenesDeCadenasAbonosEnProceso(status, opFechaOper))
                                {
					ret = true;
                                }
                                else {
					ret=false;
				}
			}
			else if (tipo_operacion==2) {
				CargosAbonos cargoAbono = new CargosAbonos();
				if (cargoAbono.h2h_marcaOrdenesDeCadenasCargosEnProceso(status, opFechaOper))
                                {
					ret = true;
                                }
                                else
				{
					ret=false;
				}
			}
			return ret;
		} catch (Exception e) {
			Utils.log("[ServiciosTuxeBean].h2h_marcaOrdenesDeCadenasEnProceso() Exception: ", 2, e);
			throw new EJBException(e);
		}
	}
	/**
	 * Returns the CargosAbonos result unchanged. Exceptions are logged and wrapped in
	 * EJBException.
	 */
	public boolean h2h_ActualizaODP_Abonadas(Integer opFechaOper) {
		boolean ret = false;
		try
		{
			CargosAbonos cargoAbono = new CargosAbonos();
			if (cargoAbono.h2h_ActualizaODP_Abonadas(opFechaOper)) {
                            ret = true;
                        }
                            
                        return ret;
		} catch (Exception e) {			
	    	Utils.log("[ServiciosTuxeBean].h2h_ActualizaODP_Abonadas() Exception: ", 2, e);			
			throw new EJBException(e);
		} 
	}
	
	/**
	 * Returns the CargosAbonos result unchanged. Exceptions are logged and wrapped in
	 * EJBException.
	 */
	public boolean h2h_ActualizaODP_Cargadas(Integer opFechaOper) {
		boolean ret = false;
		try
		{
			CargosAbonos cargoAbono = new CargosAbonos();
			if (cargoAbono.h2h_ActualizaODP_Cargadas(opFechaOper))
                        {
                            ret = true;
                        }
			
                        return ret;
		} catch (Exception e) {			
	    	Utils.log("[ServiciosTuxeBean].h2h_ActualizaODP_Cargadas() Exception: ", 2, e);
			throw new EJBException(e);
		} 
	}
	/**
	 * Validates one order, fills an OrdenesPagoValue from it, inserts the order and records the
	 * file's folios. Returns "OK" only when all three steps succeed; otherwise returns the
	 * validation text or an error message.
	 */
	public String ProcesarODP(String Odp,String Usuario, Integer InsClave,Integer FechaOper,Integer Medio,Map InfoTodo,String FileName){

		String Respuesta="";
		boolean bSalidaOP = false;
		try{
			Hashtable generalInfo = new Hashtable();
			// The new Hashtable is discarded. generalInfo is whatever the map holds under this
			// key, or null if the key is absent, and it is passed on to InsertaOrden as is.
			generalInfo=(Hashtable)InfoTodo.get("ReglasEInstitucion");
			
			OrdenesPagoValue value=null;
			value=new OrdenesPagoValue();
			
			Validaciones nuevaValidacion = new Validaciones();
			Utils.log("[ODP]: " + Odp);
			Utils.log("[Usuario]: " + Usuario);						
			Utils.log("[InsClave]: " + InsClave);
			Utils.log("[FechaOper]: " + FechaOper);
			Utils.log("[Medio]: " + Medio); 
			//Va a validar interfaz, llenar de los datos al objeto de tipo Order value
			Respuesta = nuevaValidacion.ValidaInterfaz(Odp,Usuario,InsClave,FechaOper,Medio,InfoTodo,value);
						
			// Any text other than exactly "OK" is a validation message and is returned to the
			// caller unchanged.
			if(Respuesta.equals("OK")){
								
				boolean inserto_orden = _ordenPago.InsertaOrden(value, Usuario,generalInfo);	
				
				if (inserto_orden) {
					 
					// Folios are recorded only after the order has been inserted. If this step
					// fails the order stays inserted, so the caller is asked to check the order in
					// the system rather than being told the load failed.
					if(interfaz.InsertaFoliosInterfaz(FileName))
					{
						return "OK";	
					}
					else
					{
						return "Verifique la existencia de la orden en el sistema SPEI";
					}
				} else {
					Respuesta = "No se pudo insertar la orden de pago ";
				}
			}else{
				Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
				Utils.log("respuesta : " + Respuesta);	
			}
			
		}catch (Exception e) {
			Utils.log("ERROR: [CARGA ARCHIVOS]",2, e);
			Respuesta = "Error al insertar Orden en Base de Datos"; 
		}
		return Respuesta;
	}

	/**
	 * Stops the load daemon through its shared instance. Any failure is logged and rethrown as
	 * EJBException.
	 */
	public void DetenerDemonioCarga() throws EJBException {
		try {
			DaemonManagerCarga t = DaemonManagerCarga.getInstance();
			t.detieneDemonio();
		} catch (Exception e) {
			Utils.log("[DETENER DEMONIO CARGA] Error - Exception: ");
			e.printStackTrace();
			throw new EJBException("Error al detener Demonio de carga", e);
		}
	}
	
	/**
	 * Sends the QUEUERESET service request without waiting for it to finish. Returns false when no
	 * connection is obtained or the send throws TPException. Naming and reply exceptions are
	 * rethrown.
	 */
	public boolean bDeleteQueues() throws TPException, NamingException, Ferror, TPReplyException { 
		Context ctx = null; // contexto tuxedo y bd
		TuxedoConnection tux = null; // conexión con Tuxedo.
		boolean bSalida = false; // bandera de salida, estado del servicio durante todo el proceso.

		try {
			// Obtención del contexto de tuxedo y conexión con este.
			ctx = Utils.getContexto();
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();
			// Verifica que se haya realizado la conexion satisfactoriamente
			// para indicar que se pudo conectar con el sistema de Tuxedo
			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				return (false);
			}
			Utils.log("[bDeleteQueues] ** Conexion establecida con Tuxedo **");

			// variable buffer que se enviará a Tuxedo
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			try {
				// Llamada al servicio QUEUERESET
				tux.tpacall("QUEUERESET", bufferEnvio, 12);
				bSalida = true;
			} catch (TPException tpe) {
				tpe.printStackTrace(); // excepcion de Teduxedo
				Utils.log("[bDeleteQueues] Erro con TUXEDO 1");
				return (bSalida);
			}
		} catch (TPReplyException tre) {
			tre.printStackTrace(); // excepcion de Teduxedo
			throw tre; // notifica la causa al cliente del error
		} catch (NamingException ne) {
			ne.printStackTrace();
			throw ne;
		} catch (Exception e) {
			e.printStackTrace();
		} finally // liberar los recursos ocupados por el sistema.
		{
			if (tux != null)
				tux.tpterm();
			if (ctx != null) {
				try {
					ctx.close();
				} catch (javax.naming.NamingException ne) {
					ne.printStackTrace();
				}
			}
		}

		return (bSalida);
	}
	
		/**
		 * Builds four sample messages with fixed values, marshals each with Castor, writes each to
		 * its own file and logs it. Any exception is logged and an empty string is returned,
		 * because the result is appended only after all four steps succeed.
		 */
		public String generarXML() {
		
		StringBuffer resp = new StringBuffer();
		try {
			Utils.log("ServiciosTuxedo.generarXML() starting... ");
			
			String encoding="Cp850";
			
			//SE CARGA LA DESCRIPCION DE CADA MENSAJE...
			MensajeXMLValueDescriptor resMensajeXmlDscp= new MensajeXMLValueDescriptor();
			OrdenPagoXMLValueDescriptor resOrdenPagoXMLValueDscp= new OrdenPagoXMLValueDescriptor();
			SaldosXMLValueDescriptor resSaldosXMLValueDscp= new SaldosXMLValueDescriptor();
			RespuestaXMLValueDescriptor resRespuestaXMLValueDscp= new RespuestaXMLValueDescriptor();
			TraspasoXMLValueDescriptor resTraspasoXMLValueDscp= new TraspasoXMLValueDescriptor();
		
		
			OrdenPagoXMLValue ordenXml= new OrdenPagoXMLValue();
			TraspasoXMLValue	traspasoXml= new TraspasoXMLValue();
			SaldosXMLValue saldosXml= new SaldosXMLValue();
			RespuestaXMLValue respuestaXml= new RespuestaXMLValue();
			MensajeXMLValue mensajeXml= new MensajeXMLValue();
			Marshaller marshaller=null;
			
			FileOutputStream fos=null;
			OutputStreamWriter oswConsola=null;
			OutputStreamWriter osw=null;
			Writer  outs =null;
			//************************************************************************************************************
			// CARGAR ODP
			//************************************************************************************************************
		Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP");			
			
				//CREAR OBJETO ORDEN DE PAGO
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("CARGAR_ODP");
				ordenXml= new OrdenPagoXMLValue();
				ordenXml.setId("867345");
				ordenXml.setOpFechaOper(new Integer(20050512));
				ordenXml.setOpFolio(new Integer(-1));
				ordenXml.setOpInsClave(new Integer(40044));
				ordenXml.setOpMonto(new Double("100558799.09"));
				ordenXml.setOpTpClave(new Integer(7));
				ordenXml.setOpCveRastreo("");
				ordenXml.setOpEstado("L");
				ordenXml.setOpTipoOrden("E");
				ordenXml.setOpMeClave(new Integer(4));
				ordenXml.setOpTopologia("T");
				ordenXml.setOpUsuClave("GENERALX");
				ordenXml.setOpConceptoPago("pago de hipotecario par Ñoño de áéíóú. $%#& ");
				ordenXml.setOpIva(new Double("0.00"));
				ordenXml.setOpRefCobranza("hdgdhg7634");
			
				
				//BIND MENSAJE
				mensajeXml.addOrdenPagoXMLValue(ordenXml);
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marshaller= new Marshaller(outs);
				// The same encoding is declared in the XML header and used by the file writer
				// below, so the bytes on disk match the declaration. Changing one without the
				// other makes parsers decode accented text such as Ñ and á wrongly.
				marshaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marshaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\CARGAR_ODP1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				
				osw.write(outs.toString());
				osw.flush();
				fos.close();
			//SALIDA STDOUT
				oswConsola=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
	
	
			//************************************************************************************************************
			// CARGAR TRASPASO
			//************************************************************************************************************
			Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_TRASPASO");
				//CREAR OBJETO TRASPASO...
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("CARGAR_TRASPASO");
				
				traspasoXml=new TraspasoXMLValue();
				traspasoXml.setId("  JDHFDDK483 497537 ");
				traspasoXml.setTraCveRastreo("  JDHFDDK483 497537 ");
				traspasoXml.setTraUsuClave("GENERAL-Ñoño");
				traspasoXml.setTraEstado("C");
				traspasoXml.setTraMonto(new Double(4.5000056786E8));
				traspasoXml.setTraTtClave(new Integer(1));
				traspasoXml.setTraFolio(new Integer(-1));
				traspasoXml.setTraFechaOper(new Integer(20050512));
				traspasoXml.setTraMotivo("descripción del Motivo de pánico");
				
				//BIND MENSAJE
				mensajeXml.addTraspasoXMLValue(traspasoXml);
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marshaller= new Marshaller(outs);
				marshaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marshaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\CARGAR_TRASPASO1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				osw.write(outs.toString());
				osw.flush();
				fos.close();
				//SALIDA STDOUT
				oswConsola=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: CARGAR_TRASPASO"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
				
		//************************************************************************************************************
		// CARGAR ODP RESPUESTA
		//************************************************************************************************************
		Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP_RESPUESTA");						
			
			//CREAR OBJETO RESPUESTA
			mensajeXml= new MensajeXMLValue();
			//Setea su propia categoria que no se use por default
			mensajeXml.setCategoria("CARGAR_ODP_RESPUESTA");

			respuestaXml= new RespuestaXMLValue();

			respuestaXml.setId("");
			respuestaXml.setFechaOper(new Integer(20050512));
			respuestaXml.setErrCodigo(new Integer(456));
			respuestaXml.setErrDescripcion(" descripción de mi error");
			
			//BIND MENSAJE
			mensajeXml.addRespuestaXMLValue(respuestaXml);
			//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
			outs = new StringWriter ();
			
			//INICIALIZAR MARSHALL
			marshaller= new Marshaller(outs);
			marshaller.setEncoding(encoding);
			
			//SE GENERA XML...
			marshaller.marshal(mensajeXml);
			
			//SALIDA A ARCHIVO...
			fos= new FileOutputStream("c:\\CARGAR_ODP_RESPUESTA1.xml");
			osw=new OutputStreamWriter (fos,  encoding);
			osw.write(outs.toString());
			osw.flush();
			fos.close();
		//SALIDA STDOUT
			oswConsola=new OutputStreamWriter (System.out);
			Utils.log(
					"Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP_RESPUESTA"
					+ "\nSysEncod:"+ System.getProperty("file.encoding")
					+ "\nXmlEncod:"+encoding
					+ "\nFileEnc:"+osw.getEncoding()
					+ "\nSalidaEstandEnc:"+osw.getEncoding()
					+ "\nmyXML: \n"+outs.toString()
					+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
					+ "\n"
			);
			
			//************************************************************************************************************
			// LIQUIDACION FINAL
			//************************************************************************************************************
			Utils.log("Marshall Java->Xml  mensaje.Categoria: LIQUIDACION_FINAL");						
				
				//CREAR OBJETO SALDOS
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("LIQUIDACION_FINAL");
				
				saldosXml= new SaldosXMLValue();
				
				// A BigDecimal built from a double keeps the exact binary value, so the marshalled
				// amount can carry far more digits than the literal shows. For example, new
				// BigDecimal(0.1) gives 0.1000000000000000055511151231257827021181583404541015625.
				saldosXml.setSaldoNoReservado(new BigDecimal(1.0000000009999075E+14));
				saldosXml.setSaldoReservado(new BigDecimal(9.990000000000003E+13));
				saldosXml.setFechaOper(new Integer(20050512));
				saldosXml.setFolioServidor(new Integer(734635));
				//BIND MENSAJE...
				mensajeXml.setSaldosXMLValue(saldosXml);
				
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marshaller= new Marshaller(outs);
				marshaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marshaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\LIQUIDACION_FINAL1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				osw.write(outs.toString());
				osw.flush();
				fos.close();
			//SALIDA STDOUT
				oswConsola=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: LIQUIDACION_FINAL"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
			
			
			// Only the last message built, LIQUIDACION_FINAL, reaches the returned string, because
			// outs is replaced for each message. The first three exist only in their files and in
			// the log.
			resp.append( outs.toString() );
		
		}catch(Exception e) {
			Utils.log ("ServiciosTuxedo.generarXML() ",2,e); 				
		}
		
		return resp.toString();
	}

}
