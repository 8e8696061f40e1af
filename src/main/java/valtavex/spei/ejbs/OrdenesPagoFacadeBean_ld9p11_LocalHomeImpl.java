/*
 * Local home for the OrdenesPagoFacade bean, built on WebLogic's StatelessEJBLocalHome for
 * in-process callers and laid out like the remote home. Loading the class resolves the bean's
 * no-argument ejbCreate, and construction passes the ELOImpl class to the superclass. create and
 * remove hand their descriptors to the matching superclass methods. Local calls declare no
 * RemoteException, so create lets EJBException through instead. Its business descriptors include
 * every one in the remote home plus several more, so the two lists are not interchangeable.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

/**
 * Local home. It keeps its own descriptor fields and, unlike the remote home, has no descriptor
 * for removal by handle.
 */
public final class OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements OrdenesPagoFacadeLocalHome, PlatformConstants
{
    //
    // Variable declarations for the methods of this bean
    //
    public MethodDescriptor md_eo_ActualizaOrdPagoArchivo_java_util_VectorI;
    public MethodDescriptor md_eo_ActualizaOrdenSinBitacora_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_ActualizaOrden_valtavex_spei_clases_values_OrdenesPagoValuebanxico_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_CancelaPago_IISjava_util_Map;
    public MethodDescriptor md_eo_ConsultaDetalleOrdenSinPaquete_I;
    public MethodDescriptor md_eo_ConsultaDetalleOrden_I;
    public MethodDescriptor md_eo_ConsultaEstadosCuenta_S;
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
    /**
     * A fourth ConsultaOrdenesPaqActivoYContarPorPagina overload, which has no descriptor in the
     * remote home.
     */
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectory;
    public MethodDescriptor md_eo_ConsultaOrdenesPorBloque_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesPorRango_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
    public MethodDescriptor md_eo_ConsultaOrdenesRecibidas_SAS;
    public MethodDescriptor md_eo_ConsultaOrdenesRecibidas_SASII;
    public MethodDescriptor md_eo_ConsultaOrdenesUsuarioFechaTOrden_SIS;
    public MethodDescriptor md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
    public MethodDescriptor md_eo_ConsultaVolumenOperado_SS;
    public MethodDescriptor md_eo_ExisteClaveRastreo_ISS;
    public MethodDescriptor md_eo_FirmaOrdenesOtrosMedios_java_util_Map;
    /**
     * GenerarDevolucionDeOrden, ProcesaEdicionOrden, ProcesaOrdenXDevolver, both ProcesaOrden
     * overloads and actualizarOrdenOriginalRecibida_ComoDevuelta have descriptors only in this
     * local home.
     */
    public MethodDescriptor md_eo_GenerarDevolucionDeOrden_valtavex_spei_clases_values_OrdenesPagoValuebanxico_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_InsertaActualizacion_java_util_Vectorjava_util_VectorII;
    public MethodDescriptor md_eo_InsertaOrdenPorBloque_java_util_HashtableII;
    public MethodDescriptor md_eo_InsertaOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_ObtenLlaveOrdenPago_SIIII;
    public MethodDescriptor md_eo_ObtenLlaveValueOrdenPago_SIIII;
    public MethodDescriptor md_eo_ObtenOrdenPago_SIIIIjava_util_Map;
    public MethodDescriptor md_eo_ObtieneOpFolioPorFecha_I;
    public MethodDescriptor md_eo_ProcesaEdicionOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_ProcesaOrdenXDevolver_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_ProcesaOrden_ISSjava_util_Map;
    public MethodDescriptor md_eo_ProcesaOrden_ISSjava_util_MapS;
    public MethodDescriptor md_eo_RechazaODPsPorMSGNoProcesable_I;
    public MethodDescriptor md_eo_RechazaODPsPorOperacionFueraDeHorario_I;
    public MethodDescriptor md_eo_ReparaCargo_valtavex_spei_clases_values_OrdenesPagoValueySjava_util_Map;
    public MethodDescriptor md_eo_ValidaOpCveRastreoDirecto_ISS;
    public MethodDescriptor md_eo_actualizarEstadosOrdPagXEdosFecha_java_util_VectorIS;
    public MethodDescriptor md_eo_actualizarOrdenOriginalRecibida_ComoDevuelta_Sjava_util_Map;
    public MethodDescriptor md_eo_actualizarOrdenXDevolver_Ijava_util_Map;
    public MethodDescriptor md_eo_actualizarOrdenXDevolver_SISIjava_util_MapII;
    public MethodDescriptor md_eo_consultarClavesOrdPagXEdosFecha_java_util_VectorI;
    public MethodDescriptor md_eo_consultarConciliacionCtaXEdosFechaoper_java_util_VectorII;
    public MethodDescriptor md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIb;
    public MethodDescriptor md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIbjava_util_Vector;
    public MethodDescriptor md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIb;
    public MethodDescriptor md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;
    public MethodDescriptor md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;
    public MethodDescriptor md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorI;
    public MethodDescriptor md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorII;
    public MethodDescriptor md_eo_existeOrdenDuplicada_SISII;
    public MethodDescriptor md_eo_firmarOrdAutXRegPreautSinUsrCert_java_util_Map;
    public MethodDescriptor md_eo_generaDevolucionesAutomaticas_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Map;
    public MethodDescriptor md_eo_noConsultaOrdenesPorBloque_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_noConsultaOrdenesPorRango_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
    public MethodDescriptor md_eo_obtenOpclaveDuplicadas_SIS;
    public MethodDescriptor md_eo_obtenRastreosDuplicadas_SI;
    public MethodDescriptor md_eo_obtenerOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
    public MethodDescriptor md_eo_validaExistenciaOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
    /**
     * Handed to super.create by create on each call.
     */
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    /**
     * The only removal descriptor here, used by remove(Object).
     */
    public MethodDescriptor md_ejbRemove_O;

