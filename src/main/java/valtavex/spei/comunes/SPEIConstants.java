package valtavex.spei.comunes;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Constantes del dominio de SPEI
 */

public class SPEIConstants {
    /**
     * Cadena que llenara el campo cde de ODP que se rechazaron por hora 98
     */
    public final static String DESC_ERROR_MSG_NO_PROC_98 = "Horario de operación concluido";
    /**
     * El host devolvio al enviar un error de msj no procesable,
     * cancelar de inmediato la refoliacion o hare algo Tronado
     * que luego cuesta muchisimo trabajo detectar
     */
    public final static int ERROR_MSG_NO_PROCESABLE = 98;
    /**
     * Caso en el que deshago la operacion de refoliacion actual /
     * Solo ocurre si recibo un error de sistema al momento de estar
     * enviando ordenes a refoliar y estas no se liquidaron en su primer intento
     */
    public final static byte DESHACE_OPERACION_REFOLIACION = 1;
    /**
     * Caso en el que deshago la operacion de refoliacion actual /
     * solo ocurre si al momento de refoliar, recibo un error 98 que en
     * inquidacions del host
     */
    public final static byte DESHACE_OPERACION_ERROR_98 = 2;
    /**
     * Variable para determinar si un error de MsjNoProcesable que regrese Valtavex debe
     * detener de inmediato el envio de un paquete
     */
    public static boolean PARAR_ENVIO_DE_MSG_POR_ERROR_98 = true;
    /**
     * Identificador del host
     */
    public final static byte HOST_BANORTE = 2;
    /**
     * Indica que el proceso que monitorea el demonio de ALTA PRIORIDAD esta en ON
     * y que esta haciendo su trabajo
     **/
    public final static String SEMAFORO_DEMONIO_OK = "ON";
    /**
     * Indica que el proceso que monitorea el demonio de ALTA PRIORIDAD anda tronado
     **/
    public final static String SEMAFORO_DEMONIO_ERROR = "OFF";
    /**
     * Refoliacion de usuarios Christmas & Holidays
     */
    public final static String DETALLE_ORDEN_ERROR = "DETALLE_ORDEN_ERROR";
    /**
     * SESION HORA Y FECHA DEL SERV
     */
    public final static String SESION_HORA_FECHA_SERV = "SESION_HORA_FECHA_SERV";
    /**
     * Valores necesarios para recuperar al Folio consecutivo de VALTAVEX en la Refoliacion de usuarios
     * Christmas & Holidays
     */
    public static final int FOLIO_REFOL_CONSEC = 12;
    //OBTENCION DE LOS FOLIOS PARA TARIFAS SM
    public static final int FOLIO_TARIFAS_CONSECUTIVO = 13;

    //Se utiliza para definir cuando el conector Tuxedo sera usado en modo envio
    //especifico para consultas
    public final static int USUARIO_CONSULTA = 1;
    //Se utiliza para definir cuando el conector Tuxedo sera usado en modo envio
    //especifico para consultas
    public final static int USUARIO_CONSULTA_TODOS = 0;
    /**
     * Certificado actual sacado de la cuenta del usuario en sesion al momento de autorizar una orden
     */
    public final static String CERTIFICADO_USUARIO_EN_SESION = "CertificadoValue";
    /**
     * Id de la alarma que avisa cuando las ordenes de pago ya fueron enviadas, capturadas
     * y autorizadas para el momento en que ya no se pueden enviar más ordenes de pago
     */
    public static final Integer ALARMA_LIQUIDACION_ODP_ENVIADA = new Integer(1);
    /**
     * Id de la alarma que avisa que el horario de la liquidacion valtavex ha terminado
     * lo cual significa avisar que tengan todas las ordenes canceladas
     **/
    public static final Integer ALARMA_DEVOLUCION_ODP_RECIBIDAS = new Integer(2);

    /**
     * Id de la alarma de ordenes no cargadas por el host
     **/
    public static final Integer ALARMA_ODP_NO_CARGADAS_X_HOST = new Integer(3);
    /**
     * Indica que la alarma esta encendida
     **/
    public static final String ENCIENDE_ALARMA = "ON";
    /**
     * Indica que la opcion de alarma por la cual se evalua, se encuentre en OFF para
     * no notificar.
     **/
    public static final String ENCIENDE_ALARMA_ERROR = "OFF";

    /**
     * Indica que la alarma no aplica para este validacion,
     * por que quizas no hay registros, pero la considera prendida
     **/
    public static final String ALARMA_NO_APLICA = "NA";
    /**
     * Id de la sesion en cual se guardan las opciones de las alaramas de un
     * usuario
     **/
    public static final String ALARMA_SESION_OPCIONES_USUARIO = "ALARMA_SESION_OPCIONES_USUARIO";
    /**
     * Variable de sesion en la cual se guardan las reglas que tiene
     * Valtavex cargadas en el momento que el usuario se logea en el sistema spei
     */
    public static final String ALARMA_SESION_REGLAS = "ALARMA_SESION_REGLAS";
    /**
     * indica que esta alarma esta desactivad
     **/
    public static final int ALARMA_DESACTIVADA = 0;

    /**
     * Indica el id del medio de entrega de las transferencias de banca comercial
     */
    public static final int MEDIOENTREGA_TFBANCACOMERCIAL = 4;

    /**
     * Constantes para el resultado del login de Seguridad Tuxedo
     */
    public static final byte EXITO_LOGIN                     = 0;
    /**
     * Every static final primitive or String in this class is a compile-time constant, so javac
     * copies its value into each class that uses it. Changing a value here does not reach callers
     * that are already compiled until they are recompiled too. The Integer, BigDecimal and Map
     * fields, and the non-final ones, are read at run time instead.
     */
    public static final byte ERROR_LOGIN_TUXEDO              = 1;
    public static final byte ERROR_LOGIN_TIME_OUT            = 2;

    /**
     * Constantes para el login de Seguridad ARA
     */
    public static final short LOGIN_ARA_OBTENER_CERTS   = 0;
    public static final short LOGIN_ARA_VERIFICAR_CONEXION = 1;

    /**
     * Para el resultado del login de Seguridad ARA
     */
    public static final byte EXITO_LOGIN_ARA = 0;
    /**
     * These codes share the value space of the login results above. 2 here equals
     * ERROR_LOGIN_TIME_OUT, so a raw byte only has a meaning once the caller knows which login
     * path produced it.
     */
    public static final byte ERROR_LOGIN_ARA_NOTUXCONEXION = 5;
    public static final byte ERROR_LOGIN_ARA_INVALID_CERT_PASSW = 3; //-- emular el mismo resultado de TUX
    public static final byte ERROR_LOGIN_ARA_FUERADESERVICIO = 2; // tambien se devuelve a discrecion

    /**
     * Constantes para el resultado de procesar certificados en cache
     */
    public static final byte PROC_CERTSCACHE_NOERROR                    = 0;
    /**
     * Values in use are 0, 1, 3 and 4. A new result needs a value outside this set to keep switch
     * cases apart.
     */
    public static final byte PROC_CERTSCACHE_ERROR_CERT_NOCATALOGADO    = 1;
    public static final byte PROC_CERTSCACHE_ERROR_USERCERT_NOENCACHE   = 3;
    public static final byte PROC_CERTSCACHE_ERROR_DESCONOCIDO          = 4;

    //--- variables de sesion de la cache
    //--- nombre del primer usaurio logeado, es posible que sea uno del pool
    public static final String CACHE_PRIMER_USUARIO_LOGEADO = "PRIMER_USUARIO_LOGEADO";
    public static final String CACHE_USERNAME               = "USUARIO";
    public static final String CACHE_PUEDEINICIAR_SESION    = "CACHE_PUEDEINICIAR_SESION";
    public static final String CACHE_CERT_PASSW             = "CERT_PASSW";
    public static final String CACHE_CERT_NOSERIE           = "CACHE_CERT_NOSERIE";
    //--- puede iniciar sesion en Valtavex? SI / NO
    public static final String USER_NO_PUEDEINICIAR_SESION_VALTAVEX  = "N";
    /**
     * Yes and no are the strings "S" and "N". LIMPIAR_FILTRO_SI also uses "S", so the same letter
     * means yes in more than one place.
     */
    public static final String USER_SI_PUEDEINICIAR_SESION_VALTAVEX  = "S";

    /**
     * Variables  de la cache de informacion general del sistema SPEI
     */
    public static final String GENERALINFO_USUARIOS_EN_CACHE        = "GENERALINFO_USUARIOS_EN_CACHE";
    public static final String GENERALINFO_FECHAOPERACION           = "GENERALINFO_FECHAOPERACION";
    public static final String GENERALINFO_INSTITUCION              = "GENERALINFO_INSTITUCION";
    public static final String GENERALINFO_INSTITUCION_INDICE       = "GENERALINFO_INSTITUCION_INDICE";
    public static final String GENERALINFO_TAMCDES                  = "GENERALINFO_TAMCDES";
    public static final String GENERALINFO_CVESIMETRICA             = "GENERALINFO_CVESIMETRICA";
    public static final String GENERALINFO_REGLASAUTOMATICAS        = "GENERALINFO_REGLASAUTOMATICAS";    

    //Valores constantes para obtener los cuentas dado un criterio de busqueda
    public final static int BUSCAR_COUNT_SOLO_ODPS = 1;
    public final static int BUSCAR_COUNT_ODPS_Y_PAQACTIVO = 2;
    public final static int BUSCAR_SOLO_ODPS = 3;
    public final static int BUSCAR_ODPS_Y_PAQACTIVO = 4;
    // Valores para Ordenes de Paquetes Consolidados en el Proceso
    public static final byte OP_CONFIRMADA = 1; //Se aumenta el contador de enviadas,
    public static final byte OP_NO_CONFIRMADA = 2;  //Se aumenta el contador de confirmadas
    public static final byte OP_NOCONFIRMADA_CONFIRMADA = 3; //Se aumenta el contador de rechazadas
    public static final int DECIMAL_DIGITS = 2;
    /**
     * ROUND_HALF_UP rounds ties away from zero. With DECIMAL_DIGITS as the scale, setScale(2,
     * ROUNDING_MODE) turns 2.345 into 2.35, 2.344 into 2.34 and -2.345 into -2.35. This is an int
     * mode code, so it selects the setScale(int, int) overload, not the RoundingMode one.
     */
    public static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_UP;
    //Cantidad que indica al sistema que valla a poner en cero en importes ordenes
    public static final BigDecimal AMOUNT4RESET_TO_ZERO    = new BigDecimal("-6666.666");
    /**
     * The scale is 2, and BigDecimal.equals compares scale as well as value. So new
     * BigDecimal("0") does not equal this constant, while compareTo returns 0. The reset amount
     * just above is negative with three decimals, which puts it outside the range set by the
     * LIMITE_IMPORTE constants. Test it with compareTo for the same reason.
     */
    public static final BigDecimal BIGDECIMAL_ZERO    = new BigDecimal("0.00");

    //Estados de las instituciones y de los certificados dentro del catalogo
    public final static int CATALOG_ESTADO_INACTIVO = 0;
    public final static int CATALOG_ESTADO_ACTIVO = 1;
    public final static int CATALOG_ESTADO_BAJA = 2; //ESTADOS DE INSTITUCIONES
    public final static int CATALOG_ESTADO_NUEVO = 3;
    /**
     * The catalogue states are not a contiguous range: they are 0 to 3, then 9. A range check
     * instead of an exact comparison would misread the temporary removal state.
     */
    public final static int CATALOG_ESTADO_TMP_BAJA = 9;

    //Valor que indica cuando el tiempo maximo de cancelacion de una operacion
    //de pago se ha terminado a partir de su creacion
    public final static int TIEMPO_MAXIMO_CAPTURA = 3;

    //Constantes para ordenar un queryLista;
    public static final String ORDEN_ASCENDENTE = "A";
    public static final String ORDEN_DESCENDENTE = "D";

    /**
     * Topology has two encodings: these digit keys, and the letter codes TOPOLOGIA_T and
     * TOPOLOGIA_V. The T and V suffixes pair them, so T goes with "0" and V with "1". If one pair
     * changes without the other, converting between them gives the wrong topology.
     */
    public static final String CLAVE_TOPOLOGIA_T = "0";
    public static final String CLAVE_TOPOLOGIA_V = "1";

    /**
     * Constantes para el nombre de los Queue´s
     */
    //Esta es una lista o queue donde se pondran las ordenes que se van a enviar
    //a tuxedo
    public static final String SPACE_ENVIO_TUXEDO = "QSPACE_8";
    /**
     * Queue and space names matter only as string values outside this JVM. Renaming the Java
     * constant changes nothing there, but changing the string points senders at a different queue.
     */
    public static final String QUEUE_ENVIO_TUXEDO = "PENDIENTES_8";
    //Esta es una lista o queue donde se pondran las respuestas de las ordenes
    //enviadas (Liquidadas, devueltas, ec)
    public static final String QUEUE_RESPUESTAS_TUXEDO = "RESPUESTAS_8";
    //Esta es una lista (cola) donde se pondran los errores de conexion con tuxedo
    public static final String QUEUE_ERRORES_TUXEDO = "QSPACEERR";

    /**
     * Constantes para operaciones JMS
     */
    public static final String CERTIFICADO_AUTORIZADO         = "A";
    /**
     * Service names are sent as plain strings, and several values appear more than once.
     * CAMBIAEDOREC, MANTOCRT and AVISOMANTOINST are each shared by the SVC_, SVCP_ and BMX_MSG_
     * groups. Changing only one copy splits callers that mean the same service.
     */
    public static final String SVC_ORDENES_PAGO               = "ORDENESPAGO";
    public static final String SVC_CANCELA_PAGO               = "CANCELAPAGO";
    public static final String SVC_CAMBIA_ESTADO_RECEPTIVO    = "CAMBIAEDOREC";
    public static final String SVC_CAMBIA_SALDO_RESERVADO     = "ENV_CAMBIARES";
    public static final String SVC_MANTENIMIENTO_CERTIFICADOS = "MANTOCRT";
    //Avisos de mantenimiento de Instituciones
    public static final String SVC_AVISO_MANTENIMIENTO_INSTITUCIONES     = "AVISOMANTOINST";
    //Traspasos SPEI-SIAC
    //Cancelacion Traspaso
    public static final String SVC_CANCTRASPASO = "ENV_CANTRASIAC";
    //Envio Traspasos SPEI-SIAC Cobranza
    public static final String SVC_ENVTRASPASO = "ENV_TRASPSIAC";

    public static final String SVC_LOGOUT                = "BMX_LOGOUT";
    public static final String SVC_QUEUERESET			 = "QUEUERESET";

    //Para certificados
    public static final String SVCP_LOGIN                          = "BMX_LOGIN_DLL";
    public static final String SVCP_ORDENES_PAGO                   = "ENVIO_ODP";
    public static final String SVCP_CANCELA_PAGO                   = "ENV_CANCELAPAGO";
    public static final String SVCP_CAMBIA_ESTADO_RECEPTIVO        = "CAMBIAEDOREC";
    public static final String SVCP_MANTO_CERT                     = "MANTOCRT";
    public static final String SVCP_AVISO_MANTENIMIENTO_INSTITUCIONES = "AVISOMANTOINST";
    //Para laCola:
    public static final String SVC_DQUEUE = "svcDQueue";

    //Para certificados.
    public static final String SVC_CERTNUEVO = "SVC_GRABACRT";
    public static final String SVC_ARA = "TODOS_CERT";
    public static final String SVC_VER_PAL_CVE = "VER_PAL_CVE";

