/*
 * Turns payment orders into '@'-separated host operation strings, queues them as rows of
 * bmx_cheques_aplica with chk_procesado 0, and later settles the results back into bmx_ord_pago.
 * The plug-in entry points abonoHost (types 5, 6, 7) and cargoHost (type 8) build and insert the
 * strings. The public h2h_ methods read pending rows by date, change their status, send each
 * string through EjecutaDLL, interpret the reply, store the outcome, then copy rows with
 * chk_procesado 3 onto their orders and delete them. A repair path calls the host directly and
 * updates the order at once. Most methods share the cn, ps and rs fields.
 */
package valtavex.spei.hostscotia;

import valtavex.spei.clases.values.AbonoHostValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.Foliador;
import valtavex.spei.ejbs.InstitucionFacade;
import valtavex.spei.ejbs.InstitucionFacadeHome;
import valtavex.spei.ejbs.OrdenesPagoFacade;
import valtavex.spei.ejbs.OrdenesPagoFacadeHome;
import valtavex.spei.ejbs.OrdenesPagoFacadeLocal;
import valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome;
import valtavex.spei.hostgenerico.ConectorPlugIn;
import valtavex.spei.utilidades.EjecutaDLL;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Each byte-typed plug-in method switches on its type code and does nothing for codes it does not
 * list. It then returns its default: RESULTADO_EXITO from abonoHost and otrosProcesos, null from
 * cargoHost and obtenerDatoBancario, and the unchanged order from validaCuenta.
 */
public class CargosAbonos extends DAO implements ConectorPlugIn{

	// -- SQL_INSERT
	private final static String INSERT_CADENA_OPERACION = "insert into bmx_cheques_aplica (chk_fecha_oper, chk_hora, chk_operacion, chk_procesado, chk_op_clave, chk_tipo_operacion) values (?,?,?,?,?,?)";
	
	/**
	 * Marks one queued row, found by chk_id, with status 1 and the host reply text. Only
	 * ActualizaCadenaHostProcesada uses this statement.
	 */
	private final static String UPDATE_CADENA_PROCESADA = "update bmx_cheques_aplica set chk_procesado=1, chk_resp_operacion=? where chk_id = ?";
	
	/**
	 * Pending credit strings for one operation date are the status 0 rows of types 5, 6 and 7.
	 * Every credit query in this class uses this same type set and every charge query uses type 8,
	 * so the two flows never touch each other's rows.
	 */
	private final static String SELECT_CADENAS_ABONOS_PENDIENTES = "SELECT chk_operacion,  chk_op_clave, chk_tipo_operacion, chk_id FROM bmx_cheques_aplica "+
                                                                 "where chk_procesado=0 and chk_fecha_oper=? and chk_tipo_operacion in ('5', '6', '7')";
	
	/**
	 * This is the charge counterpart of the query above and returns only type 8 rows. The column
	 * order (string, order key, type, row id) is what the h2h_obtiene methods read by index, so it
	 * must not change.
	 */
	private final static String SELECT_CADENAS_CARGOS_PENDIENTES = "SELECT chk_operacion,  chk_op_clave, chk_tipo_operacion, chk_id FROM bmx_cheques_aplica "+
	                                                               "where chk_procesado=0 and chk_fecha_oper=? and chk_tipo_operacion = '8'";

	/**
	 * The first statement stores a host outcome on a row by chk_id: status, reply, rejection
	 * reason, error key, devolution key and cargo/abono code. The second changes only the status
	 * and is used before the host call.
	 */
	private final static String UPDATE_CADENA_STATUS_PROCESADA = "update bmx_cheques_aplica set chk_procesado=?, chk_resp_operacion=?, chk_rrechazo=?, chk_err_clave=?, chk_cd_clave=?, chk_cargo_abono=? where chk_id=?",
								UPDATE_CADENA_STATUS_PROCESANDO = "update bmx_cheques_aplica set chk_procesado=? where chk_id=? ";
	
	/**
	 * For orders of the given date whose credit rows were left in the given status, this sets
	 * err_clave 93, cd_clave 18 and a text asking to check whether the credit happened. The
	 * subquery filters the queued rows by status and type only; the date limit applies to the
	 * orders.
	 */
	private final static String CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_ABONOS =
	
	"UPDATE bmx_ord_pago set op_razon_rechazo='VERIFIQUE SI SE REALIZO ABONO', err_clave=93, cd_clave=18 WHERE op_fecha_oper = ?  AND  op_clave "+
	"in (SELECT chk_op_clave FROM bmx_cheques_aplica WHERE chk_procesado = ? and chk_tipo_operacion in ('5', '6', '7') )";


	/**
	 * The charge version sets err_clave 103 and moves the order to op_estado 'XR' instead of
	 * setting a devolution key.
	 */
	private final static String CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_CARGOS =	

    "UPDATE bmx_ord_pago set op_razon_rechazo='VERIFIQUE SI SE REALIZO CARGO', err_clave=103,  op_estado = 'XR'  WHERE op_fecha_oper = ?  AND  op_clave "+
    "in (SELECT chk_op_clave FROM bmx_cheques_aplica WHERE chk_procesado = ? and chk_tipo_operacion= '8' )";

	
	/**
	 * Removes the stuck credit rows of the date and status after their orders have been marked by
	 * the update above.
	 */
	private final static String CAD_INCOMPLETAS_DELETE_REGISTROS_ABONOS_CON_ERROR = "DELETE FROM bmx_cheques_aplica WHERE chk_fecha_oper=?  AND  chk_procesado = ? "+
																				    "and chk_tipo_operacion in ('5', '6', '7')";

	
	/**
	 * Removes the stuck charge rows of the date and status in the same way.
	 */
	private final static String CAD_INCOMPLETAS_DELETE_REGISTROS_CARGOS_CON_ERROR = "DELETE FROM bmx_cheques_aplica WHERE chk_fecha_oper=?  AND  chk_procesado = ? "+
																				    "and chk_tipo_operacion = '8'";	
	
	// UPDATES PARA ACTUALIZAR LAS ODP A PARTIR DE LAS CADENAS PROCESADAS
	
	private final static String CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_ABONOS = "UPDATE bmx_ord_pago  SET  a.cd_clave=b.chk_cd_clave, a.op_cargo_abono=b.chk_cargo_abono "+
																						  " FROM bmx_ord_pago a,bmx_cheques_aplica b WHERE a.op_clave = b.chk_op_clave "+
																						  " AND b.chk_procesado = 3 AND b.chk_fecha_oper = ? AND chk_err_clave is null and chk_tipo_operacion in ('5', '6', '7')";

	/**
	 * Copies the devolution key and the cargo/abono code from status 3 charge rows that have no
	 * error key onto their orders. The credit query just above does the same for types 5, 6 and 7.
	 */
	private final static String CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_CARGOS = "UPDATE bmx_ord_pago  SET  a.cd_clave=b.chk_cd_clave, a.op_cargo_abono=b.chk_cargo_abono "+
	                                                                                      " FROM bmx_ord_pago a,bmx_cheques_aplica b WHERE a.op_clave = b.chk_op_clave "+
	                                                                                      " AND b.chk_procesado = 3 AND b.chk_fecha_oper = ? AND chk_err_clave is null and chk_tipo_operacion = '8'";
	
	/**
	 * For status 3 credit rows that carry an error key, this also copies err_clave and the
	 * rejection reason. The is null / is not null split is why h2h_actualizaCadenaAbonoAProcesada
	 * writes SQL NULL when there is no error key.
	 */
	private final static String CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_ABONOS = "UPDATE bmx_ord_pago  SET  a.err_clave = b.chk_err_clave, a.op_razon_rechazo = b.chk_rrechazo, a.cd_clave=b.chk_cd_clave, a.op_cargo_abono=b.chk_cargo_abono "+
																						  " FROM bmx_ord_pago a,bmx_cheques_aplica b WHERE a.op_clave = b.chk_op_clave "+
																						  " AND b.chk_procesado = 3 AND b.chk_fecha_oper = ? AND chk_err_clave is not null and chk_tipo_operacion in ('5', '6', '7')";

	
	/**
	 * The charge version for rows with an error key, which also moves the order to state 'RL'.
	 */
	private final static String CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_CARGOS = "UPDATE bmx_ord_pago  SET  a.err_clave = b.chk_err_clave, a.op_razon_rechazo = b.chk_rrechazo, a.cd_clave=b.chk_cd_clave, a.op_cargo_abono=b.chk_cargo_abono, a.op_estado='RL' "+
	  " FROM bmx_ord_pago a,bmx_cheques_aplica b WHERE a.op_clave = b.chk_op_clave "+
	  " AND b.chk_procesado = 3 AND b.chk_fecha_oper = ? AND chk_err_clave is not null and chk_tipo_operacion = '8' ";	
	
		
	/**
	 * Counts status 3 credit rows for the date. When the count is 0, h2h_ActualizaODP_Abonadas
	 * skips all its updates and deletes.
	 */
	private final static String CAD_PROCESADAS_ABONADOS = "SELECT count(*) as total FROM bmx_cheques_aplica WHERE chk_fecha_oper = ?  AND  chk_procesado = 3 and chk_tipo_operacion in ('5', '6', '7')";

	/**
	 * Counts status 3 charge rows for the date, for h2h_ActualizaODP_Cargadas.
	 */
	private final static String CAD_PROCESADAS_CARGADOS = "SELECT count(*) as total FROM bmx_cheques_aplica WHERE chk_fecha_oper = ?  AND  chk_procesado = 3 and chk_tipo_operacion = '8'";

																						  	
	/**
	 * Deletes settled credit rows. It must run after both update queries, because they join
	 * against these rows.
	 */
	private final static String CAD_PROCESADAS_DELETE_REGISTROS_ABONADOS = "DELETE FROM bmx_cheques_aplica WHERE chk_fecha_oper = ?  AND  chk_procesado = 3 and chk_tipo_operacion in ('5', '6', '7')";

	/**
	 * Deletes settled charge rows, again after the two charge updates.
	 */
	private final static String CAD_PROCESADAS_DELETE_REGISTROS_CARGADOS = "DELETE FROM bmx_cheques_aplica WHERE chk_fecha_oper = ?  AND  chk_procesado = 3 and chk_tipo_operacion = '8'";
	

	/**
	 * Counts sent orders ('E') of the date that are flagged 'PD' as possible duplicates, leaving
	 * out states C and CL.
	 */
	private final static String SELECT_COUNT_POSIBLES_DUPLICADAS = "SELECT  COUNT (*)  FROM bmx_ord_pago  WHERE  op_fecha_oper = ?  AND  op_tipo_orden = 'E'  AND  op_estado not in ('C', 'CL')  AND op_duplicado ='PD' ";

	
	/**
	 * Lists the tracking key and state of the same flagged orders; this query also leaves out
	 * state CN.
	 */
	private final static String SELECT_DETALLE_POSIBLES_DUPLICADAS = "SELECT  op_cve_rastreo, op_estado FROM  bmx_ord_pago  WHERE  op_fecha_oper = ?  AND  op_tipo_orden = 'E' " +
																	  " AND  op_estado not in ('C', 'CL', 'CN') AND op_duplicado ='PD'";
	//	CONSTANTES DE MENSAJES DE ERROR
	private final static String NO_EXITE_COMUNICACION_HOST = "No hay comunicacion con el Host Verifique";
	//	CONSTANTES DE LOS TIPOS DE CUENTA A CARGAR
	private static final String TIPO_CTA_CHEQUE="7112";
	/**
	 * The first four characters of a queued string give the account kind. They are compared with
	 * TIPO_CTA_CHEQUE and with this constant to pick the reply parser and to choose the AC or AD
	 * code.
	 */
	private static final String TIPO_CTA_DEBITO = "2618";	
	
	// Declaración de sentencia SQL
	private PreparedStatement ps = null;
	/**
	 * These working fields are shared by most methods. Each method assigns a new connection and
	 * statement here and closes the statement and connection in its finally block.
	 */
	private ResultSet rs = null;
	private Connection cn = null;
	boolean ret = true;
	/**
	 * Holds the JNDI context from Utils.getContexto(), set by the constructor for the two EJB
	 * lookups.
	 */
	Context ctx = null;
	// Declaración de sentencia SQL
	private PreparedStatement psC = null;
	private ResultSet rsC = null;
	private Connection cnC = null;
	boolean retC = true;
	Context ctxC = null;
	
	/**
	 * Remote facades created once in the constructor. _ordenesPagoFacade reloads an order in
	 * abonoHost type 7 when the order given has no folio.
	 */
	private InstitucionFacade _institucion = null;
	private OrdenesPagoFacade _ordenesPagoFacade = null;

