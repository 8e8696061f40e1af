/*
 * Remote home contract whose create returns a CatModulosFacade remote reference.
 */
package valtavex.spei.ejbs;

public interface CatModulosFacadeHome extends javax.ejb.EJBHome {
    public CatModulosFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
