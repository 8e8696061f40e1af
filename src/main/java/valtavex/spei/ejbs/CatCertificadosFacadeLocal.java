/*
 * Declares the local business view of a CatCertificados bean for callers in the same JVM, so
 * because it extends EJBLocalObject no method declares RemoteException. Its members query, insert,
 * update and delete CertificadoValue and CertificadoNivelValue records, check that records exist
 * and fetch maximum index values. Others send maintenance messages that return a byte and accept
 * acknowledgement and notice values. Callers get an instance from
 * CatCertificadosFacadeLocalHome.create().
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.OperacionesValue;

import java.sql.SQLException;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface CatCertificadosFacadeLocal extends EJBLocalObject {

  public abstract String consultaCertificadoPorUsuario(String noUsuario);

  public abstract CertificadoValue[] ConsultaCertificado(CertificadoValue cert);

  public abstract boolean InsertaCertificado(CertificadoValue cert, String usuario);

  /**
   * Overload that takes a CertificadoNivelValue along with the CertificadoValue, so both values
   * arrive in one call; the two-argument form takes only the CertificadoValue.
   */
  public abstract boolean InsertaCertificado(CertificadoValue cert, CertificadoNivelValue niv, String usuario);

  public abstract CertificadoValue ConsultaDetalleCertificado(String certClave);

  public abstract CertificadoValue ConsultaDetalleCertificado(String certClave, Integer certInst);

  /**
   * The three ConsultaDetalleCertificado overloads are told apart by argument types at compile
   * time. A two-argument call whose first argument is a literal null matches both two-argument
   * forms and needs a cast.
   */
  public abstract CertificadoValue ConsultaDetalleCertificado(Integer cerIndice, Integer insClave);

  public abstract boolean ActualizaCertificado(CertificadoValue cert, String usuario);

  public abstract boolean ExisteCertificado(String certClave);

  public abstract Integer ConsultaMaximoCerIndiceCertificado(String clave);

  public abstract CertificadoNivelValue[] ConsultaCertificadoNivel(CertificadoNivelValue nivCert);

  public abstract boolean InsertaCertificadoNivel(CertificadoNivelValue nivCert, String usuario);

  public abstract CertificadoNivelValue ConsultaDetalleCertificadoNivel(Integer nivNivel, String cerSerie);

  public abstract boolean ActualizaCertificadoNivel(CertificadoNivelValue nivCert, String usuario);

  public abstract boolean ExisteCertificadoNivel(Integer nivNivel, String cerSerie);

  public abstract Integer ConsultaMaximoNivIndiceCertificadoNivel(String cerSerie, Integer insClave);

  public abstract boolean ActualizaCompletoCertificadoNivel(CertificadoNivelValue nivCert, String usuario);

  public abstract boolean ExisteCertificadoMismaInstitucion(String certClave);

  public abstract boolean ExisteCertificadoNivelMismaInstitucion(Integer nivNivel, String cerSerie);

  public abstract Integer ConsultaMaximoCerIndiceCertificadoXInst(Integer cerInst);

  /**
   * Each EnviaMensaje method exists twice: one form takes an OperacionesValue as a fourth argument
   * and the other stops after usuario; all four return a primitive byte.
   */
  public abstract byte EnviaMensajeMantoNivel(CertificadoValue cer, CertificadoNivelValue nivCer, String usuario, OperacionesValue operVal);

  public abstract byte EnviaMensajeMantoCrt(CertificadoValue cer, CertificadoNivelValue nivCer, String usuario, OperacionesValue operVal);

  public abstract byte EnviaMensajeMantoNivel(CertificadoValue cer, CertificadoNivelValue nivCer, String usuario);

  public abstract byte EnviaMensajeMantoCrt(CertificadoValue cer, CertificadoNivelValue nivCer, String usuario);

  /**
   * recibeAcuseMantoCrt and recibeAvisoMantoCrt are the only members that declare a checked
   * exception, so callers must catch or propagate SQLException. generalInfo is a raw Map with no
   * declared key or value types.
   */
  public abstract void recibeAcuseMantoCrt(AcuseMantoCrtValue mensaje, Map generalInfo) throws SQLException;

  public abstract void recibeAvisoMantoCrt(AvisoMantoCrtValue nodoInterAviso) throws SQLException;

  public abstract void EliminaCertificado(CertificadoValue cert);

  public abstract void EliminaNivelesCertificado(CertificadoValue cert);

  public abstract CertificadoValue ConsultaCertificadoValido(Integer certInst);

  /**
   * This overload of EliminaNivelesCertificado is chosen when the argument's static type is
   * CertificadoNivelValue rather than CertificadoValue.
   */
  public abstract void EliminaNivelesCertificado(CertificadoNivelValue cert);

  public abstract boolean borrarNivelesTodos();

  public abstract boolean borrarCertificadosXEdo(String estado);

  public abstract boolean borrarCertificadosXDifInsClave(Integer institucion);

  public abstract Integer noCertificadosPalClave(CertificadoValue cert);

  public abstract boolean ActualizaEstdoCertificados(String estado);
}
