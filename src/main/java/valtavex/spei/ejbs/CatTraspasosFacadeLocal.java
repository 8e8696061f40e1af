/*
 * Local business view of the TipoTraspasoValue catalog: it queries entries that match a filter
 * value, fetches one entry by integer key, and inserts or updates an entry together with the name
 * of the acting user.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoTraspasoValue;

import javax.ejb.EJBLocalObject;

public interface CatTraspasosFacadeLocal extends EJBLocalObject {

  public TipoTraspasoValue[] ConsultaCatTraspasos(TipoTraspasoValue ttEntradaValue);
  
  public boolean ActualizaTipoTraspaso(TipoTraspasoValue ttEntradaValue,
          String nombreUsuario);
  
  public boolean InsertaTipoTraspaso(TipoTraspasoValue ttEntradaValue,
          String nombreUsuario);
  
  public TipoTraspasoValue ConsultaDetalleCatTraspasos(Integer iTipoTraspaso);
}
