/*
 * Remote home whose only method, create, returns the remote facade for the institution catalog.
 */
package valtavex.spei.ejbs;

public interface CatInstitucionFacadeHome
   extends javax.ejb.EJBHome {


   public CatInstitucionFacade create()
   throws javax.ejb.CreateException,java.rmi.RemoteException;

}
