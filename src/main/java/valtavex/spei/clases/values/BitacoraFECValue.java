/*
 * Holds one connection-status record as plain mutable properties: the date and hour of the last
 * successful and last failed connection, a count of failed attempts, the address of the last
 * failure, a current date, and connect and disconnect hours with a disconnect cause. Each setter
 * stores its argument unchanged and each getter returns it, with no checks or conversion, so any
 * of these may be null; whatever else the object carries comes from MensajeTuxedoValue.
 */
package valtavex.spei.clases.values;

public class BitacoraFECValue extends MensajeTuxedoValue
{
  /**
   * Date and hour of each event live in separate fields and nothing here ties them together, so a
   * caller recording an event must set both.
   */
  private Integer fechaUltConOk;
  private Integer horaUltConOk;
  private Integer fechaUltConEr;
  private Integer horaUltConEr;
  /**
   * Boxed Short that stays null until set; unboxing it for arithmetic before then throws
   * NullPointerException, and short arithmetic cast back wraps past 32767.
   */
  private Short numIntConEr;
  private String ipUltConEr;  
  private Integer fechaActual;
  private Integer horaConSpei;
  private Integer horaDesconSpei;
  private String causaDesconSpei;
  

  public Integer getFechaUltConOk(){
     return fechaUltConOk;
  }
  public void setFechaUltConOk(Integer fechaUltConOk){
      this.fechaUltConOk = fechaUltConOk;
  }

  public Integer getHoraUltConOk(){
     return horaUltConOk;
  }
  public void setHoraUltConOk(Integer horaUltConOk){
      this.horaUltConOk = horaUltConOk;
  }  

  public Integer getFechaUltConEr(){
     return fechaUltConEr;
  }
  public void setFechaUltConEr(Integer fechaUltConEr){
      this.fechaUltConEr = fechaUltConEr;
  }

  public Integer getHoraUltConEr(){
     return horaUltConEr;
  }
  public void setHoraUltConEr(Integer horaUltConEr){
      this.horaUltConEr = horaUltConEr;
  }

  public Short getNumIntConEr(){
     return numIntConEr;
  }
  public void setNumIntConEr(Short numIntConEr){
      this.numIntConEr = numIntConEr;
  }

  public String getIpUltConEr(){
     return ipUltConEr;
  }
  public void setIpUltConEr(String ipUltConEr){
      this.ipUltConEr = ipUltConEr;
  }  

  public String getCausaDesconSpei()
  {
    return causaDesconSpei;
  }
  public void setCausaDesconSpei(String causaDesconSpei){
      this.causaDesconSpei = causaDesconSpei;
  }  

  public Integer getHoraConSpei()
  {
    return horaConSpei;
  }
  public void setHoraConSpei(Integer horaConSpei){
      this.horaConSpei = horaConSpei;
  }  
  
  public Integer getHoraDesconSpei()
  {
    return horaDesconSpei;
  }
  public void setHoraDesconSpei(Integer horaDesconSpei){
      this.horaDesconSpei = horaDesconSpei;
  }  
  
  public Integer getFechaActual(){
    return fechaActual;
  }
  public void setFechaActual(Integer fechaActual){
    this.fechaActual = fechaActual;
  } 
  
}
