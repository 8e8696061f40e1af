package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.MsgConexionValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.demonio.DaemonManager;

import com.bea.utiles.Utils;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that turns FML32 buffers read from Tuxedo into value objects and passes them to
 * local facades. Both facade fields start as null and are used directly by the parse methods, so
 * they must be set before any of those methods runs.
 */
public class ServiciosTuxedoBean implements SessionBean {
    private InstitucionFacadeLocal _institucion = null;
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

    /**
     * Parsea el mensaje de liquidacion final, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGLiquidacionfinal
     */
    public void parseLiquidacionFinal (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        // The result of recibirLiquidacionFinal decides the path. An empty string means success:
        // an OK record is written and end of day runs. The balance-comparison code writes an error
        // record and reconnects. Any other value only writes an error record.
        Context ctx = null;
        try {
            // Each Fget reads occurrence 0 of its field. A missing field raises Ferror, which is
            // logged and rethrown unchanged. A cast that does not match the field's type ends up
            // as an EJBException.
            LiquidacionFinalValue mensaje = new LiquidacionFinalValue();
            
            Utils.log("[PARSE_LIQUIDACION_FINAL] - INICIO", 1);
            //Capturando los campos del buffer y estableciendo en el value de liquidacionfinal
            mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
            mensaje.setHoraMaquina((String)bufferLeido.Fget(167782204, 0));
            mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191, 0));
            
            Utils.log("BMX_FECHA_OPERACION: " + mensaje.getFechaOperacion(), 1);
            
