package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds one definition as table, key and description. Every field starts null, and the setters
 * store values without checks.
 */
public class DefinicionValue extends ValueAbstract {
	private java.lang.Integer DefTabla;
	private java.lang.String DefClave;
	private java.lang.String DefDescripcion;

	/** Constructor por omisión. */
public DefinicionValue() {
}

/**
 * Obtiene la tabla de la definición
 *
 * @return DefTabla
 */
public java.lang.Integer getDefTabla() {
	return this.DefTabla;
}

/**
 * Asigna el campo Tabla de la definición.
 *
 * @param IupDefTabla
 */
public void setDefTabla(Integer IupDefTabla) {
	this.DefTabla = IupDefTabla ;
}

/**
 * Obtiene el campo Clave de la definición
 *
 * @return DefClave
 */
public java.lang.String getDefClave() {
	return this.DefClave;
}

/**
 * Asigna el campo Clave de la definición.
 *
 * @param IupDefClave
 */
public void setDefClave(String IupDefClave) {
	this.DefClave = IupDefClave;
}

/**
 * Obtiene el campo Descripción de la definición
 *
 * @return DefDescripcion
 */
public java.lang.String getDefDescripcion() {
	return this.DefDescripcion;
}

/**
 * Asigna el campo Descripción de la definición.
 *
 * @param IupDefDescripcion
 */
public void setDefDescripcion(String IupDefDescripcion) {
	this.DefDescripcion = IupDefDescripcion;
}
}
