package valtavex.spei.carga;

import valtavex.spei.ejbs.CatReglasInterfazFacade;
import valtavex.spei.ejbs.CatReglasInterfazFacadeHome;
import valtavex.spei.ejbs.ServiciosTuxedo;
import valtavex.spei.ejbs.ServiciosTuxedoHome;

import com.bea.utiles.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Carga de archivos de operaciones: cada renglon de cada archivo de la carpeta de entrada es una
 * Orden de Pago (campos separados por '|') que se valida y da de alta por medio de
 * ServiciosTuxedo.ProcesarODP. Los renglones aceptados se escriben en el archivo de operaciones
 * procesadas y los rechazados, con su error, en el de no procesadas. El nombre del archivo es su
 * folio de interfaz: un archivo ya cargado no se vuelve a cargar.
 */
public class Archivo {

    /**
     * Procesa los archivos de la carpeta de entrada. Al terminar, cada archivo se mueve a la
     * carpeta de salida para que la siguiente ejecucion del demonio no lo vuelva a leer.
     */
    public void ProcesarArchivos(String RutaEnt, String RutaSal, String Usuario,
                                 Integer InsClave, Integer FechaOper,
                                 RandomAccessFile ArchivoSalOk,
                                 RandomAccessFile ArchivoSalErr, Integer Medio,
                                 String RutaArchivoOk, Hashtable InfoTodo) throws
        Exception {
        Context ctx = null;
        try {
            ctx = new InitialContext();
            ServiciosTuxedoHome homeServTux = (ServiciosTuxedoHome) ctx.lookup(
                "valtavex.spei.ejbs.ServiciosTuxedoHome");
            ServiciosTuxedo servicios = homeServTux.create();
            CatReglasInterfazFacadeHome homeReglasInterfaz = (
                CatReglasInterfazFacadeHome) ctx.lookup(
                "valtavex.spei.ejbs.CatReglasInterfazFacadeHome");
            CatReglasInterfazFacade interfaz = homeReglasInterfaz.create();

            // Los archivos de salida se abren al inicio: se escribe despues de su contenido.
            ArchivoSalOk.seek(ArchivoSalOk.length());
            ArchivoSalErr.seek(ArchivoSalErr.length());

            File[] archivos = new File(RutaEnt).listFiles();
            if (archivos == null) {
                return;
            }
            Arrays.sort(archivos);
            for (int i = 0; i < archivos.length; i++) {
                if (!archivos[i].isFile()) {
                    continue;
                }
                String NomArchivo = archivos[i].getName();
                Utils.log("[CARGA ARCHIVOS]: " + NomArchivo + " -> " + RutaArchivoOk);
                boolean yaCargado = interfaz.ConsultaFoliosInterfaz(NomArchivo);
                BufferedReader lector = new BufferedReader(new FileReader(archivos[i]));
                try {
                    String Linea;
                    while ((Linea = lector.readLine()) != null) {
                        if (Linea.trim().length() == 0) {
                            continue;
                        }
                        String Respuesta;
                        if (yaCargado) {
                            Respuesta = "El archivo " + NomArchivo + " ya fue cargado";
                        }
                        else {
                            Respuesta = servicios.ProcesarODP(Linea, Usuario, InsClave,
                                FechaOper, Medio, InfoTodo, NomArchivo);
                        }
                        if ("OK".equals(Respuesta)) {
                            ArchivoSalOk.writeBytes(NomArchivo + "|" + Linea + "\n");
                        }
                        else {
                            ArchivoSalErr.writeBytes(NomArchivo + "|" + Linea + "|" +
                                RutaEnt + "|" + RutaSal + "|" + Respuesta + "\n");
                        }
                    }
                }
                finally {
                    lector.close();
                }
                if (!archivos[i].renameTo(new File(RutaSal, NomArchivo))) {
                    Utils.log("[CARGA ARCHIVOS]: no se pudo mover " + NomArchivo + " a " +
                              RutaSal, 2);
                }
            }
        }
        finally {
            if (ctx != null) {
                ctx.close();
            }
        }
    }
}
