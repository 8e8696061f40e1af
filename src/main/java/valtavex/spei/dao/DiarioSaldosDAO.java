/*
 * Reads and writes daily balance rows of the bmx_diario_saldos table, keyed by the integer
 * ds_fecha_oper. Each public method opens a connection through the inherited creaConexion, keeps
 * it and its statement in instance fields, and always calls cierraConexion in a finally block.
 * Insert and update copy the ten values of a DiarioSaldoValue into positional parameters. The
 * query method maps rows back into DiarioSaldoValue objects. Exceptions inside the try blocks are
 * caught and turned into a false or null result instead of being rethrown.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.DiarioSaldoValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class DiarioSaldosDAO extends com.bea.utiles.DAO {
	
	/**
	 * Placeholder order follows the column list, so ds_fecha_oper is parameter 1 and the three
	 * residual-balance columns are 8 to 10.
	 */
	private static final String INSERT_COMMAND = "INSERT INTO bmx_diario_saldos (ds_fecha_oper,ds_cargos_paq_sr,ds_cargos_paq_snr,ds_abonos_paq,ds_cargos_tras_sr,ds_cargos_tras_snr,ds_abonos_tras,ds_no_inc_sal_res,ds_inc_sal_res, ds_dec_sal_res)  VALUES(?,?,?,?,?,?,?,?,?,?)";
	private static final String SELECT_COMMAND = "select * FROM bmx_diario_saldos WHERE ds_fecha_oper = 0 ";	
	/**
	 * The date key is the tenth parameter, after the nine SET values.
	 */
	private static final String UPDATE_COMMAND = "UPDATE bmx_diario_saldos SET ds_cargos_paq_sr = ? , ds_cargos_paq_snr = ? , ds_abonos_paq = ? , ds_cargos_tras_sr = ? , ds_cargos_tras_snr = ? , ds_abonos_tras = ? , ds_no_inc_sal_res = ? , ds_inc_sal_res = ? , ds_dec_sal_res = ? WHERE ds_fecha_oper = ?";
	/**
	 * Held as fields, not locals, so every call on one instance reuses the same slots.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Returns true only when executeUpdate reports at least one inserted row; a failed insert is
	 * logged and yields false.
	 */
	public boolean InsertaDiarioSaldos(DiarioSaldoValue value) throws SQLException {
		boolean bSalida = false;
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(INSERT_COMMAND);
			ps.setInt(1, value.getDsFechaOper());
			ps.setBigDecimal(2, value.getDsCargosPaqSR());
			ps.setBigDecimal(3, value.getDsCargosPaqSNR());
			ps.setBigDecimal(4, value.getDsAbonosPaq());
			ps.setBigDecimal(5, value.getDsCargosTrasSR());
			ps.setBigDecimal(6, value.getDsCargosTrasSNR());
			ps.setBigDecimal(7, value.getDsAbonosTras());
			ps.setInt(8, value.getDsNoIncSalRes());
			ps.setBigDecimal(9, value.getDsIncSR());
			ps.setBigDecimal(10,value.getDsDecSR());			
			if (ps.executeUpdate() > 0)
				bSalida = true;
			else
				bSalida = false;			
		} catch (Exception e) {	
			Utils.log("Error DiarioSaldosDAO.InsertaDiarioSaldos() : "+e+"...!!!");
			bSalida = false;
		}finally {
			cierraConexion();
		}
		return bSalida;
	}
	
	/**
	 * Result rows are never read: true means only that the query ran without an exception.
	 */
	public boolean consultaDiarioSaldos() throws SQLException {		
		boolean salida = true;
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(SELECT_COMMAND);
			ps.executeQuery();
		} catch(Exception e) {
			salida = false;
		} finally {
			cierraConexion();
		}
		return salida;
	}

	public Vector consultaDiarioSaldos(Integer fechaOper) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT * FROM bmx_diario_saldos ");
		Vector registros = null;
		try {
			// A null, zero or negative date adds no WHERE clause, so the whole table is returned.
			if(fechaOper != null && fechaOper.intValue() > 0) {
				sql.append("WHERE ds_fecha_oper = "+fechaOper.intValue());
			}
			cn = creaConexion();
			ps = cn.prepareStatement(sql.toString());
			rs = ps.executeQuery();
			// Created after the query runs, so an empty Vector means no matching rows, while null
			// means an error.
			registros = new Vector();
			while(rs.next()) {
				DiarioSaldoValue registro = new DiarioSaldoValue();
				registro.setDsFechaOper(rs.getInt("ds_fecha_oper"));
				registro.setDsCargosPaqSR(rs.getBigDecimal("ds_cargos_paq_sr"));
				registro.setDsCargosPaqSNR(rs.getBigDecimal("ds_cargos_paq_snr"));
				registro.setDsAbonosPaq(rs.getBigDecimal("ds_abonos_paq"));
				registro.setDsCargosTrasSR(rs.getBigDecimal("ds_cargos_tras_sr"));
				registro.setDsCargosTrasSNR(rs.getBigDecimal("ds_cargos_tras_snr"));
				registro.setDsAbonosTras(rs.getBigDecimal("ds_abonos_tras"));
				// This count column is read as an int, while the amount columns are BigDecimal.
				registro.setDsNoIncSalRes(rs.getInt("ds_no_inc_sal_res"));
				registro.setDsIncSR(rs.getBigDecimal("ds_inc_sal_res"));
				registro.setDsDecSR(rs.getBigDecimal("ds_dec_sal_res"));
				registros.add(registro);
			}
		} catch(Exception e) {
			Utils.log("[CONSULTA_DIARIO_SALDOS(FECHA_OPER)] Error:");
			e.printStackTrace();
			registros = null;
		} finally {
			cierraConexion();
		}
		return registros;
	}

	public boolean actualizaDiarioSaldos(DiarioSaldoValue dsValue) throws SQLException {		
		boolean bSalida = false;
		try {
			// Without a positive date, no connection is opened and the method returns false.
			if(dsValue != null && dsValue.getDsFechaOper() > 0) {
				cn = creaConexion();
				ps = cn.prepareStatement(UPDATE_COMMAND);
				ps.setBigDecimal(1, dsValue.getDsCargosPaqSR());
				ps.setBigDecimal(2, dsValue.getDsCargosPaqSNR());
				ps.setBigDecimal(3, dsValue.getDsAbonosPaq());
				ps.setBigDecimal(4, dsValue.getDsCargosTrasSR());
				ps.setBigDecimal(5, dsValue.getDsCargosTrasSNR());
				ps.setBigDecimal(6, dsValue.getDsAbonosTras());
				ps.setInt(7, dsValue.getDsNoIncSalRes());
				ps.setBigDecimal(8, dsValue.getDsIncSR());
				ps.setBigDecimal(9, dsValue.getDsDecSR());
				ps.setInt(10, dsValue.getDsFechaOper());		
				// When no row has that date, zero rows change and the result stays false; no row
				// is inserted.
				if (ps.executeUpdate() > 0)
					bSalida = true;
			} else {
				Utils.log("dsValue == null o dsFechaOper == null");
			}
		} catch(Exception e) {
			Utils.log("[ACTUALIZA_DIARIO_SALDOS(VALUE)] Error:");
			e.printStackTrace();
			bSalida = false;
		} finally {
			cierraConexion();
		}
		return bSalida;
	}

}
