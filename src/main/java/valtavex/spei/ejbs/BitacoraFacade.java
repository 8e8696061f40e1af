/*
 * Declares the remote business view of the log facade. For each kind of log it offers a query that
 * takes a value object and returns an array, and a detail lookup by a Long consecutive number. The
 * Actualiza methods each write one entry and report the outcome as a boolean. The matching methods
 * in BitacoraFacadeBean catch every Exception, so data-layer failures come back as null, false or
 * -1000 rather than as exceptions.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.UsuarioJNValue;

public interface BitacoraFacade extends javax.ejb.EJBObject {

    public valtavex.spei.clases.values.BitacoraValue[] ConsultaBitacoras(valtavex.spei.clases.values.BitacoraValue bitacora) throws java.rmi.RemoteException;

    public valtavex.spei.clases.values.BitacoraValue ConsultaDetalleBitacora(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    /**
     * Unlike the other Actualiza methods, this one has the caller supply the OrdenesPagoJNDAO that
     * writes the entry.
     */
    public boolean ActualizaBitacoraOrdenesPago(OrdenesPagoJNValue bitacoraOPJN, valtavex.spei.dao.OrdenesPagoJNDAO dao) throws java.rmi.RemoteException;

    public boolean ActualizaBitacoraInstitucion(InstitucionJNValue institucion) throws java.rmi.RemoteException;

    public boolean ActualizaBitacoraCertificados(CertificadoJNValue certificado) throws java.rmi.RemoteException;
    
    public boolean ActualizaBitacoraUsuarios(UsuarioJNValue usuario) throws java.rmi.RemoteException;

    public OrdenesPagoJNValue[] ConsultaBitacoraOrdenesPago(OrdenesPagoJNValue ordenesPagoJN) throws java.rmi.RemoteException;

    public OrdenesPagoJNValue ConsultaDetalleBitacoraOrdenPago(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    public CertificadoJNValue[] ConsultaBitacoraCertificados(CertificadoJNValue certificado) throws java.rmi.RemoteException;

    public CertificadoJNValue ConsultaDetalleBitacoraCertificado(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    public InstitucionJNValue[] ConsultaBitacoraInstituciones(InstitucionJNValue institucion) throws java.rmi.RemoteException;

    public InstitucionJNValue ConsultaDetalleBitacoraInstitucion(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    public UsuarioJNValue[] ConsultaBitacoraUsuarios(UsuarioJNValue usuario) throws java.rmi.RemoteException;

    public UsuarioJNValue ConsultaDetalleBitacoraUsuario(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    public SaldoJNValue[] ConsultaBitacoraSaldos(SaldoJNValue saldo) throws java.rmi.RemoteException;

    public SaldoJNValue ConsultaDetalleBitacoraSaldos(java.lang.Long bitConsecutivo) throws java.rmi.RemoteException;

    /**
     * Passes bitacora, bitacoraLimFin and cPagina to BitacoraDAO unchanged; the bean returns null
     * if that call throws.
     */
    public valtavex.spei.clases.values.BitacoraValue[] consultarBitacoraConRangos(valtavex.spei.clases.values.BitacoraValue bitacora,
            valtavex.spei.clases.values.BitacoraValue bitacoraLimFin, valtavex.spei.clases.values.CondicionPaginaValue cPagina) throws java.rmi.RemoteException;

    /**
     * Takes the same two values as consultarBitacoraConRangos, without cPagina, and returns the
     * DAO's int; -1000 means the bean caught an exception, so check for it before using the value.
     */
    public int noConsultarBitacoraConRangos(valtavex.spei.clases.values.BitacoraValue bitacora,
            valtavex.spei.clases.values.BitacoraValue bitacoraLimFin) throws java.rmi.RemoteException;

    /**
     * Returns a raw Vector whose element type is set by BitacoraDAO, or null on failure.
     */
    public java.util.Vector consultarBitacoraSinRangos(valtavex.spei.clases.values.BitacoraValue bitacora,
            valtavex.spei.clases.values.BitacoraValue bitacoraLimFin) throws java.rmi.RemoteException;
}
