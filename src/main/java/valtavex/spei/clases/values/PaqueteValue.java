package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que almacena los datos de PAQUETES
 */
public class PaqueteValue extends ValueAbstract {
	
	/* ID del paquete (internamente) */
	private Integer PaqClave;
	/* { R(recibido) | E(enviado) } */
	private String PaqTipo;
	/* Fecha de maquina (AAAAMMDD) */
	private Integer PaqFechaMaq;
	/* Hora de maquina (HHMMSS) */
	private Integer PaqHoraMaq;
	/* Fecha de liquidacion (AAAAMMDD) */
	private Integer PaqFechaOp;
	/* Folio del paquete (del remitente) */
	private Integer PaqFolio;
	/* Topologia con la que operó el paquete */
	private String PaqTopologia;
	/* Clave del remitente (de quien envia) */
	private Integer InsClave;
	/* Tiene certificado de firma? { S(Si) | N(No) } */
	private String PaqCerFir;
	/* Prioridad */
	private Integer PaqPrioridad;
	/* Número de pagos del paquete */
	private Integer PaqNoPagos;
	/* Total de ordenes */
	private Double PaqTotalPagos;
	/* Estado del paquete */
	private String PaqEstado;
	/* En caso de que el paquete este ELIMINADO */
	private String PaqMotEliminacion;
	/* Clave de error */
	private Integer ErrClave;
	/**
	 * Guarda el FolioServidor del Pago o Traspaso
	 */
	private Integer PaqFolioServ;
	/**
	 * Guarda la informacion del usuario que autoriza la Orden
	 */
	private String PaqUsuAutoriza;


/**
 * Setters store values as given without checks, so null and codes outside the listed sets are
 * accepted, and every field starts null.
 */
public PaqueteValue() {
}

public String getPaqUsuAutoriza() {
	return PaqUsuAutoriza;
}

public void setPaqUsuAutoriza(String param) {
	PaqUsuAutoriza = param;
}

public Integer getPaqClave() {
	return this.PaqClave;
}

public void setPaqClave(Integer PaqClave) {
	this.PaqClave = PaqClave;
}

public String getPaqTipo() {
	return this.PaqTipo;
}

public void setPaqTipo(String PaqTipo) {
	this.PaqTipo = PaqTipo;
}

public Integer getPaqFechaMaq() {
	return this.PaqFechaMaq;
}

public void setPaqFechaMaq(Integer PaqFechaMaq) {
	this.PaqFechaMaq = PaqFechaMaq;
}

/**
 * HHMMSS kept as a number loses the leading zero: 09:05:07 reads 90507, so pad to six digits
 * before splitting.
 */
public Integer getPaqHoraMaq() {
	return this.PaqHoraMaq;
}

public void setPaqHoraMaq(Integer PaqHoraMaq) {
	this.PaqHoraMaq = PaqHoraMaq;
}

public Integer getPaqFechaOp() {
	return this.PaqFechaOp;
}

public void setPaqFechaOp(Integer PaqFechaOp) {
	this.PaqFechaOp = PaqFechaOp;
}

public Integer getPaqFolio() {
	return this.PaqFolio;
}

public void setPaqFolio(Integer PaqFolio) {
	this.PaqFolio = PaqFolio;
}

public String getPaqTopologia() {
	return this.PaqTopologia;
}

public void setPaqTopologia(String PaqTopologia) {
	this.PaqTopologia = PaqTopologia;
}

public Integer getInsClave() {
	return this.InsClave;
}

public void setInsClave(Integer InsClave) {
	this.InsClave = InsClave;
}

public String getPaqCerFir() {
	return this.PaqCerFir;
}

public void setPaqCerFir(String paqCerFir) {
	this.PaqCerFir = paqCerFir;
}

public Integer getPaqPrioridad() {
	return this.PaqPrioridad;
}

public void setPaqPrioridad(Integer PaqPrioridad) {
	this.PaqPrioridad = PaqPrioridad;
}

public Integer getPaqNoPagos() {
	return this.PaqNoPagos;
}

/**
 * Number of payments and total are stored as given; nothing here checks them against each other or
 * against any payments.
 */
public void setPaqNoPagos(Integer PaqNoPagos) {
	this.PaqNoPagos = PaqNoPagos;
}

public Double getPaqTotalPagos() {
	return this.PaqTotalPagos;
}

public void setPaqTotalPagos(Double PaqTotalPagos) {
	this.PaqTotalPagos = PaqTotalPagos;
}

public String getPaqEstado() {
	return this.PaqEstado;
}

public void setPaqEstado(String PaqEstado) {
	this.PaqEstado = PaqEstado;
}

public String getPaqMotEliminacion() {
	return this.PaqMotEliminacion;
}

public void setPaqMotEliminacion(String PaqMotEliminacion) {
	this.PaqMotEliminacion = PaqMotEliminacion;
}

public Integer getErrClave(){
	return this.ErrClave;
}

public void setErrClave(Integer ErrClave){
	this.ErrClave = ErrClave;
}

public Integer getPaqFolioServ() {
	return PaqFolioServ;
}

public void setPaqFolioServ(Integer newPaqFolioServ) {
	PaqFolioServ = newPaqFolioServ;
}
}
