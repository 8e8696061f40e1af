/*
 * Session bean that puts DefinicionesDAO behind DefinicionValue queries, inserts and updates, and
 * writes an audit entry through a BitacoraMensajeProxyFacadeLocal after each insert or update.
 * Each business method builds a fresh DefinicionesDAO, so no DAO state lasts between calls. The
 * one piece of shared state is the audit proxy, looked up in ejbCreate and ejbActivate and cleared
 * in ejbRemove and ejbPassivate. Failures surface as EJBException, except in
 * ConsultaDefinicionesTabla, which logs them and returns null. Successful writes are audited with
 * state "C" and failures with state "E".
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.DefinicionValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.DefinicionesDAO;

import com.bea.utiles.Utils;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.RollbackException;

public class CatDefinicionesFacadeBean implements SessionBean 
{
	SessionContext sessionContext;
	/**
	 * Audit proxy used by InsertaDefinicion and ActualizaDefinicion. It is null until ejbCreate or
	 * ejbActivate runs and null again after ejbRemove or ejbPassivate, so those two methods rely
	 * on the container having run one of the setup callbacks first.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	public void ejbCreate() throws CreateException {
		try {
			Context ctx =Utils.getContexto();
                        
			// The local home is found by its fully qualified interface name. A failed lookup or
			// create ends in CreateException, so the container never receives an instance of this
			// bean without its audit proxy.
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			// The naming context is needed only for the lookup, so it is closed once the proxy has
			// been created.
			ctx.close();
		} catch(Exception e) {
			Utils.log("Error: CatDefinicionesFacade.ejbCreate() ", 2, e);
			throw new CreateException("Error: CatDefinicionesFacade.ejbCreate() ");
		}
	}
    public void ejbRemove() {
    	this._bitacoraProxy = null;
    }

	/**
	 * Repeats the ejbCreate lookup because ejbPassivate nulls the proxy. A failure here surfaces
	 * as EJBException, since ejbActivate cannot declare the checked CreateException.
	 */
	public void ejbActivate() {
		try {
			Context ctx =Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch(Exception e) {
			Utils.log("Error: CatDefinicionesFacade.ejbActivate() ", 2, e);
			throw new EJBException("Error: CatDefinicionesFacade.ejbActivate() ");
		}
	}

    /**
     * Drops the proxy reference before passivation; ejbActivate obtains it again.
     */
    public void ejbPassivate() {
    	this._bitacoraProxy = null;
    }

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Any DAO failure is logged and reaches the caller as an EJBException.
     */
    public DefinicionValue[] ConsultaDefinicion(DefinicionValue definicion) {
        DefinicionesDAO defDao = null;
        DefinicionValue defSalida[] = null;
        try {
            defDao = new DefinicionesDAO();
            defSalida = defDao.ConsultaDefiniciones(definicion);
        } catch(Exception e) {
            Utils.log("Error en CatDefinicionesFacadeBean::ConsultaDefinicion", 2, e);
            throw new EJBException( e );
        }
        return defSalida;
    }
	/**
	 * Inserts through the DAO, then writes one audit entry for usuario, and returns the DAO's
	 * boolean. A false result is still audited, with action "No Inserto Def." and state "C".
	 * Unlike ActualizaDefinicion, this success entry sets no local date or time fields.
	 */
	public boolean InsertaDefinicion(DefinicionValue definicion, String usuario) {
		DefinicionesDAO defDao = null;
		String sBitAccion = "No Inserto Def.";
		boolean bSalida;
		Context ctx =null;
		try {
                                            defDao = new DefinicionesDAO();
                                            bSalida = defDao.InsertaDefinicion(definicion);

                                            if(bSalida)
                                            {
                                                sBitAccion = "Insercion Def. Ok";
                                            }

                                            try
                                            {
                                                BitacoraValue bv = new BitacoraValue();
                                                bv.setBitUsuario(usuario);
                                                bv.setBitAccion(sBitAccion);
                                                bv.setBitEstado("C");
                                                _bitacoraProxy.InsertaEnBitacora(bv);
                                                // Returning inside the inner try means bSalida
                                                // reaches the caller only after the audit write
                                                // succeeds. A DAO result of true followed by a
                                                // failed audit write still ends in an exception.
                                                return bSalida;
                                            }
                                            catch(Exception e) {
                                                    // When the audit write fails, an "E" entry is
                                                    // attempted. If that write fails too, the
                                                    // RollbackException escapes to the outer
                                                    // catch(Exception) below; otherwise the first
                                                    // failure is wrapped in EJBException.
                                                    try
                                                    {
                                                        BitacoraValue bv = new BitacoraValue();
                                                        bv.setBitUsuario(usuario);
                                                        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                                                        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                                                        bv.setBitAccion("Error-Op. Incompleta");
                                                        bv.setBitEstado("E");
                                                        _bitacoraProxy.InsertaEnBitacora(bv);
                                                    }
                                                    catch(Exception ite) {
                                                        throw new RollbackException( ite.toString());
                                                    }
                                                    throw new EJBException( e );
		}
        }
		catch(EJBException ejbe) {
			throw ejbe;
		}
		catch(Exception ite) {
                        // One entry with state "E" is written here, unless the inner handler
                        // already wrote one.
                        try
                        {
                          BitacoraValue bv = new BitacoraValue();
                          bv.setBitUsuario(usuario);
                          bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                          bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                          bv.setBitAccion("Error-Op. Incompleta");
                          bv.setBitEstado("E");
                          _bitacoraProxy.InsertaEnBitacora(bv);
                          // Whether or not this error write succeeds, the catch just below turns
                          // the outcome into an EJBException. Its cause is either this
                          // RollbackException or the failure of the audit write.
                          throw new RollbackException( ite.toString());
                        }
                        catch(Exception e) {
		 	    throw new EJBException( e );
                        }
		}
	}

	/**
	 * Follows the same flow as InsertaDefinicion but calls the DAO's ActualizaDefinicion. The
	 * success or no-change entry here also carries the local date and time.
	 */
	public boolean ActualizaDefinicion(DefinicionValue definicion, String usuario) {
		DefinicionesDAO defDao = null;
		// Default action text, kept when the DAO returns false; that outcome is still audited with
		// state "C" and returned as false.
		String sBitAccion = "No Actualizo Inst.";
		boolean bSalida;
		Context ctx =null;
		try {
			defDao = new DefinicionesDAO();
			bSalida = defDao.ActualizaDefinicion(definicion);
			if(bSalida)
			{
				sBitAccion = "Act. Defs. Ok";
			}
                    try
                    {
                        BitacoraValue bv = new BitacoraValue();
                        bv.setBitUsuario(usuario);
                        // The formatted date and time become Integers. If FechaActual yields
                        // "090507" at 09:05:07, the stored value is 90507, because the leading
                        // zero is lost. A non-numeric string would make new Integer throw
                        // NumberFormatException.
                        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                        bv.setBitAccion(sBitAccion);
                        bv.setBitEstado("C");
                        _bitacoraProxy.InsertaEnBitacora(bv);
                        return bSalida;
                    }
                    catch(Exception e) {
                        try
                        {
                                BitacoraValue bv = new BitacoraValue();
                                bv.setBitUsuario(usuario);
                                bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                                bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                                bv.setBitAccion("Error-Op. Incompleta");
                                bv.setBitEstado("E");
                                _bitacoraProxy.InsertaEnBitacora(bv);
                        }
                        catch(Exception exc) {
                            throw new EJBException( exc);
                        }
                        throw new EJBException( e );
		  }

		}
		catch(EJBException ejbe) {
			throw ejbe;
		}
		catch(Exception ite) {
                    // Not reached when the nested handler above throws, so an error is logged
                    // once.
                    try
                    {
                        BitacoraValue bv = new BitacoraValue();
                        bv.setBitUsuario(usuario);
                        bv.setBitFechaLoc(new Integer(Utiles.FechaActual("yyyyMMdd")));
                        bv.setBitHoraLoc(new Integer(Utiles.FechaActual("HHmmss")));
                        bv.setBitAccion("Error-Op. Incompleta");
                        bv.setBitEstado("E");
                        _bitacoraProxy.InsertaEnBitacora(bv);
                        // Throwing after a successful error write sends control to the catch right
                        // below, which wraps it again. The caller therefore gets an EJBException
                        // whose cause is an EJBException carrying the original exception's text.
                        throw new EJBException( ite.toString());
                    }
                    catch(Exception e) {
                        throw new EJBException( e);
                    }
		}
	}

	/**
	 * Any DAO failure is logged and reaches the caller as an EJBException.
	 */
	public DefinicionValue ConsultaDetalleDefinicion(Integer defTabla, String defClave) {
		DefinicionesDAO dao = null;
		DefinicionValue defSalida = null;

		try {
			dao = new DefinicionesDAO();
			// Whatever the DAO returns for this table number and key, including null, is passed
			// back unchanged.
			defSalida = dao.ConsultaDetalleDefinicion(defTabla, defClave);
		} catch(Exception e) {
			Utils.log("Error en CatDefinicionesFacadeBean::ConsultaDetalleDefinicion", 2, e);
			throw new EJBException( e );
		}
		return defSalida;
	}

	/**
	 * Unlike the other queries, failures never reach the caller here. The return in finally hands
	 * back salida, which is still null when the DAO threw, so callers must treat null as a failed
	 * lookup.
	 */
	public Hashtable ConsultaDefinicionesTabla(int defTabla){

		Hashtable salida = null;
		try{

			DefinicionesDAO defDAO = new DefinicionesDAO();

			salida = defDAO.ConsultaDefinicionesTabla(defTabla);

		}catch(Exception e){

			Utils.log("Error en CatDefinicionesFacadeBean::ConsultaDefinicionesTabla", 2, e);
		}
		finally{

			return salida;
		}
	}


}
