/*
 * Remote EJB home interface whose create() yields ServiciosTuxedo references.
 */
package valtavex.spei.ejbs;

public interface ServiciosTuxedoHome extends javax.ejb.EJBHome
{
    /**
     * Creation failures arrive as CreateException; transport failures as RemoteException.
     */
    public ServiciosTuxedo create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;

}
