/*
 * Serves rule and folio operations by creating a new ReglasInterfazDAO on each call and returning
 * what it gives back. The query and update methods log failures and turn them into null or false.
 * ConsultaFoliosInterfaz is the exception: it rethrows failures as EJBException. The two update
 * methods write a bitácora entry through _bitacoraProxy only when the DAO reports success, so
 * ejbCreate or ejbActivate must have obtained that proxy first. ejbRemove and ejbPassivate drop
 * the proxy, and InsertaRegla does no work.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.dao.ReglasInterfazDAO;

import com.bea.utiles.Utils;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;

public class CatReglasInterfazFacadeBean implements SessionBean {

	SessionContext sessionContext;
    // Referencia al ejb Bitácora
    private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
    
  
    /**
     * Default constructor. 
     */
    public CatReglasInterfazFacadeBean() {
    }
    
    /**
     * Consulta las reglas de interfaz
     */
		public Vector ConsultaReglasInterfaz(ReglasInterfazValue regla) {
			Vector arr_value;
			try
				{					
				// Any exception from building or calling the DAO is logged and returned as
				// null.
				ReglasInterfazDAO dao = new ReglasInterfazDAO();
				Utils.log("[INTERFAZ POR EJECUTAR EL DAO]");
				// Whatever Vector the DAO builds is returned as is, including a null it may return
				// itself.
				arr_value = dao.ConsultaReglasInterfaz(regla);
				return arr_value;
			}
			catch(Exception e)
			{
				// The regla is joined into the message by string concatenation, so its toString
				// output appears in the log, and a null regla prints as "null".
				Utils.log("ConsultaReglasInterfaz()  ERROR regla:"+regla,2, e);
				return null;
			}

		}
    
    /**
                     * No inserta nada; siempre regresa false
                     */  
    public boolean InsertaRegla(ReglaValue regla, String usuario)  {
		// Callers get false for any input, so a false here does not mean the database refused the
		// rule.
		return false;
	}
	
	

    /**
     * Updates a rule through the DAO and, on success, records "Act.Reglas Int" in the bitácora for
     * the given user. The result is the DAO's flag, so the method still returns true when the
     * bitácora write fails.
     */
    public boolean ActualizaReglaInterfaz(ReglasInterfazValue regla, String usuario){
        ReglasInterfazDAO dao;
        try {
            dao = new ReglasInterfazDAO();
            boolean actualizo = dao.ActualizaReglasInterfaz(regla);
            if (actualizo) {
//                Guarda el movimiento en la bitacora.
                BitacoraValue bitacora = new BitacoraValue();
                bitacora.setBitClaveAc("Act.Reglas Int");                
                bitacora.setBitAccion("Actualiza Reglas Int");
                // Estado "0" is the same value that ActualizaReglasInterfaz writes.
                bitacora.setBitEstado("0");
                bitacora.setBitUsuario(usuario);
                // The boolean from InsertaBitacora is ignored, so a failed bitácora write is only
                // logged and never changes the returned result.
                InsertaBitacora(bitacora);
            }
            return actualizo;
        } catch (Exception e) {
            Utils.log("ActualizaReglaInterfaz()  ERROR usuario:"+usuario+"  regla:"+regla,2, e);
            // Any failure in the DAO or in building the entry comes back as false, the same value
            // as an update the DAO declined.
            return false;
        }
   }
    
    /**
                     * Consulta el detalle de una regla
                     */  
     public ReglasInterfazValue ConsultaDetalleReglaInterfaz(Integer regla) {
        ReglasInterfazValue arr_value; 
        try
            {                    
            // Any exception is logged and returned as null, so callers cannot tell a
            // failure from a rule the DAO did not return.
            ReglasInterfazDAO dao = new ReglasInterfazDAO();
            // The Integer key is passed unchanged, so a null key reaches the DAO as null.
            arr_value = dao.ConsultaDetalleReglasInterfaz(regla);        
            return arr_value;
        }
        catch(Exception e)
        {
            Utils.log("ConsultaDetalleReglaInterfaz()  ERROR regla:"+regla,2, e);
            return null;
        }  
   }
    
