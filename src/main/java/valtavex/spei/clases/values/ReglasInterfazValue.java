package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds one interface rule: user, input and output directories, area and daemon interval.
 * Every field starts null, and the setters store values without checks.
 */
public class ReglasInterfazValue extends ValueAbstract {
	private java.lang.String StrUsuClave;
	private java.lang.String StrDirEnt;
	private java.lang.String StrDirSal;
	private java.lang.Integer IntClaveArea;
	private java.lang.Integer IntDemonio;

	/** Constructor por omisión. */
public ReglasInterfazValue() {
}

/**
 * Obtiene el usuario de la interfaz.
 *
 * @return StrUsuClave
 */
public java.lang.String getStrUsuClave() {
	return this.StrUsuClave;
}

/**
 * Asigna el usuario de la interfaz.
 *
 * @param IupStrUsuClave
 */
public void setStrUsuClave(String IupStrUsuClave) {
	this.StrUsuClave = IupStrUsuClave;
}

/**
 * Obtiene el directorio de entrada.
 *
 * @return StrDirEnt
 */
public java.lang.String getStrDirEnt() {
	return this.StrDirEnt;
}

/**
 * Asigna el directorio de entrada.
 *
 * @param IupStrDirEnt
 */
public void setStrDirEnt(String IupStrDirEnt) {
	this.StrDirEnt = IupStrDirEnt;
}

/**
 * Obtiene el directorio de salida.
 *
 * @return StrDirSal
 */
public java.lang.String getStrDirSal() {
	return this.StrDirSal;
}

/**
 * Asigna el directorio de salida.
 *
 * @param IupStrDirSal
 */
public void setStrDirSal(String IupStrDirSal) {
	this.StrDirSal = IupStrDirSal;
}

/**
 * Obtiene la clave del área.
 *
 * @return IntClaveArea
 */
public java.lang.Integer getIntClaveArea() {
	return this.IntClaveArea;
}

/**
 * Asigna la clave del área.
 *
 * @param IupIntClaveArea
 */
public void setIntClaveArea(Integer IupIntClaveArea) {
	this.IntClaveArea = IupIntClaveArea;
}

/**
 * Obtiene el intervalo del demonio de la interfaz.
 *
 * @return IntDemonio
 */
public java.lang.Integer getIntDemonio() {
	return this.IntDemonio;
}

/**
 * Asigna el intervalo del demonio de la interfaz.
 *
 * @param IupIntDemonio
 */
public void setIntDemonio(Integer IupIntDemonio) {
	this.IntDemonio = IupIntDemonio;
}
}
