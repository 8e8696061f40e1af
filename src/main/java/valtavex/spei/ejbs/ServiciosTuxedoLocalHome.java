/*
 * Local home that in-JVM callers use to obtain a ServiciosTuxedoLocal through create().
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiciosTuxedoLocalHome extends EJBLocalHome 
{
        public ServiciosTuxedoLocal create() throws CreateException;
}
