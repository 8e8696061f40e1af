/*
 * Remote home: create() yields a BitacoraFacade remote reference.
 */
package valtavex.spei.ejbs;

public abstract interface BitacoraFacadeHome extends javax.ejb.EJBHome
{
  public abstract BitacoraFacade create()
    throws javax.ejb.CreateException, java.rmi.RemoteException;
}
