/*
 * Remote home contract: create returns the remote user-catalog facade or throws RemoteException.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CatUsuariosFacadeHome extends EJBHome 
{
	public CatUsuariosFacade create() throws CreateException, RemoteException;
}
