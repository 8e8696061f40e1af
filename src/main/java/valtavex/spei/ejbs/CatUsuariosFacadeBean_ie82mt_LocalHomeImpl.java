/*
 * Acts as the local home for the user-catalog facade, with the same shape as the remote home. It
 * is built on StatelessEJBLocalHome with the local object implementation class, and has no
 * RemoteException and no Handle-based remove, since local callers share the JVM. The static
 * initializer confirms a no-argument ejbCreate on the bean class when this class is initialized,
 * and create hands md_ejbCreate to the superclass.
 */
package valtavex.spei.ejbs;

public final class CatUsuariosFacadeBean_ie82mt_LocalHomeImpl extends weblogic.ejb20.internal.StatelessEJBLocalHome implements CatUsuariosFacadeLocalHome, weblogic.utils.PlatformConstants
{

  public weblogic.ejb20.internal.MethodDescriptor md_eo_borraHistoricoPasswrd_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaUsuario_valtavex_spei_clases_values_UsuarioValueS;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_InsertaPasswrd_valtavex_spei_clases_values_HistoricPwdValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaNoUsuariosXRoles_I;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaUsuariosDependientes_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaUsuariosXPerfil_valtavex_spei_clases_values_UsuarioValuei;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaPasswrd_valtavex_spei_clases_values_UsuarioValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_InsertaUsuario_valtavex_spei_clases_values_UsuarioValueS;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaAreasUsuarios;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleUsuario_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaPuestoUsuarios;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultarSubordinadosXSupervisor_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaUsuarios_valtavex_spei_clases_values_UsuarioValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_existeUsuario_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaSupervisoresUsuario_S;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaNoUsuariosXCertificado_SS;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_borraUsuario_valtavex_spei_clases_values_UsuarioValueS;
  public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
  private static java.lang.reflect.Method ejbCreateMethod;
  private static java.lang.reflect.Method postEjbCreateMethod;  

  public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
  /**
   * Only md_ejbCreate and this descriptor are read here. The md_eo_ fields pair each business
   * method of CatUsuariosFacadeLocal with its parameter-type suffix.
   */
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;


  static Class beanClass;

  static
  {
    try
    {
      // The ternary caches the bean Class in beanClass. A NoClassDefFoundError from loadClass is
      // not an Exception, so it propagates as is, while a missing ejbCreate becomes the
      // AssertionError.
      ejbCreateMethod = (beanClass == null ? (beanClass = loadClass("valtavex.spei.ejbs.CatUsuariosFacadeBean")) : beanClass ).getMethod("ejbCreate", null);
    }
    catch(Exception e)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }


  public CatUsuariosFacadeBean_ie82mt_LocalHomeImpl()
  {
    // The local object class is loaded and cached in eloImplClass on the first construction, and
    // later homes reuse it.
    super((eloImplClass == null ? (eloImplClass = loadClass("valtavex.spei.ejbs.CatUsuariosFacadeBean_ie82mt_ELOImpl")) : eloImplClass));
  }


  static Class eloImplClass;
  public CatUsuariosFacadeLocal create()  throws javax.ejb.CreateException
  {
    try
    {
      return (CatUsuariosFacadeLocal) super.create(md_ejbCreate);
    }
    catch (Exception t)
    {
      // EJBException is unchecked, so it can be rethrown without being declared, and
      // CreateException passes through unchanged. Any other exception, such as a
      // ClassCastException from the cast, is wrapped in a CreateException carrying its toString.
      if (t instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) t;
      else if (t instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) t;
      else throw new javax.ejb.CreateException("Error while creating bean: "+t.toString());
    }
  }


  public void remove(Object pk) throws javax.ejb.RemoveException
  {
    super.remove(md_ejbRemove_O,pk);
  }


  // Class.forName that reports a missing class as NoClassDefFoundError
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName( className );
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
