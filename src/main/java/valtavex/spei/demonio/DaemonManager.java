package valtavex.spei.demonio;

import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.listeners.EnQueueListener;
import valtavex.spei.listeners.MonitorEnQueueListener;

import com.bea.utiles.Utils;

import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.Notification;

import weblogic.management.timer.Timer;

/**
 * Singleton que administra el Timer del Demonio y el Timer del Demonio de Monitoreo;
 * controla las funciones de sus Listeners por medio de Notificaciones
 */
public class DaemonManager {

	//milliseconds
	private static final long PERIOD = 1000;	//  1 second

	private static DaemonManager speiDaemonInstance = null;
	private static Timer DaemonTimer;
	private static Integer DaemonTimerId;
	private static String operacion = "TODAS";
	private static Hashtable usuariosInfoMap = new Hashtable();
	
	private static Timer MonitorDaemonTimer;
	private static Integer MonitorDaemonTimerId;

	public static DaemonManager getInstance() {

		if ( speiDaemonInstance == null ) {
			speiDaemonInstance = new DaemonManager(); 
		}

		return speiDaemonInstance;
	}

	/**
	 * Retorna una copia del map de usuarios del cache del Demonio 
	 * @return
	 */
	public static Map getCacheUsuarios() {
		// Hashtable.clone is shallow: callers get a new outer map but share the per-user
		// Hashtables with the cache.
		Map cacheUsuarios = (Map)usuariosInfoMap.clone();
		return cacheUsuarios;
	}

	/**
	 * 
	 * Se verifica que en el cache exista un par (key-value) con
	 * Key: PRIMER_USUARIO_LOGEADO
	 * value: Map con datos de usuario
	 */
	public static boolean existePrimerUsuarioLogeado() {

		if ( usuariosInfoMap.size() == 0 )
			return false;

		if ( usuariosInfoMap.containsKey( "PRIMER_USUARIO_LOGEADO" ) )
			return true;

		else
			return false;
	}	

	/**
	 * Agrega los datos del usuario al cache del Demonio y los notifica al Demonio si esta activo
	 * @param {boolean} usuarioPuedeIniciarSesion Si es true el usuario se registra tambien como primer usuario logeado
	 * @param {String} usuario
	 * @param {String} certSerialNo Numero de serie del certificado digital
	 * @param {String} passPhrase La clave del certificado digital
	 * @return {boolean} true si se notifico al Demonio
	 */
	public static boolean configurarInfoUsuario(boolean usuarioPuedeIniciarSesion, String usuario, String certSerialNo, String passPhrase) {

		try{
			// A null argument returns false and leaves the cache untouched.
			if ( !( (usuario!=null) && (certSerialNo!=null)&& (passPhrase!=null) ) ) {
				return false;
			}

			Hashtable userInfoMap = new Hashtable();
			userInfoMap.put("USUARIO", usuario);
			userInfoMap.put("CACHE_PUEDEINICIAR_SESION", new Boolean(usuarioPuedeIniciarSesion));
			userInfoMap.put("CERT_PASSW", passPhrase);
			userInfoMap.put("CACHE_CERT_NOSERIE", certSerialNo);		

			if ( usuarioPuedeIniciarSesion ) {
				// The same Hashtable is stored under this key and under the user name, so removing
				// the user by name leaves this entry in place.
				usuariosInfoMap.put("PRIMER_USUARIO_LOGEADO", (Hashtable)userInfoMap);
				Utils.log("[DaemonManager.configurarInfoUsuario()] Primer Usuario Agregado a Demonio.  PrimerUsuario:" +usuario+"-> "+ certSerialNo);
			}
			usuariosInfoMap.put(userInfoMap.get("USUARIO"), (Hashtable)userInfoMap);
			Utils.log("[DaemonManager.configurarInfoUsuario()] Usuario Agregado a Demonio.  UserData:"+usuario+"-> "+ certSerialNo);
			
			Utils.log("[DaemonManager.configurarInfoUsuario()] DaemonTimer: "+DaemonTimer);
			// The cache is updated even when the timer is missing or inactive; false then means
			// only that no notification was sent.
			if ( (DaemonTimer != null) && (DaemonTimer.isActive() ) ) {

				Notification notification = new Notification(
						"NotificacionAgregarUsuarioAlDemonio", 
						"NotificacionAgregarUsuarioAlDemonio", 
						java.lang.System.currentTimeMillis());
				notification.setUserData( userInfoMap );
				
				DaemonTimer.deliverNotifications(notification);
				
				return true;
			}

			return false;
		} catch ( Exception e ) {
			Utils.log("[DaemonManager.configurarInfoUsuario()]ERROR ",2,e);
			return false;
		}
	}

