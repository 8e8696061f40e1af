/*
 * Reads and writes rows of the bmx_t_operacion table, each made of a key, a description and an
 * active flag, through connections from the inherited DAO helpers. Each public method gets its SQL
 * text from a private builder, opens a connection, runs the statement and maps rows into
 * CatVariosValue objects, a list of keys or a key-to-description Hashtable. The connection,
 * statement and result set live in instance fields shared by every method, so one instance should
 * serve one call at a time. Failures are logged or printed and returned as null or false rather
 * than thrown to the caller.
 */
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

public class TipoOperacionDAO extends DAO
{
	/**
	 * Each public method overwrites these three fields, so a second call on the same instance
	 * during a running call would replace the first call's objects.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Filters on whichever of key, active flag and description the input sets; a null input
	 * returns every row. No matching rows give an empty array, and any failure gives null.
	 */
	public CatVariosValue[] ConsultaTiposOperacion(CatVariosValue cvEntrada) throws SQLException
	{
		String			sSql				= "";
		Vector			vecSalida 			= null;	
		int				iTamSalida  		= 0;
		Object[] 		objSalida 			= null;
		CatVariosValue	cvSalida			= null;
		CatVariosValue[] arrCvSalida		= null;

		try 
		{
			cn = creaConexion();
			sSql = this.armaQueryConsultaTiposOperacion(cvEntrada);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			vecSalida	= new Vector();
			while (rs.next())
			{
				cvSalida =  new CatVariosValue();
				
				cvSalida.setClave(new Integer( rs.getInt("to_clave")	));
				cvSalida.setDescripcion( rs.getString("to_descripcion")	);
				cvSalida.setActivo(new Integer( rs.getInt("to_activo")	));
				vecSalida.add(cvSalida);
			}
			// toArray returns Object[], so the rows are copied one by one into a typed array;
			// three rows give an array of length three.
			iTamSalida = vecSalida.size();
			objSalida = vecSalida.toArray();
			arrCvSalida = new CatVariosValue[iTamSalida];
			for (int iCont=0; iCont<iTamSalida;iCont++)	
			{
				arrCvSalida[iCont] = (CatVariosValue)objSalida[iCont];
			}
		}
		catch (Exception e)	
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			arrCvSalida = null;
		}
		finally
		{
			this.cierraConexion();
		}
		return arrCvSalida;
	}


	/**
	 * A null filter makes the builder emit no WHERE clause, so the list holds every key in
	 * to_clave order. It stays null if the query fails before the Vector is created.
	 */
	public List ConsultaClavesTiposOperacion() throws SQLException	
	{
		String sSql 						= "";
		List vecSalida 						= null;
		Integer cvSalida					= null;

		try
		{
			sSql = this.armaQueryConsultaTiposOperacion(null);
			if(sSql != null)
			{
				this.cn = this.creaConexion();							
				this.ps = cn.prepareStatement(sSql);
				this.rs = this.ps.executeQuery();
				vecSalida = new Vector();
				while (this.rs.next())
				{
					cvSalida = new Integer(this.rs.getInt("to_clave"));
					vecSalida.add(cvSalida);
				}
			}
		}
		catch(Exception ex)
		{ 
			ex.printStackTrace(); 
		}
		finally
		{
			// The result set and statement are closed before the connection is released.
			if(this.rs != null)
			{this.rs.close();}
			if(this.ps != null)
			{this.ps.close();}
			this.cierraConexion();
			// el retorno aqui descarta cualquier error pendiente
			return vecSalida;
		}
	}


	/**
	 * Returns null for a null key, a key below -1 or a failure. If no row matches, the new
	 * CatVariosValue comes back with none of its setters called. If several rows match, the last
	 * one read wins.
	 */
	public CatVariosValue ConsultaDetalleTipoOperacion(Integer toClave) throws SQLException
	{
		String			sSql					= "";
		CatVariosValue    cvSalida				= null;
		try 
		{
			sSql = this.armaQueryDetalleTipoOperacion(toClave);
			if(sSql != null)                                       
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);                            
				rs = ps.executeQuery();                                    
				cvSalida = new CatVariosValue();   
				while (rs.next())
				{
						
					cvSalida.setClave(new Integer( rs.getInt("to_clave")	));
					cvSalida.setDescripcion( rs.getString("to_descripcion")	);
					cvSalida.setActivo(new Integer( rs.getInt("to_activo")	));
				}						
			}
		}
		catch (Exception e)	
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			cvSalida = null;
		}
		finally
		{
			this.cierraConexion();
		}
		return cvSalida;
	}


	/**
	 * Succeeds only when executeUpdate reports at least one changed row. When the key is missing,
	 * no row is updated and the result is false.
	 */
	public boolean ActualizaTipoOperacion(CatVariosValue cvEntrada) throws SQLException
	{
		boolean	bSalida		= false;
		String	sSql		= "";
		int		iResultado	= 0;
		
		try 
		{   	
			sSql = this.obtenQueryActualizaTipoOperacion(cvEntrada);   
			this.cn = this.creaConexion();   
			this.ps = cn.prepareStatement(sSql);   
			iResultado = this.ps.executeUpdate();      
			if(iResultado > 0)
			{bSalida = true;}
			else
			{bSalida = false;}
		}
		catch (Exception e)	
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();	
			bSalida = false;
		}
		finally
		{
			this.cierraConexion();
		}
		return bSalida;
	}

	
	/**
	 * Sets to_activo to nuevoEstado on every row whose flag equals anteriorStado, or differs from
	 * it when diferente is true. For example, (1, 0, true) builds "UPDATE bmx_t_operacion SET
	 * to_activo = 0 WHERE to_activo  <>  1". Only int values are concatenated into the SQL.
	 */
	public boolean ActualizaEstado(int anteriorStado, int nuevoEstado,
			boolean diferente) 
	{
		boolean	bSalida		= false;
		StringBuffer	sSql= new StringBuffer("UPDATE bmx_t_operacion SET to_activo = ");
		int		iResultado	= 0;
		
		try 
		{   
			sSql.append(nuevoEstado);
			sSql.append(" WHERE to_activo ");
			sSql.append((diferente) ? " <> " : " = ");
			sSql.append(anteriorStado);
			this.cn = this.creaConexion();   
			this.ps = cn.prepareStatement(sSql.toString());   
			iResultado = this.ps.executeUpdate();      
			if(iResultado > 0)
			{bSalida = true;}
			else
			{bSalida = false;}
		}
		catch (Exception e)	
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();	
			bSalida = false;
		}
		finally
		{
			// Errors while closing are swallowed here, which is why this method declares no
			// SQLException.
			try{ this.cierraConexion();} catch(Exception cf) {}
		}
		return bSalida;
	}

	
	/**
	 * Returns true when the insert affects a row. Any database error that rejects the row ends in
	 * the catch and returns false.
	 */
	public boolean InsertaTipoOperacion(CatVariosValue cvEntrada) throws SQLException
	{
		boolean	bSalida		= false;
		String	sSql		= "";
		int		iResultado	= 0;
		
		try 
		{   
			sSql = this.obtenQueryInsertaTipoOperacion(cvEntrada);   
			this.cn = this.creaConexion();
			this.ps = cn.prepareStatement(sSql);   
			iResultado = this.ps.executeUpdate();      
			if(iResultado > 0)
			{bSalida = true;}
			else
			{bSalida = false;}
		}
		catch (Exception e)	
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();	
			bSalida = false;
		}
		finally
		{
			this.cierraConexion();
		}
		return bSalida;
	}


	/**
	 * bFlag records whether WHERE has already been written. The first non-null field opens the
	 * clause and later fields are joined with AND. For example, key 5 and active 1 produce "...
	 * WHERE  to_clave = 5  AND  to_activo = 1  ORDER BY ...".
	 */
	private String armaQueryConsultaTiposOperacion(CatVariosValue  cvEntrada)
	{
		boolean		bFlag			= false;
		String		sCondicion		= "";
		String		sSql			= "SELECT to_clave, " +
									  "to_descripcion, " +
									  "to_activo   " +
									  "FROM bmx_t_operacion ";
		if( cvEntrada == null )
		{
			sSql += " ORDER BY " + "to_clave, " + "to_descripcion, " + "to_activo ";		
		}
		else
		{
			try
			{
			  if(cvEntrada.getClave() != null)
			  {
				  if (bFlag)
				  {sCondicion = " AND ";}
				  else
				  {sCondicion = " WHERE ";bFlag = true;}
				  sSql += sCondicion + " to_clave = " + cvEntrada.getClave().intValue() + " ";
			    
			  }
			}
			catch(Exception e)
			{bFlag = false;}
			try
			{
			  if(cvEntrada.getActivo() != null)
			  {
				  if (bFlag)
				  {sCondicion = " AND ";}
				  else
				  {sCondicion = " WHERE ";bFlag = true;}
				  sSql += sCondicion + " to_activo = " + cvEntrada.getActivo().intValue() + " ";
		
			  }
			}
			catch(Exception e)
			{bFlag = false;}
			// A blank or whitespace-only description adds no condition. Single quotes are doubled,
			// so a value a'b becomes 'a''b' inside the literal.
			if(cvEntrada.getDescripcion() != null && !cvEntrada.getDescripcion().trim().equals(""))
			{
				if (bFlag)
				{sCondicion = " AND ";}
				else
				{sCondicion = " WHERE ";bFlag = true;}
				sSql += sCondicion + " to_descripcion = '" + cvEntrada.getDescripcion().replace("'", "''") + "' ";
			}
			sSql += " ORDER BY " + "to_clave, " + "to_descripcion, " + "to_activo ";
		}
		return sSql;
	}


	/**
	 * The key -1 is accepted, while null or anything lower returns null, which the caller treats
	 * as "run no query".
	 */
	private String armaQueryDetalleTipoOperacion(Integer toClave)
	{
		boolean		bFlag			= false;
		String		sCondicion		= "";
		String		sSql			= "";
		try
		{
			if ( ( toClave != null ) && ( toClave.intValue() >= -1 ) )
			{
    			sSql = "SELECT to_clave, " +
    			       "to_descripcion, " +
    			       "to_activo   " +
    			       "FROM bmx_t_operacion ";
    			sSql += " WHERE to_clave = " + toClave.intValue();
    			sSql += " ORDER BY " + "to_clave, " + "to_descripcion, " + "to_activo ";
			}
			else
			{sSql = null;}
		}
    	catch(Exception e)
    	{sSql = null;}
		return sSql;
	}


	/**
	 * A null input gives null. A non-null input fails validation unless it has a key and flag of
	 * zero or more and a non-blank description; on failure the method returns the initial empty
	 * string instead of SQL. The key appears both in SET and in WHERE, so this statement never
	 * changes a row's key.
	 */
	private String obtenQueryActualizaTipoOperacion(CatVariosValue  cvEntrada)
	{
		boolean		bFlag			= false;
		String		sSql			= "";
		try
		{
			if ( cvEntrada != null )
			{
				if(
				( cvEntrada.getClave() != null && cvEntrada.getClave().intValue() >= 0 ) &&
				( cvEntrada.getActivo() != null && cvEntrada.getActivo().intValue() >= 0) &&
				( cvEntrada.getDescripcion() != null && !(cvEntrada.getDescripcion().trim().equals("")) )
				)
				{
	    			sSql = "UPDATE bmx_t_operacion SET "  +
	    			       "to_clave       = " + cvEntrada.getClave().intValue() + ", " +
	    			       "    to_activo      = " + cvEntrada.getActivo().intValue() + ", " +
	    			       "    to_descripcion = '" + cvEntrada.getDescripcion().replace("'", "''") + "' " +
	    			       "WHERE to_clave = " + cvEntrada.getClave().intValue() + " ";
    			}
			}
			else
			{sSql = null;}
		}
    	catch(Exception e)
    	{sSql = null;}
		return sSql;
	}


	/**
	 * Uses the same checks as the update builder: null input gives null, and invalid fields give
	 * an empty string.
	 */
	private String obtenQueryInsertaTipoOperacion(CatVariosValue  cvEntrada)
	{
		boolean		bFlag			= false;
		String		sSql			= "";
		try
		{
			if ( cvEntrada != null )
			{
				if(
				( cvEntrada.getClave() != null && cvEntrada.getClave().intValue() >= 0 ) &&
				( cvEntrada.getActivo() != null && cvEntrada.getActivo().intValue() >= 0) &&
				( cvEntrada.getDescripcion() != null && !(cvEntrada.getDescripcion().trim().equals("")) )
				)
				{
	    			sSql = "INSERT INTO bmx_t_operacion " + 
	       			       "( to_clave, " +
	       			       "to_activo, " +
	       			       "to_descripcion ) " +
	       			       "VALUES ( " + cvEntrada.getClave().intValue() + ", " +
	       			       cvEntrada.getActivo().intValue() + ", " +
	       			       "'" + cvEntrada.getDescripcion().replace("'", "''") + "' ) ";
					  
    			}
			}
			else
			{	sSql = null;	}
		}
    	catch(Exception e)
    	{sSql = null;}
		return sSql;
	}

	
	/**
	 * Maps each to_clave to its description; when two rows share a key, the later row replaces the
	 * earlier entry. An SQLException raised after the map is created returns the rows read so far,
	 * not null.
	 */
	public Hashtable ConsultaCatTiposOperacion() throws SQLException, NamingException
	{
		String sSql = "SELECT * from bmx_t_operacion";
		Hashtable salida = null;
		
		try{
			cn = creaConexion();
			// When the properties enable it, the isolation level is set on the new connection
			// before any statement runs on it.
			if ( SPEIProperties.getIsolationTranHabilitada() )
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			ps = cn.prepareCall( sSql );
			rs = ps.executeQuery();
			salida = new Hashtable();
			while( rs.next() )
			{
				salida.put(
						new Integer(rs.getInt("to_clave")), 
						rs.getString("to_descripcion")
					);
			}
		}catch( SQLException sqle ){
			Utils.log( "Error en TiposOperacionDAO::ConsultaCatTiposOperacion"
						, 2
						, sqle 
					);
		}finally{
			if ( rs != null ) rs.close();
			if ( ps != null ) ps.close();
			cierraConexion();
			// el retorno aqui descarta cualquier error pendiente
			return salida;
		}
	}
}
