package com.bea.utiles;

/**
 * Classes implementing this interface, such as DAO, use these constants without qualifying them.
 */
public interface Constantes
{
    /** Constantes para el manejo del Log */
    
    /***************** OPERACION DE LOG ****************************************/
    // indica si se usa la salida estandar del obj Log
    public static final boolean LOG_STDOUT=true;
    public static final String LOG_SUBSISTEMA_APLICACION="APLICACION SPEI";
                    
    // NIVEL DE EVENTOS QUE SE REPORTARAN 
    // (CONJUNTO DE NIVELES SOPORTADOS POR EL OBJ. LOG)
    public static final int LOG_NIVEL_DEBUG = 1;
    public static final int LOG_NIVEL_ERROR = 2;
    public static final int LOG_NIVEL_INFO = 3;
    public static final int LOG_NIVEL_WARNING = 4;
    
    /**
     * The default log level is the lowest numeric value, DEBUG = 1.
     */
    public static final int LOG_NIVEL_OMISION = LOG_NIVEL_DEBUG;
    
    /***************** TIPOS DE LLAMADAS AL EJB *********************************/
    public static final int LLAMADA_SINCRONA = 1;
    /**
     * Asynchronous is 0, so an int field left at its default value already means an asynchronous
     * call.
     */
    public static final int LLAMADA_ASINCRONA = 0;
    
    /***************** CONSTANTES PARA OBTENER LOS DATASOURCE ********************/
    public static final String JNDI_DS_OMISION = "valtavex.spei.jdbc.ValtavexSpei";
    
    
    /***************** CONSTANTES PARA OBTENER LOS Facade ***********************/
    public static final String JNDI_MAC_FACADE = "MacFacadeHome";
    
    
    /***************** CONSTANTES PARA OBTENER LAS Queue ***********************/
    public static final String JMS_FACTORIA_OMISION = "weblogic.jms.ConnectionFactory";
    public static final String JMS_QUEUE_MAC = "com.accenture.ife.jms.MacQueue";
    public static final String JMS_QUEUE_WLPI = "com.bea.wlpi.EventTopic";
    
    
}
