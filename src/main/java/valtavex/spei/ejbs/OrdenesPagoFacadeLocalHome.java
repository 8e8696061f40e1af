/*
 * Local home whose create() yields the OrdenesPagoFacadeLocal view or throws CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface OrdenesPagoFacadeLocalHome extends EJBLocalHome{
	public OrdenesPagoFacadeLocal create() throws CreateException;
}
