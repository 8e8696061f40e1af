/*
 * Declares the remote view of the package facade. Since it extends EJBObject, every method
 * declares RemoteException. Arguments and results cross the remote boundary by value, so the value
 * objects, Vectors and the mapaDetalle Map passed to the cancel, receive and delete calls must be
 * serializable.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CancelaPaqValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OrdPaqValue;
import valtavex.spei.clases.values.PaqCobrosValue;
import valtavex.spei.clases.values.RecibeIntPagosValue;
import valtavex.spei.clases.values.RecibePaqValue;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PaquetesFacade extends EJBObject{
  public OrdPaqValue[] BuscaOrdenesXPaq(Integer pselOrigen, String Estado) throws RemoteException;
  public boolean CancelaPaquete(CancelaPaqValue cancelaPaquete,String Estado,Map mapaDetalle) throws RemoteException;
  public boolean RecibePaquete(RecibePaqValue paquete,String TipoPaquete,Map mapaDetalle)throws RemoteException;
  /**
   * Unlike the other receive methods, this returns an int rather than a boolean, and it takes a
   * primitive int Tipo plus a String PaqAck.
   */
  public int RecibeIntPagos(RecibeIntPagosValue paquete,String PaqAck,int Tipo,Map mapaDetalle)throws RemoteException;
  public boolean EliminaPaquete(EliminaPaqValue eliminaPaqValue,String lineaEntrada,Map mapaDetalle)throws RemoteException;
  public boolean RecibePaqCobros(PaqCobrosValue paquete,String TipoPaquete,Map mapaDetalle)throws RemoteException;
  public boolean actualizarEstadosPaqXEdosFecha(Vector Estados, Integer TipoOperacion,String estado_destino)throws RemoteException;
  public Vector consultarClavesPaqXEdosFecha(Vector Estados,Integer TipoOperacion)throws RemoteException;
  /**
   * activo_prev is a boxed Short and may arrive null. This variant works over a Vector of keys,
   * whereas the FinDia variant takes a single Integer nroFolioPaq.
   */
  public boolean actualizarActivoOrdPaqXCveOrd(Vector vector_key,Short activo_prev)throws RemoteException;
  public Vector ConsultaOrdenesPorEnviar(Integer cveIF,Integer activo)throws RemoteException;
  public boolean actualizarActivoOrdPaqXCveOrdFinDia(Integer nroFolioPaq,Short activo_prev)throws RemoteException;
}
