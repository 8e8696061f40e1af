/*
 * Runs three stored database routines through JDBC CallableStatements. Each method puts a fresh
 * connection from the inherited creaConexion into the shared cn field, which every call
 * overwrites. It then executes one call, logs the result, and in finally closes the statement
 * before cierraConexion. The two bank routines rethrow SQL errors, while the RFC lookup falls back
 * to a default string.
 */
package valtavex.spei.hostscotia;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.naming.NamingException;

/**
 * Esta clase realiza las operaciones contables de consulta y/o actualización 
 * con DAO
 */

public class Contable extends DAO {     
  
  private PreparedStatement ps = null;
  private ResultSet rs = null;
  private Connection cn = null;
  boolean ret = true;
  
  
      
  
    /**
  *BANCOS
  * Actualiza los bancos
  */
  public void ejecutaActualizaBancos()
      throws javax.naming.NamingException,java.sql.SQLException      
  {   
     CallableStatement proc = null;
     try
     {
      cn = creaConexion();
      proc = cn.prepareCall("{ ? = call bmx_actualiza_bancos() }");
      // Output parameter 1 receives the function's VARCHAR return value. The call may run for up
      // to 120 seconds before the driver gives up.
      proc.setQueryTimeout(120);
      proc.registerOutParameter(1, Types.VARCHAR);
      proc.execute();
      String result =  proc.getString(1);
      Utils.log("[Contavle]BANCOS ok: " + result);
     }
    catch (SQLException e)
    {
    	Utils.log( "[Contable].ejecutaSctualizaBancos() ERROR ",2, e); 
    	// The error is rethrown after logging, so finally still closes the statement and the
    	// connection before the caller sees it.
    	throw e;
    } finally {
    	if (proc!=null)    		
    		proc.close();
    	cierraConexion();
    }    
  }
  
  	
  /**
   *BANCOS
   * INSERTA TRASPASOS 
   */
  public void InsertaTraspasosEnBancos()
      throws javax.naming.NamingException,java.sql.SQLException
  {

      CallableStatement proc = null;
      try
      {
          cn = creaConexion();
          proc = cn.prepareCall("{ ? = call bmx_inserta_traspasos() }");
          proc.setQueryTimeout(120);
          proc.registerOutParameter(1, Types.VARCHAR);
          proc.execute();
          String result = proc.getString(1);
          Utils.log("[BANCOS: TRASPASOS] result: " + result);
      }
	catch (SQLException e)
	{
        Utils.log("[Contable].InsertaTraspasosEnBancos() ERROR ",2, e); 
        throw e;
	}finally {
		if (proc!=null)
		  proc.close();
		cierraConexion();
	}
  }
  /**
   *BANCOS
   * OBTENER RFC 
   */
public String ObtieneRFCClientes(String OpCuentaOrd)
    throws javax.naming.NamingException,java.sql.SQLException
{
     CallableStatement proc = null;
     // This default is returned when the call fails before the assignment. On success it is
     // replaced by parameter 2, which may be null.
     String RFCSalida="RFC NO DISPONIBLE";
     try
     {
     cn = creaConexion(); 
     proc = cn.prepareCall("{ call bmxsp_obtener_rfc(?,?) }");
     proc.setQueryTimeout(4);
     proc.setString(1,OpCuentaOrd);
     proc.registerOutParameter (2, Types.VARCHAR);
     proc.executeUpdate();
     RFCSalida =proc.getString(2);
     Utils.log("[obtieneRFC: cta:"+OpCuentaOrd+"] RFCObtenido:"+ RFCSalida);
    }
   catch (SQLException e)
   {
       // The error is swallowed and the default text is returned, but a NamingException from
       // creaConexion still propagates.
       Utils.log("[Contable].ObtieneRFCClientes() ERROR ",2, e);
   }
   finally {
	   if (proc!=null)
		   proc.close();
	   cierraConexion();
   }
   return RFCSalida;
}
  
}
