package valtavex.spei.ejbs;

import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.InstitucionesDAO;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Stateful session bean that keeps local facade references across calls but opens a new Tuxedo
 * connection and JNDI context on each call and releases them when the call ends.
 */
public class ServiciosTuxedoBean implements SessionBean {

	SessionContext sessionCtx;

	private OrdenesPagoFacadeLocal _ordenPago = null;
	private PaquetesFacadeLocal _paquete = null;
	private CatVariosFacadeLocal _catVarios = null;
	private InstitucionFacadeLocal _institucion = null;
	private CatCertificadosFacadeLocal _certCat = null;
	private CatReglasFacadeLocal _reglasCat = null;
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

			SaldoValue valueSaldo = new SaldoValue();
			valueSaldo = _institucion.ConsultaSaldo();

			InstitucionesDAO instDao = new InstitucionesDAO();
			InstitucionValue valInst = instDao
					.ConsultaDetalleInstitucion(valueSaldo.getInsClave());

			// The result is not used; a null institution detail here ends login with an
			// EJBException from the generic catch below.
			valInst.getInsNombre();

			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				return 1;
			} else {
				Utils.log("[LOGIN] ** Conexion establecida con Tuxedo **");
			}

			bufferEnvio = new TypedFML32(new banxicoflds());
			bufferEnvio.Fchg(167782274, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(167782252, 0, valueSaldo.getSiClave());
			// The user value is sent in two fields, and the institution key below is sent as both
			// the institution and the own-institution key.
			bufferEnvio.Fchg(167782213, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(167782225, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(33564446, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(33564450, 0, valueSaldo.getInsClave());
			// The domain is parsed from its string form, so a value outside the short range raises
			// NumberFormatException and becomes an EJBException.
			bufferEnvio.Fchg(10024, 0, new Short(valueSaldo
					.getSiDominio().toString()));

			// Imprimir campos
			Utils.log("BMX_USERID : " + bufferEnvio.Fget(167782274, 0));
			// The password field is never printed, only masked; keep it that way when adding
			// fields to this log.
			Utils.log("BMX_PASSWORD: ********");
			Utils.log("BMX_INSTITUCION: "
					+ bufferEnvio.Fget(167782213, 0));
			Utils.log("BMX_MODULO: " + bufferEnvio.Fget(167782225, 0));
			Utils.log("BMX_CVE_INST: " + bufferEnvio.Fget(33564446, 0));
			Utils.log("BMX_CVE_OWN_INST: "
					+ bufferEnvio.Fget(33564450, 0));
			Utils.log("BMX_DOMINIO: " + (Short) bufferEnvio.Fget(10024, 0));

			/**
			 * Se realiza la invocacion de login *
			 */
			respuesta = tux.tpcall("BMX_LOGIN_DLL", bufferEnvio, 8);
			Utils.log("[LOGIN] ---- INICIA RESPUESTA ----", 3);

		} catch (TPException tpe) {
			Utils.log("[LOGIN] ERROR TPException tpe.gettperrno():"
					+ tpe.gettperrno(), 2, tpe);
			if (tpe.gettperrno() == 13) {
				return 2;
			} else if (tpe.gettperrno() == 11) {
				return 2;
			}
			return 1;
		} catch (Exception e) {
			Utils.log("[LOGIN] ERROR Exception", 2, e);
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
						+ (Short) bufferRespuesta.Fget(10066, 0));
				Utils.log("ESTATUS_SESION : "
						+ (Short) bufferRespuesta.Fget(10117, 0));
				Utils.log("BMX_CVE_INST : "
						+ (Integer) bufferRespuesta.Fget(33564446, 0));
				Utils.log("BMX_CVE_OWN_INST : "
						+ (Integer) bufferRespuesta.Fget(33564450, 0));
				Utils.log("BMX_PUERTO : "
						+ (Integer) bufferRespuesta.Fget(33564528, 0));
				Utils.log("BMX_INSTITUCION : "
						+ (String) bufferRespuesta.Fget(167782213, 0));
				Utils.log("BMX_MODULO : "
						+ (String) bufferRespuesta.Fget(167782225, 0));

				Utils.log("[LOGIN] ---- RESPUESTA FINALIZADA ----");
			}
		} catch (Ferror fe) {
			Utils.log("login() ERROR; Ferror", 2, fe);
			throw fe;
		} catch (Exception e) {
			Utils.log("login() ERROR: Exception", 2, e);
			throw new EJBException(e);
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
		return 0;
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

			SaldoValue valueSaldo = new SaldoValue();
			valueSaldo = this._institucion.ConsultaSaldo();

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
			bufferEnvio.Fchg(167782274, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(167782252, 0, valueSaldo.getSiClave());
			bufferEnvio.Fchg(167782213, 0, valueSaldo.getSiUser());
			bufferEnvio.Fchg(167782225, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(33564446, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(33564450, 0, valueSaldo.getInsClave());
			bufferEnvio.Fchg(10024, 0, new Short(valueSaldo
					.getSiDominio().toString()));

			// Imprimir campos
			Utils.log("[LOGIN] Asincrono", 1);
			Utils.log("BMX_USERID : " + bufferEnvio.Fget(167782274, 0), 1);
			Utils.log("BMX_PASSWORD: ********", 1);
			Utils.log(
					"BMX_INSTITUCION: " + bufferEnvio.Fget(167782213, 0), 1);
			Utils.log("BMX_MODULO: " + bufferEnvio.Fget(167782225, 0), 1);
			Utils.log("BMX_CVE_INST: " + bufferEnvio.Fget(33564446, 0), 1);
			Utils.log("BMX_CVE_OWN_INST: "
					+ bufferEnvio.Fget(33564450, 0), 1);
			Utils.log("BMX_DOMINIO: " + (Short) bufferEnvio.Fget(10024, 0), 1);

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
			SaldoValue valueSaldo = new SaldoValue();
			valueSaldo = local.ConsultaSaldo();

			// Inicializar Buffer
			bufferEnvio = new TypedFML32(new banxicoflds());
			// The service name BMX_LOGOUT is written to two fields; only the second is logged, as
			// BMX_SRC_NAME.
			bufferEnvio.Fchg(167772168, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(167782262, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(167782225, 0, valueSaldo.getSiModulo());
			// The (short) cast keeps only the low 16 bits, so the configured module must fit in a
			// short.
			bufferEnvio.Fchg(10066, 0, new Short(
					(short) SPEIProperties.getModuloEnFEC()));
			bufferEnvio
					.Fchg(33564450, 0, valueSaldo.getInsClave());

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

			SaldoValue valueSaldo = new SaldoValue();
			valueSaldo = this._institucion.ConsultaSaldo();

			// Inicializar Buffer
			bufferEnvio = new TypedFML32(new banxicoflds());
			// Unlike logout(), only the second of the two name fields is set here.
			bufferEnvio.Fchg(167782262, 0, "BMX_LOGOUT");
			bufferEnvio.Fchg(167782225, 0, valueSaldo.getSiModulo());
			bufferEnvio.Fchg(10066, 0, new Short(
					(short) SPEIProperties.getModuloEnFEC()));
			bufferEnvio
					.Fchg(33564450, 0, valueSaldo.getInsClave());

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
		}
	}

}
