/*
 * Stores an Integer key, two Strings and an Integer TpActivo in a mutable bean extending
 * ValueAbstract; accessors only store and return references, without checks.
 */
package valtavex.spei.clases.values;

public class TipoPagoValue extends com.bea.utiles.ValueAbstract {
	private Integer TpClave;
	private String TpDescripcion;
	private String TpAceptacion;
	/**
	 * An Integer rather than a boolean: it is null until set, and this class gives no meaning to
	 * any particular value.
	 */
	private Integer TpActivo;
	
	public TipoPagoValue() {
		super();
	}
	
	/**
	 * Getter method
	 */

	public Integer getTpClave() {
		return TpClave;
	}
		
	/**
	 * Setter method
	 */


	public void setTpClave(Integer tpClave) {
		// The field name is capitalised, so it does not clash with the lowercase parameter and
		// needs no this.
		TpClave = tpClave;
	}
		
	/**
	 * Getter method
	 */

	public String getTpDescripcion() {
		return TpDescripcion;
	}
		
	/**
	 * Setter method
	 */


	public void setTpDescripcion(String tpDescripcion) {
		TpDescripcion = tpDescripcion;
	}
		
	/**
	 * Getter method
	 */

	public String getTpAceptacion() {
		return TpAceptacion;
	}
		
	/**
	 * Setter method
	 */


	public void setTpAceptacion(String tpAceptacion) {
		TpAceptacion = tpAceptacion;
	}
		
	/**
	 * Getter method
	 */

	public Integer getTpActivo() {
		return TpActivo;
	}
		
	/**
	 * Setter method
	 */


	public void setTpActivo(Integer tpActivo) {
		TpActivo = tpActivo;
	}
		
	
}
