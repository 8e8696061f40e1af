/*
 * Remote home contract whose only method, create, returns a TraspasosFacade reference.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TraspasosFacadeHome extends EJBHome {

  public TraspasosFacade create() 
    throws CreateException, RemoteException;

}
