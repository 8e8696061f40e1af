package valtavex.spei.listeners;

import valtavex.spei.carga.Archivo;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.ReglasInterfazValue;
import valtavex.spei.clases.values.SaldoValue;
import valtavex.spei.clases.values.TipoPagoOpcValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.ejbs.CatInstitucionFacade;
import valtavex.spei.ejbs.CatInstitucionFacadeHome;
import valtavex.spei.ejbs.CatReglasFacade;
import valtavex.spei.ejbs.CatReglasFacadeHome;
import valtavex.spei.ejbs.CatReglasInterfazFacade;
import valtavex.spei.ejbs.CatReglasInterfazFacadeHome;
import valtavex.spei.ejbs.CatTiposPagoFacade;
import valtavex.spei.ejbs.CatTiposPagoFacadeHome;
import valtavex.spei.ejbs.CatTiposPagoOpcFacade;
import valtavex.spei.ejbs.CatTiposPagoOpcFacadeHome;
import valtavex.spei.ejbs.CatVariosFacade;
import valtavex.spei.ejbs.CatVariosFacadeHome;
import valtavex.spei.ejbs.InstitucionFacade;
import valtavex.spei.ejbs.InstitucionFacadeHome;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;

import com.bea.utiles.Utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Vector;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * This JMX listener resolves its EJB references in the constructor, and again on a notification
 * if that failed. Each
 * "ejecutarProcesoCargaArchivo" notification then loads the catalogs and processes the CB and CC
 * input folders into the dated output files.
 */
