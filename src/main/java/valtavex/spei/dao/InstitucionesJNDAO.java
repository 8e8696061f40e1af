/*
 * Queries and inserts rows of bmx_instituciones_jn, each with a consecutivo, clave, indice, nombre
 * and three state texts, through the DAO connection helpers. Each public method builds its SQL
 * with a private builder, opens a connection, binds whatever text placeholders the builder
 * emitted, and calls cierraConexion in a finally block. Numeric values are written into the SQL
 * text directly, while non-empty text values become ? placeholders. Each builder and its binding
 * code must therefore test the text fields with the same condition and in the same order. Failures
 * are logged, printed and turned into a null or false result.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.InstitucionJNValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
* Clase InstitucionesJNDAO - Hereda de la clase DAO
* <p> 
* Esta clase se encarga de realizar consultas a la base de datos. 
* Utiliza un arreglo de objetos para devolver los registros recuperados.
*
*/

public class InstitucionesJNDAO extends DAO {
	
 	//Objetos para el proceso con Base de Datos
	private PreparedStatement ps = null;
	/**
	 * Shared by every method of the instance and overwritten on each call; the finally blocks here
	 * call only cierraConexion.
	 */
	private  ResultSet rs = null;
	private Connection cn = null;
	
    /**
    *  Este metodo realiza la operacion de consultar <B>InstitucionJN</B> en la BD.
    */	
    public InstitucionJNValue[] ConsultaInstitucionesJN(InstitucionJNValue ijnEntrada) throws SQLException {    	    	
    	
    	int iTamSalida = 0;   
        InstitucionJNValue ijnSalida = null;
        InstitucionJNValue[] salida = null;
    	Vector vecSalida = null;
    	Object[] objSalida = null;
    	    	
        String sSql = "";
        
        try{
    		cn = creaConexion();    		
    		// Both the builder and the binder read ijnEntrada. A null argument gives an unfiltered
    		// query over the whole table and binds nothing.
    		sSql = armaQueryConsultaInstitucionesJN(ijnEntrada);
    		ps = cn.prepareStatement(sSql);
    		// Binds the text filters in the order nombre, edoRecep, edoConec, estado, the same
    		// order in which armaQueryConsultaInstitucionesJN appends their placeholders.
    		asignaParametrosConsulta(ps, ijnEntrada);
        	rs = ps.executeQuery();
        	vecSalida = new Vector();
        	while (rs.next()) {    			
        		ijnSalida = new InstitucionJNValue();
        		ijnSalida.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
        		ijnSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
        		ijnSalida.setInsIndice(new Integer(rs.getInt("ins_indice")));
        		ijnSalida.setInsNombre(rs.getString("ins_nombre"));
        		ijnSalida.setInsEdoRecep(rs.getString("ins_edo_recep"));
        		ijnSalida.setInsEdoConec(rs.getString("ins_edo_conec"));
        		ijnSalida.setIntEstado(rs.getString("int_estado"));
        		vecSalida.add(ijnSalida);
        	}
        	// An empty result gives a zero-length array; null is returned only after an exception.
        	iTamSalida = vecSalida.size();
        	objSalida = vecSalida.toArray(); 
        	salida = new InstitucionJNValue[iTamSalida];
        	for(int iCont=0;iCont<iTamSalida;iCont++){        		
        		salida[iCont] = (InstitucionJNValue)objSalida[iCont];
        	} 
        } catch(Exception e){
            Utils.log("Error dentro del Objeto DAO: " +e+ "...!!!"); 
            e.printStackTrace();
            salida = null;
        } finally{
            cierraConexion();
        }        
        return salida;
    } 
    
