/*
 * Exposes the calendar facade to remote clients by running each of the five business calls through
 * the container's invocation cycle around a CalendarioFacadeBean instance. Every business method
 * reads its MethodDescriptor from the home object and gets a wrapper from preInvoke. It takes the
 * bean from that wrapper and runs the call with the bean's method state set to 128, then restores
 * the previous state. Any caught Throwable then goes to postInvoke, and exceptions coming out of
 * postInvoke reach the caller as RemoteException, either as thrown or wrapped in
 * UnexpectedException with the stack trace text. remove() skips this cycle and delegates with the
 * home's remove descriptor.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CalendarioInhabilValue;
import valtavex.spei.clases.values.CalendarioValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.BaseEJBObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * The class holds no fields, so all per-call state lives in locals and in the bean instance that
 * the wrapper hands back.
 */
public final class CalendarioFacadeBean_vfqi4i_EOImpl extends StatelessEJBObject implements CalendarioFacade, PlatformConstants {

   public boolean eliminarCalendario(CalendarioValue value) throws java.rmi.RemoteException 
   { 
      // Starts at false, so if the bean throws and postInvoke then returns without throwing, the
      // method returns false.
      boolean ___result = false; 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      // The descriptors are public fields on the home, so this cast has to match the home the
      // object belongs to; any other home type fails with ClassCastException.
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      Throwable __autoGen_throwable = null; 
      InvocationWrapper wrapper; 
      WLEnterpriseBean instance; 
      int oldState; 
      MethodDescriptor md = home.md_eo_eliminarCalendario_valtavex_spei_clases_values_CalendarioValue;
      try {
         // Tries the shared placeholder context handler first. Only when preInvoke raises
         // NeedRealContextHandlerError is a real EJBContextHandler built.
         wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // The real handler carries the descriptor and the call's arguments in declaration order;
         // here that is just value.
         wrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {value}));
      }       
      // The WLEnterpriseBean view lets the method state be read and set before the cast to the
      // bean type for the actual call.
      instance = (WLEnterpriseBean)wrapper.getBean();
      // Saved so that the finally block can put it back even when the business method throws.
      oldState = instance.__WL_getMethodState();
      try {
         // Code 128 stays set for the length of the business call and is distinct from the codes
         // the bean subclass sets in its lifecycle callbacks (1, 4, 16, 32, 64).
         instance.__WL_setMethodState(128);
         // Both casts hold for the bean subclass, because it extends CalendarioFacadeBean and also
         // implements WLEnterpriseBean.
         ___result = ((CalendarioFacadeBean)instance).eliminarCalendario(value); 
      } catch (Throwable ___ex) {
         // Catching Throwable keeps even Errors from skipping postInvoke. The throwable is not
         // rethrown here; postInvoke decides what the caller sees.
         __autoGen_throwable = ___ex; 
      } finally {
          instance.__WL_setMethodState(oldState); 
      }
      try {
         // Reached on success and on failure, so every preInvoke is matched by a postInvoke with
         // the same wrapper.
         super.postInvoke(wrapper,__autoGen_throwable);
      } catch (java.lang.Exception __autoGen_ex) { 
         // A RemoteException passes through unchanged. Any other Exception becomes an
         // UnexpectedException whose message holds the method name, EOL and the stack trace text,
         // with the original as cause. An Error from postInvoke is not caught here and propagates
         // as it is.
         if (__autoGen_ex instanceof RemoteException) 
            throw (RemoteException) __autoGen_ex; 
         else 
            throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.eliminarCalendario():" 
                  + EOL + StackTraceUtils.throwable2StackTrace(__autoGen_ex), __autoGen_ex);   
      }  
      return (boolean) ___result; 
   } 
   /**
    * Same cycle as eliminarCalendario. The result starts as null, so a failure that postInvoke
    * absorbs gives the caller null.
    */
   public CalendarioValue consultarDetalleCalendario(CalendarioValue value) throws java.rmi.RemoteException 
   { 
      CalendarioValue ___result = null; 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      Throwable __autoGen_throwable = null; 
      InvocationWrapper wrapper; 
      WLEnterpriseBean instance; 
      int oldState; 
      MethodDescriptor md = home.md_eo_consultarDetalleCalendario_valtavex_spei_clases_values_CalendarioValue;
      try {
         wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         wrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {value}));
      }       
      instance = (WLEnterpriseBean)wrapper.getBean();
      oldState = instance.__WL_getMethodState();
      try {
         instance.__WL_setMethodState(128);
         ___result = ((CalendarioFacadeBean)instance).consultarDetalleCalendario(value); 
      } catch (Throwable ___ex) {
         __autoGen_throwable = ___ex; 
      } finally {
          instance.__WL_setMethodState(oldState); 
      }
      try {
         super.postInvoke(wrapper,__autoGen_throwable);
      } catch (java.lang.Exception __autoGen_ex) { 
         if (__autoGen_ex instanceof RemoteException) 
            throw (RemoteException) __autoGen_ex; 
         else 
            throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.consultarDetalleCalendario():" 
                  + EOL + StackTraceUtils.throwable2StackTrace(__autoGen_ex), __autoGen_ex);   
      }  
      return ___result; 
   } 
   /**
    * Same cycle. The flag comes straight from the bean and stays false when the bean call fails
    * and postInvoke does not throw.
    */
   public boolean insertarCalendario(CalendarioValue value) throws java.rmi.RemoteException 
   { 
      boolean ___result = false; 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      Throwable __autoGen_throwable = null; 
      InvocationWrapper wrapper; 
      WLEnterpriseBean instance; 
      int oldState; 
      MethodDescriptor md = home.md_eo_insertarCalendario_valtavex_spei_clases_values_CalendarioValue;
      try {
         wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         wrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {value}));
      }       
      instance = (WLEnterpriseBean)wrapper.getBean();
      oldState = instance.__WL_getMethodState();
      try {
         instance.__WL_setMethodState(128);
         ___result = ((CalendarioFacadeBean)instance).insertarCalendario(value); 
      } catch (Throwable ___ex) {
         __autoGen_throwable = ___ex; 
      } finally {
          instance.__WL_setMethodState(oldState); 
      }
      try {
         super.postInvoke(wrapper,__autoGen_throwable);
      } catch (java.lang.Exception __autoGen_ex) { 
         if (__autoGen_ex instanceof RemoteException) 
            throw (RemoteException) __autoGen_ex; 
         else 
            throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.insertarCalendario():" 
                  + EOL + StackTraceUtils.throwable2StackTrace(__autoGen_ex), __autoGen_ex);   
      }  
      return (boolean) ___result; 
   } 
   /**
    * Same cycle with an Integer argument. idCadena reaches the bean as given, null included, and
    * is the only argument placed in a real context handler.
    */
   public CalendarioInhabilValue CalculaCalendario(Integer idCadena) throws java.rmi.RemoteException 
   { 
      CalendarioInhabilValue ___result = null; 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      Throwable __autoGen_throwable = null; 
      InvocationWrapper wrapper; 
      WLEnterpriseBean instance; 
      int oldState; 
      MethodDescriptor md = home.md_eo_CalculaCalendario_I;
      try {
         wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         wrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {idCadena}));
      }       
      instance = (WLEnterpriseBean)wrapper.getBean();
      oldState = instance.__WL_getMethodState();
      try {
         instance.__WL_setMethodState(128);
         ___result = ((CalendarioFacadeBean)instance).CalculaCalendario(idCadena); 
      } catch (Throwable ___ex) {
         __autoGen_throwable = ___ex; 
      } finally {
          instance.__WL_setMethodState(oldState); 
      }
      try {
         super.postInvoke(wrapper,__autoGen_throwable);
      } catch (java.lang.Exception __autoGen_ex) { 
         if (__autoGen_ex instanceof RemoteException) 
            throw (RemoteException) __autoGen_ex; 
         else 
            throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.CalculaCalendario():" 
                  + EOL + StackTraceUtils.throwable2StackTrace(__autoGen_ex), __autoGen_ex);   
      }  
      return ___result; 
   } 
   /**
    * Same cycle for updates; like the other boolean methods it reports the bean's flag, or false
    * on an absorbed failure.
    */
   public boolean actualizarCalendario(CalendarioValue value) throws java.rmi.RemoteException 
   { 
      boolean ___result = false; 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      Throwable __autoGen_throwable = null; 
      InvocationWrapper wrapper; 
      WLEnterpriseBean instance; 
      int oldState; 
      MethodDescriptor md = home.md_eo_actualizarCalendario_valtavex_spei_clases_values_CalendarioValue;
      try {
         wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         wrapper = super.preInvoke(md, new EJBContextHandler(md,new Object[] {value}));
      }       
      instance = (WLEnterpriseBean)wrapper.getBean();
      oldState = instance.__WL_getMethodState();
      try {
         instance.__WL_setMethodState(128);
         ___result = ((CalendarioFacadeBean)instance).actualizarCalendario(value); 
      } catch (Throwable ___ex) {
         __autoGen_throwable = ___ex; 
      } finally {
          instance.__WL_setMethodState(oldState); 
      }
      try {
         super.postInvoke(wrapper,__autoGen_throwable);
      } catch (java.lang.Exception __autoGen_ex) { 
         if (__autoGen_ex instanceof RemoteException) 
            throw (RemoteException) __autoGen_ex; 
         else 
            throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CalendarioFacadeBean.actualizarCalendario():" 
                  + EOL + StackTraceUtils.throwable2StackTrace(__autoGen_ex), __autoGen_ex);   
      }  
      return (boolean) ___result; 
   } 
   /**
    * No preInvoke/postInvoke pair runs here. The superclass remove receives the home's remove
    * descriptor and does the work.
    */
   public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException 
   { 
      BaseEJBObject baseObj = (BaseEJBObject) this; 
      CalendarioFacadeBean_vfqi4i_HomeImpl home = (CalendarioFacadeBean_vfqi4i_HomeImpl) baseObj.getEJBHome();
      MethodDescriptor md_remove = home.md_eo_remove; 
      super.remove(md_remove); 
   } 

}
