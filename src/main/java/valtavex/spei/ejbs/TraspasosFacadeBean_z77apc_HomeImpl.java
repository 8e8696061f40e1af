/*
 * Serves as the remote home for the stateless TraspasosFacade session bean on WebLogic, building
 * on StatelessEJBHome. Class loading comes first: the static block resolves the bean class and its
 * no-argument ejbCreate, and the constructor hands the EO implementation class to the superclass.
 * create, remove(Object) and remove(Handle) each pass one MethodDescriptor field to the matching
 * superclass method. create also translates the exceptions that come back. Nothing in this class
 * assigns those descriptor fields.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class TraspasosFacadeBean_z77apc_HomeImpl extends StatelessEJBHome implements TraspasosFacadeHome, PlatformConstants {

  /**
   * Each md_eo_ field below holds the descriptor for the business method named in the field, with
   * overloads told apart by the parameter part of the name; none of them is read or written inside
   * this class.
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

  public MethodDescriptor md_eo_FirmaTraspasosOtrosMedios_java_util_Map;

  /**
   * Passed to super.create on every create call; whatever it holds at that moment goes to the
   * superclass unchanged.
   */
  public MethodDescriptor md_ejbCreate;

  /**
   * Reflective handle to the bean's public no-argument ejbCreate, resolved once in the static
   * block.
   */
  private static Method mth_ejbCreate;

  private static Method mth_postejbCreate;

  public MethodDescriptor md_eo_remove;

  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;

  public MethodDescriptor md_ejbRemove_O;

  /**
   * Cached Class objects that the static block and the constructor fill through loadClass only
   * while they are still null.
   */
  static Class traspasosFacadeBeanClass;

  static Class eoImplClass;

  static {
    try {
      if (traspasosFacadeBeanClass == null) {
        // At first class initialization this field is still null, so the bean class is always
        // loaded here; a missing class surfaces as NoClassDefFoundError, an Error, which passes
        // the catch below instead of becoming the AssertionError.
        traspasosFacadeBeanClass = loadClass("valtavex.spei.ejbs.TraspasosFacadeBean");
      }
      // The empty Class array selects the overload with no parameters; if it is absent,
      // NoSuchMethodException lands in the catch below.
      mth_ejbCreate = traspasosFacadeBeanClass.getMethod("ejbCreate",
          new Class[0]);
    } catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public TraspasosFacadeBean_z77apc_HomeImpl() {
    // The conditional sits inside the super argument because no statement may run before super; it
    // loads the EO class on the first construction and reuses the cached Class afterwards.
    super(eoImplClass == null ? (eoImplClass = loadClass("valtavex.spei.ejbs.TraspasosFacadeBean_z77apc_EOImpl")) : eoImplClass);
  }

  public TraspasosFacade create() throws CreateException, RemoteException {
    try {
      // The cast is inside the try, so a ClassCastException is caught and rewrapped below as well.
      EJBObject ejbobj = (EJBObject)super.create(md_ejbCreate);
      return (TraspasosFacade)ejbobj;
    } catch (Exception e) {
      // RemoteException and CreateException pass through unchanged; anything else, for example an
      // IllegalStateException, becomes CreateException with the message "Error while creating
      // bean: java.lang.IllegalStateException", so callers only see the declared types.
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      } else if (e instanceof CreateException) {
        throw (CreateException)e;
      } else {
        throw new CreateException("Error while creating bean: " + e.toString());
      }
    }
  }

  /**
   * Each remove overload forwards to the superclass with its own descriptor, so each overload has
   * to keep its matching field.
   */
  public void remove(Object o) throws RemoteException, RemoveException {
    super.remove(md_ejbRemove_O, o);
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    super.remove(md_ejbRemove_javax_ejb_Handle, handle);
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError and keeps its message, so the
   * static block and the super argument can call this without a try.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
