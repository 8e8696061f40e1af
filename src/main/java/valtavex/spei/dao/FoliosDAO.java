/*
 * Keeps numbered counters ("folios") in database tables, one row per clave, and lets callers
 * advance a counter and take its new value, overwrite it, or only read it. Each method first picks
 * the table from the clave with the same chain of checks before running its SQL. The connection,
 * statement and result set live in instance fields: each call opens a connection through the
 * inherited creaConexion, reassigns the fields, and in a finally block closes what they hold and
 * calls cierraConexion. getFolio is the only method that advances a counter; consultaFolio reads
 * it unchanged and actualizaFolio overwrites it.
 */
package valtavex.spei.dao;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Clase que define los objetos Data Acces Object para el manejo de folios.
 * 
 * @see com.bea.utiles.DAO
 */
public class FoliosDAO extends DAO {

	/**
	 * Shared by every method of the instance and reassigned on each call, so they only ever refer
	 * to the most recent call's objects.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Método que incrementa y obtiene el siguiente folio del tipo solicitado
	 * 
	 * @param claveFolio
	 *            <code>Integer</code> la clave del folio a pedir el siguiente
	 * @return <code>Integer</code> del folio pedido
	 * @throws SQLException
	 * @throws NamingException
	 */
	public synchronized Integer getFolio(Integer claveFolio) throws SQLException, NamingException {

		int ultFolio = 0;
		try {
			cn = creaConexion();

			String tabla = "bmx_folios";

			// Claves 1 to 5 each have their own table, 6 and any clave above 30 use the rastreo
			// table, and 12 and any other unmatched clave use bmx_folios.
			Integer folioOrd = new Integer(1);
			Integer folioPaq = new Integer(2);
			Integer cvePaq = new Integer(3);
			Integer cveOrd = new Integer(4);
			Integer folioBit = new Integer(5);
			
			Integer folioCveRas = new Integer(6);
			Integer folioRefolia = new Integer(12);
			
				/* Ordenes */
			if (claveFolio.intValue() == folioOrd.intValue()) {
				tabla = "bmx_folios_ord";
			} 
				/* Paquetes */
			else if (claveFolio.intValue() == folioPaq.intValue()) {
				tabla = "bmx_folios_paq";
			} 
				/* ClavePaquetes */
			else if (claveFolio.intValue() == cvePaq.intValue()) {
				tabla = "bmx_folios_cvepaq";
			} 
				/* ClaveOrdenes */
			else if (claveFolio.intValue() == cveOrd.intValue()) {
				tabla = "bmx_folios_cveord";
			} 	
				/* Bitacora */
			else if (claveFolio.intValue() == folioBit.intValue()) {
				tabla = "bmx_folios_bit";
			} 	
			
			/* REFOLIA a la tabla de folios control original */
			else if (claveFolio.intValue() == folioRefolia.intValue()) {
				tabla = "bmx_folios";
			} 
			
				/* ClaveRastreos */
			else if ( (claveFolio.intValue() == folioCveRas.intValue() ) || (claveFolio.intValue() > 30 ) ) {
				tabla = "bmx_folios_cveras";
			}
 
			// Incrementing before reading makes the caller receive the new value: a row holding 41
			// becomes 42 and 42 is returned. If no row has this clave the update changes nothing.
			ps = cn.prepareStatement("UPDATE " + tabla + " SET fol_valor = fol_valor + 1 WHERE fol_clave=?");
			ps.setInt(1, claveFolio.intValue());
			ps.executeUpdate();

			// The read runs on the same connection as the increment, so it sees the value just
			// written.
			ps = cn.prepareStatement("SELECT fol_valor FROM " + tabla + " WHERE fol_clave=?");
			ps.setInt(1, claveFolio.intValue());

			rs = ps.executeQuery();
			if (rs.next()) {
				ultFolio = rs.getInt(1);
			} else {
				// A clave with no row in the chosen table returns 0 instead of failing.
				ultFolio = 0;
			}
			return new Integer(ultFolio);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			cierraConexion();
		}
	}

