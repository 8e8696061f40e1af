package valtavex.spei.dao;

import valtavex.spei.clases.values.CertificadoValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the bmx_certificados table. Each public method gets its connection from
 * creaConexion and releases it with cierraConexion. Most methods log errors and turn them into
 * null, false or an empty result instead of throwing.
 */
public class CertificadosDAO extends DAO {

	/**
	 * The statement, result set and connection are fields that every call reassigns, so the
	 * instance holds the handles of whichever call ran last.
	 */
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;

	/** Metodo encargado de recuperar los certificados del sistema
	 * 
	 * @param cerEntrada Certificado sobre el cual se basaria la busqueda
	 * @return CertificadoValue[] Arreglo de certificados resultado de consulta.
	 * @throws SQLException
	 */
	public CertificadoValue[] ConsultaCertificados(CertificadoValue cerEntrada) throws SQLException {
		// Returns an empty array when no row matches and null when any exception occurs. A null
		// filter lists every certificate.
		CertificadoValue[] cv = null;
		CertificadoValue cerSalida = null;
		try {
			cn = creaConexion();
			String sSql = armaQueryConsultaCertificados(cerEntrada);
			ps = cn.prepareStatement(sSql);
			asignaParametros(ps, parametrosConsultaCertificados(cerEntrada));
			rs = ps.executeQuery();
			Vector vecSalida = new Vector();
			while (rs.next()) {
				cerSalida = new CertificadoValue();
				cerSalida.setCerSerie(rs.getString("cer_serie"));
				cerSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
				cerSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
				cerSalida.setCerEstado(rs.getString("cer_estado"));
				cerSalida.setCerOperacion(rs.getString("cer_operacion"));
				vecSalida.add(cerSalida);
			}
			int iTamSalida = vecSalida.size();
			Object objSalida[] = vecSalida.toArray();
			cv = new CertificadoValue[iTamSalida];
			for (int iCont = 0; iCont < iTamSalida; iCont++)
				cv[iCont] = (CertificadoValue) objSalida[iCont];

		} catch (Exception e) {
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return cv;
	}

	/** Metodo encargado de recuperar el detalle de un certificado
	 * 
	 * @param serie
	 * @return CertificadoValue certificado
	 * @throws SQLException
	 */
	public CertificadoValue ConsultaDetalleCertificado(String serie) throws SQLException {
		String sSql = null;
		CertificadoValue cerSalida = null;
		try {

			sSql = armaQueryDetalleCertificado(serie);
			if (sSql != null) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				ps.setString(1, serie);
				rs = ps.executeQuery();
				// The object is created before any row is read. A valid serie with no matching row
				// therefore gives an empty object rather than null, and null comes back when the
				// serie is null or blank. If several rows match, the last one read wins.
				cerSalida = new CertificadoValue();
				while (rs.next()) {
					cerSalida.setCerSerie(rs.getString("cer_serie"));
					cerSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
					cerSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
					cerSalida.setCerEstado(rs.getString("cer_estado"));
					cerSalida.setCerOperacion(rs.getString("cer_operacion"));
				}
			}

		} catch (Exception e) {
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}

		return cerSalida;
	}

