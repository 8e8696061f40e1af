/*
 * Reads and writes rows of the bmx_roles table, and lists the menu options a user reaches through
 * their role. Each public operation opens a connection with creaConexion from the base class,
 * builds its SQL text with a private builder, binds the placeholders that builder emitted, runs
 * the statement and calls cierraConexion in a finally block. Builder and binder must agree on
 * which placeholders exist and in what order: description first, then the certificate flag.
 * Insert, update and the queries log failures and return false or null, while the delete rethrows
 * wrapped exceptions.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class PerfilesDAO extends DAO
{
	/**
	 * Each public method reassigns these, so they hold only the resources of the latest call on
	 * this instance.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Returns the ConsultaPerfiles text with the description inlined as a quoted literal and any
	 * single quote doubled. For example, O'Neil turns "rol_descripcion = ? " into "rol_descripcion
	 * = 'O''Neil' ". The key is already inlined as a number.
	 */
	public String ObtenQuery(PerfilValue perEntrada)
	{
		String sSql = armaQueryConsultaPerfiles(perEntrada);
		if( perEntrada != null && perEntrada.getRolDescripcion() != null && perEntrada.getRolDescripcion().length() > 0 )
			sSql = sSql.replace( "?", "'" + perEntrada.getRolDescripcion().replace( "'", "''" ) + "'" );
		return sSql;
	}

	//====================================================================================
	// W   W   W  RRRR   III  TTTTT  EEEEE
	// W   W   W  R   R    I     T    E
	// W W W W W  RRRR     I     T    EEEE
	//  W W W W   R   R    I     T    E
	//   W   W    R   R   III    T    EEEEE
	//====================================================================================
	public boolean InsertaPerfil( PerfilValue perEntrada ) throws SQLException
	{
		boolean bSalida = false;
		String sSql = "";
		try
		{
			// A null profile gives null here, and a profile lacking a key or a non-blank
			// description gives an empty string.
			sSql = obtenQueryInsertaUsuario(perEntrada);
			cn = creaConexion();
			Utils.log("Perfiles DAO.InsertaPerfil - SQL = " + sSql);
			ps = cn.prepareStatement(sSql);
			int iParam = 1;
			ps.setString( iParam++, perEntrada.getRolDescripcion() );
			// The flag is bound only when non-blank, mirroring the builder, which writes NULL
			// instead of a placeholder. With key 5, description Admin and flag S, the text is
			// VALUES ( 5, ?,  ? ) with parameters Admin and S.
			if( perEntrada.getRol_con_cert()!= null && perEntrada.getRol_con_cert().trim().length() > 0 )
				ps.setString( iParam++, perEntrada.getRol_con_cert() );
			// True when at least one row changed; any exception is logged and turned into false,
			// so the declared SQLException never reaches callers.
			if( ps.executeUpdate() > 0 )
				bSalida = true;
			else
				bSalida = false;
		}
		catch( Exception e )
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}
	//====================================================================================
	// U   U  PPPP   DDDD    AAAA   TTTTT  EEEEE
	// U   U  P   P  D   D   A   A    T    E
	// U   U  PPPP   D   D   AAAAA    T    EEEE
	// U   U  P      D   D   A   A    T    E
	//  UUU   P      DDDD    A   A    T    EEEEE
	//====================================================================================
	public boolean ActualizaPerfil( PerfilValue perEntrada ) throws SQLException
	{
		boolean bSalida = false;
		String sSql = "";
		try
		{
			sSql = obtenQueryActualizaUsuario(perEntrada);
			cn = creaConexion();
			Utils.log("Perfiles DAO.ActualizaPerfil - SQL = " + sSql);
			ps = cn.prepareStatement(sSql);
			int iParam = 1;
			ps.setString( iParam++, perEntrada.getRolDescripcion() );
			// As in the insert, the flag gets a placeholder only when non-blank. Otherwise the
			// builder writes rol_tiene_cert = '' and only the description is bound.
			if( perEntrada.getRol_con_cert()!= null && perEntrada.getRol_con_cert().trim().length() > 0 )
				ps.setString( iParam++, perEntrada.getRol_con_cert() );
			if( ps.executeUpdate() > 0 )
				bSalida = true;
			else
				bSalida = false;
		}
		catch( Exception e )
		{
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
			bSalida = false;
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}

	//====================================================================================
	// CCCC   OOO   N   N   SSSS  U   U  L      TTTTT   AAAA
	// C   C O   O  NN  N  S      U   U  L        T    A   A
	// C     O   O  N N N   SSS   U   U  L        T    AAAAA
	// C   C O   O  N  NN      S  U   U  L        T    A   A
	// CCCC   OOO   N   N  SSSS    UUU   LLLLL    T    A   A
	//====================================================================================
	public  PerfilValue[] ConsultaPerfiles( PerfilValue perEntrada ) throws SQLException
	{
		// Null signals an error, while a query with no matching rows yields a zero-length array.
		PerfilValue[] cv = null;
		Utils.log( "En PerfilesDAO: ..." );
		try
		{
			cn = creaConexion();
			Utils.log( "Ya se conecto ...." );
			String sSql = armaQueryConsultaPerfiles( perEntrada );

			ps = cn.prepareStatement( sSql );
			// Binds the description under the same test that made the builder add its placeholder.
			// A key, if present, is already embedded as a number.
			if( perEntrada != null && perEntrada.getRolDescripcion() != null && perEntrada.getRolDescripcion().length() > 0 )
				ps.setString( 1, perEntrada.getRolDescripcion() );
			Utils.log( "Ejecutando query : ..." );
			rs = ps.executeQuery();
			// Rows are gathered in a raw Vector, then copied into a typed array of the final size.
			Vector vecSalida = new Vector();
			while( rs.next() )
			{
				PerfilValue perSalida = new PerfilValue();
				perSalida.setRolClave( new Integer( rs.getInt( "rol_clave" ) ) );
				perSalida.setRolDescripcion( rs.getString( "rol_descripcion" ) );
				perSalida.setRol_con_cert(rs.getString( "rol_tiene_cert" ) );
				vecSalida.add( perSalida );
			}
			int iTamSalida = vecSalida.size();
			Object[] objSalida = vecSalida.toArray();
			cv = new PerfilValue[iTamSalida];
			for( int iCont = 0; iCont < iTamSalida; iCont++ )
			{
				cv[iCont] = (PerfilValue)objSalida[iCont];
			}
		}
		catch( Exception e )
		{
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			cv = null;
		}
		finally
		{
			cierraConexion();
		}
		return cv;
	}

	/**
	 * The user row supplies rol_clave, bmx_opc_rol maps that role to option keys, and bmx_opciones
	 * gives each option's text, link and menu id. Results are sorted by menu id, then by option
	 * key.
	 */
	public  OpcionValue[] ConsultaPerfilesPorUsuario( String usuario ) throws SQLException
	{
		OpcionValue[] cv = null;
		Utils.log( "ConsultaPerfilesPorUsuario: ..." );
		try
		{
			cn = creaConexion();
			String sSql = armaQueryConsultaPerfilesPorUsuario( usuario );

			ps = cn.prepareStatement( sSql );
			ps.setString( 1, usuario );
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			while( rs.next() )
			{
				OpcionValue perSalida = new OpcionValue();
				perSalida.setOpcClave( new Integer( rs.getInt( "opc_clave" ) ) );
				perSalida.setOpcDescripcion( rs.getString( "opc_descripcion" ) );
				perSalida.setOpcLiga(rs.getString( "opc_liga") );
				perSalida.setOpcIdMenu( new Integer( rs.getInt( "opc_id_menu" ) ) );
				vecSalida.add( perSalida );
			}
			int iTamSalida = vecSalida.size();
			Object[] objSalida = vecSalida.toArray();
			cv = new OpcionValue[iTamSalida];
			Utils.log("iTamSalida: " + iTamSalida);
			for( int iCont = 0; iCont < iTamSalida; iCont++ )
			{
				cv[iCont] = (OpcionValue)objSalida[iCont];
			}
		}
		catch( Exception e )
		{
			Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
			e.printStackTrace();
			cv = null;
		}
		finally
		{
			cierraConexion();
		}
		return cv;
	}


	/**
	 * bFlag puts WHERE before the first condition and AND before later ones. A null profile lists
	 * all roles by description first, a non-null one by key first. Key 3 with description Admin
	 * gives WHERE rol_clave = 3 AND rol_descripcion = ?.
	 */
	private String armaQueryConsultaPerfiles( PerfilValue per )
	{
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "SELECT rol_clave, rol_descripcion, rol_tiene_cert FROM bmx_roles ";

		if( per == null )
		{
			sSql += " ORDER BY rol_descripcion, rol_clave ";
		}
		else
		{
			try
			{
				if( per.getRolClave() != null )
				{
					if( bFlag )
						sCondicion = " AND ";
					else
					{
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += ( sCondicion + " rol_clave = " + per.getRolClave().intValue() + " " );
				}
			}
			catch( Exception e )
			{
				// The exception arises before anything is appended, so resetting bFlag makes a
				// following description condition open with WHERE.
				bFlag = false;
			}
			if( per.getRolDescripcion() != null && per.getRolDescripcion().length() > 0 )
			{
				if( bFlag )
					sCondicion = " AND ";
				else
				{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += ( sCondicion + " rol_descripcion = ? " );
			}
			sSql += " ORDER BY rol_clave, rol_descripcion ";
		}
		Utils.log( "El query creado en PerfilesDAO es: [" + sSql + "]" );
		return sSql;
	}

	// The user key is bound as the first statement parameter
	private String armaQueryConsultaPerfilesPorUsuario( String usuario )
	{
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = null;

		// A null user yields a null statement text.
		if( usuario != null )
		{
			sSql = "select C.opc_clave , C.opc_descripcion, C.opc_liga, C.opc_id_menu from bmx_usuarios A, bmx_opc_rol B, bmx_opciones C " +
						 "where A.usu_clave = ? and A.rol_clave = B.rol_clave " +
						 " and B.opc_clave = C.opc_clave order by C.opc_id_menu, C.opc_clave ";
		}
		return sSql;
	}

	private String obtenQueryInsertaUsuario(PerfilValue per)
	{
		boolean bFlag = false;
		String sSql = "";

		try
		{
			if( per != null )
			{
				// Requires a key and a non-blank description, otherwise sSql stays empty; under
				// this guard the inner description test always takes the placeholder branch.
				if( per.getRolClave() != null && per.getRolDescripcion()!= null && per.getRolDescripcion().trim().length() > 0)
				{
					sSql = "INSERT INTO bmx_roles ( rol_clave, rol_descripcion,  rol_tiene_cert ) VALUES ( ";
					sSql += per.getRolClave().intValue() + ",";
					if( per.getRolDescripcion() != null && per.getRolDescripcion().trim().length() > 0  )
						sSql += " ?, ";
					else
						sSql += "NULL, ";

					if( per.getRol_con_cert()!= null && per.getRol_con_cert().trim().length() > 0 )
						sSql += " ? ";
					else
						sSql += "NULL ";

					sSql += ")";
				}
			}
			else
				sSql = null;
		}
		catch( Exception e )
		{
			sSql = null;
		}
		return sSql;
	}

	private String obtenQueryActualizaUsuario(PerfilValue per)
	{
		boolean bFlag = false;
		String sSql = "";

		try
		{
			if( per != null )
			{
				if( per.getRolClave() != null && per.getRolDescripcion() != null &&  per.getRolDescripcion().trim().length() > 0  )
				{
					sSql = "UPDATE bmx_roles SET ";

					// The outer guard makes this always true, so the description always fills the
					// first placeholder.
					if( per.getRolDescripcion() != null && per.getRolDescripcion().trim().length() > 0 )
						sSql += "rol_descripcion = ?, ";
					if( per.getRol_con_cert()!= null && per.getRol_con_cert().trim().length() > 0 )
						sSql += "rol_tiene_cert = ? ";
					else
						sSql += ( "rol_tiene_cert = '' " );
					// The key goes in as an int literal. Key 5 with a blank flag gives UPDATE
					// bmx_roles SET rol_descripcion = ?, rol_tiene_cert = '' WHERE rol_clave=5.
					sSql += ( "WHERE rol_clave=" + per.getRolClave().intValue() );
				}
			}
			else
				sSql = null;
		}
		catch( Exception e )
		{
			sSql = null;
		}
		return sSql;
	}

	public boolean EliminaPerfil(PerfilValue perfil)
	throws SQLException, NamingException, Exception
	{
		boolean bSalida = false;
		try
		{
			cn = creaConexion();

			// When the builder returns null, sSql.toString() throws NullPointerException, which
			// the last catch rewraps as a plain Exception.
			String sSql = armaBorrado(perfil);
			ps = cn.prepareStatement( sSql.toString() );
			if( perfil != null )
			{
				int iParam = 1;
				// These tests check only for null, not blank, matching armaBorrado, so an empty
				// description still adds a condition and gets bound.
				if( perfil.getRolDescripcion() != null )
					ps.setString( iParam++, perfil.getRolDescripcion() );
				if( perfil.getRol_con_cert() != null )
					ps.setString( iParam++, perfil.getRol_con_cert() );
			}
			Utils.log("[QUERY EliminaPerfil] "+sSql.toString());
			ps.executeUpdate();
			// True once the statement runs, even if no row matched. Failures propagate with the
			// cause's text in the message.
			bSalida = true;
		}
		catch( SQLException e )
		{
			throw new SQLException( "Ha ocurrido una excepcion en PerfilesDAO: " + e );
		}
		catch( NamingException e )
		{
			throw new NamingException( "Ha ocurrido una excepcion en PerfilesDAO: " + e );
		}
		catch( Exception e )
		{
			throw new Exception( "Ha ocurrido una excepcion en PerfilesDAO: " + e );
		}
		finally
		{
			cierraConexion();
		}
		return bSalida;
	}

	private String armaBorrado( PerfilValue perfil )
	{
		StringBuffer sql = new StringBuffer();
		StringBuffer condicion = new StringBuffer();
		sql.append("DELETE FROM bmx_roles ");

		String and = "";

		if( perfil != null)
		{
			if( perfil.getRolClave() != null )
			{
				// The key goes in through Integer's string form, for example rol_clave=7, while
				// the other two fields become placeholders in description-then-flag order.
				condicion.append("rol_clave="+perfil.getRolClave()+" ");
				and = "AND ";
			}
			if( perfil.getRolDescripcion() != null )
			{
				condicion.append(and+"rol_descripcion=? ");
				and = "AND ";
			}
			if( perfil.getRol_con_cert() != null )
			{
				condicion.append(and+"rol_tiene_cert=? ");
			}
		}
		// With a null profile or all three fields null, no WHERE is added and the builder returns
		// null, so nothing is deleted.
		if( condicion.length() != 0 )
			sql.append("WHERE "+condicion);
		else
			return null;
		return sql.toString();
	}

}
