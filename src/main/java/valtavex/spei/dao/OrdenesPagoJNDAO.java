/*
 * Reads and inserts rows of the bmx_ord_pago_jn table as OrdenesPagoJNValue objects, building each
 * SQL statement as a text string with every value written inline as a literal. Each public method
 * gets its SQL from a private arma... builder, opens a connection with the inherited creaConexion,
 * runs the statement through the cn, ps and rs fields, copies the result, and calls cierraConexion
 * in a finally block. Errors never leave the public methods as exceptions: they are logged with
 * Utils.log and become null or false. The same 41 columns appear in the SELECT lists, the ORDER BY
 * lists, the INSERT and the row mapping, so a column change must touch all of them, in matching
 * order where position counts.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OrdenesPagoJNValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Takes creaConexion and cierraConexion from DAO. InsertaOrdenPagoJN is synchronized on the
 * instance; ConsultaOrdenesPagoJN and ConsultaDetalleOrdenPagoJN are not, and all three assign the
 * same three fields.
 */
public class OrdenesPagoJNDAO extends DAO
{
    /**
     * ps, rs and cn hold the statement, result set and connection of the call in progress; each
     * public method assigns them afresh before use, so whatever they hold between calls carries no
     * meaning for the next call.
     */
    private PreparedStatement ps = null;
    private ResultSet rs = null;
    private Connection  cn = null;
    
    
    /**
     * Does nothing; no connection exists until one of the public methods calls creaConexion.
     */
    public OrdenesPagoJNDAO() {
    }
    
    
    /**
     * El metdo ConsultaOrdenesPagoJN, obtine los datos de la tabla bmx_ord_pago_jn
     * @param opjnEntrada Objeto Value con los parametros deseados para consultar
     * @return OrdenesPagoJNValue[] del tipo OrdenesPagoJNValue 
     */
    public OrdenesPagoJNValue[] ConsultaOrdenesPagoJN (OrdenesPagoJNValue opjnEntrada) throws SQLException
    {
        String sSql = "";
        OrdenesPagoJNValue[] opjnSalida = null;
        

        try
        {
            // The connection is opened before the query text is built. A null opjnEntrada is
            // allowed: the builder then returns a SELECT with no WHERE, so the whole table comes
            // back.
            cn = creaConexion();
            sSql = armaQueryConsultaOrdenesPagoJN(opjnEntrada);
                        
            // The text has no ? placeholders, so no parameters are set; prepareStatement only
            // serves to run the finished string.
            ps = cn.prepareStatement ( sSql );
            rs = ps.executeQuery();
            
            // Rows are gathered in a Vector because their count is not known until the result set
            // has been read to the end.
            Vector<OrdenesPagoJNValue> vecSalida = new Vector<OrdenesPagoJNValue>();
           
            // Each row becomes a new value object. getInt, getLong and getDouble return 0 for SQL
            // NULL, so a null numeric column arrives as Integer 0, Long 0 or Double 0.0, never as
            // null, while getString keeps SQL NULL as null.
            while (rs.next())
            {
                OrdenesPagoJNValue op = new OrdenesPagoJNValue(); 
               
                // Columns are read by name, so the order here need not match the SELECT list, but
                // every name read must be in that list; an unknown name throws and the whole call
                // returns null.
                op.setBitConsecutivo( new Long(rs.getLong( "bit_consecutivo" )));
                op.setOpClave( new Integer(rs.getInt("op_clave")));
                op.setMeClave( new Integer(rs.getInt("me_clave"))); 
                op.setOpFolio( new Integer(rs.getInt("op_folio")));
                op.setInsClave( new Integer(rs.getInt("ins_clave"))); 
                op.setTpClave( new Integer(rs.getInt("tp_clave")));
                op.setOpMonto( new Double(rs.getDouble("op_monto")));
                op.setOpCveRastreo(rs.getString("op_cve_rastreo"));
                op.setOpNomOrd(rs.getString("op_nom_ord"));
                op.setTcClaveOrd( new Integer(rs.getInt("tc_clave_ord")));
                op.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
                op.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
                op.setOpNomBen(rs.getString("op_nom_ben"));
                op.setTcClaveBen( new Integer(rs.getInt("tc_clave_ben")));
                op.setOpCuentaBen(rs.getString("op_cuenta_ben"));
                op.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
                op.setOpNomBen2(rs.getString("op_nom_ben2"));
                op.setTcClaveBen2( new Integer(rs.getInt("tc_clave_ben2")));
                op.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
                op.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
                op.setOpConceptoPago(rs.getString("op_concepto_pago"));
                op.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
                op.setOpIva(new Double(rs.getDouble("op_iva")));
                op.setOpRefNumerica( new Integer(rs.getInt("op_ref_numerica")));
                op.setOpRefCobranza( rs.getString("op_ref_cobranza"));
                op.setOpClavePago( rs.getString("op_clave_pago"));
                op.setToClave(new Integer(rs.getInt("to_clave")));
                op.setCdClave( new Integer(rs.getInt("cd_clave")));
                op.setOpEstado(rs.getString("op_estado"));
                op.setOpCde(rs.getString("op_cde"));
                op.setOpFechaCap( new Integer(rs.getInt("op_fecha_cap")));
                op.setOpHoraCap( new Integer(rs.getInt("op_hora_cap")));
                op.setOpFechaOper( new Integer(rs.getInt("op_fecha_oper")));
                op.setOpTipoOrden( rs.getString("op_tipo_orden"));
                op.setOpPrioridad( new Integer(rs.getInt("op_prioridad")));
                op.setUsuClave( rs.getString("usu_clave"));
                op.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
                op.setOpRazonRechazo( rs.getString("op_razon_rechazo"));
                op.setOpUsuAutoriza(rs.getString("op_usu_autoriza"));
                op.setOpTopologia( rs.getString("op_topologia"));
                op.setErrClave(new Integer(rs.getInt("err_clave")));
               
                vecSalida.add(op);
            }
            
            // toArray gives Object[], so each element is cast back one by one. A query with no
            // matching rows gives an array of length 0, not null.
            int iTamSalida = vecSalida.size();
            Object[] objSalida = vecSalida.toArray();
            
            opjnSalida = new OrdenesPagoJNValue[iTamSalida]; 
            for( int iCont = 0; iCont < iTamSalida; iCont++ ) {
                opjnSalida[iCont] = (OrdenesPagoJNValue)objSalida[iCont];
            }
           
        }
        catch (Exception e)
        {
            // Any failure (connecting, building, executing or mapping) ends here. The rows read so
            // far are dropped and the caller gets null, which is how it can tell an error from an
            // empty result.
            Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
            e.printStackTrace();
            opjnSalida = null;
        }
        finally 
        {   
            // Runs both after success and after a caught failure.
            cierraConexion();
           
        }
        return opjnSalida;
    }
    
    
    /**
     * El metdo ConsultaDetalleOrdenPagoJN, consulta la orden de pago con base al bit_consecutivo que se le pasa como parametro
     * @param bitConsecutivo
     * @return OrdenesPagoJNValue con los datos de la orden correspondinete al ID ingresado
     */
    public OrdenesPagoJNValue ConsultaDetalleOrdenPagoJN( Long bitConsecutivo ) throws SQLException {
    
        String sSql = "";
        OrdenesPagoJNValue opjnSalida = null;
        
        try
        {
            // The SQL is built before any connection is made. A null or negative bitConsecutivo
            // makes the builder return null.
            sSql = armaQueryDetalleOrdenesPagoJN(bitConsecutivo);
            
            // When the builder returned null, no connection is opened and nothing runs. The method
            // returns null, and cierraConexion in the finally block is still called.
            if( sSql != null ) {
            
                cn = creaConexion();
                ps = cn.prepareStatement ( sSql );
                rs = ps.executeQuery();
                
                // The object is created before the loop. A valid ID with no matching row therefore
                // returns this fresh object, which the loop never filled, instead of null, so a
                // non-null result does not by itself prove that the row exists.
                opjnSalida = new OrdenesPagoJNValue();
                
                // If several rows share the bit_consecutivo, each one overwrites the same object
                // and the last row in ORDER BY sequence wins. With every row tied on
                // bit_consecutivo, that order falls to op_clave and then the later columns.
                while( rs.next() )
                {
                   // Set the values
                    opjnSalida.setBitConsecutivo( new Long(rs.getLong("bit_consecutivo")));
                    opjnSalida.setOpClave( new Integer(rs.getInt("op_clave" )));
                    opjnSalida.setMeClave( new Integer(rs.getInt("me_clave") )); 
                    opjnSalida.setOpFolio( new Integer(rs.getInt("op_folio") ));
                    opjnSalida.setInsClave( new Integer(rs.getInt("ins_clave" ))); 
                    opjnSalida.setTpClave( new Integer(rs.getInt("tp_clave") ));
                    opjnSalida.setOpMonto( new Double(rs.getDouble("op_monto" )));
                    opjnSalida.setOpCveRastreo(rs.getString("op_cve_rastreo" ));
                    opjnSalida.setOpNomOrd(rs.getString("op_nom_ord"));
                    opjnSalida.setTcClaveOrd(new Integer(rs.getInt("tc_clave_ord" )));
                    opjnSalida.setOpCuentaOrd(rs.getString("op_cuenta_ord" ));
                    opjnSalida.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord" ));
                    opjnSalida.setOpNomBen(rs.getString("op_nom_ben"));
                    opjnSalida.setTcClaveBen(new Integer(rs.getInt("tc_clave_ben" )));
                    opjnSalida.setOpCuentaBen(rs.getString("op_cuenta_ben" ));
                    opjnSalida.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben" ));
                    opjnSalida.setOpNomBen2(rs.getString("op_nom_ben2"));
                    opjnSalida.setTcClaveBen2(new Integer(rs.getInt("tc_clave_ben2")));
                    opjnSalida.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
                    opjnSalida.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
                    opjnSalida.setOpConceptoPago(rs.getString("op_concepto_pago"));
                    opjnSalida.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
                    opjnSalida.setOpIva( new Double(rs.getDouble("op_iva")));
                    opjnSalida.setOpRefNumerica(new Integer(rs.getInt("op_ref_numerica" )));
                    opjnSalida.setOpRefCobranza(rs.getString("op_ref_cobranza" ));
                    opjnSalida.setOpClavePago(rs.getString("op_clave_pago" ));
                    opjnSalida.setToClave(new Integer(rs.getInt("to_clave")));
                    opjnSalida.setCdClave(new Integer(rs.getInt("cd_clave")));
                    opjnSalida.setOpEstado(rs.getString("op_estado"));
                    opjnSalida.setOpCde(rs.getString("op_cde"));
                    opjnSalida.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
                    opjnSalida.setOpHoraCap(new Integer(rs.getInt("op_hora_cap" )));
                    opjnSalida.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
                    opjnSalida.setOpTipoOrden(rs.getString("op_tipo_orden"));
                    opjnSalida.setOpPrioridad(new Integer(rs.getInt("op_prioridad" )));
                    opjnSalida.setUsuClave(rs.getString("usu_clave"));
                    opjnSalida.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
                    opjnSalida.setOpRazonRechazo(rs.getString("op_razon_rechazo" ));
                    opjnSalida.setOpUsuAutoriza(rs.getString("op_usu_autoriza"));
                    opjnSalida.setOpTopologia(rs.getString("op_topologia"));
                    opjnSalida.setErrClave(new Integer(rs.getInt("err_clave")));
                    
                }
            }
        }
        catch ( Exception e )
        {
            
           // Failures are logged and printed, and the caller gets null. This is the same result as
           // an invalid ID, so null alone does not say which of the two happened.
           Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
           e.printStackTrace();
           opjnSalida = null;
           
       }
       finally 
       {
           cierraConexion();
       }
       return opjnSalida;
       
    }
    
    
    /**
     * El metdo InsertaOrdenPagoJN, realiza un insert en la tabla bmx_ord_pago_jn con los datos recibidos en el objeto
     * @param opjnEntrada
     * @return boolean
     */
    public synchronized boolean InsertaOrdenPagoJN( OrdenesPagoJNValue opjnEntrada ) throws SQLException {
    
       // Starts as false, so every path that does not reach a positive update count reports
       // failure.
       boolean bSalida = false;
       String sSql = "";
       
       try
       {
           // The builder runs before the connection opens. It returns null for a null argument or
           // when building throws, and an empty string when a required field is missing or out of
           // range. That text goes to prepareStatement as it is, and any exception it raises there
           // or in executeUpdate is caught below and reported as false.
           sSql = armaQueryInsertaOrdenesPagoJN (opjnEntrada);
           cn = creaConexion();
           ps = cn.prepareStatement ( sSql );
           
           // executeUpdate returns the number of rows affected: one inserted row gives 1 and true,
           // and 0 gives false.
           if ( ps.executeUpdate() > 0) {
               bSalida = true;
           }
           else {
               bSalida = false;
           }
       }
       catch ( Exception e )
       {
           // Any exception, such as an SQLException from the database, is logged and becomes
           // false; the caller never sees the cause.
           Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
           e.printStackTrace();
           bSalida = false;
       }
       finally 
       {
           cierraConexion();
       }
       return bSalida;
    }
    
