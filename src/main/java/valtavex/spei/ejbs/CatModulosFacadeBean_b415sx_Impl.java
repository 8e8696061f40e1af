/*
 * Extends the facade bean with container bookkeeping: busy, local and pending-removal flags, the
 * EJB context, a bean-managed transaction and an integer method state. Each lifecycle callback
 * records its own method state while the superclass callback runs and restores the previous value
 * in finally. EOImpl applies the same bracket, with 128, around business calls.
 */
package valtavex.spei.ejbs;

public final class CatModulosFacadeBean_b415sx_Impl extends CatModulosFacadeBean
     implements weblogic.ejb20.interfaces.WLEnterpriseBean {
/**
 * Read and written through __WL_getMethodState and __WL_setMethodState; the callbacks below set 1,
 * 4, 16, 32 or 64.
 */
private int methodState;
    private boolean busy = false;
    private boolean isLocal = false;
    /**
     * Has no initializer, so like busy and isLocal it starts false.
     */
    private boolean needsRemove;
    private javax.ejb.EJBContext ejbContext;
    private javax.transaction.Transaction beanManagedTransaction;

    public boolean __WL_isBusy() {
        return busy;
    }

    public void __WL_setBusy(boolean b) {
        busy = b;
    }

    public boolean __WL_getIsLocal() {
        return isLocal;
    }

    public void __WL_setIsLocal(boolean b) {
        isLocal = b;
    }

    public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
        return this.beanManagedTransaction;
    }

    public void __WL_setBeanManagedTransaction(
            javax.transaction.Transaction beanManagedTransaction) {
        this.beanManagedTransaction = beanManagedTransaction;
    }

     public javax.ejb.EJBContext __WL_getEJBContext()
     {
            return this.ejbContext;
    }

     public void __WL_setEJBContext(javax.ejb.EJBContext ejbContext)
     {
            this.ejbContext = ejbContext;
    }

    public int __WL_getMethodState() {
        return methodState;
    }

    public void __WL_setMethodState(int state) {
        this.methodState = state;
    }

     public boolean __WL_needsRemove()
     {
      return this.needsRemove;
    }

     public void __WL_setNeedsRemove(boolean b)
     {
      this.needsRemove = b;
    }

    public CatModulosFacadeBean_b415sx_Impl()
    {
    }

    public void ejbActivate()
    {
         // Saving and restoring in finally keeps the earlier state even when the superclass
         // callback throws; the other four callbacks use the same pattern.
         int oldState = this.methodState;
        try
        {
            this.methodState = 32;
            super.ejbActivate();
        } finally
        {
            this.methodState = oldState;
        }
     }

    public void ejbPassivate()
    {
         int oldState = this.methodState;
        try
        {
            this.methodState = 64;
            super.ejbPassivate();
        } finally
        {
            this.methodState = oldState;
        }
     }

    public void ejbRemove()
    {
         int oldState = this.methodState;
        try
        {
            this.methodState = 16;
            super.ejbRemove();
        } finally
        {
            this.methodState = oldState;
        }
     }

    public void setSessionContext(javax.ejb.SessionContext ctx)
    {
         int oldState = this.methodState;
        try
        {
            // ctx is handed to the superclass only; ejbContext is changed solely through
            // __WL_setEJBContext.
            this.methodState = 1;
            super.setSessionContext(ctx);
        } finally
        {
            this.methodState = oldState;
        }
     }

    public void ejbCreate() throws javax.ejb.CreateException
    {
         int oldState = this.methodState;
        try
        {
            // A CreateException from super.ejbCreate still propagates, after the state is
            // restored.
            this.methodState = 4;
            super.ejbCreate();
        } finally
        {
            this.methodState = oldState;
        }
     }
}
