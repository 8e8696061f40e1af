/*
 * Remote client contract for storing one BitacoraFECValue record and reading records back, either
 * by an example value plus an Integer date or by an Integer date range; each call may fail with
 * RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BitacoraFECFacade extends EJBObject {
	public boolean recibirBitacoraFEC(BitacoraFECValue registro) throws RemoteException;
	public boolean insertarRegistroBitacoraFEC (BitacoraFECValue registro) throws RemoteException;
	public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual) throws RemoteException;
	BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin) throws RemoteException;
}
