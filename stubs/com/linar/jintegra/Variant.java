// Stand-in for the COM bridge's Variant (com.linar.jintegra): a named, typed value passed to or
// returned from a dispatch call. Type 10 (VT_ERROR) with the "parameter not found" code marks an
// omitted argument.
package com.linar.jintegra;

public class Variant {

	static final int VT_ERROR = 10;
	static final long DISP_E_PARAMNOTFOUND = 2147614724L;

	final String nombre;
	final int tipo;
	final Object valor;

	public Variant(String nombre, int tipo, long valor) {
		this.nombre = nombre;
		this.tipo = tipo;
		this.valor = new Long(valor);
	}

	public Variant(String nombre, int tipo, Object valor) {
		this.nombre = nombre;
		this.tipo = tipo;
		this.valor = valor;
	}

	boolean omitido() {
		return tipo == VT_ERROR && valor instanceof Long && ((Long) valor).longValue() == DISP_E_PARAMNOTFOUND;
	}

	public Object getVARIANT() {
		return omitido() ? null : valor;
	}
}