	/**
	 * Elimina todos los usuarios del Cache almacenados en el Demonio
	 * return {boolean}
	 */
	public static boolean eliminarTodosUsuarios() {

		try{

			usuariosInfoMap.clear();

			// Removal reuses the add notification type with no user data. It is delivered whenever
			// the timer exists, active or not.
			Notification notification = new Notification(
					"NotificacionAgregarUsuarioAlDemonio", 
					"NotificacionAgregarUsuarioAlDemonio", 
					java.lang.System.currentTimeMillis());

			if ( DaemonTimer != null )
				DaemonTimer.deliverNotifications(notification);

			Utils.log("DaemonManager.eliminarTodosUsuarios() Usuario CACHE Eliminado OK",1);

			return true;
		} catch ( Exception e ) {
			Utils.log("[DaemonManager.eliminarTodosUsuarios()] ERROR ",2,e);
			return false;
		}
	}

	/**
	 * Elimina el registro cache de la llave pasada por parametro del map de usuariosInfoMap
	 */
	public static boolean eliminarUsuariosCache( String strUsuario ) {

		try{
			// Returns true whether or not the user was present; false comes only from an
			// exception.
			boolean usuarioEliminado = ( usuariosInfoMap.remove(strUsuario)!=null );

			if ( usuarioEliminado ) {

				Notification notification = new Notification(
						"NotificacionAgregarUsuarioAlDemonio", 
						"NotificacionAgregarUsuarioAlDemonio", 
						java.lang.System.currentTimeMillis());

				if ( DaemonTimer != null )
					DaemonTimer.deliverNotifications(notification);

				Utils.log("DaemonManager.eliminarUsuariosCache() Usuario CACHE Eliminado OK",1);
			} else {
				Utils.log("DaemonManager.eliminarUsuariosCache() Usuario CACHE No Encontrado",1);
			}

			return true;
		} catch ( Exception e ) {
			Utils.log("[DaemonManager.eliminarUsuariosCache()] ERROR ",2,e);
			return false;
		}
	}


	private DaemonManager() {
		DaemonTimer = new Timer();
		DaemonTimer.addNotificationListener(new EnQueueListener(), null, null);
		MonitorDaemonTimer = new Timer();
		MonitorDaemonTimer.addNotificationListener(new MonitorEnQueueListener(), null, null);
	}


	/**
	 * Inicializa el Demonio
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */
	public void iniciaDemonio( Integer perEjecDem ) {
		// Only the main timer's state is checked; when it is inactive, a notification is added to
		// both timers.
		if (!DaemonTimer. isActive()){
			// The first run is 15 s from now, then every perEjecDem seconds, so 5 gives 5000 ms.
			// The monitor starts 10 s later with a period of perEjecDem * 1000 *
			// getTiempoMonitoreoDemonio(), so 5 and 12 give 60000 ms.
			Date timerTriggerAt=new Date(new Date().getTime() + 15000L);
			// The notification carries the mode held in operacion at this moment. A later mode
			// change reaches the listener only after the notification is removed and added again.
			DaemonTimerId  =  DaemonTimer.addNotification("NotificacionDemonio", this.getTipoOperacion(), null, timerTriggerAt, PERIOD*perEjecDem.intValue());
			DaemonTimer.start();
			Utils.log("[DAEMONMANAGER] Demonio iniciado" );
			timerTriggerAt=new Date(new Date().getTime() + 25000L);
			MonitorDaemonTimer.removeAllNotifications();
			MonitorDaemonTimerId  =  MonitorDaemonTimer.addNotification("NotificacionDemonio", this.getTipoOperacion(), null, timerTriggerAt, PERIOD*perEjecDem.intValue()*SPEIProperties.getTiempoMonitoreoDemonio());
			MonitorDaemonTimer.start();
			Utils.log("[DAEMONMANAGER] Demonio-de-Monitoreo iniciado" );
			
		}

	}


	/**
	 * If the timer is already running, only the stored mode changes; the scheduled notification
	 * keeps its earlier message.
	 */
	public void iniciaDemonioCompleto(Integer perEjecDem ) {
		this.setTipoOperacion("TODAS");
		iniciaDemonio(perEjecDem);

	}