    /**
     * Class caches shared by all instances: beanClass is filled during static initialisation and
     * eloImplClass on first construction.
     */
    static Class beanClass;
    static Class eloImplClass;

    static {
        // A missing bean class raises NoClassDefFoundError from loadClass, which this catch of
        // Exception does not intercept, so it leaves class initialisation as it is. A bean class
        // without a public no-argument ejbCreate makes getMethod throw NoSuchMethodException,
        // which becomes the AssertionError.
        try { ejbCreateMethod = (beanClass != null ? beanClass : (beanClass = loadClass("valtavex.spei.ejbs.OrdenesPagoFacadeBean"))).getMethod("ejbCreate", null); } catch (Exception e) {throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");}
    }

    public OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl() {
        // Loads the ELOImpl class by name, and a missing class surfaces as NoClassDefFoundError
        // from loadClass.
        super(eloImplClass != null ? eloImplClass : (eloImplClass = loadClass("valtavex.spei.ejbs.OrdenesPagoFacadeBean_ld9p11_ELOImpl")));
    }


    /**
     * Returns the bean's local interface.
     */
    public OrdenesPagoFacadeLocal create()
        throws javax.ejb.CreateException
    {
        EJBLocalObject retVal = null;
        try {
            // Only Exception is caught, so Errors raised during creation reach the caller
            // unchanged.
            retVal = super.create(md_ejbCreate);
        } catch (Exception e) {
            // EJBException is unchecked, so it is rethrown as it is to the local caller.
            if (e instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException)e;
            } else if (e instanceof CreateException) {
                throw (CreateException)e;
            } else {
                // Every other exception, including unchecked ones other than EJBException, becomes
                // a CreateException holding only its toString text.
                throw new CreateException("Error while creating bean: " + e.toString());
            }

        }
        // The cast requires the superclass to return an object implementing
        // OrdenesPagoFacadeLocal.
        return (OrdenesPagoFacadeLocal)retVal;
    }

    public void remove(java.lang.Object pk)
        throws javax.ejb.RemoveException
    {
        // With no RemoteException declared, only RemoveException and unchecked exceptions reach
        // the caller.
        super.remove(md_ejbRemove_O, pk);
    }


    /**
     * Works like the remote home's loader: a ClassNotFoundException becomes a NoClassDefFoundError
     * carrying its message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
