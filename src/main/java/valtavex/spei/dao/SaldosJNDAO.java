/*
 * Reads and writes rows of the bmx_saldos_jn table, mapping its six balance columns to and from
 * SaldoJNValue objects. Each public method has a private arma... helper build the SQL text, opens
 * a connection with creaConexion, and runs the statement through the shared ps and rs fields. Its
 * finally block then closes the statement and result set and calls cierraConexion. Numbers are
 * written into the SQL text as decimals rounded half-up to two places. Exceptions in the public
 * methods are caught, logged with Utils.log, and reported as a null or false result.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class SaldosJNDAO extends DAO {
	
	/**
	 * These fields hold the statement, result set and connection of the call in progress. Each
	 * public method overwrites them and sets ps and rs back to null in its finally block.
	 */
	private PreparedStatement ps = null;	
	private ResultSet rs = null;
	private Connection cn = null;
	


	public SaldosJNDAO() {
	}
	


	/**
	 * Returns every row that matches the non-null fields of saldos, or all rows when saldos is
	 * null, in the helper's ORDER BY order. A query with no matches gives a zero-length array. Any
	 * exception gives null instead.
	 */
	public SaldoJNValue[] ConsultaSaldos(SaldoJNValue saldos) throws SQLException {

		
		SaldoJNValue[] salidaArr = null;
		SaldoJNValue saldoSalida = null;
		Vector vecSalida = null;
		String sSql = "";
		Object[] objSalida = null;
		int iTamSalida = 0;
		int iCont = 0;

		try {					

			cn = creaConexion();
			
			sSql = armaQueryConsultaBitacoraSaldo(saldos);
			
			
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
	
			vecSalida = new Vector();
			while (rs.next()) {

				// A new value object is built for each row so that each array element is distinct.
				saldoSalida = new SaldoJNValue();
				saldoSalida.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
				saldoSalida.setSiSalIni(new Double(rs.getDouble("si_sal_ini")));
				saldoSalida.setSiSaldoLocal(new Double(rs.getDouble("si_saldo_local")));
				saldoSalida.setSiSalRes(new Double(rs.getDouble("si_sal_res")));
				saldoSalida.setSiCargos(new Double(rs.getDouble("si_cargos")));
				saldoSalida.setSiAbonos(new Double(rs.getDouble("si_abonos")));
				

				vecSalida.add(saldoSalida);

			}

		} catch (Exception e) {

			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
		    e.printStackTrace();
			return null;

		} finally {			
			// Each close has its own try so that a failure closing rs still lets ps close and the
			// connection be released.
			try { if (rs != null) rs.close(); } catch (SQLException e) { }
			try { if (ps != null) ps.close(); } catch (SQLException e) { }
			rs = null;
			ps = null;
			cierraConexion();
		}

		// This is reached only when the try finished, so vecSalida is set. The copy through
		// Object[] turns the untyped Vector into a typed array.
		iTamSalida = vecSalida.size();
		objSalida = vecSalida.toArray();
		salidaArr = new SaldoJNValue[iTamSalida];

		for (iCont = 0; iCont < iTamSalida; iCont++)
			salidaArr[iCont] = (SaldoJNValue) objSalida[iCont];

		return salidaArr;

	}
	
	
	
	/**
	 * Returns null without opening a connection when bitConsecutivo is null or negative, and also
	 * on any exception. Zero is accepted.
	 */
	public SaldoJNValue ConsultaDetalleBitacoraSaldos(Long bitConsecutivo) throws SQLException {

		
		SaldoJNValue saldoSalida = null;
		String sSql = "";

		try {				

			
			
			sSql = armaQueryConsultaDetalleBitacoraSaldos(bitConsecutivo);
			
			
			if(sSql == null)
				return null;
			
			cn = creaConexion();
			
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
	
			// The object is created before the loop. With no rows it comes back with no setter
			// called, and with several rows the last row's values overwrite the earlier ones.
			saldoSalida = new SaldoJNValue();
			while (rs.next()) {

				saldoSalida.setBitConsecutivo(new Long(rs.getLong("bit_consecutivo")));
				saldoSalida.setSiSalIni(new Double(rs.getDouble("si_sal_ini")));
				saldoSalida.setSiSaldoLocal(new Double(rs.getDouble("si_saldo_local")));
				saldoSalida.setSiSalRes(new Double(rs.getDouble("si_sal_res")));
				saldoSalida.setSiCargos(new Double(rs.getDouble("si_cargos")));
				saldoSalida.setSiAbonos(new Double(rs.getDouble("si_abonos")));

			}

		} catch (Exception e) {

			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
		    e.printStackTrace();
			return null;

		} finally {			
			try { if (rs != null) rs.close(); } catch (SQLException e) { }
			try { if (ps != null) ps.close(); } catch (SQLException e) { }
			rs = null;
			ps = null;
			cierraConexion();
		}


		return saldoSalida;

	}
	
	
	
	/**
	 * Returns true only when executeUpdate reports at least one row. A rejected value object,
	 * where the helper gives null, returns false without opening a connection.
	 */
	public boolean InsertaBitacoraSaldos(SaldoJNValue saldo) throws SQLException {

		
		boolean bSalida = false;
		String sSql		= null;

		try {	
			
			// Sin consecutivo se asigna uno a partir del timestamp SPEI
			if(saldo.getBitConsecutivo() == null)
				saldo.setBitConsecutivo(new Long(Utiles.getSpeiTimeStamp()));
			
			
			
			// The consecutive set above is written into the caller's object, so it stays visible
			// to the caller after the call.
			sSql = armaQueryInsertaBitacoraSaldos(saldo);	
			
			if( (sSql != null) && (sSql.length() > 0) ) {
				
				cn = creaConexion();
		
				
				ps = cn.prepareStatement(sSql);
				if (ps.executeUpdate() > 0)
					bSalida = true;
				else
					bSalida = false;
				
	
			}			

		} catch (Exception e) {

			Utils.log("Error SaldosJN: " + e);
			e.printStackTrace();

		} finally {
		
			try { if (ps != null) ps.close(); } catch (SQLException e) { }
			ps = null;
			cierraConexion();
			// Returning from finally means any exception ends as a logged false result, never as a
			// thrown SQLException.
			return bSalida;
		
		}

	}
	
	
	
    
	/**
	 * Each non-null field adds one equality test. The first uses WHERE and later ones use AND,
	 * with bFlag tracking whether WHERE has been written. For example, bitConsecutivo 15 and
	 * siCargos 200.0 give " WHERE  bit_consecutivo = 15  AND  si_cargos = 200.00 ".
	 */
	private String armaQueryConsultaBitacoraSaldo(SaldoJNValue saldo) {
        boolean     bFlag 		= false;
        String    	sSql 		= "";
        String      sCondicion	= "";
        
        
        try {
			
			sSql = "SELECT bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos "
			     + "  FROM bmx_saldos_jn "
			     ;
	
			// With no filter object the query returns the whole table, still sorted.
			if(saldo == null) {
				sSql += " ORDER BY bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos ";			
			}
			
			else {			
				try {
					if(saldo.getBitConsecutivo() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						sSql += sCondicion + " bit_consecutivo = " + saldo.getBitConsecutivo().longValue() + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
				try {
					if(saldo.getSiSalIni() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						
						// The BigDecimal is built from the double's exact binary value, so 1.005
						// becomes 1.00, not 1.01, after HALF_UP rounding. Equality then depends on
						// the stored column matching that two-place text.
						BigDecimal  bigTemp = new BigDecimal(saldo.getSiSalIni().doubleValue());						
						sSql += sCondicion + " si_sal_ini = " + bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
				try {
					if(saldo.getSiSaldoLocal() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						
						BigDecimal  bigTemp = new BigDecimal(saldo.getSiSaldoLocal().doubleValue());						
						sSql += sCondicion + " si_saldo_local = " + bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
				try {
					if(saldo.getSiSalRes() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						
						BigDecimal  bigTemp = new BigDecimal(saldo.getSiSalRes().doubleValue());						
						sSql += sCondicion + " si_sal_res = " + bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
				try {
					if(saldo.getSiCargos() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						
						BigDecimal  bigTemp = new BigDecimal(saldo.getSiCargos().doubleValue());						
						sSql += sCondicion + " si_cargos = " + bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
				try {
					if(saldo.getSiAbonos() != null) {
						if (bFlag)
							sCondicion = " AND ";
						else {
							sCondicion = " WHERE ";
							bFlag = true;
						}
						
						BigDecimal  bigTemp = new BigDecimal(saldo.getSiAbonos().doubleValue());						
						sSql += sCondicion + " si_abonos = " + bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + " ";
					}
                } catch (Exception e) {         bFlag = false;
                }
			
				// The ordering is added after all conditions, since ORDER BY must follow WHERE.
				sSql += " ORDER BY bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos ";			
			
			}
			
			return sSql;
			
		} catch(Exception e) {
            Utils.log("armaQueryInsertaBitacoraSaldos = " + e);
            e.printStackTrace();
            return null;
		}
		
	}
    
	
	
	
	/**
	 * Returns null for a null or negative key, which tells the caller to skip the query.
	 */
	private String armaQueryConsultaDetalleBitacoraSaldos(Long bitConsecutivo) {
        boolean     bFlag 		= false;
        String    	sSql 		= "";
        String      sCondicion	= "";
        
        
        try {
        	
        	if(bitConsecutivo == null || bitConsecutivo < 0)
        		return null;
        	
			sSql = "SELECT bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos "
			     + "  FROM bmx_saldos_jn "
			     ;
				
			sSql += " WHERE bit_consecutivo = " + bitConsecutivo.longValue();
				
						
			sSql += " ORDER BY bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos ";			
		
			return sSql;
			
		} catch(Exception e) {
            return null;
		}
		
	}
    
	
    
    
	/**
	 * Returns null unless saldo has a positive bitConsecutivo and non-negative siSalIni and
	 * siSalRes. Otherwise it returns the INSERT text with eight values in the same order as the
	 * column list.
	 */
	private String armaQueryInsertaBitacoraSaldos(SaldoJNValue saldo) {


		boolean     bFlag 		= false;
		String 		sSql 		= null;

		try {
			
			if(saldo == null || saldo.getBitConsecutivo() == null || saldo.getBitConsecutivo() <= 0 ||
			   saldo.getSiSalIni() == null || saldo.getSiSalIni() < 0 || 
			   saldo.getSiSalRes() == null || saldo.getSiSalRes() < 0) 
				return sSql;

			sSql = "INSERT INTO bmx_saldos_jn (bit_consecutivo, si_sal_ini, si_saldo_local, si_sal_res, si_cargos, si_abonos,bit_fecha_loc,bit_hora_loc) "
				+ "VALUES ("					
				;

			// Each value has its own try, so a null field makes its getter chain throw and only
			// that slot falls back. For example, a null siAbonos adds "null," here.
			try {
				sSql += saldo.getBitConsecutivo().longValue() + ", ";
            } catch (Exception e) {
            	sSql += "null, ";
            }
			try {
				BigDecimal  bigTemp = new BigDecimal(saldo.getSiSalIni().doubleValue());	
				sSql +=  bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + ", ";
            } catch (Exception e) { 
            	sSql += "null, ";
            }
			try {

				// Unlike the other amounts, a null siSaldoLocal is written as 0 rather than null.
				BigDecimal  bigTemp = new BigDecimal(saldo.getSiSaldoLocal().doubleValue());	
				sSql +=  bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + ", ";
            } catch (Exception e) { 
            	sSql += "0, ";
            }
			try {

				BigDecimal  bigTemp = new BigDecimal(saldo.getSiSalRes().doubleValue());	
				sSql +=  bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + ", ";
            } catch (Exception e) { 
            	sSql += "null, ";
            }
			try {

				BigDecimal  bigTemp = new BigDecimal(saldo.getSiCargos().doubleValue());	
				sSql +=  bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + ", ";
            } catch (Exception e) { 
            	sSql += "null, ";
            }
			try {
				BigDecimal  bigTemp = new BigDecimal(saldo.getSiAbonos().doubleValue());	
				sSql +=  bigTemp.setScale(2, BigDecimal.ROUND_HALF_UP) + ", "; 
            } catch (Exception e) { 
            	sSql += "null,";
            }
			// Concatenating a null object gives the text "null" without an exception. Date and
			// time are appended unquoted, in whatever string form their getters return.
			try {

				sSql += saldo.getBitFechaLoc() + ", ";
			}catch (Exception e) {
				sSql += "null,";
			}
			try {

				sSql += saldo.getBitHoraLoc() + ") ";
			}catch (Exception e) {
				sSql += "null)";
			}
			
			return sSql;
			
			
         
		} catch(Exception e) {
            Utils.log("armaQueryInsertaBitacora - Exception = " + e);
            e.printStackTrace();
            return sSql;
		} finally {
			// This finally returns sSql on every path, so the caller gets whatever text was built
			// when control left the try.
			try {
				return sSql;
			} catch (Exception e1) {
				return sSql;
			}
		}

	}

	
  

}
