/*
 * Bean subclass that implements WLEnterpriseBean. It keeps per-instance bookkeeping (busy, local
 * and remove flags, the EJB context, the bean-managed transaction and the method state) behind
 * plain getters and setters. It wraps each lifecycle callback so the method state holds a value of
 * its own while the inherited JMS setup or teardown runs.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;

public final class BitacoraMensajeProxyFacadeBean_2utciw_Impl
    extends BitacoraMensajeProxyFacadeBean
    implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
  /**
   * Written by the local object around business calls and by the callbacks below; each writer
   * restores the prior value when it finishes.
   */
  private int __WL_method_state;

  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;

  private boolean __WL_needsRemove;
  private javax.ejb.EJBContext __WL_EJBContext;
  private javax.transaction.Transaction __WL_bmtx;

  public boolean __WL_isBusy() {
    return __WL_busy;
  }

  public void __WL_setBusy(boolean b) {
    __WL_busy = b;
  }

  public boolean __WL_getIsLocal() {
    return __WL_isLocal;
  }

  public void __WL_setIsLocal(boolean b) {
    __WL_isLocal = b;
  }

  public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
    return __WL_bmtx;
  }

  public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx) {
    __WL_bmtx = tx;
  }

  public javax.ejb.EJBContext __WL_getEJBContext() {
    return __WL_EJBContext;
  }

  public void __WL_setEJBContext(javax.ejb.EJBContext ejbContext) {
    __WL_EJBContext = ejbContext;
  }

  public int __WL_getMethodState() {
    return __WL_method_state;
  }

  public void __WL_setMethodState(int state) {
    __WL_method_state = state;
  }

  public boolean __WL_needsRemove() {
    return __WL_needsRemove;
  }

  public void __WL_setNeedsRemove(boolean b) {
    __WL_needsRemove = b;
  }


  /**
   * Each callback saves the state, sets its own value, and restores the old value in finally even
   * if the parent throws; activation reopens the JMS session through initQueueSession.
   */
  public void ejbActivate()
  {
    int oldMethodState = __WL_method_state;
    try {
      __WL_method_state = 32;
      super.ejbActivate();
    } finally {
      __WL_method_state = oldMethodState;
    }
  }

  public void ejbPassivate()
  {
    int oldMethodState = __WL_method_state;
    try {
      __WL_method_state = 64;
      super.ejbPassivate();
    } finally {
      __WL_method_state = oldMethodState;
    }
  }

  public void ejbRemove()
  {
    int oldMethodState = __WL_method_state;
    try {
      __WL_method_state = 16;
      super.ejbRemove();
    } finally {
      __WL_method_state = oldMethodState;
    }
  }


  public void setSessionContext(javax.ejb.SessionContext context)
  {
    int oldMethodState = __WL_method_state;
    try {
      __WL_method_state = 1;
      super.setSessionContext(context);
    } finally {
      __WL_method_state = oldMethodState;
    }
  }


  /**
   * Runs the parent ejbCreate, which opens the queue connection, session, sender and message; a
   * failure there reaches the caller as CreateException after the state is restored.
   */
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
