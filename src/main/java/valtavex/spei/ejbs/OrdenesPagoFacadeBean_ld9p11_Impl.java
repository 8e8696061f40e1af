/*
 * Wraps each lifecycle callback of OrdenesPagoFacadeBean so that a method-state code is set while
 * the superclass callback runs. Each wrapper saves the previous code first and restores it in a
 * finally block, so the old value comes back whether the callback returns or throws. The remaining
 * members expose the busy flag, local flag, removal flag, EJB context and bean-managed transaction
 * through the WLEnterpriseBean accessors. Those accessors store and return values with no checks.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class OrdenesPagoFacadeBean_ld9p11_Impl
    extends OrdenesPagoFacadeBean
    implements WLEnterpriseBean
{
    /**
     * Holds the code of the callback currently running: 1, 4, 16, 32 or 64 below. It is 0 by Java
     * default until set.
     */
    private int __WL_method_state;
    private boolean __WL_busy = false;
    private boolean __WL_isLocal = false;
    /**
     * needsRemove defaults to false, and the context and transaction fields start null until their
     * setters run.
     */
    private boolean __WL_needsRemove;
    private javax.ejb.EJBContext __WL_EJBContext;
    private javax.transaction.Transaction __WL_bmtx;

    public boolean __WL_isBusy()
    {
        return this.__WL_busy;
    }

    public void __WL_setBusy(boolean busy)
    {
        this.__WL_busy = busy;
    }

    public boolean __WL_getIsLocal()
    {
        return this.__WL_isLocal;
    }

    public void __WL_setIsLocal(boolean isLocal)
    {
        this.__WL_isLocal = isLocal;
    }

    public javax.transaction.Transaction __WL_getBeanManagedTransaction()
    {
        return this.__WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx)
    {
        this.__WL_bmtx = tx;
    }

    public javax.ejb.EJBContext __WL_getEJBContext()
    {
        return this.__WL_EJBContext;
    }

    public void __WL_setEJBContext(javax.ejb.EJBContext ctx)
    {
        this.__WL_EJBContext = ctx;
    }


    public int __WL_getMethodState() {
        return this.__WL_method_state;
    }

    public void __WL_setMethodState(int ms) {
        this.__WL_method_state = ms;
    }

    public boolean __WL_needsRemove() {
        return this.__WL_needsRemove;
    }

    public void __WL_setNeedsRemove(boolean needsRemove) {
        this.__WL_needsRemove = needsRemove;
    }

    public void ejbActivate() {
        // Saving the old code lets nested callbacks unwind correctly. For example, with state 0,
        // if super.ejbActivate throws, the finally resets it to 0 before the exception leaves.
        int oldMethodState = __WL_method_state;
        try {
            __WL_method_state = 32;
            super.ejbActivate();
        } finally {
            __WL_method_state = oldMethodState;
        }
    }

    public void ejbPassivate() {
        int oldMethodState = __WL_method_state;
        try {
            __WL_method_state = 64;
            super.ejbPassivate();
        } finally {
            __WL_method_state = oldMethodState;
        }
    }

    public void ejbRemove() {
        int oldMethodState = __WL_method_state;
        try {
            __WL_method_state = 16;
            super.ejbRemove();
        } finally {
            __WL_method_state = oldMethodState;
        }
    }

    public void setSessionContext(javax.ejb.SessionContext ctx) {
        int oldMethodState = __WL_method_state;
        try {
            __WL_method_state = 1;
            super.setSessionContext(ctx);
        } finally {
            __WL_method_state = oldMethodState;
        }
    }

    /**
     * A CreateException from super.ejbCreate reaches the caller only after the state has been
     * restored.
     */
    public void ejbCreate()
        throws javax.ejb.CreateException
    {
        int oldMethodState = __WL_method_state;
        try {
            __WL_method_state = 4;
            super.ejbCreate();
        } finally {
            __WL_method_state = oldMethodState;
        }
    }

}
