package valtavex.spei.dao;

import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * DAO over the bmx_folio_interfaz and bmx_reg_interfaz tables. Every method opens its own
 * connection and closes it in finally, and every method but ConsultaFoliosInterfaz logs exceptions
 * instead of rethrowing them, so callers get false or null rather than an error.
 */
public class ReglasInterfazDAO extends DAO
{
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	/**
	 * Tells whether nomArchivo is already registered as a folio. Returns false for a null name
	 * and for a count of zero; a failed query is rethrown, so it is not taken for an absent folio.
	 */
	public boolean ConsultaFoliosInterfaz(String nomArchivo)throws SQLException
	{		
		boolean bSalida = false;
        int valor = 0;
		
		try
		{
			if(nomArchivo != null)
			{
				String sSql = new StringBuffer().append("SELECT COUNT(*) AS no_fol FROM  bmx_folio_interfaz ").append("WHERE  fol_cve = ?").toString();
				int intReg = 0;
				
				Utils.log(new StringBuffer().append("[INTERFAZ DAO::ConsultaFoliosInterfaz()]: El query es ").append(sSql).toString());
								
				cn = creaConexion();
				// The isolation level is applied only when the property enables it; otherwise the
				// connection keeps its default.
				if(SPEIProperties.getIsolationTranHabilitada())
				{
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}            
				ps = cn.prepareStatement(sSql);
				ps.setString(1, nomArchivo);
				
				rs = ps.executeQuery();
				
				// obtenemos los datos devueltos por el query
				if (rs.next()) 
				{
					valor = rs.getInt("no_fol");
				} 
				Utils.log("El registro existe: "+valor);
				
				// COUNT(*) always returns one row, so valor is 0 only when no folio matches.
				if( valor > 0)
				{
					bSalida = true;
				}				
			}
		}
		catch(Exception e)
		{
			Utils.log("Error -> ReglasDAO::ConsultaFoliosInterfaz()", 2);			
			e.printStackTrace();
			throw new SQLException("Error -> ReglasDAO::ConsultaFoliosInterfaz(): " + e);
		}
		finally
		{
			if(rs != null)
			{
				rs.close();
			}
			if ( ps != null )
			{
				ps.close();
			}
			cierraConexion();
		}
		
		return bSalida;
	}
	
	/**
	 * Registers nomArchivo as a folio. Returns true only if the insert reports at least one
	 * affected row; a null name or any exception gives false.
	 */
	public boolean InsertaFoliosInterfaz(String nomArchivo)throws SQLException
	{		
		boolean bSalida = false;
		
		try
		{
			if(nomArchivo != null)
			{
				String sSql = new StringBuffer().append("INSERT INTO bmx_folio_interfaz VALUES (?)").toString();
				int intReg = 0;
				
				Utils.log(new StringBuffer().append("[INTERFAZ DAO::InsertaFoliosInterfaz()]: El query es ").append(sSql).toString());
								
				cn = creaConexion();
				if(SPEIProperties.getIsolationTranHabilitada())
				{
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}            
				ps = cn.prepareStatement(sSql);
				ps.setString(1, nomArchivo);
				
				if( ps.executeUpdate() > 0)
				{
					bSalida = true;
				}				
			}
		}
		catch(Exception e)
		{
			Utils.log("Error -> ReglasDAO::InsertaFoliosInterfaz()", 2);
			e.printStackTrace();
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			cierraConexion();
		}
		
		return bSalida;
	}
	
