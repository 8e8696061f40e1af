package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that turns Tuxedo FML32 buffers into value objects and hands them to the transfers
 * facade.
 */
public class ServiciosTuxedoBean implements javax.ejb.SessionBean {
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

      //////////////Acuse /////////////
    public void parseAcuseCancelacionTraspaso(TypedFML32 bufferLeido, java.util.Map generalInfo) throws Ferror, java.sql.SQLException,  javax.naming.NamingException{
        Context cont = null;
        try {
            MensajeTuxedoValue mensajeLeido = new MensajeTuxedoValue();

            // Every scalar field is read at occurrence 0. A missing field makes Fget throw Ferror
            // before any lookup or database work is done.
            mensajeLeido.setFechaMaquina((String)bufferLeido.Fget(167782190,0));
            Utils.log("BMX_FECHA_MAQUINA: " +mensajeLeido.getFechaMaquina());

            mensajeLeido.setHoraMaquina((String)bufferLeido.Fget(167782204,0));
            Utils.log("BMX_HORA_MAQUINA: " +mensajeLeido.getHoraMaquina());

            mensajeLeido.setFechaOperacion((String)bufferLeido.Fget(167782191,0));
            Utils.log("BMX_FECHA_OPERACION: " +mensajeLeido.getFechaOperacion());

            mensajeLeido.setFolioSolicitud((Integer)bufferLeido.Fget(33564474,0));
            Utils.log("BMX_FOLIO_SOLICITUD: " +mensajeLeido.getFolioSolicitud());

            mensajeLeido.setFolioServidor((Integer)bufferLeido.Fget(33564473,0));
            Utils.log("BMX_FOLIO_SERVIDOR: " +mensajeLeido.getFolioServidor());

            mensajeLeido.setEdoSolicitud((Short)bufferLeido.Fget(10028, 0));
            Utils.log("BMX_ESTADO_PAQUETE: " +mensajeLeido.getEdoSolicitud());

            cont = Utils.getContexto();
            TraspasosFacadeLocalHome traspasosLocalHome =
            (TraspasosFacadeLocalHome)
                cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
                TraspasosFacadeLocal traspasosFacadeLocal =
                            traspasosLocalHome.create();

            OperacionesValue lOperacion = new OperacionesValue();
            lOperacion.setOpeFolio(mensajeLeido.getFolioSolicitud());
            // The operation date is converted to the numeric form the duplicate check compares
            // against.
            lOperacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensajeLeido.getFechaOperacion()));
            lOperacion.setOpeTipoMen("E");


