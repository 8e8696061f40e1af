package valtavex.spei.dao;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.naming.NamingException;

public class OrdenesPagoDAO extends DAO {

	/**
	 * These statement, result and connection fields are shared by every method. Calls on the same
	 * instance must not overlap, or one call would overwrite or close another call's resources.
	 */
	private PreparedStatement	ps	= null;
	private ResultSet		rs	= null;
	private Connection		cn	= null;

	/**
	 * Consulta ordenes de pago paginado por bloques de 50 registros
	 * 
	 * @param  tipoBusqueda - Tipo de busqueda; con 4 se recuperan tambien los datos del paquete
	 * @param  condicion - Tipo obj. CondicionPaginaValue, con el numero de pagina a consultar
	 * @param  filtro   - Tipo obj. OrdenesPagoValue, criterios de busqueda
	 * @param  tipoPago - Vector con tipos de pago
	 * @param  estado - Vector con los estados de la orden de pago
	 * @param  cvError  - Vector de claves de error
	 * @param origenDeCMD	Origen de la invocacion del método.
	 * 						0 --> El método es invocado normalmente.
	 * @return Vector de ordenes de pago, null si ocurre un error
	 */
	public Vector ConsultaOrdenesPorBloqueX(
		int tipoBusqueda,
		CondicionPaginaValue condicion,
		OrdenesPagoValue filtro,
		Vector tipoPago,
		Vector estado,
		Vector cvError,
		byte origenDeCMD)
														{

		String			sSql		= armaConsultaPorBloqueX (tipoBusqueda, condicion, filtro, tipoPago, estado, cvError, origenDeCMD);
		OrdenesPagoValue	ordenesValue	= null;
		Vector vOPCap	= new Vector();

		try  {

			cn = creaConexion();
			// The isolation level is changed only when it is enabled in the properties. Otherwise
			// the connection keeps its default.
			if ( SPEIProperties.getIsolationTranHabilitada() ) { cn.setTransactionIsolation( SPEIProperties.getIsolationTran() ); }
			
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			int noPagina = condicion.getNoPagina();
			// Rows are numbered from 1, and each page starts at row ((noPagina-1) * 50) + 1. For
			// example, page 3 starts at row 101. If noPagina is 0 or negative, the offset is never
			// reached, so no row is read.
			int offset = ((noPagina-1) * 50) + 1;

			int cont = 0;
			Utils.log( "[QUERY-11]  pagina:" + noPagina + "  offset:" + offset + "   SQL:" + sSql );
			while (rs.next()) {
				cont++;
				// Every row before the offset is read and discarded. The row at the offset is
				// mapped here, and the loop stops right after it.
				if ( cont == offset) {
					ordenesValue = new OrdenesPagoValue();
					// getInt returns 0 for SQL NULL, so a missing numeric value arrives as 0,
					// never as null.
					ordenesValue.setMeClave(new Integer(rs.getInt("me_clave")));
					ordenesValue.setOpFolio(new Integer(rs.getInt("op_folio")));
					ordenesValue.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));// YYYYMMDD
					ordenesValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));// YYYYMMDD
					ordenesValue.setUsuClave(rs.getString("usu_clave"));
					ordenesValue.setTpClave(new Integer(rs.getInt("tp_clave")));
					ordenesValue.setOpConceptoPago(rs.getString("op_concepto_pago"));
					ordenesValue.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
					ordenesValue.setInsClave(new Integer(rs.getInt("ins_clave")));
					ordenesValue.setOpTopologia(rs.getString("op_topologia"));
					ordenesValue.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
					ordenesValue.setOpCveRastreo(rs.getString("op_cve_rastreo"));
					ordenesValue.setOpMonto(new Double(rs.getDouble("op_monto")));
					// The amount is also kept as a BigDecimal read from the text value, so it
					// stays exact, unlike the Double above. A NULL op_monto makes the BigDecimal
					// constructor throw, and then the whole page comes back as null.
					ordenesValue.setOpMontoBig(new BigDecimal( rs.getString("op_monto") ));
					ordenesValue.setOpEstado(rs.getString("op_estado"));
					ordenesValue.setOpClave(new Integer(rs.getInt("odp_clave")));
					ordenesValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap"))); // HHmmss 
					// If the query for this tipoBusqueda does not select this column, the field is
					// set to null and the row is still read.
					try { ordenesValue.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist"))); } catch(Exception e) { ordenesValue.setOpHoraLiqSist(null); }
					try { ordenesValue.setOpRazonRechazo(rs.getString("op_razon_rechazo")); } catch(Exception e) { ordenesValue.setOpRazonRechazo(null); }
					ordenesValue.setOpNomOrd(rs.getString("op_nom_ord"));
					ordenesValue.setOpNomBen(rs.getString("op_nom_ben"));
					// The package columns are read only for type 4. Reading them for other types
					// can fail if the query does not select them.
					if (tipoBusqueda == 4) { // Paquetes
						ordenesValue.setPaqClave(new Integer(rs.getInt("paq_clave1")));
						ordenesValue.setPaqFolio(new Integer(rs.getInt("paq_folio")));
					}
					ordenesValue.setErrClave(new Integer(rs.getInt("err_clave")));
					ordenesValue.setOpCde(rs.getString("op_cde"));
					vOPCap.add(ordenesValue);
					break;
				}
			}
			// The count restarts at 1 because the row at the offset has already been added. The
			// loop below continues from the following row.
			cont = 1;
			// If the first loop ran out of rows before reaching the offset, the result set is
			// already at its end. Whether a further next() returns false or throws depends on the
			// driver. If it throws, the catch below turns the result into null.
			while (rs.next()) {
				ordenesValue = new OrdenesPagoValue();
				ordenesValue.setMeClave(new Integer(rs.getInt("me_clave")));
				ordenesValue.setOpFolio(new Integer(rs.getInt("op_folio")));
				ordenesValue.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));// YYYYMMDD
				ordenesValue.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));// YYYYMMDD
				ordenesValue.setUsuClave(rs.getString("usu_clave"));
				ordenesValue.setTpClave(new Integer(rs.getInt("tp_clave")));
				ordenesValue.setOpConceptoPago(rs.getString("op_concepto_pago"));
				ordenesValue.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
				ordenesValue.setInsClave(new Integer(rs.getInt("ins_clave")));
				ordenesValue.setOpTopologia(rs.getString("op_topologia"));
				ordenesValue.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
				ordenesValue.setOpCveRastreo(rs.getString("op_cve_rastreo"));
				ordenesValue.setOpMonto(new Double(rs.getDouble("op_monto")));
				ordenesValue.setOpMontoBig(new BigDecimal( rs.getString("op_monto") ));
				ordenesValue.setOpEstado(rs.getString("op_estado"));
				ordenesValue.setOpClave(new Integer(rs.getInt("odp_clave")));
				ordenesValue.setOpHoraCap(new Integer(rs.getInt("op_hora_cap"))); // HHmmss 
				try { ordenesValue.setOpHoraLiqSist(new Integer(rs.getInt("op_hora_liq_sist"))); } catch(Exception e) { ordenesValue.setOpHoraLiqSist(null); }
				try { ordenesValue.setOpRazonRechazo(rs.getString("op_razon_rechazo")); } catch(Exception e) { ordenesValue.setOpRazonRechazo(null); }
				ordenesValue.setOpNomOrd(rs.getString("op_nom_ord"));
				ordenesValue.setOpNomBen(rs.getString("op_nom_ben"));
				if (tipoBusqueda == 4) { // Paquetes
					ordenesValue.setPaqClave(new Integer(rs.getInt("paq_clave1")));
					ordenesValue.setPaqFolio(new Integer(rs.getInt("paq_folio")));
				}
				ordenesValue.setErrClave(new Integer(rs.getInt("err_clave")));
				ordenesValue.setOpCde(rs.getString("op_cde"));
				vOPCap.add(ordenesValue);
				cont++;
			
				// With this count the page holds at most 50 rows, including the offset row. When
				// getTodos() is true, every row from the offset to the end is returned.
				if( cont == 50 && ! condicion.getTodos() ){ break; }
				
			}
			Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] encontradas: " + vOPCap.size() );
		}
		catch (Exception ex) {
			Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] ERROR", 2, ex );
			// Any failure yields null, not an empty Vector, so callers can tell an error from a
			// page with no rows.
			vOPCap = null;
		}
		finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				// The connection is released whether or not the query failed.
				this.cierraConexion();
			}
			catch (SQLException e) {
				Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorBloque() \n");
				e.printStackTrace();
			}
		}
		return vOPCap;

	}

	/**
	 * Consulta ordenes de pago paginado por bloques, sin claves de error
	 * y con invocacion normal.
	 * @return Vector de ordenes de pago
	 */
	public Vector ConsultaOrdenesPorBloqueX(
		int tipoBusqueda,
		CondicionPaginaValue condicion,
		OrdenesPagoValue filtro,
		Vector tipoPago,
		Vector estado) {
		// This overload passes no error codes and origin 0, which marks a normal invocation.
		return ConsultaOrdenesPorBloqueX(tipoBusqueda, condicion, filtro, tipoPago, estado, null, (byte) 0);
	}

	
	public int noConsultaOrdenesPorBloqueX (
					int tipoBusqueda, 
					OrdenesPagoValue filtro,
					Vector tipoPago, 
					Vector estado) {
		// This overload passes no error codes and origin 0, which marks a normal invocation.
		return noConsultaOrdenesPorBloqueX( 
							tipoBusqueda, 
							filtro, tipoPago, 
							estado, null, (byte) 0 );
	}

	/**
	 * Cuenta las ordenes de pago que cumplen con los criterios de busqueda.
	 * @return Total de registros, -1000 si ocurre un error
	 */
	public int noConsultaOrdenesPorBloqueX (
					int tipoBusqueda, 
					OrdenesPagoValue filtro,
					Vector tipoPago, 
					Vector estado,
					Vector cvError, 
					byte origenDeCMD) {

		int totalRegs = 0;
		// The count builds its query with the same builder and no page condition, so it applies
		// the same filters as the paged query.
		String sSql = armaConsultaPorBloqueX( 
							tipoBusqueda, null, filtro, 
							tipoPago, estado,
							cvError, origenDeCMD);

		try {
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloqueX() tipoBusqueda:"+tipoBusqueda+" SQL:\n"+ sSql+"\n" );
			
			cn = creaConexion();
			if (SPEIProperties.getIsolationTranHabilitada()) {
				cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
				}

			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();

			// Every row is fetched just to count it, so the cost grows with the size of the
			// result.
			while (rs.next()) {
				totalRegs++;
				}
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloqueX() .totalRegs:"+totalRegs );
			
		}
		catch (Exception e) {
			Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloqueX() ERROR", 2, e );
			// -1000 marks an error. It can never be a real count.
			totalRegs = -1000;
			}
		finally {
			try {

				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				this.cierraConexion();
			}
			catch (SQLException e) {
				Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloqueX() ERROR", 2, e );
			}
		}
		return totalRegs;
	}


	/**
	 * Regresa un vector con las claves de las ordenes de pago de acuerdo a los estados especificados y
	 * a la fecha de operacion
	 * @param estados Vector con cada uno de los estados a recuperar
	 * @param fechaOper Fecha de operación en formato YYYYMMDD
	 * @return Vector con las claves de las ordenes de pago
	 * @throws SQLException 
	 */		
	public Vector consultarClavesOrdPagXEdosFecha(Vector estados, Integer fechaOper) throws SQLException {
			Vector	vecSalida	= null; 
			String sSql = null;
			
			try  {
				cn = creaConexion();
				if( SPEIProperties.getIsolationTranHabilitada() ) {
					cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
				}

				sSql = armarConsultarClavesOrdPagXEdosFecha(estados, fechaOper);
				ps = cn.prepareStatement( sSql );
				rs = ps.executeQuery();
				vecSalida = new Vector();
				while( rs.next() ){
					vecSalida.add( new Integer( rs.getInt( "op_clave" ) ) );
				}
			} catch( Exception e ) {
				Utils.log("Error :: OrdenesPagoDAO.consultarClavesOrdPagXEdosFecha() \n" );
				e.printStackTrace(); 
				// Every failure is rethrown as an SQLException with a fixed message. The cause is
				// only printed.
				throw new SQLException("[CONSULTAR_CLAVES_ORDPAG_X_EDOS_FECHA] SQL - Error");
			} finally {
				this.cierraConexion();
			}
			return vecSalida;
		}

		/**
		 * Método que permite armar la consulta para recuperar las claves de las ordenes de pago de 
		 * acuerdo a los estados especificados y a la fecha de operacion
		 * @param estados Vector con cada uno de los estados a recuperar
		 * @param fechaOper Fecha de operación en formato YYYYMMDD
		 * @return Cadena con la consulta de las claves de las ordenes de pago
		 */
		private String armarConsultarClavesOrdPagXEdosFecha(Vector estados, Integer fechaOper) {			
			boolean bFlag = false;
			String sCondicion = "";
			
			StringBuffer	sSql = new StringBuffer(
					" SELECT op_clave FROM bmx_ord_pago "
					); 

			// A WHERE clause is added only for filters that are present. A date must be greater
			// than 0 to count as present. With no filters, every order is returned in op_clave
			// order.
			if( ( estados != null && estados.size() >= 1 ) 
					|| ( fechaOper != null && fechaOper.intValue() >= 1 ) ) {					
									
				//fecha de operacion
				if( fechaOper != null && fechaOper.intValue() > 0 ) {					
					
					// bFlag is set once WHERE has been written, so later conditions are joined
					// with AND.
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
								
					sSql.append( sCondicion + " op_fecha_oper = " + fechaOper.intValue() );
				}
				
				//estados
				if( estados != null && estados.size() > 0 ) {
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql.append( sCondicion + " op_estado IN (" );
					
					for(int i = 0; i < estados.size(); i++) {
						String sEstado = (String) estados.elementAt(i);
						// se duplican las comillas simples para no alterar la sentencia
						sSql.append( "'" + ( sEstado != null ? sEstado.replace( "'", "''" ) : sEstado ) + "'" );
						if( (i + 1) < estados.size() ) {
							sSql.append( ", " );
						}
					}
					
					sSql.append( ") " );
				}
			
				sSql.append( " ORDER BY op_clave " );
			} else {
				sSql.append( " ORDER BY op_clave " );
			}

			Utils.log("[ARMAR_CONSULTAR_CLAVES_ORDPAG_X_EDOS_FECHA] Consulta:\n" + sSql.toString() );
			
			return sSql.toString();
		}
		

		/**
		 * Actualiza el estado de las ordenes de pago de acuerdo a los estados especificados y
		 * a la fecha de operacion
		 * @param estados Vector con cada uno de los estados a actualizar
		 * @param fechaOper Fecha de operación en formato YYYYMMDD
		 * @param nvoEstado Nuevo estado que obtendran las ordenes si se cumple el query
		 * @return true si se actualizo al menos una orden de pago
		 * @throws SQLException 
		 */		
		public boolean actualizarEstadosOrdPagXEdosFecha(Vector estados, Integer fechaOper, String nvoEstado) throws SQLException {
				boolean bSalida = false; 
				String sSql = null;
				
				try  {
					cn = creaConexion();
					if ( SPEIProperties.getIsolationTranHabilitada() ) {
						cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
					}

					sSql = armarActualizarEstadosOrdPagXEdosFecha(estados, fechaOper, nvoEstado);
					ps = cn.prepareStatement(sSql);
					
					// The result is true only when at least one row changed.
					if( ps.executeUpdate() > 0 ) {
						bSalida = true;
					} else {
						bSalida = false;
					}


				} catch( Exception e ) {
					Utils.log("Error :: OrdenesPagoDAO.actualizarEstadosOrdPagXEdosFecha() \n" );
					e.printStackTrace(); 
					throw new SQLException("[ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] SQL - Error");
				} finally {
					this.cierraConexion();
				}
				return bSalida;
			}

			/**
			 * Método que permite armar la sentencia para actualizar el estado de las ordenes de pago de 
			 * acuerdo a los estados especificados y a la fecha de operacion
			 * @param estados Vector con cada uno de los estados a actualizar
			 * @param fechaOper Fecha de operación en formato YYYYMMDD
			 * @param nvoEstado Nuevo estado que obtendran las ordenes si se cumple el query
			 * @return Cadena con la sentencia para actualizar los estados de las ordenes de pago
			 */
			private String armarActualizarEstadosOrdPagXEdosFecha(Vector estados, Integer fechaOper, String nvoEstado) {			
				boolean bFlag = false;
				String sCondicion = "";
				
				StringBuffer	sSql = new StringBuffer(
						" UPDATE bmx_ord_pago "
						); 
				
				//nuevo estado
				if( nvoEstado != null && nvoEstado.length() > 0 ) {
					// The SET clause is written only for a non-empty nvoEstado. Without it, the
					// statement has no assignment and cannot run.
					sSql.append( " SET op_estado = '" + nvoEstado.replace( "'", "''" ) + "' " );
				}

				//fecha de operacion
				if( fechaOper != null && fechaOper.intValue() > 0 ) {					
					
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
								
					sSql.append( sCondicion + " op_fecha_oper = " + fechaOper.intValue() );
				}
				
				//estados
				if( estados != null && estados.size() > 0 ) {
					if( bFlag ) {
						sCondicion = " AND ";
					} else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					
					sSql.append( sCondicion + " op_estado IN (" );
					
					for(int i = 0; i < estados.size(); i++) {
						String sEstado = (String) estados.elementAt(i);
						// se duplican las comillas simples para no alterar la sentencia
						sSql.append( "'" + ( sEstado != null ? sEstado.replace( "'", "''" ) : sEstado ) + "'" );
						if( (i + 1) < estados.size() ) {
							sSql.append( ", " );
						}
					}
					
					sSql.append( ") " );
				}
			
				Utils.log("[ARMAR_ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] Consulta:\n" + sSql.toString() );
				
				return sSql.toString();
			}

	/**
	 * Método que permite generar las ordenes de pago (bmx_ord_pago) a
	 * partir del archivo de liquidación
	 * @param eOrdenes - Enumeracion de ordenes de pago.
	 * @param fechaOperacion - Fecha operacion para generar la clave de la
	 *                         orden de pago
	 * @param arrReglas - Arreglo de las reglas.
	 * @exception SQLException - Excepcion de SQL en bases de datos
	 * @throws NamingException - Excepcion al localizar un servicio
	 * @throws Exception - Excepcion al preparar la sentencia
	 *                     o al insertar la informacion
	 * @throws EJBException - Error al insertar o al cerrar la conexion
	 */
	public void InsertaOrdenesPagoArc( Enumeration eOrdenes, Integer fechaOperacion, ReglaValue[] arrReglas)
			throws SQLException, NamingException, Exception {
		
		OrdenesPagoValue odp = null;
		int j = 0;
		
		try {
			cn = this.creaConexion();

			if ( SPEIProperties.getIsolationTranHabilitada() ) { cn.setTransactionIsolation( SPEIProperties.getIsolationTran() ); }
			// This statement has 36 columns and 36 placeholders. armaInsercion binds the values
			// for each order, and its binding order must match this column list.
			ps = cn.prepareStatement(
					"INSERT INTO bmx_ord_pago " +
					"(op_clave, " +
					"me_clave, " +
					"op_folio, " +
					"ins_clave, " +
					"op_monto, " +
					"tp_clave, " +
					"op_cve_rastreo, " +
					"op_estado, " +
					"op_fecha_cap, " +
					"op_hora_cap, " +
					"op_fecha_oper, " +
					"op_tipo_orden, " +
					"op_prioridad, " +
					"usu_clave, " +
					"op_topologia, " +
					"op_nom_ord, " +
					"tc_clave_ord, " +
					"op_cuenta_ord, " +
					"op_rfc_curp_ord, " +
					"op_nom_ben, " +
					"tc_clave_ben, " +
					"op_cuenta_ben, " +
					"op_rfc_curp_ben, " +
					"op_nom_ben2, " +
					"tc_clave_ben2, " +
					"op_cuenta_ben2, " +
					"op_rfc_curp_ben2, " +
					"op_concepto_pago, " +
					"op_concepto_pag2, " +
					"op_iva, " +
					"op_ref_numerica, " +
					"op_ref_cobranza, " +
					"op_clave_pago, " +
					"to_clave, " +
					"cd_clave, " +
					"op_cde) " +
					"VALUES " +
					"(?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?, " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?)");
			
			while ( eOrdenes.hasMoreElements() ) {
				// odp always holds the order being inserted, so the error log below names the
				// order that failed.
				odp = (OrdenesPagoValue) eOrdenes.nextElement();
				armaInsercion( ps, odp, fechaOperacion, arrReglas );
				ps.executeUpdate();
			}
		
		} catch(SQLException se) {
			StringBuffer exRes = new StringBuffer();
			if ( odp != null ) {
				exRes.append( " getOpClave:" + odp.getOpClave() );
				exRes.append( " getOpFolio:" + odp.getOpFolio() );
				exRes.append( " getOpCveRastreo:" + odp.getOpCveRastreo() );
				exRes.append( " getOpClavePago:" + odp.getOpClavePago() );
			}
			Utils.log("Error :: OrdenesPagoDAO.InsertaOrdenesPagoArc()  " + exRes.toString());
			// Every exception leaves this method as an EJBException. Only the SQL case carries the
			// cause in its message.
			throw new EJBException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: " + se);
		} catch(NamingException ne) {
			throw new EJBException();
		} catch(Exception e) {
			throw new EJBException();
		} finally {
			
			try {
				if (ps != null) {
					ps.close();
				}
				this.cierraConexion();
				
			} catch (Exception ex) {
				throw new EJBException(); 
			}			
		}
	}
}
