/*
 * Dispatches each remote business call on the facade to a bean instance through the container's
 * invocation protocol. Every business method follows one sequence: read its own MethodDescriptor
 * from the home, call preInvoke to get an InvocationWrapper and the bean, switch the bean's method
 * state around the actual call, then call postInvoke with whatever the bean threw. Bean failures
 * are never thrown straight from the call site. They are captured and handed to postInvoke, and
 * only exceptions that escape postInvoke reach the caller: RemoteException unchanged, any other
 * Exception wrapped in UnexpectedException. The descriptor fields on the home link each overload
 * to its container metadata, and remove passes its own descriptor to the superclass.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.TraspasoValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.BaseEJBObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/*
 * Stateless EJB object: each method wraps the call to TraspasosFacadeBean with the
 * container's preInvoke/postInvoke, setting the bean's method state to 128 during the call.
 */
public final class TraspasosFacadeBean_z77apc_EOImpl
  extends StatelessEJBObject
  implements TraspasosFacade, PlatformConstants
{
  /**
   * Single-argument filter query. The bean's Vector is returned only after postInvoke returns
   * normally, so the caller never receives a value while postInvoke is throwing.
   */
  public Vector ConsultaXFiltro(TraspasoValue traspaso)
    throws RemoteException
  {
    // Holds whatever the bean call throws. It stays null when the bean returns normally and is
    // passed to postInvoke in either case.
    Throwable localThrowable = null;
    // Each overload reads a distinct descriptor field from the home. The three ConsultaXFiltro
    // overloads are told apart here, not by the error text below, which is the same for all three.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      // The shared DummyContextHandler is tried first, so no argument array is built unless the
      // container asks for one.
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // NeedRealContextHandlerError makes this method repeat preInvoke with an EJBContextHandler
      // that wraps the actual arguments in parameter order. Here the array has one element,
      // traspaso.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso }));
    }
    // The wrapper supplies the bean instance for this call. It is cast to WLEnterpriseBean for
    // method-state access and later to TraspasosFacadeBean for the business call.
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    Vector localVector = null;
    // The previous method state is saved so it can be restored. For example, a state of 0 on entry
    // becomes 128 during the call and is 0 again after the finally block, whether or not the bean
    // throws.
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      localVector = ((TraspasosFacadeBean)localBean).ConsultaXFiltro(traspaso);
    }
    catch (Throwable localBeanThrowable)
    {
      // Catching Throwable defers even Errors from the bean to postInvoke instead of leaving the
      // method here. If postInvoke then returns normally, localVector is still null, and null is
      // what the caller gets.
      localThrowable = localBeanThrowable;
    }
    finally
    {
      // The finally block restores the state before postInvoke runs, so the container handles the
      // outcome with the bean back in its entry state.
      localBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke receives the captured throwable, or null. The return that follows runs only
      // when postInvoke completes without throwing.
      postInvoke(localInvocationWrapper, localThrowable);
      return localVector;
    }
    catch (Exception localException)
    {
      // A RemoteException from postInvoke already fits the declared throws clause, so it is
      // rethrown unchanged.
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // Any other Exception is wrapped in UnexpectedException, a RemoteException subtype, with a
      // message that names the bean method, then EOL, then the full stack trace, and with the
      // original kept as the cause. Errors thrown by postInvoke are not caught by this block and
      // propagate as they are.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Overload that also takes an Integer. It has its own descriptor, separate from the
   * single-argument ConsultaTraspasosFechaEstado below, but wrapped errors from both report the
   * same method name.
   */
  public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue traspaso, Integer number)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValueI;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The fallback context carries both arguments as a two-element array, {traspaso, number}, in
      // the same order as the parameters.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso, number }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays null unless the bean returns a value. This method neither copies nor inspects the
    // array it passes back.
    TraspasoValue[] localTraspasoValues = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      localTraspasoValues = ((TraspasosFacadeBean)localBean).ConsultaTraspasosFechaEstado(traspaso, number);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      // Runs before postInvoke even when the bean threw, so a failure never leaves the bean in
      // state 128.
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // A null array here can mean that the bean returned null, or that it threw and postInvoke
      // still returned normally.
      return localTraspasoValues;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // The wrapped message gives the bean method with an empty parameter list, so it does not
      // show which of the two overloads failed; the stack trace in the message is the only clue.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasosFechaEstado").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Passes a MensajeTuxedoValue to the bean and relays the bean's boolean answer.
   */
  public boolean recibirAcuseCancelTraspaso(MensajeTuxedoValue mensaje)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirAcuseCancelTraspaso_valtavex_spei_clases_values_MensajeTuxedoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Only the single mensaje reference is boxed for the real context handler.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { mensaje }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Defaults to false. A bean failure that postInvoke does not turn into an exception therefore
    // reaches the caller as false, and the caller cannot tell it apart from a bean that returned
    // false.
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The cast to TraspasosFacadeBean assumes the wrapper always holds that bean class. Any
      // other instance would fail with ClassCastException, which is captured and passed to
      // postInvoke like any bean failure.
      localResult = ((TraspasosFacadeBean)localBean).recibirAcuseCancelTraspaso(mensaje);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      // The boolean is read only after the container finishes its post-call work.
      postInvoke(localInvocationWrapper, localThrowable);
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // Wrapping keeps the method inside its RemoteException-only throws clause while keeping the
      // original exception as the cause.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirAcuseCancelTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Looks up one TraspasoValue from two Integer keys. The order of the two arguments matters,
   * because they are passed on to the bean positionally.
   */
  public TraspasoValue ConsultaDetallePorFolioFecha(Integer firstNumber, Integer secondNumber)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetallePorFolioFecha_II;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The array is {firstNumber, secondNumber}. Swapping the two here would give the context
      // handler a different view of the arguments from the one the bean receives.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { firstNumber, secondNumber }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null by default, so the caller sees null both when the bean finds nothing and returns null,
    // and when a captured failure is absorbed by postInvoke.
    TraspasoValue localTraspasoValue = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Both Integer arguments reach the bean exactly as the caller passed them, nulls included.
      // This method does not unbox them.
      localTraspasoValue = ((TraspasosFacadeBean)localBean).ConsultaDetallePorFolioFecha(firstNumber, secondNumber);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // The reference from the bean is returned as is.
      return localTraspasoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaDetallePorFolioFecha").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards an EliminarTraspasoValue to the bean and returns its boolean.
   */
  public boolean recibirEliminarTraspaso(EliminarTraspasoValue eliminacion)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirEliminarTraspaso_valtavex_spei_clases_values_EliminarTraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The real context handler is built only on the NeedRealContextHandlerError path. On the
      // normal path the eliminacion argument is never placed in an array.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { eliminacion }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // False unless the bean call completes and returns true.
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's boolean overwrites the false default only when the call returns normally. A
      // throw leaves the default in place.
      localResult = ((TraspasosFacadeBean)localBean).recibirEliminarTraspaso(eliminacion);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      // Putting the state restore in finally keeps later calls on the same bean instance from
      // running with a leftover state of 128.
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // Uses the same wrapping as every method here, labelled recibirAcuseTraspaso's neighbour
      // recibirEliminarTraspaso, so failures can be traced to this entry point.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirEliminarTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards an AcuseTraspasoValue to the bean and returns its boolean.
   */
  public boolean recibirAcuseTraspaso(AcuseTraspasoValue acuse)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // Uses the home's descriptor for this signature. Reading the field for another method would
    // send that method's metadata to preInvoke.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirAcuseTraspaso_valtavex_spei_clases_values_AcuseTraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { acuse }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      localResult = ((TraspasosFacadeBean)localBean).recibirAcuseTraspaso(acuse);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      // The saved state is restored whatever the bean did, matching the order used in every other
      // business method.
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Returned only if postInvoke did not throw. Otherwise the exception path below decides what
      // the caller sees.
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirAcuseTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Returns a boxed Double from the bean, so null is a possible result, both from the bean itself
   * and from the default when a failure is absorbed.
   */
  public Double obtenerMontoTransferencia(String firstText, String secondText, Integer number)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_obtenerMontoTransferencia_SSI;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Three arguments go into the fallback array in parameter order: {firstText, secondText,
      // number}.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { firstText, secondText, number }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Kept as an object reference, not a primitive, so nothing is unboxed here and a null from the
    // bean passes through unchanged.
    Double localDouble = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // All three arguments, nulls included, go to the bean untouched.
      localDouble = ((TraspasosFacadeBean)localBean).obtenerMontoTransferencia(firstText, secondText, number);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // The Double is handed back exactly as the bean produced it, or null if the bean threw and
      // postInvoke returned normally.
      return localDouble;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.obtenerMontoTransferencia").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a LiquidacionTraspasosValue to the bean and returns its boolean.
   */
  public boolean recibirLiquidacionTraspasos(LiquidacionTraspasosValue liquidacion)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirLiquidacionTraspasos_valtavex_spei_clases_values_LiquidacionTraspasosValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      // preInvoke yields the InvocationWrapper that is later passed to postInvoke. The same
      // wrapper object must reach both calls.
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { liquidacion }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Runs with method state 128. Whatever it throws is stored, not propagated.
      localResult = ((TraspasosFacadeBean)localBean).recibirLiquidacionTraspasos(liquidacion);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      // Restores the entry state before the container sees the outcome.
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localResult;
    }
    catch (Exception localException)
    {
      // This check separates exceptions that can pass through as they are from those that need
      // wrapping. Only RemoteException and its subclasses pass unchanged.
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirLiquidacionTraspasos").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Two-argument form of consultarRegEdoCtaXEdosFechaoper, taking a Vector and an Integer. The
   * three-argument form below has its own descriptor.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector list, Integer number)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor chosen here must belong to the (Vector, Integer) signature, or preInvoke
    // would get the metadata of the other overload.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The Vector itself, not its elements, is the first entry of the two-element array {list,
      // number}.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { list, number }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    Vector localVector = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The same Vector reference the caller passed goes to the bean. This method does not copy
      // it.
      localVector = ((TraspasosFacadeBean)localBean).consultarRegEdoCtaXEdosFechaoper(list, number);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Null if the bean returned null or if a captured failure did not lead postInvoke to throw.
      return localVector;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.consultarRegEdoCtaXEdosFechaoper").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Query that takes a TraspasoValue and returns an array of TraspasoValue.
   */
  public TraspasoValue[] ConsultaTraspasos(TraspasoValue traspaso)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaTraspasos_valtavex_spei_clases_values_TraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // One-element context array, {traspaso}, built only when the container asks for a real
      // handler.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    TraspasoValue[] localTraspasoValues = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The array from the bean is kept by reference in localTraspasoValues.
      localTraspasoValues = ((TraspasosFacadeBean)localBean).ConsultaTraspasos(traspaso);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Reached only after postInvoke completes, so a caller holding a result knows postInvoke did
      // not throw.
      return localTraspasoValues;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasos").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Void operation taking a Map. With no result to default, the caller's only sign of failure is
   * an exception escaping postInvoke.
   */
  public void CancelaTraspasos(Map map)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_CancelaTraspasos_java_util_Map;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { map }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // No result variable is declared, unlike the value-returning methods. Only the method state is
    // tracked around the call.
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      ((TraspasosFacadeBean)localBean).CancelaTraspasos(map);
    }
    catch (Throwable localBeanThrowable)
    {
      // A failure from the bean is stored here. The method finishes silently unless postInvoke
      // turns the failure into an exception.
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      // For a void method, postInvoke completing normally is the whole success path, and control
      // falls off the end of the method.
      postInvoke(localInvocationWrapper, localThrowable);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // Wrapped failures name CancelaTraspasos with an empty parameter list.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.CancelaTraspasos").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Three-argument ConsultaXFiltro overload taking a TraspasoValue, a Vector and a String.
   */
  public Vector ConsultaXFiltro(TraspasoValue traspaso, Vector list, String text)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // Uses the descriptor for the (TraspasoValue, Vector, String) signature, which is what tells
    // this overload apart from the other two ConsultaXFiltro methods.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_VectorS;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Three-element array, {traspaso, list, text}, in parameter order.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso, list, text }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    Vector localVector = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's matching three-argument overload is chosen at compile time from the static
      // types of these arguments.
      localVector = ((TraspasosFacadeBean)localBean).ConsultaXFiltro(traspaso, list, text);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localVector;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // This message text is the same as for the other two ConsultaXFiltro overloads.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Three-argument form of consultarRegEdoCtaXEdosFechaoper, taking a Vector and two Integers.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector list, Integer firstNumber, Integer secondNumber)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // Descriptor for the (Vector, Integer, Integer) signature, separate from the two-argument
    // overload above.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Array order is {list, firstNumber, secondNumber}. The two Integers are positional and
      // could be swapped by mistake without any compile error.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { list, firstNumber, secondNumber }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    Vector localVector = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Passes all three arguments to the bean's three-argument overload without checking them.
      localVector = ((TraspasosFacadeBean)localBean).consultarRegEdoCtaXEdosFechaoper(list, firstNumber, secondNumber);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localVector;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.consultarRegEdoCtaXEdosFechaoper").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a TraspasoValue to the bean and returns the bean's boolean.
   */
  public boolean ActualizaTraspaso(TraspasoValue traspaso)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaTraspaso_valtavex_spei_clases_values_TraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // False by default, so an absorbed failure looks the same to the caller as a bean that
    // returned false.
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's result replaces the default only on a normal return.
      localResult = ((TraspasosFacadeBean)localBean).ActualizaTraspaso(traspaso);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Returned only once postInvoke has completed without throwing.
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ActualizaTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a TraspasoValue together with a Map to the bean and relays its boolean.
   */
  public boolean InsertaTraspaso(TraspasoValue traspaso, Map map)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_InsertaTraspaso_valtavex_spei_clases_values_TraspasoValuejava_util_Map;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The fallback array is {traspaso, map}. The Map is placed in the array by reference.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso, map }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The same Map instance the caller passed reaches the bean. This method neither reads nor
      // copies it.
      localResult = ((TraspasosFacadeBean)localBean).InsertaTraspaso(traspaso, map);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Follows the same rule as the other boolean methods: false unless the bean returned true
      // and postInvoke completed.
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.InsertaTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Looks up one TraspasoValue from an Integer and a String.
   */
  public TraspasoValue ConsultaDetalleTraspasos(Integer number, String text)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleTraspasos_IS;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Mixed-type array, {number, text}, in parameter order.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { number, text }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    TraspasoValue localTraspasoValue = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Both arguments are passed on unchanged, including nulls.
      localTraspasoValue = ((TraspasosFacadeBean)localBean).ConsultaDetalleTraspasos(number, text);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // The single TraspasoValue, or null when the bean returned null or a failure was absorbed.
      return localTraspasoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaDetalleTraspasos").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards an AvisoTraspasoValue to the bean and returns its boolean.
   */
  public boolean recibirAvisoTraspaso(AvisoTraspasoValue aviso)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirAvisoTraspaso_valtavex_spei_clases_values_AvisoTraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { aviso }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Starts at false and changes only if the bean returns normally.
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Any Throwable here is captured for postInvoke instead of unwinding past the state restore
      // and postInvoke.
      localResult = ((TraspasosFacadeBean)localBean).recibirAvisoTraspaso(aviso);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // Wrapped failures name recibirAvisoTraspaso, with the stack trace of the exception that
      // postInvoke threw.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirAvisoTraspaso").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a LiquidacionFinalValue and a Map to the bean and returns the String it produces.
   */
  public String recibirLiquidacionFinal(LiquidacionFinalValue liquidacionFinal, Map map)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibirLiquidacionFinal_valtavex_spei_clases_values_LiquidacionFinalValuejava_util_Map;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Two-element fallback array, {liquidacionFinal, map}.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { liquidacionFinal, map }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns. A bean failure absorbed by postInvoke therefore comes back to
    // the caller as null.
    String localString = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The String from the bean is returned as is.
      localString = ((TraspasosFacadeBean)localBean).recibirLiquidacionFinal(liquidacionFinal, map);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Returned only after postInvoke completes, so a non-null value always comes from a normal
      // bean return.
      return localString;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.recibirLiquidacionFinal").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Two-argument ConsultaXFiltro overload taking a TraspasoValue and a Vector.
   */
  public Vector ConsultaXFiltro(TraspasoValue traspaso, Vector list)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // Descriptor for the (TraspasoValue, Vector) signature. Each ConsultaXFiltro overload reads
    // its own field.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_Vector;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Two-element array, {traspaso, list}, built only on the NeedRealContextHandlerError path.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso, list }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    Vector localVector = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Calls the bean's two-argument overload with the caller's references.
      localVector = ((TraspasosFacadeBean)localBean).ConsultaXFiltro(traspaso, list);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      return localVector;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      // The text matches the other two ConsultaXFiltro overloads, so only the stack trace shows
      // which one failed.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Void operation taking a Map, with the same control flow as CancelaTraspasos but its own
   * descriptor.
   */
  public void EnviaTraspasos(Map map)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EnviaTraspasos_java_util_Map;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { map }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Only the method state is saved here, because there is no return value to hold.
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      ((TraspasosFacadeBean)localBean).EnviaTraspasos(map);
    }
    catch (Throwable localBeanThrowable)
    {
      // Captured bean failures cause an exception for the caller only if postInvoke throws.
      // Otherwise the method returns normally.
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      // If this completes normally the method ends, and a void caller cannot tell success from an
      // absorbed failure.
      postInvoke(localInvocationWrapper, localThrowable);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.EnviaTraspasos").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Single-argument ConsultaTraspasosFechaEstado. It has its own descriptor, separate from the
   * (TraspasoValue, Integer) overload above.
   */
  public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue traspaso)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // Reads the single-argument descriptor. Using the two-argument field here would give preInvoke
    // the wrong signature.
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValue;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // One-element array, {traspaso}.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { traspaso }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    TraspasoValue[] localTraspasoValues = null;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      localTraspasoValues = ((TraspasosFacadeBean)localBean).ConsultaTraspasosFechaEstado(traspaso);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // The bean's array by reference, or null on an absorbed failure.
      return localTraspasoValues;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasosFechaEstado").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a Vector, an Integer and a String to the bean and relays its boolean.
   */
  public boolean actualizarEstadosTraspXEdosFecha(Vector list, Integer number, String text)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_actualizarEstadosTraspXEdosFecha_java_util_VectorIS;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Three-element array in parameter order, {list, number, text}.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { list, number, text }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Arguments go straight to the bean. The Vector is passed by reference, not copied.
      localResult = ((TraspasosFacadeBean)localBean).actualizarEstadosTraspXEdosFecha(list, number, text);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // False unless the bean returned true and postInvoke completed without throwing.
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.actualizarEstadosTraspXEdosFecha").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Forwards a Map to the bean and returns its boolean. Unlike the two void Map methods, it has a
   * result that can default to false.
   */
  public boolean FirmaTraspasosOtrosMedios(Map map)
    throws RemoteException
  {
    Throwable localThrowable = null;
    MethodDescriptor localMethodDescriptor = ((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_FirmaTraspasosOtrosMedios_java_util_Map;
    InvocationWrapper localInvocationWrapper;
    try
    {
      localInvocationWrapper = preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // One-element array, {map}, holding the caller's Map reference.
      localInvocationWrapper = preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { map }));
    }
    WLEnterpriseBean localBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's boolean replaces the false default only on a normal return.
      localResult = ((TraspasosFacadeBean)localBean).FirmaTraspasosOtrosMedios(map);
    }
    catch (Throwable localBeanThrowable)
    {
      localThrowable = localBeanThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(i);
    }
    try
    {
      postInvoke(localInvocationWrapper, localThrowable);
      // Reached only after postInvoke completes. Otherwise the exception branch below takes over.
      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException)) {
        throw ((RemoteException)localException);
      }
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.TraspasosFacadeBean.FirmaTraspasosOtrosMedios").append("():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }
  
  /**
   * Removal entry point. It declares RemoveException as well as RemoteException and, unlike the
   * business methods, does not go through preInvoke and postInvoke here.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    // Passes the home's remove descriptor to the superclass's remove, so the container handles
    // removal with the metadata kept for it.
    super.remove(((TraspasosFacadeBean_z77apc_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_remove);
  }
}
