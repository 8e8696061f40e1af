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

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * Fachada de servicios de la Instituci&oacute;n.
 * 
 */
public interface InstitucionFacadeLocal extends EJBLocalObject {

	/**
	 * Obtiene el saldo de una instituci&oacute;n.
	 * 
	 * @return El saldo de la instituci&oacute;n.
	 */
	public SaldoValue ConsultaSaldo();

	/**
	 * Consulta el estado de las &oacute;rdenes.
	 */
	public SaldoValue ConsultaEstadoOrdenes( String usuario );

	/**
	 * Consulta el saldo reservado.
	 */
	public SaldoValue ConsultaSaldoRes( String usuario );
	
	/**
	 * Actualiza el saldo neto de una instituci&oacute;n.
	 * 
	 * @param nuevo El nuevo saldo.
	 * @param usuario El usuario que solicit&oacute; la actualizaci&oacute;n.
	 * @return <code>true</code> si se actualiz&oacute;.
	 */
	public boolean ActualizaSaldoLocal( SaldoValue nuevo, String usuario ) throws Exception;

	/**
	 * Actualiza el saldo de la instituci&oacute;n cuando se procesan abonos
	 * en Tuxedo.
	 * 
	 * @param saldo El saldo a actualizar.
	 * @param usuario  El usuario que actualiz&oacute;.
	 * @return <code>true</code> si se actualiz&oacute;; <code>false</code>
	 * en otro caso.
	 */
	public boolean ActualizaSaldo( SaldoValue saldo, String usuario );

	/**
	 * Actualiza el saldo reservado por la instituci&oacute;n cuando es un proceso
	 * de tuxedo.
	 * 
	 * @param saldo
	 * @param usuario
	 * @return EXISTE, AGREGA, M_SALDO, NO_EXISTE o ERROR
	 */
	public byte ActualizaSaldoRes4Cmd( SaldoValue saldo, String usuario );

	/**
	 * Actualiza el saldo reservado por la instituci&oacute;n cuando es un proceso
	 * de refoliaci&oacute;n.
	 * @param saldo
	 * @param usuario
	 * @param folios
	 * @param operacion
	 */
	public byte ActualizaSaldoRes4Refoliacion( SaldoValue saldo, String usuario,
											   Map folios, OperacionesValue operacion );
	
	/**
	 * Actualiza el manto CRT por la instituci&oacute;n cuando es un proceso
	 * de refoliaci&oacute;n.
	 * @param folios
	 * @param operacion
	 */
	public byte ActualizaMantoCRT4Refoliacion( Map folios, OperacionesValue operacion );
		
	/**
	 * Actualiza el estado de recepci&oacute;n de una {@link InstitucionValue Instituci&oacute;n}
	 * 
	 * @param datosInstitucion datos de la instituci&oacute;n a la cual se le actualizara el estado
	 *  de recepci&oacute;n
	 * @param usuario usuario que realiz&oacute; la operaci&oacute;n
	 */
	public boolean ActualizaEstadoRec( InstitucionValue datosInstitucion, String usuario );
	
	/**
	 * Actualiza los cargos y abonos del mantenimiento de saldos.
	 * 
	 * @param cargos Los nuevos cargos.
	 * @param abonos Los nuevos abonos.
	 * @return <code>true</code> si fue exitosa.
	 */
	public boolean ActualizaCargosAbonos(Double cargos, Double abonos);

	
	/**
	 * Consulta el valor del estado de recepci&oacute;n de los diferenciales de la instituci&oacute;n
	 * 
	 * @return el valor del estado de recepci&oacute;n de los diferenciales de la instituci&oacute;n
	 */
	public InstitucionValue ConsultaEstadoRec();
	
	/**
	 * Hace efectivos los cargos enviados desde el concentrador de MSG.
	 * 
	 * @param cargos Los nuevos cargos.
	 * @param institucion La clave de la instituci&oacute;n.
	 * @param error El c&oacute;digo de error.
	 * @return <code>true</code> si se ejecut&oacute; sin error.
	 */
	public boolean AplicaCargos(CargosTuxedoValue cargos, String institucion, Map error);
	
	/**
	 * Hace efectivos los abonos enviados desde el concentrador de MSG.
	 * 
	 * @param abonos Los nuevos abonos.
	 * @param institucion La clave de la instituci&oacute;n.
	 * @param error El c&oacute;digo de error.
	 * @return <code>true</code> si se ejecut&oacute; sin error.
	 */
	public boolean AplicaAbonos(AbonosTuxedoValue abonos, String institucion, Map error);

	/**
	 * Consulta los abonos y cargos de una operaci&oacute;n.
	 * 
	 * @param usuario El usuario que solicita la informaci&oacute;n.
	 * @param periodo El n&uacute;mero de periodo activo.
	 * @return El resultado de la ejecuci&oacute;n.
	 */
	public Map ConsultaSumatoriasTotales(String usuario, Integer periodo);

	
	/**
	 * Obtiene los saldos iniciales de un periodo.
	 * 
	 *@return Los saldos iniciales para el periodo actual.
	 */
	public Vector ConsultaSaldosIniciales( String usuario );
	
	/**
	 * Consulta los saldos reservados en el d&iacute;a actual.
	 * 
	 * @param usuario El usuario que solicita la informaci&oacute;n.
	 * @return Informaci&oacute;n del saldo.
	 */
	public Vector ConsultaSaldosReservados(String usuario);

	/**
	 * Consulta los saldos del d&iacute;a actual.
	 * 
	 * @param usuario El usuario que solicit&oacute; la informaci&oacute;n.
	 * @return Informaci&oacute;n del saldo.
	 */
	public Vector ConsultaSaldos(String usuario);

