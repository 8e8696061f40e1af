/*
 * Local home whose no-argument create() yields a CatPerfilesFacadeLocal or throws CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface CatPerfilesFacadeLocalHome
  extends EJBLocalHome
{
  public abstract CatPerfilesFacadeLocal create()
    throws CreateException;
}
