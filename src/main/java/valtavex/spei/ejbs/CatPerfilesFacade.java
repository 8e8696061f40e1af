/*
 * Remote interface of a separate facade built around PerfilValue and OpcionValue, with ten methods
 * that each declare RemoteException, as remote EJB methods must.
 */
package valtavex.spei.ejbs;

public interface CatPerfilesFacade extends javax.ejb.EJBObject {

    /**
     * ipPass travels with the value on insert and update, as in InsertaPagoOpcional and
     * ActualizaPagoOpcional.
     */
    public boolean InsertaPerfil( valtavex.spei.clases.values.PerfilValue PerfilVal, java.lang.String ipPass )
            throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.PerfilValue[] ConsultaPerfiles( valtavex.spei.clases.values.PerfilValue PerfilVal )
            throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.PerfilValue ConsultaDetallePerfil( valtavex.spei.clases.values.PerfilValue PerfilVal)
            throws java.rmi.RemoteException;

    public boolean ActualizaPerfil( valtavex.spei.clases.values.PerfilValue ipPerfil, java.lang.String ipPass  )
            throws java.rmi.RemoteException;

    public java.lang.String ObtenQuery( valtavex.spei.clases.values.PerfilValue perfil)
            throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.OpcionValue[] ConsultaPerfilesPorUsuario(java.lang.String clave_usuario)
            throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.OpcionValue[] ConsultaOpciones()
            throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.OpcionValue[] ConsultaOpcionesPorPerfil(valtavex.spei.clases.values.PerfilValue PerfilVal)
            throws java.rmi.RemoteException;

    /**
     * The raw Vector leaves the element type unchecked at compile time, and as a remote argument
     * it is passed by serialization, so each element must be serializable.
     */
    public boolean InsertaOpcionesPorPerfil(valtavex.spei.clases.values.PerfilValue PerfilVal, java.util.Vector ipOpciones)
            throws java.rmi.RemoteException;

    public boolean EliminaPerfil(valtavex.spei.clases.values.PerfilValue PerfilVal)
            throws java.rmi.RemoteException;

}
