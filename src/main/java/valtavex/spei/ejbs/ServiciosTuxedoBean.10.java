package valtavex.spei.ejbs;
import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.hostscotia.CargosAbonos;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that processes the credits (abonos) received in Tuxedo FML32
 * buffers. It assembles the credit value object from the buffer and applies
 * it, logging and recording failures.
 */
public class ServiciosTuxedoBean
    implements SessionBean
{
  private BitacoraMensajeProxyFacadeLocal _bitacoraProxy =
    null;
  private InstitucionFacadeLocal _institucion =
    null;

  /**
   * This method assemble the AbonoTuxedoValue using a Tuxedo Buffer
   */
  private AbonosTuxedoValue ensamblaAbonos(TypedFML32
      bufferLeido,
      String usuario)
    throws Ferror,
    Exception
  {
    AbonosTuxedoValue abonos = null;
    
    /* Se obtienen los datos generales */
    String fecha = (String)
        bufferLeido.Fget(167822161, 0);
    String hora = (String)
        bufferLeido.Fget(167822162, 0);
    String fechaOpe = (String)
        bufferLeido.Fget(167822163, 0);
    Utils.log("BMX_FECHA_OPERACION_PAQ_ABONO: " + fechaOpe);
    
    Integer folioServ = (Integer)
        bufferLeido.Fget(33604436, 0);
    Utils.log("BMX_FOLIO_SERVIDOR_PAQ_ABONO: " + folioServ);
    
    Integer numAbonosT = (Integer)
        bufferLeido.Fget(33564513, 0);
    Utils.log("BMX_NUM_ABONOS_TT: " + numAbonosT);
    
    Double montoTotalAbonosT = (Double)
        bufferLeido.Fget(134227796, 0);
    Utils.log("BMX_MONTO_ABONOS_TT: " + montoTotalAbonosT);
    
    Integer numPaqTV = (Integer)
        bufferLeido.Fget(33564522, 0);
    Utils.log("BMX_NUM_PAQ_TV: " + numPaqTV);
    
    Integer numOrdenesPago = (Integer)
        bufferLeido.Fget(33604443, 0);
    Utils.log("BMX_NUM_TOT_PAGOS_TV: " + numOrdenesPago);
    
    Double monto = (Double)
        bufferLeido.Fget(134227797, 0);
    Utils.log("BMX_MONTO_ABONOS_TV: " + monto);
    
    Double monto1 = (Double)
        bufferLeido.Fget(134227826, 0);
    Utils.log("BMX_SALDO_RESERVADO: " + monto1);
    
    Double monto2 = (Double)
        bufferLeido.Fget(134227825, 0);
    Utils.log("BMX_SALDO_INI: " + monto2);

    // The balance flag and the partition later form part of the duplicate-operation key in
    // parseAbonos.
    Short afectaSaldo =
      (Short) bufferLeido.Fget(10011, 0);
    Short particion =
      (Short) bufferLeido.Fget(10010, 0);
    Utils.log("BMX_PARTICION: " + particion);
    Utils.log("BMX_PARTICION_AFECTA_SALDOS: " + afectaSaldo);
    Short idError = null;
    /** Se obtiene el ID_ERROR (Codigo de error) */
    if (bufferLeido.Foccur(20001) > 0) {
      idError = (Short)
          bufferLeido.Fget(20001, 0);
    }
    else {
      idError = new Short((short) 0);
    }
    Utils.log("ID_ERROR: " + idError);
    /** Se obtienen las variables del paquete T, son arreglos dentro del FML32 */
    int numIndInstOrdT = bufferLeido.Foccur(50006);
    int numCvesInstOrdT = bufferLeido.Foccur(33604439);
    int numFoliosPaqT = bufferLeido.Foccur(
        33604440);
    bufferLeido.Foccur(
        50009);
    ArrayList indInstOrdT = new ArrayList(numIndInstOrdT);
    // Every count comes from Foccur, so a field with no occurrences gives an empty list and the
    // loop body never runs.
    for (int i = 0; i != numIndInstOrdT; i++) {
      indInstOrdT.add(i, (Short) bufferLeido.Fget(50006, i));
    }
    ArrayList instOrdT = new ArrayList(numCvesInstOrdT);
    for (int i = 0; i != numCvesInstOrdT; i++) {
      instOrdT.add(i, (Integer) bufferLeido.Fget(33604439, i));
    }
    ArrayList ordenT = new ArrayList(numFoliosPaqT);
    for (int i = 0; i != numFoliosPaqT; i++) {
      ordenT.add(i, (Integer) bufferLeido.Fget(33604440, i));
    }
    Utils.log("FOLIO_PAQ_TT " + Utiles.imprimeArray(ordenT.toArray()));
    // Los folios de pago se leen con el mismo numero de ocurrencias que los folios de paquete
    ArrayList folioT = new ArrayList(numFoliosPaqT);
    for (int i = 0; i != numFoliosPaqT; i++) {
      folioT.add(i, (Short) bufferLeido.Fget(50009, i));
    }
    Utils.log("FOLIO_PAG_TT " + Utiles.imprimeArray(folioT.toArray()));
    

    /** Se obtienen las variables del paquete V, son arreglos dentro del FML32 */
    int numIndInstOrdV = bufferLeido.Foccur(10051);
    int numCvesInstOrdV = bufferLeido.Foccur(33564449);
    int numIndInstBenV = bufferLeido.Foccur(10049);
    int numCvesInstBenV = bufferLeido.Foccur(33564447);
    int numFoliosPaqV = bufferLeido.Foccur(
        33564471);
    int numFoliosPagV = bufferLeido.Foccur(
        10037);
    int numFechaMaq = bufferLeido.Foccur(
        167782190);
    int numHoraMaq = bufferLeido.Foccur(
        167782204);
    int numFechaOper = bufferLeido.Foccur(
        167782191);
    int numIndCertV = bufferLeido.Foccur(10048);
    int numPrioridadV = bufferLeido.Foccur(10095);
    int numOrdenPagV = bufferLeido.Foccur(
        33564520);
    int numMontoV = bufferLeido.Foccur(
        134227799);
    int numTipoPago = bufferLeido.Foccur(10111);
    int numCveRastreo = bufferLeido.Foccur(
        167782179);
    int numDetalle = bufferLeido.Foccur(
        167782182);
    int numCDE = bufferLeido.Foccur(201336598);
    int numNumCer = bufferLeido.Foccur(167782251);
    int numSepDetalle = bufferLeido.Foccur(
        167792164);
    
    ArrayList indInstOrdV = new ArrayList(numIndInstOrdV);
    for (int i = 0; i != numIndInstOrdV; i++) {
      indInstOrdV.add(i, (Short) bufferLeido.Fget(10051, i));
    }
    ArrayList instOrdV = new ArrayList(numCvesInstOrdV);
    for (int i = 0; i != numCvesInstOrdV; i++) {
      instOrdV.add(i, (Integer) bufferLeido.Fget(33564449, i));
    }
    Utils.log("CVE_INST_ORD_TV " + Utiles.imprimeArray(instOrdV.toArray()));
    ArrayList indInstBenV = new ArrayList(numIndInstBenV);
    for (int i = 0; i != numIndInstBenV; i++) {
      indInstBenV.add(i, (Short) bufferLeido.Fget(10049, i));
    }
    ArrayList instBenV = new ArrayList(numCvesInstBenV);
    for (int i = 0; i != numCvesInstBenV; i++) {
      instBenV.add(i, (Integer) bufferLeido.Fget(33564447, i));
    }
    Utils.log("CVE_INST_BEN_TV " + Utiles.imprimeArray(instBenV.toArray()));
    ArrayList ordenV = new ArrayList(numFoliosPaqV);
    for (int i = 0; i != numFoliosPaqV; i++) {
      ordenV.add(i, (Integer) bufferLeido.Fget(33564471, i));
    }
    Utils.log("FOLIO_PAQ_TV " + Utiles.imprimeArray(ordenV.toArray()));
    // Payment folios arrive as Short and are widened to Integer. The value itself does not change.
    Integer[] folioV = new Integer[numFoliosPagV];
    for (int i = 0; i != numFoliosPagV; i++) {
      folioV[i] = new Integer(((Short)bufferLeido.Fget(10037, i)).intValue());
    }
    Utils.log("FOLIO_PAG_TV " + Utiles.imprimeArray(folioV));
    Integer[] fechaV = new Integer[numFechaMaq];
    for (int i = 0; i != numFechaMaq; i++) {
      fechaV[i] = Utiles.ConvierteFechaLetraNumero(
          (String)bufferLeido.Fget(167782190, i));
    }
    Integer[] horaV = new Integer[numHoraMaq];
    for (int i = 0; i != numHoraMaq; i++) {
      horaV[i] = Utiles.ConvierteHoraLetraNumero(
          (String)bufferLeido.Fget(167782204, i));
    }
    Integer[] fechaOperV = new Integer[numFechaOper];
    for (int i = 0; i != numFechaOper; i++) {
      fechaOperV[i] = Utiles.ConvierteFechaLetraNumero(
          (String)bufferLeido.Fget(
              167782191, i));
      Utils.log("fechaOpeTV[" + i + "]:" + fechaOperV[i]);
    }
    ArrayList indcertSelloV = new ArrayList(numIndCertV);
    for (int i = 0; i != numIndCertV; i++) {
      indcertSelloV.add(i, (Short) bufferLeido.Fget(10048, i));
    }
    ArrayList prioridadV = new ArrayList(numPrioridadV);
    for (int i = 0; i != numPrioridadV; i++) {
      prioridadV.add(i, (Short) bufferLeido.Fget(10095, i));
    }
    Double[] montoV = new Double[numMontoV];
    for (int i = 0; i != numMontoV; i++) {
      montoV[i] = (Double)bufferLeido.Fget(
          134227799, i);
    }
    Integer[] tipoPagoTV = new Integer[numTipoPago];
    for (int i = 0; i != numTipoPago; i++) {
      tipoPagoTV[i] = new Integer(((Short)
                                   bufferLeido.Fget(10111, i)).intValue());
    }

    String[] cveRasTV = new String[numCveRastreo];
    for (int i = 0; i != numCveRastreo; i++) {
      cveRasTV[i] = (String)bufferLeido.Fget(
          167782179, i);
    }
    String[] detPagoTV = new String[numDetalle];
    for (int i = 0; i != numDetalle; i++) {
      detPagoTV[i] = (String)bufferLeido.Fget(
          167782182, i);
    }
    String[] setDetPagoTV = new String[numSepDetalle];
    for (int i = 0; i != numSepDetalle; i++) {
      setDetPagoTV[i] = (String) bufferLeido.Fget(
          167792164, i);
    }
    ArrayList ordenPagoTV = new ArrayList(numOrdenPagV);
    
    for (int i = 0; i != numOrdenPagV; i++) {
      ordenPagoTV.add(i, (Integer) bufferLeido.Fget(33564520, i));
    }
    Utils.log("NUM_PAG_TV " +
              Utiles.imprimeArray(ordenPagoTV.toArray()));
    
    String sNum_cert[] = new String[numNumCer];
    for (int i = 0; i < numNumCer; i++) {
      sNum_cert[i] = (String) bufferLeido.Fget(167782251, i);
    }
    
    String cdeTV[] = new String[numCDE];
    for (int i = 0; i < numCDE; i++) {
      byte[] byteCde = (byte[]) bufferLeido.Fget(201336598, i);
      // A null CDE occurrence becomes an empty string, so cdeTV never holds null entries.
      if (byteCde == null) {
        cdeTV[i] = new String();
      }
      else {
        // The CDE bytes are stored as their hexadecimal text from gnu.crypto Util.toString, not
        // decoded as characters.
        cdeTV[i] = new String(Util.toString(byteCde));
      }
    }
    
    /** Aqui se guardan los datos al objeto AbonoTuxedoValue */
    abonos = new AbonosTuxedoValue();
    // Text dates and times are stored in their numeric form through Utiles.
    abonos.setFecha(Utiles.ConvierteFechaLetraNumero(fecha));
    abonos.setHora(Utiles.ConvierteHoraLetraNumero(hora));
    abonos.setFechaOper(Utiles.ConvierteFechaLetraNumero(
        fechaOpe));
    abonos.setFolioServ(folioServ);
    abonos.setAfectaSaldo(afectaSaldo);
    //Se agrega la variable Particion...
    abonos.setParticion(particion);

    //Se agrega numero de abonos y monto tirando
    abonos.setNumAbonosT(numAbonosT);
    abonos.setMontoTotalAbonosT(montoTotalAbonosT);

    //Se agregan los saldos reservado y no reservado
    abonos.setSaldoRes(monto1);
    abonos.setSaldo(monto2);

    abonos.setInstClaves(instOrdT);
    abonos.setInstituciones(indInstOrdT);
    abonos.setFoliosPagos(folioT);
    abonos.setNumFoliosPaq(ordenT);
    RecibeIntPagosValue paquete = null;
    ArrayList v = new ArrayList();
    // One package is built per numPaqTV, and the i-th occurrence of each per-package list is used.
    // Each of those lists must have at least numPaqTV entries, or get(i) or fechaOperV[i] throws
    // and the whole message fails as an EJBException. A zero count leaves the V order list empty.
    for (int i = 0; i < numPaqTV.intValue(); i++) {
      paquete = new RecibeIntPagosValue();
      paquete.setClaveInstBene( (Integer) instOrdV.get(i));
      paquete.setClaveInstOrden( (Integer) instBenV.get(i));
      // Whole arrays are passed, not slices: every package receives the same complete arrays of
      // tracking keys, details, machine dates, times, payment folios, amounts, payment types, CDE,
      // certificate numbers and detail separators.
      paquete.setCveRastreo(cveRasTV);
      paquete.setDetallePago(detPagoTV);
      paquete.setFechaMaq(fechaV);
      paquete.setHoraMaq(horaV);
      paquete.setFechaOper(fechaOperV[i]);
      paquete.setFolioPaq( (Integer) ordenV.get(i));
      paquete.setFolOrdPag(folioV);
      paquete.setIndCerFir( ( (Short) indcertSelloV.get(i)).
                           toString());
      paquete.setIndInstBene( ( (Short) indInstBenV.get(i)).
                             toString());
      paquete.setIndInstOrden( ( (Short) indInstOrdV.get(i)).
                              toString());
      paquete.setMontos(montoV);
      paquete.setNumOrdPago( (Integer) ordenPagoTV.get(i));
      paquete.setPrioridad(new Integer( ( (Short) prioridadV.get(i)).intValue()));
      paquete.setTipoPagos(tipoPagoTV);
      paquete.setCDE(cdeTV);
      // Every package built here is tagged with topology "V". The T package data stays on the
      // abonos object itself.
      paquete.setTopologia("V");
      paquete.setIdError(new Integer( idError.intValue() ));
      paquete.setFolioServidor(folioServ);
      paquete.setNumSerCert(sNum_cert);
      paquete.setSepDetallePago(setDetPagoTV);
      v.add(paquete);
    }
    abonos.setOrdenesV(v);
    //Se agrega numero de abonos y monto Virtual
    abonos.setMontoTotalAbonosV(monto);
    return abonos;
  }

  /**
   * Builds the credits from the buffer and applies them once per operation key. On success it
   * triggers automatic returns. On rejection it records an "ER" entry in the log table. Any
   * failure is rethrown as EJBException.
   */
  public void parseAbonos(TypedFML32 mensaje,
                          String usuario,
                          Map generalInfo) {
    AbonosTuxedoValue abonos = null;
    Context jndiContext = null;
    BitacoraValue bitacora = null;
    try {
      abonos = ensamblaAbonos(mensaje, usuario);
      CargosAbonos cargos = new CargosAbonos();
      boolean respuesta = false;
      OperacionesValue bit = new OperacionesValue();
      bit.setOpeFolio(abonos.getFolioServ());
      bit.setOpeFechaOpe(abonos.getFechaOper());
      bit.setOpeTipoMen("R");
      bit.setOpeAfectaSal(abonos.getAfectaSaldo());
      //Se agrega variable Particion
      bit.setOpeParticion(abonos.getParticion());
      // The lookup key is service folio, operation date, message type "R", balance flag and
      // partition. A repeated message with the same key is skipped without error, without a log
      // entry and without automatic returns.
      if (OperacionesDAO.existeOperacion("ABONOS", bit)) {
        // La operacion ya existe, no se vuelve a aplicar
      }
      else {
        respuesta = _institucion.AplicaAbonos(abonos,
            usuario, generalInfo);
        if (respuesta) {
          // Si no hubo inconvenientes en el proceso de aplicacion de
          // Cargos y Abonos
          Utils.log(
              "[ABONOS] >> La operaci\u00f3n ha sido terminada exitosamente >>");
          Utils.log(
              "[ABONOS] >> Llamando a las devoluciones automaticas >>");
          // Automatic returns run only after AplicaAbonos reports success for this operation date.
          _institucion.devolucionAutomatica(abonos.getFechaOper(),
                                            generalInfo);
        } else {
          // A false result from AplicaAbonos is logged with the combined T and V amount and is not
          // thrown, so the caller sees a normal return.
          Utils.log(
              "[ABONOS] >> NO SE FINALIZO LA OPERACION DE ABONOS >>");
          bitacora = new BitacoraValue();
          bitacora.setBitAccion("Abonos no aplicados");
          bitacora.setBitFolioSer(abonos.getFolioServ());
          //Se agrega la variable total
          bitacora.setBitMonto(new Double(abonos.getMontoTotalAbonosT().doubleValue() +
                                          abonos.getMontoTotalAbonosV().doubleValue()));
          bitacora.setBitEstado("ER");
          bitacora.setBitDescError("Abonos -Abonos no aplicados");
          _bitacoraProxy.InsertaEnBitacora(bitacora);
        }
      }
    }
    catch (Ferror ex) {
      // Ferror is caught before the general Exception, so it is logged under its own label. Both
      // paths pass on only the message text.
      Utils.log("[ABONOS] Ferror: " + ex.getMessage(), 1);
      throw new EJBException( ex.getMessage());
    }
    catch (Exception ex) {
      Utils.log("[ABONOS] Exception: " + ex.getMessage(), 1);
      throw new EJBException(ex.getMessage());
    }
    finally {
      // Cierre forzado del contexto
      if (jndiContext != null) {
        try {
          jndiContext.close();
        }
        catch (NamingException e) {
          Utils.log("Error closing the context.");
          e.printStackTrace();
        }
      }
    }
  }
}
