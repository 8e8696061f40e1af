package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Subclass of ServiciosXMLBean that records which lifecycle callback is running in
 * __WL_method_state for as long as the callback lasts.
 */
public final class ServiciosXMLBean_at5m6y_Impl extends ServiciosXMLBean implements WLEnterpriseBean {
	/**
	 * These fields are read and written only through the accessors below.
	 */
	private int __WL_method_state;
	private boolean __WL_busy;
	private boolean __WL_isLocal;
	private boolean __WL_needsRemove;
	private EJBContext __WL_EJBContext;

	private Transaction __WL_bmtx;

	/**
	 * busy and isLocal start false. The other fields keep Java defaults (0, false, null) until
	 * they are set.
	 */
	public ServiciosXMLBean_at5m6y_Impl () {
		__WL_busy = false;
		__WL_isLocal = false;
	}

	public boolean __WL_isBusy() {
		return __WL_busy;
	}

	public void __WL_setBusy(boolean val) {
		__WL_busy = val;
	}

	public boolean __WL_getIsLocal() {
		return __WL_isLocal;
	}

	public void __WL_setIsLocal(boolean val) {
		__WL_isLocal = val;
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

	public void __WL_setEJBContext(EJBContext __WL_am) {
		__WL_EJBContext = __WL_am;
	}

	public int __WL_getMethodState() {
		return __WL_method_state;
	}

	public void __WL_setMethodState(int state) {
		__WL_method_state = state;
	}

	public boolean __WL_needsRemove () {
		return __WL_needsRemove;
	}

	public void __WL_setNeedsRemove (boolean nr) {
		__WL_needsRemove = nr;
	}

	/**
	 * <p>This implementation intercepts calls to <code>ejbActivate</code> in order
	 * to manage method transitions and guarantee
	 * that the getMethodState() method returns the correct value 
	 * during the execution of <code>ejbActivate</code>.</p>
	 */
	public void ejbActivate() throws EJBException {
		// Restoring the state in finally brings back the previous value even when the callback
		// throws. A failed ejbActivate therefore never leaves the state at 32.
		int oldMethodState = __WL_method_state;
		try {
			// Each callback sets its own distinct bit: setSessionContext 1, ejbCreate 4, ejbRemove
			// 16, ejbActivate 32, ejbPassivate 64.
			__WL_method_state = 32;
			super.ejbActivate();	
		}
		finally {
			__WL_method_state = oldMethodState;
		}
	}

	/**
	 * <p>This implementation intercepts calls to <code>ejbPassivate</code> in order
	 * to manage method transitions and guarantee
	 * that the getMethodState() method returns the correct value 
	 * during the execution of <code>ejbPassivate</code>.</p>
	 */
	public void ejbPassivate() throws EJBException {
		int oldMethodState = __WL_method_state;
		try {
			__WL_method_state = 64;
			super.ejbPassivate();	
		}
		finally {
			__WL_method_state = oldMethodState;
		}
	}

	/**
	 * <p>This implementation intercepts calls to <code>ejbRemove</code> in order
	 * to manage method transitions and guarantee
	 * that the getMethodState() method returns the correct value 
	 * during the execution of <code>ejbRemove</code>.</p>
	 */
	public void ejbRemove() throws EJBException {
		int oldMethodState = __WL_method_state;
		try {
			__WL_method_state = 16;
			super.ejbRemove();	
		}
		finally {
			__WL_method_state = oldMethodState;
		}
	}

	/**
	 * <p>This implementation intercepts calls to <code>setSessionContext</code> in order
	 * to manage method transitions and guarantee
	 * that the getMethodState() method returns the correct value 
	 * during the execution of <code>setSessionContext</code>.</p>
	 */
	public void setSessionContext(SessionContext sc) throws EJBException {
		int oldMethodState = __WL_method_state;
		try {
			__WL_method_state = 1;
			super.setSessionContext(sc);	
		}
		finally {
			__WL_method_state = oldMethodState;
		}
	}

	/**
	 * <p>This implementation intercepts calls to <code>ejbCreate</code> in order
	 * to manage method transitions and guarantee
	 * that the getMethodState() method returns the correct value 
	 * during the execution of <code>ejbCreate</code>.</p>
	 */
	public void ejbCreate() throws CreateException {
		// Same save and restore as the other callbacks, but CreateException from super.ejbCreate
		// is propagated to the caller.
		int oldMethodState = __WL_method_state;
		try {
			__WL_method_state = 4;
			super.ejbCreate();	
		}
		finally {
			__WL_method_state = oldMethodState;
		}
	}

}
