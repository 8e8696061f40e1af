/*
 * Remote EJB interface whose methods exchange WebLogic Tuxedo Connector (jatmi) data: several
 * accept or return TypedFML32 buffers and declare the jatmi exceptions TPException,
 * TPReplyException and Ferror. Every method declares RemoteException, as an EJBObject interface
 * requires. Some methods also declare NamingException (JNDI), SQLException or
 * javax.transaction.SystemException. As remote calls, arguments such as each Map and Vector cross
 * the wire and must be serializable.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CambiaReservadoValue;
import valtavex.spei.clases.values.CancelaPagoTuxedoValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.CertificadosTuxedoValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.TraspasoSpeiSiacValue;
import valtavex.spei.clases.values.VerificaPalCveValue;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;
import javax.transaction.SystemException;

import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

public abstract interface ServiciosTuxedo
  extends EJBObject
{
  /**
   * login and logout take a String, return a byte and declare jatmi, JNDI and remote failures;
   * login_ARA and verificaConexionARA also return a byte but declare only RemoteException.
   */
  public abstract byte login(String paramString)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException;
  
  public abstract byte login_ARA()
    throws RemoteException;
  
  public abstract byte verificaConexionARA(String paramString1, String paramString2)
    throws RemoteException;
  
  public abstract byte logout(String paramString)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException;
  
  /**
   * Declares javax.transaction.SystemException, the JTA type for transaction-manager failures,
   * alongside RemoteException.
   */
  public abstract boolean ArmaEnviosOrdenesPago(PaqueteValue paramPaqueteValue, Vector paramVector, Map paramMap)
    throws RemoteException, SystemException;
  
  public abstract void cambiaReservado(CambiaReservadoValue paramCambiaReservadoValue, OperacionesValue paramOperacionesValue)
    throws RemoteException, SystemException;
  
  public abstract byte mantoCRT(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString1, String paramString2, OperacionesValue paramOperacionesValue)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException, SystemException;
  
  /**
   * Both dq methods take a Map and return a TypedFML32 buffer; unlike most parse methods, neither
   * declares Ferror.
   */
  public abstract TypedFML32 dqCurrentBuffer(Map paramMap)
    throws NamingException, TPException, SystemException, RemoteException;
  
  public abstract TypedFML32 dqCurrentErrorBuffer(Map paramMap)
    throws TPException, NamingException, SystemException, RemoteException;
  
  /**
   * Because this declares Exception, a caller must handle or declare Exception as a whole, and the
   * narrower types listed beside it add no compile-time requirement; parseMsjCatalogos below does
   * the same.
   */
  public abstract void parseBufferType(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws Ferror, SQLException, NamingException, Exception, RemoteException;
  
  public abstract void parseAcuseRecibo(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAcuseCancelacion(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAcuseCambiaRece(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAvisoMantoCrt(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAvisoMantoInst(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAvisoCambiaRece(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAvisoCambiaCone(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseEliminarPaq(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  /**
   * parseCargos, parseAbonos and parsePaqCobros take a buffer yet declare only RemoteException, so
   * any other failure in them can reach the caller only as an unchecked exception.
   */
  public abstract void parseCargos(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws RemoteException;
  
  public abstract void parseAbonos(TypedFML32 paramTypedFML32, String paramString, Map paramMap)
    throws RemoteException;
  
  public abstract void parsePaqCobros(TypedFML32 paramTypedFML32, Map paramMap)
    throws RemoteException;
  
  public abstract void parseMsjCatalogos(TypedFML32 paramTypedFML32)
    throws Ferror, Exception, RemoteException;
  
  public abstract void salvaBitacora(Short paramShort, Integer paramInteger, String paramString)
    throws RemoteException;
  
  public abstract void CancelaPago(CancelaPagoTuxedoValue paramCancelaPagoTuxedoValue, Map paramMap)
    throws RemoteException, SystemException;
  
  /**
   * This method and CancelaTraspasoSpeiSiac return void, so the caller learns of failure only
   * through the declared exceptions.
   */
  public abstract void EnviaTraspasoSpeiSiac(TraspasoSpeiSiacValue paramTraspasoSpeiSiacValue)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException, SystemException;
  
  public abstract void CancelaTraspasoSpeiSiac(MensajeTuxedoValue paramMensajeTuxedoValue)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException, SystemException;
  
  public abstract void parseAcuseTraspaso(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAcuseCancelacionTraspaso(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseLiquidacionTraspasos(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseAvisoTraspaso(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseEliminarTraspaso(TypedFML32 paramTypedFML32)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseLiquidacionFinal(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseFinReenvio(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseMsgConexion(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void parseBitacoraFEC(TypedFML32 paramTypedFML32, Map paramMap)
    throws Ferror, SQLException, NamingException, RemoteException;
  
  public abstract void ejecutarProcesoInicioDiaGral()
    throws Ferror, TPException, TPReplyException, NamingException, RemoteException;
  
  public abstract String parseMesageName(TypedFML32 paramTypedFML32)
    throws RemoteException;
  
  /**
   * EJBException is unchecked, so listing it records the failure without forcing callers to catch
   * it; DetenerDemonioCarga at the end declares it the same way.
   */
  public abstract void ejecutarDetenerDemonio()
    throws RemoteException, EJBException;
  
  public abstract boolean CertificadoNuevo(CertificadosTuxedoValue paramCertificadosTuxedoValue)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException;
  
  public abstract byte Verifica_PalCve(VerificaPalCveValue paramVerificaPalCveValue)
    throws TPException, NamingException, Ferror, TPReplyException, RemoteException;
  
  /**
   * The h2h methods return boolean, take Integer arguments (plus a primitive int here) and declare
   * only RemoteException.
   */
  public abstract boolean h2h_marcaOrdenesDeCadenasEnProceso(Integer paramInteger1, Integer paramInteger2, int paramInt)
    throws RemoteException;
  
  public abstract boolean h2h_ActualizaODP_Abonadas(Integer paramInteger)
    throws RemoteException;
  
  public abstract boolean h2h_ActualizaODP_Cargadas(Integer paramInteger)
    throws RemoteException;
  
  /**
   * Integer parameters are wrapper types, so a caller can pass null where a primitive could not;
   * this method also declares SystemException and NamingException beside RemoteException.
   */
  public abstract String ProcesarODP(String paramString1, String paramString2, Integer paramInteger1, Integer paramInteger2, Integer paramInteger3, Map paramMap, String paramString3)
    throws SystemException, NamingException, RemoteException;
  
  public abstract void DetenerDemonioCarga()
    throws RemoteException, EJBException;
}
