/*
 * Reads and writes the institution's session and balance data over JDBC. It works with the single
 * row of bmx_sesion_institucion (balances, counters and key material), the balance log in
 * bmx_saldos_jn and the payment orders in bmx_ord_pago. Updates and inserts build their SQL text
 * field by field from a SaldoValue: numbers go into the string as literals, and string columns
 * become "?" placeholders that a paired helper then binds in the same order. Every public method
 * opens a connection with creaConexion, sets the configured isolation level when it is enabled,
 * keeps its statement and result set in the shared instance fields, and calls cierraConexion in a
 * finally block.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Extends DAO for creaConexion and cierraConexion. Most read methods report failure by returning
 * null instead of throwing, while ActualizaSesionInstitucion logs the error and rethrows it.
 */
public class SaldosDAO extends DAO {

	/**
	 * The statement, result set and connection are instance fields that every method reuses, so
	 * each call overwrites what the last one left. One instance should serve one call at a time.
	 */
	private PreparedStatement 	ps = null;
	private ResultSet 			rs = null;
	private Connection 			cn = null;
	
	
	/**
	 * Builds "UPDATE bmx_sesion_institucion SET ..." from every non-null field of valor, or
	 * returns null when no field is set. The statement has no WHERE clause, so it applies to every
	 * row of the table. String columns become "?" placeholders that asignaParametrosActualiza
	 * binds in the order certificate, clave, user, modulo, symmetric key. That order matches the
	 * order of the checks here, and both must change together.
	 */
	private String AnalizaQuery( SaldoValue valor )
	{
		String sSql = "UPDATE bmx_sesion_institucion SET";
		String temp = "";
		
		// Becomes true once the first assignment is appended. It decides whether the next
		// assignment needs a leading comma and, at the end, whether there was anything to set at
		// all.
		boolean bCuentaCampos = false;
		if( valor.getInsClave() != null)
		{
			temp = " ins_clave = " + valor.getInsClave().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		// For each amount the BigDecimal getter wins, and the Double getter is used only when the
		// BigDecimal one is null. A value object read by ConsultaSesionInstitucion fills both, so
		// it writes the exact BigDecimal.
		if( valor.getbSiSalIni() != null)
		{
			temp = " si_sal_ini =" + valor.getbSiSalIni();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else 
			if( valor.getSiSalIni() != null)
			{
				BigDecimal bTemp;
				// new BigDecimal(double) keeps the exact binary value, so rounding can land below
				// the decimal that was typed: 1.005 as a double is 1.00499999..., which HALF_UP at
				// two places turns into 1.00.
				bTemp = new BigDecimal( valor.getSiSalIni().doubleValue() );
				temp = " si_sal_ini =" + bTemp.setScale(2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
		
		if( valor.getbSiSaldoLocal() != null)
		{
			temp = " si_saldo_local =" + valor.getbSiSaldoLocal();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else
			if( valor.getSiSaldoLocal() != null )
			{
				BigDecimal bTemp;
				bTemp = new BigDecimal( valor.getSiSaldoLocal().doubleValue() );
				temp = " si_saldo_local =" + bTemp.setScale(2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
			
		if( valor.getbSiSalRes() != null)
		{
			temp = " si_sal_res =" + valor.getbSiSalRes();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else
			if( valor.getSiSalRes() != null)
			{
				BigDecimal bTemp;
				bTemp = new BigDecimal( valor.getSiSalRes().doubleValue() );
				temp = " si_sal_res =" + bTemp.setScale(2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
		
		if( valor.getSiVecesRes() != null)
		{
			temp = " si_veces_res = " + valor.getSiVecesRes().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiVecesMod() != null)
		{
			temp = " si_veces_mod = " + valor.getSiVecesMod().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiMaxMen() != null)
		{
			temp = " si_max_men = " + valor.getSiMaxMen().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiLonCer() != null)
		{
			temp = " si_lon_cer = " + valor.getSiLonCer().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getbSiPorcPri() != null)
		{
			// The percentage has only a BigDecimal form and is rounded here to two places HALF_UP,
			// so a BigDecimal of 12.345 is written as 12.35.
			temp = " si_porc_pri = " + valor.getbSiPorcPri().setScale( 2, BigDecimal.ROUND_HALF_UP); 
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiFechaOperacion() != null)
		{
			temp = " si_fecha_operacion = " + valor.getSiFechaOperacion().intValue();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiCertServidor() != null)
		{
			// Written as a placeholder rather than a literal; asignaParametrosActualiza binds it
			// first.
			temp = " si_cert_servidor = ?";
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getbSiAbonos() != null)
		{
			temp = " si_abonos =" + valor.getbSiAbonos();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else
			if( valor.getSiAbonos() != null)
			{
				BigDecimal bTemp;
				bTemp = new BigDecimal( valor.getSiAbonos().doubleValue());
				temp = " si_abonos = " + bTemp.setScale( 2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
		
		if( valor.getbSiCargos() != null)
		{
			temp = " si_cargos = " + valor.getbSiCargos();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else
			if( valor.getSiCargos() != null)
			{
				BigDecimal bTemp;
				bTemp = new BigDecimal( valor.getSiCargos().doubleValue());
				temp = " si_cargos = " + bTemp.setScale( 2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
					
		if( valor.getSiClave() != null)
		{
			temp = " si_clave = ?";
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiDominio() != null )
		{
			// The domain is written through toString, with no rounding or quoting.
			temp =  " si_dominio = " + valor.getSiDominio().toString();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiUser() != null)
		{
			temp = " si_user = ?";
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getSiModulo() != null)
		{
			temp = " si_modulo = ?";
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if( valor.getbSiPorRes() != null)
		{
			temp = " si_por_res = " + valor.getbSiPorRes();
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		else
			if( valor.getSiPorRes() != null)
			{
				BigDecimal bTemp;
				bTemp = new BigDecimal( valor.getSiPorRes().doubleValue());
				temp = " si_por_res = " + bTemp.setScale( 2, BigDecimal.ROUND_HALF_UP);
				if( !bCuentaCampos)
				{
					bCuentaCampos = true;
					sSql = sSql + temp;
				}
				else
					sSql = sSql + "," + temp;
			}
		
		if( valor.getSiTamCdes() != null)
		{
			temp = " si_tam_cdes = " +  valor.getSiTamCdes().intValue(); 
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiCveSimetrica() != null )
		{
			temp = " si_clave_simetrica = ?";
			
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiCargosSalNoRes() != null ) 
		{
			// For each accumulator column, a value equal to SPEIConstants.AMOUNT4RESET_TO_ZERO
			// under compareTo (which ignores scale) resets the column to 0. Any other value is
			// added to what the column already holds: 150.25 produces "si_cargos_sal_nores =
			// si_cargos_sal_nores + 150.25". Because the database does the sum, the current value
			// does not need to be read first.
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiCargosSalNoRes()) == 0 )
				temp = " si_cargos_sal_nores = 0 ";
			else
				temp = " si_cargos_sal_nores = si_cargos_sal_nores + " + valor.getSiCargosSalNoRes().toString();
			
			if( !bCuentaCampos)
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			}
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiCargosSalRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiCargosSalRes()) == 0 )
				temp = " si_cargos_sal_res = 0 ";
			else
				temp = " si_cargos_sal_res = si_cargos_sal_res + " + valor.getSiCargosSalRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}	
		
		if (valor.getSiAbonosSalNoRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiAbonosSalNoRes()) == 0 )
				temp = " si_abonos_sal_nores = 0 ";
			else
				temp = " si_abonos_sal_nores = si_abonos_sal_nores + " + valor.getSiAbonosSalNoRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiLiqTraspaso12SalNoRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiLiqTraspaso12SalNoRes()) == 0 )
				temp = " si_liqtraspaso12_sal_nores = 0 ";
			else
				temp = " si_liqtraspaso12_sal_nores = si_liqtraspaso12_sal_nores + " + valor.getSiLiqTraspaso12SalNoRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiLiqTraspaso12SalRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiLiqTraspaso12SalRes()) == 0 )
				temp = " si_liqtraspaso12_sal_res = 0 ";
			else
				temp = " si_liqtraspaso12_sal_res = si_liqtraspaso12_sal_res + " + valor.getSiLiqTraspaso12SalRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiLiqTraspaso34SalNoRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiLiqTraspaso34SalNoRes()) == 0 )
				temp = " si_liqtraspaso34_sal_nores = 0 ";
			else
				temp = " si_liqtraspaso34_sal_nores = si_liqtraspaso34_sal_nores + " + valor.getSiLiqTraspaso34SalNoRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiIncrementoSalRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiIncrementoSalRes()) == 0 )
				temp = " si_cambiosaldo_inc_sal_res = 0 ";
			else
				temp = " si_cambiosaldo_inc_sal_res = si_cambiosaldo_inc_sal_res + " + valor.getSiIncrementoSalRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
		
		if (valor.getSiDecrementoSalRes() != null) 
		{
			if ( SPEIConstants.AMOUNT4RESET_TO_ZERO.compareTo(valor.getSiDecrementoSalRes()) == 0 )
				temp = " si_cambiosaldo_dec_sal_res = 0 ";
			else
				temp = " si_cambiosaldo_dec_sal_res = si_cambiosaldo_dec_sal_res + " + valor.getSiDecrementoSalRes().toString();
			
			if (!bCuentaCampos) 
			{
				bCuentaCampos = true;
				sSql = sSql + temp;
			} 
			else
				sSql = sSql + "," + temp;
		}
				
		// With no field set there is no valid SET list, and null tells ActualizaSesionInstitucion
		// to skip the update and return false.
		if( !bCuentaCampos)
			sSql = null;
		
		Utils.log("[SALDOS-DAO] sSql: " + sSql);
		return sSql;
	}
	
	/**
	 * Binds the string placeholders created by AnalizaQuery, starting at index 1 and advancing
	 * only for fields that are present. With only user and modulo set, user goes to index 1 and
	 * modulo to index 2. These null checks must mirror AnalizaQuery's exactly, or the indices
	 * shift.
	 */
	private void asignaParametrosActualiza(PreparedStatement sentencia, SaldoValue valor) throws java.sql.SQLException
	{
		int indice = 1;
		if( valor.getSiCertServidor() != null)
			sentencia.setString(indice++, valor.getSiCertServidor());
		if( valor.getSiClave() != null)
			sentencia.setString(indice++, valor.getSiClave());
		if( valor.getSiUser() != null)
			sentencia.setString(indice++, valor.getSiUser());
		if( valor.getSiModulo() != null)
			sentencia.setString(indice++, valor.getSiModulo());
		if( valor.getSiCveSimetrica() != null)
			sentencia.setString(indice++, valor.getSiCveSimetrica());
	}
	
	/**
	 * Binds the insert's placeholders using the same tests obtenQueryInsertaSesionInstitucion uses
	 * to choose between "?" and null. The certificate must be non-empty after trim; the symmetric
	 * key only needs to be non-empty. When there is no certificate, the key goes to index 1.
	 */
	private void asignaParametrosInserta(PreparedStatement sentencia, SaldoValue ins) throws java.sql.SQLException
	{
		int indice = 1;
		if ( ins.getSiCertServidor() != null && ins.getSiCertServidor().trim().length() > 0 )
			sentencia.setString(indice++, ins.getSiCertServidor());
		if ( ins.getSiCveSimetrica() != null && ins.getSiCveSimetrica().length() > 0 )
			sentencia.setString(indice++, ins.getSiCveSimetrica());
	}
	
	
	/* Inicio de Metodos para el JNO */

	/** Metodo : ConsultaSesionInstitucion
	 *  Obtiene un valor del objeto SaldoValue, el cual fue leido de la base de datos
	 * @return SaldoValue: Maneja los datos obtenidos de la consulta
	 */
	public SaldoValue ConsultaSesionInstitucion() throws java.sql.SQLException
	{
		SaldoValue valor;
		try
		{
			// A fresh value is returned even when the table is empty, so callers get an unfilled
			// SaldoValue rather than null. A null result means an exception occurred.
			valor = new SaldoValue();
			cn = creaConexion();
			
			// Verifica la propiedad para activar la asignacion del isolationTran
			if ( SPEIProperties.getIsolationTranHabilitada() )
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			// Declaramos el Query para la base de Datos
			String sSql = "SELECT * FROM bmx_sesion_institucion";
			
			
			// Preparamos el Query para su ejecucion en la base de datos.
			ps = cn.prepareStatement( sSql );
			
			// Ejecutamos el Query con la base de datos
			rs = ps.executeQuery();
			
			// Solo se toma el primer registro encontrado.
			if( rs.next() )
			{
				// Amounts are loaded twice, as Double and as BigDecimal. Under JDBC, getDouble and
				// getInt return 0 for SQL NULL, while getBigDecimal and getString return null. A
				// NULL column therefore shows as 0 in the Double and Integer fields but as null in
				// the BigDecimal and String ones.
				valor.setInsClave(new Integer( rs.getInt("ins_clave") ) );
				valor.setSiSalIni(new Double( rs.getDouble("si_sal_ini")));
				valor.setbSiSalIni(rs.getBigDecimal("si_sal_ini"));
				valor.setSiSaldoLocal( new Double( rs.getDouble("si_saldo_local") ) );
				valor.setbSiSaldoLocal(rs.getBigDecimal("si_saldo_local"));
				valor.setSiSalRes(new Double( rs.getDouble("si_sal_res")));
				valor.setbSiSalRes(rs.getBigDecimal("si_sal_res"));
				valor.setSiVecesRes(new Integer( rs.getInt("si_veces_res" ) ) );
				valor.setSiVecesMod(new Integer( rs.getInt("si_veces_mod") ) );
				valor.setSiMaxMen( new Integer( rs.getInt("si_max_men")));
				valor.setSiLonCer( new Integer( rs.getInt("si_lon_cer")));
				valor.setbSiPorcPri(rs.getBigDecimal("si_porc_pri"));
				valor.setSiFechaOperacion(new Integer( rs.getInt("si_fecha_operacion")));
				valor.setSiCertServidor(rs.getString("si_cert_servidor") );
				valor.setSiCargos(new Double( rs.getDouble("si_cargos")));
				valor.setbSiCargos(rs.getBigDecimal("si_cargos"));
				valor.setSiAbonos(new Double( rs.getDouble("si_abonos")));
				valor.setbSiAbonos(rs.getBigDecimal("si_abonos"));
				valor.setSiClave( rs.getString("si_clave") );
				valor.setSiDominio(new Integer( rs.getInt("si_dominio")));
				valor.setSiUser( rs.getString("si_user"));
				valor.setSiModulo( rs.getString("si_modulo"));
				valor.setSiPorRes(new Double( rs.getDouble("si_por_res")));
				valor.setbSiPorRes(rs.getBigDecimal("si_por_res"));
				valor.setSiCveSimetrica( rs.getString("si_clave_simetrica"));
				valor.setSiTamCdes( new Integer( rs.getInt("si_tam_cdes")) );
				// The accumulator columns come back as BigDecimal. AnalizaQuery emits "column =
				// column + value" for them, so passing this object straight to
				// ActualizaSesionInstitucion adds each of them to itself instead of storing it,
				// unless a value equals the reset sentinel.
				valor.setSiCargosSalNoRes(rs.getBigDecimal("si_cargos_sal_nores"));
				valor.setSiCargosSalRes(rs.getBigDecimal("si_cargos_sal_res"));				
				valor.setSiAbonosSalNoRes(rs.getBigDecimal("si_abonos_sal_nores"));
				valor.setSiLiqTraspaso12SalNoRes(rs.getBigDecimal("si_liqtraspaso12_sal_nores"));
				valor.setSiLiqTraspaso12SalRes(rs.getBigDecimal("si_liqtraspaso12_sal_res"));
				valor.setSiLiqTraspaso34SalNoRes(rs.getBigDecimal("si_liqtraspaso34_sal_nores"));
				valor.setSiIncrementoSalRes(rs.getBigDecimal("si_cambiosaldo_inc_sal_res"));
				valor.setSiDecrementoSalRes(rs.getBigDecimal("si_cambiosaldo_dec_sal_res"));
			}
			return valor;
		}
		catch( Exception e)
		{
			// Any failure, including a missing column, is logged and turned into null.
			Utils.log("SaldosDAO.ConsultaSesionInstitucion() Error: ", 1, e);
			return null;
		}
		finally
		{
			cierraConexion();
		}
	}	
	
	
	/**
	 * Consulta los montos y numRegs que se han cargado de la tabla de Ordenes de Pago y Devolucion
	 * con base a los estados que sean apartados a este metodo.
	 * @param fechaOperacion
	 * @param tipo
	 * @param estados
	 * @return mapa con el monto y el numero de registros
	 * @throws java.sql.SQLException
	 */
	public Map ConsultaSumatoriasYNumRegs(String fechaOperacion, String tipo, List estados)throws java.sql.SQLException
	{
		// Stays null only when an argument is null. Both the success path and the error path
		// replace it with a map holding "monto" (Double) and "regs" (Integer).
		Map map = null;
		
		Double montoTotal = new Double(0.0);
		Integer numRegs = new Integer(0);
		
		try
		{	
			if(fechaOperacion == null || estados == null || tipo == null)
			{
				return map;
			}
			
			cn = creaConexion();
			
			if ( SPEIProperties.getIsolationTranHabilitada() )
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			// One "?" per state keeps the statement parameterised for any list length: three
			// states give "op_estado in (?,?,?)". An empty list gives "in ()", and if the database
			// rejects that, the catch below returns zeros.
			StringBuffer sSql = new StringBuffer("SELECT sum(op_monto) as monto, count(*) as regs ");
			sSql.append("FROM bmx_ord_pago where op_tipo_orden = ?");
			sSql.append(" and op_estado in (");
			for(int i = 0 ;i < estados.size(); i++)
			{
				if(i > 0)
				{
					sSql.append(",");
				}
				sSql.append("?");
			}
			sSql.append(") and op_fecha_oper= ?");
			
			Utils.log("SaldosDAO.ConsultaSumatoriasYNumRegs() SQL:\n"+ sSql + "\n");
			
			ps = cn.prepareStatement(sSql.toString());
			// Index 1 is the order type, the states take indices 2 through size+1, and the date
			// takes size+2, so with three states the date goes to index 5. Each state must be a
			// String, or the cast fails.
			ps.setString(1, tipo);
			for(int i = 0 ;i < estados.size(); i++)
			{
				ps.setString(i + 2, (String)estados.get(i));
			}
			ps.setString(estados.size() + 2, fechaOperacion);
			rs = ps.executeQuery();
			// An aggregate query returns one row. With no matching orders the sum is SQL NULL,
			// which getDouble reads as 0.0, and the count is 0.
			if(rs.next()) 
			{
				montoTotal = new Double(rs.getDouble("monto"));
				numRegs = new Integer(rs.getInt("regs"));
			}
			
			map = new HashMap();
			map.put("monto", montoTotal);
			map.put("regs", numRegs);
			
			Utils.log("SaldosDAO.ConsultaSumatoriasYNumRegs()  RESULT: " + map);
		}
		catch(Exception e)
		{	
			// The error path returns the same zero-filled map, so callers cannot tell a failure
			// from having no matching orders.
			Utils.log("ERRROR SaldosDAO.ConsultaSumatoriasYNumRegs() tipo:" + tipo + "  estados:" + estados,2,e);
			map = new HashMap();
			map.put("monto", montoTotal);
			map.put("regs", numRegs);
		}
		finally
		{
			cierraConexion();
		}
		return map;	
	}


	/** Metodo : ActualizaSesionInstitucion
	 * Actualizar un registro en la base de datos dado un campo contenido en el objeto que entra 
	 * y tambien dado los valores de ese campo
	 * @param insEntrada: Registro que se va a actualizar
	 * @return boolean<br>
	 * 			true:	Exito en la operacion.<br>
	 * 			false:	Fallo en la operacion.
	 */
	public boolean ActualizaSesionInstitucion(SaldoValue insEntrada)
		throws java.sql.SQLException, Exception
	{
		// Returns true only when executeUpdate reports at least one changed row. A null input, or
		// an input with nothing to set, returns false without running SQL, though the connection
		// is still created.
		boolean res = false;
		Connection conexion 	= null;
		boolean bSalidaSal 		= false;
		int resultado			= 0;
		try
		{
			conexion = creaConexion();
			
			if( insEntrada != null)
			{
				// Parameters must be bound after preparing this exact string, because the
				// placeholders AnalizaQuery added decide the bind indices.
				String strQuery = this.AnalizaQuery( insEntrada );
				if( strQuery != null)
				{
					ps = conexion.prepareStatement( strQuery );
					asignaParametrosActualiza( ps, insEntrada );
					resultado = ps.executeUpdate();
				}
			}
			
			if( resultado > 0)
				res = true;
		}
		catch( Exception e )
		{
			Utils.log("SaldosDAO.ActualizaSesionInstitucion() Error:", 1, e);
			// Unlike the read methods, this one rethrows failures after logging them, and
			// cierraConexion still runs in the finally block.
			throw e;
		}
		finally
		{
			cierraConexion();
		}
		
		return res;
	}
	
	/** Para Registrar la primera vez la tabla de bmx_sesion_institucion
	 * @param insEntrada Objeto con un registro
	 * @return true: si la insercion fue exitosa falsa caso contrario
     */
	public boolean InsertaSesionInstitucion(SaldoValue insEntrada) throws java.sql.SQLException
	{
		boolean bSalida 		= false;
		String sSql				= "";

		try 
		{
			// The builder returns null for a null input and an empty string when a required amount
			// or counter fails validation. Either result then reaches prepareStatement, and any
			// exception from there on is caught below and reported as false.
			sSql    				= obtenQueryInsertaSesionInstitucion(insEntrada);
			System.out.println("Query de insercion : "+sSql);
			cn						= creaConexion();	  
			ps 						= cn.prepareStatement(sSql);
			asignaParametrosInserta(ps, insEntrada);
			
			// Success means exactly that at least one row was inserted.
			if(ps.executeUpdate() > 0)
				bSalida = true;
			else
				bSalida = false;
		} 
		catch( Exception e ) 
		{
			Utils.log("SaldosDAO.InsertaSesionInstitucion() Error:",1, e);
			return false;
		}
		
		finally
		{
			cierraConexion();
		}
		
		return bSalida;
	}
	
	
	public Vector ConsultaSaldosIniciales() throws java.sql.SQLException {
		Vector datos = null;
		try 
		{
			cn = creaConexion();
			// Verifica la propiedad para activar la asignacion del isolationTran
			if ( SPEIProperties.getIsolationTranHabilitada() )
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			// Reads every row of bmx_saldos_jn with no filter and no ORDER BY, so element order is
			// whatever the database returns. SQL NULL becomes 0.0.
			String sSql	= "SELECT si_sal_ini FROM bmx_saldos_jn";	
			
			// Preparamos el Query para su ejecucion en la base de datos.		
			ps = cn.prepareStatement( sSql );
			// Ejecutamos el Query con la base de datos		
			rs = ps.executeQuery();			

			// An empty table yields an empty Vector; null means an error.
			datos = new Vector();
			while (rs.next()) {
				datos.add(new Double(rs.getDouble(1)));
			}			
		} 
		catch( Exception e ) 
		{
			Utils.log("SaldosDAO.ConsultaSaldosIniciales() Error:", 1, e);
			return null;
		}
		
		finally
		{
			cierraConexion();
		}
		return datos;
	}

	
	
	
	public Vector ConsultaSaldosReservados() throws java.sql.SQLException {
		Vector datos = null;
		try 
		{
			cn = creaConexion();
			// Verifica la propiedad para activar la asignacion del isolationTran
			if ( SPEIProperties.getIsolationTranHabilitada() )
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
						
			// Same as ConsultaSaldosIniciales, but for the reserved balance column.
			String sSql	= "SELECT si_sal_res FROM bmx_saldos_jn";	

			// Preparamos el Query para su ejecucion en la base de datos.		
			ps = cn.prepareStatement( sSql );
			// Ejecutamos el Query con la base de datos	
			rs = ps.executeQuery();			

			datos = new Vector();
			while (rs.next()) {
				datos.add(new Double(rs.getDouble(1)));
			}			
		} 
		catch( Exception e ) 
		{
			Utils.log("SaldosDAO.ConsultaSaldosReservados() Error:", 1, e);
			return null;
		}
		
		finally
		{
			cierraConexion();
		}
		return datos;
	}

	
	
	
	
	 public Vector ConsultaSaldos() throws java.sql.SQLException {
         Vector datos = null;

         try {
             cn = creaConexion();

         	// Verifica la propiedad para activar la asignacion del isolationTran
         	if ( SPEIProperties.getIsolationTranHabilitada() )
         		cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

             
             // Today's date in yyyyMMdd form is concatenated into the WHERE clause as a bare
             // number, so the filter matches only if bit_fecha_loc holds dates in that form.
             String         fechaActual     = Utiles.FechaActual("yyyyMMdd");
             String         sSql            = "SELECT bit_hora_loc, si_sal_ini, si_sal_res "
                                              + "FROM bmx_saldos_jn WHERE bit_fecha_loc="
                                              + fechaActual + " ORDER BY bit_hora_loc";

             // Preparamos el Query para su ejecucion en la base de datos.
             ps = cn.prepareStatement(sSql);

             // Ejecutamos el Query con la base de datos
             rs = ps.executeQuery();

             datos = new Vector();

             Vector registro = null;

             while (rs.next()) {
                 registro = new Vector();
                 // Each row becomes a Vector of three Strings: time, initial balance and reserved
                 // balance. The doubles go through Double.toString, so 1500.5 gives "1500.5",
                 // 10000000.0 gives "1.0E7", and whole amounts carry a trailing ".0".
                 registro.add("" + rs.getInt(1));
                 registro.add("" + rs.getDouble(2));
                 registro.add("" + rs.getDouble(3));
                 datos.add(registro);
             }
         }
         catch (Exception e) {
             // Errors are printed and the method returns null; a day with no rows gives an empty
             // Vector.
             Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
             e.printStackTrace();
             datos = null;
         }
         finally {
           cierraConexion();
         }
         return datos;
     }
	 
	 

	 /**
	  * Returns the same rows as ConsultaSaldos() but for a given date. A null date returns null
	  * without opening a connection.
	  */
	 public Vector ConsultaSaldos(Integer fechaOperacion) throws java.sql.SQLException {
         Vector datos = null;

         try {
             if (fechaOperacion != null) {

                 String sSql = "SELECT bit_hora_loc, si_sal_ini, si_sal_res "
                                  + "FROM bmx_saldos_jn WHERE bit_fecha_loc="
                                  + fechaOperacion + " ORDER BY bit_hora_loc";

                 Utils.log("sSql" + sSql);

                 cn = creaConexion();

                 // Verifica la propiedad para activar la asignacion del isolationTran
                 if ( SPEIProperties.getIsolationTranHabilitada() )
                  cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

                 // Preparamos el Query para su ejecucion en la base de datos.
                 ps = cn.prepareStatement(sSql);

                 // Ejecutamos el Query con la base de datos
                 rs = ps.executeQuery();
                 datos = new Vector();

                 Vector registro = null;

                 while (rs.next()) {
                     registro = new Vector();
                     registro.add("" + rs.getInt(1));
                     registro.add("" + rs.getDouble(2));
                     registro.add("" + rs.getDouble(3));
                     datos.add(registro);
                 }
             }
         } catch (Exception e) {
             // On error the vector is discarded and null is returned.
             Utils.log("SaldosDAO.ConsultaSaldos() Error:", 1, e);
             datos = null;
        } finally {
             // Closes the result set and statement itself before calling cierraConexion. Because
             // these are instance fields, with a null date they still refer to whatever an earlier
             // call left in them.
             if (rs != null) {
                 rs.close();
             }

             if (ps != null) {
                 ps.close();
             }
             
             cierraConexion();
             // Returning from finally hands back either the filled Vector or the null set by the
             // catch. An exception from either close still propagates, since it is thrown before
             // this return.
             return datos;
         }
     }

	 /**
	  * Lists the payment orders of one type and state, eleven columns each. Returns an empty array
	  * when none match and null on any error.
	  */
	 public OrdenesPagoValue[] DetalleSaldos(String opTipoOrden, String opEstado) throws java.sql.SQLException {
	 	String sSql = "";

		try 
		{
			Double monto = new Double( 0.0);
			
			cn = creaConexion();
			// Verifica la propiedad para activar la asignacion del isolationTran
			if ( SPEIProperties.getIsolationTranHabilitada() )
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			// Query de Ordenes de Pago por tipo de orden y estado
			sSql	= "SELECT op_clave, op_folio, op_fecha_cap, " +
					"op_fecha_oper, tp_clave, op_concepto_pago, " + 
					"op_cuenta_ben,  op_topologia, op_prioridad, " + 
					"op_cve_rastreo, op_monto " +
					" FROM bmx_ord_pago where op_tipo_orden = ?"
					+ " and op_estado = ?";
			
			// Preparamos el Query para su ejecucion en la base de datos.		
			ps = cn.prepareStatement( sSql );
			ps.setString( 1, opTipoOrden );
			ps.setString( 2, opEstado );
			// Ejecutamos el Query con la base de datos		
			rs = ps.executeQuery();			
			
			// Creamos el vector temporal de Ordenes
			Vector		v 	= new Vector();
			
			// Creamos la variable referente a la orden de pago
			OrdenesPagoValue opv;
			
			while( rs.next() )
			{
				// Instanciamos un objeto para la orden de pago
				opv = new OrdenesPagoValue();
				
				// Cargamos los datos provenientes de la 
				// consulta en la base de datos
				opv.setOpClave( new Integer( rs.getInt(1) ) );
				opv.setOpFolio( new Integer( rs.getInt(2) ) );
				opv.setOpFechaCap( new Integer( rs.getInt(3) ) );
				opv.setOpFechaOper( new Integer( rs.getInt(4) ) );
				opv.setTpClave( new Integer( rs.getInt(5) ) );
				// The sixth column, op_concepto_pago, is stored through setOpClavePago.
				opv.setOpClavePago( rs.getString(6) );
				opv.setOpCuentaBen( rs.getString(7) );
				opv.setOpTopologia( rs.getString(8) );
				opv.setOpPrioridad( new Integer( rs.getInt(9) ) );
				opv.setOpCveRastreo( rs.getString(10) );
				opv.setOpMonto( new Double( rs.getDouble(11) ) );
				
				// Agregamos al vector de ordenes temporal la Orden de Pago que cargamos
				v.add( opv );
			}
			
			// Guardamos el tamaño de Ordenes Validas en el vector temporal
			int iTamSalida		= v.size();
			// Declaramos un arreglo de elementos del tamaño de las Ordenes validas
			Object objSalida[]	= v.toArray();
			
			// Declaramos el arreglo de Ordenes de Salida.
			OrdenesPagoValue cv[]	= new OrdenesPagoValue[ iTamSalida ];

			// Copiamos todos los elementos que tengamos del arreglo 
			// vector temporal que cargamos.
			for( int iCont = 0; iCont < iTamSalida; iCont ++)
				cv[ iCont ] = (OrdenesPagoValue)objSalida[ iCont ];
			
			// The Vector is copied element by element into a typed array because toArray() returns
			// Object[].
			return cv;
		} 
		catch( Exception e ) 
		{
			Utils.log("SaldosDAO.DetalleSaldos() Error:", 1, e);
			return null;
		}
		
		finally
		{
			cierraConexion();
		}
		
	}
	
	
	/**
     * Obtiene el query de inserccion a la bmx_sesion_institucion en caso de que se tengan los datos para el mismo.
     */
	private String obtenQueryInsertaSesionInstitucion(SaldoValue ins) {
		// Returns null for a null input or an exception, an empty string when validation fails,
		// and otherwise a full INSERT with "?" for the certificate and symmetric key when they are
		// present.
		boolean bFlag 		= false;
		String sSql 		= "";
		
		try
		{
			if (ins != null)
	        {	
				// intValue truncates toward zero before the >= 0 test, so -0.5 passes as 0 while
				// -1.2 becomes -1 and fails. Null values fail because each null check comes first.
				if ((ins.getSiSalIni() != null ) && (ins.getSiSalIni().intValue() >= 0) &&
	        		(ins.getSiSaldoLocal() != null) && (ins.getSiSaldoLocal().intValue() >= 0) &&
	        		(ins.getSiSalRes() != null) && (ins.getSiSalRes().intValue() >= 0) &&
	        		(ins.getSiVecesRes() != null) && (ins.getSiVecesRes().intValue() >= 0) &&
	        		(ins.getSiVecesMod() != null) && (ins.getSiVecesMod().intValue() >= 0) &&
	        		(ins.getSiMaxMen() != null) && (ins.getSiMaxMen().intValue() >= 0)) {
	  	        	// Fifteen columns, and the values below are appended in exactly the same
	  	        	// order. Adding or moving a column means moving its value to match.
	  	        	sSql = "INSERT INTO bmx_sesion_institucion " +
	    	        	"( si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos,  " +
	    	        	"ins_clave, si_max_men, si_lon_cer, si_porc_pri, si_veces_res, si_veces_mod,  " +
	    	        	"si_fecha_operacion, si_cert_servidor, si_tam_cdes, si_clave_simetrica ) VALUES ( ";
	  	        	// Amounts are rounded to 2 places HALF_UP, so 1234.56 is stored as 1234.56. Each try
	  	        	// catches a null getter and writes SQL null in its place.
	  	        	try
	  	        	{ 	sSql += new BigDecimal( ins.getSiSalIni().doubleValue() ).setScale( 2, BigDecimal.ROUND_HALF_UP) + ", ";	} catch (Exception e) { sSql += "null, "; }
	  	        	try
	  	        	{  	sSql += new BigDecimal( ins.getSiSaldoLocal().doubleValue() ).setScale( 2, BigDecimal.ROUND_HALF_UP) + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
	  	        	{   sSql += new BigDecimal( ins.getSiSalRes().doubleValue() ).setScale( 2, BigDecimal.ROUND_HALF_UP) + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
	  	        	{   sSql += new BigDecimal( ins.getSiCargos().doubleValue() ).setScale( 2, BigDecimal.ROUND_HALF_UP) + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
	  	        	{   sSql += new BigDecimal( ins.getSiAbonos().doubleValue() ).setScale( 2, BigDecimal.ROUND_HALF_UP) + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
	  	        	{   sSql += ins.getInsClave().intValue() + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
  	        		{	sSql += ins.getSiMaxMen().intValue() + ", "; } catch(Exception e) {  sSql += "null, "; }
	  	        	try
  	        		{	sSql += ins.getSiLonCer().intValue() + ", "; } catch(Exception e) {  sSql += "null, "; }
	  	        	try 
	  	        	{   sSql += ins.getbSiPorcPri().setScale( 2, BigDecimal.ROUND_HALF_UP) + ", "; } catch(Exception e) {  sSql += "null, "; }
	  	        	try 
	  	        	{   sSql += ins.getSiVecesRes().intValue() + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	try
					{	sSql += ins.getSiVecesMod().intValue() + ", ";	} catch(Exception e) {  sSql += "null, "; }
	  	        	// The operation date is the last literal. After it the certificate and key
	  	        	// become "?" or null, and si_tam_cdes is written only when it is above zero,
	  	        	// so a size of 0 stores null.
	  	        	try
					{   sSql += ins.getSiFechaOperacion().intValue() + ", "; } catch(Exception e) {  sSql += "null, "; }
	  	        	
	  	        	// si_cert_servidor
	  	    		if ( ins.getSiCertServidor() != null && ins.getSiCertServidor().trim().length() > 0 )
	  	    			sSql += " ?, ";
	  	    		else
	  	    			sSql += " null, ";

	  	    		// si_tam_cdes
	  	        	if (ins.getSiTamCdes() != null && ins.getSiTamCdes().intValue() > 0 )
	  	        		sSql += " " + ins.getSiTamCdes().intValue() + ", ";
	  	        	else
	  	    			sSql += " null, ";
	  	        	
	  	    		// si_clave_simetrica
	  	    		if ( ins.getSiCveSimetrica() != null && ins.getSiCveSimetrica().length() > 0 )
	  	    			sSql += " ?) ";
	  	    		else
	  	    			sSql += " null) ";
	  	        	
	  	        	
				}     	  	 	
				// When validation fails this is still the empty string it started as, not null.
				return sSql;
	        }
			return null;
		}
		catch(Exception e)
		{
			Utils.log("SaldosDAO.obtenQueryInsertaSesionInstitucion() Error:", 1, e);
			return null;
        }
	}
	

}
