/*
 * Groups a batch of charges: date, hour, operation date and service folio, a charge count, four
 * parallel lists of institutions, institution keys, package counts and payment folios, a total
 * amount, balance and reserved balance, a certificate serial, a balance-effect flag and a
 * partition. It is a plain holder with accessor pairs and no logic, so the count, the lists and
 * the total are never checked against each other.
 */
package valtavex.spei.clases.values;

/**
 * Extends no base class, unlike most values in this package, so it inherits nothing from
 * ValueAbstract.
 */
public class CargosTuxedoValue
{
	private java.lang.Integer Fecha;
	private java.lang.Integer Hora;
	private java.lang.Integer FechaOper;
	private java.lang.Integer FolioServ;
	/**
	 * Nothing keeps this count equal to the sizes of the four lists below; whoever fills the
	 * object must keep them consistent.
	 */
	private java.lang.Integer NumCargos;
	/**
	 * Raw ArrayList, so elements come back as Object and need casts; each setter keeps the
	 * caller's list itself, so later changes to that list show here too.
	 */
	private java.util.ArrayList Instituciones;
	private java.util.ArrayList InstClaves;
	private java.util.ArrayList NumPaqPagos;
	private java.util.ArrayList FoliosPagos;
	private Double MontoTotal;
	private Double Saldo;	
	private Double SaldoRes;	
	private String CerSerie;
	private Short afectaSaldos;  //indica si este cargo afecta saldos
	private Short particion; 


	
	public CargosTuxedoValue()
	{
	}
	

	public java.lang.Integer getFecha()
	{
		return Fecha;
	}
	public void setFecha(java.lang.Integer fecha)
	{
		Fecha = fecha;
	}
	public java.lang.Integer getHora()
	{
		return Hora;
	}
	public void setHora(java.lang.Integer Hora)
	{
		this.Hora = Hora;
	}
	public java.lang.Integer getFechaOper()
	{
		return FechaOper;
	}
	public void setFechaOper(java.lang.Integer fechaOper)
	{
		FechaOper = fechaOper;
	}
	public java.lang.Integer getFolioServ()
	{
		return FolioServ;
	}
	public void setFolioServ(java.lang.Integer FolioServ)
	{
		this.FolioServ = FolioServ;
	}
	public java.lang.Integer getNumCargos()
	{
		return NumCargos;
	}
	public void setNumCargos(java.lang.Integer NumCargos)
	{
		this.NumCargos = NumCargos;
	}
	public java.util.ArrayList getInstituciones()
	{
		return Instituciones;
	}
	public void setInstituciones(java.util.ArrayList Instituciones)
	{
		this.Instituciones = Instituciones;
	}
	public java.util.ArrayList getInstClaves()
	{
		return InstClaves;
	}
	public void setInstClaves(java.util.ArrayList InstClaves)
	{
		this.InstClaves = InstClaves;
	}
	public java.util.ArrayList getNumPaqPagos()
	{
		return NumPaqPagos;
	}
	public void setNumPaqPagos(java.util.ArrayList NumPaqPagos)
	{
		this.NumPaqPagos = NumPaqPagos;
	}
	public java.util.ArrayList getFoliosPagos()
	{
		return FoliosPagos;
	}
	public void setFoliosPagos(java.util.ArrayList FoliosPagos)
	{
		this.FoliosPagos = FoliosPagos;
	}
	public Double getMontoTotal()
	{
		return MontoTotal;
	}
	public void setMontoTotal(Double MontoTotal)
	{
		this.MontoTotal = MontoTotal;
	}
	public Double getSaldo(){
	return Saldo;		
	}	
	public void setSaldo(Double Saldo){
	this.Saldo=Saldo;	
	}
	public Double getSaldoRes(){
	return SaldoRes;		
	}
	public void setSaldoRes(Double SaldoRes){
	this.SaldoRes=SaldoRes;	
	}
	public String getCerSerie(){
		return CerSerie;
	}
	public void setCerSerie(String CerSerie){
	this.CerSerie=CerSerie;	
	}
	/**
	 * The accessors are named afectaSaldo while the field is afectaSaldos, so callers must use the
	 * accessor spelling.
	 */
	public void setAfectaSaldo(Short afectaSaldos){
		this.afectaSaldos=afectaSaldos; 
	}
	
	public Short  getAfectaSaldo(){
		return this.afectaSaldos; 
	}

	public void setParticion(Short particion){
		this.particion=particion; 
	}
	
	public Short  getParticion(){
		return this.particion; 
	}
}
