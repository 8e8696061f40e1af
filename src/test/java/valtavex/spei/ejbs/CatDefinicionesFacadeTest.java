/*
 * Drives the definitions catalogue facade over JNDI. Each test gets a facade from its home,
 * inserts a definition under a key built from System.nanoTime, and reads it back both by key and
 * by a table filter. The second test also clears a description through an update. It then calls
 * DefinicionesDAO directly to check that an empty filter deletes nothing while a table-and-key
 * filter deletes the row. Both tests need the server started by arranca.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.DefinicionValue;
import valtavex.spei.dao.DefinicionesDAO;

/** The start deploys the definitions catalogue; a definition inserted is read back from PostgreSQL. */
public class CatDefinicionesFacadeTest
{
    /**
     * Runs once before the first test; the JNDI lookups of the facade homes below depend on it.
     */
    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
    }

    @Test
    public void insertaYConsultaDefinicion() throws Exception
    {
        CatDefinicionesFacadeHome home = (CatDefinicionesFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatDefinicionesFacadeHome");
        CatDefinicionesFacade facade = home.create();
        // The prefix plus the low digits of nanoTime make a key unlikely to repeat between runs;
        // for example, a reading ending in 12345678 gives T12345678.
        String clave = "T" + (System.nanoTime() % 100000000L);
        DefinicionValue def = new DefinicionValue();
        def.setDefTabla(new Integer(77));
        def.setDefClave(clave);
        def.setDefDescripcion("Definicion de prueba");
        assertTrue(facade.InsertaDefinicion(def, "prueba"));

        DefinicionValue leida = facade.ConsultaDetalleDefinicion(new Integer(77), clave);
        assertEquals("Definicion de prueba", leida.getDefDescripcion());

        DefinicionValue filtro = new DefinicionValue();
        filtro.setDefTabla(new Integer(77));
        DefinicionValue[] lista = facade.ConsultaDefinicion(filtro);
        boolean encontrada = false;
        // The filter is on table 77 alone, so other definitions of that table may come back too;
        // |= keeps the flag true once any entry matches.
        for (int i = 0; i < lista.length; i++)
            encontrada |= clave.equals(lista[i].getDefClave());
        assertTrue(encontrada);
    }

    /** A null description is stored as NULL (was: "null"); a delete with no field set removes nothing (was: all). */
    @Test
    public void descripcionNulaYBorradoSinFiltro() throws Exception
    {
        CatDefinicionesFacade facade = ((CatDefinicionesFacadeHome)new InitialContext()
            .lookup("valtavex.spei.ejbs.CatDefinicionesFacadeHome")).create();
        String clave = "N" + (System.nanoTime() % 100000000L);
        DefinicionValue def = new DefinicionValue();
        def.setDefTabla(new Integer(78));
        def.setDefClave(clave);
        def.setDefDescripcion("Antes");
        assertTrue(facade.InsertaDefinicion(def, "prueba"));
        def.setDefDescripcion(null);
        assertTrue(facade.ActualizaDefinicion(def, "prueba"));
        assertNull(facade.ConsultaDetalleDefinicion(new Integer(78), clave).getDefDescripcion());

        // This call goes through the DAO rather than the facade. The next assertion proves the row
        // under clave survived the filterless delete.
        assertFalse(new DefinicionesDAO().BorraDefiniciones(new DefinicionValue()));
        assertEquals(clave, facade.ConsultaDetalleDefinicion(new Integer(78), clave).getDefClave());
        DefinicionValue filtro = new DefinicionValue();
        filtro.setDefTabla(new Integer(78));
        filtro.setDefClave(clave);
        // Table and key together name the test row, so this delete must report true, and it leaves
        // table 78 without this run's row.
        assertTrue(new DefinicionesDAO().BorraDefiniciones(filtro));
    }
}
