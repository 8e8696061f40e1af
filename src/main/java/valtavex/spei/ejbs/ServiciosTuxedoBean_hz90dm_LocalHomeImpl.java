/*
 * Local home for the ServiciosTuxedo stateless bean. The constructor gives the container base
 * class the local-object class it should produce, create asks the base class for a local object
 * using the md_ejbCreate descriptor, and remove(pk) hands over md_ejbRemove_O with the key. The
 * MethodDescriptor fields are public and stay null until something outside this class assigns
 * them, so create and remove are only usable after that assignment. Every class lookup goes
 * through loadClass, and the two static Class fields cache the results so each name is resolved
 * only once.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

/**
 * Local home. The ELOImpl reads these public descriptor fields on every call; the deployer
 * assigns them.
 */
public final class ServiciosTuxedoBean_hz90dm_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements ServiciosTuxedoLocalHome, PlatformConstants
{
    //
    // Variable declarations for the methods of this bean
    //
    public MethodDescriptor md_eo_parseEliminarPaq_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_h2h_ActualizaODP_Cargadas_I;
    public MethodDescriptor md_eo_ejecutarDetenerDemonio;
    public MethodDescriptor md_eo_parseBufferType_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_verificaConexionARA_SS;
    public MethodDescriptor md_eo_login_ARA;
    public MethodDescriptor md_eo_cambiaReservado_valtavex_spei_clases_values_CambiaReservadoValuebanxico_spei_clases_values_OperacionesValue;
    public MethodDescriptor md_eo_parseMsjCatalogos_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_parseLiquidacionTraspasos_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_parseAcuseCancelacion_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_login_S;
    public MethodDescriptor md_eo_logout_S;
    public MethodDescriptor md_eo_h2h_ActualizaODP_Abonadas_I;
    public MethodDescriptor md_eo_parseAcuseCambiaRece_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_parseAvisoCambiaRece_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_parseAvisoCambiaCone_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_ProcesarODP_SSIIIjava_util_MapS;
    public MethodDescriptor md_eo_CertificadoNuevo_valtavex_spei_clases_values_CertificadosTuxedoValue;
    public MethodDescriptor md_eo_EnviaTraspasoSpeiSiac_valtavex_spei_clases_values_TraspasoSpeiSiacValue;
    public MethodDescriptor md_eo_generarXML;
    public MethodDescriptor md_eo_parseAbonos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_parseAcuseCancelacionTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_parseMsgConexion_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_DetenerDemonioCarga;
    public MethodDescriptor md_eo_parseAvisoMantoCrt_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_CancelaTraspasoSpeiSiac_valtavex_spei_clases_values_MensajeTuxedoValue;
    public MethodDescriptor md_eo_h2h_marcaOrdenesDeCadenasEnProceso_IIi;
    public MethodDescriptor md_eo_parseMesageName_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_salvaBitacora_HIS;
    public MethodDescriptor md_eo_dqCurrentErrorBuffer_java_util_Map;
    public MethodDescriptor md_eo_parsePaqCobros_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_parseCargos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_parseLiquidacionFinal_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_mantoCRT_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSSbanxico_spei_clases_values_OperacionesValue;
    public MethodDescriptor md_eo_parseFinReenvio_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_CancelaPago_valtavex_spei_clases_values_CancelaPagoTuxedoValuejava_util_Map;
    public MethodDescriptor md_eo_ejecutarProcesoInicioDiaGral;
    public MethodDescriptor md_eo_parseAcuseTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    public MethodDescriptor md_eo_parseAcuseRecibo_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
    public MethodDescriptor md_eo_parseAvisoTraspaso_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_parseAvisoMantoInst_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_dqCurrentBuffer_java_util_Map;
    public MethodDescriptor md_eo_ArmaEnviosOrdenesPago_valtavex_spei_clases_values_PaqueteValuejava_util_Vectorjava_util_Map;
    public MethodDescriptor md_eo_Verifica_PalCve_valtavex_spei_clases_values_VerificaPalCveValue;
    public MethodDescriptor md_eo_parseEliminarTraspaso_weblogic_wtc_jatmi_TypedFML32;
    public MethodDescriptor md_eo_parseBitacoraFEC_weblogic_wtc_jatmi_TypedFML32java_util_Map;
    /**
     * Descriptor that create passes to the base class; it must be assigned before the first create
     * call.
     */
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    /**
     * Descriptor that remove(pk) passes to the base class together with the key.
     */
    public MethodDescriptor md_ejbRemove_O;

    /**
     * Both caches start null and are filled by the conditional expressions in the static block and
     * the constructor, which call loadClass only while a field is still null.
     */
    static Class beanClass;
    static Class eloImplClass;

    static {
        // Resolves the public no-argument ejbCreate on the bean class; a null parameter-type array
        // is treated as no parameters. A NoSuchMethodException or other Exception becomes the
        // AssertionError, but a missing bean class surfaces as the NoClassDefFoundError from
        // loadClass, which is an Error, passes this catch and fails class initialization.
        try { ejbCreateMethod = (beanClass != null ? beanClass : (beanClass = loadClass("valtavex.spei.ejbs.ServiciosTuxedoBean"))).getMethod("ejbCreate", null); } catch (Exception e) {throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");}
    }

    public ServiciosTuxedoBean_hz90dm_LocalHomeImpl() {
        // The Class handed to StatelessEJBLocalHome is the local-object implementation, so the
        // object create returns is expected to be of that type.
        super(eloImplClass != null ? eloImplClass : (eloImplClass = loadClass("valtavex.spei.ejbs.ServiciosTuxedoBean_hz90dm_ELOImpl")));
    }


    public ServiciosTuxedoLocal create()
        throws javax.ejb.CreateException
    {
        // retVal stays null only if super.create throws, in which case the catch always throws and
        // the return is never reached.
        EJBLocalObject retVal = null;
        try {
            retVal = super.create(md_ejbCreate);
        } catch (Exception e) {
            // EJBException is unchecked and passes through unchanged, as does CreateException. Any
            // other exception, such as a NamingException, becomes a new CreateException carrying
            // only its toString text, for example "Error while creating bean:
            // javax.naming.NamingException: ...", without the original as cause.
            if (e instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException)e;
            } else if (e instanceof CreateException) {
                throw (CreateException)e;
            } else {
                throw new CreateException("Error while creating bean: " + e.toString());
            }

        }
        // The cast relies on the base class returning an instance of the local-object class given
        // in the constructor; anything else fails with ClassCastException.
        return (ServiciosTuxedoLocal)retVal;
    }

    public void remove(java.lang.Object pk)
        throws javax.ejb.RemoveException
    {
        // Pure delegation: pk is passed on as given, including null, and any RemoveException comes
        // from the base class.
        super.remove(md_ejbRemove_O, pk);
    }


    /**
     * Class.forName resolves the name with this class's loader and initializes the class. A
     * ClassNotFoundException is turned into an unchecked NoClassDefFoundError that keeps only the
     * message, so callers in static initializers and constructors need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
