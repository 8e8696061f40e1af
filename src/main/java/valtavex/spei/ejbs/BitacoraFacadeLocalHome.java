/*
 * Local home: create() yields a BitacoraFacadeLocal without remote exceptions.
 */
package valtavex.spei.ejbs;

public abstract interface BitacoraFacadeLocalHome extends javax.ejb.EJBLocalHome
{
  public abstract BitacoraFacadeLocal create()
    throws javax.ejb.CreateException;
}
