/*
 * Queries and updates bmx_ord_paq, which links payment orders (bmx_ord_pago, keyed by op_clave) to
 * packages (paq_clave) and carries the flag opq_activo. Every method opens a connection with
 * creaConexion into the shared fields cn, ps and rs and calls cierraConexion in finally. The query
 * methods log SQL errors and return null, an empty result, or whatever was read before the error.
 * The update methods report through a boolean whether any row changed.
 * actualizarActivoOrdPaqXCveOrd and actualizarActivoOrdPaqXCveOrdFinDia turn any failure into an
 * SQLException with a fixed message. armarActualizarActivoOrdPaqXCveOrd builds the IN-list
 * statement used by actualizarActivoOrdPaqXCveOrd.
 */
package valtavex.spei.dao;

import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;

public class OrdenesPaquetesDAO extends DAO {

	private PreparedStatement ps = null;
    private ResultSet rs = null;
    private Connection cn = null;

    /**
     * Only active links (opq_activo = 1) of an order present in bmx_ord_pago count. The loop keeps
     * the last row, and rows are ordered by paq_clave ascending, so with packages 5 and 9 the
     * result is 9. The result is null when no row matches or on an SQL error; a null opClave
     * throws NullPointerException, which is not caught.
     */
    public Integer ConsultaDetalleOrdPaq(Integer opClave) throws SQLException,NamingException {
        String sSql = "";
        Integer iSalida = null;
        try {
            sSql = "SELECT OPQ.paq_clave FROM bmx_ord_paq OPQ, bmx_ord_pago OP " +
                   "WHERE OPQ.op_clave = " + opClave.intValue() +
                   " AND OPQ.op_clave = OP.op_clave AND OPQ.opq_activo = 1 " +
                   "ORDER BY OPQ.paq_clave ";

            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            rs = ps.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    iSalida = new Integer(rs.getInt(1));
                }
            }
        } catch (SQLException se) {
        	Utils.log("OrdenesPaquetesDAO.ConsultaDetalleOrdPaq()  Error:",1,se);
        	iSalida = null;
        } finally {
            cierraConexion();
        }
        return iSalida;
    }

    /**
     * The join with bmx_paquetes keeps only links whose package exists. The method returns an
     * empty array when there are no rows and null on an SQL error.
     */
    public Integer[] ConsultaDetalleOrdenesPorPaquetes(Integer paqClave) throws SQLException,NamingException {
        String sSql = "";
        
        Vector vecSalida = new Vector();
        Integer[] iSalida = null;
        try {
        	sSql = "SELECT OPQ.op_clave FROM bmx_ord_paq OPQ, bmx_paquetes PAQ " +
            	   " WHERE OPQ.paq_clave = " + paqClave.intValue() +
            	   " AND OPQ.paq_clave = PAQ.paq_clave ";
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                rs = ps.executeQuery();
                if (rs != null) {
                    while (rs.next()) {
                        vecSalida.add(new Integer(rs.getInt(1)));
                    }
                }
                // Passing a typed empty array makes toArray return an Integer[] directly.
                iSalida = (Integer[])vecSalida.toArray(new Integer[0]);
            }
        } catch (SQLException se) {
        	Utils.log("OrdenesPaquetesDAO.ConsultaDetalleOrdenesPorPaquetes()  Error:",1,se);
        } finally {
            cierraConexion();
        }
        return iSalida;
    }
    
    
    /**
     * Obtiene las ordenes del paquete que coinciden con la institucion, la fecha de operacion
     * y el tipo de orden, como un mapa de folio a clave primaria de la orden
     * 
     * */
    public Map ConsultaOrdenesPorPaquetexCache(Integer paqClave, String opTipoOrden, Integer fechaOper, Integer insClave) throws Exception {
    	// Keys are op_folio values and map values are op_clave values.
    	Map odpsPaqMap = new HashMap();
    	
    	int regInsClave = 0;
		int regFechaOper = 0;
    	Integer regOpFolio = null;
    	String regOpTipoOrden = null;
    	
        try {
        	String sSql = "select b.op_clave as odppk, op_folio, ins_clave, op_fecha_oper, op_tipo_orden, op_cve_rastreo "+
        				  "from bmx_ord_paq a, bmx_ord_pago b " +
        				  "where a.paq_clave = ? and a.op_clave = b.op_clave";

        	cn = creaConexion();
        	//setear el isolation configurado si esta habilitado
			if(SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}	
            ps = cn.prepareStatement(sSql);
            ps.setInt(1, paqClave.intValue());
            rs = ps.executeQuery();

            while (rs.next()) {

                regInsClave = rs.getInt("ins_clave");
		    	regFechaOper = rs.getInt("op_fecha_oper");
		    	regOpTipoOrden = rs.getString("op_tipo_orden");

		    	// Rows are filtered here in Java, not in SQL. The query has no ORDER BY, so when
		    	// two matching rows share a folio, which op_clave is kept depends on the order the
		    	// database returns. opTipoOrden must be non-null; a null op_tipo_orden in a row
		    	// simply fails equals.
		    	if(insClave.intValue() == regInsClave && fechaOper.intValue() ==  regFechaOper && opTipoOrden.equals(regOpTipoOrden)) {
		    		regOpFolio = new Integer(rs.getInt("op_folio"));
		    		// The first row for each folio wins; later ones are logged and skipped.
		    		if(odpsPaqMap.containsKey(regOpFolio)) {
		    			Utils.log("OrdenesPaquetesDAO.ConsultaOrdenesPorPaquetexCache()  insClave: " + insClave
		    					+ " tipoOrden:" + regOpTipoOrden + " opFolio:" + regOpFolio + "  para PaqClave:" + paqClave + "  duplicada.  se Ignora ");
		    		} else {
		    			odpsPaqMap.put(regOpFolio, new Integer(rs.getInt("odppk")));
		    		}//else de if(odpsPaqMap.containsKey(regOpFolio))
		    	} else {
		    		Utils.log("OrdenesPaquetesDAO.ConsultaOrdenesPorPaquetexCache()  insClave: " + insClave
	    					+ " tipoOrden:" + regOpTipoOrden + "  para PaqClave:" + paqClave + "  no coinciden datos.  se Ignora ");
		    	}
            }
        } catch (SQLException se) {
        	// On error the map still holds the rows accepted before the failure.
        	Utils.log("OrdenesPaquetesDAO.ConsultaOrdenesPorPaquetexCache()  Error:",2,se);
        } finally {
            cierraConexion();
        }

        return odpsPaqMap;
    }

    public Map ConsultaOrdenesPorPaquete(Integer paqClave) throws Exception {
    	// Used as a set of op_clave values: every value in the map is null, and duplicate keys
    	// collapse into one entry.
    	Map odpsPaqMap = new HashMap();
        try {
        	String sSql = "SELECT op_clave FROM bmx_ord_paq " +
        				  "WHERE  paq_clave = ? ";

        	cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            ps.setInt(1, paqClave.intValue());
            rs = ps.executeQuery();

            while (rs.next()) {
                odpsPaqMap.put(new Integer(rs.getInt(1)), null);
            }
        } catch (SQLException se) {
        	Utils.log("OrdenesPaquetesDAO.ConsultaDetalleOrdenesPorPaquetes()  Error:",1,se);
        } finally {
            cierraConexion();
        }
        return odpsPaqMap;
    }
    
    /**
     * Updates only links of send orders (op_tipo_orden 'E') with the given operation date whose
     * state is one of the listed codes. The method returns true if at least one row changed.
     */
    public boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer FechaOper, Short activo) throws SQLException {
    	boolean bSalida = false;

    	String sSql = null;
		try {
			cn = creaConexion();
			// The flag and the date are written into the statement as decimal literals.
			sSql = "UPDATE bmx_ord_paq SET opq_activo = "+ activo.shortValue() + "";

		// Ordenes de envio de la fecha de operacion en los estados indicados
        sSql = sSql + " WHERE op_clave IN (SELECT op_clave FROM bmx_ord_pago WHERE op_fecha_oper" +
			" = " + FechaOper.intValue() + " AND  op_tipo_orden = 'E' AND op_estado in ('C','L','A','ET','E','XC','CT')) ";
              
        Utils.log("[actualizarActivoOrdPaqXCveOrdFinDia. Query:]" + sSql);
		ps=cn.prepareStatement(sSql);
		if(ps.executeUpdate() >0 ){
			bSalida = true;
		} else bSalida = false;

		} catch (Exception e) {
			Utils.log("OrdenesPaquetesDAO.actualizarActivoOrdPaqXCveOrd() sSql:"+sSql+"  Error:",1,e);
			throw new SQLException("[ACTUALIZAR_ACTIVO_ORD_PAQ_X_CVE_ORD_FIN_DIA] SQL - Error");	
		}finally{
            cierraConexion();
		}
		
		return bSalida;
    }

    
	public boolean actualizarActivoOrdPaqXCveOrd(Vector cvesOrd, Short activo) throws SQLException {
		boolean bSalida = false;

		String sSql = null;
		// A null or empty vector returns false without opening a connection.
		if (cvesOrd == null || cvesOrd.size() == 0) {
			return bSalida;
		}
		try {
			cn = creaConexion();
			sSql = armarActualizarActivoOrdPaqXCveOrd(cvesOrd, activo);
			ps=cn.prepareStatement(sSql);
			if(ps.executeUpdate() >0 ){
				bSalida = true;
			} else bSalida = false;
		} catch (Exception e) {
			Utils.log("OrdenesPaquetesDAO.actualizarActivoOrdPaqXCveOrd() sSql:"+sSql+"  Error:",1,e);
			throw new SQLException("[ACTUALIZAR_ACTIVO_ORD_PAQ_X_CVE_ORD] SQL - Error");	
		}finally{
		      cierraConexion();
		}
		
		return bSalida;
	}

	
	/**
	 * All three arguments must be non-null, otherwise the method returns false without touching
	 * the database.
	 */
	public boolean actualizarActivoOrdPaq(Integer opClave, Integer paqClave, Integer activo) throws SQLException{
		boolean bSalida = false;
		StringBuffer sSql = null;
		try {
			if(opClave != null && paqClave != null && activo != null) {
				sSql = new StringBuffer();
				sSql.append("UPDATE bmx_ord_paq set opq_activo = ");
				sSql.append(activo.intValue());
				sSql.append(" WHERE op_clave = " );
				sSql.append(opClave);
				sSql.append(" AND paq_clave = ");
				sSql.append(paqClave);
				cn = creaConexion();
				ps = cn.prepareStatement(sSql.toString());
				if(ps.executeUpdate() > 0) {
					bSalida = true;
				}
			}			
		} catch(Exception e) {
			Utils.log("OrdenesPaquetesDAO.actualizarActivoOrdPaq() sSql:"+sSql+"  Error:",1,e);
		} finally{
			if(ps != null)
				ps.close();
			cierraConexion();
			// Because the return sits inside finally, any exception, including one from ps.close,
			// is discarded and the current bSalida is returned.
			return bSalida;
		}
	}
	
	/**
	 * For the keys [4, 7] and activo 1 it builds "UPDATE bmx_ord_paq SET opq_activo = 1 WHERE
	 * op_clave IN (4, 7)". Each element must be an Integer, or the cast throws ClassCastException.
	 */
	private String armarActualizarActivoOrdPaqXCveOrd(Vector cvesOrd, Short activo) {
		boolean bFlag = false;
		String  sCondicion = "";
		StringBuffer sSql = new StringBuffer(" UPDATE bmx_ord_paq ");
		// The SET clause is appended only when activo is non-null and not negative.
		if(activo != null && activo.shortValue() >= 0)
			sSql.append(" SET opq_activo = " + activo.shortValue() + " ");
		
		if (cvesOrd != null && cvesOrd.size() > 0) {
			if(bFlag)
				sCondicion = " AND ";
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql.append(sCondicion + " op_clave IN (");
			for (int i = 0; i < cvesOrd.size(); i++) {
				sSql.append("" + ((Integer) cvesOrd.elementAt(i)).intValue() + "");	
				// Adds a comma only between elements, never after the last one.
				if ((i + 1) < cvesOrd.size()) {
					sSql.append(", ");
				}
			}
			sSql.append(") ");
		}
		Utils.log("OrdenesPaquetesDAO.armarActualizarActivoOrdPaqXCveOrd()"+sSql);
		return sSql.toString();
	}

}
