// Stand-in for the COM bridge's Dispatch (com.linar.jintegra): the proxy base class through which
// the generated proxies reach a COM component. Here the "COM class registry" maps a CLSID to a
// Java class that plays the component; calls by vtable slot (vtblInvoke) and by name (invoke) are
// resolved through the interface descriptions that the proxies register in InterfaceDesc and run
// on that component.
package com.linar.jintegra;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dispatch {

	// COM error codes the bridge reports.
	static final long DISP_E_EXCEPTION = 0x80020009L;
	static final long DISP_E_MEMBERNOTFOUND = 0x80020003L;
	static final long REGDB_E_CLASSNOTREG = 0x80040154L;
	static final long MK_E_UNAVAILABLE = 0x800401E3L;
	static final long MK_E_SYNTAX = 0x800401E4L;
	static final long RPC_S_SERVER_UNAVAILABLE = 0x800706BAL;
	static final long E_POINTER = 0x80004003L;

	/** The class registry of this machine: CLSID -> class that implements the component. */
	private static final Map REGISTRO = new HashMap();
	static {
		// The bank host's accounting component (the VB DLL that Peticion wraps).
		REGISTRO.put("cf1af247-8748-4ab1-bb47-225cf674f176", "hostbanco.ApiContable");
	}

	/** Running objects by CLSID (the running object table). */
	private static final Map ACTIVOS = new HashMap();

	private Object componente;
	private String clsid;
	private String iid;
	private final Map listeners = new HashMap();

	public Dispatch() {
	}

	public Dispatch(String clsid, String iid, String host, AuthInfo authInfo) throws IOException {
		if (!esLocal(host))
			throw new AutomationException(RPC_S_SERVER_UNAVAILABLE, "Dispatch", "El servidor RPC no esta disponible: " + host);
		this.clsid = clsid.toLowerCase();
		this.iid = iid;
		this.componente = crea(this.clsid);
		synchronized (ACTIVOS) {
			ACTIVOS.put(this.clsid, componente);
		}
	}

	public Dispatch(Object obj, String iid) throws IOException {
		if (obj == null)
			throw new AutomationException(E_POINTER, "Dispatch", "Referencia nula");
		this.iid = iid;
		if (obj instanceof Dispatch) {
			this.componente = ((Dispatch) obj).componente;
			this.clsid = ((Dispatch) obj).clsid;
		} else {
			this.componente = obj;
		}
	}

	public static Object getActiveObject(String clsid) throws AutomationException, IOException {
		Object o;
		synchronized (ACTIVOS) {
			o = ACTIVOS.get(clsid.toLowerCase());
		}
		if (o == null)
			throw new AutomationException(MK_E_UNAVAILABLE, "Dispatch", "No hay objeto activo para " + clsid);
		return o;
	}

	public static Object bindUsingMoniker(String moniker) throws AutomationException, IOException {
		// Only class monikers: "clsid:{guid}" or "clsid:guid:".
		String m = moniker.trim();
		if (!m.toLowerCase().startsWith("clsid:"))
			throw new AutomationException(MK_E_SYNTAX, "Dispatch", "Moniker no valido: " + moniker);
		String guid = m.substring(6);
		if (guid.endsWith(":"))
			guid = guid.substring(0, guid.length() - 1);
		if (guid.startsWith("{") && guid.endsWith("}"))
			guid = guid.substring(1, guid.length() - 1);
		return crea(guid.toLowerCase());
	}

	public void addListener(String iidStr, Object theListener, Object theSource) throws IOException {
		synchronized (listeners) {
			List l = (List) listeners.get(iidStr);
			if (l == null) {
				l = new ArrayList();
				listeners.put(iidStr, l);
			}
			l.add(theListener);
		}
	}

	public void removeListener(String iidStr, Object theListener) throws IOException {
		synchronized (listeners) {
			List l = (List) listeners.get(iidStr);
			if (l != null)
				l.remove(theListener);
		}
	}

	public int getDispatchIdOfName(String name) throws NoSuchFieldException, IOException, AutomationException {
		InterfaceDesc desc = descripcion();
		int id = desc.dispId(name);
		if (id < 0)
			throw new NoSuchFieldException(name);
		return id;
	}

	/**
	 * Calls a member by name: flags 1 runs a method, 2 reads a property (a method of that name or
	 * "get" + name), 4 writes one ("set" + name). Omitted arguments are not passed.
	 */
	public Variant invoke(String name, int dispId, long flags, Variant[] parameters) throws IOException, AutomationException {
		Object comp = activo();
		List args = new ArrayList();
		for (int i = 0; i < parameters.length; i++)
			if (!parameters[i].omitido())
				args.add(parameters[i].valor);
		String[] nombres;
		if (flags == 2)
			nombres = new String[] { name, "get" + name };
		else if (flags == 4)
			nombres = new String[] { "set" + name, name };
		else
			nombres = new String[] { name };
		for (int n = 0; n < nombres.length; n++) {
			Method m = busca(comp.getClass(), nombres[n], args.size());
			if (m != null)
				return new Variant("result", 12, ejecuta(comp, m, args.toArray()));
		}
		throw new AutomationException(DISP_E_MEMBERNOTFOUND, comp.getClass().getName(), "Miembro no encontrado: " + name);
	}

	/**
	 * Calls the member at a vtable slot. args holds one entry per COM parameter of the member: the
	 * inputs as values, the return value parameter as a one-element array that receives it.
	 */
	protected void vtblInvoke(String name, int slot, Object[] args) throws IOException, AutomationException {
		Object comp = activo();
		MemberDesc md = descripcion().miembroEnSlot(slot);
		if (md == null || !md.nombre.equals(name))
			throw new AutomationException(DISP_E_MEMBERNOTFOUND, "Dispatch", "Slot " + slot + " no corresponde a " + name);
		List entradas = new ArrayList();
		Object[] retorno = null;
		for (int i = 0; i < md.parametros.length && i < args.length; i++) {
			if (md.parametros[i].esRetorno())
				retorno = (Object[]) args[i];
			else if (md.parametros[i].esEntrada())
				entradas.add(args[i]);
		}
		Method m;
		try {
			m = comp.getClass().getMethod(md.nombre, md.tipos);
		} catch (NoSuchMethodException e) {
			throw new AutomationException(DISP_E_MEMBERNOTFOUND, comp.getClass().getName(), "Miembro no encontrado: " + name);
		}
		Object r = ejecuta(comp, m, entradas.toArray());
		if (retorno != null && retorno.length > 0)
			retorno[0] = r;
	}

	/** Drops this proxy's reference; the running object goes with the last one. */
	void libera() {
		if (componente == null)
			return;
		synchronized (ACTIVOS) {
			if (clsid != null && ACTIVOS.get(clsid) == componente)
				ACTIVOS.remove(clsid);
		}
		componente = null;
	}

	private Object activo() throws AutomationException {
		if (componente == null)
			throw new AutomationException(E_POINTER, "Dispatch", "El objeto ya fue liberado");
		return componente;
	}

	private InterfaceDesc descripcion() throws AutomationException {
		InterfaceDesc desc = (iid == null) ? null : InterfaceDesc.get(iid);
		if (desc == null)
			throw new AutomationException(DISP_E_MEMBERNOTFOUND, "Dispatch", "Interfaz no registrada: " + iid);
		return desc;
	}

	private static Object crea(String clsid) throws AutomationException {
		String clase = (String) REGISTRO.get(clsid);
		if (clase == null)
			throw new AutomationException(REGDB_E_CLASSNOTREG, "Dispatch", "Clase no registrada: " + clsid);
		try {
			return Class.forName(clase).newInstance();
		} catch (Exception e) {
			throw new AutomationException(REGDB_E_CLASSNOTREG, "Dispatch", "No se pudo crear " + clase + ": " + e);
		}
	}

	private static Method busca(Class c, String nombre, int nArgs) {
		Method[] ms = c.getMethods();
		for (int i = 0; i < ms.length; i++)
			if (ms[i].getName().equalsIgnoreCase(nombre) && ms[i].getParameterTypes().length == nArgs)
				return ms[i];
		return null;
	}

	private static Object ejecuta(Object comp, Method m, Object[] args) throws AutomationException {
		try {
			return m.invoke(comp, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			throw new AutomationException(DISP_E_EXCEPTION, comp.getClass().getName(), String.valueOf(t.getMessage()));
		} catch (Exception e) {
			throw new AutomationException(DISP_E_EXCEPTION, comp.getClass().getName(), e.toString());
		}
	}

	private static boolean esLocal(String host) throws UnknownHostException {
		InetAddress dir = InetAddress.getByName(host);
		if (dir.isLoopbackAddress() || dir.isAnyLocalAddress())
			return true;
		try {
			return NetworkInterface.getByInetAddress(dir) != null;
		} catch (Exception e) {
			return false;
		}
	}
}
