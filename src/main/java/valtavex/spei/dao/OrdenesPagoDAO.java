/*
 * Reads and changes payment orders in table bmx_ord_pago, often joined with the package-link,
 * package and operation tables, for paged searches, counts, statement lines, volume totals,
 * duplicate checks, alarm counts, inserts and state updates. Each public method follows the same
 * path: open a connection with creaConexion, apply the configured isolation level when
 * SPEIProperties enables it, build the SQL text in a private arma or construye helper, bind the
 * values, execute, map the rows into OrdenesPagoValue, Registro values, Hashtables or Vectors, and
 * call cierraConexion in finally. The connection, statement, result set and parametros Vector are
 * instance fields shared by every method, so a builder that fills parametros must be followed by
 * prepareStatement and asignaParametros on the same instance before another query is built.
 * Failures are mostly logged and turned into null, false, 0 or -1000, or rethrown as SQLException
 * or EJBException, depending on the method.
 */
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
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.ReglaValue;
import java.math.BigDecimal;
import java.util.Enumeration;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.hostgenerico.Conector;
import java.util.Map;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.clases.values.RegistroEstadoCuentaValue;
import valtavex.spei.clases.values.RegistroVolumenOperadoValue;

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

	private static final String CONSULTA_OP_CLAVE_DUPLICADAS = "SELECT " + " op_clave " +
			" FROM bmx_ord_pago " + "WHERE op_fecha_oper = ? " + " AND op_tipo_orden = ? AND op_cve_rastreo = ?  "+ 
			" ORDER BY op_clave";
			
	/**
	 * Statement, result set and connection are instance fields shared by every method: each method
	 * overwrites them before use, and the finally blocks call cierraConexion, several after
	 * closing rs and ps. Because of this, one instance can serve only one call at a time, and a
	 * method must finish reading rs before any other method of the same instance starts.
	 */
	private PreparedStatement ps = null;

	private ResultSet rs = null;

	/**
	 * Connection obtained from creaConexion at the start of each method; the isolation level from
	 * SPEIProperties.getIsolationTran is applied to it only when getIsolationTranHabilitada is
	 * true, and always before any statement is prepared on it.
	 */
	private Connection cn = null;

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

