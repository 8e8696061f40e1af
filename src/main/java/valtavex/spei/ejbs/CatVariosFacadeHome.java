/*
 * Remote home through which clients get a CatVariosFacade; its no-argument create may throw
 * CreateException or RemoteException.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CatVariosFacadeHome extends EJBHome {
   public CatVariosFacade create() throws CreateException, RemoteException;        
}
