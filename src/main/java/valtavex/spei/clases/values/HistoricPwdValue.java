package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * One password history entry with user key, password, and modification date and time. Each is null
 * until set.
 */
public class HistoricPwdValue extends ValueAbstract {
	private java.lang.String RegUsuClave;
	private java.lang.String RegUsuContrasena;
	private java.lang.Integer RegHpFechaMod;
	private java.lang.Integer RegHpHoraMod;

/** Constructor por omisión. */
public HistoricPwdValue() {
}
/**
 * Obtiene la clave del usuario
 *
 * @return RegUsuClave
 */
public java.lang.String getRegUsuClave() {
	return this.RegUsuClave;
}

/**
 * Asigna la clave del usuario.
 *
 * @param IsgtRegUsuClave
 */
public void setRegUsuClave(String IsgtRegUsuClave) {
	this.RegUsuClave = IsgtRegUsuClave ;
}

/**
 * Obtiene la contraseña del usuario
 *
 * @return RegUsuContrasena
 */
public java.lang.String getRegUsuContrasena() {
	return this.RegUsuContrasena;
}

/**
 * Asigna la contraseña del usuario.
 *
 * @param IsgtRegUsuContrasena
 */
public void setRegUsuContrasena(String IsgtRegUsuContrasena) {
	this.RegUsuContrasena = IsgtRegUsuContrasena;
}

/**
 * Obtiene la fecha de modificación del registro
 *
 * @return RegHpFechaMod
 */
public java.lang.Integer getRegHpFechaMod() {
	return this.RegHpFechaMod;
}

/**
 * Asigna la fecha de modificación del registro.
 *
 * @param IsgtRegHpFechaMod
 */
public void setRegHpFechaMod(Integer IsgtRegHpFechaMod) {
	this.RegHpFechaMod = IsgtRegHpFechaMod ;
}

/**
 * Obtiene la hora de modificación del registro
 *
 * @return RegHpHoraMod
 */
public java.lang.Integer getRegHpHoraMod() {
	return this.RegHpHoraMod;
}

/**
 * Asigna la hora da modificación del registro.
 *
 * @param IsgtRegHpHoraMod
 */
public void setRegHpHoraMod(Integer IsgtRegHpHoraMod) {
	this.RegHpHoraMod = IsgtRegHpHoraMod;
}
}
