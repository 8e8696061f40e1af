/*
 * Session bean that maps each PagoOpcionalValue to a TipoPagoOpcValue holding only the
 * payment-type key and the institution key, passes it to a TiposPagoOpcDAO, and maps query rows
 * back the same way. Insert and update report any failure as false. The query wraps failures in
 * EJBException, and the detail check, which is built on the query, passes that exception on and
 * reduces the rows to a yes or no.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.PagoOpcionalValue;
import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.dao.TiposPagoOpcDAO;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Optional payments (modules) catalogue over bmx_pag_opcionales. Holds no state between calls
 * beyond the session context; each method builds a fresh DAO.
 */
public class CatModulosFacadeBean implements SessionBean{  
    
    SessionContext sessionContext;

    public CatModulosFacadeBean(){
    }

    public void ejbCreate () throws CreateException {
    }

    public void ejbRemove() { }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    
    
    public void setSessionContext (SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }


    public boolean InsertaPagoOpcional(PagoOpcionalValue ipPagoOpcional, String ipPass){
    	boolean salida = false;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();
    		ArrayList lista = new ArrayList();
    		// The DAO insert takes a list, so the single converted value is wrapped in a
    		// one-element list.
    		lista.add( aTipoPagoOpc( ipPagoOpcional ) );

    		salida = dao.InsertaTiposPagoOpc( lista );

    	} catch(Exception e ) {
    		e.printStackTrace();
    		// A null argument also ends here, because the NullPointerException from aTipoPagoOpc
    		// is caught and reported as false.
    		return false;    		
    	}
    	return salida;
    }
    
    
    public boolean ActualizaPagoOpcional(PagoOpcionalValue ipPagoOpcional, String ipPass){
    	boolean salida = false;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();

    		salida = dao.ActualizaTiposPagoOpc( aTipoPagoOpc( ipPagoOpcional ) );

    	} catch(Exception e ) {
    		e.printStackTrace();
    		return false;    		
    	}
    	return salida;
    }
    
    
    public PagoOpcionalValue[] ConsultaPagosOpcionales(PagoOpcionalValue PagOpc){
    	PagoOpcionalValue[] poSalida = null;
    	try {
        
    		TiposPagoOpcDAO dao = new TiposPagoOpcDAO();

    		// A null filter goes to the DAO as null rather than through aTipoPagoOpc, which would
    		// throw on it.
    		TipoPagoOpcValue[] tpSalida = dao.ConsultaTiposPagoOpc( PagOpc == null ? null : aTipoPagoOpc( PagOpc ) );
    		if (tpSalida == null) {
    			return null;
    		}
    		// Only the two keys are copied back: for example, three DAO rows give a three-element
    		// array whose values hold just the tpClave and insClave.
    		poSalida = new PagoOpcionalValue[tpSalida.length];
    		for (int i = 0; i < tpSalida.length; i++) {
    			poSalida[i] = new PagoOpcionalValue();
    			poSalida[i].setClaveTipoPago( tpSalida[i].getTpClave() );
    			poSalida[i].setInsClave( tpSalida[i].getInsClave() );
    		}

    	} catch(Exception e ) {
    		e.printStackTrace();
    		throw new EJBException( e );
    	}
    	return poSalida;
    }
    
    
    /**
     * True when the institution has the optional payment given in the filter.
     */
    public boolean ConsultaDetallePagoOpcional(PagoOpcionalValue PagOpc){
    	// A null result and an empty result both give false, and an EJBException from the query
    	// propagates to the caller.
    	PagoOpcionalValue[] poSalida = ConsultaPagosOpcionales( PagOpc );
    	return poSalida != null && poSalida.length > 0;
    }
    
    
    /**
     * Throws NullPointerException when pagoOpcional is null, which is why the query checks for
     * null first.
     */
    private TipoPagoOpcValue aTipoPagoOpc(PagoOpcionalValue pagoOpcional){
    	TipoPagoOpcValue tp = new TipoPagoOpcValue();
    	tp.setTpClave( pagoOpcional.getClaveTipoPago() );
    	tp.setInsClave( pagoOpcional.getInsClave() );
    	return tp;
    }

}
