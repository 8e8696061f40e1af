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
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * Clase DAO encargada del acceso a las causas de devolucion de solicitudes de
 * traspaso recibidas.
 *
 */
public class CausaDevolucionDAO extends DAO{

    /**
     * The statement, result set and connection are instance fields that each method overwrites, so
     * one instance serves one call at a time.
     */
    private PreparedStatement ps     =  null;
    private ResultSet         rs     =  null;
    private Connection        cn     =  null;

    /**
     * Obtiene del cat&aacute;logo las causas de devoluci&oacute;n de traspasos;
     * si el par&aacute;metro es null obtiene todos los registros.
     * @param cvEntrada      CatVariosValue con los valores para hacer el query.
     * @return      CatVariosValue[]    Arreglo de tipo CatVariosValue con las filas encontradas.
     * @throws SQLException
     */
    public CatVariosValue[] ConsultaCausasDevolucion(CatVariosValue cvEntrada) throws SQLException{
        // Returns an empty array when no row matches and null when any exception occurs, so
        // callers can tell "none found" from "failed".
        CatVariosValue[]   me         =  null;
        CatVariosValue     cvSalida   =  null;
        String             sSql       =  "";
        int                iCont      =  0;
        Vector             vecSalida  =  null;
        int                iTamSalida =  0;
        Object[]           objSalida;
        try{
            cn = creaConexion();
            sSql = armaQueryConsultaCausasDevolucion(cvEntrada);
            ps = cn.prepareStatement( sSql );
            // This test must stay identical to the one in armaQueryConsultaCausasDevolucion that
            // adds "cd_descripcion = ?"; otherwise the placeholder and the bound values no longer
            // match, the query throws, and the method returns null.
            if ((cvEntrada != null) && (cvEntrada.getDescripcion() != null) && !(cvEntrada.getDescripcion().trim().equals(""))){
                ps.setString(1, cvEntrada.getDescripcion());
            }
            rs = ps.executeQuery();
            vecSalida = new Vector();

            while(rs.next()){
                cvSalida = new CatVariosValue();
                cvSalida.setClave( new Integer(rs.getInt("cd_clave")) );
                cvSalida.setDescripcion( rs.getString("cd_descripcion") );
                cvSalida.setActivo( new Integer(rs.getInt("cd_activo")) );
                vecSalida.add( cvSalida );
            }
            // Copies the Vector into a typed array; zero rows give an array of length 0.
            iTamSalida = vecSalida.size();
            objSalida = vecSalida.toArray();

            me = new CatVariosValue[iTamSalida];
            for(iCont=0; iCont < iTamSalida; iCont++){
                me[iCont]= (CatVariosValue)objSalida[iCont];
            }
        }catch(Exception ex){
            Utils.log ( "Error dentro del Objeto DAO: "+ex+"...!!!" );
            ex.printStackTrace();
            me = null;
        }finally{
            cierraConexion();
        }
        return me;
    } //Fin de ConsultaCausasDevolucion
    
    /**
     * Returns every cd_clave, ordered by clave. Returns null if any exception occurs, and an empty
     * list if the table is empty.
     */
    public List ConsultaClavesCausasDevolucion() throws SQLException{
    	List salida = null;    	
    	String sSql = "";    	
    	
    	try {
    		
    		// A null filter makes the builder return the unfiltered, ordered query, never null.
    		sSql = armaQueryConsultaCausasDevolucion(null);
    		if(sSql != null){    		
    			cn = creaConexion();    			
    			ps = cn.prepareStatement(sSql);    			
    			rs = ps.executeQuery();
    			
    			salida = new Vector();
    			Integer cvSalida = null;
    			
    			while(rs.next()){
        			cvSalida = new Integer(rs.getInt("cd_clave"));
        			salida.add( cvSalida );
        		}    			
    		}
    	}catch (Exception e) {
			salida = null;
			e.printStackTrace();
		}finally{
			// The result set and statement are closed before the connection is released.
			if (rs != null) rs.close();
			if (ps != null) ps.close();
				cierraConexion();
			// El return dentro del finally descarta cualquier otro error
			return salida;
		}    	
    }
    
