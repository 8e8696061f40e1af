/*
 * Integration tests that start an embedded WebLogic server once, look up the remote order and
 * package facades, and drive them against the database behind the ValtavexSpei data source. Each
 * test builds outgoing orders with orden, a fresh tracking key from rastreo and a new general-info
 * map from generalInfo. It then checks the outcome both through the facades and through direct
 * JDBC queries in filas, filaClave and ejecuta. The facade references and the operation date hoy
 * are static, set once in arranca, and every test depends on them. Some tests derive an operation
 * date or an institution number from the clock, which keeps their queries from matching rows other
 * tests leave behind.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.RecibePaqValue;
import valtavex.spei.clases.values.RegistroVolumenOperadoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.dao.PaquetesDAO;

/**
 * Payment orders and packages through the start and the facades' homes: capture, detail, dated
 * listing, cancellation, the acknowledgement of a sent package, and the bean's duplicate check.
 */
public class OrdenesPagoFacadeTest
{
    /**
     * BANCO is the institution sent as GENERALINFO_INSTITUCION. DESTINO is the counterparty set on
     * every order orden builds and on every package paqueteEnviado writes.
     */
    private static final Integer BANCO = new Integer(40012);
    private static final Integer DESTINO = new Integer(40014);
    /**
     * Today as a yyyyMMdd integer. It serves as the operation date in general info, the package
     * dates and the expected value read back, so one value is both sent and checked.
     */
    private static Integer hoy;
    /**
     * Static so that the single lookup in arranca serves every test method.
     */
    private static OrdenesPagoFacade ordenes;
    private static PaquetesFacade paquetes;

