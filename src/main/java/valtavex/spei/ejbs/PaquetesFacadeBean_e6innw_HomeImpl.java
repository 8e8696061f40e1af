/*
 * Remote home for a stateless session bean. The static block runs once, before any instance
 * exists, and stops class initialization if PaquetesFacadeBean lacks a public no-argument
 * ejbCreate. The constructor hands an implementation class, loaded by name, to StatelessEJBHome.
 * create and both remove methods pass a MethodDescriptor field to the superclass, and create casts
 * the result to PaquetesFacade.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class PaquetesFacadeBean_e6innw_HomeImpl
  extends StatelessEJBHome
  implements PaquetesFacadeHome, PlatformConstants
{
  public MethodDescriptor md_eo_consultarClavesPaqXEdosFecha_java_util_VectorI;
  public MethodDescriptor md_eo_actualizarActivoOrdPaqXCveOrd_java_util_VectorH;
  public MethodDescriptor md_eo_BuscaOrdenesXPaq_IS;
  public MethodDescriptor md_eo_RecibeIntPagos_valtavex_spei_clases_values_RecibeIntPagosValueSijava_util_Map;
  public MethodDescriptor md_eo_RecibePaquete_valtavex_spei_clases_values_RecibePaqValueSjava_util_Map;
  public MethodDescriptor md_eo_actualizarEstadosPaqXEdosFecha_java_util_VectorIS;
  public MethodDescriptor md_eo_actualizarActivoOrdPaqXCveOrdFinDia_IH;
  public MethodDescriptor md_eo_EliminaPaquete_valtavex_spei_clases_values_EliminaPaqValueSjava_util_Map;
  public MethodDescriptor md_eo_CancelaPaquete_valtavex_spei_clases_values_CancelaPaqValueSjava_util_Map;
  public MethodDescriptor md_eo_ConsultaOrdenesPorEnviar_II;
  public MethodDescriptor md_eo_RecibePaqCobros_valtavex_spei_clases_values_PaqCobrosValueSjava_util_Map;
  public MethodDescriptor md_ejbCreate;
  private static Method mthEjbCreate;
  private static Method mthPostEjbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;
  static Class paquetesFacadeBeanClass;
  static Class paquetesFacadeBeanEOImplClass;
  
  static
  {
    try
    {
      // Caches the bean class in the static field, then looks up public ejbCreate with no
      // parameters; getMethod treats a null parameter array as empty.
      mthEjbCreate = (paquetesFacadeBeanClass == null ? 
        (paquetesFacadeBeanClass = loadClass("valtavex.spei.ejbs.PaquetesFacadeBean")) : paquetesFacadeBeanClass).getMethod("ejbCreate", null);
    }
    catch (Exception e)
    {
      // Only Exception subclasses reach here, such as NoSuchMethodException from getMethod; a
      // NoClassDefFoundError from loadClass is an Error, so it leaves the static block unchanged.
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }
  
  public PaquetesFacadeBean_e6innw_HomeImpl()
  {
    // The implementation class is loaded on the first construction, and later instances reuse it
    // through the static field.
    super(paquetesFacadeBeanEOImplClass == null ? (paquetesFacadeBeanEOImplClass = loadClass("valtavex.spei.ejbs.PaquetesFacadeBean_e6innw_EOImpl")) : paquetesFacadeBeanEOImplClass);
  }
  
  public PaquetesFacade create()
    throws CreateException, RemoteException
  {
    try
    {
      return (PaquetesFacade)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Any other exception keeps only its toString text, e.g. a NullPointerException becomes
      // CreateException "Error while creating bean: java.lang.NullPointerException"; Errors are
      // not caught by this block.
      throw new CreateException("Error while creating bean: " + e.toString());
    }
  }
  
  public void remove(Object pk)
    throws RemoteException, RemoveException
  {
    super.remove(this.md_ejbRemove_O, pk);
  }
  
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    super.remove(this.md_ejbRemove_javax_ejb_Handle, handle);
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turning the checked ClassNotFoundException into an unchecked Error lets the static block
      // and the constructor's super argument call this without a throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
