/*
 * Local business contract for same-JVM callers. It offers the same three operations as the remote
 * facade, without RemoteException in any signature.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoOpcValue;

import java.util.ArrayList;

import javax.ejb.EJBLocalObject;

public interface CatTiposPagoOpcFacadeLocal
  extends EJBLocalObject
{
  public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tipoPagoOpcValue0);

  public boolean InsertaTiposPagoOpc(ArrayList arrayList0);

  public boolean EliminaTiposPagoOpc();

}
