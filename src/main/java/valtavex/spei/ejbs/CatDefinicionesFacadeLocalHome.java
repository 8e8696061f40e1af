/*
 * Local home whose only operation creates a local definitions facade.
 */
package valtavex.spei.ejbs;

public interface CatDefinicionesFacadeLocalHome extends javax.ejb.EJBLocalHome
{
    public CatDefinicionesFacadeLocal create()
    	throws javax.ejb.CreateException;

}
