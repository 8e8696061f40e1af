/*
 * Integration tests that start an embedded WebLogic server and drive the certificate, transfer,
 * institution and Tuxedo service beans through their JNDI homes, then check the results in the
 * database and on Tuxedo queues. arranca seeds one institution, certificate, session row and
 * cached user, and the later tests depend on them. Tests that need rows of their own derive keys
 * or operation dates from System.nanoTime so that repeated runs do not collide, and several remove
 * those rows in finally blocks. Outgoing SPEI messages are found by draining the PENDIENTES_8
 * queue in mensajeSpei, and work that goes through asynchronous queues is awaited by polling the
 * database every 100 ms. The session balances, the folio counter fol_clave 2 and bmx_reglas are
 * shared by all tests, so tests that change them set known values first or put the old ones back.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AdmonSaldosValue;
import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.demonio.DaemonManagerInicioDia;
import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Certificates, SPEI-SIAC transfers, balances and the start of day through the start and the
 * facades' homes; the messages for SPEI are read from the Tuxedo link's send queue.
 */
public class OperacionesSpeiTest
{
    /**
     * Flags value passed to every tpenqueue and tpdequeue in this class. The name is Tuxedo's flag
     * for a queue call made outside the caller's transaction, so each enqueue or dequeue takes
     * effect on its own.
     */
    private static final int TPNOTRAN = 0x08;
    /**
     * Field id read from every dequeued buffer in mensajeSpei and compared with the expected
     * message name, such as MANTOCRT or ENV_TRASPSIAC.
     */
    private static final int FLD_MENSAJE = 167772168;
    /**
     * Institution key seeded in arranca. The tests expect it back as the institution of the
     * transfers, certificates and levels they insert.
     */
    private static final Integer BANCO = new Integer(40077);
    private static final String USUARIO = "opsusr";
    private static final String SERIE = "OPS0000000000000000001";
    /**
     * Today as a yyyyMMdd integer, set once in arranca. It is the session's operation date and the
     * date of the rows that the charge, start-of-day, end-of-day and refolio tests create.
     */
    private static Integer hoy;

