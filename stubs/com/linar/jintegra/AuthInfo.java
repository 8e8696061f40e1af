// Stand-in for the COM bridge's AuthInfo (com.linar.jintegra): the credentials a caller may give
// when it creates a component on a host. The callers only pass it along (or pass null).
package com.linar.jintegra;

public class AuthInfo {

	private String dominio;
	private String usuario;
	private String password;

	public AuthInfo(String dominio, String usuario, String password) {
		this.dominio = dominio;
		this.usuario = usuario;
		this.password = password;
	}

	public String getDominio() { return dominio; }
	public String getUsuario() { return usuario; }
}
