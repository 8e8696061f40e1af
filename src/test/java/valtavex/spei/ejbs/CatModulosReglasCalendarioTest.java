/*
 * Integration tests for four facades looked up over JNDI: optional payments in the modules facade,
 * the rule kept by the rules facade, the calendar of non-working days, and interface rules with
 * their loaded-file folios. Keys derive from one per-run number, unico, with small offsets so each
 * test touches its own institution, area or month, and limpia deletes those rows by SQL after the
 * class. Rule tests snapshot the stored rule first and restore it in a finally block through
 * restaura, because each inserts its own rule over whatever was stored. One test renames a table
 * to force a query failure and renames it back before closing.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.CalendarioInhabilValue;
import valtavex.spei.clases.values.CalendarioValue;
import valtavex.spei.clases.values.PagoOpcionalValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.dao.CalendarioDAO;

/** Calendar, optional payments, rules, interface rules and folios. */
public class CatModulosReglasCalendarioTest
{
    /**
     * This is the base for every key this class creates. Adding 1000000 to the last six digits of
     * nanoTime gives, for example, 1123456 from a reading ending in 123456. Offset +1 is the
     * payments institution, +2 an institution given no payment, and +3 an interface area; unico %
     * 12 picks the calendar month.
     */
    private static int unico = (int)(System.nanoTime() % 1000000L) + 1000000;

    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
    }

    /** Removes the rows these tests added, so other tests see the catalogues as they were. */
    @AfterClass
    public static void limpia() throws Exception
    {
        // Cleanup uses plain SQL on the data source. The offsets must match those the tests use,
        // and unico + 2 has no delete because that test stores nothing.
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            PreparedStatement ps = cn.prepareStatement("DELETE FROM bmx_pag_opcionales WHERE ins_clave = ?");
            ps.setInt(1, unico + 1);
            ps.executeUpdate();
            ps = cn.prepareStatement("DELETE FROM bmx_reg_interfaz WHERE ri_ar_clave = ?");
            ps.setInt(1, unico + 3);
            ps.executeUpdate();
            // The folio key is the file name the folio test registered, so it is rebuilt from
            // unico the same way.
            ps = cn.prepareStatement("DELETE FROM bmx_folio_interfaz WHERE fol_cve = ?");
            ps.setString(1, "folios" + unico + ".txt");
            ps.executeUpdate();
        } finally {
            // Closing in finally returns the connection even when one of the deletes throws.
            cn.close();
        }
    }

    /**
     * Each home is bound under the valtavex.spei.ejbs prefix followed by the home's interface
     * name, as every lookup here relies on.
     */
    private static Object home(String nombre) throws Exception
    {
        return new InitialContext().lookup("valtavex.spei.ejbs." + nombre);
    }

    /**
     * Builds a payment-type and institution pair that serves both as a record to store and as a
     * lookup filter. With a null type, the list call below filters by institution alone.
     */
    private static PagoOpcionalValue pago(Integer tp, Integer ins)
    {
        PagoOpcionalValue p = new PagoOpcionalValue();
        p.setClaveTipoPago(tp);
        p.setInsClave(ins);
        return p;
    }

    @Test
    public void pagoOpcionalInsertadoSeListaYSeEncuentra() throws Exception
    {
        CatModulosFacade facade = ((CatModulosFacadeHome)home("CatModulosFacadeHome")).create();
        Integer ins = new Integer(unico + 1);
        // Type 5 under a fresh institution, so the list below can expect exactly one entry.
        assertTrue(facade.InsertaPagoOpcional(pago(new Integer(5), ins), "prueba"));

        PagoOpcionalValue[] lista = facade.ConsultaPagosOpcionales(pago(null, ins));
        assertEquals(1, lista.length);
        assertEquals(new Integer(5), lista[0].getClaveTipoPago());
        // The detail call is a yes/no existence check for the exact pair: true for type 5, false
        // for type 6.
        assertTrue(facade.ConsultaDetallePagoOpcional(pago(new Integer(5), ins)));
        assertFalse(facade.ConsultaDetallePagoOpcional(pago(new Integer(6), ins)));

        // The update replaces the institution's payment type, so afterwards type 6 exists and type
        // 5 no longer does.
        assertTrue(facade.ActualizaPagoOpcional(pago(new Integer(6), ins), "prueba"));
        assertTrue(facade.ConsultaDetallePagoOpcional(pago(new Integer(6), ins)));
        assertFalse(facade.ConsultaDetallePagoOpcional(pago(new Integer(5), ins)));
    }

    @Test
    public void actualizarPagoOpcionalDeInstitucionSinPagosNoActualiza() throws Exception
    {
        CatModulosFacade facade = ((CatModulosFacadeHome)home("CatModulosFacadeHome")).create();
        // Institution unico + 2 never receives a payment, so the update has no row to change and
        // must return false.
        assertFalse(facade.ActualizaPagoOpcional(pago(new Integer(5), new Integer(unico + 2)), "prueba"));
    }

    /**
     * Fills every rule field with a distinct, recognisable value so the read-back assertions can
     * tell the columns apart. Tests take this rule and alter one or two fields.
     */
    private static ReglaValue reglaCompleta()
    {
        ReglaValue r = new ReglaValue();
        r.setRegPreautoriza(new Integer(1));
        r.setRegMontoPreautoriza(new Double(1500.5));
        r.setRegVerifImportes(new Integer(0));
        r.setRegPorcVerificacion(new Double(10));
        r.setRegMensajeSaldo(new Integer(1));
        r.setRegActivaIVA(new Integer(0));
        r.setRegIntervaloEnvio(new Integer(30));
        r.setRegHoraInicioEnvio(new Integer(80000));
        r.setRegRefNumerica(new Short((short)1));
        r.setRegRastreo(new Short((short)1));
        r.setRegPrefijoCve("PRB");
        r.setRegMaxEnvios(new Integer(25));
        r.setRegConfirmarPasswCertificado(new Integer(1));
        r.setRegMaxLecturas(new Integer(3));
        r.setRegAlarmLiq(new Integer(170000));
        r.setRegAlarmDev(new Integer(171000));
        r.setRegAlarmOpe(new Integer(172000));
        r.setRegMontoMinPreauto(new Double(1));
        r.setRegCausaDevAutomatica(new Integer(14));
        r.setRegAlarmHost(new Integer(173000));
        r.setRegMaxOrdenes(new Integer(100));
        r.setRegRefreshTime(new Integer(60));
        r.setRegValPwdAnt(new Integer(4));
        r.setRegMaxSesiones(new Integer(2));
        r.setRegDiasVenc(new Integer(90));
        r.setRegHabilitaAlarma("1");
        return r;
    }

    /** Leaves bmx_reglas as it was found: the previous rule back, or no rule at all. */
    private static void restaura(CatReglasFacade facade, ReglaValue[] previas) throws Exception
    {
        // A rule found before the test is written back through the facade, relying on the insert
        // to replace the test's rule. When none was found, every row is deleted so no test rule is
        // left behind.
        if (previas != null && previas[0] != null) {
            facade.InsertaRegla(previas[0], "prueba");
            return;
        }
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            cn.prepareStatement("DELETE FROM bmx_reglas").executeUpdate();
        } finally {
            cn.close();
        }
    }

    @Test
    public void reglaInsertadaSeConsultaYSeActualiza() throws Exception
    {
        CatReglasFacade facade = ((CatReglasFacadeHome)home("CatReglasFacadeHome")).create();
        // The snapshot is taken before any change, so the finally block can put it back.
        ReglaValue[] previas = facade.ConsultaReglas(new ReglaValue());
        try {
            assertTrue(facade.InsertaRegla(reglaCompleta(), "prueba"));

            // An empty ReglaValue is the filter, and element 0 is read as the stored rule.
            ReglaValue leida = facade.ConsultaDetalleRegla(new ReglaValue())[0];
            assertEquals("PRB", leida.getRegPrefijoCve());
            assertEquals(new Integer(25), leida.getRegMaxEnvios());
            assertEquals(1500.5, leida.getRegMontoPreautoriza().doubleValue(), 0.001);
            assertEquals(new Integer(60), leida.getRegRefreshTime());
            assertEquals(new Integer(4), leida.getRegValPwdAnt());
            assertEquals(new Integer(2), leida.getRegMaxSesiones());
            assertEquals("1", leida.getRegHabilitaAlarma());

            // An update carrying a single field must still succeed, and the new value 40 must be
            // read back.
            ReglaValue cambio = new ReglaValue();
            cambio.setRegMaxEnvios(new Integer(40));
            assertTrue(facade.ActualizaRegla(cambio, "prueba"));
            assertEquals(new Integer(40), facade.ConsultaDetalleRegla(new ReglaValue())[0].getRegMaxEnvios());

            // Two fields in one update, and both must be read back.
            cambio = new ReglaValue();
            cambio.setRegMaxSesiones(new Integer(3));
            cambio.setRegDiasVenc(new Integer(45));
            assertTrue(facade.ActualizaRegla(cambio, "prueba"));
            leida = facade.ConsultaDetalleRegla(new ReglaValue())[0];
            assertEquals(new Integer(3), leida.getRegMaxSesiones());
            assertEquals(new Integer(45), leida.getRegDiasVenc());
        } finally {
            // Runs even when an assertion fails, so a broken test does not leave its rule behind.
            restaura(facade, previas);
        }
    }

    @Test
    public void reglaRechazadaDejaLaReglaComoEstaba() throws Exception
    {
        CatReglasFacade facade = ((CatReglasFacadeHome)home("CatReglasFacadeHome")).create();
        ReglaValue[] previas = facade.ConsultaReglas(new ReglaValue());
        try {
            assertTrue(facade.InsertaRegla(reglaCompleta(), "prueba"));
            ReglaValue rechazada = reglaCompleta();
            // An amount of 1e20 must be refused. The assertions then require the earlier rule,
            // with 1500.5, to still be readable, so a rejected insert may not remove the stored
            // rule first.
            rechazada.setRegMontoPreautoriza(new Double(1e20));
            assertFalse(facade.InsertaRegla(rechazada, "prueba"));
            ReglaValue leida = facade.ConsultaDetalleRegla(new ReglaValue())[0];
            assertNotNull(leida);
            assertEquals(1500.5, leida.getRegMontoPreautoriza().doubleValue(), 0.001);
        } finally {
            restaura(facade, previas);
        }
    }

    @Test
    public void reglaSinSesionesGuardaSoloLasColumnasBase() throws Exception
    {
        CatReglasFacade facade = ((CatReglasFacadeHome)home("CatReglasFacadeHome")).create();
        ReglaValue[] previas = facade.ConsultaReglas(new ReglaValue());
        try {
            ReglaValue r = reglaCompleta();
            // A max-sessions value of -1 must still insert; max sends stays 25 and max sessions
            // reads back as 0.
            r.setRegMaxSesiones(new Integer(-1));
            assertTrue(facade.InsertaRegla(r, "prueba"));
            ReglaValue leida = facade.ConsultaDetalleRegla(new ReglaValue())[0];
            assertEquals(new Integer(25), leida.getRegMaxEnvios());
            assertEquals(new Integer(0), leida.getRegMaxSesiones());
        } finally {
            restaura(facade, previas);
        }
    }

    /** Optional fields that ConsultaReglas reads back as -1 are stored as null. */
    @Test
    public void reglaConCamposAusentesSeInserta() throws Exception
    {
        CatReglasFacade facade = ((CatReglasFacadeHome)home("CatReglasFacadeHome")).create();
        ReglaValue[] previas = facade.ConsultaReglas(new ReglaValue());
        try {
            ReglaValue r = reglaCompleta();
            // Five numeric fields get -1 and the alarm flag gets "-1". Sends and sessions keep
            // their values, and the flag reads back as null.
            r.setRegAlarmHost(new Integer(-1));
            r.setRegMaxOrdenes(new Integer(-1));
            r.setRegRefreshTime(new Integer(-1));
            r.setRegValPwdAnt(new Integer(-1));
            r.setRegDiasVenc(new Integer(-1));
            r.setRegHabilitaAlarma("-1");
            assertTrue(facade.InsertaRegla(r, "prueba"));
            ReglaValue leida = facade.ConsultaDetalleRegla(new ReglaValue())[0];
            assertEquals(new Integer(25), leida.getRegMaxEnvios());
            assertEquals(new Integer(2), leida.getRegMaxSesiones());
            assertNull(leida.getRegHabilitaAlarma());
        } finally {
            restaura(facade, previas);
        }
    }

    @Test
    public void diaInhabilInsertadoSeLee() throws Exception
    {
        CalendarioFacade facade = ((CalendarioFacadeHome)home("CalendarioFacadeHome")).create();
        // Builds a yyyymmdd-style integer in year 2099, with month unico % 12 + 1 and day 15. For
        // unico % 12 equal to 7 this is 20990815.
        Integer fecha = new Integer(20990000 + (unico % 12 + 1) * 100 + 15);
        CalendarioValue dia = new CalendarioValue();
        dia.setFecha(fecha);
        dia.setDescripcion("Dia de prueba");
        // The value date is the next integer, 20990816 in that example, and must be read back
        // unchanged.
        dia.setFechaValor(new Integer(fecha.intValue() + 1));
        // Deleting first clears a leftover day with the same month from an earlier run, so the
        // insert does not meet an existing row. The result is ignored because usually nothing is
        // there.
        facade.eliminarCalendario(dia);
        assertTrue(facade.insertarCalendario(dia));

        CalendarioValue filtro = new CalendarioValue();
        filtro.setFecha(fecha);
        CalendarioValue leido = facade.consultarDetalleCalendario(filtro);
        assertEquals("Dia de prueba", leido.getDescripcion());
        assertEquals(new Integer(fecha.intValue() + 1), leido.getFechaValor());
        // CalculaCalendario takes yyyymm, here fecha / 100, and its disabled-days map is keyed by
        // day of month, so day 15 must be in it.
        assertNotNull(facade.CalculaCalendario(new Integer(fecha.intValue() / 100))
            .getDiasDeshabilitados().get(new Integer(15)));

        assertTrue(facade.eliminarCalendario(filtro));
        // After the delete, the detail lookup must return null for the date.
        assertNull(facade.consultarDetalleCalendario(filtro));
    }

    /** A delete with no field set removes nothing (was: the whole calendar); a range whose end has no description still filters by date value (was: SQL error). */
    @Test
    public void calendarioSinFiltroNoSeBorraYRangoSinDescripcionFinalSeConsulta() throws Exception
    {
        CalendarioFacade facade = ((CalendarioFacadeHome)home("CalendarioFacadeHome")).create();
        // Day 16 of the same month, so this test never shares a row with the one above.
        Integer fecha = new Integer(20990000 + (unico % 12 + 1) * 100 + 16);
        CalendarioValue dia = new CalendarioValue();
        dia.setFecha(fecha);
        dia.setDescripcion("Dia de prueba");
        dia.setFechaValor(new Integer(fecha.intValue() + 1));
        facade.eliminarCalendario(dia);
        assertTrue(facade.insertarCalendario(dia));
        try {
            // An empty filter must delete nothing; the finally block still removes this test's
            // day.
            assertFalse(facade.eliminarCalendario(new CalendarioValue()));
            CalendarioValue inicio = new CalendarioValue();
            inicio.setDescripcion("Dia de prueba");
            inicio.setFechaValor(dia.getFechaValor());
            // The end of the range carries only the value date and no description.
            CalendarioValue fin = new CalendarioValue();
            fin.setFechaValor(dia.getFechaValor());
            // The range query returns a map keyed by day of month, so day 16 must be present.
            assertNotNull(new CalendarioDAO().consultaCalendarioPorRango(inicio, fin).get(new Integer(16)));
        } finally {
            CalendarioValue filtro = new CalendarioValue();
            filtro.setFecha(fecha);
            facade.eliminarCalendario(filtro);
        }
    }

    @Test
    public void calendarioDelMesCuentaLosDiasDeFebrero() throws Exception
    {
        CalendarioFacade facade = ((CalendarioFacadeHome)home("CalendarioFacadeHome")).create();
        // 2096 is a leap year, so February has 29 days, and 209602 splits into month 2 and year
        // 2096.
        CalendarioInhabilValue bisiesto = facade.CalculaCalendario(new Integer(209602));
        assertEquals(new Integer(29), bisiesto.getNoDiasEnMes());
        assertEquals(new Integer(2), bisiesto.getMes());
        assertEquals(new Integer(2096), bisiesto.getYear());
        // 2100 is divisible by 100 but not by 400, so its February has 28 days.
        assertEquals(new Integer(28), facade.CalculaCalendario(new Integer(210002)).getNoDiasEnMes());
    }

    @Test
    public void nombreJndiDelCalendarioEsElDeSuHome() throws Exception
    {
        // The shared JNDI constant must name the binding that yields CalendarioFacadeHome.
        assertTrue(new InitialContext().lookup(valtavex.spei.comunes.SPEIConstants.JNDI_CALENDARIO_FACADE) instanceof CalendarioFacadeHome);
    }

    @Test
    public void reglaInterfazSeActualizaYFolioSeRegistra() throws Exception
    {
        Integer area = new Integer(unico + 3);
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            // The area row is seeded by SQL so the facade update has a row to change.
            PreparedStatement ps = cn.prepareStatement(
                "INSERT INTO bmx_reg_interfaz (ri_ar_clave, ri_dir_entrada, ri_dir_salida, ri_intervalo_inter, ri_usu_clave) VALUES (?, '/tmp/ent', '/tmp/sal', 5, 'USR')");
            ps.setInt(1, area.intValue());
            ps.executeUpdate();
        } finally {
            cn.close();
        }

        CatReglasInterfazFacade facade = ((CatReglasInterfazFacadeHome)home("CatReglasInterfazFacadeHome")).create();
        ReglasInterfazValue regla = new ReglasInterfazValue();
        regla.setIntClaveArea(area);
        regla.setIntDemonio(new Integer(7));
        regla.setStrDirEnt("/tmp/entrada");
        // Only the area, daemon value and entry directory are set on the update.
        assertTrue(facade.ActualizaReglaInterfaz(regla, "prueba"));

        ReglasInterfazValue leida = facade.ConsultaDetalleReglaInterfaz(area);
        assertEquals("/tmp/entrada", leida.getStrDirEnt());
        // The exit directory was not in the update, so it must still read /tmp/sal from the seeded
        // row.
        assertEquals("/tmp/sal", leida.getStrDirSal());
        assertEquals(new Integer(7), leida.getIntDemonio());

        String archivo = "folios" + unico + ".txt";
        // Before InsertaFoliosInterfaz the file counts as not loaded; after it, as loaded.
        assertFalse(facade.ConsultaFoliosInterfaz(archivo));
        assertTrue(facade.InsertaFoliosInterfaz(archivo));
        assertTrue(facade.ConsultaFoliosInterfaz(archivo));

        // a failed query is not taken for a file not yet loaded
        cn = ds.getConnection();
        try {
            // Renaming the table makes the folio query fail in the database.
            cn.createStatement().executeUpdate("ALTER TABLE bmx_folio_interfaz RENAME TO bmx_folio_interfaz_fuera");
            try {
                facade.ConsultaFoliosInterfaz(archivo);
                // Reached only if the query returns normally. A RemoteException is the expected
                // outcome, so a plain false, meaning "not yet loaded", fails the test.
                org.junit.Assert.fail("consulta de folios fallida");
            } catch (java.rmi.RemoteException e) {
            }
        } finally {
            // Renaming back in finally restores the table for later tests even when the assertion
            // fails. It must run on the same connection before close.
            cn.createStatement().executeUpdate("ALTER TABLE bmx_folio_interfaz_fuera RENAME TO bmx_folio_interfaz");
            cn.close();
        }
    }
}
