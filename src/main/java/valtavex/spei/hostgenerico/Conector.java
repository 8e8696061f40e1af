/*
 * Routes payment-order operations (credits, debits, account validation, bank-data lookup and other
 * processes) to a host-specific handler chosen by the host id given at construction. Each public
 * method follows the same path: start a timer if DEBUG is on, return a neutral default when the
 * host-to-host connector is disabled in SPEIProperties, switch on idHost, and delegate to the
 * CargosAbonos instance with the stored Connection. Only HOST_SCOTIA reaches the delegate; any
 * other id falls through and returns the default. Failures are logged and rethrown as a plain
 * Exception.
 */
package valtavex.spei.hostgenerico;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.hostscotia.ArchivoResumen;
import valtavex.spei.hostscotia.CargosAbonos;
import valtavex.spei.hostscotia.ConstantesC;
import valtavex.spei.hostscotia.Contable;
import valtavex.spei.hostscotia.DAOc;
import valtavex.spei.hostscotia.Validaciones;

import com.bea.utiles.Utils;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

public final class Conector {

	/**
	 * Public and non-final, so any code can switch the timing logs on or off for every instance at
	 * once.
	 */
	public static boolean DEBUG = true;
	
	// ************* Identificadores de proveedor *************
	public static final byte HOST_MILENIO = 0;
	/**
	 * The only host id that any switch below routes to a delegate; HOST_MILENIO and HOST_IXE take
	 * the default branch and change nothing.
	 */
	public static final byte HOST_SCOTIA = 1;
	public static final byte HOST_IXE = 5;
	
	// ************ Identificadores de funciones **************
	//OTROS PROCESOS
	public static final byte PROCESO_INSERTA_BITACORA_REPARADAS= 1;
	public static final byte PROCESO_ACTUALIZA_CARGOS_DEV_AUTOMATICA= 2;
	/**
	 * Shares value 3 with OBTENER_CVE_RASTREO, so these codes are told apart only by which method
	 * receives them: otrosProcesos for this one, obtenerDatoBancario for the other.
	 */
	public static final byte PROCESO_LLEGO_LIQ_FINAL=3;
	//obtenerDatoBancario
	public static final byte OBTENER_CVE_RASTREO = 3;
	//VALIDACION DE CUENTA
	public static final byte VALIDA_CTA_BENEFICIARIO = 4;
	//TIPOS DE ABONOS
	public static final byte ABONA_DEVOLUCION = 5;
	public static final byte ABONA_NORMAL = 6;
	public static final byte ABONA_CANCELACION = 7;
	//TIPOS DE CARGOS
	public static final byte CARGO_NORMAL = 8;

	/**
	 * Built by every constructor, so it is never null when the routing methods run.
	 */
	private CargosAbonos conectorScotia;
	/**
	 * Stays null unless the two-argument constructor is used, and is passed to the delegate as is.
	 */
	private Connection conn;
	/**
	 * Defaults to 0, which equals HOST_MILENIO, so an instance built with the no-argument
	 * constructor never delegates.
	 */
	private byte idHost;
	
	private ArchivoResumen archivoResumen;
	private ConstantesC constantesC;
	private Contable contable;
	private DAOc daoc;
	private Validaciones validaciones;
	
	public Conector() throws Exception
	{
		this.conectorScotia = new CargosAbonos();
		
	}
	public Conector(byte identificadorHost) throws Exception
	{
		// Chains to the no-argument constructor so the delegate is created before the host id is
		// stored.
		this();
		this.idHost = identificadorHost;
	}
	public Conector(Connection val, byte identificadorHost) throws Exception
	{
		this();
		this.conn = val;
		this.idHost = identificadorHost;
	}
	
	public static void main(String args[] )
	{
		
	}
	
