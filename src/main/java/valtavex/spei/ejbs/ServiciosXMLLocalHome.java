/*
 * Local home whose create() returns the method-less ServiciosXMLLocal view.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiciosXMLLocalHome extends EJBLocalHome {
	public ServiciosXMLLocal create() throws CreateException;

}