	/** Metodo encargado de recuperar el detalle de un certificado
	 * 
	 * @param serie
	 * @param InsClave Institucion a la que se le asigno el certificado 
	 * @return CertificadoValue certificado
	 * @throws SQLException
	 */
	public CertificadoValue ConsultaDetalleCertificado(String serie, Integer InsClave) throws SQLException {
		String sSql = "";
		CertificadoValue cerSalida = null;
		try {
			sSql = armaQueryDetalleCertificado(serie, InsClave);
			if (sSql != null) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				ps.setString(1, serie.trim());
				rs = ps.executeQuery();
				// The same rule applies as in the single-serie lookup: an empty object when
				// nothing matches, and the last row when several do. The serie is bound trimmed.
				// The query is built only for an institution key above zero.
				cerSalida = new CertificadoValue();
				while (rs.next()) {
					cerSalida.setCerSerie(rs.getString("cer_serie"));
					cerSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
					cerSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
					cerSalida.setCerEstado(rs.getString("cer_estado"));
					cerSalida.setCerOperacion(rs.getString("cer_operacion"));
				}
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return cerSalida;
	}

	/** Metodo encargado de recuperar el detalle de un certificado
	 * 
	 * @param cerIndice 
	 * @param insClave Institucion a la que se le asigno el certificado 
	 * @return CertificadoValue certificado
	 * @throws SQLException
	 */
	public CertificadoValue ConsultaDetalleCertificado(Integer cerIndice, Integer insClave) throws SQLException {
		String sSql = "";
		CertificadoValue cerSalida = null;
		try {
			sSql = armaQueryDetalleCertificado(cerIndice, insClave);
			if (sSql != null) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				// The query carries both values in its text, so nothing is bound. An index of zero
				// is accepted. A negative index, or a key of zero or less, makes the method return
				// null.
				rs = ps.executeQuery();
				cerSalida = new CertificadoValue();
				while (rs.next()) {
					cerSalida.setCerSerie(rs.getString("cer_serie"));
					cerSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
					cerSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
					cerSalida.setCerEstado(rs.getString("cer_estado"));
					cerSalida.setCerOperacion(rs.getString("cer_operacion"));
				}
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return cerSalida;
	}

	/** Metodo encargado de actualizar los datos de un certificado
	 * 
	 * @param cerEntrada
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean ActualizaCertificado(CertificadoValue cerEntrada) throws SQLException {
		boolean bSalida = false;
		String sSql = null;
		try {
			sSql = obtenQueryActualizaCertificado(cerEntrada);
			cn = creaConexion();
			ps = cn.prepareStatement(sSql);
			asignaParametros(ps, parametrosActualizaCertificado(cerEntrada));
			// Returns true when at least one row changed. Zero rows or any exception gives false.
			if (ps.executeUpdate() > 0) {
				bSalida = true;
			} else {
				bSalida = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/** Metodo encargado de insertar un certificado
	 * 
	 * @param cerEntrada
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean InsertaCertificado(CertificadoValue cerEntrada) throws SQLException {
		boolean bSalida = false;
		String sSql = "";
		try {
			sSql = obtenQueryInsertaCertificado(cerEntrada);
			cn = creaConexion();
			ps = cn.prepareStatement(sSql);
			asignaParametros(ps, parametrosInsertaCertificado(cerEntrada));
			if (ps.executeUpdate() > 0) {
				bSalida = true;
			} else {
				bSalida = false;
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto DAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/** Metodo encargado de eliminar un certificado
	 * 
	 * @param cerEntrada
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean EliminaCertificado(CertificadoValue cerEntrada) throws SQLException {
		String sSql = "";
		boolean bSalida = false;
		try {
			sSql = armaQueryEliminaCertificado(cerEntrada);
			cn = creaConexion();
			ps = cn.prepareStatement(sSql);
			asignaParametros(ps, parametrosEliminaCertificado(cerEntrada));
			if (ps.executeUpdate() > 0) {
				bSalida = true;
			} else {
				bSalida = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/** Metodo encargado de consultar si un certificado existe en el sistema
	 * 
	 * @param cerSerie
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean ExisteCertificado(String cerSerie) throws SQLException {
		String sSql = null;
		boolean resultado = false;
		try {
			cn = creaConexion();
			sSql = armaQueryDetalleCertificado(cerSerie);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, cerSerie);
			rs = ps.executeQuery();
			// Any exception is logged, and the method returns false.
			if (rs.next()) {
				resultado = true;
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto CertificadosDAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}

		return resultado;
	}

	/** Metodo encargado de consultar Maximo Indice del Certificado 
	 * 
	 * @param cerSerie String
	 * @return Integer
	 * @throws SQLException
	 */
	public Integer ConsultaMaximoCerIndiceCertificado(String cerSerie) throws SQLException {
		Integer numMaxCerIndice = null;
		String sSql = null;
		try {

			cn = creaConexion();
			sSql = numeroMaximoCertificado(cerSerie);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, cerSerie);
			rs = ps.executeQuery();
			if (rs.next()) {
				// MAX without GROUP BY returns one row even when no certificate has this serie.
				// getInt turns the SQL null maximum into 0, so an unknown serie yields 0.
				numMaxCerIndice = new Integer(rs.getInt("max_cer_indice"));
			} else {
				numMaxCerIndice = new Integer(1);
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto CertificadosDAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return numMaxCerIndice;
	}

	/** Metodo encargado de obtener el numero de certificados que se tiene dado de alta para una institucion
	 * @param insClave Clave Institucion
	 * @return Integer Numero de Certificados por Clave de Institucion 
	 * @throws SQLException 
	 */
	public Integer ConsultaMaximoCerIndiceCertificadoXInst(Integer insClave) throws SQLException {
		String sSql = null;
		Integer numMaxCerIndice = null;
		try {
			cn = creaConexion();
			// This is a COUNT under the alias max_cer_indice, so the result is the number of rows
			// the institution has, not its highest index. Indices 0, 1 and 5 give 3.
			sSql = numeroMaximoCertificadoXInst(insClave);
			ps = cn.prepareStatement(sSql);
			rs = ps.executeQuery();
			if (rs.next()) {
				numMaxCerIndice = new Integer(rs.getInt("max_cer_indice"));
			} else {
				numMaxCerIndice = new Integer(0);
			}
		} catch (Exception e) {
			Utils.log("[CONSULTA_MAXICO_CER_INDICE_CERTIFICADO_X_INST] Error: ");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return numMaxCerIndice;
	}

	/** Metodo encargado de obtener los certificados con indice mayor al del certificado de referencia 
	 * 
	 * @param cerEntrada CertificadoValue
	 * @return CertificadoValue[]
	 * @throws SQLException
	 */
	public CertificadoValue[] ConsultaCertIndiceMayor(CertificadoValue cerEntrada) throws SQLException {
		String sSql = null;
		CertificadoValue certificados[] = null;
		try {
			if (cerEntrada != null && cerEntrada.getCerIndice() != null) {
				// Filters only by index, across every institution.
				sSql = "SELECT * FROM bmx_certificados WHERE cer_indice > " + cerEntrada.getCerIndice();
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				Vector vecSalida = new Vector();
				while (rs.next()) {
					CertificadoValue cerSalida = new CertificadoValue();
					cerSalida.setCerSerie(rs.getString("cer_serie"));
					cerSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
					cerSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
					cerSalida.setCerEstado(rs.getString("cer_estado"));
					cerSalida.setCerOperacion(rs.getString("cer_operacion"));
					vecSalida.add(cerSalida);
				}
				// Sin resultados se regresa null
				if (vecSalida.size() > 0) {
					certificados = new CertificadoValue[vecSalida.size()];
					vecSalida.toArray(certificados);
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return certificados;
	}

	/**
	 * Consulta el primer certificado activo de la institucion
	 * @param insClave
	 * @return CertificadoValue
	 * @throws SQLException
	 */
	public CertificadoValue ConsultaCertificadoValido(Integer insClave) throws SQLException {
		String sSql = null;
		CertificadoValue certificadoSalida = null;
		try {
			if (insClave != null && insClave.intValue() > 0) {
				// Only institution keys above zero are queried. With several active certificates
				// the first row returned is used, and since the query sets no order, which row
				// that is depends on the database.
				sSql = "SELECT * FROM bmx_certificados WHERE ins_clave = " + insClave;
				sSql += " AND cer_estado = 'A' ";
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				if (rs.next()) {
					certificadoSalida = new CertificadoValue();
					certificadoSalida.setCerSerie(rs.getString("cer_serie"));
					certificadoSalida.setCerIndice(new Integer(rs.getInt("cer_indice")));
					certificadoSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
					certificadoSalida.setCerEstado(rs.getString("cer_estado"));
					certificadoSalida.setCerOperacion(rs.getString("cer_operacion"));
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return certificadoSalida;
	}

	/** Arma el query que consultara uno o todos los certificados
	 * 
	 * @param cer
	 * @return String query
	 */
	private String armaQueryConsultaCertificados(CertificadoValue cer) {
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "SELECT cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion "
				+ "  FROM bmx_certificados ";
		// Each non-empty field adds one condition. bFlag makes the first condition start with
		// WHERE and every later one with AND.
		if (cer == null) {
			sSql += " ORDER BY cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion ";
		} else {

			if (cer.getCerSerie() != null && cer.getCerSerie().length() > 0) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion + " cer_serie = ? ";
			}
			try {
				if (cer.getCerIndice() != null) {
					if (bFlag)
						sCondicion = " AND ";
					else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					// The index and the institution key go into the text as integers, so only
					// serie, estado and operacion need bound values.
					sSql += sCondicion + " cer_indice = " + cer.getCerIndice().intValue() + " ";
				}
			} catch (Exception e) {
				bFlag = false;
			}
			try {
				if (cer.getInsClave() != null) {
					if (bFlag)
						sCondicion = " AND ";
					else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += sCondicion + " ins_clave = " + cer.getInsClave().intValue() + " ";
				}
			} catch (Exception e) {
				bFlag = false;
			}
			try {
				if (cer.getCerEstado() != null) {
					if (bFlag)
						sCondicion = " AND ";
					else {
						sCondicion = " WHERE ";
						bFlag = true;
					}
					sSql += sCondicion + " cer_estado = ? ";
				}
			} catch (Exception e) {
				bFlag = false;
			}
			if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				// The string "NULL" is a marker. It becomes an IS NULL test with no placeholder,
				// and parametrosConsultaCertificados skips it so the positions stay aligned.
				if (cer.getCerOperacion().equals("NULL"))
					sSql += sCondicion + " cer_operacion IS " + cer.getCerOperacion() + " ";
				else
					sSql += sCondicion + " cer_operacion = ? ";
			}

			sSql += " ORDER BY cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion ";
		}
		return sSql;
	}

	/** Arma el query que se encarga de consultar el detalle de un certificado 
	 * 
	 * @param cerSerie Numero de serie del certificado
	 * @return String query 
	 */
	private String armaQueryDetalleCertificado(String cerSerie) {
		String sSql = "";

		try {
			if (cerSerie == null || cerSerie.trim().equals(""))
				sSql = null;
			else {
				sSql = "SELECT cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion "
						+ "  FROM bmx_certificados ";
				sSql += " WHERE cer_serie = ?";
			}
		} catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/** Arma el query que se encarga de consultar el detalle de un certificado 
	 * 
	 * @param cerSerie Numero de serie del certificado
	 * @param InsClave Clave Institucion
	 * @return String query 
	 */
	private String armaQueryDetalleCertificado(String cerSerie, Integer InsClave) {
		String sSql = "";
		try {
			if (cerSerie == null || cerSerie.trim().equals("") || InsClave == null || InsClave.intValue() <= 0)
				sSql = null;
			else {
				sSql = "SELECT cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion "
						+ "  FROM bmx_certificados ";
				sSql += " WHERE cer_serie = ? AND ins_clave=" + InsClave;
			}
		} catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/** Arma el query que se encarga de consultar el detalle de un certificado 
	 * 
	 * @param cerIndice Indice del Certificado
	 * @param insClave Clave Institucion
	 * @return String query 
	 */
	private String armaQueryDetalleCertificado(Integer cerIndice, Integer insClave) {
		String sSql = "";
		try {
			if (cerIndice == null || cerIndice.intValue() < 0 || insClave == null || insClave.intValue() <= 0)
				sSql = null;
			else {
				sSql = "SELECT cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion "
						+ " FROM bmx_certificados ";
				sSql += " WHERE cer_indice = " + cerIndice.intValue();
				sSql += " AND ins_clave = " + insClave.intValue();
			}
		} catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/** Arma el query que se encarga de actualizar el certificado 
	 * 
	 * @param cer CertificadoValue
	 * @return String query 
	 */
	private String obtenQueryActualizaCertificado(CertificadoValue cer) {
		String sSql = null;
		boolean bFlag = false;
		try {
			if (cer != null) {
				// A serie and an institution key above zero are both required; without them no
				// statement is built.
				if (cer.getCerSerie() != null && cer.getCerSerie().length() > 0 && cer.getInsClave() != null && cer.getInsClave().intValue() > 0) {
					sSql = "UPDATE bmx_certificados ";
					// A zero index is accepted. Only a null or negative index is left out of the
					// SET list.
					if (cer.getCerIndice() != null && cer.getCerIndice().intValue() >= 0) {
						if (bFlag)
							sSql += ", ";
						else {
							sSql += " SET ";
							bFlag = true;
						}
						sSql += " cer_indice = " + cer.getCerIndice().intValue() + " ";
					}
					if (cer.getCerEstado() != null && cer.getCerEstado().trim().length() > 0) {
						if (bFlag)
							sSql += ", ";
						else {
							sSql += " SET ";
							bFlag = true;
						}
						sSql += " cer_estado = ? ";
					}

					if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0 && !cer.getCerOperacion().equals("NULL")) {
						if (bFlag)
							sSql += ", ";
						else {
							sSql += " SET ";
							bFlag = true;
						}
						sSql += " cer_operacion = ? ";
					} else if (cer.getCerOperacion() != null && cer.getCerOperacion().equals("NULL")) {
						if (bFlag)
							sSql += ", ";
						else {
							sSql += " SET ";
							bFlag = true;
						}
						sSql += " cer_operacion = NULL ";
					}
					// The serie placeholder comes last, which is why
					// parametrosActualizaCertificado appends the serie after estado and operacion.
					// ins_clave is written into the text.
					sSql += " WHERE cer_serie = ? AND ins_clave = " + cer.getInsClave().intValue();
				}
			} else
				sSql = null;
		} catch (Exception e) {
			e.printStackTrace();
			sSql = null;
		}
		return sSql;
	}

	/** Arma el query que se encarga de insertar el certificado 
	 * 
	 * @param cer CertificadoValue
	 * @return String query 
	 */
	private String obtenQueryInsertaCertificado(CertificadoValue cer) {
		boolean bFlag = false;
		String sSql = "";
		try {
			if (cer != null) {
				// Every field except the operation is required. The institution key must be above
				// zero, while an index of zero is allowed.
				if (cer.getCerSerie() != null && cer.getCerSerie().trim().length() > 0 && cer.getCerIndice() != null && cer.getCerIndice().intValue() >= 0
						&& cer.getCerEstado() != null && cer.getCerEstado().length() > 0 && cer.getInsClave() != null && cer.getInsClave().intValue() > 0) {
					// The index and the institution key are written into the text. Serie, estado
					// and a real operation are bound, in that order, by
					// parametrosInsertaCertificado.
					sSql = "INSERT INTO bmx_certificados ( cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion )VALUES ( ";
					sSql += " ?, " + cer.getCerIndice().intValue() + ", ";
					sSql += cer.getInsClave().intValue() + ", ";
					sSql += " ?, ";
					// "NULL", an empty string and a null operation all store SQL null. Only a real
					// value gets the third placeholder.
					if (cer.getCerOperacion() != null && cer.getCerOperacion().equals("NULL"))
						sSql += " null )";
					else if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0)
						sSql += " ? )";
					else
						sSql += " null )";
				}
			} else
				sSql = null;

		} catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/** Arma el query que se encarga de eliminar el certificado 
	 * 
	 * @param cer CertificadoValue
	 * @return String query 
	 */
	private String armaQueryEliminaCertificado(CertificadoValue cer) {
		boolean bFlag = false;
		String sCondicion = "";
		String sSql = "delete "
				+ " FROM bmx_certificados ";

		if (cer.getCerSerie() != null && cer.getCerSerie().length() > 0) {
			if (bFlag)
				sCondicion = " AND ";
			else {
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql += sCondicion + " cer_serie = ? ";
		}
		try {
			if (cer.getCerIndice() != null) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion + " cer_indice = " + cer.getCerIndice().intValue() + " ";
			}
		} catch (Exception e) {
			bFlag = false;
		}
		try {
			if (cer.getInsClave() != null) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion + " ins_clave = " + cer.getInsClave().intValue() + " ";
			}
		} catch (Exception e) {
			bFlag = false;
		}
		try {
			if (cer.getCerEstado() != null) {
				if (bFlag)
					sCondicion = " AND ";
				else {
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql += sCondicion + " cer_estado = ? ";
			}
		} catch (Exception e) {
			bFlag = false;
		}
		if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0) {
			if (bFlag)
				sCondicion = " AND ";
			else {
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql += sCondicion + " cer_operacion = ? ";
		}
		if (!bFlag)
			return null;
		return sSql;
	}

	/** Metodo encargado de consultar el numero de serie del certificado asociado al rol del usuario
	 * 
	 * @param usuario
	 * @return String
	 * @throws SQLException
	 * @throws NamingException
	 */
	public String buscaCertificadoPorUsuario(String usuario) throws SQLException, NamingException {
		String certificadoSerie = null;
		if (usuario == null)
			return certificadoSerie;
		// Unlike the other methods, this one does not catch exceptions; they reach the caller.
		// When the user matches several rows, only the first is read.
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT r.cer_serie FROM bmx_usuarios u, bmx_roles r ");
			sql.append("WHERE u.usu_clave = ? AND ");
			sql.append("u.rol_clave = r.rol_clave");

			cn = creaConexion();
			ps = cn.prepareStatement(sql.toString());
			ps.setString(1, usuario);
			rs = ps.executeQuery();

			if (rs.next())
				certificadoSerie = rs.getString("cer_serie");
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return certificadoSerie;
	}

	/**
	 * Metodo encargado de borrar un certificado en la base de datos.
	 * @param certificado Certificado a borrar.
	 * @return boolean Devuelve verdadero si el certificado es borrado con exito
	 */
	public boolean borraCertificado(CertificadoValue certificado) throws SQLException {
		String sSql = null;
		boolean bSalida = false;
		try {
			sSql = obtenQueryBorraCertificado(certificado);
			cn = creaConexion();
			ps = cn.prepareStatement(sSql);
			ps.setString(1, certificado.getCerSerie());
			if (ps.executeUpdate() > 0) {
				bSalida = true;
			} else {
				bSalida = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Metodo que arma la consulta del maximo indice de certificado por numero de serie.
	 * @param cerSerie String
	 * @return String
	 */
	private String numeroMaximoCertificado(String cerSerie) {
		String sSql = "";
		sSql = "SELECT MAX(cer_indice) AS max_cer_indice FROM bmx_certificados WHERE cer_serie=?";
		return sSql;
	}

	/* Consulta un certificado por numero de serie y por clave de institucion 
	 * @param cerSerie
	 * @param insClave
	 * @return
	 * @throws SQLException
	 */
	public boolean ExisteCertificadoMismaInstitucion(String cerSerie, Integer insClave) throws SQLException {
		boolean resultado = false;
		try {
			cn = creaConexion();

			// The query is built only when the serie is non-blank and the institution key is above
			// zero. The serie is bound trimmed.
			String sSql = armaQueryDetalleCertificado(cerSerie, insClave);
			ps = cn.prepareStatement(sSql);
			ps.setString(1, cerSerie.trim());
			rs = ps.executeQuery();
			if (rs.next()) {
				resultado = true;
			}
		} catch (Exception e) {
			Utils.log("Error dentro del Objeto CertificadosDAO: " + e + "...!!!");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return resultado;
	}

	/** Arma el query que consultara el numero de certificados de una institucion
	 * 
	 * @param insClave Clave Institucion
	 * @return String query 
	 */
	private String numeroMaximoCertificadoXInst(Integer insClave) {
		// A null insClave throws here. The calling method catches the exception and returns null.
		String sSql = "SELECT COUNT(ins_clave) AS max_cer_indice FROM bmx_certificados "
				+ "WHERE ins_clave = " + insClave.intValue() + " ";
		return sSql;
	}

	/**
	 * Metodo que arma la sentencia para borrar un certificado.
	 * @param certificado
	 * @return String Regresa la sentencia sql para borrar el certificado
	 */
	private String obtenQueryBorraCertificado(CertificadoValue certificado) {
		String sSql = null;
		if (certificado != null && certificado.getInsClave() != null && certificado.getCerSerie() != null) {
			// Both the institution key and the serie must be set. The key goes into the text, and
			// the caller binds the serie.
			sSql = "DELETE FROM bmx_certificados WHERE ins_clave = " + certificado.getInsClave();
			sSql += " AND cer_serie = ?";
		}
		return sSql;
	}

	/**
	 * Metodo encargado de borrar certificados por estado
	 * @param edo Estado de los certificados a borrar
	 * @return boolean Devuelve verdadero si los certificados se borran exitosamente
	 */
	public boolean borrarCertificadosXEdo(String edo) throws SQLException {
		boolean bSalida = false;
		String sSql = "";
		try {
			sSql = armarBorrarCertificadosXEdo(edo);
			if (sSql != null) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				ps.setString(1, edo);
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				} else {
					bSalida = false;
				}
			} else
				bSalida = false;
		} catch (Exception e) {
			Utils.log("[BORRAR_CERTIFICADOS_X_EDO] Error: ");
			e.printStackTrace();
			bSalida = false;
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Metodo que arma la consulta de borrar certificados por estado.
	 * @param edo Estado de los certificados a borrar
	 * @return String Sentencia Sql para borrar certificados por estado
	 */
	private String armarBorrarCertificadosXEdo(String edo) {
		String sSql = null;
		try {
			if (edo != null) {
				// Only rows without an operation are removed. A null state builds no statement,
				// and the method then returns false without opening a connection.
				sSql = " DELETE FROM bmx_certificados WHERE cer_estado = ? AND cer_operacion IS NULL ";
			} // Fin del if principal
			Utils.log("[ARMAR_BORRAR_CERTIFICADOS_X_EDO] Consulta: " + sSql);
		} // Fin del try
		catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/**
	 * Metodo que permite borrar los certificados sin operacion de instituciones diferentes a la indicada
	 * @param insClave  Clave de Institucion para la que se reservaran el/los certificado(s)
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean borrarCertificadosXDifInsClave(Integer insClave) throws SQLException {
		boolean bSalida = false;
		String sSql = "";
		try {
			sSql = armarBorrarCertificadosXDifInsClave(insClave);
			if (sSql != null) {
				cn = creaConexion();
				ps = cn.prepareStatement(sSql);
				if (ps.executeUpdate() > 0) {
					bSalida = true;
				} else {
					bSalida = false;
				}
			} else
				bSalida = false;
		} catch (Exception e) {
			Utils.log("[BORRAR_CERTIFICADOS_X_DIF_INS_CLAVE] Error: ");
			e.printStackTrace();
			bSalida = false;
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Metodo que arma la consulta de borrar certificados con diferente clave de institucion
	 * @param insClave  Clave de Institucion para la que se reservaran el/los certificado(s)
	 * @return String Sentencia Sql para borrar certificados con diferente clave de institucion
	 */
	private String armarBorrarCertificadosXDifInsClave(Integer insClave) {
		String sSql = null;
		try {
			if (insClave != null && insClave.intValue() > 0) {
				// Removes the rows with no operation from every institution other than the given
				// one. A key of zero or less builds no statement and the method returns false.
				sSql = " DELETE FROM bmx_certificados WHERE ins_clave != " + insClave.intValue();
				sSql += " AND cer_operacion IS NULL ";
			} // Fin del if principal
			Utils.log("[ARMAR_BORRAR_CERTIFICADOS_X_DIF_INS_CLAVE] Consulta: " + sSql);
		} // Fin del try
		catch (Exception e) {
			sSql = null;
		}
		return sSql;
	}

	/**
	 * Arma el Query Count para saber el numero de Certificados con clave de institucion
	 * @param certificado
	 * @return String
	 */
	private String armaConsultaNoCertificadosPalCve(CertificadoValue certificado) {
		StringBuffer sSql = new StringBuffer();
		boolean bInst = false;
		try {
			sSql.append(" SELECT COUNT(cer_serie) AS no_cer FROM  bmx_certificados WHERE ");
			// Only ins_clave takes part in the count; the other fields of the certificate are
			// ignored.
			if (certificado.getInsClave() != null) {
				sSql.append(" ins_clave =  " + certificado.getInsClave());
				bInst = true;
			}
			Utils.log("[Query ] " + sSql, 3);
			return sSql.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Consultar el numero de certificados por Cve Inst
	 * @param certificado
	 * @return Integer
	 * @throws SQLException
	 */
	public Integer noCertificadosPalCve(CertificadoValue certificado) throws SQLException {
		Integer numMaxCer = null;
		try {
			cn = creaConexion();
			String sSql = armaConsultaNoCertificadosPalCve(certificado);
			if (sSql != null) {
				ps = cn.prepareStatement(sSql);
				rs = ps.executeQuery();
				if (rs.next()) {
					// COUNT without GROUP BY always returns one row, so this holds the number of
					// certificates for the key, 0 when there are none.
					numMaxCer = new Integer(rs.getInt("no_cer"));
				} else {
					numMaxCer = new Integer(0);
				}
			} else
				new Integer(0);

		} catch (Exception e) {
			Utils.log("[CONSULTA CERTIFICADOS INSTITUCION X PAL CLAVE] Error: ");
			e.printStackTrace();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return numMaxCer;
	}

	/**
	 * Metodo encargado de Actualizar el estado de los certificado
	 * @param strEstado  Estado a Actualizar
	 * @return boolean
	 */
	public boolean actualizaEstadoCertificados(String strEstado) throws SQLException {
		boolean bSalida = false;
		String sSql = null;
		try {
			// There is no WHERE clause, so every row takes the given state.
			sSql = "UPDATE bmx_certificados SET cer_estado=?";
			cn = creaConexion();
			Utils.log("[SENTENCIA_SQL] " + sSql);

			ps = cn.prepareStatement(sSql);
			ps.setString(1, strEstado);
			if (ps.executeUpdate() > 0)
				bSalida = true;
			else
				bSalida = false;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				ps.close();
			cierraConexion();
		}
		return bSalida;
	}

	/**
	 * Binds every value as a string at 1-based positions, so element 0 goes to placeholder 1. The
	 * vector must hold exactly one string per placeholder in the statement.
	 */
	private void asignaParametros(PreparedStatement ps, Vector valores) throws SQLException {
		for (int i = 0; i < valores.size(); i++)
			ps.setString(i + 1, (String) valores.get(i));
	}

	/**
	 * This must stay in step with armaQueryConsultaCertificados. Each value is added under the
	 * same test that put its placeholder into the query, and in the same order: serie, estado,
	 * operacion. cer_indice and ins_clave are written into the text, so they add no value. For
	 * example, serie "X1" with estado "A" gives two values, bound to ?1 and ?2.
	 */
	private Vector parametrosConsultaCertificados(CertificadoValue cer) {
		Vector valores = new Vector();
		if (cer != null) {
			if (cer.getCerSerie() != null && cer.getCerSerie().length() > 0)
				valores.add(cer.getCerSerie());
			if (cer.getCerEstado() != null)
				valores.add(cer.getCerEstado());
			if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0 && !cer.getCerOperacion().equals("NULL"))
				valores.add(cer.getCerOperacion());
		}
		return valores;
	}

	/**
	 * Unlike the query and update builders, this method does not treat "NULL" as special. It is
	 * bound as an ordinary string, which matches the cer_operacion = ? that
	 * armaQueryEliminaCertificado always writes.
	 */
	private Vector parametrosEliminaCertificado(CertificadoValue cer) {
		Vector valores = new Vector();
		if (cer.getCerSerie() != null && cer.getCerSerie().length() > 0)
			valores.add(cer.getCerSerie());
		if (cer.getCerEstado() != null)
			valores.add(cer.getCerEstado());
		if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0)
			valores.add(cer.getCerOperacion());
		return valores;
	}

	/**
	 * Values are bound in the order the update statement places its placeholders: cer_estado, then
	 * cer_operacion, then the serie of the WHERE clause, which always comes last. A "NULL"
	 * operation adds no value here because the statement writes the literal NULL instead of a
	 * placeholder.
	 */
	private Vector parametrosActualizaCertificado(CertificadoValue cer) {
		Vector valores = new Vector();
		if (cer.getCerEstado() != null && cer.getCerEstado().trim().length() > 0)
			valores.add(cer.getCerEstado());
		if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0 && !cer.getCerOperacion().equals("NULL"))
			valores.add(cer.getCerOperacion());
		valores.add(cer.getCerSerie().trim());
		return valores;
	}

	/**
	 * The insert statement always has placeholders for serie and estado. The third placeholder is
	 * present only for a non-empty operation other than "NULL", so the value is added under that
	 * same test.
	 */
	private Vector parametrosInsertaCertificado(CertificadoValue cer) {
		Vector valores = new Vector();
		valores.add(cer.getCerSerie());
		valores.add(cer.getCerEstado());
		if (cer.getCerOperacion() != null && cer.getCerOperacion().length() > 0 && !cer.getCerOperacion().equals("NULL"))
			valores.add(cer.getCerOperacion());
		return valores;
	}

}// Fin del objeto
