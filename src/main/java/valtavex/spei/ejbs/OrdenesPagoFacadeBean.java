package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CancelaPagoTuxedoValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.OrdenPagoManagerDAO;
import valtavex.spei.dao.OrdenesPagoDAO;
import valtavex.spei.dao.OrdenesPaquetesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.dao.ReglasDAO;
import valtavex.spei.demonio.DaemonManager;
import valtavex.spei.hostgenerico.Conector;

import com.bea.utiles.Utils;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.RollbackException;

public class OrdenesPagoFacadeBean implements SessionBean {

  /**
   * Stored by setSessionContext; no business method in this class reads it.
   */
  SessionContext sessionContext;
  /**
   * Local beans created from their JNDI homes in ejbCreate and ejbActivate and set back to null in
   * ejbRemove and ejbPassivate; business methods called between those points would see null.
   */
  private PaquetesFacadeLocal _paquete = null;
  private CatVariosFacadeLocal _catVarios = null;
  private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
  /**
   * Shared by the single-order lookups and updates. Each call also receives
   * SPEIProperties.getConectorHost2Host_Id(), the same id that elsewhere switches the host charge
   * calls on when it equals 1.
   */
  private OrdenPagoManagerDAO     _odpManagerDAO;

  /**
   * @throws javax.ejb.CreateException
   */
  public void ejbCreate() throws CreateException {
    // Looks up three local homes by JNDI name, creates one bean from each, builds the DAO and
    // closes the context. Any failure is logged and reported as CreateException, so creation of
    // the instance fails.
    try {
      Context ctx = Utils.getContexto();
      PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
      _paquete = homePaq.create();
      CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
      _catVarios = homeVarios.create();
      // The DAO is built without the naming context; it only has to exist before the first
      // business call.
      _odpManagerDAO = new OrdenPagoManagerDAO();
      
      BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
      _bitacoraProxy = homeBitacoraProxy.create();
      ctx.close();
    }
    catch (Exception e) {
      Utils.log("Error: OrdenesPagoFacade.ejbCreate() ", 2, e);
      e.printStackTrace();
      throw new CreateException("Error: OrdenesPagoFacade.ejbCreate() ");
    }
  }

  /**
   * Clears the references that ejbCreate set, so a removed instance keeps no local beans or DAO.
   */
  public void ejbRemove() {
    _paquete = null;
    _catVarios = null;
    _odpManagerDAO = null;
    _bitacoraProxy = null;
  }

  public void ejbActivate() {
    // Rebuilds the same references in the same way as ejbCreate, because ejbPassivate cleared
    // them. Failure surfaces as EJBException because this container callback does not declare
    // CreateException.
    try {
      Context ctx = Utils.getContexto();
      PaquetesFacadeLocalHome homePaq = (PaquetesFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.PaquetesFacadeLocalHome");
      _paquete = homePaq.create();
      CatVariosFacadeLocalHome homeVarios = (CatVariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeLocalHome");
      _catVarios = homeVarios.create();
      BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
      _bitacoraProxy = homeBitacoraProxy.create();
      ctx.close();
      _odpManagerDAO = new OrdenPagoManagerDAO();      
    }
    catch (Exception e) {
      Utils.log("Error: OrdenesPagoFacade.ejbCreate() ", 2, e);
      e.printStackTrace();
      throw new EJBException("Error: OrdenesPagoFacade.ejbCreate() ");
    }
  }

  /**
   * Drops the local bean references and the DAO before passivation; ejbActivate creates them
   * again.
   */
  public void ejbPassivate() {
    _paquete = null;
    _catVarios = null;
    _odpManagerDAO = null;
    _bitacoraProxy = null;    
  }

  /**
   * @param sessionCtx SessionContext
   */
  public void setSessionContext(SessionContext sessionCtx) {
    sessionContext = sessionCtx;
  }

  /**
   * Updates an order with no audit entry: bitEnabled is false and no current order is passed, so
   * ActualizaOrden reads the stored row by key only to build an entry it then does not write.
   */
  public boolean ActualizaOrdenSinBitacora(OrdenesPagoValue op,String usuario,Map generalInfo) {
    return ActualizaOrden(op,null,usuario,false,generalInfo);
  }
  
  /**
   * Audited update. opActual may be null, in which case ActualizaOrden reads the row by key after
   * issuing the update, so that it has folio, amount and institution for the audit entry.
   */
  public boolean ActualizaOrden(OrdenesPagoValue op,OrdenesPagoValue opActual,String usuario,Map generalInfo){
    return ActualizaOrden(op,opActual,usuario,true,generalInfo);
  }

  /**
   * Writes op through _odpManagerDAO.actualizar and, when bitEnabled, logs "Act. Ok a Ord Pagos".
   * Returns false without any write when op is null or its key is null or negative, and true after
   * the update call returns. If the update or the audit write throws, an "Error-Op. Incompleta"
   * entry with state ER is attempted and the caller receives EJBException.
   */
  private boolean ActualizaOrden(OrdenesPagoValue op,OrdenesPagoValue opActual,String usuario,boolean bitEnabled,Map generalInfo) {
    String sBitAccion = "No se Act. Ord Pagos";
    OrdenesPagoJNValue opjnValue = new OrdenesPagoJNValue();
    Context ctx = null;
    boolean bSalida = false;
    Integer insClave = null;
    String strFolio = "";

    Vector estado = null;
    try{
      // The caller's institution from generalInfo. It is the emitter in the success entry, and the
      // emitter or receiver in the error entry depending on order type; it stays null when
      // generalInfo is null.
      insClave      = (generalInfo != null) ? (Integer) generalInfo.get("GENERALINFO_INSTITUCION") : null;
        if (op != null)
        {
          // A key of 0 passes this check; only null and negative keys skip the write.
          if (op.getOpClave() == null || op.getOpClave().intValue() < 0)
            bSalida = false;
          else {
             // Only for target state "A" does the DAO receive the list C, L, RL, RB, XR, ET as its
             // second argument; every other target passes null there.
             if("A".equals(op.getOpEstado())) {
                 estado = new Vector();
                estado.add("C");
                estado.add("L");
                estado.add("RL");
                estado.add("RB");
                estado.add("XR");
                estado.add("ET");
                _odpManagerDAO.actualizar(op, estado, SPEIProperties.getConectorHost2Host_Id());
            }
            else {
              _odpManagerDAO.actualizar(op, null, SPEIProperties.getConectorHost2Host_Id());
            }             
            bSalida = true;                
            sBitAccion = "Act. Ok a Ord Pagos";
            // When no prior order was supplied, the row is read after the update has been issued.
            // The entry then takes folio, amount, message key and receiving institution from that
            // read.
            if (opActual == null) {
              opActual = _odpManagerDAO.findByPrimaryKey(op.getOpClave(), SPEIProperties.getConectorHost2Host_Id());
              Utils.log("OrdenesPagoFacade.ActualizaOrden() private   \u00a1\u00a1NECESARIO BUSCAR DATOS de odpActual!! ");
            }
            if(opActual != null) {
              strFolio = (opActual.getOpFolio() != null) ? opActual.getOpFolio().toString() : "";
              // Logged state is op's new state when set. A value that changes only other fields,
              // such as a devolution cause, falls back to the state of opActual.
              String edo = (op.getOpEstado() != null) ? op.getOpEstado() : opActual.getOpEstado();
              BitacoraValue bv1 = new BitacoraValue();
              bv1.setBitUsuario(usuario);
              bv1.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
              bv1.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
              bv1.setBitAccion(sBitAccion);
              bv1.setBitEstado(edo);
              bv1.setMeClave(opActual.getMeClave());
              // The error key and rejection reason go into the entry only when the key is non-null
              // and not 0, so 0 is treated as no error.
              if (op.getErrClave()!= null && op.getErrClave().intValue()!=0) {
                bv1.setBitExError(op.getErrClave());
                bv1.setBitDescError(op.getOpRazonRechazo());
              }
              bv1.setBitClaveAc(strFolio);
              bv1.setBitMonto(opActual.getOpMonto());
              bv1.setInsClaveEmi(insClave);
              // Receiving institution comes from op when it carries one, else from the prior
              // order.
              bv1.setInsClaveRec((op.getInsClave()) != null ? op.getInsClave() : opActual.getInsClave());
              // With bitEnabled false the entry is still built, but it is not written.
              if(bitEnabled)
                  _bitacoraProxy.InsertaEnBitacora(bv1);
           } else {
              // Reached when the key matched no stored order: only a log line is written and
              // bSalida is still true.
              Utils.log(new StringBuffer().append("OrdenesPagoFacade.ActualizaOrden() private  ").append("NO INSERTA DATOS EN BITACORA PARA opClave:").append(((op != null) ? op.getOpClave() : new Integer(-666))).toString());
           }
          }
       }
       else
         bSalida = false;
    }
    catch(Exception re) {
      // Failure path. The order is read again only to log its stored form; a failure of that read,
      // or of any later step, also ends in the inner catch.
      Utils.log("OrdenesPagoFacade.ActualizaOrden() ERRROR", 2, re);
      try {
        OrdenesPagoValue opTmp = _odpManagerDAO.findByPrimaryKey(op.getOpClave(), SPEIProperties.getConectorHost2Host_Id());
        Utils.log(new StringBuffer().append("OrdenesPagoFacade.ActualizaOrden() ERRROR  ").append("odpOriginal").append("= ").append(opTmp.toString()).toString());
        
        BitacoraValue bv1 = new BitacoraValue();
        bv1.setBitUsuario(usuario);
        bv1.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
        bv1.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
        bv1.setBitAccion("Error-Op. Incompleta");
        bv1.setBitEstado("ER");
        // Fields come from opActual, so when the caller passed null and the first read had not
        // run, this step throws and the inner catch wraps that exception instead.
        bv1.setMeClave(opActual.getMeClave());
        bv1.setBitClaveAc(String.valueOf(op.getOpFolio()));
        bv1.setBitMonto(opActual.getOpMonto());
        // Institutions follow the order direction: for type "E" the caller's institution is the
        // emitter and the order's the receiver; for other types the roles are swapped.
        if ("E".equals(opActual.getOpTipoOrden()))
        {
           if (insClave != null )
              bv1.setInsClaveEmi(insClave);
           bv1.setInsClaveRec(opActual.getInsClave());
        }
        else
        {
           bv1.setInsClaveEmi(opActual.getInsClave());
           if (insClave != null )
              bv1.setInsClaveRec(insClave);
        }
       // Error code -6 is the same value ProcesaOrden and ProcesaEdicionOrden write for a refused
       // state change.
       bv1.setBitExError(new Integer(-6));

        if(bitEnabled)
            _bitacoraProxy.InsertaEnBitacora(bv1);
        // This RollbackException is caught by the catch just below and wrapped, so every failure
        // in this method reaches the caller as EJBException.
        throw new RollbackException(re.toString());
      }
      catch (Exception e) {
        throw new EJBException(e);
      }
    }
    return bSalida;
  }


  /**
   * Returns null for a null or negative key, otherwise the stored order with its package key
   * filled in from OrdenesPaquetesDAO. If no order is found, the package lookup dereferences a
   * null result and the call ends in EJBException.
   */
  public OrdenesPagoValue ConsultaDetalleOrden(Integer opClave) {
    OrdenesPagoValue opSalida = new OrdenesPagoValue();
    try {
      // Valida los parametros de entrada
      if (opClave == null || opClave.intValue() < 0)
        opSalida  = null;
      else {
        opSalida = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
      opSalida.setPaqClave(new OrdenesPaquetesDAO().ConsultaDetalleOrdPaq(opSalida.getOpClave()));
      }
    }
    catch (Exception ite) {
        throw new EJBException(ite);
    }
    return opSalida;
  }

  /**
   * Same lookup without the package step. Whatever the DAO returns, including null for an unknown
   * key, is passed back unchanged.
   */
  public OrdenesPagoValue ConsultaDetalleOrdenSinPaquete(Integer opClave) {
    OrdenesPagoValue opSalida = new OrdenesPagoValue();
    try {
      // Valida los parametros de entrada
      if (opClave == null || opClave.intValue() < 0)
        opSalida  = null;
      else
        opSalida = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
    }
    catch (Exception ite) {
        throw new EJBException(ite);
    }
    return opSalida;
  }

  /**
   * Completes and stores a new order, then writes an "Insercion Ord Pag " audit entry. generalInfo
   * must hold GENERALINFO_INSTITUCION and GENERALINFO_REGLASAUTOMATICAS. Returns false, with
   * nothing stored, when an outgoing order with a nonzero payment type repeats a tracking key on
   * its operation date. Returns true after a successful insert. Other failures write an ER entry
   * and throw EJBException.
   */
  public boolean InsertaOrden(OrdenesPagoValue op, String usuario, Map generalInfo) {
    boolean bSalida = false;
    String sBitAccion = "No Inserto Ord Pago";
    BitacoraValue bv = null;
    OrdenesPagoJNValue opjnValue = new OrdenesPagoJNValue();
    Context ctx = null;

    try {
       Integer insClave     = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
       ReglaValue reglas  = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
       String strClave = "";
       String strFolio = "";
       // A tracking key is generated only when the rules enable tracking (RegRastreo not 0) and
       // the caller placed the marker "OKAuto" in the key. A folio from sequence 6 is drawn before
       // the connector is asked, so one folio is used up even when the connector supplies the key.
       if (reglas.getRegRastreo().shortValue() !=0 && op.getOpCveRastreo().equals("OKAuto")) {
           Integer folio = new Foliador().obtenFolio(new Integer(6));
           Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
           Map variosParams = new Hashtable();
           variosParams.put("usuario", usuario);
           // The host connector is asked first, with byte code 3 and the user in a parameter map.
           // A non-null answer becomes the tracking key as is.
           String RastreoH = conectorH2H.obtenerDatoBancario(op, (byte) 3, variosParams);
           if(RastreoH == null){
              // The folio is padded to at least three digits: 7 becomes "007", 42 becomes "042",
              // 1234 stays "1234".
              if (folio.intValue() < 10)
                strFolio = "00" + folio;
              else if (folio.intValue() < 100)
                strFolio = "0" + folio;
              else
                strFolio = folio.toString();

              // The key is prefix + yyyyMMdd + padded folio; with prefix "AB" and folio 7 it is
              // "AB", then the eight date digits, then "007". Without a prefix the marker itself
              // leads, so the key starts with "OKAuto".
              if(reglas.getRegPrefijoCve() != null)
                strClave = reglas.getRegPrefijoCve() + Utiles.FechaActual("yyyyMMdd") + strFolio;
              else
                strClave = op.getOpCveRastreo() + Utiles.FechaActual("yyyyMMdd") + strFolio;

              op.setOpCveRastreo(strClave);
           }else
              op.setOpCveRastreo(RastreoH);

        }

      // Key and folio are drawn from sequences 4 and 1 only when missing. A key of 0 is replaced,
      // but a folio of 0 is kept, because the folio test is "< 0".
      if (op.getOpClave() == null || op.getOpClave().intValue() <= 0)
         op.setOpClave(new Foliador().obtenFolio(new Integer(4)));

      if (op.getOpFolio() == null || op.getOpFolio().intValue() < 0)
        op.setOpFolio(new Foliador().obtenFolio(new Integer(1)));

      // Capture date, capture time and operation date default to the current values; zero or
      // negative values count as missing.
      if (op.getOpFechaCap() == null || op.getOpFechaCap().intValue() <= 0)
        op.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));

      if (op.getOpHoraCap() == null || op.getOpHoraCap().intValue() <= 0)
        op.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));