    /**
     * Valores constantes para los JNDI de los EJB'S Locales y Remotos
     */
    public static final String JNDI_ORDENES_PAGO_FACADE = "valtavex.spei.ejbs.OrdenesPagoFacadeHome";
    /**
     * JNDI lookups use these strings verbatim. Each must match a name bound in the container, or
     * the lookup fails with a NamingException at run time. Each facade has a remote and a local
     * home name, and the two are not interchangeable.
     */
    public static final String JNDI_ORDENES_PAGO_FACADE_LOCAL = "valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome";
    public static final String JNDI_ORDENES_PAGO_MANAGER = "valtavex.spei.ejbs.OrdenesPagoManagerHome";
    public static final String JNDI_ORDENES_PAGO_MANAGER_LOCAL = "valtavex.spei.ejbs.OrdenesPagoManagerLocalHome";
    public static final String JNDI_USUARIO_FACADE = "valtavex.spei.ejbs.UsuarioFacadeHome";
    public static final String JNDI_USUARIO_FACADE_LOCAL = "valtavex.spei.ejbs.UsuarioFacadeLocalHome";
    public static final String JNDI_PAQUETES_FACADE = "valtavex.spei.ejbs.PaquetesFacadeHome";
    public static final String JNDI_PAQUETES_FACADE_LOCAL = "valtavex.spei.ejbs.PaquetesFacadeLocalHome";
    public static final String JNDI_CAT_INSTITUCION_FACADE = "valtavex.spei.ejbs.CatInstitucionFacadeHome";
    public static final String JNDI_CAT_INSTITUCION_FACADE_LOCAL = "valtavex.spei.ejbs.CatInstitucionFacadeLocalHome";
    public static final String JNDI_CAT_TIPOS_PAGO_FACADE = "valtavex.spei.ejbs.CatTiposPagoFacadeHome";
    public static final String JNDI_CAT_TIPOS_PAGO_FACADE_LOCAL = "valtavex.spei.ejbs.CatTiposPagoFacadeLocalHome";
    public static final String JNDI_CAT_TIPOS_PAGOOPC_FACADE = "valtavex.spei.ejbs.CatTiposPagoOpcFacadeHome";
    public static final String JNDI_CAT_TIPOS_PAGOOPC_FACADE_LOCAL = "valtavex.spei.ejbs.CatTiposPagoOpcFacadeLocalHome";
    public static final String JNDI_CAT_REGLAS_FACADE = "valtavex.spei.ejbs.CatReglasFacadeHome";
    public static final String JNDI_CAT_REGLAS_FACADE_LOCAL = "valtavex.spei.ejbs.CatReglasFacadeLocalHome";
    public static final String JNDI_CAT_VARIOS_FACADE = "valtavex.spei.ejbs.CatVariosFacadeHome";
    public static final String JNDI_CAT_VARIOS_FACADE_LOCAL = "valtavex.spei.ejbs.CatVariosFacadeLocalHome";
    public static final String JNDI_CAT_DEFINICIONES_FACADE = "valtavex.spei.ejbs.CatDefinicionesFacadeHome";
    public static final String JNDI_CAT_DEFINICIONES_FACADE_LOCAL = "valtavex.spei.ejbs.CatDefinicionesFacadeLocalHome";
    public static final String JNDI_INSTITUCION_FACADE = "valtavex.spei.ejbs.InstitucionFacadeHome";
    public static final String JNDI_INSTITUCION_FACADE_LOCAL = "valtavex.spei.ejbs.InstitucionFacadeLocalHome";
    public final static String JNDI_BITACORA_FACADE = "valtavex.spei.ejbs.BitacoraFacadeHome";
    public final static String JNDI_BITACORA_FACADE_LOCAL = "valtavex.spei.ejbs.BitacoraFacadeLocalHome";
    public final static String JNDI_SERVICIOS_TUXEDO = "valtavex.spei.ejbs.ServiciosTuxedoHome";
    public final static String JNDI_SERVICIOS_TUXEDO_LOCAL = "valtavex.spei.ejbs.ServiciosTuxedoLocalHome";
    public final static String JNDI_SERVICIOS_XML = "valtavex.spei.ejbs.ServiciosXMLHome";
    public final static String JNDI_SERVICIOS_XML_LOCAL = "valtavex.spei.ejbs.ServiciosXMLLocalHome";
    public static final String JNDI_CAT_CERTIFICADOS_FACADE = "valtavex.spei.ejbs.CatCertificadosFacadeHome";
    public static final String JNDI_CAT_CERTIFICADOS_FACADE_LOCAL = "valtavex.spei.ejbs.CatCertificadosFacadeLocalHome";
    public static final String JNDI_CAT_USUARIOS_FACADE = "valtavex.spei.ejbs.CatUsuariosFacadeHome";
    public static final String JNDI_CAT_USUARIOS_FACADE_LOCAL = "valtavex.spei.ejbs.CatUsuariosFacadeLocalHome";
    public static final String JNDI_CAT_PERFILES_FACADE = "valtavex.spei.ejbs.CatPerfilesFacadeHome";
    public static final String JNDI_CAT_PERFILES_FACADE_LOCAL = "valtavex.spei.ejbs.CatPerfilesFacadeLocalHome";
    public final static String JNDI_CAT_TRASPASOS_FACADE = "valtavex.spei.ejbs.CatTraspasosFacadeHome";
    public final static String JNDI_CAT_TRASPASOS_FACADE_LOCAL = "valtavex.spei.ejbs.CatTraspasosFacadeLocalHome";
    public final static String JNDI_TRASPASOS_FACADE_LOCAL = "valtavex.spei.ejbs.TraspasosFacadeLocalHome";
    public final static String JNDI_BITACORA_FEC_FACADE_LOCAL ="valtavex.spei.ejbs.BitacoraFECFacadeLocalHome";
    public final static String JNDI_CALENDARIO_FACADE = "valtavex.spei.ejbs.CalendarioFacadeHome";
    public final static String JNDI_CALENDARIO_FACADE_LOCAL = "valtavex.spei.ejbs.CalendarioFacadeLocalHome";

    // Traspaso Facade
    public final static String JNDI_TRASPASOS_FACADE = "valtavex.spei.ejbs.TraspasosFacadeHome";
    // Facade de Bitacora Mensaje
    public final static String JNDI_BITMENSAJE_PROXY_FACADE = "valtavex.spei.ejbs.BitacoraMensajeProxyFacadeHome";
    public final static String JNDI_BITMENSAJE_PROXY_FACADE_LOCAL = "valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome";

    //Constantes para ser usadas como nombres de atributos de las sesiones HTTP;
    public final static String SESION_CLAVE_USUARIO = "CLAVE_USUARIO";
    // Login y algunas opciones (Libreria)
    public static final String SESION_DETALLE_USUARIO = "DETALLE_USUARIO";
    public static final String SESION_AREAS_USUARIO = "SESION_AREAS_USUARIO";
    /**
     * REQ_LISTA_ORDENES has the same value, "LISTA_ORDENES". Session and request scopes keep them
     * apart, but putting both into one scope makes one overwrite the other.
     */
    public final static String SESION_LISTA_ORDENES = "LISTA_ORDENES";
    public final static String SESION_LISTA_INSTITUCIONES = "LISTA_INSTITUCIONES";
    public final static String SESION_LISTA_SALDO = "LISTA_SALDO";
    public final static String SESION_LISTA_SALDOS = "LISTA_SALDOS";
    public final static String SESION_LISTA_SUMATORIAS = "LISTA_SUMATORIAS"; //Sumatorias de ordenes por orden (E,L,A)
    public final static String SESION_SALDOS_INICIALES = "SALDOS_INICIALES"; // Consulta de saldos iniciales (Opciones)
    public final static String SESION_SALDOS_RESERVADOS = "SALDOS_RESERVADOS"; // Consulta de saldos reservados (Opciones)
    public final static String SESION_DETALLE_INSTITUCION = "DETALLE_INSTITUCION"; // Detalle de la institucion seleccionada
    // Devoluciones y detalles de las mismas (Detalles y Captura)
    public final static String SESION_DETALLE_CAUSA_DEVOLUCION = "DETALLE_CAUSA_DEVOLUCION";
    // Detalle de una orden en particular ? (Autorizar / Detalle / Rechazar)
    public final static String SESION_DETALLE_ORDEN_PAGO = "DETALLE_ORDEN_PAGO";
    //Detalles de la orden en particular para la pantalla de consulta de saldos
    public final static String SESION_DETALLE_ORDEN_SALDOS = "DETALLE_ORDEN_SALDOS";
    // Vector que contiene dos elementos con OrdenFile y OrdenBeneficiario
    public final static String SESION_DETALLES_ORDENES_PAGO = "DETALLES_ORDENES_PAGO";
    //Orden de pago para la pantalla Recibir Orden Pago y Detalle;
    public final static String SESION_RECEPCION_ORDENES_PAGO = "RECEPCION_ORDENES_PAGO";
    //Detalle de la consulta de saldo de Ordenes de Pago
    public final static String SESION_DETALLE_CONSULTA_SALDO_ORDEN_PAGO = "DETALLE_CONSULTA_SALDO_ORDEN_PAGO";
    //Lista de Supervisores y Usuarios para la pantalla de Administracion
    public final static String SESION_SUPERVISORES_CAT_USUARIO = "SUPERVISORES_CAT_USUARIO";
    public final static String SESION_LIS_SUPERVISORES       = "LISTA_SUPERVISORES";
    /**
     * Same value as REQ_LISTA_USUARIOS, so the same one-scope rule applies.
     */
    public final static String SESION_LIS_USUARIOS           = "LISTA_USUARIOS";
    public final static String SESION_PUESTOS_CAT_USUARIO = "PUESTOS_CAT_USUARIO";
    /**
     * Same value as REQ_VECTOR_ORDEN_PAGO. Likewise, SESION_DETALLE_ORDEN_PAGO matches
     * REQ_DETALLE_ORDEN_PAGO. A single scope can hold only one value under each of these names.
     */
    public final static String SESION_VECTOR_ORDEN_PAGO = "VECTOR_ORDENES_PAGO";
    public final static String SESION_TIPO_ORDEN = "TIPO_ORDEN";
    //Orden de pago para la pantalla Recibir Orden Pago y Detalle;
    public final static String SESION_DETALLE_RECEPCION_ORDEN_PAGO = "DETALLE_RECEPCION_ORDEN_PAGO";
    //Consulta de bitacora de auditoria
    public final static String SESION_LISTA_BITACORA = "LISTA_BITACORA";

    public static final String SESION_FECHA_ACTUAL = "FECHA_ACTUAL";
    public static final String SESION_SALDOS_GRAFICA = "SALDOS_GRAFICA";
    //Hora de abre para modificar en Registro Usuario/Instituciones
    public static final String SESION_HORA_ABRE = "HORA_ABRE";
    //Reportes
    public static final String SESION_REPORTE_ORDENES_RECIBIDAS = "REPORTE_ORDENES_RECIBIDAS";
    public static final String SESION_REPORTE_ORDENES_LIQUIDADAS = "REPORTE_ORDENES_LIQUIDADAS";
    public static final String SESION_REPORTES_VOLUMEN_OPERADO = "REPORTES_VOLUMEN_OPERADO";
    public static final String SESION_REPORTE_ORDENES_ENVIADAS = "REPORTE_ORDENES_ENVIADAS";
    public static final String SESION_REPORTE_ORDENES_CANCELADAS = "REPORTE_ORDENES_CANCELADAS";
    public static final String SESION_REPORTE_ORDENES_RECHAZADAS = "REPORTE_ORDENES_RECHAZADAS";
    //	Estado de cuenta
    public static final String SESION_REPORTE_ESTADO_CUENTA = "REPORTE_ESTADO_CUENTA";
    // Consulta de certificado
    public static final String SESION_DETALLE_CERTIFICADO = "DETALLE_CERTIFICADO";
    public static final String SESION_DETALLE_CERTIFICADO_NIVELES  = "DETALLE_CERTIFICADO_NIVELES";
    public static final String SESION_USU_MONTO_CAP = "MONTO_CAPTURA" ;
    public static final String SESION_USU_MONTO_AUT = "MONTO_AUTORIZA"; // montos de captura y autorizacion cuando es instit particip
    //Reporte Html que genera un vector
    public static final String SESION_REPORTE_EXPORTACION = "REPORTE_EXPORTACION";

    //Catalogo de Estados
    public static final String SESION_CAT_ESTADOS = "CATALOGO_ESTADOS";
    
    //Aplicar Certificado a usuario
    public static final String SESION_CERTIFICADOS_X_ASIGNAR = "CERTIFICADOS_X_ASIGNAR";
    public static final String SESION_REPORTE_CONCILIACION = "SESION_REPORTE_CONCILIACION";

    
    //Constantes para ser usadas como nombres de los parametros de los request;
    public final static String REQ_SUMA = "SUMA"; //Sumatoria de ordenes por estado (E,L,A) Acumulado;
    public final static String REQ_LISTA_ORDENES_CAP = "LISTA_ORDENES_CAP";
    public final static String REQ_DETALLE_ORDEN_PAGO = "DETALLE_ORDEN_PAGO";
    public final static String REQ_VECTOR_ORDEN_PAGO = "VECTOR_ORDENES_PAGO";
    //Request para obtener la lista de usuarios con base al supervisor
    public final static String REQ_LISTA_USUARIOS = "LISTA_USUARIOS";

    //Constantes para ser usadas como nombres de los atributos de las sesiones HTTP del Catalogo;
    public final static String SESION_CAT_INSTITUCIONES = "CAT_INSTITUCIONES"; // Listado de instituciones
    public final static String SESION_CAT_REGLAS = "CAT_REGLAS"; // Listado de reglas
    public final static String SESION_CAT_USUARIOS = "CAT_USUARIOS"; // Listado de Usuarios
    public final static String SESION_CAT_PERFILES = "CAT_PERFILES"; // Listado de Perfiles
    public final static String SESION_CAT_MEDIOS_ENTREGA = "CAT_MEDIOS_ENTREGA"; // Listado de Medios de Entrega
    public final static String SESION_CAT_TIPOS_OPERACION = "CAT_TIPOS_OPERACION"; // Listado de C. Operacion
    public final static String SESION_CAT_CAUSAS_DEV = "CAT_CAUSAS_DEVOLUCION"; // Listado de C. Devolucion
    public final static String SESION_CAT_TIPOS_CUENTA = "CAT_TIPOS_CUENTA"; // Listado de T. de Cuenta
    public final static String SESION_CAT_ERRORES = "CAT_ERRORES"; // Listado de Errores
    public final static String SESION_CAT_TIPOS_PAGO = "CAT_TIPOS_PAGO"; // Listado de T. de Pagos
    public final static String SESION_PERFILES_USUARIO = "PERFILES_USUARIO";
    public final static String SESION_CAT_OPCIONES = "CAT_OPCIONES";
    public final static String SESION_CAT_OPCIONES_POR_PERFIL = "CAT_OPCIONES_POR_PERFIL";
    /**
     * This is not the same key as SESION_CAT_TIPOS_TRASPASO further down. This one holds
     * "CAT_TIPO_TRASPASOS" and that one "CAT_TIPOS_TRASPASO", so data stored under one is not
     * found under the other.
     */
    public final static String SESION_CAT_TIPOS_TRASPASOS = "CAT_TIPO_TRASPASOS";
    //Para Valtavex
    public final static String SESION_CAT_CERTIFICADOS = "CAT_CERTIFICADOS";
    public final static String SESION_CONFIRMAR_PASSWCERT = "CONFIRMAR_PASSWCERT";

    public final static String SESION_CAT_TARIFAS = "CAT_TARIFAS";
    public final static String SESION_CAT_TARIFA = "CAT_TARIFA";




    //Constantes para ser usadas como nombres de los parametros de los request;
    public final static String REQ_LISTA_ORDENES = "LISTA_ORDENES";
    public final static String REQ_LISTA_ERRORES = "LISTA_ERRORES";
    public final static String REQ_LISTA_ORDENES_SESION = "LISTA_ORDENES_EN_SESION";
    public final static String REQ_COLUMNA_A_ORDENAR = "COLUMNA_A_ORDENAR";
    public final static String REQ_TIPO_ORDENAMIENTO = "TIPO_ORDENAMIENTO";
    public final static String REQ_LISTA_TRASPASOS_SESION = "LISTA_TRASPASOS_EN_SESION";
    public final static String REQ_ARREGLO_BITFEC_SESION = "ARREGLO_BITFEC_SESION";

    /*Constantes para ser usadas como nombres de los atributos del vector LISTA_ORDENES de las sesiones HTTP;
     *Cada nombre identifica una lista de Ordenes, las Ordenes contenidas en la lista, son todas independientes
     *sin embargo de un arreglo a otro pueden o no pueden ser independientes.
     */
    public final static String SESION_LISTA_ORDENES_ENV = "ENVIADAS";
    public final static String SESION_LISTA_ORDENES_CAP = "CAPTURADAS";
    public final static String SESION_LISTA_ORDENES_DEV = "DEVUELTAS";
    public final static String SESION_LISTA_ORDENES_AUT = "AUTORIZADAS";
    public final static String SESION_LISTA_ORDENES_REC = "RECHAZADAS";
    public final static String SESION_LISTA_ORDENES_DUP = "DUPLICADAS";
    public final static String SESION_LISTA_ORDENES_REC_BMX = "RECHAZADAS_VALTAVEX";
    public final static String SESION_LISTA_ORDENES_CAN = "CANCELADAS";
    public final static String SESION_LISTA_ORDENES_ELI = "ELIMINADAS";
    public final static String SESION_LISTA_ORDENES_LIQ = "LIQUIDADAS";
    public final static String SESION_LISTA_CARGOS_X_REP = "REPARAR_CARGOS";

    //Constantes de definicion de los estados de los archivos de la BD;
    public final static String ESTADO_SIN_OPERACION = "SO"; //SIN OPERACION
    /**
     * Order states are stored as one- or two-letter codes. The transfer states further down reuse
     * the same letters: C, A, E, RL, CL, XC, ET, CT, R, CN, RB, LQ and EL. A bare code therefore
     * does not say whether it belongs to an order or a transfer.
     */
    public final static String ESTADO_ORDEN_CAPTURADA = "C"; //CAPTURADA
    public final static String ESTADO_ORDEN_LIB = "L"; //LIBERADA
    public final static String ESTADO_ORDEN_RECHAZADA_LOCAL = "RL"; // RECHAZADA LOCALMENTE POR SOFTWARE
    public final static String ESTADO_ORDEN_AUTORIZADA = "A"; //AUTORIZADA
    public final static String ESTADO_ORDEN_CANCELADA_LOCAL = "CL"; //Estado que usamos localmente para evitar que mande este estado antes que N y despues cambie a 'XC'
    public final static String ESTADO_ORDEN_ENV_TUX = "ET"; //ENVIADA A TUXEDO
    /**
     * "RB" is also NVL_RECHAZO_BAJA among the certificate level states, so compare only within one
     * set.
     */
    public final static String ESTADO_ORDEN_RECHAZO_VALTAVEX = "RB"; //RECHAZADA POR VALTAVEX
    /**
     * "E" is also ESTADO_ORDEN_EMISION, and "R" for RECIBIDA is also ESTADO_ORDEN_RECEPCION. A
     * test against either name matches both meanings.
     */
    public final static String ESTADO_ORDEN_ENVIADA = "E"; // ENVIADA
    public final static String ESTADO_ORDEN_XCANCELAR = "XC"; //POR CANCELAR
    public final static String ESTADO_ORDEN_CANCELADA_TUX = "CT";
    public final static String ESTADO_ORDEN_LIQUIDADA = "LQ"; // LIQUIDADA
    public final static String ESTADO_ORDEN_CANCELADA = "CN"; // CANCELADA
    public final static String ESTADO_ORDEN_ELIMINDADA = "EL"; //ELIMINADA
    public final static String ESTADO_ORDEN_DEVUELTA = "D"; //DEVUELTA
    public final static String ESTADO_ORDEN_XDEVOLVER = "XD"; //XDEVOLVER
    public final static String ESTADO_ORDEN_RECIBIDA = "R"; //RECIBIDA
    public final static String ESTADO_ORDEN_DUPLICADA = "OD"; //ORDEN DUPLICADA
    public final static String ESTADO_ORDEN_POR_REPARAR_CARGO = "XR"; // ORDEN POR REPARAR EN EL CARGO
    //Folio del servidor propio de enlace que no ha sido asignado por el host
    public final static int FOLIO_SERVIDOR_NOVALIDO = -1;

