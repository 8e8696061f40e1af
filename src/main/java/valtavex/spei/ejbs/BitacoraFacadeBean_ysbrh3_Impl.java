/*
 * Subclass of BitacoraFacadeBean that keeps per-instance bookkeeping behind plain accessors: busy
 * and local flags, a removal flag, the EJB context, a bean-managed transaction and a method-state
 * code. It also overrides each lifecycle callback to record a state code while the superclass's
 * version runs. Each override saves the current code, sets its own, calls super, and restores the
 * saved code in finally.
 */
package valtavex.spei.ejbs;

public final class BitacoraFacadeBean_ysbrh3_Impl extends valtavex.spei.ejbs.BitacoraFacadeBean
  implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
  /**
   * Codes set in this class are 1 in setSessionContext, 4 in ejbCreate, 16 in ejbRemove, 32 in
   * ejbActivate and 64 in ejbPassivate. Outside those callbacks it holds whatever
   * __WL_setMethodState last stored.
   */
  private int __WL_method_state;
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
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

  public void __WL_setEJBContext(javax.ejb.EJBContext ejbc)
  {
    this.__WL_EJBContext = ejbc;
  }

  public int __WL_getMethodState()
  {
    return this.__WL_method_state;
  }

  public void __WL_setMethodState(int state)
  {
    this.__WL_method_state = state;
  }

  public boolean __WL_needsRemove()
  {
    return this.__WL_needsRemove;
  }

  public void __WL_setNeedsRemove(boolean needsRemove)
  {
    this.__WL_needsRemove = needsRemove;
  }

  public void ejbActivate()
  {
    int __WL_currentState = __WL_getMethodState();
    try
    {
      __WL_setMethodState(32);
      super.ejbActivate();
    }
    finally
    {
      // The finally block restores the prior code even when the superclass throws, so an exception
      // never leaves the bean marked with 32.
      __WL_setMethodState(__WL_currentState);
    }
  }

  public void ejbPassivate()
  {
    int __WL_currentState = __WL_getMethodState();
    try
    {
      __WL_setMethodState(64);
      super.ejbPassivate();
    }
    finally
    {
      __WL_setMethodState(__WL_currentState);
    }
  }

  public void ejbRemove()
  {
    int __WL_currentState = __WL_getMethodState();
    try
    {
      __WL_setMethodState(16);
      super.ejbRemove();
    }
    finally
    {
      __WL_setMethodState(__WL_currentState);
    }
  }

  public void setSessionContext(javax.ejb.SessionContext sessionContext)
  {
    int __WL_currentState = __WL_getMethodState();
    try
    {
      __WL_setMethodState(1);
      super.setSessionContext(sessionContext);
    }
    finally
    {
      __WL_setMethodState(__WL_currentState);
    }
  }

  public void ejbCreate()
    throws javax.ejb.CreateException
  {
    int __WL_currentState = __WL_getMethodState();
    try
    {
      __WL_setMethodState(4);
      // A CreateException from the superclass passes through unchanged once the finally block has
      // restored the state.
      super.ejbCreate();
    }
    finally
    {
      __WL_setMethodState(__WL_currentState);
    }
  }
}
