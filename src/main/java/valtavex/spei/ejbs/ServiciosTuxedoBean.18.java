package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.CertificadosTuxedoValue;
import valtavex.spei.comunes.CatalogosCache;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.demonio.DaemonManagerInicioDia;

import com.bea.utiles.Utils;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Este EJB Session administra el procesamiento de los servicios Tuxedo
 *  
 **/
public class ServiciosTuxedoBean implements SessionBean
{
    /**
     * These local facades are used by the methods below without null checks, so they must be set
     * before any call.
     */
    private InstitucionFacadeLocal _institucion = null;
    private CatCertificadosFacadeLocal _certCat = null;
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
    
    /**
    * Ejecuta el proceso de inicio de dia y programa la siguiente ejecucion
    */
    public void ejecutarProcesoInicioDiaGral()  throws TPReplyException, TPException, Ferror, NamingException
    {
        Context ctx = null;
        
        try {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] INICIO >>>>>>>>>>>>>");
    
            // The flag is raised before any other step and this method never resets it, so it
            // stays set even when the start-of-day process fails.
            SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 = true;
            
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] buscando spei.config ... ");
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL]  ModuloSPEI en FEC: "+SPEIProperties.getModuloEnFEC());
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL]  Catalogo de Tipo de pago: "+
                      CatalogosCache.getCatalogo(new Integer(1))); //TipoPago
            
            ctx = Utils.getContexto();
            //Invoca interface de InstitucionFacadeLocal.ejecutarProcesoInicioDia()
            String rsltd = _institucion.ejecutarProcesoInicioDia();
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] " +
                "Valor de retorno de metodo ejecutarProcesoInicioDia: "+rsltd);
            
            //Consultar la fecha del dia
            String fecha = Utils.FechaActual("yyyyMMdd");

            //Consultar la hora de inicio de dia del demonio
            String hora = String.valueOf((_institucion.consultarHoraConexion()).intValue());
            hora =  Utils.normalizaHora(hora);

            int ajuste = 0;
            DaemonManagerInicioDia demonioIniDia = DaemonManagerInicioDia.getInstance();
            // The result string selects how the next run is scheduled; an unknown value is only
            // logged and nothing is scheduled.
            if (rsltd.equals("DIA_NO_HABIL")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia NO habil");
                                
                //Agregar 1 a la fecha
                ajuste = (Integer.parseInt(fecha)) + 1;
                demonioIniDia.programarProcesoInicioDia(String.valueOf(ajuste),hora);

            } else if (rsltd.equals("DIA_HABIL_HORA_NO_CUMPLIDA")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia habil hora NO cumplida");

                // On a business day whose hour has not been reached, the same day is scheduled
                // again at the configured hour.
                demonioIniDia.programarProcesoInicioDia(fecha, hora);
                
            } else if (rsltd.equals("DIA_HABIL_HORA_CUMPLIDA")) {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Dia habil hora cumplida");

                //Agregar 1 a la fecha
                ajuste = (Integer.parseInt(fecha)) + 1;
                demonioIniDia.programarProcesoInicioDia(String.valueOf(ajuste),hora);
                
                //Lanza el demonio y lo activa 
                Integer perEjecDem = _institucion.consultarPeriodoEjecucionDemonio();
                DaemonManager demonio = DaemonManager.getInstance();
                // Only when the business day's hour has been reached is the full daemon started.
                // The next start-of-day run is always scheduled for the following day first.
                demonio.iniciaDemonioCompleto(perEjecDem);

            } else {
                Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Operacion NO definida");
            }
            
        } catch (NamingException ne) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Naming: ");
            ne.printStackTrace();
            // Naming failures are the only ones propagated to the caller, after logging.
            throw ne;
        } catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
        } finally {
            // The context is closed even after a failure, and an error while closing is only
            // printed so it cannot hide the original outcome.
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException nae) {
                    Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] ctx - Error - Naming: ");
                    nae.printStackTrace();
                }
            }
        }
        Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] FIN <<<<<<<<<<<<<<<<");
    }

    /**
     * Obtiene el nombre del mensaje contenido en el buffer
     * @return nombreServicio 
     */
    public String parseMesageName(TypedFML32 bufferLeido) {
        String nombreServicio = null;
        try {
            int occ = bufferLeido.Foccur(167782262);
            if (occ > 0) {
                nombreServicio = (String)bufferLeido.Fget(167782262,0);
            }            
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Returning from finally discards any exception still in flight, so this yields null
            // when the field is absent, when its first occurrence is not a String, or when reading
            // fails.
            return nombreServicio;
        }
    }
    
    /**
     * Da formato al Valor(Integer) de cualquier Campo Entero
     * @return entero 
     */
    public Integer parseIntegerField(TypedFML32 bufferLeido, int field) {
        Integer fieldValue = null;
        try {
            int occ = bufferLeido.Foccur(field);
            if (occ > 0) {
                // A field holding another type fails the cast, which is caught, so the method
                // returns null instead of throwing.
                fieldValue = (Integer)bufferLeido.Fget(field,0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return fieldValue;
        }
    }
    
    /**
     * Da formato al Valor(Short) de cualquier Campo Entero
     * @return corto 
     */
    public Short parseShortField(TypedFML32 bufferLeido, int field) {
        Short fieldValue = null;
        try {
            int occ = bufferLeido.Foccur(field);
            if (occ > 0) {
                // The cast must match the field's stored type; a mismatch is caught and yields
                // null.
                fieldValue = (Short)bufferLeido.Fget(field,0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return fieldValue;
        }
    }
    
    /**
     * Salva en Tabla Bitacora el error por la fecha de operacion erronea enviada por Valtavex
     */
    private void salvaBitacoraDesconexion(int Fecha){
        BitacoraValue bitacora = new BitacoraValue();
        bitacora.setBitAccion("Fecha Op. Erronea");
        bitacora.setBitEstado("ER"); //Error        
        bitacora.setBitDescError("Fecha de operacion enviada por Banco de Mexico (" + Fecha + ") erronea. ");
        _bitacoraProxy.InsertaEnBitacora(bitacora);  
    }    
    
    /**
     * Salva en la Tabla Bitacora los errores reportados por Valtavex en mensajes de la clave 2 
     */
    private void salvaErrorBitacora(TypedFML32 bufferLeido){
        BitacoraValue bitacora = new BitacoraValue();
        
        //Crea o recupera Nombre de Mensaje
        String nombreMensaje = parseMesageName(bufferLeido);
        if (nombreMensaje != null)
            bitacora.setBitAccion(nombreMensaje);
        else
            bitacora.setBitAccion("Error Valtavex");
            
        //Recupera Clave del Error        
        Short errorId = parseShortField(bufferLeido, 10028);
        // The error key is set only when the field is present; otherwise the entry has no error
        // number.
        if (errorId != null)
            bitacora.setBitExError(new Integer(errorId.intValue()));
        
        //Recupera Folio Servidor        
        Integer folioServidor = parseIntegerField(bufferLeido, 33564473);
        // Both folios are stored as read, so the entry keeps null folios when the buffer lacks
        // those fields.
        bitacora.setBitFolioSer(folioServidor);            

        //Recupera Folio Solicitud        
        Integer folioSolicitud = parseIntegerField(bufferLeido, 33564474);
        bitacora.setBitFolioSol(folioSolicitud);            
        
        // Key 2 marks entries built from Valtavex error messages, as the method comment states.
        bitacora.setMeClave(new Integer(2));
        bitacora.setBitEstado("ER"); //Error
        bitacora.setBitDescError("Error reportado por Valtavex en la recepcion de mensajes.");
        
        _bitacoraProxy.InsertaEnBitacora(bitacora);  
        
    }    
    
	/** 
	* Detiene el demonio
	*/
	public void ejecutarDetenerDemonio() throws EJBException 
    {
        try {
            DaemonManager t = DaemonManager.getInstance();
            t.detieneDemonio();
        } catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_INICIO_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
            // The failure is rethrown wrapped so the container and caller see that stopping the
            // daemon failed.
            throw new EJBException("Error al detener Demonio",e);
        } 
	}
    
    /**
     * Envia a Tuxedo la informacion del nuevo certificado para grabarla
     */
    public boolean CertificadoNuevo(CertificadosTuxedoValue nuevoCert) throws
      TPException, NamingException, Ferror, TPReplyException {

        boolean exito = false;
        
        Context ctx = null;
        TuxedoConnection tux = null;
        Reply respuesta = null;
        
        try {
            ctx = Utils.getContexto();
            TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
            
            InstitucionFacadeLocalHome home = (InstitucionFacadeLocalHome) ctx.lookup( "valtavex.spei.ejbs.InstitucionFacadeLocalHome" );
            home.create();
                       
            tux = tcf.getTuxedoConnection();
            
            if (tux == null) {
                    Utils.log("NO se pudo establecer conexion con Tuxedo");
            } else {
                Utils.log("[CertificadoNuevo] " +
                             "** Conexion establecida con Tuxedo **");
            }
            
            TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
            
            // Each field is written at occurrence 0, replacing any earlier value in the new
            // buffer.
            bufferEnvio.Fchg(201336710, 0, nuevoCert.getDatos());
            bufferEnvio.Fchg(167792165, 0, nuevoCert.getTipoCrt());
            bufferEnvio.Fchg(167782251, 0, nuevoCert.getNumeroSerie());
            
            // Success is set as soon as tpcall returns; the reply is not inspected. If no
            // connection was obtained, this call throws and the method returns false.
            respuesta = tux.tpcall("SVC_GRABACRT", bufferEnvio, 8);
            Utils.log("[CertificadoNuevo] " + "---- INICIA RESPUESTA ----");
            exito = true;
        }catch(TPReplyException tre) {
            tre.printStackTrace();
            exito = false;
        }catch(NamingException ne) {
            ne.printStackTrace();
            exito = false;            
        }catch(TPException tpe) {
            tpe.printStackTrace();
            exito = false;            
        }catch(Exception e){
            e.printStackTrace();
            exito = false;
        }
        return exito;
    }
    
    /**
     *  Verifica existencia del certificado del primer usuario logeado al ara
     *  y solicita el firmado en el ARA
     * @return 0: proceso correcto;
     *         1: certificado no catalogado;
     *         3: usuario sin certificado asociado;
     *         5: error o sin conexion con Tuxedo
     */
    public byte login_ARA() 
    {
        
        byte result = 0;
        
        Context ctx = null;
        TuxedoConnection tux = null;
        StringBuffer descipcionProceso = new StringBuffer();        

        try
        {
            String numSerieCertFirm = null;
            String passwCertFirm = null;
            byte tipoOperacion = 0;
            
            //Usuario Logeado
            Map usuariosinfoMap = DaemonManager.getCacheUsuarios();
            
            //Existe en mapa el usuario logeado
            if (usuariosinfoMap.containsKey("PRIMER_USUARIO_LOGEADO")) {
                // Serial number and password come from the cache of the first logged-in user and
                // can be null if the inner map lacks those keys.
                Map usuInfoMap = (Map)usuariosinfoMap.get("PRIMER_USUARIO_LOGEADO");
                numSerieCertFirm = (String)usuInfoMap.get("CACHE_CERT_NOSERIE");
                passwCertFirm = (String)usuInfoMap.get("CERT_PASSW");
                
                //VERIFICA EXISTENCIA DE CERTIFICADO EN BD
                CertificadoValue certFirm = _certCat.ConsultaDetalleCertificado(numSerieCertFirm); 
                if(certFirm == null) {
                    result = 1;
                    descipcionProceso.append("Primer Usuario asociado a certificado No Catalogado en tabla BMX_CERTIFICADOS.");                    
                }
            }
            //NO existe en mapa el usuario logeado
            else {
                descipcionProceso.append("Primer Usuario conectado, sin certificado asociado.");
                result = 3;
            }
            
            // Tuxedo is contacted only when the user and certificate checks left result at 0;
            // codes 1 and 3 are only logged.
            if (result==0) {
                ctx = Utils.getContexto();
                TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
                tux = tcf.getTuxedoConnection();
                
                if (tux == null) {
                    result = 5;
                    Utils.log("[ARA] NO se pudo establecer conexion con Tuxedo");
                } else {
                
                    TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
                    
                    bufferEnvio.Fchg(167782296, 0, numSerieCertFirm);
                    bufferEnvio.Fchg(167782297, 0, passwCertFirm);
                    bufferEnvio.Fchg(10110, 0, new Short(tipoOperacion));
                    
                    Utils.log("BMX_NOM_ARCH : "+numSerieCertFirm);
                    Utils.log("BMX_TIPO_OPERACION : "+tipoOperacion);
                    // This call is asynchronous and no reply is awaited, so result 0 means the
                    // request was sent, not that signing succeeded.
                    tux.tpacall("TODOS_CERT", bufferEnvio, 12);
                    result = 0;
                }//else: result = 5
            } else {
                Utils.log("------------------------------------------------------------");
                Utils.log("- NO EXISTE UN CERTIFICADO VALIDO PARA FIRMARSE AL ARA     -");
                Utils.log("- " + descipcionProceso.toString());
                Utils.log("------------------------------------------------------------");
            }

        }
        catch (Exception e)
        {
            result = 5;
            Utils.log("[ARA] ERROR ", 2, e);
        }
        finally
        {
            // Cleanup runs on every path: the Tuxedo session is ended and the naming context
            // closed, and a failed close is only printed.
            if(tux != null) {
                tux.tpterm();
            }            
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException ne) {
                    ne.printStackTrace();
                }            
            }
        }
        return result;
    }
    
    /**
     *  Verifica la conexion al ara con el certificado y la contrasena indicados
     * @return 0: proceso correcto;
     *         2: no se logra firmar;
     *         3: no existe certificado;
     *         5: error o sin conexion con Tuxedo
     */
    public byte verificaConexionARA(String numSerieCertFirm, String passwCertFirm) 
    {
        
        byte result = 0;
        
        Context ctx = null;
        TuxedoConnection tux = null;

        try
        {
            // Operation type 1 distinguishes this check from the type 0 request sent by login_ARA
            // to the same service.
            byte tipoOperacion = 1;
            
            ctx = Utils.getContexto();
            TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
            tux = tcf.getTuxedoConnection();
            
            if (tux == null) {
                result = 5;
                Utils.log("[ARA] NO se pudo establecer conexion con Tuxedo");
            } else {
            
                TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
                
                bufferEnvio.Fchg(167782296, 0, numSerieCertFirm);
                bufferEnvio.Fchg(167782297, 0, passwCertFirm);
                bufferEnvio.Fchg(10110, 0, new Short(tipoOperacion));
                
                Utils.log("BMX_NOM_ARCH : "+numSerieCertFirm);
                Utils.log("BMX_TIPO_OPERACION : "+tipoOperacion);
                // Unlike login_ARA, this call waits for the reply, so the service's user return
                // code decides the result.
                Reply descriptorS = tux.tpcall("TODOS_CERT", bufferEnvio, 8);
                
                // A user return code other than 0, 2 or 3 leaves result at its initial 0, the same
                // as success.
                if(descriptorS.gettpurcode() == 0) {
                    result = 0;
                } else if (descriptorS.gettpurcode() == 2) {
                    result = 2;
                } else if (descriptorS.gettpurcode() == 3) {
                    result = 3;
                }
            }//else: result = 5
        }
        catch (TPException tpe)
        {
            Utils.log("[ARA] ERROR TPException tpe.gettperrno():"+tpe.gettperrno(), 2, tpe);
            // Only tperrno 13 is reported as 2, "could not sign"; every other TPException becomes
            // 5.
            if (tpe.gettperrno() == 13) {
                result = 2;
            } else {
                result = 5;
            }
        }
        catch (Exception e)
        {
            result = 5;
            Utils.log("[ARA] ERROR Exception", 2, e);
        }
        finally
        {
            if(tux != null) {
                tux.tpterm();
            }            
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException ne) {
                    ne.printStackTrace();
                }            
            }
        }
        return result;
    }

}
