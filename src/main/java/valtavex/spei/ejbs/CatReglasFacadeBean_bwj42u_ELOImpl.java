/*
 * Local object for CatReglasFacadeBean. Each of the four business methods reads its
 * MethodDescriptor from CatReglasFacadeBean_bwj42u_LocalHomeImpl, gets a bean instance from
 * preInvoke, calls the bean method with method state 128, restores the previous state, and passes
 * any caught Throwable to postInvoke. preInvoke is tried first with the shared
 * DummyContextHandler.THE_ONE. If that throws NeedRealContextHandlerError, it is tried again with
 * an EJBContextHandler holding the call's arguments. An exception from postInvoke reaches the
 * caller as an EJBException, and the serialization hooks throw so this reference cannot be
 * serialized or deserialized.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglaValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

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

public final class CatReglasFacadeBean_bwj42u_ELOImpl
  extends StatelessEJBLocalObject
  implements CatReglasFacadeLocal, PlatformConstants, Serializable
{
  public ReglaValue[] ConsultaDetalleRegla(ReglaValue regla)
  {
    Throwable error = null;

    CatReglasFacadeBean_bwj42u_LocalHomeImpl home = (CatReglasFacadeBean_bwj42u_LocalHomeImpl)getEJBLocalHome();
    MethodDescriptor descriptor = home.md_eo_ConsultaDetalleRegla_valtavex_spei_clases_values_ReglaValue;
    InvocationWrapper wrapper = null;
    try
    {
      // The argument array is built only when preInvoke asks for a real handler by throwing
      // NeedRealContextHandlerError.
      wrapper = preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError needRealHandler)
    {
      // Arguments are passed in parameter order, here just regla.
      EJBContextHandler contextHandler = new EJBContextHandler(descriptor, new Object[] { regla });
      wrapper = preInvoke(descriptor, contextHandler);
    }
    // The same instance is used both as WLEnterpriseBean, for the method-state accessors, and as
    // CatReglasFacadeBean, for the call. An instance that is not both fails with
    // ClassCastException.
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    ReglaValue[] result = null;

    // Saved so the finally can put it back even if the bean throws, the same save-and-restore that
    // the lifecycle overrides in CatPerfilesFacadeBean_kd2y2e_Impl use.
    int state = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      result = ((CatReglasFacadeBean)bean).ConsultaDetalleRegla(regla);
    }
    catch (Throwable thrown)
    {
      // The Throwable is not rethrown here; postInvoke receives it and decides the outcome. If
      // postInvoke returns normally, the caller gets result, still null.
      error = thrown;
    }
    finally
    {
      bean.__WL_setMethodState(state);
    }
    try
    {
      // postInvoke runs once per call, after the state is restored, with error null on success.
      super.postInvoke(wrapper, error);

      // An EJBException from postInvoke is rethrown as is. Any other Exception is wrapped with the
      // bean method name and its stack trace text, keeping it as the cause.
      return result; } catch (Exception e) { if ((e instanceof EJBException))
        throw ((EJBException)e);
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ConsultaDetalleRegla():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  public boolean InsertaRegla(ReglaValue regla, String usuario)
  {
    Throwable error = null;

    CatReglasFacadeBean_bwj42u_LocalHomeImpl home = (CatReglasFacadeBean_bwj42u_LocalHomeImpl)getEJBLocalHome();
    MethodDescriptor descriptor = home.md_eo_InsertaRegla_valtavex_spei_clases_values_ReglaValueS;
    InvocationWrapper wrapper = null;
    try
    {
      wrapper = preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError needRealHandler)
    {
      // Two arguments, regla then usuario, matching InsertaRegla's parameter order.
      EJBContextHandler contextHandler = new EJBContextHandler(descriptor, new Object[] { regla, usuario });
      wrapper = preInvoke(descriptor, contextHandler);
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    // Stays false if the bean throws and postInvoke returns normally.
    boolean result = false;

    int state = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's InsertaRegla begins and ends its own TransactionManager transaction inside this
      // call.
      result = ((CatReglasFacadeBean)bean).InsertaRegla(regla, usuario);
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    finally
    {
      bean.__WL_setMethodState(state);
    }
    try
    {
      super.postInvoke(wrapper, error);

      return result; } catch (Exception e) { if ((e instanceof EJBException))
        throw ((EJBException)e);
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.InsertaRegla():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  public boolean ActualizaRegla(ReglaValue regla, String usuario)
  {
    Throwable error = null;

    CatReglasFacadeBean_bwj42u_LocalHomeImpl home = (CatReglasFacadeBean_bwj42u_LocalHomeImpl)getEJBLocalHome();
    MethodDescriptor descriptor = home.md_eo_ActualizaRegla_valtavex_spei_clases_values_ReglaValueS;
    InvocationWrapper wrapper = null;
    try
    {
      wrapper = preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError needRealHandler)
    {
      EJBContextHandler contextHandler = new EJBContextHandler(descriptor, new Object[] { regla, usuario });
      wrapper = preInvoke(descriptor, contextHandler);
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    boolean result = false;

    int state = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      result = ((CatReglasFacadeBean)bean).ActualizaRegla(regla, usuario);
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    finally
    {
      bean.__WL_setMethodState(state);
    }
    try
    {
      super.postInvoke(wrapper, error);

      return result; } catch (Exception e) { if ((e instanceof EJBException))
        throw ((EJBException)e);
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ActualizaRegla():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  public ReglaValue[] ConsultaReglas(ReglaValue regla)
  {
    Throwable error = null;

    CatReglasFacadeBean_bwj42u_LocalHomeImpl home = (CatReglasFacadeBean_bwj42u_LocalHomeImpl)getEJBLocalHome();
    MethodDescriptor descriptor = home.md_eo_ConsultaReglas_valtavex_spei_clases_values_ReglaValue;

    InvocationWrapper wrapper = null;
    try
    {
      wrapper = preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError needRealHandler)
    {
      // Only regla is passed, as in ConsultaDetalleRegla.
      EJBContextHandler contextHandler = new EJBContextHandler(descriptor, new Object[] { regla });
      wrapper = preInvoke(descriptor, contextHandler);
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    ReglaValue[] result = null;

    int state = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      result = ((CatReglasFacadeBean)bean).ConsultaReglas(regla);
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    finally
    {
      bean.__WL_setMethodState(state);
    }
    try
    {
      super.postInvoke(wrapper, error);

      return result; } catch (Exception e) { if ((e instanceof EJBException))
        throw ((EJBException)e);
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatReglasFacadeBean.ConsultaReglas():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Removal goes through the superclass with the home's md_eo_remove descriptor; no bean method is
   * called here.
   */
  public void remove()
    throws RemoveException
  {
    CatReglasFacadeBean_bwj42u_LocalHomeImpl home = (CatReglasFacadeBean_bwj42u_LocalHomeImpl)getEJBLocalHome();
    super.remove(home.md_eo_remove);
  }

  /**
   * Throws an unchecked EJBException on any attempt to serialize this local reference, such as
   * handing it to a remote client.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Deserialization fails the same way, so a serialized form can never be read back into a local
   * object.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
