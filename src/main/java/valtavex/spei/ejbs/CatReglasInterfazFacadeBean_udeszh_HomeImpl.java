/*
 * Acts as the remote home for the stateless facade bean. It supplies the object class to its
 * superclass, creates instances through one no-argument create, and removes them by primary-key
 * object or by handle. Static initialisation resolves the bean's ejbCreate method up front, so a
 * bean class without it fails when this home class is first initialised.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;

public final class CatReglasInterfazFacadeBean_udeszh_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements CatReglasInterfazFacadeHome, PlatformConstants
{
  /**
   * Public descriptors that the object class reads directly, one for each forwarded business
   * method.
   */
  public MethodDescriptor md_eo_ConsultaFoliosInterfaz_S;
  public MethodDescriptor md_eo_ConsultaReglasInterfazTodas;
  public MethodDescriptor md_eo_ConsultaReglasInterfaz_valtavex_spei_clases_values_ReglasInterfazValue;
  public MethodDescriptor md_eo_InsertaFoliosInterfaz_S;
  public MethodDescriptor md_eo_ActualizaReglaInterfaz_valtavex_spei_clases_values_ReglasInterfazValueS;
  public MethodDescriptor md_eo_ConsultaDetalleReglaInterfaz_I;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;

  public CatReglasInterfazFacadeBean_udeszh_HomeImpl() {
    // The object class is loaded once, cached in a static field, and reused by later
    // constructions.
    super(eoImplClass == null
      ? (eoImplClass = loadClass("valtavex.spei.ejbs.CatReglasInterfazFacadeBean_udeszh_EOImpl"))
      : eoImplClass);
  }

  public CatReglasInterfazFacade create()
    throws CreateException, java.rmi.RemoteException
  {
    try { 
      return (CatReglasInterfazFacade)super.create(md_ejbCreate);
    } catch (Exception e) {
      // RemoteException and CreateException pass through; anything else becomes a CreateException
      // that carries only the original's text, not the exception itself.
      if (e instanceof RemoteException) { throw (RemoteException) e; }
      if (e instanceof CreateException) { throw (CreateException) e; }
      throw new CreateException("Error while creating bean: " + e.toString());
    }
  }

  public void remove(java.lang.Object arg0 )
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_O, arg0);
  }

  public void remove(javax.ejb.Handle arg0 )
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_javax_ejb_Handle, arg0);
  }

  static Class beanClass;
  static Class eoImplClass;
  static {
  try {
  // Class.getMethod treats the null parameter list as no parameters, so this looks up a public
  // ejbCreate that takes none.
  mth_ejbCreate = (beanClass == null
    ? (beanClass = loadClass("valtavex.spei.ejbs.CatReglasInterfazFacadeBean"))
    : beanClass).getMethod("ejbCreate", null);
  } catch (java.lang.Exception e) {
    // Only Exceptions reach this catch; a missing class escapes from loadClass as
    // NoClassDefFoundError instead.
    throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
  }}
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch(java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
  }

}