/*
                     * Crea una instancia del ejb
                     */  
           public void ejbCreate() throws CreateException {
			// The bitácora proxy is looked up by its JNDI name and created once per instance. Any
			// failure becomes a CreateException, so instance creation fails instead of leaving the
			// proxy null.
			try
				{			    
                Context ctx = Utils.getContexto();
                BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
                 (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
                _bitacoraProxy = homeBitacoraProxy.create();
                // The context is closed only after create(), because the home object taken from it
                // is needed until then.
                ctx.close();
			}
			catch(Exception e)
				{
                   Utils.log("Error: CatReglasInterfazFacade.ejbCreate() ",2, e);
                   throw new CreateException("Error: CatReglasInterfazFacade.ejbCreate() ");
				}			
           }
       
           public void ejbRemove() {
              // ejbCreate or ejbActivate must set the proxy again before an update can write to
              // the bitácora.
              _bitacoraProxy = null;
           }

           /**
            * Repeats the ejbCreate lookup to restore the proxy that ejbPassivate cleared. A
            * failure is thrown as EJBException because ejbActivate cannot declare CreateException.
            */
           public void ejbActivate() {
			try
				{			
                 Context ctx = Utils.getContexto();
                 BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy =
                   (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
                 _bitacoraProxy = homeBitacoraProxy.create();
                 ctx.close();
				}
			catch(Exception e)
				{
                 Utils.log("Error: CatReglasInterfazFacade.ejbActivate() ",2, e);
                 throw new EJBException("Error: CatReglasInterfazFacade.ejbActivate() ");
				}			
           }

        public void ejbPassivate() {
            _bitacoraProxy = null;
        }

        /**
                 * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
                 */
         public void setSessionContext(SessionContext sessionContext) {
            this.sessionContext = sessionContext;
         }

        /*
         * Inserta un registro en la Bitacora
         */
        private boolean InsertaBitacora(BitacoraValue bitacora) {
                boolean bSalida = true;
                try { 
                    _bitacoraProxy.InsertaEnBitacora(bitacora);
                }
                    catch(Exception e)
                {
                    Utils.log("CatReglasFacade.InsertaBitacora() Error  ",2,e);
                    bSalida = false;
                }
                return bSalida;
        }

    /**
     * Runs the same DAO update as ActualizaReglaInterfaz; only the bitácora key and action differ
     * ("Act.Reglas" and "Actualiza Reglas").
     */
    public boolean ActualizaReglasInterfaz(ReglasInterfazValue regla, String usuario){
        ReglasInterfazDAO dao;
        try {
            dao = new ReglasInterfazDAO();
            boolean actualizo = dao.ActualizaReglasInterfaz(regla);
            if (actualizo) {
//                Guarda el movimiento en la bitacora.
                BitacoraValue bitacora = new BitacoraValue();
                bitacora.setBitClaveAc("Act.Reglas");                
                bitacora.setBitAccion("Actualiza Reglas");
                bitacora.setBitEstado("0");
                bitacora.setBitUsuario(usuario);
                InsertaBitacora(bitacora);
            }
            return actualizo;
        } catch (Exception e) {
            Utils.log("ActualizaReglasInterfaz()  ERROR usuario:"+usuario+"  reglaInterfaz:"+regla,2, e);
            return false;
        }
   }
        
        /**
        * Consulta todas las reglas de la interfaz
        */
        public ReglasInterfazValue[] ConsultaReglasInterfazTodas(){
            ReglasInterfazValue[] ReglasTodas = null;
            try {
                ReglasInterfazDAO dao = new ReglasInterfazDAO();                    
                Utils.log("[INTERFAZ POR EJECUTAR EL DAO]");
                // On exception this logs the error and returns null.
                ReglasTodas = dao.ConsultaReglasInterfazTodas();
                return ReglasTodas;
        }
        catch(Exception e)
        {
                Utils.log("ConsultaReglasInterfazTodas()  ERROR ",2, e);
                return null;
        }   
        }
        
        /**
        * Consultar folios que ya se encuentran en la base de datos....
        */
        public boolean ConsultaFoliosInterfaz(String nombreArchivo){
        	// A failed query is rethrown, so callers do not take it for a file not yet loaded.
        	boolean bSalida = false;
          try {
          	ReglasInterfazDAO dao = new ReglasInterfazDAO();
          	bSalida = dao.ConsultaFoliosInterfaz(nombreArchivo);          	          	
          } catch (Exception e) {
          	Utils.log("Error en el Facade::ConsultaFoliosInterfaz");
          	e.printStackTrace();          	
          	throw new EJBException("Error en el Facade::ConsultaFoliosInterfaz");
          }
          // When no exception occurred, the DAO's answer is returned unchanged.
          return bSalida;
        }
        
        /**
        * Inserta el nombre del archivo con folios de la interfaz a la base de datos
        */
        public boolean InsertaFoliosInterfaz(String nombreArchivo){
        	// Unlike ConsultaFoliosInterfaz, a failed insert is swallowed: the stack trace is
        	// printed and false is returned, the same value as a DAO refusal.
        	boolean bSalida = false;
          try {
          	ReglasInterfazDAO dao = new ReglasInterfazDAO();
          	bSalida = dao.InsertaFoliosInterfaz(nombreArchivo);          	          	
          } catch (Exception e) {
          	Utils.log("Error en el Facade::InsertaFoliosInterfaz");
          	e.printStackTrace();          	
          }
          return bSalida;        	
        }
}
