/*
 * Declares remote calls on a payment-type catalog: insert and update return a success flag, and
 * the queries return matching records or one record by key, each able to throw RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoValue;

public interface CatTiposPagoFacade extends javax.ejb.EJBObject{

	public boolean InsertaTipoPago(TipoPagoValue tpEntrada, String usuario) throws java.rmi.RemoteException;
	public boolean ActualizaTipoPago(TipoPagoValue tpEntrada, String usuario) throws java.rmi.RemoteException;

	public TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada) throws java.rmi.RemoteException;
	public TipoPagoValue ConsultaDetalleTipoPago(Integer tpClave) throws java.rmi.RemoteException;

}
