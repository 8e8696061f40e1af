/*
 * Local home contract: create returns a CatTiposPagoOpcFacadeLocal and declares only
 * CreateException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatTiposPagoOpcFacadeLocalHome
  extends EJBLocalHome
{
  public CatTiposPagoOpcFacadeLocal create()
    throws CreateException;
}
