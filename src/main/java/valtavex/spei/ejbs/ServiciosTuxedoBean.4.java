package valtavex.spei.ejbs;
import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.MsgNoProcesadoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.MsgNoProcesadoDAO;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.DequeueReply;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * <p>Clase encargada de consumir los servicios de Tuxedo</p>
 */
public class ServiciosTuxedoBean implements SessionBean {

  /**
   * parseBufferType calls this on the refoliation path, so it must be assigned before a state-6
   * buffer arrives.
   */
  private InstitucionFacadeLocal _institucion = null;

  /**
   * Obtiene el siguiente mensaje de error de la cola
   * <u><b>QSPACEERR</b></u>
   * @param generalInfo Map con la informacion general
   * @return TypedFML32 con un mensaje de error
   * @throws TPException Si sucede un error de TUXEDO al realizar la operacion
   */
  public TypedFML32 dqCurrentErrorBuffer(Map generalInfo) throws TPException, NamingException, SystemException
   {
    TypedFML32 bufferLeido = null;
    TuxedoConnection tuxConnection = null;

    Context ctx = null;
    TransactionManager tm = null;

    try
    {
      ctx = Utils.getContexto();

      tm = (TransactionManager)ctx.lookup("javax.transaction.TransactionManager");
      // The transaction starts before the dequeue, so the flags value 0 at line 66 (no TPNOTRAN)
      // makes the dequeue part of it. A rollback puts the message back on QSPACEERR, and the
      // message-table inserts below are undone with it.
      tm.begin();

      TuxedoConnectionFactory tcf = (TuxedoConnectionFactory)ctx.lookup("tuxedo.services.TuxedoConnection");

      tuxConnection = tcf.getTuxedoConnection();

      if(tuxConnection == null)
        throw new TPException(TPException.TPENOENT,"Error estableciendo la conexion con Tuxedo");

      DequeueReply respuesta = tuxConnection.tpdequeue( "QSPACE_8", "QSPACEERR", 0);

      Utils.log("[dqCurrentErrorBuffer] DequeueReply:" + respuesta +"  respuesta:"+respuesta.toString() );

      if ( respuesta == null)
      {
        Utils.log("[dqCurrentErrorBuffer] DequeueReply NUL throw new Exception(");

        throw new Exception("dqueue error then throw exception..");
      }

      bufferLeido = (TypedFML32)((TuxedoReply)respuesta).getReplyBuffer();
      String nombreMensaje = null;

      if( bufferLeido != null)
      {
         nombreMensaje = parseMesageName(bufferLeido);
         // A missing name becomes "", which matches no branch, so the buffer is returned without
         // being recorded.
         nombreMensaje = (nombreMensaje == null) ? "" :  nombreMensaje;

         Utils.log("[dqCurrentErrorBuffer] nombreMensaje: " + nombreMensaje, 1 );

         MsgNoProcesadoDAO msgNoProcDAO = null;
         StringBuffer detalleMsg = null;

         if( "CARGOS".equals(nombreMensaje) )
         {

          CargosTuxedoValue cargos = ensamblaCargos(bufferLeido, "SPEI");
          MsgNoProcesadoValue msgNP = new MsgNoProcesadoValue();

          msgNP.setFechaOpe( cargos.getFechaOper());
          msgNP.setFolioServ( cargos.getFolioServ());
          msgNP.setTipoMen( "CARGOS");
          msgNP.setFecha( cargos.getFecha());
          msgNP.setHora( cargos.getFecha());
          msgNP.setMonto( cargos.getMontoTotal());

          // The labels are appended with no separator, giving text such as
          // "NUM_CARGOS:2INS_CLAVES:…".
          detalleMsg = new StringBuffer();
          detalleMsg.append( "NUM_CARGOS:");
          detalleMsg.append( cargos.getNumCargos());
          detalleMsg.append( "INS_CLAVES:");
          detalleMsg.append( Utiles.imprimeArray( cargos.getInstClaves().toArray()));
          detalleMsg.append( "FOLIOS_PAQUETES:");
          detalleMsg.append( Utiles.imprimeArray(cargos.getNumPaqPagos().toArray()));
          detalleMsg.append( "FOLIOS_PAGOS:");
          detalleMsg.append( Utiles.imprimeArray( cargos.getFoliosPagos().toArray()));

          msgNP.setDetalle( detalleMsg.toString());
          msgNoProcDAO = new MsgNoProcesadoDAO();
          msgNoProcDAO.InsertaMensajeNoProcesado(msgNP);
         }
         else
           if( "LIQTRASPEISIAC".equals(nombreMensaje))
           {
            parseLiquidacionTraspasos(bufferLeido);
           }
          else
            if( "AVSTRASIACSPEI".equals( nombreMensaje))
            {
              parseAvisoTraspaso(bufferLeido);
            }
        //-ACUSE DE CAMBIO DE RECEPCION - SPEI
        else if("ACUSECAMBIARESE".equals(nombreMensaje)){
            // In this path the user argument is always the literal "SPEI", unlike parseBufferType,
            // which passes its caller's user.
            parseAcuseCambiaRece(bufferLeido,"SPEI",generalInfo);
        }
         else
           if( "ABONOS".equals(nombreMensaje))
           {
             AbonosTuxedoValue abonos = ensamblaAbonos(bufferLeido,
                                                       "SPEI");

             MsgNoProcesadoValue msgNP = new MsgNoProcesadoValue();

             msgNP.setFechaOpe(abonos.getFechaOper());
             msgNP.setFolioServ(abonos.getFolioServ());
             msgNP.setTipoMen("ABONOS");
             msgNP.setFecha(abonos.getFecha());
             msgNP.setHora(abonos.getHora());

             //- Montos
             BigDecimal montoAbonosT = new BigDecimal( abonos.getMontoTotalAbonosT().doubleValue());
             montoAbonosT = montoAbonosT.setScale( 2, BigDecimal.ROUND_HALF_UP);

             BigDecimal montoAbonosV = new BigDecimal( abonos.getMontoTotalAbonosV().doubleValue());
             montoAbonosV = montoAbonosV.setScale( 2, BigDecimal.ROUND_HALF_UP);

             BigDecimal montoAbonos = montoAbonosT.add(montoAbonosV);

             msgNP.setMonto(montoAbonos);

             detalleMsg = new StringBuffer();
             detalleMsg.append("NUM_ABONOS_TT:");
             detalleMsg.append(abonos.getNumAbonosT());
             detalleMsg.append("NUM_ABONOS_TV:");
             detalleMsg.append(abonos.getNumAbonosV());
             detalleMsg.append("MONTO_ABONOS_TT:");
             detalleMsg.append(abonos.getMontoTotalAbonosT());
             detalleMsg.append("MONTO_ABONOS_TV:");
             detalleMsg.append(abonos.getMontoTotalAbonosV());
             detalleMsg.append("INS_CLAVES:");
             detalleMsg.append(Utiles.imprimeArray(abonos.getInstClaves().toArray()));

             msgNP.setDetalle(detalleMsg.toString());

             msgNoProcDAO = new MsgNoProcesadoDAO();
             msgNoProcDAO.InsertaMensajeNoProcesado(msgNP);

              ArrayList folios   = null;
              ArrayList paqList  = null;
              ArrayList insClaves = null;

              folios = abonos.getFoliosPagos();
              paqList = abonos.getNumFoliosPaq();
              insClaves = abonos.getInstClaves();

              Short numFolio = null;
              Integer numIns = null;
              Integer numPaq = null;

              // The folio, package and institution lists are read in parallel by index, so they
              // must be non-empty and of equal length.
              if ((folios != null) &&
                  (paqList != null) &&
                  (folios.size() > 0) &&
                  (folios.size() == paqList.size()) &&
                  (insClaves.size() == paqList.size()) ) {

                for (int indice = 0; indice < folios.size(); indice++) {
                  numPaq = (Integer)paqList.get(indice);
                  numFolio = (Short)folios.get(indice);
                  numIns = (Integer)insClaves.get(indice);
                }

              }
         }
      }

      // The Tuxedo connection is ended before the commit.
      tuxConnection.tpterm();
      tm.commit();
    }
    catch( NamingException namex )
    {
      Utils.log( "Error en la instanciacion del TuxedoConnectionFactory: " + namex);
      namex.printStackTrace();
      bufferLeido = null;
      // A naming failure is reported as TPENOENT after the rollback.
      tm.rollback();
      throw new TPException( TPException.TPENOENT,"No puede instanciar TuxedoConnectionFactory");
     }
     catch(TPException tpe)
     {
        bufferLeido = null;
        tm.rollback();
        // A TPException is rethrown unchanged, keeping its original error code.
        throw tpe;
     }
     catch(Exception e)
     {
	bufferLeido = null;
        e.printStackTrace();
        tm.rollback();
        // Any other exception is reported as TPENOENT with a generic message, after a rollback.
        throw new TPException( TPException.TPENOENT,"Exception");
     }
     finally
     {
       if (ctx != null) {
         // Close errors are only logged, so they never replace the result or the exception already
         // under way.
         try {
           ctx.close();
         }
         catch (NamingException ex) {
           Utils.log("Error closing the context.");
           ex.printStackTrace();
         }
       }
     }

    // The buffer is returned only after a commit, and is null when the reply carried no buffer.
    return bufferLeido;
  }

