/*
 * Checks a user name and password against the stored user record, then validates a new account
 * number and answers with a status string. The record comes from a CatUsuariosFacade bean looked
 * up through JNDI. Every failure message starts with '1'.
 */
package valtavex.spei.hostscotia;

import valtavex.spei.clases.values.UsuarioValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.ejbs.CatUsuariosFacadeLocal;
import valtavex.spei.ejbs.CatUsuariosFacadeLocalHome;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;

import javax.naming.Context;

public class Validaciones
{
	 //Macheco el password y el usuario para saber si se ingreso bien
	   public String RealizarAbonoReparadas(String usuario, String UsuClave, String NvaCuenta, Integer OpClave)
	   {

	      //definicion de variables
   		   String palCve = new String();
           String UsuID = new String();
           int ValorVerCta=0;
           String CuentCve = new String();
           Context ctx = null;
	        
	     try
		   {
	      ctx = Utils.getContexto();
		  CatUsuariosFacadeLocalHome homeUsu =
			  (CatUsuariosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatUsuariosFacadeLocalHome");
		 CatUsuariosFacadeLocal localUsu = homeUsu.create();
			 UsuarioValue uvDetalle = localUsu.ConsultaDetalleUsuario(usuario);
			 // A missing user gets the same message as a wrong password, so callers cannot tell
			 // the two cases apart.
			 if(uvDetalle == null) return "1Erro al autentificar al usuario la orden regresara  a la bandeja de error";
			 else
			 {	palCve = Util.deCrypt(uvDetalle.getUsuContrasena());
			    Utils.log("La clave fue obtenida");
    		    UsuID = uvDetalle.getUsuClave();
		        
				// compareTo returning 0 means an exact, case-sensitive match of both the user name
				// and the decoded password. A null UsuClave throws and ends in the catch.
				if ( ((usuario.compareTo(UsuID)==0)&&(UsuClave.compareTo(palCve)==0))) //verificamos usuario y clave
				 {
					// Codes other than 1, 2 and 3 fall through to the final return, as does a
					// valid account.
					ValorVerCta = Utiles.validaCuentaClave(NvaCuenta, true); //valida la nueva cuenta
                    //2: longitud incorrecta, 3: cuenta de otro banco, 1: digito verificador incorrecto
					if (ValorVerCta == 2)
					{ 
                    	return "1La cuenta dede de ser de 18 posiciones";
					}
                    else if(ValorVerCta == 3)
                    {
                      return "1La cuenta no pertence a Scotiabank - Inverlat"; 
                    }
                    else if(ValorVerCta == 1)
                    {    
                      return "1Digito verificador de la nueva cuenta incorrecto"; 	
                    }   
				}
			else
				{
					return "1Erro al autentificar al usuario la orden regresara  a la bandeja de error"; 
				}
		     }
	    } catch(Exception e) { 
	                              // Any exception, including lookup and bean-creation failures, is
	                              // logged without its detail and turned into an error string.
	                              Utils.log("[ERROR EN]: RealizarAbonoReparadas()");
	                              return "1 : ERROR AL RECUPERAR LA ORDEN";
	        } finally { 
	        	// The JNDI context is closed on every path; a failure while closing is only
	        	// logged.
	        	try { if (ctx!=null) ctx.close(); } catch(Exception ex) { Utils.log("Exception"); }
	        }
	         
	         return "Prueba";     
        }
	   
}
