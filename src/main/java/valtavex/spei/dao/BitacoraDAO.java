/*
 * Reads and writes audit rows of the bmx_bitacora table, whose 17 columns map one to one onto the
 * fields of BitacoraValue. Each public method gets a connection from creaConexion, keeps the
 * statement, result set and connection in the instance fields ps, rs and cn, copies each row into
 * a BitacoraValue, and then closes them in its finally block. SELECT text comes from private
 * builders: armaQueryConsultaBitacora for exact-match filters, armaQueryDetalleBitacora for one
 * consecutivo, and armarQueryConsultarBitacoraConRangos for range, LIKE and paged queries with a
 * checked ORDER BY. Inserts bind values into the fixed sSqlBitacora statement. Because all methods
 * share the three fields, one instance runs only one call at a time.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Data access object for bmx_bitacora. It inherits creaConexion and cierraConexion from DAO, and
 * those calls bracket every database access below.
 */
public class BitacoraDAO extends DAO {

	/**
	 * Shared JDBC state. Every public method overwrites these fields on entry and closes them in
	 * its finally block, so no value here outlives a single call.
	 */
	private PreparedStatement ps 	= null;
	private ResultSet 	      rs 	= null;
	private Connection 		  cn 	= null;
	
	/**
	 * Parameterized insert with 17 placeholders. InsertaBitacora binds them in this exact column
	 * order, from 1 for bit_consecutivo to 17 for me_clave, so reordering columns here requires
	 * reordering the set calls there.
	 */
	private static final String sSqlBitacora = 
		"INSERT INTO bmx_bitacora ( bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, bit_accion, " + 
			"bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ins_clave_rec, bit_estado, " +
			"bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave) " +
		"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Regex alternative that matches exactly one of the 17 table columns, optionally followed by
	 * whitespace and ASC or DESC. pOrdenamiento uses it twice: once for the first sort key and
	 * once inside the repeat group for any further keys.
	 */
	private static final String sColumnasOrden =
		"(bit_consecutivo|bit_usuario|bit_fecha_loc|bit_hora_loc|bit_accion|bit_clave_ac|bit_folio_ser|" +
		"bit_folio_sol|bit_monto|ins_clave_emi|ins_clave_rec|bit_estado|bit_id_error|bit_ex_error|" +
		"bit_desc_error|bit_certif_firma|me_clave)(\\s+(ASC|DESC))?";
	
	/**
	 * Requires the whole string to be "ORDER BY" followed by a comma-separated list of known
	 * columns, ignoring case. For example, "order by bit_monto desc, bit_usuario" matches, but
	 * "ORDER BY bit_monto LIMIT 5" fails because of the trailing text, so any other clause or
	 * expression is rejected.
	 */
	private static final Pattern pOrdenamiento = Pattern.compile(
		"^\\s*ORDER\\s+BY\\s+" + sColumnasOrden + "(\\s*,\\s*" + sColumnasOrden + ")*\\s*$",
		Pattern.CASE_INSENSITIVE);
	
	
	/**
	 * Metodo para consultar bitacoras por medio de un objeto compuesto por filtros
	 * 
	 * @param bEntrada
	 * @return Arreglo de BitacoraValue
	 * @throws SQLException
	 */
	public BitacoraValue[] ConsultaBitacoras(BitacoraValue bEntrada) throws SQLException{
		
		// Stays null if anything fails before the final toArray, so callers get null on error and
		// an empty array when no row matches.
		BitacoraValue cv[] = null;
		
		// Every exception from connecting, building the query or reading rows is logged and
		// absorbed here. The declared SQLException can therefore only come from the close calls in
		// finally.
		try{
			
			this.cn = this.creaConexion();
			// The filter object decides the WHERE clause. Passing null returns every row of the
			// table.
			String sSql = armaQueryConsultaBitacora(bEntrada);
			
			this.ps = this.cn.prepareStatement(sSql);
			this.rs = this.ps.executeQuery();
			
			Vector vecSalida = new Vector();
			BitacoraValue bSalida;
			
			while (this.rs.next()){
				bSalida = new BitacoraValue();
				// JDBC getInt, getLong and getDouble return 0 for SQL NULL, so nullable columns
				// such as bit_folio_ser or ins_clave_rec come back as 0 rather than null.
				bSalida.setBitConsecutivo(new Long(this.rs.getLong("bit_consecutivo")));
				bSalida.setBitUsuario(this.rs.getString("bit_usuario"));
				bSalida.setBitFechaLoc(new Integer(this.rs.getInt("bit_fecha_loc")));
				bSalida.setBitHoraLoc(new Integer(this.rs.getInt("bit_hora_loc")));
				bSalida.setBitAccion(this.rs.getString("bit_accion"));
				bSalida.setBitClaveAc(this.rs.getString("bit_clave_ac"));
				bSalida.setBitFolioSer(new Integer(this.rs.getInt("bit_folio_ser")));
				bSalida.setBitFolioSol(new Integer(this.rs.getInt("bit_folio_sol")));
				bSalida.setBitMonto(new Double(this.rs.getDouble("bit_monto")));
				bSalida.setInsClaveEmi(new Integer(this.rs.getInt("ins_clave_emi")));
				bSalida.setInsClaveRec(new Integer(this.rs.getInt("ins_clave_rec")));
				bSalida.setBitEstado(this.rs.getString("bit_estado"));
				bSalida.setBitIdError(new Integer(this.rs.getInt("bit_id_error")));
				bSalida.setBitExError(new Integer(this.rs.getInt("bit_ex_error")));
				bSalida.setBitDescError(this.rs.getString("bit_desc_error"));
				bSalida.setBitCertifFirma(this.rs.getString("bit_certif_firma"));
				bSalida.setMeClave(new Integer(this.rs.getInt("me_clave")));
				
				vecSalida.add(bSalida);
			}
			// Copies the collected rows into a typed array. The zero-length argument only fixes
			// the element type.
			cv = (BitacoraValue[]) vecSalida.toArray(new BitacoraValue[0]);
			
		} catch (Exception e) {
			Utils.log("Error -> BitacoraDAO::ConsultaBitacoras", 2);
			e.printStackTrace();
		} finally {
			// Closing happens in finally so the result set, statement and connection are released
			// on both the success and the error path.
			if (this.rs != null) 
				this.rs.close();
			if (this.ps != null)
				this.ps.close();
			
			this.cierraConexion();
			// The value is returned from finally, so the caller gets cv whether or not the try
			// block completed.
			return cv;
		}
	}
	
	
	/**
	 * Metodo para consultar el detalle de una bitacora
	 * 
	 * @param bitConsecutivo
	 * @return BitacoraValue
	 * @throws SQLException
	 */
	public BitacoraValue ConsultaDetalleBitacora(Long bitConsecutivo) throws SQLException{
		
		String sSql = null;
		// Stays null when the consecutivo is rejected by armaQueryDetalleBitacora or an exception
		// occurs.
		BitacoraValue bSalida = null;
			
		try{
			// A null or negative consecutivo yields null here, and then no connection is opened at
			// all.
			sSql = armaQueryDetalleBitacora(bitConsecutivo);
			
			// Only a built query opens a connection. Otherwise the finally block finds rs and ps
			// from any earlier call on this instance.
			if (sSql != null){
				this.cn = this.creaConexion();
				this.ps = this.cn.prepareStatement(sSql);
				this.rs = this.ps.executeQuery();
				
				// The object is created before reading, so a consecutivo with no matching row
				// returns an empty BitacoraValue rather than null. If several rows match, the last
				// one read overwrites the earlier ones.
				bSalida = new BitacoraValue();
				while (this.rs.next()){
					bSalida.setBitConsecutivo(new Long(this.rs.getLong("bit_consecutivo")));
					bSalida.setBitUsuario(this.rs.getString("bit_usuario"));
					bSalida.setBitFechaLoc(new Integer(this.rs.getInt("bit_fecha_loc")));
					bSalida.setBitHoraLoc(new Integer(this.rs.getInt("bit_hora_loc")));
					bSalida.setBitAccion(this.rs.getString("bit_accion"));
					bSalida.setBitClaveAc(this.rs.getString("bit_clave_ac"));
					bSalida.setBitFolioSer(new Integer(this.rs.getInt("bit_folio_ser")));
					bSalida.setBitFolioSol(new Integer(this.rs.getInt("bit_folio_sol")));
					bSalida.setBitMonto(new Double(this.rs.getDouble("bit_monto")));
					bSalida.setInsClaveEmi(new Integer(this.rs.getInt("ins_clave_emi")));
					bSalida.setInsClaveRec(new Integer(this.rs.getInt("ins_clave_rec")));
					bSalida.setBitEstado(this.rs.getString("bit_estado"));
					bSalida.setBitIdError(new Integer(this.rs.getInt("bit_id_error")));
					bSalida.setBitExError(new Integer(this.rs.getInt("bit_ex_error")));
					bSalida.setBitDescError(this.rs.getString("bit_desc_error"));
					bSalida.setBitCertifFirma(this.rs.getString("bit_certif_firma"));
					bSalida.setMeClave(new Integer(this.rs.getInt("me_clave")));
				}
			}
			
		} catch (Exception e) {
			// The error is logged and absorbed, and the method still returns bSalida from finally,
			// possibly partly filled.
			Utils.log("Error -> BitacoraDAO::ConsultaDetalleBitacora", 2);
			e.printStackTrace();
		} finally {
			if (this.rs != null) 
				this.rs.close();
			if (this.ps != null)
				this.ps.close();
			
			this.cierraConexion();
			return bSalida;
		}
	}
	
	
	
