/*
 * Local business view: InsertaTipoPago and ActualizaTipoPago take a TipoPagoValue and a String and
 * return boolean, and two queries return one or an array of TipoPagoValue.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoValue;

public abstract interface CatTiposPagoFacadeLocal extends javax.ejb.EJBLocalObject {
  public boolean InsertaTipoPago(TipoPagoValue tpAltaValue, String plataforma);
  public boolean ActualizaTipoPago(TipoPagoValue tpActualiza, String plataforma);
  public TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada);
  public TipoPagoValue ConsultaDetalleTipoPago(Integer idTipoPago);
}
