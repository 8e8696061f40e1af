/*
 * Carries the fields of a package cancellation as plain properties: machine date, hour and
 * operation date as Integers, service and request folios, beneficiary indicator and key, package
 * folio, payment-order folio and a request state. It only adds accessor pairs to ValueAbstract,
 * with no checks or conversion, so any field may be null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CancelaPaqValue extends ValueAbstract
{
	private Integer FechaMaq;
	private Integer HoraMaq;
	private Integer FechaOper;
	private Integer FolioSer;
	private Integer FolioSolicit;
	/**
	 * The beneficiary indicator is an Integer here but a Short in CancelaPagoTuxedoValue, so
	 * copying between the two needs an explicit conversion.
	 */
	private Integer IndInstBenef;
	private Integer CveInstBenef;
	private Integer FolioPaq;
	private Integer FolOrdPago;
	/**
	 * Boxed Short that is null until set; unboxing it before then throws NullPointerException.
	 */
	private Short EstadoSol;
	
	public CancelaPaqValue()
	{
	}

	public Integer getFechaMaq()
	{
		return FechaMaq;
	}
	public void setFechaMaq(Integer FechaMaq)
	{
		this.FechaMaq = FechaMaq;
	}
	public Integer getHoraMaq()
	{
		return HoraMaq;
	}
	public void setHoraMaq(Integer HoraMaq)
	{
		this.HoraMaq = HoraMaq;
	}
	public Integer getFechaOper()
	{
		return FechaOper;
	}
	public void setFechaOper(Integer FechaOper)
	{
		this.FechaOper = FechaOper;
	}
	
	public Integer getFolioSer()
	{
		return FolioSer;
	}
	public void setFolioSer(Integer FolioSer)
	{
		this.FolioSer = FolioSer;
	}
	public Integer getFolioSolicit()
	{
		return FolioSolicit;
	}
	public void setFolioSolicit(Integer FolioSolicit)
	{
		this.FolioSolicit = FolioSolicit;
	}
	public Integer getIndInstBenef()
	{
		return IndInstBenef;
	}
	public void setIndInstBenef(Integer IndInstBenef)
	{
		this.IndInstBenef = IndInstBenef;
	}
	public Integer getCveInstBenef()
	{
		return CveInstBenef;
	}
	public void setCveInstBenef(Integer CveInstBenef)
	{
		this.CveInstBenef = CveInstBenef;
	}
	public Integer getFolioPaq()
	{
		return FolioPaq;
	}
	public void setFolioPaq(Integer FolioPaq)
	{
		this.FolioPaq = FolioPaq;
	}
	public Short getEstadoSol()
	{
		return EstadoSol;
	}
	public void setEstadoSol(Short EstadoSol)
	{
		this.EstadoSol = EstadoSol;
	}
	public Integer getFolOrdPago()
	{
		return FolOrdPago;
	}
	public void setFolOrdPago(Integer FolOrdPago)
	{
		this.FolOrdPago = FolOrdPago;
	}
}
