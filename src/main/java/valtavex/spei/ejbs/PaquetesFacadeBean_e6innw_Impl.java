/*
 * The container instantiates this class in place of PaquetesFacadeBean. It adds per-instance state
 * kept by the container: busy flag, local flag, EJB context, bean-managed transaction, method
 * state and remove flag, each behind a getter and setter pair. It also overrides each lifecycle
 * callback so that a method-state code is set while the superclass callback runs.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class PaquetesFacadeBean_e6innw_Impl
  extends PaquetesFacadeBean
  implements WLEnterpriseBean
{
  /**
   * Starts at 0; each callback below records the value it finds and puts it back in its finally
   * block.
   */
  private int __WL_method_state;
  private boolean __WL_needsRemove;
  
  public boolean __WL_isBusy()
  {
    return this.__WL_busy;
  }
  
  public void __WL_setBusy(boolean busy)
  {
    this.__WL_busy = busy;
  }
  
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private EJBContext __WL_EJBContext;
  public boolean __WL_getIsLocal()
  {
    return this.__WL_isLocal;
  }
  
  public void __WL_setIsLocal(boolean local)
  {
    this.__WL_isLocal = local;
  }
  
  private javax.transaction.Transaction __WL_bmtx;
  public javax.transaction.Transaction __WL_getBeanManagedTransaction()
  {
    return this.__WL_bmtx;
  }
  
  public void __WL_setBeanManagedTransaction(javax.transaction.Transaction t)
  {
    this.__WL_bmtx = t;
  }
  
  public EJBContext __WL_getEJBContext()
  {
    return this.__WL_EJBContext;
  }
  
  public void __WL_setEJBContext(EJBContext ejbContext)
  {
    this.__WL_EJBContext = ejbContext;
  }
  
  public int __WL_getMethodState()
  {
    return this.__WL_method_state;
  }
  
  public void __WL_setMethodState(int st)
  {
    this.__WL_method_state = st;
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
    // Saving the previous code means a callback entered from inside another puts back the outer
    // code, e.g. with state 4 during ejbCreate, a nested ejbActivate sets 32 and then returns it
    // to 4.
    int old_ms = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 32;
      super.ejbActivate();
      return;
    }
    finally
    {
      this.__WL_method_state = old_ms;
    }
  }
  
  public void ejbPassivate()
  {
    int old_ms = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 64;
      super.ejbPassivate();
      return;
    }
    finally
    {
      this.__WL_method_state = old_ms;
    }
  }
  
  public void ejbRemove()
  {
    int old_ms = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 16;
      super.ejbRemove();
      return;
    }
    finally
    {
      this.__WL_method_state = old_ms;
    }
  }
  
  public void setSessionContext(SessionContext sc)
  {
    int old_ms = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 1;
      super.setSessionContext(sc);
      return;
    }
    finally
    {
      this.__WL_method_state = old_ms;
    }
  }
  
  public void ejbCreate()
    throws CreateException
  {
    int old_ms = this.__WL_method_state;
    try
    {
      // The finally block restores the old code even when super.ejbCreate throws CreateException,
      // so with state 0 before the call it is 4 during the call and 0 again afterwards.
      this.__WL_method_state = 4;
      super.ejbCreate();
      return;
    }
    finally
    {
      this.__WL_method_state = old_ms;
    }
  }
  
  public PaquetesFacadeBean_e6innw_Impl() {}
}
