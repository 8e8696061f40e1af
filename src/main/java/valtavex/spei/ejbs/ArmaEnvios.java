package valtavex.spei.ejbs;

import valtavex.spei.clases.PaqueteInvalidoException;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.EnvioOrdenesPagoTuxedoValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.OrdenesPorEnviarValue;
import valtavex.spei.clases.values.PaquetePorEnviarValue;
import valtavex.spei.clases.values.PaqueteValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.Utils;

import gnu.crypto.util.Util;

import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Prepares payment packages for sending. It groups pending orders into packages and fills the send
 * value with each order's detail string and its separator positions.
 */
public class ArmaEnvios {

    private CatCertificadosFacadeLocal _certificadoBean = null;
    private CatInstitucionFacadeLocal _catInstitucionBean = null;
	/**
	 * Looks up the certificate and institution facades once, when the object is built. OrdenesPago
	 * calls both beans held in these fields.
	 */
	public ArmaEnvios() {
        try {
            Context ctx = null;
            ctx = Utils.getContexto();
			CatCertificadosFacadeLocalHome homeCert=(CatCertificadosFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatCertificadosFacadeLocalHome");
            _certificadoBean = homeCert.create();
			CatInstitucionFacadeLocalHome homeCatInstitucion=(CatInstitucionFacadeLocalHome)ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeLocalHome");
            _catInstitucionBean = homeCatInstitucion.create();
            ctx.close();
        } catch(Exception e) {
            Utils.log("ArmaEnvios() no se pudieron obtener los beans: " + e);
            e.printStackTrace();
        }
	}
	
	  /**
	   * Builds the send value for one package. It holds the certificate and institution indexes, a
	   * detail string with its size and separator list for each order, and the symmetric key from
	   * generalInfo. Throws PaqueteInvalidoException when the signing certificate is not found.
	   */
	  public EnvioOrdenesPagoTuxedoValue OrdenesPago(PaqueteValue paquete, Vector pagos, Map generalInfo) throws NamingException, CreateException, PaqueteInvalidoException {
        long startTime = System.currentTimeMillis();
        long endTime = 0;

        Integer insClave = (Integer) generalInfo.get("GENERALINFO_INSTITUCION");
        Map usuariosInfoMap = (Map) generalInfo.get("GENERALINFO_USUARIOS_EN_CACHE");

        Context ctx = null;

        EnvioOrdenesPagoTuxedoValue envio = null;
        try {
            //envio de los pagos
            envio=new EnvioOrdenesPagoTuxedoValue();
            envio.setClaveCesif(insClave);
            envio.setClaveInstitucionOrdenante(insClave);
            //armado del certificado
            CertificadoValue certValue=_certificadoBean.ConsultaDetalleCertificado(paquete.getPaqCerFir(),insClave);
            // A missing certificate stops the build before any institution lookup. The finally
            // block still logs the elapsed time.
            if (certValue == null || certValue.getCerSerie() == null) {
                throw new PaqueteInvalidoException("No se encontro el certificado");
            }

            System.out.println("ArmaEnvio.OrdenesPago() certValue: " + certValue);
            System.out.println("ArmaEnvio.OrdenesPago() certValue.getCerIndice(): " + certValue.getCerIndice());

            // The certificate index is narrowed to short, as are both institution indexes below.
            envio.setIndiceCertificadoFirmante(new Short(certValue.getCerIndice().shortValue()));

             //armado del indice de la institucion beneficiario
             InstitucionValue institucionValue=null;
             // The beneficiary index comes from the package's institution, while the ordenante
             // index below uses the caller's institution from generalInfo. The same variable is
             // reused for both lookups.
             institucionValue=_catInstitucionBean.ConsultaDetalleInstitucion(paquete.getInsClave());
             envio.setIndInstBeneficiaria(new Short(institucionValue.getInsIndice().shortValue()));

             //armado del indice de la institucion ordenante
            institucionValue=_catInstitucionBean.ConsultaDetalleInstitucion(insClave);
            envio.setIndInstOrdenante(new Short(institucionValue.getInsIndice().shortValue()));
            //asignacion del modulo de SPEI en FEC
            envio.setModulo(new Integer(SPEIProperties.getModuloEnFEC()));

            //asignacion de las Ordenes de pago:
            envio.setOrdenes(pagos);

            envio.setPaquete(paquete);
            //armado de tamanios y detalles de los pagos
            Vector detalles=new Vector();
            Vector vectorTams=new Vector();
            Vector sepDetalles=new Vector();

            String detalle=null;
            String sepDetalle=null;
            short tamDetalle=0;

            int tamTodosDetalles=0;
            for(int n=0;n<pagos.size();n++) {
                //Se arma el detalle de la orden  
                detalle=armaDetalle((OrdenesPagoValue)pagos.get(n));
                //Se arma la cadena de posiciones de los separadores del detalle de la orden
                sepDetalle=armaSepDetalle((OrdenesPagoValue)pagos.get(n));
                
                // The stored size is the detail length plus one, so a 6-char detail stores 7. The
                // cast to short wraps for details of 32767 chars or more: 32767 + 1 becomes
                // -32768.
                tamDetalle=(short)(detalle.length() + 1);
                // detalles, sepDetalles and vectorTams stay parallel to pagos: position n of each
                // belongs to order n.
                detalles.add(detalle);
                sepDetalles.add(sepDetalle);
                vectorTams.add(new Short(tamDetalle));
                // The total is the sum of the stored sizes, so it includes the extra one per
                // order. Details of 6 and 9 chars give 7 + 10 = 17.
                tamTodosDetalles+=tamDetalle;
            }
            envio.setTamDetalle(vectorTams);
            envio.setDetallePago(detalles);
            envio.setTamTotalDetalle(new Integer(tamTodosDetalles));
            envio.setSepDetallePago(sepDetalles);

            envio.setTamCdes((Integer) generalInfo.get("GENERALINFO_TAMCDES"));

            //clave simetrica y su tamanio
            envio.setCveSimetrica(Util.toBytesFromString((String) generalInfo.get("GENERALINFO_CVESIMETRICA")));
            // The size is the byte count after conversion, not the length of the string in
            // generalInfo, so it must be read after setCveSimetrica.
            envio.setTamCveSimetrica(new Integer(envio.getCveSimetrica().length));

            //Si se encuentra el certificado se asigna el NoSerie del certificado y el Password
            if (certValue != null && certValue.getCerSerie() != null && usuariosInfoMap.containsKey(
                paquete.getPaqUsuAutoriza())) {
                // The serial number and password come from the cached entry of the user who
                // authorized the package. When that user is not in the cache, they stay unset on
                // envio.
                Map usuInfoMap = (Map) usuariosInfoMap.get(paquete.getPaqUsuAutoriza());
                envio.setNoSerieCert((String) usuInfoMap.get("CACHE_CERT_NOSERIE"));
                envio.setCerClave((String)usuInfoMap.get("CERT_PASSW"));
            }
            return envio;
        } finally {
         // Runs on success and on exception, so the time is logged for every call.
         endTime = System.currentTimeMillis();
         Utils.log("\n ArmaEnvios.OrdenesPago() TODAS las ODPs del paquete "+
               " ExecuteTime:" + (endTime - startTime)+" ms.");
            
         if (ctx != null)
                try {
                    ctx.close();
                } catch (NamingException e) {
                    e.printStackTrace();
                }

        }
    }
	 
	
	  /**
	   * Groups each run of consecutive orders that are equal by equals() into one package, in
	   * input order, and gives every package folio 1. Equal orders that are not adjacent go to
	   * different packages: A,A,B,A gives [A,A], [B], [A]. An empty vector throws on get(0), and a
	   * single order gives one package holding it.
	   */
	  public Vector armaPaquetesPorEnviar(Vector ordenesPorEnviar) {
        Vector paquetesPorEnviar = new Vector();
        Vector ordenesAsignadas = new Vector();
        PaquetePorEnviarValue paquete = null;
        int indOrdenes = 0;

        OrdenesPorEnviarValue ordenPorEnviar = new OrdenesPorEnviarValue();
        ordenPorEnviar = (OrdenesPorEnviarValue) ordenesPorEnviar.get(indOrdenes);
        indOrdenes++;

        //se agrupan las ordenes consecutivas iguales en un mismo paquete
        for (; indOrdenes < ordenesPorEnviar.size(); indOrdenes++) {
            // Each pass adds the previous order before comparing it with the next one, so a group
            // is closed only after its last member is in it.
            ordenesAsignadas.add(ordenPorEnviar);
            OrdenesPorEnviarValue ordenPorEnviarTmp =
                (OrdenesPorEnviarValue) ordenesPorEnviar.get(indOrdenes);
            if (!ordenPorEnviar.equals(ordenPorEnviarTmp)) {
                paquete = new PaquetePorEnviarValue();
                paquete.setFolioPaquete(new Integer(1));
                paquete.setOrdenesPorEnviar(ordenesAsignadas);
                paquetesPorEnviar.add(paquete);
                if (indOrdenes < ordenesPorEnviar.size()) {
                    ordenesAsignadas = new Vector();
                }
            }
            ordenPorEnviar = ordenPorEnviarTmp;
        }

        paquete = new PaquetePorEnviarValue();
        paquete.setFolioPaquete(new Integer(1));
        // The last order is never added inside the loop, so it is added here to complete the final
        // package.
        ordenesAsignadas.add(ordenPorEnviar);
        paquete.setOrdenesPorEnviar(ordenesAsignadas);
        paquetesPorEnviar.add(paquete);

        return paquetesPorEnviar;
    }
	  	
	  /**
     * Obtiene el detalle de la orden de pago en una cadena
     * la cadena de devolucion contiene el detalle de la orden de pago de acuerdo al tipo de transaccion
     * @param p  variable que tiene todos los campos del pago a procesar
     * @return el detalle de la orden de pago que se va a enviar a FEC
     */
	private String armaDetalle(OrdenesPagoValue p) {
        // Fields are joined with '|' in a fixed order for each tpClave. armaSepDetalle rebuilds
        // the same string to find the separator positions, so any field change here must also be
        // made there. An unknown tpClave returns the empty string.
        long startTime = System.currentTimeMillis();
        long endTime = 0;

		//variable donde se guarda el resultado
		String strRes="";
		//switch para determinar el tipo de individual de pago
		switch(p.getTpClave()){
			//caso cuando tpClave = 0
			case 0:		
				// The institution key and the order key are concatenated before normalizing, so
				// they form a single field.
				strRes =
                    (Utiles.normaliza(p.getInsClave().toString() + p.getOpClave().toString())+ '|' + Utiles.normalizaClave(p.getCdClave()));
            break;
			//caso cuando tpClave = 1
			case 1:
				strRes =
                    (Utiles.normaliza(p.getOpNomOrd())+"|"+Utiles.normalizaClave(p.getTcClaveOrd())+"|"+
                     Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd())+"|"+Utiles.normaliza(p.getOpRfcCurpOrd())+"|"+
                     Utiles.normaliza(p.getOpNomBen())+"|"+Utiles.normalizaClave(p.getTcClaveBen())+"|"+
                     Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|"+Utiles.normaliza(p.getOpRfcCurpBen())+"|"+
                     Utiles.normaliza(p.getOpConceptoPag2())+"|"+Utiles.normaliza(p.getOpIva())+"|"+
                    Utiles.normaliza(p.getOpRefNumerica())+"|"+Utiles.normaliza(p.getOpRefCobranza()));

				Utils.log("Cadena concatenada "+strRes);
			break;
				
			//caso cuando tpClave = 2
			case 2:
				strRes = (Utiles.normaliza(p.getOpNomOrd())+"|"+Utiles.normalizaClave(p.getTcClaveOrd())+"|"+
                         Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd())+"|"+Utiles.normaliza(p.getOpRfcCurpOrd())+"|"+
                         Utiles.normaliza(p.getOpNomBen())+"|"+Utiles.normaliza(p.getOpConceptoPago())+"|"+
                         Utiles.normaliza(p.getOpClavePago())+"|"+Utiles.normaliza(p.getOpIva()));

				Utils.log("Cadena concatenada "+strRes);
				
			break;

			//caso cuando tpClave = 3
			case 3:	
				strRes = (Utiles.normaliza(p.getOpNomOrd())+"|"+Utiles.normalizaClave(p.getTcClaveOrd())+"|"+
                         Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd())+"|"+Utiles.normaliza(p.getOpRfcCurpOrd())+"|"+
                         Utiles.normaliza(p.getOpNomBen())+"|"+Utiles.normalizaClave(p.getTcClaveBen())+"|"+
                         Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|"+Utiles.normaliza(p.getOpNomBen2()) +"|"+
                        Utiles.normaliza(p.getOpRfcCurpBen2()) +"|"+Utiles.normalizaClave(p.getTcClaveBen2())+"|"+
                        Utiles.normalizaCuenta(p.getTcClaveBen2(), p.getOpCuentaBen2())+"|"+
                         Utiles.normaliza(p.getOpConceptoPago())+"|"+Utiles.normaliza(p.getOpConceptoPag2())+"|"+
                         Utiles.normaliza(p.getOpIva())+"|"+Utiles.normaliza(p.getOpRefNumerica()));
				Utils.log("Cadena concatenada "+strRes);
			break;