    /**
    *  Este metodo realiza la operacion de consultar  <B>DetalleInstitucionJN</B> en la BD.
    */	
    public InstitucionJNValue ConsultaDetalleInstitucionJN(Long bitConsecutivo) throws SQLException {    	

    	InstitucionJNValue insSalida = null;
    	String sSql = "";
    	
        try{
        	// A null or negative bitConsecutivo makes the builder return null, so no connection is
        	// opened and null is returned.
        	sSql = armaQueryDetalleInstitucionJN(bitConsecutivo);
            if(sSql!=null){
        		cn = creaConexion();
            	ps = cn.prepareStatement(sSql);
            	rs = ps.executeQuery();
            	// The object is created before reading, so a consecutivo with no rows yields an
            	// instance with unset fields rather than null. With several rows, each iteration
            	// overwrites the fields and the last row in ORDER BY order wins.
            	insSalida = new InstitucionJNValue();
            	while (rs.next()) {            		
            		insSalida.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
    	    		insSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
    	    		insSalida.setInsIndice(new Integer(rs.getInt("ins_indice")));
    	    		insSalida.setInsNombre(rs.getString("ins_nombre"));
    	    		insSalida.setInsEdoRecep(rs.getString("ins_edo_recep"));
    	    		insSalida.setInsEdoConec(rs.getString("ins_edo_conec"));
    	    		insSalida.setIntEstado(rs.getString("int_estado"));
            	} 
            } else {            	
            	insSalida = null;
            }                
        }
        catch(Exception e) {
        	Utils.log("Error dentro del Objeto DAO: " +e+ "...!!!"); 
            e.printStackTrace();
        	insSalida = null;            	 
        }finally{
            cierraConexion();
        }        
        return insSalida;
    }    
    

	/**
	 * Este metodo inserta un <B>Institucion Jn</B> en la BD
	 */	
    public boolean InsertaInstitucionJN(InstitucionJNValue ijnEntrada) throws SQLException {
    	boolean bSalida = false;    	
    	String sSql = "";
    	
        try{
        	// The builder returns null when a required field is missing and an empty string when
        	// ijnEntrada is null. In the null case, reaching getInsNombre below throws
        	// NullPointerException, and the catch turns it into false.
        	sSql = obtenQueryInsertaInstitucionJN(ijnEntrada);            	
        	cn = creaConexion();    	        	        	
	        ps = cn.prepareStatement(sSql);
	        // iParam advances only when asignaTexto binds a value, so blank texts, which the
	        // builder wrote as a literal null, take no index. Example: nombre "ACME", edoRecep "
	        // ", edoConec "A" and estado null bind ACME at 1 and A at 2.
	        int iParam = 1;
	        iParam = asignaTexto(ps, iParam, ijnEntrada.getInsNombre());
	        iParam = asignaTexto(ps, iParam, ijnEntrada.getInsEdoRecep());
	        iParam = asignaTexto(ps, iParam, ijnEntrada.getInsEdoConec());
	        iParam = asignaTexto(ps, iParam, ijnEntrada.getIntEstado());
	        if (ps.executeUpdate() > 0){	        	
        		bSalida = true;
	        } else {
	        	bSalida = false;
	        }	                                
        }catch(Exception e) {
            Utils.log("Error dentro del Objeto DAO: " +e+ "...!!!");      
            e.printStackTrace();
            bSalida = false;
        } finally {
            cierraConexion();
        }      
        return bSalida;   
    }      
    
