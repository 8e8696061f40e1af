/*
 * Holds a Long, five Double and two Integer values in a mutable bean extending ValueAbstract. Each
 * getter returns the stored reference and each setter replaces it, with no checks, copying or
 * derived state.
 */
package valtavex.spei.clases.values;

public class SaldoJNValue extends com.bea.utiles.ValueAbstract {
	
	/**
	 * Wrapper types, not primitives, so every field starts null and its getter returns null until
	 * the setter runs; callers that unbox a result must check for null first.
	 */
	private java.lang.Long  BitConsecutivo;
	private java.lang.Double  SiSalIni;
	private java.lang.Double  SiSaldoLocal;
	private java.lang.Double  SiSalRes;
	private java.lang.Double  SiCargos;
	private java.lang.Double  SiAbonos;
	/**
	 * These two fields start lowercase, so their setters need this. because the parameter has the
	 * same name; the capitalised fields above differ from their parameters only by case and are
	 * assigned directly.
	 */
	private Integer bitFechaLoc;
	private Integer bitHoraLoc;
	
	public SaldoJNValue() {
		super();
	}
	
	/**
	 * Getter method
	 */

	public java.lang.Long getBitConsecutivo() {
		return BitConsecutivo;
	}

	/**
	 * Setter method
	 */

	public void setBitConsecutivo(java.lang.Long bitConsecutivo) {
		BitConsecutivo = bitConsecutivo;
	}

	/**
	 * Getter method
	 */

	public java.lang.Double getSiSalIni() {
		return SiSalIni;
	}

	/**
	 * Setter method
	 */

	public void setSiSalIni(java.lang.Double siSalIni) {
		SiSalIni = siSalIni;
	}

	/**
	 * Getter method
	 */

	public java.lang.Double getSiSaldoLocal() {
		return SiSaldoLocal;
	}

	/**
	 * Setter method
	 */

	public void setSiSaldoLocal(java.lang.Double siSalLocal) {
		// The parameter is named siSalLocal, but it still sets SiSaldoLocal, the field read by
		// getSiSaldoLocal.
		SiSaldoLocal = siSalLocal;
	}

	/**
	 * Getter method
	 */

	public java.lang.Double getSiSalRes() {
		return SiSalRes;
	}

	/**
	 * Setter method
	 */

	public void setSiSalRes(java.lang.Double siSalRes) {
		SiSalRes = siSalRes;
	}

	/**
	 * Getter method
	 */

	public java.lang.Double getSiCargos() {
		return SiCargos;
	}

	/**
	 * Setter method
	 */

	public void setSiCargos(java.lang.Double siCargos) {
		SiCargos = siCargos;
	}

	/**
	 * Getter method
	 */

	public java.lang.Double getSiAbonos() {
		return SiAbonos;
	}

	/**
	 * Setter method
	 */

	public void setSiAbonos(java.lang.Double siAbonos) {
		SiAbonos = siAbonos;
	}

	/**
	 * Getter method
	 */

	public Integer getBitFechaLoc() {
		return bitFechaLoc;
	}

	/**
	 * Setter method
	 */

	public void setBitFechaLoc(Integer bitFechaLoc) {
		this.bitFechaLoc = bitFechaLoc;
	}

	/**
	 * Getter method
	 */

	public Integer getBitHoraLoc() {
		return bitHoraLoc;
	}

	/**
	 * Setter method
	 */

	public void setBitHoraLoc(Integer bitHoraLoc) {
		this.bitHoraLoc = bitHoraLoc;
	}

}
