/*
 * Proxy for remote clients of the payment-type bean: each business method takes its
 * MethodDescriptor from the remote home, brackets the call to CatTiposPagoFacadeBean between
 * preInvoke and postInvoke, and reports failures as RemoteException. The call path is the same for
 * all four methods; they differ only in descriptor, arguments and return type.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoValue;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class CatTiposPagoFacadeBean_ofcw6c_EOImpl extends StatelessEJBObject implements CatTiposPagoFacade, weblogic.utils.PlatformConstants
{
  public  boolean ActualizaTipoPago(TipoPagoValue tpEntrada, String usuario)
    throws java.rmi.RemoteException
  {
    Throwable __currentException = null;
    boolean __retVal = false;
    // The cast requires getEJBHome to return a CatTiposPagoFacadeBean_ofcw6c_HomeImpl, where each
    // method's descriptor is a field.
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_HomeImpl)getEJBHome()).md_eo_ActualizaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
    InvocationWrapper __wrapper;

    try
    {
      // The dummy context handler is tried first; only when the container signals
      // NeedRealContextHandlerError is an EJBContextHandler built around the descriptor and the
      // arguments tpEntrada and usuario.
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada, usuario}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    // Method state is set to 128 for the bean call and restored in finally, so an exception from
    // the bean cannot leave the instance in that state.
    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // Failures caught inside the bean come back as false here; only a Throwable escaping the
      // bean is recorded for postInvoke.
      __retVal = ( (valtavex.spei.ejbs.CatTiposPagoFacadeBean) __bean).
      ActualizaTipoPago(tpEntrada, usuario);
    }
    catch(Throwable throwable) {__currentException = throwable; }
    finally {__bean.__WL_setMethodState(oldMethodState);}

    try
    {
      // The value is returned only after postInvoke completes. A RemoteException it throws reaches
      // the caller as is, and any other Exception becomes java.rmi.UnexpectedException: an
      // IllegalStateException, for example, yields one whose message names
      // CatTiposPagoFacadeBean.ActualizaTipoPago(), then a line separator and the stack trace,
      // with the original as cause. An EJBException is not a RemoteException, so it is wrapped
      // too.
      super.postInvoke(__wrapper, __currentException);
      return __retVal;
    }
    catch (Exception exception)
    {
      if (exception instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)exception;
      }
      else
      {
        throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean."+
                                               "ActualizaTipoPago():"+ PlatformConstants.EOL + 
                                          StackTraceUtils.throwable2StackTrace(exception),
                                          exception);
      }
    }
  }


  public  boolean InsertaTipoPago(TipoPagoValue tpEntrada, String usuario)
    throws java.rmi.RemoteException
  {
    Throwable __currentException = null;
    boolean __retVal = false;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_HomeImpl)getEJBHome()).md_eo_InsertaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // The fallback handler for an insert carries tpEntrada and usuario.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada, usuario}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // False here covers both a false result from the DAO and an exception the bean logged.
      __retVal = ( (valtavex.spei.ejbs.CatTiposPagoFacadeBean) __bean).
      InsertaTipoPago(tpEntrada, usuario);
    }
    catch(Throwable throwable) {__currentException = throwable; }
    finally {__bean.__WL_setMethodState(oldMethodState);}

    try
    {
      super.postInvoke(__wrapper, __currentException);
      return __retVal;
    }
    catch (Exception exception)
    {
      if (exception instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)exception;
      }
      else
      {
        throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean."+
                                               "InsertaTipoPago():"+ PlatformConstants.EOL + 
                                          StackTraceUtils.throwable2StackTrace(exception),
                                          exception);
      }
    }
  }


  public  TipoPagoValue ConsultaDetalleTipoPago(java.lang.Integer tpClave)
    throws java.rmi.RemoteException
  {
    Throwable __currentException = null;
    TipoPagoValue __retVal = null;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_HomeImpl)getEJBHome()).md_eo_ConsultaDetalleTipoPago_I;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // For the detail lookup the context handler's arguments are just tpClave.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpClave}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // A null result is a normal return here, coming either from the DAO or from the bean after a
      // logged failure.
      __retVal = ( (valtavex.spei.ejbs.CatTiposPagoFacadeBean) __bean).
      ConsultaDetalleTipoPago(tpClave);
    }
    catch(Throwable throwable) {__currentException = throwable; }
    finally {__bean.__WL_setMethodState(oldMethodState);}

    try
    {
      super.postInvoke(__wrapper, __currentException);
      return __retVal;
    }
    catch (Exception exception)
    {
      if (exception instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)exception;
      }
      else
      {
        throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean."+
                                               "ConsultaDetalleTipoPago():"+ PlatformConstants.EOL + 
                                          StackTraceUtils.throwable2StackTrace(exception),
                                          exception);
      }
    }
  }


  public  TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada)
    throws java.rmi.RemoteException
  {
    Throwable __currentException = null;
    TipoPagoValue[] __retVal = null;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_HomeImpl)getEJBHome()).md_eo_ConsultaTiposPago_valtavex_spei_clases_values_TipoPagoValue;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // The retry context for the list query holds only tpEntrada.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // The array reference from the bean is returned as is; this proxy neither inspects nor
      // copies it.
      __retVal = ( (valtavex.spei.ejbs.CatTiposPagoFacadeBean) __bean).
      ConsultaTiposPago(tpEntrada);
    }
    catch(Throwable throwable) {__currentException = throwable; }
    finally {__bean.__WL_setMethodState(oldMethodState);}

    try
    {
      super.postInvoke(__wrapper, __currentException);
      return __retVal;
    }
    catch (Exception exception)
    {
      if (exception instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)exception;
      }
      else
      {
        throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean."+
                                               "ConsultaTiposPago():"+ PlatformConstants.EOL + 
                                          StackTraceUtils.throwable2StackTrace(exception),
                                          exception);
      }
    }
  }


  /**
   * Removal is delegated to StatelessEJBObject with the remove descriptor from the remote home.
   */
  public void remove()
    throws javax.ejb.RemoveException, java.rmi.RemoteException
  {
    super.remove(((CatTiposPagoFacadeBean_ofcw6c_HomeImpl)getEJBHome()).md_eo_remove);
  }

}
