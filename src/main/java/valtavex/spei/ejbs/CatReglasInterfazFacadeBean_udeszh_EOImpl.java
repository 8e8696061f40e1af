/*
 * Serves as the remote object for a stateless session bean: each business method forwards its
 * arguments to a bean instance obtained through the container and hands back the bean's result.
 * Every forwarding method takes the same steps in the same order. It looks up its MethodDescriptor
 * on the home and calls preInvoke to get an InvocationWrapper holding the bean. It then marks the
 * bean's method state, invokes the bean, and calls postInvoke with any Throwable caught. An
 * Exception escaping postInvoke reaches the caller either unchanged, when it is a RemoteException,
 * or wrapped in UnexpectedException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglasInterfazValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Implements the remote interface purely by delegation and keeps no fields of its own, so per-call
 * state lives in the bean instance and the InvocationWrapper.
 */
public final class CatReglasInterfazFacadeBean_udeszh_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject implements CatReglasInterfazFacade, PlatformConstants
{

  public CatReglasInterfazFacadeBean_udeszh_EOImpl() {
  }

  /**
   * Forwards one String to the bean method of the same name; the result starts as false and is
   * replaced only when the bean call completes normally.
   */
  public boolean ConsultaFoliosInterfaz(java.lang.String arg0 )
    throws java.rmi.RemoteException
  {
    boolean retVal = false;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    // The cast requires getEJBHome to return this exact home class, whose public descriptor fields
    // identify each forwarded method.
    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_ConsultaFoliosInterfaz_S;
    int oldMethodState;
    try {
      // The first attempt passes the shared DummyContextHandler, so no argument array is built
      // unless it is needed.
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      // When preInvoke signals NeedRealContextHandlerError, it is called again with an
      // EJBContextHandler wrapping the actual arguments in parameter order.
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ arg0 }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    // The earlier state is saved so the finally block can put it back even when the bean call
    // throws.
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      // The bean carries 128 only while the business method runs; the lifecycle callbacks in the
      // Impl class use other values.
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).ConsultaFoliosInterfaz(arg0);

    } catch (Throwable ule) {
      // Any Throwable, Errors included, is held rather than rethrown, so postInvoke runs on every
      // path; this method never rethrows the bean's Throwable itself.
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      // postInvoke receives null after a normal call, or the captured Throwable otherwise.
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      // A RemoteException passes through as is; any other Exception is wrapped in
      // UnexpectedException, whose message names the bean method and embeds the stack trace text,
      // with the original kept as the cause. Errors are not caught here.
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaFoliosInterfaz():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    // If postInvoke returns normally after a failed bean call, the caller gets the initial false.
    return retVal;
  }

  /**
   * Returns the bean's array as it is; this is null when the bean call threw and postInvoke did
   * not.
   */
  public ReglasInterfazValue[] ConsultaReglasInterfazTodas()
    throws java.rmi.RemoteException
  {
    ReglasInterfazValue[] retVal = null;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_ConsultaReglasInterfazTodas;
    int oldMethodState;
    try {
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      // With no parameters, the context handler gets an empty argument array.
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{  }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).ConsultaReglasInterfazTodas();

    } catch (Throwable ule) {
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaReglasInterfazTodas():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    return retVal;
  }

  /**
   * Passes the ReglasInterfazValue straight through and returns the bean's Vector, or null on the
   * same failure path.
   */
  public java.util.Vector ConsultaReglasInterfaz( valtavex.spei.clases.values.ReglasInterfazValue arg0 )
    throws java.rmi.RemoteException
  {
    java.util.Vector retVal = null;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_ConsultaReglasInterfaz_valtavex_spei_clases_values_ReglasInterfazValue;
    int oldMethodState;
    try {
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ arg0 }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).ConsultaReglasInterfaz(arg0);

    } catch (Throwable ule) {
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaReglasInterfaz():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    return retVal;
  }

  /**
   * Differs from ConsultaFoliosInterfaz only in its descriptor and in the bean method it calls.
   */
  public boolean InsertaFoliosInterfaz(java.lang.String arg0 )
    throws java.rmi.RemoteException
  {
    boolean retVal = false;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_InsertaFoliosInterfaz_S;
    int oldMethodState;
    try {
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ arg0 }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).InsertaFoliosInterfaz(arg0);

    } catch (Throwable ule) {
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.InsertaFoliosInterfaz():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    return retVal;
  }

  public boolean ActualizaReglaInterfaz( valtavex.spei.clases.values.ReglasInterfazValue arg0 , java.lang.String arg1 )
    throws java.rmi.RemoteException
  {
    boolean retVal = false;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_ActualizaReglaInterfaz_valtavex_spei_clases_values_ReglasInterfazValueS;
    int oldMethodState;
    try {
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      // Both arguments go into the handler array in parameter order, arg0 then arg1.
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ arg0 , arg1 }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).ActualizaReglaInterfaz(arg0 , arg1);

    } catch (Throwable ule) {
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ActualizaReglaInterfaz():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    return retVal;
  }

  /**
   * Forwards the Integer as it is, so a null argument reaches the bean as null.
   */
  public ReglasInterfazValue ConsultaDetalleReglaInterfaz( java.lang.Integer arg0 )
    throws java.rmi.RemoteException
  {
    ReglasInterfazValue retVal = null;
    WLEnterpriseBean bean = null;
    InvocationWrapper __WL_invoker;

    CatReglasInterfazFacadeBean_udeszh_HomeImpl h = (CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome();
    MethodDescriptor md = h.md_eo_ConsultaDetalleReglaInterfaz_I;
    int oldMethodState;
    try {
      __WL_invoker = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError ex){
      __WL_invoker = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ arg0 }));
    }

    bean = (WLEnterpriseBean) __WL_invoker.getBean();
    oldMethodState = bean.__WL_getMethodState();
    Throwable __WL_thrown = null;
    try {
      bean.__WL_setMethodState(128);

    	retVal = ((CatReglasInterfazFacadeBean) bean).ConsultaDetalleReglaInterfaz(arg0);

    } catch (Throwable ule) {
      __WL_thrown = ule;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(__WL_invoker, __WL_thrown);
    } catch (Exception rex) {
      if (rex instanceof RemoteException)
        throw (RemoteException)rex;
      else
        throw new UnexpectedException(
	  "Unexpected exception in "
	  + "valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaDetalleReglaInterfaz():" + EOL
	  + StackTraceUtils.throwable2StackTrace(rex),
          rex);
    }
    return retVal;
  }

  public void remove()
    throws RemoveException, java.rmi.RemoteException
  {

    // Removal is handed to the superclass with the home's remove descriptor and does not pass
    // through preInvoke here.
    super.remove(((CatReglasInterfazFacadeBean_udeszh_HomeImpl)this.getEJBHome()).md_eo_remove);
  }
}
