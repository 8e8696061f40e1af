/*
 * Remote home contract: create hands remote clients a new CatTiposPagoOpcFacade reference.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CatTiposPagoOpcFacadeHome
  extends EJBHome
{
  public CatTiposPagoOpcFacade create()
    throws CreateException, RemoteException;
}
