/*
 * End-to-end file-load test inside an embedded server. It sets up the database through
 * preparaCatalogos, which queues undo SQL in deshacer; builds dated input folders under a
 * temporary base; writes order lines made by linea and clabe; runs the load daemon until the
 * expected output appears; then checks files and rows. Cleanup order matters: restauraCatalogos
 * prepends the deletes for this run's orders and folios and replays the whole queue front to back,
 * and borra then removes the temporary tree. Names, folders and keys all carry the per-run mark so
 * that LIKE-based cleanup removes only this run's rows.
 */
package valtavex.spei.carga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.demonio.DaemonManagerCarga;
import valtavex.spei.ejbs.CatReglasInterfazFacade;
import valtavex.spei.ejbs.CatReglasInterfazFacadeHome;
import valtavex.spei.ejbs.InstitucionFacade;
import valtavex.spei.ejbs.InstitucionFacadeHome;

/**
 * File load as the code starts it: the load daemon's timer notifies CargaListener, which reads the
 * CB and CC input folders named by the interface rules and writes the processed and not-processed
 * output files; accepted lines become payment orders in PostgreSQL.
 */
public class CargaArchivosTest
{
    /**
     * Runs once before any test; every JNDI lookup and DataSource below depends on the server
     * started here.
     */
    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
    }

    @Test
    public void cargaArchivosCByCC() throws Exception
    {
        // Milliseconds modulo 10^8 keep at most eight digits, e.g. 1234567891234 % 100000000 =
        // 67891234 gives "CARGA67891234". This mark tags order names, file names, folio keys and
        // the temporary folder.
        String marca = "CARGA" + (System.currentTimeMillis() % 100000000L);
        File base = new File(System.getProperty("java.io.tmpdir"), "spei-" + marca);
        String dirEnt = base.getPath() + "/ent";
        String dirSal = base.getPath() + "/sal";
        // The folder paths are stored in the interface rules before the load starts, because the
        // listener finds its input and output folders through those rules.
        preparaCatalogos(dirEnt, dirSal);
        // The finally block restores the catalogs and deletes the temporary tree even when an
        // assertion or the daemon fails.
        try {
            cargaYRevisa(marca, dirEnt, dirSal);
        } finally {
            restauraCatalogos(marca);
            borra(base);
        }
    }

    private static void borra(File f)
    {
        // Depth-first, so each directory is already empty when f.delete() runs; listFiles returns
        // null for a plain file, which ends the recursion.
        File[] hijos = f.listFiles();
        for (int i = 0; hijos != null && i < hijos.length; i++)
            borra(hijos[i]);
        f.delete();
    }

    private void cargaYRevisa(String marca, String dirEnt, String dirSal) throws Exception
    {

        InstitucionFacade inst = ((InstitucionFacadeHome)new InitialContext().lookup("valtavex.spei.ejbs.InstitucionFacadeHome")).create();
        // The operation date is turned into text and its first two digits are dropped, so an
        // eight-digit yyyymmdd value becomes the six-digit yymmdd suffix of the CB and CC folder
        // names.
        String fecha6 = inst.ConsultaSaldo().getSiFechaOperacion().toString().substring(2);
        // The listener joins folder and file names with '\', as written.
        String entCB = dirEnt + "\\CB" + fecha6, entCC = dirEnt + "\\CC" + fecha6;
        // Output folders get the same CB/CC-plus-date names under the output base; they are not
        // created here.
        String salCB = dirSal + "\\CB" + fecha6, salCC = dirSal + "\\CC" + fecha6;
        // Only the input folders are created, so that the listener finds the test files.
        new File(entCB).mkdirs();
        new File(entCC).mkdirs();

        // Institution 40012 is made active by preparaCatalogos, while 99999 is never inserted.
        // That gives exactly one line the "institution does not exist" rejection asserted below.
        // Both lines use the same valid account numbers, so only the institution differs.
        String buenaCB = linea("40012", "150.25", marca + " CB", clabe("044180000012345678"), clabe("002180000087654321"));
        String malaCB = linea("99999", "10.00", marca + " MALA", clabe("044180000012345678"), clabe("002180000087654321"));
        String buenaCC = linea("40012", "75.00", marca + " CC", clabe("044180000022222222"), clabe("002180000033333333"));
        // The CB file holds the good line and then the bad one, each ending in '\n'; the CC file
        // holds one good line.
        escribe(new File(entCB, marca + "_cb.txt"), buenaCB + "\n" + malaCB + "\n");
        escribe(new File(entCC, marca + "_cc.txt"), buenaCC + "\n");

        CatReglasInterfazFacade reglas = ((CatReglasInterfazFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatReglasInterfazFacadeHome")).create();
        // An empty ReglasInterfazValue is passed as the filter, and the daemon interval is taken
        // from the first rule returned.
        Vector regla = reglas.ConsultaReglasInterfaz(new ReglasInterfazValue());
        DaemonManagerCarga demonio = DaemonManagerCarga.getInstance();
        try {
            demonio.iniciaDemonioCarga(((ReglasInterfazValue)regla.get(0)).getIntDemonio());
            // The first run is 15 s after the start.
            long limite = System.currentTimeMillis() + 60000L;
            // Polls every 500 ms for up to 60 s until the CB not-processed file shows the bad line
            // and the CC processed file shows the CC line. On timeout the loop just ends and the
            // assertions below report what is missing.
            while (System.currentTimeMillis() < limite
                   && !(lee(salCB + "\\BNP.txt").contains(marca + " MALA") && lee(salCC + "\\CP.txt").contains(marca + " CC")))
                Thread.sleep(500);
        } finally {
            // The daemon is stopped even if waiting is interrupted, so its timer does not keep
            // loading after the test.
            demonio.detieneDemonio();
        }

        // lee returns "" for a file that was never written, so a missing output shows up as a
        // failed assertion whose message is the empty content.
        String okCB = lee(salCB + "\\BP.txt"), errCB = lee(salCB + "\\BNP.txt");
        String okCC = lee(salCC + "\\CP.txt"), errCC = lee(salCC + "\\CNP.txt");
        // The processed file begins with a header row before any record.
        assertTrue(okCB, okCB.startsWith("Archivo |Institucion Beneficiaria"));
        // A processed record is the file name, '|', the original line and '\n'.
        assertTrue(okCB, okCB.contains(marca + "_cb.txt|" + buenaCB + "\n"));
        assertFalse(okCB, okCB.contains(marca + " MALA"));
        // A not-processed record appends the input folder, the output folder and the rejection
        // text, each after '|', to the file name and line.
        assertTrue(errCB, errCB.contains(marca + "_cb.txt|" + malaCB + "|" + entCB + "|" + salCB
            + "|La clave de la instituci\u00f3n en la Orden de Pago no existe\n"));
        // The good CB line must not leak into the not-processed file, which would happen if the
        // whole file were rejected because of the bad line.
        assertFalse(errCB, errCB.contains(marca + " CB|"));
        assertTrue(okCC, okCC.contains(marca + "_cc.txt|" + buenaCC + "\n"));
        // Nothing from this run appears in the CC not-processed file.
        assertFalse(errCC, errCC.contains(marca));

        // Accepted lines are captured orders; the rejected one is not. Read files leave the input.
        assertEquals(1, cuenta("select count(*) from bmx_ord_pago where op_nom_ord = '" + marca + " CB' and op_tipo_orden = 'E' and op_monto = 150.25"));
        // The CC order must be stored with me_clave 6.
        assertEquals(1, cuenta("select count(*) from bmx_ord_pago where op_nom_ord = '" + marca + " CC' and me_clave = 6"));
        // The rejected line must leave no order behind.
        assertEquals(0, cuenta("select count(*) from bmx_ord_pago where op_nom_ord = '" + marca + " MALA'"));
        // After processing, the CB input folder must be empty.
        assertEquals(0, new File(entCB).list().length);
        // Exactly one folio row is stored for the CB file name.
        assertEquals(1, cuenta("select count(*) from bmx_folio_interfaz where fol_cve = '" + marca + "_cb.txt'"));
    }

    /** One tipo-1 order line: the 26 '|'-separated fields ValidaInterfaz reads. */
    private static String linea(String ins, String monto, String nomOrd, String ctaOrd, String ctaBen)
    {
        // The fields by position are: 1 institution, 2 amount, 3 payment type 1, 6 and 10 account
        // type 40, 7 and 11 ordering and beneficiary accounts, 8 and 9 fixed RFC and name, 18 the
        // text "PAGO DE PRUEBA". Every other field is empty.
        return ins + "|" + monto + "|1|F1|" + nomOrd + "|40|" + ctaOrd + "|AAA010101AAA|BENEFICIARIO|40|" + ctaBen
            + "||||||" + "|PAGO DE PRUEBA||||||||";
    }

    /** The 17 first digits with their CLABE check digit (weights 3, 7, 1). */
    private static String clabe(String dieciocho)
    {
        // Weights repeat 3,7,1 over the first 17 digits, and each product is reduced mod 10 before
        // summing (* and % bind left to right). For "044180000012345678" the reduced products sum
        // to 69, and (10 - 9) % 10 = 1 gives "044180000012345671". The eighteenth input character
        // is ignored.
        int[] pesos = {3, 7, 1};
        int suma = 0;
        for (int i = 0; i < 17; i++)
            suma += (dieciocho.charAt(i) - '0') * pesos[i % 3] % 10;
        return dieciocho.substring(0, 17) + (10 - suma % 10) % 10;
    }

    private static void preparaCatalogos(String dirEnt, String dirSal) throws Exception
    {
        // Each catalog row is inserted only when the table lacks what the load needs. Its undo
        // deletes by the marker the insert used ('CARGA', 'CA' or the institution name), so rows
        // that already existed stay untouched.
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            Statement st = cn.createStatement();
            // Each row added here is removed afterwards (restauraCatalogos).
            if (cuenta(st, "select count(*) from bmx_sesion_institucion") == 0)
                agrega(st, "delete from bmx_sesion_institucion where si_user = 'CARGA'", "insert into bmx_sesion_institucion (ins_clave, "
                    + "si_fecha_operacion, si_sal_ini, si_saldo_local, si_sal_res, si_user) values (40044, to_char(current_date, 'YYYYMMDD')::integer, 0, 0, 0, 'CARGA')");
            // With no rules row, one is inserted. Otherwise every row gets reg_rastreo = 1, and
            // the undo sets every row to the minimum value read beforehand.
            if (cuenta(st, "select count(*) from bmx_reglas") == 0)
                agrega(st, "delete from bmx_reglas where reg_prefijo_cve = 'CA'", "insert into bmx_reglas (reg_rastreo, reg_prefijo_cve, reg_preautoriza, reg_alarm_ope) values (1, 'CA', 0, 235959)");
            else
                agrega(st, "update bmx_reglas set reg_rastreo = " + cuenta(st, "select min(reg_rastreo) from bmx_reglas"), "update bmx_reglas set reg_rastreo = 1");
            if (cuenta(st, "select count(*) from bmx_instituciones where ins_clave = 40012 and ins_estado = 'A'") == 0)
                agrega(st, "delete from bmx_instituciones where ins_nombre = 'BANCO DOCE CARGA'", "insert into bmx_instituciones (ins_clave, ins_indice, ins_nombre, ins_estado) values (40012, 12, 'BANCO DOCE CARGA', 'A')");
            if (cuenta(st, "select count(*) from bmx_t_pago where tp_clave = 1") == 0)
                agrega(st, "delete from bmx_t_pago where tp_descripcion = 'CARGA'", "insert into bmx_t_pago (tp_clave, tp_descripcion, tp_aceptacion, tp_activo) values (1, 'CARGA', 'O', 1)");
            if (cuenta(st, "select count(*) from bmx_t_cuenta where tc_clave = 40") == 0)
                agrega(st, "delete from bmx_t_cuenta where tc_descripcion = 'CARGA'", "insert into bmx_t_cuenta (tc_clave, tc_descripcion, tc_activo) values (40, 'CARGA', 1)");
            // Every existing interface rule is captured as an INSERT. Each one is prepended, so
            // the replay order is the reverse of the read order.
            ResultSet rs = st.executeQuery("select ri_ar_clave, ri_dir_entrada, ri_dir_salida, ri_intervalo_inter, ri_usu_clave from bmx_reg_interfaz");
            while (rs.next())
                deshacer.add(0, "insert into bmx_reg_interfaz values (" + rs.getObject(1) + ", " + texto(rs.getString(2)) + ", "
                    + texto(rs.getString(3)) + ", " + rs.getObject(4) + ", " + texto(rs.getString(5)) + ")");
            rs.close();
            // This delete is prepended after the re-inserts, so on replay it runs first and
            // removes the test's rules before the originals go back.
            deshacer.add(0, "delete from bmx_reg_interfaz");
            st.executeUpdate("delete from bmx_reg_interfaz");
            st.close();
            // One rule each for areas 1 and 2, both pointing at the same input and output bases,
            // with interval 1 and user 'CARGA'.
            PreparedStatement ps = cn.prepareStatement("insert into bmx_reg_interfaz (ri_ar_clave, ri_dir_entrada, ri_dir_salida, ri_intervalo_inter, ri_usu_clave) values (?,?,?,1,'CARGA')");
            for (int area = 1; area <= 2; area++) {
                ps.setInt(1, area);
                ps.setString(2, dirEnt);
                ps.setString(3, dirSal);
                ps.executeUpdate();
            }
            ps.close();
        } finally {
            cn.close();
        }
    }

    /** SQL that undoes what the test set up, run last first. */
    private static final Vector deshacer = new Vector();

    /**
     * The change runs before its undo is queued, so a failing statement throws and queues nothing.
     */
    private static void agrega(Statement st, String deshaz, String sql) throws Exception
    {
        st.executeUpdate(sql);
        deshacer.add(0, deshaz);
    }

    private static String texto(String s)
    {
        // Builds a SQL literal: null becomes the bare word null, and single quotes are doubled,
        // e.g. a'b becomes 'a''b'.
        return s == null ? "null" : "'" + s.replace("'", "''") + "'";
    }

    private static void restauraCatalogos(String marca) throws Exception
    {
        // These two are prepended last, so they run first. The final replay order is folios,
        // orders, the delete of the test rules, the original rules again, and then the catalog
        // undos, from the newest to the oldest.
        deshacer.add(0, "delete from bmx_ord_pago where op_nom_ord like '" + marca + "%'");
        deshacer.add(0, "delete from bmx_folio_interfaz where fol_cve like '" + marca + "%'");
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            Statement st = cn.createStatement();
            for (int i = 0; i < deshacer.size(); i++)
                st.executeUpdate((String)deshacer.get(i));
            st.close();
        } finally {
            cn.close();
            // The queue is cleared even when a statement fails, so a later run never replays stale
            // undo.
            deshacer.clear();
        }
    }

    private static int cuenta(Statement st, String sql) throws Exception
    {
        // Reads column 1 of the first row. Callers pass aggregate queries, which return exactly
        // one row, and min() is only queried after a count above zero.
        ResultSet rs = st.executeQuery(sql);
        rs.next();
        return rs.getInt(1);
    }

    private static int cuenta(String sql) throws Exception
    {
        // Opens and closes its own connection for each query, independent of any connection a
        // caller may hold.
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            Statement st = cn.createStatement();
            int n = cuenta(st, sql);
            st.close();
            return n;
        } finally {
            cn.close();
        }
    }

    private static void escribe(File f, String texto) throws Exception
    {
        // FileWriter uses the platform default charset; the test lines are plain ASCII.
        FileWriter w = new FileWriter(f);
        w.write(texto);
        w.close();
    }

    /** The file as the listener wrote it (one byte a character), or "" while it does not exist. */
    private static String lee(String ruta) throws Exception
    {
        File f = new File(ruta);
        if (!f.exists())
            return "";
        RandomAccessFile r = new RandomAccessFile(f, "r");
        // The whole file is read in one buffer sized from its length, then decoded with ISO-8859-1
        // so that each byte maps to one char.
        byte[] b = new byte[(int)r.length()];
        r.readFully(b);
        r.close();
        return new String(b, "ISO-8859-1");
    }
}
