package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds the operating rules (one row of the rules table). Every field starts null, and the setters
 * store values without checks.
 */
public class ReglaValue extends ValueAbstract {
	private java.lang.Integer RegPreautoriza;
	private java.lang.Double RegMontoPreautoriza;
	private java.lang.Integer RegVerifImportes;
	private java.lang.Double RegPorcVerificacion;
	private java.lang.Integer RegMensajeSaldo;
	private java.lang.Integer RegActivaIVA;
	private java.lang.Integer RegIntervaloEnvio;
	private java.lang.Integer RegHoraInicioEnvio;
	private java.lang.Short RegRefNumerica;
	private java.lang.Short RegRastreo;
	private java.lang.String RegPrefijoCve;
	private java.lang.Integer RegAlarmaEnvio;
	private java.lang.Integer RegDevAuto;
	private java.lang.Double RegMontoDevAuto;
	private java.lang.Integer RegPrioridadDevAuto;
	private java.lang.String RegTopologiaDevAuto;
	private java.lang.Integer RegMaxEnvios;
	private java.lang.Integer RegMaxLecturas;
	private java.lang.String RegPalCveCert;
	private java.lang.Integer RegConfirmarPasswCertificado;
	private java.lang.Integer RegFirmaOdpsH2H;
	private java.lang.Integer RegMaxOrdenes;
	private java.lang.Integer RegRefreshTime;
	private java.lang.String RegHabilitaAlarma;
	private java.lang.Integer RegValPwdAnt;
	private java.lang.Integer RegMaxSesiones;
	private java.lang.Integer RegDiasVenc;
	private java.lang.Integer RegAlarmLiq;
	private java.lang.Integer RegAlarmHost;
	private java.lang.Integer RegAlarmDev;
	private java.lang.Integer RegAlarmOpe;
	private java.lang.Double RegMontoMinPreauto;
	private java.lang.Integer RegCausaDevAutomatica;

