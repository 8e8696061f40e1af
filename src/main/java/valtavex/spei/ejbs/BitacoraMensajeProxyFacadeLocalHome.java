/*
 * Local home contract; create returns the local facade or throws CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BitacoraMensajeProxyFacadeLocalHome extends EJBLocalHome {

	public BitacoraMensajeProxyFacadeLocal create() throws CreateException;

}
