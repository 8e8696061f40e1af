/*
 * Local object through which co-located callers reach CatTiposPagoOpcFacadeBean. Each business
 * method reads its descriptor from the CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl that owns
 * this object and asks preInvoke for a wrapper holding a bean instance. It then runs the bean
 * method with state 128 and passes any recorded throwable to postInvoke, which decides what the
 * caller finally sees. Serializing or deserializing an instance always throws, so a reference
 * cannot be passed to a remote client.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoOpcValue;

import java.util.ArrayList;

import javax.ejb.EJBException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.MethodDescriptor;

final public class CatTiposPagoOpcFacadeBean_qra2vu_ELOImpl extends weblogic.ejb20.internal.StatelessEJBLocalObject implements CatTiposPagoOpcFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable {

  public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tpEntrada) {
    Throwable ex = null;
    // The cast assumes the owning home is CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl; any
    // other home raises ClassCastException before the call begins.
    final MethodDescriptor md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue = ((CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl)((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue;
    InvocationWrapper wrapper = null;
    try {
      // The shared dummy context handler is tried first. Only when the superclass signals
      // NeedRealContextHandlerError is preInvoke repeated with a handler carrying the descriptor
      // and the actual argument.
      wrapper = super.preInvoke(md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    } catch (weblogic.ejb20.internal.NeedRealContextHandlerError nrchErr) {
      wrapper = super.preInvoke(md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue, new weblogic.ejb20.internal.EJBContextHandler(md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue, new Object[] { tpEntrada }));
    }

    TipoPagoOpcValue[] retVal0 = null;
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    // The prior state is saved and restored in finally, so the instance keeps its earlier code
    // whether the bean method returns or throws.
    final int __WL_METHOD_PRESERVE_STATE = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      retVal0 = ((valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean)bean).ConsultaTiposPagoOpc(tpEntrada);
    } catch (Throwable npcwe) {
      ex = npcwe;
    } finally {
      bean.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }

    try {
      // postInvoke receives null after success. retVal0 is returned only if postInvoke completes
      // normally. Any exception from postInvoke that is not already an EJBException is wrapped
      // with the method name and its full stack trace text.
      super.postInvoke(wrapper, ex);
      return retVal0;
    } catch (Exception ex1) {
      if (ex1 instanceof EJBException) {
        throw (EJBException) ex1;
      }
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean.ConsultaTiposPagoOpc():"+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(ex1), ex1);
    }

  }

  /**
   * Same sequence as ConsultaTiposPagoOpc. The fallback context handler captures listaTpEntrada,
   * and retVal0 stays false if the bean call throws.
   */
  public boolean InsertaTiposPagoOpc(ArrayList listaTpEntrada) {
    Throwable ex = null;
    final MethodDescriptor md_eo_InsertaTiposPagoOpc_java_util_ArrayList = ((CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl)((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_InsertaTiposPagoOpc_java_util_ArrayList;
    InvocationWrapper wrapper = null;
    try {
      wrapper = super.preInvoke(md_eo_InsertaTiposPagoOpc_java_util_ArrayList, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    } catch (weblogic.ejb20.internal.NeedRealContextHandlerError nrchErr) {
      wrapper = super.preInvoke(md_eo_InsertaTiposPagoOpc_java_util_ArrayList, new weblogic.ejb20.internal.EJBContextHandler(md_eo_InsertaTiposPagoOpc_java_util_ArrayList, new Object[] { listaTpEntrada }));
    }

    boolean retVal0 = false;
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    final int __WL_METHOD_PRESERVE_STATE = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      retVal0 = ((valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean)bean).InsertaTiposPagoOpc(listaTpEntrada);
    } catch (Throwable npcwe) {
      ex = npcwe;
    } finally {
      bean.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }

    try {
      super.postInvoke(wrapper, ex);
      return retVal0;
    } catch (Exception ex1) {
      if (ex1 instanceof EJBException) {
        throw (EJBException) ex1;
      }
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean.InsertaTiposPagoOpc():"+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(ex1), ex1);
    }

  }

  /**
   * With no parameters, the fallback context handler is built over an empty argument array;
   * otherwise the flow matches the other methods.
   */
  public boolean EliminaTiposPagoOpc() {
    Throwable ex = null;
    final MethodDescriptor md_eo_EliminaTiposPagoOpc = ((CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl)((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_EliminaTiposPagoOpc;
    InvocationWrapper wrapper = null;
    try {
      wrapper = super.preInvoke(md_eo_EliminaTiposPagoOpc, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    } catch (weblogic.ejb20.internal.NeedRealContextHandlerError nrchErr) {
      wrapper = super.preInvoke(md_eo_EliminaTiposPagoOpc, new weblogic.ejb20.internal.EJBContextHandler(md_eo_EliminaTiposPagoOpc, new Object[] {  }));
    }

    boolean retVal0 = false;
    WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
    final int __WL_METHOD_PRESERVE_STATE = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      retVal0 = ((valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean)bean).EliminaTiposPagoOpc();
    } catch (Throwable npcwe) {
      ex = npcwe;
    } finally {
      bean.__WL_setMethodState(__WL_METHOD_PRESERVE_STATE);
    }

    try {
      super.postInvoke(wrapper, ex);
      return retVal0;
    } catch (Exception ex1) {
      if (ex1 instanceof EJBException) {
        throw (EJBException) ex1;
      }
      throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean.EliminaTiposPagoOpc():"+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(ex1), ex1);
    }

  }

  /**
   * Removal goes through the superclass with the md_eo_remove descriptor read from the same local
   * home.
   */
  public void remove() throws javax.ejb.RemoveException{
    super.remove(((CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl)((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_remove);
  }

  /**
   * Java serialization calls these private hooks. Both throw EJBException unconditionally, so
   * writing or reading an instance always fails.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

}
