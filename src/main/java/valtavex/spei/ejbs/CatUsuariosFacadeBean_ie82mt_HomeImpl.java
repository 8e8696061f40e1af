/*
 * Serves as the remote home for the user-catalog facade on WebLogic. Its constructor hands the
 * remote object implementation class to StatelessEJBHome, while create and the two remove
 * overloads each pass a method descriptor field to the matching superclass call. Classes are
 * loaded through loadClass, and each Class object is cached in a static field on first use. The
 * static initializer runs before any instance exists and checks that the bean class exposes a
 * no-argument ejbCreate.
 */
package valtavex.spei.ejbs;

import javax.ejb.Handle;

public final class CatUsuariosFacadeBean_ie82mt_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements CatUsuariosFacadeHome, weblogic.utils.PlatformConstants
{

  /**
   * Each descriptor field is named md_eo_ plus a facade method name plus a suffix built from its
   * parameter types: _S for one String, _I for an Integer, _UsuarioValuei for a UsuarioValue
   * followed by an int. This class itself reads only md_ejbCreate and the two md_ejbRemove fields.
   */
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
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;


  static Class beanClass;

  static
  {
    try
    {
      // Passing null as the parameter list looks up a public ejbCreate with no parameters. A
      // missing bean class escapes the catch below, because loadClass throws NoClassDefFoundError,
      // which is an Error. A missing method raises NoSuchMethodException, which becomes the
      // AssertionError.
      ejbCreateMethod = (beanClass == null ? (beanClass = loadClass("valtavex.spei.ejbs.CatUsuariosFacadeBean")) : beanClass ).getMethod("ejbCreate", null);
    }
    catch(Exception e)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }


  public CatUsuariosFacadeBean_ie82mt_HomeImpl()
  {
    super((eoImplClass == null ? (eoImplClass = loadClass("valtavex.spei.ejbs.CatUsuariosFacadeBean_ie82mt_EOImpl")) : eoImplClass));
  }


  static Class eoImplClass;
  public CatUsuariosFacade create()  throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    try
    {
      // RemoteException and CreateException pass through unchanged. Anything else, runtime
      // exceptions included, is wrapped, so an IllegalStateException with no message becomes a
      // CreateException reading "Error while creating bean: java.lang.IllegalStateException".
      return (CatUsuariosFacade) super.create(md_ejbCreate);
    }
    catch (Exception t)
    {
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      else if (t instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) t;
      else throw new javax.ejb.CreateException("Error while creating bean: "+t.toString());
    }
  }


  public void remove(Object pk) throws java.rmi.RemoteException, 
      javax.ejb.RemoveException
  {
    super.remove(md_ejbRemove_O,pk);
  }
  public void remove(Handle h) throws java.rmi.RemoteException, 
      javax.ejb.RemoveException
  {
    super.remove(md_ejbRemove_javax_ejb_Handle,h);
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