	/**
	 * Consulta los saldos del d&iacute;a actual.
	 */
	public Vector ConsultaSaldos(Integer operacion);
	
	/**
	 * Obtiene la hora en la que el service pack abre el proceso de un servicio.
	 * 
	 * @param usuario El usuario que solicita la informaci&oacute;n.
	 * @return Tiempos de apertura.
	 */
	public Vector ConsultaHoraAbre(String usuario);

	/**
	 * Consulta el detalle de los saldos iniciales.
	 * 
	 * @param usuario El usuario que solicita la informaci&oacute;n.
	 * @param tipo El tipo de saldo.
	 * 
	 * @return Un arreglo con la informaci&oacute;n de todas las &oacute;rdenes de pago.
	 */
	public OrdenesPagoValue[] DetalleSaldos( String usuario, String tipo );
	
	/**
	 * Obtiene la clave de la instituci&oacute;n.
	 * 
	 * @return La clave de la instituci&oacute;n.
	 */
	public Integer getClaveInstitucion( );
	
	/**
	 * Local calls pass arguments and results by reference, so the caller sees entries the bean
	 * puts into the Map parameters (error, errores, folios). Only ActualizaSaldoLocal and
	 * recibirFinReenvio declare checked exceptions; other failures reach a local caller as
	 * EJBException, which is unchecked. Each method here has a matching md_eo_ descriptor field in
	 * InstitucionFacadeBean_wh9sql_LocalHomeImpl named after its parameter types, so keep the two
	 * in step.
	 */
	public boolean ConsultaOperacionPendiente();
	
	/**
	 * recibe la notificaci&oacute;n del primer fin de reenv&iacute;o
	 */
	public boolean recibirFinReenvio(FinReenvioValue finReenvioValue) throws SQLException;
	
	/**
	 * Funci&oacute;n que valida la conexi&oacute;n de la entidad y el servidor de MSG
	 * @param msgConexion Mensaje de conexi&oacute;n 'N', 'P', 'X' o 'M'
	 */
	public boolean analizaConexion(MsgConexionValue msgConexion);
	
	/**
	 * Analiza el mensaje de conexi&oacute;n con respecto a los mensajes de refoliaci&oacute;n.
	 * Se obtienen todos los mensajes que se encuentran entre el &uacute;ltimo punto guardado
	 * correspondiendo al &uacute;ltimo fin de reenv&iacute;o y el mensaje temporal.
	 * Si alguno de estos mensajes es R y no se ha cancelado y no se recibi&oacute; el
	 * mensaje 903 correspondiente se pide se refolien.
	 * @param msgConexion Mensaje de conexi&oacute;n
	 * @param errores Informaci&oacute;n de los errores
	 */
	public void analizaMsjNoProcesable(MsgConexionValue msgConexion, Map errores);
	
	/**
	 * Ejecuta el proceso de fin d&iacute;a.
	 */
	public void ejecutarProcesoFinDia() ;
	
	/**
	 * Ejecuta el proceso de inicio de d&iacute;a.
	 * 
	 * @return El resultado de la ejecuci&oacute;n del servicio.
	 */
	public String ejecutarProcesoInicioDia();
	
	/**
	 * Consulta del estado de la conexion entre concentrador y el local
	 * 
	 * @return <i><b>0</i></b> si la conexion esta caida o <i><b>1</i></b> si la conexi&oacute;n esta en servicio
	 */
	public Integer consultarConexion( );
	
	/**
	 * Pairs with actualizarHoraConexion; both exchange the hour as a boxed Integer. The return
	 * type allows null, so check it before unboxing.
	 */
	public Integer consultarHoraConexion();
	
	/**
	 * consultarConexion is described as returning only 0 (connection down) or 1 (in service).
	 * Write only those values here so the reading side keeps to that rule.
	 */
	public boolean actualizarConexion ( Integer i );
	
	/**
	 * No checked exception is declared, so the boolean result is the only success signal this
	 * signature gives.
	 */
	public boolean actualizarHoraConexion(Integer hora);
	
	/**
	 * Borra las instituciones con estados iguales al parametro
	 * estado de la tabla ImDtInstitucionArc y de la tabla
	 * ImDtInstitucion.
	 * 
	 * @param estado
	 */
	public boolean borrarInstitucionesXEdo( String estado );
	
	/**
	 * Recibe los mensajes 106 y 1920 ni los procesa ni guarda indices
	 * @param errores
	 */
	public void recuperaFolios( Map errores );
	
	/**
	 * ConsultaSaldos has both String and Integer overloads, so a literal null argument to it does
	 * not compile without a cast. Here a single String is taken, as in the other usuario-based
	 * Consulta methods.
	 */
	public AdmonSaldosValue ConsultaAdmonSaldo( String usuario );

	/**
	 * Generaci&oacute;n de devoluciones autom&aacute;ticas.
	 */
		public void devolucionAutomatica ( Integer op, Map error );
	
	/**
	 * Actualiza el diario de saldos. Previamente ordena los registros
	 * seg&uacute;n su origen.
	 * @return true si la operaci&oacute;n fue satisfactoria.
	 */
	public boolean actualizarDiarioSaldos();
	
	/**
	 * Consulta el periodo de ejecución del servicio tuxedoDemonio.
	 * 
	 * @return El perido de ejecución del servicio.
	 */
	public Integer consultarPeriodoEjecucionDemonio();
	
	/**
	 * Rehabilita los saldos empresariales bloqueados por la fecha de operaci&oacute;n anterior
	 * activos por el ultimo fin de reenvio o por mensajes 106 no procesables para as&iacute; solucionar
	 * el problema con la consulta de devoluciones en la siguiente conectividad
	 * 
	 * @param errores valor de los indices donde hubo un problema
	 */
	public void deshacerOperacionesMSGNoProcesable(Map errores);
}
