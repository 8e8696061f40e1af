package valtavex.spei.dao;

import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Clase que integra consultas e inserciones a la base de datos sobre la entidad
 * BMX_PAQUETES
 */
public class PaquetesDAO extends DAO{

    /**
     * These fields carry the statement, result set and connection of whichever method is running.
     * Every public method reassigns cn through creaConexion() and calls cierraConexion() in its
     * finally block.
     */
    private PreparedStatement ps = null;
    private ResultSet rs = null;
    private Connection cn = null;
    boolean ret = true;
    Context ctx = null;

    /**
     * Devuelve un Vector de Ordenes que aun estan por Enviar (A) para una
     * institucion en particular
     *
     * @param insClave El la institucion para la cual se verificaran las
     * Ordenes
     * @param fechaOper Fecha de operacion de las ordenes
     * @throws SQLException En caso de falla en la conexion
     * @return El metodo devuelve un vector con las ordenes que estan por enviar
     * (A)
     */
    public Vector obtenOrdenesPorEnviar(Integer insClave, Integer fechaOper)
            throws SQLException, NamingException {

        // The finally block returns vecSalida, so any exception thrown in the try, SQL or not,
        // ends in a normal return. The result is null if the exception came before the vector was
        // created, otherwise the orders read up to that point. A null insClave or fechaOper
        // therefore yields null rather than an exception.
        StringBuffer sSql = new StringBuffer();
        Vector vecSalida = null;

        try {
            sSql.append("SELECT op.cd_clave, op.ins_clave, op.err_clave,  "
                    + "op.me_clave,"
                    + "op.op_cde, op.op_clave, op.op_clave_pago, ");
            sSql.append("op.op_concepto_pag2, op.op_concepto_pago, "
                    + "op.op_cuenta_ben, op.op_cuenta_ben2, "
                    + "op.op_cuenta_ord, op.op_cve_rastreo, ");
            sSql.append("op.op_estado, op.op_fecha_cap, op.op_fecha_oper, "
                    + "op.op_folio, op.op_folio_servidor, op.op_hora_cap, "
                    + "op.op_iva, ");
            sSql.append("op.op_monto, op.op_nom_ben, op.op_nom_ben2, "
                    + "op.op_nom_ord, op.op_prioridad, op.op_razon_rechazo, ");
            sSql.append("op.op_ref_cobranza, op.op_ref_numerica, "
                    + "op.op_rfc_curp_ben, op.op_rfc_curp_ben2, "
                    + "op.op_rfc_curp_ord, ");
            sSql.append("op.op_tipo_orden, op.op_topologia, op.op_usu_autoriza,"
                    + " op.op_monto, op.tc_clave_ben, ");
            sSql.append("op.tc_clave_ben2, op.tc_clave_ord, op.to_clave, "
                    + "op.tp_clave, op.usu_clave ");

            // El conector Host2Host requiere ademas op_cve_rastreo_len
            if (SPEIProperties.getConectorHost2Host_Id() == 1) {
                // The leading comma continues the column list that ends in usu_clave, so this
                // column must be added before FROM. The read inside the loop is guarded by the
                // same property check, because the column exists in the result only when it is
                // appended here.
                sSql.append(",  op.op_cve_rastreo_len   ");
            }
            // Orders are tied to the institution through the authorizing user's certificate, which
            // must belong to insClave and be in state 'A'. Only outgoing orders ('E') still in
            // state 'A' on the given operation date qualify, and op.ins_clave must belong to an
            // institution in state 'A'.
            sSql.append("FROM bmx_ord_pago op, bmx_usuarios u, bmx_certificados c ");
            sSql.append("WHERE op.op_usu_autoriza = u.usu_clave AND u.cer_serie = c.cer_serie ");
            sSql.append("AND c.ins_clave = ");
            sSql.append(insClave.intValue());
            sSql.append(" AND c.cer_estado = 'A' AND op.op_fecha_oper = ");
            sSql.append(fechaOper.intValue());
            sSql.append(" AND op.op_tipo_orden = 'E' AND op.op_estado = 'A' ");
            sSql.append(" AND op.ins_clave in (select ins_clave from bmx_instituciones where ins_estado='A') ");

            if (SPEIProperties.getConectorHost2Host_Id() == 1) {
                // With the Host2Host connector, only orders whose op_cargo_abono is 'C' or 'NA'
                // are sent.
                sSql.append(" AND op.op_cargo_abono in ('C','NA')");
            }
            sSql.append(" ORDER BY op.op_prioridad,op.op_topologia,op.ins_clave,c.cer_serie,op.op_folio");

            Utils.log(" ODPs-Enviar[2000] = " + sSql);

            cn = creaConexion();
            Statement st = cn.createStatement();
            // Se limita el resultado a 2000 registros
            st.setMaxRows(2000);
            rs = st.executeQuery(sSql.toString());

            vecSalida = new Vector();
            OrdenesPagoValue ordSalida = null;
            Integer dummy = null;
            int i = 0;
            while (rs.next()) {

                ordSalida = new OrdenesPagoValue();

                // getInt returns 0 for SQL NULL, so these key columns map both NULL and a stored 0
                // to null. The other integer columns keep 0 for NULL.
                dummy = (rs.getInt("cd_clave") == 0) ? null : new Integer(rs.getInt("cd_clave"));
                ordSalida.setCdClave(dummy);
                ordSalida.setErrClave(new Integer(rs.getInt("err_clave")));
                ordSalida.setInsClave(new Integer(rs.getInt("ins_clave")));
                ordSalida.setMeClave(new Integer(rs.getInt("me_clave")));
                ordSalida.setOpCde(rs.getString("op_cde"));
                ordSalida.setOpClave(new Integer(rs.getInt("op_clave")));
                ordSalida.setOpClavePago(rs.getString("op_clave_pago"));
                ordSalida.setOpConceptoPag2(rs.getString("op_concepto_pag2"));
                ordSalida.setOpConceptoPago(rs.getString("op_concepto_pago"));
                ordSalida.setOpCuentaBen(rs.getString("op_cuenta_ben"));
                ordSalida.setOpCuentaBen2(rs.getString("op_cuenta_ben2"));
                ordSalida.setOpCuentaOrd(rs.getString("op_cuenta_ord"));
                ordSalida.setOpCveRastreo(rs.getString("op_cve_rastreo"));
                ordSalida.setOpEstado(rs.getString("op_estado"));
                ordSalida.setOpFechaCap(new Integer(rs.getInt("op_fecha_cap")));
                ordSalida.setOpFechaOper(new Integer(rs.getInt("op_fecha_oper")));
                ordSalida.setOpFolio(new Integer(rs.getInt("op_folio")));
                ordSalida.setOpFolioServidor(new Integer(rs.getInt("op_folio_servidor")));
                ordSalida.setOpHoraCap(new Integer(rs.getInt("op_hora_cap")));
                ordSalida.setOpIva(new Double(rs.getDouble("op_iva")));
                ordSalida.setOpMonto(new Double(rs.getDouble("op_monto")));
                ordSalida.setOpNomBen(rs.getString("op_nom_ben"));
                ordSalida.setOpNomBen2(rs.getString("op_nom_ben2"));
                ordSalida.setOpNomOrd(rs.getString("op_nom_ord"));
                ordSalida.setOpPrioridad(new Integer(rs.getInt("op_prioridad")));
                ordSalida.setOpRazonRechazo(rs.getString("op_razon_rechazo"));
                ordSalida.setOpRefCobranza(rs.getString("op_ref_cobranza"));
                ordSalida.setOpRefNumerica(new Integer(rs.getInt("op_ref_numerica")));
                ordSalida.setOpRfcCurpBen(rs.getString("op_rfc_curp_ben"));
                ordSalida.setOpRfcCurpBen2(rs.getString("op_rfc_curp_ben2"));
                ordSalida.setOpRfcCurpOrd(rs.getString("op_rfc_curp_ord"));
                ordSalida.setOpTipoOrden(rs.getString("op_tipo_orden"));
                ordSalida.setOpTopologia(rs.getString("op_topologia"));
                ordSalida.setOpUsuAutoriza(rs.getString("op_usu_autoriza"));
                // op_monto is selected twice, and getDouble by name reads the first occurrence.
                // The sum is set to this single order's amount.
                ordSalida.setSumaOpMonto(new Double(rs.getDouble("op_monto")));
                dummy = (rs.getInt("tc_clave_ben") == 0) ? null : new Integer(rs.getInt("tc_clave_ben"));
                ordSalida.setTcClaveBen(dummy);
                dummy = (rs.getInt("tc_clave_ben2") == 0) ? null : new Integer(rs.getInt("tc_clave_ben2"));
                ordSalida.setTcClaveBen2(dummy);
                dummy = (rs.getInt("tc_clave_ord") == 0) ? null : new Integer(rs.getInt("tc_clave_ord"));
                ordSalida.setTcClaveOrd(dummy);
                dummy = (rs.getInt("to_clave") == 0) ? null : new Integer(rs.getInt("to_clave"));
                ordSalida.setToClave(dummy);
                ordSalida.setTpClave(new Integer(rs.getInt("tp_clave")));
                ordSalida.setUsuClave(rs.getString("usu_clave"));

                if (SPEIProperties.getConectorHost2Host_Id() == 1) {
                    dummy = (rs.getInt("op_cve_rastreo_len") == 0) ? null : new Integer(rs.getInt("op_cve_rastreo_len"));
                    ordSalida.setOpCverastreoLen(dummy);
                }

                vecSalida.add(ordSalida);
                i++;
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.obtenOrdenesPorEnviar() \n");
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
            return vecSalida;
        }
    }


    /**
     * Inserta un nuevo paquete en la base de datos; si no trae clave o folio
     * se obtienen del Foliador
     *
     * @param paquete contiene todas las propiedades del objeto Paquete a
     * insertar en la base de datos
     * @throws SQLException en caso de falla en la base de datos
     * @return La clave del paquete generada, o null si la insercion falla
     */
    public Integer InsertaPaq(PaqueteValue paquete)
            throws SQLException, NamingException {

        String sSql = null;

        try {
            cn = creaConexion();
            Integer paqClave = null;
            // A missing key or folio is drawn from Foliador (arguments 3 and 2) and written back
            // into paquete before validation. The caller's object therefore keeps these values
            // even when the insert later fails.
            if (paquete.getPaqClave() == null) {
                paqClave = (new Foliador()).obtenFolio(new Integer(3));
                paquete.setPaqClave(paqClave);
            } else {
                paqClave = paquete.getPaqClave();
            }
            
            if (paquete.getPaqFolio() == null) {
                Integer paqFolio = (new Foliador()).obtenFolio(new Integer(2));
                paquete.setPaqFolio(paqFolio);
            }

            // Numeric fields must be non-null and at least 0, so 0 passes. Text fields must be
            // non-null and non-empty. A failure throws a plain Exception that the catch below
            // turns into a null return.
            if (paquete == null
                    || paquete.getPaqClave() == null
                    || paquete.getPaqClave().intValue() < 0
                    || paquete.getPaqTipo() == null
                    || paquete.getPaqTipo().equals("")
                    || paquete.getPaqFechaMaq() == null
                    || paquete.getPaqFechaMaq().intValue() < 0
                    || paquete.getPaqHoraMaq() == null
                    || paquete.getPaqHoraMaq().intValue() < 0
                    || paquete.getPaqFechaOp() == null
                    || paquete.getPaqFechaOp().intValue() < 0
                    || paquete.getPaqFolio() == null
                    || paquete.getPaqFolio().intValue() < 0
                    || paquete.getPaqTopologia() == null
                    || paquete.getPaqTopologia().equals("")
                    || paquete.getInsClave() == null
                    || paquete.getInsClave().intValue() < 0
                    || paquete.getPaqCerFir() == null
                    || paquete.getPaqCerFir().equals("")
                    || paquete.getPaqPrioridad() == null
                    || paquete.getPaqPrioridad().intValue() < 0
                    || paquete.getPaqEstado() == null || paquete.getPaqEstado().equals("")) {
                throw new Exception("ERROR: Faltan Parametros en PaquetesDAO.InsertaPaq() ");
            }

            sSql = "INSERT INTO bmx_paquetes (" +
                    " paq_clave, paq_tipo, paq_fecha_maq," +
                    "paq_hora_maq, paq_fechaop, paq_folio, paq_topologia, " +
                    "ins_clave," +
                    "paq_cer_fir, paq_prioridad, paq_estado, paq_no_pagos," +
                    "paq_total_pagos, paq_folio_servidor) VALUES " +
                    "(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Parameter indexes follow the column list above, from 1 for paq_clave to 14 for
            // paq_folio_servidor. Adding a column means shifting both together.
            ps = cn.prepareStatement(sSql);
            ps.setInt(1, paquete.getPaqClave().intValue());
            ps.setString(2, paquete.getPaqTipo());
            ps.setInt(3, paquete.getPaqFechaMaq().intValue());
            ps.setInt(4, paquete.getPaqHoraMaq().intValue());
            ps.setInt(5, paquete.getPaqFechaOp().intValue());
            ps.setInt(6, paquete.getPaqFolio().intValue());
            ps.setString(7, paquete.getPaqTopologia());
            ps.setInt(8, paquete.getInsClave().intValue());
            ps.setString(9, paquete.getPaqCerFir());
            ps.setInt(10, paquete.getPaqPrioridad().intValue());
            ps.setString(11, paquete.getPaqEstado());
            // The three trailing values are optional and stored as SQL NULL when absent.
            if (paquete.getPaqNoPagos() != null) {
                ps.setInt(12, paquete.getPaqNoPagos().intValue());
            } else {
                ps.setNull(12, java.sql.Types.INTEGER);
            }
            if (paquete.getPaqTotalPagos() != null) {
                // The double is converted exactly before rounding, so the result follows its
                // binary value. 10.125 is exact and becomes 10.13, but 1.005 is stored as slightly
                // less and becomes 1.00.
                ps.setBigDecimal(13,
                        new BigDecimal(paquete.getPaqTotalPagos().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                ps.setNull(13, java.sql.Types.DECIMAL);
            }
            if (paquete.getPaqFolioServ() != null) {
                ps.setInt(14, paquete.getPaqFolioServ().intValue());
            } else {
                ps.setNull(14, java.sql.Types.INTEGER);
            }
            // The returned value is the package key, not the folio. It is null when no row was
            // inserted or any exception occurred.
            if (ps.executeUpdate() <= 0) {
                Utils.log("Insercion del Paquete Fallida");
                paqClave = null;
            }
            return paqClave;
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.InsertaPaq() \n");
            e.printStackTrace();
            return null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Inserta una nueva entrada en la tabla de relaciones entre las ordenes y
     * el paquete
     *
     * @param OpClave Clave de la Orden de Pago
     * @param PaqClave Clave del Paquete
     * @throws SQLException En caso de un error con la base de datos
     * @return Se regresa true si se completo la actualizacion
     */
    public boolean InsertaOrdPaq(Integer OpClave, Integer PaqClave)
            throws SQLException, NamingException {

        String sSql = null;
        boolean bSalida = false;

        try {
            cn = creaConexion();
            // New links are always inserted active (opq_activo = 1), and ObtenFolioPaquete follows
            // only active links.
            sSql = "INSERT INTO bmx_ord_paq (op_clave, paq_clave, opq_activo) " +
                    "VALUES ( ?, ? , 1)";
            ps = cn.prepareStatement(sSql);
            ps.setInt(1, OpClave.intValue());
            ps.setInt(2, PaqClave.intValue());
            // The method either returns true or throws. Zero inserted rows, SQL errors and a null
            // key all reach the caller as an SQLException carrying only the message.
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                throw new Exception("ERROR PaquetesDAO.InsertaOrdPaq() ");
            }
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.InsertaOrdPaq() OpClave:" + OpClave + "  PaqClave:" + PaqClave, 2, e);
            throw new SQLException(e.getMessage());
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }

        return bSalida;
    }

    /**
     * Actualiza valores de los montos acumulados de los pagos incluidos en el
     * paquete y la cantidad de los mismos tambien incluidas en el paquete
     *
     *
     * @param paqClave clave del paquete a actualizar
     * @param monto Monto total acumulado de los pagos que incluye
     * @param numOrd Cantidad de ordenes que se acumularon
     * @throws SQLException en caso de problemas con la base de datos
     * @return Si regresa una afectacion de 0 significa que fallo la actualizacion
     * @see #ActualizaEdoPaq(Integer,String)
     */
    public boolean ActualizaMontoPagos(Integer paqClave, double monto, int numOrd)
            throws SQLException, NamingException {

        StringBuffer sSql = new StringBuffer();
        boolean salida = false;
        try {

            // Rounding is half-up to two decimals from the exact binary value of the double, so
            // 250.5 becomes 250.50. With scale 2, toString never switches to exponent notation, so
            // the literal appended below stays plain.
            BigDecimal montoBig = new BigDecimal(monto);
            montoBig = montoBig.setScale(2, BigDecimal.ROUND_HALF_UP);
            sSql.append("UPDATE bmx_paquetes SET");
            // Both values replace whatever the package held; they are not added to the stored
            // totals.
            sSql.append(" paq_no_pagos =").append(numOrd).append(",");
            sSql.append(" paq_total_pagos =").append(montoBig);
            sSql.append("  WHERE paq_clave =");

            sSql.append(paqClave);
            cn = creaConexion();
            ps = cn.prepareStatement(sSql.toString());
            // Returns false when no row has this key. The return in finally also turns any
            // exception from the try into false.
            if (ps.executeUpdate() > 0) {
                salida = true;
            } else {
                Utils.log("[ActualizaMontoPagos] ERROR actualizando paquete");
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ActualizaMontoPagos() \n");
            e.printStackTrace();
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return salida;
        }
    }

    /**
     * Regresa un arreglo con una relacion de las ordenes pertenecientes a un
     * paquete
     *
     *
     * @param paquete Parametro clave del paquete
     * @throws SQLException Falla de conexion con la base de datos
     * @return Un arreglo del objeto OrdPaqValue
     * @see OrdPaqValue
     * @see #BuscaOrdenesXPaq(Integer,ArrayList)
     * @see #BuscaOrdenesXPaq(Integer, Integer)
     */
    public OrdPaqValue[] BuscaOrdenesXPaq(Integer paquete)
            throws SQLException, NamingException {

        OrdPaqValue[] salida = null;
        try {

            // An empty array means the package has no linked orders, while null means the query
            // failed. Links are returned whether opq_activo is set or not.
            cn = creaConexion();
            ps = cn.prepareStatement("SELECT op_clave, paq_clave FROM " +
                    "bmx_ord_paq WHERE paq_clave = ?");
            ps.setInt(1, paquete.intValue());
            rs = ps.executeQuery();
            Vector vecSalida = new Vector();
            OrdPaqValue ordPaqSal;
            while (rs.next()) {
                ordPaqSal = new OrdPaqValue();
                ordPaqSal.setOpClave(new Integer(rs.getInt("op_clave")));
                ordPaqSal.setPaqClave(new Integer(rs.getInt("paq_clave")));
                vecSalida.add(ordPaqSal);
            }
            OrdPaqValue[] cv = new OrdPaqValue[vecSalida.size()];
            cv = (OrdPaqValue[]) vecSalida.toArray(cv);
            salida = cv;
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.BuscaOrdenesXPaq() \n");
            e.printStackTrace();
            salida = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }

        return salida;
    }

    /**
     * RECURSO PARAR CONSULTAR LAS ORDENES DE X PAQUETE.
     *
     * @param clavePaquete numero de llave del paquete, uso de llave primaria
     * @param fechaOperacion Fecha de la operacion
     * @return El metodo devuelve un vector con los objetos de tipo OrdPaqValue,
     * cada uno contiene el numero de la orden y numero de paquete al que
     * pertenece.
     * @throws SQLException Falla de conexion con la base de datos
     * @see #BuscaOrdenesXPaq(Integer,ArrayList)
     * @see #BuscaOrdenesXPaq(Integer)
     * @see OrdPaqValue
     */
    public Vector BuscaOrdenesXPaq(Integer clavePaquete, Integer fechaOperacion) throws SQLException, NamingException {
        StringBuffer sSql = new StringBuffer();
        Vector salida = null;
        try {
            // With a null or non-positive argument, no query runs and null is returned. A valid
            // package with no links gives an empty vector. The return in finally also absorbs any
            // exception.
            if (clavePaquete != null && clavePaquete.intValue() > 0 &&
                    fechaOperacion != null && fechaOperacion.intValue() > 0) {

                sSql.append("SELECT op_clave, A.paq_clave AS paq_clave FROM bmx_ord_paq A, bmx_paquetes B");
                sSql.append(" WHERE A.paq_clave = ").append(clavePaquete);
                // The join with bmx_paquetes returns links only when the package's operation date
                // equals fechaOperacion.
                sSql.append(" AND A.paq_clave = B.paq_clave");
                sSql.append(" AND B.paq_fechaop = ").append(fechaOperacion);

                cn = creaConexion();
                ps = cn.prepareStatement(sSql.toString());
                rs = ps.executeQuery();
                salida = new Vector();
                OrdPaqValue ordPaqSal = null;

                while (rs.next()) {
                    ordPaqSal = new OrdPaqValue();
                    ordPaqSal.setOpClave(new Integer(rs.getInt("op_clave")));
                    ordPaqSal.setPaqClave(new Integer(rs.getInt("paq_clave")));
                    salida.add(ordPaqSal);
                }
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.BuscaOrdenesXPaq() \n");
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return salida;
        }
    }

    /**
     * Regresa un arreglo con una relacion de las ordenes (llave primaria)
     * pertenecientes a un paquete
     *
     * @param paquete llave primaria del paquete
     * @param ordenes Coleccion con los folios (Short) de las ordenes de pago
     * @throws SQLException En caso de falla de conexion con la base de datos
     * @return Un arreglo del objeto OrdPaqValue
     * @see #BuscaOrdenesXPaq(Integer)
     * @see #BuscaOrdenesXPaq(Integer, Integer)
     * @see OrdPaqValue
     */
    public OrdPaqValue[] BuscaOrdenesXPaq(Integer paquete, ArrayList ordenes)
            throws SQLException, NamingException {
        OrdPaqValue[] salida = null;
        try {
            cn = creaConexion();

            StringBuffer listaOrdenes = new StringBuffer();

            // Each element must be a Short; any other type throws ClassCastException, which the
            // SQLException catch does not handle. Three folios give the list "1,2,3".
            for (int i = 0; i < ordenes.size(); i++) {
                listaOrdenes.append(((Short) ordenes.get(i)).toString());
                if (i != ordenes.size() - 1)
                    listaOrdenes.append(',');
            }

            // An empty list produces "in ()", which standard SQL does not accept, so the method
            // returns null through the catch.
            String sSql = "SELECT a.op_clave as op_clave, paq_clave FROM bmx_ord_paq a, bmx_ord_pago b ";
            sSql += "WHERE a.op_clave=b.op_clave and a.paq_clave = ? and op_folio in (" +
                    listaOrdenes.toString() + ")";
            PreparedStatement st = cn.prepareStatement(sSql);
            st.setInt(1, paquete.intValue());
            rs = st.executeQuery();
            int iCont = 0;

            Vector vecSalida = new Vector();
            OrdPaqValue ordPaqSal = null;
            while (rs.next()) {
                ordPaqSal = new OrdPaqValue();
                ordPaqSal.setOpClave(new Integer(rs.getInt("op_clave")));
                ordPaqSal.setPaqClave(new Integer(rs.getInt("paq_clave")));
                vecSalida.add(ordPaqSal);
            }
            int iTamSalida = vecSalida.size();
            OrdPaqValue[] cv;
            Object[] objSalida = vecSalida.toArray();
            cv = new OrdPaqValue[iTamSalida];
            for (iCont = 0; iCont < iTamSalida; iCont++) {
                cv[iCont] = (OrdPaqValue) objSalida[iCont];
            } // for
            salida = cv;
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.BuscaOrdenesXPaq() \n");
            e.printStackTrace();
            salida = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }

        return salida;
    }

    /**
     * Regresa el identificador (llave primaria) de un paquete a partir de los
     * datos generales del mismo
     *
     * @param folioPaq folio que identifica al paquete en una institucion y tipo de paquete
     * @param insClave clave de la institucion que envia
     * @param fechaOper fecha de la operacion en el sistema de confirmar un paquete
     * @param paqTipo Tipo de paquete
     * @throws SQLException falla de conexion con la base de datos
     * @return La llave primaria del paquete
     */
    public Integer ObtenLlave(Integer folioPaq, Integer insClave,
                              Integer fechaOper, String paqTipo) throws SQLException, NamingException {
        StringBuffer sSql = new StringBuffer();
        Integer PaqClave = null;
        try {
            cn = creaConexion();
            // Packages in state 'CL' are ignored, and when several rows still match, the first one
            // returned is used. The result is null if none match or the query fails. A null
            // Integer argument throws NullPointerException instead.
            sSql.append("SELECT paq_clave FROM bmx_paquetes");
            sSql.append(" WHERE paq_folio = ").append(folioPaq.intValue());
            sSql.append(" AND ins_clave = ").append(insClave.intValue());
            sSql.append(" AND paq_fechaop = ").append(fechaOper.intValue());
            sSql.append(" AND paq_tipo = ?");
            sSql.append(" AND paq_estado <> '");
            sSql.append("CL");
            sSql.append("'");

            ps = cn.prepareStatement(sSql.toString());
            ps.setString(1, paqTipo);
            rs = ps.executeQuery();
            if (rs.next()) {
                PaqClave = new Integer(rs.getInt("paq_clave"));
            } else {
                Utils.log("No se encontro la llave... sql:" + sSql.toString());
                PaqClave = null;
            }

        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenLlave() " + " sql:" + sSql);
            e.printStackTrace();
            PaqClave = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }

        return PaqClave;
    }

    /**
     * Regresa la topologia de un paquete
     *
     * @param PaqClave llave primaria del paquete
     * @throws SQLException en caso de problemas con la base de datos
     * @return La topologia del paquete
     */
    public String ObtenTopologia(Integer PaqClave)
            throws SQLException, NamingException {

        try {
            cn = creaConexion();
            String sSql = "SELECT paq_topologia FROM bmx_paquetes WHERE " +
                    "paq_clave = " + PaqClave.intValue();

            ps = cn.prepareStatement(sSql);

            rs = ps.executeQuery();
            // Returning from inside the try still runs the finally block. Null is returned both
            // when the key does not exist and when the query fails.
            if (rs.next()) {
                String topologia = rs.getString("paq_topologia");
                return topologia;
            } else {
                Utils.log("No se encontro la topologia ...");
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenTopologia() \n");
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

        return null;
    }

    /**
     * Actualiza el estado del paquete contenido en la pk (concatena el estado
     * de rechazo si aplica)
     *
     * @param PaqClave LLave primaria del paquete
     * @param Estado El nuevo estado del paquete
     * @param CveError Clave de error opcional
     *
     * @return true si el paquete fue actualizado
     *
     * @throws SQLException falla con la base de datos o si el paquete no fue
     * actualizado
     */
    public boolean ActualizaEdoPaq(Integer PaqClave, String Estado,
                                   String CveError)
            throws SQLException, NamingException {
        try {
            cn = creaConexion();
            StringBuffer sSql = new StringBuffer("UPDATE bmx_paquetes " +
                    "SET paq_estado = ? ");
            //Si se tiene la clave de rechazo, se actualiza la colomna
            if (CveError != null) {
                sSql.append(", err_clave = ? ");
            }
            sSql.append(" WHERE paq_clave = ?");
            ps = cn.prepareStatement(sSql.toString());
            ps.setString(1, Estado);
            // The key's placeholder is 3 when err_clave is set and 2 otherwise. These indexes must
            // stay in step with the clause appended above.
            if (CveError != null) {
                ps.setInt(2, Integer.parseInt(CveError));
                ps.setInt(3, PaqClave.intValue());
            } else {
                ps.setInt(2, PaqClave.intValue());
            }

            // This overload never returns false; a missing row is reported by throwing.
            if (ps.executeUpdate() <= 0) {
                Utils.log("Actualizacion de estado de Paquete Fallida");
                throw new Exception("Actualizacion de estado de Paquete Fallida");
            } else {
                return true;
            }
        } catch (Exception e) {
            Utils.log("PaquetesDAO.ActualizaEdoPaq() Error " +
                    e.getMessage());
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Actualiza el estado de un paquete en una fecha de operacion
     *
     * @param paqClave llave del paquete
     * @param fechaOperacion Fecha en la que se realiza la operacion de confirmar paquete
     * @param estado Nuevo estado del paquete
     * @return true si fue exitosa la actualizacion de estado
     * @throws SQLException Error en la base de datos
     */
    public boolean ActualizaEdoPaq(Integer paqClave, String estado, Integer fechaOperacion)
            throws SQLException, NamingException {

        StringBuffer sSql = new StringBuffer();
        boolean salida = false;
        try {
            // With a null or non-positive key or date, or a null state, nothing is updated and
            // false is returned. Because of the date condition, a key from another operation date
            // matches no row.
            if (paqClave != null && paqClave.intValue() > 0 && estado != null &&
                    fechaOperacion != null && fechaOperacion.intValue() > 0) {
                sSql.append("UPDATE bmx_paquetes SET paq_estado = ?");
                sSql.append(" WHERE paq_clave = ").append(paqClave);
                sSql.append(" AND paq_fechaop = ").append(fechaOperacion);
                cn = creaConexion();
                ps = cn.prepareStatement(sSql.toString());
                ps.setString(1, estado);
                if (ps.executeUpdate() > 0) {
                    salida = true;
                } else {
                    throw new Exception("PaquetesDAO.ActualizaEdoPaq() ERROR");
                }
            }
        } catch (Exception se) {
            se.printStackTrace();
            throw new SQLException(se.getMessage());
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
            return salida;
        }
    }

    /**
     * Actualiza el estado de los paquetes con el folio indicado
     *
     * @param PaqClave folio del paquete
     * @param Estado Nuevo estado del paquete
     * @throws SQLException en caso de problemas con la base de datos
     * @return True si a operacion fue exitosa
     */
    public boolean ActualizaEdoPaq(Integer PaqClave, String Estado)
            throws SQLException, NamingException {

        try {
            cn = creaConexion();
            StringBuffer sSql = new StringBuffer("UPDATE bmx_paquetes " +
                    "SET paq_estado = ? ");
            // Despite the parameter name, the match is on paq_folio. Every package with this folio
            // takes the new state, whatever its institution, type or date.
            sSql.append("WHERE paq_folio = ").append((PaqClave).intValue());
            ps = cn.prepareStatement(sSql.toString());
            ps.setString(1, Estado);
            // Returns false both when no row matches and when the update fails.
            if (ps.executeUpdate() > 0) {
                return true;
            } else {
                Utils.log("Actualizacion de estado de Paquete Fallida");
                return false;
            }
        } catch (SQLException e) {
            Utils.log("Error en el metodo ActualizaEdoPaq " +
                    e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Actualiza el estado de un paquete determinado por su llave primaria
     * compuesta
     *
     * @param paqFolio numero que identifica al paquete por institucion, tipo de paquete
     * y fecha de operacion
     * @param insClave nuemro de clave de la institucion
     * @param tipoPaquete tipo de paquete
     * @param fechaOper fecha de operacion del paquete en el sistema
     * @param newEstado nuevo estado del paquette
     * @throws SQLException por error en la base de datos
     * @return true si se realizo exitosamente la actualizacion del paquete
     */
    public boolean ActualizaEdoPaq(Integer paqFolio, Integer insClave, String tipoPaquete,
                                   Integer fechaOper, String newEstado)
            throws SQLException, NamingException {
        try {
            cn = creaConexion();

            StringBuffer sSql = new StringBuffer("UPDATE bmx_paquetes SET " +
                    "paq_estado = ? ");
            // Folio, institution, type and operation date together identify the package, and all
            // matching rows are updated. Placeholder 1 is the new state and 2 the type, in the
            // order they appear in the text.
            sSql.append("WHERE paq_folio = ").append(paqFolio);
            sSql.append(" AND ins_clave=").append(insClave);
            sSql.append(" AND paq_tipo=?");
            sSql.append(" AND paq_fechaop=").append(fechaOper);
            ps = cn.prepareStatement(sSql.toString());
            ps.setString(1, newEstado);
            ps.setString(2, tipoPaquete);
            if (ps.executeUpdate() > 0) {
                return true;
            } else {
                Utils.log("Actualizacion de estado de Paquete Fallida");
                return false;
            }
        } catch (SQLException e) {
            Utils.log("Error en el metodo ActualizaEdoPaq " +
                    e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Actualiza el estado de un paquete mediante su llave primaria
     *
     * @param paqClave clave del paquete
     * @param paqFolio folio que identifica al paquete por tipo, institucion y mes
     * @param insClave numero de la institucion
     * @param tipoPaquete tipo de paquete por confirmar
     * @param fechaOper fecha de la operacion al confirmar el paquete en el sistema
     * @param newEstado nuewo estado del paquete
     * @return true si se pudo actualizar el paquete de manera exitosa
     * @throws SQLException error en la base de datos
     * @throws NamingException error en el JNDI
     */
    public boolean ActualizaEdoPaqByPk(Integer paqClave, Integer paqFolio, Integer insClave, String tipoPaquete,
                                       Integer fechaOper, String newEstado) throws SQLException, NamingException {
        try {
            cn = creaConexion();

            // The key alone picks the row. The other four conditions make the update match
            // nothing, and return false, when they disagree with the stored package.
            ps = cn.prepareStatement("UPDATE bmx_paquetes SET paq_estado = ? " +
                    "WHERE paq_clave = ? AND paq_folio = ? AND ins_clave = ? AND " +
                    "paq_tipo = ? AND paq_fechaop = ? ");
            ps.setString(1, newEstado);
            ps.setInt(2, paqClave.intValue());
            ps.setInt(3, paqFolio.intValue());
            ps.setInt(4, insClave.intValue());
            ps.setString(5, tipoPaquete);
            ps.setInt(6, fechaOper.intValue());
            if (ps.executeUpdate() > 0) {
                return true;
            } else {
                Utils.log("Actualizacion de estado de Paquete Fallida");
                return false;
            }
        } catch (SQLException e) {
            Utils.log("Error en el metodo ActualizaEdoPaq " +
                    e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Colocar valor en el motivo de eliminacion del paquete
     *
     * @param PaqClave clave del paquete
     * @param MotEliminacion motivo de eliminacion del paquete
     * @return true si el motivo se actualizo correctamente
     * @throws SQLException error en la base de datos
     * @throws NamingException error en JNDI
     */
    public boolean ActualizaMotivoEliminacion(Integer PaqClave, Character MotEliminacion)
            throws SQLException, NamingException {

        try {
            cn = creaConexion();
            String sSql = "UPDATE bmx_paquetes SET paq_mot_eliminacion = ? ";
            sSql += "WHERE paq_clave = " + PaqClave.intValue();
            ps = cn.prepareStatement(sSql);
            // The single character is stored as a one-character string. Zero updated rows, a null
            // motive and SQL errors all reach the caller as SQLException.
            ps.setString(1, MotEliminacion.toString());
            if (ps.executeUpdate() <= 0) {
                Utils.log("Actualizacion de estado de Paquete Fallida");
                throw new Exception("Actualizacion de estado de Paquete Fallida");
            } else {
                return true;
            }
        } catch (Exception e) {
            Utils.log("Error en el metodo ActualizaEdoPaq " +
                    e.getMessage());
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }
    }

    /**
     * Elimina un paquete de la base de datos
     *
     * @param paquete LLave primaria del paquete a eliminar
     * @throws SQLException en caso de algun problema con la base de datos
     * @return Regresa una confirmacion si el paquete fue eliminado
     * satisfactoriamente o no
     */
    public boolean eliminarPaquete(Integer paquete)
            throws SQLException, NamingException {
        Statement st = null;
        boolean bSalida = false;
        StringBuffer sSql = new StringBuffer();
        try {
            // A null key returns false without opening a connection. Any failure in the delete is
            // logged and reported as false.
            if (paquete != null) {
                sSql.append("DELETE FROM bmx_paquetes WHERE paq_clave = ");
                sSql.append(paquete);
                cn = creaConexion();
                st = cn.createStatement();
                if (st.executeUpdate(sSql.toString()) > 0) {
                    bSalida = true;
                }
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.eliminarPaquete() paq_clave=" +
                    paquete, 2, e);
            bSalida = false;
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }

        return bSalida;
    }

    /**
     * Elimina una orden del paquete
     *
     * @param paq_clave El número que identifica del paquete
     * @param op_clave El número que identifica la orden de pago
     * @throws SQLException en caso de algun problema con la base de datos
     * @return Regresa una confirmacion si la orden fue eliminada del paquete
     * satisfactoriamente o no
     */
    public boolean eliminarOrdenPaquete(Integer paq_clave, Integer op_clave)
            throws SQLException, NamingException {
        Statement st = null;
        boolean bSalida = false;
        StringBuffer sSql = new StringBuffer();
        try {
            if (op_clave != null && paq_clave != null) {
                // The link row is deleted outright rather than marked inactive through opq_activo.
                // The result is false when either key is null, no link matched, or the delete
                // failed.
                sSql.append("DELETE FROM bmx_ord_paq WHERE op_clave = ? AND " +
                        "paq_clave = " + "? ");
                cn = creaConexion();
                ps = cn.prepareStatement(sSql.toString());

                ps.setInt(1, op_clave.intValue());
                ps.setInt(2, paq_clave.intValue());

                if (ps.executeUpdate() > 0) {
                    bSalida = true;
                }
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.eliminarOrdenPaquete() paq_clave:" +
                    paq_clave + " op_clave:" + op_clave, 2, e);
            bSalida = false;
        } finally {
            if (ps != null) {
                ps.close();
            }
            cierraConexion();
        }

        return bSalida;
    }

    /**
     * Consulta todos los datos de un paquete por su llave primaria
     *
     * @param paquete LLave primaria del paquete a buscar
     * @throws SQLException por falla en la base de datos
     * @return Un objeto de tipo PaqueteValue con todas las propiedades de un
     * paquete en la base de datos (vacio si no existe)
     * @see PaqueteValue
     */
    public PaqueteValue ConsultaDatosPaquete(Integer paquete)
            throws SQLException, NamingException {
        // An unknown key returns this empty object, with a null paq_clave, rather than null. Null
        // is returned only when the query fails.
        PaqueteValue res = new PaqueteValue();
        try {
            cn = creaConexion();
            ps = cn.prepareStatement("SELECT paq_tipo, paq_fecha_maq, " +
                    "paq_hora_maq, paq_fechaop, paq_folio, paq_topologia, " +
                    "ins_clave, paq_cer_fir, paq_prioridad, paq_no_pagos, " +
                    "paq_total_pagos, paq_mot_eliminacion, paq_estado, err_clave " +
                    "from bmx_paquetes " +
                    "WHERE paq_clave = ?");
            
            ps.setInt(1, paquete.intValue());
            rs = ps.executeQuery();
            if (rs.next()) {
                res.setPaqClave(paquete);
                // Columns are read by position, so this order must match the select list. Integer
                // and decimal columns stored as NULL come back as 0 here, whereas InsertaPaq
                // writes NULL for a missing count, total or server folio.
                res.setPaqTipo(rs.getString(1));
                res.setPaqFechaMaq(new Integer(rs.getInt(2)));
                res.setPaqHoraMaq(new Integer(rs.getInt(3)));
                res.setPaqFechaOp(new Integer(rs.getInt(4)));
                res.setPaqFolio(new Integer(rs.getInt(5)));
                res.setPaqTopologia(rs.getString(6));
                res.setInsClave(new Integer(rs.getInt(7)));
                res.setPaqCerFir(rs.getString(8));
                res.setPaqPrioridad(new Integer(rs.getInt(9)));
                res.setPaqNoPagos(new Integer(rs.getInt(10)));
                res.setPaqTotalPagos(new Double(rs.getDouble(11)));
                res.setPaqMotEliminacion(rs.getString(12));
                res.setPaqEstado(rs.getString(13));
                res.setErrClave(new Integer(rs.getInt(14)));
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ConsultaDatosPaquete()" +
                    " \n", 2, e);
            e.printStackTrace();
            res = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return res;
    } //ConsultaDatosPaquete

    /**
     * Obtiene el folio del paquete a partir de la clave de una Orden de Pago
     *
     * @param ordenPago clave de la orden de pago ligada al paquete
     * @throws SQLException por un error en la base de datos
     * @return El numero de folio del paquete activo de la orden, no hay forma
     * de saber de que tipo es
     */
    public Integer ObtenFolioPaquete(Integer ordenPago)
            throws SQLException, NamingException {
        Integer res = null;
        try {
            cn = creaConexion();
            // Only active links (opq_activo = 1) count. If the order has several, the folio of the
            // first row returned is used, and the package type is not returned.
            ps = cn.prepareStatement("SELECT paq_folio from bmx_ord_pago o, " +
                    "bmx_ord_paq op, bmx_paquetes p " +
                    " where o.op_clave = ? AND o.op_clave = op.op_clave AND op.paq_clave " +
                    "= p.paq_clave AND op.opq_activo = 1 ");
            ps.setInt(1, ordenPago.intValue());
            rs = ps.executeQuery();
            if (rs.next()) {
                res = new Integer(rs.getInt(1));
            }
        } catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenFolioPaquete()" +
                    " \n");
            e.printStackTrace();
            res = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return res;
    }

    /**
     * Obtiene el indice del certificado autorizador de una Orden de Pago, en un
     * estado determinado
     *
     * @param ordenPago  el objeto con las mismas propiedades de la orden de pago ligada al certificado
     * al cual se va a recuperar
     * @param opEstado Estado de la orden de pago del certificado a obtener
     * @throws SQLException En caso de algun error con la base de datos
     * @throws NamingException Error en JNDI
     * @return indice del certificado
     */
    public Integer ObtenIndiceCertificadoFirmante(OrdenesPagoValue ordenPago, String opEstado) throws SQLException, NamingException {

        Integer res = null;
        try {
            cn = creaConexion();
            // Only the order's institution, its operation date and the given state narrow the
            // search, with the same certificate and order-type conditions as
            // obtenOrdenesPorEnviar. The index of the first matching row is returned, or null if
            // none matches.
            String sSql = "SELECT c.cer_indice from bmx_ord_pago op, " +
                    "bmx_usuarios u, bmx_certificados c WHERE " +
                    "u.usu_clave=op.op_usu_autoriza AND u.cer_serie = " +
                    "c.cer_serie AND c.ins_clave = " + ordenPago.getInsClave() + " " +
                    "AND c.cer_estado = 'A' AND op.op_fecha_oper = " +
                    ordenPago.getOpFechaOper() + " AND op.op_tipo_orden = 'E' " +
                    "AND op.op_estado = ?";

            PreparedStatement st = cn.prepareStatement(sSql);
            st.setString(1, opEstado);
            rs = st.executeQuery();
            if (rs.next()) {
                res = new Integer(rs.getInt(1));
            }
        }//try
        catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenIndiceCertificadoFirmante1()" +
                    " \n");
            e.printStackTrace();
            res = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return res;
        //ObtenIndiceCertificadoFirmante
    }

    /**
     * Recupera el indice del certificado del firmante
     *
     * @param cveInstitucion Institucion a la cual se recuperara el indice
     * @param usuClave Usuario Firmante al cual se le recuperara el indice
     * @throws SQLException Si hubo problemas en la base de datos
     * @throws NamingException Error en JNDI
     * @return Indice del certificado
     */
    public Short ObtenIndiceCertificadoFirmante(Integer cveInstitucion, String usuClave)
            throws SQLException, NamingException {

        Short indice = null;
        try {

            cn = creaConexion();
            StringBuffer sSql = new StringBuffer();
            // Invalid arguments skip the query and return null, though a connection is still
            // opened and closed. Unlike the lookup above, the certificate state is not checked.
            if (cveInstitucion != null && cveInstitucion.intValue() > 0 &&
                    usuClave != null && usuClave.length() > 0) {
                sSql.append("SELECT cer_indice FROM bmx_usuarios u, bmx_certificados c ");
                sSql.append("WHERE u.cer_serie = c.cer_serie AND ");
                sSql.append("c.ins_clave = ").append(cveInstitucion);
                sSql.append(" AND u.usu_clave = ?");
                PreparedStatement st = cn.prepareStatement(sSql.toString());
                st.setString(1, usuClave);
                rs = st.executeQuery();
                if (rs.next()) {
                    // cer_indice is read as a short value.
                    indice = new Short(rs.getShort("cer_indice"));
                }
            }

        }//try
        catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenIndiceCertificadoFirmante3()" +
                    " \n");
            e.printStackTrace();
            indice = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return indice;
    }

    /**
     * Obtiene el número serie del certificado de Firmante
     *
     * @param cveInstitucion Clave de Institución
     * @param usuClave Usuario
     * @return String Número de serie del certificado del firmante
     * @throws SQLException Si hubo problemas en la base de datos
     * @throws NamingException Si hubo problemas con JNDI
     */
    public String ObtenCertificadoFirmante(Integer cveInstitucion, String usuClave)
            throws SQLException, NamingException {

        String certificado = null;
        try {

            cn = creaConexion();
            StringBuffer sSql = new StringBuffer();
            // These are the same conditions as in ObtenIndiceCertificadoFirmante(Integer, String),
            // and the series comes from the certificate linked to the user within that
            // institution. The result is null when the arguments are invalid, nothing matches, or
            // the query fails.
            if (cveInstitucion != null && cveInstitucion.intValue() > 0 &&
                    usuClave != null && usuClave.length() > 0) {
                sSql.append("SELECT c.cer_serie FROM bmx_usuarios u, bmx_certificados c ");
                sSql.append("WHERE u.cer_serie = c.cer_serie AND ");
                sSql.append("c.ins_clave = ").append(cveInstitucion.intValue());
                sSql.append(" AND u.usu_clave = ?");
                PreparedStatement st = cn.prepareStatement(sSql.toString());
                st.setString(1, usuClave);
                rs = st.executeQuery();
                if (rs.next()) {
                    certificado = rs.getString("cer_serie");
                }
            }
        }//try
        catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenIndiceCertificadoFirmante4()" +
                    " \n");
            e.printStackTrace();
            certificado = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return certificado;
    }


    /**
     * Consultar el indice del certificado
     *
     * @param cveInstitucion Clave de Institución
     * @param serieCer Serie del Certificado
     * @return Short Indice del certificado
     * @throws SQLException Si hubo problemas en la base de datos
     * @throws NamingException Si hubo problemas con JNDI
     */
    public Short ObtenIndiceCertificadoFirmanteXLlP(Integer cveInstitucion, String serieCer)
            throws SQLException, NamingException {
        Short indice = null;
        try {

            cn = creaConexion();
            StringBuffer sSql = new StringBuffer();
            if (cveInstitucion != null && cveInstitucion.intValue() > 0 &&
                    serieCer != null && serieCer.length() > 0) {
                // The certificate is looked up directly by institution and series, without going
                // through bmx_usuarios or checking its state.
                sSql.append("SELECT cer_indice FROM bmx_certificados ");
                sSql.append("WHERE ");
                sSql.append("ins_clave = ").append(cveInstitucion.intValue());
                sSql.append(" AND cer_serie = ?");
                PreparedStatement st = cn.prepareStatement(sSql.toString());
                st.setString(1, serieCer);
                rs = st.executeQuery();
                if (rs.next()) {
                    indice = new Short(rs.getShort("cer_indice"));
                }
            }

        }//try
        catch (SQLException e) {
            Utils.log("Error :: PaquetesDAO.ObtenIndiceCertificadoFirmanteXLlP()" +
                    " \n");
            e.printStackTrace();
            indice = null;
        } finally {
            if (rs != null) {
                rs.close();
            }
            cierraConexion();
        }
        return indice;
    }

    /**
     * Obtiene un conjunto de claves de Paquetes por una condicion de que se encuentre
     * en edo(s) y que tenga fecha de maquila (paq_fecha_maq) igual a fecha.
     *
     * @param estados   Conjunto de edos de Paq.
     * @param paqFechaMaq  Fecha de Maquila (YYYYMMDD)
     * @return Vector   Claves de Paquetes encontrados
     * @throws SQLException Si hubo problemas en la base de datos
     */
    public Vector consultarClavesPaqXEdosFecha(Vector estados, Integer paqFechaMaq)
            throws SQLException {
        Vector vecSalida = null;

        try {
            cn = creaConexion();

            String sSql = armarConsultarClavesPaqXEdosFecha(estados, paqFechaMaq);
            ps = cn.prepareStatement(sSql);
            // Placeholders are bound 1..n in the order of estados, matching the IN list built by
            // the helper. The date is already a literal in the text.
            if (estados != null) {
                for (int i = 0; i < estados.size(); i++) {
                    ps.setString(i + 1, (String) estados.elementAt(i));
                }
            }
            rs = ps.executeQuery();

            vecSalida = new Vector();
            while (rs.next()) {
                vecSalida.add(new Integer(rs.getInt("paq_clave")));
            }
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.consultarClavesPaqXEdosFecha() \n");
            e.printStackTrace();
            vecSalida = null;

            // Every failure, including a non-String element in estados, is replaced by an
            // SQLException with a fixed message; the original is only printed.
            throw new SQLException("[CONSULTAR_CLAVES_PAQ_X_EDOS_FECHA] SQL - Error");
        } finally {
            cierraConexion();
        }

        return vecSalida;
    }

    /**
     * Arma sentencia SQL para
     * obtener un conjunto de Claves de Paquetes que se
     * encuentran en edo(s) y que tenga fecha de maquila
     * (paq_fecha_maq) igual a fecha. Los estados quedan
     * como parametros de la sentencia.
     *
     * @param estados Vector con los edos de Paq.
     * @param paqFechaMaq Fecha de maquila (YYYYMMDD)
     */
    private String armarConsultarClavesPaqXEdosFecha(Vector estados,
                                                     Integer paqFechaMaq) {

        boolean bFlag = false;
        String sCondicion = "";

        StringBuffer sSql = new StringBuffer(" SELECT paq_clave FROM bmx_paquetes ");

        // With no states and no positive date, the query returns every package. A date below 1
        // counts as absent.
        if ((estados == null || estados.size() < 1) &&
                (paqFechaMaq == null || paqFechaMaq.intValue() < 1)) {
            sSql.append(" ORDER BY paq_clave ");
        } else {
            if (paqFechaMaq != null && paqFechaMaq.intValue() > 0) {
                // bFlag is always false here, so the date always opens the WHERE, and the flag
                // lets the state list follow with AND. Two states and a date F give " WHERE
                // paq_fecha_maq = F AND  paq_estado IN (?, ?) ".
                if (bFlag)
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql.append(sCondicion).
                        append(" paq_fecha_maq = ").append(paqFechaMaq.intValue());
            }
            if (estados != null && estados.size() > 0) {
                if (bFlag)
                    sCondicion = " AND ";
                else {
                    sCondicion = " WHERE ";
                    bFlag = true;
                }
                sSql.append(sCondicion).append(" paq_estado IN (");
                for (int i = 0; i < estados.size(); i++) {
                    sSql.append("?");
                    if (i + 1 < estados.size())
                        sSql.append(", ");
                }
                sSql.append(") ");
            }
            sSql.append(" ORDER BY paq_clave ");
        }

        return sSql.toString();
    }

    /**
     * Actualiza el estado de un conjunto de Paquetes
     * por una condición de que se encuentre en edo(s)
     * y/o que tenga fecha de maquila (paq_fecha_maq)
     * igual a paqFechaMaq.
     *
     * @param estados Conjunto de edos de Paq.
     * @param paqFechaMaq Fecha de maquila (YYYYMMDD)
     * @param nvoEstado  Nuevo edo de Paq.
     *
     * @return Un booleano, true si se actualizaron los edos; false, en otro caso.
     *
     * @throws SQLException Si hubo problemas en la base de datos
     */
    public boolean actualizarEstadosPaqXEdosFecha(Vector estados,
                                                  Integer paqFechaMaq,
                                                  String nvoEstado)
            throws SQLException {
        boolean bSalida = false;

        try {
            bSalida = false;
            cn = creaConexion();

            String sSql = armarActualizarEstadosPaqXEdosFecha(estados, paqFechaMaq, nvoEstado);
            ps = cn.prepareStatement(sSql);
            // indice starts the state list at 2 when the new state takes placeholder 1, and at 1
            // otherwise. This condition must match the one in armarActualizarEstadosPaqXEdosFecha.
            int indice = 1;
            if (nvoEstado != null && nvoEstado.length() > 0) {
                ps.setString(indice++, nvoEstado);
            }
            if (estados != null) {
                for (int i = 0; i < estados.size(); i++) {
                    ps.setString(indice++, (String) estados.elementAt(i));
                }
            }
            // With no positive date and no states, the statement has no WHERE and updates every
            // package. Without nvoEstado it has no SET clause and ends in the generic
            // SQLException.
            if (ps.executeUpdate() > 0) {
                bSalida = true;
            } else {
                bSalida = false;
            }
        } catch (Exception e) {
            Utils.log("Error :: PaquetesDAO.actualizarEstadosPaqXEdosFecha() \n");
            e.printStackTrace();
            bSalida = false;

            throw new SQLException("[ACTUALIZAR_ESTADOS_PAQ_X_EDOS_FECHA] SQL - Error");
        } finally {
            cierraConexion();
        }

        return bSalida;
    }

    /**
     * Arma sentencia SQL para
     * Actualizar los estados de un conjunto de Paq.
     * por una condición de que se encuentre en edo(s)
     * y/o que tenga fecha de maquila (paq_fecha_maq)
     * igual a fecha. El nuevo estado y los estados quedan
     * como parametros de la sentencia.
     *
     * @param estados Vector de edos. de Paq.
     * @param paqFechaMaq  Fecha de maquila (YYYYMMDD)
     * @param nvoEstado  Nuevo edo de Paq.
     */
    private String armarActualizarEstadosPaqXEdosFecha(Vector estados,
                                                       Integer paqFechaMaq,
                                                       String nvoEstado) {

        boolean bFlag = false;
        String sCondicion = "";

        StringBuffer sSql = new StringBuffer(" UPDATE bmx_paquetes ");

        // The SET clause depends on nvoEstado alone, and the caller binds it first.
        if (nvoEstado != null && nvoEstado.length() > 0) {
            sSql.append(" SET paq_estado = ? ");
        }

        // As in the query builder, the date always opens the WHERE and the states follow with AND.
        if (paqFechaMaq != null && paqFechaMaq.intValue() > 0) {
            if (bFlag)
                sCondicion = " AND ";
            else {
                sCondicion = " WHERE ";
                bFlag = true;
            }
            sSql.append(sCondicion).
                    append(" paq_fecha_maq = ").append(paqFechaMaq.intValue());
        }
        if (estados != null && estados.size() > 0) {
            if (bFlag)
                sCondicion = " AND ";
            else {
                sCondicion = " WHERE ";
                bFlag = true;
            }
            sSql.append(sCondicion).append(" paq_estado IN (");

            for (int i = 0; i < estados.size(); i++) {
                sSql.append("?");
                if (i + 1 < estados.size())
                    sSql.append(", ");
            }

            sSql.append(") ");
        }

        return sSql.toString();
    }
}
