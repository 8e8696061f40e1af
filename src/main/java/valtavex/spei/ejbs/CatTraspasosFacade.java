/*
 * Remote business contract for the transfer-type catalog: list by filter, fetch one entry by key,
 * insert and update. Insert and update also take a user key, and every method may throw
 * RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoTraspasoValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CatTraspasosFacade extends EJBObject{

	public TipoTraspasoValue[] ConsultaCatTraspasos(TipoTraspasoValue tpsEntrada) throws RemoteException;
		
	public boolean ActualizaTipoTraspaso(TipoTraspasoValue tpsEntrada, String cveUsuario) throws RemoteException;
	
	public boolean InsertaTipoTraspaso(TipoTraspasoValue listaTpEntrada, String cveUsuario) throws RemoteException;
	
	public TipoTraspasoValue ConsultaDetalleCatTraspasos(Integer tpsClave) throws RemoteException;
}
