/*
 * Session bean whose three business methods each build a new TiposPagoOpcDAO per call and return
 * its result. Any exception becomes a fallback value (null or false) instead of propagating. The
 * lifecycle callbacks are empty, and the session context is only stored.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.dao.TiposPagoOpcDAO;
import com.bea.utiles.Utils;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CatTiposPagoOpcFacadeBean implements SessionBean{  
    
    SessionContext sessionContext;

    public CatTiposPagoOpcFacadeBean(){
    }

    public void ejbCreate () throws CreateException {
    }

    public void ejbRemove() { }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    
    
    public void setSessionContext (SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }


    /**
     * Returns the DAO's array, or null if the DAO throws; the failure is logged through Utils.log
     * with 2 and the exception. A null result thus covers both a failed call and a DAO that itself
     * returned null.
     */
    public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tpEntrada){
    	TipoPagoOpcValue[] tpSalida = null;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();

    		tpSalida = dao.ConsultaTiposPagoOpc( tpEntrada );

    	} catch(Exception e ) {
    		Utils.log("Error en CatTiposPagoOpcFacadeBean::ConsultaTiposPagoOpc", 2, e);
    		return null;    		
    	}
    	return tpSalida;
    }
    
    
    /**
     * false covers both a DAO that reported false and one that threw. The exception goes only to
     * printStackTrace, not to Utils.log.
     */
    public boolean EliminaTiposPagoOpc(){
    	boolean salida = false;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();

    		salida = dao.EliminaTiposPagoOpc();

    	} catch(Exception e ) {
    		e.printStackTrace();
    		return false;    		
    	}
    	return salida;
    }
    
    
    /**
     * The list goes to the DAO as given, with no element-type check here, and any exception turns
     * into false.
     */
    public boolean InsertaTiposPagoOpc(ArrayList listaTpEntrada){
    	boolean salida = false;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();

    		salida = dao.InsertaTiposPagoOpc( listaTpEntrada );

    	} catch(Exception e ) {
    		e.printStackTrace();
    		return false;    		
    	}
    	return salida;
    }

}
