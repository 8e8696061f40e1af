package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds one row of the operated volume report: institution, order type, count and amount.
 * Every field starts null, and the setters store values without checks.
 */
public class RegistroVolumenOperadoValue extends ValueAbstract {
	private java.lang.Integer CveInst;
	private java.lang.Integer NumOpers;
	private java.lang.Double SumMontos;
	private java.lang.String Tipo;

	/** Constructor por omisión. */
public RegistroVolumenOperadoValue() {
}

/**
 * Obtiene la clave de la institución.
 *
 * @return CveInst
 */
public java.lang.Integer getCveInst() {
	return this.CveInst;
}

/**
 * Asigna la clave de la institución.
 *
 * @param IupCveInst
 */
public void setCveInst(Integer IupCveInst) {
	this.CveInst = IupCveInst;
}

/**
 * Obtiene el número de operaciones.
 *
 * @return NumOpers
 */
public java.lang.Integer getNumOpers() {
	return this.NumOpers;
}

/**
 * Asigna el número de operaciones.
 *
 * @param IupNumOpers
 */
public void setNumOpers(Integer IupNumOpers) {
	this.NumOpers = IupNumOpers;
}

/**
 * Obtiene la suma de los montos.
 *
 * @return SumMontos
 */
public java.lang.Double getSumMontos() {
	return this.SumMontos;
}

/**
 * Asigna la suma de los montos.
 *
 * @param IupSumMontos
 */
public void setSumMontos(Double IupSumMontos) {
	this.SumMontos = IupSumMontos;
}

/**
 * Obtiene el tipo de orden.
 *
 * @return Tipo
 */
public java.lang.String getTipo() {
	return this.Tipo;
}

/**
 * Asigna el tipo de orden.
 *
 * @param IupTipo
 */
public void setTipo(String IupTipo) {
	this.Tipo = IupTipo;
}
}
