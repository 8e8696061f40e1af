/*
 * Bean body that turns each client call into one call on a freshly created BitacoraFECDAO, so no
 * DAO instance is kept between calls. Exceptions do not leave these methods. Each one is logged
 * and printed, then reported as false for the insert paths or as null for the query paths.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;
import valtavex.spei.dao.BitacoraFECDAO;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BitacoraFECFacadeBean implements SessionBean {
	SessionContext sessionContext;
	
	public BitacoraFECFacadeBean() {
	}
	
	public void ejbCreate() throws CreateException {
	}
	
	public void ejbRemove() {
	}
	
	public void ejbActivate() {
	}
	
	public void ejbPassivate() {
	}
	
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	/**
	 * Delegates to insertarRegistroBitacoraFEC and passes its boolean through unchanged, adding no
	 * checks of its own.
	 */
	public boolean recibirBitacoraFEC(BitacoraFECValue bitacoraFECValue){
		boolean ret = false;		
		if ( insertarRegistroBitacoraFEC(bitacoraFECValue) ) {
			ret = true;
		} 
		return ret;
	 }
	
	public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual){
		try {
			BitacoraFECDAO dao = new BitacoraFECDAO();
			BitacoraFECValue[] registros = dao.consultarRegistrosBitacoraFEC(condicion,fechaActual);
			return registros;
		}
		catch(Exception e) {
			Utils.log("[BITACORA_FEC_FACADE] consultarTodosRegistrosBitacoraFEC - Error");
			e.printStackTrace();
			// null here signals that the DAO call threw, so callers must check for it before
			// reading the array.
			return null;
		}
	}

	public boolean insertarRegistroBitacoraFEC(BitacoraFECValue registro){
		// Stays false when the DAO throws, so a failure looks the same to the caller as a DAO call
		// that returned false.
		boolean salida = false;
		try {
			BitacoraFECDAO dao = new BitacoraFECDAO();
			salida = dao.insertarRegistroBitacoraFEC(registro);
		}catch(Exception e) {
			Utils.log("[BITACORA_FEC_FACADE] insertarRegistroBitacoraFEC - Error");
			e.printStackTrace();
		}
		return salida;
	}

	public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin){
		try {
			BitacoraFECDAO dao = new BitacoraFECDAO();
			BitacoraFECValue[] registros = dao.consultarBitacoraFECXRangoFecha(fechaActualIni, fechaActualFin);
			return registros;
		}
		catch(Exception e) {
			Utils.log("[BITACORA_FEC_FACADE] consultarBitacoraFECXRangoFecha - Error");
			e.printStackTrace();
			return null;
		}
	}	

}
