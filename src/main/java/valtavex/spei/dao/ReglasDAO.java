/*
 * Reads, rewrites, inserts and deletes the rows of the bmx_reglas table, mapping each column to a
 * ReglaValue. Every public method follows one pattern: build the SQL text with a private helper,
 * open a connection from the inherited creaConexion, run the statement, then close the statement,
 * result set and connection in finally. Values are put straight into the SQL text, with strings
 * wrapped in quotes by escapaComillas, and no parameters are bound. Several optional columns use
 * -1 as a "not present" marker, set when a read fails for that column and skipped or written as
 * null by the update and insert builders.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ReglasDAO extends DAO {
	/**
	 * The statement, result set and connection are instance fields shared by all four public
	 * methods, so calls on one instance must not overlap; each method reassigns them and releases
	 * them in its finally block.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Metodo para consultar las reglas
	 * @param regEntrada No se utiliza en la consulta
	 * @return Arreglo con la regla encontrada
	 * @throws SQLException
	 */
	public ReglaValue[] ConsultaReglas(ReglaValue regEntrada) throws SQLException {
		// Stays null if the query text is null or an exception is thrown before the array is
		// created, so callers must handle a null return as well as an empty slot.
		ReglaValue[] reglas = null;
		try {
			String sSql = armaQueryConsultaReglas();
			if (sSql != null) {
				this.cn = creaConexion();
				// Transaction isolation is applied only here, and only when the property enables
				// it; the update, insert and delete methods keep the connection's default level.
				if (SPEIProperties.getIsolationTranHabilitada()){
					cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}
				this.ps = cn.prepareStatement(sSql);
				this.rs = ps.executeQuery();
				// A single slot: each row read overwrites index 0, so with several rows the last
				// one wins, and with no rows the array holds one null element.
				reglas = new ReglaValue[1];

				while (rs.next()) {
					ReglaValue regSalida = new ReglaValue();
					// JDBC getInt and getDouble return 0 for SQL NULL, so a null column arrives
					// here as 0 rather than as a null wrapper.
					regSalida.setRegPreautoriza(new Integer(rs.getInt("reg_preautoriza")));
					regSalida.setRegMontoPreautoriza(new Double(rs.getDouble("reg_monto_preautoriza")));
					regSalida.setRegVerifImportes(new Integer(rs.getInt("reg_verif_importes")));
					regSalida.setRegPorcVerificacion(new Double(rs.getDouble("reg_porc_verificacion")));
					regSalida.setRegMensajeSaldo(new Integer(rs.getInt("reg_mensaje_saldo")));
					regSalida.setRegActivaIVA(new Integer(rs.getInt("reg_activa_iva")));
					regSalida.setRegIntervaloEnvio(new Integer(rs.getInt("reg_intervalo_envio")));
					regSalida.setRegHoraInicioEnvio(new Integer(rs.getInt("reg_hora_inicio_envio")));
					regSalida.setRegRefNumerica(new Short(rs.getShort("reg_ref_numerica")));
					regSalida.setRegRastreo(new Short(rs.getShort("reg_rastreo")));
					regSalida.setRegPrefijoCve(rs.getString("reg_prefijo_cve"));
					regSalida.setRegAlarmaEnvio(new Integer(rs.getInt("reg_alarma_envio")));
					regSalida.setRegDevAuto(new Integer(rs.getInt("reg_dev_auto")));
					regSalida.setRegMontoDevAuto(new Double(rs.getDouble("reg_monto_dev_auto")));
					regSalida.setRegPrioridadDevAuto(new Integer(rs.getInt("reg_prioridad_dev")));
					regSalida.setRegTopologiaDevAuto(rs.getString("reg_topologia_dev"));
					regSalida.setRegMaxEnvios(new Integer(rs.getInt("reg_max_envios")));
					regSalida.setRegMaxLecturas(new Integer(rs.getInt("reg_max_lecturas")));
					regSalida.setRegPalCveCert(rs.getString("reg_pal_cve"));
				    regSalida.setRegConfirmarPasswCertificado(new Integer(rs.getInt("reg_cfrm_pw")));
				    regSalida.setRegFirmaOdpsH2H(new Integer(rs.getInt("reg_firma_h2h")));
				    
                    // Columns that may be missing from the table are read in their own try blocks;
                    // reading an absent column label throws, and the catch sets the -1 marker
                    // instead of aborting the whole row. If the second or third read fails, all
                    // three fields are reset to -1, including any already read.
                    try {
                        regSalida.setRegMaxOrdenes(new Integer(rs.getInt("reg_max_ordenes")));
                        regSalida.setRegRefreshTime(new Integer(rs.getInt("reg_refresh_time")));
                        regSalida.setRegHabilitaAlarma(rs.getString("reg_habilita_alarma"));
                    } catch (Exception ep) {
                        // En caso de que no exista la regla la asignamos a -1
                        regSalida.setRegMaxOrdenes(new Integer(-1));
                        regSalida.setRegRefreshTime(new Integer(-1));
                        regSalida.setRegHabilitaAlarma(String.valueOf(-1));   
                    }

                    // When reg_val_pwd_ant cannot be read, -1 is stored, which
                    // obtenQueryActualizaRegla and obtenQueryInsertaRegla treat as "leave out" or
                    // "write null".
                    try {
                        regSalida.setRegValPwdAnt(new Integer(rs.getInt("reg_val_pwd_ant")));
                    } catch (Exception ep) {
                         // En caso de que no exista la regla la asignamos a -1
                        regSalida.setRegValPwdAnt(new Integer(-1));
                    }


                    try {
                        regSalida.setRegMaxSesiones(new Integer(rs.getInt("reg_max_sesiones")));
                    } catch (Exception ep) {
                        regSalida.setRegMaxSesiones(new Integer(-1));
                    }
					
                    try {
                        // On failure the field is first set to 0 and then to -1, so the value that
                        // remains is -1.
                        regSalida.setRegDiasVenc(new Integer(rs.getInt("reg_dias_venc")));
                    } catch (Exception e) {
                        Utils.log("Sin regla de Expiración de Contrasena.");
                        regSalida.setRegDiasVenc(new Integer(0));
                        regSalida.setRegDiasVenc(new Integer(-1));
                    }
                    
                    // Read without its own try block, so a failure here jumps to the outer catch;
                    // for the first row the slot in reglas is never filled and the method returns
                    // an array whose only element is null.
                    regSalida.setRegAlarmLiq(new Integer(rs.getInt("reg_alarm_liq")));
                    
                    try {
                        // Same -1 marker as above; the update builder skips reg_alarm_host when it
                        // holds -1 and the insert builder writes null.
                        regSalida.setRegAlarmHost(new Integer(rs.getInt("reg_alarm_host")));
                    } catch (Exception e) {
                        Utils.log("Sin regla de Alarma de ODP's no liquidadas en Host.");
                        regSalida.setRegAlarmHost(new Integer(-1));
                    }
                
                	// These four columns are read without a guard, so any failure among them ends
                	// the read through the outer catch in the same way.
                	regSalida.setRegAlarmDev(new Integer(rs.getInt("reg_alarm_dev")));
                	regSalida.setRegAlarmOpe(new Integer(rs.getInt("reg_alarm_ope")));
                	regSalida.setRegMontoMinPreauto(new Double(rs.getDouble("reg_monto_min_preauto")));
                	regSalida.setRegCausaDevAutomatica(new Integer(rs.getInt("reg_causa_dev_auto_dup")));
                	
					// Assigned only after every column of the row has been read, so a row that
					// fails part way never replaces a row stored earlier.
					reglas[0] = regSalida;
				}
			}
		} catch (Exception e) {
            // Errors are logged and swallowed rather than rethrown; the declared SQLException can
            // only come from the close calls in finally.
            Utils.log("Error -> ReglasDAO::ConsultaReglas()",2);
			e.printStackTrace();
		} finally {
			// The statement is closed before the result set, and cierraConexion from the base
			// class runs last even when closing either one throws.
			if (ps != null)
				ps.close();
			if (rs != null)
				rs.close();
			this.cierraConexion();
		}
		return reglas;
	}

	// Metodo para actualizar una regla. Regresa true/false de operacion.
	public boolean ActualizaRegla(ReglaValue regEntrada) throws SQLException {
		// True only when executeUpdate reports at least one changed row; a null query text or any
		// exception leaves it false.
		boolean bSalida = false;
		String sSql = null;

		try {
			// Only the non-null, non-marker fields of regEntrada end up in the SET list, so null
			// fields leave their columns unchanged.
			sSql = obtenQueryActualizaRegla(regEntrada);
			if (sSql != null) {
				this.cn = creaConexion();
				this.ps = cn.prepareStatement(sSql);
				// The UPDATE has no WHERE clause, so the count is the number of rows in the table,
				// and an empty table gives false.
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				}
			}
		} catch (Exception e) {
		    Utils.log("Error -> ReglasDAO::ActualizaRegla()",2);
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			if (rs != null)
				rs.close();
			// rs is only assigned by ConsultaReglas, so here it is either null or a result set
			// held over from an earlier query on this instance.
			this.cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Metodo para insertar una regla
	 * @param regEntrada Contiene la regla a insertar
	 * @return true en caso de exito
	 */
	public boolean InsertaRegla(ReglaValue regEntrada) throws SQLException {
		// Same contract as ActualizaRegla: true when the INSERT affects at least one row, false on
		// a null query or any logged exception.
		boolean bSalida = false;
		String sSql = null;

		try {
			// A null result here, for example after the builder failed on a null max-sessions
			// value, skips the connection entirely and returns false.
			sSql = obtenQueryInsertaRegla(regEntrada);
			if (sSql != null) {
				this.cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				}
			}
		} catch (Exception e) {
		    Utils.log("Error -> ReglasDAO::InsertaRegla()",2);
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			if (rs != null)
				rs.close();
			this.cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Metodo para eliminar las reglas actuales
	 * @return true en caso de exito
	 */
	public boolean BorraRegla() throws SQLException {
		// True when at least one row was removed; deleting from an already empty table returns
		// false even though nothing failed.
		boolean bSalida = false;
		String sSql = null;

		try {
			sSql = obtenQueryBorraRegla();
			if (sSql != null) {
				this.cn = creaConexion();
				// The DELETE text has no WHERE clause, so every row of bmx_reglas is removed.
				ps = cn.prepareStatement(sSql);
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				}
			}
		} catch (Exception e) {
            Utils.log("Error -> ReglasDAO::BorraRegla()",2);
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			if (rs != null)
				rs.close();
			this.cierraConexion();
		}
		return bSalida;
	}

	/**
	 * SELECT * pulls whatever columns the table has, which is why ConsultaReglas guards the reads
	 * of columns that may not exist.
	 */
	private String armaQueryConsultaReglas() {
		String sSql = "SELECT * FROM bmx_reglas";
		return sSql;
	}

	// Duplica las comillas simples para que el valor no rompa la cadena SQL
	private static String escapaComillas(String valor) {
		// For example ab'c becomes ab''c, which SQL reads back as ab'c inside single quotes; null
		// passes through as null.
		return valor == null ? null : valor.replace("'", "''");
	}

    /**
     * Builds an UPDATE whose SET list holds one assignment for each field that carries a value, in
     * a fixed column order, or returns null when reg is null or an exception occurs. For example,
     * with only regPreautoriza = 1 and regMaxEnvios = 5 set, the text is UPDATE bmx_reglas SET
     * reg_preautoriza = 1, reg_max_envios=5.
     */
    private String obtenQueryActualizaRegla(ReglaValue reg) {
        // Records whether an assignment has already been written, so the ", " separator goes only
        // between assignments and never before the first one.
        boolean bFlag   = false;
        String  salida  = null;
        StringBuffer sSql  = null;

        try {
            if (reg != null) {
                sSql = new StringBuffer();
                // No WHERE clause is added anywhere below, so the assignments apply to every row
                // in the table.
                sSql.append("UPDATE bmx_reglas SET ");
                if (reg.getRegPreautoriza() != null) {
                    sSql.append("reg_preautoriza = " + reg.getRegPreautoriza().intValue());
                    bFlag = true;
                }
                if (reg.getRegMontoPreautoriza() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_monto_preautoriza = " + reg.getRegMontoPreautoriza().doubleValue());
                    bFlag = true;
                }
                if (reg.getRegVerifImportes() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_verif_importes = " + reg.getRegVerifImportes().intValue());
                    bFlag = true;
                }
                if (reg.getRegPorcVerificacion() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_porc_verificacion  = " + reg.getRegPorcVerificacion().doubleValue());
                    bFlag = true;
                }
                if (reg.getRegMensajeSaldo() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_mensaje_saldo = " + reg.getRegMensajeSaldo().intValue());
                    bFlag = true;
                }
                if (reg.getRegActivaIVA() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_activa_iva = " + reg.getRegActivaIVA().intValue());
                    bFlag = true;
                }
                if (reg.getRegIntervaloEnvio() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_intervalo_envio = " + reg.getRegIntervaloEnvio().intValue());
                    bFlag = true;
                }
                if (reg.getRegHoraInicioEnvio() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_hora_inicio_envio = " + reg.getRegHoraInicioEnvio().intValue());
                    bFlag = true;
                }
                if (reg.getRegRefNumerica() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_ref_numerica = " + reg.getRegRefNumerica().shortValue());
                    bFlag = true;
                }
                if (reg.getRegRastreo() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_rastreo = " + reg.getRegRastreo().shortValue());
                    bFlag = true;
                }
                // An empty prefix is treated like null and leaves the column unchanged, unlike the
                // other string fields, which are written even when empty.
                if ((reg.getRegPrefijoCve() != null) && (reg.getRegPrefijoCve().length() > 0)) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_prefijo_cve = '" + escapaComillas(reg.getRegPrefijoCve()) + "' ");
                    bFlag = true;
                }
                if (reg.getRegDevAuto() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_dev_auto = " + reg.getRegDevAuto().intValue());
                    bFlag = true;
                }
                if (reg.getRegMontoDevAuto() != null) {
                    if (bFlag)
                        sSql.append(", ");
                    sSql.append("reg_monto_dev_auto = " + reg.getRegMontoDevAuto().doubleValue());
                    bFlag = true;
                }
                if (reg.getRegPrioridadDevAuto() != null) {
                    if (bFlag)
                        sSql.append(", ");
                    sSql.append("reg_prioridad_dev = " + reg.getRegPrioridadDevAuto().intValue());
                    bFlag = true;
                }
                if (reg.getRegTopologiaDevAuto() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_topologia_dev = '" + escapaComillas(reg.getRegTopologiaDevAuto()) + "'");
                    bFlag = true;
                }
                if (reg.getRegMaxEnvios() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    // The Integer is concatenated through its toString, which gives the same
                    // digits as intValue for a non-null value.
                    sSql.append("reg_max_envios=" + reg.getRegMaxEnvios());
                    bFlag = true;
                }
                if (reg.getRegMaxLecturas() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_max_lecturas=" + reg.getRegMaxLecturas());
                    bFlag = true;
                }

                if (reg.getRegAlarmaEnvio() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_alarma_envio=" + reg.getRegAlarmaEnvio());
                    bFlag = true;
                }

                if (reg.getRegConfirmarPasswCertificado() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_cfrm_pw  = " + reg.getRegConfirmarPasswCertificado().intValue());
                    bFlag = true;
                }

                if (reg.getRegPalCveCert() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_pal_cve ='" + escapaComillas(reg.getRegPalCveCert()) + "'");
                    bFlag = true;
                }

                // The -1 marker set by ConsultaReglas is detected by comparing the text form with
                // "-1", so Integer -1 is skipped and the column keeps its stored value.
                if (reg.getRegMaxOrdenes() != null
                                && (reg.getRegMaxOrdenes().toString()
                                                .compareTo(String.valueOf(-1)) != 0)) {
                    if (bFlag)
                        sSql.append(", ");
                    sSql.append("reg_max_ordenes =" + reg.getRegMaxOrdenes() + "");

                    bFlag = true;
                }
                if (reg.getRegRefreshTime() != null
                                && (reg.getRegRefreshTime().toString()
                                                .compareTo(String.valueOf(-1)) != 0)) {
                    if (bFlag)
                        sSql.append(", ");
                    sSql.append("reg_refresh_time =" + reg.getRegRefreshTime()
                                    + "");
                    bFlag = true;

                }

                if (reg.getRegValPwdAnt() != null
                                && (reg.getRegValPwdAnt().toString()
                                                .compareTo(String.valueOf(-1)) != 0)) {
                    if (bFlag)
                        sSql.append(", ");
                    sSql.append("reg_val_pwd_ant =" + reg.getRegValPwdAnt()
                                    + "");

                    bFlag = true;
                }

                // Same marker check done numerically; a read that lacked reg_max_sesiones
                // therefore writes nothing back for it.
                if (reg.getRegMaxSesiones()!=null){
                    if(-1 != reg.getRegMaxSesiones().intValue()){
                        if (bFlag) {
                            sSql.append(", ");
                        }
                        sSql.append("reg_max_sesiones = " + reg.getRegMaxSesiones());
                        bFlag = true;
                    }
                }
                
                // A -1 here, including the value ConsultaReglas leaves after a failed read, keeps
                // reg_dias_venc out of the SET list.
                if(reg.getRegDiasVenc()!=null){
                	if(-1 != reg.getRegDiasVenc().intValue()){
                		if (bFlag) {
                			sSql.append(", ");
                		}
                		sSql.append("reg_dias_venc =" + reg.getRegDiasVenc());
                		bFlag = true;
                	}
                }

                // This field is a String, so the marker is the text "-1"; any other value,
                // including an empty string, is quoted and written.
                if (reg.getRegHabilitaAlarma() != null && (reg.getRegHabilitaAlarma().compareTo(String.valueOf(-1)) != 0)) {
                    if (bFlag){
                        sSql.append(", ");
                    }
                    sSql.append("reg_habilita_alarma ='" + escapaComillas(reg.getRegHabilitaAlarma()) + "'");
                    bFlag = true;
                }

                // No marker check, since ConsultaReglas reads this column without a fallback and
                // so never stores -1 for it.
                if (reg.getRegAlarmLiq() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_alarm_liq =" + reg.getRegAlarmLiq());
                    bFlag = true;
                }

                // Skipped on -1, which ConsultaReglas stores when reg_alarm_host cannot be read.
                if (reg.getRegAlarmHost() != null) {
                    if (-1 != reg.getRegAlarmHost().intValue()) {
                        if (bFlag) {
                            sSql.append(", ");
                        }
                        sSql.append("reg_alarm_host =" + reg.getRegAlarmHost());
                        bFlag = true;
                    }
                }
                
                if (reg.getRegAlarmDev() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_alarm_dev =" + reg.getRegAlarmDev());
                    bFlag = true;
                }
                
                if (reg.getRegAlarmOpe() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_alarm_ope =" + reg.getRegAlarmOpe());
                    bFlag = true;
                }
                
                if (reg.getRegMontoMinPreauto() != null) {
                    if (bFlag) {
                        sSql.append(", ");
                    }
                    sSql.append("reg_monto_min_preauto = " + reg.getRegMontoMinPreauto().doubleValue());
                    bFlag = true;
                }
                
                if (reg.getRegCausaDevAutomatica() != null) {
                	if (bFlag) {
                		sSql.append(", ");
                	}
                	sSql.append("reg_causa_dev_auto_dup = " + reg.getRegCausaDevAutomatica().intValue());
                	bFlag = true;
                }
                
                // The text is returned as built, and any exception in this method yields null,
                // which makes ActualizaRegla skip the database and return false.
                salida = sSql.toString();
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Exception: ").append(
                            e.toString()).toString());
        }

        return salida;
    }
	
	/**
	 * Builds one INSERT with a fixed column list and a matching VALUES list in the same order,
	 * writing the literal null for each absent field. When regMaxSesiones is not -1, seven extra
	 * columns are added to both lists, giving 26 in place of 19. Returns null when reg is null or
	 * anything is thrown.
	 */
	private String obtenQueryInsertaRegla(ReglaValue reg) {
        String salida = null;
        StringBuffer sSql = null;

        try {
            if (reg != null) {
                sSql = new StringBuffer();
                // These 19 columns are always written; the alarm-send, auto-return, certificate
                // password and H2H signature fields that ConsultaReglas reads are not part of any
                // INSERT built here.
                sSql.append("INSERT INTO bmx_reglas (reg_preautoriza, reg_monto_preautoriza,");
                sSql.append("reg_verif_importes, reg_porc_verificacion, reg_mensaje_saldo,");
                sSql.append("reg_activa_iva, reg_intervalo_envio, reg_hora_inicio_envio,");
                sSql.append("reg_ref_numerica, reg_rastreo, reg_prefijo_cve, reg_max_envios");
                sSql.append(", reg_cfrm_pw, reg_max_lecturas, reg_alarm_liq, reg_alarm_dev, reg_alarm_ope, reg_monto_min_preauto,reg_causa_dev_auto_dup");
                // This unguarded call decides whether the seven optional columns are listed; a
                // null regMaxSesiones throws here, and the Throwable catch below turns that into a
                // null return.
                if (-1 != reg.getRegMaxSesiones().intValue()) {
                    sSql.append(", reg_alarm_host, reg_max_ordenes, reg_refresh_time, reg_val_pwd_ant, reg_max_sesiones, reg_dias_venc, reg_habilita_alarma ");
                }
                sSql.append(") VALUES(");
                
                // Each value is followed by a comma before the next one, so the VALUES order must
                // stay in step with the column names listed above.
                if (reg.getRegPreautoriza() != null) {
                    sSql.append(reg.getRegPreautoriza().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegMontoPreautoriza() != null) {
                    sSql.append(reg.getRegMontoPreautoriza().doubleValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegVerifImportes() != null) {
                    sSql.append(reg.getRegVerifImportes().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegPorcVerificacion() != null) {
                    sSql.append(reg.getRegPorcVerificacion().doubleValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegMensajeSaldo() != null) {
                    sSql.append(reg.getRegMensajeSaldo().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegActivaIVA() != null) {
                    sSql.append(reg.getRegActivaIVA().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegIntervaloEnvio() != null) {
                    sSql.append(reg.getRegIntervaloEnvio().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegHoraInicioEnvio() != null) {
                    sSql.append(reg.getRegHoraInicioEnvio().intValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegRefNumerica() != null) {
                    sSql.append(reg.getRegRefNumerica().shortValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegRastreo() != null) {
                    sSql.append(reg.getRegRastreo().shortValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                // An empty prefix is written as null rather than as an empty quoted string,
                // matching how the update builder skips it.
                if ((reg.getRegPrefijoCve() != null)
                        && (reg.getRegPrefijoCve().length() > 0)) {
                    sSql.append(new StringBuffer().append('\'')
                                    .append(escapaComillas(reg.getRegPrefijoCve())).append('\'')
                                    .toString());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegMaxEnvios() != null) {
                    sSql.append(reg.getRegMaxEnvios());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegConfirmarPasswCertificado() != null) {
                    sSql.append(reg.getRegConfirmarPasswCertificado());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegMaxLecturas() != null) {
                    sSql.append(reg.getRegMaxLecturas());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegAlarmLiq() != null) {
                    sSql.append(reg.getRegAlarmLiq());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegAlarmDev() != null) {
                    sSql.append(reg.getRegAlarmDev());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegAlarmOpe() != null) {
                    sSql.append(reg.getRegAlarmOpe());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegMontoMinPreauto() != null) {
                    sSql.append(reg.getRegMontoMinPreauto().doubleValue());
                } else {
                    sSql.append("null");
                }
                sSql.append(',');
                if (reg.getRegCausaDevAutomatica() != null) {
                	sSql.append(reg.getRegCausaDevAutomatica().intValue());
                } else {
                    sSql.append("null");
                }
                // Repeats the exact test used for the column list, which keeps the count of values
                // equal to the count of columns; with regMaxSesiones = 10 the block appends seven
                // more values.
                if (-1 != reg.getRegMaxSesiones().intValue()) {
                    // Both null and the -1 marker produce ",null", so the comma is written in
                    // every branch.
                    if (reg.getRegAlarmHost() != null) {
                        if (-1 != reg.getRegAlarmHost().intValue()) {
                            sSql.append(',');
                            sSql.append(reg.getRegAlarmHost());
                        } else {
                            sSql.append(",null");
                        }
                    } else {
                        sSql.append(',');
                        sSql.append("null");
                    }
                    sSql.append(',');
                    if (reg.getRegMaxOrdenes() != null
                                    && (reg.getRegMaxOrdenes().toString()
                                                    .compareTo(String.valueOf(-1)) != 0)) {
                        sSql.append(reg.getRegMaxOrdenes());
                    } else {
                        sSql.append("null");
                    }
                    sSql.append(',');
                    if (reg.getRegRefreshTime() != null
                                    && (reg.getRegRefreshTime().toString()
                                                    .compareTo(String.valueOf(-1)) != 0)) {
                        sSql.append(reg.getRegRefreshTime());
                    } else {
                        sSql.append("null");
                    }
                    sSql.append(',');

                    if (reg.getRegValPwdAnt() != null
                                    && (reg.getRegValPwdAnt().toString()
                                                    .compareTo(String.valueOf(-1)) != 0)) {
                        sSql.append(reg.getRegValPwdAnt());
                    } else {
                        sSql.append("null");
                    }
                
                    // Inside this block regMaxSesiones is already known to be non-null and not -1,
                    // so the first branch always runs and appends ",10" for the example value.
                    if(reg.getRegMaxSesiones()!=null){
                        if(-1 != reg.getRegMaxSesiones().intValue()){
                            sSql.append(',');
                            sSql.append(reg.getRegMaxSesiones());
                        }
                    } else {
                    	sSql.append(',');
                        sSql.append("null");
                    }

                    // As with reg_alarm_host, both null and -1 give ",null", keeping this slot
                    // filled in every branch.
                    if(reg.getRegDiasVenc()!=null){
                    	if(-1 != reg.getRegDiasVenc().intValue()){
                    		sSql.append(',');
                    		sSql.append(reg.getRegDiasVenc());
                    	} else {
                    		sSql.append(",null");
                    	}
                    } else {
                    	sSql.append(',');
                    	sSql.append("null");
                    }
                    
                    sSql.append(',');
                // The string "-1" marker becomes null, and any other value is quoted after its
                // single quotes are doubled.
                if (reg.getRegHabilitaAlarma() != null && (reg.getRegHabilitaAlarma().compareTo(String.valueOf(-1)) != 0)) {
                    sSql.append('\'').append(escapaComillas(reg.getRegHabilitaAlarma())).append('\'');
                } else {
                    sSql.append("null");
                }
                }
                // Closes the VALUES list; with regMaxSesiones = -1 the list ends after
                // reg_causa_dev_auto_dup and holds 19 values.
                sSql.append(')');

                salida = sSql.toString();
            }
        } catch (Throwable e) {
            // Ante cualquier error se regresa null
            Utils.log(new StringBuffer().append("Exception: ").append(
                            e.toString()).toString());
        }
        // Null here makes InsertaRegla skip the database call and return false.
        return salida;
    }
	
	/**
	 * Returns a fixed DELETE with no WHERE clause, which BorraRegla runs to empty the whole table.
	 */
	private String obtenQueryBorraRegla() {
		String salida = "DELETE  FROM bmx_reglas ";		
		return salida;
	}	
}
