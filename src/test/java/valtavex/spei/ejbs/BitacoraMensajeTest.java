/*
 * Tests the audit log and the journals inside an embedded server. Entries sent through the local
 * proxy reach storage asynchronously over JMS, so the reads that follow poll, either through
 * espera or inline loops of up to 100 tries 100 ms apart; a slow queue therefore ends in a failed
 * assertion instead of a hang. Journal rows written directly through BitacoraFacade are read back
 * at once. Keys come from nanoTime or currentTimeMillis so that rows left by earlier runs do not
 * match the filters; only the session balances are restored afterwards.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.UsuarioJNValue;
import valtavex.spei.dao.OrdenesPagoJNDAO;
import valtavex.spei.dao.SaldosJNDAO;

/**
 * Audit log: an entry sent through BitacoraMensajeProxyFacade travels the JMS queue, is stored by
 * BitacoraMensajeBean and is read back through BitacoraFacade, as are the journals of users,
 * institutions, certificates, orders and balances.
 */
public class BitacoraMensajeTest
{
    /**
     * The local proxy needs the caller in the same JVM, which holds because arranca starts the
     * server in-process.
     */
    private static BitacoraMensajeProxyFacadeLocal proxy;
    private static BitacoraFacade bitacora;

    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
        InitialContext ctx = new InitialContext();
        proxy = ((BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome")).create();
        bitacora = ((BitacoraFacadeHome)ctx.lookup("valtavex.spei.ejbs.BitacoraFacadeHome")).create();
    }

    private static BitacoraValue entrada(String usuario, String accion)
    {
        // Every entry is created with state "A"; callers that search by other fields clear it or
        // leave it as part of the filter.
        BitacoraValue b = new BitacoraValue();
        b.setBitUsuario(usuario);
        b.setBitAccion(accion);
        b.setBitEstado("A");
        return b;
    }

    /** Waits for the message-driven bean to store at least n entries matching the filter. */
    private static BitacoraValue[] espera(BitacoraValue filtro, int n) throws Exception
    {
        // Re-queries up to 100 times with 100 ms between tries, about 10 s in all, and returns the
        // last result even if it is null or shorter than n.
        BitacoraValue[] l = bitacora.ConsultaBitacoras(filtro);
        for (int i = 0; i < 100 && (l == null || l.length < n); i++) {
            Thread.sleep(100);
            l = bitacora.ConsultaBitacoras(filtro);
        }
        return l;
    }

    private static String unico(String prefijo)
    {
        // nanoTime modulo 10^8 appends up to eight digits to the prefix.
        return prefijo + (System.nanoTime() % 100000000L);
    }

    @Test
    public void entradaViajaPorLaColaYSeConsulta() throws Exception
    {
        String usuario = unico("U");
        BitacoraValue b = entrada(usuario, "Prueba cola");
        b.setBitMonto(new Double(125.5));
        b.setInsClaveEmi(new Integer(40012));
        proxy.InsertaEnBitacora(b);

        // The filter has the user and a null action, so it matches this user's entries whatever
        // their action.
        BitacoraValue[] l = espera(entrada(usuario, null), 1);
        assertEquals(1, l.length);
        assertEquals("Prueba cola", l[0].getBitAccion());
        assertEquals(125.5, l[0].getBitMonto().doubleValue(), 0.001);
        assertEquals(40012, l[0].getInsClaveEmi().intValue());
        // The stored local date equals today's yyyyMMdd, set by the storing side.
        assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), l[0].getBitFechaLoc().intValue());

