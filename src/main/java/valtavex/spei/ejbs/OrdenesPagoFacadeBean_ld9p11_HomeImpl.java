/*
 * Remote home for the OrdenesPagoFacade bean, built on WebLogic's StatelessEJBHome. Loading the
 * class resolves the bean class and its no-argument ejbCreate, and construction hands the EOImpl
 * class to the superclass. create and both remove overloads each pass a descriptor field to the
 * matching superclass method. create also narrows whatever fails to the two exceptions its
 * interface declares. The static Class fields are shared by every instance and are filled once
 * through loadClass.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Remote home. The EOImpl reads these public descriptor fields on every call, so they must be
 * assigned before any method is invoked, yet nothing in this class assigns them.
 */
public final class OrdenesPagoFacadeBean_ld9p11_HomeImpl
    extends StatelessEJBHome
    implements OrdenesPagoFacadeHome, PlatformConstants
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
    /**
     * Overloads of one bean method, like these three, differ only in the parameter-type suffix of
     * the field name, so each overload keeps a descriptor of its own.
     */
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vector;
    public MethodDescriptor md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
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
    public MethodDescriptor md_eo_InsertaActualizacion_java_util_Vectorjava_util_VectorII;
    public MethodDescriptor md_eo_InsertaOrdenPorBloque_java_util_HashtableII;
    public MethodDescriptor md_eo_InsertaOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
    public MethodDescriptor md_eo_ObtenLlaveOrdenPago_SIIII;
    public MethodDescriptor md_eo_ObtenLlaveValueOrdenPago_SIIII;
    public MethodDescriptor md_eo_ObtenOrdenPago_SIIIIjava_util_Map;
    public MethodDescriptor md_eo_ObtieneOpFolioPorFecha_I;
    public MethodDescriptor md_eo_RechazaODPsPorMSGNoProcesable_I;
    public MethodDescriptor md_eo_RechazaODPsPorOperacionFueraDeHorario_I;
    public MethodDescriptor md_eo_ReparaCargo_valtavex_spei_clases_values_OrdenesPagoValueySjava_util_Map;
    public MethodDescriptor md_eo_ValidaOpCveRastreoDirecto_ISS;
    public MethodDescriptor md_eo_actualizarEstadosOrdPagXEdosFecha_java_util_VectorIS;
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
    /**
     * Filled by the static initialiser with the bean's public no-argument ejbCreate, found by
     * reflection.
     */
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    /**
     * Used by remove(Handle), while the primary-key overload uses md_ejbRemove_O instead.
     */
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    /**
     * Cached Class objects shared by all instances: the static initialiser fills beanClass and the
     * constructor fills eoImplClass.
     */
    static Class beanClass;
    static Class eoImplClass;

    static {
        // Class initialisation fails if the bean class lacks a public no-argument ejbCreate.
        // beanClass is cached after its first load.
        try { ejbCreateMethod = (beanClass != null ? beanClass : (beanClass = loadClass("valtavex.spei.ejbs.OrdenesPagoFacadeBean"))).getMethod("ejbCreate", null); } catch (Exception e) {throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");}
    }

    public OrdenesPagoFacadeBean_ld9p11_HomeImpl() {
        // The EOImpl class is loaded by name on first construction and then reused from the static
        // field.
        super(eoImplClass != null ? eoImplClass : (eoImplClass = loadClass("valtavex.spei.ejbs.OrdenesPagoFacadeBean_ld9p11_EOImpl")));
    }


    /**
     * Returns the bean's remote interface, and converts exceptions outside the throws clause
     * instead of passing them to the client as they are.
     */
    public OrdenesPagoFacade create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJBObject retVal = null;
        try {
            // The superclass creates the object for the ejbCreate descriptor. Any Exception it
            // throws is sorted below, while an Error passes straight through because only
            // Exception is caught.
            retVal = super.create(md_ejbCreate);
        } catch (Exception e) {
            // RemoteException and CreateException already match the throws clause, so they are
            // rethrown unchanged.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else if (e instanceof CreateException) {
                throw (CreateException)e;
            } else {
                // Anything else, unchecked exceptions included, is reduced to its text. For
                // example, an IllegalStateException with message x becomes a CreateException
                // reading "Error while creating bean: java.lang.IllegalStateException: x", with no
                // cause attached.
                throw new CreateException("Error while creating bean: " + e.toString());
            }

        }
        // The cast assumes the EJBObject from the superclass implements OrdenesPagoFacade;
        // otherwise the caller gets a ClassCastException.
        return (OrdenesPagoFacade)retVal;
    }

    public void remove(java.lang.Object pk)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Removal by primary key is delegated with its own descriptor, and its exceptions pass
        // through unchanged.
        super.remove(md_ejbRemove_O, pk);
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Removal by handle is delegated the same way, using the handle descriptor.
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

    /**
     * Class.forName loads and initialises the named class through the loader that defined this
     * home.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error, which lets static initialisers
            // and constructors call this without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
