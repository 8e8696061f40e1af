package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.InstitucionesDAO;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.RollbackException;

/**
 * The Class CatInstitucionFacadeBean.
 */
public class CatInstitucionFacadeBean implements SessionBean{

	/** Contexto de sesion asociado con este bean; se asigna en setSessionContext(). */
	SessionContext sessionContext;


	/** The _bitacora proxy. */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	 * Obtains the bitacora proxy on bean creation.
	 *
	 * @throws CreateException the create exception
	 */
	public void ejbCreate() throws CreateException{

		try {
			Context ctx = Utils.getContexto();

			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
				(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");

			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: CatInstitucionFacade.ejbCreate() ", 2, e);
			throw new CreateException();
		}

	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
		_bitacoraProxy = null;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		try {
			Context ctx = Utils.getContexto();

			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
				(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");

			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: CatInstitucionFacade.ejbActivate() ", 2, e);
			throw new EJBException();
		}

	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		_bitacoraProxy = null;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionCtx) {
		sessionContext = sessionCtx;

	}

	/**
	 * Consulta las instituciones que coinciden con el filtro dado.
	 *
	 * @param institucion filtro de consulta
	 * @return instituciones encontradas, o null si ocurre un error
	 */
	public InstitucionValue[] ConsultaInstituciones(InstitucionValue institucion){
		try{
			InstitucionesDAO insDao = new InstitucionesDAO();
			InstitucionValue[] insSalida = insDao.ConsultaInstituciones(institucion);
			return insSalida;
		}catch(Exception e){
			Utils.log("Error: CatInstitucionFacade.ConsultaInstituciones() ", 2, e);
			return null;
		}
	}

	/**
	 * Inserta una institucion; si falla, registra el error en la bitacora.
	 *
	 * @param institucion institucion a insertar
	 * @param usuario usuario que realiza la operacion
	 * @return resultado de la insercion
	 */
	public boolean InsertaInstitucion(InstitucionValue institucion, String usuario){
		InstitucionJNValue institucionJN = new InstitucionJNValue();
		Context ctx = null;
		try{
			InstitucionesDAO insDao = new InstitucionesDAO();
			boolean bSalida = insDao.InsertaInstitucion(institucion);
			return bSalida;
		}catch(Exception ite){
    		// Registra el error en la bitacora
    		try{
    			BitacoraValue bv = new BitacoraValue();
    			bv.setBitUsuario(usuario);
    			bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
    			bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
    			bv.setBitAccion("Error-Op. Incompleta");
    			bv.setBitEstado("E");
    			_bitacoraProxy.InsertaEnBitacora(bv);
    			throw new RollbackException(ite.toString());
    		}catch(Exception e){
    			throw new EJBException(e);
    		}
		}
	}

	/**
	 * Actualiza una institucion; si falla, registra el error en la bitacora.
	 *
	 * @param institucion institucion a actualizar
	 * @param usuario usuario que realiza la operacion
	 * @return resultado de la actualizacion
	 */
	public boolean ActualizaInstitucion(InstitucionValue institucion, String usuario){
		InstitucionJNValue institucionJN = new InstitucionJNValue();
		Context ctx = null;
		try{
			InstitucionesDAO insDao = new InstitucionesDAO();
			boolean bSalida = insDao.ActualizaInstitucion(institucion);
			return bSalida;
		}catch(Exception ite){
    		// Registra el error en la bitacora
    		try{
    			BitacoraValue bv = new BitacoraValue();
    			bv.setBitUsuario(usuario);
    			bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
    			bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
    			bv.setBitAccion("Error-Op. Incompleta");
    			bv.setBitEstado("E");
    			_bitacoraProxy.InsertaEnBitacora(bv);
    			throw new EJBException(ite.toString());
    		}catch(Exception e){
    			throw new EJBException(e);
    		}
		}
	}

	/**
	 * Consulta el detalle de una institucion.
	 *
	 * @param insClave clave de la institucion
	 * @return detalle de la institucion, o null si ocurre un error
	 */
	public InstitucionValue ConsultaDetalleInstitucion(Integer insClave) {
		try {
			InstitucionesDAO dao = new InstitucionesDAO();
			InstitucionValue insSalida = dao.ConsultaDetalleInstitucion(insClave);
			return insSalida;
		}catch(Exception e) {
			Utils.log("Error: CatInstitucionFacade.ConsultaDetalleInstitucion() ", 2, e);
			return null;
		}
	}

}
