/*
 * Session bean that fronts user and password-history storage by creating a fresh UsuariosDAO or
 * HistoricPwdDAO in each business method and delegating to it. Inserting, updating and deleting a
 * user also write an audit record through a bitacora proxy. The proxy is obtained from JNDI in
 * ejbCreate and ejbActivate and dropped in ejbRemove and ejbPassivate, so auditing works only
 * between those callbacks. Query methods catch every exception and return null, false or a
 * fallback, while the three mutating methods write an error audit record and then throw
 * EJBException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.HistoricPwdValue;
import valtavex.spei.clases.values.UsuarioJNValue;
import valtavex.spei.clases.values.UsuarioValue;
import valtavex.spei.dao.HistoricPwdDAO;
import valtavex.spei.dao.UsuariosDAO;

import com.bea.utiles.Utils;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.RollbackException;

public class CatUsuariosFacadeBean implements SessionBean {
    
    SessionContext sessionContext;
        
   
    /**
     * Null until ejbCreate or ejbActivate succeeds. While it is null, InsertaBitacora catches the
     * resulting NullPointerException and only logs it.
     */
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy=null;
    
    public void ejbCreate()
            throws CreateException {
        try{
            
                Context ctx=Utils.getContexto();
                
                // The JNDI name is the local home's fully qualified class name.
                BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy=
					(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
                _bitacoraProxy=homeBitacoraProxy.create();
                ctx.close();
            
        }catch(Exception e){
            Utils.log("Error: CatUsuariosFacade.ejbCreate() ",2,e);
            // The cause is logged but not chained, so the caller's CreateException carries no
            // detail.
            throw new CreateException();
        }
    }
    public void ejbRemove() {
        _bitacoraProxy=null;
    }
    public void ejbActivate() {
        try{
            
                Context ctx=Utils.getContexto();
                
                BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy=
					(BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
                _bitacoraProxy=homeBitacoraProxy.create();
                ctx.close();
            
        }catch(Exception e){
            Utils.log("Error: CatUsuariosFacade.ejbActivate() ",2,e);
            // ejbActivate cannot declare checked exceptions, so the same failure surfaces as an
            // unchecked EJBException.
            throw new EJBException();
        }
    }
    public void ejbPassivate() {
        _bitacoraProxy=null;
    }
    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }
    
    public boolean InsertaUsuario(UsuarioValue usuario, String sUsuario) {
        try {
            BitacoraValue bv;
            UsuariosDAO dao = new UsuariosDAO();
            // A false result from the DAO returns false without an audit record or an exception.
            boolean bSalida = dao.InsertaUsuario(usuario, sUsuario);
            
            if(bSalida){
                bv = new BitacoraValue();
                bv.setBitUsuario(sUsuario);
                bv.setBitAccion("Inst. Usuario Ok.");
                bv.setBitClaveAc(usuario.getUsuClave());
                bv.setBitEstado("0");
                // The boolean returned by InsertaBitacora is ignored, so a failed audit never
                // changes the result of the insert.
                InsertaBitacora(bv, usuario);
            }
            return bSalida;
        }
        catch (Exception ite) {
            // The RollbackException thrown below is caught at once by the inner catch. The caller
            // therefore always receives an EJBException whose cause is a RollbackException holding
            // the original error's text.
            try {
                BitacoraValue bv;
                bv = new BitacoraValue();
                bv.setBitUsuario(sUsuario);
                bv.setBitAccion("Inst. Usuario Err.");
                bv.setBitClaveAc(usuario.getUsuClave());
                bv.setBitEstado("ER");
                InsertaBitacora(bv, null);
                
                throw new RollbackException(ite.toString());
            } catch (Exception e) {
                throw new EJBException(e);
            }
        }
    }

    public boolean ActualizaUsuario(UsuarioValue usuario, String sUsuario) {
        try {
            BitacoraValue bv;
            UsuariosDAO dao = new UsuariosDAO();
            // Only the value object reaches the DAO here; sUsuario is used only in the audit
            // record.
            boolean bSalida = dao.ActualizaUsuario(usuario);
            
            if(bSalida){
                bv = new BitacoraValue();
                bv.setBitUsuario(sUsuario);
                bv.setBitAccion("Act. Usuario Ok.");
                bv.setBitClaveAc(usuario.getUsuClave());
                bv.setBitEstado("0");
                InsertaBitacora(bv, usuario);
            }
            return bSalida;
        }
        catch (Exception ite) {
            ite.printStackTrace();
            try {
                BitacoraValue bv;
                bv = new BitacoraValue();
                bv.setBitUsuario(sUsuario);
                bv.setBitAccion("Act. Usuario Err.");
                bv.setBitClaveAc(usuario.getUsuClave());
                bv.setBitEstado("ER");
                InsertaBitacora(bv, usuario);
                // This EJBException is caught by the catch just below and wrapped again, so the
                // caller sees an EJBException whose cause is an EJBException carrying the original
                // text.
                throw new EJBException(ite.toString());
            } catch (Exception e) {
                e.printStackTrace();
                throw new EJBException(e);
            }
        }
    }

    /**
     * null means either that the query failed or that the DAO itself returned null; callers cannot
     * tell the two apart.
     */
    public UsuarioValue[] ConsultaUsuarios(UsuarioValue usuario) {
        try {
            UsuariosDAO dao = new UsuariosDAO();
            UsuarioValue[] usuSalida = null;
            usuSalida = dao.ConsultaUsuarios(usuario);
            return usuSalida;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	public UsuarioValue[] ConsultaUsuariosXPerfil(UsuarioValue usuario, int iOpcion) {
		try {
			UsuariosDAO dao = new UsuariosDAO();
			UsuarioValue[] usuSalida = null;
			usuSalida = dao.ConsultaUsuarios(usuario, iOpcion);
			return usuSalida;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

    public UsuarioValue ConsultaDetalleUsuario(String usuClave) {
        try {
            UsuariosDAO dao = new UsuariosDAO();
            UsuarioValue usuSalida = null;
            usuSalida = dao.ConsultaDetalleUsuario(usuClave);
            return usuSalida;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UsuarioValue[] ConsultaUsuariosDependientes(String usuClave) {
        try {
            UsuariosDAO dao = new UsuariosDAO();
            UsuarioValue[] usuSalida = null;
            usuSalida = dao.ConsultaUsuariosDependientes(usuClave);
            return usuSalida;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UsuarioValue[] ConsultaSupervisoresUsuario(String usuClave) {
        try {
            UsuariosDAO dao = new UsuariosDAO();
            UsuarioValue[] usuSalida = null;
            usuSalida = dao.ConsultaSupervisoresUsuario(usuClave);
            return usuSalida;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String[] ConsultaPuestoUsuarios() {
        try {
            UsuariosDAO dao = new UsuariosDAO();
            String[] usuSalida = null;
            usuSalida = dao.ConsultaPuestoUsuarios();
            return usuSalida;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A DAO failure is rethrown as EJBException, so it is not read as a missing user.
     */
    public boolean existeUsuario(String usuClave) {
        boolean salida =false;
            try {
                UsuariosDAO dao = new UsuariosDAO();
                salida = dao.existeUsuario(usuClave);
                return salida;
            } catch (Exception e) {
                e.printStackTrace();
                throw new EJBException(e);
            }
    }
    /**
     * A failure is logged at level 2 and returns null rather than a zero count.
     */
    public Integer ConsultaNoUsuariosXRoles(Integer iRol){
        Integer iSalida = null;

        try {
				UsuariosDAO usuarioDao = new UsuariosDAO();

				iSalida = usuarioDao.ConsultaNoUsuariosXRol(iRol);

				return iSalida;
			}
			catch (Exception e) {
				Utils.log("Error en CatUsuariosFacadeBean::ConsultaNoUsuariosXRoles", 2, e);
				return iSalida;
			}

    }
    public Integer ConsultaNoUsuariosXCertificado(String strCerSerie, String strUsu){
        Integer iSalida = null;

        try {
				UsuariosDAO usuarioDao = new UsuariosDAO();

				iSalida = usuarioDao.ConsultaNoUsuariosXCerSerie(strCerSerie, strUsu);

				return iSalida;
			}
			catch (Exception e) {
				Utils.log("Error en CatUsuariosFacadeBean::ConsultaNoUsuariosXCertificado", 2, e);
				return iSalida;
			}

    }

   /**
    * Returns false on any failure, including a null proxy. No caller in this class checks the
    * result, so auditing never aborts a business operation.
    */
   private boolean InsertaBitacora(BitacoraValue bitacora, UsuarioValue usuario) {
        boolean bSalida =true;
        new UsuarioJNValue();
        Context ctx=null;
        try {
            _bitacoraProxy.InsertaEnBitacora(bitacora);
        } catch (Exception e) {
            Utils.log("InsertaBitacora() Error ",2,e);
            bSalida = false;
        }
        return bSalida;
    }
    
	/**
	 * Breadth-first walk over supervisor links. usrsV is both the result and the work queue: the
	 * outer loop reads size() on every pass, so keys appended during the walk are visited in turn.
	 */
	public Vector ConsultarSubordinadosXSupervisor(String supervisor){
    
    

    	Vector usrsV = new Vector();
    	
    	
    	
        
    	// A null supervisor yields an empty vector, with no query made.
    	if(supervisor==null){ return usrsV; }
    	
	    try {
	        UsuariosDAO dao = new UsuariosDAO();
	        UsuarioValue[] usrsA = null;
	        // Works on the array the DAO returns for a null filter, changing its elements' keys in
	        // place as it goes.
	        usrsA = dao.ConsultaUsuarios(null);
	        
	    	                    
		    // When the DAO returns null, the result is empty and does not even contain the
		    // supervisor.
		    if(usrsA!=null) {
		                   
		        usrsV.addElement(supervisor);
		        
		        for(int k=0; k<usrsA.length; k++){
		              
		            // Marking the supervisor's own record keeps it from being added again if a
		            // chain of links leads back to it.
		            if(supervisor.equals(usrsA[k].getUsuClave())){
		                usrsA[k].setUsuClave("__REV");
		                break;
		            }
		        }
		        
		        String usrIesimo=null;
		        for(int i=0; i<usrsV.size(); i++){
		            usrIesimo = (String)usrsV.elementAt(i);
		            for(int j=0; j<usrsA.length; j++){
		    
		                // Records already added carry the "__REV" marker, so each user is appended
		                // at most once even when supervisor links form a cycle. Example: B reports
		                // to A and C reports to B. Starting from [A], pass 0 adds B and pass 1
		                // adds C, giving [A, B, C].
		                if(usrsA[j].getUsuClave().equals("__REV")) continue;
		                if(usrsA[j].getUsuSupervisor()==null) continue;
		                
		                if(usrIesimo.equals(usrsA[j].getUsuSupervisor())){
		                    usrsV.addElement(usrsA[j].getUsuClave());
		                    usrsA[j].setUsuClave("__REV");
		                }
		    
		            }
		        }
		    }
		
		}catch (Exception e) {
				e.printStackTrace();
				// On any error, such as a record with a null key, partial results are dropped and
				// only the supervisor is returned.
				usrsV = new Vector();
				usrsV.addElement(supervisor);
		}
		return usrsV;
	}
	

	public HistoricPwdValue[] ConsultaPasswrd(UsuarioValue usuario){
        try {
			HistoricPwdDAO dao = new HistoricPwdDAO();
			HistoricPwdValue[] usuSalida = null;
			usuSalida = dao.ConsultaPasswrd(usuario);
			return usuSalida;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

    /**
     * false covers both a DAO refusal and a caught exception.
     */
    public boolean InsertaPasswrd(HistoricPwdValue regEntrada) {
		try {
			HistoricPwdDAO dao = new HistoricPwdDAO();
            boolean inserta;
            inserta = dao.InsertaPasswrd(regEntrada);
			return inserta;
		} catch (Exception e) {
			Utils.log("Error en CatUsuariosFacadeBean::InsertaPasswrd", 2, e);
			return false;
		}
	}

	public boolean borraHistoricoPasswrd(String usuClave ) {
		try {
			HistoricPwdDAO dao = new HistoricPwdDAO();
            boolean inserta;
			inserta = dao.borraHistoricoPasswrd(usuClave) ;
			return inserta;
		} catch (Exception e) {
			Utils.log("Error en CatUsuariosFacadeBean::borraHistoricoPasswrd", 2, e);
			return false;
		}
	}
	/**
	 * Same pattern as ActualizaUsuario: an audit record on success, and on failure an "ER" audit
	 * record followed by an EJBException that wraps another EJBException.
	 */
	public boolean borraUsuario(UsuarioValue usuario, String sUsuario) {
		boolean bSalida =false;
		try {
			BitacoraValue bv;
			UsuariosDAO dao = new UsuariosDAO();
			bSalida = dao.BorraUsuario(usuario);

			if (bSalida) {
				bv = new BitacoraValue();
				bv.setBitUsuario(sUsuario);
				bv.setBitAccion("Borra. Usuario Ok.");
				bv.setBitClaveAc(usuario.getUsuClave());
				bv.setBitEstado("0");
				InsertaBitacora(bv, null);
			}
			return bSalida;
		}
		catch (Exception ite) {
			ite.printStackTrace();
			try {
				BitacoraValue bv;
				bv = new BitacoraValue();
				bv.setBitUsuario(sUsuario);
				bv.setBitAccion("Borra. Usuario Err.");
				bv.setBitClaveAc(usuario.getUsuClave());
				bv.setBitEstado("ER");
				InsertaBitacora(bv, null);
				ite.printStackTrace();
				throw new EJBException(ite.toString());
			} catch (Exception e) {
				e.printStackTrace();
				throw new EJBException(e);
			}
		}
	}
	
	/**
	 * Returns null on failure, as the other query methods do.
	 */
	public Vector ConsultaAreasUsuarios(){
		
        Vector vecSal = null;
		try {
			UsuariosDAO dao = new UsuariosDAO();
			vecSal = dao.ConsultaAreas();
			return vecSal;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
}
