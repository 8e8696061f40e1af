package valtavex.spei.dao;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

/**
 * dao para tabla de ordenes de pago
 */
public class OrdenesPagoDAO extends DAO {
	/**
	 * Variables estaticas que definen los querys de las ordenes de pago
	 */	
	private static final String CONSULTA_ODPS_DUPLICADAS_RECIBIDAS = "SELECT "
			+ " op_cve_rastreo "
			+ " FROM bmx_ord_pago "
			+ "WHERE op_fecha_oper = ? "
			+ " AND op_tipo_orden = ? "
			+ " AND op_estado = 'LQ' "
			+ " GROUP BY op_fecha_oper, op_tipo_orden, ins_clave, op_cve_rastreo HAVING count(*) >1";/*
	 * Esta query busca las ordenes de pago duplicadas enviadas a las instituciones, por lo que no especifica el estado en 
	 * el que se encuentren dichas ordenes de pago
	 */
	
	private static final String CONSULTA_ODPS_DUPLICADAS_ENVIADAS ="SELECT "+
			" op_cve_rastreo "+
			"FROM bmx_ord_pago "+
			"WHERE op_fecha_oper = ? "+ 
			" AND op_tipo_orden = ?  "+
			" GROUP BY op_fecha_oper, op_tipo_orden, op_cve_rastreo  "+ 
			" HAVING count(*) >1";

	/**
	 * Lists every op_clave sharing one trace key for a date and order type, in ascending order.
	 */
	private static final String CONSULTA_OP_CLAVE_DUPLICADAS = "SELECT " + " op_clave " +
			" FROM bmx_ord_pago " + "WHERE op_fecha_oper = ? " + " AND op_tipo_orden = ? AND op_cve_rastreo = ?  "+ 
			" ORDER BY op_clave";
			
	/**
	 * Every query method assigns these shared fields, so one instance should serve only one call
	 * at a time.
	 */
	private PreparedStatement ps = null;

	private ResultSet rs = null;

	private Connection cn = null;

	/**
	 * Counts orders matching a date, trace key and order type. A result above 1 means the trace
	 * key is repeated.
	 */
	private static final String strQ = "SELECT count(*) as num_reg "
			+ "FROM bmx_ord_pago WHERE op_fecha_oper = ? "
			+ "AND op_cve_rastreo = ? AND op_tipo_orden = ?";

	private static final String queryOrdPago = "INSERT INTO bmx_ord_pago (op_clave, "
			+ "me_clave, "
			+ "op_folio, "
			+ "ins_clave, "
			+ "op_monto, "
			+ "tp_clave, "
			+ "op_cve_rastreo, "
			+ "op_estado, "
			+ "op_fecha_cap, "
			+ "op_hora_cap, "
			+ "op_fecha_oper, "
			+ "op_tipo_orden, "
			+ "op_prioridad, "
			+ "usu_clave, "
			+ "op_topologia, "
			+ "op_nom_ord, "
			+ "tc_clave_ord, "
			+ "op_cuenta_ord, "
			+ "op_rfc_curp_ord, "
			+ "op_nom_ben, "
			+ "tc_clave_ben, "
			+ "op_cuenta_ben, "
			+ "op_rfc_curp_ben, "
			+ "op_nom_ben2, "
			+ "tc_clave_ben2, "
			+ "op_cuenta_ben2, "
			+ "op_rfc_curp_ben2, "
			+ "op_concepto_pago, "
			+ "op_concepto_pag2, "
			+ "op_iva, "
			+ "op_ref_numerica, "
			+ "op_ref_cobranza, "
			+ "op_clave_pago, "
			+ "to_clave, "
			+ "cd_clave, "
			+ "op_cde) "
			+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

private Foliador generadorFolios = new Foliador();

	/**
	 * Variables estaticas con las sentencias a ejecutar para el envío/recepción
	 * mensajes de alarmas
	 */

	private static final String CONSULTA_ALARMA_LIQUIDACION_ODP_ENVIADA = "SELECT "
			+ " COUNT (*) AS no_odp "
			+ " FROM bmx_ord_pago "
			+ " WHERE op_fecha_oper = ? "
			+ " AND op_tipo_orden = ? "
			+ " AND op_estado in (?, ?, ?, ?, ?, ?, ?) AND op_hora_liq_sist IS NULL AND op_hora_cap <= ? ";

