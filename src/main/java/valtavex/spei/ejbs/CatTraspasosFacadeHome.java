/*
 * Remote home interface whose only create method returns a remote reference to the catalog facade.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CatTraspasosFacadeHome extends EJBHome {
   public CatTraspasosFacade create()
    throws CreateException, RemoteException;   
}
