package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.InstitucionesDAO;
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
 * Session bean that turns FML32 notices of institution state changes into operation records and
 * institution updates. Failures that are not thrown are recorded in the bitacora.
 */
public class ServiciosTuxedoBean implements SessionBean 
{
	/**
	 * Error records from both parse methods go through this proxy. It is used without a null
	 * check, so it must be set before either method runs.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

    /**
     * Handles a reception-state change notice. It builds an "R" operation of type AVISOCARECEP
     * from the buffer fields and, if not already recorded, stores it and sets the institution's
     * reception state.
     */
    public void parseAvisoCambiaRece(TypedFML32 bufferLeido, Map generalInfo) throws Ferror, SQLException, NamingException {
		String fechaMaquina, horaMaquina;
		OperacionesValue operacion;
		OperacionesValue operacionC;
		BitacoraValue bitacora;
		Context ctx = null;

		try {
			// Identificadores de campo FML32 del buffer recibido
			fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			horaMaquina = (String)bufferLeido.Fget(167782204, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);

			Integer folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

			Short indInstOrd = (Short)bufferLeido.Fget(10049, 0);
			Utils.log("BMX_IND_INST_BENEFI: " + indInstOrd);
			Integer cveInstOrd = (Integer)bufferLeido.Fget(33564447, 0);
			Utils.log("BMX_CVE_INST_BENEFI: " + cveInstOrd);
			Character edoInstOrd = (Character)bufferLeido.Fget(67118890, 0);
			Utils.log("BMX_EDO_RECEPCION: " + edoInstOrd);

			// Llenado del valor de la operacion
			operacion = new OperacionesValue();
			operacion.setOpeTipoMen("R");
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeFolioServ(folioServidor);
			operacion.setInsClave(cveInstOrd);
			operacion.setOpeEdoReceptivo(edoInstOrd.toString());
			operacion.setOpeTipo("AVISOCARECEP");

			operacionC = new OperacionesValue(); 
			// The existence check receives only folio, operation date and message type; every
			// other field of this value stays unset.
			operacionC.setOpeFolio(operacion.getOpeFolio());
			operacionC.setOpeFechaOpe(operacion.getOpeFechaOpe());
			operacionC.setOpeTipoMen(operacion.getOpeTipoMen());

			// SE VERIFICA SI NO EXISTE
			if(!OperacionesDAO.existeOperacion("AVISOCAMBIARECEPCION", operacionC, (byte) 3)){
				// SE INSERTA EN LA TABLA
				OperacionesDAO operacionesDAO = new OperacionesDAO();
				// A failed insert is only recorded in the bitacora; the institution state is still
				// updated below.
				if(!operacionesDAO.InsertaOperacion(operacion)){
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Op. no insert.");
					bitacora.setBitFolioSer(folioServidor);
					bitacora.setInsClaveEmi(cveInstOrd);
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AvisoCambiaRece - Registr\u00f3 de operaci\u00f3n de cambio de estado receptivo de la instituci\u00f3n " + cveInstOrd.intValue() + " no insertado");
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}


				// SE RECUPERA LA INSTITUCION SE VERIFICA SU EXISTENCIA Y SI HUBO CAMBIO DE ESTADO SE ACTUALIZA
				InstitucionesDAO daoCatInst = new InstitucionesDAO();
				InstitucionValue institucion = daoCatInst.ConsultaDetalleInstitucion(cveInstOrd);
				// The institution counts as found only when the lookup returns a value with a key.
				// Otherwise the miss is recorded and nothing is updated.
				if (institucion!= null && institucion.getInsClave()!=null){
					// The single-character state from the buffer is stored as a one-character
					// string.
					institucion.setInsEdoRecep(edoInstOrd.toString()); 

					if (daoCatInst.ActualizaInstitucion(institucion))
						Utils.log("Cambio de estado en la institucion aplicado en la DB");
					else {
						Utils.log("Error actualizando el estado recepcion");
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Edo. inst. no act.");
						bitacora.setBitFolioSer(folioServidor);
						bitacora.setInsClaveEmi(cveInstOrd);
						bitacora.setBitEstado("ER");
						bitacora.setBitDescError("AvisoCambiaRece - Estado receptivo de la instituci\u00f3n " + institucion.getInsClave().intValue() + " no actualizado");
						_bitacoraProxy.InsertaEnBitacora(bitacora);
					} //termina else de actualizar institucion

				} //Termina if de existencia de la institucion
				else {
					Utils.log("La institucion a modificar no fue encontrada");
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Inst. no encontrada");
					bitacora.setBitFolioSer(folioServidor);
					bitacora.setInsClaveEmi(cveInstOrd);
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("AvisoCambiaRece - Instituci\u00f3n " + cveInstOrd.intValue() + " no encontrada para actualizaci\u00f3n de cambio de estado receptivo");
					_bitacoraProxy.InsertaEnBitacora(bitacora);
				}
			} // Termina if existencia de la operacion
		} catch (Ferror fe){
            Utils.log("Ocurrio un error leyendo el acuse de recibo sacado de la fila de espera.");
	   		throw fe;
		} catch (SQLException sqle) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...). Detalle:" + sqle.getMessage());
			throw sqle;
		} catch (Exception ex){
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaRece(...)\n");
            ex.printStackTrace();
		} finally {
			if (ctx != null) {
				try { ctx.close(); } 
				catch (NamingException nex) { Utils.log("Error closing the context."); nex.printStackTrace(); }
			}
		}
    }

	/**
	 * Handles a connection-state change notice. It stores an "R" operation of type AVISOCAMBIACONE
	 * and sets the institution's connection state through the catalog facade.
	 */
	public void parseAvisoCambiaCone(TypedFML32 bufferLeido) throws Ferror, SQLException, NamingException {
		String fechaMaquina, horaMaquina;
		OperacionesValue operacion;
		BitacoraValue bitacora;
		Context ctx = null;

		try {
			// Identificadores de campo FML32 del buffer recibido
			fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			horaMaquina = (String)bufferLeido.Fget(167782204, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);

			Integer folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);

			Short indInstOrd = (Short)bufferLeido.Fget(10051, 0);
			Utils.log("BMX_IND_INST_ORDENANTE: " + indInstOrd);
			Integer cveInstOrd = (Integer)bufferLeido.Fget(33564449, 0);
			Utils.log("BMX_CVE_INST_ORDENANTE: " + cveInstOrd);
			Character edoInstOrd = (Character)bufferLeido.Fget(67118889, 0);
			Utils.log("BMX_EDO_INSTITUCION: " + edoInstOrd);

			// OBTENER LA FECHA OPERACION
			ctx = Utils.getContexto();

			Object objefr = (Object)ctx.lookup( "valtavex.spei.ejbs.InstitucionFacadeLocalHome" );
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome)objefr;
			InstitucionFacadeLocal localInst = homeInst.create();
			SaldoValue saldoInst = localInst.ConsultaSaldo();

			// Llenado del valor de la operacion
			operacion = new OperacionesValue();
			operacion.setOpeTipoMen("R");
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeFechaOpe(saldoInst.getSiFechaOperacion());
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeFolioServ(folioServidor);
			operacion.setOpeTipo("AVISOCAMBIACONE");
			operacion.setOpeEdoReceptivo(edoInstOrd.toString());

			// SE INSERTA EN LA TABLA
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// A failed insert is only recorded; the connection state is still updated below.
			if(!operacionesDAO.InsertaOperacion(operacion)){
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Op. no insert.");
				bitacora.setBitFolioSer(folioServidor);
				bitacora.setInsClaveEmi(cveInstOrd);
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("AvisoCambiaCone - Registro de operaci\u00f3n de cambio de estado de conexi\u00f3n de la instituci\u00f3n " + cveInstOrd.intValue() + " no insertado");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}


			// SE RECUPERA LA INSTITUCION SE VERIFICA SU EXISTENCIA Y SI HUBO CAMBIO DE ESTADO SE ACTUALIZA
			Object obj = (Object)ctx.lookup( "valtavex.spei.ejbs.CatInstitucionFacadeLocalHome" );
			CatInstitucionFacadeLocalHome home = (CatInstitucionFacadeLocalHome)obj;
			CatInstitucionFacadeLocal local = home.create();

			InstitucionValue institucion = local.ConsultaDetalleInstitucion(cveInstOrd);
			// Beyond being non-null, the returned key must equal the requested one. intValue
			// compares the values rather than the Integer references.
			if (institucion!= null && institucion.getInsClave()!=null && institucion.getInsClave().intValue() == cveInstOrd.intValue()){
                institucion.setInsEdoConec(edoInstOrd.toString());

                if (local.ActualizaInstitucion(institucion, "SPEI"))
                    Utils.log("Cambio de estado de conexion en la institucion aplicado en la DB");
			else {
                Utils.log("Error actualizando el estado de conexio");
                bitacora = new BitacoraValue();
                bitacora.setBitAccion("Inst. no act.");
                bitacora.setBitFolioSer(folioServidor);
                bitacora.setInsClaveEmi(cveInstOrd);
                bitacora.setBitEstado("ER");
                bitacora.setBitDescError("AvisoCambiaCone - Estado de conexi\u00f3n de la instituci\u00f3n " + cveInstOrd.intValue() + " no actualizado");
                _bitacoraProxy.InsertaEnBitacora(bitacora);
                } //termina else de actualizar institucion
            } //Termina if de existencia de la institucion
			else {
				Utils.log("La institucion a modificar no fue encontrada");
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Inst. no encontrada");
				bitacora.setBitFolioSer(folioServidor);
				bitacora.setInsClaveEmi(cveInstOrd);
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("AvisoCambiaCone - Instituci\u00f3n " + cveInstOrd.intValue() + " no encontrada para actualizaci\u00f3n de cambio de estado de conexi\u00f3n");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
		} catch (Ferror fe){
            Utils.log("Ocurrio un error leyendo el aviso de cambio de conexion sacado de la fila de espera.");
	   		throw fe;
		} catch (SQLException sqle) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...). Detalle:" + sqle.getMessage());
			throw sqle;
		} catch (NamingException ne) {
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...). Detalle:" + ne.getMessage());
			throw ne;
		} catch (Exception ex){
            Utils.log("Error en el m\u00e9todo parseAcuseCambiaCone(...)\n");
            ex.printStackTrace();
		} finally {
			if (ctx != null) {
				try { ctx.close(); } 
				catch (NamingException nex) { Utils.log("Error closing the context."); nex.printStackTrace(); }
			}
		}
	}
}
