/*
 * Forwards each local business call on ServiciosTuxedoLocal to a ServiciosTuxedoBean instance
 * inside WebLogic's stateless EJB container, with container preInvoke and postInvoke calls around
 * every bean call. Each forwarding method follows the same order. It looks up its MethodDescriptor
 * on the local home and calls preInvoke, retrying with a context handler that carries the
 * arguments if the container asks for one. It then takes the bean from the returned wrapper, sets
 * the bean's method state for the call and restores it afterwards, and catches any Throwable
 * rather than letting it escape. That Throwable goes to postInvoke; whatever postInvoke throws is
 * rethrown as a declared type or wrapped in EJBException. The only shared state is the local home
 * reached through getEJBLocalHome, and serialization of the reference is refused.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CambiaReservadoValue;
import valtavex.spei.clases.values.CancelaPagoTuxedoValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.CertificadosTuxedoValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.TraspasoSpeiSiacValue;
import valtavex.spei.clases.values.VerificaPalCveValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.transaction.SystemException;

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
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Local object for ServiciosTuxedoBean. It implements ServiciosTuxedoLocal and inherits preInvoke,
 * postInvoke and remove from StatelessEJBLocalObject; PlatformConstants supplies the EOL used in
 * error messages. It declares no fields: every per-method MethodDescriptor is read from the local
 * home on each call.
 */
