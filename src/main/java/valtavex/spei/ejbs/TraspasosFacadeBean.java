/*
 * Session bean that runs the life cycle of transfer records over TraspasosDAO, OperacionesDAO and
 * SaldosDAO. It answers queries, inserts new transfers (optionally rebuilding their rastreo key),
 * sends pending and cancel-marked transfers as messages through the ServiciosTuxedoLocal bean, and
 * applies incoming acknowledgements, settlements, notices, deletions and the final settlement.
 * Most message flows pair an OperacionesValue row with a transfer state change, then record the
 * outcome through the bitacora proxy that ejbCreate and ejbActivate obtain and ejbPassivate and
 * ejbRemove clear. Run-wide settings reach the sending and insert methods in a generalInfo map
 * under GENERALINFO_ keys: operation date, institution and its index, the ReglaValue rules, and
 * the per-user cache holding certificate serial and password. Failures surface as an EJBException,
 * false, null or an error-suffix string, depending on the method.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.AvisoTraspasoValue;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.EliminarTraspasoValue;
import valtavex.spei.clases.values.LiquidacionFinalValue;
import valtavex.spei.clases.values.LiquidacionTraspasosValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.TraspasoSpeiSiacValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.clases.values.UsuarioValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.CertificadosDAO;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.dao.SaldosDAO;
import valtavex.spei.dao.TraspasosDAO;
import valtavex.spei.dao.UsuariosDAO;
import valtavex.spei.demonio.DaemonManager;

import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

public class TraspasosFacadeBean implements SessionBean {
	SessionContext sessionContext;

	// ------- Proxy para el servicio que inserta en la bitacora -------
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	 * Looks up the bitacora proxy home under its JNDI name and creates the local bean that every
	 * bitacora write in this class goes through. Any failure is logged and rethrown as
	 * CreateException, so creation fails instead of leaving the proxy field null.
	 */
	public void ejbCreate() throws CreateException {
		try {
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			// Only the created bean reference is kept; the naming context is closed as soon as the
			// lookup is done.
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: TraspasosFacadeBean.ejbCreate() ", 2, e);
			e.printStackTrace();
			throw new CreateException("Error: TraspasosFacadeBean.ejbCreate() ");
		}
	}

	/**
	 * Releases the proxy reference when the container removes the instance.
	 */
	public void ejbRemove() {
		_bitacoraProxy = null;
	}

	/**
	 * Rebuilds the proxy that ejbPassivate cleared, with the same lookup as ejbCreate. A failure
	 * becomes an EJBException because an ejbActivate override cannot declare CreateException. The
	 * business methods call the proxy without a null check, so they depend on this step having
	 * succeeded.
	 */
	public void ejbActivate() {
		try {
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: TraspasosFacadeBean.ejbActivate() ", 2, e);
			e.printStackTrace();
			throw new EJBException("Error: TraspasosFacadeBean.ejbActivate() ");
		}
	}

	/**
	 * Clears the proxy before passivation; the bean reference is obtained again in ejbActivate
	 * rather than kept across passivation.
	 */
	public void ejbPassivate() {
		_bitacoraProxy = null;
	}
	//--------------------------------------------------------------------
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// CONSULTAS 
	// ####################################################################################
	// ------------------------------------------------------------------------------------
	
	public TraspasoValue[] ConsultaTraspasos(TraspasoValue tpsEntrada) {
		// Pattern query handed straight to TraspasosDAO. Like the other query wrappers here, any
		// exception is logged with its stack trace and answered with null, so a failed lookup
		// reaches the caller as null instead of an exception.
		TraspasoValue tpsSalida[];
		try {
			TraspasosDAO dao = new TraspasosDAO();
			tpsSalida = dao.ConsultaTraspasos(tpsEntrada);
			return tpsSalida;
		} catch (Exception e) {
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Single-transfer lookup by an Integer key and a rastreo key. ActualizaTraspaso calls the same
	 * DAO method directly and passes the operation date in the Integer position. Returns null on
	 * any exception.
	 */
	public TraspasoValue ConsultaDetalleTraspasos(Integer tpsClave, String CveRastreo) {
		TraspasoValue tpsSalida;
		try {
			TraspasosDAO dao = new TraspasosDAO();
			tpsSalida = dao.ConsultaDetalleTraspasos(tpsClave, CveRastreo);
			return tpsSalida;
		} catch (Exception e) {
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads one stored transfer by folio and operation date. The acuse, settlement and deletion
	 * handlers below use it to fetch the user, amount and folio for their bitacora rows. On any
	 * exception it returns null rather than throwing.
	 */
	public TraspasoValue ConsultaDetallePorFolioFecha(Integer tpFolio, Integer fechaOperacion) {
		TraspasoValue tpsSalida;
		try {
			TraspasosDAO dao = new TraspasosDAO();
			tpsSalida = dao.ConsultaDetallePorFolioFecha(tpFolio, fechaOperacion);
			return tpsSalida;
		} catch (Exception e) {
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Date-and-state query with a result cap. EnviaTraspasos and CancelaTraspasos pass a pattern
	 * holding only the operation date and one state code, plus reglas.getRegMaxEnvios() as
	 * maxTraspasos, which is forwarded unchanged. Returns null on failure.
	 */
	public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue tpsEntrada, Integer maxTraspasos) {
			TraspasoValue tpsSalida[];
			try {
				TraspasosDAO dao = new TraspasosDAO();
				tpsSalida = dao.ConsultaTraspasosFechaEstado(tpsEntrada, maxTraspasos);
				return tpsSalida;
			} catch (Exception e) {
				Utils.log("Error en el Facade de Traspasos.");
				e.printStackTrace();
				return null;
			}
	}


		/**
		 * Overload that forwards 0 as maxTraspasos to the same DAO call; how 0 is treated is
		 * decided by the DAO.
		 */
		public TraspasoValue[] ConsultaTraspasosFechaEstado(TraspasoValue tpsEntrada) {
			TraspasoValue tpsSalida[];
			try {
				TraspasosDAO dao = new TraspasosDAO();
				tpsSalida = dao.ConsultaTraspasosFechaEstado(tpsEntrada, new Integer(0));
				return tpsSalida;
			} catch (Exception e) {
				Utils.log("Error en el Facade de Traspasos.");
				e.printStackTrace();
				return null;
			}
	}

	/**
	 * Filter query over the fields set in the pattern. ActualizaTraspaso feeds it the values it
	 * has just written and logs the first match.
	 */
	public Vector ConsultaXFiltro(TraspasoValue tpsEntrada) {
		Vector tpsSalida;
		try {
			TraspasosDAO dao = new TraspasosDAO();
			tpsSalida = dao.ConsultaTraspasosXFiltro(tpsEntrada);
			return tpsSalida;
		} catch (Exception e) {
			Utils.log("Error en el Facade de Traspasos.");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Filter restricted to a list of states, forwarded to ConsultaTraspasosXFiltroNEstados.
	 * actualizarEstadosTraspXEdosFecha uses it to read the affected transfers before changing
	 * their state.
	 */
	public Vector ConsultaXFiltro(TraspasoValue tpsEntrada, Vector estados) {
			Vector tpsSalida;
			try {
				TraspasosDAO dao = new TraspasosDAO();
				tpsSalida = dao.ConsultaTraspasosXFiltroNEstados(tpsEntrada, estados);
				return tpsSalida;
			} catch (Exception e) {
				Utils.log("Error en el Facade de Traspasos.");
				e.printStackTrace();
				return null;
			}
	}
	
	/** Metodo que realiza el filtrado de traspasos, permite
		incluir funciones especiales en el filtro 
	@param tpsEntrada patron del traspaso a buscar
	@param estados estados a incluir
	@param tipoFuncion funcion especial del filtro
	@return traspasos encontrados, o null si hubo error
	 */
	public Vector ConsultaXFiltro(TraspasoValue tpsEntrada, Vector estados, String tipoFuncion) {
			Vector tpsSalida;
			try {
				TraspasosDAO dao = new TraspasosDAO();
				tpsSalida = dao.ConsultaTraspasosXFiltroNEstados(
								tpsEntrada, 
								estados,
								tipoFuncion);
				return tpsSalida;
			} catch (Exception e) {
				Utils.log("Error en el Facade de Traspasos.");
				e.printStackTrace();
				return null;
			}
	}

	
	/**
	 * Completes and stores a new transfer. When the rules enable rastreo and the transfer's
	 * delivery medium differs from the XML interface medium, the rastreo key is rebuilt from a
	 * prefix, today's yyyyMMdd and a folio padded to three digits. The institution and signer
	 * certificate serial are then stamped on the value, modifying the caller's TraspasoValue in
	 * place, and TraspasosDAO inserts it. A bitacora row follows the insert whatever its result,
	 * and any exception yields false.
	 */
	public boolean InsertaTraspaso(TraspasoValue listaTpEntrada, Map generalInfo) {
		try {
			// The institution and the ReglaValue must be in generalInfo. Without the rules, the
			// rastreo check dereferences null and the method ends in its catch with false.
			Integer cveInstitucion = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
			ReglaValue reglas = (ReglaValue) generalInfo.get("GENERALINFO_REGLASAUTOMATICAS");

			//Si esta habilitado el rastreo se ingresa aqui
			if (reglas.getRegRastreo().shortValue() != 0 &&
					!SPEIProperties.getInterfazXmlMedioEntrega().equals(listaTpEntrada.getMeClave()))
			{
				// The folio comes from Foliador with argument 6. Padding examples: 7 becomes 007,
				// 42 becomes 042 and 123 stays 123. 1234 keeps all four digits, so the key grows
				// by one character once the folio passes 999.
				Integer folio = (new Foliador()).obtenFolio(new Integer(6));
				String strFolio;
				String strClave;
				if (folio.intValue() < 10) strFolio = "00"+folio;
				else if (folio.intValue() < 100) strFolio = "0"+folio;
				else strFolio = folio.toString();
				// Without a configured prefix the incoming rastreo key acts as the prefix. For
				// example, key ABC and folio 7 give ABC, then the eight date digits, then 007. By
				// Java string rules, a null incoming key is concatenated as the text null.
				if(reglas.getRegPrefijoCve() != null)
					strClave = reglas.getRegPrefijoCve() + Utiles.FechaActual("yyyyMMdd") + strFolio;
				else
					strClave = listaTpEntrada.getCveRastreo() + Utiles.FechaActual("yyyyMMdd") + strFolio;
				listaTpEntrada.setCveRastreo(strClave);
			}
			PaquetesDAO daoPaquetes = new PaquetesDAO();
			// The serial comes from PaquetesDAO for the institution and user. When none is found
			// the literal -1 is stored, the same value insertarTraspasoLiqFinal skips when it
			// searches database users for a certificate.
			String certificado = daoPaquetes.ObtenCertificadoFirmante(cveInstitucion, listaTpEntrada.getCveUsuario());
			if (certificado==null) certificado = "-1";

			listaTpEntrada.setCveInstitucion(cveInstitucion);
			listaTpEntrada.setCerSerie(certificado);

			TraspasosDAO dao = new TraspasosDAO();
			boolean salida = dao.InsertaTraspaso(listaTpEntrada);

			// The row is built by registrarTraspasoBitacora from the completed value, so it
			// carries the serial just stamped and the folio if one is set.
			registrarTraspasoBitacora (listaTpEntrada, "Insercion Traspaso");

			return salida;
		} catch (Exception e) {
			// The exception is logged with the user key and not rethrown; callers only see false.
			Utils.log("Error en el Facade de Traspasos. userAutorizaTrasp:"+listaTpEntrada.getCveUsuario(), 2, e);
			return false;
		}
	}

	/**
	 * Writes only on a state change. It reads the stored transfer by operation date and rastreo
	 * key; when the stored state equals the incoming one it returns true without touching the
	 * database. On a change it updates through TraspasosDAO, re-reads with ConsultaXFiltro and
	 * logs the first match. Unlike the query wrappers, failures are rethrown as EJBException after
	 * the date and key are logged, and a missing stored row also ends there.
	 */
	public boolean ActualizaTraspaso(TraspasoValue tpsEntrada) {
		try {
			TraspasosDAO dao = new TraspasosDAO();
			TraspasoValue tpsActual = dao.ConsultaDetalleTraspasos (
					tpsEntrada.getFechaOper(), 
					tpsEntrada.getCveRastreo());
			boolean salida = true;
			
			if (!tpsActual.getEstado().equals(tpsEntrada.getEstado())) {
				//Se actualiza 
				salida = dao.ActualizaTraspasos (tpsEntrada);
				//Se registra en la bitacora en caso de cambio de estado
				Vector traspsBit = ConsultaXFiltro(tpsEntrada);
				// The bitacora row uses the re-read transfer, so it shows the stored user, amount
				// and certificate serial, not just the fields the caller sent. It is written even
				// when the update returned false.
				if (traspsBit!=null && traspsBit.size()>0)
					registrarTraspasoBitacora ((TraspasoValue) traspsBit.elementAt(0), "Act. Traspaso");
			} 
			
			return salida;
			
		} catch (Exception e) {
			// The log text includes date and key only when the input was non-null, so a null
			// argument still produces a readable message before the rethrow.
			StringBuffer logTrasp = new StringBuffer();
			if (tpsEntrada!=null ) {
				logTrasp.append (" FechaOper:");
				logTrasp.append (tpsEntrada.getFechaOper());
				logTrasp.append (" CveRastreo:");
				logTrasp.append (tpsEntrada.getCveRastreo());
			}
			Utils.log("TraspasosFacadeBean.ActualizaTraspaso() Exception " + logTrasp.toString()+" MSG-EXCEP:"+e.getMessage(), 1);
			throw new EJBException(e);
		}
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ENVIO DE MENSAJES (TRASPASOS) 
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public void EnviaTraspasos(Map generalInfo) {

		// Sends the transfers of the operation date that are in state A, up to
		// reglas.getRegMaxEnvios() per call. Each transfer gets a new folio, moves to ET and is
		// saved before anything is sent. An ENV_TRASPSIAC operation is then inserted, and the
		// message goes out through ServiciosTuxedoLocal only when a usable signer certificate was
		// found in the user cache. A failed save or operation insert writes an error row and
		// throws, ending the loop for the remaining transfers; a missing certificate only writes
		// an error row and moves on. Every exception ends in a generic error row and an
		// EJBException.
		Context ctx = null;
		BitacoraValue bitacora;
		TraspasoSpeiSiacValue msjTraspaso = null;

		try {
			// The rules entry is dereferenced at once, and the institution index and user-cache
			// map as soon as there is something to send, so a missing key surfaces as an exception
			// in the catch at the end.
			Integer fechaOperacion = (Integer) generalInfo.get ("GENERALINFO_FECHAOPERACION");
			Integer ins_clave = (Integer) generalInfo.get ("GENERALINFO_INSTITUCION");
			Integer ins_clave_ind = (Integer) generalInfo.get ("GENERALINFO_INSTITUCION_INDICE");
			ReglaValue reglas = (ReglaValue) generalInfo.get ("GENERALINFO_REGLASAUTOMATICAS");
			Map usuariosInfoMap = (Map) generalInfo.get ("GENERALINFO_USUARIOS_EN_CACHE");

			// The naming context is obtained before the query so both bean lookups below share it.
			ctx = Utils.getContexto();

			// Se consultan los traspasos del dia pendientes por Enviar
			TraspasosDAO dao = new TraspasosDAO();
			// The pattern carries only the operation date and state A; every other field stays
			// unset for the DAO query.
			TraspasoValue patronTraspaso = new TraspasoValue();

			patronTraspaso.setFechaOper(fechaOperacion);
			patronTraspaso.setEstado("A");

			TraspasoValue[] traspasosPorEnviar = dao.ConsultaTraspasosFechaEstado(
					patronTraspaso, 
					reglas.getRegMaxEnvios());

			// Iniciando Conexion con TUXEDO
			ServiciosTuxedoLocalHome home = (ServiciosTuxedoLocalHome) ctx
					.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
			// The sending bean is created before the flag check below, so a lookup failure aborts
			// the call even when the pending transfers would only be re-marked.
			ServiciosTuxedoLocal tuxedo = home.create();

			//Preparando para el envio si los hay (Traspasos por Enviar)
			if (traspasosPorEnviar.length > 0 && 
					SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 == false) {

				// Reached when at least one transfer is pending and
				// SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98 is false. Every pending transfer
				// is set to RL, and the method returns without sending or writing operations.
				// Messages therefore go out only while that flag is true; with no pending
				// transfers, the loop below does nothing.
				Utils.log("[TRASPASOS]  Fuera de Horario.  En espera de liquidacion final.");

				for (int i=0; i < traspasosPorEnviar.length; i++) {
					traspasosPorEnviar[i].setEstado("RL");
					dao.ActualizaTraspasos(traspasosPorEnviar[i]);
				}

				return;
			}

			PaquetesDAO daoPaquetes = new PaquetesDAO();

			// Fields shared by every message are set once on this pattern, which the loop never
			// modifies; each pass fills a copy made by clona().
			TraspasoSpeiSiacValue msjTraspasoPattern = new TraspasoSpeiSiacValue();
			msjTraspasoPattern.setModulo(new Short((short)SPEIProperties.getModuloEnFEC()));
			msjTraspasoPattern.setCveOwnInst(ins_clave);
			msjTraspasoPattern.setNombreMensaje("ENV_TRASPSIAC");
			// Machine date and time are taken once, when the pattern is built, not per message.
			msjTraspasoPattern.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));
			msjTraspasoPattern.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));
			msjTraspasoPattern.setIndInstitucion(new Short(ins_clave_ind.shortValue()));
			msjTraspasoPattern.setCveInstitucion(ins_clave);
			// -1 marks the absence of a signer certificate. Only the certificate block in the loop
			// replaces it, and the send happens only when it is no longer -1.
			msjTraspasoPattern.setIndCertFirm(new Short((short)-1));

			CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			// The certificate catalog bean is created once per call and reused for every
			// transfer's lookup.
			CatCertificadosFacadeLocal certBean = certHome.create();

			OperacionesDAO operacionesDAO = new OperacionesDAO();
			OperacionesValue operacion = null;

			// Si no hay traspasos por enviar !!
			if (traspasosPorEnviar.length == 0)
				Utils.log("[TRASPASOS] No hay traspasos pendientes por enviar.", 1);
			
			// Por cada traspaso
			for (int i=0; i < traspasosPorEnviar.length; i++) {
				// msjTraspaso is declared outside the try so the catch can report the last message
				// built; it stays null when the failure happens before the first pass.
				msjTraspaso = msjTraspasoPattern.clona();

				// Obtener folio
				traspasosPorEnviar[i].setFolio((new Foliador()).obtenFolio(new Integer(2)));
				// The new folio (Foliador argument 2) and state ET are saved before the message is
				// built, so the stored row, the message and the operation all carry the same
				// folio. If this save fails, nothing is sent for the transfer.
				traspasosPorEnviar[i].setEstado("ET");

				// Actualizar el registro del traspaso
				if (!dao.ActualizaTraspasos(traspasosPorEnviar[i])) {
					Utils.log("[TRASPASOS] No se pudo actualizar el traspaso con el folio de solicitud "
							+ traspasosPorEnviar[i].getFolio(), 1);

					// The error row uses the newly drawn folio both as FolioSol and, as text, as
					// ClaveAc; folio 581 gives ClaveAc 581.
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio Traspaso Err.");
					bitacora.setBitDescError("Traspaso no Enviado, Error al Actualizar el traspaso con clave de Rastreo: " +
							traspasosPorEnviar[i].getCveRastreo());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario(traspasosPorEnviar[i].getCveUsuario());
					bitacora.setBitFolioSol(traspasosPorEnviar[i].getFolio());
					bitacora.setBitClaveAc(traspasosPorEnviar[i].getFolio().toString());
					bitacora.setBitMonto(traspasosPorEnviar[i].getMonto());
					_bitacoraProxy.InsertaEnBitacora (bitacora);

					// Throwing ends the run, and the outer catch then writes its own generic error
					// row, so one failed save yields two bitacora rows.
					throw new Exception("[TRASPASOS] No se pudo actualizar el traspaso con el folio de solicitud "
							+ traspasosPorEnviar[i].getFolio());
				}

				Utils.log("[TRASPASOS] Se actualiz\u00f3 el folio del traspaso a enviar", 1);

				// Message fields come from the stored transfer as just updated; Utils.getFecha
				// converts its Integer operation date for the message.
				msjTraspaso.setFechaOperacion(Utils.getFecha(traspasosPorEnviar[i].getFechaOper()));
				msjTraspaso.setFolioSolicitud(traspasosPorEnviar[i].getFolio());
				msjTraspaso.setMonto(traspasosPorEnviar[i].getMonto());
				msjTraspaso.setMontoBD(traspasosPorEnviar[i].getMontoBD());
				msjTraspaso.setMontoBD(traspasosPorEnviar[i].getMontoBD());
				// The type code is narrowed to short, which keeps only the low 16 bits: a value
				// such as 70000 would arrive as 4464.
				msjTraspaso.setTipoTraspaso(new Short((short)traspasosPorEnviar[i].getTipoTraspasoClave().intValue()));
				msjTraspaso.setCveRastreo(traspasosPorEnviar[i].getCveRastreo());
				// TamTotalDetalle is the character length of the detail built by
				// ArmaDetalleTraspaso; a 48-character detail gives 48.
				msjTraspaso.setDetalle(
					TraspasoValue.ArmaDetalleTraspaso(traspasosPorEnviar[i]));
				msjTraspaso.setTamTotalDetalle(new Integer(msjTraspaso.getDetalle().length()));
				
				//  - CERTIFICADOS - 
				if (usuariosInfoMap.containsKey (traspasosPorEnviar[i].getCveUsuario())) {
					// The transfer's user key selects its cache entry, which supplies the
					// certificate serial under CACHE_CERT_NOSERIE and the password under
					// CERT_PASSW. The index, password and serial are copied to the message only if
					// the catalog returns a certificate with a non-null serial for this
					// institution; otherwise IndCertFirm keeps the pattern's -1. A user absent
					// from the cache likewise leaves -1.
					Map usuInfoMap = (Map) usuariosInfoMap.get(traspasosPorEnviar[i].getCveUsuario());
					String certNoSerie = (String) usuInfoMap.get("CACHE_CERT_NOSERIE");
					String certPassw = (String) usuInfoMap.get("CERT_PASSW");
					CertificadoValue certFirm = certBean.ConsultaDetalleCertificado (certNoSerie, ins_clave);
					if (certFirm != null && certFirm.getCerSerie()!=null) {
						msjTraspaso.setIndCertFirm (new Short((short)certFirm.getCerIndice().intValue()));
						msjTraspaso.setCerClave (certPassw);
						msjTraspaso.setNumSerieCert (certNoSerie);
					}
				}
				//  - 

				operacion = new OperacionesValue();
				// The operation row reuses the request folio for OpeFolio, OpFolio and
				// OpeFolioServ. When the acuse arrives, actualizarOperacionAcuseTraspaso hands
				// ActualizaOperacion a value with this folio, type E and the operation date, with
				// the server folio in OpeFolioServ.
				operacion.setOpeTipoMen("E");
				operacion.setOpeTipo("ENV_TRASPSIAC");
				operacion.setOpeFechaOpe(traspasosPorEnviar[i].getFechaOper());
				// Date and time are stored as integers parsed from yyyyMMdd and HHmmss text, so a
				// leading zero is dropped: 09:05:03 becomes 90503.
				operacion.setOpeFecha(new Integer(Utils.FechaActual("yyyyMMdd")));
				operacion.setOpeHora(new Integer(Utils.FechaActual("HHmmss")));
				operacion.setOpeFolio(msjTraspaso.getFolioSolicitud());
				operacion.setOpFolio(msjTraspaso.getFolioSolicitud());
				operacion.setOpeFolioServ(msjTraspaso.getFolioSolicitud());
				operacion.setInsClave(ins_clave);
				// For a send, OpeNvoSaldo holds the transfer amount rather than a balance, and
				// OpeCertFirmante is null when no certificate was found.
				operacion.setOpeNvoSaldo(traspasosPorEnviar[i].getMonto());
				operacion.setOpeCertFirmante(msjTraspaso.getNumSerieCert());

				// Insertar la Operacion
				if (operacionesDAO.InsertaOperacion(operacion) == true) {
					Utils.log("[TRASPASOS] Operacion envioTraspasos registrada", 1);

					// The operation row already exists at this point, so a transfer without a
					// certificate keeps both its ET state and its ENV_TRASPSIAC operation.
					if (msjTraspaso.getIndCertFirm().intValue() != -1) {	

						// The success row is written only after this call returns; if the call
						// throws, the catch records the failure instead.
						tuxedo.EnviaTraspasoSpeiSiac(msjTraspaso);

						Utils.log("[TRASPASOS] Mensaje de envioTraspasos enviado", 1);

						//AQUA VAN OPERACIONES DE BITACORA !!!!!
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio Traspaso.");
						bitacora.setBitEstado("0");
						bitacora.setBitUsuario(traspasosPorEnviar[i].getCveUsuario());
						bitacora.setBitFolioSol(msjTraspaso.getFolioSolicitud());
						bitacora.setBitCertifFirma(msjTraspaso.getNumSerieCert());
						bitacora.setBitClaveAc(traspasosPorEnviar[i].getFolio().toString());
						bitacora.setBitMonto(msjTraspaso.getMonto());
						_bitacoraProxy.InsertaEnBitacora (bitacora);
					} else {
						// No exception here: the loop continues with the next transfer, whereas
						// the cancellation flow stops at the same point.
						Utils.log("[TRASPASOS] Mensaje de envioTraspasos NO enviado (CertFirm)", 1);
						
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio Traspaso Err.");
						bitacora.setBitDescError("Traspaso no Enviado, Certificado no valido para la operacion, Folio: "+
								traspasosPorEnviar[i].getFolio());
						bitacora.setBitEstado("ER");
						bitacora.setBitUsuario(traspasosPorEnviar[i].getCveUsuario());
						bitacora.setBitFolioSol(msjTraspaso.getFolioSolicitud());
						bitacora.setBitCertifFirma(msjTraspaso.getNumSerieCert());
						bitacora.setBitClaveAc(traspasosPorEnviar[i].getFolio().toString());
						bitacora.setBitMonto(msjTraspaso.getMonto());
						_bitacoraProxy.InsertaEnBitacora (bitacora);
					}

				} else {

					// A failed operation insert stops the run after this row, even though the
					// transfer was already saved in state ET with its new folio.
					Utils.log("[TRASPASOS] Operacion envioTraspasos NO registrada " +
							" folio de solicitud " + traspasosPorEnviar[i].getFolio(), 1);

					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio Traspaso Err.");
					bitacora.setBitDescError("Traspaso no Enviado, Operacion NO registrada, Folio: "+
							traspasosPorEnviar[i].getFolio());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario(traspasosPorEnviar[i].getCveUsuario());
					bitacora.setBitFolioSol(msjTraspaso.getFolioSolicitud());
					bitacora.setBitCertifFirma(msjTraspaso.getNumSerieCert());
					bitacora.setBitClaveAc(traspasosPorEnviar[i].getFolio().toString());
					bitacora.setBitMonto(msjTraspaso.getMonto());
					_bitacoraProxy.InsertaEnBitacora (bitacora);

					throw new Exception("[TRASPASOS] Operacion envioTraspasos NO registrada " +
							" folio de solicitud " + traspasosPorEnviar[i].getFolio());
				}
			}

		} catch (Exception e) {

			// The catch cannot tell which step failed. It records the last message built under
			// user SPEI, or nothing message-specific when msjTraspaso is still null, then throws a
			// new EJBException carrying only a fixed text, not the cause.
			Utils.log("[TRASPASOS] Error Catch Exception", 2, e);
			bitacora = new BitacoraValue();
			bitacora.setBitAccion("Envio Traspaso Err.");
			bitacora.setBitDescError("Traspaso no Enviado, Excepcion durante la operacion, cve. rastreo: "+
					(msjTraspaso!=null ? msjTraspaso.getCveRastreo() : null));
			bitacora.setBitEstado("ER");
			bitacora.setBitUsuario("SPEI"); 
			if (msjTraspaso!=null) {
				bitacora.setBitFolioSol(msjTraspaso.getFolioSolicitud());
				bitacora.setBitCertifFirma(msjTraspaso.getNumSerieCert());
				bitacora.setBitMonto(msjTraspaso.getMonto());
				if (msjTraspaso.getFolioSolicitud()!=null)
					bitacora.setBitClaveAc(msjTraspaso.getFolioSolicitud().toString());
			}
			_bitacoraProxy.InsertaEnBitacora (bitacora);

			throw new EJBException("[TRASPASOS] Error");
		}
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ENVIA CANCELACION DE TRASPASOS 
	// ####################################################################################
	// ------------------------------------------------------------------------------------
	public void CancelaTraspasos(Map generalInfo) {
		// Sends cancellation requests for the operation date's transfers in state XC, up to
		// reglas.getRegMaxEnvios(). Each transfer is saved in state CT first; the message then
		// gets a fresh request folio, while the folio being cancelled travels in
		// FolioSolicitudXCancelar. An ENV_CANTRASIAC operation links the two folios, and the
		// message is sent only with a usable cached certificate. A failed save, a failed operation
		// insert and, unlike EnviaTraspasos, a missing certificate each write an error row and
		// throw, ending the run with an EJBException.
		Context ctx = null;
		BitacoraValue bitacora = null;
		MensajeTuxedoValue msjCancTraspaso = null;

		try {
			Integer fechaOperacion = (Integer) generalInfo.get ("GENERALINFO_FECHAOPERACION");
			Integer ins_clave = (Integer) generalInfo.get ("GENERALINFO_INSTITUCION");
			Integer ins_clave_ind = (Integer) generalInfo.get ("GENERALINFO_INSTITUCION_INDICE");
			ReglaValue reglas = (ReglaValue) generalInfo.get ("GENERALINFO_REGLASAUTOMATICAS");
			Map usuariosInfoMap = (Map)generalInfo.get ("GENERALINFO_USUARIOS_EN_CACHE");

			// Se consultan los traspasos del dia pendientes por cancelar
			TraspasosDAO dao = new TraspasosDAO();
			TraspasoValue patronTraspaso = new TraspasoValue();

			patronTraspaso.setFechaOper (fechaOperacion);
			// Same pattern shape as EnviaTraspasos, with state XC instead of A.
			patronTraspaso.setEstado ("XC");

			TraspasoValue[] traspasosPorCancelar = dao.ConsultaTraspasosFechaEstado(
					patronTraspaso,
					reglas.getRegMaxEnvios());

			if (traspasosPorCancelar.length>0 && 
					SPEIConstants.PARAR_ENVIO_DE_MSG_POR_ERROR_98==false) {

				// Same flag rule as EnviaTraspasos: with pending cancellations and the flag false,
				// each one is set to E and the method returns before any send. Here the naming
				// context is obtained only after this check.
				Utils.log("[TRASPASOS]  Fuera de Horario.  En espera de liquidacion final.");

				for (int i=0; i<traspasosPorCancelar.length; i++) {

					traspasosPorCancelar[i].setEstado("E");
					dao.ActualizaTraspasos (traspasosPorCancelar[i]);
				}

				return;
			}

			// Iniciando la Conexion con TUXEDO
			ctx = Utils.getContexto();

			ServiciosTuxedoLocalHome home = (ServiciosTuxedoLocalHome) ctx
					.lookup("valtavex.spei.ejbs.ServiciosTuxedoLocalHome");
			ServiciosTuxedoLocal tuxedo = home.create();

			// Preparacion del Patron del Mensaje por cancelar Traspaso
			MensajeTuxedoValue msjCancTpsPattern = new MensajeTuxedoValue();
			msjCancTpsPattern.setModulo(new Short((short)SPEIProperties.getModuloEnFEC()));
			msjCancTpsPattern.setCveOwnInst(ins_clave);
			msjCancTpsPattern.setNombreMensaje("ENV_CANTRASIAC");
			msjCancTpsPattern.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));
			msjCancTpsPattern.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));
			msjCancTpsPattern.setIndInstitucion(new Short(ins_clave_ind.shortValue()));
			msjCancTpsPattern.setCveInstitucion (ins_clave);
			// As in the send flow, -1 means no signer certificate and blocks the send later in the
			// loop.
			msjCancTpsPattern.setIndCertFirm(new Short((short)-1));

			CatCertificadosFacadeLocalHome certHome = (CatCertificadosFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			CatCertificadosFacadeLocal certBean = certHome.create();

			//Operacion a registrar para una cancelacion correcta:
			OperacionesDAO operacionesDAO = new OperacionesDAO();
			OperacionesValue operacion = null;

			PaquetesDAO daoPaquetes = new PaquetesDAO();

			// Si no hay traspasos por enviar !!
			if (traspasosPorCancelar.length == 0)
				Utils.log("[CANCELA TRASPASOS] No hay traspasos pendientes por enviar.", 1);
			
			// Por cada traspaso hay que:
			for (int i=0; i < traspasosPorCancelar.length; i++) {
				// Obtener una copia del mensaje patron para personalizar
				// nuevos valores
				msjCancTraspaso = msjCancTpsPattern.clonar();

				// Marcar el registro antes de enviar el mensaje
				traspasosPorCancelar[i].setEstado("CT");

				// Actualizar el registro del traspaso
				if (!dao.ActualizaTraspasos(traspasosPorCancelar[i])) {

					Utils.log("[CANCELA TRASPASOS] No se pudo actualizar el traspaso con el folio de traspaso "
							+ traspasosPorCancelar[i].getFolio(), 1);

					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio Can. Tra. Err.");
					bitacora.setBitDescError("Cancelacion de Traspaso no Enviado, Error al Actualizar el traspaso, Folio: "+
							traspasosPorCancelar[i].getFolio());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario(traspasosPorCancelar[i].getCveUsuario());
					bitacora.setBitFolioSol(traspasosPorCancelar[i].getFolio());
					bitacora.setBitMonto(traspasosPorCancelar[i].getMonto());
					bitacora.setBitClaveAc(traspasosPorCancelar[i].getFolio().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);

					// The throw ends the run, and the catch then adds its own generic row, so a
					// failed save gives two rows.
					throw new Exception("[CANCELA TRASPASOS] No se pudo actualizar el traspaso " +
							"  folio de traspaso "+ traspasosPorCancelar[i].getFolio());
				}

				// At this point the stored row is in CT, but the cancellation has not yet been
				// sent.
				Utils.log ("[CANCELA TRASPASOS] Se actualiz\u00f3 el folio del traspaso a enviar " +
						traspasosPorCancelar[i].getFolio(), 1);

				// Actualizar datos en el Mensaje a Enviar por Cancelacion
				msjCancTraspaso.setFolioSolicitudXCancelar (traspasosPorCancelar[i].getFolio());
				// The cancellation draws its own request folio from the same Foliador series the
				// send uses (argument 2), so it is distinct from the folio being cancelled, which
				// was set one line above.
				msjCancTraspaso.setFolioSolicitud((new Foliador()).obtenFolio(new Integer(2)));
				msjCancTraspaso.setFechaOperacion(Utils.getFecha(traspasosPorCancelar[i].getFechaOper()));
				
				//  - CERTIFICADOS - 
				if (usuariosInfoMap.containsKey (traspasosPorCancelar[i].getCveUsuario())) {
					// Certificate selection matches EnviaTraspasos: the cache entry of the
					// transfer's user, confirmed through the certificate catalog for this
					// institution.
					Map usuInfoMap = (Map) usuariosInfoMap.get(traspasosPorCancelar[i].getCveUsuario());
					String certNoSerie = (String) usuInfoMap.get("CACHE_CERT_NOSERIE");
					String certPassw = (String) usuInfoMap.get("CERT_PASSW");
					CertificadoValue certFirm = certBean.ConsultaDetalleCertificado (certNoSerie, ins_clave);
					if (certFirm != null && certFirm.getCerSerie()!=null) {
						msjCancTraspaso.setIndCertFirm (new Short((short)certFirm.getCerIndice().intValue()));
						msjCancTraspaso.setCerClave (certPassw);
						msjCancTraspaso.setNumSerieCert (certNoSerie);
					}
				}
				//  - 

				// Preparar el objeto Operacion
				operacion = new OperacionesValue();
				operacion.setOpeTipoMen("E");
				operacion.setOpeTipo("ENV_CANTRASIAC");
				operacion.setOpeFechaOpe(traspasosPorCancelar[i].getFechaOper());
				operacion.setOpeFecha(new Integer(Utils.FechaActual("yyyyMMdd")));
				operacion.setOpeHora (new Integer (Utils.FechaActual ("HHmmss")));
				operacion.setOpeFolio (msjCancTraspaso.getFolioSolicitud());
				// OpFolio keeps the folio of the transfer being cancelled, while OpeFolio and
				// OpeFolioServ hold the new request folio. recibirAcuseCancelTraspaso reads
				// OpFolio back to learn which transfer the acuse refers to.
				operacion.setOpFolio (msjCancTraspaso.getFolioSolicitudXCancelar());
				operacion.setOpeFolioServ (msjCancTraspaso.getFolioSolicitud());
				operacion.setInsClave (ins_clave);
				operacion.setOpeCertFirmante (msjCancTraspaso.getNumSerieCert());

				// Insertamos la Operacion
				if (operacionesDAO.InsertaOperacion (operacion)) {
					// Previa validacion enviamos la
					// peticion
					Utils.log("[CANCELA TRASPASOS] Operacion cancelacionTraspasos registrada", 1);

					// Without a certificate, the operation row has already been inserted, and the
					// transfer stays in CT when the throw below ends the run.
					if (msjCancTraspaso.getIndCertFirm().intValue() != -1) {

						// The success row is written only after the send returns.
						tuxedo.CancelaTraspasoSpeiSiac(msjCancTraspaso);

						Utils.log ("[CANCELA TRASPASOS] Mensaje de cancelacionTraspasos enviado",1);

						//AQUA VAN OPERACIONES DE BITACORA !!!!!
						bitacora = new BitacoraValue();
						bitacora.setBitAccion("Envio Can. Traspaso.");
						bitacora.setBitEstado("0");
						bitacora.setBitUsuario(traspasosPorCancelar[i].getCveUsuario());
						bitacora.setBitFolioSol(msjCancTraspaso.getFolioSolicitud());
						bitacora.setBitCertifFirma(msjCancTraspaso.getNumSerieCert());
						bitacora.setBitMonto(traspasosPorCancelar[i].getMonto());
						bitacora.setBitClaveAc(traspasosPorCancelar[i].getFolio().toString());
						_bitacoraProxy.InsertaEnBitacora (bitacora);

					} else {
						Utils.log(
								"[CANCELA TRASPASOS] Mensaje de cancelacionTraspasos NO enviado (CertFirm)" +
								"   folio del traspaso a enviar " + 
								traspasosPorCancelar[i].getFolio());

						bitacora = new BitacoraValue();
						bitacora.setBitAccion ("Envio Can. Tra. Err.");
						bitacora.setBitEstado ("ER");
						bitacora.setBitDescError("Cancelacion de no Enviado, Certificado no valido para la operacion, Folio: "+
								traspasosPorCancelar[i].getFolio());
						bitacora.setBitUsuario(traspasosPorCancelar[i].getCveUsuario());
						bitacora.setBitFolioSol(msjCancTraspaso.getFolioSolicitud());
						bitacora.setBitCertifFirma (msjCancTraspaso.getNumSerieCert());
						bitacora.setBitMonto(traspasosPorCancelar[i].getMonto());
						bitacora.setBitClaveAc(traspasosPorCancelar[i].getFolio().toString());
						_bitacoraProxy.InsertaEnBitacora (bitacora);

						throw new Exception("[CANCELA TRASPASOS] Mensaje de cancelacionTraspasos NO enviado (CertFirm)" +
								"   folio del traspaso a enviar " + 
								traspasosPorCancelar[i].getFolio());
					}

				} else {
					Utils.log("[CANCELA TRASPASOS] Operacion cancelacionTraspasos NO registrada " +
							" folio del traspaso a enviar " + 
							traspasosPorCancelar[i].getFolio());

					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Envio Can. Tra. Err.");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Cancelacion de Traspaso no Enviado, Certificado no valido para la operacion, Folio: "+
							traspasosPorCancelar[i].getFolio());
					bitacora.setBitUsuario(traspasosPorCancelar[i].getCveUsuario());
					bitacora.setBitFolioSol(msjCancTraspaso.getFolioSolicitud());
					bitacora.setBitCertifFirma(msjCancTraspaso.getNumSerieCert());
					bitacora.setBitMonto(traspasosPorCancelar[i].getMonto());
					bitacora.setBitClaveAc(traspasosPorCancelar[i].getFolio().toString());
					_bitacoraProxy.InsertaEnBitacora(bitacora);

					throw new Exception("[CANCELA TRASPASOS] Operacion cancelacionTraspasos NO registrada " +
							" folio del traspaso a enviar " + 
							traspasosPorCancelar[i].getFolio());
				}
			}

		} catch (Exception e) {

			// Records the last cancellation message built under user SPEI, or none if the failure
			// came before the first pass. The rethrown EJBException carries only the message text
			// of the cause.
			bitacora = new BitacoraValue();
			bitacora.setBitAccion("Envio Can. Tra. err.");
			bitacora.setBitDescError("Cancelacion de Traspaso no Enviado, Excepcion durante la operacion, cve. rastreo: "+
					(msjCancTraspaso!=null ? msjCancTraspaso.getFolioSolicitudXCancelar() : null));
			bitacora.setBitEstado ("ER");
			bitacora.setBitUsuario("SPEI");
			if (msjCancTraspaso!=null) {
				bitacora.setBitFolioSol(msjCancTraspaso.getFolioSolicitud());
				bitacora.setBitCertifFirma(msjCancTraspaso.getNumSerieCert());
				if (msjCancTraspaso.getFolioSolicitud()!=null)
					bitacora.setBitClaveAc (msjCancTraspaso.getFolioSolicitud().toString());
			}
			_bitacoraProxy.InsertaEnBitacora(bitacora);

			Utils.log("[CANCELA TRASPASOS] Error enviando el mensaje de traspasos", 2, e);
			throw new EJBException(e.getMessage());
		}
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR TRASPASOS (Acuse Traspaso) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public boolean recibirAcuseTraspaso(AcuseTraspasoValue acuseTraspaso) {
		// Applies an acknowledgement for a sent transfer in a fixed order: the operation update
		// first, the transfer state update second, then the error codes.
		// actualizarOperacionAcuseTraspaso and actualizarEdoTraspasoAcuseTraspaso each return true
		// or throw. So the state update runs whenever the operation step returns, and a normal
		// return is true. Their EJBExceptions are caught here and wrapped in another EJBException.
		boolean ret = false;

		try {
			// Actualizamos el registro en Operaciones
			if ((actualizarOperacionAcuseTraspaso(acuseTraspaso)) 
					&& (actualizarEdoTraspasoAcuseTraspaso(acuseTraspaso))) {
				ret = true;
			}

			// Error codes are written after the updates, as long as neither update threw.
			insertarErrorAcuseTraspaso(acuseTraspaso);

		} catch (Exception e) {
			throw new EJBException(e);
		}

		return ret;
	}

	/**
	 * Turns the acuse into an operation update carrying the request folio, type E, operation date,
	 * server folio, server date and time, and the request state as ErrClave. A server folio of -1
	 * deletes the operation instead. Any other non-null value updates it and, if the update fails,
	 * writes an error row and throws. A -1 or null server folio writes an error row naming the
	 * request state and still returns true, so the transfer state update runs next.
	 */
	private boolean actualizarOperacionAcuseTraspaso(AcuseTraspasoValue acuseTraspaso) {
		boolean ret = false;

		try {
			OperacionesValue operValue = new OperacionesValue();
			operValue.setOpeFolioServ(acuseTraspaso.getFolioServidor());
			operValue.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(acuseTraspaso.getFechaMaquina()));
			operValue.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(acuseTraspaso.getHoraMaquina()));
			operValue.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(acuseTraspaso.getFechaOperacion()));
			operValue.setOpeFolio(acuseTraspaso.getFolioSolicitud());
			operValue.setErrClave  (new Integer(acuseTraspaso.getEdoSolicitud().intValue()));
			operValue.setOpeTipoMen ("E");

			OperacionesDAO opeDAO = new OperacionesDAO();

			//actualizar operacion, si folioServidor es -1  >>> eliminar la operacion
			if (acuseTraspaso.getFolioServidor() != null && 
					-1 == acuseTraspaso.getFolioServidor().intValue()) {
				// The delete key carries the request folio, type E, and the operation date in both
				// OpeFecha and OpeFechaOpe.
				OperacionesValue operacionValueTmp = new OperacionesValue();
				operacionValueTmp.setOpeFolio (acuseTraspaso.getFolioSolicitud());
				operacionValueTmp.setOpeTipoMen ("E");
				operacionValueTmp.setOpeFecha (operValue.getOpeFechaOpe());
				operacionValueTmp.setOpeFechaOpe (operValue.getOpeFechaOpe());
				
				opeDAO.eliminaOperacion (operacionValueTmp);
			}
			
			// Null and -1 both skip the update and fall through to the error row in the else
			// branch.
			BitacoraValue bitacora;
			if (acuseTraspaso.getFolioServidor() != null
					&& -1 != acuseTraspaso.getFolioServidor().intValue() ) {
				// Actualiza normal
				
				// Actualizamos
				if (opeDAO.ActualizaOperacion(operValue)) {
					Utils.log("OK - Actualizacion de operaciones para AcuseTraspaso");
					ret = true;
				} else {
					Utils.log("ERROR - Actualizacion de operaciones para AcuseTraspaso");

					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Traspaso Err.");
					bitacora.setBitDescError("Acuse del Traspaso Recibido, Error al Actualizar la operacion con folio: "+
							operValue.getOpeFolio());
					bitacora.setBitEstado("ER");
					bitacora.setBitUsuario("SPEI"); 
					bitacora.setBitFolioSol(operValue.getOpeFolio()); 
					bitacora.setBitFolioSer(acuseTraspaso.getFolioServidor());
					bitacora.setBitClaveAc(operValue.getOpeFolio().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);

					ret = false;

					throw new Exception("ERROR - Actualizacion de operaciones para AcuseTraspaso");
				}
			} else {

			
				Utils.log("Actualizacion de operaciones para AcuseTraspaso ERRORFirma ");

				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion ("Acuse Traspaso Err.");
				bitacora.setBitDescError("Acuse del Traspaso Recibido, Error: "+
						acuseTraspaso.getEdoSolicitud() +
						" Traspaso con folio: " + operValue.getOpeFolio());
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario("SPEI"); 
				bitacora.setBitFolioSol(operValue.getOpeFolio()); 
				bitacora.setBitFolioSer(acuseTraspaso.getFolioServidor());
				bitacora.setBitClaveAc(operValue.getOpeFolio().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				ret = true;				//sale por error en la firma digital
			}
		} catch (Exception e) {

			Utils.log("Error al actualizar el registro en Operaciones para un Acuse de Traspaso " + e);

			throw new EJBException(e);
		}

		return ret;
	}

	/**
	 * Updates the transfer found by request folio and operation date to the state chosen below,
	 * then writes the outcome with the user, amount and folio of the row read beforehand. Returns
	 * true after a successful update. A failed update writes an error row and throws, and every
	 * exception leaves as EJBException.
	 */
	private boolean actualizarEdoTraspasoAcuseTraspaso(AcuseTraspasoValue acuseTraspaso) {
		boolean ret = false;

		try {
			TraspasoValue traspValue = new TraspasoValue();
			traspValue.setFolio(acuseTraspaso.getFolioSolicitud());
			traspValue.setFechaOper(Utiles.ConvierteFechaLetraNumero(acuseTraspaso.getFechaOperacion()));

			// State after a send acuse: edoSolicitud 0 gives "E". A non-zero edoSolicitud gives
			// "RL" when folio servidor is -1 and "RB" otherwise. Only folio, date and state are set on
			// the value handed to ActualizaTraspasosXFolio.
			if (acuseTraspaso.getEdoSolicitud().intValue() != 0) {
					if (acuseTraspaso.getFolioServidor() != null && 
						-1 == acuseTraspaso.getFolioServidor().intValue() ) {
						traspValue.setEstado("RL");
					} else {
						traspValue.setEstado("RB");
					}
				}

			else
				traspValue.setEstado("E");

			// The stored row is read before the update so the bitacora can show the owner and
			// amount. A null result from the lookup makes its first use below throw into the
			// catch.
			TraspasoValue traspBit = ConsultaDetallePorFolioFecha (acuseTraspaso.getFolioSolicitud(), 
					Utiles.ConvierteFechaLetraNumero(acuseTraspaso.getFechaOperacion()));

			// Actualizamos
			TraspasosDAO traspDao = new TraspasosDAO();
			BitacoraValue bitacora;
			if (traspDao.ActualizaTraspasosXFolio(traspValue)) {
				Utils.log("OK - Actualizacion de traspasos para Acuse de Traspaso");
				
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Acuse Traspaso.");
				bitacora.setBitEstado("0");
				bitacora.setBitUsuario(traspBit.getCveUsuario());
				bitacora.setBitFolioSol(traspBit.getFolio());
				bitacora.setBitFolioSer(acuseTraspaso.getFolioServidor());
				bitacora.setBitMonto(traspBit.getMonto());
				bitacora.setBitClaveAc(traspBit.getFolio().toString());
				// With server folio -1, the success row is relabelled as an error marked
				// RECHAZO_LOCAL. The update counts as done, while the bitacora shows the rejection
				// and the request state.
				if (acuseTraspaso.getFolioServidor() != null && 
						-1 == acuseTraspaso.getFolioServidor().intValue() ) {
					bitacora.setBitAccion("Acuse Traspaso Err.");
					bitacora.setBitDescError("Acuse del Traspaso Recibido, Error " +
							acuseTraspaso.getEdoSolicitud().intValue() +
							" RECHAZO_LOCAL Traspaso con folio: " + traspBit.getFolio());
					bitacora.setBitEstado("ER");
				}
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				ret = true;
			} else {
				Utils.log("ERROR - Actualizacion de traspasos para Acuse de Traspaso");
				
				bitacora = new BitacoraValue();
				bitacora.setBitAccion ("Acuse Traspaso Err.");
				bitacora.setBitDescError ("Acuse del Traspaso Recibido, Error al Actualizar el Traspaso con folio: " + 
						traspBit.getFolio());
				bitacora.setBitEstado ("ER");
				bitacora.setBitUsuario(traspBit.getCveUsuario());
				bitacora.setBitFolioSol(traspBit.getFolio());
				bitacora.setBitFolioSer(acuseTraspaso.getFolioServidor());
				bitacora.setBitMonto(traspBit.getMonto());
				bitacora.setBitClaveAc(traspBit.getFolio().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				throw new Exception("ERROR - Actualizacion de traspasos para Acuse de Traspaso");

				
			}

		} catch (Exception e) {
			Utils.log("Error al actualizar el registro en Traspasos para un Acuse de Traspaso " + e);
			throw new EJBException(e);
		}

		return ret;
	}

	/**
	 * Writes one ACUSE_TRASP-ERR row when the acuse lists error codes, keeping only the first
	 * code; a list of 12 and 7 gives BitExError 12. The elements must be Short for the cast to
	 * succeed. Any failure, including a failed cast, is logged and not rethrown.
	 */
	private void insertarErrorAcuseTraspaso (AcuseTraspasoValue acuseTraspaso) {
		//SE INSERTAN LOS ERRORES EN LA BITACORA
		ArrayList cvesError = acuseTraspaso.getCvesError();
		Context ctx = null;

		if (cvesError != null && cvesError.size() > 0) {
			try {
				cvesError = acuseTraspaso.getCvesError();
				BitacoraValue bitValue = new BitacoraValue();
				bitValue.setBitFolioSol (acuseTraspaso.getFolioSolicitud());
				bitValue.setBitFolioSer (acuseTraspaso.getFolioServidor());
				bitValue.setBitEstado (acuseTraspaso.getEdoSolicitud().toString());
				bitValue.setBitExError(new Integer (((Short)(acuseTraspaso.getCvesError().get (0))).intValue()));
				bitValue.setBitAccion("ACUSE_TRASP-ERR");
				_bitacoraProxy.InsertaEnBitacora (bitValue);
			} catch (Exception e) {
				Utils.log ("[TraspasosFacade].insertarErrorAcuseTraspaso() Error", 2, e);
			} 
		}
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR CANCELACION DE TRASPASOS (Acuse Cancelacion Traspaso) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public boolean recibirAcuseCancelTraspaso (MensajeTuxedoValue acuseCancelTraspaso) {	
		// Applies a cancellation acknowledgement. It finds the operation CancelaTraspasos inserted
		// (request folio, type E, operation date) and updates it. It then replaces the acuse's
		// request folio with that operation's OpFolio, the folio of the transfer being cancelled,
		// before updating the transfer. A missing operation or a failed operation update only
		// writes an error row; any exception is logged and returns false.
		boolean ret = false;
		OperacionesValue operacionesValue = null;
		OperacionesDAO operacionesDao = new OperacionesDAO();
		Integer folioSolicitud = acuseCancelTraspaso.getFolioSolicitud();

		try {
			//Se busca en operaciones el folio de solicitud correspondiente
			// al folio de servidor

			OperacionesValue opeBusqueda = new OperacionesValue();
			opeBusqueda.setOpeFolio(acuseCancelTraspaso.getFolioSolicitud());
			opeBusqueda.setOpeTipoMen("E");
			opeBusqueda.setOpeFechaOpe (
					Utiles.ConvierteFechaLetraNumero (acuseCancelTraspaso.getFechaOperacion()));
			operacionesValue = operacionesDao.ConsultaDetalleOperacion (opeBusqueda);

			BitacoraValue bitacora;
			if (operacionesValue != null) {
				Utils.log("OK - Consulta de operaciones (folio de solicitud a actualizar) para Acuse de Cancelacion de Traspaso", 3);

				//se actualizan los registros
				if (actualizarOperacionAcuseCancelTraspaso(acuseCancelTraspaso)) {
					// This changes the caller's MensajeTuxedoValue: from here on its
					// FolioSolicitud is the cancelled transfer's folio, which is what
					// actualizarEdoTraspasoAcuseCancelTraspaso looks up.
					acuseCancelTraspaso.setFolioSolicitud(operacionesValue.getOpFolio());
					
					// ret stays false when the transfer update fails, although the operation
					// update above has already run.
					if (actualizarEdoTraspasoAcuseCancelTraspaso(acuseCancelTraspaso)) {
						ret = true;
					}
				} else {
					Utils.log("No se logro actualizar el traspaso");
					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Can. Tra. Err.");
					bitacora.setBitDescError("Acuse de Cancelacion de Traspaso Recibido, Operacion no Actualizada, Folio : " +
							opeBusqueda.getOpeFolio());
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitEstado("ER");
					bitacora.setBitFolioSol(acuseCancelTraspaso.getFolioSolicitud());
					bitacora.setBitFolioSer(acuseCancelTraspaso.getFolioServidor());
					bitacora.setBitClaveAc(acuseCancelTraspaso.getFolioSolicitud().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);
				}
			} else {

				Utils.log("ERROR - Consulta de operaciones (folio de solicitud a actualizar) para Acuse de Cancelacion de Traspaso", 2);

				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion ("Acuse Can. Tra. Err.");
				bitacora.setBitDescError ("Acuse de Cancelacion de Traspaso Recibido, Operacion no Encontrada para el Folio " +
						"folio: " + opeBusqueda.getOpeFolio());
				bitacora.setBitUsuario ("SPEI");
				bitacora.setBitEstado ("ER");
				bitacora.setBitFolioSol(acuseCancelTraspaso.getFolioSolicitud());
				bitacora.setBitFolioSer (acuseCancelTraspaso.getFolioServidor());
				bitacora.setBitClaveAc (acuseCancelTraspaso.getFolioSolicitud().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);
			}
		} catch (Exception e) {
			Utils.log("ERROR - Consulta de operaciones (folio de solicitud a actualizar) para Acuse de Cancelacion de Traspaso", 2);
			operacionesValue = null;
		}
		return ret;
	}

	/**
	 * Same split as the send acuse: server folio -1 deletes the operation and counts as success,
	 * while any other value updates it with the server folio, date, time and request state. Unlike
	 * actualizarOperacionAcuseTraspaso, a failed update or an exception returns false instead of
	 * throwing, and nothing is written to the bitacora here. The delete key takes OpeFecha from
	 * the acuse's machine date and OpeFechaOpe from its operation date.
	 */
	private boolean actualizarOperacionAcuseCancelTraspaso (MensajeTuxedoValue acuseCancelTraspaso) {
		boolean ret = false;
		Integer folioServidor = acuseCancelTraspaso.getFolioServidor();
		Short edoSolic = acuseCancelTraspaso.getEdoSolicitud();
		Integer folioSolicitud = acuseCancelTraspaso.getFolioSolicitud();

		try {
			OperacionesValue operValue = new OperacionesValue();
			operValue.setOpeFolioServ(acuseCancelTraspaso.getFolioServidor());
			operValue.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaMaquina()));
			operValue.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(acuseCancelTraspaso.getHoraMaquina()));
			operValue.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaOperacion()));
			operValue.setOpeFolio(acuseCancelTraspaso.getFolioSolicitud());
			operValue.setErrClave (new Integer (acuseCancelTraspaso.getEdoSolicitud().intValue()));
			operValue.setOpeTipoMen("E");
			
			OperacionesDAO opeDAO = new OperacionesDAO();
			
			Utils.log ("!!!!!! RVT: Verificando Folio Serv !!!!!!" + folioServidor);
			if (folioServidor != null && 
					-1 == folioServidor.intValue()) {
				Utils.log ("!!!!!! RVT: Mensaje rechazado por Tuxedo !!!!!!");
				Utils.log ("!!!!!! RVT: Motivo del rechazo  !!!!!! " + edoSolic.intValue());
				OperacionesValue operacionValueTmp = new OperacionesValue();
				operacionValueTmp.setOpeFolio (folioSolicitud);
				operacionValueTmp.setOpeTipoMen ("E");
				operacionValueTmp.setOpeFecha (Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaMaquina()));
				operacionValueTmp.setOpeFechaOpe (Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaOperacion()));
				
				opeDAO.eliminaOperacion (operacionValueTmp);
				ret = true;
			} else {
				OperacionesDAO operDao = new OperacionesDAO();
				//Actualizando la operacion.
				if (operDao.ActualizaOperacion(operValue)) {
					Utils.log("OK - Actualizacion de operaciones para AcuseCancelTraspaso");
					ret = true;
				} else {
					Utils.log("ERROR - Actualizacion de operaciones para AcuseCancelTraspaso");
					ret = false;
				}
			}
		} catch (Exception e) {
			Utils.log("Error al actualizar el registro en Operaciones para un Acuse de Cancelacion de Traspaso");
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * Sets the cancelled transfer to CN when the acuse state is 0 and to E otherwise, then writes
	 * one of three bitacora rows. The conditions are tested in this order: a local rejection when
	 * the server folio is -1, a rejection when the state is non-zero, or a success row with the
	 * stored user and amount. A -1 folio therefore selects the local-rejection row even with state
	 * 0, while the transfer is still set to CN. Failed updates and exceptions write an error row
	 * and return false.
	 */
	private boolean actualizarEdoTraspasoAcuseCancelTraspaso (MensajeTuxedoValue acuseCancelTraspaso) {
		boolean ret = false;
		TraspasoValue traspBit = null;
		BitacoraValue bitacora = null;
		Integer folioServidor = acuseCancelTraspaso.getFolioServidor();
		Integer folioSolicitud = acuseCancelTraspaso.getFolioSolicitud();

		try {
			//Se preparan para actualizar el traspaso
			ConsultaDetallePorFolioFecha (acuseCancelTraspaso.getFolioSolicitud(), 
					Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaOperacion()));

			TraspasoValue traspValue = new TraspasoValue();
			traspValue.setFolio(acuseCancelTraspaso.getFolioSolicitud());
			traspValue.setFechaOper(Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaOperacion()));

			if(acuseCancelTraspaso.getEdoSolicitud().intValue()!=0) {
				Utils.log("La cancelacion fue rechazada por Valtavex... Se procede a dejar el menaje en estado Enviando ");
				traspValue.setEstado("E");
			} else {
				traspValue.setEstado("CN");
			}

			// Read before the update so the success and error rows can use the stored user and
			// amount.
			traspBit = ConsultaDetallePorFolioFecha (acuseCancelTraspaso.getFolioSolicitud(), 
					Utiles.ConvierteFechaLetraNumero(acuseCancelTraspaso.getFechaOperacion()));

			// Actualizamos
			TraspasosDAO traspDao = new TraspasosDAO();

			//----------------------------------------------------------------------------
			//En Seguida se verifica si se actualizo o no y se registra en la bitacora

			if (traspDao.ActualizaTraspasosXFolio(traspValue)) {

				Utils.log("OK - Actualizacion de traspasos para Acuse de Cancelacion de Traspaso");

				Utils.log ("!!!!!! RVT: Verificando Folio Serv !!!!!!" + folioServidor);
				if (folioServidor != null && 
						-1 == folioServidor.intValue()) {
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Can. Tra. Err.");
					bitacora.setBitDescError("Rechazado Local por Error en FIRMA " +
							"Folio : " + folioSolicitud );
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitEstado("ER");
					bitacora.setBitFolioSol(acuseCancelTraspaso.getFolioSolicitud());
					bitacora.setBitFolioSer(acuseCancelTraspaso.getFolioServidor());
					// In both rejection rows, ClaveAc holds the acuse state as text (state 5 gives
					// 5), while the success row uses the transfer folio.
					bitacora.setBitClaveAc(acuseCancelTraspaso.getEdoSolicitud().toString());

				} else if(acuseCancelTraspaso.getEdoSolicitud().intValue() != 0) {

					bitacora = new BitacoraValue();

					Utils.log("Rechazado por Valtavex Error : " + acuseCancelTraspaso.getEdoSolicitud());
					bitacora.setBitAccion("Acuse Can. Tra. Err.");
					bitacora.setBitDescError("Rechazado por Valtavex.  Folio : " + folioSolicitud);
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitEstado("ER");
					bitacora.setBitFolioSol(acuseCancelTraspaso.getFolioSolicitud());
					bitacora.setBitFolioSer(acuseCancelTraspaso.getFolioServidor());
					bitacora.setBitClaveAc(acuseCancelTraspaso.getEdoSolicitud().toString());				

				} else {

					Utils.log("Acuse recibido sin errores : " + folioSolicitud );

					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Acuse Can. Tra.");
					bitacora.setBitEstado ("0");
					bitacora.setBitUsuario(traspBit.getCveUsuario());
					bitacora.setBitFolioSol (traspBit.getFolio());
					bitacora.setBitFolioSer (acuseCancelTraspaso.getFolioServidor());
					bitacora.setBitMonto (traspBit.getMonto());
					bitacora.setBitClaveAc (traspBit.getFolio().toString());
				}

				// Exactly one of the three rows built above is written here.
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				ret = true;
			} else {

				Utils.log("ERROR - Actualizacion de traspasos para Acuse de Cancelacion de Traspaso");

				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Acuse Can. Tra. Err.");
				bitacora.setBitDescError("Acuse de la Cancelacion de Traspaso Recibido, Error al Actualizar el Traspaso con folio: " + 
						traspBit.getFolio());
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario(traspBit.getCveUsuario());
				bitacora.setBitFolioSol (traspBit.getFolio());
				bitacora.setBitFolioSer (acuseCancelTraspaso.getFolioServidor());
				bitacora.setBitMonto (traspBit.getMonto());
				bitacora.setBitClaveAc (traspBit.getFolio().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				ret = false;
			}
		} catch (Exception e) {

			// The catch row uses the stored folio when the earlier read succeeded and the acuse
			// folio otherwise.
			Utils.log("Error al actualizar el registro en Traspasos para un Acuse de Cancelacion de Traspaso");

			//AQUA VAN OPERACIONES DE BITACORA !!!!!
			bitacora = new BitacoraValue();
			bitacora.setBitAccion ("Acuse Can. Tra. Err.");
			bitacora.setBitDescError(
					"Acuse de la Cancelacion de Traspaso Recibido, Excepcion durante la operacion, folio: "+
					(traspBit!=null ? traspBit.getFolio() : folioSolicitud));
			bitacora.setBitEstado ("ER");
			bitacora.setBitFolioSer (acuseCancelTraspaso.getFolioServidor());
			if (traspBit!=null) {
				bitacora.setBitUsuario (traspBit.getCveUsuario());
				bitacora.setBitFolioSol (traspBit.getFolio());
				bitacora.setBitMonto (traspBit.getMonto());
				if (traspBit.getFolio()!=null)
					bitacora.setBitClaveAc (traspBit.getFolio().toString());
			}
			_bitacoraProxy.InsertaEnBitacora (bitacora);
			e.printStackTrace();

			ret = false;
		}
		return ret;
	}

	private void insertarErrorAcuseCancelTraspaso (MensajeTuxedoValue acuseCancelTraspaso) {
		//SE INSERTAN LOS ERRORES EN LA BITACORA
		ArrayList cvesError = null;
		Context ctx = null;

		if(acuseCancelTraspaso.getEdoSolicitud().intValue() != 0) {	
			Utils.log("Hay errores en el acuse de cancelacion de traspaso");

			try {
				BitacoraValue bitValue = new BitacoraValue();
				bitValue.setBitFolioSol (acuseCancelTraspaso.getFolioSolicitud());
				bitValue.setBitFolioSer (acuseCancelTraspaso.getFolioServidor());
				bitValue.setBitEstado (acuseCancelTraspaso.getEdoSolicitud().toString());
				bitValue.setBitExError (new Integer (acuseCancelTraspaso.getEdoSolicitud().intValue()));
				bitValue.setBitAccion ("ACUSE_CAN_TRASP_ERR");
				_bitacoraProxy.InsertaEnBitacora (bitValue);
			} catch (Exception e) {
				Utils.log ("Error al insertar el error en Bitacora para Acuse de Cancelacion de Traspaso", 2, e);
			} finally {
				if (ctx!=null) {
					try {
						ctx.close();
					} catch (NamingException e) {
						Utils.log ("Error closing the context.");
						e.printStackTrace();
					}
				}
			}
		} else {
			Utils.log("No hay errores en el acuse de cancelacion de traspaso");
		}
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR TRASPASOS (Liquidacion de Traspasos) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public boolean recibirLiquidacionTraspasos(LiquidacionTraspasosValue liqTraspValue) {
		// Applies a settlement message covering several transfers. It first records a
		// LIQTRASPEISIAC operation; a failed insert there only adds an error row. It then checks
		// the settled amount against the stored transfers, refreshes the session balances and
		// marks each listed transfer LQ, each step only after the previous one passed. Returns
		// true only when all three succeed; exceptions from any step are rethrown as EJBException.
		boolean ret = false;
		OperacionesDAO dao = new OperacionesDAO();
		OperacionesValue operacion = new OperacionesValue();
		// The operation is built before the try, so a null balance in the message throws a
		// NullPointerException straight to the caller, without an error row.
		operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(liqTraspValue.getFechaMaquina()));
		operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(liqTraspValue.getHoraMaquina()));
		operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(liqTraspValue.getFechaOperacion()));
		operacion.setOpeFolioServ(liqTraspValue.getFolioServidor());
		// The server folio fills both OpeFolio and OpeFolioServ, and the operation date doubles as
		// the server date.
		operacion.setOpeFolio(liqTraspValue.getFolioServidor());
		operacion.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(liqTraspValue.getHoraMaquina()));
		operacion.setOpeFechaServidor(operacion.getOpeFechaOpe());
		operacion.setOpeTipo("LIQTRASPEISIAC");
		// OpeNvoSaldo is the sum of the two message balances in double arithmetic; 1500.25
		// non-reserved plus 300.00 reserved gives 1800.25.
		operacion.setOpeNvoSaldo(new Double((liqTraspValue.getSaldoNoReservado().doubleValue()+liqTraspValue.getSaldoReservado().doubleValue())));
		operacion.setOpeTipoMen("R");
		BitacoraValue bitacora;
		try {
			//insertando la operacion
			if(dao.InsertaOperacion(operacion)!=true) {
				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				// The insert result does not stop the flow; the amount check below runs either
				// way.
				bitacora.setBitAccion ("Liq. Tras. Err.");
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSer(liqTraspValue.getFolioServidor());
				bitacora.setBitMonto(liqTraspValue.getMontoLiqCargo());
				bitacora.setBitEstado ("ER");
				bitacora.setBitDescError ("LiquidacionTraspasos - Registro de operaci\u00f3n no insertado");
				bitacora.setBitClaveAc(liqTraspValue.getFolioServidor().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);
			}

			//Validando el monto a liquidar de los traspasos contra el de la base de datos
			if(validarMontoLiqCargoLiqTrasp(liqTraspValue)) {
				Utils.log("[LIQUIDACIONTRASPASO] VALIDACION 1: OK.");
				if(validarSaldosLiqTrasp(liqTraspValue)) {
					Utils.log("[LIQUIDACIONTRASPASO] VALIDACION 2: OK.");

					//Actualizando el estado del traspaso en la base de datos
					if(actualizarEdoTraspasoLiqTrasp(liqTraspValue)) {
						Utils.log("[LIQUIDACIONTRASPASO] ACTUALIZACION: OK.");
						ret = true;
					} else {

						Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: Liquidacion de Traspasos: " +
						"actualizarEdoTraspaso: ERROR.");
					}

				} else {

					Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: Liquidacion de Traspasos: validarSaldos: ERROR.");

					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					bitacora = new BitacoraValue();
					bitacora.setBitAccion ("Liq. Tras. Err.");
					bitacora.setBitUsuario("SPEI");
					bitacora.setBitFolioSer(liqTraspValue.getFolioServidor());
					bitacora.setBitMonto(liqTraspValue.getMontoLiqCargo());
					bitacora.setBitEstado ("ER");
					bitacora.setBitDescError (
							"LiquidacionTraspasos - Saldos Diferentes, Folio: "+
							liqTraspValue.getFoliosSolicitud());
					bitacora.setBitClaveAc(liqTraspValue.getFolioServidor().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);
				}
			} else {

				Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: Liquidacion de Traspasos: validarMontoLiq: ERROR.");

				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion ("Liq. Tras. Err.");
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSer(liqTraspValue.getFolioServidor());
				bitacora.setBitMonto(liqTraspValue.getMontoLiqCargo());
				bitacora.setBitEstado ("ER");
				bitacora.setBitDescError (
						"LiquidacionTraspasos - Monto del traspaso a liquidar Diferentes, Folio: "+
						liqTraspValue.getFoliosSolicitud());
				bitacora.setBitClaveAc(liqTraspValue.getFolioServidor().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);
			}
		} catch (Exception e) {
			Utils.log("[RECIBIR_LIQUIDACION_TRASPASOS] Error: ");
			e.printStackTrace();
			throw new EJBException(e);
		}
		return ret;
	}

	/**
	 * Compares the settled amount in the message with the total TraspasosDAO.obtenerMontosXFolio
	 * computes for it, through Utiles.ComparaDouble. A match returns true. A difference is logged
	 * and thrown, so callers receive an EJBException rather than false.
	 */
	private boolean validarMontoLiqCargoLiqTrasp(LiquidacionTraspasosValue liqTraspValue) {
		boolean ret = false;
		TraspasosDAO traspasosDao = new TraspasosDAO();
		Double montosXFolio = new Double("-1");
		
		try {
			montosXFolio = traspasosDao.obtenerMontosXFolio(liqTraspValue);

			// Comparando cantidades
			if (Utiles.ComparaDouble(liqTraspValue.getMontoLiqCargo(), montosXFolio)) {
				ret = true;
				Utils.log("[LIQUIDACIONTRASPASO:validarMontoLiqCargoLiqTrasp] MONTOS IGUALES");

			} else {
				ret = false;
				Utils.log("[LIQUIDACIONTRASPASO:validarMontoLiqCargoLiqTrasp] MONTOS DIFERENTES");
				throw new Exception("[LIQUIDACIONTRASPASO] TraspasosFacadeBean.validarMontoLiqCargoLiqTrasp() MONTOS DIFERENTES");
			}

		} catch(Exception e) {
			Utils.log("[LIQUIDACIONTRASPASO:validarMontoLiqCargoLiqTrasp] ** ERROR **");
			e.printStackTrace();
			throw new EJBException(e);
		}
		return ret;
	}

	//Metodo que actualiza los saldos de la sesion con los recibidos en el mensaje de llegada.
	private boolean validarSaldosLiqTrasp(LiquidacionTraspasosValue liqTraspValue) {
		// Requires both message balances and throws EJBException if either is null. It records the
		// message balances as the new session balances, adds the settled amount to the session
		// cargos, and stores the size of each balance change as a settlement variation, but only
		// when that change is non-zero. The result is the one ActualizaSesionInstitucion returns.
		boolean ret = false;

		//Obteniendo los valores de saldos para el mensaje de Liquidacion de Traspasos
		if (liqTraspValue.getSaldoReservado() != null && 
				liqTraspValue.getSaldoNoReservado() != null) {

			try {
				Double totSaldosMsg = new Double ( 
						liqTraspValue.getSaldoReservado().doubleValue() + 
						liqTraspValue.getSaldoNoReservado().doubleValue());
				Double saldoRsrvd = new Double("-1");
				Double saldoNoRsrvd = new Double("-1");
				SaldosDAO saldosDao = new SaldosDAO();
				SaldoValue saldoValue = new SaldoValue();

				// The current session row is read once and supplies both the old balances for the
				// variations and the base for cargos.
				saldoValue = saldosDao.ConsultaSesionInstitucion();

				saldoNoRsrvd = saldoValue.getSiSalIni();
				saldoRsrvd = saldoValue.getSiSalRes();

				Double totSaldosSesionInst = new Double(
						saldoRsrvd.doubleValue() + 
						saldoNoRsrvd.doubleValue() - 
						liqTraspValue.getMontoLiqCargo().doubleValue());

				Utils.log ("[LIQUIDATRASPASO] ACTUAL saldoNoReservado: " + saldoValue.getSiSalIni().doubleValue());
				Utils.log ("[LIQUIDATRASPASO] ACTUAL saldoReservado: " + saldoValue.getSiSalRes().doubleValue());
				Utils.log ("[LIQUIDATRASPASO] RECIBIDO saldoNoReservado: " + liqTraspValue.getSaldoNoReservado().doubleValue());
				Utils.log ("[LIQUIDATRASPASO] RECIBIDO saldoReservado: " + liqTraspValue.getSaldoReservado().doubleValue());
				Utils.log ("[LIQUIDATRASPASO] RECIBIDO montoTotalLiquidar: " + liqTraspValue.getMontoLiqCargo().doubleValue());

				// Ahora se obtiene la variación entre el nuevo saldo y el anterior.
				BigDecimal variacionSaldoNoReservado;
				BigDecimal variacionSaldoReservado;

				// Each Double is turned into a BigDecimal through its toString, so 0.1 becomes
				// exactly 0.1. It is then rounded half-up to two decimals, so 1000.005 becomes
				// 1000.01.
				BigDecimal SiSalIni = new BigDecimal (saldoValue.getSiSalIni().toString());
				SiSalIni = SiSalIni.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal SiSalRes = new BigDecimal (saldoValue.getSiSalRes().toString());
				SiSalRes = SiSalRes.setScale(2, BigDecimal.ROUND_HALF_UP);

				BigDecimal Saldo = new BigDecimal (liqTraspValue.getSaldoNoReservado().toString());
				Saldo = Saldo.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal SaldoRes = new BigDecimal (liqTraspValue.getSaldoReservado().toString());
				SaldoRes = SaldoRes.setScale(2, BigDecimal.ROUND_HALF_UP);

				// Variation example: stored non-reserved 1000.00 and received 750.00 give 250.00.
				// The absolute value is kept, so an increase of 250.00 is stored the same way.
				variacionSaldoNoReservado = SiSalIni.subtract(Saldo);
				variacionSaldoReservado = 	SiSalRes.subtract(SaldoRes);
				variacionSaldoNoReservado = variacionSaldoNoReservado.abs();
				variacionSaldoReservado = variacionSaldoReservado.abs();

				Utils.log ("[LIQUIDATRASPASO] VARIACION saldoNoReservado (BigDecimal): " + variacionSaldoNoReservado);
				Utils.log ("[LIQUIDATRASPASO] VARIACION saldoReservado   (BigDecimal): " + variacionSaldoReservado);

				// cargoActual is summed in double and wrapped with new BigDecimal(double), without
				// the two-decimal rounding applied to the balances, so it carries the exact binary
				// value of the sum.
				double cargoActual = saldoValue.getSiCargos() + liqTraspValue.getMontoLiqCargo().doubleValue();
				SaldoValue saldos = new SaldoValue();
				saldos.setSiSalIni(liqTraspValue.getSaldoNoReservado());
				saldos.setSiSalRes(liqTraspValue.getSaldoReservado());
				saldos.setbSiCargos(new BigDecimal (cargoActual));

				// A zero variation leaves that field unset on the value passed to the DAO.
				if (variacionSaldoNoReservado.compareTo (SPEIConstants.BIGDECIMAL_ZERO)!=0)
					saldos.setSiLiqTraspaso12SalNoRes(variacionSaldoNoReservado);

				if (variacionSaldoReservado.compareTo (SPEIConstants.BIGDECIMAL_ZERO)!=0)
					saldos.setSiLiqTraspaso12SalRes(variacionSaldoReservado);

				ret = saldosDao.ActualizaSesionInstitucion(saldos);
				if (ret) Utils.log ("[LIQUIDATRASPASO] ++ SE ACTUALIZARON SADOS LIQUIDATRASPASO ++");
				else Utils.log ("[LIQUIDATRASPASO] ++ NO SE ACTUALIZARON SADOS LIQUIDATRASPASO ++");
			} catch(Exception e) {
				Utils.log("[TraspasosFacadeBean::validarSaldos] ERROR.");
				e.printStackTrace();
				throw new EJBException(e);
			}
		} else {

			Utils.log (">>>>>>>>>>>>>>>> TraspasosFacadeBean: validarSaldos: ALGUNO DE LOS SALDOS EN NULO");
			throw new EJBException("TraspasosFacadeBean: validarSaldos: ALGUNO DE LOS SALDOS EN NULO");
		}
		return ret;
	}

	//Metodo que actualiza el estado de los traspasos en la base de datos.
	private boolean actualizarEdoTraspasoLiqTrasp(LiquidacionTraspasosValue liqTraspValue) {
		// Marks the first getNumTraspasos() folios of the message as LQ with the server folio,
		// writing one bitacora row per transfer. A single TraspasoValue is reused for every pass,
		// which works because all four of its fields are overwritten each time. The first failed
		// update writes an error row and breaks, so later folios are not attempted and false is
		// returned. A count of 0 returns true without any update.
		boolean ret = false;
		boolean fueActualizado = true;
		TraspasosDAO traspasosDao = new TraspasosDAO();
		TraspasoValue traspasoValue = new TraspasoValue();
		TraspasoValue traspBit=null;

		try {
			for (int i = 0; i < liqTraspValue.getNumTraspasos().intValue(); i++) {
				//Se pasan los datos para la actualizacion.
				traspasoValue.setFolio((Integer)liqTraspValue.getFoliosSolicitud().get(i));
				traspasoValue.setFechaOper(Utiles.ConvierteFechaLetraNumero(liqTraspValue.getFechaOperacion()));
				traspasoValue.setEstado("LQ");
				traspasoValue.setFolioServidor(liqTraspValue.getFolioServidor());

				// The stored row is read before its update to supply the user and amount for the
				// bitacora.
				traspBit = ConsultaDetallePorFolioFecha (traspasoValue.getFolio(),
						Utiles.ConvierteFechaLetraNumero(liqTraspValue.getFechaOperacion()));

				//actualizando traspaso.
				if (!traspasosDao.ActualizaTraspasosXFolio(traspasoValue)) {
					fueActualizado = false;
					Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: actualizarEdoTraspaso: FOLIO NO ACTUALIZADO");
					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion ("Liq. Tras. Err.");
					bitacora.setBitUsuario(traspBit.getCveUsuario());
					bitacora.setBitFolioSer (liqTraspValue.getFolioServidor());
					bitacora.setBitFolioSol (traspBit.getFolio());
					bitacora.setBitMonto(traspBit.getMonto());
					bitacora.setBitEstado ("ER");
					bitacora.setBitDescError ("LiquidacionTraspasos - Error al Actualizar el Traspaso, Folio: " + traspasoValue.getFolio());
					bitacora.setBitClaveAc (traspasoValue.getFolio().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);

					break;
				} else {
					//AQUA VAN OPERACIONES DE BITACORA !!!!!
					BitacoraValue bitacora = new BitacoraValue();
					bitacora.setBitAccion ("Liq. Traspaso.");
					bitacora.setBitEstado ("0");
					bitacora.setBitUsuario(traspBit.getCveUsuario());
					bitacora.setBitFolioSol (traspBit.getFolio());
					bitacora.setBitFolioSer (liqTraspValue.getFolioServidor());
					bitacora.setBitMonto (traspBit.getMonto());
					bitacora.setBitClaveAc (traspasoValue.getFolio().toString());
					_bitacoraProxy.InsertaEnBitacora (bitacora);
				}
			}
		} catch (Exception e) {
			Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: actualizarEdoTraspaso: ERROR.");
			e.printStackTrace();
			throw new EJBException(e);
		}
		ret = fueActualizado;
		return ret;
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR TRASPASOS (Aviso de Traspaso) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public boolean recibirAvisoTraspaso(AvisoTraspasoValue avisoTraspasoValue) {
		// Handles an incoming transfer notice. insertarTraspasoAvisoTraspaso stores the transfer
		// and its AVISOTRASPASOSIACSPE operation, and only when both succeed does
		// validarSaldosAvisoTraspaso update the session balances. Returns true only if every step
		// succeeds. A false from either helper is only logged, and exceptions are wrapped in
		// EJBException.
		boolean ret = false;

		try {
			// Se inserta el traspaso correspondiente
			if (insertarTraspasoAvisoTraspaso(avisoTraspasoValue)) {
				Utils.log("[TraspasosFacadeBean::recibirAvisoTraspaso] TRASPASO INSERTADO.");

				// Se actualizan los registros de saldos y abono
				if (validarSaldosAvisoTraspaso(avisoTraspasoValue)) {
					Utils.log("[TraspasosFacadeBean::recibirAvisoTraspaso] SALDOS Y ABONO ACTUALIZADOS.");
					ret = true;

				} else
					Utils.log("[TraspasosFacadeBean::recibirAvisoTraspaso] SALDOS Y ABONO NO ACTUALIZADOS.");
			} else
				Utils.log("[TraspasosFacadeBean::recibirAvisoTraspaso] TRASPASO NO INSERTADO.");
		} catch (Exception e) {
			throw new EJBException(e);
		}
		return ret;
	}

	/**
	 * Stores the notice as a transfer already in state LQ, owned by user SPEI. It carries the
	 * server folio, type, rastreo key and credited amount from the message, and no folio, reason,
	 * institution or certificate. On a successful insert it writes an OK row and then inserts the
	 * operation, returning true only if that also succeeds. A failed transfer insert writes an
	 * error row and returns false, and exceptions write a row and throw.
	 */
	private boolean insertarTraspasoAvisoTraspaso(AvisoTraspasoValue avisoTraspasoValue) {
		boolean ret = false;
		TraspasoValue traspasoValue = null;
		BitacoraValue bitacora;

		try {
			traspasoValue = new TraspasoValue();
			traspasoValue.setFecha(Utiles.ConvierteFechaLetraNumero(avisoTraspasoValue.getFechaMaquina()));
			traspasoValue.setHora(Utiles.ConvierteHoraLetraNumero(avisoTraspasoValue.getHoraMaquina()));
			traspasoValue.setFechaOper(Utiles.ConvierteFechaLetraNumero(avisoTraspasoValue.getFechaOperacion()));
			traspasoValue.setFolioServidor(avisoTraspasoValue.getFolioServidor());
			traspasoValue.setTipoTraspasoClave(new Integer(avisoTraspasoValue.getTipoTraspaso().intValue()));
			traspasoValue.setCveRastreo(avisoTraspasoValue.getCveRastreo());
			traspasoValue.setMonto(avisoTraspasoValue.getMontoLiqAbono());
			traspasoValue.setEstado("LQ");
			traspasoValue.setCveUsuario("SPEI"); //Poniendo el comodin
			// The detail is split at its first '|': ABC|XYZ|9 gives RefSiac ABC and RefSidv XYZ|9.
			// Text without '|' goes whole into RefSiac, with RefSidv left unset. A null detail
			// throws into the catch.
			String detalle = avisoTraspasoValue.getDetalleTraspaso();
			int indice;
			if ((indice = detalle.indexOf('|')) != -1) {
				traspasoValue.setRefSiac(detalle.substring(0, indice));
				traspasoValue.setRefSidv(detalle.substring(indice + 1));
			} else
				traspasoValue.setRefSiac(detalle);
			traspasoValue.setFolio(null);
			traspasoValue.setMotivo(null);
			traspasoValue.setCveInstitucion(null);
			traspasoValue.setCerSerie (null);

			// Se inserta en la base de datos el traspaso correspondiente
			TraspasosDAO traspasosDao = new TraspasosDAO();
			// Si se pudo insertar el traspaso
			if (traspasosDao.InsertaTraspaso(traspasoValue)) {
				Utils.log("[TraspasosFacadeBean: insertaTraspasoAvisoTraspaso] TRASPASO INSERTADO.");

				
				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Aviso Traspaso OK");
				bitacora.setBitEstado("0");
				bitacora.setBitUsuario(traspasoValue.getCveUsuario());
				bitacora.setBitFolioSol(traspasoValue.getFolio());
				bitacora.setBitFolioSer(traspasoValue.getFolioServidor());
				bitacora.setBitMonto(traspasoValue.getMonto());
				bitacora.setBitClaveAc(traspasoValue.getFolioServidor().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);

				// Se inserta la operacion correspondiente
				if (insertaOperacionAvisoTraspaso(avisoTraspasoValue)) {
					Utils.log("[TraspasosFacadeBean: insertaTraspasoAvisoTraspaso] OPERACION INSERTADA.");
					ret = true;

				} else Utils.log("[TraspasosFacadeBean: insertaTraspasoAvisoTraspaso] OPERACION NO INSERTADA.");

			} else {
				Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: insertaTraspasoAvisoTraspaso: TRASPASO NO INSERTADO.");

				//AQUA VAN OPERACIONES DE BITACORA !!!!!
				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Aviso Traspaso Err.");
				bitacora.setBitDescError(
						"Aviso de Traspaso Recibido, Error al Insertar Traspaso, Clave Ras.: "+
						traspasoValue.getCveRastreo()); 
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario(traspasoValue.getCveUsuario());
				bitacora.setBitFolioSol(traspasoValue.getFolio());
				bitacora.setBitFolioSer(traspasoValue.getFolioServidor());
				bitacora.setBitMonto(traspasoValue.getMonto());
				bitacora.setBitClaveAc(traspasoValue.getFolioServidor().toString());
				_bitacoraProxy.InsertaEnBitacora (bitacora);
			}
		} catch (Exception e) {

			//AQUA VAN OPERACIONES DE BITACORA !!!!!
			bitacora = new BitacoraValue();
			// The catch only has the rastreo key, so this row carries no user, folio or amount.
			bitacora.setBitAccion("Aviso Traspaso Err.");
			bitacora.setBitDescError("Aviso de Traspaso Recibido, Excepcion Durante la operacion, Clave Ras.: "+
					traspasoValue.getCveRastreo()); 
			bitacora.setBitEstado("ER");
			_bitacoraProxy.InsertaEnBitacora(bitacora);

			throw new EJBException(e);
		}
		return ret;
	}

	/**
	 * Records the notice as a received operation of type R whose OpeFolio and OpeFolioServ are
	 * both the message's server folio. The machine date and time fill both the local and the
	 * server timestamp pairs. A false insert returns false; an exception is rethrown as
	 * EJBException.
	 */
	private boolean insertaOperacionAvisoTraspaso(AvisoTraspasoValue avisoTraspasoValue) {
		boolean ret = false;

		try {
			OperacionesValue operValue = new OperacionesValue();
			operValue.setOpeFolioServ(avisoTraspasoValue.getFolioServidor());
			operValue.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(avisoTraspasoValue.getFechaOperacion()));
			operValue.setOpeFolio(avisoTraspasoValue.getFolioServidor());
			operValue.setOpeTipoMen("R");
			operValue.setOpeTipo("AVISOTRASPASOSIACSPE");
			operValue.setOpeFecha(Utiles.ConvierteFechaLetraNumero(avisoTraspasoValue.getFechaMaquina()));
			operValue.setOpeHora(Utiles.ConvierteHoraLetraNumero(avisoTraspasoValue.getHoraMaquina()));
			operValue.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(avisoTraspasoValue.getFechaMaquina()));
			operValue.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(avisoTraspasoValue.getHoraMaquina()));

			OperacionesDAO operDao = new OperacionesDAO();

			if (operDao.InsertaOperacion(operValue)) {
				ret = true;

				Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: insertaOperacionAvisoTraspaso: OPERACION INSERTADA.");
			} else {
				Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: insertaOperacionAvisoTraspaso: OPERACION NO INSERTADA.");
			}
		} catch (Exception e) {
			Utils.log(">>>>>>>>>>>>>>>> TraspasosFacadeBean: insertaOperacionAvisoTraspaso: OPERACION NO INSERTADA." + e);
			throw new EJBException(e);
		}
		return ret;
	}

	/**
	 * Replaces the session balances with the two in the notice. When the non-reserved balance
	 * moved, it stores the size of the change through setSiLiqTraspaso34SalNoRes, with both sides
	 * rounded half-up to two decimals; stored 1000.00 and received 1250.50 give 250.50. Unlike
	 * validarSaldosLiqTrasp, a null balance only logs and returns false, cargos are not touched,
	 * and no reserved-balance variation is computed.
	 */
	private boolean validarSaldosAvisoTraspaso(AvisoTraspasoValue avisoTraspasoValue) {
		boolean ret = false;

		if (avisoTraspasoValue.getSaldoReservado()!=null && 
				avisoTraspasoValue.getSaldoNoReservado()!=null) {

			try {
				Double totSaldosMsg = new Double ( 
						avisoTraspasoValue.getSaldoReservado().doubleValue() + 
						avisoTraspasoValue.getSaldoNoReservado().doubleValue());
				Double saldoRsrvd = new Double("-1");
				Double saldoNoRsrvd = new Double("-1");
				SaldosDAO saldosDao = new SaldosDAO();
				SaldoValue saldoValue = new SaldoValue();

				saldoValue = saldosDao.ConsultaSesionInstitucion();

				saldoNoRsrvd = saldoValue.getSiSalIni();
				saldoRsrvd = saldoValue.getSiSalRes();

				Double totSaldosSesionInst = new Double(
						saldoRsrvd.doubleValue() + 
						saldoNoRsrvd.doubleValue() + 
						avisoTraspasoValue.getMontoLiqAbono().doubleValue());

				Utils.log("[AVISOTRASPASO: validarSaldosAvisoTraspaso] SALDOS IGUALES.");
				Utils.log ("[AVISOTRASPASO] ACTUAL saldoNoReservado: " + saldoValue.getSiSalIni().doubleValue());
				Utils.log ("[AVISOTRASPASO] ACTUAL saldoReservado: " + saldoValue.getSiSalRes().doubleValue());
				Utils.log ("[AVISOTRASPASO] RECIBIDO saldoNoReservado: " + avisoTraspasoValue.getSaldoNoReservado().doubleValue());
				Utils.log ("[AVISOTRASPASO] RECIBIDO saldoReservado: " + avisoTraspasoValue.getSaldoReservado().doubleValue());
				Utils.log ("[AVISOTRASPASO] RECIBIDO montoTotalAbonoTraspaso: " + avisoTraspasoValue.getMontoLiqAbono().doubleValue());

				// Ahora se obtiene la variación entre el nuevo saldo y el anterior.
				BigDecimal variacionSaldoNoReservado;

				BigDecimal SiSalIni = new BigDecimal (saldoValue.getSiSalIni().toString());
				SiSalIni = SiSalIni.setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal Saldo = new BigDecimal (avisoTraspasoValue.getSaldoNoReservado().toString());
				Saldo = Saldo.setScale(2, BigDecimal.ROUND_HALF_UP);

				variacionSaldoNoReservado = Saldo.subtract(SiSalIni);
				variacionSaldoNoReservado = variacionSaldoNoReservado.abs();

				Utils.log ("[AVISOTRASPASO] VARIACION saldoNoReservado (BigDecimal): " + variacionSaldoNoReservado);

				SaldoValue saldos = new SaldoValue ();
				//Se manda a actualizar los saldos.
				saldos.setSiSalIni (avisoTraspasoValue.getSaldoNoReservado());
				saldos.setSiSalRes (avisoTraspasoValue.getSaldoReservado());
				if (variacionSaldoNoReservado.compareTo (SPEIConstants.BIGDECIMAL_ZERO)!=0)
					saldos.setSiLiqTraspaso34SalNoRes(variacionSaldoNoReservado);
				ret = saldosDao.ActualizaSesionInstitucion(saldos);
				if (ret) Utils.log ("[LIQUIDATRASPASO] ++ SE ACTUALIZARON SADOS LIQUIDATRASPASO ++");
				else Utils.log ("[LIQUIDATRASPASO] ++ NO SE ACTUALIZARON SADOS LIQUIDATRASPASO ++");
			} catch(Exception e) {
				Utils.log("[TraspasosFacadeBean: validarSaldosAvisoTraspaso] ERROR." + e);
				throw new EJBException(e);
			}
		} else {

			Utils.log (">>>>>>>>>>>>>>>> TraspasosFacadeBean: validarSaldosAvisoTraspaso: ALGUNO DE LOS SALDOS EN NULO");
		}
		return ret;
	}

	/** Obtiene el monto total de traspasos segun filtros
	@param tipoFuncion 
	@param estado 
	@param fechaOperacion 
	 */
	public Double obtenerMontoTransferencia (
			String tipoFuncion,
			String estado, 
			Integer fechaOperacion) {
		
		// Returns the DAO total for the given function, state and date, or null after logging when
		// the query throws.
		Double monto = null;
		
		try {
			TraspasosDAO traspasosDao = new TraspasosDAO();
			
			monto = traspasosDao.obtenerMontoTransferencia (
						tipoFuncion,
						estado,
						fechaOperacion);
		} catch (Exception e) {
			Utils.log ("[TRASPASOS-EJB] Error al consultar los traspasos");
			e.printStackTrace();
		}
		
		return monto;
	}

	
	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR TRASPASOS (Eliminar Traspasos) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public boolean recibirEliminarTraspaso(EliminarTraspasoValue elimTraspValue) {

		// Handles a deletion message: the ELIMINARTRASPASO operation is inserted first, and only
		// then are the listed transfers moved to EL. insertaOperacionElimTrasp returns true or
		// throws, so its failures leave through the EJBException below. A failed state update only
		// logs and returns false.
		boolean ret = false;

		BitacoraValue bitacora;

		try {
			//inserta la operacion
			if(insertaOperacionElimTrasp(elimTraspValue)) {

				Utils.log("[ELIMINARTRASPASO] OPERACIONES: OK.");

				//actualiza el estado del traspaso en la base de datos.
				if(actualizarEdoTraspasoElimTrasp(elimTraspValue)) {

					Utils.log("[ELIMINARTRASPASO] ACTUALIZACION: OK.");					
					ret = true;

				} else Utils.log("[ELIMINARTRASPASO] ACTUALIZACION: ERROR.");
			
			} else {

				Utils.log("[ELIMINARTRASPASO] OPERACIONES: ERROR.");

				bitacora = new BitacoraValue();
				bitacora.setBitAccion("Elim. Traspaso Err.");
				bitacora.setBitDescError(
						"Aviso de Traspaso Recibido, Excepcion Durante la operacion, Folio.: " + 
						elimTraspValue.getFolioServidor());
				bitacora.setBitEstado("ER");
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSol(elimTraspValue.getFolioServidor());
				bitacora.setBitFolioSer(elimTraspValue.getFolioServidor());
				bitacora.setBitClaveAc(elimTraspValue.getFolioServidor().toString());
				_bitacoraProxy.InsertaEnBitacora(bitacora);
			}
		} catch (Exception e) {
			throw new EJBException(e);
		}
		return ret;
	}

	//Metodo que inserta la operacion de eliminar traspaso
	private boolean insertaOperacionElimTrasp (EliminarTraspasoValue elimTraspValue) {

		// A false insert is turned into an exception and then an EJBException, so this helper
		// returns true or throws.
		boolean ret = false;

		try {
			OperacionesValue operValue = new OperacionesValue();

			operValue.setOpeFolioServ(elimTraspValue.getFolioServidor());
			operValue.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(elimTraspValue.getFechaOperacion()));
			operValue.setOpeFolio(elimTraspValue.getFolioServidor());
			operValue.setOpeTipoMen("R");
			operValue.setOpeTipo("ELIMINARTRASPASO");
			operValue.setOpeFecha(Utiles.ConvierteFechaLetraNumero(elimTraspValue.getFechaMaquina()));
			operValue.setOpeHora(Utiles.ConvierteHoraLetraNumero(elimTraspValue.getHoraMaquina()));
			operValue.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(elimTraspValue.getFechaMaquina()));
			operValue.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(elimTraspValue.getHoraMaquina()));

			OperacionesDAO operDao = new OperacionesDAO();

			//Insertando la operacion
			if (operDao.InsertaOperacion(operValue)){
				ret = true;
			} else throw new Exception("TraspasosFacadeBean.insertaOperacionElimTrasp() ERROR");
		} catch (Exception e) {

			Utils.log ("[ELIMINARTRASPASO] - " +
					"Exception: " + e);

			throw new EJBException(e);
		}
		return ret;
	}

	//Metodo que actualiza el estado de los traspasos en la base de datos.
	private boolean actualizarEdoTraspasoElimTrasp(EliminarTraspasoValue elimTraspValue) {

		// Sets each listed folio to EL, re-reading the row after each successful update to write a
		// success row. The first failure, whether a false update or any exception, writes one
		// error row naming the folio at index i and rethrows. The outer catch of Throwable turns
		// that into a false return, so failures inside the loop come back as false rather than as
		// an exception. Folios updated before the failure are not changed back here.
		boolean bSalida = false;
		TraspasosDAO traspasosDao = new TraspasosDAO();
		TraspasoValue traspasoValue = new TraspasoValue();
		TraspasoValue traspBit = null;
		int i=0; //variable que se utiliza para el for, en el catch para registrar en bitocara.

		try {
			try {

				for (i = 0; i<elimTraspValue.getNumTraspasos().intValue(); i++) {

					traspasoValue.setFolio((Integer)elimTraspValue.getFoliosSolicitud().get(i));
					traspasoValue.setFechaOper(Utiles.ConvierteFechaLetraNumero(elimTraspValue.getFechaOperacion()));
					traspasoValue.setEstado("EL");
					traspasoValue.setFolioServidor(elimTraspValue.getFolioServidor());

					//Actualiza el estado del traspaso
					if(!traspasosDao.ActualizaTraspasosXFolio(traspasoValue)) {
						throw new Exception ("TraspasosoFacade.actualizarEdoTraspasoElimTrasp() ERROR");
					} else {

						// Unlike the settlement handler, this reads the row after its update, and
						// the row's own server folio goes into the bitacora.
						traspBit = ConsultaDetallePorFolioFecha(traspasoValue.getFolio(), 
								Utiles.ConvierteFechaLetraNumero(elimTraspValue.getFechaOperacion()));

						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion("Elim. Traspaso");
						bitacora.setBitEstado("0");
						bitacora.setBitUsuario(traspBit.getCveUsuario());
						bitacora.setBitFolioSol(traspBit.getFolio());
						bitacora.setBitFolioSer(traspBit.getFolioServidor());
						bitacora.setBitMonto(traspBit.getMonto());					
						bitacora.setBitClaveAc(traspBit.getFolio().toString());
						_bitacoraProxy.InsertaEnBitacora(bitacora);

					}
				}
			} catch(Exception e) {

				Utils.log("[ELIMINARTRASPASO] - " +
						"Exception: " + e);

				BitacoraValue bitacora = new BitacoraValue();
				bitacora.setBitAccion("Elim. Traspaso Err.");
				bitacora.setBitDescError(
						"Eliminacion de Traspaso Recibido, Excepcion Durante la Actualizacion del TRaspaso, Folio: " +
						elimTraspValue.getFoliosSolicitud().get(i));
				bitacora.setBitUsuario("SPEI");
				bitacora.setBitFolioSol((Integer)elimTraspValue.getFoliosSolicitud().get(i));
				bitacora.setBitEstado("ER");
				_bitacoraProxy.InsertaEnBitacora(bitacora);

				bSalida = false;
				throw new EJBException (e);
			}
		} catch (Throwable e) {
			// Cualquier fallo durante la actualizacion se reporta como no actualizado
			return bSalida;
		}

		bSalida = true;
		return bSalida;
	}

	// ------------------------------------------------------------------------------------
	// ####################################################################################
	// ------ RECIBIR TRASPASOS (Liquidacion Final) ------
	// ####################################################################################
	// ------------------------------------------------------------------------------------

	public String recibirLiquidacionFinal(LiquidacionFinalValue liqFinValue, Map generalInfo) {
		// Runs the three final-settlement steps and reports through one string. Empty means
		// success; otherwise the string is ERROR_REC_LIQFIN followed by the suffix of each failed
		// step. The balance step always runs, and the transfer insert runs only when the operation
		// step succeeded. Examples: a balance mismatch with both inserts passing returns
		// ERROR_REC_LIQFIN_ACTUALIZAR_SALDOS_COMPARACION_SALDOS, and good balances with a failed
		// operation insert return ERROR_REC_LIQFIN_INSERTAR_OP_NO_INSERCION_OP.
		String ret = "ERROR_REC_LIQFIN";
		String retAux = ""; //Auxiliar para formar la cadena de error

		//Prioridades de los meetodos:
		//1.-'actualizarSaldosLiqFinal', 2.-'insertaOperacionLiqFinal',
		//3.-'insertarTraspasoLiqFinal'

		//1.-'actualizarSaldosLiqFinal'
		retAux = actualizarSaldosLiqFinal(liqFinValue);
		if(retAux.equals("")) Utils.log("[LIQUIDACIONFINAL] SALDOS: OK.", 2);
		else {
			ret += retAux;
			Utils.log("[LIQUIDACIONFINAL] SALDOS: ERROR.", 2);
		}

		retAux = ""; //Se limpia el auxiliar para la siguiente verificacion.
		//2.-'insertaOperacionLiqFinal'
		retAux = insertaOperacionLiqFinal(liqFinValue);
		if(retAux.equals("")) {
			Utils.log("[LIQUIDACIONFINAL] OPERACIONES: OK.", 2);
			retAux = ""; //Se limpia el auxiliar para la siguiente verificacion.

			//3.-'insertarTraspasoLiqFinal'
			retAux = insertarTraspasoLiqFinal(liqFinValue, generalInfo);
			if(retAux.equals("")) {

				// ret is still the bare prefix only when the balance step added nothing, and only
				// then is it cleared to the empty success value.
				Utils.log("[LIQUIDACIONFINAL] TRASPASO: OK.", 2);

				//Se verifica si no hubo errores insertando saldos
				if(ret.equals("ERROR_REC_LIQFIN"))
					ret = "";
			} else {
				ret += retAux;
				Utils.log("[LIQUIDACIONFINAL] TRASPASO: ERROR.", 2);
			}
		} else {
			ret += retAux;
			Utils.log("[LIQUIDACIONFINAL] OPERACIONES: ERROR.", 2);
		}
		return ret;
	}

	//Metodo privado que actualiza los saldos con el mensaje de Liquidacion Final en SESIONINST.
	private String actualizarSaldosLiqFinal(LiquidacionFinalValue liqFinValue) {
		// Compares the final amount in the message with reserved plus non-reserved from the
		// session row, using Utiles.ComparaDouble, and on a match sets both balances to zero.
		// Returns empty on success, _ACTUALIZAR_SALDOS_ACT_SESION_INST when the zeroing update
		// fails, _ACTUALIZAR_SALDOS_COMPARACION_SALDOS on a mismatch, and plain _ACTUALIZAR_SALDOS
		// for a null amount or an exception. Example: 800.00 plus 200.00 in the session matches
		// 1000.00 in the message.
		String ret = "_ACTUALIZAR_SALDOS";

		//se consultan saldo en SESSIONINST y se id comparando con saldo enviado en el mensaje
		if(liqFinValue.getMonto() != null) { //se verifica que monto enviado no este nulo
			try {
				SaldosDAO saldosDao = new SaldosDAO();
				SaldoValue saldoValue = new SaldoValue();

				saldoValue = saldosDao.ConsultaSesionInstitucion();

				Double saldoRsrvd = new Double("-1");
				Double saldoNoRsrvd = new Double("-1");

				saldoNoRsrvd = saldoValue.getSiSalIni();
				saldoRsrvd = saldoValue.getSiSalRes();

				Double montoFinal = liqFinValue.getMonto();
				Double totSaldosSesion = new Double(saldoRsrvd.doubleValue() + saldoNoRsrvd.doubleValue());

				Utils.log("totSaldoMsgFinal=" + montoFinal);
				Utils.log("totSaldoSesionInst=" + totSaldosSesion);

				// Comparando cantidades
				if ( Utiles.ComparaDouble(montoFinal, totSaldosSesion) ) {

					// A fresh SaldoValue is used so that only the two zero balances are set on the
					// value handed to the update.
					saldoValue = new SaldoValue();
					
					saldoValue.setSiSalIni(new Double("0"));
					saldoValue.setSiSalRes(new Double("0"));
					//actualiza los saldos en SESIONINST
					if(saldosDao.ActualizaSesionInstitucion (saldoValue))
						ret = "";
					else 
						ret += "_ACT_SESION_INST";
				} else {
					Utils.log ("[LIQUIDACIONFINAL] SALDOS NO COINCIDEN " + 
							"  totSaldoMsgFinal= " + montoFinal + 
							"  totSaldoSesionInst+MsgsNoProc= " + totSaldosSesion);
					
					ret += "_COMPARACION_SALDOS";
				}

			} catch(Exception e) {
				Utils.log ("[LIQUIDACIONFINAL] - Exception: ", 2, e);
			}
		}
		return ret;
	}

	//Metodo privado que inserta la operacion con el mensaje de Liquidacion Final.
	private String insertaOperacionLiqFinal(LiquidacionFinalValue liqFinValue) {
		// If OperacionesDAO.existeOperacion already reports a LIQFINAL operation for the server
		// folio, type R and the machine date, success is returned without inserting, so a repeated
		// message does not add a second row here. Otherwise a LIQUIDACIONFINAL operation with the
		// institution and final amount is inserted. A false insert or an exception yields
		// _INSERTAR_OP_NO_INSERCION_OP.
		String ret = "_INSERTAR_OP";

		try {
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(liqFinValue.getFolioServidor());
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaMaquina()));
			operacion.setOpeTipoMen("R");

			// Si existe ya la operacion Regresa Ok
			if (OperacionesDAO.existeOperacion ("LIQFINAL", operacion, (byte)3)==true) {
				return "";
			}

			//Insertando Operacion de Liquidacion Final
			OperacionesValue operValue = new OperacionesValue();
			operValue.setOpeFolioServ(liqFinValue.getFolioServidor());
			// The inserted row uses the operation date as OpeFechaOpe, whereas the existence check
			// above put the machine date in that field.
			operValue.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaOperacion()));
			operValue.setOpeFolio(liqFinValue.getFolioServidor());
			operValue.setOpeTipoMen("R");
			operValue.setOpeTipo("LIQUIDACIONFINAL");
			operValue.setOpeFecha(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaMaquina()));
			operValue.setOpeHora(Utiles.ConvierteHoraLetraNumero(liqFinValue.getHoraMaquina()));
			operValue.setOpeFechaServidor(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaMaquina()));
			operValue.setOpeHoraServidor(Utiles.ConvierteHoraLetraNumero(liqFinValue.getHoraMaquina()));
			operValue.setInsClave (liqFinValue.getCveInstitucion());
			operValue.setOpeNvoSaldo (liqFinValue.getMonto());

			OperacionesDAO operDao = new OperacionesDAO();

			if (operDao.InsertaOperacion(operValue)){
				ret = "";
			} else ret += "_NO_INSERCION_OP";

		} catch(Exception e) {
			Utils.log ("[LIQUIDACIONFINAL] - Exception: ", 2, e);
			ret += "_NO_INSERCION_OP";
		}
		return ret;
	}

	//Metodo privado que inserta un traspaso con el mensaje de Liquidacion Final.
	private String insertarTraspasoLiqFinal(LiquidacionFinalValue liqFinValue, Map generalInfo) {
		// Stores the final settlement as a transfer with rastreo key LIQUIDACIONFINAL, type 1 and
		// state LQ through InsertaTraspaso. If the DAO already finds a transfer with that key for
		// the operation date, it reports success instead. Returns
		// _INSERTAR_TRASP_NO_INSERCION_TRASP on a false insert and plain _INSERTAR_TRASP when an
		// exception is caught.
		String ret = "_INSERTAR_TRASP";

		try {
			// Preparacion del Traspaso
			TraspasoValue traspLiqFinal = new TraspasoValue();
			traspLiqFinal.setCveRastreo("LIQUIDACIONFINAL");
			traspLiqFinal.setFechaOper(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaOperacion()));

			//Se verifica que el traspaso no exista en el dia
			TraspasoValue[] traspExistentes = (new TraspasosDAO()).ConsultaTraspasos (traspLiqFinal);
			
			// The existence check uses a pattern holding only the rastreo key and the operation
			// date.
			if (traspExistentes.length>0) {
				Utils.log ("TRASPASO de LIQFINAL ya fue insertado anteriormente ", 1);
				return "";
			} 

			traspLiqFinal = new TraspasoValue();
			traspLiqFinal.setFechaOper(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaOperacion()));
			traspLiqFinal.setCveRastreo("LIQUIDACIONFINAL");
			traspLiqFinal.setTipoTraspasoClave(new Integer(1));
			traspLiqFinal.setFecha(Utiles.ConvierteFechaLetraNumero(liqFinValue.getFechaMaquina()));
			traspLiqFinal.setHora(Utiles.ConvierteHoraLetraNumero(liqFinValue.getHoraMaquina()));
			traspLiqFinal.setFolio(null);
			traspLiqFinal.setMonto(liqFinValue.getMonto());
			traspLiqFinal.setRefSiac(null);
			traspLiqFinal.setRefSidv(null);
			traspLiqFinal.setFolioServidor(liqFinValue.getFolioServidor());
			traspLiqFinal.setEstado("LQ");
			traspLiqFinal.setMotivo(null);
			String primerUsuLogeado = null;
			String numSerieCertFirm = null;
			// Owner selection, in order: the cache entry under PRIMER_USUARIO_LOGEADO; with an
			// empty cache, the first database user whose serial is set, is not -1 and is present
			// in the certificate table; otherwise, whichever key the cache map's iterator yields
			// first, an order set by the map implementation.
			Map usuariosinfoMap = DaemonManager.getCacheUsuarios();

			if(usuariosinfoMap.containsKey("PRIMER_USUARIO_LOGEADO")) {
				Map usuInfoMap = (Map) usuariosinfoMap.get("PRIMER_USUARIO_LOGEADO");
				numSerieCertFirm = (String)usuInfoMap.get("CACHE_CERT_NOSERIE");
				primerUsuLogeado = (String)usuInfoMap.get("USUARIO");
				Utils.log("insertarTraspasoLiqFinal primerUsuLogeado: " +primerUsuLogeado, 3);
			} else if (usuariosinfoMap.size()==0) {
					
				Utils.log("insertarTraspasoLiqFinal NO EXISTEN usuarios en sesion, Buscando en BD cualquier Usuario...", 3);
				UsuarioValue[] usuariosBD = (new UsuariosDAO()).ConsultaUsuarios(null);
				UsuarioValue usuario = null;
				CertificadosDAO certifDao = new CertificadosDAO();
				
				// usuario is reset to null at the end of each pass that did not break, so after
				// the loop it is non-null only if a break happened. For example, users A without a
				// serial and B with a catalogued one leave B, and no match leaves null.
				for (int i=0;i<usuariosBD.length ; i++) {
					usuario = usuariosBD[i];
					Utils.log("user .... "+usuario.getUsuClave()+"  "+usuario.getCerSerie(), 3);
					
					if (usuario.getCerSerie()!=null && !"-1".equals (usuario.getCerSerie())) {
						
						// Checando que existe el certificado en Certificados
						CertificadoValue cerEntrada = new CertificadoValue();
						cerEntrada.setCerSerie(usuario.getCerSerie());
						CertificadoValue[] certs = certifDao.ConsultaCertificados (cerEntrada);
						Utils.log("     certs.length: "+(certs!=null?certs.length:0), 3);
						if (certs!=null && certs.length>0) break;
					}
					usuario = null;
				}
				
				if (usuario!=null) {
					numSerieCertFirm = usuario.getCerSerie();
					primerUsuLogeado = usuario.getUsuClave();
					Utils.log(" usuario encontrado->  cert/usu "+numSerieCertFirm+"  "+primerUsuLogeado, 3);
				}
				
			} else {
					
				Utils.log("insertarTraspasoLiqFinal NO EXISTE primerUsuLogeado Buscando en sesion cualquier Usuario...", 3);
				Iterator users = usuariosinfoMap.keySet().iterator();
				
				if (users.hasNext()) {
					
					String  user = (String) users.next();
					Map usuInfoMap = (Map) usuariosinfoMap.get(user);
					numSerieCertFirm = (String)usuInfoMap.get("CACHE_CERT_NOSERIE");
					primerUsuLogeado = (String)usuInfoMap.get("USUARIO");
					Utils.log("PRIMER_USER_CACHE: primerUsuLogeado:" +primerUsuLogeado, 1);
				}
			}

			// With no user found, the owner falls back to SPEI and the serial stays null.
			traspLiqFinal.setCveUsuario(primerUsuLogeado!=null?primerUsuLogeado:"SPEI"); 
			traspLiqFinal.setCveInstitucion (liqFinValue.getCveInstitucion());
			traspLiqFinal.setCerSerie (numSerieCertFirm);
			
			Utils.log ("BMX_USERNAME: " + traspLiqFinal.getCveUsuario(), 1);
			Utils.log ("BMX_USERNAME_CERT: " + traspLiqFinal.getCerSerie(), 1);

			// Insertar el traspaso
			if (InsertaTraspaso(traspLiqFinal, generalInfo)) {
				// Traspaso Insertado Correctamente
				ret = "";
			} else ret += "_NO_INSERCION_TRASP";

		} catch(Exception e) {
			Utils.log ("insertarTraspasoLiqFinal() Exception:", 2, e);
		}
		return ret;
	}

	
	/**
	 * Moves every transfer of the date whose state is in the list to nvoEstado through one DAO
	 * call, after reading those transfers with ConsultaXFiltro. The Traspaso Fin Dia bitacora rows
	 * come from that earlier read, so they carry the old states, and they are written even when
	 * the update failed or threw. Returns the DAO result, or false on an exception.
	 */
	public boolean actualizarEstadosTraspXEdosFecha (
			Vector estados, 
			Integer traFechaOper, 
			String nvoEstado) {
		
		boolean ret = false;
		Vector traspasosBit = null;
			
		try {
			TraspasosDAO traspasosDao = new TraspasosDAO();
			
			TraspasoValue patronBit = new TraspasoValue();
			patronBit.setFechaOper (traFechaOper);
			traspasosBit = ConsultaXFiltro (
								patronBit,
								estados);
			
			if (traspasosDao.actualizarEstadosTraspXEdosFecha(estados,traFechaOper,nvoEstado))
				ret = true;
			
		} catch (Exception e) {
			Utils.log("[ACTUALIZAR_ESTADOS_TRASP_X_EDOS_FECHA] Exception:", 2, e);
			ret = false;
		} 
		
		if (traspasosBit!=null && traspasosBit.size()>0) {
			for (int i=0; i<traspasosBit.size(); i++) 
				registrarTraspasoBitacora ((TraspasoValue) traspasosBit.elementAt (i), "Traspaso Fin Dia");
		}
		
		return ret;
	}

	/**
	 * Builds a bitacora row from a transfer: user, amount, current state, certificate serial, the
	 * folio as ClaveAc text when present, and no error code. Null arguments write nothing and
	 * return false; an exception is logged and also gives false. Callers in this class ignore the
	 * result.
	 */
	private boolean registrarTraspasoBitacora (
			TraspasoValue traspaso, 
			String bitAccion) {
		
		boolean ret = false;
		
		try {
			if (traspaso!=null && bitAccion!=null) {
				BitacoraValue bitVal = new BitacoraValue();
				
				bitVal.setBitUsuario (traspaso.getCveUsuario());
				bitVal.setBitAccion (bitAccion);
				bitVal.setBitMonto (traspaso.getMonto());
				bitVal.setBitEstado (traspaso.getEstado());
				bitVal.setBitCertifFirma (traspaso.getCerSerie());
				if (traspaso.getFolio()!=null) bitVal.setBitClaveAc (traspaso.getFolio().toString());
				bitVal.setBitCertifFirma (traspaso.getCerSerie());
				bitVal.setBitExError (null);
				
				_bitacoraProxy.InsertaEnBitacora(bitVal);
				ret = true;
			}
		} catch (Exception e) {
			
			Utils.log ("TraspasosFacadeBean.registrarTraspasoBitacora() Error: "+e.getMessage(), 1);
			ret = false;
		}
		
		return ret;
	}
	
	/**
	 * Forwards the state list and operation date to the DAO; null on failure.
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper (Vector edos, Integer fechaOper) {
		Vector registros = null;
		
		try {
			TraspasosDAO dao = new TraspasosDAO();
			
			registros = dao.consultarRegEdoCtaXEdosFechaoper (edos, fechaOper);
			
		} catch (Exception e) {
			registros = null;
			Utils.log ("[BEAN_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error: ");
			e.printStackTrace();
		}
		return registros;
	}

	/**
	 * Overload that also forwards a second date to the DAO; null on failure.
	 */
	public Vector consultarRegEdoCtaXEdosFechaoper (
			Vector edos, 
			Integer fechaOper,
			Integer fechaOper2) {
		Vector registros = null;
		
		try {
			TraspasosDAO dao = new TraspasosDAO();
			
			registros = dao.consultarRegEdoCtaXEdosFechaoper (edos, fechaOper, fechaOper2);
			
		} catch (Exception e) {
			registros = null;
			Utils.log ("[BEAN_TRASPASOS_CONSULTAR_REG_EDO_CTA_X_EDOS_FECHAOPER] Error: ");
			e.printStackTrace();
		}
		return registros;
	}

	/** Metodo que realiza la firma de Traspasos que llegaron por
		otros medios
	 */
	public boolean FirmaTraspasosOtrosMedios (Map generalInfo) {
		// Builds a quoted, comma-separated list of the rastreo keys for the log. The transfers go
		// to ActualizaAutorizacionTraspasos, which binds each key, with the certificate serial of
		// the first logged user. A null list gives false, and
		// an empty list writes nothing and returns true. PRIMER_USUARIO_LOGEADO must be in the
		// cache map and that user must exist in the database; otherwise the exception path returns
		// false.
		Context ctx = null;
		
		try {
			Integer fechaOper = (Integer)generalInfo.get ("GENERALINFO_FECHAOPERACION");
			Map usuariosInfoMap = (Map) generalInfo.get ("GENERALINFO_USUARIOS_EN_CACHE");
			
			TraspasosDAO traspasosDao = new TraspasosDAO();
			
			Vector traspasos_IXE = (Vector)traspasosDao.findTraspasosOtrosMedios (
											fechaOper);
											
			if (traspasos_IXE==null) {
				Utils.log ("[FirmaTraspasosOtrosMedios]  No existen traspasos para Firmar");
				return false;
			}			

			int max = traspasos_IXE.size();
			Long opClave = null;
			TraspasoValue traspasosValue = new TraspasoValue();
			StringBuffer trasClavesRas = new StringBuffer();
			
			// For example, keys AB1 and CD2 give 'AB1', 'CD2'.
			for (int i=0;i<max;i++) {
				
				traspasosValue = (TraspasoValue)traspasos_IXE.get(i);
				
				if(i > 0) 
					trasClavesRas.append(", ");
				
				trasClavesRas.append("'");
				trasClavesRas.append(traspasosValue.getCveRastreo());
				trasClavesRas.append("'");
			}
			
			// usuAutoriza first holds the user key from the cache and is then replaced by that
			// user's certificate serial from UsuariosDAO; the serial is the value handed to
			// ActualizaAutorizacionTraspasos.
			Map primerUsuLogeado = (Map)(usuariosInfoMap.get("PRIMER_USUARIO_LOGEADO"));
			String usuAutoriza = (String)primerUsuLogeado.get("USUARIO");
			
			// VAN OPERACIONES -------------------------------
			UsuariosDAO dao = new UsuariosDAO();
			UsuarioValue usuSalida = dao.ConsultaDetalleUsuario(usuAutoriza);
			usuAutoriza = usuSalida.getCerSerie();

			Utils.log ("[FirmaTraspasosOtrosMedios]  Sobreescribir firma para traCveRastreo : "+
					trasClavesRas+"  1erUsuario: "+usuAutoriza + "FechaOper: " + fechaOper);

			if (	usuariosInfoMap.containsKey ("PRIMER_USUARIO_LOGEADO") && 
					trasClavesRas.length()>0) {
				Utils.log ("[FirmaTraspasosOtrosMedios]  Sobreescribir firma para traCveRastreo : "+
						trasClavesRas+"  1erUsuario: "+usuAutoriza + "FechaOper: " + fechaOper);
				// The whole Vector of transfers is passed, not the quoted text; a false from the
				// DAO gives false.
				if (!traspasosDao.ActualizaAutorizacionTraspasos (
								fechaOper, 
								traspasos_IXE, 
								usuAutoriza)) {
					Utils.log ("[FirmaTraspasosOtrosMedios]  Fallo al realizar la actualizacion");
					return false;
				}
				Utils.log ("[FirmaTraspasosOtrosMedios]  Actualizacion Ok...");
			}
			
			return true;
		} catch (Exception e) {
			Utils.log ("[FirmaTraspasosOtrosMedios] Error Catch Exception: ", 2, e);
			return false;
		} finally {
			try {
				if (ctx!=null) ctx.close();
			} catch (NamingException ne) {
				Utils.log ("[FirmaTraspasosOtrosMedios]Error cerrando Contexto", 2, ne);
			}
		}
	}
}
