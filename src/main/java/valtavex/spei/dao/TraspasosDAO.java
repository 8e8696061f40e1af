package valtavex.spei.dao;

import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.RegistroEstadoCuentaValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

public class TraspasosDAO extends DAO {

	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	private static final String FIND_TIPOTRA_FECHAOPER_CVERAST = "SELECT * FROM bmx_traspasos tr WHERE tr.tra_fecha_oper = ? AND tr.tra_cve_rastreo = ? ";

	private static final String SELECT_TRAS_LIQ_FINAL = "SELECT tra_monto,tra_fecha,tra_hora FROM bmx_traspasos tr WHERE tr.tra_fecha_oper = ? AND tt_clave IN (?, ?) AND tr.tra_cve_rastreo = ? ";

	private static final String FIND_OTROS_MEDIOS_IXE ="SELECT * FROM bmx_traspasos WHERE tra_fecha_oper=? AND tra_estado='A' AND " +
	"cer_serie = 'usuXMLAuto' AND me_clave= ?";

	

	

	public TraspasoValue[] ConsultaTraspasos(TraspasoValue tpsEntrada)	throws SQLException, NamingException {

		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = armaQueryConsultaTraspasos(tpsEntrada);
			ps = cn.prepareStatement(sSql);
			if (tpsEntrada != null)
				asignaTexto(ps, 1, tpsEntrada.getCveRastreo());
			// Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			// Realizamos el for para transformar el resultset en dataobjects.
			Vector vecSalida = new Vector();
			while (rs.next()) {
				TraspasoValue tpsSalida = new TraspasoValue();

				tpsSalida.setTipoTraspasoClave(new Integer(rs.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				if (rs.getString("ins_clave") != null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));

				vecSalida.add(tpsSalida);
			}// Fin while

			// Paso el vector de objetos a un arreglo de TraspasoValue
			int iTamSalida = vecSalida.size();
			Object[] objSalida = vecSalida.toArray();
			TraspasoValue[] tpsSalidatoArray = new TraspasoValue[iTamSalida];
			for (int iCont = 0; iCont < iTamSalida; iCont++) {
				tpsSalidatoArray[iCont] = (TraspasoValue) objSalida[iCont];
			}
			return tpsSalidatoArray;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasos() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("Error consultando traspasos: "+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}
	
	
	public TraspasoValue[] ConsultaTraspasosXML(Integer fechaOper,Integer MedioEntrega,Vector Tipo,String Estado,String BanderaXML)	throws SQLException, NamingException {

		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = armaQueryConsultaTraspasosXML(fechaOper,MedioEntrega,Tipo,Estado,BanderaXML);
			Utils.log("TraspasosDAO.ConsultaTraspasosXML Query Obtenido  " +sSql);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, Estado);
			ps.setString(2, BanderaXML);
			// Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			// Realizamos el for para transformar el resultset en dataobjects.
			Vector vecSalida = new Vector();
			int contadorTraspasosXML = 0;
			while (rs.next()) {
				TraspasoValue tpsSalida = new TraspasoValue();
				
				//Campos obligatorios, se vuelven a poner 
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				tpsSalida.setEstado(rs.getString("tra_estado"));

				
				//No obligatorios	
				if (rs.getString("cer_serie")!=null)
					tpsSalida.setCerSerie(rs.getString("cer_serie"));
				
				if (rs.getString("tra_folio")!=null)
					tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				
				if (rs.getString("tra_monto")!=null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
									
				if (rs.getString("tra_ref_siac")!=null)
					tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
					
				if (rs.getString("tra_ref_sidv")!=null)
					tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				
				
				if (rs.getString("tra_folio_servidor")!=null)
					tpsSalida.setFolioServidor(new Integer(rs
					.getInt("tra_folio_servidor")));
				
				if (rs.getString("tra_motivo")!=null)
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				
				if (rs.getString("usu_clave")!=null)
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				
				if (rs.getString("ins_clave")!=null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));

				vecSalida.add(tpsSalida);
				
				//ContadorTraspasosXML para logearlo al final 
				contadorTraspasosXML ++;
				
			}// Fin while

			// Paso el vector de objetos a un arreglo de TraspasoValue
			int iTamSalida = vecSalida.size();
			Object[] objSalida = vecSalida.toArray();
			TraspasoValue[] tpsSalidatoArray = new TraspasoValue[iTamSalida];
			for (int iCont = 0; iCont < iTamSalida; iCont++) {
				tpsSalidatoArray[iCont] = (TraspasoValue) objSalida[iCont];
			}
			
			Utils.log("Numero de registros contadorTraspasosXML <"+contadorTraspasosXML+">");
			Utils.log("Tama\u00f1o del vector Traspasos <"+vecSalida.size()+">");
			
			return tpsSalidatoArray;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosXML() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("Error ConsultaTraspasosXML: "+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}

	
		
	public boolean findByCveRastreoTras(Integer opFechaOper,String opCveRastreo) throws SQLException, NamingException {
		boolean salida = false;
		try {
			cn = creaConexion();
			ps = cn.prepareStatement(FIND_TIPOTRA_FECHAOPER_CVERAST);
			ps.setInt(1, opFechaOper);
			ps.setString(2, opCveRastreo);
			rs = ps.executeQuery();

			Vector vecSalida = new Vector();
			if (rs.next()) {				
			salida=true;
			} 
		} catch (SQLException se) {
			
			StringBuffer msgErr= new StringBuffer();
			msgErr.append("[TraspasosDAO].findByCveRastreoTras() Error  sql:");
			msgErr.append(FIND_TIPOTRA_FECHAOPER_CVERAST);
			msgErr.append(" opFechaOper:");
			msgErr.append(opFechaOper);
			msgErr.append(" opCveRastreo:");
			msgErr.append(opCveRastreo);
			
			Utils.log(msgErr.toString(),2,se);
			throw new SQLException("Error ConsultaCveRasTraspaso: "+ se.getSQLState());
		} finally {
			try {
				cierraConexion();
			} catch (Exception ei) {		
				
			}
		}
		return salida;
	}


	
	private int asignaTexto(PreparedStatement sentencia, int indice, String valor) throws SQLException {
		if (valor != null && valor.length() > 0) {
			sentencia.setString(indice, valor);
			return indice + 1;
		}
		return indice;
	}

	private int asignaTextos(PreparedStatement sentencia, int indice, Vector valores) throws SQLException {
		if (valores != null) {
			for (int i = 0; i < valores.size(); i++) {
				sentencia.setString(indice++, (String) valores.elementAt(i));
			}
		}
		return indice;
	}

	private String armaQueryConsultaTraspasosXML(Integer fechaOper,Integer MedioEntrega,Vector Tipo, String Estado,String BanderaXML) {

		// Construimos el SQL para obtener los traspasos pendientes de procesar por XML.
		StringBuffer sSql = new StringBuffer();

		sSql.append("SELECT * FROM bmx_traspasos ");
		sSql.append("WHERE tra_fecha_oper = ");
		sSql.append(fechaOper.intValue());
		sSql.append(" AND tt_clave IN(");

		for (int i=0; i < Tipo.size(); i++) {
			sSql.append((Integer)Tipo.get(i));
			if(i+1 < Tipo.size()) {
				sSql.append(",");
			}
		}
		sSql.append(")");		
		
		sSql.append(" AND tra_estado = ?");
		
		sSql.append(" AND me_clave = ");
		sSql.append(MedioEntrega.intValue());
		
		sSql.append(" AND (op_procesa_xml <> ?");
		sSql.append(" OR op_procesa_xml is NULL)");

		return sSql.toString();
	}


	/**
	 * Metodo para obtener el detalle de un traspaso especifico basado en Fecha
	 * de Operacion y Clave de Rastreo
	 * 
	 * @param tpsClave fecha de operacion
	 * @param CveRastreo
	 * 
	 * @return TraspasoValue, o null si no existe
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public TraspasoValue ConsultaDetalleTraspasos(Integer tpsClave,
			String CveRastreo) throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = armaQueryConsultaDetalleTraspasos(tpsClave, CveRastreo);
			if (sSql == null)
				throw new SQLException(
						"La consulta no pudo ser generada.");

			ps = cn.prepareStatement(sSql);
			ps.setString(1, CveRastreo);
			// Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			// Realizamos el for para transformar el resultset en dataobjects.
			TraspasoValue tpsSalida = new TraspasoValue();
			if (rs.next()) {

				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				if (rs.getString("ins_clave") != null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));
			} else {
				tpsSalida = null;
			} // Fin if

			return tpsSalida;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaDetalleTraspasos() sSql:" + sSql+ "  Error:", 1, se);
			throw new SQLException("Error consultando detalle de traspasos. Detalle "+ se.getMessage());
		} finally {
			cierraConexion();
		}
	}
	
	
	/**
	 * Metodo para obtener el detalle de un traspaso especifico basado en el folio y la fec oper.
	 * Si ocurre un error regresa lo recuperado hasta ese momento.
	 * @param tpFolio,   fechaOperacion
	 * @return TraspasoValue
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public TraspasoValue ConsultaDetallePorFolioFecha(Integer tpFolio, Integer fechaOperacion) throws SQLException,NamingException {
		String sSql = null;
		TraspasoValue tpsSalida = null;
		try {
			// Creamos una sentencia select the traspaso
			sSql = armaQueryConsultaDetallePorFolioFecha(tpFolio, fechaOperacion);
			if (sSql != null) {
				// Creamos o obtenemos una conexion
				cn = creaConexion();
			
				ps = cn.prepareStatement(sSql);
				// Ejecutamos el SQL y recuperamos el ResultSet
				rs = ps.executeQuery();

				// Realizamos el for para transformar el resultset en dataobjects.
				// Recuperamos los campos del traspaso en tpsSalida.
				if (rs.next()) {
					tpsSalida = new TraspasoValue();
					tpsSalida.setTipoTraspasoClave(new Integer(rs.getInt("tt_clave")));
					tpsSalida.setCerSerie(rs.getString("cer_serie"));
					tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
					tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
					tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
					tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
					tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
					if (rs.getString("tra_monto") != null)
						tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
					tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
					tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
					tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
					tpsSalida.setFolioServidor(new Integer(rs.getInt("tra_folio_servidor")));
					tpsSalida.setEstado(rs.getString("tra_estado"));
					tpsSalida.setMotivo(rs.getString("tra_motivo"));
					tpsSalida.setCveUsuario(rs.getString("usu_clave"));
					if (rs.getString("ins_clave") != null)
						tpsSalida.setCveInstitucion(new Integer(rs.getString("ins_clave")));
				}
			} //fin if
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaDetallePorFolioFecha() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("Error consultando detalle de traspasos. Detalle "+ se.getMessage());
		} finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
			cierraConexion();
			// Se regresa el objeto traspaso recuperado
			return tpsSalida;
		}
	}
	
	
	/**
	 * Método que arma la sentencia SELECT para obtener el registro de un traspaso
	 * @param tpFolio, fecha Operación del traspaso.
	 * @return String con la sentencia SELECT armada a partir del Folio.
	 */
	private String armaQueryConsultaDetallePorFolioFecha(Integer tpFolio, Integer fechaOperacion) {
		StringBuffer sSqlTemp = new StringBuffer();
		String sSql = null;
		
		// Validamos el parametro de entrada.
		if (tpFolio != null && tpFolio.intValue() > 0 && fechaOperacion != null && fechaOperacion.intValue() > 0) {
			sSqlTemp.append("SELECT * FROM bmx_traspasos WHERE");
			sSqlTemp.append(" tra_fecha_oper = " + fechaOperacion);
			sSqlTemp.append(" AND tra_folio = " + tpFolio);
			
			// Transformamos el StringBuffer a String.
			sSql = sSqlTemp.toString();
		}
		return sSql;
	}
	

	/**
	 * Metodo para actualizar un traspaso con todos los campos que reciba no
	 * nulos, menos el cveRatreo y fecha Operacion que son el ID.
	 * 
	 * @param tpsEntrada
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public boolean ActualizaTraspasos(TraspasoValue tpsEntrada)	throws SQLException, NamingException {
		boolean bSalida = false;
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = obtenQueryActualizaTraspasos(tpsEntrada);
			if (sSql == null) {
				bSalida = false;
				throw new SQLException("La consulta de actualizacion no pudo ser generada.");
			}// Fin if

			ps = cn.prepareStatement(sSql);
			int indice = 1;
			indice = asignaTexto(ps, indice, tpsEntrada.getCerSerie());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSiac());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSidv());
			indice = asignaTexto(ps, indice, tpsEntrada.getEstado());
			indice = asignaTexto(ps, indice, tpsEntrada.getMotivo());
			indice = asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
			indice = asignaTexto(ps, indice, tpsEntrada.getProcesaXML());
			ps.setString(indice, tpsEntrada.getCveRastreo());

			if (ps.executeUpdate() > 0) {
				bSalida = true;
			}// Fin if

		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ActualizaTraspasos() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("Error actualizando traspasos. Detalle:"	+ se.getMessage());
		} finally {
			cierraConexion();
		}

		return bSalida;
	}

	/**
	 * Metodo para insertar un nuevo Traspaso
	 * 
	 * @param tpsEntrada
	 * @return boolean
	 * @throws SQLException
	 * @throws NamingException
	 */
	public boolean InsertaTraspaso(TraspasoValue tpsEntrada) throws SQLException, NamingException {
		boolean bSalida = false;
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Generamos el query para realizar la insercion
			sSql = obtenQueryInsertaTraspaso(tpsEntrada);
			if (sSql == null) {
				bSalida = false;
				throw new SQLException("La consulta de insercion no pudo ser generada.");
			}// Fin if

			ps = cn.prepareStatement(sSql);
			int indice = 1;
			ps.setString(indice++, tpsEntrada.getCveRastreo());
			indice = asignaTexto(ps, indice, tpsEntrada.getCerSerie());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSiac());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSidv());
			indice = asignaTexto(ps, indice, tpsEntrada.getEstado());
			indice = asignaTexto(ps, indice, tpsEntrada.getMotivo());
			indice = asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
			asignaTexto(ps, indice, tpsEntrada.getProcesaXML());
			if (ps.executeUpdate() > 0) {
				bSalida = true;
			}// Fin if
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.InsertaTraspaso() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("DB error when create a Task: "+ se.getSQLState());
		} finally {
			cierraConexion();
		}

