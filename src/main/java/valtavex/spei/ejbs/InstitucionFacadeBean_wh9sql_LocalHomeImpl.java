/*
 * Local home for a stateless session bean that creates and removes local bean objects by handing
 * each call to the WebLogic StatelessEJBLocalHome base class. When the class loads, its static
 * initializer finds the bean class's public no-argument ejbCreate method by reflection. The
 * constructor gives the base class the local-object implementation class. create() and
 * remove(Object) each pass the base class the matching MethodDescriptor field.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

/**
 * Home Implementation for InstitucionFacadeBean
 *
 */
public final class InstitucionFacadeBean_wh9sql_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements InstitucionFacadeLocalHome, PlatformConstants
{
    // The container populates these descriptors by field name.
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
    public MethodDescriptor md_eo_actualizarDiarioSaldos;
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

    /**
     * create() passes this descriptor to the base class, and remove(Object) passes md_ejbRemove_O.
     */
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;

    /**
     * Both Class references start null and are filled on first use by the conditional expressions
     * that read them, so each class is loaded at most once.
     */
    static Class beanClass;
    static Class eloImplClass;
    static
    {
        try
        {
            // The empty Class array makes getMethod look up only the no-argument ejbCreate. If
            // that method is missing, NoSuchMethodException is caught below and the class fails to
            // initialize. If the bean class is missing, loadClass throws NoClassDefFoundError, an
            // Error that this catch of Exception does not intercept.
            ejbCreateMethod =
                (beanClass == null ? (beanClass =
                                          loadClass("valtavex.spei.ejbs.InstitucionFacadeBean"))
                                   : beanClass).getMethod("ejbCreate",
                                                          new Class[0]);
        }
        catch (Exception e)
        {
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public InstitucionFacadeBean_wh9sql_LocalHomeImpl()
    {
        // The base class is given the implementation class for local objects, loaded through the
        // same lazy cache.
        super((eloImplClass == null ? (eloImplClass =
                                           loadClass("valtavex.spei.ejbs.InstitucionFacadeBean_wh9sql_ELOImpl"))
                                    : eloImplClass));

    }


    public InstitucionFacadeLocal create() throws CreateException
    {
        try
        {
        // The base class returns a generic local object, which is cast to the interface this home
        // declares.
        return (InstitucionFacadeLocal)super.create(md_ejbCreate);
        }
        catch (Exception e)
        {
          // EJBException and CreateException are rethrown unchanged. Any other exception becomes a
          // CreateException that holds only its toString text, so its stack trace is not kept.
          if (e instanceof EJBException) throw (EJBException)e;
          if (e instanceof CreateException) throw (CreateException)e;
          throw new CreateException("Error while creating bean: " + e.toString());
        }
    }

    public void remove(Object key) throws RemoveException
    {
        // The key is handed to the base class together with the descriptor for ejbRemove.
        super.remove(md_ejbRemove_O, key);
    }


    static Class loadClass(String s)
    {
        try
        {
            // Class.forName loads the class through the class loader that loaded this class.
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // The checked ClassNotFoundException becomes an unchecked Error that keeps only the
            // message, so the static initializer and the constructor need no throws clause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
