/*
 * Remote component interface declaring no business methods; clients get only EJBObject's methods.
 */
package valtavex.spei.ejbs;

import javax.ejb.EJBObject;

public abstract interface BitacoraMensajeProxyFacade extends EJBObject
{
}
