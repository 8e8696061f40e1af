/*
 * Session-bean facade that sends catalog inserts, updates, deletions and queries to the DAO chosen
 * by a numeric catalog key, and applies an incoming catalog message to those tables. Every method
 * uses the same key numbering: 1 payment types, 2 account types, 3 operation types, 4 return
 * causes, 5 transfer types, 6 errors, 7 delivery media and 8 institutions. Each method handles
 * only its own subset of keys and answers false, null or a log line for the rest.
 * recibeMsjCatalogos drives the import: it brackets each catalog with actualizarStadosCatalogos,
 * hands each record to an obtiene* helper that updates or inserts it, and then replaces the
 * optional payment types collected along the way. Failures are logged and written to Bitacora
 * through the local proxy in _bitacoraProxy, which the container lifecycle methods create and
 * drop.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.MsjCatalogosValue;
import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.clases.values.TipoTraspasoValue;
import valtavex.spei.dao.CausaDevolucionDAO;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.MediosEntregaDAO;
import valtavex.spei.dao.TipoCuentaDAO;
import valtavex.spei.dao.TipoOperacionDAO;
import valtavex.spei.dao.TipoTraspasosDAO;
import valtavex.spei.dao.TiposPagoDAO;

import com.bea.utiles.Utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

public class CatVariosFacadeBean implements SessionBean {
	
	/**
	 * Local proxy used only by salvaBitacora. ejbCreate and ejbActivate set it, and ejbRemove and
	 * ejbPassivate set it back to null. If salvaBitacora runs while it is null, the resulting
	 * NullPointerException is caught there and only logged, so the Bitacora entry is lost without
	 * any error reaching the caller.
	 */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
	SessionContext sessionContext;

	/**
	 * Obtiene la interfaz local del EJB BitacoraProxy
	 * 
	 * @exception CreateException
	 *                Cuando obtener la interfaz local del EJB no fue
	 *                posible
	 */
	public void ejbCreate() throws CreateException {
		try {
			// Opens a JNDI context, looks up the local home, creates the proxy and closes the
			// context, all inside one try. Any failure in these steps is logged and rethrown as
			// CreateException, so the client's create call fails instead of receiving a bean that
			// has no proxy.
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: CatVariosFacade.ejbCreate() ", 2, e);
			throw new CreateException("Error: CatVariosFacade.ejbCreate() ");
		}
	}

	/**
	 * Libera la referencia a la interfaz local del EJB BitacoraProxy
	 */
	public void ejbRemove() {
		_bitacoraProxy = null;
	}

	/**
	 * Activa la interfaz local del EJB BitacoraProxy
	 * 
	 * @exception EJBException
	 *                Cuando obtener la interfaz local del EJB no fue
	 *                posible
	 */
	public void ejbActivate() {
		try {
			// Repeats the ejbCreate lookup because ejbPassivate dropped the proxy reference. Here
			// a failure becomes an EJBException, since activation cannot declare CreateException.
			Context ctx = Utils.getContexto();
			BitacoraMensajeProxyFacadeLocalHome homeBitacoraProxy = (BitacoraMensajeProxyFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeLocalHome");
			_bitacoraProxy = homeBitacoraProxy.create();
			ctx.close();
		} catch (Exception e) {
			Utils.log("Error: CatVariosFacade.ejbActivate() ", 2, e);
			throw new EJBException("Error: CatVariosFacade.ejbActivate() ");
		}
	}

	/**
	 * Libera la referencia a la interfaz local del EJB BitacoraProxy
	 */
	public void ejbPassivate() {
		// Drops the proxy before passivation, and ejbActivate looks it up again. Any call to
		// salvaBitacora in between finds null.
		_bitacoraProxy = null;
	}

	/**
	 * Coloca el valor del bean context
	 */
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Inserta un registro de catálogo de acuerdo al tipo de catálogo parametrizado
	 * 
	 * @param catalogo
	 * @param claveCatalogo
	 * @param usuario
	 * @return
	 */
	public boolean InsertaRegistroCatalogo(CatVariosValue catalogo,
			int claveCatalogo, String usuario) {

		try {
			boolean bSalida;

			// Only keys 2, 3, 4, 6 and 7 reach a DAO, and the DAO's boolean is returned unchanged.
			// For example, claveCatalogo 5 returns false without touching the database. A DAO
			// exception is logged by the catch below and also returns false, so false can mean
			// either a rejected key or a failed insert.
			switch (claveCatalogo) {
			case 2: // Tipos de Cuenta.
				TipoCuentaDAO tc = new TipoCuentaDAO();
				bSalida = tc.InsertaTipoCuenta(catalogo);
				break;
			case 3: // Tipos de Operacion.
				TipoOperacionDAO to = new TipoOperacionDAO();
				bSalida = to.InsertaTipoOperacion(catalogo);
				break;
			case 4: // Causa de Devolucion.
				CausaDevolucionDAO cd = new CausaDevolucionDAO();
				bSalida = cd.InsertaCausaDevolucion(catalogo);
				break;
			case 6: // Operaciones con errores
				ErroresDAO err = new ErroresDAO();
				bSalida = err.InsertaError(catalogo);
				break;
			case 7: // Medios de Entrega de Mensajes
				MediosEntregaDAO me = new MediosEntregaDAO();
				bSalida = me.InsertaMedioEntrega(catalogo);
				break;
			default:
				bSalida = false;
			}

			return bSalida;
		} catch (Exception e) {
			Utils.log("Error en CatVariosFacadeBean::InsertaRegistroCatalogo", 2, e);
			return false;
		}
	}

	/**
	 * Actualiza un registro de catálogo de acuerdo al tipo de catálogo
	 * parametrizado
	 * 
	 * @param catalogo
	 * @param claveCatalogo
	 * @param usuario
	 * @return
	 */
	public boolean ActualizaCatalogo(CatVariosValue catalogo,
			int claveCatalogo, String usuario) {

		try {
			boolean bSalida;

			// Accepts the same keys as InsertaRegistroCatalogo and follows the same rules: an
			// unknown key or a thrown exception both return false. obtieneTipoCuenta,
			// obtieneTipoOperacion and obtieneCausaDev call this with keys 2, 3 and 4 and ignore
			// its result.
			switch (claveCatalogo) {
			case 2: // Tipos de Cuenta.
				TipoCuentaDAO tc = new TipoCuentaDAO();
				bSalida = tc.ActualizaTipoCuenta(catalogo);
				break;
			case 3: // Tipos de Operacion.
				TipoOperacionDAO to = new TipoOperacionDAO();
				bSalida = to.ActualizaTipoOperacion(catalogo);
				break;
			case 4: // Causa de Devolucion.
				CausaDevolucionDAO cd = new CausaDevolucionDAO();
				bSalida = cd.ActualizaCausaDevolucion(catalogo);
				break;
			case 6: // Operaciones con errores
				ErroresDAO err = new ErroresDAO();
				bSalida = err.ActualizaError(catalogo);
				break;
			case 7: // Medio de Entrega de Mensajes
				MediosEntregaDAO me = new MediosEntregaDAO();
				bSalida = me.ActualizaMedioEntrega(catalogo);
				break;
			default:
				bSalida = false;
			}

			return bSalida;
		} catch (Exception e) {
			Utils.log("Error en CatVariosFacadeBean::ActualizaCatalogo", 2, e);
			return false;
		}
	}

	/**
	 * Consulta subcatálogo.
	 * 
	 * @param catalogo
	 * @param claveCatalogo
	 * @return
	 */
	public CatVariosValue[] ConsultaCatalogo(CatVariosValue catalogo,
			int claveCatalogo) {

		try {
		
			// Each case has its own try, so a failing DAO query is logged and returns null from
			// that case without reaching the outer catch. Keys 1, 5 and 8 also return null, so a
			// null result means either an unsupported key or a failed query.
			switch (claveCatalogo) {
			case 2: // Tipos de Cuenta.
				try {
					TipoCuentaDAO tc = new TipoCuentaDAO();
					CatVariosValue tpSalida[] = tc.ConsultaTiposCuenta(catalogo);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
					return null;
				}
				
			case 3: // Tipos de Operacion.
				try {
					TipoOperacionDAO to = new TipoOperacionDAO();
					CatVariosValue tpSalida[] = to.ConsultaTiposOperacion(catalogo);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
					return null;
				}
				
			case 4: // Causa de Devolucion.
				try {
					CausaDevolucionDAO cd = new CausaDevolucionDAO();
					CatVariosValue tpSalida[] = cd.ConsultaCausasDevolucion(catalogo);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
					return null;
				}
				
			case 6: // Operaciones con errores
				try {
					ErroresDAO err = new ErroresDAO();
					CatVariosValue tpSalida[] = err.ConsultaErrores(catalogo);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
					return null;
				}
				
			case 7: // Medio de Entrega de Mensajes
				try {
					MediosEntregaDAO me = new MediosEntregaDAO();
					CatVariosValue tpSalida[] = me.ConsultaMediosEntrega(catalogo);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
					return null;
				}
				
			default:
				return null;
			}
		} catch (Exception e) {
			Utils.log("Error en CatVariosFacadeBean::ConsultaCatalogo", 2, e);
			return null;
		}
	}

	/**
	 * Consulta el detalle del subcatálogo.
	 * 
	 * @param Clave
	 * @param claveCatalogo
	 * @return
	 */
	public CatVariosValue ConsultaDetalleCatalogo(Integer Clave,
			int claveCatalogo) {

		try {
			
			// Looks up one record by key. The obtiene* helpers use this to decide between update
			// and insert. A DAO exception returns null here, and those helpers read null as "not
			// found", so a failed lookup leads to an insert with activo 3 rather than an update.
			switch (claveCatalogo) {
			case 2: // Tipos de Cuenta.
				try {
					TipoCuentaDAO tc = new TipoCuentaDAO();
					CatVariosValue tpSalida = tc.ConsultaDetalleTipoCuenta(Clave);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
					return null;
				}
				
			case 3: // Tipos de Operacion.
				try {
					TipoOperacionDAO to = new TipoOperacionDAO();
					CatVariosValue tpSalida = to.ConsultaDetalleTipoOperacion(Clave);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
					return null;
				}
				
			case 4: // Causa de Devolucion.
				try {
					CausaDevolucionDAO cd = new CausaDevolucionDAO();
					CatVariosValue tpSalida = cd.ConsultaDetalleCausaDevolucion(Clave);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
					return null;
				}
				
			case 6: // Operaciones con errores
				try {
					ErroresDAO err = new ErroresDAO();
					CatVariosValue tpSalida = err.ConsultaDetalleError(Clave);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
					return null;
				}
				
			case 7: // Medio de Entrega de Mensajes
				try {
					MediosEntregaDAO me = new MediosEntregaDAO();
					CatVariosValue tpSalida = me.ConsultaDetalleMedioEntrega(Clave);
					return tpSalida;
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
					return null;
				}
				
			default:
				return null;
			}
		} catch (Exception e) {
			Utils.log("CatVariosFacade - ConsultaDetalleCatalogo : " + e);
			return null;
		}
	}

	/**
	 * Este metodo se utiliza para eliminar un elemento de un catálogo
	 * 
	 * @param catalogo
	 * @param claveCatalogo
	 * @param usuario
	 * @return
	 */
	public boolean EliminarRegistroCatalogo(CatVariosValue catalogo,
			int claveCatalogo, String usuario) {

		try {
			boolean bSalida;

			// Deletion is wired only for key 7. Every other key returns false without any database
			// call.
			switch (claveCatalogo) {
			case 7: // Medio de entrega de Mensaje.
				MediosEntregaDAO me = new MediosEntregaDAO();
				bSalida = me.EliminaMedioEntrega(catalogo);
				break;
			default:
				bSalida = false;
			}

			return bSalida;
		} catch (Exception e) {
			Utils.log("Error en CatVariosFacadeBean::EliminarRegistroCatalogo", 2, e);
			return false;
		}
	}

	/**
	 * Actualiza el estado del catálogo de acuerdo al tipo de catálogo
	 * parametrizado
	 * 
	 * @param inicial
	 * @param idCat
	 */
	public void actualizarStadosCatalogos(boolean inicial, int idCat) {

		// Catalogs 1 to 5 each get their own DAO, and all follow the same pattern. With inicial
		// true the DAO receives ActualizaEstado(0, 9, false) and then ActualizaEstado(9, 2, true),
		// in that order. With inicial false it receives only ActualizaEstado(9, 2, false). No try
		// surrounds these calls, so a DAO exception reaches recibeMsjCatalogos, whose catch ends
		// the whole import.
		switch (idCat) {
		case 1: {
			TiposPagoDAO tipoPagDao = new TiposPagoDAO();
			if (inicial) {
				tipoPagDao.ActualizaEstado(0, 9, false);
				tipoPagDao.ActualizaEstado(9, 2, true);
			} else {
				tipoPagDao.ActualizaEstado(9, 2, false);
			}
			break;
		}
		case 2: {
			TipoCuentaDAO tipoCtaDao = new TipoCuentaDAO();
			if (inicial) {
				tipoCtaDao.ActualizaEstado(0, 9, false);
				tipoCtaDao.ActualizaEstado(9, 2, true);
			} else {
				tipoCtaDao.ActualizaEstado(9, 2, false);
			}
			break;
		}
		case 3: {
			TipoOperacionDAO tipoOperDao = new TipoOperacionDAO();
			if (inicial) {
				tipoOperDao.ActualizaEstado(0, 9, false);
				tipoOperDao.ActualizaEstado(9, 2, true);
			} else {
				tipoOperDao.ActualizaEstado(9, 2, false);
			}
			break;
		}
		case 4: {
			CausaDevolucionDAO causaDevoluDao = new CausaDevolucionDAO();
			if (inicial) {
				causaDevoluDao.ActualizaEstado(0, 9, false);
				causaDevoluDao.ActualizaEstado(9, 2, true);
			} else {
				causaDevoluDao.ActualizaEstado(9, 2, false);
			}
			break;
		}
		case 5: {
			TipoTraspasosDAO tipoTraspDao = new TipoTraspasosDAO();
			if (inicial) {
				tipoTraspDao.ActualizaEstado(0, 9, false);
				tipoTraspDao.ActualizaEstado(9, 2, true);
			} else {
				tipoTraspDao.ActualizaEstado(9, 2, false);
			}
			break;
		}
		default:
			// An unknown id touches no table. recibeMsjCatalogos still calls this twice for that
			// id, so the message is logged twice per unknown catalog.
			Utils.log("actualizarStadosCatalogos() Identificador de catalogo no encontrado.");
		}
	}

	/**
	 * Este método se encarga de salvar el mensaje de error en Bitacora
	 * 
	 * @param idError
	 * @param exError
	 * @param descError
	 */
	private void salvaBitacora(Short idError, Integer exError, String descError) {
		try {
			// Every entry is written with the fixed user "SPEI", the action "Error-Op. Incompleta"
			// and state "C". Only the error id, the extra error code and the text come from the
			// caller, and all callers here pass 1 and 1.
			BitacoraValue bv = new BitacoraValue();
			bv.setBitUsuario("SPEI");
			bv.setBitAccion("Error-Op. Incompleta");
			bv.setBitEstado("C");
			bv.setBitExError(exError);
			// Widens the Short id to the Integer that BitacoraValue takes. A null idError would
			// throw here, and the catch below would then absorb it.
			bv.setBitIdError(new Integer(idError.intValue()));
			bv.setBitDescError(descError);
			// Any failure in this call, including a null proxy, is logged and swallowed. The
			// caller's flow and return value are therefore never affected by Bitacora problems.
			_bitacoraProxy.InsertaEnBitacora(bv);
		} catch (Exception ece) {
			Utils.log("Error generado dentro del metodo salvaBitacora");
			ece.printStackTrace();
		}
	}

	/**
	 * Procesa el mensaje de catálogos recibido y actualiza cada catálogo.
	 * 
	 * @param msjCatalogos
	 * @return
	 */
	public boolean recibeMsjCatalogos(MsjCatalogosValue msjCatalogos) throws NamingException,
			CreateException {
		
		Context ctx = null;
		boolean resultado = true;
		// Collects TipoPagoOpcValue entries from every catalog-1 record in the message.
		// obtieneTipoPago fills it, and the block after the catalog loop writes it out, so it must
		// outlive the loop.
		ArrayList PagosOpcionales = new ArrayList();
		try {
			// Obtenemos el contexto JNDI.
			ctx = Utils.getContexto();

			// Obtenemos los catalogos
			Utils.log("Catalogos Recibidos: " + msjCatalogos.getNumeroCatalogos());
			// getIdsCatalogo and getNumRegistrosCatalogo are read at the same index i, so both
			// lists need at least getNumeroCatalogos() entries. For example, with ids [2, 1] and
			// counts [3, 1], obtieneTipoCuenta runs three times and obtieneTipoPago runs once.
			for (int i = 0; i < msjCatalogos.getNumeroCatalogos().intValue(); i++) {
				// The list elements must be a Short and an Integer. Any other type throws
				// ClassCastException, which the outer catch turns into a false result that also
				// stops the remaining catalogs.
				int idCat = ((Short) msjCatalogos.getIdsCatalogo().get(i)).intValue();
				// Brackets each catalog's records between the opening and closing
				// actualizarStadosCatalogos calls. If an exception escapes in between, the closing
				// call for that catalog is never made.
				actualizarStadosCatalogos(true, idCat);
				for (int j = 0; j < ((Integer) msjCatalogos.getNumRegistrosCatalogo().get(i)).intValue(); j++) {
					// The same message object is passed for every record. Distinct records can
					// therefore only come from what its getLast* accessors return on successive
					// calls, so the helpers' order of accessor calls must stay as it is.
					switch (idCat) {
					case 1:
						// &= evaluates the helper every time, so later records are still processed
						// after one fails. For example, results true, false, true leave resultado
						// false after all three records run.
						resultado &= obtieneTipoPago(msjCatalogos, PagosOpcionales);
						break;
					case 2:
						resultado &= obtieneTipoCuenta(msjCatalogos);
						break;
					case 3:
						resultado &= obtieneTipoOperacion(msjCatalogos);
						break;
					case 4:
						resultado &= obtieneCausaDev(msjCatalogos);
						break;
					case 5:
						resultado &= obtieneTiposTraspaso(msjCatalogos);
						break;
					// No accessor is called for an unknown catalog, so none of its records are
					// read. The message is logged once per record count.
					default:
						Utils.log("Identificador de catalogo no encontrado.");
					}
				}
				actualizarStadosCatalogos(false, idCat);
			}

			// Obtenemos referencia al EJB y llamamos el método que inserta en
			// bd.
			CatTiposPagoOpcFacadeLocalHome homeTiposPagoOpc = (CatTiposPagoOpcFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatTiposPagoOpcFacadeLocalHome");
			CatTiposPagoOpcFacadeLocal localTiposPagoOpc = homeTiposPagoOpc
					.create();
			// The || chain short-circuits. An empty list skips both the delete and the insert and
			// goes straight to the Bitacora entry, which happens whenever the message has no
			// catalog-1 records. If the delete returns false, the insert is not attempted. This
			// branch only logs and leaves resultado unchanged.
			if (PagosOpcionales.size() <= 0
					|| !localTiposPagoOpc.EliminaTiposPagoOpc()
					|| !localTiposPagoOpc
							.InsertaTiposPagoOpc(PagosOpcionales)) {
				// Escribimos mensaje de error en bitacora.
				Short idError = new Short((short) 1);
				Integer exError = new Integer(1);
				String descError = new String(
						"No se pudo actualizar el registro de tipo de pago.\n\n\n");
				salvaBitacora(idError, exError, descError);
			}
		} catch (Exception e) {
			// Reached by lookup failures, cast errors, exceptions from actualizarStadosCatalogos
			// and anything else thrown in the try. Remaining catalogs are skipped, an error is
			// written to Bitacora, and false is returned instead of the exception being thrown.
			Utils.log("Error en el m\u00e9todo recibeMsjCatalogos", 2, e);
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"Error en el m\u00e9todo recibeMsjCatalogos");
			salvaBitacora(idError, exError, descError);
			resultado = false;
		} finally {
			// The context opened at the start is closed here on every path. A failure to close is
			// only logged and does not change the result.
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene el tipo de pago.
	 * 
	 * @param msjCatalogos
	 * @param PagosOpcionales
	 * @return
	 */
	private boolean obtieneTipoPago(MsjCatalogosValue msjCatalogos,
			ArrayList PagosOpcionales) throws NamingException, CreateException {
		
		Context ctx = null;
		boolean resultado = true;
		
		try {

			// Opens a JNDI context for the CatTiposPagoFacade lookup. The finally block closes it.
			ctx = Utils.getContexto();
			TipoPagoValue tipoPago = new TipoPagoValue(); //Este es un tipo nuevo o actualizado
			
			//1)Obtener cada una de las propiedades necesarias y capturaras en un nuevo objeto llamado TipoPagoValue
			//2)Me fijo si ya existe en bd un tipo de pago con ese numero
			//2.1)Si existe actualizo su informacion
			//2.2)Si no existe lo creo
			
			tipoPago.setTpClave(new Integer(msjCatalogos.getLastD()
					.intValue()));
			
			// The record's fields are read in this order: getLastD for the key, then getLastS,
			// then getLastC, then getLastN, then one getLastL per receiving institution. The key
			// becomes TpClave, S the description and C, via toString, the acceptance value.
			tipoPago.setTpDescripcion(msjCatalogos.getLastS());
			tipoPago.setTpAceptacion(msjCatalogos.getLastC().toString());
			String tipoFuncion = (msjCatalogos.getLastD()
					.intValue() == 1) ? "Devolucion" : "No Devolucion";
			// Activo starts at 1 but is overwritten with 3 if the key turns out to be new.
			// Existing records keep their own activo value, mapped as shown below.
			tipoPago.setTpActivo(new Integer(1));

			CatTiposPagoFacadeLocalHome homeTiposPago = (CatTiposPagoFacadeLocalHome) ctx
					.lookup("valtavex.spei.ejbs.CatTiposPagoFacadeLocalHome");
			CatTiposPagoFacadeLocal localTiposPago = homeTiposPago
					.create();

			if (tipoPago.getTpClave() != null) {
				TipoPagoValue tipoPagoExistente = localTiposPago
						.ConsultaDetalleTipoPago(tipoPago.getTpClave());
				// An existing record is updated rather than replaced. Activo 2 becomes 1, activo 9
				// becomes 0 and any other value is kept. Only the acceptance value and description
				// are taken from the message. For example, a stored row with activo 9 is saved
				// with activo 0 and the new description.
				if (tipoPagoExistente != null
						&& tipoPagoExistente.getTpClave() != null) {
					if (tipoPagoExistente
							.getTpActivo()
							.intValue() == 2) {
						tipoPagoExistente
								.setTpActivo(new Integer(1));
					} else if (tipoPagoExistente
							.getTpActivo()
							.intValue() == 9) {
						tipoPagoExistente
								.setTpActivo(new Integer(0));
					}
					tipoPagoExistente.setTpAceptacion(tipoPago.getTpAceptacion());
					tipoPagoExistente.setTpDescripcion(tipoPago.getTpDescripcion());
					localTiposPago.ActualizaTipoPago(tipoPagoExistente, "SPEI");
				} else {
					// A key not found in the table, or a lookup that returned null, is inserted
					// with activo 3. The results of ActualizaTipoPago and InsertaTipoPago are not
					// checked, so only an exception makes this method return false.
					tipoPago.setTpActivo(new Integer(3));
					localTiposPago.InsertaTipoPago(tipoPago, "SPEI");
				}
			}

			
			/*
			 * Por cada instituci\u00f3n receptora se registra el tipo de pago
			 * como tipo de pago opcional de esa instituci\u00f3n.*/						
			int instReceptoras = msjCatalogos.getLastN();
			
			// Adds one entry per receiving institution to the shared list, pairing each getLastL
			// value with this payment type's key. For example, getLastN of 3 adds three entries
			// with the same TpClave.
			for (int i = 0; i < instReceptoras; i++) {
				TipoPagoOpcValue pagoOpcional = new TipoPagoOpcValue();
				pagoOpcional.setInsClave(msjCatalogos.getLastL());
				pagoOpcional.setTpClave(tipoPago.getTpClave());
				PagosOpcionales.add(pagoOpcional);
			}
		} catch (Exception e) {
			// Entries already added to PagosOpcionales before the exception stay in the list and
			// are still written by recibeMsjCatalogos. Only this method's result becomes false.
			Utils.log("Error en el m\u00e9todo obtieneTipoPago.", 2, e);
			// Escribimos mensaje de error en bitacora.
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"No se pudo actualizat el registro de tipo de pago.");
			salvaBitacora(idError, exError, descError);
			resultado = false;
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene el tipo de cuenta.
	 * 
	 * @param msjCatalogos
	 * @return
	 * @throws NamingException
	 * @throws CreateException
	 */
	private boolean obtieneTipoCuenta(MsjCatalogosValue msjCatalogos)
			throws NamingException, CreateException {
		Context ctx = null;
		boolean resultado = true;
		try {

			// This context is opened and closed but never read. Record lookups and writes go
			// through this bean's own ConsultaDetalleCatalogo, ActualizaCatalogo and
			// InsertaRegistroCatalogo with key 2.
			ctx = Utils.getContexto();
			CatVariosValue tipoCuenta = new CatVariosValue();

			tipoCuenta.setClave(new Integer(msjCatalogos.getLastD()
					.intValue()));
			tipoCuenta.setDescripcion(msjCatalogos.getLastS());
			tipoCuenta.setActivo(new Integer(1));

			// Uses the same update-or-insert rule as payment types. Activo 2 becomes 1, 9 becomes
			// 0 and other values are kept, and a new key is inserted with activo 3. Only the
			// description is copied from the message.
			if (tipoCuenta.getClave() != null) {
				CatVariosValue cuentaExistente = ConsultaDetalleCatalogo(
						tipoCuenta.getClave(), 2);
				if (cuentaExistente != null
						&& cuentaExistente.getClave() != null) {
					if (cuentaExistente.getActivo()
							.intValue() == 2) {
						cuentaExistente.setActivo(new Integer(1));
					} else if (cuentaExistente.getActivo()
							.intValue() == 9) {
						cuentaExistente.setActivo(new Integer(0));
					}
					cuentaExistente.setDescripcion(tipoCuenta
							.getDescripcion());
					ActualizaCatalogo(cuentaExistente, 2,
							"SPEI");
				} else {
					tipoCuenta.setActivo(new Integer(3));
					InsertaRegistroCatalogo(tipoCuenta, 2,
							"SPEI");
				}
			}

			// After the main account type, getLastN gives the number of sub-keys that follow. Each
			// sub-key reads its own getLastD and getLastS pair and is stored in the same catalog
			// 2, under the same update-or-insert rule.
			int numSubClaves = msjCatalogos.getLastN();
			
			for (int i = 0; i < numSubClaves; i++) {
				CatVariosValue subCuenta = new CatVariosValue();
				Utils.log("- - - - - - - - ");
				subCuenta.setClave(new Integer(msjCatalogos.getLastD()
						.intValue()));
				subCuenta.setDescripcion(msjCatalogos.getLastS());
				subCuenta.setActivo(new Integer(1));
				if (subCuenta.getClave() != null) {
					CatVariosValue subCuentaExistente = ConsultaDetalleCatalogo(
							subCuenta.getClave(), 2);
					if (subCuentaExistente != null
							&& subCuentaExistente.getClave() != null) {
						if (subCuentaExistente.getActivo()
								.intValue() == 2) {
							subCuentaExistente.setActivo(new Integer(1));
						} else if (subCuentaExistente.getActivo()
								.intValue() == 9) {
							subCuentaExistente.setActivo(new Integer(0));
						}
						subCuentaExistente.setDescripcion(subCuenta
								.getDescripcion());
						ActualizaCatalogo(subCuentaExistente,
								2, "SPEI");
					} else {
						subCuenta.setActivo(new Integer(3));
						InsertaRegistroCatalogo(subCuenta,
								2, "SPEI");
					}
				}
			}
		} catch (Exception e) {
			Utils.log("Error en el m\u00e9todo obtieneTipoPago.\n",
					2, e);
			// Escribimos mensaje de error en bitacora.
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"No se pudo actualizat el registro de tipo de pago.");
			salvaBitacora(idError, exError, descError);
			// The Bitacora entry and the false result cover the main key and every sub-key
			// together. Sub-keys processed before the exception keep their changes.
			resultado = false;
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene el tipo operación.
	 * 
	 * @param msjCatalogos
	 * @return
	 * @throws NamingException
	 * @throws CreateException
	 */
	private boolean obtieneTipoOperacion(MsjCatalogosValue msjCatalogos)
			throws NamingException, CreateException {
		Context ctx = null;
		boolean resultado = true;
		try {

			CatVariosValue tipoOperacion = new CatVariosValue();
			// Uses the same update-or-insert rule as the other helpers, on catalog 3. Activo 2
			// becomes 1, 9 becomes 0, other values are kept, and a new key is inserted with activo
			// 3.
			tipoOperacion.setClave(new Integer(msjCatalogos.getLastD()
					.intValue()));
			tipoOperacion.setDescripcion(msjCatalogos.getLastS());
			tipoOperacion.setActivo(new Integer(1));

			if (tipoOperacion.getClave() != null) {
				CatVariosValue operExistente = ConsultaDetalleCatalogo(
						tipoOperacion.getClave(), 3);
				// ConsultaDetalleCatalogo returns null both for a missing key and for a failed
				// query. Either way the record goes to the insert branch.
				if (operExistente != null && operExistente.getClave() != null) {
					if (operExistente.getActivo().intValue() == 2) {
						operExistente.setActivo(new Integer(1));
					} else if (operExistente
							.getActivo()
							.intValue() == 9) {
						operExistente.setActivo(new Integer(0));
					}
					operExistente.setDescripcion(tipoOperacion
							.getDescripcion());
					ActualizaCatalogo(operExistente, 3, "SPEI");
				} else {
					tipoOperacion.setActivo(new Integer(3));
					InsertaRegistroCatalogo(tipoOperacion, 3,
							"SPEI");
				}
			}
		} catch (Exception e) {
			Utils.log("Error en el m\u00e9todo obtieneTipoPago.\n",
					2, e);
			// Escribimos mensaje de error en bitacora.
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"No se pudo actualizat el registro de tipo de pago.");
			salvaBitacora(idError, exError, descError);
			resultado = false;
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene causas de devolución.
	 * 
	 * @param msjCatalogos
	 * @return
	 * @throws NamingException
	 * @throws CreateException
	 */
	private boolean obtieneCausaDev(MsjCatalogosValue msjCatalogos)
			throws NamingException, CreateException {
		Context ctx = null;
		boolean resultado = true;
		try {

			CatVariosValue causaDev = new CatVariosValue();
			// Uses the same update-or-insert rule on catalog 4, reading one getLastD and getLastS
			// pair per record. Only the description is refreshed on an existing row.
			causaDev.setClave(new Integer(msjCatalogos.getLastD()
					.intValue()));
			causaDev.setDescripcion(msjCatalogos.getLastS());
			causaDev.setActivo(new Integer(1));

			if (causaDev.getClave() != null) {
				CatVariosValue causaDevExistente = ConsultaDetalleCatalogo(
						causaDev.getClave(),
						4);
				if (causaDevExistente != null
						&& causaDevExistente.getClave() != null) {
					if (causaDevExistente.getActivo()
							.intValue() == 2) {
						causaDevExistente.setActivo(new Integer(1));
					} else if (causaDevExistente.getActivo()
							.intValue() == 9) {
						causaDevExistente.setActivo(new Integer(0));
					}
					causaDevExistente.setDescripcion(causaDev
							.getDescripcion());
					ActualizaCatalogo(causaDevExistente,
							4, "SPEI");
				} else {
					causaDev.setActivo(new Integer(3));
					InsertaRegistroCatalogo(causaDev,
							4, "SPEI");
				}
			}
		} catch (Exception e) {
			Utils.log("Error en el m\u00e9todo obtieneTipoPago.\n",
					2, e);
			// Escribimos mensaje de error en bitacora.
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"No se pudo actualizat el registro de tipo de pago.");
			salvaBitacora(idError, exError, descError);
			resultado = false;
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene tipo traspaso.
	 * 
	 * @param msjCatalogos
	 * @return
	 * @throws NamingException
	 * @throws CreateException
	 */
	private boolean obtieneTiposTraspaso(MsjCatalogosValue msjCatalogos)
			throws NamingException, CreateException {
		Context ctx = null;
		boolean resultado = true;
		try {

			TipoTraspasoValue traspaso = new TipoTraspasoValue();
			// getLastD is called twice, once for the transfer key and once for the function type,
			// so each traspaso record supplies two numeric values in that order.
			traspaso.setClaveTraspaso(new Integer(msjCatalogos
					.getLastD().intValue()));
			traspaso.setDescripcion(msjCatalogos.getLastS());
			traspaso.setTipoFuncion(new Integer(msjCatalogos
					.getLastD().intValue()));
			traspaso.setActivo(new Integer(1));

			if (traspaso.getClaveTraspaso() != null) {
				// The context is opened only when a key is present, so the finally block has
				// something to close only on this path.
				ctx = Utils.getContexto();
				CatTraspasosFacadeLocalHome home = (CatTraspasosFacadeLocalHome) ctx
						.lookup("valtavex.spei.ejbs.CatTraspasosFacadeLocalHome");
				CatTraspasosFacadeLocal local = home.create();
				TipoTraspasoValue tpsExistente = local
						.ConsultaDetalleCatTraspasos(traspaso
								.getClaveTraspaso());
				if (tpsExistente != null
						&& tpsExistente.getClaveTraspaso() != null) {
					// Applies the same activo mapping as the other catalogs, but also copies the
					// function type onto the existing record before ActualizaTipoTraspaso.
					if (tpsExistente.getActivo().intValue() == 2) {
						tpsExistente.setActivo(new Integer(1));
					} else if (tpsExistente.getActivo()
							.intValue() == 9) {
						tpsExistente.setActivo(new Integer(0));
					}
					tpsExistente.setDescripcion(traspaso.getDescripcion());
					tpsExistente.setTipoFuncion(traspaso.getTipoFuncion());
					local.ActualizaTipoTraspaso(tpsExistente, "SPEI");
				} else {
					traspaso.setActivo(new Integer(3));
					// A false insert result is only logged, and resultado stays true. Only an
					// exception turns it false.
					if (local.InsertaTipoTraspaso(traspaso, "SPEI")) {
						Utils.log("Traspaso insertado");
					} else {
						Utils.log("NO se insert\u00f3 traspaso");
					}
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			Utils.log("Error en el m\u00e9todo tiposTraspaso.\n",
					2, e);
			// Escribimos mensaje de error en bitacora.
			Short idError = new Short((short) 1);
			Integer exError = new Integer(1);
			String descError = new String(
					"No se pudo actualizar el registro de traspaso.");
			salvaBitacora(idError, exError, descError);
			resultado = false;
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}
		return resultado;
	}

	/**
	 * Obtiene lista de claves de catálogo.
	 * 
	 * @param claveCatalogo
	 * @return
	 */
	public List ConsultaClavesCatalogo(int claveCatalogo) {

		// Stays null unless a supported key's DAO call succeeds. Keys 1, 2, 3, 4 and 8 are
		// handled, and every other key returns null.
		Vector tpSalida = null;
		try {
			switch (claveCatalogo) {
			case 1: // Tipos de Pago.
				try {
					TiposPagoDAO cd = new TiposPagoDAO();
					// The DAO's collection is copied into a new Vector. If the DAO throws, or
					// returns null so that the Vector constructor throws, the exception is logged
					// in the inner catch and tpSalida remains null.
					tpSalida = new Vector(cd.ConsultaClavesTiposPago());
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
				}
				break;
			case 2: // Tipos de Cuenta.
				try {
					TipoCuentaDAO tc = new TipoCuentaDAO();
					tpSalida = new Vector(tc.ConsultaClavesTiposCuenta());
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
				}
				break;
			case 3: // Tipos de Operacion.
				try {
					TipoOperacionDAO tc = new TipoOperacionDAO();
					tpSalida = new Vector(tc.ConsultaClavesTiposOperacion());
				} catch (Exception e) {
					e.printStackTrace();
					Utils
							.log("CatVariosFacade - ConsultaCatalogo - Tipos de Operación: "
									+ e);
				}
				break;
			case 4: // Causa de Devolucion.
				try {
					CausaDevolucionDAO tc = new CausaDevolucionDAO();
					tpSalida = new Vector(tc.ConsultaClavesCausasDevolucion());
				} catch (Exception e) {
					e.printStackTrace();
					Utils
							.log("CatVariosFacade - ConsultaCatalogo - Causas de Devolución: "
									+ e);
				}
				break;
			case 8: // Tipos de Instituciones.
				try {
					InstitucionesDAO Ins = new InstitucionesDAO();
					tpSalida = new Vector(Ins.ConsultaClavesInstituciones());
				} catch (Exception e) {
					e.printStackTrace();
					Utils.log("CatVariosFacade - ConsultaCatalogo : " + e);
				}
				break;
			default:
				break;
			}

		} catch (Throwable e) {
			// Catches Throwable, including Errors, and returns whatever tpSalida held at that
			// moment without logging it.
			return tpSalida;
		}
		return tpSalida;
	}

	/**
	 * Obtiene tipos de catálogos
	 * 
	 * @param claveCatalogo
	 * @return
	 */
	public Hashtable ConsultaCveDescCatalogo(int claveCatalogo) {
		// Handles all eight keys, and each returns the DAO's Hashtable as is. An unknown key falls
		// through to the empty default and returns null.
		Hashtable salida = null;
		try {
			switch (claveCatalogo) {
				case 1: // Tipos de pago.
					TiposPagoDAO tpDAO = new TiposPagoDAO();
					salida = tpDAO.ConsultaCatTiposPago();
					break;
				case 2: // Tipos de Cuenta.
					TipoCuentaDAO tc = new TipoCuentaDAO();
					salida = tc.ConsultaCatTiposCuenta();
					break;
				case 3: // Tipos de Operacion.
					TipoOperacionDAO toDAO = new TipoOperacionDAO();
					salida = toDAO.ConsultaCatTiposOperacion();
					break;
				case 4: // Causa de Devolucion.
					CausaDevolucionDAO cdDAO = new CausaDevolucionDAO();
					salida = cdDAO.ConsultaCatCd();
					break;
				case 5: // Tipos de Traspasos.
					TipoTraspasosDAO ttDAO = new TipoTraspasosDAO();
					salida = ttDAO.ConsultaCatTiposTraspasos();
					break;
				case 6: // Operaciones con errores
					ErroresDAO err = new ErroresDAO();
					salida = err.ConsultaErrDetalle();
					break;
				case 7: // Medios de Entrega de Mensajes
					MediosEntregaDAO meDAO = new MediosEntregaDAO();
					salida = meDAO.ConsultaMedEntrega();
					break;
				case 8: // Tipos de Instituciones.
					InstitucionesDAO insDAO = new InstitucionesDAO();
					salida = insDAO.ConsultaCatInstituciones();
					break;
				default:
			}

		} catch (Exception e) {
			// An Exception is logged and null, or whatever was assigned before the failure, is
			// returned. Other Throwables are caught by the next block without any log.
			Utils.log("Error en CatVariosFacadeBean::ConsultaCveDescCatalogo", 2, e);
		} catch (Throwable e) {
			// Cualquier otro error se ignora y se devuelve lo obtenido.
		}
		return salida;
	}
}
