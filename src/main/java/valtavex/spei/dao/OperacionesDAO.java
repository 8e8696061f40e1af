/*
 * Reads and writes rows of the bmx_operaciones table. Each row is keyed by folio, message type and
 * operation date, and partitioned messages add a partition number to that key. Lookups turn the
 * first matching row into an OperacionesValue. Inserts and updates build their SQL text from
 * whichever value fields are set, and several queries limit themselves to today's date as
 * converted by Utiles. Each instance method opens a connection with the inherited creaConexion and
 * keeps it, and in most methods the statement and result set too, in instance fields that it
 * closes and releases through cierraConexion in a finally block. The static existeOperacion
 * methods build a new instance per call and wrap ConsultaDetalleOperacion to tell whether a
 * message is already stored.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *  Clase OperacionesDAO 
 */
public class OperacionesDAO extends DAO{

	/**
	 * Paired with SELECT_OPER_PENDIENTES_X_REFOLIACION. Both take the operation date as parameter
	 * 1 and the message type as parameter 2. obtenOperacionesPendientes4EnviarPorReFoliacion runs
	 * this count first and runs the full select only when the count is at least one.
	 */
	private static final String SELECT_COUNT_OPER_PENDIENTES_X_REFOLIACION =
		"SELECT count(*) as totalreg FROM bmx_operaciones WHERE ope_fecha_ope = ? AND ope_tipo_men = ?";

	private static final String SELECT_OPER_PENDIENTES_X_REFOLIACION =
		"SELECT * FROM bmx_operaciones WHERE ope_fecha_ope = ? AND ope_tipo_men = ?";
    
    /**
     * Bound by findByLiqFinal in the order operation date, message type, operation type. Only
     * ope_folio_servidor is selected because that single value is all the method returns.
     */
    private static final String SELECT_TRAS_LIQ_FINAL = "SELECT ope_folio_servidor FROM bmx_operaciones WHERE ope_fecha_ope = ? AND ope_tipo_men = ? AND ope_tipo = ?";
    
    /**
     * Connection, statement and result set shared by the query methods of one instance. Each
     * method assigns them afresh and closes them in its finally block, so calls on the same
     * instance overwrite the same fields.
     */
    private Statement				ps		= null;
    private ResultSet				rs		= null;
    private Connection				cn		= null;

	
	/**
	 * Separate prepared statement and result set, used only by findByLiqFinal.
	 */
	private PreparedStatement psS = null;
	private ResultSet rsS  = null;
	
	    

    /**
     * Takes no arguments; no connection exists until a query method calls creaConexion.
     */
    public OperacionesDAO() {
    }

