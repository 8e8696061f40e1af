/*
 * Calls the recibe method of a COM component through a new Peticion on localhost and returns its
 * reply; any failure is logged and an empty string is returned instead.
 */
package valtavex.spei.utilidades;

import com.bea.utiles.Utils;

/**
 * Realiza los cargos/abonos llamando un componente VB (DLL) a trav&eacute;s de jCOM
 */

public class  EjecutaDLL{
	/**
	 * Holds the most recently created Peticion and is overwritten on each call.
	 */
	public static Peticion callDLLVB=null;
	
	public static String Ejecutardll(String entrada) {
		String salida = "";
		try{
			Utils.log("\n\tDEV (09052005) ---> Inicia llamada a DLL VB via jCOM\n");
			Peticion peticion = new Peticion();
			callDLLVB = peticion;
			salida = peticion.recibe(entrada);
			Utils.log("\n\tDEV (09052005) ---> Termina llamada a DLL VB via jCOM\n");
		}catch(Exception e){
			Utils.log("\n\tDEV (09052005) ---> FALLO llamada a DLL VB via jCOM\n");
			Utils.log("No SE REALIZO Cargo/Abono: "+e);
		}
		return salida;
	} 
}
