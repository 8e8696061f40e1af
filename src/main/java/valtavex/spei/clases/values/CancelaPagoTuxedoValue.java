/*
 * Carries the fields of a payment cancellation as plain properties: module, own-institution key
 * and source name, machine date and hour and operation date as Strings, ordering and beneficiary
 * indicators with their keys, package and payment folios, an operation key, a signature indicator,
 * a request folio, two certificate strings, an authorising user and a BigDecimal amount. It only
 * adds accessor pairs to ValueAbstract. Each setter stores its argument unchanged and each getter
 * returns it, so no field is checked or converted.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.math.BigDecimal;

public class CancelaPagoTuxedoValue extends ValueAbstract
{
	/**
	 * The explicit null initialisers match Java's default, so fields without them, such as
	 * folioSolicitud, also start as null.
	 */
	private Short moduloId = null;
	private Integer cveOwnIns = null;
	private String srcName = null;
	private String fechaMaquina = null;
	private String horaMaquina = null;
	private String fechaOperacion = null;
	private Short indInstOrdenante = null;
	private Integer cveInstOrdenante = null;
	private Short indInstBenefi = null;
	/**
	 * The field and both accessors use the spelling cveInstBefeni, so callers must use that exact
	 * name.
	 */
	private Integer cveInstBefeni = null;
	private Integer folioPaquete = null;
	/**
	 * folioPago is a Short while folioPaquete is an Integer, so a payment folio above 32767 does
	 * not fit; casting an int down wraps, for example 40000 becomes -25536.
	 */
	private Short folioPago = null;
	private Integer opClave = null;
	private Short indCertFirm = null;
	private Integer folioSolicitud;
	private String cerClave;	
	private String NumSerieCert;
	
	private String opUsuAutoriza;
	/**
	 * Exact decimal amount; BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal
	 * under equals but equal under compareTo.
	 */
	private BigDecimal opMontoBig;

	/**
	 * Explicit no-argument constructor; every field starts as null.
	 */
	public CancelaPagoTuxedoValue()
	{
	}
	
	
	public Short getModuloId()
	{
		return moduloId;
	}
	
	public void setModuloId(Short moduloId)
	{
		this.moduloId = moduloId;
	}
	
	
	public Integer getCveOwnIns()
	{
		return cveOwnIns;
	}
	
	public void setCveOwnIns(Integer cveOwnIns)
	{
		this.cveOwnIns = cveOwnIns;
	}
	
	
	public String getSrcName()
	{
		return srcName;
	}
	
	public void setSrcName(String srcName)
	{
		this.srcName = srcName;
	}
	
	
	public String getFechaMaquina()
	{
		return fechaMaquina;
	}
	
	public void setFechaMaquina(String fechaMaquina)
	{
		this.fechaMaquina = fechaMaquina;
	}
	
	
	public String getHoraMaquina()
	{
		return horaMaquina;
	}
	
	public void setHoraMaquina(String horaMaquina)
	{
		this.horaMaquina = horaMaquina;
	}
	
	
	public String getFechaOperacion()
	{
		return fechaOperacion;
	}
	
	public void setFechaOperacion(String fechaOperacion)
	{
		this.fechaOperacion = fechaOperacion;
	}
	
	
	public Short getIndInstOrdenante()
	{
		return indInstOrdenante;
	}
	
	public void setIndInstOrdenante(Short indInstOrdenante)
	{
		this.indInstOrdenante = indInstOrdenante;
	}
	
	
	public Integer getCveInstOrdenante()
	{
		return cveInstOrdenante;
	}
	
	public void setCveInstOrdenante(Integer cveInstOrdenante)
	{
		this.cveInstOrdenante = cveInstOrdenante;
	}
	
	
	public Short getIndInstBenefi()
	{
		return indInstBenefi;
	}
	
	public void setIndInstBenefi(Short indInstBenefi)
	{
		this.indInstBenefi = indInstBenefi;
	}
	
	
	public Integer getCveInstBefeni()
	{
		return cveInstBefeni;
	}
	
	public void setCveInstBefeni(Integer cveInstBefeni)
	{
		this.cveInstBefeni = cveInstBefeni;
	}
	
	
	public Integer getFolioPaquete()
	{
		return folioPaquete;
	}
	
	public void setFolioPaquete(Integer folioPaquete)
	{
		this.folioPaquete = folioPaquete;
	}
	
	
	public Short getFolioPago()
	{
		return folioPago;
	}
	
	public void setFolioPago(Short folioPago)
	{
		this.folioPago = folioPago;
	}
	
	
	public Short getIndCertFirm()
	{
		return indCertFirm;
	}
	
	public void setIndCertFirm(Short indCertFirm)
	{
		this.indCertFirm = indCertFirm;
	}
	
	
	public Integer getFolioSolicitud()
	{
		return folioSolicitud;
	}
	
	public void setFolioSolicitud(Integer folioSolicitud)
	{
		this.folioSolicitud = folioSolicitud;
	}
	
	
	public Integer getOpClave()
	{
		return opClave;
	}
	
	public void setOpClave(Integer opClave)
	{
		this.opClave = opClave;
	}

	public String getCerClave()
	{
		return cerClave;
	}
	
	public void setCerClave(String newCerClave)
	{
		cerClave = newCerClave;
	}	

	public String getNumSerieCert()
	{
		return NumSerieCert;
	}
	
	public void setNumSerieCert(String numSerieCert)
	{
		this.NumSerieCert = numSerieCert;
	}
	
public BigDecimal getOpMontoBig() {
	return this.opMontoBig;
}

public void setOpMontoBig(BigDecimal opMontoBig) {
	this.opMontoBig = opMontoBig;
}

public String getOpUsuAutoriza() {
	return this.opUsuAutoriza;
}

public void setOpUsuAutoriza(String opUsuAutoriza) {
	this.opUsuAutoriza = opUsuAutoriza;
}
}
