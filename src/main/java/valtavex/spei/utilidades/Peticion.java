/*
 * Java wrapper for a COM object reached through J-Integra. Every constructor builds a
 * _PeticionProxy, either bound to the CLSID on a host (localhost by default) or wrapped around an
 * existing object, and every call is forwarded to that proxy, including equals and hashCode. Most
 * wrappers catch AutomationException or NoSuchFieldException, call fillInStackTrace so the
 * recorded trace starts in this wrapper, and rethrow the same object. The expected order is
 * construct, call, then release.
 */
package valtavex.spei.utilidades;

import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Cleaner;
import com.linar.jintegra.Dispatch;
import com.linar.jintegra.RemoteObjRef;

import java.io.IOException;
import java.net.UnknownHostException;

public class Peticion implements RemoteObjRef, _Peticion
{
	protected String getJintegraVersion() { return "1.5 SB002"; }

	//GUID
	private static final String CLSID = "cf1af247-8748-4ab1-bb47-225cf674f176";
	/**
	 * Set by each constructor and returned by both getJintegraDispatch and getAs_Peticion, so both
	 * expose the proxy itself rather than this wrapper.
	 */
	private _PeticionProxy proxy = null;

	public _Peticion getAs_Peticion() {return proxy;}

	public boolean equals(Object o)
	{
		 // Compares the proxy with o as given, so the result is false whenever no dispatch exists.
		 return (getJintegraDispatch() == null) ? false : getJintegraDispatch().equals(o);
	}

	public int hashCode()
	{
		return (getJintegraDispatch() == null) ? 0: getJintegraDispatch().hashCode();
	}
	
	//Obtiene el objeto activo
	public static Peticion getActiveObject() throws AutomationException, IOException {
		// Attaches to an already running instance registered for CLSID instead of creating a new
		// one.
		return new Peticion((Object) Dispatch.getActiveObject(CLSID));
	}


	public static Peticion bindUsingMoniker(String moniker) throws AutomationException, IOException
	{
		return new Peticion((Object) Dispatch.bindUsingMoniker(moniker));
	}


	 //Dispatch
	public Dispatch getJintegraDispatch()
	{
		return proxy;
	}

	//Debe ejecutarse 1.- para crear el objeto de acceso
	public Peticion() throws IOException, UnknownHostException
	{
		// Each convenience constructor ends in the two-argument form, defaulting to localhost and
		// no AuthInfo.
		this("localhost", null);
	}
	public Peticion(String host) throws IOException, UnknownHostException
	{
		this(host, null);
	}
	public Peticion(AuthInfo authInfo) throws IOException, UnknownHostException
	{
		this("localhost", authInfo);
	}
	public Peticion(String host, AuthInfo authInfo) throws IOException, UnknownHostException
	{
		proxy = new _PeticionProxy(CLSID, host, authInfo);
	}
	public Peticion(Object obj) throws IOException
	{
		proxy = new _PeticionProxy(obj);
	}

	//2.- Se debe liberar
	public void release(){
		// Hands the proxy to J-Integra's Cleaner; this wrapper keeps its reference to the proxy
		// afterwards.
		Cleaner.release(proxy);
	}


	public Object getPropertyByName(String name) throws NoSuchFieldException, IOException, AutomationException{
		try{
			return proxy.getPropertyByName(name);
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}catch(NoSuchFieldException noSuchFieldException){
			noSuchFieldException.fillInStackTrace();
			throw noSuchFieldException;
		}
	}
	public Object getPropertyByName(String name, Object rhs) throws NoSuchFieldException, IOException, AutomationException{
		try{
			return proxy.getPropertyByName(name, rhs);
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}catch(NoSuchFieldException noSuchFieldException){
			noSuchFieldException.fillInStackTrace();
			throw noSuchFieldException;
		}
	}
	/**
	 * Unlike the other wrappers, this one lets exceptions pass through unchanged.
	 */
	public Object invokeMethodByName(String name, Object[] parameters) throws NoSuchMethodException, IOException, AutomationException{
		return proxy.invokeMethodByName(name, parameters);
	}


	/**
	 * recibe() 
	 * Encapsula la llamada recibe de la DLL en VB 
	 */
	public String recibe(String cadena) throws IOException, AutomationException{
		// EjecutaDLL reaches the COM component through this method.
		try{
			return proxy.recibe(cadena);
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}
	}
	
	/**
	 * atiende7111, atiende7112 and atiende2618 take no input and return nothing; each only
	 * forwards to the proxy.
	 */
	public void atiende7111() throws IOException, AutomationException{
		try{
			proxy.atiende7111();
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}
	}
	
	public void atiende7112() throws IOException, AutomationException{
		try{
			proxy.atiende7112();
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}
	}
	
	public void atiende2618() throws IOException, AutomationException{
		try{
			proxy.atiende2618();
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}
	}
	
	public String about() throws IOException, AutomationException{
		try{
			return proxy.about();
		}catch(AutomationException automationException){
			automationException.fillInStackTrace();
			throw automationException;
		}
	}
	
}