    //Constante que determina la prioridad de un DEQUEUE
    //Definicion de tipos de prioridad

    public final static int PRIORIDAD_ALTA = 1;
    /**
     * High priority is 1 and low is 0, so an ascending sort on this value puts low priority first.
     */
    public final static int PRIORIDAD_BAJA = 0;

    //Topologias definidas para las ordenes de pago
    public final static String TOPOLOGIA_T = "T";
    public final static String TOPOLOGIA_V = "V";

    //Constantes para la definir la informacion de la lista de papel;
    public final static int CVE_DEVOLUCION = 0;
    public final static int CAT_TIPOS_DE_PAGO = 1;
    public final static int CAT_TIPOS_DE_CUENTA = 2;
    public final static int CAT_TIPOS_DE_OPERACION = 3;
    public final static int CAT_CAUSAS_DE_DEVOLUCION = 4;
    //Constante para los tipos de traspaso
    public final static int CAT_TIPOS_DE_TRASPASO = 5;
    public final static int CAT_ERRORES = 6;
    //En este caso vamos a usar el catalogo (tabla) para la asignacion de valores / DESCs
    public final static int CAT_MEDIOS_DE_ENTREGA = 7;
    public final static int CAT_INSTITUCIONES = 8;
    /**
     * The ids from CVE_DEVOLUCION to CAT_TIPOS_DE_PAGO_OPCIONALES run from 0 to 10 without gaps,
     * so a new catalogue takes 11.
     */
    public final static int CAT_TARIFAS = 9;
    //Constante para los tipos de pago opcionales
    public final static int CAT_TIPOS_DE_PAGO_OPCIONALES = 10;

    //Indice de las variables de sesion de las floras
    public final static int TP_D = 0; // D - Devolucion
    /**
     * The TP_ indexes run from 0 to 7 without gaps. Reordering them moves each type to another
     * session slot.
     */
    public final static int TP_TT = 1; // TT - Traspaso entre Terceros (Microsistema generico)
    public final static int TP_TV = 2; // TV - Traspaso a Cuentas Propias (Cuenta Vista)
    public final static int TP_TTV = 3; // TTV - Traspaso del Ordenante a su misma cuenta (entre Ordenante y Receptor)
    public final static int TP_TB = 4; // TB - Traspaso del Ordenante a su misma cuenta (entre Ordenante y Beneficiario)
    public final static int TP_BT = 5; // BT - Traspaso entre Terceros de Traspasos a Cuentas Propias (a varias cuentas)
    public final static int TP_BTV = 6; // BTV - Traspaso entre Terceros de Traspasos a Cuentas Propias (a una sola cuenta)
    public final static int TP_BB = 7; //BB - Traspaso a Cuentas Propias de Traspasos a Cuentas Propias

    // Nombre de las variables de sesion usadas en el List Box de Cat. de Tipos de Pago
    public final static String SESION_SALDO_RESERVADO = "LISTA_SAL_RES";
    public final static String SESION_ESTADO_RECEPTIVO = "LISTA_EDO_REC";
    public final static String SESION_TIPO_OPERACION = "LISTA_TIPO_OPER";
    public final static String SESION_CAUSA_DEVOLUCION = "LISTA_CAUSA_DEV";
    /**
     * Same value as SESION_CLAVE_USUARIO, so both names read and write the same session attribute.
     */
    public final static String SESION_USUARIO = "CLAVE_USUARIO";

    /*
     * El estado de la orden respecto de sus estatus normales
     */
    public static final String ESTADO_ORDEN_EMISION = "E";
    public static final String ESTADO_ORDEN_RECEPCION = "R";

    //Estos numeros son los que se usaran en la renovacion de folios en BD
    public final static int FOLIO_ORDEN_PAGO = 1;
    /**
     * Counter ids for folio renewal. Ids 1 to 6, 10, 12 (FOLIO_REFOL_CONSEC) and 13
     * (FOLIO_TARIFAS_CONSECUTIVO) are taken. A new counter needs an unused id, or it will share an
     * existing counter.
     */
    public final static int FOLIO_PAQUETE = 2;
    public final static int CLAVE_PAQUETE = 3;
    public final static int CLAVE_ORDEN_PAGO = 4;
    public final static int FOLIO_BITACORA_BIT_CONSECUTIVO = 5;
    public final static int FOLIO_CLAVE_RASTREO_CONSECUTIVO = 6;
    public final static int FOLIO_ROLES_CONSECUTIVO = 10;
    /**
     * char 124 is the vertical bar '|' in ASCII and Unicode. Although it is written as a number,
     * appending it or passing it to indexOf uses the pipe character.
     */
    public final static char SEPARADOR = 124;

    /**
     * (char)9 is the horizontal tab.
     */
    public final static char SEPARADORBN = (char)9;


    public static final String SESION_CLAVE_INSTITUCION = "CLAVE_INSTITUCION";
    /**
     * USUARIO_SPEI holds the same "SPEI" value.
     */
    public static final String USUARIO_DEFAULT = "SPEI";

    //Constantes para la Bitacora de Datos Binarios para la Recepcion de Ordenes de Pago
    public final static int BIT_BITACORA_JN = 0;
    public final static int BIT_ORDENES_PAGO_JN = 1;
    public final static int BIT_INSTITUCIONES_JN = 2;
    public final static int BIT_CERTIFICADOS_JN = 3;
    public final static int BIT_PAQUETES_JN = 4;
    public final static int BIT_TIPO_OPERACION_JN = 5;
    public final static int BIT_TIPO_CUENTA_JN = 6;
    public final static int BIT_ERRORES_JN = 7;
    public final static int BIT_CAUSAS_DEV_JN = 8;
    public final static int BIT_SALDOS_JN = 9;
    public final static int BIT_TIPO_PAGO_JN = 10;
    public final static int BIT_OPCIONES_JN = 11;
    public final static int BIT_PAG_OPCIONALES_JN = 12;
    public final static int BIT_OPC_ROL_JN = 13;
    public final static int BIT_NIVELES_JN = 14;
    public final static int BIT_REGLAS_JN = 15;
    public final static int BIT_MED_ENTREGA_JN = 16;
    /**
     * Binary log table ids run from 0 to 17 without gaps.
     */
    public final static int BIT_USUARIOS_JN = 17;

    // Constantes utilizadas en la funcion verificaFechaOperacion.
    public final static int OP_FECHA_CAPTURA_OK = 0;
    public final static int OP_FECHA_OPERACION_OK = 1;

    // Constantes utilizadas para obtener datos del HashTable en el metodo principalListener
    public final static String BMX_FECHA_MAQUINA = "BMX_FECHA_MAQUINA";
    public final static String BMX_HORA_MAQUINA = "BMX_HORA_MAQUINA";
    public final static String BMX_FECHA_OPERACION = "BMX_FECHA_OPERACION";
    public final static String BMX_FOLIO_SERVIDOR = "BMX_FOLIO_SERVIDOR";
    public final static String BMX_FOLIO_SOLICITUD = "BMX_FOLIO_SOLICITUD";
    public final static String BMX_IND_INST_BENEFI = "BMX_IND_INST_BENEFI";
    public final static String BMX_CVE_INST_BENEFI = "BMX_CVE_INST_BENEFI";
    public final static String BMX_FOLIO_PAQUETE = "BMX_FOLIO_PAQUETE";
    public final static String BMX_ESTADO_PAQUETE = "BMX_ESTADO_PAQUETE";
    public final static String BMX_NUM_PAG_ERRONEOS = "BMX_NUM_PAG_ERRONEOS";
    public final static String BMX_FOLIO_PAGO = "BMX_FOLIO_PAGO";
    public final static String BMX_CVE_ERROR_PAGO = "BMX_CVE_ERROR_PAGO";


    //Constantes para DespachoMensaje
    public final static String BMX_MSJEDOCNX  = "MSJEDOCNX";
    public final static String BMX_MSG_ACUSERECIBO  = "ACUSERECIBO";
    public final static String BMX_MSG_ACUSECANCELACIO  = "ACUSECANCELACIO";
    public final static String BMX_MSG_ACUSERECEP = "ACUSERECEP";
    public final static String BMX_MSG_ACUSECAMBIARECE = "ACUSECAMBIARESE";
    public final static String BMX_MSG_ACUSEMANTOCRT = "ACUSEMANTOCRT";
    public final static String BMX_MSG_ENSESION     = "ENSESION";
    public final static String BMX_MSG_FINREENVIO   = "FINREENVIO";
    public final static String BMX_MSG_AVISOMANTOCRT  = "AVISOMANTOCRT";
    public final static String BMX_MSG_AVISOCAMBIARECE = "AVISOCARECEP";
    public final static String BMX_MSG_AVISOCAMBIACONE = "AVISOCAMBIACONE";
    public final static String BMX_MSG_ELIMINARPAQ       = "ELIMINARPAQ";
    public final static String BMX_MSG_CARGOS       = "CARGOS";
    public final static String BMX_MSG_ABONOS     = "ABONOS";
    public final static String BMX_MSG_PAQCOBROS= "PAQCOBROS";
    //Constante para Avisos de Mantenimiento de Instituciones
    public final static String BMX_MSG_AVISOMANTOINST = "AVISOMANTOINST";
    public final static String BMX_MSG_MSJCATALOGOS = "MSJCATALOGOS";
    //Constantes para los Traspasos SPEI-SIAC
    //Confirmacion Traspasos SPEI-SIAC (Cobranza)
    public final static String BMX_MSG_ACUSETRASPASOS = "ACUSETRASPASO";
    //Confirmacion Cancelacion Traspasos SPEI-SIAC (Cobranza)
    public final static String BMX_MSG_ACUSECANCELTRASPASOS = "ACUSECANTRASP";
    //Liquidacion Traspasos SPEI-SIAC (Cobranza) : Abono de la Cuenta VALTAVEX a Receptor e Invalido
    public final static String BMX_MSG_LIQUIDACIONTRASPASOS = "LIQTRASPEISIAC";
    //Avisa a Receptor que le enviaron un Traspaso : Abono a Cuenta Cliente
    public final static String BMX_MSG_AVISOTRASPASO = "AVSTRASIACSPEI";
    // Mensajes para avisar de eventos enviados por Valtavex
    // Envio de Traspaso a Valtavex
    public final static String BMX_MSG_ENVTRASPASO = "TRASPSIAC";
    // Solicitud de Cancelacion Traspaso otorgada por Valtavex
    public final static String BMX_MSG_CANCTRASPASO = "CANTRASIAC";
    // Solicitud de Eliminacion Traspaso otorgada por Valtavex
    public final static String BMX_MSG_ELIMINARTRASPASO = "ELIMINARTRASP";
    // Notificacion de LIquidacion Final
    public final static String BMX_MSG_LIQUIDACIONFINAL = "LIQUIDAFINAL";
 //------ Confirmacion de bitacora fec
	public final static String BMX_MSG_BITACORAFEC = "srvSMBITACORA";

    // Prefijo utilizado en la creacion un objeto comparador para ordenamiento de
    // vector de Ordenes de Pago con respecto a un campo especifico ( columna a
    // ordenar. )
    public final static String PREFIJO_CLASES_COMPARADORAS = "valtavex.spei.clases.OrdenaOP_";
    /**
     * Each prefix is a package name followed by the start of a class name. The column suffix
     * appended to it must complete the name of an existing class in that package. A mismatch is
     * not caught at compile time, only when the class is looked up at run time.
     */
    public final static String PREFIJO_CLASES_COMPARADORAS_TR = "valtavex.spei.clases.OrdenaTR_";
    public final static String PREFIJO_CLASES_COMPARADORES_BFEC = "valtavex.spei.clases.OrdenaBF_";
    public final static String PREFIJO_CLASES_COMPARADORAS_REC = "valtavex.spei.clases.OrdenaREC_";


    //Estados de la conexion de una institucion en el proceso de conexion;
    public final static String INSTITUCION_CONECTADA = "C";
    /**
     * Connection states are single letters. "D" also means DEVUELTA for orders, so the field a
     * value came from decides its meaning.
     */
    public final static String INSTITUCION_DESCONECTADA = "D";
    public final static String INSTITUCION_CONECTANDO = "O";
    public final static String INSTITUCION_DESCONECTANDO = "E";
    public final static String INSTITUCION_WARNING_WTC = "W";

    //Nuevos valores para el estado del semaforo de una institucion, a ?ltimo momento estos estados
    // se utilizan en el ProcesoConexion propio
    public final static String INSTITUCION_CONECTADA_MENSAJE = "Conectada";

    public final static String INSTITUCION_DESCONECTADA_MENSAJE = "Desconectada";

    //Variables para el el medio de entrega
    public final static int MEDIO_ENTREGA_CONSOLA = 1;
    /**
     * Delivery medium ids are spread across the class: 1 to 3 here, 4 in
     * MEDIOENTREGA_TFBANCACOMERCIAL near the top, and 5 and 6 with the file-load constants. A new
     * medium must avoid all six.
     */
    public final static int MEDIO_ENTREGA_SPEI = 2;
    public final static int MEDIO_ENTREGA_ARCHIVO = 3;

    //Constantes para ser usadas como nombres de atributos de las sesiones HTTP;
    public final static String SESION_ERRORES_APLICACION = "ERRORES_APLICACION";
    public final static String SESION_ERRORES_APLICACION_USUARIOS = "ERRORES_APLICACION_USUARIOS";

    //Variables para el tipo de Pago Obligatorio (O) u Opcional (P).
    public final static String TIPO_PAGO_OBLIGATORIO = "O";
    public final static String TIPO_PAGO_OPCIONAL = "P";

    //Limites del importe de las ordenes de pago.
    public final static double LIMITE_IMPORTE_SUPERIOR = 9999999999999998.00;
    public final static String LIMITE_IMPORTE_SUPERIOR_STRING = "9999999999999998.00";

    /**
     * Doubles cannot hold these limits exactly. 0.01 has no exact binary form. Above 2^53
     * (9007199254740992), neighbouring doubles are 2 apart. So 9999999999999998 itself is exact,
     * but 9999999999999997.50 and 9999999999999998.01 both round to it and pass a <= check. Use
     * the BigDecimal forms for any check at cent precision.
     */
    public final static double LIMITE_IMPORTE_INFERIOR = 0.01;
    public final static String LIMITE_IMPORTE_INFERIOR_STRING = "0.01";

    /**
     * Built from the string constants, not the doubles, so both bounds are exact with scale 2. new
     * BigDecimal(0.01) would give 0.01000000000000000020816681711721685132943093776702880859375
     * instead.
     */
    public static final BigDecimal LIMITE_IMPORTE_SUPERIOR_BIGDECIMAL = new BigDecimal(LIMITE_IMPORTE_SUPERIOR_STRING);
    public static final BigDecimal LIMITE_IMPORTE_INFERIOR_BIGDECIMAL = new BigDecimal(LIMITE_IMPORTE_INFERIOR_STRING);

    //Estados de la recepcion de ordenes de pago de una institucion;
    public final static String INSTITUCION_RECEPCION = "R";
    public final static String INSTITUCION_NORECEPCION = "N";

    /**
     * The reception state has three forms: "R"/"N" above, "1"/"0" here for the Tuxedo side, and
     * the display texts below. Conversions must keep R with 1 and N with 0.
     */
    public final static String INSTITUCION_RECEPCION_TUXEDO = "1";
    public final static String INSTITUCION_NORECEPCION_TUXEDO = "0";

    //Nuevos valores para el estado de Recepcion de una Institucion.
    public final static String INSTITUCION_RECEPCION_MENSAJE = "Disponible";

    public final static String INSTITUCION_NORECEPCION_MENSAJE = "No Disponible";

    /**
     * These are chars, unlike the String certificate states below. 'A' never equals "A" through
     * equals, so compare with charAt or String.valueOf.
     */
    public final static char INSTITUCION_ALTA = 'A';
    public final static char INSTITUCION_BAJA = 'B';
    public final static char INSTITUCION_BLOQUEADA = 'L';

    public static final String CERTIFICADO_ESTADO_ALTA = "A";

    public static final String CERTIFICADO_ESTADO_BAJA = "B";

    // Para saber la operacion y el estado del certificado.
    public final static String CERTIFICADO_OPERACION_ALTA = "A";
    public static final String CERTIFICADO_OPERACION_BAJA = "B";