	/**
	 * Looks up both remote homes through the context and creates the facades. Any failure is
	 * logged and rethrown as a plain Exception that carries only the message, so the cause
	 * survives only in the log.
	 */
	public CargosAbonos() throws Exception {
		try {
			// Instancia todas las interfaces remotas
	 		ctx = Utils.getContexto();
	 		//ejb de OrdenesdePago
	 		OrdenesPagoFacadeHome home = (OrdenesPagoFacadeHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome");
	 		_ordenesPagoFacade = home.create();
	 		
	 		//ejb institucion
	 		InstitucionFacadeHome homeInst = (InstitucionFacadeHome) ctx
			.lookup("valtavex.spei.ejbs.InstitucionFacadeHome");	 		
			_institucion = homeInst.create();
			
		} catch (Exception e){
			Utils.log(" Constructor CargosAbonos() interfacesRemotas",2, e);
			throw new Exception(e.getMessage());
		}
	}
	
	//Implementación de los metodos implementados en el plugin para cargar/Abonar y otros procesos
	public byte abonoHost(OrdenesPagoValue ordPago, OrdenesPagoValue ordPagoOriginal, byte tipoAbono, Connection conn) throws Exception
	{
		try
		{		
			// Type 5 queues a devolution credit to the original order's ordering account. Type 6
			// queues a credit to the beneficiary, and type 7 a credit to this order's own ordering
			// account. Other types do nothing and still return RESULTADO_EXITO.
			switch(tipoAbono)
			{
				case 5:
					AbonoDevolucion(ordPagoOriginal);
					break;
					
				case 6:
					// Solo TF y Débito se procesan en el H2H.
					if((ordPago.getTpClave().intValue() == 1) || (ordPago.getTpClave().intValue() == 5)) // TF, Débito
					{
			    		// An order that already carries an error key, such as the 94 or 93 that
			    		// validaCuenta sets, is not queued.
			    		if(ordPago.getErrClave() == null)
			    		{
				    		AplicaChqsValue aplicaChksValue = new AplicaChqsValue();
				    		
				    		String cadenaAbono = formaCadenaAbonoCD(ordPago);
			   	    		Utils.log("[CargosAbonos-Scotia].abonoHost() RESPUESTA DE formaCadenaAbonoCD:"+cadenaAbono);
			   	    		// "NA" is the marker each string builder returns for an unsupported
			   	    		// account type or a failed build; nothing is queued then.
			   	    		if(!"NA".equals(cadenaAbono))
			   	    		{
			   	    			// chk_hora is the clock in HHmmss format parsed to an integer, so
			   	    			// 09:05:07 is stored as 90507.
			   	    			aplicaChksValue.setChqFechaOper(ordPago.getOpFechaOper());
			   	    			aplicaChksValue.setChqHra(new Integer(Utiles.FechaActual("HHmmss")));
			   	    			aplicaChksValue.setChqOpClave(ordPago.getOpClave());
			   	    			aplicaChksValue.setChqOperacion(cadenaAbono);
			   	    			aplicaChksValue.setChqProcesado(new Integer(0));
			   	    			aplicaChksValue.setChqTipoOperacion(String.valueOf(tipoAbono));
			   	    			
			   	    			InsertaCadeaOperacion(aplicaChksValue);
			   	    		}
			    		}
					}
					else
					{
		    			// Other payment types are flagged 'NA' on the caller's order object. The
		    			// log line shows the value the order held before the change.
		    			Utils.log("[CargosAbonos-Scotia].abonoHost()  TP_NO_APLICA_HOST  RESPUESTA:"+ordPago.getOpCargoAbono());
		    			ordPago.setOpCargoAbono("NA");
					}
					break;
					
				case 7:
	    			
					OrdenesPagoValue opv = ordPago;
					    		
					// An order without a folio is reloaded in full through the remote facade, so
					// the string is built from stored data. Otherwise the caller's object is used
					// as given.
					if(opv.getOpFolio() == null)
					{
						opv = _ordenesPagoFacade.ConsultaDetalleOrdenSinPaquete(ordPago.getOpClave());
					}
			    	
					// Delivery medium 4 skips the credit: the break leaves the switch without
					// queuing anything.
					if(null != opv.getMeClave())
					{
						if(4 == opv.getMeClave().intValue()) // TF
						{
			    			Utils.log("[CargosAbonos-Scotia].abonoHost() RESPUESTA NOAPLICA (MedEntrega=TF): "+opv.getMeClave()+" opClave:"+ordPago.getOpClave());
			    			break;
						}
					}
					
					// The string is built from the ordering account. The row takes opv's date and
					// key, which are the reloaded ones when a reload happened.
					String cadenaAbono = formaCadenaAbonoRB(opv);
					
					Utils.log("[CargosAbonos-Scotia].abonoHost() RESPUESTA DE formaCadenaAbonorb:"+cadenaAbono);
					if(!"NA".equals(cadenaAbono))
					{
			    		AplicaChqsValue aplicaChksValue = new AplicaChqsValue();
	    	   			aplicaChksValue.setChqFechaOper(opv.getOpFechaOper());
	    	   			aplicaChksValue.setChqHra(new Integer(Utiles.FechaActual("HHmmss")));
	    	   			aplicaChksValue.setChqOpClave(opv.getOpClave());
	    	   			aplicaChksValue.setChqOperacion(cadenaAbono);
	    	   			aplicaChksValue.setChqProcesado(new Integer(0));
	    	   			aplicaChksValue.setChqTipoOperacion(String.valueOf(tipoAbono));
	    	   			
	    	   			InsertaCadeaOperacion(aplicaChksValue);
					}

	    			break;
			}
		}
		catch(Exception e)
		{
			// Any failure inside a branch, such as a null payment type or a failed insert, ends as
			// a new Exception whose message names the type and the order. The cause is only
			// logged.
			String msgError = "[CargosAbonosScotia].abonoHost() ERROR  tipoAbono:"+tipoAbono+" ordPago:"+ordPago;
			Utils.log(msgError, 2, e); throw new Exception(msgError);
		}
		
		return RESULTADO_EXITO;
	}
		
	public OrdenesPagoValue cargoHost(OrdenesPagoValue odpValue,byte tipoCargo, Connection conn) throws Exception
	{
		// Stays null for any type other than 8, and the caller then receives null.
		OrdenesPagoValue odpValueRes = null;
		StringBuffer msgs = new StringBuffer();
		
		try
		{
			switch(tipoCargo)
			{
				case 8:
				{
					msgs.append("[CargosAbonos].cargoHost()  FORMA_CADENA_CARGO  opClave:"); msgs.append(odpValue.getOpClave());
					msgs.append(" TipoCtaOrdenante:");                                       msgs.append(odpValue.getTcClaveOrd());
					msgs.append("  CtaOrdenante:");                                          msgs.append(odpValue.getOpCuentaOrd());
					msgs.append(" Monto:");                                                  msgs.append(odpValue.getOpMonto());
					msgs.append(" ReferenNum:");                                             msgs.append(odpValue.getOpRefNumerica());
					
					String cadenaCargo7111 = "NA";

					odpValueRes = new OrdenesPagoValue();                          
					odpValueRes.setOpClave(odpValue.getOpClave());
					odpValueRes.setOpFolio(odpValue.getOpFolio());
					
					// Payment types 1 and 3 are checked against the ordering account. Type 40 with
					// a delivery medium other than 4 builds a cheque charge; anything else marks
					// the result 'ND' and queues nothing.
					if((odpValue.getTpClave().intValue() == 1) || (odpValue.getTpClave().intValue() == 3)) // TF y ChE
					{
						if((40 == odpValue.getTcClaveOrd().intValue()) && (4 != odpValue.getMeClave().intValue())) //Cheque
						{
							cadenaCargo7111 = formaCadenaCargoCheque(odpValue);
						}
						else // no aplica cheque de caja Scotiabank o diferente de Cheque
						{
							odpValueRes.setOpDuplicado("ND"); // NO aplica.
						}
					}
					else // no aplica para el Host
					{
				    	// Other payment types get cargoAbono 'NA' with the current HHmmss time, so
				    	// the caller sees the charge as not applicable at once.
				    	Integer horaCargoAbono = new Integer(Utiles.FechaActual("HHmmss"));
				    	
				    	odpValueRes.setOpCargoAbono("NA");                                                                                            
				    	odpValueRes.setOpHoraCargoAbono(horaCargoAbono);
					}
					
					msgs.append("\n[CargosAbonos].cargoHost() RESPUESTA DE FORMA_CADENA_CARGO:"); msgs.append(cadenaCargo7111);
					msgs.append("\n[CargosAbonos].cargoHost() odpValueResult[ ");	
					msgs.append("opClave:");                                                      msgs.append(odpValueRes.getOpClave());
					msgs.append(" opFolio:");                                                     msgs.append(odpValueRes.getOpFolio());
					msgs.append(" cargoAbono:");                                                  msgs.append(odpValueRes.getOpCargoAbono());
					msgs.append(" horaCargoAbono:");                                              msgs.append(odpValueRes.getOpHoraCargoAbono());
					msgs.append(" duplicada:");                                                   msgs.append(odpValueRes.getOpDuplicado());
					msgs.append(" ]");	
					
					// Only a built string is queued, as type 8. The returned object never carries
					// the string itself.
					if(!"NA".equals(cadenaCargo7111))
					{
			    		AplicaChqsValue aplicaChksValue = new AplicaChqsValue();
			    		
			    		aplicaChksValue.setChqFechaOper(odpValue.getOpFechaOper());
			    		aplicaChksValue.setChqHra(new Integer(Utiles.FechaActual("HHmmss")));
			    		aplicaChksValue.setChqOpClave(odpValue.getOpClave());
			    		aplicaChksValue.setChqOperacion(cadenaCargo7111);
			    		aplicaChksValue.setChqProcesado(new Integer(0));
			    		aplicaChksValue.setChqTipoOperacion(String.valueOf(tipoCargo));
			    		
				    	InsertaCadeaOperacion(aplicaChksValue);
					}
				    	
					Utils.log(msgs.toString());	    	
					break;
				} 
			}
		}
		catch(Exception e)
		{
			// The failure is logged with its cause and rethrown as a new Exception that holds only
			// the message.
			Utils.log("[CargosAbonosScotia].cargoHost() ERROR  tipoCargo: "+tipoCargo+" ord Pago opClave: "+odpValue, 2, e); 
			
			throw new Exception("[CargosAbonosScotia].cargoHost() ERROR  tipoCargo: "+tipoCargo+" ord Pago opClave: "+odpValue);
		}
		
		return odpValueRes;
	} 
		
	public OrdenesPagoValue validaCuenta(OrdenesPagoValue ordPago, byte tipoValidacion, Connection conn)
	{
		int resultVerifCta = 2;
		
		try
		{
			switch(tipoValidacion)
			{
				case 4:
					if((ordPago.getTpClave().intValue() == 1) || (ordPago.getTpClave().intValue() == 5)) // TF y Débito
					{
						// Beneficiary account type 40 is checked by Utiles.validaCuentaClave with
						// institution checking on. Results 1, 2 and 3 are treated as invalid.
						if((ordPago.getTcClaveBen() != null) && (ordPago.getTcClaveBen().intValue() == 40))
						{
							Utils.log("[CargosAbonos-Scotia].validaCuenta() CtaBeneficiario: "+ordPago.getOpCuentaBen()); 
							boolean validaInstitucion = true;
							resultVerifCta = Utiles.validaCuentaClave(ordPago.getOpCuentaBen(),validaInstitucion);
							
							// SI LA VALIDACION DE LA CUENTA NO COINCIDE SCOTIABANK, ACTUALIZAR LA ORDEN
							if(resultVerifCta==1 || resultVerifCta==2 || resultVerifCta==3) 
				    		{
								// - ERR_CLAVE 94 = CE, EL ERROR ES ANTES DEL HOST.
					    		ordPago.setErrClave(new Integer(94));
					    		ordPago.setOpRazonRechazo("Error en el numero de la cuenta");
					    		
				    			Utils.log("[CargosAbonos-Scotia].validaCuenta()  LA CUENTA "+ordPago.getOpCuentaBen()+" RESULTO INVALIDA PARA SCOTIABANK");
				    		}
						}
						else
						{
							// Types other than 40 and 3 are rejected with err_clave 93. Type 3 and
							// a null type pass with no change.
							if((ordPago.getTcClaveBen() != null) && (ordPago.getTcClaveBen().intValue() != 3))
							{
								// - ERR_CLAVE 93 = OT.- "OTROS" 
								ordPago.setErrClave(new Integer(93));
								ordPago.setOpRazonRechazo("Tipo de Cuenta invalida para este pago.");
					    		
								Utils.log("[CargosAbonos-Scotia].validaCuenta()  El tipo de Cuenta: "+ordPago.getTcClaveBen()+" RESULTO INVALIDA PARA EL TIPO DE PAGO: "+ordPago.getTpClave()); 
							}
						}
					}					
					break;
			}
		}
		catch(Exception e)
		{
			// Any Exception is logged and swallowed, so the caller gets the same order object back
			// with whatever was set before the failure.
			Utils.log("[CargosAbonosScotia].validaCuenta() ERROR  ordPago:"+ordPago, 2, e);
		}
		
		return ordPago;
	}
	
    // Genera la clave de rastreo a partir del prefijo del usuario, la fecha y un folio consecutivo
    public String obtenerDatoBancario(OrdenesPagoValue ordPago, byte tipoDatoBancario, Map varios, Connection conn) throws Exception
    {
    	String result = null;
		
		try
		{	
			switch(tipoDatoBancario)
			{
				case 3:
					
			        int temp = 0;
			    
			    	String usuario = (String)varios.get("usuario");
			    	
			    	//Obtenemos el prefijo de lo que compone la clave de rastreo
			    	String Prefijo = ObtenerRastreo(usuario);
			    	
			    	Utils.log("[CargosAbonosScotia].obtenerDatoBancario()EL PREFIJO OBTENIDO ES: " + Prefijo);
			    	
				    //obtenemos el valor de la constante para el foliador
				    Integer ClaveFolio = new Integer(Integer.parseInt(Prefijo.substring(4,6)));
				    temp = ClaveFolio;
				    
				    Utils.log("[CargosAbonosScotia].obtenerDatoBancario()VALOR ENTERO DEL AREA: " + temp);
				    // The area plus 30 selects the folio counter, so area 5 uses counter 35.
				    temp += 30;
				    
				    Utils.log("[CargosAbonosScotia].obtenerDatoBancario()VALOR DE LA CVE DE LA TABLA: " + temp);
			    
				    //obtenemos el folio consecutivo
				    Integer FolioHost = new Foliador().obtenFolio(new Integer(temp));
				    
				    Utils.log("[CargosAbonosScotia].obtenerDatoBancario()CONSECUTIVO DE FOLIO "+FolioHost);
				    
				    String strFolioH;
				    
				    // Pads the folio to three digits: 7 gives "007" and 42 gives "042". Folios of
				    // 1000 and above keep all their digits, which makes the key longer.
				    if(FolioHost < 10)
				    	strFolioH = "00" + FolioHost;
				    else if(FolioHost < 100)
				    	strFolioH = "0" + FolioHost;
				    else
				    	strFolioH = FolioHost.toString();

			    	//lo concatenamos
				    result = Prefijo + Utiles.FechaActual("yyyyMMdd") + strFolioH;//Obteniendo la fecha del sistema
	
			    	break;
			}	    
		}
		catch(Exception e)
		{
			// Any Exception is logged and the method returns null, as it also does for types other
			// than 3.
			Utils.log("[CargosAbonosScotia].obtenerDatoBancario() ERROR  ordPago:"+ordPago, 2, e);
		}
    
    	return result;
    }

	public byte otrosProcesos(Map varios, byte tipoProceso, Connection conn) throws Exception
	{	
		try
		{
			switch(tipoProceso)
			{
				case 1:
		    		
		    		
		    		// Reads ctaNueva, CuentaAnt, usuario and idClave from the map. idClave must be
		    		// a numeric string, or new Integer throws and the caller gets the wrapped
		    		// exception.
		    		String ctaNueva = (String)varios.get("ctaNueva");
		    		String CuentaAnt = (String)varios.get("CuentaAnt");
		    		String usuario = (String)varios.get("usuario");
		    		
		    		String idClave=(String)varios.get("idClave");
		    		
		    		InsertaReparadas(ctaNueva,CuentaAnt,usuario,new Integer(idClave));
		    		
		    		break;		    		
					
				case 3:
					
					// Case 3 passes the work to Contable: bank balances are updated first, and the
					// transfers are inserted after that.
					Contable Bancos = new Contable();
					//Actualiza los saldos en bancos
					Bancos.ejecutaActualizaBancos();
					//Inserta los traspasos en bancos
					Bancos.InsertaTraspasosEnBancos();

					break;
			}
		}
		catch(Exception e)
		{
			String msgError = "[CargosAbonosScotia].otrosProcesos() ERROR tipoProceso:"+tipoProceso+" varios:"+varios;
			Utils.log(msgError, 2, e); 
				throw new Exception(msgError);
		}
		
		return RESULTADO_EXITO;		

	}

	/**
	 * Realiza el insert en la tabla bmx_cheques_aplica para guardar la cadena de operación a realizar por el DLL. 
	 * 
	 * @param aplicaChksValue
	 * @throws Exception
	 */
	private boolean InsertaCadeaOperacion(AplicaChqsValue aplicaChksValue) throws Exception
	{
		boolean resultado = false;

		try
		{
			// The Connection passed to the plug-in methods is not used here. A new one comes from
			// creaConexion and is closed in the finally block.
			cn = creaConexion();
			ps = cn.prepareStatement(INSERT_CADENA_OPERACION);

			Utils.log("[INSERT_CADENA_OPERACION]: " + INSERT_CADENA_OPERACION);
			Utils.log("[aplicaChksValue]: " + aplicaChksValue.toString());

			// setInt unboxes the Integer fields, so a null date, time, status or order key throws
			// before the insert runs.
			ps.setInt(1, aplicaChksValue.getChqFechaOper());
			ps.setInt(2, aplicaChksValue.getChqHra());
			ps.setString(3, aplicaChksValue.getChqOperacion());
			ps.setInt(4, aplicaChksValue.getChqProcesado());
			ps.setInt(5, aplicaChksValue.getChqOpClave());
			ps.setString(6, aplicaChksValue.getChqTipoOperacion());

			// An insert that affects zero rows is turned into an exception, so a true return means
			// the row was written.
			if (ps.executeUpdate() <= 0)
				throw new Exception("ERROR CargosAbonos.ActualizaErrorReparadas() ");
			else
				Utils.log("[CargosAbonosScotia].InsertaCadeaOperacion() EXITO  aplicaChksValue:" + aplicaChksValue.toString());

			resultado = true;
		}
		catch (Exception e)
		{
			Utils.log("[CargosAbonosScotia].InsertaCadeaOperacion() ERROR  sql:" + INSERT_CADENA_OPERACION + "  aplicaChksValue: " + aplicaChksValue.toString(), 2, e); 
				throw new Exception(e.getMessage());
		}
		finally
		{
			if(ps != null)
				ps.close();
			
			cierraConexion();
		}
		
		return resultado;
	}

	/**
	 * Forma cadena de cargo tipo cheque a Scotiabank
	 * 
	 * @param opv
	 * @return
	 */
	private String formaCadenaCargoCheque(OrdenesPagoValue opv) 
	{
		StringBuffer strCargoCheques = new StringBuffer();
		
		try
		{
            // Left-pads the ordering account with zeros to 20 characters. A longer account is left
            // as it is, because the loop count is then negative.
            int f = 20-opv.getOpCuentaOrd().length();		// Longitud variable.
            StringBuffer ctaOrd20 = new StringBuffer();
            
            for (int i = 0; i < f; i++)
                ctaOrd20.append("0");
            
            ctaOrd20.append(opv.getOpCuentaOrd());
            String cuentaBeneficiario = ctaOrd20.toString();

            Utils.log("  NoCta: "+cuentaBeneficiario);
  		  
			strCargoCheques.append("7111"); strCargoCheques.append("@");
			strCargoCheques.append("E");    strCargoCheques.append("@");
			strCargoCheques.append("215");  strCargoCheques.append("@");
			strCargoCheques.append("1");    strCargoCheques.append("@");
			strCargoCheques.append(" ");    strCargoCheques.append("@");
			strCargoCheques.append("XX71"); strCargoCheques.append("@");
			strCargoCheques.append("0000000"); strCargoCheques.append("@");
			strCargoCheques.append("00"); strCargoCheques.append("@");
			// Characters 8 to 10 of the padded account are the plaza. It is written as a field and
			// also used below to pick the transit key.
			strCargoCheques.append(cuentaBeneficiario.substring(8,11)+"@");
			
			String plaza= cuentaBeneficiario.substring(8,11);
			
			// The account field runs from index 12 up to, but not including, the last character.
			// For a 20-character account that is indices 12 to 18, seven characters; index 11 and
			// the final character are left out.
			String aux	=	cuentaBeneficiario.substring(12, cuentaBeneficiario.length()-1);
			
            Utils.log("  NoCta: "+aux+"  SIZE:"+aux.length());	

			strCargoCheques.append(aux+"@");
			
			// parseInt accepts the plaza with its leading zeros, so "045" becomes 45.
			int numero = Integer.parseInt(plaza.trim());
			
			strCargoCheques.append(ObtenerCveTransito(numero));		   
			
			strCargoCheques.append("@");
			
			// For the amount, a single decimal digit is padded to two, then the text is
			// left-padded with zeros to 14 characters including the point. A value printing as
			// "1500.5" becomes "00000001500.50"; a value printed without a point is only
			// zero-padded.
			aux = opv.getOpMonto().toString();

            int lon=aux.indexOf(".") + 1;
            
	         if (aux.substring(lon,aux.length()).length() == 1)
	         	aux = aux.concat("0");

            lon = 14 - aux.length();

            for(int i=0;i<lon;i++)
					aux="0".concat(aux);

			strCargoCheques.append(aux+"@");

			// The numeric reference is left-padded to 10 digits, so 123 gives "0000000123". Every
			// field, the last one included, ends with '@'.
			aux = opv.getOpRefNumerica().toString();

            lon=10 - aux.length();

            for(int i=0;i<lon;i++)
					aux="0".concat(aux);

			strCargoCheques.append(aux+"@");				
			
			return strCargoCheques.toString();
		}
		catch(Exception se)
		{
			Utils.log("[CargosAbonos].formaCadenaCargoCheque() ERROR cadenaCargo:"+strCargoCheques.toString(), 2, se);
		}
		
		return "NA";
	}

	/**
	 * Actualiza el campo CargoAbono y la hora en que se realizó el cargo o abono.
	 * 
	 * @param opClave, opcion
	 * @throws Exception
	 */	
	private boolean ActualizarCargo(Integer opClave,String opcion)throws SQLException, NamingException
	{
		boolean resultado = false;
		String sSql = "";

		try 
		{
			cn = creaConexion();
			// The code and the current HHmmss time are joined into the SQL text. An update that
			// touches zero rows is raised as SQLException carrying the message.
			Integer HoraCargoAbono = new Integer(Utiles.FechaActual("HHmmss"));
			sSql = "update bmx_ord_pago set op_cargo_abono = '"+opcion+"', hora_cargo_abono = "+HoraCargoAbono.intValue()+"\twhere op_clave = "+opClave.intValue();
			ps = cn.prepareStatement(sSql);
			
			if(ps.executeUpdate() > 0)
				resultado = true;
			else
				throw new Exception("Error :: Error al actualizar Cargo:Abono() ");  
		} 
		catch (Exception e) 
		{
			Utils.log("Error :: Error al actualizar Cargo:Abono() ", 2, e); 
			
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
			cierraConexion();
		}
		
		return resultado;
	}	
	
	/**
	 * Marca como NA el cargo/abono de las ordenes enviadas en estado A con tp_clave 0.
	 * 
	 * @param fechaOperacion
	 * @throws Exception
	 */	
	public boolean ActualizarCargoDevAuto(Integer fechaOperacion)throws SQLException, NamingException
	{
		boolean resultado 	= 	false;
		String sSql 		=	"";

		try 
		{
			cn = creaConexion();
			// Flags each sent order ('E') of the date in state A with tp_clave 0 as 'NA'. The
			// result does not depend on how many rows change, so zero rows still returns true.
			sSql = "update bmx_ord_pago set op_cargo_abono = 'NA' " + "\twhere op_fecha_oper=? and op_tipo_orden ='E' and op_estado='A' and tp_clave=0";
			
			ps = cn.prepareStatement(sSql);
			ps.setInt(1,fechaOperacion);
			
			if(ps.executeUpdate() > 0)
				Utils.log("[CargosAbonosScotia].ActualizarCargoDevAuto() ODPs actualizadas");

			resultado = true;
		} 
		catch (Exception e) 
		{				
			Utils.log("ActualizarCargoDevAuto() Error :: Error al actualizar Cargo para devolucion() \n", 2, e); 
			
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
				
			cierraConexion();
		}
		
		return resultado;
	}
		
	public void AplicaAbonoReparada(Integer opClave) throws Exception 
	{
		try 
		{
			// Reloads the order by key and builds a beneficiary credit string. "NA", meaning an
			// unsupported account type or a failed lookup, skips everything.
			String cadena = formaCadenaAbonoCD(opClave);
			Utils.log("CADENA HOST REPARADAS: "+ cadena);
			
			if(!cadena.equals("NA")) 
			{
				// Unlike the queued flow, the string goes straight to EjecutaDLL here and the
				// reply is applied to the order at once.
				String AbonoReparado = EjecutaDLL.Ejecutardll(cadena);
				String tipoCtaAbono = cadena.substring(0,4);
				String opCargoAbono = "";

				Utils.log("RESPUESTA HOST REPARADAS, Respuesta Dll"+ AbonoReparado);
				
				// Reply "1" marks the order 'AD' and "00" marks it 'AC'. The error key is reset
				// before the cargo/abono code is written.
				if (AbonoReparado.compareTo("1") == 0 || AbonoReparado.compareTo("00") == 0) 
				{
					if(AbonoReparado.compareTo("1") == 0)
					{
						opCargoAbono = "AD";
					}
					else
					{
						opCargoAbono = "AC";
					}
					
					Utils.log("[REPARADAS...] ACTUALIZAR LA CLAVE DE ERROR");
					ActualizarAbonoErrReparadas(opClave);
					ActualizarCargo(opClave,opCargoAbono);
					
				} 
				else 
				{
					// On any other reply, the first four characters of the string choose the
					// parser: the cheque prefix goes to AnalizarRespuestaCHQS and anything else to
					// AnalizarRespuestaDebito. The resulting text sets err_clave 93 and a
					// devolution key.
					if(TIPO_CTA_CHEQUE.equals(tipoCtaAbono))
					{
						ActualizarAbonoErr(opClave,AnalizarRespuestaCHQS(AbonoReparado));
					}
					else
					{
						ActualizarAbonoErr(opClave,AnalizarRespuestaDebito(AbonoReparado));					
					}
				}	
		   }
		}
		catch (Throwable e) 
		{
			// Any Throwable, including a null reply or a failed update, is logged and swallowed,
			// and the method returns normally.
			Utils.log("[CargosAbonos].AplicaAbonoReparada()  Error al reparar la orden con clave :" +opClave, 2, e);
		}
	}
	
	/**
	 * Forma la cadena para ejecutar un abono por la DLL.
	 * 
	 * @param opClave
	 * @return
	 */	
	private String formaCadenaAbonoCD(Integer opClave)
	{
		try 
		{
			OrdenesPagoValue opv = null;
			
			// Uses the local facade home, not the remote facade held in _ordenesPagoFacade. A
			// failed lookup or load prints the stack trace and returns "NA".
			Context cntx = Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) cntx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			OrdenesPagoFacadeLocal ordenPago = home.create();
			opv = ordenPago.ConsultaDetalleOrden(opClave);
			
			return formaCadenaAbonoCD(opv);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return "NA";
		}
	}
	
