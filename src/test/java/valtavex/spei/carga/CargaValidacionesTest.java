/*
 * Feeds single lines straight to the remote ServiciosTuxedo.ProcesarODP and checks the returned
 * text, "OK" or a rejection message. arranca builds infoTodo once: hashtables under fixed keys for
 * the rules, the own institution, and the institution, payment-type and account-type catalogs.
 * Every test reuses that context. Accepted lines are stored with the operation date passed in
 * procesa and the file name "validaciones.txt", and limpia deletes by those two values after all
 * tests.
 */
package valtavex.spei.carga;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;

/** Rules a loaded line goes through (carga.Validaciones) as ServiciosTuxedo.ProcesarODP applies them. */
public class CargaValidacionesTest
{
    /**
     * Remote session shared by every test, created once in arranca.
     */
    private static ServiciosTuxedo servicios;
    private static Hashtable infoTodo = new Hashtable();

    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
        servicios = ((ServiciosTuxedoHome)new InitialContext().lookup("valtavex.spei.ejbs.ServiciosTuxedoHome")).create();
        Hashtable inst = new Hashtable();
        // Only institution 40012 is known, so every test line uses it as its institution.
        inst.put(new Integer(40012), "BANCO DOCE");
        TipoPagoValue tp = new TipoPagoValue();
        tp.setTpClave(new Integer(1));
        tp.setTpAceptacion("O");
        tp.setTpActivo(new Integer(1));
        Hashtable tipos = new Hashtable();
        tipos.put(new Integer(1), tp);
        // Payment types 1 and 3 map to the same value object, so both are accepted with the same
        // settings.
        tipos.put(new Integer(3), tp);
        Hashtable cuentas = new Hashtable();
        // Account types 40, 3 and 10 are the ones the test lines use; the lines write 03, which
        // the rules presumably read as 3.
        cuentas.put(new Integer(40), "CLABE");
        cuentas.put(new Integer(3), "DEBITO");
        cuentas.put(new Integer(10), "VOSTRO");
        ReglaValue regla = new ReglaValue();
        regla.setRegRastreo(new Short((short)1));
        regla.setRegPrefijoCve("VA");
        Hashtable general = new Hashtable();
        // The rules and the own institution sit in a nested table under "ReglasEInstitucion"
        // rather than at the top level of infoTodo.
        general.put("GENERALINFO_REGLASAUTOMATICAS", regla);
        general.put("GENERALINFO_INSTITUCION", new Integer(40044));
        infoTodo.put("ReglasEInstitucion", general);
        infoTodo.put("CatInst", inst);
        infoTodo.put("CatTipoPago", tipos);
        infoTodo.put("CatPagoOpcional", new Hashtable());
        infoTodo.put("CatTipoOperacion", new Hashtable());
        infoTodo.put("CatTipoCuenta", cuentas);
    }

    @AfterClass
    public static void limpia() throws Exception
    {
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            // Both deletes use the fixed operation date and file name given in procesa, so they
            // remove only rows this class could have created.
            cn.createStatement().executeUpdate("delete from bmx_ord_pago where op_fecha_oper = 20991229");
            cn.createStatement().executeUpdate("delete from bmx_folio_interfaz where fol_cve = 'validaciones.txt'");
        } finally {
            cn.close();
        }
    }

    private static String procesa(String linea) throws Exception
    {
        // Every call passes the same user, institution, operation date, 5, catalog context and
        // file name; only the line varies.
        return servicios.ProcesarODP(linea, "CARGA", new Integer(40044), new Integer(20991229), new Integer(5), infoTodo, "validaciones.txt");
    }

    @Test
    public void ivaVacioEsOpcional() throws Exception
    {
        // A complete 26-field line with every optional field empty is accepted.
        assertEquals("OK", procesa("40012|10.50|1|F1|ORDENANTE|40|044180000012345671|AAA010101AAA|BENEFICIARIO|40|002180000087654326"
            + "|||||||PAGO||||||||"));
    }

    @Test
    public void cuentaDebitoDelOrdenanteDebeTener16Posiciones() throws Exception
    {
        // Account type 03 with a 15-digit ordering account is rejected with the message that asks
        // for 16 positions.
        assertEquals("El n\u00famero de posiciones en la cuenta debito debe ser 16 Ordenante",
            procesa("40012|10.50|1|F1|ORDENANTE|03|123456789012345|AAA010101AAA|BENEFICIARIO|40|002180000087654326|||||||PAGO||||||||"));
    }

    @Test
    public void lineaConCamposDeMenosSeRechaza() throws Exception
    {
        // Same line as the accepted case but with one '|' fewer at the end, so 25 fields; it is
        // rejected before any field is validated.
        assertEquals("El archivo no contiene los elementos apropiados",
            procesa("40012|10.50|1|F1|ORDENANTE|40|044180000012345671|AAA010101AAA|BENEFICIARIO|40|002180000087654326|||||||PAGO|||||||"));
    }

    @Test
    public void importeCeroSeRechaza() throws Exception
    {
        // An amount of 0.00 is rejected.
        assertEquals("El importe no es v\u00e1lido en la Orden de Pago",
            procesa("40012|0.00|1|F1|ORDENANTE|40|044180000012345671|AAA010101AAA|BENEFICIARIO|40|002180000087654326|||||||PAGO||||||||"));
    }

    @Test
    public void importeConSeparadorDeMilesSeAcepta() throws Exception
    {
        // "1,234.50" is accepted, so the amount parser skips the comma.
        assertEquals("OK", procesa("40012|1,234.50|1|F1|ORDENANTE|40|044180000012345671|AAA010101AAA|BENEFICIARIO|40|002180000087654326"
            + "|||||||PAGO||||||||"));
    }

    @Test
    public void cuentaDelBeneficiario2SinTipoDeCuentaSeAcepta() throws Exception
    {
        // Payment type 3 with account type 10 and a second beneficiary account, 87654321, in field
        // 15, with fields 12 to 14 empty. The line still has 26 fields, and it is accepted.
        assertEquals("OK", procesa("40012|10.50|3|F1|ORDENANTE|40|044180000012345671|AAA010101AAA|BENEFICIARIO|10|12345678"
            + "||||87654321||PAGO|||||||||"));
    }
}