    public static final String CERTIFICADO_OPERACION_T = "T";
    /**
     * NIVEL_OPERACION_BAJA uses "B", the same as CERTIFICADO_OPERACION_BAJA. Only the alta letters
     * differ ("N" here, "A" for certificates), so only an alta operation shows whether it concerns
     * a level or a certificate.
     */
    public static final String NIVEL_OPERACION_ALTA = "N";
    // es igual que CERTIFICADO-BAJA
    public static final String NIVEL_OPERACION_BAJA = "B";

    //Constantes para algunas acciones de los traspasos.
    public final static String SESION_LISTA_TRASPASOS_ENV = "ENVIADOS";
    public final static String SESION_LISTA_TRASPASOS_CAP = "CAPTURADOS";
    public final static String SESION_LISTA_TRASPASOS_DEV = "DEVUELTOS";
    public final static String SESION_LISTA_TRASPASOS_AUT = "AUTORIZADOS";
    public final static String SESION_LISTA_TRASPASOS_REC = "RECHAZADOS";
    public final static String SESION_LISTA_TRASPASOS_REC_BMX = "RECHAZADOS_VALTAVEX";
    public final static String SESION_LISTA_TRASPASOS_CAN = "CANCELADOS";
    public final static String SESION_LISTA_TRASPASOS_ELI = "ELIMINADOS";
    public final static String SESION_LISTA_TRASPASOS_LIQ = "LIQUIDADOS";
    public static final String SESION_LISTA_TRASPASOS_REB = "RECIBIDOS";

    //Estados asignados a los traspasos;
    public final static String ESTADO_TRASPASO_CAPTURADO           = "C"; // CAPTURADO
    public final static String ESTADO_TRASPASO_AUTORIZADO          = "A"; // AUTORIZADO
    public final static String ESTADO_TRASPASO_ENVIADO             = "E"; // ENVIADO
    public final static String ESTADO_TRASPASO_RECHAZADO_LOCAL     = "RL"; // RECHAZADO LOCAL
    public final static String ESTADO_TRASPASO_CANCELADO_LOCAL     = "CL"; // CAMCELADO LOCAL
    public final static String ESTADO_TRASPASO_XCANCELAR           = "XC"; // X CANCELAR
    public final static String ESTADO_ENVIADO_TUXEDO               = "ET";
    public final static String ESTADO_CANCELADO_TUXEDO             = "CT";

    public final static String ESTADO_TRASPASO_RECIBIDO            = "R"; // RECIBIDO
    public final static String ESTADO_TRASPASO_CANCELADO           = "CN"; // CANCELADO
    public final static String ESTADO_TRASPASO_RECHAZADO_VALTAVEX   = "RB"; // RECHAZADO POR VALTAVEX
    public final static String ESTADO_TRASPASO_LIQUIDADO           = "LQ"; // LIQUIDADO
    public final static String ESTADO_TRASPASO_ELIMINADO           = "EL";

    public final static String SESION_CAT_TIPOS_TRASPASO = "CAT_TIPOS_TRASPASO";

    /**
     * This is the char '1', not the String "1" used by CHECKBOX_SEL, so the char comparison rule
     * applies.
     */
    public final static char VAL_ELIM_MSJS_COLAS_TUX = '1';

    //Atributo con el objeto BITACORA  TRASPASO actualizado
    public static final String SESION_TRASPASO_ACTUALIZAR = "TRASPASO_A_ACTUALIZAR";
    //Constante para controlar el error de autorizar traspasos
        public static final String ERROR_AUTORIZAR_TRASPASOS_ENVIADOS = "ERR_AUT_TRASP_ENV";
    public static final String MENSAJE_ERR_AUT_TRASP_ENV = "Solo se autorizaron los traspaso capturados";

    //Constantes para saber el tipo de traspaso  TRANSFERENCIA : E -> Enviadas   R->Recibidas
    public final static String OP_TIPO_MEN_ENVIADO = "E";
    /**
     * "E" and "R" are the same letters as the order states for sent and received.
     */
    public final static String OP_TIPO_MEN_RECIBIDO = "R";
    public final static String OP_TIPO_MEN_PENDIENTE_ENVIO_X_REFOLIACION = "X";
    public final static String OP_TIPO_MEN_INTENSION_RECIBIDO = "I";


    //Accion de la bitacora de Traspasos para los Traspasos Errones que aparecen en la busqueda
    public final static String BIT_ACC_AC_TRASP_ERR   = "ACUSE_TRASP-ERR";
    //Accion de la bitacora de Traspasos para los Cancel Traspasos Errones que aparecen en la busqueda
    public final static String BIT_ACC_AC_CAN_TRASP_ERR   = "ACUSE_CAN_TRASP_ERR";
    public final static String USUARIO_SPEI = "SPEI";

    //Indicador cuando se captura Traspaso
    public final static String OPE_TIPO_AVISO_TRASPASO_SIACSPEI = "AVISOTRASPASOSIACSPE";
    //Indicador cuando se eliminan Traspasos Autorizados
    public final static String OPE_TIPO_ELIMINAR_TRASPASO = "ELIMINARTRASPASO";
    //Liquidacion Traspaso despues que Valtavex mandara esto y cierre dia
    public final static String OPE_TIPO_LIQUIDACION_FINAL = "LIQUIDACIONFINAL";

    //Indicador para cuando se captura aviso de manto de certificados
    public static final String OPE_TIPO_AVISO_MANTO_CRT = "AVISOMANTOCRT";
    //Indicador para cuando se recibe acuse de aviso de manto de certificados
    public static final String OPE_TIPO_ACUSE_MANTO_CRT = "ACUSEMANTOCRT";
    //Indicador para cuando se eliminan ordenes de pago al ser autorizado un Paquete
    public static final String OPE_TIPO_ELIMINAR_PAQUETE = "ELIMINARPAQ";


    //Constantes para las funciones como se envia a Tuxedo
    public final static String TIPO_FUNCION_ENVIO = "1";
    public final static String TIPO_FUNCION_RECEPCION = "2";
    public final static String MONTO_TRANS_ENV = "MONTO_TRANSFERENCIAS_ENVIADAS";
    public final static String MONTO_TRANS_REC = "MONTO_TRANSFERENCIAS_RECIBIDAS";

    //Claves para laConexion del envio de traspasos SPEI-SIAC
    //enviado SPEI - - recibe SIDV-SIAC
    public final static int CLAVE_TRASPASO_SPEI_SIAC = 1;
    //enviado SPEI - enviado SIDV-SIAC -recibe SIDV-SIAC
    public final static int CLAVE_TRASPASO_SPEI_SIAC_SIDV = 2;
    //envia SIAC - recibe SPEI
    public final static int CLAVE_TRASPASO_SIAC_SPEI = 3;
    //envia SIDV-SIAC-recibe SIDV-SIAC
    public final static int CLAVE_TRASPASO_SIDV_SIAC = 4;



    //Constante para el valor del numero de registros por pagina
    public final static int NO_REG_X_PAG = 50;

    //Constante para el valor del numero de paginas por bloque
    public final static int NO_PAG_X_BLOQ = 10;

    //Constante para saber que la sesion se ha perdido y dirigir a la pagina
    //de fin de sesion
    public final static String SESION_PERDIDA = "sesionPerdida";

    //Constantes para El logout
	public static final String FLUJO_LOGOUT = "valtavex.spei.comandos.LogoutCMD.class.OK";
	public static final String LOGOUT = "logout";
    public final static String ORIGEN_SESION_PERDIDA = "sesionPerdida.jsp";


    //Definicion de la tabla
    public final static int DEF_TABLA = 13;
    //Definicion de la tabla en Estados de Cuenta
    public final static int DEF_TABLA_ESTADOS = 50;

    //Constantes para los niveles configurados
    public final static String SESION_NIVELES_DISPONIBLES = "nivelesDisponibles";
    public final static String SESION_TODOS_NIVELES = "todosNiveles";


    //Tamaño maximo del certificado 12Kb.
    public final static int CER_MAX_KB = 12 * 1024;

    //Constante para los registros de la bitacora de FEC de la consulta y la cancelacion
    public final static String SESION_REGISTROS_BITACORA_FEC = "sesionRegistrosBitacoraFEC";

    //Monto de refoliacion erroneo
	public final static String MONTO_TRASPASO_ERRONEO = "X";

	// Constantes para la bitacora FEC
    public static final String BITACORA_FEC_FECHA_INI = "bitFecfechaIni";
    public static final String BITACORA_FEC_FECHA_FIN = "bitFecfechaFin";
    public static final String NO_IP_ULT_CON_ER = "0.0.0.0";

    //Constantes para el campo refmaxnumero en CATALOGO DE REGLAS
    public final static int ID_REF_NUM_AUTO=-1;
    public final static int REGLA_REF_NUM_HABILITADA=1;
    /**
     * Disabled is -1, the same value as ID_REF_NUM_AUTO, while enabled is 1. A stored -1 only
     * means one or the other once you know which field it came from.
     */
    public final static int REGLA_REF_NUM_DESHABILITADA=-1;
    public final static String ETIQUETA_REF_NUM_X_HABILIT="(Auto)";

    //Constantes para los campos de la Bitacora de FEC.
    public final static String BITACORA_FECHA_LOC  = "BitFechaLoc";
    public final static String BITACORA_FECHA_LOC2 = "BitFechaLoc2";
    public final static String BITACORA_MONTO      = "BitMonto";
    public final static String BITACORA_MONTO2     = "BitMonto2";
    public final static String BITACORA_USUARIO    = "BitUsuario";
    public final static String BITACORA_ACCION     = "BitAccion";
    public final static String BITACORA_CLAVE_AC   = "BitClaveAc";
    public final static String BITACORA_DESC_ERROR = "BitDescError";
    public final static String BITACORA_ME_CLAVE = "MeClave";
    public final static String BITACORA_BIT_ESTADO = "BitEstado";
    public final static String BITACORA_INS_CLAVE_REC = "InsClaveRec";
    public final static String BITACORA_INS_CLAVE_EMI = "InsClaveEmi";

    //Constantes para controlar los estados y los permisos asociados a dichos estados.
    public static final String TIPO_MANTOCRT_NVL = "NVL";
    public static final String TIPO_MANTOCRT_CRT = "CRT";
    public static final String CRT_RECHAZO_ALTA = "RA";
    public static final String CRT_RECHAZO_BAJA = "RT";
    public static final String NVL_RECHAZO_ALTA = "RN";
    public static final String NVL_RECHAZO_BAJA = "RB";

    public static final String DESCRIPCION_OPERACIONES_CERTIFICADOS = "descOpersCerts";
    public static final int DEF_TABLA_OPERACIONES_CERTIFICADOS = 4;
    public final static String SESION_ARREGLO_CERTIFICADOS_PERFILES = "arregloCertificadosPerfiles";

    public final static String SESION_CAT_TIPOS_PAGO_OPCIONAL  = "CAT_TIPOS_PAGO_OPCIONAL";

    //Clave del tipo de cuenta CLABE
    public final static int CLAVE_TC_CLABE  = 40;

    // tipos de demonios
    public final static String DEMONIO_TIPO_NOTIFICACION = "NotificacionDemonio";
    public final static String DEMONIO_OPERACION_ENCOLAR = "ENCOLAR";
    public final static String DEMONIO_OPERACION_DESENCOLAR = "DESENCOLAR";
    public final static String DEMONIO_OPERACION_TODAS = "TODAS";
    public final static String DEMONIO_TIPO_NOTIFICACION_AGREGAR_USUARIO = "NotificacionAgregarUsuarioAlDemonio";
    public final static String DEMONIO_TIPO_NOTIFICACION_ELIMINAR_TODOS_USUARIOS = "NotificacionElimnarTodosUsuarios";

    // BUSQUEDA DE ORDENES DE PAGO: Variable de Session relacionada con la lista de columnas que ser
    // mostraran en la consulta de las ordernes de pago;
    public static final String LISTA_COLUMNAS_X_MOSTRAR = "LISTA_COLUMNAS_X_MOSTRAR";

    // BUSQUEDA DE ORDENES DE PAGO: Propiedades globales
    // Valores reales de Columnas y su respectiva etiqueta.
    //-------------------------------------------------------

    public final static int COLUMNA_FOLIO = 0;
    public final static int COLUMNA_FECCAP = 1;
    public final static int COLUMNA_FECOPER = 2;
    public final static int COLUMNA_TPAGO  = 3;
    public final static int COLUMNA_CONCEPTO = 4;
    public final static int COLUMNA_INS = 5;
    public final static int COLUMNA_TOP = 6;
    public final static int COLUMNA_PRIO = 7;
    public final static int COLUMNA_RASTREO = 8;
    public final static int COLUMNA_MONTO = 9;
    public final static int COLUMNA_PAQ = 10;
    public final static int COLUMNA_USU = 11;
    public final static int COLUMNA_MENTREGA = 12;
    public final static int COLUMNA_EDO = 13;
    public final static int COLUMNA_ORD = 14;
    public final static int COLUMNA_BEN = 15;
    public final static int COLUMNA_HORCAP = 16;
    /**
     * Order search columns are indexes 0 to 17 without gaps, so a new column takes 18 and the
     * existing numbers stay as they are.
     */
    public final static int COLUMNA_HORLIQ = 17;

    // BUSQUEDA DE ORDENES DE PAGO: Propiedades globales asociadas
    // a la bitacora
    public final static int COLUMNA_B_ID = 0;
    public final static int COLUMNA_B_USU = 1;
    public final static int COLUMNA_B_FEC = 2;
    public final static int COLUMNA_B_OPER = 3;
    public final static int COLUMNA_B_EMISOR = 4;
    public final static int COLUMNA_B_CVE = 5;
    public final static int COLUMNA_B_RECEPTOR = 6;
    public final static int COLUMNA_B_MENTREGA = 7;
    public final static int COLUMNA_B_MONTO = 8;
    public final static int COLUMNA_B_EDO = 9;
    /**
     * Log search columns are indexes 0 to 10 without gaps.
     */
    public final static int COLUMNA_B_ERROR = 10;

    //BUSQUEDA DE ORDENES DE TRASPASOS: Propiedades globales
    //valores reales de Columnas

    public final static int COLUMNA_T_FOLIO = 0;
    public final static int COLUMNA_T_FECCAP = 1;
    public final static int COLUMNA_T_FECOPER = 2;
    public final static int COLUMNA_T_TIPO = 3;
    public static final int COLUMNA_T_RASTREO = 4;
    public final static int COLUMNA_T_MONTO = 5;
    /**
     * Transfer search columns are indexes 0 to 6 without gaps.
     */
    public final static int COLUMNA_T_ESTADO = 6;

// ---------------- Constantes relacionadas con el proceso de inicio de dia
    // si acaso las considero para Procesamiento de Inicio de Dia

    public final static String PROC_INI_DIA_NO_HABIL = "DIA_NO_HABIL";
    public final static String PROC_INI_DIA_HABIL_HORA_NO_CUMPLIDA = "DIA_HABIL_HORA_NO_CUMPLIDA";
    public final static String PROC_INI_DIA_HABIL_HORA_CUMPLIDA = "DIA_HABIL_HORA_CUMPLIDA";
    public final static int NO_CONEXION = 0;
    public final static int SI_CONEXION = 1;

    //Notificacion tipo demonio de Inicio De Dia
    // Valida que aun no se considere que ya estamos en proceso de Inicio de Dia
    public  final static String DEMONIO_INICIO_DIA_TIPO_NOTIFICACION = "NotificacionDemonioInicioDia";
    public static final String DEMONIO_OPERACION_EJECTUTAR_PROCESO_INICIO_DIA = "ejecutarProcesoInicioDia";

    // Constantes utilizadas en los componentes de la BusquedaOrdenesDePago
    public static final String EDO_ORD_OPFOLIO       	= "OpFolio";
    public static final String EDO_ORD_USUCLAVE      	= "UsuClave";
    public static final String EDO_ORD_OPFECCAPINI      = "IniOpFechaCap";
    public static final String EDO_ORD_OPFECCAPFIN      = "FinOpFechaCap";
    public static final String EDO_ORD_OPFECOPERINI     = "IniOpFechaOper";
    public static final String EDO_ORD_OPFECOPERFIN     = "FinOpFechaOper";
    public static final String EDO_ORD_TPCLAVE          = "TpClave";
    public static final String EDO_ORD_INSCLAVE       	= "InsClave";
	public static final String EDO_ORD_OPTOPOLOGIA      = "OpTopologia";
	public static final String EDO_ORD_OPPRIORIDAD      = "OpPrioridad";
    public static final String EDO_ORD_OPCVERASTREO		= "OpCveRastreo";
    public static final String EDO_ORD_OPMONTOINI       = "IniOpMonoto";
    public static final String EDO_ORD_OPMONTOFIN       = "FinOpMonoto";
	public static final String EDO_ORD_OPESTADO  		= "OpEstado";
	public static final String EDO_ORD_OPNOMORD 		= "OpNomOrd";
	public static final String EDO_ORD_OPNOMBEN 		= "OpNomBen";
	public static final String EDO_ORD_MECLAVE 			= "MeClave";

    public final static String SEMAFORO_CNX_ROJO = "Desconectado";
    public final static String SEMAFORO_CNX_VERDE = "Conectado";
    public final static String SEMAFORO_CNX_NARANJA_C = "Conectando";
    public final static String SEMAFORO_CNX_NARANJA_D = "Desconectando";
    public final static String SEMAFORO_CNX_TUX_WARNING = "ConexionTuxPerdida";
    public final static String SEMAFORO_FE_ROJO = "Insuficiente";
    public final static String SEMAFORO_FE_VERDE = "Suficiente";

    public final static String SEMAFORO_ERROR   = "Error";

