/*
 * Session bean that serves ReglaValue queries and changes through a new ReglasDAO per call.
 * ejbCreate and ejbActivate look up BitacoraMensajeProxyFacadeLocalHome via Utils.getContexto and
 * create the local proxy that ActualizaRegla uses to record a successful update; ejbRemove and
 * ejbPassivate set it to null. Business methods log failures with Utils.log and report them as
 * null or false instead of throwing, while lifecycle failures are thrown.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.dao.ReglasDAO;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.TransactionManager;

public class CatReglasFacadeBean
  implements SessionBean
{
  SessionContext sessionContext;
  private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

  /**
   * A failed lookup or create is logged and becomes a CreateException, so creation fails instead
   * of leaving _bitacoraProxy null.
   */
  public void ejbCreate()
    throws CreateException
  {
    BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = null;
    Context ctx = null;
    try
    {
      ctx = Utils.getContexto();
      homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
      this._bitacoraProxy = homeBitacoraProxy.create();
      ctx.close();
    }
    catch (Exception e)
    {
      Utils.log("Error: CatReglasFacade.ejbCreate() ", 2, e);
      throw new CreateException("Error: CatReglasFacade.ejbCreate() ");
    }
  }

  public void ejbRemove()
  {
    this._bitacoraProxy = null;
  }

  /**
   * Re-creates the proxy dropped by ejbPassivate. Because this method declares no checked
   * exceptions, a failure is thrown as EJBException.
   */
  public void ejbActivate()
  {
    BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = null;
    Context ctx = null;
    try
    {
      ctx = Utils.getContexto();
      homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
      this._bitacoraProxy = homeBitacoraProxy.create();
      ctx.close();
    }
    catch (Exception e)
    {
      Utils.log("Error: CatReglasFacade.ejbActivate() ", 2, e);
      throw new EJBException("Error: CatReglasFacade.ejbActivate() ");
    }
  }

  public void ejbPassivate()
  {
    this._bitacoraProxy = null;
  }

  public void setSessionContext(SessionContext sessionContext)
  {
    this.sessionContext = sessionContext;
  }

  /**
   * Each call uses a new DAO. Any exception is logged and returned as null, so callers cannot
   * tell a failure apart from a null DAO result.
   */
  public ReglaValue[] ConsultaReglas(ReglaValue regla)
  {
    try
    {
      ReglasDAO dao = new ReglasDAO();
      ReglaValue[] arr_value = dao.ConsultaReglas(regla);
      return arr_value;
    }
    catch (Exception e)
    {
      Utils.log("ConsultaReglas()  ERROR regla:" + regla, 2, e);
      return null;
    }
  }

  public boolean InsertaRegla(ReglaValue regla, String usuario)
  {
    boolean insertar = false;
    TransactionManager tm = null;
    try {
      // bmx_reglas holds one rule: the delete and the insert share one transaction, so a refused
      // insert leaves the rule as it was.
      tm = (TransactionManager)Utils.getContexto().lookup("javax.transaction.TransactionManager");
      tm.begin();
      ReglasDAO dao = new ReglasDAO();
      dao.BorraRegla();
      insertar = dao.InsertaRegla(regla);
    } catch (Exception e) {
      Utils.log("InsertaRegla()  ERROR usuario:" + usuario + "  regla:" + regla, 2, e);
    }
    // There are three outcomes. If the lookup fails, tm stays null and neither commit nor rollback
    // runs. If BorraRegla or InsertaRegla throws or returns false, the transaction is rolled back.
    // If the insert succeeds, commit runs. A commit or rollback error is logged and forces false.
    try {
      if (insertar)
        tm.commit();
      else if (tm != null)
        tm.rollback();
    } catch (Exception e) {
      Utils.log("InsertaRegla()  ERROR usuario:" + usuario + "  regla:" + regla, 2, e);
      insertar = false;
    }
    return insertar;
  }

  /**
   * Reports failure as false instead of throwing. ActualizaRegla ignores the result, so a failed
   * log entry never changes the update's outcome.
   */
  private boolean InsertaBitacora(BitacoraValue bitacora)
  {
    boolean bSalida = true;
    try
    {
      this._bitacoraProxy.InsertaEnBitacora(bitacora);
    }
    catch (Exception e)
    {
      Utils.log("CatReglasFacade.InsertaBitacora() Error  ", 2, e);
      bSalida = false;
    }
    return bSalida;
  }

  public boolean ActualizaRegla(ReglaValue regla, String usuario)
  {
    try {
      ReglasDAO dao = new ReglasDAO();
      boolean actualizo = dao.ActualizaRegla(regla);
      // The audit entry is written only when the DAO reports a change, with fixed key and action
      // text, state "0" and the caller's usuario.
      if (actualizo) {
        BitacoraValue bitacora = new BitacoraValue();
        
        bitacora.setBitClaveAc("Act.Reglas");
        bitacora.setBitAccion("Actualiza Reglas");
        bitacora.setBitEstado("0");
        bitacora.setBitUsuario(usuario);
        InsertaBitacora(bitacora);
      }
      return actualizo;
    } catch (Exception e) {
      Utils.log("ActualizaRegla()  ERROR usuario:" + usuario + "  regla:" + regla, 2, e);
    }
    return false;
  }

  /**
   * Calls the same dao.ConsultaReglas as ConsultaReglas, so both return the same data for the same
   * ReglaValue; only the log text differs.
   */
  public ReglaValue[] ConsultaDetalleRegla(ReglaValue regla)
  {
    try
    {
      ReglasDAO dao = new ReglasDAO();
      ReglaValue[] arr_value = dao.ConsultaReglas(regla);
      return arr_value;
    }
    catch (Exception e) {
      Utils.log("ConsultaDetalleRegla()  ERROR regla:" + regla, 2, e);
    }
    return null;
  }
}