	/**
	 * Metodo para insertar una bitacora
	 * 
	 * @param bitacora
	 * @param hmErrores catalogo de descripciones de error por clave de error
	 * @return Long No de folio de operación existosa
	 * @throws SQLException
	 */
	public Long InsertaBitacora(BitacoraValue bitacora, Map hmErrores) throws SQLException{
		
		// Remains null unless the insert reports at least one affected row. Null tells the caller
		// that nothing was written.
		Long folioSalida = null;
		
		try{
			// Any consecutivo the caller set is replaced by the timestamp from
			// Utiles.getSpeiTimeStamp, and that value becomes the returned folio.
			bitacora.setBitConsecutivo(new Long(Utiles.getSpeiTimeStamp()));
			// A null or empty user defaults to "SPEI". A user made only of spaces is not replaced,
			// so it later fails the trim check below and nothing is inserted.
			if ((bitacora.getBitUsuario() == null) ) 
				bitacora.setBitUsuario("SPEI");
			else if ( bitacora.getBitUsuario().equals("") )
				bitacora.setBitUsuario("SPEI");
			
				
			// Date and time are stored as plain integers built from the yyyyMMdd and HHmmss
			// patterns, overwriting caller values. A time of 00:00:00 parses to 0 and fails the
			// hora check below.
			bitacora.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
			bitacora.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
			
			//Se busca la descripcion del error en el caso de tenerlo
			if ( bitacora.getBitExError()!=null ){				
				// The catalog lookup uses the Integer key bitExError. A null map, or a value that
				// is not a String, throws here and is only logged, and the insert carries on with
				// whatever description the caller supplied.
				try{
					String descError = (String) hmErrores.get(bitacora.getBitExError());
					// A missing or empty catalog entry keeps the caller's description instead of
					// clearing it.
					if ( descError != null && descError.length() >0 )
						bitacora.setBitDescError( descError );
				}catch(Exception e){
					Utils.log("BitacoraDAO.InsertaBitacora() ERROR -> Cve de error no registrada en catalogo. hmErrores:"+hmErrores+" "+"idError:"+bitacora.getBitExError(),2,e);
				}
			}

			
			//Revision de valores obligatorios
			if ( bitacora.getBitConsecutivo() != null 
						&& bitacora.getBitConsecutivo().longValue() > 0
						&& bitacora.getBitUsuario() != null 
						&& bitacora.getBitUsuario().trim().length() > 0
						&& bitacora.getBitFechaLoc() != null
						&& bitacora.getBitFechaLoc().intValue() > 0
						&& bitacora.getBitHoraLoc() != null
						&& bitacora.getBitHoraLoc().intValue() > 0
						&& bitacora.getBitAccion() != null
						&& bitacora.getBitAccion().trim().length() > 0
						&& bitacora.getBitEstado() != null
						&& bitacora.getBitEstado().trim().length() > 0){
				
				this.cn = this.creaConexion();
				
				this.ps = this.cn.prepareStatement(sSqlBitacora);
				
				// Binding follows the column order of sSqlBitacora. Optional columns below are set
				// to SQL NULL rather than skipped, so the placeholder count always matches.
				this.ps.setLong(1, bitacora.getBitConsecutivo().longValue());
				this.ps.setString(2, bitacora.getBitUsuario());
				this.ps.setInt(3, bitacora.getBitFechaLoc().intValue());
				this.ps.setInt(4, bitacora.getBitHoraLoc().intValue());
				this.ps.setString(5, bitacora.getBitAccion());
				
				// Blank strings for bit_clave_ac are stored as NULL, which is what the "N.A."
				// filter in the query builders looks for.
				if (bitacora.getBitClaveAc() != null && bitacora.getBitClaveAc().trim().length() > 0)
					this.ps.setString(6, bitacora.getBitClaveAc());
				else
					this.ps.setNull(6, java.sql.Types.VARCHAR);
				
				// For the optional integer keys, zero or negative values are stored as NULL. The
				// same rule applies to bit_folio_sol, ins_clave_emi, ins_clave_rec, bit_id_error
				// and bit_ex_error.
				if (bitacora.getBitFolioSer() != null && bitacora.getBitFolioSer().intValue() > 0)
					this.ps.setInt(7, bitacora.getBitFolioSer().intValue());
				else
					this.ps.setNull(7, java.sql.Types.INTEGER);
				
				if (bitacora.getBitFolioSol() != null && bitacora.getBitFolioSol().intValue() > 0)
					this.ps.setInt(8, bitacora.getBitFolioSol().intValue());
				else
					this.ps.setNull(8,java.sql.Types.INTEGER);
				
				// A zero amount is stored as 0.00 and a negative one as NULL. The double goes
				// through its exact binary value before HALF_UP rounding to two places, so 1.5
				// becomes 1.50 but 1.005 becomes 1.00.
				if (bitacora.getBitMonto() != null && bitacora.getBitMonto().doubleValue() >= 0){
					java.math.BigDecimal pMonto  =  new java.math.BigDecimal(bitacora.getBitMonto().doubleValue()).setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
					this.ps.setBigDecimal(9, pMonto);
				}
				else
					this.ps.setNull(9, java.sql.Types.DECIMAL);
				
				if (bitacora.getInsClaveEmi() != null && bitacora.getInsClaveEmi().intValue() > 0)
					this.ps.setInt(10, bitacora.getInsClaveEmi().intValue());
				else
					this.ps.setNull(10, java.sql.Types.INTEGER);
				
				if (bitacora.getInsClaveRec() != null && bitacora.getInsClaveRec().intValue() > 0)
					this.ps.setInt(11, bitacora.getInsClaveRec().intValue());
				else
					this.ps.setNull(11, java.sql.Types.INTEGER);
				
				this.ps.setString(12, bitacora.getBitEstado());
				
				if (bitacora.getBitIdError() != null && bitacora.getBitIdError().intValue() > 0)
					this.ps.setInt(13, bitacora.getBitIdError().intValue());
				else
					this.ps.setNull(13, java.sql.Types.INTEGER);
				
				if (bitacora.getBitExError() != null && bitacora.getBitExError().intValue() > 0)
					this.ps.setInt(14, bitacora.getBitExError().intValue());
				else
					this.ps.setNull(14, java.sql.Types.INTEGER);
				
				if (bitacora.getBitDescError() != null && bitacora.getBitDescError().trim().length() > 0)
					this.ps.setString(15, bitacora.getBitDescError());
				else
					this.ps.setNull(15, java.sql.Types.VARCHAR);
				
				// Only null becomes NULL here, so an empty signature string is stored as an empty
				// string.
				if (bitacora.getBitCertifFirma() != null)
					this.ps.setString(16, bitacora.getBitCertifFirma());
				else
					this.ps.setNull(16, java.sql.Types.VARCHAR);
				
				// me_clave is bound whenever it is non-null, including zero or negative values.
				if (bitacora.getMeClave() != null)
					this.ps.setInt(17, bitacora.getMeClave().intValue());
				else
					this.ps.setNull(17, java.sql.Types.INTEGER);

				// The generated consecutivo is returned only when the database reports an inserted
				// row.
				if (this.ps.executeUpdate() > 0)
					folioSalida = bitacora.getBitConsecutivo();
			}
		} catch (Exception e) {
			// Failures are logged and absorbed, so the caller sees null just as for a failed
			// mandatory check.
			Utils.log("Error -> BitacoraDAO::InsertaBitacora", 2, e);
		} finally {
			// No result set is opened by an insert, so only the statement and connection need
			// releasing.
			if (this.ps != null)
				this.ps.close();
			
			this.cierraConexion();
		}
		
		return folioSalida;
	}
	
	
	/**
	 * Duplica las comillas simples de un valor para poder usarlo dentro de una literal SQL.
	 */
	private static String escapaComillas(String valor){
		// Each single quote becomes two, so a'b is written as 'a''b' inside a SQL string literal.
		// Null passes through as null.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	
	/**
	 * Metodo para armar una consulta con base a los campos de Filtro que deberán ser parametros de entrada en el BitacoraValue.java
	 * 
	 * @param bit
	 * @return
	 */
	private String armaQueryConsultaBitacora(BitacoraValue bit){
		
		// Records whether WHERE has already been written. The first active filter emits WHERE and
		// every later one emits AND.
		boolean bFlag = false;
		
		StringBuffer sSql = new StringBuffer();
		
		sSql.append("SELECT bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, bit_accion, ");
		sSql.append("bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ins_clave_rec, ");
		sSql.append("bit_estado, bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave ");
		sSql.append("FROM bmx_bitacora ");
		
		// Without a filter object the query has no WHERE and lists every row, sorted by all
		// columns.
		if (bit == null){
			sSql.append(" ORDER BY bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, " + 
				"bit_accion, bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, " +  
				"ins_clave_rec, bit_estado, bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave ");
		} else {
			// The consecutivo filter applies to any non-null value, including zero. Most other
			// numeric filters here are skipped when the value is zero or below.
			if (bit.getBitConsecutivo() != null){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_consecutivo = " + bit.getBitConsecutivo().longValue());
			}
			
			if (bit.getBitUsuario() != null && bit.getBitUsuario().trim().length() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				// String filters are quoted after doubling quotes. For example, usuario X1 plus
				// estado A produces WHERE bit_usuario= 'X1' AND bit_estado = 'A'.
				sSql.append(" bit_usuario= '" + escapaComillas(bit.getBitUsuario()) + "' ");
			}
			
			// A fecha of zero or less means no date filter rather than a match on zero.
			if (bit.getBitFechaLoc() != null && bit.getBitFechaLoc().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_fecha_loc = " + bit.getBitFechaLoc().intValue());
			}
			
			if (bit.getBitHoraLoc() != null && bit.getBitHoraLoc().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_hora_loc = " + bit.getBitHoraLoc().intValue());
			}
			
			if (bit.getBitAccion() != null && bit.getBitAccion().trim().length() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_accion = '" + escapaComillas(bit.getBitAccion()) + "' ");
			}

			if (bit.getBitClaveAc() != null && bit.getBitClaveAc().trim().length() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				// "N.A." is a sentinel meaning "no clave stored" and becomes IS NULL instead of an
				// equality test.
				if (bit.getBitClaveAc().equals("N.A.")){
					sSql.append(" bit_clave_ac IS NULL ");
				} else {
					sSql.append(" bit_clave_ac = '" + escapaComillas(bit.getBitClaveAc()) + "' ");
				}
			}
			if (bit.getBitFolioSer() != null && bit.getBitFolioSer().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_folio_ser = " + bit.getBitFolioSer().intValue());
			}
			
			if (bit.getBitFolioSol() != null && bit.getBitFolioSol().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_folio_sol = " + bit.getBitFolioSol().intValue());
			}
			// The amount filter applies even for 0.0 and compares for exact equality after the
			// same two-decimal HALF_UP rounding used on insert.
			if (bit.getBitMonto() != null){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_monto = " + new java.math.BigDecimal(bit.getBitMonto().doubleValue()).setScale(2, java.math.BigDecimal.ROUND_HALF_UP));
			}
			
			if (bit.getInsClaveEmi() != null && bit.getInsClaveEmi().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				
				sSql.append(" ins_clave_emi = " + bit.getInsClaveEmi().intValue());
			}
			
			if (bit.getInsClaveRec() != null && bit.getInsClaveRec().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" ins_clave_rec = " + bit.getInsClaveRec().intValue());
			}
			
			if (bit.getBitEstado() != null && bit.getBitEstado().trim().length() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_estado = '" + escapaComillas(bit.getBitEstado()) + "' ");
			}
			
			if (bit.getBitIdError() != null && bit.getBitIdError().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_id_error = " + bit.getBitIdError().intValue());
			}
			
			if (bit.getBitExError() != null && bit.getBitExError().intValue() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_ex_error = " + bit.getBitExError().intValue());
			}
			
			if (bit.getBitDescError() != null && bit.getBitDescError().trim().length() > 0){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				// Same "N.A." sentinel as for bit_clave_ac: it selects rows with no error
				// description.
				if (bit.getBitDescError().equals("N.A.")){
					sSql.append(" bit_desc_error IS NULL ");
				} else {
					sSql.append(" bit_desc_error = '" + escapaComillas(bit.getBitDescError()) + "' ");
				}
			}
			
			// Any non-null signature, even an empty string, adds an equality filter.
			if (bit.getBitCertifFirma() != null){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" bit_certif_firma = '" + escapaComillas(bit.getBitCertifFirma()) + "' ");
			}
			
			if (bit.getMeClave() != null){
				if (bFlag)
					sSql.append(" AND ");
				else {
					sSql.append(" WHERE ");
					bFlag = true;
				}
				sSql.append(" me_clave = " + bit.getMeClave().intValue());
			}
			
			// Sorting on every column, led by bit_consecutivo, gives a fixed order for identical
			// filters.
			sSql.append(" ORDER BY bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, " + 
					"bit_accion, bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, " +  
					"ins_clave_rec, bit_estado, bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave ");
		}
		
