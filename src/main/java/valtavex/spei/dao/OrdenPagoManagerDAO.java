/*
 * Reads and writes payment-order rows in bmx_ord_pago over JDBC, and runs report queries that join
 * that table with its package and operation tables. Inserts and updates are first assembled as SQL
 * text by private builders, then crear and actualizar bind values by walking the value object's
 * fields in the same order the builder used, so each placeholder gets its own value. Single-row
 * lookups turn rows into OrdenesPagoValue objects through asignaOdpValueFromResultSet, and the
 * order reports share Obtendatos. Each public method gets a connection from creaConexion, keeps
 * the statement and result set in instance fields, and calls cierraConexion in finally, so an
 * instance holds the state of only one call at a time. When identificadorHost is 1, extra columns
 * are written and read.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.RegistroEstadoCuentaValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * creaConexion and cierraConexion are not declared here, so they come from DAO; every public
 * method pairs one creaConexion at its start with one cierraConexion in finally.
 */
public class OrdenPagoManagerDAO extends DAO {
	/**
	 * Statement of the call in progress, overwritten by each method; crear, actualizar and
	 * consultaOrdenesXML close it themselves, while the lookup and report methods only call
	 * cierraConexion.
	 */
	private PreparedStatement ps = null;

	/**
	 * Result set of the latest query, overwritten on each executeQuery; only consultaOrdenesXML
	 * closes it explicitly.
	 */
	private ResultSet rs = null;

	/**
	 * Connection for the current call, replaced at the start of every public method by the value
	 * creaConexion returns.
	 */
	private Connection cn = null;

	/**
	 * Placeholders are bound in this order: operation date, order type, institution, folio;
	 * findByFolioInstFechaOperTipoOrd sets them as indexes 1 to 4, and the two must change
	 * together.
	 */
	private static final String FIND_FOLIO_INST_FECHAOPER_TIPOORD = "SELECT * FROM bmx_ord_pago op "
			+ "WHERE op.op_fecha_oper = ? AND op.op_tipo_orden = ? AND op.ins_clave = ? AND op.op_folio = ?";

	/**
	 * Placeholders: operation date, order type, tracking key, institution, state, bound in that
	 * order as indexes 1 to 5 by findByInsClaveTipoOrdenEstadoFechaOperCveRastreo.
	 */
	private static final String FIND_INST_TIPOORD_ESTADO_FECHAOPER__CVERAST = "SELECT * FROM bmx_ord_pago op "
			+ "WHERE op.op_fecha_oper = ? AND op.op_tipo_orden = ? AND op.op_cve_rastreo = ? AND op.ins_clave = ? AND op.op_estado = ?";

	/**
	 * The four-filter lookup that findByTipoFechaOpCveRasIns uses whenever no op_cve_rastreo_len
	 * filter applies; indexes 1 to 4 are date, type, tracking key, institution.
	 */
	private static final String FIND_TIPOORD_FECHAOPER_CVERAST_INST = "SELECT * FROM bmx_ord_pago op "
			+ "WHERE op.op_fecha_oper = ? AND op.op_tipo_orden = ? AND op.op_cve_rastreo = ? AND op.ins_clave = ?";
	
	/**
	 * Same four filters plus op_cve_rastreo_len as a fifth placeholder; chosen only when a length
	 * is given and the host-to-host connector id is 1.
	 */
	private static final String FIND_TIPOORD_FECHAOPER_CVERAST_INST_SSCOTIA = "SELECT * FROM bmx_ord_pago op "
			+ "WHERE op.op_fecha_oper = ? AND op.op_tipo_orden = ? AND op.op_cve_rastreo = ? AND op.ins_clave = ? AND op.op_cve_rastreo_len = ?";

	/**
	 * Has no institution filter, so the same tracking key, date and type can return rows from
	 * several institutions.
	 */
	private static final String FIND_TIPOORD_FECHAOPER_CVERAST = "SELECT * FROM bmx_ord_pago op "
			+ "WHERE op.op_fecha_oper = ? AND op.op_tipo_orden = ? AND op.op_cve_rastreo = ? ";

	/**
	 * Shared by both findByPrimaryKey overloads; the key is always bound with setLong, so Integer
	 * keys are widened first.
	 */
	private static final String FIND_PRIMARY_KEY = "SELECT * FROM bmx_ord_pago op " + "WHERE op.op_clave = ? ";

	/**
	 * The type, state and me_clave values are fixed in the text, so the only placeholder is the
	 * operation date; op_folio is selected but findOrdenesOtrosMedios reads only op_clave.
	 */
	private static final String FIND_OTROS_MEDIOS = "SELECT op_clave, op_folio FROM bmx_ord_pago opago "
			+ "WHERE op_fecha_oper=? AND op_tipo_orden='E' AND op_estado='A' AND me_clave=4";

	/**
	 * Ends in "me_clave=" with no value, so the text is incomplete until findOrdenesOtrosMedios
	 * appends the configured delivery medium; it also fixes the authorizing user to a literal.
	 */
	private static final String FIND_OTROS_MEDIOS_IXE = "SELECT op_clave, op_folio FROM bmx_ord_pago opago "
			+ "WHERE op_fecha_oper=? AND op_tipo_orden='E' AND op_estado='A'  " + "AND op_usu_autoriza = '"
			+ "usuXMLAuto'" + "  AND me_clave=";

