package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CalendarioInhabilValue;
import valtavex.spei.clases.values.CalendarioValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Facade del modulo de Calendario
 */
public interface CalendarioFacade extends EJBObject{

	/**
	 * Modifica un registro en el Calendario
	 * @param calendario VO con datos nuevos y restricciones del Calendario a modificar
	 * @throws RemoteException
	 * @return boolean indica si se actualizo exitosamente
	 */
	public boolean actualizarCalendario(CalendarioValue calendario) throws RemoteException;
	
	/**
	 * Agrega un nuevo registro en el Calendario
	 * @param calendario VO con los datos a insertar
	 * @throws RemoteException
	 * @return boolean indica si se inserto exitosamente
	 */
	public boolean insertarCalendario(CalendarioValue calendario) throws RemoteException;

	/**
	 * Calcula el calendario para un año dado.
	 * @param año año a calcular
	 * @throws RemoteException
	 * @return CalendarioInhabilValue calendario calculado
	 */
	public CalendarioInhabilValue CalculaCalendario(Integer año) throws RemoteException;

	/**
	 * Elimina un registro en el Calendario
	 * @param calendario VO con la restriccion de la eliminacion
	 * @throws RemoteException
	 * @return boolean indica si se elimino exitosamente
	 */
	public boolean eliminarCalendario(CalendarioValue calendario) throws RemoteException;

	/**
	 * Consulta los detalles de un registro en el calendario
	 * @param calendario VO con la restriccion de la consulta
	 * @return CalendarioValue
	 * @throws RemoteException
	 */
	public CalendarioValue consultarDetalleCalendario(CalendarioValue calendario) throws RemoteException;
}
