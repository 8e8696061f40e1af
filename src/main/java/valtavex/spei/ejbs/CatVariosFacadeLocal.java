/*
 * Local, in-process view of the catalog facade. InsertaRegistroCatalogo, ActualizaCatalogo and
 * EliminarRegistroCatalogo each take a CatVariosValue, a catalog number and a user string and
 * return a boolean. The Consulta methods return a List, an array, one CatVariosValue or a
 * Hashtable. Only recibeMsjCatalogos declares checked exceptions, NamingException and
 * CreateException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.MsjCatalogosValue;

import java.util.Hashtable;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.naming.NamingException;

public interface CatVariosFacadeLocal extends EJBLocalObject{

	boolean InsertaRegistroCatalogo(CatVariosValue detalleCatalogo,int catalogo,String usuario);
	boolean ActualizaCatalogo(CatVariosValue detalleCatalogo,int catalogo,String usuario);
	List ConsultaClavesCatalogo(int catalogo);
	boolean EliminarRegistroCatalogo(CatVariosValue detalleCatalogo,int catalogo,String usuario);
	CatVariosValue[] ConsultaCatalogo(CatVariosValue catalogo,int opcionBusqueda);
	CatVariosValue ConsultaDetalleCatalogo(Integer idRenglon,int catalogo);
	boolean recibeMsjCatalogos(MsjCatalogosValue msjCatalogos)throws NamingException, CreateException;
	Hashtable ConsultaCveDescCatalogo(int idCatalogo);
}
