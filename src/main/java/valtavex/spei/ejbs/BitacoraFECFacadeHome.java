/*
 * Declares the remote factory through which clients obtain a BitacoraFECFacade.
 */
package valtavex.spei.ejbs;

public interface BitacoraFECFacadeHome extends javax.ejb.EJBHome {

    public valtavex.spei.ejbs.BitacoraFECFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