    @BeforeClass
    public static void arranca() throws Exception
    {
        // The server is started before the InitialContext is built, so the JNDI lookups below have
        // something to resolve.
        weblogic.Server.start();
        InitialContext ctx = new InitialContext();
        // Each remote home is looked up by name and create() yields the session facade used by all
        // tests.
        ordenes = ((OrdenesPagoFacadeHome)ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome")).create();
        paquetes = ((PaquetesFacadeHome)ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeHome")).create();
        // Computed once at startup; tests compare read-back dates with this same value rather than
        // taking the date again.
        hoy = new Integer(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    /**
     * A new map and a new ReglaValue are built on each call. A test that alters the rules
     * (preautorizaAlCapturar) or the user cache (cancelaPago) therefore changes only its own copy.
     * The defaults are preauthorization off (0) with a zero amount, topology "V" and priority 0.
     */
    private static Map generalInfo()
    {
        ReglaValue reglas = new ReglaValue();
        reglas.setRegRastreo(new Short((short)0));
        reglas.setRegPreautoriza(new Integer(0));
        reglas.setRegMontoPreautoriza(new Double(0));
        reglas.setRegTopologiaDevAuto("V");
        reglas.setRegPrioridadDevAuto(new Integer(0));
        Map info = new HashMap();
        info.put("GENERALINFO_INSTITUCION", BANCO);
        info.put("GENERALINFO_REGLASAUTOMATICAS", reglas);
        info.put("GENERALINFO_FECHAOPERACION", hoy);
        // Starts empty; cancelaPago adds the authorizing user's certificate entry under the user
        // name.
        info.put("GENERALINFO_USUARIOS_EN_CACHE", new HashMap());
        return info;
    }

    /**
     * Builds an outgoing order ("E") of 1250.5 to DESTINO. A null estado leaves the state to the
     * bean: capturaConsultaYLista reads back "L", and preautorizaAlCapturar reads "A" when
     * preauthorization covers the amount.
     */
    private static OrdenesPagoValue orden(String rastreo, String estado)
    {
        OrdenesPagoValue op = new OrdenesPagoValue();
        op.setOpTipoOrden("E");
        op.setTpClave(new Integer(1));
        op.setOpCveRastreo(rastreo);
        op.setOpEstado(estado);
        op.setInsClave(DESTINO);
        op.setMeClave(new Integer(1));
        op.setOpMonto(new Double(1250.5));
        op.setOpNomOrd("Ordenante de prueba");
        op.setOpCuentaOrd("012180001234567891");
        op.setTcClaveOrd(new Integer(40));
        op.setOpNomBen("Beneficiario de prueba");
        op.setOpCuentaBen("014180009876543210");
        op.setTcClaveBen(new Integer(40));
        op.setOpConceptoPago("Pago de prueba");
        op.setOpRefNumerica(new Integer(1234));
        op.setOpPrioridad(new Integer(1));
        op.setOpTopologia("V");
        op.setUsuClave("capturista");
        return op;
    }

    /**
     * The key is "R" followed by the nanoTime remainder modulo 10^9, for example nanoTime
     * 123456789012345 gives remainder 789012345 and key "R789012345".
     */
    private static String rastreo()
    {
        return "R" + (System.nanoTime() % 1000000000L);
    }

    /**
     * Runs a one-parameter query and returns the first column of the first row, which fits the
     * count(*) queries the tests pass in.
     */
    private static int filas(String sql, Object valor) throws Exception
    {
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            PreparedStatement ps = cn.prepareStatement(sql);
            ps.setObject(1, valor);
            ResultSet rs = ps.executeQuery();
            // The result of next() is not checked; a count(*) query always yields exactly one row.
            rs.next();
            return rs.getInt(1);
        } finally {
            // Closing in finally gives the connection back even when the query throws.
            cn.close();
        }
    }

    /**
     * Binds each array element to the placeholder of the same position and runs one update.
     * cancelaPago uses it to write the institution, user and certificate fixtures.
     */
    private static void ejecuta(String sql, Object[] valores) throws Exception
    {
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            PreparedStatement ps = cn.prepareStatement(sql);
            for (int i = 0; i < valores.length; i++)
                ps.setObject(i + 1, valores[i]);
            ps.executeUpdate();
        } finally {
            cn.close();
        }
    }

    /** An order captured is read back by key and listed by its operation date. */
    @Test
    public void capturaConsultaYLista() throws Exception
    {
        OrdenesPagoValue op = orden(rastreo(), null);
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));
        // The key is fetched by tracking key through JDBC. Other tests read op.getOpClave() after
        // the insert instead.
        Integer clave = (Integer)filaClave(op.getOpCveRastreo());

        OrdenesPagoValue leida = ordenes.ConsultaDetalleOrden(clave);
        assertEquals(op.getOpCveRastreo(), leida.getOpCveRastreo());
        assertEquals("L", leida.getOpEstado());
        assertEquals(hoy, leida.getOpFechaOper());
        assertEquals(1250.5, leida.getOpMonto().doubleValue(), 0.001);
        assertEquals("Beneficiario de prueba", leida.getOpNomBen());

        // Page 1 filtered by today and this order's fresh tracking key, so exactly one row is
        // expected.
        CondicionPaginaValue pagina = new CondicionPaginaValue();
        pagina.setNoPagina(new Integer(1));
        OrdenesPagoValue filtro = new OrdenesPagoValue();
        filtro.setOpFechaOper(hoy);
        filtro.setOpCveRastreo(op.getOpCveRastreo());
        // This is the four-argument overload, with no extra criteria and no state list.
        List lista = ordenes.ConsultaOrdenesYContarPorPagina(pagina, filtro, null, null);
        assertNotNull(lista);
        assertEquals(1, lista.size());
        assertEquals(op.getOpCveRastreo(), ((OrdenesPagoValue)lista.get(0)).getOpCveRastreo());
    }

    /** The listing limited to a user's subordinates counts its pages (50 orders each) with the same filter it lists with. */
    @Test
    public void listaPorSubordinados() throws Exception
    {
        // A clock-based user name scopes the listing to the orders captured in this loop. The
        // counts below hold only while no earlier row carries the same name.
        String usuario = "sub" + (System.nanoTime() % 1000000L);
        // 51 orders at 50 per page make two pages: page 1 holds 50 and page 2 the remaining one.
        // Asking for page 2 therefore returns one order, and getTotalPag reports 2.
        for (int i = 0; i < 51; i++) {
            OrdenesPagoValue op = orden(rastreo(), null);
            op.setUsuClave(usuario);
            assertTrue(ordenes.InsertaOrden(op, usuario, generalInfo()));
        }
        CondicionPaginaValue pagina = new CondicionPaginaValue();
        pagina.setNoPagina(new Integer(2));
        OrdenesPagoValue filtro = new OrdenesPagoValue();
        filtro.setOpFechaOper(hoy);
        Vector estados = new Vector();
        estados.add("L");
        Vector subordinados = new Vector();
        subordinados.add(usuario);
        // pagina is both input (the page asked for) and output: the call stores the total page
        // count in it.
        List lista = ordenes.ConsultaOrdenesYContarPorPagina(pagina, filtro, null, estados, subordinados, false);
        assertEquals(1, lista.size());
        assertEquals(new Integer(2), pagina.getTotalPag());

        // The same with an institution filter, and with the subordinates as the only filter.
        filtro.setInsClave(DESTINO);
        // Every order from orden already has DESTINO, so adding it to the filter leaves 51 rows
        // and two pages.
        lista = ordenes.ConsultaOrdenesYContarPorPagina(pagina, filtro, null, estados, subordinados, false);
        assertEquals(1, lista.size());
        assertEquals(new Integer(2), pagina.getTotalPag());
        // An empty filter and no state list leave the subordinate list as the only restriction,
        // and it still yields the same 51 orders.
        lista = ordenes.ConsultaOrdenesYContarPorPagina(pagina, new OrdenesPagoValue(), null, null, subordinados, false);
        assertNotNull(lista);
        assertEquals(1, lista.size());
        assertEquals(new Integer(2), pagina.getTotalPag());
    }

