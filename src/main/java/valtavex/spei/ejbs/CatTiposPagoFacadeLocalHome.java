/*
 * Local home whose only create method returns a CatTiposPagoFacadeLocal and declares no
 * RemoteException.
 */
package valtavex.spei.ejbs;

public abstract interface CatTiposPagoFacadeLocalHome extends javax.ejb.EJBLocalHome {
  public abstract CatTiposPagoFacadeLocal create()
    throws javax.ejb.CreateException;
}
