/*
 * Watchdog for a daemon's heartbeat: callers record the daemon's latest activity time through
 * setLastTimeStampDemonio. Each notification compares the time elapsed since that stamp with
 * SPEIProperties.getTiempoMonitoreoLimite and clears the shared demonioActivo flag once the limit
 * is reached. Both values are static and are read or written only through synchronized static
 * methods, so all instances and threads see one state under the class lock. The constructor also
 * looks up five EJB homes and creates their remote interfaces once per instance.
 */
package valtavex.spei.listeners;

import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.ejbs.InstitucionFacade;
import valtavex.spei.ejbs.InstitucionFacadeHome;
import valtavex.spei.ejbs.OrdenesPagoFacade;
import valtavex.spei.ejbs.OrdenesPagoFacadeHome;
import valtavex.spei.ejbs.PaquetesFacade;
import valtavex.spei.ejbs.PaquetesFacadeHome;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;
import valtavex.spei.ejbs.TraspasosFacade;
import valtavex.spei.ejbs.TraspasosFacadeHome;
import valtavex.spei.hostgenerico.Conector;
import valtavex.spei.hostscotia.Contable;

import com.bea.utiles.Utils;

import java.util.Hashtable;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.InitialContext;

public final class MonitorEnQueueListener implements NotificationListener {

	/**
	 * Stays 0 until the first stamp is recorded, so a check before then measures elapsed time from
	 * the epoch.
	 */
	private static long lastTimeStampDemonio = 0;
	/**
	 * Starts true; handleNotification only ever sets it to false, and only setDemonioActivo(true)
	 * restores it.
	 */
	private static boolean demonioActivo = true;
	
	/**
	 * Becomes true only after all five references are created, so a failed lookup leaves it false
	 * and a later crearInstancias call repeats every lookup with a new InitialContext.
	 */
	private boolean estanInstanciados = false;
	private Object ref = null;
	private InitialContext ctx = null;
	private ServiciosTuxedo interfazServiciosTuxedo = null;
	private OrdenesPagoFacade interfazOrdenesPago = null;
	private TraspasosFacade interfazTraspasos = null;
	private InstitucionFacade interfazInst = null;
	private PaquetesFacade interfazPaq = null;
	private static Hashtable usuariosInfoMap = new Hashtable();

	public MonitorEnQueueListener() {
		crearInstancias();
	}

	public void handleNotification(Notification notif, Object handback) {
		Contable Bancos = null;
		Conector conectorH2H = null;
		boolean errorTuxConec = false;

		try {
			long diferenciaMS = System.currentTimeMillis() - getLastTimeStampDemonio();
			
			Utils.log("\n\n[MONITOR_LISTENER_DAEMON]  Monitoreando Demonio....   UltimaEstampaTiempo del Demonio(ms):" + getLastTimeStampDemonio() +" Hoy(ms):" + System.currentTimeMillis() + "   TiempoTranscurrido(ms):"+ diferenciaMS + "  TiempoLimite(ms):" + SPEIProperties.getTiempoMonitoreoLimite() + "\n\n");

			// Reaching the limit exactly counts as a failure: stamp 1000, now 61000 and limit
			// 60000 give 60000 >= 60000, so the daemon is marked inactive.
			if ( diferenciaMS >= SPEIProperties.getTiempoMonitoreoLimite() ) {
				Utils.log("[MONITOR_LISTENER_DAEMON]  Monitoreando Demonio.... DETECTO ERROR  \n\n");
				setDemonioActivo(false);
			}
			
		}catch (Exception e) {
			// Only ctx is closed here, and failures from close are ignored.
			Utils.log("MonitorEnQueueListener ERROR ",2, e);
			try {
				if(ctx!= null){
					ctx.close();
				}
			}catch(Exception e2){	}
		}
	}

	public void crearInstancias(){
		if (!estanInstanciados) {
			try{
 				this.ctx = new InitialContext();
 				// The home is cast directly, without PortableRemoteObject.narrow.
 				OrdenesPagoFacadeHome homeOrdPago = (OrdenesPagoFacadeHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome");
				this.interfazOrdenesPago = homeOrdPago.create();

				TraspasosFacadeHome homeTraspasos = (TraspasosFacadeHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeHome");
				this.interfazTraspasos = homeTraspasos.create();

				InstitucionFacadeHome homeInstitucion = (InstitucionFacadeHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeHome");
				this.interfazInst = homeInstitucion.create();

				PaquetesFacadeHome homePaquetes = (PaquetesFacadeHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeHome");
				this.interfazPaq = homePaquetes.create();

				ServiciosTuxedoHome homeServTux = (ServiciosTuxedoHome) ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoHome");
				this.interfazServiciosTuxedo = homeServTux.create();

				estanInstanciados= true;
			}catch (Exception e) {
				Utils.log("QueueListener.crearInstancias() al obtener referencias de EJBs ",2, e);
			}
		}
	}


	public  synchronized static boolean isDemonioActivo() {
		return demonioActivo;
	}

	public synchronized static void setDemonioActivo(boolean demonioActivo) {
		MonitorEnQueueListener.demonioActivo = demonioActivo;
	}

	public  synchronized static long getLastTimeStampDemonio() {
		return lastTimeStampDemonio;
	}

	public synchronized static void setLastTimeStampDemonio(long lastTimeStampDemonio) {
		MonitorEnQueueListener.lastTimeStampDemonio = lastTimeStampDemonio;
	}
}
