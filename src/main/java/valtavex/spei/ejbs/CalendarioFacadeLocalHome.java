/*
 * Local home contract whose create returns a CalendarioFacadeLocal without declaring
 * RemoteException.
 */
package valtavex.spei.ejbs;

public interface CalendarioFacadeLocalHome extends javax.ejb.EJBLocalHome {
        public CalendarioFacadeLocal create() throws javax.ejb.CreateException;
}