	public byte abonoHost(OrdenesPagoValue ordPago, OrdenesPagoValue ordPagoOriginal, byte tipoAbono) throws Exception
	{
		byte resultado = ConectorPlugIn.RESULTADO_EXITO;
			// Inicio timers 
    		long startExecTime=0, endExecTime=0;
    		if ( DEBUG ) startExecTime = System.currentTimeMillis();
	        // Termina: Inicio timers
		try{
			
			// When disabled, this returns success at once and skips the timing log below, which
			// sits outside any finally block.
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
        		return ConectorPlugIn.RESULTADO_EXITO;
       	
       	 switch (idHost) {
       	 	case (HOST_SCOTIA):
				   resultado = conectorScotia.abonoHost(ordPago,ordPagoOriginal,tipoAbono,conn);
       	 		break;
       	 	default:
       	 		break;
       	 	}
		}catch(Exception e){
   			// Only Exception is caught here, unlike the Throwable catches in the other routing
   			// methods; the rethrown Exception carries a fixed message and no cause.
   			Utils.log("[CONECTOR_HOST].abonoHost() ERROR", 2, e);
			throw new Exception("[CONECTOR_HOST].abonoHost() ERROR");
		}
		
		// Inicio timers
		if ( DEBUG ) 
		{
			endExecTime = System.currentTimeMillis();
			Utils.log( "[CONECTOR_HOST].abonoHost() " +(endExecTime-startExecTime)+" milisegundos");
		}
		// Termina: Inicio timers
   		return resultado;
	}

	/**
	 * Returns null when the connector is disabled or the host is not HOST_SCOTIA, so callers must
	 * handle a null order.
	 */
	public OrdenesPagoValue cargoHost(OrdenesPagoValue odp_actualizada, byte tipoCargo) throws Exception
	{
		OrdenesPagoValue ordPago = null;
		// Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
		
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
				return ordPago;
       	 
       	 switch (idHost) {
       	 	case (HOST_SCOTIA):
				   ordPago = conectorScotia.cargoHost(odp_actualizada,tipoCargo,conn);
       	 		break;
       	 	default:
       	 		break;
       	 }
       	 
		}catch(Throwable e){
   			Utils.log("[CONECTOR_HOST].cargoHost() ERROR: Throwable  result:"+ordPago, 2, e);
			throw new Exception("[CONECTOR_HOST].cargoHost() ERROR");
		}
		
		// Inicio timers
		if ( DEBUG ) 
		{
			endExecTime = System.currentTimeMillis();
			Utils.log( "[CONECTOR_HOST].cargoHost() " +(endExecTime-startExecTime)+" milisegundos");
		}
		// Termina: Inicio timers
   		
