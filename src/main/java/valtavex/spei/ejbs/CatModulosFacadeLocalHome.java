/*
 * Local home contract; create returns a CatModulosFacadeLocal and declares only CreateException.
 */
package valtavex.spei.ejbs;

public interface CatModulosFacadeLocalHome extends javax.ejb.EJBLocalHome {
    public CatModulosFacadeLocal create() throws javax.ejb.CreateException ;
}
