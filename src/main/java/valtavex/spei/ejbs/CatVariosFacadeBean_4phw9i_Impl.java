/*
 * Extends the facade bean with the state the container reads through WLEnterpriseBean: busy and
 * local flags, a needs-remove flag, the EJB context, a bean-managed transaction and an int method
 * state. Each lifecycle callback sets its own state number (1, 4, 16, 32 or 64) around the super
 * call and restores the previous value in a finally block, as EOImpl does with 128 for business
 * calls. The accessors are plain gets and sets with no checks.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CatVariosFacadeBean_4phw9i_Impl
    extends CatVariosFacadeBean
    implements WLEnterpriseBean
{
    /**
     * EOImpl reads and writes this field through the accessors, and it starts at 0 until a call or
     * callback changes it.
     */
    private int __WL_method_state;
    private boolean __WL_busy = false;

    private boolean __WL_isLocal = false;
    private boolean __WL_needsRemove;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx;

    public boolean __WL_isBusy() {
        return __WL_busy;
    }

    public void __WL_setBusy(boolean b) {
        __WL_busy = b;
    }
       
    public boolean __WL_getIsLocal()
    {
        return __WL_isLocal;
    }

    public void __WL_setIsLocal(boolean value)
    {
        __WL_isLocal = value;
    }



    public Transaction __WL_getBeanManagedTransaction()
    {
        return __WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(Transaction tx)
    {
        __WL_bmtx = tx;
    }

    public EJBContext __WL_getEJBContext()
    {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(EJBContext ctx)
    {
        __WL_EJBContext = ctx;
    }




    public int __WL_getMethodState()
    {
        return __WL_method_state;
    }

    public void __WL_setMethodState(int state)
    {
        __WL_method_state = state;
    }


    public boolean __WL_needsRemove()
    {
        return __WL_needsRemove;
    }

    public void __WL_setNeedsRemove(boolean value)
    {
        __WL_needsRemove = value;
    }

    /**
     * Restoring in a finally block returns the state to its prior value even if super throws, so
     * nested callbacks unwind in reverse order.
     */
    public void ejbActivate()
    {
        int _oldState = __WL_method_state;
        try
        {
            __WL_method_state = 32;
            super.ejbActivate();
        }
        finally
        {
            __WL_method_state = _oldState;
        }
    }

    public void ejbPassivate()
    {
        int _oldState = __WL_method_state;
        try
        {
            __WL_method_state = 64;
            super.ejbPassivate();
        }
        finally
        {
            __WL_method_state = _oldState;
        }
    }

    public void ejbRemove()
    {
        int _oldState = __WL_method_state;
        try
        {
            __WL_method_state = 16;
            super.ejbRemove();
        }
        finally
        {
            __WL_method_state = _oldState;
        }
    }

    public void setSessionContext(javax.ejb.SessionContext ctx)
    {
        int _oldState = __WL_method_state;
        try
        {
            __WL_method_state = 1;
            super.setSessionContext(ctx);
        }
        finally
        {
            __WL_method_state = _oldState;
        }
    }

    /**
     * A CreateException from super.ejbCreate still passes through the finally block, so the state
     * is put back before the exception reaches the caller.
     */
    public void ejbCreate()
        throws javax.ejb.CreateException
    {
        int _oldState = __WL_method_state;
        try
        {
            __WL_method_state = 4;
            super.ejbCreate();
        }
        finally
        {
            __WL_method_state = _oldState;
        }
    }

}
