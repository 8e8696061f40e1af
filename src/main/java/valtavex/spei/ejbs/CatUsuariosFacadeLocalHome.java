/*
 * Local home contract: create yields the in-JVM user-catalog facade or throws CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatUsuariosFacadeLocalHome  extends
		EJBLocalHome {
	
	public CatUsuariosFacadeLocal create() throws CreateException;

}
