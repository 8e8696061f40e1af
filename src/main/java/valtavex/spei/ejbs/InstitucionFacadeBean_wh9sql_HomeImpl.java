/*
 * Remote home for the institution facade. create gets an InstitucionFacade from the superclass
 * using md_ejbCreate and narrows failures to the RemoteException and CreateException that
 * InstitucionFacadeHome declares. The two remove overloads delegate by primary key or by Handle,
 * each with its own descriptor. The descriptor fields are read but never assigned in this class.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class InstitucionFacadeBean_wh9sql_HomeImpl extends StatelessEJBHome implements InstitucionFacadeHome, PlatformConstants {

    /**
     * There is one descriptor for each InstitucionFacade business method, 37 in all, counting both
     * ConsultaSaldos overloads. This class itself hands only md_ejbCreate and the two remove
     * descriptors to the superclass.
     */
    public MethodDescriptor md_eo_AplicaCargos_valtavex_spei_clases_values_CargosTuxedoValueSjava_util_Map;
    public MethodDescriptor md_eo_ConsultaEstadoRec;
    public MethodDescriptor md_eo_ConsultaSaldo;
    public MethodDescriptor md_eo_ConsultaSaldosIniciales_S;
    public MethodDescriptor md_eo_actualizarConexion_I;
    public MethodDescriptor md_eo_DetalleSaldos_SS;
    public MethodDescriptor md_eo_ConsultaSaldos_I;
    public MethodDescriptor md_eo_consultarHoraConexion;
    public MethodDescriptor md_eo_ConsultaSumatoriasTotales_SI;
    public MethodDescriptor md_eo_borrarInstitucionesXEdo_S;
    public MethodDescriptor md_eo_ConsultaAdmonSaldo_S;
    public MethodDescriptor md_eo_AplicaAbonos_valtavex_spei_clases_values_AbonosTuxedoValueSjava_util_Map;
    public MethodDescriptor md_eo_getClaveInstitucion;
    public MethodDescriptor md_eo_devolucionAutomatica_Ijava_util_Map;
    public MethodDescriptor md_eo_ActualizaSaldoRes4Refoliacion_valtavex_spei_clases_values_SaldoValueSjava_util_Mapbanxico_spei_clases_values_OperacionesValue;
    public MethodDescriptor md_eo_consultarPeriodoEjecucionDemonio;
    public MethodDescriptor md_eo_ActualizaCargosAbonos_DD;
    public MethodDescriptor md_eo_ActualizaEstadoRec_valtavex_spei_clases_values_InstitucionValueS;
    public MethodDescriptor md_eo_ConsultaEstadoOrdenes_S;
    public MethodDescriptor md_eo_ActualizaSaldoRes4Cmd_valtavex_spei_clases_values_SaldoValueS;
    public MethodDescriptor md_eo_ActualizaSaldo_valtavex_spei_clases_values_SaldoValueS;
    public MethodDescriptor md_eo_actualizarHoraConexion_I;
    public MethodDescriptor md_eo_deshacerOperacionesMSGNoProcesable_java_util_Map;
    public MethodDescriptor md_eo_ActualizaSaldoLocal_valtavex_spei_clases_values_SaldoValueS;
    public MethodDescriptor md_eo_ConsultaSaldoRes_S;
    public MethodDescriptor md_eo_recibirFinReenvio_valtavex_spei_clases_values_FinReenvioValue;
    public MethodDescriptor md_eo_analizaMsjNoProcesable_valtavex_spei_clases_values_MsgConexionValuejava_util_Map;
    public MethodDescriptor md_eo_ConsultaSaldosReservados_S;
    public MethodDescriptor md_eo_consultarConexion;
    public MethodDescriptor md_eo_ConsultaSaldos_S;
    public MethodDescriptor md_eo_ejecutarProcesoFinDia;
    public MethodDescriptor md_eo_ConsultaOperacionPendiente;
    public MethodDescriptor md_eo_ejecutarProcesoInicioDia;
    public MethodDescriptor md_eo_analizaConexion_valtavex_spei_clases_values_MsgConexionValue;
    public MethodDescriptor md_eo_ActualizaMantoCRT4Refoliacion_java_util_Mapbanxico_spei_clases_values_OperacionesValue;
    public MethodDescriptor md_eo_recuperaFolios_java_util_Map;
    public MethodDescriptor md_eo_ConsultaHoraAbre_S;
    public MethodDescriptor md_ejbCreate;
    private static Method mth_ejbCreate;
    private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    static {
        // Resolves the bean's public no-argument ejbCreate at class initialization. If the method
        // is missing, the class fails to load with the error below instead of failing on the first
        // create call.
        try {
            mth_ejbCreate = InstitucionFacadeBean.class.getMethod("ejbCreate", (Class[]) null);
        } catch (Exception e) {
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
            }

    public InstitucionFacadeBean_wh9sql_HomeImpl() {
    super(InstitucionFacadeBean_wh9sql_EOImpl.class);
}
    public InstitucionFacade create() throws CreateException, RemoteException {
    try {
        return (InstitucionFacade)super.create(md_ejbCreate);
    } catch (Exception e) {
             // Unlike the local catalog home, there is no EJBException branch here. An
             // EJBException or any other runtime exception from the superclass or the cast is
             // wrapped in a CreateException carrying its toString text, while RemoteException and
             // CreateException pass through as declared.
             if (e instanceof RemoteException) {
            throw (RemoteException) e;
                 }
             else if (e instanceof CreateException) {
            throw (CreateException) e;
             }
             else {
                 throw new CreateException("Error while creating bean: " + e.toString());
             }
    }
    }
    /**
     * Neither remove overload catches or translates anything. md_ejbRemove_O goes with a primary
     * key and md_ejbRemove_javax_ejb_Handle with a Handle, so RemoteException and RemoveException
     * reach the caller as thrown.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {

        super.remove(md_ejbRemove_O, primaryKey);
    }
    public void remove(Handle key) throws RemoteException, RemoveException {

        super.remove(md_ejbRemove_javax_ejb_Handle, key);
    }
}
