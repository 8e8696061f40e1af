/*
 * Declares the local home, whose single create returns the local facade interface.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;

public interface CatReglasInterfazFacadeLocalHome
  extends javax.ejb.EJBLocalHome
{
  public CatReglasInterfazFacadeLocal create()
    throws CreateException;

}
