/*
 * Stores the fields of one incoming message as separately settable values: single Integers and
 * Strings for header data, and Integer, Double or String arrays for values that come per entry.
 * Every setter keeps the array reference it is given rather than a copy, so the caller and this
 * object share the same array afterwards. No method checks that array lengths agree with each
 * other or with counts such as NumOrdPago, TotTamDetalle or SumTamCDE; those counts are stored
 * exactly as set.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que almacena los datos recibidos desde el SPEI
 */
public class RecibeIntPagosValue extends ValueAbstract {
	
	/**
	 * FechaMaq and HoraMaq are arrays here, unlike FechaOper, which is a single Integer.
	 */
	private Integer[] FechaMaq;
	private Integer[] HoraMaq;
	private Integer FechaOper;
	private String IndInstOrden;
	private Integer ClaveInstOrden;
	private String IndInstBene;
	private Integer ClaveInstBene;
	private Integer FolioPaq;
	private String IndCerFir;
	private Integer Prioridad;
	private Integer NumOrdPago;
	private Integer[] FolOrdPag;
	/**
	 * Montos holds Double objects, so an entry can be null, and a reader that unboxes it to double
	 * gets NullPointerException.
	 */
	private Double[] Montos;
	private Integer[] TipoPagos;
	private Integer[] TamDetalle;
    private String[]  CveRastreo;
	private Integer TotTamDetalle;
	private String[] DetallePago;
	private Integer SumTamCDE;
	private String[] CDE;
	private String topologia;
	private Integer idError;
	private Integer folioServidor;
	private String[] numSerCert;
	/**
	 * idiceCert is read and written only through getIndice and setIndice, whose names do not match
	 * the field.
	 */
	private Integer idiceCert;
	private String[] SepDetallePago;
	
	/**
	 * SepDetallePago is kept apart from DetallePago, and setting one leaves the other untouched.
	 */
	public String[] getSepDetallePago() 
	{
		return SepDetallePago;
	}
	public void setSepDetallePago(String[] sepDetallePago) 
	{
		SepDetallePago = sepDetallePago;
	}
	public Integer[] getFechaMaq()
	{
		return FechaMaq;
	}
	public void setFechaMaq(Integer[] FechaMaq)
	{
		this.FechaMaq=FechaMaq;
	}
	public Integer[] getHoraMaq()
	{
		return HoraMaq;
	}
	public void setHoraMaq(Integer[] HoraMaq)
	{
		this.HoraMaq=HoraMaq;
	}
	public Integer getFechaOper()
	{
		return FechaOper;
	}
	public void setFechaOper(Integer FechaOper)
	{
		 this.FechaOper=FechaOper;
	}
	public String getIndInstOrden()
	{
		return IndInstOrden;
	}
	public void setIndInstOrden(String IndInstOrden)
	{
		this.IndInstOrden=IndInstOrden;
	}
	public Integer getClaveInstOrden()
	{
		return ClaveInstOrden;
	}
	public void setClaveInstOrden(Integer ClaveInstOrden)
	{
		this.ClaveInstOrden=ClaveInstOrden;
	}
	public String getIndInstBene()
	{
		return IndInstBene;
	}
	public void setIndInstBene(String IndInstBene)
	{
		this.IndInstBene=IndInstBene;
	}
	public Integer getClaveInstBene()
	{
		return ClaveInstBene;
	}
	public void setClaveInstBene(Integer ClaveInstBene)
	{
		this.ClaveInstBene=ClaveInstBene;
	}
	public Integer getFolioPaq()
	{
		return FolioPaq;
	}
	public void setFolioPaq(Integer FolioPaq)
	{
		this.FolioPaq=FolioPaq;
	}
	public String getIndCerFir()
	{
		return IndCerFir;
	}
	public void setIndCerFir(String IndCerFir)
	{
		this.IndCerFir=IndCerFir;
	}
	public Integer getPrioridad()
	{
		return Prioridad;
	}
	public void setPrioridad(Integer Prioridad)
	{
		this.Prioridad=Prioridad;
	}
	public Integer getNumOrdPago()
	{
		return NumOrdPago;
	}
	public void setNumOrdPago(Integer NumOrdPago)
	{
		this.NumOrdPago=NumOrdPago;
	}
	public Integer[] getFolOrdPag()
	{
		return FolOrdPag;
	}
	public void setFolOrdPag(Integer[] FolOrdPag)
	{
		this.FolOrdPag=FolOrdPag;
	}
	public Double[] getMontos()
	{
		return Montos;
	}
	/**
	 * Keeps the caller's array, so a later write such as Montos[0] = 10.5 by the caller is seen
	 * through getMontos.
	 */
	public void setMontos(Double[] Montos)
	{
		this.Montos = Montos;
	}
	public Integer[] getTipoPagos()
	{
		return TipoPagos;
	}
	public void setTipoPagos(Integer[] TipoPagos)
	{
		this.TipoPagos=TipoPagos;
	}
	public Integer[] getTamDetalle()
	{
		return TamDetalle;
	}
	public void setTamDetalle(Integer[] TamDetalle)
	{
		this.TamDetalle=TamDetalle;
	}
    public String[] getCveRastreo()
    {
        return this.CveRastreo;
    }
    public void setCveRastreo(String[] CveRastreo)
    {
        this.CveRastreo = CveRastreo;
    }
	public Integer getTotTamDetalle()
	{
		return TotTamDetalle;
	}
	public void setTotTamDetalle(Integer TotTamDetalle)
	{
		this.TotTamDetalle=TotTamDetalle;
	}
	public String[] getDetallePago()
	{
		return DetallePago;
	}
	public void setDetallePago(String[] DetallePago)
	{
		this.DetallePago=DetallePago;
	}
	public Integer getSumTamCDE()
	{
		return SumTamCDE;
	}
	public void setSumTamCDE(Integer SumTamCDE)
	{
		this.SumTamCDE=SumTamCDE;
	}
	public String[] getCDE()
	{
		return CDE;
	}
	public void setCDE(String[] CDE)
	{
		this.CDE=CDE;
	}
	
	public void setTopologia(String newTopologia)
	{
		topologia = newTopologia;
	}
	
	public String getTopologia()
	{
		return topologia;
	}
	
	/**
	 * idError and folioServidor start as null and stay null until their setters are called, since
	 * nothing else here assigns them.
	 */
	public Integer getIdError()
	{
		return this.idError;
	}
	
	public void setIdError(Integer newIdError)
	{
		this.idError=newIdError;
	}
	
	public Integer getFolioServidor()
	{
		return this.folioServidor;
	}
	
	public void setFolioServidor(Integer newFolioServidor)
	{
		this.folioServidor=newFolioServidor;
	}
	
	public String[] getNumSerCert()
	{
		return numSerCert;
	}
	
	public void setNumSerCert(String[] newNumSerCert)
	{
		numSerCert = newNumSerCert;
	}
	
	public Integer getIndice()
	{
		return idiceCert;
	}
	
	public void setIndice(Integer newIdiceCert)
	{
		idiceCert = newIdiceCert;
	}
	
}
