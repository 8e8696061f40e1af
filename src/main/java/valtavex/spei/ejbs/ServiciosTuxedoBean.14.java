package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseTraspasoValue;
import valtavex.spei.clases.values.MensajeTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.TraspasoSpeiSiacValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.OperacionesDAO;

import com.bea.utiles.Utils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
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

public class ServiciosTuxedoBean implements SessionBean
{

	/**
	 * Builds an FML32 buffer from the transfer data and enqueues it to QSPACE_8/PENDIENTES_8
	 * inside its own transaction. Any failure is rolled back and surfaces as an EJBException.
	 */
	public void EnviaTraspasoSpeiSiac(TraspasoSpeiSiacValue msjTraspaso)throws TPException, NamingException, Ferror, TPReplyException, SystemException
	{
		Context ctx  = null;
		TuxedoConnection tux = null;
		TransactionManager tm=null;
		try
		{
			// toma la transaccion
			ctx = com.bea.utiles.Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			// The transaction is started before the connection is taken so the enqueue below is
			// part of it. Every catch block rolls it back before rethrowing.
			tm.begin();

			// Define la conexion a Tuxedo.
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			//Ya que definimos la conexion enviamos los buffers

			//Creo el Buffer para enviar el mensaje
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			// Fchg with occurrence 0 sets the first occurrence of each field. The message name is
			// written to two separate fields.
			bufferEnvio.Fchg(167772168, 0, msjTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(167782262,0, msjTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(10066, 0, msjTraspaso.getModulo());
			bufferEnvio.Fchg(33564450, 0,msjTraspaso.getCveOwnInst());
			bufferEnvio.Fchg(167782190, 0, msjTraspaso.getFechaMaquina());

			bufferEnvio.Fchg(167782204, 0, msjTraspaso.getHoraMaquina());
			bufferEnvio.Fchg(167782191, 0, msjTraspaso.getFechaOperacion());

			bufferEnvio.Fchg(33564474, 0,msjTraspaso.getFolioSolicitud());

			bufferEnvio.Fchg(10051,0,msjTraspaso.getIndInstitucion());
			bufferEnvio.Fchg(33564449,0,msjTraspaso.getCveInstitucion());
			bufferEnvio.Fchg(10048, 0, msjTraspaso.getIndCertFirm());

			bufferEnvio.Fchg(134227799, 0, msjTraspaso.getMonto());
			bufferEnvio.Fchg(10132, 0, msjTraspaso.getTipoTraspaso());
			bufferEnvio.Fchg(167782179, 0, msjTraspaso.getCveRastreo());

			// The total detail size travels as its own field, next to the detail it describes.
			bufferEnvio.Fchg(33564540, 0, msjTraspaso.getTamTotalDetalle());
			bufferEnvio.Fchg(167782182, 0, msjTraspaso.getDetalle());

			bufferEnvio.Fchg(167782296, 0, msjTraspaso.getNumSerieCert());

			bufferEnvio.Fchg(167782297, 0, msjTraspaso.getCerClave());

			com.bea.utiles.Utils.log(new StringBuffer("BMX_SRC_NAME: ").append(msjTraspaso.getNombreMensaje()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MODULO_ID: ").append(msjTraspaso.getModulo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_OWN_INST :").append(msjTraspaso.getCveOwnInst()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_MAQUINA :").append(msjTraspaso.getFechaMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_HORA_MAQUINA :").append(msjTraspaso.getHoraMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_OPERACION :").append(msjTraspaso.getFechaOperacion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_SOLICITUD :").append(msjTraspaso.getFolioSolicitud()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_INST_ORDENANTE :").append(msjTraspaso.getIndInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_INST_ORDENANTE :").append(msjTraspaso.getCveInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_CERT_FIRM :").append(msjTraspaso.getIndCertFirm()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MONTO_DBL :").append(msjTraspaso.getMonto()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_TIPO_TRASPASO").append(msjTraspaso.getTipoTraspaso()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_RASTREO :").append(msjTraspaso.getCveRastreo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_TAM_TOTAL_DET :").append(msjTraspaso.getTamTotalDetalle()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_DETALLE_PAGO :").append(msjTraspaso.getDetalle()).toString());
			// The certificate key set above is not written to the log.
			com.bea.utiles.Utils.log(new StringBuffer("BMX_NOM_ARCH : ").append(msjTraspaso.getNumSerieCert()).toString());

			// Enviar el mensaje AS-IS oneway
			EnqueueRequest req = new EnqueueRequest();
			// The enqueue runs inside the transaction begun above, so it is committed or rolled
			// back together with it. Flags are 0 and no reply is read.
			tux.tpenqueue("QSPACE_8","PENDIENTES_8",req,bufferEnvio,0);
			tm.commit();
		} //-----------ends try block
		catch (TPReplyException tre)
		{
			com.bea.utiles.Utils.log(new StringBuffer("Error en TPReplyException ").append(tre).toString());
			tm.rollback();
			throw new EJBException(tre);
		}
		catch (javax.naming.NamingException e)
		{
			tm.rollback();
			throw new EJBException(e);
		} // --------ends catch block
		catch (TPException e)
		{
			// se deshacen los cambios
			tm.rollback();
			com.bea.utiles.Utils.log(new StringBuffer("Error en la llamada ").append(e).toString());
			// se lanza la excepcion que se recibe como argumento EJBException.
			throw new EJBException(e);
		}
		catch (Exception e)
		{
			tm.rollback();
			throw new EJBException(e);
		}
		finally
		{
			// The Tuxedo connection is ended on every path, success or failure.
			if(tux!=null)
				tux.tpterm();
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					// A failure closing the context is printed and not rethrown, so it cannot hide
					// the outcome of the send.
					e.printStackTrace();
				}
			}
		}

	}  //-------- ends EnviaTraspasoSpeiSiac

