/*
 * Carries out the log queries and inserts declared by BitacoraFacade by handing each one to a
 * data-access object: BitacoraDAO for the general log, and OrdenesPagoJNDAO, InstitucionesJNDAO,
 * CertificadosJNDAO, UsuariosJNDAO and SaldosJNDAO for the others. Every business method except
 * ActualizaBitacoraOrdenesPago builds a new DAO for each call, so no DAO passes between calls.
 * Each method catches any Exception, writes one line through Utils.log and returns null, false or
 * -1000, so callers must test the result; Errors are not caught and still propagate.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.UsuarioJNValue;
import valtavex.spei.dao.BitacoraDAO;
import valtavex.spei.dao.CertificadosJNDAO;
import valtavex.spei.dao.InstitucionesJNDAO;
import valtavex.spei.dao.OrdenesPagoJNDAO;
import valtavex.spei.dao.SaldosJNDAO;
import valtavex.spei.dao.UsuariosJNDAO;

import com.bea.utiles.Utils;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

public class BitacoraFacadeBean implements javax.ejb.SessionBean 
{

  /**
   * The container sets this through setSessionContext before any business call, and it is kept for
   * the life of the instance.
   */
  SessionContext sessionContext;

  /**
   * There is nothing to set up or release here, because each business method creates the DAO it
   * needs.
   */
  public void ejbCreate()
          throws CreateException {
  }

  public void ejbRemove() {

  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {

  }

  public void setSessionContext(javax.ejb.SessionContext sessionContext) {
    this.sessionContext = sessionContext;
  }

  
   /**
    * Passes bitacora to a new BitacoraDAO and returns its array unchanged; null can come from the
    * DAO itself or from the catch, so null alone does not tell the caller whether the query
    * failed.
    */
   public BitacoraValue[] ConsultaBitacoras(valtavex.spei.clases.values.BitacoraValue bitacora) {
      BitacoraValue[] bitSalida;
      BitacoraDAO bitDao;

      try{
         bitDao = new BitacoraDAO();
         bitSalida = bitDao.ConsultaBitacoras(bitacora);
        return bitSalida;
      }catch(Exception e){
          Utils.log("BitacoraFacadeBean.ConsultaBitacoras - Error : "+e);
        return null;
      }
    }
   
    /**
     * Logs and returns null on any exception. A missing record and a failed lookup
     * therefore both look like null here.
     */
    public BitacoraValue ConsultaDetalleBitacora(Long bitConsecutivo) {
      BitacoraValue bitSalida;
      BitacoraDAO dao;

      try{
        dao = new BitacoraDAO();
        bitSalida = dao.ConsultaDetalleBitacora(bitConsecutivo);
        return bitSalida;
      }catch(Exception e){
        Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacora - Error : "+e);
        return null;
      }
    }

    /**
     * Writes through the DAO the caller passed instead of building one; if dao is null, the call
     * throws NullPointerException, and the catch turns it into a logged false, the same value a
     * failed insert would give.
     */
    public boolean ActualizaBitacoraOrdenesPago(OrdenesPagoJNValue bitacoraOPJN,OrdenesPagoJNDAO dao){
      
      try{
          return dao.InsertaOrdenPagoJN(bitacoraOPJN);
      }catch(Exception e){
          Utils.log("BitacoraFacadeBean.ActualizaBitacoraOrdenesPago - Error : "+e);
          return false;
      }
      
    }
    
    /**
     * Returns InsertaInstitucionJN's boolean as it is; because the constructor call is inside the
     * try, a failure to construct the DAO also becomes false.
     */
    public boolean ActualizaBitacoraInstitucion(InstitucionJNValue institucion){
        boolean bSalida;
        InstitucionesJNDAO dao;

        try{
            dao = new InstitucionesJNDAO();
            bSalida = dao.InsertaInstitucionJN(institucion);
            return bSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ActualizaBitacoraInstitucion - Error : "+e);
            return false;
        }
    }

    /**
     * Uses the same pattern with CertificadosJNDAO.InsertaCertificadoJN and returns its result
     * unchanged.
     */
    public boolean ActualizaBitacoraCertificados(CertificadoJNValue certificado){
        boolean bSalida;
        CertificadosJNDAO dao;

        try{
            dao = new CertificadosJNDAO();
            bSalida = dao.InsertaCertificadoJN(certificado);
            return bSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ActualizaBitacoraCertificados - Error : "+e);
            return false;
        }
    }
    
    /**
     * Delegates to UsuariosJNDAO.InsertaUsusarioJN; the bean does no checks of its own on usuario.
     */
    public boolean ActualizaBitacoraUsuarios(UsuarioJNValue usuario){
        boolean bSalida;
        UsuariosJNDAO dao;

        try{
            dao = new UsuariosJNDAO();
            bSalida = dao.InsertaUsusarioJN(usuario);
            return bSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ActualizaBitacoraUsuarios - Error : "+e);
            return false;
        }
    }

    /**
     * Passes ordenesPagoJN straight to OrdenesPagoJNDAO.ConsultaOrdenesPagoJN; the bean adds no
     * filtering or validation.
     */
    public OrdenesPagoJNValue[] ConsultaBitacoraOrdenesPago(OrdenesPagoJNValue ordenesPagoJN) {
        OrdenesPagoJNValue[] bitSalida = null;
        OrdenesPagoJNDAO dao;

        try{
            dao = new OrdenesPagoJNDAO();
            bitSalida = dao.ConsultaOrdenesPagoJN(ordenesPagoJN);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaBitacoraOrdenesPago - Error : "+e);
            return null;
        }
    }

    /**
     * Looks up one entry by its consecutive number; as with ConsultaDetalleBitacora, a null may
     * come from the DAO or from the catch.
     */
    public OrdenesPagoJNValue ConsultaDetalleBitacoraOrdenPago(Long bitConsecutivo) {
        OrdenesPagoJNValue bitSalida = null;
        OrdenesPagoJNDAO dao;

        try{
            dao = new OrdenesPagoJNDAO();
            bitSalida = dao.ConsultaDetalleOrdenPagoJN(bitConsecutivo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacoraOrdenPago - Error : "+e);
            return null;
        }
    }

    /**
     * Runs the array query through CertificadosJNDAO.ConsultaCertificados.
     */
    public CertificadoJNValue[] ConsultaBitacoraCertificados(CertificadoJNValue certificado){ 
        CertificadoJNValue[] bitSalida = null;
        CertificadosJNDAO dao;

        try{
            dao = new CertificadosJNDAO();
            bitSalida = dao.ConsultaCertificados(certificado);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaBitacoraCertificados - Error : "+e);
            return null;
        }
    }

    /**
     * Runs the detail lookup by consecutive number through CertificadosJNDAO.
     */
    public CertificadoJNValue ConsultaDetalleBitacoraCertificado(Long bitConsecutivo){ 
        CertificadoJNValue bitSalida = null;
        CertificadosJNDAO dao;

        try{
            dao = new CertificadosJNDAO();
            bitSalida = dao.ConsultaDetalleCertificado(bitConsecutivo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacoraCertificado - Error : "+e);
            return null;
        }
    }

    /**
     * Runs the array query through InstitucionesJNDAO.ConsultaInstitucionesJN.
     */
    public InstitucionJNValue[] ConsultaBitacoraInstituciones(InstitucionJNValue institucion){ 
        InstitucionJNValue[] bitSalida = null;
        InstitucionesJNDAO dao;

        try{
            dao = new InstitucionesJNDAO();
            bitSalida = dao.ConsultaInstitucionesJN(institucion);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaBitacoraInstituciones - Error : "+e);
            return null;
        }
    }

    public InstitucionJNValue ConsultaDetalleBitacoraInstitucion(Long bitConsecutivo){ 
        InstitucionJNValue bitSalida = null;
        InstitucionesJNDAO dao;

        try{
            dao = new InstitucionesJNDAO();
            bitSalida = dao.ConsultaDetalleInstitucionJN(bitConsecutivo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacoraInstitucion - Error : "+e);
            return null;
        }
    }
    
    /**
     * Runs the array query through UsuariosJNDAO.ConsultaUsuariosJN.
     */
    public UsuarioJNValue[] ConsultaBitacoraUsuarios(UsuarioJNValue usuario){ 
        UsuarioJNValue[] bitSalida = null;
        UsuariosJNDAO dao;

        try{
            dao = new UsuariosJNDAO();
            bitSalida = dao.ConsultaUsuariosJN(usuario);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaBitacoraUsuarios - Error : "+e);
            return null;
        }
    }

    public UsuarioJNValue ConsultaDetalleBitacoraUsuario(Long bitConsecutivo){ 
        UsuarioJNValue bitSalida = null;
        UsuariosJNDAO dao;

        try{
            dao = new UsuariosJNDAO();
            bitSalida = dao.ConsultaDetalleUsuarioJN(bitConsecutivo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacoraUsuario - Error : "+e);
            return null;
        }
    }

    /**
     * Runs the array query through SaldosJNDAO.ConsultaSaldos.
     */
    public SaldoJNValue[] ConsultaBitacoraSaldos(SaldoJNValue saldo) {
        SaldoJNValue[] bitSalida =null;
        SaldosJNDAO dao;

        try{
            dao = new SaldosJNDAO();
            bitSalida = dao.ConsultaSaldos(saldo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaBitacoraSaldos - Error : "+e);
            return null;
        }
    }

    /**
     * Runs the detail lookup through SaldosJNDAO.ConsultaDetalleBitacoraSaldos by consecutive
     * number.
     */
    public SaldoJNValue ConsultaDetalleBitacoraSaldos(Long bitConsecutivo) {
        SaldoJNValue bitSalida = null;
        SaldosJNDAO dao;

        try{
            dao = new SaldosJNDAO();
            bitSalida = dao.ConsultaDetalleBitacoraSaldos(bitConsecutivo);
            return bitSalida;
        }catch(Exception e){
            Utils.log("BitacoraFacadeBean.ConsultaDetalleBitacoraSaldos - Error : "+e);
            return null;
        }
    }
    
    /**
     * Hands all three arguments to BitacoraDAO.consultarBitacoraConRangos unchanged; the bean
     * itself neither checks nor adjusts cPagina.
     */
    public BitacoraValue[] consultarBitacoraConRangos(BitacoraValue bitacora,BitacoraValue bitacoraLimFin, CondicionPaginaValue cPagina){
        
        BitacoraValue[] bitSalida;
        BitacoraDAO bitDao;

        try{
            bitDao = new BitacoraDAO();
            bitSalida = bitDao.consultarBitacoraConRangos(bitacora,bitacoraLimFin, cPagina);
            return bitSalida;
        }catch(Exception e){
            Utils.log("[BITACORA_FACADE_BEAN] ConsultaBitacoraXRango - Error : "+e);
            return null;
        }
        
    }
    
    /**
     * Returns the DAO's raw Vector as it is; BitacoraDAO.consultarBitacoraSinRangos decides its
     * element type.
     */
    public Vector consultarBitacoraSinRangos(BitacoraValue bitacora, BitacoraValue bitacoraLimFin){
        Vector bitSalida;
        BitacoraDAO bitDao;

        try{
            bitDao = new BitacoraDAO();
            bitSalida = bitDao.consultarBitacoraSinRangos(bitacora,bitacoraLimFin);
            return bitSalida;
        }catch(Exception e){
            Utils.log("[BITACORA_FACADE_BEAN] ConsultaBitacoraSinRango - Error : "+e);
            return null;   
        }
        
    }
    
    /**
     * Returns the DAO's int for the same two values that consultarBitacoraConRangos takes, without
     * cPagina.
     */
    public int noConsultarBitacoraConRangos(BitacoraValue bitacora, BitacoraValue bitacoraLimFin){
        int intSalida;
        BitacoraDAO bitDao;

        try{
            bitDao = new BitacoraDAO();
            intSalida = bitDao.noConsultarBitacoraConRangos(bitacora,bitacoraLimFin);
            return intSalida;
        }catch(Exception e){
            Utils.log("[BITACORA_FACADE_BEAN] ConsultaBitacoraXRango - Error : "+e);
            // -1000 marks a caught exception, but it is still an ordinary int; for example, a
            // caller that adds 5 to it gets -995 with no error, so compare against -1000 first.
            return -1000;
        }
    }
}
