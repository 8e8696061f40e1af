/*
 * Reads and writes rows of the bmx_bitacora_fec log table. Each row holds a log date, the dates
 * and times of the last good and failed connections, a failed-attempt count, an IP, and the time
 * and cause of a SPEI connect and disconnect. Each public method opens a connection with
 * creaConexion, has a private arma* helper build the SQL text by concatenating values, runs it,
 * maps the columns onto BitacoraFECValue objects, and calls cierraConexion in a finally block.
 * When a helper cannot build its text it returns null, and the calling method turns that into an
 * SQLException. The connection, statement and result set are instance fields that every public
 * method overwrites, so one instance only holds the state of whichever call ran last.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.BitacoraFECValue;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BitacoraFECDAO extends DAO{

    /**
     * Statement shared by all methods; each public method reassigns it, and
     * actualizaUltimoRegistroBitacoraFEC reassigns it three times in one call.
     */
    private PreparedStatement ps = null; 
    /**
     * Result set of the most recent query; it is not read again once the method that filled it
     * returns.
     */
    private ResultSet rs = null;
    /**
     * Connection from creaConexion, set at the start of each public method before any statement is
     * prepared.
     */
    private Connection cn = null;
    
 

    public BitacoraFECDAO() {
    }
    
    
    /**
     * Returns the rows matching the non-empty fields of condicion and, when it is positive,
     * fechaActual; with condicion null only the date filter applies. The result is never null:
     * when no rows match, the array has length zero.
     */
    public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual) throws SQLException, NamingException {
        try {
            cn = creaConexion();
            String sSql = armarQueryConsultarRegistrosBitacoraFEC(condicion,fechaActual);
            Utils.log ("[BITACORA_FEC_DAO] consultarRegistrosBitacoraFEC - Consulta:\n" + sSql);
            // This exception is caught by the catch below and rethrown as a new SQLException whose
            // message ends in its SQL state, which is null here, so the caller sees "... Error en
            // consulta: null".
            if (sSql == null)
                throw new SQLException("ConsultarRegistrosBitacoraFEC - Consulta no generada");
            ps = cn.prepareStatement(sSql);
            rs = ps.executeQuery();
            Vector vecSalida = new Vector();
            while (rs.next()) {
                BitacoraFECValue bitFecSalida =new BitacoraFECValue();
                // getInt and getShort return 0 for SQL NULL, so empty numeric columns arrive as 0
                // rather than null, while the two string columns stay null.
                bitFecSalida.setFechaActual(new Integer(rs.getInt("bf_fecha_actual")));
                bitFecSalida.setFechaUltConOk(new Integer(rs.getInt("bf_fecha_con_ok")));
                bitFecSalida.setHoraUltConOk(new Integer(rs.getInt("bf_hora_con_ok")));
                bitFecSalida.setFechaUltConEr(new Integer(rs.getInt("bf_fecha_con_er")));
                bitFecSalida.setHoraUltConEr(new Integer(rs.getInt("bf_hora_con_er")));
                bitFecSalida.setNumIntConEr(new Short(rs.getShort("bf_intentos_con_er")));
                bitFecSalida.setIpUltConEr(rs.getString("bf_ip_con_er"));
                bitFecSalida.setCausaDesconSpei(rs.getString("bf_causa_descon_spei"));
                bitFecSalida.setHoraConSpei(new Integer(rs.getInt("bf_hora_con_spei")));
                bitFecSalida.setHoraDesconSpei(new Integer(rs.getInt("bf_hora_descon_spei")));

                vecSalida.add(bitFecSalida);
            }
            // Copies the untyped Vector into a typed array element by element; an empty Vector
            // yields a zero-length array.
            int iTamSalida = vecSalida.size();
            Object [] objSalida = vecSalida.toArray();
            BitacoraFECValue [] bitFecValues = new BitacoraFECValue[iTamSalida];
            for (int iCont=0; iCont<iTamSalida; iCont++)
                bitFecValues[iCont] = (BitacoraFECValue) objSalida[iCont];
            return bitFecValues;
        } catch (SQLException ex1) {
            Utils.log("[BITACORA_FEC_DAO] ConsultarRegistrosBitacoraFEC - Error en consulta");
            // Only the SQL state of the original error reaches the caller; the log line above
            // records neither its message nor its stack.
            throw new SQLException("ConsultarRegistrosBitacoraFEC - Error en consulta: "+ex1.getSQLState());
        } finally {
            // Runs on success and failure alike, after the return value above has been computed.
            cierraConexion();
        }
    }

    /**
     * Inserts one row stamped with today's date from Utiles.FechaActual in yyyyMMdd form, parsed
     * to an Integer; any date held in registro is not used. Returns true when the update count is
     * positive, and a null registro produces no SQL and ends in an SQLException.
     */
    public boolean insertarRegistroBitacoraFEC(BitacoraFECValue registro) throws SQLException, NamingException {
        try {
            boolean bSalida = false;
            cn = creaConexion();
            String fechaActual=Utiles.FechaActual("yyyyMMdd");
            String sSql = armarQueryInsertarRegistroBitacoraFEC(registro,new Integer(fechaActual));
            Utils.log ("[BITACORA_FEC_DAO] InsertarRegistroBitacoraFEC - Consulta:\n" + sSql);
            if (sSql == null) {
                bSalida = false;
                throw new SQLException("InsertarRegistroBitacoraFEC - Consulta no generada");
            }
            ps = cn.prepareStatement(sSql);
            // executeUpdate returns the affected row count; a single-row INSERT that succeeds
            // gives 1 and so true.
            if (ps.executeUpdate() > 0)
                bSalida = true;
            else
                bSalida = false;
            return bSalida;
        } catch (SQLException ex1) {
            // Unlike the query methods, this log call passes the original exception along.
            Utils.log("[BITACORA_FEC_DAO] InsertarRegistroBitacoraFEC - Error en consulta",2,ex1);
            throw new SQLException("InsertarRegistroBitacoraFEC - Error en consulta: "+ex1.getSQLState());
        } finally {
            cierraConexion();

        }
    }
    
    /**
     * Records the disconnect time and cause on today's latest connection row in three steps that
     * must run in this order: find today's highest bf_hora_con_spei, check whether that row
     * already has a disconnect time, then update it. Step one overwrites registro's horaConSpei,
     * so the caller's value is ignored. Every exception is caught and logged and the method
     * returns false, so it never throws.
     */
    public boolean actualizaUltimoRegistroBitacoraFEC(BitacoraFECValue registro) {
        
        try {
            boolean bSalida = false;
            cn = creaConexion();
            Integer fechaActual= new  Integer(Utiles.FechaActual("yyyyMMdd"));
            String sSql = armaQueryUltimaConexionSpei(fechaActual);
            Utils.log ("[BITACORA_FEC_DAO] actualizaUltimoRegistroBitacoraFEC - ConsultaUltimaConexion:\n" + sSql);
            
            ps = cn.prepareStatement(sSql);
            rs = ps.executeQuery();            
            // MAX yields one row; when today has no connection time that row holds NULL, getInt
            // gives 0, and registro's horaConSpei becomes 0, so the later steps look for a row
            // with bf_hora_con_spei = 0.
            while (rs.next()) {
                registro.setHoraConSpei(new Integer(rs.getInt("hora_ultima_con")));                
            }
           
            
            // The date and hora used here also form the WHERE of the update below, so the check
            // and the update target the same rows.
            sSql = armarQueryConsultaUltimoRegistroBitacoraFEC(registro,fechaActual);
            Utils.log ("[BITACORA_FEC_DAO] actualizaUltimoRegistroBitacoraFEC - ConsultaUltimaConexion:\n" + sSql);
            ps = cn.prepareStatement(sSql);
            int horaDescon = 0;
            
            // A failure while reading the current disconnect time is logged and swallowed, which
            // leaves horaDescon at 0, so the update below still runs.
            try{
                rs = ps.executeQuery();
            
                // If several rows share that date and hora, the value from the last row read
                // decides.
                while (rs.next()) {
                    horaDescon= rs.getInt("bf_hora_descon_spei");             
                }
            }catch(Exception ie){
                Utils.log("[BITACORA_FEC_DAO] ERROR lee desconexion. ",2,ie);
            }
            
            // A non-zero disconnect time means one was already recorded, so the method returns
            // true without writing and repeated calls keep the first disconnect. Example: a row
            // whose bf_hora_descon_spei is 0 or NULL reads as 0 and gets updated; a row with any
            // other value is left as it is.
            if(horaDescon != 0){
                Utils.log("[BITACORA_FEC_DAO] Ya existe DESCONEXION para la Ultima Conexion.");
                return true;                
            }
            
            sSql = armarQueryUpdateUltimoRegistroBitacoraFEC(registro,fechaActual);
            
            Utils.log ("[BITACORA_FEC_DAO] actualizaUltimoRegistroBitacoraFEC - Consulta:\n" + sSql);
            // The builder returns null when registro's disconnect time or cause is null, because
            // it dereferences both; the exception thrown here reaches the outer catch and the
            // method returns false.
            if (sSql == null) {
                bSalida = false;
                throw new SQLException("actualizaUltimoRegistroBitacoraFEC - Consulta no generada");
            }
            ps = cn.prepareStatement(sSql);
            // True when at least one row matched the date and hora; no match gives false.
            if (ps.executeUpdate() > 0)
                bSalida = true;
            else
                bSalida = false;
            return bSalida;
        } catch (Exception ex1) {
            Utils.log ("[BITACORA_FEC_DAO] actualizaUltimoRegistroBitacoraFEC - Error en consulta",2,ex1);
            
            
        } finally {
            // Failures while closing are swallowed so they cannot replace the value already being
            // returned.
            try{            
                cierraConexion();
            }catch(Exception ie){}

        }
        // Reached only after the catch above has run, so any failure yields false.
        return false;
    }
    
    
    /**
     * Returns the latest non-null connection time for the given day, under the column name
     * hora_ultima_con.
     */
    private String armaQueryUltimaConexionSpei(Integer fechaActual){
        StringBuffer query = new StringBuffer();
        query.append("SELECT max(bf_hora_con_spei) as hora_ultima_con FROM bmx_bitacora_fec " );
        query.append(" WHERE bf_fecha_actual = " + fechaActual);
        query.append(" AND bf_hora_con_spei is not NULL");;
        return query.toString();
    }

  /**
   * @param fechaActualIni
   * @param fechaActualFin
   * @return BitacoraFECValue[]
   * @throws SQLException
   * @throws NamingException
   */
   public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin) throws SQLException, NamingException {
        // Returns every row whose date lies in the range, with both ends included by BETWEEN; a
        // null bound makes the builder return null, so the call ends in an SQLException. The query
        // has no ORDER BY, so row order is left to the database.
        try {
            cn = creaConexion();
            String sSql = armarQueryConsultarBitacoraFECXRangoFecha(fechaActualIni,fechaActualFin);
            Utils.log ("[BITACORA_FEC_DAO] consultarBitacoraFECXRangoFecha - Consulta:\n" + sSql);
            if (sSql == null)
                throw new SQLException("ConsultarBitacoraFECXRangoFecha - Consulta no generada");
            ps = cn.prepareStatement(sSql);
            rs = ps.executeQuery();
            Vector vecSalida = new Vector();
            // Same column mapping as consultarRegistrosBitacoraFEC, including 0 for NULL numeric
            // columns; keeping the two alike keeps both methods' results alike.
            while (rs.next()) {
                BitacoraFECValue bitFecSalida =new BitacoraFECValue();
                bitFecSalida.setFechaActual(new Integer(rs.getInt("bf_fecha_actual")));
                bitFecSalida.setFechaUltConOk(new Integer(rs.getInt("bf_fecha_con_ok")));
                bitFecSalida.setHoraUltConOk(new Integer(rs.getInt("bf_hora_con_ok")));
                bitFecSalida.setFechaUltConEr(new Integer(rs.getInt("bf_fecha_con_er")));
                bitFecSalida.setHoraUltConEr(new Integer(rs.getInt("bf_hora_con_er")));
                bitFecSalida.setNumIntConEr(new Short(rs.getShort("bf_intentos_con_er")));
                bitFecSalida.setIpUltConEr(rs.getString("bf_ip_con_er"));
                bitFecSalida.setCausaDesconSpei(rs.getString("bf_causa_descon_spei"));
                bitFecSalida.setHoraConSpei(new Integer(rs.getInt("bf_hora_con_spei")));
                bitFecSalida.setHoraDesconSpei(new Integer(rs.getInt("bf_hora_descon_spei")));
                vecSalida.add(bitFecSalida);
            }//fin while
            int iTamSalida = vecSalida.size();
            Object [] objSalida = vecSalida.toArray();
            BitacoraFECValue [] bitFecValues = new BitacoraFECValue[iTamSalida];
            for (int iCont=0; iCont<iTamSalida; iCont++)
                bitFecValues[iCont] = (BitacoraFECValue) objSalida[iCont];
            return bitFecValues;
        } catch (SQLException ex1) {
            Utils.log("[BITACORA_FEC_DAO] ConsultarBitacoraFECXRangoFecha - Error en consulta");
            throw new SQLException("ConsultarBitacoraFECXRangoFecha - Error en consulta: "+ex1.getSQLState());
        } finally {
            cierraConexion();
        }
    }
   
    /**
     * Arma el query de BitacoraFEC.
     * 
     * @param condicion
     * @param fechaActual
     * @return String 
     */
    private String armarQueryConsultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual) {
        // bFlag records whether a WHERE has been written, so the first condition gets " WHERE "
        // and each later one " AND ".
        boolean bFlag = false;
        String sCondicion = "";
        StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_bitacora_fec ");
        // Without a condition object only the date can filter. Example: fechaActual null or 0
        // gives "SELECT * FROM bmx_bitacora_fec  ORDER BY bf_fecha_con_ok, bf_hora_con_ok", which
        // is the whole table.
        if (condicion == null) {
            if (fechaActual != null && fechaActual.intValue() > 0)
                sSql.append(" WHERE bf_fecha_actual = "+fechaActual+" ORDER BY bf_fecha_actual, bf_fecha_con_ok, bf_hora_con_ok");
            else
                sSql.append(" ORDER BY bf_fecha_con_ok, bf_hora_con_ok");
        } else {
            if (fechaActual != null && fechaActual.intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_fecha_actual = "+fechaActual+" ");
            }
            // Numeric fields filter only when positive, so 0 and null both mean any value.
            if (condicion.getFechaUltConOk() != null && condicion.getFechaUltConOk().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_fecha_con_ok = "+condicion.getFechaUltConOk()+" ");
            }
            if (condicion.getHoraUltConOk() != null && condicion.getHoraUltConOk().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_hora_con_ok = "+condicion.getHoraUltConOk()+" ");
            }
            if (condicion.getFechaUltConEr() != null && condicion.getFechaUltConEr().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_fecha_con_er = "+condicion.getFechaUltConEr()+" ");
            }
            if (condicion.getHoraUltConEr() != null && condicion.getHoraUltConEr().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_hora_con_er = "+condicion.getHoraUltConEr()+" ");
            }
            // The attempt count filters from 0 upward, unlike the other numbers, so a count of 0
            // restricts to rows with no failed attempts. Example: every other field null and count
            // 0 gives " WHERE  bf_intentos_con_er = 0 ".
            if (condicion.getNumIntConEr() != null && condicion.getNumIntConEr().shortValue() >= 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_intentos_con_er = "+condicion.getNumIntConEr()+" ");
            }
            if (condicion.getIpUltConEr() != null && condicion.getIpUltConEr().length() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                // Single quotes inside the text are doubled so the value stays one SQL string
                // literal.
                sSql.append(sCondicion+" bf_ip_con_er = '"+condicion.getIpUltConEr().replace("'", "''")+"' ");
            }
            if (condicion.getHoraConSpei() != null && condicion.getHoraConSpei().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                // No trailing space is appended here; each piece that can follow starts with its
                // own space.
                sSql.append(sCondicion+" bf_hora_con_spei = "+condicion.getHoraConSpei());
            }
            if (condicion.getHoraDesconSpei() != null && condicion.getHoraDesconSpei().intValue() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_hora_descon_spei = "+condicion.getHoraDesconSpei());
            }
            
            if (condicion.getCausaDesconSpei() != null && condicion.getCausaDesconSpei().length() > 0) {
                sCondicion = (bFlag)?" AND ":" WHERE ";
                bFlag = true;
                sSql.append(sCondicion+" bf_causa_descon_spei\t = '"+condicion.getCausaDesconSpei().replace("'", "''")+"' ");
            }
            
            // Both branches append the same ordering, so results are sorted by date and then
            // connection time whatever fechaActual is.
            if (fechaActual != null && fechaActual.intValue() > 0) {

                sSql.append(" ORDER BY bf_fecha_actual, bf_hora_con_spei");

            } else {
                sSql.append(" ORDER BY bf_fecha_actual, bf_hora_con_spei");

            }
        }//fin else
        return sSql.toString();
    }
        
    /**
     * Query pora agregar información a la Bitacora. 
     *  
     * INSERT INTO bmx_bitacora_fec 
     * (bf_fecha_actual, bf_fecha_con_ok, bf_hora_con_ok, bf_fecha_con_er, bf_hora_con_er, bf_intentos_con_er, bf_hora_con_spei, bf_hora_descon_spei, bf_causa_descon_spei, bf_ip_con_er)  
     * 
     * @param registro
     * @param fechaActual
     * @return String
     */
    private String armarQueryInsertarRegistroBitacoraFEC(BitacoraFECValue registro, Integer fechaActual) {
        StringBuffer query = new StringBuffer();
        query.append("INSERT INTO bmx_bitacora_fec (bf_fecha_actual, bf_fecha_con_ok, bf_hora_con_ok, bf_fecha_con_er, bf_hora_con_er, bf_intentos_con_er, bf_hora_con_spei, bf_hora_descon_spei, bf_causa_descon_spei, bf_ip_con_er) ");
        query.append(" VALUES(");
        try{
            // A null registro returns null, which the caller turns into an SQLException; a null
            // fechaActual throws inside the try and also returns null.
            if (registro != null) {
                Utils.log ("[BITACORA_FEC_DAO] - Se creara la consulta ");
                
                query.append(fechaActual.intValue());
                // The first two fields treat 0 as absent and write null; separators here come with
                // the value, and below as a separate ',', which gives the same comma-separated
                // list.
                if (registro.getFechaUltConOk() != null && registro.getFechaUltConOk().intValue() > 0)
                    query.append(","+registro.getFechaUltConOk().intValue());
                else
                    query.append(", null");
                if (registro.getHoraUltConOk() != null && registro.getHoraUltConOk().intValue()>0)
                    query.append(","+registro.getHoraUltConOk().intValue());
                else
                    query.append(", null");
                
                query.append(',');
                
                if (registro.getFechaUltConEr() != null && registro.getFechaUltConEr().intValue()>0)
                    query.append(registro.getFechaUltConEr().intValue());
                else
                    query.append("null");
                
                query.append(',');
                
                if (registro.getHoraUltConEr() != null && registro.getHoraUltConEr().intValue() > 0)
                    query.append(registro.getHoraUltConEr().intValue());
                else
                    query.append("null");
                
                query.append(',');
                
                // The count and both SPEI times accept 0 and write it as 0; only null writes null.
                // Example: a registro with only the count 3 set gives "VALUES(F, null,
                // null,null,null,3,null,null,null,null)", where F is fechaActual.
                if (registro.getNumIntConEr() != null && registro.getNumIntConEr().intValue() >= 0)
                    query.append(registro.getNumIntConEr().intValue());
                else
                    query.append("null");
                
                query.append(',');
                
                if (registro.getHoraConSpei() != null && registro.getHoraConSpei().intValue() >= 0)
                    query.append(registro.getHoraConSpei().intValue());
                else
                    query.append("null");
                
                query.append(',');
                
                if (registro.getHoraDesconSpei() != null && registro.getHoraDesconSpei().intValue() >= 0)
                    query.append(registro.getHoraDesconSpei().intValue());
                else
                    query.append("null");
                
                query.append(',');
                
                // Values follow the INSERT column list, so the cause comes before the IP.
                if((registro.getCausaDesconSpei() != null) && (registro.getCausaDesconSpei().length() > 0))
                    query.append("'" + registro.getCausaDesconSpei().replace("'", "''")+"'");
                else
                    query.append("null");
                
                query.append(',');
                
                if (registro.getIpUltConEr() != null && registro.getIpUltConEr().length() > 0)
                    query.append("'" + registro.getIpUltConEr().replace("'", "''")+"'");
                else
                    query.append("null");
                query.append(')');
                
                Utils.log ("[BITACORA_FEC_DAO] - Retornando la consulta ");
                
                return query.toString();
            }
            Utils.log ("[BITACORA_FEC_DAO] - El registro es nullo ");
            return null;
        }catch(Exception ex){
            return null;
        }
    }
    
    /**
     * Selects the rows of the given date whose connection time equals registro's; in
     * actualizaUltimoRegistroBitacoraFEC that time has just been set from the MAX query.
     */
    private String armarQueryConsultaUltimoRegistroBitacoraFEC(BitacoraFECValue registro, Integer fechaActual) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM bmx_bitacora_fec WHERE " );
        try{
            if (registro != null) {
                
                
                query.append("  bf_fecha_actual = ");
                query.append(fechaActual.intValue());
                
                query.append(" AND bf_hora_con_spei = ");
                query.append(registro.getHoraConSpei());      
                
                
                return query.toString();
            }
            Utils.log ("[BITACORA_FEC_DAO] - armarQueryConsultaUltimoRegistroBitacoraFEC() ");
            return null;
        }catch(Exception ex){
            Utils.log ("[BITACORA_FEC_DAO] -ERROR  armarQueryConsultaUltimoRegistroBitacoraFEC() ",2,ex);
            return null;
        }
    }
    
    /**
     * Sets the disconnect time and the trimmed cause on the rows matching date and connection
     * time. A null disconnect time or cause throws inside the try, is logged, and yields null.
     */
    private String armarQueryUpdateUltimoRegistroBitacoraFEC(BitacoraFECValue registro, Integer fechaActual) {
        StringBuffer query = new StringBuffer();
        query.append("UPDATE bmx_bitacora_fec set " );
        try{
            if (registro != null) {
                
                query.append(" bf_hora_descon_spei = ");               
                query.append(registro.getHoraDesconSpei().intValue());
                query.append(" ," );
                query.append("bf_causa_descon_spei = '");
                query.append(registro.getCausaDesconSpei().trim().replace("'", "''"));
                query.append("' ");
                
                query.append(" WHERE bf_fecha_actual = ");
                query.append(fechaActual.intValue());
                
                query.append(" AND bf_hora_con_spei = ");
                query.append(registro.getHoraConSpei());               
                
                
                return query.toString();
            }
            Utils.log ("[BITACORA_FEC_DAO] - armarQueryUpdateUltimoRegistroBitacoraFEC() ");
            return null;
        }catch(Exception ex){
            Utils.log ("[BITACORA_FEC_DAO] -ERROR  armarQueryUpdateUltimoRegistroBitacoraFEC() ",2,ex);
            return null;
        }        
    }
    

    /**
     * Arma el query de BitacoraFEC.
     * 
     * @param fechaActualIni
     * @param fechaActualFin
     * @return String
     */
    private String armarQueryConsultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin) {
        boolean bFlag=false;
        String sCondicion = "";
        // Both bounds are required; if either is null the method returns null. Example: bounds A
        // and B give "... WHERE bf_fecha_actual BETWEEN A AND B ", which includes A and B
        // themselves.
        if (fechaActualIni != null && fechaActualFin != null) {
            StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_bitacora_fec WHERE bf_fecha_actual BETWEEN "+fechaActualIni.intValue()+" AND "+fechaActualFin.intValue() +" ");
            return sSql.toString();
        }
        return null;
    }
        
}
