/*
 * Local home for CatTiposPagoFacadeBean, matching the remote home without RemoteException. The
 * constructor names the local object class, create obtains a CatTiposPagoFacadeLocal through the
 * ejbCreate descriptor, and remove by key forwards to the superclass. A static block checks at
 * load that the bean has a public no-argument ejbCreate.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;

final public class CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl extends weblogic.ejb20.internal.StatelessEJBLocalHome implements CatTiposPagoFacadeLocalHome, weblogic.utils.PlatformConstants {
  public CatTiposPagoFacadeBean_ofcw6c_LocalHomeImpl() {
    super(loadClass("valtavex.spei.ejbs.CatTiposPagoFacadeBean_ofcw6c_ELOImpl"));
  }

  public MethodDescriptor md_eo_ActualizaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
  public MethodDescriptor md_eo_ConsultaTiposPago_valtavex_spei_clases_values_TipoPagoValue;
  public MethodDescriptor md_eo_InsertaTipoPago_valtavex_spei_clases_values_TipoPagoValueS;
  public MethodDescriptor md_eo_ConsultaDetalleTipoPago_I;
  public MethodDescriptor md_ejbCreate;

  private static java.lang.reflect.Method mth_ejbCreate, mth_postejbCreate;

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
  /**
   * Only the key-based remove descriptor appears, because EJBLocalHome defines remove(Object) and
   * no Handle overload.
   */
  public MethodDescriptor md_ejbRemove_O;



  public CatTiposPagoFacadeLocal create() throws javax.ejb.CreateException
  {
    CatTiposPagoFacadeLocal localReference;

    try {

       localReference = (CatTiposPagoFacadeLocal)super.create(md_ejbCreate);

    } catch (Exception e) {

	   // EJBException is unchecked, so it is rethrown unchanged, as is CreateException. Anything
	   // else becomes a CreateException holding only the toString text, without the original cause
	   // attached.
	   if (e instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) e;
       if (e instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) e;
       throw new javax.ejb.CreateException("Error while creating bean: "+e.toString());

    }

    return localReference;
  }



  public void remove(Object o) throws javax.ejb.RemoveException {
    super.remove(md_ejbRemove_O, o);
  }

  static Class loadClass(String cls) {
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