	/**
	 * Forma la cadena para ejecutar un abono por la DLL.
	 * 
	 * @param opv
	 * @return
	 */	
	private String formaCadenaAbonoCD(OrdenesPagoValue opv)
	{
		try 
		{
			StringBuffer strAbonoCD = new StringBuffer();
			String aux;
			
			int lon;
			
			Integer opClave = opv.getOpClave();
            String cuentaBeneficiario = opv.getOpCuentaBen();
            
            // Pads the beneficiary account to 20 characters with leading zeros, as
            // formaCadenaCargoCheque does with the ordering account.
            int f=20 - cuentaBeneficiario.length(); 		// Longitud variable
            StringBuffer ctaOrd20=new StringBuffer();
            
			for (int i = 0; i < f; i++)
				ctaOrd20.append("0");
			
            ctaOrd20.append(cuentaBeneficiario);
            cuentaBeneficiario = ctaOrd20.toString();            
            
			Utils.log("CTA-Ord: " + cuentaBeneficiario + "  SIZE: "+ cuentaBeneficiario.length() );

			Utils.log("[FORMA CADENA ABONO]: " + opClave.intValue());
			Utils.log("[TIPO CUENTA BENE]: " + opv.getTcClaveBen() + " [IMPORTE] :" + opv.getOpMonto() + " [CUENTA]: " + opv.getOpCuentaBen() + " [REFERENCIA NUM]: " + opv.getOpRefNumerica());
	
			// Beneficiary account type 40 builds the long string with the same field layout as the
			// cheque charge but starting with TIPO_CTA_CHEQUE. Type 3 builds a short debit string,
			// and any other type returns "NA".
			if (opv.getTcClaveBen().intValue() == 40)
			{
					strAbonoCD.append("7112");strAbonoCD.append("@");
					strAbonoCD.append("E");strAbonoCD.append("@");
					strAbonoCD.append("215");strAbonoCD.append("@");
					strAbonoCD.append("1"); strAbonoCD.append("@");
					strAbonoCD.append(" ");strAbonoCD.append("@");
					strAbonoCD.append("XX71");strAbonoCD.append("@");
					strAbonoCD.append("0000000");	strAbonoCD.append("@");
					strAbonoCD.append("00");	strAbonoCD.append("@");
					strAbonoCD.append(cuentaBeneficiario.substring(8,11)+"@");
					

					String plaza= cuentaBeneficiario.substring(8,11);
					Utils.log(strAbonoCD.toString() + "  plaza:"+plaza);			
					
					// Uses the same slice as the charge: indices 12 through the second-to-last
					// character of the padded account.
					aux = cuentaBeneficiario.substring(12, cuentaBeneficiario.length()-1);

					strAbonoCD.append(aux+"@");

					Utils.log("  NoCta: "+aux+"  SIZE:"+aux.length());	
					
					int numero = Integer.parseInt(plaza.trim());
					
					strAbonoCD.append(ObtenerCveTransito(numero));		   
					
					strAbonoCD.append("@");
					
					aux = opv.getOpMonto().toString();

		            lon = aux.indexOf(".") + 1;
		            
			        if (aux.substring(lon,aux.length()).length() == 1)
			        	aux = aux.concat("0");
		
		            lon = 14 - aux.length();
		
		            for(int i = 0; i < lon; i++)
   					{
							aux = "0".concat(aux);
					}

				    strAbonoCD.append(aux+"@");

					aux = opv.getOpRefNumerica().toString();

		            lon = 10 - aux.length();

		            for(int i = 0; i < lon; i++)
		            {
						aux = "0".concat(aux);
		            }
					
					strAbonoCD.append(aux+"@");			
					
					Utils.log("[Cadena formada]: " + strAbonoCD.toString());
			}
			else if(opv.getTcClaveBen().intValue() == 3)
			{
					strAbonoCD.append("2618");		strAbonoCD.append("@");				
					// The debit string uses the account exactly as stored, not the padded copy. It
					// is followed by the amount and reference padded as in the cheque form:
					// prefix@account@amount@reference@.
					aux = opv.getOpCuentaBen();
					strAbonoCD.append(aux+"@");
					aux = opv.getOpMonto().toString();
					lon = aux.indexOf(".") + 1;
		            if (aux.substring(lon,aux.length()).length() == 1)
		            	aux = aux.concat("0");
		
		            lon = 14 - aux.length();
		
		            for(int i = 0; i < lon; i++)
   					{
							aux = "0".concat(aux);
		            }
				    strAbonoCD.append(aux+"@");
					aux = opv.getOpRefNumerica().toString();
		            lon = 10 - aux.length();
		
		            for(int i = 0; i < lon; i++)
		            {
						aux = "0".concat(aux);
		            }
					strAbonoCD.append(aux+"@");				

					Utils.log("[Cadena formada]: " + strAbonoCD.toString());
			}
			else
				return "NA";

			return strAbonoCD.toString();
		}
		catch(Exception se)
		{
			// Any exception, such as a null account type or amount, is logged and gives "NA".
			Utils.log("Ocurrio un error durante el armado de la peticion: ", 2, se);
		}
		
		return "NA";
	}
	
