package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Consultas acci&oacute;n sobre las &oacute;rdenes de pago.
 *
 */
public interface OrdenesPagoFacade extends EJBObject {

	/**
	 * Actualiza los datos de una orden de paso, sin bitacorear la operaci&oacute;n.
	 *
	 * @param orden Los nuevos datos de la Orden.
	 * @param user  Usuario responsable del registro.
	 * @param error Contiene informaci&oacute;n de la ejecuci&oacute;n.
	 *
	 * @return <code>true</code> si se actualiz&oacute;.
	 */
	public boolean ActualizaOrdenSinBitacora(  OrdenesPagoValue orden, String user, Map error)
											   throws RemoteException;

	/**
	 * Actualiza los datos de una orden de paso.
	 *
	 * @param original Contiene los datos originales de la Orden.
	 * @param modificada Contiene los datos con los que ser&aacute; modificada la orden.
	 * @param user  Usuario responsable del registro.
	 * @param error Contiene informaci&oacute;n de la ejecuci&oacute;n.
	 *
	 * @return <code>true</code> si se actualiz&oacute;.
	 */
	public boolean ActualizaOrden( OrdenesPagoValue original, OrdenesPagoValue modificada, String user, Map error)
										   throws RemoteException;

	
	/**
	 * Consulta el detalle de una orden de pago.
	 *
	 * @param clave El identificador de la orden de pago.
	 */
	public OrdenesPagoValue ConsultaDetalleOrden( Integer clave )
											   throws RemoteException;

	/**
	 * Obtiene una orden de pago sin obtener informacion del paquete
	 *
	 * @param clave El identificador de la orden de pago.
	 * @return La informacion de la orden de pago sin informacion del paquete
	 *
	 * @exception RemoteException
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 */
	public OrdenesPagoValue ConsultaDetalleOrdenSinPaquete (Integer clave ) throws RemoteException ;
	/**
	 * Inserta una orden de Pago
	 *
	 * @param orden Los nuevos datos de la Orden.
	 * @param user  Usuario responsable del registro.
	 * @param error Contiene informaci&oacute;n de la ejecuci&oacute;n.
	 *
	 * @return <code>true</code> si se actualiz&oacute;.
	 */
	public boolean InsertaOrden ( OrdenesPagoValue orden, String user, Map error)
								  throws RemoteException;
	
	/**
	 * obtiene todas las ordenes por id, tipo y estado
	 * @param usuario id del usuario que hara el query
	 * @param estado estado de las ordenes
	 * @param tipo tipo de ordenes
	 * @return coleccion (vector) que contiene datos de
	 * la funcion EJBQL
	 */
	public Collection ConsultaOrdenesUsuarioFechaTOrden(String usuario, Integer estado, String tipo) throws RemoteException;
	
		
	/**
	 * Obtiene la clave primaria de una orden de pago, con base en su namespace.
	 *
	 * @param opTipoOrden El tipo de orden ("E" o "R").
	 * @param opFolio El folio de la orden.
	 * @param fechaOper La fecha de operaci&oacute;n.
	 * @param insClave La clave de la instituci&oacute;n.
	 * @param paqFolio El folio del paquete.
	 * @return La llave primaria de la &oacute;rden de pago.
	 */
	public Integer ObtenLlaveOrdenPago( String opTipoOrden, 
										Integer opFolio, 
										Integer fechaOper,
										Integer insClave,
										Integer paqFolio)
									   throws RemoteException;

	/**
	 * Obtiene la clave primaria de una orden de pago, con base en su namespace.
	 *
	 * @param opTipoOrden El tipo de orden ("E" o "R").
	 * @param opFolio El folio de la orden.
	 * @param fechaOper La fecha de operaci&oacute;n.
	 * @param insClave La clave de la instituci&oacute;n.
	 * @param paqFolio El folio del paquete.
	 * @return La llave primaria de la &oacute;rden de pago.
	 */
	public OrdenesPagoValue ObtenLlaveValueOrdenPago( String opTipoOrden, 
													  Integer opFolio, 
													  Integer fechaOper,
													  Integer insClave,
													  Integer paqFolio)
									   throws RemoteException;
		
