/*
 * Gives callers calendar reads, inserts, updates and deletes by creating a new CalendarioDAO for
 * each call and passing the request to it. Each method catches any Exception, logs a tagged
 * message and prints the stack trace, then returns null or false instead of rethrowing. A failure
 * therefore looks the same to callers as a "nothing found" or "not changed" result.
 * CalculaCalendario builds a month view from the DAO's disabled days and the Utiles date helpers.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CalendarioInhabilValue;
import valtavex.spei.clases.values.CalendarioValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.CalendarioDAO;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CalendarioFacadeBean implements SessionBean {

	SessionContext sessionContext;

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

	public CalendarioValue consultarDetalleCalendario(CalendarioValue condicion) {
		CalendarioDAO calendarioDao = null;
		try {
			calendarioDao = new CalendarioDAO();
			
			CalendarioValue calendarioValue = null;
			calendarioValue = calendarioDao.consultarDetalleCalendario(condicion);
			return calendarioValue;			
		} catch (Exception e) {
			com.bea.utiles.Utils.log("[BEAN_CONSULTAR_DETALLE_CALENDARIO] Error:");
			e.printStackTrace();
		}
		return null;
	}

	public boolean actualizarCalendario(CalendarioValue calendarioAct) {
		CalendarioDAO calendarioDao = null;
		boolean ret = false;

		try {
			calendarioDao = new CalendarioDAO();
			
			// ret becomes true only when the DAO reports success; a false from the DAO leaves it
			// false without any log entry.
			if (calendarioDao.actualizarCalendario(calendarioAct)) {
				ret = true;
			}
		} catch (Exception e) {
			com.bea.utiles.Utils.log("[BEAN_ACTUALIZAR_CALENDARIO] Error:");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	public boolean insertarCalendario(CalendarioValue calendarioNvo){
		CalendarioDAO calendarioDao = null;
		boolean ret = false;

		try {
			calendarioDao = new CalendarioDAO();

			if (calendarioDao.insertarCalendario(calendarioNvo)) {
				ret = true;
			}
		} catch (Exception e) {
			com.bea.utiles.Utils.log("[BEAN_INSERTAR_CALENDARIO] Error:");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	public CalendarioInhabilValue CalculaCalendario(Integer fecha) {
		CalendarioDAO calendarioDao = null;
		try {
			CalendarioInhabilValue value = new CalendarioInhabilValue();
			calendarioDao = new CalendarioDAO();
			CalendarioValue calInicio = new CalendarioValue();
			CalendarioValue calFinal = new CalendarioValue();

			// fecha viene como yyyyMM; se consulta del dia 01 al 31 del mes
			calInicio.setFecha(new Integer(fecha.toString() + "01"));
			// Day 31 is appended for every month, so for fecha 202402 the bounds are 20240201 and
			// 20240231, and only this numeric range reaches the DAO.
			calFinal.setFecha(new Integer(fecha.toString() + "31"));

			value.setDiasDeshabilitados(calendarioDao
					.consultaCalendarioPorRango(calInicio, calFinal));

			// These substrings need a six-digit yyyyMM value: 202403 gives year "2024" and mes
			// "03", which becomes 3. A shorter value throws StringIndexOutOfBoundsException, and a
			// null fecha throws NullPointerException; the catch below turns either into a null
			// result.
			String mes = fecha.toString().substring(4, 6);
			String year = fecha.toString().substring(0, 4);

			value.setMes(new Integer(mes));
			value.setYear(new Integer(year));
			value.setIntNombreDiaUno(new Integer(Utiles.obtenNombreDiaUnoMes(fecha)));
			value.setNoDiasEnMes(new Integer(Utiles.diasEnMes(fecha)));

			return value;
		} catch (Exception e) {
			com.bea.utiles.Utils.log("[DIA_INHABIL_CALENDARIO] Error:");
			e.printStackTrace();
		}
		return null;
	}

	
	public boolean eliminarCalendario(CalendarioValue valueE)
	{
		CalendarioDAO calendarioDAO = null;
		
		try{
			calendarioDAO = new CalendarioDAO();
			// The DAO's boolean is returned directly; false comes back both when the DAO reports
			// no deletion and when an exception is caught.
			return calendarioDAO.eliminarCalendario(valueE);
		}catch(Exception e){
			com.bea.utiles.Utils.log("[BEAN_ELIMINAR_CALENDARIO] Error:");
			e.printStackTrace();
		}
		return false;
	}
}
