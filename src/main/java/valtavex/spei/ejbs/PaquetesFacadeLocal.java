/*
 * Local business interface with eleven methods that take value objects, wrapper numbers, Strings,
 * Maps or raw Vectors. None declares a checked exception, so any failure can reach a caller only
 * as an unchecked exception such as EJBException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;

import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public abstract interface PaquetesFacadeLocal
  extends EJBLocalObject
{
  public abstract OrdPaqValue[] BuscaOrdenesXPaq(Integer paramInteger, String paramString);
  
  public abstract boolean CancelaPaquete(CancelaPaqValue paramCancelaPaqValue, String paramString, Map paramMap);
  
  public abstract boolean RecibePaquete(RecibePaqValue paramRecibePaqValue, String paramString, Map paramMap);
  
  /**
   * Returns an int, whereas the other methods that take a value object, a String and a Map return
   * boolean.
   */
  public abstract int RecibeIntPagos(RecibeIntPagosValue paramRecibeIntPagosValue, String paramString, int paramInt, Map paramMap);
  
  public abstract boolean EliminaPaquete(EliminaPaqValue paramEliminaPaqValue, String paramString, Map paramMap);
  
  public abstract boolean RecibePaqCobros(PaqCobrosValue paramPaqCobrosValue, String paramString, Map paramMap);
  
  public abstract boolean actualizarEstadosPaqXEdosFecha(Vector paramVector, Integer paramInteger, String paramString);
  
  /**
   * The raw Vector types in arguments and results leave element types unchecked at compile time,
   * so callers must cast each element they read.
   */
  public abstract Vector consultarClavesPaqXEdosFecha(Vector paramVector, Integer paramInteger);
  
  public abstract boolean actualizarActivoOrdPaqXCveOrd(Vector paramVector, Short paramShort);
  
  public abstract Vector ConsultaOrdenesPorEnviar(Integer paramInteger1, Integer paramInteger2);
  
  public abstract boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer paramInteger, Short paramShort);
}
