// Stand-in for the COM bridge's Param (com.linar.jintegra): describes one parameter of an
// interface member: name, variant type, kind (2 in, 20 out/retval, 0 none), and the rest the
// generated proxies pass along.
package com.linar.jintegra;

public class Param {

	/** Kind of a parameter that carries the member's return value. */
	static final int RETVAL = 20;
	/** Variant type of "no value" (void). */
	static final int VT_VOID = 24;

	final String nombre;
	final int tipo;
	final int clase;

	public Param(String nombre, int tipo, int clase, int tipoPuntero, String iid, Class claseJava) {
		this.nombre = nombre;
		this.tipo = tipo;
		this.clase = clase;
	}

	boolean esRetorno() {
		return clase == RETVAL;
	}

	boolean esEntrada() {
		return clase != RETVAL && tipo != VT_VOID;
	}
}
