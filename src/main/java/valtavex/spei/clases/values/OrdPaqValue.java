package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que mapea los atributos de la tabla de Operaciones paquetes de la BD
 * 
 * 
 */
public class OrdPaqValue extends ValueAbstract {

	/**
	 * Links an OpClave to a PaqClave. Both are Integer wrappers that may be null and are stored
	 * without checks.
	 */
	private Integer OpClave;
	private Integer PaqClave;

	/**
	 * @return OpClave
	 */
	public Integer getOpClave() {
		return OpClave;
	}

	/**
	 * @param opClave OpClave a establecer
	 */
	public void setOpClave( Integer opClave ) {
		OpClave = opClave;
	}

	/**
	 * @return PaqClave
	 */
	public Integer getPaqClave() {
		return PaqClave;
	}

	/**
	 * @param PaqClave PaqClave a establecer
	 */
	public void setPaqClave( Integer PaqClave ) {
		this.PaqClave = PaqClave;
	}

}