        // The detail lookup takes the consecutive number returned in the list.
        BitacoraValue detalle = bitacora.ConsultaDetalleBitacora(l[0].getBitConsecutivo());
        assertEquals(usuario, detalle.getBitUsuario());
        assertEquals("A", detalle.getBitEstado());
        assertEquals(125.5, detalle.getBitMonto().doubleValue(), 0.001);
    }

    @Test
    public void entradaSinAccionNoSeGuarda() throws Exception
    {
        String usuario = unico("S");
        // An entry with a null action goes first and a valid one second, with the same user.
        proxy.InsertaEnBitacora(entrada(usuario, null));
        proxy.InsertaEnBitacora(entrada(usuario, "Segunda"));

        // The queue delivers in order, so once the second entry is stored the first was handled.
        BitacoraValue[] l = espera(entrada(usuario, null), 1);
        // Extra time for any late write of the first entry before the final count.
        Thread.sleep(300);
        l = bitacora.ConsultaBitacoras(entrada(usuario, null));
        assertEquals(1, l.length);
        assertEquals("Segunda", l[0].getBitAccion());
    }

    @Test
    public void usuarioVacioSeGuardaComoSPEI() throws Exception
    {
        String accion = unico("Sin usuario ");
        // The user is empty, and the unique action makes the entry findable.
        proxy.InsertaEnBitacora(entrada("", accion));

        // The stored entry is found under user "SPEI", so an empty user is replaced before
        // storing.
        BitacoraValue[] l = espera(entrada("SPEI", accion), 1);
        assertEquals(1, l.length);
        assertTrue(l[0].getBitConsecutivo().longValue() > 0);
    }

    private static SaldoJNValue saldo(double local, double salIni)
    {
        // Reserved, charges and credits are zero; only the local and initial balances vary.
        SaldoJNValue s = new SaldoJNValue();
        s.setSiSaldoLocal(new Double(local));
        s.setSiSalIni(new Double(salIni));
        s.setSiSalRes(new Double(0));
        s.setSiCargos(new Double(0));
        s.setSiAbonos(new Double(0));
        return s;
    }

    @Test
    public void saldosEnCeroNoSeEnvian() throws Exception
    {
        // The unique local balance, e.g. 500000 + 12345 + 0.25 = 512345.25, serves as the filter
        // key for both entries.
        double local = 500000 + (System.nanoTime() % 100000L) + 0.25;
        // Two entries share that local balance. The first has a zero initial balance and must not
        // be journaled, so only the 1500.5 entry is found.
        proxy.InsertaEnSaldosJN(saldo(local, 0));
        proxy.InsertaEnSaldosJN(saldo(local, 1500.5));

        SaldoJNValue filtro = new SaldoJNValue();
        filtro.setSiSaldoLocal(new Double(local));
        SaldosJNDAO dao = new SaldosJNDAO();
        SaldoJNValue[] l = dao.ConsultaSaldos(filtro);
        // Polls the DAO directly until at least one row shows, for up to about 10 s.
        for (int i = 0; i < 100 && l.length == 0; i++) {
            Thread.sleep(100);
            l = dao.ConsultaSaldos(filtro);
        }
        assertEquals(1, l.length);
        assertEquals(1500.5, l[0].getSiSalIni().doubleValue(), 0.001);
    }

    @Test
    public void consultaPorRangosIgnoraMayusculasYBuscaEnLaAccion() throws Exception
    {
        // The lowercase prefix makes toUpperCase change the user, so a match below shows that the
        // user comparison ignores case.
        String usuario = unico("r");
        proxy.InsertaEnBitacora(entrada(usuario, "Alta de orden"));
        proxy.InsertaEnBitacora(entrada(usuario, "Baja de orden"));
        proxy.InsertaEnBitacora(entrada(usuario, "Consulta"));
        // Waits until all three entries are stored before the range query.
        espera(entrada(usuario, null), 3);

        int hoy = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // "DE ORDEN" matches "Alta de orden" and "Baja de orden" but not "Consulta", so the action
        // filter is a case-insensitive substring match. The state is cleared so that it does not
        // filter.
        BitacoraValue desde = entrada(usuario.toUpperCase(), "DE ORDEN");
        desde.setBitEstado(null);
        desde.setBitFechaLoc(new Integer(hoy));
        BitacoraValue hasta = new BitacoraValue();
        hasta.setBitFechaLoc(new Integer(hoy));
        // Both bounds are today. The page condition sorts by bit_accion with a page size of 50, so
        // "Alta de orden" comes before "Baja de orden".
        BitacoraValue[] l = bitacora.consultarBitacoraConRangos(desde, hasta, new CondicionPaginaValue(new Integer(1), "bit_accion", "A", new Integer(50), new Integer(1)));
        assertEquals(2, l.length);
        assertEquals("Alta de orden", l[0].getBitAccion());
        // The count method returns the same 2 for the same bounds.
        assertEquals(2, bitacora.noConsultarBitacoraConRangos(desde, hasta));
    }

    @Test
    public void bitacorasDeCatalogosOrdenesYSaldosSeConsultanEnListaYDetalle() throws Exception
    {
        // Milliseconds times 1000 leave room for the offsets +1 to +4 without reaching the next
        // millisecond's values, e.g. 5 ms gives 5001 to 5004 and 6 ms starts at 6000.
        long bit = System.currentTimeMillis() * 1000;
        String clave = unico("J");

        UsuarioJNValue u = new UsuarioJNValue();
        u.setBitConsecutivo(new Long(bit + 1));
        u.setUsuClave(clave);
        u.setUsuNombre("Nombre " + clave);
        // User journal: written directly, then found by key and read in detail by its consecutive
        // number.
        assertTrue(bitacora.ActualizaBitacoraUsuarios(u));
        UsuarioJNValue fu = new UsuarioJNValue();
        fu.setUsuClave(clave);
        UsuarioJNValue[] lu = bitacora.ConsultaBitacoraUsuarios(fu);
        assertEquals(1, lu.length);
        assertEquals("Nombre " + clave, bitacora.ConsultaDetalleBitacoraUsuario(lu[0].getBitConsecutivo()).getUsuNombre());

        InstitucionJNValue i = new InstitucionJNValue();
        i.setBitConsecutivo(new Long(bit + 2));
        i.setInsClave(new Integer(40012));
        i.setInsIndice(new Integer(1));
        i.setInsNombre("Banco " + clave);
        // Institution journal: found by its unique name.
        assertTrue(bitacora.ActualizaBitacoraInstitucion(i));
        InstitucionJNValue fi = new InstitucionJNValue();
        fi.setInsNombre("Banco " + clave);
        InstitucionJNValue[] li = bitacora.ConsultaBitacoraInstituciones(fi);
        assertEquals(1, li.length);
        assertEquals("Banco " + clave, bitacora.ConsultaDetalleBitacoraInstitucion(li[0].getBitConsecutivo()).getInsNombre());

        CertificadoJNValue c = new CertificadoJNValue();
        c.setBitConsecutivo(new Long(bit + 3));
        c.setCerSerie(clave);
        c.setCerIndice(new Integer(2));
        c.setCerEstado("A");
        // Certificate journal: found by serial; the detail must return index 2.
        assertTrue(bitacora.ActualizaBitacoraCertificados(c));
        CertificadoJNValue fc = new CertificadoJNValue();
        fc.setCerSerie(clave);
        CertificadoJNValue[] lc = bitacora.ConsultaBitacoraCertificados(fc);
        assertEquals(1, lc.length);
        assertEquals(2, bitacora.ConsultaDetalleBitacoraCertificado(lc[0].getBitConsecutivo()).getCerIndice().intValue());

        // an order journaled without an error key
        OrdenesPagoJNValue o = new OrdenesPagoJNValue();
        o.setBitConsecutivo(new Long(bit + 4));
        o.setOpClave(new Integer(77));
        o.setOpMonto(new Double(310.75));
        o.setOpCveRastreo(clave);
        o.setOpEstado("CA");
        o.setOpTipoOrden("E");
        o.setOpPrioridad(new Integer(1));
        // The order journal is written with a fresh DAO passed by the caller, then found by the
        // unique tracking key.
        assertTrue(bitacora.ActualizaBitacoraOrdenesPago(o, new OrdenesPagoJNDAO()));
        OrdenesPagoJNValue fo = new OrdenesPagoJNValue();
        fo.setOpCveRastreo(clave);
        OrdenesPagoJNValue[] lo = bitacora.ConsultaBitacoraOrdenesPago(fo);
        assertEquals(1, lo.length);
        assertEquals(310.75, bitacora.ConsultaDetalleBitacoraOrdenPago(lo[0].getBitConsecutivo()).getOpMonto().doubleValue(), 0.001);

        // a local balance update journals the balances through the JMS queue
        InstitucionFacade inst = ((InstitucionFacadeHome)new InitialContext().lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // The current balances are saved first so that the finally block can put them back.
        SaldoValue antes = inst.ConsultaSaldo();
        // The unique local balance, e.g. 600000 + 12345 + 0.5, is used as the journal filter.
        double local = 600000 + (System.nanoTime() % 100000L) + 0.5;
        SaldoValue nuevo = new SaldoValue();
        nuevo.setSiSaldoLocal(new Double(local));
        nuevo.setSiSalIni(new Double(1200));
        nuevo.setSiSalRes(new Double(0));
        try {
            // Updating the local balance journals the balances asynchronously through the JMS
            // queue, so the read below polls.
            inst.ActualizaSaldoLocal(nuevo, "PRUEBA");
            SaldoJNValue fs = new SaldoJNValue();
            fs.setSiSaldoLocal(new Double(local));
            SaldoJNValue[] ls = bitacora.ConsultaBitacoraSaldos(fs);
            // Polls while the result is non-null and empty, up to 100 tries.
            for (int k = 0; k < 100 && ls != null && ls.length == 0; k++) {
                Thread.sleep(100);
                ls = bitacora.ConsultaBitacoraSaldos(fs);
            }
            assertEquals(1, ls.length);
            assertEquals(local, bitacora.ConsultaDetalleBitacoraSaldos(ls[0].getBitConsecutivo()).getSiSaldoLocal().doubleValue(), 0.001);
        } finally {
            Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
            try {
                // Runs even if the assertions fail; every row of bmx_sesion_institucion gets back
                // the three balances read before the update.
                PreparedStatement ps = cn.prepareStatement("UPDATE bmx_sesion_institucion SET si_saldo_local = ?, si_sal_ini = ?, si_sal_res = ?");
                ps.setBigDecimal(1, antes.getbSiSaldoLocal());
                ps.setBigDecimal(2, antes.getbSiSalIni());
                ps.setBigDecimal(3, antes.getbSiSalRes());
                ps.executeUpdate();
            } finally {
                cn.close();
            }
        }
    }
}
