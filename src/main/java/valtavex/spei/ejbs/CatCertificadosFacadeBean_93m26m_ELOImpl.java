/*
 * Implements a local-interface object whose business methods each run the same-named method of a
 * stateless bean inside the container's invocation cycle. Each business method reads its
 * MethodDescriptor from the local home and gets a bean through preInvoke. It tries a shared dummy
 * context handler first, and retries with a real handler holding the arguments only when the
 * container signals that it needs one. The bean's method state is set to 128 around the bean call
 * and restored afterwards, and any captured Throwable is handed to postInvoke. EJBException (and
 * SQLException where declared) from postInvoke is rethrown as is, other exceptions are wrapped in
 * EJBException, and serializing an instance is refused in both directions.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Objeto local que delega cada llamada al bean sin estado dentro del ciclo preInvoke/postInvoke del contenedor.
 */
public final class CatCertificadosFacadeBean_93m26m_ELOImpl extends StatelessEJBLocalObject implements CatCertificadosFacadeLocal, PlatformConstants, java.io.Serializable {
  /**
   * Four-argument overload with its own MethodDescriptor field, separate from the three-argument
   * overload further down. Swapping the two fields would run the container's per-call handling
   * under the other signature's descriptor.
   */
  public byte EnviaMensajeMantoNivel(valtavex.spei.clases.values.CertificadoValue arg0, valtavex.spei.clases.values.CertificadoNivelValue arg1, java.lang.String arg2, valtavex.spei.clases.values.OperacionesValue arg3)
  {
    // Holds whatever the bean method throws and stays null on success. It is handed to postInvoke
    // instead of being rethrown here, so the container sees the outcome before the caller does.
    java.lang.Throwable arg_th = null;
    // The cast requires the local home to be the matching LocalHomeImpl. Any other home class
    // fails with ClassCastException before a bean is obtained or postInvoke is reached.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EnviaMensajeMantoNivel_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSbanxico_spei_clases_values_OperacionesValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      // The shared dummy handler is tried first, so the argument array is only built when the
      // container asks for a real handler. Any exception other than NeedRealContextHandlerError
      // leaves the method here, and postInvoke is never called.
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Fallback path: the real handler gets the descriptor plus all four arguments in declaration
      // order. If this second preInvoke throws, that exception propagates unwrapped.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1, arg2, arg3}));;
    }
    // The bean comes from the wrapper that preInvoke returned, and that same wrapper must be
    // passed back to postInvoke below.
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Default result. It stays 0 when the bean call throws and postInvoke then returns without
    // throwing.
    byte ret_val = 0;;
    // Saved before the state change so the finally block can put the bean back exactly as it was,
    // whether the bean method returns or throws.
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      // State 128 is held only while the bean method runs; the finally block below undoes it.
      bean.__WL_setMethodState(128);;
      // The bean cast sits inside the try, so a ClassCastException here is captured like any bean
      // failure instead of skipping postInvoke.
      ret_val = ((CatCertificadosFacadeBean) bean).EnviaMensajeMantoNivel(arg0, arg1, arg2, arg3);;
    }
    catch (java.lang.Throwable th) {
      // Catching Throwable means Errors raised by the bean also go through postInvoke rather than
      // bypassing it.
      arg_th = th;;
    }
    finally {
      // Runs on both success and failure, so the bean never keeps state 128 after this method
      // leaves the try.
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      // Reached on every path once preInvoke succeeded, so the invocation opened there is always
      // closed, even when the bean threw.
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      // Only Exception is caught, so an Error thrown by postInvoke propagates unwrapped. An
      // EJBException is rethrown untouched, keeping its type and cause.
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        // Any other Exception is wrapped with a message made of a fixed prefix naming this bean
        // method, a line separator and the full stack trace, and the original is kept as the
        // cause. For example, a NullPointerException from postInvoke becomes an EJBException whose
        // message ends with that NullPointerException's trace. The method declares no checked
        // exceptions, so wrapping is the only way to pass a checked one on.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    // Reached only when postInvoke threw nothing; the caller then gets the bean's byte, or 0 if
    // the bean call failed.
    return ret_val;
  }

  /**
   * The Integer is passed through unchanged; nothing here rejects null, so a null argument reaches
   * the bean as null.
   */
  public valtavex.spei.clases.values.CertificadoValue ConsultaCertificadoValido(java.lang.Integer arg0)
  {
    java.lang.Throwable arg_th = null;
    // The descriptor is read from the local home on every call rather than stored in this object.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaCertificadoValido_I;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // The real handler's argument array holds just the single Integer.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Null is both the default and a possible bean result. A null return therefore does not show
    // whether the bean ran, and when it threw, only postInvoke determines whether an exception
    // reaches the caller.
    valtavex.spei.clases.values.CertificadoValue ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      // The reference the bean returns is handed to the caller as is once postInvoke completes.
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaCertificadoValido(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        // Because the message names ConsultaCertificadoValido, the outer EJBException shows which
        // bean method the wrapped failure belongs to.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificadoValido():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Void overload taking a CertificadoValue. A same-named overload near the end takes a
   * CertificadoNivelValue and uses a different descriptor field, so the static type of the
   * argument decides which one runs.
   */
  public void EliminaNivelesCertificado(valtavex.spei.clases.values.CertificadoValue arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EliminaNivelesCertificado_valtavex_spei_clases_values_CertificadoValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // One-element argument array for the real handler, used only on the fallback path.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // There is no result variable because the method is void; only the saved state and any
    // captured Throwable matter.
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      // The bean call that follows is inside this try, so a failed deletion is captured into
      // arg_th and not thrown straight to the caller.
      bean.__WL_setMethodState(128);;
      ((CatCertificadosFacadeBean) bean).EliminaNivelesCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      // With no return value, success is signalled only by postInvoke returning without an
      // exception.
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        // Any non-EJB exception from postInvoke, checked or not, surfaces to the caller as an
        // EJBException.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaNivelesCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
  }

  /**
   * Boolean lookup taking one String, delegated to the bean without any check on the argument.
   */
  public boolean ExisteCertificado(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ExisteCertificado_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // If the bean fails and postInvoke does not throw, callers get false, which looks the same as
    // a genuine negative answer.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      // Runs under state 128; the finally block below restores the saved state whatever the bean
      // returns.
      ret_val = ((CatCertificadosFacadeBean) bean).ExisteCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        // Wrapped message for this method; the original exception stays available through getCause
        // on the EJBException.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Declares SQLException, which is what allows that checked exception to come back from
   * postInvoke unwrapped.
   */
  public void recibeAcuseMantoCrt(valtavex.spei.clases.values.AcuseMantoCrtValue arg0, java.util.Map arg1)
  throws java.sql.SQLException
  {
    java.lang.Throwable arg_th = null;
    // The descriptor field is specific to the value-object-plus-Map signature of this method.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_recibeAcuseMantoCrt_valtavex_spei_clases_values_AcuseMantoCrtValuejava_util_Map;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Both the value object and the Map go into the handler's argument array in parameter order,
      // value first.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ((CatCertificadosFacadeBean) bean).recibeAcuseMantoCrt(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      // A SQLException from the bean is caught here as well; it reaches the caller only if
      // postInvoke rethrows it.
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else if (e2 instanceof java.sql.SQLException) {
        // SQLException is the only checked type rethrown directly, matching the method's throws
        // clause.
        throw (java.sql.SQLException)e2;
      }
      else {
        // Any other exception, checked or unchecked, becomes an EJBException carrying the stack
        // trace in its message.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.recibeAcuseMantoCrt():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
  }

  /**
   * Returns the bean's boolean for one String argument; the name is used exactly as the bean
   * declares it.
   */
  public boolean ActualizaEstdoCertificados(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaEstdoCertificados_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Fallback handler with the String as its only argument.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false is returned when the bean call failed but postInvoke let the method continue.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ActualizaEstdoCertificados(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        // The message prefix repeats this method's name, so log searches can match it against the
        // bean method.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaEstdoCertificados():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns an array produced by the bean from a CertificadoValue argument.
   */
  public valtavex.spei.clases.values.CertificadoValue[] ConsultaCertificado(valtavex.spei.clases.values.CertificadoValue arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaCertificado_valtavex_spei_clases_values_CertificadoValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // The array result defaults to null, not an empty array. Callers get null when the bean itself
    // returns null, and also when the bean failed but postInvoke returned normally.
    valtavex.spei.clases.values.CertificadoValue[] ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    // The array reference is returned exactly as the bean produced it.
    return ret_val;
  }

  /**
   * Three-argument overload; the two-argument InsertaCertificado further down is bound to a
   * different descriptor field.
   */
  public boolean InsertaCertificado(valtavex.spei.clases.values.CertificadoValue arg0, valtavex.spei.clases.values.CertificadoNivelValue arg1, java.lang.String arg2)
  {
    java.lang.Throwable arg_th = null;
    // The descriptor must match this three-argument signature; the container receives it in both
    // preInvoke and postInvoke.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_InsertaCertificado_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // All three arguments are packed for the real handler in declaration order.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1, arg2}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Default false is what the caller gets when the insert failed and postInvoke did not throw.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).InsertaCertificado(arg0, arg1, arg2);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * One of three overloads of this name (String; String and Integer; two Integers), each bound to
   * its own descriptor field on the local home.
   */
  public valtavex.spei.clases.values.CertificadoValue ConsultaDetalleCertificado(java.lang.String arg0, java.lang.Integer arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleCertificado_SI;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // The String comes before the Integer in the handler's array, mirroring the parameter order.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // A null result may mean either that the bean returned null or that the bean call failed
    // without postInvoke throwing.
    valtavex.spei.clases.values.CertificadoValue ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaDetalleCertificado(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Two-argument boolean check: the Integer first, then the String.
   */
  public boolean ExisteCertificadoNivel(java.lang.Integer arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ExisteCertificadoNivel_IS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Argument order here must match the parameter order, because the real handler receives the
      // values positionally.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // A failed check yields false here unless postInvoke throws.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ExisteCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns an array of CertificadoNivelValue built by the bean from one CertificadoNivelValue.
   */
  public valtavex.spei.clases.values.CertificadoNivelValue[] ConsultaCertificadoNivel(valtavex.spei.clases.values.CertificadoNivelValue arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null, not an empty array, is the default when no bean result was stored.
    valtavex.spei.clases.values.CertificadoNivelValue[] ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaCertificadoNivel(arg0);;
    }
    catch (java.lang.Throwable th) {
      // Any Throwable, including Errors, is kept for postInvoke rather than thrown here.
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Void operation taking a CertificadoValue; its outcome is visible to callers only through
   * exceptions.
   */
  public void EliminaCertificado(valtavex.spei.clases.values.CertificadoValue arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EliminaCertificado_valtavex_spei_clases_values_CertificadoValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // The real handler is built only on the fallback path, with a one-element argument array.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Saves the bean's current state before switching it to 128 for the delete.
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ((CatCertificadosFacadeBean) bean).EliminaCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      // Even when the delete threw, postInvoke is called so the container can end the invocation.
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
  }

  /**
   * Returns an Integer from the bean for one Integer argument.
   */
  public java.lang.Integer ConsultaMaximoCerIndiceCertificadoXInst(java.lang.Integer arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaMaximoCerIndiceCertificadoXInst_I;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // The boxed result defaults to null, so callers that unbox it must allow for null after a
    // failure that postInvoke did not turn into an exception.
    java.lang.Integer ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaMaximoCerIndiceCertificadoXInst(arg0);;
    }
    catch (java.lang.Throwable th) {
      // Bean failures are held for postInvoke instead of leaving the method here.
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoCerIndiceCertificadoXInst():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns a String from the bean for one String argument; both may be null, since nothing here
   * checks them.
   */
  public java.lang.String consultaCertificadoPorUsuario(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_consultaCertificadoPorUsuario_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null is the default String result.
    java.lang.String ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).consultaCertificadoPorUsuario(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      // Restores the saved state even if the bean threw.
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.consultaCertificadoPorUsuario():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns a single CertificadoNivelValue for an Integer and a String.
   */
  public valtavex.spei.clases.values.CertificadoNivelValue ConsultaDetalleCertificadoNivel(java.lang.Integer arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleCertificadoNivel_IS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Integer then String, matching parameter order, for the real handler.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // The result reference stays null if the bean call failed.
    valtavex.spei.clases.values.CertificadoNivelValue ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaDetalleCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * No-argument bulk operation returning the bean's boolean.
   */
  public boolean borrarNivelesTodos()
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_borrarNivelesTodos;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // With no parameters, the real handler gets an empty argument array rather than null.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Default false covers the case where the bean threw and postInvoke returned normally.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).borrarNivelesTodos();;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarNivelesTodos():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Three-argument overload; the four-argument form that also takes an OperacionesValue appears
   * later with its own descriptor.
   */
  public byte EnviaMensajeMantoCrt(valtavex.spei.clases.values.CertificadoValue arg0, valtavex.spei.clases.values.CertificadoNivelValue arg1, java.lang.String arg2)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EnviaMensajeMantoCrt_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // The three arguments go into the real handler in declaration order.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1, arg2}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Byte result defaults to 0, so callers see 0 when the bean failed and postInvoke did not
    // throw.
    byte ret_val = 0;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).EnviaMensajeMantoCrt(arg0, arg1, arg2);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoCrt():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Three-argument overload of EnviaMensajeMantoNivel, distinct from the four-argument version at
   * the top and bound to a different descriptor field.
   */
  public byte EnviaMensajeMantoNivel(valtavex.spei.clases.values.CertificadoValue arg0, valtavex.spei.clases.values.CertificadoNivelValue arg1, java.lang.String arg2)
  {
    java.lang.Throwable arg_th = null;
    // Using the four-argument descriptor here would make the container treat this call as the
    // other overload.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EnviaMensajeMantoNivel_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1, arg2}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Stays 0 unless the bean returns a byte.
    byte ret_val = 0;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).EnviaMensajeMantoNivel(arg0, arg1, arg2);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns an Integer computed by the bean from a CertificadoValue.
   */
  public java.lang.Integer noCertificadosPalClave(valtavex.spei.clases.values.CertificadoValue arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_noCertificadosPalClave_valtavex_spei_clases_values_CertificadoValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null default, so callers unboxing this result must handle null.
    java.lang.Integer ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).noCertificadosPalClave(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.noCertificadosPalClave():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Update taking a CertificadoNivelValue and a String, returning the bean's boolean.
   */
  public boolean ActualizaCertificadoNivel(valtavex.spei.clases.values.CertificadoNivelValue arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Value object first, then the String, in the real handler's array.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false is returned when the update did not complete and postInvoke did not throw.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ActualizaCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Insert taking a CertificadoNivelValue and a String; same invocation sequence as the update
   * above, but with its own descriptor.
   */
  public boolean InsertaCertificadoNivel(valtavex.spei.clases.values.CertificadoNivelValue arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_InsertaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Default false if the insert failed without an exception reaching the caller.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).InsertaCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns an Integer for a String and an Integer, in that order.
   */
  public java.lang.Integer ConsultaMaximoNivIndiceCertificadoNivel(java.lang.String arg0, java.lang.Integer arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaMaximoNivIndiceCertificadoNivel_SI;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // String first, then Integer, matching the parameters; the order here is the reverse of some
      // neighbouring two-argument methods.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null default for the boxed result.
    java.lang.Integer ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaMaximoNivIndiceCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoNivIndiceCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Two-argument InsertaCertificado; it is selected over the three-argument overload when no
   * CertificadoNivelValue is passed.
   */
  public boolean InsertaCertificado(valtavex.spei.clases.values.CertificadoValue arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    // Descriptor for the CertificadoValue-plus-String signature only.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_InsertaCertificado_valtavex_spei_clases_values_CertificadoValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false on a failed bean call that postInvoke lets through.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).InsertaCertificado(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Boolean check on one String, handled in the same order as the other lookups.
   */
  public boolean ExisteCertificadoMismaInstitucion(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ExisteCertificadoMismaInstitucion_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false by default, so a swallowed failure looks the same as a negative result.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ExisteCertificadoMismaInstitucion(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoMismaInstitucion():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Void overload taking a CertificadoNivelValue; the CertificadoValue overload earlier uses a
   * different descriptor even though the name is the same.
   */
  public void EliminaNivelesCertificado(valtavex.spei.clases.values.CertificadoNivelValue arg0)
  {
    java.lang.Throwable arg_th = null;
    // This field differs from the earlier overload's field only by the parameter type it is tied
    // to.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EliminaNivelesCertificado_valtavex_spei_clases_values_CertificadoNivelValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Saves state so the deletion can run under 128 and be restored afterwards.
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ((CatCertificadosFacadeBean) bean).EliminaNivelesCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaNivelesCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
  }

  /**
   * Update taking a CertificadoValue and a String, returning the bean's boolean.
   */
  public boolean ActualizaCertificado(valtavex.spei.clases.values.CertificadoValue arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaCertificado_valtavex_spei_clases_values_CertificadoValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false when the bean call threw and postInvoke returned normally.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ActualizaCertificado(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Void method that declares SQLException, so that type can come back from postInvoke without
   * being wrapped.
   */
  public void recibeAvisoMantoCrt(valtavex.spei.clases.values.AvisoMantoCrtValue arg0)
  throws java.sql.SQLException
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_recibeAvisoMantoCrt_valtavex_spei_clases_values_AvisoMantoCrtValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Single-element argument array for the real handler.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ((CatCertificadosFacadeBean) bean).recibeAvisoMantoCrt(arg0);;
    }
    catch (java.lang.Throwable th) {
      // A SQLException from the bean is stored here and reaches the caller only if postInvoke
      // rethrows it.
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else if (e2 instanceof java.sql.SQLException) {
        // Passed on with its original type, matching the throws clause.
        throw (java.sql.SQLException)e2;
      }
      else {
        // Any other exception from postInvoke becomes an EJBException.
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.recibeAvisoMantoCrt():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
  }

  /**
   * One-String overload of ConsultaDetalleCertificado, with its own descriptor field.
   */
  public valtavex.spei.clases.values.CertificadoValue ConsultaDetalleCertificado(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleCertificado_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null default; a null result may come from the bean or from a failure postInvoke did not
    // rethrow.
    valtavex.spei.clases.values.CertificadoValue ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaDetalleCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Bulk delete keyed by one Integer, returning the bean's boolean.
   */
  public boolean borrarCertificadosXDifInsClave(java.lang.Integer arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_borrarCertificadosXDifInsClave_I;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false default when no bean result was stored.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).borrarCertificadosXDifInsClave(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarCertificadosXDifInsClave():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Boolean check taking an Integer then a String.
   */
  public boolean ExisteCertificadoNivelMismaInstitucion(java.lang.Integer arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ExisteCertificadoNivelMismaInstitucion_IS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // Integer and String go to the real handler in parameter order.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ExisteCertificadoNivelMismaInstitucion(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoNivelMismaInstitucion():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Four-argument overload that also passes an OperacionesValue; it has a separate descriptor from
   * the three-argument EnviaMensajeMantoCrt.
   */
  public byte EnviaMensajeMantoCrt(valtavex.spei.clases.values.CertificadoValue arg0, valtavex.spei.clases.values.CertificadoNivelValue arg1, java.lang.String arg2, valtavex.spei.clases.values.OperacionesValue arg3)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_EnviaMensajeMantoCrt_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSbanxico_spei_clases_values_OperacionesValue;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      // All four arguments, including the OperacionesValue, go into the real handler in
      // declaration order.
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1, arg2, arg3}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // 0 is returned if the bean call failed and postInvoke did not throw.
    byte ret_val = 0;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).EnviaMensajeMantoCrt(arg0, arg1, arg2, arg3);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoCrt():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Two-Integer overload of ConsultaDetalleCertificado; a call with a String first argument
   * resolves to one of the other two.
   */
  public valtavex.spei.clases.values.CertificadoValue ConsultaDetalleCertificado(java.lang.Integer arg0, java.lang.Integer arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleCertificado_II;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // null default result, as in the other overloads of this name.
    valtavex.spei.clases.values.CertificadoValue ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaDetalleCertificado(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Bulk delete selected by one String, returning the bean's boolean.
   */
  public boolean borrarCertificadosXEdo(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_borrarCertificadosXEdo_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false default if the bean call fails without an exception reaching the caller.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).borrarCertificadosXEdo(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarCertificadosXEdo():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Returns an Integer for one String; the Integer-argument variant with a longer name uses its
   * own descriptor.
   */
  public java.lang.Integer ConsultaMaximoCerIndiceCertificado(java.lang.String arg0)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaMaximoCerIndiceCertificado_S;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // Boxed result defaults to null.
    java.lang.Integer ret_val = null;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ConsultaMaximoCerIndiceCertificado(arg0);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoCerIndiceCertificado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    return ret_val;
  }

  /**
   * Update taking a CertificadoNivelValue and a String; its descriptor field is separate from that
   * of ActualizaCertificadoNivel.
   */
  public boolean ActualizaCompletoCertificadoNivel(valtavex.spei.clases.values.CertificadoNivelValue arg0, java.lang.String arg1)
  {
    java.lang.Throwable arg_th = null;
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaCompletoCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;
;
    InvocationWrapper invWrapper = null;;
    try {
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);;
    }
    catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {arg0, arg1}));;
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrapper.getBean();;
;
    // false when the bean call failed and postInvoke let the method return.
    boolean ret_val = false;;
    int old_bean_state = bean.__WL_getMethodState();;
    try {
      bean.__WL_setMethodState(128);;
      ret_val = ((CatCertificadosFacadeBean) bean).ActualizaCompletoCertificadoNivel(arg0, arg1);;
    }
    catch (java.lang.Throwable th) {
      arg_th = th;;
    }
    finally {
      bean.__WL_setMethodState(old_bean_state);;
    }
    try {
      super.postInvoke(invWrapper, arg_th);;
    }
    catch (Exception e2) {
      if (e2 instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e2;
      }
      else {
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCompletoCertificadoNivel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2),e2);
      }
    }
    // Returned only after postInvoke completes without throwing.
    return ret_val;
  }

  /**
   * Removal does not use the preInvoke/postInvoke sequence of the business methods; it hands its
   * descriptor to the superclass remove.
   */
  public void remove()
  throws javax.ejb.RemoveException
  {
    // Reads the remove descriptor from the same local home cast that every other method uses.
    MethodDescriptor md = ((CatCertificadosFacadeBean_93m26m_LocalHomeImpl) getEJBLocalHome()).md_eo_remove;;
    super.remove(md);;
  }

  /**
   * The class implements Serializable, but writing an instance always fails here.
   */
  private void writeObject(java.io.ObjectOutputStream out)
  throws java.io.IOException
  {
    // EJBException is unchecked, so it can be thrown even though only IOException is declared; any
    // serialization attempt aborts with this message.
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Deserializing an instance always fails as well, so a local object can never be rebuilt from a
   * stream.
   */
  private void readObject(java.io.ObjectInputStream out)
  throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // Throws the same unchecked EJBException as writeObject, so both directions report the same
    // message.
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
