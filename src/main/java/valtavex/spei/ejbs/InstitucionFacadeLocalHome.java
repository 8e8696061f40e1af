package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The Local home interface for InstitucionFacadeBean
 *
 */
public interface InstitucionFacadeLocalHome extends EJBLocalHome
{
    /**
     * Local-only factory; unlike InstitucionFacadeHome.create it declares no RemoteException.
     */
    public InstitucionFacadeLocal create()
        throws CreateException;
}
