/*
 * Remote interface for the institutions catalog: list by example, insert and update that take a
 * user name and return a boolean, and detail lookup by key; every call may throw RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.InstitucionValue;

public interface CatInstitucionFacade extends javax.ejb.EJBObject 
{    
	public InstitucionValue[] ConsultaInstituciones(InstitucionValue oInstitucion)				throws java.rmi.RemoteException;
	public boolean InsertaInstitucion(InstitucionValue oCatInstitucion,String sUsuario)			throws java.rmi.RemoteException;
	public InstitucionValue ConsultaDetalleInstitucion(Integer CveInstitucion)							throws java.rmi.RemoteException;
	public boolean ActualizaInstitucion(InstitucionValue oInstitucion,String sUsuario) 	throws java.rmi.RemoteException;
}
