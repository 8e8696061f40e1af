package valtavex.spei.dao;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import javax.naming.NamingException;

public class OrdenesPagoDAO extends DAO {
	private java.sql.PreparedStatement ps = null;

	private java.sql.ResultSet rs = null;

	private java.sql.Connection cn = null;

	/**
	 * Obtiene una pagina de 50 ordenes (o todas) que cumplen con el filtro
	 * 
	 * @param condicion
	 *            Informacion de la pagina y del ordenamiento
	 * @param rangoInicialAux
	 *            Filtro con los valores iniciales de la consulta
	 * @param tipoPago
	 *            Vector con los tipos de pago a consultar
	 * @param estado
	 *            Vector con los estados a consultar
	 * @param rangoFinalAux
	 *            Filtro con los valores finales de los rangos, puede ser null
	 * @return Vector Contiene las ordenes del rango solicitado
	 */
	public Vector ConsultaOrdenesPorRango(
			CondicionPaginaValue condicion, OrdenesPagoValue rangoInicialAux,
			Vector tipoPago, Vector estado, OrdenesPagoValue rangoFinalAux) {
		Vector<OrdenesPagoValue> vOPCap = new Vector<OrdenesPagoValue>();

		try {
			String sSql = this.armaConsultaPorBloqueyRango(0, condicion, rangoInicialAux, tipoPago, estado, rangoFinalAux);

			cn = this.creaConexion();

			// Se actualiza el isolationlevel
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			int pagina = condicion.getNoPagina();
			int inicio = ((pagina - 1) * 50) + 1;
			int i = 0;
			boolean todos = condicion.getTodos();

			// Avanza hasta el primer registro de la pagina solicitada
			while (!todos && rs.next()) {
				if (++i == inicio) {
					OrdenesPagoValue op = new OrdenesPagoValue();
					op.setMeClave(new Integer(rs.getInt("me_clave")));
					op.setOpFolio(new Integer(rs.getInt("op_folio")));
					op.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
					op.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
					op.setUsuClave(rs.getString("usu_clave"));
					op.setTpClave(new Integer(rs.getInt("tp_clave")));
					op.setOpConceptoPago(rs.getString("op_concepto_pago"));
					op.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
					op.setInsClave(new Integer(rs.getInt("inst_clave")));
					op.setOpTopologia(rs.getString("op_topologia"));
					op.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
					op.setOpCveRastreo(rs.getString("op_cve_rastreo"));
					op.setOpMonto(new Double(rs.getDouble("op_monto")));
					op.setOpMontoBig( new BigDecimal( rs.getString("op_monto")));
					op.setOpEstado(rs.getString("op_estado"));
					op.setOpClave(new Integer(rs.getInt("odp_clave")));
					op.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));

					try {
						op.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist")));
					} catch (Exception e) {
						op.setOpHoraLiqSist(null);
					}

					op.setOpNomOrd(rs.getString("op_nom_ord"));
					op.setOpNomBen(rs.getString("op_nom_ben"));
					op.setPaqClave(new Integer(rs.getInt("paq_clave1")));
					op.setPaqFolio(new Integer(rs.getInt("paq_folio1")));
					
					op.setOpHoraEnvio(new Integer(rs.getInt("paq_hora_maq")));
					vOPCap.add(op);
					break;
				}
			}

			i = 1;

