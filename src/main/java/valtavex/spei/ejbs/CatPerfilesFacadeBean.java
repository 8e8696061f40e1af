/*
 * Facade session bean for profiles and menu options that creates a new DAO on every call and
 * returns what the DAO returns. Failures are logged at level 2 and reported as null or false
 * rather than thrown. Inserting a profile first assigns it a new key from Foliador. Profile
 * queries also run a per-role user count over the results. Deleting a profile removes its options
 * and then the profile inside one transaction taken from JNDI.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.OpcionesDAO;
import valtavex.spei.dao.PerfilesDAO;
import valtavex.spei.dao.UsuariosDAO;

import com.bea.utiles.Utils;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.TransactionManager;

public class CatPerfilesFacadeBean implements SessionBean {

	SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Obtiene un folio nuevo para el perfil e invoca metodo para insertarlo
	 * 
	 * @param perfil
	 * @param usuario
	 * @return true si se inserto el perfil
	 */
	public boolean InsertaPerfil(PerfilValue perfil, String usuario) {
		Utils.log("Entrando a insercion de perfiles ....");
		try {
			PerfilesDAO perDao = new PerfilesDAO();
			
			// The key is set on the caller's object before the insert runs, so the caller sees the
			// new key even when the insert fails or throws.
			perfil.setRolClave(new Foliador().obtenFolio(new Integer(10)));
			Utils.log("El folio a ingresar den perfiles es : "+perfil.getRolClave());
			return perDao.InsertaPerfil(perfil);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::InsertaPerfil", 2, e);
		}
		return false;
	}

	/**
	 * Invoca metodo para seleccionar perfiles dentro de la BD, junto con su
	 * numero de usuarios
	 * 
	 * @param perfil
	 * @return
	 */
	public PerfilValue[] ConsultaPerfiles(PerfilValue perfil) {
		Utils.log("Entrando a consulta perfiles ....");
		PerfilesDAO perDao;
		PerfilValue[] perSalida = null;
		try {
			perDao = new PerfilesDAO();
			perSalida = perDao.ConsultaPerfiles(perfil);
			UsuariosDAO usuDao = new UsuariosDAO();
			// The user-count step is skipped when the profile query returns null. An exception in
			// that step also discards the profiles, because the catch resets perSalida to null.
			if (perSalida != null) {
				usuDao.ConsultaNoUsuariosXRol(perSalida);
			}
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ConsultaPerfiles", 2, e);
			perSalida = null;
		}
		return perSalida;

	}

	public OpcionValue[] ConsultaPerfilesPorUsuario(String usuario) {
		Utils.log("Entrando a consulta de perfiles por usuario ....");
		PerfilesDAO perDao;
		OpcionValue[] perSalida = null;
		try {
			perDao = new PerfilesDAO();
			perSalida = perDao.ConsultaPerfilesPorUsuario(usuario);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ConsultaPerfilesPorUsuario", 2, e);
			perSalida = null;
		}
		return perSalida;

	}
	
	/**
	 * Returns the query text that PerfilesDAO builds for the given profile, or null if building it
	 * throws.
	 */
	public String ObtenQuery(PerfilValue perfil) {
		PerfilesDAO perDao;
		String perSalida = null;
		try {
			perDao = new PerfilesDAO();
			perSalida = perDao.ObtenQuery(perfil);
			
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ObtenQuery", 2, e);
			perSalida = null;
		}
		return perSalida;

	}

	/**
	 * Regresa el perfil de la clave dada, o null si no existe
	 * 
	 * @param perfil
	 * @return
	 */
	public PerfilValue ConsultaDetallePerfil(PerfilValue perfil) {
		// Reuses ConsultaPerfiles with the same filter, so the user-count step also runs here.
		// With several matches only the first element is returned, and a null or empty result
		// gives null.
		PerfilValue[] perfiles = ConsultaPerfiles(perfil);
		return perfiles != null && perfiles.length > 0 ? perfiles[0] : null;
	}

	public boolean ActualizaPerfil(PerfilValue perfil, String usuario) {
		Utils.log("Entrando a insercion de perfiles ....");
		try {
			PerfilesDAO perDao = new PerfilesDAO();
			// Unlike InsertaPerfil, no new key is requested, so the profile keeps the key it
			// already carries.
			return perDao.ActualizaPerfil(perfil);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ActualizaPerfil", 2, e);
		}
		return false;
	}

	public OpcionValue[] ConsultaOpciones() {
		Utils.log("Entrando a consulta de opciones ....");
		OpcionesDAO opDao;
		try {
			opDao = new OpcionesDAO();
			return opDao.ConsultaOpciones();
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ConsultaOpciones", 2, e);
			return null;
		}
	}

	public OpcionValue[] ConsultaOpcionesPorPerfil(PerfilValue perfil) {
		Utils.log("Entrando a consulta de opciones por perfil ....");
		OpcionesDAO opDao;
		try {
			opDao = new OpcionesDAO();
			return opDao.ConsultaOpcionesPorPerfil(perfil);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::ConsultaOpcionesPorPerfil", 2, e);
			return null;
		}
	}

	public boolean InsertaOpcionesPorPerfil(PerfilValue perfil, Vector opciones) {
		Utils.log("Entrando a inserta de opciones por perfil ....");
		OpcionesDAO opDao;
		try {
			opDao = new OpcionesDAO();
			return opDao.InsertaOpcionesPorPerfil(perfil, opciones);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::InsertaOpcionesPorPerfil", 2, e);
			return false;
		}
	}

	public boolean EliminaPerfil(PerfilValue perfil) {
		boolean bSalida = false;
		TransactionManager tm = null;
		try {
			// The options and the profile are deleted in one transaction, so a failed profile
			// delete leaves the options as they were.
			Context ctx = Utils.getContexto();
			// Only the TransactionManager is needed from JNDI, so the context is closed right
			// after the lookup.
			tm = (TransactionManager)ctx.lookup("javax.transaction.TransactionManager");
			ctx.close();
			tm.begin();
			PerfilesDAO perDao = new PerfilesDAO();
			OpcionesDAO oDao = new OpcionesDAO();
			
			// Primero se eliminan las opciones asociadas al perfil
			oDao.EliminaPorPerfil(perfil.getRolClave());

			// bSalida becomes true only when the profile DAO reports success. An exception while
			// deleting options skips this line and leaves it false.
			bSalida = perDao.EliminaPerfil(perfil);
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::EliminaPerfil", 2, e);
		}
		try {
			// The transaction is committed only on success. Otherwise it is rolled back, but only
			// if the lookup succeeded, since tm stays null when the lookup fails. An exception
			// from commit or rollback makes the method return false.
			if (bSalida)
				tm.commit();
			else if (tm != null)
				tm.rollback();
		} catch (Exception e) {
			Utils.log("Error en CatPerfilesFacadeBean::EliminaPerfil", 2, e);
			bSalida = false;
		}
		return bSalida;
	}
}