	/**
	 * Obtiene la clave de transito correspondiente a la plaza.
	 * 
	 * @param plaza
	 * @return
	 */
	private String ObtenerCveTransito(int plaza)
	{
		String Transito;
		
		// Maps a plaza number to its transit key through a fixed table. The key is the int value,
		// so leading zeros of the three-character plaza do not matter. Numbers missing from the
		// table, such as 78, 96 or 101, fall to the default of nine zeros, which is still placed
		// in the string.
		switch(plaza)
		{
			case 1 :
				Transito="10010446";
				break;
			case 10 :
				Transito="140010442";
				break;
			case 11 :
				Transito="160010448";
				break;
			case 12 :
				Transito="160090442";
				break;
			case 13 :
				Transito="160070446";
				break;
			case 14 :
				Transito="180010444";
				break;
			case 15 :
				Transito="20010449";
				break;
			case 16 :
				Transito="240010449";
				break;
			case 17 :
				Transito="110080444";
				break;
			case 18 :
				Transito="140070440";
				break;
			case 19 :
				Transito="110010443";
				break;
			case 20 :
				Transito="110070441";
				break;
			case 21 :
				Transito="110030449";
				break;
			case 22 :
				Transito="140050444";
				break;
			case 23 :
				Transito="110100447";
				break;
			case 24 :
				Transito="70010444";
				break;
			case 25 :
				Transito="70020447";
				break;
			case 26 :
				Transito="140130445";
				break;
			case 27 :
				Transito="140080443";
				break;
			case 28 :
				Transito="140020445";
				break;
			case 29 :
				Transito="240030445";
				break;
			case 30 :
				Transito="160120448";
				break;
			case 31 :
				Transito="160060443";
				break;
			case 32 :
				Transito="140090446";
				break;
			case 33 :
				Transito="110130446";
				break;
			case 34 :
				Transito="110020446";
				break;
			case 35 :
				Transito="220010443";
				break;
			case 36 :
				Transito="210010440";
				break;
			case 37 :
				Transito="120020449";
				break;
			case 38 :
				Transito="150010445";
				break;
			case 39 :
				Transito="170010441";
				break;
			case 40 :
				Transito="280130444";
				break;
			case 41 :
				Transito="280230441";
				break;
			case 42 :
				Transito="300160446";
				break;
			case 43 :
				Transito="210050442";
				break;
			case 44 :
				Transito="120010446";
				break;
			case 45 :
				Transito="170020444";
				break;
			case 46 :
				Transito="230010446";
				break;
			case 47 :
				Transito="130010449";
				break;
			case 48 :
				Transito="240020442";
				break;
			case 49 :
				Transito="210060445";
				break;
			case 50 :
				Transito="220020446";
				break;
			case 51 :
				Transito="290040443";
				break;
			case 52 :
				Transito="160100442";
				break;
			case 53 :
				Transito="120030442";
				break;
			case 54 :
				Transito="280040440";
				break;
			case 55 :
				Transito="300150443";
				break;
			case 56 :
				Transito="300010444";
				break;
			case 57 :
				Transito="300080445";
				break;
			case 58 :
				Transito="300050446";
				break;
			case 59 :
				Transito="300520442";
				break;
			case 60 :
				Transito="300540448";
				break;
			case 61 :
				Transito="300210448";
				break;
			case 62 :
				Transito="300090448";
				break;
			case 63 :
				Transito="300120444";
				break;
			case 64 :
				Transito="300330441";
				break;
			case 65 :
				Transito="300530445";
				break;
			case 66 :
				Transito="300110441";
				break;
			case 67 :
				Transito="300510449";
				break;
			case 68 :
				Transito="300580440";
				break;
			case 69 :
				Transito="300570447";
				break;
			case 70 :
				Transito="300200445";
				break;
			case 71 :
				Transito="300040443";
				break;
			case 72 :
				Transito="300180442";
				break;
			case 73 :
				Transito="200040446";
				break;
			case 74 :
				Transito="300880441";
				break;
			case 75 :
				Transito="170170446";
				break;
			case 76 :
				Transito="170070449";
				break;
			case 77 :
				Transito="130250445";
				break;
			case 79 :
				Transito="130020442";
				break;
			case 80 :
				Transito="290010444";
				break;
			case 81 :
				Transito="200370446";
				break;
			case 82 :
				Transito="270030444";
				break;
			case 83 :
				Transito="120140442";
				break;
			case 84 :
				Transito="270040447";
				break;
			case 85 :
				Transito="80010447";
				break;
			case 86 :
				Transito="200060442";
				break;
			case 87 :
				Transito="200050449";
				break;
			case 88 :
				Transito="270010448";
				break;
			case 89 :
				Transito="80210441";
				break;
			case 90 :
				Transito="50010448";
				break;
			case 91 :
				Transito="80060442";
				break;
			case 92 :
				Transito="200010447";
				break;
			case 93 :
				Transito="200140443";
				break;
			case 94 :
				Transito="200070445";
				break;
			case 95 :
				Transito="80050449";
				break;
			case 97 :
				Transito="50020441";
				break;
			case 98 :
				Transito="80040446";
				break;
			case 99 :
				Transito="200030443";
				break;
			case 100 :
				Transito="120050448";
				break;
			case 102 :
				Transito="280220448";
				break;
			case 103 :
				Transito="120060441";
				break;
			case 104 :
				Transito="270020441";
				break;
			case 105 :
				Transito="300140440";
				break;
			case 106 :
				Transito="160020441";
				break;
			case 107 :
				Transito="160030444";
				break;
			case 108 :
				Transito="110090447";
				break;
			case 109 :
				Transito="160260447";
				break;
			case 110 :
				Transito="260010445";
				break;
			case 111 :
				Transito="260130448";
				break;
			case 112 :
				Transito="260060440";
				break;
			case 113 :
				Transito="260050447";
				break;
			case 114 :
				Transito="260120445";
				break;
			case 115 :
				Transito="250040441";
				break;
			case 116 :
				Transito="250010442";
				break;
			case 117 :
				Transito="250050444";
				break;
			case 118 :
				Transito="40010445";
				break;
			case 119 :
				Transito="250030448";
				break;
			case 120 :
				Transito="250020445";
				break;
			case 121 :
				Transito="40020448";
				break;
			case 122 :
				Transito="260220442";
				break;
			case 124 :
				Transito="260070443";
				break;
			case 125 :
				Transito="260020448";
				break;
			case 126 :
				Transito="260030441";
				break;
			case 130 :
				Transito="30040441";
				break;
			case 131 :
				Transito="30020445";
				break;
			case 132 :
				Transito="30010442";
				break;
			case 133 :
				Transito="260140441";
				break;
			case 134 :
				Transito="30030448";
				break;
			case 135 :
				Transito="30080443";
				break;
			case 145 :
				Transito="190010447";
				break;
			case 146 :
				Transito="190070445";
				break;
			case 149 :
				Transito="190030443";
				break;
			case 150 :
				Transito="190080448";
				break;
			case 151 :
				Transito="190060442";
				break;
			case 152 :
				Transito="190100441";
				break;
			case 153 :
				Transito="190190448";
				break;
			case 155 :
				Transito="280070449";
				break;
			case 156 :
			    Transito="280090445";
			    break;
			case 157 :
				Transito="280100445";
				break;
			case 158 :
                Transito="280010441";
                break;
			case 159 :
			    Transito="280080442";
			    break;
			case 160 :
				Transito="280140447";
				break;
			case 170 :
				Transito="310010447";
				break;
			case 175 :
				Transito="230050448";
				break;															
			case 185 :
			    Transito="60160443";
			    break;
			case 187 :
				Transito="60010441";
				break;
			case 188 :
				Transito="60070449";
				break;
			case 189 :
				Transito="60040440";
				break;
			case 190 :
			    Transito="60140447";
			    break;
			case 191 :
				Transito="60080442";
				break;
			case 192 :
				Transito="60090445";
				break;
			case 193 :
				Transito="60120441";
				break;
			case 194 :
				Transito="60170446";
				break;
			case 195 :
				Transito="60030447";
				break;
			case 196 :
				Transito="100010440";
				break;
			case 197 :
				Transito="100030446";
				break;
			case 198 :
				Transito="100040449";
				break;
			case 199 :
				Transito="100050442";
				break;	
			case 200 :
				Transito="320060445";
				break;
			case 201 :
				Transito="320050442";
				break;
			case 202 :
				Transito="320040449";
				break;
			case 203 :
				Transito="320010440";
				break;
			case 204 :
				Transito="100070448";
				break;
			case 205 :
				Transito="100020443";
				break;			
			case 215 :
				Transito="90010440";
				break;
			case 216 :
			    Transito="90030446";
			    break;
			case 217 :
				Transito="90020443";
				break;
			case 218 :
                Transito="90090444";
                break;
			case 219 :
			    Transito="90040449";
			    break;
			case 220 :
				Transito="90110447";
				break;
			case 221 :
				Transito="90130443";
				break;
			case 222 :
				Transito="90240443";
				break;
			case 223 :
				Transito="90210444";
				break;
			case 224 :
				Transito="90250446";
				break;
			case 225 :
				Transito="90070448";
				break;
			case 226 :
				Transito="90050442";
				break;
			case 229 :
				Transito="90330467";
				break;
			case 230 :
				Transito="90260449";
				break;
			case 231 :
				Transito="90060445";
				break;
			case 234 :
				Transito="60100445";
				break;
			case 235 :
			    Transito="60020444";
			    break;
			case 236 :
				Transito="60200442";
				break;
			case 237 :
				Transito="230110443";
				break;					
			case 238 :
				Transito="040040444";
				break;
			case 239 :
				Transito="040080446";
				break;
			default : 
			    Transito="000000000";
				break;
		}
		
		return Transito;
	}

	/**
	 * Forma la cadena para ejecutar un DLL.
	 * 
	 * @param opClave
	 * @return
	 */	
	private String formaCadenaAbonoRB(Integer opClave)
	{
		try 
		{
			OrdenesPagoValue opv = null;
			// Loads the order through the local facade and builds the ordering-account string. Any
			// failure returns "NA" without logging.
			Context ctx = Utils.getContexto();
			OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
			OrdenesPagoFacadeLocal ordenPago = home.create();
			opv = ordenPago.ConsultaDetalleOrden(opClave);
			
			return formaCadenaAbonoRB(opv);
		}
		catch(Exception e)
		{
			return "NA";
		}
	}

