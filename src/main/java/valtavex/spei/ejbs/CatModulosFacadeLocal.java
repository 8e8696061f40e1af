/*
 * Local view of the four operations that the EO object exposes remotely; none declares
 * RemoteException or any checked failure, so errors reach local callers only as unchecked
 * exceptions.
 */
package valtavex.spei.ejbs;

public interface CatModulosFacadeLocal extends javax.ejb.EJBLocalObject {
    public boolean InsertaPagoOpcional( valtavex.spei.clases.values.PagoOpcionalValue ipPagoOpcional, java.lang.String ipPass );

    public boolean ActualizaPagoOpcional( valtavex.spei.clases.values.PagoOpcionalValue ipPagoOpcional, java.lang.String ipPass  );

    public valtavex.spei.clases.values.PagoOpcionalValue[] ConsultaPagosOpcionales( valtavex.spei.clases.values.PagoOpcionalValue PagOpc );

    public boolean ConsultaDetallePagoOpcional( valtavex.spei.clases.values.PagoOpcionalValue PagOpc );

}
