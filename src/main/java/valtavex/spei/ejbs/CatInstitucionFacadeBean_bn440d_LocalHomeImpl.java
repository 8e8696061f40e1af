/*
 * Acts as the local home of the institution catalog stateless session bean, the in-process
 * counterpart of the remote home. The constructor gives the base local home the local-object
 * class, and create delegates with the ejbCreate descriptor. Removal is offered by key only. The
 * static block resolves the bean's no-argument ejbCreate when the class loads and stops class
 * initialization with an AssertionError if that method cannot be found.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;

public final  class CatInstitucionFacadeBean_bn440d_LocalHomeImpl
   extends weblogic.ejb20.internal.StatelessEJBLocalHome
   implements CatInstitucionFacadeLocalHome,weblogic.utils.PlatformConstants
{

   public MethodDescriptor md_eo_InsertaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
   public MethodDescriptor md_eo_ConsultaDetalleInstitucion_I;
   public MethodDescriptor md_eo_ActualizaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
   public MethodDescriptor md_eo_ConsultaInstituciones_valtavex_spei_clases_values_InstitucionValue;
   public MethodDescriptor md_ejbCreate;
   private static java.lang.reflect.Method mth_ejbCreate;
   private static java.lang.reflect.Method mth_postejbCreate;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_O;
   static Class class$valtavex$spei$ejbs$CatInstitucionFacadeBean;
   static Class class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_ELOImpl;

   static {
      try {
         mth_ejbCreate = (class$valtavex$spei$ejbs$CatInstitucionFacadeBean == null ? (class$valtavex$spei$ejbs$CatInstitucionFacadeBean = class$("valtavex.spei.ejbs.CatInstitucionFacadeBean")) : class$valtavex$spei$ejbs$CatInstitucionFacadeBean).getMethod("ejbCreate", (Class[]) null);
      } catch (java.lang.Exception ex) {
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      }
   }

   public CatInstitucionFacadeBean_bn440d_LocalHomeImpl() {
      // The ELOImpl class is loaded through class$ on the first construction and cached in the
      // static field.
      super((class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_ELOImpl == null ? (class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_ELOImpl = class$("valtavex.spei.ejbs.CatInstitucionFacadeBean_bn440d_ELOImpl")) : class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_ELOImpl));
   }

   public CatInstitucionFacadeLocal create()
   throws javax.ejb.CreateException {
      try {
         // The cast turns the base create's Object result into the local interface type.
         return (CatInstitucionFacadeLocal) super.create(md_ejbCreate);
      } catch (java.lang.Exception ex) {
         // Local create declares no RemoteException. EJBException, which is unchecked, and
         // CreateException propagate as they are. Every other exception becomes a CreateException
         // carrying only its toString text.
         if (ex instanceof javax.ejb.EJBException)
            throw (javax.ejb.EJBException) ex;
         else if (ex instanceof javax.ejb.CreateException) 
            throw (javax.ejb.CreateException) ex;
         else 
            throw new javax.ejb.CreateException("Error while creating bean: "+ex.toString());
      }
   }

   public void remove(java.lang.Object key)
   throws javax.ejb.RemoveException {
      // There is no handle overload here; removal by key goes to the base local home with
      // md_ejbRemove_O.
      super.remove(md_ejbRemove_O,key);
   }


static Class class$(String className) {
try {
return Class.forName(className);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
}
