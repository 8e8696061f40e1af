/*
 * Reads and writes rows of the bmx_niveles table. Each row ties a certificate series and an
 * institution key to a numbered level with an operation code. Each public method follows one
 * pattern: open a connection with creaConexion, build the SQL in a private builder, bind values
 * with a matching assigner or inline setters, execute, then close the result set and statement and
 * call cierraConexion in a finally block. Each dynamic builder must test the same fields, in the
 * same order, as its assigner, because every appended condition takes the next parameter index.
 * Exceptions raised inside the try blocks are caught and logged or printed, and the method returns
 * a null, false or default value instead of throwing.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class CertificadosNivelDAO extends DAO {
    /**
     * The statement, result set and connection are instance fields reused by every method, and
     * each call overwrites them, so one instance must not serve two calls at the same time.
     */
    private PreparedStatement ps = null;

    private ResultSet rs = null;

    private Connection cn = null;

    /**
     * Metodo publico con dos funciones en relacion a clausula WHERE por defecto,
     * si se manda llamar con un objeto nulo, la consulta regresara un arreglo en
     * el cual cada elemento corresponde a todos los registros de la tabla
     * Niveles, de ser por el contrario las condiciones de busqueda sean
     * cualesquiera, el arreglo solo contendra registros concordantes con las
     * condiciones establecidas.
     *
     * @param nivEntrada
     * @return CertificadoNivelValue[]
     * @throws SQLException
     */
    public CertificadoNivelValue[] ConsultaCertificadoNivel(CertificadoNivelValue nivEntrada) throws SQLException {
        /* Declaracion de variables locales */
        Vector vecSalida = null;
        Object[] objSalida = null;
        CertificadoNivelValue[] cverListaSalida = null;
        CertificadoNivelValue cverBuffer = null;
        int iTamSalida = 0;
        String sSql = null;

        try {
            cn = creaConexion();
            // The connection is opened before the query is built. Builder and assigner test the
            // same five fields, so a field left null or empty drops out of both the WHERE clause
            // and the parameter list.
            sSql = armaQueryConsultaCertificadoNiveles(nivEntrada);
            ps = cn.prepareStatement(sSql);
            // For example, a filter with only cerSerie "A1" and insClave 5 builds WHERE cer_serie
            // = ? AND ins_clave = ?, and the assigner binds "A1" to index 1 and 5 to index 2. An
            // insClave of 0 counts as absent in both.
            asignaParametrosConsulta(ps, nivEntrada);
            rs = ps.executeQuery();
            vecSalida = new Vector();
            // Recorrer la respuesta de la consulta a la BD.
            for (; rs.next(); ) {
                cverBuffer = new CertificadoNivelValue();
                // JDBC getInt returns 0 for a SQL NULL column, so a NULL index, level or
                // institution arrives in the value object as 0, not null.
                cverBuffer.setNivIndice(new Integer(rs.getInt("niv_indice")));
                cverBuffer.setCerSerie(rs.getString("cer_serie"));
                cverBuffer.setNivNivel(new Integer(rs.getInt("niv_nivel")));
                cverBuffer.setNivOperacion(rs.getString("niv_operacion"));
                cverBuffer.setInsClave(new Integer(rs.getInt("ins_clave")));
                vecSalida.add(cverBuffer);
            }
            // With no matching rows the result is a zero-length array, not null. Null is returned
            // only when an exception stops the method before the typed array is created.
            iTamSalida = vecSalida.size();
            objSalida = vecSalida.toArray();
            cverListaSalida = new CertificadoNivelValue[iTamSalida];
            // The copy goes element by element because Vector.toArray() without an argument
            // returns Object[], which cannot be cast to the typed array.
            for (int iCont = 0; iCont < iTamSalida; iCont++) {
                cverListaSalida[iCont] = (CertificadoNivelValue) objSalida[iCont];
            }
        } catch (Exception e) {
            // Any failure, including a SQLException from the query itself, is logged and printed
            // here instead of propagating.
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            // Returning from inside finally discards any exception thrown by the close calls or by
            // cierraConexion, and the current value is returned instead. The methods below that
            // return from finally behave the same way.
            return cverListaSalida;
        }
    }

    /**
     * Este metodo buscara todos los niveles cuyo indice sea mayor al indice del
     * nivel especificado en el parametro; si el parametro o su indice son
     * nulos, regresara nulo.
     *
     * @param nivel
     * @return CertificadoNivelValue[]
     * @throws SQLException
     */
    public CertificadoNivelValue[] ConsultaNivIndiceMayor(CertificadoNivelValue nivel) throws SQLException {
        CertificadoNivelValue niveles[] = null; // Declarar array de salida
        String sSql = null;
        try {
            // Without an input index the method returns null without opening a connection. An
            // empty array instead means no greater index exists.
            if (nivel != null && nivel.getNivIndice() != null) {
                // The comparison is strict. Given index 4, rows with niv_indice 5, 6 and so on are
                // returned across every series and institution, with no ORDER BY.
                sSql = "SELECT * FROM bmx_niveles WHERE niv_indice > ?"; //$NON-NLS-1$
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                // Only the index is bound. Series, level and the other fields of the argument are
                // ignored.
                ps.setInt(1, nivel.getNivIndice().intValue());
                rs = ps.executeQuery();
                Vector vecNiveles = new Vector();
                // Recorrer la respuesta de la consulta a la BD.
                for (; rs.next(); ) {
                    CertificadoNivelValue nivSalida = new CertificadoNivelValue();
                    nivSalida.setNivIndice(new Integer(rs.getInt("niv_indice"))); //$NON-NLS-1$
                    nivSalida.setCerSerie(rs.getString("cer_serie")); //$NON-NLS-1$
                    nivSalida.setNivNivel(new Integer(rs.getInt("niv_nivel"))); //$NON-NLS-1$
                    nivSalida.setNivOperacion(rs.getString("niv_operacion")); //$NON-NLS-1$
                    nivSalida.setInsClave(new Integer(rs.getInt("ins_clave"))); //$NON-NLS-1$
                    vecNiveles.add(nivSalida);
                }
                // Passing a presized typed array lets toArray fill and return it directly, so no
                // copy loop is needed as in ConsultaCertificadoNivel.
                niveles = (CertificadoNivelValue[]) vecNiveles.toArray(new CertificadoNivelValue[vecNiveles.size()]);
            }
        } catch (java.sql.SQLException sqle) {
            sqle.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return niveles;
        }
    }

    /**
     * Este metodo permite regresar el registro de la tabla Niveles que cumpla
     * con condicion de "Serie del Certificado" y "numero de nivel"
     *
     * @param nivNivel
     * @param cerSerie
     * @return CertificadoNivelValue
     * @throws SQLException
     */
    public CertificadoNivelValue ConsultaDetalleCertificadoNivel(Integer nivNivel, String cerSerie) throws SQLException {
        /* Declaracion de variables locales */
        String sSql = null;
        CertificadoNivelValue nivSalida = null;
        try {
            // The builder returns null unless nivNivel is zero or more and cerSerie is non-empty.
            // In that case no connection is opened and null is returned.
            sSql = armaQueryDetalleCertificadoNivel(nivNivel, cerSerie);
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                ps.setInt(1, nivNivel.intValue());
                ps.setString(2, cerSerie);
                rs = ps.executeQuery();
                // The object is created before any row is read, so a valid search that matches
                // nothing returns an empty value object rather than null.
                nivSalida = new CertificadoNivelValue();
                // Recorrer la respuesta de la consulta a la BD
                for (; rs.next(); ) {
                    nivSalida.setNivIndice(new Integer(rs.getInt("niv_indice"))); //$NON-NLS-1$
                    nivSalida.setCerSerie(rs.getString("cer_serie")); //$NON-NLS-1$
                    nivSalida.setNivNivel(new Integer(rs.getInt("niv_nivel"))); //$NON-NLS-1$
                    nivSalida.setNivOperacion(rs.getString("niv_operacion")); //$NON-NLS-1$
                    nivSalida.setInsClave(new Integer(rs.getInt("ins_clave"))); //$NON-NLS-1$
                }
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return nivSalida;
        }
    }

    /**
     * Este metodo verificara que exista un registro en la tabla Niveles que
     * cuente con "numero de nivel" determinado y una determinada "serie del
     * Certificado", regresara un true en caso de que el registro exista.
     *
     * @param nivNivel
     * @param cerSerie
     * @return boolean
     * @throws SQLException
     */
    public boolean ExisteCertificadoNivel(Integer nivNivel, String cerSerie) throws SQLException {
        /* Declaracion de variables locales */
        boolean resultado = false;
        String sSql = ""; //$NON-NLS-1$

        try {
            // This reuses the detail query. With a negative level or an empty series the builder
            // returns null, and the method answers false without touching the database.
            sSql = armaQueryDetalleCertificadoNivel(nivNivel, cerSerie);
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                ps.setInt(1, nivNivel.intValue());
                ps.setString(2, cerSerie);
                rs = ps.executeQuery();
                // One row is enough. The match is on level and series only, so a row from any
                // institution counts.
                if (rs.next()) {
                    resultado = true;
                }
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return resultado;
        }
    }

    /**
     * Este metodo se encarga de actualizar los niveles de un certificado que
     * ya se encuentra en la tabla Niveles.
     *
     * @param nivEntrada
     * @return boolean
     * @throws SQLException
     */
    public boolean ActualizaCertificadoNivel(CertificadoNivelValue nivEntrada) throws SQLException {
        /* Declaracion de variables locales */
        boolean bSalida = false;
        String sSql = null;

        try {
            // The builder needs a non-empty cerSerie and a positive nivNivel and insClave. Those
            // three always form the WHERE clause, while nivIndice and nivOperacion are set only
            // when present.
            sSql = obtenQueryActualizaCertificadoNivel(nivEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            // Example: nivIndice 3 with nivOperacion "NULL" builds SET niv_indice = ? ,
            // niv_operacion = NULL. It then binds 3 at index 1, followed by level, series and
            // institution at indices 2 to 4.
            asignaParametrosActualiza(ps, nivEntrada);
            // The result is true when at least one row changed. Zero rows or any exception leaves
            // false.
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return bSalida;
        }
    }

    /**
     * Este metodo permite la actualizacion de la operacion en los renglones de
     * la tabla de Niveles que le corresponden a un certificado con serie e
     * institucion dadas.
     *
     * @param nivEntrada
     * @return
     * @throws SQLException
     */
    public boolean ActualizaCompletoCertificadoNivel(CertificadoNivelValue nivEntrada) throws SQLException {
        /* Declaracion de variables locales */
        boolean bSalida = false;
        String sSql = ""; //$NON-NLS-1$

        try {
            // Updates every level row of the series and institution at once, whatever the level
            // number.
            sSql = obtenQueryActualizaCompletoCertificadoNivel(nivEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            // Parameters are bound inline in the builder's order: operation, series, institution.
            // Unlike ActualizaCertificadoNivel, the text "NULL" is bound here as an ordinary
            // string. nivEntrada and its insClave are dereferenced, so both must be non-null.
            ps.setString(1, nivEntrada.getNivOperacion());
            ps.setString(2, nivEntrada.getCerSerie());
            ps.setInt(3, nivEntrada.getInsClave().intValue());
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return bSalida;
        }
    }

    /**
     * Este metodo se encarga de guardar un registro nuevo en la tabla de
     * Niveles.
     *
     * @param nivEntrada
     * @return boolean
     * @throws SQLException
     */
    public boolean InsertaCertificadoNivel(CertificadoNivelValue nivEntrada) throws SQLException {
        /* Declaracion de variables locales */
        boolean bSalida = false;
        String sSql = ""; //$NON-NLS-1$

        try {
            // The builder requires a non-empty cerSerie and a positive nivNivel and insClave.
            // nivIndice is not checked there, but the assigner unboxes it, so it must be non-null
            // too or the catch below logs a NullPointerException.
            sSql = obtenQueryInsertaCertificadoNivel(nivEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            // Example: level 2 with an empty operation builds VALUES(?,?,?,?,null) and binds
            // index, series, institution and level at 1 to 4. With operation "X", a fifth marker
            // is bound to "X".
            asignaParametrosInserta(ps, nivEntrada);
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return bSalida;
        }
    }

    /**
     * Deletes the rows that match every non-empty field of nivEntrada, combined with AND.
     * nivEntrada must be non-null, because the builder dereferences it without a check.
     */
    public boolean BorraCertificadoNiveles(CertificadoNivelValue nivEntrada) throws SQLException {
        String sSql = ""; //$NON-NLS-1$
        boolean bSalida = false;
        try {
            sSql = obtenQueryBorraCertificadoNiveles(nivEntrada);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            // Unlike the query filter, an insClave of 0 is still a condition here, since only null
            // is skipped.
            asignaParametrosBorra(ps, nivEntrada);
            // The number of deleted rows only decides true or false, so deleting several rows
            // still returns true.
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return bSalida;
        }
    }

    /**
     * Borra todos los niveles del certificado con la serie e institucion dadas.
     *
     * @param certificado
     * @return
     * @throws SQLException
     */
    public boolean borraNiveles(CertificadoValue certificado) throws SQLException {
        boolean bSalida = false;
        try {
            // The builder needs a non-null certificate with a non-null institution and series. The
            // institution is bound first because the WHERE clause lists ins_clave before
            // cer_serie.
            String sSql = obtenQueryBorraNivelesCertificado(certificado);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql);
            // setObject passes the Integer as is and leaves the JDBC type mapping to the driver.
            ps.setObject(1, certificado.getInsClave());
            ps.setString(2, certificado.getCerSerie());
            // The SQL text is logged with its markers before it runs. Bound values do not appear
            // in the log.
            Utils.log(new StringBuffer().append("[BORRANIVELES]:\n").append(sSql).toString());
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            // The error is only printed here, not passed through Utils.log as in most other
            // methods.
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return bSalida;
        }
    }

    /**
     * The builder counts the rows of one series and institution rather than taking a maximum:
     * three level rows give 3, none give 0. A null result means an exception occurred.
     */
    public Integer ConsultaMaximoNivIndiceCertificadoNivel(String cerSerie, Integer insClave) throws SQLException {
        Integer numMaxNivIndice = null;
        String sSql = ""; //$NON-NLS-1$

        try {
            cn = creaConexion();
            // The query text is fixed and does not depend on the arguments, which are only bound
            // below.
            sSql = numeroMaximoCertificadoNiveles(cerSerie, insClave);
            ps = cn.prepareStatement(sSql);
            ps.setString(1, cerSerie);
            if (insClave != null) {
                ps.setInt(2, insClave.intValue());
            } else {
                // A null institution is bound as SQL NULL. Since ins_clave = NULL is never true in
                // SQL, the count is then 0.
                ps.setNull(2, Types.INTEGER);
            }
            rs = ps.executeQuery();
            if (rs.next()) {
                numMaxNivIndice = new Integer(rs.getInt("max_niv_indice")); //$NON-NLS-1$
            } else {
                // COUNT always yields one row, so this branch is only a fallback that keeps the
                // result non-null.
                numMaxNivIndice = new Integer(0);
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto CertificadosNivelDAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return numMaxNivIndice;
        }
    }

    /**
     * Binds filter values in the exact order, and under the exact conditions, in which
     * armaQueryConsultaCertificadoNiveles adds its WHERE terms. Changing one without the other
     * shifts every later index. A null filter binds nothing, matching the unfiltered query.
     */
    private void asignaParametrosConsulta(PreparedStatement sentencia, CertificadoNivelValue niv) throws SQLException {
        int iParam = 1;
        if (niv != null) {
            if (niv.getNivIndice() != null) {
                sentencia.setInt(iParam++, niv.getNivIndice().intValue());
            }
            if (niv.getCerSerie() != null && niv.getCerSerie().length() > 0) {
                sentencia.setString(iParam++, niv.getCerSerie());
            }
            if (niv.getNivNivel() != null) {
                sentencia.setInt(iParam++, niv.getNivNivel().intValue());
            }
            if (niv.getInsClave() != null && niv.getInsClave().intValue() > 0) {
                sentencia.setInt(iParam++, niv.getInsClave().intValue());
            }
            if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
                sentencia.setString(iParam++, niv.getNivOperacion());
            }
        }
    }

    /**
     * Mirrors obtenQueryActualizaCertificadoNivel: the optional SET values come first, then the
     * three WHERE keys. The operation is skipped when it is the text "NULL", because the builder
     * writes a literal NULL there instead of a marker. Level, series and institution are unboxed
     * without checks, relying on the builder's guard.
     */
    private void asignaParametrosActualiza(PreparedStatement sentencia, CertificadoNivelValue niv) throws SQLException {
        int iParam = 1;
        if (niv.getNivIndice() != null) {
            sentencia.setInt(iParam++, niv.getNivIndice().intValue());
        }
        if (niv.getNivOperacion() != null && !niv.getNivOperacion().equals("NULL")) { //$NON-NLS-1$
            sentencia.setString(iParam++, niv.getNivOperacion());
        }
        sentencia.setInt(iParam++, niv.getNivNivel().intValue());
        sentencia.setString(iParam++, niv.getCerSerie());
        sentencia.setInt(iParam++, niv.getInsClave().intValue());
    }

    /**
     * Markers 1 to 3 take index, series and institution, following the column order of the INSERT.
     * Level and operation get markers 4 and 5 only under the same tests the builder uses to choose
     * between a marker and the literal null.
     */
    private void asignaParametrosInserta(PreparedStatement sentencia, CertificadoNivelValue niv) throws SQLException {
        sentencia.setInt(1, niv.getNivIndice().intValue());
        sentencia.setString(2, niv.getCerSerie());
        sentencia.setInt(3, niv.getInsClave().intValue());
        int iParam = 4;
        if (niv.getNivNivel() != null && niv.getNivNivel().intValue() > 0) {
            sentencia.setInt(iParam++, niv.getNivNivel().intValue());
        }
        if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
            sentencia.setString(iParam++, niv.getNivOperacion());
        }
    }

    /**
     * Follows obtenQueryBorraCertificadoNiveles field by field. insClave is bound whenever it is
     * non-null, matching that builder rather than the query filter, which ignores values of 0 or
     * less.
     */
    private void asignaParametrosBorra(PreparedStatement sentencia, CertificadoNivelValue niv) throws SQLException {
        int iParam = 1;
        if (niv.getNivIndice() != null) {
            sentencia.setInt(iParam++, niv.getNivIndice().intValue());
        }
        if (niv.getCerSerie() != null && niv.getCerSerie().length() > 0) {
            sentencia.setString(iParam++, niv.getCerSerie());
        }
        if (niv.getNivNivel() != null) {
            sentencia.setInt(iParam++, niv.getNivNivel().intValue());
        }
        if (niv.getInsClave() != null) {
            sentencia.setInt(iParam++, niv.getInsClave().intValue());
        }
        if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
            sentencia.setString(iParam++, niv.getNivOperacion());
        }
    }

    /**
     * Builds a SELECT with one WHERE term per usable filter field. bFlag records whether WHERE has
     * already been written, so later terms get AND. Empty strings and an insClave of 0 or less are
     * treated as absent.
     */
    private String armaQueryConsultaCertificadoNiveles(CertificadoNivelValue niv) {
        String sSql = null;
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        sSql = "SELECT niv_indice, cer_serie, ins_clave, niv_nivel, niv_operacion "; //$NON-NLS-1$
        sSql = new StringBuffer().append(sSql).append(" FROM bmx_niveles ").toString(); //$NON-NLS-1$
        // A non-null filter whose fields are all empty adds no WHERE term, so it also returns
        // every row, only with the ordering below.
        if (niv != null) {
            if (niv.getNivIndice() != null) {
                if (bFlag) {
                    sCondicion = " AND "; //$NON-NLS-1$
                } else {
                    sCondicion = " WHERE "; //$NON-NLS-1$
                    bFlag = true;
                }
                sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_indice = ? ").toString(); //$NON-NLS-1$
            }
            if (niv.getCerSerie() != null && niv.getCerSerie().length() > 0) {
                if (bFlag) {
                    sCondicion = " AND "; //$NON-NLS-1$
                } else {
                    sCondicion = " WHERE "; //$NON-NLS-1$
                    bFlag = true;
                }
                sSql = new StringBuffer().append(sSql).append(sCondicion).append(" cer_serie = ? ").toString(); //$NON-NLS-1$
            }
            if (niv.getNivNivel() != null) {
                if (bFlag) {
                    sCondicion = " AND "; //$NON-NLS-1$
                } else {
                    sCondicion = " WHERE "; //$NON-NLS-1$
                    bFlag = true;
                }
                sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_nivel = ? ").toString(); //$NON-NLS-1$
            }
            if (niv.getInsClave() != null && niv.getInsClave().intValue() > 0) {
                if (bFlag) {
                    sCondicion = " AND "; //$NON-NLS-1$
                } else {
                    sCondicion = " WHERE "; //$NON-NLS-1$
                    bFlag = true;
                }
                sSql = new StringBuffer().append(sSql).append(sCondicion).append(" ins_clave = ? ").toString(); //$NON-NLS-1$
            }
            if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
                if (bFlag) {
                    sCondicion = " AND "; //$NON-NLS-1$
                } else {
                    sCondicion = " WHERE "; //$NON-NLS-1$
                    bFlag = true;
                }
                sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_operacion = ? ").toString(); //$NON-NLS-1$
            }
            // With a filter the ordering ends in niv_operacion, ins_clave. Without one, ins_clave
            // comes right after cer_serie, so the two paths may list rows with equal index in
            // different orders.
            sSql = new StringBuffer().append(sSql).append(" ORDER BY niv_indice, cer_serie, niv_nivel, niv_operacion,ins_clave ").toString(); //$NON-NLS-1$
        } else {
            sSql = new StringBuffer().append(sSql).append(" ORDER BY niv_indice, cer_serie, ins_clave, niv_nivel, niv_operacion ").toString(); //$NON-NLS-1$
        }
        return sSql;
    }

    /**
     * Returns the detail query only for a level of zero or more and a non-empty series, otherwise
     * null. Callers treat null as the signal to skip the database. The level marker comes first,
     * then the series.
     */
    private String armaQueryDetalleCertificadoNivel(Integer nivNivel, String cerSerie) {
        String sSql = ""; //$NON-NLS-1$
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        try {
            if (nivNivel != null && nivNivel.intValue() >= 0 && cerSerie != null && cerSerie.length() > 0) {
                sSql = "SELECT niv_indice, cer_serie, niv_nivel, niv_operacion, ins_clave   "; //$NON-NLS-1$
                sSql = new StringBuffer().append(sSql).append("FROM bmx_niveles ").toString(); //$NON-NLS-1$
                sSql = new StringBuffer().append(sSql).append(" WHERE niv_nivel = ? AND cer_serie = ?").toString(); //$NON-NLS-1$
            } else {
                sSql = null;
            }
        } catch (Exception e) {
            sSql = null;
        }
        return sSql;
    }

    /**
     * Returns null unless the series is non-empty and the level and institution are positive. A
     * SET term is added for nivIndice when it is non-null and for nivOperacion when it is
     * non-null.
     */
    private String obtenQueryActualizaCertificadoNivel(CertificadoNivelValue niv) {
        String sSql = ""; //$NON-NLS-1$
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        try {
            if (niv != null && niv.getCerSerie() != null && niv.getCerSerie().length() > 0 && niv.getNivNivel() != null && niv.getNivNivel().intValue() > 0 && niv.getInsClave() != null && niv.getInsClave().intValue() > 0) {
                sSql = "UPDATE bmx_niveles "; //$NON-NLS-1$
                if (niv.getNivIndice() != null) {
                    if (bFlag) {
                        sCondicion = ", "; //$NON-NLS-1$
                    } else {
                        sCondicion = " SET "; //$NON-NLS-1$
                        bFlag = true;
                    }
                    sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_indice = ? ").toString(); //$NON-NLS-1$
                }
                if (niv.getNivOperacion() != null) {
                    if (bFlag) {
                        sCondicion = ", "; //$NON-NLS-1$
                    } else {
                        sCondicion = " SET "; //$NON-NLS-1$
                        bFlag = true;
                    }

                    // The text "NULL", compared case-sensitively, acts as a sentinel. It becomes a
                    // literal NULL in the SQL, so the column can be cleared instead of being set
                    // to that string.
                    if (niv.getNivOperacion().equals("NULL")) {//$NON-NLS-1$
                        sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_operacion = NULL ").toString(); //$NON-NLS-1$
                    } else {
                        sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_operacion = ? ").toString(); //$NON-NLS-1$
                    }
                }
                // Level, series and institution are used only to find the row. This statement
                // never changes them.
                sSql = new StringBuffer().append(sSql).append("WHERE niv_nivel = ? AND cer_serie  = ? AND ins_clave=?").toString(); //$NON-NLS-1$
            } else {
                sSql = null;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Ha ocurrido un error en CertificadosNivelDAO en el metodo obtenQueryActualizaCertificadoNivel...").append(sSql).toString()); //$NON-NLS-1$//$NON-NLS-2$
            sSql = null;
        }
        return sSql;
    }

    /**
     * Returns null unless series, operation and institution are all non-null. An empty series
     * still passes. The statement has three markers: operation, series, institution.
     */
    private String obtenQueryActualizaCompletoCertificadoNivel(CertificadoNivelValue niv) {
        String sSql = ""; //$NON-NLS-1$
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        try {
            if (niv != null && niv.getCerSerie() != null && niv.getNivOperacion() != null && niv.getInsClave() != null) {
                sSql = new StringBuffer().append("UPDATE bmx_niveles ").toString(); //$NON-NLS-1$
                sSql = new StringBuffer().append(sSql).append(" SET ").toString(); //$NON-NLS-1$
                sSql = new StringBuffer().append(sSql).append(" niv_operacion = ? ").toString(); //$NON-NLS-1$
                sSql = new StringBuffer().append(sSql).append(" WHERE cer_serie  = ? AND ins_clave=?").toString(); //$NON-NLS-1$
            } else {
                sSql = null;
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Ha ocurrido un error en CertificadosNivelDAO en el metodo obtenQueryActualizaCompletoCertificadoNivel...").append(sSql).toString()); //$NON-NLS-1$//$NON-NLS-2$
            sSql = null;
        }
        return sSql;
    }

    /**
     * Builds an INSERT naming all five columns. Level and operation each get a marker or the
     * literal null, and the whole result is null if the input fails validation.
     */
    private String obtenQueryInsertaCertificadoNivel(CertificadoNivelValue niv) {
        boolean bFlag = false;
        StringBuffer sSql = new StringBuffer();
        sSql.append("INSERT INTO bmx_niveles "); //$NON-NLS-1$
        sSql.append("(niv_indice, cer_serie, ins_clave , niv_nivel, "); //$NON-NLS-1$
        sSql.append("niv_operacion) VALUES("); //$NON-NLS-1$

        try {
            // Valido el argumento de entrada.
            if (niv != null) {
                if (niv.getCerSerie() != null && niv.getCerSerie().length() > 0 && niv.getNivNivel() != null && niv.getNivNivel().intValue() > 0 && niv.getInsClave() != null && niv.getInsClave().intValue() > 0) {
                    sSql.append("?,?,?,");
                    if (niv.getNivNivel() != null && niv.getNivNivel().intValue() > 0) {
                        sSql.append('?');
                    } else {
                        sSql.append("null");
                    }
                    sSql.append(',');
                    // A null or empty operation is stored as SQL NULL, and the assigner then binds
                    // only four values.
                    if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
                        sSql.append('?');
                    } else {
                        sSql.append("null");
                    }
                    sSql.append(')');
                } else {
                    sSql = null;
                }
            } else {
                sSql = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sSql = null;
        }
        // The buffer is set to null on every failure path, so the check avoids calling toString on
        // it.
        return sSql == null ? null : sSql.toString();
    }

    /**
     * Builds a DELETE with one AND-ed term per non-empty field, in the same order
     * asignaParametrosBorra binds them.
     */
    private String obtenQueryBorraCertificadoNiveles(CertificadoNivelValue niv) {
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        String sSql = "delete "; //$NON-NLS-1$
        sSql = new StringBuffer().append(sSql).append(" FROM bmx_niveles ").toString(); //$NON-NLS-1$
        // If every field is null or empty, no WHERE clause is added and the builder returns null,
        // so nothing is deleted.
        if (niv.getNivIndice() != null) {
            if (bFlag) {
                sCondicion = " AND "; //$NON-NLS-1$
            } else {
                sCondicion = " WHERE "; //$NON-NLS-1$
                bFlag = true;
            }
            sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_indice = ? ").toString(); //$NON-NLS-1$
        }
        if (niv.getCerSerie() != null && niv.getCerSerie().length() > 0) {
            if (bFlag) {
                sCondicion = " AND "; //$NON-NLS-1$
            } else {
                sCondicion = " WHERE "; //$NON-NLS-1$
                bFlag = true;
            }
            sSql = new StringBuffer().append(sSql).append(sCondicion).append(" cer_serie = ? ").toString(); //$NON-NLS-1$
        }
        if (niv.getNivNivel() != null) {
            if (bFlag) {
                sCondicion = " AND "; //$NON-NLS-1$
            } else {
                sCondicion = " WHERE "; //$NON-NLS-1$
                bFlag = true;
            }
            sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_nivel = ? ").toString(); //$NON-NLS-1$
        }
        if (niv.getInsClave() != null) {
            if (bFlag) {
                sCondicion = " AND "; //$NON-NLS-1$
            } else {
                sCondicion = " WHERE "; //$NON-NLS-1$
                bFlag = true;
            }
            sSql = new StringBuffer().append(sSql).append(sCondicion).append(" ins_clave = ? ").toString(); //$NON-NLS-1$
        }
        if (niv.getNivOperacion() != null && niv.getNivOperacion().length() > 0) {
            if (bFlag) {
                sCondicion = " AND "; //$NON-NLS-1$
            } else {
                sCondicion = " WHERE "; //$NON-NLS-1$
                bFlag = true;
            }
            sSql = new StringBuffer().append(sSql).append(sCondicion).append(" niv_operacion = ? ").toString(); //$NON-NLS-1$
        }
        if (!bFlag) {
            sSql = null;
        }
        return sSql;
    }

    /**
     * Returns null unless the certificate and its institution and series are non-null. An empty
     * series still yields a query. The institution is the first marker and the series the second.
     */
    private String obtenQueryBorraNivelesCertificado(CertificadoValue certificado) {
        String sSql = null;
        if (certificado != null && certificado.getInsClave() != null && certificado.getCerSerie() != null) {
            sSql = "DELETE FROM bmx_niveles WHERE ".concat("ins_clave = ?");
            sSql = sSql.concat(" AND cer_serie = ?");
        }

        return sSql;
    }

    /**
     * The text never varies: two markers, series then institution. The COUNT is aliased
     * max_niv_indice, the column name read by ConsultaMaximoNivIndiceCertificadoNivel.
     */
    private String numeroMaximoCertificadoNiveles(String cerSerie, Integer insClave) {
        String sSql = ""; //$NON-NLS-1$
        sSql = new StringBuffer().append("SELECT COUNT(cer_serie) AS max_niv_indice ").toString(); //$NON-NLS-1$
        sSql = new StringBuffer().append(sSql).append("FROM bmx_niveles ").toString(); //$NON-NLS-1$
        sSql = new StringBuffer().append(sSql).append("WHERE cer_serie=? ").toString(); //$NON-NLS-1$
        sSql = new StringBuffer().append(sSql).append(" AND ins_clave = ?").toString(); //$NON-NLS-1$
        return sSql;
    }

    /**
     * Answers whether a level row exists for the given level and series whose institution matches
     * a certificate in bmx_certificados with the given institution. The builder rejects a null or
     * negative level or institution and an empty series, and false is then returned without a
     * query.
     */
    public boolean ExisteCertificadoNivelMismaInstitucion(Integer nivNivel, String cerSerie, Integer insClave) throws SQLException {
        /* Declaracion de variables locales */
        boolean resultado = false;
        String sSql = ""; //$NON-NLS-1$

        try {
            sSql = armaQueryDetalleCertificadoNivelMismaInstitucion(nivNivel, cerSerie, insClave);
            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                ps.setInt(1, nivNivel.intValue());
                ps.setString(2, cerSerie);
                ps.setInt(3, insClave.intValue());
                rs = ps.executeQuery();
                // The return follows the finally block instead of sitting inside it, so an
                // SQLException from the close calls reaches the caller here rather than being
                // discarded.
                if (rs.next()) {
                    resultado = true;
                }
            }
        } catch (Exception e) {
            Utils.log(new StringBuffer().append("Error dentro del Objeto DAO: ").append(e).append("...!!!").toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
        return resultado;
    }

    /**
     * Joins each level row to the certificate with the same series and institution, so a level row
     * without a matching certificate is not found. The markers are level, series and certificate
     * institution, in that order.
     */
    private String armaQueryDetalleCertificadoNivelMismaInstitucion(Integer nivNivel, String cerSerie, Integer insClave) {
        String sSql = ""; //$NON-NLS-1$
        boolean bFlag = false;
        String sCondicion = ""; //$NON-NLS-1$
        try {
            if (nivNivel != null && nivNivel.intValue() >= 0 && cerSerie != null && cerSerie.length() > 0 && insClave != null && insClave.intValue() >= 0) {
                sSql = " SELECT a.niv_indice, a.cer_serie, a.niv_nivel, a.niv_operacion  "; //$NON-NLS-1$
                sSql = sSql.concat("FROM bmx_niveles a, bmx_certificados b  ");
                sSql = sSql.concat("WHERE a.cer_serie = b.cer_serie ");
                sSql = sSql.concat("AND a.ins_clave = b.ins_clave ");
                sSql = sSql.concat("AND a.niv_nivel = ? ");
                sSql = sSql.concat("AND a.cer_serie = ? ");
                sSql = sSql.concat(" AND b.ins_clave = ?");
            } else {
                sSql = null;
            }
        } catch (Exception e) {
            sSql = null;
        }
        return sSql;
    }

    /**
     * Deletes only the level rows whose niv_operacion is NULL, across all series and institutions.
     * Returns true when at least one row was deleted, and false when none matched or an error
     * occurred.
     */
    public boolean borrarNivelesTodos() throws SQLException {
        boolean bSalida = false;
        String sSql = ""; //$NON-NLS-1$
        boolean resultado = false;
        try {

            sSql = armarBorrarNivelesTodos();

            if (sSql != null) {
                cn = creaConexion();
                ps = cn.prepareStatement(sSql);
                if (ps.executeUpdate() > 0) { //Todo bien!
                    bSalida = true;
                } else {
                    bSalida = false;
                }
            }
            // resultado copies bSalida on success and is forced to false in the catch, so both
            // paths end in the single return after finally.
            resultado = bSalida;
        } catch (Exception e) {
            Utils.log("[BORRAR_NIVELES_TODOS] Error: ");
            e.printStackTrace();
            resultado = false;
        } finally {
            // No result set is used here, so only the statement is closed. An exception from that
            // close propagates, since nothing returns from inside finally.
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
        return resultado;
    }

    /**
     * The statement is constant and has no markers. It is logged each time it is built.
     */
    private String armarBorrarNivelesTodos() {
        String sSql = null;
        try {
            sSql = " DELETE FROM bmx_niveles WHERE niv_operacion IS NULL ";
            Utils.log(new StringBuffer().append("[ARMAR_BORRAR_NIVELES_TODOS] Consulta: ").append(sSql).toString());
        } catch (Exception e) {
            sSql = null;
        }
        return sSql;
    }
}
