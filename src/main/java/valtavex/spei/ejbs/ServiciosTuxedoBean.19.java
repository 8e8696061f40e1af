package valtavex.spei.ejbs;

import valtavex.spei.carga.Validaciones;
import valtavex.spei.clases.values.MensajeXMLValue;
import valtavex.spei.clases.values.MensajeXMLValueDescriptor;
import valtavex.spei.clases.values.OrdenPagoXMLValue;
import valtavex.spei.clases.values.OrdenPagoXMLValueDescriptor;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.RespuestaXMLValue;
import valtavex.spei.clases.values.RespuestaXMLValueDescriptor;
import valtavex.spei.clases.values.SaldosXMLValue;
import valtavex.spei.clases.values.SaldosXMLValueDescriptor;
import valtavex.spei.clases.values.TraspasoXMLValue;
import valtavex.spei.clases.values.TraspasoXMLValueDescriptor;
import valtavex.spei.clases.values.VerificaPalCveValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.comunes.banxicoflds;
import valtavex.spei.demonio.DaemonManagerCarga;
import valtavex.spei.hostscotia.CargosAbonos;

import com.bea.utiles.Utils;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;

import org.exolab.castor.xml.Marshaller;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Session bean that calls Tuxedo services through WebLogic WTC, loads and marks payment orders,
 * and builds sample XML messages. Each Tuxedo method obtains its own context and connection and
 * releases them in a finally block.
 */
public class ServiciosTuxedoBean implements SessionBean {
	private OrdenesPagoFacadeLocal _ordenPago = null;
	private CatReglasInterfazFacade interfaz = null;

	/**
	 * Asks the VER_PAL_CVE Tuxedo service to check a certificate serial number and key. Returns 0,
	 * 2 or 3 according to the service's user return code. Returns 1 when there is no connection,
	 * the call throws TPException, or the code is not one of the three mapped. Naming and reply
	 * exceptions are rethrown; any other exception falls through to the return-code step.
	 */
	public byte Verifica_PalCve(VerificaPalCveValue vpValue) throws TPException, NamingException, Ferror,
			TPReplyException {
		Context ctx = null; // contexto tuxedo y bd;
		TuxedoConnection tux = null; // conexión con Tuxedo.
		Reply respuesta = null; // respuesta de Tuxedo.
		byte bSalida = 1; // bandera de salida, estado del servicio durante
							// todo el proceso.

		try {
			// Obtención del contexto de tuxedo y conexión con este.
			ctx = Utils.getContexto();
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx
					.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();

			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				return (1);
			}

			Utils.log("[Verifica_PalCve] ** Conexion establecida con Tuxedo **");

			// variable buffer que se enviará a Tuxedo
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());
			// Fchg with occurrence 0 sets the first occurrence of each field, replacing any value
			// already there.
			bufferEnvio.Fchg(167782296, 0, vpValue.getNumSerieCert());
			bufferEnvio.Fchg(167782297, 0, vpValue.getCerClave());

			try {
				respuesta = tux.tpcall("VER_PAL_CVE", bufferEnvio, 8);
			} catch (TPException tpe) {
				tpe.printStackTrace(); // excepcion de Teduxedo
				Utils.log("[Verifica_PalCve] Erro con TUXEDO 1");
				bSalida = 1;
				return bSalida;
			}