    public final static String SEMAFORO_CONEXION = "SemaforoConexionServlet";

    /*
     * Indica la cantidad de ordenes para cada tipo, y el monto total que representan.
     * Para este caso se tienen tantos elementos internos como CANTIDAD_ORDENES_
     * se tenga
     */
    public static final String SESION_LISTA_CANTIDAD_ORD_PAGO = "SESION_LISTA_CANTIDAD_ORD_PAGO";

   //Constantes referentes a los indices de las ordenes para saber la cantidad por
   //estado.
	// Envio
	public static final int CANT_CAPTURADA_ENV         = 0;
	public static final int CANT_LIBERADA_ENV          = 1;
	public static final int CANT_ENVIADA_ENV           = 2;
	public static final int CANT_PENDIENTE_ENV         = 3;
	public static final int CANT_LIQUIDADA_ENV         = 4;
	public static final int CANT_CANCELADA_ENV         = 5;
	public static final int CANT_RECHAZADA_ENV         = 6;
	 // Recepcion
	public static final int CANT_RECIBIDA_REC          = 7;
	public static final int CANT_LIQUIDADA_REC         = 8;
	/**
	 * Indexes 0 to 6 count sending states and 7 to 9 count receiving states. A holder for all of
	 * them needs 10 slots, indexes 0 to 9, and a new state appended at the end takes 10.
	 */
	public static final int CANT_DEVUELTA_REC          = 9;
	public static final String BIT_ACCION_INS_TRASP               = "Insercion Traspaso";
	public static final String BIT_ACCION_ACT_TRASP               = "Act. Traspaso";
	public static final String BIT_ACCION_ACT_EDO_TRASP_ACUSE_TRASP       = "Act Edo Traspaso";
	public static final String BIT_ACCION_ACT_EDO_TRASP_ACUSE_CANCEL_TRASP = "Canc. Traspaso";
	public static final String BIT_ACCION_ACT_EDO_TRASP_LIQ_TRASP         = "Liq. Traspaso";
	public final static String BIT_ACCION_INS_TRASP_AVISO_TRASP = "Ins. Aviso Traspaso";
	public final static String BIT_ACCION_ACT_EDO_TRASP_ELIM_TRASP = "Traspaso Eliminado";
	public final static String BIT_ACCION_ACT_EDO_TRASP_FIN_DIA = "Traspaso Fin Dia";
	// Accion de la Tabla CATALOGOTIPOTRASPASO
	public static final String BIT_ACCION_INS_TIPO_TRASP           = "Ins Tipo Traspaso";
	public static final String BIT_ACCION_ACT_TIPO_TRASP           = "Act Tipo Traspaso";
	public static final int MAX_LONG_CONCEPTO = 18;

    public final static int OPERACION_ABONOS = 1;
	public final static int OPERACION_CARGOS = 2;

    /**
     * Constantes Usuario cargado para el login en el JBOSS de la cuenta de tuxedo
     * la cuenta se llama SPEI y por cusa del grupo para generar el principal del JBOSS le agregamos UsuariosValtavex
     **/
    public final static String USUARIO_DESCRIPCION = "USUARIO SPEI";
    public final static String USUARIO_GRUPO = "UsuariosValtavex";

    //Total de registros para la Bitacora de Traspasos
    public static final int DEF_TABLA_TRASPASOS = 14;

    // Constante para obtener el Calendario de dias Inhabiles

    public static final String SESION_CALENDARIO_INHABIL = "SESION_CALENDARIO_INHABIL";

    /* TABLA CON TODAS LAS CONSTANTES DE ERRORES DE USUARIO */

    public final static int CVE_ERROR_DATOS = 108;
    /**
     * The CVE_ERROR codes form a separate numbering from the INTXML byte codes further down, and
     * the two overlap. 93 is the account-type error here but "operation date missing" in
     * MapXmlErr. 96 is incomplete mandatory data here but a null delivery medium there. 108 here
     * is a data error, while 108 in MapXmlErr is a malformed operation date. Always look a code up
     * in the table it came from.
     */
    public final static String DESC_ERROR_DATOS = "Error en los datos";

    public final static int CVE_ERROR_FIRMA = 97;
    public final static String DESC_ERROR_FIRMA = "Error en la firma";

    public final static int CVE_ERROR_OBLIGATORIEDAD = 96;
    public final static String DESC_ERROR_OBLIGATORIEDAD = "Datos obligatorios incompletos";

    public final static int CVE_ERROR_DEVOLUCION = 95;
    public final static String DESC_ERROR_DEVOLUCION = "Devolución invalida";

    public final static int CVE_ERROR_FUERA_HORARIO = 99;
    public final static String DESC_ERROR_FUERA_HORARIO = "Tipo de pago fuera de horario";

    public final static int CVE_ERROR_PAGO_DUPLICADO = 101;
    public final static int CVE_ERROR_CARGO = 103;
    public final static String DESC_ERROR_PAGO_DUPLICADO = "Pago Duplicado";

    public final static int CVE_ERROR_CARACTERES_NO_VALIDOS = 100;
    public final static String DESC_ERROR_CARACTERES_NO_VALIDOS = "Caracteres No validos";

	public static final int CVE_INCORRECTA = -1;
	/**
	 * Sixteen integer digits, matching the 16 digits of 9999999999999998 in
	 * LIMITE_IMPORTE_SUPERIOR.
	 */
	public static final int TAM_MAX_PARTE_ENTERA      = 16;
    public static final int MAXIMO_ORDENES_PAQUETE    = 100;
    
    public static final int INTENTOS_ACTUALIZACION    = 3;
    	
    public static final int MAX_REGISTROS_ORDENES     = 100;
    //MQ: Estas constantes son usadas en las ordenes de cancelacion de pagos
    public static final int MAX_REGISTROS_CANCELACION = 20;

    /**
     * A SimpleDateFormat pattern: four-digit year, then month and day, eight digits with no
     * separators. Month is MM; mm would mean minutes.
     */
    public final static String FORMATO_FECHA_SPEI = "yyyyMMdd";
    /**
     * HH is the hour from 0 to 23; hh would give 1 to 12 with no AM/PM marker. Six digits, no
     * separators.
     */
    public final static String FORMATO_HORA_SPEI = "HHmmss";

    //MQ: Condiciones SQL
    public final static String SQL_CONDICION_AND = " AND ";
    /**
     * Both SQL fragments have a leading and a trailing space, so they can be concatenated between
     * clauses without adding separators.
     */
    public static final String SQL_CONDICION_WHERE = " WHERE ";

    // MQ: Constante para las Clave_Rastreo (MQ)
    public final static String CVE_RASTREO_AUTO = "OKAuto";
    public final static int ORDEN_NO_EXPORTADA = 0;
    /**
     * This is the String "-1", not the int -1 used by FOLIO_SERVIDOR_NOVALIDO and CVE_INCORRECTA,
     * so compare it as text.
     */
    public final static String USUARIO_SIN_CERTIFICADO = "-1";

    public final static int CVE_ERROR_CTA = 94;
    public final static String DESC_ERROR_CUENTA = "Error en el numero de la cuenta";
    public final static int CVE_ERROR_ABONO = 93;
    public final static String DESC_ERROR_TIPO_CUENTA = "Tipo de Cuenta invalida para este pago.";


    public final static String H2H_DESC_ERROR_DLL_VB  = "98 Error ActiveX";
    public final static String H2H_DESC_ERROR_DLL_VC  = "98 Error HIS";
    /**
     * 130 is above the byte maximum of 127, so this code cannot join the byte-typed INTXML table.
     * A cast would wrap it: (byte)130 is -126.
     */
    public final static int    H2H_ERROR_DLLS  = 130;


     public static final String SCOT_CARGO_CHQS               = "7111" ;
     public static final String SCOT_ABONO_CHQS              = "7112" ;
     public static final String SCOT_ABONO_DEB               = "2618";
     public static final String SCOT_NA_ABONO               = "NA" ;
     public static final String SCOT_OPERADOR_CA            = "E"  ;
     public static final String SCOT_SUCURSAL_TRASMITE      = "215";
     public static final String SCOT_PLAZA                  = "1"  ;
     public static final String SCOT_FUNCION                = " "  ;
     public static final String SCOT_TERMINAL               = "XX71" ;
     public static final String SCOT_APLICACION             = "0000000"  ;
     public static final String SCOT_MONEDA                 = "00"  ;
     public static final String SCOT_NA_CARGO               = "NA" ;


    public final static String SCOT_CLAVE_TRANSITO = "010010446";

     public final static String SESION_EXISTEN_CAMPOSHOST = "SESION_EXISTEN_CAMPOSHOST";

    public final static String SESION_LISTA_ORDENES_REPARADAS = "REPARADAS";

     public final static String SESION_LISTA_ORDENES_TERCEROS_BIEN        = "TTCORRECTAS";

     public final static String SESION_VECTOR_REPARA_ORDENES = "VECTOR_REPARA_ORDENES";

     public final static String ORDEN_REPARADA = "ORDEN REPARADA";

     public final static String ETIQUETA_ESTADO_ORDEN_CAN = "CANCELADA";

     public final static String ETIQUETA_ESTADO_ORDEN_D   = "DEVUELTA";

     public final static String ETIQUETA_ESTADO_ORDEN_LQ  = "LIQUIDADA";

     public final static String ETIQUETA_ESTADO_ORDEN_L = "LIBERADA";

     public final static String ETIQUETA_ESTADO_ORDEN_PAETE = "PROCESO ENVIO";

     public static String HABILITA_ALARMAS = "HABILITA_ALARMAS";

    public static String TIEMPO_MAXIMO_ORDENES = "TIEMPO_MAXIMO_ORDENES";

    public static String TIEMPO_REFRESCO = "TIEMPO_REFRESCO";

    public static boolean MENSAJE_FIN_PROCESO = false;

    public static Double SALDO_CARGOS = new Double("0.0");;

    public static Double SALDO_ABONOS = new Double("0.0");;

    public static String HASHTABLE_USUARIOS_EN_SESION = "HASHTABLE_USUARIOS_EN_SESION";

    public final static int SCOT_NA_ALARMAS = -1;


    public final static String SESION_LISTA_ORDENES_ATERCEROS       = "ATERCEROS";



    public final static String IDMENU_ESTADO_ORDENES = "4";

     public final static String ERROR_NUM_SESIONES = "Error_Numero_Sessiones";

    // NUMERO DE SESIONES
    public static final int SCOT_NA_SESIONES = -1;

     public static final String UID_NET_POINT = "UID";

     public static final String CUENTA_SESION = "Cuenta_Sesion";

    public static final int SCOT_NA_PWD = -1;
    public static final int SCOT_NA_LIQ_HOST = -1;

    /* Constantes de zona horaria */
    public static final String ZONA_HORARIA = "GMT-6:00";

    public static final String SESION_LISTA_ORDENES_ALARMA_PENDIENTES = "ALARMA_PENDIENTES";
    public static final String SESION_FECHA_REPORTE = "SESION_FECHA_REPORTE";

    public static final String SESION_CHECKBOX_ENV = "checkboxEnvio";
    public final static String SESION_CHECKBOX_PEN = "checkPendientes";
    public final static String SESION_CHECKBOX_REC = "checkRecepcion";
    /**
     * Checkbox values are the Strings "1" and "0", not ints or chars.
     */
    public final static String CHECKBOX_SEL        = "1";
    public final static String CHECKBOX_NO_SEL        = "0";

    public static final String LIMPIAR_FILTRO = "limpiarFiltro";
    public final static String LIMPIAR_FILTRO_SI  = "S";

    public final static String USR_NO_CERTCACHE_X_REGPREAUT_ACT  = "usrPreAut";

    public static final String ORIGEN_REQUEST_LIBERACION        = "liberacion";
    public static final String ORIGEN_REQUEST_CAPTURA           = "captura";
    public static final String ORIGEN_REQUEST_RECEPCION         = "recepcion";
    public static final String ORIGEN_REQUEST_AUTORIZACION      = "autorizacion";
    public static final String ORIGEN_REQUEST_ESTADO_ENVIO      = "estado_envio";
    public static final String ORIGEN_REQUEST_ESTADO_RECEPCION  = "estado_recepcion";
    public static final String ORIGEN_REQUEST_ESTADO_PENDIENTES = "estado_pendientes";

    public static final String DIFERENCIA_HRS_EDO_NO_VALIDO = "9999999999";
   
    public final static String INTENTOS_CVE_CERT               = "INTENTOS_CVE_CERT";
    public final static String USUARIO_BLOQUEADO               = "USUARIO_BLOQUEADO";
    /**
     * This array runs parallel to CODIGOS_CARACT_INV: the character at index i is replaced by the
     * entity at index i. So '"' becomes &quot;, '<' becomes &lt; and '>' becomes &gt;. Both arrays
     * must keep the same length and order.
     */
    public final static char [] CARACT_INVALIDOS  = {'\"',  '<',   '>'};
    public final static String [] CODIGOS_CARACT_INV = {"&quot;", "&lt;", "&gt;"};

    // Constantes para los catalogos de Usuario y Reglas de Interfaz
    public final static String SESION_CAT_USUARIO  ="SESION_CAT_USUARIO";
    public final static String SESION_USUARIO_REGINTERFAZ  ="SESION_USUARIO_REGINTERFAZ";
    public static final String JNDI_CAT_REGLAS_INTERFAZ_FACADE_LOCAL = "valtavex.spei.ejbs.CatReglasInterfazFacadeLocalHome";
    public static final String JNDI_CAT_REGLAS_INTERFAZ_FACADE = "valtavex.spei.ejbs.CatReglasInterfazFacadeHome";

    // Constantes para la carga masiva de archivos.
    public static final String DEMONIO_OPERACION_EJECTUTAR_CARGA_ARCHIVO = "NotificacionDemonioCarga";
    public static final String DEMONIO_OPERACION_EJECTUTAR_PROCESO_CARGA_ARCHIVO = "ejecutarProcesoCargaArchivo";
    /**
     * Same value as DEMONIO_OPERACION_EJECTUTAR_CARGA_ARCHIVO, so the two names are
     * interchangeable.
     */
    public static final String DEMONIO_CARGA_ARCHIVO = "NotificacionDemonioCarga";
    public final static int MEDIO_ENTREGA_CASA_DE_BOLSA = 5;
    public final static int MEDIO_ENTREGA_CAMBIOS = 6;
    /**
     * These values begin with a backslash, the Windows path separator, so they are appended
     * straight onto a directory path that has no trailing separator.
     */
    public final static String ARCHIVOS_PROCESADOSCB = "\\BP.txt";
    public final static String ARCHIVOS_NO_PROCESADOSCB = "\\BNP.txt";
    public final static String ARCHIVOS_PROCESADOSCC = "\\CP.txt";
    public final static String ARCHIVOS_NO_PROCESADOSCC = "\\CNP.txt";
    public final static String ARCHIVOS_SUBCARPETACB = "\\CB";
    public final static String ARCHIVOS_SUBCARPETACC = "\\CC";
    public final static String ARCHIVOS_SEPARADOR_DIRECTORIO = "\\";

    // Constantes para saber el origen del llamado al comando de recepcion de Traspasos
    public final static byte CMD_ORIGEN_NOIMPORTA                           = 0;
    /**
     * Command origins are bytes 0 to 5. CMD_ORIGEN_NOIMPORTA (0) means the origin does not matter.
     */
    public final static byte CMD_ORIG_REC_VSCOTIA_TER_XREPARAR_SIN_DEVAUTO  = 1;
    public final static byte CMD_ORIG_REC_VSCOTIA_TER_XREPARAR_CON_DEVAUTO  = 2;
    public final static byte CMD_ORIG_REC_VSCOTIA_TER_ABONADAOK             = 3;
    public final static byte CMD_ORIG_REC_VSCOTIA_INTERBANCARIA_CON_DEVAUTO = 4;
    public final static byte CMD_ORIG_REC_VGENERICA_CON_DEVAUTO             = 5;


    //Constantes para devoluciones automaticas
    static public String Cadena_Errores_DevAuto = "";
    //Cuando tenemos un abono a cuenta de cheque, y sucede uno de estos errores
    //debemos desvolber la ODP por Beneficiario incorrecto, aun que no fue por error
    //esto se hace para liberar la cuenta CLABE debido a que ya no se supone que se reusara
    static public String Cadena_Errores_DevAuto_AChq_Scotia = "";
    //Cuando tenemos un error de cuenta invalida
    static public String Cadena_Errores_NoDevAuto  = "";

    //Constantes para la tabla de variables tmp por usuario
    static public final String DATOS_TMP                 = "DATOS_TMP";
    static public final String DATOS_TMP_REQUEST         = "DATOS_TMP_REQUEST";

