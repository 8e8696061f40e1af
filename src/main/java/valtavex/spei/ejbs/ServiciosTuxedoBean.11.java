package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.MsjCatalogosValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/** 
 * Este SessionBean se encarga de interpretar los mensajes 
 * que se leyeron del servidor Tuxedo.
 */
public class ServiciosTuxedoBean implements SessionBean {
  
  private PaquetesFacadeLocal _paquete = null;
  private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

  /**
   * Este método es el encargado de procesar el mensaje de paquete de cobros.
   *
   * @param bufferLeido TypedFML32 que contiene la información del mensaje leido.
   * @param generalInfo Información general del mensaje.
   */
  public void parsePaqCobros(TypedFML32 bufferLeido, Map generalInfo) {
    //Creacion del contexto para el EJB
    Context context = null;
    String usuario = "SPEI";

      try { 
      String sFecha = (String)bufferLeido.Fget(167782190, 0);
      String sHora = (String)bufferLeido.Fget(167782204, 0);

      // This reads the same fields as the two lines above, but at occurrence 1 instead of 0.
      // Occurrence 0 feeds the operation record and occurrence 1 feeds the package value, so the
      // two must not be swapped.
      String sFMaquina = (String)bufferLeido.Fget(167782190, 1);
      String sHMaquina = (String)bufferLeido.Fget(167782204, 1);
      String sFOperacion = (String)bufferLeido.Fget(167782191, 0);
      Short sInstOrd = (Short)bufferLeido.Fget(10051, 0);
      Integer iCInstOrd = (Integer)bufferLeido.Fget(33564449, 0);
      Utils.log("BMX_CVE_INST_ORDENANTE: "+iCInstOrd, 1);
      Short sInstBen = (Short)bufferLeido.Fget(10049, 0);
      Integer iCInstBen = (Integer)bufferLeido.Fget(33564447, 0);
      Integer iFolioPaq = (Integer)bufferLeido.Fget(33564471, 0);
      Utils.log("BMX_FOLIO_PAQUETE: "+iFolioPaq, 1);
      Short sCertFirma = (Short)bufferLeido.Fget(10048, 0);
      Short sPrioridad = (Short)bufferLeido.Fget(10095, 0);
      Utils.log("BMX_PRIORIDAD: "+sPrioridad, 1);
      Integer iNumPagos = (Integer)bufferLeido.Fget(33564520, 0);
      Utils.log("BMX_NUM_PAGOS: "+iNumPagos, 1);
      Integer iTamTotalDet = (Integer)bufferLeido.Fget(33564540, 0);
      Integer iTamCdes = (Integer)bufferLeido.Fget(33564535, 0);
      String sNum_Cert = (String)bufferLeido.Fget(167782251, 0);
      Short sIdError = null;
      // The error field is optional. When it is absent it becomes 0, so setIdError below never
      // receives null.
      if ( bufferLeido.Foccur(20001) > 0)
        sIdError = (Short)bufferLeido.Fget(20001, 0);
      else
        sIdError = new Short((short)0);
      Utils.log("ID_ERROR: "+sIdError, 1);

      //Información detallada del paquete de cobros.
      int iOcc = bufferLeido.Foccur(10037);
      int iOcc2 = bufferLeido.Foccur(134227799);
      int iOcc3 = bufferLeido.Foccur(10111);
      int iOcc4 = bufferLeido.Foccur(10105);
      int iOcc5 = bufferLeido.Foccur(167782179);
      int iOcc6 = bufferLeido.Foccur(167782182);
      int iOcc7 = bufferLeido.Foccur(201336598);
      int iOcc8 = bufferLeido.Foccur(167792164);

      ArrayList listFolioPagos = new ArrayList(iOcc);
      for(int i = 0 ; i < iOcc ; i++)
        listFolioPagos.add(i, new Integer(((Short)bufferLeido.Fget(10037, i)).intValue()));

      ArrayList listMontos = new ArrayList(iOcc2);
      for(int i = 0 ; i < iOcc2 ; i++)
        listMontos.add(i, (Double)bufferLeido.Fget(134227799, i));

      ArrayList listTipoPagos = new ArrayList(iOcc3);
      for(int i = 0 ; i < iOcc3 ; i++)
        listTipoPagos.add(i, (Short)bufferLeido.Fget(10111, i));

      ArrayList listTamDets = new ArrayList(iOcc4);
      for(int i = 0 ; i < iOcc4 ; i++)
        listTamDets.add(i, new Integer(((Short)bufferLeido.Fget(10105, i)).intValue()));

      ArrayList listCves = new ArrayList(iOcc5);
      for(int i = 0 ; i < iOcc5 ; i++)
        listCves.add(i, (String)bufferLeido.Fget(167782179, i));

      ArrayList listDetPagos = new ArrayList(iOcc6);
      for(int i = 0 ; i < iOcc6 ; i++)
        listDetPagos.add(i, (String)bufferLeido.Fget(167782182, i));

      ArrayList listCde = new ArrayList(iOcc7);
      for(int i = 0 ; i < iOcc7 ; i++) {
        byte[] buffC = (byte[])bufferLeido.Fget(201336598, i);
        // A null occurrence is stored as an empty string, so the list keeps one entry per
        // occurrence and its indexes stay aligned.
        if (buffC == null)
          listCde.add(new String());
        else
          listCde.add(new String(Util.toString(buffC)));
      }

      // This is kept as an array rather than a list, because that is the type setSepDetallePago
      // takes.
      String[] detPagos = new String[iOcc8];
      for(int i = 0 ; i < iOcc8 ; i++)
        detPagos[i] = (String)bufferLeido.Fget(167792164, i);

        /*******************************************************************
         * Almacena el mensaje de Operaciones
         ******************************************************************/
      OperacionesValue operacion = new OperacionesValue();
      operacion.setOpeTipoMen("I");
      operacion.setOpeTipo("PAQCOBROS");
      operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(sFecha));
      operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(sHora));
      operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(sFOperacion));
      operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(sFecha));
      operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(sHora));
          // The folio joins the digits of the ordering key and the package folio, then parses the
          // result. Key 40012 and folio 345 give "40012345", which becomes 40012345. If the joined
          // digits pass Integer.MAX_VALUE, or either part is negative, new Integer throws
          // NumberFormatException, and the catch below turns it into an EJBException.
          operacion.setOpeFolio(new Integer(Integer.toString(iCInstOrd.intValue()) + Integer.toString(iFolioPaq.intValue())));
      operacion.setOpeFolioServ(iFolioPaq);
      operacion.setInsClave(iCInstOrd);
      OperacionesValue operacionB = new OperacionesValue();
      operacionB.setOpeFolio(operacion.getOpeFolio());
      operacionB.setOpeFechaOpe(operacion.getOpeFechaOpe());
      operacionB.setOpeTipoMen(operacion.getOpeTipoMen());
      /** first we verify if the operation is already in the database*/
      if(OperacionesDAO.existeOperacion("PAQCOBROS", operacionB, (byte) 3)){
        /** if the operation on the database, don't save it again*/
        return;
      }else if(new OperacionesDAO().InsertaOperacion(operacion)) {
        Utils.log("[PAQCOBROS] -- Operacion de cobros recibida satisfactoriamente --",3);
      }
      else {
        Utils.log("[PAQCOBROS] -- LA OPERACION DE COBROS NO SE ALMACENO CORRECTAMENTE --", 2);
        BitacoraValue bitacoraLoc = new BitacoraValue();
        bitacoraLoc.setBitAccion("PaqCob. err.");
        bitacoraLoc.setBitFolioSer(iFolioPaq);
        bitacoraLoc.setInsClaveEmi(iCInstOrd);
        bitacoraLoc.setInsClaveRec(iCInstBen);
        bitacoraLoc.setBitEstado("ER");
        bitacoraLoc.setBitDescError("PaqCobros - Registro de operación no insertado, " + operacion.getOpeFolioServ());
        _bitacoraProxy.InsertaEnBitacora(bitacoraLoc);
      }
      // The context is taken here only so the finally block can close it. If anything fails before
      // this line, it stays null and nothing is closed.
      context = Utils.getContexto();
      // En este momento los arreglos ya se han leído; se arma el valor del paquete de cobros.
      PaqCobrosValue paqCobros = new PaqCobrosValue();
      paqCobros.setFechaMaquina(sFMaquina);
      paqCobros.setHoraMaquina(sHMaquina);
      paqCobros.setFechaOperacion(sFOperacion);
      paqCobros.setIndInstOrd(sInstOrd);
      paqCobros.setCveInstOrd(iCInstOrd);
      paqCobros.setIndInstBen(sInstBen);
      paqCobros.setCveInstBen(iCInstBen);
      paqCobros.setFolioPaquete(iFolioPaq);
      paqCobros.setIndCertFirma(sCertFirma);
      paqCobros.setPrioridad(sPrioridad);
      paqCobros.setNumPagos(iNumPagos);
      paqCobros.setTamTotalDet(iTamTotalDet);
      paqCobros.setTamCdes(iTamCdes);
      paqCobros.setIdError(new Integer(sIdError.intValue()));
      paqCobros.setNum_Cert(sNum_Cert);
      paqCobros.setFoliosPago(listFolioPagos);
      paqCobros.setMontoOrdPago(listMontos);
      paqCobros.setTipoPago(listTipoPagos);
      paqCobros.setTamDetalle(listTamDets);
      paqCobros.setCveRastreo(listCves);
      paqCobros.setDetallesPago(listDetPagos);
      paqCobros.setCde(listCde);
      paqCobros.setSepDetallePago(detPagos);

      // Mandamos la información de paquete de cobros
      if (_paquete.RecibePaqCobros(paqCobros, usuario, generalInfo))
        Utils.log("[PAQCOBROS] -- El paquete de cobros se recibió correctamente --",3);
      else {
        Utils.log("[PAQCOBROS] -- EL PAQUETE DE COBROS NO SE RECIBIO CORRECTAMENTE --", 2);
        BitacoraValue bitacoraLoc = new BitacoraValue();
        bitacoraLoc.setBitAccion("PaqCob. no recibido");
        bitacoraLoc.setBitFolioSer(iFolioPaq);
        bitacoraLoc.setInsClaveEmi(iCInstOrd);
        bitacoraLoc.setInsClaveRec(iCInstBen);
        bitacoraLoc.setBitEstado("ER");
        bitacoraLoc.setBitDescError("PaqCobros - Paquete de cobros no se recibió correctamente");
        _bitacoraProxy.InsertaEnBitacora(bitacoraLoc);
      }
    } catch (Ferror ferror) {
      Utils.log("[PAQCOBROS] Ferror: "+ferror.getMessage(), 2, ferror);
      throw new EJBException(ferror.getMessage());
    } catch (SQLException sqle) {
      Utils.log("[PAQCOBROS] SQLException: "+sqle.getMessage(), 2, sqle);
      throw new EJBException(sqle.getMessage());
    } catch (Exception e) {
      Utils.log("[PAQCOBROS] Exception: "+e.getMessage(), 2, e);
      throw new EJBException(e.getMessage());
    } finally {
      // A failure to close is logged and swallowed, so it never replaces an exception already
      // being thrown.
      if (context != null) {
        try {
          context.close();
        } catch (NamingException ne) {
          Utils.log("[PAQCOBROS-5] *** Error ***");
          ne.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads the catalog message from the FML32 buffer and hands it to CatVariosFacade. The outcome,
   * success or failure, is recorded in the bitácora. Ferror is rethrown without a bitácora entry,
   * while any other exception writes an "ER" entry first and is then rethrown.
   */
  public void parseMsjCatalogos(TypedFML32 bufferLeido) 
      throws Ferror, Exception {
    
    Context context = null;
    String usuario = "SPEI";
    CatVariosFacadeLocalHome cHome;
    CatVariosFacadeLocal cLocal;
    
    try {
      Utils.log("--+> Leyendo el mensaje de CATALOGOS <+--");
      // The number of catalogs is read from occurrence 0 only. Every other field is read over all
      // of its occurrences.
      Integer numCat = (Integer)bufferLeido.Fget(33564555, 0);
      int iOcc = bufferLeido.Foccur(10124);
      int iOcc2 = bufferLeido.Foccur(167782285);
      int iOcc3 = bufferLeido.Foccur(33564558);
      int iOcc4 = bufferLeido.Foccur(33564559);
      int iOcc5 = bufferLeido.Foccur(10128);
      int iOcc6 = bufferLeido.Foccur(33564561);
      int iOcc7 = bufferLeido.Foccur(167782290);
      int iOcc8 = bufferLeido.Foccur(67118995);
      
      ArrayList idsCat = new ArrayList(iOcc);
      for (int i = 0; i < iOcc; i++)
        idsCat.add(i, (Short)bufferLeido.Fget(10124, i));
      
      ArrayList nomsCat = new ArrayList(iOcc2);
      for (int i = 0; i < iOcc2; i++) {
        nomsCat.add(i, (String)bufferLeido.Fget(167782285,i));
      }
      
      ArrayList numsReg = new ArrayList(iOcc3);
      for (int i = 0; i < iOcc3; i++) {
        numsReg.add(i, (Integer)bufferLeido.Fget(33564558, i));
      }
      
      ArrayList datosN = new ArrayList(iOcc4);
      for (int i = 0; i < iOcc4; i++) {
        datosN.add(i, (Integer)bufferLeido.Fget(33564559, i));
      }
      
      ArrayList datosD = new ArrayList(iOcc5);
      for (int i = 0; i < iOcc5; i++)
        datosD.add(i, (Short)bufferLeido.Fget(10128, i));
      
      ArrayList datosL = new ArrayList(iOcc6);
      for (int i = 0; i < iOcc6; i++) 
        datosL.add(i, (Integer)bufferLeido.Fget(33564561, i));
      
      ArrayList datosS = new ArrayList(iOcc7);
      for(int i=0; i < iOcc7; i++){
        datosS.add(i, (String)bufferLeido.Fget(167782290, i));
      }
      ArrayList datosC = new ArrayList(iOcc8);
      for(int i = 0; i < iOcc8; i++)
        datosC.add(i, (Character)bufferLeido.Fget(67118995, i));
      
      MsjCatalogosValue msjCatalogos = new MsjCatalogosValue();
      msjCatalogos.setNumeroCatalogos(numCat);
      msjCatalogos.setIdsCatalogo(idsCat);
      msjCatalogos.setNumRegistrosCatalogo(numsReg);
      msjCatalogos.setNombreCatalogos(nomsCat);
      msjCatalogos.setDatosN(datosN);
      msjCatalogos.setDatosD(datosD);
      msjCatalogos.setDatosL(datosL);
      msjCatalogos.setDatosC(datosC);
      msjCatalogos.setDatosS(datosS);
      context = Utils.getContexto();
      // The facade is looked up by its JNDI name on each call, using the context that the finally
      // block closes.
      cHome = (CatVariosFacadeLocalHome) context.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
      cLocal = cHome.create();
      if ( cLocal.recibeMsjCatalogos(msjCatalogos)) {
        Utils.log("El mensaje de catalogo se obtuvo exitosamente");
        BitacoraValue auxBit = new BitacoraValue();
        auxBit.setBitAccion("Cats. recibidos");
        // State "0" marks success, in contrast to "ER" in the failure branches.
        auxBit.setBitEstado("0");
        auxBit.setBitClaveAc("Mensaje Catalogos.");
        auxBit.setBitUsuario("SPEI");
        _bitacoraProxy.InsertaEnBitacora(auxBit);
      } else {
        Utils.log("El mensaje de catalogo NO se obtuvo exitosamente");
        BitacoraValue auxBit = new BitacoraValue();
        auxBit.setBitAccion("Cats. no recibidos");
        auxBit.setBitEstado("ER");
        auxBit.setBitUsuario("SPEI");
        auxBit.setBitDescError("MsjCatalogos - Mensaje de catálogos no se recibió correctamente");
        _bitacoraProxy.InsertaEnBitacora(auxBit);
      }
      
    } catch (Ferror ferror) {
      Utils.log("Ocurrio un error leyendo el mensaje FML de catálogos");
      ferror.printStackTrace();
      throw ferror;
    } catch (Exception e) {
      Utils.log("Error en el método parseMsjCatalogos.", 2, e);
      Utils.log("El mensaje de catalogos no se obtuvo correctamente");
      BitacoraValue auxBit = new BitacoraValue();
      auxBit.setBitAccion("Cats. no recibidos");
      auxBit.setBitEstado("ER");
      auxBit.setBitUsuario("SPEI");
      auxBit.setBitDescError("MsjCatalogos - El mensaje de catalogos no se proceso orrectamente");
      _bitacoraProxy.InsertaEnBitacora(auxBit);
      // The same exception is rethrown after logging, so the caller still sees the original type.
      throw e;
    } finally {
      if(context != null) {
        try {
          context.close();
        } catch(NamingException ne) {
          Utils.log("Error closing the context.");
          ne.printStackTrace();
        }
      }
    }

    
  }
  
  /**
   * Salva en bitácora las operaciones con errores de nombres de campos repetidos u obligatorios.
   */
  public void salvaBitacora(Short idError, Integer exError, String descError) {
   try{
      BitacoraValue BitValue = new BitacoraValue();
      BitValue.setBitUsuario("SPEI");
      // Date and time are stored as integers. A time of 09:05:07 formatted "HHmmss" gives
      // "090507", which becomes 90507, so the leading zero is lost.
      BitValue.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
      BitValue.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
      BitValue.setBitAccion("Error-Op. Incompleta");
      BitValue.setBitEstado("C");
      BitValue.setBitExError(exError);
      BitValue.setBitIdError(new Integer(idError.intValue()));
      BitValue.setBitDescError(descError);
      _bitacoraProxy.InsertaEnBitacora(BitValue);
   }catch(Exception e){
      Utils.log("[ServiciosTuxBean]salvaBitacora() Error ", 2, e);	
   }
  }
}
