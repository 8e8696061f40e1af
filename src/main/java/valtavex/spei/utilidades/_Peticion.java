/*
 * Declares the five COM members and the interface identifiers shared by Peticion and
 * _PeticionProxy; it extends Serializable so both implementations can be serialized.
 */
package valtavex.spei.utilidades;

import com.linar.jintegra.AutomationException;

import java.io.IOException;
import java.io.Serializable;

public  interface _Peticion  extends Serializable
{

	public static final int xxDummy = 0;

	// constants
	public static final int IIDe399904a_7148_4138_b6c1_410657ae1af9 = 1;
	/**
	 * Passed by _PeticionProxy to its Dispatch constructors and registered with InterfaceDesc.add
	 * in its static block.
	 */
	public static final String IID = "e399904a-7148-4138-b6c1-410657ae1af9";
	
	// method names
	public static final String DISPID_1610809344_NAME = "recibe";
	public static final String DISPID_1610809346_NAME = "atiende7111";
	public static final String DISPID_1610809347_NAME = "atiende7112";
	public static final String DISPID_1610809348_NAME = "atiende2618";
	public static final String DISPID_1610809352_NAME = "about";
	
	
	// methods
	/**
	 * recibe() 
	 * Encapsula la llamada recibe de la DLL en VB 
	 */ 
	public String recibe(String cadena) throws IOException, AutomationException;
	
	
	/**
	 * These three take no arguments, but the proxy still supplies a one-slot return array to each.
	 */
	public void atiende7111() throws IOException, AutomationException;
	public void atiende7112() throws IOException, AutomationException;
	public void atiende2618() throws IOException, AutomationException;
	public String about() throws IOException, AutomationException;
	
}
