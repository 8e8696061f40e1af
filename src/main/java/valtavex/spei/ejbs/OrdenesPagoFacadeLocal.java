/*
 * Declares the in-process business view of the payment-order facade, which callers get from
 * OrdenesPagoFacadeLocalHome.create(). Because it extends EJBLocalObject, arguments and results
 * pass by reference rather than being serialized, and no method declares RemoteException. Orders
 * travel as OrdenesPagoValue. Paged queries take a CondicionPaginaValue plus Vectors of columns
 * and ordering, and most writing operations also receive a Map named mapaDetalle beside the order
 * data. Many queries come as overloads that append psel, paquetes or a flag to a shared leading
 * parameter list.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface OrdenesPagoFacadeLocal extends EJBLocalObject{
	/**
	 * Unlike ActualizaOrden, this takes no previous-state OrdenesPagoValue, only the new order,
	 * the user and mapaDetalle.
	 */
	public boolean ActualizaOrdenSinBitacora(OrdenesPagoValue Orden, String Usuario,Map mapaDetalle);
	public boolean ActualizaOrden(OrdenesPagoValue Orden, OrdenesPagoValue OrdenAnterior, String Usuario,Map mapaDetalle);
	/**
	 * ConsultaDetalleOrdenSinPaquete takes the same Integer key and returns the same type, so
	 * callers choose between the two by name only.
	 */
	public OrdenesPagoValue ConsultaDetalleOrden(Integer LlavePago);
	public OrdenesPagoValue ConsultaDetalleOrdenSinPaquete(Integer LlavePago);
	public boolean InsertaOrden(OrdenesPagoValue Orden, String Usuario,Map mapaDetalle);
	public Collection ConsultaOrdenesUsuarioFechaTOrden(String Usuario,Integer fecha,String tpoOrden);
	/**
	 * ObtenLlaveOrdenPago, ObtenLlaveValueOrdenPago and ObtenOrdenPago share the same five leading
	 * parameters in the same order, and only ObtenOrdenPago adds ordenesPaqMap. Keep them aligned
	 * when changing one.
	 */
	public Integer ObtenLlaveOrdenPago(String opTipoOrden,Integer opFolio,Integer fechaOper, Integer insClave, Integer paqFolio );
	public OrdenesPagoValue ObtenLlaveValueOrdenPago(String opTipoOrden,Integer opFolio,Integer fechaOper, Integer insClave, Integer paqFolio );
	public OrdenesPagoValue ObtenOrdenPago(String opTipoOrden,Integer opFolio,Integer fechaOper, Integer insClave, Integer paqFolio,Map ordenesPaqMap );
	/**
	 * ProcesaOrden is overloaded further down with a trailing String cve_firma, and both overloads
	 * return boolean.
	 */
	public boolean ProcesaOrden(Integer LlavePago,String Usuario,String TipoOrden,Map mapaDetalle);
	public boolean ReparaCargo(OrdenesPagoValue Orden,byte Status,String Usuario,Map mapaDetalle);
	public boolean ExisteClaveRastreo(Integer opFechaOper,String opCveRastreo,String opTipoOrden);
	public Vector ConsultaVolumenOperado(String Usuario,String TipoHist);
	public Vector ConsultaEstadosCuenta(String Usuario);
	/**
	 * The history types arrive as a String array. The overload further down adds institucion and
	 * psel after it.
	 */
	public Vector ConsultaOrdenesRecibidas(String TipoUsuario, String TipoHist[]);
	public boolean CancelaPago(Integer folioPaquete,Integer institucion, String usuario, Map mapaDetalle);
	public boolean ProcesaEdicionOrden(OrdenesPagoValue Orden,String Usuario,Map mapaDetalle);
	/**
	 * The Bloque pair must stay in step: noConsultaOrdenesPorBloque takes the same filter, columns
	 * and ordering without the CondicionPaginaValue and returns an int instead of a page Vector.
	 */
	public Vector ConsultaOrdenesPorBloque(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector);
	public int noConsultaOrdenesPorBloque(OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector);
	/**
	 * This method and ConsultaOrdenesYContarPorPagina return List rather than Vector, and each
	 * gains overloads further down that append paquetes and a flag.
	 */
	public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector);
	public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector);
	/**
	 * The selection arrives as a Hashtable, which rejects null keys and values, so callers
	 * building it cannot store null entries.
	 */
	public void InsertaOrdenPorBloque(Hashtable tablaOrdenesSeleccionadas,Integer insClave,Integer fechaOperacion);
	public void InsertaActualizacion(Vector columna,Vector tipos,Integer tipoOperacion,Integer nroInstitucion);
	/**
	 * OrdenPagoHasta comes last, after columns and ordering, not beside OrdenPagoDesde. Both are
	 * OrdenesPagoValue, so passing them swapped still compiles.
	 */
	public Vector ConsultaOrdenesPorRango(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue OrdenPagoDesde, Vector columnas, Vector ordenVector, OrdenesPagoValue OrdenPagoHasta);
	public int noConsultaOrdenesPorRango(OrdenesPagoValue OrdenPagoDesde, Vector columnas, Vector ordenVector, OrdenesPagoValue OrdenPagoHasta);
	public Vector ConsultaOrdenesRecibidas(String TipoUsuario, String TipoHist[],Integer institucion, Integer psel);
	/**
	 * This overload returns boolean and takes only an institution and mapaDetalle. The next one
	 * returns the affected OrdenesPagoValue.
	 */
	public boolean actualizarOrdenXDevolver(Integer institucion_topago, Map mapaDetalle);
	/**
	 * This is the only method in the interface with a throws clause. Callers must handle
	 * NamingException, FinderException and InvocationTargetException, while EJBException is
	 * unchecked and forces nothing.
	 */
	public OrdenesPagoValue actualizarOrdenXDevolver(String claveOrden, Integer fechaOperacionDevolucion, String claveRastreoDevolucion, Integer institucion, Map mapaDetalle, Integer foliodevolucion, Integer tipoOpDevolucion) throws NamingException, FinderException, javax.ejb.EJBException, InvocationTargetException;
	public boolean actualizarEstadosOrdPagXEdosFecha(Vector Estados, Integer fecha,String estado_destino);
	public Vector consultarClavesOrdPagXEdosFecha(Vector Estados,Integer TipoOperacion);
	/**
	 * There are three overloads. This one has no pselconsultado, and the one with six parameters
	 * appends Vector paquetes after the boolean Fecha.
	 */
	public Vector consultarOrdenesXTipoEdosFechaoper(String TIPOBD,Vector EdosConsultados, Integer TipoOperacion,boolean Fecha);
	public Vector consultarOrdenesXTipoEdosFechaoper(String TIPOBD,Vector EdosConsultados, Integer TipoOperacion,Integer pselconsultado,boolean Fecha,Vector paquetes);
	public Vector consultarOrdenesXTipoEdosFechaoper(String TIPOBD,Vector EdosConsultados, Integer TipoOperacion,Integer pselconsultado,boolean Fecha);
	public Integer ObtieneOpFolioPorFecha(Integer fecha);
	/**
	 * Each consultarRegEdoCtaXEdosFechaoper and consultarRegsVolOpXEdosFechaoper pair differs only
	 * by a trailing Integer psel.
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector Estados,Integer TipoOperacion);
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector Estados,Integer TipoOperacion, Integer psel);
	public Vector consultarRegsVolOpXEdosFechaoper(Vector Estados,Integer TipoOperacion);
	public Vector consultarRegsVolOpXEdosFechaoper(Vector Estados,Integer TipoOperacion, Integer psel);
	public boolean validaExistenciaOrdenOriginal(OrdenesPagoValue OrdenPagoValue);
	public void generaDevolucionesAutomaticas(OrdenesPagoValue OrdenPagoValue,Map mapaDetalle);
	public boolean ProcesaOrdenXDevolver(OrdenesPagoValue OrdenPagoValue,String id_usuario, Map mapaDetalle);
	public boolean ActualizaOrdPagoArchivo(Vector vector_key,Integer tipo_actualizacion);
	public OrdenesPagoValue obtenerOrdenOriginal(OrdenesPagoValue OrdenPagoValue);
	public boolean FirmaOrdenesOtrosMedios(Map mapaDetalle);
	public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicionPaginaValue,OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector,Vector paquetes);
	public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector,Vector paquetes, boolean soloOrdenes);
	/**
	 * This overload and the next share five leading parameters and differ only in the last type. A
	 * call ending in true binds here, one ending in (byte)1 binds to the byte overload, and a bare
	 * literal 1 matches neither, because method invocation does not narrow int to byte.
	 */
	public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector, Vector paquetes, boolean soloOrdenes);
	public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicionPaginaValue, OrdenesPagoValue FiltroOrdenes, Vector columnas, Vector ordenVector, Vector paquetes, byte activo);
	public boolean  firmarOrdAutXRegPreautSinUsrCert(Map ordenesApartadas);
	public boolean ProcesaOrden(Integer LlavePago,String Usuario,String TipoOrden,Map mapaDetalle,String cve_firma);
  public void RechazaODPsPorOperacionFueraDeHorario(Integer nro_institucion);
  public boolean ValidaOpCveRastreoDirecto( Integer opFechaOper, String opCveRastreo, String opTipoOrden);
  public Vector consultarConciliacionCtaXEdosFechaoper(Vector estados,Integer TipoOperacion, Integer psel);
  /**
   * Results come back as an untyped Map keyed by whatever the implementation chooses.
   */
  public Map obtenRastreosDuplicadas(String tipo_pago, Integer tipo_operacion);
  public Vector obtenOpclaveDuplicadas(String clave_rastreo, Integer tipo_operacion, String tipo_pago);
  /**
   * The col String and tipoDupOpTab arrive as separate arguments beside the trace key, operation
   * type and llave_orden.
   */
  public boolean existeOrdenDuplicada(String clave_rastreo, Integer tipoDupOpTab, String col, Integer tipo_operacion, Integer llave_orden);
  public boolean GenerarDevolucionDeOrden(OrdenesPagoValue OrdenOrig,OrdenesPagoValue OrdenDevolver, String Usuario,Map mapaDetalle);
  public OrdenesPagoValue actualizarOrdenOriginalRecibida_ComoDevuelta(String tipo_pago, Map mapaDetalle);
  /**
   * Like RechazaODPsPorOperacionFueraDeHorario, this returns nothing and takes only the
   * institution number.
   */
  public void RechazaODPsPorMSGNoProcesable(Integer nro_institucion);
}