	/**
	 * Obtiene una estructura de orden de pago.
	 *
	 *	En caso de que la funci&oacute;n obtenga m&aacute;s de una fila, se recueprar&aacute;n s&oacute;lo la 
	 * primera.
	 * 
	 * @return La informaci&oacute;n de la orden de pago.
	 * 
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 */
	public OrdenesPagoValue ObtenOrdenPago ( String opTipoOrden, 
											 Integer opFolio, 
											 Integer fechaOper,
											 Integer insClave,
											 Integer paqFolio, Map ordenesPaqMap)
			                                throws RemoteException;
	
	/**
	 * Determina si una clave de rastreo ya existe durante el d&iacute;a.
	 *
	 * @param opFechaOper La fecha de operaci&oacute;n.
	 * @param opCveRastreo La clave de rastreo a consultar.
	 * @param opTipoOrden El tipo de orden.
	 * @return <code>true</code> si la clave de rastreo existe.
	 */
	public boolean ExisteClaveRastreo(Integer opFechaOper, String opCveRastreo, String opTipoOrden) throws RemoteException;
	
	

	/**
	 * vector con los volumenes operados de acuerdo a la fecha
	 * pasada y a la clave de la institucion
	 * 	 
	 * @param fecha La fecha a consultar.
	 * @param institucion Clave de la instituci&oacute;n.
	 */
	public Vector ConsultaVolumenOperado(String fecha, String institucion ) throws RemoteException;
	
	/**
	 * Every method of this remote interface declares RemoteException, and arguments and results
	 * cross by value. So OrdenesPagoValue, CondicionPaginaValue and anything stored in the Vector,
	 * Map or Hashtable arguments must be serializable. The institution key is a String here and in
	 * most queries, but an Integer in InsertaOrdenPorBloque and actualizarOrdenXDevolver.
	 * ExisteClaveRastreo and ValidaOpCveRastreoDirecto take no institution: their Integer is the
	 * operation date.
	 */
	public Vector ConsultaEstadosCuenta(String institucion)throws RemoteException;
	
	/**
	 * Consulta las &oacute;rdenes recibidas
	 * 
	 * @param institucion La clave de la instituci&oacute;n.
	 * @param estados Los estados de las &oacute;rdenes.
	 * @return Las &oacute;rdenes.
	 */
	public Vector ConsultaOrdenesRecibidas(String institucion, String[] estados) throws RemoteException;;
	
	
	/**
	 * Se encarga de eliminar la informaci&oacute;n de una orden de pago. 
	 * @param clave Identificador del paquete que contiene la orden de pago.
	 * @param folioOrden Folio de la &oacute;rden de pago.
	 * @param user El identificador del usuario que llam&oacute; al proceso. 
	 * @param error El c&oacute;digo en el que se regresa el error.
	 * @return <code>true</code> si no hubo problemas en su ejecuci&oacute;n; <code>false</code> en otro caso.
	 * @exception java.rmi.RemoteException
	 */
	public boolean CancelaPago(Integer clave, 
						 	   Integer folioOrden, 
						 	   String user,
						 	   Map error) throws RemoteException;
	
	
	/**
	 * Consulta de las &oacute;rdenes por un identificador de operaci&oacute;n
	 * -opcionalmente- por modo de pago.
	 * @param criteriosPagina Los datos que regresan el n&uacute;mero de bloque.
	 * @param criterios Criterios para la consulta.
	 * @param datosAfectados Los datos que se desean obtener de las &oacute;rdenes.
	 * @param datosOrdenables Las columnas de ordenamiento.
	 * @return Todo lo necesario para navegar el n&uacute;mero de bloques.
	 */
	public Vector ConsultaOrdenesPorBloque( CondicionPaginaValue criteriosPagina, 
											OrdenesPagoValue criterios, 
	        								Vector datosAfectados,
	        								Vector datosOrdenables) throws RemoteException ;