    /**
     * Starts from a SELECT of all seven columns and appends one condition for each set field.
     * bFlag records whether WHERE was already written, so the first condition gets WHERE and later
     * ones get AND. Example: insClave 5 with insNombre "X" gives "... WHERE ins_clave = 5 AND
     * ins_nombre = ? ORDER BY ...".
     */
    private String armaQueryConsultaInstitucionesJN(InstitucionJNValue ins) {    	    	    	    	
    	String sSql = "";
    	boolean bFlag = false;
    	String sCondicion = "";		
        sSql = "SELECT bit_consecutivo, ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, int_estado  " +
        		" FROM bmx_instituciones_jn ";
        if(ins==null){        	
        	sSql = sSql + " ORDER BY bit_consecutivo, ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, int_estado ";    		        	
        } else {        	
        	try{        
        		if(ins.getBitConsecutivo() != null)
        			{
        				if(bFlag)
        					sCondicion = " AND ";
        				else
        					{
        						sCondicion = " WHERE ";
        						bFlag = true;
        					}
        				// Numeric filters are written as literals and take no placeholder, so they
        				// never shift the parameter indexes.
        				sSql = sSql + sCondicion + " bit_consecutivo = " + ins.getBitConsecutivo().longValue() + " ";
        			}
        	}catch(Exception e){bFlag = false;}       	
        	try{        
        		if(ins.getInsClave() != null)
        			{
        				if(bFlag)
        					sCondicion = " AND ";
        				else
        					{
        						sCondicion = " WHERE ";
        						bFlag = true;
        					}
        				sSql = sSql + sCondicion + " ins_clave = " + ins.getInsClave().intValue() + " ";
        			}        			
        	}catch(Exception e){bFlag = false;}
        	try{        
        		if(ins.getInsIndice() != null)
        			{
        				if(bFlag)
        					sCondicion = " AND ";
        				else
        					{
        						sCondicion = " WHERE ";
        						bFlag = true;
        					}        				
        				sSql = sSql + sCondicion + " ins_indice = " + ins.getInsIndice().intValue() + " ";
        			}
        	}catch(Exception e){bFlag = false;}
        	// Text filters are added only when non-null and non-empty, tested by length without
        	// trim, which is the same test asignaParametrosConsulta applies when binding.
        	if((ins.getInsNombre() != null) && (ins.getInsNombre().length()>0))
        		{
    				if(bFlag)
    					sCondicion = " AND ";
    				else
    					{
    						sCondicion = " WHERE ";
    						bFlag = true;
    					}
    				sSql = sSql + sCondicion + " ins_nombre = ? ";
        		}
        	if((ins.getInsEdoRecep() != null) && (ins.getInsEdoRecep().length()>0))
        		{
    				if(bFlag)
    					sCondicion = " AND ";
    				else
    					{
    						sCondicion = " WHERE ";
    						bFlag = true;
    					}        				
    				sSql = sSql + sCondicion + " ins_edo_recep = ? ";
        		}
        	if((ins.getInsEdoConec() != null) && (ins.getInsEdoConec().length()>0))
        		{
    				if(bFlag)
    					sCondicion = " AND ";
    				else
    					{
    						sCondicion = " WHERE ";
    						bFlag = true;
    					}
    				sSql = sSql + sCondicion + " ins_edo_conec = ? ";
        		}        		        		        		
        	if((ins.getIntEstado() != null) && (ins.getIntEstado().length()>0))
    		{
    			if(bFlag)
    				sCondicion = " AND ";
    			else
    				{
    					sCondicion = " WHERE ";
    					bFlag = true;
    				}   
    			sSql = sSql + sCondicion + " int_estado = ? ";
    		}        		        		        		
        	// Both branches sort by the same seven columns.
        	sSql = sSql + " ORDER BY bit_consecutivo, ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, int_estado ";    	
        }
        Utils.log("Query: " +sSql); 
        return sSql;
    }     
    
    private String armaQueryDetalleInstitucionJN(Long bitConsecutivo) {    	    	    	    	
    	String sSql = "";    	
    	boolean bFlag = false;
    	String sCondicion = "";		
    	try{
			// Only a non-null, non-negative consecutivo produces a query. Its value is
			// concatenated as a long, so no parameters need binding.
			if((bitConsecutivo!=null)&&(bitConsecutivo>=0))
			{				        
				sSql = "SELECT bit_consecutivo, ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, int_estado  " +
						" FROM bmx_instituciones_jn ";
				sSql = sSql + " WHERE bit_consecutivo = " + bitConsecutivo.longValue();
				sSql = sSql + " ORDER BY ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, ins_semaforo ";
			} else {
				sSql = null;
			}
        } catch(Exception e){
        	sSql = null;
        }    	
        return sSql;
    }       
        