	/**
	 * Forma la cadena para ejecutar un DLL.
	 * 
	 * @param opv
	 * @return
	 */	
	private String formaCadenaAbonoRB(OrdenesPagoValue opv)
	{
		try 
		{	
			StringBuffer strAbonoCD = new StringBuffer();
			String aux;
			int lon,f;
			
			Integer opClave = opv.getOpClave();
			// Builds a credit to the ordering account rather than the beneficiary; abonoHost uses
			// it for type 5 devolutions and for type 7.
			String cuentaOrdenante = opv.getOpCuentaOrd();

			f = 20 - cuentaOrdenante.length();
            StringBuffer ctaOrd20 = new StringBuffer();
            
			for (int i = 0; i < f; i++)
				ctaOrd20.append("0");
			
            ctaOrd20.append(cuentaOrdenante);
            cuentaOrdenante = ctaOrd20.toString();            
            
			Utils.log("CTA-Ord: " + cuentaOrdenante + "  SIZE: "+ cuentaOrdenante.length() );

			Utils.log("[FORMA CADENA ABONO]: " + opClave.intValue());
			Utils.log("[TIPO CUENTA BENE]: " + opv.getTcClaveOrd() + " [IMPORTE] :" + opv.getOpMonto() + " [CUENTA]: " + opv.getOpCuentaOrd() + " [REFERENCIA NUM]: " + opv.getOpRefNumerica());

			// Only ordering account type 40 is handled. Any other type returns "NA", so this
			// builder has no debit-account form.
			if (opv.getTcClaveOrd().intValue() == 40)
			{
					strAbonoCD.append("7112");strAbonoCD.append("@");
					strAbonoCD.append("E");strAbonoCD.append("@");
					strAbonoCD.append("215");strAbonoCD.append("@");
					strAbonoCD.append("1"); strAbonoCD.append("@");
					strAbonoCD.append(" ");strAbonoCD.append("@");
					strAbonoCD.append("XX71");strAbonoCD.append("@");
					strAbonoCD.append("0000000");	strAbonoCD.append("@");
					strAbonoCD.append("00");	strAbonoCD.append("@");
					strAbonoCD.append(cuentaOrdenante.substring(8,11)+"@");
					
					String plaza= cuentaOrdenante.substring(8,11);
					Utils.log(strAbonoCD.toString() + "  plaza:"+plaza);			
					
					aux = cuentaOrdenante.substring(12, cuentaOrdenante.length()-1);

					Utils.log("  NoCta: "+aux+"  SIZE:"+aux.length());	

					strAbonoCD.append(aux+"@");

					int numero = Integer.parseInt(plaza.trim());
					
					strAbonoCD.append(ObtenerCveTransito(numero));		   
					
					strAbonoCD.append("@");
					
					aux = opv.getOpMonto().toString();

		            lon=aux.indexOf(".") + 1;
		            
			        if (aux.substring(lon,aux.length()).length() == 1)

			        	aux=aux.concat("0");
		
		            lon=14-aux.length();
		
		            for(int i=0;i<lon;i++)
							aux="0".concat(aux);

					strAbonoCD.append(aux+"@");

					aux=opv.getOpRefNumerica().toString();

		            lon=10-aux.length();

		            for(int i=0;i<lon;i++)
							aux="0".concat(aux);

					strAbonoCD.append(aux+"@");				

					Utils.log("[Cadena formada]: "+strAbonoCD.toString());
			}
			else
				return "NA";

			return strAbonoCD.toString();
		}
		catch(Exception se)
		{
			Utils.log("Ocurrio un error durante el armado de la peticion", 2, se);
		}
		
		return "NA";
	}
	
	/**
	 * Registra la cadena de abono por devolución a la cuenta ordenante de la orden original.
	 * 
	 * @param ordOriginal
	 * @return
	 * @throws Exception
	 */	
	private boolean AbonoDevolucion(OrdenesPagoValue ordOriginal) throws Exception
	{	
		boolean res = false;
		
		try
		{
			// A null original order is skipped and returns false without error. A string of "NA"
			// also returns false.
			if( ordOriginal != null) 
			{
				String cadenaAbono = formaCadenaAbonoRB(ordOriginal);
	    		AplicaChqsValue aplicaChksValue = null;
	    		
	    		Utils.log("[CargosAbonos-Scotia].AbonoDevolucion() Abono por devolucion a la orden :" + ordOriginal.getOpClave()+"  cadenaAbono:" + cadenaAbono);
	
				if(!"NA".equals(cadenaAbono))
				{	
						aplicaChksValue = new AplicaChqsValue();
		    			aplicaChksValue.setChqFechaOper(ordOriginal.getOpFechaOper());
		    			aplicaChksValue.setChqHra(new Integer(Utiles.FechaActual("HHmmss")));
		    			aplicaChksValue.setChqOpClave(ordOriginal.getOpClave());
		    			aplicaChksValue.setChqOperacion(cadenaAbono);
		    			aplicaChksValue.setChqProcesado(new Integer(0));
		    			// The row is always stored as type 5, the case of abonoHost that calls
		    			// this method.
		    			aplicaChksValue.setChqTipoOperacion(String.valueOf(5));
	
		    			InsertaCadeaOperacion(aplicaChksValue);
		    			
		    			res = true;
				}
			}
		}
		catch(Exception se)
		{
			String msgError = "[CargosAbonos-Scotia].AbonoDevolucion() ERROR  ordOriginal:"+ordOriginal.toString();
			Utils.log(msgError, 2, se); throw new Exception(msgError);
		}
		
		return res;
	}
	
	/**
	 * Analiza la respuesta de los errores del Host por tipo de cuenta
	 * ESTE ES PARA CUENTAS DE CHEQUES
	 */	
	private String AnalizarRespuestaCHQS(String ResHost)
	{
		String Resultado=new String();
		
		try
		{
			int i=0;
			String EspAlfaNum=new String();
			String HisAlfaNum=new String();
			int origeni=0;
			int errori=0;
			int ErrorChq=0 ;
        
        	// The fixed no-communication message passes through unchanged. ActualizarAbonoErr and
        	// h2h_interpretaAbonoErr then map it to devolution key 18.
        	if(NO_EXITE_COMUNICACION_HOST.equals(ResHost))
        	{
        		Resultado=ResHost;
        		Utils.log( "No se realizo operacion por "+ResHost);
        		return Resultado;
		   	}
        	
			ResHost.substring(0,2);
			// The first two characters give the reply class. A reply shorter than two characters,
			// or one with a non-numeric start, ends in the outer catch and returns an empty
			// string.
			ErrorChq = Integer.parseInt(ResHost.substring(0,2));
		       	
		   	if(ErrorChq==2)
		   	{
				// For class 2, the origin is characters 2 to 5 and the error code is characters 6
				// to 11, so the reply needs at least 12 characters. Example: "02"+"0009"+"000005"
				// gives origin 9 and error 5, which is "CUENTA BLOQUEADA".
				origeni = Integer.parseInt(ResHost.substring(2,6));
				
				errori = Integer.parseInt(ResHost.substring(6,12));
				
				Utils.log("Origen:" + origeni);
				Utils.log("ERROR:" + errori);
				if(origeni==9) 	
		        {
					// For origin 9, codes 2, 9, 16, 25 and 193 all mean an account that does not
					// exist. Codes not listed leave the result as the empty string.
					switch(errori)
					{
						//case 16: inexistente
						case 2:
						case 9:
						case 16:
						case 25:
						case 193:
							//cuenta inexistentes
							Resultado= "CUENTA INEXISTENTE";
			        		Utils.log("No se realizo operacion por CUENTA INEXISTENTE");
							break;
							
						case 5:		//cuenta bloqueada
							Resultado= "CUENTA BLOQUEADA";
			        		Utils.log("No se realizo operacion por CUENTA BLOQUEADA");
							break;
							
						case 6://cuenta cancelada
							Resultado= "CUENTA CANCELADA";
			        		Utils.log("No se realizo operacion por CUENTA CANCELADA");
							break;
							
						case 7://cuenta saldada
							Resultado= "CUENTA SALDADA";
			        		Utils.log("No se realizo operacion por CUENTA SALDADA");
							break;
							
						case 27:
							Resultado= "FONDOS INSUFICIENTES";
			        		Utils.log("No se realizo operacion por FONDOS INSUFICIENTES");
							break;
							
						default:
							break;
					}//Fin switch errores
				}//Fin de orignes
				else
					Resultado= "ERROR" + origeni + "Error" + errori;
		       
				Utils.log("RESULTADO DE RAZON:" + Resultado);
				return Resultado;
			}//Fin de errores 2
			else//errores de 5
		    	if(ErrorChq==5)
		    	{
					// Class 5 is read as insufficient funds only for origin 9 with error 27. A
					// parse failure inside this block returns the raw reply.
					try 
					{
						origeni = Integer.parseInt(ResHost.substring(2,6));
						
						errori = Integer.parseInt(ResHost.substring(6,12));
						
						Utils.log("Origen:" + origeni);
						Utils.log("ERROR:" + errori);
						if( origeni==9 && errori==27 )
						{
							Resultado= "FONDOS INSUFICIENTES";
			        		Utils.log("No se realizo operacion por FONDOS INSUFICIENTES");
						}
						else
						{		
							Resultado= "ERROR" + origeni + "Error" + errori;
						}
		           	} 
					catch (Exception ei) 
					{
						Utils.log("AnalizarRespuestaCHQS() Exception  (ErrorChq==5)  ResHost:"+ResHost, 2, ei);
						
						Resultado=ResHost;
					}
		    	}
		    	else 
				{
					// Any other class returns a shortened reply: 49 characters when it has 50 or
					// more, otherwise all but its last character, so "07XYZ" becomes "07XY".
					Resultado=ResHost.substring(0,ResHost.length()>=50?49:ResHost.length()-1);
		    		Utils.log("ERRO_DESCONOCIDO_X_SPEI: "+ Resultado); 
				}
        }
        catch(Exception e)
        {
			Utils.log("AnalizarRespuestaCHQS() Exception  ResHost:"+ResHost, 2, e);
        }
       	
        return Resultado;    
	}

	/**
	 * Analiza la respuesta de los errores del Host por tipo de cuenta
	 * ESTE ES PARA CUENTAS DE DEBITO
	 */
	private String AnalizarRespuestaDebito(String ResHost)
	{
		final String HOST_DEVERROR_NOEXITE_CTA="NO EXISTE CUENTA";
		final String HOST_DEVERROR_BLOQ_CTA="CUENTA BLOQUEADA";
		final String HOST_DEVERROR_CANCEL_CTA="CUENTA CANCELADA";		

        String Resultado="";
        
		try
		{
        	if(NO_EXITE_COMUNICACION_HOST.equals(ResHost))
        	{
        		Resultado=ResHost;
        		Utils.log( "No se realizo operacion por "+ResHost);
        		return Resultado;
		   	}

			// Only the first character classifies a debit reply. For class 2 the reply is searched
			// for the three account texts in this order, and the first match wins.
			int origeni = Integer.parseInt(ResHost.substring(0,1));
		    
			if(origeni == 2)
			{
				if(ResHost.indexOf(HOST_DEVERROR_NOEXITE_CTA)>-1)
				{
					Resultado= "CUENTA INEXISTENTE";
	        		Utils.log("No se realizo operacion por CUENTA INEXISTENTE");
				}
				else if(ResHost.indexOf(HOST_DEVERROR_BLOQ_CTA)>-1)
				{
					Resultado= "CUENTA BLOQUEADA";
	        		Utils.log("No se realizo operacion por CUENTA BLOQUEADA");
				}
				else if(ResHost.indexOf(HOST_DEVERROR_CANCEL_CTA)>-1)
				{	
					Resultado= "CUENTA CANCELADA";
	        		Utils.log("No se realizo operacion por CUENTA CANCELADA");
				}
				else
				{
					// Class 2 with none of the three texts returns the whole reply.
					Resultado=ResHost;
	        		Utils.log( "No se realizo operacion por "+ResHost);
				}
			}
			else
			{
				// Uses the same shortening as the cheque parser: 49 characters, or all but the
				// last one.
				Resultado=ResHost.substring(0,ResHost.length()>=50?49:ResHost.length()-1);
	    		Utils.log("ERRO_DESCONOCIDO_X_SPEI: "+ Resultado); 
			}
		}
		catch(Exception e)
		{
 	    	Utils.log("AnalizarRespuestaDebito() Exception  ", 2, e);
 	    	
 	    	// A parse failure, an empty reply or a null reply maps to "CUENTA INEXISTENTE". The
 	    	// cheque parser returns an empty string in those cases instead.
 	    	Resultado = "CUENTA INEXISTENTE"; 
		}
		
		return Resultado;
	}
	
	/**
	 * Actualiza la clave de error que se obtenga al momento de su ejecución en el DLL.
	 * 
	 * @param opClave, razon
	 * @throws Exception
	 */	
	private boolean ActualizarAbonoErr(Integer opClave,String razon)throws SQLException, NamingException
	{
		boolean resultado = false;
		String sSql = "";

		try 
		{
			int CausaDev = 0;

			// Maps the reason text to a devolution key: a nonexistent account gives 1, blocked 2,
			// cancelled 3, and anything else 18; err_clave is always 93. The reason is bound as a
			// parameter while the keys are joined into the SQL text.
			if (razon.compareTo("CUENTA INEXISTENTE") == 0)
			{
			    CausaDev = 1;//CTA_INEXISTENTE;//cuenta inexistentes
			} 
			else
				if (razon.compareTo("CUENTA CANCELADA") == 0)
				{
				    CausaDev = 3;//CTA_CANCELADA;//cuenta cancelada
				} 
				else
					if (razon.compareTo("CUENTA BLOQUEADA") == 0)
					{
					    CausaDev = 2;//CTA_BLOQUEADA;//cuenta bloqueada
					} 
					else
					{
					    CausaDev = 18;//otros
					}

			cn = creaConexion();
			
			sSql = "update bmx_ord_pago set op_razon_rechazo = ?, err_clave=93, cd_clave="+CausaDev+"\twhere op_clave = "+opClave.intValue();
			Utils.log("ActualizarAbonoErr() sSql:"+sSql);

			ps = cn.prepareStatement(sSql);
			ps.setString(1, razon);
			
			if(ps.executeUpdate() > 0)
			{
				Utils.log("ActualizarAbonoErr() UPDATE OK :"+sSql);

				resultado =	true;
			}
			else 
			{
				Utils.log("ActualizarAbonoErr() update ERROR:"+sSql);

				// An update that touches zero rows is raised as SQLException, which
				// AplicaAbonoReparada then logs.
				throw new Exception("ERROR CargosAbonos.ActulizaAbonoErr() ");
			}
		}
		catch (Exception e) 
		{
			Utils.log("Error :: PaquetesDAO.InsertaOrdPaq() \n",2, e); 

			e.printStackTrace();
			
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
			
			cierraConexion();
		}
		
		return resultado;
	}
	
	/**
	 * Returns "OK" without reading its arguments.
	 */
	private String ProcesoReparaCta(String cta,int opClave)
	{
		return "OK";
	}
	
