/*
 * Home interface that EJB clients look up and call create on to get the remote
 * CatCertificadosFacade.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for CatCertificadosFacade.
 */
public interface CatCertificadosFacadeHome
    extends EJBHome
{
    /**
     * Clients need the reference this returns before they can call any facade method; creation and
     * remote failures come back as checked exceptions.
     */
    CatCertificadosFacade create()
        throws CreateException, RemoteException;
}
