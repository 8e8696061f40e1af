/*
 * Extends the TraspasosFacadeBean session bean with the per-instance fields that the
 * WLEnterpriseBean interface reads and writes through the getter and setter pairs below. Each
 * lifecycle callback saves the current method state, sets its own code and then runs the bean's
 * version. It restores the saved code in a finally block, so the earlier state returns after the
 * call even when the callback throws.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class TraspasosFacadeBean_z77apc_Impl extends TraspasosFacadeBean implements WLEnterpriseBean {

  /**
   * Holds the code of the lifecycle callback now running; the callbacks below use 1, 4, 16, 32 and
   * 64, which are distinct powers of two.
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

  public void __WL_setBusy(boolean f) {
    __WL_busy = f;
  }

  public boolean __WL_getIsLocal() {
    return __WL_isLocal;
  }

  public void __WL_setIsLocal(boolean f) {
    __WL_isLocal = f;
  }

  public Transaction __WL_getBeanManagedTransaction() {
    return __WL_bmtx;
  }

  public void __WL_setBeanManagedTransaction(Transaction tx) {
    __WL_bmtx = tx;
  }

  public EJBContext __WL_getEJBContext() {
    return __WL_EJBContext;
  }

  public void __WL_setEJBContext(EJBContext ctx) {
    __WL_EJBContext = ctx;
  }

  public int __WL_getMethodState() {
    return __WL_method_state;
  }

  public void __WL_setMethodState(int ms) {
    __WL_method_state = ms;
  }

  public boolean __WL_needsRemove() {
    return __WL_needsRemove;
  }

  public void __WL_setNeedsRemove(boolean nr) {
    __WL_needsRemove = nr;
  }

  public void ejbActivate() {
    // The same save, set and restore steps repeat in every callback below; only the code differs.
    int sv = __WL_method_state;
    try {
      __WL_method_state = 32;
      super.ejbActivate();
    } finally {
      __WL_method_state = sv;
    }
  }

  public void ejbPassivate() {
    int sv = __WL_method_state;
    try {
      __WL_method_state = 64;
      super.ejbPassivate();
    } finally {
      __WL_method_state = sv;
    }
  }

  public void ejbRemove() {
    int sv = __WL_method_state;
    try {
      __WL_method_state = 16;
      super.ejbRemove();
    } finally {
      __WL_method_state = sv;
    }
  }

  public void setSessionContext(SessionContext arg0) {
    int sv = __WL_method_state;
    try {
      __WL_method_state = 1;
      super.setSessionContext(arg0);
    } finally {
      __WL_method_state = sv;
    }
  }

  public void ejbCreate() throws CreateException {
    int sv = __WL_method_state;
    try {
      __WL_method_state = 4;
      super.ejbCreate();
    } finally {
      __WL_method_state = sv;
    }
  }
}
