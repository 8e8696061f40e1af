package valtavex.spei.ejbs;

import valtavex.spei.clases.values.PagoOpcionalValue;

/**
 * Remote business view of the optional-payment catalogue. Every method declares RemoteException,
 * as EJBObject requires.
 */
public interface CatModulosFacade extends javax.ejb.EJBObject {

	/***********************************************************************
	 * 1. NOMBRE DEL MÉTODO: InsertaPagoOpcional
	 * 
	 * DESCRIPCIÓN: Registra un pago opcional.
	 * 
	 * PARÁMETROS: a)PagoOpcionalValue, Objeto con la informaci&oacute;n del pago
	 * opcional. b) un código auxiliar.
	 * 
	 * REGRESA: boolean con el resultado de la operación.
	 * 
	 ***********************************************************************/
	public boolean InsertaPagoOpcional(PagoOpcionalValue pagosopc,
			String codigo_aux) throws java.rmi.RemoteException;

	/***********************************************************************
	 * 1. NOMBRE DEL MÉTODO: ActualizaPagoOpcional
	 * 
	 * DESCRIPCIÓN: Actualiza un pago opcional.
	 * 
	 * PARÁMETROS: a)PagoOpcionalValue, Objeto con la informaci&oacute;n del pago
	 * opcional. b) un código auxiliar.
	 * 
	 * REGRESA: boolean con el resultado de la operación.
	 * 
	 ***********************************************************************/
	public boolean ActualizaPagoOpcional(PagoOpcionalValue pago_opcvl,
			String codigo_client_param) throws java.rmi.RemoteException;

	/***********************************************************************
	 * 1. NOMBRE DEL MÉTODO: ConsultaPagosOpcionales
	 * 
	 * DESCRIPCIÓN: Consulta Pagos Opcionales.
	 * 
	 * PARÁMETROS: a)PagoOpcionalValue, Objeto con informaci&oacute;n del pago
	 * opcional.
	 * 
	 * REGRESA: Arreglo de PagoOpcionalValue con el resultado de la consulta.
	 * 
	 ***********************************************************************/
	public PagoOpcionalValue[] ConsultaPagosOpcionales(PagoOpcionalValue val_cat)
			throws java.rmi.RemoteException;

	/***********************************************************************
	 * 2. NOMBRE DEL MÉTODO: ConsultaDetallePagoOpcional
	 * 
	 * DESCRIPCIÓN: Consulta el detalle de un pago opcional.
	 * 
	 * PARÁMETROS: a)PagoOpcionalValue, Objeto con la informaci&oacute;n del pago
	 * opcional.
	 * 
	 * REGRESA: boolean con el resultado de la consulta.
	 * 
	 ***********************************************************************/
	public boolean ConsultaDetallePagoOpcional(PagoOpcionalValue filtro)
			throws java.rmi.RemoteException;

}
