package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CancelaPagoTuxedoValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.PaquetesDAO;

import com.bea.utiles.Utils;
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
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that cancels a payment: it records the operation, marks the order and its package
 * as cancelled, enqueues the message to Tuxedo and writes a log entry, all in one transaction.
 */
public class ServiciosTuxedoBean implements SessionBean
{
	private OrdenesPagoFacadeLocal _ordenPago	= null;
	
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
		
	public void CancelaPago(CancelaPagoTuxedoValue pagoCancelado, Map generalInfo) throws SystemException {
			
		Context ctx			= null;
		TuxedoConnection tux 			=null;
		BitacoraValue bitacora			=null;	
		TransactionManager tm			=null;
		boolean bSalidaOP = false;
				
		try 
		{	

			// trae la referencia de tuxedo
			ctx = Utils.getContexto();	

			tm = (TransactionManager)ctx.lookup("javax.transaction.TransactionManager");
			// Everything up to the commit runs in this transaction, and every catch below rolls it
			// back, so the database updates stay all or nothing.
			tm.begin();			
			
			// The package folio must be set before InsertaOperacion, which stores it as the
			// service folio, and before the send buffer is filled.
			pagoCancelado.setFolioPaquete(new PaquetesDAO().ObtenFolioPaquete(pagoCancelado.getOpClave()));
			
			// If the operation row is not saved, nothing is sent; only an error entry is logged
			// and the transaction still commits.
			if(InsertaOperacion(pagoCancelado))	{	
				//------TRAE REFERENCIA TUXEDO -----
				TuxedoConnectionFactory tcf = (TuxedoConnectionFactory)ctx.lookup("tuxedo.services.TuxedoConnection");
				
				tux = tcf.getTuxedoConnection();
				
					
				//-------------------------------------------------------
			    //Creacion del buffer para el envio del mensaje.
				//-------------------------------------------------------
			    TypedFML32 bufferEnvio = new TypedFML32 (new banxicoflds());
				  
			    //-------------------------------------------------------
			    // seteo de campos para envio
			    //-------------------------------------------------------
			    bufferEnvio.Fchg(167772168 , 0 , pagoCancelado.getSrcName() );
			    bufferEnvio.Fchg(167782262 , 0 , pagoCancelado.getSrcName() );
			    bufferEnvio.Fchg(10066 , 0 , pagoCancelado.getModuloId() );
			    bufferEnvio.Fchg(33564450 , 0 , pagoCancelado.getCveOwnIns() );
			    
			    bufferEnvio.Fchg(167782190 , 0 , pagoCancelado.getFechaMaquina() );
			    bufferEnvio.Fchg(167782204 , 0 , pagoCancelado.getHoraMaquina() );
			    bufferEnvio.Fchg(167782191 , 0 , pagoCancelado.getFechaOperacion() );			  
			    bufferEnvio.Fchg(10051 , 0 , pagoCancelado.getIndInstOrdenante() );
			    bufferEnvio.Fchg(33564449 , 0 , pagoCancelado.getCveInstOrdenante() );			    
			    bufferEnvio.Fchg(10049 , 0 , pagoCancelado.getIndInstBenefi() );
			    bufferEnvio.Fchg(33564447 , 0 , pagoCancelado.getCveInstBefeni() );
			    bufferEnvio.Fchg(33564471 , 0 , pagoCancelado.getFolioPaquete() );
			    bufferEnvio.Fchg(10037 , 0 , pagoCancelado.getFolioPago() );
			    bufferEnvio.Fchg(10048 , 0 , pagoCancelado.getIndCertFirm() );
			    bufferEnvio.Fchg(33564474 , 0 , pagoCancelado.getFolioSolicitud() );
			    bufferEnvio.Fchg(167782296 , 0 , pagoCancelado.getNumSerieCert() );
			    
			    bufferEnvio.Fchg(167782297 , 0 , pagoCancelado.getCerClave() );
			    
			    // These casts must match the field types; a mismatch throws here, reaches the
			    // generic catch and rolls the whole cancellation back.
			    Utils.log("BMX_MODULO_ID  : " + (Short)bufferEnvio.Fget(10066 , 0));
			    Utils.log("BMX_CVE_OWN_INST  : " + (Integer)bufferEnvio.Fget(33564450 , 0));			    
			    Utils.log("BMX_SRC_NAME : " + bufferEnvio.Fget(167782262 , 0));
			    Utils.log("BMX_FECHA_MAQUINA : " + bufferEnvio.Fget(167782190 , 0));
			    Utils.log("BMX_HORA_MAQUINA : " + bufferEnvio.Fget(167782204 , 0));
			    Utils.log("BMX_FECHA_OPERACION : " + bufferEnvio.Fget(167782191 , 0));
			    Utils.log("BMX_IND_INST_ORDENANTE : " + (Short)bufferEnvio.Fget(10051 , 0));
			    Utils.log("BMX_IND_INST_ORDENANTE : " + (Integer)bufferEnvio.Fget(33564449 , 0));
			    Utils.log("BMX_IND_INST_BENEFI : " + (Short)bufferEnvio.Fget(10049 , 0));
			    Utils.log("BMX_CVE_INST_BENEFI : " + (Integer)bufferEnvio.Fget(33564447 , 0));
			    Utils.log("BMX_FOLIO_PAQUETE : " + (Integer)bufferEnvio.Fget(33564471 , 0));
			    Utils.log("BMX_FOLIO_PAGO : " + (Short)bufferEnvio.Fget(10037 , 0));
			    Utils.log("BMX_IND_CERT_FIRM : " + (Short)bufferEnvio.Fget(10048 , 0));
			    Utils.log("BMX_FOLIO_SOLICITUD : " + (Integer)bufferEnvio.Fget(33564474 , 0));
			    Utils.log("BMX_NOM_ARCH : " + pagoCancelado.getNumSerieCert());
			     
					    //-------------------------------------------------------
			      //  datos para actualizar el estado de la orden.
				     //A)cambiar estado de la orden de pago a Cancelada
				     //-------------------------------------------------------
				    
					OrdenesPagoValue op = new OrdenesPagoValue();				   
				    op.setOpClave(new Integer(pagoCancelado.getOpClave().intValue()));
				    
				    // The order and the package both take state "CT"; if either update fails, an
				    // exception is thrown before anything is enqueued.
				    op.setOpEstado("CT");		
				    if( !_ordenPago.ActualizaOrdenSinBitacora(op,"SPEI", generalInfo) )
						throw  new Exception("[CANCELA_ORDEN] Problemas al ActualizaOrden() ");				    				  
				    	
				    // B) cambia el estado del paquete a Cancelado		    
				    PaquetesDAO paqueteDao = new PaquetesDAO();		
					
					// The operation date must be an Integer in generalInfo, or the cast fails and
					// the transaction is rolled back.
					if(!paqueteDao.ActualizaEdoPaq(pagoCancelado.getFolioPaquete(), pagoCancelado.getCveInstBefeni(), "E", (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION"),"CT")) {
						Utils.log("[CANCELA_ORDEN] No se puede cancelar el paquete... paqFolio: " + pagoCancelado.getFolioPaquete() + "  opFolio:" + pagoCancelado.getFolioPago(),2);
						throw new Exception("No se puede cancelar el paquete... paqFolio: " + pagoCancelado.getFolioPaquete() + "  opFolio:" + pagoCancelado.getFolioPago());
					}					
				  				    
				    //------------------------------------------------------
				    //  envio del mensaje por medio de la cola.
				    //------------------------------------------------------
				    EnqueueRequest req = new EnqueueRequest();
					// The enqueue comes after both state updates, so an update failure prevents
					// the send, and a Tuxedo error here rolls those updates back.
					tux.tpenqueue("QSPACE_8", "PENDIENTES_8", req , bufferEnvio , 0);
			
					Utils.log("[CANCELA_ORDEN] Cancelacion de pago enviada");

					// A successful send is logged with state "0" and the payment folio as action
					// key; the error path uses "ER" and the request folio.
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Env. Can/Pago Ok.");
					bitacora.setBitEstado("0");
					bitacora.setBitUsuario(pagoCancelado.getOpUsuAutoriza());
					bitacora.setBitMonto(new Double(pagoCancelado.getOpMontoBig().doubleValue()));
					bitacora.setBitFolioSol(pagoCancelado.getFolioSolicitud());
					bitacora.setInsClaveEmi(pagoCancelado.getCveInstOrdenante() );
					bitacora.setInsClaveRec(pagoCancelado.getCveInstBefeni() );
					bitacora.setBitCertifFirma( pagoCancelado.getNumSerieCert() );
					bitacora.setBitClaveAc(pagoCancelado.getFolioPago().toString());
					_bitacoraProxy.InsertaEnBitacora(bitacora);	
					
					
			   }
			else{// operacion no insertada
					bitacora = new BitacoraValue();
					bitacora.setBitAccion("Env. Can/Pago err.");
					bitacora.setBitEstado("ER");
					bitacora.setBitDescError("Cancelacion de Pago, Error la operacion no Fue insertada.");
					bitacora.setBitUsuario(pagoCancelado.getOpUsuAutoriza());
					bitacora.setBitMonto(new Double(pagoCancelado.getOpMontoBig().doubleValue()));
					bitacora.setBitFolioSol(pagoCancelado.getFolioSolicitud());
					bitacora.setInsClaveEmi(pagoCancelado.getCveInstOrdenante() );
					bitacora.setInsClaveRec(pagoCancelado.getCveInstBefeni() );
					bitacora.setBitCertifFirma(pagoCancelado.getNumSerieCert());
					bitacora.setBitClaveAc(pagoCancelado.getFolioSolicitud().toString());
					_bitacoraProxy.InsertaEnBitacora(bitacora);			
			   }
			// The commit covers both branches, so the error log entry is kept even though no
			// operation row was inserted.
			tm.commit();						

		}
		catch (TPReplyException tre){
			// TPReplyException is a subtype of TPException and must stay ahead of that catch.
			Utils.log("TPReplyException::CancelaPago ",2, tre);
			tm.rollback();
			throw new EJBException(tre.getMessage());
		}
		catch (NamingException ne) {
			Utils.log("NamingException::CancelaPago ",2, ne);
			tm.rollback();
			throw new EJBException(ne.getMessage());
		}
		catch (TPException tpe){
			Utils.log("TPException::CancelaPago ",2, tpe);
			tm.rollback();
			throw new EJBException(tpe.getMessage());
		}
		catch (Exception e){
			Utils.log("Exception::CancelaPago ", 2   ,   e);
			tm.rollback();
			throw new  EJBException(e);
		}
		
		finally{
			
			//**********************
			//Cerrar conexion con tuxedo
			//**********************
		    if (tux != null)
		        tux.tpterm();
			// A failure closing the context is only printed, so it does not replace an exception
			// already being thrown.
			if(ctx!=null){
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}				
	}
	
	/*
	 * Genera un nuevo registro en la tabla OPERACIONES
	 */
	private boolean InsertaOperacion(CancelaPagoTuxedoValue pagoCancelado){
		try{
			  OperacionesValue operacion = new OperacionesValue();
			  operacion.setOpeTipoMen("E");
			  operacion.setOpeFolio( pagoCancelado.getFolioSolicitud() );
			  operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(pagoCancelado.getFechaMaquina()));
			  operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(pagoCancelado.getHoraMaquina()));
			  operacion.setOpeFechaOpe( Utiles.ConvierteFechaLetraNumero(pagoCancelado.getFechaOperacion()) );
			  // The payment folio is copied into an Integer for the operation row.
			  operacion.setOpFolio( new Integer( pagoCancelado.getFolioPago().intValue() ));
			  operacion.setOpeFolioServ( pagoCancelado.getFolioPaquete());
			  operacion.setOpeTipo("CANCELAPAGO");
			  operacion.setInsClave(pagoCancelado.getCveInstBefeni());
			  operacion.setOpeCertFirmante(pagoCancelado.getNumSerieCert());
			  
			  OperacionesDAO operacionesDAO = new OperacionesDAO();
			      if(operacionesDAO.InsertaOperacion(operacion))
						{
							Utils.log("La operación de cancelación de pago se guardo exitosamente");
							return true;
						}
				  else	
						{
					      Utils.log("La operación de cancelación de pago falló");							
						  return false;							
						}						
				}
	catch(Exception e){
		Utils.log("InsertaOperacion() La operación de cancelación de pago falló", 2, e );
		return false;
						}
	}

}