      if (op.getOpFechaOper() == null || op.getOpFechaOper().intValue() <= 0)
          op.setOpFechaOper(new Integer(Utiles.FechaActual("yyyyMMdd")));

      // For an outgoing order whose payment type is neither 0 nor 2, a numeric reference of -1 is
      // replaced by the folio, which is already set at this point.
      if (op.getOpTipoOrden() != null && op.getOpTipoOrden().equals("E") && op.getTpClave() != null && op.getTpClave().intValue() !=0
          && op.getTpClave().intValue() !=2 && op.getOpRefNumerica() != null && op.getOpRefNumerica().intValue() == -1)
          op.setOpRefNumerica(op.getOpFolio());

      // The duplicate check runs after the operation date default, so the tracking-key lookup
      // always has a date. Outgoing orders with payment type 0 skip it.
      if (op.getOpTipoOrden().equals("E") && op.getTpClave().intValue() != 0) {
         Collection lista = _odpManagerDAO.findByCveRastreo(op.getOpFechaOper(), op.getOpCveRastreo(),
                                                               op.getOpTipoOrden(), SPEIProperties.getConectorHost2Host_Id());

         if (!lista.isEmpty()) {
            return false;
         }
      }
      
      // A null or empty state is chosen from the amount and the preauthorization rules: "A" or
      // "L". If EstadoDeOrdenaInsertar fails it returns null, and the order is stored without a
      // state.
      if (op.getOpEstado() == null || op.getOpEstado().equals(""))
          op.setOpEstado(EstadoDeOrdenaInsertar(op.getOpMonto(),reglas));

      // A value of 0 in CdClave, TcClaveBen2 or ToClave is stored as null; other values, including
      // null, pass unchanged.
      op.setCdClave(op.getCdClave() != null && op.getCdClave().intValue() == 0 ? null : op.getCdClave());
      op.setTcClaveBen2(op.getTcClaveBen2()  != null && op.getTcClaveBen2().intValue() == 0 ? null : op.getTcClaveBen2());
      op.setToClave(op.getToClave()  != null && op.getToClave().intValue() == 0 ? null : op.getToClave());
            
      _odpManagerDAO.crear(op, SPEIProperties.getConectorHost2Host_Id());

      sBitAccion = "Insercion Ord Pag ";
      bSalida = true;
      bv = new BitacoraValue();
      bv.setBitUsuario(usuario);
      bv.setBitAccion(sBitAccion);
      bv.setBitEstado(op.getOpEstado());
      bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
      bv.setBitMonto(op.getOpMonto());
      // Outgoing orders ("E") log the caller's institution as emitter and the order's institution
      // as receiver; other types log the reverse.
      if ("E".equals(op.getOpTipoOrden())) {
          bv.setInsClaveEmi(insClave);
          bv.setInsClaveRec(op.getInsClave());
      } else {
          bv.setInsClaveEmi(op.getInsClave());
          bv.setInsClaveRec(insClave);
      }
      bv.setMeClave(op.getMeClave());

