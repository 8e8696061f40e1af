/*
 * Remote EJB component interface over TraspasoValue records, in which every method declares
 * RemoteException. Queries take a TraspasoValue as criteria and return arrays or raw Vectors.
 * Several queries are overloaded, adding an Estados Vector and then a Campos String. The recibir
 * methods accept message value objects and report a boolean, except recibirLiquidacionFinal, which
 * returns a String.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.TraspasoValue;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface TraspasosFacade extends EJBObject 
{

	public TraspasoValue[] ConsultaTraspasos(TraspasoValue criterios) throws RemoteException ;
	public boolean ActualizaTraspaso( TraspasoValue registro ) throws RemoteException;
  public boolean InsertaTraspaso(
      TraspasoValue registro, Map parametros ) throws RemoteException;
	/**
	 * Takes the folio as an Integer and the date as a String, whereas ConsultaDetallePorFolioFecha
	 * takes both as Integer.
	 */
	public TraspasoValue ConsultaDetalleTraspasos(Integer fIFolio, String fCFecha) throws RemoteException ;
	/**
	 * The overload with an Integer Estado takes one state, while ConsultaXFiltro below takes
	 * states as a Vector.
	 */
	public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue criterios,Integer Estado) throws RemoteException ;
  public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue criterios) throws RemoteException ;
  /**
   * The three overloads grow from criteria only, to criteria plus a raw Vector of states, to those
   * plus a Campos String.
   */
  public Vector ConsultaXFiltro(TraspasoValue criterios) throws RemoteException ;
  public Vector ConsultaXFiltro(TraspasoValue criterios, Vector Estados) throws RemoteException ;
  public Vector ConsultaXFiltro(TraspasoValue criterios,Vector Estados,String Campos) throws RemoteException ;
  public void EnviaTraspasos(Map parametros) throws RemoteException;
  public void CancelaTraspasos(Map parametros) throws RemoteException;
  public boolean recibirAcuseTraspaso(AcuseTraspasoValue sysAcuseTraspaso) throws RemoteException;
  public boolean recibirAcuseCancelTraspaso(MensajeTuxedoValue mensajeTuxedo) throws RemoteException;
  public boolean recibirLiquidacionTraspasos(LiquidacionTraspasosValue liquida) throws RemoteException;
  public boolean recibirAvisoTraspaso (AvisoTraspasoValue trapaso) throws RemoteException;
  /**
   * Returns a Double object rather than a primitive, so callers that unbox it must allow for null.
   */
  public Double obtenerMontoTransferencia(String tipoFuncion, String estado, Integer fechaOperacion) throws RemoteException;
  public boolean recibirEliminarTraspaso(EliminarTraspasoValue eliminar) throws RemoteException;
  /**
   * This is the only recibir method that takes a parameter Map, and the only one that returns a
   * String instead of a boolean.
   */
  public String recibirLiquidacionFinal(LiquidacionFinalValue liquida, Map parametros) throws RemoteException;
  public boolean actualizarEstadosTraspXEdosFecha( Vector estados, Integer traFechaOper, String nvoEstado) throws RemoteException;
  public TraspasoValue ConsultaDetallePorFolioFecha(Integer folio, Integer fecha) throws RemoteException;
  /**
   * The second overload adds an Integer IUsuario argument. Both return a raw Vector whose element
   * type the signature leaves open.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper( Vector Estates, Integer Fecha ) throws RemoteException;
  public Vector consultarRegEdoCtaXEdosFechaoper( Vector Estates, Integer Fecha, Integer IUsuario ) throws RemoteException;
  public boolean FirmaTraspasosOtrosMedios(Map parametros) throws RemoteException;
}
