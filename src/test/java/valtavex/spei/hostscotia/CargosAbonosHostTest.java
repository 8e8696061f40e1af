/*
 * Tests the host charge/credit path against a running server with the host connector switched on.
 * Setup copies the properties file into a temporary file with the connector enabled, points
 * spei.properties.path at it and reloads it; it then inserts a bank, a certificate and an
 * authorizing user, and teardown undoes both. Each test inserts its orders straight into
 * bmx_ord_pago, with keys drawn from the shared counter siguiente. It then calls Conector or the
 * order facade to queue host strings, runs them through aplicaCadenas, lets ServiciosTuxedo copy
 * the results onto the orders, and finally reads columns back from the database to check them.
 */
package valtavex.spei.hostscotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.AbonoHostValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.ejbs.OrdenesPagoFacade;
import valtavex.spei.ejbs.OrdenesPagoFacadeHome;
import valtavex.spei.ejbs.OrdenesPagoFacadeLocal;
import valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome;
import valtavex.spei.ejbs.PaquetesFacadeHome;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;
import valtavex.spei.hostgenerico.Conector;

/**
 * Charges and credits on the bank host: Conector -> CargosAbonos queues the operation string,
 * the strings are run through EjecutaDLL (COM bridge -> the host's component) the way the send
 * daemon runs them, the host's answer is stored on the processed string, and ServiciosTuxedo copies
 * it onto the order.
 */
public class CargosAbonosHostTest
{
    /**
     * Operation date shared by most inserted orders and queued strings; restaura deletes
     * everything carrying it.
     */
    private static final Integer FECHA = new Integer(20991230);
    /** Our bank, with a certificate and an authorizing user of its own. */
    private static final Integer BANCO = new Integer(40944);
    /**
     * Login of the authorizing user tied to the HOSTCER certificate; ProcesaOrden and the
     * tracking-key test use it.
     */
    private static final String USUARIO = "hostusr";
    /**
     * Saved so restaura can point the property back at the real file and reload it.
     */
    private static String rutaOriginal;
    /**
     * Seeded from the clock so keys differ between runs, and it feeds both order keys and CLABE
     * digits. Example: millis ending in 123456 give 123456000; the first ++ makes 123456001. The
     * largest seed, 999999000, still fits in an int.
     */
    private static long siguiente = System.currentTimeMillis() % 1000000L * 1000L;

    @BeforeClass
    public static void arranca() throws Exception
    {
        // The server has to be running before JNDI lookups, data source connections or bean calls
        // work.
        weblogic.Server.start();
        // The host connector is on (Scotia, id 1) for these tests only.
        rutaOriginal = System.getProperty("spei.properties.path");
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(rutaOriginal);
        p.load(in);
        in.close();
        // Id 1 and enabled=true go only into the temporary copy; the real file is never rewritten.
        p.setProperty("ConectorHost2Host_Id", "1");
        p.setProperty("ConectorHost2Host_habilitado", "true");
        File f = File.createTempFile("spei-host", ".properties");
        // deleteOnExit removes the copy when the JVM ends, so nothing needs to delete it
        // explicitly.
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        p.store(out, null);
        out.close();
        System.setProperty("spei.properties.path", f.getPath());
        // Reloads properties from the new path; the connector settings only take effect after this
        // call.
        SPEIProperties.loadProperties();
        // Removes leftovers from an earlier run first, so the inserts below don't collide with
        // existing keys.
        quitaBanco();
        // The user row references the certificate, which references the institution, so these
        // inserts must run in this order; quitaBanco deletes in reverse.
        ejecuta("insert into bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) values (" + BANCO + ", 94, 'Banco host', 'A')");
        ejecuta("insert into bmx_certificados (cer_serie, cer_indice, ins_clave, cer_estado) values ('HOSTCER', 1, " + BANCO + ", 'A')");
        ejecuta("insert into bmx_usuarios (usu_clave, cer_serie) values ('" + USUARIO + "', 'HOSTCER')");
    }

    @AfterClass
    public static void restaura() throws Exception
    {
        // Restores the original path before any cleanup, so later test classes in the same JVM see
        // the real settings.
        System.setProperty("spei.properties.path", rutaOriginal);
        SPEIProperties.loadProperties();
        Connection cn = conexion();
        try {
            // Covers every order and queued string dated FECHA. Orders from
            // liquidacionFinalPasaLoLiquidadoALosBancos carry another date and are deleted in that
            // test.
            cn.createStatement().executeUpdate("delete from bmx_ord_pago where op_fecha_oper = " + FECHA);
            cn.createStatement().executeUpdate("delete from bmx_cheques_aplica where chk_fecha_oper = " + FECHA);
        } finally {
            cn.close();
        }
        quitaBanco();
    }

