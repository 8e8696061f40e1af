/*
 * Runs one round trip per catalogue facade: payment types, optional payment types, transfer types,
 * institutions, profiles with their options, users, and the numbered catalogues behind
 * CatVariosFacade. Each test looks up its facade's home by JNDI, creates a facade, writes a record
 * keyed on the per-run number unico and reads it back, sometimes also checking that a bad write is
 * refused. Menu options are seeded with plain SQL. After the class, limpia removes the rows keyed
 * on unico from the tables these tests touch.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;
import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.clases.values.TipoTraspasoValue;
import valtavex.spei.clases.values.UsuarioValue;

/** One insert and read back per catalogue facade. */
public class CatalogosFacadesTest
{
    /**
     * In the usual case this falls in 100000 to 199999; for example, a reading ending in 23456
     * gives 123456. The CatVarios tests reduce it with % 30000.
     */
    private static int unico = (int)(System.nanoTime() % 100000L) + 100000;

    @BeforeClass
    public static void arranca() throws Exception
    {
        weblogic.Server.start();
    }

    /** Removes the rows these tests added, so other tests see the catalogues as they were. */
    @AfterClass
    public static void limpia() throws Exception
    {
        // Each statement takes unico as its only parameter. String keys are built in SQL with ||,
        // matching "Perfil " + unico, "U" + unico and "Filtro " + unico in the tests. The cause
        // key repeats the tests' % 30000.
        String[] borrados = {
            "DELETE FROM bmx_t_pago WHERE tp_clave = ?",
            "DELETE FROM bmx_pag_opcionales WHERE ins_clave = ?",
            "DELETE FROM bmx_t_traspaso WHERE tt_clave = ?",
            "DELETE FROM bmx_instituciones WHERE ins_clave = ?",
            "DELETE FROM bmx_opc_rol WHERE opc_clave = ?",
            "DELETE FROM bmx_opciones WHERE opc_clave = ?",
            "DELETE FROM bmx_roles WHERE rol_descripcion = 'Perfil ' || ?",
            "DELETE FROM bmx_usuarios WHERE usu_clave = 'U' || ?",
            "DELETE FROM bmx_causas_dev WHERE cd_clave = ? % 30000",
            "DELETE FROM bmx_causas_dev WHERE cd_descripcion = 'Filtro ' || ?",
            "DELETE FROM bmx_t_cuenta WHERE tc_descripcion = 'Filtro ' || ?",
            "DELETE FROM bmx_t_operacion WHERE to_descripcion = 'Filtro ' || ?",
            "DELETE FROM bmx_t_traspaso WHERE tt_descripcion = 'Filtro ' || ?" };
        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            // Statements run in array order, so role-option links in bmx_opc_rol go before the
            // bmx_opciones row they name.
            for (int i = 0; i < borrados.length; i++) {
                PreparedStatement ps = cn.prepareStatement(borrados[i]);
                ps.setInt(1, unico);
                ps.executeUpdate();
            }
        } finally {
            cn.close();
        }
    }

    private static Object home(String nombre) throws Exception
    {
        return new InitialContext().lookup("valtavex.spei.ejbs." + nombre);
    }

    @Test
    public void tipoPagoInsertadoSeConsultaYSeActualiza() throws Exception
    {
        CatTiposPagoFacade facade = ((CatTiposPagoFacadeHome)home("CatTiposPagoFacadeHome")).create();
        Integer clave = new Integer(unico);
        TipoPagoValue tp = new TipoPagoValue();
        tp.setTpClave(clave);
        tp.setTpDescripcion("Pago de prueba");
        tp.setTpAceptacion("S");
        tp.setTpActivo(new Integer(1));
        assertTrue(facade.InsertaTipoPago(tp, "prueba"));
        assertEquals("Pago de prueba", facade.ConsultaDetalleTipoPago(clave).getTpDescripcion());

        tp.setTpActivo(new Integer(0));
        // Deactivating through the update must be read back as 0.
        assertTrue(facade.ActualizaTipoPago(tp, "prueba"));
        assertEquals(new Integer(0), facade.ConsultaDetalleTipoPago(clave).getTpActivo());
    }

    @Test
    public void tiposPagoOpcionalesSeReemplazanYConsultan() throws Exception
    {
        CatTiposPagoOpcFacade facade = ((CatTiposPagoOpcFacadeHome)home("CatTiposPagoOpcFacadeHome")).create();
        TipoPagoOpcValue tp = new TipoPagoOpcValue();
        tp.setTpClave(new Integer(7));
        tp.setInsClave(new Integer(unico));
        ArrayList lista = new ArrayList();
        lista.add(tp);
        assertTrue(facade.InsertaTiposPagoOpc(lista));

        TipoPagoOpcValue filtro = new TipoPagoOpcValue();
        filtro.setInsClave(new Integer(unico));
        // With a fresh institution, the filter must return exactly the one entry, type 7.
        TipoPagoOpcValue[] leidos = facade.ConsultaTiposPagoOpc(filtro);
        assertEquals(1, leidos.length);
        assertEquals(new Integer(7), leidos[0].getTpClave());
    }

    @Test
    public void tipoTraspasoInsertadoSeConsulta() throws Exception
    {
        CatTraspasosFacade facade = ((CatTraspasosFacadeHome)home("CatTraspasosFacadeHome")).create();
        Integer clave = new Integer(unico);
        TipoTraspasoValue tt = new TipoTraspasoValue();
        tt.setClaveTraspaso(clave);
        tt.setDescripcion("Traspaso de prueba");
        tt.setTipoFuncion(new Integer(1));
        tt.setActivo(new Integer(1));
        assertTrue(facade.InsertaTipoTraspaso(tt, "prueba"));
        TipoTraspasoValue leido = facade.ConsultaDetalleCatTraspasos(clave);
        assertEquals("Traspaso de prueba", leido.getDescripcion());
        assertEquals(new Integer(1), leido.getTipoFuncion());
    }

    @Test
    public void institucionInsertadaSeConsulta() throws Exception
    {
        CatInstitucionFacade facade = ((CatInstitucionFacadeHome)home("CatInstitucionFacadeHome")).create();
        Integer clave = new Integer(unico);
        InstitucionValue ins = new InstitucionValue();
        ins.setInsClave(clave);
        ins.setInsIndice(new Integer(3));
        ins.setInsNombre("Banco de prueba");
        ins.setInsEdoRecep("A");
        ins.setInsEdoConec("D");
        ins.setInsEstado("A");
        // Index, name and three state letters are all set; the next test shows that leaving out
        // the index makes the insert fail.
        assertTrue(facade.InsertaInstitucion(ins, "prueba"));
        InstitucionValue leida = facade.ConsultaDetalleInstitucion(clave);
        assertEquals("Banco de prueba", leida.getInsNombre());
        assertEquals(new Integer(3), leida.getInsIndice());
    }

    @Test
    public void institucionIncompletaNoSeInserta() throws Exception
    {
        CatInstitucionFacade facade = ((CatInstitucionFacadeHome)home("CatInstitucionFacadeHome")).create();
        InstitucionValue ins = new InstitucionValue();
        ins.setInsClave(new Integer(unico + 1));
        ins.setInsNombre("Sin indice");
        // With no index or states, the insert must return false. limpia does not delete
        // institution unico + 1, since this insert is expected to store nothing.
        assertFalse(facade.InsertaInstitucion(ins, "prueba"));
    }

    @Test
    public void perfilInsertadoSeConsulta() throws Exception
    {
        CatPerfilesFacade facade = ((CatPerfilesFacadeHome)home("CatPerfilesFacadeHome")).create();
        String descripcion = "Perfil " + unico;
        PerfilValue perfil = new PerfilValue();
        perfil.setRolDescripcion(descripcion);
        assertTrue(facade.InsertaPerfil(perfil, "prueba"));

        // Profiles are searched by description because the test sets no role key; the key is taken
        // from the match.
        PerfilValue[] perfiles = facade.ConsultaPerfiles(new PerfilValue());
        PerfilValue encontrado = null;
        for (int i = 0; i < perfiles.length; i++)
            if (descripcion.equals(perfiles[i].getRolDescripcion()))
                encontrado = perfiles[i];
        assertNotNull(encontrado);
        PerfilValue clave = new PerfilValue();
        clave.setRolClave(encontrado.getRolClave());
        assertEquals(descripcion, facade.ConsultaDetallePerfil(clave).getRolDescripcion());

        Connection cn = ((DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei")).getConnection();
        try {
            // The option is seeded by SQL under key unico, and limpia deletes it and its role
            // links.
            PreparedStatement ps = cn.prepareStatement(
                "INSERT INTO bmx_opciones (opc_clave, opc_descripcion, opc_liga) VALUES (?, 'Opcion de prueba', 'liga')");
            ps.setInt(1, unico);
            ps.executeUpdate();
        } finally {
            cn.close();
        }
        Vector opciones = new Vector();
        // The option key is passed as text padded with spaces, and the facade must accept it.
        opciones.add(" " + unico + " ");
        assertTrue(facade.InsertaOpcionesPorPerfil(encontrado, opciones));
        OpcionValue[] asignadas = facade.ConsultaOpcionesPorPerfil(encontrado);
        assertEquals(1, asignadas.length);
        assertEquals("Opcion de prueba", asignadas[0].getOpcDescripcion());

        // A refused list of options leaves the role's options as they were.
        Vector malas = new Vector();
        malas.add("sin numero");
        // A non-numeric entry makes the whole call return false. The count check that follows
        // needs the earlier assignment to be intact.
        assertFalse(facade.InsertaOpcionesPorPerfil(encontrado, malas));
        assertEquals(1, facade.ConsultaOpcionesPorPerfil(encontrado).length);

        // A delete with no field set removes no profile.
        assertFalse(facade.EliminaPerfil(new PerfilValue()));
        // The profile must still be readable by its key after the empty delete.
        assertEquals(descripcion, facade.ConsultaDetallePerfil(clave).getRolDescripcion());
    }

    @Test
    public void usuarioInsertadoSeConsulta() throws Exception
    {
        CatUsuariosFacade facade = ((CatUsuariosFacadeHome)home("CatUsuariosFacadeHome")).create();
        String clave = "U" + unico;
        UsuarioValue usu = new UsuarioValue();
        usu.setUsuClave(clave);
        usu.setRolClave(new Integer(1));
        usu.setUsuContrasena("Secreta1");
        usu.setUsuNombre("Ana");
        usu.setUsuApPat("Lopez");
        usu.setUsuApMat("Ruiz");
        usu.setUsuDepto("NA");
        usu.setUsuMontoCaptura(new BigDecimal("1000"));
        usu.setUsuMontoAutoriza(new BigDecimal("500"));
        assertTrue(facade.InsertaUsuario(usu, "prueba"));

        // existeUsuario must be true for the new key and false for a key never inserted.
        assertTrue(facade.existeUsuario(clave));
        UsuarioValue leido = facade.ConsultaDetalleUsuario(clave);
        assertEquals("Lopez", leido.getUsuApPat());
        assertFalse(facade.existeUsuario("NO" + unico));

        // a department is saved although the area is not applicable
        UsuarioValue cambio = new UsuarioValue();
        cambio.setUsuClave(clave);
        cambio.setUsuDepto("Ventas");
        cambio.setUsuArea("NA");
        // The data source is cast to the DBCP2 pool to read its active-connection count, so this
        // line needs the binding to be a BasicDataSource.
        org.apache.commons.dbcp2.BasicDataSource ds = (org.apache.commons.dbcp2.BasicDataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        int activas = ds.getNumActive();
        // Three identical updates: if each call kept one connection, the active count would rise
        // by 3 and the check below would fail.
        for (int i = 0; i < 3; i++)
            assertTrue(facade.ActualizaUsuario(cambio, "prueba"));
        assertEquals("Ventas", facade.ConsultaDetalleUsuario(clave).getUsuDepto());
        // each update gives back the connections it took
        assertTrue(ds.getNumActive() - activas < 3);
    }

    @Test
    public void registroDeCatalogoVariosSeConsulta() throws Exception
    {
        CatVariosFacade facade = ((CatVariosFacadeHome)home("CatVariosFacadeHome")).create();
        // The key is reduced below 30000, for example 123456 % 30000 = 3456. limpia deletes it
        // with the same expression.
        Integer clave = new Integer(unico % 30000);
        CatVariosValue causa = new CatVariosValue();
        causa.setClave(clave);
        causa.setDescripcion("Causa de prueba");
        causa.setActivo(new Integer(1));
        assertTrue(facade.InsertaRegistroCatalogo(causa, 4, "prueba"));
        assertEquals("Causa de prueba", facade.ConsultaDetalleCatalogo(clave, 4).getDescripcion());
        // Catalogue number 4 accepted the record, and number 5 must refuse the same record.
        assertFalse(facade.InsertaRegistroCatalogo(causa, 5, "prueba"));
    }

    /** Account types, operation types, refund causes and transfer types listed by description. */
    @Test
    public void catalogosSeFiltranPorDescripcion() throws Exception
    {
        // One more than the previous test's key, so the two records never meet in the same
        // catalogue.
        Integer clave = new Integer(unico % 30000 + 1);
        String descripcion = "Filtro " + unico;
        CatVariosFacade varios = ((CatVariosFacadeHome)home("CatVariosFacadeHome")).create();
        CatVariosValue registro = new CatVariosValue();
        registro.setClave(clave);
        registro.setDescripcion(descripcion);
        registro.setActivo(new Integer(1));
        // Catalogues 2, 3 and 4 each receive the same key and description. Filtering by that
        // description, each must list exactly that record.
        for (int tipo = 2; tipo <= 4; tipo++) {
            assertTrue(varios.InsertaRegistroCatalogo(registro, tipo, "prueba"));
            CatVariosValue filtro = new CatVariosValue();
            filtro.setDescripcion(descripcion);
            CatVariosValue[] leidos = varios.ConsultaCatalogo(filtro, tipo);
            assertEquals(1, leidos.length);
            assertEquals(clave, leidos[0].getClave());
            filtro.setDescripcion("Ninguno " + unico);
            assertEquals(0, varios.ConsultaCatalogo(filtro, tipo).length);
            // A single quote in the filter must give an empty list, not an error.
            filtro.setDescripcion("Ninguno d'" + unico);
            assertEquals(0, varios.ConsultaCatalogo(filtro, tipo).length);
        }

        CatTraspasosFacade traspasos = ((CatTraspasosFacadeHome)home("CatTraspasosFacadeHome")).create();
        TipoTraspasoValue tt = new TipoTraspasoValue();
        tt.setClaveTraspaso(clave);
        tt.setDescripcion(descripcion);
        tt.setTipoFuncion(new Integer(1));
        tt.setActivo(new Integer(1));
        // Transfer types are filtered the same way through their own facade, using the same key
        // and description.
        assertTrue(traspasos.InsertaTipoTraspaso(tt, "prueba"));
        TipoTraspasoValue filtro = new TipoTraspasoValue();
        filtro.setDescripcion(descripcion);
        TipoTraspasoValue[] leidos = traspasos.ConsultaCatTraspasos(filtro);
        assertEquals(1, leidos.length);
        assertEquals(clave, leidos[0].getClaveTraspaso());
        filtro.setDescripcion("Ninguno " + unico);
        assertEquals(0, traspasos.ConsultaCatTraspasos(filtro).length);
        filtro.setDescripcion("Ninguno d'" + unico);
        assertEquals(0, traspasos.ConsultaCatTraspasos(filtro).length);
    }
}