    /**
     * Static initializers run top to bottom, in the order they appear. The three strings above
     * first get "" from their own initializers, and this block then replaces them. If this block
     * were moved above their declarations, those initializers would run last and reset all three
     * to "". The CVE_ERROR values it reads are compile-time constants, so where they sit relative
     * to this block does not matter.
     */
    static
    {
        // One buffer feeds two results. The short list is taken as a snapshot after the first two
        // codes, and the buffer then keeps growing into the full list. So the full list always
        // begins with the short one, and reordering the appends changes both strings.
        StringBuffer   value = new StringBuffer();
        value.append(CVE_ERROR_ABONO);
        value.append(",");
        value.append(CVE_ERROR_CTA);
        // Snapshot taken here: "93,94", that is CVE_ERROR_ABONO followed by CVE_ERROR_CTA.
        Cadena_Errores_DevAuto_AChq_Scotia = value.toString();

        value.append(",");
        value.append(CVE_ERROR_OBLIGATORIEDAD);

        value.append(",");
        value.append(CVE_ERROR_FIRMA);

        value.append(",");
        value.append(CVE_ERROR_DATOS);

        value.append(",");
        value.append(CVE_ERROR_CARACTERES_NO_VALIDOS);

        value.append(",");
        value.append(CVE_ERROR_PAGO_DUPLICADO);

        // Full result: "93,94,96,97,108,100,101". Codes are joined by commas with no spaces, and
        // CVE_ERROR_CARGO (103) is not included. A reader must match whole comma-separated items,
        // because "9" is also a substring of "93", "94", "96" and "97".
        Cadena_Errores_DevAuto = value.toString();


        //cadena de errores de implicacion por error de devauto
        value = new StringBuffer();

        // A fresh buffer, so this list shares no prefix with the previous one.
        value.append(CVE_ERROR_DEVOLUCION);

        value.append(",");
        value.append(CVE_ERROR_FUERA_HORARIO);

        value.append(",");
        value.append(H2H_ERROR_DLLS);

        // Result: "95,99,130". H2H_ERROR_DLLS is appended as an int, like the others.
        Cadena_Errores_NoDevAuto = value.toString();
    }

    public static final String STRING_VALOR_NULL = "-null";
    /**
     * Made with new Integer, so this is a distinct object. == against an autoboxed -666 or
     * Integer.valueOf(-666) is false, so compare with equals or intValue(). The same holds for the
     * ALARMA_ Integer ids near the top of the class.
     */
    public static final Integer INTEGER_VALOR_NULL = new Integer(-666);

    public static final String ERROR_CARGO_DESCONOCIDO = "Ocurrió un error, favor de reintentar la operación";

    //Listado de constantes asociados a las diferentes caterogias del XML
    public static final String INTXML_CARGAR_ODP= "CARGAR_ODP";
    public static final String INTXML_CARGAR_ODP_RESPUESTA = "CARGAR_ODP_RESPUESTA";
    public static final String INTXML_CARGAR_TRASPASO= "CARGAR_TRASPASO";
    public static final String INTXML_CARGAR_TRASPASO_RESPUESTA = "CARGAR_TRASPASO_RESPUESTA";

    public static final String INTXML_ODPS_LIQUIDADAS_CARGOS       = "ODPS_LIQUIDADAS_CARGOS";
    public static final String INTXML_ODPS_LIQUIDADAS_ABONOS       = "ODPS_LIQUIDADAS_ABONOS";
    public static final String INTXML_ODPS_LIQUIDADAS_ABONOS_DEVAUTO  = "ODPS_LIQUIDADAS_ABONOS_DEVAUTO";
    public static final String INTXML_ODPS_RECHAZADAS_X_VALTAVEX     = "ODPS_RECHAZADAS_X_VALTAVEX";
    public static final String INTXML_ODPS_CANCELADAS_X_INSTITUCION = "ODPS_CANCELADAS_X_INSTITUCION";
    public static final String INTXML_ODPS_CANCELADAS_X_VALTAVEX    = "ODPS_CANCELADAS_X_VALTAVEX";
    public static final String INTXML_ODPS_CANCELADAS_LOCAL         = "ODPS_CANCELADAS_LOCAL";
    public static final String INTXML_ODPS_RECHAZADAS_LOCAL         = "ODPS_RECHAZADAS_LOCAL";

    public static final String INTXML_TRASP_ENVIO_LIQUIDADOS   = "TRASP_ENVIO_LIQUIDADOS";
    public static final String INTXML_TRASP_RECEP_LIQUIDADOS   = "TRASP_RECEP_LIQUIDADOS";

    public static final String INTXML_TRASP_ENVIO_RECHAZADOS_X_VALTAVEX     = "TRASP_ENVIO_RECHAZADOS_X_VALTAVEX";
    public static final String INTXML_TRASP_ENVIO_CANCELADOS_X_INSTITUCION = "TRASP_ENVIO_CANCELADOS_X_INSTITUCION";
    public static final String INTXML_TRASP_ENVIO_CANCELADOS_LOCAL  = "TRASP_ENVIO_CANCELADOS_LOCAL";
    public static final String INTXML_TRASP_ENVIO_RECHAZADOS_LOCAL       = "TRASP_ENVIO_RECHAZADOS_LOCAL";
    public static final String INTXML_LIQUIDACION_FINAL = "LIQUIDACION_FINAL";

    /**
     * A Java charset name for code page 850. If the runtime does not support it, using the name
     * throws UnsupportedEncodingException, or UnsupportedCharsetException through Charset.forName.
     */
    public static final String INTXML_ENCODING = "Cp850";

    public static int INTXML_DEBUGCOUNT =0 ;

    /**
     * Constantes asociadas a errores de validacion de datos
     **/
     //Constantes asociadas a ODP
   public static final byte  INTXML_NO_ERROR          = 0;
   public static final String INTXML_NO_ERROR_DESC    = "Procesamiento exitoso.";

    /**
     * The XML interface codes run from 0 to 120 with no gaps or repeats, and every one is
     * registered in MapXmlErr below. A new code needs its _DESC text here and a matching put in
     * that static block.
     */
    public static final byte INTXML_ERROR_CATEGORIA_INCORRECTA = 1;
    public static final String INTXML_ERROR_CATEGORIA_INCORRECTA_DESC  = "Categoría incorrecta";

     // Errores de la estructura del XML
    public static final byte INTXML_ERROR_CORRECTEZ         = 2;
    public static final String INTXML_ERROR_CORRECTEZ_DESC  = "XML Mal Formado detalle: ";

    // Errores Internos de la APP (se usa de plantilla, caundo tiro una runtime q necesito codificar
    public static final byte INTXML_ERROR_INTERNO         = 3;
    public static final String INTXML_ERROR_INTERNO_DESC  = "ERROR INTERNO detalle:";

    // Errores En la BD ((se usa de plantilla, caundo tiro una runtime q necesito codificar
    public static final byte INTXML_ERROR_BD          = 4;
    public static final String INTXML_ERROR_BD_DESC   = "ERROR Base de Datos";

     // Error en la clave de Institucion Ordenante
    public static final byte INTXML_ERROR_INSCLAVE_MANDATORIO      = 5;
    public static final String INTXML_ERROR_INSCLAVE_MANDATORIO_DESC = " La clave de institución  ordenante es obligatoria para este Tipo de Pago";

    // Error en la clave de Institucion No Catalogada
    public static final byte INTXML_ERROR_INSCLAVE_NOCATALOGADO      = 6;
    public static final String INTXML_ERROR_INSCLAVE_NOCATALOGADO_DESC = " Clave de institución  ordenante no catalogada";

     // Error en el Tipo de Pago
   public static final byte INTXML_ERROR_TPCLAVE_MANDATORIO       = 7;
   public static final String INTXML_ERROR_TPCLAVE_MANDATORIO_DESC = " El Tipo de Pago es obligatorio";

    // Error en el tipo de pago no catalogado (*)
   public static final byte INTXML_ERROR_TPCLAVE_NOCATALOGADO      = 8;
   public static final String INTXML_ERROR_TPCLAVE_NOCATALOGADO_DESC = " Tipo de Pago no catalogado";

    //Error en el Monto del pago
   public static final byte INTXML_ERROR_MONTO_MANDATORIO       = 9;
   public static final String INTXML_ERROR_MONTO_MANDATORIO_DESC = " El Monto es obligatorio";

     public static final byte INTXML_ERROR_MONTO_FUERARANGO       = 10;
     public static final String INTXML_ERROR_MONTO_FUERARANGO_DESC = " El Monto debe ser mayor que cero y menor al MAXIMO definido por Valtavex";

     // Error en el Nombre del Ordenante

   public static final byte INTXML_ERROR_NOMORDENANTE_MANDATORIO       = 11;
   public static final String INTXML_ERROR_NOMORDENANTE_MANDATORIO_DESC = " El nombre del ordenante es obligatorio para este Tipo de Pago";

    //Error en la longitud excedida del nombre del ordenene (* ver definicion)
   public static final byte INTXML_ERROR_NOMORDENANTE_EXCEDELONG       = 12;
   public static final String INTXML_ERROR_NOMORDENANTE_EXCEDELONG_DESC = " El nombre del ordenante excede la longitud permitida. (ver definición  valtavex)";

    // Error en caracteres invalidos en el nombre del ordenante (*) ver definicion
   public static final byte INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS       = 13;
   public static final String INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS_DESC = " El nombre del ordenante contienen caracteres no validos. (ver definición  valtavex)";

    // Error El nombre del ordenante contiene solo BLANCOS (* Ver definicion valtavex)
   public static final byte INTXML_ERROR_NOMORDENANTE_SOLOBLANKS       = 14;
   public static final String INTXML_ERROR_NOMORDENANTE_SOLOBLANKS_DESC = " El nombre del ordenante no puede contener solo caracteres blancos.";

     // Error en el tipo de cuenta del ordenante
   public static final byte INTXML_ERROR_TCORDENANTE_MANDATORIO       = 15;
   public static final String INTXML_ERROR_TCORDENANTE_MANDATORIO_DESC = " El tipo de cuenta del ordenante es obligatorio para este Tipo de Pago";

    // Tipo de cuenta del ordenante no catalogado
   public static final byte INTXML_ERROR_TCORDENANTE_NOCATALOGADO      = 16;
   public static final String INTXML_ERROR_TCORDENANTE_NOCATALOGADO_DESC = " Tipo de cuenta del ordenante no-catalogado";

    //Error en la cuenta del ordenante
   public static final byte INTXML_ERROR_CTAORDENANTE_MANDATORIO       = 17;
   public static final String INTXML_ERROR_CTAORDENANTE_MANDATORIO_DESC  = " La cuenta del ordenante es obligatoria para este Tipo de Pago";

    // Error en la cuenta del ordenante SOLO NUMERICOS
   public static final byte INTXML_ERROR_CTAORDENANTE_SOLODIGITOS = 18;
   public static final String INTXML_ERROR_CATORDENANTE_SOLODIGITOS_DESC = " La cuenta del ordenante solo puede ser numérica";

    // Error en la cuenta del ordenante longitud excedida
   public static final byte INTXML_ERROR_CTAORDENANTE_EXCEDELONG = 19;
   public static final String INTXML_ERROR_CTAORDENANTE_EXCEDELONG_DESC = " La cuenta del ordenante excede la longitud permitida. (ver definición valtavex)";

    // Error en la cuenta del ordenante con solo ceros
   public static final byte INTXML_ERROR_CTAORDENANTE_SOLOCEROS     = 20;
   public static final String INTXML_ERROR_CTAORDENANTE_SOLOCEROS_DESC = " La cuenta del ordenante no puede contener solo ceros.";

    // Error en la CLABE del RFCCURPORDENANTE (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE      = 21;
   public static final String INTXML_ERROR_CATORDENANTE_EXCEDELONG_CLABE_DESC = " Para tipo de cuenta clable la cuenta del ordenante tiene que ser de 20 o 18 dígitos.";

    // Error en la TARJETA DE DEBITO del RFCCURPORDENANTE (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD       = 22;
   public static final String INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD_DESC = " Para tipo de cuenta Tarjeta de Débito la cuenta del ordenante tiene que ser de 16 dígitos.";

    // Error - Falta el RFC/CURP del ordenante
   public static final byte INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO      = 23;
   public static final String INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO_DESC = " El RFC o CURP del ordenante es obligatorio para este Tipo de Pago";

    // Error - el RFCCURP excede la longitud permitida
   public static final byte INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG       = 24;
   public static final String INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG_DESC = " El RFC o CURP del ordenante excede la longitud permitida. (ver definición valtavex)";

    // Error - el RFCCURP contiene caracteres invalidos
   public static final byte INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS = 25;
   public static final String INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS_DESC = " El RFC o CURP del ordenante contienen  caracteres no validos. (ver definición valtavex)";
   //El rfccurp del ordenante contiene solo blancos (*) ver definicion valtavex
   public static final byte INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS       = 26;
   public static final String INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS_DESC  = " El RFC o CURP del ordenante no puede contener solo caracteres blancos.";

   // Error el nombre del beneficiario es obligatorio para este tipo de pago
   public static final byte INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO       = 27;
   public static final String INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO_DESC = " El nombre del beneficiario es obligatorio para este Tipo de Pago";

   // Error El nomnre del beneficiario excede la longitud permitida. (*)
   public static final byte INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG      = 28;
   public static final String INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG_DESC = " El nombre del beneficiario excede la longitud permitida. (ver definición  valtavex)";

     //El nombre del beneficiario contiene caracteres no validos (*)
   public static final byte  INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS     = 29;
   public static final String INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS_DESC = " El nombre del beneficiario contienen  caracteres no validos. (ver definición  valtavex)";

   //El nombre del beneficiario es solo de blancos (*) ver definicion valtavex
   public static final byte INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS       = 30;
   public static final String INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS_DESC  = " El nombre del beneficiario no puede contener solo caracteres blancos.";

    // Error en el tipo de cuenta del beneficiario
   public static final byte INTXML_ERROR_TCBENEFICIARIO_MANDATORIO       = 31;
   public static final String INTXML_ERROR_TCBENEFICIARIO_MANDATORIO_DESC = " El tipo de cuenta del beneficiario es obligatorio para este Tipo de Pago";

    // Tipo de cuenta del beneficiario no catalogado
   public static final byte INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO      = 32;
   public static final String INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO_DESC = " Tipo de cuenta del beneficiario no-catalogado";

     //Error en la cuenta del Beneficiario
   public static final byte INTXML_ERROR_CTABENEFICIARIO_MANDATORIO       = 33;
   public static final String INTXML_ERROR_CTABENEFICIARIO_MANDATORIO_DESC  = " La cuenta del beneficiario es obligatoria para este Tipo de Pago";

     // Error en la cuenta del beneficiario SOLO NUMERICOS
   public static final byte INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS      = 34;
   public static final String INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS_DESC = " La cuenta del beneficiario solo puede ser numérica";

     // Error en la cuenta del beneficiario longitud excedida (*) ver definicion IF
   public static final byte INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG       = 35;
   public static final String INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_DESC = " La cuenta del beneficiario excede la longitud permitida. (ver definición  valtavex)";

    // Error en la cuenta del beneficiario con solo ceros (*) ver definicion

   public static final byte INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS = 36;
   public static final String INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS_DESC = " La cuenta del beneficiario no puede contener solo ceros.";

    // Error en la CLABE del RFCBENEFICIARIO (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE = 37;
   public static final String INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE_DESC = " Para tipo de cuenta clable la cuenta del beneficiario debe ser de 20 o 18 dígitos.";

    // Error en la TARJETA DE DEBITO del RFCBENEFICIARIO (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD = 38;
   public static final String INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD_DESC = " Para tipo de cuenta Tarjeta de Débito la cuenta del beneficiario debe ser de 16 dígitos.";

    // Error - Falta el RFC/CURP del Beneficiario
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO_MANDATORIO = 39;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO_MANDATORIO_DESC = " El RFC o CURP del beneficiario es obligatorio para este Tipo de Pago";

    // Error - el RFCCURP excede la longitud permitida
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG       = 40;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG_DESC = " El RFC o CURP del beneficiario excede la longitud permitida. (ver definición valtavex)";

    // Error - el RFCCURP contiene caracteres invalidos
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS       = 41;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS_DESC = " El RFC o CURP del beneficiario contienen  caracteres no validos. (ver definición  valtavex)";
   //El rfccurp del Beneficiario es de solo blancos (*) ver definicion valtavex
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS      = 42;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS_DESC  = " El RFC o CURP del beneficiario no puede contener solo caracteres blancos.";

    // Error no se surtio el concepto de pago
   public static final byte INTXML_ERROR_CONCEPTOPAGO_MANDATORIO = 43;
   public static final String INTXML_ERROR_CONCEPTOPAGO_MANDATORIO_DESC = " El concepto de pago es obligatorio para este Tipo de Pago";

    // Error El concepto de pago excede la longitud permitida. (*)
   public static final byte INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG       = 44;
   public static final String INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG_DESC = " El concepto de pago excede la longitud permitida. (ver definición valtavex)";

    //El concepto de pago contiene caracteres no validos (*): ver definicion valtavex
   public static final byte INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS       = 45;
   public static final String INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS_DESC = " El concepto de pago contiene  caracteres no validos. (ver definición valtavex)";

   //El concepto de pago solo contiene blancos (*)
   public static final byte INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS       = 46;
   public static final String INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS_DESC  = " El concepto de pago no puede contener solo caracteres blancos.";

   //Error - IVA es mandatorio si acaso
   public static final byte INTXML_ERROR_IVA_MANDATORIO = 47;
   public static final String INTXML_ERROR_IVA_MANDATORIO_DESC = " El campo IVA es obligatorio para este Tipo de Pago";

    // Error - IVA menor que cero
   public static final byte INTXML_ERROR_IVA_MENORCERO       = 48;
   public static final String INTXML_ERROR_IVA_MENORCERO_DESC = " El campo IVA debe ser mayor que cero";

    // Error - IVA mayor que (>) 9999999999999999.99
   public static final byte INTXML_ERROR_IVA_MAYORQUE       = 49;
   public static final String INTXML_ERROR_IVA_MAYORQUE_DESC = " El campo IVA debe ser menor que 9999999999999999.99";