public final class ServiciosTuxedoBean_hz90dm_ELOImpl extends StatelessEJBLocalObject implements ServiciosTuxedoLocal, PlatformConstants, Serializable
{
  /**
   * Forwards parseEliminarPaq with buffer b and map v to the bean. If postInvoke throws Ferror,
   * SQLException or NamingException, that same object is rethrown. Any other Exception surfaces as
   * EJBException, and an Error from postInvoke passes through untouched.
   */
  public void parseEliminarPaq(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    // Holds whatever the bean call throws, so the container sees it in postInvoke before anything
    // reaches the caller; it stays null when the bean returns normally.
    Throwable __ex__ = null;
    // The descriptor is a field on the local home, so getEJBLocalHome must return a
    // ServiciosTuxedoBean_hz90dm_LocalHomeImpl or this cast fails with ClassCastException; the
    // field name spells out this method's parameter types.
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseEliminarPaq_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    // Stays null until a preInvoke attempt succeeds. If both attempts throw, the exception leaves
    // the method before any bean is fetched, so no state needs restoring.
    InvocationWrapper __wrapper = null;
    try {
      // First attempt uses the single shared DummyContextHandler, which carries no arguments, so
      // no argument array is built on this path.
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // When the container signals NeedRealContextHandlerError, preInvoke is repeated with an
      // EJBContextHandler holding the real arguments in declaration order (b, then v); the error
      // from the first attempt is dropped.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    // The bean is whatever preInvoke placed in the wrapper. It is used both as WLEnterpriseBean
    // for the state calls and as ServiciosTuxedoBean for the business call, and either cast fails
    // if the container supplied another type.
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Saves the bean's current method state before overwriting it, so the finally block can put
    // back exactly the value found on entry.
    int old$txState = __bean.__WL_getMethodState();
    // Inside this try the bean's method state is switched to the fixed value 128 for the business
    // call. The finally block restores the saved value whether the call returns or throws.
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseEliminarPaq(b, v);
    }
    catch (Throwable e)
    {
      // Every Throwable, Errors included, is captured rather than thrown, so control reaches
      // postInvoke whether the bean returned or failed.
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      // postInvoke receives the captured Throwable, or null, and is the only way a bean failure
      // reaches the caller; if it returns normally, this void method just returns.
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      // Only Exception subclasses are caught here. EJBException, being unchecked, is rethrown
      // first; the checked types follow in the order of the throws clause.
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      // Anything not declared, such as a RuntimeException other than EJBException, is wrapped. The
      // message names the bean method and appends the full stack trace after the platform line
      // separator, and the original is kept as the cause.
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseEliminarPaq():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Passes the boxed ID_PE to the bean and returns its boolean. No checked exceptions are
   * declared, so every Exception from postInvoke other than EJBException is wrapped.
   */
  public boolean h2h_ActualizaODP_Cargadas(Integer ID_PE)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_h2h_ActualizaODP_Cargadas_I;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The single Integer goes into the fallback handler array as is; a null ID_PE is stored as
      // null.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_PE }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Defaults to false. If the bean throws and postInvoke returns without throwing, false is what
    // the caller receives.
    boolean __retVal = false;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // The bean's result is stored only on a normal return, so a thrown exception leaves the
      // default in place.
      __retVal = ((ServiciosTuxedoBean)__bean).h2h_ActualizaODP_Cargadas(ID_PE);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      // Runs after the state has been restored in finally, so the container never sees the bean
      // still holding the call-time state.
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_ActualizaODP_Cargadas():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Takes no arguments. EJBException is both the declared type and the only one rethrown
   * unwrapped.
   */
  public void ejecutarDetenerDemonio() throws EJBException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ejecutarDetenerDemonio;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // An empty array, not null, stands for the absent arguments in the fallback handler.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).ejecutarDetenerDemonio();
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      // Reached for any Exception from postInvoke other than EJBException, including checked
      // exceptions this method cannot declare.
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.ejecutarDetenerDemonio():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards buffer b, string s and map v. Although Exception is declared, only Ferror,
   * SQLException and NamingException are rethrown as they are; any other checked exception arrives
   * wrapped in EJBException.
   */
  public void parseBufferType(TypedFML32 b, String s, Map v)
    throws Ferror, SQLException, Exception, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseBufferType_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Arguments are packed in parameter order b, s, v, the same order the descriptor's name
      // lists them.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, s, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseBufferType(b, s, v);
    }
    catch (Throwable e)
    {
      // The captured exception is not rethrown here, even though parseBufferType declares
      // Exception; postInvoke decides what the caller sees.
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseBufferType():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Returns the byte the bean computes from wslg and outQueue; the value is passed through without
   * inspection.
   */
  public byte verificaConexionARA(String wslg, String outQueue)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_verificaConexionARA_SS;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The two Strings are packed in declaration order, wslg first.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { wslg, outQueue }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Starts at 0, which is also the result when the bean throws and postInvoke does not.
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).verificaConexionARA(wslg, outQueue);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.verificaConexionARA():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Variant with no arguments that returns a byte. Like verificaConexionARA it declares no checked
   * exceptions, so callers see failures only as EJBException or an Error.
   */
  public byte login_ARA()
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_login_ARA;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // With no arguments to carry, the fallback handler gets an empty array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // Assigned only after login_ARA returns; an exception leaves __retVal at 0.
      __retVal = ((ServiciosTuxedoBean)__bean).login_ARA();
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.login_ARA():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards a CambiaReservadoValue and an OperacionesValue. SystemException here is the JTA type
   * from javax.transaction, the only checked type rethrown directly.
   */
  public void cambiaReservado(CambiaReservadoValue data, OperacionesValue ord)
    throws SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_cambiaReservado_valtavex_spei_clases_values_CambiaReservadoValuebanxico_spei_clases_values_OperacionesValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // data and ord are stored by reference in the handler array in declaration order.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { data, ord }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // The old state is read before the try, so the finally can restore it even if the business
    // method fails immediately.
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).cambiaReservado(data, ord);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      // SystemException is checked and not an EJBException, so it needs its own branch to avoid
      // being wrapped.
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.cambiaReservado():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Takes a single FML32 buffer. Of its declared exceptions only Ferror is rethrown unchanged, so
   * any other checked Exception arrives wrapped in EJBException.
   */
  public void parseMsjCatalogos(TypedFML32 buf)
    throws Ferror, Exception
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseMsjCatalogos_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The one-element array carries buf for the fallback context handler.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { buf }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseMsjCatalogos(buf);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      // Ferror is tested after EJBException; a Ferror thrown by postInvoke reaches the caller as
      // the same object.
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseMsjCatalogos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a single buffer and exposes Ferror, SQLException and NamingException; unlike
   * parseEliminarPaq there is no map argument.
   */
  public void parseLiquidacionTraspasos(TypedFML32 b)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseLiquidacionTraspasos_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Only b is packed, matching the single-parameter descriptor.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseLiquidacionTraspasos(b);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      // The checked types are tested in the same order as the throws clause. Because every branch
      // rethrows the same object, the order never changes what the caller catches.
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseLiquidacionTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Hands the buffer, the output queue name and the map to the bean. The three arguments go into
   * the fallback handler in that order.
   */
  public void parseAcuseCancelacion(TypedFML32 b, String outQueue, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAcuseCancelacion_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, outQueue, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAcuseCancelacion(b, outQueue, v);
    }
    catch (Throwable e)
    {
      // Captured so that postInvoke runs before any failure is reported.
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      // If postInvoke throws a SQLException, the caller receives that object itself, not a wrapper
      // around it.
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCancelacion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Returns the bean's byte for the given email string. Four checked types pass through:
   * TPException, NamingException, TPReplyException and Ferror, each rethrown as itself.
   */
  public byte login(String email)
    throws TPException, NamingException, TPReplyException, Ferror
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_login_S;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The email String is the only element of the handler array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { email }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Returns 0 if the bean threw and postInvoke did not rethrow the exception.
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).login(email);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      // TPException is tested before TPReplyException. Each branch rethrows the same object, so
      // whichever matches first makes no difference to the caller.
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }

      // Exceptions outside the four declared types, including unchecked ones, are reported with
      // the method name login in the message.
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.login():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Takes the same argument and returns the same type as login, with the same exception mapping,
   * but calls the bean's logout.
   */
  public byte logout(String email)
    throws TPException, NamingException, TPReplyException, Ferror
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_logout_S;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // As with login, the email String is carried alone in the fallback array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { email }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // The bean's byte is copied here only after logout returns normally.
      __retVal = ((ServiciosTuxedoBean)__bean).logout(email);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.logout():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Same shape as h2h_ActualizaODP_Cargadas but calls the bean's Abonadas method; the boolean
   * defaults to false.
   */
  public boolean h2h_ActualizaODP_Abonadas(Integer ID_PE)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_h2h_ActualizaODP_Abonadas_I;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // ID_PE alone fills the fallback argument array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_PE }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    boolean __retVal = false;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // A false result can mean the bean returned false or that it failed and postInvoke did not
      // throw; the wrapper does not distinguish the two.
      __retVal = ((ServiciosTuxedoBean)__bean).h2h_ActualizaODP_Abonadas(ID_PE);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_ActualizaODP_Abonadas():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards buffer, queue name and map; its exception mapping matches parseAcuseCancelacion.
   */
  public void parseAcuseCambiaRece(TypedFML32 b, String outQueue, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAcuseCambiaRece_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Three references packed in declaration order b, outQueue, v.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, outQueue, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAcuseCambiaRece(b, outQueue, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      // Receives null when the bean call completed, so a normal path reaches the return with no
      // exception.
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCambiaRece():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map with no queue name; Ferror, SQLException and NamingException pass
   * through unwrapped.
   */
  public void parseAvisoCambiaRece(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAvisoCambiaRece_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The map is placed in the array by reference; the array holds no copy of its entries.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAvisoCambiaRece(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoCambiaRece():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards only a buffer and returns nothing, so a failure that postInvoke does not rethrow
   * leaves no result for the caller to check.
   */
  public void parseAvisoCambiaCone(TypedFML32 b)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAvisoCambiaCone_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Single-element array holding b.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAvisoCambiaCone(b);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoCambiaCone():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards seven arguments, three of them boxed Integers, and returns the bean's String. It
   * returns null if the bean threw and postInvoke did not.
   */
  public String ProcesarODP(String func, String s, Integer id_pe, Integer estado_recepcion, Integer longitud_odp, Map buf_ODP, String outQueue)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ProcesarODP_SSIIIjava_util_MapS;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Arguments are listed in declaration order, func first and outQueue last, matching the
      // descriptor's signature.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { func, s, id_pe, estado_recepcion, longitud_odp, buf_ODP, outQueue }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Starts at null; only a normal return from the bean replaces it.
    String __retVal = null;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).ProcesarODP(func, s, id_pe, estado_recepcion, longitud_odp, buf_ODP, outQueue);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      // No checked exceptions are declared, so every Exception other than EJBException from
      // postInvoke ends up here.
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.ProcesarODP():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Returns the bean's boolean for a CertificadosTuxedoValue. Four checked types are rethrown as
   * themselves: TPException, NamingException, Ferror and TPReplyException.
   */
  public boolean CertificadoNuevo(CertificadosTuxedoValue certificado)
    throws TPException, NamingException, Ferror, TPReplyException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_CertificadoNuevo_valtavex_spei_clases_values_CertificadosTuxedoValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The certificate value object is the only argument carried to the handler.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { certificado }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // False on entry, and still false if the bean failed without postInvoke throwing.
    boolean __retVal = false;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).CertificadoNuevo(certificado);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.CertificadoNuevo():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards a TraspasoSpeiSiacValue and returns nothing, with five checked types passing through:
   * the two jatmi exceptions, NamingException, Ferror and the JTA SystemException.
   */
  public void EnviaTraspasoSpeiSiac(TraspasoSpeiSiacValue traspaso)
    throws TPException, NamingException, Ferror, TPReplyException, SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_EnviaTraspasoSpeiSiac_valtavex_spei_clases_values_TraspasoSpeiSiacValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The value object is stored by reference for the fallback handler.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { traspaso }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).EnviaTraspasoSpeiSiac(traspaso);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      // SystemException comes last in the throws clause, so it is also tested last.
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.EnviaTraspasoSpeiSiac():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Call with no arguments that returns the bean's String, null by default. EJBException is its
   * only declared type.
   */
  public String generarXML() throws EJBException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_generarXML;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // An empty array is used since generarXML has no parameters.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    String __retVal = null;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // Assigned only on a normal return from the bean; otherwise the method yields null unless
      // postInvoke throws.
      __retVal = ((ServiciosTuxedoBean)__bean).generarXML();
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.generarXML():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards buffer, queue name and map with no checked exceptions declared, so any checked
   * exception from postInvoke is wrapped in EJBException.
   */
  public void parseAbonos(TypedFML32 b, String outQueue, Map v)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAbonos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Packed as b, outQueue, v, the same order as parseAcuseCancelacion.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, outQueue, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAbonos(b, outQueue, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      // The only branch that rethrows without wrapping, since no checked types are declared.
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAbonos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map, with the same three pass-through checked types as
   * parseAvisoCambiaRece.
   */
  public void parseAcuseCancelacionTraspaso(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAcuseCancelacionTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // b and v packed in declaration order.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAcuseCancelacionTraspaso(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCancelacionTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map. The map reference itself, not a copy, goes into the fallback
   * handler array.
   */
  public void parseMsgConexion(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseMsgConexion_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseMsgConexion(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      // The container's verdict on the captured exception decides what, if anything, reaches the
      // caller.
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseMsgConexion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * No-argument void call with the same shape as ejecutarDetenerDemonio, but it invokes the bean's
   * DetenerDemonioCarga.
   */
  public void DetenerDemonioCarga() throws EJBException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_DetenerDemonioCarga;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The empty array matches the descriptor for a method with no parameters.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).DetenerDemonioCarga();
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.DetenerDemonioCarga():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards only a buffer to the bean's parseAvisoMantoCrt, exposing Ferror, SQLException and
   * NamingException.
   */
  public void parseAvisoMantoCrt(TypedFML32 b)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAvisoMantoCrt_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b }));
    }
    // The bean is fetched only after preInvoke has succeeded, so a failed preInvoke never touches
    // its state.
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAvisoMantoCrt(b);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoMantoCrt():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a MensajeTuxedoValue. Its exception handling matches EnviaTraspasoSpeiSiac, with the
   * same five checked types tested in throws-clause order.
   */
  public void CancelaTraspasoSpeiSiac(MensajeTuxedoValue mensajecancelacion)
    throws TPException, NamingException, Ferror, TPReplyException, SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_CancelaTraspasoSpeiSiac_valtavex_spei_clases_values_MensajeTuxedoValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // mensajecancelacion is the sole handler argument.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { mensajecancelacion }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).CancelaTraspasoSpeiSiac(mensajecancelacion);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.CancelaTraspasoSpeiSiac():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards two Integers and the primitive int parte, and returns the bean's boolean.
   */
  public boolean h2h_marcaOrdenesDeCadenasEnProceso(Integer ID_PE, Integer ID_LOTE, int parte)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_h2h_marcaOrdenesDeCadenasEnProceso_IIi;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // parte is boxed with new Integer because the handler array holds Objects; the bean call
      // below still receives the primitive.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_PE, ID_LOTE, new Integer(parte) }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    boolean __retVal = false;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      // The primitive is passed directly here, so the boxed copy exists only for the context
      // handler.
      __retVal = ((ServiciosTuxedoBean)__bean).h2h_marcaOrdenesDeCadenasEnProceso(ID_PE, ID_LOTE, parte);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_marcaOrdenesDeCadenasEnProceso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Returns the String the bean derives from buffer m; no checked exceptions are declared. A null
   * result means either the bean returned null or it failed without postInvoke rethrowing.
   */
  public String parseMesageName(TypedFML32 m)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseMesageName_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The buffer m is the single argument in the fallback array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { m }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    String __retVal = null;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).parseMesageName(m);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseMesageName():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Void call that forwards tipo, ID_PE and TABLA; no checked exceptions are declared.
   */
  public void salvaBitacora(Short tipo, Integer ID_PE, String TABLA)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_salvaBitacora_HIS;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // All three arguments are already objects, so nothing is boxed before packing.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { tipo, ID_PE, TABLA }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).salvaBitacora(tipo, ID_PE, TABLA);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.salvaBitacora():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Returns the TypedFML32 the bean produces from map v, or null when the bean failed and
   * postInvoke did not throw. TPException, NamingException and SystemException pass through.
   */
  public TypedFML32 dqCurrentErrorBuffer(Map v)
    throws TPException, NamingException, SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_dqCurrentErrorBuffer_java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // A null return here does not by itself tell whether the bean produced no buffer or failed.
    TypedFML32 __retVal = null;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).dqCurrentErrorBuffer(v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.dqCurrentErrorBuffer():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards a buffer and a map with no declared checked exceptions, unlike parseLiquidacionFinal,
   * which takes the same arguments.
   */
  public void parsePaqCobros(TypedFML32 b, Map v)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parsePaqCobros_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Same packing as the other buffer-and-map methods: b, then v.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parsePaqCobros(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parsePaqCobros():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Has the same argument list as parseAbonos and wraps every checked exception the same way.
   */
  public void parseCargos(TypedFML32 b, String outQueue, Map v)
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseCargos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Three arguments packed as b, outQueue, v.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, outQueue, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseCargos(b, outQueue, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseCargos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map, passing Ferror, SQLException and NamingException through
   * unchanged.
   */
  public void parseLiquidacionFinal(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseLiquidacionFinal_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseLiquidacionFinal(b, v);
    }
    catch (Throwable e)
    {
      // The captured failure is reported to the container before the checked-type tests run.
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseLiquidacionFinal():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards five arguments and returns the bean's byte: a certificate value, a certificate-level
   * value, currentKey, folio and an OperacionesValue. Five checked types pass through.
   */
  public byte mantoCRT(CertificadoValue certificado, CertificadoNivelValue certificado_nivel, String currentKey, String folio, OperacionesValue operaciones)
    throws TPException, NamingException, TPReplyException, Ferror, SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_mantoCRT_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSSbanxico_spei_clases_values_OperacionesValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The handler array keeps the declared parameter order, with the two certificate values
      // first and operaciones last.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { certificado, certificado_nivel, currentKey, folio, operaciones }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Stays 0 when the bean call fails and postInvoke returns normally.
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).mantoCRT(certificado, certificado_nivel, currentKey, folio, operaciones);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.mantoCRT():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards a buffer and a map to the bean's parseFinReenvio with the usual three checked types.
   */
  public void parseFinReenvio(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseFinReenvio_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // b and v packed in declaration order.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseFinReenvio(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseFinReenvio():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a CancelaPagoTuxedoValue and a map; SystemException is the only checked type rethrown
   * as is.
   */
  public void CancelaPago(CancelaPagoTuxedoValue cancela, Map v)
    throws SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_CancelaPago_valtavex_spei_clases_values_CancelaPagoTuxedoValuejava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // cancela first, then v, matching the parameter list.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { cancela, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).CancelaPago(cancela, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.CancelaPago():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * No-argument void call exposing Ferror, TPReplyException, TPException and NamingException.
   */
  public void ejecutarProcesoInicioDiaGral()
    throws Ferror, TPReplyException, TPException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ejecutarProcesoInicioDiaGral;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Empty array because the method takes no parameters.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).ejecutarProcesoInicioDiaGral();
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      // Here TPReplyException is tested before TPException, the reverse of login. Since each
      // branch rethrows the same object, the caller sees the same exception either way.
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.ejecutarProcesoInicioDiaGral():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map to parseAcuseTraspaso with the three pass-through checked types.
   */
  public void parseAcuseTraspaso(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAcuseTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Arguments packed as b, v.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAcuseTraspaso(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards buffer, queue name and map to parseAcuseRecibo, with exception mapping matching
   * parseAcuseCancelacion.
   */
  public void parseAcuseRecibo(TypedFML32 b, String outQueue, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAcuseRecibo_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // outQueue sits between the buffer and the map, as in the parameter list.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, outQueue, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAcuseRecibo(b, outQueue, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseRecibo():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards only a buffer to parseAvisoTraspaso, passing Ferror, SQLException and NamingException
   * through.
   */
  public void parseAvisoTraspaso(TypedFML32 b)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAvisoTraspaso_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Only b is carried.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAvisoTraspaso(b);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards only a buffer, named buf here, to parseAvisoMantoInst, with the same three
   * pass-through checked types.
   */
  public void parseAvisoMantoInst(TypedFML32 buf)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseAvisoMantoInst_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // buf alone fills the handler array.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { buf }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseAvisoMantoInst(buf);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoMantoInst():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Returns the TypedFML32 the bean builds from map v, with NamingException, SystemException and
   * TPException passing through in that order.
   */
  public TypedFML32 dqCurrentBuffer(Map v)
    throws NamingException, SystemException, TPException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_dqCurrentBuffer_java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // Null until the bean returns a buffer.
    TypedFML32 __retVal = null;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).dqCurrentBuffer(v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.dqCurrentBuffer():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards a PaqueteValue, a Vector ord and a map vars, and returns the bean's boolean; only
   * SystemException is rethrown unwrapped.
   */
  public boolean ArmaEnviosOrdenesPago(PaqueteValue paquete, Vector ord, Map vars)
    throws SystemException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ArmaEnviosOrdenesPago_valtavex_spei_clases_values_PaqueteValuejava_util_Vectorjava_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // The Vector and map references are packed as given, after paquete.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { paquete, ord, vars }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // False on entry and also when the bean fails without postInvoke throwing.
    boolean __retVal = false;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).ArmaEnviosOrdenesPago(paquete, ord, vars);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof SystemException))
      {
        throw ((SystemException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.ArmaEnviosOrdenesPago():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Returns the bean's byte for a VerificaPalCveValue, with TPException, NamingException, Ferror
   * and TPReplyException passing through.
   */
  public byte Verifica_PalCve(VerificaPalCveValue v)
    throws TPException, NamingException, Ferror, TPReplyException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_Verifica_PalCve_valtavex_spei_clases_values_VerificaPalCveValue;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // v here is the value object, not a map as in the parse methods.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    // 0 unless the bean returns normally.
    byte __retVal = 0;
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      __retVal = ((ServiciosTuxedoBean)__bean).Verifica_PalCve(v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof TPException))
      {
        throw ((TPException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof TPReplyException))
      {
        throw ((TPReplyException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.Verifica_PalCve():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }

    return __retVal;
  }

  /**
   * Forwards only a buffer to parseEliminarTraspaso, with the three pass-through checked types.
   */
  public void parseEliminarTraspaso(TypedFML32 b)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseEliminarTraspaso_weblogic_wtc_jatmi_TypedFML32;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // Only b is carried.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseEliminarTraspaso(b);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseEliminarTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Forwards a buffer and a map to parseBitacoraFEC, passing Ferror, SQLException and
   * NamingException through.
   */
  public void parseBitacoraFEC(TypedFML32 b, Map v)
    throws Ferror, SQLException, NamingException
  {
    Throwable __ex__ = null;
    MethodDescriptor md = ((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_parseBitacoraFEC_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    InvocationWrapper __wrapper = null;
    try {
      __wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError e) {
      // b and v packed in declaration order.
      __wrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[] { b, v }));
    }
    WLEnterpriseBean __bean = (WLEnterpriseBean)__wrapper.getBean();
    int old$txState = __bean.__WL_getMethodState();
    try
    {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(128);
      ((ServiciosTuxedoBean)__bean).parseBitacoraFEC(b, v);
    }
    catch (Throwable e)
    {
      __ex__ = e;
    } finally {
      ((WLEnterpriseBean)__bean).__WL_setMethodState(old$txState);
    }
    try
    {
      super.postInvoke(__wrapper, __ex__);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof Ferror))
      {
        throw ((Ferror)e);
      }
      if ((e instanceof SQLException))
      {
        throw ((SQLException)e);
      }
      if ((e instanceof NamingException))
      {
        throw ((NamingException)e);
      }

      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.ServiciosTuxedoBean.parseBitacoraFEC():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString(), e);
    }
  }

  /**
   * Hands removal straight to the superclass with the home's remove descriptor, without the state
   * save and restore used by the business methods; RemoveException propagates from super.remove.
   */
  public void remove()
    throws RemoveException
  {
    super.remove(((ServiciosTuxedoBean_hz90dm_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_remove);
  }

  /**
   * Java serialization calls this private hook. It always throws EJBException, so any attempt to
   * serialize this local reference fails before any state is written.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Deserialization is refused the same way and with the same message, so a serialized stream
   * cannot rebuild a local reference.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
