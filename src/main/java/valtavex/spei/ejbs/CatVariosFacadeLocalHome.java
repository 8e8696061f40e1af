/*
 * Local home whose no-argument create returns the in-process CatVariosFacadeLocal view and
 * declares no RemoteException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatVariosFacadeLocalHome extends EJBLocalHome {
	public CatVariosFacadeLocal create() throws CreateException;
}
