package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.AdmonSaldosValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.FinReenvioValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.MsgConexionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.SaldoValue;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * This is the remote business view of the institution. Every method declares RemoteException, so
 * any call can fail in transport as well as in the bean. Some methods also declare their own
 * checked exceptions that callers must catch separately: ActualizaSaldoLocal throws Exception and
 * recibirFinReenvio throws SQLException. Several methods return a boxed Integer or Double instead
 * of a primitive, so a null can come back.
 */
public interface InstitucionFacade extends EJBObject {

	/**
	 * Obtiene el valor del saldo para la institución
	 * @return valor de saldo para la institución
	 */
	public SaldoValue ConsultaSaldo() throws RemoteException;
	
	/**
	 * Obtiene el estado de las ordenes enviadas al SPEI  para cada estado
	 * @param estado estado de la orden a consultar
	 * @return valor de saldo para la institución para las ordenes en el estado especificado
	 */
	public SaldoValue ConsultaEstadoOrdenes (String estado) throws RemoteException;
	
	
	/**
	 * Obtiene el saldo reservado correspondiente a un folio de origen
	 * @param folioOrigen folio de origen a consultar
	 * @return valor de saldo para el folio especificado
	 */
	public SaldoValue ConsultaSaldoRes (String folioOrigen) throws RemoteException;
	
	
	
	/**
	 * Obtiene el estado de recepción de ordenes
	 * @return estado de recepción de ordenes
	 */
	public InstitucionValue ConsultaEstadoRec() throws RemoteException;
	
	/**
	 * Aplica Cargos solicitados
	 * @param cargo referencia a objeto CargosTuxedoValue donde se indica tipo de cargo en el campo tipo_mensaje
	 * y el valor en el campo monto del mismo objeto
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public boolean AplicaCargos(CargosTuxedoValue cargo,String usuario,Map datoConsulta) throws RemoteException;	
	
	/**
	 * Aplica Abonos solicitados
	 * @param abono referencia a objeto AbonosTuxedoValue donde se indica tipo de abono en el campo tipo_mensaje
	 * y el valor en el campo monto del mismo objeto
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public boolean AplicaAbonos(AbonosTuxedoValue abono,String usuario,Map datoConsulta) throws RemoteException;
	
	/**
	 * Actualiza el saldo para la institución
	 * @param saldo con los datos a actualizar
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public boolean ActualizaSaldoLocal(SaldoValue saldo,String usuario) throws Exception, RemoteException;
	
	/**
	 * Actualiza el saldo para la institución
	 * @param saldo con los datos a actualizar
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public boolean ActualizaSaldo(SaldoValue saldo,String usuario) throws RemoteException;
	
	/**
	 * Actualiza el saldo para la institución (para una refoliación de ordenes de pago originada por un comando)
	 * @param saldo con los datos a actualizar
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public byte ActualizaSaldoRes4Cmd(SaldoValue saldo, String usuario) throws RemoteException;
	
    /**
     * Actualiza el saldo de las ordenes de pago reservadas
     * @param SaldoValue con los datos a utilizar
     * @return codigo de respuesta
     */    
    public byte ActualizaSaldoRes4Refoliacion(SaldoValue SaldoValue,String usuario,Map <String,Object>parametrosRefoliacion,OperacionesValue refoliacion) throws RemoteException; 
	
	/**
     * Actualizar los comprobantes utilizados por el Cert. de Retiro de Transferecias
     * @param parametrosRefoliacion map con los datos a usar
     * @return codigo de respuesta
     */    
    public byte ActualizaMantoCRT4Refoliacion(Map <String,Object>parametrosRefoliacion,OperacionesValue refoliacion) throws RemoteException; 
	
	/**
	 * Actualiza los cargos y abonos del Saldo de la institución despues de la devolución automatica
	 * @param cargos total de los cargos
	 * @param abonos total de los abonos
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
    public boolean ActualizaCargosAbonos(Double cargos,Double abonos) throws RemoteException;
    
	/**
	 * Actualiza el estado de recepción de ordenes de la institución
	 * @param dato InstitucionValue con los datos a actualizar
	 * @return true la operación fue completada exitosamente false en otro caso
	 */
	public boolean ActualizaEstadoRec(InstitucionValue dato,String usuario) throws RemoteException;

	/**
	 * Obtiene las sumatorias de montos de abonos y cargos contabilizados 
	 * @return suma de montos
	 */
	public Map ConsultaSumatoriasTotales(String usuario,Integer fOperacion) throws RemoteException;
	
	/**
	 * Obtiene el listado de registros cargga de saldos iniciales  
	 * @parameter perspectiva perspectiva otorgada al usario
	 * @return Vector con los registros
	 */
	public Vector ConsultaSaldosIniciales(String perspectiva) throws RemoteException;
	