    /**
     * Obtiene la causa de devoluci&oacute;n en el cat&aacute;logo que cumpla
     * con los par&aacute;metros enviados.
     * @param cdClave    Integer con la clave de la causa a consultar
     * @return      CatVariosValue    Causa de devoluci&oacute;n encontrada
     * @throws SQLException
     */
    public CatVariosValue ConsultaDetalleCausaDevolucion(Integer cdClave) throws SQLException{
        // Returns null if the key is null or below -1, or if an exception occurs. If no row
        // matches, it returns an empty CatVariosValue with no fields set rather than null.
        CatVariosValue     cvSalida   =  null;
        String             sSql       =  "";
        
        try{            
            sSql = armaQueryDetalleCausaDevolucion(cdClave);
            // A null query means the key was rejected, so no connection is opened.
            if (sSql != null){
                cn = creaConexion();
                ps = cn.prepareStatement( sSql );
                rs = ps.executeQuery();
                cvSalida = new CatVariosValue();
    
                while(rs.next()){
                    cvSalida.setClave( new Integer(rs.getInt("cd_clave")) );
                    cvSalida.setDescripcion( rs.getString("cd_descripcion") );
                    cvSalida.setActivo( new Integer(rs.getInt("cd_activo")) );
                }
            }
        }catch(Exception ex){
            Utils.log ( "Error dentro del Objeto DAO: "+ex+"...!!!" );
            ex.printStackTrace();
            cvSalida = null;
        }finally{
            cierraConexion();
        }
        return cvSalida;
    } //Fin de ConsultaDetalleCausaDevolucion
    