	/** Constructor por omisión. */
public ReglaValue() {
}

/**
 * Obtiene la bandera de preautorización.
 *
 * @return RegPreautoriza
 */
public java.lang.Integer getRegPreautoriza() {
	return this.RegPreautoriza;
}

/**
 * Asigna la bandera de preautorización.
 *
 * @param IupRegPreautoriza
 */
public void setRegPreautoriza(Integer IupRegPreautoriza) {
	this.RegPreautoriza = IupRegPreautoriza;
}

/**
 * Obtiene el monto máximo de preautorización.
 *
 * @return RegMontoPreautoriza
 */
public java.lang.Double getRegMontoPreautoriza() {
	return this.RegMontoPreautoriza;
}

/**
 * Asigna el monto máximo de preautorización.
 *
 * @param IupRegMontoPreautoriza
 */
public void setRegMontoPreautoriza(Double IupRegMontoPreautoriza) {
	this.RegMontoPreautoriza = IupRegMontoPreautoriza;
}

/**
 * Obtiene la bandera de verificación de importes.
 *
 * @return RegVerifImportes
 */
public java.lang.Integer getRegVerifImportes() {
	return this.RegVerifImportes;
}

/**
 * Asigna la bandera de verificación de importes.
 *
 * @param IupRegVerifImportes
 */
public void setRegVerifImportes(Integer IupRegVerifImportes) {
	this.RegVerifImportes = IupRegVerifImportes;
}

/**
 * Obtiene el porcentaje de verificación.
 *
 * @return RegPorcVerificacion
 */
public java.lang.Double getRegPorcVerificacion() {
	return this.RegPorcVerificacion;
}

/**
 * Asigna el porcentaje de verificación.
 *
 * @param IupRegPorcVerificacion
 */
public void setRegPorcVerificacion(Double IupRegPorcVerificacion) {
	this.RegPorcVerificacion = IupRegPorcVerificacion;
}

/**
 * Obtiene la bandera de mensaje de saldo.
 *
 * @return RegMensajeSaldo
 */
public java.lang.Integer getRegMensajeSaldo() {
	return this.RegMensajeSaldo;
}

/**
 * Asigna la bandera de mensaje de saldo.
 *
 * @param IupRegMensajeSaldo
 */
public void setRegMensajeSaldo(Integer IupRegMensajeSaldo) {
	this.RegMensajeSaldo = IupRegMensajeSaldo;
}

/**
 * Obtiene la bandera de IVA activo.
 *
 * @return RegActivaIVA
 */
public java.lang.Integer getRegActivaIVA() {
	return this.RegActivaIVA;
}

/**
 * Asigna la bandera de IVA activo.
 *
 * @param IupRegActivaIVA
 */
public void setRegActivaIVA(Integer IupRegActivaIVA) {
	this.RegActivaIVA = IupRegActivaIVA;
}

/**
 * Obtiene el intervalo de envío.
 *
 * @return RegIntervaloEnvio
 */
public java.lang.Integer getRegIntervaloEnvio() {
	return this.RegIntervaloEnvio;
}

/**
 * Asigna el intervalo de envío.
 *
 * @param IupRegIntervaloEnvio
 */
public void setRegIntervaloEnvio(Integer IupRegIntervaloEnvio) {
	this.RegIntervaloEnvio = IupRegIntervaloEnvio;
}

/**
 * Obtiene la hora de inicio de envío.
 *
 * @return RegHoraInicioEnvio
 */
public java.lang.Integer getRegHoraInicioEnvio() {
	return this.RegHoraInicioEnvio;
}

/**
 * Asigna la hora de inicio de envío.
 *
 * @param IupRegHoraInicioEnvio
 */
public void setRegHoraInicioEnvio(Integer IupRegHoraInicioEnvio) {
	this.RegHoraInicioEnvio = IupRegHoraInicioEnvio;
}

/**
 * Obtiene la bandera de referencia numérica.
 *
 * @return RegRefNumerica
 */
public java.lang.Short getRegRefNumerica() {
	return this.RegRefNumerica;
}

/**
 * Asigna la bandera de referencia numérica.
 *
 * @param IupRegRefNumerica
 */
public void setRegRefNumerica(Short IupRegRefNumerica) {
	this.RegRefNumerica = IupRegRefNumerica;
}

/**
 * Obtiene la bandera de clave de rastreo automática.
 *
 * @return RegRastreo
 */
public java.lang.Short getRegRastreo() {
	return this.RegRastreo;
}

/**
 * Asigna la bandera de clave de rastreo automática.
 *
 * @param IupRegRastreo
 */
public void setRegRastreo(Short IupRegRastreo) {
	this.RegRastreo = IupRegRastreo;
}

/**
 * Obtiene el prefijo de la clave de rastreo.
 *
 * @return RegPrefijoCve
 */
public java.lang.String getRegPrefijoCve() {
	return this.RegPrefijoCve;
}

/**
 * Asigna el prefijo de la clave de rastreo.
 *
 * @param IupRegPrefijoCve
 */
public void setRegPrefijoCve(String IupRegPrefijoCve) {
	this.RegPrefijoCve = IupRegPrefijoCve;
}

/**
 * Obtiene la hora límite de la alarma de envío.
 *
 * @return RegAlarmaEnvio
 */
public java.lang.Integer getRegAlarmaEnvio() {
	return this.RegAlarmaEnvio;
}

/**
 * Asigna la hora límite de la alarma de envío.
 *
 * @param IupRegAlarmaEnvio
 */
public void setRegAlarmaEnvio(Integer IupRegAlarmaEnvio) {
	this.RegAlarmaEnvio = IupRegAlarmaEnvio;
}

/**
 * Obtiene la bandera de devolución automática.
 *
 * @return RegDevAuto
 */
public java.lang.Integer getRegDevAuto() {
	return this.RegDevAuto;
}

/**
 * Asigna la bandera de devolución automática.
 *
 * @param IupRegDevAuto
 */
public void setRegDevAuto(Integer IupRegDevAuto) {
	this.RegDevAuto = IupRegDevAuto;
}

/**
 * Obtiene el monto de devolución automática.
 *
 * @return RegMontoDevAuto
 */
public java.lang.Double getRegMontoDevAuto() {
	return this.RegMontoDevAuto;
}

/**
 * Asigna el monto de devolución automática.
 *
 * @param IupRegMontoDevAuto
 */
public void setRegMontoDevAuto(Double IupRegMontoDevAuto) {
	this.RegMontoDevAuto = IupRegMontoDevAuto;
}

/**
 * Obtiene la prioridad de la devolución automática.
 *
 * @return RegPrioridadDevAuto
 */
public java.lang.Integer getRegPrioridadDevAuto() {
	return this.RegPrioridadDevAuto;
}

/**
 * Asigna la prioridad de la devolución automática.
 *
 * @param IupRegPrioridadDevAuto
 */
public void setRegPrioridadDevAuto(Integer IupRegPrioridadDevAuto) {
	this.RegPrioridadDevAuto = IupRegPrioridadDevAuto;
}

/**
 * Obtiene la topología de la devolución automática.
 *
 * @return RegTopologiaDevAuto
 */
public java.lang.String getRegTopologiaDevAuto() {
	return this.RegTopologiaDevAuto;
}

/**
 * Asigna la topología de la devolución automática.
 *
 * @param IupRegTopologiaDevAuto
 */
public void setRegTopologiaDevAuto(String IupRegTopologiaDevAuto) {
	this.RegTopologiaDevAuto = IupRegTopologiaDevAuto;
}

/**
 * Obtiene el máximo de envíos.
 *
 * @return RegMaxEnvios
 */
public java.lang.Integer getRegMaxEnvios() {
	return this.RegMaxEnvios;
}

/**
 * Asigna el máximo de envíos.
 *
 * @param IupRegMaxEnvios
 */
public void setRegMaxEnvios(Integer IupRegMaxEnvios) {
	this.RegMaxEnvios = IupRegMaxEnvios;
}

/**
 * Obtiene el máximo de lecturas.
 *
 * @return RegMaxLecturas
 */
public java.lang.Integer getRegMaxLecturas() {
	return this.RegMaxLecturas;
}

/**
 * Asigna el máximo de lecturas.
 *
 * @param IupRegMaxLecturas
 */
public void setRegMaxLecturas(Integer IupRegMaxLecturas) {
	this.RegMaxLecturas = IupRegMaxLecturas;
}

/**
 * Obtiene la palabra clave del certificado.
 *
 * @return RegPalCveCert
 */
public java.lang.String getRegPalCveCert() {
	return this.RegPalCveCert;
}

/**
 * Asigna la palabra clave del certificado.
 *
 * @param IupRegPalCveCert
 */
public void setRegPalCveCert(String IupRegPalCveCert) {
	this.RegPalCveCert = IupRegPalCveCert;
}

/**
 * Obtiene la bandera de confirmación de contraseña del certificado.
 *
 * @return RegConfirmarPasswCertificado
 */
public java.lang.Integer getRegConfirmarPasswCertificado() {
	return this.RegConfirmarPasswCertificado;
}

/**
 * Asigna la bandera de confirmación de contraseña del certificado.
 *
 * @param IupRegConfirmarPasswCertificado
 */
public void setRegConfirmarPasswCertificado(Integer IupRegConfirmarPasswCertificado) {
	this.RegConfirmarPasswCertificado = IupRegConfirmarPasswCertificado;
}

/**
 * Obtiene la bandera de firma de órdenes host to host.
 *
 * @return RegFirmaOdpsH2H
 */
public java.lang.Integer getRegFirmaOdpsH2H() {
	return this.RegFirmaOdpsH2H;
}

/**
 * Asigna la bandera de firma de órdenes host to host.
 *
 * @param IupRegFirmaOdpsH2H
 */
public void setRegFirmaOdpsH2H(Integer IupRegFirmaOdpsH2H) {
	this.RegFirmaOdpsH2H = IupRegFirmaOdpsH2H;
}

/**
 * Obtiene el máximo de órdenes.
 *
 * @return RegMaxOrdenes
 */
public java.lang.Integer getRegMaxOrdenes() {
	return this.RegMaxOrdenes;
}

/**
 * Asigna el máximo de órdenes.
 *
 * @param IupRegMaxOrdenes
 */
public void setRegMaxOrdenes(Integer IupRegMaxOrdenes) {
	this.RegMaxOrdenes = IupRegMaxOrdenes;
}

/**
 * Obtiene el tiempo de refresco.
 *
 * @return RegRefreshTime
 */
public java.lang.Integer getRegRefreshTime() {
	return this.RegRefreshTime;
}

/**
 * Asigna el tiempo de refresco.
 *
 * @param IupRegRefreshTime
 */
public void setRegRefreshTime(Integer IupRegRefreshTime) {
	this.RegRefreshTime = IupRegRefreshTime;
}

/**
 * Obtiene la bandera de alarma habilitada.
 *
 * @return RegHabilitaAlarma
 */
public java.lang.String getRegHabilitaAlarma() {
	return this.RegHabilitaAlarma;
}

/**
 * Asigna la bandera de alarma habilitada.
 *
 * @param IupRegHabilitaAlarma
 */
public void setRegHabilitaAlarma(String IupRegHabilitaAlarma) {
	this.RegHabilitaAlarma = IupRegHabilitaAlarma;
}

/**
 * Obtiene el número de contraseñas anteriores a validar.
 *
 * @return RegValPwdAnt
 */
public java.lang.Integer getRegValPwdAnt() {
	return this.RegValPwdAnt;
}

/**
 * Asigna el número de contraseñas anteriores a validar.
 *
 * @param IupRegValPwdAnt
 */
public void setRegValPwdAnt(Integer IupRegValPwdAnt) {
	this.RegValPwdAnt = IupRegValPwdAnt;
}

/**
 * Obtiene el máximo de sesiones.
 *
 * @return RegMaxSesiones
 */
public java.lang.Integer getRegMaxSesiones() {
	return this.RegMaxSesiones;
}

/**
 * Asigna el máximo de sesiones.
 *
 * @param IupRegMaxSesiones
 */
public void setRegMaxSesiones(Integer IupRegMaxSesiones) {
	this.RegMaxSesiones = IupRegMaxSesiones;
}

/**
 * Obtiene los días de vencimiento de la contraseña.
 *
 * @return RegDiasVenc
 */
public java.lang.Integer getRegDiasVenc() {
	return this.RegDiasVenc;
}

/**
 * Asigna los días de vencimiento de la contraseña.
 *
 * @param IupRegDiasVenc
 */
public void setRegDiasVenc(Integer IupRegDiasVenc) {
	this.RegDiasVenc = IupRegDiasVenc;
}

/**
 * Obtiene la hora de la alarma de liquidación.
 *
 * @return RegAlarmLiq
 */
public java.lang.Integer getRegAlarmLiq() {
	return this.RegAlarmLiq;
}

/**
 * Asigna la hora de la alarma de liquidación.
 *
 * @param IupRegAlarmLiq
 */
public void setRegAlarmLiq(Integer IupRegAlarmLiq) {
	this.RegAlarmLiq = IupRegAlarmLiq;
}

/**
 * Obtiene la hora de la alarma de host.
 *
 * @return RegAlarmHost
 */
public java.lang.Integer getRegAlarmHost() {
	return this.RegAlarmHost;
}

/**
 * Asigna la hora de la alarma de host.
 *
 * @param IupRegAlarmHost
 */
public void setRegAlarmHost(Integer IupRegAlarmHost) {
	this.RegAlarmHost = IupRegAlarmHost;
}

/**
 * Obtiene la hora de la alarma de devoluciones.
 *
 * @return RegAlarmDev
 */
public java.lang.Integer getRegAlarmDev() {
	return this.RegAlarmDev;
}

/**
 * Asigna la hora de la alarma de devoluciones.
 *
 * @param IupRegAlarmDev
 */
public void setRegAlarmDev(Integer IupRegAlarmDev) {
	this.RegAlarmDev = IupRegAlarmDev;
}

/**
 * Obtiene la hora de la alarma de operación.
 *
 * @return RegAlarmOpe
 */
public java.lang.Integer getRegAlarmOpe() {
	return this.RegAlarmOpe;
}

/**
 * Asigna la hora de la alarma de operación.
 *
 * @param IupRegAlarmOpe
 */
public void setRegAlarmOpe(Integer IupRegAlarmOpe) {
	this.RegAlarmOpe = IupRegAlarmOpe;
}

/**
 * Obtiene el monto mínimo de preautorización.
 *
 * @return RegMontoMinPreauto
 */
public java.lang.Double getRegMontoMinPreauto() {
	return this.RegMontoMinPreauto;
}

/**
 * Asigna el monto mínimo de preautorización.
 *
 * @param IupRegMontoMinPreauto
 */
public void setRegMontoMinPreauto(Double IupRegMontoMinPreauto) {
	this.RegMontoMinPreauto = IupRegMontoMinPreauto;
}

/**
 * Obtiene la causa de la devolución automática.
 *
 * @return RegCausaDevAutomatica
 */
public java.lang.Integer getRegCausaDevAutomatica() {
	return this.RegCausaDevAutomatica;
}

/**
 * Asigna la causa de la devolución automática.
 *
 * @param IupRegCausaDevAutomatica
 */
public void setRegCausaDevAutomatica(Integer IupRegCausaDevAutomatica) {
	this.RegCausaDevAutomatica = IupRegCausaDevAutomatica;
}
}