    private static void quitaBanco() throws Exception
    {
        ejecuta("delete from bmx_usuarios where usu_clave = '" + USUARIO + "'");
        ejecuta("delete from bmx_certificados where cer_serie = 'HOSTCER'");
        ejecuta("delete from bmx_instituciones where ins_clave = " + BANCO);
    }

    @Test
    public void abonoDeOrdenRecibidaYCargoLoAplicaElHost() throws Exception
    {
        // The same account receives the credit first and is charged second, so the charge below
        // finds 1500.50 available against 1000.00.
        String cuenta = clabe();
        // A received order credited to a cheque (CLABE) account.
        Integer recibida = insertaOrden("R", "LQ", 1, 40, cuenta, null, "1500.50");
        OrdenesPagoValue opv = facadeOrdenes().ConsultaDetalleOrden(recibida);
        Conector conector = new Conector(Conector.HOST_SCOTIA);
        // Payment type 1 is credited: abonoHost returns 1 and queues a string starting "7112@" for
        // this order.
        assertEquals(1, conector.abonoHost(opv, null, Conector.ABONA_NORMAL));
        assertTrue(cadena(recibida).startsWith("7112@"));

        // The host answers "00" for the credit. ServiciosTuxedo then copies the result onto the
        // order, setting op_cargo_abono to "AC".
        assertEquals("00", aplicaCadenas(new CargosAbonos().h2h_obtieneOperacionesAbonosPendientes(FECHA), recibida));
        assertTrue(servicios().h2h_ActualizaODP_Abonadas(FECHA));
        assertEquals("AC", campo(recibida, "op_cargo_abono"));

        // A sent order authorized (L -> A) is charged to the same account: the host has the funds
        // now, and the charged order is the one to send.
        Integer enviada = insertaOrden("E", "L", 1, null, null, cuenta, "1000.00", FECHA.intValue(), BANCO.intValue());
        // Authorizing the sent order ("A") queues a "7111@" charge string. Until the host applies
        // it, the order is not among those to send.
        assertTrue(ordenesLocal().ProcesaOrden(enviada, "A", USUARIO, info()));
        assertTrue(cadena(enviada).startsWith("7111@"));
        assertFalse(porEnviar(enviada));
        assertEquals("00", aplicaCadenas(new CargosAbonos().h2h_obtieneOperacionesCargosPendientes(FECHA), enviada));
        assertTrue(servicios().h2h_ActualizaODP_Cargadas(FECHA));
        assertEquals("C", campo(enviada, "op_cargo_abono"));
        // Only after h2h_ActualizaODP_Cargadas marks it "C" does the send query list the order.
        assertTrue(porEnviar(enviada));
    }

    @Test
    public void rechazosDelHostQuedanEnLaOrden() throws Exception
    {
        // A credit to an account the host doesn't know: the order takes its error and return cause.
        Integer recibida = insertaOrden("R", "LQ", 1, 40, "044180000000000007", null, "20.00");
        new Conector(Conector.HOST_SCOTIA).abonoHost(facadeOrdenes().ConsultaDetalleOrden(recibida), null, Conector.ABONA_NORMAL);
        // The whole answer string is compared as returned. ServiciosTuxedo turns it into err_clave
        // "93" and cd_clave "1" on the order.
        assertEquals("020009000016", aplicaCadenas(new CargosAbonos().h2h_obtieneOperacionesAbonosPendientes(FECHA), recibida));
        assertTrue(servicios().h2h_ActualizaODP_Abonadas(FECHA));
        assertEquals("93", campo(recibida, "err_clave"));
        assertEquals("1", campo(recibida, "cd_clave"));

        // A charge the host refuses sends the order back to RL.
        Integer enviada = insertaOrden("E", "L", 1, null, null, clabe(), "30.00", FECHA.intValue(), BANCO.intValue());
        assertTrue(ordenesLocal().ProcesaOrden(enviada, "A", USUARIO, info()));
        assertEquals("020009000016", aplicaCadenas(new CargosAbonos().h2h_obtieneOperacionesCargosPendientes(FECHA), enviada));
        assertTrue(servicios().h2h_ActualizaODP_Cargadas(FECHA));
        // A refused charge puts the order back into state RL with the host's error, instead of
        // leaving it authorized.
        assertEquals("RL", campo(enviada, "op_estado"));
        assertEquals("93", campo(enviada, "err_clave"));
    }

