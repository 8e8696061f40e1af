/*
 * Acts as the in-process object that local clients call for the optional payments facade. Each
 * business method gets its descriptor from the local home and an invocation wrapper from
 * preInvoke, then takes the bean from the wrapper. It marks the bean's method state 128 while the
 * bean runs and then restores the old state. Finally it hands any throwable to postInvoke and
 * returns the bean's result. Serialization is refused in both directions, since local references
 * are only for co-located clients.
 */
package valtavex.spei.ejbs;

import weblogic.utils.PlatformConstants;

public final class CatModulosFacadeBean_b415sx_ELOImpl extends
		weblogic.ejb20.internal.StatelessEJBLocalObject implements
		CatModulosFacadeLocal, weblogic.utils.PlatformConstants,
		java.io.Serializable {
	public boolean ConsultaDetallePagoOpcional(
			valtavex.spei.clases.values.PagoOpcionalValue pago_opcvl) {
		// oldState starts at 0 only so it is definitely assigned; it is overwritten from the bean
		// before use.
		int oldState = 0;
		// getEJBLocalHome must return CatModulosFacadeBean_b415sx_LocalHomeImpl, because any other
		// home fails this cast with ClassCastException.
		weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_LocalHomeImpl) this
				.getEJBLocalHome()).md_eo_ConsultaDetallePagoOpcional_valtavex_spei_clases_values_PagoOpcionalValue;
		Throwable localThrowable = null;
		weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
		try {

			// The first attempt uses the shared dummy context handler, which needs no argument
			// array.
			wrapper = super.preInvoke(
					md,
					weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// If preInvoke raises NeedRealContextHandlerError, the call is retried with a handler
			// that holds the descriptor and the real arguments.
			wrapper = super.preInvoke(
					md,
					new weblogic.ejb20.internal.EJBContextHandler(
							md,
							new Object[] { pago_opcvl }));
		}
		// Casting to WLEnterpriseBean reaches the method-state accessors, and the later cast to
		// CatModulosFacadeBean reaches the business method.
		weblogic.ejb20.interfaces.WLEnterpriseBean wlbean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper
				.getBean();

		// If the bean throws, the result stays false and the throwable goes to postInvoke.
		boolean __WL_retVal = false;
		oldState = wlbean.__WL_getMethodState();
		try {
			// 128 marks a business method in progress, and the finally block puts the saved value
			// back whether the call returns or throws.
			wlbean.__WL_setMethodState(128);
			__WL_retVal = ((CatModulosFacadeBean) wlbean)
					.ConsultaDetallePagoOpcional(pago_opcvl);
		} catch (Throwable __WL_e) {
			// Every Throwable, Errors included, is held rather than thrown, so postInvoke always
			// runs for the wrapper obtained above.
			localThrowable = __WL_e;
		} finally {
			wlbean.__WL_setMethodState(oldState);
		}
		try {
			// postInvoke gets null on success or the captured throwable, and anything it throws
			// goes to the catch below.
			super.postInvoke(wrapper,
					localThrowable);
			return __WL_retVal;
		} catch (Exception e) {
			// EJBException passes through unchanged. Any other Exception is wrapped in an
			// EJBException whose message names the bean method and includes the stack trace text,
			// with the original kept as the cause.
			if ((e instanceof javax.ejb.EJBException))
				throw ((javax.ejb.EJBException) e);
			throw new javax.ejb.EJBException(
					"Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ConsultaDetallePagoOpcional():"
							+ PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils
									.throwable2StackTrace(e), e);
		}
	}

	public boolean InsertaPagoOpcional(
			valtavex.spei.clases.values.PagoOpcionalValue pagosopc,
			String codigo_aux) {
		int oldState = 0;
		weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_LocalHomeImpl) this
				.getEJBLocalHome()).md_eo_InsertaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
		Throwable localThrowable = null;
		weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
		try {

			wrapper = super.preInvoke(
					md,
					weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// For the two-argument method, the retry packs the value object first and then the
			// code string.
			wrapper = super.preInvoke(md,
					new weblogic.ejb20.internal.EJBContextHandler(md,
							new Object[] { pagosopc, codigo_aux }));
		}
		weblogic.ejb20.interfaces.WLEnterpriseBean wlbean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper
				.getBean();

		boolean __WL_retVal = false;
		oldState = wlbean.__WL_getMethodState();
		try {
			wlbean.__WL_setMethodState(128);
			__WL_retVal = ((CatModulosFacadeBean) wlbean)
					.InsertaPagoOpcional(pagosopc, codigo_aux);
		} catch (Throwable __WL_e) {
			localThrowable = __WL_e;
		} finally {
			wlbean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(wrapper,
					localThrowable);
			return __WL_retVal;
		} catch (Exception e) {
			if ((e instanceof javax.ejb.EJBException))
				throw ((javax.ejb.EJBException) e);
			throw new javax.ejb.EJBException(
					"Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.InsertaPagoOpcional():"
							+ PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils
									.throwable2StackTrace(e), e);
		}
	}

	public boolean ActualizaPagoOpcional(
			valtavex.spei.clases.values.PagoOpcionalValue pago_opcvl,
			String codigo_client_param) {
		int oldState = 0;
		weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_LocalHomeImpl) this
				.getEJBLocalHome()).md_eo_ActualizaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
		Throwable localThrowable = null;
		weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
		try {

			wrapper = super.preInvoke(
					md,
					weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// This is the same retry as in the other methods, with pago_opcvl and
			// codigo_client_param in that order.
			wrapper = super.preInvoke(
					md,
					new weblogic.ejb20.internal.EJBContextHandler(
							md,
							new Object[] { pago_opcvl,
									codigo_client_param }));
		}
		weblogic.ejb20.interfaces.WLEnterpriseBean wlbean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper
				.getBean();

		boolean __WL_retVal = false;
		oldState = wlbean.__WL_getMethodState();
		try {
			wlbean.__WL_setMethodState(128);
			__WL_retVal = ((CatModulosFacadeBean) wlbean)
					.ActualizaPagoOpcional(pago_opcvl,
							codigo_client_param);
		} catch (Throwable __WL_e) {
			localThrowable = __WL_e;
		} finally {
			wlbean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(wrapper,
					localThrowable);
			return __WL_retVal;
		} catch (Exception e) {
			if ((e instanceof javax.ejb.EJBException))
				throw ((javax.ejb.EJBException) e);
			throw new javax.ejb.EJBException(
					"Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ActualizaPagoOpcional():"
							+ PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils
									.throwable2StackTrace(e), e);
		}
	}

	public valtavex.spei.clases.values.PagoOpcionalValue[] ConsultaPagosOpcionales(
			valtavex.spei.clases.values.PagoOpcionalValue val_cat) {
		int oldState = 0;
		weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_LocalHomeImpl) this
				.getEJBLocalHome()).md_eo_ConsultaPagosOpcionales_valtavex_spei_clases_values_PagoOpcionalValue;
		Throwable localThrowable = null;
		weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
		try {
			wrapper = super.preInvoke(
					md,
					weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			wrapper = super.preInvoke(
					md,
					new weblogic.ejb20.internal.EJBContextHandler(
							md,
							new Object[] { val_cat }));
		}
		weblogic.ejb20.interfaces.WLEnterpriseBean wlbean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper
				.getBean();

		// For the array-returning query the default is null rather than false, so null is what
		// remains if the bean throws.
		valtavex.spei.clases.values.PagoOpcionalValue[] __WL_retVal = null;
		oldState = wlbean.__WL_getMethodState();
		try {
			wlbean.__WL_setMethodState(128);
			__WL_retVal = ((CatModulosFacadeBean) wlbean)
					.ConsultaPagosOpcionales(val_cat);
		} catch (Throwable __WL_e) {
			localThrowable = __WL_e;
		} finally {
			wlbean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(wrapper,
					localThrowable);
			return __WL_retVal;
		} catch (Exception e) {
			if ((e instanceof javax.ejb.EJBException))
				throw ((javax.ejb.EJBException) e);
			throw new javax.ejb.EJBException(
					"Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ConsultaPagosOpcionales():"
							+ PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils
									.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Removal uses md_eo_remove from the same local home, and the base local object does the work.
	 */
	public void remove() throws javax.ejb.RemoveException {
		super.remove(((CatModulosFacadeBean_b415sx_LocalHomeImpl) this
				.getEJBLocalHome()).md_eo_remove);
	}

	/**
	 * Any attempt to serialize this reference throws EJBException at once, so a local object
	 * cannot be written to a stream.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		throw new javax.ejb.EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}

	/**
	 * Deserialization is rejected in the same way.
	 */
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, ClassNotFoundException {
		throw new javax.ejb.EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}
}