	/**
	 * Takes the same criterios, datosAfectados and datosOrdenables as ConsultaOrdenesPorBloque but
	 * no page condition. It returns a primitive int, so there is never a null result.
	 */
	public int  noConsultaOrdenesPorBloque( OrdenesPagoValue criterios, 
	        								Vector datosAfectados,
	        								Vector datosOrdenables) throws RemoteException;
	/**
	 * Consulta de las ordenes segun su paginación, orden de datos y datos requeridos
	 * @param criteriosPagina
	 * @param criterios
	 * @param datosAfectados datos a usar ver Constantes(maximo tres debido a la consulta)
	 * @param datosOrdenables datos a ordenar ver Constantes
	 * @return lista que contiene: criterios de paginación, datos requeridos, ordenes de pago
	 */
	public List ConsultaOrdenesPaqActivoYContarPorPagina (CondicionPaginaValue criteriosPagina, 
												  		  OrdenesPagoValue criterios, 
												  		  Vector datosAfectados,
												  		  Vector datosOrdenables) throws RemoteException;

	/**
	 * Consulta de las ordenes segun su paginación, orden de datos y datos requeridos
	 * @param criteriosPagina
	 * @param criterios
	 * @param datosAfectados datos a usar ver Constantes(maximo tres debido a la consulta)
	 * @param datosOrdenables datos a ordenar ver Constantes
	 * @return lista que contiene: criterios de paginación, datos requeridos, ordenes de pago
	 */
	public List ConsultaOrdenesYContarPorPagina (CondicionPaginaValue criteriosPagina, 
												 OrdenesPagoValue criterios,
												 Vector datosAfectados,
												 Vector datosOrdenables) throws RemoteException;

	
	/**
	 * Inserta los datos de una orden de pago.
	 *
	 * @param ordenesYTabla Los nuevos datos de las Ordenes.
	 * @param institucion La clave de la instituci&oacute;n.
	 * @param fechaOperacion La fecha de operaci&oacute;n.
	 * 
	 * @exception java.rmi.RemoteException
	 */
	public void InsertaOrdenPorBloque ( Hashtable ordenesYTabla, Integer institucion, Integer fechaOperacion) throws RemoteException;

	/**
	 * Inserts and updates travel as two separate Vectors sharing one institucion and
	 * tipoOperacion. InsertaOrdenPorBloque takes a Hashtable instead, which rejects null keys and
	 * values, so no entry there may be null.
	 */
	public void InsertaActualizacion ( Vector inserciones, Vector actualizaciones, Integer institucion, Integer tipoOperacion) throws RemoteException;
	
	/**
	 * Muestra las ordenes de paso seg&uacute;n los criterios que recibe. En caso de que sea una orden por bloque
	 * permite la navegaci&oacute;n de estos bloques.
	 *
	 * @param criteriosPagina Los datos auxiliares para obtener las ordenes de pagos paginadas.
	 * @param criterios Las condiciones para las ordenes a obtener.
	 * @param datosAfectados Los datos que se desean obtener-mostrar de las &oacute;rdenes.
	 * @param datosOrdenables Los datos que se desean utilizar para ordenar las &oacute;rdenes.
	 * @param datosCondicionFin El final en donde se detendr&aacute; la consulta de &oacute;rdenes. Este 
	 * par&aacute;metro se consigue del primer elemento que regresa este mismo metodo.
	 * @return Lista con los siguientes elementos:
	 * <ul>
	 * <li><b>ordenes:</b>Ordenes de pago de los criterios indicados en orden creciente</li>
	 * <li><b>resultadoFiltro:</b>Resultado solo con todos los criterios de filtrado (sin paginacion)</li>
	 * <li><b>resultadoCompleto:</b>Todos los registros de pagos (sin filtrado ni paginacion)</li>
	 * <li><b>datosOrdenables:</b>Datos utilizados para ordenar la ultima &oacute;rden utilizable en la
	 * paginacion (se utilizara como condicion de fin en el siguiente llamado)</li>
	 * </ul>
	 */
	public Vector ConsultaOrdenesPorRango ( CondicionPaginaValue criteriosPagina,
											OrdenesPagoValue criterios,
											Vector datosAfectados,
											Vector datosOrdenables,
											OrdenesPagoValue datosCondicionFin ) throws RemoteException;