	/*
	 * Query que cuenta las ordenes de pago rechazadas (con error) en la recepcion de ordenes de pago, con hora de
	 * liquidacion hasta la indicada y con un error generado
	 */
	private static final String CONSULTA_ALARMA_DEVOLUCION_ODP_RECIBIDAS = "SELECT "
			+ " COUNT (*) AS no_odp "
			+ "FROM bmx_ord_pago "
			+ "WHERE "
			+ " op_fecha_oper = ? "
			+ " AND op_tipo_orden = ? "
			+ "AND op_estado =? "
			+ "AND op_hora_liq_sist <= ? " + " AND err_clave > 0";

	/**
	 * Counts orders in the given state, settled up to the given hour, whose op_cargo_abono is
	 * still unset.
	 */
	private static final String CONSULTA_ALARMA_ODP_NO_CARGADAS_X_HOST = "SELECT "
			+ " COUNT (*) AS no_odp "
			+ " FROM bmx_ord_pago "
			+ "WHERE op_fecha_oper = ? "
			+ " AND op_tipo_orden = ? "
			+ "AND op_estado =? "
			+ "AND op_hora_liq_sist <= ? "
			+ " AND op_cargo_abono IS NULL";

	/**
	 * Método que consulta las ordenes de pago de acuerdo a las condiciones y
	 * parametros asignados en las propiedades de la aplicación
	 * 
	 * @return OrdenesPagoValue : Contiene los objetos OrdenesPagoValue
	 * @param opjnEntrada :
	 *            condiciones de aplicación del query al repositorio
	 */
	public OrdenesPagoValue[] ConsultaOrdenesPago(OrdenesPagoValue opjnEntrada)
			throws SQLException {
		String sSql;
		try {
			cn = creaConexion();
			// When enabled, the isolation level is set before any statement runs on the new
			// connection.
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			sSql = armaQueryConsultaEstadosTipoOrdenSumaOpMonto(opjnEntrada);
			ps = cn.prepareStatement(sSql);
			// Binds only when the query was built, in the same order as its IN lists: states
			// first, then order types.
			if (opjnEntrada.getOpEstado() != null && opjnEntrada.getOpTipoOrden() != null) {
				int indice = asignaValores(ps, 1, String.valueOf(opjnEntrada.getOpEstado()));
				asignaValores(ps, indice, String.valueOf(opjnEntrada.getOpTipoOrden()));
			}

			rs = ps.executeQuery();
			/**
			 * Se leen los datos y se agregan en el value_object
			 */
			Vector vecSalida = new Vector();
			while (rs.next()) {
				OrdenesPagoValue opjnSalida = new OrdenesPagoValue();
				opjnSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
				opjnSalida.setSumaOpMonto(new Double(rs.getDouble("suma_op_monto")));
				opjnSalida.setCountInsClave(new Integer(rs.getInt("count_ins_clave")));
				vecSalida.add(opjnSalida);
			}
			// An empty result gives a zero-length array, not null.
			int iTamSalida = vecSalida.size();
			Object objSalida[] = vecSalida.toArray();
			OrdenesPagoValue opjnSalida[] = new OrdenesPagoValue[iTamSalida];
			for (int iCont = 0; iCont < iTamSalida; iCont++)
				opjnSalida[iCont] = (OrdenesPagoValue) objSalida[iCont];
			return opjnSalida;
		} catch (Exception e) {
            Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPago() \n");
            e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
	}
	
	/**
	 * Arma el query que suma los montos y cuenta las ordenes de pago por institucion,
	 * filtrando por estado y tipo de orden
	 * 
	 * @param opjn :
	 *            contiene los estados y tipos de orden a consultar
	 * @return String : query armado, vacio si falta el estado o el tipo de orden
	 */
	private String armaQueryConsultaEstadosTipoOrdenSumaOpMonto(OrdenesPagoValue opjn) {
		String sSql = "";
		// Returns an empty string when either list is missing. No parameters are bound in that
		// case.
		if (opjn.getOpEstado() != null && opjn.getOpTipoOrden() != null) {
			sSql = "SELECT ins_clave, sum(op_monto) AS suma_op_monto, count(1) AS count_ins_clave ";
			sSql = sSql + "FROM bmx_ord_pago WHERE op_estado IN(" + marcadores(String.valueOf(opjn.getOpEstado())) + ") ";
			sSql = sSql + "AND ";
			sSql = sSql + "op_tipo_orden IN(" + marcadores(String.valueOf(opjn.getOpTipoOrden())) + ") ";
			sSql = sSql + "GROUP BY ins_clave";
		}
		return sSql;
	}
	
	/**
	 * Separa una lista de valores (p. ej. 'A','B') en sus valores individuales
	 */
	private static String[] separaValores(String lista) {
		String[] valores = lista.split(",");
		for (int i = 0; i < valores.length; i++) {
			String v = valores[i].trim();
			if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
				v = v.substring(1, v.length() - 1).replace("''", "'");
			}
			valores[i] = v;
		}
		return valores;
	}

