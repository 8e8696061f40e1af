package valtavex.spei.dao;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Clase que define los objetos Data Acces Object para el
 * manejo de errores u/o códigos de rechazo.
 *
 * @see com.bea.utiles.DAO
 */
public class ErroresDAO extends DAO {

	/**
	 * Each method reassigns these shared fields, so two calls running at once on the same instance
	 * would overwrite each other's connection and statement.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	
	/**
	 * Método que consulta los errores en el Catalogo  
	 * 
	 * @return Map con los errores indexados por su clave
	 * 
	 * @throws Exception 
	 */
	 public Map ConsultaTodoCatalogo() throws Exception{
	 	
		Map mapErrs;
	 	try {
	 		
	 		// A null filter selects the whole catalogue ordered by err_clave, and no statement
	 		// parameter is bound.
	 		CatVariosValue[] arrErrores = ConsultaErrores(null);
	 		
	 		// The initial capacity is the row count. If two rows share a clave, the later row
	 		// replaces the earlier one in the map.
	 		mapErrs = new Hashtable( arrErrores.length );
	 		
	 		for(int i = 0; i < arrErrores.length; i++){
	 		   mapErrs.put(arrErrores[i].getClave(), arrErrores[i]);	
		 	}
	 		
	 		return mapErrs;
	 		
	 	} catch (Exception e) {
			Utils.log("ErroresDAO.ConsultaTodoCatalogo() ", 2, e );
			// Callers get only the message, in a plain Exception. The original type and stack
			// trace appear only in the log.
			throw new Exception(e.getMessage());
		}

	 }
	 
	 
	/**
	 * Método que consulta los errores en el Catalogo  
	 * 
	 *  SELECT err_clave, err_descripcion, err_activo 
	 *    FROM BMX_ERRORES ORDER BY err_clave
	 *  
     *  @param cvEntrada con los valores del los errores a consultar
	 * 
	 * @return CatVariosValue[] con los errores en el Catalogo
	 * 
	 * @throws SQLException
	 * @throws NamingException 
	 */
	public CatVariosValue[] ConsultaErrores(CatVariosValue cvEntrada) throws SQLException, NamingException {

		String sSql = "";
		try {
			cn = creaConexion();
   
   			// The query is built before it is prepared. It holds a ? placeholder only when the
   			// description is non-blank, so the test below must match the test in
   			// armaQueryConsultaErrores exactly.
   			sSql = armaQueryConsultaErrores(cvEntrada);
   			
			ps = cn.prepareStatement(sSql);
			if (cvEntrada != null && cvEntrada.getDescripcion() != null
					&& !cvEntrada.getDescripcion().trim().equals("")) {
				// The blank check trims, but the untrimmed text is bound. A description of " X "
				// matches only rows stored with those spaces.
				ps.setString(1, cvEntrada.getDescripcion());
			}
			rs = ps.executeQuery();

			CatVariosValue cvSalida = null;
			CatVariosValue[] arrSalida = null;

			Vector vecSalida = new Vector();

			while (rs.next()) {

				cvSalida = new CatVariosValue();

                // getInt returns 0 for SQL NULL, so a NULL err_clave or err_activo arrives as 0.
                cvSalida.setClave(new Integer(rs.getInt("err_clave")));
                cvSalida.setDescripcion(rs.getString("err_descripcion"));
                cvSalida.setActivo(new Integer(rs.getInt("err_activo")));
                vecSalida.add(cvSalida);

			}
			// When no rows match, this gives a zero-length array, never null, so callers can loop
			// over it without a check.
			int iTamSalida = vecSalida.size();
			Object[] objSalida = vecSalida.toArray();

			arrSalida = new CatVariosValue[iTamSalida];
			for (int iCont = 0; iCont < iTamSalida; iCont++) {
				arrSalida[iCont] = (CatVariosValue) objSalida[iCont];
			}

			return arrSalida;

		} catch (SQLException e) {
			try {
				// A NamingException from creaConexion is not caught here and reaches the caller
				// unchanged. If the rollback itself fails, its SQLState replaces the original
				// error.
				cn.rollback();
			} catch (SQLException re) {
				Utils.log("DB error when create a Task (rollback()) "
						+ re.getMessage());

				throw new SQLException("DB error when create a Task (rollback()): "
								+ re.getSQLState());
			}
			Utils.log("DB error when create a Task: <" + e.getMessage() + ">");
			// Only the SQLState reaches the caller. The driver message goes to the log.
			throw new SQLException("DB error when create a Task: " + e.getSQLState());

		} finally {
			cierraConexion();
		}

	}

	 
	/**
	 * Método que obtiene en detalle un error  
	 * @param errClave con el identificador del error a consultar
	 * 
	 * @return CatVariosValue con los valores del error a consultar
	 * 
	 * @throws SQLException
	 * @throws NamingException 
	 */
		public CatVariosValue ConsultaDetalleError(Integer errClave) 
						throws SQLException, NamingException {

		    String sSql = "";
		    
	 		try {
	 			
	 			// A null clave returns null without opening a connection, though cierraConexion
	 			// still runs in finally.
	 			if(errClave != null){
		 			cn = creaConexion();
		 			
		 			sSql = "SELECT err_clave, err_descripcion, err_activo "
		 			     + "FROM bmx_errores "
		 			     + " WHERE err_clave = ? " 
		 			     + "ORDER BY err_clave ";
		 			
		 			ps = cn.prepareStatement(sSql);
		 			ps.setInt(1, errClave.intValue());
		 			rs = ps.executeQuery();

				    // If no row matches, this object is returned with no fields set rather than
				    // null. Callers must check getClave to tell a missing error from a found one.
				    CatVariosValue cvSalida = new CatVariosValue();

		 			while (rs.next()) {
		 				cvSalida.setClave(new Integer(rs.getInt("err_clave")));
				        cvSalida.setDescripcion(rs.getString("err_descripcion"));
				        cvSalida.setActivo(new Integer(rs.getInt("err_activo")));
	 				}
		 			return cvSalida;
	 			} 
	 			return null;	
	 		} catch (SQLException e) {
				Utils.log("DB error when create a Task: <" + e.getMessage() + ">");
				throw new SQLException("DB error when create a Task: " + e.getSQLState());
	 		} finally {
	 			cierraConexion();
	 		}

		}
		
	 		
	/**
	 * Método que actualiza un error en el catálogo  
	 * 
	 *  UPDATE BMX_ERRORES
	 *     SET err_clave       = 11,
	 *         err_activo      = 1,
	 *         err_descripcion = 'Error de Pruebas-11'
	 *   WHERE err_clave = 11
	 *  
     *  @param cvEntrada con los valores del error a actualizar
	 * 
	 * @return Boolean true si la actualización fue exitosa false de lo contrario
	 * 
	 * @throws SQLException
	 * @throws NamingException 
	 */
		public boolean ActualizaError(CatVariosValue cvEntrada) 
							throws SQLException, NamingException {		

			boolean bSalida = false;
			String sSql = "";
			
			try {

	 			// The builder returns "" when a field fails validation, and null for null input or
	 			// when reading a field throws.
	 			sSql = obtenQueryActualizaError(cvEntrada);
	 			if (sSql == null || sSql.equals("")) {
	 				return false;
	 			}
	 			cn = null;
                cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				// The description placeholder exists only when a query was built, so the
				// description is bound only then.
				if (sSql != null && !sSql.equals("")) {
					ps.setString(1, cvEntrada.getDescripcion());
				}

				int iModiciados = ps.executeUpdate();

				// Zero rows affected, for example no row with that clave, gives false rather than
				// an exception.
				if (iModiciados > 0){
					bSalida = true;
	 			} else {
					bSalida = false;
	 			}

			} catch (SQLException e) {
				try {
					cn.rollback();
				} catch (SQLException re) {
					Utils.log("DB error when create a Task (rollback()) "
							+ re.getMessage());

					throw new SQLException("DB error when create a Task (rollback()): "
									+ re.getSQLState());
				}
				Utils.log("DB error when create a Task: <" + e.getMessage() + ">");
				throw new SQLException("DB error when create a Task: " + e.getSQLState());
			} catch (NamingException e) {
				try {
					if (cn != null) {
						cn.rollback();
					}
				} catch (SQLException re) {
					Utils.log("DB error when create a Task (rollback()) "
							+ re.getMessage());

					throw new SQLException("DB error when create a Task (rollback()): "
									+ re.getSQLState());
				}
				Utils.log("DB error when create a Task: <" + e.getMessage() + ">");
				throw new NamingException("DB error when create a Task (rollback()): " + e.toString());
			} finally {
				cierraConexion();
			}

			return bSalida;
		}

		
	/**
	 * Método que inserta un error en el catalogo  
	 * 
	 *  INSERT INTO bmx_errores ( err_clave, err_activo, err_descripcion )
     *  VALUES ( clave, activo, 'descripcion' )
	 *  
     *  @param cvEntrada con los valores del error a insertar
	 * 
	 * @return Boolean true si la inserción fue exitosa false de lo contrario
	 * 
	 * @throws SQLException
	 * @throws NamingException 
	 */
		public boolean InsertaError(CatVariosValue cvEntrada) 
							throws SQLException, NamingException {		

			boolean bSalida = false;
			String sSql = "";
			
			try {

	 			sSql = obtenQueryInsertaError(cvEntrada);
	 			if (sSql == null || sSql.equals("")) {
	 				return false;
	 			}
                cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				if (sSql != null && !sSql.equals("")) {
					ps.setString(1, cvEntrada.getDescripcion());
				}

				// A rejected insert, such as a clave that already exists, normally throws and goes
				// through the rollback path instead of returning false.
				int iModiciados = ps.executeUpdate();

				if (iModiciados > 0){
					bSalida = true;
	 			} else {
					bSalida = false;
	 			}

			} catch (SQLException e) {
				try {
					cn.rollback();
				} catch (SQLException re) {
					Utils.log("DB error when create a Task (rollback()) "
							+ re.getMessage());

					throw new SQLException("DB error when create a Task (rollback()): "
									+ re.getSQLState());
				}
				Utils.log("DB error when create a Task: <" + e.getMessage() + ">");
				throw new SQLException("DB error when create a Task: " + e.getSQLState());
			} finally {
				cierraConexion();
			}

			return bSalida;
		}
		
		
    /**
	 * Método que arma una query deacuerdo a las especificaciones de la clase  
	 * 
	 * SELECT err_clave, err_descripcion, err_activo 
	 *   FROM BMX_ERRORES
	 *  WHERE err_clave = 11
	 *    AND err_activo = 1
	 *    AND err_descripcion = 'Error de Prueba-11'
	 *  ORDER BY err_clave, err_descripcion, err_activo
	 * 
	 * @param cvFiltro con los valores que va a filtrar el contenido del query
	 * 
	 * @return String con la query de consulta solicitada
	 */
		    private String armaQueryConsultaErrores(CatVariosValue cvFiltro){
		    	
		    	// bFlag makes the first condition start with WHERE and every later one with AND.
		    	// For example, clave 11 and activo 1 give "WHERE err_clave = 11 AND err_activo =
		    	// 1".
		    	boolean bFlag = false;
		    	String sCondicion = "";
	 			String sSql = "SELECT err_clave, err_descripcion, err_activo  "+
		 			  " FROM bmx_errores ";

	 		   // A non-null filter with every field empty also selects all rows, but it uses the
	 		   // three-column ORDER BY.
	 		   if (cvFiltro == null) {
			  	   sSql += " ORDER BY err_clave";
	 		   } else {
				   try {
				   		   if (cvFiltro.getClave() != null) {
			  					if (bFlag) {
					 				sCondicion = " AND ";
				 				} else {
									sCondicion = " WHERE ";
					 				bFlag = true;
				 				}
					 			sSql += sCondicion + " err_clave = " 
					 				  + cvFiltro.getClave().intValue() + " ";
				       }
				   } catch (Exception e) {
				     bFlag = false;
				   }
				  
				   try {
				   		  if (cvFiltro.getActivo() != null) {

				   		   	if (bFlag) {
				 				sCondicion = " AND ";
			 				} else {
								sCondicion = " WHERE ";
				 				bFlag = true;
			 				}

				   			sSql += sCondicion + " err_activo = " 
				   				+ cvFiltro.getActivo().intValue() + " ";
				   		}
				   } catch (Exception e) {
				    	bFlag = false;
				   }

				   
				   // This uses the same non-blank test that ConsultaErrores applies when binding
				   // parameter 1.
				   if (cvFiltro.getDescripcion() != null && !cvFiltro.getDescripcion().trim().equals("")) {

				   		if (bFlag) {
				 			sCondicion = " AND ";
			 			} else {
							sCondicion = " WHERE ";
				 			bFlag = true;
			 			}
				   		// la descripción se pasa como parámetro de la sentencia
				   		sSql += sCondicion + " err_descripcion = ? ";
				   }	   
					 
				   sSql += " ORDER BY err_clave, err_descripcion, err_activo ";						 
	 		   }

		    	return sSql;
		    }
	 	
