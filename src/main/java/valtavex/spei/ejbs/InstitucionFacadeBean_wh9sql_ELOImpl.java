/*
 * Local-interface entry point that forwards every call to a pooled InstitucionFacadeBean instance
 * while keeping the container's invocation bracket intact. Each business method follows the same
 * path: it reads its own MethodDescriptor from the local home and calls preInvoke, retrying once
 * with a context handler that carries the call's arguments if the container demands one. It then
 * takes the bean from the returned InvocationWrapper, sets the bean's method state to 128 around
 * the delegated call and restores it afterwards. Finally it passes any captured throwable to
 * postInvoke and translates what postInvoke throws. No state is kept in instance fields;
 * everything lives in per-call locals and the home's descriptors. Java serialization of the object
 * is refused outright.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AdmonSaldosValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.SaldoValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.BaseEJBLocalObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Local object for InstitucionFacadeBean; each business method is delegated
 * to the bean instance between preInvoke and postInvoke.
 */
public final class InstitucionFacadeBean_wh9sql_ELOImpl extends
		StatelessEJBLocalObject implements InstitucionFacadeLocal,
		PlatformConstants, Serializable {

	/**
	 * Runs InstitucionFacadeBean.AplicaCargos inside the preInvoke/postInvoke bracket and returns
	 * its boolean. The three arguments reach the bean unchanged. If the container asks for a real
	 * context handler, the same three values, in the same order, also form that handler's argument
	 * array.
	 */
	public boolean AplicaCargos(CargosTuxedoValue cargos,
			java.lang.String fecha, java.util.Map param3) {
		// Declare variables
		Throwable throwable = null;
		// Set by whichever preInvoke call succeeds. If the first attempt throws anything other
		// than NeedRealContextHandlerError, or the retry throws at all, that throwable leaves the
		// method at once. The bean is then never touched and postInvoke is never called.
		InvocationWrapper invWrapper = null;
		// The home is fetched on each call and cast to its concrete class, because the per-method
		// descriptor fields read below are declared there and not on the local-home interface
		// type.
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// Each business method reads a distinct descriptor field from the home, so this one
		// identifies the CargosTuxedoValue, String, Map signature. A new business method added
		// here would need its own matching field on the home for this line's pattern to compile.
		MethodDescriptor md = home.md_eo_AplicaCargos_valtavex_spei_clases_values_CargosTuxedoValueSjava_util_Map;
		// Stays null on the common path; an EJBContextHandler is only built when the container
		// refuses the placeholder handler.
		EJBContextHandler cntxtHandler = null;
		try {
			// The first attempt passes the shared placeholder handler, so no argument array is
			// allocated unless the container turns out to need one.
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The container signals by throwing NeedRealContextHandlerError that it needs the real
			// arguments. They are packed in declaration order (cargos, fecha, param3) next to the
			// descriptor, and preInvoke is tried exactly once more. A failure of that second
			// attempt is not caught here.
			cntxtHandler = new EJBContextHandler(md, new Object[] { cargos,
					fecha, param3 });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// Default result: if the bean call throws and postInvoke then returns without throwing,
		// ret is never assigned and the caller receives false.
		boolean ret = false;
		// Read before it is overwritten, so the finally block below can put back whatever state
		// the bean had on entry, including when this call is nested inside another.
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			// The value 128 is written only for the span of the business call; the finally block
			// guarantees it is replaced by the saved value even if the bean throws.
			bean.__WL_setMethodState(128);

			// The cast to InstitucionFacadeBean sits inside the try, so a ClassCastException would
			// be recorded and handed to postInvoke exactly like a failure thrown by the business
			// method itself.
			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).AplicaCargos(
					cargos, fecha, param3);
		} catch (Throwable t) {
			// Every Throwable, Errors included, is stored rather than rethrown, so postInvoke
			// always runs after the bean has been entered and alone decides how the failure
			// reaches the caller.
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			// Receives null after a normal return or the recorded throwable after a failure. By
			// this point the method state has already been restored, so postInvoke sees the bean
			// in the state it had before the call.
			super.postInvoke(invWrapper, throwable);
			// Reached only when postInvoke returns normally; the value is the bean's result, or
			// false if the bean call failed.
			return ret;
		} catch (Exception e1) {
			// An EJBException thrown by postInvoke, which may be the bean's own failure passed
			// back, is rethrown as the same object so callers see its original message and cause.
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			// Any other Exception is wrapped in a new EJBException. Its message names the bean
			// method, adds a platform line separator and the full stack-trace text, and it also
			// keeps the exception as its cause. An Error thrown by postInvoke is not matched by
			// catch (Exception) and leaves unchanged.
			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.AplicaCargos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to ConsultaEstadoRec with no arguments and returns the bean's InstitucionValue
	 * reference as is; this wrapper makes no copy of it.
	 */
	public InstitucionValue ConsultaEstadoRec() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// Descriptor field for the no-argument signature; its name carries no parameter suffix,
		// unlike the descriptors of methods with parameters.
		MethodDescriptor md = home.md_eo_ConsultaEstadoRec;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// With no parameters an empty Object array, not null, is still handed to the context
			// handler, so the handler always receives an array whose length matches the parameter
			// count.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// Object results default to null, so a null return may mean the bean returned null or that
		// it failed and postInvoke let the call complete.
		InstitucionValue ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaEstadoRec();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaEstadoRec():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to ConsultaSaldo, which takes no arguments, and returns the SaldoValue reference
	 * the bean produced, or null under the same failure rule as the other object-returning
	 * methods.
	 */
	public SaldoValue ConsultaSaldo() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// Distinct from the descriptors of ConsultaSaldoRes and ConsultaSaldos, even though all of
		// them produce balance-typed results; each call is bracketed under its own descriptor.
		MethodDescriptor md = home.md_eo_ConsultaSaldo;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		SaldoValue ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldo();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldo():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha to ConsultaSaldosIniciales and returns the Vector the bean built. The String
	 * is passed through untouched, so any format checking is left to the bean.
	 */
	public java.util.Vector ConsultaSaldosIniciales(java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaSaldosIniciales_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// A single-element array holding fecha; a null fecha becomes a null element rather
			// than an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.util.Vector ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldosIniciales(fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldosIniciales():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards int1 to actualizarConexion and returns its boolean. The parameter stays a boxed
	 * Integer throughout this wrapper, so a null value reaches the bean without any unboxing here.
	 */
	public boolean actualizarConexion(java.lang.Integer int1) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_actualizarConexion_I;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { int1 });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).actualizarConexion(int1);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.actualizarConexion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha and folioSal to DetalleSaldos and returns the bean's OrdenesPagoValue array
	 * reference; this wrapper neither copies nor inspects the elements.
	 */
	public OrdenesPagoValue[] DetalleSaldos(java.lang.String fecha,
			java.lang.String folioSal) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_DetalleSaldos_SS;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// Argument order in the handler array is fecha then folioSal, matching the parameter
			// list; swapping them would misreport the call to whatever reads the handler.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha,
					folioSal });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// An array result defaults to null, not an empty array, when the business call fails and
		// postInvoke returns normally.
		OrdenesPagoValue[] ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).DetalleSaldos(fecha, folioSal);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.DetalleSaldos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Integer overload of ConsultaSaldos. The compiler picks between it and the String overload by
	 * the argument's static type. For example, ConsultaSaldos(Integer.valueOf(1)) lands here under
	 * the _I descriptor, while a bare null literal would not compile because both overloads accept
	 * it.
	 */
	public java.util.Vector ConsultaSaldos(java.lang.Integer codOper) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// This overload must use the _I descriptor and not the _S one used by the String overload,
		// so the container sees the signature actually invoked.
		MethodDescriptor md = home.md_eo_ConsultaSaldos_I;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { codOper });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.util.Vector ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldos(codOper);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to consultarHoraConexion and returns the boxed Integer from the bean. Because the
	 * type is Integer and not int, a null result passes through without a NullPointerException in
	 * this wrapper.
	 */
	public java.lang.Integer consultarHoraConexion() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_consultarHoraConexion;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.lang.Integer ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).consultarHoraConexion();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarHoraConexion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards the String and the Integer to ConsultaSumatoriasTotales and returns the Map
	 * reference the bean produced, unchanged.
	 */
	public java.util.Map ConsultaSumatoriasTotales(
			java.lang.String cadsumatorias4Mapa, java.lang.Integer numVals) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaSumatoriasTotales_SI;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The arguments go into the handler array in parameter order: cadsumatorias4Mapa
			// first, numVals second.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					cadsumatorias4Mapa, numVals });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// A null Map is the default returned when the bean call fails and postInvoke completes
		// normally.
		java.util.Map ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSumatoriasTotales(cadsumatorias4Mapa, numVals);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSumatoriasTotales():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha to borrarInstitucionesXEdo and returns its boolean. A false result can come
	 * from the bean itself or from a failed call that postInvoke did not turn into an exception.
	 */
	public boolean borrarInstitucionesXEdo(java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_borrarInstitucionesXEdo_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// Only fecha is captured for the context handler; it is the method's single parameter.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).borrarInstitucionesXEdo(fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.borrarInstitucionesXEdo():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards oper to ConsultaAdmonSaldo and returns the AdmonSaldosValue reference from the
	 * bean, or null under the shared failure rule.
	 */
	public AdmonSaldosValue ConsultaAdmonSaldo(java.lang.String oper) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// The descriptor for the single-String signature of ConsultaAdmonSaldo.
		MethodDescriptor md = home.md_eo_ConsultaAdmonSaldo_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { oper });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		AdmonSaldosValue ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaAdmonSaldo(oper);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaAdmonSaldo():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Same three-argument shape as AplicaCargos, with an AbonosTuxedoValue in first position, but
	 * bracketed under its own descriptor so the container treats the two as separate methods.
	 */
	public boolean AplicaAbonos(
			valtavex.spei.clases.values.AbonosTuxedoValue abonos,
			java.lang.String fecha, java.util.Map param3) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_AplicaAbonos_valtavex_spei_clases_values_AbonosTuxedoValueSjava_util_Map;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds abonos, fecha and param3 in parameter order; the Map is
			// passed as the same reference, not a copy.
			cntxtHandler = new EJBContextHandler(md, new Object[] { abonos,
					fecha, param3 });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// False is the default when the bean call fails and postInvoke does not throw.
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).AplicaAbonos(
					abonos, fecha, param3);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.AplicaAbonos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to getClaveInstitucion, which takes no arguments, and returns the boxed Integer
	 * unchanged, null included.
	 */
	public java.lang.Integer getClaveInstitucion() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_getClaveInstitucion;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.lang.Integer ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).getClaveInstitucion();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.getClaveInstitucion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards tipoTransaccion and paramsDev to devolucionAutomatica. With no return value, a
	 * failure can reach the caller only as an exception raised through postInvoke. If postInvoke
	 * returns normally, the caller cannot tell that the bean threw.
	 */
	public void devolucionAutomatica(java.lang.Integer tipoTransaccion,
			java.util.Map paramsDev) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_devolucionAutomatica_Ijava_util_Map;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds the Integer and the Map in parameter order.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					tipoTransaccion, paramsDev });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// No result variable is declared for a void method, but the saved state is still needed
		// for the finally block.
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			((valtavex.spei.ejbs.InstitucionFacadeBean) bean).devolucionAutomatica(tipoTransaccion, paramsDev);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			// Explicit return inside the try, so the catch below is entered only when postInvoke
			// throws.
			return;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.devolucionAutomatica():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards four arguments to ActualizaSaldoRes4Refoliacion and returns the bean's byte result.
	 * All four objects, including the Map, reach the bean as the same references the caller
	 * supplied.
	 */
	public byte ActualizaSaldoRes4Refoliacion(
			valtavex.spei.clases.values.SaldoValue salTemp,
			java.lang.String claveMensaje, java.util.Map mapOGD4Refoliacion,
			valtavex.spei.clases.values.OperacionesValue oper) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// The descriptor covers the full four-parameter signature: SaldoValue, String, Map and
		// OperacionesValue, in that order.
		MethodDescriptor md = home.md_eo_ActualizaSaldoRes4Refoliacion_valtavex_spei_clases_values_SaldoValueSjava_util_Mapbanxico_spei_clases_values_OperacionesValue;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// Four elements in parameter order: salTemp, claveMensaje, mapOGD4Refoliacion, oper.
			cntxtHandler = new EJBContextHandler(md, new Object[] { salTemp,
					claveMensaje, mapOGD4Refoliacion, oper });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// A primitive byte starts at 0. The caller therefore sees 0 both when the bean returns 0
		// and when the bean fails and postInvoke completes normally; the two cases cannot be told
		// apart here.
		byte ret = 0;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaSaldoRes4Refoliacion(salTemp,
							claveMensaje, mapOGD4Refoliacion, oper);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoRes4Refoliacion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to actualizarDiarioSaldos with no arguments and returns its boolean, defaulting to
	 * false under the shared failure rule.
	 */
	public boolean actualizarDiarioSaldos() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_actualizarDiarioSaldos;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).actualizarDiarioSaldos();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.actualizarDiarioSaldos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to consultarPeriodoEjecucionDemonio and returns the boxed Integer from the bean.
	 * Callers that unbox it should allow for null, which is also the failure default.
	 */
	public java.lang.Integer consultarPeriodoEjecucionDemonio() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_consultarPeriodoEjecucionDemonio;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// Null default, as for the other Integer-returning methods.
		java.lang.Integer ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).consultarPeriodoEjecucionDemonio();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarPeriodoEjecucionDemonio():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards two boxed Double amounts to ActualizaCargosAbonos and returns its boolean. This
	 * wrapper does no arithmetic or null checking on either amount.
	 */
	public boolean ActualizaCargosAbonos(java.lang.Double montoCargos,
			java.lang.Double montoAbonos) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ActualizaCargosAbonos_DD;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds montoCargos then montoAbonos.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					montoCargos, montoAbonos });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaCargosAbonos(montoCargos, montoAbonos);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaCargosAbonos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards an InstitucionValue and a fecha String to ActualizaEstadoRec and returns its
	 * boolean.
	 */
	public boolean ActualizaEstadoRec(
			valtavex.spei.clases.values.InstitucionValue institucion,
			java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// This descriptor covers the InstitucionValue, String signature, distinct from the
		// no-argument ConsultaEstadoRec descriptor.
		MethodDescriptor md = home.md_eo_ActualizaEstadoRec_valtavex_spei_clases_values_InstitucionValueS;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds institucion then fecha.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					institucion, fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaEstadoRec(
							institucion, fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaEstadoRec():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha to ConsultaEstadoOrdenes and returns the bean's SaldoValue reference, or null
	 * by the shared failure rule.
	 */
	public SaldoValue ConsultaEstadoOrdenes(java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaEstadoOrdenes_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// A single-element argument array for the one String parameter.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		SaldoValue ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaEstadoOrdenes(fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaEstadoOrdenes():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards salTemp and fecha to ActualizaSaldoRes4Cmd and returns the bean's byte. It shares
	 * its parameter types with ActualizaSaldo and ActualizaSaldoLocal but uses its own descriptor.
	 */
	public byte ActualizaSaldoRes4Cmd(
			valtavex.spei.clases.values.SaldoValue salTemp,
			java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ActualizaSaldoRes4Cmd_valtavex_spei_clases_values_SaldoValueS;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { salTemp,
					fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// As with the other byte-returning methods, 0 is both a possible bean result and the value
		// returned after a failure that postInvoke lets through.
		byte ret = 0;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaSaldoRes4Cmd(salTemp, fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoRes4Cmd():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards salTemp and fecha to ActualizaSaldo and returns its boolean. The parameters match
	 * ActualizaSaldoLocal, but this method declares no checked exceptions.
	 */
	public boolean ActualizaSaldo(
			valtavex.spei.clases.values.SaldoValue salTemp,
			java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// The SaldoValue, String descriptor for ActualizaSaldo; ActualizaSaldoLocal and
		// ActualizaSaldoRes4Cmd read different fields despite the same parameter types.
		MethodDescriptor md = home.md_eo_ActualizaSaldo_valtavex_spei_clases_values_SaldoValueS;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { salTemp,
					fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaSaldo(salTemp, fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldo():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards int1 to actualizarHoraConexion and returns its boolean. It mirrors
	 * actualizarConexion in shape but runs under a separate descriptor.
	 */
	public boolean actualizarHoraConexion(java.lang.Integer int1) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_actualizarHoraConexion_I;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The single Integer goes into a one-element array, null or not.
			cntxtHandler = new EJBContextHandler(md, new Object[] { int1 });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).actualizarHoraConexion(int1);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.actualizarHoraConexion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards the mensaje Map to deshacerOperacionesMSGNoProcesable. As a void method it reports
	 * failure only through an exception from postInvoke.
	 */
	public void deshacerOperacionesMSGNoProcesable(java.util.Map mensaje) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_deshacerOperacionesMSGNoProcesable_java_util_Map;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element handler array holding the Map reference.
			cntxtHandler = new EJBContextHandler(md, new Object[] { mensaje });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			((valtavex.spei.ejbs.InstitucionFacadeBean) bean).deshacerOperacionesMSGNoProcesable(mensaje);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			// Normal exit once postInvoke accepts the outcome.
			return;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.deshacerOperacionesMSGNoProcesable():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards salTemp and fecha to ActualizaSaldoLocal. The signature declares
	 * java.lang.Exception, yet the catch below rethrows only EJBException unchanged and wraps
	 * every other Exception from postInvoke. A checked exception therefore reaches the caller
	 * inside an EJBException, not as itself.
	 */
	public boolean ActualizaSaldoLocal(
			valtavex.spei.clases.values.SaldoValue salTemp,
			java.lang.String fecha) throws java.lang.Exception {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		// This method has its own SaldoValue, String descriptor, separate from ActualizaSaldo's.
		MethodDescriptor md = home.md_eo_ActualizaSaldoLocal_valtavex_spei_clases_values_SaldoValueS;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			cntxtHandler = new EJBContextHandler(md, new Object[] { salTemp,
					fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// False is returned if the bean fails and postInvoke completes normally.
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaSaldoLocal(salTemp, fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoLocal():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha to ConsultaSaldoRes and returns the SaldoValue reference from the bean, or
	 * null by the shared failure rule.
	 */
	public SaldoValue ConsultaSaldoRes(java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaSaldoRes_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// A single-element argument array for fecha.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		SaldoValue ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldoRes(fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldoRes():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards a FinReenvioValue to recibirFinReenvio and returns its boolean. It is the one
	 * method here that lets a SQLException from postInvoke reach the caller unwrapped, matching
	 * its throws clause.
	 */
	public boolean recibirFinReenvio(
			valtavex.spei.clases.values.FinReenvioValue finReenvio)
			throws java.sql.SQLException {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_recibirFinReenvio_valtavex_spei_clases_values_FinReenvioValue;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element handler array holding finReenvio.
			cntxtHandler = new EJBContextHandler(md, new Object[] { finReenvio });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).recibirFinReenvio(finReenvio);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			// EJBException is tested first. An exception that is an EJBException is rethrown by
			// this check, so the SQLException check below only ever sees other exceptions.
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			// A SQLException is rethrown as the same object, so the caller can catch it directly
			// as declared instead of unpacking an EJBException cause.
			if (e1 instanceof java.sql.SQLException) {
				throw (java.sql.SQLException) e1;
			}

			// Only exceptions that are neither EJBException nor SQLException are wrapped here.
			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.recibirFinReenvio():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards a MsgConexionValue and a Map to analizaMsjNoProcesable. Being void, its only
	 * observable outcome besides normal return is an exception from postInvoke.
	 */
	public void analizaMsjNoProcesable(
			valtavex.spei.clases.values.MsgConexionValue msjConexion,
			java.util.Map operacionOGD) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_analizaMsjNoProcesable_valtavex_spei_clases_values_MsgConexionValuejava_util_Map;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds msjConexion then operacionOGD.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					msjConexion, operacionOGD });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			((valtavex.spei.ejbs.InstitucionFacadeBean) bean).analizaMsjNoProcesable(msjConexion, operacionOGD);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.analizaMsjNoProcesable():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fecha to ConsultaSaldosReservados and returns the bean's Vector, or null by the
	 * shared failure rule.
	 */
	public java.util.Vector ConsultaSaldosReservados(java.lang.String fecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaSaldosReservados_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element array for the fecha parameter.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.util.Vector ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldosReservados(fecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldosReservados():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to consultarConexion and returns the boxed Integer unchanged, null included.
	 */
	public java.lang.Integer consultarConexion() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_consultarConexion;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.lang.Integer ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).consultarConexion();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarConexion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * String overload of ConsultaSaldos. For example, ConsultaSaldos("x") resolves here and runs
	 * under the _S descriptor, while an Integer argument selects the other overload. Both delegate
	 * to the bean method with the same parameter type.
	 */
	public java.util.Vector ConsultaSaldos(java.lang.String paramFecha) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaSaldos_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element array holding paramFecha.
			cntxtHandler = new EJBContextHandler(md,
					new Object[] { paramFecha });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.util.Vector ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaSaldos(paramFecha);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldos():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to ejecutarProcesoFinDia with no arguments and no result. Only an exception raised
	 * through postInvoke tells the caller that the bean call failed.
	 */
	public void ejecutarProcesoFinDia() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ejecutarProcesoFinDia;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ejecutarProcesoFinDia();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			// Normal exit when postInvoke does not throw.
			return;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ejecutarProcesoFinDia():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to ConsultaOperacionPendiente and returns its boolean. False is also what the
	 * caller gets after a failure that postInvoke does not turn into an exception.
	 */
	public boolean ConsultaOperacionPendiente() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaOperacionPendiente;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaOperacionPendiente();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaOperacionPendiente():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Delegates to ejecutarProcesoInicioDia and returns the String reference the bean produced, or
	 * null by the shared failure rule.
	 */
	public java.lang.String ejecutarProcesoInicioDia() {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ejecutarProcesoInicioDia;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// No parameters, so the context handler gets an empty array.
			cntxtHandler = new EJBContextHandler(md, new Object[] {});
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.lang.String ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ejecutarProcesoInicioDia();
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ejecutarProcesoInicioDia():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards a MsgConexionValue to analizaConexion and returns its boolean. It takes the same
	 * first parameter as analizaMsjNoProcesable but has no Map parameter and returns a result.
	 */
	public boolean analizaConexion(
			valtavex.spei.clases.values.MsgConexionValue msjConexion) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_analizaConexion_valtavex_spei_clases_values_MsgConexionValue;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element array holding msjConexion.
			cntxtHandler = new EJBContextHandler(md, new Object[] { msjConexion });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		boolean ret = false;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).analizaConexion(msjConexion);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.analizaConexion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards a Map and an OperacionesValue to ActualizaMantoCRT4Refoliacion and returns the
	 * bean's byte. It shares the last two parameter types of ActualizaSaldoRes4Refoliacion and has
	 * its own descriptor.
	 */
	public byte ActualizaMantoCRT4Refoliacion(java.util.Map mapOGD4Refoliacion,
			valtavex.spei.clases.values.OperacionesValue oper) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ActualizaMantoCRT4Refoliacion_java_util_Mapbanxico_spei_clases_values_OperacionesValue;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// The handler array holds mapOGD4Refoliacion then oper.
			cntxtHandler = new EJBContextHandler(md, new Object[] {
					mapOGD4Refoliacion, oper });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		// A byte result starts at 0, which is also the failure default.
		byte ret = 0;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ActualizaMantoCRT4Refoliacion(mapOGD4Refoliacion,
							oper);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaMantoCRT4Refoliacion():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards mapContdor4Folios to recuperaFolios. Any results must come back through the Map
	 * itself or through other calls, since the method returns nothing.
	 */
	public void recuperaFolios(java.util.Map mapContdor4Folios) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_recuperaFolios_java_util_Map;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element array holding the Map reference.
			cntxtHandler = new EJBContextHandler(md,
					new Object[] { mapContdor4Folios });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			((valtavex.spei.ejbs.InstitucionFacadeBean) bean).recuperaFolios(mapContdor4Folios);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.recuperaFolios():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Forwards fechaOpe to ConsultaHoraAbre and returns the bean's Vector, or null by the shared
	 * failure rule.
	 */
	public java.util.Vector ConsultaHoraAbre(java.lang.String fechaOpe) {
		// Declare variables
		Throwable throwable = null;
		InvocationWrapper invWrapper = null;
		InstitucionFacadeBean_wh9sql_LocalHomeImpl home = (InstitucionFacadeBean_wh9sql_LocalHomeImpl) getEJBLocalHome();

		MethodDescriptor md = home.md_eo_ConsultaHoraAbre_S;
		EJBContextHandler cntxtHandler = null;
		try {
			invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e1) {
			// One-element array holding fechaOpe.
			cntxtHandler = new EJBContextHandler(md, new Object[] { fechaOpe });
			invWrapper = super.preInvoke(md, cntxtHandler);
		}

		// Acquire bean and current method state
		WLEnterpriseBean bean = (WLEnterpriseBean) invWrapper.getBean();
		java.util.Vector ret = null;
		int oldState = bean.__WL_getMethodState();

		// Delegate business method
		try {
			bean.__WL_setMethodState(128);

			ret = ((valtavex.spei.ejbs.InstitucionFacadeBean) bean).ConsultaHoraAbre(fechaOpe);
		} catch (Throwable t) {
			throwable = t;

		} finally {
			// restore previous method state
			bean.__WL_setMethodState(oldState);
		}

		// start postInvoke message
		try {
			super.postInvoke(invWrapper, throwable);
			return ret;
		} catch (Exception e1) {
			if (e1 instanceof EJBException) {
				throw (EJBException) e1;
			}

			throw new EJBException(
					"Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaHoraAbre():"
							+ PlatformConstants.EOL
							+ StackTraceUtils
									.throwable2StackTrace(e1), e1);
		}
	}

	/**
	 * Removal has no business-method bracket here. It passes the home's remove descriptor to the
	 * superclass remove, and any RemoveException from there reaches the caller as declared.
	 */
	public void remove() throws RemoveException {
		// The explicit cast to BaseEJBLocalObject only selects the inherited getEJBLocalHome; the
		// result is then cast to the concrete home so that its remove descriptor field can be
		// read.
		super.remove(((InstitucionFacadeBean_wh9sql_LocalHomeImpl) ((BaseEJBLocalObject) this).getEJBLocalHome()).md_eo_remove);
	}

	/**
	 * Serialization is not supported; a local reference cannot be passed to a
	 * remote client.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// EJBException is unchecked, so it is thrown from a method that declares only IOException
		// and aborts the write before any object data is produced.
		throw new EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");

	}

	/**
	 * Deserialization is not supported; a local reference cannot be passed to
	 * a remote client.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Reading is refused with the same unchecked exception and message as writing, so neither
		// direction of Java serialization completes for this object.
		throw new EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");

	}

}