  /**
   * <p>Realiza lo siguiente:</p>
   * <p>
   * <ol>
   * &nbsp;&nbsp;<li>Obtiene el nombre del mensaje si este existe</li>
   * &nbsp;&nbsp;<li>Verifica el nombre del mensaje <br> y segun este
   * es llamado el metodo que procesa adecuadamente el mensaje segun corresponda
   * </ol>
   * </p>
   * @param bufferLeido TypedFML32
   * @param user String
   * @param generalInfo Map
   * @throws Ferror
   * @throws SQLException
   * @throws NamingException
   * @throws Exception
   */
  public void parseBufferType( TypedFML32 bufferLeido, String user, Map generalInfo) throws Ferror, SQLException, NamingException, Exception
  {
    Context ctx = null;
    String nombreServicio = null;

    try
    {
      //- Se valida el estado de la solicitud antes de procesar el mensaje.

      int errorFolioOcc = bufferLeido.Foccur(10028);

      if (errorFolioOcc > 0)
      {
        Short edoSolicitud =  (Short) bufferLeido.Fget(10028, 0);
        //- 6 indica un estado de solicitud erroneo
        if (edoSolicitud.intValue() == 6)
        {
          Utils.log("========================================================", 4);
          Utils.log("= ESTADO DE SOLICITUD ERRORNEO, PROCEDIENDO A REFOLIAR =", 4);
          Utils.log("========================================================", 4);

          String fechaOper = (String) bufferLeido.Fget(167782191, 0);
          Utils.log("BMX_FECHA_OPERACION: " + fechaOper);

          Integer folioServidor = (Integer) bufferLeido.Fget(33564473, 0);
          Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

          OperacionesValue operacionC = new OperacionesValue();
          operacionC.setOpeFolio(folioServidor);
          operacionC.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaOper));
          operacionC.setOpeTipoMen("R");
          // The server folio fills both the operation folio and the server folio.
          operacionC.setOpeFolioServ(folioServidor);

          // Both the operation date and the server date come from the date in the buffer, not
          // today's date. Only the time comes from the local clock, in HH:mm:ss form.
          Integer fechaHoy = Utiles.ConvierteFechaLetraNumero(fechaOper);
          Integer horaHoy = Utiles.ConvierteHoraLetraNumero(Utiles.FechaActual("HH:mm:ss"));

          Utils.log("BMX_FECHA: " + fechaHoy);
          Utils.log("BMX_HORA: " + horaHoy);

          operacionC.setOpeFecha(fechaHoy);
          operacionC.setOpeHora(horaHoy);
          operacionC.setOpeFechaServidor(fechaHoy);
          operacionC.setOpeHoraServidor(horaHoy);
          operacionC.setOpeTipo("ACUSE_ERROR_6");
          operacionC.setErrClave(new Integer( edoSolicitud.intValue()));

          // The existence check means a repeated state-6 message for the same server folio does
          // not log to the bitacora or recover folios again.
          if ( !OperacionesDAO.existeOperacion("ACUSE_ERROR_6", operacionC, (byte)3) )
          {
            salvaErrorBitacora(bufferLeido);

            _institucion.recuperaFolios( generalInfo);

            OperacionesDAO _oper = new OperacionesDAO();
            // The marker operation is inserted last, so only a refoliation whose earlier steps
            // finished blocks later repeats.
            _oper.InsertaOperacion(operacionC);
          }

          // A state-6 buffer never reaches the dispatch by message name below.
          return;
        }
      }

