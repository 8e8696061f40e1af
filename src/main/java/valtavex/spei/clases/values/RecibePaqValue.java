/*
 * Holds the values of one received package response, with single boxed numbers for header fields
 * and two Integer arrays, FolOrdPago and CveErrOrd, for per-order data. All fields start null, and
 * each setter stores what it is given without checks or copies.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que almacena los datos recibidos desde el SPEI
 */
public class RecibePaqValue extends ValueAbstract {
	
	private Integer FechaMaq;
	private Integer HoraMaq;
	private Integer FechaOper;
	private Integer FolioSer;
	private Integer FolioSolicit;
	private Integer IndInstBenef;
	private Integer CveInstBenef;
	private Integer FolioPaq;
	/**
	 * StatusPaq is a Short while the other scalar fields are Integer, so callers pass a Short, for
	 * example Short.valueOf((short) 1).
	 */
	private Short StatusPaq;
	/**
	 * NumOrdErr is stored independently. Nothing keeps it equal to the length of FolOrdPago or
	 * CveErrOrd, and the two arrays are not required to match in length.
	 */
	private Integer NumOrdErr;
	private Integer[] FolOrdPago;
	private Integer[] CveErrOrd;
	
	public Integer getFechaMaq() {
		return FechaMaq;
	}
	public void setFechaMaq(Integer fechaMaq) {
		FechaMaq = fechaMaq;
	}
	public Integer getHoraMaq() {
		return HoraMaq;
	}
	public void setHoraMaq(Integer horaMaq) {
		HoraMaq = horaMaq;
	}
	public Integer getFechaOper() {
		return FechaOper;
	}
	public void setFechaOper(Integer fechaOper) {
		FechaOper = fechaOper;
	}
	public Integer getFolioSer() {
		return FolioSer;
	}
	public void setFolioSer(Integer folioSer) {
		FolioSer = folioSer;
	}
	public Integer getFolioSolicit() {
		return FolioSolicit;
	}
	public void setFolioSolicit(Integer folioSolicit) {
		FolioSolicit = folioSolicit;
	}
	public Integer getIndInstBenef() {
		return IndInstBenef;
	}
	public void setIndInstBenef(Integer indInstBenef) {
		IndInstBenef = indInstBenef;
	}
	public Integer getCveInstBenef() {
		return CveInstBenef;
	}
	public void setCveInstBenef(Integer cveInstBenef) {
		CveInstBenef = cveInstBenef;
	}
	public Integer getFolioPaq() {
		return FolioPaq;
	}
	public void setFolioPaq(Integer folioPaq) {
		FolioPaq = folioPaq;
	}
	public Short getStatusPaq() {
		return StatusPaq;
	}
	public void setStatusPaq(Short newStatusPaq) {
		StatusPaq = newStatusPaq;
	}
	public Integer getNumOrdErr() {
		return NumOrdErr;
	}
	public void setNumOrdErr(Integer numOrdErr) {
		NumOrdErr = numOrdErr;
	}
	public Integer[] getFolOrdPago() {
		return FolOrdPago;
	}
	public void setFolOrdPago(Integer[] folOrdPago) {
		FolOrdPago = folOrdPago;
	}
	public Integer[] getCveErrOrd() {
		return CveErrOrd;
	}
	public void setCveErrOrd(Integer[] newCveErrOrd) {
		CveErrOrd = newCveErrOrd;
	}
}
