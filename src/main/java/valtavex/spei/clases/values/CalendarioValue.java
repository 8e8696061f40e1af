package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds one non-business day of the calendar. Every field starts null, and the setters store
 * values without checks.
 */
public class CalendarioValue extends ValueAbstract {
	private java.lang.Integer Fecha;
	private java.lang.Integer FechaValor;
	private java.lang.String Descripcion;

	/** Constructor por omisión. */
public CalendarioValue() {
}

/**
 * Obtiene la fecha inhábil (yyyyMMdd).
 *
 * @return Fecha
 */
public java.lang.Integer getFecha() {
	return this.Fecha;
}

/**
 * Asigna la fecha inhábil (yyyyMMdd).
 *
 * @param IupFecha
 */
public void setFecha(Integer IupFecha) {
	this.Fecha = IupFecha;
}

/**
 * Obtiene la fecha valor (yyyyMMdd).
 *
 * @return FechaValor
 */
public java.lang.Integer getFechaValor() {
	return this.FechaValor;
}

/**
 * Asigna la fecha valor (yyyyMMdd).
 *
 * @param IupFechaValor
 */
public void setFechaValor(Integer IupFechaValor) {
	this.FechaValor = IupFechaValor;
}

/**
 * Obtiene la descripción del día inhábil.
 *
 * @return Descripcion
 */
public java.lang.String getDescripcion() {
	return this.Descripcion;
}

/**
 * Asigna la descripción del día inhábil.
 *
 * @param IupDescripcion
 */
public void setDescripcion(String IupDescripcion) {
	this.Descripcion = IupDescripcion;
}
}