      nombreServicio = (String) bufferLeido.Fget(167782262, 0);
      Utils.log("----+>Nombre del mensaje leido: " + nombreServicio);
    }
    catch (Ferror ex)
    {
      ex.printStackTrace();
      Utils.log( "Error al leer el servicio definido en el buffer.");
      // A field-read error is logged and passed back to the caller.
      throw ex;
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }

    // Each name goes to exactly one parser, and names not listed here are ignored.
    if( nombreServicio.equals( "ACUSERECIBO") )
    {
      parseAcuseRecibo( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals( "ACUSECANCELACIO") )
    {
      parseAcuseCancelacion( bufferLeido, user, generalInfo);
    }
    //- ACUSE DE CAMBIO DE RECEPCION - SPEI
    else if( nombreServicio.equals("ACUSECAMBIARESE") )
    {
      parseAcuseCambiaRece( bufferLeido, user,generalInfo);
    }
    else if( nombreServicio.equals( "ACUSEMANTOCRT" ))
    {
       parseAcuseMantoCrt( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("ENSESION" ) )
    {
       parseEnSesion( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "AVISOMANTOCRT") )
    {
       parseAvisoMantoCrt( bufferLeido);
    }
    //- AVISO DE CAMBIO DE RECEPTIVIDAD - SPEI
    else if(nombreServicio.equals("AVISOCARECEP")){
        parseAvisoCambiaRece(bufferLeido,generalInfo);
    }
    //- NOTIFICACIÓN DE CAMBIO DE CONEXION  - SPEI
    else if( nombreServicio.equals("AVISOCAMBIACONE") )
    {
       parseAvisoCambiaCone(bufferLeido);
    }
    else if( nombreServicio.equals("ELIMINARPAQ") )
    {
       parseEliminarPaq(bufferLeido,generalInfo);
    }
    else if( nombreServicio.equals( "CARGOS") )
    {
       parseCargos( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals("ABONOS") )
    {
       parseAbonos( bufferLeido, user, generalInfo);
    }
    else if( nombreServicio.equals("PAQCOBROS" ) )
    {
       parsePaqCobros( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("AVISOMANTOINST") )
    {
       parseAvisoMantoInst( bufferLeido);
    }
    else if( nombreServicio.equals("MSJCATALOGOS") )
    {
       parseMsjCatalogos( bufferLeido);
    }
    else if( nombreServicio.equals("ACUSETRASPASO") )
    {
       parseAcuseTraspaso( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("ACUSECANTRASP") )
    {
       parseAcuseCancelacionTraspaso( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("LIQTRASPEISIAC") )
    {
      parseLiquidacionTraspasos( bufferLeido);
    }
    else if( nombreServicio.equals("AVSTRASIACSPEI") )
    {
      parseAvisoTraspaso( bufferLeido);
    }
    else if( nombreServicio.equals("ELIMINARTRASP") )
    {
      parseEliminarTraspaso( bufferLeido);
    }
    else if( nombreServicio.equals("LIQUIDAFINAL") )
    {
      parseLiquidacionFinal( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "FINREENVIO") )
    {
      parseFinReenvio( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals("srvSMBITACORA") )
    {
      parseBitacoraFEC( bufferLeido, generalInfo);
    }
    else if( nombreServicio.equals( "MSJEDOCNX") )
    {
      parseMsgConexion( bufferLeido, generalInfo);
    }
  }


}
