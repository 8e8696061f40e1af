/*
 * Remote home that clients use to obtain ServiciosXML instances through create().
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiciosXMLHome extends EJBHome {
	public ServiciosXML create() throws CreateException,RemoteException;

}
