/*
 * Reads and rewrites the options table bmx_opciones and the link table bmx_opc_rol, which assigns
 * options to roles. Each method takes a new connection from creaConexion into the instance fields
 * cn, ps and rs and calls cierraConexion in finally, so calls on one instance must not overlap.
 * The two queries copy rows into OpcionValue arrays. InsertaOpcionesPorPerfil replaces a role's
 * whole option set inside one transaction, while EliminaPorPerfil deletes that set in autocommit
 * mode.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import javax.naming.NamingException;

public class OpcionesDAO extends DAO {
	/**
	 * Shared by every method; each call reassigns them, so a second call running at the same time
	 * on this instance would overwrite the first call's handles.
	 */
	private PreparedStatement  ps       = null;
	private ResultSet          rs       = null;
	private Connection         cn       = null;
	
	/**
	 * Any exception is logged and turned into a null return rather than thrown, so callers must
	 * tell null (failure) apart from an empty array (no rows).
	 */
	public OpcionValue[]  ConsultaOpciones() throws SQLException {
		Utils.log("En OpcionesDAO: ...");
		OpcionValue[] cv     = null;	
		Vector      vecSalida  = new Vector();
		int         iTamSalida = 0;
		int         iCont      = 0;
		OpcionValue perSalida  = null;
		Object[]    objSalida  = null;
		String      sSql       = "";
		try{
			//Creamos la conexion
			cn=creaConexion();
			//Arma el sql
			sSql  = "SELECT * FROM bmx_opciones ";
			// Groups options by menu id and orders them by key within each menu.
			sSql += "ORDER BY opc_id_menu, opc_clave ";
			//Preparamos la sentencia
			ps = cn.prepareStatement(sSql);
			//Ejecutamos la consulta
			rs = ps.executeQuery();
			//Obtenemos el resultado
			while(rs.next()){
				perSalida = new OpcionValue();
				// getInt returns 0 for SQL NULL, so a null opc_clave or opc_id_menu arrives here
				// as Integer 0.
				perSalida.setOpcClave(new Integer(rs.getInt("opc_clave")));
				perSalida.setOpcDescripcion(rs.getString("opc_descripcion"));
				perSalida.setOpcLiga(rs.getString("opc_liga"));
				perSalida.setOpcIdMenu(new Integer(rs.getInt("opc_id_menu")));
				perSalida.setOpcReqCert(rs.getString("opc_req_cert"));
				vecSalida.add(perSalida);
			}			
			// Vector.toArray gives an Object[], so each element is cast one by one into the typed
			// result array.
			iTamSalida = vecSalida.size();
			objSalida = vecSalida.toArray();
			cv = new OpcionValue[iTamSalida];
			for(iCont=0;iCont<iTamSalida;iCont++)
				cv[iCont] = (OpcionValue)objSalida[iCont];				
		}catch(Exception e){
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			cv = null;
		}finally{
			//Cerramos la conexion
			cierraConexion();		
		}
		return cv;		
	}// ConsultaOpciones	
		
	/**
	 * Returns only options linked to the profile's role in bmx_opc_rol, filling key, description
	 * and link; menu id and certificate flag are left unset. A null role key throws inside the try
	 * and yields null.
	 */
	public OpcionValue[]  ConsultaOpcionesPorPerfil(PerfilValue perfil) throws SQLException {
		OpcionValue[] cv     = null;	
		Vector      vecSalida  = new Vector();
		int         iTamSalida = 0;
		int         iCont      = 0;
		OpcionValue perSalida  = null;
		Object[] objSalida  = null;
		String sSql;
		try{
			// Se crea la conexion
			cn=creaConexion();
			sSql  = "SELECT * FROM bmx_opciones ";
			sSql += "WHERE opc_clave IN (SELECT opc_clave FROM bmx_opc_rol";
			// The role key is concatenated as its decimal text, e.g. role 3 gives "WHERE
			// rol_clave=3)".
			sSql += " WHERE rol_clave="+perfil.getRolClave().toString()+")";
			sSql += " ORDER BY opc_clave, opc_descripcion";
			// Preparamos el statement
			ps = cn.prepareStatement(sSql);
			// Ejecuta la consulta
			rs = ps.executeQuery();
			// Se obtiene el resultado			
			while(rs.next()){
				perSalida = new OpcionValue();
				perSalida.setOpcClave(new Integer(rs.getInt("opc_clave")));
				perSalida.setOpcDescripcion(rs.getString("opc_descripcion"));
				perSalida.setOpcLiga(rs.getString("opc_liga"));
				vecSalida.add(perSalida);
			}			
			iTamSalida = vecSalida.size();
			objSalida  = vecSalida.toArray();
			cv = new OpcionValue[iTamSalida];
			for(iCont=0;iCont<iTamSalida;iCont++)
				cv[iCont] = (OpcionValue)objSalida[iCont];				
		} catch(Exception e){
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			cv = null;
		} finally {
			cierraConexion();
		}
		return cv;		
	}// ConsultaOpcionesPorPerfil
	
	/**
	 * Returns true only after the commit. Each element of opciones must be a String holding an
	 * integer: " 12 " is trimmed and inserted as 12, and null inserts a NULL opc_clave. A
	 * non-numeric entry throws NumberFormatException, which rolls back the delete as well, so the
	 * previous set stays. An empty vector removes every option of the role and still commits.
	 */
	public boolean InsertaOpcionesPorPerfil(PerfilValue perfil, Vector    opciones) throws SQLException {
		Utils.log("En Opc ionesDAO: ...");
		boolean bSalida = false;
		String  sSql    = "";
		String  strOpciones = "";
		boolean bTransaccion = false;
		boolean bAutoCommit = true;
		try{
			//Creacion la conexion
			cn=creaConexion();			
			// The caller's autocommit setting is saved so finally can restore it; bTransaccion
			// becomes true only after autocommit is off, so rollback and restore are attempted
			// only from that point on.
			bAutoCommit = cn.getAutoCommit();
			cn.setAutoCommit(false);
			bTransaccion = true;
			//Se inserta el registro en la tabla
			//Primero borramos la seleccion anterior
			sSql = "DELETE FROM bmx_opc_rol ";
			sSql += "WHERE rol_clave=" + perfil.getRolClave().toString();
			//Preparamos la fila a borrar
			ps = cn.prepareStatement(sSql);
			//Lo ejecutamos
			ps.execute();
			//Ya borrada la seleccion anterior metemos las nuevas opciones
			for (int i=0; i<opciones.size(); i++){
				//Obtenemos el valor				
				strOpciones = (String) opciones.elementAt(i);
				//Armamos el sql
				sSql = "INSERT INTO bmx_opc_rol(rol_clave, opc_clave) VALUES";
				sSql +="(" + perfil.getRolClave().toString()+",";
				sSql += "?)";
				//Preparamos la fila a insertar
				ps = cn.prepareStatement(sSql);
				if (strOpciones == null)
					ps.setNull(1, Types.INTEGER);
				else
					ps.setInt(1, Integer.parseInt(strOpciones.trim()));
				//La ejecutamos
				ps.execute();
			}
			// The delete and all inserts become visible together here; before this point any
			// failure undoes them all.
			cn.commit();
			bSalida = true;
		} catch(Exception e){
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			if (bTransaccion) {
				try { cn.rollback(); } catch(Exception ex) { ex.printStackTrace(); }
			}
			bSalida = false;
		} finally {
			if (bTransaccion) {
				try { cn.setAutoCommit(bAutoCommit); } catch(Exception ex) { ex.printStackTrace(); }
			}
			cierraConexion();			
		}
		return bSalida;
	}// InsertaOpcionesPorPerfil
	

	/**
	 * Unlike the other methods, failures are rethrown rather than turned into a return value.
	 */
	public void  EliminaPorPerfil(Integer clavePerfil) throws SQLException,NamingException,Exception {
		String sSql="";
		try {
			// Se crea la conexion
			cn=creaConexion();
			//Armamos el SQL para eliminar desde bmx_opc_rol 
			sSql  = "DELETE FROM bmx_opc_rol ";
			sSql += "WHERE rol_clave=" + clavePerfil + " ";
			//Se hace el prepare del statement
			ps = cn.prepareStatement(sSql);
			//Se ejecuta
			ps.executeUpdate();			
		}catch(SQLException e){
			// Each branch rethrows the same exception type with a prefixed message; the original
			// exception survives only as text in that message, not as the cause.
			throw new SQLException("Ha ocurrido una excepcion en OpcionesDAO: "+ e);
		}catch(NamingException e){
			throw new NamingException("Ha ocurrido una excepcion en OpcionesDAO: "+ e);
		}catch(Exception e){
			throw new Exception("Ha ocurrido una excepcion en OpcionesDAO: "+ e);
		}finally{
			cierraConexion();
		}
	}
} // OpcionesDAO
