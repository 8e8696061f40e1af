/*
 * Tests BitacoraFECFacade inside an embedded server. Each test builds a failed-connection record
 * dated today with a unique address text, stores it through one of two insert methods, and reads
 * it back either by that address or by a date range. hoy is computed once, so a run that crosses
 * midnight compares against the date at startup.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.BitacoraFECValue;

/** Connection log: an entry inserted through BitacoraFECFacade is read back from PostgreSQL. */
public class BitacoraFECFacadeTest
{
    private static BitacoraFECFacade facade;
    private static int hoy;

    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
        facade = ((BitacoraFECFacadeHome)new InitialContext().lookup("valtavex.spei.ejbs.BitacoraFECFacadeHome")).create();
        // Today as a yyyyMMdd integer, the same format the facade stores and filters by.
        hoy = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    private static BitacoraFECValue conexionFallida(String ip)
    {
        BitacoraFECValue r = new BitacoraFECValue();
        // Only the failed-connection fields are set: today, time 101500, 3 attempts and the
        // address.
        r.setFechaUltConEr(new Integer(hoy));
        r.setHoraUltConEr(new Integer(101500));
        r.setNumIntConEr(new Short((short)3));
        r.setIpUltConEr(ip);
        return r;
    }

    private static String ipUnica()
    {
        // nanoTime modulo 100000 appends up to five digits. The result is only a distinguishing
        // text, so that the filter matches this run's row and not older ones.
        return "127.0.0." + (System.nanoTime() % 100000L);
    }

    @Test
    public void insertaYConsultaRegistro() throws Exception
    {
        String ip = ipUnica();
        assertTrue(facade.insertarRegistroBitacoraFEC(conexionFallida(ip)));

        BitacoraFECValue filtro = new BitacoraFECValue();
        filtro.setIpUltConEr(ip);
        BitacoraFECValue[] l = facade.consultarRegistrosBitacoraFEC(filtro, new Integer(hoy));
        assertEquals(1, l.length);
        // The stored record also has today's date in its current-date field, although this test
        // never set it.
        assertEquals(hoy, l[0].getFechaActual().intValue());
        assertEquals(hoy, l[0].getFechaUltConEr().intValue());
        assertEquals(101500, l[0].getHoraUltConEr().intValue());
        assertEquals(3, l[0].getNumIntConEr().shortValue());
        // The last-success date was not set and comes back as 0, not null.
        assertEquals(0, l[0].getFechaUltConOk().intValue());
    }

    @Test
    public void consultaPorRangoDeFechas() throws Exception
    {
        String ip = ipUnica();
        // This record goes through recibirBitacoraFEC, not insertarRegistroBitacoraFEC, and is
        // then found by date range.
        assertTrue(facade.recibirBitacoraFEC(conexionFallida(ip)));

        BitacoraFECValue[] hoyMismo = facade.consultarBitacoraFECXRangoFecha(new Integer(hoy), new Integer(hoy));
        boolean encontrado = false;
        for (int i = 0; i < hoyMismo.length; i++)
            encontrado |= ip.equals(hoyMismo[i].getIpUltConEr());
        assertTrue(encontrado);
        // A range with no records returns an empty array, not null.
        assertEquals(0, facade.consultarBitacoraFECXRangoFecha(new Integer(19000101), new Integer(19000102)).length);
    }
}
