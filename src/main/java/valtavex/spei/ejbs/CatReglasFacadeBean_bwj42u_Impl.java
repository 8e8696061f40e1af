/*
 * Bean subclass the container runs. It keeps container bookkeeping in private fields (busy flag,
 * local flag, needs-remove flag, EJB context, bean-managed transaction, method state), each
 * reached only through a plain get/set pair. Each lifecycle callback sets its own method-state
 * value, calls the bean's version, and restores the previous value in a finally block. The remote
 * object uses the same get/set pair around business calls.
 */
package valtavex.spei.ejbs;

public final class CatReglasFacadeBean_bwj42u_Impl extends valtavex.spei.ejbs.CatReglasFacadeBean implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
	/**
	 * Shared by the lifecycle callbacks here and by the remote object's business calls. Every
	 * writer saves the old value first and puts it back afterward, so nested calls leave it as
	 * they found it.
	 */
	private int __WL_method_state;
	private boolean __WL_busy = false;
	private boolean __WL_isLocal = false;
	private boolean __WL_needsRemove;
	private javax.ejb.EJBContext __WL_EJBContext;
	private javax.transaction.Transaction __WL_bmtx;

	public boolean			__WL_isBusy()									{ return __WL_busy;				}
	public void				__WL_setBusy(boolean flag)						{ __WL_busy = flag;				}
	public boolean			__WL_getIsLocal()								{ return __WL_isLocal;			}
	public void				__WL_setIsLocal(boolean flag)					{ __WL_isLocal = flag;			}
	public javax.transaction.Transaction __WL_getBeanManagedTransaction()	{ return __WL_bmtx;				}
	public void				__WL_setBeanManagedTransaction(javax.transaction.Transaction tx) { __WL_bmtx = tx;}
	public javax.ejb.EJBContext __WL_getEJBContext()						{ return __WL_EJBContext;		}
	public void				__WL_setEJBContext(javax.ejb.EJBContext ctx)	{ __WL_EJBContext = ctx;		}
	public int				__WL_getMethodState()							{ return __WL_method_state;		}
	public void				__WL_setMethodState(int state)					{ __WL_method_state = state;	}
	public boolean			__WL_needsRemove()								{ return __WL_needsRemove;		}
	public void				__WL_setNeedsRemove(boolean needsRemove)		{ __WL_needsRemove = needsRemove;}

	public void ejbActivate()
	{
		// Example: if the state is 128 when the container calls ejbActivate, it is 32 during
		// super.ejbActivate and 128 again afterward, even if that call throws.
		int __WL_old_method_state =__WL_method_state;
		try {
		__WL_method_state = 32;
		super.ejbActivate();
		} finally { __WL_method_state = (__WL_old_method_state);}
	}
	public void ejbPassivate()
	{
		int __WL_old_method_state =__WL_method_state;
		try {
		__WL_method_state = 64;
		super.ejbPassivate();
		} finally { __WL_method_state = (__WL_old_method_state);}
	}
	public void ejbRemove()
	{
		int __WL_old_method_state =__WL_method_state;
		try {
		__WL_method_state = 16;
		super.ejbRemove();
		} finally { __WL_method_state = (__WL_old_method_state);}
	}
	public void setSessionContext(javax.ejb.SessionContext sc)
	{
		int __WL_old_method_state =__WL_method_state;
		try {
		__WL_method_state = 1;
		super.setSessionContext(sc);
		} finally { __WL_method_state = (__WL_old_method_state);}
	}
	/**
	 * A CreateException from the bean's ejbCreate still propagates; only the method state is
	 * restored on the way out.
	 */
	public void ejbCreate()throws javax.ejb.CreateException
	{
		int __WL_old_method_state =__WL_method_state;
		try {
		__WL_method_state = 4;
		super.ejbCreate();
		} finally { __WL_method_state = (__WL_old_method_state);}
	}
}