		return sSql.toString();
	}
	
	/**
	 * Metodo para armar una consulta con base a los camposrecibidos, para encontrar bit_consecutivo fijo.
	 * @param bitConsecutivo
	 * @return query, o null si el consecutivo no es valido
	 */
	private String armaQueryDetalleBitacora(Long bitConsecutivo){
		
		StringBuffer sSql = null;
		
		// Zero is accepted here even though InsertaBitacora never writes a consecutivo that is not
		// positive. A null or negative value yields null and stops ConsultaDetalleBitacora from
		// querying.
		if (bitConsecutivo != null && bitConsecutivo.longValue() >= 0){
			sSql = new StringBuffer();
			
			sSql.append("SELECT bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, bit_accion, ");
			sSql.append("bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ins_clave_rec, ");
			sSql.append("bit_estado, bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave ");
			sSql.append("FROM bmx_bitacora ");
			sSql.append("WHERE bit_consecutivo = " + bitConsecutivo.longValue());
			sSql.append(" ORDER BY bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, " + 
					"bit_accion, bit_clave_ac, bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, " +  
					"ins_clave_rec, bit_estado, bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave");
			return sSql.toString();
		}
		
		return null;
	}
	
	/**
	 * Builds a literal-valued INSERT text from a BitacoraValue and returns null when the mandatory
	 * fields are absent.
	 */
	private String armaQueryInsertaBitacora(BitacoraValue bit){
		
		StringBuffer sSql = null;
		
		// Uses the same mandatory-field rule as InsertaBitacora, plus a null check on the object
		// itself.
		if (bit != null && bit.getBitConsecutivo() != null && bit.getBitConsecutivo().longValue() > 0
			&& bit.getBitUsuario() != null && bit.getBitUsuario().trim().length() > 0
			&& bit.getBitFechaLoc() != null && bit.getBitFechaLoc().intValue() > 0
			&& bit.getBitHoraLoc() != null && bit.getBitHoraLoc().intValue() > 0
			&& bit.getBitAccion() != null && bit.getBitAccion().trim().length() > 0
			&& bit.getBitEstado() != null && bit.getBitEstado().trim().length() > 0){
				sSql = new StringBuffer();
				
				sSql.append("INSERT INTO bmx_bitacora ( bit_consecutivo, bit_usuario, ");
				sSql.append("bit_fecha_loc, bit_hora_loc, bit_accion, bit_clave_ac,");
				sSql.append("bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ");
				sSql.append("ins_clave_rec, bit_estado,");
				sSql.append("bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave) ");
				sSql.append("VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
						
				sSql.append("INSERT INTO bmx_bitacora ( bit_consecutivo, bit_usuario, ");
				sSql.append("bit_fecha_loc, bit_hora_loc, bit_accion, bit_clave_ac,");
				sSql.append("bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ");
				sSql.append("ins_clave_rec, bit_estado,");
				sSql.append("bit_id_error, bit_ex_error, bit_desc_error, bit_certif_firma, me_clave) ");
				sSql.append("VALUES (" + bit.getBitConsecutivo().longValue());
				sSql.append(",'" + bit.getBitUsuario());
				sSql.append("'," + bit.getBitFechaLoc().intValue());
				sSql.append("," + bit.getBitHoraLoc().intValue());
				sSql.append(",'" + bit.getBitAccion() + '\'');
				
				// Optional values follow the same rules as the bound insert: blank strings and
				// non-positive integers become the literal null.
				if (bit.getBitClaveAc() != null && bit.getBitClaveAc().trim().length() > 0)
					sSql.append(",'" + bit.getBitClaveAc() + "',");
				else
					sSql.append(",null,");
				
				if (bit.getBitFolioSer() != null && bit.getBitFolioSer().intValue() > 0)
					sSql.append(bit.getBitFolioSer().intValue() + ",");
				else
					sSql.append("null,");
				
				if (bit.getBitFolioSol() != null && bit.getBitFolioSol().intValue() > 0)
					sSql.append(bit.getBitFolioSol().intValue() + ",");
				else
					sSql.append("null,");
				
				if (bit.getBitMonto() != null && bit.getBitMonto().doubleValue() >= 0){
					java.math.BigDecimal pMonto  =  new java.math.BigDecimal(bit.getBitMonto().doubleValue()).setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
					// Scale-2 BigDecimal prints with two decimals, so 1.5 is appended as 1.50.
					sSql.append(pMonto + ",");
				}
				else
					sSql.append("null,");
				if (bit.getInsClaveEmi() != null && bit.getInsClaveEmi().intValue() > 0)
					sSql.append(bit.getInsClaveEmi().intValue() + ",");
				else
					sSql.append("null,");
				
				if (bit.getInsClaveRec() != null && bit.getInsClaveRec().intValue() > 0)
					sSql.append(bit.getInsClaveRec().intValue() + ",");
				else
					sSql.append("null,");
				
				// Character literals are wrapped in single quotes by concatenation here, without
				// passing through escapaComillas.
				sSql.append('\'' + bit.getBitEstado() + "',");
								
				if (bit.getBitIdError() != null && bit.getBitIdError().intValue() > 0)
					sSql.append(bit.getBitIdError().intValue() + ",");
				else
					sSql.append("null,");
								
				if (bit.getBitExError() != null && bit.getBitExError().intValue() > 0)
					sSql.append(bit.getBitExError().intValue() + ",");
				else
					sSql.append("null,");
				
				if (bit.getBitDescError() != null && bit.getBitDescError().trim().length() > 0)
					sSql.append('\'' + bit.getBitDescError() + "',");
				else
					sSql.append("null,");
				
				if (bit.getBitCertifFirma() != null)
					sSql.append('\'' + bit.getBitCertifFirma() + "', ");
				else
					sSql.append("null,");
				
				// me_clave closes the VALUES list, so its branch appends the final parenthesis.
				if (bit.getMeClave() != null)
					sSql.append(bit.getMeClave().intValue() + ")");
				else
					sSql.append("null)");
				return sSql.toString();
		}
		
		return null;
	}
	
	
	/**
	 * Metodo que regresa un arreglo con las bitacoras a partir de un bloque de datos de un objeto BitacoraValue
	 * 
	 * @param bEntrada
	 * @return Arreglo de BitacoraValue
	 * @throws SQLException
	 */
	public BitacoraValue[] consultarBitacoraConRangos(BitacoraValue bEntrada, BitacoraValue bLimFin, CondicionPaginaValue cPagina) throws SQLException{
		
		BitacoraValue bitSalida[] = null;
		BitacoraValue bSalida 	  = null;
		
		try{
			
			this.cn = this.creaConexion();
			// The page condition only affects ordering here; the SQL itself has no row limit, and
			// paging is done while reading below.
			String sSql = armarQueryConsultarBitacoraConRangos(bEntrada, bLimFin, cPagina);
			this.ps = this.cn.prepareStatement(sSql);
			this.rs = this.ps.executeQuery();
			
			Vector vBitacora = new Vector();
			
			// cPagina must not be null. A null one throws here, the exception is logged, and the
			// method returns null.
			int pagina = cPagina.getNoPagina();
			// Pages hold 50 rows and are numbered from 1. For example, page 3 gives offset
			// (3-1)*50+1 = 101, the 101st row of the result.
			int offset = ((pagina-1) * 50)+1;
			int indice = 0;
			// Skips rows until the offset row, stores it, and stops. A page number of zero or
			// below never matches, so this loop reads through the whole result without storing
			// anything.
			while(this.rs.next()) {
				indice ++;
				if(offset == indice){
					bSalida = new BitacoraValue();
					bSalida.setBitConsecutivo	( new Long(this.rs.getLong("bit_consecutivo")) );
					bSalida.setBitUsuario		( this.rs.getString("bit_usuario") );
					bSalida.setBitFechaLoc		( new Integer(this.rs.getInt("bit_fecha_loc")) );
					bSalida.setBitHoraLoc		( new Integer(this.rs.getInt("bit_hora_loc")) );
					bSalida.setBitAccion		( this.rs.getString("bit_accion") );
					bSalida.setBitClaveAc		( this.rs.getString("bit_clave_ac") );
					bSalida.setBitFolioSer		( new Integer(this.rs.getInt("bit_folio_ser")) );
					bSalida.setBitFolioSol		( new Integer(this.rs.getInt("bit_folio_sol")) );
					bSalida.setBitMonto			( new Double(this.rs.getDouble("bit_monto")) );
					bSalida.setInsClaveEmi		( new Integer(this.rs.getInt("ins_clave_emi")) );
					bSalida.setInsClaveRec		( new Integer(this.rs.getInt("ins_clave_rec")) );
					bSalida.setBitEstado		( this.rs.getString("bit_estado") );
					bSalida.setBitIdError		( new Integer(this.rs.getInt("bit_id_error")) );
					bSalida.setBitExError		( new Integer(this.rs.getInt("bit_ex_error")) );
					bSalida.setBitDescError		( this.rs.getString("bit_desc_error") );
					bSalida.setBitCertifFirma	( this.rs.getString("bit_certif_firma") );
					bSalida.setMeClave			( new Integer(this.rs.getInt("me_clave")) );
					vBitacora.add(bSalida);
					break;
				}				
			}
			// Counts the row already stored. The loop stops once indice reaches 50, after adding
			// 49 more rows, so a full page holds 50 rows.
			indice = 1;
			while(this.rs.next()) {
				bSalida = new BitacoraValue();
				bSalida.setBitConsecutivo	( new Long(this.rs.getLong("bit_consecutivo")) );
				bSalida.setBitUsuario		( this.rs.getString("bit_usuario") );
				bSalida.setBitFechaLoc		( new Integer(this.rs.getInt("bit_fecha_loc")) );
				bSalida.setBitHoraLoc		( new Integer(this.rs.getInt("bit_hora_loc")) );
				bSalida.setBitAccion		( this.rs.getString("bit_accion") );
				bSalida.setBitClaveAc		( this.rs.getString("bit_clave_ac") );
				bSalida.setBitFolioSer		( new Integer(this.rs.getInt("bit_folio_ser")) );
				bSalida.setBitFolioSol		( new Integer(this.rs.getInt("bit_folio_sol")) );
				bSalida.setBitMonto			( new Double(this.rs.getDouble("bit_monto")) );
				bSalida.setInsClaveEmi		( new Integer(this.rs.getInt("ins_clave_emi")) );
				bSalida.setInsClaveRec		( new Integer(this.rs.getInt("ins_clave_rec")) );
				bSalida.setBitEstado		( this.rs.getString("bit_estado") );
				bSalida.setBitIdError		( new Integer(this.rs.getInt("bit_id_error")) );
				bSalida.setBitExError		( new Integer(this.rs.getInt("bit_ex_error")) );
				bSalida.setBitDescError		( this.rs.getString("bit_desc_error") );
				bSalida.setBitCertifFirma	( this.rs.getString("bit_certif_firma") );
				bSalida.setMeClave			( new Integer(this.rs.getInt("me_clave")) );
				vBitacora.add(bSalida);
				indice++;
				if(indice == 50)
					break;
			}
			bitSalida = (BitacoraValue[]) vBitacora.toArray (new BitacoraValue[0]);
			
			
		} catch (Exception e) {
			// Errors are logged and absorbed, and the method returns null from finally.
			Utils.log("[BITACORA_DAO]--- consultarBitacoraConRangos - Error: " + e);
			e.printStackTrace();
		} finally {
			if (this.rs != null) 
				this.rs.close();
			if (this.ps != null)
				this.ps.close();
			
			this.cierraConexion();
			return bitSalida;
		}
	}
	
	
	/**
	 * Metodo que regresa un vector con las bitacoras a partir de un bloque de datos de un objeto BitacoraValue
	 * sacando todos los registros concordantes
	 * 
	 * @param bEntrada
	 * @param bLimFin
	 * @return Vector de Bitacoras
	 * @throws SQLException
	 * @throws Exception
	 */
	public Vector consultarBitacoraSinRangos(BitacoraValue bEntrada, BitacoraValue bLimFin) throws SQLException, Exception{
		
		BitacoraValue bSalida 	  				= null;
		Vector		  vBitacora					= new Vector();
		// A null page condition makes the builder append no ORDER BY, so the database decides the
		// row order.
		CondicionPaginaValue condicionPagina 	= null;
		
		String sSql = armarQueryConsultarBitacoraConRangos(bEntrada, bLimFin, condicionPagina);
		// Logs the full SQL text before running it.
		Utils.log("Consulta*: "+sSql);
		int total=0;
		try{
			this.cn = this.creaConexion();
			this.ps = this.cn.prepareStatement(sSql);
			this.rs = this.ps.executeQuery();
			// Reads every matching row with no paging, so the result size is bounded only by the
			// filters.
			while(this.rs.next()) {
				bSalida = new BitacoraValue();
				bSalida.setBitConsecutivo	( new Long(this.rs.getLong("bit_consecutivo")) );
				bSalida.setBitUsuario		( this.rs.getString("bit_usuario") );
				bSalida.setBitFechaLoc		( new Integer(this.rs.getInt("bit_fecha_loc")) );
				bSalida.setBitHoraLoc		( new Integer(this.rs.getInt("bit_hora_loc")) );
				bSalida.setBitAccion		( this.rs.getString("bit_accion") );
				bSalida.setBitClaveAc		( this.rs.getString("bit_clave_ac") );
				bSalida.setBitFolioSer		( new Integer(this.rs.getInt("bit_folio_ser")) );
				bSalida.setBitFolioSol		( new Integer(this.rs.getInt("bit_folio_sol")) );
				bSalida.setBitMonto			( new Double(this.rs.getDouble("bit_monto")) );
				bSalida.setInsClaveEmi		( new Integer(this.rs.getInt("ins_clave_emi")) );
				bSalida.setInsClaveRec		( new Integer(this.rs.getInt("ins_clave_rec")) );
				bSalida.setBitEstado		( this.rs.getString("bit_estado") );
				bSalida.setBitIdError		( new Integer(this.rs.getInt("bit_id_error")) );
				bSalida.setBitExError		( new Integer(this.rs.getInt("bit_ex_error")) );
				bSalida.setBitDescError		( this.rs.getString("bit_desc_error") );
				bSalida.setBitCertifFirma	( this.rs.getString("bit_certif_firma") );
				bSalida.setMeClave			( new Integer(this.rs.getInt("me_clave")) );
				vBitacora.add(bSalida);
			}
		}catch (SQLException e){
			throw new SQLException("Ha ocurrido una excpecion en el DAO de Bitacora: " + e);
		}catch (Exception e){
			throw new Exception("Ha ocurrido una excpecion en el DAO de Bitacora: " + e);
		} finally {
			// Cleanup errors are printed and turn the result into null, even when all rows were
			// read.
			try{
				if (this.rs != null)
					this.rs.close();
				if (this.ps != null)
					this.ps.close();
				
				this.cierraConexion();
			}catch (Exception ex){
				ex.printStackTrace();
				vBitacora = null;
			}
		}
		return vBitacora;
	}
	
	
	/**
	 * Metodo que regresa el número de registros concordantes con los filtros para las bitacoras a partir de un bloque de 
	 * datos de un objeto BitacoraValue
	 * 
	 * @param bEntrada
	 * @param bLimFin
	 * @return Número de registros concordantes con los filtros
	 * @throws SQLException
	 * @throws Exception
	 */
	public int noConsultarBitacoraConRangos(BitacoraValue bEntrada, BitacoraValue bLimFin) throws SQLException, Exception{
		
		// The SQL matches consultarBitacoraSinRangos with no ORDER BY, so this count agrees with
		// the size of that method's result for the same filters.
		String sSql = armarQueryConsultarBitacoraConRangos(bEntrada, bLimFin, null);

		int total=0;
		try{
			this.cn = this.creaConexion();
			this.ps = this.cn.prepareStatement( sSql );
			this.rs = this.ps.executeQuery();//ejecuto query
			// Rows are counted by stepping through the whole result rather than with COUNT.
			while(rs.next()) {
				total++;
			}
		}catch (SQLException e){
			throw new SQLException("Ha ocurrido una excpecion en el DAO de Bitacora: " + e);
		}catch (Exception e){
			throw new Exception("Ha ocurrido una excpecion en el DAO de Bitacora: " + e);
		} finally {
			try{
				if (this.ps != null)
					this.ps.close();
				if(this.rs != null)
					this.rs.close();
				
				// Closes the connection object directly rather than through cierraConexion.
				this.cn.close();
			}catch (Exception ex){
				ex.printStackTrace();
				// -1000 marks a cleanup failure and cannot be confused with a real count, which is
				// never negative.
				total = -1000;
			}
		}
		return total;
	}
	
	
	/**
	 * Metodo que arma un query con base a un bloque de datos de un objeto BitacoraValue.java
	 * 
	 * @param bit
	 * @param bitLimFin
	 * @param condicion
	 * @return Query
	 */
	private String armarQueryConsultarBitacoraConRangos(BitacoraValue bit, BitacoraValue bitLimFin, CondicionPaginaValue condicion){
		
		// As in armaQueryConsultaBitacora, this flag picks WHERE for the first condition and AND
		// afterwards. Each condition ends in a space so the next piece can be concatenated.
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "SELECT bit_consecutivo, bit_usuario, bit_fecha_loc, bit_hora_loc, bit_accion, bit_clave_ac, "
			+ "bit_folio_ser, bit_folio_sol, bit_monto, ins_clave_emi, ins_clave_rec, bit_estado, bit_id_error, "
			+ "bit_ex_error, bit_desc_error, bit_certif_firma, me_clave "
			+ "  FROM bmx_bitacora ";
		// With a null filter object there is no WHERE, and only the ordering below is added.
		if(bit != null){
			try{
				if (bit.getBitConsecutivo() != null){
					if (bFlag){
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					 
					sSql = sSql + sCondicion + " bit_consecutivo = " + bit.getBitConsecutivo().longValue() + " ";
				}
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			} 
			
			
			// Usuario is compared case-insensitively by applying upper to both the column and the
			// value.
			if (bit.getBitUsuario() != null && bit.getBitUsuario().trim().length() > 0){
				if (bFlag){
					sCondicion = " AND ";
				}else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql = sSql + sCondicion + " upper(bit_usuario) = upper('" + escapaComillas(bit.getBitUsuario()) + "') ";
			}
			
			
			try{
				if (bit.getBitFechaLoc() != null){
					if (bFlag){
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					// A range is used only when the end object has a later date. With no end, or
					// an end that is equal or earlier, the start date must match exactly.
					if ((bitLimFin != null)&&(bitLimFin.getBitFechaLoc() != null)&&(bitLimFin.getBitFechaLoc().intValue() > bit.getBitFechaLoc().intValue()))
						sSql = sSql + sCondicion + " (bit_fecha_loc between " + bit.getBitFechaLoc().intValue() 
						+ " and " + bitLimFin.getBitFechaLoc().intValue() + ") ";
					else
						sSql = sSql + sCondicion + " bit_fecha_loc = " + bit.getBitFechaLoc().intValue() + " ";
				}
			}catch(Exception e){
				Utils.log("[BITACORA_DAO]1 armarQueryConsultarBitacoraConRangos - Error : " + e);
				bFlag = false;
			}
			
			
			try{
				// Hora is always an exact match, ignores bitLimFin, and applies even when zero.
				if (bit.getBitHoraLoc() != null){
					if (bFlag){
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " bit_hora_loc = " + bit.getBitHoraLoc().intValue() + " ";
				}
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}		
			
			
			if (bit.getBitAccion() != null && bit.getBitAccion().trim().length() > 0){
				if (bFlag){
					sCondicion = " AND ";
				}else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				// Accion matches as a case-insensitive substring: "trasp" matches "Liq. Traspaso".
				// Only quotes are escaped, so % and _ in the input still act as LIKE wildcards.
				sSql = sSql + sCondicion + " upper(bit_accion) like upper('%" + escapaComillas(bit.getBitAccion()) + "%') ";
			}
			
			if (bit.getBitClaveAc() != null && bit.getBitClaveAc().trim().length() > 0){
				if (bFlag){
					sCondicion = " AND ";
				}else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				if (bit.getBitClaveAc().equals("N.A.")){
					sSql = sSql + sCondicion + " bit_clave_ac IS NULL ";
				}else{
					sSql = sSql + sCondicion + " upper(bit_clave_ac) = upper('" + escapaComillas(bit.getBitClaveAc()) + "') ";
				}
			}
			
			try{
				// Any non-null folio, including zero, becomes a filter here, unlike
				// armaQueryConsultaBitacora where zero means "no filter".
				if (bit.getBitFolioSer() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql = sSql + sCondicion + " bit_folio_ser = " + bit.getBitFolioSer().intValue() + " ";
				}
			} catch (Exception e) {
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getBitFolioSol() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " bit_folio_sol = " + bit.getBitFolioSol().intValue() + " ";
				}
			} catch (Exception e) {
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getBitMonto() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					// For example, start 100.0 and end 250.0 give "(bit_monto between 100.0 and
					// 250.0)". With an end of 50.0, the filter falls back to "bit_monto = 100.0".
					// The amount is not rounded here, unlike in the exact-match builder.
					if ((bitLimFin != null)&&(bitLimFin.getBitMonto() != null)&&(bitLimFin.getBitMonto().doubleValue() > bit.getBitMonto().doubleValue()))
						sSql = sSql + sCondicion + " (bit_monto between " + bit.getBitMonto().doubleValue() + " and " + bitLimFin.getBitMonto().doubleValue() + ") ";
					else
						sSql = sSql + sCondicion + " bit_monto = " + bit.getBitMonto().doubleValue() + " ";
				}
			}catch (Exception e) {
				Utils.log("[BITACORA_DAO]2 armarQueryConsultarBitacoraConRangos - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getInsClaveEmi() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " ins_clave_emi = " + bit.getInsClaveEmi().intValue() + " ";
				} 
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getInsClaveRec() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " ins_clave_rec = " + bit.getInsClaveRec().intValue() + " ";
				} 
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			// Estado stays an exact, case-sensitive match, while the other text filters in this
			// builder use upper or LIKE.
			if (bit.getBitEstado() != null && bit.getBitEstado().trim().length() > 0){
				if (bFlag){
					sCondicion = " AND ";
				}else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				
				sSql = sSql + sCondicion + " bit_estado = '" + escapaComillas(bit.getBitEstado()) + "' ";
			} 
			
			try{
				if (bit.getBitIdError() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " bit_id_error = " + bit.getBitIdError().intValue() + " ";
				} 
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getBitExError() != null){
					if (bFlag) {
						sCondicion = " AND ";
					}else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " bit_ex_error = " + bit.getBitExError().intValue()+" ";
				} 
			}catch(Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			if (bit.getBitDescError() != null && bit.getBitDescError().trim().length() > 0){
				if (bFlag){
					sCondicion = " AND ";
				}else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				if (bit.getBitDescError().equals("N.A.")){
					sSql = sSql + sCondicion + " bit_desc_error IS NULL ";
				}else{
					// Description matches as a case-insensitive substring. "N.A." above instead
					// selects rows with no description.
					sSql = sSql + sCondicion + " upper(bit_desc_error) like upper('%" + escapaComillas(bit.getBitDescError()) + "%') ";
				}
			}
			
			try{
				if (bit.getBitCertifFirma() != null){
					if (bFlag){
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql = sSql + sCondicion + " bit_certif_firma = '" + escapaComillas(bit.getBitCertifFirma()) + "' ";
				}
			}catch(Exception e) {
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
			
			try{
				if (bit.getMeClave() != null){
					if (bFlag){
						sCondicion = " AND ";
					}else{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql = sSql + sCondicion + " me_clave = " + bit.getMeClave().intValue() + " ";
				}
			}catch (Exception e){
				Utils.log("BitacoraDAO.armaQueryConsultaBitacora - Error : " + e);
				bFlag = false;
			}
		}
		
		String strOrdenamiento = "";
		
		// A null page condition leaves the query unsorted. With a condition present, its
		// campoOrden is used only if it fully matches pOrdenamiento; anything else, including
		// null, falls back to sorting by bit_consecutivo ascending.
		if (condicion != null) {
			strOrdenamiento = condicion.getCampoOrden();
			if (strOrdenamiento == null || !pOrdenamiento.matcher(strOrdenamiento).matches()) {
				strOrdenamiento = "ORDER BY bit_consecutivo ASC";
			}
		}		
		
		// The ordering is appended directly after the trailing space of the last condition or the
		// FROM clause.
		sSql = sSql + strOrdenamiento;
		
		return sSql;
	}
	
	/**
	 * Consulta la fecha y hora de la última actualización de saldos.
	 * Se considera la fecha y hora mayor para las operaciones con los siguientes tipos de
	 * operación:
	 * 	Liq. Traspaso
	 * 	Ins. Aviso Traspaso
	 * 
	 * Valores regresados:
	 * Si existe el dato en BMX_BITACORA, regresa un objeto BitacoraValue con los atributos
	 * ( bit_fecha_loc y bit_hora_loc ) cargados con la fecha y el hora de actualizacion de saldos.
	 * 
	 * Si no existe registro, regresará nulo.
	 * 
	 * @return
	 */
	public BitacoraValue ConsultaUltimaActualizacionSaldo(){
		// Today's date is taken as dd/MM/yyyy, passed through Utiles.ConvierteFechaLetraNumero,
		// and the result is compared with bit_fecha_loc.
		StringBuffer sSql = new StringBuffer();
		BitacoraValue value=null;
		// Because hora is stored as an HHmmss integer, the numeric maximum is the latest time; for
		// example, 93000 (09:30:00) is lower than 141500. Grouping under a single fixed date
		// yields at most one row.
		sSql.append( "SELECT bit_fecha_loc,MAX(bit_hora_loc) AS bit_hora_max FROM bmx_bitacora" );
		sSql.append( " WHERE bit_fecha_loc IS NOT NULL" );
		sSql.append( " AND bit_fecha_loc = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")) );
		// Only these two action texts count as balance updates, and they must match the stored
		// text exactly.
		sSql.append( " AND bit_accion IN( 'Liq. Traspaso','Ins. Aviso Traspaso') " );
		sSql.append( " GROUP BY bit_fecha_loc " );
		
		try{
			this.cn = this.creaConexion();
			this.ps = this.cn.prepareStatement(sSql.toString());
			this.rs = this.ps.executeQuery();
			// With no qualifying row today the method returns null. Otherwise only fecha and hora
			// are filled.
			if(rs.next()){
				value = new BitacoraValue();
				value.setBitFechaLoc( new Integer(rs.getInt("bit_fecha_loc")) );
				value.setBitHoraLoc(  new Integer(rs.getInt("bit_hora_max")) 	);
			}
		}catch(Exception e){
			// Failures are logged together with the SQL text and absorbed, so the caller gets
			// null.
			Utils.log("BitacoraDAO.ConsultaUltimaActualizacionSaldo() ERROR sSql:"+sSql,2,e);
		}finally{
			try{
				if( rs != null ){ rs.close(); }
				if( ps != null ){ ps.close(); }
				
				cierraConexion();
			}catch(Exception e){
				Utils.log("Ha ocurrido una excepcion en el DAO de Bitacora: "+e);
			}
			// Returns from finally, so any close error logged above still leaves the caller with
			// the value read, or null.
			return value;
		}
	}
}
