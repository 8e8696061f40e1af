/*
 * Declares the local factory that returns a BitacoraFECFacadeLocal without any remote exceptions.
 */
package valtavex.spei.ejbs;

public interface BitacoraFECFacadeLocalHome extends javax.ejb.EJBLocalHome {

    public valtavex.spei.ejbs.BitacoraFECFacadeLocal create() throws javax.ejb.CreateException;
}
