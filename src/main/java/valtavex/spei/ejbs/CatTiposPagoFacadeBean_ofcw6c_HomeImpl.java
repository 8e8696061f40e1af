/*
 * Remote home for CatTiposPagoFacadeBean. The constructor gives the superclass the remote object
 * class to instantiate. create asks the superclass for a bean reference through the ejbCreate
 * descriptor, and both remove overloads forward to the superclass with their own descriptor. A
 * static check run at class load requires the bean class to have a public no-argument ejbCreate.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;

final public class CatTiposPagoFacadeBean_ofcw6c_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements CatTiposPagoFacadeHome, weblogic.utils.PlatformConstants {
  public CatTiposPagoFacadeBean_ofcw6c_HomeImpl() {
    // The class is resolved by name at construction, so a missing _EOImpl class surfaces as
    // NoClassDefFoundError from loadClass when the home is built.
    super(loadClass("valtavex.spei.ejbs.CatTiposPagoFacadeBean_ofcw6c_EOImpl"));
  }

  /**
   * Descriptors for the business and lifecycle methods; this class never assigns them, so create
   * and remove pass on whatever value has been set from outside.
   */
  public MethodDescriptor md_eo_ActualizaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
  public MethodDescriptor md_eo_InsertaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
  public MethodDescriptor md_eo_ConsultaDetalleTipoPago_I;
  public MethodDescriptor md_eo_ConsultaTiposPago_valtavex_spei_clases_values_TipoPagoValue;
  public MethodDescriptor md_ejbCreate;

  private static java.lang.reflect.Method mth_ejbCreate, mth_postejbCreate;

  /**
   * Runs once when the class loads. getMethod throws if CatTiposPagoFacadeBean lacks a public
   * no-argument ejbCreate, and that is turned into an AssertionError, so the home class fails to
   * initialize.
   */
  static 
  {
    try
    {
      mth_ejbCreate = loadClass("valtavex.spei.ejbs.CatTiposPagoFacadeBean").getMethod("ejbCreate", new Class[]{});
    }
    catch (Exception e_x)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  "+
        "Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;



  public CatTiposPagoFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    CatTiposPagoFacade beanReference = null;
    try {
       beanReference = (CatTiposPagoFacade)super.create(md_ejbCreate);

    } catch (Exception e) {
       // RemoteException and CreateException are rethrown unchanged. Anything else, such as a
       // ClassCastException when the returned object is not a CatTiposPagoFacade, becomes a
       // CreateException carrying only its toString text.
       if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
       if (e instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) e;
       throw new javax.ejb.CreateException("Error while creating bean: "+e.toString());

    }
    return beanReference;
  }


  public void remove(java.lang.Object primKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
    super.remove(md_ejbRemove_O, primKey);
  }

  public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
    super.remove(md_ejbRemove_javax_ejb_Handle, handle);
  }

  /**
   * Converts the checked ClassNotFoundException to an unchecked NoClassDefFoundError, so the
   * helper can be used inside the constructor's super call and the static initializer.
   */
  static Class loadClass(String cls) {
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
