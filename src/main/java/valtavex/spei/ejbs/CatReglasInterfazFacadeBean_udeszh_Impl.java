/*
 * Extends the facade bean with the bookkeeping the container reads and writes through
 * WLEnterpriseBean: busy, local and needs-remove flags, the EJBContext, a bean-managed
 * transaction, and a method-state number. Each lifecycle callback sets its own method-state value
 * while the superclass call runs and restores the previous value in a finally block. This matches
 * how the object class wraps business calls with 128.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CatReglasInterfazFacadeBean_udeszh_Impl extends CatReglasInterfazFacadeBean implements WLEnterpriseBean
{
  public CatReglasInterfazFacadeBean_udeszh_Impl() {
  }

  /**
   * Starts at 0; each callback below puts the earlier value back when it finishes.
   */
  private int __WL_method_state;
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private boolean __WL_needsRemove;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;
  public boolean __WL_isBusy() { return __WL_busy; }
  public void __WL_setBusy(boolean isBusy) { this.__WL_busy = isBusy; }
  public boolean __WL_getIsLocal() { return __WL_isLocal; }
  public void __WL_setIsLocal(boolean isLocal) { this.__WL_isLocal = isLocal; }
  public Transaction __WL_getBeanManagedTransaction() { return this.__WL_bmtx; }
  public void __WL_setBeanManagedTransaction(Transaction bm) { this.__WL_bmtx=bm; }
  public EJBContext __WL_getEJBContext() { return __WL_EJBContext; }
  public void __WL_setEJBContext(EJBContext ctx) { __WL_EJBContext = ctx; }

  public int __WL_getMethodState() { return __WL_method_state; }
  public void __WL_setMethodState(int state) { __WL_method_state = state; }
  public boolean __WL_needsRemove() { return __WL_needsRemove; }
  public void __WL_setNeedsRemove(boolean need){__WL_needsRemove = need;}

  public void ejbActivate() {
    // Keeping the old value in a local lets it be restored even if super.ejbActivate throws.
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

  public void setSessionContext( javax.ejb.SessionContext arg0 ) {
    int oldMethodState = __WL_method_state;
    try {
      // Each callback uses a different value: 1 here, 4 for ejbCreate, 16 for ejbRemove, 32 for
      // ejbActivate and 64 for ejbPassivate.
      __WL_method_state = 1;
      super.setSessionContext(arg0);
    } finally {
      __WL_method_state = oldMethodState;
    }
  }

  public void ejbCreate()
    throws CreateException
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
