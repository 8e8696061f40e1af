/*
 * Lists the facade's local business methods; unlike the remote object's methods, they declare no
 * RemoteException or other checked exception, so callers see only unchecked failures.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglasInterfazValue;

public interface CatReglasInterfazFacadeLocal
  extends javax.ejb.EJBLocalObject
{
  public java.util.Vector ConsultaReglasInterfaz( valtavex.spei.clases.values.ReglasInterfazValue arg0 );
  public ReglasInterfazValue[] ConsultaReglasInterfazTodas();
  public boolean ActualizaReglaInterfaz( valtavex.spei.clases.values.ReglasInterfazValue arg0 , java.lang.String arg1 );
  public ReglasInterfazValue ConsultaDetalleReglaInterfaz( java.lang.Integer arg0 );
  public boolean ConsultaFoliosInterfaz( java.lang.String arg0 );
  public boolean InsertaFoliosInterfaz( java.lang.String arg0 );
}
