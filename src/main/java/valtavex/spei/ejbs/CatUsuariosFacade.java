/*
 * Remote view of the user catalog. It covers user insert, update, delete and lookups, counts by
 * role or by certificate serial, a supervisor's subordinate tree, organizational areas and
 * positions, and the password history. Every method declares RemoteException, as a remote EJB
 * interface requires. In the bean shown here the read methods report failure by returning null,
 * false or a fallback value, while insert, update and delete of a user fail with an exception.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.HistoricPwdValue;
import valtavex.spei.clases.values.UsuarioValue;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CatUsuariosFacade extends EJBObject {

    public boolean InsertaUsuario(UsuarioValue usuario, String sUsuario)
        throws RemoteException;

    public boolean ActualizaUsuario(UsuarioValue usuario, String sUsuario)
        throws RemoteException;

    public UsuarioValue[] ConsultaUsuarios(UsuarioValue usuario)
        throws RemoteException;

    public UsuarioValue ConsultaDetalleUsuario(String usuClave)
        throws RemoteException;

    public UsuarioValue[] ConsultaUsuariosDependientes(String usuClave)
        throws RemoteException;

    public UsuarioValue[] ConsultaSupervisoresUsuario(String usuClave)
        throws RemoteException;

    public String[] ConsultaPuestoUsuarios()
        throws RemoteException;

    /**
     * Unlike most lookups here, a storage failure surfaces as an exception instead of a false
     * result.
     */
    public boolean existeUsuario(String sID)
        throws RemoteException;

    public Integer ConsultaNoUsuariosXRoles(Integer iRol)
        throws RemoteException;

    /**
     * Both the serial and the user key go to the DAO's certificate count; failure yields null.
     */
    public Integer ConsultaNoUsuariosXCertificado(String sCerSerie, String usuClave)
            throws RemoteException;

    /**
     * Returns the supervisor's key followed by the keys of every direct and indirect subordinate.
     */
    public Vector ConsultarSubordinadosXSupervisor(String supervisor)
            throws RemoteException;

    public HistoricPwdValue[] ConsultaPasswrd(UsuarioValue usuario)
        throws RemoteException;

    public boolean InsertaPasswrd(HistoricPwdValue regEntrada)
        throws RemoteException;

    public boolean borraHistoricoPasswrd(String usuClave)
        throws RemoteException;

	public boolean borraUsuario(UsuarioValue usuario, String sUsuario)
    throws RemoteException;

	/**
	 * iOpcion is passed straight to the DAO's two-argument user query.
	 */
	public UsuarioValue[] ConsultaUsuariosXPerfil(UsuarioValue usuario, int iOpcion)
    throws RemoteException;

    public Vector ConsultaAreasUsuarios()
        throws RemoteException;

}
