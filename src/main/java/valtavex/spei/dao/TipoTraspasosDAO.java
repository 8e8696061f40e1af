/*
 * Reads and writes rows of the bmx_t_traspaso table, where each transfer type has a numeric key, a
 * description, an active flag and a function type. Each public method builds a SQL string, most
 * through a private arma/obten helper, then opens a connection with the inherited creaConexion,
 * runs the statement and calls cierraConexion in finally. The connection, statement and result set
 * are instance fields that every method reassigns, so calls on one instance must not overlap.
 * Query rows are mapped column by column into TipoTraspasoValue objects, or into a
 * key-to-description Hashtable.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.TipoTraspasoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;

public class TipoTraspasosDAO extends DAO {
	/**
	 * Shared by all methods; each call overwrites them, so they refer only to the objects of the
	 * latest call.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	/**
	 *Metodo que consulta 
	 *el catalogo de tipos de traspasos
	 */
	public TipoTraspasoValue[] ConsultaCatTraspasos( TipoTraspasoValue tpsEntrada ) throws SQLException, NamingException {
		TipoTraspasoValue tpsSalida;
		Vector vecSalida;
		Object[] objSalida;
		TipoTraspasoValue[] tpsSal;
		String sSql="";
		int iTamSalida;
		
		try {
			cn = this.creaConexion();
			sSql = armaQueryConsultaCatTraspasos( tpsEntrada );
			//Preparando conexión.
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			
			// Rows are collected in a Vector first because the row count is not known until the
			// result set has been read to the end.
			vecSalida = new Vector();
			while( rs.next() ) {
				tpsSalida = new TipoTraspasoValue();
				tpsSalida.setClaveTraspaso( new Integer( rs.getInt("tt_clave") ) );
				tpsSalida.setDescripcion( rs.getString("tt_descripcion") );
				tpsSalida.setActivo( new Integer( rs.getInt("tt_activo") ) );
				tpsSalida.setTipoFuncion( new Integer( rs.getInt("tt_tipo_funcion") ) );
				
				vecSalida.add(tpsSalida);
			}

			//Se pasa el Vector a Object[]
			iTamSalida = vecSalida.size();
			// toArray yields Object[], so the elements are cast one by one into a typed array of
			// the same size; with no matching rows the result is an empty array, not null.
			objSalida = (Object[])vecSalida.toArray();
			tpsSal = new TipoTraspasoValue[iTamSalida];
			
			for (int iCont = 0; iCont < iTamSalida; iCont++)
				tpsSal[iCont]=(TipoTraspasoValue) objSalida[iCont];			
		}catch (SQLException sqlError) {
			Utils.log("DB error when create a Task: <" + sqlError.getMessage() + ">");
			throw new SQLException("DB error when create a Task: "+sqlError.getSQLState());
		}finally {
			cierraConexion();
		}
		return tpsSal;
	}
	
	/**
	 *Metodo que obtiene un registro del catalogo de tipos de traspaso deacuerdo con la clave del tipo de traspaso
	 */
	public TipoTraspasoValue ConsultaDetalleCatTraspasos( Integer tpsClave ) throws SQLException, NamingException {
		TipoTraspasoValue tpsSalida;
		String sSql="";
		
		try {
			cn = this.creaConexion();
			sSql = armaQueryConsultaDetalleCatTraspasos( tpsClave );
			//Preparando conexión.
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			
			tpsSalida = new TipoTraspasoValue();
			// Only the first row is mapped, because the method returns inside the loop, so any
			// further rows with the same key are ignored.
			while( rs.next() ) {
				tpsSalida.setClaveTraspaso( new Integer( rs.getInt("tt_clave") ) );
				tpsSalida.setDescripcion( rs.getString("tt_descripcion") );
				tpsSalida.setActivo( new Integer( rs.getInt("tt_activo") ) );
				tpsSalida.setTipoFuncion( new Integer( rs.getInt("tt_tipo_funcion") ) );
				return tpsSalida;
			}
		}catch (SQLException sqlError) {
			Utils.log("DB error when create a Task: <" + sqlError.getMessage() + ">");
			throw new SQLException("DB error when create a Task: "+sqlError.getSQLState());
		}finally {
			cierraConexion();
		}
		// Reached when the query returns no row for the key.
		return null;
	}
	
	/**
	 *Metodo que actualiza el catalogo de tipos de traspasos
	 */
	public boolean ActualizaCatTraspasos( TipoTraspasoValue tpsEntrada ) throws SQLException, NamingException {
		boolean bSalida=false;
		String sSql="";
		try {
			// The query is built before any connection is opened, so input that fails validation
			// returns false without touching the database.
			sSql = obtenQueryActualizaCatTraspasos( tpsEntrada );
			if ( sSql == null || sSql.equals("") )
				return false;
			cn = this.creaConexion();
			//Preparando conexión.
			ps = cn.prepareStatement(sSql);
			// True only if at least one row changed; a key that is not in the table updates zero
			// rows and yields false.
			if ( ps.executeUpdate() > 0 )
				bSalida = true;
			else
				bSalida = false;
		}catch (SQLException sqlError) {
			// Unlike the other methods, the SQL message is not logged here; only the SQLState
			// reaches the caller, through the rethrown exception.
			Utils.log("DB error when create a Task: \n");
			throw new SQLException("DB error when create a Task: "+sqlError.getSQLState());
		}finally {
			cierraConexion();
		}
		return bSalida;
	}
	
	/**
	 *Metodo que actualiza el estado de slos topos de traspaso
	 */
	public boolean ActualizaEstado(int anteriorStado, int nuevoEstado, boolean diferente){
		boolean bSalida=false;
		// With nuevoEstado 0, anteriorStado 1 and diferente false this builds "UPDATE
		// bmx_t_traspaso SET tt_activo = 0 WHERE tt_activo  =  1"; with diferente true the test
		// becomes <>, so every row whose state is not 1 is set to 0.
		StringBuffer sSql = new StringBuffer("UPDATE bmx_t_traspaso SET tt_activo = ");
		try {
			//Armar Query
			sSql.append(nuevoEstado);
			sSql.append(" WHERE tt_activo ");
			sSql.append(diferente ? " <> " : " = ");
			sSql.append(anteriorStado);
			
			//Preparando conexion.
			cn = this.creaConexion();
			ps = cn.prepareStatement(sSql.toString());

			if(ps.executeUpdate() > 0){
				bSalida = true;
			}else{
				bSalida = false;
			}
		}catch(Exception ex){
			Utils.log("Error dentro del Objeto DAO: " + ex + "...!!!");
			ex.printStackTrace();
			bSalida = false;
		}finally{
			// Errors while releasing the connection are ignored, so they cannot replace the
			// result.
			try{cierraConexion();}catch(Exception e){}
		}		
		return bSalida;
	}
	
	/**
	 *Metodo que inserta un registro en el catalogo de tipos de traspaso
	 */
	public boolean InsertaTipoTraspaso( TipoTraspasoValue tpsEntrada ) throws SQLException, NamingException {
		boolean bSalida=false;
		String sSql="";
		try {
			sSql = obtenQueryInsertaTipoTraspaso( tpsEntrada );
			if ( sSql == null || sSql.equals("") )
				return false;
			cn = this.creaConexion();
			//Preparando conexión.
			ps = cn.prepareStatement(sSql);
			// True when the insert added a row.
			if ( ps.executeUpdate() > 0 )
				bSalida = true;
			else
				bSalida = false;
		}catch (SQLException sqlError) {
			Utils.log("DB error when create a Task: <" + sqlError.getMessage() + ">");
			throw new SQLException("DB error when create a Task: "+sqlError.getSQLState());
		}finally {
			cierraConexion();
		}
		return bSalida;
	}
	
	/**
	 *Metodo que arma el query para los datos recividos como parametros, no validara los datos LICITOS
	 */
	private String armaQueryConsultaCatTraspasos( TipoTraspasoValue tps ) {
		// bFlag records whether WHERE has already been written, so the first filter gets WHERE and
		// every later one gets AND.
		boolean bFlag = false;
		String sCondicion = "";
		//Se construye la Query.
		String sSql = "SELECT tt_clave, tt_descripcion, tt_activo, tt_tipo_funcion FROM bmx_t_traspaso ";

		// A null filter object means no conditions: the whole table, ordered.
		if (tps == null) {
			sSql = sSql + " ORDER BY tt_clave, tt_descripcion, tt_activo, tt_tipo_funcion ";
			return sSql;
		} else {

			try {
				// Any key value, including 0 or a negative one, becomes a filter; only null is
				// skipped.
				if (tps.getClaveTraspaso() != null ) {
					if (bFlag)
						sCondicion = " AND ";
					else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql = sSql + sCondicion + " tt_clave = " + tps.getClaveTraspaso().intValue() + " "; 
				}
			} catch (Exception ex) {
				bFlag = false;
			}

			try {
				if (tps.getActivo() != null ) {
					if (bFlag)
						sCondicion = " AND ";
					else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql = sSql + sCondicion + " tt_activo = " + tps.getActivo().intValue() + " "; 
				}
			} catch (Exception ex) {
				bFlag = false;
			}

			// Function type filters only when it is positive, so 0 or a negative value means any
			// type, unlike key and active flag. Example: key 3, active null, type 0, description
			// "A" gives WHERE tt_clave = 3 AND tt_descripcion = 'A'.
			if (tps.getTipoFuncion() != null && tps.getTipoFuncion().intValue() > 0 ) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql = sSql + sCondicion + " tt_tipo_funcion = " + tps.getTipoFuncion() + " "; 
			}

			// Blank descriptions are skipped; a non-blank one must match exactly and is not
			// trimmed, and single quotes are doubled, so Don't is written as 'Don''t'.
			if (tps.getDescripcion() != null && !tps.getDescripcion().trim().equals("") ) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql = sSql + sCondicion + " tt_descripcion = '" + tps.getDescripcion().replace("'", "''") + "' ";
			}
			
			sSql = sSql + " ORDER BY tt_clave, tt_descripcion, tt_activo, tt_tipo_funcion ";
		}

		return sSql;
	}
	
	/**
	 *Metodo que arma el query para los datos recividos como parametros, no validara los datos LICITOS
	 */
	private String armaQueryConsultaDetalleCatTraspasos( Integer tpsClave ) {
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "";

		try {
			// Only a non-null, non-negative key produces a query; otherwise the result is null.
			if ( tpsClave != null && tpsClave.intValue() >= 0 ) {
				//Se construye la Query.
				sSql = "SELECT tt_clave, tt_descripcion, tt_activo, tt_tipo_funcion FROM bmx_t_traspaso ";
				sSql = sSql + " WHERE tt_clave = " + tpsClave.intValue();
			} else {
				sSql = null;
			}
		} catch (Exception ex) {
			sSql = null;
		}
		return sSql;
	}
	
	/**
	 *Metodo que arma el query para los datos recibidos como parametros, 
	 *no validara los datos LICITOS
	 */
	private String obtenQueryActualizaCatTraspasos( TipoTraspasoValue newTraspaso ) {
		boolean bFlag = false;
		String sSql = "";

		try {

			if ( newTraspaso != null ) {
				// All four fields must be present, the numbers non-negative and the description
				// non-blank; if any check fails, sSql stays empty, which the caller treats like
				// null and returns false. The key is both set and used in WHERE, so this update
				// never changes a key.
				if ( newTraspaso.getClaveTraspaso() != null && newTraspaso.getClaveTraspaso().intValue() >= 0 &&
						newTraspaso.getActivo() != null && newTraspaso.getActivo().intValue() >= 0 &&
						newTraspaso.getTipoFuncion() != null && newTraspaso.getTipoFuncion().intValue() >= 0 &&
						newTraspaso.getDescripcion() != null && !newTraspaso.getDescripcion().trim().equals("") ) {
					//Se construye la Query.
					sSql = "UPDATE bmx_t_traspaso " +
							"SET tt_clave = " + newTraspaso.getClaveTraspaso().intValue() + ", " +
							"tt_activo= " + newTraspaso.getActivo().intValue() + ", " +
							"tt_descripcion = '" + newTraspaso.getDescripcion().replace("'", "''") + "', " +
							"tt_tipo_funcion = " + newTraspaso.getTipoFuncion().intValue() + " " +
							"WHERE tt_clave = " + newTraspaso.getClaveTraspaso().intValue() + " ";
				}
			} else {
				sSql = null;
			}
			
		} catch (Exception ex) {
			sSql = null;
		}
		return sSql;
	}
	
	/**
	 *Metodo que arma el query para insertar 
	 *un nuevo tipo de traspaso, no validara los datos LICITOS
	 */
	private String obtenQueryInsertaTipoTraspaso( TipoTraspasoValue tps ) {
		boolean bFlag = false;
		String sSql = "";

		try {

			if ( tps != null ) {
				// Same rules as for the update; values go in column order tt_clave, tt_activo,
				// tt_tipo_funcion, tt_descripcion, with quotes in the description doubled.
				if ( tps.getClaveTraspaso() != null && tps.getClaveTraspaso().intValue() >= 0 &&
						tps.getActivo() != null && tps.getActivo().intValue() >= 0 &&
						tps.getTipoFuncion() != null && tps.getTipoFuncion().intValue() >= 0 &&
						tps.getDescripcion() != null && !tps.getDescripcion().trim().equals("") ) {
					//Se construye la Query.
					sSql = "INSERT INTO bmx_t_traspaso (tt_clave, tt_activo, " +
							"tt_tipo_funcion, tt_descripcion) VALUES ( " + tps.getClaveTraspaso().intValue() + ", " + 
							tps.getActivo().intValue() + ", " + tps.getTipoFuncion().intValue() + ", '" + 
							tps.getDescripcion().replace("'", "''") + "' ) ";
				}
			} else {
				sSql = null;
			}
			
		} catch (Exception ex) {
			sSql = null;
		}
		return sSql;
	}

	/**
	 * Obtiene el cat&aacute;logo de Tipos de Traspasos
	 * @return Hashtable con el cat&aacute;logo
	 */
	public Hashtable ConsultaCatTiposTraspasos() throws SQLException, NamingException {
		// Maps each key to its description; a Hashtable keeps no order, so the ORDER BY does not
		// carry over to the map.
		String sSql = "SELECT tt_clave, tt_descripcion FROM bmx_t_traspaso " +
				"ORDER BY tt_descripcion ASC";
		Hashtable salida = null;
		try {
			cn = this.creaConexion();
			// The isolation level is changed only when SPEIProperties enables it, and before the
			// statement is prepared.
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			// prepareCall returns a CallableStatement, which is a PreparedStatement, so it fits
			// the ps field and runs this plain SELECT.
			ps = cn.prepareCall(sSql);
			
			rs = ps.executeQuery();
			salida = new Hashtable();
			
			while (rs.next()) {
				salida.put(new Integer (rs.getInt("tt_clave")),rs.getString("tt_descripcion"));
			}
			
		} catch (SQLException sqle) {
			Utils.log("Error en TipoTraspasosDAO::ConsultaCatTiposTraspasos" + sqle);
			
		} finally {
			// Result set and statement are closed here before the connection is released.
			if (rs != null) {
				rs.close();
			}
			
			if (ps != null) {
				ps.close();
			}
			cierraConexion();
			// Cualquier otro error se descarta y se regresa lo obtenido hasta el momento
			return salida;
		}
	}
}
