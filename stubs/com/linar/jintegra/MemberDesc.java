// Stand-in for the COM bridge's MemberDesc (com.linar.jintegra): one member of an interface, its
// Java parameter types and its COM parameters, in vtable order.
package com.linar.jintegra;

public class MemberDesc {

	final String nombre;
	final Class[] tipos;
	final Param[] parametros;

	public MemberDesc(String nombre, Class[] tipos, Param[] parametros) {
		this.nombre = nombre;
		this.tipos = tipos;
		this.parametros = parametros;
	}
}