	/**
	 * Counterpart of ConsultaOrdenesPorRango without criteriosPagina. datosCondicionFin is the end
	 * condition taken from an earlier ConsultaOrdenesPorRango result, as that method's description
	 * requires.
	 */
	public int  noConsultaOrdenesPorRango( OrdenesPagoValue criterios, 
		        								Vector datosAfectados,
		        								Vector datosOrdenables,
											OrdenesPagoValue datosCondicionFin) throws RemoteException;
	/**
	 * Consulta las &oacute;rdenes recibidas
	 * 
	 * @param institucion La clave de la instituci&oacute;n.
	 * @param estados Los estados de las &oacute;rdenes.
	 * @param tipoOrden Tipo de &oacute;rdenes
	 * @param fecha
	 * @return Las &oacute;rdenes.
	 */
	public Vector ConsultaOrdenesRecibidas(String institucion,
				  							String[] estados,
											Integer tipoOrden, Integer fecha) throws RemoteException;
    
    /**
     * Remote arguments are copied, so entries the bean writes into error are not guaranteed to
     * reach a remote caller. Check the boolean result as well.
     */
    public boolean actualizarOrdenXDevolver (Integer op, Map error) throws RemoteException ;
    
    /**
     * Overload of actualizarOrdenXDevolver with a different result type. Besides RemoteException
     * it declares NamingException, FinderException and InvocationTargetException, which are
     * checked and must be caught or rethrown by callers. EJBException is unchecked and needs no
     * handling.
     */
    public OrdenesPagoValue actualizarOrdenXDevolver (String estadoOrdenOriginal,
	    Integer claveInstitucion,
	    String usuario,
	    Integer folioOrdenOriginal, Map error, Integer operacion,
	    Integer prioridad) throws NamingException, FinderException, EJBException, InvocationTargetException, RemoteException ;
    
   /**
    * Actualiza el estado de todas las ordenes de un tipo, en un fecha determinada(anterior a la actual)
    * @param listaEstOrig Estados originales de las ordenes de pago.
    * @param fecha La fecha de las ordenes.
    * @param nvoEstado Nuevo estado de las ordenes de pago.
    */
    public boolean actualizarEstadosOrdPagXEdosFecha(Vector listaEstOrig,
		    				 Integer fecha,
		    				 String nvoEstado) throws RemoteException ;
    /**
     * fecha is an Integer here, as in actualizarEstadosOrdPagXEdosFecha, ExisteClaveRastreo and
     * ValidaOpCveRastreoDirecto.
     */
    public Vector consultarClavesOrdPagXEdosFecha(Vector listaEdo,
	    			 Integer fecha) throws RemoteException ;
    
    /**
     * Three overloads told apart by arity: operacion is added, then condicionPagina. The page
     * condition here is a plain Vector, not the CondicionPaginaValue used by the paged order
     * queries.
     */
    public Vector consultarOrdenesXTipoEdosFechaoper(String claveInst, 
				Vector listaEdo,
				Integer fecha,
				boolean sef) throws RemoteException;
    /**
     * fecha and operacion are both Integer and sit side by side, so swapping them still compiles.
     * The same holds for every XEdosFechaoper method that takes both.
     */
    public Vector consultarOrdenesXTipoEdosFechaoper(String claveInst, 
				Vector listaEdo,
				Integer fecha, Integer operacion,
				boolean sef) throws RemoteException;
    public Vector consultarOrdenesXTipoEdosFechaoper(String claveInst, 
						Vector listaEdo,
						Integer fecha, Integer operacion,
						boolean sef, Vector condicionPagina) throws RemoteException;
    
