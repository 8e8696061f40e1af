/*
 * Local home for CatPerfilesFacadeBean built on StatelessEJBLocalHome. create() hands the
 * md_ejbCreate descriptor to the superclass and narrows the result to CatPerfilesFacadeLocal, and
 * remove(Object) passes md_ejbRemove_O with the key. The static initializer resolves the bean's
 * public no-argument ejbCreate when the class is initialized. The constructor gives the superclass
 * the local-object class, loaded by name and cached in eloImplClass. Nothing in this class assigns
 * the public descriptor fields, so create() and remove() pass whatever they hold when called.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl
  extends StatelessEJBLocalHome
  implements CatPerfilesFacadeLocalHome, PlatformConstants
{
  public MethodDescriptor md_eo_ConsultaDetallePerfil_valtavex_spei_clases_values_PerfilValue;
  public MethodDescriptor md_eo_ConsultaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValue;
  public MethodDescriptor md_eo_ConsultaPerfiles_valtavex_spei_clases_values_PerfilValue;
  public MethodDescriptor md_eo_ObtenQuery_valtavex_spei_clases_values_PerfilValue;
  public MethodDescriptor md_eo_ActualizaPerfil_valtavex_spei_clases_values_PerfilValueS;
  public MethodDescriptor md_eo_EliminaPerfil_valtavex_spei_clases_values_PerfilValue;
  public MethodDescriptor md_eo_ConsultaPerfilesPorUsuario_S;
  public MethodDescriptor md_eo_InsertaPerfil_valtavex_spei_clases_values_PerfilValueS;
  public MethodDescriptor md_eo_InsertaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValuejava_util_Vector;
  public MethodDescriptor md_eo_ConsultaOpciones;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  static Class beanClass;
  static Class eloImplClass;

  // Resolves the bean's ejbCreate method up front so stale bean classes fail at load time
  static
  {
    try
    {
      // loadClass throws NoClassDefFoundError, an Error, which the catch below does not intercept;
      // only a failed getMethod becomes the AssertionError.
      if (beanClass == null)
      {
        beanClass = loadClass("valtavex.spei.ejbs.CatPerfilesFacadeBean");
      }
      // A null parameter-type array selects the public ejbCreate that takes no arguments.
      mth_ejbCreate = beanClass.getMethod("ejbCreate", null);
    }
    catch (Exception e)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl()
  {
    super(eloImplClass == null ? (eloImplClass = loadClass("valtavex.spei.ejbs.CatPerfilesFacadeBean_kd2y2e_ELOImpl")) : eloImplClass);
  }

  public CatPerfilesFacadeLocal create()
    throws CreateException
  {
    try
    {
      return (CatPerfilesFacadeLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException and CreateException pass through unchanged. Any other exception becomes a
      // CreateException carrying only its toString; for example, an IllegalStateException with no
      // message gives "Error while creating bean: java.lang.IllegalStateException".
      if ((e instanceof EJBException)) {
        throw ((EJBException)e);
      }
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  public void remove(Object primaryKey)
    throws RemoveException
  {
    super.remove(this.md_ejbRemove_O, primaryKey);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializer
   * and the constructor's super argument can call it without a throws clause.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
