/*
 * Remote business view of CatTiposPagoOpcFacadeBean: a query mapping a TipoPagoOpcValue to an
 * array, a no-argument EliminaTiposPagoOpc, and InsertaTiposPagoOpc taking an untyped ArrayList;
 * each declares RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoOpcValue;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface CatTiposPagoOpcFacade extends EJBObject {
	public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tpEntrada) throws RemoteException;
	public boolean EliminaTiposPagoOpc() throws RemoteException;
	public boolean InsertaTiposPagoOpc(ArrayList listaTpEntrada) throws RemoteException;
}