	/**
	* Realiza una consulta a la base de datos de Reglas Interfaz<br>
	* @param area Clave del Área del registro de Reglas Interfaz a consultar 
	* @return ReglasInterfazValue con el detalle de un registro especifico de Reglas Interfaz
	* @throws SQLException*/
	public ReglasInterfazValue ConsultaDetalleReglasInterfaz(Integer area) throws SQLException
	{
		ReglasInterfazValue reglas = null;
        
		try
		{
			ReglasInterfazValue regSalida = new ReglasInterfazValue();
            String sSql = armaQueryConsultaDetalleReglasInterfaz(area);
			int intReg = 0;
			
            Utils.log(new StringBuffer().append("[INTERFAZ DAO]: El query es ").append(sSql).toString());
			
			if ( sSql != null )
			{
				cn = creaConexion();
				if(SPEIProperties.getIsolationTranHabilitada())
				{
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}            
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				
				reglas = new ReglasInterfazValue();
				while( rs.next() )
				{
					regSalida.setIntDemonio(new Integer(rs.getInt("ri_intervalo_inter")));
					regSalida.setStrUsuClave(rs.getString("ri_usu_clave"));
					regSalida.setStrDirEnt(rs.getString("ri_dir_entrada"));
					regSalida.setStrDirSal(rs.getString("ri_dir_salida"));
					regSalida.setIntClaveArea(new Integer(rs.getInt("ri_ar_clave")));
					intReg++;
				}
				reglas = regSalida;
			}
		}
		catch(Exception e)
		{
			Utils.log("Error -> ReglasDAO::ConsultaReglas()", 2);
			e.printStackTrace();
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if(rs != null)
			{
				rs.close();
			}
			cierraConexion();
		}
		
		return reglas;
	}
	/**
	* Este metodo amra la consulta que se realizará a la base de datos para un registro de Reglas Interfaz en especifico
	* @param area Clave que identifica el registro en especifico de Reglas Interfaz
	* @return La consulta en una sentencia SQL.<br>*/
	private String armaQueryConsultaDetalleReglasInterfaz(Integer area)
	{
		// The area is concatenated into the SQL rather than bound; a null area yields "ri_ar_clave
		// = null", which matches no row.
		String sSql = new StringBuffer().append("SELECT * FROM bmx_reg_interfaz  ").append("WHERE  ri_ar_clave = ").append(area).toString();
		
		return sSql;
	}
	
	/**
	* Realiza una consulta a la base de datos de Reglas Interfaz<br>
	* @param regEntrada Objeto de entrada (no se utiliza en la consulta).
	* @return Vector con los datos de Reglas Interfaz.
	* @throws SQLException*/
	public Vector ConsultaReglasInterfaz(ReglasInterfazValue regEntrada) throws SQLException
	{
		Vector reglas = null;
        
		try
		{
			ReglasInterfazValue regSalida = null;
            String sSql = armaQueryConsultaReglasInterfaz();
			int intReg = 0;
			
            Utils.log(new StringBuffer().append("[INTERFAZ DAO]: El query es ").append(sSql).toString());
			
			if ( sSql != null )
			{
				cn = creaConexion();
				if(SPEIProperties.getIsolationTranHabilitada())
				{
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}            
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				
				reglas = new Vector();
				
				while( rs.next() )
				{
					regSalida = new ReglasInterfazValue();
					regSalida.setIntDemonio(new Integer(rs.getInt("ri_intervalo_inter")));
					regSalida.setStrUsuClave(rs.getString("ri_usu_clave"));
					regSalida.setStrDirEnt(rs.getString("ri_dir_entrada"));
					regSalida.setStrDirSal(rs.getString("ri_dir_salida"));
					regSalida.setIntClaveArea(new Integer(rs.getInt("ri_ar_clave")));
					Utils.log(new StringBuffer().append("regSalida.getIntClaveArea(): ").append(regSalida.getIntClaveArea()).toString());
					reglas.add(regSalida);
				}
			}
		}
		catch(Exception e)
		{
			Utils.log("Error -> ReglasDAO::ConsultaReglas()", 2);
			e.printStackTrace();
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if(rs != null)
			{
				rs.close();
			}
			cierraConexion();
		}
		
		return reglas;
	}

	/**
	* Actualiza los datos de Reglas Interfaz de un reenglon en la BDD.<br>
	* @param regEntrada Objeto con los datos de Reglas Interfaz a Actualizar.
	* @throws SQLException */
	public boolean ActualizaReglasInterfaz(ReglasInterfazValue regEntrada)throws SQLException 
	{
		boolean bSalida = false;
		String sSql = null;
		
		try
		{			
			sSql = obtenQueryActualizaReglaInterfaz(regEntrada);
			
			Utils.log(new StringBuffer().append("sSql [Actualiza reglasInterfaz]: ").append(sSql).toString());
			
			if(sSql != null)
			{
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				
				// se asignan los parametros en el mismo orden en que se armaron en el query
				int iParam = 1;
				if(regEntrada.getStrUsuClave() != null && regEntrada.getStrUsuClave().length() > 0)
				{
					ps.setString(iParam++, regEntrada.getStrUsuClave());
				}
				if(regEntrada.getStrDirEnt() != null && regEntrada.getStrDirEnt().length() > 0)
				{
					ps.setString(iParam++, regEntrada.getStrDirEnt());
				}
				if(regEntrada.getStrDirSal() != null && regEntrada.getStrDirSal().length() > 0)
				{
					ps.setString(iParam++, regEntrada.getStrDirSal());
				}
				
				if( ps.executeUpdate() > 0 )
				{
					bSalida = true;
				}	
				ps = cn.prepareStatement(new StringBuffer().append("update bmx_reg_interfaz set ri_intervalo_inter = ").append(regEntrada.getIntDemonio().intValue()).toString());
				
				if( ps.executeUpdate() > 0 )
				{
					bSalida = true;
				}	
			}
		}
		catch ( Exception e )
		{
			Utils.log("Error -> ReglasDAO::ActualizaRegla()", 2);
			e.printStackTrace();
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if(rs != null)
			{
				rs.close();
			}
			cierraConexion();
		}
		
		return bSalida;	
	}