	    /**
		 * Método que obtiene la query para modificar la informacion de un error
		 *
		 *  UPDATE BMX_ERRORES
		 *     SET err_clave       = 11,
		 *         err_activo      = 1,
		 *         err_descripcion = 'Error de Pruebas-11'
		 *   WHERE err_clave = 11
		 *
		 * @param cvEntrada con la informacion  a modificar
		 *
		 * @return String con la query especificada para ejecutar
		 */
	    private String obtenQueryActualizaError(CatVariosValue cvEntrada){

			boolean bFlag = false;
			String sSql = "";

			try{			   
			   if(cvEntrada != null) {
			   		// Every field is required: clave and activo must be 0 or greater, and the
			   		// description must be non-blank. Otherwise sSql stays "". err_clave is set to
			   		// the same value it filters on, so the key never changes.
			   		if(cvEntrada.getClave() != null && cvEntrada.getClave().intValue() >= 0
			   		   && cvEntrada.getActivo() != null && cvEntrada.getActivo().intValue() >= 0
			   		   && cvEntrada.getDescripcion() != null && ! cvEntrada.getDescripcion().trim().equals("")){

								  // la descripción se pasa como parámetro de la sentencia
								  sSql = "UPDATE bmx_errores "+
								 "SET err_clave       = " + cvEntrada.getClave().intValue() + ", "+
								 "    err_activo      = " + cvEntrada.getActivo().intValue() + ", "+
								 "    err_descripcion = ? "+
								 "WHERE err_clave = " + cvEntrada.getClave().intValue() + " ";
			   		}
			   	} else {
					return null;				   	
			   	}
			}catch(Exception e){
				return null;
		   	}
		   	return sSql;
		}

	    
	    