	// Duplica las comillas simples de un valor que se inserta dentro de un literal SQL
	private static String escapaComillas(String valor) {
		// Turns a'b into a''b, so a quote stays inside the surrounding literal; null comes back as
		// null, and string concatenation then writes it as the word null between the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Builds an UPDATE that sets only the non-null fields of odpValue, each as a placeholder, and
	 * keys it on op_clave. actualizar binds values in exactly this field order, so adding,
	 * removing or reordering a column here needs the same change there. For example, with only
	 * opEstado set and vecEdos holding A and X, the text is "update bmx_ord_pago set  op_estado =
	 * ?  where op_clave = ?  AND  op_estado  IN  ('A', 'X') ", and actualizar binds the state at 1
	 * and the key at 2. A null odpValue gives null, which actualizar reports as an exception.
	 */
	private String armaCommandoActualizacion(OrdenesPagoValue odpValue, Vector vecEdos, byte identificadorHost)
			throws Exception {
		StringBuffer command = new StringBuffer();
		StringBuffer setedFields = new StringBuffer();
		if (null == odpValue) {
			return null;
		}
		command.append("update bmx_ord_pago set ");
		// existParm tracks whether a column has already been written, so a comma goes before every
		// column except the first one appended.
		boolean existParm = false;
		if (null != odpValue.getOpFechaOper()) {
			setedFields.append(" op_fecha_oper = ? ");
			existParm = true;
		}
		if (null != odpValue.getMeClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			setedFields.append(" me_clave = ? ");
			existParm = true;
		}
		if (null != odpValue.getOpFolio()) {
			if (existParm) {
				setedFields.append(", ");
			}
			setedFields.append(" op_folio = ? ");
			existParm = true;
		}
		if (null != odpValue.getInsClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			setedFields.append(" ins_clave = ? ");
			existParm = true;
		}
		// The amount column is added when either the BigDecimal or the Double form is present;
		// actualizar binds the BigDecimal when both exist.
		if (null != odpValue.getOpMontoBig() || null != odpValue.getOpMonto()) {
			if (existParm) {
				setedFields.append(", ");
			}
			setedFields.append(" op_monto = ? ");
			existParm = true;
		}
		if (null != odpValue.getTpClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			setedFields.append(" tp_clave = ? ");
			existParm = true;
		}
		if (null != odpValue.getOpCveRastreo()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_cve_rastreo = ? ");
			existParm = true;

		}
		if (null != odpValue.getOpNomOrd()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_nom_ord = ? ");
		}
		if (null != odpValue.getTcClaveOrd()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" tc_clave_ord = ? ");
		}
		if (null != odpValue.getOpCuentaOrd()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_cuenta_ord = ? ");
		}
		if (null != odpValue.getOpRfcCurpOrd()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_rfc_curp_ord = ? ");
		}
		if (null != odpValue.getOpNomBen()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_nom_ben = ? ");
		}
		if (null != odpValue.getTcClaveBen()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" tc_clave_ben = ? ");
		}
		if (null != odpValue.getOpCuentaBen()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_cuenta_ben = ? ");
		}
		if (null != odpValue.getOpRfcCurpBen()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_rfc_curp_ben = ? ");
		}
		if (null != odpValue.getOpNomBen2()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_nom_ben2 = ? ");
		}
		if (null != odpValue.getTcClaveBen2()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" tc_clave_ben2 = ? ");
		}
		if (null != odpValue.getOpCuentaBen2()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_cuenta_ben2 = ? ");
		}
		if (null != odpValue.getOpRfcCurpBen2()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_rfc_curp_ben2 = ? ");
		}
		if (null != odpValue.getOpConceptoPago()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_concepto_pago = ? ");
		}
		if (null != odpValue.getOpConceptoPag2()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_concepto_pag2 = ? ");
		}
		// As with the amount, IVA is written once whether it comes as BigDecimal or Double;
		// actualizar picks which one to bind.
		if (null != odpValue.getOpIvaBig() || null != odpValue.getOpIva()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_iva = ? ");
		}
		if (null != odpValue.getOpRefNumerica()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_ref_numerica = ? ");
		}
		if (null != odpValue.getOpRefCobranza()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_ref_cobranza = ? ");
		}
		if (null != odpValue.getOpClavePago()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_clave_pago = ? ");
		}
		if (null != odpValue.getToClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" to_clave = ? ");
		}
		if (null != odpValue.getCdClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" cd_clave = ? ");
		}
		if (null != odpValue.getOpEstado()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_estado = ? ");
		}
		if (null != odpValue.getOpCde()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_cde = ? ");
		}
		if (null != odpValue.getOpFechaCap()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_fecha_cap = ? ");
		}
		if (null != odpValue.getOpHoraCap()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_hora_cap = ? ");
		}
		if (null != odpValue.getOpTipoOrden()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_tipo_orden = ? ");
		}
		if (null != odpValue.getOpPrioridad()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_prioridad = ? ");
		}
		if (null != odpValue.getUsuClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" usu_clave = ? ");
		}
		if (null != odpValue.getOpFolioServidor()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_folio_servidor = ? ");
		}
		if (null != odpValue.getOpRazonRechazo()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_razon_rechazo = ? ");
		}
		if (null != odpValue.getOpUsuAutoriza()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_usu_autoriza = ? ");
		}
		if (null != odpValue.getOpTopologia()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_topologia = ? ");
		}
		if (null != odpValue.getErrClave()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" err_clave = ? ");
		}
		if (null != odpValue.getOpExporta()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_exporta = ? ");
		}
		if (null != odpValue.getOpHoraLiqBm()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_hora_liq_bm = ? ");
		}
		if (null != odpValue.getOpHoraLiqSist()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_hora_liq_sist = ? ");
		}
		// op_procesa_xml appears only in updates; the insert column list has no such column, so
		// the flag can only be set by a later actualizar.
		if (null != odpValue.getOpProcesaXML()) {
			if (existParm) {
				setedFields.append(", ");
			}
			existParm = true;
			setedFields.append(" op_procesa_xml = ? ");
		}

		// These three columns exist in the statement only for host id 1; the insert also writes
		// op_cve_rastreo_len for that host, but the update never changes it.
		if (1 == identificadorHost) {
			if (null != odpValue.getOpCargoAbono()) {
				if (existParm) {
					setedFields.append(", ");
				}
				existParm = true;
				setedFields.append(" op_cargo_abono = ? ");
			}
			if (null != odpValue.getOpDuplicado()) {
				if (existParm) {
					setedFields.append(", ");
				}
				existParm = true;
				setedFields.append(" op_duplicado = ? ");
			}
			if (null != odpValue.getOpHoraCargoAbono()) {
				if (existParm) {
					setedFields.append(", ");
				}
				existParm = true;
				setedFields.append(" hora_cargo_abono = ? ");
			}
		}

		command.append(setedFields.toString());
		command.append(" where op_clave = ?");
		// Allowed states are written as quoted literals rather than placeholders, so op_clave
		// stays the last parameter. If the row's current state is not in the list, the update
		// matches no row and actualizar throws; an empty or null list drops the state check
		// entirely.
		if (vecEdos != null && vecEdos.size() > 0) {
			command.append("  AND  op_estado  IN  (");
			for (int i = 0; i < vecEdos.size(); i++) {
				command.append("'" + escapaComillas((String) vecEdos.elementAt(i)) + "'");
				if ((i + 1) < vecEdos.size()) {
					command.append(", ");
				}
			}
			command.append(") ");
		}

		return command.toString();
	}

	/**
	 * Builds an INSERT naming every column, 43 of them, each with a placeholder; crear binds them
	 * by fixed index, so position n in the column list must be index n there. Returns null for a
	 * null value.
	 */
	private String armaCommandoInsercion(OrdenesPagoValue value, byte identificadorHost) throws Exception {
		StringBuffer command = new StringBuffer();
		if (null == value) {
			return null;
		}

		command.append("insert into bmx_ord_pago (op_clave, op_fecha_oper, me_clave, "
				+ "op_folio, ins_clave, op_monto, " + "tp_clave, op_cve_rastreo, op_nom_ord, "
				+ "tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, " + "op_nom_ben, tc_clave_ben, op_cuenta_ben, "
				+ "op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, " + "op_cuenta_ben2, op_rfc_curp_ben2, "
				+ "op_concepto_pago, op_concepto_pag2, " + "op_iva, op_ref_numerica, op_ref_cobranza, "
				+ "op_clave_pago, to_clave, cd_clave, op_estado, " + "op_cde, op_fecha_cap, op_hora_cap, "
				+ "op_tipo_orden, op_prioridad, usu_clave, "
				+ "op_folio_servidor, op_razon_rechazo, op_usu_autoriza, "
				+ "op_topologia, err_clave, op_exporta, op_hora_liq_bm, op_hora_liq_sist");

		// For host id 1 four more columns go on the end, and the matching four placeholders are
		// added below; crear then binds indexes 44 to 47. Keeping the column count and the
		// placeholder count equal is what lets the statement prepare.
		if (1 == identificadorHost) {
			command.append(", op_cargo_abono, op_duplicado, hora_cargo_abono, op_cve_rastreo_len ");
		}

		command.append(") values (");
		command.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

		if (1 == identificadorHost) {
			command.append(",?,?,?,?");
		}

		command.append(")");

		return command.toString();
	}

	/**
	 * Inserts one order row. Key, date, folio, institution, amount, payment type and priority are
	 * unboxed without null checks, so the caller must set them; the other columns fall back to SQL
	 * NULL. Capture date and time get defaults written back into odpValue, so the caller sees them
	 * after the call. The statement and connection are closed in finally whether or not the insert
	 * worked.
	 */
	public void crear(OrdenesPagoValue odpValue, byte identificadorHost) throws Exception {
		String sqlCommand = null;
		try {
			cn = creaConexion();
			sqlCommand = armaCommandoInsercion(odpValue, identificadorHost);
			Utils.log("[OrdenPagoManagerDAO].crear() odpValue.getOpCargoAbono():" + odpValue.getOpCargoAbono()
					+ " sqlCommand:" + sqlCommand);
			if (null == sqlCommand) {
				throw new Exception("Registro NO puede insertarse sin valores en value!!");
			}
			ps = cn.prepareStatement(sqlCommand);

			// Indexes follow the column order of armaCommandoInsercion: 1 key, 2 date, 3 medium, 4
			// folio, 5 institution, 6 amount and onward up to 43.
			ps.setLong(1, odpValue.getOpClave().longValue());
			ps.setInt(2, odpValue.getOpFechaOper().intValue());
			if (null == odpValue.getMeClave()) {
				ps.setNull(3, Types.INTEGER);
			} else {
				ps.setInt(3, odpValue.getMeClave().intValue());
			}
			ps.setInt(4, odpValue.getOpFolio().intValue());
			ps.setInt(5, odpValue.getInsClave().intValue());
			// The amount is stored with two decimals and HALF_DOWN rounding, so an exact tie goes
			// toward zero: a BigDecimal of 12.345 becomes 12.34, while 12.346 becomes 12.35. On
			// the Double path the double's exact binary value is what gets rounded, so a decimal
			// that looks like a tie may not round as one.
			if (null == odpValue.getOpMontoBig()) {
				BigDecimal monto = new BigDecimal(odpValue.getOpMonto().doubleValue());
				monto = monto.setScale(2, BigDecimal.ROUND_HALF_DOWN);
				ps.setBigDecimal(6, monto);
			} else {
				ps.setBigDecimal(6, odpValue.getOpMontoBig().setScale(2, BigDecimal.ROUND_HALF_DOWN));
			}
			ps.setInt(7, odpValue.getTpClave().intValue());
			ps.setString(8, odpValue.getOpCveRastreo());
			if (null == odpValue.getOpNomOrd()) {
				ps.setNull(9, Types.VARCHAR);
			} else {
				ps.setString(9, odpValue.getOpNomOrd());
			}
			if (null == odpValue.getTcClaveOrd()) {
				ps.setNull(10, Types.INTEGER);
			} else {
				ps.setInt(10, odpValue.getTcClaveOrd().intValue());
			}
			if (null == odpValue.getOpCuentaOrd()) {
				ps.setNull(11, Types.VARCHAR);
			} else {
				ps.setString(11, odpValue.getOpCuentaOrd());
			}
			if (null == odpValue.getOpRfcCurpOrd()) {
				ps.setNull(12, Types.VARCHAR);
			} else {
				ps.setString(12, odpValue.getOpRfcCurpOrd());
			}
			if (null == odpValue.getOpNomBen()) {
				ps.setNull(13, Types.VARCHAR);
			} else {
				ps.setString(13, odpValue.getOpNomBen());
			}
			if (null == odpValue.getTcClaveBen()) {
				ps.setNull(14, Types.INTEGER);
			} else {
				ps.setInt(14, odpValue.getTcClaveBen().intValue());
			}
			if (null == odpValue.getOpCuentaBen()) {
				ps.setNull(15, Types.VARCHAR);
			} else {
				ps.setString(15, odpValue.getOpCuentaBen());
			}

			if (null == odpValue.getOpRfcCurpBen()) {
				ps.setNull(16, Types.VARCHAR);
			} else {
				ps.setString(16, odpValue.getOpRfcCurpBen());
			}
			if (null == odpValue.getOpNomBen2()) {
				ps.setNull(17, Types.VARCHAR);
			} else {
				ps.setString(17, odpValue.getOpNomBen2());
			}
			if (null == odpValue.getTcClaveBen2()) {
				ps.setNull(18, Types.INTEGER);
			} else {
				ps.setInt(18, odpValue.getTcClaveBen2().intValue());
			}
			if (null == odpValue.getOpCuentaBen2()) {
				ps.setNull(19, Types.VARCHAR);
			} else {
				ps.setString(19, odpValue.getOpCuentaBen2());
			}
			if (null == odpValue.getOpRfcCurpBen2()) {
				ps.setNull(20, Types.VARCHAR);
			} else {
				ps.setString(20, odpValue.getOpRfcCurpBen2());
			}
			if (null == odpValue.getOpConceptoPago()) {
				ps.setNull(21, Types.VARCHAR);
			} else {
				ps.setString(21, odpValue.getOpConceptoPago());
			}
			if (null == odpValue.getOpConceptoPag2()) {
				ps.setNull(22, Types.VARCHAR);
			} else {
				ps.setString(22, odpValue.getOpConceptoPag2());
			}
			// IVA prefers the BigDecimal form; the Double form is used only when the BigDecimal is
			// absent, and with neither the column is bound as a DECIMAL NULL. Both forms are
			// rounded to two decimals with HALF_DOWN, like the amount.
			BigDecimal iva = null;
			if (null == odpValue.getOpIvaBig() && null != odpValue.getOpIva()) {
				iva = new BigDecimal(odpValue.getOpIva().doubleValue());
				iva = iva.setScale(2, BigDecimal.ROUND_HALF_DOWN);
			}
			BigDecimal ivaBig = null;
			if (null != odpValue.getOpIvaBig()) {
				ivaBig = odpValue.getOpIvaBig().setScale(2, BigDecimal.ROUND_HALF_DOWN);
			}
			if (null == ivaBig && null == iva) {
				ps.setNull(23, Types.DECIMAL);
			} else {
				ps.setBigDecimal(23, null != odpValue.getOpIvaBig() ? ivaBig : iva);
			}

			if (null == odpValue.getOpRefNumerica()) {
				ps.setNull(24, Types.INTEGER);
			} else {
				ps.setInt(24, odpValue.getOpRefNumerica().intValue());
			}
			if (null == odpValue.getOpRefCobranza()) {
				ps.setNull(25, Types.VARCHAR);
			} else {
				ps.setString(25, odpValue.getOpRefCobranza());
			}
			if (null == odpValue.getOpClavePago()) {
				ps.setNull(26, Types.VARCHAR);
			} else {
				ps.setString(26, odpValue.getOpClavePago());
			}
			if (null == odpValue.getToClave()) {
				ps.setNull(27, Types.INTEGER);
			} else {
				ps.setInt(27, odpValue.getToClave().intValue());
			}
			if (null == odpValue.getCdClave()) {
				ps.setNull(28, Types.INTEGER);
			} else {
				ps.setInt(28, odpValue.getCdClave().intValue());
			}
			ps.setString(29, odpValue.getOpEstado());
			if (null == odpValue.getOpCde()) {
				ps.setNull(30, Types.VARCHAR);
			} else {
				ps.setString(30, odpValue.getOpCde());
			}
			// Utiles.FechaActual yields the current date as yyyyMMdd digits, parsed to an
			// eight-digit integer; the time at 595 is parsed the same way, so a leading zero is
			// lost and 093015 becomes 93015.
			if (null == odpValue.getOpFechaCap()) {
				odpValue.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));
			}
			ps.setInt(31, odpValue.getOpFechaCap().intValue());
			if (null == odpValue.getOpHoraCap()) {
				odpValue.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));
			}
			ps.setInt(32, odpValue.getOpHoraCap().intValue());
			ps.setString(33, odpValue.getOpTipoOrden());
			ps.setInt(34, odpValue.getOpPrioridad().intValue());
			if (null == odpValue.getUsuClave()) {
				ps.setNull(35, Types.VARCHAR);
			} else {
				ps.setString(35, odpValue.getUsuClave());
			}
			if (null == odpValue.getOpFolioServidor()) {
				ps.setNull(36, Types.NUMERIC);
			} else {
				ps.setLong(36, odpValue.getOpFolioServidor().longValue());
			}
			if (null == odpValue.getOpRazonRechazo()) {
				ps.setNull(37, Types.VARCHAR);
			} else {
				ps.setString(37, odpValue.getOpRazonRechazo());
			}
			if (null == odpValue.getOpUsuAutoriza()) {
				ps.setNull(38, Types.VARCHAR);
			} else {
				ps.setString(38, odpValue.getOpUsuAutoriza());
			}
			if (null == odpValue.getOpTopologia()) {
				ps.setNull(39, Types.VARCHAR);
			} else {
				ps.setString(39, odpValue.getOpTopologia());
			}
			if (null == odpValue.getErrClave()) {
				ps.setNull(40, Types.INTEGER);
			} else {
				ps.setInt(40, odpValue.getErrClave().intValue());
			}
			if (null == odpValue.getOpExporta()) {
				ps.setNull(41, Types.INTEGER);
			} else {
				ps.setInt(41, odpValue.getOpExporta().intValue());
			}
			if (null == odpValue.getOpHoraLiqBm()) {
				ps.setNull(42, Types.INTEGER);
			} else {
				ps.setInt(42, odpValue.getOpHoraLiqBm().intValue());
			}
			if (null == odpValue.getOpHoraLiqSist()) {
				ps.setNull(43, Types.INTEGER);
			} else {
				ps.setInt(43, odpValue.getOpHoraLiqSist().intValue());
			}

			// Indexes 44 to 47 exist only when the builder got the same host id; passing 1 here
			// but not to the builder, or the other way round, would make the binding and the
			// statement disagree.
			if (1 == identificadorHost) {
				if (null == odpValue.getOpCargoAbono()) {
					ps.setNull(44, Types.VARCHAR);
				} else {
					ps.setString(44, odpValue.getOpCargoAbono());
				}
				if (null == odpValue.getOpDuplicado()) {
					ps.setNull(45, Types.VARCHAR);
				} else {
					ps.setString(45, odpValue.getOpDuplicado());
				}
				if (null == odpValue.getOpHoraCargoAbono()) {
					ps.setNull(46, Types.INTEGER);
				} else {
					ps.setInt(46, odpValue.getOpHoraCargoAbono().intValue());
				}

				if (null == odpValue.getOpCverastreoLen()) {
					ps.setNull(47, Types.INTEGER);
				} else {
					ps.setInt(47, odpValue.getOpCverastreoLen().intValue());
				}

			}

			// An insert that reports no affected row is treated as a failure and raised like a
			// database error.
			if (ps.executeUpdate() < 1) {
				throw new Exception("Registro NO insertado!!");
			}
		} catch (Exception se) {
			Utils.log("[OrdenPagoManagerDAO].crear() Error "
					+ " sqlCommand:" + sqlCommand
					+ "  odpValue:" + odpValue.toString(), 2, se);
			throw new Exception(se.getMessage());
		} finally {
			// If closing the statement or connection fails, a new Exception with no message is
			// thrown from finally, and it takes the place of any exception already on its way out.
			try {
				if (ps != null) {
					ps.close();
				}
				cierraConexion();
			} catch (Exception e) {
				throw new Exception();
			}
		}
	}

	/**
	 * Updates the row whose key is odpValue.getOpClave(), writing only the non-null fields;
	 * vecEdos optionally limits the update to rows currently in those states. Because null fields
	 * are skipped, clearing a column needs a sentinel: the string "-null" for op_razon_rechazo and
	 * op_cargo_abono, or SPEIConstants.INTEGER_VALOR_NULL for err_clave. psPostition counts
	 * placeholders as they are bound, so the checks below must run in exactly the order
	 * armaCommandoActualizacion used.
	 */
	public void actualizar(OrdenesPagoValue odpValue, Vector vecEdos, byte identificadorHost) throws Exception {
		String sqlCommand = null;
		int psPostition = 1;
		try {
			cn = creaConexion();
			sqlCommand = armaCommandoActualizacion(odpValue, vecEdos, identificadorHost);
			if (null == sqlCommand) {
				throw new Exception("Registro NO puede actualizarse sin valores en value!!");
			}
			ps = cn.prepareStatement(sqlCommand);
			// Each null check here matches the one in armaCommandoActualizacion that decided
			// whether the column was written, so psPostition always points at that column's
			// placeholder.
			if (null != odpValue.getOpFechaOper()) {
				ps.setInt(psPostition++, odpValue.getOpFechaOper().intValue());
			}
			if (null != odpValue.getMeClave()) {
				ps.setInt(psPostition++, odpValue.getMeClave().intValue());
			}
			if (null != odpValue.getOpFolio()) {
				ps.setInt(psPostition++, odpValue.getOpFolio().intValue());
			}
			if (null != odpValue.getInsClave()) {
				ps.setInt(psPostition++, odpValue.getInsClave().intValue());
			}
			// The builder added the amount column if either form is set; here the BigDecimal wins,
			// and otherwise the Double is converted and rounded to two decimals with HALF_DOWN, as
			// in crear.
			if (null != odpValue.getOpMonto() || null != odpValue.getOpMontoBig()) {
				if (null == odpValue.getOpMontoBig()) {
					BigDecimal monto = new BigDecimal(odpValue.getOpMonto().doubleValue());
					monto = monto.setScale(2, BigDecimal.ROUND_HALF_DOWN);
					ps.setBigDecimal(psPostition++, monto);
				} else {
					ps.setBigDecimal(psPostition++, odpValue.getOpMontoBig().setScale(2, BigDecimal.ROUND_HALF_DOWN));
				}
			}
			if (null != odpValue.getTpClave()) {
				ps.setInt(psPostition++, odpValue.getTpClave().intValue());
			}
			if (null != odpValue.getOpCveRastreo()) {
				ps.setString(psPostition++, odpValue.getOpCveRastreo());
			}
			if (null != odpValue.getOpNomOrd()) {
				ps.setString(psPostition++, odpValue.getOpNomOrd());
			}
			if (null != odpValue.getTcClaveOrd()) {
				ps.setInt(psPostition++, odpValue.getTcClaveOrd().intValue());
			}
			if (null != odpValue.getOpCuentaOrd()) {
				ps.setString(psPostition++, odpValue.getOpCuentaOrd());
			}
			if (null != odpValue.getOpRfcCurpOrd()) {
				ps.setString(psPostition++, odpValue.getOpRfcCurpOrd());
			}
			if (null != odpValue.getOpNomBen()) {
				ps.setString(psPostition++, odpValue.getOpNomBen());
			}
			if (null != odpValue.getTcClaveBen()) {
				ps.setInt(psPostition++, odpValue.getTcClaveBen().intValue());
			}
			if (null != odpValue.getOpCuentaBen()) {
				ps.setString(psPostition++, odpValue.getOpCuentaBen());
			}
			if (null != odpValue.getOpRfcCurpBen()) {
				ps.setString(psPostition++, odpValue.getOpRfcCurpBen());
			}
			if (null != odpValue.getOpNomBen2()) {
				ps.setString(psPostition++, odpValue.getOpNomBen2());
			}
			if (null != odpValue.getTcClaveBen2()) {
				ps.setInt(psPostition++, odpValue.getTcClaveBen2().intValue());
			}
			if (null != odpValue.getOpCuentaBen2()) {
				ps.setString(psPostition++, odpValue.getOpCuentaBen2());
			}
			if (null != odpValue.getOpRfcCurpBen2()) {
				ps.setString(psPostition++, odpValue.getOpRfcCurpBen2());
			}
			if (null != odpValue.getOpConceptoPago()) {
				ps.setString(psPostition++, odpValue.getOpConceptoPago());
			}
			if (null != odpValue.getOpConceptoPag2()) {
				ps.setString(psPostition++, odpValue.getOpConceptoPag2());
			}
			// Always binds exactly one value, because the outer check guarantees that at least one
			// IVA form is present; the BigDecimal form wins when both are set.
			if (null != odpValue.getOpIvaBig() || null != odpValue.getOpIva()) {
				BigDecimal iva = null;
				if (null == odpValue.getOpIvaBig() && null != odpValue.getOpIva()) {
					iva = new BigDecimal(odpValue.getOpIva().doubleValue());
					iva = iva.setScale(2, BigDecimal.ROUND_HALF_DOWN);
				}
				BigDecimal ivaBig = null;
				if (null != odpValue.getOpIvaBig()) {
					ivaBig = odpValue.getOpIvaBig().setScale(2, BigDecimal.ROUND_HALF_DOWN);
				}
				ps.setBigDecimal(psPostition++, null != odpValue.getOpIvaBig() ? ivaBig : iva);
			}
			if (null != odpValue.getOpRefNumerica()) {
				ps.setInt(psPostition++, odpValue.getOpRefNumerica().intValue());
			}
			if (null != odpValue.getOpRefCobranza()) {
				ps.setString(psPostition++, odpValue.getOpRefCobranza());
			}
			if (null != odpValue.getOpClavePago()) {
				ps.setString(psPostition++, odpValue.getOpClavePago());
			}
			if (null != odpValue.getToClave()) {
				ps.setInt(psPostition++, odpValue.getToClave().intValue());
			}
			if (null != odpValue.getCdClave()) {
				ps.setInt(psPostition++, odpValue.getCdClave().intValue());
			}
			if (null != odpValue.getOpEstado()) {
				ps.setString(psPostition++, odpValue.getOpEstado());
			}
			if (null != odpValue.getOpCde()) {
				ps.setString(psPostition++, odpValue.getOpCde());
			}
			if (null != odpValue.getOpFechaCap()) {
				ps.setInt(psPostition++, odpValue.getOpFechaCap().intValue());
			}
			if (null != odpValue.getOpHoraCap()) {
				ps.setInt(psPostition++, odpValue.getOpHoraCap().intValue());
			}
			if (null != odpValue.getOpTipoOrden()) {
				ps.setString(psPostition++, odpValue.getOpTipoOrden());
			}
			if (null != odpValue.getOpPrioridad()) {
				ps.setInt(psPostition++, odpValue.getOpPrioridad().intValue());
			}
			if (null != odpValue.getUsuClave()) {
				ps.setString(psPostition++, odpValue.getUsuClave());
			}
			if (null != odpValue.getOpFolioServidor()) {
				ps.setLong(psPostition++, odpValue.getOpFolioServidor().longValue());
			}
			if (null != odpValue.getOpRazonRechazo()) {
				// The builder adds the column for any non-null reason, including "-null", so that
				// string is bound as SQL NULL to clear the stored reason instead of writing the
				// literal text.
				if ("-null".equals(odpValue.getOpRazonRechazo())) {
					ps.setNull(psPostition++, Types.VARCHAR);
				} else {
					ps.setString(psPostition++, odpValue.getOpRazonRechazo());
				}

			}
			if (null != odpValue.getOpUsuAutoriza()) {
				ps.setString(psPostition++, odpValue.getOpUsuAutoriza());
			}
			if (null != odpValue.getOpTopologia()) {
				ps.setString(psPostition++, odpValue.getOpTopologia());
			}
			if (null != odpValue.getErrClave()) {
				// The sentinel Integer from SPEIConstants is compared by value, so a value equal
				// to it clears err_clave to NULL instead of storing that number.
				if (SPEIConstants.INTEGER_VALOR_NULL.equals(odpValue.getErrClave())) {
					ps.setNull(psPostition++, Types.INTEGER);
				} else {
					ps.setInt(psPostition++, odpValue.getErrClave().intValue());
				}
			}
			if (null != odpValue.getOpExporta()) {
				ps.setInt(psPostition++, odpValue.getOpExporta().intValue());
			}
			if (null != odpValue.getOpHoraLiqBm()) {
				ps.setInt(psPostition++, odpValue.getOpHoraLiqBm().intValue());
			}
			if (null != odpValue.getOpHoraLiqSist()) {
				ps.setInt(psPostition++, odpValue.getOpHoraLiqSist().intValue());
			}
			if (null != odpValue.getOpProcesaXML()) {
				ps.setString(psPostition++, odpValue.getOpProcesaXML());
			}

			if (1 == identificadorHost) {

				// Same "-null" sentinel as the rejection reason: it clears op_cargo_abono, and any
				// other string is written as given.
				if (null != odpValue.getOpCargoAbono()) {
					if ("-null".equals(odpValue.getOpCargoAbono())) {
						ps.setNull(psPostition++, Types.VARCHAR);
					} else {
						ps.setString(psPostition++, odpValue.getOpCargoAbono());
					}
				}
				if (null != odpValue.getOpDuplicado()) {
					ps.setString(psPostition++, odpValue.getOpDuplicado());
				}
				if (null != odpValue.getOpHoraCargoAbono()) {
					ps.setInt(psPostition++, odpValue.getOpHoraCargoAbono().intValue());
				}
			}
			// The key is bound last because it fills the single placeholder in the where clause;
			// the state list after it is literal text and needs no binding.
			ps.setLong(psPostition++, odpValue.getOpClave().longValue());

			// Zero affected rows means either no row with that key or a current state outside
			// vecEdos; both end in the same exception, logged and rethrown by the catch below.
			if (ps.executeUpdate() < 1) {
				throw new Exception("Registro NO actualizadoo!!");
			}
		} catch (Exception se) {
			Utils.log("[OrdenPagoManagerDAO].actualizar() Error "
					+ " sqlCommand:" + sqlCommand
					+ "  odpValue:" + odpValue.toString(), 2, se);
			throw new Exception(se.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
				cierraConexion();
			} catch (Exception e) {
				throw new Exception();
			}
		}
	}

	/**
	 * Maps the current row to a new OrdenesPagoValue. Nullable numeric columns are first read with
	 * getString, because getInt returns 0 for NULL; only when the string is not null is the
	 * Integer set, so an absent value stays null instead of becoming 0. Any failure is logged and
	 * yields null, which list lookups skip and findByPrimaryKey returns.
	 */
	private OrdenesPagoValue asignaOdpValueFromResultSet(ResultSet rs, byte identificadorHost) {
		OrdenesPagoValue odp = new OrdenesPagoValue();
		try {
			// op_clave is stored twice, as a Long and as an Integer; the Integer comes from getInt
			// on the same column.
			odp.setOpClaveL(new Long(rs.getLong("op_clave")));
			odp.setOpClave(new Integer(rs.getInt("op_clave")));
			odp.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
			odp.setMeClave(new Integer(rs.getInt("me_clave")));
			odp.setOpFolio(new Integer(rs.getInt("op_folio")));
			odp.setInsClave(new Integer(rs.getInt("ins_clave")));
			// op_monto is read without a null check; a NULL amount makes doubleValue throw, so the
			// whole row maps to null and is dropped by the callers.
			BigDecimal monto = rs.getBigDecimal("op_monto");
			odp.setOpMontoBig(monto);
			odp.setOpMonto(new Double(monto.doubleValue()));
			odp.setTpClave(new Integer(rs.getInt("tp_clave")));
			odp.setOpCveRastreo(rs.getString("op_cve_rastreo"));
			odp.setOpNomOrd(rs.getString("op_nom_ord"));
			if (null != rs.getString("tc_clave_ord")) {
				odp.setTcClaveOrd(new Integer(rs.getInt("tc_clave_ord")));
			}
			odp.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
			odp.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
			odp.setOpNomBen(rs.getString("op_nom_ben"));
			if (null != rs.getString("tc_clave_ben")) {
				odp.setTcClaveBen(new Integer(rs.getInt("tc_clave_ben")));
			}
			odp.setOpCuentaBen(rs.getString("op_cuenta_ben"));
			odp.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
			odp.setOpNomBen2(rs.getString("op_nom_ben2"));
			if (null != rs.getString("tc_clave_ben2")) {
				odp.setTcClaveBen2(new Integer(rs.getInt("tc_clave_ben2")));
			}
			odp.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
			odp.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
			odp.setOpConceptoPago(rs.getString("op_concepto_pago"));
			odp.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
			if (null != rs.getString("op_iva")) {
				odp.setOpIvaBig(rs.getBigDecimal("op_iva"));
			}
			if (null != rs.getString("op_ref_numerica")) {
				odp.setOpRefNumerica(new Integer(rs.getInt("op_ref_numerica")));
			}
			odp.setOpRefCobranza(rs.getString("op_ref_cobranza"));
			odp.setOpClavePago(rs.getString("op_clave_pago"));
			if (null != rs.getString("to_clave")) {
				odp.setToClave(new Integer(rs.getInt("to_clave")));
			}
			if (null != rs.getString("cd_clave")) {
				odp.setCdClave(new Integer(rs.getInt("cd_clave")));
			}
			odp.setOpEstado(rs.getString("op_estado"));
			odp.setOpCde(rs.getString("op_cde"));
			// Capture date, time and priority use getInt without a null check, so a NULL in these
			// columns arrives as 0.
			odp.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
			odp.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
			odp.setOpTipoOrden(rs.getString("op_tipo_orden"));
			odp.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
			odp.setUsuClave(rs.getString("usu_clave"));
			if (null != rs.getString("op_folio_servidor")) {
				odp.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
			}
			odp.setOpRazonRechazo(rs.getString("op_razon_rechazo"));
			odp.setOpUsuAutoriza(rs.getString("op_usu_autoriza"));
			odp.setOpTopologia(rs.getString("op_topologia"));
			if (null != rs.getString("err_clave")) {
				odp.setErrClave(new Integer(rs.getInt("err_clave")));
			}
			if (null != rs.getString("op_exporta")) {
				odp.setOpExporta(new Integer(rs.getInt("op_exporta")));
			}
			if (null != rs.getString("op_hora_liq_bm")) {
				odp.setOpHoraLiqBm(new Integer(rs.getInt("op_hora_liq_bm")));
			}
			if (null != rs.getString("op_hora_liq_sist")) {
				odp.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist")));
			}
			// For host id 1 four more columns are read, including op_afecta_ban, which is read
			// into the bank-effect property; these columns must exist in the selected row, or the
			// getString call throws and the row maps to null.
			if (1 == identificadorHost) {
				if (null != rs.getString("op_afecta_ban")) {
					odp.setOpAfectaBanco(new Integer(rs.getInt("op_afecta_ban")));
				}
				odp.setOpDuplicado(rs.getString("op_duplicado"));
				if (null != rs.getString("hora_cargo_abono")) {
					odp.setOpHoraCargoAbono(new Integer(rs.getInt("hora_cargo_abono")));
				}
				if (null != rs.getString("op_cve_rastreo_len")) {
					odp.setOpCverastreoLen(new Integer(rs.getInt("op_cve_rastreo_len")));
				}
			}

		} catch (Exception e) {
			// Returning null instead of throwing lets a search skip one bad row and keep the rest
			// of its results.
			Utils.log("[OrdenPagoManagerDAO].asignaOdpValueFromRs() Error ", 2, e);
			odp = null;
		}
		return odp;
	}

	/**
	 * Widens the Integer key to Long and delegates, so both overloads run the same query; a null
	 * opClave throws before any connection is opened.
	 */
	public OrdenesPagoValue findByPrimaryKey(Integer opClave, byte identificadorHost) {
		return findByPrimaryKey(new Long(opClave.longValue()), identificadorHost);
	}

	/**
	 * Returns the order with this key, or null when no row matches, when the row cannot be mapped,
	 * or when the query fails; errors are only logged, so callers cannot tell these cases apart.
	 */
	public OrdenesPagoValue findByPrimaryKey(Long opClave, byte identificadorHost) {
		try {
			cn = creaConexion();
			// The isolation level is changed only when the property enables it, and then only on
			// this call's connection.
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			ps = cn.prepareStatement(FIND_PRIMARY_KEY);
			ps.setLong(1, opClave.longValue());
			rs = ps.executeQuery();
			OrdenesPagoValue odp = null;
			// op_clave is used as the primary key, so at most one row is read; any further rows
			// are ignored.
			if (rs.next()) {
				odp = asignaOdpValueFromResultSet(rs, identificadorHost);
			}
			return odp;
		} catch (Exception e1) {
			StringBuffer msgErr = new StringBuffer();
			msgErr.append("[OrdenPagoManagerDAO].findByPrimaryKey() Error "
					+ " sql:");
			msgErr.append(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			msgErr.append("\n opClave:");
			msgErr.append(opClave);
			Utils.log(msgErr.toString(), 2, e1);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * Returns every order matching date, type, institution and folio as a Vector of
	 * OrdenesPagoValue. An empty Vector means no matches, while null means the query failed and
	 * was logged; rows that fail to map are left out.
	 */
	public Collection findByFolioInstFechaOperTipoOrd(Integer opFolio, Integer insClave, Integer opFechaOper,
			String opTipoOrden, byte identificadorHost) {
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			ps.setInt(1, opFechaOper.intValue());
			ps.setString(2, opTipoOrden);
			ps.setInt(3, insClave.intValue());
			ps.setInt(4, opFolio.intValue());
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			OrdenesPagoValue odp = null;
			while (rs.next()) {
				odp = asignaOdpValueFromResultSet(rs, identificadorHost);
				if (odp != null) {
					vecSalida.add(odp);
				}
			}
			return vecSalida;
		} catch (Exception e1) {
			StringBuffer msgErr = new StringBuffer();
			msgErr.append("[OrdenPagoManagerDAO].findByFolioInstFechaOperTipoOrd() Error "
					+ " sql:");
			msgErr.append(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			msgErr.append("\n insClave:");
			msgErr.append(insClave);
			msgErr.append(" opTipoOrden:");
			msgErr.append(opTipoOrden);
			msgErr.append(" opFechaOper:");
			msgErr.append(opFechaOper);
			msgErr.append(" opFolio:");
			msgErr.append(opFolio);
			Utils.log(msgErr.toString(), 2, e1);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * Same contract as the folio lookup: an empty Vector when nothing matches, null on failure,
	 * with unmappable rows dropped. All five filters are exact matches, including the state.
	 */
	public Collection findByInsClaveTipoOrdenEstadoFechaOperCveRastreo(Integer insClave, String opTipoOrden,
			String opEstado, Integer opFechaOper, String opCveRastreo, byte identificadorHost) {
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(FIND_INST_TIPOORD_ESTADO_FECHAOPER__CVERAST);
			ps.setInt(1, opFechaOper.intValue());
			ps.setString(2, opTipoOrden);
			ps.setString(3, opCveRastreo);
			ps.setInt(4, insClave.intValue());
			ps.setString(5, opEstado);
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			OrdenesPagoValue odp = null;
			while (rs.next()) {
				odp = asignaOdpValueFromResultSet(rs, identificadorHost);
				if (odp != null) {
					vecSalida.add(odp);
				}
			}
			return vecSalida;
		} catch (Exception e1) {
			StringBuffer msgErr = new StringBuffer();
			msgErr.append("[OrdenPagoManagerDAO].findByInsClaveTipoOrdenEstadoFechaOperCveRastreo() Error "
					+ " sql:");
			msgErr.append(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			msgErr.append("\n insClave:");
			msgErr.append(insClave);
			msgErr.append(" opTipoOrden:");
			msgErr.append(opTipoOrden);
			msgErr.append(" opEstado:");
			msgErr.append(opEstado);
			msgErr.append(" opFechaOper:");
			msgErr.append(opFechaOper);
			msgErr.append(" opCveRastreo:");
			msgErr.append(opCveRastreo);
			Utils.log(msgErr.toString(), 2, e1);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * Delegates with a null length, so this form always takes the four-filter query whatever the
	 * connector id.
	 */
	public Collection findByTipoFechaOpCveRasIns(String opTipoOrden, Integer opFechaOper, String opCveRastreo,
			Integer insClave, byte identificadorHost) {
		return findByTipoFechaOpCveRasIns(opTipoOrden, opFechaOper, opCveRastreo, insClave, identificadorHost, null);
	}

	/**
	 * Chooses between two queries: with a non-null cverastreolen and connector id 1, the match
	 * also requires op_cve_rastreo_len to equal it; otherwise the length is ignored. For example,
	 * length 7 on connector 2 still runs the four-filter query. Returns an empty Vector for no
	 * rows and null on failure.
	 */
	public Collection findByTipoFechaOpCveRasIns(String opTipoOrden, Integer opFechaOper, String opCveRastreo,
			Integer insClave, byte identificadorHost, Integer cverastreolen) {
		try {
			cn = creaConexion();

			if (cverastreolen != null && SPEIProperties.getConectorHost2Host_Id() == 1) {
				ps = cn.prepareStatement(FIND_TIPOORD_FECHAOPER_CVERAST_INST_SSCOTIA);
				ps.setInt(1, opFechaOper.intValue());
				ps.setString(2, opTipoOrden);
				ps.setString(3, opCveRastreo);
				ps.setInt(4, insClave.intValue());
				ps.setInt(5, cverastreolen.intValue());
			}else {
				ps = cn.prepareStatement(FIND_TIPOORD_FECHAOPER_CVERAST_INST);
				ps.setInt(1, opFechaOper.intValue());
				ps.setString(2, opTipoOrden);
				ps.setString(3, opCveRastreo);
				ps.setInt(4, insClave.intValue());
			}

			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			OrdenesPagoValue odp = null;
			while (rs.next()) {
				odp = asignaOdpValueFromResultSet(rs, identificadorHost);
				if (odp != null) {
					vecSalida.add(odp);
				}
			}
			return vecSalida;
		} catch (Exception e1) {
			StringBuffer msgErr = new StringBuffer();
			msgErr.append("[OrdenPagoManagerDAO].findByTipoFechaOpCveRasIns() Error "
					+ " sql:");
			msgErr.append(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			msgErr.append("\n insClave:");
			msgErr.append(insClave);
			msgErr.append(" opTipoOrden:");
			msgErr.append(opTipoOrden);
			msgErr.append(" opFechaOper:");
			msgErr.append(opFechaOper);
			msgErr.append(" opCveRastreo:");
			msgErr.append(opCveRastreo);
			Utils.log(msgErr.toString(), 2, e1);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	
	
	/**
	 * Looks up by date, type and tracking key across all institutions; an empty Vector for no
	 * rows, null on error.
	 */
	public Collection findByCveRastreo(Integer opFechaOper, String opCveRastreo, String opTipoOrden,
			byte identificadorHost) {
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(FIND_TIPOORD_FECHAOPER_CVERAST);
			ps.setInt(1, opFechaOper.intValue());
			ps.setString(2, opTipoOrden);
			ps.setString(3, opCveRastreo);
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			OrdenesPagoValue odp = null;
			while (rs.next()) {
				odp = asignaOdpValueFromResultSet(rs, identificadorHost);
				if (odp != null) {
					vecSalida.add(odp);
				}
			}
			return vecSalida;
		} catch (Exception e1) {
			StringBuffer msgErr = new StringBuffer();
			msgErr.append("[OrdenPagoManagerDAO].findByCveRastreo() Error "
					+ " sql:");
			msgErr.append(FIND_FOLIO_INST_FECHAOPER_TIPOORD);
			msgErr.append("\n opTipoOrden:");
			msgErr.append(opTipoOrden);
			msgErr.append(" opFechaOper:");
			msgErr.append(opFechaOper);
			msgErr.append(" opCveRastreo:");
			msgErr.append(opCveRastreo);
			Utils.log(msgErr.toString(), 2, e1);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * Returns the op_clave values of orders delivered by other media for a date, as Long objects.
	 * Connector id 1 uses the fixed medium in FIND_OTROS_MEDIOS; id 5 appends the configured XML
	 * delivery medium, which must not be null because toString is called on it; any other id
	 * returns null without running a query. Errors are logged and also yield null.
	 */
	public List findOrdenesOtrosMedios(Integer fechaOper) {
		List listaOpClave = null;
		try {
			cn = creaConexion();
			String sql = "";
			if (SPEIProperties.getConectorHost2Host_Id() == 1) {
				sql = FIND_OTROS_MEDIOS;
			} else if (SPEIProperties.getConectorHost2Host_Id() == 5) {
				sql = FIND_OTROS_MEDIOS_IXE + SPEIProperties.getInterfazXmlMedioEntrega().toString();
			} else {
				// Returning from inside the try still runs finally, so the connection opened above
				// is handed to cierraConexion even though no query ran.
				return listaOpClave;
			}
			ps = cn.prepareStatement(sql);
			ps.setInt(1, fechaOper.intValue());
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			long opclave = 0;

			// Only the key column is read; each key is boxed as a Long, so callers must cast
			// elements to Long, not Integer.
			while (rs.next()) {
				opclave = rs.getLong("op_clave");
				vecSalida.add(new Long(opclave));
			}
			return vecSalida;
		} catch (Exception e) {
			Utils.log("OrdenesPagoManagerDAO.findOrdenesOtrosMedios() ERROR ", 2, e);
		} finally {
			try {
				cierraConexion();
			} catch (Exception e) {
			}
		}
		return listaOpClave;
	}

	/**
	 * Builds one RegistroEstadoCuentaValue per order row joined to its package and to its CARGOS
	 * or ABONOS operation, sorted by server folio. Any failure, including a NULL tracking key or
	 * order type reaching new String, discards all rows and returns null. cierraConexion runs in
	 * finally without a local catch, so its exceptions reach the caller.
	 */
	public Vector consultaReporteEstadoCuenta(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException {
		Vector vecSalida = new Vector();
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = armaConsultaReporteEstadoCuenta(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			RegistroEstadoCuentaValue registro = null;
			while (rs.next()) {
				registro = new RegistroEstadoCuentaValue();
				// getInt turns a NULL server folio, package folio or liquidation hour into 0, so
				// these fields are never null in the record.
				registro.setFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				registro.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				registro.setCveInst(new Integer(rs.getInt("ins_clave")));
				registro.setFolioPaquete(new Integer(rs.getInt("paq_folio")));
				registro.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				registro.setMonto(new Double(rs.getDouble("op_monto")));
				// Every record from this query is tagged "OP", which is how these order rows are
				// marked in the account-statement records.
				registro.setTipoRegistro("OP");
                registro.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				registro.setHoraLiq(new Integer(rs.getInt("ope_hora")));
				vecSalida.add(registro);
			}
		} catch (Exception e) {
			Utils.log("Error :: OrdenesPagoManagerDAO.consultaReporteEstadoCuenta() \n");
			e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		return vecSalida;
	}

	/**
	 * Builds the account-statement query as literal SQL. States are quoted and escaped, and the
	 * date bounds are inclusive. A bound is left out when it is null, zero or negative, or exactly
	 * 10000000; with fechaOper null and fechaOper2 10000000, no date filter is applied at all. The
	 * full text is logged before it is returned.
	 */
	private String armaConsultaReporteEstadoCuenta(Vector edos, Integer fechaOper, Integer fechaOper2) {
		StringBuffer query = new StringBuffer();

		// The comment inside the select text is an optimizer hint passed to the database as part
		// of the statement; ins_clave is qualified with alias a because more than one joined table
		// has that column.
		query.append("select /*+ Ordered use_hash(b c d)*/ op_folio_servidor, tp_clave, a.ins_clave as ins_clave, paq_folio, op_cve_rastreo, op_monto, op_tipo_orden, ope_hora   ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		// Only active links in bmx_ord_paq and only operations with partition 0 are joined, so an
		// order appears once for each active package and each matching operation.
		query.append(
				"where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and d.ope_particion=0 and  d.ope_tipo in ('CARGOS','ABONOS')");
		if (edos != null && edos.size() > 0) {
			query.append(" and a.op_estado in (");
			for (int i = 0; i < edos.size(); i++) {
				query.append("'" + escapaComillas((String) edos.elementAt(i)) + "'");
				if ((i + 1) < edos.size()) {
					query.append(",");
				}
			}
			query.append(")");
		}
		if (fechaOper != null && fechaOper.intValue() > 0 && fechaOper.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper>=" + fechaOper.intValue());
		}
		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper<=" + fechaOper2.intValue());
		}
		query.append(" order by a.op_folio_servidor");
		Utils.log("OrdenesPagoManagerDAO.armaConsultaReporteEstadoCuenta() Consulta: " + query.toString());
		return query.toString();
	}

	/**
	 * Reads report rows into value objects. Any exception stops the loop and returns the rows read
	 * so far without failing the call. A NULL op_cve_rastreo or paq_cer_fir is carried as a null
	 * property.
	 */
	private Vector Obtendatos(ResultSet rs) throws SQLException {
		OrdenesPagoValue orden = null;
		Vector vSalida = new Vector();
		try {
			while (rs.next()) {
				orden = new OrdenesPagoValue();
				orden.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				orden.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
				orden.setOpFolio(new Integer(rs.getInt("op_folio")));
				orden.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				orden.setTpClave(new Integer(rs.getInt("tp_clave")));
				orden.setOpMonto(new Double(rs.getDouble("op_monto")));
				// The amount is built from the driver's string form, so the stored decimal digits
				// are kept exactly, unlike the Double read on the line above.
				orden.setOpMontoBig(new BigDecimal(rs.getString("op_monto")));
				orden.setInsClave(new Integer(rs.getInt("ins_clave")));
				orden.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				// The package column paq_cer_fir is carried in the OpCde property, since the
				// report rows have no separate field for it.
				orden.setOpCde(rs.getString("paq_cer_fir"));
				vSalida.add(orden);
			}
		} catch (Exception e) {
			Utils.log("Error :: OrdenesPagoManagerDAO.Obtendatos() \n");
			e.printStackTrace();
		}
		return vSalida;
	}

	/**
	 * Runs the received-orders report twice on one connection: first with the caller's states,
	 * stored under REPORTE_ORDENES_RECIBIDAS, then with states LQ, XD and D, stored under
	 * REPORTE_ORDENES_LIQUIDADAS; type, dates and paqActivo are the same for both. Any failure
	 * drops both results and returns null.
	 */
	public Map consultaReporteOrdenesRecibidas(String tipo, Vector edos, Integer fechaOper, Integer fechaOper2,
			boolean paqActivo) throws SQLException {
		Map mapSalida = null;
		Vector vecSalida = new Vector();
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = armaConsultaReporteOrdenesRecibidas(tipo, edos, fechaOper, fechaOper2, paqActivo);
			Utils.log(
					"OrdenesPagoManagerDAO.consultaReporteOrdenesRecibidas(Inten) \n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida = new Hashtable();
			mapSalida.put("REPORTE_ORDENES_RECIBIDAS", vecSalida);

			ps.clearParameters();
			// edos is reassigned to a new Vector, so the caller's Vector is left unchanged; only
			// the state filter differs in the second query.
			edos = new Vector();
			edos.addElement("LQ");
			edos.addElement("XD");
			edos.addElement("D");
			sSql = armaConsultaReporteOrdenesRecibidas(tipo, edos, fechaOper, fechaOper2, paqActivo);
			Utils.log(
					"OrdenesPagoManagerDAO.consultaReporteOrdenesRecibidas(Liq) \n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida.put("REPORTE_ORDENES_LIQUIDADAS", vecSalida);
		} catch (Exception e) {
			Utils.log("Error :: OrdenesPagoManagerDAO.consultaReporteOrdenesRecibidas() \n");
			e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		return mapSalida;
	}

	/**
	 * Builds the received-orders query as literal SQL. Date and time come from the package table
	 * but are aliased op_fecha_oper and op_hora_cap so Obtendatos can read them by those names. An
	 * empty or null type or state list drops that filter, and the date bounds follow the same
	 * rules as armaConsultaReporteEstadoCuenta.
	 */
	private String armaConsultaReporteOrdenesRecibidas(String tipo, Vector edos, Integer fechaOper, Integer fechaOper2,
			boolean paqActivo) {
		StringBuffer query = new StringBuffer();
		query.append(
				"SELECT /*+ ordered */ c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");
		// With paqActivo false, inactive links in bmx_ord_paq are also joined, so an order linked
		// to several packages can appear more than once.
		if (paqActivo) {
			query.append(" and b.opq_activo = 1 ");
		}
		if (tipo != null && tipo.length() > 0) {
			query.append(" and a.op_tipo_orden='" + escapaComillas(tipo) + "'");
		}
		if (edos != null && edos.size() > 0) {
			query.append(" and a.op_estado in (");
			for (int i = 0; i < edos.size(); i++) {
				query.append("'" + escapaComillas((String) edos.elementAt(i)) + "'");
				if ((i + 1) < edos.size()) {
					query.append(",");
				}
			}
			query.append(")");
		}
		if (fechaOper != null && fechaOper.intValue() > 0 && fechaOper.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper>=" + fechaOper.intValue());
		}
		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper<=" + fechaOper2.intValue());
		}
		// Sorts on the order table's own capture time (a.op_hora_cap), not on the package time
		// that is selected under the same name.
		query.append(" order by a.op_hora_cap");
		return query.toString();
	}

	/**
	 * Runs four queries on one connection and returns them in a Hashtable: caller-defined states
	 * with the caller's paqActivo, then CN, then RB in both order and package state, then LQ and D
	 * with only active links. Type and date bounds are the same for all four. Any failure discards
	 * every result and returns null.
	 */
	public Map consultaReporteOrdenesEnviadas(String tipo, Vector edos, Integer fechaOper, Integer fechaOper2,
			boolean paqActivo) throws SQLException {
		Map mapSalida = null;
		Vector vecSalida = new Vector();
		try {
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			// armamos la consulta para genera la tabla de ordenes enviadas
			String sSql = armaConsultaReporteOrdenesEnviadas(tipo, edos, fechaOper, fechaOper2, paqActivo, null,
					"REPORTE_ORDENES_ENVIADAS");
			Utils.log("OrdenesPagoManagerDAO.consultaReporteOrdenesEnviadas() 1\n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida = new Hashtable();
			mapSalida.put("REPORTE_ORDENES_ENVIADAS", vecSalida);

			// armamos la consulta para genera la tabla de ordenes canceladas
			ps.clearParameters();
			edos = new Vector();
			edos.addElement("CN");
			// Cancelled orders are read with paqActivo false, so inactive package links are
			// included as well.
			paqActivo = false;
			sSql = armaConsultaReporteOrdenesEnviadas(tipo, edos, fechaOper, fechaOper2, paqActivo, null,
					"REPORTE_ORDENES_CANCELADAS");
			Utils.log("OrdenesPagoManagerDAO.consultaReporteOrdenesEnviadas() 2\n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida.put("REPORTE_ORDENES_CANCELADAS", vecSalida);

			// armamos la consulta para genera la tabla de ordenes rechazadas
			edos = new Vector();
			// Rejected orders must be RB in the order table and their package must also be RB,
			// through the edoPaq filter on c.paq_estado.
			edos.addElement("RB");
			Vector edosPaquetes = new Vector();
			edosPaquetes.addElement("RB");
			paqActivo = false;
			sSql = armaConsultaReporteOrdenesEnviadas(tipo, edos, fechaOper, fechaOper2, paqActivo, edosPaquetes,
					"REPORTE_ORDENES_RECHAZADAS");
			Utils.log("OrdenesPagoManagerDAO.consultaReporteOrdenesEnviadas() 2\n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida.put("REPORTE_ORDENES_RECHAZADAS", vecSalida);

			// armamos la consulta para genera la tabla de ordenes liquidadas
			edos = new Vector();
			// Liquidated orders turn paqActivo back on, so only active package links count here.
			edos.addElement("LQ");
			edos.addElement("D");
			paqActivo = true;
			sSql = armaConsultaReporteOrdenesEnviadas(tipo, edos, fechaOper, fechaOper2, paqActivo, null,
					"REPORTE_ORDENES_LIQUIDADAS");
			Utils.log("OrdenesPagoManagerDAO.consultaReporteOrdenesEnviadas() 2\n SQL: " + sSql);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida = Obtendatos(rs);
			mapSalida.put("REPORTE_ORDENES_LIQUIDADAS", vecSalida);
		} catch (Exception e) {
			Utils.log("Error :: OrdenesPagoManagerDAO.consultaReporteOrdenesEnviadas() \n");
			e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		return mapSalida;
	}

	/**
	 * Returns orders for a date, type, state and delivery medium whose XML flag differs from
	 * BanderaXML or is NULL, capped at the configured maximum row count. Null means the query
	 * could not start; an error in the middle of reading returns the rows read so far. Result set,
	 * statement and connection are closed in finally, and both counters are logged.
	 */
	public Vector consultaOrdenesXML(Integer fechaOper, Integer MedioEntrega, String Tipo, String Estado,
			String BanderaXML) throws SQLException {
		Vector ordenes = null;
		int contadorODPXML = 0;
		try {
			OrdenesPagoValue ordenXML = null;
			String sSql = armaQueryConsultaOrdenesXML(fechaOper, MedioEntrega, Tipo, Estado, BanderaXML);
			Utils.log("[ORD-XML] Consulta XML(maxRegs:" + SPEIProperties.getInterfazXmlNumMaxRegs() + "): " + sSql);
			if (null != sSql) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				// setMaxRows makes the driver stop after the configured count, so callers receive
				// at most that many orders per call and pick up the rest on later calls.
				ps.setMaxRows(SPEIProperties.getInterfazXmlNumMaxRegs());
				rs = ps.executeQuery();
				ordenes = new Vector();
				while (rs.next()) {
					ordenXML = new OrdenesPagoValue();
					ordenXML.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
					ordenXML.setOpFolio(new Integer(rs.getInt("op_folio")));
					ordenXML.setInsClave(new Integer(rs.getInt("ins_clave")));
					ordenXML.setOpMonto(new Double(rs.getDouble("op_monto")));
					ordenXML.setTpClave(new Integer(rs.getInt("tp_clave")));
					ordenXML.setOpCveRastreo(rs.getString("op_cve_rastreo"));
					ordenXML.setOpEstado(rs.getString("op_estado"));
					ordenXML.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
					ordenXML.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
					ordenXML.setOpTipoOrden(rs.getString("op_tipo_orden"));
					ordenXML.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
					// Only the Integer form of the key is set here; unlike
					// asignaOdpValueFromResultSet, the Long form is left null.
					ordenXML.setOpClave(new Integer(rs.getInt("op_clave")));

					// The getString check keeps NULL columns as null properties instead of letting
					// getInt or getDouble turn them into 0.
					if (rs.getString("me_clave") != null) {
						ordenXML.setMeClave(new Integer(rs.getInt("me_clave")));
					}

					if (rs.getString("op_nom_ord") != null) {
						ordenXML.setOpNomOrd(rs.getString("op_nom_ord"));
					}
					if (rs.getString("tc_clave_ord") != null) {
						ordenXML.setTcClaveOrd(new Integer(rs.getInt("tc_clave_ord")));
					}
					if (rs.getString("op_cuenta_ord") != null) {
						ordenXML.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
					}
					if (rs.getString("op_rfc_curp_ord") != null) {
						ordenXML.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
					}
					if (rs.getString("op_nom_ben") != null) {
						ordenXML.setOpNomBen(rs.getString("op_nom_ben"));
					}
					if (rs.getString("tc_clave_ben") != null) {
						ordenXML.setTcClaveBen(new Integer(rs.getInt("tc_clave_ben")));
					}
					if (rs.getString("op_cuenta_ben") != null) {
						ordenXML.setOpCuentaBen(rs.getString("op_cuenta_ben"));
					}
					if (rs.getString("op_rfc_curp_ben") != null) {
						ordenXML.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
					}
					if (rs.getString("op_nom_ben2") != null) {
						ordenXML.setOpNomBen2(rs.getString("op_nom_ben2"));
					}
					if (rs.getString("tc_clave_ben2") != null) {
						ordenXML.setTcClaveBen2(new Integer(rs.getInt("tc_clave_ben2")));
					}
					if (rs.getString("op_cuenta_ben2") != null) {
						ordenXML.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
					}
					if (rs.getString("op_rfc_curp_ben2") != null) {
						ordenXML.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
					}
					if (rs.getString("op_concepto_pago") != null) {
						ordenXML.setOpConceptoPago(rs.getString("op_concepto_pago"));
					}
					if (rs.getString("op_concepto_pag2") != null) {
						ordenXML.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
					}
					// IVA comes back only as a Double, and the amount only as a Double at 1493, so
					// neither BigDecimal form is filled for XML orders.
					if (rs.getString("op_iva") != null) {
						ordenXML.setOpIva(new Double(rs.getDouble("op_iva")));
					}
					if (rs.getString("op_ref_numerica") != null) {
						ordenXML.setOpRefNumerica(new Integer(rs.getInt("op_ref_numerica")));
					}
					if (rs.getString("op_ref_cobranza") != null) {
						ordenXML.setOpRefCobranza(rs.getString("op_ref_cobranza"));
					}
					if (rs.getString("op_clave_pago") != null) {
						ordenXML.setOpClavePago(rs.getString("op_clave_pago"));
					}
					if (rs.getString("to_clave") != null) {
						ordenXML.setToClave(new Integer(rs.getInt("to_clave")));
					}
					if (rs.getString("cd_clave") != null) {
						ordenXML.setCdClave(new Integer(rs.getInt("cd_clave")));
					}
					if (rs.getString("op_cde") != null) {
						ordenXML.setOpCde(rs.getString("op_cde"));
					}
					if (rs.getString("usu_clave") != null) {
						ordenXML.setUsuClave(rs.getString("usu_clave"));
					}
					if (rs.getString("op_folio_servidor") != null) {
						ordenXML.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
					}
					if (rs.getString("op_razon_rechazo") != null) {
						ordenXML.setOpRazonRechazo(rs.getString("op_razon_rechazo"));
					}
					if (rs.getString("op_usu_autoriza") != null) {
						ordenXML.setOpUsuAutoriza(rs.getString("op_usu_autoriza"));
					}
					if (rs.getString("op_topologia") != null) {
						ordenXML.setOpTopologia(rs.getString("op_topologia"));
					}
					if (rs.getString("err_clave") != null) {
						ordenXML.setErrClave(new Integer(rs.getInt("err_clave")));
					}
					if (rs.getString("op_exporta") != null) {
						ordenXML.setOpExporta(new Integer(rs.getInt("op_exporta")));
					}
					if (rs.getString("op_hora_liq_bm") != null) {
						ordenXML.setOpHoraLiqBm(new Integer(rs.getInt("op_hora_liq_bm")));
					}
					if (rs.getString("op_hora_liq_sist") != null) {
						ordenXML.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist")));
					}

					ordenes.add(ordenXML);
					contadorODPXML++;
				}

			}
		} catch (Exception e) {
			// The exception is logged and swallowed, so the method still returns whatever ordenes
			// held when the failure happened.
			Utils.log("Error :: OrdenesPagoManagerDAO.consultaOrdenesXML() \n");
			e.printStackTrace();
		} finally {
			// A failing close here throws SQLException out of finally before cierraConexion runs
			// and before the counts are logged.
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}

			cierraConexion();
			Utils.log("Numero de registros contadorODPXML <" + contadorODPXML + ">");
			Utils.log("Tama\u00f1o del vector ordenes <" + (ordenes == null ? 0 : ordenes.size()) + ">");
		}
		return ordenes;
	}

	/**
	 * Writes all four filters into the text: the date and medium as plain numbers, and the type,
	 * state and flag as escaped quoted literals. None may be null, since intValue or toString is
	 * called on each. With BanderaXML "S", rows whose flag is "N" or NULL are selected and rows
	 * with "S" are not.
	 */
	private String armaQueryConsultaOrdenesXML(Integer fechaOper, Integer MedioEntrega, String Tipo, String Estado,
			String BanderaXML) {
		StringBuffer sSql = new StringBuffer();
		sSql.append("SELECT * FROM bmx_ord_pago ");
		sSql.append("WHERE op_fecha_oper = ");
		sSql.append((fechaOper.intValue()));
		sSql.append(" AND op_tipo_orden ='");
		sSql.append(escapaComillas(Tipo.toString()));
		sSql.append("' AND op_estado ='");
		sSql.append(escapaComillas(Estado.toString()));
		sSql.append("' AND me_clave = ");
		sSql.append((MedioEntrega.intValue()));
		// The explicit IS NULL branch is needed because a comparison with NULL is never true in
		// SQL, so rows never flagged would otherwise be left out.
		sSql.append(" AND (op_procesa_xml <>'");
		sSql.append(escapaComillas(BanderaXML.toString()));
		sSql.append("' OR op_procesa_xml is NULL)");
		return sSql.toString();
	}

	/**
	 * Same select and ordering as the received-orders builder, plus an optional c.paq_estado
	 * filter from edoPaq. The tpOrden argument is not used in the text, so the query depends only
	 * on the filters.
	 */
	private String armaConsultaReporteOrdenesEnviadas(String tipo, Vector edos, Integer fechaOper, Integer fechaOper2,
			boolean paqActivo, Vector edoPaq, String tpOrden) {
		StringBuffer query = new StringBuffer();

		query.append(
				"SELECT /*+ ordered */ c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");
		// The package-state list is quoted and escaped the same way as the order states; a null or
		// empty list adds no package filter.
		if (edoPaq != null && edoPaq.size() > 0) {
			query.append(" and c.paq_estado in (");
			for (int i = 0; i < edoPaq.size(); i++) {
				query.append("'" + escapaComillas((String) edoPaq.elementAt(i)) + "'");
				if ((i + 1) < edoPaq.size()) {
					query.append(",");
				}
			}
			query.append(")");
		}
		if (paqActivo) {
			query.append(" and b.opq_activo = 1 ");
		}

		if (tipo != null && tipo.length() > 0) {
			query.append(" and a.op_tipo_orden='" + escapaComillas(tipo) + "'");
		}
		if (edos != null && edos.size() > 0) {
			query.append(" and a.op_estado in (");
			for (int i = 0; i < edos.size(); i++) {
				query.append("'" + escapaComillas((String) edos.elementAt(i)) + "'");
				if ((i + 1) < edos.size()) {
					query.append(",");
				}
			}
			query.append(")");
		}
		if (fechaOper != null && fechaOper.intValue() > 0 && fechaOper.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper>=" + fechaOper.intValue());
		}
		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue() != 10000000) {
			query.append(" and a.op_fecha_oper<=" + fechaOper2.intValue());
		}
		query.append(" order by a.op_hora_cap");
		return query.toString();
	}
}
