/*
 * Serves callers of CatDefinicionesFacadeLocal in the same JVM by wrapping each call to a
 * CatDefinicionesFacadeBean instance in the container's preInvoke and postInvoke steps. Method
 * descriptors are read from fields of CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl. Every
 * business method follows one pattern: a shared dummy context handler is tried first, the bean's
 * method state is set around the call and restored afterwards, and any Throwable is captured and
 * handed to postInvoke. postInvoke settles what the caller sees. Serialization of this object is
 * blocked.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.DefinicionValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class CatDefinicionesFacadeBean_d6tu4e_ELOImpl
  extends StatelessEJBLocalObject
  implements CatDefinicionesFacadeLocal, PlatformConstants, Serializable
{
  public boolean InsertaDefinicion(DefinicionValue p0, String p1)
  {
    InvocationWrapper __ww = null;
    Throwable __wle_ex = null;
    // The descriptor for this method is taken from the local home implementation, which each
    // wrapper reaches through a cast of getEJBLocalHome().
    MethodDescriptor thisMethodDescriptor = ((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaDefinicion_valtavex_spei_clases_values_DefinicionValueS;

    try {
      // The shared DummyContextHandler is tried first. Only when preInvoke signals
      // NeedRealContextHandlerError is a handler built that holds the real arguments, so the
      // argument array is created only in that case.
      __ww = super.preInvoke(thisMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nre) {
      __ww = super.preInvoke(thisMethodDescriptor, new EJBContextHandler(thisMethodDescriptor, new Object[] { p0, p1 }));
    }
    WLEnterpriseBean tr_bean = (WLEnterpriseBean)__ww.getBean();
    boolean result = false;
    // The current method state is saved here and restored in finally, so the value 128 set for the
    // call is undone even when the business method throws.
    int oldState = tr_bean.__WL_getMethodState();
    try {
      tr_bean.__WL_setMethodState(128);
      result = ((CatDefinicionesFacadeBean)tr_bean).InsertaDefinicion(p0, p1);
    } catch (Throwable ex) {
      __wle_ex = ex;
    } finally {
      tr_bean.__WL_setMethodState(oldState);
    }
    try
    {
      // postInvoke gets the captured exception, or null on success, and result is returned only
      // when postInvoke completes normally.
      super.postInvoke(__ww, __wle_ex); return result; } catch (Exception __tex) {
      if ((__tex instanceof EJBException)) throw ((EJBException)__tex);
      // Any non-EJB exception becomes an EJBException whose message names the bean method,
      // followed by a platform line separator and the stack trace text, with the exception kept as
      // its cause.
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.InsertaDefinicion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(__tex)).toString(), __tex);
    }
  }

  /**
   * Same wrapper pattern, delegating to ConsultaDefinicion; the bean's array is returned as
   * received, null included.
   */
  public DefinicionValue[] ConsultaDefinicion(DefinicionValue p0)
  {
    InvocationWrapper __ww = null;
    Throwable __wle_ex = null;
    MethodDescriptor thisMethodDescriptor = ((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDefinicion_valtavex_spei_clases_values_DefinicionValue;

    try {
      __ww = super.preInvoke(thisMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nre) {
      __ww = super.preInvoke(thisMethodDescriptor, new EJBContextHandler(thisMethodDescriptor, new Object[] { p0 }));
    }
    WLEnterpriseBean tr_bean = (WLEnterpriseBean)__ww.getBean();
    DefinicionValue[] result = null;
    int oldState = tr_bean.__WL_getMethodState();
    try {
      tr_bean.__WL_setMethodState(128);
      result = ((CatDefinicionesFacadeBean)tr_bean).ConsultaDefinicion(p0);
    } catch (Throwable ex) {
      __wle_ex = ex;
    } finally {
      tr_bean.__WL_setMethodState(oldState);
    }
    try
    {
      super.postInvoke(__ww, __wle_ex); return result; } catch (Exception __tex) {
      if ((__tex instanceof EJBException)) throw ((EJBException)__tex);
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDefinicion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(__tex)).toString(), __tex);
    }
  }

  /**
   * Same wrapper pattern for ConsultaDefinicionesTabla, where a null result from the bean after a
   * logged failure is returned without any exception.
   */
  public Hashtable ConsultaDefinicionesTabla(int p0)
  {
    InvocationWrapper __ww = null;
    Throwable __wle_ex = null;
    MethodDescriptor thisMethodDescriptor = ((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDefinicionesTabla_i;

    try {
      __ww = super.preInvoke(thisMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nre) {
      // The int argument is boxed into an Integer only for the Object array of the fallback
      // handler; the bean is called with the primitive.
      __ww = super.preInvoke(thisMethodDescriptor, new EJBContextHandler(thisMethodDescriptor, new Object[] { new Integer(p0) }));
    }
    WLEnterpriseBean tr_bean = (WLEnterpriseBean)__ww.getBean();
    Hashtable result = null;
    int oldState = tr_bean.__WL_getMethodState();
    try {
      tr_bean.__WL_setMethodState(128);
      result = ((CatDefinicionesFacadeBean)tr_bean).ConsultaDefinicionesTabla(p0);
    } catch (Throwable ex) {
      __wle_ex = ex;
    } finally {
      tr_bean.__WL_setMethodState(oldState);
    }
    try
    {
      super.postInvoke(__ww, __wle_ex); return result; } catch (Exception __tex) {
      if ((__tex instanceof EJBException)) throw ((EJBException)__tex);
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDefinicionesTabla():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(__tex)).toString(), __tex);
    }
  }

  /**
   * Same wrapper pattern, passing both lookup arguments straight through to
   * ConsultaDetalleDefinicion.
   */
  public DefinicionValue ConsultaDetalleDefinicion(Integer p0, String p1)
  {
    InvocationWrapper __ww = null;
    Throwable __wle_ex = null;
    MethodDescriptor thisMethodDescriptor = ((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetalleDefinicion_IS;

    try {
      __ww = super.preInvoke(thisMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nre) {
      __ww = super.preInvoke(thisMethodDescriptor, new EJBContextHandler(thisMethodDescriptor, new Object[] { p0, p1 }));
    }
    WLEnterpriseBean tr_bean = (WLEnterpriseBean)__ww.getBean();
    DefinicionValue result = null;
    int oldState = tr_bean.__WL_getMethodState();
    try {
      tr_bean.__WL_setMethodState(128);
      result = ((CatDefinicionesFacadeBean)tr_bean).ConsultaDetalleDefinicion(p0, p1);
    } catch (Throwable ex) {
      __wle_ex = ex;
    } finally {
      tr_bean.__WL_setMethodState(oldState);
    }
    try
    {
      super.postInvoke(__ww, __wle_ex); return result; } catch (Exception __tex) {
      if ((__tex instanceof EJBException)) throw ((EJBException)__tex);
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDetalleDefinicion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(__tex)).toString(), __tex);
    }
  }

  /**
   * Same wrapper pattern for ActualizaDefinicion; result starts as false and holds the bean's
   * value only if the call returned normally.
   */
  public boolean ActualizaDefinicion(DefinicionValue p0, String p1)
  {
    InvocationWrapper __ww = null;
    Throwable __wle_ex = null;
    MethodDescriptor thisMethodDescriptor = ((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaDefinicion_valtavex_spei_clases_values_DefinicionValueS;

    try {
      __ww = super.preInvoke(thisMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nre) {
      __ww = super.preInvoke(thisMethodDescriptor, new EJBContextHandler(thisMethodDescriptor, new Object[] { p0, p1 }));
    }
    WLEnterpriseBean tr_bean = (WLEnterpriseBean)__ww.getBean();
    boolean result = false;
    int oldState = tr_bean.__WL_getMethodState();
    try {
      tr_bean.__WL_setMethodState(128);
      result = ((CatDefinicionesFacadeBean)tr_bean).ActualizaDefinicion(p0, p1);
    } catch (Throwable ex) {
      __wle_ex = ex;
    } finally {
      tr_bean.__WL_setMethodState(oldState);
    }
    try
    {
      super.postInvoke(__ww, __wle_ex); return result; } catch (Exception __tex) {
      if ((__tex instanceof EJBException)) throw ((EJBException)__tex);
      throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ActualizaDefinicion():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(__tex)).toString(), __tex);
    }
  }

  public void remove()
    throws RemoveException
  {
    // Removal goes through the superclass with the remove descriptor from the local home.
    super.remove(((CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl)getEJBLocalHome()).md_eo_remove);
  }

  /**
   * Both serialization hooks throw, so writing or reading this object with Java serialization
   * always fails with EJBException, although the class declares Serializable.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