    /**
     *  Duplica las comillas simples para que el valor no altere la sentencia SQL.
     */
    private static String escapaComillas(String valor) {
        // Doubles every single quote, so a'b becomes a''b and the text stays one SQL string
        // literal once the caller wraps it in quotes. A null argument is returned as null.
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     *  PROPOSITO : Permitir saber si la Operacion ya existe en la TABLA DE OPERACIONES con el status indicado.
     *              statusOperacion: [1:YA FUE PROCESADA ANTERIOR+CON-CONFIRMACION ((ope_fecha_servidor IS NOT NULL AND ope_hora_servidor IS NOT NULL)) ] ,
     *                               [2:YA FUE PROCESADA ANTERIOR+SIN-CONFIRMACION ((ope_fecha_servidor IS NULL AND ope_hora_servidor IS NULL)) ]
     *              Finalmente, debo devolver:
     *               FALSE: NO EXISTE LA OPERACION --> SI SE PUEDE PROCESAR ESTO LO UTILIZARA QUIEN LLAMO.
     *               TRUE : YA EXISTE EN LA BD --> NOO PROCESAR ESTO LO UTILIZARA QUIEN LLAMO.
     * @param msgName nombre del mensaje para la bitacora
     * @param operacion operacion a buscar
     * @param statusOperacion status a buscar
     * @return Boolean existeOperacion=true ; No existeOperacion=false;
     */
    public static final boolean existeOperacion(String msgName, OperacionesValue operacion, byte statusOperacion) throws SQLException{
      // A failed lookup is logged and rethrown, so the caller does not take it for a new
      // operation. Any other exception, such as a null operacion, is logged and yields false.
      boolean res = false;
      // The log text is built before the null check, so both the missing-field log and the error
      // log show which folio, date and message type were asked for.
      StringBuffer msgOpExiste   = new StringBuffer();
      try{
        msgOpExiste.append("[");
        msgOpExiste.append(msgName);
        msgOpExiste.append("]");
        msgOpExiste.append(" MSGFolioServidor:");
        msgOpExiste.append(operacion.getOpeFolio());
        msgOpExiste.append(" MSGFechaOperacion:");
        msgOpExiste.append(operacion.getOpeFechaOpe());
        msgOpExiste.append(" MSGTipoMensaje:");
        msgOpExiste.append(operacion.getOpeTipoMen());
        msgOpExiste.append(" statusOperacionAbuscar:");
        msgOpExiste.append(statusOperacion);
        // All three key fields must be non-null. Otherwise no lookup runs and false is returned,
        // which the caller takes as not yet processed.
        if(operacion.getOpeFolio()!=null && operacion.getOpeFechaOpe()!=null && operacion.getOpeTipoMen()!=null){    
            // Null from ConsultaDetalleOperacion means no matching row; a failed query throws.
            if(new OperacionesDAO().ConsultaDetalleOperacion(operacion,statusOperacion)!=null){
                res = true;
                msgOpExiste.append("  Operacion ya fue procesada anteriormente (existe en bmx_operaciones) ");
                Utils.log(msgOpExiste.toString());
            }
            else{
                // In this overload the not-found case is only appended to the buffer and never
                // logged, unlike the partition overload below.
                msgOpExiste.append("  Operacion NOO fue procesada anteriormente");
            }
        }else{
            msgOpExiste.append(" ALGUNO DE LOS CAMPOS ESTA EN NULL CORREGIR CODIGO-FUENTE!!!!!");
            Utils.log(msgOpExiste.toString());
        }    
      }catch(Exception e){
          Utils.log("OperacionesDAO.existeOperacion() ERROR "+msgOpExiste.toString()+"  Error:"+e);
          if (e instanceof SQLException) throw (SQLException) e;
      }
      return res;
    }
 
    /**
     *  PROPOSITO : Permitir saber si la Operacion, ya existe en la TABLA DE OPERACIONES, Direccionando por particion.
     *              LA DIFERENCIA CON EL OTRO METODO: existeOperacion(msgName,operacion,statusOperacion) ES QUE:
     *              ESTE NO EVALUA LOS CAMPOS ope_fecha_servidor,ope_hora_servidor; BASTA QUE EL MSG YA ESTE EN LA BD EN SU PARTICION.
     * @param msgName nombre del mensaje para la bitacora
     * @param operacion operacion a buscar
     * @return Boolean existeOperacion=true ; No existeOperacion=false;
     */
    public static final boolean existeOperacion(String msgName, OperacionesValue operacion) throws SQLException{
      // Same log-then-check flow as the status overload, but the partition is added to both the
      // log text and the required fields.
      boolean res = false;
      StringBuffer msgOpExiste   = new StringBuffer();
      try{
        msgOpExiste.append("[");
        msgOpExiste.append(msgName);
        msgOpExiste.append("]");
        msgOpExiste.append(" MSGFolioServidor:");
        msgOpExiste.append(operacion.getOpeFolio());
        msgOpExiste.append(" MSGFechaOperacion:");
        msgOpExiste.append(operacion.getOpeFechaOpe());
        msgOpExiste.append(" MSGTipoMensaje:");
        msgOpExiste.append(operacion.getOpeTipoMen());
        msgOpExiste.append(" MSGParticion:");
        msgOpExiste.append(operacion.getOpeParticion());
        // A null partition also skips the lookup and yields false. The lookup used here does not
        // look at the server date or hour, so any stored row in that partition counts.
        if(operacion.getOpeFolio()!=null && operacion.getOpeFechaOpe()!=null && operacion.getOpeTipoMen()!=null && operacion.getOpeParticion()!=null){    
            if(new OperacionesDAO().ConsultaDetalleOperacion(operacion,operacion.getOpeParticion())!=null){
                res = true;//NO PROCESAR
                msgOpExiste.append("  Operacion ya fue procesada anteriormente (existe en bmx_operaciones) ");
                Utils.log(msgOpExiste.toString());
            }
            else{
                msgOpExiste.append("  Operacion NOO fue procesada anteriormente");
                Utils.log(msgOpExiste.toString());
            }
        }else{
            msgOpExiste.append(" ALGUNO DE LOS CAMPOS ESTA EN NULL CORREGIR CODIGO-FUENTE!!!!!");
            Utils.log(msgOpExiste.toString());
        }    
      }catch(Exception e){
          // Non-SQL errors, such as a null operacion failing on getOpeFolio, are logged and give
          // false. An SQLException from the lookup is logged and then rethrown.
          Utils.log("OperacionesDAO.existeOperacion() ERROR "+msgOpExiste.toString()+"  Error:"+e);
          if (e instanceof SQLException) throw (SQLException) e;
      }
      return res;
    }
    
    /**
     *  Metodo ConsultaDetalleOperacion 
     */
    public OperacionesValue ConsultaDetalleOperacion( OperacionesValue operacion, byte statusOperacion )
            throws SQLException {
       // Returns null both when the input is incomplete and when no row matches; a query failure
       // is thrown instead.
       StringBuffer    sSql        = null;
       OperacionesValue  opeDetalle       = null;
       try {
        // Without a positive folio, a positive date and a non-empty message type, no query runs
        // and null is returned.
        if(operacion!=null && 
           operacion.getOpeFechaOpe()!=null && operacion.getOpeFechaOpe().intValue()>0  &&
           operacion.getOpeFolio()!=null && operacion.getOpeFolio().intValue()>0 &&
           operacion.getOpeTipoMen()!=null && operacion.getOpeTipoMen().length()>0                  ){
               
                // Folio and date are concatenated as numbers and the message type is quoted after
                // escapaComillas. For folio 15, date number 100 and type E the text reads WHERE
                // ope_folio = 15 AND ope_fecha_ope = 100 AND ope_tipo_men = 'E' AND ope_particion
                // = 0.
                sSql = new StringBuffer( "SELECT * FROM bmx_operaciones ");                            
                sSql.append( "WHERE ope_folio = "+operacion.getOpeFolio() );                
                sSql.append( " AND ope_fecha_ope = "+operacion.getOpeFechaOpe() );                
                sSql.append( " AND ope_tipo_men = '"+escapaComillas(operacion.getOpeTipoMen()) +"'" );                
                sSql.append( " AND ope_particion = 0" );//ESTA INSTRUCCION ES EXCLUSIVA UNICAMNETE DE LOS MENSAJES PROCESADOS NO POR PARTICION    
                // Status 1 keeps only rows with both server date and hour set, and status 2 only
                // rows with neither set. Any other value adds no condition, so a row matches
                // whatever its server fields hold. A row with only one of the two set matches
                // neither 1 nor 2.
                switch(statusOperacion){
                    case 1 : //YA FUE PROCESADA ANTERIOR+CON-CONFIRMACION                        
                             sSql.append( " AND ope_fecha_servidor IS NOT NULL AND ope_hora_servidor IS NOT NULL" );    
                             break;
                    case 2 : //YA FUE PROCESADA ANTERIOR+SIN-CONFIRMACION
                             sSql.append( " AND ope_fecha_servidor IS NULL AND ope_hora_servidor IS NULL" ); 
                             break;
                    default: 
                             break;
                }
               
               // The connection is opened only after the SQL text is built, so invalid input never
               // opens one.
               cn = creaConexion();
               ps = cn.createStatement();
               rs = ps.executeQuery( sSql.toString() );

               // Only the first row is read, and any further rows with the same key are ignored.
               // Integer columns go through getInt, so a NULL such as an unconfirmed
               // ope_fecha_servidor comes back as 0, not null.
               if (rs.next() ) {

                   // This overload does not fill the partition or ope_afecta_sal fields.
                   // ope_cert_firmante is stored exactly as read, and a NULL in the other optional
                   // text columns becomes an empty string.
                   opeDetalle      = new OperacionesValue();
                   opeDetalle.setOpeFolio( new Integer( rs.getInt   ("ope_folio") ) );
                   opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
                   opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));                    
                   opeDetalle.setOpeFecha( new Integer( rs.getInt   ("ope_fecha") ) );                   
                   opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
                   opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
                   opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
                   opeDetalle.setOpFolio( new Integer( rs.getInt    ("op_folio") ) );                   
                   opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble ("ope_nvo_saldo") ) );                   
                   opeDetalle.setOpeFolioServ( new Integer( rs.getInt("ope_folio_servidor") ) );                   
                   opeDetalle.setOpeFechaServidor( new Integer( rs.getInt("ope_fecha_servidor") ) );                   
                   opeDetalle.setOpeHoraServidor( new Integer( rs.getInt("ope_hora_servidor") ) );                   
                   opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
                   opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
                   opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
                   opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));                      
               }                      
           }
       }catch( Exception sqle ){
            // Any failure, including one while reading a column, is rethrown as SQLException and
            // the finally block still closes the resources.
            sqle.printStackTrace();
            throw new SQLException(sqle.toString());
        }finally{
            if (rs!=null){ rs.close(); }
            if (ps!=null){ ps.close(); }
            cierraConexion();
        }
        return opeDetalle;    
    }
      
    
    
    /**
     *  Metodo ConsultaDetalleOperacion 
     */
    public OperacionesValue ConsultaDetalleOperacion( OperacionesValue operacion ) throws SQLException{
                               
       StringBuffer    sSql        = null;
       OperacionesValue  opeDetalle       = null;

       try{
        
           // Same validation and query as the status overload with no status filter. Any row with
           // ope_particion 0 and this key matches, confirmed or not.
           if(operacion!=null && operacion.getOpeFechaOpe()!=null && operacion.getOpeFechaOpe().intValue()>0  &&
               operacion.getOpeFolio()!=null && operacion.getOpeFolio().intValue()>0 &&
                operacion.getOpeTipoMen()!=null && operacion.getOpeTipoMen().length()>0   ){
               
                sSql = new StringBuffer( "SELECT * FROM bmx_operaciones ");                              
                sSql.append( "WHERE ope_folio = "+operacion.getOpeFolio() );                
                sSql.append( " AND ope_fecha_ope = "+operacion.getOpeFechaOpe() );                
                sSql.append( " AND ope_tipo_men = '"+escapaComillas(operacion.getOpeTipoMen()) +"'" );  
                sSql.append( " AND ope_particion = 0" );//ESTA INSTRUCCION ES EXCLUSIVA UNICAMNETE DE LOS MENSAJES PROCESADOS NO POR PARTICION
            
               cn = creaConexion();
               ps = cn.createStatement();
               rs = ps.executeQuery( sSql.toString() );

               if (rs.next() ) {

                   opeDetalle      = new OperacionesValue();
                   opeDetalle.setOpeFolio( new Integer( rs.getInt   ("ope_folio") ) );
                   opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
                   opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));                    
                   opeDetalle.setOpeFecha( new Integer( rs.getInt   ("ope_fecha") ) );                   
                   opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
                   opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
                   opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
                   opeDetalle.setOpFolio( new Integer( rs.getInt    ("op_folio") ) );                   
                   opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble ("ope_nvo_saldo") ) );                   
                   opeDetalle.setOpeFolioServ( new Integer( rs.getInt("ope_folio_servidor") ) );                   
                   opeDetalle.setOpeFechaServidor( new Integer( rs.getInt("ope_fecha_servidor") ) );                   
                   opeDetalle.setOpeHoraServidor( new Integer( rs.getInt("ope_hora_servidor") ) );                   
                   opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
                   opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
                   opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
                   opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));                    

               }                      
           }
       }catch( Exception sqle ){
           sqle.printStackTrace();
       }finally{
           if (rs!=null){ rs.close(); }
            if (ps!=null){ ps.close(); }
           cierraConexion();
           return opeDetalle;
       }
    }

    
    
   
    /**
     *  Metodo ConsultaDetalleOperacion tambien PERO ESTOY EXIGIENDO LAS PARTICION!!!!
     */
     public OperacionesValue ConsultaDetalleOperacion( OperacionesValue operacion, Short OpeParticion ) throws SQLException
     {
       StringBuffer    sSql        = null;
       OperacionesValue  opeDetalle       = null;
       try {
        // Here the partition is part of the key and must be zero or greater, and an incomplete
        // value gets null back without a query. Partition 0 is accepted, so this lookup also finds
        // rows written by the non-partition insert.
        if( operacion!=null                         && 
           operacion.getOpeFechaOpe()!=null         && 
           operacion.getOpeFechaOpe().intValue()>0  &&
           operacion.getOpeFolio()!=null            && 
           operacion.getOpeFolio().intValue()>0     &&  
           operacion.getOpeTipoMen()!=null          && 
           operacion.getOpeTipoMen().length()>0     && 
           operacion.getOpeParticion()!=null        && 
           operacion.getOpeParticion().intValue()>=0  ){          
           
            sSql = new StringBuffer( "SELECT * FROM bmx_operaciones ");                            
            sSql.append( "WHERE ope_folio = "+operacion.getOpeFolio() );                
            sSql.append( " AND ope_fecha_ope = "+operacion.getOpeFechaOpe() );                
            sSql.append( " AND ope_tipo_men = '"+escapaComillas(operacion.getOpeTipoMen()) +"'" );
            // The partition comes from operacion, so partition 2 adds AND ope_particion = 2 to the
            // text.
            sSql.append( " AND ope_particion = "+operacion.getOpeParticion() );   
            
               
            // The full SQL text, including the escaped message type, is logged on every call that
            // passes validation.
            Utils.log("[OperacionesDAO].ConsultaDetalleOperacion() sSql:"+sSql);            
                                    
               cn = creaConexion();
               ps = cn.createStatement();
               rs = ps.executeQuery( sSql.toString() );

               // Besides the fields the other lookups copy, this one also copies ope_particion and
               // ope_afecta_sal, so the returned value carries its partition. A NULL in those
               // columns reads as 0 through getShort.
               if (rs.next() ) {

                   opeDetalle      = new OperacionesValue();
                   opeDetalle.setOpeFolio( new Integer( rs.getInt   ("ope_folio") ) );
                   opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
                   opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));                    
                   opeDetalle.setOpeFecha( new Integer( rs.getInt   ("ope_fecha") ) );                   
                   opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
                   opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
                   opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
                   opeDetalle.setOpFolio( new Integer( rs.getInt    ("op_folio") ) );                   
                   opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble ("ope_nvo_saldo") ) );                   
                   opeDetalle.setOpeFolioServ( new Integer( rs.getInt("ope_folio_servidor") ) );                   
                   opeDetalle.setOpeFechaServidor( new Integer( rs.getInt("ope_fecha_servidor") ) );                   
                   opeDetalle.setOpeHoraServidor( new Integer( rs.getInt("ope_hora_servidor") ) );                   
                   opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
                   opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
                   opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
                   opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));                      
                   opeDetalle.setOpeParticion(new Short(rs.getShort("ope_particion")));
                   opeDetalle.setOpeAfectaSal(new Short(rs.getShort("ope_afecta_sal")));
               }                      
           }
       }catch( Exception sqle ){
            sqle.printStackTrace();
            // Any failure, including a bad column read, reaches the caller as an SQLException
            // built from the original exception's text.
            throw new SQLException(sqle.toString());
        }finally{
           if (rs!=null){   
                rs.close();
            }
            if (ps!=null){
                ps.close();
            }
           cierraConexion();
       }
           
      return opeDetalle;
    }
     
     
     /*
      *Metodo para Actualizar informacion de la tabla Operaciones 
      */
    public boolean ActualizaOperacion(OperacionesValue opeDetalle)
            throws SQLException {
        String sSql = null;
        boolean bSalida = false;
        
        // AnalizaUpdate returns null when folio, message type or date is missing. In that case
        // nothing is sent to the database and false is returned.
        sSql = AnalizaUpdate(opeDetalle);
        try {
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.createStatement();
                // The result is true only when at least one row changed, and a key that matches no
                // row gives false. The WHERE clause has no partition condition, so rows of every
                // partition that share folio, type and date are updated together.
                if (ps.executeUpdate(sSql) > 0) {
                    bSalida = true;
                }
            }
        } catch (Exception e) {
            Utils.log("[OperacionesDAO].ActualizaOperacion() sSql:"+sSql + " opeDetalle:"+opeDetalle.toString(),2,e);
            throw new SQLException("[OperacionesDAO].ActualizaOperacion() ERROR");
        }finally{
           if (ps!=null){
                ps.close();
            }
           cierraConexion();
           return bSalida;
        }
    }

     /*
      *Metodo para analizar campos del Update e integrar el Query
      */
    private String AnalizaUpdate(OperacionesValue value) {
      // Builds col = value pairs only for fields that carry a value worth writing. Numbers must be
      // greater than zero and strings non-empty, so this update never sets a column to zero, empty
      // or NULL.
      StringBuffer query = new StringBuffer("UPDATE bmx_operaciones SET ");
      // primero stays true until the first pair is written and decides whether a comma goes before
      // the next pair. With op_folio 5 and err_clave 7 set, the text becomes SET op_folio =
      // 5,err_clave = 7.
      boolean primero = true;

      if (value.getOpeFolio() != null &&
          value.getOpeTipoMen() != null && value.getOpeFechaOpe() != null) {
        if (value.getOpFolio() != null && value.getOpFolio().intValue() > 0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("op_folio = " + value.getOpFolio().intValue());
        }
        if (value.getInsClave() != null && value.getInsClave().intValue() > 0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ins_clave = "+value.getInsClave().intValue());
        }
        // A balance of zero or below is skipped, so a new balance of 0.0 leaves the stored balance
        // unchanged.
        if (value.getOpeNvoSaldo() != null && value.getOpeNvoSaldo().doubleValue() > 0d) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_nvo_saldo = " + value.getOpeNvoSaldo().doubleValue());
        }

        if (value.getOpeHora() != null && value.getOpeHora().intValue() > 0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_hora = " + value.getOpeHora().intValue());
        }

        if (value.getOpeCertFirmante() != null &&
            value.getOpeCertFirmante().length() > 0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          // Text values are quoted after escapaComillas has doubled any single quote inside them.
          query.append("ope_cert_firmante = '" + escapaComillas(value.getOpeCertFirmante()) + '\'');
        }
         if (value.getOpeTipo() != null &&
            value.getOpeTipo().length() > 0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_tipo = '"+escapaComillas(value.getOpeTipo())+'\'');
        }
         if (value.getCertSerie() != null && value.getCertSerie().length()>0) {
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append(" cer_serie = '"+escapaComillas(value.getCertSerie())+'\'');
        }
         if (value.getOpeEdoReceptivo() != null && value.getOpeEdoReceptivo().length()>0){
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_edo_receptivo = '"+escapaComillas(value.getOpeEdoReceptivo())+'\'');
        }
         if (value.getOpeFecha() != null && value.getOpeFecha().intValue()>0){
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_fecha = "+value.getOpeFecha().intValue());
        }
        if (value.getOpeFechaServidor() != null && value.getOpeFechaServidor().intValue()>0){
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_fecha_servidor = "+value.getOpeFechaServidor().intValue());
        }
         if (value.getOpeHoraServidor() != null && value.getOpeHoraServidor().intValue()>0){
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_hora_servidor = "+value.getOpeHoraServidor().intValue());
        }
         if (value.getOpeFolioServ() != null && value.getOpeFolioServ().intValue()>0){
          if (primero) {
            primero = false;
          }
          else {
            query.append(',');
          }
          query.append("ope_folio_servidor = "+value.getOpeFolioServ().intValue());
        }
         if (value.getErrClave() != null && value.getErrClave().intValue()>0) {
                    if (primero) {
                        primero = false;
                    } else {
                        query.append(',');
                    }
                    query.append("err_clave = " + value.getErrClave().intValue());
          }         

          // The target row is picked by folio, message type and operation date, the same three
          // fields the outer check requires.
          query.append(" WHERE ope_folio = "+value.getOpeFolio()+
                " AND ope_tipo_men = '"+ escapaComillas(value.getOpeTipoMen())+'\'');
          query.append(" AND ope_fecha_ope = "+value.getOpeFechaOpe());
        return query.toString();

      }
      return null;
    }
    

    /**
     *  Metodo   : Inserta una Operación (Instancia particular en la tabla de Operaciones )
     *   ocasionando excepción en caso contrario.
     *  @param   value operacion a insertar
     *  @return  boolean
     *  @throws  SQLException
     */
    public boolean InsertaOperacion( OperacionesValue value ) throws SQLException{
        String sSql = null;
        boolean bSalida = false;
        try {
            // The SQL text is built inside the try, so a null value fails here and goes through
            // the catch as an SQLException.
            sSql = this.obtenQueryInsertaOperacion( value );
            // A null SQL text means folio, message type or date was missing. No connection is
            // opened and false is returned.
            if ( sSql != null ) {
                cn = creaConexion();
                ps = cn.createStatement();
                int rowsAffected = ps.executeUpdate(sSql );
                // An insert that affects no row is treated as an error. The exception is logged
                // with the key fields and rethrown as an SQLException carrying its message.
                if (rowsAffected<=0){
                    throw new Exception("OperacionesDAO.InsertaOperacion() Error operacion NO insertada");
                }
                bSalida = true;
                Utils.log("OperacionesDAO.InsertaOperacion() OK rowsAffected:"+rowsAffected);
            }
        } catch (Exception e ) {
            // value is checked here because the catch also handles the case where value itself was
            // null.
            if (value!=null) {
                Utils.log("OperacionesDAO.InsertaOperacion() ERROR sSql:" + sSql + 
                        " getOpeFolio:" + value.getOpeFolio() + 
                        " getOpeFechaOpe:" + value.getOpeFechaOpe() + 
                        " getOpeTipoMen:"+ value.getOpeTipoMen()+ 
                        " getOpeFolioServ:" + value.getOpeFolioServ() 
                        ,2,e);
            }else{
                Utils.log("OperacionesDAO.InsertaOperacion()ERROR sSql:"
                        + sSql,2,e );
            }                    
            throw new SQLException(e.getMessage());
        }finally{
            if (ps!=null){
                    ps.close();
             }
            cierraConexion();
        }        
        return bSalida;
    }
    

    /**
     *  Metodo   : Inserta una Operación en la particion indicada
     *   ocasionando excepción en caso contrario.
     *  @param   nombre nombre del mensaje
     *  @param   value operacion a insertar
     *  @param   particion particion de la operacion
     *  @return  boolean
     *  @throws  SQLException
     */
    public boolean InsertaOperacion( String nombre, OperacionesValue value, Short particion ) throws SQLException{
        String sSql = null;
        boolean bSalida = false;
        try {            
            // Same flow as the single-argument insert, but the SQL comes from the partition
            // overload and is logged before it runs.
            sSql = this.obtenQueryInsertaOperacion( nombre, value, particion );
            Utils.log("OperacionesDAO.InsertaOperacion() sSql:"+sSql);
            if ( sSql != null ) {
                cn = creaConexion();                
                ps = cn.createStatement();
                int rowsAffected = ps.executeUpdate(sSql );
                if (rowsAffected<=0){
                    throw new Exception("OperacionesDAO.InsertaOperacion() Error operacion NO insertada");
                }
                bSalida = true;
                Utils.log("OperacionesDAO.InsertaOperacion() OK rowsAffected:"+rowsAffected);
            }
        } catch (Exception e ) {
            if (value!=null) {
                Utils.log("OperacionesDAO.InsertaOperacion() ERROR sSql:" + sSql + 
                        " getOpeFolio:" + value.getOpeFolio() + 
                        " getOpeFechaOpe:" + value.getOpeFechaOpe() + 
                        " getOpeTipoMen:"+ value.getOpeTipoMen()+ 
                        " getOpeFolioServ:" + value.getOpeFolioServ() 
                        ,2,e);
            }else{
                Utils.log("OperacionesDAO.InsertaOperacion()ERROR sSql:"
                        + sSql,2,e );
            }            
            throw new SQLException(e.getMessage());
        }finally{
            if (ps!=null){
                    ps.close();
             }
            cierraConexion();
        }
        
        return bSalida;
    }
    
    /**
     *  Metodo obtenQueryInsertaOperacion 
     */
    private String obtenQueryInsertaOperacion( OperacionesValue value ) {
      StringBuffer      insert          = null;
      StringBuffer      values          = null;
      String            temp            = "";
      boolean           primero         = false;
     
      // Returns null unless folio, message type and date are set, and InsertaOperacion reads that
      // null as nothing to insert.
      if (value.getOpeFolio()!=null &&
          value.getOpeTipoMen()!=null &&
          value.getOpeFechaOpe()!=null ){
        // The column list and the VALUES list are appended field by field in the same order, so
        // each value lines up with its column. This form always writes ope_particion 0 and
        // ope_afecta_sal 1, and it ignores the value's own partition, afecta_sal and amount.
        insert = new StringBuffer( "INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_particion, ope_afecta_sal ");
        // Example: folio 15, type E, date number 100 and only ope_hora 9 set gives INSERT INTO
        // bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_particion, ope_afecta_sal ,
        // ope_hora) VALUES(15, 'E',100,0,1, 9).
        values = new StringBuffer( " VALUES(" + value.getOpeFolio() +
            ", '" + escapaComillas(value.getOpeTipoMen()) + "'," + value.getOpeFechaOpe() + 
                                   ",0,1" //ope_particion siempre cero
                                   );
      // Unlike AnalizaUpdate, an optional field is added whenever it is non-null, so zero and
      // empty values are inserted as given.
      if (value.getOpFolio()!=null){
       insert.append(", op_folio");
       values.append(", " + value.getOpFolio().intValue());
      }
      if (value.getInsClave()!=null){
       insert.append(", ins_clave");
       values.append(", " + value.getInsClave().intValue());
      }
       // The double is appended in Java's own text form, so 1500.5 is written as 1500.5.
       if (value.getOpeNvoSaldo()!=null){
       insert.append(", ope_nvo_saldo");
       values.append(", ");
       values.append(value.getOpeNvoSaldo().doubleValue());
      }
       if (value.getOpeHora()!=null){
       insert.append(", ope_hora");
       values.append(", " + value.getOpeHora().intValue());
      }
       if (value.getOpeCertFirmante()!=null){
       insert.append(", ope_cert_firmante");
       values.append(", '" + escapaComillas(value.getOpeCertFirmante()) + '\'');
      }
       if (value.getOpeTipo()!=null){
       insert.append(", ope_tipo");
       values.append(", '" + escapaComillas(value.getOpeTipo()) + "'");
      }
       if (value.getCertSerie()!= null){
       insert.append(", cer_serie");
       values.append(", '" + escapaComillas(value.getCertSerie()) + "'");
      }
       if (value.getOpeEdoReceptivo()!= null){
       insert.append(", ope_edo_receptivo");
       values.append(", '" + escapaComillas(value.getOpeEdoReceptivo()) + "'");
      }
       if (value.getOpeFecha()!= null){
       insert.append(", ope_fecha");
       values.append(", "+value.getOpeFecha().intValue());
      }
       if (value.getOpeFechaServidor()!= null){
       insert.append(", ope_fecha_servidor");
       values.append(", "+value.getOpeFechaServidor().intValue());
      }
       if (value.getOpeFolioServ()!= null){
       insert.append(", ope_folio_servidor");
       values.append(", "+value.getOpeFolioServ().intValue());
      }
       if (value.getOpeHoraServidor()!= null){
       insert.append(", ope_hora_servidor");
       values.append(", "+value.getOpeHoraServidor().intValue());
      }
       if (value.getErrClave()!= null){
       insert.append(", err_clave");
       values.append(", "+value.getErrClave().intValue());
      }

      insert.append( ")" + values.toString() + ")" );
      return insert.toString();
     
    }else{
          return null;
    }        
    }
    
    
    /**
     *  Metodo obtenQueryInsertaOperacion con particion 
     */
    private String obtenQueryInsertaOperacion(String Nombre, OperacionesValue value, Short particion) {
      StringBuffer      insert          = null;
      StringBuffer      values          = null;
      String            temp            = "";
      boolean           primero         = false;
     
      // Same rule as the non-partition builder: without folio, message type and date the result is
      // null and nothing is inserted.
      if (value.getOpeFolio()!=null &&
          value.getOpeTipoMen()!=null &&
          value.getOpeFechaOpe()!=null ){
        // Here ope_particion comes before ope_fecha_ope in both lists and takes the particion
        // argument by concatenation, so a null particion is written as the SQL word null.
        insert = new StringBuffer( "INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_particion, ope_fecha_ope ");
        values = new StringBuffer( " VALUES(" + value.getOpeFolio() +
            ", '" + escapaComillas(value.getOpeTipoMen()) + "'," + particion + "," + value.getOpeFechaOpe());
      if (value.getOpFolio()!=null){
       insert.append(", op_folio");
       values.append(", " + value.getOpFolio().intValue());
      }
      if (value.getInsClave()!=null){
       insert.append(", ins_clave");
       values.append(", " + value.getInsClave().intValue());
      }
       if (value.getOpeNvoSaldo()!=null){
       insert.append(", ope_nvo_saldo");
       values.append(", ");
       values.append(value.getOpeNvoSaldo().doubleValue());
      }
       if (value.getOpeHora()!=null){
       insert.append(", ope_hora");
       values.append(", " + value.getOpeHora().intValue());
      }
       if (value.getOpeCertFirmante()!=null){
       insert.append(", ope_cert_firmante");
       values.append(", '" + escapaComillas(value.getOpeCertFirmante()) + '\'');
      }
       if (value.getOpeTipo()!=null){
       insert.append(", ope_tipo");
       values.append(", '" + escapaComillas(value.getOpeTipo()) + "'");
      }
       if (value.getCertSerie()!= null){
       insert.append(", cer_serie");
       values.append(", '" + escapaComillas(value.getCertSerie()) + "'");
      }
       if (value.getOpeEdoReceptivo()!= null){
       insert.append(", ope_edo_receptivo");
       values.append(", '" + escapaComillas(value.getOpeEdoReceptivo()) + "'");
      }
       if (value.getOpeFecha()!= null){
       insert.append(", ope_fecha");
       values.append(", "+value.getOpeFecha().intValue());
      }
       if (value.getOpeFechaServidor()!= null){
       insert.append(", ope_fecha_servidor");
       values.append(", "+value.getOpeFechaServidor().intValue());
      }
       if (value.getOpeFolioServ()!= null){
       insert.append(", ope_folio_servidor");
       values.append(", "+value.getOpeFolioServ().intValue());
      }
       if (value.getOpeHoraServidor()!= null){
       insert.append(", ope_hora_servidor");
       values.append(", "+value.getOpeHoraServidor().intValue());
      }
       // Unlike the non-partition builder, ope_afecta_sal comes from the value and is left out of
       // the insert when null.
       if (value.getOpeAfectaSal()!= null){
       insert.append(", ope_afecta_sal");
       values.append(", "+value.getOpeAfectaSal().intValue());
      }
       // Only this builder writes ope_monto. The amount is written with exactly two decimals, and
       // the message name is logged with it.
       if (value.getOpeMonto()!= null){
           // BigDecimal.valueOf(double) takes the decimal text of the double, so a half rounds
           // up. For example 10.005 is read as 10.005, and setScale(2, HALF_UP) writes 10.01.
           BigDecimal bigTemp = BigDecimal.valueOf(value.getOpeMonto().doubleValue());
           Utils.log("!!!!!!!!!!!! CLG  [OPERACIONES_DAO] Es el mensaje "+Nombre);
           Utils.log("!!!!!!!!!!!! CLG  [OPERACIONES_DAO] insertando el monto "+value.getOpeMonto());
           insert.append(", ope_monto");
           values.append(", ");
           values.append(bigTemp.setScale(2,BigDecimal.ROUND_HALF_UP));
      }
       if (value.getErrClave()!= null){
       insert.append(", err_clave");
       values.append(", "+value.getErrClave().intValue());
      }
      insert.append( ")" + values.toString() + ")" );
      return insert.toString();
     
    }else{
          return null;
    }        
    }
    
    /**
     *  PROPOSITO : Obtener el monto de la operacion recibida ('R') con el mismo folio y fecha en la particion anterior
     * @param value operacion de referencia
     * @return double
     * @throws SQLException
     */
     public double ConsultaMontoParcial(OperacionesValue value) throws SQLException{
       // Looks up the received message (type R) with the same folio and date one partition back,
       // so a value in partition 3 gives the condition ope_particion = 2. A null value or
       // partition throws NullPointerException here, before the try.
       StringBuffer    sSql        = new StringBuffer("SELECT ope_monto as Monto FROM bmx_operaciones WHERE ");
                       sSql.append(" ope_folio = "+value.getOpeFolio());
                       sSql.append(" AND ope_tipo_men = 'R'");
                       sSql.append(" AND ope_particion = "+(value.getOpeParticion().intValue()-1)+"");
                       sSql.append(" AND ope_fecha_ope = "+value.getOpeFechaOpe());
        Utils.log("!!!!!!!!!!!! CLG  [ConsultaMontoParcial] la consulta es "+sSql);
        int numOperPendientes=0;
        double salida = 0.0d;
        try{
            cn = creaConexion();
                        
            // The isolation level is logged before and after the optional change. The Connection
            // constants are logged beside it so the logged number can be matched to a level.
            Utils.log("!!!!!!!!!!!! CLG  [ConsultaMontoParcial] "+cn.getTransactionIsolation());
			// The isolation level is changed only when SPEIProperties enables it, and the new
			// level also comes from SPEIProperties.
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
            ps = cn.createStatement();
		
			Utils.log("!!!!!!!!!!!! CLG  [ConsultaMontoParcial] "+cn.getTransactionIsolation() + " TRANSACTION_READ_UNCOMMITTED : "+Connection.TRANSACTION_READ_UNCOMMITTED+" TRANSACTION_READ_COMMITTED : "+Connection.TRANSACTION_READ_COMMITTED+" TRANSACTION_REPEATABLE_READ : "+Connection.TRANSACTION_REPEATABLE_READ+" TRANSACTION_SERIALIZABLE : "+Connection.TRANSACTION_SERIALIZABLE+" TRANSACTION_NONE : "+Connection.TRANSACTION_NONE);										
            rs = ps.executeQuery( sSql.toString() );
            // If several rows match, the loop keeps the last amount read. With no row, or when the
            // query fails and the error is printed, the result stays 0.0, and a NULL ope_monto
            // also reads as 0.0 through getDouble.
            while(rs.next()){
                salida = rs.getDouble("Monto");
            }
        }catch( SQLException e ){
            e.printStackTrace();
        }catch( NamingException ne ){
            ne.printStackTrace();
        }finally{
            if (rs!=null){ rs.close(); }
            if (ps!=null){ ps.close(); }
            cierraConexion();
            Utils.log("!!!!!!!!!!!! CLG  [ConsultaMontoParcial] la consulta es "+salida);
            return salida;
        }
    }
    
    
    /**
     *  PROPOSITO : Permitir saber si existe una operacion enviada pendiente de 'tipo' en la fecha actual
     * @param OpeTipo tipo de operacion
     * @return boolean
     * @throws SQLException
     */
     public boolean ConsultaOperacionPendiente( String OpeTipo ) throws SQLException{
       // Counts sent messages (type E) of the given operation type, dated today, whose
       // ope_fecha_servidor is still NULL. Any count above zero gives true.
       StringBuffer    sSql        = new StringBuffer("SELECT COUNT(ope_folio) as oper_pendientes FROM bmx_operaciones WHERE ");
                       // Today's date is taken as dd/MM/yyyy text and turned by Utiles into a
                       // number that is compared with ope_fecha_ope.
                       sSql.append(" ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));
                       sSql.append(" AND ope_tipo_men = 'E'");
                       sSql.append(" AND ope_tipo = '"+escapaComillas(OpeTipo)+"'");
                       sSql.append(" AND ope_fecha_servidor IS NULL ");   
        int numOperPendientes=0;
        boolean salida = false;
        try{
            cn = creaConexion();
            ps = cn.createStatement();
            rs = ps.executeQuery( sSql.toString() );
            // COUNT returns one row, so the loop runs once. On an SQL or naming error the count
            // stays 0 and false is returned.
            while(rs.next()){
                numOperPendientes = rs.getInt("oper_pendientes");                
            }
            if(numOperPendientes>0){
                salida = true;
            }
        }catch( SQLException e ){
            e.printStackTrace();
        }catch( NamingException ne ){
            ne.printStackTrace();
        }finally{
            if (rs!=null){ rs.close(); }
            if (ps!=null){ ps.close(); }
            cierraConexion();
            return salida;
        }
    }
    
    /**
     *  Metodo consultaOperacionesNoConfirmadas
     * @return operaciones enviadas en la fecha actual sin confirmacion del servidor
     * @throws SQLException
     */
    public Vector consultaOperacionesNoConfirmadas() throws SQLException{
       // Selects today's sent messages that have neither server date nor server hour. Those two
       // columns are NULL under this filter, and the mapping below leaves the matching fields
       // unset.
       StringBuffer    sSql        = new StringBuffer("SELECT * FROM bmx_operaciones WHERE ope_fecha_servidor IS NULL AND ope_hora_servidor IS NULL AND ope_tipo_men='E'");
                      sSql.append( " AND ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));
        // The Vector is created before the query, so the caller always gets a Vector. It is empty
        // when nothing matches or the query fails, and it holds the rows read so far if a failure
        // comes part way.
        Vector noConfirmadas = new Vector();
        
        try {
            cn = creaConexion();
            ps = cn.createStatement();
            rs = ps.executeQuery( sSql.toString() );
            
            OperacionesValue opeDetalle      = null;
                
            
            while (rs.next() ) {
                opeDetalle      = new OperacionesValue();
                opeDetalle.setOpeFolio( new Integer( rs.getInt("ope_folio") ) );
                opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
                opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));    
                opeDetalle.setOpeFecha( new Integer( rs.getInt ("ope_fecha") ) );               
                opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
                opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
                opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
                opeDetalle.setOpFolio( new Integer( rs.getInt("op_folio")));                   
                opeDetalle.setOpeFolioServ(new Integer( rs.getInt("ope_folio_servidor")));                   
                opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble("ope_nvo_saldo")));                                      
                opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
                opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
                opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
                opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));
                opeDetalle.setOpeParticion(new Short(rs.getShort("ope_particion")));
                opeDetalle.setOpeAfectaSal(new Short(rs.getShort("ope_afecta_sal"))); 
                noConfirmadas.addElement(opeDetalle);
            }
        }catch( Exception e ){
            e.printStackTrace();
        }finally{
            if (rs!=null){ rs.close(); }
            if (ps!=null){ ps.close(); }
            cierraConexion();
            return noConfirmadas;
        }
    }

    
    
    
    /**
     *  Obtiene el mayor folio enviado y confirmado por el servidor en la fecha actual
     */
   public Integer obtieneUltimoFolioExitoso() throws SQLException, NamingException{
    StringBuffer    sSql        = new StringBuffer();
    Integer ultimoFolio = null;
                    // Takes the highest folio among today's sent messages that have both a server
                    // date and a server folio.
                    sSql.append("SELECT MAX(ope_folio) FROM bmx_operaciones");
                    sSql.append(" WHERE ope_fecha_servidor IS NOT NULL AND ope_folio_servidor IS NOT NULL AND ope_tipo_men ='E' ");
                    sSql.append(" AND ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));        
    try {
        cn = creaConexion();
        ps = cn.createStatement();
        rs = ps.executeQuery( sSql.toString() );
        
        // An aggregate always returns one row. When nothing matches, MAX is NULL and getInt
        // returns 0, so the method returns 0 rather than null. A negative maximum, or a failed
        // query whose error is printed, leaves null.
        if (rs.next() ) {   
            if(rs.getInt(1)>=0)
                ultimoFolio     = new Integer( rs.getInt(1));            
        }
        
    } catch( SQLException sqle ) {
        sqle.printStackTrace();
    }finally{
        if (rs!=null){ rs.close(); }
        if (ps!=null){ ps.close(); }
        cierraConexion();
        return ultimoFolio;
    }
    }

   /**
    *  Obtiene las operaciones enviadas en la fecha actual con folio mayor al indicado
    */
   public Vector obtenOperacionesInCompletasPorFolio(Integer folio) throws SQLException, NamingException{
   StringBuffer    sSql        = new StringBuffer();
    Vector operaciones = null;
                    sSql.append("SELECT * FROM bmx_operaciones");
                    // folio is required, and a null folio throws NullPointerException before the
                    // try. For folio 20 the query returns today's sent messages with folios above
                    // 20, whatever their confirmation state.
                    sSql.append(" WHERE ope_folio > "+folio.intValue());
                    sSql.append(" AND ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));        
                    sSql.append(" AND ope_tipo_men = 'E'");
      Utils.log("sSql: "+sSql);                    
    try {
        cn = creaConexion();
        ps = cn.createStatement();
        rs = ps.executeQuery( sSql.toString() );
        // operaciones is created only after the query succeeds. A null result means the query
        // could not be run, and an empty Vector means nothing matched.
        operaciones = new Vector();
        OperacionesValue opeDetalle      = null;
        
        while(rs.next()){   
            opeDetalle      = new OperacionesValue();
            opeDetalle.setOpeFolio( new Integer( rs.getInt("ope_folio") ) );
            opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
            opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));    
            opeDetalle.setOpeFecha( new Integer( rs.getInt ("ope_fecha") ) );               
            opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
            opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
            opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
            opeDetalle.setOpFolio( new Integer( rs.getInt("op_folio")));                   
            opeDetalle.setOpeFolioServ(new Integer( rs.getInt("ope_folio_servidor")));                                                            
            opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble("ope_nvo_saldo")));                                      
            opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
            opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
            opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
            opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));
            opeDetalle.setOpeParticion(new Short(rs.getShort("ope_particion")));
            opeDetalle.setOpeAfectaSal(new Short(rs.getShort("ope_afecta_sal"))); 
            operaciones.addElement(opeDetalle);
        }        
    }catch( SQLException sqle ) {
        sqle.printStackTrace();
    }finally{
        if (rs!=null){ rs.close(); }
        if (ps!=null){ ps.close(); }
        cierraConexion();
        return operaciones;
    }
    }
   
   
   /**
    *  Metodo obtenOperacionesPendientes4EnviarPorReFoliacion
    * @return operaciones de tipo 'X' de la fecha indicada, null si no hay
    * @throws SQLException
    */
    public Vector obtenOperacionesPendientes4EnviarPorReFoliacion(Integer fechaOper) throws SQLException, NamingException{
      PreparedStatement pStnt = null;
      Vector operaciones = null;
        try {
          cn = creaConexion();
          // The isolation level is changed only when SPEIProperties enables it. Both statements
          // below fix the message type to X and bind fechaOper as the stored date number.
          if (SPEIProperties.getIsolationTranHabilitada())
            cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
          pStnt = cn.prepareStatement(SELECT_COUNT_OPER_PENDIENTES_X_REFOLIACION);
          pStnt.setInt(1,fechaOper.intValue());
          pStnt.setString(2,"X");
          rs    = pStnt.executeQuery();
          // COUNT always yields one row, so next() is called without checking its result.
          rs.next();
          int regsPendientes = rs.getInt("totalreg");
          // With a count of zero the method returns null. Only a positive count leads to the
          // second query and a Vector.
          if(regsPendientes>=1){
              // The first result set and statement are closed before pStnt is reused for the full
              // select, which leaves the finally block only the second pair to close.
              rs.close();
              pStnt.close();
              pStnt = cn.prepareStatement(SELECT_OPER_PENDIENTES_X_REFOLIACION);
              pStnt.setInt(1,fechaOper.intValue());
              pStnt.setString(2,"X");
              rs    = pStnt.executeQuery();
              operaciones = new Vector();
              OperacionesValue opeDetalle      = null;
              while (rs.next() ) {
                opeDetalle = new OperacionesValue();
                opeDetalle.setOpeFolio( new Integer( rs.getInt("ope_folio") ) );
                opeDetalle.setOpeTipoMen( new String(rs.getString("ope_tipo_men") ));    
                opeDetalle.setOpeCertFirmante(( String ) rs.getString("ope_cert_firmante"));    
                opeDetalle.setOpeFecha( new Integer( rs.getInt ("ope_fecha") ) );               
                opeDetalle.setOpeHora( new Integer( rs.getInt    ("ope_hora") ) );                   
                opeDetalle.setOpeFechaOpe( new Integer( rs.getInt ("ope_fecha_ope") ) );                   
                opeDetalle.setOpeTipo( new String(rs.getString("ope_tipo") !=null ? rs.getString("ope_tipo") : "" ));                      
                opeDetalle.setOpFolio( new Integer( rs.getInt("op_folio")));                   
                opeDetalle.setOpeFolioServ(new Integer( rs.getInt("ope_folio_servidor")));                                                            
                opeDetalle.setOpeNvoSaldo( new Double( rs.getDouble("ope_nvo_saldo")));                                      
                opeDetalle.setInsClave( new Integer( rs.getInt("ins_clave") ) );                   
                opeDetalle.setCertSerie( new String(rs.getString("cer_serie") !=null ? rs.getString("cer_serie") : "" ));                   
                opeDetalle.setOpeEdoReceptivo( new String(rs.getString("ope_edo_receptivo") !=null ? rs.getString("ope_edo_receptivo") : "" ));
                opeDetalle.setErrClave(new Integer(rs.getInt("err_clave")));
                opeDetalle.setOpeParticion(new Short(rs.getShort("ope_particion")));
                opeDetalle.setOpeAfectaSal(new Short(rs.getShort("ope_afecta_sal"))); 
                operaciones.addElement(opeDetalle);
              }
          }         
        }catch( SQLException sqle ) {
            // An SQL error is logged, and the method returns whatever operaciones holds: null if
            // the failure came before the second query, otherwise the rows read so far.
            Utils.log
             ("OperacionesDAO.obtenOperacionesPendientes4EnviarPorReFoliacion()  ERROR   "+
              "Fechaoper:"    + fechaOper +
              " TipoMen:"     + "X", 2, sqle );
        }finally{
            if(rs!=null){
                rs.close();
            }
            if(pStnt!=null){
                pStnt.close();
            }
            cierraConexion();
            return operaciones;
        }
   }
   
     

    
    /**
     *  eliminaOperacion: elimina la operacion indicada de la tabla de Operaciones
     * @param operacion operacion a eliminar
     * @return boolean
     * @throws SQLException , NamingException
     */
     public boolean eliminaOperacion(OperacionesValue operacion) throws SQLException, NamingException{

       String       sSql    = null;
       boolean      bSalida = false;

       // obtenQueryEliminacion returns null when the key is incomplete. In that case no statement
       // runs and false is returned.
       sSql = obtenQueryEliminacion(operacion);
       try {

           if( sSql != null ){
               cn = creaConexion();
               ps = cn.createStatement();

               // The result is true only when at least one row was deleted.
               if( ps.executeUpdate( sSql )>0 ) {
                   bSalida = true;
               }
           }
       }catch(Exception e ) {
           // Errors are logged and not rethrown, so a failure also ends as false.
           Utils.log("[OperacionesDAO].eliminaOperacion() ERROR"+sSql+" operacion:"+operacion.toString(),2,e);
       }finally{
          if (ps!=null){
            ps.close();
          }
        cierraConexion();
        return bSalida;
       }
    }


   /**
    *  Statement Para la eliminación.
    */
    private String obtenQueryEliminacion(OperacionesValue operacion) {

        StringBuffer    sSql    = new StringBuffer();
        String          salida  = null;

        // Unlike the lookups and the update, the delete matches on ope_fecha rather than
        // ope_fecha_ope, together with folio and message type. It has no partition condition, so
        // every row with that key is removed. ope_fecha and folio must be positive and the message
        // type non-empty.
        if(operacion!=null && operacion.getOpeFecha()!=null && operacion.getOpeFecha().intValue()>0 && operacion.getOpeFolio()!=null && operacion.getOpeFolio().intValue()>0 && operacion.getOpeTipoMen()!=null && operacion.getOpeTipoMen().length()>0 ) {

                // For ope_fecha 100, folio 15 and type E the text is DELETE FROM bmx_operaciones
                // WHERE ope_fecha = 100 AND ope_folio = 15 AND ope_tipo_men = 'E'.
                sSql.append("DELETE FROM bmx_operaciones WHERE");
                sSql.append(" ope_fecha = "   +operacion.getOpeFecha());
                sSql.append(" AND ope_folio = "+operacion.getOpeFolio());
                sSql.append(" AND ope_tipo_men = '"+escapaComillas(operacion.getOpeTipoMen())+'\'');
                salida  = sSql.toString();
        }
        return salida;
    }

    /**
     *  Metodo ConsultaUltimaSincronizacion
     * @return OperacionesValue
     */
    public OperacionesValue ConsultaUltimaSincronizacion() {
        
        OperacionesValue value = null;
        StringBuffer    sSql  =  new StringBuffer();
                        // For today's received messages of type FINREENVIO that have a server
                        // date, takes the latest server hour per server date.
                        sSql.append("SELECT ope_fecha_servidor,MAX(ope_hora_servidor) AS ope_hora_max FROM bmx_operaciones");
                        sSql.append(" WHERE ope_fecha_servidor IS NOT NULL AND ope_tipo_men ='R'");
                        sSql.append(" AND ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));
                        sSql.append(" AND ope_tipo = 'FINREENVIO' ");
                        sSql.append(" GROUP BY ope_fecha_servidor ");
        Utils.log("[ULTIMA-SINC.] "+sSql);                
        try {           
            cn  = creaConexion();
            ps  = cn.createStatement();
            rs  = ps.executeQuery( sSql.toString() );
            // value is created before rs.next(), so with no matching row the method returns an
            // empty OperacionesValue, not null. Only a failure before this line, such as in
            // creaConexion, leaves null.
            value = new OperacionesValue();
                // Only the first group is read. The query has no ORDER BY, so with rows on more
                // than one server date the database decides which date comes first. The server
                // date goes into OpeFecha and the hour into OpeHora.
                if (rs.next() ) {
                    value = new OperacionesValue();
                    value.setOpeFecha(new Integer(rs.getInt("ope_fecha_servidor")));
                    value.setOpeHora(new Integer(rs.getInt("ope_hora_max")));                    
                }
        } catch( Exception e ) {
                e.printStackTrace();
        }finally{
            // Errors while closing are printed and ignored, so value is still returned.
            try {
                if (rs!=null){ rs.close();}
                if (ps!=null){ ps.close(); }
                cierraConexion();   
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }        
    }
     

    /**
     *  Metodo ConsultaUltimaActualizacionSaldo
     * @return OperacionesValue
     */    
    public OperacionesValue ConsultaUltimaActualizacionSaldo() {
        
        OperacionesValue value = null;
        StringBuffer    sSql  =  new StringBuffer();
                        // Same shape as ConsultaUltimaSincronizacion, but over today's sent
                        // messages with a server date and a server folio whose type is
                        // ENV_CAMBIARES, CARGOS or ABONOS.
                        sSql.append("SELECT ope_fecha_servidor,MAX(ope_hora_servidor) AS ope_hora_max FROM bmx_operaciones");
                        sSql.append(" WHERE ope_fecha_servidor IS NOT NULL AND ope_folio_servidor IS NOT NULL AND ope_tipo_men ='E'");
                        sSql.append(" AND ope_fecha_ope = "+Utiles.ConvierteFechaLetraNumero(Utiles.FechaActual("dd/MM/yyyy")));
                        sSql.append(" AND ope_tipo IN('ENV_CAMBIARES','CARGOS','ABONOS') ");
                        sSql.append(" GROUP BY ope_fecha_servidor ");
                             
        try {
            cn  = creaConexion();
            ps  = cn.createStatement();
            rs  = ps.executeQuery( sSql.toString() );

            // Here value is created only when a row exists, so no match returns null.
            if (rs.next() ) {
                value = new OperacionesValue();
                value.setOpeFecha(new Integer(rs.getInt("ope_fecha_servidor")));
                value.setOpeHora(new Integer(rs.getInt("ope_hora_max")));                    
            }
        } catch( Exception e ) {
                e.printStackTrace();
        }finally{
            try {
                if (rs!=null){ rs.close();}
                if (ps!=null){ ps.close(); }
                cierraConexion();   
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }        
    }
    
  
  /**
   * PROPÓSITO:
   *   Obtener el ope_folio_servidor de la operacion con la fecha, tipo de mensaje y tipo indicados.
   * @return Integer folio del servidor, null si no se encontro la operacion
   */
      public Integer findByLiqFinal(String tipo,String tipoMensaje, Integer opFechaOper) throws SQLException, NamingException
    {
        Integer ope_folio_servidor = null;

        try
        {
            // The parameters are bound in the order of SELECT_TRAS_LIQ_FINAL: date, message type,
            // operation type. A null opFechaOper throws NullPointerException, which the
            // SQLException catch does not take.
            cn   = creaConexion();
			psS  = cn.prepareStatement(SELECT_TRAS_LIQ_FINAL);
            psS.setInt(1,opFechaOper.intValue());
            psS.setString(2,tipoMensaje);
            psS.setString(3,tipo);
            rsS  = psS.executeQuery();
            // Only the first matching row's folio is returned, and a NULL ope_folio_servidor reads
            // as 0 through getInt.
            if (rsS.next())
                ope_folio_servidor = new Integer(rsS.getInt("ope_folio_servidor"));
            
        }catch (SQLException sqle){
            StringBuffer msgErr = new StringBuffer();
            msgErr.append("[TraspasosDAO].findByLiqFinal() Error  sql:");
            msgErr.append(SELECT_TRAS_LIQ_FINAL);
            msgErr.append(" opFechaOper:");
            msgErr.append(opFechaOper);
            msgErr.append(" ope_tipo_men:");
            msgErr.append(tipoMensaje);
            msgErr.append(" ope_tipo:");
            msgErr.append(tipo);
            Utils.log(msgErr.toString(),2,sqle);
            // The rethrown exception carries only the SQL state. The full message, with the SQL
            // text and bound values, goes to the log above.
            throw new SQLException("Error findByLiqFinal: "+sqle.getSQLState());
        }finally {
            // Errors while closing are dropped, so they do not replace the returned folio or the
            // exception thrown above.
            try{
              if (rsS!=null){ rsS.close(); }
			  if (psS!=null){ psS.close(); }
			  cierraConexion();
            }catch(Exception e){}
        }
        return ope_folio_servidor;
    }
  
  
}
