/*
 * Remote home whose only operation creates a remote definitions facade.
 */
package valtavex.spei.ejbs;

public interface CatDefinicionesFacadeHome extends javax.ejb.EJBHome
{
    public CatDefinicionesFacade create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;

}
