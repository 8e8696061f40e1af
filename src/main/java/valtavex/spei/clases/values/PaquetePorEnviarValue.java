/*
 * Pairs a folioPaquete with a Vector of ordenesPorEnviar, both null until set, and derives the
 * payment count from that Vector.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.Vector;

/**
 * Clase para almacenar paquetes por enviar
 */
public class PaquetePorEnviarValue extends ValueAbstract {
	
	private Integer folioPaquete = null;
    private Vector ordenesPorEnviar = null;

    /**
     * Constructor por omision
     */
    public PaquetePorEnviarValue() {
    }

	public Integer getFolioPaquete() {
		return this.folioPaquete;
	}

	public void setFolioPaquete(Integer folioPaquete) {
		this.folioPaquete = folioPaquete;
	}

	public Vector getOrdenesPorEnviar() {
		return this.ordenesPorEnviar;
	}

	public void setOrdenesPorEnviar(Vector ordenesPorEnviar) {
		this.ordenesPorEnviar = ordenesPorEnviar;
	}

	/**
	 * Boxes the Vector's current size, so three elements give 3. It throws NullPointerException if
	 * setOrdenesPorEnviar was never called or was given null.
	 */
	public Integer numPagos() {
		return new Integer(this.ordenesPorEnviar.size());
	}

    
}