    /**
     * Modifica el cat&aacute;logo de causas de devoluci&oacute;n con los
     * par&aacute;metros enviados.
     * @param cvEntrada     CatVariosValue con dato a actualizar
     * @return              boolean que indica si se realizo la actualizacion o no.
     * @throws SQLException
     */
    public boolean ActualizaCausaDevolucion(CatVariosValue cvEntrada) throws SQLException{
        
        // True only if the update touched at least one row; failure and "no such clave" both give
        // false.
        boolean bSalida = false;
        String  sSql    = "";
        
        try{
            sSql = obtenQueryActualizaCausaDevolucion(cvEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement( sSql );
            if (ps.executeUpdate() > 0){
                bSalida = true;
            } else {
                bSalida = false;
            }
        }catch(Exception ex){
            Utils.log ( "Error dentro del Objeto DAO: "+ex+"...!!!" );
            ex.printStackTrace();
            bSalida = false;
        }finally{
            cierraConexion();
        }
        return bSalida;
        
    } //Fin de ActualizaCausaDevolucion
    
    /**
     * Cambia el estado de las causas de devolución.
     * @param anteriorStado, si se usan todos los registros colocar el nuevo
     * @param nuevoEstado, el estado al cual sera cambiado.
     * @param diferente, true la comparacion es con <>, false es con =.
     * @return, si se realizo la actualizaciones con ecxito.
     */
    public boolean ActualizaEstado(int anteriorStado, int nuevoEstado, boolean diferente){
    	boolean salida = false;
    	// Example: nuevoEstado 0, anteriorStado 1, diferente false builds "UPDATE bmx_causas_dev
    	// SET cd_activo = 0 WHERE cd_activo  =  1". To set every row, pass the new state as
    	// anteriorStado with diferente true, so only rows not already in that state are changed.
    	// If none need changing, zero rows are updated and the result is false.
    	StringBuffer sSql = new StringBuffer("UPDATE bmx_causas_dev SET cd_activo = ");
        try{
        	sSql.append(nuevoEstado);
        	sSql.append(" WHERE cd_activo ");
            sSql.append((diferente)? " <> " : " = ");
            sSql.append(anteriorStado);
            cn = creaConexion();
            ps = cn.prepareStatement( sSql.toString() );
            if (ps.executeUpdate() > 0){
                salida = true;
            } else {
                salida = false;
            }
        }catch(Exception ex){
            Utils.log ( "Error dentro del Objeto DAO: "+ex+"...!!!" );
            ex.printStackTrace();
            salida = false;
        }finally{
            // A failure while closing is ignored so it cannot change the result already computed.
            try{
				cierraConexion();
			}catch(Exception e){
			}
        }
        return salida;
    	
    }

    /**
     * Inserta en el cat&aacute;logo de causas de devoluci&oacute;n los datos que vengan
     * en el par&aacute;metro
     * @param cvEntrada     CatVariosValue con qu&eacute; insertar.
     * @return              boolean que indica si el insert se realiz&oacute; o no
     * @throws SQLException
     */
    public boolean InsertaCausaDevolucion(CatVariosValue cvEntrada) throws SQLException{
        
        boolean bSalida = false;
        String sSql = "";
        
        try{
            sSql = obtenQueryInsertaCausaDevolucion(cvEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement( sSql );
            if (ps.executeUpdate() > 0){
                bSalida = true;
            } else {
                bSalida = false;
            }
        }catch(Exception ex){
            Utils.log ( "Error dentro del Objeto DAO: "+ex+"...!!!" );
            ex.printStackTrace();
            bSalida = false;
        }finally{
            cierraConexion();
        }
        return bSalida;
    } //Fin de InsertaCausaDevolucion
    
    /**
     * Arma el query correspondiente a la consulta del cat&aacute;logo de
     * causas de devoluci&oacute;n de traspasos
     *
     * @param me    CatVariosValue con las condiciones para hacer el query.
     * @return String query armado
     */
    private String armaQueryConsultaCausasDevolucion(CatVariosValue me){
        // bFlag makes the first condition start with WHERE and later ones with AND. Example: clave
        // 5 and activo 1 give "... WHERE  cd_clave = 5  AND  cd_activo = 1  ORDER BY ...". A null
        // argument returns the whole table, ordered.
        boolean bFlag = false;
        String sCondicion = "";
        
        String sSql = "SELECT cd_clave, cd_descripcion, cd_activo   "+
                      "FROM bmx_causas_dev ";
        if (me == null){
            sSql = sSql + " ORDER BY cd_clave, cd_descripcion, cd_activo ";
        } else {
            try{
                if (me.getClave() != null){
                    if (bFlag){
                        sCondicion = " AND ";
                    } else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // Clave and activo are written as int values, so only digits reach the SQL
                    // text.
                    sSql = sSql + sCondicion + " cd_clave = "+me.getClave().intValue()+" ";
                }
            }catch (Exception ex){
                bFlag = false;
            }
            try{
                if (me.getActivo() != null){
                    if (bFlag){
                        sCondicion = " AND ";
                    } else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql = sSql + sCondicion + " cd_activo = "+me.getActivo().intValue()+" ";
                }
            }catch (Exception ex){
                bFlag = false;
            }
            // The description is added only as a placeholder; ConsultaCausasDevolucion binds its
            // value under the same test.
            if ((me.getDescripcion() != null) && !(me.getDescripcion().trim().equals(""))){
                if (bFlag){
                    sCondicion = " AND ";
                } else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql = sSql + sCondicion + " cd_descripcion = ? ";
            }
            sSql = sSql + " ORDER BY cd_clave, cd_descripcion, cd_activo ";
        }
        return sSql;
    } //Fin de armaQueryConsultaCausasDevolucion

    /**
     * Arma el query correspondiente a la consulta del detalle de una causa
     * de devoluci&oacute;n de traspasos
     *
     * @param cdClave    Integer con la clave de la causa a consultar.
     * @return String query armado, o null si la clave no es v&aacute;lida
     */
    private String armaQueryDetalleCausaDevolucion(Integer cdClave){
        boolean bFlag = false;
        String sCondicion = "";
        String sSql = "";
        
        try{
            // A null result tells the caller to skip the query entirely.
            if ((cdClave == null) || (cdClave.intValue() < -1 )){
                sSql = null;
            } else {
                sSql = "SELECT cd_clave, cd_descripcion, cd_activo   "+
		                "FROM bmx_causas_dev ";
                sSql = sSql + " WHERE cd_clave = "+cdClave.intValue();
                sSql = sSql + " ORDER BY cd_clave, cd_descripcion, cd_activo ";
            }
        }catch (Exception ex){
            sSql = null;
        }

        return sSql;
    } //Fin de armaQueryDetalleCausaDevolucion
    
    /**
     * Obtiene el query para realizar el update a la tabla de causas de devoluci&oacute;n
     * de traspasos en Valtavex
     *
     * @param me    CatVariosValue de donde se sacan los datos para el update
     * @return String query
     */
    private String obtenQueryActualizaCausaDevolucion(CatVariosValue me){
        boolean bFlag = false;
        String sSql = "";
        
        try{
            if (me != null){
                // All three fields are required: clave and activo must be 0 or more, and the
                // description must not be blank. A failed check returns "", and a null argument
                // returns null.
                if ((me.getClave() != null) && (me.getClave().intValue() >= 0) &&
                    (me.getActivo() != null) && (me.getActivo().intValue() >= 0) &&
                    (me.getDescripcion() != null) && !(me.getDescripcion().trim().equals(""))){
                    // The clave is used in both SET and WHERE, so an update can never change a
                    // row's key. Single quotes in the description are doubled, so a'b is written
                    // as 'a''b'.
                    sSql = "UPDATE bmx_causas_dev SET cd_clave       = "+me.getClave().intValue()+", "+
                           "    cd_activo      = "+me.getActivo().intValue()+", "+
                           "    cd_descripcion = '"+me.getDescripcion().replace("'", "''")+"' "+
                           "WHERE cd_clave = "+me.getClave().intValue()+" ";
                }else{
                    sSql = "";
                }
            }else{
                sSql = null;
            }
        }catch (Exception ex){
            sSql = null;
        }
        return sSql;
    } //Fin de obtenQueryActualizaCausaDevolucion
    
    /**
     * Obtiene el query para realizar la insercion a la tabla de causas
     * de devoluci&oacute;n de traspasos en Valtavex
     *
     * @param me    CatVariosValue de donde se sacan los datos para el insert
     * @return String query
     */
    private String obtenQueryInsertaCausaDevolucion(CatVariosValue me){
        boolean bFlag = false;
        String sSql = "";
        
        try{
            if (me != null){
                if ((me.getClave() != null) && (me.getClave().intValue() >= 0) &&
                    (me.getActivo() != null) && (me.getActivo().intValue() >= 0) &&
                    (me.getDescripcion() != null) && !(me.getDescripcion().trim().equals(""))){
                    // Same validation and quote doubling as the update query; a duplicate clave
                    // surfaces as an exception in InsertaCausaDevolucion, which then returns
                    // false.
                    sSql = "INSERT INTO bmx_causas_dev ( cd_clave, cd_activo, cd_descripcion ) VALUES ( "+
                           me.getClave().intValue()+", "+
                           me.getActivo().intValue()+", "+
                           "'"+me.getDescripcion().replace("'", "''")+"' ) ";
                }else{
                    sSql = "";
                }
            }else{
                sSql = null;
            }
        }catch (Exception ex){
            sSql = null;
        }
        return sSql;
    } //Fin de obtenQueryInsertaCausaDevolucion
    
    /**
     * Maps each cd_clave to its description; if a clave appears more than once, the last row read
     * wins. Returns null when a SQLException occurs.
     */
    public Hashtable ConsultaCatCd() throws SQLException, NamingException{
    	String sSql  = "SELECT * from bmx_causas_dev";
    	Hashtable salida = null;     	
     
    	try{	
    		cn = creaConexion();	
    		// The isolation level is set only when the property enables it, and before the
    		// statement runs, so it applies to this read.
    		if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation (SPEIProperties.getIsolationTran());
			}
    		ps = cn.prepareCall(sSql);  		
    		rs = ps.executeQuery();  			
    		salida = new Hashtable();    		
    		
    		while(rs.next()){
    			salida.put (new Integer(rs.getInt("cd_clave")), rs.getString("cd_descripcion"));    			    			
    		}
    	}catch (SQLException e) {
			salida = null;
			Utils.log("Error en CausasDevolucionDAO::ConsultaCatCd",2,e);    		
		}finally{
			if(rs != null) rs.close(); 
			if(ps != null) ps.close(); 
			cierraConexion();
			// El return dentro del finally descarta cualquier otro error
			return salida; 
		}
    }      
    
} //Fin de CausaDevolucionDAO