			Utils.log("[VER_PAL_CVE] ---- INICIA RESPUESTA ----");
		} catch (TPReplyException tre) {
			tre.printStackTrace(); // excepcion de Teduxedo
			throw tre; // notifica la causa al cliente del error
		} catch (NamingException ne) {
			ne.printStackTrace();
			throw ne;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// traduce el codigo de usuario devuelto por el servicio: 0 -> 0, -1 -> 2, 1 -> 3
		try {
			// Codes other than 0, -1 and 1 leave bSalida at 1. If no reply was obtained because an
			// exception was caught above, this access throws and the catch below returns 1.
			if (respuesta.gettpurcode() == 0) {
				bSalida = 0; 
			}
			if (respuesta.gettpurcode() == -1) {
				bSalida = 2; 
			}
			if (respuesta.gettpurcode() == 1) {
				bSalida = 3; 
			}
			
			Utils.log("[VER_PAL_CVE] ---- RESPUESTA FINALIZADA ----");
		} catch (Exception e) {
			return bSalida;
		} finally // liberar los recursos ocupados por el sistema.
		{
			if (tux != null)
				tux.tpterm();
			if (ctx != null) {
				try {
					ctx.close();
				} catch (javax.naming.NamingException ne) {
					ne.printStackTrace();
				}
			}
		}
		return bSalida;
	}
	/**
	 * Only tipo_operacion 1 (abonos) and 2 (cargos) reach CargosAbonos; any other value returns
	 * false without calling it. Any exception is logged and rethrown wrapped in EJBException.
	 */
	public boolean h2h_marcaOrdenesDeCadenasEnProceso(Integer status, Integer opFechaOper, int tipo_operacion) {
		boolean ret = false;
		try
		{
			// 1: abonos, 2: cargos
			if(tipo_operacion==1) {
				CargosAbonos cargoAbono = new CargosAbonos();
				if (cargoAbono.h2h_marcaOrdenesDeCadenasAbonosEnProceso(status, opFechaOper))
                                {
					ret = true;
                                }
                                else {
					ret=false;
				}
			}
			else if (tipo_operacion==2) {
				CargosAbonos cargoAbono = new CargosAbonos();
				if (cargoAbono.h2h_marcaOrdenesDeCadenasCargosEnProceso(status, opFechaOper))
                                {
					ret = true;
                                }
                                else
				{
					ret=false;
				}
			}
			return ret;
		} catch (Exception e) {
			Utils.log("[ServiciosTuxeBean].h2h_marcaOrdenesDeCadenasEnProceso() Exception: ", 2, e);
			throw new EJBException(e);
		}
	}
	/**
	 * Returns the CargosAbonos result unchanged. Exceptions are logged and wrapped in
	 * EJBException.
	 */
	public boolean h2h_ActualizaODP_Abonadas(Integer opFechaOper) {
		boolean ret = false;
		try
		{
			CargosAbonos cargoAbono = new CargosAbonos();
			if (cargoAbono.h2h_ActualizaODP_Abonadas(opFechaOper)) {
                            ret = true;
                        }
                            
                        return ret;
		} catch (Exception e) {			
	    	Utils.log("[ServiciosTuxeBean].h2h_ActualizaODP_Abonadas() Exception: ", 2, e);			
			throw new EJBException(e);
		} 
	}
	
	/**
	 * Returns the CargosAbonos result unchanged. Exceptions are logged and wrapped in
	 * EJBException.
	 */
	public boolean h2h_ActualizaODP_Cargadas(Integer opFechaOper) {
		boolean ret = false;
		try
		{
			CargosAbonos cargoAbono = new CargosAbonos();
			if (cargoAbono.h2h_ActualizaODP_Cargadas(opFechaOper))
                        {
                            ret = true;
                        }
			
                        return ret;
		} catch (Exception e) {			
	    	Utils.log("[ServiciosTuxeBean].h2h_ActualizaODP_Cargadas() Exception: ", 2, e);
			throw new EJBException(e);
		} 
	}
	/**
	 * Validates one order, fills an OrdenesPagoValue from it, inserts the order and records the
	 * file's folios. Returns "OK" only when all three steps succeed; otherwise returns the
	 * validation text or an error message.
	 */
	public String ProcesarODP(String Odp,String Usuario, Integer InsClave,Integer FechaOper,Integer Medio,Map InfoTodo,String FileName){

		String Respuesta="";
		boolean bSalidaOP = false;
		try{
			Hashtable generalInfo = new Hashtable();
			// The new Hashtable is discarded. generalInfo is whatever the map holds under this
			// key, or null if the key is absent, and it is passed on to InsertaOrden as is.
			generalInfo=(Hashtable)InfoTodo.get("ReglasEInstitucion");
			
			OrdenesPagoValue value=null;
			value=new OrdenesPagoValue();
			
			Validaciones nuevaValidacion = new Validaciones();
			Utils.log("[ODP]: " + Odp);
			Utils.log("[Usuario]: " + Usuario);						
			Utils.log("[InsClave]: " + InsClave);
			Utils.log("[FechaOper]: " + FechaOper);
			Utils.log("[Medio]: " + Medio); 
			//Va a validar interfaz, llenar de los datos al objeto de tipo Order value
			Respuesta = nuevaValidacion.ValidaInterfaz(Odp,Usuario,InsClave,FechaOper,Medio,InfoTodo,value);
						
			// Any text other than exactly "OK" is a validation message and is returned to the
			// caller unchanged.
			if(Respuesta.equals("OK")){
								
				boolean inserto_orden = _ordenPago.InsertaOrden(value, Usuario,generalInfo);	
				
				if (inserto_orden) {
					 
					// Folios are recorded only after the order has been inserted. If this step
					// fails the order stays inserted, so the caller is asked to check the order in
					// the system rather than being told the load failed.
					if(interfaz.InsertaFoliosInterfaz(FileName))
					{
						return "OK";	
					}
					else
					{
						return "Verifique la existencia de la orden en el sistema SPEI";
					}
				} else {
					Respuesta = "No se pudo insertar la orden de pago ";
				}
			}else{
				Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
				Utils.log("respuesta : " + Respuesta);	
			}
			
		}catch (Exception e) {
			Utils.log("ERROR: [CARGA ARCHIVOS]",2, e);
			Respuesta = "Error al insertar Orden en Base de Datos"; 
		}
		return Respuesta;
	}

	/**
	 * Stops the load daemon through its shared instance. Any failure is logged and rethrown as
	 * EJBException.
	 */
	public void DetenerDemonioCarga() throws EJBException {
		try {
			DaemonManagerCarga t = DaemonManagerCarga.getInstance();
			t.detieneDemonio();
		} catch (Exception e) {
			Utils.log("[DETENER DEMONIO CARGA] Error - Exception: ");
			e.printStackTrace();
			throw new EJBException("Error al detener Demonio de carga", e);
		}
	}
	
	/**
	 * Sends the QUEUERESET service request without waiting for it to finish. Returns false when no
	 * connection is obtained or the send throws TPException. Naming and reply exceptions are
	 * rethrown.
	 */
	public boolean bDeleteQueues() throws TPException, NamingException, Ferror, TPReplyException { 
		Context ctx = null; // contexto tuxedo y bd
		TuxedoConnection tux = null; // conexión con Tuxedo.
		boolean bSalida = false; // bandera de salida, estado del servicio durante todo el proceso.

		try {
			// Obtención del contexto de tuxedo y conexión con este.
			ctx = Utils.getContexto();
			TuxedoConnectionFactory tcf = (TuxedoConnectionFactory) ctx.lookup("tuxedo.services.TuxedoConnection");
			tux = tcf.getTuxedoConnection();
			// Verifica que se haya realizado la conexion satisfactoriamente
			// para indicar que se pudo conectar con el sistema de Tuxedo
			if (tux == null) {
				Utils.log("NO se pudo establecer conexion con Tuxedo");
				return (false);
			}
			Utils.log("[bDeleteQueues] ** Conexion establecida con Tuxedo **");

			// variable buffer que se enviará a Tuxedo
			TypedFML32 bufferEnvio = new TypedFML32(new banxicoflds());

			try {
				// Llamada al servicio QUEUERESET
				tux.tpacall("QUEUERESET", bufferEnvio, 12);
				bSalida = true;
			} catch (TPException tpe) {
				tpe.printStackTrace(); // excepcion de Teduxedo
				Utils.log("[bDeleteQueues] Erro con TUXEDO 1");
				return (bSalida);
			}
		} catch (TPReplyException tre) {
			tre.printStackTrace(); // excepcion de Teduxedo
			throw tre; // notifica la causa al cliente del error
		} catch (NamingException ne) {
			ne.printStackTrace();
			throw ne;
		} catch (Exception e) {
			e.printStackTrace();
		} finally // liberar los recursos ocupados por el sistema.
		{
			if (tux != null)
				tux.tpterm();
			if (ctx != null) {
				try {
					ctx.close();
				} catch (javax.naming.NamingException ne) {
					ne.printStackTrace();
				}
			}
		}

		return (bSalida);
	}
	
		/**
		 * Builds four sample messages with fixed values, marshals each with Castor, writes each to
		 * its own file and logs it. Any exception is logged and an empty string is returned,
		 * because the result is appended only after all four steps succeed.
		 */
		public String generarXML() {
		
		StringBuffer resp = new StringBuffer();
		try {
			Utils.log("ServiciosTuxedo.generarXML() starting... ");
			
			String encoding="Cp850";
			
			//SE CARGA LA DESCRIPCION DE CADA MENSAJE...
			MensajeXMLValueDescriptor resMensajeXmlDscp= new MensajeXMLValueDescriptor();
			OrdenPagoXMLValueDescriptor resOrdenPagoXMLValueDscp= new OrdenPagoXMLValueDescriptor();
			SaldosXMLValueDescriptor resSaldosXMLValueDscp= new SaldosXMLValueDescriptor();
			RespuestaXMLValueDescriptor resRespuestaXMLValueDscp= new RespuestaXMLValueDescriptor();
			TraspasoXMLValueDescriptor resTraspasoXMLValueDscp= new TraspasoXMLValueDescriptor();
		
		
			OrdenPagoXMLValue ordenXml= new OrdenPagoXMLValue();
			TraspasoXMLValue	traspasoXml= new TraspasoXMLValue();
			SaldosXMLValue saldosXml= new SaldosXMLValue();
			RespuestaXMLValue respuestaXml= new RespuestaXMLValue();
			MensajeXMLValue mensajeXml= new MensajeXMLValue();
			Marshaller marsaller=null;
			
			FileOutputStream fos=null;
			OutputStreamWriter osw2=null;
			OutputStreamWriter osw=null;
			Writer  outs =null;
			//************************************************************************************************************
			// CARGAR ODP
			//************************************************************************************************************
		Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP");			
			
				//CREAR OBJETO ORDEN DE PAGO
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("CARGAR_ODP");
				ordenXml= new OrdenPagoXMLValue();
				ordenXml.setId("867345");
				ordenXml.setOpFechaOper(new Integer(20050512));
				ordenXml.setOpFolio(new Integer(-1));
				ordenXml.setOpInsClave(new Integer(40044));
				ordenXml.setOpMonto(new Double("100558799.09"));
				ordenXml.setOpTpClave(new Integer(7));
				ordenXml.setOpCveRastreo("");
				ordenXml.setOpEstado("L");
				ordenXml.setOpTipoOrden("E");
				ordenXml.setOpMeClave(new Integer(4));
				ordenXml.setOpTopologia("T");
				ordenXml.setOpUsuClave("GENERALX");
				ordenXml.setOpConceptoPago("pago de hipotecario par Ñoño de áéíóú. $%#& ");
				ordenXml.setOpIva(new Double("0.00"));
				ordenXml.setOpRefCobranza("hdgdhg7634");
			
				
				//BIND MENSAJE
				mensajeXml.addOrdenPagoXMLValue(ordenXml);
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marsaller= new Marshaller(outs);
				// The same encoding is declared in the XML header and used by the file writer
				// below, so the bytes on disk match the declaration. Changing one without the
				// other makes parsers decode accented text such as Ñ and á wrongly.
				marsaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marsaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\CARGAR_ODP1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				
				osw.write(outs.toString());
				osw.flush();
				fos.close();
			//SALIDA STDOUT
				osw2=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
	
	
			//************************************************************************************************************
			// CARGAR TRASPASO
			//************************************************************************************************************
			Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_TRASPASO");
				//CREAR OBJETO TRASPASO...
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("CARGAR_TRASPASO");
				
				traspasoXml=new TraspasoXMLValue();
				traspasoXml.setId("  JDHFDDK483 497537 ");
				traspasoXml.setTraCveRastreo("  JDHFDDK483 497537 ");
				traspasoXml.setTraUsuClave("GENERAL-Ñoño");
				traspasoXml.setTraEstado("C");
				traspasoXml.setTraMonto(new Double(4.5000056786E8));
				traspasoXml.setTraTtClave(new Integer(1));
				traspasoXml.setTraFolio(new Integer(-1));
				traspasoXml.setTraFechaOper(new Integer(20050512));
				traspasoXml.setTraMotivo("descripción del Motivo de pánico");
				
				//BIND MENSAJE
				mensajeXml.addTraspasoXMLValue(traspasoXml);
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marsaller= new Marshaller(outs);
				marsaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marsaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\CARGAR_TRASPASO1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				osw.write(outs.toString());
				osw.flush();
				fos.close();
				//SALIDA STDOUT
				osw2=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: CARGAR_TRASPASO"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
				
		//************************************************************************************************************
		// CARGAR ODP RESPUESTA
		//************************************************************************************************************
		Utils.log("Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP_RESPUESTA");						
			
			//CREAR OBJETO RESPUESTA
			mensajeXml= new MensajeXMLValue();
			//Setea su propia categoria que no se use por default
			mensajeXml.setCategoria("CARGAR_ODP_RESPUESTA");

			respuestaXml= new RespuestaXMLValue();

			respuestaXml.setId("");
			respuestaXml.setFechaOper(new Integer(20050512));
			respuestaXml.setErrCodigo(new Integer(456));
			respuestaXml.setErrDescripcion(" descripción de mi error");
			
			//BIND MENSAJE
			mensajeXml.addRespuestaXMLValue(respuestaXml);
			//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
			outs = new StringWriter ();
			
			//INICIALIZAR MARSHALL
			marsaller= new Marshaller(outs);
			marsaller.setEncoding(encoding);
			
			//SE GENERA XML...
			marsaller.marshal(mensajeXml);
			
			//SALIDA A ARCHIVO...
			fos= new FileOutputStream("c:\\CARGAR_ODP_RESPUESTA1.xml");
			osw=new OutputStreamWriter (fos,  encoding);
			osw.write(outs.toString());
			osw.flush();
			fos.close();
		//SALIDA STDOUT
			osw2=new OutputStreamWriter (System.out);
			Utils.log(
					"Marshall Java->Xml  mensaje.Categoria: CARGAR_ODP_RESPUESTA"
					+ "\nSysEncod:"+ System.getProperty("file.encoding")
					+ "\nXmlEncod:"+encoding
					+ "\nFileEnc:"+osw.getEncoding()
					+ "\nSalidaEstandEnc:"+osw.getEncoding()
					+ "\nmyXML: \n"+outs.toString()
					+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
					+ "\n"
			);
			
			//************************************************************************************************************
			// LIQUIDACION FINAL
			//************************************************************************************************************
			Utils.log("Marshall Java->Xml  mensaje.Categoria: LIQUIDACION_FINAL");						
				
				//CREAR OBJETO SALDOS
				mensajeXml= new MensajeXMLValue();
				//Setea su propia categoria que no se use por default
				mensajeXml.setCategoria("LIQUIDACION_FINAL");
				
				saldosXml= new SaldosXMLValue();
				
				// A BigDecimal built from a double keeps the exact binary value, so the marshalled
				// amount can carry far more digits than the literal shows. For example, new
				// BigDecimal(0.1) gives 0.1000000000000000055511151231257827021181583404541015625.
				saldosXml.setSaldoNoReservado(new BigDecimal(1.0000000009999075E+14));
				saldosXml.setSaldoReservado(new BigDecimal(9.990000000000003E+13));
				saldosXml.setFechaOper(new Integer(20050512));
				saldosXml.setFolioServidor(new Integer(734635));
				//BIND MENSAJE...
				mensajeXml.setSaldosXMLValue(saldosXml);
				
				//OBJETO RESPUESTA DE MARSHALLING, PERMITE UNA RESPUESTA EN FORMATO UNICODE
				outs = new StringWriter ();
				
				//INICIALIZAR MARSHALL
				marsaller= new Marshaller(outs);
				marsaller.setEncoding(encoding);
				
				//SE GENERA XML...
				marsaller.marshal(mensajeXml);
				
				//SALIDA A ARCHIVO...
				fos= new FileOutputStream("c:\\LIQUIDACION_FINAL1.xml");
				osw=new OutputStreamWriter (fos,  encoding);
				osw.write(outs.toString());
				osw.flush();
				fos.close();
			//SALIDA STDOUT
				osw2=new OutputStreamWriter (System.out);
				Utils.log(
						"Marshall Java->Xml  mensaje.Categoria: LIQUIDACION_FINAL"
						+ "\nSysEncod:"+ System.getProperty("file.encoding")
						+ "\nXmlEncod:"+encoding
						+ "\nFileEnc:"+osw.getEncoding()
						+ "\nSalidaEstandEnc:"+osw.getEncoding()
						+ "\nmyXML: \n"+outs.toString()
						+ "\nmyXML: \n"+Utiles.getStrPrintable(outs.toString(),encoding)
						+ "\n"
				);
			
			
			// Only the last message built, LIQUIDACION_FINAL, reaches the returned string, because
			// outs is replaced for each message. The first three exist only in their files and in
			// the log.
			resp.append( outs.toString() );
		
		}catch(Exception e) {
			Utils.log ("ServiciosTuxedo.generarXML() ",2,e); 				
		}
		
		return resp.toString();
	}
	
 
}
