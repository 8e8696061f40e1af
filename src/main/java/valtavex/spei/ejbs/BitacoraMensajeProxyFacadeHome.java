/*
 * Remote home contract whose single create method returns the remote facade interface.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BitacoraMensajeProxyFacadeHome extends EJBHome {

	public BitacoraMensajeProxyFacade create() throws CreateException, RemoteException;

}