            mensaje.setFolioServidor(((Integer)bufferLeido.Fget(33564473, 0)));
            
            Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor(), 1);
            
            mensaje.setIndInstitucion(((Short)bufferLeido.Fget(10052, 0)));
            mensaje.setCveInstitucion(((Integer)bufferLeido.Fget(33564446, 0)));
            
            Utils.log("BMX_CVE_INST: " + mensaje.getCveInstitucion(), 1);
            
            mensaje.setMonto(((Double)bufferLeido.Fget(134227799, 0)));
            
            Utils.log("BMX_MONTO_DBL: " + mensaje.getMonto(), 1);
            
            //obteniendo el contexto
            ctx = Utils.getContexto();
            
            //obteniendo el facade home
            TraspasosFacadeLocalHome home = (TraspasosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
            
            //obteniendo el facade
            TraspasosFacadeLocal local = home.create();
            String res = "";
            res = local.recibirLiquidacionFinal(mensaje, generalInfo);
            Utils.log("[PARSE_LIQUIDACION_FINAL] Resultado al invocar recibirLiquidacionFinal: '"+res+"'", 3);
            BitacoraValue bitacora;
            // A null result makes this equals call throw, and the generic catch below turns that
            // into an EJBException.
            if (res.equals("")) {
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("Liq. Final Ok.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setBitEstado("0");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                // The OK record is inserted before end of day starts, so it is written even if one
                // of the end-of-day steps then fails.
                _bitacoraProxy.InsertaEnBitacora(bitacora);
                Utils.log("[PARSE_LIQUIDACION_FINAL] - OK",1);
                
                //Invocando metodo de Fin De dia
                this.ejecutarProcesoFinDiaGral();
                Utils.log("[PARSE_LIQUIDACION_FINAL] - Proceso de Fin de Dia invocado",3);
            }
            else if (res.equals("ERROR_REC_LIQFIN_ACTUALIZAR_SALDOS_COMPARACION_SALDOS")) {
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR AL PROCESAR LIQUIDACION_FINAL "+
                          "procediendo a realizar: logout() & loginAsincrono() - "
                          ,1);
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("LiqFin. no rec.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setInsClaveRec(mensaje.getCveInstitucion());
                bitacora.setBitEstado("ER");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                bitacora.setBitDescError("LiquidacionFinal - " +
                                        "Liquidaci\u00f3n final no se recibi\u00f3 correctamente. "+
                                        "Los saldos-Valtavex no coinciden con saldos-Locales");
                _bitacoraProxy.InsertaEnBitacora(bitacora);                
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR procediendo a " +
                          "realizar: logout() & loginAsincrono() - "
                          ,3);
                // The synchronous logout finishes before the asynchronous login is requested, so
                // the new session starts only after the old one is closed.
                this.logoutSincrono("SPEI");
                this.loginAsincrono("SPEI");
            }
            else {
                Utils.log("[PARSE_LIQUIDACION_FINAL] - ERROR", 2);
                
                //Generar el registro en la bitacora
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("LiqFin. no rec.");
                bitacora.setBitFolioSer(mensaje.getFolioServidor());
                bitacora.setBitMonto(mensaje.getMonto());
                bitacora.setInsClaveRec(mensaje.getCveInstitucion());
                bitacora.setBitEstado("ER");
                bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
                bitacora.setBitDescError("LiquidacionFinal - " +
                                        "Liquidaci\u00f3n final no se recibi\u00f3 correctamente");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
            }
            
        }
        catch (Ferror ferror) {
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion final.", 2, ferror);
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("Error en el metodo parseLiquidacionFinal. Detalle: ", 2, ne);
            throw ne;
        }
        catch (Exception e) {
            Utils.log("Error en el metodo parseLiquidacionFinal. Detalle: ", 2, e);
            throw new EJBException(e);
        }
        finally {
            // ctx stays null if getContexto failed. A failure while closing is only logged, so it
            // never replaces the exception that is already propagating.
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("Error cerrando contexto.");
                    e.printStackTrace();
                }
            }
        }
    } // parseLiquidacionFinal

    /**
     * Parsea el mensaje de bitacora FEC, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGBitacoraFEC
     */
    public void parseBitacoraFEC (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        // Unlike parseLiquidacionFinal, any exception other than Ferror or NamingException is only
        // logged here. The method then returns normally and still logs "Fin".
        Context ctx = null;
        try {
            BitacoraFECValue mensaje = new BitacoraFECValue();
            Utils.log("[PARSE_BITACORA_FEC] - Inicio");

            //Capturando los campos del buffer y estableciendo en el value de bitacora FEC
            String iHoraConSpei = (String)bufferLeido.Fget (167782204,0);
            Utils.log ("BMX_HORA_CONN_SPEI: " + iHoraConSpei);
            // An empty hour falls back to the current time. Converting the text to Integer drops
            // leading zeros, so "093015" is stored as 93015. A null string throws and is only
            // logged.
            if ( iHoraConSpei.length() > 0 ) {
                mensaje.setHoraConSpei (new Integer (iHoraConSpei));
            } else {
                mensaje.setHoraConSpei (new Integer(Utils.FechaActual("HHmmss")));
            }
            Utils.log ("BMX_HORA_CONN_SPEI: " + mensaje.getHoraConSpei());
            
            //Obteniendo la fecha de ultima conexion ok.
            String fechaUltConOk = (String)bufferLeido.Fget (167782193, 0);
            mensaje.setFechaUltConOk(Utiles.ConvierteFechaLetraNumero(fechaUltConOk));
            Utils.log ("BMX_FECHA_ULT_CONN_OK: " + mensaje.getFechaUltConOk());

            //Obteniendo la hora de ultima conexion ok.
            Integer iHoraUltConOk = (Integer)bufferLeido.Fget (33564488, 0);
            // Zero is stored as is and is not added to the date. Any other value is taken as
            // seconds from the given date, and the resulting hour is formatted as HHmmss.
            if (iHoraUltConOk.intValue() == 0) {
                mensaje.setHoraUltConOk(iHoraUltConOk);
            }
            else {
                //Segundos sumados a la fecha, formateados como hora HHmmss.
                Date fechaUltConOkDate = Utiles.convertirLetraFecha(fechaUltConOk);
                // The seconds are widened to long before being multiplied by 1000, so large values
                // do not overflow int. If the parsed date falls at midnight, 3600 gives "010000",
                // which is stored as 10000.
                String horaUltConOk = Utiles.formatearFechaLongString(new Long(iHoraUltConOk.longValue()*1000L+fechaUltConOkDate.getTime()),"HHmmss");
                mensaje.setHoraUltConOk(new Integer(horaUltConOk));
            }
            Utils.log ("BMX_HORA_ULT_CONN_OK: " + mensaje.getHoraUltConOk());

            //Obteniendo la fecha de ultima conexion con error.
            String fechaUltConEr = (String)bufferLeido.Fget (167782192, 0);
            mensaje.setFechaUltConEr(Utiles.ConvierteFechaLetraNumero(fechaUltConEr));
            Utils.log ("BMX_FECHA_ULT_CONN_ER: " + mensaje.getFechaUltConEr());

            //Obteniendo la hora de ultima conexion con error.
            Integer iHoraUltConEr = (Integer)bufferLeido.Fget (33564489, 0);
            // Same rule as the last successful connection: zero is kept, and other values are
            // seconds added to the error date.
            if (iHoraUltConEr.intValue() == 0) {
                mensaje.setHoraUltConEr(iHoraUltConEr);
            }
            else {
                //Segundos sumados a la fecha, formateados como hora HHmmss.
                Date fechaUltConErDate = Utiles.convertirLetraFecha(fechaUltConEr);
                String horaUltConEr = Utiles.formatearFechaLongString(new Long(iHoraUltConEr.longValue()*1000L+fechaUltConErDate.getTime()),"HHmmss");
                mensaje.setHoraUltConEr(new Integer(horaUltConEr));
            }
            Utils.log ("BMX_HORA_ULT_CONN_ER: " + mensaje.getHoraUltConEr());

            //Obteniendo el numero de intentos de conexion con error.
            mensaje.setNumIntConEr((Short)bufferLeido.Fget (10054, 0));
            Utils.log ("BMX_INTENTOS_CONN_ER: " + mensaje.getNumIntConEr());

            //Obteniendo la ip registrada para conexion con error.
            mensaje.setIpUltConEr((String)bufferLeido.Fget (167782215, 0));
            if (mensaje.getIpUltConEr() != null && 
                mensaje.getIpUltConEr().equals( "0.0.0.0" )) {
                mensaje.setIpUltConEr(null);
            }
            Utils.log ("BMX_IP_ULT_CON_ER: " + mensaje.getIpUltConEr());

            
            //obteniendo el contexto
            ctx = Utils.getContexto();
            
            //obteniendo el facade home
            BitacoraFECFacadeLocalHome home = (BitacoraFECFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraFECFacadeLocalHome");
            
            //obteniendo el facade
            BitacoraFECFacadeLocal local = home.create();
            // A false result writes an error record with no folio or amount, because this message
            // carries neither.
            if ( local.recibirBitacoraFEC(mensaje) ) {
                Utils.log ( "[PARSE_BITACORA_FEC] - OK" );
            }
            else {
                Utils.log ( "[PARSE_BITACORA_FEC] - ERROR" );
                //Generar el registro en la bitacora
                BitacoraValue bitacora = new BitacoraValue();
                bitacora.setBitAccion("BitFec. no recibido");
                bitacora.setBitEstado("ER");
                bitacora.setBitDescError("BitacoraFEC - " +
                                         "Bit\u00e1coraFEC no se recibi\u00f3 correctamente");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
            }
        }
        catch (Ferror ferror) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Ferror.", 2, ferror);
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Naming. Detalle: ", 2, ne);
            throw ne;
        }
        catch (Exception e) {
            Utils.log("[PARSE_BITACORA_FEC] Error - Exception. Detalle: ", 2, e);
        }
        finally {
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("[PARSE_BITACORA_FEC] Error - Naming. Detalle: \n");
                    e.printStackTrace();
                }
            }
        }
        Utils.log("[PARSE_BITACORA_FEC] - Fin");
    } // parseBitacoraFEC
    
    
    /**
     * Parsea el mensaje de conexion, interpreta el buffer que recibe de Tuxedo y lo envia a la capa de BO
     * de negocio para procesar el mensaje
     * @param bufferLeido TypedFML32 que es el buffer que se obtiene la leer de Tuxedo, que contiene un mensaje MSGConexion
     */
    public void parseMsgConexion (TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
        Context ctx = null;
        try {
            MsgConexionValue mensaje = new MsgConexionValue();
            //Capturando los campos del buffer y estableciendo en el value de MSGConexion
            mensaje.setNombreMensaje ((String)bufferLeido.Fget (167782262,0));
            mensaje.setEdoInstitucion ((Character)bufferLeido.Fget(67118889, 0));
            mensaje.setNoError ((Integer)bufferLeido.Fget(33564508, 0));
            mensaje.setDescError ((String)bufferLeido.Fget(167782181, 0));
            mensaje.setFechaMaquina ((String)bufferLeido.Fget(167782190, 0));
            mensaje.setHoraMaquina((String)bufferLeido.Fget(167782204, 0));
            mensaje.setFolioServidor (((Integer)bufferLeido.Fget(33564473, 0)));
            mensaje.setFolioSolicitud (((Integer)bufferLeido.Fget(33564474, 0)));
            
            //Formateando hora maquina.
            mensaje.setHoraMaquina(Utils.formateaHoraInt(mensaje.getHoraMaquina()));
            
            //Formateando fecha maquina.
            mensaje.setFechaMaquina(Utils.getFechaInt(mensaje.getFechaMaquina()).toString());
            
            Utils.log("BMX_EDO_INSTITUCION:" + mensaje.getEdoInstitucion());
            Utils.log("BMX_NO_ERROR:" + mensaje.getNoError());
            Utils.log("BMX_DESC_ERROR:" + mensaje.getDescError());
            
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
            Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
            Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
            Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolicitud());

          // When analizaConexion fails, nothing else is done. Otherwise the error number selects
          // the action: 1 to 79 is handled as a non-processable message, and 98 triggers the
          // reset. Zero, negatives, 80 to 97 and values above 98 need nothing further.
          if (!_institucion.analizaConexion(mensaje)) { 
            Utils.log("[MSGConexion] Error analizando el mensaje de conexi\u00f3n.");

            //Generar el registro en la bitacora
            BitacoraValue bitacora = new BitacoraValue();
            bitacora.setBitAccion("MsgConex. error");
            bitacora.setBitFolioSer(mensaje.getFolioServidor());
            bitacora.setBitFolioSol(mensaje.getFolioSolicitud());
            bitacora.setBitEstado("ER");
            bitacora.setBitDescError("Msg Conexion - " +
                                     "Error al analizar el mensaje de conexi\u00f3n");
            _bitacoraProxy.InsertaEnBitacora(bitacora);
          }
          //Numero de error entre 1 y 79: mensaje no procesable.
          else if (mensaje.getNoError().intValue() > 0 && 
                   mensaje.getNoError().intValue() < 80) {
            // The machine date is read again from the buffer. This replaces the numeric form set
            // above, so the handlers below receive the date exactly as Tuxedo sent it.
            mensaje.setFechaMaquina(                            //Obteniendo fecha maquina.
                                    (String)bufferLeido.Fget(167782190, 0)); 
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
            // Error 3 recovers folios instead of analysing the rejected message. All other numbers
            // in the range go to analizaMsjNoProcesable.
            if (mensaje.getNoError().intValue() != 3) {
                Utils.log("=========================================================="); 
                Utils.log("=  ANALIZA MENSAJE  QUE PROVOCO MSG NO_PROCESABLE       ="); 
                Utils.log("==========================================================");
                _institucion.analizaMsjNoProcesable(mensaje, generalInfo);
            }
            else {
                Utils.log("=========================================================="); 
                Utils.log("= INDICE DE INSTITUCION ERRORNEO, PROCEDIENDO A REFOLIAR ="); 
                Utils.log("==========================================================");
                _institucion.recuperaFolios(generalInfo);
            }
          }
          else if (mensaje.getNoError().intValue() == 98) {
              Utils.log("=========================================================="); 
              Utils.log("=  ES ERROR 98 NO SE DEBE ENVIAR NADA MAS...             ="); 
              Utils.log("==========================================================");
              SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 = false;
              this.bDeleteQueues();
              this.loginAsincrono("SPEI");
              _institucion.deshacerOperacionesMSGNoProcesable(generalInfo);
          }
        }
        catch (Ferror ferror) {
            ferror.printStackTrace();
            Utils.log("[MSGConexion] Error - Ferror.");
            throw ferror;
        }
        catch (Exception e) {
            Utils.log("[MSGConexion] Error - Exception. Detalle: \n");
            throw new EJBException (e);
        }
        finally {
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException e) {
                    Utils.log("[MSGConexion] Error - Naming. Detalle: \n");
                    e.printStackTrace();
                }
            }
        }

    } // parseMsgConexion



    /***
     * Ejecuta el proceso de fin de dia en la base y detiene el demonio
     */
    public void ejecutarProcesoFinDiaGral() throws TPReplyException, TPException, Ferror, NamingException {
        // Steps run in a fixed order: close the Tuxedo session, run end of day in the database,
        // stop the daemon, then update the daily balances. Exceptions other than Ferror and
        // NamingException are only logged. A failed step therefore skips the steps after it, and
        // the method still returns normally to its caller.
        Context ctx = null;
        try {
            
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] INICIO >>>>>>>>>>>>>");
            
            //obteniendo el contexto
            ctx = Utils.getContexto();

            //Cerrando la sesion con el Tuxedo.
            this.logoutSincrono("SPEI");
            // This runs only after the synchronous logout has returned. If the logout throws, end
            // of day is not executed.
            _institucion.ejecutarProcesoFinDia();
            
            //Deteniendo el demonio
    		DaemonManager demonio = DaemonManager.getInstance();
    		// The daemon is stopped before the daily balances are updated. If stopping it fails,
    		// the balances update is skipped.
    		demonio.detieneDemonio();
            
            //Actualizar el diario de saldos.
            _institucion.actualizarDiarioSaldos();
        }
        catch (Ferror ferror) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Ferror: ");
            ferror.printStackTrace();
            throw ferror;
        }
        catch (NamingException ne) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Naming: ");
            ne.printStackTrace();
            throw ne;
        }
        catch (Exception e) {
            Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] Error - Exception: ");
            e.printStackTrace();
        }
        finally {
            if (ctx != null) { 
                try { 
                    ctx.close(); 
                } catch (NamingException nae) { 
                    Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] ctx - Error - Naming: ");
                    nae.printStackTrace();
                }
            }
            
        }
  

        Utils.log("[EJECUTAR_PROCESO_FIN_DIA_GRAL] FIN <<<<<<<<<<<<<<<<");
    } //ejecutarProcesoFinDiaGral


}
