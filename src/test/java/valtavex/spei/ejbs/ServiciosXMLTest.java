/*
 * Runs the XML services bean end to end against a running server and its database. Class setup
 * does four things: it seeds one institution, one delivery medium, one payment type, the link
 * between them and one user under test keys; it adds medium 9, a session row and a rules row only
 * where they are missing; it reads the session's operation date into fechaOper; and it creates the
 * bean. Each test then does one of these: round-trips a message through the queue, reads the
 * catalogue map, notifies liquidated charges, or sends a message to servicioEnvioMensajes and
 * unmarshals the answer with the Castor value classes.
 */
package valtavex.spei.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valtavex.spei.clases.values.MensajeXMLValue;
import valtavex.spei.clases.values.RespuestaXMLValue;

/**
 * The XML interface: messages through the real JMS queue, the catalogues read from PostgreSQL and
 * the Castor answers to messages it can't take.
 */
public class ServiciosXMLTest
{
    /**
     * One bean instance, created once in arranca and shared by every test.
     */
    private static ServiciosXML servicios;
    /**
     * Operation date of the session row as stored, so messages built with it carry the server's
     * own date and answers can be compared against it.
     */
    private static Integer fechaOper;

    @BeforeClass
    public static void arranca() throws Exception
    {
        // The server has to be started before any JNDI lookup or data source connection below can
        // work.
        weblogic.Server.start();
        // Each test key is deleted before it is inserted, so setup still succeeds after a run that
        // stopped before limpia. Medium 9, the session and the rules row use INSERT ... WHERE NOT
        // EXISTS, so existing rows are kept and only an empty table gets the test row. All
        // statements go to one execute call as a single script.
        sql("DELETE FROM bmx_instituciones WHERE ins_clave = 99901;"
            + "DELETE FROM bmx_med_entrega WHERE me_clave = 991;"
            + "DELETE FROM bmx_t_pago WHERE tp_clave = 991;"
            + "DELETE FROM bmx_pag_opcionales WHERE ins_clave = 99901;"
            + "DELETE FROM bmx_usuarios WHERE usu_clave = 'XMLPRUEBA';"
            + "INSERT INTO bmx_instituciones (ins_clave, ins_nombre, ins_estado, ins_indice) VALUES (99901, 'BANCO XML', 'A', 1);"
            + "INSERT INTO bmx_med_entrega (me_clave, me_descripcion, me_activo) VALUES (991, 'INTERFAZ XML', 1);"
            + "INSERT INTO bmx_med_entrega (me_clave, me_descripcion, me_activo)"
            + " SELECT 9, 'MEDIO DE LA INTERFAZ XML', 1 WHERE NOT EXISTS (SELECT 1 FROM bmx_med_entrega WHERE me_clave = 9);"
            + "INSERT INTO bmx_t_pago (tp_clave, tp_descripcion, tp_activo, tp_aceptacion) VALUES (991, 'PAGO XML', 1, 'P');"
            + "INSERT INTO bmx_pag_opcionales (ins_clave, tp_clave) VALUES (99901, 991);"
            + "INSERT INTO bmx_usuarios (usu_clave, usu_nombre, rol_clave) VALUES ('XMLPRUEBA', 'Usuario XML', 1);"
            + "INSERT INTO bmx_sesion_institucion (ins_clave, si_fecha_operacion, si_sal_ini, si_sal_res)"
            + " SELECT 40044, 20260105, 1000, 0 WHERE NOT EXISTS (SELECT 1 FROM bmx_sesion_institucion);"
            + "INSERT INTO bmx_reglas (reg_max_ordenes) SELECT 10 WHERE NOT EXISTS (SELECT 1 FROM bmx_reglas);");
        // Read back rather than assumed 20260105, because the session row may already exist with
        // another date, and then the conditional insert adds nothing.
        fechaOper = new Integer(entero("SELECT si_fecha_operacion FROM bmx_sesion_institucion"));
        ServiciosXMLHome home = (ServiciosXMLHome)new InitialContext().lookup("valtavex.spei.ejbs.ServiciosXMLHome");
        servicios = home.create();
    }

    @AfterClass
    public static void limpia() throws Exception
    {
        // Only rows under the test's own keys are removed; medium 9, the session row and the rules
        // row stay as they are.
        sql("DELETE FROM bmx_instituciones WHERE ins_clave = 99901;"
            + "DELETE FROM bmx_med_entrega WHERE me_clave = 991;"
            + "DELETE FROM bmx_t_pago WHERE tp_clave = 991;"
            + "DELETE FROM bmx_pag_opcionales WHERE ins_clave = 99901;"
            + "DELETE FROM bmx_usuarios WHERE usu_clave = 'XMLPRUEBA';");
    }

