/*
 * Serves as the home for the CatPerfilesFacade stateless bean: it holds one MethodDescriptor per
 * remote operation, which the EOImpl methods read on every call, and creates or removes bean
 * references through its StatelessEJBHome superclass. The constructor passes the EOImpl class to
 * the superclass, resolved through the class$ helper and cached. A static initializer looks up the
 * bean's no-argument ejbCreate by reflection when the class is initialized.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CatPerfilesFacadeBean_kd2y2e_HomeImpl extends StatelessEJBHome implements CatPerfilesFacadeHome, PlatformConstants {
   public CatPerfilesFacadeBean_kd2y2e_HomeImpl() {
      // The ternary resolves the EOImpl Class only while the static cache is null, then stores it,
      // so later constructions reuse the cached value.
      super(class$valtavex$spei$ejbs$CatPerfilesFacadeBean_kd2y2e_EOImpl == null ? (class$valtavex$spei$ejbs$CatPerfilesFacadeBean_kd2y2e_EOImpl = class$("valtavex.spei.ejbs.CatPerfilesFacadeBean_kd2y2e_EOImpl")) : class$valtavex$spei$ejbs$CatPerfilesFacadeBean_kd2y2e_EOImpl);

   }

   /**
    * Assigned once by the static initializer to the public no-argument ejbCreate of
    * CatPerfilesFacadeBean.
    */
   private static Method mth_ejbCreate;
   private static Method mth_postejbCreate;
   /**
    * The EOImpl methods reach these public fields by casting getEJBHome() to this class.
    */
   public MethodDescriptor md_eo_ConsultaOpciones;
   public MethodDescriptor md_eo_ConsultaDetallePerfil_valtavex_spei_clases_values_PerfilValue;
   public MethodDescriptor md_eo_ConsultaPerfiles_valtavex_spei_clases_values_PerfilValue;
   public MethodDescriptor md_eo_ConsultaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValue;
   public MethodDescriptor md_eo_ActualizaPerfil_valtavex_spei_clases_values_PerfilValueS;
   public MethodDescriptor md_eo_InsertaPerfil_valtavex_spei_clases_values_PerfilValueS;
   public MethodDescriptor md_eo_ObtenQuery_valtavex_spei_clases_values_PerfilValue;
   public MethodDescriptor md_eo_EliminaPerfil_valtavex_spei_clases_values_PerfilValue;
   public MethodDescriptor md_eo_InsertaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValuejava_util_Vector;
   public MethodDescriptor md_eo_ConsultaPerfilesPorUsuario_S;
   public MethodDescriptor md_ejbCreate;
   public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public MethodDescriptor md_ejbRemove_O;
   public MethodDescriptor md_eo_remove;
   public CatPerfilesFacade create() throws CreateException, java.rmi.RemoteException {
      try {
         // A RemoteException or CreateException from the superclass is rethrown as is; any other
         // Exception becomes a CreateException carrying only its toString, without the stack
         // trace.
         return (CatPerfilesFacade)super.create(md_ejbCreate);
      } catch (Exception ex) {
         if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         }if (ex instanceof CreateException) {
            throw (CreateException)ex;
         }throw new CreateException("Error while creating bean: "+ex.toString());
      }
   }

   /**
    * The two remove overloads differ only in which descriptor they hand the superclass along with
    * their argument.
    */
   public void remove(Object object) throws RemoveException, java.rmi.RemoteException {
      super.remove(md_ejbRemove_O, object);
   }

   public void remove(Handle handle) throws RemoveException, java.rmi.RemoteException {
      super.remove(md_ejbRemove_javax_ejb_Handle, handle);
   }

   static Class class$valtavex$spei$ejbs$CatPerfilesFacadeBean;

   static {
      try {
         // A null parameter array makes getMethod look up the public no-argument ejbCreate; this
         // happens once, at class initialization.
         mth_ejbCreate = (class$valtavex$spei$ejbs$CatPerfilesFacadeBean == null ? (class$valtavex$spei$ejbs$CatPerfilesFacadeBean = class$("valtavex.spei.ejbs.CatPerfilesFacadeBean")) : class$valtavex$spei$ejbs$CatPerfilesFacadeBean).getMethod("ejbCreate", (Class[])null);
      } catch(Exception ex) {
         // A lookup failure such as NoSuchMethodException becomes an AssertionError, so this class
         // fails to initialize; a missing bean class instead surfaces as the NoClassDefFoundError
         // from class$, which this catch does not intercept.
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc"); 
      }
   }

   /**
    * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
    * only its message.
    */
   static Class class$(String string) {
      try {
         return Class.forName(string);
      } catch (ClassNotFoundException classNotFoundException) {
         throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
   }

   /**
    * Filled on the first construction of this home and reused after that.
    */
   static Class class$valtavex$spei$ejbs$CatPerfilesFacadeBean_kd2y2e_EOImpl; 
}