    //Error en la Referencia Numerica (*)
   public static final byte INTXML_ERROR_REFNUM_MANDATORIO       = 50;
   public static final String INTXML_ERROR_REFNUM_MANDATORIO_DESC = " La referencia numérica  es obligatorio para este Tipo de Pago";

    // Error - Referencia numerica menor que cero
   public static final byte INTXML_ERROR_REFNUM_MENORCERO = 51;
   public static final String INTXML_ERROR_REFNUM_MENORCERO_DESC = " La referencia numérica  debe ser mayor que cero";

    // Error - Referencia numerica longitud excedida (*)
   public static final byte INTXML_ERROR_REFNUM_EXCEDELONG       = 52;
   public static final String INTXML_ERROR_REFNUM_EXCEDELONG_DESC = " La referencia numérica  excede la longitud permitida. (ver definición  valtavex)";

    //ERROR REFCOBRANZA ES OBLIGATORIO SI APLICA PARA ESTE TIPO DE PAGO LA CLAVE DE REF COBRANZA
    public static final byte INTXML_ERROR_REFCOBRANZA_MANDATORIO       = 53;
    public static final String INTXML_ERROR_REFCOBRANZA_MANDATORIO_DESC = " La referencia cobranza es obligatoria para este Tipo de Pago";

    //La referencia cobranza SOLO CONTIENE NUMEROS
    public static final byte INTXML_ERROR_REFCOBRANZA_SOLODIGITOS = 54;
    public static final String INTXML_ERROR_REFCOBRANZA_SOLODIGITOS_DESC = " La referencia cobranza solo puede ser numérica";

    //LA REFERENCIA COBRANZA EXCEDEE LA LONGITUD MAXIMA (*) ver definicion valtavex
    public static final byte INTXML_ERROR_REFCOBRANZA_EXCEDELONG       = 55;
    public static final String INTXML_ERROR_REFCOBRANZA_EXCEDELONG_DESC = " La referencia cobranza excede la longitud permitida. (ver definición valtavex)";

    //LA REFERENCIA DE COBRANZA NO PUEDE CONTENER SOLO CEROS (*) ver definicion valtavex debe ser posible tenerla de este modo
    public static final byte INTXML_ERROR_REFCOBRANZA_SOLOCEROS = 56;
    public static final String INTXML_ERROR_REFCOBRANZA_SOLOCEROS_DESC = " La referencia cobranza no puede contener solo ceros.";


    //Error La clave es mandatoria segun corresponda al tipo de pago
    public static final byte INTXML_ERROR_CLAVEPAGO_MANDATORIO       = 57;
    public static final String INTXML_ERROR_CLAVEPAGO_MANDATORIO_DESC = " La clave del pago es obligatorio para este Tipo de Pago";

    // Error longitud excedida clave de pagp (*)
    public static final byte INTXML_ERROR_CLAVEPAGO_EXCEDELONG       = 58;
    public static final String INTXML_ERROR_CLAVEPAGO_EXCEDELONG_DESC = " La clave del pago excede la longitud permitida. (ver definición valtavex)";

    // Error Caracteres invalidos  clave de pagp (*)
    public static final byte INTXML_ERROR_CLAVEPAGO_CARSNOVALIDOS = 59;
    public static final String INTXML_ERROR_CLAVEPAGO_CARSNOVALIDOS_DESC = " La clave del pago contiene caracteres no validos. (ver definición valtavex)";
    // Error La clave de pago solo contiene blancos (*)
    public static final byte INTXML_ERROR_CLAVEPAGO_SOLOBLANKS       = 60;
    public static final String INTXML_ERROR_CLAVEPAGO_SOLOBLANKS_DESC  = " La clave del pago no puede contener solo caracteres blancos.";

    // Error nombre del beneficiario 2 obligatorio
   public static final byte INTXML_ERROR_NOMBENEFICIARIO2_MANDATORIO       = 61;
   public static final String INTXML_ERROR_NOMBENEFICIARIO2_MANDATORIO_DESC = " El nombre del beneficiario 2 es obligatorio para este Tipo de Pago";

    // Error longitud excedida
   public static final byte INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG       = 62;
   public static final String INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG_DESC = " El nombre del beneficiario 2 excede la longitud permitida. (ver definición valtavex)";

    // Error Invalidos caracteres nombre BENEF2
   public static final byte INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS       = 63;
   public static final String INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS_DESC = " El nombre del beneficiario 2 contiene caracteres no validos. (ver definición valtavex)";

    // Error SOLO blancos
   public static final byte INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS       = 64;
   public static final String INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS_DESC  = " El nombre del beneficiario 2 no puede contener solo caracteres blancos.";

    // Error tipo de cuenta del beneficiario 2 obligatorio
   public static final byte INTXML_ERROR_TCBENEFICIARIO2_MANDATORIO       = 65;
   public static final String INTXML_ERROR_TCBENEFICIARIO2_MANDATORIO_DESC = " El tipo de cuenta del beneficiario2 es obligatorio para este Tipo de Pago";

    // Error Tipo de TAm invalido
   public static final byte INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO   = 66;
   public static final String INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO_DESC = "Tipo de cuenta del beneficiario2 no-catalogado";

    // Mandatoria segun conceptopago
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_MANDATORIO       = 67;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_MANDATORIO_DESC = " La cuenta del beneficiario 2 es obligatoria para este Tipo de Pago";

    // Error NO NUMERICO
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS       = 68;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS_DESC = " La cuenta del beneficiario 2 solo puede ser numérica";

    // Error longitud excedida
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG       = 69;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_DESC = " La cuenta del beneficiario 2 excede la longitud permitida. (ver definición valtavex)";

    // Error SOLO CEROS (*)
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS       = 70;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS_DESC = " La cuenta del beneficiario 2 no puede contener solo ceros.";

    // Error en la CLABE del RFCBENEFICIARIO2 (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE = 71;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE_DESC = " Para tipo de cuenta  clable la cuenta del beneficiario 2 debe ser de 20 o 18 dígitos.";

    // Error en la TARJETA DE DEBITO del RFC beneficiario 2 (*) ver definicion valtavex
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD = 72;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD_DESC = " Para tipo de cuenta Tarjeta de Débito  la cuenta del beneficiario 2 debe ser de 16 dígitos.";

    // Error - Falta el RFC/CURP del Beneficiario 2
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO2_MANDATORIO = 73;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO2_MANDATORIO_DESC = " El RFC o CURP del beneficiario 2 es obligatorio para este Tipo de Pago";

    // Error - el RFCCURP excede la longitud permitida
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG      = 74;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG_DESC = " El RFC o CURP del beneficiario 2 excede la longitud permitida. (ver definición valtavex)";

    // Error - el RFCCURP contiene caracteres invalidos del Beneficiario 2
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS       = 75;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS_DESC = " el RFC o CURP del beneficiario 2 continen caracteres no validos. (ver definición valtavex)";

    //El rfccurp del Beneficiario 2 es de solo blancos (*) ver definicion valtavex
   public static final byte INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS       = 76;
   public static final String INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS_DESC  = " el RFC o CURP del beneficiario 2 no puede contener solo caracteres blancos.";

    // Error no surtio el concepto de pago Beneficiario 2
   public static final byte INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO = 77;
   public static final String INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO_DESC = " El concepto de pago 2 es obligatorio para este Tipo de Pago";

    // Error El concepto de pago excede la longitud permitida. (*)
   public static final byte INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG = 78;
   public static final String INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG_DESC = " El concepto de pago 2 excede la longitud permitida. (ver definición valtavex)";

    //El concepto de pago contiene caracteres no validos (*): ver definicion valtavex
   public static final byte INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS = 79;
   public static final String INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS_DESC = " El concepto de pago 2 contine caracteres no validos. (ver definición valtavex)";

   //El concepto de pago solo contiene blancos (*)
   public static final byte INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS = 80;
   public static final String INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS_DESC = " El concepto de pago 2 no puede contener solo caracteres blancos.";

      // Error - Tipo de operacion es obligatorio para este tipo de pago
   public static final byte INTXML_ERROR_TIPOOPER_MANDATORIO       = 81;
   public static final String INTXML_ERROR_TIPOOPER_MANDATORIO_DESC = " El tipo de operación  es obligatorio para este Tipo de Pago";

    // Error - Tipo de operacion NO CATALOGADO
   public static final byte INTXML_ERROR_TIPOOPER_NOCATALOGADO       = 82;
   public static final String INTXML_ERROR_TIPOOPER_NOCATALOGADO_DESC = " Tipo de operación  no-catalogado";

    // Error - medio de entrega es obligatorio para este tipo de pago
   public static final byte INTXML_ERROR_MECLAVE_MANDATORIO       = 83;
   public static final String INTXML_ERROR_MECLAVE_MANDATORIO_DESC = " El medio de Entrega es obligatorio para este Tipo de Pago";

    // Error Medio de entrega NO CATALOGADO
   public static final byte INTXML_ERROR_MECLAVE_NOCATALOGADO       = 84;
   public static final String INTXML_ERROR_MECLAVE_NOCATALOGADO_DESC = " Medio de Entrega no-catalogado";

     // Error -  prioridad es un dato obligatorio
    public static final byte INTXML_ERROR_PRIORIDAD_MANDATORIO       = 85;
    public static final String INTXML_ERROR_PRIORIDAD_MANDATORIO_DESC = " La prioridad de la orden es un dato obligatorio";

    // Error PRIORIDAD de la orden NO CATALOGADAD
   public static final byte INTXML_ERROR_PRIORIDAD_NOCATALOGADO       = 86;
   public static final String INTXML_ERROR_PRIORIDAD_NOCATALOGADO_DESC = " Prioridad de la orden no-catalogada";

    // Error - topologia es un dato obligatorio
   public static final byte INTXML_ERROR_TOPOLOGIA_MANDATORIO       = 87;
   public static final String INTXML_ERROR_TOPOLOGIA_MANDATORIO_DESC = " La Topología  de la orden es obligatorio";

    // Error TOPOLOGIA de la orden NO CATALOGADAD
   public static final byte INTXML_ERROR_TOPOLOGIA_NOCATALOGADO       = 88;
   public static final String INTXML_ERROR_TOPOLOGIA_NOCATALOGADO_DESC = " Topología  de la orden no-catalogada";

    // Error CLAVE DE RASTREO SUPERA LONGITUD MAXIMA
   public static final byte INTXML_ERROR_RASTREO_EXCEDELONG       = 89;
   public static final String INTXML_ERROR_RASTREO_EXCEDELONG_DESC = " La clave de rastreo excede la longitud permitida. (MAX. 20 carac.)";

    //  Error - CLAVE DE RASTREO CONTIENE CARACTERES INVALIDOS
   public static final byte INTXML_ERROR_RASTREO_CARSNOVALIDOS       = 90;
   public static final String INTXML_ERROR_RASTREO_CARSNOVALIDOS_DESC = " La clave de rastreo contiene caracteres no validos. (ver definición  valtavex)";

    //Error - CLAVE DE RASTREO CONTIENE SOLO BLANCOS
   public static final byte INTXML_ERROR_RASTREO_SOLOBLANKS       = 91;
   public static final String INTXML_ERROR_RASTREO_SOLOBLANKS_DESC  = " La clave de rastreo no puede contener solo caracteres blancos.";
    //Error - CLAVE DE RASTREO OBLIGATORIA
   public static final byte INTXML_ERROR_RASTREO_MANDATORIO       = 92;
   public static final String INTXML_ERROR_RASTREO_MANDATORIO_DESC  = " La clave de rastreo es obligatoria";

    // Error Fecha de operacion es obligatoria
     public static final byte INTXML_ERROR_FECHAOPER_MANDATORIO       = 93;
     public static final String INTXML_ERROR_FECHAOPER_MANDATORIO_DESC = " La fecha de operación  es obligatoria";


     // Se aplica a los Traspasos : "E" : enviadas , "R" recibidas
     public static final byte INTXML_ERROR_TRA_TTCLVE_ERRONEA       = 94;
     public static final String INTXML_ERROR_TRA_TTCLVE_ERRONEA_DESC = " El tipo de traspaso es obligatorio";

         // Se aplica a los Traspasos : "E" : enviadas , "R" recibidas
     public static final byte INTXML_ERROR_TRA_TTCLVE_ENVIO_ERR       = 95;
     public static final String INTXML_ERROR_TRA_TTCLVE_ENVIO_ERR_DESC  = " El tipo de traspaso de envío  no es valido (ver definición  valtavex";

    // Error medio de entrega NULL
   public static final byte INTXML_ERROR_ME_CLAVE_NULL       = 96;
   public static final String INTXML_ERROR_ME_CLAVE_NULL_DESC = " El medio de entrega es NULL";

    // Error Clave Usuario NULL
   public static final byte INTXML_ERROR_USU_CLAVE_NULL       = 97;
   public static final String INTXML_ERROR_USU_CLAVE_NULL_DESC = " El Usuario de captura es obligatorio";

    // Error  Estado NULL
   public static final byte INTXML_ERROR_ESTADO_NULL       = 98;
   public static final String INTXML_ERROR_ESTADO_NULL_DESC = " El Estado del envío  es obligatorio";

       // Error Estado Invalido
   public static final byte INTXML_ERROR_ESTADOTRA       = 99;
   public static final String INTXML_ERROR_ESTADOTRA_DESC = " El Estado del envío  no es valido (odps={C,L,A}  trasp={C,A})";

     //Error en la clave de rastreo repetida en una orden de pago
   public static final byte INTXML_ERROR_CVERASTREO_REPETIDA       = 100;
   public static final String INTXML_ERROR_CVERASTREO_REPETIDA_DESC  = " La clave de rastreo ya existe";

     //Error ERROR CLAVE USUARIO NO CATALOGADO
   public static final byte INTXML_ERROR_USUCLAVE_NOCATALOGADO       = 101;
   public static final String INTXML_ERROR_USUCLAVE_NOCATALOGADO_DESC  = " El usuario no existe";

    //Error ERROR CLAVE DEVDEV_NOCATALOGADO
    public static final byte INTXML_ERROR_DEV_NOCATALOGADO       = 102;
    public static final String INTXML_ERROR_DEV_NOCATALOGADO_DESC  = " La causa de Devolución  no esta catalogada";

     //Error CAUSA DEL ERROR - MANDATORIA
   public static final byte INTXML_ERROR_DEV_MANDATORIO       = 103;
   public static final String INTXML_ERROR_DEV_MANDATORIO_DESC = " La causa de Devolución  es un dato obligatorio";

    //Error  formato de la fecha invalida
   public static final byte ERROR_FECHA_INVALIDA       = 104;
   /**
    * Codes 104 to 107 lack the INTXML_ prefix, but they belong to the same numbering and are
    * registered in MapXmlErr.
    */
   public static final String ERROR_FECHA_INVALIDA_DESC = " El formato de la fecha es invalida";

    //Error  formato de la hora es incorrecto
   public static final byte ERROR_HORA_INVALIDA       = 105;
   public static final String ERROR_HORA_INVALIDA_DESC = " El formato de la hora es invalida";

    //Error  0- tipoorden es obligatorio
   public static final byte ERROR_TIPOORDEN_MANDATORIO       = 106;
   public static final String ERROR_TIPOORDEN_MANDATORIO_DESC = " El tipo de orden es obligatorio";

    //Error  1- tipoorden es invalido
     public static final byte ERROR_TIPOORDEN_NOCATALOGADO       = 107;
     public static final String ERROR_TIPOORDEN_NOCATALOGADO_DESC = " El tipo de orden no es valido";

 //Error Fecha de operacion es invalida
   public static final byte INTXML_ERROR_FECHAOPER_NOVALIDA       = 108;
   public static final String INTXML_ERROR_FECHAOPER_NOVALIDA_DESC = " la fecha de operación  mal formada (debe ser: yyyyMMdd)";

    //Error - Folio de la orden debe ser copia del original
   public static final byte INTXML_ERROR_OPFOLIO_NOVALIDO       = 109;
   public static final String INTXML_ERROR_OPFOLIO_NOVALIDO_DESC  = " el op-folio debe ser -1";

    //Error - Folio de la orden debe ser proporcionado debe ser copia del original
   public static final byte INTXML_ERROR_OPFOLIO_MANDATORIO       = 110;
   public static final String INTXML_ERROR_OPFOLIO_MANDATORIO_DESC  = " el op-folio debe ser -1";

     //Error fecha capturada debe ser igual a la fecha actual del sistema
   public static final byte INTXML_ERROR_FECHAOPER_NOCOINCIDE       = 111;
   public static final String INTXML_ERROR_FECHAOPER_NOCOINCIDE_DESC = " la fecha de operacion no coincide con la fecha actual del sistema  Enlace-SPEI";

       //Error la cuenta del beneficiario 2 es requerida con el tipo de cuenta del beneficiario 2
   public static final byte INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA        = 112;
   public static final String INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA_DESC  = " La Cta. benefeciario2 es requerida cuando se especifica un Tipo de Cta Beneficiario2";

      //Error el tipo de cuenta del beneficiario 2 es requerido con la cuenta del beneficiario 2
   public static final byte INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA        = 113;
   public static final String INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA_DESC  = " El Tipo de Cta Beneficiario 2 es requerido cuando se especifica una Cta. benefeciario2 ";

   //Error La devolucion no tiene ninguna correspondencia en nuestro sistema
    public static final byte INTXML_ERROR_DEV_NO_CORRESPONDENCIA        = 114;
    public static final String INTXML_ERROR_DEV_NO_CORRESPONDENCIA_DESC  = " La Devolución  no tiene correspondencia";

