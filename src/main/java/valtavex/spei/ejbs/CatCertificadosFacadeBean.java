/*
 * Session bean facade over the certificate and certificate-level tables. Most public methods
 * create a fresh CertificadosDAO or CertificadosNivelDAO per call and pass the value object
 * straight through. Read failures turn into null, false or a fixed default, while insert and
 * update failures turn into a logbook entry plus an EJBException. Outgoing maintenance requests go
 * through the private enviaMensajeMantoCrt to a ServiciosTuxedoLocal bean. Their replies arrive in
 * recibeAcuseMantoCrt, and unsolicited notices arrive in recibeAvisoMantoCrt; both then create,
 * update or delete certificates and levels. Every logbook write uses the _bitacoraProxy field,
 * which ejbCreate and ejbActivate fill and ejbRemove and ejbPassivate clear.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.BitacoraDAO;
import valtavex.spei.dao.CertificadosDAO;
import valtavex.spei.dao.CertificadosNivelDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.ReglasDAO;

import com.bea.utiles.Utils;

import java.sql.SQLException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

public class CatCertificadosFacadeBean implements SessionBean
{
	/**
	 * Container-supplied context stored by setSessionContext; none of the methods in this class
	 * read it.
	 */
	SessionContext sessionContext;
	/**
	 * Local proxy to the logbook bean, shared by every logbook write in this class. It is null
	 * until ejbCreate or ejbActivate runs and null again after ejbRemove or ejbPassivate. A direct
	 * InsertaEnBitacora call made while it is null throws NullPointerException, which
	 * InsertaBitacora and insertarErrorAcuseMantoCrt catch and the insert/update error paths
	 * rewrap as EJBException.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

  public void ejbCreate() throws CreateException 
  {
	  javax.naming.Context ctx = null;
	  try
	  {
      // Obtains a naming context, resolves the local home of the logbook proxy and creates one
      // proxy instance that this bean keeps. Any failure in the lookup, cast or create is logged
      // and reported as CreateException, so creation fails instead of producing a bean without a
      // proxy.
      ctx = Utils.getContexto();
	  BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)
						ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
	  _bitacoraProxy = homeBitacoraProxy.create();
	  }
	  catch (Exception e) 
	  {
		Utils.log("Error: CatCertificadosFacade.ejbCreate() ", 2, e);
		throw new CreateException("Error: CatCertificadosFacade.ejbCreate() ");
	  }
	  finally
	  {
		// The context is closed whether or not the lookup succeeded; a failure to close is only
		// logged, so it does not replace the CreateException thrown above.
		if (ctx != null)
		{
			try { ctx.close(); }
			catch (NamingException nex){Utils.log("Error closing the context.", 2, nex);}
		}
	  }
  }
  public void ejbRemove() 
  {
	  // Only the proxy reference is dropped; no other resource is held between calls.
	  _bitacoraProxy = null;
  }
  public void ejbActivate() 
  {
	  javax.naming.Context ctx = null;
	  try
	  {
      // Repeats the ejbCreate lookup because ejbPassivate cleared the proxy. Failure is reported
      // as EJBException, since ejbActivate cannot declare CreateException.
      ctx = Utils.getContexto();
	  BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)
								  ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
	  _bitacoraProxy = homeBitacoraProxy.create();
	  }
	  catch (Exception e) 
	  {
		Utils.log("Error: CatCertificadosFacade.ejbActivate() ", 2, e);
		throw new EJBException("Error: CatCertificadosFacade.ejbActivate() ");
	  }
	  finally
	  {
		if (ctx != null)
		{
			try { ctx.close(); }
			catch (NamingException nex){Utils.log("Error closing the context.", 2, nex);}
		}
	  }
  }
  public void ejbPassivate() 
  {
	  // Clears the proxy so the passivated state holds no proxy reference; ejbActivate obtains a
	  // new one.
	  _bitacoraProxy = null;
  }
  public void setSessionContext (SessionContext sc) 
  {
    sessionContext = sc;
  }
	  
	  /**
	   * Searches using the fields filled in certificado, with the matching done by the DAO. Any
	   * exception is printed and turned into null, so a null result stands for either an error or
	   * a null answer from the DAO.
	   */
	  public CertificadoValue[] ConsultaCertificado(CertificadoValue certificado)
	  {
			
		  	try
		    {
		          CertificadosDAO dao= new CertificadosDAO();
				  CertificadoValue[] cvSalida = dao.ConsultaCertificados(certificado);
				  return cvSalida;
		    }
		    catch(Exception e)
		    {
		  		e.printStackTrace();
		  		return null;
		    }	  	
	  }	  
	  
	  /**
	   * Returns the DAO's own success flag. On any exception it writes an 'Error-Op. Incompleta'
	   * entry with state ER for usuario and then throws. That throw sits inside the inner try, so
	   * the inner catch wraps it again, and the caller receives an EJBException whose cause is an
	   * EJBException carrying the original message text. If the logbook write fails instead, the
	   * caller gets an EJBException wrapping that failure.
	   */
	  public boolean InsertaCertificado(CertificadoValue certificado, String usuario)
	  {
			CertificadoJNValue certificadojnValue = new CertificadoJNValue();
		   	javax.naming.Context ctx =null;
		  	try
		    {
			  CertificadosDAO daoCertificado= new CertificadosDAO();
			  boolean bSalida = daoCertificado.InsertaCertificado(certificado);	
		      return bSalida;	
		    } 
		    catch (Exception ite)
		    {
		      try 
		      {
		        // This entry carries no local date or time, unlike the entry written by the
		        // overload that also takes a level.
		        BitacoraValue bv = new BitacoraValue();
		        bv.setBitUsuario(usuario); 
		        bv.setBitAccion("Error-Op. Incompleta");
		        bv.setBitEstado("ER");
  				_bitacoraProxy.InsertaEnBitacora(bv);
		  	    throw new javax.ejb.EJBException (ite.toString());
		      }
		      catch(Exception e)
		      {
		      	throw new javax.ejb.EJBException(e);
		      }
		    }	  	
	  }	  
	  
	  /**
	   * Inserts the certificate first and then its level. The && stops at the first false, so when
	   * the certificate insert returns false the level insert is never attempted. The result is
	   * true only when both DAO calls return true. The error contract matches the single-object
	   * overload.
	   */
	  public boolean InsertaCertificado(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario)
	  {
		  
		  String sBitAccion = "No Inserto Cert.";
		  
		CertificadoJNValue certificadojnValue = new CertificadoJNValue();
	   	javax.naming.Context ctx =null;

	   	boolean bSalida = false;
	   	
	  	try
	    {
		  CertificadosDAO daoCertificado = new CertificadosDAO();
		  CertificadosNivelDAO daoCertificadoNivel = new CertificadosNivelDAO();
			          
   		 
		  if(daoCertificado.InsertaCertificado(certificado) && daoCertificadoNivel.InsertaCertificadoNivel(nivel))
		  {
		  				sBitAccion = "Inserto Cert. Ok";
		  				bSalida = true;

		  }
          
		  return bSalida;
	    } 
	    catch (Exception ite)
	    {
	      try 
	      {
	        BitacoraValue bv = new BitacoraValue();
	        bv.setBitUsuario(usuario);
	        // The entry is stamped with the local date as a yyyyMMdd integer and the time as an
	        // HHmmss integer. new Integer parses the text, so a time string such as 093015 is
	        // stored as 93015.
	        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
	        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
	        bv.setBitAccion("Error-Op. Incompleta");
	        bv.setBitEstado("ER");
			_bitacoraProxy.InsertaEnBitacora(bv);
	  	    throw new javax.ejb.EJBException (ite.toString());
	      }
	      catch(Exception e)
	      {
	      	throw new javax.ejb.EJBException(e);
	      }
	    }
	  	
  }	  
	  
	  /**
	   * Returns null without touching the DAO when cerSerie is null, and also when the DAO throws.
	   * Because the return sits inside finally, the method completes normally even if an unchecked
	   * exception is raised in the try.
	   */
	  public CertificadoValue ConsultaDetalleCertificado(String cerSerie)
	  {
		  CertificadoValue cSalida = null;
		  	try
		    {
		    	if(cerSerie != null)
		      {
		          CertificadosDAO dao = new CertificadosDAO();
		          cSalida = dao.ConsultaDetalleCertificado(cerSerie);       	
		      }		  		  
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			finally
			{			
			  return cSalida;
		    }	  		  
	  }
	  
	  /**
	   * Looks a certificate up by serial within one institution. recibeAvisoMantoCrt uses this
	   * form for A notices. Errors are printed and reported as null.
	   */
	  public CertificadoValue ConsultaDetalleCertificado(String cerSerie, Integer InsClave)
	  {			
		  	try
		    {
		          CertificadosDAO dao = new CertificadosDAO();
		          CertificadoValue cSalida = dao.ConsultaDetalleCertificado(cerSerie, InsClave);       			  		  
				  return cSalida;
		    }
		    catch(Exception e)
		    {
		  		e.printStackTrace();
		  		return null;
		    }	  		  
	  }
	  
	  /**
	   * Looks a certificate up by its index within an institution. Both message handlers use this
	   * form with the index carried in the message, so a wrong index in a message finds a
	   * different certificate or none.
	   */
	  public CertificadoValue ConsultaDetalleCertificado(Integer cerIndice, Integer insClave)
	  {			
		  	try
		    {
		          CertificadosDAO dao = new CertificadosDAO();
		          CertificadoValue cSalida = dao.ConsultaDetalleCertificado(cerIndice, insClave);       			  		  
				  return cSalida;
		    }
		    catch(Exception e)
		    {
		  		e.printStackTrace();
		  		return null;
		    }	  		  
	  }
	  
	  /**
	   * Same contract as InsertaCertificado: the DAO's flag on success, and a logbook entry plus a
	   * nested EJBException on any failure. recibeAvisoMantoCrt calls it with usuario 'SPEI'. A
	   * database error therefore propagates out of that method; its 'Cert. no act.' branch runs
	   * only when the DAO returns false.
	   */
	  public boolean ActualizaCertificado(CertificadoValue certificado, String usuario)
	  {
			CertificadoJNValue certificadojnValue = new CertificadoJNValue();
		   	javax.naming.Context ctx =null;
		   	

		  	try
		    {
		          CertificadosDAO dao = new CertificadosDAO();
				  boolean bSalida = dao.ActualizaCertificado(certificado);
			      return bSalida;				  
		    }
		    catch (Exception ite)
		    {
		    	ite.printStackTrace();		    	
		      try 
		      {
		        BitacoraValue bv = new BitacoraValue();
		        bv.setBitUsuario(usuario);
		        bv.setBitAccion("Error-Op. Incompleta");
		        bv.setBitEstado("ER");
    			_bitacoraProxy.InsertaEnBitacora(bv);
		  	    throw new javax.ejb.EJBException (ite.toString());
		      }
		      catch(Exception e)
		      {
		    	e.printStackTrace();		      	
		      	throw new javax.ejb.EJBException(e);
		      }
		    }	  	
		  	
	  }
	  
	  /**
	   * Only NamingException and SQLException are caught, and both yield null; any other exception
	   * from the DAO reaches the caller.
	   */
	  public String consultaCertificadoPorUsuario(String usuario)
	  {
	      String certificado = null;
		  	try
		    {
	            CertificadosDAO dao = new CertificadosDAO();
	            certificado = dao.buscaCertificadoPorUsuario(usuario);
		    }
	        catch(NamingException ne) 
	        {
	      		ne.printStackTrace();
	        }
	        catch(SQLException e) 
	        {
	      		e.printStackTrace();
	        }
			return certificado;
	  }
	  
	  /**
	   * False means either that the serial is absent or that the DAO threw.
	   */
	  public boolean ExisteCertificado(String cerSerie)
	  {
	      boolean resultado = false;
    	  try 
    	  {
	          CertificadosDAO dao = new CertificadosDAO();
	          resultado = dao.ExisteCertificado(cerSerie);
	      } 
    	  catch (Exception ne) 
    	  {
      		ne.printStackTrace();
 	      } 
   		  return resultado;
	  }
	  
	  /**
	   * Returns the DAO's value for the serial, or null when the DAO throws.
	   */
	  public Integer ConsultaMaximoCerIndiceCertificado(String cerSerie)
	  {
	      Integer maximoCerNivel = null;
    	  try 
    	  {
	          CertificadosDAO dao = new CertificadosDAO();
			  maximoCerNivel = dao.ConsultaMaximoCerIndiceCertificado(cerSerie);
	      } 
    	  catch (Exception e) 
    	  {
      		e.printStackTrace();
 	      } 
   		  return maximoCerNivel;
	  }	  
	  
	  /**
	   * Level search driven by the fields filled in certificado; errors become null, as in
	   * ConsultaCertificado.
	   */
	  public CertificadoNivelValue[] ConsultaCertificadoNivel(CertificadoNivelValue certificado)
	  {
			
		  	try
		    {
		          CertificadosNivelDAO dao= new CertificadosNivelDAO();
				  CertificadoNivelValue[] cvSalida = dao.ConsultaCertificadoNivel(certificado);
				  return cvSalida;
		    }
		    catch(Exception e)
		    {
		  		e.printStackTrace();
		  		return null;
		    }	  	
	  }

	  /**
	   * Same error contract as InsertaCertificado, with local date and time stamps on the error
	   * entry. recibeAvisoMantoCrt uses the boolean to decide whether to write 'Niv. no insert.'.
	   */
	  public boolean InsertaCertificadoNivel (CertificadoNivelValue certificado, String usuario)
	  {		
	   	javax.naming.Context ctx =null;
	  	try
	    {
		  CertificadosNivelDAO dao= new CertificadosNivelDAO();
		  boolean bSalida = dao.InsertaCertificadoNivel(certificado);	
	      return bSalida;	
	    } 
	    catch (Exception ite)
	    {
	    	ite.printStackTrace();
	      try 
	      {
	        BitacoraValue bv = new BitacoraValue();
	        bv.setBitUsuario(usuario);
	        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
	        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
	        bv.setBitAccion("Error-Op. Incompleta");
	        bv.setBitEstado("ER");
			_bitacoraProxy.InsertaEnBitacora(bv);
	  	    throw new javax.ejb.EJBException (ite.toString());
	      }
	      catch(Exception e)
	      {
	    	e.printStackTrace();	      	
	      	throw new javax.ejb.EJBException(e);
	      }
	    }	  					
	}

	  /**
	   * The key order is level number first, then serial. recibeAcuseMantoCrt passes the
	   * operation's getOpFolio() in the first position, and recibeAvisoMantoCrt passes the
	   * notice's NivCert there.
	   */
	  public CertificadoNivelValue ConsultaDetalleCertificadoNivel(Integer nivNivel, String cerSerie)
	  {			
		  	try
		    {
		          CertificadosNivelDAO dao = new CertificadosNivelDAO();
		          CertificadoNivelValue cSalida = dao.ConsultaDetalleCertificadoNivel(nivNivel, cerSerie);       			  		  
				  return cSalida;
		    }
		    catch(Exception e)
		    {
		  		e.printStackTrace();
		  		return null;
		    }	  		  
	  }

	  /**
	   * Partial level update with the same error contract as ActualizaCertificado. The renumbering
	   * loop in refoliaIndicesNiveles calls the DAO method of the same name directly.
	   */
	  public boolean ActualizaCertificadoNivel(CertificadoNivelValue certificado, String usuario)
	  {
		   	javax.naming.Context ctx =null;
		  	try
		    {
		          CertificadosNivelDAO dao = new CertificadosNivelDAO();
				  boolean bSalida = dao.ActualizaCertificadoNivel(certificado);
			      return bSalida;				  
		    }
		    catch (Exception ite)
		    {
		    	ite.printStackTrace();
		      try 
		      {
		        BitacoraValue bv = new BitacoraValue();
		        bv.setBitUsuario(usuario);
		        bv.setBitAccion("Error-Op. Incompleta");
		        bv.setBitEstado("ER");
    			_bitacoraProxy.InsertaEnBitacora(bv);
		  	    throw new javax.ejb.EJBException (ite.toString());
		      }
		      catch(Exception e)
		      {
		    	e.printStackTrace();		      	
		      	throw new javax.ejb.EJBException(e);
		      }
		    }
	  }

		  /**
		   * After a successful full update it rereads the level by level number and serial. The
		   * reread object replaces only the local parameter variable, so the caller keeps its own
		   * reference and receives just the DAO flag. Failures follow the nested EJBException
		   * contract of the other update methods.
		   */
		  public boolean ActualizaCompletoCertificadoNivel(CertificadoNivelValue certificado, String usuario)
		  {
			String sBitAccion = "No Actualizó Niveles";  
			  
			javax.naming.Context ctx =null;
		  	try
		    {
		          CertificadosNivelDAO dao = new CertificadosNivelDAO();
				  boolean bSalida = dao.ActualizaCompletoCertificadoNivel(certificado);
				  if(bSalida)
				  {
		    		  CertificadoNivelValue certificadoaux = dao.ConsultaDetalleCertificadoNivel
		    		  						(certificado.getNivNivel(), certificado.getCerSerie());
    				  sBitAccion = "Actualizó Niveles OK";
    				  certificado = certificadoaux;
		    		  
				  }
				  
			      return bSalida;				  
		    }
		    catch (Exception ite)
		    {
		    	ite.printStackTrace();		    	
		      try 
		      {
		        BitacoraValue bv = new BitacoraValue();
		        bv.setBitUsuario(usuario);
		        bv.setBitAccion("Error-Op. Incompleta");
		        bv.setBitEstado("ER");
  				_bitacoraProxy.InsertaEnBitacora(bv);
		  	    throw new javax.ejb.EJBException (ite.toString());
		      }
		      catch(Exception e)
		      {
		      	e.printStackTrace();		      	
		    	throw new javax.ejb.EJBException(e);
		      }
		    }	  			  
		}

	  /**
	   * Starts from true, so an exception reads as 'exists'. This differs from ExisteCertificado,
	   * which answers false on error.
	   */
	  public boolean ExisteCertificadoNivel(Integer nivNivel, String cerSerie)
	  {
	      boolean resultado = true;
    	  try 
    	  {
	          CertificadosNivelDAO dao = new CertificadosNivelDAO();
	          resultado = dao.ExisteCertificadoNivel(nivNivel, cerSerie);
	      } 
    	  catch (Exception e) 
    	  {
      		e.printStackTrace();
 	      } 
   		  return resultado;
		
	  }
	 
	  /**
	   * Returns null when the DAO throws. recibeAvisoMantoCrt treats a null here as a failed level
	   * insert and otherwise uses the value directly as the new level's NivIndice.
	   */
	  public Integer ConsultaMaximoNivIndiceCertificadoNivel(String cerSerie, Integer insClave)
	  {
	      Integer maximoNivNivel = null;
    	  try 
    	  {
	          CertificadosNivelDAO dao = new CertificadosNivelDAO();
			  maximoNivNivel = dao.ConsultaMaximoNivIndiceCertificadoNivel(cerSerie, insClave);
	      } 
    	  catch (Exception e) 
    	  {
      		e.printStackTrace();
 	      } 
   		  return maximoNivNivel;
	  }	  
	  
	  /**
	   * Resolves this installation's institution key through InstitucionesDAO, then asks whether
	   * the serial exists under that key. A failure in either step gives false.
	   */
	  public boolean ExisteCertificadoMismaInstitucion(String cerSerie)
	  {
      boolean resultado = false;
	      try 
	      {
		      InstitucionesDAO daoInstituciones = new InstitucionesDAO();
		      Integer insClave = daoInstituciones.getClaveInstitucion();
	          CertificadosDAO dao = new CertificadosDAO();
	          resultado = dao.ExisteCertificadoMismaInstitucion(cerSerie, insClave);
	      } 
	      catch (Exception ne) 
	      {
      		ne.printStackTrace();
	      } 
		  return resultado;
	  }
	  
	  /**
	   * Same two-step lookup for a level, but an error yields true, matching
	   * ExisteCertificadoNivel.
	   */
	  public boolean ExisteCertificadoNivelMismaInstitucion(Integer nivNivel,String cerSerie) {
		    boolean resultado = true;
		    try {
		      InstitucionesDAO daoInstituciones = new InstitucionesDAO();
		      Integer insClave = daoInstituciones.getClaveInstitucion();
		      CertificadosNivelDAO dao = new CertificadosNivelDAO();
		      resultado = dao.ExisteCertificadoNivelMismaInstitucion(nivNivel, cerSerie, insClave);
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    return resultado;
		  }	  
	 
	  /**
	   * Returns the DAO's value for the institution, or null when the DAO throws.
	   */
	  public Integer ConsultaMaximoCerIndiceCertificadoXInst(Integer insClave)
	  {
	      Integer maximoCerNivel = null;
    	  try 
    	  {
	          CertificadosDAO dao = new CertificadosDAO();
			  maximoCerNivel = dao.ConsultaMaximoCerIndiceCertificadoXInst(insClave);
	      } 
    	  catch (Exception e) 
    	  {
      		e.printStackTrace();
 	      } 
   		  return maximoCerNivel;
	  }	  	  	  
	  
	  /**
	   * The four public senders differ only in the tipoEnvio tag and in whether an
	   * OperacionesValue is forwarded. 'NVL' marks level maintenance and 'CRT' marks certificate
	   * maintenance. The three-argument forms pass null for operPend4Refol.
	   */
	  public byte EnviaMensajeMantoNivel(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario, OperacionesValue operPend4Refol)
	  {
		  return this.enviaMensajeMantoCrt(certificado, nivel, usuario, "NVL", operPend4Refol);
	  }
	  
	  public byte EnviaMensajeMantoCrt(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario, OperacionesValue operPend4Refol)
	  {
		  return this.enviaMensajeMantoCrt(certificado, nivel, usuario, "CRT", operPend4Refol);
	  }

	  public byte EnviaMensajeMantoNivel(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario)
	  {
		  return this.enviaMensajeMantoCrt(certificado, nivel, usuario, "NVL", null);
	  }
	  
	  public byte EnviaMensajeMantoCrt(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario)
	  {
		  return this.enviaMensajeMantoCrt(certificado, nivel, usuario, "CRT", null);
	  }
	  
	  
	  /**
	   * Looks up and creates a ServiciosTuxedoLocal bean on every call instead of keeping one like
	   * the logbook proxy, and returns its mantoCRT byte unchanged. Any failure, including one
	   * thrown by mantoCRT, becomes an EJBException. The context is closed in finally after the
	   * return value has been computed.
	   */
	  private byte enviaMensajeMantoCrt(CertificadoValue certificado, CertificadoNivelValue nivel, String usuario, String tipoEnvio, OperacionesValue operPend4Refol)
	  {
			javax.naming.Context ctx = null;
			try
			{
				ctx = Utils.getContexto();
				ServiciosTuxedoLocalHome stHome = (ServiciosTuxedoLocalHome) ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
				ServiciosTuxedoLocal stBean = stHome.create();
				return stBean.mantoCRT(certificado, nivel, usuario, tipoEnvio, operPend4Refol);
			}
			catch (Exception ex)
			{
				throw new EJBException(ex);
			}
			finally
			{
				if ( ctx != null)
				{
					try { ctx.close(); }
					catch (NamingException nex){Utils.log("Error closing the context.", 2, nex);}
				}
				
			}
	  }
	    /**
	     * Handles the reply to a maintenance request in three steps. First it finds the sent
	     * operation by request folio, message type 'E' and the machine date converted to a number.
	     * Next it records the reply on that operation, or deletes the operation when the server
	     * folio is -1. Last it applies the outcome to the certificate and level, using the success
	     * branch for EdoSolic 0 and the rejection branch for any other value. Logbook failures
	     * never interrupt this flow, because InsertaBitacora swallows them.
	     */
	    public void recibeAcuseMantoCrt(AcuseMantoCrtValue mensaje, Map generalInfo) throws SQLException 
	    {
	    	String opeEnviada = "";
	    	BitacoraDAO bitDAO = new BitacoraDAO();
			try
			{
				OperacionesDAO operacionesDAO = new OperacionesDAO();
				
				//Se consulta la operación a partir del acuse recibido
				OperacionesValue opeBusqueda = new OperacionesValue();				
				opeBusqueda.setOpeFolio(mensaje.getFolioSolic());
				opeBusqueda.setOpeTipoMen("E");
				opeBusqueda.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
				OperacionesValue operacion = operacionesDAO.ConsultaDetalleOperacion(opeBusqueda);
				
				//Actualiza el registro de la tabla operaciones a partir del acuse recibido
				Utils.log("!!!!!! CLG: Verificando Folio Serv !!!!!!");
				// A server folio of -1 marks a request rejected by the server. The pending
				// operation row is deleted and an error entry is written with the catalog
				// description for EdoSolic. The null check comes first because comparing with -1
				// unboxes the folio.
				if ((mensaje.getFolioServidor() != null) && (-1 == mensaje.getFolioServidor()))
				{	
					Utils.log("!!!!!! CLG: rechazado por Tuxedo   Motivo:" + mensaje.getEdoSolic() );
					
					OperacionesValue operacionValueTmp = new OperacionesValue();
					operacionValueTmp.setOpeFolio(mensaje.getFolioSolic());
					operacionValueTmp.setOpeTipoMen("E");
					// The delete key uses the same converted machine date for both OpeFecha and
					// OpeFechaOpe.
					operacionValueTmp.setOpeFecha(opeBusqueda.getOpeFechaOpe());
					operacionValueTmp.setOpeFechaOpe(opeBusqueda.getOpeFechaOpe());  
					operacionesDAO.eliminaOperacion(operacionValueTmp);

					BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse MantoCert ERROR.");
					bitacora.setBitFolioSer(mensaje.getFolioServidor());
					bitacora.setBitFolioSol(mensaje.getFolioSolic());
					bitacora.setBitClaveAc(mensaje.getEdoSolic().toString());
					bitacora.setBitEstado("ER");
					// generalInfo must hold a Map under 'CAT_ERRORES' keyed by Integer error
					// codes, and the description comes from the entry under EdoSolic. A missing
					// map or key produces a NullPointerException that ends in the outer catch as
					// an SQLException.
					Map erroresMap =  (Map)generalInfo.get("CAT_ERRORES");
					Utils.log("!!!!!!.....IdErr:" + (mensaje.getEdoSolic() + "  Keys:" + erroresMap.keySet().toString()) + " ");
					
					Utils.log("!!!!!!.....erroresMap.get():" + erroresMap.get(new Integer(mensaje.getEdoSolic())));
					
					CatVariosValue errValue =(CatVariosValue) erroresMap.get(new Integer(mensaje.getEdoSolic())); 

					bitacora.setBitDescError(errValue.getDescripcion());
					
					this.InsertaBitacora(bitacora);
					
				}else{
					// Otherwise the found operation is stamped with the server folio, server date
					// and time, and the error code. A false from ActualizaOperacion is only logged
					// and processing continues. When no operation matched, nothing is updated and
					// later steps see operacion as null.
					if(operacion != null)
					{
						operacion.setOpeFolio(mensaje.getFolioSolic());
						operacion.setOpeTipoMen("E");
						operacion.setOpeFolioServ(mensaje.getFolioServidor());
						operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
						operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()));
						operacion.setErrClave(new Integer(mensaje.getEdoSolic()));
						if (!operacionesDAO.ActualizaOperacion(operacion)) 
						{
					    	BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Op. no act.");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setBitFolioSol(mensaje.getFolioSolic());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
							bitacora.setBitDescError("AcuseMantoCrt - Registro de operación no actualizado");
							this.InsertaBitacora(bitacora);
						}
					}
				}
				
				CertificadosNivelDAO cerNvlDAO = new CertificadosNivelDAO();
				CertificadosDAO cerDAO = new CertificadosDAO();
				boolean bNiveles = false;
				
				int estadoSolic = mensaje.getEdoSolic().intValue();
				// Both lookups depend on the operation found in the first step; without it
				// certificado and nivel stay null and both branches below only log 'Certificado no
				// encontrado'. The operation object read before a -1 delete is still used here.
				// The certificate is located by the acuse's index and the operation's institution,
				// and the level by the operation's getOpFolio() and certificate serial.
				CertificadoValue certificado = (operacion == null) ? null : this.ConsultaDetalleCertificado(new Integer(mensaje.getIndCertAct()),operacion.getInsClave());
				CertificadoNivelValue nivel = (operacion == null) ? null : this.ConsultaDetalleCertificadoNivel(operacion.getOpFolio(), operacion.getCertSerie());

				if(estadoSolic == 0) // Exito
				{
					if(certificado != null && certificado.getCerSerie() != null && nivel != null && nivel.getNivNivel() != null)
					{
						// CerOperacion holds the pending action. A null value is treated as empty
						// text, which matches none of T, B or A, so bNiveles stays false and only
						// the certificate is updated.
						opeEnviada = (certificado.getCerOperacion() != null) ? certificado.getCerOperacion() : "";
						nivel.setNivOperacion("NULL");
						
						bNiveles = false;
						// T removes every level of the certificate, B removes the single level,
						// and A updates the level, whose NivOperacion was just set to the text
						// 'NULL'.
						if(opeEnviada.equals("T"))
						{
							bNiveles = cerNvlDAO.borraNiveles(certificado);
						}
						else
						if(opeEnviada.equals("B"))
						{
							bNiveles = cerNvlDAO.BorraCertificadoNiveles(nivel);
						}
						else
						if(opeEnviada.equals("A"))
						{
							bNiveles = cerNvlDAO.ActualizaCertificadoNivel(nivel);
						}
						
						
						// The certificate takes the state reported in the acuse, and its pending
						// action is reset to the text 'NULL' whatever the action was.
						certificado.setCerEstado(mensaje.getEdoCert().toString());
						certificado.setCerOperacion("NULL");
						
						boolean actCert = cerDAO.ActualizaCertificado(certificado);
						
						// A successful update gets a log line only for A and B. A T success writes
						// no log line here but does get the logbook entry below when bNiveles is
						// also true.
						if (actCert && opeEnviada.equals("A")) 
							Utils.log("[CERTIFICADOS] Alta del certificado actualizada");
						else if (actCert && opeEnviada.equals("B"))
							Utils.log("[CERTIFICADOS] Baja del certificado actualizada");
						else if(!actCert)
						{
							Utils.log("[CERTIFICADOS] ** NO se actualizaron certificados/niveles");

							BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Acuse MtCert./Niv.");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setBitFolioSol(mensaje.getFolioSolic());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
							bitacora.setBitDescError(new StringBuffer().append("AcuseMantoCrt - Certificado ").append(certificado.getCerSerie()).append(" /Nivel ").append(nivel.getNivNivel().intValue()).append("no actualizados").toString());

							this.InsertaBitacora(bitacora);					
						}
															
						// The success entry with state '0' needs both the level step and the
						// certificate update to return true. For example, opeEnviada 'B' with a
						// failed BorraCertificadoNiveles writes no entry, even though the
						// certificate was updated.
						if(bNiveles && actCert)
						{ 
							BitacoraValue bitacora = new BitacoraValue();
							if(opeEnviada.equals("T"))
								bitacora.setBitAccion("Acuse Baja Cert. Ok");
							else 
							if(opeEnviada.equals("B"))
								bitacora.setBitAccion("Acuse B/Niv. Cert.");
							else
							if(opeEnviada.equals("A"))
								bitacora.setBitAccion("Acuse Alta Cert. Ok");
							bitacora.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
							bitacora.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setBitFolioSol(mensaje.getFolioSolic());
							bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
							bitacora.setBitEstado("0");
							this.InsertaBitacora(bitacora);						
						}
					}
					else
					{
						Utils.log("*** No se encontro informacion a partir del acuse recibido ***");
						
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Acuse Manto/Crt.");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setBitFolioSol(mensaje.getFolioSolic());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
						bitacora.setBitDescError("AcuseMantoCrt - Certificado no encontrado");
						
						this.InsertaBitacora(bitacora);
					}
				}
				else
				{
					// Unlike the success branch, this branch also requires a non-null
					// CerOperacion, because the rejection code below is derived from it.
					if(certificado != null && certificado.getCerSerie() != null && nivel != null && nivel.getNivNivel() != null && certificado.getCerOperacion() != null)
					{		
						String opeCert = null;

						Utils.log("!!!!!! CLG: Verificando Folio Serv !!!!!!");

						// With a -1 server folio the pending action is cleared and the certificate
						// goes back to state 'A'. Otherwise the action becomes a rejection code
						// chosen by operation type and pending action. For example, a 'MANTOCRT'
						// operation pending 'A' gets 'RA', and another type pending 'B' gets 'RB'.
						// Combinations not listed leave opeCert null.
						if ((mensaje.getFolioServidor() != null) && (-1 == mensaje.getFolioServidor()))
						{
							opeCert = "NULL";
							certificado.setCerEstado("A");
						}
						else
						{
							if(operacion.getOpeTipo().equals("MANTOCRT"))
							{
								if(certificado.getCerOperacion().equals("A"))
									opeCert = "RA";
								else
								if(certificado.getCerOperacion().equals("T"))
									opeCert = "RT";
							}
							else
							{
								if(certificado.getCerOperacion().equals("A"))
									opeCert = "RN";
								else
								if(certificado.getCerOperacion().equals("B"))
									opeCert = "RB";
							}
						
							certificado.setCerEstado(mensaje.getEdoCert().toString());
						}

						certificado.setCerOperacion(opeCert);
						nivel.setNivOperacion(opeCert);
						
						// Evaluation runs left to right: the level update runs only if the
						// certificate update returned true, and the folio test comes last. So with
						// a -1 folio both updates can be applied and the 'Cert/Niv. no act.' entry
						// is still written.
						if (cerDAO.ActualizaCertificado(certificado) && cerNvlDAO.ActualizaCompletoCertificadoNivel(nivel) && ((mensaje.getFolioServidor() != null) && (-1 != mensaje.getFolioServidor())))
						{
							BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Cer. y niv. act.");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setBitFolioSol(mensaje.getFolioSolic());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
							bitacora.setBitDescError(new StringBuffer().append("AcuseMantoCrt - Certificado ").append(certificado.getCerSerie()).append(" /Nivel ").append(nivel.getNivNivel().intValue()).append("no actualizados").toString());
							
							this.InsertaBitacora(bitacora);					
							
							Utils.log("[CERTIFICADOS] Certificado y niveles actualizados");
						}
						else
						{
							// No se actualizo el certificado o los niveles
							Utils.log("[CERTIFICADOS] *** NO se actualizaron los certificados y niveles ***");

							BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Cert/Niv. no act.");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setBitFolioSol(mensaje.getFolioSolic());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
							bitacora.setBitDescError(new StringBuffer().append("AcuseMantoCrt - Certificado ").append(certificado.getCerSerie()).append(" /Nivel ").append(nivel.getNivNivel().intValue()).append("no actualizados").toString());

							this.InsertaBitacora(bitacora);
						}
					}
					else
					{
						Utils.log("*** No se encontro informacion a partir del acuse recibido ***");
						
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Acuse Manto/Crt.");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setBitFolioSol(mensaje.getFolioSolic());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioSolic().toString());
						bitacora.setBitDescError("AcuseMantoCrt - Certificado no encontrado");
						
						this.InsertaBitacora(bitacora);
					}
				}
			}
			catch (Exception ex)
			{
				// Any failure, including unchecked ones, is reported as SQLException with only the
				// message text; the original exception is logged here but not chained as the
				// cause.
				Utils.log("CatCertifcadosFacade.recibeAcuseMantoCrt() ERROR", 2, ex);
				throw new SQLException(ex.getMessage());
			}
		}	    

	    
	    /*
	     * Metodo privado que reacomoda los indices de los certificados y niveles que seran eliminados
	     */
		private boolean refoliaIndicesCertificados(CertificadoValue certificado)
		{
		    boolean salida = true;
			try
			{
				CertificadosDAO certDao = new CertificadosDAO();
				CertificadosNivelDAO nivDao = new CertificadosNivelDAO();
				
				// Certificates with a higher index are renumbered in array order, starting from
				// the removed certificate's own index. Removing index 3 with others at 4 and 5
				// gives them 3 and 4. The first returned certificate always takes the removed
				// index, so the numbering is contiguous only if the DAO returns them in ascending
				// order.
				CertificadoValue[] certSuperiores = certDao.ConsultaCertIndiceMayor(certificado);
				int i = 0, j = certificado.getCerIndice().intValue();
				while(certSuperiores != null && i < certSuperiores.length)
				{
					certSuperiores[i].setCerIndice(new Integer(j));
					certDao.ActualizaCertificado(certSuperiores[i]);
					i++;
					j++;
				}
				
				// Levels are deleted before the certificate row, and both deletes run only when
				// serial and institution key are present.
				if(certificado != null && certificado.getCerSerie() != null && certificado.getInsClave() != null)
				{
					nivDao.borraNiveles(certificado);

					certDao.borraCertificado(certificado);
				}
			}
			catch (java.sql.SQLException sqle)
			{
			    // Only SQLException turns the result to false. The return inside finally also
			    // discards any other exception, which then reports true.
			    salida = false;
				sqle.printStackTrace();
			}
			finally
			{
			    return salida;
			}			
		}
		
		/*
		 * Metodo privado que reacomoda los indices y niveles que seran eliminados
		 */
		private boolean refoliaIndicesNiveles(CertificadoNivelValue nivel)
		{
		    boolean salida = true;
			try
			{
				CertificadosNivelDAO nivDao = new CertificadosNivelDAO();
				CertificadoNivelValue[] nivSuperiores = nivDao.ConsultaNivIndiceMayor(nivel);
				// Same renumbering for levels: the first returned level takes nivel's own index,
				// the next one that index plus one, and so on. After that, the rows matching nivel
				// are deleted when institution and serial are set. As above, only SQLException
				// yields false.
				int i = 0, j = nivel.getNivIndice().intValue();

				while(nivSuperiores != null && i < nivSuperiores.length)
				{
					nivSuperiores[i].setNivIndice(new Integer(j));
					nivDao.ActualizaCertificadoNivel(nivSuperiores[i]);
					i++;
					j++;					
				}
			
				if(nivel != null && nivel.getInsClave() != null && nivel.getCerSerie() != null)
				{
					nivDao.BorraCertificadoNiveles(nivel);
				}
			}
			catch (java.sql.SQLException sqle)
			{
			    salida = false;
				sqle.printStackTrace();
			}
			finally
			{
			    return salida;
			}
			
		}

		/*
		 * Metodo privado que inserta los errores por los AcuseMantoCrt
		 */
		private void insertarErrorAcuseMantoCrt(AcuseMantoCrtValue mensaje)
		{
			try
			{
				// Records a rejected acuse with state 'RB' and the request's EdoSolic as
				// BitExError. Any failure, including a null proxy, is logged and swallowed.
				BitacoraValue bitValue = new BitacoraValue();
				bitValue.setBitFolioSol(mensaje.getFolioSolic());
				bitValue.setBitFolioSer(mensaje.getFolioServidor());
				bitValue.setBitEstado("RB");
				bitValue.setBitExError(new Integer(mensaje.getEdoSolic().intValue()));
				bitValue.setBitAccion("MANTOCRT ERRONEO");
			
				_bitacoraProxy.InsertaEnBitacora(bitValue);
			}
			catch (Exception e)
			{
				Utils.log("catCertificadosFacade.insertarErrorAcuseMantoCrt() ERROR - Insercion del registro en bitacora", 2, e);
			}
		}
	    
		  /**
		   * Applies a notice the server sends on its own. The notice is first stored as a received
		   * operation (message type 'R', type 'AVISOMANTOCRT') with the server folio as the folio;
		   * a failed insert is logged and does not stop processing. EdoCert then selects the
		   * change: T retires a certificate, A registers or reactivates one, N adds a level and B
		   * deletes a level. Any other value changes nothing beyond the operation row. Errors from
		   * ActualizaCertificado, InsertaCertificado and InsertaCertificadoNivel arrive as
		   * EJBException and leave this method uncaught.
		   */
		  public void recibeAvisoMantoCrt(AvisoMantoCrtValue mensaje) throws SQLException 
		  {
			BitacoraDAO bitDAO = new BitacoraDAO();
			
		   	OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(mensaje.getFolioServidor());
			operacion.setOpeTipoMen("R");
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()));
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
			operacion.setOpeTipo("AVISOMANTOCRT");
			operacion.setOpeFolioServ(mensaje.getFolioServidor());
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(mensaje.getHoraMaquina()));
			operacion.setInsClave(mensaje.getCveInst());
			operacion.setCertSerie(mensaje.getCerSerie());
			
		    OperacionesDAO operacionesDAO = new OperacionesDAO();			    
		    if (!operacionesDAO.InsertaOperacion(operacion)) 
		    {
		    	BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion("AvisoMantoCrt.");
				bitacora.setBitFolioSer(mensaje.getFolioServidor());
				bitacora.setInsClaveEmi(mensaje.getCveInst());
				bitacora.setBitEstado("ER");
				bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
				bitacora.setBitDescError("AvisoMantoCrt - Registro de operación no insertado");
				this.InsertaBitacora(bitacora);
			}

		    
			if(mensaje.getEdoCert().toString().equals("T")) // Baja del certificado
			{
				Utils.log("[AVISOMANTOCRT] Baja de certificado");
				
				// The certificate is found by the notice's index and institution. Its serial is
				// then overwritten with the notice's serial before the update, its state becomes
				// 'B' and its pending action becomes the text 'NULL'.
				CertificadoValue certificado = this.ConsultaDetalleCertificado(new Integer(mensaje.getIndCertAct()), mensaje.getCveInst());
				if(certificado != null && certificado.getCerSerie() != null)
				{				
					certificado.setCerEstado("B");
					certificado.setCerSerie(mensaje.getCerSerie());
					certificado.setCerOperacion("NULL");
					
					if(this.ActualizaCertificado(certificado, "SPEI"))
					{
						Utils.log("[AVISOMANTOCRT] - Certificado actualizado");
					}
					else
					{
						Utils.log("[AVISOMANTOCRT] - ** No se actualizó el certificado **");	
						
			    		BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Cert. no act.");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setInsClaveEmi(mensaje.getCveInst());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
						bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado ").append(mensaje.getCerSerie()).append(" no actualizado").toString());
						this.InsertaBitacora(bitacora);
					}
				}
				else
				{
					Utils.log("[AVISOMANTOCRT] - ERROR - No se encontró el certificado");
					
		    		BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion("Cert. no encontrado");
					bitacora.setBitFolioSer(mensaje.getFolioServidor());
					bitacora.setInsClaveEmi(mensaje.getCveInst());
					bitacora.setBitEstado("ER");
					bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
					bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado ").append(mensaje.getCerSerie()).append(" no encontrado").toString());
					this.InsertaBitacora(bitacora);
				}
			}
			else
			if(mensaje.getEdoCert().toString().equals("A")) // Alta del certificado
			{
				Utils.log("[AVISOMANTOCRT] Alta de certificado");
				
				// A notices look the certificate up by serial and institution instead of index; an
				// existing one is reactivated and takes the notice's index.
				CertificadoValue certificado = this.ConsultaDetalleCertificado(mensaje.getCerSerie(),mensaje.getCveInst());
				
				if(certificado != null && certificado.getCerSerie() != null) // El certificado existe
				{
					certificado.setCerEstado("A");
					certificado.setCerIndice(new Integer(mensaje.getIndCertAct()));
					certificado.setCerOperacion("NULL");
					
					if(this.ActualizaCertificado(certificado, "SPEI"))
					{
						Utils.log("[AVISOMANTOCRT] - Certificado actualizado");
					}
					else
					{
			    		BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Cert. no act.");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setInsClaveEmi(mensaje.getCveInst());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
						bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado ").append(mensaje.getCerSerie()).append(" no actualizado").toString());
						this.InsertaBitacora(bitacora);
					}
				}
				else
				{
					CertificadoValue nuevoCert = new CertificadoValue();
					ReglasDAO dao = new ReglasDAO();
					dao.ConsultaReglas(null);
					
					// With no match, a new row is built only from the notice's data: state 'A',
					// the notice's index, serial and institution, and no pending action.
					nuevoCert.setCerEstado("A");
					nuevoCert.setCerIndice(new Integer(mensaje.getIndCertAct()));
					nuevoCert.setCerOperacion("NULL");
					nuevoCert.setCerSerie(mensaje.getCerSerie());
					nuevoCert.setInsClave(mensaje.getCveInst());

					if(!this.InsertaCertificado(nuevoCert, "SPEI"))
					{ 
						Utils.log("[AVISOMANTOCRT] ** No se insertó el certificado **");						
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Cert. no insert.");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setInsClaveEmi(mensaje.getCveInst());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
						bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado ").append(mensaje.getCerSerie()).append(" no insertado").toString());
						this.InsertaBitacora(bitacora);
					}
					else
					{
						Utils.log("[AVISOMANTOCRT] Certificado " + nuevoCert.getCerSerie() + " insertado para " + nuevoCert.getInsClave());
						
						InstitucionesDAO instDao = new InstitucionesDAO();
						// A level is inserted only when the notice's institution equals this
						// installation's own key; for any other institution only the certificate
						// row is stored. A null key from getClaveInstitucion also skips the level.
						Integer instActual = instDao.getClaveInstitucion();

						if(instActual != null && mensaje.getCveInst().intValue() == instActual.intValue()) // Insertar el nivel
						{
							Integer indice = this.ConsultaMaximoNivIndiceCertificadoNivel(nuevoCert.getCerSerie(), nuevoCert.getInsClave());
							CertificadoNivelValue nivel = new CertificadoNivelValue();
							nivel.setCerSerie(nuevoCert.getCerSerie());
							nivel.setInsClave(nuevoCert.getInsClave());
							nivel.setNivNivel(new Integer(mensaje.getNivCert()));
							nivel.setNivIndice(indice);

							if(indice != null && this.InsertaCertificadoNivel(nivel, "SPEI"))
							{
								Utils.log("[AVISOMANTOCRT] Nivel " + nivel.getNivNivel() + " insertado para " + nuevoCert.getCerSerie());
							}
							else
							{
								Utils.log("[AVISOMANTOCRT] ** No se pudo insertar el nivel");
								BitacoraValue bitacora = new BitacoraValue();
								bitacora.setBitAccion("Niv. no insert.");
								bitacora.setBitFolioSer(mensaje.getFolioServidor());
								bitacora.setInsClaveEmi(mensaje.getCveInst());
								bitacora.setBitEstado("ER");
								bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
								bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Nivel ").append(mensaje.getNivCert().intValue()).append(" de certificado ").append(mensaje.getCerSerie()).append(" no insertado").toString());																
								this.InsertaBitacora(bitacora);
							}
						}
					}
				}
			}
			else
			if(mensaje.getEdoCert().toString().equals("N")) // Alta de Nivel
			{
					Utils.log("[AVISOMANTOCRT] Alta de nivel");

					// N notices attach the level to the certificate found by index and
					// institution, taking serial and institution from that stored row instead of
					// from the notice. The new NivIndice comes from
					// ConsultaMaximoNivIndiceCertificadoNivel, and a null there counts as a failed
					// insert.
					CertificadoValue certificado = this.ConsultaDetalleCertificado(new Integer(mensaje.getIndCertAct()), mensaje.getCveInst());
					
					if(certificado != null && certificado.getCerSerie() != null)
					{
						CertificadoNivelValue nuevoNivel = new CertificadoNivelValue();
						Integer indice = this.ConsultaMaximoNivIndiceCertificadoNivel(certificado.getCerSerie(), certificado.getInsClave());
						nuevoNivel.setCerSerie(certificado.getCerSerie());
						nuevoNivel.setInsClave(certificado.getInsClave());
						nuevoNivel.setNivIndice(indice);
						nuevoNivel.setNivNivel(new Integer(mensaje.getNivCert()));

						if(indice != null && this.InsertaCertificadoNivel(nuevoNivel, "SPEI"))
						{
							Utils.log("[AVISOMANTOCRT] Nivel insertado en la DB");
						}
						else
						{
							Utils.log("[AVISOMANTOCRT] ** No se pudo insertar el nivel **");
							
							BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Niv. no insert.");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setInsClaveEmi(mensaje.getCveInst());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
							bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Nivel ").append(mensaje.getNivCert().intValue()).append(" de certificado ").append(mensaje.getCerSerie()).append(" no insertado").toString());																
							
							this.InsertaBitacora(bitacora);														
						}
					}
					else
					{
						Utils.log("[AVISOMANTOCRT] - ERROR - No se encontró el certificado");
						
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Cert. no encontrado");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setInsClaveEmi(mensaje.getCveInst());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
						bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado").append(mensaje.getCerSerie()).append(" no encontrado").toString());
						this.InsertaBitacora(bitacora);
					}
			}
			else 
			if(mensaje.getEdoCert().toString().equals("B")) // Baja de Nivel
			{
					Utils.log("[AVISOMANTOCRT] Baja de nivel");
					CertificadoValue certificado = this.ConsultaDetalleCertificado(new Integer(mensaje.getIndCertAct()), mensaje.getCveInst());

					if(certificado != null && certificado.getCerSerie() != null)
					{
						// B notices locate the level by the notice's level number and the stored
						// certificate's serial. The delete goes through EliminaNivelesCertificado,
						// which prints and swallows SQL errors, so the 'ELIMINADO' log line
						// follows whatever the outcome of the delete.
						CertificadoNivelValue nivel = this.ConsultaDetalleCertificadoNivel(new Integer(mensaje.getNivCert()),certificado.getCerSerie());
						
						if(nivel != null && nivel.getCerSerie() != null)
						{
							this.EliminaNivelesCertificado(nivel);
							Utils.log("[AVISOMANTOCRT] Nivel ELIMINADO de la DB");
						}
						else
						{
							Utils.log("[AVISOMANTOCRT] - ERROR - No se encontró el NIVEL a eliminar");
							
		 					BitacoraValue bitacora = new BitacoraValue();
							bitacora.setBitAccion("Niv. no encontrado");
							bitacora.setBitFolioSer(mensaje.getFolioServidor());
							bitacora.setInsClaveEmi(mensaje.getCveInst());
							bitacora.setBitEstado("ER");
							bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
							bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Nivel ").append(mensaje.getNivCert().intValue()).append(" del certificado").append(mensaje.getCerSerie()).append(" no encontrado").toString());
							this.InsertaBitacora(bitacora);
						}
					}
					else
					{
						Utils.log("[AVISOMANTOCRT] - ERROR - No se encontró el certificado para el NIVEL a eliminar");
						
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Cert. no encontrado");
						bitacora.setBitFolioSer(mensaje.getFolioServidor());
						bitacora.setInsClaveEmi(mensaje.getCveInst());
						bitacora.setBitEstado("ER");
						bitacora.setBitClaveAc(mensaje.getFolioServidor().toString());
						bitacora.setBitDescError(new StringBuffer().append("AvisoMantoCrt - Certificado").append(mensaje.getCerSerie()).append(" no encontrado").toString());
						this.InsertaBitacora(bitacora);
					}
			}
		  }
	   
		  /**
		   * SQL errors are printed and swallowed, so the caller gets no signal of failure.
		   */
		  public void EliminaCertificado(CertificadoValue certificado)
		  {
				try
			    {
			          CertificadosDAO cerDAO= new CertificadosDAO();
					  cerDAO.EliminaCertificado(certificado);
			    }
			    catch(SQLException sqle)
			    {
			    	sqle.printStackTrace();
			    }	
		  }
		  
		  /**
		   * Removes every level of the certificate through borraNiveles, the same DAO call
		   * recibeAcuseMantoCrt makes for a confirmed T action; SQL errors are swallowed.
		   */
		  public void EliminaNivelesCertificado(CertificadoValue certificado)
		  {
				try
			    {
			          CertificadosNivelDAO cerDAO= new CertificadosNivelDAO();
					  cerDAO.borraNiveles(certificado);
			    }
			    catch(SQLException sqle)
			    {
			    	sqle.printStackTrace();
			    }	
		  }
		  
		  /**
		   * Removes the level rows matching nivel through BorraCertificadoNiveles, the call used
		   * for B notices; SQL errors are swallowed.
		   */
		  public void EliminaNivelesCertificado(CertificadoNivelValue nivel)
		  {
				try
			    {
			          CertificadosNivelDAO cerDAO= new CertificadosNivelDAO();
					  cerDAO.BorraCertificadoNiveles(nivel);
			    }
			    catch(SQLException sqle)
			    {
			    	sqle.printStackTrace();
			    }	
		  }		 
		  
		  /**
		   * Returns null when nothing is found or on an SQL error. The return inside finally also
		   * hides unchecked exceptions.
		   */
		  public CertificadoValue ConsultaCertificadoValido(Integer insClave)
		  {
			CertificadoValue certSalida = null;
			  	try
			    {
			          CertificadosDAO cerDAO = new CertificadosDAO();
					  certSalida = cerDAO.ConsultaCertificadoValido(insClave);
			    }
			    catch(SQLException sqle)
			    {
			    	sqle.printStackTrace();
			    }	
				finally
				{
				  return certSalida;					
				}	
					
		  }
		  
		  /**
		   * Bulk delete of all level rows. It returns false on any exception, otherwise the DAO's
		   * flag.
		   */
		  public boolean borrarNivelesTodos()
		  {
			 boolean ret = false;
        	 try
	    	 {				
        		CertificadosNivelDAO dao = new CertificadosNivelDAO();
        		ret = dao.borrarNivelesTodos();
        		return ret;
	    	 }
    		 catch(Exception e)
    		 {
    			 Utils.log("[BORRAR_NIVELES_TODOS] Error: ");
	     	    e.printStackTrace();
	     	    return false;
    		 }
		  }
		  
		  /**
		   * Delegates the delete by estado to the DAO and returns false on any exception.
		   */
		  public boolean borrarCertificadosXEdo(String edo)
		  {
			 boolean ret = false;
        	 try
	    	 {				
        		CertificadosDAO dao = new CertificadosDAO();
        		ret = dao.borrarCertificadosXEdo(edo);
        		return ret;
	    	 }
    		 catch(Exception e)
    		 {
    			 Utils.log("[BORRAR_CERTIFICADOS_X_EDO] Error: ");
	     	    e.printStackTrace();
	     	    return false;
    		 }
		  }
		  
		  /**
		   * Passes insClave to borrarCertificadosXDifInsClave; any exception yields false.
		   */
		  public boolean borrarCertificadosXDifInsClave(Integer insClave)
		  {
			 boolean ret = false;
        	 try
	    	 {				
        		CertificadosDAO dao = new CertificadosDAO();
        		ret = dao.borrarCertificadosXDifInsClave(insClave);
        		return ret;
	    	 }
    		 catch(Exception e)
    		 {
    			 Utils.log("[BORRAR_CERTIFICADOS_X_DIF_INS_CLAVE] Error: ");
	     	    e.printStackTrace();
	     	    return false;
    		 }
		  }
		  
		  /**
		   * Returns the DAO's Integer for the certificate, or null on any exception.
		   */
		  public Integer noCertificadosPalClave(CertificadoValue certificado)
		  {
			 Integer ret = null;
        	 try
	    	 {				
        		CertificadosDAO dao = new CertificadosDAO();
        		ret = dao.noCertificadosPalCve(certificado);
        		return ret;
	    	 }
    		 catch(Exception e)
    		 {
    			 Utils.log("[CONSULTA CERTIFICADOS X IST y PAL CLAVE] Error: ");
	     	    e.printStackTrace();
	     	    return ret;
    		 }
		  }		  
		  
		  /**
		   * Applies strEstado through actualizaEstadoCertificados; any exception yields false.
		   */
		  public boolean ActualizaEstdoCertificados(String strEstado)
		  {
			 boolean ret = false;
   	    	 try
	    	 {				
   	    		CertificadosDAO dao = new CertificadosDAO();
   	    		ret = dao.actualizaEstadoCertificados(strEstado);
   	    		return ret;
	    	 }
    		 catch(Exception e)
    		 {
    			 Utils.log("[ACTUALIZA ESTADO DE LOS CERTIFICADOS] Error: ");
	     	    e.printStackTrace();
	     	    return ret;
    		 }
		  }		  

		    /**
		     * Central logbook write used by both message handlers. It never throws and reports
		     * false on failure, including a null proxy. Every caller here ignores the result, so a
		     * logbook outage does not interrupt message handling.
		     */
		    private boolean InsertaBitacora(BitacoraValue bitacora)
		    {
		    	boolean bSalida = true; 
				try
				{
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}
				catch (Exception e)
				{
					Utils.log("Error Al insertar en la bitacora: ", 2, e);
					bSalida = false;
				}
				return bSalida;
		    }

}
