/*
 * Stateless facade for the transfer-type catalog. Each business method creates a fresh
 * TipoTraspasosDAO, delegates to it, and turns any exception into a log line plus a null or false
 * result, so callers cannot tell a failure from an empty or negative answer. ejbCreate and
 * ejbActivate look up the local logging-proxy home through JNDI and create a proxy. ejbRemove and
 * ejbPassivate drop the proxy by setting it to null.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.TipoTraspasoValue;
import valtavex.spei.dao.TipoTraspasosDAO;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;

public class CatTraspasosFacadeBean implements SessionBean {

	SessionContext sessionContext;
	
	/**
	 * Set by ejbCreate and ejbActivate, cleared by ejbRemove and ejbPassivate, so it is null
	 * whenever the bean is passivated.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;	
	
    public void ejbCreate() throws CreateException{		
		try {			
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy
	    		= (BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();		
			ctx.close();
			return;
        } 
    	catch (Exception e) {
    		// Any lookup or create failure is logged and turned into a CreateException, so the
    		// container cannot obtain an instance without a proxy.
    		Utils.log("Error: CatTraspasosFacade.ejbCreate() ", 2, e);
    		throw new CreateException("Error: CatTraspasosFacade.ejbCreate() ");
        }
	}
    
	public void ejbRemove() {		
		_bitacoraProxy = null;
	}
		
	public void ejbActivate(){		
		try {			
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy
	    		= (BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
			return;
        } 
    	catch (Exception e) {
    		Utils.log("Error: CatTraspasosFacade.ejbActivate() ", 2, e);
    		throw new EJBException("Error: CatTraspasosFacade.ejbActivate() ");
        }
	}
	
	public void ejbPassivate(){		
		_bitacoraProxy = null;
	}
	
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
    }
	
	/**
	 * Returns the DAO's array, or null when the DAO throws.
	 */
	public TipoTraspasoValue[] ConsultaCatTraspasos(TipoTraspasoValue tpsEntrada){
		try{
			
			TipoTraspasosDAO dao = new TipoTraspasosDAO();
			TipoTraspasoValue[] tpsSalida = dao.ConsultaCatTraspasos(tpsEntrada);
	
			return tpsSalida;
		}catch (Exception e){
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Only the value object reaches the DAO. Returns false on any exception.
	 */
	public boolean InsertaTipoTraspaso(TipoTraspasoValue listaTpEntrada, String cveUsuario){
		try{
			
			TipoTraspasosDAO dao = new TipoTraspasosDAO();
			boolean salida = dao.InsertaTipoTraspaso(listaTpEntrada);
		
			return salida;
		}catch (Exception e){
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean ActualizaTipoTraspaso(TipoTraspasoValue tpsEntrada, String cveUsuario){
		try{
			
			TipoTraspasosDAO dao = new TipoTraspasosDAO();
			boolean salida = dao.ActualizaCatTraspasos(tpsEntrada);
		
			return salida;
		}catch (Exception e){
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns the single entry for the key, or null when the DAO throws.
	 */
	public TipoTraspasoValue ConsultaDetalleCatTraspasos(Integer tpsClave){
		try{
			
			TipoTraspasosDAO dao = new TipoTraspasosDAO();
			TipoTraspasoValue tpsSalida = dao.ConsultaDetalleCatTraspasos(tpsClave);
		
			return tpsSalida;
		}catch (Exception e){
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns true only when both arguments are non-null and the proxy insert completes; the state
	 * is always written as "NA" with no error text. Any exception, including a null proxy while
	 * passivated, is logged and gives false.
	 */
	private boolean registrarTipoTraspasoBitacora(String bitUsuario, String bitAccion) {
		boolean ret = false;
		try {			
			if ((bitUsuario != null) && (bitAccion != null)) {
				BitacoraValue bitVal = new BitacoraValue();				
				bitVal.setBitUsuario(bitUsuario);
				bitVal.setBitAccion(bitAccion);
				bitVal.setBitEstado("NA"); 
				bitVal.setBitExError(null);
				_bitacoraProxy.InsertaEnBitacora(bitVal);
				ret = true;
			}
		} catch (Exception e) {
			Utils.log("[REGISTRAR_TIPO_TRASPASO_BITACORA] Error:");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}
}
