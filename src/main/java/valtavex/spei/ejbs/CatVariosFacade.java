/*
 * Remote contract for a catalog facade that serves several catalog kinds, where the int
 * tipoCatalogo picks which one each call works on. Every method declares RemoteException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.MsjCatalogosValue;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

public interface CatVariosFacade extends EJBObject {

    public boolean InsertaRegistroCatalogo(CatVariosValue objetoCatalogo, int tipoCatalogo, String claveUsuario) throws RemoteException;
    public boolean ActualizaCatalogo(CatVariosValue objetoCatalogo, int tipoCatalogo, String claveUsuario) throws RemoteException;
    public List ConsultaClavesCatalogo(int tipoCatalogo) throws RemoteException;
    public CatVariosValue[] ConsultaCatalogo(CatVariosValue obtCatValue, int tipoCatalogo) throws RemoteException;
    public CatVariosValue ConsultaDetalleCatalogo(Integer claveRegCatalogo, int tipoCatalogo) throws RemoteException;
    /**
     * Unlike the other methods, this one can also surface NamingException and CreateException,
     * which callers must handle or declare.
     */
    public boolean recibeMsjCatalogos(MsjCatalogosValue msjCatResult) throws NamingException, CreateException, RemoteException;
    public Hashtable ConsultaCveDescCatalogo (int tipoCatalogo)  throws RemoteException;

}
