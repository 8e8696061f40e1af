package valtavex.spei.hostscotia;

/**
 * La interfaz <CODE>ConstantesC</CODE> contiene las constantes utilizadas 
 * por la aplicacion.
 *
 */
public interface ConstantesC {

	/**
	 * Indica si el log se escribe en la salida estándar.
	 */
	public static final boolean LOG_STDOUT = true;

	/**
	 * Definición del nombre del sistema Log.
	 */
	public static final String LOG_SUBSISTEMA_APLICACION = "APLICACION SPEI";	
	
	/**
	 * Definición del nombre del dataSource utilizado por default.
	 */
	public static final String JNDI_DS_OMISION = "valtavex.spei.jdbc.ValtavexSpeiC";

	/**
	 * Definición del nombre de la interfaz home de los facades de la aplicación MAC.
	 */
	public static final String JNDI_MAC_FACADE = "MacFacadeHome";

	/**
	 * Definición del nombre de la factoria JMS por omisión.
	 */
	public static final String JMS_FACTORIA_OMISION = "weblogic.jms.ConnectionFactory";

	/**
	 * Definición del nombre de la queue MAC.
	 */
	public static final String JMS_QUEUE_MAC = "com.accenture.ife.jms.MacQueue";

	/**
	 * Definición del nombre del topic WLPI.
	 */
	public static final String JMS_QUEUE_WLPI = "com.bea.wlpi.EventTopic";
}
