/*
 * Local home interface: create returns a local reference to the catalog facade or fails with
 * CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatTraspasosFacadeLocalHome extends EJBLocalHome {
    public CatTraspasosFacadeLocal create()
        throws CreateException;
}
