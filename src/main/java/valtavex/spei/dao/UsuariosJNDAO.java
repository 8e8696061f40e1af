/*
 * Reads and inserts rows of bmx_usuarios_jn, each holding a user's key, supervisor, password,
 * names, position, contact data, role and two amounts, identified by bit_consecutivo. The private
 * builders produce SQL text that mixes numeric literals with ? placeholders for non-blank text
 * fields. The public methods then bind those text values through ligaTexto in exactly the same
 * order, so builder and binder must change together. Public methods open a connection with the
 * inherited creaConexion and call cierraConexion in finally. Errors are printed and reported as
 * false or null instead of being thrown.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.UsuarioJNValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class UsuariosJNDAO extends DAO {

    /**
     * Statement, result set and connection of the call in progress, reassigned by each public
     * method.
     */
    private PreparedStatement ps = null;
    private ResultSet rs = null;
    private Connection cn = null;

    /**
     * Metodo que inserta un Usuario en bmx_usuarios_jn
     */
    public boolean InsertaUsusarioJN(UsuarioJNValue usuEntrada) throws SQLException{
        boolean bSalida = false;
        
        String sSql = "";
                
        try{
            /*
             * Se genera la cadena de consulta de acuerdo a los parametros necesarios.
             */
            sSql = obtenQueryInsertaUsuarioJN(usuEntrada);
            /*
             * Creamos una conexion.
             */
            cn = creaConexion();
            /*
             * Se ejecuta la sentencia sql de consulta.
             */
            ps = cn.prepareStatement(sSql);
            
            // The binding order must follow the column order in obtenQueryInsertaUsuarioJN,
            // because ligaTexto advances iParam only for a non-blank value, just as the builder
            // writes ? only for one. For example, with only usu_clave and usu_nombre filled,
            // usu_clave goes to parameter 1 and usu_nombre to parameter 2, and the seven blank
            // text fields appear as null in the SQL. Values are bound untrimmed; trim only decides
            // blankness.
            if(usuEntrada != null){
                int iParam = 1;
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuClave());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuSupervisor());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuContrasena());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuNombre());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuApPat());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuApMat());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuPuesto());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuEmail());
                iParam = ligaTexto(ps, iParam, usuEntrada.getUsuTelefono());
            }
            
            /*
             * Para saber si el query se ejecuto correctamente se ejecuta el statement de INSERT.
             */
            if(ps.executeUpdate() > 0 ){
                bSalida = true;
            }else{                
                bSalida = false;
            }
        }
        catch(Exception ex){            
            ex.printStackTrace();
            bSalida = false;
        }finally{
            cierraConexion();
        }
        return bSalida;
    }

    /**
     * Metodo que consulta la informacion de los Usuarios de la tabla bmx_usuarios
     */
    public UsuarioJNValue[] ConsultaUsuariosJN(UsuarioJNValue usuEntrada) throws SQLException{

        UsuarioJNValue[] usuSalida = null;
        UsuarioJNValue usuVal = null;
        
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
            sSql = armaQueryConsultaUsuariosJN(usuEntrada);
            /*
             * Se ejecuta la sentencia sql de consulta.
             */
            ps = cn.prepareStatement(sSql);
            
            // The query has at most one placeholder, for usu_clave, and ligaTexto binds it only
            // when the key is non-blank, which is exactly when armaQueryConsultaUsuariosJN writes
            // it; bit_consecutivo is a literal in the text.
            if(usuEntrada != null){
                ligaTexto(ps, 1, usuEntrada.getUsuClave());
            }
            
            rs = ps.executeQuery();
            
            /*
             * Generamos el recordset dinamico.
             */
            vecSalida = new Vector();

            /*
             * Generamos el recordset dinamico.
             */
            while(rs.next()){
                usuVal = new UsuarioJNValue();
                
                // Numeric columns are read with getLong, getInt and getDouble, so a SQL NULL
                // arrives as a wrapped 0 rather than as null.
                usuVal.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
                usuVal.setUsuClave(rs.getString("usu_clave"));
                usuVal.setRolClave(new Integer(rs.getInt("rol_clave")));
                usuVal.setUsuSupervisor(rs.getString("usu_supervisor"));
                usuVal.setUsuContrasena(rs.getString("usu_contrasena"));
                usuVal.setUsuNombre(rs.getString("usu_nombre"));
                usuVal.setUsuApPat(rs.getString("usu_ap_pat"));
                usuVal.setUsuApMat(rs.getString("usu_ap_mat"));
                usuVal.setUsuPuesto(rs.getString("usu_puesto"));
                usuVal.setUsuEmail(rs.getString("usu_email"));
                usuVal.setUsuTelefono(rs.getString("usu_telefono"));
                usuVal.setUsuMontoCaptura(new Double(rs.getDouble("usu_monto_captura")));
                usuVal.setUsuMontoAutoriza(new Double(rs.getDouble("usu_monto_autoriza")));
                vecSalida.add(usuVal);
            }
    
            /*
             * Se convierte el vector a un arreglo.
             */
            iTamSalida = vecSalida.size();
            // Copied into a typed array; no match gives a zero-length array, and an exception
            // gives null.
            objSalida = vecSalida.toArray();
            usuSalida = new UsuarioJNValue[iTamSalida];
            for(iCont = 0; iCont < iTamSalida; iCont++){
                usuSalida[iCont] = (UsuarioJNValue) objSalida[iCont];
            }
            
        }
        catch(Exception ex){            
            ex.printStackTrace();
            usuSalida = null;
        }finally{
            cierraConexion();
        }
        return usuSalida;
    }

    /**
     * Metodo que consulta la informacion del detalle de un Usuario de la tabla bmx_usuarios_jn
     */
    public UsuarioJNValue ConsultaDetalleUsuarioJN(Long bitConsecutivo) throws SQLException{
        UsuarioJNValue usuSalida = null;
        
        String sSql = "";
        
        try{
            /*
             * Se genera la cadena de consulta de acuerdo a los parametros necesarios.
             */
            sSql = armaQueryDetalleUsuarioJN(bitConsecutivo);
            
            // A null or non-positive id returns null before any connection is opened; the return
            // still passes through finally, so cierraConexion runs anyway.
            if(sSql == null){
                return null;
            }
            
            /*
             * Creamos una conexion.
             */
            cn = creaConexion();
            /*
             * Se ejecuta la sentencia sql de consulta.
             */
            ps = cn.prepareStatement(sSql);
            
            rs = ps.executeQuery();
            
            // The object is created before reading rows, so an id with no matching row returns an
            // empty UsuarioJNValue rather than null; if several rows matched, each overwrites the
            // fields and the last one is kept.
            usuSalida = new UsuarioJNValue();
            /*
             * Generamos el recordset dinamico.
             */
            while(rs.next()){
                usuSalida.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
                usuSalida.setUsuClave(rs.getString("usu_clave"));
                usuSalida.setRolClave(new Integer(rs.getInt("rol_clave")));
                usuSalida.setUsuSupervisor(rs.getString("usu_supervisor"));
                usuSalida.setUsuContrasena(rs.getString("usu_contrasena"));
                usuSalida.setUsuNombre(rs.getString("usu_nombre"));
                usuSalida.setUsuApPat(rs.getString("usu_ap_pat"));
                usuSalida.setUsuApMat(rs.getString("usu_ap_mat"));
                usuSalida.setUsuPuesto(rs.getString("usu_puesto"));
                usuSalida.setUsuEmail(rs.getString("usu_email"));
                usuSalida.setUsuTelefono(rs.getString("usu_telefono"));
                usuSalida.setUsuMontoCaptura(new Double(rs.getDouble("usu_monto_captura")));
                usuSalida.setUsuMontoAutoriza(new Double(rs.getDouble("usu_monto_autoriza")));
            }
        }
        catch(Exception ex){
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            usuSalida = null;
        }finally{
            cierraConexion();
        }
        return usuSalida;
    }
    
    
    private String armaQueryConsultaUsuariosJN(UsuarioJNValue usu){
        boolean bFlag = false;
        String sCondicion = "";
        String sSql = "";
        
        /*
         * Se construye la consulta con informacion de los usuarios.
         */
        sSql = "SELECT bit_consecutivo, usu_clave, rol_clave, usu_supervisor, usu_contrasena, usu_nombre, usu_ap_pat, usu_ap_mat, usu_puesto, usu_email, usu_telefono, usu_monto_captura, usu_monto_autoriza   FROM bmx_usuarios_jn ";
        // A null filter, or one with no id and a blank key, adds no WHERE and lists every row
        // ordered by usu_clave.
        if(usu != null){
            try{
                if(usu.getBitConsecutivo() != null){
                    // The id is concatenated as a long literal; only usu_clave goes through a
                    // placeholder.
                    sCondicion = sCondicion + "AND bit_consecutivo = " + usu.getBitConsecutivo().longValue() + " ";
                }
            }catch(Exception e){
            }
            
            if(usu.getUsuClave() != null && usu.getUsuClave().trim().length() > 0 ){
                sCondicion = sCondicion + "AND usu_clave = ? ";
            }
            
            if(sCondicion.length() > 0){
                // Each condition was added as "AND ... " with a trailing space; the substring
                // drops the leading AND and the final space before prefixing WHERE. With id 7 and
                // a key, "AND bit_consecutivo = 7 AND usu_clave = ? " becomes "WHERE
                // bit_consecutivo = 7 AND usu_clave = ?", and ORDER BY follows with its own
                // leading space.
                sCondicion = "WHERE" + sCondicion.substring(3, sCondicion.length() - 1);
            }
        }                
        sSql = sSql + sCondicion + " ORDER BY usu_clave ";
        return sSql;
    }
    
    private String armaQueryDetalleUsuarioJN(Long bitConsecutivo){
        boolean bFlag = false;
        String sCondicion = "";
        String sSql = "";
        
        try{
            // Only a positive id yields SQL; zero, negative or null makes the builder return null,
            // which ConsultaDetalleUsuarioJN treats as no result.
            if(bitConsecutivo != null && bitConsecutivo.longValue() > 0){
                /*
                 * Se construye la consulta con informacion del usuario
                 */            
                sSql = "SELECT bit_consecutivo, usu_clave, rol_clave, usu_supervisor, usu_contrasena, usu_nombre, usu_ap_pat, usu_ap_mat, usu_puesto, usu_email, usu_telefono, usu_monto_captura, usu_monto_autoriza   FROM bmx_usuarios_jn ";                    
                sSql = sSql + " WHERE bit_consecutivo = " + bitConsecutivo.longValue() + " ";                                    
            }else{
                return null;
            }
            return sSql;
        }catch(Exception e){
            return null;
        }
    }

    private String obtenQueryInsertaUsuarioJN(UsuarioJNValue usu){
        boolean bFlag = false;
        String sSql = "";
        
        try{
            if(usu != null){
                /*
                 * Se construye la consulta con informacion del usuario
                 */
                sSql = "INSERT INTO bmx_usuarios_jn (bit_consecutivo, usu_clave, rol_clave, usu_supervisor, usu_contrasena, usu_nombre, usu_ap_pat, usu_ap_mat, usu_puesto, usu_email, usu_telefono, usu_monto_captura, usu_monto_autoriza ) VALUES ( ";
                
                // Thirteen columns are listed and each block below appends exactly one value;
                // every block ends in a comma except the last amount, which closes the
                // parenthesis.
                try{
                    // A null id makes longValue throw, and the catch writes the SQL keyword null
                    // instead; rol_clave below is handled the same way.
                    sSql = sSql + usu.getBitConsecutivo().longValue() + ", ";
                }catch(Exception ex){
                    sSql = sSql + "null, ";
                }

                // A text field gets ? only when non-blank, matching the test in ligaTexto; a blank
                // or whitespace-only value is stored as SQL null.
                if(usu.getUsuClave() != null && usu.getUsuClave().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }

                try{
                    sSql = sSql + usu.getRolClave().intValue() + ", ";
                }catch(Exception ex){
                    sSql = sSql + "null, ";
                }
                
                if(usu.getUsuSupervisor() != null && usu.getUsuSupervisor().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuContrasena() != null && usu.getUsuContrasena().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuNombre() != null && usu.getUsuNombre().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }

                if(usu.getUsuApPat() != null && usu.getUsuApPat().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuApMat() != null && usu.getUsuApMat().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuPuesto() != null && usu.getUsuPuesto().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuEmail() != null && usu.getUsuEmail().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }                
                
                if(usu.getUsuTelefono() != null && usu.getUsuTelefono().trim().length() > 0 ){
                    sSql = sSql + " ?, ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuMontoCaptura() != null && usu.getUsuMontoCaptura().doubleValue() > 0){
                    // Only positive amounts are written, as literals rounded to two decimals
                    // half-up, so 1234.567 is written as 1234.57 and 1500 as 1500.00; zero,
                    // negative or null amounts become null.
                    BigDecimal bigTemp = new BigDecimal( usu.getUsuMontoCaptura().doubleValue() );
                    sSql = sSql + " " + bigTemp.setScale( 2, BigDecimal.ROUND_HALF_UP ) + " , ";
                }else{
                    sSql = sSql + " null, ";
                }
                
                if(usu.getUsuMontoAutoriza() != null && usu.getUsuMontoAutoriza().doubleValue() > 0){
                    BigDecimal bigTemp = new BigDecimal( usu.getUsuMontoAutoriza().doubleValue() );
                    sSql = sSql + " " + bigTemp.setScale( 2, BigDecimal.ROUND_HALF_UP ) + " )";
                }else{
                    sSql = sSql + " null ) ";
                }
                
            }else{
                // A null value object, or any exception caught below, gives null query text.
                return null;
            }
            return sSql;
        }catch(Exception e){
            return null;
        }
    }

    /*
     * Duplica las comillas simples para que el valor no rompa la literal SQL.
     */
    private static String escapaComillas(String valor){
        // Each single quote becomes two, so it's becomes it''s; a null valor throws
        // NullPointerException.
        return valor.replace("'", "''");
    }

    /*
     * Asigna el valor de texto al siguiente parametro cuando no esta vacio.
     */
    private static int ligaTexto(PreparedStatement pst, int iParam, String valor) throws SQLException{
        // Null, empty and whitespace-only text are skipped without touching the statement, and the
        // same index is returned so the next non-blank value takes this position; otherwise the
        // untrimmed value is bound and the next index is returned.
        if(valor != null && valor.trim().length() > 0){
            pst.setString(iParam, valor);
            return iParam + 1;
        }
        return iParam;
    }
    
}
