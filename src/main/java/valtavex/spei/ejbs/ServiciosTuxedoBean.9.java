package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.EliminaPaqValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
* Bean de sesion que atiende los mensajes recibidos desde Tuxedo
* en buffers FML32.
*/

public class ServiciosTuxedoBean implements SessionBean
{
	//Referencias con las que se mandaran a llamar a los diferentes SessionBeans
	private valtavex.spei.ejbs.PaquetesFacadeLocal _paquete = null;
	private valtavex.spei.ejbs.InstitucionFacadeLocal _institucion = null;
	private valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	* Metodo que procesa el mensaje de eliminacion de paquetes recibido
	* desde Tuxedo. Registra la operacion si no se habia recibido y manda
	* eliminar los paquetes indicados.
	*
	* @param bufferLeido buffer leido de la cola de mensajes
	* @param generalInfo informacion general del mensaje
	*/
	public void parseEliminarPaq( TypedFML32 bufferLeido, Map generalInfo ) throws Ferror, SQLException, NamingException
	{

		Context ctx = null;
		EliminaPaqValue paquete = null;
		// Fixed user under which the packages are deleted, passed to EliminaPaquete.
		String usuario = "SPEI";

		try
		{
			Utils.log("[PARSE_ELIMINAR_PAQ] - INICIO");

			// Scalar fields are read at occurrence 0. If one is absent, Fget throws Ferror and the
			// whole message goes to the Ferror branch.
			String		fechaMaquina= (String)bufferLeido.Fget(167782190, 0);
			Utils.log("BMX_FECHA_MAQUINA: " + fechaMaquina);
			String		horaMaquina = (String)bufferLeido.Fget(167782204, 0);
			Utils.log("BMX_HORA_MAQUINA: " + horaMaquina);
			Integer folioServidor = (Integer)bufferLeido.Fget(33564473, 0);
			Utils.log("BMX_FOLIO_SERVIDOR: " + folioServidor);
			Character motivo = (Character)bufferLeido.Fget(67118937, 0);
			Utils.log("BMX_MOTIVO: " + motivo);
			Integer tamPag=(Integer)bufferLeido.Fget(33564541,0);
			Utils.log("BMX_TAM_TOTAL_PAG: " + tamPag);
			Integer numPaq=(Integer)bufferLeido.Fget(33564521,0);
			Utils.log("BMX_NUM_PAQ: " + numPaq);
			Integer numPaqTopV=(Integer)bufferLeido.Fget(33564522,0);
			Utils.log("BMX_NUM_PAQ_TV: " + numPaqTopV);

			// Foccur gives 0 for a field that is not in the buffer, so any list below may stay
			// empty. Each count is taken on its own, and no check is made here that lists paired
			// by index have the same length.
			int folioPagoOcc = bufferLeido.Foccur(10037);
			int folioPaqOcc = bufferLeido.Foccur(33564471);
			int numPagosOcc =  bufferLeido.Foccur(33564520);
			int indInstBenOcc = bufferLeido.Foccur(10049);
			int cveInstBenOcc = bufferLeido.Foccur(33564447);
			int folioPaqTVOcc = bufferLeido.Foccur(33564472);
			int indInstBenTVOcc = bufferLeido.Foccur(10050);
			int cveInstBenTVOcc = bufferLeido.Foccur(33564448);

			//Llenar el array de los folios de paquete de Liquidacion Abierta
			ArrayList<Integer> folioPaq = new ArrayList<Integer>(folioPaqOcc);
			for(int i = 0; i < folioPaqOcc; i++){
				// Index i always equals the current size, so add(i, ...) appends and list order
				// matches occurrence order.
				folioPaq.add(i, (Integer)bufferLeido.Fget(33564471,i));
				Utils.log("folioPaq[" + i + "]:" + folioPaq.get(i));
			}
			//Llenar el array con numero de pagos que tiene cada paquete
			ArrayList<Integer> numPagos = new ArrayList<Integer>(numPagosOcc);
			for(int i = 0; i < numPagosOcc; i++){
				numPagos.add(i, (Integer)bufferLeido.Fget(33564520,i));
				Utils.log("numPagos[" + i + "]:" + numPagos.get(i));
			}
			//Llenar el array con el indicador del banco contrapartida
			ArrayList<Short> indInstBen = new ArrayList<Short>(indInstBenOcc);
			for(int i = 0; i < indInstBenOcc; i++){
				indInstBen.add(i, (Short)bufferLeido.Fget(10049,i));
				Utils.log("indInstBen[" + i + "]:" + indInstBen.get(i));
			}
			//Llenar el array con la clave del banco contrapartida
			ArrayList<Integer> cveInstBen = new ArrayList<Integer>(cveInstBenOcc);
			for(int i = 0; i < cveInstBenOcc; i++){
				cveInstBen.add(i, (Integer)bufferLeido.Fget(33564447,i));
				Utils.log("cveInstBen[" + i + "]:" + cveInstBen.get(i));
			}
			//Llenar el array de los folios de pagos eliminados en Liquidacion Abierta
			ArrayList<Short> folioPago = new ArrayList<Short>(folioPagoOcc);
			for(int i = 0; i < folioPagoOcc; i++){
				folioPago.add(i, (Short)bufferLeido.Fget(10037,i));
				Utils.log("folioPago[" + i + "]:" + folioPago.get(i));
			}
			//Llenar el array de los folios de paquete de Traspaso Abierta
			ArrayList<Integer> folioPaqTV = new ArrayList<Integer>(folioPaqTVOcc);
			for(int i = 0; i < folioPaqTVOcc; i++){
				folioPaqTV.add(i, (Integer)bufferLeido.Fget(33564472,i));
				Utils.log("folioPaqTV[" + i + "]:" + folioPaqTV.get(i));
			}
			//Llenar el array con el indicador del banco contrapartida
			ArrayList<Short> indInstBenTV = new ArrayList<Short>(indInstBenTVOcc);
			for(int i = 0; i < indInstBenTVOcc; i++){
				indInstBenTV.add(i, (Short)bufferLeido.Fget(10050,i));
				Utils.log("indInstBenTV[" + i + "]:" + indInstBenTV.get(i));
			}
			//Llenar el array con la clave del banco contrapartida
			ArrayList<Integer> cveInstBenTV = new ArrayList<Integer>(cveInstBenTVOcc);
			for(int i = 0; i < cveInstBenTVOcc; i++){
				cveInstBenTV.add(i, (Integer)bufferLeido.Fget(33564448,i));
				Utils.log("cveInstBenTV[" + i + "]:" + cveInstBenTV.get(i));
			}

			//Guarda informacion de la operacion recibida de LV
			OperacionesValue operacion = new OperacionesValue();
			// The server folio fills both folio fields, and the machine date also serves as
			// operation date and server date.
			operacion.setOpeFolio(folioServidor);
			operacion.setOpeTipoMen("R");
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeTipo("ELIMINARPAQ");
			operacion.setOpeFolioServ( folioServidor );
			operacion.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
			operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(horaMaquina));

			// Revisar si la operacion ya se ha recibido
			OperacionesValue operacionC = new OperacionesValue();
			operacionC.setOpeFolio( operacion.getOpeFolioServ() );
			operacionC.setOpeFechaOpe( operacion.getOpeFechaOpe() );
			operacionC.setOpeTipoMen( operacion.getOpeTipoMen() );
			if (valtavex.spei.dao.OperacionesDAO.existeOperacion("ELIMINARPAQ", operacionC, (byte) 3)) {
				return;
			}
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// A failed insert is only recorded in the bitacora. Processing goes on and the
			// packages are still deleted.
			if( !(operacionesDAO).InsertaOperacion( operacion ) )
			{
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion( "Op. no insert." );
				bitacora.setBitFolioSer( folioServidor );
				bitacora.setBitEstado( "ER" );
				bitacora.setBitDescError("EliminarPaq - Registro de operaci\u00f3n no insertado");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}

			//Crea los objetos a mandar llamar del paquete de clases values
			paquete = new EliminaPaqValue();
			paquete.setNumPagosEliminar(tamPag);
			paquete.setFoliosPago(folioPago);
			paquete.setNumPaquetes(numPaq);
			paquete.setFoliosPaquete(folioPaq);
			paquete.setNumPagosPaquete(numPagos);
			paquete.setInstituciones(indInstBen);
			paquete.setInstClaves(cveInstBen);
			paquete.setNumPaquetesTV(numPaqTopV);
			paquete.setFoliosPaqueteTV(folioPaqTV);
			paquete.setInstClavesTV(cveInstBenTV);
			paquete.setInstitucionesTV(indInstBenTV);
			paquete.setMotEliminacion(motivo);

			//Valida el estado de la operacion para que se ejecute
			if (_paquete.EliminaPaquete( paquete, usuario, generalInfo ))
			{
				Utils.log("[PARSE_ELIMINAR_PAQ] - OK");
			}else{
				Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR");
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion( "Paq. no eliminado" );
				bitacora.setBitFolioSer( folioServidor );
				bitacora.setBitEstado( "ER" );
				bitacora.setBitDescError("EliminarPaq - No se eliminaron correctamente las \u00f3rdenes del paquete");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}

		}catch(Ferror f32){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - Ferror");
			throw new EJBException (f32);
		}catch(SQLException sqle){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - SQL");
			throw new EJBException (sqle);
		}catch(Exception e){
			Utils.log("[PARSE_ELIMINAR_PAQ] - ERROR - Exception " + e);
			Short idError = new Short ((short)1);
			Integer exError = new Integer(1);
			String descError = new String("El paquete no se eliminó correctamente");
			salvaBitacora(idError,exError,descError);
			throw new EJBException(e);
		}
	}

	/**
	 * Metodo que se encarga de ensamblar la infomacion de los cargos recibida de TRX
	 * @param bufferLeido buffer con la informacion recibida de la cola de TRX
	 * @param usuario usuario generador de la operacion
	 * @return objeto cargos al que se le agrego la informacion en base a la operacion
	 * @throws Ferror
	 * @throws Exception
	 */
	private CargosTuxedoValue ensamblaCargos(TypedFML32 bufferLeido, String usuario) throws Ferror, Exception
	{
		// Recupera datos genericos del mensaje
		String fechaMaquina = (String)bufferLeido.Fget(167782190, 0);
		String horaMaquina = (String)bufferLeido.Fget(167782204, 0);
		// The operation date comes from its own field here, while parseEliminarPaq reuses the
		// machine date.
		String fechaOper = (String)bufferLeido.Fget(167782191,0);
		Utils.log("BMX_FECHA_OPERACION: " + fechaOper, 1);
		Integer folioServ = (Integer)bufferLeido.Fget(33564473,0);
		Utils.log("BMX_FOLIO_SERVIDOR: " + folioServ, 1);

		// Recupera datos particulares del mensaje
		Integer numCargos = (Integer)bufferLeido.Fget(33564516,0);
		Utils.log("BMX_NUM_CARGOS: " + numCargos, 1);
		Double montoCargos = (Double)bufferLeido.Fget(134227798,0);
		Utils.log("BMX_MONTO_CARGOS: " + montoCargos, 1);
		Double saldoReservado = (Double)bufferLeido.Fget(134227826,0);
		Utils.log("BMX_SALDO_RESERVADO: " + saldoReservado, 1);
		Double saldoNoReservado = (Double)bufferLeido.Fget(134227800,0);
		Utils.log("BMX_SALDO_NO_RESERVADO: " + saldoNoReservado, 1);
		// Afecta saldos and particion become part of the duplicate key checked in parseCargos.
		Short afectaSaldos = (Short)bufferLeido.Fget(10011,0);
		Short particion = (Short)bufferLeido.Fget(10010,0);
		Utils.log("BMX_PARTICION: " + particion);
		Utils.log("BMX_PARTICION_AFECTA_SALDOS: " + afectaSaldos);

		/*Variables para manejar la cantidad de elementos en los arreglos correspondientes*/
		int indInstBenOcc = bufferLeido.Foccur(10049);
		int cveInstBenOcc = bufferLeido.Foccur(33564447);
		int folioPaqOcc = bufferLeido.Foccur(33564471);
		int folioPagOcc = bufferLeido.Foccur(10037);

		/*Array para almacenar indicadores de instituciones*/
		ArrayList<Short> indInstBen = new ArrayList<Short>(indInstBenOcc);
		for(int i = 0; i < indInstBenOcc; i++){
			indInstBen.add(i, (Short)bufferLeido.Fget(10049,i));
		}
		/*Array para almacenar claves de instituciones*/
		ArrayList<Integer> cveInstBen = new ArrayList<Integer>(cveInstBenOcc);
		for(int i = 0; i < cveInstBenOcc; i++){
			cveInstBen.add(i, (Integer)bufferLeido.Fget(33564447,i));
		}
		/*Array para almacenar folios de paquetes de liq.abierta*/
		ArrayList<Integer> folioPaq = new ArrayList<Integer>(folioPaqOcc);
		for(int i = 0; i < folioPaqOcc; i++){
			folioPaq.add(i, (Integer)bufferLeido.Fget(33564471,i));
		}
		Utils.log("BMX_FOLIO_PAQUETE "+Utiles.imprimeArray(folioPaq.toArray()),1);
		/*Array para almacenar pagos*/
		ArrayList<Short> folioPag = new ArrayList<Short>(folioPagOcc);
		for(int i = 0;i<folioPagOcc; i++){
			folioPag.add(i, (Short)bufferLeido.Fget(10037,i));
		}
		Utils.log("BMX_FOLIO_PAGO "+Utiles.imprimeArray(folioPag.toArray()),1);

		CargosTuxedoValue cargos = new CargosTuxedoValue();
		cargos.setFecha(Utiles.ConvierteFechaLetraNumero(fechaMaquina));
		cargos.setHora(Utiles.ConvierteHoraLetraNumero(horaMaquina));
		cargos.setFechaOper(Utiles.ConvierteFechaLetraNumero(fechaOper));
		cargos.setFolioServ(folioServ);
		cargos.setAfectaSaldo(afectaSaldos);
		cargos.setParticion(particion);
		cargos.setNumCargos(numCargos);
		cargos.setMontoTotal(montoCargos);
		cargos.setSaldoRes(saldoReservado);
		cargos.setSaldo(saldoNoReservado);

		cargos.setInstClaves(cveInstBen);
		cargos.setInstituciones(indInstBen);
		cargos.setFoliosPagos(folioPag);
		cargos.setNumPaqPagos(folioPaq);

		return cargos;
	}

	/**
	 * Metodo que se encarga del parse de los mensajes de cargos
	 * @param bufferLeido buffer leido de la cola de mensajes
	 * @param usuario usuario de conexion que envio el mensaje
	 * @param generalInfo informacion general del mensaje
	 */
	public void parseCargos(TypedFML32 bufferLeido, String usuario, Map generalInfo)
	{
		Context ctx = null;

		try {
			// A missing scalar field or a failed cast inside ensamblaCargos ends as EJBException
			// before the duplicate check runs.
			CargosTuxedoValue cargos = ensamblaCargos(bufferLeido, usuario);

			/*Verifica si la operacion ya fue recibida*/
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(cargos.getFolioServ());
			operacion.setOpeFechaOpe(cargos.getFechaOper());
			operacion.setOpeTipoMen("R");
			operacion.setOpeAfectaSal(cargos.getAfectaSaldo());
			operacion.setOpeParticion(cargos.getParticion());

			if (OperacionesDAO.existeOperacion("CARGOS", operacion)) {
				Utils.log("!!!!!! CLG  [CARGOS] La operacion Ya existe ... descartando mensaje .......");
				return;
			}
			Utils.log("!!!!!! CLG  [CARGOS] La operacion no existe ... Procediendo a aplicar el cargo.......");

			// On a false result the total amount is recorded in the bitacora and the method
			// returns normally.
			if(_institucion.AplicaCargos(cargos, usuario, generalInfo)) // Funcion facade para aplicar los cargos
			{
				Utils.log("[CARGOS] ++ Cargos aplicados exitosamente ++",3);
			}else{
				Utils.log("[CARGOS] ++ LOS CARGOS RECIBIDOS NO FUERON APLICADOS ++",2);

				/*Insercion en bitacora*/
				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion("Cargos no aplicados");
				bitacora.setBitFolioSer(cargos.getFolioServ());
				bitacora.setBitMonto(cargos.getMontoTotal());
				bitacora.setBitEstado("ER");
				bitacora.setBitDescError("Cargos - Cargos no aplicados");
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
		} catch (Ferror ferr) {
			Utils.log("[CARGOS] Ferror: ",2,ferr);
			// Only the message is kept in the EJBException, so the original stack trace is
			// available only through the log call above.
			throw new EJBException(ferr.getMessage());
		} catch (Exception e) {
			Utils.log("[CARGOS] Exception: ",2,e);
			throw new EJBException(e.getMessage());
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("[CARGOS] ** ERROR **");
					e.printStackTrace();
				}
			}
		}
	}
}