			//caso cuando tpClave = 4
			case 4:		
				strRes = (Utiles.normaliza(p.getOpNomOrd())+"|"+Utiles.normalizaClave(p.getTcClaveOrd())+"|"+
                         Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd()) +"|"+Utiles.normaliza(p.getOpRfcCurpOrd())+"|"+
                        Utiles.normalizaClave(p.getToClave())+"|"+Utiles.normaliza(p.getOpConceptoPago())+"|"+
                         Utiles.normaliza(p.getOpIva())+"|"+Utiles.normaliza(p.getOpRefNumerica()));

				Utils.log("Cadena concatenada "+strRes);
			break;

			//caso cuando tpClave = 5
			case 5:		
				strRes =
                    (Utiles.normaliza(p.getOpNomBen())+"|"+Utiles.normalizaClave(p.getTcClaveBen())+"|"+
                     Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|"+Utiles.normaliza(p.getOpRfcCurpBen())+"|"+
                     Utiles.normaliza(p.getOpConceptoPag2())+"|"+Utiles.normaliza(p.getOpIva())+"|"+
                        Utiles.normaliza(p.getOpRefNumerica()));

				Utils.log("Cadena concatenada "+strRes);
			break;
			
			//caso cuando tpClave = 6
			case 6:		
				strRes = (Utiles.normaliza(p.getOpNomBen())+"|"+Utiles.normalizaClave(p.getTcClaveBen())+"|"+
                         Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|"+Utiles.normaliza(p.getOpNomBen2()) +"|"+
                         Utiles.normaliza(p.getOpRfcCurpBen2()) +"|"+Utiles.normalizaClave(p.getTcClaveBen2())+"|"+
                        Utiles.normalizaCuenta(p.getTcClaveBen2(), p.getOpCuentaBen2())+"|"+
                        Utiles.normaliza(p.getOpConceptoPago())+"|"+Utiles.normaliza(p.getOpConceptoPag2())+"|"+
                         Utiles.normaliza(p.getOpIva())+"|"+Utiles.normaliza(p.getOpRefNumerica()));

				Utils.log("Cadena concatenada "+strRes);
			break;
			
			//caso cuando tpClave = 7 (BANCO A BANCO)
			case 7:		
				// Bank-to-bank orders carry no ordenante or beneficiary data, only the ToClave,
				// concept, IVA and numeric reference fields.
				strRes = Utiles.normalizaClave(p.getToClave())+"|"+
                         Utiles.normaliza(p.getOpConceptoPago())+"|"+
                         Utiles.normaliza(p.getOpIva())+"|"+Utiles.normaliza(p.getOpRefNumerica());
		
				Utils.log("Cadena concatenada "+strRes);
			break;

			default:
			Utils.log("No se encontro un tipo de pago coincidente");
			break;
		}


        endTime = System.currentTimeMillis();
        Utils.log("ArmaEnvios.armaDetalle() "+
                    " ExecuteTime:" + (endTime - startTime)+" ms.");
        return strRes;
	}
	
	
	
	/**
     * Obtiene la cadena de posiciones de los separadores del detalle de la orden de pago
     * Cada indice representa la posicion de un separador dentro de la cadena de detalle
     * @param p  variable que tiene todos los campos del pago a procesar
     * @return las posiciones de los separadores del detalle, separadas por comas
     */
	private String armaSepDetalle(OrdenesPagoValue p) {
		//variable donde se guarda el resultado
		String strRes="";
        // Returns the zero-based position of every '|' in the string armaDetalle builds for the
        // same order, joined by commas. Each offset is strRes.length()-1 taken right after a field
        // and its separator are appended. The fields here must therefore stay in exactly the order
        // and form used by armaDetalle, or every later offset shifts.
        String strIndices="";
        long startTime = System.currentTimeMillis();
        long endTime = 0;

		//switch para determinar el tipo de individual de pago
		switch(p.getTpClave()){
			//caso cuando tpClave = 0
			case 0:
				Utils.log("Devolucion...");
				// A return has only one separator, between the joined keys and the cdClave field,
				// so its position is just the length of the first part.
				strRes = Utiles.normaliza(p.getInsClave().toString() + p.getOpClave().toString());
                strIndices = strIndices + strRes.length();
				Utils.log("!!!!!!!!!! Cadena de indices  "+strIndices);
			break;
			
			//caso cuando tpClave = 1
			case 1:
            //Arma el campo NombreOrdenante
                strRes = Utiles.normaliza(p.getOpNomOrd())+"|";
                // For example, a normalized name "ANA" gives "ANA|", of length 4, so the first
                // separator is at 3. If the next field normalizes to "40", "ANA|40|" puts the
                // second one at 6, giving "3,6,...".
                strIndices=strRes.length()-1+",";

            //Arma el campo Cta ordenante
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+(Utiles.normalizaCuenta(p.getTcClaveOrd(),p.getOpCuentaOrd()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

            //Arma el campo RFCCURPOrd
				strRes=strRes+Utiles.normaliza(p.getOpRfcCurpOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo NombreBen
                strRes=strRes+Utiles.normaliza(p.getOpNomBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CTABen
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveBen(),p.getOpCuentaBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPBen
                strRes=strRes+(Utiles.normaliza(p.getOpRfcCurpBen()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO2
                strRes=strRes+(Utiles.normaliza(p.getOpConceptoPag2()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                strRes=strRes+(Utiles.normaliza(p.getOpIva()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo REFNUM
                strRes=strRes+(Utiles.normaliza(p.getOpRefNumerica()))+"|";
                // The last separator gets no trailing comma. The final field has no '|' after it,
                // so the position list ends here.
                strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFCOB
                strRes=strRes+(Utiles.normaliza(p.getOpRefCobranza()));
				
			 break;
				
			//caso cuando tpClave = 2
			case 2:
            //Arma el campo NombreOrdenante
                strRes= Utiles.normaliza(p.getOpNomOrd())+"|";
                strIndices=strRes.length()-1+",";

           	//Arma el campo Cta ordenante
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveOrd(),p.getOpCuentaOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPOrd
                strRes=strRes+Utiles.normaliza(p.getOpRfcCurpOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo NombreBen
                strRes=strRes+Utiles.normaliza(p.getOpNomBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPago())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CLAVEPAGO
                strRes=strRes+Utiles.normaliza(p.getOpClavePago())+"|";
                strIndices=strIndices+(strRes.length()-1);

			//Arma el campo IVA
               strRes=strRes+Utiles.normaliza(p.getOpIva());

			break;

			//caso cuando tpClave = 3
			case 3:	 			
			//Arma el campo NombreOrdenante
                strRes=Utiles.normaliza(p.getOpNomOrd())+"|";
                strIndices=strRes.length()-1+",";

           	//Arma el campo Cta ordenante
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+(Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPOrd
                strRes=strRes+(Utiles.normaliza(p.getOpRfcCurpOrd()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo NombreBen
               strRes=strRes+Utiles.normaliza(p.getOpNomBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CTABen
                strRes=strRes+(Utiles.normalizaClave(p.getTcClaveBen()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+(Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo NombreBen2
                strRes=strRes+Utiles.normaliza(p.getOpNomBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPBen2
                strRes=strRes+Utiles.normaliza(p.getOpRfcCurpBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

            //Arma el campo cta beneficiario 2
                strRes=strRes+(Utiles.normalizaClave(p.getTcClaveBen2()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveBen2(), p.getOpCuentaBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPago())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO2
                strRes=strRes+(Utiles.normaliza(p.getOpConceptoPag2()))+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                strRes=strRes+Utiles.normaliza(p.getOpIva())+"|";
                strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFNUM
                strRes=strRes+Utiles.normaliza(p.getOpRefNumerica());
			break;

			//caso cuando tpClave = 4
			case 4:	

			//Arma el campo NombreOrdenante
                strRes= Utiles.normaliza(p.getOpNomOrd())+"|";
                strIndices=strRes.length()-1+",";                

           	//Arma el campo Cta ordenante
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveOrd(), p.getOpCuentaOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPOrd
                strRes=strRes+Utiles.normaliza(p.getOpRfcCurpOrd())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo ToClave
                strRes=strRes+Utiles.normalizaClave(p.getToClave())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

            //Arma el campo conceptopago
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPago())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                strRes=strRes+Utiles.normaliza(p.getOpIva())+"|";
               	strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFNUM
                strRes=strRes+Utiles.normaliza(p.getOpRefNumerica());

			break;
			
			//caso cuando tpClave = 5
			case 5:	

			//Arma el campo NombreBen
                strRes=strRes+Utiles.normaliza(p.getOpNomBen())+"|";
                // This case starts from the empty strRes and strIndices instead of assigning them,
                // which gives the same positions as the other cases.
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CTABen
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFC CURP Beneficiario
                strRes=strRes+Utiles.normaliza(p.getOpRfcCurpBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO2
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPag2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                 strRes=strRes+Utiles.normaliza(p.getOpIva())+"|";
                 strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFNUM
                strRes=strRes+Utiles.normaliza(p.getOpRefNumerica());
			
			break;

			//caso cuando tpClave = 6
			case 6:	
			
			//Arma el campo NombreBen
                strRes=Utiles.normaliza(p.getOpNomBen())+"|";
                strIndices=strRes.length()-1+",";

			//Arma el campo CTABen
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveBen(), p.getOpCuentaBen())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo NombreBen2
            	strRes=strRes+Utiles.normaliza(p.getOpNomBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo RFCCURPBen2
                strRes=strRes+Utiles.normaliza(p.getOpRfcCurpBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CTABEN2
                strRes=strRes+Utiles.normalizaClave(p.getTcClaveBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

                strRes=strRes+Utiles.normalizaCuenta(p.getTcClaveBen2(), p.getOpCuentaBen2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPago())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo CONCEPTOPAGO2
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPag2())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                strRes=strRes+Utiles.normaliza(p.getOpIva())+"|";
                strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFNUM
                strRes=strRes+Utiles.normaliza(p.getOpRefNumerica());

			Utils.log("Cadena de separadores "+strIndices);
			break;
			
			//caso cuando tpClave = 7 (BANCO A BANCO)
			case 7:		
				Utils.log("Banco a Banco...");

			//Arma el campo ToClave
                strRes = Utiles.normalizaClave(p.getToClave())+"|";
                strIndices=strRes.length()-1+",";

			//Arma el campo CONCEPTOPAGO
                strRes=strRes+Utiles.normaliza(p.getOpConceptoPago())+"|";
                strIndices=strIndices+(strRes.length()-1)+",";

			//Arma el campo IVA
                strRes=strRes+Utiles.normaliza(p.getOpIva())+"|";
                strIndices=strIndices+(strRes.length()-1);

			//Arma el campo REFNUM
                strRes=strRes+Utiles.normaliza(p.getOpRefNumerica());

			Utils.log("Cadena de separadores "+strIndices);	
			break;

			// An unknown tpClave yields an empty position list, matching the empty detail from
			// armaDetalle.
			default:
			Utils.log("No se encontro un tipo de pago coincidente");
			break;

		}

        endTime = System.currentTimeMillis();
        Utils.log("ArmaEnvios.armaSepDetalle() "+
                    " ExecuteTime:" + (endTime - startTime)+" ms.");
		return strIndices;
	}
}
