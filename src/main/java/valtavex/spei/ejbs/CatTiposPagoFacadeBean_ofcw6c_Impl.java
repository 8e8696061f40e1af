/*
 * Extends CatTiposPagoFacadeBean with per-instance bookkeeping the WebLogic container reads and
 * writes: a method-state code, busy, local and needs-remove flags, the EJB context and a
 * bean-managed transaction. Each of the five lifecycle callbacks saves the current state code,
 * sets its own, calls the bean's implementation and restores the saved code in a finally block.
 * The code therefore names a callback only while that callback is running.
 */
package valtavex.spei.ejbs;

final public class CatTiposPagoFacadeBean_ofcw6c_Impl extends valtavex.spei.ejbs.CatTiposPagoFacadeBean implements weblogic.ejb20.interfaces.WLEnterpriseBean {
  public int __WL_getMethodState() {
    return this.__WL_method_state;
  }
  public void __WL_setMethodState(int methodState) {
    this.__WL_method_state = methodState;
  }

  /**
   * Holds 1 during setSessionContext, 4 during ejbCreate, 16 during ejbRemove, 32 during
   * ejbActivate and 64 during ejbPassivate; it is 0 until first set.
   */
  private int __WL_method_state;

  public boolean __WL_isBusy() {
    return this.__WL_busy;
  }
  public void __WL_setBusy(boolean busy) {
    this.__WL_busy = busy;
  }

  private boolean __WL_busy=false;

  public boolean __WL_getIsLocal() {
    return this.__WL_isLocal;
  }
  public void __WL_setIsLocal(boolean isLocal) {
    this.__WL_isLocal = isLocal;
  }

  private boolean __WL_isLocal=false;

  public boolean __WL_needsRemove() {
    return this.__WL_needsRemove;
  }
  public void __WL_setNeedsRemove(boolean needsRemove) {
    this.__WL_needsRemove = needsRemove;
  }

  private boolean __WL_needsRemove;

  public javax.ejb.EJBContext __WL_getEJBContext() {
    return this.__WL_EJBContext;
  }
  public void __WL_setEJBContext(javax.ejb.EJBContext ejbContext) {
    this.__WL_EJBContext = ejbContext;
  }

  private javax.ejb.EJBContext __WL_EJBContext;

  public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
    return this.__WL_bmtx;
  }
  public void __WL_setBeanManagedTransaction(javax.transaction.Transaction bmtx) {
    this.__WL_bmtx = bmtx;
  }

  private javax.transaction.Transaction __WL_bmtx;

  public void ejbActivate() {
    // Saving first means a callback that throws still hands back the caller's state; e.g.
    // ejbActivate entered with state 0 runs with 32 and leaves 0.
    final int __WL_METHOD_PRESERVE_STATE = this.__WL_getMethodState();
    try {
      this.__WL_setMethodState(32);
      super.ejbActivate();
    } finally {
      this.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }
  }
  public void ejbPassivate() {
    final int __WL_METHOD_PRESERVE_STATE = this.__WL_getMethodState();
    try {
      this.__WL_setMethodState(64);
      super.ejbPassivate();
    } finally {
      this.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }
  }
  public void ejbRemove() {
    final int __WL_METHOD_PRESERVE_STATE = this.__WL_getMethodState();
    try {
      this.__WL_setMethodState(16);
      super.ejbRemove();
    } finally {
      this.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }
  }
  public void setSessionContext(javax.ejb.SessionContext sessionContext) {
    final int __WL_METHOD_PRESERVE_STATE = this.__WL_getMethodState();
    try {
      this.__WL_setMethodState(1);
      super.setSessionContext(sessionContext);
    } finally {
      this.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }
  }
  /**
   * While the bean's creation logic runs the state reads 4. A CreateException from super.ejbCreate
   * still passes through the finally block, which restores the prior state before the exception
   * propagates.
   */
  public void ejbCreate() throws javax.ejb.CreateException {
    final int __WL_METHOD_PRESERVE_STATE = this.__WL_getMethodState();
    try {
      this.__WL_setMethodState(4);
      super.ejbCreate();
    } finally {
      this.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }
  }

}
