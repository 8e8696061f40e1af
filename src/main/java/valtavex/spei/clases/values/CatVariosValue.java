/*
 * Holds one entry of a general catalogue as a key, a description and an Integer active flag, with
 * accessors only and no checks; every field starts as null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CatVariosValue extends ValueAbstract
{	private Integer Clave;
	private String Descripcion;
	private Integer Activo;
	
	public CatVariosValue()
	{
	}

	public Integer getClave() {
		return Clave;
	}
	public void setClave(Integer iClave) {
		this.Clave=iClave;
	}

	public String getDescripcion() {
		return Descripcion;
	}
	public void setDescripcion(String sDescripcion) {
		this.Descripcion=sDescripcion;
	}

	public Integer getActivo() {
		return Activo;
	}
	public void setActivo(Integer iActivo) {
		this.Activo=iActivo;
	}
}
