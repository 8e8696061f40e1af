/*
 * Declares the contract that host-specific handlers implement: five operations, each receiving the
 * caller's JDBC Connection. The byte constants are the result codes for operations that return a
 * status.
 */
package valtavex.spei.hostgenerico;

import valtavex.spei.clases.values.OrdenesPagoValue;

import java.sql.Connection;
import java.util.Map;

/**
 * PlugIn genérico.
 */
public interface ConectorPlugIn {

	//Resultado de cualquier función.
	public static final byte RESULTADO_ERROR = 0;
	/**
	 * Conector starts its status results at this value and returns it unchanged whenever no host
	 * call is made.
	 */
	public static final byte RESULTADO_EXITO = 1;
	
	public byte abonoHost(OrdenesPagoValue ordenPago, OrdenesPagoValue ordenPagoOriginal, byte tipoAbono, Connection conexion) throws Exception;
	public OrdenesPagoValue cargoHost(OrdenesPagoValue ordenPago, byte tipoCargo, Connection conexion) throws Exception;
	public OrdenesPagoValue validaCuenta(OrdenesPagoValue ordenPago, byte tipoValidacion, Connection conexion) throws Exception;
	public String obtenerDatoBancario(OrdenesPagoValue ordenPago, byte tipoDatoBancario, Map varios, Connection conexion) throws Exception;
	public byte otrosProcesos(Map varios, byte tipoProceso, Connection conexion) throws Exception;
}
