package valtavex.spei.dao;
import valtavex.spei.clases.values.RegistroEstadoCuentaValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.naming.NamingException;

public class OrdenesPagoDAO extends DAO {
	
	
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	
	/**
	 * M&eacutetodo que valida la alarma de la liquidaci&oacuten ODP
	 * @return<id>Map<id> valores de las alarmas
	 */
	public Map ConsultaAlarmaODPNoLiq(Integer fechaOperacion, Integer horaLiqOdp, Integer horaDevolucion, Integer horaH2H){
		
		// The result holds one entry per alarm. The value is "ON" when at least one order is late,
		// "OFF" when none is, and "NA" when that check is switched off by a time of 0.
		Map mSalida = null;
		String sql = null;
		Integer noRegs = null;
		String sAlarma = "OFF";
		String horaAct = "";
		
		// A negative horaLiqOdp or horaDevolucion matches neither branch, so that alarm gets no
		// entry at all. The host alarm instead falls back to "NA" for any value of 0 or less, or
		// when the connector is disabled.
		try {
			horaAct = Utiles.restarMinutosAHoraActual(horaLiqOdp);
			// The ten setters below must line up with the ten placeholders of this query: the
			// date, order type "E", seven states, and the cutoff time.
			sql = armaConsultaAlarmas(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA);
			cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());	
			// Each count runs in its own autocommitted statement, so no transaction is left open
			// between the three checks.
			cn.setAutoCommit(true);
			mSalida = new Hashtable();
			if(horaLiqOdp.intValue() > 0){
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "E");
				ps.setString(3 , "C");
				ps.setString(4 , "A");
				ps.setString(5 , "ET");
				ps.setString(6 , "E");
				ps.setString(7 , "L");
				ps.setString(8 , "RB");
				ps.setString(9 , "RL");
				ps.setInt(10 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				// A COUNT(*) without GROUP BY always returns exactly one row, so the result of
				// next() is not checked.
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA, sAlarma);
			}else if(horaLiqOdp.intValue() == 0)
				mSalida.put(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA, "NA");
			// This check and the host check use the same four parameters (date, "R", "LQ",
			// cutoff). Their queries differ only in the last predicate.
			if(horaDevolucion.intValue() > 0){
				horaAct = Utiles.restarMinutosAHoraActual(horaDevolucion);
				sql = armaConsultaAlarmas(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS);
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "R");
				ps.setString(3 , "LQ");
				ps.setInt(4 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS, sAlarma);
			}else if(horaDevolucion.intValue() == 0)
				mSalida.put(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS, "NA");
			if(SPEIProperties.getConectorHost2Host_habilitado() && (horaH2H.intValue() > 0)){
				horaAct = Utiles.restarMinutosAHoraActual(horaH2H);
				sql = armaConsultaAlarmas(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST);
				ps = cn.prepareCall(sql);
				ps.clearParameters();
				ps.setInt(1 , fechaOperacion.intValue());
				ps.setString(2 , "R");
				ps.setString(3 , "LQ");
				ps.setInt(4 , new Integer(horaAct).intValue());
				rs = ps.executeQuery();
				rs.next();
				noRegs = new Integer(rs.getInt("no_odp"));
				if(noRegs != null && noRegs.intValue() > 0)
					sAlarma = "ON";
				else
					sAlarma = "OFF";
				mSalida.put(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST, sAlarma);
			}else
				mSalida.put(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST, "NA");

		}catch(java.sql.SQLException se){
			throw new EJBException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: " + se);
		}catch(NamingException e){
			throw new EJBException();	
		}catch(Exception e){
			throw new EJBException();	
		}finally{
			try{
				if(ps!=null)
					ps.close();
				cierraConexion();
			}catch(Exception e){
				throw new EJBException();	
			}	
		}
		return mSalida;
	}
	
	/**
	 * M&eacutetodo que arma la cadena de la consulta de las diferentes
	 * alarmas de ordenes de pago sin liquidar
	 * @return<id>String<id> Cadena de consulta
	 */	
	private String armaConsultaAlarmas(Integer tipoAlarma){
		String consulta = "";
		if(tipoAlarma.equals(SPEIConstants.ALARMA_LIQUIDACION_ODP_ENVIADA))
			consulta = "SELECT  COUNT (*) AS no_odp " +
				" FROM bmx_ord_pago " +
				" WHERE op_fecha_oper = ? " +
				" AND op_tipo_orden = ? " +
				" AND op_estado in (?, ?, ?, ?, ?, ?, ?)" +
				" AND op_hora_liq_sist IS NULL" +
				" AND op_hora_cap <= ? "; 
		else if(tipoAlarma.equals(SPEIConstants.ALARMA_DEVOLUCION_ODP_RECIBIDAS)){
			consulta = "SELECT  COUNT (*) AS no_odp" +
			" FROM bmx_ord_pago" +
			" WHERE  op_fecha_oper = ? " +
			" AND op_tipo_orden = ?" +
			" AND op_estado =?" +
			" AND op_hora_liq_sist <= ? " +
			" AND err_clave > 0";
		}else if(tipoAlarma.equals(SPEIConstants.ALARMA_ODP_NO_CARGADAS_X_HOST)){
			consulta = "SELECT  COUNT (*) AS no_odp " +
					   " FROM bmx_ord_pago" +
					   " WHERE op_fecha_oper = ? " +
					   " AND op_tipo_orden = ?" +
					   " AND op_estado =?" +
					   " AND op_hora_liq_sist <= ? " +
					   " AND op_cargo_abono IS NULL";
		}
		return consulta;
	}
	
	/**
	 * Actualiza a rechazo liquidable (RL) las operaciones que se encuentran en avance (A)
	 * y que tienen tipo de pago asignado, marc&aacutendolas como fuera de horario.
	 * @param fechaOper - b&uacutesqueda por fecha de operaci&oacuten
	 * method: ActualizaOrdPagOperacionFueraDeHorario
	 */
	public void ActualizaOrdPagOperacionFueraDeHorario(Integer fechaOper) {		
		String query = "";
		boolean bSalida =false;
		String strMethod = "[ActualizaOrdPagOperacionFueraDeHorario]";
		query = "update bmx_ord_pago "
				+ "set op_estado = ?, err_clave = ?, op_razon_rechazo = ? "
				+ "where op_fecha_oper=? and op_estado=? and tp_clave is not null and tp_clave > ?";
		
		try {
			if (fechaOper != null && fechaOper != null) {
				
				cn = this.creaConexion();
				ps = cn.prepareStatement(query);
				ps.setString(1, "RL");
				ps.setInt(2, 99);
				ps.setString(3, "Tipo de pago fuera de horario");
				ps.setInt(4,fechaOper.intValue());
				ps.setString(5, "A");
				ps.setInt(6, 0);
				int regAfectados = ps.executeUpdate();
				if(regAfectados >0)
					Utils.log(strMethod + "  regAfectados:" + regAfectados);
			}	
		}catch(Exception e){
			Utils.log(strMethod + " Error query:" + query, 2, e);
		}finally{
			try {
				this.cierraConexion();
			} catch (Exception e) {
				Utils.log(strMethod + " Error closeConex() ",
						2, e);
			}
			
		}
	}
	
	/**
	 * M&eacutetodo que valida si existe una orden de pago con la fecha de operaci&oacuten, la clave de rastreo
	 * y el tipo de orden indicados
	 * @param p_opFechaOper -  fecha en la que se ejecuta la operaci&oacuten ODP
	 * @param p_opCveRastreo - identificador de la operaci&oacuten 
	 * @param p_opTipoOrden - tipo de operaci&oacuten ODP: R:Recibida o E:Enviada
	 * @return true si existe al menos un registro, false en otro caso o si ocurre un error
	 * @throws SQLException
	 */
	public boolean ValidaOpCveRastreoDirecto(Integer p_opFechaOper,
			String p_opCveRastreo, String p_opTipoOrden) throws java.sql.SQLException {
		
		boolean existe = false;
		try {
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			this.ps = this.cn.prepareStatement("SELECT count(*) as num_reg FROM bmx_ord_pago WHERE op_fecha_oper = ? AND op_cve_rastreo = ? AND op_tipo_orden = ?");

			this.ps.setInt(1, p_opFechaOper.intValue());
			this.ps.setString(2, p_opCveRastreo);
			this.ps.setString(3, p_opTipoOrden);

			this.rs = this.ps.executeQuery();
			if (rs.next()) {
				if (rs.getInt("num_reg") > 0)
					existe = true;
				else
					existe = false;
			}else
				existe = false;

		} catch (Exception ex) {
			Utils.log(
					"[OrdenesPagoDAO.ValidaOpCveRastreoDirecto] Error:");
			ex.printStackTrace();
			existe = false;
		} finally {
			cierraConexion();
		}

		return existe;
	}
	
	
	

	/**
	 * M&eacutetodo que consulta las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido 
	 * @param vEdos - Status a filtrar 
	 * @param fechaOper1 - fecha de operaci&oacuten seleccionada
	 * @param fechaOper2 - fecha de operaci&oacuten seleccionada 
	 * @return Vector con ODPs que cumplen con los criterios recibidos 
	 */
	public Vector consultarConciliacionCtaXEdosFechaoper( Vector vEdos, 
			Integer fechaOper1, Integer fechaOper2) throws SQLException{
		
		RegistroEstadoCuentaValue regConcilia = null;
		Vector vecSalida = new Vector();
		try {
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			
			String sSql = construyeQueryConsultarRegConciliacionXEdosFechaoper( vEdos, fechaOper1, fechaOper2 );
			
			this.ps = this.cn.prepareStatement(sSql);
			
			this.rs = this.ps.executeQuery();

			// getInt returns 0 for SQL NULL. A NULL in op_cve_rastreo or op_tipo_orden makes new
			// String(...) throw, which ends in the catch and discards the rows already read.
			while(rs.next()) {
				regConcilia = new RegistroEstadoCuentaValue();
				regConcilia.setFolioServidor(new Integer(rs.getInt("op_folio")));
				regConcilia.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regConcilia.setCveInst(new Integer(rs.getInt("ins_clave")));
				regConcilia.setFolioPaquete(new Integer(rs.getInt("op_ref_numerica")));
				regConcilia.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regConcilia.setMonto(new Double(rs.getDouble("op_monto")));
				regConcilia.setTipoRegistro("OP");
				regConcilia.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regConcilia.setHoraLiq(new Integer(rs.getInt("ope_hora")));
				
				/*Para H2H*/
				regConcilia.setStrCampoH2H(new String(rs.getString("op_cargo_abono")));
				vecSalida.add(regConcilia);
			}

		} catch (Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_CONCILIACION_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally {
			cierraConexion();
		}
		
		return vecSalida;
	}
	
	/** 
	 * Arma Query para las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido 
	 * @param vEdos - Status a filtrar 
	 * @param fechaOper1 - fecha de operaci&oacuten seleccionada
	 * @param fechaOper2 - fecha de operaci&oacuten seleccionada 
	 * @return Query completo para las ODPs a revisar en Conciliaci&oacuten, con un status definido y con fecha de operacion
	 * en un rango de fechas definido
	 */
	private String construyeQueryConsultarRegConciliacionXEdosFechaoper (Vector vEdos, 
									Integer fechaOper1, Integer fechaOper2){
		
		StringBuffer query = new StringBuffer();
		
		query.append("select a.op_folio as op_folio, tp_clave, a.ins_clave as ins_clave, op_cve_rastreo, ");
		query.append("op_monto, op_tipo_orden, ope_hora, op_ref_numerica, op_cargo_abono ");
		query.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		query.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and ");
		// Each order is joined to its package link (only active ones) and to the CARGOS or ABONOS
		// operation that affects balance on the same operation date.
		query.append("d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and ");
		query.append("d.ope_afecta_sal=1 and  d.ope_tipo in ('CARGOS','ABONOS')");
		query.append(" and a.op_afecta_ban is not null and a.op_cargo_abono <> 'NA' and a.op_cargo_abono is not null");
		
		// An empty or null vEdos adds no state filter. Every element must be a String, or the cast
		// fails. Example: ["LQ","RL"] appends " and a.op_estado in ('LQ','RL')".
		if (vEdos != null && vEdos.size() > 0){
			query.append(" and a.op_estado in (");
		
			for (int i = 0; i < vEdos.size(); i++) {
				// se duplican las comillas simples del estado para que no cierren la literal
				query.append("\'" + String.valueOf((String) vEdos.elementAt(i)).replace("'", "''") + "\'");
				
				if (i + 1 < vEdos.size()) {
					query.append(",");
				} 
			}
			query.append(")");
		}
		
		// Dates are appended as literals. A null, zero, negative or 10000000 value leaves that
		// side of the range open.
		if (fechaOper1 != null && fechaOper1.intValue() > 0 && fechaOper1.intValue()!= 10000000) {
			query.append(" and a.op_fecha_oper>=" + fechaOper1.intValue());
		} 

		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue()!= 10000000) {
			query.append(" and a.op_fecha_oper<=" + fechaOper2.intValue());
		}

		query.append(" order by ope_hora");
		
		return query.toString();
	}
	

    /**
     * Busca las &oacuterdenes de pago con la clave de rastreo duplicada.
     * @param opTipoOrden - tipo de orden a revisar
     * @param fechaOper - fecha de operaci&oacuten
     * @return Map con las claves de rastreo duplicadas, o null si ocurre un error
     * @throws java.sql.SQLException
     */
    public Map findOdpsDuplicadas(String opTipoOrden, Integer fechaOper) throws java.sql.SQLException{
    	
        Map mapSalida = null;
        
        try{

            cn = this.creaConexion();
            if(SPEIProperties.getIsolationTranHabilitada())
            	cn.setTransactionIsolation(SPEIProperties.getIsolationTran());				
            String sSql = "";
            
            // Sent orders count as duplicates across all states. Every other type counts only LQ
            // orders and also groups by ins_clave, so the same key at two institutions is not a
            // duplicate. Only op_cve_rastreo is returned, so several institutions' duplicates of
            // one key collapse into a single entry.
            if("E".equals(opTipoOrden)){
            	sSql = "SELECT  op_cve_rastreo" +
		   				" FROM bmx_ord_pago" +
		   				" WHERE op_fecha_oper = ? " +
		   				" AND op_tipo_orden = ? " + 
		   				"  GROUP BY op_fecha_oper, op_tipo_orden, op_cve_rastreo " +
		   				"  HAVING count(*) >1";
            }else {
                sSql = "SELECT  op_cve_rastreo " + 
                		" FROM bmx_ord_pago" +
                        " WHERE op_fecha_oper = ? " +
                		" AND op_tipo_orden = ? " +
                		" AND op_estado = 'LQ' " +
                		" GROUP BY op_fecha_oper, op_tipo_orden, ins_clave, op_cve_rastreo" +
                		" HAVING count(*) >1";

            }
   
            ps = cn.prepareCall(sSql);
            ps.clearParameters();
            ps.setInt(1 , fechaOper.intValue());
            ps.setString(2 , opTipoOrden);
            
            rs = ps.executeQuery();
            mapSalida = new Hashtable();
            while(rs.next()){
            	mapSalida.put(rs.getString("op_cve_rastreo"), rs.getString("op_cve_rastreo"));
            }

        } catch(Exception ex){
	           Utils.log("Error :: OrdenesPagoDAO.findOdpsDuplicadas() \n");
	           ex.printStackTrace();
	           mapSalida = null;
	    }
        finally{
              cierraConexion();
        }

        return mapSalida;
    }
    
    /**
     * Obtiene las claves de las &oacuterdenes de pago con la clave de rastreo duplicada,
     * sin incluir la primera.
     * @param opTipoOrden - tipo de orden a revisar
     * @return Vector con las claves op_clave, o null si ocurre un error
     */
    public Vector obtenOpClaveDuplicadas(String opTipoOrden, Integer fechaOper, String claveRastreo) throws java.sql.SQLException{
    	
        Vector mapSalida = null;
        
        try{

            cn = this.creaConexion();
            if(SPEIProperties.getIsolationTranHabilitada())
            	cn.setTransactionIsolation(SPEIProperties.getIsolationTran());				
            String sSql = "";
            
            sSql = "SELECT  op_clave " +
		   				" FROM bmx_ord_pago" +
		   				" WHERE op_fecha_oper = ? " +
		   				" AND op_tipo_orden = ?" + 
		   				" AND op_cve_rastreo = ? " +
		   				"  ORDER BY op_clave";
   
            // Rows come ordered by op_clave ascending, so the first one read is the lowest key.
            ps = cn.prepareCall(sSql);
            ps.clearParameters();
            ps.setInt(1 , fechaOper.intValue());
            ps.setString(2 , opTipoOrden);
            ps.setString(3 , claveRastreo);
            
            rs = ps.executeQuery();
            mapSalida = new Vector();
            // The first row is consumed and dropped, so the lowest op_clave is kept as the
            // original. Example: keys 10, 12, 15 return [12, 15]. A single match or no match
            // returns an empty vector.
            rs.next();
            while(rs.next()){
            	mapSalida.add(new Integer(rs.getInt("op_clave")));
            }

        } catch(Exception ex){
	           Utils.log("Error :: OrdenesPagoDAO.findOdpsDuplicadas() \n");
	           ex.printStackTrace();
	           mapSalida = null;
	    }
        finally{
              cierraConexion();
        }

        return mapSalida;
    }

    public void ActualizaOrdPagError98(Integer fechaOper) {
		String query = "";
		boolean bSalida =false;
		String strMethod = "[ActualizaOrdPagError98]";
		query = "update bmx_ord_pago "
				+ "set op_estado = ?, err_clave = ?  where op_fecha_oper=? and op_estado=? and tp_clave is not null";
		try {
			
			if (fechaOper != null && fechaOper != null) {
				
				cn = this.creaConexion();
				
				ps = cn.prepareStatement(query);
				
				ps.setString(1, "RL");
				
				ps.setInt(2, 98);
				
				ps.setInt(3,fechaOper.intValue());
				
				ps.setString(4, "A");
				
				int regAfectados = ps.executeUpdate();
				if(regAfectados >0)
					Utils.log(strMethod + "  regAfectados:" + regAfectados);
			}
			
		}catch(Exception e){
			Utils.log(strMethod + " Error query:" + query, 2, e);
		}
		finally{
			try {
				this.cierraConexion();
			} catch (Exception e) {
				Utils.log(strMethod + " Error closeConex() ",
						2, e);
			}
			
		}
	
	}
}
