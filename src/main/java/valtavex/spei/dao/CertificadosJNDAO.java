/*
 * Runs lookups and inserts against the bmx_certificados_jn table and turns result rows into
 * CertificadoJNValue objects. Each public method asks a private builder for its SQL text, opens a
 * connection with the inherited creaConexion, runs the statement and closes the result set, the
 * statement and the connection in its finally block. The builders and the public methods share the
 * parametros vector: a builder fills it with one string per "?" placeholder, in placeholder order,
 * and asignaParametros then binds it. Numeric columns are written into the SQL text as literals
 * and are not bound.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.CertificadoJNValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class CertificadosJNDAO extends DAO
{
	/**
	 * The statement, result set and connection are instance fields, so every call overwrites the
	 * ones left by the previous call.
	 */
	private PreparedStatement ps = null;
	private ResultSet          rs = null;
	private Connection         cn = null;
	/**
	 * Holds the string values for the "?" placeholders of the last query that was built. A builder
	 * must run before asignaParametros so that the values match that builder's SQL.
	 */
	private Vector             parametros = new Vector();

	public CertificadoJNValue[] ConsultaCertificados(
		CertificadoJNValue cerEntrada) throws SQLException
	{
        CertificadoJNValue[] cv = null;
		
		String  sSql = null;

		try {
			cn = creaConexion();
			
			// Arma la query an partir de los datos de entrada...
			sSql = armaQueryConsultaCertificadosJN( cerEntrada );
			
			ps = cn.prepareStatement( sSql );
			// Binding has to follow prepareStatement, because the values in parametros fill the
			// placeholders that armaQueryConsultaCertificadosJN just wrote.
			asignaParametros( ps );
			
			rs = ps.executeQuery();
			
			Vector vecSalida = new Vector();
	        
	        while( rs.next() )
	        {
	        	CertificadoJNValue cerSalida = new CertificadoJNValue();

	        	// Each row is copied into a fresh value object; the int and long columns are boxed
	        	// for the setters.
	        	cerSalida.setBitConsecutivo( new Long( rs.getLong( "bit_consecutivo" ) ) );     
	        	cerSalida.setCerSerie( rs.getString( "cer_serie" ) );            
	        	cerSalida.setCerIndice( new Integer( rs.getInt( "cer_indice" ) ) );             
	        	cerSalida.setInsClave( new Integer( rs.getInt( "ins_clave" ) ) );       
	        	cerSalida.setCerEstado( rs.getString( "cer_estado" ) );              
	        	cerSalida.setCerOperacion( rs.getString( "cer_operacion" ) );          

	        	vecSalida.add( cerSalida );

	        }

	        int iTamSalida = vecSalida.size();
	        
	        Object[] objSalida = vecSalida.toArray();

	        // The array is sized from the vector, so a query with no matching rows yields a
	        // zero-length array rather than null.
	        cv = new CertificadoJNValue[ iTamSalida ];

	        for( int iCont = 0; iCont < iTamSalida; iCont++ ) {
	        	cv[ iCont ] = (CertificadoJNValue)objSalida[ iCont ];
	        }
	        
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
		} finally {
	        if( rs != null ) {
	            rs.close();
	        }
	        if( ps != null ) {
	            ps.close();
	        }
			cierraConexion();
			return cv;
		}
	}

	
	public CertificadoJNValue ConsultaDetalleCertificado(
			Long bitConsecutivo) throws SQLException {
		
		String  sSql = null;
		CertificadoJNValue cerSalida = null;

		try {
			// A null or non-positive key makes the builder return null, in which case no
			// connection is opened and the method returns null.
			sSql = armaQueryDetalleCertificadoJN( bitConsecutivo );
			if( sSql != null ) {
				
				cn = creaConexion();
				ps = cn.prepareStatement( sSql );
				rs = ps.executeQuery();
				
				cerSalida = new CertificadoJNValue();

		        // If several rows match, each one overwrites the same object, so the last row
		        // wins. With no rows the caller gets an empty object instead of null.
		        while( rs.next() )
		        {
		        	cerSalida.setBitConsecutivo( new Long( rs.getLong( "bit_consecutivo" ) ) );     
		        	cerSalida.setCerSerie( rs.getString( "cer_serie" ) );            
		        	cerSalida.setCerIndice( new Integer( rs.getInt( "cer_indice" ) ) );             
		        	cerSalida.setInsClave( new Integer( rs.getInt( "ins_clave" ) ) );       
		        	cerSalida.setCerEstado( rs.getString( "cer_estado" ) );              
		        	cerSalida.setCerOperacion( rs.getString( "cer_operacion" ) );          
		        }
			}
			
			
		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
		} finally {
	        if( rs != null ) {
	            rs.close();
	        }
	        if( ps != null ) {
	            ps.close();
	        }
			cierraConexion();
			return cerSalida;
		}
	}
		
	/**
	 * Inserta un nuevo Certificado en su respectiva tabla 
	 * @param cerEntrada	CertificadoJNValue
	 * @return	boolean	true si la operacion fue exitosa
	 * @throws SQLException
	 */
	public boolean InsertaCertificadoJN(CertificadoJNValue cerEntrada) throws SQLException
	{
		boolean bSalida = false;
		String  sSql    = null;
		
		try {
			// The builder validates the required fields and refills parametros with the string
			// values it expects.
			sSql = obtenQueryInsertaCertificadoJN( cerEntrada );
			cn = creaConexion();
			ps = cn.prepareStatement( sSql );
			asignaParametros( ps );
			
			// Success is judged only by the affected-row count reported by executeUpdate.
			if ( ps.executeUpdate() > 0 )
        		bSalida = true;
			else 
				bSalida = false;

		} catch (Exception e) {
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
		} finally {
	        if( ps != null ) {
	            ps.close();
	        }
			cierraConexion();
			return bSalida;
		}
	}

	/**
	 * Asigna en orden los valores de texto de la sentencia.
	 */
	private void asignaParametros( PreparedStatement pstmt ) throws SQLException
	{
		for ( int iCont = 0; iCont < parametros.size(); iCont++ ) {
			// JDBC parameter indexes start at 1, so element 0 of parametros binds to the first
			// "?".
			pstmt.setString( iCont + 1, (String)parametros.get( iCont ) );
		}
	}

	/**
	 * Builds a filtered SELECT: each field that is set adds one condition, with WHERE before the
	 * first and AND before the rest. For example, serie "A1" and insClave 7 give "... WHERE
	 * cer_serie = ? AND ins_clave = 7 ORDER BY ..." with parametros ["A1"].
	 */
	private String armaQueryConsultaCertificadosJN( CertificadoJNValue cer )
	{
		boolean bFlag = false;
	      
	    String sCondicion  = "";
	    String sSql        = "SELECT bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion   FROM bmx_certificados_jn ";
	    parametros.clear();

        if( cer == null ) {
            sSql = sSql + " ORDER BY bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion";
        } else {
            
		    try {
		    	// A null or non-positive number is treated as "no filter" on that column.
		    	if ( cer.getBitConsecutivo() != null && cer.getBitConsecutivo().longValue() > 0 ) {
		            if ( bFlag ) {
		                sCondicion = " AND ";
		            } else {
		                sCondicion = " WHERE ";
		                bFlag = true;
		            }
		            sSql = sSql + sCondicion + " bit_consecutivo = " + cer.getBitConsecutivo().longValue() + " ";
		        }
			} catch (Exception e) {bFlag = false;}
        
		    // A string that is blank after trimming adds no filter, but the untrimmed value is
		    // what gets bound.
		    if ( cer.getCerSerie() != null && cer.getCerSerie().trim().length() > 0 ) {
		        if ( bFlag ) {
		            sCondicion = " AND ";
		        } else {
		            sCondicion = " WHERE ";
		            bFlag = true;
		        }
		        sSql = sSql + sCondicion + " cer_serie = ? ";
		        parametros.add( cer.getCerSerie() );
		    }
        
		    try {
		    	if ( cer.getCerIndice() != null && cer.getCerIndice().intValue() > 0 ) {
		            if ( bFlag ) {
		                sCondicion = " AND ";
		            } else {
		                sCondicion = " WHERE ";
		                bFlag = true;
		            }
		            // cer_indice has to be greater than 0 to filter, so an index of 0 cannot be
		            // searched for here.
		            sSql = sSql + sCondicion + " cer_indice = " + cer.getCerIndice().intValue() + " ";
		        }
		    } catch (Exception e) {bFlag = false;}
        
		    try {
		    	if ( cer.getInsClave() != null && cer.getInsClave().intValue() > 0 ) {
		            if ( bFlag ) {
		                sCondicion = " AND ";
		            } else {
		                sCondicion = " WHERE ";
		                bFlag = true;
		            }
		            sSql = sSql + sCondicion + " ins_clave = " + cer.getInsClave().intValue() + " ";
		        }
		    } catch (Exception e) {bFlag = false;}

		    if ( cer.getCerEstado() != null && cer.getCerEstado().trim().length() > 0 ) {
		        if ( bFlag ) {
		            sCondicion = " AND ";
		        } else {
		            sCondicion = " WHERE ";
		            bFlag = true;
		        }
		        sSql = sSql + sCondicion + " cer_estado = ? ";
		        parametros.add( cer.getCerEstado() );
		    }
        
		    if ( cer.getCerOperacion() != null && cer.getCerOperacion().trim().length() > 0 ) {
		        if ( bFlag ) {
		            sCondicion = " AND ";
		        } else {
		            sCondicion = " WHERE ";
		            bFlag = true;
		        }
		        sSql = sSql + sCondicion + " cer_operacion = ? ";
		        parametros.add( cer.getCerOperacion() );
		    }
        
		    // Both branches end with the same ordering, so results come back in the same order
		    // with or without filters.
		    sSql = sSql + " ORDER BY bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion ";
        
        }
		
        return sSql;
	}

	private String armaQueryDetalleCertificadoJN(Long bitConsecutivo)
	{
		boolean bFlag = false;
	      
	    String sCondicion  = "";
	    String sSql        = "";

		try {
 	    	if ( bitConsecutivo != null && bitConsecutivo > 0){
 	    		sSql        = "SELECT bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion   FROM bmx_certificados_jn ";
 	    		// The key is written into the SQL text as a quoted literal, which is why the
 	    		// detail lookup never calls asignaParametros.
 	    		sSql = sSql + " WHERE bit_consecutivo = '" + bitConsecutivo + "'";
 	    	}else{
 	    		sSql = null;
 	    	}
			return sSql;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Crea la query para insertar un Certificado en la tabla bmx_certificados_jn en base a un objeto "CertificadoJNValue"
     */
	private String obtenQueryInsertaCertificadoJN(CertificadoJNValue cer)
 	{
		boolean bFlag = false;
	      
		// bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion   
				
	    String sSql = null;

 	    try {
 	    	if ( cer != null ){
		     	// Key, serie, indice (which may be 0) and estado are required; insClave and
		     	// operacion are optional. If any required check fails, sSql stays null.
		     	if ( cer.getBitConsecutivo() != null && cer.getBitConsecutivo() > 0 &&
		     		 cer.getCerSerie() != null && cer.getCerSerie().length() > 0  &&
		     		 cer.getCerIndice() != null && cer.getCerIndice().intValue() >= 0 &&
		     		 cer.getCerEstado() != null && cer.getCerEstado().length() > 0 ) {
					parametros.clear();
					sSql = "INSERT INTO bmx_certificados_jn ( " +
							  "bit_consecutivo, cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion ) VALUES ( ";
					
					try {
						sSql = sSql + cer.getBitConsecutivo().longValue() + ", "; 
					} catch (Exception e1) {
						sSql = sSql + "null, ";
					}
					
					// A serie made only of spaces passes the length check above but fails here
					// after trimming, so it is inserted as SQL null.
					if ( cer.getCerSerie() != null && cer.getCerSerie().trim().length() > 0) {
						sSql = sSql + " ?, ";
						parametros.add( cer.getCerSerie() );
					} else {
						sSql = sSql + " null, ";
					}
					
					try {
						sSql = sSql + cer.getCerIndice().intValue() + ", ";
					} catch (Exception e1) {
						sSql = sSql + "null, ";
					} 
					
					try {
						// A null insClave makes intValue throw; the catch writes SQL null instead.
						sSql = sSql + cer.getInsClave().intValue() + ", ";
					} catch (Exception e1) {
						sSql = sSql + "null, ";
					} 

					if ( cer.getCerEstado() != null && cer.getCerEstado().trim().length() > 0) {
						sSql = sSql + " ?, ";
						parametros.add( cer.getCerEstado() );
					} else {
						sSql = sSql + " null, ";
					}
					
					// The literal text "NULL" is a marker that asks for SQL null in cer_operacion.
					// Example: key 5, serie "S", indice 0, no insClave, estado "A", operacion
					// "NULL" give "VALUES ( 5, ?, 0, null, ?, null )" with parametros ["S","A"].
					if ( cer.getCerOperacion() != null && cer.getCerOperacion().equals("NULL")) {
						sSql = sSql + " null ) ";
					} else if ( cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0) {
						sSql = sSql + " ?) ";
						parametros.add( cer.getCerOperacion() );
					} else {
						sSql = sSql + " null ) ";
					}
					
		        }
    	    }

			// Returns null when cer is null or fails validation.
			return sSql;
 	    } catch (Exception e) {
			return null;
		}
 	}
}