    /** The bean refuses a second order with the same tracking key on the same day; nothing is stored. */
    @Test
    public void rechazaClaveDeRastreoRepetida() throws Exception
    {
        String cve = rastreo();
        assertTrue(ordenes.InsertaOrden(orden(cve, null), "capturista", generalInfo()));
        // A repeated key is refused with false rather than an exception; the count below confirms
        // the first row is the only one stored.
        assertFalse(ordenes.InsertaOrden(orden(cve, null), "capturista", generalInfo()));
        assertEquals(1, filas("SELECT count(*) FROM bmx_ord_pago WHERE op_cve_rastreo = ?", cve));
    }

    /** A sent package holding the order (as the send leaves it), with the order in it. */
    private static PaqueteValue paqueteEnviado(Integer opClave) throws Exception
    {
        // Writes the package directly through PaquetesDAO, not through the facade, in state "L"
        // with one payment. Callers later read getPaqClave and getPaqFolio from this object, so
        // InsertaPaq must fill them in.
        PaqueteValue paq = new PaqueteValue();
        paq.setPaqTipo("E");
        paq.setPaqFechaMaq(hoy);
        paq.setPaqHoraMaq(new Integer(101500));
        paq.setPaqFechaOp(hoy);
        paq.setPaqTopologia("V");
        paq.setInsClave(DESTINO);
        paq.setPaqCerFir("00001");
        paq.setPaqPrioridad(new Integer(1));
        paq.setPaqEstado("L");
        paq.setPaqNoPagos(new Integer(1));
        PaquetesDAO dao = new PaquetesDAO();
        assertNotNull(dao.InsertaPaq(paq));
        // Links the order to the package. BuscaOrdenesXPaq and the opq_activo count in the tests
        // read this link.
        assertTrue(dao.InsertaOrdPaq(opClave, paq.getPaqClave()));
        return paq;
    }