    private boolean InsertaReparadas(String NvaCta,String CtaReparada,String UsuCve,Integer OpClave)throws SQLException, NamingException
 	{
	    boolean resultado 	= false;
	    String sSql 		= "";
		String sSqlctas 	= "";
	
	    try
	    {	
	    	// Both rows get the same HHmmss time, taken once at the start, and the second row also
	    	// gets the yyyyMMdd date.
	    	Integer fechaRepar  = new Integer(Utiles.FechaActual("yyyyMMdd"));
	    	Integer HoraRepara  = new Integer(Utiles.FechaActual("HHmmss"));

			cn = creaConexion();
			
	   		// In this audit row the new account goes to op_cuenta_bene and the previous one to
	   		// op_cuenta_mod.
	   		sSqlctas = "insert into bmx_cuentas_mod (op_clave, op_cuenta_bene ,op_cuenta_mod, op_hora_mod,usu_clave)"+
		   			   "values ("+OpClave.intValue()+", ?, ? ,"+HoraRepara.intValue()+", ? ) ";
	   		
	   		ps = cn.prepareStatement(sSqlctas);
	   		ps.setString(1, NvaCta);
	   		ps.setString(2, CtaReparada);
	   		ps.setString(3, UsuCve);
	   		
	   		// If the first insert fails, the method stops before the second is attempted.
	   		if(ps.executeUpdate() <= 0)
	   			throw new Exception("Error :: Insertar en Reparadas ctas_mod() ");
	   			  
	   		Utils.log("Se ha insertado satisfacrotiamente en bmx_cuentas_mod");
		
	   		// There is no column list, so the values are positional (order key, new account,
	   		// previous account, date, time, user) and must match the table's column order.
	   		sSql = "insert into bmx_ctas_reparadas values ("+OpClave.intValue()+", ?, ? ,"+fechaRepar.intValue()+","+HoraRepara.intValue()+", ? ) ";
	   		
	   	    ps = cn.prepareStatement(sSql);
	   	    ps.setString(1, NvaCta);
	   	    ps.setString(2, CtaReparada);
	   	    ps.setString(3, UsuCve);
	
	   		if(ps.executeUpdate() > 0)
	   			resultado =	true;
	   		else		
	   			throw new Exception("Error :: Insertar en REparadas() ");  
	    }
	    catch (Exception e) 
	    {
	    	Utils.log("[CargosAbonos].InsertaReparadas() Error", 2, e); 
	    	
     	    throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
				
			cierraConexion();
		}
		
		return resultado;
	}
	
	private boolean CambiaCta(String NvaCta,Integer OpClave)throws SQLException, NamingException 
	{
		boolean resultado = false;
		String sSql = "";
		
		try 
		{
			cn = creaConexion();

			// Overwrites the beneficiary account of one order. An update that touches zero rows is
			// raised as SQLException.
			sSql = "update bmx_ord_pago set op_cuenta_ben = ?"+
			   	   "\twhere op_clave = "+OpClave.intValue(); 
			
			 ps = cn.prepareStatement(sSql);
			 ps.setString(1, NvaCta);

			 if(ps.executeUpdate() > 0)
			 	resultado =	true;
			 else 
			 	throw new Exception("Error :: CambiaCta() ");  
		}
		catch (Exception e) 
		{
			Utils.log("Error :: CambiaCta() \n"); 
			
			e.printStackTrace();
			
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
				
			cierraConexion();
		}

		return resultado;
	}	
	
	/**
	 * Builds the tracking prefix "3" + usu_depto + usu_area, a short value zero-padded on the left
	 * to three and two digits. An unknown user gives "3", and any failure, including a null
	 * column, gives an empty string.
	 */
	private String ObtenerRastreo(String usuario) 
	{
		try 
		{
			// Obtiene el prefijo de la clave de rastreo
			
		 	Utils.log("[USUARIO CVERASTREO]: " + usuario);
		    
			String Fijo, Sucursal, Area, prefijoCve;
		    
		 	Fijo = "3";//FIJO
		 	
			cn = creaConexion();
			
			String sSql = "SELECT usu_area, usu_depto FROM bmx_usuarios where usu_clave=?";
			ps = cn.prepareStatement(sSql);
			ps.setString(1, usuario);
			
			rs = ps.executeQuery();
			
			if(rs.next()) 
			{
				// Column 1 is usu_area and column 2 is usu_depto; they become Area and Sucursal.
				Area = rs.getString(1);
				Sucursal = rs.getString(2);
			 	
				Utils.log("[AREA OBTENIDA PARA LA CLAVE DE RASTREO]: "+Area);
			} 
			else 
			{
				Area = "";
				Sucursal ="";				
			}
		 		
			// The padding loops run only for non-empty values, so an empty department or area
			// stays empty. A value longer than the target length is kept whole.
			if(Sucursal.length()!=3) //Si el valor es menor a 3 digitos se concatenan los ceros
			{ 
				while(Sucursal.length() > 0 && Sucursal.length() < 3)
					Sucursal = "0".concat(Sucursal);
			}
							
			if(Area.length()!=2)     //Si el valor es menor a 2 digitos se concatenan los ceros
			{
				while(Area.length() > 0 && Area.length() < 2)
					Area = "0".concat(Area);
			}
				
			prefijoCve = ( Fijo+Sucursal+Area );

			return prefijoCve;
		} 
		catch (Exception e) 
		{
			Utils.log("Error :: ObtenerArea() ", 2, e); 
			
			return "";
		}
		finally
		{
			// Failures during cleanup are ignored, so the prefix or the empty string is still
			// returned.
			try 
			{
				if(ps != null) ps.close();
				cierraConexion();
			} 
			catch (Exception e) {}
		}
	}	

	 /**
	  * Actualiza el campo ERR_CLAVE a 0 y marca la orden como reparada
	  * 
	  * @param opClave
	  * @throws Exception
	  */	
	 private boolean ActualizarAbonoErrReparadas(Integer opClave)throws SQLException, NamingException 
	 {
		 boolean resultado = false;
		 String sSql = "";

		try 
		{
			cn = creaConexion();
			// Clears the error key to 0 and sets the rejection text to the fixed 'ORDEN REPARADA'.
			// An update that touches zero rows raises SQLException.
			sSql = "update bmx_ord_pago set err_clave =  0, op_razon_rechazo= 'ORDEN REPARADA'"+
		   	   	   "\twhere op_clave = "+opClave.intValue(); 
			
			Utils.log("ActualizaErrorReparadas() sSql:"+sSql);
			
			ps = cn.prepareStatement(sSql);
			
			if(ps.executeUpdate() > 0)
			{
				Utils.log("ActualizaErrorReparadas() UPDATE OK :"+sSql);
				resultado =	true;
			}
			else 
			{
				Utils.log("ActualizaErrorReparadas() update ERROR:"+sSql);
				
				throw new Exception("ERROR CargosAbonos.ActualizaErrorReparadas() ");
			}
		}
		catch (Exception e) 
		{
			Utils.log("Error :: Cargos.ActualizaErrorReparadas() \n",2, e); 
			
			e.printStackTrace();
			
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if(ps != null) 
				ps.close();
				
			cierraConexion();
		}
		return resultado;
	 }

	/**
	 * Actualiza la cadena a procesada en el SQL.
	 * 
	 * @param IdCadena
	 */			
	private boolean ActualizaCadenaHostProcesada(long IdCadena, String respOperacion)
	{
		// Returns true on every path: an update that fails or touches no row is only logged.
		boolean bSalida = true;

		try
		{
			cn = creaConexion();
			ps = cn.prepareStatement(UPDATE_CADENA_PROCESADA);

			ps.setString(1,respOperacion);
			ps.setLong(2,IdCadena);

			if(ps.executeUpdate() <= 0)
				throw new Exception("ERROR NO actualizo ningun registro");
			else
				bSalida = true;
		}	
		catch(Exception se)
		{
			Utils.log("[CargosAbonos-Scotia].ActualizaOrdendePagoHostOK() sql:"+UPDATE_CADENA_PROCESADA+" respOperacion:"+respOperacion, 2, se);
		}
		finally
		{
			if(ps != null)
			{
				try
				{
					ps.close();
				}
				catch(Exception e){}				
			}

			try
			{
				cierraConexion();
			}
			catch(Exception e){}				
		}

		return bSalida;
	}

	/*** Metodos de las tareas ***/
	
	/**
	 * Obtiene las cadenas de cargo pendientes de enviar al Host.
	 * 
	 * @param fechaOperacion
	 * @return
	 * @throws Exception
	 */
	public List h2h_obtieneOperacionesCargosPendientes(Integer fechaOperacion) throws Exception
	{
		AbonoHostValue cargoHostValue = null;
		Vector result = new Vector();

		try
		{
			// Reads status 0 type 8 rows of the date into AbonoHostValue objects. Each carries the
			// string, order key, type and row id, the fields that h2h_EjecutaDLL and
			// h2h_interpretaRespuestaAbonosHost need later.
			cn = creaConexion();
			ps = cn.prepareStatement(SELECT_CADENAS_CARGOS_PENDIENTES);
			ps.setInt(1, fechaOperacion);
			
			rs = ps.executeQuery();
			
			while(rs.next())
			{
				String  Cadena      = rs.getString(1);
				int     OpClave     = rs.getInt(2);
				String  TipoCadena  = rs.getString(3);
				long    IdCadena    = rs.getLong(4);

				cargoHostValue = new AbonoHostValue();
				
				// Copia datos.
				cargoHostValue.setChqOperacion(Cadena);	
				cargoHostValue.setIdCadena(IdCadena);
				cargoHostValue.setChqOpClave(new Integer(OpClave));
				cargoHostValue.setChqTipoOperacion(TipoCadena);
				
				result.add(cargoHostValue);

				Utils.log("[CargosAbonos].obtieneOperacionesCargosPendientes() id:"+IdCadena+"   opClave:"+OpClave+" [CADENA FORMADA] :"+Cadena);				
			}
			
			Utils.log("[CargosAbonos.java] h2h_obtieneOperacionesAbonosPendientes SELECT_CADENAS_CARGOS_PENDIENTES: "+SELECT_CADENAS_CARGOS_PENDIENTES+"Result: "+result.size());

			if(result.size() > 0)
				Utils.log("[CargosAbonos].obtieneOperacionesAbonosPendientes() NumAbonosPendientes:"+result.size());
		}
		catch(Throwable t)
		{
			Utils.log("[CargosAbonos].obtieneOperacionesAbonosPendientes() ERROR:Throwable"+
					"   fechaOperacion:"+fechaOperacion+"  sql:"+SELECT_CADENAS_ABONOS_PENDIENTES, 2, t);
		}
		finally
		{
			if(ps != null)
			{
				try
				{
					ps.close();
				}
				catch(Exception e){}				
			}

			try
			{
				cierraConexion();
			}
			catch(Exception e){}				
		}
		
		return result;	
	}
	
	/**
	 * Obtiene las cadenas de abono pendientes de enviar al Host.
	 * 
	 * @param fechaOperacion
	 * @return
	 * @throws Exception
	 */
	public List h2h_obtieneOperacionesAbonosPendientes(Integer fechaOperacion) throws Exception
	{
		AbonoHostValue abonoHostValue = null;
		Vector result = new Vector();

		try
		{
			// Works like the charge reader, but reads credit types 5, 6 and 7.
			cn = creaConexion();
			ps = cn.prepareStatement(SELECT_CADENAS_ABONOS_PENDIENTES);
			ps.setInt(1, fechaOperacion);
			
			rs = ps.executeQuery();
			
			while(rs.next())
			{
				String  Cadena      = rs.getString(1);
				int     OpClave     = rs.getInt(2);
				String  TipoCadena  = rs.getString(3);
				long    IdCadena    = rs.getLong(4);

				abonoHostValue = new AbonoHostValue();
				
				// Copia datos.
				abonoHostValue.setChqOperacion(Cadena);	
				abonoHostValue.setIdCadena(IdCadena);
				abonoHostValue.setChqOpClave(new Integer(OpClave));
				abonoHostValue.setChqTipoOperacion(TipoCadena);
				
				result.add(abonoHostValue);
			}
			
			Utils.log("[CargosAbonos.java] h2h_obtieneOperacionesAbonosPendientes SELECT_CADENAS_ABONOS_PENDIENTES: "+SELECT_CADENAS_ABONOS_PENDIENTES+"Result: "+result.size());
	
			if(result.size() > 0)
				Utils.log("[CargosAbonos].obtieneOperacionesAbonosPendientes() NumAbonosPendientes:"+result.size());
		}
		catch(Throwable t)
		{
			Utils.log("[CargosAbonos].obtieneOperacionesAbonosPendientes() ERROR:Throwable"+
					"   fechaOperacion:"+fechaOperacion+"  sql:"+SELECT_CADENAS_ABONOS_PENDIENTES, 2, t);
		}
		finally
		{
			if(ps != null)
			{
				try
				{
					ps.close();
				}
				catch(Exception e){}				
			}

			try
			{
				cierraConexion();
			}
			catch(Exception e){}				
		}
		
		return result;	
	}
	