		return bSalida;
	} // Fin InsertaTraspaso

	/**
	 * Metodo para armar el query para obtener traspasos. NOTA La condicion se
	 * realiza basado en los datos que tiene el TraspasosValue.
	 * 
	 * @param tps
	 * @return String
	 */
	private String armaQueryConsultaTraspasos(TraspasoValue tps) {
		// Bandera para checar si tiene condicion
		boolean bFlag = false;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_traspasos ");

		// Armamos la condicion con respecto a lo recibido
		if (tps == null) {
			// Nada mas regresamos todo
			sSql.append(" ORDER BY tra_cve_rastreo, tra_fecha_oper");
		} else {
			// Iniciamos checando la ClaveRastreo
			if (tps.getCveRastreo() != null && tps.getCveRastreo().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append(sCondicion);
				sSql.append("tra_cve_rastreo = ? ");
			}// Fin if

			// Checamos la Fecha de Operacion
			if (tps.getFechaOper() != null && tps.getFechaOper().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append(sCondicion);
				sSql.append("tra_fecha_oper = " + tps.getFechaOper().intValue());
			}// Fin if

			sSql.append(" ORDER BY tra_cve_rastreo, tra_fecha_oper");
		}// Fin if/else

		return sSql.toString();
	}// Fin armaQueryConsultaTraspasos

	/**
	 * Metodo para armar el query para obtener detalle de traspasos.
	 * 
	 * @param fechaOperacion
	 * @param cveRastreo
	 * @return String, o null si faltan datos
	 */
	private String armaQueryConsultaDetalleTraspasos(Integer fechaOperacion, String cveRastreo) {
		StringBuffer query = new StringBuffer("SELECT * FROM bmx_traspasos WHERE");

		if (fechaOperacion != null && fechaOperacion.intValue() > 0
				&& cveRastreo != null && cveRastreo.length() > 0) {
			query.append(" tra_fecha_oper = " + fechaOperacion.intValue()	+ " AND");
			query.append(" tra_cve_rastreo = ?");
		} else {
			// If the information is not enough, do not process the search.
			return null;
		}// Fin if/else
		return query.toString();
	}

	/**
	 * Metodo para fabricar el query para actualizar un traspaso
	 * 
	 * @param newTraspaso
	 * @return String
	 */
	private String obtenQueryActualizaTraspasos(TraspasoValue newTraspaso) {
		boolean primero = true;
		StringBuffer query = new StringBuffer("UPDATE bmx_traspasos SET ");

		// Una bandera para no incluir la , al inicio de un where
		// le aplique un if para ver si puedo insertar la coma.

		// Validamos que nos hayan venido datos.
		if (newTraspaso == null) {
			return null;
		}// Fin if

		if (newTraspaso.getCveRastreo() == null
				|| newTraspaso.getCveRastreo().length() <= 0
				|| newTraspaso.getFechaOper() == null
				|| newTraspaso.getFechaOper().intValue() <= 0) {
			return null; // Los campos ID
		}// Fin if

		if (newTraspaso.getTipoTraspasoClave() != null
				&& newTraspaso.getTipoTraspasoClave().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tt_clave = "
					+ newTraspaso.getTipoTraspasoClave().intValue());
		}// Fin if

		if (newTraspaso.getCerSerie() != null
				&& newTraspaso.getCerSerie().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("cer_serie = ?");
		}// Fin if
		 // Fecha (AMD)
		if (newTraspaso.getFecha() != null && newTraspaso.getFecha().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_fecha = " + newTraspaso.getFecha().intValue());
		}// Fin if
		 // Hora
		if (newTraspaso.getHora() != null && newTraspaso.getHora().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_hora = " + newTraspaso.getHora().intValue());
		}// Fin if
		 // Folio asignado por el sistema
		if (newTraspaso.getFolio() != null && newTraspaso.getFolio().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_folio = " + newTraspaso.getFolio().intValue());
		}// Fin if
		 // Monto como BigDecimal
		if (newTraspaso.getMontoBD() != null && newTraspaso.getMontoBD().doubleValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_monto = " + newTraspaso.getMontoBD());
		} else if (newTraspaso.getMonto() != null && newTraspaso.getMonto() > 0) { // Monto
			// como
			// double
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_monto = " + newTraspaso.getMonto().doubleValue());
		}// Fin elseif

		if (newTraspaso.getRefSiac() != null
				&& newTraspaso.getRefSiac().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_ref_siac = ?");
		}// Fin if

		if (newTraspaso.getRefSidv() != null
				&& newTraspaso.getRefSidv().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_ref_sidv = ?");
		}// Fin if

		if (newTraspaso.getFolioServidor() != null
				&& newTraspaso.getFolioServidor().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_folio_servidor = "
					+ newTraspaso.getFolioServidor().intValue());
		}// Fin if

		if (newTraspaso.getEstado() != null
				&& newTraspaso.getEstado().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_estado = ?");
		}// Fin if

		if (newTraspaso.getMotivo() != null
				&& newTraspaso.getMotivo().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_motivo = ?");
		}// Fin if

		if (newTraspaso.getCveUsuario() != null
				&& newTraspaso.getCveUsuario().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("usu_clave = ?");
		}// Fin if

		if (newTraspaso.getCveInstitucion() != null
				&& newTraspaso.getCveInstitucion().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("ins_clave = "	+ newTraspaso.getCveInstitucion().intValue()
							+ " ");
		}// Fin if
		if (newTraspaso.getProcesaXML() != null
				&& newTraspaso.getProcesaXML().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("op_procesa_xml = ?");
		}// Fin if
		
		if (newTraspaso.getMeClave() != null	&& newTraspaso.getMeClave().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("me_clave =" +	newTraspaso.getMeClave().intValue());
		}// Fin if

		// Ya que tenemos la parte de Actualizacion conformamos la parte de la
		// llave con la cual se va a actualizar el registro no le pongo if a los
		// campos
		// por que si no existen, toda la condicion no tiene chiste.
		query.append(" WHERE tra_fecha_oper = "
				+ newTraspaso.getFechaOper().intValue());
		query.append(" AND tra_cve_rastreo = ?");

		return query.toString();
	}// Fin obtenQueryActualizaTraspasos

	/**
	 * Metodo para fabricar el query para insertar un traspaso
	 * 
	 * @param newTraspaso
	 * @return String
	 */
	private String obtenQueryInsertaTraspaso(TraspasoValue newTraspaso) {
		boolean primero = true;

		StringBuffer query = new StringBuffer(
				"INSERT INTO bmx_traspasos ("
						+ "tra_fecha_oper,tra_cve_rastreo,tt_clave,"
						+ "cer_serie,tra_fecha,tra_hora,tra_folio,"
						+ "tra_monto,tra_ref_siac,tra_ref_sidv,"
						+ "tra_folio_servidor,tra_estado,tra_motivo,"
						+ "usu_clave,ins_clave,op_procesa_xml,me_clave) ");
		query.append(" VALUES(");
		try {
			// Validamos que nos hayan venido datos.
			if (newTraspaso == null) {
				return null;
			}// Fin if

			if (newTraspaso.getCveRastreo() == null
					|| newTraspaso.getCveRastreo().length() <= 0
					|| newTraspaso.getFechaOper() == null
					|| newTraspaso.getFechaOper().intValue() <= 0) {
				return null; // Los campos ID
			}// Fin if

			query.append(newTraspaso.getFechaOper().intValue());
			query.append(",?");

			query.append(',');
			if (newTraspaso.getTipoTraspasoClave() != null
					&& newTraspaso.getTipoTraspasoClave().intValue() > 0) {
				query.append(newTraspaso.getTipoTraspasoClave().intValue());
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getCerSerie() != null
					&& newTraspaso.getCerSerie().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			// Fecha
			query.append(',');
			if (newTraspaso.getFecha() != null
					&& newTraspaso.getFecha().intValue() > 0) {
				query.append(newTraspaso.getFecha().intValue());
			} else {
				query.append("null");
			}// Fin if
			 // Hora
			query.append(',');
			if (newTraspaso.getHora() != null
					&& newTraspaso.getHora().intValue() > 0) {
				query.append(newTraspaso.getHora().intValue());
			} else {
				query.append("null");
			}// Fin if
			 // Folio asignado por el sistema
			query.append(',');
			if (newTraspaso.getFolio() != null
					&& newTraspaso.getFolio().intValue() > 0) {
				query.append(newTraspaso.getFolio().intValue());
			} else {
				query.append("null");
			}// Fin if
			 // Monto como BigDecimal
			query.append(',');
			if (newTraspaso.getMontoBD() != null
					&& newTraspaso.getMontoBD().doubleValue() >= 0) {
				query.append(newTraspaso.getMontoBD() + "");
			} else if (newTraspaso.getMonto() != null
					&& newTraspaso.getMonto() >= 0) { // Monto como double
				query.append(newTraspaso.getMonto().doubleValue());
			} else {
				query.append("null");
			}// Fin elseif

			query.append(',');
			if (newTraspaso.getRefSiac() != null
					&& newTraspaso.getRefSiac().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getRefSidv() != null
					&& newTraspaso.getRefSidv().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getFolioServidor() != null
					&& newTraspaso.getFolioServidor().intValue() > 0) {
				query.append(newTraspaso.getFolioServidor().intValue());
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getEstado() != null
					&& newTraspaso.getEstado().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getMotivo() != null
					&& newTraspaso.getMotivo().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getCveUsuario() != null
					&& newTraspaso.getCveUsuario().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if

			query.append(',');
			if (newTraspaso.getCveInstitucion() != null
					&& newTraspaso.getCveInstitucion().intValue() > 0) {
				query
						.append(newTraspaso.getCveInstitucion().intValue());
			} else {
				query.append("null");
			}// Fin if
			
			query.append(',');
			if (newTraspaso.getProcesaXML() != null
					&& newTraspaso.getProcesaXML().length() > 0) {
				query.append('?');
			} else {
				query.append("null");
			}// Fin if
			query.append(',');
			if (newTraspaso.getMeClave() != null
					&& newTraspaso.getMeClave().intValue() > 0) {
				query
						.append(newTraspaso.getMeClave().intValue());
			} else {
				query.append("null");
			}// Fin if	
			query.append(')');
		} catch (Exception e) {
			return null; // hay un problema de nulos...
		} // TRY

		return query.toString();
	}// Fin obtenQueryInsertaTraspaso

	/**
	 * Metodo que obtiene los traspasos filtrados por el estado y la fecha de
	 * operacion del TraspasoValue de entrada, hasta un maximo de registros.
	 * 
	 * @return TraspasoValue[]
	 * @throws SQLException
	 * @throws NamingException
	 */
	public TraspasoValue[] ConsultaTraspasosFechaEstado(
			TraspasoValue tpsEntrada, Integer maxTraspasos) throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryConsultaTraspasosFechaEstado(tpsEntrada);
			ps = cn.prepareStatement(sSql);
			if (tpsEntrada != null)
				asignaTexto(ps, 1, tpsEntrada.getEstado());
			rs = ps.executeQuery();

			// Mientras haya un registro encontrado
			Vector vecSalida = new Vector();
			// Solo se cuentan los registros si se recibio un maximo positivo
			int i = 0;
			int maxRegistrosConsulta = 1;
			if(maxTraspasos != null && maxTraspasos.intValue() > 0)
				maxRegistrosConsulta = maxTraspasos.intValue();
			while (rs.next() && i < maxRegistrosConsulta) {
				TraspasoValue tpsSalida = new TraspasoValue();

				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				if (rs.getString("ins_clave") != null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));

				vecSalida.add(tpsSalida);
				
				if(maxTraspasos != null && maxTraspasos.intValue() > 0)
					i++;
			}// Fin while

			// Paso el vector de objetos a un arreglo de TraspasoValue
			return (TraspasoValue[]) vecSalida.toArray(new TraspasoValue[0]);
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosFechaEstado() sSql:"
					+ sSql + "  Error:", 1, se);
			throw new SQLException("Error consultando traspasos: "
					+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}// Fin ConsultaTraspasosFechaEstado

	/**
	 * Armamos la sentencia definitiva para consultar la BD con los fitros
	 * definidos por el objeto de entrada TraspasoValue
	 * 
	 * @param tps
	 * @return
	 */
	private String armaQueryConsultaTraspasosFechaEstado(TraspasoValue tps) {
		// Bandera para checar si tiene condicion
		boolean bFlag = false;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_traspasos ");

		// Armamos la condicion con respecto a lo recibido
		if (tps == null) {
			// Nada mas regresamos todo
			sSql.append(" ORDER BY tra_fecha_oper");
		} else {

			// Checamos el Estado del Traspaso
			if (tps.getEstado() != null && tps.getEstado().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_estado = ? ");
			}// Fin if

			// Checamos la Fecha de Operacion
			if (tps.getFechaOper() != null && tps.getFechaOper().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ "tra_fecha_oper = " + tps.getFechaOper().intValue());
			}// Fin if

			sSql.append(" ORDER BY tra_fecha_oper");
		}// Fin if/else

		return sSql.toString();
	}

	/**
	 * Metodo que nos regresa una lista de traspasos filtrados por los datos
	 * del TraspasoValue de entrada.
	 * 
	 * @param tpsEntrada
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector ConsultaTraspasosXFiltro(TraspasoValue tpsEntrada)
			throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryConsultaXFiltro(tpsEntrada);
			ps = cn.prepareStatement(sSql);
			if (tpsEntrada != null) {
				int indice = asignaTexto(ps, 1, tpsEntrada.getEstado());
				indice = asignaTexto(ps, indice, tpsEntrada.getCveRastreo());
				asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
			}
			rs = ps.executeQuery();

			// Mientras haya un registro encontrado
			Vector vecSalida = new Vector();

			while (rs.next()) {
				TraspasoValue tpsSalida = new TraspasoValue();

				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				if (rs.getString("ins_clave") != null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));

				vecSalida.add(tpsSalida);
			}// Fin while

			return vecSalida;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosXFiltro() sSql:" + sSql
					+ "  Error:", 1, se);
			throw new SQLException("Error consultando traspasos: "
					+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}

	/**
	 * Armamos la sentencia definitiva para consultar la BD con los fitros
	 * definidos por el objeto de entrada TraspasoValue
	 * 
	 * @param tps
	 * @return
	 */
	private String armaQueryConsultaXFiltro(TraspasoValue tps) {
		// Bandera para checar si tiene condicion
		boolean bFlag = false;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_traspasos ");

		// Armamos la condicion con respecto a lo recibido
		if (tps == null) {
			// Nada mas regresamos todo
			sSql.append(" ORDER BY tra_fecha_oper");
		} else {
			// Checamos el Folio asignado por el sistema
			if (tps.getFolio() != null && tps.getFolio().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_folio = "
						+ tps.getFolio());
			}// Fin if

			// Checamos la Fecha (AMD)
			if (tps.getFecha() != null && tps.getFecha().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_fecha = "
						+ tps.getFecha().intValue());
			}// Fin if

			// Checamos la Hora
			if (tps.getHora() != null && tps.getHora().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_hora = "
						+ tps.getHora().intValue());
			}// Fin if

			// Checamos el Estado del Traspaso
			if (tps.getEstado() != null && tps.getEstado().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_estado = ? ");
			}// Fin if

			// Checamos la Fecha de Operacion
			if (tps.getFechaOper() != null && tps.getFechaOper().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ "tra_fecha_oper = " + tps.getFechaOper().intValue());
			}// Fin if

			// Checamos el tipo del Traspaso
			if (tps.getTipoTraspasoClave() != null
					&& tps.getTipoTraspasoClave().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tt_clave = "
						+ tps.getTipoTraspasoClave() + " ");
			}// Fin if

			// Checamos el Monto del Traspaso como BigDecimal
			if (tps.getMontoBD() != null
					&& tps.getMontoBD().doubleValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_monto = " + tps.getMontoBD());
			} // Fin if
			else if (tps.getMonto() != null && tps.getMonto() > 0) { // Monto
				// del
				// Traspaso
				// como
				// doble
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_monto = " + tps.getMonto());
			} // Fin elseIf

			if (tps.getCveRastreo() != null
					&& tps.getCveRastreo().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_cve_rastreo = ?");
			}// Fin if

			if (tps.getCveUsuario() != null
					&& tps.getCveUsuario().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " usu_clave = ?");
			}// Fin if

			// Checamos por la Clave de la Institucion.
			if (tps.getCveInstitucion() != null
					&& tps.getCveInstitucion().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " ins_clave = " + tps.getCveInstitucion().intValue());
			}// Fin if

			sSql.append(" ORDER BY tra_fecha_oper");
		}// Fin if/else

		return sSql.toString();
	}// Fin armaQueryConsultaXFiltro

	/**
	 * Metodo para actualizar un traspaso con todos los campos que reciba no
	 * nulos, con el FOLIO como el filtro.
	 * 
	 * @param tpsEntrada
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public boolean ActualizaTraspasosXFolio(TraspasoValue tpsEntrada)
			throws SQLException, NamingException {
		boolean bSalida = false;
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = obtenQueryActualizaTraspasosXFolio(tpsEntrada);
			if (sSql == null) {
				bSalida = false;
				throw new SQLException(
						"La consulta de actualizacion no pudo ser generada.");
			}// Fin if

			ps = cn.prepareStatement(sSql);
			int indice = 1;
			indice = asignaTexto(ps, indice, tpsEntrada.getCerSerie());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSiac());
			indice = asignaTexto(ps, indice, tpsEntrada.getRefSidv());
			indice = asignaTexto(ps, indice, tpsEntrada.getEstado());
			indice = asignaTexto(ps, indice, tpsEntrada.getMotivo());
			indice = asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
			if (tpsEntrada.getFechaOper() != null && tpsEntrada.getFechaOper().intValue() > 0)
				ps.setInt(indice, tpsEntrada.getFechaOper().intValue());

			if (ps.executeUpdate() > 0) {
				bSalida = true;
			} else {
				throw new Exception(
						"TraspasosDAO.ActualizaTraspasosXFolio() ERROR al actualizar");
			}// Fin if/else

		} catch (Exception se) {
			Utils.log("TraspasosDAO.ActualizaTraspasosXFolio() sSql:" + sSql
					+ "  Error:", 1, se);
			throw new SQLException("Error actualizando traspasos. Detalle:"
					+ se.getMessage());
		} finally {
			cierraConexion();
		}

		return bSalida;
	}

	/**
	 * Metodo para fabricar el query para actualizar un traspaso
	 * 
	 * @param newTraspaso
	 * @return String
	 */
	private String obtenQueryActualizaTraspasosXFolio(
			TraspasoValue newTraspaso) {
		boolean primero = true;
		StringBuffer query = new StringBuffer("UPDATE bmx_traspasos SET ");

		// Una bandera para no incluir la , al inicio de un where
		// le aplique un if para ver si puedo insertar la coma.

		// Validamos que nos hayan venido datos.
		if (newTraspaso == null) {
			return null;
		}// Fin if

		if (newTraspaso.getFolio() == null
				|| newTraspaso.getFolio().intValue() <= 0) {
			return null; // Los campos ID
		}// Fin if

		if (newTraspaso.getTipoTraspasoClave() != null
				&& newTraspaso.getTipoTraspasoClave().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tt_clave = "
					+ newTraspaso.getTipoTraspasoClave().intValue());
		}// Fin if

		if (newTraspaso.getCerSerie() != null
				&& newTraspaso.getCerSerie().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("cer_serie = ?");
		}// Fin if
		 // Fecha (AMD)
		if (newTraspaso.getFecha() != null
				&& newTraspaso.getFecha().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_fecha = " + newTraspaso.getFecha().intValue());
		}// Fin if
		 // Hora
		if (newTraspaso.getHora() != null
				&& newTraspaso.getHora().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_hora = " + newTraspaso.getHora().intValue());
		}// Fin if
		 // Folio asignado por el sistema
		if (newTraspaso.getFolio() != null
				&& newTraspaso.getFolio().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_folio = " + newTraspaso.getFolio().intValue());
		}// Fin if
		 // Monto como BigDecimal
		if (newTraspaso.getMontoBD() != null
				&& newTraspaso.getMontoBD().doubleValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_monto = " + newTraspaso.getMontoBD());
		} else if (newTraspaso.getMonto() != null && newTraspaso.getMonto() > 0) { // Monto
			// como
			// double
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_monto = " + newTraspaso.getMonto().doubleValue());
		}// Fin elseif

		if (newTraspaso.getRefSiac() != null
				&& newTraspaso.getRefSiac().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_ref_siac = ?");
		}// Fin if

		if (newTraspaso.getRefSidv() != null
				&& newTraspaso.getRefSidv().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_ref_sidv = ?");
		}// Fin if

		if (newTraspaso.getFolioServidor() != null
				&& newTraspaso.getFolioServidor().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_folio_servidor = "
					+ newTraspaso.getFolioServidor().intValue());
		}// Fin if

		if (newTraspaso.getEstado() != null
				&& newTraspaso.getEstado().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_estado = ?");
		}// Fin if

		if (newTraspaso.getMotivo() != null
				&& newTraspaso.getMotivo().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("tra_motivo = ?");
		}// Fin if

		if (newTraspaso.getCveUsuario() != null
				&& newTraspaso.getCveUsuario().length() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("usu_clave = ?");
		}// Fin if

		if (newTraspaso.getCveInstitucion() != null
				&& newTraspaso.getCveInstitucion().intValue() > 0) {
			if (primero) {
				primero = false;
			} else {
				query.append(',');
			}// Fin if
			query.append("ins_clave = "
					+ newTraspaso.getCveInstitucion().intValue() + " ");
		}// Fin if

		// Ya que tenemos la parte de Actualizacion conformamos la parte de la
		// llave con la cual se va a actualizar el registro no le pongo if a los
		// campos
		// por que si no existen, toda la condicion no tiene chiste.
		query.append(" WHERE tra_folio = " + newTraspaso.getFolio().intValue());
		// The folio restarts every day, so the operation date tells the day's transfer apart.
		if (newTraspaso.getFechaOper() != null && newTraspaso.getFechaOper().intValue() > 0)
			query.append(" AND tra_fecha_oper = ?");

		return query.toString();
	}// Fin obtenQueryActualizaTraspasosXFolio

	/**
	 * Metodo para obtener la suma total de los montos de los traspasos con
	 * Folio Solicitud.
	 * 
	 * @param liqTraspValue
	 * @return Double, -1 si no hubo resultados
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Double obtenerMontosXFolio(LiquidacionTraspasosValue liqTraspValue)
			throws SQLException, NamingException {

		ArrayList foliosEntrada = liqTraspValue.getFoliosSolicitud();
		String sSql = null;
		Double montoTotalSalida;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryObtenerMontosXFolio(foliosEntrada, Utiles
					.ConvierteFechaLetraNumero(liqTraspValue
							.getFechaOperacion()));
			if (sSql == null) {
				return new Double("-1");
			}// Fin if
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			montoTotalSalida = new Double("-1");

			while (rs.next()) {
				montoTotalSalida = new Double(rs.getDouble("monto_total"));
			}// Fin while

			return montoTotalSalida;
		} catch (Exception se) {
			Utils.log("TraspasosDAO.obtenerMontosXFolio() sSql:" + sSql
					+ "  Error:", 1, se);
			throw new SQLException("Error consultando MontosXFolio: "
					+ se.getMessage());
		} finally {
			cierraConexion();
		}
	}// Fin obtenerMontosXFolio

	/**
	 * Metodo para armar el query para obtener la suma de los montos de los
	 * traspasos con folio solicitud.
	 * 
	 * @param foliosEntrada
	 * @param fechaOpe
	 * @return String
	 */
	private String armaQueryObtenerMontosXFolio(ArrayList foliosEntrada,
			Integer fechaOpe) {
		StringBuffer sSql = null;
		String sCondicion = "";

		if (!foliosEntrada.isEmpty()) {
			sSql = new StringBuffer("SELECT SUM(tra_monto) AS monto_total ");
			sSql.append(" FROM bmx_traspasos ");
			sSql.append(" WHERE ");
			sSql.append(" tra_fecha_oper = ");
			sSql.append(fechaOpe.toString());
			sSql.append(" AND tra_folio IN (");
			for (int i = 0; i < foliosEntrada.size(); i++) {
				if (foliosEntrada.get(i) != null
						&& ((Integer) foliosEntrada.get(i)).intValue() > 0) {
					sSql.append(sCondicion + " "
							+ ((Integer) foliosEntrada.get(i)).intValue());
					sCondicion = ", ";
				}// Fin if
			}// Fin for
			sSql.append(")");
			if (sCondicion.length() == 0) {
				Utils.log("No hay folios de traspasos validos en la entrada");
				sSql = null;
			}// Fin if
		} else {
			Utils.log("No hay folios de traspasos en la entrada");
		}// Fin if

		return sSql != null ? sSql.toString() : null;
	}// Fin armaQueryObtenerMontosXFolio

	/**
	 * Metodo que nos regresa una lista de traspasos filtrados por los datos
	 * del TraspasoValue de entrada y por un conjunto de estados.
	 * 
	 * @param tpsEntrada
	 * @param estados
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector ConsultaTraspasosXFiltroNEstados(TraspasoValue tpsEntrada,
			Vector estados) throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryConsultaXFiltroNEstados(tpsEntrada, estados);
			ps = cn.prepareStatement(sSql);
			if (tpsEntrada != null) {
				int indice = asignaTextos(ps, 1, estados);
				indice = asignaTexto(ps, indice, tpsEntrada.getCveRastreo());
				asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
			}
			rs = ps.executeQuery();

			// Mientras haya un registro encontrado
			Vector vecSalida = new Vector();

			while (rs.next()) {
				TraspasoValue tpsSalida = new TraspasoValue();

				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				String insClave = rs.getString("ins_clave");
				if (insClave != null && insClave.length() > 0)
					tpsSalida.setCveInstitucion(new Integer(insClave));
				else
					tpsSalida.setCveInstitucion(new Integer(0));
				vecSalida.add(tpsSalida);
			}// Fin while

			return vecSalida;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosXFiltroNEstados() sSql:"
					+ sSql + "  Error:", 1, se);
			throw new SQLException("Error consultando traspasos: "
					+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}

	/**
	 * Metodo que nos regresa una lista de traspasos filtrados por los datos
	 * del TraspasoValue de entrada, por un conjunto de estados y clasificados
	 * en cierto tipo de función.
	 * 
	 * @param tpsEntrada
	 * @param estados
	 * @param ttTipoFuncion
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector ConsultaTraspasosXFiltroNEstados(TraspasoValue tpsEntrada,
			Vector estados, String ttTipoFuncion) throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryConsultaXFiltroNEstados(tpsEntrada, estados, ttTipoFuncion);
			ps = cn.prepareStatement(sSql);
			if (tpsEntrada != null) {
				int indice = asignaTexto(ps, 1, ttTipoFuncion);
				indice = asignaTexto(ps, indice, tpsEntrada.getCveRastreo());
				indice = asignaTexto(ps, indice, tpsEntrada.getCveUsuario());
				asignaTextos(ps, indice, estados);
			}
			rs = ps.executeQuery();

			// Mientras haya un registro encontrado
			Vector vecSalida = new Vector();

			while (rs.next()) {
				TraspasoValue tpsSalida = new TraspasoValue();

				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setCerSerie(rs.getString("cer_serie"));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
				tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				tpsSalida.setFolioServidor(new Integer(rs
						.getInt("tra_folio_servidor")));
				tpsSalida.setEstado(rs.getString("tra_estado"));
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				String insClave = rs.getString("ins_clave");
				if (insClave != null && insClave.length() > 0)
					tpsSalida.setCveInstitucion(new Integer(insClave));
				else
					tpsSalida.setCveInstitucion(new Integer(0));
				vecSalida.add(tpsSalida);
			}// Fin while

			return vecSalida;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosXFiltroNEstados() sSql:"
					+ sSql + "  Error:", 1, se);
			throw new SQLException("Error consultando traspasos: "
					+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}
	// Fin ConsultaTraspasosXFiltroNEstados

	/**
	 * Armamos la sentencia definitiva para consultar la BD con los fitros
	 * definidos por el objeto de entrada TraspasoValue y los estados por el
	 * segundo parametro.
	 * 
	 * @param tps
	 * @return
	 */
	private String armaQueryConsultaXFiltroNEstados(TraspasoValue tps,
			Vector estados) {
		// Bandera para checar si tiene condicion
		boolean bFlag = false;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer("SELECT * FROM bmx_traspasos ");

		// Armamos la condicion con respecto a lo recibido
		if (tps == null) {
			// Nada mas regresamos todo
			sSql.append(" ORDER BY tra_fecha_oper");
		} else {
			// Checamos el Folio asignado por el sistema
			if (tps.getFolio() != null && tps.getFolio().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_folio = "
						+ tps.getFolio());
			}// Fin if

			// Checamos la Fecha (AMD)
			if (tps.getFecha() != null && tps.getFecha().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_fecha = "
						+ tps.getFecha().intValue());
			}// Fin if

			// Checamos la Hora
			if (tps.getHora() != null && tps.getHora().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_hora = "
						+ tps.getHora().intValue());
			}// Fin if

			if (estados != null && estados.size() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_estado in (");
				for (int i = 0; i < estados.size(); i++) {
					sSql.append("?");
					if (i + 1 < estados.size())
						sSql.append(", ");
				}// Fin for
				sSql.append(") ");
			}// Fin if

			// Checamos la Fecha de Operacion
			if (tps.getFechaOper() != null && tps.getFechaOper().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ "tra_fecha_oper = " + tps.getFechaOper().intValue());
			}// Fin if

			// Checamos el tipo del Traspaso
			if (tps.getTipoTraspasoClave() != null
					&& tps.getTipoTraspasoClave().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tt_clave = '"
						+ tps.getTipoTraspasoClave() + "' ");
			}// Fin if

			// Checamos el Monto del Traspaso como BigDecimal
			if (tps.getMontoBD() != null && tps.getMontoBD().doubleValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_monto = "
						+ tps.getMontoBD());
			} // Fin if
			else if (tps.getMonto() != null && tps.getMonto() > 0) { // Monto
				// del
				// Traspaso
				// como
				// doble
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " tra_monto = "
						+ tps.getMonto());
			} // Fin elseIf

			if (tps.getCveRastreo() != null
					&& tps.getCveRastreo().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " tra_cve_rastreo = ?");
			}// Fin if

			if (tps.getCveUsuario() != null
					&& tps.getCveUsuario().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " usu_clave = ?");
			}// Fin if

			// Checamos por la Clave de la Institucion.
			if (tps.getCveInstitucion() != null
					&& tps.getCveInstitucion().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " ins_clave = '"
						+ tps.getCveInstitucion().intValue() + "'");
			}// Fin if

			sSql.append(" ORDER BY tra_fecha_oper");
		}// Fin if/else

		return sSql.toString();
	}// Fin armaQueryConsultaXFiltroNEstados

	
	private String armaQueryConsultaXFiltroNEstados(TraspasoValue tps,
			Vector estados, String ttTipoFuncion) {
		// Bandera para checar si tiene condicion
		boolean bFlag = true;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer(
				" SELECT * FROM bmx_traspasos a, bmx_t_traspaso b WHERE a.tt_clave=b.tt_clave ");

		// Armamos la condicion con respecto a lo recibido
		if (tps == null) {
			// Nada mas regresamos todo
			sSql.append(" ORDER BY a.tra_fecha_oper");
		} else {
			
			if (ttTipoFuncion != null
					&& ttTipoFuncion.length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " b.tt_tipo_funcion = ?");
			}// Fin if
			
			// Checamos el Folio asignado por el sistema
			if (tps.getFolio() != null && tps.getFolio().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " a.tra_folio = "
						+ tps.getFolio());
			}// Fin if

			// Checamos la Fecha (AMD)
			if (tps.getFecha() != null && tps.getFecha().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " a.tra_fecha = "
						+ tps.getFecha().intValue());
			}// Fin if

			// Checamos la Hora
			if (tps.getHora() != null && tps.getHora().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " a.tra_hora = "
						+ tps.getHora().intValue());
			}// Fin if

			// Checamos la Fecha de Operacion
			if (tps.getFechaOper() != null && tps.getFechaOper().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.tra_fecha_oper = "
						+ tps.getFechaOper().intValue());
			}// Fin if

			// Checamos el tipo del Traspaso
			if (tps.getTipoTraspasoClave() != null
					&& tps.getTipoTraspasoClave().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " a.tt_clave = "
						+ tps.getTipoTraspasoClave() + " ");
			}// Fin if

			// Checamos el Monto del Traspaso como BigDecimal
			if (tps.getMontoBD() != null && tps.getMontoBD().doubleValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.tra_monto = " + tps.getMontoBD());
			} // Fin if
			else if (tps.getMonto() != null && tps.getMonto() > 0) { // Monto
				// del
				// Traspaso
				// como
				// doble
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.tra_monto = " + tps.getMonto());
			} // Fin elseIf

			if (tps.getCveRastreo() != null
					&& tps.getCveRastreo().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.tra_cve_rastreo = ?");
			}// Fin if

			if (tps.getCveUsuario() != null
					&& tps.getCveUsuario().length() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion + " a.usu_clave = ?");
			}// Fin if

			// Checamos por la Clave de la Institucion.
			if (tps.getCveInstitucion() != null
					&& tps.getCveInstitucion().intValue() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.ins_clave = '"
						+ tps.getCveInstitucion().intValue() + "'");
			}// Fin if

			// Se agregan los estados
			if (estados != null && estados.size() > 0) {
				if (bFlag) {
					// Tiene condicion asi que aplico un AND
					sCondicion = " AND ";
				} else {
					sCondicion = " WHERE ";
					bFlag = true;
				}// Fin if
				sSql.append("" + sCondicion
						+ " a.tra_estado IN (");
				for (int i = 0; i < estados.size(); i++) {
					sSql.append("?");
					if (i + 1 < estados.size())
						sSql.append(", ");
				}// Fin for
				sSql.append(") ");
			}// Fin if
			
			sSql.append(" ORDER BY a.tra_fecha_oper, a.tra_hora");
		}// Fin if/else

		return sSql.toString();
	}// Fin armaQueryConsultaXFiltroNEstados

	

	/**
	 * Metodo para obtener la suma total de los montos de los traspasos basado
	 * en el tipo de transferencia
	 * 
	 * @param ttTipoFuncion
	 * @param traEstado
	 * @param traFechaOper
	 * @return Double
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Double obtenerMontoTransferencia(String ttTipoFuncion,
			String traEstado, Integer traFechaOper) throws SQLException,
			NamingException {
		Double montoTransferencia;
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Armamos la sentecia para realizar la consulta
			sSql = armaQueryObtenerMontoTransferencia(ttTipoFuncion, traEstado,
					traFechaOper);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, ttTipoFuncion);
			ps.setString(2, traEstado);
			rs = ps.executeQuery();

			montoTransferencia = new Double("0");

			while (rs.next()) {
				montoTransferencia = new Double(rs
						.getDouble("monto_transferencia"));
			}// Fin while

			return montoTransferencia;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.obtenerMontoTransferencia() sSql:" + sSql
					+ "  Error:", 1, se);
			throw new SQLException("Error consultando MontoTransferencia: "
					+ se.getSQLState());
		} finally {
			cierraConexion();
		}
	}

	/**
	 * Metodo para armar el query para obtener la suma de montos basado en el
	 * tipo de transferencia
	 * 
	 * @param ttTipoFuncion
	 * @param traEstado
	 * @param traFechaOper
	 * @return String
	 */
	private String armaQueryObtenerMontoTransferencia(String ttTipoFuncion,
			String traEstado, Integer traFechaOper) {
		StringBuffer sSql = null;
		String sCondicion = "";

		if (ttTipoFuncion != null && traEstado != null && traFechaOper != null) {
			sSql = new StringBuffer(
					"SELECT SUM(a.tra_monto) AS monto_transferencia ");
			sSql.append("FROM bmx_traspasos a, bmx_t_traspaso b ");
			sSql.append("WHERE a.tt_clave=b.tt_clave ");
			sSql.append("AND b.tt_tipo_funcion=? ");
			sSql.append("AND a.tra_estado=? ");
			sSql.append("AND a.tra_fecha_oper=" + traFechaOper.intValue() + " ");
		} else {
			Utils.log("Parametros de entrada incompletos");
		}// Fin if

		return sSql.toString();
	}// Fin armaQueryObtenerMontoTransferencia

	/**
	 * Metodo que actualiza los estados de los traspasos
	 * 
	 * @param estados
	 * @param traFechaOper
	 * @param nvoEstado
	 * @return
	 * @throws SQLException
	 */
	public boolean actualizarEstadosTraspXEdosFecha(Vector estados,
			Integer traFechaOper, String nvoEstado) throws SQLException {

        String sSql = null;
       try {
           // Creamos o obtenemos una conexion
           cn = creaConexion();

           //Creamos a QueryStatement para ejecutar la consulta
           sSql = armarActualizarEstadosTraspXEdosFecha(estados, traFechaOper, nvoEstado);
           ps = cn.prepareStatement(sSql);
           int indice = asignaTexto(ps, 1, nvoEstado);
           asignaTextos(ps, indice, estados);

           //Ejecutamos la actualizacion
           if (ps.executeUpdate() > 0)
           {
               return true;
           }
           else
           {
               return false;
           }

       }
       catch (Exception e)
       {
           Utils.log("TraspasosDAO.actualizarEstadosTraspXEdosFecha() sSql:" + sSql + "  Error:", 1, e);
           throw new SQLException("[ACTUALIZAR_ESTADOS_TRASP_X_EDOS_FECHA] SQL - Error");
       }
       finally
       {
       	cierraConexion();
       }
	}
	
	/**
	 * Metodo armar el query para actualizar los estados
	 * @param estados
	 * @param traFechaOper
	 * @param nvoEstado
	 * @return
	 */
	private String armarActualizarEstadosTraspXEdosFecha(Vector estados,
			Integer traFechaOper, String nvoEstado) {
		// Bandera para checar si tiene condicion
		boolean bFlag = false;
		String sCondicion = "";

		StringBuffer sSql = new StringBuffer(" UPDATE bmx_traspasos ");

		// Armamos la condicion con respecto a lo recibido
			
		if (nvoEstado != null && nvoEstado.length() > 0)
		{
			sSql.append("" + " SET tra_estado = ? "); 
		}//Fin if
		   
		// Checamos la Fecha de Operacion
		if (traFechaOper != null && traFechaOper.intValue() > 0) {
			if (bFlag) {
				// Tiene condicion asi que aplico un AND
				sCondicion = " AND ";
			} else {
				sCondicion = " WHERE ";
				bFlag = true;
			}// Fin if
			sSql.append("" + sCondicion
            					   + " tra_fecha_oper = "
					               + traFechaOper .intValue());
		}// Fin if

		if (estados != null && estados.size()>0) {
			if (bFlag) {
				// Tiene condicion asi que aplico un AND
				sCondicion = " AND ";
			} else {
				sCondicion = " WHERE ";
				bFlag = true;
			}// Fin if
			sSql.append("" + sCondicion
					                        + " tra_estado IN (");
			
			for (int i=0; i < estados.size();i++)
			{
				   sSql.append("?");
				   if (i+1<estados.size())
				    sSql.append(", ");
			}//Fin for

			sSql.append(") ");
		}// Fin if
		
		Utils.log("[ARMAR_ACTUALIZAR_ESTADOS_TRASP_X_EDOS_FECHA] Consulta:\n" + sSql.toString());
		return sSql.toString();		
	}

	/**
	 * Metodo para obtener una lista de traspasos en un estado determinado, con base en un
	 * vector de estados y la fecha de operacion. Al final regresa un vector con registros de estado de cuenta.
	 * Si ocurre un error regresa null.
	 * @param edos
	 * @return
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) throws SQLException {
		Vector vecSalida = new Vector();
		
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			//Creamos a QueryStatement para ejecutar la consulta
			String sSql = construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);

			//Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			RegistroEstadoCuentaValue registro = null;
			while (rs.next()) {
				registro = new RegistroEstadoCuentaValue();
				registro.setFolioServidor(new Integer(rs.getInt("tra_folio_servidor")));
				registro.setTipoPagoTraspaso(new Integer(rs.getInt("tt_clave")));
				registro.setCveInst(new Integer(rs.getInt("ins_clave")));
				registro.setFolioPaquete(new Integer(rs.getInt("tra_folio")));
				registro.setCveRastreo(new String(rs.getString("tra_cve_rastreo")));
				registro.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					registro.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				registro.setTipoRegistro("TR");
				registro.setTipoTraspaso(new Integer(rs.getInt("tt_tipo_funcion")));
				registro.setHoraLiq(new Integer(rs.getInt("ope_hora")));
				
				//Agregamos el registro al vector
				vecSalida.add(registro);
			}//Fin while
		} catch (Exception e) {
			Utils.log("[DAO_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		
		return vecSalida;
	}
	
	/**
	 * Metodo para obtener una lista de traspasos, en un estado determinado, con base en un
	 * vector de estados y en un rango de fechas de operacion. Al final regresa un vector con registros de estado de cuenta.
	 * Si ocurre un error regresa null.
	 * @param edos
	 * @param fechaOper
	 * @param fechaOper2
	 * @return
	 * @throws SQLException
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) throws SQLException {
		Vector vecSalida = new Vector();
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();

			//Creamos a QueryStatement para ejecutar la consulta
			String sSql = construyeQueryConsultarRegEdoCtaXEdosFechaoper(edos, fechaOper, fechaOper2);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);

			//Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			RegistroEstadoCuentaValue registro = null;
			while (rs.next()) {
				registro = new RegistroEstadoCuentaValue();
				registro.setFolioServidor(new Integer(rs.getInt("tra_folio_servidor")));
				registro.setTipoPagoTraspaso(new Integer(rs.getInt("tt_clave")));
				registro.setCveInst(new Integer(rs.getInt("ins_clave")));
				registro.setFolioPaquete(new Integer(rs.getInt("tra_folio")));
				registro.setCveRastreo(new String(rs.getString("tra_cve_rastreo")));
				registro.setMonto(new Double(rs.getDouble("tra_monto")));
				if (rs.getString("tra_monto") != null)
					registro.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
				registro.setTipoRegistro("TR");
				registro.setTipoTraspaso(new Integer(rs.getInt("tt_tipo_funcion")));
				registro.setHoraLiq(new Integer(rs.getInt("ope_hora")));
				
				//Agregamos el registro al vector
				vecSalida.add(registro);
			}//Fin while
		} catch (Exception e) {
			Utils.log("[DAO_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error:");
			e.printStackTrace();
			return null;
		} finally {
			cierraConexion();
		}
		return vecSalida;
	}
	
	/**
	 * Metodo para armar el query que obtiene una lista de traspasos en un estado determinado, con base en un
	 * vector de estados y la fecha de operacion, con los datos para el registro del estado de cuenta.
	 * @param edos
	 * @param fechaOper
	 * @return
	 */
	private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper) {
		StringBuffer query = new StringBuffer();
		
		query.append("select a.tra_folio_servidor, a.tt_clave, a.ins_clave, a.tra_folio, a.tra_cve_rastreo, a.tra_monto, b.tt_tipo_funcion, c.ope_hora ");
		query.append("from bmx_traspasos a, bmx_t_traspaso b, bmx_operaciones c ");
		query.append("where a.tt_clave = b.tt_clave and  a.tra_folio_servidor = c.ope_folio_servidor and a.tra_fecha_oper = c.ope_fecha_ope ");
		
		if (edos != null && edos.size() > 0) {
			query.append(" and tra_estado in (");
			for (int i = 0; i < edos.size(); i++) {
				query.append("?");
				
				if (i + 1 < edos.size())
					query.append(",");
			}// Fin for
			query.append(")");
		}// Fin

		if (fechaOper != null && fechaOper.intValue() > 0) {
			query.append(" and tra_fecha_oper" + "=" + fechaOper.intValue());
		}
		query.append(" order by tra_folio_servidor ");
		
		Utils.log("[DAO_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + query.toString());	
		return query.toString();
	}	
	
	/**
	 * Metodo para armar el query que obtiene, en un rango de fechas de operacion, una lista de traspasos
	 * en un estado determinado, con base en un vector de estados, con los datos para el registro del estado de cuenta.
	 * @param edos
	 * @param fechaOper
	 * @param fechaOper2
	 * @return
	 */
	private String construyeQueryConsultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fechaOper, Integer fechaOper2) {
		StringBuffer query = new StringBuffer();

		query.append("select a.tra_folio_servidor, a.tt_clave, a.ins_clave, a.tra_folio, a.tra_cve_rastreo, a.tra_monto, b.tt_tipo_funcion, c.ope_hora ");
		query.append("from bmx_traspasos a, bmx_t_traspaso b, bmx_operaciones c ");
		query.append("where a.tt_clave = b.tt_clave and  a.tra_folio_servidor = c.ope_folio_servidor and a.tra_fecha_oper = c.ope_fecha_ope and c.ope_particion=0 ");
		
		if (edos != null && edos.size() > 0) {
			query.append(" and tra_estado in (");
			
			for (int i = 0; i < edos.size(); i++) {
				query.append("?");
				
				if (i + 1 < edos.size()) {
					query.append(",");
				}
			}//Fin for
			query.append(")");
		}//Fin

		if (fechaOper != null && fechaOper.intValue() > 0 && fechaOper.intValue() != 10000000) {
			query.append(" and tra_fecha_oper" + ">=" + fechaOper.intValue());
		}

		if (fechaOper2 != null && fechaOper2.intValue() > 0 && fechaOper2.intValue() != 10000000) {
			query.append(" and tra_fecha_oper" + "<=" + fechaOper2.intValue());
		}
		query.append(" order by tra_folio_servidor ");
		
		Utils.log("[DAO_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Consulta: " + query.toString());
		return query.toString();
	}	
	
	/**
	 * Metodo que regresa la suma de los montos dependiendo de los estados que se referencien, asi como la fecha de operacion
	 * @param edos
	 * @param fechaoper
	 * @return
	 */
	public Double consultarSumaMontosTraspasosXEdosFechaoper(Vector edos,
			Integer fechaoper) throws SQLException {
		
		Double sumaMontos = null;
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			// Se aplica el nivel de aislamiento configurado, si esta habilitado
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			cn.setAutoCommit(true);

			//Creamos a QueryStatement para ejecutar la consulta
			sSql = construyeQueryConsultarSumaMontosTraspasosXEdosFechaoper(edos, fechaoper);
			ps = cn.prepareStatement(sSql);
			asignaTextos(ps, 1, edos);

			//Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			while (rs.next())
			{
				sumaMontos = new Double(rs.getDouble("suma_montos"));
			}

			return sumaMontos;
		} catch (Exception e) {
			Utils.log("[DAO_CONSULTAR_SUMA_MONTOS_TRASPASOS_X_EDOS_FECHAOPER] Error:");
			e.printStackTrace();
			throw new SQLException("Error consultando suma de montos: " + e.getMessage());
		}finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
			cierraConexion();
		} 
	}	
	
	/**
	 * Metodo para armar el query que obtiene la suma de los montos de una lista de traspasos las cuales
	 * se encuentren en un estado determinado.
	 * @param edos
	 * @return
	 */
	private String construyeQueryConsultarSumaMontosTraspasosXEdosFechaoper(Vector edos, Integer fechaoper) {
		StringBuffer query = new StringBuffer();
		boolean condicion = false;
		
		query.append(" select sum(tra_monto) as suma_montos from bmx_traspasos ");
		
		if (edos != null && edos.size() > 0) {
			condicion = true;
			query.append(" where tra_estado in (");
			for (int i = 0; i < edos.size(); i++) {
				query.append("?");
				if (i + 1 < edos.size())
					query.append(",");
			}//Fin for
			query.append(") ");
		}// Fin

		if(fechaoper != null && fechaoper.intValue() > 0) {
			if(!condicion)
				query.append(" where ");
			else
				query.append(" and ");
			query.append(" tra_fecha_oper" + "=" + fechaoper.intValue());
		}
		
		return query.toString();
	}// Fin construyeQueryConsultarSumaMontosTraspasosXEdosFechaoper
	

	
	
	

	/**
	 * Metodo para armar el query para obtener traspasos para LiquidacionFinal XML
	 *  
	 * @return String.
	 */
	
	private String armaQueryConsultaTraspasosLiqFinalXML(Integer fechaOper,Vector ttClave,Integer tra_folio_servidor, String Estado,String BanderaXML) {

		StringBuffer sSql = new StringBuffer();

		sSql.append("SELECT * FROM bmx_traspasos ");
		sSql.append("WHERE tra_fecha_oper = ");
		sSql.append(fechaOper.intValue());
		sSql.append(" AND tt_clave IN(");

		for (int i=0; i < ttClave.size(); i++) {
			sSql.append((Integer)ttClave.get(i));
			if(i+1 < ttClave.size()) {
				sSql.append(",");
			}
		}
		sSql.append(")");		
		
		sSql.append(" AND tra_folio_servidor =");
		sSql.append(tra_folio_servidor.intValue());
		
		sSql.append(" AND tra_estado = ?");
		
		sSql.append(" AND (op_procesa_xml <> ?");
		sSql.append(" OR op_procesa_xml is NULL)");

		return sSql.toString();
	}


	
	public TraspasoValue ConsultaTraspasosLiqFinalXML(Integer fechaOper,Vector ttClave,Integer tra_folio_servidor,String Estado,String BanderaXML)	throws SQLException, NamingException {
		String sSql = null;
		try {
			// Creamos o obtenemos una conexion
			cn = creaConexion();
			

			// Creamos a QueryStatement para ejecutar la consulta
			sSql = armaQueryConsultaTraspasosLiqFinalXML(fechaOper,ttClave,tra_folio_servidor,Estado,BanderaXML);
			Utils.log("TraspasosDAO.ConsultaTraspasosLiqFinalXML Query Obtenido  " +sSql);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, Estado);
			ps.setString(2, BanderaXML);
			// Ejecutamos el SQL y recuperamos el ResultSet
			rs = ps.executeQuery();

			// Transformamos el primer registro del resultset en dataobject.
			Vector vecSalida = new Vector();
			TraspasoValue tpsSalida = null;
			int contadorTraspasosXML = 0;
			if (rs.next()) {
				tpsSalida = new TraspasoValue();
				
				//Campos obligatorios, se vuelven a poner 
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setTipoTraspasoClave(new Integer(rs
						.getInt("tt_clave")));
				tpsSalida.setFecha(new Integer(rs.getInt("tra_fecha")));
				tpsSalida.setHora(new Integer(rs.getInt("tra_hora")));
				tpsSalida.setMonto(new Double(rs.getDouble("tra_monto")));
				tpsSalida.setEstado(rs.getString("tra_estado"));

				
				//No obligatorios	
				if (rs.getString("cer_serie")!=null)
					tpsSalida.setCerSerie(rs.getString("cer_serie"));
				
				if (rs.getString("tra_folio")!=null)
					tpsSalida.setFolio(new Integer(rs.getInt("tra_folio")));
				
				if (rs.getString("tra_monto")!=null)
					tpsSalida.setMontoBD(new BigDecimal(rs.getString("tra_monto")));
									
				if (rs.getString("tra_ref_siac")!=null)
					tpsSalida.setRefSiac(rs.getString("tra_ref_siac"));
					
				if (rs.getString("tra_ref_sidv")!=null)
					tpsSalida.setRefSidv(rs.getString("tra_ref_sidv"));
				
				
				if (rs.getString("tra_folio_servidor")!=null)
					tpsSalida.setFolioServidor(new Integer(rs
					.getInt("tra_folio_servidor")));
				
				if (rs.getString("tra_motivo")!=null)
				tpsSalida.setMotivo(rs.getString("tra_motivo"));
				
				if (rs.getString("usu_clave")!=null)
				tpsSalida.setCveUsuario(rs.getString("usu_clave"));
				
				if (rs.getString("ins_clave")!=null)
				tpsSalida
						.setCveInstitucion(new Integer(rs.
								getString("ins_clave")));

			}// Fin if

			return tpsSalida;
		} catch (SQLException se) {
			Utils.log("TraspasosDAO.ConsultaTraspasosXML() sSql:" + sSql + "  Error:", 1, se);
			throw new SQLException("Error ConsultaTraspasosXML: "+ se.getSQLState());
		} finally {
			
			cierraConexion();
		}
	}
	
	
	
	/**
	 * Método utilizado para obtener los traspasos de recepcion, por otros medios
	 * de entrega
	 * 
	 * @param fechaOper
	 * @return lista de traspasos, o null si ocurre un error
	 */
	public List findTraspasosOtrosMedios(Integer fechaOper) {

		Vector vecSalida = null;
		try {		
			cn = creaConexion();

			ps = cn.prepareStatement(FIND_OTROS_MEDIOS_IXE);

			ps.setInt(1, fechaOper.intValue());
			ps.setInt(2, SPEIProperties.getInterfazXmlMedioEntrega());
			rs = ps.executeQuery();

			vecSalida = new Vector();

			long opclave = 0;
			TraspasoValue tpsSalida = null;
			while (rs.next()) {				
				tpsSalida=new TraspasoValue();
				tpsSalida.setFechaOper(new Integer(rs.getInt("tra_fecha_oper")));
				tpsSalida.setCveRastreo(rs.getString("tra_cve_rastreo"));
				tpsSalida.setTipoTraspasoClave(new Integer(rs.getInt("tt_clave")));
			vecSalida.add(tpsSalida);
			} 

		} catch (Exception se) {
			vecSalida = null;
		} finally {
			try {
				cierraConexion();
			} catch (Exception ei) {
			}
		}
		return vecSalida;
	}

	
	public boolean ActualizaAutorizacionTraspasos(Integer traFechaOper, List traspasos, String usuAutoriza) {
		
		boolean bSalida = false;
		StringBuffer query=new StringBuffer();
		try {
			
			if(traFechaOper!=null && usuAutoriza!=null && traspasos!=null)
			{
				cn = creaConexion();
			
				query.append( "UPDATE bmx_traspasos SET cer_serie= ?");
				query.append(" WHERE tra_fecha_oper = ");
				query.append(traFechaOper.toString());
				query.append(" AND tra_cve_rastreo IN (");				
				for (int i = 0; i < traspasos.size(); i++)
					query.append(i > 0 ? ", ?" : "?"); /* Secuencia de claves de rastreo */
				query.append(") AND tt_clave IN(1,2)");		
		
				ps = cn.prepareStatement(query.toString());
				ps.setString(1, usuAutoriza);
				for (int i = 0; i < traspasos.size(); i++)
					ps.setString(i + 2, ((TraspasoValue)traspasos.get(i)).getCveRastreo());
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				} 
			
			}
			else
			{
				bSalida =false;
			}
		} catch (Exception se) {
			Utils.log("[ActualizaAutorizacionTraspasos] Error query:"+query,2,se);
		} finally {
			try {
				cierraConexion();
			} catch (Exception ei) {
				Utils.log("[ActualizaAutorizacionTraspasos] Error closeConex() ",2,ei);		
			}
		}
		return bSalida;
	}


	
	
	
}
