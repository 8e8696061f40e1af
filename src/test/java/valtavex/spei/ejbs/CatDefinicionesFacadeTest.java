package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.DefinicionValue;

/** The start deploys the definitions catalogue; a definition inserted is read back from PostgreSQL. */
public class CatDefinicionesFacadeTest
{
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
        for (int i = 0; i < lista.length; i++)
            encontrada |= clave.equals(lista[i].getDefClave());
        assertTrue(encontrada);
    }
}