	    /**
		 * Método que obtiene la query para insertar la informacion de un error
	     *  INSERT INTO bmx_errores ( err_clave, err_activo, err_descripcion )
	     *  VALUES ( clave, activo, 'descripcion' )
		 *
		 * @param cvEntrada con la informacion  a insertar
		 *
		 * @return String con la query especificada para ejecutar
		 */
	    private String obtenQueryInsertaError(CatVariosValue cvEntrada){

			boolean bFlag = false;
			String sSql = "";

			try{
			   if(cvEntrada != null) {
					// This applies the same validation as the update. Clave and activo are
					// concatenated as integers, and only the description goes through the
					// placeholder.
					if(cvEntrada.getClave() != null && cvEntrada.getClave().intValue() >= 0
					   && cvEntrada.getActivo() != null && cvEntrada.getActivo().intValue() >= 0
					   && cvEntrada.getDescripcion() != null && ! cvEntrada.getDescripcion().trim().equals("")){

						// la descripción se pasa como parámetro de la sentencia
						sSql =  "INSERT INTO bmx_errores ( err_clave, err_activo, err_descripcion ) "+
						"VALUES ( "+ cvEntrada.getClave().intValue() 
						+", "+ cvEntrada.getActivo().intValue() 
						+", ? ) ";
						
					}
			   	} else {
					return null;				   	
			   	}
			}catch(Exception e){
				return null;
		   	}
		   	return sSql;
		}        

