/*
 * Declares the remote home, with one no-argument create returning the remote facade.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;

public interface CatReglasInterfazFacadeHome
  extends javax.ejb.EJBHome
{
  public CatReglasInterfazFacade create()
    throws CreateException, java.rmi.RemoteException;

}
