/*
 * Local home from which same-JVM callers get a CatCertificadosFacadeLocal through create().
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CatCertificadosFacadeLocalHome extends EJBLocalHome {
    public CatCertificadosFacadeLocal create() throws CreateException;
}
