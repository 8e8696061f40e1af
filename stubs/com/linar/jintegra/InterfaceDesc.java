// Stand-in for the COM bridge's InterfaceDesc (com.linar.jintegra): the table of interface
// descriptions, filled by the generated proxies' static blocks and read by Dispatch to map vtable
// slots and dispatch ids to members.
package com.linar.jintegra;

import java.util.HashMap;
import java.util.Map;

public class InterfaceDesc {

	private static final Map INTERFACES = new HashMap();

	final String iid;
	final Class claseProxy;
	final String iidPadre;
	final int primerSlot;
	final MemberDesc[] miembros;

	private InterfaceDesc(String iid, Class claseProxy, String iidPadre, int primerSlot, MemberDesc[] miembros) {
		this.iid = iid;
		this.claseProxy = claseProxy;
		this.iidPadre = iidPadre;
		this.primerSlot = primerSlot;
		this.miembros = miembros;
	}

	public static void add(String iid, Class claseProxy, String iidPadre, int primerSlot, MemberDesc[] miembros) {
		synchronized (INTERFACES) {
			INTERFACES.put(iid.toLowerCase(), new InterfaceDesc(iid, claseProxy, iidPadre, primerSlot, miembros));
		}
	}

	static InterfaceDesc get(String iid) {
		synchronized (INTERFACES) {
			return (InterfaceDesc) INTERFACES.get(iid.toLowerCase());
		}
	}

	/** The member at a vtable slot, or null. */
	MemberDesc miembroEnSlot(int slot) {
		int i = slot - primerSlot;
		return (i >= 0 && i < miembros.length) ? miembros[i] : null;
	}

	/** The member with a name (case-insensitive, as COM names are), or null. */
	MemberDesc miembro(String nombre) {
		for (int i = 0; i < miembros.length; i++)
			if (miembros[i].nombre.equalsIgnoreCase(nombre))
				return miembros[i];
		return null;
	}

	/** The dispatch id of a member: its position in the table from 1, or -1. */
	int dispId(String nombre) {
		for (int i = 0; i < miembros.length; i++)
			if (miembros[i].nombre.equalsIgnoreCase(nombre))
				return i + 1;
		return -1;
	}
}
