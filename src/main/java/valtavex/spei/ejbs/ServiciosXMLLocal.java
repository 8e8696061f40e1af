/*
 * Local view of the XML bean, exposing no methods beyond those inherited from EJBLocalObject.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBLocalObject;

public interface ServiciosXMLLocal extends EJBLocalObject {
}
