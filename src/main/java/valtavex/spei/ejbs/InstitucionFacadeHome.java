package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface de la Fachada de la instituci&oacute;n (InstitucionFacadeBean).
 * 
 * @see valtavex.spei.ejbs.InstitucionFacadeBean
 * @see valtavex.spei.ejbs.InstitucionFacade
 * 
 */
public interface InstitucionFacadeHome extends EJBHome {

	/**
	 * Crea una instancia del bean de sesi&oacute;n.
	 * 
	 * @return Una instancia de <code>valtavex.spei.ejbs.InstitucionFacade</code>
	 * @throws RemoteException
	 * @throws CreateException
	 */
	public InstitucionFacade create() throws CreateException, RemoteException;
}