    @Test
    public void mensajeEncoladoSeDesencolaDeLaCola() throws Exception
    {
        // Drains the queue first: each call returns the next message, or an empty string once
        // nothing is left, so the loop ends at the first empty answer.
        while (servicios.servicioDesencolaMsgXML().length() > 0)
            ;
        String xml = "<mensaje categoria=\"LIQUIDACION_FINAL\"><saldos><FechaOper>" + fechaOper
            + "</FechaOper></saldos></mensaje>";
        servicios.servicioEncolaMsgXML(xml);
        // The dequeued text must equal the sent text exactly, and the next read must find the
        // queue empty, so one enqueue yields exactly one message.
        assertEquals(xml, servicios.servicioDesencolaMsgXML());
        assertEquals("", servicios.servicioDesencolaMsgXML());
    }

    @Test
    public void catalogosConLosRenglonesDeLaBase() throws Exception
    {
        // A single map with String keys; several values are nested maps keyed by Integer, so
        // lookups below must use Integer keys to match.
        Map cat = servicios.obtenerCatalogos();
        assertEquals(fechaOper, cat.get("GENERALINFO_FECHAOPERACION"));
        assertEquals("BANCO XML", ((Map)cat.get("8")).get(new Integer(99901)));
        assertEquals("INTERFAZ XML", ((Map)cat.get("7")).get(new Integer(991)));
        assertTrue(((Map)cat.get("1")).containsKey(new Integer(991)));
        // Under "10" the institution key maps to a further map whose keys include the seeded
        // payment type, so the 99901 -> 991 link row must appear two levels down.
        assertTrue(((Map)((Map)cat.get("10")).get(new Integer(99901))).containsKey(new Integer(991)));
        assertTrue(((Map)cat.get("GENERALINFO_USUARIOS_EN_CACHE")).containsKey("XMLPRUEBA"));
    }

    @Test
    public void cargosLiquidadosSeNotificanUnaVezPorLaCola() throws Exception
    {
        // The delete before the insert clears a row left by a run that failed before the final
        // delete. The order is sent ('E') and liquidated ('LQ'), dated fechaOper, and uses medium
        // 9 and the seeded institution, payment type and user.
        sql("DELETE FROM bmx_ord_pago WHERE op_clave = 990001;"
            + "INSERT INTO bmx_ord_pago (op_clave, op_fecha_oper, op_folio, ins_clave, op_monto, tp_clave, op_cve_rastreo,"
            + " op_estado, op_tipo_orden, op_prioridad, me_clave, op_topologia, usu_clave)"
            + " VALUES (990001, " + fechaOper + ", 7, 99901, 250.75, 991, 'RASXMLLQ', 'LQ', 'E', 1, 9, 'T', 'XMLPRUEBA')");
        while (servicios.servicioDesencolaMsgXML().length() > 0)
            ;
        // Draining above ensures the next dequeue returns the message this call queues.
        assertTrue(servicios.servicioNotifOdpsLiqCargos(servicios.obtenerCatalogos(), false));

        // One message may list several liquidated orders of the date, so the loop finds this order
        // by its tracking key and checks its amount.
        MensajeXMLValue m = (MensajeXMLValue)MensajeXMLValue.unmarshal(new StringReader(servicios.servicioDesencolaMsgXML()));
        assertEquals("ODPS_LIQUIDADAS_CARGOS", m.getCategoria());
        boolean encontrada = false;
        for (int i = 0; i < m.getOrdenPagoXMLValueCount(); i++)
            if ("RASXMLLQ".equals(m.getOrdenPagoXMLValue(i).getOpCveRastreo())) {
                assertEquals(new Double(250.75), m.getOrdenPagoXMLValue(i).getOpMonto());
                encontrada = true;
            }
        assertTrue(encontrada);
        // After notifying, the order row is marked op_procesa_xml = 'LQ'. The second call below
        // still returns true but queues nothing, so the order is notified only once.
        assertEquals(1, entero("SELECT count(*) FROM bmx_ord_pago WHERE op_clave = 990001 AND op_procesa_xml = 'LQ'"));

        assertTrue(servicios.servicioNotifOdpsLiqCargos(servicios.obtenerCatalogos(), false));
        assertEquals("", servicios.servicioDesencolaMsgXML());
        // Reached only when every assertion above passed; otherwise the delete at the start of the
        // next run removes the row.
        sql("DELETE FROM bmx_ord_pago WHERE op_clave = 990001");
    }

    @Test
    public void xmlMalFormadoRecibeErrorDos() throws Exception
    {
        // The document stops inside ordenpago, so parsing fails. The answer still takes the
        // tracking key read before the cut as its id, and carries code 2, the session date and the
        // parser-detail prefix.
        String resp = servicios.servicioEnvioMensajes("<?xml version=\"1.0\"?><mensaje categoria=\"CARGAR_ODP\">"
            + "<ordenpago id=\"1\"><OpCveRastreo>RASTREO01</OpCveRastreo>");
        MensajeXMLValue m = (MensajeXMLValue)MensajeXMLValue.unmarshal(new StringReader(resp));
        assertEquals("CARGAR_ODP_RESPUESTA", m.getCategoria());
        RespuestaXMLValue r = m.getRespuestaXMLValue(0);
        assertEquals("RASTREO01", r.getId());
        assertEquals(new Integer(2), r.getErrCodigo());
        assertEquals(fechaOper, r.getFechaOper());
        assertTrue(r.getErrDescripcion(), r.getErrDescripcion().startsWith("XML Mal Formado detalle: "));
    }