	/**
	 * Obtiene el listado de registros de las institucion con Cert. Reservado vs Saldo. 
	 * @parameter perspectiva perspectiva otorgada al usario
	 * @return Vector con los registros
	 */
	public Vector ConsultaSaldosReservados(String perspectiva) throws RemoteException;


	/**
	 * Obtiene el listado de todos los saldos 
	 * @return Vector con los registros
	 */
	public Vector ConsultaSaldos (String fechaHoy) throws RemoteException;
	
	
	/**
	 * This overloads ConsultaSaldos(String). A call with a bare null argument is ambiguous and
	 * does not compile, so cast the null to Integer or String to pick one. Each overload has its
	 * own descriptor in the home.
	 */
	public Vector ConsultaSaldos (Integer fechaOperacion) throws RemoteException;
	
	
	/**
	 * Consulta la hora de apertura de las instituciones 
	 * @return Vector con los registros
	 */
	public Vector ConsultaHoraAbre(String horaActual) throws RemoteException;
	
	
	
	
	
	/**
	 * This returns a typed array instead of a Vector, so callers need no cast on the elements.
	 */
	public OrdenesPagoValue[] DetalleSaldos(String estado, String preforma) throws RemoteException;
	
	/** 
	  *  Proposito :  Obtiene el valor del atributo de institución
	 */
	public Integer getClaveInstitucion()  throws RemoteException; 
	

	
	/**Valida si la institución tiene mensajes pendiente en la base Oracle.
	 * 
	 * */
	public boolean ConsultaOperacionPendiente() throws RemoteException;
	
	/**
	 * Besides RemoteException, this declares the checked SQLException, so database failures reach
	 * the caller as a separate exception type and are not folded into the boolean result.
	 */
	public boolean recibirFinReenvio (FinReenvioValue finReenvioValue) throws SQLException,RemoteException;
	
	/**Valida si el mensaje seguira con el proceso de borrado o generari mensaje X
	 * 
	 * */
	public boolean analizaConexion (MsgConexionValue msgConexionValue) throws RemoteException;
	
	/**Errores de prioridad alta se borra el mensaje
	 * 
	 * */
	public void analizaMsjNoProcesable (MsgConexionValue msgNoProcesable, Map <String, Object>mapPeticion) throws RemoteException;
	
	/**Proceso principal enlace con Webblogic e Inicializa valores de ejeucion 
	 * 
	 * */
	public void ejecutarProcesoFinDia() throws RemoteException;	
	
	/**Proceso principal enlace con Webblogic e Inicializa valores de ejeucion 
	 * 
	 * */
	public String ejecutarProcesoInicioDia() throws RemoteException;	
	
	/**Consulta la variable de conexion a TUXEDO
	 * 
	 * */
	public Integer consultarConexion() throws RemoteException;	
	
	/**Consulta la variable de Horario de cierre en TUXEDO
	 * 
	 * */
	public Integer consultarHoraConexion() throws RemoteException;	
	
	/**Actualiza la variable de conexion a TUXEDO
	 * 
	 * */
	public boolean actualizarConexion(Integer Conexion) throws RemoteException;
	
	/**Actualiza la variable de Horario de cierre en TUXEDO
	 * 
	 * */
	public boolean actualizarHoraConexion (Integer hora) throws RemoteException;	
	
	/**Borra las instituciones por estado
	 * 
	 * */
	public boolean borrarInstitucionesXEdo(String inst) throws RemoteException;
	
	/**Consulta si el sistema solicito el refoliamiento masivo a Oracle
	 * en base a mensaje X
	 * 
	 * */
	public void recuperaFolios(Map<String, Object> refoliacionMasiva)throws RemoteException;
	
	/**
	 * The String taken here is the user, as in the bean, while ConsultaSumatoriasTotales and
	 * ConsultaSaldos(Integer) take the operation date as an Integer.
	 */
	public AdmonSaldosValue ConsultaAdmonSaldo(String usuario)throws RemoteException;
	
	/**
	 * operacion is a boxed Integer, so a null can reach the bean. parametro is a raw Map, so the
	 * compiler checks neither its keys nor its value types.
	 */
	public void devolucionAutomatica(Integer operacion, Map parametro)throws RemoteException;
	
	/**
	 * This returns a boxed Integer. Unboxing it straight into an int throws NullPointerException
	 * if the bean returns null.
	 */
	public Integer consultarPeriodoEjecucionDemonio() throws RemoteException;
    
    /**
     * Deshace operaciones realizadas por un mensaje NO Procesable
     * 
     * */
    public void deshacerOperacionesMSGNoProcesable(Map<String, Object> operaciones)throws RemoteException;
	

}
