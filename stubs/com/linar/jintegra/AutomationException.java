// Stand-in for the COM bridge's AutomationException (com.linar.jintegra): an error raised by a
// component (or by the bridge) during a call, carrying the HRESULT-like code and the source.
package com.linar.jintegra;

import java.io.IOException;

public class AutomationException extends IOException {

	private final long codigo;
	private final String fuente;

	public AutomationException(long codigo, String fuente, String descripcion) {
		super(descripcion);
		this.codigo = codigo;
		this.fuente = fuente;
	}

	public long getCode() { return codigo; }
	public String getSource() { return fuente; }
}
