package valtavex.spei.demonio;

import valtavex.spei.listeners.CargaListener;

import com.bea.utiles.Utils;

import java.util.Date;

import weblogic.management.timer.Timer;

/**
 * Singleton que administra el Timer del Demonio de carga;
 * controla las funciones de su Listener por medio de Notificaciones
 */
public class DaemonManagerCarga {

	//milliseconds
	private static final long PERIOD = 1000;

	private static DaemonManagerCarga instancia = null;
	private static Timer DaemonTimer;
	private static Integer DaemonTimerId;
	private static int DemonioActivo = 0;	//0: no activo, 1: activo

	public static DaemonManagerCarga getInstance() {

		if ( instancia == null ) {
			instancia = new DaemonManagerCarga();
			DemonioActivo = 0;
		}

		return instancia;
	}


	private DaemonManagerCarga() {
		DaemonTimer = new Timer();
		DaemonTimer.addNotificationListener(new CargaListener(), null, null);
	}


	/**
	 * Inicializa el Demonio
	 * @param Integer de segundos entre cada ejecucion del Demonio
	 */
	public void iniciaDemonioCarga( Integer perEjecDem ) {
		// The flag, not the timer state, guards scheduling. It is set before start, so a second
		// call only logs. The first run is after 15 s, then every perEjecDem seconds, so 30 gives
		// 30000 ms.
		if ( DemonioActivo == 0 ) {
			Date timerTriggerAt=new Date(new Date().getTime() + 15000L);
			DaemonTimerId  =  DaemonTimer.addNotification("NotificacionDemonioCarga", "ejecutarProcesoCargaArchivo", null, timerTriggerAt, PERIOD*perEjecDem.intValue());
			DemonioActivo = 1;
			DaemonTimer.start();
			Utils.log("[DAEMONCARGA] Demonio iniciado" );
		}
		else
			Utils.log("[DAEMONCARGA] Demonio ya iniciado" );

	}
	
	public int getDemonioActivo(){
		return DemonioActivo;
	}


	/**
	 * Detiene el Demonio
	 */
	public void detieneDemonio() {
		try {
			// The flag is reset only when the timer is active. An exception from
			// removeNotification is caught after the flag is already 0.
			if (DaemonTimer.isActive() ){
				DemonioActivo = 0;
				DaemonTimer.stop();
				DaemonTimer.removeNotification(DaemonTimerId);
				DemonioActivo = 0;
			}
			Utils.log("[DAEMONCARGA]: DETENIDO");
		} catch(Exception e) {
			Utils.log("[DAEMONCARGA]: ERROR AL DETENER DEMONIO");
			e.printStackTrace();
		}
	}
}
