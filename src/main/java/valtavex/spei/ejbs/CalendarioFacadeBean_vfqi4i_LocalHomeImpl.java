/*
 * Local-client counterpart of the remote home: it is built around the ELOImpl class, hands out
 * results typed as CalendarioFacadeLocal, and holds the same set of per-method descriptors. Its
 * static block does the same reflective check for a public no-argument ejbCreate on the bean and
 * raises an AssertionError during class initialization if that method is missing. Local calls
 * declare no RemoteException, so create() lets EJBException through instead, and removal is
 * offered only by key.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CalendarioFacadeBean_vfqi4i_LocalHomeImpl extends StatelessEJBLocalHome implements CalendarioFacadeLocalHome, PlatformConstants {
   public MethodDescriptor md_eo_eliminarCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_consultarDetalleCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_insertarCalendario_valtavex_spei_clases_values_CalendarioValue;
   public MethodDescriptor md_eo_CalculaCalendario_I;
   public MethodDescriptor md_eo_actualizarCalendario_valtavex_spei_clases_values_CalendarioValue;

   public MethodDescriptor md_ejbCreate;
   private static java.lang.reflect.Method mth_ejbCreate; 
   static Class class$valtavex$spei$ejbs$CalendarioFacadeBean;
   /**
    * Caches the ELOImpl class, which is passed to the superclass, rather than the remote EOImpl.
    */
   static Class class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_ELOImpl;
   static {  
      try {  
         mth_ejbCreate = (class$valtavex$spei$ejbs$CalendarioFacadeBean==null?(class$valtavex$spei$ejbs$CalendarioFacadeBean=class$("valtavex.spei.ejbs.CalendarioFacadeBean")):class$valtavex$spei$ejbs$CalendarioFacadeBean).getMethod("ejbCreate",null);
      } catch (Exception __e) { 
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      } 
   } 
   private static java.lang.reflect.Method mth_postejbCreate; 

   public CalendarioFacadeBean_vfqi4i_LocalHomeImpl() {  
      super(class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_ELOImpl==null?(class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_ELOImpl=class$("valtavex.spei.ejbs.CalendarioFacadeBean_vfqi4i_ELOImpl")):class$valtavex$spei$ejbs$CalendarioFacadeBean_vfqi4i_ELOImpl);
   } 
   public CalendarioFacadeLocal create() throws javax.ejb.CreateException{ 
      try { 
        // Same mapping as the remote create, except that the unchecked EJBException is rethrown
        // untouched. Other exceptions become a CreateException with only their toString text.
        return (CalendarioFacadeLocal) super.create(md_ejbCreate);
      } catch ( Exception ___ex) { 
         if (___ex instanceof javax.ejb.EJBException)
            throw (javax.ejb.EJBException) ___ex;
         if (___ex instanceof javax.ejb.CreateException)
            throw (javax.ejb.CreateException) ___ex;
         throw new javax.ejb.CreateException("Error while creating bean: " + ___ex.toString());
      }  
   } 
   public MethodDescriptor md_eo_remove; 
   public MethodDescriptor md_ejbRemove_O; 
   public void remove(Object primaryKey) throws javax.ejb.RemoveException 
   { 
      // Only the key form exists; no handle-based remove is declared for local clients.
      super.remove(md_ejbRemove_O, primaryKey); 
   } 
   static Class class$(String name) {
     try { return Class.forName(name);
     } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