    //Error -  El tipo de pago no esta permitido/asignado a esta institucion
   public static final byte INTXML_ERROR_PAGO_OPC_NO_VALIDO       = 115;
   public static final String INTXML_ERROR_PAGO_OPC_NO_VALIDO_DESC  = " El Tipo de pago no es valido para la institución";

   //Error -  El CDE excede los 255 caracteres
   public static final byte INTXML_ERROR_DEV_CDE_EXCEDELONG       = 116;
   public static final String INTXML_ERROR_DEV_CDE_EXCEDELONG_DESC  = " El CDE debe ser máximo  de 255 caracteres";

    //Error -  El CDE contiene caracteres antivalidos
   public static final byte INTXML_ERROR_DEV_CDE_CARSNOVALIDOS       = 117;
   public static final String INTXML_ERROR_DEV_CDE_CARSNOVALIDOS_DESC  = " El CDE contiene caracteres no validos";

       //Error -  El CDE solo puede contener BLANCOS
   public static final byte INTXML_ERROR_DEV_CDE_SOLOBLANKS       = 118;
   public static final String INTXML_ERROR_DEV_CDE_SOLOBLANKS_DESC  = " El CDE no puede contener solo BLANCOS";

       //Error -  El CDE es obligatorio para esta devolucion
   public static final byte INTXML_ERROR_DEV_CDE_MANDATORIO       = 119;
   public static final String INTXML_ERROR_DEV_CDE_MANDATORIO_DESC  = " El CDE es un dato obligatorio para TipoPago=DEVOLUCION ";

       //Error -  El usuario que hizo el login no esta firmado con Valtavex y no puede recibir traspasos
       public static final byte INTXML_ERROR_USU_NO_LOGEADO = 120;
       /**
        * 120 is the highest code. A byte holds at most 127, so only seven more codes fit before
        * the type has to change. Assigning 128 or more to a byte constant does not compile without
        * a cast.
        */
       public static final String INTXML_RROR_USU_NO_LOGEADO_DESC  = " Se requiere de un usuario firmado con Valtavex para recibir Traspasos.";


    /**
     * Keys are String.valueOf of the byte code, for example "10" for
     * INTXML_ERROR_MONTO_FUERARANGO. A get with a Byte or Integer key finds nothing and returns
     * null, and so does any code that was never registered. The map is a plain HashMap filled only
     * in the block below. Any later put changes it for every caller in the JVM.
     */
    public static final Map  MapXmlErr = new HashMap();
    
    /**
     * This block must stay below the declaration of MapXmlErr. That field's initializer runs first
     * and creates the map, and using MapXmlErr by simple name before its declaration is an illegal
     * forward reference.
     */
    static
    {
      // Each put must use a distinct code. A repeated key silently replaces the earlier
      // description and leaves no trace.
      MapXmlErr.put(String.valueOf(INTXML_NO_ERROR),INTXML_NO_ERROR_DESC);
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CATEGORIA_INCORRECTA) , INTXML_ERROR_CATEGORIA_INCORRECTA_DESC );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CORRECTEZ),INTXML_ERROR_CORRECTEZ_DESC);
      MapXmlErr.put(String.valueOf(INTXML_ERROR_INTERNO),INTXML_ERROR_INTERNO_DESC);
      MapXmlErr.put(String.valueOf(INTXML_ERROR_BD),INTXML_ERROR_BD_DESC);


      MapXmlErr.put( String.valueOf(INTXML_ERROR_INSCLAVE_MANDATORIO),  INTXML_ERROR_INSCLAVE_MANDATORIO_DESC);
      MapXmlErr.put( String.valueOf(INTXML_ERROR_INSCLAVE_NOCATALOGADO)  ,INTXML_ERROR_INSCLAVE_NOCATALOGADO_DESC);
      MapXmlErr.put( String.valueOf(INTXML_ERROR_TPCLAVE_MANDATORIO)  ,INTXML_ERROR_TPCLAVE_MANDATORIO_DESC);
      MapXmlErr.put( String.valueOf(INTXML_ERROR_TPCLAVE_NOCATALOGADO) , INTXML_ERROR_TPCLAVE_NOCATALOGADO_DESC );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_MONTO_MANDATORIO) , INTXML_ERROR_MONTO_MANDATORIO_DESC );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_MONTO_FUERARANGO) , INTXML_ERROR_MONTO_FUERARANGO_DESC );

    //Errores asociados al nombre del ordenante para un pago en efectivo

    MapXmlErr.put( String.valueOf( INTXML_ERROR_NOMORDENANTE_MANDATORIO),INTXML_ERROR_NOMORDENANTE_MANDATORIO_DESC  );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_NOMORDENANTE_EXCEDELONG) ,INTXML_ERROR_NOMORDENANTE_EXCEDELONG_DESC);
      MapXmlErr.put( String.valueOf(INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS),  INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS_DESC);
      MapXmlErr.put( String.valueOf(INTXML_ERROR_NOMORDENANTE_SOLOBLANKS)    ,INTXML_ERROR_NOMORDENANTE_SOLOBLANKS_DESC  );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_TCORDENANTE_MANDATORIO) , INTXML_ERROR_TCORDENANTE_MANDATORIO_DESC     );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_TCORDENANTE_NOCATALOGADO) , INTXML_ERROR_TCORDENANTE_NOCATALOGADO_DESC );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_MANDATORIO) , INTXML_ERROR_CTAORDENANTE_MANDATORIO_DESC  );

     //Errores asociados a tipo de cuenta del ordenate
     //CLABE

     MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_SOLODIGITOS) ,INTXML_ERROR_CATORDENANTE_SOLODIGITOS_DESC  );
     MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_EXCEDELONG) , INTXML_ERROR_CTAORDENANTE_EXCEDELONG_DESC    );
     MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_SOLOCEROS)  ,INTXML_ERROR_CTAORDENANTE_SOLOCEROS_DESC    );

      //Longitud
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE) ,INTXML_ERROR_CATORDENANTE_EXCEDELONG_CLABE_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD) , INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD_DESC   );
      //Asociados al RFC o al CURP

      MapXmlErr.put( String.valueOf(INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO), INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG)  , INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS) ,INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS)   , INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS_DESC    );


    //Asociados al nombre del beneficiario
    //De la CLABE
      MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO)  , INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO_DESC   );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG), INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG_DESC    );
      MapXmlErr.put(String.valueOf( INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS), INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS)  , INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS_DESC   );
      //Tipo de cuenta
      MapXmlErr.put(String.valueOf(INTXML_ERROR_TCBENEFICIARIO_MANDATORIO),INTXML_ERROR_TCBENEFICIARIO_MANDATORIO_DESC  );
     MapXmlErr.put(String.valueOf( INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO),INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO_DESC    );

    //CLABE
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTABENEFICIARIO_MANDATORIO), INTXML_ERROR_CTABENEFICIARIO_MANDATORIO_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS) ,INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS_DESC   );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG)   ,INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_DESC    );
      MapXmlErr.put( String.valueOf(INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS) ,INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS_DESC);

    //Longitud
      MapXmlErr.put(String.valueOf( INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE), INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD), INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD_DESC    );

    //Asociado al RFC o al CURP
    //Mandatority
      MapXmlErr.put(String.valueOf(INTXML_ERROR_RFCCURPBENEFICIARIO_MANDATORIO)    ,INTXML_ERROR_RFCCURPBENEFICIARIO_MANDATORIO_DESC   );
      MapXmlErr.put(String.valueOf( INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG)   , INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS)  ,INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS)    ,INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS_DESC   );

      //Asociados al concepto de Pago
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CONCEPTOPAGO_MANDATORIO)     ,INTXML_ERROR_CONCEPTOPAGO_MANDATORIO_DESC  );
      MapXmlErr.put(String.valueOf( INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG)   , INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS)   ,INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS)    ,INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS_DESC   );

        //TIPO DE PAGO = 6 - IVA es obligatorio
      MapXmlErr.put(String.valueOf(INTXML_ERROR_IVA_MANDATORIO) , INTXML_ERROR_IVA_MANDATORIO_DESC   );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_IVA_MENORCERO) , INTXML_ERROR_IVA_MENORCERO_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_IVA_MAYORQUE) ,INTXML_ERROR_IVA_MAYORQUE_DESC   );


        //Tipo de Pago = 4 - Referencia Númerica
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFNUM_MANDATORIO)     , INTXML_ERROR_REFNUM_MANDATORIO_DESC     );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFNUM_MENORCERO)     ,INTXML_ERROR_REFNUM_MENORCERO_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFNUM_EXCEDELONG)   , INTXML_ERROR_REFNUM_EXCEDELONG_DESC  );

     //Tipo de Pago = 17
      MapXmlErr.put(String.valueOf( INTXML_ERROR_REFCOBRANZA_MANDATORIO)      ,INTXML_ERROR_REFCOBRANZA_MANDATORIO_DESC   );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFCOBRANZA_SOLODIGITOS)        ,INTXML_ERROR_REFCOBRANZA_SOLODIGITOS_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFCOBRANZA_EXCEDELONG)       ,INTXML_ERROR_REFCOBRANZA_EXCEDELONG_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_REFCOBRANZA_SOLOCEROS)     , INTXML_ERROR_REFCOBRANZA_SOLOCEROS_DESC    );

        //Asociadas a la clave de Pago
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CLAVEPAGO_MANDATORIO) ,  INTXML_ERROR_CLAVEPAGO_MANDATORIO_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CLAVEPAGO_EXCEDELONG)        ,INTXML_ERROR_CLAVEPAGO_EXCEDELONG_DESC    );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CLAVEPAGO_CARSNOVALIDOS)      , INTXML_ERROR_CLAVEPAGO_CARSNOVALIDOS_DESC  );
      MapXmlErr.put(String.valueOf(INTXML_ERROR_CLAVEPAGO_SOLOBLANKS)       ,INTXML_ERROR_CLAVEPAGO_SOLOBLANKS_DESC   );

      //Asociadas al numbre del beneficiario 2
    MapXmlErr.put(String.valueOf( INTXML_ERROR_NOMBENEFICIARIO2_MANDATORIO)       ,INTXML_ERROR_NOMBENEFICIARIO2_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG)      ,INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG_DESC   );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS)   ,  INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS)    , INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS_DESC  );

     //Asociadas al Tipo de Cuenta beneficiario 2
    MapXmlErr.put(String.valueOf(INTXML_ERROR_TCBENEFICIARIO2_MANDATORIO) , INTXML_ERROR_TCBENEFICIARIO2_MANDATORIO_DESC   );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO) , INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO_DESC   );

        //Asociadas al a cuenta beneficiario 2 - CLABE
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CTABENEFICIARIO2_MANDATORIO) , INTXML_ERROR_CTABENEFICIARIO2_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS)  , INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG) , INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS)  , INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS_DESC );

    //Longitud
    MapXmlErr.put(String.valueOf( INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE)   , INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE_DESC  );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD) ,INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD_DESC   );

      //Asociadas a RFC -CURP beneficiario 2
   MapXmlErr.put(String.valueOf( INTXML_ERROR_RFCCURPBENEFICIARIO2_MANDATORIO)  ,  INTXML_ERROR_RFCCURPBENEFICIARIO2_MANDATORIO_DESC  );
   MapXmlErr.put( String.valueOf(INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG)  ,  INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG_DESC  );
   MapXmlErr.put(String.valueOf( INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS), INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS_DESC   );
   MapXmlErr.put(String.valueOf(INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS)  ,  INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS_DESC  );

      //Asociadas al Concepto de Pago para el beneficiario2
    MapXmlErr.put(String.valueOf( INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO)  ,  INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG)    ,  INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG_DESC  );
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS),    INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS_DESC   );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS)  ,    INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS_DESC  );

    //Para todos los tipos de pago
    MapXmlErr.put(String.valueOf( INTXML_ERROR_TIPOOPER_MANDATORIO) ,          INTXML_ERROR_TIPOOPER_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_TIPOOPER_NOCATALOGADO)   ,      INTXML_ERROR_TIPOOPER_NOCATALOGADO_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_MECLAVE_MANDATORIO)      ,      INTXML_ERROR_MECLAVE_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_MECLAVE_NOCATALOGADO) ,         INTXML_ERROR_MECLAVE_NOCATALOGADO_DESC  );

// Estos campos no se editan desde la interfaz, los llena SPEI o los manda el host
    //A. Prioridad
    MapXmlErr.put(String.valueOf( INTXML_ERROR_PRIORIDAD_MANDATORIO),          INTXML_ERROR_PRIORIDAD_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_PRIORIDAD_NOCATALOGADO)   ,      INTXML_ERROR_PRIORIDAD_NOCATALOGADO_DESC  );
   // Topologia
    MapXmlErr.put(String.valueOf( INTXML_ERROR_TOPOLOGIA_MANDATORIO)      ,      INTXML_ERROR_TOPOLOGIA_MANDATORIO_DESC  );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_TOPOLOGIA_NOCATALOGADO) ,         INTXML_ERROR_TOPOLOGIA_NOCATALOGADO_DESC  );
    //Clave de Rastreo
    MapXmlErr.put(String.valueOf( INTXML_ERROR_RASTREO_EXCEDELONG) ,INTXML_ERROR_RASTREO_EXCEDELONG_DESC                    );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_RASTREO_CARSNOVALIDOS) ,INTXML_ERROR_RASTREO_CARSNOVALIDOS_DESC               );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_RASTREO_SOLOBLANKS) ,INTXML_ERROR_RASTREO_SOLOBLANKS_DESC                   );
    MapXmlErr.put(String.valueOf( INTXML_ERROR_RASTREO_MANDATORIO) ,INTXML_ERROR_RASTREO_MANDATORIO_DESC);
    MapXmlErr.put(String.valueOf( INTXML_ERROR_FECHAOPER_MANDATORIO) ,INTXML_ERROR_FECHAOPER_MANDATORIO_DESC);

    MapXmlErr.put(String.valueOf( INTXML_ERROR_TRA_TTCLVE_ERRONEA) ,INTXML_ERROR_TRA_TTCLVE_ERRONEA_DESC);
    MapXmlErr.put(String.valueOf( INTXML_ERROR_TRA_TTCLVE_ENVIO_ERR) ,INTXML_ERROR_TRA_TTCLVE_ENVIO_ERR_DESC);
    MapXmlErr.put(String.valueOf( INTXML_ERROR_ME_CLAVE_NULL),      INTXML_ERROR_ME_CLAVE_NULL_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_USU_CLAVE_NULL),      INTXML_ERROR_USU_CLAVE_NULL_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_ESTADO_NULL),      INTXML_ERROR_ESTADO_NULL_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_ESTADOTRA),      INTXML_ERROR_ESTADOTRA_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_CVERASTREO_REPETIDA),      INTXML_ERROR_CVERASTREO_REPETIDA_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_USUCLAVE_NOCATALOGADO),      INTXML_ERROR_USUCLAVE_NOCATALOGADO_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_NOCATALOGADO),           INTXML_ERROR_DEV_NOCATALOGADO_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_MANDATORIO),                   INTXML_ERROR_DEV_MANDATORIO_DESC);
    MapXmlErr.put(String.valueOf(ERROR_FECHA_INVALIDA),                    ERROR_FECHA_INVALIDA_DESC);
    MapXmlErr.put(String.valueOf(ERROR_HORA_INVALIDA),                    ERROR_HORA_INVALIDA_DESC);
    MapXmlErr.put(String.valueOf(ERROR_TIPOORDEN_MANDATORIO),           ERROR_TIPOORDEN_MANDATORIO_DESC);
    MapXmlErr.put(String.valueOf(ERROR_TIPOORDEN_NOCATALOGADO),         ERROR_TIPOORDEN_NOCATALOGADO_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_FECHAOPER_NOVALIDA),       INTXML_ERROR_FECHAOPER_NOVALIDA_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_OPFOLIO_NOVALIDO),      INTXML_ERROR_OPFOLIO_NOVALIDO_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_OPFOLIO_MANDATORIO),    INTXML_ERROR_OPFOLIO_MANDATORIO_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_FECHAOPER_NOCOINCIDE),      INTXML_ERROR_FECHAOPER_NOCOINCIDE_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA),      INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA),      INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_NO_CORRESPONDENCIA),      INTXML_ERROR_DEV_NO_CORRESPONDENCIA_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_PAGO_OPC_NO_VALIDO),      INTXML_ERROR_PAGO_OPC_NO_VALIDO_DESC);

    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_CDE_EXCEDELONG),      INTXML_ERROR_DEV_CDE_EXCEDELONG_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_CDE_CARSNOVALIDOS),      INTXML_ERROR_DEV_CDE_CARSNOVALIDOS_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_CDE_SOLOBLANKS),      INTXML_ERROR_DEV_CDE_SOLOBLANKS_DESC);
    MapXmlErr.put(String.valueOf(INTXML_ERROR_DEV_CDE_MANDATORIO),      INTXML_ERROR_DEV_CDE_MANDATORIO_DESC);
    // Last entry, code 120. The map holds 121 entries, one for every code from 0 to 120.
    MapXmlErr.put(String.valueOf(INTXML_ERROR_USU_NO_LOGEADO),  INTXML_RROR_USU_NO_LOGEADO_DESC);

    }


    /**
     * Constantes asociadas al servicio web de resepcion del archivo XMU
     **/

    public static final String USUARIO_AUTORIZA_ODPS_TRAS_XML = "usuXMLAuto";


}
