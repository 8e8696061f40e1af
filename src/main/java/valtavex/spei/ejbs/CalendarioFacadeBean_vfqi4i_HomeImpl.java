/*
 * Serves as the remote home for the calendar facade: it is built around the EOImpl class and holds
 * the per-method descriptors that EOImpl objects read on every call. At class load a static block
 * looks up the bean's public no-argument ejbCreate by reflection, and class initialization fails
 * with an AssertionError if that method is missing. create() and both remove overloads delegate to
 * the stateless home superclass, each passing its matching descriptor.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CalendarioFacadeBean_vfqi4i_HomeImpl extends StatelessEJBHome implements CalendarioFacadeHome, PlatformConstants {
   /**
    * Public so that the EOImpl can read them directly: one descriptor per business method, named
    * after the method and its parameter.
    */
   public MethodDescriptor md_eo_eliminarCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_consultarDetalleCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_insertarCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_CalculaCalendario_I;
   public MethodDescriptor md_eo_actualizarCalendario_valtavex_spei_clases_values_CalendarioValue;

   public MethodDescriptor md_ejbCreate;
   private static java.lang.reflect.Method mth_ejbCreate; 
   /**
    * Class caches filled on first use through class$; each one is resolved by name the first time
    * it is read as null.
    */
   static Class class$valtavex$spei$ejbs$CalendarioFacadeBean;
   static Class class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_EOImpl;
   static {  
      try {  
         // getMethod finds only public methods, and the null parameter array means no arguments,
         // so ejbCreate must be public and take none.
         mth_ejbCreate = (class$valtavex$spei$ejbs$CalendarioFacadeBean==null?(class$valtavex$spei$ejbs$CalendarioFacadeBean=class$("valtavex.spei.ejbs.CalendarioFacadeBean")):class$valtavex$spei$ejbs$CalendarioFacadeBean).getMethod("ejbCreate",null);
      } catch (Exception __e) { 
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      } 
   } 
   private static java.lang.reflect.Method mth_postejbCreate; 

   public CalendarioFacadeBean_vfqi4i_HomeImpl() {  
      // Hands the superclass the EOImpl class, resolved through the cached lookup.
      super(class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_EOImpl==null?(class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_EOImpl=class$("valtavex.spei.ejbs.CalendarioFacadeBean_vfqi4i_EOImpl")):class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_EOImpl);
   } 
   /**
    * RemoteException and CreateException pass through unchanged. Anything else, runtime exceptions
    * included, becomes a CreateException that carries only the exception's toString text, without
    * the original attached as cause.
    */
   public CalendarioFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException { 
      try { 
        return (CalendarioFacade) super.create(md_ejbCreate);
      } catch ( Exception ___ex) { 
         if (___ex instanceof java.rmi.RemoteException)
            throw (java.rmi.RemoteException) ___ex;
         if (___ex instanceof javax.ejb.CreateException)
            throw (javax.ejb.CreateException) ___ex;
         throw new javax.ejb.CreateException("Error while creating bean: " + ___ex.toString());
      }  
   } 
   public MethodDescriptor md_eo_remove; 
   public MethodDescriptor md_ejbRemove_javax_ejb_Handle; 
   public MethodDescriptor md_ejbRemove_O; 
   /**
    * Both remove overloads go straight to the superclass with their own descriptor, one by key and
    * one by handle.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException 
   { 
      super.remove(md_ejbRemove_O, primaryKey); 
   } 
   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException 
   { 
      super.remove(md_ejbRemove_javax_ejb_Handle, handle); 
   } 
   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, so this helper can be called inside
    * the constructor's super call, where no try block is allowed.
    */
   static Class class$(String name) {
     try { return Class.forName(name);
     } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
