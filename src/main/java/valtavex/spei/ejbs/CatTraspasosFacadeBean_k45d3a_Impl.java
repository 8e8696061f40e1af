/*
 * Extends the catalog facade bean with the per-instance bookkeeping that WebLogic's
 * WLEnterpriseBean interface asks for: a busy flag, a local flag, the EJB context, a bean-managed
 * transaction, a removal flag and a numeric method state, each behind a plain getter and setter.
 * Each lifecycle callback is overridden to set its own method-state code while the superclass
 * callback runs. The previous code is saved first and put back in a finally block, so the state is
 * restored even when the superclass call throws.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CatTraspasosFacadeBean_k45d3a_Impl extends CatTraspasosFacadeBean implements WLEnterpriseBean
{

  /**
   * Holds the code of the lifecycle callback in progress; it is zero until a setter or callback
   * assigns it, and outside callbacks it keeps whatever value was last set through the setter.
   */
  private int __WL_method_state;

  private boolean __WL_busy;
  private boolean __WL_isLocal;
  private boolean __WL_needsRemove;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;

  public boolean __WL_isBusy()
  {
     return __WL_busy;
  }
  public void __WL_setBusy(boolean b)
  {
     __WL_busy = b;
  }

  public boolean __WL_getIsLocal()
  {
     return __WL_isLocal;
  }
  public void __WL_setIsLocal(boolean b)
  {
     __WL_isLocal = b;
  }

  public Transaction __WL_getBeanManagedTransaction()
  {
     return __WL_bmtx;
  }
  public void __WL_setBeanManagedTransaction(Transaction b)
  {
     __WL_bmtx = b;
  }

  public EJBContext __WL_getEJBContext()
  {
     return __WL_EJBContext;
  }
  public void __WL_setEJBContext(EJBContext b)
  {
     __WL_EJBContext = b;
  }

  public int __WL_getMethodState()
  {
     return __WL_method_state;
  }
  public void __WL_setMethodState(int b)
  {
     __WL_method_state = b;
  }

  public boolean __WL_needsRemove()
  {
     return __WL_needsRemove;
  }
  public void __WL_setNeedsRemove(boolean b)
  {
     __WL_needsRemove = b;
  }

  public void ejbActivate()
  {
     // Saving the previous code, rather than resetting to a fixed value, lets callbacks nest and
     // still leave the outer state in place when each returns.
     int __WL_previous_method_state = __WL_method_state;
     try {
        __WL_method_state = 32;
        super.ejbActivate();

     }
     finally {
        __WL_method_state = __WL_previous_method_state;
     }
  }

  public void ejbPassivate()
  {
     int __WL_previous_method_state = __WL_method_state;
     try {
        __WL_method_state = 64;
        super.ejbPassivate();

     }
     finally {
        __WL_method_state = __WL_previous_method_state;
     }
  }

  public void ejbRemove()
  {
     int __WL_previous_method_state = __WL_method_state;
     try {
        __WL_method_state = 16;
        super.ejbRemove();

     }
     finally {
        __WL_method_state = __WL_previous_method_state;
     }
  }

  public void setSessionContext(SessionContext ejbContext)
  {
     int __WL_previous_method_state = __WL_method_state;
     try {
        __WL_method_state = 1;
        super.setSessionContext(ejbContext);

     }
     finally {
        __WL_method_state = __WL_previous_method_state;
     }
  }

  public void ejbCreate()
    throws CreateException
  {
     int __WL_previous_method_state = __WL_method_state;
     try {
        __WL_method_state = 4;
        super.ejbCreate();

     }
     finally {
        __WL_method_state = __WL_previous_method_state;
     }
  }

}
