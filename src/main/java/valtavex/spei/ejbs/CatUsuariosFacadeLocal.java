/*
 * Lists the user-catalog operations available to callers in the same JVM. Inserts, updates and
 * deletes of users and password history report success as a boolean. Queries return UsuarioValue
 * or HistoricPwdValue arrays, Integer counts, or raw Vectors, and no method declares a checked
 * exception.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.HistoricPwdValue;
import valtavex.spei.clases.values.UsuarioValue;

import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface CatUsuariosFacadeLocal extends EJBLocalObject {
	
	public boolean InsertaUsuario(UsuarioValue usuario, String usuario_registra)  ;
	public boolean ActualizaUsuario(UsuarioValue usuario, String usuario_actualiza) ;
	public UsuarioValue[] ConsultaUsuarios(UsuarioValue usuario) ;
	public UsuarioValue ConsultaDetalleUsuario(String cveUsuario) ;
	public UsuarioValue[] ConsultaUsuariosDependientes(String cveUsuario) ;
	public UsuarioValue[] ConsultaSupervisoresUsuario(String cveUsuario) ;
	public String[] ConsultaPuestoUsuarios() ;
	public boolean existeUsuario(String usuario) ;
	public Integer ConsultaNoUsuariosXRoles(Integer idRol)  ;
	public Integer ConsultaNoUsuariosXCertificado(String cveUsuario, String cveCertificado)  ;
	/**
	 * The Vector is untyped, so callers must cast its elements.
	 */
	public Vector ConsultarSubordinadosXSupervisor(String supervisor) ;
	public HistoricPwdValue[] ConsultaPasswrd(UsuarioValue usuario) ;
	public boolean InsertaPasswrd(HistoricPwdValue historico) ;
	public boolean borraHistoricoPasswrd(String cveUsuario) ;
	public boolean borraUsuario(UsuarioValue usuario, String usuario_baja) ;
	
	
	public UsuarioValue[] ConsultaUsuariosXPerfil(UsuarioValue usuario, int idPerfil) ;	
	public Vector ConsultaAreasUsuarios ();

}
