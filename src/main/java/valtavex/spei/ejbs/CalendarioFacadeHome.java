/*
 * Remote home contract whose single create method returns the remote CalendarioFacade.
 */
package valtavex.spei.ejbs;

public interface CalendarioFacadeHome extends javax.ejb.EJBHome {
        public CalendarioFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
