package valtavex.spei.dao;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.RegistroEstadoCuentaValue;
import valtavex.spei.clases.values.RegistroVolumenOperadoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Data access for payment orders. Every query method overwrites the shared ps, rs and cn fields,
 * so one instance should run only one query at a time.
 */
public class OrdenesPagoDAO extends DAO{
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	/**
	 * Returns orders with their package date, time and signature. On any exception it returns null
	 * instead of an empty Vector, so callers must tell null (failure) apart from empty (no rows).
	 */
	public Vector consultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, Integer fechaOper2, boolean paqActivo, Vector edoPaq) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			// The isolation level is set only when the property enables it; otherwise the
			// connection keeps its default level.
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			
			String sSql = this.construyeQueryConsultarOrdenesXTipoEdosFechaoper(usuario, tipoTran, estado, fechaOper, fechaOper2, paqActivo, edoPaq);
			Utils.log("OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n SQL: "+sSql);
			ps = cn.prepareStatement(sSql);
			// Bind order must match the placeholder order built by the seven-argument query
			// builder: package states, user, order type, then order states. The dates are written
			// into the SQL as literals, so they take no placeholders.
			int indice = asignaTextos(ps, 1, edoPaq);
			// The user is bound only under the same non-null, non-empty test that added its
			// placeholder.
			if ((usuario != null) && (usuario.length() > 0)){
				ps.setString(indice++, usuario);
			}
			if ((tipoTran != null) && (tipoTran.length() > 0)){
				ps.setString(indice++, tipoTran);
			}
			asignaTextos(ps, indice, estado);
			rs = ps.executeQuery();
			OrdenesPagoValue ordenesPagoValue = null;
			while (rs.next()){
				ordenesPagoValue = new OrdenesPagoValue();
				// The query aliases the package's date and machine time as op_fecha_oper and
				// op_hora_cap, so these are package values, not the order's own columns.
				ordenesPagoValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				ordenesPagoValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
				ordenesPagoValue.setOpFolio(new Integer(rs.getInt("op_folio")));
				// A SQL NULL here, or in paq_cer_fir or op_monto below, makes the constructor
				// throw, and the whole call then returns null.
				ordenesPagoValue.setOpCveRastreo(new String(rs.getString("op_cve_rastreo")));
				ordenesPagoValue.setTpClave(new Integer(rs.getInt("tp_clave")));
				ordenesPagoValue.setOpMonto(new Double(rs.getDouble("op_monto")));
				// The amount is read again as text so the BigDecimal keeps its exact decimal
				// digits, which the double above may not.
				ordenesPagoValue.setOpMontoBig(new BigDecimal(rs.getString("op_monto")));
				ordenesPagoValue.setInsClave(new Integer(rs.getInt("ins_clave")));
				ordenesPagoValue.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				ordenesPagoValue.setOpCde(new String(rs.getString("paq_cer_fir")));
				vecSalida.add(ordenesPagoValue);
			}
		} catch(Exception ex){
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}	
    /**
     * Single-date variant: filters on an exact operation date and only adds the active-link filter
     * when paqActivo is set.
     */
    private String construyeQueryConsultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, boolean paqActivo) {
		StringBuffer sbBusqueda = new StringBuffer();
		

		sbBusqueda.append("SELECT c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		sbBusqueda.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		sbBusqueda.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");		
		if (paqActivo) sbBusqueda.append(" and b.opq_activo = 1 ");
		// los valores de texto se pasan como parametros de la consulta
		if ((usuario != null) && (usuario.length() > 0)){
			sbBusqueda.append(" and a.usu_clave=?");
		}
	    if ((tipoTran != null) && (tipoTran.length() > 0)){
			sbBusqueda.append(" and a.op_tipo_orden=?");
		}
	    if (estado != null && estado.size() > 0)	{
	    	sbBusqueda.append(" and a.op_estado in (");
	    	for(int i =0; i < estado.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < estado.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
	    // A null or non-positive date adds no date filter, so every date matches.
	    if (fechaOper != null && fechaOper.intValue() > 0){
			sbBusqueda.append(" and a.op_fecha_oper="+fechaOper.intValue());
		}		
	    sbBusqueda.append( " order by a.op_hora_cap");
	    return sbBusqueda.toString();
	}	
    /**
     * Builds one "?" per element of edoPaq and estado. An empty or null list adds no IN clause,
     * which matches asignaTextos binding nothing for it.
     */
    private String construyeQueryConsultarOrdenesXTipoEdosFechaoper(String usuario, String tipoTran, Vector estado, Integer fechaOper, Integer fechaOper2, boolean paqActivo, Vector edoPaq) {
		StringBuffer sbBusqueda = new StringBuffer();
		

		sbBusqueda.append("SELECT c.paq_fechaop as op_fecha_oper, c.paq_hora_maq as op_hora_cap, op_folio, op_cve_rastreo, tp_clave, op_monto, a.ins_clave as ins_clave, op_folio_servidor, paq_cer_fir ");
		sbBusqueda.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c ");
		sbBusqueda.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave ");		
		// los valores de texto se pasan como parametros de la consulta
		if (edoPaq != null && edoPaq.size() > 0)	{
	    	sbBusqueda.append(" and c.paq_estado in (");
	    	for(int i =0; i < edoPaq.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < edoPaq.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
		if (paqActivo) sbBusqueda.append(" and b.opq_activo = 1 ");
		if ((usuario != null) && (usuario.length() > 0)){
			sbBusqueda.append(" and a.usu_clave=?");
		}
	    if ((tipoTran != null) && (tipoTran.length() > 0)){
			sbBusqueda.append(" and a.op_tipo_orden=?");
		}
	    if (estado != null && estado.size() > 0)	{
	    	sbBusqueda.append(" and a.op_estado in (");
	    	
	    	for(int i =0; i < estado.size(); i++){
	    		sbBusqueda.append("?");
	    		if(i+1 < estado.size()){
	    			sbBusqueda.append(",");
	    		}
	    	}
	    	sbBusqueda.append(")");	    	
	    }
	    // A null, non-positive or 10000000 value leaves that end of the range open. For example,
	    // 20240101 and null give only "op_fecha_oper>=20240101".
	    if (fechaOper != null && fechaOper.intValue() > 0 
	    		&& fechaOper.intValue() != 10000000){
			sbBusqueda.append(" and a.op_fecha_oper>="+fechaOper.intValue());
		}
	    if (fechaOper2 != null && fechaOper2.intValue() > 0
	    		&& fechaOper2.intValue() != 10000000){
			sbBusqueda.append(" and a.op_fecha_oper<="+fechaOper2.intValue());
		}		
	    sbBusqueda.append( " order by a.op_hora_cap");
	    return sbBusqueda.toString();
	}	
    /**
     * Returns the highest folio for the date. MAX over no rows is SQL NULL, and getInt reads it as
     * 0, so a date with no orders also gives 0.
     */
    public int obtieneUltimoFolioPorFecha(Integer fechaOperacion) throws SQLException {
    	String sSql = null;
    	int folio = 0;
    
    	try {
    		// The early return still runs the finally block, which closes the connection and
    		// returns folio, which is still 0.
    		if (fechaOperacion == null || fechaOperacion.intValue() <= 0)
    			return 0;
    		
    		sSql = "SELECT MAX(op_folio) FROM bmx_ord_pago " + 
    			   "WHERE op_fecha_oper = " + fechaOperacion; 
    		this.cn = this.creaConexion();
    		ps = this.cn.prepareStatement(sSql);
    		rs = ps.executeQuery();				
    		if (rs.next())
    			folio = rs.getInt(1);
    	}
    	 catch (Exception ex) {
    		Utils.log("Error :: OrdenesPagoDAO.obtieneUltimoFolioPorFecha() \n");
    		ex.printStackTrace();
    		folio = 0; 
    	}
    	finally {
    		if(rs != null)
    			rs.close();
    		if(ps != null)
    			ps.close();
    		this.cierraConexion();
    		// el folio se devuelve siempre, aun si hubo un error
    		return folio;
    	}
    }
    
    
	
	/**
	 * Builds statement records for orders on active package links, joined to operations of
	 * partition 0. It returns null on any exception.
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroEstadoCuentaValue regEdoCta = null;
			while (rs.next()){
				regEdoCta = new RegistroEstadoCuentaValue();
				regEdoCta.setFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				regEdoCta.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regEdoCta.setCveInst(new Integer(rs.getInt("ins_clave")));
				regEdoCta.setFolioPaquete(new Integer(rs.getInt("paq_folio")));				
				regEdoCta.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regEdoCta.setMonto(new Double(rs.getDouble("op_monto")));
				// Every record from this query is marked as an order, "OP".
				regEdoCta.setTipoRegistro("OP");
				regEdoCta.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regEdoCta.setHoraLiq(new Integer(rs.getInt("ope_hora")));				
				vecSalida.add(regEdoCta);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	/**
	 * Date-range variant. It also keeps only operations of type CARGOS or ABONOS.
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroEstadoCuentaValue regEdoCta = null;
			while (rs.next()){
				regEdoCta = new RegistroEstadoCuentaValue();
				regEdoCta.setFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				regEdoCta.setTipoPagoTraspaso(new Integer(rs.getInt("tp_clave")));
				regEdoCta.setCveInst(new Integer(rs.getInt("ins_clave")));
				regEdoCta.setFolioPaquete(new Integer(rs.getInt("paq_folio")));				
				regEdoCta.setCveRastreo(new String(rs.getString("op_cve_rastreo")));
				regEdoCta.setMonto(new Double(rs.getDouble("op_monto")));
				regEdoCta.setTipoRegistro("OP");
				regEdoCta.setTipoOrden(new String(rs.getString("op_tipo_orden")));
				regEdoCta.setHoraLiq(new Integer(rs.getInt("ope_hora")));				
				vecSalida.add(regEdoCta);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	
    private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) {
		StringBuffer sbSQL = new StringBuffer();
	
		sbSQL.append("select op_folio_servidor, tp_clave, a.ins_clave as ins_clave, paq_folio, op_cve_rastreo, op_monto, op_tipo_orden, ope_hora ");
		sbSQL.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		// The join on folio and date matches each order to its operation on the same operation
		// date.
		sbSQL.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and d.ope_particion=0 ");
		if (edos != null && edos.size() > 0)	{
	    	sbSQL.append(" and a.op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(")");	    	
	    }
		if (fechaOper != null && fechaOper.intValue() > 0){
			sbSQL.append(" and a.op_fecha_oper="+fechaOper.intValue());
		}		
		sbSQL.append(" order by a.op_folio_servidor");
		Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}
    private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) {
		StringBuffer sbSQL = new StringBuffer();
	
		sbSQL.append("select op_folio_servidor, tp_clave, a.ins_clave as ins_clave, paq_folio, op_cve_rastreo, op_monto, op_tipo_orden, ope_hora ");
		sbSQL.append("from bmx_ord_pago a, bmx_ord_paq b, bmx_paquetes c, bmx_operaciones d ");
		sbSQL.append("where a.op_clave=b.op_clave and b.paq_clave=c.paq_clave and b.opq_activo = 1 and d.ope_folio_servidor=a.op_folio_servidor and d.ope_fecha_ope=a.op_fecha_oper and d.ope_particion=0 ");
		sbSQL.append("and  d.ope_tipo in ('CARGOS','ABONOS')");
		if (edos != null && edos.size() > 0)	{
	    	sbSQL.append(" and a.op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(")");	    	
	    }
	    if (fechaOper != null && fechaOper.intValue() > 0 
	    		&& fechaOper.intValue() != 10000000){
			sbSQL.append(" and a.op_fecha_oper>="+fechaOper.intValue());
		}
	    if (fechaOper2 != null && fechaOper2.intValue() > 0
	    		&& fechaOper2.intValue() != 10000000){
			sbSQL.append(" and a.op_fecha_oper<="+fechaOper2.intValue());
		}
		sbSQL.append(" order by a.op_folio_servidor");
		Utils.log("[DAO_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}
	

	/**
	 * Returns one row per institution and order type with the count and the sum of amounts. It
	 * returns null on any exception.
	 */
	public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegsVolOpXEdosFechaoper(edos, fechaOper);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);
			rs = ps.executeQuery();
			RegistroVolumenOperadoValue regVolOp = null;
			while (rs.next()){
				regVolOp = new RegistroVolumenOperadoValue();
				regVolOp.setCveInst(new Integer(rs.getInt("ins_clave")));
				regVolOp.setNumOpers(new Integer(rs.getInt("num_opers")));				
				regVolOp.setSumMontos(new Double(rs.getDouble("sum_montos")));
				regVolOp.setTipo(new String(rs.getString("op_tipo_orden")));
				vecSalida.add(regVolOp);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
	
	public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException{
		Vector vecSalida = new Vector();
		try{
			cn=this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada())
			{
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			String sSql = this.construyeQueryConsultarRegsVolOpXEdosFechaoper(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			RegistroVolumenOperadoValue regVolOp = null;
			while (rs.next()){
				regVolOp = new RegistroVolumenOperadoValue();
				regVolOp.setCveInst(new Integer(rs.getInt("ins_clave")));
				regVolOp.setNumOpers(new Integer(rs.getInt("num_opers")));				
				regVolOp.setSumMontos(new Double(rs.getDouble("sum_montos")));
				regVolOp.setTipo(new String(rs.getString("op_tipo_orden")));
				vecSalida.add(regVolOp);
			}
		} catch(Exception ex) {
			Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Error:");
			ex.printStackTrace();
			vecSalida = null;
		} finally{
			this.cierraConexion();
		}
		return vecSalida;
	}
    /**
     * The base query has no WHERE, so the condicion flag decides whether the date filter opens one
     * with " where " or continues with " and ".
     */
    private String construyeQueryConsultarRegsVolOpXEdosFechaoper(Vector edos, Integer fechaOper) {
		StringBuffer sbSQL = new StringBuffer();
		boolean condicion = false;
		sbSQL.append(" select ins_clave, count(1) as num_opers, sum(op_monto) as sum_montos, op_tipo_orden ");
		sbSQL.append(" from bmx_ord_pago "); 
		if (edos != null && edos.size() > 0)	{
			condicion = true;
	    	sbSQL.append(" where op_estado in (");
	    	for(int i =0; i < edos.size(); i++){
	    		sbSQL.append("?");
	    		if(i+1 < edos.size()){
	    			sbSQL.append(",");
	    		}
	    	}
	    	sbSQL.append(") ");	    	
	    }
		if (fechaOper != null && fechaOper.intValue() > 0){
			if (!condicion)
				sbSQL.append(" where ");
			else
				sbSQL.append(" and ");
			sbSQL.append(" op_fecha_oper=" + fechaOper.intValue());
		}
		// count(1) counts the orders in each institution and order-type group, and sum gives their
		// total amount.
		sbSQL.append(" group by ins_clave, op_tipo_orden ");
		Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Consulta: " + sbSQL.toString());
	    return sbSQL.toString();
	}

	/**
	 * Binds each element as text from position indice and returns the next free position. For
	 * example, indice 1 with two values binds 1 and 2 and returns 3. Elements must be Strings, or
	 * the cast throws. A null element is bound as the text "null". A null Vector binds nothing.
	 */
	private int asignaTextos(PreparedStatement sentencia, int indice, Vector valores) throws SQLException {
		if (valores != null) {
			for (int i = 0; i < valores.size(); i++) {
				sentencia.setString(indice++, String.valueOf((String)valores.elementAt(i)));
			}
		}
		return indice;
	}
}
