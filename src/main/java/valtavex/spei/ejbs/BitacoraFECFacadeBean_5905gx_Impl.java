/*
 * Subclasses BitacoraFECFacadeBean to hold the per-instance bookkeeping that the WebLogic
 * container reads and writes through the WLEnterpriseBean accessors: busy and local flags, the EJB
 * context, a bean-managed transaction, a remove flag and a method-state code. Each lifecycle
 * callback stores its own code in __WL_method_state, calls the bean's version and then puts back
 * the earlier code.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class BitacoraFECFacadeBean_5905gx_Impl extends valtavex.spei.ejbs.BitacoraFECFacadeBean implements WLEnterpriseBean {

    /**
     * Starts at 0; the callbacks below set it to 1, 4, 16, 32 or 64 while setSessionContext,
     * ejbCreate, ejbRemove, ejbActivate or ejbPassivate runs, and __WL_setMethodState can set any
     * value.
     */
    private int __WL_method_state;
    /**
     * These are plain fields, and this class applies no synchronization to them.
     */
    private boolean __WL_busy = false;
    private boolean __WL_isLocal = false;
    private boolean __WL_needsRemove;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx;

    public boolean __WL_isBusy() {
        return __WL_busy;
    }

    public void __WL_setBusy(boolean busy) {
        __WL_busy = busy;
    }

    public boolean __WL_getIsLocal() {
        return __WL_isLocal;
    }

    public void __WL_setIsLocal(boolean isLocal) {
        __WL_isLocal = isLocal;
    }

    public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
        return __WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(javax.transaction.Transaction bmtx) {
        __WL_bmtx = bmtx;
    }

    public javax.ejb.EJBContext __WL_getEJBContext() {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(javax.ejb.EJBContext ejbContext) {
        __WL_EJBContext = ejbContext;
    }

    public int __WL_getMethodState() {
        return __WL_method_state;
    }

    public void __WL_setMethodState(int state) {
        __WL_method_state = state;
    }

    public boolean __WL_needsRemove() {
        return __WL_needsRemove;
    }

    public void __WL_setNeedsRemove(boolean needs) {
        __WL_needsRemove = needs;
    }

    public void ejbActivate() {
        int origMethodState = __WL_method_state;
        try {
            __WL_method_state = 32;
            super.ejbActivate();
        } finally {
            // The restore sits in finally, so the earlier code comes back even when the bean's
            // callback throws; for example, if ejbActivate runs while the state is 4, the state
            // reads 32 during the call and 4 again afterwards.
            __WL_method_state = origMethodState;
        }
    }

    public void ejbPassivate() {
        int origMethodState = __WL_method_state;
        try {
            __WL_method_state = 64;
            super.ejbPassivate();
        } finally {
            __WL_method_state = origMethodState;
        }
    }

    public void ejbRemove() {
        int origMethodState = __WL_method_state;
        try {
            __WL_method_state = 16;
            super.ejbRemove();
        } finally {
            __WL_method_state = origMethodState;
        }
    }

    public void setSessionContext(javax.ejb.SessionContext functionval) {
        int origMethodState = __WL_method_state;
        try {
            __WL_method_state = 1;
            super.setSessionContext(functionval);
        } finally {
            __WL_method_state = origMethodState;
        }
    }

    public void ejbCreate() throws javax.ejb.CreateException {
        int origMethodState = __WL_method_state;
        try {
            __WL_method_state = 4;
            // After the state is restored, a CreateException from the bean's ejbCreate passes
            // through unchanged.
            super.ejbCreate();
        } finally {
            __WL_method_state = origMethodState;
        }
    }
}
