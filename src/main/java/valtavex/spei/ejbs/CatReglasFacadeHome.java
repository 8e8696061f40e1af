package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Interfaz hogar para CatReglasFacade
 *
 */
public interface CatReglasFacadeHome extends javax.ejb.EJBHome
{
	/**
	 * Crea una instancia de CatReglasFacade.
	 * @return CatReglasFacade
	 *
	 */
	CatReglasFacade create()
		throws CreateException, RemoteException;
}