	/**
	 * Actualizar los campos del Abono o Cargo realizado por el host.
	 * 
	 * @param value
	 * @return
	 */	
	public boolean h2h_actualizaCadenaAbonoAProcesada(AbonoHostValue value)
	{
		// value must carry idCadena and the new status. h2h_interpretaRespuestaAbonosHost returns
		// a new object without them, so the caller must copy them in before this call.
		Connection cn = null;
		boolean resultado = false;
		
		try
		{
			cn = creaConexion();
			ps = cn.prepareStatement(UPDATE_CADENA_STATUS_PROCESADA);

			ps.setInt(1,value.getChqProcesado());
			ps.setString(2,value.getChqRespOperacion());
			
			// Missing optional values are bound as SQL NULL. The settlement queries rely on
			// chk_err_clave being NULL to tell successful rows from failed ones.
			if(value.getChqRazonRechazo() == null)
				ps.setNull(3,Types.VARCHAR);				
			else
				ps.setString(3,value.getChqRazonRechazo());				
			
			if(value.getChqErrClave() == null)
				ps.setNull(4,Types.INTEGER);				
			else
				ps.setInt(4,value.getChqErrClave());				
			
			if(value.getChqCdClave() == null)
				ps.setNull(5,Types.INTEGER);				
			else
				ps.setInt(5,value.getChqCdClave());				
			
			if(value.getChqCargoAbono() == null)
				ps.setNull(6,Types.VARCHAR);				
			else
				ps.setString(6,value.getChqCargoAbono());				
			
			ps.setLong(7,value.getIdCadena());				

			// An unknown id updates zero rows and returns false without an exception.
			if(ps.executeUpdate() > 0) // OK.
				resultado = true;
			
			Utils.log("[CargosAbonos] h2h_actualizaCadenaAbonoAProcesada UPDATE_CADENA_STATUS_PROCESADA:"+UPDATE_CADENA_STATUS_PROCESADA+"result: "+resultado+" value:"+value.toString());
		}
		catch(Exception e)
		{
			Utils.log("[CargosAbonos].actualizaStatusCadenaAbono() Error  AbonoHostValue:"+value, 2, e);
		
			// On error a rollback is attempted on the connection and false is returned, so no
			// Exception leaves this method.
			try
			{
				if(cn != null)
					cn.rollback();
			}
			catch(Exception re)
			{
				Utils.log("[CargosAbonos].actualizaStatusCadenaAbono() Error  al hacer rollback  AbonoHostValue:"+value, 2, e);
			}

			resultado = false;
		}
		finally
		{
			if(ps != null)
			{
				try
				{
					ps.close();
				}
				catch(Exception e){}				
			}

			try
			{
				cierraConexion();
			}
			catch(Exception e){}				
		}
				
		return resultado;
	}	

	/**
	 * Actualizar los campos del Abono y Cargos marcandolas como procesando.
	 * 
	 * @param value
	 * @return
	 */	
	public boolean h2h_actualizaCadenaAbonoAProcesando(AbonoHostValue value)
	{
		Connection cn = null;
		boolean resultado = false;
		
		try
		{
			cn = creaConexion();
			// Writes only the status, taken from value.getChqProcesado(). Once a row holds a
			// non-zero status, the status 0 readers no longer return it.
			ps = cn.prepareStatement(UPDATE_CADENA_STATUS_PROCESANDO);

			ps.setInt(1,value.getChqProcesado());
			ps.setLong(2,value.getIdCadena());				

			if(ps.executeUpdate() > 0) // OK.
				resultado = true;

			Utils.log("[CargosAbonos] h2h_actualizaCadenaAbonoAProcesando UPDATE_CADENA_STATUS_PROCESANDO:"+UPDATE_CADENA_STATUS_PROCESANDO+" result: "+resultado);
		}
		catch(Exception e)
		{
			Utils.log("[CargosAbonos].h2h_actualizaCadenaAbonoAProcesando() Error  AbonoHostValue:"+value, 2, e);
		
			try
			{
				if(cn != null)
					cn.rollback();
			}
			catch(Exception re)
			{
				Utils.log("[CargosAbonos].h2h_actualizaCadenaAbonoAProcesando() Error  al hacer rollback  AbonoHostValue:"+value, 2, e);
			}

			resultado = false;
		}
		finally
		{
			if(ps != null)
			{
				try
				{
					ps.close();
				}
				catch(Exception e){}				
			}

			try
			{
				cierraConexion();
			}
			catch(Exception e){}				
		}
				
		return resultado;
	}	
	
	/**
	 * Ejecuta el DLL que realiza los abonos y cargos al Host
	 * 
	 * @param value
	 * @return
	 */	
	public String h2h_EjecutaDLL(AbonoHostValue value)
	{
		try
		{
			// Times the host call for the log. Any Throwable gives null, and
			// h2h_interpretaRespuestaAbonosHost turns a null reply into a null result.
			long startTime = System.currentTimeMillis(); 

			Utils.log("[CargosAbonos].h2h_EjecutaDLL() Ejecutando...  Cadena: "+value.getChqOperacion()+"  ChqOpClave:"+value.getChqOpClave());

			String respuestaHost = EjecutaDLL.Ejecutardll(value.getChqOperacion());

			// Depuración de tiempos de latencia de DLL.
			long finishTime = System.currentTimeMillis();
			Utils.log("[CargosAbonos].h2h_EjecutaDLL() Cadena Ejecutada ChqOpClave:"+value.getChqOpClave()+"  OK   respuesta:"+respuestaHost+" TimeExec:"+(finishTime-startTime)+" ms.");

			return respuestaHost;
		}
		catch(Throwable e)
		{
			Utils.log("[CargosAbonos].h2h_EjecutaDLL() Error  respHost:"+value, 2, e);
		}

		return null;
	}	
	
	/**
	 * Avalua la respuesta del host para insertar el estatus del abono
	 * 
	 * @param respHost
	 * @return
	 */	
	public AbonoHostValue h2h_interpretaRespuestaAbonosHost(AbonoHostValue respHost)
	{
		AbonoHostValue respInterpretadaValue = null;

		try
		{
			String  Cadena      = respHost.getChqOperacion();
			int     OpClave     = respHost.getChqOpClave().intValue();
			// The type comes from the row's stored text, so it must be numeric; a bad or missing
			// value ends in the catch and null is returned.
			int     TipoCadena  = Integer.parseInt(respHost.getChqTipoOperacion());
			long    IdCadena    = respHost.getIdCadena();
			String  RespuestaOper = respHost.getChqRespOperacion();

			Utils.log("[CargosAbonos].interpretaRespuestaHost() id:"+IdCadena+" TipoCadena:"+TipoCadena+"  cadAbono:"+Cadena+"  respHost:"+RespuestaOper);

			// Replies "00" and "1" count as success for every type. On success, type 6 is coded by
			// string prefix (cheque 'AC', debit 'AD'), type 8 is 'C', and types 5 and 7 are 'CD'.
			// An unknown type or prefix leaves an empty code.
			String opCargoAbono = "";

			// Si fue respuesta positiva.
			if((RespuestaOper.compareTo("00") == 0) || (RespuestaOper.compareTo("1") == 0))
			{
				// Respuesta fue OK.
				// Determina qué tipo de cargo/abono.
				switch(TipoCadena)
				{
					case 6:
						String tipoCtaAbono = Cadena.substring(0,4);
						
						if(TIPO_CTA_CHEQUE.equals(tipoCtaAbono))
							opCargoAbono = "AC";
						else if(TIPO_CTA_DEBITO.equals(tipoCtaAbono))
							opCargoAbono = "AD";
						break;

					case 8:
						opCargoAbono = "C";
						break;

					case 5:
					case 7:
						opCargoAbono = "CD";
						break;
				}
				
				// The success result carries only the cargo/abono code and no error key, so the
				// settlement query for rows without an error key applies to it.
				respInterpretadaValue = new AbonoHostValue();
				respInterpretadaValue.setChqCargoAbono(opCargoAbono);
			}
			else
			{
				// Respuesta fue ERROR. Es necesario analizar por tipo de cuenta y código de error.
				switch(TipoCadena)
				{
					// On failure, type 6 replies go through the parser that matches the string's
					// prefix and then through h2h_interpretaAbonoErr. An unknown prefix, and types
					// 5 and 7, leave the result null.
					case 6:
					{
						String tipoCtaAbono = Cadena.substring(0,4);
						
						if(TIPO_CTA_CHEQUE.equals(tipoCtaAbono))
						{
							// Analiza errores de CHQS.
							respInterpretadaValue = h2h_interpretaAbonoErr(AnalizarRespuestaCHQS(RespuestaOper));
						}
						else if(TIPO_CTA_DEBITO.equals(tipoCtaAbono))
						{
							// Analiza errores de Tdeb.
							respInterpretadaValue = h2h_interpretaAbonoErr(AnalizarRespuestaDebito(RespuestaOper));
						}							
						break;
					}	

					case 8:
					{
						Utils.log("[CargosAbonos].interpretaRespuestaHost() ERROR:CARGO_NORMAL  id:"+IdCadena+"  cadAbono:"+Cadena+"  respHost:"+RespuestaOper+"  ");

						// Analiza errores de CHQS. Así viene por default.
						String descripError = AnalizarRespuestaCHQS(RespuestaOper);

						respInterpretadaValue = new AbonoHostValue();
						respInterpretadaValue.setChqRespOperacion(RespuestaOper);
						respInterpretadaValue.setChqRazonRechazo(descripError);
						respInterpretadaValue.setChqErrClave(new Integer(93)); // err_clave 93

						Utils.log("[CargosAbonos].interpretaRespuestaHost() ERROR:CARGO_NORMAL  id:"+IdCadena+"  cadAbono:"+Cadena+"  respHost:"+RespuestaOper+"  respValue:"+respInterpretadaValue.toString());
						break;
					}
				}
			}

			Utils.log("[CargosAbonos].interpretaRespuestaHost() id:"+IdCadena+"  cadAbono:"+Cadena+"  respHost:"+RespuestaOper+" cargoAbono:"+(respInterpretadaValue == null ? "NULL" : respInterpretadaValue.getChqCargoAbono()));
		}
		catch(Exception e)
		{
			Utils.log("[CargosAbonos].interpretaRespuestaHost() Error  respHost:"+respHost, 2, e);

			return null;
		}

		return respInterpretadaValue;
	}
	
	/**
	 * Marca las ODP de cadenas de abono incompletas y borra esas cadenas.
	 *  
	 * @param intStatus
	 * @param opFechaOper
	 * @return
	 */
	public boolean h2h_marcaOrdenesDeCadenasAbonosEnProceso(Integer intStatus, Integer opFechaOper) throws Exception
	{
		boolean bSalida = false;
		PreparedStatement prst1 = null, prst2 = null;

		try
		{
			cn = creaConexion();
			// The orders are marked first because the update's subquery reads the rows that the
			// delete then removes. The delete runs only if at least one order was marked, so stuck
			// rows of a date with no matching order stay in the table.
			prst1 = cn.prepareStatement(CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_ABONOS);
			prst1.setInt(1, opFechaOper); // ABONOS.
			prst1.setInt(2, intStatus);
			int result = prst1.executeUpdate();
			
			Utils.log("[CargosAbonos] h2h_marcaOrdenesDeCadenasAbonosEnProceso() sql:"+CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_ABONOS+"  result:"+result);
			
			if(result > 0) // Borra si fue actualizado antes
			{							
				prst2 = cn.prepareStatement(CAD_INCOMPLETAS_DELETE_REGISTROS_ABONOS_CON_ERROR);
				prst2.setInt(1, opFechaOper);
				prst2.setInt(2, intStatus);
				
				result = prst2.executeUpdate();
				
				Utils.log("[CargosAbonos] h2h_marcaOrdenesDeCadenasAbonosEnProceso() sql:"+CAD_INCOMPLETAS_DELETE_REGISTROS_ABONOS_CON_ERROR+"  result:"+result);
			}
			
			// Returns true whether or not any rows were found. Failures are rethrown carrying only
			// their message.
			bSalida = true;
		}
		catch(Exception se)
		{
			Utils.log("[CargosAbonos].h2h_marcaOrdenesDeCadenasAbonosEnProceso() ERROR  opFechaOper:"+opFechaOper+"  intStatus:"+intStatus, 2, se); throw new Exception(se.getMessage());
		}
		finally
		{
			try
			{
				if(prst1 != null)
					prst1.close();

				if(prst2 != null)
					prst2.close();

				cierraConexion();
			}
			catch(Exception e)
			{
				Utils.log("[CargosAbonos].h2h_marcaOrdenesDeCadenasAbonosEnProceso()  ", 2, e); 
			}
		}
		
		return bSalida;
	}
	
	/**
	 * Marca las ODP de cadenas de cargo incompletas y borra esas cadenas.
	 *  
	 * @param intStatus
	 * @param opFechaOper
	 * @return
	 */
	public boolean h2h_marcaOrdenesDeCadenasCargosEnProceso(Integer intStatus, Integer opFechaOper) throws Exception
	{
		boolean bSalida = false;
		PreparedStatement prst1 = null, prst2 = null;

		try
		{
			cn = creaConexion();
			// Runs the same sequence for charge rows, using the charge-specific update and delete.
			prst1 = cn.prepareStatement(CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_CARGOS);
			prst1.setInt(1, opFechaOper); // CARGOS.
			prst1.setInt(2, intStatus);
			int result = prst1.executeUpdate();
			
			Utils.log("[CargosAbonos] h2h_marcaOrdenesDeCadenasCargosEnProceso() sql:"+CAD_INCOMPLETAS_UPDATE_ODP_X_REPARAR_CARGOS+"  result:"+result);
			
			if(result > 0) // Borra si fue actualizado antes
			{							
				prst2 = cn.prepareStatement(CAD_INCOMPLETAS_DELETE_REGISTROS_CARGOS_CON_ERROR);
				prst2.setInt(1, opFechaOper);
				prst2.setInt(2, intStatus);
				
				result = prst2.executeUpdate();
				
				Utils.log("[CargosAbonos] h2h_marcaOrdenesDeCadenasCargosEnProceso() sql:"+CAD_INCOMPLETAS_DELETE_REGISTROS_CARGOS_CON_ERROR+"  result:"+result);
			}
			
			bSalida = true;
		}
		catch(Exception se)
		{
			Utils.log("[CargosAbonos].h2h_marcaOrdenesDeCadenasCargosEnProceso() ERROR  opFechaOper:"+opFechaOper+"  intStatus:"+intStatus, 2, se); throw new Exception(se.getMessage());
		}
		finally
		{
			try
			{
				if(prst1 != null)
					prst1.close();

				if(prst2 != null)
					prst2.close();

				cierraConexion();
			}
			catch(Exception e)
			{
				Utils.log("[CargosAbonos].h2h_marcaOrdenesDeCadenasCargosEnProceso()  ", 2, e); 
			}
		}
		
		return bSalida;
	}
		
