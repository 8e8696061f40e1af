package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.MensajeXMLValue;
import valtavex.spei.clases.values.OrdenPagoXMLValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.RespuestaXMLValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.SaldosXMLValue;
import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.clases.values.TraspasoXMLValue;
import valtavex.spei.clases.values.UsuarioValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.CausaDevolucionDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.MediosEntregaDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.OrdenPagoManagerDAO;
import valtavex.spei.dao.ReglasDAO;
import valtavex.spei.dao.SaldosDAO;
import valtavex.spei.dao.TipoCuentaDAO;
import valtavex.spei.dao.TipoOperacionDAO;
import valtavex.spei.dao.TiposPagoDAO;
import valtavex.spei.dao.TiposPagoOpcDAO;
import valtavex.spei.dao.TraspasosDAO;
import valtavex.spei.dao.UsuariosDAO;
import valtavex.spei.demonio.DaemonManager;

import com.bea.utiles.Utils;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.exolab.castor.core.exceptions.CastorException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;

public class ServiciosXMLBean implements SessionBean 
{
    SessionContext sessionCtx;

    private OrdenesPagoFacadeLocal _ordenPago = null;
    private PaquetesFacadeLocal _paquete = null;
    private CatVariosFacadeLocal _catVarios = null;
    private InstitucionFacadeLocal _institucion = null;
    private CatCertificadosFacadeLocal _certCat = null;
    private CatReglasFacadeLocal _reglasCat = null;
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
    private CatReglasInterfazFacade interfaz = null;
    private TraspasosFacadeLocal _traspasoPago = null;
    
    // Variables de uso generico JMS (Java NO-Tuxedo)
    private QueueConnectionFactory qcf = null;
    private Queue destQueue = null;
    public static final String JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";
    public static final String JMS_FACTORY =     "java:comp/env/jms/QCF";
    public static final String QUEUE_NAME =     "java:comp/env/jms/XMLQUEUE";
    
    /**
     * Método que nos permite obtener la fabrica de conexiones y la cola de mensajes
     * declaradas en el descriptor de despliegue.
     * @throws NamingException
     */
    private void lookupJNDIQueue() throws NamingException {
        InitialContext ic = new InitialContext();
        try {
            if (qcf == null ||  destQueue == null) {
                qcf = (QueueConnectionFactory) ic.lookup(JMS_FACTORY);
                destQueue =  (Queue) ic.lookup(QUEUE_NAME); 
            }
        } finally {
            ic.close();
        }
    }

