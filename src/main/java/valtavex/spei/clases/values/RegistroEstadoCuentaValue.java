/*
 * Holds one statement entry as independently settable fields, each null until set and returned
 * exactly as stored.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.math.BigDecimal;

/**
 * Clase que almacena los datos de ESTADODECUENTA
 */
public class RegistroEstadoCuentaValue extends ValueAbstract {
    private Integer folioServidor;
	private Integer tipoPagoTraspaso;
	private Integer cveInst;
	private Integer folioPaquete;
	private String cveRastreo;
	/**
	 * monto (Double) and montoBD (BigDecimal) are separate fields whose setters do not update each
	 * other. A record set with setMonto(100.25) still returns null from getMontoBD until
	 * setMontoBD is also called.
	 */
	private Double monto;
	private BigDecimal montoBD;
	private String tipoRegistro;
	private String tipoOrden;
	private Integer tipoTraspaso;
	/**
	 * horaLiq is an Integer, so a missing value is null rather than zero, and callers that unbox
	 * it must check for null first.
	 */
	private Integer horaLiq;
	private String opProcesaH;
	private String strCampoH2H;

	// Métodos accesadores de los campos

	public void setFolioServidor(Integer folioServidor) {
			this.folioServidor = folioServidor;
	}
	
	public Integer getFolioServidor(){
		return(this.folioServidor);
	}	

	public void setTipoPagoTraspaso(Integer tipoPagoTraspaso){
		this.tipoPagoTraspaso = tipoPagoTraspaso;
	}
	
	public Integer getTipoPagoTraspaso(){
		return(this.tipoPagoTraspaso);
	}
		 
	public void setCveInst(Integer cveInst){
		this.cveInst = cveInst; 
	}

	public Integer getCveInst(){
		return(this.cveInst); 
	}
												
	public void setFolioPaquete(Integer folioPaquete){
		this.folioPaquete = folioPaquete;
	}
	
	public Integer getFolioPaquete(){
		return(this.folioPaquete);
	}
	
 
	public void setCveRastreo(String cveRastreo){
		this.cveRastreo = cveRastreo;  
	}
	
	public String getCveRastreo(){
		return(this.cveRastreo);  
	}

	public void setMonto(Double monto) {
		this.monto = monto;
	}
	
	
	public Double getMonto() {
		return this.monto;
	}

	public void setMontoBD(BigDecimal montoBD){
		this.montoBD = montoBD;
	}
	
	public BigDecimal getMontoBD(){
		return this.montoBD;
	}
	
	public void setTipoRegistro(String tipoRegistro){
			this.tipoRegistro = tipoRegistro;
	}
	
	public String getTipoRegistro(){
			return(this.tipoRegistro);
	}
		
		
	public void setTipoOrden(String tipoOrden){
		this.tipoOrden = tipoOrden;
	}
	
	public String getTipoOrden(){
		return(this.tipoOrden);
	}

	public void setTipoTraspaso(Integer tipoTraspaso){
		this.tipoTraspaso = tipoTraspaso;
	}
	
	public Integer getTipoTraspaso(){
		return(this.tipoTraspaso);
	}
		
	 public void setHoraLiq(Integer horaLiq){
		 this.horaLiq = horaLiq;
	 }
	 
	 public Integer getHoraLiq(){
		 return(this.horaLiq);
	 } 
   
	/**
	 * The accessors for opProcesaH are spelled getopProcesaH and setopProcesaH, with a lowercase
	 * letter after get and set, so callers must use that exact spelling.
	 */
	public String getopProcesaH() {
		return opProcesaH;
	}

	public void setopProcesaH(String newOpProcesaH) {
		opProcesaH = newOpProcesaH;
	}
	
		public String getStrCampoH2H() {
		return strCampoH2H;
	}

	public void setStrCampoH2H(String strCampoH2H) 
	{
		this.strCampoH2H = strCampoH2H;
	}

}
