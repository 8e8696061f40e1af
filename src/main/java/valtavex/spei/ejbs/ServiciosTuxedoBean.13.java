package valtavex.spei.ejbs;
import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CalendarioValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.comunes.SPEIConstants;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.dao.InstitucionesDAO;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;
import weblogic.wtc.jatmi.Ferror;
import weblogic.wtc.jatmi.TypedFML32;

/**
 * Implementa los servicios que ofrece el Tuxedo.
 */
public class ServiciosTuxedoBean implements SessionBean {

	/** Bean para las intituciones. */
	private InstitucionFacadeLocal _institucion = null;
	/** Bean para los certificados. */
	private CatCertificadosFacadeLocal _certCat = null;
	/** Bean para las reglas de negocio. */
	private CatReglasFacadeLocal _reglasCat = null;
	/** Bean para la bitacora. */
	private BitacoraMensajeProxyFacadeLocal _bitacoraProxy = null;

	/**
	 * Parsea el mensaje ENSESION
	 * 
	 * @param buffer Buffer del mensaje catalogos
	 * @param generalInfo Información general.
	 * @throws Ferror Error FML
	 */
	@SuppressWarnings("unchecked")
	private void parseEnSesion(TypedFML32 buffer, Map generalInfo) throws Ferror, Exception{
    	// Reads the ENSESION message, checks the operation date and refreshes balance data. It
    	// then rebuilds the institution, certificate and certificate-level catalogs, and finally
    	// starts the connection.
    	Utils.log("--+> Leyendo el mensaje ENSESION <+--");
    	Context ctx = null;
    	String usuario = "SPEI";
		try {
			// Tomamos los datos necesarios del mensaje
			// Fecha de la maquina
            String fechaMaquina = (String) buffer.Fget(167782190, 0);
            // Hora de la maquina
            String horaMaquina = (String) buffer.Fget(167782204, 0);
            // Fecha de operacion del sistema
            String fechaOperacion = (String) buffer.Fget(167782191, 0);
            //Leyendo Longitud Maxima
            Integer longitudMax = (Integer) buffer.Fget(33564490, 0);
            //Leyendo Longitud Numero Certificado Serie
            Integer longitudNumeroCert = (Integer) buffer.Fget(33564491, 0);
            //  Numero de instituciones
            Integer numInst = (Integer) buffer.Fget(33564518, 0);
            // Certificados de autoridades Todas las instituciones
            Integer certAutTodasInst = (Integer) buffer.Fget(33564440, 0);
            // Certificados de autoridades por institucion
            Integer certAutInst = (Integer) buffer.Fget(33564439, 0);
            // Todos los niveles de certificado
            Integer todosNivelesCert = (Integer) buffer.Fget(33564544, 0);
            // Saldo inicial
            Double saldoIni = (Double) buffer.Fget(134227825, 0);
            // Numero de aumenos de saldo por reservas
            Short numAumenSaldoRes = (Short)buffer.Fget(10083, 0);
            // Porcentaje que se aumentara por reservas
            Double porcentaje = (Double) buffer.Fget(134227822, 0);
            // Noombre del certificado del servidor SPEI
            String numCertServ = (String) buffer.Fget(167782245, 0);
            // Tamaño del cifrado de la clave de seguridad
            Integer tamCdes = (Integer) buffer.Fget(33564535,0);
            // Clave simetrica cifrada al banco central por el certificado propio
            Integer tamCveSimetrica = (Integer) buffer.Fget(33564536,0);
            // Raw bytes of the encrypted symmetric key. They are converted to text only when
            // stored.
            byte[] cveSimetrica = (byte[]) buffer.Fget(201336612, 0);
            
            // Obtenemos las ocurrencias por cada campo
            // Claves de las instituciones
            int cveInstOcc = buffer.Foccur(33564446);
            // Nombres de las instituciones
            int nomInstOcc = buffer.Foccur(167782238);
            // Certificados por institucion
            int certAutoOcc = buffer.Foccur(10009);
            // Estado de las instituciones
            int edoInstOcc = buffer.Foccur(67118889);
            int edoRecepOcc = buffer.Foccur(67118890);
            int numSerieCertOcc = buffer.Foccur(167782251);
            int edoCertOcc = buffer.Foccur(67118891);
            int nivelCertInstOcc = buffer.Foccur(10075);
            int nivelCertOcc = buffer.Foccur(10074);
            
            // Recorremos todas leyendo los datos
            ArrayList arrCveInst = new ArrayList(cveInstOcc);
            ArrayList arrNomInst = new ArrayList(nomInstOcc);
            ArrayList arrCertAuto = new ArrayList(certAutoOcc);
            ArrayList arrEdoInstitucion = new ArrayList(edoInstOcc);
            ArrayList arrEdoRecepcion = new ArrayList(edoRecepOcc);
            ArrayList arrNumSerieCert = new ArrayList(numSerieCertOcc);
            ArrayList arrEstadoCert = new ArrayList(edoCertOcc);
            ArrayList arrNivelCertInst = new ArrayList(nivelCertInstOcc);
            ArrayList arrNivelCert = new ArrayList(nivelCertOcc);
            
         // Leyendo los claves de las instituciones
            for ( int i = 0 ; i < cveInstOcc ; i++ ) {
            	arrCveInst.add( i , (Integer)buffer.Fget( 33564446, i ) );
            }
            // Leyendo los nombres de las instituciones
            for ( int i = 0 ; i < nomInstOcc ; i++ ) {
            	arrNomInst.add( i , (String)buffer.Fget( 167782238, i ) );
            }
            // Leyendo los certificados por institucion
            for ( int i = 0 ; i < certAutoOcc ; i++ ) {
            	arrCertAuto.add( i , (Short)buffer.Fget( 10009, i ) );
            }
            // Leyendo los estados de las instituciones
            for ( int i = 0 ; i < edoInstOcc ; i++ ) {
            	arrEdoInstitucion.add( i , (Character)buffer.Fget( 67118889, i ) );
            }
            // Leyendo los estados para recibir por las instituciones
            for ( int i = 0 ; i < edoRecepOcc ; i++ ) {
            	arrEdoRecepcion.add( i , (Character)buffer.Fget( 67118890, i ) );
            }
            // Leyendo el numero de serie de los certificados de las instituciones
            for ( int i = 0 ; i < numSerieCertOcc ; i++ ) {
            	arrNumSerieCert.add( i , (String)buffer.Fget( 167782251, i ) );
            }
            // Leyendo el estado de los certificados
            for ( int i = 0 ; i < edoCertOcc ; i++ ) {
            	arrEstadoCert.add( i , (Character)buffer.Fget( 67118891, i ) );
            }
            // Leyendo los numeros de niveles de certificados del banco
            for ( int i = 0 ; i < nivelCertInstOcc ; i++ ) {
            	arrNivelCertInst.add( i , (Short)buffer.Fget( 10075, i ) );
            }
            // Leyendo los nombres de niveles de certificados
            for ( int i = 0 ; i < nivelCertOcc ; i++ ) {
            	// Level values arrive as Short and are stored as Integer, the type the level
            	// lookups take.
            	arrNivelCert.add( i , (Integer) new Integer( ( (Short) buffer
            			.Fget( 10074, i ) ).intValue() ) );
            }

            // The context is taken only after every field has been read. A read error therefore
            // leaves ctx null and there is nothing to close.
            ctx = Utils.getContexto();
            // Creando todos los homes
            // Creamos el home del bean para el catalogo de instituciones
            CatInstitucionFacadeLocalHome homeCatInst = (CatInstitucionFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");
            CatInstitucionFacadeLocal localCatInst = homeCatInst.create();
            // The stored balance is read before the date checks. Its operation date decides below
            // whether this is a new day.
            SaldoValue valueSaldo = _institucion.ConsultaSaldo();
            int fechaAlmacenada = valueSaldo.getSiFechaOperacion();
            // The comparisons below treat this value as the same yyyyMMdd number as fechaActual.
            int fechaRecibida = Utiles.ConvierteFechaLetraNumero(fechaOperacion);
            // FechaActual must return digits only for the Integer conversion. A non-numeric result
            // throws and goes to the generic handler.
            Integer fechaActualInt = new Integer( Utils.FechaActual( "yyyyMMdd" ) );
            int fechaActual = fechaActualInt.intValue();
            Utils.log( "#Fecha DB# " +  fechaAlmacenada);
            Utils.log( "#Fecha Valtavex# " +  fechaRecibida);
            Utils.log( "#Fecha WLS# " +  fechaActual);
            // Obteniendo la fecha para revisar si es inhabil
            CalendarioFacadeLocalHome homeCalendario = (CalendarioFacadeLocalHome) ctx.lookup("valtavex.spei.ejbs.CalendarioFacadeLocalHome");
            CalendarioFacadeLocal calBean = homeCalendario.create();
            // Valor a llenar con la fecha
            CalendarioValue filtroFechas = new CalendarioValue();
            filtroFechas.setFecha(new Integer(fechaRecibida));
            // realizando la busqueda
            CalendarioValue calendario = calBean.consultarDetalleCalendario(filtroFechas);
            
            //Se verifica si la fecha de operación recibida es posterior a la fecha del sistema
            //o si la fecha recibida existe en el catálogo de calendario -> el usuario se desconecta
            if(fechaRecibida>fechaActual || (calendario != null && calendario.getFecha() != null)) {
            	Utils.log("=======================================");
            	Utils.log("= Fecha de Operacion Futura o Inhabil =");
            	Utils.log("=======================================");
            	logout(usuario);
            	salvaBitacoraDesconexion(fechaRecibida);
            	return;
            }
            //Se verifica si la fecha de operación recibida es anterior a la fecha del sistema
            //y no es día siguiente hábil -> el usuario se desconecta
            else if (fechaRecibida<fechaActual && ((fechaRecibida+1) != fechaActual)) {
            	Utils.log("==============================");
            	Utils.log("= Fecha de Operacion Pasada  =");
            	Utils.log("==============================");
            	logout(usuario);
            	salvaBitacoraDesconexion(fechaRecibida);
            	return;
            }
                
            // These fields are cleared before both branches. Only the new-day branch sets them
            // back to AMOUNT4RESET_TO_ZERO. In the same-day branch they are still null when
            // ActualizaSaldoLocal runs.
            valueSaldo.setbSiAbonos( null );
            valueSaldo.setbSiCargos( null );
            valueSaldo.setbSiPorRes( null );
            valueSaldo.setbSiSaldoLocal( null );
            valueSaldo.setbSiSalIni( null );
            valueSaldo.setbSiSalRes( null );
            valueSaldo.setSiCargosSalNoRes(null);
            valueSaldo.setSiCargosSalRes(null);
            valueSaldo.setSiAbonosSalNoRes(null);
            valueSaldo.setSiLiqTraspaso12SalNoRes(null);
            valueSaldo.setSiLiqTraspaso12SalRes(null);
            valueSaldo.setSiLiqTraspaso34SalNoRes(null);
            valueSaldo.setSiIncrementoSalRes(null);
            valueSaldo.setSiDecrementoSalRes(null);
            //Si la fecha almacenada es diferente a la recibida, se reinician los saldos del nuevo dia;
            //en ambos casos se actualizan los datos de la institucion.
            if( fechaAlmacenada != fechaRecibida ) {
            	// Same value as fechaRecibida, converted again.
            	valueSaldo.setSiFechaOperacion( Utiles.ConvierteFechaLetraNumero( fechaOperacion ) );
				// Limpiando los de los datos dependientes de SPEI
				valueSaldo.setSiAbonos(new Double(0.0));
				valueSaldo.setSiCargos(new Double(0.0));
					// Obtenemos el nuevo porcentaje
				valueSaldo.setbSiPorcPri(new BigDecimal(porcentaje.doubleValue()));
					// Seteando el saldo inicial
				valueSaldo.setSiSalIni(Utiles.RedondeaDouble(saldoIni));
				// On a new day the local balance starts equal to the initial balance.
				valueSaldo.setSiSaldoLocal(Utiles.RedondeaDouble(saldoIni));
                //Reservas
                valueSaldo.setSiPorRes( new Double( 0.0 ) );
                valueSaldo.setSiSalRes( new Double( 0.0 ) );
                valueSaldo.setSiVecesRes( new Integer( numAumenSaldoRes.intValue() ) );
                //Numero de veces que se ha modificado
                valueSaldo.setSiVecesMod( new Integer( 0 ) );
                // Certificado del servidor
                valueSaldo.setSiCertServidor( numCertServ );
                //Longitud Maxima
    			valueSaldo.setSiMaxMen(longitudMax);
    			//Longitud del Numero del Certificado
    			valueSaldo.setSiLonCer(longitudNumeroCert);
    			// Clave simetrica cifrada al banco central por el certificado propio
    			valueSaldo.setSiCveSimetrica(new String(
    					Util.toString(cveSimetrica)));
    			// Tamaño del cifrado de la clave de seguridad
    			valueSaldo.setSiTamCdes(tamCdes);
    			//Inicializacion de variables con valores en 0
				valueSaldo.setSiCargosSalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiCargosSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiAbonosSalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso12SalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso12SalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiLiqTraspaso34SalNoRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiIncrementoSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				valueSaldo.setSiDecrementoSalRes(SPEIConstants.AMOUNT4RESET_TO_ZERO);
				Utils.log( "Value Saldo ->" + valueSaldo );
				// Si falla la actualizacion se manda a bitacora de mensaje.
				if ( _institucion.ActualizaSaldoLocal( valueSaldo, "SPEI" ) ) {
					Utils.log( "[DIANUEVO]Datos de la institucion actualizados" );
				} else {
						Utils.log( "Los datos de la institucion NO se actualizaron" );
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion( "Inst. no act." );
						bitacora.setBitEstado( "ER" );
						bitacora.setBitDescError("EnSesion - Datos de la institución (saldos) no actualizados [nuevo día]");
						// ingresamos la bitacora
						_bitacoraProxy.InsertaEnBitacora( bitacora );
				}
            } else {
                //Ocurre que los datos son de ese mismo día, por lo que actualizamos la fecha.
                valueSaldo.setSiFechaOperacion( Utiles.ConvierteFechaLetraNumero( fechaOperacion ) );
                //Certificado del servidor
                valueSaldo.setSiCertServidor(numCertServ);
				//Longitud Maxima
    			valueSaldo.setSiMaxMen(longitudMax);
    			//Longitud del Numero del Certificado
    			valueSaldo.setSiLonCer(longitudNumeroCert);  
    			//Clave simetrica cifrada al banco central por el certificado propio
    			valueSaldo.setSiCveSimetrica(new String(
    					Util.toString(cveSimetrica))); 
    			// Tamaño del cifrado de la clave de seguridad
    			valueSaldo.setSiTamCdes(tamCdes);
    			//Obtenemos el nuevo porcentaje
    			valueSaldo.setbSiPorcPri(new BigDecimal(porcentaje.doubleValue()));
    			
				// Si falla la actualizacion se manda a bitacora de mensaje.
				if ( _institucion.ActualizaSaldoLocal( valueSaldo, "SPEI" ) ) {
					Utils.log( "[DIAACTUAL]Datos de la institucion actualizados" );
				
				} else {
						Utils.log( "Los datos de la institucion NO se actualizaron" );
						BitacoraValue bitacora = new BitacoraValue();
						bitacora.setBitAccion( "Inst. no insert." );
						bitacora.setBitEstado( "ER" );
						bitacora.setBitDescError("EnSesion - Datos de la institución (saldos) no actualizados");
						// ingresamos la bitacora
						_bitacoraProxy.InsertaEnBitacora( bitacora );
				}
            }
            
            // Declared outside the institution loop so the certificate position carries over from
            // one institution to the next.
            int indiceCertActual = 0;
            int indiceNivelActual = 0;
            _reglasCat.ConsultaReglas(null); 
	        
            //Desactivamos todos los certificados
            if( _certCat.ActualizaEstdoCertificados("B") ) {
                Utils.log( "[ENSESION] Se Actualizo el estado de los certificados con B" );
            }else{
                Utils.log( "[ENSESION] No se Actualizo el estado de los certificados con B" );
			}
            
        	//Primero ponemos la institucion en D
    		InstitucionesDAO institucioneaDAO = new InstitucionesDAO();
    		InstitucionValue insActualizar = new InstitucionValue();
    		insActualizar.setInsEstado("B");
    		insActualizar.setInsEdoConec("D");
    		// The key comes from the caller's map. The loop below recognises the own institution
    		// by valueSaldo.getInsClave() instead.
    		Integer insClave = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
    		institucioneaDAO.actualizaInstituciones(insActualizar, insClave);
    		
    		boolean bInstitucion = true;
    		boolean bCertificados = true;
    		boolean bNiveles = true;
            // numInst drives this loop, but the values come from the per-field occurrence lists.
            // If numInst exceeds any of those lists, the get(i) call throws. That exception lands
            // in the generic handler, which writes the ENSESION error log entry and rethrows.
            for ( int i = 0; i < numInst.intValue(); i++ ) {
                
            	//Obtenemos el detalle de la institucion
            	InstitucionValue institucion = institucioneaDAO.ConsultaDetalleInstitucion((Integer) arrCveInst.get(i));
            	
            	// A record without a key counts as missing, and a new one is inserted.
            	if(institucion != null && institucion.getInsClave() != null) {
                		institucion.setInsNombre(((String) arrNomInst.get(i)).trim());
                		institucion.setInsEdoRecep(((Character) arrEdoRecepcion.get(i)).toString());
                        
                		char edoInstActual = ((Character)arrEdoInstitucion.get(i)).charValue();
                		
                		// C and D are connection states: they are stored as the connection state
                		// with the record active (A). Any other character becomes the record
                		// state, with connection D.
                		if ( edoInstActual == 'C' || edoInstActual == 'D' ) {
                			
                			institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
                			institucion.setInsEstado("A");
                		} else {
                			
                			institucion.setInsEdoConec("D");
                			institucion.setInsEstado(new Character(edoInstActual).toString());
                		}
                		
                		// The bank's own institution is always marked connected, whatever state
                		// the message sends. This override exists only in the branch for
                		// institutions already in the database.
                		if ( institucion.getInsClave().intValue() ==  valueSaldo.getInsClave().intValue() ) {
                			institucion.setInsEdoConec("C");
                		}
                		
                		// The institution's position in the message is stored as its index.
                		institucion.setInsIndice(new Integer(i));
                		
                		// A failure marks bInstitucion false but does not stop the loop.
                		// Certificates for this institution are still processed.
                		if( !localCatInst.ActualizaInstitucion( institucion, "SPEI" ) ) {
                			Utils.log( "NO se pudieron actualizar los datos de " + institucion.getInsNombre() );
                			// Bitacora
                			BitacoraValue bitacora = new BitacoraValue();
        					bitacora.setBitAccion( "Inst. no act." );
        					bitacora.setInsClaveRec( institucion.getInsClave() );
        					bitacora.setBitEstado( "ER" );
        					bitacora.setBitClaveAc( institucion.getInsClave().toString() );
        					bitacora.setBitDescError( "EnSesion - Datos de la institución " +
        							institucion.getInsNombre() + " no actualizados" );
        					bitacora.setBitUsuario( "SPEI" );
        					_bitacoraProxy.InsertaEnBitacora( bitacora );
        					bInstitucion = false;
                		}
        				
                	}else{
            			//La institucion no esta en la base de datos
            				// creamos una nueva
                		institucion = new InstitucionValue();
            			// seteamos todos lo datos necesarios
            			institucion.setInsClave((Integer) arrCveInst.get(i));
            			institucion.setInsNombre(((String) arrNomInst.get(i)).trim());
            			// colocando los estados
            			institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
            			institucion.setInsEdoRecep(((Character) arrEdoRecepcion.get(i)).toString());
            			// seteando los indices
            			institucion.setInsIndice(new Integer(i));
            			
            			char edoInstActual = ((Character) arrEdoInstitucion.get(i)).charValue();
            			
            			if ( edoInstActual == 'C' || edoInstActual == 'D' ) {
            				
            				institucion.setInsEdoConec(((Character) arrEdoInstitucion.get(i)).toString());
            				institucion.setInsEstado("A");
            			} else {
            				
            				institucion.setInsEdoConec("D");
            				institucion.setInsEstado(new Character(edoInstActual).toString());
            			}
            			
            			// insertamos la institucion
            			if(!localCatInst.InsertaInstitucion( institucion, "SPEI" )) {
                			Utils.log( "Los datos de " + institucion.getInsNombre() + " NO se insertaron" );
                			// Bitacora
                			BitacoraValue bitacora = new BitacoraValue();
        					bitacora.setBitAccion( "Inst. no insert." );
        					bitacora.setInsClaveRec( institucion.getInsClave() );
        					bitacora.setBitEstado( "ER" );
        					bitacora.setBitClaveAc( institucion.getInsClave().toString() );
        					bitacora.setBitDescError( "EnSesion - Institución " +
        							institucion.getInsNombre() + " no insertada" );
        					bitacora.setBitUsuario( "SPEI" );
        					_bitacoraProxy.InsertaEnBitacora( bitacora );
        					bInstitucion = false;
                		}
                	}
            	
            	// Actualizando los certificados para la institucion actual
            	int nivelActual = 0;
            	// Certificate serials are one flat list shared by all institutions, and
            	// indiceCertActual walks it across the whole outer loop. arrCertAuto.get(i) says
            	// how many of them belong to institution i. For example, counts 2 and 3 give
            	// serials 0-1 to the first institution and 2-4 to the second. The loop also stops
            	// when the flat list runs out, even if the count asks for more.
            	for ( int k = 0 ; k < ( ( (Short) arrCertAuto.get(i) )
						.intValue() ) && indiceCertActual < arrNumSerieCert.size() ;
						k++) {
            		
            		// Buscando los certificados para ver si se tienen o no que
						// buscar
            		CertificadoValue certificado = _certCat
            				.ConsultaDetalleCertificado( (String) arrNumSerieCert
            						.get(indiceCertActual), institucion.getInsClave() );
            		
            		if ( certificado != null && certificado.getCerSerie() != null ) {
            			// el certificado se encontro, actualizamos su informacion
            			// colocando los datos para el detalle
            			if ( ((Character) arrEstadoCert.get(indiceCertActual))
            					.toString().equals("T")) {
            				certificado.setCerEstado("B");
            			} else {
            				certificado
            						.setCerEstado(((Character) arrEstadoCert
            								.get(indiceCertActual))
            								.toString());
            			}
            			// The index is the certificate's position within its institution's list,
            			// not in the flat message list.
            			certificado.setCerIndice(new Integer(k));
            			certificado.setInsClave(institucion.getInsClave());
            			if (!_certCat.ActualizaCertificado(certificado, "SPEI")) {
            				// ocurrio un error actualizando
            				Utils.log("El certificado "
            						+ certificado.getCerSerie() + " NO se actualizo");
            				BitacoraValue bitacora = new BitacoraValue();
            				bitacora.setBitAccion("Cert. no act.");
            				bitacora.setBitEstado("ER");
            				bitacora.setBitDescError("EnSesion - " +
            						"Certificado " + certificado.getCerSerie() +
            						" no actualizado");
            				bitacora.setBitClaveAc( (String) arrNumSerieCert
            						.get(indiceCertActual) );
            				bitacora.setBitUsuario("SPEI");
            				_bitacoraProxy.InsertaEnBitacora(bitacora);
							bCertificados = false;
            			}
            		} else {
            			// El certificado no se encontro, hay que agregarlo
            			certificado = new CertificadoValue();
            			// agregando los datos principales
            			certificado.setCerSerie((String) arrNumSerieCert.get(indiceCertActual));
            			// agregando los datos del estado
            			if (((Character) arrEstadoCert.get(indiceCertActual))
            					.toString().equals(
            							"T")) {
            				certificado.setCerEstado("B");
            			} else {
            				certificado.setCerEstado(((Character) arrEstadoCert.get(indiceCertActual)).toString());
            			}
            			certificado.setCerIndice(new Integer(k));
            			certificado.setInsClave(institucion.getInsClave());
            			// insertamos el certificado
            			if (!_certCat.InsertaCertificado(certificado, "SPEI")) {
            				// ocurrio un error al intentar agregar el certificado
            				Utils.log("El certificado "	+ certificado.getCerSerie() + " NO se INSERTÓ");
            				// insertamos en la bitacora de mensaje
            				BitacoraValue bitacora = new BitacoraValue();
            				bitacora.setBitAccion("Cert. no insert.");
            				bitacora.setBitEstado("ER");
            				bitacora.setBitClaveAc(certificado.getCerSerie());
            				bitacora.setBitDescError("EnSesion - " +
            						"Certificado " + certificado.getCerSerie() +
            						" no insertado");
            				bitacora.setBitUsuario("SPEI");
            				_bitacoraProxy.InsertaEnBitacora(bitacora);
            				bCertificados = false;
            			}
            		}
            		
            		// This advances even when the insert or update failed, so later institutions
            		// still line up with their own serials.
            		indiceCertActual++;
            		// Solo si el certificado del banco, actualizamos los niveles
            		if ( institucion.getInsClave().equals(
            				valueSaldo.getInsClave()) ) {
            			Utils.log("Agregado niveles para el certificado "+ certificado.getCerSerie());
            			
            			// Level counts are indexed by k, the certificate's position within the
            			// bank's own list, not by indiceCertActual. The level values themselves
            			// are consumed in order through nivelActual. For example, level counts 2
            			// and 1 give the first certificate levels 0-1 and the second certificate
            			// level 2.
            			int nivelesCert = ((Short) arrNivelCertInst.get(k))
            					.intValue();
            			for ( int jj = 0; jj < nivelesCert; jj++) {
            				Utils.log("Nivel:"+ ((Integer) arrNivelCert.get(nivelActual)));
            				// obteniendo el certificado de nivel
            				CertificadoNivelValue certNivel = _certCat.ConsultaDetalleCertificadoNivel((Integer) arrNivelCert.get(nivelActual), certificado.getCerSerie());
            				
            				// A level counts as existing only if both its serial and its level
            				// number are set; otherwise a new level is inserted.
            				if (certNivel != null && certNivel.getCerSerie() != null && certNivel.getNivNivel() != null) {
            					// actualizando el certificado
            					certNivel.setNivIndice(new Integer(jj));
            					if (!_certCat.ActualizaCertificadoNivel(certNivel, "SPEI")) {
            						// ocurrio un error en la actualizacion
            						Utils.log("El certificado de nivel "
            								+ certNivel.getNivNivel()
            								+ " NO se actualizo para "
            								+ certificado.getCerSerie());
            						// insertando en la bitacora de mensaje
            						BitacoraValue bitacora = new BitacoraValue();
            						bitacora.setBitAccion("NivCert. no act.");
            						bitacora.setBitEstado("ER");
            						bitacora.setBitDescError("EnSesion - " +
            								"Nivel " + certNivel.getNivNivel().intValue() +
            								" del certificado " + certificado.getCerSerie() +
            								" no actualizado" );
            						bitacora.setBitClaveAc(certificado.getCerSerie());
            						bitacora.setBitUsuario("SPEI");
            						_bitacoraProxy.InsertaEnBitacora(bitacora);
            						bNiveles = false;
            						
            					} else {
            						Utils.log("El certificado de nivel "+ certNivel.getNivNivel()+ " se actualizo para "+ certificado.getCerSerie());
            					}
            					
            				} else {
            					// El certificado de nivel no existe para el
								// certificado
            					// es necesario crearlo
            					certNivel = new CertificadoNivelValue();
            					certNivel.setCerSerie(certificado.getCerSerie());
            					certNivel.setNivNivel((Integer) arrNivelCert.get(nivelActual));
            					certNivel.setNivIndice(new Integer(jj));
            					certNivel.setInsClave(institucion.getInsClave());
            					
            					if (_certCat.InsertaCertificadoNivel(certNivel,"SPEI")) {
            						// Sin problemas la operacion fue realizada
            						// con exito
            						Utils.log("El certificado de nivel "	+ certNivel.getNivNivel()+ " fue insertado para "	+ certificado.getCerSerie());
            					} else {
            						// Ocurrio un error en la operacion
            						Utils.log("El certificado de nivel "+ certNivel.getNivNivel()+ " NO se inserto para "+ certificado.getCerSerie());
            						// insertamos en la bitacora de mensaje
            						BitacoraValue bitacora = new BitacoraValue();
            						bitacora.setBitAccion("NivCert. no insert.");
            						bitacora.setBitEstado("ER");
            						bitacora.setBitDescError("EnSesion - " +
            								"Nivel " + certNivel.getNivNivel().intValue() +
            								" del certificado " + certificado.getCerSerie() +
            								" no insertado" );
            						bitacora.setBitClaveAc(certificado.getCerSerie());
            						bitacora.setBitUsuario("SPEI");
            						_bitacoraProxy.InsertaEnBitacora(bitacora);
            						bNiveles = false;
            					}
            				}
            				
            				nivelActual++;
            				
            			}// Fin del for para los niveles del
							// certificado
            		}// Fin del if para el certificado del banco
            	}// Fin for para los certificados de la institucion actual
            }// Fin del for para las instituciones
            
            // The three summary entries are always written, one each for institutions,
            // certificates and levels. They are written with state 0 or ER.
            BitacoraValue bitacora = new BitacoraValue();
    		if(bInstitucion) {
    			bitacora.setBitAccion("Act. del Cat. Ins.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Ins.");
    			bitacora.setBitDescError("Algunas de las Instituciones del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Instituciones.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		bitacora = new BitacoraValue();
    		if(bCertificados) {
    			bitacora.setBitAccion("Act. del Cat. Cert.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Cert.");
    			bitacora.setBitDescError("Algunos de los Certificados del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Certificados.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		bitacora = new BitacoraValue();
    		if(bNiveles) {
    			bitacora.setBitAccion("Act. del Cat. Nvls.");
    			bitacora.setBitEstado("0");
    		} else {
    			bitacora.setBitAccion("Err. Cat. Nvls.");
    			bitacora.setBitDescError("Algunos de los Niveles del Catalogo no se insertaron Correctamente");
    			bitacora.setBitEstado("ER");
    		}
    		bitacora.setBitClaveAc("Ensesion Niveles.");
    		bitacora.setBitUsuario("SPEI");
    		_bitacoraProxy.InsertaEnBitacora(bitacora);
    		
    		// implementación de la actualización del campo si_conexion
			if (_institucion.actualizarConexion(new Integer(1))) {
				Utils.log("[PARSE_EN_SESION] Campo si_conexion actualizado a 1");
			} else {
				Utils.log("[PARSE_EN_SESION] Campo si_conexion NO actualizado a 1");	
			}
        // Inicia la conexion
    		login_ARA();
    	} catch (Ferror ferror) {
            Utils.log("Ocurrio un error leyendo el mensaje FML de catálogos");
            ferror.printStackTrace();
            throw ferror;
        } catch (Exception e){
        	Utils.log("Error en el método parseMsjCatalogos.", 2, e);
            // Colocamos un error en la bitacora
        	Utils.log("El mensaje de catalogos no se obtuvo correctamente");
        	// Insertamos en la bitacora
        	BitacoraValue bitacora = new BitacoraValue();
        	bitacora.setBitAccion("Ensesion Err.");
            bitacora.setBitDescError("No se Recibio Correctamente el Mensaje ENSESION.");
            bitacora.setBitEstado("ER");
			bitacora.setBitClaveAc("Ensesion");
            bitacora.setBitUsuario("SPEI");
			_bitacoraProxy.InsertaEnBitacora(bitacora);
        	throw e;
    	} finally{
        	// Limpiamos el contexto de los beans en caso de no haberse limpiado
    		if( ctx != null ) {
    			try {
    				ctx.close();
    			} catch (NamingException e) {
    				Utils.log("Error closing the context.");
    				e.printStackTrace();
    			}
    		}
    	}
    }// Fin del metodo parseEnSesion
}
