/*
 * Remote factory for the bean; create declares RemoteException, as remote EJB calls require.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface PaquetesFacadeHome
  extends EJBHome
{
  public abstract PaquetesFacade create()
    throws CreateException, RemoteException;
}
