/*
 * Holds one profile record's six values, each stored and returned unchanged through its own
 * accessor pair, with no validation and no defaults beyond null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que almacena los datos de perfiles
 */
public class PerfilValue extends ValueAbstract
{
	/**
	 * The fields use underscore names while most accessors use camel case, so rol_clave is read by
	 * getRolClave and cer_serie by getCerSerie. Only rol_con_cert keeps its underscore, in
	 * getRol_con_cert.
	 */
	private Integer rol_clave;
	private String rol_descripcion;
	private String cer_serie;
	private Integer insClave;
	private String rol_con_cert;
	private Integer noUsuarios;
	
	public PerfilValue()
	{
	}
	
	public Integer getRolClave()
	{
		return this.rol_clave; 
	}
	
	public void setRolClave(Integer rolClave)
	{
		this.rol_clave=rolClave;
	}
	
	public String getRolDescripcion()
	{
		return this.rol_descripcion;
	}
	
	public void setRolDescripcion(String rolDescripcion)
	{
		this.rol_descripcion=rolDescripcion;
	}
	
	public String getCerSerie()
	{
		return this.cer_serie;
	}
	
	public void setCerSerie(String cerSerie)
	{
		this.cer_serie=cerSerie;
	}

	public Integer getInsClave() {
		return insClave;
	}

	public void setInsClave(Integer insClave) {
		this.insClave = insClave;
	}

	public String getRol_con_cert() {
		return rol_con_cert;
	}

	public void setRol_con_cert(String newRol_con_cert) {
		rol_con_cert = newRol_con_cert;
	}

	public Integer getNoUsuarios() {
		return noUsuarios;
	}

	public void setNoUsuarios(Integer newNoUsuarios) {
		noUsuarios = newNoUsuarios;
	}
}
