/*
 * Gives in-process callers a local view of TraspasosFacadeBean: every business method here
 * forwards to the bean method of the same name on an instance taken from the container, and adds
 * no logic of its own. Each forwarding method fetches its own MethodDescriptor from the local home
 * and calls preInvoke to obtain an InvocationWrapper holding the bean. It then switches the bean's
 * method state for the length of the call and passes any failure the bean raised to postInvoke.
 * Any Exception coming out of postInvoke leaves as an EJBException. remove is handed to the base
 * class, and both serialization hooks throw, so a reference to this object cannot cross a stream.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.TraspasoValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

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

/**
 * Implements TraspasosFacadeLocal purely by delegation and holds no fields. Everything a call
 * needs, the descriptors and the bean instance, is looked up anew on each call through
 * getEJBLocalHome and the wrapper that preInvoke returns. Declaring Serializable only matters
 * because of the writeObject and readObject hooks at the end, which refuse serialization outright.
 */
public final class TraspasosFacadeBean_z77apc_ELOImpl extends StatelessEJBLocalObject implements TraspasosFacadeLocal, PlatformConstants, Serializable {
   /**
    * Does no setup; with no fields of its own, nothing needs initialising here before the base
    * class takes over.
    */
   public TraspasosFacadeBean_z77apc_ELOImpl() {
   }

   /**
    * Single-argument ConsultaXFiltro. The overloads taking a Vector, or a Vector and a String, use
    * different descriptors, so each overload must keep pointing at the descriptor field whose
    * suffix matches its own parameter list.
    */
   public Vector ConsultaXFiltro(TraspasoValue value) {
      // The cast to the concrete local home is needed because the per-method descriptors are
      // fields of TraspasosFacadeBean_z77apc_LocalHomeImpl, not members of the general local home
      // type.
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         // The shared DummyContextHandler.THE_ONE is tried first, so no argument array is built on
         // the common path. preInvoke signals with NeedRealContextHandlerError when it needs the
         // actual arguments instead.
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Retries with a real EJBContextHandler that carries the call's arguments in declaration
         // order; for this overload the array holds only the filter value.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      // The bean instance comes from the wrapper that preInvoke returned, so this object never
      // keeps a bean reference between calls. The cast to WLEnterpriseBean gives access to the
      // method-state accessors used next.
      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Vector result = null;
      // Saves the bean's current method state so that the finally block can put it back, whatever
      // the business method does.
      int previousState = bean.__WL_getMethodState();

      try {
         // The state is switched to 128 only while the delegated call runs, and is reset before
         // postInvoke sees the outcome.
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).ConsultaXFiltro(value);
      } catch (Throwable failure) {
         // Catching Throwable, errors included, keeps any failure from escaping before postInvoke
         // runs. The failure is stored and handed on rather than rethrown here.
         thrown = failure;
      } finally {
         // Restoring in finally puts the saved state back on both paths, success and failure,
         // before postInvoke runs.
         bean.__WL_setMethodState(previousState);
      }

