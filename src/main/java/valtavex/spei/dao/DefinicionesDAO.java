/*
 * Reads, inserts, updates and deletes rows of the bmx_definiciones table, where each row is a
 * table number, a key and a description. Each public operation gets its SQL from a private
 * builder, which also refills the shared parametros vector with the string values for its "?"
 * placeholders. The public method then prepares the statement, binds those values through
 * asignaParametros and runs it. An inner try/finally calls liberaRecursos so that the result set,
 * the statement and the connection are released whether or not the statement succeeds. An outer
 * catch logs the error and turns it into null or false. ConsultaDefinicionesTabla differs: it
 * builds a key-to-description Hashtable for one table number and catches only SQLException.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.DefinicionValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;

public class DefinicionesDAO extends DAO
{
	/**
	 * These are instance fields that are shared by every method; liberaRecursos resets them to
	 * null after closing them.
	 */
	private PreparedStatement ps = null;
	private ResultSet         rs = null;
	private Connection        cn = null;
	/**
	 * Filled by a builder and read by asignaParametros; its order has to match the order of the
	 * "?" placeholders in the SQL that the same builder produced.
	 */
	private Vector            parametros = new Vector();

	/**
	 * @param defEntrada
	 * 
	 * @return DefinicionValue[]
	 * @throws SQLException
	 */
	public DefinicionValue[] ConsultaDefiniciones( DefinicionValue defEntrada ) throws SQLException 
	{
		DefinicionValue[] cv = null;
		
		try {
			cn = creaConexion();
			
			// The inner try makes sure liberaRecursos runs before the outer catch logs the error
			// and returns null.
			try {
			// Arma la query a partir de los datos de entrada...
			String sSql = armaQueryConsultaDefiniciones( defEntrada );
			
			ps = cn.prepareStatement( sSql );
			asignaParametros( ps );
			rs = ps.executeQuery();			
			
	        Vector vecSalida = new Vector();
	        
	        while( rs.next() )
	        {
	        	DefinicionValue defSalida = new DefinicionValue();

	        	defSalida.setDefTabla( new Integer( rs.getInt( "def_tabla" ) ) );
	        	defSalida.setDefClave( rs.getString( "def_clave" ) );
	        	defSalida.setDefDescripcion( rs.getString( "def_descripcion" ) );

	        	vecSalida.add( defSalida );
	        }

	        int iTamSalida = vecSalida.size();
	        
	        Object[] objSalida = vecSalida.toArray();

	        // With no matching rows, the result is a zero-length array; null means an error
	        // occurred.
	        cv = new DefinicionValue[ iTamSalida ];

	        for( int iCont = 0; iCont < iTamSalida; iCont++ )
	        {
	        	DefinicionValue defSalida = (DefinicionValue)objSalida[ iCont ];
	        	cv[ iCont ] = defSalida;
	        }

			} finally {
				liberaRecursos();
			}
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			return null;
		}

		return cv;
	}

	/**
	 * @param defTabla
	 * @param defClave
	 * 
	 * @return DefinicionValue
	 * @throws SQLException
	 */
	public DefinicionValue ConsultaDetalleDefinicion( Integer defTabla , String defClave ) throws SQLException 
	{
		String sSql = "";
		
		try {
			sSql = armaQueryDetalleDefinicion(defTabla, defClave);
			
			// A null table number or key makes the builder return null, and then no connection is
			// opened.
			if( sSql != null ) {

				cn = creaConexion();
				try {
				ps = cn.prepareStatement( sSql );
				asignaParametros( ps );
				rs = ps.executeQuery();
				
		        DefinicionValue defSalida = new DefinicionValue();

		        // Multiple matches overwrite one object, so the last row wins; if nothing matches,
		        // an empty object is returned, not null.
		        while( rs.next() )
		        {
		        	defSalida.setDefTabla( new Integer( rs.getInt( "def_tabla" ) ) );
		        	defSalida.setDefClave( rs.getString( "def_clave" ) );
		        	defSalida.setDefDescripcion( rs.getString( "def_descripcion" ) );
		        }
		        
		        return defSalida;
				} finally {
					liberaRecursos();
				}
			}else {
				return null;
			}
			
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @param defEntrada
	 * 
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean ActualizaDefinicion( DefinicionValue defEntrada ) throws SQLException 
	{
		boolean bSalida = false;
		String  sSql    = "";
		
		try {
			// The builder returns null unless the table number is positive and the key is not
			// blank.
			sSql = obtenQueryActualizaDefinicion(defEntrada);
			
			cn = creaConexion();
			try {
			ps = cn.prepareStatement( sSql );
			asignaParametros( ps );
			
			// True only when at least one row was updated, so updating a missing key gives false.
			if ( ps.executeUpdate() > 0 )
        		bSalida = true;
			else 
				bSalida = false;
			
			return bSalida;
			} finally {
				liberaRecursos();
			}
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * @param defEntrada
	 * 
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean InsertaDefinicion( DefinicionValue defEntrada ) throws SQLException 
	{
		boolean bSalida = false;
		String  sSql    = "";
		
		try {
			sSql = obtenQueryInsertaDefinicion( defEntrada );
			
			cn = creaConexion();
			try {
			ps = cn.prepareStatement( sSql );
			asignaParametros( ps );
			
			if ( ps.executeUpdate() > 0 )
        		bSalida = true;
			else 
				bSalida = false;

			return bSalida;
			} finally {
				liberaRecursos();
			}
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * @param defEntrada
	 * 
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean BorraDefiniciones( DefinicionValue defEntrada ) throws SQLException 
	{
		String sSql = "";
		
		try {
			// A null def makes the builder throw at its def_clave check; the catch below then
			// turns that into false.
			sSql = obtenQueryBorraDefiniciones( defEntrada );
			
			cn = creaConexion();
			try {
			ps = cn.prepareStatement( sSql );
			asignaParametros( ps );
			
			return ps.executeUpdate() > 0;
			} finally {
				liberaRecursos();
			}
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Cierra el result set, la sentencia y la conexion.
	 */
	private void liberaRecursos() throws Exception
	{
		if ( rs != null ) {
			rs.close();
			// Setting each field to null after closing it keeps a later liberaRecursos call from
			// closing the same object again.
			rs = null;
		}
		if ( ps != null ) {
			ps.close();
			ps = null;
		}
		cierraConexion();
	}

	/**
	 * Asigna en orden los valores de texto de la sentencia.
	 */
	private void asignaParametros( PreparedStatement pstmt ) throws SQLException
	{
		for ( int iCont = 0; iCont < parametros.size(); iCont++ ) {
			// Index iCont + 1, because JDBC parameters are numbered from 1.
			pstmt.setString( iCont + 1, (String)parametros.get( iCont ) );
		}
	}

	/**
	 * @param def
	 * 
	 * @return String
	 */
	private String armaQueryConsultaDefiniciones( DefinicionValue def )
	{
		boolean bFlag = false;
	      
	    String sCondicion  = "";
	    String sSql        = "SELECT def_tabla, def_clave, def_descripcion   FROM bmx_definiciones ";
	    parametros.clear();

        if ( def == null )
            sSql = sSql + " ORDER BY def_tabla, def_clave, def_descripcion ";
        else
        {
            try {
            	// Any non-null table number filters, including 0 or a negative value; this differs
            	// from the update builder, which requires a positive one.
            	if ( def.getDefTabla() != null )
	            {
	                if ( bFlag )
	                {
	                    sCondicion = " AND ";
	                }
	                else
	                {
	                    sCondicion = " WHERE ";
	                    bFlag = true;
	                }
	
	                sSql = sSql + sCondicion + " def_tabla = " + def.getDefTabla().intValue() + " ";
	            }
			} catch (Exception e) {bFlag = false;}
            
            // Key and description filters are checked without trimming, so a value made only of
            // spaces is still used as a filter.
            if ( def.getDefClave() != null && def.getDefClave().length() > 0 )
            {
                if ( bFlag )
                {
                    sCondicion = " AND ";
                }
                else
                {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }

                sSql = sSql + sCondicion + " def_clave = ? ";
                parametros.add( def.getDefClave() );
            }
            
            if ( def.getDefDescripcion() != null && def.getDefDescripcion().length() > 0 )
            {
                if ( bFlag )
                {
                    sCondicion = " AND ";
                }
                else
                {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql = sSql + sCondicion + " def_descripcion = ? ";
                parametros.add( def.getDefDescripcion() );
            }

            sSql = sSql + " ORDER BY def_tabla, def_clave, def_descripcion ";
        }
		
        return sSql;
	}

	/**
	 * @param defTabla
	 * @param defClave
	 * 
	 * @return String
	 */
	private String armaQueryDetalleDefinicion(Integer defTabla, String defClave)
	{
		boolean bFlag = false;
	      
	    String sCondicion  = "";
	    String sSql        = "";

		try {
	    	if ( defTabla != null && defClave != null ){
				// The table number is written into the SQL as a literal, and only the key is
				// bound.
				sSql = "SELECT def_tabla, def_clave, def_descripcion   FROM bmx_definiciones " +
						" WHERE def_tabla = " + defTabla.intValue() + " " +
						" AND def_clave = ?";
				parametros.clear();
				parametros.add( defClave );
	    	}else{
	    		sSql = null;
	    	}
			return sSql;
		} catch (Exception e) {
			return null;
		}
		
	}

	
	/**
	 * Actualiza definiciones en la tabla bmx_definiciones segun objeto DefinicionValue
	 * 
	 * @param def
	 * 
	 * @return String
     */
	private String obtenQueryActualizaDefinicion(DefinicionValue def)
 	{
		boolean bFlag = false;

		String sSql = "";

 	    try{
 	    	if ( def != null ) {

	 	    	//def_tabla, def_clave, def_descripcion
				if ( def.getDefTabla() != null && def.getDefTabla().intValue() > 0 &&
				      def.getDefClave() != null && def.getDefClave().trim().length() > 0 ) {
					
					// Only the description is changed; the table number and key pick the row. The
					// bound values are the description first and then the key, which matches
					// placeholder order.
					sSql =  "UPDATE bmx_definiciones SET " +
	    	 		 	"def_descripcion = ? " +
	    	 		 	"WHERE def_tabla = " + def.getDefTabla().intValue() + " " +
	    	 		 	"AND    def_clave    = ? ";
					parametros.clear();
					// A null description is bound as SQL NULL.
					parametros.add( def.getDefDescripcion() );
					parametros.add( def.getDefClave() );
				} else {
					return null;
				}
			} else {
				return null;
			}
			return sSql;
 	    } catch (Exception e) {
			return null;
		}	
 	}

	/**
	 * Inserta definiciones en la tabla bmx_definiciones segun objeto DefinicionValue
	 * 
	 * @param def
	 * 
	 * @return String
     */
	private String obtenQueryInsertaDefinicion(DefinicionValue def)
 	{
		boolean bFlag = false;
		
		String sSql = "";

 	    try{
 	    	if ( def != null ) {

 	     		// Table number, key and description are all required, and the key and description
 	     		// must not be blank after trimming.
 	     		if ( def.getDefTabla() != null && def.getDefClave() != null && !def.getDefClave().trim().equals("") &&
		     		   def.getDefDescripcion() != null && !def.getDefDescripcion().trim().equals("") ) 
		     	{
	     				sSql =  "INSERT INTO bmx_definiciones " +
	 	     				"(def_tabla, def_clave, def_descripcion) " +
	 	     				"VALUES ( " +
	 	     				"" + def.getDefTabla().intValue() + ", " +
	 	     				"?, " +
	 	     				" ? ) ";
	     				parametros.clear();
	     				parametros.add( def.getDefClave() );
	     				parametros.add( def.getDefDescripcion() );
		     	}
			} else {
				return null;
			}
			
			return sSql;
 	    } catch (Exception e) {
			return null;
		}
	    
 	}

	/**
	 * 
	 * Borra definiciones de la tabla bmx_definiciones segun objeto DefinicionValue
	 * 
	 * @param def
	 * 
	 * @return String
     */
	 private String obtenQueryBorraDefiniciones(DefinicionValue def)
 	 {
		 boolean bFlag = false;

		 String sCondicion = "";
		 // Starts with no WHERE clause; conditions are added only for the fields that are set.
		 String sSql = "delete  FROM bmx_definiciones ";
		 parametros.clear();

		 try {
			 if (def.getDefTabla() != null) {
				 if (bFlag) {
					 sCondicion = " AND ";
				 } else {
					 sCondicion = " WHERE ";
					 bFlag = true;
				 }

				 sSql = sSql + sCondicion + " def_tabla = " + def.getDefTabla().intValue() + " ";
			 }
		 } catch (Exception e) {
			 bFlag = false;
		 }

		 if (def.getDefClave() != null && def.getDefClave().length() > 0) {
			 if (bFlag) {
				 sCondicion = " AND ";
			 } else {
				 sCondicion = " WHERE ";
				 bFlag = true;
			 }

			 sSql = sSql + sCondicion + " def_clave = ? ";
			 parametros.add(def.getDefClave());
		 }

		 if (def.getDefDescripcion() != null && def.getDefDescripcion().length() > 0) {
			 if (bFlag) {
				 sCondicion = " AND ";
			 } else {
				 sCondicion = " WHERE ";
				 bFlag = true;
			 }
			 sSql = sSql + sCondicion + " def_descripcion = ? ";
			 parametros.add(def.getDefDescripcion());
		 }

		 // When no field produced a condition, the builder returns null instead of an unfiltered
		 // DELETE, so there is no path here that deletes every row.
		 if (!bFlag) {
			 return null;
		 }
		 return sSql;
	 }

	/**
	 * @param defTabla	int Indica la tabla de consulta
	 */
	public Hashtable ConsultaDefinicionesTabla(int defTabla) throws SQLException, NamingException 
	{
		Hashtable salida = null;
		StringBuffer sSql = null;
			
		try {
			// A non-positive table number skips the query entirely and returns null.
			if (defTabla > 0) {
				sSql = new StringBuffer("SELECT def_clave,def_descripcion FROM bmx_definiciones ");
				sSql.append(new StringBuffer().append("WHERE def_tabla = ").append(defTabla).toString());
						
				cn = creaConexion();
				ps = cn.prepareStatement(sSql.toString());
				rs = ps.executeQuery();

				salida = new Hashtable();
				// Hashtable.put replaces the value for a key that is already present, so with
				// duplicate keys the last row read is the one that stays.
				while (rs.next()) {
					// Hashtable rejects null keys and values. A null column throws here, and
					// the exception reaches the caller.
					salida.put(rs.getString("def_clave"),
							   rs.getString("def_descripcion"));
				}
			}
		}catch (SQLException sqle) {
			// Only SQLException is caught here; on it the map is dropped and null is returned
			// after the error is logged.
			salida = null;
			Utils.log("Error en DefinicionesDAO::ConsultaDefinicionesTabla", 2, sqle);
		}finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			cierraConexion();
		}
		return salida;
	}
	
}
