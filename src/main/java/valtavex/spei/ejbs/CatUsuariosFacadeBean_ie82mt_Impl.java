/*
 * Extends the user-catalog session bean with per-instance bookkeeping that the WebLogic container
 * reads and writes through WLEnterpriseBean. That state covers busy and local flags, a
 * pending-remove flag, the EJB context, a bean-managed transaction and a method-state code. Each
 * lifecycle callback records its own code, calls the bean's version, then restores the previous
 * code. The accessors are plain, unsynchronized field reads and writes.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBContext;
import javax.transaction.Transaction;

public final class CatUsuariosFacadeBean_ie82mt_Impl extends valtavex.spei.ejbs.CatUsuariosFacadeBean
    implements weblogic.ejb20.interfaces.WLEnterpriseBean
{

  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;  
  /**
   * Holds 1 during setSessionContext, 4 during ejbCreate, 16 during ejbRemove, 32 during
   * ejbActivate and 64 during ejbPassivate. Outside those calls it keeps whatever was last set
   * through __WL_setMethodState.
   */
  private int __WL_method_state;
  private boolean __WL_needsRemove;
  
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;

  public boolean __WL_isBusy()
  {
    return __WL_busy;
  }

  public void __WL_setBusy(boolean busy)
  {
    __WL_busy = busy;
  }

  public boolean __WL_getIsLocal()
  {
    return __WL_isLocal;
  }
  
  public void __WL_setIsLocal(boolean isLocal)
  {
    __WL_isLocal = isLocal;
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
  
  public void __WL_setMethodState(int method_state)
  {
    __WL_method_state = method_state;
  }
  public boolean __WL_needsRemove()
  {
    return __WL_needsRemove;
  }
  public void __WL_setNeedsRemove(boolean needsRemove)
  {
    __WL_needsRemove = needsRemove;
  }
  public void ejbActivate()
  {
    
    int old_ms = __WL_method_state;
    
    try
    {
      __WL_method_state = 32;
      super.ejbActivate();
    }
    finally
    {
      // Restoring in finally puts the earlier code back even when the bean's callback throws, so a
      // failed activation does not leave 32 behind.
      __WL_method_state = old_ms;
    }
    
  }
  public void ejbPassivate()
  {
    
    int old_ms = __WL_method_state;
    
    try
    {
      __WL_method_state = 64;
      super.ejbPassivate();
    }
    finally
    {
      __WL_method_state = old_ms;
    }
    
  }
  public void ejbRemove()
  {
    int old_ms = __WL_method_state;
    try
    {
      __WL_method_state = 16;
      super.ejbRemove();
    }
    finally
    {
      __WL_method_state = old_ms;
    }
  }
  public void setSessionContext(javax.ejb.SessionContext arg0)
  {
    
    int old_ms = __WL_method_state;
    
    try
    {
      __WL_method_state = 1;
      super.setSessionContext(arg0);
    }
    finally
    {
      __WL_method_state = old_ms;
    }
    
  }
  public void ejbCreate()
      throws javax.ejb.CreateException
  {

    int old_ms = __WL_method_state;
    
    try
    {
      __WL_method_state = 4;
      super.ejbCreate();
    }
    finally
    {
      __WL_method_state = old_ms;
    }
    
  }

}
