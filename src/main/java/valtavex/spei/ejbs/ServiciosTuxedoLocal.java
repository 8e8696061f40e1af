/*
 * Local EJB view of a bean, usable only inside the same JVM and obtained through
 * ServiciosTuxedoLocalHome.create(). Its signatures are built on the WebLogic WTC jatmi API:
 * TypedFML32 buffers, and TPException, TPReplyException and Ferror as failures. Session calls such
 * as login and logout report a byte status. Outbound operations take value objects from
 * valtavex.spei.clases.values. The many parse methods each accept a TypedFML32 buffer, some also
 * with a queue name and a raw Map of parameters, while dqCurrentBuffer and dqCurrentErrorBuffer
 * return that same TypedFML32 type. The interface itself imposes no call order.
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

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.naming.NamingException;
import javax.transaction.SystemException;

import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

public interface ServiciosTuxedoLocal extends EJBLocalObject 
{
  /**
   * Returns a byte status. Tuxedo service failures arrive as TPException or TPReplyException, FML
   * field errors as Ferror, and naming failures as NamingException.
   */
  public byte login (String tpUsrLogin) 
        throws TPException, NamingException, TPReplyException, Ferror;

  /**
   * Unlike login, this declares no checked exceptions, so any failure reaches the caller only
   * through the byte result or an unchecked exception.
   */
  public byte login_ARA ();

  /**
   * This also declares no checked exceptions, so the returned byte is the caller's only checked
   * signal of the outcome.
   */
  public byte verificaConexionARA (String numSerieCertFirm, String passwCertFirm);

  /**
   * Takes the same user String and throws the same set of exceptions as login, so callers can
   * share one handler for both.
   */
  public byte logout (String tpUsrLogin) 
        throws TPException, NamingException, TPReplyException, Ferror;

  /**
   * Vector and Map are raw types, so the element and key types expected in Ordenes and parametros
   * are not enforced at compile time. The only checked exception is
   * javax.transaction.SystemException.
   */
  public boolean ArmaEnviosOrdenesPago 
        (PaqueteValue paquete, Vector Ordenes, Map parametros) 
                throws SystemException;

  /**
   * Returns nothing, so its outcome is visible only through SystemException or an unchecked
   * exception.
   */
  public void cambiaReservado (CambiaReservadoValue cambiaReservado, 
                               OperacionesValue operacion)
        throws SystemException;

  /**
   * Declares the widest mix of exceptions in this interface (jatmi, naming and transaction ones)
   * alongside a byte status result.
   */
  public byte mantoCRT (CertificadoValue registro, 
                        CertificadoNivelValue nivel,
                        String usuario, String aplicacion, 
                        OperacionesValue data) 
                throws TPException, NamingException, TPReplyException, 
                       Ferror, SystemException;

  /**
   * The result is a TypedFML32, the buffer type that parseBufferType and the other parse methods
   * accept.
   */
  public TypedFML32 dqCurrentBuffer (Map parametros)
        throws NamingException, SystemException, TPException;

  /**
   * Mirrors the signature and result type of dqCurrentBuffer.
   */
  public TypedFML32 dqCurrentErrorBuffer (Map parametros)
          throws TPException, NamingException, SystemException;

  /**
   * Because Exception is declared, listing Ferror, SQLException and NamingException adds nothing
   * for callers, who must catch Exception anyway.
   */
  public void parseBufferType (TypedFML32 sndTypedFLM32,
                               String queue,
                               Map parametros) 
         throws Ferror, SQLException, Exception, NamingException;
   
  public void parseAcuseRecibo (TypedFML32 sndTypedFLM32,
                                String queue,
                                Map parametros)
         throws Ferror, SQLException, NamingException;

  public void parseAcuseCancelacion (TypedFML32 sndTypedFLM32,
                                     String queue, 
                                     Map parametros)
         throws Ferror, SQLException, NamingException;

  public void parseAcuseCambiaRece (TypedFML32 sndTypedFLM32,
                                    String queue, 
                                    Map parametros)
        throws Ferror, SQLException, NamingException;

  public void parseAvisoMantoCrt (TypedFML32 sndTypedFLM32)
         throws Ferror, SQLException, NamingException;

  public void parseAvisoMantoInst (TypedFML32 sndTypedFLM32)
         throws Ferror, SQLException, NamingException;

  public void parseAvisoCambiaRece (TypedFML32 sndTypedFLM32, 
                                    Map parametros)
        throws Ferror, SQLException, NamingException;

  public void parseAvisoCambiaCone (TypedFML32 sndTypedFLM32)
         throws Ferror, SQLException, NamingException;

  public void parseEliminarPaq (TypedFML32 sndTypedFLM32,
                                Map parametros)
         throws Ferror, SQLException, NamingException;

  /**
   * Unlike most parse methods, this declares no checked exceptions, so errors reach the caller
   * only as unchecked exceptions.
   */
  public void parseCargos (TypedFML32 sndTypedFLM32,
                           String queue,
                           Map parametros);

  /**
   * Has the same no-checked-exception contract as parseCargos.
   */
  public void parseAbonos (TypedFML32 sndTypedFLM32,
                           String queue,
                           Map parametros);

  /**
   * Takes no queue name, unlike parseCargos and parseAbonos, and also declares no checked
   * exceptions.
   */
  public void parsePaqCobros (TypedFML32 sndTypedFLM32,
                              Map parametros) ;
  
  /**
   * Declares Exception, so callers must catch it broadly. It takes only the buffer, with no queue
   * name or parameter Map.
   */
  public void parseMsjCatalogos (TypedFML32 sndTypedFLM32)
                throws Ferror,Exception;

  /**
   * The Short and Integer wrappers let callers pass null for any of the first two arguments, and
   * no checked exception is declared.
   */
  public void salvaBitacora (Short idError, 
                             Integer exError, String descError);

  //Cancelacion de pagos
  public void CancelaPago (CancelaPagoTuxedoValue registro, Map parametros) 
        throws SystemException;

  //Mensajes de traspasos
  public void EnviaTraspasoSpeiSiac(TraspasoSpeiSiacValue traspaso)
        throws TPException, NamingException, Ferror, TPReplyException, SystemException ;

  /**
   * Takes a MensajeTuxedoValue rather than the TraspasoSpeiSiacValue used by
   * EnviaTraspasoSpeiSiac, and declares the same exception set.
   */
  public void CancelaTraspasoSpeiSiac(MensajeTuxedoValue mensaje)
        throws TPException,NamingException, Ferror, TPReplyException, SystemException;

  
  /**
   * The methods from parseAcuseTraspaso through parseBitacoraFEC share one shape: a TypedFML32
   * buffer, sometimes a Map of parameters, and Ferror, SQLException and NamingException as checked
   * failures.
   */
  public void parseAcuseTraspaso(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

public void parseAcuseCancelacionTraspaso(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

public void parseLiquidacionTraspasos(TypedFML32 sndFML32)
	throws Ferror, SQLException, NamingException;

public void parseAvisoTraspaso(TypedFML32 sndFML32)
	throws Ferror, SQLException, NamingException;

public void parseEliminarTraspaso(TypedFML32 sndFML32)
	throws Ferror, SQLException, NamingException;

public void parseLiquidacionFinal(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

public void parseFinReenvio(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

public void parseMsgConexion(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

public void parseBitacoraFEC(TypedFML32 sndFML32, Map parametros)
	throws Ferror, SQLException, NamingException;

/**
 * Takes no arguments and returns nothing. Failures arrive as the jatmi exceptions or as
 * NamingException.
 */
public void ejecutarProcesoInicioDiaGral() throws Ferror, TPReplyException, TPException, NamingException;

/**
 * Returns a String and declares no checked exceptions, unlike the parse methods that also read a
 * TypedFML32.
 */
public String parseMesageName(TypedFML32 sndFML32);

/**
 * EJBException is unchecked, so this throws clause does not force callers to catch anything.
 */
public void ejecutarDetenerDemonio()throws EJBException;

/**
 * Returns a boolean, while Verifica_PalCve below returns a byte status with the same exception
 * set.
 */
public boolean CertificadoNuevo(CertificadosTuxedoValue registro)
	throws TPException, NamingException, Ferror, TPReplyException;

public byte Verifica_PalCve(VerificaPalCveValue registro) 
	throws TPException, NamingException, Ferror, TPReplyException;

/**
 * tipoOperacion is a primitive int, while status and opFechaOper are Integer objects, so only the
 * first two arguments can be null.
 */
public boolean h2h_marcaOrdenesDeCadenasEnProceso(Integer status,
                                                  Integer opFechaOper, int tipoOperacion);

/**
 * The Integer id may be null. The boolean result is the only outcome signal, since no checked
 * exception is declared.
 */
public boolean h2h_ActualizaODP_Abonadas(Integer id);

/**
 * Has the same contract as h2h_ActualizaODP_Abonadas.
 */
public boolean h2h_ActualizaODP_Cargadas(Integer id);

/**
 * insClave, fechaOper and medio are Integer objects, so callers may pass null, unlike the int
 * tipoOperacion above.
 */
public String ProcesarODP(String odp, String usuario, Integer insClave, 
                          Integer fechaOper, Integer medio, Map infoTodo, String fileName);

/**
 * As with ejecutarDetenerDemonio, the EJBException declaration is unchecked and imposes no catch
 * on callers.
 */
public void DetenerDemonioCarga() throws EJBException;

/**
 * Takes no arguments and returns its result as a String. EJBException is again unchecked.
 */
public String generarXML() throws EJBException;

}
