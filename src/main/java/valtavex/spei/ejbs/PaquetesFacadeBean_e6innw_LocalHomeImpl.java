/*
 * Local counterpart of the remote home. It makes the same static check that PaquetesFacadeBean has
 * a public no-argument ejbCreate, and it loads its implementation class lazily in the same way,
 * here the ELOImpl class handed to StatelessEJBLocalHome. create returns a PaquetesFacadeLocal and
 * reports failures without RemoteException. Removal is offered only by primary key, with no Handle
 * variant.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class PaquetesFacadeBean_e6innw_LocalHomeImpl
  extends StatelessEJBLocalHome
  implements PaquetesFacadeLocalHome, PlatformConstants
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
  public MethodDescriptor md_ejbRemove_O;
  static Class paquetesFacadeBeanClass;
  static Class paquetesFacadeBeanELOImplClass;
  
  static
  {
    try
    {
      // getMethod with a null parameter array finds the no-argument overload; if it is absent,
      // NoSuchMethodException becomes the assertion error below.
      mthEjbCreate = (paquetesFacadeBeanClass == null ? 
        (paquetesFacadeBeanClass = loadClass("valtavex.spei.ejbs.PaquetesFacadeBean")) : paquetesFacadeBeanClass).getMethod("ejbCreate", null);
    }
    catch (Exception e)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }
  
  public PaquetesFacadeBean_e6innw_LocalHomeImpl()
  {
    // The class is loaded on the first construction and kept in the static field for later
    // instances.
    super(paquetesFacadeBeanELOImplClass == null ? (paquetesFacadeBeanELOImplClass = loadClass("valtavex.spei.ejbs.PaquetesFacadeBean_e6innw_ELOImpl")) : paquetesFacadeBeanELOImplClass);
  }
  
  public PaquetesFacadeLocal create()
    throws CreateException
  {
    try
    {
      return (PaquetesFacadeLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception ex)
    {
      // EJBException is unchecked, so it is rethrown as it is rather than wrapped.
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof CreateException)) {
        throw ((CreateException)ex);
      }
      // Anything else, checked or runtime, becomes a CreateException holding only ex.toString(),
      // e.g. an IllegalStateException with message "x" gives "Error while creating bean:
      // java.lang.IllegalStateException: x".
      throw new CreateException("Error while creating bean: " + ex.toString());
    }
  }
  
  public void remove(Object pk)
    throws RemoveException
  {
    super.remove(this.md_ejbRemove_O, pk);
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The unchecked NoClassDefFoundError keeps the message and spares callers such as the
      // constructor's super argument a throws clause; the static block's catch of Exception does
      // not catch it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