	/**
	* Este metodo amra la consulta que se realizará a la base de datos para obtener la informacion de Reglas
	* @return La consulta en una sentencia SQL.<br>*/
	private String armaQueryConsultaReglasInterfaz()
	{
		String sSql = "SELECT * FROM bmx_reg_interfaz";
		return sSql;
	}
	
	/**
	 * Builds the UPDATE only for fields present on reg: a non-null interval and non-empty strings.
	 * An empty string leaves that column unchanged. Returns null when reg or its area is null, and
	 * the caller then skips the update.
	 */
	private String obtenQueryActualizaReglaInterfaz(ReglasInterfazValue reg)
	{
		// bFlag records whether a column was already appended, so ", " goes only between
		// assignments.
		boolean bFlag=false;
		String salida = null;
		StringBuffer sSql=null;

		try
		{
			if(reg != null && reg.getIntClaveArea() != null)
			{
				sSql = new StringBuffer();
				sSql.append("UPDATE bmx_reg_interfaz SET ");
							
				if(reg.getIntDemonio() != null)
				{
					sSql.append(new StringBuffer().append("ri_intervalo_inter = ").append(reg.getIntDemonio().intValue()).toString());
					bFlag=true;
				}
				
				if(reg.getStrUsuClave() != null && reg.getStrUsuClave().length() > 0)
				{
					if(bFlag)
					{
						sSql.append(", ");
					}

					sSql.append("ri_usu_clave = ?");
					bFlag=true;
				}
				
				if(reg.getStrDirEnt() != null && reg.getStrDirEnt().length() > 0 )
				{
					if(bFlag)
					{
						sSql.append(", ");
					}

					sSql.append("ri_dir_entrada = ?");
					bFlag=true;
				}
				
				if(reg.getStrDirSal() != null && reg.getStrDirSal().length() > 0 )
				{
					if(bFlag)
					{
						sSql.append(", ");
					}

					sSql.append("ri_dir_salida  = ?");
					bFlag=true;
				}
				
				sSql.append(new StringBuffer().append("  WHERE  ri_ar_clave = ").append(reg.getIntClaveArea()).toString());
				
				salida = sSql.toString();
			}
		}
		catch(Exception e)
		{
			Utils.log(new StringBuffer().append("Exception: ").append(e.toString()).toString());
		}

		return salida;
	}
	
	/**
	 * The array has two slots; slots without a matching row stay null, and a null array is
	 * returned only if allocation itself fails.
	 */
	public ReglasInterfazValue[] ConsultaReglasInterfazTodas() throws SQLException
	{
		ReglasInterfazValue[] reglas = null;
		
		try
		{
			String sSql = armaQueryConsultaReglasInterfaz();
			int intReg = 0;
			reglas = new ReglasInterfazValue[2];
			
			Utils.log(new StringBuffer().append("[INTERFAZ DAO]: El query es ").append(sSql).toString());
			
			if ( sSql != null )
			{
				cn = creaConexion();
				if(SPEIProperties.getIsolationTranHabilitada())
				{
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}            
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				
				while( rs.next() )
				{
					reglas[intReg] = new ReglasInterfazValue();
					reglas[intReg].setIntDemonio(new Integer(rs.getInt("ri_intervalo_inter")));
					reglas[intReg].setStrUsuClave(rs.getString("ri_usu_clave"));
					reglas[intReg].setStrDirEnt(rs.getString("ri_dir_entrada"));
					reglas[intReg].setStrDirSal(rs.getString("ri_dir_salida"));
					reglas[intReg].setIntClaveArea(new Integer(rs.getInt("ri_ar_clave")));
					Utils.log(new StringBuffer().append("regSalida.getIntClaveArea(): ").append(reglas[intReg].getIntClaveArea()).toString());
					intReg++;
				}
			}
		}
		catch(Exception e)
		{
			Utils.log("Error -> ReglasInterfazDAO::ConsultaReglasInterfaz()", 2);
			e.printStackTrace();
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if(rs != null)
			{
				rs.close();
			}
			cierraConexion();
		}
		
		return reglas;
	}

}
