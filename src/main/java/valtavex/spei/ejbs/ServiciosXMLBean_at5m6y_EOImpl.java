/*
 * Exposes each business method of ServiciosXMLBean through the ServiciosXML interface by running
 * the bean call inside a fixed container sequence. Each method reads its MethodDescriptor from the
 * home object and calls preInvoke to get an InvocationWrapper that holds the bean instance. It
 * then sets the bean's method state to 128 around the delegated call and hands any captured
 * Throwable to postInvoke. Exceptions raised by postInvoke reach the caller as RemoteException,
 * EJBException, or an UnexpectedException that carries the stack trace text. The class declares no
 * fields, so all per-call state is local to each method.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Stateless EJB object in which every interface method keeps the same order: descriptor lookup,
 * preInvoke, save state, set state 128, delegate, restore state, then postInvoke. A change to that
 * order has to be repeated in each delegating method below, and each method has to keep using its
 * own descriptor field on the home.
 */
public final class ServiciosXMLBean_at5m6y_EOImpl extends StatelessEJBObject implements ServiciosXML, PlatformConstants {
	
	/**
	 * Forwards input and middlewareTx unchanged to the bean method of the same name and returns
	 * its boolean. The rest of the class repeats this pattern with a different descriptor and bean
	 * call.
	 */
	public boolean servicioNotifTraspLiquidados(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		// Stays null when the bean call completes, so postInvoke can tell a successful call from a
		// failed one.
		Throwable ex = null;
		// Default that is returned if the bean throws but postInvoke returns normally. For
		// example, if the bean throws, ex holds the Throwable, result stays false, and false is
		// what the caller sees.
		boolean result = false;
		// The descriptor is read from the home on every call. The cast assumes getEJBHome returns
		// ServiciosXMLBean_at5m6y_HomeImpl and raises ClassCastException otherwise, before any
		// container step runs.
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifTraspLiquidados_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			// The shared DummyContextHandler.THE_ONE is tried first, so the argument array is
			// built only on the fallback path below.
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			// A real handler carrying the call arguments is built only when preInvoke throws
			// NeedRealContextHandlerError. The primitive flag is boxed because the array holds
			// objects, and the array order matches the parameter order.
			iw = super.preInvoke(md, new EJBContextHandler(
					md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		// The wrapper supplies the bean instance. It is cast to WLEnterpriseBean here for the
		// state calls, and later to ServiciosXMLBean for the business call.
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		// Saved so the finally block can put back whatever state the bean had before this call.
		int oldState = bean.__WL_getMethodState();
		
		try {
			// Set just before the delegated call, so the business method runs with state 128. The
			// saved value is restored below whatever the outcome.
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifTraspLiquidados(
					input,
					middlewareTx);
		} catch (Throwable t) {
			// Every Throwable, Errors included, is captured instead of thrown, so postInvoke
			// always runs and decides what the caller gets.
			ex = t;
		} finally {
			// Runs on success and on failure alike, so the bean does not keep state 128 once the
			// business method has returned or thrown.
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Receives ex as null on success or as the captured Throwable on failure. If
			// postInvoke returns normally, the result is returned to the caller.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			// Only Exception is caught here, so an Error from postInvoke propagates unchanged.
			// RemoteException and EJBException are rethrown as they are.
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			// Any other exception is wrapped in UnexpectedException, a RemoteException subtype.
			// Its message holds the method name, the platform line separator and the full stack
			// trace text, and the original exception is kept as the cause.
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifTraspLiquidados():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Same sequence as servicioNotifTraspLiquidados, using its own descriptor and delegating to
	 * the bean's servicioNotifTraspasoRechazoLocal with the same two arguments.
	 */
	public boolean servicioNotifTraspasoRechazoLocal(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifTraspasoRechazoLocal_java_util_Mapb;
		InvocationWrapper iw;
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			// The handler array mirrors the parameter list: input first, then middlewareTx boxed.
			iw = super.preInvoke(md, new EJBContextHandler(md,
				new Object[] { input,new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = ((ServiciosXMLBean) bean)
					.servicioNotifTraspasoRechazoLocal(input, middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			// As in the other methods, a bean failure that postInvoke does not turn into an
			// exception ends with false returned here.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifTraspasoRechazoLocal():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Same steps again. The descriptor field and the bean call both name
	 * servicioNotifTraspasoCanceladoLocal and must be kept paired if either changes.
	 */
	public boolean servicioNotifTraspasoCanceladoLocal(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifTraspasoCanceladoLocal_java_util_Mapb;
		InvocationWrapper iw;
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { input, new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = ((ServiciosXMLBean) bean)
					.servicioNotifTraspasoCanceladoLocal(input, middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			// Restored even when the bean throws, matching the other methods.
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifTraspasoCanceladoLocal():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Takes no arguments, so the fallback handler gets an empty array. Returns the bean's Map, or
	 * null if the bean throws and postInvoke returns normally.
	 */
	public Map obtenerCatalogos() throws Exception, RemoteException, EJBException {
		Throwable ex = null;
		Map result = null;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_obtenerCatalogos;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] {  }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		// The state is saved and set the same way for no-argument methods as for the ones taking a
		// map.
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).obtenerCatalogos(
					);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// A null result here can mean either that the bean returned null or that it failed
			// without postInvoke throwing.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			// Although obtenerCatalogos declares throws Exception, a checked exception coming out
			// of postInvoke is still wrapped as UnexpectedException here rather than rethrown as
			// is.
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.obtenerCatalogos():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Same empty-argument pattern as obtenerCatalogos, returning the bean's String. Null comes
	 * back when the bean fails and postInvoke does not throw.
	 */
	public String servicioDesencolaMsgXML() throws RemoteException, EJBException, Exception {
		Throwable ex = null;
		String result = null;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioDesencolaMsgXML;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] {  }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioDesencolaMsgXML(
					);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Returns the string produced by the bean, unchanged.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			// The message names servicioDesencolaMsgXML, so a wrapped failure shows which entry
			// point it came from.
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioDesencolaMsgXML():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Passes msg through to the bean's servicioEnvioMensajes and returns its String. A null msg is
	 * forwarded as is, since nothing here inspects it.
	 */
	public String servicioEnvioMensajes(String msg)
			throws RemoteException, EJBException {
		Throwable ex = null;
		String result = null;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioEnvioMensajes_S;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			// The handler array holds only msg, matching the single String parameter.
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { msg }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioEnvioMensajes(
					msg);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// postInvoke sees the captured Throwable before the string is returned, so a failure
			// it reports replaces the result.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioEnvioMensajes():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Map-and-flag delegation for servicioNotifOdpsLiqAbonos. middlewareTx is only forwarded;
	 * nothing in this method acts on it.
	 */
	public boolean servicioNotifOdpsLiqAbonos(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsLiqAbonos_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsLiqAbonos(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Same postInvoke handoff as the other boolean methods.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsLiqAbonos():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifLiquidacionFinal. The boolean comes straight from the bean whenever
	 * postInvoke lets the call finish.
	 */
	public boolean servicioNotifLiquidacionFinal(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifLiquidacionFinal_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifLiquidacionFinal(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifLiquidacionFinal():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifOdpsCanceladasXInstitucion with input and middlewareTx unchanged.
	 */
	public boolean servicioNotifOdpsCanceladasXInstitucion(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsCanceladasXInstitucion_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsCanceladasXInstitucion(
					input,
					middlewareTx);
		} catch (Throwable t) {
			// Captured rather than rethrown, exactly as in the other methods.
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsCanceladasXInstitucion():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifAvisoTraspaso. False is returned both when the bean answers false
	 * and when it throws but postInvoke lets the call complete.
	 */
	public boolean servicioNotifAvisoTraspaso(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifAvisoTraspaso_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifAvisoTraspaso(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// The caller cannot tell those two false cases apart from the return value alone.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifAvisoTraspaso():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifOdpsLiqAbonosDev, a separate bean method from
	 * servicioNotifOdpsLiqAbonos with its own descriptor.
	 */
	public boolean servicioNotifOdpsLiqAbonosDev(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsLiqAbonosDev_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsLiqAbonosDev(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Same completion path as servicioNotifOdpsLiqAbonos.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsLiqAbonosDev():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifTraspasoCanceladoBM through its own descriptor.
	 */
	public boolean servicioNotifTraspasoCanceladoBM(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifTraspasoCanceladoBM_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifTraspasoCanceladoBM(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifTraspasoCanceladoBM():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifOdpsCanceladasXEnlaceSPEI with both arguments unchanged.
	 */
	public boolean servicioNotifOdpsCanceladasXEnlaceSPEI(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsCanceladasXEnlaceSPEI_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsCanceladasXEnlaceSPEI(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsCanceladasXEnlaceSPEI():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Delegates to servicioNotifOdpsRechazadasXValtavex; same sequence and rules as
	 * servicioNotifTraspLiquidados.
	 */
	public boolean servicioNotifOdpsRechazadasXValtavex(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		// ex and result start as in the reference method, so a failed call that postInvoke lets
		// through yields false.
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsRechazadasXValtavex_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsRechazadasXValtavex(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// The captured Throwable, if any, is handed over before the boolean is returned.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsRechazadasXValtavex():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifTraspasoRechazoBM through its own descriptor.
	 */
	public boolean servicioNotifTraspasoRechazoBM(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifTraspasoRechazoBM_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifTraspasoRechazoBM(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Same exception mapping applies after this call.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifTraspasoRechazoBM():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifOdpsLiqCargos with input and middlewareTx unchanged.
	 */
	public boolean servicioNotifOdpsLiqCargos(Map input, boolean middlewareTx)
			throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsLiqCargos_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsLiqCargos(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Same postInvoke handoff as the other boolean methods.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsLiqCargos():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Forwards to servicioNotifOdpsRechadasXEnlaceSPEI. That spelling is shared by the method, the
	 * descriptor field and the bean method, so all three must stay in step if it is renamed.
	 */
	public boolean servicioNotifOdpsRechadasXEnlaceSPEI(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsRechadasXEnlaceSPEI_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsRechadasXEnlaceSPEI(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Same exception mapping as above.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsRechadasXEnlaceSPEI():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Void variant with no result local, so once postInvoke returns normally the method simply
	 * returns, whether or not the bean threw.
	 */
	public void servicioEncolaMsgXML(String msg) throws RemoteException, EJBException, Exception {
		Throwable ex = null;
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioEncolaMsgXML_S;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { msg }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			// State 128 is applied even though nothing is returned, keeping the same state
			// handling as the value-returning methods.
			bean.__WL_setMethodState(128);
			
			((ServiciosXMLBean) bean).servicioEncolaMsgXML(
					msg);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// Nothing is returned inside this try, unlike the other methods, because there is no
			// value to hand back.
			super.postInvoke(iw, ex);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioEncolaMsgXML():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Delegates to servicioNotifOdpsCanceladasXValtavex; same sequence and rules as
	 * servicioNotifTraspLiquidados.
	 */
	public boolean servicioNotifOdpsCanceladasXValtavex(Map input,
			boolean middlewareTx) throws RemoteException, EJBException {
		Throwable ex = null;
		boolean result = false;
		// Descriptor for servicioNotifOdpsCanceladasXValtavex. It has to be read before preInvoke,
		// which takes it as its first argument.
		MethodDescriptor md = ((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_servicioNotifOdpsCanceladasXValtavex_java_util_Mapb;
		InvocationWrapper iw;
		
		try {
			iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nre) {
			iw = super.preInvoke(md, new EJBContextHandler(md,
					new Object[] { input,
							new Boolean(middlewareTx) }));
		}
		WLEnterpriseBean bean = (WLEnterpriseBean) iw.getBean();
		int oldState = bean.__WL_getMethodState();
		
		try {
			bean.__WL_setMethodState(128);
			
			result = ((ServiciosXMLBean) bean).servicioNotifOdpsCanceladasXValtavex(
					input,
					middlewareTx);
		} catch (Throwable t) {
			ex = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		
		try {
			// A failure reported by postInvoke replaces the returned boolean.
			super.postInvoke(iw, ex);
			return result;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof EJBException) {
				throw (EJBException) e;
			}
			throw new UnexpectedException(
					"Unexpected exception in valtavex.spei.ejbs.ServiciosXMLBean.servicioNotifOdpsCanceladasXValtavex():"
							+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	
	/**
	 * Removal skips preInvoke and the method-state steps. It passes the home's remove descriptor
	 * directly to the superclass remove.
	 */
	public void remove() throws RemoveException, RemoteException {
		super.remove(((ServiciosXMLBean_at5m6y_HomeImpl) getEJBHome()).md_eo_remove);
	}
}
