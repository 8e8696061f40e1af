/*
 * Provides the local home for the same stateless facade bean, without RemoteException. Its create
 * returns the local interface, failures surface as EJBException or CreateException, and removal is
 * offered only by primary-key object. The superclass receives the class named by the ELOImpl
 * string, which is loaded once and cached. Static initialisation resolves the bean's ejbCreate
 * method before any instance exists.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;

public final class CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl extends weblogic.ejb20.internal.StatelessEJBLocalHome implements CatReglasInterfazFacadeLocalHome, PlatformConstants
{

  /**
   * One public descriptor for each business method of the local interface, named like those of the
   * remote home.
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
  public MethodDescriptor md_ejbRemove_O;

  public CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl() {
    super(eloImplClass == null
      ? (eloImplClass = loadClass("valtavex.spei.ejbs.CatReglasInterfazFacadeBean_udeszh_ELOImpl"))
      : eloImplClass);
  }

  public CatReglasInterfazFacadeLocal create()
    throws CreateException

  {
    try { 
      return (CatReglasInterfazFacadeLocal)super.create(md_ejbCreate);
    } catch (Exception e) {
      // EJBException is unchecked and passes through unchanged, as does CreateException; any other
      // exception is replaced by a CreateException that holds only its text.
      if (e instanceof EJBException) { throw (EJBException) e; }
      if (e instanceof CreateException) { throw (CreateException) e; }
      throw new CreateException("Error while creating bean: " + e.toString()); 
    }
  }

  public void remove(java.lang.Object arg0 )
    throws RemoveException
  {
    super.remove(md_ejbRemove_O, arg0);
  }

  static Class beanClass;
  static Class eloImplClass;
  static {
  try {
  mth_ejbCreate = (beanClass == null
    ? (beanClass = loadClass("valtavex.spei.ejbs.CatReglasInterfazFacadeBean"))
    : beanClass).getMethod("ejbCreate", null);
  } catch (java.lang.Exception e) {
    // A NoSuchMethodException or SecurityException from getMethod becomes this AssertionError
    // during class initialisation, while a missing class escapes as NoClassDefFoundError.
    throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
  }}
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch(java.lang.ClassNotFoundException e) 
      { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
  }

}
