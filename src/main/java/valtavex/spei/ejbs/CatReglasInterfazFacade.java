package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglasInterfazValue;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for interface rules, so every method declares RemoteException.
 * ConsultaReglasInterfaz returns a raw Vector whose element type is not declared here, so callers
 * must cast each element.
 */
public interface CatReglasInterfazFacade extends EJBObject
{
	/**
	 * ConsultaReglasInterfaz
	 * @param vlInter ReglasInterfaz:
	 * @return vector:
	 *
	 */
	public Vector ConsultaReglasInterfaz(ReglasInterfazValue vlInter) throws RemoteException;

	/**
	 * ConsultaReglaInterfazTodas
	 * @return valores[] :
	 *
	 */
	public ReglasInterfazValue[] ConsultaReglasInterfazTodas() throws RemoteException;

	/**
	 * ActualizaReglaInterfz ()
	 * @param vlInter ReglasInterfaz:
	 * @param texto String:
	 * @return boolean:
	 *
	 */
	public boolean ActualizaReglaInterfaz(ReglasInterfazValue vlInter, String texto) throws RemoteException;

	/**
	 * ConsultaDetalleReglaInterfaz
	 * @param id Integer :
	 * @return valor ReglasInterfaz
	 *
	 */
	public ReglasInterfazValue ConsultaDetalleReglaInterfaz(Integer id) throws RemoteException;

	/**
	 * ConsultaFoliosInterfaz()
	 * @param nombreArchivo String :
	 * @return resultado boolean:
	 *
	 */
	public boolean ConsultaFoliosInterfaz(String nombreArchivo) throws RemoteException;

	/**
	 * InsertaFoliosInterfaz ()
	 * @param nombreArchivo String :
	 * @return boolean :
	 *
	 */
	public boolean InsertaFoliosInterfaz(String nombreArchivo) throws RemoteException;
}
