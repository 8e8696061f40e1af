/*
 * Pairs two Integer keys, TpClave and InsClave, in a mutable bean extending ValueAbstract; both
 * start null.
 */
package valtavex.spei.clases.values;

public class TipoPagoOpcValue extends com.bea.utiles.ValueAbstract {
	private Integer TpClave;
	private Integer InsClave;
	
	public TipoPagoOpcValue() {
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
		TpClave = tpClave;
	}
		
	/**
	 * Getter method
	 */

	public Integer getInsClave() {
		return InsClave;
	}
		
	/**
	 * Setter method
	 */


	public void setInsClave(Integer InsClave) {
		// this. is needed because the parameter has the field's exact name.
		this.InsClave = InsClave;
	}
		
	
}
