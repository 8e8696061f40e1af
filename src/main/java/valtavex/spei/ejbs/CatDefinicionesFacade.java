/*
 * Declares the remote view of a definitions bean: DefinicionValue queries, insert, update, a
 * single-entry lookup and a per-table Hashtable, each throwing RemoteException as EJBObject
 * requires for remote calls.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.DefinicionValue;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface CatDefinicionesFacade extends EJBObject {

	public abstract DefinicionValue[] 
		ConsultaDefinicion(DefinicionValue definicion)
            throws RemoteException;
			
	public abstract boolean InsertaDefinicion(DefinicionValue definicion, String usuario)
            throws RemoteException;

	public abstract boolean ActualizaDefinicion(DefinicionValue definicion, String usuario)
            throws RemoteException;

	public abstract DefinicionValue ConsultaDetalleDefinicion(Integer defTabla, String defClave)
            throws RemoteException;
	
	/**
	 * Takes a primitive int, unlike the Integer of ConsultaDetalleDefinicion, so the table number
	 * can never be null here.
	 */
	public abstract Hashtable ConsultaDefinicionesTabla(int defTabla)
		throws RemoteException;
}
