/*
 * Reads and writes rows of the bmx_t_pago table, mapping its tp_clave, tp_descripcion,
 * tp_aceptacion and tp_activo columns to and from TipoPagoValue objects. Each public method opens
 * a connection with creaConexion. It builds its SQL inline or through one of the private builders,
 * runs it through the shared cn, ps and rs fields, and calls cierraConexion in its finally block.
 * Because those three fields are instance state reused by every method, one instance should not
 * run two queries at the same time. Failures mostly come back as null, false or a partly filled
 * result rather than as a thrown exception.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.TipoPagoValue;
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

public class TiposPagoDAO extends DAO {

    /**
     * Starts with no connection, statement or result set; each query method assigns them afresh.
     */
    public TiposPagoDAO() {
        ps = null;
        rs = null;
        cn = null;
    }

    /**
     * Runs the SELECT built from tpEntrada and copies each row into a new TipoPagoValue, in
     * tp_clave order; a null tpEntrada returns all rows. An empty result gives a zero-length
     * array, while any exception is logged and gives null.
     */
    public TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada)
        throws SQLException {
        String sSql = "";
        try {
            Vector vecSalida = new Vector();
            cn = creaConexion();
            sSql = armaQueryConsultaTiposPago(tpEntrada);
            ps = cn.prepareStatement(sSql);
            rs = ps.executeQuery();
            while(rs.next()) {
                TipoPagoValue tpSalida = new TipoPagoValue();
                tpSalida.setTpClave(new Integer(rs.getInt("tp_clave")));
                tpSalida.setTpDescripcion(rs.getString("tp_descripcion"));
                tpSalida.setTpAceptacion(rs.getString("tp_aceptacion"));
                tpSalida.setTpActivo(new Integer(rs.getInt("tp_activo")));
                vecSalida.add(tpSalida);
            }

            // Copies the Vector into a typed array by hand, since toArray() returns Object[]; for
            // example, three rows give iTamSalida 3 and filled indexes 0 to 2.
            int iTamSalida = vecSalida.size();
            Object objSalida[] = vecSalida.toArray();
            TipoPagoValue tp[] = new TipoPagoValue[iTamSalida];
            for(int iCont = 0; iCont < iTamSalida; iCont++)
                tp[iCont] = (TipoPagoValue)objSalida[iCont];

            return tp;
        } catch(Exception ex) {
            Utils.log((new StringBuffer("Error dentro del Objeto DAO: ")).append(ex).append("...!!!").toString());
            ex.printStackTrace();
        } finally {
            cierraConexion();
        }
        return null;
    }

    /**
     * Lists the tp_clave of every row as Integer objects, using the unfiltered query and its
     * ordering. A failure before the Vector is created returns null, and a failure while reading
     * rows returns the keys read so far.
     */
    public List ConsultaClavesTiposPago()
        throws SQLException {
        String sSql = "";
        Vector vecSalida = null;
        try {
            sSql = armaQueryConsultaTiposPago(null);
            if(sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                rs = ps.executeQuery();
                vecSalida = new Vector();
                // The update part runs after each body, so each key is added right after it is
                // read; an empty table leaves an empty Vector rather than null.
                for(Integer objSalida = null; rs.next(); vecSalida.add(objSalida))
                    objSalida = new Integer(rs.getInt("tp_clave"));

            }
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            // The result set and statement are closed before the connection; if either close
            // throws, that SQLException leaves the method and the return below is not reached.
            if(rs != null)
                rs.close();
            if(ps != null)
                ps.close();
            cierraConexion();
            // Returning here also discards any error not caught above
            return vecSalida;
        }
    }

    /**
     * Loads one payment type by key, with no connection opened and null returned when the builder
     * rejects the key. When no row matches, a TipoPagoValue on which no setter was called comes
     * back instead of null; if several rows matched, the last one read would overwrite the earlier
     * ones.
     */
    public TipoPagoValue ConsultaDetalleTipoPago(Integer tpClave)
        throws SQLException {
        String sSql = "";
        try {
            sSql = armaQueryDetalleTipoPago(tpClave);
            if(sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                rs = ps.executeQuery();
                TipoPagoValue objSalida = new TipoPagoValue();
                while(rs.next()) {
                    objSalida.setTpClave(new Integer(rs.getInt("tp_clave")));
                    objSalida.setTpDescripcion(rs.getString("tp_descripcion"));
                    objSalida.setTpAceptacion(rs.getString("tp_aceptacion"));
                    objSalida.setTpActivo(new Integer(rs.getInt("tp_activo")));
                }

                return objSalida;
            }
        } catch(Exception ex) {
            Utils.log((new StringBuffer("Error dentro del Objeto DAO: ")).append(ex).append("...!!!").toString());
            ex.printStackTrace();
        } finally {
            cierraConexion();
        }
        return null;
    }

    /**
     * Reports true only when the UPDATE changed at least one row. When the builder rejects the
     * input it yields null or an empty string instead of SQL, and any exception from preparing or
     * running that text is logged and turned into false.
     */
    public boolean ActualizaTipoPago(TipoPagoValue tpEntrada)
        throws SQLException {
        String sSql = "";
        boolean bSalida = false;
        try {
            sSql = obtenQueryActualizaTipoPago(tpEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            if(ps.executeUpdate() > 0)
                bSalida = true;
            else
                bSalida = false;
            return bSalida;
        } catch(Exception ex) {
            Utils.log((new StringBuffer("Error dentro del Objeto DAO: ")).append(ex).append("...!!!").toString());
            ex.printStackTrace();
        } finally {
            cierraConexion();
        }
        return false;
    }

    /**
     * Moves every row whose tp_activo equals anteriorStado, or differs from it when diferente is
     * true, to nuevoEstado. For example, (1, 0, true) builds UPDATE bmx_t_pago SET tp_activo = 0
     * WHERE tp_activo <> 1. Returns true only when at least one row changed.
     */
    public boolean ActualizaEstado(int anteriorStado, int nuevoEstado, boolean diferente){
        StringBuffer sSql = new StringBuffer("UPDATE bmx_t_pago SET tp_activo = ");
        boolean bSalida = false;
        try {
            sSql.append(nuevoEstado);
            sSql.append(" WHERE tp_activo ");
            sSql.append(diferente? " <> ": " = ");
            sSql.append(anteriorStado);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql.toString());
            if(ps.executeUpdate() > 0)
                bSalida = true;
            else
                bSalida = false;
            return bSalida;
        } catch(Exception ex) {
            Utils.log((new StringBuffer("Error dentro del Objeto DAO: ")).append(ex).append("...!!!").toString());
            ex.printStackTrace();
        } finally {
            try {
            	cierraConexion();
			} catch (Exception e) {
				// errors while closing the connection are ignored
			}
        }
        return false;
    }

    /**
     * Inserts one row from tpEntrada, with the same validation by the builder and the same
     * false-on-failure handling as ActualizaTipoPago.
     */
    public boolean InsertaTipoPago(TipoPagoValue tpEntrada)
        throws SQLException {
        String sSql = "";
        boolean bSalida = false;
        try {
            sSql = obtenQueryInsertaTipoPago(tpEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            if(ps.executeUpdate() > 0)
                bSalida = true;
            else
                bSalida = false;
            return bSalida;
        } catch(Exception ex) {
            Utils.log((new StringBuffer("Error dentro del Objeto DAO: ")).append(ex).append("...!!!").toString());
            ex.printStackTrace();
        } finally {
            cierraConexion();
        }
        return false;
    }

    /**
     * A null tp gives the unfiltered query. Otherwise each set field among tp_clave, tp_activo and
     * a non-blank tp_descripcion adds one condition, and bFlag makes the first one start with
     * WHERE and later ones with AND. For example, clave 5 and activo 1 give ... FROM bmx_t_pago
     * WHERE tp_clave = 5 AND tp_activo = 1 ORDER BY ...
     */
    private String armaQueryConsultaTiposPago(TipoPagoValue tp) {
        boolean bFlag = false;
        String sCondicion = "";
        String sSql = "SELECT tp_clave, tp_descripcion, tp_aceptacion, tp_activo   FROM bmx_t_pago ";
        if(tp == null)
            sSql = (new StringBuffer(String.valueOf(sSql))).append(" ORDER BY tp_clave, tp_descripcion, tp_aceptacion, tp_activo ").toString();
        else {
            try {
                if(tp.getTpClave() != null) {
                    if(bFlag)
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql = (new StringBuffer(String.valueOf(sSql))).append(sCondicion).append(" tp_clave = ").append(tp.getTpClave().intValue()).append(" ").toString();
                }
            } catch(Exception ex) {
                bFlag = false;
            }
            try {
                if(tp.getTpActivo() != null) {
                    if(bFlag)
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql = (new StringBuffer(String.valueOf(sSql))).append(sCondicion).append(" tp_activo = ").append(tp.getTpActivo().intValue()).append(" ").toString();
                }
            } catch(Exception ex) {
                bFlag = false;
            }
            // A description of only spaces counts as absent, but the untrimmed value is what goes
            // into the literal.
            if(tp.getTpDescripcion() != null && !tp.getTpDescripcion().trim().equals("")) {
                if(bFlag)
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql = (new StringBuffer(String.valueOf(sSql))).append(sCondicion).append(" tp_descripcion = '").append(escapaComillas(tp.getTpDescripcion())).append("' ").toString();
            }
            sSql = (new StringBuffer(String.valueOf(sSql))).append(" ORDER BY tp_clave, tp_descripcion, tp_aceptacion, tp_activo ").toString();
        }
        return sSql;
    }

    /**
     * Returns null for a null key or any key below -1, which ConsultaDetalleTipoPago reads as a
     * reason not to query; -1 and above give a single-key SELECT.
     */
    private String armaQueryDetalleTipoPago(Integer tpClave) {
        boolean bFlag = false;
        String sCondicion = "";
        String sSql = "";
        try {
            if(tpClave != null && tpClave.intValue() >= -1) {
                sSql = "SELECT tp_clave, tp_descripcion, tp_aceptacion, tp_activo   FROM bmx_t_pago ";
                sSql = (new StringBuffer(String.valueOf(sSql))).append(" WHERE tp_clave = ").append(tpClave.intValue()).toString();
                sSql = (new StringBuffer(String.valueOf(sSql))).append(" ORDER BY tp_clave, tp_descripcion, tp_aceptacion, tp_activo ").toString();
            } else {
                sSql = null;
            }
            return sSql;
        } catch(Exception ex) {
            sSql = null;
        }
        return sSql;
    }

    /**
     * Returns null for a null tp, and an empty string when any check fails. The clave and activo
     * values must be non-null and at least 0, and the descripcion and aceptacion values must be
     * non-null and not blank. The SET clause writes tp_clave with the same value used in WHERE, so
     * the key itself never changes.
     */
    private String obtenQueryActualizaTipoPago(TipoPagoValue tp) {
        boolean bFlag = false;
        String sSql = "";
        try {
            if(tp == null)
                return null;
            if(tp.getTpClave() != null && tp.getTpClave().intValue() >= 0 && tp.getTpActivo() != null && tp.getTpActivo().intValue() >= 0 && tp.getTpDescripcion() != null && !tp.getTpDescripcion().trim().equals("") && tp.getTpAceptacion() != null && !tp.getTpAceptacion().trim().equals("")) {
                sSql = (new StringBuffer("UPDATE bmx_t_pago SET tp_clave       = ")).append(tp.getTpClave().intValue()).append(", ").append("    tp_activo      = ").append(tp.getTpActivo().intValue()).append(", ").append("    tp_descripcion = '").append(escapaComillas(tp.getTpDescripcion())).append("', ").append("    tp_aceptacion  = '").append(escapaComillas(tp.getTpAceptacion())).append("' ").append("WHERE tp_clave = ").append(tp.getTpClave().intValue()).append(" ").toString();
                return sSql;
            }
        } catch(Exception ex) {
            sSql = null;
        }
        return sSql;
    }

    /**
     * Same checks and outcomes as obtenQueryActualizaTipoPago. For example, clave 3, activo 1,
     * descripcion X and aceptacion S give INSERT ... VALUES ( 3, 'X', 'S', 1 ), with the values in
     * the listed column order.
     */
    private String obtenQueryInsertaTipoPago(TipoPagoValue tp) {
        boolean bFlag = false;
        String sSql = "";
        try {
            if(tp == null)
                return null;
            if(tp.getTpClave() != null && tp.getTpClave().intValue() >= 0 && tp.getTpActivo() != null && tp.getTpActivo().intValue() >= 0 && tp.getTpDescripcion() != null && !tp.getTpDescripcion().trim().equals("") && tp.getTpAceptacion() != null && !tp.getTpAceptacion().trim().equals("")) {
                sSql = (new StringBuffer("INSERT INTO bmx_t_pago ( tp_clave, tp_descripcion, tp_aceptacion, tp_activo ) VALUES ( ")).append(tp.getTpClave().intValue()).append(", '").append(escapaComillas(tp.getTpDescripcion())).append("', '").append(escapaComillas(tp.getTpAceptacion())).append("', ").append(tp.getTpActivo().intValue()).append(" ) ").toString();
                return sSql;
            }
        } catch(Exception ex) {
            sSql = null;
        }
        return sSql;
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapaComillas(String valor) {
        if(valor == null)
            return null;
        // For example, d'a becomes d''a; null passes through unchanged.
        return valor.replace("'", "''");
    }
    
    /**
     * Maps each tp_clave to its tp_descripcion. The query sorts by description, but a Hashtable
     * keeps no order, so callers get none. The isolation level is changed only when SPEIProperties
     * enables it. An SQLException is logged and leaves salida null if it happens before the map is
     * created, or partly filled if it happens after.
     */
    public Hashtable ConsultaCatTiposPago() throws SQLException, NamingException{
    	String sSql = "SELECT tp_clave,tp_descripcion FROM bmx_t_pago ORDER BY tp_descripcion ASC";
    	Hashtable salida = null;
    	try{
    		cn = creaConexion();			
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
    		ps = cn.prepareCall(sSql);
    		rs = ps.executeQuery();
    		salida = new Hashtable();
    		while(rs.next()){ 
    			// A repeated tp_clave would overwrite the earlier description under the same key.
    			salida.put(new Integer(rs.getInt("tp_clave")), rs.getString("tp_descripcion"));
			}
    	}
    	catch(SQLException sqle){
    		Utils.log("Error en TiposPagoDAO::ConsultaCatTiposPago",2,sqle);
    	}
    	finally{
    		if(rs != null){
    			rs.close();
    		}
    		if(ps != null){
    			ps.close();
    		}
    		cierraConexion();
    		// Returning here also discards any error not caught above
    		return salida;
    	}
    }

    /**
     * Shared by every query method and reassigned on each call, so one instance tracks only one
     * open query at a time.
     */
    private PreparedStatement ps;
    private ResultSet rs;
    private Connection cn;
}