    @Test
    public void pagoQueNoEsTFNoSeEnviaAlHost() throws Exception
    {
        // Same received, liquidated order as above but with payment type 2.
        Integer recibida = insertaOrden("R", "LQ", 2, 40, clabe(), null, "10.00");
        OrdenesPagoValue opv = facadeOrdenes().ConsultaDetalleOrden(recibida);
        new Conector(Conector.HOST_SCOTIA).abonoHost(opv, null, Conector.ABONA_NORMAL);
        // The value passed in is marked "NA" and no string is queued, so nothing reaches the host
        // for this payment type.
        assertEquals("NA", opv.getOpCargoAbono());
        assertFalse(existeCadena(recibida));
    }

    @Test
    public void claveDeRastreoConDepartamentoYAreaCortos() throws Exception
    {
        // department 12 and area 5 go into the prefix as 012 and 05
        ejecuta("update bmx_usuarios set usu_depto = '12', usu_area = '5' where usu_clave = '" + USUARIO + "'");
        Map varios = new HashMap();
        varios.put("usuario", USUARIO);
        // An empty order value is enough here; only the "usuario" entry in varios is supplied.
        String clave = new Conector(Conector.HOST_SCOTIA).obtenerDatoBancario(new OrdenesPagoValue(), (byte)3, varios);
        // After the first character, the expected prefix holds department 12 padded to three
        // digits (012) and area 5 padded to two (05).
        assertTrue(String.valueOf(clave), clave != null && clave.startsWith("301205"));
    }

    @Test
    public void abonoReparadoDeUsuarioDesconocidoNoSeAutentica() throws Exception
    {
        // Credential check fails for a login that has no user row, and the answer string starts
        // with "1".
        String r = new Validaciones().RealizarAbonoReparadas("hostnadie", "clave", clabe(), new Integer(1));
        assertTrue(r, r.startsWith("1"));
    }

    @Test
    public void liquidacionFinalPasaLoLiquidadoALosBancos() throws Exception
    {
        Connection cn = conexion();
        boolean sesionMia = false;
        int fecha;
        try {
            // max() returns one row even when the table is empty, and getInt reads SQL null as 0,
            // which triggers the fallback insert.
            ResultSet rs = cn.createStatement().executeQuery("select max(si_fecha_operacion) from bmx_sesion_institucion");
            rs.next();
            fecha = rs.getInt(1);
            if (fecha == 0) {
                fecha = 20991231;
                cn.createStatement().executeUpdate("insert into bmx_sesion_institucion (ins_clave, si_fecha_operacion, si_user) values (40044, " + fecha + ", 'HOST')");
                // Marks the session row as this test's, so the finally block deletes it only if
                // this test added it.
                sesionMia = true;
            }
        } finally {
            cn.close();
        }
        Integer recibida = insertaOrden("R", "LQ", 1, 40, clabe(), null, "300.00", fecha, 40077);
        Integer enviada = insertaOrden("E", "LQ", 1, null, null, clabe(), "100.00", fecha, 40077);
        // A captured ('C') order of 999.00 must stay out of the totals below; only the two 'LQ'
        // orders count.
        Integer capturada = insertaOrden("E", "C", 1, null, null, clabe(), "999.00", fecha, 40077);
        try {
            // Final liquidation for institution 40077: charges 100.00 from the sent order, credits
            // 300.00 from the received one, and balance 300.00 - 100.00 = 200.00.
            assertEquals(1, new Conector(Conector.HOST_SCOTIA).otrosProcesos(null, Conector.PROCESO_LLEGO_LIQ_FINAL));
            cn = conexion();
            try {
                ResultSet rs = cn.createStatement().executeQuery("select ban_cargos, ban_abonos, ban_saldo from bmx_bancos where ban_fecha_oper = "
                    + fecha + " and ins_clave = 40077");
                assertTrue(rs.next());
                // compareTo ignores scale, so 100 and 100.00 compare equal whatever scale the
                // column returns.
                assertEquals(0, rs.getBigDecimal(1).compareTo(new java.math.BigDecimal("100.00")));
                assertEquals(0, rs.getBigDecimal(2).compareTo(new java.math.BigDecimal("300.00")));
                assertEquals(0, rs.getBigDecimal(3).compareTo(new java.math.BigDecimal("200.00")));
            } finally {
                cn.close();
            }
        } finally {
            // Cleanup runs whether or not the assertions passed. It deletes every bmx_bancos row
            // of institution 40077, not only this date's.
            cn = conexion();
            try {
                cn.createStatement().executeUpdate("delete from bmx_ord_pago where op_clave in (" + recibida + ", " + enviada + ", " + capturada + ")");
                cn.createStatement().executeUpdate("delete from bmx_bancos where ins_clave = 40077");
                if (sesionMia)
                    cn.createStatement().executeUpdate("delete from bmx_sesion_institucion where si_user = 'HOST'");
            } finally {
                cn.close();
            }
        }
    }