    @Test
    public void ordenConFechaAnteriorRecibeError111() throws Exception
    {
        // Every field is valid except OpFechaOper 20000103, which differs from the session date.
        // The answer echoes the sent date rather than the session's and carries code 111.
        String resp = servicios.servicioEnvioMensajes("<?xml version=\"1.0\"?><mensaje categoria=\"CARGAR_ODP\">"
            + "<ordenpago id=\"1\"><OpFechaOper>20000103</OpFechaOper><OpFolio>-1</OpFolio><OpInsClave>99901</OpInsClave>"
            + "<OpMonto>10.5</OpMonto><OpTpClave>991</OpTpClave><OpCveRastreo>RASXML01</OpCveRastreo><OpEstado>C</OpEstado>"
            + "<OpTipoOrden>E</OpTipoOrden><OpPrioridad>1</OpPrioridad><OpMeClave>9</OpMeClave><OpTopologia>T</OpTopologia>"
            + "<OpUsuClave>XMLPRUEBA</OpUsuClave></ordenpago></mensaje>");
        RespuestaXMLValue r = ((MensajeXMLValue)MensajeXMLValue.unmarshal(new StringReader(resp))).getRespuestaXMLValue(0);
        assertEquals("RASXML01", r.getId());
        assertEquals(new Integer(20000103), r.getFechaOper());
        assertEquals(new Integer(111), r.getErrCodigo());
        assertEquals(valtavex.spei.comunes.SPEIConstants.INTXML_ERROR_FECHAOPER_NOCOINCIDE_DESC, r.getErrDescripcion());
    }

    @Test
    public void ordenSinTipoDeOrdenRecibeError106() throws Exception
    {
        // Same order shape with the session date, but with no OpTipoOrden element. The expected
        // description keeps its leading space, so the comparison is exact.
        String resp = servicios.servicioEnvioMensajes("<?xml version=\"1.0\"?><mensaje categoria=\"CARGAR_ODP\">"
            + "<ordenpago id=\"1\"><OpFechaOper>" + fechaOper + "</OpFechaOper><OpFolio>-1</OpFolio><OpInsClave>99901</OpInsClave>"
            + "<OpMonto>10.5</OpMonto><OpTpClave>991</OpTpClave><OpCveRastreo>RASXML02</OpCveRastreo><OpEstado>C</OpEstado>"
            + "<OpPrioridad>1</OpPrioridad><OpMeClave>9</OpMeClave><OpTopologia>T</OpTopologia>"
            + "<OpUsuClave>XMLPRUEBA</OpUsuClave></ordenpago></mensaje>");
        RespuestaXMLValue r = ((MensajeXMLValue)MensajeXMLValue.unmarshal(new StringReader(resp))).getRespuestaXMLValue(0);
        assertEquals(new Integer(106), r.getErrCodigo());
        assertEquals(" El tipo de orden es obligatorio", r.getErrDescripcion());
    }

    @Test
    public void categoriaDesconocidaRecibeErrorUno() throws Exception
    {
        // An unknown category gets a generic RESPUESTA answer with code 1 instead of a
        // category-specific "_RESPUESTA" one.
        String resp = servicios.servicioEnvioMensajes("<?xml version=\"1.0\"?><mensaje categoria=\"OTRA\"/>");
        MensajeXMLValue m = (MensajeXMLValue)MensajeXMLValue.unmarshal(new StringReader(resp));
        assertEquals("RESPUESTA", m.getCategoria());
        assertEquals(new Integer(1), m.getRespuestaXMLValue(0).getErrCodigo());
        assertEquals("Categor\u00eda incorrecta", m.getRespuestaXMLValue(0).getErrDescripcion());
    }

    /**
     * Looks up the data source on every call and closes the connection in finally, even when a
     * statement fails. One string may hold several semicolon-separated statements, which arranca
     * and limpia rely on.
     */
    private static void sql(String sentencias) throws Exception
    {
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            Statement st = cn.createStatement();
            st.execute(sentencias);
            st.close();
        } finally {
            cn.close();
        }
    }

    /**
     * Returns the first column of the first row, so the query must return at least one row. The
     * connection is closed in finally.
     */
    private static int entero(String consulta) throws Exception
    {
        DataSource ds = (DataSource)new InitialContext().lookup("valtavex.spei.jdbc.ValtavexSpei");
        Connection cn = ds.getConnection();
        try {
            ResultSet rs = cn.createStatement().executeQuery(consulta);
            rs.next();
            return rs.getInt(1);
        } finally {
            cn.close();
        }
    }
}
