/*
 * Serves callers of CalendarioFacadeLocal by running each business call inside a
 * preInvoke/postInvoke pair taken from the superclass. Each method looks up its own
 * MethodDescriptor on the local home and gets a bean instance from the InvocationWrapper. It sets
 * that bean's method state for the length of the call to the matching CalendarioFacadeBean method,
 * then restores it. Any Throwable the bean throws is passed to postInvoke, and whatever postInvoke
 * throws reaches the caller as an EJBException. Serialization hooks stop instances from being
 * written or read.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBException;

import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.utils.StackTraceUtils;

public final class CalendarioFacadeBean_vfqi4i_ELOImpl
   extends weblogic.ejb20.internal.StatelessEJBLocalObject
   implements valtavex.spei.ejbs.CalendarioFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable
{

   // Implementation methods:
   public boolean eliminarCalendario(valtavex.spei.clases.values.CalendarioValue value) {
   
      Throwable ex = null;
      boolean result = false;
      // Each method reads its own descriptor field from the local home, cast to
      // CalendarioFacadeBean_vfqi4i_LocalHomeImpl. The same descriptor goes to preInvoke and to
      // any EJBContextHandler.
      MethodDescriptor md = ((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_eliminarCalendario_valtavex_spei_clases_values_CalendarioValue;
      weblogic.ejb20.interfaces.InvocationWrapper wrap;
      try
      {
         // The call first tries the shared DummyContextHandler.THE_ONE. Only if preInvoke throws
         // NeedRealContextHandlerError is it repeated with an EJBContextHandler that carries the
         // descriptor and this call's arguments.
         wrap = preInvoke(
            md,
            DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nrche)
      {
         wrap = preInvoke(
            md,
            new EJBContextHandler(md, new Object[] { value }));         
      }
      // The wrapper supplies the bean instance for this call. It is treated as WLEnterpriseBean
      // for method state and as CalendarioFacadeBean for the business call.
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      // Saving the prior state lets the finally block restore it whether the business method
      // returns or throws.
      int savedMethodState = bean.__WL_getMethodState();
      try
      {
         bean.__WL_setMethodState(128);
         result = ((CalendarioFacadeBean) bean).eliminarCalendario(value);
      }
      catch(Throwable t)
      {
         // The Throwable is held instead of rethrown, so postInvoke always runs. The bean method
         // catches Exception itself, so ex is set only by what escapes that handler, such as an
         // Error.
         ex = t;
      }
      finally
      {
         bean.__WL_setMethodState(savedMethodState);   
      }
      try
      {
         // postInvoke receives the wrapper and any captured Throwable. If it throws, that
         // exception, not the bean's, is what the caller sees, and result is never returned.
         postInvoke(wrap, ex);
      }
      catch (Exception postException)
      {
         // An EJBException from postInvoke passes through unchanged.
         if (postException instanceof EJBException)
         {
            throw (EJBException)postException;
         }
         else
         {
            // Any other exception is wrapped in an unchecked EJBException. Its message gives the
            // bean method's name, then EOL and the full stack trace text, and the original
            // exception is kept as the cause.
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.eliminarCalendario():"+EOL+StackTraceUtils.throwable2StackTrace(postException),postException);
         }
      }
      // If the bean threw and postInvoke still returned normally, result keeps its initial false.
      // A false can also come from a DAO failure that the bean caught itself.
      return result;
   }

   public valtavex.spei.clases.values.CalendarioValue consultarDetalleCalendario(valtavex.spei.clases.values.CalendarioValue value) {
   
      Throwable ex = null;
      valtavex.spei.clases.values.CalendarioValue result = null;
      MethodDescriptor md = ((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_consultarDetalleCalendario_valtavex_spei_clases_values_CalendarioValue;
      weblogic.ejb20.interfaces.InvocationWrapper wrap;
      try
      {
         wrap = preInvoke(
            md,
            DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nrche)
      {
         wrap = preInvoke(
            md,
            new EJBContextHandler(md, new Object[] { value }));         
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int savedMethodState = bean.__WL_getMethodState();
      try
      {
         bean.__WL_setMethodState(128);
         // The bean's value is returned as is. Null may mean no detail was found or that the bean
         // caught and logged an error.
         result = ((CalendarioFacadeBean) bean).consultarDetalleCalendario(value);
      }
      catch(Throwable t)
      {
         ex = t;
      }
      finally
      {
         bean.__WL_setMethodState(savedMethodState);   
      }
      try
      {
         postInvoke(wrap, ex);
      }
      catch (Exception postException)
      {
         if (postException instanceof EJBException)
         {
            throw (EJBException)postException;
         }
         else
         {
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.consultarDetalleCalendario():"+EOL+StackTraceUtils.throwable2StackTrace(postException),postException);
         }
      }
      return result;
   }

   public boolean insertarCalendario(valtavex.spei.clases.values.CalendarioValue value) {
   
      Throwable ex = null;
      boolean result = false;
      MethodDescriptor md = ((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_insertarCalendario_valtavex_spei_clases_values_CalendarioValue;
      weblogic.ejb20.interfaces.InvocationWrapper wrap;
      try
      {
         wrap = preInvoke(
            md,
            DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nrche)
      {
         wrap = preInvoke(
            md,
            new EJBContextHandler(md, new Object[] { value }));         
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int savedMethodState = bean.__WL_getMethodState();
      try
      {
         bean.__WL_setMethodState(128);
         // This follows the same call sequence as eliminarCalendario; only the descriptor and the
         // bean method differ.
         result = ((CalendarioFacadeBean) bean).insertarCalendario(value);
      }
      catch(Throwable t)
      {
         ex = t;
      }
      finally
      {
         bean.__WL_setMethodState(savedMethodState);   
      }
      try
      {
         postInvoke(wrap, ex);
      }
      catch (Exception postException)
      {
         if (postException instanceof EJBException)
         {
            throw (EJBException)postException;
         }
         else
         {
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.insertarCalendario():"+EOL+StackTraceUtils.throwable2StackTrace(postException),postException);
         }
      }
      return result;
   }

   public valtavex.spei.clases.values.CalendarioInhabilValue CalculaCalendario(java.lang.Integer fecha) {
   
      Throwable ex = null;
      valtavex.spei.clases.values.CalendarioInhabilValue result = null;
      MethodDescriptor md = ((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_CalculaCalendario_I;
      weblogic.ejb20.interfaces.InvocationWrapper wrap;
      try
      {
         wrap = preInvoke(
            md,
            DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nrche)
      {
         // The argument array for the real context handler holds the Integer fecha, this method's
         // only parameter.
         wrap = preInvoke(
            md,
            new EJBContextHandler(md, new Object[] { fecha }));         
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int savedMethodState = bean.__WL_getMethodState();
      try
      {
         bean.__WL_setMethodState(128);
         result = ((CalendarioFacadeBean) bean).CalculaCalendario(fecha);
      }
      catch(Throwable t)
      {
         ex = t;
      }
      finally
      {
         bean.__WL_setMethodState(savedMethodState);   
      }
      try
      {
         postInvoke(wrap, ex);
      }
      catch (Exception postException)
      {
         if (postException instanceof EJBException)
         {
            throw (EJBException)postException;
         }
         else
         {
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.CalculaCalendario():"+EOL+StackTraceUtils.throwable2StackTrace(postException),postException);
         }
      }
      // result stays null when the bean threw. It is also null when the bean's own catch handled a
      // malformed or null fecha.
      return result;
   }

   public boolean actualizarCalendario(valtavex.spei.clases.values.CalendarioValue value) {
   
      Throwable ex = null;
      boolean result = false;
      MethodDescriptor md = ((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_actualizarCalendario_valtavex_spei_clases_values_CalendarioValue;
      weblogic.ejb20.interfaces.InvocationWrapper wrap;
      try
      {
         wrap = preInvoke(
            md,
            DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nrche)
      {
         wrap = preInvoke(
            md,
            new EJBContextHandler(md, new Object[] { value }));         
      }
      WLEnterpriseBean bean = (WLEnterpriseBean)wrap.getBean();
      int savedMethodState = bean.__WL_getMethodState();
      try
      {
         bean.__WL_setMethodState(128);
         result = ((CalendarioFacadeBean) bean).actualizarCalendario(value);
      }
      catch(Throwable t)
      {
         ex = t;
      }
      finally
      {
         bean.__WL_setMethodState(savedMethodState);   
      }
      try
      {
         postInvoke(wrap, ex);
      }
      catch (Exception postException)
      {
         if (postException instanceof EJBException)
         {
            throw (EJBException)postException;
         }
         else
         {
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.actualizarCalendario():"+EOL+StackTraceUtils.throwable2StackTrace(postException),postException);
         }
      }
      return result;
   }

   public void remove() throws javax.ejb.RemoveException {
      // Removal goes to the superclass with the remove descriptor from the same local home; this
      // method makes no preInvoke or postInvoke calls itself.
      super.remove(((CalendarioFacadeBean_vfqi4i_LocalHomeImpl)super.getEJBLocalHome()).md_eo_remove);
   }

   /**
    * Java serialization calls this private hook when writing the object. Because it always throws
    * EJBException, a local reference can never be written to a stream even though the class is
    * Serializable.
    */
   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }

   /**
    * The matching read hook also throws, so no instance can be rebuilt from a stream.
    */
   private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
   }

}