    /**
     * Runs the pending strings of one order as the send daemon does (processing, host call,
     * interpretation, processed) and returns the host's answer.
     */
    private static String aplicaCadenas(List pendientes, Integer opClave) throws Exception
    {
        // One CargosAbonos instance handles all strings of the order, as the send daemon does.
        CargosAbonos conectorH2H = new CargosAbonos();
        String respuesta = null;
        for (Iterator it = pendientes.iterator(); it.hasNext();) {
            AbonoHostValue v = (AbonoHostValue)it.next();
            // The pending list holds strings of every order of the date, so only this order's are
            // run. If none match, the result is null.
            if (!opClave.equals(v.getChqOpClave()))
                continue;
            // State 1 (processing) is stored before the host call; state 3 (processed) is stored
            // after the answer has been interpreted.
            v.setChqProcesado(new Integer(1));
            assertTrue(conectorH2H.h2h_actualizaCadenaAbonoAProcesando(v));
            respuesta = conectorH2H.h2h_EjecutaDLL(v);
            v.setChqRespOperacion(respuesta);
            // Interpretation returns its result on r, so its fields are copied onto v, the value
            // that is then saved as processed. ServiciosTuxedo later reads them from there.
            AbonoHostValue r = conectorH2H.h2h_interpretaRespuestaAbonosHost(v);
            v.setChqRespOperacion(r.getChqRespOperacion());
            v.setChqRazonRechazo(r.getChqRazonRechazo());
            v.setChqErrClave(r.getChqErrClave());
            v.setChqCdClave(r.getChqCdClave());
            v.setChqCargoAbono(r.getChqCargoAbono());
            v.setChqProcesado(new Integer(3));
            assertTrue(conectorH2H.h2h_actualizaCadenaAbonoAProcesada(v));
        }
        // With several strings for the order, the host answer of the last one is returned.
        return respuesta;
    }