    /**
     * Takes the date as an Integer. The boxed result can be null, so check before unboxing.
     */
    public Integer ObtieneOpFolioPorFecha (Integer fecha) throws RemoteException;
    
    
    /**
     * Overloaded below with an extra operacion argument. consultarRegsVolOpXEdosFechaoper follows
     * the same pattern, while consultarConciliacionCtaXEdosFechaoper exists only in the form with
     * operacion.
     */
    public Vector consultarRegEdoCtaXEdosFechaoper (Vector listaEdo,
    		Integer fecha) throws RemoteException;
    
    public Vector consultarConciliacionCtaXEdosFechaoper (Vector listaEdo,
    		Integer fecha, Integer operacion) throws RemoteException;
    
    public Vector consultarRegEdoCtaXEdosFechaoper (Vector listaEdo,
    		Integer fecha, Integer operacion) throws RemoteException;
    
    public Vector consultarRegsVolOpXEdosFechaoper (Vector listaEdo,
    		Integer fecha) throws RemoteException;
    
    public Vector consultarRegsVolOpXEdosFechaoper (Vector listaEdo,
    		Integer fecha, Integer operacion) throws RemoteException;
    
	/**
	 * Returns only a boolean; obtenerOrdenOriginal returns the original order itself when the
	 * value is needed.
	 */
	public boolean validaExistenciaOrdenOriginal(OrdenesPagoValue orden) throws RemoteException;
    
    /**
     * Genera las devoluciones autom&aacute;ticas de una orden de pago.
     * @param ordenOriginal
     * @param error
     */
    public void generaDevolucionesAutomaticas ( OrdenesPagoValue ordenOriginal, Map error) throws RemoteException;
    
    /**
     * Actualiza los estados de las ordenes de pago enviadas y recibidas con base en sus estados originales
     * @param listaOrdenes las ordenes a actualizar.
     * @param estado el nuevo estado.
     * @return <code>true</code> si no hubo error; <code>false</code> en otro caso.
     * @throws java.rmi.RemoteException si ocurre un problema general.
     */
    public boolean ActualizaOrdPagoArchivo(Vector listaOrdenes,Integer estado) throws RemoteException;
    
    /**
     * Regresa el objeto de la orden original
     * @param ordenDevolucion 
     * @return La orden original
     * @throws java.rmi.RemoteException si ocurre un problema general.
     */
    public OrdenesPagoValue obtenerOrdenOriginal (OrdenesPagoValue ordenDevolucion)throws RemoteException;

    /**
     * Takes only the error map, with no user argument, unlike the single-order update methods.
     */
    public boolean FirmaOrdenesOtrosMedios(Map error) throws RemoteException;
    
	/**
	 * Consulta de las ordenes segun su paginación, orden de datos y datos requeridos
	 * @param criteriosPagina
	 * @param criterios
	 * @param datosAfectados datos a usar ver Constantes(maximo tres debido a la consulta)
	 * @param datosOrdenables datos a ordenar ver Constantes
	 * @param datosCondicionFin estado para el cual queremos consultar (como el estado es infinito, este se usa para saber donde terminar)
	 * @return lista que contiene: criterios de paginación, datos requeridos, ordenes de pago
	 */
	public List ConsultaOrdenesPaqActivoYContarPorPagina (CondicionPaginaValue criteriosPagina, 
												  		  OrdenesPagoValue criterios, 
												  		  Vector datosAfectados,
												  		  Vector datosOrdenables,
												  		  Vector datosCondicionFin) throws RemoteException;

	/**
	 * Consulta de las ordenes segun su paginación, orden de datos y datos requeridos
	 * @param criteriosPagina
	 * @param criterios
	 * @param datosAfectados datos a usar ver Constantes(maximo tres debido a la consulta)
	 * @param datosOrdenables datos a ordenar ver Constantes
	 * @param datosCondicionFin estado para el cual queremos consultar (como el estado es infinito, este se usa para saber donde terminar)
	 * @param conPaginacion
	 * @return lista que contiene: criterios de paginación, datos requeridos, ordenes de pago
	 */  
	public List ConsultaOrdenesYContarPorPagina (CondicionPaginaValue criteriosPagina, 
												  OrdenesPagoValue criterios,
												  Vector datosAfectados,
												  Vector datosOrdenables,
												  Vector datosCondicionFin,
												  boolean conPaginacion) throws RemoteException;
	
