/*
 * Extends InstitucionFacadeBean with per-instance container state exposed through the
 * WLEnterpriseBean accessors, and wraps each lifecycle callback so that __WL_method_state holds a
 * code for the callback in progress. Each override saves the current state, sets its own code,
 * calls the bean's callback and restores the saved value in finally. The previous code therefore
 * returns even when the callback throws.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class InstitucionFacadeBean_wh9sql_Impl extends InstitucionFacadeBean implements WLEnterpriseBean{

    /**
     * The callbacks below write these codes: 1 for setSessionContext, 4 for ejbCreate, 16 for
     * ejbRemove, 32 for ejbActivate and 64 for ejbPassivate. Outside a callback the field keeps
     * whatever __WL_setMethodState last stored, which is 0 on a new instance.
     */
    private int __WL_method_state;
    private boolean __WL_busy = false;
    private boolean __WL_isLocal = false;
    
    private boolean __WL_needsRemove;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx ;


    /**
     * The accessors do no checks. busy and isLocal start false, and the other fields hold their
     * Java defaults until set.
     */
    public boolean __WL_isBusy() { return __WL_busy;}
    public void __WL_setBusy(boolean busy) { __WL_busy=busy;}
    public boolean __WL_getIsLocal() { return __WL_isLocal; }
    public void __WL_setIsLocal(boolean isLocal) { __WL_isLocal = isLocal;
        }    
    public Transaction __WL_getBeanManagedTransaction() { return __WL_bmtx;}
    public void __WL_setBeanManagedTransaction(Transaction tx) { __WL_bmtx = tx; }    
    public EJBContext __WL_getEJBContext() {return __WL_EJBContext;}
    public void __WL_setEJBContext(EJBContext ctx) {__WL_EJBContext = ctx; }    

    public int __WL_getMethodState() { return __WL_method_state; }
    public void __WL_setMethodState(int state) { __WL_method_state = state;}

    public boolean __WL_needsRemove() { return __WL_needsRemove; }
    public void __WL_setNeedsRemove(boolean need) { __WL_needsRemove = need; }

    

    public void ejbActivate() {

       int originalMethodState = __WL_method_state;
       try {
           __WL_method_state = 32;
           super.ejbActivate();
       } finally {
           __WL_method_state = originalMethodState;
           
       }
    }

    public void ejbPassivate() {

       int originalMethodState = __WL_method_state;
       try {
           __WL_method_state = 64;
           super.ejbPassivate();
       } finally {
           __WL_method_state = originalMethodState;
           
       }
    }

    public void ejbRemove() {

       int originalMethodState = __WL_method_state;
       try {
           __WL_method_state = 16;
           super.ejbRemove();
       } finally {
           __WL_method_state = originalMethodState;
           
       }
    }

    public void setSessionContext(SessionContext ctx) {

       int originalMethodState = __WL_method_state;
       try {
           __WL_method_state = 1;
           super.setSessionContext(ctx);
       } finally {
           __WL_method_state = originalMethodState;
           
       }
    }

    public void ejbCreate() throws CreateException {

       // Example: with the state at 0, the bean's ejbCreate runs while the state reads 4, and the
       // state is 0 again afterwards whether ejbCreate returns or throws CreateException.
       int originalMethodState = __WL_method_state;
       try {
           __WL_method_state = 4;
           super.ejbCreate();
       } finally {
           __WL_method_state = originalMethodState;
           
       }
    }


}
