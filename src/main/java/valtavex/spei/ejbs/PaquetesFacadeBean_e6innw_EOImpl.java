/*
 * Exposes the PaquetesFacade remote interface for a stateless session bean by forwarding each
 * business call to a bean instance supplied by the EJB container. Every business method follows
 * the same path: fetch its MethodDescriptor from the home object, call preInvoke to get an
 * InvocationWrapper, save the bean's method state and set it to 128, run the matching
 * PaquetesFacadeBean method, restore the state, then call postInvoke with any captured throwable.
 * Exceptions leaving postInvoke reach the caller as RemoteException, with non-remote ones wrapped
 * in UnexpectedException. The only state touched is the descriptors held by the home and the
 * bean's method state.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;
import java.util.Vector;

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
 * The class keeps no fields, so all per-call data lives in locals and in the wrapper returned by
 * preInvoke; PlatformConstants supplies the EOL used in the error messages.
 */
public final class PaquetesFacadeBean_e6innw_EOImpl extends StatelessEJBObject implements PaquetesFacade, PlatformConstants
{
  /**
   * Forwards estados and fecha to the bean and returns its Vector; null comes back when the bean
   * call fails but postInvoke still returns normally.
   */
  public Vector consultarClavesPaqXEdosFecha(Vector estados, Integer fecha)
   throws RemoteException
  {
    // Declared before the try because either preInvoke branch assigns it, and all the code after
    // both branches uses it.
    InvocationWrapper __WL_wrap = null;
     
    // The cast assumes the home is PaquetesFacadeBean_e6innw_HomeImpl; each method reads its own
    // descriptor field from it, so a new interface method here needs a matching field there.
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_consultarClavesPaqXEdosFecha_java_util_VectorI;
    try {
      // The first attempt uses the shared DummyContextHandler.THE_ONE, so no argument array is
      // built when the container does not need to see the arguments.
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      // When preInvoke signals NeedRealContextHandlerError, the call is retried with an
      // EJBContextHandler holding the actual arguments in parameter order; the failed first
      // attempt left the wrapper null, so only the retry's wrapper is used.
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{estados, fecha}));
    }
    // The wrapper supplies the bean instance; the cast to WLEnterpriseBean gives access to the
    // method-state accessors used below.
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    // Stays null unless the bean returns a value, and is what the caller gets if postInvoke
    // returns normally after a failure.
    Vector result = null;
    Throwable e = null;
    // Saved so the finally block can put back whatever state the instance had before this call,
    // even when the bean throws.
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      // The fixed code 128 is in force only while the business method runs.
      __WL_bean.__WL_setMethodState(128);

      // The casts restate the declared parameter types and pass the arguments through as received,
      // nulls included.
      result =
        ((PaquetesFacadeBean)__WL_bean).consultarClavesPaqXEdosFecha((Vector)estados, (Integer)fecha);
    }
    catch (Throwable t)
    {
      // Every Throwable, Errors included, is held rather than rethrown, so postInvoke always runs
      // and decides how the failure surfaces.
      e = t;
    }
    finally
    {
      // Runs before postInvoke, so the instance is back in its saved state by the time the call is
      // finished.
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      // postInvoke gets the captured throwable, or null on success; if it returns normally, result
      // is sent back.
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      // Only Exception is caught here, so an Error from postInvoke propagates unchanged; a
      // RemoteException is rethrown as is.
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      // Any other checked or runtime exception becomes UnexpectedException, itself a
      // RemoteException, whose message names the bean method and carries the stack trace text
      // after EOL, keeping the method within its throws clause.
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.consultarClavesPaqXEdosFecha():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same invocation sequence as consultarClavesPaqXEdosFecha, passing claves and activo; result
   * starts as false, so false is also what returns if postInvoke lets a captured failure pass.
   */
  public boolean actualizarActivoOrdPaqXCveOrd(Vector claves, Short activo)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_actualizarActivoOrdPaqXCveOrd_java_util_VectorH;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{claves, activo}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).actualizarActivoOrdPaqXCveOrd((Vector)claves, (Short)activo);
    }
    catch (Throwable t)
    {
      // As in every business method here, a failure from the bean does not skip restoring the
      // method state.
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarActivoOrdPaqXCveOrd():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same sequence for an OrdPaqValue array looked up by clavePaquete and texto; the array is null
   * by default.
   */
  public OrdPaqValue[] BuscaOrdenesXPaq(Integer clavePaquete, String texto)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_BuscaOrdenesXPaq_IS;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{clavePaquete, texto}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    OrdPaqValue[] result = null;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).BuscaOrdenesXPaq((Integer)clavePaquete, (String)texto);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.BuscaOrdenesXPaq():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same sequence with a primitive int parameter; the default result is 0.
   */
  public int RecibeIntPagos(RecibeIntPagosValue value, String texto, int numero, Map map)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_RecibeIntPagos_valtavex_spei_clases_values_RecibeIntPagosValueSijava_util_Map;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      // numero is boxed with new Integer because the context handler takes an Object array; the
      // bean itself still receives the primitive.
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{value, texto, new Integer(numero), map}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    int result = 0;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).RecibeIntPagos((RecibeIntPagosValue)value, (String)texto, (int)numero, (Map)map);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      // The boxed numero built for the context handler plays no part here; postInvoke sees only
      // the wrapper and the captured throwable.
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibeIntPagos():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Forwards a RecibePaqValue, texto and map; EliminaPaquete, CancelaPaquete and RecibePaqCobros
   * repeat this three-argument shape and differ only in value type and descriptor.
   */
  public boolean RecibePaquete(RecibePaqValue value, String texto, Map map)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_RecibePaquete_valtavex_spei_clases_values_RecibePaqValueSjava_util_Map;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{value, texto, map}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).RecibePaquete((RecibePaqValue)value, (String)texto, (Map)map);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibePaquete():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Three-argument variant of the estados and fecha call that adds texto; returns the bean's
   * boolean, false by default.
   */
  public boolean actualizarEstadosPaqXEdosFecha(Vector estados, Integer fecha, String texto)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_actualizarEstadosPaqXEdosFecha_java_util_VectorIS;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{estados, fecha, texto}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).actualizarEstadosPaqXEdosFecha((Vector)estados, (Integer)fecha, (String)texto);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarEstadosPaqXEdosFecha():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Single-key counterpart of actualizarActivoOrdPaqXCveOrd: one Integer clave instead of a
   * Vector, with its own descriptor field.
   */
  public boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer clave, Short activo)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_actualizarActivoOrdPaqXCveOrdFinDia_IH;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      // clave and activo are already objects, so the retry needs no boxing, unlike RecibeIntPagos.
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{clave, activo}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).actualizarActivoOrdPaqXCveOrdFinDia((Integer)clave, (Short)activo);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarActivoOrdPaqXCveOrdFinDia():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same three-argument sequence with an EliminaPaqValue; false returns by default.
   */
  public boolean EliminaPaquete(EliminaPaqValue value, String texto, Map map)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_EliminaPaquete_valtavex_spei_clases_values_EliminaPaqValueSjava_util_Map;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{value, texto, map}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).EliminaPaquete((EliminaPaqValue)value, (String)texto, (Map)map);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.EliminaPaquete():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same three-argument sequence with a CancelaPaqValue; false returns by default.
   */
  public boolean CancelaPaquete(CancelaPaqValue value, String texto, Map map)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_CancelaPaquete_valtavex_spei_clases_values_CancelaPaqValueSjava_util_Map;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{value, texto, map}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).CancelaPaquete((CancelaPaqValue)value, (String)texto, (Map)map);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.CancelaPaquete():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Passes the two Integers primero and segundo in that order and returns the bean's Vector, null
   * by default.
   */
  public Vector ConsultaOrdenesPorEnviar(Integer primero, Integer segundo)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_ConsultaOrdenesPorEnviar_II;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      // The handler's argument array keeps the order primero, segundo, matching the parameter
      // list.
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{primero, segundo}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    Vector result = null;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).ConsultaOrdenesPorEnviar((Integer)primero, (Integer)segundo);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.ConsultaOrdenesPorEnviar():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Same three-argument sequence with a PaqCobrosValue; false returns by default.
   */
  public boolean RecibePaqCobros(PaqCobrosValue value, String texto, Map map)
   throws RemoteException
  {
    InvocationWrapper __WL_wrap = null;
     
    MethodDescriptor md = ((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_RecibePaqCobros_valtavex_spei_clases_values_PaqCobrosValueSjava_util_Map;
    try {
      __WL_wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch(NeedRealContextHandlerError ne) {
      __WL_wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{value, texto, map}));
    }
    WLEnterpriseBean __WL_bean = (WLEnterpriseBean)__WL_wrap.getBean();
    boolean result = false;
    Throwable e = null;
    int method_state = __WL_bean.__WL_getMethodState();
    try
    {
      __WL_bean.__WL_setMethodState(128);

      result =
        ((PaquetesFacadeBean)__WL_bean).RecibePaqCobros((PaqCobrosValue)value, (String)texto, (Map)map);
    }
    catch (Throwable t)
    {
      e = t;
    }
    finally
    {
      __WL_bean.__WL_setMethodState(method_state);
    }
    try
    {
      super.postInvoke(__WL_wrap, e);

      return result;
    } catch (Exception e_pi) {
      if (e_pi instanceof RemoteException)
      throw (RemoteException)e_pi;
      throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibePaqCobros():" + EOL + StackTraceUtils.throwable2StackTrace(e_pi) , e_pi);
    
    }
  }

  /**
   * Removal does not use the preInvoke and postInvoke sequence; it hands only the remove
   * descriptor to the superclass, and any RemoveException or RemoteException from there passes
   * straight to the caller.
   */
  public void remove() throws RemoveException, RemoteException
  {
    // The descriptor comes through the same home cast the business methods use, so the home must
    // again be PaquetesFacadeBean_e6innw_HomeImpl.
    super.remove(((PaquetesFacadeBean_e6innw_HomeImpl)this.getEJBHome()).md_eo_remove);
  }

}
