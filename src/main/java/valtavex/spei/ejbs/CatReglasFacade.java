/*
 * Remote interface for ReglaValue operations: two queries returning arrays, plus insert and update
 * calls that take the acting usuario, each declaring RemoteException as EJBObject methods must.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglaValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface CatReglasFacade
  extends EJBObject
{
  public abstract ReglaValue[] ConsultaReglas(ReglaValue regla)
    throws RemoteException;

  public abstract boolean InsertaRegla(ReglaValue regla, String usuario)
    throws RemoteException;

  public abstract boolean ActualizaRegla(ReglaValue regla, String usuario)
    throws RemoteException;

  public abstract ReglaValue[] ConsultaDetalleRegla(ReglaValue regla)
    throws RemoteException;
}
