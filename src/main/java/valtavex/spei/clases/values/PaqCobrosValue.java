/*
 * Carries one package's data as mutable fields that other code fills through setters and reads
 * through getters, extending ValueAbstract. Scalar values are boxed Integer, Short or String, so
 * each one stays null until it is set. Several per-payment values are kept as raw ArrayLists and
 * one as a String array. No method computes, checks or copies anything: every setter stores the
 * given reference as is, and no count field is tied to any list size.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.ArrayList;

public class PaqCobrosValue extends ValueAbstract {
	private String fechaMaqMsg;
	private String horaMaqMsg;
	private String fechaMaquina;
	private String horaMaquina;
	private String fechaOperacion;
	private Short indInstOrd;
	private Integer cveInstOrd; 
	private Short indInstBen;
	private Integer cveInstBen;
	private Integer folioPaquete; 
	private Short indCertFirma;
	private Short prioridad;
	/**
	 * numPagos is stored on its own, and nothing here compares it with the size of foliosPago or
	 * the other lists, so a value of 3 beside a list of 2 is accepted.
	 */
	private Integer numPagos;
	/**
	 * The list fields foliosPago through cde are raw ArrayLists, so their elements come back as
	 * Object and the reader must cast them to whatever type the writer put in. A wrong cast fails
	 * only at read time, with ClassCastException.
	 */
	private ArrayList foliosPago;
	private ArrayList montoOrdPago;
	private ArrayList tipoPago;
	private ArrayList tamDetalle;
	private ArrayList cveRastreo;
	/**
	 * tamTotalDet and tamCdes are likewise plain stored values and are not computed from
	 * detallesPago or cde.
	 */
	private Integer tamTotalDet;
	private ArrayList detallesPago;
	private Integer tamCdes; 
	private ArrayList cde;
	private Integer idError;
	private Integer folioServidor;
	/**
	 * sNumero_Cert is reached only through getNum_Cert and setNum_Cert, whose names differ from
	 * the field's.
	 */
	private String sNumero_Cert;
	private String[] SepDetallePago;
	
	public String getFechaMaqMsg() {
		return fechaMaqMsg;
	}
	public void setFechaMaqMsg(String newFechaMaqMsg) {
		fechaMaqMsg = newFechaMaqMsg;
	}
	public String getHoraMaqMsg() {
		return horaMaqMsg;
	}
	public void setHoraMaqMsg(String newHoraMaqMsg) {
		horaMaqMsg = newHoraMaqMsg;
	}
	public String getFechaMaquina() {
		return fechaMaquina;
	}
	public void setFechaMaquina(String newFechaMaquina) {
		fechaMaquina = newFechaMaquina;
	}
	public String getHoraMaquina() {
		return horaMaquina;
	}
	public void setHoraMaquina(String newHoraMaquina) {
		horaMaquina = newHoraMaquina;
	}
	public String getFechaOperacion() {
		return fechaOperacion;
	}
	public void setFechaOperacion(String newFechaOperacion) {
		fechaOperacion = newFechaOperacion;
	}
	public Short getIndInstOrd() {
		return indInstOrd;
	}
	public void setIndInstOrd(Short newIndInstOrd) {
		indInstOrd = newIndInstOrd;
	}
	/**
	 * Returns the very array held, so writing into it changes this object's contents.
	 */
	public String[] getSepDetallePago()
	{
		return SepDetallePago;
	}
	public void setSepDetallePago(String[] sepDetallePago) 
	{
		SepDetallePago = sepDetallePago;
	}
	public Integer getCveInstOrd() {
		return cveInstOrd;
	}
	public void setCveInstOrd(Integer newCveInstOrd) {
		cveInstOrd = newCveInstOrd;
	}
	public Short getIndInstBen() {
		return indInstBen;
	}
	public void setIndInstBen(Short newIndInstBen) {
		indInstBen = newIndInstBen;
	}
	public Integer getCveInstBen() {
		return cveInstBen;
	}
	public void setCveInstBen(Integer newCveInstBen) {
		cveInstBen = newCveInstBen;
	}
	public Integer getFolioPaquete() {
		return folioPaquete;
	}
	public void setFolioPaquete(Integer newFolioPaquete) {
		folioPaquete = newFolioPaquete;
	}
	public Short getIndCertFirma() {
		return indCertFirma;
	}
	public void setIndCertFirma(Short newIndCertFirma) {
		indCertFirma = newIndCertFirma;
	}
	public Short getPrioridad() {
		return prioridad;
	}
	public void setPrioridad(Short newPrioridad) {
		prioridad = newPrioridad;
	}
	/**
	 * Returns null until setNumPagos is called, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	public Integer getNumPagos() {
		return numPagos;
	}
	public void setNumPagos(Integer newNumPagos) {
		numPagos = newNumPagos;
	}
	public ArrayList getFoliosPago() {
		return foliosPago;
	}
	public void setFoliosPago(ArrayList newFoliosPago) {
		foliosPago = newFoliosPago;
	}
	public ArrayList getMontoOrdPago() {
		return montoOrdPago;
	}
	public void setMontoOrdPago(ArrayList newMontoOrdPago) {
		montoOrdPago = newMontoOrdPago;
	}
	public ArrayList getTipoPago() {
		return tipoPago;
	}
	public void setTipoPago(ArrayList newTipoPago) {
		tipoPago = newTipoPago;
	}
	public ArrayList getTamDetalle() {
		return tamDetalle;
	}
	public void setTamDetalle(ArrayList newTamDetalle) {
		tamDetalle = newTamDetalle;
	}
	public ArrayList getCveRastreo() {
		return cveRastreo;
	}
	public void setCveRastreo(ArrayList newCveRastreo) {
		cveRastreo = newCveRastreo;
	}
	public Integer getTamTotalDet() {
		return tamTotalDet;
	}
	public void setTamTotalDet(Integer newTamTotalDet) {
		tamTotalDet = newTamTotalDet;
	}
	public ArrayList getDetallesPago() {
		return detallesPago;
	}
	public void setDetallesPago(ArrayList newDetallesPago) {
		detallesPago = newDetallesPago;
	}
	public Integer getTamCdes() {
		return tamCdes;
	}
	public void setTamCdes(Integer newTamCdes) {
		tamCdes = newTamCdes;
	}
	public ArrayList getCde() {
		return cde;
	}
	public void setCde(ArrayList newCde) {
		cde = newCde;
	}
	public Integer getIdError() {
		return idError;
	}
	public void setIdError(Integer newIdError) {
		idError = newIdError;
	}
	public Integer getFolioServidor() {
		return folioServidor;
	}
	public void setFolioServidor(Integer newFolioServidor) {
		folioServidor = newFolioServidor;
	}
	public String getNum_Cert() {
		return sNumero_Cert;
	}
	public void setNum_Cert(String newNumero_Cert) {
		sNumero_Cert = newNumero_Cert;
	}
 
	
}
