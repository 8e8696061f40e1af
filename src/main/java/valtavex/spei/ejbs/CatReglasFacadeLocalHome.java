/*
 * Local home contract: create returns a CatReglasFacadeLocal or fails with CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatReglasFacadeLocalHome extends EJBLocalHome
{

	/**
	 * CreaCatReglasFacade
	 * @exception CreateException :
	 *
	 */
	public CatReglasFacadeLocal create() throws CreateException;
}