    /***************************************************************************
     * Metodos Auxiliares
     **************************************************************************/
     
    /**
     * duplica las comillas simples para poder usar el valor dentro de una literal SQL
     * @param sValor el valor de texto
     * @return el valor escapado
     */
    private static String escapaComillas( String sValor )
    {
        // Doubles each single quote so the value fits inside a quoted SQL literal: A'B becomes
        // A''B, and the builders then wrap it as 'A''B'. A null input returns null, and no other
        // character is changed.
        return sValor == null ? null : sValor.replace( "'", "''" );
    }
     
     /**
     * arma el query de consulta con los parametros que realzo la peticion
     * @param: el objeto ordenespagojnvalue
     * @return: devuelve lo parametros compltos del objeto en mandado en un cadena para el query
     */
    
    private String armaQueryConsultaOrdenesPagoJN(OrdenesPagoJNValue opjn)
    {
        // bFlag records whether WHERE has been written yet. The first criterion added gets the
        // WHERE prefix and each later one gets AND, so criteria are only ever joined with AND.
        boolean bFlag = false;
        String sCondicion = "";
        
        String sSql = "";
        
        // The SELECT names the same columns that ConsultaOrdenesPagoJN reads from each row by
        // name. The trailing space in each fragment keeps words apart when the pieces are joined.
        sSql = "SELECT bit_consecutivo, op_clave, me_clave, op_folio, ins_clave, tp_clave, op_monto, " +
               "op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, op_nom_ben, " +
               "tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, op_cuenta_ben2, " +
               "op_rfc_curp_ben2, op_concepto_pago, op_concepto_pag2, op_iva, op_ref_numerica, " +
               "op_ref_cobranza, op_clave_pago, to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, " +
               "op_hora_cap, op_fecha_oper, op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, " +
               "op_razon_rechazo, op_usu_autoriza, op_topologia, err_clave " +
               "FROM bmx_ord_pago_jn ";
        
        // A null filter object means no criteria: the full table is returned, sorted on every
        // column with bit_consecutivo first.
        if ( opjn == null )
        {
            sSql += " ORDER BY bit_consecutivo, " +
                "op_clave, me_clave, op_folio, ins_clave, tp_clave, op_monto, " +
                "op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, op_nom_ben, " +
                "tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, op_cuenta_ben2, " +
                "op_rfc_curp_ben2, op_concepto_pago, op_concepto_pag2, op_iva, op_ref_numerica, " +
               " op_ref_cobranza, op_clave_pago, to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, " +
               " op_hora_cap, op_fecha_oper, op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, " +
               " op_razon_rechazo, op_usu_autoriza, op_topologia, err_clave ";
        }
        else 
        {
            // A numeric field adds a criterion only when its getter returns non-null. Zero is a
            // real value here, so a BitConsecutivo of 0 adds bit_consecutivo = 0.
            try 
            {
                if (opjn.getBitConsecutivo() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // Example: with only BitConsecutivo set, to 42, this yields FROM
                    // bmx_ord_pago_jn  WHERE  bit_consecutivo = 42, and the later fields add
                    // nothing before the ORDER BY.
                    sSql += sCondicion + " bit_consecutivo = " + opjn.getBitConsecutivo().longValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // Continuing the example with OpClave 5: bFlag is already true, so this
                    // appends AND  op_clave = 5 after the bit_consecutivo criterion.
                    sSql += sCondicion + " op_clave = " + opjn.getOpClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getMeClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // Every fragment carries its own leading and trailing spaces, so joining WHERE
                    // or AND with a criterion never runs two words together; the doubled spaces
                    // this produces are ignored by SQL.
                    sSql += sCondicion + " me_clave = " + opjn.getMeClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpFolio() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // Criteria are appended in a fixed order that follows the column list, not the
                    // order in which the caller set the fields, so a given filter always yields
                    // the same SQL text.
                    sSql += sCondicion + " op_folio = " + opjn.getOpFolio().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getInsClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " ins_clave = " + opjn.getInsClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getTpClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " tp_clave = " + opjn.getTpClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpMonto() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // doubleValue is turned into text by Double.toString, so 1500.5 is written as
                    // 1500.5 and 10000000.0 as 1.0E7. The criterion is a plain = comparison on the
                    // number.
                    sSql += sCondicion + " op_monto = " + opjn.getOpMonto().doubleValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            // Text fields are compared only when non-null and non-empty. The length test does not
            // trim, so a value of a single space still becomes op_cve_rastreo = ' '.
            if ( opjn.getOpCveRastreo() != null && opjn.getOpCveRastreo().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                // escapaComillas doubles any quote before the value is wrapped, so a value A'B
                // gives op_cve_rastreo = 'A''B'.
                sSql += sCondicion + " op_cve_rastreo = '" + escapaComillas(opjn.getOpCveRastreo()) + "' ";
            }
            
            if ( opjn.getOpNomOrd() != null && opjn.getOpNomOrd().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_nom_ord = '" + escapaComillas(opjn.getOpNomOrd()) + "' ";
            }
            
            try 
            {
                if (opjn.getTcClaveOrd() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " tc_clave_ord = " + opjn.getTcClaveOrd().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpCuentaOrd() != null && opjn.getOpCuentaOrd().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                // op_cuenta_ord is matched by whole-value equality with =; no LIKE or wildcard is
                // used, so part of an account value matches no row.
                sSql += sCondicion + " op_cuenta_ord = '" + escapaComillas(opjn.getOpCuentaOrd()) + "' ";
            }
            
            if ( opjn.getOpRfcCurpOrd() != null && opjn.getOpRfcCurpOrd().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_rfc_curp_ord = '" + escapaComillas(opjn.getOpRfcCurpOrd()) + "' ";
            }
            
            if ( opjn.getOpNomBen() != null && opjn.getOpNomBen().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                // Beneficiary fields are separate criteria. Setting both op_nom_ben and
                // op_cuenta_ben requires a row to match both, because criteria are only joined
                // with AND.
                sSql += sCondicion + " op_nom_ben = '" + escapaComillas(opjn.getOpNomBen()) + "' ";
            }
            
            try 
            {
                if (opjn.getTcClaveBen() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " tc_clave_ben = " + opjn.getTcClaveBen().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpCuentaBen() != null && opjn.getOpCuentaBen().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_cuenta_ben = '" + escapaComillas(opjn.getOpCuentaBen()) + "' ";
            }
            
            if ( opjn.getOpRfcCurpBen() != null && opjn.getOpRfcCurpBen().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_rfc_curp_ben = '" + escapaComillas(opjn.getOpRfcCurpBen()) + "' ";
            }
            
            if ( opjn.getOpNomBen2() != null && opjn.getOpNomBen2().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                // The second-beneficiary columns are separate criteria from the first; a name
                // given for op_nom_ben2 is not searched in op_nom_ben.
                sSql += sCondicion + " op_nom_ben2 = '" + escapaComillas(opjn.getOpNomBen2()) + "' ";
            }
            
            try 
            {
                if (opjn.getTcClaveBen2() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " tc_clave_ben2 = " + opjn.getTcClaveBen2().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpCuentaBen2() != null && opjn.getOpCuentaBen2().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_cuenta_ben2 = '" + escapaComillas(opjn.getOpCuentaBen2()) + "' ";
            }
            
            if ( opjn.getOpRfcCurpBen2() != null && opjn.getOpRfcCurpBen2().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_rfc_curp_ben2 = '" + escapaComillas(opjn.getOpRfcCurpBen2()) + "' ";
            }
            
            if ( opjn.getOpConceptoPago() != null && opjn.getOpConceptoPago().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                // op_concepto_pago and op_concepto_pag2 are separate criteria; a value set in one
                // is not looked for in the other.
                sSql += sCondicion + " op_concepto_pago = '" + escapaComillas(opjn.getOpConceptoPago()) + "' ";
            }
            
            if ( opjn.getOpConceptoPag2() != null && opjn.getOpConceptoPag2().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_concepto_pag2 = '" + escapaComillas(opjn.getOpConceptoPag2()) + "' ";
            }
            
            try 
            {
                if (opjn.getOpIva() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // op_iva is a Double like op_monto and is written the same way, through
                    // Double.toString.
                    sSql += sCondicion + " op_iva = " + opjn.getOpIva().doubleValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpRefNumerica() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // An Integer carries no leading zeros, so the criterion is written as
                    // op_ref_numerica = 123 however the reference was entered.
                    sSql += sCondicion + " op_ref_numerica = " + opjn.getOpRefNumerica().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpRefCobranza() != null && opjn.getOpRefCobranza().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_ref_cobranza = '" + escapaComillas(opjn.getOpRefCobranza()) + "' ";
            }
            
            if ( opjn.getOpClavePago() != null && opjn.getOpClavePago().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_clave_pago = '" + escapaComillas(opjn.getOpClavePago()) + "' ";
            }
            
            try 
            {
                if (opjn.getToClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " to_clave = " + opjn.getToClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getCdClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " cd_clave = " + opjn.getCdClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpEstado() != null && opjn.getOpEstado().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_estado = '" + escapaComillas(opjn.getOpEstado()) + "' ";
            }
            
            if ( opjn.getOpCde() != null && opjn.getOpCde().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_cde = '" + escapaComillas(opjn.getOpCde()) + "' ";
            }
            
            try 
            {
                if (opjn.getOpFechaCap() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // op_fecha_cap is held as an Integer and compared as a plain number; no date
                    // parsing or formatting happens here.
                    sSql += sCondicion + " op_fecha_cap = " + opjn.getOpFechaCap().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpHoraCap() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " op_hora_cap = " + opjn.getOpHoraCap().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            try 
            {
                if (opjn.getOpFechaOper() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " op_fecha_oper = " + opjn.getOpFechaOper().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpTipoOrden() != null && opjn.getOpTipoOrden().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_tipo_orden = '" + escapaComillas(opjn.getOpTipoOrden()) + "' ";
            }
            
            try 
            {
                if (opjn.getOpPrioridad() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " op_prioridad = " + opjn.getOpPrioridad().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getUsuClave() != null && opjn.getUsuClave().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " usu_clave = '" + escapaComillas(opjn.getUsuClave()) + "' ";
            }
            
            try 
            {
                if (opjn.getOpFolioServidor() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    sSql += sCondicion + " op_folio_servidor = " + opjn.getOpFolioServidor().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            if ( opjn.getOpRazonRechazo() != null && opjn.getOpRazonRechazo().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_razon_rechazo = '" + escapaComillas(opjn.getOpRazonRechazo()) + "' ";
            }
            
            if ( opjn.getOpUsuAutoriza() != null && opjn.getOpUsuAutoriza().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_usu_autoriza = '" + escapaComillas(opjn.getOpUsuAutoriza()) + "' ";
            }
            
            if ( opjn.getOpTopologia() != null && opjn.getOpTopologia().length()> 0)
            {
                if (bFlag) 
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql += sCondicion + " op_topologia = '" + escapaComillas(opjn.getOpTopologia()) + "' ";
            }
            
            try 
            {
                if (opjn.getErrClave() != null)
                {
                    if (bFlag) 
                        sCondicion = " AND ";
                    else {
                        sCondicion = " WHERE ";
                        bFlag = true;
                    }
                    // err_clave is the last criterion; after it the ORDER BY is appended whichever
                    // filters were used.
                    sSql += sCondicion + " err_clave = " + opjn.getErrClave().intValue() + " ";
                }
            }
            catch (Exception e) {
                bFlag = false;
            }
            
            
            // Same ORDER BY list as the null-filter case, so results are sorted by bit_consecutivo
            // first either way. A filter object whose fields are all null or empty adds no WHERE
            // and returns the whole table in this order.
            sSql += " ORDER BY bit_consecutivo, " +
                "op_clave, me_clave, op_folio, ins_clave, tp_clave, op_monto, " +
                "op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, op_nom_ben, " +
                "tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, op_cuenta_ben2, " +
                "op_rfc_curp_ben2, op_concepto_pago, op_concepto_pag2, op_iva, op_ref_numerica, " +
               " op_ref_cobranza, op_clave_pago, to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, " +
               " op_hora_cap, op_fecha_oper, op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, " +
               " op_razon_rechazo, op_usu_autoriza, op_topologia, err_clave ";
        }
        // Never returns null: the result always holds at least the SELECT and the ORDER BY.
        return sSql;
    }
    
    
    /** 
     * realiza el query para el detalle de la orden de pago
     * @param bitConsecutivo
     * @return el query que arma
     */
    
    private String armaQueryDetalleOrdenesPagoJN( Long bitConsecutivo ) {
    
        boolean bFlag = false;
        String sCondicion = "";
        
        String sSql = "";
        
        try {
        
             // Null and negative IDs give null, which ConsultaDetalleOrdenPagoJN takes as the sign
             // to skip the database; zero is accepted. The null test comes first, so the < 0
             // unboxing never meets null.
             if( bitConsecutivo == null  || bitConsecutivo < 0)
             {
                sSql = null;
             }   
             else
             {
                sSql = "SELECT bit_consecutivo, op_clave, me_clave, op_folio, ins_clave, tp_clave, " +
                "op_monto, op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, " +
                "op_nom_ben, tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, " +
                "tc_clave_ben2, op_cuenta_ben2, op_rfc_curp_ben2, op_concepto_pago, " +
                "op_concepto_pag2, op_iva, op_ref_numerica, op_ref_cobranza, op_clave_pago, " +
                "to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, op_hora_cap, op_fecha_oper, " +
                "op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, op_razon_rechazo, op_usu_autoriza, " +
                "op_topologia, err_clave " +
                "  FROM bmx_ord_pago_jn ";
                // The ID is the only criterion: 42 gives WHERE bit_consecutivo = 42, followed by
                // the ORDER BY, whose leading space keeps the two from running together.
                sSql += " WHERE bit_consecutivo = " + bitConsecutivo.longValue();
                sSql += " ORDER BY bit_consecutivo, op_clave, me_clave, op_folio, ins_clave, tp_clave, op_monto, " +
                    "op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, op_nom_ben, " +
                    "tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, op_cuenta_ben2, " +
                    "op_rfc_curp_ben2, op_concepto_pago, op_concepto_pag2, op_iva, op_ref_numerica, " +
                   " op_ref_cobranza, op_clave_pago, to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, " +
                   " op_hora_cap, op_fecha_oper, op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, " +
                   " op_razon_rechazo, op_usu_autoriza, op_topologia, err_clave ";
            }   
        
            
        } catch( Exception e)
        {
            // Any exception here gives null, the same result as an invalid ID.
            sSql = null;
        }
        
        return sSql;
        
    }
    
    /**
     * formula el query para insertat la orden de pago
     * @param el objeto value ordenes pago
     * @return el query fromat con lo datos del objeto
     */
    
    private String armaQueryInsertaOrdenesPagoJN(OrdenesPagoJNValue opjn)
    {
        boolean bFlag = false;
        String sSql = "";
        // Required fields are checked before anything is built. BitConsecutivo, OpClave, OpMonto
        // and OpPrioridad must be non-null and at least 0; OpCveRastreo, OpEstado and OpTipoOrden
        // must be non-null and not blank after trim. Each null test comes before its comparison,
        // so unboxing never meets null, and an OpMonto of 0.0 or a BitConsecutivo of 0 passes.
        try
        {
            // Three outcomes: null for a null object or an exception while building, an empty
            // string when a required field fails the check, and a full INSERT otherwise.
            if ( opjn == null )
            {
                sSql = null;
            }
            else if( opjn.getBitConsecutivo() == null || opjn.getBitConsecutivo() < 0 || 
                     opjn.getOpClave() == null || opjn.getOpClave() < 0 || 
                     opjn.getOpMonto() == null || opjn.getOpMonto() < 0 ||
                     opjn.getOpCveRastreo() == null || opjn.getOpCveRastreo().trim().length() <= 0 ||
                     opjn.getOpEstado() == null || opjn.getOpEstado().trim().length() <= 0 ||
                     opjn.getOpTipoOrden() == null || opjn.getOpTipoOrden().trim().length() <= 0 ||
                     opjn.getOpPrioridad() == null || opjn.getOpPrioridad() < 0 )
            {
                // datos obligatorios incompletos: se devuelve la cadena vacia
                sSql = "";
            }
            else
            {
                // ojo al arma las lineas de abajo cuidar de null
                sSql = "INSERT INTO bmx_ord_pago_jn ( bit_consecutivo, op_clave, me_clave, op_folio, ins_clave, tp_clave, op_monto, " +
                "op_cve_rastreo, op_nom_ord, tc_clave_ord, op_cuenta_ord, op_rfc_curp_ord, op_nom_ben, " +
                "tc_clave_ben, op_cuenta_ben, op_rfc_curp_ben, op_nom_ben2, tc_clave_ben2, op_cuenta_ben2, " +
                "op_rfc_curp_ben2, op_concepto_pago, op_concepto_pag2, op_iva, op_ref_numerica, " +
                "op_ref_cobranza, op_clave_pago, to_clave, cd_clave, op_estado, op_cde, op_fecha_cap, " +
                "op_hora_cap, op_fecha_oper, op_tipo_orden, op_prioridad, usu_clave, op_folio_servidor, " +
                "op_razon_rechazo, op_usu_autoriza, op_topologia, err_clave ) VALUES ( ";
                
                //bit consecutivo
                try {
                    // Each numeric value is added through intValue, longValue or doubleValue on
                    // the getter's result. When the getter returns null, that call throws
                    // NullPointerException, the catch appends SQL null instead, and building goes
                    // on with the next column. The required fields were already checked, so only
                    // the optional ones take this path.
                    sSql += opjn.getBitConsecutivo().longValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                //op clave
                try {
                    sSql +=  opjn.getOpClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                // me clave
                try {
                    // me_clave, op_folio, ins_clave and tp_clave are optional; an unset one is
                    // stored as SQL null, not 0.
                    sSql +=  opjn.getMeClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                // op folio
                try {
                    sSql +=  opjn.getOpFolio().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // ins clave
                try {
                    sSql +=  opjn.getInsClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // tp clave
                try {
                    sSql +=  opjn.getTpClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                //op monto
                try {
                    // OpMonto passed the required check and is written with Double.toString, for
                    // example 250.75 as 250.75 and 12345678.9 as 1.23456789E7.
                    sSql +=  opjn.getOpMonto().doubleValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                //op cve rastreo
                if ( opjn.getOpCveRastreo() != null && opjn.getOpCveRastreo().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpCveRastreo()) + "', ";
                else
                    sSql += " null, ";
                
                //op nom ord
                if ( opjn.getOpNomOrd() != null && opjn.getOpNomOrd().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpNomOrd()) + "', ";
                else
                    sSql += " null, ";
                    
                //tc clave ord
                try {
                    // Text columns, both before and after this one, go in as quoted literals only
                    // when they are not blank after trim, and as SQL null otherwise. Unlike the
                    // query builder, a value made only of spaces is stored as null here. Non-blank
                    // values are kept untrimmed, with their quotes doubled.
                    sSql +=  opjn.getTcClaveOrd().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                //op cuenta ord
                if ( opjn.getOpCuentaOrd() != null && opjn.getOpCuentaOrd().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpCuentaOrd()) + "', ";
                else
                    sSql += " null, ";
                    
                //op rfc curp ord
                if ( opjn.getOpRfcCurpOrd() != null && opjn.getOpRfcCurpOrd().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpRfcCurpOrd()) + "', ";
                else
                    sSql += " null, ";
                    
                //op nom ben
                if ( opjn.getOpNomBen() != null && opjn.getOpNomBen().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpNomBen()) + "', ";
                else
                    sSql += " null, ";
                    
                //tc clave ben
                
                try {
                    // Position matters: the VALUES list carries no names, so each appended value
                    // lands in the column at the same index of the column list. This one is the
                    // fourteenth, tc_clave_ben.
                    sSql +=  opjn.getTcClaveBen().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                //op cuenta ben
                if ( opjn.getOpCuentaBen() != null && opjn.getOpCuentaBen().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpCuentaBen()) + "', ";
                else
                    sSql += " null, ";
                    
                 //op rfc curp ben
                if ( opjn.getOpRfcCurpBen() != null && opjn.getOpRfcCurpBen().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpRfcCurpBen()) + "', ";
                else
                    sSql += " null, ";
                    
                 //op nom ben2
                if ( opjn.getOpNomBen2() != null && opjn.getOpNomBen2().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpNomBen2()) + "', ";
                else
                    sSql += " null, ";
                
                //tc clave ben 2
                try {
                    // tc_clave_ben2 is the eighteenth value, right after op_nom_ben2 and before
                    // op_cuenta_ben2.
                    sSql +=  opjn.getTcClaveBen2().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                 
               // op cuenta ben2
                if ( opjn.getOpCuentaBen2() != null && opjn.getOpCuentaBen2().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpCuentaBen2()) + "', ";
                else
                    sSql += " null, ";
                
                //op rfc curp ben2
                if ( opjn.getOpRfcCurpBen2() != null && opjn.getOpRfcCurpBen2().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpRfcCurpBen2()) + "', ";
                else
                    sSql += " null, ";
                    
                //op concepto pago
                if ( opjn.getOpConceptoPago() != null && opjn.getOpConceptoPago().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpConceptoPago()) + "', ";
                else
                    sSql += " null, ";
                    
                //op concepto pago2    
                if ( opjn.getOpConceptoPag2() != null && opjn.getOpConceptoPag2().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpConceptoPag2()) + "', ";
                else
                    sSql += " null, ";
                    
                //op iva
                try {
                    // op_iva, the twenty-third value, is optional, unlike op_monto: a null IVA is
                    // stored as SQL null, while zero is written as 0.0.
                    sSql +=  opjn.getOpIva().doubleValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op referencia numerica
                try {
                    // op_ref_numerica is an Integer, so its range ends at 2147483647; it is
                    // written as a bare number, with no quotes or padding.
                    sSql +=  opjn.getOpRefNumerica().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                // op referencia cobranza
                
                if ( opjn.getOpRefCobranza() != null && opjn.getOpRefCobranza().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpRefCobranza()) + "', ";
                else
                    sSql += " null, ";
                    
                //op clave pago
                
                if ( opjn.getOpClavePago() != null && opjn.getOpClavePago().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpClavePago()) + "', ";
                else
                    sSql += " null, ";
                
                // to clave
                try {
                    // to_clave and cd_clave, values 27 and 28, are optional numbers and follow the
                    // same null-on-unset rule.
                    sSql +=  opjn.getToClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // cd clave 
                try {
                    sSql +=  opjn.getCdClave().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op estado
                
                if ( opjn.getOpEstado() != null && opjn.getOpEstado().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpEstado()) + "', ";
                else
                    sSql += " null, ";
                    
                // op cde
                if ( opjn.getOpCde() != null && opjn.getOpCde().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpCde()) + "', ";
                else
                    sSql += " null, ";
                    
                // op fecha cap
                
                try {
                    // op_fecha_cap, op_hora_cap and op_fecha_oper are plain integers written as
                    // numbers with no formatting, so their stored form is exactly the Integer the
                    // caller set.
                    sSql +=  opjn.getOpFechaCap().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op hora cap
                
                try {
                    sSql +=  opjn.getOpHoraCap().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op fecha oper
                
                try {
                    sSql +=  opjn.getOpFechaOper().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op tipo orden
                if ( opjn.getOpTipoOrden() != null && opjn.getOpTipoOrden().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpTipoOrden()) + "', ";
                else
                    sSql += " null, ";
                    
                // op prioridad
                
                try {
                    // OpPrioridad passed the required check, so a null never reaches this catch; a
                    // priority of 0 is written as 0.
                    sSql +=  opjn.getOpPrioridad().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // usu clave
                if ( opjn.getUsuClave() != null && opjn.getUsuClave().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getUsuClave()) + "', ";
                else
                    sSql += " null, ";
                    
                // op folio servidor
                try {
                    sSql +=  opjn.getOpFolioServidor().intValue() + ", ";
                } catch ( Exception e ){
                    sSql += "null, ";
                }
                
                // op razon rechazo
                if ( opjn.getOpRazonRechazo() != null && opjn.getOpRazonRechazo().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpRazonRechazo()) + "', ";
                else
                    sSql += " null, ";
                    
                // op usu autoriza
                if ( opjn.getOpUsuAutoriza() != null && opjn.getOpUsuAutoriza().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpUsuAutoriza()) + "', ";
                else
                    sSql += " null, ";
                
                // op topologia
                if ( opjn.getOpTopologia() != null && opjn.getOpTopologia().trim().length() > 0 )
                    sSql += " '" + escapaComillas(opjn.getOpTopologia()) + "', ";
                else
                    sSql += " null, ";
                    
                //err clave
                try {
                    // The forty-first and last value closes the VALUES list with ) instead of a
                    // comma. Adding a column means moving this closing parenthesis to the new last
                    // value and adding the name to the column list at the same position.
                    sSql +=  opjn.getErrClave().intValue() + " ) ";
                } catch ( Exception e ){
                    sSql += "null ) ";
                }
                
            }   
        
        }
        catch ( Exception e )
        {
            // A failure while building, such as an exception thrown by a getter, is printed and
            // logged, and null goes back to InsertaOrdenPagoJN.
            e.printStackTrace();
            sSql = null;
            Utils.log("armaQueryInsertaOrdenesPagoJN - Error " + e );
        }
        
        return sSql;
    }
    
}
