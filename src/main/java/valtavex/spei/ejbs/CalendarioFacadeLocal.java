/*
 * Local business contract for calendar records: query, update, insert and delete take a
 * CalendarioValue, CalculaCalendario takes an Integer, and no method declares RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CalendarioInhabilValue;
import valtavex.spei.clases.values.CalendarioValue;

public interface CalendarioFacadeLocal extends javax.ejb.EJBLocalObject{
	public CalendarioValue consultarDetalleCalendario(CalendarioValue calendarioValue);	
	public boolean actualizarCalendario(CalendarioValue calendarioValue);
	public boolean insertarCalendario (CalendarioValue calendarioValue);
	public CalendarioInhabilValue CalculaCalendario(Integer idCadena);
	public boolean eliminarCalendario(CalendarioValue calendarioValue);
}
