package valtavex.spei.ejbs;
import valtavex.spei.clases.PaqueteInvalidoException;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CambiaReservadoValue;
import valtavex.spei.clases.values.EnvioOrdenesPagoTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.PaquetesDAO;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;
import java.util.Map;
import java.util.Vector;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that records payment packages and reserved-balance changes in the database and
 * enqueues them as FML32 buffers to Tuxedo. Each public method runs inside its own JTA
 * transaction, so the database writes and the enqueue are committed together or rolled back
 * together.
 */
public class ServiciosTuxedoBean implements SessionBean {

	private OrdenesPagoFacadeLocal _ordenPago = null;
	private InstitucionFacadeLocal _institucion = null;
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	 * Arma envios de ordenes de pago
	 * 
	 * @param paquete
	 * @param ordenesAEnviar
	 * @param generalInfo
	 * @return true si el paquete se encolo
	 * @throws SystemException
	 */
	public boolean ArmaEnviosOrdenesPago(PaqueteValue paquete, Vector ordenesAEnviar, Map generalInfo) throws SystemException {
		// Returns true only after the commit succeeds. Every failure path rolls back and throws
		// EJBException, so false is never returned to a caller.
		Context ctx = null;
		// Es la conexión con tuxedo
		TuxedoConnection tux = null;

		// Variable de salida
		boolean retorno = false;

		OrdenesPagoValue ordenActual = null;
		BitacoraValue bitacora;
		TransactionManager tm = null;

		try {

			ctx = Utils.getContexto();
			// The transaction must begin before any DAO or facade call so that the package insert,
			// the order updates and the enqueue fall under one commit.
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");

			tm.begin();

			PaquetesDAO paquetesDAO = new PaquetesDAO();
			ArmaEnvios envios = new ArmaEnvios();
			EnvioOrdenesPagoTuxedoValue envio = envios.OrdenesPago(paquete, ordenesAEnviar, generalInfo);

			Utils.log("[ENVIO-ODP] usuarioautoriza/Cert : " + paquete.getPaqUsuAutoriza() + "/" + envio.getNoSerieCert(), 1);

			// Procedemos a insertar el paquete
			Integer paqClave = paquetesDAO.InsertaPaq(paquete);

			boolean topologiaCambiada = false;

			// A null or non-positive key means the package insert failed. The else branch logs
			// this to the bitacora and throws, which triggers the rollback.
			if ((paqClave != null) && (paqClave.intValue() > 0)) {
				Utils.log("[ENVIO-ODP] Paquete insertado", 1);
				// Aqui empezamos, procedemos a relacionar las ordenes con el
				// paquete
				for (int i = 0; i < ordenesAEnviar.size(); i++) {
					// ordenActual keeps the last order after the loop ends. Later bitacora entries
					// take the user and institution from that last order.
					ordenActual = (OrdenesPagoValue) ordenesAEnviar.get(i);

					// Si la topologia es triangular <T> y solo hay un pgo
					// lo enviamos como una via
					if ((ordenesAEnviar.size() == 1) && (ordenActual.getOpTopologia().equals("T"))) {
						// A single triangular order is sent as one-way. For example, one "T" order
						// becomes "V" and sets the flag, so topologia becomes 0. Two "T" orders
						// stay "T" and also give 0 through the package topology.
						ordenActual.setOpTopologia("V");
						topologiaCambiada = true;
					} 

					// The state is set before the update so the stored order shows "ET". The same
					// object is passed as both the old and the new value.
					ordenActual.setOpEstado("ET");
					if (!_ordenPago.ActualizaOrden(ordenActual, ordenActual, "SPEI", generalInfo)) {
						Utils.log("[ENVIO-ODP] ** No se pudo actualizar la orden: " + ordenActual.getOpClave(), 1);
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio ODP Err.");
						bitacora.setBitDescError("Envio de Ordenes de Pago, Error al actualizar la orden, Clave: " + ordenActual.getOpClave());
						bitacora.setBitEstado("ER");
						bitacora.setBitUsuario("SPEI");
						bitacora.setBitFolioSol(paquete.getPaqFolio());
						bitacora.setInsClaveRec(ordenActual.getInsClave());
						bitacora.setBitMonto(new Double(ordenActual.getOpMontoBig().doubleValue()));
						bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
						_bitacoraProxy.InsertaEnBitacora(bitacora);
						// Throwing here rolls back the package insert and any orders already
						// updated in earlier iterations.
						throw new PaqueteInvalidoException("Error al actualizar la orden de pago");
					}
					if (!paquetesDAO.InsertaOrdPaq(ordenActual.getOpClave(), paqClave)) {
						Utils.log("[ENVIO-ODP] ** Relacion ord-paq fallida: " + ordenActual.getOpClave(), 1);
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio ODP Err.");
						bitacora.setBitDescError("Envio de Ordenes de Pago, Relacion ord-paq fallida, Clave: " + ordenActual.getOpClave());
						bitacora.setBitEstado("ER");
						bitacora.setBitUsuario("SPEI");
						bitacora.setBitFolioSol(paquete.getPaqFolio());
						bitacora.setInsClaveRec(ordenActual.getInsClave());
						bitacora.setBitMonto(new Double(ordenActual.getOpMontoBig().doubleValue()));
						bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
						_bitacoraProxy.InsertaEnBitacora(bitacora);
						throw new PaqueteInvalidoException("Error al generar las relacion orden-paquete");
					}
				}

				// Si todo fue "ok" es porque la orden ya se actualizo y se
				// inserto en Orden-Paquete
				TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");

				tux = tcf.getTuxedoConnection();

				TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
				Short topologia = null;

				// Si el paquete es triangular <T>, o se cambio a una via por
				// tener un solo pago, se envia un 0; en otro caso un 1
				if (!paquete.getPaqTopologia().equals("T") && !topologiaCambiada) {
					// Reached only when the package is not triangular and no order was switched to
					// one-way.
					topologia = new Short("1");
				} else {
					topologia = new Short("0");
				}

				/**************************************************************************************************************************************************************************
				 * Construimos el buffer que sera enviado a tuxedo (campos FML32 por identificador numerico)
				 **************************************************************************************************************************************************************************/
				bufferEnvio.Fchg(167772168, 0, "ENVIO_ODP");
				// Occurrence 0 holds the single-valued header fields. Per-order fields below use
				// the occurrence index indPago.
				bufferEnvio.Fchg(10066, 0, new Short(envio.getModulo().shortValue()));
				bufferEnvio.Fchg(33564450, 0, envio.getClaveCesif());
				bufferEnvio.Fchg(167782262, 0, "ENVIO_ODP");
				bufferEnvio.Fchg(10113, 0, topologia);
				bufferEnvio.Fchg(167782190, 0, Utils.FechaActual("dd/MM/yyyy"));
				bufferEnvio.Fchg(167782204, 0, Utils.FechaActual("HH:mm:ss"));
				bufferEnvio.Fchg(167782191, 0, Utils.getFecha(paquete.getPaqFechaOp()));
				bufferEnvio.Fchg(10051, 0, envio.getIndInstOrdenante());
				bufferEnvio.Fchg(33564449, 0, envio.getClaveInstitucionOrdenante());
				bufferEnvio.Fchg(10049, 0, envio.getIndInstBeneficiaria());
				bufferEnvio.Fchg(33564447, 0, paquete.getInsClave());
				bufferEnvio.Fchg(33564471, 0, paquete.getPaqFolio());
				bufferEnvio.Fchg(10048, 0, envio.getIndiceCertificadoFirmante());
				bufferEnvio.Fchg(10095, 0, new Short(paquete.getPaqPrioridad().toString()));
				// This count must equal the number of occurrences written in the loop below, one
				// per order.
				bufferEnvio.Fchg(33564520, 0, new Integer(ordenesAEnviar.size()));
				bufferEnvio.Fchg(33564540, 0, envio.getTamTotalDetalle());

				bufferEnvio.Fchg(201336612, 0, envio.getCveSimetrica());
				bufferEnvio.Fchg(33564536, 0, envio.getTamCveSimetrica());

				bufferEnvio.Fchg(167782296, 0, envio.getNoSerieCert());
				bufferEnvio.Fchg(167782297, 0, envio.getCerClave());

				Utils.log("BMX_SRC_NAME          : " + bufferEnvio.Fget(167782262, 0), 1);
				Utils.log("BMX_TOPOLOGIA_ORDEN   : " + bufferEnvio.Fget(10113, 0), 1);
				Utils.log("BMX_FECHA_OPERACION   : " + bufferEnvio.Fget(167782191, 0), 1);
				Utils.log("BMX_CVE_INST_BENEFI   : " + bufferEnvio.Fget(33564447, 0), 1);
				Utils.log("BMX_FOLIO_PAQUETE     : " + bufferEnvio.Fget(33564471, 0), 1);
				Utils.log("BMX_PRIORIDAD         : " + bufferEnvio.Fget(10095, 0), 1);
				Utils.log("BMX_NUM_PAGOS         : " + bufferEnvio.Fget(33564520, 0), 1);

				double dSumaMonto = 0;
				OrdenesPagoValue orden = null;
				for (int indPago = 0; indPago < ordenesAEnviar.size(); indPago++) {
					orden = (OrdenesPagoValue) ordenesAEnviar.get(indPago);
					// The folio is converted through Short. A value outside -32768..32767 raises
					// NumberFormatException, which ends in rollback.
					bufferEnvio.Fchg(10037, indPago, new Short(orden.getOpFolio().toString()));
					// The BigDecimal amount takes precedence and getOpMonto is the fallback. The
					// same choice feeds dSumaMonto. For example, 100.50 and 20 add up to 120.5.
					bufferEnvio.Fchg(134227799, indPago, ((orden.getOpMontoBig() != null) ? new Double(orden.getOpMontoBig().doubleValue()) : orden.getOpMonto()));

					dSumaMonto += (orden.getOpMontoBig() != null) ? orden.getOpMontoBig().doubleValue() : orden.getOpMonto().doubleValue();

					bufferEnvio.Fchg(10111, indPago, new Short(orden.getTpClave().toString()));
					// The lists in envio are read by position. They must have an entry for each
					// order, in the same order as ordenesAEnviar.
					bufferEnvio.Fchg(10105, indPago, envio.getTamDetalle().get(indPago));
					if (orden.getTpClave().intValue() == 0 && SPEIProperties.getConectorHost2Host_Id() == 1) {
						// The tracking key is completed only for tpClave 0 with connector id 1.
						// This happens after ActualizaOrden, so the completed value reaches the
						// buffer and the caller's object, not that update.
						orden.setOpCveRastreo(Utiles.completaCveRastreoBancos(orden.getOpCverastreoLen(), orden.getOpCveRastreo()));
					}
					bufferEnvio.Fchg(167782179, indPago, orden.getOpCveRastreo());
					bufferEnvio.Fchg(167782182, indPago, envio.getDetallePago().get(indPago));
					bufferEnvio.Fchg(167792164, indPago, envio.getSepDetallePago().get(indPago));
					// CDE
					if ((orden.getOpCde() != null) && (orden.getOpCde().length() > 0)) {
						bufferEnvio.Fchg(201336598, indPago, Util.toBytesFromString(orden.getOpCde()));
						// The length sent is the byte count of the converted string, not its
						// character count.
						bufferEnvio.Fchg(33564535, indPago, new Integer(Util.toBytesFromString(orden.getOpCde()).length));
					} else {
						bufferEnvio.Fchg(201336598, indPago, new byte[0]);
						// When there is no CDE, the length comes from envio instead of being zero.
						bufferEnvio.Fchg(33564535, indPago, envio.getTamCdes());
					}

					Utils.log("--------------------------------------------------------------------------", 1);
					Utils.log("BMX_FOLIO_PAGO   : " + bufferEnvio.Fget(10037, indPago), 1);
					Utils.log("BMX_CVE_RASTREO  : " + bufferEnvio.Fget(167782179, indPago), 1);
				}

				// The database key of the package travels in the buffer along with the folio.
				bufferEnvio.Fchg(33564474, 0, paqClave);

				OperacionesValue operacion = new OperacionesValue();

				operacion.setOpeTipoMen("E");
				operacion.setOpeFolio(paquete.getPaqFolio());
				operacion.setOpeTipo("ORDENESPAGO");
				operacion.setOpeFechaOpe(paquete.getPaqFechaOp());
				operacion.setOpeFecha(new Integer(Utils.FechaActual("yyyyMMdd")));
				// Leading zeros are lost in the conversion. For example, "093015" is stored as
				// 93015.
				operacion.setOpeHora(new Integer(Utils.FechaActual("HHmmss")));
				operacion.setOpeFolio(paquete.getPaqFolio());
				operacion.setOpFolio(paquete.getPaqFolio());
				operacion.setInsClave(paquete.getInsClave());
				operacion.setOpeCertFirmante(envio.getNoSerieCert());

				OperacionesDAO operacionesDAO = new OperacionesDAO();
				// If the operation is not recorded, nothing is enqueued and the whole package
				// rolls back.
				if (!operacionesDAO.InsertaOperacion(operacion)) {
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio ODP Err.");
					bitacora.setBitDescError("Envio de Ordenes de Pago, Error al insertar la operacion en la base de datos., Clave: " + ordenActual.getOpClave());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitFolioSol(paquete.getPaqFolio());
					bitacora.setInsClaveRec(ordenActual.getInsClave());
					bitacora.setBitMonto(new Double(dSumaMonto));
					bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
					bitacora.setBitCertifFirma(envio.getNoSerieCert());
					_bitacoraProxy.InsertaEnBitacora(bitacora);
					throw new PaqueteInvalidoException("Error al insertar la operacion en la base de datos.");
				}

				EnqueueRequest req = new EnqueueRequest();
				// Flags 0 leave out TPNOTRAN, so the enqueue takes part in the transaction begun
				// above and is undone on rollback.
				tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req, bufferEnvio, 0);

				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Envio ODP Ok.");
				bitacora.setBitEstado("0");
				bitacora.setBitUsuario(ordenActual.getOpUsuAutoriza());
				bitacora.setBitFolioSol(paquete.getPaqFolio());
				bitacora.setInsClaveRec(ordenActual.getInsClave());
				bitacora.setInsClaveEmi(envio.getClaveInstitucionOrdenante());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				bitacora.setBitMonto(new Double(dSumaMonto));
				bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				_bitacoraProxy.InsertaEnBitacora(bitacora);

				retorno = true;
				// retorno is set before the commit. If the commit throws, the generic catch still
				// rolls back and throws, so true never escapes.
				tm.commit();

			} else {
				Utils.log("[ENVIO-ODP] ** Error insertando paquete", 1);
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Envio ODP Err.");
				bitacora.setBitDescError("Envio de Ordenes de Pago, Error al insertar el paquete, Clave: " + paqClave);
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSol(paquete.getPaqFolio());
				bitacora.setInsClaveEmi(paquete.getInsClave());
				bitacora.setBitClaveAc(paquete.getPaqFolio().toString());
				bitacora.setBitCertifFirma(envio.getNoSerieCert());
				_bitacoraProxy.InsertaEnBitacora(bitacora);
				throw new PaqueteInvalidoException("Error insertando paquete");
			}

		} catch (TPReplyException tre) {

			Utils.log("[ENVIO-ODP] Error Catch TPReplyException: ", 2, tre);

			// Each handler rolls back and then throws EJBException. Only the message text of the
			// original exception is carried over.
			tm.rollback();
			throw new EJBException(tre.getMessage());

		} catch (NamingException e) {
			Utils.log("[ENVIO-ODP] Error Catch NamingException: ", 2, e);

			tm.rollback();
			throw new EJBException("No puede tomar TuxedoConnectionFactory : " + e.getMessage());

		} catch (TPException e) {
			Utils.log("[ENVIO-ODP] Error Catch TPException: ", 2, e);
			tm.rollback();
			throw new EJBException(e.getMessage());

		} catch (PaqueteInvalidoException paqe) {
			Utils.log("[ENVIO-ODP] Error Catch PaqueteInvalidoException: ", 2, paqe);

			tm.rollback();
			throw new EJBException(paqe.getMessage());

		} catch (Exception e) {
			Utils.log("[ENVIO-ODP] Error Catch Exception: ", 2, e);
			tm.rollback();
			throw new EJBException(e.getMessage());
		} finally {

			// The Tuxedo connection is released on both success and failure.
			if (tux != null) {
				tux.tpterm();
			}

			// Cerramos el contexto
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
					// An exception thrown from finally replaces any exception already propagating
					// from the try or catch blocks.
					throw new EJBException("ERROR Cerrando contexto");
				}
			}
		}

		return retorno;
	}

	/**
	 * Enviar saldo reservado a SPEI
	 * 
	 * @param cambiaReservado
	 * @param operPend4Refol operacion pendiente a eliminar cuando el envio viene de una refoliacion
	 */
	public void cambiaReservado(CambiaReservadoValue cambiaReservado, OperacionesValue operPend4Refol) throws SystemException {

		// Sends a reserved-balance change. It uses the same queue space and queue as the payment
		// packages, under its own transaction.
		Context ctx = null;
		TuxedoConnection tux = null;

		TransactionManager tm = null;
		try {
			ctx = Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			tm.begin();

			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			TypedFML32 bufferEnvio = new TypedFML32();
			bufferEnvio.Fchg(167772168, 0, "ENV_CAMBIARES");
			bufferEnvio.Fchg(10066, 0, cambiaReservado.getModuloId());
			bufferEnvio.Fchg(33564450, 0, cambiaReservado.getCveOwnInst());
			bufferEnvio.Fchg(167782262, 0, cambiaReservado.getSrcName());
			bufferEnvio.Fchg(167782190, 0, cambiaReservado.getFechaMaquina());
			bufferEnvio.Fchg(167782204, 0, cambiaReservado.getHoraMaquina());
			bufferEnvio.Fchg(33564474, 0, cambiaReservado.getFolioSolicitud());
			bufferEnvio.Fchg(10051, 0, cambiaReservado.getIndInstOrdenante());
			bufferEnvio.Fchg(33564449, 0, cambiaReservado.getCveInstOrdenante());
			bufferEnvio.Fchg(10048, 0, cambiaReservado.getIndCertFirm());
			bufferEnvio.Fchg(134227826, 0, cambiaReservado.getSaldoReservado());
			bufferEnvio.Fchg(167782296, 0, cambiaReservado.getNumSerieCert());
			bufferEnvio.Fchg(167782297, 0, cambiaReservado.getCerClave());
			Utils.log("BMX_MODULO_ID:" + cambiaReservado.getModuloId());
			Utils.log("BMX_CVE_OWN_INST:" + cambiaReservado.getCveOwnInst());
			Utils.log("BMX_SRC_NAME:" + cambiaReservado.getSrcName());
			Utils.log("BMX_FECHA_MAQUINA:" + cambiaReservado.getFechaMaquina());
			Utils.log("BMX_HORA_MAQUINA:" + cambiaReservado.getHoraMaquina());
			Utils.log("BMX_FOLIO_SOLICITUD:" + cambiaReservado.getFolioSolicitud());
			Utils.log("BMX_IND_INST_ORDENANTE:" + cambiaReservado.getIndInstOrdenante());
			Utils.log("BMX_CVE_INST_ORDENANTE:" + cambiaReservado.getCveInstOrdenante());
			Utils.log("BMX_IND_CERT_FIRM:" + cambiaReservado.getIndCertFirm());
			Utils.log("BMX_SALDO_RESERVADO:" + cambiaReservado.getSaldoReservado());
			Utils.log("BMX_NOM_ARCH : " + cambiaReservado.getNumSerieCert());

			// Se graba operacion
			SaldoValue saldoInst = _institucion.ConsultaSaldo();
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeTipoMen("E");
			operacion.setOpeTipo("ENV_CAMBIARES");
			operacion.setOpeFechaOpe(saldoInst.getSiFechaOperacion());
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(cambiaReservado.getFechaMaquina()));
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(cambiaReservado.getHoraMaquina()));
			operacion.setOpeFolio(cambiaReservado.getFolioSolicitud());
			operacion.setOpFolio(cambiaReservado.getFolioSolicitud());
			operacion.setOpeNvoSaldo(cambiaReservado.getSaldoReservado());
			operacion.setInsClave(cambiaReservado.getCveInstOrdenante());
			operacion.setOpeCertFirmante(cambiaReservado.getUsuario());
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			// Unlike the payment path, a failed operation insert is only logged. The enqueue and
			// the commit still go ahead.
			if (!operacionesDAO.InsertaOperacion(operacion)) {
				Utils.log("[CAMBIARESERVADO]** Operacion no salvada **");
			}
			// Vamos a eliminar SI Y SOLO SI viene por Refoliacion...
			if (operPend4Refol != null) {
				// The pending operation is deleted only for a refoliation. The delete shares the
				// transaction with the enqueue, so both take effect together or neither does.
				Utils.log("[CAMBIARESERVADO] Mensaje Provocado por una REFOLIACION, --> Procediendo a Eliminar de bmx_operaciones Operacion: " + operPend4Refol.toString());
				operacionesDAO.eliminaOperacion(operPend4Refol);
			}

			EnqueueRequest req = new EnqueueRequest();
			tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req, bufferEnvio, 0);
			tm.commit();

		} catch (TPException tpe) {
			Utils.log("TPException::cambiaReservado ", 1, tpe);
			// Ferror is caught separately from TPException, but every handler ends the same way:
			// rollback, then EJBException.
			tm.rollback();
			throw new EJBException(tpe.getMessage());
		} catch (Ferror ferror) {
			Utils.log("Ferror::cambiaReservado ", 1, ferror);
			tm.rollback();
			throw new EJBException(ferror.getMessage());
		} catch (Exception e) {
			Utils.log("Exception::cambiaReservado ", 1, e);
			tm.rollback();
			throw new EJBException(e.getMessage());
		} finally {
			if (tux != null) {
				tux.tpterm();
			}
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					// Here a failure to close the context is only printed and never replaces the
					// method's own outcome.
					e.printStackTrace();
				}
			}
		}

	}

}
