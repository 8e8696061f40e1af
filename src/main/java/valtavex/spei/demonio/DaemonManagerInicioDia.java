package valtavex.spei.demonio;

import valtavex.spei.listeners.InicioDiaListener;

import com.bea.utiles.Utils;

import java.util.Calendar;
import java.util.Date;

import weblogic.management.timer.Timer;

/**
 * Singleton que administra el Timer del proceso de Inicio Dia;
 * controla las funciones de su Listener por medio de Notificaciones
 */
public class DaemonManagerInicioDia {

	//milliseconds
	private static final long PERIOD = 1000;	//  1 second

	private static DaemonManagerInicioDia instancia = null;
	private static Timer DaemonTimer;
	private static Integer DaemonTimerId;

	
	/**
	 * Si ya existe la instancia del demonio de ejecución de proceso inicio día, devuelve la instancia;
	 * si no, crea un objeto instancia, lo asigna a la variable de clase y devuelve la referencia a este
	 * objeto
	 */
	public static DaemonManagerInicioDia getInstance() {

		if ( instancia == null ) {
			instancia = new DaemonManagerInicioDia(); 
		}

		return instancia;
	}


	private DaemonManagerInicioDia() {
		DaemonTimer = new Timer();
		DaemonTimer.addNotificationListener(new InicioDiaListener(), null, null);
	}


	/**
	 * Programa la ejecución del Proceso de Inicio Día
	 * @param String fecha: Fecha de programación para ejecutar el proceso inicio día. format= YYYYMMDD  e.g. 20040802
	 * @param String hora: Hora a la cual se ejecutará el proceso de Inicio Día. format= HHMMSS  e.g. 090000
	 */
	public void programarProcesoInicioDia( String fecha, String hora ) {

		Utils.log( "[DAEMON_MANAGER_INICIO_DIA] ProcesoInicioDiaTimer.isActive: "+DaemonTimer.isActive()+" PROGRAMAR (fecha-hora): "+fecha+" - "+hora);

		// fecha needs at least 8 digits and hora 6. Shorter text or non-digits throw, and nothing
		// here catches it.
		int anio = Integer.parseInt( fecha.substring(0, 4) );
		// Calendar months are zero-based: "20040802" gives year 2004, month 7 (August), day 2.
		int mes = Integer.parseInt( fecha.substring(4, 6) )-1;	// el mes comienza en 0
		int dia = Integer.parseInt( fecha.substring(6, 8) );
		int horas = Integer.parseInt( hora.substring(0, 2) );
		int minutos = Integer.parseInt( hora.substring(2, 4) );
		int segundos = Integer.parseInt( hora.substring(4, 6) );


		Calendar cal = Calendar.getInstance();
		// clear() zeroes the milliseconds and other fields, so the time is exactly the given
		// second in the default time zone.
		cal.clear();
		cal.set(anio, mes, dia, horas, minutos, segundos);
		
		// This fires one PERIOD after the given time, so hora "090000" triggers at 09:00:01.
		Date timerTriggerAt=new Date( cal.getTime().getTime() + PERIOD );
		
		// Any earlier schedule is dropped, so only the latest call stays pending. With no period,
		// the notification fires once.
		DaemonTimer.removeAllNotifications();
		DaemonTimerId  =  DaemonTimer.addNotification("NotificacionDemonioInicioDia", "ejecutarProcesoInicioDia", null, timerTriggerAt);
		DaemonTimer.start();
		
		Utils.log( "[DAEMON_MANAGER_INICIO_DIA] Proceso Inicio Dia programado. Fecha: " );
		Utils.log( ">>>>Anio:" + cal.get(Calendar.YEAR) );
		Utils.log( ">>>>Mes:" + (cal.get(Calendar.MONTH)+1) );
		Utils.log( ">>>>Dia:" + cal.get(Calendar.DATE) );
		Utils.log( ">>>>Hora:" + cal.get(Calendar.HOUR_OF_DAY) );
		Utils.log( ">>>>Minuto:" + cal.get(Calendar.MINUTE) );
		Utils.log( ">>>>Segundo:" + cal.get(Calendar.SECOND) );
	}

}
