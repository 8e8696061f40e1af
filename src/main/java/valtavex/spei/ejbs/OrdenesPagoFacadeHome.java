/*
 * Remote home interface whose create() returns an OrdenesPagoFacade reference.
 */
package valtavex.spei.ejbs;

public interface OrdenesPagoFacadeHome extends javax.ejb.EJBHome
{
    public OrdenesPagoFacade create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;

}
