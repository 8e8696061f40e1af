/*
 * Extends CatPerfilesFacadeBean with the WLEnterpriseBean bookkeeping: busy, local and
 * needs-remove flags, an EJB context, a bean-managed Transaction and an integer method state, each
 * held in a field with a plain getter and setter. Each of the five lifecycle overrides saves the
 * current method state, sets a fixed value (1, 4, 16, 32 or 64), calls the superclass method and
 * restores the saved value in a finally block. The state therefore reverts even when the
 * superclass throws.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CatPerfilesFacadeBean_kd2y2e_Impl
  extends CatPerfilesFacadeBean
  implements WLEnterpriseBean
{
  /**
   * Starts at 0. Between calls it changes only through __WL_setMethodState, since each lifecycle
   * override puts the old value back.
   */
  private int __WL_method_state;
  private boolean __WL_busy;
  private boolean __WL_isLocal;
  private boolean __WL_needsRemove;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;

  /**
   * Sets busy and isLocal to false explicitly; the other fields keep their defaults (false, null,
   * 0).
   */
  public CatPerfilesFacadeBean_kd2y2e_Impl()
  {
    this.__WL_busy = false;
    this.__WL_isLocal = false;
  }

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

  public Transaction __WL_getBeanManagedTransaction()
  {
    return this.__WL_bmtx;
  }

  public void __WL_setBeanManagedTransaction(Transaction transaction)
  {
    this.__WL_bmtx = transaction;
  }

  public EJBContext __WL_getEJBContext()
  {
    return this.__WL_EJBContext;
  }

  public void __WL_setEJBContext(EJBContext context)
  {
    this.__WL_EJBContext = context;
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
    // The caller's state is kept in i so that it, not 0, is what the finally block restores.
    int i = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 32;
      super.ejbActivate();
    }
    finally
    {
      this.__WL_method_state = i;
    }
  }

  public void ejbPassivate()
  {
    int i = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 64;
      super.ejbPassivate();
    }
    finally
    {
      this.__WL_method_state = i;
    }
  }

  public void ejbRemove()
  {
    int i = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 16;
      super.ejbRemove();
    }
    finally
    {
      this.__WL_method_state = i;
    }
  }

  public void setSessionContext(SessionContext context)
  {
    int i = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 1;
      super.setSessionContext(context);
    }
    finally
    {
      this.__WL_method_state = i;
    }
  }

  /**
   * The superclass may throw CreateException here; the finally still restores the state before it
   * propagates.
   */
  public void ejbCreate()
    throws CreateException
  {
    int i = this.__WL_method_state;
    try
    {
      this.__WL_method_state = 4;
      super.ejbCreate();
    }
    finally
    {
      this.__WL_method_state = i;
    }
  }
}