    private static OrdenesPagoFacade facadeOrdenes() throws Exception
    {
        // Remote facade, used here only to read an order back as an OrdenesPagoValue.
        return ((OrdenesPagoFacadeHome)new InitialContext().lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome")).create();
    }

    /** ProcesaOrden, where an authorized order is charged on the host, is on the local interface. */
    private static OrdenesPagoFacadeLocal ordenesLocal() throws Exception
    {
        return ((OrdenesPagoFacadeLocalHome)new InitialContext().lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome")).create();
    }

    private static ServiciosTuxedo servicios() throws Exception
    {
        return ((ServiciosTuxedoHome)new InitialContext().lookup("valtavex.spei.ejbs.ServiciosTuxedoHome")).create();
    }

    private static Map info()
    {
        // The only entry ProcesaOrden receives here: the institution authorizing the order.
        Map info = new HashMap();
        info.put("GENERALINFO_INSTITUCION", BANCO);
        return info;
    }

    /** Whether the send daemon's query lists the order among our bank's orders to send. */
    private static boolean porEnviar(Integer opClave) throws Exception
    {
        // The query lists orders to send for BANCO on FECHA, so this only works for orders
        // inserted with those values.
        Vector ordenes = ((PaquetesFacadeHome)new InitialContext().lookup("valtavex.spei.ejbs.PaquetesFacadeHome")).create()
            .ConsultaOrdenesPorEnviar(BANCO, FECHA);
        for (int i = 0; i < ordenes.size(); i++)
            if (opClave.equals(((OrdenesPagoValue)ordenes.get(i)).getOpClave()))
                return true;
        return false;
    }

    private static void ejecuta(String sql) throws Exception
    {
        Connection cn = conexion();
        try {
            cn.createStatement().executeUpdate(sql);
        } finally {
            cn.close();
        }
    }

    /** A CLABE of this bank not used before in this run: plaza 001, account digits from a counter. */
    private static String clabe()
    {
        // Takes the counter's last eight digits, zero-padded. Example: 123456001 % 100000000 =
        // 23456001, so the result is "044180001" + "23456001" + "7", 18 characters in all.
        String n = "00000000" + (++siguiente % 100000000L);
        return "044180001" + n.substring(n.length() - 8) + "7";
    }

    private static Connection conexion() throws Exception
    {
        return ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
    }

    private static Integer insertaOrden(String tipo, String estado, int tpClave, Integer tcBen, String cuentaBen,
                                        String cuentaOrd, String monto) throws Exception
    {
        // Defaults: date FECHA and institution 40044.
        return insertaOrden(tipo, estado, tpClave, tcBen, cuentaBen, cuentaOrd, monto, FECHA.intValue(), 40044);
    }

    private static Integer insertaOrden(String tipo, String estado, int tpClave, Integer tcBen, String cuentaBen,
                                        String cuentaOrd, String monto, int fecha, int insClave) throws Exception
    {
        // The same counter as clabe(), so an order key and a CLABE never take the same counter
        // value. The modulo keeps the key within int range.
        Integer opClave = new Integer((int)(++siguiente % 2000000000L));
        Connection cn = conexion();
        try {
            PreparedStatement ps = cn.prepareStatement("insert into bmx_ord_pago (op_clave, op_tipo_orden, op_estado, tp_clave, "
                + "tc_clave_ben, op_cuenta_ben, tc_clave_ord, op_cuenta_ord, me_clave, op_monto, op_ref_numerica, op_fecha_oper, "
                + "ins_clave, op_folio, op_nom_ord, op_nom_ben, op_cve_rastreo) values (?,?,?,?,?,?,?,?,1,?,123,?,?,?,'ORDENANTE','BENEFICIARIO',?)");
            ps.setInt(1, opClave.intValue());
            ps.setString(2, tipo);
            ps.setString(3, estado);
            ps.setInt(4, tpClave);
            // setObject lets tcBen be null when the order has no beneficiary account type.
            ps.setObject(5, tcBen);
            ps.setString(6, cuentaBen);
            // The ordering account type is 40 only when an ordering account is given; otherwise
            // both columns are null.
            ps.setObject(7, cuentaOrd == null ? null : new Integer(40));
            ps.setString(8, cuentaOrd);
            ps.setBigDecimal(9, new java.math.BigDecimal(monto));
            ps.setInt(10, fecha);
            ps.setInt(11, insClave);
            // The folio keeps the last five digits of the key; for example, key 123456002 gives
            // folio 56002.
            ps.setInt(12, opClave.intValue() % 100000);
            // The tracking key is unique per order because it is built from the order key.
            ps.setString(13, "RASTREO" + opClave);
            ps.executeUpdate();
            ps.close();
        } finally {
            cn.close();
        }
        return opClave;
    }

    private static String campo(Integer opClave, String columna) throws Exception
    {
        Connection cn = conexion();
        try {
            // The column name is concatenated into the SQL, so callers pass only literal column
            // names. The order must exist, or the assertion fails.
            PreparedStatement ps = cn.prepareStatement("select " + columna + " from bmx_ord_pago where op_clave = ?");
            ps.setInt(1, opClave.intValue());
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            String v = rs.getString(1);
            ps.close();
            return v;
        } finally {
            cn.close();
        }
    }

    private static boolean existeCadena(Integer opClave) throws Exception
    {
        Connection cn = conexion();
        try {
            // count(*) always returns one row, so rs.next() is not checked here.
            PreparedStatement ps = cn.prepareStatement("select count(*) from bmx_cheques_aplica where chk_op_clave = ?");
            ps.setInt(1, opClave.intValue());
            ResultSet rs = ps.executeQuery();
            rs.next();
            boolean hay = rs.getInt(1) > 0;
            ps.close();
            return hay;
        } finally {
            cn.close();
        }
    }

    private static String cadena(Integer opClave) throws Exception
    {
        Connection cn = conexion();
        try {
            // Newest string first (highest chk_id), so the assertion fails when the order has no
            // queued string at all.
            PreparedStatement ps = cn.prepareStatement("select chk_operacion from bmx_cheques_aplica where chk_op_clave = ? order by chk_id desc");
            ps.setInt(1, opClave.intValue());
            ResultSet rs = ps.executeQuery();
            assertTrue("no queued string for order " + opClave, rs.next());
            String v = rs.getString(1);
            ps.close();
            return v;
        } finally {
            cn.close();
        }
    }
}
