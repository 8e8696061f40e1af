/*
 * Container-facing subclass of the facade bean. It holds the bookkeeping the container reads and
 * writes through the WLEnterpriseBean accessors: busy and local flags, EJB context, bean-managed
 * transaction, needs-remove flag and method state. Each lifecycle callback is overridden to set
 * its own method-state value, call the superclass, and restore the previous value in finally, so
 * the state after a callback equals the state before it even when the callback throws. EOImpl uses
 * the same get/set pair around business calls.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CatTiposPagoOpcFacadeBean_qra2vu_Impl
  extends CatTiposPagoOpcFacadeBean
  implements WLEnterpriseBean
{

  /**
   * Current method state; set and restored around lifecycle callbacks here and around business
   * calls in EOImpl.
   */
  private int __WL_method_state;
  /**
   * Both flags start false; only the container's setter calls change them.
   */
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private boolean __WL_needsRemove;
  private
  javax.ejb.EJBContext
    __WL_EJBContext;
  private
  javax.transaction.Transaction
    __WL_bmtx;

  public boolean __WL_isBusy()
  {
    return __WL_busy;
  }

  public void __WL_setBusy(boolean v)
  {
    __WL_busy = v;
  }

  public boolean __WL_getIsLocal()
  {
    return __WL_isLocal;
  }

  public void __WL_setIsLocal(boolean v)
  {
    __WL_isLocal = v;
  }

  public javax.transaction.Transaction __WL_getBeanManagedTransaction()
  {
    return __WL_bmtx;
  }

  public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx)
  {
    __WL_bmtx = tx;
  }

  public javax.ejb.EJBContext __WL_getEJBContext()
  {
    return __WL_EJBContext;
  }

  public void __WL_setEJBContext(javax.ejb.EJBContext e)
  {
    __WL_EJBContext = e;
  }

  public int __WL_getMethodState()
  {
    return __WL_method_state;
  }

  public void __WL_setMethodState(int v)
  {
    __WL_method_state = v;
  }

  public boolean __WL_needsRemove()
  {
    return __WL_needsRemove;
  }

  public void __WL_setNeedsRemove(boolean v)
  {
    __WL_needsRemove= v;
  }

  public CatTiposPagoOpcFacadeBean_qra2vu_Impl()
  {
    super();
  };

  /**
   * Saves the state, switches to this callback's value, and always restores it. The other
   * lifecycle overrides below follow the same pattern with different values.
   */
  public void ejbActivate()
  {
    int __WL_state = __WL_method_state;

    try
    {
      __WL_method_state = 0x20;

      super.ejbActivate( );
    }
    finally
    {
      __WL_method_state = __WL_state;
    }
  };

  public void ejbPassivate()
  {
    int __WL_state = __WL_method_state;

    try
    {
      __WL_method_state = 0x40;

      super.ejbPassivate( );
    }
    finally
    {
      __WL_method_state = __WL_state;
    }
  };

  public void ejbRemove()
  {
    int __WL_state = __WL_method_state;

    try
    {
      __WL_method_state = 0x10;

      super.ejbRemove( );
    }
    finally
    {
      __WL_method_state = __WL_state;
    }
  };

  public void setSessionContext(SessionContext ctx)
  {
    int __WL_state = __WL_method_state;

    try
    {
      __WL_method_state = 0x1;

      super.setSessionContext( ctx
        );
    }
    finally
    {
      __WL_method_state = __WL_state;
    }
  };

  /**
   * A CreateException from the superclass still propagates to the container, but only after
   * finally has restored the previous state.
   */
  public void ejbCreate() throws CreateException
  {
    int __WL_state = __WL_method_state;

    try
    {
      __WL_method_state = 0x4;

      super.ejbCreate( );
    }
    finally
    {
      __WL_method_state = __WL_state;
    }
  };

}
