/*
 * Routes each local call on the packet facade through the EJB container to a bean instance,
 * wrapping the bean's own method in the container's pre-invoke and post-invoke steps. Each
 * business method runs the same sequence: fetch its MethodDescriptor from the local home, call
 * preInvoke to get an InvocationWrapper holding the bean, set the bean's method state to 128 for
 * the call and then restore the saved value, catch any Throwable the bean raises, and pass it to
 * postInvoke, which decides what the caller sees. If postInvoke throws something other than
 * EJBException, it is wrapped in an EJBException naming the method and carrying the stack trace.
 * remove goes through the base class, and serialization is refused in both directions.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;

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
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Local view of PaquetesFacadeBean for callers in the same application; Serializable is declared
 * so that the private writeObject and readObject hooks below are reached and can reject any
 * attempt to serialize a reference.
 */
public final class PaquetesFacadeBean_e6innw_ELOImpl extends StatelessEJBLocalObject implements PaquetesFacadeLocal, PlatformConstants, Serializable
{
   /**
    * Delegates to the bean's consultarClavesPaqXEdosFecha with both arguments unchanged; the
    * Vector the bean returns is handed back only after postInvoke completes without throwing.
    */
   public Vector consultarClavesPaqXEdosFecha(Vector vector, Integer integer) {
      // Stays null if the bean throws; if postInvoke then returns normally, null is what the
      // caller receives.
      Vector ret = null;
      Throwable th = null;
      // Descriptors are fields of the local home implementation, so the base-typed home must be
      // cast to reach this method's descriptor.
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_consultarClavesPaqXEdosFecha_java_util_VectorI;
      InvocationWrapper wrap;
      try {
         // Tries the shared placeholder context handler first, so no argument array is built on
         // the common path.
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Reached only when the container signals it needs the real call context; the retry
         // passes a handler holding the same arguments in declaration order.
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{vector,integer}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      // Saves the current state so the finally block can put it back whatever the bean does.
      int old = bean.__WL_getMethodState();

      try {
         // The bean runs with state value 128 only for the length of this call.
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).consultarClavesPaqXEdosFecha(vector,integer);
      } catch (Throwable t) {
         th = t;
      } finally {
         // Restores the saved state even when the bean threw, so the instance is never left in the
         // 128 state after the call.
         bean.__WL_setMethodState(old);
      }

      try {
         // Receives null on success or the bean's Throwable; the outcome seen by the caller
         // depends on what postInvoke does with it.
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         // EJBException is rethrown as is so it is not wrapped twice; any other exception becomes
         // an EJBException whose text is the method name, a line separator, then the full stack
         // trace, with the original kept as cause.
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.consultarClavesPaqXEdosFecha():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Same wrapper sequence around actualizarActivoOrdPaqXCveOrd; false is returned if the bean
    * threw and postInvoke still returned normally.
    */
   public boolean actualizarActivoOrdPaqXCveOrd(Vector vector, Short s) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_actualizarActivoOrdPaqXCveOrd_java_util_VectorH;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // The Short is already an object, so it goes into the handler's argument array without
         // conversion.
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{vector,s}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).actualizarActivoOrdPaqXCveOrd(vector,s);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarActivoOrdPaqXCveOrd():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Forwards to BuscaOrdenesXPaq and returns the bean's OrdPaqValue array as given, or null when
    * the bean threw and postInvoke did not.
    */
   public OrdPaqValue[] BuscaOrdenesXPaq(Integer integer, String s) {
      OrdPaqValue[] ret = null;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_BuscaOrdenesXPaq_IS;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{integer,s}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Note the method name starts with an upper-case letter; it is called exactly as the bean
         // declares it.
         ret = ((PaquetesFacadeBean)bean).BuscaOrdenesXPaq(integer,s);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.BuscaOrdenesXPaq():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Wrapper for RecibeIntPagos; the int result defaults to 0, so a caller cannot tell that
    * default from a bean result of 0 when postInvoke swallows a failure.
    */
   public int RecibeIntPagos(RecibeIntPagosValue value, String s, int i, Map map) {
      int ret = 0;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_RecibeIntPagos_valtavex_spei_clases_values_RecibeIntPagosValueSijava_util_Map;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // The primitive int must be boxed as an Integer to sit in the Object array; the bean call
         // below still receives the primitive.
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{value,s,new Integer(i),map}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).RecibeIntPagos(value,s,i,map);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibeIntPagos():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Forwards RecibePaquete with the value object, the String and the Map in that order; the
    * bean's boolean is returned after postInvoke.
    */
   public boolean RecibePaquete(RecibePaqValue value, String s, Map map) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_RecibePaquete_valtavex_spei_clases_values_RecibePaqValueSjava_util_Map;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Argument order in this array matches the parameter list, so a context handler sees
         // value, s, map at indexes 0, 1, 2.
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{value,s,map}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).RecibePaquete(value,s,map);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibePaquete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Three-argument wrapper for actualizarEstadosPaqXEdosFecha; false is the default result.
    */
   public boolean actualizarEstadosPaqXEdosFecha(Vector vector, Integer integer, String s) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_actualizarEstadosPaqXEdosFecha_java_util_VectorIS;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         // Example: called with a Vector, Integer 5 and "A", the handler array is {vector, 5,
         // "A"}.
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{vector,integer,s}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).actualizarEstadosPaqXEdosFecha(vector,integer,s);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarEstadosPaqXEdosFecha():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Wrapper for actualizarActivoOrdPaqXCveOrdFinDia, which takes an Integer here where
    * actualizarActivoOrdPaqXCveOrd takes a Vector; each uses its own descriptor.
    */
   public boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer integer, Short s) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_actualizarActivoOrdPaqXCveOrdFinDia_IH;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{integer,s}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).actualizarActivoOrdPaqXCveOrdFinDia(integer,s);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.actualizarActivoOrdPaqXCveOrdFinDia():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Forwards EliminaPaquete; like the other methods, it never calls the bean outside the
    * preInvoke/postInvoke pair.
    */
   public boolean EliminaPaquete(EliminaPaqValue value, String s, Map map) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_EliminaPaquete_valtavex_spei_clases_values_EliminaPaqValueSjava_util_Map;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{value,s,map}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The cast to PaquetesFacadeBean is needed because the wrapper only exposes the bean as
         // WLEnterpriseBean.
         ret = ((PaquetesFacadeBean)bean).EliminaPaquete(value,s,map);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.EliminaPaquete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Wrapper for CancelaPaquete with the same value, String and Map shape as EliminaPaquete and
    * RecibePaquete.
    */
   public boolean CancelaPaquete(CancelaPaqValue value, String s, Map map) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_CancelaPaquete_valtavex_spei_clases_values_CancelaPaqValueSjava_util_Map;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{value,s,map}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).CancelaPaquete(value,s,map);
      } catch (Throwable t) {
         th = t;
      } finally {
         // Runs before postInvoke below, so the state is back to its saved value by the time the
         // container finishes the call.
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.CancelaPaquete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Forwards ConsultaOrdenesPorEnviar with two Integer arguments; null is the default if the bean
    * fails and postInvoke returns normally.
    */
   public Vector ConsultaOrdenesPorEnviar(Integer integer, Integer integer1) {
      Vector ret = null;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_ConsultaOrdenesPorEnviar_II;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{integer,integer1}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).ConsultaOrdenesPorEnviar(integer,integer1);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.ConsultaOrdenesPorEnviar():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Wrapper for RecibePaqCobros; it follows the sequence of the methods above step for step.
    */
   public boolean RecibePaqCobros(PaqCobrosValue value, String s, Map map) {
      boolean ret = false;
      Throwable th = null;
      MethodDescriptor md = ((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_RecibePaqCobros_valtavex_spei_clases_values_PaqCobrosValueSjava_util_Map;
      InvocationWrapper wrap;
      try {
         wrap = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError needRealHandler) {
         wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[]{value,s,map}));
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int old = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         ret = ((PaquetesFacadeBean)bean).RecibePaqCobros(value,s,map);
      } catch (Throwable t) {
         th = t;
      } finally {
         bean.__WL_setMethodState(old);
      }

      try {
         // If postInvoke throws here, the bean's boolean is dropped and only the exception reaches
         // the caller.
         super.postInvoke(wrap, th);
         return ret;
      } catch (Exception e) {
         if (e instanceof EJBException)
            throw (EJBException)e;

         else
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.PaquetesFacadeBean.RecibePaqCobros():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),e);
      }
   }

   /**
    * Removal skips the business-call sequence and goes through the base class with the remove
    * descriptor; any RemoveException it raises reaches the caller.
    */
   public void remove() throws RemoveException {
      super.remove(((PaquetesFacadeBean_e6innw_LocalHomeImpl)super.getEJBLocalHome()).
    	md_eo_remove);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      // Called when this reference is written to an object stream, so serializing it, directly or
      // inside another object, always fails with this EJBException.
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Rejects deserialization in the same way, so a stream holding such a reference cannot be
      // read back into this class either.
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }
}
