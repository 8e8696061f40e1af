/*
 * Local client view of the definitions catalog: query by example, insert, update, detail lookup by
 * Integer id and user, and a Hashtable query keyed by an int catalog. These calls declare no
 * RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.DefinicionValue;

import java.util.Hashtable;

public interface CatDefinicionesFacadeLocal extends javax.ejb.EJBLocalObject {
 
	public DefinicionValue[] ConsultaDefinicion(DefinicionValue oDefinicion);
    public boolean InsertaDefinicion(DefinicionValue oDefinicion,  String sPrincipal);
    public boolean ActualizaDefinicion(DefinicionValue oDefinicion,String sPrincipal);
    public DefinicionValue ConsultaDetalleDefinicion(Integer iId,String sUsuario);
	public Hashtable ConsultaDefinicionesTabla(int iCatalogo);

}
