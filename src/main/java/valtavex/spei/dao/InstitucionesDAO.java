/*
 * Reads and writes the bmx_instituciones table plus the bmx_sesion_institucion and bmx_reglas
 * tables through JDBC, with each SQL text built by string concatenation, mostly in a private
 * arma/armar/obten helper. Most public methods follow the same path: build the text, skip the
 * database when the helper returns null, get a connection from the inherited creaConexion,
 * execute, then map rows into InstitucionValue objects or wrapper values. Every method that opens
 * a connection calls cierraConexion in its finally block. Most errors are caught and logged, so
 * callers get null, false or a partly filled collection rather than an exception.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

public class InstitucionesDAO extends DAO {
	/**
	 * These three handles are instance fields, so every call on one instance overwrites the same
	 * slots; each public method assigns cn before using ps or rs.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	
	
	/**
	 * Passing null for insEntrada selects every row; otherwise each non-empty field of insEntrada
	 * becomes an equality condition (see armaQueryConsultaInstituciones). Returns an empty array
	 * when nothing matches and null when any exception is caught.
	 */
	public InstitucionValue[] ConsultaInstituciones( InstitucionValue insEntrada ) throws SQLException {
		InstitucionValue[] cv 			= null;	

		try{
			cn = creaConexion();
			String sSql = armaQueryConsultaInstituciones( insEntrada );
			ps = cn.prepareStatement( sSql );
			rs = ps.executeQuery();
			
			InstitucionValue insSalida = null;
			Vector vecSalida = new Vector();

			while( rs.next() )
			{
				insSalida = new InstitucionValue();
				// JDBC getInt yields 0 for an SQL NULL, so a NULL ins_indice or ins_clave arrives
				// here as Integer 0, never as null.
				insSalida.setInsClave( new Integer( rs.getInt( "ins_clave" ) ) );
				insSalida.setInsIndice( new Integer( rs.getInt( "ins_indice" ) ) );
				
				insSalida.setInsNombre( rs.getString( "ins_nombre" ) );
				insSalida.setInsEdoRecep( rs.getString("ins_edo_recep"));
				insSalida.setInsEdoConec( rs.getString( "ins_edo_conec" ) );
				insSalida.setInsEstado( rs.getString( "ins_estado" ) );
				vecSalida.add ( insSalida );
			}

			int iTamSalida = vecSalida.size();
			// The untyped Vector can only give an Object[], so each element is cast back into a
			// typed InstitucionValue array of the same length.
			Object[] objSalida = vecSalida.toArray();
			cv = new InstitucionValue[iTamSalida];
			for ( int iCont = 0; iCont < iTamSalida; iCont++ )
			{
				cv[ iCont ] = (InstitucionValue) objSalida[ iCont ];
			}
		}
		catch ( Exception e )
		{
		       Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
		       e.printStackTrace();
		       cv = null;
		}
		finally {
			cierraConexion();
		}

		return cv;
	}

	/**
	 * Returns the ins_clave of every row in ascending order, reusing the unfiltered query that
	 * armaQueryConsultaInstituciones builds for a null argument. If an exception hits mid-loop,
	 * the keys read so far are still returned, because the list already exists when the loop
	 * starts.
	 */
	public List ConsultaClavesInstituciones( ) throws SQLException {
		List vecSalida = null;

		try {
			String sSql = armaQueryConsultaInstituciones( null );
			if ( sSql != null )
			{
				cn = creaConexion();
				ps = cn.prepareStatement( sSql );
				rs = ps.executeQuery();
				
				Integer insSalida = null;
				vecSalida = new Vector();
							
				while( rs.next() )
				{
					insSalida = new Integer( rs.getInt( "ins_clave" ) );
					vecSalida.add ( insSalida );
				}
			}
		}
		catch ( Exception e )
		{
			
			e.printStackTrace();
		}
		finally
		{
			if( rs != null )
				 rs.close();
			if( ps != null )
				  ps.close();
		    
			cierraConexion();
			// Because the return sits inside finally, the list goes back to the caller once rs and
			// ps are closed, whichever way the try block ended.
			return vecSalida;
		}
	}

	/**
	 * Returns null when insClave is null or below -1 (the helper rejects it, so no connection is
	 * opened) and null on any caught exception. When no row matches, it returns an
	 * InstitucionValue whose fields were never set, so callers must test the fields rather than
	 * the reference.
	 */
	public InstitucionValue ConsultaDetalleInstitucion( Integer insClave ) throws SQLException {
		InstitucionValue insSalida = null;			
		String sSql = "";

		try
		{
			sSql = armaQueryDetalleInstitucion( insClave );
			if ( sSql != null )
			{
				cn = creaConexion();
				// The isolation level comes from SPEIProperties and is only applied when that
				// configuration enables it; ConsultaCatInstituciones does the same.
				if(SPEIProperties.getIsolationTranHabilitada())
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				ps = cn.prepareStatement( sSql );
				rs = ps.executeQuery();
				
				insSalida = new InstitucionValue();
				// The same object is refilled on each row, so if several rows shared a key, the
				// last row read would win.
				while( rs.next() )
				{
					insSalida.setInsClave( new Integer( rs.getInt( "ins_clave" ) ) );
					insSalida.setInsIndice( new Integer( rs.getInt( "ins_indice" ) ) );
					
					
					insSalida.setInsNombre( rs.getString( "ins_nombre" ) );
					insSalida.setInsEdoRecep( rs.getString("ins_edo_recep"));
					insSalida.setInsEdoConec( rs.getString( "ins_edo_conec" ) );
					insSalida.setInsEstado( rs.getString( "ins_estado" ) );
				}
			}
			
		}
		catch ( Exception e )
		{
		       Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
		       e.printStackTrace();
		       insSalida = null;
		}
		finally
		{
			cierraConexion();
		}
		return insSalida;
	}
	
	/**
	 * Updates the row whose ins_clave equals insEntrada's key, writing only the fields that
	 * obtenQueryActualizaInstitucion accepts. Returns true only when the database reports at least
	 * one affected row; a missing key row or a caught exception both give false.
	 */
	public boolean ActualizaInstitucion( InstitucionValue insEntrada ) throws SQLException {

		boolean bSalida = false;
		String sSql = null;

		try {
			sSql = obtenQueryActualizaInstitucion( insEntrada );
			if( sSql != null ) {
				cn = creaConexion();
				ps = cn.prepareStatement( sSql );
				if ( ps.executeUpdate( ) > 0 ) {
					bSalida = true;
				}
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		finally
		{
			if( ps != null )
				ps.close();
			cierraConexion();
			return bSalida;
		}
	}
	
	/**
	 * With no excluded key, the UPDATE has no WHERE clause, so the chosen fields are written to
	 * every row of bmx_instituciones.
	 */
	public boolean actualizaInstituciones( InstitucionValue insEntrada ) throws SQLException {
		return actualizaInstituciones(insEntrada, null);
	}
	
	/**
	 * When inst is given, every row except the one with ins_clave = inst is updated; for example
	 * inst 40 with only edoConec "D" builds "UPDATE bmx_instituciones  SET  ins_edo_conec = 'D'
	 * WHERE ins_clave <> 40".
	 */
	public boolean actualizaInstituciones( InstitucionValue insEntrada, Integer inst )  throws SQLException {
		boolean bSalida = false;
		String sSql = null;
		try
		{
			sSql = obtenQueryActualizaInstituciones( insEntrada, inst );
			Utils.log( "[actualizaInstituciones ] " + sSql );
			if( sSql != null )
			{
				cn = creaConexion();
				ps = cn.prepareStatement( sSql );
				if ( ps.executeUpdate( ) > 0 ) {
					bSalida = true;
				}
			}
		}
		catch ( Exception e ) {
			e.printStackTrace();
		}
		finally {
			if( ps != null )
				ps.close();
		    cierraConexion();
		}

		return bSalida;
	}
	
	/**
	 * Any exception, including one raised while preparing or running the text from
	 * obtenQueryInsertaInstitucion, is logged and reported as false.
	 */
	public boolean InsertaInstitucion( InstitucionValue insEntrada) throws SQLException {
		boolean bSalida = false;
		String	sSql	= "";
		try {
			// The helper returns an empty string, not null, when a required field fails its check,
			// and no null test stands between it and prepareStatement here.
			sSql = obtenQueryInsertaInstitucion( insEntrada);
			cn = creaConexion();
			ps = cn.prepareStatement( sSql );
			if ( ps.executeUpdate( ) > 0 )
			{
				bSalida = true;
			}
			else
			{
				bSalida = false;
			}
			
		}
		catch ( Exception e )
		{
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
	
	// Duplica las comillas simples para poder usar el valor dentro de una literal SQL
	private String escapaCadena( String valor )
	{
		return valor == null ? null : valor.replace( "'", "''" );
	}
	
	/**
	 * Each non-null key field and each non-empty text field adds one equality test, the first
	 * joined with WHERE and the rest with AND, and rows always come back ordered by ins_clave.
	 * Example: clave 5 and nombre O'Neil give "... FROM bmx_instituciones  WHERE  ins_clave = 5
	 * AND  ins_nombre = 'O''Neil'  ORDER BY ins_clave". If every field is empty, no WHERE is added
	 * and every row matches.
	 */
	private String armaQueryConsultaInstituciones( InstitucionValue ins )
	{
		// bFlag records whether WHERE has been written yet, so each later condition knows whether
		// to prepend WHERE or AND.
		boolean bFlag = false;
		String  sCondicion = "";
		String sSql = "SELECT ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, ins_estado " +
		   			  "  FROM bmx_instituciones ";
		if( ins == null ) {
			sSql += " ORDER BY ins_clave";
		}
		else 
		{
			try {
				if( ins.getInsClave() != null ) {
					if ( bFlag )
						sCondicion = " AND ";
					else
					{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += sCondicion +  
							" ins_clave = " + ins.getInsClave().intValue() + " ";
				}
			}
			catch ( Exception e )
			{
				bFlag = false;
			}
			
			try {
				if( ins.getInsIndice() != null ) {
					if ( bFlag )
						sCondicion = " AND ";
					else
					{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += sCondicion +  
							" ins_indice = " + ins.getInsIndice().intValue() + " ";
				}
			}
			catch ( Exception e )
			{
				bFlag = false;
			}
			
			if( ins.getInsNombre() != null && ins.getInsNombre().length() > 0 ) {
				if ( bFlag )
					sCondicion = " AND ";
				else
				{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion +  
						" ins_nombre = '" + escapaCadena( ins.getInsNombre() ) + "' ";
			}		
			
			
			if( ins.getInsEdoRecep() != null && ins.getInsEdoRecep().length() > 0 ) {
				if ( bFlag )
					sCondicion = " AND ";
				else
				{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion +  
						" ins_edo_recep = '" + escapaCadena( ins.getInsEdoRecep() ) + "' ";
			}
			
			if( ins.getInsEdoConec() != null && ins.getInsEdoConec().length() > 0 ) {
				if ( bFlag )
					sCondicion = " AND ";
				else
				{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion +  
						" ins_edo_conec = '" + escapaCadena( ins.getInsEdoConec() ) + "' ";
			}
			
			try {
				// Unlike nombre, edoRecep and edoConec, estado is only checked for null, so an
				// empty string still adds the condition ins_estado = ''.
				if( ins.getInsEstado() != null ) {
					if ( bFlag )
						sCondicion = " AND ";
					else
					{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += sCondicion +  
							" ins_estado = '" + escapaCadena( ins.getInsEstado() ) + "' ";
				}
			}
			catch ( Exception e )
			{
				bFlag = false;
			}

			sSql += " ORDER BY ins_clave";

		}
		return sSql;
	}
	
	/**
	 * Keys of -1 and above are accepted; null or anything below -1 makes the method return null,
	 * which its caller treats as "do not query". Example: 7 gives "... WHERE ins_clave = 7 ORDER
	 * BY ins_clave".
	 */
	private String armaQueryDetalleInstitucion( Integer insClave )
	{
		boolean bFlag = false;
		String  sCondicion = "";
		String sSql = "";
		try
		{
			if(insClave != null && insClave.intValue() >= -1)
			{
				sSql = "SELECT ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, ins_estado " +
					   "  FROM bmx_instituciones ";
				sSql += " WHERE ins_clave = " + insClave.intValue();
				sSql += " ORDER BY ins_clave";
				
			}
			else
			{
				sSql = null;
			}
		}catch(Exception e){
			sSql = null;
		}
		return sSql;
	}
		
	/**
	 * The SET list holds ins_indice only when it is above 0, and each text column only when it is
	 * non-blank after trimming, though the untrimmed value is what gets written. Example: clave 3,
	 * nombre X, estado A give "UPDATE bmx_instituciones  SET  ins_nombre = 'X' ,  ins_estado = 'A'
	 * WHERE ins_clave = 3 ". A null ins yields null.
	 */
	private String obtenQueryActualizaInstitucion( InstitucionValue ins ) 
	{
		boolean bFlag = false;
		String sSql = "UPDATE bmx_instituciones ";
		
		if( ins != null )
		{
			if( ins.getInsClave() != null || ins.getInsClave().intValue() > 0 )
			{
				if(ins.getInsIndice() != null && ins.getInsIndice().intValue() > 0)
				{
					// bFlag switches the separator from " SET " for the first assigned column to
					// ", " for each one after it.
					if(bFlag)
						sSql += ", ";
					else
					{
						sSql += " SET ";
						bFlag = true;
					}
					try
					{
						sSql += " ins_indice = " + ins.getInsIndice().intValue() + " ";
					}catch(Exception e){
						sSql += " ins_indice = null ";
					}
				}
				if ( ins.getInsNombre() != null && ins.getInsNombre().trim().length() > 0 )
				{
					if ( bFlag )
						sSql += ", ";
					else
					{
						sSql += " SET ";
						bFlag = true;
					}
					sSql += " ins_nombre = '" + escapaCadena( ins.getInsNombre() ) + "' ";
				}
			
				if ( ins.getInsEdoRecep() != null && ins.getInsEdoRecep().trim().length() > 0 )
				{
					if ( bFlag )
						sSql += ", ";
					else
					{
						sSql += " SET ";
						bFlag = true;
					}
					sSql += " ins_edo_recep = '" + escapaCadena( ins.getInsEdoRecep() ) + "' ";
				}
				
				
				if ( ins.getInsEdoConec() != null && ins.getInsEdoConec().trim().length() > 0 )
				{
					if ( bFlag )
						sSql += ", ";
					else
					{
						sSql += " SET  ";
						bFlag = true;
					}
					sSql += "ins_edo_conec = '" + escapaCadena( ins.getInsEdoConec() ) + "' ";
				}
				
				if ( ins.getInsEstado() != null && ins.getInsEstado().trim().length() > 0 )
				{
					if ( bFlag )
						sSql += ", ";
					else
					{
						bFlag = true;
						sSql += " SET ";
					}
					
					sSql += " ins_estado = '" + escapaCadena( ins.getInsEstado() ) + "' ";
				}
				sSql += " WHERE ins_clave = " + ins.getInsClave().intValue() + " ";
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
		return sSql;
	}
	
	/**
	 * Uses the same SET rules as obtenQueryActualizaInstitucion but never reads the key of ins;
	 * the WHERE clause is driven only by institucion, and is left out entirely when that is null.
	 */
	private String obtenQueryActualizaInstituciones( InstitucionValue ins, Integer institucion )  {
		boolean bFlag = false;
		String sSql = "UPDATE bmx_instituciones ";
		
		if( ins != null )
		{
			if(ins.getInsIndice() != null && ins.getInsIndice().intValue() > 0)
			{
				if(bFlag)
					sSql += ", ";
				else
				{
					sSql += " SET ";
					bFlag = true;
				}
				try
				{
					sSql += " ins_indice = " + ins.getInsIndice().intValue() + " ";
				}catch( Exception e ){
					sSql += " ins_indice = null ";
				}
			}
			
			if ( ins.getInsNombre() != null && ins.getInsNombre().trim().length() > 0 )
			{
				if ( bFlag )
					sSql += ", ";
				else
				{
					sSql += " SET ";
					bFlag = true;
				}
				sSql += " ins_nombre = '" + escapaCadena( ins.getInsNombre() ) + "' ";
			}
		
			if ( ins.getInsEdoRecep() != null && ins.getInsEdoRecep().trim().length() > 0 )
			{
				if ( bFlag )
					sSql += ", ";
				else
				{
					sSql += " SET ";
					bFlag = true;
				}
				sSql += " ins_edo_recep = '" + escapaCadena( ins.getInsEdoRecep() ) + "' ";
			}
			
			if ( ins.getInsEdoConec() != null && ins.getInsEdoConec().trim().length() > 0 )
			{
				if ( bFlag )
					sSql += ", ";
				else
				{
					sSql += " SET  ";
					bFlag = true;
				}
				sSql += "ins_edo_conec = '" + escapaCadena( ins.getInsEdoConec() ) + "' ";
			}
			
			if ( ins.getInsEstado() != null && ins.getInsEstado().trim().length() > 0 )
			{
				if ( bFlag )
					sSql += ", ";
				else
				{
					bFlag = true;
					sSql += " SET ";
				}
			
				sSql += " ins_estado = '" + escapaCadena( ins.getInsEstado() ) + "' ";
			}
			
			if ( institucion != null )
				sSql += " WHERE ins_clave <> " + institucion;

		}
		else
		{
			return null;
		}
		
		return sSql;
	}
	
	/**
	 * Builds the INSERT only when clave and indice are at least 0 and nombre, edoRecep and
	 * edoConec are non-blank; estado is optional and is written as SQL null when blank. Example:
	 * 12, 3, BANCO, A, C with blank estado give "... VALUES ( 12, 3,  'BANCO',  'A',  'C',  null )
	 * ". A null ins or a caught exception yields null; a failed field check leaves the empty
	 * string.
	 */
	private String obtenQueryInsertaInstitucion( InstitucionValue ins ) 
	{
		boolean bFlag = false;
		
		String sSql = "";	
		
		try
		{
			if( ins != null )
			{
				if( ins.getInsClave() != null && ins.getInsClave().intValue() >= 0 && 
					 ins.getInsIndice() != null && ins.getInsIndice().intValue() >= 0 &&
					 ins.getInsNombre() != null && !ins.getInsNombre().trim().equals("") && 
					 ins.getInsEdoRecep() != null && !ins.getInsEdoRecep().trim().equals("") && 
					 ins.getInsEdoConec() != null && !ins.getInsEdoConec().trim().equals("") )
				{
					sSql = "INSERT INTO bmx_instituciones ( ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, ins_estado ) VALUES ( ";
					// Clave Institucion ( - o + )
					try
					{
						sSql += ins.getInsClave().intValue() + ", ";
					}catch( Exception e ){
						sSql += "null, ";
					}// Indice de la institucion
					try
					{
						sSql += ins.getInsIndice().intValue() + ", ";
					}
					catch( Exception e ){
						sSql += "null, ";
					}

					// Nombre
					if ( ins.getInsNombre() != null && ins.getInsNombre().trim().length() > 0 )
					{
						sSql += " '" + escapaCadena( ins.getInsNombre() ) + "', ";
					}
					else
					{
						sSql += " null, ";
					}

					
					if ( ins.getInsEdoRecep( ) != null && ins.getInsEdoRecep().trim().length() > 0 )
					{
						sSql += " '" + escapaCadena( ins.getInsEdoRecep() ) + "', ";
					}
					else
					{
						sSql += " null, ";
					}

					if ( ins.getInsEdoConec( ) != null && ins.getInsEdoConec().trim().length() > 0 )
					{
						sSql += " '" + escapaCadena( ins.getInsEdoConec( ) ) + "', ";
					}
					else
					{
						sSql += " null, ";
					}
					
					if ( ins.getInsEstado( ) != null && ins.getInsEstado( ).trim( ).length( ) > 0 )
					{
						sSql += " '" + escapaCadena( ins.getInsEstado( ) ) + "' ) ";
					}
					else
					{
						sSql += " null ) ";
					}
				}
			}				
			else
			{
				return null;
			}
		}
		catch( Exception e )
		{
			return null;
		}

		return sSql;
	}
	
	/**
	 * Reads ins_clave from the first row of bmx_sesion_institucion only. Returns null when that
	 * table is empty or an exception is caught.
	 */
	public Integer getClaveInstitucion() throws SQLException {
		Integer claveInstitucion = null;
		
		try {
			cn = creaConexion();
			// This Statement is a local variable rather than the ps field, so the finally block
			// only calls cierraConexion for it.
			Statement st = cn.createStatement();
			rs = st.executeQuery( "SELECT ins_clave FROM bmx_sesion_institucion" );
			if( rs.next( ) )
			{
				claveInstitucion = new Integer(rs.getInt( "ins_clave" ) );
			}
		}
		catch ( Exception e )
		{
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
		    e.printStackTrace();
		    claveInstitucion = null;
			
		}
		finally
		{
			cierraConexion();
		}
		
		return claveInstitucion;
	}
	
	/**
	 * Returns si_conexion from bmx_sesion_institucion, or null when the table is empty or an
	 * exception is caught.
	 */
	public Integer consultarConexion() throws SQLException
	{
		Integer 		cnxSal = null;
		String 		sSql = "";
		
		try
		{
			sSql = armarConsultarConexion();
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();

				// The loop overwrites the value on each row, so with several rows the last row
				// read wins; consultarHoraConexion and consultarPeriodoEjecucionDemonio behave the
				// same way.
				while( rs.next() )
					cnxSal = new Integer(rs.getInt("si_conexion"));
			}
		}
		
		catch(Exception e)
		{
			Utils.log("[CONSULTAR_CONEXION] Error:");
			e.printStackTrace();
			cnxSal = null;
		}
		finally
		{
			cierraConexion();
		}
		return cnxSal;
	}
	
	private String armarConsultarConexion()
	{
		String sSql = null;
							
		try
		{
			sSql = " SELECT si_conexion FROM bmx_sesion_institucion ";
		}
		catch(Exception e)
		{
			sSql = null;
		}

		 return sSql;
	}
	
	/**
	 * Returns reg_hora_inicio_envio from bmx_reglas as an Integer, using the same last-row-wins
	 * loop as consultarConexion.
	 */
	public Integer consultarHoraConexion() throws SQLException
	{
		Integer 		horaIniEnvSal = null;
		String 		sSql = "";
		
		try
		{
			sSql = armarConsultarHoraConexion();
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				
				while( rs.next() )
					horaIniEnvSal = new Integer(rs.getInt("reg_hora_inicio_envio"));
			}
		}
		
		catch(Exception e)
		{
			Utils.log("[CONSULTAR_HORA_CONEXION] Error:");
			e.printStackTrace();
			horaIniEnvSal = null;
		}
		finally
		{
			cierraConexion();
		}
		return horaIniEnvSal;
	}
	
	private String armarConsultarHoraConexion() 
	{
		String sSql = null;
		
		try
		{
			sSql = " SELECT reg_hora_inicio_envio FROM bmx_reglas ";
		}
		catch(Exception e)
		{
			sSql = null;
		}

		 return sSql;
	}
	
	/**
	 * A null argument makes the helper return null, so the method returns false without opening a
	 * connection. Otherwise every row of bmx_sesion_institucion receives the value, and true means
	 * at least one row was changed.
	 */
	public boolean actualizarConexion(Integer conexion) throws SQLException
	{
		boolean 		bSalida = false;
		String 		sSql = "";
		
		try
		{
			sSql = armarActualizarConexion(conexion);
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				
				if ( ps.executeUpdate( ) > 0 )
				{
					bSalida = true;
				}
				else
				{
					bSalida = false;
				}
			}

		}
		
		catch(Exception e)
		{
			Utils.log("[ACTUALIZAR_CONEXION] Error: ");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}
	
	/**
	 * Sets ins_edo_conec to 'D' on every institution row; returns false when the table holds no
	 * rows, because executeUpdate then reports 0.
	 */
	public boolean ResetearEstadoConexion() throws SQLException
	{
		boolean 		bSalida = false;
		String 		sSql = "";
		
		try
		{
			sSql = armarResetearEstadoConexion();
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);

				if ( ps.executeUpdate( ) > 0 )
				{
					bSalida = true;
				}
				else
				{
					bSalida = false;
				}
			}

		}
		
		catch(Exception e)
		{
			Utils.log("[RESETEAR_ESTADO_CONEXION] Error: ");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}
	
	private String armarResetearEstadoConexion()
	{
		String sSql = null;
		
		sSql = "UPDATE bmx_instituciones SET ins_edo_conec = 'D'";
		return sSql;
	}
	
	/**
	 * Example: conexion 1 gives " UPDATE bmx_sesion_institucion SET si_conexion = 1"; with no
	 * WHERE clause it applies to every session row.
	 */
	private String armarActualizarConexion(Integer conexion) 
	{
		String sSql = null;
			

		try
		{

				if(conexion != null)
				{
					sSql = " UPDATE bmx_sesion_institucion SET si_conexion = " + conexion.intValue();
				}
		}
			
		catch(Exception e)
		{
			sSql = null;
		}
			
		return sSql;
	}
	
	/**
	 * Writes the given value into reg_hora_inicio_envio on every bmx_reglas row; a null argument
	 * returns false without touching the database.
	 */
	public boolean actualizarHoraConexion(Integer horaConexion) throws SQLException
	{
		boolean 		bSalida = false;
		String 		sSql = "";
		
		try
		{
			sSql = armarActualizarHoraConexion(horaConexion);
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				
				if ( ps.executeUpdate( ) > 0 )
				{
					bSalida = true;
				}
				else
				{
					bSalida = false;
				}
			}

		}
		
		catch(Exception e)
		{
			Utils.log("[ACTUALIZAR_HORA_CONEXION] Error: ");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}
	
	private String armarActualizarHoraConexion(Integer horaConexion) 
	{
		String sSql = null;
		
		try
		{

			if(horaConexion != null)
			{
		
				sSql = " update bmx_reglas set reg_hora_inicio_envio = " + horaConexion.intValue();

			}

		}
		
		catch(Exception e)
		{
			sSql = null;
		}
		
		return sSql;
	}
	
	/**
	 * Deletes every institution whose ins_estado equals edo. Returns false when edo is null, when
	 * no row matched, or when an exception is caught.
	 */
	public boolean borrarInstitucionesXEdo(String edo) throws SQLException
	{
		boolean 		bSalida = false;
		String 		sSql = "";
		
		try
		{
			sSql = armarBorrarInstitucionesXEdo(edo);
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				
				if ( ps.executeUpdate( ) > 0 )
				{
					bSalida = true;
				}
				else
				{
					bSalida = false;
				}
			}

		}
		
		catch(Exception e)
		{
			Utils.log("[BORRAR_INSTITUCIONES_X_EDO] Error: ");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}
	
	/**
	 * Example: edo B gives " DELETE FROM bmx_instituciones WHERE ins_estado = 'B' "; the text is
	 * logged before it is returned, even when it is null.
	 */
	private String armarBorrarInstitucionesXEdo(String edo) 
	{
		String sSql = null;
		
		try
		{

			if(edo != null)
			{
		
				sSql = " DELETE FROM bmx_instituciones WHERE ins_estado = '" + escapaCadena( edo ) + "' ";

			}
			Utils.log("[ARMAR_BORRAR_INSTITUCIONES_X_EDO] Consulta: " + sSql);
		}
		
		catch(Exception e)
		{
			sSql = null;
		}
		
		 return sSql;
	}
	
	/**
	 * Returns reg_intervalo_envio from bmx_reglas as an Integer, or null when the table is empty
	 * or the query fails.
	 */
	public Integer consultarPeriodoEjecucionDemonio() throws SQLException
	{
		Integer 		perEjecDem = null;
		String 		sSql = "";
		
		try{
			sSql = armarConsultarPeriodoEjecucionDemonio();
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();

				while( rs.next() )
					perEjecDem = new Integer(rs.getInt("reg_intervalo_envio"));
			}
		}
		
		catch(Exception e)
		{
			Utils.log("[CONSULTAR_PERIODO_EJECUCION_DEMONIO] Error:");
			e.printStackTrace();
			perEjecDem = null;
		}
		finally
		{
			cierraConexion();
		}
		
		return perEjecDem;
	}
	
	private String armarConsultarPeriodoEjecucionDemonio() 
	{
		String sSql = null;	
		
		try
		{
			sSql = " SELECT reg_intervalo_envio FROM bmx_reglas ";
		}
		catch(Exception e)
		{
			sSql = null;
		}

		 return sSql;
	}

	/**
	 * Maps each ins_clave to its ins_nombre. Because a Hashtable keeps no order, the ORDER BY
	 * ins_nombre does not carry over into iteration order, and a repeated key keeps the last name
	 * read.
	 */
	public Hashtable ConsultaCatInstituciones() throws SQLException, NamingException 
	{
		
		String sSql = "SELECT ins_clave,ins_nombre " +
					  "FROM " + "bmx_instituciones ORDER BY ins_nombre ASC";
		
		Hashtable salida = null;
	
		try
		{
			cn = creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			// prepareCall returns a CallableStatement, which is a PreparedStatement, so it fits
			// the ps field and is used here to run a plain SELECT.
			ps = cn.prepareCall( sSql);
			rs = ps.executeQuery();
			
			salida = new Hashtable();
		
			while( rs.next() )
				salida.put( new Integer( rs.getInt("ins_clave")),rs.getString("ins_nombre") );
			
		}
		catch(SQLException sqle)
		{
			Utils.log("Error en Instituciones::ConsultaCatInstituciones", 2, sqle);
		}
		finally
		{
			if( rs != null )
				 rs.close();
			if( ps != null )
				  ps.close();
			
			cierraConexion();
			return salida;
		}
	}

	/**
	 * Loads every institution ordered by name into a Vector of InstitucionValue. Returns null if
	 * the connection or query fails before the Vector is created, and a partial Vector if a row
	 * fails to map.
	 */
	public Vector ConsultaCatalogoInstituciones() throws SQLException {
		InstitucionValue insSalida = null;
		Vector Instituciones = null;
		try {
			cn = creaConexion();
			String sSql = "SELECT ins_clave, ins_indice, ins_nombre, ins_edo_recep, ins_edo_conec, ins_estado " +
		   			  "  FROM bmx_instituciones ORDER BY ins_nombre ASC";
			Utils.log( "[QUERY]" + sSql );
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			Instituciones = new Vector();			
			while( rs.next() )
			{
				insSalida = new InstitucionValue();
				insSalida.setInsClave( new Integer( rs.getInt( "ins_clave" ) ) );
				insSalida.setInsIndice( new Integer( rs.getInt( "ins_indice" ) ) );
				
				insSalida.setInsNombre( rs.getString( "ins_nombre" ) );
				insSalida.setInsEdoRecep( rs.getString("ins_edo_recep"));
				insSalida.setInsEdoConec( rs.getString( "ins_edo_conec" ) );
				insSalida.setInsEstado( rs.getString( "ins_estado" ) );
				Instituciones.add(insSalida);
			}
		}catch (Exception ex){
			Utils.log( "Error dentro del ConsultaInstituciones(): " + ex + "...!!!" );
		    ex.printStackTrace();
		}finally{
			if( rs != null )
				rs.close();
			if( ps != null )
				ps.close();
			
			cierraConexion();
			return Instituciones;
		}
	}
	
}
