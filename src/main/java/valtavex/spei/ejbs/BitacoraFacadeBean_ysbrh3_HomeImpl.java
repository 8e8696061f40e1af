/*
 * Remote home for the stateless bitácora facade. The static block finds the bean's public
 * no-argument ejbCreate by reflection when the class loads. The constructor passes the
 * BitacoraFacadeBean_ysbrh3_EOImpl class to StatelessEJBHome, and create and both remove overloads
 * delegate to the base home with their matching MethodDescriptor field. Only md_ejbCreate,
 * md_ejbRemove_O and md_ejbRemove_javax_ejb_Handle are read here. loadClass is the shared helper
 * that turns a missing class into NoClassDefFoundError.
 */
package valtavex.spei.ejbs;

public final class BitacoraFacadeBean_ysbrh3_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements valtavex.spei.ejbs.BitacoraFacadeHome, weblogic.utils.PlatformConstants
{
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacoraUsuario_L;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacoraSaldos_L;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValuebanxico_spei_dao_OrdenesPagoJNDAO;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacoraInstitucion_L;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacora_L;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_consultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValuebanxico_spei_clases_values_CondicionPaginaValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaBitacoraInstitucion_valtavex_spei_clases_values_InstitucionJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_consultarBitacoraSinRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoras_valtavex_spei_clases_values_BitacoraValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoraSaldos_valtavex_spei_clases_values_SaldoJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaBitacoraInstituciones_valtavex_spei_clases_values_InstitucionJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacoraOrdenPago_L;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_noConsultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleBitacoraCertificado_L;
  public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
  private static java.lang.reflect.Method mth_ejbCreate;
  private static java.lang.reflect.Method mth_postejbCreate;
  public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;
  /**
   * Null until first needed; each use checks for null, loads once through loadClass and then
   * reuses the cached Class.
   */
  static Class beanClass;
  static Class eoImplClass;

  static {
    try
    {
      // getMethod searches public methods only, with an empty parameter list, so an ejbCreate that
      // is not public or that takes arguments fails here.
      mth_ejbCreate = ((beanClass == null) ? (beanClass = loadClass("valtavex.spei.ejbs.BitacoraFacadeBean")) : beanClass).getMethod("ejbCreate", new Class[] {  });
    }
    catch (Exception e)
    {
      // NoSuchMethodException and SecurityException land here and become an AssertionError, which
      // makes class initialization fail. A NoClassDefFoundError from loadClass is an Error, not an
      // Exception, so it passes through uncaught.
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public BitacoraFacadeBean_ysbrh3_HomeImpl()
  {
    // The conditional assignment caches the Class in the static field, so later constructions skip
    // Class.forName.
    super((eoImplClass == null) ? (eoImplClass = loadClass("valtavex.spei.ejbs.BitacoraFacadeBean_ysbrh3_EOImpl")) : eoImplClass);
  }

  public valtavex.spei.ejbs.BitacoraFacade create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    try
    {
      // The base create result is cast to BitacoraFacade; a ClassCastException here would be
      // caught below and wrapped.
      return (valtavex.spei.ejbs.BitacoraFacade)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // RemoteException and CreateException, the two types the interface declares, are rethrown
      // unchanged. catch (Exception) also catches runtime exceptions, and those and any other type
      // end in a new CreateException whose message holds only e.toString(), with no cause
      // attached.
      if (e instanceof java.rmi.RemoteException)
      {
        throw (java.rmi.RemoteException)e; }
      if (e instanceof javax.ejb.CreateException)
      {
        throw (javax.ejb.CreateException)e;
      }
      throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
    }
  }

  /**
   * Each remove overload passes its own descriptor along with its argument. No exception mapping
   * is done here, so exceptions from the base home propagate as thrown.
   */
  public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    super.remove(this.md_ejbRemove_O, primaryKey);
  }

  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    super.remove(this.md_ejbRemove_javax_ejb_Handle, handle);
  }

  static Class loadClass(String className)
  {
    try
    {
      // Class.forName with one argument resolves through the class loader that defined this class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The checked ClassNotFoundException becomes the unchecked NoClassDefFoundError carrying
      // only its message, so the static block and the constructor can call this without a try.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