    public void ejbCreate() throws CreateException
    {
        try
        {
            Context ctx = Utils.getContexto();
            //OrdenesPago
            OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
            _ordenPago=home.create();
            
            //Traspasos
            TraspasosFacadeLocalHome homeTrasp = (TraspasosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
            _traspasoPago=homeTrasp.create();
            
            // Paquetes
            PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
            _paquete=homePaq.create();
            
            //CatVarios
            CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
            _catVarios=homeVarios.create();
            
            //Insituciones
            InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
            _institucion=homeInst.create();
            
            //Certificados
            CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
            _certCat = certHome.create();
            
            //Reglas
            CatReglasFacadeLocalHome homeReglas = (CatReglasFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatReglasFacadeLocalHome");
            _reglasCat=homeReglas.create();
            
            // Bitacora Mensajes Interfaz
            BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
            _bitacoraProxy = homeBitacoraProxy.create();
            
            // Reglas Interfaz
            CatReglasInterfazFacadeHome homeReglasInterfaz = (CatReglasInterfazFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatReglasInterfazFacadeHome");
            interfaz = homeReglasInterfaz.create();
            ctx.close();
            
            
            lookupJNDIQueue();
        }
        catch(Exception e)
        {
            Utils.log("Error: ServiciosTuxedo.ejbCreate() ",2,e);	
            throw new CreateException("Error: ServiciosTuxedo.ejbCreate() ");
        }
    }

    public void setSessionContext(SessionContext sessionContext)
        throws EJBException
    {
        this.sessionCtx = sessionContext;
    }

    public void ejbRemove() throws EJBException
    {
        _ordenPago=null;
        _paquete=null;
        _catVarios=null;
        _institucion=null;
        _certCat = null;
        _reglasCat = null;
        _bitacoraProxy = null;
        interfaz=null;
    }

    public void ejbActivate() throws EJBException
    {
        try
        {
            Context ctx = Utils.getContexto();
            //OrdenesPago
            OrdenesPagoFacadeLocalHome home = (OrdenesPagoFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.OrdenesPagoFacadeLocalHome");
            _ordenPago=home.create();
            
            // Paquetes
            PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
            _paquete=homePaq.create();
            
            //CatVarios
            CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
            _catVarios=homeVarios.create();
            
            //Insituciones
            InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
            _institucion=homeInst.create();
            
            //Certificados
            CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
            _certCat = certHome.create();
            
            //Reglas
            CatReglasFacadeLocalHome homeReglas = (CatReglasFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatReglasFacadeLocalHome");
            _reglasCat=homeReglas.create();
            
            // Bitacora Mensajes Interfaz
            BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
            _bitacoraProxy = homeBitacoraProxy.create();
            ctx.close();
        }
        catch(Exception e)
        {
            Utils.log("Error: ServiciosTuxedo.ejbCreate() ",2,e);	
            e.printStackTrace();
            throw new EJBException("Error: ServiciosTuxedo.ejbCreate() ");
        }
    }

    public void ejbPassivate() throws EJBException
    {
        _ordenPago=null;
        _paquete=null;
        _catVarios=null;
        _institucion=null;
        _certCat = null;
        _reglasCat = null;
        _bitacoraProxy = null;
    }
    
    /**
     * Metodo con fines de pruebas -- a eliminar.
     */
    public boolean pruebaFormato(Integer fecha)
        throws Exception
    {
        try
        {
            /** Interpreta la fecha con el formato yyyDDMM (DD es el dia del año) */
            SimpleDateFormat x = new SimpleDateFormat("yyyDDMM");
            Date fechaDate = x.parse(String.valueOf(fecha));
            Utils.log("Fecha Obtenida "+fechaDate);
  
            return true;
        }
        catch(Exception e)
        {
            Utils.log("[ServiciosXMLBean].obtenerCatalogos() Exception " ,2,e);
            throw new Exception(e.getMessage());
        }
    }

    
    public Map obtenerCatalogos()
        throws Exception
    {
        try {
            Hashtable generalInfo = new Hashtable();
            // Consulta Fechas Operacion
            SaldoValue saldoValue = _institucion.ConsultaSaldo();
            // Instituciones
            InstitucionValue[] insArr = new InstitucionesDAO().ConsultaInstituciones(null);
            Map instCat = new Hashtable(insArr.length);
            for (int i=0; i<insArr.length; i++) { instCat.put(insArr[i].getInsClave(), insArr[i].getInsNombre()); }
            
            // Metodos de Entrega
            CatVariosValue[] meEntregArr = new MediosEntregaDAO().ConsultaMediosEntrega(null);
            Map medEntregaCat = new Hashtable(insArr.length);
            for (int i=0; i<meEntregArr.length; i++) { medEntregaCat.put(meEntregArr[i].getClave(),meEntregArr[i].getDescripcion()); }    
            
            // Tipos de Cuenta
            CatVariosValue[] tiposCtaArr = new TipoCuentaDAO().ConsultaTiposCuenta(null);
            Map tiposCtasCat = new Hashtable(tiposCtaArr.length);
            for (int i=0; i<tiposCtaArr.length; i++) { tiposCtasCat.put(tiposCtaArr[i].getClave(),tiposCtaArr[i].getDescripcion()); }
    
            // Tipos de Operaciones
            CatVariosValue[] tiposOperacArr = new TipoOperacionDAO().ConsultaTiposOperacion(null);
            Map tiposOperacCat = new Hashtable(tiposOperacArr.length);
            for (int i=0; i<tiposOperacArr.length; i++) { tiposOperacCat.put(tiposOperacArr[i].getClave(),tiposOperacArr[i].getDescripcion()); }
    
            // Causas de Devolucion
            CatVariosValue[] causasDevArr = new CausaDevolucionDAO().ConsultaCausasDevolucion(null);
            Map causasDevCat = new Hashtable(causasDevArr.length);
            for (int i=0; i<causasDevArr.length; i++) { causasDevCat.put(causasDevArr[i].getClave(),causasDevArr[i].getDescripcion()); }
    
            // Tipos de Pago
            TipoPagoValue[] tpSalida = new TiposPagoDAO().ConsultaTiposPago(null);
            Map tiposPagoCat = new Hashtable();
            for (int i=0; i<tpSalida.length; i++) 
            { 
                tiposPagoCat.put(tpSalida[i].getTpClave(),tpSalida[i]); 
            }
            
            // Tipos de Pago Opcional por Institucion
            Map pagosOpcInst = null;  // mapa para una institucion de los Pagos Opcionales
            TipoPagoOpcValue[] catSalida = new TiposPagoOpcDAO().ConsultaTiposPagoOpc(null);
            Map tiposPagoOpcCat = new Hashtable();   // Mapa de las instituciones con los pagos opcionales
            for (int i=0; i < catSalida.length; i++) 
            {
                if (! tiposPagoOpcCat.containsKey(catSalida[i].getInsClave() ) )
                {
                    pagosOpcInst = new Hashtable();
                    pagosOpcInst.put(catSalida[i].getTpClave(), catSalida[i].getTpClave());
                }
                else  // Ya existe un Mapa con las instituciones.
                {
                    pagosOpcInst = (Map)tiposPagoOpcCat.get(catSalida[i].getInsClave());
                    pagosOpcInst.put(catSalida[i].getTpClave(), catSalida[i].getTpClave());
                }   
                tiposPagoOpcCat.put(catSalida[i].getInsClave(),pagosOpcInst);
            }
            
            // Usuarios
            UsuarioValue[] usuariosValue = new UsuariosDAO().ConsultaUsuarios(null);
            Map usuariosCat = new Hashtable(usuariosValue.length);
            for (int i=0; i<usuariosValue.length; i++) { usuariosCat.put(usuariosValue[i].getUsuClave(),usuariosValue[i].getUsuClave() ); }
            
            /***  Busca las Reglas Automaticas de la institucion   */
            ReglaValue[] reglas = new ReglasDAO().ConsultaReglas(new ReglaValue());
            
            // Colocar todos los cat de instituciones en un map
            generalInfo.put("GENERALINFO_FECHAOPERACION",saldoValue.getSiFechaOperacion());
            generalInfo.put("GENERALINFO_INSTITUCION",saldoValue.getInsClave());
            
            generalInfo.put(String.valueOf(8),instCat);
            generalInfo.put(String.valueOf(7),medEntregaCat);
            generalInfo.put(String.valueOf(2),tiposCtasCat);
            generalInfo.put(String.valueOf(4),causasDevCat);
            generalInfo.put(String.valueOf(3),tiposOperacCat);
            generalInfo.put(String.valueOf(1),tiposPagoCat);
            generalInfo.put(String.valueOf(10),tiposPagoOpcCat);
            generalInfo.put("GENERALINFO_REGLASAUTOMATICAS",reglas[0]);
            generalInfo.put("GENERALINFO_USUARIOS_EN_CACHE",usuariosCat);
            return generalInfo;
        }
        catch(Exception e)
        {
            Utils.log("[ServiciosXMLBean].obtenerCatalogos() Exception " ,2,e);
            throw new Exception(e.getMessage());
        }
    }



// ************************************************************************
// METODOS de Carga de ODPs/Traspasos                               

    /**
     * Valida los datos propios del 'Enlace' que se requieren en las ordenes XML. Complementa la funcionalidad
     * 'validarDatosODPValtavex'.
     * @param ordenXml     datos de la orden XML.
     * @param generalInfo  catalogos cache.
     * @throws Exception   Error de realizando validaciones.
     * @return byte codigo de respuesta. 
     */
    private byte validaDatosODPEnlaceSpei(OrdenPagoXMLValue ordenXml, Map generalInfo) 
        throws Exception 
    {
        byte result = SPEIConstants.INTXML_NO_ERROR; 
        try {
            ordenXml.setOpHoraCap(null);        // Nos aseguramos que los campos calculados sean nulos - son para reportes de salida.
            ordenXml.setOpHoraLiqBm(null);
            ordenXml.setOpHoraLiqSist(null);
            ordenXml.setOpFolioServidor(null);
            ordenXml.setOpFechaCap(null);
            ordenXml.setOpErrClave(null);
            ordenXml.setOpUsuAutoriza(null);
            ordenXml.setOpRazonRechazo(null);
            ordenXml.setOpClave(null);
            
            TipoPagoValue tpValue = null;
            int intEncontrado = 1;
            
            Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
            if ( fechaOper.compareTo( ordenXml.getOpFechaOper() ) > 0 ) {
                Utils.log("[validaDatosODPEnlaceSpei]: Fecha operacion NOVALIDA fechaOper:"+fechaOper+"  vs "+ordenXml.getOpFechaOper()+ "  Result= "+fechaOper.compareTo( ordenXml.getOpFechaOper() ) );
                return SPEIConstants.INTXML_ERROR_FECHAOPER_NOCOINCIDE;  // error de Fecha operacion
            }

            
            // Validar que el usuario que captura exista en el cache de usuarios
            Map usuariosCatMap = (Map)generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
            if ( (! usuariosCatMap.containsKey(ordenXml.getOpUsuClave()) ) && 
                 (! usuariosCatMap.containsKey(ordenXml.getOpUsuClave().toUpperCase()) )) {
                    Utils.log("[validaDatosODPEnlaceSpei]: Este usuario No existe: "+ordenXml.getOpUsuClave());
                    result = SPEIConstants.INTXML_ERROR_USUCLAVE_NOCATALOGADO; // Registro invalido.
            }
                
            else {
                Map catPagoOpcional = (Map) generalInfo.get(String.valueOf(10));
                Map tipoPago = (Map) generalInfo.get(String.valueOf(1));
                Integer claveTipoPago = ordenXml.getOpTpClave();
                
                Map pagosOpInst = null;
                // 1.  Existe una tipo de Pago con la clave ??
                if (! tipoPago.containsKey(claveTipoPago)) {
                    Utils.log("[validaDatosODPEnlaceSpei]: getOpInsClave "+ordenXml.getOpInsClave()+"  Map  pagosOpcionales "+catPagoOpcional );
                    return SPEIConstants.INTXML_ERROR_TPCLAVE_NOCATALOGADO;   // No se determino el tipo de Pago.
                }
                else {
                    tpValue = (TipoPagoValue)tipoPago.get(claveTipoPago);
                    String tpAceptacion = tpValue.getTpAceptacion();
                    if (tpAceptacion.equals("P"))
                    {
                        // Validar si el tipo de pago pertenece a una institucion que lo tenga aceptado ???
                        if ( catPagoOpcional.containsKey(ordenXml.getOpInsClave()) ) { 
                            pagosOpInst = (Map) catPagoOpcional.get(ordenXml.getOpInsClave());
                            if (pagosOpInst.containsKey(claveTipoPago) )  intEncontrado = intEncontrado & 1;
                            else intEncontrado = 0;
                        }
                        else // la institucion no tiene ninguno
                        {
                            intEncontrado = 0;
                        }
                        if (intEncontrado == 0 ) {
                            // El tipo de pago opcional no es valido para el banco
                            Utils.log("[validaDatosODPEnlaceSpei]: El tipo de pago opcional no es valido para el banco ");
                            return SPEIConstants.INTXML_ERROR_PAGO_OPC_NO_VALIDO;
                        } 
                    }    
                } // fin else el tipo de Pago Existe
            
                //  Los registros no pueden tener 'duplicados' para ninguna orden y para el mismo dia
                //  Sin importar EstadoOrden y el origen de la orden.            
                byte hostAplica=0;    // El host Afectado = 0
                OrdenPagoManagerDAO _pagosDAO = new OrdenPagoManagerDAO();
                String tipoOrden=null;
                tipoOrden="E";
                Collection odpCollectio = _pagosDAO.findByCveRastreo(ordenXml.getOpFechaOper(), ordenXml.getOpCveRastreo(), tipoOrden,hostAplica); 
        
                if(  (odpCollectio!=null) && (!odpCollectio.isEmpty())  ) { 
                    // DUPLICADO
                    Utils.log("[validaDatosODPEnlaceSpei]: ERROR: Orden Duplicada, La clave de rastreo <"+ordenXml.getOpCveRastreo()+"> ya existe....");
                    result = SPEIConstants.INTXML_ERROR_CVERASTREO_REPETIDA;  // DUPLICADO
                }
                // Proceso de la Devolucion: hay q buscar la Orden recibida q se devolvera 
                // y tomar su clave y su CDE.   
                else if (ordenXml.getOpTpClave().intValue() == 0) {  // Es una devolucion !!!
                    // ESTABLECER DATOS NO PROPORCIONADOS SOLO EN LA DEVOLUCION 
                    tipoOrden="R";
                    odpCollectio = null;
                    odpCollectio = _pagosDAO.findByCveRastreo(ordenXml.getOpFechaOper(), ordenXml.getOpCveRastreo(), tipoOrden,hostAplica); 
                    if(  (odpCollectio==null) || (odpCollectio.isEmpty())  ) { 
                        // devolucion no encontrada
                        Utils.log("[validaDatosODPEnlaceSpei]: La devolucion no se encontro .....");
                        return SPEIConstants.INTXML_ERROR_DEV_NO_CORRESPONDENCIA;
                    }
                    OrdenesPagoValue odpValue = (OrdenesPagoValue)odpCollectio.iterator().next();  // Se toma el primer elemento
                    Integer opClave = odpValue.getOpClave();
                    ordenXml.setOpConceptoPago( opClave.toString() );
                    ordenXml.setOpCde( odpValue.getOpCde() );
                    Utils.log("[validaDatosODPEnlaceSpei]:  ordenXml.setOpClavePago: "+ordenXml.getOpConceptoPago()+"   CDE:"+odpValue.getOpCde());
                }
                // ******************************************************************************************
                // Usuario que autoriza
                if( ordenXml.getOpEstado().equals("A") ) ordenXml.setOpUsuAutoriza("usuXMLAuto"); 
            }    // fin else  existe usuario valido
            return result;
        }
        catch (Exception e) {  // fin del catch 
            Utils.log("[ServiciosXMLBean].validaDatosODPEnlaceSpei() Exception " ,2,e);
            throw new Exception(e.getMessage());
        }
    } // fin del metodo validaDatosODPEnlaceSpei
    

    /**
     * Realiza la captura de la Orden de Pago separando el XML y colocando lo necesario en la BD.
     * Solo se procesa la primera orden del mensaje.
     * @param mensajeXml : Ojeto que contiene el mensaje XML  en un objeto Java.
     * @return RespuestaXMLValue: RespuestaXMLValue respuesta a la captura del XML.
     */
    private RespuestaXMLValue servicioCargaOdp(MensajeXMLValue mensajeXml) 
    {
        RespuestaXMLValue result = null;
        try {
            Map generalInfo = obtenerCatalogos();
            Enumeration odps=null;

            odps = mensajeXml.enumerateOrdenPagoXMLValue();
            if ( odps.hasMoreElements() ) {
                OrdenPagoXMLValue ordenXml = (OrdenPagoXMLValue)odps.nextElement();
                Utils.log("[ServiciosXMLBean].servicioCargaOdp() mensajeXml-\n"+
                            " getId: "+ordenXml.getId() +"\n"
                        +" getOpFechaOper: "+ordenXml.getOpFechaOper()+"\n"
                        +" getOpFolio: "+ordenXml.getOpFolio()+"\n"
                        +" getOpInsClave: "+ordenXml.getOpInsClave()+"\n"
                        +" getOpMonto: "+ordenXml.getOpMonto()+"\n"
                        +" getOpTpClave: "+ordenXml.getOpTpClave()+"\n"
                        +" getOpCveRastreo: "+ordenXml.getOpCveRastreo()+"\n"
                        +" getOpEstado: "+ordenXml.getOpEstado()+"\n"
                        +" getOpTipoOrden: "+ordenXml.getOpTipoOrden()+"\n"
                        +" getOpMeClave: "+ordenXml.getOpMeClave()+"\n"
                        +" getOpTopologia: "+ordenXml.getOpTopologia()+"\n"
                        +" getOpPrioridad: "+ordenXml.getOpPrioridad()+"\n"
                        +" getOpUsuClave: "+ordenXml.getOpUsuClave()+"\n"
                        +" getOpConceptoPago: "+ordenXml.getOpConceptoPago()+"\n"
                        +" getOpIva: "+ordenXml.getOpIva()+"\n"
                        +" getOpRefCobranza: "+ordenXml.getOpRefCobranza());

                String respDescErr = null;
                byte respIdErr = Utiles.validarDatosODPValtavex(ordenXml, generalInfo); 
                if(SPEIConstants.INTXML_NO_ERROR==respIdErr) {  // 0:Procesamiento exitoso.
                    respDescErr = "Procesamiento exitoso.";
                    respIdErr = validaDatosODPEnlaceSpei(ordenXml, generalInfo);
                    if(SPEIConstants.INTXML_NO_ERROR==respIdErr) {  // 0:Procesamiento exitoso.
                        OrdenesPagoValue odp = Utiles.convierteValueOdpCore(ordenXml);
                        String usuarioCaptura = odp.getUsuClave();
                        boolean resultInsertOk = false;
                        //*****************************************
                        // Logica de la Devolucion
                        if (0 == odp.getTpClave().intValue())    // QUIERE DECIR QUE ES UNA DEVOLUCION
                        { // Generar la Devolucion de la orden recibida
                            OrdenesPagoValue ordenRecibida = new OrdenesPagoValue();
                            ordenRecibida.setOpClave(new Integer(odp.getOpConceptoPago()) );  // Esta en el Concepto el OpClave enviado
                            ordenRecibida.setCdClave(odp.getCdClave());
                            resultInsertOk = _ordenPago.GenerarDevolucionDeOrden( ordenRecibida, odp, usuarioCaptura, generalInfo);
                        }    
                        //*****************************************
                        // Logica para una transferencia normal
                        else   // NO es una devolucion
                            resultInsertOk = _ordenPago.InsertaOrden(odp, usuarioCaptura, generalInfo);
                        if (! resultInsertOk) {
                            respIdErr = SPEIConstants.INTXML_ERROR_BD;
                            respDescErr = "ERROR Base de Datos";
                        }
                    } 
                    else  {
                        respDescErr = (String)SPEIConstants.MapXmlErr.get(String.valueOf(respIdErr));
                    }
                }
                else  {
                    respDescErr = (String)SPEIConstants.MapXmlErr.get(String.valueOf(respIdErr));
                }

                result = new RespuestaXMLValue();       
                result.setId(ordenXml.getOpCveRastreo());
                result.setFechaOper(ordenXml.getOpFechaOper());
                result.setErrCodigo(new Integer(respIdErr));
                result.setErrDescripcion(respDescErr);
            }
            return result;
        }
        catch (Exception e) 
        {
            sessionCtx.setRollbackOnly();
            Utils.log("[ServiciosXMLBean].servicioCargaOdp() Exception " ,2,e);
            throw new EJBException(e.getMessage());
        }
    }

    /**
     * Valida los datos propios del 'Enlace' para Traspasos XML. Complementa la funcionalidad
     * 'validarDatosTraspValtavex'.
     * @param  traspasoXml  datos del traspaso XML.
     * @param  generalInfo  catalogos cache.
     * @throws Exception    Error de realizando validaciones
     * @return byte codigo de respuesta. 
     */
    private byte validaDatosTraspasoEnlaceSpei(TraspasoXMLValue traspasoXml, Map generalInfo) 
        throws Exception
    {
        byte result = SPEIConstants.INTXML_NO_ERROR;

        try {
            // Datos que no se usan en entrada ...
            traspasoXml.setTraFecha(new Integer(Utils.FechaActual ("yyyyMMdd")));  // Local
            traspasoXml.setTraHora(new Integer(Utils.FechaActual ("HHmmss")));
            traspasoXml.setTraFolioServidor(null);   // Valor Calculado
            traspasoXml.setTraAfectaBan(null);       // Valor Calculado
            traspasoXml.setTraAfectaBan2(null);      // Valor Calculado
            traspasoXml.setTraMotivo(null);          // Dato no usado como entrada, sin descripcion
            traspasoXml.setTraRefSiac(null);         // Dato No USADO
            traspasoXml.setTraRefSidv(null);         // Dato No USADO
            traspasoXml.setTraCerSerie(null);        // Se llena al final antes de grabar.
            
            // Fecha Operacion válida...
            Integer fechaOper = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
            if ( fechaOper.compareTo( traspasoXml.getTraFechaOper() ) > 0)
                return SPEIConstants.INTXML_ERROR_FECHAOPER_NOCOINCIDE;
            
            // Validar que el usuario que captura exista en el cache de usuarios
            Map usuariosCatMap = (Map)generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
            if ( (! usuariosCatMap.containsKey(traspasoXml.getTraUsuClave()) ) && 
                 (! usuariosCatMap.containsKey(traspasoXml.getTraUsuClave().toUpperCase()) )) {
                    Utils.log("[validaDatosTraspasoEnlaceSpei]: Esta usuario No existe: "+traspasoXml.getTraUsuClave());
                    result = SPEIConstants.INTXML_ERROR_USUCLAVE_NOCATALOGADO; // Registro invalido.
                    return result;
            }
            
            // Buscamos un usuario Existente
            Map usuariosInfoMapDaemon = DaemonManager.getCacheUsuarios();
            Hashtable usuariosInfoMap = new Hashtable();
            usuariosInfoMap = (Hashtable)usuariosInfoMapDaemon;
            if (! usuariosInfoMap.containsKey("PRIMER_USUARIO_LOGEADO"))
            {
                // Para guardar los traspasos se requiere de un usuario logueado.
                Utils.log("[validaDatosTraspasoEnlaceSpei]  No hay usuario Logeado .....Se requiere de un usuario logeado para recibir Traspasos.");
                result = SPEIConstants.INTXML_ERROR_USU_NO_LOGEADO; // No hay usuarios Logeados, por lo tanto, no se puede recibir un traspaso.
                return result;
            }
            else
            {
                // Obtener el usuario para Guardar el traspaso ya existe ...
                Map primerUsuLogeado = (Map)(usuariosInfoMap.get("PRIMER_USUARIO_LOGEADO"));
                Utils.log("[validaDatosTraspasoEnlaceSpei]   primerUsuLogeado "+primerUsuLogeado);
                String usuAutoriza = (String)primerUsuLogeado.get("USUARIO");
                String cerCerie = (String)primerUsuLogeado.get("CACHE_CERT_NOSERIE");
                //Cambiar datos del Traspaso :  Cambiar al primer usuario y Certificado Logueado..
                Utils.log("[validaDatosTraspasoEnlaceSpei]  Sobreescribir para 1erUsuario: "+usuAutoriza+" Cer_Serie "+cerCerie);
                traspasoXml.setTraCerSerie(cerCerie);
                traspasoXml.setTraUsuClave(usuAutoriza);
                Utils.log("[validaDatosTraspasoEnlaceSpei]  Usuarios en el traspasoXml  "+traspasoXml.getTraUsuClave()+" Cer_Serie "+traspasoXml.getTraCerSerie());
            }
            //**********************************************
            // Los registros no deben de tener datos 'duplicados' 
            TraspasosDAO _traspasoDAO = new TraspasosDAO();
            if(_traspasoDAO.findByCveRastreoTras(traspasoXml.getTraFechaOper(), traspasoXml.getTraCveRastreo())) {
                Utils.log("[validaDatosTraspasoEnlaceSpei]: Esta clave de rastreo ya existe");
                result = SPEIConstants.INTXML_ERROR_CVERASTREO_REPETIDA; // .Orden duplicada por clave de rastreo
                return result;
            }
            
            // Traspaso autorizado
            if( traspasoXml.getTraEstado().equals("A") ) traspasoXml.setTraCerSerie("usuXMLAuto"); 
            
            
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].validaDatosTraspasoEnlaceSpei() Exception " ,2,e);
            throw new Exception(e.getMessage());
        }
        return result;
    } // fin del metodo validaDatosTraspasoEnlaceSpei

    
    /**
     * Realiza la captura del Traspaso separando el XML y colocando lo necesario en la BD.
     * Solo se procesa el primer traspaso del mensaje.
     * En la validacion se verifica que exista un usuario logueado para almacenar el traspaso
     * @param mensajeXml : Ojeto que contiene el mensaje XML  en un objeto Java.
     * @return RespuestaXMLValue: RespuestaXMLValue respuesta a la captura del XML.
     */
    private RespuestaXMLValue servicioCargaTraspaso(MensajeXMLValue mensajeXml) 
    {
        RespuestaXMLValue result = null;
        try {
            Map generalInfo = obtenerCatalogos();
            Enumeration traspasos = null;

            traspasos = mensajeXml.enumerateTraspasoXMLValue();
            if ( traspasos.hasMoreElements() ) {
                TraspasoXMLValue traspasoXml = (TraspasoXMLValue)traspasos.nextElement();
                Utils.log("[ServiciosXMLBean].servicioCargaTraspaso() mensajeXml-\n"+
                          " getId: "+traspasoXml.getId() +"\n"
                        +" getTraFechaOper: "+traspasoXml.getTraFechaOper()+"\n"
                        +" getTraCveRastreo: "+traspasoXml.getTraCveRastreo()+"\n"
                        +" getTraFolio: "+traspasoXml.getTraFolio()+"\n"
                        +" getTraTtClave: "+traspasoXml.getTraTtClave()+"\n"
                        +" getTraUsuClave: "+traspasoXml.getTraUsuClave()+"\n"
                        +" getTraEstado: "+traspasoXml.getTraEstado()+"\n"
                        +" getTraMonto: "+traspasoXml.getTraMonto()+"\n"
                          +" getTraMotivo: "+traspasoXml.getTraMotivo() );
                String respDescErr = null;
                byte respIdErr = Utiles.validarDatosTraspValtavex(traspasoXml, generalInfo); 
                if(SPEIConstants.INTXML_NO_ERROR==respIdErr)  // 0:Procesamiento exitoso.
                {
                    respDescErr = "Procesamiento exitoso.";
                    respIdErr = validaDatosTraspasoEnlaceSpei(traspasoXml, generalInfo);
                    if(SPEIConstants.INTXML_NO_ERROR==respIdErr)  // 0:Procesamiento exitoso.
                    {
                        Utils.log("[ServiciosXMLBean].servicioCargaTraspaso() getTraTtClave: "+traspasoXml.getTraTtClave());
                        TraspasoValue traspasoCore = Utiles.convierteValueTraspCore(traspasoXml);
                        Utils.log("[ServiciosXMLBean].servicioCargaTraspaso() getTipoTraspasoClave: "+traspasoCore.getTipoTraspasoClave());
                        Utils.log("[ServiciosXMLBean]  traspasoCore  "+traspasoCore.getCveUsuario()+" Cer_Serie "+traspasoCore.getCerSerie());
                
                        if (! _traspasoPago.InsertaTraspaso(traspasoCore, generalInfo)) {
                            respIdErr = SPEIConstants.INTXML_ERROR_BD;
                            respDescErr = "ERROR Base de Datos";
                        }
                    } 
                    else  {
                        respDescErr = (String)SPEIConstants.MapXmlErr.get(String.valueOf(respIdErr));
                    }
                } // fin de if respIdErr = 0
                else  
                {
                    respDescErr = (String)SPEIConstants.MapXmlErr.get(String.valueOf(respIdErr));
                }

                result = new RespuestaXMLValue();       
                result.setId(traspasoXml.getTraCveRastreo());
                result.setFechaOper(traspasoXml.getTraFechaOper());
                result.setErrCodigo(new Integer(respIdErr));
                result.setErrDescripcion(respDescErr);
            }
            return result;
        }
        catch (Exception e) 
        {
            sessionCtx.setRollbackOnly();
            Utils.log("[ServiciosXMLBean].servicioCargaTraspaso() Exception  (proced:rollback)" ,2,e);
            throw new EJBException(e.getMessage());
        }
    }

// *******************************************************
// Método principal

    /**
     * Procesa un mensaje XML recibido (carga de ODP o de traspaso) y genera el XML de respuesta.
     * @param  msg XML recibido.
     * @return String: XML de respuesta.
     */
    public String servicioEnvioMensajes(String msg) {
        String result = "";
        StringReader sr = null;
        RespuestaXMLValue respuestaXml = null;
        String categoriaRespuesta = "RESPUESTA";
        MensajeXMLValue mensajeRespuestaXml = new MensajeXMLValue();
        // Fecha de operacion para la respuesta
        SaldoValue saldoValue = _institucion.ConsultaSaldo();
        Integer fechaOper = saldoValue.getSiFechaOperacion();
        String cveRastreo = new String("");
        try {
            sr = new StringReader(msg);
            if (SPEIProperties.getInterfazXmlDebug()) {
                Utils.log("Mensaje Recibido "+msg);
            }

            // determinamos la categoria del mensaje recibido en forma temprana...
            if (msg.indexOf("CARGAR_ODP") > 0)   {
               categoriaRespuesta = "CARGAR_ODP_RESPUESTA";
               mensajeRespuestaXml.setCategoria(categoriaRespuesta);
               // PARSEO FEO PARA OBTENER OpCveRastreo
               int indice1 = msg.indexOf("<OpCveRastreo>");
               int indice2 = msg.indexOf("</OpCveRastreo>");
               if ((indice1 > 0) && (indice2 > 0))
                   cveRastreo = msg.substring(indice1+14, indice2);
            } 
            else 
            if (msg.indexOf("CARGAR_TRASPASO") > 0)   {
               categoriaRespuesta = "CARGAR_TRASPASO_RESPUESTA";
               mensajeRespuestaXml.setCategoria(categoriaRespuesta);
               // PARSEO FEO PARA OBTENER TraCveRastreo
               int indice1 = msg.indexOf("<TraCveRastreo>");
               int indice2 = msg.indexOf("</TraCveRastreo>");
               if ((indice1 > 0) && (indice2 > 0))
                   cveRastreo = msg.substring(indice1+15, indice2);
            } 
            else 
            {
               Utils.log(" No contiene categoria el mensaje");
               categoriaRespuesta = "RESPUESTA"; 
               mensajeRespuestaXml.setCategoria(categoriaRespuesta);
            } 
            
            // Convertit datos
            MensajeXMLValue mensajeXml = (MensajeXMLValue)MensajeXMLValue.unmarshal(sr);
            
            if ( "CARGAR_ODP".equals(mensajeXml.getCategoria() )) {
               respuestaXml = servicioCargaOdp(mensajeXml);
               categoriaRespuesta = "CARGAR_ODP_RESPUESTA";
            } 
            else 
            {
              if ( "CARGAR_TRASPASO".equals(mensajeXml.getCategoria() ) ) {
                 respuestaXml = servicioCargaTraspaso(mensajeXml);
                 categoriaRespuesta = "CARGAR_TRASPASO_RESPUESTA";
              }
              else 
              {
                 respuestaXml = new RespuestaXMLValue();         
                 respuestaXml.setId(cveRastreo);
                 respuestaXml.setErrCodigo(new Integer(SPEIConstants.INTXML_ERROR_CATEGORIA_INCORRECTA));
                 respuestaXml.setErrDescripcion("Categor\u00eda incorrecta");
                 if (respuestaXml.getFechaOper() == null) 
                 {
                     respuestaXml.setFechaOper(fechaOper);
                 }
              }
            }
        }
        catch(MarshalException me) 
        {
            sessionCtx.setRollbackOnly();
            Utils.log("[ServiciosXMLBean].servicioEnvioMensajes()  MarshalException  \n"+  
                      "msgRecibido:\n"+msg+" \n"+
                      "msgRespuesta:\n"+result+" \n"+
                      "respuestaXml:|" +respuestaXml+"|", 2, me);
            if (respuestaXml == null)  
            {
                respuestaXml = new RespuestaXMLValue();         
                respuestaXml.setId(cveRastreo);
                respuestaXml.setErrCodigo(new Integer(SPEIConstants.INTXML_ERROR_CORRECTEZ)); 
                respuestaXml.setErrDescripcion("XML Mal Formado detalle: ".concat(((CastorException)me).getMessage()));
                if (respuestaXml.getFechaOper() == null) 
                {
                    respuestaXml.setFechaOper(fechaOper);
                }
            } 
        }
        catch(Exception e) 
        {
            sessionCtx.setRollbackOnly();
            Utils.log("[ServiciosXMLBean].servicioEnvioMensajes()  Exception  \n"+  
                      "msgRecibido:\n"+msg+" \n"+
                      "msgRespuesta:\n"+result,2,e);
            if (respuestaXml == null) 
            {
                respuestaXml = new RespuestaXMLValue();         
                respuestaXml.setId(cveRastreo);
                respuestaXml.setErrCodigo(new Integer(SPEIConstants.INTXML_ERROR_INTERNO)); 
                respuestaXml.setErrDescripcion("ERROR INTERNO detalle:".concat(e.getMessage()));
                if (respuestaXml.getFechaOper() == null) 
                {
                    respuestaXml.setFechaOper(fechaOper);
                }
            } 
        }
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                // Ignorar 
            } 
            try 
            {
                if (respuestaXml == null)  
                {
                    respuestaXml = new RespuestaXMLValue();         
                    respuestaXml.setId(cveRastreo);
                    respuestaXml.setErrCodigo(new Integer(SPEIConstants.INTXML_ERROR_INTERNO)); 
                    respuestaXml.setErrDescripcion("ERROR INTERNO detalle:");
                    if (respuestaXml.getFechaOper() == null) 
                    {
                        respuestaXml.setFechaOper(fechaOper);
                    }
                }
                mensajeRespuestaXml.setCategoria(categoriaRespuesta);
                mensajeRespuestaXml.addRespuestaXMLValue(respuestaXml);
                Writer outs = new StringWriter();
                Marshaller marsaller = new Marshaller(outs);
                marsaller.setEncoding("Cp850");
                marsaller.marshal(mensajeRespuestaXml);
                result = outs.toString();
                if (SPEIProperties.getInterfazXmlDebug()) 
                {
                    Utils.log("[ServiciosXMLBean].servicioEnvioMensajes() FIN  respuesta:\n" + result);
                }
            } 
            catch(Exception e2) 
            {
                Utils.log("[ServiciosXMLBean].servicioEnvioMensajes()  Exception Generando respuesta xml.  respuestaXml:"+respuestaXml,2,e2 );
            }    
            return result;
        } 
    }


// *****************************************************************************************************
// METODOS PUBLICOS PARA INVOCAR LA GENERACION DE LOS MAP  (Colas) 
    
    /**
     * Genera el map de Cargos Liquidados.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,...).
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsLiqCargos(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqCargos() INICIAR *******");
            String tipoOrden = "E";              // Solo se consideran <E>nvíos
            String estadoOrden = "LQ";         // Que se hayan liquidado en Valtavex 
            String procesadoXML = "LQ";      // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_LIQUIDADAS_CARGOS"; // ODPS Liquidadas Cargos
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();         // Ya sea archivo o cola dependiendo del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqCargos() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqCargos()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqCargos() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms)  TERMINAR *******");
            return resultado;
        }
    } // fin del servicio

    /**
     * Genera el map de Abonos Liquidados.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsLiqAbonos(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqAbonos() INICIAR *******");
            String tipoOrden = "R";         // Solo se consideran <R>ecepciones
            String estadoOrden = "LQ";     // Que se hayan liquidado en Valtavex 
            String procesadoXML = "LQ";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_LIQUIDADAS_ABONOS";   // ODPS Liquidadas Abonos
            Integer medioEntrega = new Integer(2);  // medio de entrega fijo
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqAbonos() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqAbonos()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqAbonos() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio

    /**
     * Genera el map de Abonos con Devolucion Automatica.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsLiqAbonosDev(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqAbonosDev() INICIAR *******");
            String tipoOrden = "R";         // Solo se consideran <R>ecepciones
            String estadoOrden = "XD";     // Devueltas automaticamente
            String procesadoXML = "XD";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_LIQUIDADAS_ABONOS_DEVAUTO";   // ODPS Liquidadas Abonos Devolucion Automatica
            Integer medioEntrega = new Integer(2);  // medio de entrega fijo
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqAbonosDev() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsLiqAbonosDev()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsLiqAbonosDev() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifOdpsLiqAbonosDev
    
    /**
     * Genera el map de Rechazadas por Valtavex.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsRechazadasXValtavex(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsRechazadasXValtavex() INICIAR *******");
            String tipoOrden = "E";         // Solo se consideran <E>nvíos
            String estadoOrden = "RB";     // Que se hayan rechazado en Valtavex 
            String procesadoXML = "RB";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_RECHAZADAS_X_VALTAVEX";   // ODPS Rechazadas por Valtavex
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega(); // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsRechazadasXValtavex() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsRechazadasXValtavex()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsRechazadasXValtavex() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del metodo servicioNotifOdpsRechazadasXValtavex

    /**
     * Genera el map de Canceladas por la Institucion.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsCanceladasXInstitucion(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXInstitucion() INICIAR *******");
            String tipoOrden = "E";         // Solo se consideran <E>nvíos
            String estadoOrden = "CN";     // Que se hayan Cancelado 
            String procesadoXML = "CN";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_CANCELADAS_X_INSTITUCION";   // ODPS Canceladas por la Institucion
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXInstitucion() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXInstitucion()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXInstitucion() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifOdpsCanceladasXInstitucion

    /**
     * Genera el map de Canceladas por Valtavex.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsCanceladasXValtavex(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXValtavex() INICIAR *******");
            String tipoOrden = "E";         // Solo se consideran <E>nvíos
            String estadoOrden = "EL";     // Que se hayan eliminado en Valtavex 
            String procesadoXML = "EL";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_CANCELADAS_X_VALTAVEX";   // ODPS Canceladas por Valtavex
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXValtavex() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXValtavex()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXValtavex() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del metodo servicioNotifOdpsCanceladasXValtavex

    /**
     * Metodo que reporta las ordenes "CL" (canceladas localmente),
     * se especifica como 'procesadoXML' = "CL".
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsCanceladasXEnlaceSPEI(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXEnlaceSPEI() INICIAR *******");
            String tipoOrden = "E";         // Solo se consideran <E>nvíos
            String estadoOrden = "CL";     // Que se hayan cancelado localmente 
            String procesadoXML = "CL";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_CANCELADAS_LOCAL";   // ODPS Canceladas Localmente
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXEnlaceSPEI() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsCanceladasXEnlaceSPEI()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsCanceladasXEnlaceSPEI() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifOdpsCanceladasXEnlaceSPEI

    /**
     * Metodo que reporta las ordenes "RL" (rechazadas localmente).
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifOdpsRechadasXEnlaceSPEI(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsRechadasXEnlaceSPEI() INICIAR *******");
            String tipoOrden = "E";         // Solo se consideran <E>nvíos
            String estadoOrden = "RL";     // Que se hayan rechazado localmente 
            String procesadoXML = "RL";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "ODPS_RECHAZADAS_LOCAL";   // ODPS Rechazadas Localmente
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoOrden",tipoOrden);
            generalInfo.put("estadoOrden",estadoOrden);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsRechadasXEnlaceSPEI() ejecuta proceso generico");
            resultado = servicioNotificacionOdpsGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifOdpsRechadasXEnlaceSPEI()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifOdpsRechadasXEnlaceSPEI() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del metodo servicioNotifOdpsRechadasXEnlaceSPEI

    
    /**
     * Notifica los traspasos enviados liquidados.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifTraspLiquidados(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspLiquidados() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector();  
            tipoTraspaso.add(new Integer (2));
            tipoTraspaso.add(new Integer (1));
            String estadoTraspaso = "LQ";         // Que se hayan liquidado en Valtavex 
            String procesadoXML = "LQ";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_ENVIO_LIQUIDADOS";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifTraspLiquidados() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifTraspLiquidados()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspLiquidados() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifTraspLiquidados

    /**
     * Notifica los traspasos recibidos liquidados.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifAvisoTraspaso(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifAvisoTraspaso() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector();  
            tipoTraspaso.add(new Integer (3));
            tipoTraspaso.add(new Integer (4));
            String estadoTraspaso = "LQ";         // Que se hayan liquidado en Valtavex 
            String procesadoXML = "LQ";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_RECEP_LIQUIDADOS";
            Integer medioEntrega = new Integer(2);  // medio de entrega fijo
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifAvisoTraspaso() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifAvisoTraspaso()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifAvisoTraspaso() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifAvisoTraspaso
    
    
    
    /**
     * Notifica los traspasos enviados rechazados por Valtavex.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifTraspasoRechazoBM(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoRechazoBM() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector();  
            tipoTraspaso.add(new Integer (2));
            tipoTraspaso.add(new Integer (1));
            String estadoTraspaso = "RB";         // Que se hayan rechazado en Valtavex 
            String procesadoXML = "RB";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_ENVIO_RECHAZADOS_X_VALTAVEX";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoRechazoBM() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoRechazoBM()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoRechazoBM() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifTraspasoRechazoBM
    
    
    
    /**
     * Notifica los traspasos enviados cancelados.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifTraspasoCanceladoBM(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoCanceladoBM() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector();
            tipoTraspaso.add(new Integer (2));
            tipoTraspaso.add(new Integer (1));
            String estadoTraspaso = "CN";         // Que se hayan cancelado 
            String procesadoXML = "CN";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_ENVIO_CANCELADOS_X_INSTITUCION";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoCanceladoBM() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoCanceladoBM()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoCanceladoBM() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifTraspasoCanceladoBM
    
    /**
     * Notifica los traspasos enviados cancelados localmente.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifTraspasoCanceladoLocal(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoCanceladoLocal() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector(); 
            tipoTraspaso.add(new Integer (2));
            tipoTraspaso.add(new Integer (1));
            String estadoTraspaso = "CL";         // Que se hayan cancelado localmente 
            String procesadoXML = "CL";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_ENVIO_CANCELADOS_LOCAL";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoCanceladoLocal() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoCanceladoLocal()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoCanceladoLocal() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifTraspasoCanceladoLocal
    
    /**
     * Notifica los traspasos enviados rechazados localmente.
     * @param   Map  generalInfo (contiene el catalogo general con info Fecha Operacion/Cat Instituciones,..)
     * @return  boolean TRUE -> Se ejecuto el metodo.
     */
    public boolean servicioNotifTraspasoRechazoLocal(Map generalInfo, boolean crashXProbe) 
    {
        boolean resultado = false;
        StringReader sr = null;
        long startTime = System.currentTimeMillis();   
        try {
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoRechazoLocal() INICIAR *******");
            // Tipos de traspaso a considerar
            Vector tipoTraspaso = new Vector(); 
            tipoTraspaso.add(new Integer (2));
            tipoTraspaso.add(new Integer (1));
            String estadoTraspaso = "RL";         // Que se hayan rechazado localmente 
            String procesadoXML = "RL";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            String categoriaMsgXml = "TRASP_ENVIO_RECHAZADOS_LOCAL";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("medioEntrega",medioEntrega);
            generalInfo.put("tipoTraspaso",tipoTraspaso);
            generalInfo.put("estadoTraspaso",estadoTraspaso);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoRechazoLocal() ejecuta proceso generico");
            resultado = servicioNotificacionTraspGenerica(generalInfo, crashXProbe);
        }
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifTraspasoRechazoLocal()  Exception " ,2,e);
            sessionCtx.setRollbackOnly();
        } 
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            Utils.log("******* [ServiciosXMLBean].servicioNotifTraspasoRechazoLocal() (return="+resultado+"  ExecTime:"+(System.currentTimeMillis()-startTime) +" ms) TERMINAR *******");
            return resultado;
        }
    } // fin del servicio servicioNotifTraspasoRechazoLocal


//**********************************************
// METODOS utilizados internamente para generar los Maps de las colas
// GENERICO
    /**
     * Metodo generico para generar map de traspasos
     * @param Map      generalinfo
     * @return boolean result.
     * @throws Exception 
     */
    private boolean servicioNotificacionTraspGenerica(Map generalInfo, boolean crashXProbe) 
        throws Exception
    {
        StringReader sr = null;
        Writer outs = null;
        String categoriaMsgXml = null;
        try {
           String encodingMsgXml = SPEIProperties.getInterfazXmlEncoding();
           byte hostId = SPEIProperties.getConectorHost2Host_Id();
           
           Integer fechaOper = (Integer) generalInfo.get( "GENERALINFO_FECHAOPERACION");
           Integer medioEntrega = (Integer) generalInfo.get("medioEntrega");
           Vector tipoTraspaso = (Vector) generalInfo.get("tipoTraspaso");
           String estadoTraspaso = (String) generalInfo.get("estadoTraspaso");
           String procesadoXML = (String) generalInfo.get("procesadoXML");
           categoriaMsgXml = (String) generalInfo.get("categoriaMsgXml");

           // 1.- Buscar taspasos segun el criterio de busqueda de 'generalinfo'
            TraspasosDAO traspasoDao = new TraspasosDAO();
            TraspasoValue[] traspasos = traspasoDao.ConsultaTraspasosXML(fechaOper, medioEntrega, tipoTraspaso, estadoTraspaso, procesadoXML);
            if(traspasos==null || traspasos.length==0){
                Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                          "No existen odps. [ fechaOper:"+fechaOper+
                          " medioEntrega:"+medioEntrega +
                          " tipoTraspaso:"+tipoTraspaso +
                          " estadoTraspaso:"+estadoTraspaso +
                          " procesadoXML:"+procesadoXML +
                          " categoriaMsgXml:"+categoriaMsgXml +
                          " encodingMsgXml:"+encodingMsgXml+" hostId:"+hostId +"]");
                return true; // termina el proceso de forma natural
            }
            Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                      "Busca ODPs. ODPsEncontradas: "+traspasos.length );
            