/**
 * Source of keys for new rows. Both armaInsercion overloads call obtenFolio(4) only for a missing
 * op_clave and obtenFolio(1) only for a missing op_folio, so values already set on the order are
 * kept as they are.
 */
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
			// The connection is opened before the SQL is built. When estado or tipo is null, the
			// builder returns an empty string, which is still prepared, but no parameters are
			// bound.
			cn = creaConexion();
			// The isolation level is changed only when SPEIProperties enables it. Every reading
			// method in this class repeats this step right after creaConexion and before any
			// statement is prepared.
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			// The builder and the binding below use the same null test and the same strings, so
			// the markers written by marcadores and the values bound by asignaValores always
			// agree: estados first, then tipos. Example: estado "'A','L'" and tipo "E" give
			// op_estado IN(?, ?) AND op_tipo_orden IN(?), bound as A, L and E at indexes 1 to 3.
			sSql = armaQueryConsultaEstadosTipoOrdenSumaOpMonto(opjnEntrada);
			ps = cn.prepareStatement(sSql);
			if (opjnEntrada.getOpEstado() != null && opjnEntrada.getOpTipoOrden() != null) {
				// asignaValores returns the next free index, and that is where the tipo values
				// start. A fixed index 2 would only work while exactly one estado is given.
				int indice = asignaValores(ps, 1, String.valueOf(opjnEntrada.getOpEstado()));
				asignaValores(ps, indice, String.valueOf(opjnEntrada.getOpTipoOrden()));
			}

			rs = ps.executeQuery();
			/**
			 * Se leen los datos y se agregan en el value_object
			 */
			Vector vecSalida = new Vector();
			// Each row is one institution, with the number of its orders and their summed amount
			// from the GROUP BY ins_clave query.
			while (rs.next()) {
				OrdenesPagoValue opjnSalida = new OrdenesPagoValue();
				opjnSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
				opjnSalida.setSumaOpMonto(new Double(rs.getDouble("suma_op_monto")));
				opjnSalida.setCountInsClave(new Integer(rs.getInt("count_ins_clave")));
				vecSalida.add(opjnSalida);
			}
			// The Vector is copied element by element into a typed array. With no rows the result
			// is an empty array; any exception returns null instead, so callers can tell the two
			// apart.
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
			// cierraConexion runs on both the return path and the error path.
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
		if (opjn.getOpEstado() != null && opjn.getOpTipoOrden() != null) {
			sSql = "SELECT ins_clave, sum(op_monto) AS suma_op_monto, count(1) AS count_ins_clave ";
			// Only the number of values in each list is used here. marcadores turns, for example,
			// "'A','L','C'" into three markers, and the values themselves are bound later by
			// asignaValores.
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
		// Splitting happens at every comma, so a quoted value that itself contains a comma becomes
		// two pieces. Example: "'A', 'B'" gives [A, B] after trimming and stripping the outer
		// quotes.
		String[] valores = lista.split(",");
		for (int i = 0; i < valores.length; i++) {
			String v = valores[i].trim();
			// Only a piece at least two characters long that starts and ends with a quote is
			// unwrapped, and doubled quotes inside it are turned back into one: 'O''K' becomes
			// O'K, while an unquoted E stays E.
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
		// Counting through separaValores keeps the number of markers equal to the number of values
		// asignaValores will bind from the same string. Example: "'A','B','C'" gives "?, ?, ?"; an
		// empty string still yields one marker, because split returns one empty piece.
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
		// Values go in left to right starting at indice, and the returned index is the first one
		// still free. Example: indice 1 with "'A','B'" binds A at 1 and B at 2 and returns 3,
		// which callers pass on to bind the next list.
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
			
			// The estado is wrapped in quotes before it reaches both marcadores and asignaValores,
			// so separaValores strips them again and exactly one marker is written and bound,
			// unless the estado contains a comma. fechaOper is written into the SQL text as a
			// number.
			sSql = construyeQueryOrdenesXCancelar(OpTipoEstado, fechaOper);
			ps = cn.prepareStatement(sSql);
			asignaValores(ps, 1, "'" + OpTipoEstado + "'");
			rs = ps.executeQuery();
			treeSalida = new TreeMap();
			Integer opClave = null;
			Integer institucion = null;
			int i=0;
			// The cap defaults to one row; only a positive maxRegistros raises it. Example: null
			// or 0 returns just the order with the lowest op_clave, and 20 returns up to twenty
			// orders.
			int maxRegistrosConsulta = 1;
			if(maxRegistros!=null  && maxRegistros.intValue()>0){
				maxRegistrosConsulta = maxRegistros;
			}
			// rs.next() is evaluated before the count check, so the cursor moves once past the
			// last kept row. The TreeMap orders its keys by op_clave, matching the ORDER BY, and
			// maps each order to its institution.
			while (rs.next() && i<maxRegistrosConsulta) {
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
			// Binding follows the clause order of construyeQueryOrdenesEstadoTipoOrden: tipo orden
			// values first, then the estados from the index that asignaValores returns.
			// String.valueOf turns a null argument into the text null, which is then bound as a
			// single value.
			int indice = asignaValores(ps, 1, String.valueOf(opTipoOrden));
			asignaValores(ps, indice, String.valueOf(opTipoEstado));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			while (rs.next()) {
				// Hashtable refuses null values, so a row whose op_cve_rastreo or paq_cer_fir is
				// NULL makes put throw, and the whole call then returns null. op_hora_cap,
				// op_folio and op_folio_servidor are stored as decimal strings, the other numbers
				// as Integer or Double.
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
			// An empty Vector means no row matched; null means an exception occurred.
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
		// The three tables are joined in the WHERE clause, so only orders linked to a package are
		// returned, and an order linked to several packages appears once for each link, active or
		// not.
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
			
			// Unlike the estado and tipo lists, the two dates are written into the SQL as numbers.
			// intValue is called on both while the query is built inside the try, so a null date
			// ends in the catch and the method returns null.
			sSql = construirQueryOrdenesEstadoTipoOrdenRangoFechas(opTipoOrden, opTipoEstado, fechaIni, fechaFin);
			ps = cn.prepareStatement(sSql);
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
		// BETWEEN includes both ends, so equal fechaIni and fechaFin select a single operation
		// date.
		query.append(" AND (a.op_fecha_oper BETWEEN "+fechaIni.intValue()+" AND "+fechaFin.intValue()+")");
		return query.toString();
	}
	
	public Vector ConsultaEstadoCuenta(String opTipoEstado) throws SQLException {

		String sSql;
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			// The query orders by op_folio, then op_tipo_orden, which places every row of one
			// folio next to each other. The loop below merges such runs and depends on that order.
			sSql = construyeQueryOrdenesByEstadoOrdenadas(opTipoEstado);
			ps = cn.prepareStatement(sSql);
			asignaValores(ps, 1, String.valueOf(opTipoEstado));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			// folioActual holds the folio of the record being filled: a row with a new folio
			// starts a new Hashtable, and a row with the same folio adds its amount into that
			// record. Example: rows (7, E, 100), (7, R, 40), (8, E, 5) give two records, folio 7
			// with enviado 100 and recibido 40, and folio 8 with enviado 5 and recibido 0.
			int folioActual = 0;
			Hashtable ht=null;
			while (rs.next()) {
				if (folioActual != rs.getInt("op_folio")) {
					folioActual = rs.getInt("op_folio");
					ht = new Hashtable();
					ht.put("op_hora_cap", ""+rs.getInt("op_hora_cap"));
					ht.put("tp_clave", new Integer(rs.getInt("tp_clave")));
					ht.put("ins_clave", new Integer(rs.getInt("ins_clave")));
					ht.put("op_folio", ""+rs.getInt("op_folio"));
					ht.put("op_cve_rastreo", rs.getString("op_cve_rastreo"));
					// The first row of a folio sets both amount keys, one from op_monto and the
					// other to 0, so later rows can always read and add to them. Any tipo other
					// than E counts as received here.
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
		// The estado values are bound later by ConsultaEstadoCuenta. No date filter is applied, so
		// every matching order in the table is read.
		query.append("WHERE op_estado in (" + marcadores(String.valueOf(OpTipoEstado)) + ") ");
		query.append("ORDER BY op_folio, op_tipo_orden");
		return query.toString();
	}
	
	private String construyeQueryOrdenesXCancelar(String OpTipoEstado, Integer fechaOper) {
		StringBuffer query = new StringBuffer();
		query.append("SELECT op_clave, ins_clave " + "FROM bmx_ord_pago ");
		query.append("WHERE op_estado in (" + marcadores("'" + OpTipoEstado + "'") + ") ");
		query.append("AND op_fecha_oper = "+fechaOper+" ");
		query.append("ORDER BY op_clave, ins_clave");
		return query.toString();
	}

	/**
	 * Consulta ordenes de pago paginado por bloques de 50 registros
	 * 
	 * @param  tipoBusqueda - Tipo de busqueda; con 4 se recuperan tambien los datos del paquete
	 * @param  condicion - Tipo obj. CondicionPaginaValue, con el numero de pagina a consultar
	 * @param  filtro   - Tipo obj. OrdenesPagoValue, criterios de busqueda
	 * @param  tipoPago - Vector con tipos de pago
	 * @param  estado - Vector con los estados de la orden de pago
	 * @param  cvError  - Vector de claves de error
	 * @param origenDeCMD	Origen de la invocacion del método.
	 * 						0 --> El método es invocado normalmente.
	 * @return Vector de ordenes de pago, null si ocurre un error
	 */
	public Vector ConsultaOrdenesPorBloqueX(
		int tipoBusqueda,
		CondicionPaginaValue condicion,
		OrdenesPagoValue filtro,
		Vector tipoPago,
		Vector estado,
		Vector cvError,
		byte origenDeCMD)
														{

		// The SQL is built before the connection is opened and carries every filter value inline,
		// so no parameters are bound. The whole result is read from the first row, and the
		// requested page is picked on the client side.
		String			sSql		= armaConsultaPorBloqueX (tipoBusqueda, condicion, filtro, tipoPago, estado, cvError, origenDeCMD);
		OrdenesPagoValue	ordenesValue	= null;
		Vector vOPCap	= new Vector();

		try  {

			cn = creaConexion();
			if ( SPEIProperties.getIsolationTranHabilitada() ) { cn.setTransactionIsolation( SPEIProperties.getIsolationTran() ); }
			
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			int noPagina = condicion.getNoPagina();
			// Rows are numbered from 1, and page p starts at row (p-1)*50+1. Example: page 3 gives
			// offset 101, so rows 1 to 100 are skipped and row 101 is the first one kept.
			int offset = ((noPagina-1) * 50) + 1;

			int cont = 0;
			Utils.log( "[QUERY-11]  pagina:" + noPagina + "  offset:" + offset + "   SQL:" + sSql );
			// The first loop only advances to the offset row, copies it and stops. If the result
			// has fewer rows than the offset, this loop ends with nothing added, and the second
			// loop finds no further rows.
			while (rs.next()) {
				cont++;
				if ( cont == offset) {
					ordenesValue = new OrdenesPagoValue();
					ordenesValue.setMeClave(new Integer(rs.getInt("me_clave")));
					ordenesValue.setOpFolio(new Integer(rs.getInt("op_folio")));
					ordenesValue.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));// YYYYMMDD
					ordenesValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));// YYYYMMDD
					ordenesValue.setUsuClave(rs.getString("usu_clave"));
					ordenesValue.setTpClave(new Integer(rs.getInt("tp_clave")));
					ordenesValue.setOpConceptoPago(rs.getString("op_concepto_pago"));
					ordenesValue.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
					ordenesValue.setInsClave(new Integer(rs.getInt("ins_clave")));
					ordenesValue.setOpTopologia(rs.getString("op_topologia"));
					ordenesValue.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
					ordenesValue.setOpCveRastreo(rs.getString("op_cve_rastreo"));
					ordenesValue.setOpMonto(new Double(rs.getDouble("op_monto")));
					// OpMontoBig is built from the column's text, so it keeps the decimal digits
					// as the driver formats them, while OpMonto holds the double value. A NULL
					// op_monto makes the BigDecimal constructor throw, and the page is then lost
					// to the outer catch.
					ordenesValue.setOpMontoBig(new BigDecimal( rs.getString("op_monto") ));
					ordenesValue.setOpEstado(rs.getString("op_estado"));
					// The order key is read through the alias odp_clave, which the select lists
					// for tipoBusqueda 3 and 4 give to op_clave. For tipoBusqueda 4 the list also
					// supplies paq_clave1 and paq_folio, which are read just below.
					ordenesValue.setOpClave(new Integer(rs.getInt("odp_clave")));
					ordenesValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap"))); // HHmmss 
					// A column read that throws here leaves the field null instead of abandoning
					// the page. Any other failed read in this block goes to the outer catch, and
					// the method returns null.
					try { ordenesValue.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist"))); } catch(Exception e) { ordenesValue.setOpHoraLiqSist(null); }
					try { ordenesValue.setOpRazonRechazo(rs.getString("op_razon_rechazo")); } catch(Exception e) { ordenesValue.setOpRazonRechazo(null); }
					ordenesValue.setOpNomOrd(rs.getString("op_nom_ord"));
					ordenesValue.setOpNomBen(rs.getString("op_nom_ben"));
					if (tipoBusqueda == 4) { // Paquetes
						ordenesValue.setPaqClave(new Integer(rs.getInt("paq_clave1")));
						ordenesValue.setPaqFolio(new Integer(rs.getInt("paq_folio")));
					}
					ordenesValue.setErrClave(new Integer(rs.getInt("err_clave")));
					ordenesValue.setOpCde(rs.getString("op_cde"));
					vOPCap.add(ordenesValue);
					break;
				}
			}
			// cont now counts rows on the page, starting at 1 for the row already added, and the
			// loop stops when it reaches 50. A page therefore holds at most 50 orders: the offset
			// row and 49 more. When condicion.getTodos() is true, every remaining row after the
			// offset is returned.
			cont = 1;
			while (rs.next()) {
				ordenesValue = new OrdenesPagoValue();
				ordenesValue.setMeClave(new Integer(rs.getInt("me_clave")));
				ordenesValue.setOpFolio(new Integer(rs.getInt("op_folio")));
				ordenesValue.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));// YYYYMMDD
				ordenesValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));// YYYYMMDD
				ordenesValue.setUsuClave(rs.getString("usu_clave"));
				ordenesValue.setTpClave(new Integer(rs.getInt("tp_clave")));
				ordenesValue.setOpConceptoPago(rs.getString("op_concepto_pago"));
				ordenesValue.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				ordenesValue.setInsClave(new Integer(rs.getInt("ins_clave")));
				ordenesValue.setOpTopologia(rs.getString("op_topologia"));
				ordenesValue.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
				ordenesValue.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				ordenesValue.setOpMonto(new Double(rs.getDouble("op_monto")));
				ordenesValue.setOpMontoBig(new BigDecimal( rs.getString("op_monto") ));
				ordenesValue.setOpEstado(rs.getString("op_estado"));
				ordenesValue.setOpClave(new Integer(rs.getInt("odp_clave")));
				ordenesValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap"))); // HHmmss 
				try { ordenesValue.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist"))); } catch(Exception e) { ordenesValue.setOpHoraLiqSist(null); }
				try { ordenesValue.setOpRazonRechazo(rs.getString("op_razon_rechazo")); } catch(Exception e) { ordenesValue.setOpRazonRechazo(null); }
				ordenesValue.setOpNomOrd(rs.getString("op_nom_ord"));
				ordenesValue.setOpNomBen(rs.getString("op_nom_ben"));
				if (tipoBusqueda == 4) { // Paquetes
					ordenesValue.setPaqClave(new Integer(rs.getInt("paq_clave1")));
					ordenesValue.setPaqFolio(new Integer(rs.getInt("paq_folio")));
				}
				ordenesValue.setErrClave(new Integer(rs.getInt("err_clave")));
				ordenesValue.setOpCde(rs.getString("op_cde"));
				vOPCap.add(ordenesValue);
				cont++;
			
				if( cont == 50 && ! condicion.getTodos() ){ break; }
				
			}
			Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] encontradas: " + vOPCap.size() );
		}
		catch (Exception ex) {
			// On any failure the partial page is discarded and null is returned, after the finally
			// block has closed the result set and statement.
			Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] ERROR", 2, ex );
			vOPCap = null;
		}
		finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			}
			catch (SQLException e) {
				Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorBloque() \n");
				e.printStackTrace();
			}
		}
		return vOPCap;

	}

	/**
	 * Consulta ordenes de pago paginado por bloques, sin claves de error
	 * y con invocacion normal.
	 * @return Vector de ordenes de pago
	 */
	public Vector ConsultaOrdenesPorBloqueX(
		int tipoBusqueda,
		CondicionPaginaValue condicion,
		OrdenesPagoValue filtro,
		Vector tipoPago,
		Vector estado) {
		// origenDeCMD 0 reaches the default branch of obtieneFiltroErrores, and with cvError null
		// that branch adds no error condition.
		return ConsultaOrdenesPorBloqueX(tipoBusqueda, condicion, filtro, tipoPago, estado, null, (byte) 0);
	}

	
	public int noConsultaOrdenesPorBloqueX (
					int tipoBusqueda, 
					OrdenesPagoValue filtro,
					Vector tipoPago, 
					Vector estado) {
		// Counts with the same query as the five-argument ConsultaOrdenesPorBloqueX: no error
		// codes and origin 0, so no err_clave condition is added and the total fits the pages that
		// method returns.
		return noConsultaOrdenesPorBloqueX( 
							tipoBusqueda, 
							filtro, tipoPago, 
							estado, null, (byte) 0 );
	}

	/**
	 * Cuenta las ordenes de pago que cumplen con los criterios de busqueda.
	 * @return Total de registros, -1000 si ocurre un error
	 */
	public int noConsultaOrdenesPorBloqueX (
					int tipoBusqueda, 
					OrdenesPagoValue filtro,
					Vector tipoPago, 
					Vector estado,
					Vector cvError, 
					byte origenDeCMD) {

		int totalRegs = 0;
		// The query is built with condicion null, so no ORDER BY is added. The total depends only
		// on the filters, which are the same ones the page reader applies.
		String sSql = armaConsultaPorBloqueX( 
							tipoBusqueda, null, filtro, 
							tipoPago, estado,
							cvError, origenDeCMD);

		try {
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloqueX() tipoBusqueda:"+tipoBusqueda+" SQL:\n"+ sSql+"\n" );
			
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			// Rows are counted by stepping through the full result rather than with COUNT, so the
			// total costs one full read of the matching rows. -1000 marks any failure.
			while (rs.next()) {
				totalRegs++;
				}
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloqueX() .totalRegs:"+totalRegs );
			
		}
		catch (Exception e) {
			Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloqueX() ERROR", 2, e );
			totalRegs = -1000;
			}
		finally {
			try {

				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			}
			catch (SQLException e) {
				Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloqueX() ERROR", 2, e );
			}
		}
		return totalRegs;
	}


	/**
	 * Regresa un vector con las claves de las ordenes de pago de acuerdo a los estados especificados y
	 * a la fecha de operacion
	 * @param estados Vector con cada uno de los estados a recuperar
	 * @param fechaOper Fecha de operación en formato YYYYMMDD
	 * @return Vector con las claves de las ordenes de pago
	 * @throws SQLException 
	 */		
	public Vector consultarClavesOrdPagXEdosFecha(Vector estados, Integer fechaOper) throws SQLException {
			Vector	vecSalida	= null; 
			String sSql = null;
			
			try  {
				cn = creaConexion();
				if( SPEIProperties.getIsolationTranHabilitada() ) {
					cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
				}

				// The builder writes the date and the quoted estados into the text, so nothing is
				// bound. A failure is logged and rethrown as a new SQLException with a fixed
				// message, so the caller never receives a partial Vector.
				sSql = armarConsultarClavesOrdPagXEdosFecha(estados, fechaOper);
				ps = cn.prepareStatement( sSql );
				rs = ps.executeQuery();
				vecSalida = new Vector();
				while( rs.next() ){
					vecSalida.add( new Integer( rs.getInt( "op_clave" ) ) );
				}
			} catch( Exception e ) {
				Utils.log("Error :: OrdenesPagoDAO.consultarClavesOrdPagXEdosFecha() \n" );
				e.printStackTrace(); 
				throw new SQLException("[CONSULTAR_CLAVES_ORDPAG_X_EDOS_FECHA] SQL - Error");
			} finally {
				this.cierraConexion();
			}
			return vecSalida;
		}

		/**
		 * Método que permite armar la consulta para recuperar las claves de las ordenes de pago de 
		 * acuerdo a los estados especificados y a la fecha de operacion
		 * @param estados Vector con cada uno de los estados a recuperar
		 * @param fechaOper Fecha de operación en formato YYYYMMDD
		 * @return Cadena con la consulta de las claves de las ordenes de pago
		 */
		private String armarConsultarClavesOrdPagXEdosFecha(Vector estados, Integer fechaOper) {			
			boolean bFlag = false;
			String sCondicion = "";
			
			StringBuffer	sSql = new StringBuffer(
					" SELECT op_clave FROM bmx_ord_pago "
					); 

			// The outer test only decides whether filters may be added. Both branches end with
			// ORDER BY op_clave, so with no estados and no positive date every op_clave in the
			// table is returned in ascending order.
			if( ( estados != null && estados.size() >= 1 ) 
					|| ( fechaOper != null && fechaOper.intValue() >= 1 ) ) {					
									
				//fecha de operacion
				if( fechaOper != null && fechaOper.intValue() > 0 ) {					
					
					// bFlag records whether WHERE has been written yet: the first condition gets
					// WHERE and every later one gets AND. Example: date D and estados [A, L] give
					// WHERE op_fecha_oper = D AND op_estado IN ('A', 'L').
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
								
					sSql.append( sCondicion + " op_fecha_oper = " + fechaOper.intValue() );
				}
				
				//estados
				if( estados != null && estados.size() > 0 ) {
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql.append( sCondicion + " op_estado IN (" );
					
					for(int i = 0; i < estados.size(); i++) {
						String sEstado = (String) estados.elementAt(i);
						// se duplican las comillas simples para no alterar la sentencia
						sSql.append( "'" + ( sEstado != null ? sEstado.replace( "'", "''" ) : sEstado ) + "'" );
						if( (i + 1) < estados.size() ) {
							sSql.append( ", " );
						}
					}
					
					sSql.append( ") " );
				}
			
				sSql.append( " ORDER BY op_clave " );
			} else {
				sSql.append( " ORDER BY op_clave " );
			}

			Utils.log("[ARMAR_CONSULTAR_CLAVES_ORDPAG_X_EDOS_FECHA] Consulta:\n" + sSql.toString() );
			
			return sSql.toString();
		}
		

		/**
		 * Actualiza el estado de las ordenes de pago de acuerdo a los estados especificados y
		 * a la fecha de operacion
		 * @param estados Vector con cada uno de los estados a actualizar
		 * @param fechaOper Fecha de operación en formato YYYYMMDD
		 * @param nvoEstado Nuevo estado que obtendran las ordenes si se cumple el query
		 * @return true si se actualizo al menos una orden de pago
		 * @throws SQLException 
		 */		
		public boolean actualizarEstadosOrdPagXEdosFecha(Vector estados, Integer fechaOper, String nvoEstado) throws SQLException {
				boolean bSalida = false; 
				String sSql = null;
				
				try  {
					cn = creaConexion();
					if ( SPEIProperties.getIsolationTranHabilitada() ) {
						cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
					}

					sSql = armarActualizarEstadosOrdPagXEdosFecha(estados, fechaOper, nvoEstado);
					ps = cn.prepareStatement(sSql);
					
					// The result reports only whether some row changed: true for one or more
					// updated rows, false for none. Failures are rethrown as a new SQLException
					// with a fixed message.
					if( ps.executeUpdate() > 0 ) {
						bSalida = true;
					} else {
						bSalida = false;
					}


				} catch( Exception e ) {
					Utils.log("Error :: OrdenesPagoDAO.actualizarEstadosOrdPagXEdosFecha() \n" );
					e.printStackTrace(); 
					throw new SQLException("[ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] SQL - Error");
				} finally {
					this.cierraConexion();
				}
				return bSalida;
			}

			/**
			 * Método que permite armar la sentencia para actualizar el estado de las ordenes de pago de 
			 * acuerdo a los estados especificados y a la fecha de operacion
			 * @param estados Vector con cada uno de los estados a actualizar
			 * @param fechaOper Fecha de operación en formato YYYYMMDD
			 * @param nvoEstado Nuevo estado que obtendran las ordenes si se cumple el query
			 * @return Cadena con la sentencia para actualizar los estados de las ordenes de pago
			 */
			private String armarActualizarEstadosOrdPagXEdosFecha(Vector estados, Integer fechaOper, String nvoEstado) {			
				boolean bFlag = false;
				String sCondicion = "";
				
				StringBuffer	sSql = new StringBuffer(
						" UPDATE bmx_ord_pago "
						); 
				
				//nuevo estado
				if( nvoEstado != null && nvoEstado.length() > 0 ) {
					// The SET clause is written only for a non-empty nvoEstado, and quotes inside
					// it are doubled so the value stays inside its literal.
					sSql.append( " SET op_estado = '" + nvoEstado.replace( "'", "''" ) + "' " );
				}

				//fecha de operacion
				if( fechaOper != null && fechaOper.intValue() > 0 ) {					
					
					// The WHERE conditions follow the same bFlag scheme as
					// armarConsultarClavesOrdPagXEdosFecha, so a call with the same estados and
					// date changes exactly the rows that method lists.
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
								
					sSql.append( sCondicion + " op_fecha_oper = " + fechaOper.intValue() );
				}
				
				//estados
				if( estados != null && estados.size() > 0 ) {
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql.append( sCondicion + " op_estado IN (" );
					
					for(int i = 0; i < estados.size(); i++) {
						String sEstado = (String) estados.elementAt(i);
						// se duplican las comillas simples para no alterar la sentencia
						sSql.append( "'" + ( sEstado != null ? sEstado.replace( "'", "''" ) : sEstado ) + "'" );
						if( (i + 1) < estados.size() ) {
							sSql.append( ", " );
						}
					}
					
					sSql.append( ") " );
				}
			
				Utils.log("[ARMAR_ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] Consulta:\n" + sSql.toString() );
				
				return sSql.toString();
			}

	/**
	 * Método que permite generar las ordenes de pago (bmx_ord_pago) a
	 * partir del archivo de liquidación
	 * @param eOrdenes - Enumeracion de ordenes de pago.
	 * @param fechaOperacion - Fecha operacion para generar la clave de la
	 *                         orden de pago
	 * @param arrReglas - Arreglo de las reglas.
	 * @exception SQLException - Excepcion de SQL en bases de datos
	 * @throws NamingException - Excepcion al localizar un servicio
	 * @throws Exception - Excepcion al preparar la sentencia
	 *                     o al insertar la informacion
	 * @throws EJBException - Error al insertar o al cerrar la conexion
	 */
	public void InsertaOrdenesPagoArc( Enumeration eOrdenes, Integer fechaOperacion, ReglaValue[] arrReglas)
			throws SQLException, NamingException, Exception {
		
		OrdenesPagoValue odp = null;
		int j = 0;
		
		try {
			cn = this.creaConexion();

			if ( SPEIProperties.getIsolationTranHabilitada() ) { cn.setTransactionIsolation( SPEIProperties.getIsolationTran() ); }
			// One statement with 36 markers is prepared once and reused for every order.
			// armaInsercion binds all 36 indexes on each pass, setting NULL where a value is
			// absent, so nothing from the previous order carries over.
			ps = cn.prepareStatement(
					"INSERT INTO bmx_ord_pago " +
					"(op_clave, " +
					"me_clave, " +
					"op_folio, " +
					"ins_clave, " +
					"op_monto, " +
					"tp_clave, " +
					"op_cve_rastreo, " +
					"op_estado, " +
					"op_fecha_cap, " +
					"op_hora_cap, " +
					"op_fecha_oper, " +
					"op_tipo_orden, " +
					"op_prioridad, " +
					"usu_clave, " +
					"op_topologia, " +
					"op_nom_ord, " +
					"tc_clave_ord, " +
					"op_cuenta_ord, " +
					"op_rfc_curp_ord, " +
					"op_nom_ben, " +
					"tc_clave_ben, " +
					"op_cuenta_ben, " +
					"op_rfc_curp_ben, " +
					"op_nom_ben2, " +
					"tc_clave_ben2, " +
					"op_cuenta_ben2, " +
					"op_rfc_curp_ben2, " +
					"op_concepto_pago, " +
					"op_concepto_pag2, " +
					"op_iva, " +
					"op_ref_numerica, " +
					"op_ref_cobranza, " +
					"op_clave_pago, " +
					"to_clave, " +
					"cd_clave, " +
					"op_cde) " +
					"VALUES " +
					"(?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?)");
			
			// Each order is bound and inserted on its own, one executeUpdate per element. An error
			// stops the loop, and rows inserted before it are not undone by this method.
			while ( eOrdenes.hasMoreElements() ) {
				odp = (OrdenesPagoValue) eOrdenes.nextElement();
				armaInsercion( ps, odp, fechaOperacion, arrReglas );
				ps.executeUpdate();
			}
		
		} catch(SQLException se) {
			// odp still holds the order that was being processed, so the log line names its key,
			// folio, rastreo and clave de pago.
			StringBuffer exRes = new StringBuffer();
			if ( odp != null ) {
				exRes.append( " getOpClave:" + odp.getOpClave() );
				exRes.append( " getOpFolio:" + odp.getOpFolio() );
				exRes.append( " getOpCveRastreo:" + odp.getOpCveRastreo() );
				exRes.append( " getOpClavePago:" + odp.getOpClavePago() );
			}
			Utils.log("Error :: OrdenesPagoDAO.InsertaOrdenesPagoArc()  " + exRes.toString());
			// SQL errors reach the caller as EJBException carrying the original message; naming
			// and all other errors become an EJBException with no message.
			throw new EJBException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: " + se);
		} catch(NamingException ne) {
			throw new EJBException();
		} catch(Exception e) {
			throw new EJBException();
		} finally {
			
			try {
				if (ps != null) {
					ps.close();
				}
				this.cierraConexion();
				
			} catch (Exception ex) {
				throw new EJBException(); 
			}			
		}
	}
  	
	private synchronized StringBuffer armaInsercion( OrdenesPagoValue value, Integer fechaOperacion ) throws NamingException, SQLException {
		if (value == null)
			return null;

		// Column names go into ins and markers into valAux in step, so each optional column adds
		// exactly one name and one marker. Example: an order with only op_nom_ord and op_cde set
		// among the optional fields yields 17 columns and 17 markers.
		StringBuffer ins		= new StringBuffer(), // Parte de variable del query
					 valAux		= new StringBuffer(); // Valores a insertar en el tag VALUES

		boolean bInsertar 		= true;

		ins.append("INSERT INTO bmx_ord_pago " + "(op_clave,me_clave,op_folio,ins_clave,op_monto,tp_clave,op_cve_rastreo," + "op_estado,op_fecha_cap,op_hora_cap,op_fecha_oper,op_tipo_orden,op_prioridad," + "usu_clave,op_topologia ");

		try{
			// Si no existe el OpClave, entonces se neceistan realizar las inserciones default
			if (value.getOpClave() == null)
				value.setOpClave(generadorFolios.obtenFolio(new Integer(4)));
			
			// Defaults are written back into value itself, so the order passed in keeps the
			// generated key, folio, capture date and time. ligaInsercion later binds from these
			// same fields, which is why it must run after this method.
			if (value.getOpFolio() == null)
				value.setOpFolio(generadorFolios.obtenFolio(new Integer(1)));

			// Capture date and time take the current moment as yyyyMMdd and HHmmss numbers, and
			// the operation date falls back to the fechaOperacion argument.
			if (value.getOpFechaCap() == null)
				value.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));

			if (value.getOpHoraCap() == null)
				value.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));
				
			if (value.getOpFechaOper() == null)
				value.setOpFechaOper(fechaOperacion);
			
			// Fifteen fixed markers match the fifteen fixed columns above. ligaInsercion binds
			// these with ligaValor, which sends a typed NULL when a value is missing.
			valAux.append(" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

			// Hay nombre para la parte ordenante
			if (value.getOpNomOrd() != null){
				ins.append(",op_nom_ord");
				valAux.append(",? ");
			}

			// tc_clave_ord
			if (value.getTcClaveOrd() != null){
				ins.append( ",tc_clave_ord" );
				valAux.append(",? ");
			}

			// op_cuenta_ord
			if (value.getOpCuentaOrd() != null){
				ins.append( ",op_cuenta_ord" );
				valAux.append(",? ");
			}

			// op_rfc_curp_ord
			if (value.getOpRfcCurpOrd() != null){
				ins.append( ",op_rfc_curp_ord" );
				valAux.append(",? ");
			}

			// op_nom_ben
			if (value.getOpNomBen() != null) {
				ins.append(",op_nom_ben");
				valAux.append(",? ");
			}

			// tc_clave_ben
			if (value.getTcClaveBen() != null) {
				ins.append(",tc_clave_ben");
				valAux.append(",? ");
			}

			// op_cuenta_ben
			if (value.getOpCuentaBen() != null) {
				ins.append(",op_cuenta_ben");
				valAux.append(",? ");
			}

			// op_rfc_curp_ben
			if (value.getOpRfcCurpBen() != null) {
				ins.append(",op_rfc_curp_ben");
				valAux.append(",? ");
			}

			/** Datos del participante auxiliar **/
			// op_nom_ben2
			if (value.getOpNomBen2() != null) {
				ins.append(",op_nom_ben2");
				valAux.append(",? ");
			}

			// tc_clave_ben2
			if (value.getTcClaveBen2() != null) {
				ins.append(",tc_clave_ben2");
				valAux.append(",? ");
			}

			// op_cuenta_ben2
			if (value.getOpCuentaBen2() != null) {
				ins.append(",op_cuenta_ben2");
				valAux.append(",? ");
			}

			// op_rfc_curp_ben2
			if (value.getOpRfcCurpBen2() != null) {
				ins.append(",op_rfc_curp_ben2");
				valAux.append(",? ");
			}			
			//fin de la incorporacion para el participante auxiliar

			// op_concepto_pago
			if (value.getOpConceptoPago() != null) {
				ins.append(",op_concepto_pago");
				valAux.append(",? ");
			}

			//op_concepto_pag2
			if (value.getOpConceptoPag2() != null) {
				ins.append(",op_concepto_pag2");
				valAux.append(",? ");
			}

			// op_iva
			if (value.getOpIva() != null) {
				ins.append(",op_iva");
				valAux.append(",? ");
			}

			// op_ref_numerica
			if (value.getOpRefNumerica() != null) {
				ins.append(",op_ref_numerica");
				valAux.append(",? ");
			}

			// op_ref_cobranza
			if (value.getOpRefCobranza() != null) {
				ins.append(",op_ref_cobranza");
				valAux.append(",? ");
			}

			// op_clave_pago
			if (value.getOpClavePago() != null) {
				ins.append(",op_clave_pago");
				valAux.append(",? ");
			}

			// to_clave
			if (value.getToClave() != null) {
				ins.append(",to_clave");
				valAux.append(",? ");
			}

			// cd_clave
			if (value.getCdClave() != null) {
				ins.append(",cd_clave");
				valAux.append(",? ");
			}

			// op_cde
			if (value.getOpCde() != null) {
				ins.append(",op_cde");
				valAux.append(",? ");
			}
			// Closes both lists, so the result reads INSERT INTO bmx_ord_pago (columns)
			// VALUES(markers) with equal counts on each side.
			ins.append(( new StringBuffer().append(") ").append(valAux).append(") ")).toString());
			
			return ins;
		} catch(NamingException ne){ // Excepción de JNDI
			throw new NamingException();
		} catch(SQLException se){  // Excepción con la BD
			throw new SQLException();
		}
	}

	// Duplica las comillas simples para usar el texto dentro de una literal SQL
	private static String escapaComillas( String texto ) {
		return texto == null ? null : texto.replace("'", "''");
	}

	// Liga los valores de la orden en el mismo orden de columnas que arma armaInsercion(value, fechaOperacion)
	private void ligaInsercion( PreparedStatement ps, OrdenesPagoValue value ) throws SQLException {
		// i advances only for values that are bound, and the optional fields are tested in the
		// same order and with the same null checks as in armaInsercion, so the nth marker always
		// receives the nth listed column. Changing one list without the other shifts every later
		// value.
		int i = 1;
		ligaValor(ps, i++, value.getOpClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getMeClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpFolio(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getInsClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpMonto(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getTpClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpCveRastreo(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpEstado(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpFechaCap(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpHoraCap(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpFechaOper(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpTipoOrden(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpPrioridad(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getUsuClave(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpTopologia(), java.sql.Types.VARCHAR);
		// Optional values are bound with setObject and no type, so the driver infers the SQL type
		// from the Java class of each field.
		if (value.getOpNomOrd() != null) ps.setObject(i++, value.getOpNomOrd());
		if (value.getTcClaveOrd() != null) ps.setObject(i++, value.getTcClaveOrd());
		if (value.getOpCuentaOrd() != null) ps.setObject(i++, value.getOpCuentaOrd());
		if (value.getOpRfcCurpOrd() != null) ps.setObject(i++, value.getOpRfcCurpOrd());
		if (value.getOpNomBen() != null) ps.setObject(i++, value.getOpNomBen());
		if (value.getTcClaveBen() != null) ps.setObject(i++, value.getTcClaveBen());
		if (value.getOpCuentaBen() != null) ps.setObject(i++, value.getOpCuentaBen());
		if (value.getOpRfcCurpBen() != null) ps.setObject(i++, value.getOpRfcCurpBen());
		if (value.getOpNomBen2() != null) ps.setObject(i++, value.getOpNomBen2());
		if (value.getTcClaveBen2() != null) ps.setObject(i++, value.getTcClaveBen2());
		if (value.getOpCuentaBen2() != null) ps.setObject(i++, value.getOpCuentaBen2());
		if (value.getOpRfcCurpBen2() != null) ps.setObject(i++, value.getOpRfcCurpBen2());
		if (value.getOpConceptoPago() != null) ps.setObject(i++, value.getOpConceptoPago());
		if (value.getOpConceptoPag2() != null) ps.setObject(i++, value.getOpConceptoPag2());
		if (value.getOpIva() != null) ps.setObject(i++, value.getOpIva());
		if (value.getOpRefNumerica() != null) ps.setObject(i++, value.getOpRefNumerica());
		if (value.getOpRefCobranza() != null) ps.setObject(i++, value.getOpRefCobranza());
		if (value.getOpClavePago() != null) ps.setObject(i++, value.getOpClavePago());
		if (value.getToClave() != null) ps.setObject(i++, value.getToClave());
		if (value.getCdClave() != null) ps.setObject(i++, value.getCdClave());
		if (value.getOpCde() != null) ps.setObject(i++, value.getOpCde());
	}

	private static void ligaValor( PreparedStatement ps, int indice, Object valor, int tipo ) throws SQLException {
		// A null is sent with setNull and the given java.sql.Types code, because the driver cannot
		// infer a type from null.
		if (valor == null)
			ps.setNull(indice, tipo);
		else
			ps.setObject(indice, valor);
	}
	
	private void armaInsercion( PreparedStatement ps, OrdenesPagoValue value, Integer fechaOperacion, ReglaValue[] arrRegla) throws NamingException, SQLException {
		if (value == null) 
			return;
			
		// Si no existe el OpClave, entonces se necesitan realizar las inserciones default
		if (value.getOpClave() == null)
			value.setOpClave(generadorFolios.obtenFolio(new Integer(4)));
		
		if (value.getOpFolio() == null)
			value.setOpFolio(generadorFolios.obtenFolio(new Integer(1)));

		if(value.getOpFechaCap() == null)
			value.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));

		if(value.getOpHoraCap() == null)
			value.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));

		// The defaults match those of the two-argument armaInsercion and are written back into
		// value in the same way.
		if(value.getOpFechaOper() == null)
			value.setOpFechaOper(fechaOperacion);

		/* Si la orden es de tipo "E", el tipo de pago no es 0 ni 2 y
		* la referencia numerica viene en -1, se le asigna el folio como referencia numerica */
		if( value.getOpTipoOrden()!= null && value.getOpTipoOrden().equals("E")&& value.getTpClave() != null && (value.getTpClave().intValue() != 0 && value.getTpClave().intValue() != 2) && value.getOpRefNumerica() != null && value.getOpRefNumerica().intValue() == -1 ){
			// Example: tipo E, tp_clave 1, numeric reference -1 and folio 345 store 345 as the
			// numeric reference; tp_clave 0 or 2, or any reference other than -1, keeps the value
			// as given.
			value.setOpRefNumerica( value.getOpFolio() );
		}

		/* Si el uso de rastreo no es la constante para NO usarlo y la cadena convencional
		* es la que se pasa para indicar que se tendrá que generarla */
		if( arrRegla[0].getRegRastreo().shortValue() != 0 && value.getOpCveRastreo().equals("OKAuto")) {
			// The folio for a generated rastreo is taken from a new Foliador with argument 6
			// before the host is asked, so it is consumed even when the host supplies the clave.
			Integer folio = new Foliador().obtenFolio( new Integer( 6 ) );
			Conector conectorH2H = null;
			try {
				 conectorH2H = new Conector( SPEIProperties.getConectorHost2Host_Id());
			}catch (Exception e){
				Utils.log("Error ", 2, e);
			}
			// The host receives the order and a map whose only entry is the capturing user under
			// the key usuario.
			Map variosParams = new Hashtable();
			variosParams.put( "usuario", value.getUsuClave() );
			String RastreoH = null;
			// The host connector is tried first. If it cannot be created, throws, or returns null,
			// the clave is built locally below from a prefix, the current date and the folio.
			if(conectorH2H != null){
				try {
					RastreoH = conectorH2H.obtenerDatoBancario(value,(byte) 3,variosParams);
			    } catch (Exception e) {
				    Utils.log("odpDAO.armaInsercion() Error ", 2, e);
			    }
			}
			if(RastreoH == null){
			    String strFolio;
			    // The folio is padded to at least three digits: 7 becomes 007, 45 becomes 045, and
			    // 123 or more is kept as it is.
			    if(folio.intValue() < 10) {
				    strFolio = new StringBuffer().append("00").append( folio ).toString();
			    } else if( folio.intValue() < 100 ) {
				    strFolio = new StringBuffer().append("0").append( folio ).toString();
			    } else {
				    strFolio = folio.toString();
			    }

			    String strClave;
			    /* Si el prefijo está definido para usarse, se concatena por delante de la fecha del sistema
			     * y del folio obtenido */
			    if( arrRegla[0].getRegPrefijoCve() != null) {
				    strClave = new StringBuffer().append( arrRegla[0].getRegPrefijoCve() ).append( Utiles.FechaActual("yyyyMMdd") ).append( strFolio ).toString( );
			    } else {
				    // Without a configured prefix, the current rastreo text, which here is OKAuto,
				    // serves as prefix: with today's date D and folio 7 the clave becomes OKAuto
				    // followed by D and 007.
				    strClave = new StringBuffer().append( value.getOpCveRastreo() ).append( Utiles.FechaActual("yyyyMMdd") ).append( strFolio ).toString( );
			    }
			    // Seteamos el valor creado
			    value.setOpCveRastreo(strClave);
		    } else {
			    value.setOpCveRastreo(RastreoH);
		    }
		}

		// Indexes 1 to 36 follow the column order of the INSERT in InsertaOrdenesPagoArc. OpClave,
		// MeClave, OpFolio, InsClave, TpClave, the dates, the capture time and OpPrioridad are
		// unboxed with intValue, so each must be non-null by now.
		ps.setInt( 1, value.getOpClave().intValue());
		ps.setInt( 2, value.getMeClave().intValue());
		ps.setInt( 3, value.getOpFolio().intValue());
		ps.setInt( 4, value.getInsClave().intValue());

		// An exact BigDecimal amount is used when present. Otherwise the double is converted and
		// rounded half up to two decimals, so 0.125 is stored as 0.13.
		if (value.getOpMontoBig()!=null) {
			ps.setBigDecimal( 5, value.getOpMontoBig());
		} else {
			BigDecimal temp= new BigDecimal(value.getOpMonto().doubleValue());
			ps.setBigDecimal( 5, temp.setScale(2,BigDecimal.ROUND_HALF_UP));
		}
		ps.setInt( 6, value.getTpClave().intValue());
		ps.setString( 7, value.getOpCveRastreo());
		ps.setString( 8, value.getOpEstado());
		ps.setInt( 9, value.getOpFechaCap().intValue());
		ps.setInt( 10, value.getOpHoraCap().intValue());
		ps.setInt( 11, value.getOpFechaOper().intValue());
		ps.setString( 12, value.getOpTipoOrden());
		ps.setInt( 13, value.getOpPrioridad().intValue());
		ps.setString( 14, value.getUsuClave());
		ps.setString( 15, value.getOpTopologia());

		// Each optional column is either bound or set to a typed NULL, so all 36 markers always
		// receive a value.
		if (value.getOpNomOrd() != null)
			ps.setString( 16, value.getOpNomOrd());
		else
			ps.setNull( 16, java.sql.Types.VARCHAR );

		if (value.getTcClaveOrd() != null)
			ps.setInt( 17, value.getTcClaveOrd().intValue());
		else
			ps.setNull( 17, java.sql.Types.NUMERIC );

		if (value.getOpCuentaOrd() != null)
			ps.setString( 18, value.getOpCuentaOrd());
		else
			ps.setNull( 18, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpOrd() != null)
			ps.setString( 19, value.getOpRfcCurpOrd());
		else
			ps.setNull( 19, java.sql.Types.VARCHAR );

		if (value.getOpNomBen() != null)
			ps.setString( 20, value.getOpNomBen());
		else
			ps.setNull( 20, java.sql.Types.VARCHAR );

		if (value.getTcClaveBen() != null)
			ps.setInt( 21, value.getTcClaveBen().intValue());
		else
			ps.setNull( 21, java.sql.Types.NUMERIC );

		if (value.getOpCuentaBen() != null)
			ps.setString( 22, value.getOpCuentaBen());
		else
			ps.setNull( 22, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpBen() != null)
			ps.setString( 23, value.getOpRfcCurpBen());
		else
			ps.setNull( 23, java.sql.Types.VARCHAR );

		if (value.getOpNomBen2() != null)
			ps.setString( 24, value.getOpNomBen2());
		else
			ps.setNull( 24, java.sql.Types.VARCHAR );

		if (value.getTcClaveBen2() != null)
			ps.setInt( 25, value.getTcClaveBen2().intValue());
		else
			ps.setNull( 25, java.sql.Types.NUMERIC );

		if (value.getOpCuentaBen2() != null)
			ps.setString( 26, value.getOpCuentaBen2());
		else
			ps.setNull( 26, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpBen2() != null)
			ps.setString( 27, value.getOpRfcCurpBen2());
		else
			ps.setNull( 27, java.sql.Types.VARCHAR );

		if (value.getOpConceptoPago() != null)
			ps.setString( 28, value.getOpConceptoPago());
		else
			ps.setNull( 28, java.sql.Types.VARCHAR );

		if (value.getOpConceptoPag2() != null)
			ps.setString( 29, value.getOpConceptoPag2());
		else
			ps.setNull( 29, java.sql.Types.VARCHAR );

		// IVA follows the same rule as the amount, and is NULL when neither the BigDecimal nor the
		// double form is set.
		if (value.getOpIvaBig() != null) {
			ps.setBigDecimal( 30, value.getOpIvaBig());
		} else if (value.getOpIva() != null) {
			BigDecimal temp= new BigDecimal(value.getOpIva().doubleValue());
			ps.setBigDecimal( 30, temp.setScale(2,BigDecimal.ROUND_HALF_UP));
		} else {
			ps.setNull( 30, java.sql.Types.NUMERIC );
		}

		if (value.getOpRefNumerica() != null)
			ps.setInt( 31, value.getOpRefNumerica().intValue());
		else
			ps.setNull( 31, java.sql.Types.NUMERIC );

		if (value.getOpRefCobranza() != null)
			ps.setString( 32, value.getOpRefCobranza());
		else
			ps.setNull( 32, java.sql.Types.VARCHAR );

		if (value.getOpClavePago() != null)
			ps.setString( 33, value.getOpClavePago());
		else
			ps.setNull( 33, java.sql.Types.VARCHAR );

		if (value.getToClave() != null)
			ps.setInt( 34, value.getToClave().intValue());
		else
			ps.setNull( 34, java.sql.Types.NUMERIC );

		if (value.getCdClave() != null)
			ps.setInt( 35, value.getCdClave().intValue());
		else
			ps.setNull( 35, java.sql.Types.NUMERIC );

		if (value.getOpCde() != null)
			ps.setString( 36, value.getOpCde());
		else
			ps.setNull( 36, java.sql.Types.VARCHAR );
			
	}

	public synchronized void InsertaActualizacion( Vector eDevolucion, Vector eOriginal, Integer fechaOperacion )
		throws SQLException, Exception	{
		String aSql=null;
		StringBuffer sSql=null;

		try{
			cn=creaConexion();
			// The two Vectors are paired by index: element j of eOriginal is the order being
			// returned and element j of eDevolucion is its return order, so eOriginal needs at
			// least as many elements as eDevolucion. Both statements of each pair run on the same
			// connection.
			for(int j=0;j<eDevolucion.size();j++){
				//se actualiza el estado de la orde original
				aSql=armaActualizacion( (OrdenesPagoValue)eOriginal.elementAt(j) );
				// A null order or null rastreo gives no UPDATE, but the return order at the same
				// index is still inserted.
				if (aSql!=null) {
					ps = cn.prepareStatement(aSql);
					ps.setString(1, ((OrdenesPagoValue)eOriginal.elementAt(j)).getOpCveRastreo());
					ps.executeUpdate();
					ps.close();
				}
				//se inserta la orden de devolucion
				sSql=armaInsercion( (OrdenesPagoValue)eDevolucion.elementAt(j), fechaOperacion );
				if (sSql!=null) {
					ps = cn.prepareStatement(sSql.toString());
					ligaInsercion(ps, (OrdenesPagoValue)eDevolucion.elementAt(j));
					ps.executeUpdate();
					ps.close();
				}
			}
		} catch ( SQLException se ) {
			Utils.log("Error :: OrdenesPagoDAO.InsertaActualizacion() \n");
			throw new SQLException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: "+se);
		} catch ( Exception e ) {
			throw new Exception();
		} finally {
			try{
				if(ps != null)
					ps.close();
			
				cierraConexion();
			 } catch (Exception e) {
			 	throw new Exception();
			 }
		}
	}

	private String armaActualizacion (OrdenesPagoValue value) {
		if (value==null)
			return null;

		if (value.getOpCveRastreo()==null)
			return null;

		// The UPDATE matches on op_cve_rastreo alone, so every row with that rastreo, on any date,
		// is set to estado XD and tipo R. The rastreo itself is bound by InsertaActualizacion.
		return new StringBuffer().append( "UPDATE bmx_ord_pago SET op_estado='XD'," ).append(
				"op_tipo_orden='R' WHERE op_cve_rastreo=?" ).append(
				" ").toString();
	}

	/**
	 * Obtiene una pagina de 50 ordenes (o todas) que cumplen con el filtro
	 * 
	 * @param condicion
	 *            Informacion de la pagina y del ordenamiento
	 * @param rangoInicialAux
	 *            Filtro con los valores iniciales de la consulta
	 * @param tipoPago
	 *            Vector con los tipos de pago a consultar
	 * @param estado
	 *            Vector con los estados a consultar
	 * @param rangoFinalAux
	 *            Filtro con los valores finales de los rangos, puede ser null
	 * @return Vector Contiene las ordenes del rango solicitado
	 */
	public Vector ConsultaOrdenesPorRango(
			CondicionPaginaValue condicion, OrdenesPagoValue rangoInicialAux,
			Vector tipoPago, Vector estado, OrdenesPagoValue rangoFinalAux) {
		Vector<OrdenesPagoValue> vOPCap = new Vector<OrdenesPagoValue>();

		try {
			// Mode 0 builds the full select list with the aliases read below: inst_clave for the
			// institution, odp_clave for the order key, paq_clave1 and paq_folio1 for the package,
			// and paq_hora_maq as the send time.
			String sSql = this.armaConsultaPorBloqueyRango(0, condicion, rangoInicialAux, tipoPago, estado, rangoFinalAux);

			cn = this.creaConexion();

			// Se actualiza el isolationlevel
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			int pagina = condicion.getNoPagina();
			// Same paging as ConsultaOrdenesPorBloqueX: page p starts at row (p-1)*50+1 and holds
			// up to 50 rows. Example: page 2 starts at row 51.
			int inicio = ((pagina - 1) * 50) + 1;
			int i = 0;
			boolean todos = condicion.getTodos();

			// Avanza hasta el primer registro de la pagina solicitada
			while (!todos && rs.next()) {
				if (++i == inicio) {
					OrdenesPagoValue op = new OrdenesPagoValue();
					op.setMeClave(new Integer(rs.getInt("me_clave")));
					op.setOpFolio(new Integer(rs.getInt("op_folio")));
					op.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
					op.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
					op.setUsuClave(rs.getString("usu_clave"));
					op.setTpClave(new Integer(rs.getInt("tp_clave")));
					op.setOpConceptoPago(rs.getString("op_concepto_pago"));
					op.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
					op.setInsClave(new Integer(rs.getInt("inst_clave")));
					op.setOpTopologia(rs.getString("op_topologia"));
					op.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
					op.setOpCveRastreo(rs.getString("op_cve_rastreo"));
					op.setOpMonto(new Double(rs.getDouble("op_monto")));
					op.setOpMontoBig( new BigDecimal( rs.getString("op_monto")));
					op.setOpEstado(rs.getString("op_estado"));
					op.setOpClave(new Integer(rs.getInt("odp_clave")));
					op.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));

					try {
						op.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist")));
					} catch (Exception e) {
						op.setOpHoraLiqSist(null);
					}

					op.setOpNomOrd(rs.getString("op_nom_ord"));
					op.setOpNomBen(rs.getString("op_nom_ben"));
					op.setPaqClave(new Integer(rs.getInt("paq_clave1")));
					op.setPaqFolio(new Integer(rs.getInt("paq_folio1")));
					
					op.setOpHoraEnvio(new Integer(rs.getInt("paq_hora_maq")));
					vOPCap.add(op);
					break;
				}
			}

			// i counts the rows on the page, starting at 1 for the offset row, so the break at 50
			// leaves 50 orders once the offset row was found.
			i = 1;

			while (rs.next()) {
				OrdenesPagoValue op = new OrdenesPagoValue();
				op.setMeClave(new Integer(rs.getInt("me_clave")));
				op.setOpFolio(new Integer(rs.getInt("op_folio")));
				op.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
				op.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				op.setUsuClave(rs.getString("usu_clave"));
				op.setTpClave(new Integer(rs.getInt("tp_clave")));
				op.setOpConceptoPago(rs.getString("op_concepto_pago"));
				op.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				op.setInsClave(new Integer(rs.getInt("inst_clave")));
				op.setOpTopologia(rs.getString("op_topologia"));
				op.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
				op.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				op.setOpMonto(new Double(rs.getDouble("op_monto")));
				op.setOpMontoBig( new BigDecimal( rs.getString("op_monto")));
				op.setOpEstado(rs.getString("op_estado"));
				op.setOpClave(new Integer(rs.getInt("odp_clave")));
				op.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));

				try {
					op.setOpHoraLiqSist( new Integer(rs.getInt("op_hora_liq_sist")));
				} catch (Exception e) {
					op.setOpHoraLiqSist( null );
				}

				op.setOpNomOrd(rs.getString("op_nom_ord"));
				op.setOpNomBen(rs.getString("op_nom_ben"));
				op.setPaqClave( new Integer(rs.getInt("paq_clave1")));
				op.setPaqFolio( new Integer(rs.getInt("paq_folio1")));
				
				op.setOpHoraEnvio( new Integer(rs.getInt("paq_hora_maq")));
				vOPCap.add(op);

				if (++i == 50 && !todos) {
					break;
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			vOPCap = null;
		} catch (NamingException ne) {
			ne.printStackTrace();
			vOPCap = null;
		} catch (Exception e) {
			e.printStackTrace();
			vOPCap = null;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			} catch (SQLException sqle) {
				Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorRango() \n");
				sqle.printStackTrace();
			}
			// The result is returned from the finally block, so the caller gets the page, or null
			// when any exception occurred while reading it.
			return (vOPCap);
		}
	}

	/**
	 * Hace un conteo de los elementos que se encontraron en rango con un query
	 * dinamico segun los datos introducidos
	 * 
	 * @param rangoInicialAux
	 *            Filtro con los valores iniciales de la consulta
	 * @param tipoPago
	 *            Vector con los tipos de pago a consultar
	 * @param estado
	 *            Vector con los estados a consultar
	 * @param rangoFinalAux
	 *            Filtro con los valores finales de los rangos, puede ser null
	 * @return int Contiene el total de registros que se encontraron, -1000 si
	 *         hubo error de base de datos o de conexion
	 */
	public int noConsultaOrdenesPorRango( OrdenesPagoValue rangoInicialAux ,  
										  Vector tipoPago, Vector estado, OrdenesPagoValue rangoFinalAux ) {
		int numRegs = 0;
		
		try {
			// Mode 1 selects count(*) as totalregs over the same joins and filters as the page
			// query, so the total matches what ConsultaOrdenesPorRango pages through.
			String sSql = this.armaConsultaPorBloqueyRango(1, null, rangoInicialAux, tipoPago, estado, rangoFinalAux);

			cn = this.creaConexion();

			// Se actualiza el isolationlevel
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			// COUNT without GROUP BY yields one row, so the first row holds the total.
			rs.next();
			numRegs = rs.getInt("totalregs");
		} catch (SQLException sqle) {
			// SQL and naming errors return -1000. Any other exception is only printed, and the
			// method then returns numRegs, which is 0 unless the count was already read.
			Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorRango() \n");
			sqle.printStackTrace();
			return -1000;
		} catch (NamingException ne) {
			ne.printStackTrace();
			return -1000;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		}

		return numRegs;
	}

	/**
	 * Arma la consulta de ordenes de pago segun el filtro; con no==1 arma el
	 * conteo de registros.
	 * 
	 * @param no
	 * @param condicion
	 * @param rangoInicialAux
	 * @param tipoPago
	 * @param estado
	 * @param rangoFinalAux
	 * @return
	 */
	private String armaConsultaPorBloqueyRango(int no, CondicionPaginaValue condicion, OrdenesPagoValue rangoInicialAux, Vector tipoPago,
			Vector estado, OrdenesPagoValue rangoFinalAux){
		String and = "";
		StringBuffer sSql = new StringBuffer( );

		if(no==1){
			sSql.append("SELECT count(*) as totalregs ");
		}else{
			sSql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , opago.ins_clave as inst_clave, op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde ,  op_hora_liq_sist , opaq.paq_clave as paq_clave1, paqs.paq_hora_maq, paqs.paq_folio as paq_folio1 ");
		}			
			
		// Both joins are LEFT JOINs, so orders without an active package link are kept with NULL
		// package columns; only links with opq_activo = 1 are joined.
		sSql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
		sSql.append("LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");

		// This condition is appended right after the last ON clause, so it becomes part of the
		// bmx_paquetes join: it limits which packages are matched by paq_fechaop rather than which
		// orders are returned. With rangoFinalAux it uses BETWEEN the two operation dates.
		if ( rangoFinalAux == null ) {
			if ( rangoInicialAux != null && rangoInicialAux.getOpFechaOper() != null ) {
				sSql.append("and paqs.paq_fechaop=" + rangoInicialAux.getOpFechaOper() + " ");
			}
		} else {
			if ( rangoInicialAux != null && rangoInicialAux.getOpFechaOper() != null ) {
				sSql.append("and paqs.paq_fechaop between " + rangoInicialAux.getOpFechaOper() + " and " + rangoFinalAux.getOpFechaOper() + " ");
			}
		}

		String ordenamiento = new String();
		
		boolean values=false;
		int i = 0;
		int lon =0;
		if ( rangoInicialAux != null ) {
			// WHERE is written when any list or filter field is set. The and variable then starts
			// empty, so the first condition follows WHERE directly and every later one is joined
			// with AND.
			if (estado != null || tipoPago != null || rangoInicialAux.getOpFolio() != null
				|| rangoInicialAux.getUsuClave() != null || rangoInicialAux.getOpFechaCap() != null
				|| rangoInicialAux.getOpFechaOper() != null || rangoInicialAux.getOpNomOrd() != null
				|| rangoInicialAux.getOpNomBen() != null || rangoInicialAux.getMeClave() != null
				|| rangoInicialAux.getInsClave() != null || rangoInicialAux.getOpTopologia() != null
				|| rangoInicialAux.getOpPrioridad() != null || rangoInicialAux.getOpCveRastreo() != null
				|| rangoInicialAux.getOpMonto() != null || rangoInicialAux.getOpTipoOrden() != null) {
				//Si hay algun filtro pre-colocar el WHERE
				values=true;
				sSql.append("WHERE ");
			}
		}else{
			values=false;
		}

		
		if (values){
		if(rangoInicialAux.getOpFolio()!=null){				
			sSql.append("op_folio=" + rangoInicialAux.getOpFolio().intValue() + "");			
			and = " AND ";
		}		
		if(rangoInicialAux.getUsuClave()!=null){
			sSql.append(and + "usu_clave='" + rangoInicialAux.getUsuClave().replace("'", "''") + "'");			
			and = " AND ";
		}	
		if(rangoInicialAux.getOpFechaCap()!=null){
			//Consultar OpFechaCap en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpFechaCap() != null){
				sSql.append(and + "op_fecha_cap BETWEEN " + rangoInicialAux.getOpFechaCap() + " AND " + rangoFinalAux.getOpFechaCap() );						
			}
			else{
				sSql.append(and + "op_fecha_cap=" + rangoInicialAux.getOpFechaCap().intValue() + "");						
			}
			and = " AND ";
		}		
		if(rangoInicialAux.getOpFechaOper()!=null){
			//Consultar OpFechaOper en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpFechaOper() != null) {
				sSql.append(and + "op_fecha_oper BETWEEN " + rangoInicialAux.getOpFechaOper() + " AND " + rangoFinalAux.getOpFechaOper() );					
			}
			else{
				sSql.append(and + "op_fecha_oper=" + rangoInicialAux.getOpFechaOper().intValue() + "");					
			}
			and = " AND ";
		}
		// DiferenciaHrs caps a time column chosen by tipo: op_hora_liq_sist for R and op_hora_cap
		// for E. A negative value or any other tipo adds no cap. Example: tipo E with 1500 adds
		// op_hora_cap <= 1500.
		if("R".equals(rangoInicialAux.getOpTipoOrden())) {
			if(rangoInicialAux.getDiferenciaHrs()!=null){
				if(rangoInicialAux.getDiferenciaHrs()!=null && rangoInicialAux.getDiferenciaHrs()>=0){
					sSql.append(and + "op_hora_liq_sist <= " + rangoInicialAux.getDiferenciaHrs() + "");											
					and = " AND ";
				}
			}
		}
		
		if("E".equals(rangoInicialAux.getOpTipoOrden())) {
			if(rangoInicialAux.getDiferenciaHrs()!=null){
				if(rangoInicialAux.getDiferenciaHrs()!=null && rangoInicialAux.getDiferenciaHrs()>=0){
					sSql.append(and + "op_hora_cap <= " + rangoInicialAux.getDiferenciaHrs() + "");		
					and = " AND ";
				}
			}
		}	
		
		if(rangoInicialAux.getInsClave()!=null){
			sSql.append(and + "opago.ins_clave=" + rangoInicialAux.getInsClave().intValue() + "");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpTopologia()!=null){
			sSql.append(and + "op_topologia='" + rangoInicialAux.getOpTopologia().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpPrioridad()!=null){
			sSql.append(and + "op_prioridad=" + rangoInicialAux.getOpPrioridad().intValue() + "");					
			and = " AND ";
		}				
		if(rangoInicialAux.getOpCveRastreo()!=null){
			sSql.append(and + "op_cve_rastreo='" + rangoInicialAux.getOpCveRastreo().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpMonto()!=null){
			//Consultar OpMonto en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpMonto() != null) {
				// A range is used only when rangoFinalAux also has the field; otherwise the start
				// value is matched exactly. Example: start 100.0 and end 500.0 give op_monto
				// BETWEEN 100.0 AND 500.0, and without an end value op_monto=100.0.
				sSql.append(and + "op_monto BETWEEN " + rangoInicialAux.getOpMonto() + " AND " + rangoFinalAux.getOpMonto() ); 
			}
			else{
				sSql.append(and + "op_monto=" + rangoInicialAux.getOpMonto().doubleValue() + "");		
			}
			and = " AND ";
		}		
		if(rangoInicialAux.getOpNomOrd()!=null){
			sSql.append(and  + "op_nom_ord='" + rangoInicialAux.getOpNomOrd().replace("'", "''") + "'" );					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpNomBen()!=null){
			sSql.append(and  + "op_nom_ben='" + rangoInicialAux.getOpNomBen().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getMeClave()!=null){
			sSql.append(and  + "me_clave=" + rangoInicialAux.getMeClave() + "");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpTipoOrden() !=null ){
			sSql.append(and + "op_tipo_orden='" + rangoInicialAux.getOpTipoOrden().replace("'", "''") + "'");
			and = " AND ";
		}		
		
		// Estados become quoted literals with doubled quotes and tipos de pago are written as
		// plain integers. An empty Vector adds no IN list.
		if ( estado != null && estado.size() > 0 ) {
			sSql.append(and + " op_estado IN (");
			// Colcoca cada uno de los estados, separados con comas
			for (i = 0; i < estado.size(); i++) {
				sSql.append("'" + String.valueOf((String) estado.elementAt(i)).replace("'", "''") + "'");
				if (i != (estado.size() - 1))
					sSql.append(',');
			}
			sSql.append(") ");
			and = " AND ";
		}

		if ( tipoPago != null && tipoPago.size() > 0 ) {
			sSql.append(and + " tp_clave IN (");
			for (i = 0; i < tipoPago.size(); i++) {
				sSql.append(((Integer) tipoPago.elementAt(i)).toString());
				if (i != (tipoPago.size() - 1))
					sSql.append(',');
			}
			sSql.append(") ");
		}
		}
	
		// The ordering text comes from condicion and is kept only if esOrdenamientoValido accepts
		// it. Otherwise, and in count mode where condicion is null, no ORDER BY is added.
		if (condicion != null) {
			ordenamiento = condicion.getCampoOrden();
			if (ordenamiento == null || !esOrdenamientoValido(ordenamiento)) {
				ordenamiento = "";
			}							
		}
		sSql.append(" " + ordenamiento);
			
		return sSql.toString();
		}

	/**
	 * Realiza la construccion de la sentencia SQL para la consulta de ordenes
	 */
	private String armaConsultaPorBloqueX(int tipoBusqueda, CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago, Vector estado, Vector cvError, byte origenDeCMD){
		// tipoBusqueda picks the select list: 1 only folios, 2 folios with the package-link join,
		// 3 the order columns the page readers use, and 4 those columns plus the package key and
		// folio through two LEFT JOINs.
		StringBuffer sql = new StringBuffer();
		// En esta seccion se arma el query basado en el tipo de consulta que se va a realizar
		if ( tipoBusqueda == 1 ){
			// Crear query de solo folios de orden
			sql.append("SELECT op_folio  FROM bmx_ord_pago opago ");
		}else if(tipoBusqueda == 3){
			// Solo regresar los campos para los que se va a hacer consulta
			sql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 " +
					", ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , op_clave as odp_clave , op_hora_cap " +
					", tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , err_clave, op_hora_liq_sist, op_razon_rechazo FROM bmx_ord_pago opago ");
		}else if(tipoBusqueda == 2){
			// Crear query de solo folios de orden con paquetes
			sql.append("SELECT op_folio ");
			sql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
		}else if(tipoBusqueda == 4){
			// Hacer join para obtener el paquete correspondiente y su folio
			// Hacerlo Left join porque no todas las ordenes de pago tienen asociacion con paquete
			sql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 " +
					", opago.ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado " +
					", opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde " +
					", paqs.paq_clave as paq_clave1 , opago.err_clave, op_hora_liq_sist, op_razon_rechazo, paq_folio ");
			sql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
			sql.append(" LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");
		}//finif
		// Se declaran dos variables la primera va servir para la cadena de ordenamiento
		//y la segunda para la concatenacion de los campos del where.
		String ordenamiento=new String();
		String and=new String();
		int i=0;
		int lon=0;
		// Every filter value is written into the SQL text: numbers as they print, text fields as
		// quoted literals with doubled quotes. A null filtro adds no WHERE at all, leaving only
		// the ordering.
		if ( filtro != null ) {
			// Si en el filtro se especifica algun atributo para el where entonces se pone el where
			if(tipoPago != null
					|| estado != null
					|| filtro.getOpFolio()         != null
					|| filtro.getUsuClave()        != null
					|| filtro.getOpFechaCap()      != null
					|| filtro.getOpFechaOper()     != null
					|| filtro.getOpNomOrd()        != null
					|| filtro.getOpNomBen()        != null
					|| filtro.getMeClave()         != null
					|| filtro.getInsClave()        != null
					|| filtro.getOpTopologia()     != null
					|| filtro.getOpPrioridad()     != null
					|| filtro.getOpCveRastreo()    != null
					|| filtro.getOpMonto()         != null
					|| filtro.getOpTipoOrden()     != null )
				sql.append("WHERE ");

			if ( filtro.getOpFolio() != null ) {
				sql.append(
						new StringBuffer().append("op_folio=")
						.append(filtro.getOpFolio().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getUsuClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("usu_clave='")
						.append(filtro.getUsuClave().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpFechaCap() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_fecha_cap=")
						.append(filtro.getOpFechaCap().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpFechaOper() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_fecha_oper=")
						.append(filtro.getOpFechaOper().intValue()).toString()
				);

				and = " AND ";
			}//finif
			//Para el caso de una consulta relacionada a ordenes recibidas
			if ( filtro.getOpTipoOrden() != null && filtro.getOpTipoOrden().equals("R") && filtro.getDiferenciaHrs() !=null && filtro.getDiferenciaHrs()>=0 ) {
				// DiferenciaHrs is compared with op_hora_liq_sist for received orders and, in the
				// next block, with op_hora_cap for emitted ones; both write it through longValue.
				sql.append(new StringBuffer().append(and).append("op_hora_liq_sist <= ").append(filtro.getDiferenciaHrs().longValue()).toString());
				and = " AND ";
			}

			//La diferencia de hrs se consulta solo para el caso de Emitidas - Agregada por campo de FILTRADO
			if ( filtro.getOpTipoOrden() != null && filtro.getOpTipoOrden().equals("E") && filtro.getDiferenciaHrs() !=null && filtro.getDiferenciaHrs()>=0 ) {
				sql.append(new StringBuffer().append(and).append("op_hora_cap <= ").append(filtro.getDiferenciaHrs().longValue()).toString());
				and = " AND ";
			}

			if ( filtro.getInsClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("opago.ins_clave=")
						.append(filtro.getInsClave().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpTopologia() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_topologia='")
						.append(filtro.getOpTopologia().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpPrioridad() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_prioridad=")
						.append(filtro.getOpPrioridad().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpCveRastreo() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_cve_rastreo='")
						.append(filtro.getOpCveRastreo().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpMonto() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_monto=")
						.append(filtro.getOpMonto().doubleValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpNomOrd() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_nom_ord='")
						.append(filtro.getOpNomOrd().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpNomBen() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_nom_ben='")
						.append(filtro.getOpNomBen().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getMeClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("me_clave=")
						.append(filtro.getMeClave().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpTipoOrden() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_tipo_orden='")
						.append(filtro.getOpTipoOrden().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if(estado != null && estado.size() > 0){
				sql.append(
						new StringBuffer().append(and).append(" op_estado IN (")
						.toString()
				);

				for(int items = 0; items < estado.size(); items++){
					sql.append(
							new StringBuffer().append('\'')
							.append(((String)estado.elementAt(items)).replace("'", "''")).append('\'').toString()
					);
					if(items != estado.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				and = " AND ";
			}//finif

			if(tipoPago != null && tipoPago.size() > 0){
				sql.append(
						new StringBuffer().append(and).append(" tp_clave IN (")
						.toString()
				);

				for(int items = 0; items < tipoPago.size(); items++){
					sql.append(((Integer)tipoPago.elementAt(items)).toString());
					if(items != tipoPago.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				and = " AND ";
			}//finif

			// The error condition is appended last and reuses the current and prefix, so it is
			// joined with AND when any other condition came before it.
			sql.append(obtieneFiltroErrores(filtro, and, cvError, origenDeCMD));
		}//finif

		// With a page condition, a missing ordering or one rejected by esOrdenamientoValido falls
		// back to ORDER BY op_folio ASC. Count calls pass condicion null and get no ordering.
		if(condicion!=null ){
			ordenamiento = condicion.getCampoOrden();
			if(ordenamiento == null || !esOrdenamientoValido(ordenamiento))
				ordenamiento = " ORDER BY op_folio ASC";
		}//finif

		sql.append(
				new StringBuffer().append(" ").append(ordenamiento).toString()
		);

		return sql.toString();
	}//fin armaConsultaPorBloqueX

	//Obtiene la cadena de filtro de errores
	private String obtieneFiltroErrores(OrdenesPagoValue filtro, String and,
			Vector cvError, int origenDeCMD){
		StringBuffer sql = new StringBuffer();

		// origenDeCMD selects the error condition: values 1 to 5 use lists from SPEIConstants and,
		// in 2 and 5, the filtro's MontoLimiteReglaAutomat as a minimum amount; any other value,
		// such as 0, uses cvError. Each branch wraps its test in parentheses so its OR parts stay
		// together after the AND prefix.
		switch( origenDeCMD ){
		case 1:
			sql.append(and);
			sql.append(" ( opago.err_clave IN (");

			sql.append(SPEIConstants.Cadena_Errores_DevAuto);

			sql.append(",");

			sql.append(SPEIConstants.Cadena_Errores_NoDevAuto);

			sql.append(")) ");

			break;
		case 2:
			sql.append(and);

			sql.append(" (( opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto_AChq_Scotia);
			// Rows match when their code is in the first list and op_monto is at or above the
			// limit, or when their code is in the second list, whatever the amount.
			sql.append(") AND opago.op_monto >= ");
			sql.append(filtro.getMontoLimiteReglaAutomat());
			sql.append(") OR opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_NoDevAuto);
			sql.append(")) ");

			break;
		case 3:
			sql.append(and);
			// A NULL err_clave is treated the same as 0 here.
			sql.append(" ( opago.err_clave=0 OR opago.err_clave is null) ");

			break;
		case 4:
			sql.append(and);
			sql.append(" ( opago.err_clave NOT IN (");

			sql.append(SPEIConstants.Cadena_Errores_DevAuto);

			sql.append(") OR opago.err_clave is null ) ");
			break;
		case 5:
			sql.append(and);

			sql.append(" (( opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto);
			sql.append(") AND opago.op_monto >= ");
			sql.append(filtro.getMontoLimiteReglaAutomat());
			sql.append(") OR opago.err_clave Not IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto);
			sql.append(") OR opago.err_clave is null ) ");

			break;
		default:
			// Codes are written as integers, and when 0 is among them NULL codes are accepted too.
			// Example: [0, 5] gives ( opago.err_clave IN (0,5) or opago.err_clave is NULL ), while
			// [5] gives ( opago.err_clave IN (5) ). An empty or null cvError adds nothing.
			if(cvError != null && cvError.size() > 0){
				boolean bErrClave = false;
				sql.append(and);
				sql.append(" ( opago.err_clave ");

				sql.append(
						new StringBuffer().append("IN (").toString()
				);

				for(int items = 0; items < cvError.size(); items++){
					sql.append(((Integer)cvError.elementAt(items)).toString());

					if(((Integer)cvError.elementAt(items)).toString().equals("0")){
						bErrClave=true;
					}//finif
					if(items != cvError.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				if(bErrClave==true){
					sql.append(" or opago.err_clave is NULL ) ");
				}else{
					sql.append(" ) ");
				}//finelse
			}//finif
		}//finswitch

		return sql.toString();

	}//fin obtieneFiltroErrores
	/*
	 * Construye el query para consultar las ordenes por usuario, fecha operacion y tipo
	 */
	private String construyeQueryConsultar(String usuario, Integer fechaOper, String tipo) {
		StringBuffer query = new StringBuffer();

		query.append("SELECT op_clave,me_clave,op_folio,ins_clave,op_monto,tp_clave,");
		query.append("op_cve_rastreo,op_estado,op_fecha_cap,op_hora_cap,op_fecha_oper,");
		query.append("op_tipo_orden,op_prioridad,usu_clave,op_topologia,op_nom_ord,");
		query.append("tc_clave_ord,op_cuenta_ord,op_rfc_curp_ord,op_nom_ben,");
		query.append("tc_clave_ben,op_cuenta_ben,op_rfc_curp_ben,op_nom_ben2,");
		query.append("tc_clave_ben2,op_cuenta_ben2,op_rfc_curp_ben2,");
		query.append("op_concepto_pago,op_concepto_pag2,op_iva,op_ref_numerica,");
		query.append("op_ref_cobranza,op_clave_pago,to_clave,cd_clave,op_cde");
		query.append(" FROM bmx_ord_pago");
		// WHERE 1=1 lets each optional filter start with and, whichever of them are present.
		query.append(" WHERE 1=1");

		if(usuario != null && usuario.length() > 0)
			query.append(
					new StringBuffer().append(" and usu_clave='")
					.append(usuario.replace("'", "''")).append("'").toString()
			);

		if(tipo != null && tipo.length() > 0)
			query.append(
					new StringBuffer().append(" and op_tipo_orden='")
					.append(tipo.replace("'", "''")).append("'").toString()
			);

		if(fechaOper != null && fechaOper.intValue() > 0)
			query.append(
					new StringBuffer().append(" and op_fecha_oper=")
					.append(fechaOper.intValue()).toString()
			);

		// Every result is limited to rows with op_exporta 0 and estado LQ, whatever the arguments,
		// so rows marked by ActualizaOrdPagArchivo with a non-zero Hora drop out of later calls.
		query.append(" and op_exporta = 0");

		query.append(" and op_estado = 'LQ'");

		query.append(" order by op_hora_cap");

		return query.toString();
	}

	/*
	 * Consulta las ordenes por usuario, fecha de operacion y tipo
	 *
	 * @param usuario Usuario que genero las ordenes
	 * @param fechaOper Fecha de operacion de la orden
	 * @param tipo Tipo de la orden
	 * @return vecSalida Objeto que almacena los datos consultados
	 */
	public Vector consultarOrdenes(String usuario, Integer fechaOper, String tipo) throws SQLException {

		Vector vecSalida = new Vector();
		String sSql="";

		try {
			cn = creaConexion();

			if (SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			sSql = construyeQueryConsultar(usuario, fechaOper, tipo);

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			OrdenesPagoValue orden = null;

			//Para extraccion de registros
			while ( rs.next() ) {
				orden = new OrdenesPagoValue();
				// getInt returns 0 for a SQL NULL, so each nullable numeric column is first
				// checked with getObject to keep a missing value as null instead of 0.
				orden.setOpClave(rs.getObject("op_clave")!=null?new Integer(rs.getInt("op_clave")):null);
				orden.setMeClave(rs.getObject("me_clave")!=null? new Integer(rs.getInt("me_clave")):null);
				orden.setOpFolio(rs.getObject("op_folio")!=null? new Integer(rs.getInt("op_folio")):null);
				orden.setInsClave(rs.getObject("ins_clave")!=null? new Integer(rs.getInt("ins_clave")):null);
				orden.setOpMonto(rs.getObject("op_monto")!=null? new Double(rs.getDouble("op_monto")):null);
				orden.setTpClave(rs.getObject("tp_clave")!=null? new Integer(rs.getInt("tp_clave")):null);
				orden.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				orden.setOpEstado(rs.getString("op_estado"));
				orden.setOpFechaCap(rs.getObject("op_fecha_cap")!=null? new Integer(rs.getInt("op_fecha_cap")):null);
				orden.setOpHoraCap(rs.getObject("op_hora_cap")!=null? new Integer(rs.getInt("op_hora_cap")):null);
				orden.setOpFechaOper(rs.getObject("op_fecha_oper")!=null? new Integer(rs.getInt("op_fecha_oper")) : null);
				orden.setOpTipoOrden(rs.getString("op_tipo_orden"));
				orden.setOpPrioridad(rs.getObject("op_prioridad")!=null? new Integer(rs.getInt("op_prioridad")) : null);
				orden.setUsuClave(rs.getString("usu_clave"));
				orden.setOpTopologia(rs.getString("op_topologia"));
				orden.setOpNomOrd(rs.getString("op_nom_ord"));
				orden.setTcClaveOrd(rs.getObject("tc_clave_ord")!=null? new Integer(rs.getInt("tc_clave_ord")):null);
				orden.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
				orden.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
				orden.setOpNomBen(rs.getString("op_nom_ben"));
				orden.setTcClaveBen(rs.getObject("tc_clave_ben")!=null? new Integer(rs.getInt("tc_clave_ben")):null);
				orden.setOpCuentaBen(rs.getString("op_cuenta_ben"));
				orden.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
				orden.setOpNomBen2(rs.getString("op_nom_ben2"));
				orden.setTcClaveBen2(rs.getObject("tc_clave_ben2")!=null? new Integer(rs.getInt("tc_clave_ben2")):null);
				orden.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
				orden.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
				orden.setOpConceptoPago(rs.getString("op_concepto_pago"));
				orden.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				orden.setOpIva(rs.getObject("op_iva")!=null? new Double(rs.getDouble("op_iva")):null);
				orden.setOpRefNumerica(rs.getObject("op_ref_numerica")!=null? new Integer(rs.getInt("op_ref_numerica")):null);
				orden.setOpRefCobranza(rs.getString("op_ref_cobranza"));
				orden.setOpClavePago(rs.getString("op_clave_pago"));
				orden.setToClave(rs.getObject("to_clave")!=null? new Integer(rs.getInt("to_clave")):null);
				orden.setCdClave(rs.getObject("cd_clave")!=null? new Integer(rs.getInt("cd_clave")):null);
				orden.setOpCde(rs.getString("op_cde"));

				vecSalida.add(orden);
			}

		} catch (Exception ex) {
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			// On error the partial list is discarded and null is returned; an empty Vector means
			// no rows matched.
			vecSalida = null;
		}
		finally {
			cierraConexion();
		}//fintry

		return vecSalida;

	}//fin consultarOrdenes

	/*
	 * Consulta las ordenes por usuario, tipo, edos Vector y/o fecha_Oper
	 *
	 * @param usuario Usuario que genero las ordenes
	 * @param fechaOper Fecha de operacion de la orden
	 * @param tipo Tipo de la orden
	 * @return vecSalida Objeto que almacena los datos consultados
	 */
	public Vector consultarOrdenesXTipoEdosFechaoper(String usuario, String tipo, Vector edos, Integer fechaOper, boolean paqActivo) throws SQLException {
		Vector vecSalida = new Vector();

		String sSql="";
		try {
			cn = creaConexion();

			if (SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			sSql = construyeQueryConsultarOrdenesXTipoEdosFechaoper(usuario, tipo, edos, fechaOper, paqActivo);

			ps = cn.prepareStatement(sSql);
			// Parameters are bound in the order construyeQueryConsultarOrdenesXTipoEdosFechaoper
			// writes their markers, with the same emptiness tests: usuario, tipo, then one per
			// estado. The date goes into the text and needs no binding.
			int indice = 1;
			if ((usuario != null) && (usuario.length() > 0))
				ps.setString(indice++, usuario);
			if ((tipo != null) && (tipo.length() > 0))
				ps.setString(indice++, tipo);
			asignaTextos(ps, indice, edos);
			rs = ps.executeQuery();
			OrdenesPagoValue orden = null;

			//Para extraccion de registros
			while ( rs.next() ) {
				orden = new OrdenesPagoValue();
				// Date and time come from the package, since paq_fechaop and paq_hora_maq are
				// aliased as op_fecha_oper and op_hora_cap, and paq_cer_fir is stored in OpCde.
				orden.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				orden.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
				orden.setOpFolio(new Integer(rs.getInt("op_folio")));
				orden.setOpCveRastreo(new String(rs.getString("op_cve_rastreo")));
				orden.setTpClave(new Integer(rs.getInt("tp_clave")));
				orden.setOpMonto(new Double(rs.getDouble("op_monto")));
				orden.setOpMontoBig(new BigDecimal(rs.getString("op_monto")));
				orden.setInsClave(new Integer(rs.getInt("ins_clave")));
				orden.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				orden.setOpCde(new String(rs.getString("paq_cer_fir")));

				vecSalida.add(orden);
			}

		} catch (Exception ex) {
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			vecSalida = null;
		}
		finally {cierraConexion();}//fintry

		return vecSalida;

	}//fin consultarOrdenesXTipoEdosFechaoper
	
	public Vector consultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, Integer fechaOper2, boolean paqActivo, Vector edoPaq) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			
			String sSql = this.construyeQueryConsultarOrdenesXTipoEdosFechaoper(usuario, tipoTran, estado, fechaOper, fechaOper2, paqActivo, edoPaq);
			Utils.log("OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n SQL: "+sSql);
			ps = cn.prepareStatement(sSql);
			// The edoPaq markers come first in this query, so package estados are bound first, and
			// the returned index is where usuario, tipo and the order estados continue.
			int indice = asignaTextos(ps, 1, edoPaq);
			if ((usuario != null) && (usuario.length() > 0)){
				ps.setString(indice++, usuario);
			}
			if ((tipoTran != null) && (tipoTran.length() > 0)){
				ps.setString(indice++, tipoTran);
			}
			asignaTextos(ps, indice, estado);
			rs = ps.executeQuery();
			OrdenesPagoValue ordenesPagoValue = null;
			while (rs.next()){
				ordenesPagoValue = new OrdenesPagoValue();
				ordenesPagoValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				ordenesPagoValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
				ordenesPagoValue.setOpFolio(new Integer(rs.getInt("op_folio")));
				ordenesPagoValue.setOpCveRastreo(new String(rs.getString("op_cve_rastreo")));
				ordenesPagoValue.setTpClave(new Integer(rs.getInt("tp_clave")));
				ordenesPagoValue.setOpMonto(new Double(rs.getDouble("op_monto")));
				ordenesPagoValue.setOpMontoBig(new BigDecimal(rs.getString("op_monto")));
				ordenesPagoValue.setInsClave(new Integer(rs.getInt("ins_clave")));
				ordenesPagoValue.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				ordenesPagoValue.setOpCde(new String(rs.getString("paq_cer_fir")));
				vecSalida.add(ordenesPagoValue);
			}
		} catch(Exception ex){
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}	
    private String construyeQueryConsultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, boolean paqActivo) {
		StringBuffer sbBusqueda = new StringBuffer();
		

		// Inner joins keep only orders linked to a package; with paqActivo only links marked
		// opq_activo = 1 count. Example: usuario U, tipo E and estados [A, L] add a.usu_clave=?,
		// a.op_tipo_orden=? and a.op_estado in (?,?), four markers in all.
		sbBusqueda.append("SELECT c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		sbBusqueda.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		sbBusqueda.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");		
		if (paqActivo) sbBusqueda.append(" and b.opq_activo = 1 ");
		// los valores de texto se pasan como parametros de la consulta
		if ((usuario != null) && (usuario.length() > 0)){
			sbBusqueda.append(" and a.usu_clave=?");
		}
	    if ((tipoTran != null) && (tipoTran.length() > 0)){
			sbBusqueda.append(" and a.op_tipo_orden=?");
		}
	    if (estado != null && estado.size() > 0)	{
	    	sbBusqueda.append(" and a.op_estado in (");
	    	for(int i =0; i < estado.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < estado.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
	    if (fechaOper != null && fechaOper.intValue() > 0){
			sbBusqueda.append(" and a.op_fecha_oper="+fechaOper.intValue());
		}		
	    sbBusqueda.append( " order by a.op_hora_cap");
	    return sbBusqueda.toString();
	}	
    private String construyeQueryConsultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, Integer fechaOper2, boolean paqActivo, Vector edoPaq) {
		StringBuffer sbBusqueda = new StringBuffer();
		

		sbBusqueda.append("SELECT c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		sbBusqueda.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		sbBusqueda.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");		
		// los valores de texto se pasan como parametros de la consulta
		if (edoPaq != null && edoPaq.size() > 0)	{
	    	sbBusqueda.append(" and c.paq_estado in (");
	    	for(int i =0; i < edoPaq.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < edoPaq.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
		if (paqActivo) sbBusqueda.append(" and b.opq_activo = 1 ");
		if ((usuario != null) && (usuario.length() > 0)){
			sbBusqueda.append(" and a.usu_clave=?");
		}
	    if ((tipoTran != null) && (tipoTran.length() > 0)){
			sbBusqueda.append(" and a.op_tipo_orden=?");
		}
	    if (estado != null && estado.size() > 0)	{
	    	sbBusqueda.append(" and a.op_estado in (");
	    	
	    	for(int i =0; i < estado.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < estado.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
	    // fechaOper and fechaOper2 are inclusive lower and upper bounds on a.op_fecha_oper. A
	    // null, zero, negative or 10000000 value leaves that side open.
	    if (fechaOper != null && fechaOper.intValue() > 0 
	    		&& fechaOper.intValue() != 10000000){
			sbBusqueda.append(" and a.op_fecha_oper>="+fechaOper.intValue());
		}
	    if (fechaOper2 != null && fechaOper2.intValue() > 0
	    		&& fechaOper2.intValue() != 10000000){
			sbBusqueda.append(" and a.op_fecha_oper<="+fechaOper2.intValue());
		}		
	    sbBusqueda.append( " order by a.op_hora_cap");
	    return sbBusqueda.toString();
	}	
    public int obtieneUltimoFolioPorFecha(Integer fechaOperacion) throws SQLException {
    	String sSql = null;
    	int folio = 0;
    
    	try {
    		// A missing or non-positive date returns 0 without touching the database; the finally
    		// block still runs and returns folio, which is also 0.
    		if (fechaOperacion == null || fechaOperacion.intValue() <= 0)
    			return 0;
    		
    		sSql = "SELECT MAX(op_folio) FROM bmx_ord_pago " + 
    			   "WHERE op_fecha_oper = " + fechaOperacion; 
    		this.cn = this.creaConexion();
    		ps = this.cn.prepareStatement(sSql);
    		rs = ps.executeQuery();				
    		// MAX without GROUP BY returns one row. When no order has that date the value is NULL,
    		// and getInt reads it as 0.
    		if (rs.next())
    			folio = rs.getInt(1);
    	}
    	 catch (Exception ex) {
    		Utils.log("Error :: OrdenesPagoDAO.obtieneUltimoFolioPorFecha() \n");
    		ex.printStackTrace();
    		folio = 0; 
    	}
    	finally {
    		if(rs != null)
    			rs.close();
    		if(ps != null)
    			ps.close();
    		this.cierraConexion();
    		// el folio se devuelve siempre, aun si hubo un error
    		return folio;
    	}
    }
    
    
	
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper);
			ps = cn.prepareStatement(sSql);
			// Only the estados are parameters; asignaTextos binds them from index 1 in the order
			// of the in list.
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroEstadoCuentaValue regEdoCta = null;
			while (rs.next()){
				regEdoCta = new RegistroEstadoCuentaValue();
				// Each row becomes one statement line of type OP, and the time comes from the
				// joined operation, ope_hora, rather than from the order.
				regEdoCta.setFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				regEdoCta.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regEdoCta.setCveInst(new Integer(rs.getInt("ins_clave")));
				regEdoCta.setFolioPaquete(new Integer(rs.getInt("paq_folio")));				
				regEdoCta.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regEdoCta.setMonto(new Double(rs.getDouble("op_monto")));
				regEdoCta.setTipoRegistro("OP");
				regEdoCta.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regEdoCta.setHoraLiq(new Integer(rs.getInt("ope_hora")));				
				vecSalida.add(regEdoCta);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroEstadoCuentaValue regEdoCta = null;
			while (rs.next()){
				regEdoCta = new RegistroEstadoCuentaValue();
				regEdoCta.setFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				regEdoCta.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regEdoCta.setCveInst(new Integer(rs.getInt("ins_clave")));
				regEdoCta.setFolioPaquete(new Integer(rs.getInt("paq_folio")));				
				regEdoCta.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regEdoCta.setMonto(new Double(rs.getDouble("op_monto")));
				regEdoCta.setTipoRegistro("OP");
				regEdoCta.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regEdoCta.setHoraLiq(new Integer(rs.getInt("ope_hora")));				
				vecSalida.add(regEdoCta);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	
    private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) {
		StringBuffer sbSQL = new StringBuffer();
	
		sbSQL.append("select op_folio_servidor, tp_clave, a.ins_clave as ins_clave, paq_folio, op_cve_rastreo, op_monto, op_tipo_orden, ope_hora ");
		sbSQL.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		// The four tables are joined in the WHERE clause: order to active package link to package,
		// and order to operation by folio servidor and operation date with partition 0 only, so an
		// order without such an operation is left out.
		sbSQL.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and d.ope_particion=0 ");
		if (edos != null && edos.size() > 0)	{
	    	sbSQL.append(" and a.op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(")");	    	
	    }
		if (fechaOper != null && fechaOper.intValue() > 0){
			sbSQL.append(" and a.op_fecha_oper="+fechaOper.intValue());
		}		
		sbSQL.append(" order by a.op_folio_servidor");
		Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}
    private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) {
		StringBuffer sbSQL = new StringBuffer();
	
		sbSQL.append("select op_folio_servidor, tp_clave, a.ins_clave as ins_clave, paq_folio, op_cve_rastreo, op_monto, op_tipo_orden, ope_hora ");
		sbSQL.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		sbSQL.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and d.ope_particion=0 ");
		// Compared with the single-date builder, operations are limited to types CARGOS and
		// ABONOS, and the date becomes a range whose ends are skipped when null, non-positive or
		// 10000000.
		sbSQL.append("and  d.ope_tipo in ('CARGOS','ABONOS')");
		if (edos != null && edos.size() > 0)	{
	    	sbSQL.append(" and a.op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(")");	    	
	    }
	    if (fechaOper != null && fechaOper.intValue() > 0 
	    		&& fechaOper.intValue() != 10000000){
			sbSQL.append(" and a.op_fecha_oper>="+fechaOper.intValue());
		}
	    if (fechaOper2 != null && fechaOper2.intValue() > 0
	    		&& fechaOper2.intValue() != 10000000){
			sbSQL.append(" and a.op_fecha_oper<="+fechaOper2.intValue());
		}
		sbSQL.append(" order by a.op_folio_servidor");
		Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}
	

	public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegsVolOpXEdosFechaoper(edos, fechaOper);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroVolumenOperadoValue regVolOp = null;
			while (rs.next()){
				regVolOp = new RegistroVolumenOperadoValue();
				regVolOp.setCveInst(new Integer(rs.getInt("ins_clave")));
				// Each row is one institution and order type, with its count of orders and its sum
				// of amounts.
				regVolOp.setNumOpers(new Integer(rs.getInt("num_opers")));				
				regVolOp.setSumMontos(new Double(rs.getDouble("sum_montos")));
				regVolOp.setTipo(new String(rs.getString("op_tipo_orden")));
				vecSalida.add(regVolOp);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	
	public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegsVolOpXEdosFechaoper(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroVolumenOperadoValue regVolOp = null;
			while (rs.next()){
				regVolOp = new RegistroVolumenOperadoValue();
				regVolOp.setCveInst(new Integer(rs.getInt("ins_clave")));
				regVolOp.setNumOpers(new Integer(rs.getInt("num_opers")));				
				regVolOp.setSumMontos(new Double(rs.getDouble("sum_montos")));
				regVolOp.setTipo(new String(rs.getString("op_tipo_orden")));
				vecSalida.add(regVolOp);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
    private String construyeQueryConsultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper) {
		StringBuffer sbSQL = new StringBuffer();
		// condicion records whether where was already written, so the date filter is added with
		// where or and. Example: estados [A] and date D give where op_estado in (?) and
		// op_fecha_oper=D group by ins_clave, op_tipo_orden.
		boolean condicion = false;
		sbSQL.append(" select ins_clave, count(1) as num_opers, sum(op_monto) as sum_montos, op_tipo_orden ");
		sbSQL.append(" from bmx_ord_pago "); 
		if (edos != null && edos.size() > 0)	{
			condicion = true;
	    	sbSQL.append(" where op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(") ");	    	
	    }
		if (fechaOper != null && fechaOper.intValue() > 0){
			if (!condicion)
				sbSQL.append(" where ");
			else
				sbSQL.append(" and ");
			sbSQL.append(" op_fecha_oper=" + fechaOper.intValue());
		}
		sbSQL.append(" group by ins_clave, op_tipo_orden ");
		Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}

	private int asignaTextos(PreparedStatement sentencia, int indice, Vector valores) throws SQLException {
		// Binds each element as text from indice and returns the next free index; a null Vector
		// binds nothing and returns indice unchanged. A null element is bound as the text null,
		// because String.valueOf(Object) turns null into that word.
		if (valores != null) {
			for (int i = 0; i < valores.size(); i++) {
				sentencia.setString(indice++, String.valueOf((String)valores.elementAt(i)));
			}
		}
		return indice;
	}
	
	/**
	 * Arma una consulta para obtener el numero de operaciones y la suma de montos
	 * de ordenes de pago por fecha de operacion, agrupados por institucion y tipo de orden.
	 * @param  vEdosOper Vector
	 * @param  stFechaOperIni Integer
	 * @param  stFechaOperFin Integer
	 * @return String
	 */
	private String construyeQueryConsultarRegsVolOpXEdosFechaoper(Vector vEdosOper, Integer stFechaOperIni, Integer stFechaOperFin){
		StringBuffer sbQuery = new StringBuffer();
		boolean bWhereText = false;
		sbQuery.append(" select ins_clave, count(1) as num_opers, sum(op_monto) as sum_montos,");
		sbQuery.append(" op_tipo_orden ");
		sbQuery.append(" from bmx_ord_pago ");
		//************************ Condicion - Estados de ordenes de pago *************************//
		if(vEdosOper != null && vEdosOper.size() > 0) {
			bWhereText = true;
			sbQuery.append(" where op_estado in (");
			for(int z=0; z < vEdosOper.size(); z++){
				sbQuery.append("?");
				if(z+1 < vEdosOper.size()) {
					sbQuery.append(",");
				}
			}
			sbQuery.append(") ");
		}
		
		//******************* Condicion - Fecha de operacion inicial  *******************//
		if ((stFechaOperIni != null && stFechaOperIni > 0) && (stFechaOperIni!=10000000)){
			// Each bound is added only when positive and not 10000000, and bWhereText is set after
			// each clause so the next one starts with and.
			if (!bWhereText) {
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append(" op_fecha_oper>=" +stFechaOperIni);
			bWhereText = true;
		}
		
		//******************* Condicion - Fecha de operacion final  *******************//
		if ((stFechaOperFin != null && stFechaOperFin > 0) && (stFechaOperFin!=10000000)){
			if (!bWhereText) {
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append (" op_fecha_oper<=" +stFechaOperFin);
			bWhereText = true;
		}
		
		sbQuery.append(" group by ins_clave, op_tipo_orden ");
		
		Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Consulta: " +sbQuery.toString() );
		
		return sbQuery.toString();
	}
	
	
	
	/**
	 * Consulta la suma de montos de ordenes de pago por fecha de operacion y estado.
	 * @param  vEdosOper Vector
	 * @param  stFechaOperIni Integer
	 * @return Double
	 */
	public Double consultarSumaMontosOrdenesXEdosFechaoper(Vector vEdosOper, Integer stFechaOperIni) throws SQLException {
		
		Double dSmontos = null;
		
		try{
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada()){
				this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			
			String sSql = this.construyeQueryConsultarSumaMontosOrdenesXEdosFechaoper(vEdosOper, stFechaOperIni);
			
			
			this.ps = cn.prepareStatement(sSql);
			// Estados are bound directly from index 1, matching the markers the builder writes
			// only when the Vector is non-empty.
			if(vEdosOper != null){
				for(int z=0; z < vEdosOper.size(); z++){
					this.ps.setString(z + 1, (String)vEdosOper.elementAt(z));
				}
			}
			this.rs = this.ps.executeQuery();
				
			
			// A SUM without GROUP BY returns one row, and getDouble reads a NULL sum as 0, so no
			// matching rows gives 0.0, the same value that is returned on error.
			while (this.rs.next()) {
				dSmontos = new Double(this.rs.getDouble("suma_montos"));								
			}
			
		} catch(Exception e){
			Utils.log("[DAO_CONSULTAR_SUMA_MONTOS_ORDENES_X_EDOS_FECHAOPER] Error:");
			e.printStackTrace();
			//Se retorna un 0 en caso de error
			dSmontos = new Double("0.0");
		} finally{
			if(this.rs != null){
				this.rs.close();
			}
			if(this.ps != null){
				this.ps.close();
			}
			this.cierraConexion();
		}//cierra finally
		
		//se retorna la suma leida de BD, o 0 si hubo error.
		return dSmontos;
	}
	
	/**
	 * Arma una consulta para obtener la suma de montos de ordenes de pago
	 * por estado y fecha de operacion.
	 * @param  vEdosOper Vector
	 * @param  stFechaOper Integer
	 * @return String
	 */
	private String construyeQueryConsultarSumaMontosOrdenesXEdosFechaoper(Vector vEdosOper, Integer stFechaOper){
		StringBuffer sbQuery = new StringBuffer();
		boolean bWhereText = false;
		
		
		sbQuery.append(" select sum(op_monto) as suma_montos from bmx_ord_pago ");
		
		//************************ Condicion - Estados ordenes *************************//
		if(vEdosOper != null && vEdosOper.size() > 0){
			bWhereText = true;
			sbQuery.append(" where op_estado in (");
			for(int z=0; z < vEdosOper.size(); z++){
				sbQuery.append("?");
				if((z+1) < vEdosOper.size()) {
					sbQuery.append(",");
				}
			}
			sbQuery.append(") ");
		}
		
		
		//************************ Condicion - Fecha de operacion *************************//
		if(stFechaOper != null && stFechaOper > 0){
			if(!bWhereText){
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append(" op_fecha_oper=" +stFechaOper);
		}
		
		return sbQuery.toString();
	}
    
    
    
    /**
     * Consulta las ordenes con codigos de error que cumplen el filtro.
     * @return Vector - Lista de ordenes de pago con error
     * @throws SQLException
     */
    public Vector consultaOrdenesErroneas(OrdenesPagoValue filtro) throws SQLException{
    	Vector vResultados = null;
    	
    	try {
    		String stSql = this.armaQueryConsultaOrdenesErroneas(filtro);
    		Utils.log("[ORD-ERRONEAS] sin cambio ISOLATION "+stSql);
    		// A null query means the filtro lacked one of the required fields; then no connection
    		// is opened and the method returns null.
    		if(stSql != null){
    			this.cn = this.creaConexion();    			
	    		
	    		this.ps = this.cn.prepareStatement(stSql);
	    		// Tipo orden and estado are the only parameters; the amount and the date are
	    		// written into the text by armaQueryConsultaOrdenesErroneas.
	    		this.ps.setString(1, String.valueOf(filtro.getOpTipoOrden()));
	    		this.ps.setString(2, String.valueOf(filtro.getOpEstado()));
	        	this.rs = this.ps.executeQuery();
	        	vResultados = new Vector();
	        	while (this.rs.next()){
	        		OrdenesPagoValue ordenPorDevolver = new OrdenesPagoValue();
	        		
	        		ordenPorDevolver.setOpClave(new Integer(this.rs.getInt("op_clave")));
	        		ordenPorDevolver.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
	        		ordenPorDevolver.setInsClave(new Integer(this.rs.getInt("ins_clave")));
	        		ordenPorDevolver.setOpMonto(new Double(this.rs.getDouble("op_monto")));
	        		ordenPorDevolver.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
	        		ordenPorDevolver.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
	        		// op_cve_rastreo_len is read only when getConectorHost2Host_Id() returns 1,
	        		// and SELECT * must then supply that column.
	        		if(SPEIProperties.getConectorHost2Host_Id()== 1)
	        			ordenPorDevolver.setOpCverastreoLen(new Integer(this.rs.getInt("op_cve_rastreo_len")));
	        		//Una cd_clave en 0 se toma como 14
	        		int clave = this.rs.getInt("cd_clave");
	        		ordenPorDevolver.setCdClave(new Integer(clave==0? 14:clave));
	        		ordenPorDevolver.setOpCde(this.rs.getString("op_cde"));
	        		
	        		ordenPorDevolver.setErrClave(new Integer(this.rs.getInt("err_clave")));
	        		vResultados.add(ordenPorDevolver);
	        	}
    		}
    		
    	} catch (Exception e) {
    		Utils.log("Error :: OrdenesPagoDAO.consultaOrdenesErroneas() \n");
    		e.printStackTrace();
    		vResultados = null;
    	} finally{
    		if(this.rs != null){
    			this.rs.close();
    		}
    		if(this.ps != null){
    			this.ps.close();
    		}			
    		this.cierraConexion();
    		return vResultados;
    	}
    }
    
    /**
     * Genera el QUERY con la sintaxis necesaria para obtener las Ordenes con codigo de error.
     * @param filtro OrdenesPagoValue
     * @return String, o null si el filtro esta incompleto
     */
    private String armaQueryConsultaOrdenesErroneas(OrdenesPagoValue filtro){
    	StringBuffer sSql = null;
    	//Se debe de construir un query basado en los siguientes datos:
    	//
    	//   TODOS los registros con err_clave IN (93,94) cuyo monto (op_monto) sea menor al monto del filtro.
    	//   TODOS los registros cuyo err_clave este contenido en (96,97,108,100,101)
    	//
    	//	 TODOS los registros cuyo tp_clave sea diferente a cero (0)
    	//
    	//	 op_tipo_orden, op_estado y op_fecha_oper iguales a los del filtro.
    	
		//Parametros requeridos para armar el query:
		// 1)op_monto ; 2)op_tipo_orden ; 3)op_estado ; 4)op_fecha_oper ; 5)err_clave
		
		   if(   (filtro != null)	&& 
				(filtro.getErrClave() != null)	&& (filtro.getOpTipoOrden() != null)  &&
				(filtro.getOpEstado() != null)	&& (filtro.getOpFechaOper() != null) &&
				(filtro.getOpMonto() != null)	&& (filtro.getOpMonto() > 0) 
			 )
		   {
		    // All required fields must be set and the amount positive, otherwise null is returned.
		    // Example: amount 500 includes a code 93 order of 200, excludes a code 93 order of
		    // 800, and includes a code 96 order of any amount, all limited to the filtro's tipo,
		    // estado and date and to tp_clave other than 0.
		    sSql = new StringBuffer();
			
			
			sSql.append("SELECT * FROM bmx_ord_pago ");
			sSql.append("WHERE ");
			sSql.append("(err_clave in (96, 97, 108, 100, 101) OR ");
			sSql.append("( err_clave in (93, 94) AND op_monto < ");sSql.append(filtro.getOpMonto().doubleValue());  
			sSql.append(")) AND op_tipo_orden = ? AND "); 
			sSql.append("op_estado = ? AND ");
			sSql.append("op_fecha_oper = ");sSql.append(filtro.getOpFechaOper());
			sSql.append(" AND tp_clave <> ");sSql.append(0);
			
			return sSql.toString();
		   }

		return null;
   	}
    
    /**
     * Actualiza la hora de exportacion (op_exporta) de las ordenes indicadas.
	 * @param  ordPag Vector de OrdenesPagoValue a actualizar
	 * @param  Hora  Hora en que los registros fueron exportados por archivo
	 * @return true si se actualizo al menos un registro
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 * @throws SQLException
	 */
    public boolean ActualizaOrdPagArchivo(Vector ordPag, Integer Hora ) throws SQLException{
    	boolean bSalida = false;
    	String sSql=null;
    	try{    		    		
        	this.cn = this.creaConexion();
        	if(SPEIProperties.getIsolationTranHabilitada()){
    			this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
    		}
        	sSql=this.armarActualizaOrdPagArchivo(ordPag,Hora);
        	Utils.log("[armarActualizaOrdPagArchivo_QUERY ] "+sSql);
        	this.ps = this.cn.prepareStatement(sSql);
        	// True when at least one row changed; errors are rethrown as a new SQLException with a
        	// fixed message.
        	int numRegs=this.ps.executeUpdate();
        	if(numRegs>0){
        		bSalida=true;
				}
        	}catch(Exception e){
        		Utils.log("Error :: OrdenesPagoDAO.actualizarEstadosOrdPagXEdosFecha() \n");
        		e.printStackTrace();
        		throw new SQLException("[ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] SQL - Error");
        	}  finally{			
        		this.cierraConexion();
        	}
        	return bSalida;
       }
    
    /**
     * Arma un query para actualizar la hora de exportacion (op_exporta)
	 * de las ordenes indicadas.
	 * @param  ordPag Vector de OrdenesPagoValue a actualizar
	 * @param  Hora  Hora en que los registros fueron exportados por archivo
	 * @return Query
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 */
    private String armarActualizaOrdPagArchivo( Vector ordPag, Integer Hora){
		StringBuffer query=new StringBuffer();
		// Hora becomes the new op_exporta value and every order's op_clave goes into the IN list,
		// separated by commas. Example: keys 10, 11 and 12 with Hora H give UPDATE bmx_ord_pago
		// SET op_exporta=H WHERE op_clave IN (10, 11, 12).
		query.append("UPDATE bmx_ord_pago SET op_exporta="+Hora);		
		query.append(" WHERE op_clave IN (");
		for (int i = 0; i < ordPag.size(); i++) {
			OrdenesPagoValue orden=new OrdenesPagoValue();
			orden=(OrdenesPagoValue)ordPag.elementAt(i);
			query.append(orden.getOpClave());	
			if (ordPag.size()>i+1)
				query.append(", ");
		}
		query.append(")");
    	return query.toString();
    }
    
    
    /**
     * @param secuenciaOpClaves Claves (op_clave) de una o mas ordenes separadas por coma
     * @param usuAutoriza Usuario que autoriza las ordenes
     * @return true si se completo la transaccion satisfactoriamente
     */
    public boolean ActualizaAutorizacionOrdPag(String secuenciaOpClaves, String usuAutoriza ){
    	boolean bSalida = false;
    	StringBuffer query=new StringBuffer();
    	try{
    		// With either argument null, no connection is opened and false is returned.
    		if(secuenciaOpClaves != null && usuAutoriza != null){
	        	this.cn = this.creaConexion();
	        	query.append("UPDATE bmx_ord_pago SET op_usu_autoriza= ?");
	        	query.append(" WHERE op_clave IN (");
	        	// The key string is split on commas, and each piece is trimmed and parsed as a
	        	// long; usuAutoriza takes index 1, so keys start at 2. Example: "10, 11" gives IN
	        	// (?, ?) with 10 at index 2 and 11 at index 3. A piece that is not a number makes
	        	// parseLong throw, which is logged, and false is returned.
	        	String[] claves = secuenciaOpClaves.split(",");
	        	for (int i = 0; i < claves.length; i++) {
	        		query.append("?");
	        		if (i + 1 < claves.length)
	        			query.append(", ");
	        	}
				query.append(") ");
				this.ps = this.cn.prepareStatement(query.toString());
				this.ps.setString(1, usuAutoriza);
				for (int i = 0; i < claves.length; i++) {
					this.ps.setLong(i + 2, Long.parseLong(claves[i].trim()));
				}
	        	int numRegs=this.ps.executeUpdate();
	        	if(numRegs>0){
	        		bSalida=true;
					}
    		}
        }catch(Exception e){
        	Utils.log("[ActualizaAutorizacionOrdPag] Error query:"+query,2, e);
        }  finally{			
        	try{
        		this.cierraConexion();
        	}catch(Exception e){
        		Utils.log("[ActualizaAutorizacionOrdPag] Error closeConex() ",2, e);
        	}
        }
        return bSalida;
    }  
    
    
    /**
     * Trae el total de registros de ordenes de la consulta por bloque, sin
     * condicion de codigos de error.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param estado Vector
     * @param subordinados Vector
     * @return int
     */
    public int noConsultaOrdenesPorBloqueX(int tipoBusqueda, OrdenesPagoValue filtro, 
			Vector tiposPago, Vector estado, Vector subordinados){
    	// Passes null errores to the six-argument count, so the origin 0 branch of
    	// obtieneFiltroErrores adds no error condition.
    	return this.noConsultaOrdenesPorBloqueX(tipoBusqueda, filtro, tiposPago, estado, null, subordinados);
    }
    
    
    /**
     * Trae el total de registros de ordenes de la consulta por bloque.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param errores Vector con codigos de error a considerar.
     * @param estado Vector
     * @param subordinados Vector
     * @return int, -1000 en caso de error
     */
    public int noConsultaOrdenesPorBloqueX(int tipoBusqueda, OrdenesPagoValue filtro, 
			Vector tiposPago, Vector estado,Vector errores, Vector subordinados){
    	int totalRegs = 0;
		String sSql = null;
		
		// This overload uses the Vector-based builder, which puts text values into parametros;
		// asignaParametros must bind them on the statement prepared from this exact SQL, before
		// any other call rebuilds parametros.
		sSql = this.armaConsultaPorBloqueX(tipoBusqueda, null,filtro, tiposPago, estado, errores, subordinados);
		
		try{			
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloque() [con subordinados] tipoBusqueda:"+ tipoBusqueda+ " SQL:\n" +sSql+"\n" );
			this.cn = this.creaConexion();
			 if(SPEIProperties.getIsolationTranHabilitada()){
				      this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			 }
			this.ps = this.cn.prepareStatement(sSql);
			this.asignaParametros();
        	this.rs = this.ps.executeQuery();
			
			while( this.rs.next() ){
				totalRegs+=1;
			}
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloque() [con subordinados] .totalRegs:"+totalRegs);
			
        } catch( Exception e ){
        	e.printStackTrace();
        	totalRegs = -1000;
        } finally{
        	try {
        		if (this.rs != null) {
					this.rs.close();
				}
        		if (this.ps != null) {
					this.ps.close();
				}
        		this.cierraConexion();
			} catch (SQLException e) {
	        	Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloque() [con subordinados] \n");
	        	e.printStackTrace();
			}
        }
        return totalRegs;
    }
    
    
    /**
     * Consulta las ordenes de pago de la consulta por bloque, sin condicion
     * de codigos de error. Se paginan los resultados.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param estado Vector
     * @param subordinados Vector
     * @return Vector
     */
    public Vector ConsultaOrdenesPorBloqueX(int tipoBusqueda, CondicionPaginaValue condiciones, 
    											OrdenesPagoValue filtro, Vector tiposPago, 
    											Vector estado, Vector subordinados){
    	//Paginar sin condiciones de errores por eso se pasan nulos.
    	return this.ConsultaOrdenesPorBloqueX(tipoBusqueda, condiciones, filtro, tiposPago, estado, null, subordinados);		
    }

  /**
   * Values for the ? markers of the last query built by the Vector-based armaConsultaPorBloqueX or
   * by obtenerQueryActualizarODP, in marker order. Each of those builders starts a new Vector, and
   * asignaParametros binds it to ps from index 1.
   */
  private Vector parametros = new Vector();


  public Vector ConsultaOrdenesPorBloqueX(int tipoBusqueda,
      CondicionPaginaValue condPag, OrdenesPagoValue odpFiltro,
      Vector tiposPago, Vector cvEstado, Vector clasesError,
      Vector subalternos) {
    
    String sSql = this.armaConsultaPorBloqueX(tipoBusqueda, condPag, odpFiltro, tiposPago, cvEstado, clasesError, subalternos);
    Vector vOPCap = new Vector();
    try {
      this.cn = this.creaConexion();
      if ( SPEIProperties.getIsolationTranHabilitada() == true )
      {
      	this.cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
      }      
      this.ps = this.cn.prepareStatement(sSql);
      // Bound right after prepareStatement, from the parametros the builder has just filled for
      // sSql.
      this.asignaParametros();
      Utils.log( "[QUERY-11]  QUERY:" + sSql );
      this.rs = this.ps.executeQuery();

      // Se calcula el offset del primer elemento a devolver (50 registros por pagina)
      int numPagina = condPag.getNoPagina();
      // Same paging as the other readers: page p starts at row (p-1)*50+1. The first loop skips
      // rows with continue until n reaches that offset, then copies that row and stops.
      int offsetInicio = (numPagina - 1) * 50 + 1;
      int n = 0;
      
      Utils.log( "[QUERY-11]  pagina:" + numPagina + "  offset:" + offsetInicio + "   SQL:" + sSql );
      
      while (this.rs.next()) 
      {
        if ((++n) != offsetInicio)
          continue;
        
        OrdenesPagoValue odpCapVal = new OrdenesPagoValue();
        odpCapVal.setMeClave(new Integer(this.rs.getInt("me_clave")));
        odpCapVal.setOpFolio(new Integer(this.rs.getInt("op_folio")));
        odpCapVal.setOpFechaCap(new Integer(this.rs.getInt("op_fecha_cap")));
        odpCapVal.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
        odpCapVal.setUsuClave(this.rs.getString("usu_clave"));
        odpCapVal.setTpClave(new Integer(this.rs.getInt("tp_clave")));
        odpCapVal.setOpConceptoPago(this.rs.getString("op_concepto_pago"));
        odpCapVal.setOpConceptoPag2(this.rs.getString("op_concepto_pag2"));
        odpCapVal.setInsClave(new Integer(this.rs.getInt("ins_clave")));
        odpCapVal.setOpTopologia(this.rs.getString("op_topologia"));
        odpCapVal.setOpPrioridad(new Integer(this.rs.getInt("op_prioridad")));
        odpCapVal.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
        odpCapVal.setOpMonto(new Double(this.rs.getDouble("op_monto")));
        odpCapVal.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
        odpCapVal.setOpEstado(this.rs.getString("op_estado"));
        odpCapVal.setOpClave(new Integer(this.rs.getInt("odp_clave")));
        odpCapVal.setOpHoraCap(new Integer(this.rs.getInt("op_hora_cap")));
        try {
          odpCapVal.setOpHoraLiqSist(new Integer(this.rs.getInt("op_hora_liq_sist")));    
        } catch (Exception ex) {
          odpCapVal.setOpHoraLiqSist(null);
        }        
        odpCapVal.setOpNomOrd(this.rs.getString("op_nom_ord"));
        odpCapVal.setOpNomBen(this.rs.getString("op_nom_ben"));
  
        if( tipoBusqueda == 4 )
        {
        	odpCapVal.setPaqClave(new Integer(this.rs.getInt("paq_clave1") ) );
          odpCapVal.setPaqFolio(new Integer(this.rs.getInt("paq_folio") ) );
        }
        odpCapVal.setErrClave(new Integer(this.rs.getInt("err_clave")));
        odpCapVal.setOpCde(this.rs.getString("op_cde"));        
        vOPCap.add(odpCapVal);
        break;
      }
  
      // Hace busqueda hasta que se llene la pagina
      n = 1;
      // n restarts at 1 for the row already added, so the page stops at 50 rows unless
      // condPag.getTodos() is true.
      while (this.rs.next()) 
      {
        OrdenesPagoValue odpCapVal = new OrdenesPagoValue();
        odpCapVal.setMeClave(new Integer(this.rs.getInt("me_clave")));
        odpCapVal.setOpFolio(new Integer(this.rs.getInt("op_folio")));
        odpCapVal.setOpFechaCap(new Integer(this.rs.getInt("op_fecha_cap")));
        odpCapVal.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
        odpCapVal.setUsuClave(this.rs.getString("usu_clave"));
        odpCapVal.setTpClave(new Integer(this.rs.getInt("tp_clave")));
        odpCapVal.setOpConceptoPago(this.rs.getString("op_concepto_pago"));
        odpCapVal.setOpConceptoPag2(this.rs.getString("op_concepto_pag2"));
        odpCapVal.setInsClave(new Integer(this.rs.getInt("ins_clave")));
        odpCapVal.setOpTopologia(this.rs.getString("op_topologia"));
        odpCapVal.setOpPrioridad(new Integer(this.rs.getInt("op_prioridad")));
        odpCapVal.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
        odpCapVal.setOpMonto(new Double(this.rs.getDouble("op_monto")));
        odpCapVal.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
        odpCapVal.setOpEstado(this.rs.getString("op_estado"));
        odpCapVal.setOpClave(new Integer(this.rs.getInt("odp_clave")));
        odpCapVal.setOpHoraCap(new Integer(this.rs.getInt("op_hora_cap")));
        try {
          odpCapVal.setOpHoraLiqSist(new Integer(this.rs.getInt("op_hora_liq_sist")));
        } catch (Exception ex) {
          odpCapVal.setOpHoraLiqSist(null);
        }
        odpCapVal.setOpNomOrd(this.rs.getString("op_nom_ord"));
        odpCapVal.setOpNomBen(this.rs.getString("op_nom_ben"));
        if( tipoBusqueda == 4 )
        {
        	odpCapVal.setPaqClave(new Integer(this.rs.getInt("paq_clave1") ) );
          odpCapVal.setPaqFolio(new Integer(this.rs.getInt("paq_folio") ) );
        }
        odpCapVal.setErrClave(new Integer(this.rs.getInt("err_clave")));
        odpCapVal.setOpCde(this.rs.getString("op_cde"));
        vOPCap.add(odpCapVal);

        if (++n == 50 && condPag.getTodos() == false)
          break;
      }
      Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] [con subordinados] encontradas: " + vOPCap.size());
      return vOPCap;
    } catch (Exception ex) {
      Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] [con subordinados] ERROR" , 2, ex );
      return null;
    } finally {
      try {
        if(this.rs != null)
          this.rs.close();
        if(this.ps != null)
          this.ps.close();
        this.cierraConexion();
      } catch(SQLException se) {
        Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorBloque() [con subordinados]\n");
        se.printStackTrace();
      }
    }
  }


  private String armaConsultaPorBloqueX(int tipoBusqueda,
      CondicionPaginaValue condPag, OrdenesPagoValue odpFiltro,
      Vector tiposPago, Vector cvEstado, Vector clasesError, Vector subalternos) 
  {
    StringBuffer stQuery = new StringBuffer();
    // parametros is replaced here, so the markers and values built in this call are the only ones
    // asignaParametros will bind.
    this.parametros = new Vector();

	  if (tipoBusqueda == 1) 
	  {
	    stQuery.append("SELECT op_folio  FROM bmx_ord_pago opago ");
	  } 
	  else if (tipoBusqueda == 3) 
	    stQuery.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , err_clave, op_hora_liq_sist FROM bmx_ord_pago opago ");
    else if (tipoBusqueda == 2) {
      stQuery.append("SELECT op_folio ");
      stQuery.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
    } else if ( tipoBusqueda == 4 ) {
      stQuery.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , opago.ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , paqs.paq_clave as paq_clave1 , opago.err_clave, op_hora_liq_sist, paq_folio ");
      stQuery.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
      stQuery.append(" LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");
    }

    String ordenamiento = new String();
    String initAnd = new String();
    int i = 0;
    int lon = 0;

    if (odpFiltro != null) 
    {
      // WHERE is written when any field or list is present, including MontoLimiteReglaAutomat and
      // a non-empty subalternos list. Unlike the other builder, this one does not read usu_clave
      // or op_nom_ord from the filtro; users are limited through subalternos instead.
      if (tiposPago != null 
    	  || cvEstado != null 
    	  || odpFiltro.getOpFolio() != null
    	  || odpFiltro.getOpFechaCap() != null
    	  || odpFiltro.getOpFechaOper() != null
    	  || odpFiltro.getOpNomOrd() != null
    	  || odpFiltro.getOpNomBen() != null
    	  || odpFiltro.getMeClave() != null
    	  || odpFiltro.getInsClave() != null
    	  || odpFiltro.getOpTopologia() != null
    	  || odpFiltro.getOpPrioridad() != null
    	  || odpFiltro.getOpCveRastreo() != null
    	  || odpFiltro.getOpMonto() != null
    	  || odpFiltro.getOpTipoOrden() != null
    	  || odpFiltro.getMontoLimiteReglaAutomat() != null
    	  || (subalternos != null && subalternos.size() > 0)
    	  ) 
      {
        stQuery.append("WHERE ");   
      }

      if (odpFiltro.getOpFolio() != null) 
      {
        stQuery.append( "op_folio=" +  odpFiltro.getOpFolio().intValue());
        initAnd = " AND ";
      }

      if (odpFiltro.getOpFechaCap() != null) 
      {
        stQuery.append(initAnd + "op_fecha_cap=" + odpFiltro.getOpFechaCap().intValue() );
        initAnd = " AND ";
      }

      if (odpFiltro.getOpFechaOper() != null) 
      {
        stQuery.append(initAnd + "op_fecha_oper=" + odpFiltro.getOpFechaOper().intValue() );
        initAnd = " AND ";
      }

      if ( ("R".equals(odpFiltro.getOpTipoOrden())) && ( odpFiltro.getDiferenciaHrs() != null ) && ( odpFiltro.getDiferenciaHrs() >= 0L ) ) 
      {
        stQuery.append(initAnd + "op_hora_liq_sist <= " + odpFiltro.getDiferenciaHrs().longValue() );
        initAnd = " AND ";
      }

      if ( ("E".equals(odpFiltro.getOpTipoOrden())) && ( odpFiltro.getDiferenciaHrs() != null ) && ( odpFiltro.getDiferenciaHrs() >= 0L ) ) {
          stQuery.append(initAnd + "op_hora_cap <= " + odpFiltro.getDiferenciaHrs().longValue() );
          initAnd = " AND ";
      }
      
      if (odpFiltro.getInsClave() != null) 
      {
        stQuery.append(initAnd + "opago.ins_clave=" + odpFiltro.getInsClave().intValue() );
        initAnd = " AND ";
      }

      if (odpFiltro.getOpTopologia() != null) 
      {
        // Text values become ? markers, and the value is added to parametros in the same step, so
        // marker order and value order stay equal. Example: tipo E and estados [A, L] yield
        // op_tipo_orden=? AND op_estado IN (?,?) with parametros [E, A, L].
        stQuery.append(initAnd + "op_topologia=?");
        this.parametros.add(odpFiltro.getOpTopologia());
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpPrioridad() != null) 
      {
        stQuery.append(initAnd + "op_prioridad=" + odpFiltro.getOpPrioridad().intValue() ); 
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpCveRastreo() != null) 
      {
        stQuery.append(initAnd + "op_cve_rastreo=?" );
        this.parametros.add(odpFiltro.getOpCveRastreo());
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpMonto() != null) 
      {
        stQuery.append(initAnd + "op_monto=" + odpFiltro.getOpMonto().doubleValue() );
        initAnd = " AND ";
      }

      if ( odpFiltro.getMontoLimiteReglaAutomat() != null ) 
      {
          // MontoLimiteReglaAutomat is an upper bound on op_monto here, bound as a parameter
          // rather than written into the text.
          stQuery.append(initAnd + "op_monto<= ?" );
          this.parametros.add(odpFiltro.getMontoLimiteReglaAutomat());
          initAnd = " AND ";
      }

      if (odpFiltro.getOpNomBen() != null) 
      {
        stQuery.append(initAnd + "op_nom_ben=?");
        this.parametros.add(odpFiltro.getOpNomBen());
        initAnd = " AND ";
      }
      
      if (odpFiltro.getMeClave() != null) 
      {
        stQuery.append(initAnd + "me_clave=" +  odpFiltro.getMeClave().intValue());
        initAnd = " AND ";
      }
      
      if (odpFiltro.getOpTipoOrden() != null) 
      {
        stQuery.append(initAnd + "op_tipo_orden=?");
        this.parametros.add(odpFiltro.getOpTipoOrden());
        initAnd = " AND ";
      }
      
      if( subalternos != null && subalternos.size() > 0 )
      {
        stQuery.append(initAnd + " usu_clave IN (");
        for( int i1 = 0; i1 < subalternos.size(); i1++ ) 
        {
          stQuery.append( '?' );
          this.parametros.add( (String) subalternos.elementAt(i1) );
          if( i1 != subalternos.size() - 1 ) 
          {
              stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
        
        initAnd = " AND ";
      }
      
      /*
       * Agrega los estados
       */
      if (cvEstado != null && cvEstado.size() > 0) 
      {
        stQuery.append( initAnd + " op_estado IN (" );
        
        for (int i1 = 0; i1 < cvEstado.size(); i1++) 
        {
          stQuery.append( '?' );
          this.parametros.add( (String) cvEstado.elementAt(i1) );
          if (i1 != cvEstado.size() - 1) 
          {
            stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
        initAnd = " AND ";
      }

      if (tiposPago != null && tiposPago.size() > 0) 
      {
        stQuery.append( initAnd + " tp_clave IN (" );
     
        for (int i1 = 0; i1 < tiposPago.size(); i1++) 
        {
          stQuery.append( ((Integer) tiposPago.elementAt(i1)).toString() );
          if (i1 != tiposPago.size() - 1) 
          {
            stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
      }

      // Origin 0 sends the error filter to the cvError branch, which writes integers and adds no
      // parameters.
      stQuery.append( this.obtieneFiltroErrores(odpFiltro, initAnd, clasesError, 0) );
    }

    if( condPag != null )
    {
      ordenamiento = condPag.getCampoOrden();
      // A missing or rejected ordering falls back to ORDER BY op_folio ASC; with condPag null no
      // ordering is added.
      if (ordenamiento == null || !esOrdenamientoValido(ordenamiento))
        ordenamiento = "ORDER BY op_folio ASC";
    }      
    stQuery.append(' ' + ordenamiento);
    return stQuery.toString();
  }


  // Duplica las comillas simples para usar el valor dentro de una literal SQL
  private static String escapaComillasSql(String valor)
  {
    return valor == null ? null : valor.replace("'", "''");
  }


  // Verifica que el ordenamiento sea una clausula ORDER BY formada solo por columnas y direcciones
  private static boolean esOrdenamientoValido(String orden)
  {
    // Accepts a blank string, or ORDER BY followed by comma-separated column names, each
    // optionally qualified with dots and followed by ASC or DESC, in any letter case. Example:
    // ORDER BY op_folio DESC, opago.op_clave passes, while ORDER BY 1 fails because a name must
    // start with a letter or underscore.
    return orden.trim().length() == 0
        || orden.matches("(?i)\\s*ORDER\\s+BY\\s+[A-Za-z_][\\w.]*(\\s+(ASC|DESC))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(ASC|DESC))?)*\\s*");
  }


  // Asigna al statement actual los valores de la consulta armada
  private void asignaParametros() throws SQLException
  {
    // setObject lets each value keep its Java type: strings for the text fields and whatever type
    // MontoLimiteReglaAutomat returns for the amount limit.
    for (int i = 0; i < this.parametros.size(); i++)
      this.ps.setObject(i + 1, this.parametros.elementAt(i));
  }


  public boolean actualizarODP(OrdenesPagoValue odpVal, OrdenesPagoValue odpFiltro) 
      throws SQLException, NamingException 
  {
    boolean bSalida = false;
    String sSql = null;

    try {
      this.cn = this.creaConexion();
      // The connection is opened before the query is built. A null query is reported by throwing
      // SQLException, which the catch below turns into a new SQLException whose message adds the
      // detail.
      sSql = this.obtenerQueryActualizarODP(odpVal, odpFiltro);
      if( sSql == null ) 
      {
        bSalida = false;
        throw new SQLException("La consulta de actualizacion no pudo ser generada.");
      }

      Utils.log( "Query de actualizacion de ODP:\n" + sSql );
      
      this.ps = this.cn.prepareStatement(sSql);
      // Binds the values obtenerQueryActualizarODP stored in parametros: the new authorizing user
      // first, then the filter values in WHERE order.
      this.asignaParametros();
      
      int i = this.ps.executeUpdate();
      if( i > 0 ) 
      {
        bSalida = true;
      }
      else 
      {
        bSalida = false;
      }
      return bSalida;    
    } catch( SQLException se ) {
      Utils.log("OrdenesPagoDAO.actualizarODP() sSql:" + sSql + "  Error:", 1, se );
      throw new SQLException("Error actualizando ODP. Detalle:" + se.getMessage() );
    } finally {
      this.cierraConexion();
    }
  }


  /**
   * Returns null when there is nothing to set: odpVal is null or op_usu_autoriza is null or empty.
   * It is null too when odpFiltro sets no filter, so no update runs without a WHERE clause.
   * The SET placeholder is added to parametros before any WHERE placeholder, matching their order
   * in the SQL.
   */
  private String obtenerQueryActualizarODP(OrdenesPagoValue odpVal, OrdenesPagoValue odpFiltro) 
  {
    boolean bActualizacion = true;
    boolean bFiltro = true;

    StringBuffer stQuery = new StringBuffer ( "UPDATE bmx_ord_pago SET " );
    this.parametros = new Vector();

    if (odpVal != null) 
    {            
      if ( odpVal.getOpUsuAutoriza() != null && odpVal.getOpUsuAutoriza().length() > 0) 
      {
        if (bActualizacion) 
        {
            bActualizacion = false;
        } 
        else 
        {
            stQuery.append( ',' );          
        }
        stQuery.append("op_usu_autoriza = ?" );
        this.parametros.add(odpVal.getOpUsuAutoriza());
      }
    }

    if (bActualizacion) 
    {
      return null;
    }

    if (odpFiltro != null) 
    {
      if ( odpFiltro.getOpFechaOper() != null && odpFiltro.getOpFechaOper().intValue() > 0 )
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        // The date is written as a number, while the text filters are bound through parametros.
        // Example: new user U, date D and tipo E give SET op_usu_autoriza = ? WHERE op_fecha_oper
        // = D AND op_tipo_orden = ?, with parametros [U, E].
        stQuery.append("op_fecha_oper = " + odpFiltro.getOpFechaOper().intValue() );
      }

      if ( odpFiltro.getOpTipoOrden() != null && odpFiltro.getOpTipoOrden().length() > 0 )
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        stQuery.append( "op_tipo_orden = ?" );
        this.parametros.add(odpFiltro.getOpTipoOrden());
      }
      
      // Filtering by op_usu_autoriza compares the value stored before the update, so rows can be
      // moved from one authorizing user to another.
      if ( odpFiltro.getOpUsuAutoriza() != null && odpFiltro.getOpUsuAutoriza().length() > 0 ) 
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        stQuery.append( "op_usu_autoriza = ?" );
        this.parametros.add(odpFiltro.getOpUsuAutoriza());
      }
    } 
    if (bFiltro) 
    {
      return null;
    }
    return stQuery.toString();
  }
	
	
	/**
	 * M&eacutetodo que valida la alarma de la liquidaci&oacuten ODP
	 * @return<id>Map<id> valores de las alarmas
	 */
	public Map ConsultaAlarmaODPNoLiq(Integer fechaOperacion, Integer horaLiqOdp, Integer horaDevolucion, Integer horaH2H){
		
		Map mSalida = null;
		String sql = null;
		Integer noRegs = null;
		String sAlarma = "OFF";
		String horaAct = "";
		
		try {
			// The first cut-off is computed from horaLiqOdp before that value is checked; each
			// later alarm computes its own cut-off from its own argument with
			// Utiles.restarMinutosAHoraActual.
			horaAct = Utiles.restarMinutosAHoraActual(horaLiqOdp);
			sql = armaConsultaAlarmas(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA);
			cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());	
			// Auto-commit is turned on for this connection before the counts run, and each count
			// is prepared with prepareCall, whose CallableStatement also accepts a plain SELECT
			// with ? markers.
			cn.setAutoCommit(true);
			mSalida = new Hashtable();
			// Each alarm has three outcomes: ON when its count is above 0, OFF when it is 0, and
			// NA when its argument is 0. A negative horaLiqOdp or horaDevolucion leaves that alarm
			// out of the map.
			if(horaLiqOdp.intValue() > 0){
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				// Parameter 1 is the date, 2 the tipo E, 3 to 9 the seven estados listed, and 10
				// the cut-off, so orders of those estados with no system settlement time, captured
				// at or before the cut-off, are counted.
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "E");
				ps.setString(3 , "C");
				ps.setString(4 , "A");
				ps.setString(5 , "ET");
				ps.setString(6 , "E");
				ps.setString(7 , "L");
				ps.setString(8 , "RB");
				ps.setString(9 , "RL");
				ps.setInt(10 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA, sAlarma);
			}else if(horaLiqOdp.intValue() == 0)
				mSalida.put(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA, "NA");
			if(horaDevolucion.intValue() > 0){
				horaAct = Utiles.restarMinutosAHoraActual(horaDevolucion);
				sql = armaConsultaAlarmas(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS);
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				// Received LQ orders with a settlement time at or before the cut-off and an error
				// code above 0 are counted.
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "R");
				ps.setString(3 , "LQ");
				ps.setInt(4 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS, sAlarma);
			}else if(horaDevolucion.intValue() == 0)
				mSalida.put(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS, "NA");
			// This alarm is NA when the host-to-host connector is disabled or horaH2H is not
			// positive; otherwise it counts received LQ orders settled by the cut-off that have no
			// op_cargo_abono.
			if(SPEIProperties.getConectorHost2Host_habilitado() && (horaH2H.intValue() > 0)){
				horaAct = Utiles.restarMinutosAHoraActual(horaH2H);
				sql = armaConsultaAlarmas(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST);
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "R");
				ps.setString(3 , "LQ");
				ps.setInt(4 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST, sAlarma);
			}else
				mSalida.put(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST, "NA");

		}catch(java.sql.SQLException se){
			// SQL errors become an EJBException carrying the message; all other errors become an
			// EJBException without one.
			throw new EJBException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: " + se);
		}catch(NamingException e){
			throw new EJBException();	
		}catch(Exception e){
			throw new EJBException();	
		}finally{
			try{
				if(ps!=null)
					ps.close();
				cierraConexion();
			}catch(Exception e){
				throw new EJBException();	
			}	
		}
		return mSalida;
	}
	
	/**
	 * M&eacutetodo que arma la cadena de la consulta de las diferentes
	 * alarmas de ordenes de pago sin liquidar
	 * @return<id>String<id> Cadena de consulta
	 */	
	private String armaConsultaAlarmas(Integer tipoAlarma){
		// An unknown alarm type returns the empty string. The settlement query has ten markers and
		// each of the other two has four, in the order ConsultaAlarmaODPNoLiq binds them.
		String consulta = "";
		if(tipoAlarma.equals(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA))
			consulta = "SELECT  COUNT (*) AS no_odp " +
				" FROM bmx_ord_pago " +
				" WHERE op_fecha_oper = ? " +
				" AND op_tipo_orden = ? " +
				" AND op_estado in (?, ?, ?, ?, ?, ?, ?)" +
				" AND op_hora_liq_sist IS NULL" +
				" AND op_hora_cap <= ? "; 
		else if(tipoAlarma.equals(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS)){
			consulta = "SELECT  COUNT (*) AS no_odp" +
			" FROM bmx_ord_pago" +
			" WHERE  op_fecha_oper = ? " +
			" AND op_tipo_orden = ?" +
			" AND op_estado =?" +
			" AND op_hora_liq_sist <= ? " +
			" AND err_clave > 0";
		}else if(tipoAlarma.equals(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST)){
			consulta = "SELECT  COUNT (*) AS no_odp " +
					   " FROM bmx_ord_pago" +
					   " WHERE op_fecha_oper = ? " +
					   " AND op_tipo_orden = ?" +
					   " AND op_estado =?" +
					   " AND op_hora_liq_sist <= ? " +
					   " AND op_cargo_abono IS NULL";
		}
		return consulta;
	}
	
	/**
	 * Actualiza a rechazo liquidable (RL) las operaciones que se encuentran en avance (A)
	 * y que tienen tipo de pago asignado, marc&aacutendolas como fuera de horario.
	 * @param fechaOper - b&uacutesqueda por fecha de operaci&oacuten
	 * method: ActualizaOrdPagOperacionFueraDeHorario
	 */
	public void ActualizaOrdPagOperacionFueraDeHorario(Integer fechaOper) {		
		String query = "";
		boolean bSalida =false;
		String strMethod = "[ActualizaOrdPagOperacionFueraDeHorario]";
		// Moves the date's orders still in estado A with a tp_clave above 0 to RL, with error 99
		// and a fixed reason text. Errors are only logged, so the caller cannot tell whether any
		// row changed.
		query = "update bmx_ord_pago "
				+ "set op_estado = ?, err_clave = ?, op_razon_rechazo = ? "
				+ "where op_fecha_oper=? and op_estado=? and tp_clave is not null and tp_clave > ?";
		
		try {
			if (fechaOper != null && fechaOper != null) {
				
				cn = this.creaConexion();
				ps = cn.prepareStatement(query);
				ps.setString(1, "RL");
				ps.setInt(2, 99);
				ps.setString(3, "Tipo de pago fuera de horario");
				ps.setInt(4,fechaOper.intValue());
				ps.setString(5, "A");
				ps.setInt(6, 0);
				int regAfectados = ps.executeUpdate();
				if(regAfectados >0)
					Utils.log(strMethod + "  regAfectados:" + regAfectados);
			}	
		}catch(Exception e){
			Utils.log(strMethod + " Error query:" + query, 2, e);
		}finally{
			try {
				this.cierraConexion();
			} catch (Exception e) {
				Utils.log(strMethod + " Error closeConex() ",
						2, e);
			}
			
		}
	}
	
	/**
	 * M&eacutetodo que valida si existe una orden de pago con la fecha de operaci&oacuten, la clave de rastreo
	 * y el tipo de orden indicados
	 * @param p_opFechaOper -  fecha en la que se ejecuta la operaci&oacuten ODP
	 * @param p_opCveRastreo - identificador de la operaci&oacuten 
	 * @param p_opTipoOrden - tipo de operaci&oacuten ODP: R:Recibida o E:Enviada
	 * @return true si existe al menos un registro, false en otro caso o si ocurre un error
	 * @throws SQLException
	 */
	public boolean ValidaOpCveRastreoDirecto(Integer p_opFechaOper,
			String p_opCveRastreo, String p_opTipoOrden) throws java.sql.SQLException {
		
		boolean existe = false;
		try {
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			// All three values are bound, and the count row tells whether at least one order has
			// that date, rastreo and tipo. Any error, including a null date, is logged and gives
			// false.
			this.ps = this.cn.prepareStatement("SELECT count(*) as num_reg FROM bmx_ord_pago WHERE op_fecha_oper = ? AND op_cve_rastreo = ? AND op_tipo_orden = ?");

			this.ps.setInt(1, p_opFechaOper.intValue());
			this.ps.setString(2, p_opCveRastreo);
			this.ps.setString(3, p_opTipoOrden);

			this.rs = this.ps.executeQuery();
			if (rs.next()) {
				if (rs.getInt("num_reg") > 0)
					existe = true;
				else
					existe = false;
			}else
				existe = false;

		} catch (Exception ex) {
			Utils.log(
					"[OrdenesPagoDAO.ValidaOpCveRastreoDirecto] Error:");
			ex.printStackTrace();
			existe = false;
		} finally {
			cierraConexion();
		}

		return existe;
	}
	
	
	

	/**
	 * M&eacutetodo que consulta las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido 
	 * @param vEdos - Status a filtrar 
	 * @param fechaOper1 - fecha de operaci&oacuten seleccionada
	 * @param fechaOper2 - fecha de operaci&oacuten seleccionada 
	 * @return Vector con ODPs que cumplen con los criterios recibidos 
	 */
	public Vector consultarConciliacionCtaXEdosFechaoper( Vector vEdos, 
			Integer fechaOper1, Integer fechaOper2) throws SQLException{
		
		RegistroEstadoCuentaValue regConcilia = null;
		Vector vecSalida = new Vector();
		try {
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			String sSql = construyeQueryConsultarRegConciliacionXEdosFechaoper( vEdos, fechaOper1, fechaOper2 );
			
			this.ps = this.cn.prepareStatement(sSql);
			
			this.rs = this.ps.executeQuery();

			while(rs.next()) {
				regConcilia = new RegistroEstadoCuentaValue();
				// The field mapping differs from consultarRegEdoCtaXEdosFechaoper: FolioServidor
				// takes op_folio and FolioPaquete takes op_ref_numerica. The query excludes NULL
				// and NA op_cargo_abono, so the value copied for host-to-host is present on every
				// row.
				regConcilia.setFolioServidor(new Integer(rs.getInt("op_folio")));
				regConcilia.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regConcilia.setCveInst(new Integer(rs.getInt("ins_clave")));
				regConcilia.setFolioPaquete(new Integer(rs.getInt("op_ref_numerica")));
				regConcilia.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regConcilia.setMonto(new Double(rs.getDouble("op_monto")));
				regConcilia.setTipoRegistro("OP");
				regConcilia.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regConcilia.setHoraLiq(new Integer(rs.getInt("ope_hora")));
				
				/*Para H2H*/
				regConcilia.setStrCampoH2H(new String(rs.getString("op_cargo_abono")));
				vecSalida.add(regConcilia);
			}

		} catch (Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_CONCILIACION_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally {
			cierraConexion();
		}
		
		return vecSalida;
	}
	
	/** 
	 * Arma Query para las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido 
	 * @param vEdos - Status a filtrar 
	 * @param fechaOper1 - fecha de operaci&oacuten seleccionada
	 * @param fechaOper2 - fecha de operaci&oacuten seleccionada 
	 * @return Query completo para las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido
	 */
	private String construyeQueryConsultarRegConciliacionXEdosFechaoper (Vector vEdos, 
									Integer fechaOper1, Integer fechaOper2){
		
		StringBuffer query = new StringBuffer();
		
		query.append("select a.op_folio as op_folio, tp_clave, a.ins_clave as ins_clave, op_cve_rastreo, ");
		query.append("op_monto, op_tipo_orden, ope_hora, op_ref_numerica, op_cargo_abono ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		// Only operations with ope_afecta_sal = 1 and types CARGOS or ABONOS, and orders with
		// op_afecta_ban set, are joined; results are ordered by the operation time.
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and ");
		query.append("d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and ");
		query.append("d.ope_afecta_sal=1 and  d.ope_tipo in ('CARGOS','ABONOS')");
		query.append(" and a.op_afecta_ban is not null and a.op_cargo_abono <> 'NA' and a.op_cargo_abono is not null");
		
		if (vEdos != null && vEdos.size() > 0){
			query.append(" and a.op_estado in (");
		
			for (int i = 0; i < vEdos.size(); i++) {
				// se duplican las comillas simples del estado para que no cierren la literal
				query.append("\'" + String.valueOf((String) vEdos.elementAt(i)).replace("'", "''") + "\'");
				
				if (i + 1 < vEdos.size()) {
					query.append(",");
				} 
			}
			query.append(")");
		}
		
		// Date bounds work as in the other range builders: each side is skipped when null,
		// non-positive or 10000000.
		if (fechaOper1 != null && fechaOper1.intValue() > 0 && fechaOper1.intValue()!= 10000000) {
			query.append(" and a.op_fecha_oper>=" + fechaOper1.intValue());
		} 

		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue()!= 10000000) {
			query.append(" and a.op_fecha_oper<=" + fechaOper2.intValue());
		}

		query.append(" order by ope_hora");
		
		return query.toString();
	}
	

    /**
     * Busca las &oacuterdenes de pago con la clave de rastreo duplicada.
     * @param opTipoOrden - tipo de orden a revisar
     * @param fechaOper - fecha de operaci&oacuten
     * @return Map con las claves de rastreo duplicadas, o null si ocurre un error
     * @throws java.sql.SQLException
     */
    public Map findOdpsDuplicadas(String opTipoOrden, Integer fechaOper) throws java.sql.SQLException{
    	
        Map mapSalida = null;
        
        try{

            cn = this.creaConexion();
            if(SPEIProperties.getIsolationTranHabilitada())
            	cn.setTransactionIsolation(SPEIProperties.getIsolationTran());				
            String sSql = "";
            
            // For tipo E a rastreo is duplicated when it repeats for the date and tipo in any
            // estado; for any other tipo only LQ rows count and ins_clave is part of the group, so
            // the same rastreo under two institutions is not a duplicate.
            if("E".equals(opTipoOrden)){
            	sSql = "SELECT  op_cve_rastreo" +
		   				" FROM bmx_ord_pago" +
		   				" WHERE op_fecha_oper = ? " +
		   				" AND op_tipo_orden = ? " + 
		   				"  GROUP BY op_fecha_oper, op_tipo_orden, op_cve_rastreo " +
		   				"  HAVING count(*) >1";
            }else {
                sSql = "SELECT  op_cve_rastreo " + 
                		" FROM bmx_ord_pago" +
                        " WHERE op_fecha_oper = ? " +
                		" AND op_tipo_orden = ? " +
                		" AND op_estado = 'LQ' " +
                		" GROUP BY op_fecha_oper, op_tipo_orden, ins_clave, op_cve_rastreo" +
                		" HAVING count(*) >1";

            }
   
            ps = cn.prepareCall(sSql);
            ps.clearParameters();
            ps.setInt(1 , fechaOper.intValue());
            ps.setString(2 , opTipoOrden);
            
            rs = ps.executeQuery();
            mapSalida = new Hashtable();
            while(rs.next()){
            	// Key and value are both the rastreo, so a rastreo that repeats within several
            	// institutions still appears once.
            	mapSalida.put(rs.getString("op_cve_rastreo"), rs.getString("op_cve_rastreo"));
            }

        } catch(Exception ex){
	           Utils.log("Error :: OrdenesPagoDAO.findOdpsDuplicadas() \n");
	           ex.printStackTrace();
	           mapSalida = null;
	    }
        finally{
              cierraConexion();
        }

        return mapSalida;
    }
    
    /**
     * Obtiene las claves de las &oacuterdenes de pago con la clave de rastreo duplicada,
     * sin incluir la primera.
     * @param opTipoOrden - tipo de orden a revisar
     * @return Vector con las claves op_clave, o null si ocurre un error
     */
    public Vector obtenOpClaveDuplicadas(String opTipoOrden, Integer fechaOper, String claveRastreo) throws java.sql.SQLException{
    	
        Vector clavesSalida = null;
        
        try{

            cn = this.creaConexion();
            if(SPEIProperties.getIsolationTranHabilitada())
            	cn.setTransactionIsolation(SPEIProperties.getIsolationTran());				
            String sSql = "";
            
            sSql = "SELECT  op_clave " +
		   				" FROM bmx_ord_pago" +
		   				" WHERE op_fecha_oper = ? " +
		   				" AND op_tipo_orden = ?" + 
		   				" AND op_cve_rastreo = ? " +
		   				"  ORDER BY op_clave";
   
            ps = cn.prepareCall(sSql);
            ps.clearParameters();
            ps.setInt(1 , fechaOper.intValue());
            ps.setString(2 , opTipoOrden);
            ps.setString(3 , claveRastreo);
            
            rs = ps.executeQuery();
            clavesSalida = new Vector();
            // The first row, which has the lowest op_clave, is skipped, so the result holds only
            // the other keys with that rastreo. Example: keys 10, 12 and 15 give [12, 15], and a
            // single row gives an empty Vector.
            rs.next();
            while(rs.next()){
            	clavesSalida.add(new Integer(rs.getInt("op_clave")));
            }

        } catch(Exception ex){
	           Utils.log("Error :: OrdenesPagoDAO.findOdpsDuplicadas() \n");
	           ex.printStackTrace();
	           clavesSalida = null;
	    }
        finally{
              cierraConexion();
        }

        return clavesSalida;
    }

    public void ActualizaOrdPagError98(Integer fechaOper) {
		String query = "";
		boolean bSalida =false;
		String strMethod = "[ActualizaOrdPagError98]";
		// Like ActualizaOrdPagOperacionFueraDeHorario, this moves the date's estado A orders to
		// RL, here with error 98, for any non-null tp_clave and with no reason text. Rows moved by
		// one of the two methods are no longer in A, so whichever runs first decides their error
		// code.
		query = "update bmx_ord_pago "
				+ "set op_estado = ?, err_clave = ?  where op_fecha_oper=? and op_estado=? and tp_clave is not null";
		try {
			
			if (fechaOper != null && fechaOper != null) {
				
				cn = this.creaConexion();
				
				ps = cn.prepareStatement(query);
				
				ps.setString(1, "RL");
				
				ps.setInt(2, 98);
				
				ps.setInt(3,fechaOper.intValue());
				
				ps.setString(4, "A");
				
				int regAfectados = ps.executeUpdate();
				if(regAfectados >0)
					Utils.log(strMethod + "  regAfectados:" + regAfectados);
			}
			
		}catch(Exception e){
			Utils.log(strMethod + " Error query:" + query, 2, e);
		}
		finally{
			try {
				this.cierraConexion();
			} catch (Exception e) {
				Utils.log(strMethod + " Error closeConex() ",
						2, e);
			}
			
		}
	
	}
	

}