	/**
	 * Consulta de las ordenes segun su paginación, orden de datos y datos requeridos
	 * @param criteriosPagina
	 * @param criterios
	 * @param datosAfectados datos a usar ver Constantes(maximo tres debido a la consulta)
	 * @param datosOrdenables datos a ordenar ver Constantes
	 * @param datosCondicionFin estado para el cual queremos consultar (como el estado es infinito, este se usa para saber donde terminar)
	 * @param conPaginacion
	 * @return lista que contiene: criterios de paginación, datos requeridos, ordenes de pago
	 */  
	public List ConsultaOrdenesPaqActivoYContarPorPagina (CondicionPaginaValue criteriosPagina, 
							OrdenesPagoValue criterios,
							Vector datosAfectados,
							Vector datosOrdenables,
							Vector datosCondicionFin,
							boolean conPaginacion) throws RemoteException; 
    
	/**
	 * Firma las ordenes de pago autorizadas por Regimen Preautorizado sin usuario certificador
	 * @param error La firma puede regresar error.
	 * 
	 * @exception java.rmi.RemoteException 
	 * 
	 * @return boolean indicando si se realiz&oacute; satisfactoriamente, si existieron 
	 * problemas con la firma, la orden no tien usuario certificado (o el usuario ya no esta en DB) 
	 * o se recibi&oacute; una orden de devoluci&oacute;n entonces se regresa falso
	 */
	public boolean firmarOrdAutXRegPreautSinUsrCert(Map error) throws RemoteException;

	/**
	 * @param condicionOrdenPago
	 * @param tipoReparacion (-1) Borrar firma completa (-2) No borrar firma (dejar mantos) (-3) no reparar 
	 * @param user
	 * @param error
	 * @throws RemoteException
	 */
	public boolean ReparaCargo(OrdenesPagoValue condicionOrdenPago,
			byte tipoReparacion, String user, Map error) throws RemoteException;

	/**
	 * @param operacion
	 * @throws RemoteException
	 */
	public void RechazaODPsPorOperacionFueraDeHorario( Integer operacion )
			throws RemoteException;	
	
	/**
	 * Same parameter list as ExisteClaveRastreo: the operation date as Integer, then the tracking
	 * key and the order type.
	 */
	public boolean ValidaOpCveRastreoDirecto(Integer opFechaOper, String opCveRastreo, String opTipoOrden) throws RemoteException ;

	/**
	 * Here the order type, a String, comes before the date, an Integer: the reverse of
	 * ValidaOpCveRastreoDirecto. Because the types differ, mixing the two orders is caught by the
	 * compiler.
	 */
	public Map obtenRastreosDuplicadas (String opTipoOrden,
				    Integer fecha) throws RemoteException ;
	
	/**
	 * index and cveInst are both String, so swapping them compiles. Keep the order index, folioOP,
	 * cveInst, which existeOrdenDuplicada repeats as its first three arguments.
	 */
	public Vector obtenOpclaveDuplicadas (String index,
		   Integer folioOP,
	    	   String cveInst ) throws RemoteException ;
	
	/**
	 * folio and tipo come after the three arguments shared with obtenOpclaveDuplicadas. folioOP,
	 * folio and tipo are all Integer, so misordering them is not caught at compile time.
	 */
	public boolean existeOrdenDuplicada (String index,
		   Integer folioOP,
	    	   String cveInst, Integer folio,
	    	   Integer tipo) throws RemoteException ;

	/**
	 * Rechaza las &oacute;rdenes de pago de una operaci&oacute;n por falta de MSG
	 * @param operacion
	 * @throws RemoteException
	 */
	public void RechazaODPsPorMSGNoProcesable( Integer operacion )
			throws RemoteException;
}