            // 2.- Genera XML  con los traspasos encontrados. 
            MensajeXMLValue mensajeXml = new MensajeXMLValue();
            mensajeXml.setCategoria(categoriaMsgXml);
            
            // Recorrer los traspasos envios
            int numMax = traspasos.length;
            for(int i=0; i<numMax; i++) 
            {
                TraspasoXMLValue traspasoXml = Utiles.convierteValueTraspXml(traspasos[i]);
                mensajeXml.addTraspasoXMLValue(traspasoXml);
            }
            outs = new StringWriter();
            Marshaller marsaller = new Marshaller(outs);
            marsaller.setEncoding(encodingMsgXml);
            marsaller.marshal(mensajeXml);
            Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                      "Genera XML("+encodingMsgXml+"):\n" + outs.toString()+"\n");

            //3.- Marca como procesados los traspasos encontrados
            Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                      "Marca "+traspasos.length+" ODPs como procesadas.");
            for(int i=0; i<numMax; i++) 
            {
                TraspasoValue traspasoOriginal = traspasos[i];
                TraspasoValue traspasoActualizar = new TraspasoValue();
                traspasoActualizar.setCveRastreo(traspasoOriginal.getCveRastreo());
                traspasoActualizar.setFechaOper(traspasoOriginal.getFechaOper());
                traspasoActualizar.setProcesaXML(procesadoXML);
                traspasoDao.ActualizaTraspasos(traspasoActualizar);
            }
            
            //4.- Encolar el mensaje de XML.
            Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                      " Encola XML");
            servicioEncolaMsgXML(outs.toString());
            
            //5.- Generar Auto-Cach si se encuentra activo el parametro para pruebas transaccionales.
            if (crashXProbe) {
                Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                          " \u00a1\u00a1Auto-Cash para Pruebas-Transaccionales!! ");
                throw new Exception("Auto-Cash para Pruebas-Transaccionales");
            }
        } 
        catch (Exception e) {
            Utils.log("[ServiciosXMLBean].servicioNotificacionTraspGenerica() "+
                       " Exception ",2,e);
            throw new Exception(e.getMessage());
        }
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
                // Este método siempre se guarda el XML q enviaron a JMS...
                Utiles.crearArchivoXml(outs.toString(), categoriaMsgXml);
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
        }
    return true;
    } // fin del servicio servicioNotificacionTraspGenerica


    /**
     * Metodo generico para generar el 'Liquidación Final'
     * @param Map      generalinfo
     * @return boolean result.
     */
    public boolean servicioNotifLiquidacionFinal(Map generalInfo, boolean crashXProbe) 
    {
        StringReader sr = null;
        Writer outs = null;
        String categoriaMsgXml = null;
        boolean resultado = true;
        try {
           Utils.log("******* [ServiciosXMLBean].servicioNotifLiquidacionFinal() INICIAR *******");
            String tipo = "LIQUIDACIONFINAL";  
            String tipoMensaje = "R";     
            Integer fechaOper = (Integer) generalInfo.get( "GENERALINFO_FECHAOPERACION");
            // Tipos de traspaso a considerar
            Vector ttClaveTraspaso = new Vector();
            ttClaveTraspaso.add(new Integer (2));
            ttClaveTraspaso.add(new Integer (1));

            String procesadoXML = "LQ";  // Para que no se vuelva a tomar en cuenta en el mensaje XML.
            categoriaMsgXml = "LIQUIDACION_FINAL";
            Integer medioEntrega = SPEIProperties.getInterfazXmlMedioEntrega();  // depende del ambiente
            // Colocamos en el map estos valores
            generalInfo.put("tipo",tipo);
            generalInfo.put("tipoMensaje",tipoMensaje);
            generalInfo.put("procesadoXML",procesadoXML);
            generalInfo.put("categoriaMsgXml",categoriaMsgXml);
            generalInfo.put("medioEntrega",medioEntrega);
            
           SaldoValue saldosVal;
           String encodingMsgXml = SPEIProperties.getInterfazXmlEncoding();
           byte hostId = SPEIProperties.getConectorHost2Host_Id();
           
           OperacionesDAO _operacionesDAO = new OperacionesDAO();
           Integer folioServidor = _operacionesDAO.findByLiqFinal(tipo,tipoMensaje,fechaOper);
            if (folioServidor == null) {
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                          "No existe la Operacion. [ fechaOper:"+fechaOper+
                          " tipoMensaje:"+tipoMensaje +
                          " tipo:"+tipo +
                          " procesadoXML:"+procesadoXML +
                          " categoriaMsgXml:"+categoriaMsgXml +
                          " encodingMsgXml:"+encodingMsgXml+" hostId:"+hostId +"]");
                return true; // termina el proceso de forma natural
            }
            else {
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal El folio del servidor es "+folioServidor.intValue());
                
           // 1.- Buscar el traspaso de la liquidacion final
                TraspasosDAO traspasoDao = new TraspasosDAO();
                TraspasoValue traspasos = traspasoDao.ConsultaTraspasosLiqFinalXML(fechaOper, ttClaveTraspaso, folioServidor, "LQ", procesadoXML);
                if(traspasos==null ){
                    Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                              "No se Encontro el Traspaso. [ fechaOper:"+fechaOper+
                              " tipoMensaje:"+tipoMensaje +
                              " tipo:"+tipo +
                              " procesadoXML:"+procesadoXML +
                              " categoriaMsgXml:"+categoriaMsgXml +
                              " encodingMsgXml:"+encodingMsgXml+" hostId:"+hostId +"]");
                    return true; // termina el proceso de forma natural
                }
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                          "Traspaso Encontrado"+traspasos);
                
                // 2.- Consultar los saldos de la institucion.
                saldosVal = new SaldosDAO().ConsultaSesionInstitucion();
                // 3.- Genera XML  con el saldo. 
                MensajeXMLValue mensajeXml = new MensajeXMLValue();
                mensajeXml.setCategoria(categoriaMsgXml);
                SaldosXMLValue saldosXml = new SaldosXMLValue();
                mensajeXml.setSaldosXMLValue(saldosXml);
                saldosXml.setFechaOper(fechaOper);
                saldosXml.setFolioServidor(folioServidor);
                saldosXml.setSaldoNoReservado(saldosVal.getbSiSalIni());
                saldosXml.setSaldoReservado(saldosVal.getbSiSalRes());
                outs = new StringWriter();
                Marshaller marsaller = new Marshaller(outs);
                marsaller.setEncoding(encodingMsgXml);
                marsaller.marshal(mensajeXml);
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                          "Genera XML("+encodingMsgXml+"):\n" + outs.toString()+"\n");
    
                //4.- Marca como procesado el traspaso encontrado
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                          " Marca  traspasos como procesadas.");
                    TraspasoValue traspasoOriginal = traspasos;
                    TraspasoValue traspasoActualizar = new TraspasoValue();
                    traspasoActualizar.setCveRastreo(traspasoOriginal.getCveRastreo());
                    traspasoActualizar.setFechaOper(traspasoOriginal.getFechaOper());
                    traspasoActualizar.setProcesaXML(procesadoXML);
                    traspasoDao.ActualizaTraspasos(traspasoActualizar);
                
                //5.- Encolar el mensaje de XML.
                Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                          " Encola XML");
                servicioEncolaMsgXML(outs.toString());
                
                //6.- Generar Auto-Cach si se encuentra activo el parametro para pruebas transaccionales.
                if (crashXProbe) {
                    Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                              " \u00a1\u00a1Auto-Cash para Pruebas-Transaccionales!! ");
                    throw new Exception("Auto-Cash para Pruebas-Transaccionales");
                }
            }// Fin del ELSE del folio
        } 
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotifLiquidacionFinal() "+
                       " Exception ",2,e);
            sessionCtx.setRollbackOnly();
            resultado = false;
        }
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
                // Este método siempre se guarda el XML q enviaron a JMS...
                Utiles.crearArchivoXml(outs.toString(),categoriaMsgXml);
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
            return resultado;
        }
    }  // fin del servicio servicioNotifLiquidacionFinal


    /**
     * Metodo servicioNotificacionOdpsGenerica.
     * Metodo generico para generar el map de ODPs segun el tipo de orden, estado y categoria
     * indicados en generalInfo.
     * @param Map generalinfo:= contiene todos los elemetnos del catalogo general: (INSTITUCIONES/MENTREGA/CAUSADEVOLUCION/TIPOPAGOS/FECHA_OPERACION).
     * @return boolean result =al resultado de la invocacion al servicio.
     */
    private boolean servicioNotificacionOdpsGenerica(Map generalInfo, boolean crashXProbe) 
        throws Exception
    {
        StringReader sr = null;
        Writer outs = null;
        String categoriaMsgXml = null;
        try {
           String encodingMsgXml = SPEIProperties.getInterfazXmlEncoding();
           byte hostId = SPEIProperties.getConectorHost2Host_Id();
           
           Integer fechaOper = (Integer) generalInfo.get( "GENERALINFO_FECHAOPERACION");
           Integer medioEntrega = (Integer) generalInfo.get("medioEntrega");
           String tipoOrden = (String) generalInfo.get("tipoOrden");
           String estadoOrden = (String) generalInfo.get("estadoOrden");
           String procesadoXML = (String) generalInfo.get("procesadoXML");
           categoriaMsgXml = (String) generalInfo.get("categoriaMsgXml");

           // 1.- Buscar ODPs segun el criterio de busqueda de 'generalinfo'
           OrdenPagoManagerDAO odpManagerDao = new OrdenPagoManagerDAO();
           Vector odps = odpManagerDao.consultaOrdenesXML(fechaOper, medioEntrega, tipoOrden, estadoOrden , procesadoXML);
           if(odps==null || odps.size()==0 ){
                Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                          "No existen odps. [ fechaOper:"+fechaOper+
                          " medioEntrega:"+medioEntrega +
                          " tipoOrden:"+tipoOrden +
                          " estadoOrden:"+estadoOrden +
                          " procesadoXML:"+procesadoXML +
                          " categoriaMsgXml:"+categoriaMsgXml +
                          " encodingMsgXml:"+encodingMsgXml+" hostId:"+hostId +"]");
                return true; // termina el proceso de forma natural
            }
            Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                      "Busca ODPs. ODPsEncontradas: "+odps.size() );
            
            // 2.- Genera XML  con las odps encontradas. 
            MensajeXMLValue mensajeXml = new MensajeXMLValue();
            mensajeXml.setCategoria(categoriaMsgXml);
            
            // Recorrer las ordenes de pago encontradas
            int numMax = odps.size();
            for(int i=0; i<numMax; i++) 
            {
                OrdenPagoXMLValue ordenXml = Utiles.convierteValueOdpXml((OrdenesPagoValue)odps.get(i));
                mensajeXml.addOrdenPagoXMLValue(ordenXml);
            }
            outs = new StringWriter();
            Marshaller marsaller = new Marshaller(outs);
            marsaller.setEncoding(encodingMsgXml);
            marsaller.marshal(mensajeXml);
            Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                      "Genera XML("+encodingMsgXml+"):\n" + outs.toString()+"\n");

            //3.- Marca como procesadas las odps encontradas
            Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                      "Marca "+odps.size()+" ODPs como procesadas.");
            for(int i=0; i<numMax; i++) 
            {
                OrdenesPagoValue odpOriginal = (OrdenesPagoValue)odps.get(i);
                OrdenesPagoValue odpActualizar = new OrdenesPagoValue();
                odpActualizar.setOpClave(odpOriginal.getOpClave());
                odpActualizar.setOpProcesaXML(procesadoXML);
                odpManagerDao.actualizar(odpActualizar, null, hostId);
            }
            
            //4.- Encolar el mensaje de XML.
            Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                      " Encola XML");
            servicioEncolaMsgXML(outs.toString());
            
            //5.- Generar Auto-Cach si se encuentra activo el parametro para pruebas transaccionales.
            if (crashXProbe) {
                Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                          " \u00a1\u00a1Auto-Cash para Pruebas-Transaccionales!! ");
                throw new Exception("Auto-Cash para Pruebas-Transaccionales");
            }
        } // fin del try 
        catch (Exception e) 
        {
            Utils.log("[ServiciosXMLBean].servicioNotificacionGenerica() "+
                       " Exception ",2,e);
            throw new Exception(e.getMessage());
        }
        finally 
        {
            try 
            {
                if (sr != null) sr.close();
                // Este método siempre se guarda el XML q enviaron a JMS...
                Utiles.crearArchivoXml(outs.toString(), categoriaMsgXml);
            } 
            catch(Exception e2) 
            {
                //ignorar
            }
        }
    return true;
    } // fin del servicio servicioNotificacionOdpsGenerica


