package valtavex.spei.ejbs;
import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.sql.SQLException;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Se encarga de realizar la lectura / captura de buffer desde / hasta la cola
 * de Tuxedo, según se especifique.
 */
public class ServiciosTuxedoBean implements SessionBean {
  
  private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
     
  /**
   * Reads a certificate-maintenance acknowledgement from the FML32 buffer and hands it to the
   * certificate catalog. Ferror and NamingException propagate. Any other exception, SQLException
   * included, is only logged, so the caller sees a normal return.
   */
  private void parseAcuseMantoCrt(TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indCertAct = null;
     Character edoCert = null;
     Short edoSolic = null;
     Integer folioSolic = null;
     Context ctx = null;
     AcuseMantoCrtValue mensaje = null;
     
     try {
        mensaje = new AcuseMantoCrtValue();

        // Occurrence 0 is the first occurrence of each field. A field missing from the buffer
        // raises Ferror, which stops parsing before anything is recorded.
        fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
        mensaje.setFechaMaquina(fechaMaquina);
        horaMaquina = (String)bufferLeido.Fget(167782204, 0);
        mensaje.setHoraMaquina(horaMaquina);
        folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
        mensaje.setFolioServidor(folioServidor);
        indCertAct = (Short)bufferLeido.Fget(10047, 0);
        mensaje.setIndCertAct(indCertAct);
        edoCert = (Character)bufferLeido.Fget(67118891, 0);
        mensaje.setEdoCert(edoCert);
        edoSolic = (Short)bufferLeido.Fget(10028, 0);
        mensaje.setEdoSolic(edoSolic);
        folioSolic = (Integer)bufferLeido.Fget(33564474, 0);
        mensaje.setFolioSolic(folioSolic);

        Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
        Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
        Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
        Utils.log("BMX_IND_CERT_ACT: " + mensaje.getIndCertAct());
        Utils.log("BMX_ESTADO_CERT: " + mensaje.getEdoCert());
        Utils.log("BMX_ESTADO_SOLICITUD: " + mensaje.getEdoSolic());
        Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolic());
          
        // The context is closed in finally, so it is also released when a duplicate causes the
        // early return below.
        ctx = Utils.getContexto();
        CatCertificadosFacadeLocalHome catCertificadosHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
        CatCertificadosFacadeLocal catCertificados = catCertificadosHome.create();			

        // Si la operacion ya fue registrada no se procesa de nuevo
        OperacionesValue operacionC=new OperacionesValue();
        // Duplicates are keyed on the request folio (not the server folio), the machine date and
        // message type "E". A repeated acknowledgement returns without reaching the catalog.
        operacionC.setOpeFolio(mensaje.getFolioSolic());
        operacionC.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
        operacionC.setOpeTipoMen("E");
        if (OperacionesDAO.existeOperacion("ACUSEMANTOCRT", operacionC, (byte)1)){
           return;
        }        

        // Si hubo algún mensaje de error  
        if (mensaje.getEdoSolic().intValue() != 0) {
           // Se guarda la información en la bitácora
           salvaErrorBitacora(bufferLeido);
        }

		catCertificados.recibeAcuseMantoCrt(mensaje, generalInfo);

     } catch (Ferror e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Ferror");
        throw e;
     } catch (NamingException e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Naming");
        throw e;
     } catch (Exception e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR");
        e.printStackTrace();
     } finally {
        if(ctx != null) {
          try {
            ctx.close();
          } catch(NamingException ne){
            Utils.log("Error closing the context.");
            ne.printStackTrace();
          }
        }
     }
  }
           
  /**
   * Reads a certificate-maintenance notice and passes it to the certificate catalog. Every
   * exception is wrapped in EJBException, so none of the declared checked exceptions reaches the
   * caller in its own type.
   */
  public void parseAvisoMantoCrt(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException {
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indInst = null;
     Integer cveInst = null;
     Short indCertAct = null;
     String cerSerie = null;
     Short nivCert = null;
     Character edoCert = null;
     Context ctx = null;
     
     try {
     	AvisoMantoCrtValue mensaje = new AvisoMantoCrtValue();

        fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
        mensaje.setFechaMaquina(fechaMaquina);
        horaMaquina = (String)bufferLeido.Fget(167782204, 0);
        mensaje.setHoraMaquina(horaMaquina);
        folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
        mensaje.setFolioServidor(folioServidor);
        indInst = (Short)bufferLeido.Fget(10052, 0);
        mensaje.setIndInst(indInst);
        cveInst = (Integer)bufferLeido.Fget(33564446, 0);
        mensaje.setCveInst(cveInst);
        indCertAct = (Short)bufferLeido.Fget(10047, 0);
        mensaje.setIndCertAct(indCertAct);
        cerSerie = (String)bufferLeido.Fget(167782251, 0);
        mensaje.setCerSerie(cerSerie);
        nivCert = (Short)bufferLeido.Fget(10074, 0);
        mensaje.setNivCert(nivCert);
        edoCert = (Character)bufferLeido.Fget(67118891, 0);
        mensaje.setEdoCert(edoCert);

        Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());
        Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());
        Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());
        Utils.log("BMX_IND_INSTITUCION: " + mensaje.getIndInst());
        Utils.log("BMX_CVE_INST: " + mensaje.getCveInst());
        Utils.log("BMX_IND_CERT_ACT: " + mensaje.getIndCertAct());
        Utils.log("BMX_NUM_SERIE_CERT: " + mensaje.getCerSerie());
        Utils.log("BMX_NIVEL_CERT : " + mensaje.getNivCert());
        Utils.log("BMX_ESTADO_CERT: " + mensaje.getEdoCert());

        // Validamos que no exista una operacion con igual tipo, fecha y folio
        OperacionesValue operacion=new OperacionesValue();
        // Unlike the acknowledgement, duplicates here are keyed on the server folio, with message
        // type "R".
        operacion.setOpeFolio(mensaje.getFolioServidor());
        operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(mensaje.getFechaMaquina()));
        operacion.setOpeTipoMen("R");
        if (OperacionesDAO.existeOperacion("AVISOMANTOCRT",operacion, (byte)3)){
           return;
        }
          
        // The lookup comes after the duplicate check, so a repeated notice never opens a context
        // and finally has nothing to close.
        ctx = Utils.getContexto();
        CatCertificadosFacadeLocalHome catCertificadosHome = (CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
        CatCertificadosFacadeLocal catCertificados = catCertificadosHome.create();
          
        catCertificados.recibeAvisoMantoCrt(mensaje);
     } catch (Ferror e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Ferror");
        throw new javax.ejb.EJBException(e);
     } catch (NamingException e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR - Naming");
        throw new javax.ejb.EJBException(e);
     } catch (Exception e) {
        Utils.log("[PARSE_ACUSE_MANTO_CRT] - ERROR " + e);
        throw new javax.ejb.EJBException(e);
     } finally {
        if(ctx != null) {
          try {
            ctx.close();
          } catch(NamingException ne){
            Utils.log("Error closing the context.");
            ne.printStackTrace();
          }
        }
     }
  }

  /**
   * Reads an institution-maintenance notice, records it as an operation and then updates or
   * inserts the institution in the catalog. There is no duplicate check, so a repeated notice is
   * recorded again. Ferror, SQLException and NamingException propagate. Other exceptions, such as
   * a null institution state, are only logged, and the method returns normally.
   */
  public void parseAvisoMantoInst(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException{
     String fechaMaquina;
     String horaMaquina;
     Integer folioServidor = null;
     Short indInstOrd = null;
     Integer cveInstOrd = null;
     String nombreInst = null;
     Character edoInst = null;
     Context ctx = null;
     
     try{
        fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
        Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
          
        horaMaquina = (String)bufferLeido.Fget(167782204, 0);
        Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
          
        folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
        Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
          
        indInstOrd = (Short)bufferLeido.Fget(10052, 0);
        Utils.log("BMX_IND_INSTITUCION: " + indInstOrd);
          
        cveInstOrd = (Integer)bufferLeido.Fget(33564446, 0);
        Utils.log("BMX_CVE_INST: " + cveInstOrd);
          
        nombreInst = (String)bufferLeido.Fget(167782238, 0);
        Utils.log("BMX_NOM_INST: " + nombreInst);
          
        edoInst = (Character)bufferLeido.Fget(67118889, 0);
        Utils.log("BMX_EDO_INSTITUCION: " + edoInst);
        // Generación del registro de la operación
        OperacionesValue operacion=new OperacionesValue();
		operacion.setOpeTipoMen("R");
		// The operation date is today's date. The message date and the server date both come from
		// the machine date in the buffer.
		operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(Utils.FechaActual("dd/MM/yyyy")));
		operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		operacion.setOpeFolioServ(folioServidor);
		operacion.setOpeFolio(folioServidor);
		operacion.setInsClave(cveInstOrd);
     	operacion.setOpeTipo("AVISOMANTOINST");
		OperacionesDAO operacionesDAO=new OperacionesDAO();
		// A failed operation insert is written to the bitácora but does not stop the catalog
		// update that follows.
		if (!operacionesDAO.InsertaOperacion(operacion)){
			BitacoraValue bitacora=new BitacoraValue();
			bitacora.setBitAccion("Op. no insert.");
			bitacora.setBitFolioSer(folioServidor);
			bitacora.setInsClaveEmi(cveInstOrd);
			bitacora.setBitEstado("ER");
			bitacora.setBitDescError("AvisoMantoInst - Registro de operaci\u00f3n para la instituci\u00f3n "+cveInstOrd.intValue()+" no insertado");
			this._bitacoraProxy.InsertaEnBitacora(bitacora);
		}
        ctx = Utils.getContexto();
        CatInstitucionFacadeLocalHome catInstitucionHome = (CatInstitucionFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");
        CatInstitucionFacadeLocal catInstitucionLocal = catInstitucionHome.create();
          
        InstitucionValue instOrdenante = catInstitucionLocal.ConsultaDetalleInstitucion(cveInstOrd);
          
        // A result with no key counts as an unknown institution and takes the insert path.
        if (instOrdenante != null && instOrdenante.getInsClave() != null) {
           // Only the state, reception and connection fields change. The stored name and index are
           // kept and are not replaced with the values from the buffer.
           instOrdenante.setInsEstado(edoInst.toString());
           instOrdenante.setInsEdoRecep("R"); 
           instOrdenante.setInsEdoConec("D");//Desconectado
           boolean insertado = catInstitucionLocal.ActualizaInstitucion(instOrdenante, "SPEI");
           if (!insertado) {
              Utils.log("[AVISOMANTOINST] La institucion no fue actualizada.");
              
			BitacoraValue myBit1=new BitacoraValue();
			myBit1.setBitAccion("Inst. no act.");
			myBit1.setBitFolioSer(folioServidor);
			myBit1.setInsClaveEmi(cveInstOrd);
			myBit1.setBitEstado("ER");
			myBit1.setBitDescError("AvisoMantoInst - Instituci\u00f3n "+instOrdenante.getInsClave().intValue()+" no actualizada");
			this._bitacoraProxy.InsertaEnBitacora(myBit1);            
            
             } else {
                Utils.log("[AVISOMANTOINST] Institucion actualizada");
             }
        } else {
           // A new institution takes its key, index, name and state from the buffer and always
           // starts disconnected, with reception "R".
           instOrdenante = new InstitucionValue();
           instOrdenante.setInsClave(cveInstOrd);
           instOrdenante.setInsIndice(new Integer(indInstOrd.intValue()));
           instOrdenante.setInsNombre(nombreInst);
           instOrdenante.setInsEdoRecep("R"); 
           instOrdenante.setInsEdoConec("D"); //Desconectado
           instOrdenante.setInsEstado(edoInst.toString());
           
           boolean insertado = catInstitucionLocal.InsertaInstitucion(instOrdenante, "SPEI");
           if (!insertado){
              Utils.log("[AVISOMANTOINST] La nueva institución no fue insertada");
            
			BitacoraValue myBit2=new BitacoraValue();
			myBit2.setBitAccion("Inst. no insert.");
			myBit2.setBitFolioSer(folioServidor);
			myBit2.setInsClaveEmi(cveInstOrd);
			myBit2.setBitEstado("ER");
			myBit2.setBitDescError("AvisoMantoInst - Instituci\u00f3n "+instOrdenante.getInsClave().intValue()+" no insertada");
			this._bitacoraProxy.InsertaEnBitacora(myBit2);            
            
           } else {
              Utils.log("[AVISOMANTOINST] Institucion nueva INSERTADA");
           }
        }
     } catch(Ferror ferror) {
        Utils.log("Ocurrio un error leyendo el acuse de recibo sacado de la fila de espera.");
        throw ferror;
     } catch (SQLException sqle) {
        Utils.log("Error en el método parseAcuseCambiaRece(...). Detalle:" + sqle.getMessage());
        throw sqle;
     } catch (NamingException ne) {
        Utils.log("Error en el método parseAcuseCambiaRece(...). Detalle:" + ne.getMessage());
        throw ne;
     } catch (Exception e) {
        Utils.log("Error en el método parseAcuseCambiaRece(...) \n");
        e.printStackTrace();
     } finally {
        if(ctx != null) {
           try {
             ctx.close();
           } catch(NamingException ne){
             Utils.log("Error closing the context.");
             ne.printStackTrace();
           }
        }
     } 
  }

}
