/*
 * Declares the local business view of the TraspasosFacade bean: queries and updates over
 * TraspasoValue records, plus handlers that take the incoming message value objects. None of the
 * methods declares a checked exception, because a local interface needs no RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.TraspasoValue;

import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface TraspasosFacadeLocal extends EJBLocalObject {

  public TraspasoValue[] ConsultaTraspasos(TraspasoValue traspasoValue);

  public boolean ActualizaTraspaso(TraspasoValue traspasoValue);

  /**
   * InsertaTraspaso, EnviaTraspasos, CancelaTraspasos and recibirLiquidacionFinal each take a Map
   * named mapConexiones alongside their data.
   */
  public boolean InsertaTraspaso(TraspasoValue traspasoValue, Map mapConexiones);

  public TraspasoValue ConsultaDetalleTraspasos(Integer inComprobante, String stFirma);

  public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue traspasoValue, Integer integerOper);

  public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue traspasoValue);

  /**
   * The three ConsultaXFiltro overloads add an optional Vector and then a String order argument,
   * and each has its own descriptor field in the local home.
   */
  public Vector ConsultaXFiltro(TraspasoValue traspasoValue);

  public Vector ConsultaXFiltro(TraspasoValue traspasoValue, Vector vector);

  public Vector ConsultaXFiltro(TraspasoValue traspasoValue, Vector vector, String stOrden);

  public void EnviaTraspasos(Map mapConexiones);

  public void CancelaTraspasos(Map mapConexiones);

  public boolean recibirAcuseTraspaso(AcuseTraspasoValue acuseTraspasoValue);

  public boolean recibirAcuseCancelTraspaso(MensajeTuxedoValue mensajeTuxedoValue);

  public boolean recibirLiquidacionTraspasos(LiquidacionTraspasosValue liquidacionTraspasosValue);

  public boolean recibirAvisoTraspaso(AvisoTraspasoValue avisoTraspasoValue);

  public Double obtenerMontoTransferencia(String tipoFuncion, String estado, Integer fechaOperacion);

  public boolean recibirEliminarTraspaso(EliminarTraspasoValue eliminarTraspasoValue);

  public String recibirLiquidacionFinal(LiquidacionFinalValue liquidacionFinalValue, Map mapConexiones);

  public boolean actualizarEstadosTraspXEdosFecha(Vector estados, Integer traFechaOper, String nvoEstado);

  public TraspasoValue ConsultaDetallePorFolioFecha(Integer integerfrac, Integer integerfreg);

  /**
   * These two overloads differ only by a trailing Integer, and both return a Vector.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector vector, Integer integerfechaOperacion);

  public Vector consultarRegEdoCtaXEdosFechaoper(Vector vector, Integer integerfechaOperacion, Integer integeroperacion);

}