	/**
	 * Detiene el Demonio y Demonio-Monitoreo
	 */
	public void detieneDemonio() {
			
		// Both timers are stopped and emptied only if the main timer is active, so the next
		// iniciaDemonio schedules fresh notifications. operacion keeps its last value.
		if (DaemonTimer. isActive()){
			DaemonTimer.stop();
			DaemonTimer.removeAllNotifications();			
			MonitorDaemonTimer.stop();
			MonitorDaemonTimer.removeAllNotifications();	
		}
		

		Utils.log("[DAEMONMANAGER] Demonio-EvioRecep & Demonio-Monitoreo detenidos ********" );
	}


	/**
	 * Detiene solo el encolamiento
	 * solo detiene si todas las operaciones estan activadas
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */
	public void detieneEncolamientoTuxedo(Integer perEjecDem ) {

		try{
			// Only the combined mode can drop enqueueing. Stop and remove first, then set the
			// mode, because iniciaDemonio schedules only while the timer is inactive and copies
			// the current mode. The monitor timer keeps running.
			if (this.getTipoOperacion().equals("TODAS") ) {
				DaemonTimer.stop();					
				DaemonTimer.removeNotification(DaemonTimerId);
				this.setTipoOperacion("DESENCOLAR");
				iniciaDemonio(perEjecDem);
			}
		} catch (InstanceNotFoundException e) {
			e.printStackTrace();
		}

		Utils.log("[DAEMONMANAGER] Encolamiento detenido" );

	}


	/**
	 * Inicia el Demonio para realizar la operacion de encolamiento en TUXEDO
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */
	public void iniciaEncolamientoTuxedo(Integer perEjecDem ) {

		try{
			// From stopped, this starts enqueueing alone, and the second test then sees ENCOLAR
			// and does nothing. Only a running DESENCOLAR mode is widened to TODAS.
			if (!DaemonTimer.isActive()){
				this.setTipoOperacion("ENCOLAR");
				iniciaDemonio(perEjecDem);
			}
			if ( DaemonTimer.isActive() && this.getTipoOperacion().equals("DESENCOLAR") ) {
				DaemonTimer.stop();
				DaemonTimer.removeNotification(DaemonTimerId);
				this.setTipoOperacion("TODAS");
				iniciaDemonio(perEjecDem);
			}
		} catch (InstanceNotFoundException e) {
			e.printStackTrace();
		}

		Utils.log("[DAEMONMANAGER] Encolamiento iniciado" );

	}



	/**
	 * Detiene solo el desencolamiento
	 * solo detiene si todas las operaciones estan activadas
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */

	public void detieneDesencolamientoTuxedo(Integer perEjecDem ) {

		try{
			// This mirrors detieneEncolamientoTuxedo: only from TODAS, the daemon is rescheduled
			// to enqueue alone.
			if (this.getTipoOperacion().equals("TODAS") ) {
				DaemonTimer.stop();					
				DaemonTimer.removeNotification(DaemonTimerId);

				this.setTipoOperacion("ENCOLAR");
				iniciaDemonio(perEjecDem);
			}
		} catch (InstanceNotFoundException e) {
			e.printStackTrace();
		}

		Utils.log("[DAEMONMANAGER] DesEncolamiento detenido" );

	}


	/**
	 * Inicia el Demonio para realizar la operacion de desencolamiento en TUXEDO
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */
	public void iniciaDesencolamientoTuxedo(Integer perEjecDem ) {

		try{
			// This mirrors iniciaEncolamientoTuxedo: from stopped it starts DESENCOLAR alone, and
			// a running ENCOLAR becomes TODAS.
			if (!DaemonTimer.isActive()){
				this.setTipoOperacion("DESENCOLAR");
				iniciaDemonio(perEjecDem);
			}
			if ( DaemonTimer.isActive() && this.getTipoOperacion().equals("ENCOLAR") ) {
				DaemonTimer.stop();
				DaemonTimer.removeNotification(DaemonTimerId);
				this.setTipoOperacion("TODAS");
				iniciaDemonio(perEjecDem);
			}
		} catch (InstanceNotFoundException e) {
			e.printStackTrace();
		}

		Utils.log("[DAEMONMANAGER] DesEncolamiento iniciado" );

	}

	private void setTipoOperacion(String newOperacion)  {
		operacion = newOperacion;
	}


	private String getTipoOperacion()  {
		return operacion;
	}

}
