/*
 * Carries the fields of a reserved-balance change as plain properties: module and own-institution
 * keys, a source name, the machine date and hour, a request folio, ordering-institution indicator
 * and key, a certificate/signature indicator, the reserved balance, two certificate strings and a
 * user. It only adds accessors to ValueAbstract. Every setter assigns its argument as given, so
 * any field may be null and no value is checked or converted.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CambiaReservadoValue extends ValueAbstract
{
  private Short ModuloId;
  private Integer CveOwnInst;
  private String SrcName;
  /**
   * Machine date and hour are Strings here, unlike the Integer dates of several other values in
   * this package, so code that fills this object from one of those must convert the form itself.
   */
  private String FechaMaquina;
  private String HoraMaquina;
  private Integer FolioSolicitud;  
  /**
   * The indicator and its institution key are independent fields, and nothing here checks that
   * they agree, so both must be set.
   */
  private Short IndInstOrdenante;
  private Integer CveInstOrdenante;
  private Short IndCertFirm;
  /**
   * Boxed Double that is null until set; unboxing it before then throws NullPointerException.
   */
  private Double SaldoReservado;   
  private String cerClave;
  private String numSerieCert; 
  private String usuario; 

  public Short getModuloId() {
   return ModuloId;
  }
  public void setModuloId(Short ModuloId) {
   this.ModuloId = ModuloId;
  }

  public Integer getCveOwnInst() {
    return CveOwnInst;
  }
  public void setCveOwnInst(Integer CveOwnInst) {
    this.CveOwnInst = CveOwnInst;
  }

  public String getSrcName() {
    return SrcName;
  }
  public void setSrcName(String SrcName) {
    this.SrcName = SrcName;
  }

  public String getFechaMaquina() {
    return FechaMaquina;
  }
  public void setFechaMaquina(String FechaMaquina) {
    this.FechaMaquina = FechaMaquina;
  }

  public String getHoraMaquina() {
    return HoraMaquina;
  }
  public void setHoraMaquina(String HoraMaquina) {
    this.HoraMaquina = HoraMaquina;
  }
  
  public Integer getFolioSolicitud() {
    return FolioSolicitud;
  }
  public void setFolioSolicitud(Integer FolioSolicitud) {
    this.FolioSolicitud = FolioSolicitud;
  }


  public Short getIndInstOrdenante() {
    return IndInstOrdenante;
  }
  public void setIndInstOrdenante(Short IndInstOrdenante) {
    this.IndInstOrdenante = IndInstOrdenante;
  }

  public Integer getCveInstOrdenante() {
    return CveInstOrdenante;
  }
  public void setCveInstOrdenante(Integer CveInstOrdenante) {
    this.CveInstOrdenante = CveInstOrdenante;
  }

  public Short getIndCertFirm() {
    return IndCertFirm;
  }
  public void setIndCertFirm(Short IndCertFirm) {
    this.IndCertFirm = IndCertFirm;
  }

  public Double getSaldoReservado() {
    return SaldoReservado;
  }
  public void setSaldoReservado(Double SaldoReservado) {
    this.SaldoReservado = SaldoReservado;
  }


  public String getCerClave() {
    return cerClave;
  }
  /**
   * The parameter name differs from the field, so the plain assignment reaches the field without
   * needing this.
   */
  public void setCerClave(String newCerClave) {
    cerClave = newCerClave;
  }
  public String getNumSerieCert() {
    return this.numSerieCert;
  }
  public void setNumSerieCert(String numSerieCert) {
    this.numSerieCert = numSerieCert;
  }
public String getUsuario() {
	return usuario;
}
public void setUsuario(String newUsuario) {
	usuario = newUsuario;
	}
  
}