	/**
	 * Genera los marcadores de parametros para una lista de valores
	 */
	private static String marcadores(String lista) {
		// The placeholder count comes from the same split that asignaValores binds, so both always
		// agree on how many values a list holds.
		int n = separaValores(lista).length;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < n; i++) {
			if (i > 0) sb.append(", ");
			sb.append("?");
		}
		return sb.toString();
	}

	/**
	 * Asigna los valores de la lista a partir del indice indicado y regresa el siguiente indice
	 */
	private static int asignaValores(PreparedStatement ps, int indice, String lista) throws SQLException {
		// Returns the next free index so that several IN lists can be bound one after another. For
		// example two values bound from 1 return 3.
		String[] valores = separaValores(lista);
		for (int i = 0; i < valores.length; i++) {
			ps.setString(indice++, valores[i]);
		}
		return indice;
	}
	
	/**
	 * Método que consulta las ordenes de pago que deben estar en estado "X Cancelar" para poder cancelarlas
	 * @return TreeMap : clave de la orden de pago con su institucion, o null si ocurre un error
	 * @throws SQLException
	 */
	public TreeMap ConsultaOrdenesPagoXCancelar(String OpTipoEstado, Integer fechaOper, Integer maxRegistros)
			throws SQLException {

		TreeMap treeSalida = null;
		String sSql;
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			sSql = construyeQueryOrdenesXCancelar(OpTipoEstado, fechaOper);
			ps = cn.prepareStatement(sSql);
			// The state is wrapped in quotes so it is bound as a single value, matching the single
			// placeholder built for it.
			asignaValores(ps, 1, "'" + OpTipoEstado + "'");
			rs = ps.executeQuery();
			treeSalida = new TreeMap();
			Integer opClave = null;
			Integer institucion = null;
			int i=0;
			// A null or non-positive maxRegistros limits the result to one order.
			int maxRegistrosConsulta = 1;
			if(maxRegistros!=null  && maxRegistros.intValue()>0){
				maxRegistrosConsulta = maxRegistros;
			}
			// The limit is checked after rs.next(), so one row past the limit is read and then
			// discarded.
			while (rs.next() && i<maxRegistrosConsulta) {
				// Keys are op_clave, so the map iterates in ascending order and a repeated
				// op_clave keeps only its last institution.
				treeSalida.put(new Integer(rs.getInt("op_clave")), new Integer(rs.getInt("ins_clave")));
				i++;
			}
		} catch (Exception e) {
            Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPagoXCancelar() \n");
            e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		return treeSalida;
	}
	
    private String construyeQueryTarifasTotales(){
    	StringBuffer query = new StringBuffer();
    	// NVL returns 0 as the amount when no rows match. The op_monto bounds are exclusive, while
    	// the op_hora_cap range is inclusive.
    	query.append("SELECT count(op_folio) as no_operaciones,NVL(sum(op_monto),0) as importe ");
    	query.append("FROM bmx_ord_pago ");
    	query.append("WHERE op_hora_cap BETWEEN ? AND ? AND op_monto>? AND op_monto<?");
        return query.toString();
    }
	
	public Vector ConsultaOrdenesPagoEstadoTipoOrden(String opTipoOrden, String opTipoEstado)
			throws SQLException {

		String sSql;
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			sSql = construyeQueryOrdenesEstadoTipoOrden(opTipoOrden, opTipoEstado);
			ps = cn.prepareStatement(sSql);
			// Bind order matches the query: order types first, then states.
			int indice = asignaValores(ps, 1, String.valueOf(opTipoOrden));
			asignaValores(ps, indice, String.valueOf(opTipoEstado));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			while (rs.next()) {
				Hashtable ht = new Hashtable();
				ht.put("op_fecha_oper", new Integer(rs.getInt("op_fecha_oper")));
				// op_hora_cap, op_folio and op_folio_servidor are stored as Strings, while
				// op_fecha_oper is stored as an Integer. Callers read them with those types.
				ht.put("op_hora_cap", ""+rs.getInt("op_hora_cap"));
				ht.put("op_folio", ""+rs.getInt("op_folio"));
				ht.put("op_cve_rastreo", rs.getString("op_cve_rastreo"));
				ht.put("tp_clave", new Integer(rs.getInt("tp_clave")));
				ht.put("op_monto", new Double(rs.getDouble("op_monto")));
				ht.put("ins_clave", new Integer(rs.getInt("ins_clave")));
				ht.put("op_folio_servidor", ""+rs.getInt("op_folio_servidor"));
				ht.put("paq_cer_fir", rs.getString("paq_cer_fir"));
				vecSalida.add(ht);
			}
			return vecSalida;
		} catch (Exception e) {
            Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPagoEstadoTipoOrden() \n");
            e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
	}

	private String construyeQueryOrdenesEstadoTipoOrden(String opTipoOrden, String opTipoEstado) {
		StringBuffer query = new StringBuffer();
		query.append("SELECT op_fecha_oper, op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and a.op_tipo_orden in ("+marcadores(String.valueOf(opTipoOrden))+") and op_estado in ("+marcadores(String.valueOf(opTipoEstado))+")");
		return query.toString();
	}
	
	public Vector ConsultaOrdenesPagoEstadoTipoOrdenRangoFechas(String opTipoOrden, String opTipoEstado, Integer fechaIni,Integer fechaFin)
			throws SQLException {

		String sSql;
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			sSql = construirQueryOrdenesEstadoTipoOrdenRangoFechas(opTipoOrden, opTipoEstado, fechaIni, fechaFin);
			ps = cn.prepareStatement(sSql);
			// Only the type and state lists are bound. The date range is written into the SQL text
			// itself.
			int indice = asignaValores(ps, 1, String.valueOf(opTipoOrden));
			asignaValores(ps, indice, String.valueOf(opTipoEstado));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			while (rs.next()) {
				Hashtable ht = new Hashtable();
				ht.put("op_fecha_oper", new Integer(rs.getInt("op_fecha_oper")));
				ht.put("op_hora_cap", ""+rs.getInt("op_hora_cap"));
				ht.put("op_folio", ""+rs.getInt("op_folio"));
				ht.put("op_cve_rastreo", rs.getString("op_cve_rastreo"));
				ht.put("tp_clave", new Integer(rs.getInt("tp_clave")));
				ht.put("op_monto", new Double(rs.getDouble("op_monto")));
				ht.put("ins_clave", new Integer(rs.getInt("ins_clave")));
				ht.put("op_folio_servidor", ""+rs.getInt("op_folio_servidor"));
				ht.put("paq_cer_fir", rs.getString("paq_cer_fir"));
				vecSalida.add(ht);
			}
			return vecSalida;
		} catch (Exception e) {
            Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPagoEstadoTipoOrdenRangoFechas() \n");
            e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
	}
	
	private String construirQueryOrdenesEstadoTipoOrdenRangoFechas(String opTipoOrden, String opTipoEstado,Integer fechaIni,Integer fechaFin) {
		StringBuffer query = new StringBuffer();
		query.append("SELECT op_fecha_oper, op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and a.op_tipo_orden in ("+marcadores(String.valueOf(opTipoOrden))+") and op_estado in ("+marcadores(String.valueOf(opTipoEstado))+")");
		// BETWEEN includes both endpoints. A null fechaIni or fechaFin throws here, and the caller
		// then returns null.
		query.append(" AND (a.op_fecha_oper BETWEEN "+fechaIni.intValue()+" AND "+fechaFin.intValue()+")");
		return query.toString();
	}
	
	public Vector ConsultaEstadoCuenta(String opTipoEstado) throws SQLException {

		String sSql;
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			sSql = construyeQueryOrdenesByEstadoOrdenadas(opTipoEstado);
			ps = cn.prepareStatement(sSql);
			asignaValores(ps, 1, String.valueOf(opTipoEstado));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			int folioActual = 0;
			Hashtable ht=null;
			while (rs.next()) {
				// Rows come sorted by op_folio, so all rows of one folio arrive together and are
				// merged into a single entry. For example folio 7 with E 100.0 and R 40.0 gives
				// monto_enviado 100.0 and monto_recibido 40.0. Fields other than the amounts come
				// from the first row of the folio.
				if (folioActual != rs.getInt("op_folio")) {
					folioActual = rs.getInt("op_folio");
					ht = new Hashtable();
					ht.put("op_hora_cap", ""+rs.getInt("op_hora_cap"));
					ht.put("tp_clave", new Integer(rs.getInt("tp_clave")));
					ht.put("ins_clave", new Integer(rs.getInt("ins_clave")));
					ht.put("op_folio", ""+rs.getInt("op_folio"));
					ht.put("op_cve_rastreo", rs.getString("op_cve_rastreo"));
					// On the first row any type other than "E" counts as received. Later rows add
					// only to "E" or "R", and any other type is ignored.
					if (rs.getString("op_tipo_orden").compareTo("E") == 0) {
						ht.put("monto_enviado", new Double(rs.getDouble("op_monto")));
						ht.put("monto_recibido", new Double(0.0));
					} else {
						ht.put("monto_recibido", new Double(rs.getDouble("op_monto")));
						ht.put("monto_enviado", new Double(0.0));
					}
					vecSalida.add(ht);
				} else {
					// mismo folio: se acumula el monto en el registro actual
					if (rs.getString("op_tipo_orden").compareTo("E") == 0) {
						Double dummy = (Double) ht.remove("monto_enviado");
						double montoEnviado = dummy != null ? dummy.doubleValue() : 0.0;
						montoEnviado += rs.getDouble("op_monto");
						ht.put("monto_enviado", new Double(montoEnviado));
					} else if (rs.getString("op_tipo_orden").compareTo("R") == 0) {
						Double dummy = (Double) ht.remove("monto_recibido");
						double montoRecibido = dummy != null ? dummy.doubleValue() : 0.0;
						montoRecibido += rs.getDouble("op_monto");
						ht.put("monto_recibido", new Double(montoRecibido));
					}
				}
			}
			return vecSalida;
		} catch (Exception e) {
            Utils.log("Error :: OrdenesPagoDAO.ConsultaEstadoCuenta() \n");
            e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
	}

	private String construyeQueryOrdenesByEstadoOrdenadas(String OpTipoEstado) {
		StringBuffer query = new StringBuffer();
		query.append("SELECT op_folio, op_hora_cap, tp_clave, ins_clave, op_cve_rastreo,op_monto,op_tipo_orden,op_estado "
			+ "FROM bmx_ord_pago ");
		query.append("WHERE op_estado in (" + marcadores(String.valueOf(OpTipoEstado)) + ") ");
		// ConsultaEstadoCuenta depends on this ordering to group rows by folio.
		query.append("ORDER BY op_folio, op_tipo_orden");
		return query.toString();
	}
	
	private String construyeQueryOrdenesXCancelar(String OpTipoEstado, Integer fechaOper) {
		StringBuffer query = new StringBuffer();
		query.append("SELECT op_clave, ins_clave " + "FROM bmx_ord_pago ");
		query.append("WHERE op_estado in (" + marcadores("'" + OpTipoEstado + "'") + ") ");
		// fechaOper is written into the SQL text rather than bound.
		query.append("AND op_fecha_oper = "+fechaOper+" ");
		query.append("ORDER BY op_clave, ins_clave");
		return query.toString();
	}
	

}
