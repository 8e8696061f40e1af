/*
 * Local business interface of the bitácora facade; as an EJBLocalObject, none of its methods
 * declares RemoteException or any checked exception. ConsultaDetalle* methods take a Long and
 * return one value. The other Consulta* methods take a value object and return an array of that
 * same type. Actualiza* methods take a value and return boolean.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.UsuarioJNValue;
import valtavex.spei.dao.OrdenesPagoJNDAO;

import java.util.Vector;

public abstract interface BitacoraFacadeLocal extends javax.ejb.EJBLocalObject
{
  public abstract BitacoraValue[] ConsultaBitacoras(BitacoraValue paramBitacoraValue);

  public abstract BitacoraValue ConsultaDetalleBitacora(Long paramLong);

  /**
   * The only method that also receives a DAO instance from the caller.
   */
  public abstract boolean ActualizaBitacoraOrdenesPago(OrdenesPagoJNValue paramOrdenesPagoJNValue, OrdenesPagoJNDAO paramOrdenesPagoJNDAO);

  public abstract boolean ActualizaBitacoraInstitucion(InstitucionJNValue paramInstitucionJNValue);

  public abstract boolean ActualizaBitacoraCertificados(CertificadoJNValue paramCertificadoJNValue);

  public abstract boolean ActualizaBitacoraUsuarios(UsuarioJNValue paramUsuarioJNValue);

  public abstract OrdenesPagoJNValue[] ConsultaBitacoraOrdenesPago(OrdenesPagoJNValue paramOrdenesPagoJNValue);

  public abstract OrdenesPagoJNValue ConsultaDetalleBitacoraOrdenPago(Long paramLong);

  public abstract CertificadoJNValue[] ConsultaBitacoraCertificados(CertificadoJNValue paramCertificadoJNValue);

  public abstract CertificadoJNValue ConsultaDetalleBitacoraCertificado(Long paramLong);

  public abstract InstitucionJNValue[] ConsultaBitacoraInstituciones(InstitucionJNValue paramInstitucionJNValue);

  public abstract InstitucionJNValue ConsultaDetalleBitacoraInstitucion(Long paramLong);

  public abstract UsuarioJNValue[] ConsultaBitacoraUsuarios(UsuarioJNValue paramUsuarioJNValue);

  public abstract UsuarioJNValue ConsultaDetalleBitacoraUsuario(Long paramLong);

  public abstract SaldoJNValue[] ConsultaBitacoraSaldos(SaldoJNValue paramSaldoJNValue);

  public abstract SaldoJNValue ConsultaDetalleBitacoraSaldos(Long paramLong);

  public abstract BitacoraValue[] consultarBitacoraConRangos(BitacoraValue paramBitacoraValue1, BitacoraValue paramBitacoraValue2, CondicionPaginaValue paramCondicionPaginaValue);

  /**
   * Shares its first two parameter types with consultarBitacoraConRangos but takes no
   * CondicionPaginaValue and returns an int.
   */
  public abstract int noConsultarBitacoraConRangos(BitacoraValue paramBitacoraValue1, BitacoraValue paramBitacoraValue2);

  /**
   * Returns a raw Vector, so callers must cast each element; the signature does not fix the
   * element type.
   */
  public abstract Vector consultarBitacoraSinRangos(BitacoraValue paramBitacoraValue1, BitacoraValue paramBitacoraValue2);
}
