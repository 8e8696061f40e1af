/*
 * Remote home: its create() returns the remote CatPerfilesFacade and may fail with CreateException
 * or RemoteException.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface CatPerfilesFacadeHome
  extends EJBHome
{
  public abstract CatPerfilesFacade create()
    throws CreateException, RemoteException;
}