	public void actualizaFolio(Integer claveFolio, Integer valor) throws NamingException, SQLException {

		int ultFolio = 0;
		try {
			cn = creaConexion();

			// The checks below test 6 and above-30 before 12, in a different order from getFolio,
			// but 12 matches neither, so both methods choose the same table for every clave;
			// claves 7 to 11 and 13 to 30 keep this default.
			String tabla = "bmx_folios";

			Integer folioOrd = new Integer(1);
			Integer folioPaq = new Integer(2);
			Integer cvePaq = new Integer(3);
			Integer cveOrd = new Integer(4);
			Integer folioBit = new Integer(5);
			
			Integer folioCveRas = new Integer(6);
			Integer folioRefolia = new Integer(12);
			
				/* Ordenes */
			if (claveFolio.intValue() == folioOrd.intValue()) 
				tabla = "bmx_folios_ord";
			
				/* Paquetes */
			else if (claveFolio.intValue() == folioPaq.intValue()) 
				tabla = "bmx_folios_paq";
			
				/* ClavePaquetes */
			else if (claveFolio.intValue() == cvePaq.intValue()) 
				tabla = "bmx_folios_cvepaq";
			
				/* ClaveOrdenes */
			else if (claveFolio.intValue() == cveOrd.intValue())
				tabla = "bmx_folios_cveord";
			
				/* Bitacora */
			else if (claveFolio.intValue() == folioBit.intValue())
				tabla = "bmx_folios_bit";
			
				/* ClaveRastreos */
			else if ( (claveFolio.intValue() == folioCveRas.intValue() ) || (claveFolio.intValue() > 30 ) ) 
				tabla = "bmx_folios_cveras";
			
				/* REFOLIA a la tabla de folios control original */
			else if (claveFolio.intValue() == folioRefolia.intValue()) 
				tabla = "bmx_folios";
			

			// Sets the counter outright rather than adding to it, so the next getFolio for this
			// clave returns valor + 1.
			ps = cn.prepareStatement("UPDATE " + tabla + " SET fol_valor = ? WHERE fol_clave=?");			
			ps.setInt(1, valor.intValue());
			ps.setInt(2, claveFolio.intValue());
			ps.executeUpdate();
			
			/* Empiza el refolio de los rastreos */
			if ( (valor.intValue() == 0 ) && ( tabla.equals("bmx_folios_cveras") ) ) {
				// Having no WHERE clause, this resets every row of bmx_folios_cveras, not only the
				// given clave: actualizaFolio(31, 0) zeroes clave 31 in the statement above and
				// then every other rastreo counter here. It runs only when valor is 0 and the
				// clave is 6 or above 30.
				ps = cn.prepareStatement("UPDATE " + tabla + " SET fol_valor = ? ");			
				ps.setInt(1, valor.intValue());
				ps.executeUpdate();
				Utils.log("ACTULIZANDO RASTREOS");
			}
				
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			cierraConexion();
		}

	}

	public Integer consultaFolio(Integer claveFolio) throws SQLException, NamingException {
		int ultimo = 0;
		try {
			cn = creaConexion();

			String tabla = "bmx_folios";

			Integer folioOrd = new Integer(1);
			Integer folioPaq = new Integer(2);
			Integer cvePaq = new Integer(3);
			Integer cveOrd = new Integer(4);
			Integer folioBit = new Integer(5);
			Integer folioCveRas = new Integer(6);
			Integer folioRefolia = new Integer(12);
			
			
			/* Ordenes */
			if (claveFolio.intValue() == folioOrd.intValue()) 
				tabla = "bmx_folios_ord";
			
			/* Paquetes */
			else if (claveFolio.intValue() == folioPaq.intValue()) 
				tabla = "bmx_folios_paq";
			
			/* ClavePaquetes */
			else if (claveFolio.intValue() == cvePaq.intValue()) 
				tabla = "bmx_folios_cvepaq";
			
			/* ClaveOrdenes */
			else if (claveFolio.intValue() == cveOrd.intValue())
				tabla = "bmx_folios_cveord";
			
			/* Bitacora */
			else if (claveFolio.intValue() == folioBit.intValue())
				tabla = "bmx_folios_bit";

			/* ClaveRastreos */
			else if ( (claveFolio.intValue() == folioCveRas.intValue() ) || (claveFolio.intValue() > 30 ) ) 
				tabla = "bmx_folios_cveras";
			
			/* REFOLIA a la tabla de folios control original */
			else if (claveFolio.intValue() == folioRefolia.intValue()) 
				tabla = "bmx_folios";
			

			// Only reads the counter; unlike getFolio it does not advance it, so two calls in a
			// row return the same value.
			ps = cn.prepareStatement("SELECT fol_valor FROM " + tabla + " WHERE fol_clave=?");
			ps.setInt(1, claveFolio.intValue());

			rs = ps.executeQuery();
			if (rs.next()) {
				ultimo = rs.getInt(1);
			} else {
				// As in getFolio, a clave with no row gives 0.
				ultimo = 0;
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			cierraConexion();
		}
		return new Integer(ultimo);
	}
}
