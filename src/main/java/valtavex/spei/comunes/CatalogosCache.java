/*
 * Loads reference catalogs from several DAOs into one static map keyed by small integers, then
 * hands out copies of them on request. Loading runs once when the class initializes and again on
 * each explicit loadCat call. getCatalogo looks up a key and returns a clone of the stored table,
 * or null.
 */
package valtavex.spei.comunes;

import valtavex.spei.dao.CausaDevolucionDAO;
import valtavex.spei.dao.DefinicionesDAO;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.MediosEntregaDAO;
import valtavex.spei.dao.TipoCuentaDAO;
import valtavex.spei.dao.TipoOperacionDAO;
import valtavex.spei.dao.TipoTraspasosDAO;
import valtavex.spei.dao.TiposPagoDAO;

import com.bea.utiles.Utils;

import java.util.Hashtable;
import java.util.Map;

public final class CatalogosCache
{
	/**
	 * Each Integer key maps to the Hashtable one DAO query returned; loadCat replaces the whole
	 * map.
	 */
	private static Map catalogosMap = null;
	
	static{
		Utils.log("[CatalogosCache] -> static{...} ", 1);
		// Because this runs at class initialization, the first getCatalogo call already finds the
		// loaded tables.
		loadCat();
	}
	
	public CatalogosCache()
	{
	}
	
	public static void loadCat(){
		Hashtable salida=null;
		// The map is created before the try, so if one query throws, the tables stored before it
		// stay and the later keys are absent. Hashtable also throws on a null value, so a DAO
		// returning null stops loading the same way.
		catalogosMap=new Hashtable();
		try{	
			Utils.log("Cargando los Catalogos..........");

			TipoCuentaDAO tc = new TipoCuentaDAO();
			salida=tc.ConsultaCatTiposCuenta();
			catalogosMap.put(new Integer(2), salida);

			TiposPagoDAO tpDAO = new TiposPagoDAO();
			salida=tpDAO.ConsultaCatTiposPago();
			catalogosMap.put(new Integer(1), salida);
				
			InstitucionesDAO insDAO= new InstitucionesDAO();
			salida=insDAO.ConsultaCatInstituciones();
			catalogosMap.put(new Integer(8), salida);
			
			TipoOperacionDAO toDAO = new TipoOperacionDAO();
			salida=toDAO.ConsultaCatTiposOperacion();
			catalogosMap.put(new Integer(3), salida);
			
			CausaDevolucionDAO cdDAO= new CausaDevolucionDAO();
			salida=cdDAO.ConsultaCatCd();
			catalogosMap.put(new Integer(4), salida);
			
			MediosEntregaDAO meDAO= new MediosEntregaDAO();
			salida=meDAO.ConsultaMedEntrega();
			catalogosMap.put(new Integer(7), salida);
			
			TipoTraspasosDAO ttDAO= new TipoTraspasosDAO();
			salida=ttDAO.ConsultaCatTiposTraspasos();
			catalogosMap.put(new Integer(5), salida);
					
			ErroresDAO err= new ErroresDAO();
			salida=err.ConsultaErrDetalle();
			catalogosMap.put(new Integer(6), salida);
	
			DefinicionesDAO defDAO = new DefinicionesDAO();
			salida=defDAO.ConsultaDefinicionesTabla(50);
			catalogosMap.put(new Integer(50), salida);
		}catch(Exception e)
		{
			Utils.log("Error en CatalogosCache::loadCat()",2,e);
		}
	}
	public static Map getCatalogo(int value)
	{
		// Boxes the int and delegates, so getCatalogo(8) and getCatalogo(new Integer(8)) find the
		// same entry.
		return CatalogosCache.getCatalogo( new Integer(value));
	}	
	
	public static Map getCatalogo(Integer catalogo)
	{
		Map hashSalida=null;
		try{
		if((CatalogosCache.catalogosMap!= null)&&(CatalogosCache.catalogosMap.containsKey(catalogo))){
			// Hashtable.clone is shallow: callers can add or remove keys without touching the
			// cache, but they share the stored values.
			hashSalida=(Hashtable)((Hashtable)CatalogosCache.catalogosMap.get(catalogo)).clone();
		}else{
			Utils.log("Error en CatalogosCache::getCatalogo() NO ENCONTRADO  catalogo:"+catalogo);
		}
		}catch(Exception e)
		{
			Utils.log("Error en CatalogosCache::getCatalogo()",2,e);
		}
		// Null when the key is missing or the lookup threw.
		return hashSalida;
	}
	
	public static void main(String[] args)
	{
	}
}
