/*
 * Local home contract with a single create that returns TraspasosFacadeLocal and declares only
 * CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TraspasosFacadeLocalHome extends EJBLocalHome {

  public TraspasosFacadeLocal create() 
    throws CreateException;

}
