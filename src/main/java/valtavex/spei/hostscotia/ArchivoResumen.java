/*
 * Appends one line per call to a fixed summary file.
 */
package valtavex.spei.hostscotia;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Esta clase permite escribir el archivo de resumen
 */


public class ArchivoResumen
{
   /**
    * The file is opened in append mode on every call and closed at the end, which flushes the
    * buffered line. An IOException is only printed and never reaches the caller.
    */
   public static void Escriebeliena(String Linea) {
    try { 
     		FileWriter fw = new FileWriter("C:\\SPEIver1\\src\\Resumen.txt", true);
		BufferedWriter bw = new BufferedWriter(fw);
		PrintWriter salida = new PrintWriter(bw);
	        salida.println(Linea);
            salida.close();
 	 }
     catch (IOException ioex) {
      System.out.println("se presento el error: " + ioex.toString());
     }
    }
}
