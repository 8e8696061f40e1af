/*
 * Holds the data for one calendar month: the name and number of its first day, month, year, day
 * count and a table of disabled days. It only adds accessor pairs to ValueAbstract. The setters
 * store what they are given, and no value is derived or checked, so the day count is not computed
 * from month and year.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.Hashtable;

public class CalendarioInhabilValue extends ValueAbstract
{
  private String strNombreDiaUno;
  private Integer intNombreDiaUno;
  private Integer Mes;
  private Integer Year;
  private Integer NoDiasEnMes;
  /**
   * Raw Hashtable, so keys and values come back as Object and readers must cast them; the setter
   * keeps the caller's table itself, so later changes by either side are seen by both.
   */
  private Hashtable DiasDeshabilitados;

  /**
   * The getter is spelled getstrNombreDiaUno while its setter is setStrNombreDiaUno, so callers
   * must use these exact spellings.
   */
  public String getstrNombreDiaUno() {
                return strNombreDiaUno;
  }
  public void setStrNombreDiaUno(String strNombreDiaUno) {
                this.strNombreDiaUno = strNombreDiaUno;
  }

  public Integer getIntNombreDiaUno() {
                return intNombreDiaUno;
  }
  public void setIntNombreDiaUno(Integer intNombreDiaUno) {
                this.intNombreDiaUno = intNombreDiaUno;
  }

  public Integer getMes() {
                return Mes;
  }
  public void setMes(Integer Mes) {
                this.Mes = Mes;
  }

  public Integer getYear() {
                return Year;
  }
  public void setYear(Integer Year) {
                this.Year = Year;
  }

  public Integer getNoDiasEnMes() {
                return NoDiasEnMes;
  }
  public void setNoDiasEnMes(Integer NoDiasEnMes) {
                this.NoDiasEnMes = NoDiasEnMes;
  }

  public Hashtable getDiasDeshabilitados() {
                return DiasDeshabilitados;
  }
  public void setDiasDeshabilitados(Hashtable DiasDeshabilitados) {
                this.DiasDeshabilitados = DiasDeshabilitados;
  }

}