            // A cancellation acuse is forwarded only when no operation with this request folio,
            // operation date and type "E" is already recorded. A repeat is dropped without a log
            // line.
            if (!OperacionesDAO.existeOperacion("ACUSECANCELATRASPASO", lOperacion,
                                                                                (byte)1)) {
                Utils.log("OK - RecibirAcuseCancelTraspaso");

                boolean band = traspasosFacadeLocal.recibirAcuseCancelTraspaso(mensajeLeido);
                if (band){
                    Utils.log("Acuse de cancelacion traspaso recibido con exito");
                }else{
                    Utils.log("Acuse de cancelacion traspaso No se recibio con exito");
                }
            }
        } catch (Ferror e) {
            Utils.log("Ocurrio un error leyendo el mensaje de acuse de traspasos.");
               throw e;
        } catch (NamingException ne) {
            Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
               ne.printStackTrace();
               throw ne;
           } catch (Exception e){
            Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
            e.printStackTrace();
            Utils.log("El acuse de traspaso NO se actualizo, guardando bitacora");
            Short bitEstado = new Short((short) 1);
            Integer bitFolioSer = new Integer(1);
            String descError = new String("El acuse no se recibio correctamente");

        } finally{
                 if (cont!=null){            
                     try{
                         cont.close();
                     }catch(NamingException ex){
                         Utils.log("Error closing the context.");
                         ex.printStackTrace();
                     }
                 }
            }
    }


    ///////Liquidacion/////////////

    private String FechaActual(){
        // Get the current date
        Date now = new Date();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // result is always 14 digits, year first and seconds last.
        SimpleDateFormat formato = new SimpleDateFormat("yyyyMMddHHmmss");
        String fecha = formato.format(now);
        return fecha;
    }

    /**
     * Unlike parseLiquidacionTraspasos, this path does no duplicate check and writes no bitacora
     * entry. Every buffer it reads is forwarded.
     */
    public void liquidarTraspasos(TypedFML32 bufferLeido) 
      throws Ferror, java.sql.SQLException, 
             javax.naming.NamingException {

        Context cont = null;

        try {
            LiquidacionTraspasosValue mensaje = new LiquidacionTraspasosValue ();
            
            mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
            Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
                                                        
            mensaje.setHoraMaquina((String)bufferLeido.Fget(167782204, 0));
            Utils.log("BMX_HORA_MAQUINA: "+mensaje.getHoraMaquina());
            
            mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191, 0));
            Utils.log("BMX_FECHA_OPERACION: "+mensaje.getFechaOperacion());
            
            mensaje.setFolioServidor((Integer)bufferLeido.Fget(33564473, 0));
            Utils.log("BMX_FOLIO_SERVIDOR: "+mensaje.getFolioServidor());
            
           mensaje.setNumTraspasos((Integer)bufferLeido.Fget(33564566, 0));
           Utils.log("BMX_NUM_TRASPASOS: "+mensaje.getNumTraspasos());

           mensaje.setMontoLiqCargo((Double)bufferLeido.Fget(134227798, 0));
           Utils.log("BMX_MONTO_CARGOS: "+mensaje.getMontoLiqCargo());
           
           mensaje.setSaldoNoReservado((Double)bufferLeido.Fget(134227825, 0));
           Utils.log("BMX_SALDO_INI: "+mensaje.getSaldoNoReservado());

           mensaje.setSaldoReservado((Double)bufferLeido.Fget(134227826, 0));
           Utils.log("BMX_SALDO_RESERVADO: "+mensaje.getSaldoReservado());

            // Request folios repeat in the buffer. With no occurrence, occ is 0 and the list stays
            // empty; with 3, indexes 0 to 2 are read in buffer order.
            int occ = bufferLeido.Foccur(33564474);
            mensaje.setFoliosSolicitud(new ArrayList<>(occ));

            for (int i = 0; i < occ; i++) {
                mensaje.getFoliosSolicitud().add((Integer)bufferLeido.Fget(33564474, i));
                Utils.log("BMX_FOLIO_SOLICITUD["+i+"]:" + 
                                         (Integer)mensaje.getFoliosSolicitud().get(i));
                }            
            cont = Utils.getContexto();
            TraspasosFacadeLocalHome traspasosLocalHome =(TraspasosFacadeLocalHome)cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
            TraspasosFacadeLocal traspasosFacadeLocal = traspasosLocalHome.create();
            
            boolean band = traspasosFacadeLocal.recibirLiquidacionTraspasos(mensaje);
            if(band){
                Utils.log("Liquidacion de traspaso realizado con exito");
            }else{
                Utils.log("Liquidacion de traspaso realizado erroneo");
            }

        } catch (Ferror e) {
            e.printStackTrace();
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion de traspasos.");
               throw e;
        } catch (NamingException ne) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
            ne.printStackTrace();
            throw ne;
           }catch (Exception e) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
            e.printStackTrace();
        }finally{
            if (cont!=null){
                try{
                    cont.close();
                }catch(NamingException ex){
                    Utils.log("Error cerando contexto.");
                    ex.printStackTrace();
                }
             }
        }
    }
    
    /**
     * Builds the liquidation value from the buffer without side effects beyond logging. A missing
     * or mistyped field propagates to the caller.
     */
    private LiquidacionTraspasosValue ensamblaLiquidacionTraspasos(TypedFML32 bufferLeido) throws Ferror,Exception{
        LiquidacionTraspasosValue mensaje = new LiquidacionTraspasosValue();
            mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190, 0));
            Utils.log("BMX_FECHA_MAQUINA: " +mensaje.getFechaMaquina());
            mensaje.setHoraMaquina((String)bufferLeido.Fget(167782204, 0));
            Utils.log("BMX_HORA_MAQUINA: "+mensaje.getHoraMaquina());
            mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191, 0));
            Utils.log("BMX_FECHA_OPERACION: "+mensaje.getFechaOperacion());
            mensaje.setFolioServidor((Integer)bufferLeido.Fget(33564473, 0));
            Utils.log("BMX_FOLIO_SERVIDOR: "+mensaje.getFolioServidor());
           mensaje.setNumTraspasos((Integer)bufferLeido.Fget(33564566, 0));
           Utils.log("BMX_NUM_TRASPASOS: "+mensaje.getNumTraspasos());
           mensaje.setMontoLiqCargo((Double)bufferLeido.Fget(134227798, 0));
           Utils.log("BMX_MONTO_CARGOS: "+mensaje.getMontoLiqCargo());
           mensaje.setSaldoNoReservado((Double)bufferLeido.Fget(134227825, 0));
           Utils.log("BMX_SALDO_INI: "+mensaje.getSaldoNoReservado());
            mensaje.setSaldoReservado((Double)bufferLeido.Fget(134227826, 0));
            Utils.log("BMX_SALDO_RESERVADO: "+mensaje.getSaldoReservado());
            // The list keeps buffer order, so index i of the list is occurrence i of the field.
            int occ = bufferLeido.Foccur(33564474);
            mensaje.setFoliosSolicitud(new ArrayList<>(occ));
            
            for (int i = 0; i < occ; i++) {
                mensaje.getFoliosSolicitud().add((Integer)bufferLeido.Fget(33564474, i));
                Utils.log("BMX_FOLIO_SOLICITUD["+i+"]:" +
                                         (Integer)mensaje.getFoliosSolicitud().get(i));
            }
            return mensaje;
        }                    
    
    /**
     * Parses a liquidation buffer and applies it once per server folio and operation date.
     */
    public void parseLiquidacionTraspasos(TypedFML32 bufferLeido) throws Ferror, java.sql.SQLException,  javax.naming.NamingException{
        Context cont = null;
        try {
            LiquidacionTraspasosValue lLiquidacion = this.ensamblaLiquidacionTraspasos(bufferLeido);
            OperacionesValue lOperacion =  new OperacionesValue();
            lOperacion.setOpeFolio(lLiquidacion.getFolioServidor());
            lOperacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(lLiquidacion.getFechaOperacion()));
            lOperacion.setOpeTipoMen("R");
            
            // The duplicate key here is the server folio with the operation date and type "R", not
            // the request folio used for acuses. A repeated liquidation is skipped without any log
            // line.
            if(!OperacionesDAO.existeOperacion("LIQTRASPASO", lOperacion,(byte)3)){
                // The context is opened only for a new liquidation. On the duplicate path cont
                // stays null and the finally block has nothing to close.
                cont = Utils.getContexto();
                TraspasosFacadeLocalHome traspasosLocalHome =
                (TraspasosFacadeLocalHome)
                    cont.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
                    TraspasosFacadeLocal traspasosFacadeLocal =
                                traspasosLocalHome.create();
                    
                boolean band = traspasosFacadeLocal.recibirLiquidacionTraspasos(lLiquidacion);
                if (band){
                    Utils.log("Liquidacion de traspaso realizado con exito");
                }else{
                    Utils.log("Liquidacion de traspaso realizado erroneo");
                    // Only a false result is logged to the bitacora, with state "ER" and the
                    // charged amount. A thrown exception writes no entry.
                    BitacoraValue lBitacora = new BitacoraValue();
                    lBitacora.setBitAccion("LiqTrasp. no rec.");
                    lBitacora.setBitFolioSer(lLiquidacion.getFolioServidor());
                    lBitacora.setBitMonto(lLiquidacion.getMontoLiqCargo());
                    lBitacora.setBitEstado("ER");
                    lBitacora.setBitDescError("LiquidarTraspasos - La liquidación de traspasos no se recibió correctamente");
                    _bitacoraProxy.InsertaEnBitacora(lBitacora);
                }
            }        
        }catch(Ferror e){
            e.printStackTrace();
            Utils.log("Ocurrio un error leyendo el mensaje de liquidacion de traspasos.");
            // Every failure, including a read error, leaves as an EJBException. The container
            // treats it as a system exception, so the caller never sees the declared checked types
            // and any container-managed transaction is marked for rollback.
            throw new EJBException(e);
        } catch (NamingException ne) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
             ne.printStackTrace();
             throw new EJBException(ne);
           }catch (Exception e) {
            Utils.log("Error en el metodo liquidarTraspasos. Detalle: \n");
             e.printStackTrace();
             throw new EJBException(e);
        }
        finally{
             if (cont!=null){
                 try{
                     cont.close();
                 }catch(NamingException ex){
                     Utils.log("Error cerando contexto.");
                     ex.printStackTrace();
                 }
              }
         }
    }
}
