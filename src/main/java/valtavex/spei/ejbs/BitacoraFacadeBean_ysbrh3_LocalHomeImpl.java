/*
 * Local home for the stateless bitácora facade, built like the remote home. The static block finds
 * the bean's public no-argument ejbCreate when the class loads, and the constructor passes the
 * BitacoraFacadeBean_ysbrh3_ELOImpl class to StatelessEJBLocalHome. create and remove delegate to
 * the base with md_ejbCreate and md_ejbRemove_O. There is no remove-by-handle, and no method
 * declares RemoteException, so failures surface as EJBException or the declared checked
 * exceptions.
 */
package valtavex.spei.ejbs;

public final class BitacoraFacadeBean_ysbrh3_LocalHomeImpl extends weblogic.ejb20.internal.StatelessEJBLocalHome
  implements valtavex.spei.ejbs.BitacoraFacadeLocalHome, weblogic.utils.PlatformConstants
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
  public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;
  /**
   * Null until first needed, then filled once by loadClass and reused on later calls.
   */
  static Class beanClass;
  static Class eloImplClass;

  static {
    try
    {
      // The lookup uses an empty parameter list. Any failure that is an Exception rather than an
      // Error becomes the AssertionError below and stops class initialization.
      mth_ejbCreate = ((beanClass == null) ? (beanClass = loadClass("valtavex.spei.ejbs.BitacoraFacadeBean")) : beanClass).getMethod("ejbCreate", new Class[] {  });
    }
    catch (Exception e)
    {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public BitacoraFacadeBean_ysbrh3_LocalHomeImpl()
  {
    // Loaded once and cached, so later constructions reuse the static field.
    super((eloImplClass == null) ? (eloImplClass = loadClass("valtavex.spei.ejbs.BitacoraFacadeBean_ysbrh3_ELOImpl")) : eloImplClass);
  }

  public valtavex.spei.ejbs.BitacoraFacadeLocal create()
    throws javax.ejb.CreateException
  {
    try
    {
      return (valtavex.spei.ejbs.BitacoraFacadeLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException is unchecked, so it is rethrown as is rather than wrapped, and
      // CreateException likewise. Any other exception, checked or runtime, becomes a
      // CreateException whose message is "Error while creating bean: " plus e.toString(), without
      // the original as cause.
      if (e instanceof javax.ejb.EJBException) {
        throw ((javax.ejb.EJBException)e); }
      if (e instanceof javax.ejb.CreateException)
      {
        throw ((javax.ejb.CreateException)e);
      }
      throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
    }
  }

  public void remove(Object primaryKey) throws javax.ejb.RemoveException
  {
    // Delegates with the primary-key descriptor; exceptions from the base propagate unchanged.
    super.remove(this.md_ejbRemove_O, primaryKey);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Converting the checked ClassNotFoundException to an unchecked NoClassDefFoundError lets
      // the static initializer and the constructor call this without a try; only the message is
      // kept.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