	/**
	 * Same flow as the send method, using the cancellation layout. It carries the folio of the
	 * transfer to cancel and omits amount, transfer type, tracking key and detail.
	 */
	public void CancelaTraspasoSpeiSiac(MensajeTuxedoValue cancelaTraspaso)throws TPException, NamingException, Ferror, TPReplyException, SystemException
	{
		Context ctx  = null;
		TuxedoConnection tux = null;
		TransactionManager tm=null;
		try
		{
			ctx = com.bea.utiles.Utils.getContexto();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
			tm.begin();

			// Define la conexion a Tuxedo.
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			//Ya que definimos la conexion enviamos los buffers

			//Creo el Buffer para enviar el mensaje
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			bufferEnvio.Fchg(167772168, 0, cancelaTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(167782262,0, cancelaTraspaso.getNombreMensaje());
			bufferEnvio.Fchg(10066, 0, cancelaTraspaso.getModulo());
			bufferEnvio.Fchg(33564450, 0,cancelaTraspaso.getCveOwnInst());
			bufferEnvio.Fchg(167782190, 0, cancelaTraspaso.getFechaMaquina());

			bufferEnvio.Fchg(167782204, 0, cancelaTraspaso.getHoraMaquina());
			bufferEnvio.Fchg(167782191, 0, cancelaTraspaso.getFechaOperacion());

			bufferEnvio.Fchg(33564474, 0,cancelaTraspaso.getFolioSolicitud());
			// This folio identifies the earlier transfer being cancelled, distinct from this
			// request's own folio.
			bufferEnvio.Fchg(33564570,0,cancelaTraspaso.getFolioSolicitudXCancelar());

			bufferEnvio.Fchg(10051,0,cancelaTraspaso.getIndInstitucion());
			bufferEnvio.Fchg(33564449,0,cancelaTraspaso.getCveInstitucion());
			bufferEnvio.Fchg(10048, 0, cancelaTraspaso.getIndCertFirm());

			bufferEnvio.Fchg(167782296, 0, cancelaTraspaso.getNumSerieCert());

			bufferEnvio.Fchg(167782297, 0, cancelaTraspaso.getCerClave());

			com.bea.utiles.Utils.log(new StringBuffer("BMX_SRC_NAME: ").append(cancelaTraspaso.getNombreMensaje()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_MODULO_ID: ").append(cancelaTraspaso.getModulo()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_OWN_INST :").append(cancelaTraspaso.getCveOwnInst()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_MAQUINA :").append(cancelaTraspaso.getFechaMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_HORA_MAQUINA :").append(cancelaTraspaso.getHoraMaquina()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FECHA_OPERACION :").append(cancelaTraspaso.getFechaOperacion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_SOLICITUD :").append(cancelaTraspaso.getFolioSolicitud()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_FOLIO_TRASPASO :").append(cancelaTraspaso.getFolioSolicitudXCancelar()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_INST_ORDENANTE :").append(cancelaTraspaso.getIndInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_CVE_INST_ORDENANTE :").append(cancelaTraspaso.getCveInstitucion()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_IND_CERT_FIRM :").append(cancelaTraspaso.getIndCertFirm()).toString());
			com.bea.utiles.Utils.log(new StringBuffer("BMX_NOM_ARCH : ").append(cancelaTraspaso.getNumSerieCert()).toString());

			// Enviar el mensaje AS-IS oneway
			EnqueueRequest req = new EnqueueRequest();
			tux.tpenqueue("QSPACE_8","PENDIENTES_8",req,bufferEnvio,0);
			com.bea.utiles.Utils.log("SE HA LLAMADO AL SERVICIO PUBLICADO EN TUXEDO");
			tm.commit();

		} //-----------ends try block

		catch (TPReplyException tre)
		{
			tm.rollback();
			com.bea.utiles.Utils.log(new StringBuffer("Error en TPReplyException ").append(tre).toString());
			throw new EJBException(tre);
		}
		catch (javax.naming.NamingException e)
		{
			tm.rollback();
			// se lanza la excepcion con los datos relativos a la falla.
			throw new TPException(6,new StringBuffer("No puede tomar TuxedoConnectionFactory : "). append(e).toString());
		} // --------ends catch block
		catch (TPException e)
		{
			com.bea.utiles.Utils.log( new StringBuffer("Error en la llamada ").append(e).toString());
			// se deshacen los cambios
			tm.rollback();
			// se lanza la excepcion que se recibe como argumento EJBException.
			throw new EJBException(e);
		}
		catch (Exception e)
		{
			tm.rollback();
			throw new EJBException(e);
		}
		finally
		{
			if(tux!=null)
				tux.tpterm();
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					// An EJBException thrown from this finally block replaces any exception
					// already on its way out of the try or catch blocks.
					throw new EJBException(e);
				}
			}
		}

	}  //-------- ends CancelaTraspasoSpeiSiac


	/**
	 * Reads an acknowledgement buffer into an AcuseTraspasoValue and passes it to the transfers
	 * facade only if it has not been processed before. A missing field raises Ferror; a field of
	 * another type fails its cast and is handled by the general catch. Both end as EJBException.
	 */
	public void parseAcuseTraspaso(TypedFML32 bufferLeido, Map generalInfo)throws Ferror, SQLException, NamingException
	{
		Context ctx = null;

		try
		{
			AcuseTraspasoValue mensaje = new AcuseTraspasoValue();

			//Datos Generales del Mensaje
			mensaje.setFechaMaquina((String)bufferLeido.Fget(167782190,0));
			Utils.log("BMX_FECHA_MAQUINA: " + mensaje.getFechaMaquina());

			mensaje.setHoraMaquina((String)bufferLeido.Fget(167782204, 0));
			Utils.log("BMX_HORA_MAQUINA: " + mensaje.getHoraMaquina());

			mensaje.setFechaOperacion((String)bufferLeido.Fget(167782191,0));
			Utils.log("BMX_FECHA_OPERACION: " + mensaje.getFechaOperacion());

			mensaje.setFolioSolicitud((Integer)bufferLeido.Fget(33564474,0));
			Utils.log("BMX_FOLIO_SOLICITUD: " + mensaje.getFolioSolicitud());

			//INfo del traspaso
			mensaje.setFolioServidor((Integer)bufferLeido.Fget(33564473,0));
			Utils.log("BMX_FOLIO_SERVIDOR: " + mensaje.getFolioServidor());

			mensaje.setEdoSolicitud((Short)bufferLeido.Fget(10028,0));
			Utils.log("BMX_ESTADO_PAQUETE: " + mensaje.getEdoSolicitud());

			mensaje.setNumErrores((Integer)bufferLeido.Fget(33564565,0));
			Utils.log("BMX_NUM_ERRORES: " + mensaje.getNumErrores());

			//Se recorren las ocurrencias de los campos multiples
			int cveErrorOcc = bufferLeido.Foccur(10012);
			mensaje.setCvesError(new ArrayList<Short>(cveErrorOcc));
			for (int i = 0; i < cveErrorOcc; i++)
			{
				// Occurrences are read in order 0..n-1, so list index i matches buffer occurrence
				// i.
				mensaje.getCvesError().add((Short)bufferLeido.Fget(10012,i));
				Utils.log("BMX_CVE_ERROR["+i+"]:"+(Short)mensaje.getCvesError().get(i));
			}

			//Se verifica que el mensaje no haya sido ya procesado
			OperacionesValue operacion= new OperacionesValue();
			operacion.setOpeFolio(mensaje.getFolioSolicitud());
			operacion.setOpeFechaOpe(Utiles.ConvierteFechaLetraNumero( mensaje.getFechaOperacion()));
			operacion.setOpeTipoMen("E");
			// An acknowledgement already recorded under this folio, converted operation date and
			// message type "E" is dropped without logging, and the facade is never called. This
			// keeps a redelivered acknowledgement from being applied twice.
			if (!OperacionesDAO.existeOperacion("ACUSETRASPASO", operacion, (byte) 1))
			{
				// The context is opened only for a new acknowledgement. For a duplicate it stays
				// null and the finally block skips closing it.
				ctx = Utils.getContexto();
				Object ref = ctx.lookup("valtavex.spei.ejbs.TraspasosFacadeLocalHome");
				TraspasosFacadeLocal traspasoFacade= ((TraspasosFacadeLocalHome)ref).create();
				// A nonzero request state writes the error log before the facade call, so the log
				// exists even if the facade then fails.
				if(mensaje.getEdoSolicitud()!=0)
					salvaErrorBitacora(bufferLeido);
				// A false result is only logged; the caller is not told and no exception is
				// raised.
				if( traspasoFacade.recibirAcuseTraspaso(mensaje))
					Utils.log("Acuse de traspaso recibido con exito");
				else
					Utils.log("Acuse de traspaso recibido con error");
			}
		}
		catch (Ferror ex)
		{

			ex.printStackTrace();
			Utils.log("Ocurrio un error leyendo el mensaje de acuse de traspasos.");
			throw new EJBException(ex);
		}
		catch(NamingException ne)
		{
			Utils.log("Error en el metodo acuseTraspaso. Detalle: \n");
			throw new EJBException(ne);
		}
		catch(Exception e)
		{
			Utils.log("Error en el metodo acuseTraspaso. Detalle: \n"+e);
			Utils.log("El acuse de traspaso NO se actualizo, guardando bitacora");
			Short codigoError= new Short((short) 1);
			Integer folioError=new Integer(1);
			String errorText= new String("El acuse no se recibio correctamente");
			throw new EJBException(e);
		}
		finally
		{
			// A failure closing the context is logged and not rethrown, so it does not mask the
			// result of the processing.
			if(ctx!=null)
			{
				try
				{
					ctx.close();
				}
				catch (NamingException e)
				{
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}
		}//---------- ends finally block
	} //---------------ends parseAcuseTraspaso

}