      try {
         // postInvoke gets null after a normal return, or the captured Throwable. The Vector is
         // returned only if postInvoke completes without throwing; if the bean had failed, result
         // still holds its initial null.
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         // Any Exception from postInvoke that is not already an EJBException, checked exceptions
         // included, is wrapped. The new message names the bean method, then a platform line
         // separator, then the full stack trace, and the original is kept as the cause.
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            // An EJBException passes through unchanged so its own message and cause chain reach
            // the caller intact.
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Two-argument form: the Integer state travels with the filter value. The one-argument overload
    * further down binds a different descriptor and a different bean method.
    */
   public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue value, Integer state) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValueI;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // The fallback handler receives value and then state, the order of the parameter list.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value, state}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      TraspasoValue[] result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Neither argument is checked here: a null value or a null state goes straight to the
         // bean.
         result = ((TraspasosFacadeBean)bean).ConsultaTraspasosFechaEstado(value, state);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         // A failure captured from the bean only reaches the caller if postInvoke throws it.
         // Otherwise the array result stays null.
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasosFechaEstado():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Boolean variant of the same delegation for the MensajeTuxedoValue acknowledgement. result
    * starts false, so a bean failure that postInvoke does not rethrow reaches the caller as false,
    * not as an error.
    */
   public boolean recibirAcuseCancelTraspaso(MensajeTuxedoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirAcuseCancelTraspaso_valtavex_spei_clases_values_MensajeTuxedoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Only the single message value is carried when the real context handler is required.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean's boolean replaces the initial false only when the call returns normally.
         result = ((TraspasosFacadeBean)bean).recibirAcuseCancelTraspaso(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirAcuseCancelTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Both keys are boxed Integers passed to the bean untouched. The II suffix of the descriptor
    * field identifies this two-Integer signature.
    */
   public TraspasoValue ConsultaDetallePorFolioFecha(Integer folio, Integer date) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaDetallePorFolioFecha_II;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // folio precedes date in the handler's argument array, following the parameter list.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{folio, date}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      TraspasoValue result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // A null result can come either from the bean itself or from a failure that left the
         // initial null in place; the caller cannot tell which from the return value alone.
         result = ((TraspasosFacadeBean)bean).ConsultaDetallePorFolioFecha(folio, date);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaDetallePorFolioFecha():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Forwards an EliminarTraspasoValue to the bean and returns its boolean, defaulting to false
    * exactly as recibirAcuseCancelTraspaso does.
    */
   public boolean recibirEliminarTraspaso(EliminarTraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirEliminarTraspaso_valtavex_spei_clases_values_EliminarTraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Runs with the method state at 128; the previous state saved just above is restored in
         // the finally block.
         result = ((TraspasosFacadeBean)bean).recibirEliminarTraspaso(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirEliminarTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Same boolean delegation, here for an AcuseTraspasoValue. The descriptor field is chosen by
    * the parameter type encoded in its name.
    */
   public boolean recibirAcuseTraspaso(AcuseTraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirAcuseTraspaso_valtavex_spei_clases_values_AcuseTraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Any Throwable from the bean is captured rather than propagated, so the finally block
         // and postInvoke both still run.
         result = ((TraspasosFacadeBean)bean).recibirAcuseTraspaso(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirAcuseTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Returns a boxed Double, so null is a possible outcome: it is the initial value and stays so
    * if the bean does not return normally.
    */
   public Double obtenerMontoTransferencia(String first, String second, Integer number) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_obtenerMontoTransferencia_SSI;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Three arguments are packed in parameter order, the two strings first and then the
         // Integer, matching the SSI suffix of the descriptor field.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{first, second, number}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Double result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean call receives first, second and number unchanged; nothing here validates or
         // converts them.
         result = ((TraspasosFacadeBean)bean).obtenerMontoTransferencia(first, second, number);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.obtenerMontoTransferencia():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Boolean delegation for a LiquidacionTraspasosValue, with the same false default when the bean
    * does not return normally.
    */
   public boolean recibirLiquidacionTraspasos(LiquidacionTraspasosValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirLiquidacionTraspasos_valtavex_spei_clases_values_LiquidacionTraspasosValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The cast to TraspasosFacadeBean is what exposes the business method; WLEnterpriseBean
         // alone only offers the method-state calls.
         result = ((TraspasosFacadeBean)bean).recibirLiquidacionTraspasos(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirLiquidacionTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Two-argument query. The states Vector is handed to the bean as the same object reference,
    * with no copy made here, so any change the bean makes to it is visible to the caller.
    */
   public Vector consultarRegEdoCtaXEdosFechaoper(Vector states, Integer operationDate) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      // The VectorI suffix separates this descriptor from the three-argument overload, which ends
      // in VectorII.
      MethodDescriptor descriptor = home.md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{states, operationDate}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Vector result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // operationDate is passed as a boxed Integer; a null is forwarded just as it is.
         result = ((TraspasosFacadeBean)bean).consultarRegEdoCtaXEdosFechaoper(states, operationDate);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.consultarRegEdoCtaXEdosFechaoper():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Array-returning query keyed by a TraspasoValue; result stays null unless the bean returns
    * normally.
    */
   public TraspasoValue[] ConsultaTraspasos(TraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaTraspasos_valtavex_spei_clases_values_TraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      TraspasoValue[] result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean's array is returned as the same reference; nothing here copies or inspects it.
         result = ((TraspasosFacadeBean)bean).ConsultaTraspasos(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * void method, so there is no result variable. The only outcomes a caller sees are a normal
    * return or an EJBException raised through postInvoke.
    */
   public void CancelaTraspasos(Map map) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_CancelaTraspasos_java_util_Map;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // The Map is the sole argument carried by the real context handler.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{map}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ((TraspasosFacadeBean)bean).CancelaTraspasos(map);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         // A bean failure that postInvoke does not rethrow makes this method return normally, so
         // the caller has no return value to detect it by.
         super.postInvoke(wrapper, thrown);
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.CancelaTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Three-argument ConsultaXFiltro, adding a Vector and a String to the filter; its descriptor
    * name ends in VectorS for those two extra parameters.
    */
   public Vector ConsultaXFiltro(TraspasoValue value, Vector vector, String text) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_VectorS;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Arguments go in declaration order: value, vector, text.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value, vector, text}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Vector result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).ConsultaXFiltro(value, vector, text);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Three-argument overload that adds a second Integer after the operation date; both Integers
    * are forwarded unchanged.
    */
   public Vector consultarRegEdoCtaXEdosFechaoper(Vector states, Integer operationDate, Integer number) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // The handler array mirrors the parameter order states, operationDate, number.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{states, operationDate, number}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Vector result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).consultarRegEdoCtaXEdosFechaoper(states, operationDate, number);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.consultarRegEdoCtaXEdosFechaoper():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Update call returning the bean's boolean; false is also what the caller receives if the bean
    * fails and postInvoke does not throw.
    */
   public boolean ActualizaTraspaso(TraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ActualizaTraspaso_valtavex_spei_clases_values_TraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean receives the same TraspasoValue reference the caller passed in.
         result = ((TraspasosFacadeBean)bean).ActualizaTraspaso(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ActualizaTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Insert call that passes a TraspasoValue together with a Map, and returns the bean's boolean
    * with the same false default.
    */
   public boolean InsertaTraspaso(TraspasoValue value, Map map) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_InsertaTraspaso_valtavex_spei_clases_values_TraspasoValuejava_util_Map;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Both the value and the Map ride in the handler array, value first.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value, map}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).InsertaTraspaso(value, map);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.InsertaTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Detail lookup by an Integer and a String; the IS suffix of the descriptor field reflects that
    * parameter order.
    */
   public TraspasoValue ConsultaDetalleTraspasos(Integer number, String text) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaDetalleTraspasos_IS;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{number, text}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      TraspasoValue result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // A null from the bean and a null left by a failure look the same to the caller.
         result = ((TraspasosFacadeBean)bean).ConsultaDetalleTraspasos(number, text);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaDetalleTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Forwards an AvisoTraspasoValue and returns the bean's boolean, false by default.
    */
   public boolean recibirAvisoTraspaso(AvisoTraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirAvisoTraspaso_valtavex_spei_clases_values_AvisoTraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Executed with the method state at 128 and restored afterwards, as in every other
         // forwarding method here.
         result = ((TraspasosFacadeBean)bean).recibirAvisoTraspaso(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirAvisoTraspaso():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Returns the bean's String for a LiquidacionFinalValue plus a Map. result starts null and
    * keeps that value if the bean does not return normally.
    */
   public String recibirLiquidacionFinal(LiquidacionFinalValue value, Map map) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_recibirLiquidacionFinal_valtavex_spei_clases_values_LiquidacionFinalValuejava_util_Map;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // value precedes map in the argument array handed to the context handler.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value, map}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      String result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).recibirLiquidacionFinal(value, map);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.recibirLiquidacionFinal():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Two-argument ConsultaXFiltro with an extra Vector. Its descriptor name ends in
    * TraspasoValuejava_util_Vector, which keeps it apart from the three-argument form ending in
    * VectorS.
    */
   public Vector ConsultaXFiltro(TraspasoValue value, Vector vector) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_Vector;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value, vector}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      Vector result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The Vector argument is passed by reference; any change the bean makes to it is visible
         // to the caller.
         result = ((TraspasosFacadeBean)bean).ConsultaXFiltro(value, vector);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaXFiltro():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * void counterpart to CancelaTraspasos, taking a Map and returning nothing; errors reach the
    * caller only through postInvoke.
    */
   public void EnviaTraspasos(Map map) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_EnviaTraspasos_java_util_Map;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{map}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ((TraspasosFacadeBean)bean).EnviaTraspasos(map);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.EnviaTraspasos():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * One-argument ConsultaTraspasosFechaEstado, without the Integer state. It relies on
    * md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValue, the descriptor
    * without the trailing I.
    */
   public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue value) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValue;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{value}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      TraspasoValue[] result = null;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // This overload calls the bean's one-argument method, so the state filter, if any, is
         // decided on the bean's side.
         result = ((TraspasosFacadeBean)bean).ConsultaTraspasosFechaEstado(value);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.ConsultaTraspasosFechaEstado():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Bulk update taking a Vector of states, an Integer date and a String, and returning the bean's
    * boolean, false by default.
    */
   public boolean actualizarEstadosTraspXEdosFecha(Vector states, Integer date, String text) {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_actualizarEstadosTraspXEdosFecha_java_util_VectorIS;
      InvocationWrapper wrapper = null;
      Throwable thrown = null;

      try {
         wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Arguments are stored in the order states, date, text, matching the VectorIS suffix of
         // the descriptor field.
         wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[]{states, date, text}));
      }

      WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
      boolean result = false;
      int previousState = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         result = ((TraspasosFacadeBean)bean).actualizarEstadosTraspXEdosFecha(states, date, text);
      } catch (Throwable failure) {
         thrown = failure;
      } finally {
         bean.__WL_setMethodState(previousState);
      }

      try {
         super.postInvoke(wrapper, thrown);
         return result;
      } catch (Exception ex) {
         if (!(ex instanceof EJBException)) {
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.TraspasosFacadeBean.actualizarEstadosTraspXEdosFecha():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(ex)).toString(), ex);
         } else {
            throw (EJBException)ex;
         }
      }
   }

   /**
    * Removal skips the preInvoke and postInvoke sequence used by the business methods. Only the
    * md_eo_remove descriptor is handed to super.remove, and any RemoveException from there
    * propagates to the caller.
    */
   public void remove() throws RemoveException {
      TraspasosFacadeBean_z77apc_LocalHomeImpl home = (TraspasosFacadeBean_z77apc_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
      MethodDescriptor descriptor = home.md_eo_remove;
      super.remove(descriptor);
   }

   /**
    * Java serialization calls this private hook when the object is written. Throwing EJBException
    * unconditionally means a local reference can never be serialized, for example into the
    * arguments of a remote call.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }

   /**
    * The read-side hook refuses in the same way, so deserialization of this class fails as well
    * and a local reference cannot be rebuilt from a stream.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }
}
