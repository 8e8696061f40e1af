/*
 * Remote home contract whose only create method returns a CatTiposPagoFacade remote reference.
 */
package valtavex.spei.ejbs;

public abstract interface CatTiposPagoFacadeHome extends javax.ejb.EJBHome {
  public abstract CatTiposPagoFacade create()
    throws java.rmi.RemoteException , javax.ejb.CreateException;
}
