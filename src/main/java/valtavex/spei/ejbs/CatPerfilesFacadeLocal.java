/*
 * Local business view of the CatPerfiles facade. Its methods take a PerfilValue, a usuario String
 * or a Vector and return booleans, a String, or PerfilValue and OpcionValue arrays; no method
 * declares RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;

import java.util.Vector;

import javax.ejb.EJBLocalObject;

public abstract interface CatPerfilesFacadeLocal
  extends EJBLocalObject
{
  public abstract boolean InsertaPerfil(PerfilValue perfil, String usuario);

  public abstract PerfilValue[] ConsultaPerfiles(PerfilValue perfil);

  public abstract PerfilValue ConsultaDetallePerfil(PerfilValue perfil);

  public abstract boolean ActualizaPerfil(PerfilValue perfil, String usuario);

  public abstract String ObtenQuery(PerfilValue perfil);

  public abstract OpcionValue[] ConsultaPerfilesPorUsuario(String usuario);

  public abstract OpcionValue[] ConsultaOpciones();

  public abstract OpcionValue[] ConsultaOpcionesPorPerfil(PerfilValue perfil);

  /**
   * opciones is a raw Vector, so the compiler does not check what it holds.
   */
  public abstract boolean InsertaOpcionesPorPerfil(PerfilValue perfil, Vector opciones);

  public abstract boolean EliminaPerfil(PerfilValue perfil);
}