    /**
     * Requires consecutivo, clave and indice to be non-null and at least 0, and nombre to be
     * non-blank; otherwise it returns null. Numbers are written as literals. Each text field
     * becomes ? when non-blank after trim, else the literal null, e.g. VALUES ( 7, 2, 0, ?, null,
     * ?, ? ) when only edoRecep is blank.
     */
    private String obtenQueryInsertaInstitucionJN(InstitucionJNValue ins){
    	boolean bFlag = false;
    	String sSql = "";
    	
        if(ins!=null){
              //Si estan todos los datos
              if((ins.getBitConsecutivo()!=null)&&(ins.getBitConsecutivo()>=0)&&
            		  (ins.getInsClave()!=null)&&(ins.getInsClave()>=0)&&  
            		  (ins.getInsIndice()!=null)&&(ins.getInsIndice()>=0)&&
            		  (ins.getInsNombre()!=null)&&(!ins.getInsNombre().trim().equals("")))
              {
                    sSql="INSERT INTO bmx_instituciones_jn ( bit_consecutivo, ins_clave, ins_indice, ins_nombre, " +
                    		"ins_edo_recep, ins_edo_conec, int_estado ) VALUES ( ";                    
                    try{sSql = sSql + ins.getBitConsecutivo().longValue() + ", ";}catch(Exception e){sSql = sSql + "null, ";}
                    try{sSql = sSql + ins.getInsClave().intValue() + ", ";}catch(Exception e){sSql = sSql + "null, ";}
                    try{sSql = sSql + ins.getInsIndice().intValue() + ", ";}catch(Exception e){sSql = sSql + "null, ";}                    
                    if((ins.getInsNombre()!=null)&&(ins.getInsNombre().trim().length()>0))
                    	sSql = sSql+ " ?, "; 
                    else
                    	sSql = sSql+ " null, ";  
                    if((ins.getInsEdoRecep()!=null)&&(ins.getInsEdoRecep().trim().length()>0))
                    	sSql = sSql+ " ?, "; 
                    else
                    	sSql = sSql+ " null, "; 
                    if((ins.getInsEdoConec()!=null)&&(ins.getInsEdoConec().trim().length()>0))
                    	sSql = sSql+ " ?, "; 
                    else
                    	sSql = sSql+ " null, "; 
                    if((ins.getIntEstado()!=null)&&(ins.getIntEstado().trim().length()>0))
                    	sSql = sSql+ " ? ) "; 
                    else
                    	sSql = sSql+ " null ) "; 
                    
              }else{sSql=null;}
        }       
        return sSql;
     }	          

    private void asignaParametrosConsulta(PreparedStatement ps, InstitucionJNValue ins) throws SQLException {
        // Without a filter object the query has no placeholders, so nothing is bound.
        if (ins == null) return;
        String[] valores = { ins.getInsNombre(), ins.getInsEdoRecep(), ins.getInsEdoConec(), ins.getIntEstado() };
        int indice = 1;
        for (int i = 0; i < valores.length; i++) {
            // indice advances only when a value is bound, giving consecutive positions 1, 2, ...
            // that match the placeholders the query builder emitted for the same fields.
            if ((valores[i] != null) && (valores[i].length() > 0)) ps.setString(indice++, valores[i]);
        }
    }

    /**
     * Binds non-blank text at indice and returns the next free index. Blank or null text is
     * skipped because the insert builder wrote a literal null for it, using the same trim test.
     */
    private static int asignaTexto(PreparedStatement ps, int indice, String valor) throws SQLException {
        if ((valor != null) && (valor.trim().length() > 0)) {
            ps.setString(indice, valor);
            return indice + 1;
        }
        return indice;
    }
}
