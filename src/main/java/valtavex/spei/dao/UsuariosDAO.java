/*
 * Reads and writes user records in bmx_usuarios over JDBC, plus the supervision links in
 * bmx_supervision, the expiry rule in bmx_reglas and the area catalogue in bmx_areas_usuario. Each
 * public method opens a connection with creaConexion, runs one or more statements and calls
 * cierraConexion in a finally block. The connection, statement and result set are instance fields,
 * so each call replaces whatever the previous call left in them. Dynamic queries are built by
 * private arma/obten methods that fill vParametros at the same time; asignaParametros then binds
 * those values in order. Most read methods return null on any failure instead of throwing.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.AreaValue;
import valtavex.spei.clases.values.PerfilValue;
import valtavex.spei.clases.values.UsuarioValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class UsuariosDAO extends DAO
{
  /**
   * Holds the statement of the current call; each public method reassigns it, so one instance runs
   * one call at a time.
   */
  private PreparedStatement ps = null;
  /**
   * Result set of the latest query; existeUsuario closes it explicitly, the other methods leave it
   * to cierraConexion.
   */
  private ResultSet rs = null;
  /**
   * Connection of the current call, obtained from creaConexion and released by cierraConexion in
   * each finally block.
   */
  private Connection cn = null;
  /**
   * Ordered String values for the ? placeholders of the SQL most recently built by a query
   * builder; each builder clears it first, and entry i is bound to placeholder i+1, so it must be
   * consumed before another builder runs.
   */
  private Vector vParametros = new Vector();
  
  public UsuariosDAO() { }
  


  /**
   * Returns true only when the insert changes at least one row; any exception, including a null
   * query from the builder, is logged and turned into false.
   */
  public boolean InsertaUsuario(UsuarioValue usuEntrada, String strSupervisores)
    throws SQLException
  {
    boolean bSalida = false;
    String sSql = "";
    try {
      // The expiry rule is read before the insert because the builder needs it to decide whether
      // usu_venc_contrasena is written at all.
      sSql = obtenQueryDiasVencimiento();
      cn = creaConexion();
      ps = cn.prepareStatement(sSql);
      
      int diasVenc = 0;
      // Any failure here (an empty bmx_reglas, a missing column, a query error) yields -1, which
      // the builder treats as "leave the expiry column out"; only the first row of bmx_reglas is
      // used.
      try {
        rs = ps.executeQuery();
        rs.next();
        diasVenc = rs.getInt("reg_dias_venc");
      } catch (Exception fd) { 
        diasVenc = -1;
      }
      
      
      // This rebuilds vParametros, so it has to come right before asignaParametros on the new
      // statement.
      sSql = obtenQueryInsertaUsuario(usuEntrada, diasVenc);
     
     	Utils.log("[Usuarios DAO.InsertaUsuario   uvUsuario.getUsuArea(:" + usuEntrada.getUsuArea()+
     	   	 "   uvUsuario.getUsuDepto():" +   usuEntrada.getUsuDepto());
      Utils.log("[Usuarios DAO.InsertaUsuario - SQL] = " + sSql);
      
      // Reuses the open connection from the expiry lookup; the statement field is simply replaced.
      ps = cn.prepareStatement(sSql);
      asignaParametros(ps);
      
      if (ps.executeUpdate() > 0) {
        bSalida = true;
      } else
      {
        bSalida = false;
      }
    }
    catch (Exception e) {
      bSalida = false;
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace();
    } finally {
      cierraConexion();
    }
    return bSalida;
  }
  




  /**
   * Rewrites the editable columns of the user named by usuEntrada's key and returns true only if a
   * row was updated; a missing key makes the builder return null and the method return false.
   */
  public boolean ActualizaUsuario(UsuarioValue usuEntrada)
    throws SQLException
  {
    boolean bSalida = false;
    String sSql = "";
    try {
      int diasVenc = 0;
      sSql = obtenQueryDiasVencimiento();
      cn = creaConexion();
      ps = cn.prepareStatement(sSql);
      
      // As in InsertaUsuario, a missing or unreadable rule gives -1, and then usu_venc_contrasena
      // is left as it is.
      try
      {
        rs = ps.executeQuery();
        rs.next();
        diasVenc = rs.getInt("reg_dias_venc");
        
      } catch (Exception fd) {
        diasVenc = -1;
      }
      sSql = obtenQueryActualizaUsuario(usuEntrada,diasVenc);
      Utils.log("[UsuariosDAO.ActualizaUsuario - Valor SQL] = " + sSql);
      // The builder returns null when the user key is null or blank, so no update is attempted.
      if (sSql != null) {
        // The update runs on a fresh connection: the one used for the expiry lookup is released
        // first.
        cierraConexion();
        cn = creaConexion();
        ps = cn.prepareStatement(sSql);
        asignaParametros(ps);
        if (ps.executeUpdate() > 0) {
          bSalida = true;
        } else {
          bSalida = false;
        }
      } else {
        bSalida = false;
      }
    } catch (Exception e) {
      bSalida = false;
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace();
    } finally {
      cierraConexion();
    }
    return bSalida;
  }
  



  /**
   * Delegates with option 0, for which armaQueryConsultaUsuarios drops every filter, so this
   * overload returns all users whatever usuEntrada holds.
   */
  public UsuarioValue[] ConsultaUsuarios(UsuarioValue usuEntrada)
    throws SQLException
  {
    return ConsultaUsuarios(usuEntrada, 0);
  }
  




   
   /**
    * Returns every matching row as a UsuarioValue, an empty array when nothing matches and null on
    * any error; only option 1 applies the filters and the ordering by name and key.
    */
   public UsuarioValue[] ConsultaUsuarios(UsuarioValue usuEntrada, int iOpcion)  throws SQLException   {
      String sSql = "";   try {    cn = creaConexion();
       
       
       // When enabled in SPEIProperties, the configured isolation level is set before the query
       // runs; the same step appears in most read methods.
       if(SPEIProperties.getIsolationTranHabilitada()) {         cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
       }

       
       // Builder and binding are kept together because the builder has just refilled vParametros
       // for this exact SQL.
       sSql = armaQueryConsultaUsuarios(usuEntrada, iOpcion);       ps = cn.prepareStatement(sSql);       asignaParametros(ps);       rs = ps.executeQuery();
       Vector vecSalida = new Vector();  UsuarioValue usuSalida = null;
       while (rs.next()) {       usuSalida = new UsuarioValue();
         usuSalida.setUsuClave(rs.getString("usu_clave"));       usuSalida.setRolClave(new Integer(rs.getInt("rol_clave")));
         usuSalida.setUsuSupervisor(rs.getString("usu_supervisor"));
         usuSalida.setUsuContrasena(rs.getString("usu_contrasena"));
         usuSalida.setUsuNombre(rs.getString("usu_nombre"));
         usuSalida.setUsuApPat(rs.getString("usu_ap_pat"));    usuSalida.setUsuApMat(rs.getString("usu_ap_mat"));   usuSalida.setUsuPuesto(rs.getString("usu_puesto"));
         usuSalida.setUsuEmail(rs.getString("usu_email"));
         usuSalida.setUsuTelefono(rs.getString("usu_telefono"));
         usuSalida.setCerSerie(rs.getString("cer_serie"));
         usuSalida.setUsuMontoCaptura(rs.getBigDecimal("usu_monto_captura"));
       
       // The object is added to the list before its password and area fields are finished; later
       // setters still change the stored object because the list holds the same reference.
       usuSalida.setUsuMontoAutoriza(rs.getBigDecimal("usu_monto_autoriza")); vecSalida.add(usuSalida);
     
     
        // Passwords are stored encrypted; a non-empty value is replaced by
        // getUsuContrasenaDeCrypt, and an empty or null one is kept as read.
        if(usuSalida.getUsuContrasena() != null && usuSalida.getUsuContrasena().length() > 0) { usuSalida.setUsuContrasena(usuSalida.getUsuContrasenaDeCrypt());        
        }
         
         /*funcionalidad de area*/
      try {
            usuSalida.setUsuDepto(rs.getString("usu_depto"));               
         usuSalida.setUsuArea(rs.getString("usu_area"));
       }
       catch (Exception ep)
       {          usuSalida.setUsuDepto("NA");          usuSalida.setUsuArea("NA");       } 
           
         
         /*funcionalidad venc. pwd*/
        try {            usuSalida.setUsuVencContrasena(rs.getString("usu_venc_contrasena"));
             
         } catch (Exception ep2) {      usuSalida.setUsuVencContrasena("NA");  
          } 
       } 
       
       // Copies the Vector into a typed array of the same length, since Vector.toArray here gives
       // Object[].
       int iTamSalida = vecSalida.size();       Object[] objSalida = vecSalida.toArray();       UsuarioValue[] cv = new UsuarioValue[iTamSalida];
       for (int iCont = 0; iCont < iTamSalida; iCont++) {       cv[iCont] = (UsuarioValue)objSalida[iCont];     
     } return cv;   }
    catch (Exception e) {       Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");    e.printStackTrace();       return null;  
     } finally { cierraConexion(); 
      }
    }
  
  /**
   * Loads a single user by key, including usu_conexion_bm, which ConsultaUsuarios does not read;
   * returns null when the key is null, when no row matches or on any error.
   */
  public UsuarioValue ConsultaDetalleUsuario(String usuClave)
    throws SQLException
  {
    String sSql = "";
    try {
      sSql = armaQueryDetalleUsuario(usuClave);
      // armaQueryDetalleUsuario returns null only for a null key, because its length test (>= 0)
      // passes for any string, including an empty one.
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        ps.setString(1, usuClave);
        rs = ps.executeQuery();
        UsuarioValue usuSalida = null;
        // If several rows share the key, each one overwrites usuSalida and only the last is
        // returned.
        while (rs.next()) {
          usuSalida = new UsuarioValue();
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
          usuSalida.setUsuMontoCaptura(
            rs.getBigDecimal("usu_monto_captura"));
          usuSalida.setUsuMontoAutoriza(
            rs.getBigDecimal("usu_monto_autoriza"));
          usuSalida.setCerSerie(rs.getString("cer_serie"));
          usuSalida.setUsuConexionBM(rs.getString("usu_conexion_bm"));
          
          if ((usuSalida.getUsuContrasena() != null) && (usuSalida.getUsuContrasena().length() > 0))
          {
            usuSalida.setUsuContrasena(usuSalida.getUsuContrasenaDeCrypt());
          }
          

          // A column that cannot be read falls back to "NA" both here and for the expiry below,
          // matching ConsultaUsuarios.
          try
          {
            usuSalida.setUsuDepto(rs.getString("usu_depto"));
            usuSalida.setUsuArea(rs.getString("usu_area"));
          } catch (Exception ep) {
            usuSalida.setUsuDepto("NA");
            usuSalida.setUsuArea("NA");
          }
          
          /*funcionalidad venc. pwd*/
          try {
            usuSalida.setUsuVencContrasena(rs.getString("usu_venc_contrasena"));
            
          } catch (Exception ep) {
            usuSalida.setUsuVencContrasena("NA");
          }
        }
        
        // usuSalida is still null when the loop found no row, so an unknown key gives null.
        return usuSalida; }
      return null;
    }
    
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); return null; }
      finally
    {
      cierraConexion();
    }
  }
  /**
   * Reports whether bmx_usuarios has the usu_depto and usu_area columns by reading them from the
   * first row of an unfiltered select.
   */
  public boolean existenCamposHost2Host() { 
	    String sSql = "";
	    boolean result = true;
	    try {
	      // Option 0 gives "SELECT * FROM bmx_usuarios" with no parameters, so no binding is done
	      // before executing.
	      sSql = armaQueryConsultaUsuarios(new UsuarioValue(), 0 );
	      cn = creaConexion();
	      
	      if (SPEIProperties.getIsolationTranHabilitada()) {
	        cn.setTransactionIsolation(
	          SPEIProperties.getIsolationTran());
	      }
	      ps = cn.prepareStatement(sSql);
	      rs = ps.executeQuery();
	       
	      // With an empty table nothing is read and the method returns true; only a failed column
	      // read sets false.
	      if(rs.next()) {
	    	  
	    	  try {
	              	  String v1 = rs.getString("usu_depto");
	    			  v1 = rs.getString("usu_area");
	              }
	              catch (Exception ep) { 
	            	Utils.log("UsuarioDAO.existenCamposHost2Host() ERROR ... CAMPOS NO EXISTEN: "); 
	            	result = false;
				  }
	      }
	    }
	    catch (Exception e) {
	    	Utils.log("UsuarioiDAO.existenCamposHost2Host() ERROR ", 1);
	    	e.printStackTrace(); 
	    	// A failure to connect or run the query also answers false, the same as missing
	    	// columns.
	    	return false;
	    }
	    finally
	    { try {
	    	cierraConexion();
	    }
	    catch(Exception ee) {}
	    }
	    return result;	    
  }
  /**
   * Lists the users supervised by usuClave, found through bmx_supervision.usu_clave_sup; only
   * usu_clave is filled in each returned value.
   */
  public UsuarioValue[] ConsultaUsuariosDependientes(String usuClave)
    throws SQLException
  {
    String sSql = "";
    try {
      sSql = armaQueryUsuariosDependientes(usuClave);
      // A null key gives null; any non-null key, even empty, is queried.
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        ps.setString(1, usuClave);
        rs = ps.executeQuery();
        UsuarioValue usuSalida = new UsuarioValue();
        Vector vecSalida = new Vector();
        // Returns an empty array when the user supervises nobody.
        while (rs.next()) {
          UsuarioValue usuDependiente = new UsuarioValue();
          usuDependiente.setUsuClave(rs.getString("usu_clave"));
          vecSalida.add(usuDependiente);
        }
        int iTamSalida = vecSalida.size();
        Object[] objSalida = vecSalida.toArray();
        UsuarioValue[] sSalida = new UsuarioValue[iTamSalida];
        for (int iCont = 0; iCont < iTamSalida; iCont++) {
          sSalida[iCont] = 
            ((UsuarioValue)objSalida[iCont]);
        }
        return sSalida; }
      return null;
    }
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); return null; }
      finally
    {
      cierraConexion();
    }
  }
  
  /**
   * Joins bmx_supervision to bmx_usuarios to return the supervisors of usuClave, with key and name
   * parts filled, sorted by name; null key or error gives null.
   */
  public UsuarioValue[] ConsultaSupervisoresUsuario(String usuClave)
    throws SQLException
  {
    String sSql = "";
    try {
      sSql = armaQuerySupervisoresUsuario(usuClave);
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        ps.setString(1, usuClave);
        rs = ps.executeQuery();
        Vector vecSalida = new Vector();
        while (rs.next()) {
          UsuarioValue usuSalida = new UsuarioValue();
          usuSalida.setUsuClave(rs.getString("usu_clave"));
          usuSalida.setUsuNombre(rs.getString("usu_nombre"));
          usuSalida.setUsuApPat(rs.getString("usu_ap_pat"));
          usuSalida.setUsuApMat(rs.getString("usu_ap_mat"));
          vecSalida.add(usuSalida);
        }
        int iTamSalida = vecSalida.size();
        Object[] objSalida = vecSalida.toArray();
        UsuarioValue[] cv = new UsuarioValue[iTamSalida];
        for (int iCont = 0; iCont < iTamSalida; iCont++) {
          cv[iCont] = 
            ((UsuarioValue)objSalida[iCont]);
        }
        return cv; }
      return null;
    }
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); return null; }
      finally
    {
      cierraConexion();
    }
  }
  
  /**
   * Returns the distinct job titles sorted by the database, as plain strings; a NULL title appears
   * as a null element.
   */
  public String[] ConsultaPuestoUsuarios()
    throws SQLException
  {
    String sSql = "";
    try {
      sSql = armaQueryPuestoUsuario();
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        rs = ps.executeQuery();
        Vector vecSalida = new Vector();
        while (rs.next()) {
          UsuarioValue usuSalida = new UsuarioValue();
          usuSalida.setUsuPuesto(rs.getString("usu_puesto"));
          // The value object is only a carrier: the title is taken straight back out of it and
          // stored as a String.
          vecSalida.add(usuSalida.getUsuPuesto());
        }
        int iTamSalida = vecSalida.size();
        Object[] objSalida = vecSalida.toArray();
        String[] sPuestos = new String[iTamSalida];
        for (int iCont = 0; iCont < iTamSalida; iCont++) {
          sPuestos[iCont] = 
            ((String)objSalida[iCont]);
        }
        return sPuestos; }
      return null;
    }
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); return null; }
      finally
    {
      cierraConexion();
    }
  }
  /**
   * Answers whether a row exists with this key; a null or empty key returns false without touching
   * the database, and any error is rethrown as SQLException instead of returning a value.
   */
  public boolean existeUsuario(String usuClave) throws SQLException
  {
    boolean salida = false;
    try {
      if( (usuClave != null) && (usuClave.length() > 0) ){
        String sSql = "SELECT * FROM bmx_usuarios"; 
        sSql += " WHERE usu_clave = ?";
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
        }
        
        ps = cn.prepareStatement(sSql);
        ps.setString(1, usuClave);
        rs = ps.executeQuery();
        if(rs.next()){
          salida = true;
        }
      }
      
    } catch(Exception e){
      e.printStackTrace();
      throw new SQLException(e.toString());
    }
    finally{
      // Result set and statement are closed here before cierraConexion, unlike the other methods.
      if(rs!=null) rs.close();
      if(ps!=null) ps.close();
      cierraConexion();
    }  
    return salida;
  }
  /**
   * Counts users with the given role; because the return sits in finally, any exception is
   * swallowed and null is returned, while a successful query with no row gives 0.
   */
  public Integer ConsultaNoUsuariosXRol(Integer iRol)
    throws SQLException
  {
    String sSql = "";
    Integer iSalida = null;
    try {
      // The role is concatenated into the SQL text rather than bound, so no parameters are set on
      // this statement.
      sSql = armaQueryNoUsuariosXPerfil(iRol);
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        Utils.log("[QUERY armaQueryNoUsuariosXPerfil] " + sSql);
        rs = ps.executeQuery();
        if (rs.next()) {
          iSalida = new Integer(rs.getInt("cont_usu"));
        } else {
          iSalida = new Integer(0);
        }
      }
    }
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); }
      finally
    {
      cierraConexion();
      // Returning from finally overrides both the throws clause and any exception from the try
      // block.
      return iSalida;
    }
  } 
  
  
  
  /**
   * Counts users other than strUsuario whose cer_serie equals strCerSerie, for instance to check
   * whether a certificate serial is already taken; errors give null through the return in finally.
   */
  public Integer ConsultaNoUsuariosXCerSerie(String strCerSerie, String strUsuario)
    throws SQLException
  {
    String sSql = "";
    Integer iSalida = null;
    try {
        sSql = sSql + "SELECT COUNT(*) AS cont_usu FROM bmx_usuarios WHERE cer_serie = ? ";
        sSql = sSql + " AND usu_clave <> ? ";
       
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        ps = cn.prepareStatement(sSql);
        ps.setString(1, strCerSerie);
        ps.setString(2, strUsuario);
        Utils.log("[QUERY ] " + sSql);
        rs = ps.executeQuery();
        if (rs.next()) {
          iSalida = new Integer(rs.getInt("cont_usu"));
        } else {
          iSalida = new Integer(0);
        }
    }
      
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); 
    }
      finally
    {
      cierraConexion(); 
      return iSalida; 
    }
  } 
  
  
  /**
   * Este metodo regresa el query necesario para consultar a los 
   * usuarios que coinciden con los datos de entrada
   * @param usu 
   * @param iOpcion
   * @return
   */
  private String armaQueryConsultaUsuarios(UsuarioValue usu, int iOpcion) {
    StringBuffer sCondicion = new StringBuffer("");
    StringBuffer sSql = new StringBuffer("");
    vParametros.clear();
    sSql.append("SELECT * FROM bmx_usuarios ");
    if (usu != null) {
      if ((usu.getUsuClave() != null) && (usu.getUsuClave().trim().length() > 0))
      {
        sCondicion.append("AND usu_clave = ? ");
        vParametros.add(usu.getUsuClave());
      }
      try {
        if (usu.getRolClave() != null) {
          sCondicion.append(new StringBuffer("AND rol_clave = ").append(usu.getRolClave().intValue()).append(" ").toString());
        }
      }
      catch (Exception localException) {}

      if ((usu.getUsuSupervisor() != null) && (usu.getUsuSupervisor().trim().length() > 0))
      {
        sCondicion.append("AND usu_supervisor = ? ");
        vParametros.add(usu.getUsuSupervisor());
      }
      if ((usu.getUsuContrasena() != null) && (usu.getUsuContrasena().trim().length() > 0))
      {
        sCondicion.append("AND usu_contrasena = ? ");
        // The filter compares against the encrypted form, since that is what the column holds.
        vParametros.add(usu.getUsuContrasenaEnCrypt());
      }
      if ((usu.getUsuNombre() != null) && (usu.getUsuNombre().trim().length() > 0))
      {
        sCondicion.append("AND usu_nombre = ? ");
        vParametros.add(usu.getUsuNombre());
      }
      if ((usu.getUsuApPat() != null) && (usu.getUsuApPat().trim().length() > 0))
      {
        sCondicion.append("AND usu_ap_pat = ? ");
        vParametros.add(usu.getUsuApPat());
      }
      if ((usu.getUsuApMat() != null) && (usu.getUsuApMat().trim().length() > 0))
      {
        sCondicion.append("AND usu_ap_mat = ? ");
        vParametros.add(usu.getUsuApMat());
      }
      if ((usu.getUsuPuesto() != null) && (usu.getUsuPuesto().trim().length() > 0))
      {
        sCondicion.append("AND usu_puesto = ? ");
        vParametros.add(usu.getUsuPuesto());
      }
      if ((usu.getUsuEmail() != null) && (usu.getUsuEmail().trim().length() > 0))
      {
        sCondicion.append("AND usu_email = ? ");
        vParametros.add(usu.getUsuEmail());
      }
      if ((usu.getUsuTelefono() != null) && (usu.getUsuTelefono().trim().length() > 0))
      {
        sCondicion.append("AND usu_telefono = ? ");
        vParametros.add(usu.getUsuTelefono());
      }
      
      // Every condition starts with "AND", so replacing the first three characters turns the first
      // one into the WHERE keyword.
      if (sCondicion.length() > 0) {
        sCondicion.replace(0, 3, "WHERE");
      }
    }
    // Only option 1 uses the conditions; any other value returns the bare select and clears the
    // collected parameters so asignaParametros binds nothing.
    if (iOpcion == 1) {
      sSql.append(new StringBuffer().append(sCondicion).append(" ORDER BY usu_nombre, usu_ap_pat, usu_ap_mat, usu_clave ").toString());
    } else {
      vParametros.clear();
    }
    return sSql.toString();
  }
  
  /**
   * Builds the select by key with a single placeholder that the caller binds itself; this builder
   * does not touch vParametros.
   */
  private String armaQueryDetalleUsuario(String usuClave)
  {
    boolean bFlag = false;
    String sCondicion = "";
    String sSql = "";
    try {
        if ((usuClave != null) && (usuClave.trim().length() >= 0)) {
        sSql = "SELECT *  FROM bmx_usuarios ";
        sSql = sSql + " WHERE usu_clave = ? ";
      } else {
        sSql = null;
      }
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  




  /**
   * Builds the UPDATE for the user keyed by usuClave, returning null when usu is null or the key
   * is blank; each "?" added is paired with a vParametros entry, and the key is always the last
   * one.
   */
  private String obtenQueryActualizaUsuario(UsuarioValue usu, int diasVenc)
  {
    boolean bFlag = false;
    String sSql = "UPDATE bmx_usuarios SET ";
    vParametros.clear();
    if (usu != null) {
      if ((usu.getUsuClave() != null) && (usu.getUsuClave().trim().length() > 0))
      {
        // A null or non-positive role leaves rol_clave unchanged; a positive one is written as a
        // literal.
        if ((usu.getRolClave() != null) && (usu.getRolClave().intValue() > 0)) {
          try {
            sSql = sSql + "rol_clave = " + usu.getRolClave().intValue() + ", ";
          } catch (Exception e) {
            sSql = sSql + "rol_clave = null, ";
          }
        }
        // Supervisor, job title, email and phone are cleared to NULL when blank, whereas password,
        // name and surnames below are left unchanged when blank.
        if ((usu.getUsuSupervisor() != null) && (usu.getUsuSupervisor().trim().length() > 0)) {
          sSql = sSql + "usu_supervisor = ?, ";
          vParametros.add(usu.getUsuSupervisor());
        }
        else {
          sSql = sSql + "usu_supervisor = null, ";
        }
        
        if ((usu.getUsuContrasena() != null) && (usu.getUsuContrasena().trim().length() > 0))
        {
          sSql = sSql + "usu_contrasena = ?, ";
          vParametros.add(usu.getUsuContrasenaEnCrypt());
        }
        if ((usu.getUsuNombre() != null) && (usu.getUsuNombre().trim().length() > 0)) {
          sSql = sSql + "usu_nombre = ?, ";
          vParametros.add(usu.getUsuNombre());
        }
        if ((usu.getUsuApPat() != null) && (usu.getUsuApPat().trim().length() > 0)) {
          sSql = sSql + "usu_ap_pat = ?, ";
          vParametros.add(usu.getUsuApPat());
        }
        if ((usu.getUsuApMat() != null) && (usu.getUsuApMat().trim().length() > 0)) {
          sSql = sSql + "usu_ap_mat = ?, ";
          vParametros.add(usu.getUsuApMat());
        }
        if ((usu.getUsuPuesto() != null) && (usu.getUsuPuesto().trim().length() > 0)) {
          sSql = sSql + "usu_puesto = ?, ";
          vParametros.add(usu.getUsuPuesto());
        } else {
          sSql = sSql + "usu_puesto = null, ";
        }
        if ((usu.getUsuEmail() != null) && (usu.getUsuEmail().trim().length() > 0)) {
          sSql = sSql + "usu_email = ?, ";
          vParametros.add(usu.getUsuEmail());
        } else {
          sSql = sSql + "usu_email = null, ";
        }
        if ((usu.getUsuTelefono() != null) && (usu.getUsuTelefono().trim().length() > 0)) {
          sSql = sSql + "usu_telefono = ?, ";
          vParametros.add(usu.getUsuTelefono());
        } else {
          sSql = sSql + "usu_telefono = null, ";
        }
        // Amounts are rounded to two decimals (BigDecimal rounding mode 4, half up) and written as
        // literals, not bound.
        if (usu.getUsuMontoCaptura() != null) {
          sSql = sSql + "usu_monto_captura = " + usu.getUsuMontoCaptura().setScale(2, 4) + ", ";
        }
        else {
          sSql = sSql + "usu_monto_captura = null, ";
        }
        if (usu.getUsuMontoAutoriza() != null) {
          sSql = sSql + "usu_monto_autoriza = " + usu.getUsuMontoAutoriza().setScale(2, 4) + ", ";
        }
        else {
          sSql = sSql + "usu_monto_autoriza = null, ";
        }
        
        // "NA" means the column could not be read when the record was loaded, so it is left
        // unchanged; null clears it.
        if (usu.getUsuDepto() != null) {
          if (!"NA".equals(usu.getUsuDepto())){
            sSql = sSql + " usu_depto =  ?, ";
            vParametros.add(usu.getUsuDepto());
          }
        }else {
          sSql = sSql + " usu_depto = null, ";
        }
        
        if (usu.getUsuArea() != null) {
          if (!"NA".equals(usu.getUsuArea())){
            sSql = sSql + " usu_area =  ?, ";
            vParametros.add(usu.getUsuArea());
          }
        }else {
          sSql = sSql + " usu_area = null, ";
        }
        
        if (usu.getCerSerie() != null) {
          sSql = sSql + " cer_serie =  ?, ";
          vParametros.add(usu.getCerSerie());
          
        }else {
          sSql = sSql + " cer_serie = null, ";
        }
        
        // usu_conexion_bm is always the last SET item and has no trailing comma, which is why the
        // optional expiry item below starts with a comma.
        if (usu.getUsuConexionBM() != null) {
          sSql = sSql + " usu_conexion_bm =  ? ";
          vParametros.add(usu.getUsuConexionBM());
        }else {
          sSql = sSql + " usu_conexion_bm = null ";
        }
        
        
        // With -1 the expiry column is not touched; otherwise it is recalculated from the current
        // date on every update.
        if(-1 != diasVenc ) {
          String usuVencContrasena =Utils.FechaActual("yyyyMMdd");
          Utils.log("*** diasVenc = " + diasVenc );
          
          if(diasVenc == 0) {
            // sin vencimiento: se usa el año 4000
            usuVencContrasena ="4000" + usuVencContrasena.substring(4) ;
            
          }else {
            // Any other positive or negative day count is passed to Utils.agregaDiasFecha together
            // with the current date.
            usuVencContrasena = Utils.agregaDiasFecha(usuVencContrasena,diasVenc);
          }
          Utils.log("*** usuVencContrasena = " + usuVencContrasena );
          
          // The yyyyMMdd value is written unquoted, as a number literal.
          sSql = sSql + ", usu_venc_contrasena = " + usuVencContrasena + " ";
        }
        
        
        
        
        
        sSql = sSql + " WHERE usu_clave = ? ";
        vParametros.add(usu.getUsuClave());
      } else {
        return null;
      }
      return sSql;
    }
    return null;
  }
  





  /**
   * Builds the INSERT for a new user, or null when usu is null, when any of key, password, name or
   * either surname is blank, or when building throws.
   */
  private String obtenQueryInsertaUsuario(UsuarioValue usu, int diasVenc)
  {
    boolean bFlag = false;
    String sSql = null;
    vParametros.clear();
    try {
      if (usu != null) {
        if (((usu.getUsuClave() != null) && (usu.getUsuClave().trim().length() > 0)) && 
          ((usu.getUsuContrasena() != null) && (usu.getUsuContrasena().trim().length() > 0)) && (
          (usu.getUsuNombre() != null) && (usu.getUsuNombre().trim().length() > 0)) && (
          (usu.getUsuApPat() != null) && (usu.getUsuApPat().trim().length() > 0)) && (
          (usu.getUsuApMat() != null) && (usu.getUsuApMat().trim().length() > 0)))
        {
          StringBuffer sSqlInsert = new StringBuffer();
          sSqlInsert.append("INSERT INTO bmx_usuarios (usu_clave, rol_clave, usu_supervisor, usu_contrasena, ");
          sSqlInsert.append("usu_nombre, usu_ap_pat, usu_ap_mat, usu_puesto, usu_email, ");
          sSqlInsert.append("usu_telefono, usu_monto_captura, usu_monto_autoriza, cer_serie, usu_conexion_bm");
          
          // The department and area columns are included unless usuDepto is exactly "NA"; a null
          // department still includes them, with NULL values.
          if(!"NA".equals(usu.getUsuDepto())){
            sSqlInsert.append(", usu_depto, usu_area");
          }
          
          
          if(-1 != diasVenc ){
            sSqlInsert.append(", usu_venc_contrasena");
          }
          
          
          // The value list below must follow the same column order and the same optional columns,
          // or the counts will not match.
          sSqlInsert.append(") VALUES ( ");
          sSql = sSqlInsert.toString();
          if ((usu.getUsuClave() != null) && (usu.getUsuClave().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuClave());
          } else {
            sSql = sSql + " null, ";
          }
          // A null role throws inside the try and is inserted as NULL.
          try {
            sSql = sSql + usu.getRolClave().intValue() + ", ";
          } catch (Exception e) {
            sSql = sSql + "null, ";
          }
          if ((usu.getUsuSupervisor() != null) && (usu.getUsuSupervisor().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuSupervisor());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuContrasena() != null) && (usu.getUsuContrasena().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuContrasenaEnCrypt());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuNombre() != null) && (usu.getUsuNombre().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuNombre());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuApPat() != null) && (usu.getUsuApPat().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuApPat());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuApMat() != null) && (usu.getUsuApMat().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuApMat());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuPuesto() != null) && (usu.getUsuPuesto().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuPuesto());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuEmail() != null) && (usu.getUsuEmail().trim().length() > 0)) {
            sSql = sSql + " ?, ";
            vParametros.add(usu.getUsuEmail());
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuTelefono() != null) && (usu.getUsuTelefono().trim().length() > 0)) {
            sSql = sSql + " ? , ";
            vParametros.add(usu.getUsuTelefono());
          } else {
            sSql = sSql + " null, ";
          }
          // Amounts that are null, zero or negative are inserted as NULL; positive ones are
          // rounded half up to two decimals and written as literals.
          if ((usu.getUsuMontoCaptura() != null) && (usu.getUsuMontoCaptura().doubleValue() > 0.0D)) {
            sSql = sSql + " " + usu.getUsuMontoCaptura().setScale(2, 4) + " , ";
          } else {
            sSql = sSql + " null, ";
          }
          if ((usu.getUsuMontoAutoriza() != null) && (usu.getUsuMontoAutoriza().doubleValue() > 0.0D)) {
            sSql = sSql + " " + usu.getUsuMontoAutoriza().setScale(2, 4) + " , ";
          } else {
            sSql = sSql + " null,  ";
          }
         
          
          if (usu.getCerSerie() != null) {
            sSql = sSql + " ?,  ";
            vParametros.add(usu.getCerSerie());
          }else {
            sSql = sSql + " null, ";
          }
          
          // No trailing comma here: the optional department/area and expiry values each add their
          // own separator.
          if (usu.getUsuConexionBM() != null) {
            sSql = sSql + " ? ";
            vParametros.add(usu.getUsuConexionBM());
          }else {
            sSql = sSql + " null ";
          }
          
          
          // Separator trace: with a department and an expiry the tail is "?, ?, ? ,date )"; with
          // "NA" and an expiry it is "? ,date )"; with -1 it ends at " ) ".
          if(!"NA".equals(usu.getUsuDepto())){
            
            if (usu.getUsuDepto() != null ) {
              sSql = sSql + ", ?, ";
              vParametros.add(usu.getUsuDepto());
            }else {
              sSql = sSql + ", null, ";
            }
            
            if (usu.getUsuArea() != null ) {
              sSql = sSql + " ? ";
              vParametros.add(usu.getUsuArea());
            }else {
              sSql = sSql + " null";
            }
            
            // The comma before the expiry value is added here only when department and area were
            // written; the "NA" case adds it further down.
            if(-1 != diasVenc ){
              sSql = sSql + ",";
            }
          }
          
          if(-1 == diasVenc ){
            sSql = sSql + " ) ";
            
          }else {
            // The expiry value is built from the current date as for the update: 0 moves the year
            // to 4000, any other value goes through Utils.agregaDiasFecha.
            String usuVencContrasena =Utils.FechaActual("yyyyMMdd");
            if(diasVenc == 0) {
              // sin vencimiento: se usa el año 4000
              usuVencContrasena ="4000" + usuVencContrasena.substring(4) ;
              
              
            }else {
              usuVencContrasena = Utils.agregaDiasFecha(usuVencContrasena,diasVenc);
            }
            
            Utils.log("*** usuVencContrasena = " + usuVencContrasena );
            if("NA".equals(usu.getUsuDepto())){
              sSql = sSql + ",";
              
            }
            
            // The date is appended unquoted, as a numeric literal, followed by the closing
            // parenthesis.
            sSql = sSql + usuVencContrasena + " ) ";
          }            
          
          
          return sSql;
        }
        return null;
      }
      
      return null;
    }
    catch (Exception e) {
      return null;
    }
  }
  
  /**
   * Selects the keys supervised by the given user; a null key gives null, and the single
   * placeholder is bound by the caller.
   */
  private String armaQueryUsuariosDependientes(String usuClave) {
    String sSql = "";
    try {
      if ((usuClave != null) && (usuClave.trim().length() >= 0)) {
        sSql = "SELECT usu_clave   FROM bmx_supervision ";
        sSql = sSql + " WHERE usu_clave_sup = ? ";
      } else {
        sSql = null;
      }
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  





  /**
   * The ORDER BY names are unqualified; only bmx_usuarios among the two joined tables is queried
   * for those columns here.
   */
  private String armaQuerySupervisoresUsuario(String usuClave)
  {
    boolean bFlag = false;
    String sCondicion = "";
    String sSql = "";
    try {
      if ((usuClave != null) && (usuClave.trim().length() >= 0)) {
        sSql = "SELECT u.usu_clave, u.usu_nombre, u.usu_ap_pat, u.usu_ap_mat ";
        sSql = sSql + "FROM bmx_supervision s, bmx_usuarios u ";
        sSql = sSql + "WHERE u.usu_clave = s.usu_clave_sup ";
        sSql = sSql + "AND s.usu_clave = ? ";
        sSql = sSql + "ORDER BY usu_nombre, usu_ap_pat, usu_ap_mat ";
      } else {
        sSql = null;
      }
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  





  /**
   * Fixed query with no placeholders; the try/catch cannot change the result.
   */
  private String armaQueryPuestoUsuario()
  {
    boolean bFlag = false;
    String sCondicion = "";
    String sSql = "";
    try {
      sSql = "SELECT distinct usu_puesto ";
      sSql = sSql + "  FROM bmx_usuarios ";
      sSql = sSql + " ORDER BY usu_puesto ";
      
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  






  /**
   * The role is appended as text, so a null Integer produces "rol_clave = null" in the SQL.
   */
  private String armaQueryNoUsuariosXPerfil(Integer iRol)
  {
    String sSql = "";
    try {
      sSql = new StringBuffer().append("SELECT COUNT(*)  as  cont_usu ").append("   FROM bmx_usuarios ").append("  WHERE rol_clave = ").append(iRol).toString();
      
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  
  
  /**
   * Binds every collected value as a String, position i+1 for entry i; it assumes the current
   * vParametros belongs to the SQL being prepared.
   */
  private void asignaParametros(PreparedStatement pst) throws SQLException {
    for (int i = 0; i < vParametros.size(); i++) {
      pst.setString(i + 1, (String) vParametros.get(i));
    }
  }
  
  /**
   * Fixed query for the password expiry rule; callers read only the first row.
   */
  private String obtenQueryDiasVencimiento() {
    String sSql = "";
    try {
      sSql = "SELECT reg_dias_venc from bmx_reglas";
      
      return sSql;
    } catch (Exception e) {
      return null;
    }
  }
  
  /**
   * Deletes the user by key and then clears usu_supervisor wherever it named that user, both on
   * the same connection; returns true once both statements run, even if no row matched.
   */
  public boolean BorraUsuario(UsuarioValue usuEntrada)
    throws SQLException
  {
    String sSql = "";
    try {
      sSql = "DELETE FROM bmx_usuarios WHERE usu_clave = ? ";
      cn = creaConexion();
      // prepareCall returns a CallableStatement, which is also a PreparedStatement, so the field
      // can hold it.
      ps = cn.prepareCall(sSql);
      ps.clearParameters();
      ps.setString(1, usuEntrada.getUsuClave());
      ps.executeUpdate();
      
      // This second step runs after the delete so that no remaining user keeps the removed key as
      // supervisor.
      sSql = "UPDATE bmx_usuarios SET usu_supervisor = null where usu_supervisor= ?";
     
       ps = cn.prepareCall(sSql);
       ps.clearParameters();
       ps.setString(1, usuEntrada.getUsuClave());
       ps.executeUpdate();
 
      return true; }
    catch (Exception e) {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace(); return false; }
      finally
    {
      cierraConexion();
    }
  }
  
  /**
   * Fills NoUsuarios on each PerfilValue in place with the number of users holding its role,
   * running one bound count query per element; on an error, elements after the failing one keep
   * their earlier values and the caller is not told.
   */
  public void ConsultaNoUsuariosXRol(PerfilValue[] pv)
    throws SQLException
  {
    String sSql = "";
    Integer iSalida = null;
    try {
      sSql = 
        "SELECT COUNT(*)  as  cont_usu  FROM bmx_usuarios  WHERE  rol_clave = ?";
      if (sSql != null) {
        cn = creaConexion();
        
        if (SPEIProperties.getIsolationTranHabilitada()) {
          cn.setTransactionIsolation(
            SPEIProperties.getIsolationTran());
        }
        for (int i = 0; i < pv.length; i++) {
          ps = cn.prepareCall(sSql);
          ps.clearParameters();
          
          // The role is bound with setInt, unlike the single-role overload that concatenates it
          // into the SQL.
          ps.setInt(1, pv[i].getRolClave());
          rs = ps.executeQuery();
          if (rs.next()) {
            iSalida = new Integer(rs.getInt("cont_usu"));
          } else {
            iSalida = new Integer(0);
          }
          pv[i].setNoUsuarios(iSalida);
        }
        return;
      }
      
      return;
    }
    catch (Exception e)
    {
      Utils.log(
        "Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace();
      return; } finally {
      cierraConexion();
    }
  }
  
  /**
   * Does the same per-role user count as ConsultaNoUsuariosXRol(PerfilValue[]) and stores it in
   * NoUsuarios, but without setting the configured isolation level.
   */
  public void ConsultaAreasUsuarias(PerfilValue[] pv)
    throws SQLException
  {
    String sSql = "";
    Integer iSalida = null;
    try {
      sSql = "SELECT COUNT(*)  as  cont_usu  FROM bmx_usuarios  WHERE  rol_clave = ?";
      if (sSql != null) {
        cn = creaConexion();
        
        for (int i = 0; i < pv.length; i++) {
          ps = cn.prepareCall(sSql);
          ps.clearParameters();
          
          ps.setInt(1, pv[i].getRolClave());
          rs = ps.executeQuery();
          if (rs.next()) {
            iSalida = new Integer(rs.getInt("cont_usu"));
          } else {
            iSalida = new Integer(0);
          }
          pv[i].setNoUsuarios(iSalida);
        }
        return;
      }
      return;
    }
    catch (Exception e)
    {
      Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
      e.printStackTrace();
      return; } finally {
      cierraConexion();
    }
  } 
  
  /**
   * Devuelve las areas de usuarios
   * @return
   * @throws SQLException
   */
  public Vector ConsultaAreas()    throws SQLException   
  {
    String sSql = "";
	  Vector vAreas = null;
	  try 
	  {
	      sSql = "SELECT ar_clave, ar_descripcion, "
          + "ar_centro_costos FROM bmx_areas_usuario";	  
	      
	      if (sSql != null){
	        cn = creaConexion();
	        
	        if (SPEIProperties.getIsolationTranHabilitada()) {
	          cn.setTransactionIsolation(
	            SPEIProperties.getIsolationTran());
	        }
	        ps = cn.prepareStatement(sSql);
	        rs = ps.executeQuery();     
	                
	        vAreas = new Vector();
	        
	        while (rs.next()) {
	        //Se obtendran el area de usuarios desde SQL:
	          AreaValue regSalida = new AreaValue();
	          regSalida.setIntAreaClave( new Integer(rs.getInt("ar_clave")));
	          regSalida.setStrAreaDescripcion(  rs.getString("ar_descripcion")) ;
	          // getInt returns 0 for an SQL NULL, so an area without a cost centre gets 0 here,
	          // and the same holds for ar_clave.
	          regSalida.setIntAreaCentroCostos( new Integer(rs.getInt("ar_centro_costos")) );
	           	          
	          vAreas.add(regSalida);
	        }	
	        
	      }
	  }catch (Exception e)
      {
	     Utils.log("UsuariosDAO::ConsultaAreas() Error: " + e, 2);     
	     e.printStackTrace();
	     throw new SQLException(e.toString());
      }finally { cierraConexion(); }
 
        
	  // Reached only when the query succeeded, so vAreas is never null at this point.
	  return vAreas; 
  }
  
}
