package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.MantoCRTValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.Foliador;
import valtavex.spei.dao.InstitucionesDAO;
import valtavex.spei.dao.OperacionesDAO;
import valtavex.spei.dao.PaquetesDAO;
import valtavex.spei.demonio.DaemonManager;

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
import weblogic.wtc.jatmi.DequeueReply;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * 
 * Bean de sesion para todos los servicios de Spei
 * 
 * 
 */
public class ServiciosTuxedoBean implements SessionBean {

	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;
    
    
    //Metodo de aplicacion
    //Funciones implementadas para la Operacion de Manto CRT
    //--manto del crt
    //Devuelve 0 si el mensaje se encolo, 3 si el usuario no esta en la cache
    //y 1 si no se encontro el certificado firmante
    public byte mantoCRT(
    		CertificadoValue certificado,
    		CertificadoNivelValue nivel, 
    		String usuario, String tipoEnvio,
    		OperacionesValue operPend4Refol)
    throws
    		TPException,
    		NamingException,
    		Ferror,
    		TPReplyException,
    		SystemException    
    {
 	//declarando e inicializando variables necesarias para las operaciones
		Context ctx = null;													//objeto de contexto
		TuxedoConnection tux = null;  								//objeto de conexion
		TransactionManager tm = null;									//transaccion
		BitacoraValue bitacora = new BitacoraValue();	//value objeto para la bitacora
		MantoCRTValue mantoCrtValue = new MantoCRTValue();	// value objeto principal para el manto crt
		
		BitacoraFacade bit = null;
		BitacoraFacadeHome bHome = null;
		
		// Everything from begin to the commit after tpenqueue runs in one transaction. The success
		// entry in the bitacora is written only after that commit.
		try{
			ctx = Utils.getContexto();  																					//se obtiene el contexto
			//se obtiene el ejb para el control de transacciones
			tm = ( TransactionManager ) ctx.lookup ( "javax.transaction.TransactionManager" );
			//se inicia la transaccion
			tm.begin();
		
			//se crea la instancias de la Institucion y se obtiene el objeto de saldo de
			//esta forma  podemos obtener la fecha de sistema en Spei
			InstitucionFacadeLocalHome homeInst = (InstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeLocalHome");
			InstitucionFacadeLocal localInst = homeInst.create();
			// The balance is read only for its SPEI operation date, which becomes opeFechaOpe. The
			// machine date is not used for it.
			SaldoValue saldoInst = localInst.ConsultaSaldo();
			
			CatCertificadosFacadeLocalHome certLocal=(CatCertificadosFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
			CatCertificadosFacadeLocal certBean = certLocal.create();   //instancia del bean de los certificados	
			
			//se llenan los datos del value para el manto del crt 
			mantoCrtValue.setModuloId(new Short((short)SPEIProperties.getModuloEnFEC()));  //datos de las propiedades de sistema
			mantoCrtValue.setCveOwnInst(certificado.getInsClave());			//institucion del certificado
			mantoCrtValue.setSrcName("MANTOCRT");												//descripcion del mensaje 
			// Date and hour come from two separate clock reads. Near midnight the date can belong
			// to one day and the hour to the next. These formats are what the conversions into
			// opeFecha and opeHora receive.
			mantoCrtValue.setFechaMaquina(Utils.FechaActual("dd/MM/yyyy"));	//fecha de la operacion con formato
			mantoCrtValue.setHoraMaquina(Utils.FechaActual("HH:mm:ss"));		//hora de la operacion
			//se genera un folio para cada mensaje de manto crt
		    mantoCrtValue.setFolioSolicitud(new Foliador().obtenFolio(new Integer(2)));	
			InstitucionesDAO daoInstituciones = new InstitucionesDAO();  //Creamos el DAO del bean
			//intermedio entre la base de datos y el cliente de operacion
			//Obtenemos la instancia de la institucion de la cual pertenecera el certificado
			//con esto la institucion consultara la BD 
			mantoCrtValue.setIndInstitucion(new Short((short)daoInstituciones.ConsultaDetalleInstitucion(certificado.getInsClave()).getInsIndice().intValue()));  //se llena el indice de la institución
			mantoCrtValue.setCveInst(certificado.getInsClave());															//se Obtiene la clave
			new PaquetesDAO();
		
			// The cast to short keeps only the low 16 bits, so an index of 40000 would be sent as
			// -25536. The same applies to the institution index above.
			mantoCrtValue.setIndCertAct(new Short((short)certificado.getCerIndice().intValue()));	//se obtiene el indice del certificado activo
		 
			mantoCrtValue.setNumSerieCert(certificado.getCerSerie()); 	//numero de serie del certificado activo

			// new Short parses the level as text. A non-numeric or out-of-range level throws
			// NumberFormatException, which goes to the catch, is rolled back and recorded as ER.
			mantoCrtValue.setNivelCert(new Short( nivel.getNivNivel().toString() ) );	//se obtiene el nivel del certificado
			
			mantoCrtValue.setEstadoCert(certificado.getCerOperacion());	//se obtiene el estado del certificado
			
			//obtenemos el mapa hash de la cache
			Map usuariosinfoMap = DaemonManager.getCacheUsuarios();
			//si no existe un clave registrada en la cache! error de contraseña
			if(! usuariosinfoMap.containsKey( usuario )){
			// Returns 3 before anything is inserted, but the folio taken above is already spent,
			// so it is never reused.
			return 3;
			}
				
			//obtenemos el registro de la cache del usuario y obtenemos el
			//numero de serie del certificado activo asi como la contraseña
			Map usuInfoMap = (Map)usuariosinfoMap.get( usuario );
			
			//obtenemos el numero de serie del certificado con el cual se firmara el mensaje
			String numSerieCertFirmM = (String)usuInfoMap.get( "CACHE_CERT_NOSERIE" );
			String certPasswM = (String)usuInfoMap.get( "CERT_PASSW" );
			
			//obbtenemos el objeto con la informacion del certificado con el query
			//que devuleve el objeto con el indice del certificado
			CertificadoValue certFirmM = certBean.ConsultaDetalleCertificado(numSerieCertFirmM, certificado.getInsClave());
			//si el certificado es nulo! error no hay certificado
			if(certFirmM == null){
			// Returns 1 when the serial held in the user's cache has no certificate for this
			// institution. No operation row has been written at this point.
			return 1;
			}
			//se llenan las variables con los valores obtenidos
			mantoCrtValue.setCerClave(certPasswM);
			mantoCrtValue.setNumSerieCertFirm(numSerieCertFirmM);
			// shortValue truncates the same way, so the signing index must fit in -32768..32767.
			mantoCrtValue.setIndCertFirm(new Short(certFirmM.getCerIndice().shortValue()));		// se llena el indice del certificado con el que se firmo el mensaje
		


			//se llena el value de operaciones con la informaci[on obtenida anteriomente
			//este objeto nos servira para insertar a la BD tabla de operaciones
			//operaciones value
			OperacionesValue operacion = new OperacionesValue();
			operacion.setOpeFolio(mantoCrtValue.getFolioSolicitud());
			operacion.setOpeTipoMen("E");//se envia el mensaje
			// A null tipoEnvio throws NullPointerException. Any value other than "NVL" is recorded
			// as MANTOCRT.
			if(tipoEnvio.equals("NVL"))
				operacion.setOpeTipo("MANTOCRTNVL");
			else
				operacion.setOpeTipo("MANTOCRT");
			//del value del mantocrt se obtiene el serie del certificado		
			operacion.setCertSerie(mantoCrtValue.getNumSerieCert());	
			//se obtiene el usuario que lo creo
			operacion.setOpeCertFirmante(usuario);
			//se obtiene la fecha en que se creo
			operacion.setOpeFecha(Utiles.ConvierteFechaLetraNumero(mantoCrtValue.getFechaMaquina()));
			//se obtiene la hora de creacion en que se creo el mensaje
			operacion.setOpeHora(Utiles.ConvierteHoraLetraNumero(mantoCrtValue.getHoraMaquina()));
			//Se obtiene la fecha de operacion del objeto con los datos del spei
			//(Ver arriba)
			operacion.setOpeFechaOpe( saldoInst.getSiFechaOperacion() );
			// OpFolio receives the certificate level, the same value sent as the level field, not
			// a folio number.
			operacion.setOpFolio(nivel.getNivNivel());  //se obtiene el folio de operacion
			operacion.setInsClave(mantoCrtValue.getCveInst());  //se obtiene la clave de la dif
		
			OperacionesDAO opeDao = new OperacionesDAO();
			//todos los valores anteriores se insertan en la BD por medio de este 
			//Operacion	DAO
			opeDao.InsertaOperacion( operacion );

		
			//si el mensaje fue provocado por una refoliacion se elimina la operacion pendiente

			if(operPend4Refol != null){
				Utils.log(new StringBuffer().append("[MANTOCRT] Mensaje Provocado por una REFOLIACION, --> Procediendo a Eliminar de bmx_operaciones Operacion: ").append(operPend4Refol.toString()).toString());
				// The pending operation is deleted only after the new row is inserted, and both
				// happen before the commit that follows the enqueue.
				opeDao.eliminaOperacion( operPend4Refol );
			}
			
	    	    
			//una vez obtenidos los datos necesarios se obtiene el objeto
			//de conexion desde el bean
        	TuxedoConnectionFactory tcf =	(TuxedoConnectionFactory) ctx.lookup( "tuxedo.services.TuxedoConnection" );
		
			//obtenemos del factory establecido la conexion de tuxedo con weblogic
			tux = tcf.getTuxedoConnection();

			//se crea el objeto TypedFML32 el cual es
			//el que contiene la informacion del formato diseñado (type files)
			//a este objeto se le llenan los campos
			TypedFML32 bufferEnvio = new TypedFML32();

			//se establece la descripcion (identificador) del mensaje como en manto crt
			bufferEnvio.Fchg(167772168,0,		"MANTOCRT");
			// Fchg at occurrence 0 sets the first occurrence of each field. Field ids and value
			// types must match what the reader of PENDIENTES_8 expects.
			bufferEnvio.Fchg(10066,0,			mantoCrtValue.getModuloId());  //modulo
			bufferEnvio.Fchg(33564450,0,		mantoCrtValue.getCveOwnInst()); //id institucion  direccion de envio
			bufferEnvio.Fchg(167782262,0,			mantoCrtValue.getSrcName()); //nombre del mensaje
			bufferEnvio.Fchg(167782190,0,        mantoCrtValue.getFechaMaquina());	//fecha de operacion
			bufferEnvio.Fchg(167782204,0,         mantoCrtValue.getHoraMaquina());  //hora en que se hizo
			bufferEnvio.Fchg(33564474,0,  mantoCrtValue.getFolioSolicitud()); //folio de la operacion
			bufferEnvio.Fchg(10051,0,mantoCrtValue.getIndInstitucion()); //indice de la inst (dif)
			bufferEnvio.Fchg(33564449,0,         mantoCrtValue.getCveInst());		//clave de la inst
			bufferEnvio.Fchg(10048,0,    mantoCrtValue.getIndCertFirm());	//indice del certificado 
			bufferEnvio.Fchg(10047,0,     mantoCrtValue.getIndCertAct()); //indice del certificado activo se marca para que se recupere el activo
			bufferEnvio.Fchg(167782251,0,   mantoCrtValue.getNumSerieCert()); //numero de serie del CDC  de la tabla  
			bufferEnvio.Fchg(10074,0,       mantoCrtValue.getNivelCert());
			// Only the first character of the state is sent. An empty or null state throws here
			// and the message is not enqueued.
			bufferEnvio.Fchg(67118891,0,      new Character(mantoCrtValue.getEstadoCert().charAt(0))); // estado del certificado					
			bufferEnvio.Fchg(167782296,0,		mantoCrtValue.getNumSerieCertFirm());
			bufferEnvio.Fchg(167782297,0,			mantoCrtValue.getCerClave());			

		
			// The certificate password placed in the buffer is not among the logged fields.
			Utils.log(
                new StringBuffer().append("BMX_SRC_NAME :").append(mantoCrtValue.getSrcName()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_FOLIO_SOLICITUD :").append(mantoCrtValue.getFolioSolicitud()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_CVE_INST :").append(mantoCrtValue.getCveInst()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_IND_INST_ORDENANTE : ").append(mantoCrtValue.getIndInstitucion()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_IND_CERT_FIRM : ").append(mantoCrtValue.getIndCertFirm()).toString());
	        Utils.log(
                new StringBuffer().append("BMX_CERT_FIRM : " ).append(mantoCrtValue.getNumSerieCertFirm()).toString());
	        Utils.log("---------------------");
	        Utils.log(
                new StringBuffer().append("BMX_NUM_SERIE_CERT :").append(mantoCrtValue.getNumSerieCert()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_NIVEL_CERT :").append(mantoCrtValue.getNivelCert()).toString());
		 	Utils.log(
                new StringBuffer().append("BMX_ESTADO_CERT :").append(mantoCrtValue.getEstadoCert()).toString());
	  		Utils.log(
                new StringBuffer().append("BMX_IND_CERT_ACT : ").append(mantoCrtValue.getIndCertAct()).toString());
		 
			//se crea el request para el enqueue que encola el mensaje
			EnqueueRequest req = new EnqueueRequest();
		
			//se enqueua dando el nombre de la cola donde se debe enviar
			//lugar de envio, el tipo de mensaje y el objeto que se obtiene
			tux.tpenqueue( "QSPACE_8", 
			"PENDIENTES_8", req, bufferEnvio, 0 );
		
			//commit a la transaccion
			tm.commit();
			
			// Only states T, B and A set an action. Any other state writes the bitacora entry with
			// no action.
			if( "T".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Baja de Certificado");
			} else if( "B".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Baja de Niveles");
			} else if( "A".equals(certificado.getCerOperacion()) ) {
				bitacora.setBitAccion("Alta de Certificado");
			}

			bitacora.setBitEstado( "0" );
		    bitacora.setBitUsuario( usuario );
			bitacora.setBitFolioSol( mantoCrtValue.getFolioSolicitud() );
			bitacora.setBitCertifFirma( mantoCrtValue.getNumSerieCertFirm() );
			bitacora.setBitClaveAc( mantoCrtValue.getFolioSolicitud().toString() );
			_bitacoraProxy.InsertaEnBitacora( bitacora );     
		    
		    
		} catch( Exception e ) {
			tm.rollback();
			Utils.log("ServiciosTuxBean.mantoCRT() ERROR Exception",2,e);
			// Errors while writing the ER entry are swallowed, so the exception rethrown below is
			// always the original one.
			try {
				if( "T".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Baja de Certificado");
				} else if( "B".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Baja de Niveles");
				} else if( "A".equals(certificado.getCerOperacion()) ) {
					bitacora.setBitAccion("Alta de Certificado");
				}
					
				bitacora.setBitDescError("Error no se pudo enviar el Mensaje de mantenimiento del Certificado " + certificado.getCerSerie() + "." );
				bitacora.setBitEstado( "ER" );
			    bitacora.setBitUsuario( usuario );
			    bitacora.setBitFolioSol( mantoCrtValue.getFolioSolicitud() );
			    bitacora.setInsClaveEmi( mantoCrtValue.getCveInst() );
			    bitacora.setBitCertifFirma( mantoCrtValue.getNumSerieCertFirm() );
			    bitacora.setBitClaveAc( mantoCrtValue.getFolioSolicitud().toString() );
			    _bitacoraProxy.InsertaEnBitacora( bitacora );     
			} catch (Exception ex) {
			}
			
			// Every failure inside the try reaches the caller wrapped in EJBException, not as one
			// of the declared checked types.
			throw new EJBException(e);
		} finally {
			// Runs on every exit, including the early returns 3 and 1. On those paths tux is still
			// null, so only the context is closed.
			if (tux != null)
				tux.tpterm();
			if (ctx != null)
			{
				try {
					ctx.close();
				} catch (NamingException e1) {
					e1.printStackTrace();
				}
			}
		}

		// 0 is reached only after the enqueue and the commit both succeeded.
		return 0;
	}


	/**
	 * Dequeues one message from RESPUESTAS_8 in QSPACE_8 inside a transaction and returns its
	 * buffer. It returns null when the reply carries no buffer. Every failure reaches the caller
	 * as TPException with code 6.
	 */
	public TypedFML32 dqCurrentBuffer(Map generalInfo)
	throws TPException, NamingException, SystemException {
		TypedFML32 bufferLeido = null;						 		//buffer que recibira la respuesta
		TuxedoConnection tuxConnection = null;    		//conexion de tuxedo con weblogic
		Context ctx = null;											//objeto de contexto
		TransactionManager tm = null;							  		//transaccion
		
		String nombreMensaje = null;
		
		try {
			ctx = Utils.getContexto();  															//se obtiene el contexto
			
			tm = ( TransactionManager ) ctx.lookup ( "javax.transaction.TransactionManager" );	//se obtiene el tx de transaccion
			tm.begin();  				//se inicia la transaccion
			////iniciamos el objeto de conexion que se enviara a los metodos
			TuxedoConnectionFactory tcf =	(TuxedoConnectionFactory) ctx.lookup( "tuxedo.services.TuxedoConnection" );
			tuxConnection = tcf.getTuxedoConnection();
		
			if ( tuxConnection == null )
			{
				// This TPException is caught by the TPException handler below and rethrown
				// unchanged after rollback.
				throw new TPException(6, "Error estableciendo la conexion con Tuxedo");
			}
			DequeueReply respuesta = tuxConnection.tpdequeue( "QSPACE_8", "RESPUESTAS_8", 0);
			if (respuesta == null){
				Utils.log("[dqCurrentBuffer] DequeueReply NUL throw new Exception(");
				throw  new Exception("dqueue error then throw exception..");
			}
			// A reply that is not FML32 throws ClassCastException, which the generic handler turns
			// into TPException "Exception".
			bufferLeido = (TypedFML32)((TuxedoReply) respuesta).getReplyBuffer();
		
			if ( bufferLeido != null ) {
				nombreMensaje = parseMesageName(bufferLeido);
				
				//LIQUIDACION FINAL: solo se registra en el log
				if(nombreMensaje!=null && nombreMensaje.equals("LIQUIDAFINAL")){
					// LIQUIDAFINAL is only logged here. Its buffer is parsed like any other
					// message.
					Utils.log("[LIQUIDACIONFINAL] Obtener (si existen) MSGs de QSPACEERR ",1);
				}
				parseBufferType(bufferLeido, "SPEI", generalInfo);
			}
			 
			tuxConnection.tpterm();
			// The dequeue is part of this transaction, so a rollback in any catch leaves the
			// message on the queue for the next read.
			tm.commit();
			return bufferLeido;

		} catch (NamingException namex) 
		{
			Utils.log("dqCurrentBuffer() Error  NamingException: ", 2, namex);
			namex.printStackTrace();
			bufferLeido = null;
			// Rollback uses tm, so tm must already be set. That holds for a naming failure in the
			// transaction manager lookup itself only if the lookup succeeded.
			tm.rollback();
			throw new TPException(6, "No puede instanciar TuxedoConnectionFactory");

		} catch (Ferror ferror) {
			Utils.log("dqCurrentBuffer() Error Ferror ", 2, ferror);
			bufferLeido = null;
			tm.rollback();
			throw new TPException(6, "Error leyendo el buffer de salida");

		} catch (TPException tpe) {
			bufferLeido = null;
			tm.rollback();
			throw tpe;

		} catch (Exception e) {
			Utils.log("dqCurrentBuffer() Error Exception ", 2, e);
			bufferLeido = null;
			tm.rollback();
			throw new TPException(6, "Exception");

		} finally {
			if (ctx != null)
			{
				try {
					ctx.close();
				} catch (NamingException e) {
					Utils.log("Error closing the context.");
					e.printStackTrace();
				}
			}

		}
	}
}
