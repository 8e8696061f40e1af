/*
 * Acts as the remote home of the institution catalog stateless session bean. The constructor gives
 * the base home the remote-object class, and create and both remove overloads pass the matching
 * method descriptor to the base home. The static block looks up the bean's no-argument ejbCreate
 * once, when the class loads. Class references are resolved through class$ and cached in static
 * fields, so later uses skip the lookup.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;

public final  class CatInstitucionFacadeBean_bn440d_HomeImpl
   extends weblogic.ejb20.internal.StatelessEJBHome
   implements CatInstitucionFacadeHome,weblogic.utils.PlatformConstants
{

   public MethodDescriptor md_eo_ActualizaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
   public MethodDescriptor md_eo_ConsultaDetalleInstitucion_I;
   public MethodDescriptor md_eo_InsertaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
   public MethodDescriptor md_eo_ConsultaInstituciones_valtavex_spei_clases_values_InstitucionValue;
   public MethodDescriptor md_ejbCreate;
   private static java.lang.reflect.Method mth_ejbCreate;
   private static java.lang.reflect.Method mth_postejbCreate;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public MethodDescriptor md_ejbRemove_O;
   /**
    * Cached Class objects, filled on first use by the conditional expressions below; null means
    * not yet loaded.
    */
   static Class class$valtavex$spei$ejbs$CatInstitucionFacadeBean;
   static Class class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_EOImpl;

   static {
      try {
         // getMethod with a null parameter array matches a public ejbCreate with no parameters. If
         // the method is absent, the NoSuchMethodException is caught and the home class fails to
         // initialize with an AssertionError. A missing class surfaces instead as
         // NoClassDefFoundError from class$, which this catch does not intercept.
         mth_ejbCreate = (class$valtavex$spei$ejbs$CatInstitucionFacadeBean == null ? (class$valtavex$spei$ejbs$CatInstitucionFacadeBean = class$("valtavex.spei.ejbs.CatInstitucionFacadeBean")) : class$valtavex$spei$ejbs$CatInstitucionFacadeBean).getMethod("ejbCreate", (Class[]) null);
      } catch (java.lang.Exception ex) {
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      }
   }

   public CatInstitucionFacadeBean_bn440d_HomeImpl() {
      // The EOImpl class is resolved through class$ on the first construction and cached in its
      // static field.
      super((class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_EOImpl == null ? (class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_EOImpl = class$("valtavex.spei.ejbs.CatInstitucionFacadeBean_bn440d_EOImpl")) : class$valtavex$spei$ejbs$CatInstitucionFacadeBean_bn440d_EOImpl));
   }

   public CatInstitucionFacade create()
   throws javax.ejb.CreateException,java.rmi.RemoteException {
      try {
         // The base create returns Object, so the cast gives the remote interface type.
         return (CatInstitucionFacade) super.create(md_ejbCreate);
      } catch (java.lang.Exception ex) {
         // RemoteException and CreateException pass through unchanged to match the throws clause.
         // Any other exception, unchecked ones included, becomes a CreateException that keeps only
         // ex.toString(), so its stack trace is not carried along.
         if (ex instanceof java.rmi.RemoteException)
            throw (java.rmi.RemoteException) ex;
         else if (ex instanceof javax.ejb.CreateException) 
            throw (javax.ejb.CreateException) ex;
         else 
            throw new javax.ejb.CreateException("Error while creating bean: "+ex.toString());
      }
   }

   public void remove(java.lang.Object key)
   throws java.rmi.RemoteException,javax.ejb.RemoveException {
      // Removal by key is handled entirely by the base home, using the Object-key descriptor.
      super.remove(md_ejbRemove_O,key);
   }

   public void remove(javax.ejb.Handle handle)
   throws java.rmi.RemoteException,javax.ejb.RemoveException {
      // Removal by handle uses the handle-specific descriptor, and the base home does the work.
      super.remove(md_ejbRemove_javax_ejb_Handle,handle);
   }

/**
 * ClassNotFoundException is turned into NoClassDefFoundError, which is unchecked, so the callers
 * in field expressions and the constructor need no catch.
 */
static Class class$(String className) {
try {
return Class.forName(className);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
}