		return ordPago;
	}

	/**
	 * Returns the incoming order unchanged when disabled or for a non-Scotia host, so callers
	 * always get an order object back.
	 */
	public OrdenesPagoValue validaCuenta(OrdenesPagoValue ordPago, byte tipoValidacion) throws Exception
	{
		 // Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
				
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
	 			return ordPago;
		 	
		 	switch (idHost) {
		 		case (HOST_SCOTIA):
					   ordPago = conectorScotia.validaCuenta(ordPago,tipoValidacion,conn);
		 			break;
		 		default:
		 			break;
		 	}
		 	
		}catch(Throwable e){
	   		Utils.log("[CONECTOR_HOST].validaCta() ERROR: Throwable", 2, e);
			throw new Exception("[CONECTOR_HOST].validaCta() ERROR");
		}
		
		// Inicio timers
		if ( DEBUG ) 
		{
			endExecTime = System.currentTimeMillis();
			Utils.log( "[CONECTOR_HOST].validaCta() " +(endExecTime-startExecTime)+" milisegundos");
		}
		// Termina: Inicio timers
	     		
		return ordPago;
	}

	/**
	 * The varios map goes to the delegate without being read here; the result is null unless
	 * HOST_SCOTIA is set and the connector is enabled.
	 */
	public String obtenerDatoBancario( OrdenesPagoValue ordPago, byte tipoDatoBancario, Map varios) throws Exception
	{
		 // Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
				
		String resultado = null;
		
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
				return resultado;
		 	
		 	switch (idHost) {
		 		case (HOST_SCOTIA):
		   			resultado = conectorScotia.obtenerDatoBancario(ordPago,tipoDatoBancario,varios,conn);
		 			break;
		 		default:
		 			break;
		 	}
		 	
		}catch(Throwable e){
	   		Utils.log("[CONECTOR_HOST].obtenerDatoBancario() ERROR: Throwable", 2, e);
			throw new Exception("[CONECTOR_HOST].obtenerDatoBancario() ERROR");
		}
		
		// Inicio timers
		if ( DEBUG ) 
		{
			endExecTime = System.currentTimeMillis();
			Utils.log( "[CONECTOR_HOST].obtenerDatoBancario() " +(endExecTime-startExecTime)+" milisegundos");
		}
		// Termina: Inicio timers
	     		
		return resultado;
	}
	
	/**
	 * For an unrouted host, or with the connector disabled, this reports RESULTADO_EXITO even
	 * though no process ran.
	 */
	public byte otrosProcesos(Map varios, byte tipoProceso) throws Exception
	{
		 // Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
				
		byte resultado = ConectorPlugIn.RESULTADO_EXITO;
		
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
				return resultado;
 		 	
		 	switch (idHost) {
		 		case (HOST_SCOTIA):
					   resultado = conectorScotia.otrosProcesos(varios,tipoProceso,conn);
		 			break;
		 		default:
		 			break;
		 	}
		 	
		}catch(Throwable e){
	   		Utils.log("[CONECTOR_HOST].otrosProcesos() ERROR: Throwable", 2, e);
			throw new Exception("[CONECTOR_HOST].otrosProcesos() ERROR");
		}
		
		// Inicio timers
		if ( DEBUG ) 
		{
			endExecTime = System.currentTimeMillis();
			Utils.log( "[CONECTOR_HOST].otrosProcesos() tipoProceso:"+tipoProceso+"   " +(endExecTime-startExecTime)+" milisegundos");
		}
		// Termina: Inicio timers
	     		
		return resultado;
	}
	
	
	/**
	 * Always returns true unless an exception is thrown: for HOST_SCOTIA the branch only writes a
	 * log line.
	 */
	public boolean ProcesaOperaciones( Integer fechaOperacion ) throws Exception
	{
		 // Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
				
		boolean resultado = true;
		
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
				return resultado;
		 	
		 	switch (idHost) {
		 		case (HOST_SCOTIA):
		 			Utils.log("[CONECTOR.java].ProcesaOperaciones() ya no se EJECUTO ");
		 			break;
		 		default:
		 			break;
		 	}
		 	
		}catch(Exception e){
	   		Utils.log("[CONECTOR_HOST].ProcesaOperaciones() ERROR: Throwable", 2, e);
			// Only the message is kept; the exception type and stack are lost to the caller.
			throw new Exception( e.getMessage() );
		}finally{
		
			// Inicio timers

			if ( DEBUG ) 
			{
				// Inside finally, so the time is logged even on the disabled early return or when
				// an exception is rethrown.
				endExecTime = System.currentTimeMillis();
				Utils.log( "[CONECTOR_HOST].ProcesaOperaciones() " +(endExecTime-startExecTime)+" milisegundos");
			}
			// Termina: Inicio timers
		}	
	     		
		return resultado;
	}
	
	public List h2h_obtieneOperacionesAbonosPendientes(Integer fechaOperacion) throws Exception
	{
		 // Inicio timers 
		long startExecTime=0, endExecTime=0;
		if ( DEBUG ) startExecTime = System.currentTimeMillis();
				
		List resultado = null;
		
		try{
			
			if ( !(SPEIProperties.getConectorHost2Host_habilitado()) )
				return resultado;
		 	
		 	switch (idHost) {
		 		case (HOST_SCOTIA):
		 			// This delegate call takes no Connection, unlike the other routed calls.
		 			resultado = conectorScotia.h2h_obtieneOperacionesAbonosPendientes( fechaOperacion );
		 			break;
		 		default:
		 			break;
		 	}
		 	
		}catch(Exception e){
	   		Utils.log("[CONECTOR_HOST].h2h_obtieneOperacionesAbonosPendientes() ERROR: Throwable", 2, e);
			throw new Exception( e.getMessage() );
		}finally{
		
			// Inicio timers

			if ( DEBUG ) 
			{
				endExecTime = System.currentTimeMillis();
				Utils.log( "[CONECTOR_HOST].h2h_obtieneOperacionesAbonosPendientes() " +(endExecTime-startExecTime)+" milisegundos");
			}
			// Termina: Inicio timers
		}	
	     		
		return resultado;
	}
}
