/*
 * Stateless session bean behind the payment-type interfaces: each business method builds a new
 * TiposPagoDAO, forwards the value object or key to it, and turns any exception into a logged
 * error plus false or null. The lifecycle callbacks hold no resources, and the only state kept is
 * the SessionContext the container supplies.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.dao.TiposPagoDAO;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.bea.utiles.Utils;

public class CatTiposPagoFacadeBean implements SessionBean{
	SessionContext sessionContext;
	public void ejbCreate() throws javax.ejb.CreateException{
    }
	
	public void ejbRemove() {
		
	}

	public void ejbActivate() {
		
	}

	public void ejbPassivate() {
		
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	
	/**
	 * Any exception from the DAO, including from its construction, is logged and reported as
	 * false.
	 */
	public boolean InsertaTipoPago(TipoPagoValue tpEntrada, String usuario){
		TiposPagoDAO dao;
		boolean bSalida=false;

		try{
			// A new DAO is created on every call, so no DAO state is shared between invocations.
			dao = new TiposPagoDAO();
	
			bSalida=dao.InsertaTipoPago(tpEntrada);
		}catch(Exception e){
			Utils.log("Error en CatTiposPagoFacadeBean::InsertaTipoPago", 2, e);
			bSalida=false;
		}
		return bSalida;
	}
	
	/**
	 * Mirrors InsertaTipoPago with the DAO update call; a failure, including a failed DAO
	 * construction, yields false.
	 */
	public boolean ActualizaTipoPago(TipoPagoValue tpEntrada, String usuario){
		TiposPagoDAO dao;
		boolean bSalida=false;

		try{
			dao = new TiposPagoDAO();
	
			bSalida=dao.ActualizaTipoPago(tpEntrada);
		}catch(Exception e){
			Utils.log("Error en CatTiposPagoFacadeBean::ActualizaTipoPago", 2, e);
			bSalida=false;
		}
		return bSalida;
	}
	
	/**
	 * On any exception the result is null, which a caller sees the same as a null array returned
	 * by the DAO.
	 */
	public TipoPagoValue[] ConsultaTiposPago(TipoPagoValue tpEntrada){
		TiposPagoDAO dao;
		TipoPagoValue[] tpSalida=null;

		try{
			dao = new TiposPagoDAO();
	
			tpSalida=dao.ConsultaTiposPago(tpEntrada);
		}catch(Exception e){
			Utils.log("Error en CatTiposPagoFacadeBean::ConsultaTiposPago", 2, e);
			tpSalida=null;
		}
		return tpSalida;
	}
	
	/**
	 * A failed lookup is logged and returns null.
	 */
	public TipoPagoValue ConsultaDetalleTipoPago(Integer tpClave){
		TiposPagoDAO dao;
		TipoPagoValue tpSalida=null;

		try{
			dao = new TiposPagoDAO();
	
			tpSalida=dao.ConsultaDetalleTipoPago(tpClave);
		}catch(Exception e){
			Utils.log("Error en CatTiposPagoFacadeBean::ConsultaDetalleTipoPago", 2, e);
			tpSalida=null;
		}
		return tpSalida;
	}

}