			while (rs.next()) {
				OrdenesPagoValue op = new OrdenesPagoValue();
				op.setMeClave(new Integer(rs.getInt("me_clave")));
				op.setOpFolio(new Integer(rs.getInt("op_folio")));
				op.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
				op.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				op.setUsuClave(rs.getString("usu_clave"));
				op.setTpClave(new Integer(rs.getInt("tp_clave")));
				op.setOpConceptoPago(rs.getString("op_concepto_pago"));
				op.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				op.setInsClave(new Integer(rs.getInt("inst_clave")));
				op.setOpTopologia(rs.getString("op_topologia"));
				op.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
				op.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				op.setOpMonto(new Double(rs.getDouble("op_monto")));
				op.setOpMontoBig( new BigDecimal( rs.getString("op_monto")));
				op.setOpEstado(rs.getString("op_estado"));
				op.setOpClave(new Integer(rs.getInt("odp_clave")));
				op.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));

				try {
					op.setOpHoraLiqSist( new Integer(rs.getInt("op_hora_liq_sist")));
				} catch (Exception e) {
					op.setOpHoraLiqSist( null );
				}

				op.setOpNomOrd(rs.getString("op_nom_ord"));
				op.setOpNomBen(rs.getString("op_nom_ben"));
				op.setPaqClave( new Integer(rs.getInt("paq_clave1")));
				op.setPaqFolio( new Integer(rs.getInt("paq_folio1")));
				
				op.setOpHoraEnvio( new Integer(rs.getInt("paq_hora_maq")));
				vOPCap.add(op);

				if (++i == 50 && !todos) {
					break;
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (NamingException ne) {
			ne.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			} catch (SQLException sqle) {
				Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorRango() \n");
				sqle.printStackTrace();
			}
			return (vOPCap);
		}
	}

	/**
	 * Hace un conteo de los elementos que se encontraron en rango con un query
	 * dinamico segun los datos introducidos
	 * 
	 * @param rangoInicialAux
	 *            Filtro con los valores iniciales de la consulta
	 * @param tipoPago
	 *            Vector con los tipos de pago a consultar
	 * @param estado
	 *            Vector con los estados a consultar
	 * @param rangoFinalAux
	 *            Filtro con los valores finales de los rangos, puede ser null
	 * @return int Contiene el total de registros que se encontraron, -1000 si
	 *         hubo error de base de datos o de conexion
	 */
	public int noConsultaOrdenesPorRango( OrdenesPagoValue rangoInicialAux ,  
										  Vector tipoPago, Vector estado, OrdenesPagoValue rangoFinalAux ) {
		int numRegs = 0;
		
		try {
			String sSql = this.armaConsultaPorBloqueyRango(1, null, rangoInicialAux, tipoPago, estado, rangoFinalAux);

			cn = this.creaConexion();

			// Se actualiza el isolationlevel
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			rs.next();
			numRegs = rs.getInt("totalregs");
		} catch (SQLException sqle) {
			Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorRango() \n");
			sqle.printStackTrace();
			return -1000;
		} catch (NamingException ne) {
			ne.printStackTrace();
			return -1000;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		}

		return numRegs;
	}

	/**
	 * Arma la consulta de ordenes de pago segun el filtro; con no==1 arma el
	 * conteo de registros.
	 * 
	 * @param no
	 * @param condicion
	 * @param rangoInicialAux
	 * @param tipoPago
	 * @param estado
	 * @param rangoFinalAux
	 * @return
	 */
	private String armaConsultaPorBloqueyRango(int no, CondicionPaginaValue condicion, OrdenesPagoValue rangoInicialAux, Vector tipoPago,
			Vector estado, OrdenesPagoValue rangoFinalAux){
		String and = "";
		StringBuffer sSql = new StringBuffer( );

		if(no==1){
			sSql.append("SELECT count(*) as totalregs ");
		}else{
			sSql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , opago.ins_clave as inst_clave, op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde ,  op_hora_liq_sist , opaq.paq_clave as paq_clave1, paqs.paq_hora_maq, paqs.paq_folio as paq_folio1 ");
		}			
			
		sSql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
		sSql.append("LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");

		if ( rangoFinalAux == null ) {
			if ( rangoInicialAux != null && rangoInicialAux.getOpFechaOper() != null ) {
				sSql.append("and paqs.paq_fechaop=" + rangoInicialAux.getOpFechaOper() + " ");
			}
		} else {
			if ( rangoInicialAux != null && rangoInicialAux.getOpFechaOper() != null ) {
				sSql.append("and paqs.paq_fechaop between " + rangoInicialAux.getOpFechaOper() + " and " + rangoFinalAux.getOpFechaOper() + " ");
			}
		}

		String ordenamiento = new String();
		
		boolean values=false;
		int i = 0;
		int lon =0;
		if ( rangoInicialAux != null ) {
			if (estado != null || tipoPago != null || rangoInicialAux.getOpFolio() != null
				|| rangoInicialAux.getUsuClave() != null || rangoInicialAux.getOpFechaCap() != null
				|| rangoInicialAux.getOpFechaOper() != null || rangoInicialAux.getOpNomOrd() != null
				|| rangoInicialAux.getOpNomBen() != null || rangoInicialAux.getMeClave() != null
				|| rangoInicialAux.getInsClave() != null || rangoInicialAux.getOpTopologia() != null
				|| rangoInicialAux.getOpPrioridad() != null || rangoInicialAux.getOpCveRastreo() != null
				|| rangoInicialAux.getOpMonto() != null || rangoInicialAux.getOpTipoOrden() != null) {
				//Si hay algun filtro pre-colocar el WHERE
				values=true;
				sSql.append("WHERE ");
			}
		}else{
			values=false;
		}

		
		if (values){
		if(rangoInicialAux.getOpFolio()!=null){				
			sSql.append("op_folio=" + rangoInicialAux.getOpFolio().intValue() + "");			
			and = " AND ";
		}		
		if(rangoInicialAux.getUsuClave()!=null){
			sSql.append(and + "usu_clave='" + rangoInicialAux.getUsuClave().replace("'", "''") + "'");			
			and = " AND ";
		}	
		if(rangoInicialAux.getOpFechaCap()!=null){
			//Consultar OpFechaCap en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpFechaCap() != null){
				sSql.append(and + "op_fecha_cap BETWEEN " + rangoInicialAux.getOpFechaCap() + " AND " + rangoFinalAux.getOpFechaCap() );						
			}
			else{
				sSql.append(and + "op_fecha_cap=" + rangoInicialAux.getOpFechaCap().intValue() + "");						
			}
			and = " AND ";
		}		
		if(rangoInicialAux.getOpFechaOper()!=null){
			//Consultar OpFechaOper en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpFechaOper() != null) {
				sSql.append(and + "op_fecha_oper BETWEEN " + rangoInicialAux.getOpFechaOper() + " AND " + rangoFinalAux.getOpFechaOper() );					
			}
			else{
				sSql.append(and + "op_fecha_oper=" + rangoInicialAux.getOpFechaOper().intValue() + "");					
			}
			and = " AND ";
		}
		if("R".equals(rangoInicialAux.getOpTipoOrden())) {
			if(rangoInicialAux.getDiferenciaHrs()!=null){
				if(rangoInicialAux.getDiferenciaHrs()!=null && rangoInicialAux.getDiferenciaHrs()>=0){
					sSql.append(and + "op_hora_liq_sist <= " + rangoInicialAux.getDiferenciaHrs() + "");											
					and = " AND ";
				}
			}
		}
		
		if("E".equals(rangoInicialAux.getOpTipoOrden())) {
			if(rangoInicialAux.getDiferenciaHrs()!=null){
				if(rangoInicialAux.getDiferenciaHrs()!=null && rangoInicialAux.getDiferenciaHrs()>=0){
					sSql.append(and + "op_hora_cap <= " + rangoInicialAux.getDiferenciaHrs() + "");		
					and = " AND ";
				}
			}
		}	
		
		if(rangoInicialAux.getInsClave()!=null){
			sSql.append(and + "opago.ins_clave=" + rangoInicialAux.getInsClave().intValue() + "");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpTopologia()!=null){
			sSql.append(and + "op_topologia='" + rangoInicialAux.getOpTopologia().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpPrioridad()!=null){
			sSql.append(and + "op_prioridad=" + rangoInicialAux.getOpPrioridad().intValue() + "");					
			and = " AND ";
		}				
		if(rangoInicialAux.getOpCveRastreo()!=null){
			sSql.append(and + "op_cve_rastreo='" + rangoInicialAux.getOpCveRastreo().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpMonto()!=null){
			//Consultar OpMonto en un rango de datos
			if (rangoFinalAux != null && rangoFinalAux.getOpMonto() != null) {
				sSql.append(and + "op_monto BETWEEN " + rangoInicialAux.getOpMonto() + " AND " + rangoFinalAux.getOpMonto() ); 
			}
			else{
				sSql.append(and + "op_monto=" + rangoInicialAux.getOpMonto().doubleValue() + "");		
			}
			and = " AND ";
		}		
		if(rangoInicialAux.getOpNomOrd()!=null){
			sSql.append(and  + "op_nom_ord='" + rangoInicialAux.getOpNomOrd().replace("'", "''") + "'" );					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpNomBen()!=null){
			sSql.append(and  + "op_nom_ben='" + rangoInicialAux.getOpNomBen().replace("'", "''") + "'");					
			and = " AND ";
		}		
		if(rangoInicialAux.getMeClave()!=null){
			sSql.append(and  + "me_clave=" + rangoInicialAux.getMeClave() + "");					
			and = " AND ";
		}		
		if(rangoInicialAux.getOpTipoOrden() !=null ){
			sSql.append(and + "op_tipo_orden='" + rangoInicialAux.getOpTipoOrden().replace("'", "''") + "'");
			and = " AND ";
		}		
		
		if ( estado != null && estado.size() > 0 ) {
			sSql.append(and + " op_estado IN (");
			// Colcoca cada uno de los estados, separados con comas
			for (i = 0; i < estado.size(); i++) {
				sSql.append("'" + String.valueOf((String) estado.elementAt(i)).replace("'", "''") + "'");
				if (i != (estado.size() - 1))
					sSql.append(',');
			}
			sSql.append(") ");
			and = " AND ";
		}

		if ( tipoPago != null && tipoPago.size() > 0 ) {
			sSql.append(and + " tp_clave IN (");
			for (i = 0; i < tipoPago.size(); i++) {
				sSql.append(((Integer) tipoPago.elementAt(i)).toString());
				if (i != (tipoPago.size() - 1))
					sSql.append(',');
			}
			sSql.append(") ");
		}
		}
	
		if (condicion != null) {
			ordenamiento = condicion.getCampoOrden();
			if (ordenamiento == null) {
				ordenamiento = "";
			}							
		}
		sSql.append(" " + ordenamiento);
			
		return sSql.toString();
		}	
	 
	 }
