/*
 * Reads, adds and deletes rows of the bmx_historico_pwd table, each keyed by usu_clave and holding
 * a usu_contrasena value with the date and time of its change. It uses the connection helpers
 * inherited from DAO. Each public method builds its SQL, opens a connection with creaConexion,
 * keeps the statement and result set in the instance fields, and ends in liberaRecursos, which
 * closes them and calls cierraConexion. Errors inside the try blocks are logged and become a null
 * or false result instead of being thrown.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.HistoricPwdValue;
import valtavex.spei.clases.values.UsuarioValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
* Clase HistoricPwdDAO - Hereda de la clase DAO
* <p/>
* Esta clase se encarga de realizar consultas a la base de datos.
* Utiliza un arreglo de objetos para devolver los registros recuperados.
*/
public class HistoricPwdDAO extends DAO {

    //Objetos para el proceso con Base de Datos
    private PreparedStatement ps = null;
    /**
     * Assigned only by ConsultaPasswrd; liberaRecursos closes whatever it currently holds.
     */
    private  ResultSet rs = null;
    private Connection cn = null;
    
    /**
     * Returns the user's rows newest first, because the query orders by usu_fecha_mod and then
     * hp_hora_mod, both descending. A user with no rows gives a zero-length array. Any failure
     * gives null, including a null usuario, whose getUsuClave call throws NullPointerException
     * inside the try, so callers must tell empty apart from failed.
     */
    public HistoricPwdValue[] ConsultaPasswrd(UsuarioValue usuario) throws SQLException {
        String sSql = null;
        int iTamSalida = 0;
        HistoricPwdValue[] passwords = null;
        HistoricPwdValue regSalida = null;
        Vector vecSalida = null;
        Object[] objSalida = null;

        try {

            sSql = armaQueryConsultaPasswrds(usuario);
            Utils.log("Query ConsultaPasswrd:\n" + sSql, 1);
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                ps.setString(1, usuario.getUsuClave());
                rs = ps.executeQuery();
                vecSalida = new Vector();

                while (rs.next()) {
                    regSalida = new HistoricPwdValue();

                    regSalida.setRegUsuClave(rs.getString("usu_clave"));
                    regSalida.setRegUsuContrasena(rs.getString("usu_contrasena"));
                    // The date is read from column usu_fecha_mod. getInt yields 0 for SQL NULL, so
                    // a missing date or time arrives as Integer 0, never as null.
                    regSalida.setRegHpFechaMod(new Integer(rs.getInt("usu_fecha_mod")));
                    regSalida.setRegHpHoraMod(new Integer(rs.getInt("hp_hora_mod")));
                    vecSalida.add(regSalida);
                }

                // Copies the Vector into a typed array in query order; with three rows, iTamSalida
                // is 3 and indexes 0 to 2 are filled.
                iTamSalida = vecSalida.size();
                objSalida = vecSalida.toArray();
                passwords = new HistoricPwdValue[iTamSalida];
                for (int iCont = 0; iCont < iTamSalida; iCont++)
                    passwords[iCont] = (HistoricPwdValue) objSalida[iCont];
            }                             
        } catch (Exception e) {
               Utils.log("Error -> HistoricPwdDAO::ConsultaPasswrd()", 2);
               passwords = null;
        } finally {
              // Runs on success and on failure. A SQLException from closing here replaces the
              // return value, and that is the only way this method throws.
              liberaRecursos();
        }               
        return passwords;
    }
    

    /**
     * Adds one row and returns true when the update reports at least one affected row. A null
     * regEntrada makes the query builder return null, so no connection is opened and false is
     * returned.
     */
    public boolean InsertaPasswrd(HistoricPwdValue regEntrada) throws SQLException {
          boolean bSalida = false;     
		  String sSql = null;
	      
          try {
        		sSql = obtenQueryInsertaPasswrd(regEntrada);
        		// El query lleva la contrasena, por eso solo se registra el usuario
        		Utils.log("Query InsertaPasswrd para usuario: " + (regEntrada != null ? regEntrada.getRegUsuClave() : null), 1);
		        if (sSql != null) {
		        	cn = creaConexion();
	                ps = cn.prepareStatement(sSql);
	                // Binding order must match the column list in obtenQueryInsertaPasswrd: clave,
	                // contrasena, fecha, hora. Null fields are written as SQL NULL.
	                asignaTexto(ps, 1, regEntrada.getRegUsuClave());
	                asignaTexto(ps, 2, regEntrada.getRegUsuContrasena());
	                asignaEntero(ps, 3, regEntrada.getRegHpFechaMod());
	                asignaEntero(ps, 4, regEntrada.getRegHpHoraMod());
	                if (ps.executeUpdate() > 0) bSalida = true;
		        }
		      
          } catch(Exception e){
        	  Utils.log("Error -> HistoricPwdDAO::InsertaPasswrd()", 2);
        	  bSalida = false;
          } finally {
	            liberaRecursos();
          }
          
          return bSalida;
    }

    /**
     * The parameter is not read; the single placeholder is bound to the user's clave by the
     * caller.
     */
    private String armaQueryConsultaPasswrds(UsuarioValue usuario) {
        String sSql = "SELECT * FROM bmx_historico_pwd where usu_clave = ? order by usu_fecha_mod  desc, hp_hora_mod desc";
        return sSql;
    }

    /**
     * Yields the INSERT text with four placeholders, or null when reg is null; InsertaPasswrd then
     * skips the database.
     */
    private String obtenQueryInsertaPasswrd(HistoricPwdValue reg) {
        String salida = null;
        StringBuffer sSql = null;

        try {
            if (reg != null) {
            	sSql = new StringBuffer();
                sSql.append("INSERT INTO bmx_historico_pwd (usu_clave, usu_contrasena, usu_fecha_mod, hp_hora_mod");
                sSql.append(") VALUES(?,?,?,?)");
            
                salida = sSql.toString();
            }
        } catch (Throwable t) {
            salida = null;
        }
        return salida;
    }
    
    /**
     * Deletes every row for strUsuario. True means at least one row was removed, so a user with no
     * rows yields false, just as an error does.
     */
    public boolean borraHistoricoPasswrd(String strUsuario) throws SQLException {
          boolean bSalida = false;     
		  String sSql = null;
	      
          try {
        		sSql = "DELETE FROM bmx_historico_pwd WHERE usu_clave = ?";
        		Utils.log("Query borraHistoricoPasswrd:\n" + sSql, 1);
		        if (sSql != null) {
		        	cn = creaConexion();
	                ps = cn.prepareStatement(sSql);
	                ps.setString(1, strUsuario);
	                if (ps.executeUpdate() > 0) bSalida = true;
		        }
		      
          } catch(Exception e){
        	  Utils.log("Error -> HistoricPwdDAO::borraHistoricoPasswrd()", 2);
        	  bSalida = false;
          } finally {
	            liberaRecursos();
          }
          
          return bSalida;
    }    

    /**
     * Cierra la sentencia, el result set y la conexion; cada cierre se intenta aunque el anterior falle.
     */
    private void liberaRecursos() throws SQLException {
        try {
            if (ps != null) ps.close();
        } finally {
            try {
                if (rs != null) rs.close();
            } finally {
                cierraConexion();
            }
        }
    }

    /**
     * Binds the string, or SQL NULL typed VARCHAR when the value is null, so a missing field is
     * stored as NULL instead of failing the bind.
     */
    private static void asignaTexto(PreparedStatement ps, int indice, String valor) throws SQLException {
        if (valor != null) ps.setString(indice, valor);
        else ps.setNull(indice, Types.VARCHAR);
    }

    /**
     * Same rule as asignaTexto for Integer values, using INTEGER as the null type.
     */
    private static void asignaEntero(PreparedStatement ps, int indice, Integer valor) throws SQLException {
        if (valor != null) ps.setInt(indice, valor.intValue());
        else ps.setNull(indice, Types.INTEGER);
    }
    
}
