/*
 * Drives the ServiciosTuxedo and OrdenesPagoFacade beans on a running server and database, while
 * the test itself enqueues and dequeues FML32 buffers as the central system would. The class setup
 * starts the server, rewrites the institution's session row, makes sure both institutions exist,
 * and creates both beans and one Tuxedo connection, which every test shares through static fields.
 * Helpers insert an order in a sent package along with its operation record, build the matching
 * acknowledgement buffer, and drain queues so that leftovers from earlier runs never reach the
 * bean. Each test enqueues an answer, calls a bean method, and then checks either the order state
 * in the database or what the bean put on a queue.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.demonio.DaemonManager;
import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session with SPEI, receiving from SPEI and the send/receive daemon, through the start and the
 * ServiciosTuxedo home. The test plays the central system on the Tuxedo stand-in's queues.
 */
public class ServiciosTuxedoTest
{
    /**
     * BANCO is the own institution whose session row is written. DESTINO is the receiving
     * institution that every order, package and acknowledgement names.
     */
    private static final Integer BANCO = new Integer(40012);
    private static final Integer DESTINO = new Integer(40014);
    /**
     * Today's date as an eight-digit yyyyMMdd number. It serves as the session operation date, the
     * order's operation date and the package dates.
     */
    private static Integer hoy;
    /**
     * The two beans and the connection are created once in arranca and then reused by every test,
     * so no test can run without that setup.
     */
    private static ServiciosTuxedo servicios;
    private static OrdenesPagoFacade ordenes;
    private static TuxedoConnection central;

