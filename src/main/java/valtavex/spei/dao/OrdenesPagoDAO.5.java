package valtavex.spei.dao;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIConstants;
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
 * DAO para la entidad Orden de Pago
 */
public class OrdenesPagoDAO extends DAO{
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/**
	 * Realiza la construccion de la sentencia SQL para la consulta de ordenes
	 */
	private String armaConsultaPorBloqueX(int tipoBusqueda, CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago, Vector estado, Vector cvError, byte origenDeCMD){
		StringBuffer sql = new StringBuffer();
		// En esta seccion se arma el query basado en el tipo de consulta que se va a realizar
		if ( tipoBusqueda == 1 ){
			// Crear query de solo folios de orden
			sql.append("SELECT op_folio  FROM bmx_ord_pago ");
		}else if(tipoBusqueda == 3){
			// Solo regresar los campos para los que se va a hacer consulta
			sql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 " +
					", ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , op_clave as odp_clave , op_hora_cap " +
					", tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , err_clave, op_hora_liq_sist, op_razon_rechazo FROM bmx_ord_pago opago ");
		}else if(tipoBusqueda == 2){
			// Crear query de solo folios de orden con paquetes
			sql.append("SELECT op_folio ");
			sql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
		}else if(tipoBusqueda == 4){
			// Hacer join para obtener el paquete correspondiente y su folio
			// Hacerlo Left join porque no todas las ordenes de pago tienen asociacion con paquete
			sql.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 " +
					", opago.ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado " +
					", opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde " +
					", paqs.paq_clave as paq_clave1 , opago.err_clave, op_hora_liq_sist, op_razon_rechazo, paq_folio ");
			sql.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
			sql.append(" LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");
		}//finif
		// Se declaran dos variables la primera va servir para la cadena de ordenamiento
		//y la segunda para la concatenacion de los campos del where.
		String ordenamiento=new String();
		String and=new String();
		int i=0;
		int lon=0;
		if ( filtro != null ) {
			// Si en el filtro se especifica algun atributo para el where entonces se pone el where
			if(tipoPago != null
					|| estado != null
					|| filtro.getOpFolio()         != null
					|| filtro.getUsuClave()        != null
					|| filtro.getOpFechaCap()      != null
					|| filtro.getOpFechaOper()     != null
					|| filtro.getOpNomOrd()        != null
					|| filtro.getOpNomBen()        != null
					|| filtro.getMeClave()         != null
					|| filtro.getInsClave()        != null
					|| filtro.getOpTopologia()     != null
					|| filtro.getOpPrioridad()     != null
					|| filtro.getOpCveRastreo()    != null
					|| filtro.getOpMonto()         != null
					|| filtro.getOpTipoOrden()     != null )
				sql.append("WHERE ");

			if ( filtro.getOpFolio() != null ) {
				sql.append(
						new StringBuffer().append("op_folio=")
						.append(filtro.getOpFolio().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getUsuClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("usu_clave='")
						.append(filtro.getUsuClave().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpFechaCap() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_fecha_cap=")
						.append(filtro.getOpFechaCap().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpFechaOper() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_fecha_oper=")
						.append(filtro.getOpFechaOper().intValue()).toString()
				);

				and = " AND ";
			}//finif
			//Para el caso de una consulta relacionada a ordenes recibidas
			if ( filtro.getOpTipoOrden() != null && filtro.getOpTipoOrden().equals("R") && filtro.getDiferenciaHrs() !=null && filtro.getDiferenciaHrs()>=0 ) {
				sql.append(new StringBuffer().append(and).append("op_hora_liq_sist <= ").append(filtro.getDiferenciaHrs().longValue()).toString());
				and = " AND ";
			}

			//La diferencia de hrs se consulta solo para el caso de Emitidas - Agregada por campo de FILTRADO
			if ( filtro.getOpTipoOrden() != null && filtro.getOpTipoOrden().equals("E") && filtro.getDiferenciaHrs() !=null && filtro.getDiferenciaHrs()>=0 ) {
				sql.append(new StringBuffer().append(and).append("op_hora_cap <= ").append(filtro.getDiferenciaHrs().longValue()).toString());
				and = " AND ";
			}

			if ( filtro.getInsClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("opago.ins_clave=")
						.append(filtro.getInsClave().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpTopologia() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_topologia='")
						.append(filtro.getOpTopologia().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpPrioridad() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_prioridad=")
						.append(filtro.getOpPrioridad().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpCveRastreo() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_cve_rastreo='")
						.append(filtro.getOpCveRastreo().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpMonto() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_monto=")
						.append(filtro.getOpMonto().doubleValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpNomOrd() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_nom_ord='")
						.append(filtro.getOpNomOrd().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpNomBen() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_nom_ben='")
						.append(filtro.getOpNomBen().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getMeClave() != null ) {
				sql.append(
						new StringBuffer().append(and).append("me_clave=")
						.append(filtro.getMeClave().intValue()).toString()
				);

				and = " AND ";
			}//finif

			if ( filtro.getOpTipoOrden() != null ) {
				sql.append(
						new StringBuffer().append(and).append("op_tipo_orden='")
						.append(filtro.getOpTipoOrden().replace("'", "''")).append('\'').toString()
				);

				and = " AND ";
			}//finif

			if(estado != null && estado.size() > 0){
				sql.append(
						new StringBuffer().append(and).append(" op_estado IN (")
						.toString()
				);

				for(int items = 0; items < estado.size(); items++){
					sql.append(
							new StringBuffer().append('\'')
							.append(((String)estado.elementAt(items)).replace("'", "''")).append('\'').toString()
					);
					if(items != estado.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				and = " AND ";
			}//finif

			if(tipoPago != null && tipoPago.size() > 0){
				sql.append(
						new StringBuffer().append(and).append(" tp_clave IN (")
						.toString()
				);

				for(int items = 0; items < tipoPago.size(); items++){
					sql.append(((Integer)tipoPago.elementAt(items)).toString());
					if(items != tipoPago.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				and = " AND ";
			}//finif

			sql.append(obtieneFiltroErrores(filtro, and, cvError, origenDeCMD));
		}//finif

		if(condicion!=null ){
			ordenamiento = condicion.getCampoOrden();
			if(ordenamiento == null)
				ordenamiento = " ORDER BY op_folio ASC";
		}//finif

		sql.append(
				new StringBuffer().append(" ").append(ordenamiento).toString()
		);

		return sql.toString();
	}//fin armaConsultaPorBloqueX

	//Obtiene la cadena de filtro de errores
	private String obtieneFiltroErrores(OrdenesPagoValue filtro, String and,
			Vector cvError, int origenDeCMD){
		StringBuffer sql = new StringBuffer();

		switch( origenDeCMD ){
		case 1:
			sql.append(and);
			sql.append(" ( opago.err_clave IN (");

			sql.append(SPEIConstants.Cadena_Errores_DevAuto);

			sql.append(",");

			sql.append(SPEIConstants.Cadena_Errores_NoDevAuto);

			sql.append(")) ");

			break;
		case 2:
			sql.append(and);

			sql.append(" (( opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto_AChq_Scotia);
			sql.append(") AND opago.op_monto >= ");
			sql.append(filtro.getMontoLimiteReglaAutomat());
			sql.append(") OR opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_NoDevAuto);
			sql.append(")) ");

			break;
		case 3:
			sql.append(and);
			sql.append(" ( opago.err_clave=0 OR opago.err_clave is null) ");

			break;
		case 4:
			sql.append(and);
			sql.append(" ( opago.err_clave NOT IN (");

			sql.append(SPEIConstants.Cadena_Errores_DevAuto);

			sql.append(") OR opago.err_clave is null ) ");
			break;
		case 5:
			sql.append(and);

			sql.append(" (( opago.err_clave IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto);
			sql.append(") AND opago.op_monto >= ");
			sql.append(filtro.getMontoLimiteReglaAutomat());
			sql.append(") OR opago.err_clave Not IN (");
			sql.append(SPEIConstants.Cadena_Errores_DevAuto);
			sql.append(") OR opago.err_clave is null ) ");

			break;
		default:
			if(cvError != null && cvError.size() > 0){
				boolean bErrClave = false;
				sql.append(and);
				sql.append(" ( opago.err_clave ");

				sql.append(
						new StringBuffer().append("IN (").toString()
				);

				for(int items = 0; items < cvError.size(); items++){
					sql.append(((Integer)cvError.elementAt(items)).toString());

					if(((Integer)cvError.elementAt(items)).toString().equals("0")){
						bErrClave=true;
					}//finif
					if(items != cvError.size() - 1)
						sql.append(',');
				}//finfor

				sql.append(") ");
				if(bErrClave==true){
					sql.append(" or opago.err_clave is NULL ) ");
				}else{
					sql.append(" ) ");
				}//finelse
			}//finif
		}//finswitch

		return sql.toString();

	}//fin obtieneFiltroErrores
	/*
	 * Construye el query para consultar las ordenes por usuario, fecha operacion y tipo
	 */
	private String construyeQueryConsultar(String usuario, Integer fechaOper, String tipo) {
		StringBuffer query = new StringBuffer();

		query.append("SELECT op_clave,me_clave,op_folio,ins_clave,op_monto,tp_clave,");
		query.append("op_cve_rastreo,op_estado,op_fecha_cap,op_hora_cap,op_fecha_oper,");
		query.append("op_tipo_orden,op_prioridad,usu_clave,op_topologia,op_nom_ord,");
		query.append("tc_clave_ord,op_cuenta_ord,op_rfc_curp_ord,op_nom_ben,");
		query.append("tc_clave_ben,op_cuenta_ben,op_rfc_curp_ben,op_nom_ben2,");
		query.append("tc_clave_ben2,op_cuenta_ben2,op_rfc_curp_ben2,");
		query.append("op_concepto_pago,op_concepto_pag2,op_iva,op_ref_numerica,");
		query.append("op_ref_cobranza,op_clave_pago,to_clave,cd_clave,op_cde");
		query.append(" FROM bmx_ord_pago");
		query.append(" WHERE ");

		if(usuario != null && usuario.length() > 0)
			query.append(
					new StringBuffer().append(" usu_clave='")
					.append(usuario.replace("'", "''")).append("' and ").toString()
			);

		if(tipo != null && tipo.length() > 0)
			query.append(
					new StringBuffer().append(" op_tipo_orden='")
					.append(tipo.replace("'", "''")).append("'").toString()
			);

		if(fechaOper != null && fechaOper.intValue() > 0)
			query.append(
					new StringBuffer().append(" and op_fecha_oper=")
					.append(fechaOper.intValue()).toString()
			);

		query.append(" and op_exporta = 0");

		query.append(" and op_estado = 'LQ'");

		query.append(" order by op_hora_cap");

		return query.toString();
	}

	/*
	 * Consulta las ordenes por usuario, fecha de operacion y tipo
	 *
	 * @param usuario Usuario que genero las ordenes
	 * @param fechaOper Fecha de operacion de la orden
	 * @param tipo Tipo de la orden
	 * @return vecSalida Objeto que almacena los datos consultados
	 */
	public Vector consultarOrdenes(String usuario, Integer fechaOper, String tipo) throws SQLException {

		Vector vecSalida = new Vector();
		String sSql="";

		try {
			cn = creaConexion();

			if (SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			sSql = construyeQueryConsultar(usuario, fechaOper, tipo);

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			OrdenesPagoValue orden = null;

			//Para extraccion de registros
			while ( rs.next() ) {
				orden = new OrdenesPagoValue();
				orden.setOpClave(rs.getObject("op_clave")!=null?new Integer(rs.getInt("op_clave")):null);
				orden.setMeClave(rs.getObject("me_clave")!=null? new Integer(rs.getInt("me_clave")):null);
				orden.setOpFolio(rs.getObject("op_folio")!=null? new Integer(rs.getInt("op_folio")):null);
				orden.setInsClave(rs.getObject("ins_clave")!=null? new Integer(rs.getInt("ins_clave")):null);
				orden.setOpMonto(rs.getObject("op_monto")!=null? new Double(rs.getDouble("op_monto")):null);
				orden.setTpClave(rs.getObject("tp_clave")!=null? new Integer(rs.getInt("tp_clave")):null);
				orden.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				orden.setOpEstado(rs.getString("op_estado"));
				orden.setOpFechaCap(rs.getObject("op_fecha_cap")!=null? new Integer(rs.getInt("op_fecha_cap")):null);
				orden.setOpHoraCap(rs.getObject("op_hora_cap")!=null? new Integer(rs.getInt("op_hora_cap")):null);
				orden.setOpFechaOper(rs.getObject("op_fecha_oper")!=null? new Integer(rs.getInt("op_fecha_oper")) : null);
				orden.setOpTipoOrden(rs.getString("op_tipo_orden"));
				orden.setOpPrioridad(rs.getObject("op_prioridad")!=null? new Integer(rs.getInt("op_prioridad")) : null);
				orden.setUsuClave(rs.getString("usu_clave"));
				orden.setOpTopologia(rs.getString("op_topologia"));
				orden.setOpNomOrd(rs.getString("op_nom_ord"));
				orden.setTcClaveOrd(rs.getObject("tc_clave_ord")!=null? new Integer(rs.getInt("tc_clave_ord")):null);
				orden.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
				orden.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
				orden.setOpNomBen(rs.getString("op_nom_ben"));
				orden.setTcClaveBen(rs.getObject("tc_clave_ben")!=null? new Integer(rs.getInt("tc_clave_ben")):null);
				orden.setOpCuentaBen(rs.getString("op_cuenta_ben"));
				orden.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
				orden.setOpNomBen2(rs.getString("op_nom_ben2"));
				orden.setTcClaveBen2(rs.getObject("tc_clave_ben2")!=null? new Integer(rs.getInt("tc_clave_ben2")):null);
				orden.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
				orden.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
				orden.setOpConceptoPago(rs.getString("op_concepto_pago"));
				orden.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				orden.setOpIva(rs.getObject("op_iva")!=null? new Double(rs.getDouble("op_iva")):null);
				orden.setOpRefNumerica(rs.getObject("op_ref_numerica")!=null? new Integer(rs.getInt("op_ref_numerica")):null);
				orden.setOpRefCobranza(rs.getString("op_ref_cobranza"));
				orden.setOpClavePago(rs.getString("op_clave_pago"));
				orden.setToClave(rs.getObject("to_clave")!=null? new Integer(rs.getInt("to_clave")):null);
				orden.setCdClave(rs.getObject("cd_clave")!=null? new Integer(rs.getInt("cd_clave")):null);
				orden.setOpCde(rs.getString("op_cde"));

				vecSalida.add(orden);
			}

		} catch (Exception ex) {
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			vecSalida = null;
		}
		finally {
			cierraConexion();
		}//fintry

		return vecSalida;

	}//fin consultarOrdenes

	/*
	 * Consulta las ordenes por usuario, tipo, edos Vector y/o fecha_Oper
	 *
	 * @param usuario Usuario que genero las ordenes
	 * @param fechaOper Fecha de operacion de la orden
	 * @param tipo Tipo de la orden
	 * @return vecSalida Objeto que almacena los datos consultados
	 */
	public Vector consultarOrdenesXTipoEdosFechaoper(String usuario, String tipo, Vector edos, Integer fechaOper, boolean paqActivo) throws SQLException {
		Vector vecSalida = new Vector();

		String sSql="";
		try {
			cn = creaConexion();

			if (SPEIProperties.getIsolationTranHabilitada())
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());

			sSql = construyeQueryConsultarOrdenesXTipoEdosFechaoper(usuario, tipo, edos, fechaOper, paqActivo);

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			OrdenesPagoValue orden = null;

			//Para extraccion de registros
			while ( rs.next() ) {
				orden = new OrdenesPagoValue();
				orden.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
				orden.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
				orden.setOpFolio(new Integer(rs.getInt("op_folio")));
				orden.setOpCveRastreo(new String(rs.getString("op_cve_rastreo")));
				orden.setTpClave(new Integer(rs.getInt("tp_clave")));
				orden.setOpMonto(new Double(rs.getDouble("op_monto")));
				orden.setOpMontoBig(new BigDecimal(rs.getString("op_monto")));
				orden.setInsClave(new Integer(rs.getInt("ins_clave")));
				orden.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
				orden.setOpCde(new String(rs.getString("paq_cer_fir")));

				vecSalida.add(orden);
			}

		} catch (Exception ex) {
			Utils.log("Error :: OrdenesPagoDAO.consultarOrdenesXTipoEdosFechaoper() \n");
			ex.printStackTrace();
			vecSalida = null;
		}
		finally {cierraConexion();}//fintry

		return vecSalida;

	}//fin consultarOrdenesXTipoEdosFechaoper

}//class
