/*
 * Runs the start-of-day process when a JMX notification carries the message
 * ejecutarProcesoInicioDia; any other message is only logged. On a match it gets a naming context
 * from Utils.getContexto and looks up the ServiciosTuxedoHome remote home. It then narrows that
 * home, creates a ServiciosTuxedo bean and calls ejecutarProcesoInicioDiaGral. Failures are logged
 * and their stack traces printed, never rethrown, and the context is closed in finally.
 */
package valtavex.spei.listeners;

import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;

import com.bea.utiles.Utils;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.wtc.jatmi.Ferror;

/*==========================================================================================
 * File:   InicioDiaListener 
 * ==========================================================================================
 * Descripcion 
 * 		Listener que ejecutara el proceso de inicio de dia
 * ==========================================================================================*/

public final class InicioDiaListener implements NotificationListener {

	/**
	 * Cached Class of the home interface, filled by loadClass on the first narrow and reused
	 * afterwards by every instance.
	 */
	static Class servicesTuxedoHomeClass;
	public InicioDiaListener() {
	}

	/**************************************************************************************************
	 * Invoca a ejecutar el proceso de inicio de dia
	 * ************************************************************************************************/
	public void handleNotification(Notification notif, Object handback) {
		ServiciosTuxedoHome homeServiciosTuxedo;
    	ServiciosTuxedo interfazServiciosTuxedo = null;
        Context ctx = null;
    	
		try {
			Utils.log("[INICIO_DIA_LISTENER] Invocado");
			// A null message makes this equals call throw, which ends in the generic catch below.
			if(notif.getMessage().equals("ejecutarProcesoInicioDia")) {
				ctx = Utils.getContexto();
				Object ref = ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoHome");
				// narrow is applied before the cast because a remote lookup may return a stub that
				// cannot be cast directly.
				homeServiciosTuxedo = (ServiciosTuxedoHome) PortableRemoteObject.narrow(ref, servicesTuxedoHomeClass == null ? (servicesTuxedoHomeClass = loadClass("valtavex.spei.ejbs.ServiciosTuxedoHome")) : servicesTuxedoHomeClass);
				interfazServiciosTuxedo = homeServiciosTuxedo.create();
 				Utils.log("[INICIO_DIA_LISTENER] Ejecutando el proceso de inicio de dia");
   				interfazServiciosTuxedo.ejecutarProcesoInicioDiaGral();
			}
		}catch(Ferror ferror) {
			Utils.log("[INICIO_DIA_LISTENER] Ferror: ");
			ferror.printStackTrace();
		}catch(Exception e) {
			Utils.log("[INICIO_DIA_LISTENER] Exception: ");
			e.printStackTrace();
		} finally {
			 // ctx is still null if the message did not match or getContexto failed, so the close
			 // is skipped in those cases.
			 if (ctx != null) {
	                try {
	                    ctx.close();
	                }
	                  catch (NamingException e) {
	                    e.printStackTrace();
	                }
	            }
		}
		
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the lazy load can sit inside the
	 * expression above without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
