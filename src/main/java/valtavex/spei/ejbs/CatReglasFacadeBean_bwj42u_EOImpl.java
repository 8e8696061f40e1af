/*
 * Remote object for a stateless session bean. Each of its four business methods takes the same
 * path: it reads its MethodDescriptor from the home, calls preInvoke to get an InvocationWrapper,
 * and takes the bean instance from that wrapper. It then sets the bean's method state and calls
 * the matching method on CatReglasFacadeBean, keeping any Throwable. It restores the method state
 * and passes that Throwable to postInvoke. Exceptions that postInvoke throws reach the caller
 * either as RemoteException or wrapped in UnexpectedException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglaValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;

/**
 * Holds no fields of its own; all per-call state lives in locals, and per-call metadata comes from
 * the home's descriptor fields.
 */
public final class CatReglasFacadeBean_bwj42u_EOImpl extends StatelessEJBObject implements CatReglasFacade, PlatformConstants
{
	/**
	 * Business calls run in a fixed order: preInvoke, bean call, postInvoke. postInvoke must run
	 * even when the bean throws, which is why the bean call catches every Throwable instead of
	 * letting it escape.
	 */
	public ReglaValue [] ConsultaReglas(ReglaValue p0) throws RemoteException
	{
		CatReglasFacadeBean_bwj42u_HomeImpl home = (CatReglasFacadeBean_bwj42u_HomeImpl)this.getEJBHome();
		// The descriptor is read from a public field of the home on every call, so the home must
		// have set it before the first call; a null here is passed on to preInvoke.
		MethodDescriptor md = home.md_eo_ConsultaReglas_valtavex_spei_clases_values_ReglaValue;

		java.lang.Throwable error = null;
		InvocationWrapper wrapper = null;
		try {
			// Tries the shared dummy context handler first. If the container throws
			// NeedRealContextHandlerError, a real EJBContextHandler is built with the call's
			// arguments, in parameter order, and preInvoke is retried once.
			wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch(NeedRealContextHandlerError e) {
			EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { p0 });
			wrapper = super.preInvoke(md, ctx);
		}

		weblogic.ejb20.interfaces.WLEnterpriseBean bean =
			(weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();

		ReglaValue [] retVal = null;

		// Saves the bean's current method state so it can be put back after the call, whatever the
		// outcome.
		int __WL_old_method_state =
		bean.__WL_getMethodState();
		try {
		// The finally below restores the saved state even if the bean method throws.
		bean.__WL_setMethodState(128);
		// Any Throwable, including Errors, is kept in error rather than thrown, so postInvoke
		// always runs.
		retVal = ((CatReglasFacadeBean)bean).ConsultaReglas(p0);
		} catch(java.lang.Throwable t) { error = t; }
		finally {bean.__WL_setMethodState((__WL_old_method_state)); }
		try {
			// postInvoke gets the captured error, or null on success; whether a bean failure
			// reaches the caller is decided inside postInvoke.
			super.postInvoke(wrapper, error);
		} catch(Exception e) {
			// A RemoteException passes through unchanged. Any other exception is wrapped in
			// UnexpectedException whose message holds the bean method name and the stack trace
			// text, keeping the original as cause.
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ConsultaReglas():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		// If the bean threw but postInvoke returned normally, this is still the initial null.
		return retVal;
	}


	/**
	 * Same call sequence as ConsultaReglas, delegating to ConsultaDetalleRegla with the home's
	 * matching descriptor.
	 */
	public ReglaValue [] ConsultaDetalleRegla(ReglaValue p0) throws RemoteException
	{
		CatReglasFacadeBean_bwj42u_HomeImpl home = (CatReglasFacadeBean_bwj42u_HomeImpl)this.getEJBHome();
		MethodDescriptor md = home.md_eo_ConsultaDetalleRegla_valtavex_spei_clases_values_ReglaValue;

		java.lang.Throwable error = null;
		InvocationWrapper wrapper = null;
		try {
			wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch(NeedRealContextHandlerError e) {
			EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { p0 });
			wrapper = super.preInvoke(md, ctx);
		}

		weblogic.ejb20.interfaces.WLEnterpriseBean bean =
			(weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();

		ReglaValue [] retVal = null;

		int __WL_old_method_state =
		bean.__WL_getMethodState();
		try {
		bean.__WL_setMethodState(128);
		retVal = ((CatReglasFacadeBean)bean).ConsultaDetalleRegla(p0);
		} catch(java.lang.Throwable t) { error = t; }
		finally {bean.__WL_setMethodState((__WL_old_method_state)); }
		try {
			super.postInvoke(wrapper, error);
		} catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ConsultaDetalleRegla():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		return retVal;
	}


	/**
	 * Same call sequence as ConsultaReglas, with two arguments; the real context handler receives
	 * both, in the order p0, p1.
	 */
	public boolean ActualizaRegla(ReglaValue p0, String p1) throws RemoteException
	{
		CatReglasFacadeBean_bwj42u_HomeImpl home = (CatReglasFacadeBean_bwj42u_HomeImpl)this.getEJBHome();
		MethodDescriptor md = home.md_eo_ActualizaRegla_valtavex_spei_clases_values_ReglaValueS;

		java.lang.Throwable error = null;
		InvocationWrapper wrapper = null;
		try {
			wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch(NeedRealContextHandlerError e) {
			EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { p0, p1 });
			wrapper = super.preInvoke(md, ctx);
		}

		weblogic.ejb20.interfaces.WLEnterpriseBean bean =
			(weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();

		// Stays false if the bean call throws and postInvoke does not.
		boolean retVal = false;

		int __WL_old_method_state =
		bean.__WL_getMethodState();
		try {
		bean.__WL_setMethodState(128);
		retVal = ((CatReglasFacadeBean)bean).ActualizaRegla(p0, p1);
		} catch(java.lang.Throwable t) { error = t; }
		finally {bean.__WL_setMethodState((__WL_old_method_state)); }
		try {
			super.postInvoke(wrapper, error);
		} catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ActualizaRegla():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		return retVal;
	}


	/**
	 * Same two-argument call sequence as ActualizaRegla, delegating to InsertaRegla.
	 */
	public boolean InsertaRegla(ReglaValue p0, String p1) throws RemoteException
	{
		CatReglasFacadeBean_bwj42u_HomeImpl home = (CatReglasFacadeBean_bwj42u_HomeImpl)this.getEJBHome();
		MethodDescriptor md = home.md_eo_InsertaRegla_valtavex_spei_clases_values_ReglaValueS;

		java.lang.Throwable error = null;
		InvocationWrapper wrapper = null;
		try {
			wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch(NeedRealContextHandlerError e) {
			EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { p0, p1 });
			wrapper = super.preInvoke(md, ctx);
		}

		weblogic.ejb20.interfaces.WLEnterpriseBean bean =
			(weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();

		boolean retVal = false;

		int __WL_old_method_state =
		bean.__WL_getMethodState();
		try {
		bean.__WL_setMethodState(128);
		retVal = ((CatReglasFacadeBean)bean).InsertaRegla(p0, p1);
		} catch(java.lang.Throwable t) { error = t; }
		finally {bean.__WL_setMethodState((__WL_old_method_state)); }
		try {
			super.postInvoke(wrapper, error);
		} catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.InsertaRegla():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		return retVal;
	}



	/**
	 * Removal goes straight to the superclass with the home's md_eo_remove descriptor; no bean
	 * method is called here.
	 */
	public void remove()
		throws RemoveException, RemoteException
	{
		CatReglasFacadeBean_bwj42u_HomeImpl home = (CatReglasFacadeBean_bwj42u_HomeImpl)this.getEJBHome();
		super.remove(home.md_eo_remove);
	}

}
