/*
 * Local factory; create returns PaquetesFacadeLocal and declares only CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface PaquetesFacadeLocalHome
  extends EJBLocalHome
{
  public abstract PaquetesFacadeLocal create()
    throws CreateException;
}