public class CargaListener
    implements NotificationListener {
    /**
     * This is set only after every lookup succeeds. If one fails, the lookups are repeated on the
     * next notification.
     */
    private boolean estanInstanciados = false;
    Context ctx = null;
    private InstitucionFacade interfazInst = null;
    private ServiciosTuxedo interfazServiciosTuxedo = null;
    private CatReglasInterfazFacade interfazReglasInterfaz = null;
    private CatReglasFacade _reglasCat = null;
    private CatInstitucionFacade localIns = null;
    private CatTiposPagoFacade catTiposPago = null;
    private CatTiposPagoOpcFacade catPagOpc = null;
    private CatVariosFacade localVarios = null;
    Hashtable institucion;
    Hashtable tipoPago;
    Hashtable catPagoOpcional;
    Hashtable catTipoCuenta;
    Hashtable catTipoOperacion;

    public CargaListener() {
        crearInstancias();
    }

    public void handleNotification(Notification notif, Object handback) {
        RandomAccessFile ArchivoSalOkCB = null;
        RandomAccessFile ArchivoSalErrCB = null;
        RandomAccessFile ArchivoSalOkCC = null;
        RandomAccessFile ArchivoSalErrCC = null;

        try {
            Utils.log("[CARGA_LISTENER] LISTO...");
            crearInstancias();
            ReglaValue[] reglasHorDeneter;
            ReglasInterfazValue reglas = null;
            SaldoValue valueSaldo = null;
            Integer insClave = null;
            String RutaSalCB = null;
            String RutaEntCB = null;
            String SubCarpCB = null;
            String SubCarpCC = null;
            String RutaSalCC = null;
            String RutaEntCC = null;
            String FechaCarp = null;
            Integer Cbme = null;
            Integer Ccme = null;
            Hashtable InfoTodo = new Hashtable();
            Hashtable generalInfo = new Hashtable();
            // Any other message is ignored, but the finally block still runs and closes ctx. If
            // the message is null, equals throws and the catch only logs it.
            if (notif.getMessage().equals("ejecutarProcesoCargaArchivo")) {
                // The rules are queried unfiltered and only element 0 is read, both here and for
                // the stop hour. An empty result throws and ends the run in the catch block.
                reglasHorDeneter = _reglasCat.ConsultaReglas(null);
                ReglasInterfazValue regla = new ReglasInterfazValue();
                Utils.log("[CARGA_LISTENER]: Ejecutando proceso carga de Archivos");
                Vector catReglas = interfazReglasInterfaz.ConsultaReglasInterfaz(
                    regla);

                // The rows keep the order returned by ConsultaReglasInterfaz, and the path
                // selection below depends on result[0] and result[1].
                ReglasInterfazValue[] result = new ReglasInterfazValue[
                                               catReglas.size()];
                for (int i = 0; i < catReglas.size(); i++) {
                    result[i] = (ReglasInterfazValue) catReglas.get(i);
                    Utils.log("[CARGA_LISTENER] Registros Reglas Interfaz.: " +
                              result[i].
                              getIntClaveArea());

                }

                Utils.log("[CARGA_LISTENER] total Regs.: " + result.length);
                valueSaldo = interfazInst.ConsultaSaldo();
                // The same first rule and the own institution key travel to ProcesarArchivos
                // inside InfoTodo under "ReglasEInstitucion".
                generalInfo.put("GENERALINFO_REGLASAUTOMATICAS",
                                reglasHorDeneter[0]);
                generalInfo.put("GENERALINFO_INSTITUCION",
                                valueSaldo.getInsClave());

                // The catalogs are reloaded on every notification. A loader that fails returns
                // null. Hashtable.put rejects a null value, so the InfoTodo puts below would then
                // abort the run.
                institucion = this.CargaInstituciones();

                tipoPago = this.CargaTipoPago();

                catPagoOpcional = this.CargaPagosOpc(tipoPago);

                catTipoOperacion = this.CargaCatalogo(3);

                catTipoCuenta = this.CargaCatalogo(2);

                InfoTodo.put("ReglasEInstitucion", generalInfo);
                InfoTodo.put("CatInst", institucion);
                InfoTodo.put("CatTipoPago", tipoPago);
                InfoTodo.put("CatPagoOpcional", catPagoOpcional);
                InfoTodo.put("CatTipoOperacion", catTipoOperacion);
                InfoTodo.put("CatTipoCuenta", catTipoCuenta);
                // substring(2) drops the first two characters of the date text. An 8-character
                // value keeps its last 6, so the subfolder is "\CB" or "\CC" followed by those 6.
                // Text shorter than 2 characters throws.
                FechaCarp = valueSaldo.getSiFechaOperacion().toString();
                SubCarpCB = "\\CB" + FechaCarp.substring(2);
                SubCarpCC = "\\CC" + FechaCarp.substring(2);
                /*      Construimos la ruta de las carpetas
                              Indicadas mediante la tabla de reglas-----------*/
                if (result[0].getIntClaveArea().intValue() == 1) {
                    RutaSalCB = result[0].getStrDirSal() + SubCarpCB;
                    RutaEntCB = result[0].getStrDirEnt() + SubCarpCB;
                    RutaSalCC = result[1].getStrDirSal() + SubCarpCC;
                    RutaEntCC = result[1].getStrDirEnt() + SubCarpCC;
                }
                else {
                    RutaSalCB = result[1].getStrDirSal() + SubCarpCB;
                    RutaEntCB = result[1].getStrDirEnt() + SubCarpCB;
                    RutaSalCC = result[0].getStrDirSal() + SubCarpCC;
                    RutaEntCC = result[0].getStrDirEnt() + SubCarpCC;
                }
                ///Creacion de carpetas de salida y archivos
                CrearArchivosSalida(RutaSalCB, RutaSalCC);
                // These values are passed unchanged to ProcesarArchivos: 5 for the CB run and 6
                // for the CC run.
                Cbme = new Integer(5);
                Ccme = new Integer(6);
                //Creacion de los archivos de los resultados
                synchronized (this) {
                    // CrearArchivosSalida must run first. Mode "rw" creates a missing file but not
                    // a missing folder, and it opens at position 0 without truncating. A file
                    // created here, rather than there, has no header line.
                    ArchivoSalOkCB = new RandomAccessFile(RutaSalCB +
                        "\\BP.txt", "rw"); //Operaciones Procesadas
                    ArchivoSalErrCB = new RandomAccessFile(RutaSalCB +
                        "\\BNP.txt", "rw");
                    ArchivoSalOkCC = new RandomAccessFile(RutaSalCC +
                        "\\CP.txt", "rw");
                    ArchivoSalErrCC = new RandomAccessFile(RutaSalCC +
                        "\\CNP.txt", "rw");

                    //Verificamos que exite el directorio
                    //de acuerdo a las reglas
                    if (result[0].getIntClaveArea().intValue() == 1) {

                        //Verificamos que exista la carpeta
                        //de entrada de carga
                        File tempCB = new File(RutaEntCB);
                        // If the input folder is missing, nothing is processed. The four output
                        // files have still been opened, and they are closed in finally.
                        if (tempCB.exists()) {
                            /* Funcion que proceso los archivos de operaciones
                             Desde banca electronica o cambios de la interfaz */
                            Archivo archivo = new Archivo();
                            Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
                            archivo.ProcesarArchivos(RutaEntCB, RutaSalCB,
                                                     //Ruta de carpeta de entrada
                                                     result[0].getStrUsuClave(),
                                                     //Usuario
                                                     valueSaldo.getInsClave(),
                                                     //Clave de las misma institucion
                                                     valueSaldo.
                                                     getSiFechaOperacion(),
                                                     //Fecha de operacion
                                                     ArchivoSalOkCB,
                                                     //Archivo de salida de operaciones procesadas
                                                     ArchivoSalErrCB, Cbme,
                                                     //Archivo de salida de operaciones no procesadas
                                                     RutaSalCB +
                                                     "\\BP.txt", InfoTodo);

                        }
                        else {
                            Utils.log(
                                "[CARGA]: CASA DE BOLSA: SIN OPERACIONES -> NO HAY CARPETA TODAVIA");
                        }

                        File tempCC = new File(RutaEntCC);
                        if (tempCC.exists()) {
                            /* Funcion que proceso los archivos de operaciones
                             Desde banca electronica o cambios de la interfaz */
                            Archivo archivo = new Archivo();
                            Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
                            archivo.ProcesarArchivos(RutaEntCC, RutaSalCC,
                                                     //Ruta de carpeta de entrada
                                                     result[1].getStrUsuClave(),
                                                     //Usuario
                                                     valueSaldo.getInsClave(),
                                                     //Clave de las misma institucion
                                                     valueSaldo.
                                                     getSiFechaOperacion(),
                                                     //Fecha de operacion
                                                     ArchivoSalOkCC,
                                                     //Archivo de salida de operaciones procesadas
                                                     ArchivoSalErrCC, Ccme,
                                                     //Archivo de salida de operaciones no procesadas
                                                     RutaSalCC +
                                                     "\\CP.txt", InfoTodo);
                        }
                        else {
                            Utils.log(
                                "[CARGA]: CAMBIOS : SIN OPERACIONES -> NO HAY CARPETA TODAVIA");
                        }

                    }
                    else {

                        //Verificamos que exista la carpeta
                        //de entrada de carga
                        File tempCB = new File(RutaEntCB);
                        if (tempCB.exists()) {

                            /* Funcion que proceso los archivos de operaciones
                             Desde banca electronica o cambios de la interfaz */
                            Archivo archivo = new Archivo();
                            Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
                            archivo.ProcesarArchivos(RutaEntCB, RutaSalCB,
                                                     //Ruta de carpeta de entrada
                                                     result[1].getStrUsuClave(),
                                                     //Usuario
                                                     valueSaldo.getInsClave(),
                                                     //Clave de las misma institucion
                                                     valueSaldo.
                                                     getSiFechaOperacion(),
                                                     //Fecha de operacion
                                                     ArchivoSalOkCB,
                                                     //Archivo de salida de operaciones procesadas
                                                     ArchivoSalErrCB, Cbme,
                                                     //Archivo de salida de operaciones no procesadas
                                                     RutaSalCB +
                                                     "\\BP.txt", InfoTodo);
                        }
                        else {
                            Utils.log(
                                "[CARGA]: CASA DE BOLSA: SIN OPERACIONES -> NO HAY CARPETA TODAVIA");
                        }

                        File tempCC = new File(RutaEntCC);
                        if (tempCC.exists()) {
                            /* Funcion que proceso los archivos de operaciones
                             Desde banca electronica o cambios de la interfaz */
                            Archivo archivo = new Archivo();
                            Utils.log("[CARGA ARCHIVOS]: PROCESAR OPERACIONES");
                            archivo.ProcesarArchivos(RutaEntCC, RutaSalCC,
                                                     //Ruta de carpeta de entrada
                                                     result[0].getStrUsuClave(),
                                                     //Usuario
                                                     valueSaldo.getInsClave(),
                                                     //Clave de las misma institucion
                                                     valueSaldo.
                                                     getSiFechaOperacion(),
                                                     //Fecha de operacion
                                                     ArchivoSalOkCC,
                                                     //Archivo de salida de operaciones procesadas
                                                     ArchivoSalErrCC, Ccme,
                                                     //Archivo de salida de operaciones no procesadas
                                                     RutaSalCC +
                                                     "\\CP.txt", InfoTodo);
                        }
                        else {
                            Utils.log(
                                "[CARGA]: CAMBIOS: SIN OPERACIONES -> NO HAY CARPETA TODAVIA");
                        }

                    }

                    Utils.log("Cerrando archivos por esta proceso");

                    Utils.log("[CARGA:] Esta es la hora para detener el demonio " +
                              reglasHorDeneter[0].getRegAlarmOpe().intValue());
                    /*Verificacion de la hora para terminar el demonio del servidor*/
                    Integer ComparaHOra = new Integer(
                        Utiles.FechaActual("HHmmss"));
                    Utils.log("[CARGA:] La hora del sistema es  " + ComparaHOra.intValue());
                    // Both sides compare as plain integers in HHmmss form. For example, 14:30:00
                    // becomes 143000 and 09:05:00 becomes 90500. Dropping the leading zero keeps
                    // the ordering correct as long as getRegAlarmOpe uses the same form.
                    if (ComparaHOra.intValue() >=
                        reglasHorDeneter[0].getRegAlarmOpe()
                                       .intValue()) {
                        // The stop time is checked after the CB and CC folders have been
                        // processed. A run that starts at or after that time still processes its
                        // files before the daemon is stopped.
                        interfazServiciosTuxedo.DetenerDemonioCarga();
                    }
                } //   fin synchronized
            } //   fin if (notif.getMessage().equals("ejecutarProcesoCargaArchivo"))
        } // -------------  fin de try-----

        catch (Exception e) {
            Utils.log("[CARGA_ARCHIVO_LISTENER] Exception: ", 2, e);
        }
        finally {
            // The output files are closed here whether or not processing failed. ctx is closed
            // too, after every notification. The EJB references stay in the fields, and
            // crearInstancias looks them up again only if a lookup failed.
            try {
                if (ArchivoSalOkCB != null) {
                    ArchivoSalOkCB.close();
                }
                if (ArchivoSalErrCB != null) {
                    ArchivoSalErrCB.close();
                }
                if (ArchivoSalOkCC != null) {
                    ArchivoSalOkCC.close();
                }
                if (ArchivoSalErrCC != null) {
                    ArchivoSalErrCC.close();
                }
                if (ctx != null) {
                    ctx.close();
                }
            }
            catch (Exception ei) {
                Utils.log("[CARGA_ARCHIVO_LISTENER] Exception closing Files: ",
                          2, ei);
            }
        }

    }

    /**
     * Crea las carpetas de salida y sus archivos con encabezado si no existen.
     */
    public void CrearArchivosSalida(String RutaSalCB, String RutaSalCC) {
        File tempArchnp;
        RandomAccessFile Procesados;
        File tempArchp;
        RandomAccessFile NoProcesados;
        // A failure here is only printed. handleNotification then goes on to open the output
        // files, which fails if the folders were not created.
        try {
            //----------Verificar si el archivo o las carpetas existen----------
            File tempCB = new File(RutaSalCB);
            // The headers are written only when the folder itself is missing. If the folder exists
            // but a txt file is missing, the file is later created empty, without a header.
            if (!tempCB.exists()) {
                //-Si la carpeta no existe entonces se crea todo el arbol de subdirectorios -
                Utils.log("El directorio CB no existe....");
                Utils.log("Creando subdirectorio CB....");
                // The full folder path is created, and the return value of mkdirs is not checked.
                // The folder tests are done separately for CB and CC, so each side is created
                // independently.
                tempCB.mkdirs(); //Creamos los directorios pertenecientes al proceso de carga y confirmacion
                tempArchnp = new File(RutaSalCB +
                                      "\\BP.txt");
                tempArchnp.createNewFile();
                /* Creamos la linea de contenido etiquetada a cada
                    columna del archivo de Operaciones Procesadas-----------*/
                Procesados = new RandomAccessFile(tempArchnp, "rw");
                // writeBytes keeps only the low byte of each char, so "ó" is written as the single
                // Latin-1 byte 0xF3. The processed-file header has the same columns as the
                // not-processed header, minus its last three.
                Procesados.writeBytes("Archivo |Institucion Beneficiaria|Monto " +
                                      "|Tipo Operación|Folio SIBUR|Nombre " +
                                      "del ordenante|Tipo cuenta ordenante|Cuenta " +
                                      "Ordenante|RFC Ordenante|Nombre del " +
                                      "beneficiario|Tipo cuenta beneficiario|" +
                                      "Cuenta Beneficiario|RFC Beneficiario|" +
                                      "Nombre Beneficiario 2 |Tipo cuenta Beneficiario " +
                                      "2|Cuenta Beneficiario 2|RFC Beneficiario " +
                                      "2|Concepto de pago para los tipo de " +
                                      "pago 2, 3, 4, 6 y 7|Concepto de pago " +
                                      "para los tipo de pago 1, 5|IVA|Folio " +
                                      "SPEI (Referencia Numerica)|Referencia " +
                                      "de cobranza|Clave de Pago|Tipo de operación" +
                                      "|Causa de devolucion|Prioridad|Topologia" +
                                      "\n");
                Procesados.close();
                /*Vamos a crear el archivo de Operaciones No Procesadas(ONP)
                                               --------------------*/
                tempArchp = new File(RutaSalCB +
                                     "\\BNP.txt");
                tempArchp.createNewFile();
                //Creamos la linea de contenido etiquetada a cada
                //columna del archivo de Operaciones No Procesadas
                NoProcesados = new RandomAccessFile(tempArchp, "rw");
                // Besides the processed columns, this header ends with the input folder, the
                // output folder and the error text.
                NoProcesados.writeBytes("Archivo |Institucion Beneficiaria|" +
                                        "Monto |Tipo Operación|Folio SIBUR|" +
                                        "Nombre del ordenante|Tipo cuenta " +
                                        "ordenante|Cuenta Ordenante|RFC " +
                                        "Ordenante|Nombre del beneficiario|" +
                                        "Tipo cuenta beneficiario|Cuenta " +
                                        "Beneficiario|RFC Beneficiario|Nombre " +
                                        "Beneficiario 2 |Tipo cuenta Beneficiario " +
                                        "2|Cuenta Beneficiario 2|RFC Beneficiario " +
                                        "2|Concepto de pago para los tipo de pago " +
                                        "2, 3, 4, 6 y 7|Concepto de pago para " +
                                        "los tipo de pago 1, 5|IVA|Referencia " +
                                        "Numerica|Referencia de cobranza|Clave " +
                                        "de Pago|Tipo de operación|Causa de " +
                                        "devolucion|Prioridad|Topologia|Directorio " +
                                        "de entrada|Directorio de Salida|" +
                                        "Error ocurrido\n");
                NoProcesados.close();
            }

            //----------Verificar si el archivo o las carpetas existen----------
            File tempCC = new File(RutaSalCC);
            if (!tempCC.exists()) {
                //-Si la carpeta no existe entonces se crea todo el arbol de subdirectorios -
                Utils.log("El directorio CC no existe....");
                Utils.log("Creando subdirectorio CC....");
                tempCC.mkdirs(); //Creamos los directorios pertenecientes al proceso de carga y confirmacion
                tempArchnp = new File(RutaSalCC +
                                      "\\CP.txt");
                tempArchnp.createNewFile();
                /* Creamos la linea de contenido etiquetada a cada
                                          columna del archivo de Operaciones Procesadas */
                Procesados = new RandomAccessFile(tempArchnp, "rw");
                Procesados.writeBytes("Archivo |Institucion Beneficiaria|Monto " +
                                      "|Tipo Operación|Folio SIBUR|Nombre " +
                                      "del ordenante|Tipo cuenta ordenante|Cuenta " +
                                      "Ordenante|RFC Ordenante|Nombre del " +
                                      "beneficiario|Tipo cuenta beneficiario|" +
                                      "Cuenta Beneficiario|RFC Beneficiario|" +
                                      "Nombre Beneficiario 2 |Tipo cuenta Beneficiario " +
                                      "2|Cuenta Beneficiario 2|RFC Beneficiario " +
                                      "2|Concepto de pago para los tipo de " +
                                      "pago 2, 3, 4, 6 y 7|Concepto de pago " +
                                      "para los tipo de pago 1, 5|IVA|Folio " +
                                      "SPEI (Referencia Numerica)|Referencia " +
                                      "de cobranza|Clave de Pago|Tipo de operación" +
                                      "|Causa de devolucion|Prioridad|Topologia" +
                                      "\n");
                Procesados.close();
                /*Vamos a crear el archivo de Operaciones No Procesadas(ONP)
                                               --------------------*/
                tempArchp = new File(RutaSalCC +
                                     "\\CNP.txt");
                tempArchp.createNewFile();
                //Creamos la linea de contenido etiquetada a cada
                //columna del archivo de Operaciones No Procesadas
                NoProcesados = new RandomAccessFile(tempArchp, "rw");
                NoProcesados.writeBytes("Archivo |Institucion Beneficiaria|" +
                                        "Monto |Tipo Operación|Folio SIBUR|" +
                                        "Nombre del ordenante|Tipo cuenta " +
                                        "ordenante|Cuenta Ordenante|RFC " +
                                        "Ordenante|Nombre del beneficiario|" +
                                        "Tipo cuenta beneficiario|Cuenta " +
                                        "Beneficiario|RFC Beneficiario|Nombre " +
                                        "Beneficiario 2 |Tipo cuenta Beneficiario " +
                                        "2|Cuenta Beneficiario 2|RFC Beneficiario " +
                                        "2|Concepto de pago para los tipo de pago " +
                                        "2, 3, 4, 6 y 7|Concepto de pago para " +
                                        "los tipo de pago 1, 5|IVA|Referencia " +
                                        "Numerica|Referencia de cobranza|Clave " +
                                        "de Pago|Tipo de operación|Causa de " +
                                        "devolucion|Prioridad|Topologia|Directorio " +
                                        "de entrada|Directorio de Salida|" +
                                        "Error ocurrido\n");
                NoProcesados.close();
            }
        }
        catch (Exception e) {
            Utils.log("ERROR Al crear el archivo es:");
            e.printStackTrace();
        }
    }
   /**
    * Obtiene referencias remotas a los EJBS necesarios para el componente.
    */
    public void crearInstancias(){
	    // The lookups are skipped once all references exist. Each JNDI name is the fully qualified
	    // name of the home interface.
	    if(!estanInstanciados){
	    try{
		    ctx = new InitialContext();
		    InstitucionFacadeHome  homeInstitucion  = (InstitucionFacadeHome) ctx.lookup("valtavex.spei.ejbs.InstitucionFacadeHome");
		    this.interfazInst       = homeInstitucion.create();
		
		    ServiciosTuxedoHome  homeServTux        = (ServiciosTuxedoHome) ctx.lookup("valtavex.spei.ejbs.ServiciosTuxedoHome");
            this.interfazServiciosTuxedo = homeServTux.create();
		    
		    CatReglasInterfazFacadeHome  homeReglasInterfaz  = (CatReglasInterfazFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatReglasInterfazFacadeHome");
		    this.interfazReglasInterfaz       = homeReglasInterfaz.create();
		
		    CatReglasFacadeHome homeReglas 			= (CatReglasFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatReglasFacadeHome");
		    _reglasCat = homeReglas.create();
			CatInstitucionFacadeHome homeIns = (CatInstitucionFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatInstitucionFacadeHome");
		    localIns = homeIns.create();
			
			CatTiposPagoFacadeHome home = (CatTiposPagoFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatTiposPagoFacadeHome");
			catTiposPago = home.create();
		    CatTiposPagoOpcFacadeHome hometipospago = (CatTiposPagoOpcFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatTiposPagoOpcFacadeHome");
		    catPagOpc = hometipospago.create();
			CatVariosFacadeHome homecatVarios = (CatVariosFacadeHome) ctx.lookup("valtavex.spei.ejbs.CatVariosFacadeHome");
			localVarios = homecatVarios.create();
		    this.estanInstanciados = true;
		    } catch (Exception e) {
			    Utils.log("CARGAListener.crearInstancias() al obtener referencias de EJBs ",2,e);
		    }
	    }
    }


/**
 * This maps the key of each institution in state 'A' to its name. Any failure returns null, so
 * an incomplete table is never used.
 */
private Hashtable CargaInstituciones(){
    Hashtable institucion = null;
    InstitucionValue filtro = new InstitucionValue();
    String strEstado = String.valueOf('A');
    
    try{
      filtro.setInsEstado(strEstado);
      InstitucionValue[] InsSalida = localIns.ConsultaInstituciones(filtro);
      institucion = new Hashtable(InsSalida.length);
      for(int i=0; i<InsSalida.length; i++){
        institucion.put(InsSalida[i].getInsClave(), InsSalida[i].getInsNombre());
      }
    }catch(Exception e){
      Utils.log("Ha ocurrido una excepcion: ", 2, e);
      institucion = null;
    }
    return institucion;
  }


/**
 * This maps each payment type key to its full TipoPagoValue. A repeated key keeps the last row.
 */
private Hashtable CargaTipoPago(){
  Hashtable tipoPago = null;
  try{
    TipoPagoValue[] tpSalida = catTiposPago.ConsultaTiposPago(null);
    tipoPago = new Hashtable();
    for(int i=0; i<tpSalida.length; i++)
      tipoPago.put(tpSalida[i].getTpClave(), tpSalida[i]);
  }catch(Exception e){
    Utils.log("Ha ocurrido una excepcion: ", 2, e);
    tipoPago = null;
  }
  return tipoPago;
}


/**
 * This maps each institution key to a Vector of its optional payment type keys, in query order.
 * Repeated rows add repeated keys.
 */
private Hashtable CargaPagosOpc(Hashtable tipoPago){
  Hashtable catalogo = null;
  try{
    TipoPagoOpcValue[] catSalida = catPagOpc.ConsultaTiposPagoOpc(null);
    catalogo = new Hashtable();
    for(int i=0; i<catSalida.length; i++){
      Vector vecPagos;
      if(!catalogo.containsKey(catSalida[i].getInsClave())){
        vecPagos = new Vector();
        vecPagos.add(catSalida[i].getTpClave());
        catalogo.put(catSalida[i].getInsClave(), vecPagos);
      }else{
        vecPagos = (Vector)catalogo.get(catSalida[i].getInsClave());
        vecPagos.add(catSalida[i].getTpClave());
      }
    }
  }catch(Exception e){
    Utils.log("Ha ocurrido una excepcion: ", 2, e);
    catalogo = null;
  }
  return catalogo;
}


/**
 * Only active entries (Activo = 1) of catalog type Tipo are loaded, mapping key to description.
 * The callers use 3 for operation types and 2 for account types.
 */
private Hashtable CargaCatalogo(int Tipo){
  Hashtable catalogo = null;
  try{
    CatVariosValue variosV=new CatVariosValue();
    variosV.setActivo(new Integer(1));
    CatVariosValue[] vSalida = localVarios.ConsultaCatalogo(variosV, Tipo);
    catalogo = new Hashtable(vSalida.length);
    for(int i=0; i<vSalida.length; i++){
      catalogo.put(vSalida[i].getClave(), vSalida[i].getDescripcion());
    }
  }catch(Exception e){
    Utils.log("Ha ocurrido una excepcion en ValidaCatalogo: ", 2, e);
    catalogo = null;
  }
  return catalogo;
}



}