	/**
	 * Método que consulta los errores en el Catalogo.  
	 * 
	 * @return Hashtable registros rescatados.
	 * 
	 * @throws SQLException
	 * @throws NamingException 
	 */
	public Hashtable ConsultaErrDetalle() throws SQLException, NamingException {	
		String sSql = "SELECT err_clave, err_descripcion, err_activo "
						+ "FROM bmx_errores  "
						+ "ORDER BY err_clave ";
		// This stays null if the failure happens before the map is created, so callers can receive
		// null.
		Hashtable salida = null;
		
		try {
			cn = creaConexion();
			// The isolation level changes only when the property enables it. Otherwise the
			// connection's default applies.
			if (SPEIProperties.getIsolationTranHabilitada()) {
			    cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			ps = cn.prepareCall(sSql);
			rs = ps.executeQuery();
			salida = new Hashtable();
			// Hashtable rejects null values, so a NULL err_descripcion throws here. The return in
			// finally then hands back the rows read so far.
			while (rs.next()) {
			    salida.put(new Integer(rs.getInt("err_clave")), 
						   rs.getString("err_descripcion"));
			}
			return salida;
		} catch (SQLException sqle) {
			Utils.log("Error en ErroresDAO::ConsultaCatErroresDetalle" + sqle);
		} finally {
		    // Because finally returns, any exception raised by these closes or by cierraConexion
		    // is discarded.
		    if (rs != null) rs.close();
		    if (ps != null) ps.close();
		    cierraConexion();
		    // ante cualquier error se devuelve lo obtenido hasta el momento
		    return salida;
		}
  }
	 
	 
}
