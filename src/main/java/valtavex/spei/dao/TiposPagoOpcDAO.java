/*
 * Reads, inserts, updates and deletes rows of the bmx_pag_opcionales table, each row pairing a
 * tp_clave with an ins_clave. Every public method opens a connection with the inherited
 * creaConexion and runs its SQL through the shared ps field. In its finally block it calls
 * cierraSentencia and then the inherited cierraConexion. Each public method catches any Exception,
 * prints it and returns null or false, so callers must check the return value rather than wait for
 * an exception. The query method filters by whichever keys the value object carries, using SQL
 * text built by armaQueryConsultaTiposPagoOpc.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.TipoPagoOpcValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

public class TiposPagoOpcDAO extends DAO {

    /**
     * Statement, result set and connection of the call in progress; every public method reassigns
     * them, and cierraSentencia sets the first two back to null after closing them.
     */
    private PreparedStatement ps = null;
    private ResultSet rs = null;
    private Connection cn = null;

    
    public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tpEntrada) throws SQLException{
		TipoPagoOpcValue[] tpSalida = null;
		TipoPagoOpcValue tp = null;

		String sSql = null;

		int iTamSalida = 0;
		int iCont = 0;
		
		Vector vecSalida = null;
		Object[] objSalida = null;

		try{
			/*
			 * Creamos una conexion.
			 */
		    cn = creaConexion();
			/*
			 * Se genera la cadena de consulta de acuerdo a los parametros necesarios.
			 */
			sSql = armaQueryConsultaTiposPagoOpc(tpEntrada);
			
			/*
			 * Se ejecuta la sentencia sql de consulta.
			 */
			ps = cn.prepareStatement(sSql);

			rs = ps.executeQuery();
			
			/*
			 * Generamos el recordset dinamico.
			 */
			vecSalida = new Vector();

			/*
			 * Generamos el recordset dinamico.
			 */
			while(rs.next()){
			    tp = new TipoPagoOpcValue();
			    
				// Both keys are read with getInt, so a SQL NULL in either column arrives as 0
				// rather than as a null Integer.
				tp.setTpClave(new Integer(rs.getInt("tp_clave")));
				tp.setInsClave(new Integer(rs.getInt("ins_clave")));
				
				vecSalida.add(tp);
			}

			
			/*
			 * Se convierte el vector a un arreglo.
			 */
			iTamSalida = vecSalida.size();
			// The untyped Vector is copied element by element into a typed array; a query with no
			// rows gives a zero-length array, while null is returned only when an exception was
			// caught.
			objSalida = vecSalida.toArray();
			tpSalida = new TipoPagoOpcValue[iTamSalida];
			for(iCont = 0; iCont < iTamSalida; iCont++){
				tpSalida[iCont] = (TipoPagoOpcValue) objSalida[iCont];
			}
		}
		catch(Exception ex){			
			Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );			
			ex.printStackTrace();
			tpSalida = null;
		}finally{
			cierraSentencia();
			cierraConexion();
		}
		
		return tpSalida;
    }

    
    public boolean InsertaTiposPagoOpc(ArrayList listaTpEntrada) throws SQLException{
        boolean exito = true;
        
        String sSql = null;
        
        try {
            /*
             * Creamos una conexion.
             */
            cn = creaConexion();
            // Values are bound by position, so the table's first column receives tp_clave and its
            // second ins_clave.
            sSql = "INSERT INTO bmx_pag_opcionales VALUES (?,?)";
            ps = cn.prepareStatement(sSql);
            
            // One executeUpdate runs per list element on the same prepared statement; an empty
            // list inserts nothing and still returns true. A failing element stops the loop, and
            // this method issues no rollback for rows already inserted.
            for (int i=0; i<listaTpEntrada.size(); i++){
                TipoPagoOpcValue tipoPagoOpc = (TipoPagoOpcValue)listaTpEntrada.get(i);
                // getTpClave and getInsClave are unboxed here, so a null key throws, and the catch
                // turns that into false.
                ps.setInt(1, tipoPagoOpc.getTpClave());
                ps.setInt(2, tipoPagoOpc.getInsClave());
                ps.executeUpdate();
            }
        } catch (Exception ex) {
            Utils.log( "Error dentro del Objeto DAO...!!!" );            
            ex.printStackTrace();
            exito = false;
        } finally {
            cierraSentencia();
            cierraConexion();
        }
        
        return exito;
    }
    
    /**
     * Sets the optional payment type of the institution given in the value.
     */
    public boolean ActualizaTiposPagoOpc(TipoPagoOpcValue tpEntrada) throws SQLException{
        boolean exito = true;
        
        String sSql = null;
        
        try {
            /*
             * Creamos una conexion.
             */
            cn = creaConexion();
            // Every row of the institution in ins_clave gets the new tp_clave.
            sSql = "UPDATE bmx_pag_opcionales SET tp_clave = ? WHERE ins_clave = ?";
            ps = cn.prepareStatement(sSql);
            ps.setInt(1, tpEntrada.getTpClave());
            ps.setInt(2, tpEntrada.getInsClave());
            // Zero affected rows yields false, the same answer as an error, so a caller cannot
            // tell a missing institution from a failure.
            exito = ps.executeUpdate() > 0;
        } catch (Exception ex) {
            Utils.log( "Error dentro del Objeto DAO...!!!" );            
            ex.printStackTrace();
            exito = false;
        } finally {
            cierraSentencia();
            cierraConexion();
        }
        
        return exito;
    }
    
    public boolean EliminaTiposPagoOpc() throws SQLException{
        boolean exito = true;
        
        String sSql = null;
        
        try {
            /*
             * Creamos una conexion.
             */
            cn = creaConexion();
            // Removes every row with no condition; the update count is ignored, so an already
            // empty table still returns true.
            sSql = "DELETE FROM bmx_pag_opcionales";            
            ps = cn.prepareStatement(sSql);            
            ps.executeUpdate();
        } catch (Exception ex) {
            Utils.log( "Error dentro del Objeto DAO...!!!" );            
            ex.printStackTrace();
            exito = false;
        } finally {
            cierraSentencia();
            cierraConexion();
        }
        
        return exito;
    }
    
    
	private void cierraSentencia(){
		// Close failures are swallowed so the finally block always goes on to cierraConexion; the
		// result set is closed before its statement.
		try{ if(rs != null) rs.close(); }catch(SQLException e){ }
		try{ if(ps != null) ps.close(); }catch(SQLException e){ }
		// Nulling the fields keeps a later call from closing the same objects again.
		rs = null;
		ps = null;
	}

	private String armaQueryConsultaTiposPagoOpc(TipoPagoOpcValue tp){
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "";

		/*
		 * Se construye la consulta de los tipos de pago opcionales.
		 */
		sSql = "SELECT tp_clave, ins_clave " +
		        "  FROM bmx_pag_opcionales ";	
		// A null filter selects every row.
		if (tp == null) {
			sSql = sSql + " ORDER BY tp_clave, ins_clave ";
		}else{
			try{
			    if(tp.getTpClave() != null){
			        // bFlag records whether WHERE has already been written, so a second condition
			        // is joined with AND; if both keys are null no WHERE is added and every row is
			        // returned.
			        if(bFlag){
			            sCondicion = " AND ";
			        }else{
			            sCondicion = " WHERE ";
			            bFlag = true;
			        }
			        // Keys go into the SQL as integer literals via intValue, so
			        // ConsultaTiposPagoOpc binds no parameters. With tp_clave 3 and ins_clave 40
			        // the text ends in WHERE tp_clave = 3 AND ins_clave = 40 ORDER BY tp_clave,
			        // ins_clave.
			        sSql = sSql + sCondicion + " tp_clave = " + tp.getTpClave().intValue() + " ";
			    }
			}catch(Exception e){
				bFlag = false;
			}
			
            try{
                if(tp.getInsClave() != null){
                    if(bFlag){
                        sCondicion = " AND ";
                    }else{
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql = sSql + sCondicion + " ins_clave = " + tp.getInsClave().intValue() + " ";
                }
            }catch(Exception e){
                bFlag = false;
            }
			
			sSql = sSql + " ORDER BY tp_clave, ins_clave ";
		}
		return sSql;
	}
	
}
