/*
 * Serves as the local home for the stateless TraspasosFacade session bean and builds on
 * StatelessEJBLocalHome. The static block resolves the bean class and its no-argument ejbCreate,
 * and the constructor hands the ELO implementation class to the superclass. create passes
 * md_ejbCreate to the superclass and casts the result to TraspasosFacadeLocal. remove(Object)
 * forwards with md_ejbRemove_O. Neither method declares RemoteException, and there is no Handle
 * overload.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class TraspasosFacadeBean_z77apc_LocalHomeImpl extends StatelessEJBLocalHome implements TraspasosFacadeLocalHome, PlatformConstants {

  /**
   * One descriptor per business method of TraspasosFacadeLocal, 22 in all, each named after its
   * method and parameter types; none is read or written in this class.
   */
  public MethodDescriptor md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValue;

  public MethodDescriptor md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValueI;

  public MethodDescriptor md_eo_recibirAcuseCancelTraspaso_valtavex_spei_clases_values_MensajeTuxedoValue;

  public MethodDescriptor md_eo_ConsultaDetallePorFolioFecha_II;

  public MethodDescriptor md_eo_recibirEliminarTraspaso_valtavex_spei_clases_values_EliminarTraspasoValue;

  public MethodDescriptor md_eo_recibirAcuseTraspaso_valtavex_spei_clases_values_AcuseTraspasoValue;

  public MethodDescriptor md_eo_obtenerMontoTransferencia_SSI;

  public MethodDescriptor md_eo_recibirLiquidacionTraspasos_valtavex_spei_clases_values_LiquidacionTraspasosValue;

  public MethodDescriptor md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;

  public MethodDescriptor md_eo_ConsultaTraspasos_valtavex_spei_clases_values_TraspasoValue;

  public MethodDescriptor md_eo_CancelaTraspasos_java_util_Map;

  public MethodDescriptor md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_VectorS;

  public MethodDescriptor md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;

  public MethodDescriptor md_eo_ActualizaTraspaso_valtavex_spei_clases_values_TraspasoValue;

  public MethodDescriptor md_eo_InsertaTraspaso_valtavex_spei_clases_values_TraspasoValuejava_util_Map;

  public MethodDescriptor md_eo_ConsultaDetalleTraspasos_IS;

  public MethodDescriptor md_eo_recibirAvisoTraspaso_valtavex_spei_clases_values_AvisoTraspasoValue;

  public MethodDescriptor md_eo_recibirLiquidacionFinal_valtavex_spei_clases_values_LiquidacionFinalValuejava_util_Map;

  public MethodDescriptor md_eo_ConsultaXFiltro_valtavex_spei_clases_values_TraspasoValuejava_util_Vector;

  public MethodDescriptor md_eo_EnviaTraspasos_java_util_Map;

  public MethodDescriptor md_eo_ConsultaTraspasosFechaEstado_valtavex_spei_clases_values_TraspasoValue;

  public MethodDescriptor md_eo_actualizarEstadosTraspXEdosFecha_java_util_VectorIS;

  /**
   * Passed to super.create on every call; nothing in this class assigns it.
   */
  public MethodDescriptor md_ejbCreate;

  private static Method mth_ejbCreate;

  private static Method mth_postejbCreate;

  public MethodDescriptor md_eo_remove;

  public MethodDescriptor md_ejbRemove_O;

  /**
   * Cached Class objects, filled through loadClass only while they are still null.
   */
  static Class traspasosFacadeBeanClass;

  static Class eloImplClass;

  static {
    try {
      if (traspasosFacadeBeanClass == null) {
        // Always runs at first class initialization because the field starts null; a missing class
        // raises NoClassDefFoundError, which the catch for Exception below does not intercept.
        traspasosFacadeBeanClass = loadClass("valtavex.spei.ejbs.TraspasosFacadeBean");
      }
      // A missing public no-argument ejbCreate throws NoSuchMethodException, which the catch turns
      // into the AssertionError.
      mth_ejbCreate = traspasosFacadeBeanClass.getMethod("ejbCreate",
          new Class[0]);
    } catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public TraspasosFacadeBean_z77apc_LocalHomeImpl() {
    // The ELO class is loaded on the first construction and reused afterwards; the check sits in
    // the super argument because nothing may run before super.
    super(eloImplClass == null ? (eloImplClass = loadClass("valtavex.spei.ejbs.TraspasosFacadeBean_z77apc_ELOImpl")) : eloImplClass);
  }

  public TraspasosFacadeLocal create() throws CreateException {
    try {
      EJBLocalObject ejblobj = (EJBLocalObject)super.create(md_ejbCreate);
      return (TraspasosFacadeLocal)ejblobj;
    } catch (Exception e) {
      // EJBException is unchecked and passes through as is, and CreateException keeps its type;
      // any other exception, such as a ClassCastException from the cast above, becomes
      // CreateException with "Error while creating bean: " followed by its toString.
      if (e instanceof EJBException) {
        throw (EJBException)e;
      } else if (e instanceof CreateException) {
        throw (CreateException)e;
      } else {
        throw new CreateException("Error while creating bean: " + e.toString());
      }
    }
  }

  public void remove(Object o) throws RemoveException {
    super.remove(md_ejbRemove_O, o);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
   * the static block and the super argument can call it directly.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