      _bitacoraProxy.InsertaEnBitacora(bv);
    }
    catch (Exception ite) {
        // Any failure, including the rules lookup, writes an ER entry. A failure of that write is
        // ignored, so the exception rethrown below is the original one.
        Utils.log("\n####### OrdenesPAgoFacade.InsertaOrden() Error  catch \n");

        try {
          bv = new BitacoraValue();
          bv.setBitUsuario(usuario);
          bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
          bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
          bv.setBitAccion("Error-Op. Incompleta");
          bv.setBitEstado("ER");
          bv.setMeClave(op.getMeClave());
          bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
          bv.setBitMonto(op.getOpMonto());
          if ("E".equals(op.getOpTipoOrden()))
            bv.setInsClaveRec(op.getInsClave());
          else
            bv.setInsClaveEmi(op.getInsClave());
          _bitacoraProxy.InsertaEnBitacora(bv);
        }
        catch (Exception e2) {
          // se ignora el error al registrar en bitacora
        }
        throw new EJBException(ite);
    }
    finally
    {
     //cerrar el contexto
      try
      {   if (ctx != null)
          ctx.close();
      }
      catch (NamingException ne)
      {     Utils.log("OrdenesPAgoFacade.InsertaOrden() closing context Error cerrando Contexto ");
      }
    }

   return bSalida;
  }

  /**
   * Returns null when the date is null or not positive, or when the order type is null or blank;
   * otherwise it returns the DAO's list for that user, date and type. The naming context is opened
   * before validation and closed in finally. A failure becomes EJBException that carries only the
   * message text.
   */
  public Collection ConsultaOrdenesUsuarioFechaTOrden(String usuario, Integer fechaOperacion, String tipoOrden){
    boolean bSalida = false;
    String sBitAccion = "No Consulto Ord Pago";
    Context ctx = null;
    Vector listaValues = new Vector();

    try {
      ctx = Utils.getContexto();
      if (fechaOperacion == null || fechaOperacion.intValue() <= 0 ||
          tipoOrden == null || tipoOrden.trim().length() <= 0)
      {
        listaValues = null;
      }
      else
      {
         listaValues = (new OrdenesPagoDAO()).consultarOrdenes(usuario, fechaOperacion, tipoOrden);
      }
    }
    catch (Exception ite) {
      throw new EJBException(ite.getMessage());
    }
    finally
    {
      try
      {   if (ctx != null)
            ctx.close();
      }
      catch (NamingException ne)
      {   Utils.log("Error cerrando Contexto");}
    }
    return(listaValues);
  }

  /**
   * Applies an edited order to its target state op.getOpEstado() and passes op itself to
   * ActualizaOrden, so every field it carries is written. Allowed changes: C from RL, RB or C; L
   * from L; CL from CN, OD or L when the payment type is not 0; RL from L, OD or XR; A from XR. SO
   * returns true with no write. A refused change writes a -6 entry "ErrCambioEdo de X a Y" and
   * returns false.
   */
  public boolean ProcesaEdicionOrden(OrdenesPagoValue op, String usuario, Map generalInfo)
  {
    boolean bSalida = false;
    String sBitAccion = "No se Act. Ord Pagos";
    BitacoraValue bv = null;
    String sBitErrDesc = "";
    String opFolioAct = "";
    boolean error = false;

    try{
      if (op.getOpClave() == null) return false;
        String estado = op.getOpEstado();
      OrdenesPagoValue opv = _odpManagerDAO.findByPrimaryKey(op.getOpClave(), SPEIProperties.getConectorHost2Host_Id());
      // Read only for the error entry, but generalInfo must not be null: a null map fails here and
      // the call ends in EJBException.
      Integer insClave = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
      if(estado.equals("SO"))
        bSalida=true;

      // C and L store ActualizaOrden's result in bSalida and keep going instead of returning;
      // since estado matches only one branch, the later checks do nothing and bSalida is returned.
      if(estado.equals("C")) {
          if ((opv.getOpEstado().equals("RL"))||(opv.getOpEstado().equals("RB"))||(opv.getOpEstado().equals("C")))
            bSalida = ActualizaOrden(op, opv, usuario,true,generalInfo);
          else  error=true;
      }
      if(estado.equals("L")) {
          if(opv.getOpEstado().equals("L"))
            bSalida = ActualizaOrden(op, opv, usuario,true,generalInfo);
          else
              error=true;
      }
      if(estado.equals("CL")) {
          // When the state is allowed but the payment type is 0, nothing is written and no error
          // is logged. For example, current CN with target CL and type 0 returns false silently.
          if(!((opv.getOpEstado().equals("CN"))||(opv.getOpEstado().equals("OD"))||(opv.getOpEstado().equals("L"))))
            error=true;
          else if (opv.getTpClave().intValue() != 0)
            return ActualizaOrden(op, opv, usuario,true,generalInfo);
      }
      if(estado.equals("RL"))
      {
          if((opv.getOpEstado().equals("L") || (opv.getOpEstado().equals("OD")) || (opv.getOpEstado().equals("XR"))))
            return ActualizaOrden(op, opv, usuario,true,generalInfo);
          else
              error=true;
      }
      if (estado.equals("A")){
          if (opv.getOpEstado().equals("XR")){
              return ActualizaOrden(op, opv, usuario,true,generalInfo);
          }
          else{
              error = true;
          }
      }
      
      // Only refused changes reach this log. Target states not listed above, such as "D", leave
      // error false and return false without any entry.
      if(error==true ) {
        if (opv!=null) {
          sBitErrDesc = "ErrCambioEdo de "+opv.getOpEstado()+" a "+estado;
              opFolioAct = (opv.getOpFolio() != null) ? opv.getOpFolio().toString() : "";

              bv = new BitacoraValue();
              bv.setBitUsuario(usuario);
              bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
              bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
              bv.setBitAccion(sBitAccion);
              bv.setBitEstado(opv.getOpEstado());
              bv.setMeClave(opv.getMeClave());
              bv.setBitExError(new Integer(-6));
              bv.setBitDescError(sBitErrDesc);

              bv.setBitClaveAc(opFolioAct);
              bv.setBitMonto(opv.getOpMonto());
                bv.setInsClaveEmi(insClave);
                bv.setInsClaveRec(opv.getInsClave());
                 _bitacoraProxy.InsertaEnBitacora(bv);

        }
      }
      return bSalida;
    }
    catch (Exception se) {
      throw new EJBException("OrdenesPagoFacade.ProcesaEdicionOrden() ERROR", se);
    }
 }

 /**
  * Moves order opClave to estado. It builds a fresh value holding only key, folio and the target
  * state (plus user fields for L, A and CL) and passes it with the stored order to ActualizaOrden,
  * so other stored fields are left as they are. Returns false when the key is null, the order is
  * missing or it is already in that state. C, L, RL, A and CL check the current state; ET, RB, R,
  * E, XC, CT, LQ, CN, EL, D and XD are written from any state.
  */
 public boolean ProcesaOrden(Integer opClave, String estado,String usuario, Map generalInfo)
  {
    boolean bSalida = false;
    String sBitAccion = "No se Act. Ord Pagos";
    BitacoraValue bv = null;
    String sBitErrDesc = "";
    String opFolioAct = "";
    boolean error = false;

    OrdenesPagoValue odpValueH2H = null;

    try{
      if (opClave == null) return false;
      OrdenesPagoValue opv = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
      if (opv == null) {
         Utils.log("\n\n ############### OrdenesPagoFacade.ProcesaOrden()  "+"estado="+"Nvoestado="+estado+"  "+"opClave:"+opClave+" ODP No encontrada. BORRAMEEE!!!"+" ####\n\n");
          return bSalida;
      }
      OrdenesPagoValue opv_actualizar = new OrdenesPagoValue();
      opv_actualizar.setOpClave(opv.getOpClave());
      opv_actualizar.setOpFolio(opv.getOpFolio());
      // A no-op request returns false without an audit entry; this also means C is effectively
      // allowed only from RL or RB below.
      if (opv.getOpEstado().equals(estado)) {
        Utils.log("\n\n ############### OrdenesPagoFacade.ProcesaOrden()  "+"estado="+"Nvoestado="+estado+"  "+"opClave:"+opClave+" BORRAMEEE!!!"+" ####\n\n");
         return bSalida;
      }

      if(estado.equals("SO")) return true;

      // C is the only target here that goes through the public overload; it still writes the audit
      // entry.
      if (estado.equals("C")) {
        if ((opv.getOpEstado().equals("RL")) || (opv.getOpEstado().equals("RB")) || (opv.getOpEstado().equals("C"))) {
          opv_actualizar.setOpEstado("C");
          return ActualizaOrden(opv_actualizar, opv, usuario, generalInfo);
      }
      else
          error = true;
      }

      // Rules come from generalInfo; when the map is null, the user cache comes from DaemonManager
      // and the rules from the first row ReglasDAO returns. With no rules row the change is
      // dropped and false is returned.
      if(estado.equals("L")) {
        if((opv.getOpEstado().equals("RB")) || (opv.getOpEstado().equals("C")) || (opv.getOpEstado().equals("RL"))) {
          Map usuariosInfoMap = null;
          ReglaValue reglas = null;
          if(generalInfo!=null){
             usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
             reglas = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
          }else{
            usuariosInfoMap = DaemonManager.getCacheUsuarios();
            ReglaValue[] arr = new ReglaValue[0];
            arr = new ReglasDAO().ConsultaReglas(new ReglaValue());
              if (arr.length == 0) {
                return false;
              }
            reglas = arr[0];
          }


          // Preauthorization requires flag 1 and an amount within [min, max], both ends included.
          // With min 100 and max 5000, amounts of 100 and 5000 qualify and 99.99 does not. A
          // qualifying amount becomes A only for a user present in the cache; otherwise the order
          // stays L.
          if ((reglas.getRegPreautoriza().intValue() == 1) && opv.getOpMonto() <= reglas.getRegMontoPreautoriza() && opv.getOpMonto() >= reglas.getRegMontoMinPreauto()) {
               if (usuariosInfoMap.containsKey(usuario)) {
                opv_actualizar.setOpUsuAutoriza(usuario);
                opv_actualizar.setOpEstado("A");
                 if (usuario != null)
                     opv_actualizar.setUsuClave(usuario);
               } else {
                opv_actualizar.setOpEstado("L");
                 if (usuario != null)
                     opv_actualizar.setUsuClave(usuario);
                }

            } else {
              opv_actualizar.setOpEstado("L");
               if (usuario != null)
                 opv_actualizar.setUsuClave(usuario);
          }

          // With connector id 1 and target A, the host is charged with byte code 8 on the stored
          // order. A non-null reply copies duplicate flag, charge and charge time into the update.
          // A null reply is only logged and the state change still goes ahead.
          if(SPEIProperties.getConectorHost2Host_Id() == 1){
            if("A".equals(opv_actualizar.getOpEstado())){
              Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
              odpValueH2H = conectorH2H.cargoHost(opv, (byte) 8);
              if(odpValueH2H == null){
                Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("[").append("OrdenesPagoFacadeBean").append("] ").toString()).append("ProcesaOrden() respuesta de conectorH2H.cargoHost : ").toString()).append(odpValueH2H).toString());
              }else{
                opv_actualizar.setOpDuplicado(odpValueH2H.getOpDuplicado());
                opv_actualizar.setOpCargoAbono(odpValueH2H.getOpCargoAbono());
                opv_actualizar.setOpHoraCargoAbono(odpValueH2H.getOpHoraCargoAbono());

              }
            }
          }
          return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
          }
        else
          error = true;
      }

      // RL is accepted only from L or OD here, narrower than ProcesaEdicionOrden, which also
      // accepts XR.
      if(estado.equals("RL")) {
        if((opv.getOpEstado().equals("L")) || (opv.getOpEstado().equals("OD"))) {
          opv_actualizar.setOpEstado("RL");
        return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
        }
        else
          error = true;
      }

      // A manual authorization from L records usuario as authorizer and triggers the same host
      // charge as the preauthorized path.
      if(estado.equals("A")) {
        if(opv.getOpEstado().equals("L")) {
          opv_actualizar.setOpEstado("A");
          opv_actualizar.setOpUsuAutoriza(usuario);
          if(SPEIProperties.getConectorHost2Host_Id() == 1){
            if("A".equals(opv_actualizar.getOpEstado())){
              Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
              odpValueH2H = conectorH2H.cargoHost(opv, (byte) 8);
              if(odpValueH2H == null){
                Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("[").append("OrdenesPagoFacadeBean").append("] ").toString()).append("ProcesaOrden() respuesta de conectorH2H.cargoHost : ").toString()).append(odpValueH2H).toString());
              }else{
                opv_actualizar.setOpDuplicado(odpValueH2H.getOpDuplicado());
                opv_actualizar.setOpCargoAbono(odpValueH2H.getOpCargoAbono());
                opv_actualizar.setOpHoraCargoAbono(odpValueH2H.getOpHoraCargoAbono());

              }
            }
          }


          return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
        }
        else
          error = true;
      }

      // CL on an order in state E is turned into XC. From C, OD, L, RB or RL with a nonzero
      // payment type it becomes CL; with payment type 0 it falls through to the final false
      // without an audit entry.
      if(estado.equals("CL")) {
          if(opv.getOpEstado().equals("E"))
        {
              opv_actualizar.setOpEstado("XC");
            return  ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
        }
          if(!((opv.getOpEstado().equals("C")) || (opv.getOpEstado().equals("OD")) || (opv.getOpEstado().equals("L")) || (opv.getOpEstado().equals("RB")) || (opv.getOpEstado().equals("RL"))))
          {
              error = true;
          }
          else if (opv.getTpClave().intValue() != 0)
          {
              opv_actualizar.setOpEstado("CL");
              if (usuario != null)
                opv_actualizar.setUsuClave(usuario);
              return ActualizaOrden(opv_actualizar, opv,usuario,true,generalInfo);
          }
      }

      // From here on the target state is written with no check on the current state.
      if(estado.equals("ET"))
      {
        opv_actualizar.setOpEstado("ET");
        return ActualizaOrden(opv_actualizar, opv,usuario,true,generalInfo);
      }

      if(estado.equals("RB"))
      {
        opv_actualizar.setOpEstado("RB");
        return ActualizaOrden(opv_actualizar, opv,usuario,true,generalInfo);
      }

      if(estado.equals("R"))
      {
      opv_actualizar.setOpEstado("R");
        return ActualizaOrden(opv_actualizar, opv,usuario,true,generalInfo);
      }

      if(estado.equals("E"))
      {
        opv_actualizar.setOpEstado("E");
      return ActualizaOrden(opv_actualizar, opv,usuario,true,generalInfo);
      }

      if(estado.equals("XC"))
      {
        opv_actualizar.setOpEstado("XC");
        return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
      }

      if(estado.equals("CT"))
      {
        opv_actualizar.setOpEstado("CT");
        return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
      }

      if (estado.equals("LQ"))
      {
        opv_actualizar.setOpEstado("LQ");
        return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
      }
      
      if (estado.equals("CN"))
      {
         opv_actualizar.setOpEstado("CN");
         return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
      }
      

      if(estado.equals("EL"))
      {
          opv_actualizar.setOpEstado("EL");
          return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
      }

      if(estado.equals("D")){
        opv_actualizar.setOpEstado("D");
        return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
      }
      
      if(estado.equals("XD")){
          opv_actualizar.setOpEstado("XD");
          return ActualizaOrden(opv_actualizar,opv,usuario,true,generalInfo);
        }

      // A refused change is logged with error -6 and the current state. insClave is null when
      // generalInfo is null, so the entry then has no emitter.
      if(error==true ) {
        if (opv!=null) {
          sBitErrDesc = "ErrCambioEdo de "+opv.getOpEstado()+" a "+estado;
          opFolioAct = (opv.getOpFolio() != null) ? opv.getOpFolio().toString() : "";
          Integer insClave = (generalInfo != null) ? (Integer) generalInfo.get("GENERALINFO_INSTITUCION") : null;

          bv = new BitacoraValue();
          bv.setBitUsuario(usuario);
          bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
          bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
          bv.setBitAccion(sBitAccion);
          bv.setBitEstado(opv.getOpEstado());
          bv.setMeClave(opv.getMeClave());
          bv.setBitExError(new Integer(-6));
          bv.setBitDescError(sBitErrDesc);

          bv.setBitClaveAc(opFolioAct);
          bv.setBitMonto(opv.getOpMonto());
          bv.setInsClaveEmi(insClave);
          bv.setInsClaveRec(opv.getInsClave());
           _bitacoraProxy.InsertaEnBitacora(bv);
        }
      }
      // Also reached for an unknown target such as "ZZ": returns false with no write and no entry.
      return bSalida;
    }
    catch (Exception se) {
      throw new EJBException("OrdenesPagoFacade.ProcesaOrden() ERROR", se);
    }
 }

  /**
   * Finds an order by folio, institution, operation date and type "E" or "R", and returns the
   * first result whose key is in ordenesPaqMap. "E" needs folio and date; "R" also needs
   * institution and paqFolio, although paqFolio is only checked for null. Returns null on missing
   * arguments, on a null or other type, or when no result is in the map.
   */
  public OrdenesPagoValue ObtenOrdenPago(String opTipoOrden, Integer opFolio, Integer fechaOper, Integer insClave, Integer paqFolio, Map ordenesPaqMap)
  {
    java.util.Iterator it = null;
    java.util.Collection lista = null;
    OrdenesPagoValue odpValue = null;
    OrdenesPagoValue orden = null;

    javax.naming.Context ctx = null;

    try {
      if (opTipoOrden != null) {
        if (opTipoOrden.equals("E")){
          if (opFolio != null && fechaOper != null) {
              lista = _odpManagerDAO.findByFolioInstFechaOperTipoOrd(opFolio, insClave, fechaOper, "E", SPEIProperties.getConectorHost2Host_Id());
            it = lista.iterator();

            while (it.hasNext()) {
                orden = (OrdenesPagoValue) it.next();
              if (ordenesPaqMap.containsKey(orden.getOpClave())) {
                odpValue = orden;
                break;
              }
            }
          }
          else  return null;
        }
        else if (opTipoOrden.equals("R")) {
          if(opFolio != null && fechaOper != null && insClave != null && paqFolio != null) {
              lista = _odpManagerDAO.findByFolioInstFechaOperTipoOrd(opFolio, insClave, fechaOper, "R", SPEIProperties.getConectorHost2Host_Id());
              it = lista.iterator();
            while (it.hasNext()) {
                orden = (OrdenesPagoValue) it.next();
              if (ordenesPaqMap.containsKey(orden.getOpClave())) {
                odpValue = orden;
                break;
              }
            }
          }
          else  return null;
        }
      }
    }
    catch (Exception ex) {
      throw new EJBException(ex);
    }

    return odpValue;
  }

  /**
   * Resolves the key with ObtenLlaveOrdenPago, then reads that order. Any failure, including
   * EJBException from the key lookup, is logged and gives null. When nothing matched, the key is 0
   * and the DAO's result for key 0 is returned.
   */
  public OrdenesPagoValue ObtenLlaveValueOrdenPago(String opTipoOrden, Integer opFolio, Integer fechaOper,
                                                 Integer insClave, Integer paqFolio) {
    try {
      Integer opClave = this.ObtenLlaveOrdenPago(opTipoOrden, opFolio, fechaOper, insClave, paqFolio);

      OrdenesPagoValue odpValue = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());

      return odpValue;
    }
    catch (Exception e) {
      Utils.log("OrdenPagoFacade.ObtenLlaveValueOrdenPago() ERROR:", 2, e);
    }
    return null;
  }

  /**
   * Returns null for a null type or missing arguments. Any other type besides "E" and "R" returns
   * 0, as does a lookup with no match. With several matches, the loops overwrite opClave, so the
   * last match in DAO order wins.
   */
  public Integer ObtenLlaveOrdenPago(String opTipoOrden, Integer opFolio, Integer fechaOper, Integer insClave, Integer paqFolio)
  {
    java.util.Iterator iterador = null;
    java.util.Collection lista = null;
    Integer opClave = new Integer(0);
    javax.naming.Context ctx = null;
    if (opTipoOrden != null) {
      if (opTipoOrden.equals("E")) {
        if (opFolio != null && fechaOper != null) {
          try {
              lista = _odpManagerDAO.findByFolioInstFechaOperTipoOrd(opFolio, insClave, fechaOper, "E", SPEIProperties.getConectorHost2Host_Id());
            iterador = lista.iterator();
            while (iterador.hasNext()) {
                OrdenesPagoValue orden = (OrdenesPagoValue) iterador.next();
              // For "E" every listed order overwrites the result, so with folios matching orders
              // 31 and 45 in that order the method returns 45.
              opClave = new Integer(orden.getOpClave().intValue());
            }
          }
          catch (Exception fex) {
              throw new EJBException(fex);
          }
        }
        else
          return null;
      }
      else if (opTipoOrden.equals("R")) {
        if (opFolio != null && fechaOper != null && insClave != null && paqFolio != null) {
          try {
            PaquetesDAO dao = new  PaquetesDAO();
            // For "R" the candidate must also belong to the package found by package folio,
            // institution, date and type. Only NamingException and SQLException are wrapped here;
            // runtime exceptions pass through unchanged.
            Integer paqClave = dao.ObtenLlave(paqFolio, insClave, fechaOper, opTipoOrden);
            OrdenesPaquetesDAO daoOP = new OrdenesPaquetesDAO();
            Integer opOPClave [] = daoOP.ConsultaDetalleOrdenesPorPaquetes(paqClave);
              lista = _odpManagerDAO.findByFolioInstFechaOperTipoOrd(opFolio, insClave, fechaOper, "R", SPEIProperties.getConectorHost2Host_Id());
            iterador = lista.iterator();
            while (iterador.hasNext()) {
                OrdenesPagoValue orden = (OrdenesPagoValue) iterador.next();
              // Each listed order is compared against every key in the package and must also match
              // type, institution, folio and date exactly.
              for(int x=0; x < opOPClave.length; x++) {
                if (orden.getOpClave().intValue() == opOPClave[x].intValue() &&
                    orden.getOpTipoOrden().equals(opTipoOrden) &&
                    orden.getInsClave().intValue() == insClave.intValue() &&
                    orden.getOpFolio().intValue() == opFolio.intValue() &&
                    orden.getOpFechaOper().intValue() == fechaOper.intValue() ) {
                    opClave = orden.getOpClave();
                }
              }
            }
          }
          catch (javax.naming.NamingException nex) {
            throw new EJBException(nex);
          }
          catch (SQLException sqlex)
          {
            throw new EJBException(sqlex);
          }
          finally
          {
          //cerrar el contexto
            try
            {   if (ctx != null)
                ctx.close();
            }
            catch (NamingException ne)
            {
              Utils.log("Error cerrando Contexto");
            }
          }
        }
        else
          return null;
      }
    }
    else   return null;

    return opClave;
  }

  /**
   * Returns "A" when the preauthorization flag is 1 and the amount is at most
   * RegMontoPreautoriza, otherwise "L". With a maximum of 5000, 5000 gives "A" and 5000.01 gives
   * "L". No minimum amount is checked here, unlike ProcesaOrden. Any exception, such as null rules
   * or a null amount, gives null.
   */
  private String EstadoDeOrdenaInsertar(Double monto, ReglaValue reglas) {
    String res = "";
    try {
      if (reglas.getRegPreautoriza().intValue() == 1 && reglas.getRegMontoPreautoriza() >= monto) {        
         res = "A";
       }
      else {
         res = "L";
       }
      return res;
    }
    catch (Exception e) {
      Utils.log("Error en OrdenesPagoFacadeBean::EstadoDeOrdenaInsertar", 2, e);
      return null;
    }
  }

  /**
   * Turns each DAO row into a Hashtable with op_ins_cve, sumaOp_Monto and countIns_Clave as
   * strings. A null field becomes the text "null" through string concatenation. Any failure
   * returns null instead of a partial vector.
   */
  public Vector ConsultaVolumenOperado(String tipoOrden, String opEstado) {
    Vector vector = new Vector();
    try {
      OrdenesPagoValue value = new OrdenesPagoValue();
      value.setOpTipoOrden(tipoOrden);
      value.setOpEstado(opEstado);
      OrdenesPagoDAO dao = new OrdenesPagoDAO();
      OrdenesPagoValue [] values = dao.ConsultaOrdenesPago(value);
      for (int i = 0; i < values.length; i++) {
        Hashtable h = new Hashtable();
        OrdenesPagoValue v = values[i];
        h.put("op_ins_cve", ""+v.getInsClave());
        h.put("sumaOp_Monto", ""+v.getSumaOpMonto());
        h.put("countIns_Clave",""+v.getCountInsClave());
        vector.add(h);
      }
    }
    catch (Exception e) {
      vector = null;
      Utils.log("Ocurrio un error en Command. Archivo OrdenesPagoFacadeBean.java, mètodo ConsultaVolumenOperado");
    }
    return vector;
  }

  public Vector ConsultaOrdenesRecibidas(String opTipoOrden, String[] opTipoEstado){
    // Holds one DAO result per requested state, in array order, so element i belongs to
    // opTipoEstado[i]. A null array throws NullPointerException here, outside the try; failures
    // inside it give null.
    Vector vector = new Vector(opTipoEstado.length);
    try {
      OrdenesPagoDAO dao = new OrdenesPagoDAO();
      for (int i = 0; i < opTipoEstado.length; i++) {
        vector.add(dao.ConsultaOrdenesPagoEstadoTipoOrden(opTipoOrden, opTipoEstado[i]));
      }

    }
    catch (Exception e) {
      vector = null;
      Utils.log("Ocurrio un error en Command. Archivo OrdenesPagoFacadeBean.java, mètodo ConsultaVolumenOperado");
    }
    return vector;
  }


  public Vector ConsultaOrdenesRecibidas(String opTipoOrden, String opTipoEstado[], Integer fechaIni, Integer fechaFin){
    // Same as the previous overload, restricted to operation dates from fechaIni to fechaFin.
    Vector vector = new Vector(opTipoEstado.length);
    try {
      OrdenesPagoDAO dao = new OrdenesPagoDAO();
      for (int i = 0; i < opTipoEstado.length; i++) {
        vector.add(dao.ConsultaOrdenesPagoEstadoTipoOrdenRangoFechas(opTipoOrden, opTipoEstado[i], fechaIni, fechaFin));
      }

    }
    catch (Exception e) {
      vector = null;
      Utils.log("Ocurrio un error en Command. Archivo OrdenesPagoFacadeBean.java, mètodo ConsultaVolumenOperado");
    }
    return vector;
  }


  /**
   * Passes the state straight to the DAO; any failure is logged and gives null.
   */
  public Vector ConsultaEstadosCuenta(String opTipoEstado){
    Vector estadosCuenta = null;
    try {
      OrdenesPagoDAO dao = new OrdenesPagoDAO();
        estadosCuenta = dao.ConsultaEstadoCuenta(opTipoEstado);
    }
    catch (Exception e) {
      estadosCuenta = null;
      Utils.log("Ocurrio un error en Command. Archivo OrdenesPagoFacadeBean.java, mètodo ConsultaEstadosCuenta");
    }
    return estadosCuenta;
  }

  /**
   * True when at least one order has that date, tracking key and type; false when the date or the
   * key is null. Only NamingException from opening the context is wrapped; runtime exceptions from
   * the DAO propagate unchanged.
   */
  public boolean ExisteClaveRastreo(Integer opFechaOper, String opCveRastreo, String opTipoOrden) {
    javax.naming.Context ctx = null;
    boolean resultado = false;
    try {
      ctx = Utils.getContexto();
      if(opFechaOper != null && opCveRastreo != null && opFechaOper != null) {
          java.util.Collection lista = _odpManagerDAO.findByCveRastreo(opFechaOper, opCveRastreo, opTipoOrden, SPEIProperties.getConectorHost2Host_Id());
        if (lista.isEmpty()) {
            resultado = false;
      }
      else{
        resultado = true;
      }
        }
        else {
          resultado = false;
        }
      }
    catch (javax.naming.NamingException nex) {
      throw new EJBException(nex);
      }

    finally
    {
    //cerrar el contexto
      try
      {   if (ctx != null)
            ctx.close();
      }
      catch (NamingException ne)
      {
        Utils.log("Error cerrando Contexto");
      }
    }
    return resultado;
  }

  /**
   * For a stored order in state XC, sends a cancellation request to the local bean created from
   * the ServiciosTuxedoLocalHome JNDI name. The request is filled from the order, the ordering
   * institution and the authorizer's cached certificate data. Returns false for a null or negative
   * key or any other state; returns true after sending, and also true without sending when the
   * authorizer is not in the user cache.
   */
  public boolean CancelaPago(Integer opClave, Integer institucionOrdenante, String opEstado ,Map generalInfo){
    boolean res = false;
    javax.naming.Context ctx = null;
    CancelaPagoTuxedoValue value = null;
    OrdenesPagoValue opm   = null;
    OrdenesPagoValue opt   = null;
    OrdenesPagoValue opSalida = null;
    try {
      // generalInfo is read before the key check, so a null map gives EJBException even for a
      // negative key.
      Map usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
      ctx = Utils.getContexto();
      InstitucionesDAO daoInstitucion = new InstitucionesDAO();
      PaquetesDAO daoPaquetes = new PaquetesDAO();

      if (opClave == null || opClave.intValue() < 0)
        res = false;
      else {
          opm = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
        opSalida = opm;
        if(opSalida.getOpEstado().equals("XC")){
         ServiciosTuxedoLocalHome homeTux = (ServiciosTuxedoLocalHome)ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
         ServiciosTuxedoLocal localTux = homeTux.create();
         value = new CancelaPagoTuxedoValue();
         // Short fields are parsed from strings; an order folio such as 40000 exceeds the Short
         // range and ends in EJBException.
         value.setModuloId(new Short((short)SPEIProperties.getModuloEnFEC()));
         // The ordering institution's record is read twice and the beneficiary's once, each with a
         // separate DAO call.
         value.setCveOwnIns(daoInstitucion.ConsultaDetalleInstitucion(institucionOrdenante).getInsClave());
         value.setSrcName("ENV_CANCELAPAGO");
         value.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));
         value.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));
         value.setFechaOperacion(Utiles.ConvierteFechaNumeroLetra(opSalida.getOpFechaOper()));
         value.setIndInstOrdenante(new Short(daoInstitucion.ConsultaDetalleInstitucion(institucionOrdenante).getInsIndice().toString()));
         value.setCveInstOrdenante(institucionOrdenante);
         value.setIndInstBenefi(new Short(daoInstitucion.ConsultaDetalleInstitucion(opSalida.getInsClave()).getInsIndice().toString()));
         value.setCveInstBefeni(opSalida.getInsClave());
         value.setOpUsuAutoriza(opSalida.getOpUsuAutoriza());
         value.setOpMontoBig(opSalida.getOpMontoBig());
         opt  = new OrdenesPagoValue();
         opt.setOpFechaOper(opSalida.getOpFechaOper());
         opt.setInsClave(institucionOrdenante);
         value.setFolioPago(new Short(opSalida.getOpFolio().toString()));
         value.setOpClave(opSalida.getOpClave());
         // The certificate index is requested with a value holding only the operation date and the
         // ordering institution, plus the caller's opEstado.
         value.setIndCertFirm(new Short(daoPaquetes.ObtenIndiceCertificadoFirmante(opt, opEstado).toString()));
         // A folio from sequence 2 is drawn before the user check, so it is used up even when the
         // method returns without sending.
         value.setFolioSolicitud(new Foliador().obtenFolio(new Integer(2)));
         // Certificate fields come from the authorizer's cache entry under CERT_PASSW and
         // CACHE_CERT_NOSERIE; both are read as Strings.
         if(usuariosInfoMap.containsKey(opm.getOpUsuAutoriza())){
           Map usuInfoMap = (Map) usuariosInfoMap.get(opm.getOpUsuAutoriza());
           value.setCerClave((String)usuInfoMap.get("CERT_PASSW"));
           value.setNumSerieCert((String)usuInfoMap.get("CACHE_CERT_NOSERIE"));
           localTux.CancelaPago(value,generalInfo);
           res = true;
         }
         else
           return true;
        }
      }
    }
    catch (Exception ite) {
        throw new EJBException(ite);
    }
    finally
    {
    //cerrar el contexto
      try
      {   if (ctx != null)
          ctx.close();
      }
      catch (NamingException ne)
      {
        Utils.log("Error cerrando Contexto");
      }
    }
    return res;
  }

  /**
   * Sets the first logged-in user as authorizer on the orders the DAO lists for the operation
   * date, in one bulk DAO update. Returns true when the DAO returns null and when no first user is
   * cached; returns false only when an exception occurs, which is logged and not rethrown.
   */
  public boolean FirmaOrdenesOtrosMedios(Map generalInfo){
    Context ctx = null;
    boolean bSalida = false;
    try {
     Integer fechaOper = (Integer)generalInfo.get("GENERALINFO_FECHAOPERACION");
     Map usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
     Vector odps_tf = (Vector) _odpManagerDAO.findOrdenesOtrosMedios(fechaOper);
     if(odps_tf == null){
       bSalida = true;
     }else{
       int max = odps_tf.size();
       Long opClave = null;
       StringBuffer opClaves = new StringBuffer();
       for(int i = 0; i < max; i++){
         // Elements must be Long; any other type throws ClassCastException, which the method turns
         // into false.
         opClave = (Long)odps_tf.get(i);
         if(i > 0)
           opClaves.append(", ");
         opClaves.append(opClave.toString());
       }

       // Keys are joined as "15, 27" for keys 15 and 27. An empty list yields an empty string and
       // skips the update, but the method still reports true.
       if(usuariosInfoMap.containsKey("PRIMER_USUARIO_LOGEADO") && opClaves.length() > 0){
               Map primerUsuLogeado = (Map) usuariosInfoMap.get("PRIMER_USUARIO_LOGEADO");
               String usuAutoriza = (String)primerUsuLogeado.get("USUARIO");
               Utils.log(new StringBuffer().append("").append("[FirmaOrdenesOtrosMedios]  Sobreescribir firma para OpClaves: ").append(opClaves).append("  1erUsuario: ").append(usuAutoriza).toString());
               OrdenesPagoDAO dao = new OrdenesPagoDAO();
               dao.ActualizaAutorizacionOrdPag(opClaves.toString(), usuAutoriza);
       }
        bSalida = true;
      }
    }
    catch (Exception ex) {
      Utils.log("[FirmaOrdenesOtrosMedios] Error Catch Exception: ", 2, ex);

    }
    finally{
        try
        {   if (ctx != null)
            ctx.close();
        }
        catch (NamingException ne)
        {
          Utils.log("[FirmaOrdenesOtrosMedios]Error cerrando Contexto", 2, ne);
        }
    }
    return bSalida;
  }

  /**
   * Counts matches with selector 1, stores the page count in condicion, then fetches the requested
   * page with selector 3. Pages hold 50 rows: 0 or 50 rows give 1 page, 51 give 2, 100 give 2, 101
   * give 3. Any failure is logged and returns null, possibly after condicion already holds the new
   * total.
   */
  public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue condicion,OrdenesPagoValue filtro,Vector tipoPago,Vector estado){
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        int total = dao.noConsultaOrdenesPorBloqueX(1,filtro,tipoPago,estado);
        int pag = 1;
        if(total > 50){
          pag  = (total/50);
            if((total % 50)!=0)
              pag++;
        }
        condicion.setTotalPag(new Integer(pag));
        Vector ordenes = dao.ConsultaOrdenesPorBloqueX(3,condicion,filtro,tipoPago,estado);
        return ordenes;
     }
        catch(Exception e){
          Utils.log("Error OrdenesPagoFacade.ConsultaOrdenesYContarPorPagina()", 2, e);
          return null;
    }
  }

  /**
   * Delegates with selector pair 2 and 4 and origen 0.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago,
      Vector estado, Vector cveError) {
    return ConsultaOrdenesPaqActivoYContarPorPaginaGen(condicion, filtro, tipoPago, estado, cveError, (byte) 0);
  }

  /**
   * Same as the previous overload, with the caller choosing origenDeCMD.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicion, OrdenesPagoValue filtro,
                                                     Vector tipoPago, Vector estado, Vector cveError, byte origenDeCMD) {
    return ConsultaOrdenesPaqActivoYContarPorPaginaGen(condicion, filtro, tipoPago, estado, cveError, origenDeCMD);
  }

  /**
   * Variant without error-key filter; passes null errClave and origen 0.
   */
  public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicion,OrdenesPagoValue filtro,Vector tipoPago,Vector estado) {
    return ConsultaOrdenesPaqActivoYContarPorPaginaGen(condicion, filtro, tipoPago, estado, null, (byte) 0);
  }

  /**
   * Same paging rule as ConsultaOrdenesYContarPorPagina, but counts with selector 2, fetches with
   * selector 4 and forwards errClave and origenDeCMD to both DAO calls.
   */
  private List ConsultaOrdenesPaqActivoYContarPorPaginaGen(CondicionPaginaValue condicion,OrdenesPagoValue filtro,Vector tipoPago,Vector estado, Vector errClave, byte origenDeCMD){
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        int total = dao.noConsultaOrdenesPorBloqueX(2, filtro, tipoPago, estado, errClave, origenDeCMD);
        int pag = 1;
        if(total > 50){
          pag  = (total/50);
            if((total % 50)!=0)
              pag++;
        }
        condicion.setTotalPag(new Integer(pag));
        Vector ordenes = dao.ConsultaOrdenesPorBloqueX(4, condicion, filtro, tipoPago, estado, errClave, origenDeCMD);
        return ordenes;
     }
        catch(Exception e){
          Utils.log("[CANCELACION]Error cerrando Contexto", 2, e);
          return null;
    }
  }
  //------------------------------------------------------------------------------------------------------------
  // Pagination
  //------------------------------------------------------------------------------------------------------------
  public int noConsultaOrdenesPorBloque(OrdenesPagoValue filtro,Vector tipoPago,Vector estado){
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        return dao.noConsultaOrdenesPorBloqueX(2,filtro,tipoPago,estado);
    }
    catch(Exception e) {
      e.printStackTrace();
      return -1000;
    }
  }

  /**
   * Fetches one page with selector 4 without recomputing the total page count; returns null on
   * failure.
   */
  public Vector ConsultaOrdenesPorBloque(CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago,Vector estado){
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        return dao.ConsultaOrdenesPorBloqueX(4,condicion,filtro,tipoPago,estado);

    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Marks the stored order as D through the audited ActualizaOrden, with user "SPEI". An unknown
   * key dereferences a null order and ends in EJBException.
   */
  public boolean actualizarOrdenXDevolver(Integer opClave, Map generalInfo){
    boolean res = false;
    OrdenesPagoValue ordPagMan = null;
    OrdenesPagoValue odpValueActualiza = null;

    try {
      ordPagMan = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
      odpValueActualiza = new OrdenesPagoValue();
      odpValueActualiza.setOpClave(ordPagMan.getOpClave());
      odpValueActualiza.setOpEstado("D");

      if (this.ActualizaOrden(odpValueActualiza, ordPagMan, "SPEI", generalInfo)) {
        res = true;
      }
      return res;
    }
    catch (Exception fex) {
      throw new EJBException(fex);
    }
  }


  /**
   * Among orders with the given type, date, tracking key and institution, takes the one whose
   * folio equals opFolio, or the last listed order when opFolio is null or matches none. Sets it
   * to D, with cause cveDev when given. Returns that order as read before the update, or null when
   * no order was listed or the update returned false.
   */
  public OrdenesPagoValue actualizarOrdenXDevolver(String opTipoMen, Integer fechaOper, String cveRastreo, Integer cveIns, Map generalInfo, Integer cveDev, Integer opFolio) {
    javax.naming.Context ctx = null;
    Collection lista = null;
    Iterator iterador = null;
    OrdenesPagoValue ordPagMan = null;
    OrdenesPagoValue ordOriginal = null;
    OrdenesPagoValue odpValueActualiza = null;
    OrdenesPagoValue res = null;
    try {
      
        lista = _odpManagerDAO.findByTipoFechaOpCveRasIns(opTipoMen,
                                                                              fechaOper,
                                                                              cveRastreo, 
                                                                              cveIns, 
                                                                              SPEIProperties.getConectorHost2Host_Id());

      if (lista != null) {
          iterador = lista.iterator();
        }
        while (iterador.hasNext()) {
        ordPagMan = (OrdenesPagoValue) iterador.next();
        ordOriginal = ordPagMan;          
        // With listed folios 10, 11 and 12, opFolio 11 stops at 11, while opFolio 99 or null ends
        // on 12.
        if(opFolio != null && opFolio.intValue() == ordOriginal.getOpFolio().intValue())
           break;
      }

      if (ordOriginal != null) {
        odpValueActualiza = new OrdenesPagoValue();
        odpValueActualiza.setOpClave(ordOriginal.getOpClave());
        odpValueActualiza.setOpEstado("D");
              if(cveDev!=null)
                odpValueActualiza.setCdClave(cveDev);

        if (this.ActualizaOrden(odpValueActualiza, ordOriginal, "SPEI", generalInfo)) {
          res = ordOriginal;
        }
      }
      return res;
    }
    catch (Exception fex) {
      Utils.log(new StringBuffer().append("OrdenesPagoFacade.actualizarOrdenXDevolver()").append(" ").append("ERROR:   opTipoMen: ").append(opTipoMen).append("  fechaOper:").append(fechaOper).append(" cveRastreo:").append(cveRastreo).append("  cveIns:").append(cveIns).toString(), 2, fex);

      throw new EJBException(fex);
    }
  }
  

  /**
   * Parses opClaveStr as a long key, marks that order D and returns it as read before the update.
   * A non-numeric string or an unknown key is logged and rethrown as EJBException.
   */
  public OrdenesPagoValue actualizarOrdenOriginalRecibida_ComoDevuelta(String opClaveStr, Map generalInfo) {
    Long opClave = null;
    OrdenesPagoValue ordPagMan = null;
    OrdenesPagoValue odpValueActualiza = null;
    OrdenesPagoValue res = null;
    long opclave = -1l;
    try {
      opClave = new Long(opClaveStr);
        ordPagMan = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
        odpValueActualiza = new OrdenesPagoValue();
        odpValueActualiza.setOpClave(ordPagMan.getOpClave());
        odpValueActualiza.setOpEstado("D");

        if (this.ActualizaOrden(odpValueActualiza, ordPagMan, "SPEI", generalInfo)) {
          res = ordPagMan;
        }
      return res;
    }
    catch (Exception fex) {
      Utils.log(new StringBuffer().append("OrdenesPagoFacade.actualizarOrdenOriginalRecibida_ComoDevuelta()").append(" ").append("ERROR:   opClaveOdpOriginalRecibida: ").append(opClaveStr).toString(), 2, fex);

      throw new EJBException(fex);
    }
  }
  
  
  /**
     * Actualiza al nuevo estado las ordenes de pago que tengan alguno de los
     * estados del vector 'edos', para la fecha de operacion dada.
     * 
     * @param edos Vector de estados de las ordenesPago
     * @param fecha fecha de operacion de las ordenes
     * @param nvoEstado Nuevo estado a poner en las ordenes de pago
     * @return verdadero si se actualizaron, falso en otro caso
     */
    public boolean actualizarEstadosOrdPagXEdosFecha(Vector edos, Integer fecha, String nvoEstado){
        OrdenesPagoDAO ordenesPagoDao = null;
        boolean ret = false;
        try {
            ordenesPagoDao = new OrdenesPagoDAO();
            // A false from the DAO and a caught exception both give false, so the caller cannot
            // tell them apart.
            if (ordenesPagoDao.actualizarEstadosOrdPagXEdosFecha(edos, fecha, nvoEstado))
                ret = true;
        }catch(Exception e){
            Utils.log("[ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] Exception: ");
            e.printStackTrace();
            ret = false;
        }
        
        return ret;
    }
    
    /**
     * Consulta las claves de las ordenes de pago que tengan alguno de los
     * estados del vector 'edos', para la fecha de operacion dada.
     * 
     * @param edos Vector de estados de las ordenesPago
     * @param fecha fecha de operacion de las ordenes
     * @return vector con las claves de ordenesPago, null en caso de error
     */
    public Vector consultarClavesOrdPagXEdosFecha(Vector edos, Integer fecha){
        OrdenesPagoDAO ordenesPagoDao = null;
        Vector cvesOrdPag = new Vector();
        
        try {
            ordenesPagoDao = new OrdenesPagoDAO();
            // The DAO result is returned as is; only an exception turns it into null.
            cvesOrdPag = ordenesPagoDao.consultarClavesOrdPagXEdosFecha(edos, fecha);
            return cvesOrdPag;
            
        }catch(Exception e){
            Utils.log("[CONSULTA_CLAVES_ORDPAG_X_EDOS_FECHA] Exception: ");
            e.printStackTrace();
        }
        return null;
    }
    
  /**
   * Inserts every order in htOrdenes with one DAO call, using all rules from ReglasDAO. It then
   * writes one "Insercion Ord Pag " entry per order through a single reused BitacoraValue, with
   * insClave as emitter of every entry. On failure it writes an ER entry for the last order
   * reached, or for an empty value if the bulk insert itself failed, and throws EJBException.
   */
  public void InsertaOrdenPorBloque(Hashtable htOrdenes, Integer insClave, Integer fechaOperacion) {
   
    String sBitAccion    = "No se Act. Ord Pagos";
    Context ctx          = null;
    BitacoraValue bv     = new BitacoraValue();
    OrdenesPagoValue     op = new OrdenesPagoValue();
    Integer fechaHoy     = new Integer(Utiles.FechaActual("yyyyMMdd"));
    StringBuffer foliosODPs = new StringBuffer();
    ReglaValue[] arrReglas = null;

    try {
		// A null filter is passed here, whereas ProcesaOrden passes an empty ReglaValue.
		arrReglas = new ReglasDAO().ConsultaReglas(null);
		OrdenesPagoDAO opDao = new OrdenesPagoDAO();
		opDao.InsertaOrdenesPagoArc(htOrdenes.elements(), fechaOperacion, arrReglas);
		
		OrdenesPagoJNValue opjnValue = new OrdenesPagoJNValue();
		sBitAccion          = "Insercion Ord Pag ";
		// The table is enumerated a second time, so the audit entries follow the table's
		// enumeration order.
		Enumeration eOrdenes = htOrdenes.elements();
		
		foliosODPs = new StringBuffer();
		while (eOrdenes.hasMoreElements() ){
			op                  = (OrdenesPagoValue)eOrdenes.nextElement();
			bv.setBitUsuario(op.getUsuClave());
			bv.setBitFechaLoc(fechaHoy);
			bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
			bv.setBitAccion(sBitAccion);
			bv.setBitEstado(op.getOpEstado());
			bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
			bv.setBitMonto( op.getOpMonto());
			bv.setInsClaveEmi(insClave);
			bv.setInsClaveRec(op.getInsClave());
			bv.setMeClave(op.getMeClave());
				
			_bitacoraProxy.InsertaEnBitacora(bv);
			    
        // Every other field of the shared bv is overwritten on each pass; the consecutive number
        // is the one field cleared explicitly before the next write.
        bv.setBitConsecutivo(null);
		    // Trace of orders already audited. If a later step fails, it shows in the error log
		    // how far the loop got.
		    foliosODPs.append("|    |"+"getOpClavePago:"+op.getOpClavePago());
		    foliosODPs.append(", getOpCveRastreo:"+op.getOpCveRastreo());
		    foliosODPs.append(", getOpClave:"+op.getOpClave());

	    }
    }
    catch (Exception ite)
    {
          Utils.log("OrdenesPagoFacade.InsertaOrdenPorBloque()  BusinesProccess !!Exception "+foliosODPs.toString(), 2);

          try
          {
            bv.setBitUsuario(op.getUsuClave());
            bv.setBitFechaLoc(fechaHoy);
            bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
            bv.setBitAccion("Error-Op. Incompleta");
            bv.setBitEstado("ER");
            bv.setMeClave(op.getMeClave());
            bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
            bv.setBitMonto( op.getOpMonto());
            bv.setInsClaveRec(op.getInsClave());
            // In the error entry both emitter and receiver are the order's institution.
            bv.setInsClaveEmi(op.getInsClave());
            Utils.log("Error al insertar..."+ite);
              _bitacoraProxy.InsertaEnBitacora(bv);
          }
          catch (Exception e)
          {
                Utils.log( "OrdenesPagoFacade.InsertaOrdenPorBloque()   Bitacora !!Exception \n\n", 2);
                // If the error entry also fails, that exception is the one thrown and the original
                // one is only logged as text.
                throw new EJBException(e);
          }
          throw new EJBException(ite);
    }
    finally
    {
     //cerrar el contexto
      try
      {   if (ctx != null)
          ctx.close();
      }
      catch (NamingException ne)
      {
        Utils.log("Error cerrando Contexto");
      }
    }
    return;
  }

/**
 *
 * @param eDevolucion Vector
 * @param eOriginal Vector
 * @param insClave Integer
 * @param fechaOperacion Integer
 */
public void InsertaActualizacion(Vector eDevolucion,Vector eOriginal,Integer insClave,Integer fechaOperacion){
  // Stores the devolutions and updates the originals in one DAO call. Then, for each element of
  // eOriginal, it writes two entries: "Act. Ok a Ord Pagos", then "Insercion Ord Pag ". Both carry
  // the original's state, folio, amount and institutions, and insClave is the emitter. eDevolucion
  // is passed to the DAO but drives no audit entry.
  String sBitAccion    = "No se Act. Ord Pagos";
  OrdenesPagoJNValue   opjnValue = new OrdenesPagoJNValue();
  OrdenesPagoValue op  = new OrdenesPagoValue();
  Context ctx          = null;
  BitacoraValue        bv       = new BitacoraValue();
  Integer fechaHoy     = new Integer(Utiles.FechaActual("yyyyMMdd"));

  try {
		OrdenesPagoDAO opDao = new OrdenesPagoDAO();
		opDao.InsertaActualizacion(eDevolucion,eOriginal,fechaOperacion);

		// The two entries per order share the reused bv; the consecutive number is cleared after
		// each write, so the second entry is not tied to the first.
		for (int i = 0; i < eOriginal.size(); i++){
			op                  = (OrdenesPagoValue)eOriginal.elementAt(i);
			sBitAccion = "Act. Ok a Ord Pagos";
			bv.setBitUsuario(op.getUsuClave());
			bv.setBitFechaLoc(fechaHoy);
			bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
			bv.setBitAccion(sBitAccion);
			bv.setBitEstado(op.getOpEstado());
			bv.setMeClave(op.getMeClave());
			bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
			bv.setBitMonto( op.getOpMonto());
			bv.setInsClaveEmi(insClave);
			bv.setInsClaveRec(op.getInsClave());
			_bitacoraProxy.InsertaEnBitacora(bv);
			bv.setBitConsecutivo(null);

			sBitAccion = "Insercion Ord Pag ";
			bv.setBitUsuario(op.getUsuClave());
			bv.setBitFechaLoc(fechaHoy);
			bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
			bv.setBitAccion(sBitAccion);
			bv.setBitEstado(op.getOpEstado());
			bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
			bv.setBitMonto( op.getOpMonto());
			bv.setInsClaveEmi(insClave);
			bv.setInsClaveRec(op.getInsClave());
			bv.setMeClave(op.getMeClave());
			
			_bitacoraProxy.InsertaEnBitacora(bv);
			
      bv.setBitConsecutivo(null);

  	}

    return;

  }
      catch (Exception re)
      {
          // Error entry for the element reached when the failure happened, or for an empty value
          // if the DAO call failed. The RollbackException below is caught right away, so the
          // caller receives EJBException.
          try {
   	        bv.setBitUsuario(op.getUsuClave());
            bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
            bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
            bv.setBitAccion("Error-Op. Incompleta");
            bv.setBitEstado("ER");
            bv.setMeClave(op.getMeClave());
            bv.setBitClaveAc(String.valueOf(op.getOpFolio()));
            bv.setBitMonto( op.getOpMonto());
            bv.setInsClaveRec(op.getInsClave());
            
            _bitacoraProxy.InsertaEnBitacora(bv);
            
            throw new RollbackException(re.toString());
          }
          catch (Exception e)
          {
            throw new EJBException(e);
          }
      }
      finally
      {
    //cerrar el contexto
        try
        {   if (ctx != null)
              ctx.close();
        }
        catch (NamingException ne)
        {
          Utils.log("Error cerrando Contexto");
        }
      }
  }

  /**
   * Copies op field by field into a journal value and returns null for a null input. The amount is
   * rewrapped as a new Double, so a null amount throws NullPointerException.
   */
  private OrdenesPagoJNValue ConvierteSalidaBitacora(OrdenesPagoValue op){

     OrdenesPagoJNValue opjnSalida = new OrdenesPagoJNValue();
     if(op == null) return null;
     opjnSalida.setOpClave( op.getOpClave());
     opjnSalida.setMeClave( op.getMeClave());
     opjnSalida.setOpFolio( op.getOpFolio());
     opjnSalida.setInsClave( op.getInsClave());
     opjnSalida.setOpMonto( new Double(op.getOpMonto().doubleValue()) );
     opjnSalida.setTpClave( op.getTpClave());
     opjnSalida.setOpCveRastreo( op.getOpCveRastreo());
     opjnSalida.setOpNomOrd( op.getOpNomOrd());
     opjnSalida.setTcClaveOrd( op.getTcClaveOrd() );
     opjnSalida.setOpCuentaOrd( op.getOpCuentaOrd());
     opjnSalida.setOpRfcCurpOrd( op.getOpRfcCurpOrd());
     opjnSalida.setOpNomBen( op.getOpNomBen());
     opjnSalida.setTcClaveBen( op.getTcClaveBen());
     opjnSalida.setOpCuentaBen( op.getOpCuentaBen());
     opjnSalida.setOpRfcCurpBen( op.getOpRfcCurpBen());
     opjnSalida.setOpNomBen2( op.getOpNomBen2());
     opjnSalida.setTcClaveBen2( op.getTcClaveBen2());
     opjnSalida.setOpCuentaBen2( op.getOpCuentaBen2());
     opjnSalida.setOpRfcCurpBen2( op.getOpRfcCurpBen2());
     opjnSalida.setOpConceptoPago( op.getOpConceptoPago());
     opjnSalida.setOpConceptoPag2( op.getOpConceptoPag2());
     opjnSalida.setOpIva	( op.getOpIva());
     opjnSalida.setOpRefNumerica(op.getOpRefNumerica());
     opjnSalida.setOpRefCobranza( op.getOpRefCobranza());
     opjnSalida.setOpClavePago	( op.getOpClavePago());
     opjnSalida.setToClave( op.getToClave());
     opjnSalida.setCdClave( op.getCdClave());
     opjnSalida.setOpEstado( op.getOpEstado());
     opjnSalida.setOpCde( op.getOpCde());
     opjnSalida.setOpFechaCap( op.getOpFechaCap());
     opjnSalida.setOpHoraCap( op.getOpHoraCap());
     opjnSalida.setOpFechaOper( op.getOpFechaOper());
     opjnSalida.setOpTipoOrden( op.getOpTipoOrden());
     opjnSalida.setOpPrioridad	( op.getOpPrioridad());
     opjnSalida.setUsuClave( op.getUsuClave());
     opjnSalida.setOpFolioServidor( op.getOpFolioServidor());
     opjnSalida.setOpRazonRechazo( op.getOpRazonRechazo());
     opjnSalida.setOpUsuAutoriza( op.getOpUsuAutoriza());
     opjnSalida.setOpTopologia( op.getOpTopologia());
     opjnSalida.setErrClave( op.getErrClave());

     return opjnSalida;
  }
//------------------------------------------------------------------------------------------------------------
// Pagination
//------------------------------------------------------------------------------------------------------------
  public Vector ConsultaOrdenesPorRango(CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago,
                                        Vector estado, OrdenesPagoValue filtroFin){
    // Range query between filtro and filtroFin, passed straight to the DAO; any failure gives
    // null.
    try{
      OrdenesPagoDAO dao = new OrdenesPagoDAO();
      return dao.ConsultaOrdenesPorRango(condicion,filtro,tipoPago,estado, filtroFin);
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Count for the same range; failures return -1000, like noConsultaOrdenesPorBloque.
   */
  public int noConsultaOrdenesPorRango(OrdenesPagoValue filtro,Vector tipoPago,Vector estado, OrdenesPagoValue filtroFin){
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        return dao.noConsultaOrdenesPorRango(filtro,tipoPago,estado,filtroFin);
    }
    catch(Exception e) {
      e.printStackTrace();
      return -1000;
    }

  }

  /**
   * Single-date query; the DAO's first argument is passed as null, and failures give null.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String tipo, Vector edos, Integer fecha,
                                                   boolean paqActivo)
  {
      Vector ordenes = null;

      try {
          OrdenesPagoDAO dao = new OrdenesPagoDAO();
          ordenes = dao.consultarOrdenesXTipoEdosFechaoper(null, tipo, edos, fecha,
                                                           paqActivo);
      }catch(Exception e){
          ordenes = null;
          Utils.log("[BEAN_CONSULTAR_ORDENES_X_TIPO_EDOS_FECHAOPER] Error: ");
          e.printStackTrace();
      }

      return ordenes;
  }

  /**
   * Delegates to the date-range variant with no package-state filter.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String tipo, Vector edos, Integer fecha,
                                                   Integer fecha2, boolean paqActivo)
  {
      return consultarOrdenesXTipoEdosFechaoper(tipo, edos, fecha, fecha2, paqActivo, null);
  }

  /**
   * Date-range query from fecha to fecha2 with an optional package-state list; failures give null.
   */
  public Vector consultarOrdenesXTipoEdosFechaoper(String tipo, Vector edos, Integer fecha,
                                                   Integer fecha2, boolean paqActivo,
                                                   Vector edoPaq)
  {
      Vector ordenes = null;

      try {
          OrdenesPagoDAO dao = new OrdenesPagoDAO();
          ordenes = dao.consultarOrdenesXTipoEdosFechaoper(null, tipo, edos, fecha,
                                                           fecha2, paqActivo, edoPaq);
      }catch(Exception e){
          ordenes = null;
          Utils.log("[BEAN_CONSULTAR_ORDENES_X_TIPO_EDOS_FECHAOPER] Error: ");
          e.printStackTrace();
      }

      return ordenes;
  }

  /**
   * Wraps the DAO's last folio for that date in an Integer; any failure gives null, which differs
   * from a real folio of 0.
   */
  public Integer ObtieneOpFolioPorFecha(Integer fechaOperacion){
        try {
            OrdenesPagoDAO odpDAO = new OrdenesPagoDAO();
            int folio = odpDAO.obtieneUltimoFolioPorFecha(fechaOperacion);
            return new Integer(folio);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
    }

    /**
     * Single-date query of account statement rows; failures are printed and give null.
     */
    public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fecha){
      Vector registros = null;

      try {
              OrdenesPagoDAO dao = new OrdenesPagoDAO();
          registros = dao.consultarRegEdoCtaXEdosFechaoper(edos, fecha);
      }catch(Exception e){
          registros = null;
          Utils.log("[BEAN_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error: ");
          e.printStackTrace();
      }

      return registros;
  }

  /**
   * Same query over the range fecha to fecha2.
   */
  public Vector consultarRegEdoCtaXEdosFechaoper(Vector edos, Integer fecha, Integer fecha2){
    Vector registros = null;

    try {
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
        registros = dao.consultarRegEdoCtaXEdosFechaoper(edos, fecha, fecha2);
    }catch(Exception e){
        registros = null;
        Utils.log("[BEAN_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error: ");
        e.printStackTrace();
    }

    return registros;
}


  /**
   * Volume rows for the given states on one date; null on failure.
   */
  public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fecha){
      Vector registros = null;

    try {
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
            registros = dao.consultarRegsVolOpXEdosFechaoper(edos, fecha);
    }catch(Exception e){
        registros = null;
        Utils.log("[BEAN_ORDENES_CONSULTAR_REGS__VOL_OP_X_EDOS_FECHAOPER] Error: ");
            e.printStackTrace();
    }

      return registros;
  }

  /**
   * Same volume query over the range fecha to fecha2.
   */
  public Vector consultarRegsVolOpXEdosFechaoper(Vector edos, Integer fecha, Integer fecha2){
    Vector registros = null;

    try {
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
              registros = dao.consultarRegsVolOpXEdosFechaoper(edos, fecha, fecha2);
    }catch(Exception e){
        registros = null;
        Utils.log("[BEAN_ORDENES_CONSULTAR_REGS__VOL_OP_X_EDOS_FECHAOPER] Error: ");
        e.printStackTrace();
    }

    return registros;
}

  /**
   * True when an order with ordPago's institution, date and tracking key exists with type "E" and
   * state "LQ", whatever ordPago's own type and state are. Failures are printed and give false.
   */
  public boolean validaExistenciaOrdenOriginal(OrdenesPagoValue ordPago){
        Context ctx = null;
        boolean salida = false;

        try{
            Collection ordenes = _odpManagerDAO.findByInsClaveTipoOrdenEstadoFechaOperCveRastreo(ordPago.getInsClave(),
                                                                                 "E",
                                                                                 "LQ",
                                                                                 ordPago.getOpFechaOper(),
                                                                                 ordPago.getOpCveRastreo(),
                                                                                 SPEIProperties.getConectorHost2Host_Id());
            if(ordenes.isEmpty() == false){
                salida = true;
            }
        }catch (Exception ite) {
            ite.printStackTrace();
        }
        finally{
            try{
                if (ctx != null)
                    ctx.close();
            }
            catch (NamingException ne){
                Utils.log("Error cerrando Contexto");
            }
        }

        return salida;
    }

    /**
     * Same lookup using ordPago's own type and state. Returns the last order the DAO lists, or
     * null when none matches or the lookup fails.
     */
    public OrdenesPagoValue obtenerOrdenOriginal(OrdenesPagoValue ordPago){
          Context ctx = null;
          OrdenesPagoValue salida = null;

        try{
              Collection ordenes = _odpManagerDAO.findByInsClaveTipoOrdenEstadoFechaOperCveRastreo(ordPago.getInsClave(),
                                                                                   ordPago.getOpTipoOrden(),
                                                                                   ordPago.getOpEstado(),
                                                                                   ordPago.getOpFechaOper(),
                                                                                   ordPago.getOpCveRastreo(),
                                                                                   SPEIProperties.getConectorHost2Host_Id());

              for(Iterator it = ordenes.iterator(); it.hasNext();){
                  OrdenesPagoValue odp = (OrdenesPagoValue)it.next();
                  salida = odp;
              }

          }catch (Exception ite) {
              ite.printStackTrace();
              salida = null;
          }
          finally{
              try{
                  if (ctx != null)
                      ctx.close();
              }
              catch (NamingException ne){
                  Utils.log("Error cerrando Contexto");
              }
          }

          return salida;
    }


  /**
  * Genera las devoluciones automaticas de las <code>OrdenesPagoValue</code> erroneas.
  *
  * @param filtro <code>OrdenesPagoValue</code> con filtros a aplicar para la
  * busqueda de ordenes.
  * @param generalInfo <code>Map</code> que contiene informacion general, entre
  * ella las reglas automaticas de operacion.
 * @throws EJBException
  * @see valtavex.spei.dao.OrdenesPagoDAO#consultaOrdenesErroneas(OrdenesPagoValue)
  */
  public void generaDevolucionesAutomaticas(OrdenesPagoValue filtro, Map generalInfo){
      // For each erroneous order, builds a new outgoing order with MeClave 2 and TpClave 0,
      // carrying the original's date, institution, amount, tracking key and CDE. It marks the
      // original XD through ActualizaOrden and inserts the new order with InsertaOrden only when
      // that update returns true. A null rules entry in generalInfo, or any exception in the loop,
      // stops the run with EJBException.
      OrdenesPagoDAO odpDAO = new OrdenesPagoDAO();
      OrdenesPagoValue tmpOdpValue = null;
      try{
        ReglaValue reglas  = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
        
		  //OBTENER LA LISTA
          Vector ordenesXDev = odpDAO.consultaOrdenesErroneas(filtro);
          Utils.log(
			  new StringBuffer()
			  .append("[OrdPagoFacade].generaDevolucionesAutomaticas()")
			  .append("  consultaOrdenesErroneas:")
			  .append(ordenesXDev == null ? "null" : String.valueOf(ordenesXDev.size()))
			  .toString()
              );
          OrdenesPagoValue odpValue = null;
          OrdenesPagoValue odpError = null;

          if(ordenesXDev != null){
            for(int i = 0; i < ordenesXDev.size(); i++){
                odpValue = new OrdenesPagoValue();
                
                Utils.log(
					new StringBuffer()
					.append("[OrdPagoFacade].generaDevolucionesAutomaticas()")
					.append("  consultaOrdenesErroneas")
					.append(" ")
					.append(i)
					.append("  odpValue:")
					.append(odpValue.getOpClave())
					.toString()
                    );

                // Key and folio are drawn here, so InsertaOrden keeps them; they are used up even
                // when the XD update later returns false and no order is inserted.
                odpValue.setOpClave(new Foliador().obtenFolio(new Integer(4)));
                odpValue.setOpFolio(new Foliador().obtenFolio(new Integer(1)));

                odpValue.setMeClave(new Integer(2));
                // Payment type 0 makes InsertaOrden skip both the numeric-reference rule and the
                // duplicate tracking-key check, so the copied key of the original does not block
                // the insert.
                odpValue.setTpClave(new Integer(0));
                odpValue.setOpFechaCap(new Integer(Utils.FechaActual("yyyyMMdd")));
                odpValue.setOpHoraCap(new Integer(Utils.FechaActual("HHmmss")));

                odpValue.setOpTipoOrden("E");

                odpValue.setOpTopologia(reglas.getRegTopologiaDevAuto());
                odpValue.setOpPrioridad(reglas.getRegPrioridadDevAuto());
                
                odpValue.setUsuClave("SPEI");
                // The user cache comes from DaemonManager, not from generalInfo. With a first user
                // the new order is A, authorized by that user; without one it is C, and a "Dev
                // Auto Err" ER entry is written whose BitFolioSol is the new order's key.
                Map usuariosinfoMap = DaemonManager.getCacheUsuarios();
                if(usuariosinfoMap.containsKey("PRIMER_USUARIO_LOGEADO")){
                    Map usuInfoMap = (Map) usuariosinfoMap.get("PRIMER_USUARIO_LOGEADO");
                    String primerUsuarioLogeado = (String)usuInfoMap.get("USUARIO");
                    odpValue.setOpEstado("A");
                    odpValue.setOpUsuAutoriza(primerUsuarioLogeado);
                  }else{
                          odpValue.setOpEstado("C");
                        Utils.log("[OrdenPago].generaDevolucionesAutomaticas()  ¡¡¡ALERTA!!!  No existe un usuario Logeado con permisos para devolver ODPs automaticamente.");

                      StringBuffer msg = new StringBuffer();
                      msg.append("No existe 1erUsu para DevAuto cvRas:");
                      msg.append(((OrdenesPagoValue) ordenesXDev.get(i)).getOpCveRastreo());

                      BitacoraValue bv = new BitacoraValue();

                        bv.setBitUsuario("SPEI");
                        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                        bv.setBitAccion("Dev Auto Err");
                        bv.setBitEstado("ER");
                        bv.setBitDescError(msg.toString());
                        bv.setBitFolioSol(odpValue.getOpClave());
                        bv.setInsClaveEmi(((OrdenesPagoValue) ordenesXDev.get(i)).getInsClave());

                      _bitacoraProxy.InsertaEnBitacora(bv);

              }
                
                odpError = ((OrdenesPagoValue) ordenesXDev.get(i));
                odpValue.setOpFechaOper(odpError.getOpFechaOper());
                odpValue.setInsClave(odpError.getInsClave());
                odpValue.setOpMonto(odpError.getOpMonto());

                // The tracking-key length is copied only when the connector id is 1.
                odpValue.setOpCveRastreo(odpError.getOpCveRastreo());
                if(SPEIProperties.getConectorHost2Host_Id() == 1)
                    odpValue.setOpCverastreoLen(odpError.getOpCverastreoLen());
                
                // The concept holds the original order's key as text, which links the devolution
                // to the order it returns.
                odpValue.setOpConceptoPago((odpError.getOpClave().toString()));

                // la causa de devolucion se toma de la clave de error de la orden
                if(odpError.getErrClave() != null){
                    // An error key outside the seven listed leaves CdClave null. A null error key
                    // copies the original's CdClave instead, and InsertaOrden later stores a 0
                    // there as null.
                    switch(odpError.getErrClave().intValue()){
                        case 93:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrAbono()));
                            break;
                        case 94:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrCta()));
                            break;
                        case 96:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrObligatoriedad()));
                            break;
                        case 97:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrFirma()));
                            break;
                        case 100:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrCarsNoValidos()));
                            break;
                        case 101:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrCveRasRepetida()));
                            break;
                        case 108:
                                odpValue.setCdClave(new Integer(SPEIProperties.getCausaDevXErrDatos()));
                            break;
                        default:
                            break;
                    }
                }else{
                    odpValue.setCdClave(odpError.getCdClave());
                }

                odpValue.setOpCde(odpError.getOpCde());

              // Hacer la actualizacion del campo XD a la ODP original
                tmpOdpValue = new OrdenesPagoValue();
                tmpOdpValue.setOpClave(odpError.getOpClave());
                tmpOdpValue.setOpFolio(odpError.getOpFolio());
                tmpOdpValue.setOpEstado("XD");

                // InsertaOrden's result is not checked, so a false from its duplicate check leaves
                // the original XD with no devolution order.
                if(this.ActualizaOrden(tmpOdpValue, odpError, "SPEI", generalInfo))
                    this.InsertaOrden(odpValue, "SPEI", generalInfo);
              }
          }
        }catch(Exception e){
            e.printStackTrace();
            throw new EJBException(e);
      }
   }

   /**
    * Only an order currently in LQ changes: it becomes XD, with the caller's CdClave and usuario
    * as authorizer. Returns false for a null or non-positive key, for an order already in XD and
    * for any other state. An unknown key ends in EJBException from ConsultaDetalleOrden.
    */
   public boolean ProcesaOrdenXDevolver(OrdenesPagoValue orden, String usuario, Map generalInfo){
          boolean salida = false;
      try {
          if (orden.getOpClave() != null && orden.getOpClave().intValue() > 0) {
                OrdenesPagoValue opv = this.ConsultaDetalleOrden(orden.getOpClave());
                if(opv.getOpEstado().equals("XD")){
                    return false;
                }

                if(opv.getOpEstado().equals("LQ")){
                  OrdenesPagoValue opv_actualizar = new OrdenesPagoValue();
                  opv_actualizar.setOpClave(orden.getOpClave());
                  opv_actualizar.setCdClave(orden.getCdClave());
                  opv_actualizar.setOpUsuAutoriza(usuario);
                  opv_actualizar.setOpEstado("XD");

                  salida = this.ActualizaOrden(opv_actualizar, opv, usuario, generalInfo);                  
                }
          }
      }catch(Exception se){
          throw new EJBException("OrdenesPagoFacadeBean:ProcesaOrdenXDevolver()", se);
      }
          
            
        return salida;
    }

   /**
    * Inserts ordenDevolucion only after the received order moved from LQ to XD. The result is
    * InsertaOrden's, so false can also mean a duplicate tracking key blocked the insert after the
    * original was already marked XD.
    */
   public boolean GenerarDevolucionDeOrden(OrdenesPagoValue ordenRecibida, OrdenesPagoValue ordenDevolucion, String usuario, Map generalInfo){
          boolean salida = false;
      try {
          salida = this.ProcesaOrdenXDevolver(ordenRecibida,usuario,generalInfo);
            if(salida){
                salida = this.InsertaOrden(ordenDevolucion,usuario,generalInfo);
            }else{
                return false;
          }
      }catch(Exception se){
          throw new EJBException("OrdenesPagoFacadeBean:ProcesaOrdenXDevolver()", se);
      }
          
            
        return salida;
   }
   
   public boolean ActualizaOrdPagoArchivo(Vector ordPag, Integer Hora) {
      // Returns the DAO's result for stamping the given orders with hour Hora.
      boolean bSalida      = false;

      try {

		OrdenesPagoDAO dao = new OrdenesPagoDAO();
        bSalida = dao.ActualizaOrdPagArchivo(ordPag, Hora);
      }
      catch (Exception e)
      {
        // This exception does not reach the caller: the return in finally replaces it, so a
        // failing DAO call yields false.
        throw new EJBException(e.getMessage());
      }
	  finally {
        // cualquier error se descarta y se devuelve el resultado obtenido
        return bSalida;
      }
    }

    /**
     * Same paging as the four-argument ConsultaOrdenesYContarPorPagina (selectors 1 and 3, 50 rows
     * per page), with the subordinados list passed to both DAO calls; aux is not read.
     */
    public List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue condicion,OrdenesPagoValue filtro,Vector tipoPago,Vector estado,Vector subordinados, boolean aux){
    
    try{
        OrdenesPagoDAO dao = new OrdenesPagoDAO();
        int total = dao.noConsultaOrdenesPorBloqueX(1,filtro,tipoPago,estado,subordinados);
          int pag = 1;
          if(total > 50){
            pag  = (total/50);
            if((total % 50)!=0)
              pag++;
          }
          condicion.setTotalPag(new Integer(pag));
          Vector ordenes = dao.ConsultaOrdenesPorBloqueX(3,
                                                         condicion,filtro,
                                                         tipoPago,
                                                         estado,
                                                         subordinados);
          return ordenes;
     }
        catch(Exception e){
          Utils.log("Error OrdenesPagoFacade.ConsultaOrdenesYContarPorPagina() con param subordinados", 2, e);
          return null;
    }
  }

    /**
     * Delegates with a null error-key filter; aux is forwarded but the paging method below does
     * not use it.
     */
    public List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicion, OrdenesPagoValue filtro, Vector tipoPago,
            Vector estado, Vector subordinados, boolean aux) {
        return ConsultaOrdenesPaqActivoYContarPorPaginaGen(condicion, filtro, tipoPago, estado, null, subordinados, aux);
    }


    /**
     * Same 50-row page computation, counting with selector 2 and fetching with selector 4, with
     * errClave and subordinados passed to both DAO calls.
     */
    private List ConsultaOrdenesPaqActivoYContarPorPaginaGen(CondicionPaginaValue condicion,OrdenesPagoValue filtro,Vector tipoPago,Vector estado, Vector errClave, Vector subordinados, boolean aux){
      try{
          OrdenesPagoDAO dao = new OrdenesPagoDAO();
          int total = dao.noConsultaOrdenesPorBloqueX(2,
                  filtro, tipoPago, estado, errClave, subordinados);
          int pag = 1;
          if(total > 50){
            pag  = (total/50);
              if((total % 50)!=0)
                  pag++;
          }
          condicion.setTotalPag(new Integer(pag));
          Vector ordenes = dao.ConsultaOrdenesPorBloqueX(4,
                  condicion, filtro, tipoPago, estado, errClave, subordinados);
          return ordenes;
       }
          catch(Exception e){
              Utils.log("[CANCELACION]Error cerrando Contexto", 2, e);
              return null;
      }
    }


  /**
  * Establece al primer usuario logeado como autorizador de las ordenes enviadas
  * de la fecha de operacion que fueron autorizadas por preautorizacion sin
  * usuario con certificado.
  *
  * @param generalInfo <code>Map</code> que contiene información sobre el primer
   * usuario logeado y la fecha de operacion.
   * @return falso si ocurrio un error, verdadero en otro caso
   */
  public boolean firmarOrdAutXRegPreautSinUsrCert(Map generalInfo){
      javax.naming.Context ctx = null;

      try {
          // The DAO writes value's authorizer onto rows matching filtro: outgoing orders of the
          // operation date whose authorizer is "usrPreAut", the placeholder the five-argument
          // ProcesaOrden stores for preauthorization without a cached user. With no first user
          // cached nothing changes and true is still returned.
          Map usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");

          if(usuariosInfoMap.containsKey("PRIMER_USUARIO_LOGEADO")){
              OrdenesPagoValue value = new OrdenesPagoValue();
              OrdenesPagoValue filtro = new OrdenesPagoValue();

              Map primerUsuLogeado = (Map) usuariosInfoMap.get("PRIMER_USUARIO_LOGEADO");
              String usuAutoriza = (String)primerUsuLogeado.get("USUARIO");

              value.setOpUsuAutoriza(usuAutoriza);

              filtro.setOpFechaOper((Integer)generalInfo.get("GENERALINFO_FECHAOPERACION"));
              filtro.setOpTipoOrden("E");
              filtro.setOpUsuAutoriza("usrPreAut");

              OrdenesPagoDAO dao = new OrdenesPagoDAO();
              dao.actualizarODP(value, filtro);

              Utils.log("firmarOrdAutXRegPreautSinUsrCert->primer usuario firmado establecido como usuario de autorizacion");
          }
      }
      catch (Exception ex) {
          Utils.log("[firmarOrdAutXRegPreautSinUsrCert] Error Catch Exception: ", 2, ex);
          return false;
      }
      finally{
        try{
            if (ctx != null)
                ctx.close();
            }
            catch (NamingException ne){
                Utils.log("[firmarOrdAutXRegPreautSinUsrCert]Error cerrando Contexto", 2, ne);
            }

        }
    return true;
  }
  
  /**
   * Variant that handles only SO, L and CL. At L a preauthorized amount becomes A even for a user
   * missing from the cache, with "usrPreAut" as authorizer. CL is accepted only when origen is
   * "captura" or "liberacion", from RB, C or RL with a nonzero payment type. Every other target, a
   * missing order or an unchanged state returns false with no audit entry.
   */
  public boolean ProcesaOrden(Integer opClave, String estado,String usuario, Map generalInfo, String origen){
    boolean bSalida = false;
    String sBitAccion = "No se Act. Ord Pagos";
    BitacoraValue bv = null;
    String sBitErrDesc = "";
    String opFolioAct = "";
    boolean error = false;

    OrdenesPagoValue odpValueH2H = null;

    try{
      if (opClave == null) return false;
      OrdenesPagoValue opv = _odpManagerDAO.findByPrimaryKey(opClave, SPEIProperties.getConectorHost2Host_Id());
      // Unlike the four-argument overload, a missing order or unchanged state returns false
      // without a log line.
      if (opv == null || opv.getOpEstado().equals(estado)) return false;
      OrdenesPagoValue opv_actualizar = new OrdenesPagoValue();
      opv_actualizar.setOpClave(opv.getOpClave());
      opv_actualizar.setOpFolio(opv.getOpFolio());

      if(estado.equals("SO")) return true;
      
      if(estado.equals("L")) {
        if((opv.getOpEstado().equals("RB")) || (opv.getOpEstado().equals("C")) || (opv.getOpEstado().equals("RL"))) {
          Map usuariosInfoMap = null;
          ReglaValue reglas = null;
          if(generalInfo!=null){
             usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");
             reglas = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");
          }else{
            usuariosInfoMap = DaemonManager.getCacheUsuarios();
            ReglaValue[] arr = new ReglaValue[0];
            arr = new ReglasDAO().ConsultaReglas(new ReglaValue());
              if (arr.length == 0) {
                return false;
              }
            reglas = arr[0];
          }

          Utils.log(
        		  new StringBuffer()
        		  .append("Montos a compararse ")
        		  .append("MONTO MAX [")
        		  .append(reglas.getRegMontoPreautoriza().doubleValue())
        		  .append("] ")
        		  .append("MONTO MIN[ ")
        		  .append(reglas.getRegMontoMinPreauto().doubleValue())
        		  .append("]")
        		  .toString()
                  );
          // Same inclusive [min, max] window as the other overload. With max 5000, an amount of
          // 5000 from a user missing from the cache gives A with "usrPreAut" here, but L in the
          // four-argument ProcesaOrden.
          if ((reglas.getRegPreautoriza().intValue() == 1) 
        		  && opv.getOpMonto() <= reglas.getRegMontoPreautoriza() 
        		  && opv.getOpMonto() >= reglas.getRegMontoMinPreauto()) {
               if (usuariosInfoMap.containsKey(usuario)) {
                opv_actualizar.setOpUsuAutoriza(usuario);
                opv_actualizar.setOpEstado("A");
                 if (usuario != null)
                     opv_actualizar.setUsuClave(usuario);
            } else {
                opv_actualizar.setOpUsuAutoriza("usrPreAut");
                opv_actualizar.setOpEstado("A");
                 if (usuario != null)
                     opv_actualizar.setUsuClave(usuario);
                    Utils.log("Autorizando ODP por Regla de Preautorizacion activa -> usuario sin certificado en cache");
                    Utils.log("\tUsuario: " + usuario);
                    Utils.log("\tOpClave: " + opv_actualizar.getOpClave());
                    Utils.log("\tOpFolio: " + opv_actualizar.getOpFolio());
                }
            } else {
              opv_actualizar.setOpEstado("L");
               if (usuario != null)
                 opv_actualizar.setUsuClave(usuario);
          }

          if(SPEIProperties.getConectorHost2Host_Id() == 1){
            if("A".equals(opv_actualizar.getOpEstado())){
              Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
              odpValueH2H = conectorH2H.cargoHost(opv, (byte) 8);
              if(odpValueH2H == null){
                Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("[").append("OrdenesPagoFacadeBean").append("] ").toString()).append("ProcesaOrden() respuesta de conectorH2H.cargoHost : ").toString()).append(odpValueH2H).toString());
              }else{
                opv_actualizar.setOpDuplicado(odpValueH2H.getOpDuplicado());
                opv_actualizar.setOpCargoAbono(odpValueH2H.getOpCargoAbono());
                opv_actualizar.setOpHoraCargoAbono(odpValueH2H.getOpHoraCargoAbono());

              }
            }
          }
          
          return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
          }
        else
          error = true;
      }
      
      if(estado.equals("CL")) {
          // origen must not be null for target CL, since equals is called on it. Any other origen
          // leaves error false, so the method returns false with no entry.
          if(origen.equals("captura") || origen.equals("liberacion")){
            if(!((opv.getOpEstado().equals("RB")) || (opv.getOpEstado().equals("C")) || (opv.getOpEstado().equals("RL")))) {
                error = true;
            }
            else if (opv.getTpClave().intValue() != 0) {
                opv_actualizar.setOpEstado("CL");
                if (usuario != null)
                    opv_actualizar.setUsuClave(usuario);
                return ActualizaOrden(opv_actualizar, opv, usuario, true, generalInfo);
            }
          }   
       }

      if(error==true ) {
        if (opv!=null) {
          sBitErrDesc = "ErrCambioEdo de "+opv.getOpEstado()+" a "+estado;
          opFolioAct = (opv.getOpFolio() != null) ? opv.getOpFolio().toString() : "";
          Integer insClave = (generalInfo != null) ? (Integer) generalInfo.get("GENERALINFO_INSTITUCION") : null;

          bv = new BitacoraValue();
          bv.setBitUsuario(usuario);
          bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
          bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
          bv.setBitAccion(sBitAccion);
          bv.setBitEstado(opv.getOpEstado());
          bv.setMeClave(opv.getMeClave());
          bv.setBitExError(new Integer(-6));
          bv.setBitDescError(sBitErrDesc);

          bv.setBitClaveAc(opFolioAct);
          bv.setBitMonto(opv.getOpMonto());
          bv.setInsClaveEmi(insClave);
          bv.setInsClaveRec(opv.getInsClave());
           _bitacoraProxy.InsertaEnBitacora(bv);
        }
      }
      return bSalida;
    }
    catch (Exception se) {
      throw new EJBException("OrdenesPagoFacade.ProcesaOrden() ERROR", se);
    }
 }

   /**
    * Sets the error key to SPEIConstants.INTEGER_VALOR_NULL, the rejection reason and charge to
    * "-null", the state to A and usuario as authorizer. When the connector id is 1 it charges the
    * host, then applies the value through ProcesaEdicionOrden, which accepts A only from stored
    * state XR. Any other state makes that method log -6 and return false, which here ends in
    * EJBException.
    */
   public boolean ReparaCargo(OrdenesPagoValue opv_actualizar, byte tipo_oper, String usuario, Map generalInfo){
         OrdenesPagoValue odpValueH2H        = null;
         try{
             opv_actualizar.setErrClave(SPEIConstants.INTEGER_VALOR_NULL);
             opv_actualizar.setOpRazonRechazo("-null");
             opv_actualizar.setOpEstado("A");
             opv_actualizar.setOpCargoAbono("-null");
             opv_actualizar.setOpUsuAutoriza(usuario);         

             if(SPEIProperties.getConectorHost2Host_Id() == 1){
               if("A".equals(opv_actualizar.getOpEstado())){
                 Conector conectorH2H = new Conector(SPEIProperties.getConectorHost2Host_Id());
                 // The host call receives the update value itself, not the stored order. Only
                 // non-null reply fields are copied, so the preset "-null" charge stays when the
                 // reply leaves it empty.
                 odpValueH2H = conectorH2H.cargoHost(opv_actualizar, (byte) 8);
                 if(odpValueH2H == null){
                   Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("[").append("OrdenesPagoFacadeBean").append("].").toString()).append("ReparaCargo() respuesta de conectorH2H.cargoHost : ").toString()).append(odpValueH2H).toString());
                 }else{
                   if(odpValueH2H.getOpDuplicado() != null) opv_actualizar.setOpDuplicado(odpValueH2H.getOpDuplicado());
                   if(odpValueH2H.getOpCargoAbono() != null) opv_actualizar.setOpCargoAbono(odpValueH2H.getOpCargoAbono());
                   if(odpValueH2H.getOpHoraCargoAbono() != null)opv_actualizar.setOpHoraCargoAbono(odpValueH2H.getOpHoraCargoAbono());

                 }
               }
             }
              // The whole update value is passed on, so ProcesaEdicionOrden writes every field set
              // above along with the new state.
              if (!this.ProcesaEdicionOrden(opv_actualizar, usuario, generalInfo)) {
                Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("[").append("OrdenesPagoFacadeBean").append("].").toString()).append("ReparaCargo() Actualizacion de Estado INCORRECTA. odp:").toString()).append(opv_actualizar.toString()).toString());
                  throw new Exception("[OrdenesPagoFacadeBean].ReparaCargo() Actualizacion de Estado INCORRECTA.");
              }
              return true;
         }catch(Exception se){
              throw new EJBException("OrdenesPagoFacade.ReparaCargo() ERROR", se);
         }
   }    
    

  /**
   * Failures are logged only; the caller is not told whether any order was rejected.
   */
  public void RechazaODPsPorOperacionFueraDeHorario(Integer fechaOper) {
    try{
      new OrdenesPagoDAO().ActualizaOrdPagOperacionFueraDeHorario(fechaOper);
    }catch(Exception e){
      Utils.log(new StringBuffer().append("[").append("OrdenesPagoFacade").append("].").append("RechazaODPsPorOperacionFueraDeHorario()  ").append("ERROR: fechaOper:").append(fechaOper).toString(),
                 2, e);
    }

  }

  /**
   * Any failure is printed and gives false, the same value as a negative DAO answer.
   */
  public boolean ValidaOpCveRastreoDirecto(Integer opFechaOper, String opCveRastreo, String opTipoOrden) {
        boolean res = false;

        try {
            OrdenesPagoDAO opDao = new OrdenesPagoDAO();
            res = opDao.ValidaOpCveRastreoDirecto(opFechaOper, opCveRastreo, opTipoOrden);
        } catch (Exception e) {
            Utils.log("[OrdenesPagoFacadeBean.ValidaOpCveRastreoDirecto] Error:");
            e.printStackTrace();
        }

        return res;
    }
    
    /**
     * Reconciliation rows for the given states from fecha to fecha2; failures are printed and give
     * null.
     */
    public Vector consultarConciliacionCtaXEdosFechaoper(Vector edos, Integer fecha, Integer fecha2){
    Vector registros = null;

    try {
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
              registros = dao.consultarConciliacionCtaXEdosFechaoper(edos, fecha, fecha2);
    }catch(Exception e){
        registros = null;
        Utils.log("[BEAN_ORDENES_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error: ");
        e.printStackTrace();
    }

    return registros;
}

    /**
     * Returns the DAO's map as is; any failure is logged with type and date and rethrown as
     * EJBException.
     */
    public Map obtenRastreosDuplicadas(String opTipoOrden, Integer fechaOper){
        Map res = null;
        Context ctx = null;
        Collection lista = null;

        try{
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
            res = dao.findOdpsDuplicadas(opTipoOrden, fechaOper);
            return res;
        }catch (Exception fex) {
            Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("OrdenesPagoFacade.obtenRastreosDuplicadas()").append(" ").append("ERROR:   ").append("opTipoMen: ").append(opTipoOrden).append("  fechaOper:").toString()).append(fechaOper).toString()).toString(), 2, fex);
            throw new EJBException(fex);
        }
    }

    /**
     * Returns the DAO's key list for that type, date and tracking key; failures are logged and
     * rethrown as EJBException.
     */
    public Vector obtenOpclaveDuplicadas(String opTipoOrden, Integer fechaOper, String claveRastreo){
        Vector res = null;
        Context ctx = null;
        Collection lista = null;

        try{
            OrdenesPagoDAO dao = new OrdenesPagoDAO();
            res = dao.obtenOpClaveDuplicadas(opTipoOrden, fechaOper, claveRastreo);
            return res;
        }catch (Exception fex) {
            Utils.log(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("OrdenesPagoFacade.obtenOpclaveDuplicadas()").append(" ").append("ERROR:   ").append("opTipoMen: ").append(opTipoOrden).append("  fechaOper:").toString()).append(fechaOper).toString()).toString(), 2, fex);
            throw new EJBException(fex);
        }
    }
    /**
     * Indica si existe alguna orden con el tipo, fecha de operacion, clave de rastreo e institucion dados.
     */
    public boolean existeOrdenDuplicada(String opTipoMen, Integer fechaOper, String cveRastreo, Integer cveIns, Integer cveraslen) {
        Context ctx = null;
        Collection lista = null;
        boolean res = false;
        try {
            // This lookup also passes the tracking-key length cveraslen. A null list and an empty
            // list both count as no duplicate; failures are logged and rethrown.
            lista =  _odpManagerDAO.findByTipoFechaOpCveRasIns(opTipoMen, 
                                                                 fechaOper, 
                                                                 cveRastreo, 
                                                                 cveIns, 
                                                                 SPEIProperties.getConectorHost2Host_Id(), cveraslen);
      
          if(lista!=null && lista.size() > 0){
              res = true;
            }
            return res;
        }  catch (Exception fex) {
            Utils.log(new StringBuffer().append("OrdenesPagoFacade.existeOrdenDuplicada()").append(" ").append("ERROR:   ").append("opTipoMen: ").append(opTipoMen).append("  fechaOper:").append(fechaOper).append(" cveRastreo:").append(cveRastreo).append("  cveIns:").append(cveIns).toString(), 2, fex);
            throw new EJBException(fex);
        }
    }
    
    /**
     * Failures are logged with the operation date only and are not rethrown.
     */
    public void RechazaODPsPorMSGNoProcesable(Integer fechaOper) {
        try{
          new OrdenesPagoDAO().ActualizaOrdPagError98(fechaOper);
        }catch(Exception e){
          Utils.log(new StringBuffer().append("[").append("OrdenesPagoFacade").append("].").append("RechazaODPsPorOperacionFueraDeHorario()  ").append("ERROR: fechaOper:").append(fechaOper).toString(),
                     2, e);
        }
    }

}