    @BeforeClass
    public static void arranca() throws Exception
    {
        // The server must be running before the InitialContext lookups below, and before the data
        // source used by ejecuta can resolve.
        weblogic.Server.start();
        InitialContext ctx = new InitialContext();
        // Computed before the session insert, because the insert binds it as si_fecha_operacion.
        hoy = new Integer(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // Deleting every session row leaves exactly one session, the one for BANCO inserted next.
        ejecuta("DELETE FROM bmx_sesion_institucion", new Object[0]);
        // The user, password, module and domain 7 written here are exactly what
        // loginEnviaLaSesionAlSistemaCentral expects in the login request, so changing one means
        // changing the other.
        ejecuta("INSERT INTO bmx_sesion_institucion (ins_clave, si_user, si_clave, si_modulo, si_dominio, si_fecha_operacion, si_conexion, si_tam_cdes, si_clave_simetrica)"
                + " VALUES (?, 'OPERSPEI', 'secreta', 'SPEI01', 7, ?, 1, 0, '00112233445566778899AABBCCDDEEFF')", new Object[] {BANCO, hoy});
        // INSERT ... SELECT ... WHERE NOT EXISTS makes the setup rerunnable: when the institution
        // row survives from an earlier run, the insert adds nothing instead of failing on a
        // duplicate key.
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) SELECT ?, 12, 'Banco', 'A'"
                + " WHERE NOT EXISTS (SELECT 1 FROM bmx_instituciones WHERE ins_clave = ?)", new Object[] {BANCO, BANCO});
        // Index 14 matches the BMX_IND_INST_BENEFI value that acuseRecibo puts in every
        // acknowledgement for DESTINO.
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) SELECT ?, 14, 'Destino', 'A'"
                + " WHERE NOT EXISTS (SELECT 1 FROM bmx_instituciones WHERE ins_clave = ?)", new Object[] {DESTINO, DESTINO});
        servicios = ((ServiciosTuxedoHome)ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoHome")).create();
        ordenes = ((OrdenesPagoFacadeHome)ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeHome")).create();
        // This connection is the test's side of the queues and services, used both to feed answers
        // to the bean and to read what it sent.
        central = new TuxedoConnectionFactory().getTuxedoConnection();
    }

    /**
     * Each call takes a new connection, binds values[i] to placeholder i + 1 in order, and runs
     * the statement as an update. An empty array means a statement with no placeholders. The
     * connection is closed in finally even when the statement throws.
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

    /** The central system takes every message still waiting on a queue (left by earlier tests). */
    private static void vacia(String cola) throws Exception
    {
        // The loop's only exit is the exception. The expected diagnostic is -11, and any other
        // diagnostic fails the assertion instead of being treated as an empty queue.
        try {
            while (true)
                central.tpdequeue("QSPACE_8", cola, 0);
        } catch (TPException vacia) {
            assertEquals(-11, vacia.getdiagnostic());
        }
    }

    /**
     * A new map is built on every call, so a test can add keys or cached users, as
     * envioDeOrdenesEncolaElPaquete does, without affecting other tests. The rules have tracking,
     * preauthorization and the preauthorized amount all set to zero, and both the user cache and
     * the error catalogue start empty.
     */
    private static Map generalInfo()
    {
        ReglaValue reglas = new ReglaValue();
        reglas.setRegRastreo(new Short((short)0));
        reglas.setRegPreautoriza(new Integer(0));
        reglas.setRegMontoPreautoriza(new Double(0));
        Map info = new HashMap();
        info.put("GENERALINFO_INSTITUCION", BANCO);
        info.put("GENERALINFO_REGLASAUTOMATICAS", reglas);
        info.put("GENERALINFO_FECHAOPERACION", hoy);
        info.put("GENERALINFO_USUARIOS_EN_CACHE", new HashMap());
        info.put("CAT_ERRORES", new HashMap());
        return info;
    }

    /** An order captured and left in a sent package, with the send operation the acknowledgement answers. */
    private static PaqueteValue ordenEnviada(OrdenesPagoValue op) throws Exception
    {
        // A send order ("E") in state "L" for 310.25 to DESTINO. The test later expects the bean
        // to move it to "E", "ET" or "RB".
        op.setOpTipoOrden("E");
        op.setTpClave(new Integer(1));
        // nanoTime modulo 10^9 keeps up to nine digits, so nanoTime 12345678901234 gives
        // "T678901234". Orders created within one run thus get distinct-looking tracking keys.
        op.setOpCveRastreo("T" + (System.nanoTime() % 1000000000L));
        op.setOpEstado("L");
        op.setInsClave(DESTINO);
        op.setMeClave(new Integer(1));
        op.setOpMonto(new Double(310.25));
        op.setOpNomOrd("Ordenante");
        op.setOpCuentaOrd("012180001234567891");
        op.setTcClaveOrd(new Integer(40));
        op.setOpNomBen("Beneficiario");
        op.setOpCuentaBen("014180009876543210");
        op.setTcClaveBen(new Integer(40));
        op.setOpConceptoPago("Pago");
        op.setOpRefNumerica(new Integer(77));
        op.setOpPrioridad(new Integer(1));
        op.setOpTopologia("V");
        op.setUsuClave("capturista");
        // The rest of the test reads op.getOpClave() and op.getOpFolio() from this same object
        // after the insert.
        assertTrue(ordenes.InsertaOrden(op, "capturista", generalInfo()));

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
        // The package object is likewise read afterwards for its key and folio, which link it to
        // the order and to the operation row.
        assertNotNull(dao.InsertaPaq(paq));
        assertTrue(dao.InsertaOrdPaq(op.getOpClave(), paq.getPaqClave()));
        // The package folio goes into both ope_folio and op_folio as a sent ("E") ORDENESPAGO
        // operation for DESTINO. acuseRecibo carries the same folio in BMX_FOLIO_PAQUETE.
        ejecuta("INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_particion, op_folio, ins_clave, ope_tipo)"
                + " VALUES (?, 'E', ?, 0, ?, ?, 'ORDENESPAGO')", new Object[] {paq.getPaqFolio(), hoy, paq.getPaqFolio(), DESTINO});
        return paq;
    }

    /** The acknowledgement the central system answers a sent package with. */
    private static TypedFML32 acuseRecibo(PaqueteValue paq, OrdenesPagoValue op, short estado) throws Exception
    {
        // The acknowledgement dates are dd/MM/yyyy strings, unlike the yyyyMMdd number in hoy.
        String fecha = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        TypedFML32 acuse = new TypedFML32(new banxicoflds());
        acuse.Fchg(banxicoflds.BMX_SRC_NAME, 0, "ACUSERECIBO");
        acuse.Fchg(banxicoflds.BMX_FECHA_MAQUINA, 0, fecha);
        acuse.Fchg(banxicoflds.BMX_HORA_MAQUINA, 0, "10:16:00");
        acuse.Fchg(banxicoflds.BMX_FECHA_OPERACION, 0, fecha);
        // The server folio is 900 plus the package folio, so package folio 5 gives 905.
        acuse.Fchg(banxicoflds.BMX_FOLIO_SERVIDOR, 0, new Integer(900 + paq.getPaqFolio().intValue()));
        acuse.Fchg(banxicoflds.BMX_IND_INST_BENEFI, 0, new Short((short)14));
        acuse.Fchg(banxicoflds.BMX_CVE_INST_BENEFI, 0, DESTINO);
        acuse.Fchg(banxicoflds.BMX_FOLIO_PAQUETE, 0, paq.getPaqFolio());
        acuse.Fchg(banxicoflds.BMX_ESTADO_PAQUETE, 0, new Short(estado));
        // State 0 reports no erroneous payments and any other state reports one. The same state is
        // also sent as the payment's error code, so state 3 yields error 3, which
        // acuseDeRechazoRechazaLaOrden checks.
        acuse.Fchg(banxicoflds.BMX_NUM_PAG_ERRONEOS, 0, new Integer(estado == 0 ? 0 : 1));
        // The order folio is sent as a short, the same way envioDeOrdenesEncolaElPaquete compares
        // it.
        acuse.Fchg(banxicoflds.BMX_FOLIO_PAGO, 0, new Short(op.getOpFolio().shortValue()));
        acuse.Fchg(banxicoflds.BMX_CVE_ERROR_PAGO, 0, new Short(estado));
        return acuse;
    }

    /** Login sends the session's user, password, module, institution and domain to BMX_LOGIN_DLL. */
    @Test
    public void loginEnviaLaSesionAlSistemaCentral() throws Exception
    {
        // The reply is put on BMX_LOGIN_DLL.RESPUESTA before login is called, so it is already
        // waiting when the bean looks for an answer.
        TypedFML32 respuesta = new TypedFML32(new banxicoflds());
        respuesta.Fchg(banxicoflds.BMX_MODULO_ID, 0, new Short((short)3));
        respuesta.Fchg(banxicoflds.ESTATUS_SESION, 0, new Short((short)1));
        respuesta.Fchg(banxicoflds.BMX_CVE_INST, 0, BANCO);
        respuesta.Fchg(banxicoflds.BMX_CVE_OWN_INST, 0, BANCO);
        respuesta.Fchg(banxicoflds.BMX_PUERTO, 0, new Integer(7001));
        respuesta.Fchg(banxicoflds.BMX_INSTITUCION, 0, "OPERSPEI");
        respuesta.Fchg(banxicoflds.BMX_MODULO, 0, "SPEI01");
        central.tpenqueue("SERVICIOS", "BMX_LOGIN_DLL.RESPUESTA", new EnqueueRequest(), respuesta, 0);

        // 0 is the success result, in contrast with the 1 that the test without a central system
        // expects.
        assertEquals(0, servicios.login("operador"));

        // The request the bean put on BMX_LOGIN_DLL is then taken off and checked field by field
        // against the session row.
        TypedFML32 enviado = central.tpdequeue("SERVICIOS", "BMX_LOGIN_DLL", 0).getReplyBuffer();
        assertEquals("OPERSPEI", enviado.Fget(banxicoflds.BMX_USERID, 0));
        assertEquals("secreta", enviado.Fget(banxicoflds.BMX_PASSWORD, 0));
        assertEquals("OPERSPEI", enviado.Fget(banxicoflds.BMX_INSTITUCION, 0));
        assertEquals("SPEI01", enviado.Fget(banxicoflds.BMX_MODULO, 0));
        assertEquals(BANCO, enviado.Fget(banxicoflds.BMX_CVE_INST, 0));
        assertEquals(BANCO, enviado.Fget(banxicoflds.BMX_CVE_OWN_INST, 0));
        assertEquals(new Short((short)7), enviado.Fget(banxicoflds.BMX_DOMINIO, 0));
    }

    /** With no central system answering, login reports no connection (1) instead of failing. */
    @Test
    public void loginSinSistemaCentralDevuelveUno() throws Exception
    {
        // Nothing is enqueued on the reply queue here, which is what makes the login find no
        // answer.
        assertEquals(1, servicios.login("operador"));
    }

    /** A signing serie not catalogued: the ARA login answers 1 and a package signed with it is refused as such. */
    @Test
    public void certificadoNoCatalogado() throws Exception
    {
        // The serie ARANOCAT is never inserted into bmx_certificados, so the user's certificate
        // cannot be found.
        DaemonManager.configurarInfoUsuario(true, "aranocat", "ARANOCAT", "clave");
        try {
            assertEquals(1, servicios.login_ARA());
        } finally {
            // Cleanup runs in finally, so the cached users are removed even if the assertion fails
            // and later tests never see them.
            DaemonManager.eliminarUsuariosCache("PRIMER_USUARIO_LOGEADO");
            DaemonManager.eliminarUsuariosCache("aranocat");
        }
        PaqueteValue paq = new PaqueteValue();
        paq.setInsClave(DESTINO);
        paq.setPaqCerFir("ARANOCAT");
        try {
            // An empty vector is enough, since the package's certificate is expected to be
            // rejected before any order is handled.
            servicios.ArmaEnviosOrdenesPago(paq, new java.util.Vector(), generalInfo());
            fail("a package signed with an unknown certificate is sent");
        } catch (java.rmi.RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No se encontro el certificado"));
        }
    }

    /** An acknowledgement enqueued by the central system is dequeued, parsed, and the order becomes sent ("E"). */
    @Test
    public void acuseDeReciboMarcaLaOrdenEnviada() throws Exception
    {
        OrdenesPagoValue op = new OrdenesPagoValue();
        PaqueteValue paq = ordenEnviada(op);
        // Draining first makes sure the bean reads this acknowledgement rather than one left
        // behind.
        vacia("RESPUESTAS_8");
        central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new EnqueueRequest(), acuseRecibo(paq, op, (short)0), 0);

        TypedFML32 leido = servicios.dqCurrentBuffer(generalInfo());

        assertEquals("ACUSERECIBO", leido.Fget(banxicoflds.BMX_SRC_NAME, 0));
        assertEquals("E", ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado());
        // A second dequeue must fail with -11, which shows the bean consumed the message rather
        // than only reading it.
        try {
            central.tpdequeue("QSPACE_8", "RESPUESTAS_8", 0);
            fail("the bean should have taken the acknowledgement off the queue");
        } catch (TPException vacia) {
            assertEquals(-11, vacia.getdiagnostic());
        }
    }

    /** A package of one order is recorded, the order marked "ET" and the package enqueued for SPEI. */
    @Test
    public void envioDeOrdenesEncolaElPaquete() throws Exception
    {
        // The suffix keeps up to five digits of nanoTime, so ...12345 gives user "firma12345" and
        // serie "firma12345S". A fresh user each run avoids duplicate keys in bmx_usuarios.
        String usuario = "firma" + (System.nanoTime() % 100000L);
        ejecuta("INSERT INTO bmx_usuarios (usu_clave, cer_serie) VALUES (?, ?)", new Object[] {usuario, usuario + "S"});
        // An active certificate with index 5, owned by BANCO, is bound to the user's serie, unlike
        // the uncatalogued serie in certificadoNoCatalogado.
        ejecuta("INSERT INTO bmx_certificados (cer_serie, ins_clave, cer_estado, cer_indice) VALUES (?, ?, 'A', 5)",
                new Object[] {usuario + "S", BANCO});
        OrdenesPagoValue op = new OrdenesPagoValue();
        // Only the order is used here; the package ordenEnviada builds is ignored and a new one is
        // prepared below.
        ordenEnviada(op);
        // Re-read from the database so that the folio, amount and tracking key compared below are
        // the stored values.
        op = ordenes.ConsultaDetalleOrden(op.getOpClave());
        PaqueteValue paq = new PaqueteValue();
        paq.setPaqTipo("E");
        paq.setPaqFechaMaq(hoy);
        paq.setPaqHoraMaq(new Integer(101500));
        paq.setPaqFechaOp(hoy);
        paq.setPaqTopologia("V");
        paq.setInsClave(DESTINO);
        paq.setPaqCerFir(usuario + "S");
        paq.setPaqUsuAutoriza(usuario);
        paq.setPaqPrioridad(new Integer(1));
        paq.setPaqEstado("L");
        paq.setPaqNoPagos(new Integer(1));
        // With one order, the package total is just that order's amount.
        paq.setPaqTotalPagos(op.getOpMonto());
        java.util.Vector envio = new java.util.Vector();
        envio.add(op);
        Map info = generalInfo();
        // TAMCDES 0 and this key repeat the values in the session row written by arranca.
        info.put("GENERALINFO_TAMCDES", new Integer(0));
        info.put("GENERALINFO_CVESIMETRICA", "00112233445566778899AABBCCDDEEFF");
        // The certificate entry, holding the password and serie, is cached under the user who
        // authorizes the package.
        Map cert = new HashMap();
        cert.put("CERT_PASSW", "clave");
        cert.put("CACHE_CERT_NOSERIE", usuario + "S");
        ((Map)info.get("GENERALINFO_USUARIOS_EN_CACHE")).put(usuario, cert);
        // Draining PENDIENTES_8 ensures the dequeue after the call reads this package.
        vacia("PENDIENTES_8");

        assertTrue(servicios.ArmaEnviosOrdenesPago(paq, envio, info));

        assertEquals("ET", estado(op));
        TypedFML32 enviado = central.tpdequeue("QSPACE_8", "PENDIENTES_8", 0).getReplyBuffer();
        assertEquals("ENVIO_ODP", enviado.Fget(banxicoflds.BMX_SRC_NAME, 0));
        assertEquals(DESTINO, enviado.Fget(banxicoflds.BMX_CVE_INST_BENEFI, 0));
        // Exactly one BMX_FOLIO_PAGO occurrence, because the package holds one order.
        assertEquals(1, enviado.Foccur(banxicoflds.BMX_FOLIO_PAGO));
        assertEquals(new Short(op.getOpFolio().shortValue()), enviado.Fget(banxicoflds.BMX_FOLIO_PAGO, 0));
        assertEquals(op.getOpCveRastreo(), enviado.Fget(banxicoflds.BMX_CVE_RASTREO, 0));
    }

    /** A rejected package (state 3) rejects its order ("RB") with the package state as its error. */
    @Test
    public void acuseDeRechazoRechazaLaOrden() throws Exception
    {
        OrdenesPagoValue op = new OrdenesPagoValue();
        PaqueteValue paq = ordenEnviada(op);
        vacia("RESPUESTAS_8");
        central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new EnqueueRequest(), acuseRecibo(paq, op, (short)3), 0);

        servicios.dqCurrentBuffer(generalInfo());

        OrdenesPagoValue leida = ordenes.ConsultaDetalleOrden(op.getOpClave());
        assertEquals("RB", leida.getOpEstado());
        // The order's error key equals the package state 3 carried in the acknowledgement.
        assertEquals(new Integer(3), leida.getErrClave());
    }

    /**
     * Reads the state afresh from the database on each call, which is what lets the daemon test
     * poll it.
     */
    private static String estado(OrdenesPagoValue op) throws Exception
    {
        return ordenes.ConsultaDetalleOrden(op.getOpClave()).getOpEstado();
    }

    /**
     * The daemon started by the start of day (business day, hour reached, reconnection)
     * runs EnQueueListener on its timer, which takes the acknowledgement off the queue and marks
     * the order sent; once told to stop it leaves the next message on the queue.
     */
    @Test
    public void demonioDesencolaEnSuTimerYSeDetiene() throws Exception
    {
        // Any earlier rule rows are replaced by this single row, so the daemon works from these
        // values.
        ejecuta("DELETE FROM bmx_reglas", new Object[0]);
        ejecuta("INSERT INTO bmx_reglas (reg_intervalo_envio, reg_hora_inicio_envio, reg_max_lecturas, reg_alarm_ope, reg_max_envios, reg_rastreo, reg_preautoriza)"
                + " VALUES (1, 0, 5, 235959, 3, 0, 0)", new Object[0]);
        OrdenesPagoValue op = new OrdenesPagoValue();
        PaqueteValue paq = ordenEnviada(op);
        vacia("RESPUESTAS_8");
        // QSPACEERR is also emptied before the daemon starts, so only this test's messages are
        // present.
        vacia("QSPACEERR");
        central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new EnqueueRequest(), acuseRecibo(paq, op, (short)0), 0);
        try {
            servicios.ejecutarProcesoInicioDiaGral();
            // Polls every 500 ms for up to 60 s. The assertion after the loop fails with the
            // actual state if the daemon never marks the order.
            long limite = System.currentTimeMillis() + 60000L;
            while (!"E".equals(estado(op)) && System.currentTimeMillis() < limite)
                Thread.sleep(500);
            assertEquals("E", estado(op));
        } finally {
            // Stopping in finally keeps the daemon from running on into later tests when the wait
            // fails.
            servicios.ejecutarDetenerDemonio();
        }

        OrdenesPagoValue otra = new OrdenesPagoValue();
        PaqueteValue otroPaq = ordenEnviada(otra);
        central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new EnqueueRequest(), acuseRecibo(otroPaq, otra, (short)0), 0);
        // After 3 s the second order must still be "L" and its acknowledgement must still be on
        // the queue with this package's folio, which shows the stopped daemon no longer dequeues.
        // That final dequeue also empties the queue.
        Thread.sleep(3000);
        assertEquals("L", estado(otra));
        assertEquals(otroPaq.getPaqFolio(), central.tpdequeue("QSPACE_8", "RESPUESTAS_8", 0).getReplyBuffer().Fget(banxicoflds.BMX_FOLIO_PAQUETE, 0));
    }
}
