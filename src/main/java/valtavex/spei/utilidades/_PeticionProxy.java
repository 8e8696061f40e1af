/*
 * J-Integra Dispatch subclass that carries out _Peticion calls on the COM object. Property access
 * and named-method access look up a dispatch id with getDispatchIdOfName and pass it to invoke.
 * recibe, the atiende methods and about instead call vtblInvoke with fixed slots 7 to 11. The
 * static block runs when the class loads, before any instance exists: it calls JIntegraInit.init,
 * caches the needed Class objects and registers the interface description under the IID, listing
 * members in the same order as those slots.
 */
package valtavex.spei.utilidades;

import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Dispatch;
import com.linar.jintegra.InterfaceDesc;
import com.linar.jintegra.MemberDesc;
import com.linar.jintegra.Param;
import com.linar.jintegra.Variant;

import java.io.IOException;
import java.io.Serializable;
import java.net.UnknownHostException;

public class _PeticionProxy extends Dispatch implements _Peticion, Serializable
{
	/**
	 * Set once in the static block to the _Peticion interface class.
	 */
	public final static Class targetClass;	//used internally

	protected String getJintegraVersion() { return "1.5 SB002"; }

	//Constructors
	static final int xxDummy = 0;
	public _PeticionProxy(String CLSID, String host, AuthInfo authInfo) throws UnknownHostException, IOException
	{
		super(CLSID, _Peticion.IID, host, authInfo);
	}
	public _PeticionProxy() {}
	public _PeticionProxy(Object obj) throws IOException
	{
		super(obj, _Peticion.IID);
	}
	protected  _PeticionProxy(Object obj, String iid) throws IOException	{
		super(obj, iid);
	}

	/**
	 * The deferred flag is not read; this acts like the three-argument form with no AuthInfo.
	 */
	public _PeticionProxy(String CLSID, String host, boolean deferred) throws UnknownHostException, IOException {
		super(CLSID, _Peticion.IID, host, null);
	}


	protected _PeticionProxy(String CLSID, String iid, String host, AuthInfo authInfo) throws IOException	{
		super(CLSID, iid, host, authInfo);
	}

	public void addListener(String iidStr, Object theListener, Object theSource) throws IOException {super.addListener(iidStr,theListener, theSource);}
	public void removeListener(String iidStr, Object theListener) throws IOException {super.removeListener(iidStr,theListener);}

	// 2 = obtener propiedad
	public Object getPropertyByName(String name) throws NoSuchFieldException, IOException, AutomationException
	{
		Variant[] parameters = new Variant[0];
		return super.invoke(name, super.getDispatchIdOfName(name), 2L, parameters).getVARIANT();
	}
	// un parametro nulo se envia como "parametro no encontrado"
	public Object getPropertyByName(String name, Object rhs) throws NoSuchFieldException, IOException, AutomationException
	{
		// A non-null rhs is wrapped with the same type code that invokeMethodByName uses for
		// non-null arguments.
		Variant[] parameters = new Variant[]{	(rhs == null) ? new Variant("rhs", 10, 2147614724L) : new Variant("rhs", 12, rhs) };
		return super.invoke(name, super.getDispatchIdOfName(name), 2L, parameters).getVARIANT();
	}
	// 1 = invocar metodo
	public Object invokeMethodByName(String name, Object[] parameters) throws NoSuchMethodException, IOException, AutomationException
	{
		// Builds one Variant per argument, named by index: {"a", null} gives p0 wrapping "a" and
		// p1 as the null marker. parameters itself must not be null, since its length is read
		// directly.
		Variant[] variantParameters = new Variant[parameters.length];
		for (int i=0; i<parameters.length; i++)
			variantParameters[i] = (parameters[i] == null) ? new Variant("p" + i, 10, 2147614724L) : new Variant("p" + i, 12, parameters[i]);
			// NoSuchFieldException from the name lookup or the call is rethrown as
			// NoSuchMethodException to match this method's signature.
			try {return super.invoke(name, super.getDispatchIdOfName(name), 1L, variantParameters).getVARIANT();}
		catch (NoSuchFieldException nsfe) { throw new NoSuchMethodException("There is no method called " + name); }
	}

	/**
	 * recibe() 
	 * Encapsula la llamada recibe de la DLL en VB 
	 */
	 public String recibe(String cadena) throws IOException, AutomationException
	{
		// retVal is an out slot that the COM call fills; apVar places the input before it,
		// matching the two Params declared for recibe below.
		String[] retVal = new String[1];
		Object[] apVar = new Object[]{cadena, retVal};
		vtblInvoke("recibe", 7, apVar);
		return retVal[0];
	}
	 
	 public void atiende7111() throws IOException, AutomationException{
			// The one-slot array is passed for the declared return Param and discarded after the
			// call.
			Object[] retVal = new Object[1];
			Object[] apVar = new Object[]{retVal};
			vtblInvoke("atiende7111", 8, apVar);
	}
	 
	 public void atiende7112() throws IOException, AutomationException{
			Object[] retVal = new Object[1];
			Object[] apVar = new Object[]{retVal};
			vtblInvoke("atiende7112", 9, apVar);
    }
	 
	 public void atiende2618() throws IOException, AutomationException{
			Object[] retVal = new Object[1];
			Object[] apVar = new Object[]{retVal};
			vtblInvoke("atiende2618", 10, apVar);
    }
	 
		public String about() throws IOException, AutomationException{
			String[] retVal = new String[1];
			Object[] apVar = new Object[]{retVal};
			vtblInvoke("about", 11, apVar);
			return retVal[0];
		}
	 
	static
	{
		JIntegraInit.init();
		// The fields are read by qualified name because they are declared below this block, and
		// Java forbids reading a static field by simple name before its declaration. They are
		// still null at this point, so each loadClass call runs.
		targetClass = (_PeticionProxy.peticionInterfaceClass == null) ? (peticionInterfaceClass=loadClass("valtavex.spei.utilidades._Peticion")) : _PeticionProxy.peticionInterfaceClass;
		 InterfaceDesc.add(
		 "e399904a-7148-4138-b6c1-410657ae1af9",
				(_PeticionProxy.peticionProxyClass == null ?  ( ( peticionProxyClass = loadClass("valtavex.spei.utilidades._PeticionProxy")) ) : _PeticionProxy.peticionProxyClass),
				null,
		 7,
		 new MemberDesc[] {
				new MemberDesc("recibe", new Class[]{(_PeticionProxy.stringClass== null ? (stringClass=loadClass("java.lang.String")): _PeticionProxy.stringClass)},new Param[] {
						 new Param("cadena", 8, 2, 8, null, null),
						 new Param("rhs2", 8, 20, 8, null, null)
						 })
					,
				new MemberDesc("atiende7111", new Class[]{},new Param[] {
						 new Param("", 24, 0, 8, null, null)
						 })
				,
				new MemberDesc("atiende7112", new Class[]{},new Param[] {
						 new Param("", 24, 0, 8, null, null)
						 })
				,
				new MemberDesc("atiende2618", new Class[]{},new Param[] {
						 new Param("", 24, 0, 8, null, null)
						 })
				,
				new MemberDesc("about", new Class[]{},new Param[] {
						 new Param("rhs1", 8, 20, 8, null, null)
						 })
			}
	);
	}
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch(ClassNotFoundException e)	{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	 static Class peticionInterfaceClass;

	 static Class peticionProxyClass;

	 static Class stringClass;
}
