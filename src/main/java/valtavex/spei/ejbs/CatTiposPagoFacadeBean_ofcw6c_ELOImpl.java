/*
 * Proxy for local clients of the payment-type bean: each business method fetches its
 * MethodDescriptor from the local home, gets a bean instance through preInvoke, calls the matching
 * CatTiposPagoFacadeBean method, and hands the outcome to postInvoke. preInvoke and postInvoke
 * bracket every call, and the bean's method state is changed only in between and restored
 * afterwards. Failures reach local callers as EJBException rather than RemoteException, and Java
 * serialization of this object is refused.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoValue;

import javax.ejb.EJBException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class CatTiposPagoFacadeBean_ofcw6c_ELOImpl extends StatelessEJBLocalObject implements CatTiposPagoFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable
{
  public  boolean ActualizaTipoPago(TipoPagoValue tpEntrada, String usuario)
  {
    Throwable __currentException = null;
    boolean __retVal = false;
    // The descriptor identifies this method to the container and is a field of the local home, so
    // getEJBLocalHome must return a CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl or the cast fails.
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
    InvocationWrapper __wrapper;

    try
    {
      // The first attempt passes the shared dummy context handler; if the container throws
      // NeedRealContextHandlerError, the call is retried with an EJBContextHandler carrying the
      // descriptor and the actual arguments, here tpEntrada and usuario.
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada, usuario}));
    }

    // The wrapper from preInvoke supplies the bean instance for this call and is handed back to
    // postInvoke afterwards.
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    // The previous method state is saved so the finally block can restore it whether the bean
    // returns or throws; the bean runs with state 128 in between.
    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // Any Throwable from this call is captured rather than thrown, so postInvoke always runs and
      // sees it; the bean catches DAO exceptions itself, so a DAO failure arrives here as a false
      // return.
      __retVal = ( (valtavex.spei.ejbs.CatTiposPagoFacadeBean) __bean).
      ActualizaTipoPago(tpEntrada, usuario);
    }
    catch(Throwable throwable) {__currentException = throwable; }
    finally {__bean.__WL_setMethodState(oldMethodState);}

    try
    {
      // The value is returned only if postInvoke completes. An EJBException it throws passes to
      // the caller unchanged, and any other Exception is wrapped: an IllegalStateException, for
      // example, becomes an EJBException whose message is the method name, a line separator and
      // the stack trace, with the original as cause.
      super.postInvoke(__wrapper, __currentException);
      return __retVal;
    }
    catch (Exception exception)
    {
      if (exception instanceof EJBException) {
          throw (EJBException)exception;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean.ActualizaTipoPago():"+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception) ,exception);
      }
    }
  }


  public  TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada)
  {
    Throwable __currentException = null;
    TipoPagoValue[] __retVal = null;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaTiposPago_valtavex_spei_clases_values_TipoPagoValue;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // Same fallback as in ActualizaTipoPago, but the real context handler carries only
      // tpEntrada.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // The returned array is held until postInvoke succeeds; if the bean's query failed, it is
      // null.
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
      if (exception instanceof EJBException) {
          throw (EJBException)exception;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean.ConsultaTiposPago():"+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception) ,exception);
      }
    }
  }


  public  boolean InsertaTipoPago(TipoPagoValue tpEntrada, String usuario)
  {
    Throwable __currentException = null;
    boolean __retVal = false;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // The retry context carries tpEntrada and usuario, matching the insert signature.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpEntrada, usuario}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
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
      if (exception instanceof EJBException) {
          throw (EJBException)exception;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean.InsertaTipoPago():"+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception) ,exception);
      }
    }
  }


  public  TipoPagoValue ConsultaDetalleTipoPago(java.lang.Integer tpClave)
  {
    Throwable __currentException = null;
    TipoPagoValue __retVal = null;
    MethodDescriptor __md = ((CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetalleTipoPago_I;
    InvocationWrapper __wrapper;

    try
    {
      __wrapper = preInvoke(__md,
        weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch ( weblogic.ejb20.internal.NeedRealContextHandlerError __error)
    {
      // Here the context handler's argument array holds just the Integer key.
      __wrapper = preInvoke(__md,
        new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[]{tpClave}));
    }

    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();


    int oldMethodState = __bean.__WL_getMethodState();
    try
    {
      __bean.__WL_setMethodState(128);
      // A failed lookup inside the bean returns null, which this proxy passes through as a normal
      // result.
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
      if (exception instanceof EJBException) {
          throw (EJBException)exception;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoFacadeBean.ConsultaDetalleTipoPago():"+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception) ,exception);
      }
    }
  }


  /**
   * Removal uses its own descriptor from the local home and is carried out by
   * StatelessEJBLocalObject.
   */
  public void remove()
    throws javax.ejb.RemoveException
  {
    super.remove(
      ((CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl)getEJBLocalHome()).
        md_eo_remove);
  }



  /**
   * Although the class is Serializable, writing it throws, so a local reference cannot be sent to
   * a remote client.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
    throws java.io.IOException
  {
    throw new EJBException(
      "Attempt to pass a reference to an EJBLocalObject to a remote client.  " +
      "A local EJB component may only be accessed by clients co-located in the same " +
      "ear or standalone jar file." );
  }
  /**
   * Deserialization is refused the same way, with the same message.
   */
  private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException,java.lang.ClassNotFoundException
  {
    throw new EJBException(
      "Attempt to pass a reference to an EJBLocalObject to a remote client.  " +
      "A local EJB component may only be accessed by clients co-located in the same " +
      "ear or standalone jar file." );
  }
}