    /** The acknowledgement of a sent package marks it and its orders sent, and lists them. */
    @Test
    public void recibePaqueteYBuscaSusOrdenes() throws Exception
    {
        // The order is captured already released ("L"), the state an order has before its package
        // is acknowledged.
        OrdenesPagoValue op = orden(rastreo(), "L");
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));
        PaqueteValue paq = paqueteEnviado(op.getOpClave());

        RecibePaqValue acuse = new RecibePaqValue();
        acuse.setFolioPaq(paq.getPaqFolio());
        acuse.setCveInstBenef(DESTINO);
        acuse.setFechaOper(hoy);
        // Status 0 is the acknowledgement value that, as this test expects, marks the package and
        // its orders sent.
        acuse.setStatusPaq(new Short((short)0));
        acuse.setFolioSolicit(new Integer(77));
        assertTrue(paquetes.RecibePaquete(acuse, "SPEI", generalInfo()));

        OrdPaqValue[] enPaquete = paquetes.BuscaOrdenesXPaq(paq.getPaqClave(), "SPEI");
        assertEquals(1, enPaquete.length);
        assertEquals(op.getOpClave(), enPaquete[0].getOpClave());
        assertEquals("E", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());
        assertEquals(paq.getPaqClave(), ordenes.ConsultaDetalleOrden(op.getOpClave()).getPaqClave());
        // The package row itself must also move to "E", checked here through SQL.
        assertEquals(1, filas("SELECT count(*) FROM bmx_paquetes WHERE paq_estado = 'E' AND paq_clave = ?", paq.getPaqClave()));

        // An empty list of orders deactivates no package link.
        assertFalse(paquetes.actualizarActivoOrdPaqXCveOrd(new Vector(), new Short((short)0)));
        // The link is still active (opq_activo = 1) after the call with the empty vector.
        assertEquals(1, filas("SELECT count(*) FROM bmx_ord_paq WHERE opq_activo = 1 AND paq_clave = ?", paq.getPaqClave()));

        Vector enviadas = new Vector();
        enviadas.add("E");
        // Other sent orders of the same day may also be returned, so the loop only checks that
        // this order's tracking key is among them.
        Vector dia = ordenes.consultarOrdenesXTipoEdosFechaoper("E", enviadas, hoy, true);
        boolean listada = false;
        for (int i = 0; i < dia.size(); i++)
            listada |= op.getOpCveRastreo().equals(((OrdenesPagoValue)dia.get(i)).getOpCveRastreo());
        assertTrue(listada);
    }

    /** Cancelling an order waiting for cancellation sends it to SPEI and moves it to "CT". */
    @Test
    public void cancelaPago() throws Exception
    {
        // The user name gets a clock suffix because the user and certificate rows below are
        // inserted unconditionally. The certificate series is always the user name plus "S".
        String usuario = "autoriza" + (System.nanoTime() % 100000L);
        // Institutions are inserted through INSERT ... SELECT ... WHERE NOT EXISTS, so a row
        // already present from an earlier run is left as it is.
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) SELECT ?, 12, 'Banco', 'A'"
                + " WHERE NOT EXISTS (SELECT 1 FROM bmx_instituciones WHERE ins_clave = ?)", new Object[] {BANCO, BANCO});
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) SELECT ?, 14, 'Destino', 'A'"
                + " WHERE NOT EXISTS (SELECT 1 FROM bmx_instituciones WHERE ins_clave = ?)", new Object[] {DESTINO, DESTINO});
        ejecuta("INSERT INTO bmx_usuarios (usu_clave, cer_serie) VALUES (?, ?)", new Object[] {usuario, usuario + "S"});
        ejecuta("INSERT INTO bmx_certificados (cer_serie, ins_clave, cer_estado, cer_indice) VALUES (?, ?, 'A', 3)",
                new Object[] {usuario + "S", BANCO});

        // The order starts in "XC" with the authorizing user set, and CancelaPago below is given
        // the same "XC".
        OrdenesPagoValue op = orden(rastreo(), "XC");
        op.setOpUsuAutoriza(usuario);
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));
        PaqueteValue paq = paqueteEnviado(op.getOpClave());

        Map info = generalInfo();
        // The cache entry is keyed by the authorizing user and holds a password and the
        // certificate serial inserted above. CancelaPago receives this map as part of info.
        Map cert = new HashMap();
        cert.put("CERT_PASSW", "clave");
        cert.put("CACHE_CERT_NOSERIE", usuario + "S");
        ((Map)info.get("GENERALINFO_USUARIOS_EN_CACHE")).put(usuario, cert);
        assertTrue(ordenes.CancelaPago(op.getOpClave(), BANCO, "XC", info));
        assertEquals("CT", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());

        // SPEI accepts the cancellation: the package's orders end cancelled ("CN").
        CancelaPaqValue acuse = new CancelaPaqValue();
        acuse.setFolioPaq(paq.getPaqFolio());
        acuse.setCveInstBenef(DESTINO);
        acuse.setFechaOper(hoy);
        acuse.setFolioSer(new Integer(901));
        acuse.setEstadoSol(new Short((short)0));
        // The same info map, with its cached certificate, is passed to the package cancellation.
        assertTrue(paquetes.CancelaPaquete(acuse, "SPEI", info));
        assertEquals("CN", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());
    }

    /** The operated volume groups the day's orders of a state by institution and order type. */
    @Test
    public void volumenOperado() throws Exception
    {
        // Gives an institution from 50000 to 89999: a remainder of 12345 gives 62345. Two orders
        // of 1250.5 then make 2 operations summing to 2501.0.
        Integer banco = new Integer(50000 + (int)(System.nanoTime() % 40000L));
        for (int i = 0; i < 2; i++) {
            OrdenesPagoValue op = orden(rastreo(), "LQ");
            op.setInsClave(banco);
            assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));
        }
        Vector edos = new Vector();
        edos.add("LQ");
        Vector regs = ordenes.consultarRegsVolOpXEdosFechaoper(edos, hoy);
        RegistroVolumenOperadoValue reg = null;
        // The records cover every institution with "LQ" orders today, so the loop picks the one
        // for this test's institution.
        for (int i = 0; i < regs.size(); i++)
            if (banco.equals(((RegistroVolumenOperadoValue)regs.get(i)).getCveInst()))
                reg = (RegistroVolumenOperadoValue)regs.get(i);
        assertNotNull(reg);
        assertEquals("E", reg.getTipo());
        assertEquals(new Integer(2), reg.getNumOpers());
        assertEquals(2501.0, reg.getSumMontos().doubleValue(), 0.001);
    }

    /** A received order with a return error is marked "XD" and a return order is captured for it. */
    @Test
    public void devolucionAutomatica() throws Exception
    {
        // A remainder of 4321 gives 19994321, a date shared by no order captured with hoy. The
        // lookups below by concept and date therefore see only this test's rows.
        Integer fecha = new Integer(19990000 + (int)(System.nanoTime() % 9999L));
        OrdenesPagoValue recibida = orden(rastreo(), "LQ");
        recibida.setOpTipoOrden("R");
        recibida.setOpFechaOper(fecha);
        // The received order carries error 96. The filter below selects by type "R", state "LQ",
        // that date and an amount of 100.
        recibida.setErrClave(new Integer(96));
        assertTrue(ordenes.InsertaOrden(recibida, "SPEI", generalInfo()));

        OrdenesPagoValue filtro = new OrdenesPagoValue();
        filtro.setErrClave(new Integer(0));
        filtro.setOpTipoOrden("R");
        filtro.setOpEstado("LQ");
        filtro.setOpFechaOper(fecha);
        filtro.setOpMonto(new Double(100));
        ordenes.generaDevolucionesAutomaticas(filtro, generalInfo());

        assertEquals("XD", ordenes.ConsultaDetalleOrden(recibida.getOpClave()).getOpEstado());
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            // The return order is found by its concept, which holds the received order's key as
            // text, and by the same date. Exactly one row must match: outgoing, state "C", the
            // received order's amount and tracking key.
            PreparedStatement ps = cn.prepareStatement("SELECT op_tipo_orden, op_estado, cd_clave, op_monto, op_cve_rastreo"
                + " FROM bmx_ord_pago WHERE op_concepto_pago = ? AND op_fecha_oper = ?");
            ps.setString(1, recibida.getOpClave().toString());
            ps.setInt(2, fecha.intValue());
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            assertEquals("E", rs.getString(1));
            assertEquals("C", rs.getString(2));
            assertEquals(14, rs.getInt(3));
            assertEquals(1250.5, rs.getDouble(4), 0.001);
            assertEquals(recibida.getOpCveRastreo(), rs.getString(5));
            assertFalse(rs.next());
        } finally {
            cn.close();
        }
        // with no first user logged in, the alert (written asynchronously) names the received order's
        // tracking key and institution
        String alerta = "SELECT count(*) FROM bmx_bitacora WHERE bit_accion = 'Dev Auto Err' AND ins_clave_emi = " + DESTINO
            + " AND bit_desc_error = ?";
        // Polls up to 50 times at 100 ms, about five seconds, and stops as soon as the alert row
        // is counted.
        int n = 0;
        for (int i = 0; i < 50 && n == 0; i++) {
            Thread.sleep(100);
            n = filas(alerta, "No existe 1erUsu para DevAuto cvRas:" + recibida.getOpCveRastreo());
        }
        assertEquals(1, n);
        // a return amount of 0 selects no orders: the call ends without error
        filtro.setOpMonto(new Double(0));
        // The call is only required to return without throwing; nothing is checked afterwards.
        ordenes.generaDevolucionesAutomaticas(filtro, generalInfo());
    }

    /** With preauthorization on, an order within the preauthorized amount is captured authorized ("A"). */
    @Test
    public void preautorizaAlCapturar() throws Exception
    {
        Map info = generalInfo();
        ReglaValue reglas = (ReglaValue)info.get("GENERALINFO_REGLASAUTOMATICAS");
        // reglas is the object held in info, so these setters change what InsertaOrden sees. A
        // limit of 5000 covers the 1250.5 order, giving "A"; a limit of 1000 below does not,
        // leaving "L".
        reglas.setRegPreautoriza(new Integer(1));
        reglas.setRegMontoPreautoriza(new Double(5000));
        OrdenesPagoValue op = orden(rastreo(), null);
        assertTrue(ordenes.InsertaOrden(op, "capturista", info));
        assertEquals("A", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());

        reglas.setRegMontoPreautoriza(new Double(1000));
        op = orden(rastreo(), null);
        assertTrue(ordenes.InsertaOrden(op, "capturista", info));
        assertEquals("L", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());
    }

    /** SPEI's deletion of a sent package of topology T marks it and its listed orders deleted ("EL"); an order with the same folio in another package stays. */
    @Test
    public void eliminaPaquete() throws Exception
    {
        OrdenesPagoValue op = orden(rastreo(), "E");
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));
        PaqueteValue paq = paqueteEnviado(op.getOpClave());
        OrdenesPagoValue otra = orden(rastreo(), "E");
        // The second order shares the first one's folio but sits in its own package. The deletion
        // names only the first package, so "otra" must keep "E".
        otra.setOpFolio(op.getOpFolio());
        assertTrue(ordenes.InsertaOrden(otra, "capturista", generalInfo()));
        paqueteEnviado(otra.getOpClave());

        EliminaPaqValue elimina = new EliminaPaqValue();
        elimina.setNumPaquetes(new Integer(1));
        elimina.setFoliosPaquete(new ArrayList(Arrays.asList(new Object[] {paq.getPaqFolio()})));
        elimina.setInstClaves(new ArrayList(Arrays.asList(new Object[] {DESTINO})));
        elimina.setNumPagosPaquete(new ArrayList(Arrays.asList(new Object[] {new Integer(1)})));
        // The order folio is passed narrowed to a Short.
        elimina.setFoliosPago(new ArrayList(Arrays.asList(new Object[] {new Short(op.getOpFolio().shortValue())})));
        // The second-list (TV) count is zero, so only the first lists take part. Reason '2' is
        // what the package row is checked for afterwards.
        elimina.setNumPaquetesTV(new Integer(0));
        elimina.setMotEliminacion(new Character('2'));
        assertTrue(paquetes.EliminaPaquete(elimina, "SPEI", generalInfo()));

        assertEquals("EL", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());
        assertEquals("E", ordenes.ConsultaDetalleOrden(otra.getOpClave()).getOpEstado());
        assertEquals(1, filas("SELECT count(*) FROM bmx_paquetes WHERE paq_estado = 'EL' AND paq_mot_eliminacion = '2' AND paq_clave = ?",
                paq.getPaqClave()));
    }

    /** An acknowledgement or a deletion (T or V) of a package that was never sent answers false. */
    @Test
    public void paqueteInexistente() throws Exception
    {
        // Folio -7 is a value for which no package is written here.
        ArrayList folio = new ArrayList(Arrays.asList(new Object[] {new Integer(-7)}));
        ArrayList destino = new ArrayList(Arrays.asList(new Object[] {DESTINO}));
        RecibePaqValue acuse = new RecibePaqValue();
        acuse.setFolioPaq(new Integer(-7));
        acuse.setCveInstBenef(DESTINO);
        acuse.setFechaOper(hoy);
        acuse.setStatusPaq(new Short((short)0));
        assertFalse(paquetes.RecibePaquete(acuse, "SPEI", generalInfo()));

        EliminaPaqValue elimina = new EliminaPaqValue();
        elimina.setNumPaquetes(new Integer(1));
        elimina.setFoliosPaquete(folio);
        elimina.setInstClaves(destino);
        assertFalse(paquetes.EliminaPaquete(elimina, "SPEI", generalInfo()));
        // The second call moves the same folio and institution to the TV lists and empties the
        // first list; both calls must answer false.
        elimina.setNumPaquetes(new Integer(0));
        elimina.setNumPaquetesTV(new Integer(1));
        elimina.setFoliosPaqueteTV(folio);
        elimina.setInstClavesTV(destino);
        assertFalse(paquetes.EliminaPaquete(elimina, "SPEI", generalInfo()));
    }

    /** An order whose charge failed ("XR") is repaired to authorized with its error cleared. */
    @Test
    public void reparaCargo() throws Exception
    {
        OrdenesPagoValue op = orden(rastreo(), "XR");
        // Error 94 is stored with the "XR" order; the repair must clear it to null.
        op.setErrClave(new Integer(94));
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));

        // Only the key is set on the repair value. The user passed to ReparaCargo is expected back
        // as the order's authorizer.
        OrdenesPagoValue repara = new OrdenesPagoValue();
        repara.setOpClave(op.getOpClave());
        assertTrue(ordenes.ReparaCargo(repara, (byte)8, "supervisor", generalInfo()));
        OrdenesPagoValue leida = ordenes.ConsultaDetalleOrden(op.getOpClave());
        assertEquals("A", leida.getOpEstado());
        assertEquals(null, leida.getErrClave());
        assertEquals("supervisor", leida.getOpUsuAutoriza());
    }

    /** Without general info, which ProcesaOrden supports, a move is applied and one the order's state forbids answers false. */
    @Test
    public void procesaOrdenSinInformacionGeneral() throws Exception
    {
        // ProcesaOrden is called through the local interface, found by its own home name, with
        // null general info.
        OrdenesPagoFacadeLocal local = ((OrdenesPagoFacadeLocalHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome")).create();
        OrdenesPagoValue liberada = orden(rastreo(), "L");
        assertTrue(ordenes.InsertaOrden(liberada, "capturista", generalInfo()));
        // "L" to "RL" is applied and stored.
        assertTrue(local.ProcesaOrden(liberada.getOpClave(), "RL", "supervisor", null));
        assertEquals("RL", ordenes.ConsultaDetalleOrden(liberada.getOpClave()).getOpEstado());

        OrdenesPagoValue autorizada = orden(rastreo(), "A");
        assertTrue(ordenes.InsertaOrden(autorizada, "capturista", generalInfo()));
        // "A" to "L" is refused with false, and the stored state stays "A".
        assertFalse(local.ProcesaOrden(autorizada.getOpClave(), "L", "supervisor", null));
        assertEquals("A", ordenes.ConsultaDetalleOrden(autorizada.getOpClave()).getOpEstado());
    }

    /** At the cut-off, the day's authorized orders are rejected ("RL", error 99); others stay. */
    @Test
    public void rechazaFueraDeHorario() throws Exception
    {
        // A clock-derived date in the 1998 range, apart from hoy and from the range
        // devolucionAutomatica uses. The cut-off call therefore sees only these two orders.
        Integer fecha = new Integer(19980000 + (int)(System.nanoTime() % 9999L));
        OrdenesPagoValue autorizada = orden(rastreo(), "A");
        autorizada.setOpFechaOper(fecha);
        assertTrue(ordenes.InsertaOrden(autorizada, "capturista", generalInfo()));
        OrdenesPagoValue liberada = orden(rastreo(), "L");
        liberada.setOpFechaOper(fecha);
        assertTrue(ordenes.InsertaOrden(liberada, "capturista", generalInfo()));

        ordenes.RechazaODPsPorOperacionFueraDeHorario(fecha);
        OrdenesPagoValue rechazada = ordenes.ConsultaDetalleOrden(autorizada.getOpClave());
        assertEquals("RL", rechazada.getOpEstado());
        assertEquals(new Integer(99), rechazada.getErrClave());
        assertEquals("L", ordenes.ConsultaDetalleOrden(liberada.getOpClave()).getOpEstado());
    }

    /** A collection package from SPEI is stored as received, with its orders linked to it. */
    @Test
    public void recibePaqueteDeCobros() throws Exception
    {
        // The twelve detail fields are joined with "|". posiciones holds the running length after
        // each field, its end offset. "Ordenante Cobro" gives 15, "|40" brings it to 18 and
        // "|012180001234567891" to 37, so the string begins "15,18,37".
        String[] campos = {"Ordenante Cobro", "40", "012180001234567891", "AAA010101AAA", "Beneficiario Cobro", "40",
                "014180009876543210", "BBB010101BBB", "Cobro de prueba", "0.00", "4321", "Referencia"};
        StringBuffer detalle = new StringBuffer();
        StringBuffer posiciones = new StringBuffer();
        for (int i = 0; i < campos.length; i++) {
            detalle.append(i == 0 ? "" : "|").append(campos[i]);
            posiciones.append(i == 0 ? "" : ",").append(detalle.length());
        }
        String cve = rastreo();
        // A clock-based package folio, used at the end to find the stored package of type "R".
        Integer folioPaq = new Integer((int)(System.nanoTime() % 100000L));
        // This value object takes dates as dd/MM/yyyy text, unlike the yyyyMMdd integers used
        // elsewhere.
        String fecha = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        PaqCobrosValue cobros = new PaqCobrosValue();
        cobros.setFechaMaquina(fecha);
        cobros.setHoraMaquina("10:15:00");
        cobros.setFechaOperacion(fecha);
        cobros.setCveInstOrd(DESTINO);
        cobros.setCveInstBen(BANCO);
        cobros.setFolioPaquete(folioPaq);
        cobros.setIndCertFirma(new Short((short)1));
        cobros.setNum_Cert("00001000000100000001");
        cobros.setPrioridad(new Short((short)1));
        cobros.setNumPagos(new Integer(1));
        cobros.setIdError(new Integer(0));
        // Each per-payment list holds one entry, matching NumPagos of 1.
        cobros.setTipoPago(new ArrayList(Arrays.asList(new Object[] {new Short((short)1)})));
        cobros.setDetallesPago(new ArrayList(Arrays.asList(new Object[] {detalle.toString()})));
        cobros.setSepDetallePago(new String[] {posiciones.toString()});
        cobros.setCveRastreo(new ArrayList(Arrays.asList(new Object[] {cve})));
        cobros.setMontoOrdPago(new ArrayList(Arrays.asList(new Object[] {new Double(800)})));
        cobros.setCde(new ArrayList(Arrays.asList(new Object[] {"CDE1"})));
        cobros.setFoliosPago(new ArrayList(Arrays.asList(new Object[] {new Integer(7)})));
        assertTrue(paquetes.RecibePaqCobros(cobros, "SPEI", generalInfo()));

        // The received order is located by its tracking key. Its package key then lists the
        // package's orders, which must be exactly this one.
        Integer opClave = (Integer)filaClave(cve);
        OrdenesPagoValue recibida = ordenes.ConsultaDetalleOrden(opClave);
        assertEquals("R", recibida.getOpTipoOrden());
        assertEquals("Beneficiario Cobro", recibida.getOpNomBen());
        assertEquals(800.0, recibida.getOpMonto().doubleValue(), 0.001);
        OrdPaqValue[] enPaquete = paquetes.BuscaOrdenesXPaq(recibida.getPaqClave(), "SPEI");
        assertEquals(1, enPaquete.length);
        assertEquals(opClave, enPaquete[0].getOpClave());
        assertEquals(1, filas("SELECT count(*) FROM bmx_paquetes WHERE paq_tipo = 'R' AND paq_folio = ?", folioPaq));
    }

    /**
     * validaCamposODP returns a text naming the invalid field. With only the beneficiary RFC
     * ending in '*', it names the beneficiary. Once both RFCs carry the '*', it names the ordering
     * party, so that check wins when both fields are invalid.
     */
    @Test
    public void caracteresDeLosRfcDeOrdenanteYBeneficiario() throws Exception
    {
        OrdenesPagoValue op = new OrdenesPagoValue();
        op.setTpClave(new Integer(1));
        op.setOpCveRastreo("RASTREO1");
        op.setOpNomOrd("Ordenante");
        op.setOpNomBen("Beneficiario");
        op.setOpConceptoPag2("Pago");
        op.setOpRfcCurpBen("BBB010101BB*");
        assertEquals(" Campo:RFC/CURP Beneficiario", valtavex.spei.comunes.Utiles.validaCamposODP(op));
        op.setOpRfcCurpOrd("AAA010101AA*");
        assertEquals(" Campo:RFC/CURP Ordenante", valtavex.spei.comunes.Utiles.validaCamposODP(op));
    }

    /**
     * Asserts that a row with the tracking key exists and returns the op_clave of the first row
     * the query returns.
     */
    private static Object filaClave(String cve) throws Exception
    {
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            PreparedStatement ps = cn.prepareStatement("SELECT op_clave FROM bmx_ord_pago WHERE op_cve_rastreo = ?");
            ps.setString(1, cve);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            return new Integer(rs.getInt(1));
        } finally {
            cn.close();
        }
    }
}
