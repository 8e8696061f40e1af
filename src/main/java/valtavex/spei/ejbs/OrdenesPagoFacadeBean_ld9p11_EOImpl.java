/*
 * Exposes the order-payment facade bean's operations as remote calls on a stateless container
 * object, and passes each call on to a bean instance that the container provides. Each business
 * method takes its method descriptor from the home implementation and gets a bean through
 * preInvoke. It sets the bean's method state while the bean method runs, restores the old state
 * afterwards, and hands any throwable to postInvoke. Exceptions that escape postInvoke reach the
 * caller as RemoteException, as a checked type the method declares, or wrapped in
 * UnexpectedException. The class declares no fields, so all per-call state lives in locals, and
 * remove delegates to the superclass.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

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
 * Final remote object for the facade. It keeps no instance state of its own, so concurrent calls
 * share nothing here beyond what the superclass and the home hold. Every business method repeats
 * the same pre-invoke, call, restore and post-invoke sequence, so a change to that sequence has to
 * be made in every method to keep them consistent.
 */
public final class OrdenesPagoFacadeBean_ld9p11_EOImpl
  extends StatelessEJBObject
  implements OrdenesPagoFacade, PlatformConstants
{
  /**
   * Returns whatever the bean's ObtieneOpFolioPorFecha returns for the given date. If the bean
   * throws and postInvoke returns normally, the caller gets the initial null instead of a value.
   */
  public Integer ObtieneOpFolioPorFecha(Integer iFechaOrig)
    throws RemoteException
  {
    // Starts as null so that a bean failure, which skips the assignment, leaves a defined value to
    // return.
    Integer result = null;
    // Holds any throwable from the bean call so it can be handed to postInvoke after the method
    // state has been restored.
    Throwable t = null;
    // The cast assumes the home behind this object is the matching home implementation, because
    // the descriptor fields are read from that concrete class.
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Each business method reads its own descriptor field from the home, and that descriptor is
    // the one passed to preInvoke and to the context handler.
    MethodDescriptor md = actual.md_eo_ObtieneOpFolioPorFecha_I;
    InvocationWrapper invWrap = null;
    try {
      // The shared dummy context handler is tried first, which avoids building an argument array
      // when preInvoke does not ask for the real arguments.
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Reached only when preInvoke throws NeedRealContextHandlerError. The call is retried with a
      // handler that carries the same descriptor and the argument values in declaration order,
      // here just the date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { iFechaOrig }));
    }

    // The bean comes from the wrapper that preInvoke returned. It is later cast both to the
    // container interface and to the concrete bean class, so the bean must be both.
    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saves the bean's current method state so the finally block can put it back whether the bean
    // method returns or throws.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets the method state to 128 only for the length of the business call. The same value is
      // used in every business method here.
      bean.__WL_setMethodState(128);

      // The actual work. The cast to the concrete bean class lets the object call the bean method
      // directly with the caller's arguments.
      result = ((OrdenesPagoFacadeBean)bean).ObtieneOpFolioPorFecha(iFechaOrig);
    }
    catch (Throwable ex) {
      // Catching Throwable keeps even errors from skipping the state restore and postInvoke. The
      // failure only reaches the caller if postInvoke throws.
      t = ex;
    }
    finally {
      // Runs before postInvoke so the bean's state is back to its earlier value before the
      // container finishes the invocation.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Receives the wrapper and either null or the captured throwable. Any exception it raises is
      // sorted by the catch block below.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      // A RemoteException matches the declared throws clause, so it is rethrown unchanged rather
      // than wrapped.
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      // Any other Exception is wrapped in UnexpectedException, which is a RemoteException and so
      // fits the throws clause. The message names the bean method and appends the stack trace text
      // after the EOL separator taken from PlatformConstants. Errors are not caught by this block
      // and propagate as they are.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtieneOpFolioPorFecha():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Reached after postInvoke completes normally, returning the bean's value or the initial null.
    return result;
  }

  /**
   * Forwards a cancellation with two folio values, a tracking string and a parameter map. The
   * boolean result defaults to false when the bean call does not assign it.
   */
  public boolean CancelaPago(Integer folio_p, Integer folio_nvo_p, String rastreo_p, Map params_p)
    throws RemoteException
  {
    // False is the value returned if the bean throws and postInvoke does not rethrow.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Uses the CancelaPago descriptor, so container handling keyed on that descriptor applies to
    // this call.
    MethodDescriptor md = actual.md_eo_CancelaPago_IISjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The fallback handler carries all four arguments in the order the bean method declares
      // them: folio, new folio, tracking string, map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { folio_p, folio_nvo_p, rastreo_p, params_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // The state read here is restored in the finally block even if the cancellation throws.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // The same 128 state value as the other methods, held only during the bean call.
      bean.__WL_setMethodState(128);

      // The map is passed to the bean as the same reference, so any entries the bean adds are
      // visible to a caller in the same JVM.
      result = ((OrdenesPagoFacadeBean)bean).CancelaPago(folio_p, folio_nvo_p, rastreo_p, params_p);
    }
    catch (Throwable ex) {
      // Stored for postInvoke rather than rethrown, so the state restore always runs first.
      t = ex;
    }
    finally {
      // Restores the saved state. Without this, the 128 value would stay on a pooled bean after
      // the call.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Failures from the cancellation reach the caller only through an exception raised here.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      // RemoteException goes through as it is, and so keeps its own type for the caller.
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      // Other exceptions are wrapped, and the message names CancelaPago so the origin shows in the
      // caller's trace.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.CancelaPago():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Returns the bean's boolean or the default false.
    return result;
  }

  /**
   * Asks the bean whether an original order exists for the given order value. The value object is
   * passed by reference, not copied here.
   */
  public boolean validaExistenciaOrdenOriginal(OrdenesPagoValue orden)
    throws RemoteException
  {
    // Defaults to false, so a swallowed failure reads the same as "does not exist".
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor specific to this validation method, read from the home implementation.
    MethodDescriptor md = actual.md_eo_validaExistenciaOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
    InvocationWrapper invWrap = null;
    try {
      // Try the shared dummy handler before building one with the order argument.
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The real handler gets a one-element array holding the order value.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { orden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Keeps the previous state of the bean so the temporary value does not outlive the call.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Marks the bean with the state value 128 for the length of the validation call.
      bean.__WL_setMethodState(128);

      // Direct call to the bean's validation with the same order reference.
      result = ((OrdenesPagoFacadeBean)bean).validaExistenciaOrdenOriginal(orden);
    }
    catch (Throwable ex) {
      // Any throwable, checked or not, is kept for postInvoke instead of escaping here.
      t = ex;
    }
    finally {
      // Put back the earlier state on every path, including when the validation throws.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation with the wrapper and the captured throwable or null.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Declared RemoteException, rethrown without change.
        throw ((RemoteException)ex);
      }
      // Wraps everything else with a message naming validaExistenciaOrdenOriginal and the full
      // stack trace text.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.validaExistenciaOrdenOriginal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // The existence flag from the bean, or false.
    return result;
  }

  /**
   * Looks up an order key from a key string, date, type, status and folio. It returns the bean's
   * Integer, or null when the bean call does not complete.
   */
  public Integer ObtenLlaveOrdenPago(String sClave_ord, Integer iFecha, Integer iTipo, Integer iSt, Integer iFolio_ord)
    throws RemoteException
  {
    // Null default for the key when the bean throws.
    Integer result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for this five-argument lookup method.
    MethodDescriptor md = actual.md_eo_ObtenLlaveOrdenPago_SIIII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Fallback handler argument order matches the signature: key string, date, type, status,
      // folio.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { sClave_ord, iFecha, iTipo, iSt, iFolio_ord }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // The earlier method state, restored after the lookup.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // The 128 state holds only while the lookup runs.
      bean.__WL_setMethodState(128);

      // Forwards all five arguments unchanged to the bean.
      result = ((OrdenesPagoFacadeBean)bean).ObtenLlaveOrdenPago(sClave_ord, iFecha, iTipo, iSt, iFolio_ord);
    }
    catch (Throwable ex) {
      // The lookup's failure is handed to postInvoke below.
      t = ex;
    }
    finally {
      // Restores state before postInvoke, as in every method here.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // postInvoke decides whether the captured failure surfaces.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException propagates with its type.
        throw ((RemoteException)ex);
      }
      // Other failures become UnexpectedException naming ObtenLlaveOrdenPago.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenLlaveOrdenPago():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Integer key or null.
    return result;
  }

  /**
   * Void operation. It forwards an order value and a parameter map for automatic returns, so there
   * is no result variable and success shows only as the absence of an exception.
   */
  public void generaDevolucionesAutomaticas(OrdenesPagoValue ordenPago, Map params_p)
    throws RemoteException
  {
    // Only the throwable needs tracking, because nothing is returned.
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the automatic-returns operation.
    MethodDescriptor md = actual.md_eo_generaDevolucionesAutomaticas_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Real handler array: the order value, then the map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenPago, params_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // State saved before the call so the finally block can restore it.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets state 128 and then calls the bean's void method with the same order and map
      // references. Any change the bean makes to the map is made to the caller's map object.
      bean.__WL_setMethodState(128);

      ((OrdenesPagoFacadeBean)bean).generaDevolucionesAutomaticas(ordenPago, params_p);
    }
    catch (Throwable ex) {
      // A failure in the void call is recorded here and reported only through postInvoke.
      t = ex;
    }
    finally {
      // Restores the earlier state whether or not the bean threw.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // For a void method this is the only place an error from the bean can come back to the
      // caller.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown unchanged.
        throw ((RemoteException)ex);
      }
      // Others wrapped with the method name generaDevolucionesAutomaticas. The method then ends
      // without a return value.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.generaDevolucionesAutomaticas():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Forwards a Vector of states and a date, and returns the bean's Vector or null.
   */
  public Vector consultarClavesOrdPagXEdosFecha(Vector estados, Integer fecha)
    throws RemoteException
  {
    // Null when the bean call does not assign a result.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for this state-and-date query.
    MethodDescriptor md = actual.md_eo_consultarClavesOrdPagXEdosFecha_java_util_VectorI;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Fallback argument array: states Vector, then the date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Previous method state, kept for restoration.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 applies during the query only.
      bean.__WL_setMethodState(128);

      // The Vector returned by the bean is passed back as it is, with no copy here.
      result = ((OrdenesPagoFacadeBean)bean).consultarClavesOrdPagXEdosFecha(estados, fecha);
    }
    catch (Throwable ex) {
      // Query failures are deferred to postInvoke.
      t = ex;
    }
    finally {
      // Restoration runs on both success and failure.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Finishes the container call for this query.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Propagates RemoteException.
        throw ((RemoteException)ex);
      }
      // Wraps the rest, naming consultarClavesOrdPagXEdosFecha.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarClavesOrdPagXEdosFecha():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector from the bean or null.
    return result;
  }

  /**
   * Updates an order to be returned, using seven arguments. Unlike most methods here, it declares
   * NamingException, FinderException, EJBException and InvocationTargetException, and lets those
   * through from postInvoke unwrapped.
   */
  public OrdenesPagoValue actualizarOrdenXDevolver(String sClave_original, Integer iFecha_original, String sSpid, Integer iTipo_original, Map params_p, Integer folio_nvo, Integer estado)
    throws NamingException, FinderException, EJBException, InvocationTargetException, RemoteException
  {
    // Null result when the bean does not complete normally.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the seven-argument variant of actualizarOrdenXDevolver. The two-argument
    // overload below uses a different descriptor.
    MethodDescriptor md = actual.md_eo_actualizarOrdenXDevolver_SISIjava_util_MapII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The real handler gets seven values in signature order: key, date, spid string, type, map,
      // new folio, status.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { sClave_original, iFecha_original, sSpid, iTipo_original, params_p, folio_nvo, estado }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // State saved before the update.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Temporary 128 state during the update.
      bean.__WL_setMethodState(128);

      // All seven arguments go straight to the bean.
      result = ((OrdenesPagoFacadeBean)bean).actualizarOrdenXDevolver(sClave_original, iFecha_original, sSpid, iTipo_original, params_p, folio_nvo, estado);
    }
    catch (Throwable ex) {
      // Failures are stored for postInvoke, including the declared checked types.
      t = ex;
    }
    finally {
      // Restores state before postInvoke, as the other methods do.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Exceptions raised here are matched against the declared types below before any wrapping.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException is checked first, although these types are unrelated classes, so their
        // order among themselves does not change the outcome.
        throw ((RemoteException)ex);
      }
      if ((ex instanceof NamingException)) {
        // NamingException is declared, so it reaches the caller unwrapped.
        throw ((NamingException)ex);
      }
      if ((ex instanceof FinderException)) {
        // FinderException is also declared and passed through as it is.
        throw ((FinderException)ex);
      }
      if ((ex instanceof EJBException)) {
        // EJBException is unchecked but still listed, so it is rethrown directly rather than
        // wrapped in UnexpectedException.
        throw ((EJBException)ex);
      }
      if ((ex instanceof InvocationTargetException)) {
        // InvocationTargetException is declared and rethrown as it is.
        throw ((InvocationTargetException)ex);
      }
      // Only exceptions matching none of the five listed types are wrapped, with the method name
      // actualizarOrdenXDevolver.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarOrdenXDevolver():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // The updated order value or null.
    return result;
  }

  /**
   * Queries by an account string and returns the bean's Vector.
   */
  public Vector ConsultaEstadosCuenta(String cuenta)
    throws RemoteException
  {
    // Null default if the bean call does not finish normally.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the account-statement query.
    MethodDescriptor md = actual.md_eo_ConsultaEstadosCuenta_S;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element argument array holding the account string.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { cuenta }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state for the finally block.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 while the query runs.
      bean.__WL_setMethodState(128);

      // Forwards the account string unchanged.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaEstadosCuenta(cuenta);
    }
    catch (Throwable ex) {
      // Deferred to postInvoke.
      t = ex;
    }
    finally {
      // Always restores the prior state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Ends the container invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException is passed through.
        throw ((RemoteException)ex);
      }
      // Others wrapped with the name ConsultaEstadosCuenta.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaEstadosCuenta():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Returns an int count from the bean for a range query with two condition values and two
   * Vectors. On a swallowed failure the caller sees 0, which cannot be told apart from an empty
   * result.
   */
  public int noConsultaOrdenesPorRango(OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p, OrdenesPagoValue condicionf)
    throws RemoteException
  {
    // Primitive default 0, because an int cannot be null.
    int result = 0;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the counting range query.
    MethodDescriptor md = actual.md_eo_noConsultaOrdenesPorRango_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Fallback array in order: start condition, states, types, end condition.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { condicion, estados_p, tipo_p, condicionf }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saves the bean's state before counting.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the count.
      bean.__WL_setMethodState(128);

      // The int from the bean is assigned here only if the call returns.
      result = ((OrdenesPagoFacadeBean)bean).noConsultaOrdenesPorRango(condicion, estados_p, tipo_p, condicionf);
    }
    catch (Throwable ex) {
      // Stored for postInvoke.
      t = ex;
    }
    finally {
      // Restored on every path.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation for the count.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Rethrows RemoteException.
        throw ((RemoteException)ex);
      }
      // Wraps the rest, naming noConsultaOrdenesPorRango.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.noConsultaOrdenesPorRango():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // The count, or 0.
    return result;
  }

  /**
   * Looks up duplicates by key, date and tracking string, and returns a Vector or null.
   */
  public Vector obtenOpclaveDuplicadas(String clave, Integer fecha, String rastreo)
    throws RemoteException
  {
    // Null if no result is assigned.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the duplicate lookup by key, date and tracking string.
    MethodDescriptor md = actual.md_eo_obtenOpclaveDuplicadas_SIS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Three arguments for the real handler: key, date, tracking string.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, fecha, rastreo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Previous state kept aside.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 set for the lookup.
      bean.__WL_setMethodState(128);

      // Forwards the three values to the bean.
      result = ((OrdenesPagoFacadeBean)bean).obtenOpclaveDuplicadas(clave, fecha, rastreo);
    }
    catch (Throwable ex) {
      // Failure recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Finishes the call.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with the name obtenOpclaveDuplicadas.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenOpclaveDuplicadas():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Result Vector or null.
    return result;
  }

  /**
   * Counting query by block with one condition and two Vectors. It returns an int that is 0 if the
   * bean call does not assign it.
   */
  public int noConsultaOrdenesPorBloque(OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p)
    throws RemoteException
  {
    // Zero default, as in the range count.
    int result = 0;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the block count, separate from the range count's.
    MethodDescriptor md = actual.md_eo_noConsultaOrdenesPorBloque_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Fallback array: condition, states Vector, types Vector.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { condicion, estados_p, tipo_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the count.
      bean.__WL_setMethodState(128);

      // Bean count assigned on normal return.
      result = ((OrdenesPagoFacadeBean)bean).noConsultaOrdenesPorBloque(condicion, estados_p, tipo_p);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming noConsultaOrdenesPorBloque.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.noConsultaOrdenesPorBloque():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Count or 0.
    return result;
  }

  /**
   * Asks the bean whether a duplicate order exists for five criteria. A swallowed failure yields
   * false.
   */
  public boolean existeOrdenDuplicada(String clave, Integer fecha, String rastreo, Integer tipo, Integer estado)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the five-criteria duplicate check.
    MethodDescriptor md = actual.md_eo_existeOrdenDuplicada_SISII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Order in the array: key, date, tracking string, type, status.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, fecha, rastreo, tipo, estado }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Earlier state captured.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 for the check.
      bean.__WL_setMethodState(128);

      // Forwards all five criteria.
      result = ((OrdenesPagoFacadeBean)bean).existeOrdenDuplicada(clave, fecha, rastreo, tipo, estado);
    }
    catch (Throwable ex) {
      // Stored for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Rethrows RemoteException.
        throw ((RemoteException)ex);
      }
      // Wraps others, naming existeOrdenDuplicada.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.existeOrdenDuplicada():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Flag from the bean or false.
    return result;
  }

  /**
   * Queries by user, date and order-type string. The declared return type is Collection rather
   * than Vector.
   */
  public Collection ConsultaOrdenesUsuarioFechaTOrden(String usuario, Integer fecha, String tipo_orden)
    throws RemoteException
  {
    // Null default.
    Collection result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the user-date-type query.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesUsuarioFechaTOrden_SIS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: user, date, order-type string.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { usuario, fecha, tipo_orden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Returns the bean's Collection reference directly.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesUsuarioFechaTOrden(usuario, fecha, tipo_orden);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Finishes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Others wrapped with ConsultaOrdenesUsuarioFechaTOrden.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesUsuarioFechaTOrden():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Collection or null.
    return result;
  }

  /**
   * Forwards an order, a primitive byte code, a message string and a log map. The byte travels as
   * a primitive on the direct call but must be boxed for the handler's Object array.
   */
  public boolean ReparaCargo(OrdenesPagoValue ord_actual, byte op, String msj, Map log)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ReparaCargo.
    MethodDescriptor md = actual.md_eo_ReparaCargo_valtavex_spei_clases_values_OrdenesPagoValueySjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The byte is boxed with new Byte(op) because an Object array cannot hold primitives. The
      // other three arguments go in as references.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ord_actual, new Byte(op), msj, log }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 while the bean works.
      bean.__WL_setMethodState(128);

      // The direct call passes op unboxed, matching the bean's primitive parameter.
      result = ((OrdenesPagoFacadeBean)bean).ReparaCargo(ord_actual, op, msj, log);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores the earlier state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException is rethrown.
        throw ((RemoteException)ex);
      }
      // Others wrapped, naming ReparaCargo.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ReparaCargo():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean outcome or false.
    return result;
  }

  /**
   * Single-map operation. Everything the bean needs arrives through the map, and the result is a
   * boolean.
   */
  public boolean firmarOrdAutXRegPreautSinUsrCert(Map lParams)
    throws RemoteException
  {
    // False when no result is assigned.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for this map-only method.
    MethodDescriptor md = actual.md_eo_firmarOrdAutXRegPreautSinUsrCert_java_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array holding the map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { lParams }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Prior state captured.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 for the call.
      bean.__WL_setMethodState(128);

      // The same map reference is handed to the bean.
      result = ((OrdenesPagoFacadeBean)bean).firmarOrdAutXRegPreautSinUsrCert(lParams);
    }
    catch (Throwable ex) {
      // Deferred to postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped with the method name firmarOrdAutXRegPreautSinUsrCert.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.firmarOrdAutXRegPreautSinUsrCert():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Updates an order from a value object, a tracking string and a parameter map, returning a
   * boolean.
   */
  public boolean ActualizaOrdenSinBitacora(OrdenesPagoValue ordenesPago, String rastreo_p, Map params_p)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ActualizaOrdenSinBitacora.
    MethodDescriptor md = actual.md_eo_ActualizaOrdenSinBitacora_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: order value, tracking string, map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenesPago, rastreo_p, params_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the update.
      bean.__WL_setMethodState(128);

      // Forwards all three references.
      result = ((OrdenesPagoFacadeBean)bean).ActualizaOrdenSinBitacora(ordenesPago, rastreo_p, params_p);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Finishes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Rethrows RemoteException.
        throw ((RemoteException)ex);
      }
      // Wraps the rest, naming ActualizaOrdenSinBitacora.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrdenSinBitacora():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Paged query with a page condition, an order condition, three Vectors and a primitive boolean
   * flag. This six-argument overload has its own descriptor, distinct from the four-argument
   * ConsultaOrdenesYContarPorPagina further down.
   */
  public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p, Vector cuentas_p, boolean contar_p)
    throws RemoteException
  {
    // Null default for the List.
    List result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor selecting the six-argument overload.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The boolean flag is boxed with new Boolean(contar_p) for the Object array. It is the last
      // of six elements, in signature order.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p, cuentas_p, new Boolean(contar_p) }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the paged query.
      bean.__WL_setMethodState(128);

      // Passes contar_p as a primitive on the direct call.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesYContarPorPagina(pagina_p, condicion, estados_p, tipo_p, cuentas_p, contar_p);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // The message names ConsultaOrdenesYContarPorPagina. It is the same text for both overloads,
      // so the trace alone does not show which one failed.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesYContarPorPagina():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // List or null.
    return result;
  }

  /**
   * Map-only signing operation that returns a boolean.
   */
  public boolean FirmaOrdenesOtrosMedios(Map params_p)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for FirmaOrdenesOtrosMedios.
    MethodDescriptor md = actual.md_eo_FirmaOrdenesOtrosMedios_java_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array with just the map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { params_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 for the call.
      bean.__WL_setMethodState(128);

      // Same map reference forwarded.
      result = ((OrdenesPagoFacadeBean)bean).FirmaOrdenesOtrosMedios(params_p);
    }
    catch (Throwable ex) {
      // Deferred to postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Rethrows RemoteException.
        throw ((RemoteException)ex);
      }
      // Wrapped with FirmaOrdenesOtrosMedios.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.FirmaOrdenesOtrosMedios():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * The four-argument overload of ConsultaOrdenesPaqActivoYContarPorPagina. The file also has
   * five- and six-argument overloads, each with its own descriptor.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p)
    throws RemoteException
  {
    // Null default.
    List result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor selecting the four-argument overload.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: page condition, order condition, states, types.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the bean's matching four-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesPaqActivoYContarPorPagina(pagina_p, condicion, estados_p, tipo_p);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // The wrapped message does not tell the three overloads apart.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // List or null.
    return result;
  }

  /**
   * Void rejection operation keyed by a folio. Callers learn of a failure only through an
   * exception.
   */
  public void RechazaODPsPorMSGNoProcesable(Integer folio)
    throws RemoteException
  {
    // No result variable, because nothing is returned.
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for RechazaODPsPorMSGNoProcesable.
    MethodDescriptor md = actual.md_eo_RechazaODPsPorMSGNoProcesable_I;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array with the folio.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { folio }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets state 128, then runs the void bean call on the next statement.
      bean.__WL_setMethodState(128);

      ((OrdenesPagoFacadeBean)bean).RechazaODPsPorMSGNoProcesable(folio);
    }
    catch (Throwable ex) {
      // The failure is kept for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // The only channel for a failure of this void call.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wraps the rest, naming RechazaODPsPorMSGNoProcesable.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.RechazaODPsPorMSGNoProcesable():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Fetches an order value from five lookup values and a map. It returns null when the bean call
   * does not complete.
   */
  public OrdenesPagoValue ObtenOrdenPago(String cveOperacion, Integer fechaOperacion, Integer tipoOrden, Integer estDestino, Integer nRegistro, Map params)
    throws RemoteException
  {
    // Null default.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ObtenOrdenPago.
    MethodDescriptor md = actual.md_eo_ObtenOrdenPago_SIIIIjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Six elements in signature order, ending with the map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { cveOperacion, fechaOperacion, tipoOrden, estDestino, nRegistro, params }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the fetch.
      bean.__WL_setMethodState(128);

      // Forwards all six arguments to the bean.
      result = ((OrdenesPagoFacadeBean)bean).ObtenOrdenPago(cveOperacion, fechaOperacion, tipoOrden, estDestino, nRegistro, params);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with ObtenOrdenPago.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenOrdenPago():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Order value or null.
    return result;
  }

  /**
   * Updates order states by a states Vector, a date and a tracking key, returning a boolean.
   */
  public boolean actualizarEstadosOrdPagXEdosFecha(Vector estados, Integer fecha, String cveRastreo)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for this update.
    MethodDescriptor md = actual.md_eo_actualizarEstadosOrdPagXEdosFecha_java_util_VectorIS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date, tracking key.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha, cveRastreo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the update.
      bean.__WL_setMethodState(128);

      // Forwards the three arguments.
      result = ((OrdenesPagoFacadeBean)bean).actualizarEstadosOrdPagXEdosFecha(estados, fecha, cveRastreo);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming actualizarEstadosOrdPagXEdosFecha.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarEstadosOrdPagXEdosFecha():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * The five-argument overload, which adds an accounts Vector to the four-argument form and has no
   * boolean flag.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p, Vector cuentas_p)
    throws RemoteException
  {
    // Null default.
    List result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the five-argument variant. It must differ from the four- and six-argument
    // descriptors so the container can tell the calls apart.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array of five elements, with the accounts Vector last.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p, cuentas_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the bean's five-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesPaqActivoYContarPorPagina(pagina_p, condicion, estados_p, tipo_p, cuentas_p);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared overload name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // List or null.
    return result;
  }

  /**
   * The second parameter is named actual, so the home reference uses the local name actualHome to
   * avoid a clash with it. Renaming either one would break the compile.
   */
  public boolean ActualizaOrden(OrdenesPagoValue ordenNueva, OrdenesPagoValue actual, String spid, Map params_p)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    // Named actualHome because actual already names the second order parameter in this scope.
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actualHome = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // The descriptor is read through actualHome, not through the order parameter.
    MethodDescriptor md = actualHome.md_eo_ActualizaOrden_valtavex_spei_clases_values_OrdenesPagoValuebanxico_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Here actual is the order value, placed second in the array after the new order.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenNueva, actual, spid, params_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the update.
      bean.__WL_setMethodState(128);

      // The new order, the current order, the spid string and the map are forwarded in that order.
      result = ((OrdenesPagoFacadeBean)bean).ActualizaOrden(ordenNueva, actual, spid, params_p);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with the name ActualizaOrden.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrden():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Returns the original order for a given order value, or null.
   */
  public OrdenesPagoValue obtenerOrdenOriginal(OrdenesPagoValue orden)
    throws RemoteException
  {
    // Null default.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for obtenerOrdenOriginal.
    MethodDescriptor md = actual.md_eo_obtenerOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array with the order value.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { orden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the lookup.
      bean.__WL_setMethodState(128);

      // Forwards the order reference.
      result = ((OrdenesPagoFacadeBean)bean).obtenerOrdenOriginal(orden);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming obtenerOrdenOriginal.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenerOrdenOriginal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Order value or null.
    return result;
  }

  /**
   * The six-argument overload, with accounts and a primitive boolean flag.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p, Vector cuentas_p, boolean contar_p)
    throws RemoteException
  {
    // Null default.
    List result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the six-argument overload.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The flag is boxed with new Boolean for the sixth array slot.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p, cuentas_p, new Boolean(contar_p) }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Passes the flag unboxed to the bean.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesPaqActivoYContarPorPagina(pagina_p, condicion, estados_p, tipo_p, cuentas_p, contar_p);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Same message text as the other two overloads.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // List or null.
    return result;
  }

  /**
   * Five-argument overload of consultarOrdenesXTipoEdosFechaoper, with an order type and a boolean
   * flag but no accounts Vector.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String ordenante, Vector estados, Integer fecha, Integer tipoOrden, boolean contarFalsos)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor selecting this overload among the three with the same name.
    MethodDescriptor md = actual.md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIb;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The boolean is boxed. Array order: ordering party, states, date, order type, flag.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenante, estados, fecha, tipoOrden, new Boolean(contarFalsos) }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards the five arguments, with the flag as a primitive.
      result = ((OrdenesPagoFacadeBean)bean).consultarOrdenesXTipoEdosFechaoper(ordenante, estados, fecha, tipoOrden, contarFalsos);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped. The name does not tell the overloads apart.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Block query with a page condition, an order condition and two Vectors, returning a Vector.
   */
  public Vector ConsultaOrdenesPorBloque(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ConsultaOrdenesPorBloque.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesPorBloque_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array of four in signature order.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards the four arguments.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesPorBloque(pagina_p, condicion, estados_p, tipo_p);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ConsultaOrdenesPorBloque.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPorBloque():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Inserts an order with a spid string and a log map, returning a boolean. A false result can
   * mean the bean returned false or that a failure was swallowed.
   */
  public boolean InsertaOrden(OrdenesPagoValue orden_p, String spid_p, Map log)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for InsertaOrden.
    MethodDescriptor md = actual.md_eo_InsertaOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: order, spid string, log map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { orden_p, spid_p, log }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the insert.
      bean.__WL_setMethodState(128);

      // Forwards the three references.
      result = ((OrdenesPagoFacadeBean)bean).InsertaOrden(orden_p, spid_p, log);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped with InsertaOrden.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaOrden():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Void block insert that takes a Hashtable of orders, a folio and a print value.
   */
  public void InsertaOrdenPorBloque(Hashtable ordenes, Integer folio, Integer imprime)
    throws RemoteException
  {
    // Only the throwable is tracked.
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for InsertaOrdenPorBloque.
    MethodDescriptor md = actual.md_eo_InsertaOrdenPorBloque_java_util_HashtableII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: Hashtable, folio, print value.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenes, folio, imprime }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets state 128, then the void bean call follows.
      bean.__WL_setMethodState(128);

      ((OrdenesPagoFacadeBean)bean).InsertaOrdenPorBloque(ordenes, folio, imprime);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // The only route for a failure of this void call.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with InsertaOrdenPorBloque.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaOrdenPorBloque():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Returns order detail for an Integer id, or null.
   */
  public OrdenesPagoValue ConsultaDetalleOrden(Integer idOrden)
    throws RemoteException
  {
    // Null default.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ConsultaDetalleOrden.
    MethodDescriptor md = actual.md_eo_ConsultaDetalleOrden_I;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array with the id.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { idOrden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the lookup.
      bean.__WL_setMethodState(128);

      // Forwards the id.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaDetalleOrden(idOrden);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ConsultaDetalleOrden.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaDetalleOrden():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Detail or null.
    return result;
  }

  /**
   * Four-argument overload of ConsultaOrdenesYContarPorPagina, with no accounts Vector or flag.
   */
  public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p)
    throws RemoteException
  {
    // Null default.
    List result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the four-argument overload, distinct from the six-argument one above.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array of four in signature order.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the bean's four-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesYContarPorPagina(pagina_p, condicion, estados_p, tipo_p);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared overload name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesYContarPorPagina():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // List or null.
    return result;
  }

  /**
   * Validates by folio, key and tracking string, returning a boolean.
   */
  public boolean ValidaOpCveRastreoDirecto(Integer folio, String clave, String rastreo)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ValidaOpCveRastreoDirecto.
    MethodDescriptor md = actual.md_eo_ValidaOpCveRastreoDirecto_ISS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: folio, key, tracking string.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { folio, clave, rastreo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during validation.
      bean.__WL_setMethodState(128);

      // Forwards the three values.
      result = ((OrdenesPagoFacadeBean)bean).ValidaOpCveRastreoDirecto(folio, clave, rastreo);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ValidaOpCveRastreoDirecto.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ValidaOpCveRastreoDirecto():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Detail lookup by id through a different bean method and descriptor than ConsultaDetalleOrden.
   */
  public OrdenesPagoValue ConsultaDetalleOrdenSinPaquete(Integer idOrden)
    throws RemoteException
  {
    // Null default.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ConsultaDetalleOrdenSinPaquete.
    MethodDescriptor md = actual.md_eo_ConsultaDetalleOrdenSinPaquete_I;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array with the id.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { idOrden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the lookup.
      bean.__WL_setMethodState(128);

      // Forwards the id to the bean's method of the same name.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaDetalleOrdenSinPaquete(idOrden);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped with ConsultaDetalleOrdenSinPaquete.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaDetalleOrdenSinPaquete():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Detail or null.
    return result;
  }

  /**
   * Two-argument overload of consultarRegEdoCtaXEdosFechaoper. The three-argument form below adds
   * a type.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector estados, Integer fecha)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the two-argument form.
    MethodDescriptor md = actual.md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the bean's two-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).consultarRegEdoCtaXEdosFechaoper(estados, fecha);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Same message for both overloads.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegEdoCtaXEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Same five lookup arguments as ObtenLlaveOrdenPago, but returns an order value instead of an
   * Integer key.
   */
  public OrdenesPagoValue ObtenLlaveValueOrdenPago(String sClave_ord, Integer iFecha, Integer iTipo, Integer iSt, Integer iFolio_ord)
    throws RemoteException
  {
    // Null default.
    OrdenesPagoValue result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ObtenLlaveValueOrdenPago.
    MethodDescriptor md = actual.md_eo_ObtenLlaveValueOrdenPago_SIIII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array order matches ObtenLlaveOrdenPago's.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { sClave_ord, iFecha, iTipo, iSt, iFolio_ord }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the lookup.
      bean.__WL_setMethodState(128);

      // Forwards the five values.
      result = ((OrdenesPagoFacadeBean)bean).ObtenLlaveValueOrdenPago(sClave_ord, iFecha, iTipo, iSt, iFolio_ord);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ObtenLlaveValueOrdenPago.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenLlaveValueOrdenPago():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Value or null.
    return result;
  }

  /**
   * Three-argument overload that adds a type Integer.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector estados, Integer fecha, Integer tipo)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the three-argument form.
    MethodDescriptor md = actual.md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date, type.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha, tipo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the three-argument bean overload.
      result = ((OrdenesPagoFacadeBean)bean).consultarRegEdoCtaXEdosFechaoper(estados, fecha, tipo);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegEdoCtaXEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Range query with paging, where condicion and condicionf are separate order values passed in
   * that order.
   */
  public Vector ConsultaOrdenesPorRango(CondicionPaginaValue pagina_p, OrdenesPagoValue condicion, Vector estados_p, Vector tipo_p, OrdenesPagoValue condicionf)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ConsultaOrdenesPorRango.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesPorRango_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array of five, with the second order condition last.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pagina_p, condicion, estados_p, tipo_p, condicionf }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards the five arguments.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesPorRango(pagina_p, condicion, estados_p, tipo_p, condicionf);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ConsultaOrdenesPorRango.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPorRango():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Checks by folio, key and tracking string. It has the same argument shape as
   * ValidaOpCveRastreoDirecto but uses its own descriptor and bean method.
   */
  public boolean ExisteClaveRastreo(Integer folio, String clave, String rastreo)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ExisteClaveRastreo.
    MethodDescriptor md = actual.md_eo_ExisteClaveRastreo_ISS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: folio, key, tracking string.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { folio, clave, rastreo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the check.
      bean.__WL_setMethodState(128);

      // Forwards the three values.
      result = ((OrdenesPagoFacadeBean)bean).ExisteClaveRastreo(folio, clave, rastreo);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with ExisteClaveRastreo.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ExisteClaveRastreo():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Flag or false.
    return result;
  }

  /**
   * Six-argument overload that adds an accounts Vector after the boolean flag.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String ordenante, Vector estados, Integer fecha, Integer tipoOrden, boolean contarFalsos, Vector cuentas)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the six-argument form.
    MethodDescriptor md = actual.md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIbjava_util_Vector;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The flag is boxed in the fifth slot and accounts fills the sixth.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenante, estados, fecha, tipoOrden, new Boolean(contarFalsos), cuentas }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards all six, with the flag unboxed.
      result = ((OrdenesPagoFacadeBean)bean).consultarOrdenesXTipoEdosFechaoper(ordenante, estados, fecha, tipoOrden, contarFalsos, cuentas);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Returns a Map from the bean for a key and a date, or null.
   */
  public Map obtenRastreosDuplicadas(String clave, Integer fecha)
    throws RemoteException
  {
    // Null default.
    Map result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for obtenRastreosDuplicadas.
    MethodDescriptor md = actual.md_eo_obtenRastreosDuplicadas_SI;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: key, date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, fecha }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the lookup.
      bean.__WL_setMethodState(128);

      // Forwards both values.
      result = ((OrdenesPagoFacadeBean)bean).obtenRastreosDuplicadas(clave, fecha);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming obtenRastreosDuplicadas.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenRastreosDuplicadas():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Map or null.
    return result;
  }

  /**
   * Two-argument overload of actualizarOrdenXDevolver that returns a boolean. Unlike the
   * seven-argument form, it declares only RemoteException, so every other exception gets wrapped.
   */
  public boolean actualizarOrdenXDevolver(Integer folio, Map lParams)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the two-argument overload.
    MethodDescriptor md = actual.md_eo_actualizarOrdenXDevolver_Ijava_util_Map;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: folio, map.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { folio, lParams }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the update.
      bean.__WL_setMethodState(128);

      // Calls the bean's two-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).actualizarOrdenXDevolver(folio, lParams);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // Only RemoteException is rethrown directly here.
        throw ((RemoteException)ex);
      }
      // A NamingException or FinderException would be wrapped here, unlike in the seven-argument
      // overload.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarOrdenXDevolver():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Reconciliation query by states, date and type.
   */
  public Vector consultarConciliacionCtaXEdosFechaoper(Vector estados, Integer fecha, Integer tipo)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for consultarConciliacionCtaXEdosFechaoper.
    MethodDescriptor md = actual.md_eo_consultarConciliacionCtaXEdosFechaoper_java_util_VectorII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date, type.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha, tipo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards the three arguments.
      result = ((OrdenesPagoFacadeBean)bean).consultarConciliacionCtaXEdosFechaoper(estados, fecha, tipo);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarConciliacionCtaXEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Updates orders from a Vector and a file folio, returning a boolean.
   */
  public boolean ActualizaOrdPagoArchivo(Vector nuevas, Integer folio_archivo)
    throws RemoteException
  {
    // False default.
    boolean result = false;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ActualizaOrdPagoArchivo.
    MethodDescriptor md = actual.md_eo_ActualizaOrdPagoArchivo_java_util_VectorI;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: Vector, file folio.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { nuevas, folio_archivo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the update.
      bean.__WL_setMethodState(128);

      // Forwards both arguments.
      result = ((OrdenesPagoFacadeBean)bean).ActualizaOrdPagoArchivo(nuevas, folio_archivo);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ActualizaOrdPagoArchivo.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrdPagoArchivo():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Boolean or false.
    return result;
  }

  /**
   * Four-argument overload that takes a String array of states plus a date and a type.
   */
  public Vector ConsultaOrdenesRecibidas(String ID_comp, String[] estado, Integer fechaOperacion, Integer tipoOrden)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the four-argument form.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesRecibidas_SASII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The String array is placed as a single element, in the second slot.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_comp, estado, fechaOperacion, tipoOrden }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the bean's four-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesRecibidas(ID_comp, estado, fechaOperacion, tipoOrden);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Same message for both overloads.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesRecibidas():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Two-argument overload with no date or type.
   */
  public Vector ConsultaOrdenesRecibidas(String ID_comp, String[] estado)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the two-argument form.
    MethodDescriptor md = actual.md_eo_ConsultaOrdenesRecibidas_SAS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: id string, states array.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_comp, estado }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the two-argument bean overload.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaOrdenesRecibidas(ID_comp, estado);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesRecibidas():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Void rejection keyed by an operation date.
   */
  public void RechazaODPsPorOperacionFueraDeHorario(Integer fechaOperacion)
    throws RemoteException
  {
    // Only the throwable is tracked.
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for RechazaODPsPorOperacionFueraDeHorario.
    MethodDescriptor md = actual.md_eo_RechazaODPsPorOperacionFueraDeHorario_I;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // One-element array with the date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { fechaOperacion }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets state 128, then the void bean call runs.
      bean.__WL_setMethodState(128);

      ((OrdenesPagoFacadeBean)bean).RechazaODPsPorOperacionFueraDeHorario(fechaOperacion);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // The only channel for a failure of this void call.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.RechazaODPsPorOperacionFueraDeHorario():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Three-argument overload with a type.
   */
  public Vector consultarRegsVolOpXEdosFechaoper(Vector estados, Integer fecha, Integer tipo)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the three-argument form.
    MethodDescriptor md = actual.md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date, type.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha, tipo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the three-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).consultarRegsVolOpXEdosFechaoper(estados, fecha, tipo);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException passes through.
        throw ((RemoteException)ex);
      }
      // Same message as the two-argument overload.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegsVolOpXEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Four-argument overload with a boolean flag but no order type.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String ordenante, Vector estados, Integer fecha, boolean contarFalsos)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the four-argument form.
    MethodDescriptor md = actual.md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIb;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The flag is boxed into the fourth slot.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ordenante, estados, fecha, new Boolean(contarFalsos) }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Passes the flag unboxed.
      result = ((OrdenesPagoFacadeBean)bean).consultarOrdenesXTipoEdosFechaoper(ordenante, estados, fecha, contarFalsos);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Two-argument overload without a type.
   */
  public Vector consultarRegsVolOpXEdosFechaoper(Vector estados, Integer fecha)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for the two-argument form.
    MethodDescriptor md = actual.md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorI;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: states, date.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { estados, fecha }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Calls the two-argument overload.
      result = ((OrdenesPagoFacadeBean)bean).consultarRegsVolOpXEdosFechaoper(estados, fecha);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with the shared name.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegsVolOpXEdosFechaoper():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Queries by an id string and a mode string.
   */
  public Vector ConsultaVolumenOperado(String ID_comp, String modo)
    throws RemoteException
  {
    // Null default.
    Vector result = null;
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for ConsultaVolumenOperado.
    MethodDescriptor md = actual.md_eo_ConsultaVolumenOperado_SS;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: id, mode.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { ID_comp, modo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // State 128 during the query.
      bean.__WL_setMethodState(128);

      // Forwards both strings.
      result = ((OrdenesPagoFacadeBean)bean).ConsultaVolumenOperado(ID_comp, modo);
    }
    catch (Throwable ex) {
      // Held for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // Completes the invocation.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException rethrown.
        throw ((RemoteException)ex);
      }
      // Wrapped, naming ConsultaVolumenOperado.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaVolumenOperado():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Vector or null.
    return result;
  }

  /**
   * Void insert taking two Vectors, a date and a type. The final modifier on nuevas only stops
   * reassignment of the parameter here, not changes to the Vector's contents.
   */
  public void InsertaActualizacion(final Vector nuevas, Vector mensaje, Integer fecha, Integer tipo)
    throws RemoteException
  {
    // Only the throwable is tracked.
    Throwable t = null;
    OrdenesPagoFacadeBean_ld9p11_HomeImpl actual = (OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome();
    
    // Descriptor for InsertaActualizacion.
    MethodDescriptor md = actual.md_eo_InsertaActualizacion_java_util_Vectorjava_util_VectorII;
    InvocationWrapper invWrap = null;
    try {
      invWrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // Array: the two Vectors, then date and type.
      invWrap = super.preInvoke(md, new EJBContextHandler(md, new Object[] { nuevas, mensaje, fecha, tipo }));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean)invWrap.getBean();
    
    // Saved state.
    int old_weblogic_ejb20_method_state_ = bean.__WL_getMethodState();
    try {
      // Sets state 128, then the void bean call runs.
      bean.__WL_setMethodState(128);

      ((OrdenesPagoFacadeBean)bean).InsertaActualizacion(nuevas, mensaje, fecha, tipo);
    }
    catch (Throwable ex) {
      // Recorded for postInvoke.
      t = ex;
    }
    finally {
      // Restores state.
      bean.__WL_setMethodState(old_weblogic_ejb20_method_state_);
    }

    try
    {
      // The only route for a failure of this void call.
      super.postInvoke(invWrap, t);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        // RemoteException unchanged.
        throw ((RemoteException)ex);
      }
      // Wrapped with InsertaActualizacion.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaActualizacion():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Removal does not use the bean-call sequence. It hands the home's remove descriptor to the
   * superclass, which may throw RemoveException as declared.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    // The home cast is the same one the business methods rely on, and the md_eo_remove field
    // supplies the descriptor.
    super.remove(((OrdenesPagoFacadeBean_ld9p11_HomeImpl)getEJBHome()).md_eo_remove);
  }
}