// *****************************************************************************************************
//*************** METODOS para Manejar Cola con JMS ...
    /**
     * Metodo servicioDesencolaMsgXML
     * Obtiene, sin esperar, un XML pendiente de la cola JMS.
     * @return String el mensaje XML
     * @throws EJBException.
     */
    public String servicioDesencolaMsgXML() 
    {
        String msjXml = "";
        try {
            lookupJNDIQueue();
            // QueueConnection - Sesión - Destination
            QueueConnection connection = qcf.createQueueConnection();
            try {
                QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                QueueReceiver receiver = session.createReceiver(destQueue);
                connection.start();
                Utils.log("[ServiciosXMLBean].servicioDesencolaMsgXML()  create receiver from QUEUE");                
                Message msgObj = (Message) receiver.receiveNoWait();
                Utils.log("[ServiciosXMLBean].servicioDesencolaMsgXML()  after get MSG from QUEUE  msgObj:"+msgObj);
                if (msgObj != null) 
                {
                    if (msgObj instanceof  TextMessage) msjXml = ((TextMessage)msgObj ).getText();
                    else msjXml = msgObj.toString();                         // Error de formato
                }
            } finally {
                connection.close();
            }
            Utils.log("[ServiciosXMLBean].servicioDesencolaMsgXML()  XML=|"+msjXml+"|");
            return msjXml;
        } catch (Exception e) {
            Utils.log("[ServiciosXMLBean].servicioDesencolaMsgXML() Error Exception msgXML:"+msjXml,2,e);
            throw new EJBException(e.getMessage());
        }
    }


    /**
     * Metodo servicioEncolaMsgXML
     * Encola el STRING para siguiente procesamiento.
     * @param String      - El mensaje.
     * @return void.
     * @throws Exception.
     */
    public void servicioEncolaMsgXML(String msgXML) 
        throws Exception 
    {
        try {
            lookupJNDIQueue();
            // QueueConnection - Sesión - Destination
            QueueConnection connection = qcf.createQueueConnection();
            try {
                QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                QueueSender sender = session.createSender(destQueue);
                TextMessage msg = session.createTextMessage(msgXML);
                sender.send(msg);
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            Utils.log("[ServiciosXMLBean].servicioEnencolaMsgXML() Error Exception msgXML:"+msgXML,2,e);
            throw new Exception(e.getMessage());
        }
    }

}