    /**
     * Runs once before any test. It puts the database into a known shape and registers USUARIO
     * with the daemon, so the facades can sign and send on that user's behalf.
     */
    @BeforeClass
    public static void arranca() throws Exception
    {
        // The server runs in this JVM, so the InitialContext lookups in every test reach its beans
        // and data source without further configuration.
        weblogic.Server.start();
        hoy = new Integer(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // The delete before the insert keeps the seed rerunnable, because a row left by an earlier
        // run would make a plain insert fail. ins_indice 7 matches GENERALINFO_INSTITUCION_INDICE
        // in generalInfo.
        ejecuta("DELETE FROM bmx_instituciones WHERE ins_clave = ?", new Object[] {BANCO});
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_edo_conec, ins_estado) VALUES (?, 7, 'Banco ops', 'C', 'A')",
            new Object[] {BANCO});
        ejecuta("DELETE FROM bmx_certificados WHERE cer_serie = ?", new Object[] {SERIE});
        ejecuta("INSERT INTO bmx_certificados (cer_serie, cer_indice, ins_clave, cer_estado, cer_operacion) VALUES (?, 4, ?, 'A', 'A')",
            new Object[] {SERIE, BANCO});
        // The UPDATE below has no WHERE, so it writes every session row, and the tests treat the
        // table as holding one row. On an empty table that UPDATE would change nothing, so a row
        // is inserted first.
        if (filas("SELECT count(*) FROM bmx_sesion_institucion") == 0)
            ejecuta("INSERT INTO bmx_sesion_institucion (ins_clave) VALUES (?)", new Object[] {BANCO});
        // Starting figures are a balance of 1000 and a reserved balance of 100, with no charges or
        // credits and the connection flag at 0. Tests that compute expected balances reset the
        // columns they rely on before doing so.
        ejecuta("UPDATE bmx_sesion_institucion SET ins_clave = ?, si_sal_ini = 1000, si_saldo_local = 1000, si_sal_res = 100, "
            + "si_cargos = 0, si_abonos = 0, si_fecha_operacion = ?, si_conexion = 0, si_porc_pri = 20, si_por_res = 10, "
            + "si_veces_res = 5, si_veces_mod = 0", new Object[] {BANCO, hoy});
        // The user's certificate is updated first and a row is inserted only when the user is
        // absent. An existing user row therefore keeps its other columns.
        ejecuta("UPDATE bmx_usuarios SET cer_serie = ? WHERE usu_clave = ?", new Object[] {SERIE, USUARIO});
        if (filas("SELECT count(*) FROM bmx_usuarios WHERE usu_clave = ?", USUARIO) == 0)
            ejecuta("INSERT INTO bmx_usuarios (usu_clave, cer_serie) VALUES (?, ?)", new Object[] {USUARIO, SERIE});
        // Caches USUARIO with the seeded serie and password in the daemon. Sends made as USUARIO
        // depend on this entry, while a user never registered here, such as nadie, gets result 3
        // from the send methods.
        DaemonManager.configurarInfoUsuario(false, USUARIO, SERIE, "clave");
    }

    // ---- certificates and levels, maintenance message to SPEI ----

    @Test
    public void certificadoConNivelSeLeeYSeEnviaSuMantenimiento() throws Exception
    {
        CatCertificadosFacade facade = ((CatCertificadosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatCertificadosFacadeHome")).create();
        // Serie and index come from the clock, so each run inserts new rows. For a non-negative
        // clock the index lies in 100..30099, which still fits the short later passed as
        // IndCertAct.
        String serie = "OPSC" + (System.nanoTime() % 100000000L);
        int indice = 100 + (int)(System.nanoTime() % 30000);
        CertificadoValue cert = new CertificadoValue();
        cert.setCerSerie(serie);
        cert.setCerIndice(new Integer(indice));
        cert.setInsClave(BANCO);
        cert.setCerEstado("P");
        cert.setCerOperacion("A");
        CertificadoNivelValue nivel = new CertificadoNivelValue();
        nivel.setNivIndice(new Integer(1));
        nivel.setCerSerie(serie);
        nivel.setNivNivel(new Integer(3));
        nivel.setInsClave(BANCO);
        nivel.setNivOperacion("A");
        // Inserts the certificate in state P together with its level 3 row in one facade call,
        // recording USUARIO as the user.
        assertTrue(facade.InsertaCertificado(cert, nivel, USUARIO));

        CertificadoValue leido = facade.ConsultaDetalleCertificado(serie, BANCO);
        assertEquals(new Integer(indice), leido.getCerIndice());
        assertEquals("P", leido.getCerEstado());
        // The level is looked up by level number and serie. The asserts expect the serie and
        // institution key to come back with it.
        CertificadoNivelValue nivelLeido = facade.ConsultaDetalleCertificadoNivel(new Integer(3), serie);
        assertEquals(serie, nivelLeido.getCerSerie());
        assertEquals(BANCO, nivelLeido.getInsClave());

        // Result 0 means the maintenance was sent. The MANTOCRT message is then taken off the send
        // queue by its serie, and exactly one operations row of that type must exist for the
        // serie.
        assertEquals(0, facade.EnviaMensajeMantoCrt(leido, nivelLeido, USUARIO));
        TypedFML32 msg = mensajeSpei("MANTOCRT", banxicoflds.BMX_NUM_SERIE_CERT, serie);
        assertNotNull("MANTOCRT en la cola de envio", msg);
        // The level travels as a Short in BMX_NIVEL_CERT, so comparing it with an Integer would
        // fail.
        assertEquals(new Short((short)3), msg.Fget(banxicoflds.BMX_NIVEL_CERT, 0));
        assertEquals(1, filas("SELECT count(*) FROM bmx_operaciones WHERE ope_tipo = 'MANTOCRT' AND cer_serie = ?", serie));

        // SPEI acknowledges the registration: the certificate takes the state it sends and has
        // no maintenance pending any more
        AcuseMantoCrtValue acuse = new AcuseMantoCrtValue();
        // The acknowledgement quotes the folio that the sent message carried, which ties it to the
        // pending maintenance of this certificate.
        acuse.setFolioSolic((Integer)msg.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, 0));
        acuse.setFolioServidor(new Integer(8001));
        acuse.setEdoSolic(new Short((short)0));
        acuse.setEdoCert(new Character('A'));
        // Acceptance state 0 with certificate state A and the same index. The certificate is
        // expected to take state A from this acknowledgement.
        acuse.setIndCertAct(new Short((short)indice));
        acuse.setFechaMaquina(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        acuse.setHoraMaquina("11:00:00");
        facade.recibeAcuseMantoCrt(acuse, new HashMap());
        leido = facade.ConsultaDetalleCertificado(serie, BANCO);
        assertEquals("A", leido.getCerEstado());
        // Both the certificate's and the level's pending-operation columns must read null once the
        // acknowledgement is applied.
        assertNull(leido.getCerOperacion());
        assertNull(facade.ConsultaDetalleCertificadoNivel(new Integer(3), serie).getNivOperacion());

        // a repeated acknowledgement finds no maintenance pending and is taken all the same
        facade.recibeAcuseMantoCrt(acuse, new HashMap());
        assertEquals("A", facade.ConsultaDetalleCertificado(serie, BANCO).getCerEstado());
    }

    /** An acknowledgement whose folio matches no sent operation is logged as not found, not refused. */
    @Test
    public void acuseSinOperacionEnviadaSeRecibe() throws Exception
    {
        CatCertificadosFacade facade = ((CatCertificadosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatCertificadosFacadeHome")).create();
        AcuseMantoCrtValue acuse = new AcuseMantoCrtValue();
        // For a non-negative clock the folio falls in 990000000..990999999. The test passes as
        // long as recibeAcuseMantoCrt returns without throwing.
        acuse.setFolioSolic(new Integer(990000000 + (int)(System.nanoTime() % 1000000)));
        acuse.setFolioServidor(new Integer(8002));
        acuse.setEdoSolic(new Short((short)0));
        acuse.setEdoCert(new Character('A'));
        acuse.setIndCertAct(new Short((short)4));
        acuse.setFechaMaquina(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        acuse.setHoraMaquina("11:00:00");
        facade.recibeAcuseMantoCrt(acuse, new HashMap());
    }

    @Test
    public void mantenimientoDeUsuarioSinSesionNoSeEnvia() throws Exception
    {
        CatCertificadosFacade facade = ((CatCertificadosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatCertificadosFacadeHome")).create();
        CertificadoValue cert = facade.ConsultaDetalleCertificado(SERIE, BANCO);
        CertificadoNivelValue nivel = new CertificadoNivelValue();
        nivel.setCerSerie(SERIE);
        nivel.setNivNivel(new Integer(2));
        // nadie was never passed to configurarInfoUsuario, so the facade finds no cached session
        // and returns 3 without sending anything.
        assertEquals(3, facade.EnviaMensajeMantoCrt(cert, nivel, "nadie"));
    }

    /** A cached user whose signing serie is not catalogued sends neither maintenance nor a balance change (1). */
    @Test
    public void firmaNoCatalogadaNoSeEnvia() throws Exception
    {
        // Caches a user whose serie OPSNOCAT has no certificate row. The finally block removes the
        // entry so later tests never see this user.
        DaemonManager.configurarInfoUsuario(false, "opsnocat", "OPSNOCAT", "clave");
        try {
            CatCertificadosFacade facade = ((CatCertificadosFacadeHome)new InitialContext()
                .lookup("valtavex.spei.ejbs.CatCertificadosFacadeHome")).create();
            CertificadoNivelValue nivel = new CertificadoNivelValue();
            nivel.setCerSerie(SERIE);
            nivel.setNivNivel(new Integer(2));
            // Both the certificate maintenance and the reserved-balance change must answer 1 for
            // this user.
            assertEquals(1, facade.EnviaMensajeMantoCrt(facade.ConsultaDetalleCertificado(SERIE, BANCO), nivel, "opsnocat"));
            SaldoValue saldo = new SaldoValue();
            saldo.setSiSalRes(new Double(5));
            assertEquals(1, ((InstitucionFacadeHome)new InitialContext()
                .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create().ActualizaSaldoRes4Cmd(saldo, "opsnocat"));
        } finally {
            DaemonManager.eliminarUsuariosCache("opsnocat");
        }
    }

    /** A delete whose certificate or level has no field set removes nothing (was: the whole table). */
    @Test
    public void borradoSinFiltroNoVaciaCertificadosNiNiveles() throws Exception
    {
        CatCertificadosFacade facade = ((CatCertificadosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatCertificadosFacadeHome")).create();
        // A level 9 row for SERIE gives an unfiltered delete something to remove. The finally
        // block deletes it with the same filter whatever the outcome.
        ejecuta("INSERT INTO bmx_niveles (niv_indice, cer_serie, ins_clave, niv_nivel) VALUES (1, ?, ?, 9)", new Object[] {SERIE, BANCO});
        try {
            // Both value objects have every field unset. The two counts that follow require both
            // deletes to leave the seeded certificate and the level row in place.
            facade.EliminaCertificado(new CertificadoValue());
            facade.EliminaNivelesCertificado(new CertificadoNivelValue());
            assertEquals(1, filas("SELECT count(*) FROM bmx_certificados WHERE cer_serie = ?", SERIE));
            assertEquals(1, filas("SELECT count(*) FROM bmx_niveles WHERE cer_serie = ? AND niv_nivel = 9", SERIE));
        } finally {
            ejecuta("DELETE FROM bmx_niveles WHERE cer_serie = ? AND niv_nivel = 9", new Object[] {SERIE});
        }
    }

    // ---- SPEI-SIAC transfers ----

    private static Map generalInfo(Integer fechaOper)
    {
        // Builds the context map that the transfer and service facades read. It holds the
        // institution key and its index 7 as seeded, automatic rules with RegRastreo 0, the
        // operation date, and a users cache with USUARIO's serie and password. Each call returns
        // new maps, so a test can add entries to one, as the XML-signing test does, without
        // affecting other calls.
        ReglaValue reglas = new ReglaValue();
        reglas.setRegRastreo(new Short((short)0));
        Map usuarios = new HashMap();
        Map usuario = new HashMap();
        usuario.put("CACHE_CERT_NOSERIE", SERIE);
        usuario.put("CERT_PASSW", "clave");
        usuarios.put(USUARIO, usuario);
        Map info = new HashMap();
        info.put("GENERALINFO_INSTITUCION", BANCO);
        info.put("GENERALINFO_INSTITUCION_INDICE", new Integer(7));
        info.put("GENERALINFO_REGLASAUTOMATICAS", reglas);
        info.put("GENERALINFO_FECHAOPERACION", fechaOper);
        info.put("GENERALINFO_USUARIOS_EN_CACHE", usuarios);
        return info;
    }

    @Test
    public void traspasoCapturadoSeEnviaYSeCancela() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        // an operation date of its own, so that only this transfer is pending on it
        int n = (int)(System.nanoTime() % 336);
        // n below 336 splits into a month offset n % 12 and a day offset n / 12, which is at most
        // 27, so the result stays a valid date. For example, n = 25 adds 102, one month and two
        // days past the base. Each date-deriving test uses its own base year, so their pending
        // transfers stay apart.
        Integer fechaOper = new Integer(20300101 + (n % 12) * 100 + n / 12);
        String rastreo = "OPST" + (System.nanoTime() % 100000000L);
        TraspasoValue tp = new TraspasoValue();
        tp.setFechaOper(fechaOper);
        tp.setCveRastreo(rastreo);
        tp.setTipoTraspasoClave(new Integer(1));
        tp.setMonto(new Double(2500.75));
        tp.setRefSiac("SIAC77");
        tp.setRefSidv("SIDV8");
        tp.setEstado("A");
        tp.setCveUsuario(USUARIO);
        // No institution is set on the value. The read-back below expects BANCO, taken from
        // GENERALINFO_INSTITUCION in the map.
        assertTrue(facade.InsertaTraspaso(tp, generalInfo(fechaOper)));

        TraspasoValue leido = facade.ConsultaDetalleTraspasos(fechaOper, rastreo);
        assertEquals("A", leido.getEstado());
        assertEquals(BANCO, leido.getCveInstitucion());
        assertEquals(2500.75, leido.getMonto().doubleValue(), 0.001);

        // Sending moves the captured transfer from A to ET and gives it a folio. The message taken
        // from the queue must carry that folio as BMX_FOLIO_SOLICITUD.
        facade.EnviaTraspasos(generalInfo(fechaOper));
        leido = facade.ConsultaDetalleTraspasos(fechaOper, rastreo);
        assertEquals("ET", leido.getEstado());
        TypedFML32 envio = mensajeSpei("ENV_TRASPSIAC", banxicoflds.BMX_CVE_RASTREO, rastreo);
        assertNotNull("ENV_TRASPSIAC en la cola de envio", envio);
        assertEquals(leido.getFolio(), envio.Fget(banxicoflds.BMX_FOLIO_SOLICITUD, 0));
        // The payment detail joins the SIAC and SIDV references with a bar. That is 6 + 1 + 5
        // characters, hence the total detail size of 12.
        assertEquals("SIAC77|SIDV8", envio.Fget(banxicoflds.BMX_DETALLE_PAGO, 0));
        assertEquals(new Integer(12), envio.Fget(banxicoflds.BMX_TAM_TOTAL_DET, 0));

        TraspasoValue cancelar = new TraspasoValue();
        cancelar.setFechaOper(fechaOper);
        cancelar.setCveRastreo(rastreo);
        // XC marks the transfer for cancellation. CancelaTraspasos then sends ENV_CANTRASIAC and
        // sets CT, and with valor null any message of that name counts.
        cancelar.setEstado("XC");
        assertTrue(facade.ActualizaTraspaso(cancelar));
        facade.CancelaTraspasos(generalInfo(fechaOper));
        assertEquals("CT", facade.ConsultaDetalleTraspasos(fechaOper, rastreo).getEstado());
        assertNotNull("ENV_CANTRASIAC en la cola de envio", mensajeSpei("ENV_CANTRASIAC", banxicoflds.BMX_FOLIO_SOLICITUD, null));
    }

    /** Transfers that came by the XML interface are signed with the first logged user's certificate. */
    @Test
    public void traspasosDeOtrosMediosSeFirman() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        // Fixed operation date. The finally block deletes every transfer on it, so the two rows
        // below never outlive the test.
        Integer fechaOper = new Integer(20291231);
        // The second key contains an apostrophe. The count of 2 below requires the signing to
        // handle it as well as the plain key.
        String[] claves = {"OPSOM1", "OPSOM'2"};
        for (int i = 0; i < claves.length; i++)
            ejecuta("INSERT INTO bmx_traspasos (tra_fecha_oper, tra_cve_rastreo, tt_clave, tra_estado, cer_serie, me_clave) "
                + "VALUES (?, ?, 1, 'A', 'usuXMLAuto', 9)", new Object[] {fechaOper, claves[i]});
        try {
            Map info = generalInfo(fechaOper);
            Map primero = new HashMap();
            primero.put("USUARIO", USUARIO);
            ((Map)info.get("GENERALINFO_USUARIOS_EN_CACHE")).put("PRIMER_USUARIO_LOGEADO", primero);
            assertTrue(facade.FirmaTraspasosOtrosMedios(info));
            assertEquals(2, filas("SELECT count(*) FROM bmx_traspasos WHERE tra_fecha_oper = ? AND cer_serie = ?", fechaOper, SERIE));
        } finally {
            ejecuta("DELETE FROM bmx_traspasos WHERE tra_fecha_oper = ?", new Object[] {fechaOper});
        }
    }

    @Test
    public void traspasoDeOperadorSinSesionNoDetieneElLote() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        int n = (int)(System.nanoTime() % 336);
        Integer fechaOper = new Integer(20320101 + (n % 12) * 100 + n / 12);
        // the first operator is not in the users' cache, the second one is
        String[] usuarios = {"opsnadie", USUARIO};
        String[] rastreos = new String[2];
        for (int i = 0; i < 2; i++) {
            TraspasoValue tp = new TraspasoValue();
            tp.setFechaOper(fechaOper);
            // Each key is stored as it is built, so the messages and the read-back below can be
            // looked up by transfer.
            tp.setCveRastreo(rastreos[i] = "OPSU" + i + (System.nanoTime() % 100000000L));
            tp.setTipoTraspasoClave(new Integer(1));
            tp.setMonto(new Double(40 + i));
            tp.setEstado("A");
            tp.setCveUsuario(usuarios[i]);
            assertTrue(facade.InsertaTraspaso(tp, generalInfo(fechaOper)));
        }
        // One send covers both transfers. The uncached operator's transfer must not keep the
        // cached one from going out.
        facade.EnviaTraspasos(generalInfo(fechaOper));
        assertNotNull(mensajeSpei("ENV_TRASPSIAC", banxicoflds.BMX_CVE_RASTREO, rastreos[1]));
        assertNull(mensajeSpei("ENV_TRASPSIAC", banxicoflds.BMX_CVE_RASTREO, rastreos[0]));
        TraspasoValue sinSesion = facade.ConsultaDetalleTraspasos(fechaOper, rastreos[0]);
        // The unsent transfer still leaves A for ET. Its failure shows only in the audit log
        // checked below.
        assertEquals("ET", sinSesion.getEstado());
        // the audit log is written through its queue
        String noEnviado = "SELECT count(*) FROM bmx_bitacora WHERE bit_usuario = 'opsnadie' AND bit_estado = 'ER' "
            + "AND bit_folio_sol = ? AND bit_desc_error LIKE 'Traspaso no Enviado, Certificado%'";
        int escritos = 0;
        // The log row arrives through a queue, so it is polled every 100 ms for up to 50 tries,
        // about 5 seconds, and matched by the transfer's folio. Exactly one such row must appear.
        for (int i = 0; i < 50 && escritos == 0; i++) {
            Thread.sleep(100);
            escritos = filas(noEnviado, sinSesion.getFolio());
        }
        assertEquals(1, escritos);
    }

    /** A transfer of its own operation date captured and sent; returns it as read back. */
    private static TraspasoValue traspasoEnviado(TraspasosFacade facade, double monto) throws Exception
    {
        // Same date scheme as the capture test, with base year 2031. The transfer has type 2 and
        // is captured as USUARIO.
        int n = (int)(System.nanoTime() % 336);
        Integer fechaOper = new Integer(20310101 + (n % 12) * 100 + n / 12);
        TraspasoValue tp = new TraspasoValue();
        tp.setFechaOper(fechaOper);
        tp.setCveRastreo("OPSL" + (System.nanoTime() % 100000000L));
        tp.setTipoTraspasoClave(new Integer(2));
        tp.setMonto(new Double(monto));
        tp.setEstado("A");
        tp.setCveUsuario(USUARIO);
        assertTrue(facade.InsertaTraspaso(tp, generalInfo(fechaOper)));
        facade.EnviaTraspasos(generalInfo(fechaOper));
        // mensajeSpei removes the matching message from the queue, so a later search never finds
        // this transfer's ENV_TRASPSIAC again.
        assertNotNull(mensajeSpei("ENV_TRASPSIAC", banxicoflds.BMX_CVE_RASTREO, tp.getCveRastreo()));
        // Read back after the send so that the caller gets the folio assigned when the message
        // went out.
        return facade.ConsultaDetalleTraspasos(fechaOper, tp.getCveRastreo());
    }

    private static String fechaLetra(Integer fecha)
    {
        // Turns yyyyMMdd into dd/MM/yyyy by slicing characters 6 to 8, 4 to 6 and 0 to 4. This is
        // the date form used by the acknowledgement, settlement and CARGOS values here. Input
        // shorter than eight characters makes substring throw.
        String f = fecha.toString();
        return f.substring(6, 8) + "/" + f.substring(4, 6) + "/" + f.substring(0, 4);
    }

    @Test
    public void acuseYLiquidacionDeTraspasoCarganElSaldo() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        TraspasoValue tp = traspasoEnviado(facade, 300.5);
        // the folio restarts every day: another day's transfer with the same folio stays as it was
        Integer otroDia = new Integer(20291230);
        ejecuta("DELETE FROM bmx_traspasos WHERE tra_fecha_oper = ?", new Object[] {otroDia});
        // The other day's row is in state ET and has the same folio. Only the operation date tells
        // the two rows apart.
        ejecuta("INSERT INTO bmx_traspasos (tra_fecha_oper, tra_cve_rastreo, tt_clave, tra_estado, tra_folio) VALUES (?, 'OPSOTRODIA', 2, 'ET', ?)",
            new Object[] {otroDia, tp.getFolio()});

        AcuseTraspasoValue acuse = new AcuseTraspasoValue();
        acuse.setFolioSolicitud(tp.getFolio());
        acuse.setFolioServidor(new Integer(7001));
        acuse.setEdoSolicitud(new Short((short)0));
        acuse.setFechaMaquina(fechaLetra(tp.getFechaOper()));
        acuse.setHoraMaquina("10:11:12");
        acuse.setFechaOperacion(fechaLetra(tp.getFechaOper()));
        acuse.setCvesError(new ArrayList());
        // Acceptance state 0 with no error keys moves the transfer from ET to E.
        assertTrue(facade.recibirAcuseTraspaso(acuse));
        assertEquals("E", facade.ConsultaDetalleTraspasos(tp.getFechaOper(), tp.getCveRastreo()).getEstado());

        // Resets the figures the expectations are computed from. The settled 300.5 leaves 1000 -
        // 300.5 = 699.5, which matches the balance SPEI reports, and charges of 20 + 300.5 =
        // 320.5.
        ejecuta("UPDATE bmx_sesion_institucion SET si_sal_ini = 1000, si_sal_res = 100, si_cargos = 20", new Object[0]);
        // The day's outflow column is read before settling, since earlier settlements may already
        // have added to it.
        String salidas = texto("SELECT si_liqtraspaso12_sal_nores FROM bmx_sesion_institucion");
        LiquidacionTraspasosValue liq = new LiquidacionTraspasosValue();
        liq.setFolioServidor(new Integer(7002));
        liq.setFechaMaquina(fechaLetra(tp.getFechaOper()));
        liq.setHoraMaquina("10:12:00");
        liq.setFechaOperacion(fechaLetra(tp.getFechaOper()));
        liq.setNumTraspasos(new Integer(1));
        ArrayList folios = new ArrayList();
        folios.add(tp.getFolio());
        liq.setFoliosSolicitud(folios);
        liq.setMontoLiqCargo(new Double(300.5));
        // SPEI's reported non-reserved balance. The read-back expects si_sal_ini to take this
        // value.
        liq.setSaldoNoReservado(new Double(699.5));
        liq.setSaldoReservado(new Double(100));
        assertTrue(facade.recibirLiquidacionTraspasos(liq));

        assertEquals("LQ", facade.ConsultaDetalleTraspasos(tp.getFechaOper(), tp.getCveRastreo()).getEstado());
        SaldoValue saldo = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create().ConsultaSaldo();
        assertEquals(699.5, saldo.getSiSalIni().doubleValue(), 0.001);
        // the settled amount is charged on top of what was charged before
        assertEquals(320.5, saldo.getSiCargos().doubleValue(), 0.001);
        // and added to the day's transfer outflows of the non-reserved balance
        assertEquals(Double.parseDouble(salidas) + 300.5,
            Double.parseDouble(texto("SELECT si_liqtraspaso12_sal_nores FROM bmx_sesion_institucion")), 0.001);
        // The other day's transfer must still be ET, so the settlement matched only the transfer
        // with this date and folio.
        assertEquals("ET", texto("SELECT tra_estado FROM bmx_traspasos WHERE tra_fecha_oper = ?", otroDia));
        ejecuta("DELETE FROM bmx_traspasos WHERE tra_fecha_oper = ?", new Object[] {otroDia});
    }

    @Test
    public void acuseRechazadoDejaElTraspasoRechazadoYSusErroresEnLaBitacora() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        TraspasoValue tp = traspasoEnviado(facade, 12);
        AcuseTraspasoValue acuse = new AcuseTraspasoValue();
        acuse.setFolioSolicitud(tp.getFolio());
        acuse.setFolioServidor(new Integer(7003));
        // A non-zero acceptance state with error key 41 leaves the transfer in RB.
        acuse.setEdoSolicitud(new Short((short)5));
        acuse.setFechaMaquina(fechaLetra(tp.getFechaOper()));
        acuse.setHoraMaquina("10:11:12");
        acuse.setFechaOperacion(fechaLetra(tp.getFechaOper()));
        ArrayList errores = new ArrayList();
        errores.add(new Short((short)41));
        acuse.setCvesError(errores);
        String errores41 = "SELECT count(*) FROM bmx_bitacora WHERE bit_accion = 'ACUSE_TRASP-ERR' AND bit_ex_error = 41";
        // The count is taken first because the log may already hold such rows from earlier runs.
        // The poll then waits up to about 5 seconds for exactly one more.
        int antes = filas(errores41);
        assertTrue(facade.recibirAcuseTraspaso(acuse));
        assertEquals("RB", facade.ConsultaDetalleTraspasos(tp.getFechaOper(), tp.getCveRastreo()).getEstado());
        int n = antes;
        for (int i = 0; i < 50 && n == antes; i++) {
            Thread.sleep(100);
            n = filas(errores41);
        }
        assertEquals(antes + 1, n);
    }

    @Test
    public void traspasoSinDatosDeInstitucionNoSeInserta() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        TraspasoValue tp = new TraspasoValue();
        tp.setFechaOper(hoy);
        tp.setCveRastreo("OPSX" + (System.nanoTime() % 100000000L));
        // An empty map carries no institution or users, so the insert reports false and stores
        // nothing. The detail lookup therefore returns null.
        assertFalse(facade.InsertaTraspaso(tp, new HashMap()));
        assertNull(facade.ConsultaDetalleTraspasos(hoy, tp.getCveRastreo()));
    }

    /** A received transfer is stored without institution; the queries read it once. */
    @Test
    public void traspasoRecibidoSinInstitucionSeConsultaUnaVez() throws Exception
    {
        TraspasosFacade facade = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        int n = (int)(System.nanoTime() % 336);
        Integer fechaOper = new Integer(20330101 + (n % 12) * 100 + n / 12);
        // The transfer type is new for each run. The transfer row is inserted with usu_clave SPEI
        // and no institution, as received transfers are stored.
        Integer tipo = new Integer(9000 + n);
        String rastreo = "OPSR" + (System.nanoTime() % 100000000L);
        ejecuta("INSERT INTO bmx_traspasos (tra_fecha_oper, tra_cve_rastreo, tt_clave, tra_monto, tra_folio_servidor, tra_estado, usu_clave) "
            + "VALUES (?, ?, ?, 75.5, 7010, 'LQ', 'SPEI')", new Object[] {fechaOper, rastreo, tipo});
        // Two type rows are added: the transfer's own type with function 3, and another at tipo +
        // 1000 with function 4. The multi-row VALUES form is PostgreSQL syntax, as is the
        // ::integer cast used elsewhere.
        ejecuta("INSERT INTO bmx_t_traspaso (tt_clave, tt_activo, tt_tipo_funcion, tt_descripcion) VALUES (?, 1, 3, 'Recibido'), (? + 1000, 1, 4, 'Otro')",
            new Object[] {tipo, tipo});
        try {
            TraspasoValue filtro = new TraspasoValue();
            filtro.setFechaOper(fechaOper);
            filtro.setCveRastreo(rastreo);
            // Each of the three queries must return the transfer exactly once while both type rows
            // exist.
            assertEquals(1, facade.ConsultaTraspasos(filtro).length);
            assertEquals("LQ", facade.ConsultaDetalleTraspasos(fechaOper, rastreo).getEstado());
            Vector estados = new Vector();
            estados.add("LQ");
            assertEquals(1, facade.ConsultaXFiltro(filtro, estados, null).size());
        } finally {
            ejecuta("DELETE FROM bmx_t_traspaso WHERE tt_clave IN (?, ? + 1000)", new Object[] {tipo, tipo});
        }
    }

    // ---- balances ----

    @Test
    public void cargosYAbonosCambianElSaldoLeido() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        SaldoValue antes = facade.ConsultaSaldo();
        // The asserts expect the stored charges and credits to equal the arguments, and the
        // reserved balance to stay unchanged.
        assertTrue(facade.ActualizaCargosAbonos(new Double(150.25), new Double(40)));
        SaldoValue despues = facade.ConsultaSaldo();
        assertEquals(150.25, despues.getSiCargos().doubleValue(), 0.001);
        assertEquals(40, despues.getSiAbonos().doubleValue(), 0.001);
        assertEquals(antes.getSiSalRes().doubleValue(), despues.getSiSalRes().doubleValue(), 0.001);

        // only the charges: the credits stay as they were
        assertTrue(facade.ActualizaCargosAbonos(new Double(10), null));
        assertEquals(40, facade.ConsultaSaldo().getSiAbonos().doubleValue(), 0.001);

        SaldoValue local = facade.ConsultaSaldo();
        local.setSiSaldoLocal(new Double(870.5));
        local.setbSiSaldoLocal(null);
        // Passes the edited copy of the current balance with USUARIO as the user. The local
        // balance read back must be 870.5.
        assertTrue(facade.ActualizaSaldoLocal(local, USUARIO));
        assertEquals(870.5, facade.ConsultaSaldo().getSiSaldoLocal().doubleValue(), 0.001);
    }

    private static CargosTuxedoValue cargos(int folioServ, double total, double saldo, double saldoRes)
    {
        // Builds a charge notice with no orders, packages or institutions listed, so montoTotal is
        // its only amount. saldo and saldoRes are the balances SPEI reports, and the dates and
        // hour are today and 101010.
        CargosTuxedoValue c = new CargosTuxedoValue();
        c.setFolioServ(new Integer(folioServ));
        c.setFecha(hoy);
        c.setHora(new Integer(101010));
        c.setFechaOper(hoy);
        c.setAfectaSaldo(new Short((short)1));
        c.setParticion(new Short((short)0));
        c.setFoliosPagos(new ArrayList());
        c.setNumPaqPagos(new ArrayList());
        c.setInstClaves(new ArrayList());
        c.setMontoTotal(new Double(total));
        c.setSaldo(new Double(saldo));
        c.setSaldoRes(new Double(saldoRes));
        return c;
    }

    @Test
    public void cargosRecibidosDejanLosSaldosDeSpeiYUnTotalDistintoNoLosToca() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // Sets balances of 1000 and 100 with charges of 5, so each assertion can tell which value
        // came from the notice.
        ejecuta("UPDATE bmx_sesion_institucion SET si_sal_ini = 1000, si_sal_res = 100, si_cargos = 5", new Object[0]);
        int folio = (int)(System.nanoTime() % 1000000);
        // A total of 0 matches the empty order list. SPEI's balances of 940 and 90 replace ours,
        // and the charges stay at 5 because nothing is added.
        assertTrue(facade.AplicaCargos(cargos(folio, 0, 940, 90), USUARIO, new HashMap()));
        SaldoValue saldo = facade.ConsultaSaldo();
        assertEquals(940, saldo.getSiSalIni().doubleValue(), 0.001);
        assertEquals(90, saldo.getSiSalRes().doubleValue(), 0.001);
        assertEquals(5, saldo.getSiCargos().doubleValue(), 0.001);

        // a total that the charged orders do not add up to leaves the balances as they were
        try {
            // Uses a new server folio with a total of 50 but no orders. The facade must throw
            // RemoteException, and the balance stays at 940.
            facade.AplicaCargos(cargos(folio + 1, 50, 1, 1), USUARIO, new HashMap());
            fail("cargos con total distinto");
        } catch (java.rmi.RemoteException e) {
        }
        assertEquals(940, facade.ConsultaSaldo().getSiSalIni().doubleValue(), 0.001);
    }

    /** A CARGOS read from SPEI's queue is applied in one transaction: a refused one leaves nothing. */
    @Test
    public void cargosRechazadosEnLaColaNoDejanNadaYElCorregidoSeAplica() throws Exception
    {
        ServiciosTuxedo servicios = ((ServiciosTuxedoHome)new InitialContext().lookup("valtavex.spei.ejbs.ServiciosTuxedoHome")).create();
        TuxedoConnection central = new TuxedoConnectionFactory().getTuxedoConnection();
        // For a non-negative clock the folio is 1..30000, which fits the Short sent as
        // BMX_FOLIO_PAGO. The key 2000000000 + folio stays below Integer.MAX_VALUE, at most
        // 2000030000.
        int folio = 1 + (int)(System.nanoTime() % 30000);
        Integer clave = new Integer(2000000000 + folio);
        // An order of 100 in state E, a package in state E, and the link between them. Together
        // they are the charge that the CARGOS message refers to.
        ejecuta("INSERT INTO bmx_ord_pago (op_clave, op_fecha_oper, op_tipo_orden, op_estado, tp_clave, op_folio, op_monto, ins_clave) "
            + "VALUES (?, ?, 'E', 'E', 1, ?, 100, ?)", new Object[] {clave, hoy, new Integer(folio), BANCO});
        ejecuta("INSERT INTO bmx_paquetes (paq_clave, paq_tipo, paq_fechaop, paq_folio, paq_topologia, ins_clave, paq_estado) "
            + "VALUES (?, 'E', ?, ?, 'V', ?, 'E')", new Object[] {clave, hoy, new Integer(folio), BANCO});
        ejecuta("INSERT INTO bmx_ord_paq (op_clave, paq_clave, opq_activo) VALUES (?, ?, 1)", new Object[] {clave, clave});
        try {
            ejecuta("UPDATE bmx_sesion_institucion SET si_sal_ini = 1000, si_sal_res = 100", new Object[0]);
            try {
                // Drains the reply queue first, so the next dequeue can only return the message
                // enqueued below. The first TPException is taken to mean the queue is empty.
                while (true)
                    central.tpdequeue("QSPACE_8", "RESPUESTAS_8", TPNOTRAN);
            } catch (weblogic.wtc.jatmi.TPException vacia) {
            }
            // The message's total of 50 disagrees with the order's 100, so processing must refuse
            // it.
            central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new weblogic.wtc.jatmi.EnqueueRequest(), cargosSpei(folio, 50), TPNOTRAN);
            try {
                servicios.dqCurrentBuffer(generalInfo(hoy));
                fail("cargos con total distinto");
            } catch (weblogic.wtc.jatmi.TPException e) {
            }
            // After the refusal the order and package are still E, no CARGOS operation is
            // recorded, and the balance is still 1000. None of the message's effects were kept.
            assertEquals("E", texto("SELECT op_estado FROM bmx_ord_pago WHERE op_clave = ?", clave));
            assertEquals("E", texto("SELECT paq_estado FROM bmx_paquetes WHERE paq_clave = ?", clave));
            String operaciones = "SELECT count(*) FROM bmx_operaciones WHERE ope_tipo = 'CARGOS' AND ope_folio = ? AND ope_fecha_ope = ?";
            assertEquals(0, filas(operaciones, new Integer(folio), hoy));
            assertEquals(1000, filas("SELECT si_sal_ini::integer FROM bmx_sesion_institucion"));

            // the refused message went back on the queue; SPEI sends it again corrected
            assertEquals(new Integer(folio), central.tpdequeue("QSPACE_8", "RESPUESTAS_8", TPNOTRAN).getReplyBuffer().Fget(banxicoflds.BMX_FOLIO_SERVIDOR, 0));
            central.tpenqueue("QSPACE_8", "RESPUESTAS_8", new weblogic.wtc.jatmi.EnqueueRequest(), cargosSpei(folio, 100), TPNOTRAN);
            servicios.dqCurrentBuffer(generalInfo(hoy));
            assertEquals("LQ", texto("SELECT op_estado FROM bmx_ord_pago WHERE op_clave = ?", clave));
            assertEquals("LQ", texto("SELECT paq_estado FROM bmx_paquetes WHERE paq_clave = ?", clave));
            assertEquals(1, filas(operaciones, new Integer(folio), hoy));
            // 880 is the BMX_MONTO_SALDO that cargosSpei puts in the message.
            assertEquals(880, filas("SELECT si_sal_ini::integer FROM bmx_sesion_institucion"));
        } finally {
            // The link row is deleted before the package and order it points to.
            ejecuta("DELETE FROM bmx_ord_paq WHERE op_clave = ?", new Object[] {clave});
            ejecuta("DELETE FROM bmx_paquetes WHERE paq_clave = ?", new Object[] {clave});
            ejecuta("DELETE FROM bmx_ord_pago WHERE op_clave = ?", new Object[] {clave});
            ejecuta("DELETE FROM bmx_operaciones WHERE ope_tipo = 'CARGOS' AND ope_folio = ? AND ope_fecha_ope = ?", new Object[] {new Integer(folio), hoy});
        }
    }

    /** A CARGOS that SPEI leaves on its error queue is recorded as not processed, with its machine time. */
    @Test
    public void cargosDeLaColaDeErroresSeGuardanConSuHora() throws Exception
    {
        ServiciosTuxedo servicios = ((ServiciosTuxedoHome)new InitialContext().lookup("valtavex.spei.ejbs.ServiciosTuxedoHome")).create();
        TuxedoConnection central = new TuxedoConnectionFactory().getTuxedoConnection();
        int folio = 1 + (int)(System.nanoTime() % 30000);
        try {
            // Empties the error queue so that dqCurrentErrorBuffer reads only this test's message.
            while (true)
                central.tpdequeue("QSPACE_8", "QSPACEERR", TPNOTRAN);
        } catch (weblogic.wtc.jatmi.TPException vacia) {
        }
        central.tpenqueue("QSPACE_8", "QSPACEERR", new weblogic.wtc.jatmi.EnqueueRequest(), cargosSpei(folio, 100), TPNOTRAN);
        servicios.dqCurrentErrorBuffer(generalInfo(hoy));
        String noProcesado = "FROM bmx_msg_noproc WHERE msg_tipo = 'CARGOS' AND msg_folio_servidor = ? AND msg_fecha_oper = ?";
        try {
            // The message's machine time 10:10:10 must be stored as 101010. filas returns that
            // column's value rather than a count.
            assertEquals(101010, filas("SELECT msg_hora " + noProcesado, new Integer(folio), hoy));
        } finally {
            ejecuta("DELETE " + noProcesado, new Object[] {new Integer(folio), hoy});
        }
    }

    /** SPEI's CARGOS of one order (package and order folio folio, our bank) with total monto. */
    private static TypedFML32 cargosSpei(int folio, double monto) throws Exception
    {
        // Builds the buffer from (field id, value) pairs. The value types (String, Integer,
        // Double, Short) are the ones the message is expected to carry in each field.
        TypedFML32 m = new TypedFML32(new banxicoflds());
        // name, machine date and time, operation date, server folio, number, total, reserved and
        // non-reserved balance, affects balance, partition, institution index and key, package, order
        Object[] campos = {new Integer(banxicoflds.BMX_SRC_NAME), "CARGOS", new Integer(banxicoflds.BMX_FECHA_MAQUINA), fechaLetra(hoy), new Integer(banxicoflds.BMX_HORA_MAQUINA), "10:10:10",
            new Integer(banxicoflds.BMX_FECHA_OPERACION), fechaLetra(hoy), new Integer(banxicoflds.BMX_FOLIO_SERVIDOR), new Integer(folio), new Integer(banxicoflds.BMX_NUM_CARGOS), new Integer(1),
            new Integer(banxicoflds.BMX_MONTO_CARGOS), new Double(monto), new Integer(banxicoflds.BMX_SALDO_RESERVADO), new Double(20), new Integer(banxicoflds.BMX_MONTO_SALDO), new Double(880),
            new Integer(banxicoflds.BMX_CONTADO), new Short((short)1), new Integer(banxicoflds.BMX_CLAVE), new Short((short)0), new Integer(banxicoflds.BMX_IND_INST_BENEFI), new Short((short)7),
            new Integer(banxicoflds.BMX_CVE_INST_BENEFI), BANCO, new Integer(banxicoflds.BMX_FOLIO_PAQUETE), new Integer(folio), new Integer(banxicoflds.BMX_FOLIO_PAGO), new Short((short)folio)};
        // Walks the array two entries at a time, setting occurrence 0 of each field to the value
        // that follows it. The array must therefore keep an even length.
        for (int i = 0; i < campos.length; i += 2)
            m.Fchg(((Integer)campos[i]).intValue(), 0, campos[i + 1]);
        return m;
    }

    @Test
    public void sumatoriasDelDiaIncluyenElSaldoYLosTraspasosLiquidados() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // The sums are requested for USUARIO with null as the second argument. The asserts check
        // that the balance list, the sent-transfer amount and a ten-entry sums array are present.
        Map sumas = facade.ConsultaSumatoriasTotales(USUARIO, null);
        assertNotNull(sumas);
        assertNotNull(sumas.get("LISTA_SALDO"));
        assertNotNull(sumas.get("MONTO_TRANSFERENCIAS_ENVIADAS"));
        assertEquals(10, ((Double[])sumas.get("LISTA_SUMATORIAS")).length);
        assertNotNull(facade.ConsultaAdmonSaldo(USUARIO));
    }

    @Test
    public void ultimaActualizacionDeSaldoEsLaMasReciente() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // a settled transfer early today in the log, an acknowledged balance change late today
        ejecuta("INSERT INTO bmx_bitacora (bit_accion, bit_fecha_loc, bit_hora_loc) VALUES ('Liq. Traspaso', ?, 1)", new Object[] {hoy});
        ejecuta("INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_tipo, ope_fecha_servidor, ope_hora_servidor, ope_folio_servidor) "
            + "VALUES (-77, 'E', ?, 'ENV_CAMBIARES', ?, 235958, 9002)", new Object[] {hoy, hoy});
        try {
            AdmonSaldosValue admon = facade.ConsultaAdmonSaldo(USUARIO);
            assertEquals(hoy, admon.getFechaActualizacion());
            assertEquals(new Integer(235958), admon.getHoraActualizacion());
        } finally {
            ejecuta("DELETE FROM bmx_operaciones WHERE ope_folio = -77", new Object[0]);
        }
    }

    @Test
    public void cambioDeSaldoReservadoSeEnviaASpei() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        SaldoValue saldo = new SaldoValue();
        saldo.setSiSalRes(new Double(333.33));
        // Result 0 means the change was sent. The message is then found by name alone, since campo
        // is ignored when valor is null.
        assertEquals(0, facade.ActualizaSaldoRes4Cmd(saldo, USUARIO));
        TypedFML32 msg = mensajeSpei("ENV_CAMBIARES", 0, null);
        assertNotNull("ENV_CAMBIARES en la cola de envio", msg);
        // a user the daemon does not know sends nothing
        assertEquals(3, facade.ActualizaSaldoRes4Cmd(saldo, "nadie"));
    }

    /** An operation keeps its order folio when an update brings 0; amounts and balances keep their cents. */
    @Test
    public void operacionGuardaSusMontosYSuFolioDeOrden() throws Exception
    {
        OperacionesValue ope = new OperacionesValue();
        ope.setOpeFolio(new Integer(999078));
        ope.setOpeTipoMen("E");
        ope.setOpeFechaOpe(hoy);
        ope.setOpFolio(new Integer(5));
        // 1.005 is stored and read back as 1.01, so the amount is kept to two decimals.
        ope.setOpeMonto(new Double(1.005));
        try {
            assertTrue(new OperacionesDAO().InsertaOperacion("CARGOS", ope, new Short((short)0)));
            assertEquals("1.01", texto("SELECT ope_monto FROM bmx_operaciones WHERE ope_folio = 999078"));
            // An update that carries order folio 0 must keep the stored 5. 12345678.91 must come
            // back with all its digits.
            ope.setOpFolio(new Integer(0));
            ope.setOpeNvoSaldo(new Double(12345678.91));
            assertTrue(new OperacionesDAO().ActualizaOperacion(ope));
            assertEquals("5", texto("SELECT op_folio FROM bmx_operaciones WHERE ope_folio = 999078"));
            assertEquals("12345678.91", texto("SELECT ope_nvo_saldo FROM bmx_operaciones WHERE ope_folio = 999078"));
        } finally {
            ejecuta("DELETE FROM bmx_operaciones WHERE ope_folio = 999078", new Object[0]);
        }
    }

    /** A lookup that fails is not taken for a new operation, in either of existeOperacion's forms. */
    @Test
    public void consultaFallidaDeOperacionNoSeTomaPorNueva() throws Exception
    {
        OperacionesValue ope = new OperacionesValue();
        ope.setOpeFolio(new Integer(999079));
        ope.setOpeTipoMen("R");
        ope.setOpeFechaOpe(hoy);
        ope.setOpeParticion(new Short((short)0));
        // No such operation exists yet, so a working lookup answers false.
        assertFalse(OperacionesDAO.existeOperacion("CARGOS", ope));
        // Renaming the table makes every lookup fail. Both forms of existeOperacion must then
        // throw instead of answering false, and the finally block restores the name.
        ejecuta("ALTER TABLE bmx_operaciones RENAME TO bmx_operaciones_fuera", new Object[0]);
        try {
            try {
                OperacionesDAO.existeOperacion("CARGOS", ope);
                fail("consulta por particion fallida");
            } catch (Exception e) {
            }
            try {
                OperacionesDAO.existeOperacion("ABONOS", ope, (byte)3);
                fail("consulta fallida");
            } catch (Exception e) {
            }
        } finally {
            ejecuta("ALTER TABLE bmx_operaciones_fuera RENAME TO bmx_operaciones", new Object[0]);
        }
    }

    // ---- start of day ----

    @Test
    public void inicioDeDiaLimpiaNivelesCertificadosEInstitucionesDeBaja() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // Without a calendar row for today the day is treated as working, the opposite of
        // diaInhabilNoTocaLosFolios. Start hour 0 is already past.
        ejecuta("DELETE FROM bmx_calendario WHERE cal_fecha = ?", new Object[] {hoy});
        horaDeInicio(0);
        ejecuta("UPDATE bmx_sesion_institucion SET si_conexion = 0", new Object[0]);
        // Saves the day's folio to restore at the end. The counter is set to 17 so that its reset
        // to 0 can be seen.
        String folioPaq = texto("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2");
        ejecuta("UPDATE bmx_folios_paq SET fol_valor = 17 WHERE fol_clave = 2", new Object[0]);
        // The test adds a level with no pending operation, a certificate of another institution, a
        // certificate in state B, and an institution in state B. The asserts expect every one of
        // them to be removed.
        ejecuta("INSERT INTO bmx_niveles (niv_indice, cer_serie, ins_clave, niv_nivel) VALUES (1, ?, ?, 1)", new Object[] {SERIE, BANCO});
        ejecuta("INSERT INTO bmx_certificados (cer_serie, cer_indice, ins_clave, cer_estado) VALUES ('OPSAJENO', 1, 99999, 'A')", new Object[0]);
        ejecuta("INSERT INTO bmx_certificados (cer_serie, cer_indice, ins_clave, cer_estado) VALUES ('OPSBAJA', 2, ?, 'B')", new Object[] {BANCO});
        ejecuta("INSERT INTO bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) VALUES (99998, 8, 'De baja', 'B')", new Object[0]);

        // The process must report a working day with its start hour reached. It must also leave
        // every institution in connection state D.
        assertEquals("DIA_HABIL_HORA_CUMPLIDA", facade.ejecutarProcesoInicioDia());

        assertEquals(0, filas("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2"));
        // levels and certificates with a maintenance still pending stay
        assertEquals(0, filas("SELECT count(*) FROM bmx_niveles WHERE niv_operacion IS NULL"));
        assertEquals(0, filas("SELECT count(*) FROM bmx_certificados WHERE cer_serie IN ('OPSAJENO', 'OPSBAJA')"));
        assertEquals(1, filas("SELECT count(*) FROM bmx_certificados WHERE cer_serie = ?", SERIE));
        assertEquals(0, filas("SELECT count(*) FROM bmx_instituciones WHERE ins_clave = 99998"));
        assertEquals(0, filas("SELECT count(*) FROM bmx_instituciones WHERE ins_edo_conec <> 'D'"));
        // the other tests go on with the day's folios
        ejecuta("UPDATE bmx_folios_paq SET fol_valor = ? WHERE fol_clave = 2", new Object[] {new Integer(folioPaq)});
    }

    @Test
    public void diaInhabilNoTocaLosFolios() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        ejecuta("DELETE FROM bmx_calendario WHERE cal_fecha = ?", new Object[] {hoy});
        // A calendar row for today makes the process report DIA_NO_HABIL and leave the folio
        // counter at 17.
        ejecuta("INSERT INTO bmx_calendario (cal_fecha) VALUES (?)", new Object[] {hoy});
        String folioPaq = texto("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2");
        ejecuta("UPDATE bmx_folios_paq SET fol_valor = 17 WHERE fol_clave = 2", new Object[0]);
        try {
            assertEquals("DIA_NO_HABIL", facade.ejecutarProcesoInicioDia());
            assertEquals(17, filas("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2"));
        } finally {
            ejecuta("DELETE FROM bmx_calendario WHERE cal_fecha = ?", new Object[] {hoy});
            ejecuta("UPDATE bmx_folios_paq SET fol_valor = ? WHERE fol_clave = 2", new Object[] {new Integer(folioPaq)});
        }
    }

    @Test
    public void demonioDeInicioDeDiaEjecutaElProcesoALaHoraProgramada() throws Exception
    {
        // the opening hour is not reached: the run only resets the connection states and
        // schedules itself again, the send daemon is not started
        ejecuta("DELETE FROM bmx_calendario WHERE cal_fecha = ?", new Object[] {hoy});
        horaDeInicio(235959);
        ejecuta("UPDATE bmx_instituciones SET ins_edo_conec = 'C' WHERE ins_clave = ?", new Object[] {BANCO});
        Calendar ahora = Calendar.getInstance();
        // Schedules the run for the current date and time, so the daemon fires without waiting.
        DaemonManagerInicioDia.getInstance().programarProcesoInicioDia(
            new SimpleDateFormat("yyyyMMdd").format(ahora.getTime()), new SimpleDateFormat("HHmmss").format(ahora.getTime()));
        String edo = null;
        // Polls every 100 ms for up to 100 tries, about 10 seconds, until the institution shows D.
        for (int i = 0; i < 100 && !"D".equals(edo); i++) {
            Thread.sleep(100);
            edo = texto("SELECT ins_edo_conec FROM bmx_instituciones WHERE ins_clave = ?", BANCO);
        }
        assertEquals("D", edo);
    }

    @Test
    public void finDeDiaCierraLosTraspasosPendientesYDesconecta() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        TraspasosFacade traspasos = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        TraspasoValue pendiente = new TraspasoValue();
        pendiente.setFechaOper(hoy);
        pendiente.setCveRastreo("OPSF" + (System.nanoTime() % 100000000L));
        pendiente.setTipoTraspasoClave(new Integer(1));
        pendiente.setMonto(new Double(5));
        pendiente.setEstado("XC");
        pendiente.setCveUsuario(USUARIO);
        assertTrue(traspasos.InsertaTraspaso(pendiente, generalInfo(hoy)));
        TraspasoValue liquidado = new TraspasoValue();
        liquidado.setFechaOper(hoy);
        liquidado.setCveRastreo("OPSG" + (System.nanoTime() % 100000000L));
        liquidado.setTipoTraspasoClave(new Integer(1));
        liquidado.setMonto(new Double(6));
        liquidado.setEstado("LQ");
        liquidado.setCveUsuario(USUARIO);
        assertTrue(traspasos.InsertaTraspaso(liquidado, generalInfo(hoy)));
        // pending too, but of an earlier operation date: the end of day leaves it and its log alone
        TraspasoValue otroDia = new TraspasoValue();
        otroDia.setFechaOper(new Integer(20200102));
        otroDia.setCveRastreo("OPSH" + (System.nanoTime() % 100000000L));
        otroDia.setTipoTraspasoClave(new Integer(1));
        // A random amount in 100000..899999 keeps this transfer's log rows apart from those of
        // amount 5.
        otroDia.setMonto(new Double(100000 + System.nanoTime() % 800000));
        otroDia.setEstado("XC");
        otroDia.setCveUsuario(USUARIO);
        assertTrue(traspasos.InsertaTraspaso(otroDia, generalInfo(otroDia.getFechaOper())));
        String finDia = "SELECT count(*) FROM bmx_bitacora WHERE bit_accion = 'Traspaso Fin Dia' AND bit_monto = ?";
        // The amounts are bound as BigDecimal so that they compare with the log's numeric amount
        // column.
        int antes = filas(finDia, new java.math.BigDecimal(5));
        // Marks the session and the institution as connected, so the disconnect below is visible.
        ejecuta("UPDATE bmx_sesion_institucion SET si_conexion = 1", new Object[0]);
        ejecuta("UPDATE bmx_instituciones SET ins_edo_conec = 'C' WHERE ins_clave = ?", new Object[] {BANCO});

        facade.ejecutarProcesoFinDia();

        // Today's XC transfer becomes CL, the settled one stays LQ, and the earlier date's XC is
        // left untouched.
        assertEquals("CL", traspasos.ConsultaDetalleTraspasos(hoy, pendiente.getCveRastreo()).getEstado());
        assertEquals("LQ", traspasos.ConsultaDetalleTraspasos(hoy, liquidado.getCveRastreo()).getEstado());
        assertEquals("XC", traspasos.ConsultaDetalleTraspasos(otroDia.getFechaOper(), otroDia.getCveRastreo()).getEstado());
        assertEquals(new Integer(0), facade.consultarConexion());
        assertEquals("D", texto("SELECT ins_edo_conec FROM bmx_instituciones WHERE ins_clave = ?", BANCO));
        // the queue delivers in order and the earlier date is logged first, if at all
        for (int i = 0; i < 50 && filas(finDia, new java.math.BigDecimal(5)) == antes; i++)
            Thread.sleep(100);
        assertTrue(filas(finDia, new java.math.BigDecimal(5)) > antes);
        // No log row may exist for the earlier-dated transfer's amount.
        assertEquals(0, filas(finDia, new java.math.BigDecimal(otroDia.getMonto().doubleValue())));
        ejecuta("DELETE FROM bmx_traspasos WHERE tra_cve_rastreo IN (?, ?, ?)",
            new Object[] {pendiente.getCveRastreo(), liquidado.getCveRastreo(), otroDia.getCveRastreo()});
    }

    @Test
    public void refoliacionRegresaElFolioYDeshaceElTraspasoSinAcuse() throws Exception
    {
        InstitucionFacade facade = ((InstitucionFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        TraspasosFacade traspasos = ((TraspasosFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.TraspasosFacadeHome")).create();
        // c is the current value of the folio counter. Folios c+1 and c+2 are set up as already
        // used.
        int c = filas("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2");
        // folio c+1 was acknowledged by SPEI, folio c+2 (a transfer) was sent and never was
        ejecuta("INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_fecha, ope_tipo, ope_fecha_servidor, ope_folio_servidor) "
            + "VALUES (?, 'E', ?, ?, 'ENV_CAMBIARES', ?, 9001)", new Object[] {new Integer(c + 1), hoy, hoy, hoy});
        TraspasoValue tp = new TraspasoValue();
        tp.setFechaOper(hoy);
        tp.setCveRastreo("OPSR" + (System.nanoTime() % 100000000L));
        tp.setTipoTraspasoClave(new Integer(1));
        tp.setMonto(new Double(77));
        tp.setEstado("ET");
        // The transfer carries folio c+2 in state ET, and its operation row has no server folio.
        tp.setFolio(new Integer(c + 2));
        tp.setCveUsuario(USUARIO);
        assertTrue(traspasos.InsertaTraspaso(tp, generalInfo(hoy)));
        ejecuta("INSERT INTO bmx_operaciones (ope_folio, ope_tipo_men, ope_fecha_ope, ope_fecha, ope_tipo, op_folio, ins_clave) "
            + "VALUES (?, 'E', ?, ?, 'ENV_TRASPSIAC', ?, ?)", new Object[] {new Integer(c + 2), hoy, hoy, new Integer(c + 2), BANCO});
        // Moves the counter past both folios, as it would stand after they were issued.
        ejecuta("UPDATE bmx_folios_paq SET fol_valor = ? WHERE fol_clave = 2", new Object[] {new Integer(c + 3)});

        ReglaValue reglas = new ReglaValue();
        // Recovery reads only the rules' send interval from the map.
        reglas.setRegIntervaloEnvio(new Integer(60));
        Map info = new HashMap();
        info.put("GENERALINFO_REGLASAUTOMATICAS", reglas);
        try {
            facade.recuperaFolios(info);
        } finally {
            // The daemon is stopped whether or not recovery throws, so it does not keep running
            // into later tests.
            DaemonManager.getInstance().detieneDemonio();
        }
        // The counter returns to c+1, the last acknowledged folio. The unacknowledged transfer
        // returns to A, and its operation row is deleted.
        assertEquals(c + 1, filas("SELECT fol_valor FROM bmx_folios_paq WHERE fol_clave = 2"));
        assertEquals("A", traspasos.ConsultaDetalleTraspasos(hoy, tp.getCveRastreo()).getEstado());
        assertEquals(0, filas("SELECT count(*) FROM bmx_operaciones WHERE ope_folio = ? AND ope_tipo = 'ENV_TRASPSIAC' AND ope_fecha_ope = ?",
            new Integer(c + 2), hoy));
        // back where the other tests expect it: nothing of today's pending transfers left
        ejecuta("DELETE FROM bmx_traspasos WHERE tra_cve_rastreo = ?", new Object[] {tp.getCveRastreo()});
        // Removes the recovered transfer and puts the counter back at c+3.
        ejecuta("UPDATE bmx_folios_paq SET fol_valor = ? WHERE fol_clave = 2", new Object[] {new Integer(c + 3)});
    }

    // ---- support ----

    private static boolean reglaPropia;
    /**
     * horaGuardada makes the first horaDeInicio call the only one that records how bmx_reglas was
     * found. reglaPropia is set when the table was empty and a row was added; otherwise
     * horaOriginal keeps the old hour as text.
     */
    private static boolean horaGuardada;
    private static String horaOriginal;

    private static void horaDeInicio(int hora) throws Exception
    {
        // Later calls skip this block, so a second call, such as horaDeInicio(235959), cannot
        // overwrite the saved original with a value a test set.
        if (!horaGuardada) {
            horaGuardada = true;
            reglaPropia = filas("SELECT count(*) FROM bmx_reglas") == 0;
            if (reglaPropia)
                ejecuta("INSERT INTO bmx_reglas (reg_hora_inicio_envio) VALUES (0)", new Object[0]);
            else
                horaOriginal = texto("SELECT reg_hora_inicio_envio FROM bmx_reglas");
        }
        // Updates every rules row to the requested start hour.
        ejecuta("UPDATE bmx_reglas SET reg_hora_inicio_envio = ?", new Object[] {new Integer(hora)});
    }

    /** bmx_reglas as found */
    @AfterClass
    public static void reglasComoEstaban() throws Exception
    {
        // Deletes the row the tests added, or restores the saved hour. A null original stays null.
        if (reglaPropia)
            ejecuta("DELETE FROM bmx_reglas", new Object[0]);
        else if (horaGuardada)
            ejecuta("UPDATE bmx_reglas SET reg_hora_inicio_envio = ?",
                new Object[] {horaOriginal == null ? null : new Integer(horaOriginal)});
    }

    /** The first message named nombre on the send queue (with field campo equal to valor when given); the others stay. */
    private static TypedFML32 mensajeSpei(String nombre, int campo, Object valor) throws Exception
    {
        // Gets the Tuxedo connection through the tuxedo.services.TuxedoConnection name in JNDI.
        TuxedoConnection tux = ((TuxedoConnectionFactory)new InitialContext()
            .lookup("tuxedo.services.TuxedoConnection")).getTuxedoConnection();
        List todos = new ArrayList();
        // Dequeues every pending message. The first TPException ends the loop and is taken to mean
        // the queue is empty.
        while (true) {
            try {
                todos.add(tux.tpdequeue("QSPACE_8", "PENDIENTES_8", TPNOTRAN).getReplyBuffer());
            } catch (weblogic.wtc.jatmi.TPException e) {
                break;
            }
        }
        TypedFML32 hallado = null;
        for (int i = 0; i < todos.size(); i++) {
            TypedFML32 m = (TypedFML32)todos.get(i);
            // Keeps the first message whose name matches and, when valor is given, whose field
            // campo equals valor. Every other message goes back in the order it was dequeued. The
            // match itself is not re-enqueued, so a later call cannot find it again.
            if (hallado == null && nombre.equals(m.Fget(FLD_MENSAJE, 0))
                    && (valor == null || valor.equals(m.Fget(campo, 0))))
                hallado = m;
            else
                tux.tpenqueue("QSPACE_8", "PENDIENTES_8", new weblogic.wtc.jatmi.EnqueueRequest(), m, TPNOTRAN);
        }
        return hallado;
    }

    private static Connection conexion() throws Exception
    {
        // Each call takes a new connection from the data source. The callers close it.
        return ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
    }

    private static void ejecuta(String sql, Object[] valores) throws Exception
    {
        // Each statement runs on its own connection, closed in finally even if execution throws.
        // Values are bound in order, starting at parameter 1.
        Connection cn = conexion();
        try {
            PreparedStatement ps = cn.prepareStatement(sql);
            for (int i = 0; i < valores.length; i++)
                ps.setObject(i + 1, valores[i]);
            ps.executeUpdate();
        } finally {
            cn.close();
        }
    }

    private static int filas(String sql, Object... valores) throws Exception
    {
        String t = texto(sql, valores);
        // Parses the first column of the first row as an int and returns -1 when there is no row.
        // It therefore serves for counts and also for single values such as fol_valor or msg_hora.
        return t == null ? -1 : Integer.parseInt(t);
    }

    private static String texto(String sql, Object... valores) throws Exception
    {
        Connection cn = conexion();
        try {
            PreparedStatement ps = cn.prepareStatement(sql);
            for (int i = 0; i < valores.length; i++)
                ps.setObject(i + 1, valores[i]);
            ResultSet rs = ps.executeQuery();
            // Returns the first column of the first row as text, or null for an empty result. Any
            // further rows are ignored.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            cn.close();
        }
    }
}