	/**
	 * Actualiza las ODP a partir de las cadenas de abono procesadas y las borra.
	 *  
	 * @param opFechaOper
	 * @return
	 */
	public boolean h2h_ActualizaODP_Abonadas(Integer opFechaOper) throws Exception
	{
		boolean bSalida = false;
		PreparedStatement prst1 = null, prst2 = null, prst3 = null;

		try
		{
			cn = creaConexion();
			boolean existenCadenas_Procesadas = true;

			// Paso 1 verifica si hay cadenas en estatus 3 (Procesadas)
			prst1 = cn.prepareStatement(CAD_PROCESADAS_ABONADOS);
			
			prst1.setInt(1, opFechaOper);
			// Counts first, so a date with no settled rows runs no updates or deletes.
			ResultSet rscount = prst1.executeQuery();
			
			int regs = 0;
			if(rscount.next())
				regs = rscount.getInt(1);

			rscount.close();
			prst1.close();

			Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas(count) sql:"+CAD_PROCESADAS_ABONADOS+"  result:"+regs);
			
			if(regs == 0)
				existenCadenas_Procesadas = false;

			if(existenCadenas_Procesadas) // Inicia si hay cadenas que se procesaron.
			{
				// Actualiza la ODP sin error de clave.
				prst1 = cn.prepareStatement(CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_ABONOS);
				// Rows without an error key are copied first, then rows with one. The two sets do
				// not overlap, because one query requires chk_err_clave to be null and the other
				// requires it not null.
				prst1.setInt(1, opFechaOper); // ABONOS.
				
				int result = prst1.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas(sin err_clave) sql:"+CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_ABONOS+"  result:"+result);
	
				// Actualiza la ODP con error de clave.
				prst1.close();
				prst1 = cn.prepareStatement(CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_ABONOS);
				prst1.setInt(1, opFechaOper); // ABONOS.
				
				result = prst1.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas(con err_clave) sql:"+CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_ABONOS+"  result:"+result);
				
				// The delete comes last so that both updates still find the rows they join
				// against.
				prst2 = cn.prepareStatement(CAD_PROCESADAS_DELETE_REGISTROS_ABONADOS);
				prst2.setInt(1, opFechaOper);
				
				result = prst2.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas() sql:"+CAD_PROCESADAS_DELETE_REGISTROS_ABONADOS+"  result:"+result);
			}
			
			bSalida = true;
		}
		catch(Exception se)
		{
			Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas()  ERROR... opFechaOper: "+opFechaOper, 2, se);
			
			throw new Exception(se.getMessage());
		}
		finally
		{
			try
			{
				if(prst1 != null)
					prst1.close();

				if(prst2 != null)
					prst2.close();

				cierraConexion();
			}
			catch(Exception e)
			{
				Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas()  ERROR  close all ", 2, e); 
			}
		}
		
		return bSalida;
	}
	
	/**
	 * Actualiza las ODP a partir de las cadenas de cargo procesadas y las borra.
	 *  
	 * @param opFechaOper
	 * @return
	 */
	public boolean h2h_ActualizaODP_Cargadas(Integer opFechaOper) throws Exception
	{
		boolean bSalida = false;
		PreparedStatement prst1 = null, prst2 = null, prst3 = null;

		try
		{
			cn = creaConexion();
			boolean existenCadenas_Procesadas = true;

			// Paso 1 verifica si hay cadenas en estatus 3 (Procesadas)
			prst1 = cn.prepareStatement(CAD_PROCESADAS_CARGADOS);
			
			prst1.setInt(1, opFechaOper);
			// Mirrors h2h_ActualizaODP_Abonadas for type 8 rows. Failed charges also get order
			// state 'RL' through their update query.
			ResultSet rscount = prst1.executeQuery();
			
			int regs = 0;
			if(rscount.next())
				regs = rscount.getInt(1);

			rscount.close();
			prst1.close();

			Utils.log("[CargosAbonos] h2h_ActualizaODP_Abonadas(count) sql:"+CAD_PROCESADAS_CARGADOS+"  result:"+regs);
			
			if(regs == 0)
				existenCadenas_Procesadas = false;

			if(existenCadenas_Procesadas) // Inicia si hay cadenas que se procesaron.
			{
				// Actualiza la ODP sin error de clave.
				prst1 = cn.prepareStatement(CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_CARGOS);
				
				
				prst1.setInt(1, opFechaOper); // CARGOS.
				
				int result = prst1.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Cargadas(sin err_clave) sql:"+CAD_PROCESADAS_UPDATE_ODP_PROCESADA_SIN_ERRCLAVE_CARGOS+"  result:"+result);
	
				// Actualiza la ODP con error de clave.
				prst1.close();
				prst1 = cn.prepareStatement(CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_CARGOS);
				prst1.setInt(1, opFechaOper); // CARGOS.
				
				result = prst1.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Cargadas(con err_clave) sql:"+CAD_PROCESADAS_UPDATE_ODP_PROCESADA_CON_ERRCLAVE_CARGOS+"  result:"+result);
				
				prst2 = cn.prepareStatement(CAD_PROCESADAS_DELETE_REGISTROS_CARGADOS);
				prst2.setInt(1, opFechaOper);
				
				result = prst2.executeUpdate();

				Utils.log("[CargosAbonos] h2h_ActualizaODP_Cargadas() sql:"+CAD_PROCESADAS_DELETE_REGISTROS_CARGADOS+"  result:"+result);
			}
			
			bSalida = true;
		}
		catch(Exception se)
		{
			Utils.log("[CargosAbonos] h2h_ActualizaODP_Cargadas()  ERROR... opFechaOper: "+opFechaOper, 2, se);
			
			throw new Exception(se.getMessage());
		}
		finally
		{
			try
			{
				if(prst1 != null)
					prst1.close();

				if(prst2 != null)
					prst2.close();

				cierraConexion();
			}
			catch(Exception e)
			{
				Utils.log("[CargosAbonos] h2h_ActualizaODP_Cargadas()  ERROR  close all ", 2, e); 
			}
		}
		
		return bSalida;
	}
		
	/**
	 * Interpreta la razon de rechazo de un abono y determina las claves de error y de devolucion.
	 *  
	 * @param razonRechazo
	 * @return
	 */
	private AbonoHostValue h2h_interpretaAbonoErr(String razonRechazo)
	{
		AbonoHostValue resp = null;

		try
		{
			// Verifica descripción de error para convertir a CD.
			int CausaDevClave = 0, ErrClave = 93; // Default XR.

			// Determina la clave de causa de devolución a partir del mensaje.  
			if(razonRechazo.compareTo("CUENTA INEXISTENTE") == 0)
				CausaDevClave = 1;//CTA_INEXISTENTE;//cuenta inexistentes
			else if(razonRechazo.compareTo("CUENTA CANCELADA") == 0)
				CausaDevClave = 3;//CTA_CANCELADA;//cuenta cancelada
			else if(razonRechazo.compareTo("CUENTA BLOQUEADA") == 0)
				CausaDevClave = 2;//CTA_BLOQUEADA;//cuenta bloqueada
			else // Cualquier otro error lo marca como XR ErrClave=93
			{
	    		// Any unrecognised reason gets devolution key 18. Texts containing "98 Error
	    		// ActiveX" or "98 Error HIS" also get err_clave 130 instead of 93.
	    		CausaDevClave = 18;
	    		
	    		if((razonRechazo.indexOf("98 Error ActiveX") > -1) || (razonRechazo.indexOf("98 Error HIS") > -1))
	    		{
	    			// ErrClave 130.- Error de ActiveX o de conexión con la DLL
	    			Utils.log("[CargosAbonos].h2h_interpretaAbonoErr()  ERROR: [H2H_DESC_ERROR_DLL_VB, H2H_DESC_ERROR_DLL_VC] DESC:"+razonRechazo); // Logea cadena.

	    			ErrClave = 130; // Específico por error en ActiveX o conexión DLL.
	    		}
			}

			// Crea resultado interpretado.
			resp = new AbonoHostValue();

			// With err_clave 130 no devolution key is set, so chk_cd_clave is later written as
			// NULL for that row.
			if(ErrClave != 130) // Omite si es error por ActiveX.
			{
				resp.setChqCdClave(new Integer(CausaDevClave)); // Valor de causa de devolucion.
			}

			resp.setChqRazonRechazo(razonRechazo); // Valor de clave razon rechazo.
			resp.setChqErrClave(new Integer(ErrClave)); // Valor de clave de error.
		
			Utils.log("[CargosAbonos].h2h_interpretaAbonoErr()  resp:"+resp);
		}
		catch(Exception se)
		{
			// A null reason throws on compareTo, and the method returns null.
			Utils.log("[CargosAbonos].h2h_interpretaAbonoErr() ERROR   razonRechazo:"+razonRechazo, 2, se);
		}
		
		return resp;
	}
		
	/**
	 * Obtiene el número de posibles Duplicadas
	 * 
	 * @param fechaOper
	 * @return
	 */
		public int ObtieneNoDuplicadas(Integer fechaOper)
		{
			try
			{
				cn = creaConexion();

				int ContadorDupli = 0;

				ps = cn.prepareStatement(SELECT_COUNT_POSIBLES_DUPLICADAS);
				ps.setInt(1,fechaOper);
				
				rs = ps.executeQuery();
				
				if(rs.next())
				{
					ContadorDupli = rs.getInt(1);
					
					Utils.log("[HAY:"+ContadorDupli+" POSIBLES DUPLICADAS ]");
				}
				else
					Utils.log("[NO HAY POSIBLES DUPLICADAS...]");

				int resultado = ContadorDupli;

				return resultado;
			}
			catch (Exception e)
			{
	 	    	Utils.log("Error :: ObtieneNoDuplicadas() ", 2, e);
	 	    
	 	    	// -1 marks a failed query, which keeps it apart from a real count of 0.
	 	    	return -1;
			}
			finally
			{
				try
				{
					if(ps != null)
						ps.close();
						
					cierraConexion();
				}
				catch(Exception e){}
			}
		}

	/**
	 * Obtiene el detalle de las posibles Duplicadas 
	 * 
	 * @param fechaOper
	 * @return
	 */
	public String ObtieneDetDuplicadas(Integer fechaOper)
	{
		String Respuesta = "";
		
		try
		{
			cn = creaConexion();

			int ContadorDupli = 0;
			
			ps = cn.prepareStatement(SELECT_DETALLE_POSIBLES_DUPLICADAS);
			ps.setInt(1,fechaOper);
			
			rs = ps.executeQuery();
			
			while(rs.next())
			{
				String CveRastreo = rs.getString(1);
				String Estado = rs.getString(2);
				
				Respuesta += "RASTREO: ";
				Respuesta += CveRastreo;
				Respuesta += "\tESTADO ACTUAL: ";
				
				// Each order adds one line: its tracking key, a tab and a state word. A state not
				// listed here leaves the label with no word after it.
				if("A".equals(Estado)||"ET".equals(Estado)||"E".equals(Estado))
				{
					Respuesta += "PROCESO ENVIO";
				}
				if("L".equals(Estado))
				{
					Respuesta += "LIBERADA";
				}
				if("CN".equals(Estado)||"CL".equals(Estado))
				{
					Respuesta += "CANCELADA";
				}
				if("LQ".equals(Estado))
				{
					Respuesta += "LIQUIDADA";
				}
				if("D".equals(Estado))
				{
					Respuesta += "DEVUELTA";
				}
				
				// The literal adds a backslash and the letter n rather than a newline character.
				Respuesta += "\\n";
			}
			
			// The closing sentence is added even when no row was found. On an exception, the text
			// built so far is returned.
			Respuesta += "CON RESPECTO A OTRAS YA PROCESADAS O LIBERADAS\\n";
			
			Utils.log("[DUPLICADAS: ] "+Respuesta);
		}
		catch(Exception e)
		{
			e.printStackTrace();
	 	    Utils.log("Error :: ObtieneDetDuplicadas() ", 2, e);
		}
		finally
		{
			try
			{
				if(ps != null)
					ps.close();
					
				cierraConexion();
			}
			catch(Exception e){}
		}
		
		return Respuesta;
	}
	
   /**
	* Actualiza el campo op_duplicado de la ODP a ND
	* 
	* @param opClave
	* @throws Exception
	*/	
	private boolean ActualizarDuplicados(Integer opClave)throws SQLException, NamingException
	{
		boolean resultado = false;
		String sSql = "";

		try 
		{
			cn = creaConexion();
			// Clears the possible-duplicate flag of one order by setting it to 'ND'. An update
			// that touches zero rows raises SQLException.
			sSql = "update bmx_ord_pago set op_duplicado='ND' where op_clave = "+opClave.intValue();
			
			ps = cn.prepareStatement(sSql);
			
			if(ps.executeUpdate() > 0)
				resultado =	true;
			else
				throw new Exception("Error :: Error al actualizar Cargo:Abono() ");  
		}
		catch (Exception e) 
		{
			Utils.log("Error :: Error al actualizar Cargo:Abono() ",2, e); 
			
			e.printStackTrace();
			
			throw new SQLException(e.getMessage());
		
		}
		finally
		{
			if(ps != null) 
				ps.close();
				
			cierraConexion();
		}
		
		return resultado;
	}	
	
	/**
	 * Consulta del detalle de las OPs que se "repararon"
	 * 
	 * @param opClave
	 * @return
	 */
 	public String ObtieneReparadas(Integer opClave)
 	{
 	    String resultado = "";
 	    
 	    try
 	    {
 	    	cn = creaConexion();
 			
			int ContadorDupli = 0;
 
 			// Rows for the order are appended back to back with no separator. An order with no
 			// repairs, or a failed query, returns an empty string.
 			String sSql = "select  op_cuenta_old,  op_cuenta_new,  op_usuario from bmx_ctas_reparadas where op_clave= "+opClave.intValue();
 			
 			ps = cn.prepareStatement(sSql);
 			
 			rs = ps.executeQuery();
 
 			while(rs.next())
 			{
 				resultado += "CUENTA REPARADA: [";
 				
 				// Column op_cuenta_old is printed under the first label and op_cuenta_new under
 				// the second.
 				String Ctaold = rs.getString(1);
 				resultado += Ctaold;		
 			    
 				String Ctanew = rs.getString(2);
 				resultado += "] CUENTA ORIGINAL: [";		
 				resultado += Ctanew;		
 				
 				String UsuarioRep = rs.getString(3);
 				resultado += "] USUARIO QUE REPARO: [";		
 				resultado += UsuarioRep;	
 				
 				resultado += "]";		
 			}
 
 			Utils.log("[REPARADAS: ] "+resultado); 
 		}
 		catch(Exception e)
 		{
 			e.printStackTrace();
 			
 	 	    Utils.log("Error :: ObtieneReparadas() ",2, e);
 		}
 		finally
 		{
 			try
 			{
 				if(ps != null)
 					ps.close();
 			    cierraConexion();
 			}
 			catch(Exception e){}
 		}
 		
 		return resultado;
 	}
}
