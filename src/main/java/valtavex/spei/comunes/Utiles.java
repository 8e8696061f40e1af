/*
 * Formats amounts, dates and times, validates text and the fields of payment orders and transfers,
 * and copies data between XML-side and core value objects, all through static methods.
 * validarDatosODPValtavex checks an order's header, runs every per-type validator with null fields
 * allowed, then reruns the one matching the payment type with null fields required, returning the
 * first error code or 0. Character checks use the map from SPEIProperties.getMapCarValidos or the
 * lazily built htCaracteres table. calcularDiferenciaDeHoras stores on each order the elapsed time
 * that FechaActual and getDiferenciaEnMilis compute. Many methods catch exceptions and return a
 * fallback value instead of throwing.
 */
package valtavex.spei.comunes;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.OrdenPagoXMLValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.clases.values.TraspasoValue;
import valtavex.spei.clases.values.TraspasoXMLValue;

import com.bea.utiles.Utils;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * @ Permite contar con diferentes métodos que se utilizan en general para todo
 *   en spei.
 */
public class Utiles {

	/**
	 * Set of allowed characters for contieneCaracteresCecoban, keyed and valued by the lowercase,
	 * unpadded hex text of each code point; it stays null until llenahtCaracteres builds it on
	 * first use and is not changed afterwards.
	 */
	private static Hashtable htCaracteres = null;
	
	/*Busca y regresa el token Indice del caracter
	 *dado como delimitador */
	public static String BuscarToken(String Cadena,char Caracter,int Indice)
	{
		// Returns the Indice-th field, counting from 1, of Cadena split on Caracter, or "" when
		// there is no such field. For "a|b|c" split on '|', index 2 ends at the second '|' and is
		// cut inside the loop, while index 3 has no closing delimiter and is taken after the loop
		// from the text past the last '|'. An Indice of 0 or below never matches and gives "".
		String Token = "";
		int PosicionInicial = 0;
		int PosicionFinal  = 0;
		int Cuantos = 0;
		// This first search only decides whether the loop runs at all; the loop repeats the search
		// from PosicionInicial. A string without the delimiter skips straight to the tail check,
		// so index 1 returns the whole string.
		PosicionFinal = Cadena.indexOf(Caracter,PosicionInicial);
		while(PosicionFinal != -1)
		{
			PosicionFinal = Cadena.indexOf(Caracter,PosicionInicial);
			// When no further delimiter exists, continue jumps to the loop test, which sees -1 and
			// exits; PosicionInicial then points just past the last delimiter, ready for the tail
			// check below.
			if(PosicionFinal == -1) continue;
			// Cuantos counts the fields closed by a delimiter; adjacent delimiters make an empty
			// field, so "a||b" returns "" for index 2.
			if(Indice == ++Cuantos)
			{
				Token = Cadena.substring(PosicionInicial,PosicionFinal);
				break;
			}
			PosicionInicial = PosicionFinal + 1;
		}
		
		// The trailing field after the last delimiter counts only when it is non-empty: for "a|b|"
		// index 3 returns "" because PosicionInicial equals the length. When the loop already
		// broke on a match, Cuantos equals Indice, so this extra increment cannot match and Token
		// is kept.
		if(PosicionInicial < Cadena.length())
		{
			if(Indice == ++Cuantos)
				Token = Cadena.substring(PosicionInicial);
		}
		return Token;
	}  
  
  	/**
  	 * Formats the current moment with the given SimpleDateFormat pattern in the default time zone
  	 * and locale; FechaActual("HHmmss") gives the six-digit clock time the alarm and elapsed-time
  	 * methods compare against. A new formatter is built on each call, so concurrent callers share
  	 * none.
  	 */
  	public static String FechaActual(String formatoFecha) 
	{   
    	Date fecha = new Date();
		SimpleDateFormat formateador = new SimpleDateFormat(formatoFecha);

	    String fechaFormateada = formateador.format(fecha);
		return fechaFormateada ;
  	}
  	
	/**
	 * Formatea una fecha de recibida en diferencte formato
     *
	 * @param fecha,formatoFechaActual, formatoFechaNuevo
   *
	 * @return fecha formateada
	 */    
  	public static String FormaterFecha(String fecha, String formatoFechaActual, String formatoFechaNuevo) 
	{   
    	// Parses fecha with the first pattern and reprints it with the second, for example from
    	// "yyyyMMdd" to "dd/MM/yyyy". Parsing through a ParsePosition reports a mismatch by
    	// returning a null Date instead of throwing ParseException, and the formatters are lenient
    	// by default, so out-of-range fields roll over rather than being rejected.
    	SimpleDateFormat formateadorFechaActual = new SimpleDateFormat(formatoFechaActual);
    	SimpleDateFormat formateadorFechaNueva = new SimpleDateFormat(formatoFechaNuevo);
    	ParsePosition pos = new ParsePosition(0);
    	Date currentDate = formateadorFechaActual.parse(fecha, pos);
	    String fechaFormateada = formateadorFechaNueva.format(currentDate);
		return fechaFormateada ;
  	}
  	
  	/**
	 * Da formato HH:mm:ss a una hora recibida como cadena (HHmmss o Hmmss)
     *
	 * @param hora
   *
	 * @return hora(String)
	 */    
	public static String separaHora(String hora){

		// Only length 6 is read as HHmmss; any other length is read as a one-digit hour, so
		// "093015" gives "09:30:15" and "93015" gives "9:30:15". Text shorter than five characters
		// makes substring throw StringIndexOutOfBoundsException, which is not caught.
		int largo = hora.length();
		StringBuffer sb = new StringBuffer();
				
		if(largo==6){
			sb.append(hora.substring(0,2));
			sb.append(":");
			sb.append(hora.substring(2,4));
			sb.append(":");
			sb.append(hora.substring(4,6));
		}else{
			sb.append(hora.substring(0,1));
			sb.append(":");
			sb.append(hora.substring(1,3));
			sb.append(":");
			sb.append(hora.substring(3,5));
		}

		return sb.toString();
		}
	
		/**
	* Elimina las comas separadoras de una cantidad en formato de cadena
	* @param String cadena(Contiene la cantidad en tipo String con una , separadora de mil y decimales)
	* @return Regresa la cantidad sin comas
	*/    
	public static String ConvierteMonedaNumero(String cadena){
		// Removes every comma by copying the pieces between them, so "1,234,567.89" becomes
		// "1234567.89"; text without commas comes back unchanged and the period is kept.
		String pattern = ",";
		String replace = "";
		int s = 0;
		int e = 0;
		StringBuffer result = new StringBuffer();
		// s moves past each comma found; once indexOf returns -1 the remaining tail is appended
		// after the loop.
		while( (e=cadena.indexOf(pattern,s)) >= 0){
			result.append(cadena.substring(s,e));
			result.append(replace);
			s=e+pattern.length();
		}
		result.append(cadena.substring(s));
		return result.toString();
	}
	
	
   /**
	* Formatea la cadena de entrada de tipo Double
	* @param Cadena de tipo Double
	* @return Cadena formateada : 00.00
	*/  
	public static String FormatoMoneda(Double quantity) {
	// Formats with the es_MX number format, which groups thousands with commas and keeps up to
	// three decimals by default, e.g. 1234567.5 gives "1,234,567.5".
	Locale locale = new Locale("es", "MX");
	NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
	String strRes = numberFormatter.format(quantity);

	// ".00" is added only when no decimal point appears, so 1500.0 becomes "1,500.00" while 1500.5
	// stays "1,500.5" with one decimal.
	if (strRes.indexOf('.')== -1) // No tiene punto
	  strRes = strRes + ".00";
	return strRes;
	}
    
    /**
	* Formatea la cadena de entrada de tipo BigDecimal
	* @param Cadena de tipo BigDecimal
	* @return Cadena formateada : 000,000,000.00
	*/  
	public static String FormatoMoneda(BigDecimal num) {
		// Builds the text by hand instead of through NumberFormat: it reverses the plain digits of
		// num, writes two decimals (padding with zeros), then the integer digits with a comma
		// after every third, and reverses the buffer back. For 1234567.5 the reversed text is
		// "5.7654321", giving "05." plus "765,432,1", which reverses to "1,234,567.50".
		StringBuffer numBfr = new StringBuffer();
		StringBuffer numBdBfr = new StringBuffer(num.toString());
		
		numBdBfr = numBdBfr.reverse();
		String numStr = numBdBfr.toString();
		
		// In the reversed text posPto equals the number of decimal digits: -1 means none, 1 one
		// decimal, 2 or more at least two.
		int posPto = numStr.indexOf('.');
		
		// Without a decimal point the result ends in ".00", e.g. 1234 becomes "1,234.00".
		if(posPto<1){
			numBfr.append("00.");
		}else if(posPto==1){
			numBfr.append('0');
			numBfr.append(numStr.charAt(posPto-1));
			numBfr.append('.');
		}else if(posPto>=2){
			numBfr.append(numStr.charAt(posPto-2));
			numBfr.append(numStr.charAt(posPto-1));
			numBfr.append('.');
		}
		
		// Cuts off the decimals so that only the reversed integer digits reach the grouping loop.
		if(posPto>=0)
			numStr = numStr.substring(posPto+1, numStr.length());
		
		// i is the 1-based count of integer digits written; a comma follows every third one unless
		// it was the last digit, so 123456 gives "654,321" before reversal and no leading comma
		// afterwards.
		for(int i=1 ; (i-1)<numStr.length(); i++){
			numBfr.append(numStr.charAt(i-1));
			if((i%3)==0 && i<numStr.length()) 
				numBfr.append(',');			
		}
		return numBfr.reverse().toString();
	}
    
    
	/**
	 * Formatea la cadena de entrada de tipo Integer
	 * @param Cadena de tipo Integer
	 * @return Cadena formateada : 00.00
	 */  
	public static String FormatoMoneda(Integer quantity) {
		// NumberFormat prints an Integer without a fractional part, so ".00" is added here: 1234
		// becomes "1,234.00".
		Locale locale = new Locale("es", "MX");
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
		String strRes = numberFormatter.format(quantity);

		if (strRes.indexOf('.')== -1) // No tiene punto
			strRes = strRes + ".00";
		else{
			if(strRes.substring(strRes.length()-2, strRes.length()-1).equals("."))
				strRes = strRes + "0";
		}
		return strRes;
	}
	/**
	 * Convierte un entero formato number con formato yyyymmdd al formato con fecha en letra "dd/mmm/yyyy"
     *
	 * @param intFecha es el entero con fecha formato number con formato yyyymdd
	 * @param intHora numero con la hora
   *
	 * @return String con la fecha en letra y la hora
	 */  
	public static String ConvierteFechaNumeroLetra(Integer intFecha, Integer intHora)
	{
    	// Turns a yyyyMMdd integer into "dd/Mmm/yyyy" with a Spanish three-letter month, then
    	// appends " HH:mm" and "a.m." or "p.m." when a time is given. Only fixed slices of the
    	// first eight digits are read, so a value with fewer digits makes substring throw.
    	String strFechaLetra  = "";
     	//se valida que la fecha sea valida
    	if(intFecha == null)
    	{
    		strFechaLetra = "";
	    }
    	else
    	{
    		String strFechaNumero = intFecha.toString();
    		
    		String strAno = strFechaNumero.substring(0,4);
    		String strMes = strFechaNumero.substring(4,6);
    		String strDia = strFechaNumero.substring(6,8);
    		
    		// A month outside 01 to 12 leaves the name empty, giving text such as "dd//yyyy".
    		String strMesLetra = "";
    		//Se obtiene el mes en letras
			if (strMes.equals("01"))
				strMesLetra = "Ene";

			if (strMes.equals("02"))
				strMesLetra = "Feb";

			if (strMes.equals("03"))
				strMesLetra = "Mar";

			if (strMes.equals("04"))
				strMesLetra = "Abr";

			if (strMes.equals("05"))
				strMesLetra = "May";

			if (strMes.equals("06"))
				strMesLetra = "Jun";

			if (strMes.equals("07"))
				strMesLetra = "Jul";

			if (strMes.equals("08"))
				strMesLetra = "Ago";

			if (strMes.equals("09"))
				strMesLetra = "Sep";

			if (strMes.equals("10"))
				strMesLetra = "Oct";

			if (strMes.equals("11"))
				strMesLetra = "Nov";

			if (strMes.equals("12"))
				strMesLetra = "Dic";
								    			
				strFechaLetra = new StringBuffer().append(strDia).append("/").append(strMesLetra).append("/").append(strAno).toString();
			 			
			}
			//se le agrega la hora
			if (intHora != null)
			{
				//la hora en numero a string
				StringBuffer strHoraCompleta= new StringBuffer(intHora.toString());
				//se agrega ceros a la izquierda
				if (strHoraCompleta.length() < 6)
				{
					// The time is padded on the left to six digits because the integer drops
					// leading zeros: 93015 becomes "093015". This block runs even when intFecha
					// was null, in which case the result starts with a space, as in " 09:30a.m.".
					for (int i = strHoraCompleta.length(); i < 6; i++)	{
						strHoraCompleta.insert(0, '0');
					}
				}
				
				//se valida la hora para a.m. o p.m.
				int intTiempo = Integer.parseInt(strHoraCompleta.substring(0, 2));
				// The hour stays in 24-hour form and only the suffix is chosen here: 143000 gives
				// "14:30p.m." and 93015 gives "09:30a.m."; seconds are never shown.
				String tiempo = (intTiempo < 12)?"a.m.":"p.m.";
				strFechaLetra = new StringBuffer().append(strFechaLetra).append(" ")
							.append(strHoraCompleta.substring(0, 2))
							.append(":")
							.append(strHoraCompleta.substring(2, 4))
							.append(tiempo)
							.toString();
							
	
			}
		return strFechaLetra;
	}
	
	/**
	 * Convierte un entero formato number con formato yyyymmdd al formato de fecha "dd/mm/yyyy"
     *
	 * @param intFecha es el entero con fecha formato number con formato yyyymdd
   *
	 * @return String con la fecha 
	 */  
	public static String ConvierteFechaNumeroLetra(Integer intFecha)
	{
    	// Splits the date like the two-argument overload but keeps the month as digits, giving
    	// "dd/MM/yyyy"; null yields "" and fewer than eight digits make substring throw.
    	String strFechaLetra  = "";
     	//se valida que la fecha sea valida
    	if(intFecha == null)
    	{
    		strFechaLetra = "";
	    }
    	else
    	{
    		String strFechaNumero = intFecha.toString();
    		
    		String strAno = strFechaNumero.substring(0,4);
    		String strMes = strFechaNumero.substring(4,6);
    		String strDia = strFechaNumero.substring(6,8);
    		
 
				strFechaLetra = new StringBuffer().append(strDia).append("/").append(strMes).append("/").append(strAno).toString();
			} 			
		return strFechaLetra;
	}

	/**
	 * Convierte una fecha en cadena (dd/mm/yyyy) a un entero yyyymmdd
	 * @param strFecha es la cadena con la fecha en formato string
	 * 
	 * @return Integer con la fecha en numero, 0 si no es valida
	 */
	public static Integer ConvierteFechaLetraNumero(String strFecha)
	{
		// Reverses the overload above: a ten-character "dd/MM/yyyy" becomes the integer yyyyMMdd
		// by joining the slices 6-10, 3-5 and 0-2 in that order. Any other length, or a slice
		// holding non-digits, gives 0 through the caught NumberFormatException; a null strFecha
		// throws NullPointerException at the length check.
		String fecha = new String();
		Integer fechaAsNumber = null;
		
		if (strFecha.length() == 10)
		{
			fecha = new StringBuffer().append(strFecha.substring(6,10)).append(strFecha.substring(3,5)).append(strFecha.substring(0,2)).toString(); 	
		}
		else
			fecha = "0";

		try {
				fechaAsNumber = new Integer(fecha);
			}
			catch( NumberFormatException nfe ) {
				fechaAsNumber = new Integer(0);
			}
		return fechaAsNumber;
	}
	
	/**
	 * Convierte cadena con la hora de formato string a un entero
	 *
	 * @param strHora es la cadena con la hora en formato string
   *
	 * @return Integer con la hora en numero
	 */
	public static Integer ConvierteHoraLetraNumero(String strHora)
	{
		// Turns an eight-character "HH:mm:ss" into the integer HHmmss by joining slices 0-2, 3-5
		// and 6-8, so "09:30:15" gives 93015 with its leading zero lost. Any other length leaves
		// an empty string, whose parse fails and gives 0.
		String hora = new String();
		Integer horaAsNumber = null;
		
		//validamos que la hora sea valida
		if (strHora.length() == 8)
		{
			hora = new StringBuffer().append(strHora.substring(0,2)).append(strHora.substring(3,5)).append(strHora.substring(6, strHora.length())).toString(); 	
		}
		else
			hora = "";

		try {
				horaAsNumber = new Integer(hora);
			}
			catch( NumberFormatException nfe ) {
				horaAsNumber = new Integer(0);
			}
		return horaAsNumber;
	}
	
	/**
	 * Accepts digits, parentheses, hyphens and Unicode space characters in any order and number;
	 * the first other character ends the scan with false. An empty string returns true, and null
	 * throws NullPointerException at length().
	 */
	public static boolean telefonoValido(String strTel)
	{
		boolean valido = true;
		
		for (int i = 0; i < strTel.length(); i++)
		{
			if (!Character.isDigit(strTel.charAt(i)))
			{
				if (strTel.charAt(i) != '(' && strTel.charAt(i) != ')' && strTel.charAt(i) != '-' && !Character.isSpaceChar(strTel.charAt(i)) )
				{
					valido = false;
					break;
				}					
			}
		}
		return valido;
	}
	
	/**
	 * Valida que una cadena contenga solo letras, y u espacio en blanco (opcional)
	 * @param str La cadena a validar.
	 * @param space Un boolean que indica si se puede tener espacios ('true') o no ('false')
	 * @return true si la cadena solo tiene letras (y/o espacios), false en caso contrario o si la cadena es nula o vacia.
	 */
	public static boolean contieneSoloLetras(String str, boolean space){
		// Stops at the first character that is neither a letter nor, when space is true,
		// whitespace; Character.isLetter also accepts accented and other Unicode letters, not only
		// A-Z.
		boolean valid = ((str != null) && (str.length() != 0));
		if (valid){
			char chars[] = str.toCharArray();
			for(int i = 0; valid && (i < chars.length); i ++){
				valid = Character.isLetter(chars[i]);
				if (space && !valid)
					valid = Character.isWhitespace(chars[i]);
			}
		}
		return valid;
	}

	/**
	 * Valida que una cadena contenga solo caracteres alfanumericos (letras o digitos)
	 * @param str La cadena a validar.
	 * @return true si la cadena solo tiene letras o digitos, false en caso contrario o si la cadena es nula o vacia.
	 */
	public static boolean contieneAlfanumerico(String str){
		// Same loop as contieneSoloLetras with isLetterOrDigit, so spaces and punctuation fail
		// while Unicode letters and digits pass.
		boolean valid = ((str != null) && (str.length() != 0));
		if (valid){
			char chars[] = str.toCharArray();
			for(int i = 0; valid && (i < chars.length); i ++){
				valid = Character.isLetterOrDigit(chars[i]);
			}
		}
		return valid;
	}
	
	/**
	 * Valida que una cadena contenga solo caracteres alfanumericos (letras o digitos) mas un espacio en blanco (opcional)
	 * @param str La cadena a validar.
	 * @return true si la cadena solo tiene letras o digitos, false en caso contrario o si la cadena es nula o vacia.
	 */
	public static boolean contieneAlfanumericoEspacios(String str, boolean space){
		// Like contieneAlfanumerico, but when space is true a character that fails the
		// letter-or-digit test is retried with Character.isWhitespace, which also admits tabs and
		// line breaks.
		boolean valid = ((str != null) && (str.length() != 0));
		if (valid){
			char chars[] = str.toCharArray();
			for(int i = 0; valid && (i < chars.length); i ++){
				valid = Character.isLetter(chars[i]) || Character.isDigit(chars[i]);
				if (space && !valid)
					valid = Character.isWhitespace(chars[i]);
			}
		}
		return valid;
	}

	
	/**
	 * Valida que una cadena contenga solo digitos.
	 * @param str La cadena a validar.
	 * @return true si la cadena solo tiene digitos, false en caso contrario o si la cadena es nula o vacia.
	 */
	public static boolean contieneSoloDigitos(String str){
		// Character.isDigit also accepts non-ASCII decimal digits; the validators below call this
		// before contieneSoloMayores so that its BigDecimal parse receives numeric text.
		boolean valid = ((str != null) && (str.length() != 0));
		if (valid){
			char chars[] = str.toCharArray();
			for(int i = 0; valid && (i < chars.length); i ++){
				valid = Character.isDigit(chars[i]);
			}
		}
		return valid;
	}
		
	/* Valida que la cadena represente un numero mayor a cero
	 * @param cadena 
	 * @return true si el numero es mayor a cero
	 */
	public static boolean contieneSoloMayores(String str){		
		// Parses the whole string as a BigDecimal and tests it against zero, so "000" and "0.00"
		// return false and "001" returns true. Non-numeric text throws NumberFormatException and
		// null throws as well; the validators avoid this by calling contieneSoloDigitos first.
		BigDecimal dato = new BigDecimal(str);		
		boolean valid = dato.compareTo(new BigDecimal("0"))>0;		
		return valid;
	}
	
	/**
	 * Redondea un dato Double a un maximo de 2 decimales
	 * @param Double Un numero
	 * @return Double redondeado con 2 decimales
	 */
	public static Double RedondeaDouble(Double numero) {
        // new BigDecimal(double) keeps the exact binary value, so half-down applies to that value:
        // 2.675 is stored slightly below 2.675 and becomes 2.67, and an exact tie such as 0.125
        // also rounds down, to 0.12. A null argument throws NullPointerException at doubleValue().
        BigDecimal newNumero = new BigDecimal(numero.doubleValue());
        BigDecimal newNumeroRound = newNumero.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return new Double(newNumeroRound.doubleValue());
    }

	/**
	 * Compara el valor de dos Double redondeados a un maximo de 2 decimales
	 * @param Double Un numero
	 * @param Double Un segundo numero
	 * @return true si los dos numeros son iguales.
	 */
    public static boolean ComparaDouble(Double numero1, Double numero2) {
        // Both values are rounded as in RedondeaDouble before comparing, so 1.004 and 1.0 match as
        // 1.00 while 1.006 and 1.0 do not.
        BigDecimal big1 = new BigDecimal(numero1.doubleValue());
        BigDecimal big2 = new BigDecimal(numero2.doubleValue());
        BigDecimal bigDecRound1 = big1.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal bigDecRound2 = big2.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        boolean retorno = bigDecRound1.compareTo(bigDecRound2) == 0;
        return retorno;
    }
    
    /**
     * Verifica que una cadena no sea nula. En caso de serlo regresa una cadena vacia
     * @param  s 
     * @return String
     */
    public static String normaliza(String s) {
        // Lets callers print optional text without null checks; a non-null argument is returned as
        // it is.
        String retorno = (s != null) ? s : (new String()) ;
        return retorno;
    }
    
    /**
     * Verifica que un entero no sea nulo. En caso de serlo regresa una cadena vacia
     * @param  i 
     * @return String
     */
    public static String normaliza(Integer i) {
        // null becomes "" and any other value its decimal text, e.g. 42 gives "42".
        String retorno = (i != null) ? i.toString() : (new String());
        return retorno;
    }
    
    /**
     * Verifica que un Double no sea nulo. En caso de serlo regresa una cadena vacia
     * @param  d 
     * @return String
     */
    public static String normaliza(Double d) {
        // Uses Double.toString, so whole numbers keep ".0" and large values switch to exponent
        // form: 1500.0 gives "1500.0" and 1.0E7 gives "1.0E7".
        String retorno = (d != null) ? d.toString() : (new String());
        return retorno;
    }
    
    /**
     * Normaliza un entero de 1 posicion agregandole un cero adelante y pasarlo a cadena.
     * En caso de ser nulo regresa una cadena vacia.
     * 
     * @param i (Integer o Byte) Entero a normalizar
     * @return (String) cadena normalizada
     */
    public static String normalizaClave(Integer i){
    	// Pads values below 10 to two characters, so 7 gives "07" while 12 stays "12"; null gives
    	// "".
    	String salida = null;    	
    	if(i != null){
    		if(i.intValue() < 10){    			    	    			    			
    			salida = (new StringBuffer()).append("0").append(i).toString();    			
    		}
    		else{
    			salida = i.toString();    			
    		}
    		return salida;
    	}
    	else{
    		return (new String());
    	}
    }
    
    /**
	 * Formatea una fecha de recibida en long
     *
	 * @param fechaL, formatoFechaNuevo
   *
	 * @return fecha formateada
	 */    
  	public static String formatearFechaLongString(Long fechaL, String formatoFechaNuevo) throws Exception
	{   
    	// Reads fechaL as milliseconds since the epoch and formats it with the pattern in the
    	// default time zone; obtenNombreDiaUnoMes and restarMinutosAHoraActual get their formatted
    	// text through here. A null fechaL throws NullPointerException.
    	String sfecha = new String();
    	Date fecha = new Date(fechaL.longValue());
    	SimpleDateFormat formateador = new SimpleDateFormat(formatoFechaNuevo);
    	sfecha = formateador.format(fecha);   	
		return sfecha ;
  	}
  	
  	/**
     * Convierte una fecha en letra (dd/mm/yyyy) a tipo Date
     *
     * @param sfecha
     *
     * @return Date
     */
    public static Date convertirLetraFecha(String sfecha) throws Exception
  	{
  		// Only ten-character text is parsed, with the fixed pattern dd/MM/yyyy; any other length,
  		// or text that does not match, returns null, and lenient parsing lets an out-of-range day
  		// roll into the next month. sumarHorasMinutosAFechaActual and obtenNombreDiaUnoMes call
  		// getTime() on the result, so a null here surfaces there as an exception.
  		Date fecha = null;
  		if (sfecha.length() == 10){
        	SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            ParsePosition pos = new ParsePosition(0);
            fecha = formatter.parse(sfecha, pos);   
  		}
  		return fecha;
  	}

  	/**
  	 * Cuts the text to longitud characters and appends "..." whenever the length is at least
  	 * longitud, so text of exactly that length still gains the dots: "abcdef" with 6 gives
  	 * "abcdef..." and with 4 gives "abcd...". The result can be three characters longer than
  	 * longitud.
  	 */
  	public static String truncaCadena(String cadena, int longitud){
  		String salida;
  		if(cadena.length() >= longitud){
  			salida =cadena.substring(0, longitud);
  			salida = (new StringBuffer()).append(salida).append("...").toString(); 
  		}
  		else{
  			salida = cadena;
  		}
  		return salida;
  	}
  	
  	public static int obtenNombreDiaUnoMes(Integer fecha) 
	{   
  		// Returns the weekday of the first day of the month in a yyyyMMdd integer, 0 for Sunday
  		// through 6 for Saturday, or -1. It rebuilds the date as "01/MM/yyyy", adding the leading
  		// zero for months below 10, parses it with convertirLetraFecha and prints the abbreviated
  		// day name with the "EEE" pattern.
  		int diaSemana=-1;
  		try{
  			int year =Integer.parseInt(fecha.toString().substring(0,4));    	
  			int mes = Integer.parseInt(fecha.toString().substring(4,6));
  			Date auxFecha; 
  			if(mes<10){
  				auxFecha = convertirLetraFecha((new StringBuffer()).append("01/0").append(mes).append("/").append(year).toString());
  			}else{auxFecha = convertirLetraFecha((new StringBuffer()).append("01/").append(mes).append("/").append(year).toString());}
  			String strDia = formatearFechaLongString(new Long(auxFecha.getTime()), "EEE");
  	 	  	// The abbreviation follows the default locale, so only a Spanish or English default
  	 	  	// language is mapped; any other language, or an abbreviation missing from the tables,
  	 	  	// leaves -1.
  	 	  	String lenguaje = Locale.getDefault().getISO3Language();
  	 	  	if(lenguaje.equals("spa"))
  	   			diaSemana = DiaSemanaEspanol(strDia.toUpperCase());
  	   		else if (lenguaje.equals("eng"))
  	   			diaSemana = DiaSemanaIngles(strDia.toUpperCase());

  		}catch(Exception e){
  			// Any failure, such as fewer than six digits or a null Date from convertirLetraFecha,
  			// is logged and gives -1.
  			com.bea.utiles.Utils.log((new StringBuffer()).append("[DIA-SEMANA]Ha ocurrido una excepcion: ")
  					.append(e).toString());
  			return diaSemana;
  		}finally{
  			// The return inside finally decides the result on every path, including after the
  			// catch block.
  			return diaSemana;
  		}
	} 	
  	
  	/**
  	 * Maps upper-case Spanish three-letter day names to 0 for Sunday through 6 for Saturday; the
  	 * Wednesday and Saturday entries carry accented capitals, and any other spelling falls through
  	 * to -1.
  	 */
  	public static int DiaSemanaEspanol(String strDia)
  	{
  		if(strDia.equals("DOM"))
  			return 0;
  		
  		if(strDia.equals("LUN"))
  			return 1;
  		
  		if(strDia.equals("MAR"))
  			return 2;
  		
  		if(strDia.equals("MIÉ"))
  			return 3;
  		
  		if(strDia.equals("JUE"))
  			return 4;
  		
  		if(strDia.equals("VIE"))
  			return 5;
  		
  		if(strDia.equals("SÁB"))
  			return 6;
  		
  		return -1;
  	}
  	
  	/**
  	 * English counterpart of DiaSemanaEspanol with the same numbering starting at Sunday; the
  	 * input must already be upper case.
  	 */
  	public static int DiaSemanaIngles(String strDia)
  	{
  	
  		if(strDia.equals("SUN"))
  			return 0;
  		
  		if(strDia.equals("MON"))
  			return 1;
  		
  		if(strDia.equals("TUE"))
  	  			return 2;

  		if(strDia.equals("WED"))
  			return 3;
  		
  		if(strDia.equals("THU"))
  			return 4;
  		
  		if(strDia.equals("FRI"))
  			return 5;
  		
  		if(strDia.equals("SAT"))
  			return 6;
  		
  		return -1;
  	}  
  	
   	public static int diasEnMes(Integer fecha) 
	{   
   		// Reads the month from digits 4-5 of a yyyyMMdd integer and returns its length. February
   		// uses the Gregorian rule, divisible by 4 but not by 100, or divisible by 400: a year
   		// divisible by 400 gives 29 and one divisible by 100 but not by 400 gives 28. A month
   		// outside 1 to 12 returns -1.
   		int mesInt = Integer.parseInt(fecha.toString().substring(4, 6));    	
   		switch (mesInt) {
   			case 1:
   				return 31;
   			case 2:
   				int noDia = 0;
   				int year =Integer.parseInt(fecha.toString().substring(0,4)); 
   				if ( ((year % 4 == 0) && !(year % 100 == 0))
   				|| (year % 400 == 0) ){
   					noDia = 29;
   				}
   				else{
   					noDia = 28;
   				}
   				return noDia;
   			case 3:
   				return 31;
   			case 4:
   				return 30;
   			case 5:
   				return 31;
   			case 6:
   				return 30;
   			case 7:
   				return 31;
   			case 8:
   				return 31;
   			case 9:
   				return 30;
   			case 10:
   				return 31;
   			case 11:
   				return 30;
   			case 12:
   				return 31;
   		}
   		return -1;
  	}
   	
	/**
	* Formatea la cadena de entrada de tipo BigDecimal, conservando el signo
	* y colocandola entre parentesis en el caso de ser negativa
	* @param Cadena de tipo BigDecimal
	* @return Cadena formateada : 000,000,000.00
	*/  
	public static String FormatoMonedaConNegativo(BigDecimal cantidad){
		// Formats the absolute value with the es_MX number format and wraps it in parentheses when
		// negative, so -1500 gives "(1,500.00)" and 1500.25 gives "1,500.25". The sign is tested
		// through doubleValue() and removed with negate(), and ".00" is added only when no decimal
		// point appears.
		Locale locale = new Locale("es", "MX");
		boolean negativo = false;
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
		//Si la cantidad es negativa, se le quita el signo a la cantidad.
		if (cantidad.doubleValue() < 0){
		   cantidad =cantidad.negate(); 
		   negativo = true;
		}
		String strRes = numberFormatter.format(cantidad);

		if (strRes.indexOf('.')== -1) // No tiene punto
		  strRes = strRes + ".00";

		if(negativo){
			strRes = "(" + strRes + ")";	  
		}
		return strRes;
	}

	/**
	* Formatea la cadena de entrada de tipo Double, conservando el signo
	* y colocandola entre parentesis en el caso de ser negativa
	* @param Cadena de tipo Double
	* @return Cadena formateada : 000,000,000.00
	*/  
	public static String FormatoMonedaConNegativo(Double cantidad){
		// Same steps as the BigDecimal overload for a Double: -2500.5 gives "(2,500.5)", since
		// ".00" is added only when no decimal point appears.
		Locale locale = new Locale("es", "MX");
		boolean negativo = false;
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
		//Si la cantidad es negativa, se le quita el signo a la cantidad.
		if (cantidad < 0){
		   cantidad = new Double(cantidad.doubleValue() * -1); 
		   negativo = true;
		}
		String strRes = numberFormatter.format(cantidad);

		if (strRes.indexOf('.')== -1) // No tiene punto
		  strRes = strRes + ".00";

		if(negativo){
			strRes = "(" + strRes + ")";	  
		}
		return strRes;
	}
	

	/**
	* Formatea la cadena de entrada de tipo Integer, conservando el signo
	* y colocandola entre parentesis en el caso de ser negativa
	* @param Cadena de tipo Integer
	* @return Cadena formateada : 000,000,000.00
	*/  
	public static String FormatoMonedaConNegativo(Integer cantidad){
		// Integer overload; its result always ends in ".00", e.g. -1500 gives "(1,500.00)".
		// Multiplying Integer.MIN_VALUE by -1 overflows back to the same negative value, which is
		// then printed with its minus sign inside the parentheses.
		Locale locale = new Locale("es", "MX");
		boolean negativo = false;
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
		//Si la cantidad es negativa, se le quita el signo a la cantidad.
		if (cantidad < 0){
		   cantidad = new Integer(cantidad.intValue() * -1); 
		   negativo = true;
		}
		String strRes = numberFormatter.format(cantidad);

		if (strRes.indexOf('.')== -1) // No tiene punto
		  strRes = strRes + ".00";

		if(negativo){
			strRes = "(" + strRes + ")";	  
		}
		return strRes;
	}

	/**
	 * Valida que una cadena contenga solo caracteres alfanumericos (letras o digitos)
	 * o los especiales *(asterisco), -(guion medio), y _(guion bajo)
	 * @param str La cadena a validar.
	 * @return true si la cadena solo tiene letras o digitos, false en caso contrario o si la cadena es nula o vacia.
	 */
	public static boolean contieneAlfanumericoYCarEspecial(String str){
		// Admits '*', '-' and '_' on top of letters and digits; the empty branch leaves valid true
		// for those three characters and moves on.
		boolean valid = ((str != null) && (str.length() != 0));
		if (valid){
			char chars[] = str.toCharArray();
			for(int i = 0; valid && (i < chars.length); i ++){
				if(chars[i]== '*' || chars[i]== '-'|| chars[i]== '_'){
					//Las claves internas pueden contiener asterisco (como dto)
					//Los usuarios pueden contener guion bajo (como en lh_usuarios)
				}else{
					valid = Character.isLetterOrDigit(chars[i]);
				}				
			}
		}
		return valid;
	}
	
	/**
	 * Busy-waits until System.currentTimeMillis() moves past the value read on entry and returns
	 * the new value. Because the method is synchronized, two calls in a row cannot return the same
	 * millisecond while the clock moves forward, so the value can serve as a unique stamp; each
	 * call spins for up to one clock tick.
	 */
	public static synchronized long getSpeiTimeStamp(){		
		long currentTime=System.currentTimeMillis();
		long currentTime2=currentTime;
		while(currentTime==currentTime2)			
			currentTime=System.currentTimeMillis();
		return currentTime;
	}
	
 /** Genera una cadena que lista los elementos de un array.
  * Esto es util para poder desplegar los valores de un array en la bitacora
  * ya que si solo se despliega el nombre del array, se despliega la direccion del objeto.
  *  
  * @param array el array del cual se desean ver sus elementos
  * @return una cadena con los elementos del array.
  */
	public static String imprimeArray(Object[] array){
		// null or an empty array gives "{}" and ["a","b"] gives "{a,b}"; each element's toString()
		// is used, so a null element throws NullPointerException.
		StringBuffer elementos = new StringBuffer("{");
		if (array != null && array.length > 0){
			for(int i = 0; i<(array.length - 1); i ++)
				elementos.append((new StringBuffer()).append(array[i].toString()).append(',').toString());
			elementos.append(array[array.length - 1].toString());
		}
		elementos.append('}');
		return elementos.toString();
	}
	

   /**
    * Metodo autosuficiente de validacion de numero de cuenta 
    * que descarta los dos primeros caracteres de una cuenta de 20 posiciones;
    * tambien valida que la institucion remitente sea cecoban
    * 
    * @param Cuenta
    * @param validaInst
    * @return
    */
   	public static int validaCuentaClave (String Cuenta, boolean validaInst){

   	    // Checks an 18-digit account key, or a 20-character one whose first two characters are
   	    // dropped, returning 0 when valid, 1 for a wrong check digit, 2 for a wrong length and 3
   	    // when validaInst is true and the first three digits are not 044. Digits are weighted 3,
   	    // 7, 1 in turn, each product kept mod 10, the sum kept mod 10, and the check digit is 10
   	    // minus that sum, or 0 when the sum is 0. A non-digit makes Integer.parseInt throw
   	    // NumberFormatException, which is not caught.
   	    int suma = 0;
   	    int digitoVeri = 0;
   	    int[] validar = new int[18];
   	    int i=0;
   	 	    
   	    String ctaAux =new String(Cuenta);

   	    if(ctaAux.length()!=18 && ctaAux.length()!=20){
   	    	return 2; // Devuelve 002 - esto es, el numero de caracteres es incorrecto
   	    }   
   	    StringBuffer cta=null;

   	    if(ctaAux.length()==20){
   	    	cta=new StringBuffer(ctaAux.substring(2,ctaAux.length()));
   	    }else{
   	    	cta=new StringBuffer(Cuenta);
   	    }
	    if(validaInst){
		       
   	      // Obtiene los digitos del 1 al 3 del numero de cuenta para luego compararlo con el
   	      // clabe del participante asignado a CECOBAN (044)
   	      String banco = new String(cta.substring(0,3));
   		    
   		 if(banco.compareTo("044")!=0)
   		 {
  	   		
  	   		return 3; // Devuelve 003 - esto es, la institucion no es CECOBAN
  	         
   		 }
	   }//fin si de validaInst
   	    
   	    
   	 //convierte cada posicion del numero de cuenta a digito
   	    for(i=0; i<17;i++) validar[i] = Integer.parseInt(cta.substring(i, i+1));
   	    // After the loop i is 17, so the eighteenth character, the check digit, is stored
   	    // unweighted in validar[17].
   	    validar[i] = Integer.parseInt(cta.substring(i));

   //ponderacion        
       for (i=0; i<17 ; i+=3){
           // Positions 0, 3, 6, ... get weight 3, positions 1, 4, 7, ... weight 7 and positions 2,
           // 5, 8, ... weight 1; for a key starting 032 the first three weighted digits are 0, 21
           // mod 10 = 1, and 2.
           validar[i]*=3;
           validar[i] %= 10;
       }        
       for(i=1; i<17 ; i+=3){
           validar[i]*=7;
           validar[i] %= 10;
       }
       for (i=2; i<17 ; i+=3){
           validar[i]*= 1;
           validar[i] %= 10;
       }
   //sumatoria de elementos del arreglo 
       for (i=0; i<17 ; i++){
           // Keeping the running sum mod 10 at each step gives the same last digit as summing
           // first; weighted digits totalling 63 leave 3, so the expected check digit is 7.
           suma += validar[i];
           suma %= 10;
       }
       // 10 - suma turns a remainder of 3 into 7, but a remainder of 0 must give 0 rather than 10,
       // hence the branch.
       if (suma != 0){
       	digitoVeri = 10 - suma;}
       else {
       	digitoVeri = suma;
       }
   //digito verificador
       Utils.log("El digito verificador Obtenido del proceso es: "+digitoVeri);
       if (digitoVeri == validar[17]){
       	return 0; // Devuelve 000 - esto indica que todo valido correctamente
       }    	
       return 1; // Devuelve 001 - esto es, el digito de la clabe interbancaria es incorrecto
   }
   	
  	/**
	 * Obtiene diferencia de milisegundos entre FechaIni y FechaFin (FechaFin-FechaIni)
	 * SI ALGUNO DE LOS PARAMETROS ES NULL me devuelve 0
     *
	 * @param FechaIni(yyyyMMddHHmmss) , FechaFin (yyyyMMddHHmmss)
     *
	 * @return diferencia en milisegundos
	 */    
  	public static Long getDiferenciaEnMilis(String fechaIni, String fechaFin, String formato){
  		// Parses both strings with the same pattern and returns end minus start in milliseconds,
  		// negative when fechaFin is earlier. Any exception, including a null argument or text that
  		// does not match and so parses to a null Date, is logged and gives 0.
  		try{   
		    SimpleDateFormat formateador = new SimpleDateFormat(formato);
		    ParsePosition pos = new ParsePosition(0);
		    Date fechaDIni = formateador.parse(fechaIni, pos);
		    // parse advances the ParsePosition to where it stopped reading, so a fresh position is
		    // needed; reusing the old one would start reading fechaFin at the index where fechaIni
		    // ended.
		    pos = new ParsePosition(0);
		    Date fechaDFin = formateador.parse(fechaFin, pos);
		    
		    long fechaMilisIni = fechaDIni.getTime();
		    long fechaMilisFin = fechaDFin.getTime();
		    
		    long difMilis = fechaMilisFin - fechaMilisIni;
		    
			return new Long(difMilis);
  		}
  		catch(Exception e){
  			Utils.log("Error getDiferenciaEnMilis():");
			e.printStackTrace();
  			return new Long("0");
  		}
  	}	

  	/**
	 * @param Vector de ordenes de pago, String origenReq
	 * @return Vector de ordenes de pago con info de (dHrs) llenada
	 */  	
	public static Vector calcularDiferenciaDeHoras(Vector ordenes, String origenReq){
		// Sets diferenciaHrs on each OrdenesPagoValue to the milliseconds elapsed until now and
		// returns the same Vector with its elements changed in place. For "captura", "liberacion"
		// and "autorizacion" the start is the capture date plus capture time; for "recepcion" it
		// is today's date plus opHoraLiqSist. Any other origin, or a null or empty Vector, comes
		// back untouched, and an exception stops the pass with earlier elements already updated.
		try{
			
			
			if (ordenes!= null && ordenes.size()>0){
				// This first instance is only a placeholder; each iteration replaces it with the
				// element being updated.
				OrdenesPagoValue orden = new OrdenesPagoValue();
				String fechaIni;
				Long diferencia;
				
				if(origenReq.equals("captura") || origenReq.equals("liberacion") || 
						origenReq.equals("autorizacion")){
					
					for(int i=0; i<ordenes.size(); i++){
						orden = (OrdenesPagoValue)ordenes.elementAt(i);
						fechaIni = null;
						diferencia = new Long("0");
						
						//Si es nulo (puede ser en las que vienen de recepcion)
						if (orden.getOpFechaCap()!=null && orden.getOpFechaCap().intValue() > 0 &&
							orden.getOpHoraCap()!=null && orden.getOpHoraCap().intValue()>0){
							// Orders lacking a positive capture date or time are skipped and keep
							// whatever diferenciaHrs they already held.
							fechaIni = orden.getOpFechaCap().toString();
							// %06d restores the leading zero lost in the integer time, so a
							// capture date yyyyMMdd plus 93015 becomes yyyyMMdd093015, the
							// fourteen digits the yyyyMMddHHmmss pattern expects.
							fechaIni = fechaIni + String.format(Locale.ENGLISH, "%06d", orden.getOpHoraCap());
							diferencia = getDiferenciaEnMilis(fechaIni, FechaActual("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
							orden.setDiferenciaHrs(diferencia);
						}
						
					}
					return ordenes;
				}else if(origenReq.equals("recepcion")){
					for(int i=0; i<ordenes.size(); i++){
						orden = (OrdenesPagoValue)ordenes.elementAt(i);
						fechaIni = null;
						diferencia = new Long("0");
						if (orden.getOpHoraLiqSist()!=null && orden.getOpHoraLiqSist().intValue()>0){
                                                        // Only a time of day is stored for this origin, so
                                                        // today's date is assumed; a settlement time later
                                                        // than now yields a negative difference.
                                                        fechaIni = FechaActual("yyyyMMdd");
							fechaIni = fechaIni + String.format(Locale.ENGLISH, "%06d", orden.getOpHoraLiqSist());
							diferencia = getDiferenciaEnMilis(fechaIni, FechaActual("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
							orden.setDiferenciaHrs(diferencia);
						}
					}
					return ordenes;
				}
				else{
					return ordenes;
				}

				
			}else
				return ordenes;
		}catch(Exception e){
			Utils.log("Error calcularDiferenciaDeHorasCaptura():");
			e.printStackTrace();
			return ordenes;
		}	
	}


	/**
	 * @param Vector de ordenes de pago, String origenReq, Vector de estados principales
	 * @return Vector de ordenes de pago con info de (dHrs) llenada
	 */  	
	public static Vector calcularDiferenciaDeHoras(Vector ordenes, String origenReq, Vector estados){
		// Same timing as the two-argument overload, for "estado_envio" and "estado_pendientes"
		// from the capture date and time and for "estado_recepcion" from today plus opHoraLiqSist,
		// but with a state filter first: when estados is non-empty, an order whose opEstado is not
		// in it gets 9999999999 and is not timed. A null or empty estados disables the filter.
		try{
			if (ordenes!= null && ordenes.size()>0){
				OrdenesPagoValue orden = new OrdenesPagoValue();
				String fechaIni;
				Long diferencia;
				boolean edoValido;
				
				if(origenReq.equals("estado_envio") || origenReq.equals("estado_pendientes")){
					
					for(int i=0; i<ordenes.size(); i++){
						orden = (OrdenesPagoValue)ordenes.elementAt(i);
						fechaIni = null;
						diferencia = new Long("0");
						edoValido = false;
						
						if (estados!= null && estados.size()>0){
							// Primero valido el estado de la orden
							for (int j=0; j<estados.size(); j++){
								// equals is called on the order's state, so an order with a null
								// opEstado throws NullPointerException, which ends the whole pass
								// through the catch below.
								if (orden.getOpEstado().equals((String)estados.elementAt(j))){
									edoValido = true;
									break;
								}
							}
							// Si la orden no es de un estado válido, le asigno un valor muy alto
							// para que al sort quede al final.
							if (!edoValido){
								// The literal is built from text because it exceeds the int range
								// and needs a Long.
								orden.setDiferenciaHrs(new Long("9999999999"));
								continue;
							}
						}
						
												
						//Si es nulo (puede ser en las que vienen de recepcion)
						if (orden.getOpFechaCap()!=null && orden.getOpFechaCap().intValue() > 0 &&
							orden.getOpHoraCap()!=null && orden.getOpHoraCap().intValue()>0){
							fechaIni = orden.getOpFechaCap().toString();
							fechaIni = fechaIni + String.format(Locale.ENGLISH, "%06d", orden.getOpHoraCap());
							diferencia = getDiferenciaEnMilis(fechaIni, FechaActual("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
							orden.setDiferenciaHrs(diferencia);
						}
						
					}
					return ordenes;
					
				}else if(origenReq.equals("estado_recepcion")){
					for(int i=0; i<ordenes.size(); i++){
						orden = (OrdenesPagoValue)ordenes.elementAt(i);
						fechaIni = null;
						diferencia = new Long("0");
						edoValido = false;
						
						// Reception orders pass the same state filter; those that pass are timed
						// from today's date plus opHoraLiqSist, as in the two-argument overload.
						if (estados!= null && estados.size()>0){
							// Primero valido el estado de la orden
							for (int j=0; j<estados.size(); j++){
								if (orden.getOpEstado().equals((String)estados.elementAt(j))){
									edoValido = true;
									break;
								}
							}
							// Si la orden no es de un estado válido, le asigno un valor muy alto
							// para que al sort quede al final.
							if (!edoValido){
								orden.setDiferenciaHrs(new Long("9999999999"));
								continue;
							}
						}
						
						if (orden.getOpHoraLiqSist()!=null && orden.getOpHoraLiqSist().intValue()>0){
                                                        fechaIni = FechaActual("yyyyMMdd");
							fechaIni = fechaIni + String.format(Locale.ENGLISH, "%06d", orden.getOpHoraLiqSist());
							diferencia = getDiferenciaEnMilis(fechaIni, FechaActual("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
							orden.setDiferenciaHrs(diferencia);
						}
					}
					return ordenes;
				}
				else{
					return ordenes;
				}

				
			}else
				return ordenes;
		}catch(Exception e){
			Utils.log("Error calcularDiferenciaDeHorasCaptura():");
			e.printStackTrace();
			return ordenes;
		}	
	}

	
	/**
	 * @param Long recibido
	 * @return Long - Fecha ingresada + Fecha del sistema
	 */  	
	public static Long sumarHorasMinutosAFechaActual(Long hrsMin){
		// Takes midnight of the current day, obtained by formatting today as dd/MM/yyyy and
		// parsing it back, and adds hrsMin milliseconds; 3,600,000 gives one o'clock today in the
		// default time zone. Failures are logged and give 0.
		try{
			long fechaActual = convertirLetraFecha(FechaActual("dd/MM/yyyy")).getTime();
			long horasMinutos = hrsMin.longValue();
			long suma = fechaActual + horasMinutos;
			return new Long(suma);
		}
		catch(Exception e){
			Utils.log("Error en sumarHorasMinutosAFechaActual():");
			e.printStackTrace();
			return new Long("0");
		}
	}
	
        /* Restar a la hora Actual un numero de minutos, devuelve la hora (HHmmss)
	 * @param int - numero de minutos
	 * @return String - hora
	 */  	
        public static String restarMinutosAHoraActual(int minutos){
            
                // Subtracts minutos from the current time and returns the result as HHmmss, which
                // wraps to the previous day's clock time across midnight: 10 minutes before
                // 00:05:00 gives "235500". Errors give "-1".
                String tiempoFormat;
                
                try{
                Calendar cal = Calendar.getInstance();
                
                // The negative amount is built by putting "-" before the text; a negative minutos
                // gives text such as "--5", whose parse throws and makes the method return "-1".
                cal.add(Calendar.MINUTE, (Integer.parseInt("-" + minutos)));
                               
                tiempoFormat = formatearFechaLongString(new Long(cal.getTime().getTime()),"HHmmss");
                
                return tiempoFormat;
                }
                catch(Exception e){
                        Utils.log("Error en restarMinutosAHoraActual():", 2, e);
                        e.printStackTrace();
                        return "-1";
                }               
        }

	/**
	 * Builds the table once under the class lock; later calls see it non-null and return at once,
	 * and the set is fixed by the ranges below. Keys and values are both Integer.toHexString of
	 * the code point, lowercase and unpadded, matching the lookup in contieneCaracteresCecoban.
	 */
	private static synchronized void llenahtCaracteres(){
		int i = 0;
		if(htCaracteres == null){
			htCaracteres = new Hashtable();
			for(i = 32; i <= 59; ++i)
				htCaracteres.put(Integer.toHexString(i), Integer.toHexString(i));
			for(i = 63; i <= 90; ++i)
				htCaracteres.put(Integer.toHexString(i), Integer.toHexString(i));
			htCaracteres.put(Integer.toHexString(92), Integer.toHexString(92));
			htCaracteres.put(Integer.toHexString(95), Integer.toHexString(95));
			for(i = 97; i <= 122; ++i)
				htCaracteres.put(Integer.toHexString(i), Integer.toHexString(i));
			htCaracteres.put(Integer.toHexString(130), Integer.toHexString(130));
			for(i = 160; i <= 165; ++i)
				htCaracteres.put(Integer.toHexString(i), Integer.toHexString(i));
			htCaracteres.put(Integer.toHexString(168), Integer.toHexString(168));
			htCaracteres.put(Integer.toHexString(173), Integer.toHexString(173));
		}
	}
	
	/**
	 * Returns true only when every character's unpadded lowercase hex code is a key of
	 * htCaracteres; null or empty text returns false. llenahtCaracteres runs before the scan so
	 * the table exists even on the first call.
	 */
	public static boolean contieneCaracteresCecoban(String str){
		boolean valid = ((str != null) && (str.length() != 0));
		llenahtCaracteres();
		if (valid){
			char chars[] = str.toCharArray();
			String valor;
			for(int i = 0; valid && (i < chars.length); i ++){
				// The char widens to its code point here, so the lookup text has the same form as
				// the keys built in llenahtCaracteres; one missing code ends the scan.
				valor=((String)htCaracteres.get(Integer.toHexString(chars[i])));
				if(valor==null){
					valid = false;
					break;
				}
			}
		}
		return valid;
	}

	
	/**
	 * Marks orders whose send time plus the rule's HHmmss offset has already passed today, mapping
	 * each such opClave to "Vencida". An offset of 0 disables the check and returns an empty
	 * table, and any exception, for instance a null rule or offset, is swallowed and leaves the
	 * table as filled so far.
	 */
	public static Hashtable activaAlarmaEnvio(ReglaValue reglas, Vector vOrdPago){
		Hashtable htOrdPagAlarma = new Hashtable();

		try{

		String horaLimite=reglas.getRegAlarmaEnvio().toString();

		if(!("0".equals(horaLimite))){

			int intHoraLimite[]= new int[3];
			// The offset arrives as an integer without leading zeros, so it is padded to six
			// digits before being split into hours, minutes and seconds: 3020 becomes "003020",
			// that is 0 h 30 min 20 s.
			int ceros = 6-horaLimite.length();
			if(horaLimite.length()<6){
				for(int j=0; j<ceros; j++){
					horaLimite="0".concat(horaLimite);
				}
			}
			
			intHoraLimite[0]=Integer.parseInt(horaLimite.substring(0,2));
			intHoraLimite[1]=Integer.parseInt(horaLimite.substring(2,4));
			intHoraLimite[2]=Integer.parseInt(horaLimite.substring(4,6));

		OrdenesPagoValue value;
        //Desde donde se supone arranca la contabilidad en horas
        int[] intHoraEnvio = new int[3];
		int[] intHoraNueva = new int[3];
        int finHoraNueva, horaActual;
		String strHoraNueva, horaEnvio;


		for(int i=0;i<vOrdPago.size();i++){
			strHoraNueva="";
			value=(OrdenesPagoValue)(vOrdPago.elementAt(i));
			// Orders with no send time, or 0, are skipped; the others are padded the same way so
			// that 93050 reads as 09:30:50.
			if(value.getOpHoraEnvio()!=null && (value.getOpHoraEnvio().intValue() != 0)){

				horaEnvio=value.getOpHoraEnvio().toString();
				//Agrega ceros si la clave es menor a 6 digitos
				ceros = 6-horaEnvio.length();

				for(int j=0; j<ceros; j++){
					horaEnvio="0".concat(horaEnvio);
				}

				intHoraEnvio[0]=Integer.parseInt(horaEnvio.substring(0,2));
				intHoraEnvio[1]=Integer.parseInt(horaEnvio.substring(2,4));
				intHoraEnvio[2]=Integer.parseInt(horaEnvio.substring(4,6));

				// Adds seconds, then minutes, then hours, carrying one unit when a sum reaches 60:
				// 09:30:50 plus 00:30:20 gives seconds 70, kept as 10 with a carry, minutes 31 +
				// 30 = 61, kept as 1 with a carry, and hours 10, so 10:01:10.
				intHoraNueva[2] = intHoraEnvio[2] + intHoraLimite[2];
				if(intHoraNueva[2]>=60){
					intHoraNueva[2] -= 60;
					intHoraEnvio[1] += 1;
				}
				intHoraNueva[1] = intHoraEnvio[1] + intHoraLimite[1];
				if(intHoraNueva[1]>=60){
					intHoraNueva[1] -= 60;
					intHoraEnvio[0] += 1;
				}
				intHoraNueva[0] = intHoraEnvio[0] + intHoraLimite[0];

				// Sums of 24 hours or more are never marked, since they fall past the end of the
				// day.
				if(intHoraNueva[0]<24){

					//Contabilizamos las horas
					for(int j=0; j<3; j++){
						// Each part below 10 gets a leading zero so the three parts join into
						// HHmmss, and 10:01:10 becomes "100110".
						if((new StringBuffer()).append("").append(intHoraNueva[j]).toString().length()==1){
							strHoraNueva= (new StringBuffer()).append(strHoraNueva).append("0").append(intHoraNueva[j]).toString();
						}else{
							strHoraNueva= (new StringBuffer()).append(strHoraNueva).append(intHoraNueva[j]).toString();
						}
					}

					// Both times compare as integers, which orders them correctly because both
					// have the fixed HHmmss layout; with the deadline 100110 and the current time
					// 102000 the order is marked.
					finHoraNueva=Integer.parseInt(strHoraNueva);
					horaActual=Integer.parseInt(FechaActual("HHmmss"));

					//Si la hora nueva es menor a la actual, marcar con valor = Vencida
                    if(finHoraNueva < horaActual){
                            htOrdPagAlarma.put(value.getOpClave(), "Vencida");
                    } 
				}
				} // Verifica hora de Envio
			
			} // fin for

		} 
		}
		catch(Exception ex){
			
		}
		
		return htOrdPagAlarma;
	}	

	
	// Obtiene la opClave a partir del Folio origen (opFolioSrv).
	public static final Integer obtenOpClaveDeCache(Map ordenesPaqMap, Integer opFolio ){
		// Looks up opFolio as a key and casts the value to Integer; an unknown folio is logged
		// together with the whole map and yields null, and any exception, such as a null map or a
		// value of another type, also yields null.
		try{
			Integer opClave = null;
			if(ordenesPaqMap.containsKey(opFolio)){
				opClave= (Integer) ordenesPaqMap.get(opFolio);
			}else{
				Utils.log( (new StringBuffer())
				.append("[Utils].obtenOpClaveDeCache() opFolio:").append(opFolio)
				.append("  NO ENCONTRADO EN CACHE:").append(ordenesPaqMap.toString()).toString());
			}
			return opClave;
		}catch(Exception e){
			Utils.log("[Utils].obtenOpClaveDeCache():",2, e);
			return null;
		}
	}
	
	/**
	 * Checks every character against the map of allowed codes from SPEIProperties; the first
	 * unknown code returns false, and null or empty text returns false too. With the debug flag
	 * on, the characters and their codes are logged as "ch=CODE" pairs, with " (ERROR) " marking
	 * where the scan stopped.
	 */
	public static boolean validaCaracteres(String str){
		boolean valido=true;
		boolean escapeAscii=false;
		String carUTF;
		StringBuffer strBuffer=new StringBuffer(); 
		if(str==null || str.length()==0){
			return false;	
		}
      
		// The allowed-code map and the debug flag are read from SPEIProperties on every call.
		Map mapCarsValidos=SPEIProperties.getMapCarValidos();
		boolean debug=SPEIProperties.getMapCarValidosDebug();
		carUTF=null;
		for(int i=0;i<str.length();i++){
			char ch=str.charAt(i);
			carUTF="";
			
			// Codes are written in upper-case hex, and a two-digit code gets "00" in front, so 'A'
			// becomes "0041" and the character at 0xE9 becomes "00E9"; the map keys must use that
			// form.
			String hex = Integer.toHexString(ch & 0xFFFF);
			if(hex.length() == 2)
				carUTF=(new StringBuffer()).append(carUTF).append("00").toString();
			carUTF=(new StringBuffer()).append(carUTF).append(hex.toUpperCase(Locale.ENGLISH)).toString();
			
			
			if(debug){
				strBuffer.append(ch);
				strBuffer.append("=");
				strBuffer.append(carUTF);
				strBuffer.append(" ");
			}
			
			// The failure marker is appended to the debug text even when debug is off, but the
			// text is logged only when it is on.
			if(!mapCarsValidos.containsKey(carUTF)){
				valido=false;
				strBuffer.append(" (ERROR) ");
				break;
			}				
		}
	
		if(debug){
			Utils.log(new StringBuffer().append("[Utils].validaCaracteres()  carsCadena:").append(strBuffer.toString()).toString());		
		}
		       		
		return valido;	
	}
	
	// Valida los caracteres de los campos de la orden segun su tipo de pago.
	// Regresa el nombre del campo invalido o null si todos son validos.
	public static String validaCamposODP(OrdenesPagoValue odp){

		// Runs validaCaracteres on the text fields each payment type carries and returns " Campo:"
		// followed by the first failing field's name, or null when all pass. Because
		// validaCaracteres rejects null and empty text, a missing required field is reported as
		// invalid; the RFC/CURP, second beneficiary and second concept fields are checked only
		// when non-empty.
		String error=" Campo:";
		int tipoPago=odp.getTpClave();
		
		// The tracking key is checked for every payment type.
		if(!validaCaracteres(odp.getOpCveRastreo())){
			return (new StringBuffer()).append(error).append("ClaveRastreo").toString();
		}	

		//Datos del Ordenante
		if(tipoPago==1 || 
				tipoPago==2 ||
				tipoPago==3 || 
				tipoPago==4 ){
			// The ordering party's name and RFC/CURP apply to types 1 to 4.
			if(!validaCaracteres(odp.getOpNomOrd())){
				return (new StringBuffer()).append(error).append("NombreOrdenante").toString();
			}
			if(odp.getOpRfcCurpOrd()!=null && odp.getOpRfcCurpOrd().length()>0 
					&& !validaCaracteres(odp.getOpRfcCurpOrd())){
				return (new StringBuffer()).append(error).append("RFC/CURP Ordenante").toString();
			}				
		}
		
		//Ahora el Beneficiario
		if(tipoPago==1 || 
				tipoPago==2 || 
				tipoPago==3 ||	
				tipoPago==5 ||
				tipoPago==6){
			// The beneficiary name applies to types 1, 2, 3, 5 and 6.
			if(!validaCaracteres(odp.getOpNomBen())){
				return (new StringBuffer()).append(error).append("NombreBeneficiario").toString();
			}      
		}
		
		if(tipoPago==1 || tipoPago==5 ){
					if(odp.getOpRfcCurpBen()!=null && odp.getOpRfcCurpBen().length()>0 &&
							!validaCaracteres(odp.getOpRfcCurpBen())){
						return (new StringBuffer()).append(error).append("RFC/CURP Beneficiario").toString();  
			}      
		}
     

		//Beneficiario 2
		if(tipoPago==3 || tipoPago==6){    	  
			if(odp.getOpNomBen2()!=null && odp.getOpNomBen2().length()>0){
				if(!validaCaracteres(odp.getOpNomBen2())){
					return (new StringBuffer()).append(error).append("NombreBeneficiario2").toString();
				}	         		
			}    	  
			if(odp.getOpRfcCurpBen2()!=null && odp.getOpRfcCurpBen2().length()>0){
				if(!validaCaracteres(odp.getOpRfcCurpBen2())){
					return (new StringBuffer()).append(error).append("RFC/CURP Beneficiario2").toString();
				}	         		
			}    	  
		}

		//Ahora vemos Concepto de Pago
		if(tipoPago!=1 && tipoPago!=5) {
			// Types 1 and 5 carry their concept in opConceptoPag2 and must have one; the other
			// types use opConceptoPago, and type 0 skips the concept check.
			if(tipoPago!=0 && !validaCaracteres(odp.getOpConceptoPago())){
				return (new StringBuffer()).append(error).append("Concepto de Pago").toString();			
			}
		}
		else if(!validaCaracteres(odp.getOpConceptoPag2())){
			return (new StringBuffer()).append(error).append("Concepto de Pago").toString();			
		}
		
		//Concepto de Pago2
		if(tipoPago==3 || tipoPago==6){
			if(odp.getOpConceptoPag2()!=null && odp.getOpConceptoPag2().length()>0){
				if(!validaCaracteres(odp.getOpConceptoPag2())){
					return (new StringBuffer()).append(error).append("Concepto de Pago 2").toString();			
				}         		
			}    	  
		}    	 

		// Pago de Tercero a Ventanilla: contiene una clave que debe de ser validada
		if(tipoPago==2){
			// The payment key is checked only for type 2.
			if(!validaCaracteres(odp.getOpClavePago())){
				return (new StringBuffer()).append(error).append("Clave de").append("Pago").toString();			
			}    	 			
		}    	 
		
		return null;
	}//public String validaCamposODP(OrdenesPagoValue odp)

  	// Obtiene texto de Mensaje de Error a partir de ambos Cache
    // mapErrs: cache de errores principal
    // errClave: error Clave
	public static String obtieneDetalleError(Map mapErrs,Integer errClave){
		// Returns the description of the entry stored under errClave; a null map, a missing key or
		// a value that is not a CatVariosValue ends in an exception that is logged with the map
		// and key, and the result is null.
		String desc=null;
		try{
 			CatVariosValue err=(CatVariosValue) mapErrs.get(errClave);
 			desc=err.getDescripcion();
		}catch(Exception e){
			Utils.log( (new StringBuffer()).append("[Utils].obtieneDetalleError()  mapErrs:").append(mapErrs)
					.append(" errClave:").append(errClave).toString(),2,e);
		}
		return desc;
    }



	/**
	 * For account type 40 left-pads the account with zeros to 20 characters; other types, or
	 * accounts already 20 or more long, are returned as they are, and null gives "".
	 */
	public static String normalizaCuenta(Integer tcClave, String cuenta) {
		String retorno = new String();
		

		if (cuenta != null) {
			if (tcClave != null && tcClave.intValue() == 40) {


				if (cuenta.length() < 20) {

					// The bound 20 - cuenta.length() stays fixed while retorno grows, so "12345"
					// gets exactly 15 zeros in front.
					for (int i = 0; i < (20 - cuenta.length()); i++) {
						retorno = (new StringBuffer()).append(retorno).append("0").toString();						
					}
					retorno = (new StringBuffer()).append(retorno).append(cuenta).toString();

					return retorno;
				} else {
					retorno = normaliza(cuenta);

				}
			} else {
				retorno = normaliza(cuenta);

			}

		} else {
			retorno = new String();
		}

		return retorno;
	}    	

	/**
	 * Right-pads campo with spaces up to longRas, so "ABC" with 6 gives "ABC   "; text already
	 * that long or longer comes back unchanged, never cut, and a null longRas also returns campo
	 * as it is.
	 */
	public static String completaCveRastreoBancos(Integer longRas, String campo){
		if(longRas==null){
			return campo;
		}else if (campo.length() != longRas.intValue() && longRas.intValue() >= campo.length()){
	    	StringBuffer salRas = new StringBuffer(campo);
	    	char relleno = (char)32;
			for(int i = campo.length(); i < longRas.intValue(); ++i) 
				salRas.append(relleno);
			return salRas.toString();
	    }
	    return campo;
	}	

	public static String getStrPrintable(String value, String encoding){
		String ostr = new String();
		String str=null;
		try{	
			
			// If the passed String does not use is encoded/decoded properly, the following line
			// will encode/decode it into the proper format
			str = new String(value.getBytes(encoding),encoding);
			String caractEspecial;
		
			byte[] bRay = str.getBytes(encoding);
			for(int ndx = 0; ndx < bRay.length; ndx++) {
				byte ch = bRay[ndx];
				// Bytes are signed, so every byte with the high bit set is negative and takes the
				// escaped form, as does a zero byte.
				if(ch > 0){
					ostr = (new StringBuffer()).append(ostr).append((char)ch).toString();
				}else{
					// toHexString widens the negative byte to an int, giving eight hex digits such
					// as "ffffffc3"; substring(4) keeps the last four, "ffc3".
					caractEspecial=Integer.toHexString(bRay[ndx]);
					ostr = (new StringBuffer()).append(ostr).append("[\\u").append(caractEspecial.substring(4,caractEspecial.length())).append("]").toString();
				}
			}
			return ostr;
		}
		catch(Exception e){
			return ostr;
		}
	}
	
	/**
	 * Checks only the return-cause code: when present it must be a key of the map stored in
	 * generalInfo under "4", and when absent it is an error only if banAplicaNull is true. Returns
	 * 0 when nothing fails and INTXML_ERROR_INTERNO on any exception, such as a missing map.
	 */
	public static final byte validarDatosOdp_Devolucion(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			int longitudMaxima255=255;
						
			//Causa de Devolucion
			if(ordenXml.getOpCdClave()!=null){
				if(!causasDevCatMap.containsKey(ordenXml.getOpCdClave())){
					return SPEIConstants.INTXML_ERROR_DEV_NOCATALOGADO;
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_DEV_MANDATORIO;
			}				
		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_Devolucion()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
		return errCode;
	}

	/**
	 * Checks the fields of a type 1 order in a fixed order and returns the first error code found,
	 * or 0. With banAplicaNull false a missing field is accepted and only present ones are
	 * checked, which lets validarDatosODPValtavex run this on every order; with true, missing
	 * ordering-party, beneficiary, concept 2 and numeric reference fields are errors. The
	 * beneficiary RFC/CURP and the collection reference are optional in both modes.
	 */
	public static final byte validarDatosOdp_Tercero_Tercero(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			// The maps come from generalInfo under string keys; the one under "2" holds the
			// account-type codes that the account-type checks accept.
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			// Each text field is checked first for length, then for allowed characters through
			// validaCaracteres, then for being only blanks, so a field breaking several rules
			// reports the first.
			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;

			if(ordenXml.getOpNomOrd()!=null){
				if(ordenXml.getOpNomOrd().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomOrd())){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveOrd()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveOrd())){
					return SPEIConstants.INTXML_ERROR_TCORDENANTE_NOCATALOGADO;		
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCORDENANTE_MANDATORIO;
			}


			if(ordenXml.getOpCuentaOrd() !=null){
				if(ordenXml.getOpCuentaOrd().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG;
				}
				// An account must be all digits and not all zeros; the digit check runs first
				// because contieneSoloMayores throws on non-numeric text.
				if(!contieneSoloDigitos(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLODIGITOS;
				}	
				if(!contieneSoloMayores(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLOCEROS;
				}

				// Exact lengths depend on the account type: type 30 accepts 18 or 20 digits and
				// type 3 exactly 16, while other types only have the 20-digit maximum above.
				// Without an account type the exact-length rule is skipped.
				if(ordenXml.getOpTcClaveOrd() != null){
					if(ordenXml.getOpTcClaveOrd().intValue()==30){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima18 && ordenXml.getOpCuentaOrd().length()!=longitudMaxima20 ){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE;
						}
					}else if(ordenXml.getOpTcClaveOrd().intValue()==3){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima16){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD;
						}    					
					}
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTAORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpRfcCurpOrd()!=null){
				if(ordenXml.getOpRfcCurpOrd().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpOrd())){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpNomBen()!=null){
	        	if(ordenXml.getOpNomBen().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS;
				}	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveBen()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO;
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_MANDATORIO;
			}


			if(ordenXml.getOpCuentaBen()!= null){
				if(ordenXml.getOpCuentaBen().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS;
				if(ordenXml.getOpTcClaveBen()!= null){
				    if(ordenXml.getOpTcClaveBen().intValue()==30){
				    	if( ordenXml.getOpCuentaBen().length() != longitudMaxima18 && ordenXml.getOpCuentaBen().length() != longitudMaxima20){
						  return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE;
				    	}
				    }else if (ordenXml.getOpTcClaveBen().intValue()==3){
			    		if(ordenXml.getOpCuentaBen().length() != longitudMaxima16){ 
				    		return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD;
				    	}
				    }
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_MANDATORIO;
			}

			if(ordenXml.getOpRfcCurpBen()!=null){
	        	if(ordenXml.getOpRfcCurpBen().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpBen())){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS;
				}		      
			}
	
			//Concepto de Pago 2
			if(ordenXml.getOpConceptoPag2()!=null){
	        	if(ordenXml.getOpConceptoPag2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPag2())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPag2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO;		
			}
	
//			Campo Referencia Numérica
			if(ordenXml.getOpRefNumerica()!=null){
	        	// The numeric reference must be positive and have at most seven digits, that is at
	        	// most 9999999.
	        	if(ordenXml.getOpRefNumerica().intValue()<=0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}    	
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO;   
			}
//			Campo Referencia Cobranza    
			if(ordenXml.getOpRefCobranza() != null){
				if(ordenXml.getOpRefCobranza().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_REFCOBRANZA_EXCEDELONG;	
				}	    	
				// The collection reference must be all digits, not all zeros and at most 40
				// characters long, and may be absent in either mode.
				if(!contieneSoloDigitos(ordenXml.getOpRefCobranza())){
					return SPEIConstants.INTXML_ERROR_REFCOBRANZA_SOLODIGITOS;
				}	     
				if(!contieneSoloMayores(ordenXml.getOpRefCobranza())){
					return SPEIConstants.INTXML_ERROR_REFCOBRANZA_SOLOCEROS;
				}	    

			}


		}//try
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
		return errCode;
	}//public static final byte  validarDatosOdp_Tercero_Tercero

	/**
	 * Checks a type 2 order: ordering-party name, account type, account and RFC/CURP, beneficiary
	 * name, a concept of up to 210 characters and a payment key of up to 10, with the same length,
	 * character and blank rules and the same banAplicaNull handling as
	 * validarDatosOdp_Tercero_Tercero.
	 */
	public static final byte validarDatosOdp_Tercero_Ventanilla(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;

			if(ordenXml.getOpNomOrd()!=null){
				if(ordenXml.getOpNomOrd().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomOrd())){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveOrd()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveOrd())){
					return SPEIConstants.INTXML_ERROR_TCORDENANTE_NOCATALOGADO;		
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCORDENANTE_MANDATORIO;
			}


			if(ordenXml.getOpCuentaOrd() !=null){
				if(ordenXml.getOpCuentaOrd().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLODIGITOS;
				}	
				if(!contieneSoloMayores(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLOCEROS;
				}

				if(ordenXml.getOpTcClaveOrd() != null){
					if(ordenXml.getOpTcClaveOrd().intValue()==30){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima18 && ordenXml.getOpCuentaOrd().length()!=longitudMaxima20 ){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE;
						}
					}else if(ordenXml.getOpTcClaveOrd().intValue()==3){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima16){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD;
						}    					
					}
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTAORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpRfcCurpOrd()!=null){
				if(ordenXml.getOpRfcCurpOrd().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpOrd())){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpNomBen()!=null){
	        	if(ordenXml.getOpNomBen().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS;
				}	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO;   
			}

			if(ordenXml.getOpConceptoPago()!=null){
	        	if(ordenXml.getOpConceptoPago().length()>longitudMaxima210){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPago())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPago().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_MANDATORIO;		
			}
	
		// Clave de Pago
		if(ordenXml.getOpClavePago()!=null){
        	// The payment key allows at most 10 characters and, like the other text fields, cannot
        	// be only blanks.
        	if(ordenXml.getOpClavePago().length()>longitudMaxima10){
				return SPEIConstants.INTXML_ERROR_CLAVEPAGO_EXCEDELONG;	
			}			
			if(!validaCaracteres(ordenXml.getOpClavePago())){
				return SPEIConstants.INTXML_ERROR_CLAVEPAGO_CARSNOVALIDOS;						
			}	         		
			if(ordenXml.getOpClavePago().trim().length()==0){
				return SPEIConstants.INTXML_ERROR_CLAVEPAGO_SOLOBLANKS;	
			}	                              
		}else if(banAplicaNull == true){
			return SPEIConstants.INTXML_ERROR_CLAVEPAGO_MANDATORIO;		
		}
		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
			return errCode;
	}

	/**
	 * Checks a type 3 order: the ordering-party and first-beneficiary fields as in
	 * validarDatosOdp_Tercero_Tercero, a concept of up to 210 characters, the numeric reference
	 * and an optional second beneficiary. The second beneficiary's name, RFC/CURP and account, and
	 * concept 2, are checked only when present, even with banAplicaNull true.
	 */
	public static final byte validarDatosOdp_Tercero_TerceroVostro(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;

			if(ordenXml.getOpNomOrd()!=null){
				if(ordenXml.getOpNomOrd().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomOrd())){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveOrd()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveOrd())){
					return SPEIConstants.INTXML_ERROR_TCORDENANTE_NOCATALOGADO;		
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCORDENANTE_MANDATORIO;
			}


			if(ordenXml.getOpCuentaOrd() !=null){
				if(ordenXml.getOpCuentaOrd().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLODIGITOS;
				}	
				if(!contieneSoloMayores(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLOCEROS;
				}

				if(ordenXml.getOpTcClaveOrd() != null){
					if(ordenXml.getOpTcClaveOrd().intValue()==30){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima18 && ordenXml.getOpCuentaOrd().length()!=longitudMaxima20 ){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE;
						}
					}else if(ordenXml.getOpTcClaveOrd().intValue()==3){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima16){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD;
						}    					
					}
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTAORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpRfcCurpOrd()!=null){
				if(ordenXml.getOpRfcCurpOrd().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpOrd())){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpNomBen()!=null){
	        	if(ordenXml.getOpNomBen().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS;
				}	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveBen()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO;
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_MANDATORIO;
			}


			if(ordenXml.getOpCuentaBen()!= null){
				if(ordenXml.getOpCuentaBen().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS;
				if(ordenXml.getOpTcClaveBen()!= null){
				    if(ordenXml.getOpTcClaveBen().intValue()==30){
				    	if( ordenXml.getOpCuentaBen().length() != longitudMaxima18 && ordenXml.getOpCuentaBen().length() != longitudMaxima20){
						  return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE;
				    	}
				    }else if (ordenXml.getOpTcClaveBen().intValue()==3){
			    		if(ordenXml.getOpCuentaBen().length() != longitudMaxima16){ 
				    		return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD;
				    	}
				    }
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_MANDATORIO;
			}

			// Pago de Tercero a Vostro 
			//	Nombre de beneficiario 2
			if(ordenXml.getOpNomBen2()!=null){
	        	if(ordenXml.getOpNomBen2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen2())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS;
				}		      
			}
//			 RFC/CURP beneficiario 2
			if(ordenXml.getOpRfcCurpBen2()!=null){
	        	if(ordenXml.getOpRfcCurpBen2().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpBen2())){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpBen2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS;
				}		      
			}

			//	Clave del Tipo de Cuenta Beneficiario 2
			if(ordenXml.getOpTcClaveBen2()!=null){
				// The second account type and second account must come together: a valid type
				// without an account and an account without a type each return their own error.
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen2())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO;
				}else if(ordenXml.getOpCuentaBen2()==null){ 
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA;	
				}
			}


			// Numero de Cuenta del Beneficiario 2
			if(ordenXml.getOpCuentaBen2()!= null){

				if(ordenXml.getOpCuentaBen2().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen2()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen2()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS;

				// The exact-length rules for the second account use the second account type, which
				// is why a missing type is rejected before them.
				if(ordenXml.getOpTcClaveBen2()== null){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA;
				}
				if(ordenXml.getOpTcClaveBen2().intValue()==30){
					if( ordenXml.getOpCuentaBen2().length() != longitudMaxima18 && ordenXml.getOpCuentaBen2().length() != longitudMaxima20){
						return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE;
					}
				}else if (ordenXml.getOpTcClaveBen2().intValue()==3){
					if(ordenXml.getOpCuentaBen2().length() != longitudMaxima16){ 
						return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD;
					}
				}

			}

//			Concepto de   Pago   	
			if(ordenXml.getOpConceptoPago()!=null){
	        	if(ordenXml.getOpConceptoPago().length()>longitudMaxima210){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPago())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPago().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_MANDATORIO;		
			}

			//		Concepto de Pago 2
			if(ordenXml.getOpConceptoPag2()!=null){
				if(ordenXml.getOpConceptoPag2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPag2())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPag2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS;	
				}		      
			}


			// Referencia Numérica
			if(ordenXml.getOpRefNumerica()!=null){
	        	if(ordenXml.getOpRefNumerica().intValue() <= 0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){ 
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO;
			}	
		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
		return errCode;
	}

	/**
	 * Checks a type 4 order: the ordering party's fields, the operation type against the map under
	 * "3", a concept of up to 210 characters and the numeric reference. Unlike the validators for
	 * types 1 to 3, a missing ordering-party RFC/CURP is accepted here even when banAplicaNull is
	 * true.
	 */
	public static final byte validarDatosOdp_Tercero_Banco(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;

			if(ordenXml.getOpNomOrd()!=null){
				if(ordenXml.getOpNomOrd().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomOrd())){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMORDENANTE_SOLOBLANKS;
				}		      
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveOrd()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveOrd())){
					return SPEIConstants.INTXML_ERROR_TCORDENANTE_NOCATALOGADO;		
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCORDENANTE_MANDATORIO;
			}


			if(ordenXml.getOpCuentaOrd() !=null){
				if(ordenXml.getOpCuentaOrd().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLODIGITOS;
				}	
				if(!contieneSoloMayores(ordenXml.getOpCuentaOrd())){
					return SPEIConstants.INTXML_ERROR_CTAORDENANTE_SOLOCEROS;
				}

				if(ordenXml.getOpTcClaveOrd() != null){
					if(ordenXml.getOpTcClaveOrd().intValue()==30){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima18 && ordenXml.getOpCuentaOrd().length()!=longitudMaxima20 ){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_CLABE;
						}
					}else if(ordenXml.getOpTcClaveOrd().intValue()==3){
						if( ordenXml.getOpCuentaOrd().length()!=longitudMaxima16){
							return SPEIConstants.INTXML_ERROR_CTAORDENANTE_EXCEDELONG_TD;
						}    					
					}
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTAORDENANTE_MANDATORIO;   
			}

			if(ordenXml.getOpRfcCurpOrd()!=null){
				if(ordenXml.getOpRfcCurpOrd().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpOrd())){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpOrd().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPORDENANTE_SOLOBLANKS;
				}		      
			}

			//Tipo de Operacion
			if(ordenXml.getOpToClave()!=null){
				if(!tiposOperacCatMap.containsKey(ordenXml.getOpToClave())){
					return SPEIConstants.INTXML_ERROR_TIPOOPER_NOCATALOGADO;			
				}	         		
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TIPOOPER_MANDATORIO;
			}


			// Concepto de Pago
			if(ordenXml.getOpConceptoPago()!=null){
	        	if(ordenXml.getOpConceptoPago().length()>longitudMaxima210){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPago())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPago().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_MANDATORIO;		
			}
			
			// Referencia Numerica
			if(ordenXml.getOpRefNumerica()!=null){
				if(ordenXml.getOpRefNumerica().intValue() <= 0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){ 
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO;
			}
			
		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
		return errCode;
	}

	/**
	 * Checks a type 5 order, which carries only beneficiary data: name, account type, account,
	 * optional RFC/CURP, concept 2 of up to 40 characters and the numeric reference, all required
	 * when banAplicaNull is true except the RFC/CURP.
	 */
	public static final byte validarDatosOdp_Banco_Tercero(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;

			if(ordenXml.getOpNomBen()!=null){
	        	if(ordenXml.getOpNomBen().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS;
				}	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveBen()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO;
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_MANDATORIO;
			}


			if(ordenXml.getOpCuentaBen()!= null){
				if(ordenXml.getOpCuentaBen().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS;
				if(ordenXml.getOpTcClaveBen()!= null){
				    if(ordenXml.getOpTcClaveBen().intValue()==30){
				    	if( ordenXml.getOpCuentaBen().length() != longitudMaxima18 && ordenXml.getOpCuentaBen().length() != longitudMaxima20){
						  return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE;
				    	}
				    }else if (ordenXml.getOpTcClaveBen().intValue()==3){
			    		if(ordenXml.getOpCuentaBen().length() != longitudMaxima16){ 
				    		return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD;
				    	}
				    }
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_MANDATORIO;
			}

			if(ordenXml.getOpRfcCurpBen()!=null){
	        	if(ordenXml.getOpRfcCurpBen().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpBen())){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO_SOLOBLANKS;
				}		      
			}
	
			//Concepto de Pago 2
			if(ordenXml.getOpConceptoPag2()!=null){
	        	if(ordenXml.getOpConceptoPag2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPag2())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPag2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_MANDATORIO;		
			}
	
//			Campo Referencia Numérica
			if(ordenXml.getOpRefNumerica()!=null){
	        	if(ordenXml.getOpRefNumerica().intValue()<=0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}    	
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO;   
			}
			

		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}

	return errCode;
	
	}

	/**
	 * Checks a type 6 order: the first beneficiary as in validarDatosOdp_Banco_Tercero, an
	 * optional second beneficiary with the same pairing of account type and account as
	 * validarDatosOdp_Tercero_TerceroVostro, a concept of up to 210 characters, an optional
	 * concept 2 and the numeric reference.
	 */
	public static final byte validarDatosOdp_Banco_TerceroVostro(OrdenPagoXMLValue ordenXml, Map generalInfo, boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;
			if(ordenXml.getOpNomBen()!=null){
	        	if(ordenXml.getOpNomBen().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_SOLOBLANKS;
				}	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO_MANDATORIO;   
			}

			if(ordenXml.getOpTcClaveBen()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_NOCATALOGADO;
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO_MANDATORIO;
			}


			if(ordenXml.getOpCuentaBen()!= null){
				if(ordenXml.getOpCuentaBen().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_SOLOCEROS;
				if(ordenXml.getOpTcClaveBen()!= null){
				    if(ordenXml.getOpTcClaveBen().intValue()==30){
				    	if( ordenXml.getOpCuentaBen().length() != longitudMaxima18 && ordenXml.getOpCuentaBen().length() != longitudMaxima20){
						  return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_CLABE;
				    	}
				    }else if (ordenXml.getOpTcClaveBen().intValue()==3){
			    		if(ordenXml.getOpCuentaBen().length() != longitudMaxima16){ 
				    		return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_EXCEDELONG_TD;
				    	}
				    }
				}
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO_MANDATORIO;
			}

			if(ordenXml.getOpNomBen2()!=null){
	        	if(ordenXml.getOpNomBen2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpNomBen2())){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpNomBen2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_NOMBENEFICIARIO2_SOLOBLANKS;
				}		      
			}
			if(ordenXml.getOpRfcCurpBen2()!=null){
	        	if(ordenXml.getOpRfcCurpBen2().length()>longitudMaxima18){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_EXCEDELONG;
				}
				if(!validaCaracteres(ordenXml.getOpRfcCurpBen2())){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_CARSNOVALIDOS;			
				}	
				if(ordenXml.getOpRfcCurpBen2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_RFCCURPBENEFICIARIO2_SOLOBLANKS;
				}		      
			}

//	 Clave del Tipo de Cuenta Beneficiario 2 
			if(ordenXml.getOpTcClaveBen2()!=null){
				if(!tiposCtasCatMap.containsKey(ordenXml.getOpTcClaveBen2())){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO2_NOCATALOGADO;
				}else if(ordenXml.getOpCuentaBen2()==null){ 
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_REQUERIDA;	
				}
			}

			if(ordenXml.getOpCuentaBen2()!= null){

				if(ordenXml.getOpCuentaBen2().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG;
				}
				if(!contieneSoloDigitos(ordenXml.getOpCuentaBen2()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_SOLODIGITOS;
				if(!contieneSoloMayores(ordenXml.getOpCuentaBen2()))
					return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_SOLOCEROS;

				if(ordenXml.getOpTcClaveBen2()== null){
					return SPEIConstants.INTXML_ERROR_TCBENEFICIARIO2_REQUERIDA;
				}
				if(ordenXml.getOpTcClaveBen2().intValue()==30){
					if( ordenXml.getOpCuentaBen2().length() != longitudMaxima18 && ordenXml.getOpCuentaBen2().length() != longitudMaxima20){
						return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_CLABE;
					}
				}else if (ordenXml.getOpTcClaveBen2().intValue()==3){
					if(ordenXml.getOpCuentaBen2().length() != longitudMaxima16){ 
						return SPEIConstants.INTXML_ERROR_CTABENEFICIARIO2_EXCEDELONG_TD;
					}
				}

			}

//			Concepto de   Pago   	
			if(ordenXml.getOpConceptoPago()!=null){
	        	if(ordenXml.getOpConceptoPago().length()>longitudMaxima210){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPago())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPago().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_MANDATORIO;		
			}

//			Concepto de Pago 2
			if(ordenXml.getOpConceptoPag2()!=null){
				if(ordenXml.getOpConceptoPag2().length()>longitudMaxima40){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPag2())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPag2().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO2_SOLOBLANKS;	
				}		      
			}


			// Referencia Numérica 			 
			if(ordenXml.getOpRefNumerica()!=null){
	        	if(ordenXml.getOpRefNumerica().intValue() <= 0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO; 
			}

		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}

	return errCode;
	}	

	/**
	 * Checks a type 7 order, which has no party data: only the operation type against the map
	 * under "3", the concept of up to 210 characters and the numeric reference.
	 */
	public static final byte validarDatosOdp_Banco_Banco(OrdenPagoXMLValue ordenXml, Map generalInfo,boolean banAplicaNull){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Integer instclave= (Integer)generalInfo.get("GENERALINFO_INSTITUCION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));	    	
			Map	tiposCtasCatMap=(Map) generalInfo.get(String.valueOf(2));
			Map	causasDevCatMap=(Map) generalInfo.get(String.valueOf(4));
			Map	tiposOperacCatMap=(Map) generalInfo.get(String.valueOf(3));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	tiposPagoOpcCatMap=(Map) generalInfo.get(String.valueOf(10));

			byte longitudMaxima7=7;
			byte longitudMaxima10=10;
			byte longitudMaxima40=40;
			byte longitudMaxima20=20;
			byte longitudMaxima18=18;
			byte longitudMaxima16=16;
			int longitudMaxima210=210;
			//Tipo de Operacion
			if(ordenXml.getOpToClave()!=null){
				if(!tiposOperacCatMap.containsKey(ordenXml.getOpToClave())){
					return SPEIConstants.INTXML_ERROR_TIPOOPER_NOCATALOGADO;			
				}	         		
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_TIPOOPER_MANDATORIO;
			}


			// Concepto de Pago
			if(ordenXml.getOpConceptoPago()!=null){
	        	if(ordenXml.getOpConceptoPago().length()>longitudMaxima210){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_EXCEDELONG;	
				}			
				if(!validaCaracteres(ordenXml.getOpConceptoPago())){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_CARSNOVALIDOS;						
				}	         		
				if(ordenXml.getOpConceptoPago().trim().length()==0){
					return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_SOLOBLANKS;	
				}	                              
			}else if(banAplicaNull == true){
				return SPEIConstants.INTXML_ERROR_CONCEPTOPAGO_MANDATORIO;		
			}
			
			// Referencia Numerica
			if(ordenXml.getOpRefNumerica()!=null){
				if(ordenXml.getOpRefNumerica().intValue() <= 0){
					return SPEIConstants.INTXML_ERROR_REFNUM_MENORCERO;
				}
				if(ordenXml.getOpRefNumerica().toString().length()>longitudMaxima7){
					return SPEIConstants.INTXML_ERROR_REFNUM_EXCEDELONG;
				}    	
			}else if(banAplicaNull == true){ 
				return SPEIConstants.INTXML_ERROR_REFNUM_MANDATORIO;
			}
			
			
		}
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp_T_T()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}

	return errCode;
	}	

	/**
	 * Validates an incoming XML order and returns the first error code or 0. Header fields come
	 * first, each required: a folio of exactly -1, a tracking key of at most 20 allowed, non-blank
	 * characters, an operation date accepted by validaFecha, the configured delivery code, state
	 * C, L or A, a user, a known institution and payment type, an amount from 0.01 to 1E16,
	 * priority 0 or 1, topology T or V and order type E or R. The IVA is optional but must lie
	 * between 0 and 1E16.
	 */
	public static final byte validarDatosODPValtavex(OrdenPagoXMLValue ordenXml, Map generalInfo){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	tiposPagoCatMap=(Map) generalInfo.get(String.valueOf(1));
			Map	medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));
			byte longitudMaxima20=20;

			// The folio must arrive as -1; any other value, including a positive one, is rejected.
			if(ordenXml.getOpFolio()!=null){
				if(ordenXml.getOpFolio().intValue()!=-1 ){
					return SPEIConstants.INTXML_ERROR_OPFOLIO_NOVALIDO;
				}
			}else{
				return SPEIConstants.INTXML_ERROR_OPFOLIO_MANDATORIO;
			}


			if(ordenXml.getOpCveRastreo()==null){
				return SPEIConstants.INTXML_ERROR_RASTREO_MANDATORIO;
			}
			if(ordenXml.getOpCveRastreo()!=null){
				if(ordenXml.getOpCveRastreo().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_RASTREO_EXCEDELONG;
				}else if (!validaCaracteres(ordenXml.getOpCveRastreo())){
					return SPEIConstants.INTXML_ERROR_RASTREO_CARSNOVALIDOS;
				}else if (ordenXml.getOpCveRastreo().trim().length()==0) return SPEIConstants.INTXML_ERROR_RASTREO_SOLOBLANKS;

			}else{
				return SPEIConstants.INTXML_ERROR_RASTREO_MANDATORIO;
			}

			if(ordenXml.getOpFechaOper()==null){
				return SPEIConstants.INTXML_ERROR_FECHAOPER_MANDATORIO;
			}else if(validaFecha(ordenXml.getOpFechaOper())!=0){
				return SPEIConstants.INTXML_ERROR_FECHAOPER_NOVALIDA;
			}

			// The delivery code must be a key of the map under "7" and also equal
			// SPEIProperties.getInterfazXmlMedioEntrega(), so a listed code of another channel is
			// still rejected.
			if(ordenXml.getOpMeClave()==null){
				return SPEIConstants.INTXML_ERROR_MECLAVE_MANDATORIO;
			}else if(!medEntregaCatMap.containsKey(ordenXml.getOpMeClave()) || 
							!(SPEIProperties.getInterfazXmlMedioEntrega().equals(ordenXml.getOpMeClave()))){
				return SPEIConstants.INTXML_ERROR_MECLAVE_NOCATALOGADO;
			}

			if(ordenXml.getOpEstado()==null){ 
				return SPEIConstants.INTXML_ERROR_ESTADO_NULL;
			}else if(!(ordenXml.getOpEstado().equals("C")) && !(ordenXml.getOpEstado().equals("L")) &&
					 !(ordenXml.getOpEstado().equals("A"))){ 
				return SPEIConstants.INTXML_ERROR_ESTADOTRA;
			}

			if(ordenXml.getOpUsuClave()==null){
				return SPEIConstants.INTXML_ERROR_USU_CLAVE_NULL;
			}

			//Institucion Ordenante
			if(ordenXml.getOpInsClave()==null){
				return SPEIConstants.INTXML_ERROR_INSCLAVE_MANDATORIO;		
			}else if(!instCatMap.containsKey(ordenXml.getOpInsClave())){
				return SPEIConstants.INTXML_ERROR_INSCLAVE_NOCATALOGADO;
			}
			//Tipo de Pago
			if(ordenXml.getOpTpClave()==null){
				return SPEIConstants.INTXML_ERROR_TPCLAVE_MANDATORIO;
			}
			else if(!tiposPagoCatMap.containsKey(ordenXml.getOpTpClave())){
				return SPEIConstants.INTXML_ERROR_TPCLAVE_NOCATALOGADO;
			}

			// Monto
			double val=0.01;
			// Amounts below 0.01, including zero and negatives, and above 1E16 are out of range.
			if(ordenXml.getOpMonto()==null){
				return SPEIConstants.INTXML_ERROR_MONTO_MANDATORIO;
			}else if(ordenXml.getOpMonto()<val || ordenXml.getOpMonto()>1E16 ){
				return SPEIConstants.INTXML_ERROR_MONTO_FUERARANGO;
			}

			// IVA
			if(ordenXml.getOpIva()!=null){
				if(ordenXml.getOpIva()<0){
					return SPEIConstants.INTXML_ERROR_IVA_MENORCERO;
				}
				if(ordenXml.getOpIva()>1E16 ){
					return SPEIConstants.INTXML_ERROR_IVA_MAYORQUE;
				}
			}


			//Prioridad
			if(ordenXml.getOpPrioridad()==null){
				return SPEIConstants.INTXML_ERROR_PRIORIDAD_MANDATORIO;
			}else if(ordenXml.getOpPrioridad().intValue()!= 1 
					&&  ordenXml.getOpPrioridad().intValue()!=0){
				return SPEIConstants.INTXML_ERROR_PRIORIDAD_NOCATALOGADO;
			}

//			Topologia
			if(ordenXml.getOpTopologia()==null){
				return SPEIConstants.INTXML_ERROR_TOPOLOGIA_MANDATORIO;
			}else if(!(ordenXml.getOpTopologia().equals("T")) 
					&& !(ordenXml.getOpTopologia().equals("V"))){ 
				return SPEIConstants.INTXML_ERROR_TOPOLOGIA_NOCATALOGADO;
			}

			//TIPO ORDEN
			if(ordenXml.getOpTipoOrden()==null){
				return SPEIConstants.ERROR_TIPOORDEN_MANDATORIO;
			}else if((!(ordenXml.getOpTipoOrden().equals("E"))) && (!(ordenXml.getOpTipoOrden().equals("R")))){
				return SPEIConstants.ERROR_TIPOORDEN_NOCATALOGADO;
			}

			// First pass: every per-type validator runs with nulls allowed, so any field that is
			// present must meet the rules of every type, whatever the order's own type.
			boolean banAplicaNull=false;
			errCode=validarDatosOdp_Devolucion(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Tercero_Tercero(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Tercero_Ventanilla(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Tercero_TerceroVostro(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Tercero_Banco(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Banco_Tercero(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Banco_TerceroVostro(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;
			errCode=validarDatosOdp_Banco_Banco(ordenXml, generalInfo, banAplicaNull); if(errCode!=0) return errCode;

			// Second pass: only the validator for the order's payment type runs again with nulls
			// forbidden, enforcing that type's required fields. Types 0 to 7 map to the eight
			// validators in the order of the cases below; a known type outside that range gets no
			// second pass.
			banAplicaNull=true;
			switch(ordenXml.getOpTpClave()){
			case 0:
				errCode=validarDatosOdp_Devolucion(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 1:
				errCode=validarDatosOdp_Tercero_Tercero(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 2: 
				errCode=validarDatosOdp_Tercero_Ventanilla(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 3:
				errCode=validarDatosOdp_Tercero_TerceroVostro(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 4:
				errCode=validarDatosOdp_Tercero_Banco(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 5:
				errCode=validarDatosOdp_Banco_Tercero(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 6:
				errCode=validarDatosOdp_Banco_TerceroVostro(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			case 7: 
				errCode=validarDatosOdp_Banco_Banco(ordenXml, generalInfo, banAplicaNull);
				if(errCode!=0) return errCode;
				break;
			}
		}//try
		catch(Exception e){
			Utils.log("[Utiles].validarDatosOdp()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}

	return errCode;
	}
	
	/**
	 * Validates an incoming XML transfer and returns the first error code or 0: a folio of exactly
	 * -1, a tracking key of at most 20 allowed, non-blank characters, a valid operation date, an
	 * amount from 0.01 to 1E16, transfer type 1 or 2, the configured delivery code, state C or A,
	 * and a user. Any exception gives INTXML_ERROR_INTERNO.
	 */
	public static final byte validarDatosTraspValtavex(TraspasoXMLValue traspasoXml, Map generalInfo){
		byte	errCode=0;
		try{
			Integer fechaOper = (Integer) generalInfo.get("GENERALINFO_FECHAOPERACION");
			Map	instCatMap=(Map) generalInfo.get(String.valueOf(8));
			Map	tiposTraspasoCatMap=(Map) generalInfo.get(String.valueOf(5));
			Map medEntregaCatMap=(Map) generalInfo.get(String.valueOf(7));
			byte longitudMaxima20=20;

			if(traspasoXml.getTraFolio()!=null){
				if(traspasoXml.getTraFolio().intValue()!=-1 ){
					return SPEIConstants.INTXML_ERROR_OPFOLIO_NOVALIDO;
				}
			}else{
				return SPEIConstants.INTXML_ERROR_OPFOLIO_MANDATORIO;
			}

			if(traspasoXml.getTraCveRastreo()==null){
				return SPEIConstants.INTXML_ERROR_RASTREO_MANDATORIO;
			}
			if(traspasoXml.getTraCveRastreo()!=null){
				if(traspasoXml.getTraCveRastreo().length()>longitudMaxima20){
					return SPEIConstants.INTXML_ERROR_RASTREO_EXCEDELONG;
				}else if (!validaCaracteres(traspasoXml.getTraCveRastreo())){
					return SPEIConstants.INTXML_ERROR_RASTREO_CARSNOVALIDOS;
				}else if (traspasoXml.getTraCveRastreo().trim().length()==0) return SPEIConstants.INTXML_ERROR_RASTREO_SOLOBLANKS;

			}else{
				return SPEIConstants.INTXML_ERROR_RASTREO_MANDATORIO;
			}

			if(traspasoXml.getTraFechaOper()==null){
				return SPEIConstants.INTXML_ERROR_FECHAOPER_MANDATORIO;
			}else if(validaFecha(traspasoXml.getTraFechaOper())!=0){
				return SPEIConstants.INTXML_ERROR_FECHAOPER_NOVALIDA;
			}
			
			//	Monto
			double val=0.01;
			if(traspasoXml.getTraMonto()==null){
				return SPEIConstants.INTXML_ERROR_MONTO_MANDATORIO;
			}else if(traspasoXml.getTraMonto()<val || traspasoXml.getTraMonto()>1E16 ){
				return SPEIConstants.INTXML_ERROR_MONTO_FUERARANGO;
			}

			//Tipo de Traspaso
			if(traspasoXml.getTraTtClave()==null){
				// A missing transfer type and a type other than 1 or 2 return different codes.
				return SPEIConstants.INTXML_ERROR_TRA_TTCLVE_ERRONEA;
			}
			else if((traspasoXml.getTraTtClave().intValue() != 1) && 
					(traspasoXml.getTraTtClave().intValue() != 2))
				return SPEIConstants.INTXML_ERROR_TRA_TTCLVE_ENVIO_ERR;

			// Mecanismo de entrega: debe existir en el catalogo y ser el configurado para la interfaz
			if(traspasoXml.getTraMeClave()==null){
				return SPEIConstants.INTXML_ERROR_MECLAVE_MANDATORIO;
			}else if(!medEntregaCatMap.containsKey(traspasoXml.getTraMeClave()) || 
							!(SPEIProperties.getInterfazXmlMedioEntrega().equals(traspasoXml.getTraMeClave()))){
				return SPEIConstants.INTXML_ERROR_MECLAVE_NOCATALOGADO;
			}

			// Transfers accept only states C and A; unlike orders, L is rejected.
			if(traspasoXml.getTraEstado()==null){ 
				return SPEIConstants.INTXML_ERROR_ESTADO_NULL;
			}else if(!(traspasoXml.getTraEstado().equals("C")) && 
							!(traspasoXml.getTraEstado().equals("A"))){ 
				return	SPEIConstants.INTXML_ERROR_ESTADOTRA;
			}
			// Usuario
			if(traspasoXml.getTraUsuClave()==null){
				return SPEIConstants.INTXML_ERROR_USU_CLAVE_NULL;
			}
			return errCode;
		}//try
		catch(Exception e){
			Utils.log("[Utiles].validarDatosTrasp()",2,e);
			return SPEIConstants.INTXML_ERROR_INTERNO;	
		}
	}
	
	/**
	 * Copies each non-null field of the XML order onto a new OrdenesPagoValue, leaving the others
	 * as a new instance has them; some setters differ in name, such as setInsClave for
	 * getOpInsClave. Any exception, for instance a null argument, is logged and gives null, which
	 * the return in finally hands back.
	 */
	public static final OrdenesPagoValue convierteValueOdpCore(OrdenPagoXMLValue ordenXml ){
		OrdenesPagoValue ordenCore=null;

		try{
			ordenCore =new OrdenesPagoValue();
			if(ordenXml.getOpFechaOper()!=null)  ordenCore.setOpFechaOper(ordenXml.getOpFechaOper());
			if(ordenXml.getOpFolio()!=null) ordenCore.setOpFolio(ordenXml.getOpFolio());
			if(ordenXml.getOpInsClave()!=null) ordenCore.setInsClave(ordenXml.getOpInsClave());
			if(ordenXml.getOpMonto()!=null) ordenCore.setOpMonto(ordenXml.getOpMonto());	
			if(ordenXml.getOpTpClave()!=null) ordenCore.setTpClave(ordenXml.getOpTpClave());

			if(ordenXml.getOpCveRastreo()!=null) ordenCore.setOpCveRastreo(ordenXml.getOpCveRastreo());
			
			if(ordenXml.getOpEstado()!=null) ordenCore.setOpEstado(ordenXml.getOpEstado());

			if(ordenXml.getOpTipoOrden()!=null) ordenCore.setOpTipoOrden(ordenXml.getOpTipoOrden());
			if(ordenXml.getOpPrioridad()!=null) ordenCore.setOpPrioridad(ordenXml.getOpPrioridad());

			if(ordenXml.getOpMeClave()!=null) ordenCore.setMeClave(ordenXml.getOpMeClave());
			if(ordenXml.getOpTopologia()!=null) ordenCore.setOpTopologia(ordenXml.getOpTopologia());
			if(ordenXml.getOpUsuClave()!=null) ordenCore.setUsuClave(ordenXml.getOpUsuClave());
			if(ordenXml.getOpFechaCap()!=null)  ordenCore.setOpFechaCap(ordenXml.getOpFechaCap());
			if(ordenXml.getOpClave()!=null) ordenCore.setOpClave(ordenXml.getOpClave());
			if(ordenXml.getOpNomOrd()!=null)  ordenCore.setOpNomOrd(ordenXml.getOpNomOrd());
			if(ordenXml.getOpTcClaveOrd()!=null) ordenCore.setTcClaveOrd(ordenXml.getOpTcClaveOrd());
			if(ordenXml.getOpCuentaOrd()!=null) ordenCore.setOpCuentaOrd(ordenXml.getOpCuentaOrd());
			if(ordenXml.getOpRfcCurpOrd()!=null) ordenCore.setOpRfcCurpOrd(ordenXml.getOpRfcCurpOrd());
			if(ordenXml.getOpNomBen()!=null) ordenCore.setOpNomBen(ordenXml.getOpNomBen());
			if(ordenXml.getOpTcClaveBen()!=null) ordenCore.setTcClaveBen(ordenXml.getOpTcClaveBen());
			if(ordenXml.getOpCuentaBen()!=null) ordenCore.setOpCuentaBen(ordenXml.getOpCuentaBen());
			if(ordenXml.getOpRfcCurpBen()!=null) ordenCore.setOpRfcCurpBen(ordenXml.getOpRfcCurpBen());
			if(ordenXml.getOpNomBen2()!=null) ordenCore.setOpNomBen2(ordenXml.getOpNomBen2());
			if(ordenXml.getOpTcClaveBen2()!=null) ordenCore.setTcClaveBen2(ordenXml.getOpTcClaveBen2());
			if(ordenXml.getOpCuentaBen2()!=null) ordenCore.setOpCuentaBen2(ordenXml.getOpCuentaBen2());
			if(ordenXml.getOpRfcCurpBen2()!=null) ordenCore.setOpRfcCurpBen2(ordenXml.getOpRfcCurpBen2());
			if(ordenXml.getOpConceptoPago()!=null) ordenCore.setOpConceptoPago(ordenXml.getOpConceptoPago());
			if(ordenXml.getOpConceptoPag2()!=null) ordenCore.setOpConceptoPag2(ordenXml.getOpConceptoPag2());
			if(ordenXml.getOpIva()!=null) ordenCore.setOpIva(ordenXml.getOpIva());

			if(ordenXml.getOpRefNumerica()!=null) ordenCore.setOpRefNumerica(ordenXml.getOpRefNumerica());
			if(ordenXml.getOpRefCobranza()!=null) ordenCore.setOpRefCobranza(ordenXml.getOpRefCobranza());
			if(ordenXml.getOpClavePago()!=null) ordenCore.setOpClavePago(ordenXml.getOpClavePago());
			if(ordenXml.getOpToClave()!=null) ordenCore.setToClave(ordenXml.getOpToClave());
			if(ordenXml.getOpCdClave()!=null) ordenCore.setCdClave(ordenXml.getOpCdClave());
			
			if(ordenXml.getOpFolioServidor()!=null) ordenCore.setOpFolioServidor(ordenXml.getOpFolioServidor());
			if(ordenXml.getOpUsuAutoriza()!=null) ordenCore.setOpUsuAutoriza(ordenXml.getOpUsuAutoriza());
			if(ordenXml.getOpErrClave()!=null) ordenCore.setErrClave(ordenXml.getOpErrClave());
			
			if(ordenXml.getOpRazonRechazo()!=null) ordenCore.setOpRazonRechazo(ordenXml.getOpRazonRechazo());
			if(ordenXml.getOpHoraCap()!=null) ordenCore.setOpHoraCap(ordenXml.getOpHoraCap());
			if(ordenXml.getOpHoraLiqBm()!=null) ordenCore.setOpHoraLiqBm(ordenXml.getOpHoraLiqBm());
			if(ordenXml.getOpCde()!=null) ordenCore.setOpCde(ordenXml.getOpCde());
		}//try
		catch(Exception e){
			Utils.log("[Utiles].convierteValueOdpCore()",2,e);
			ordenCore =null;
		}finally{
			return ordenCore;
		}
	}


	/**
	 * Reverse of convierteValueOdpCore: copies the non-null core fields onto a new XML order and
	 * also sets its Id to the text of opClave. A null argument or any other exception is logged
	 * and gives null.
	 */
	public static final OrdenPagoXMLValue convierteValueOdpXml(OrdenesPagoValue ordenCore ){
		OrdenPagoXMLValue ordenXml=null;

		try{
			ordenXml =new OrdenPagoXMLValue();
			if(ordenCore.getOpClave()!=null) ordenXml.setId(String.valueOf(ordenCore.getOpClave()));
			if(ordenCore.getOpFechaOper()!=null)  ordenXml.setOpFechaOper(ordenCore.getOpFechaOper());
			if(ordenCore.getOpFolio()!=null) ordenXml.setOpFolio(ordenCore.getOpFolio());
			if(ordenCore.getInsClave()!=null) ordenXml.setOpInsClave(ordenCore.getInsClave());
			if(ordenCore.getOpMonto()!=null) ordenXml.setOpMonto(ordenCore.getOpMonto());
			if(ordenCore.getTpClave()!=null) ordenXml.setOpTpClave(ordenCore.getTpClave());

			if(ordenCore.getOpCveRastreo()!=null) ordenXml.setOpCveRastreo(ordenCore.getOpCveRastreo());

			if(ordenCore.getOpEstado()!=null) ordenXml.setOpEstado(ordenCore.getOpEstado());	
			if(ordenCore.getOpTipoOrden()!=null) ordenXml.setOpTipoOrden(ordenCore.getOpTipoOrden());
			if(ordenCore.getOpPrioridad()!=null) ordenXml.setOpPrioridad(ordenCore.getOpPrioridad());
			if(ordenCore.getMeClave()!=null) ordenXml.setOpMeClave(ordenCore.getMeClave());
			if(ordenCore.getOpTopologia()!=null) ordenXml.setOpTopologia(ordenCore.getOpTopologia());

			if(ordenCore.getUsuClave()!=null) ordenXml.setOpUsuClave(ordenCore.getUsuClave());
			if(ordenCore.getOpFechaCap()!=null)  ordenXml.setOpFechaCap(ordenCore.getOpFechaCap());
			if(ordenCore.getOpClave()!=null) ordenXml.setOpClave(ordenCore.getOpClave());
			if(ordenCore.getOpNomOrd()!=null)  ordenXml.setOpNomOrd(ordenCore.getOpNomOrd());
			if(ordenCore.getTcClaveOrd()!=null) ordenXml.setOpTcClaveOrd(ordenCore.getTcClaveOrd());
			if(ordenCore.getOpCuentaOrd()!=null) ordenXml.setOpCuentaOrd(ordenCore.getOpCuentaOrd());	
			if(ordenCore.getOpRfcCurpOrd()!=null) ordenXml.setOpRfcCurpOrd(ordenCore.getOpRfcCurpOrd());
			if(ordenCore.getOpNomBen()!=null) ordenXml.setOpNomBen(ordenCore.getOpNomBen());
			if(ordenCore.getTcClaveBen()!=null) ordenXml.setOpTcClaveBen(ordenCore.getTcClaveBen());
			if(ordenCore.getOpCuentaBen()!=null) ordenXml.setOpCuentaBen(ordenCore.getOpCuentaBen());
			if(ordenCore.getOpRfcCurpBen()!=null) ordenXml.setOpRfcCurpBen(ordenCore.getOpRfcCurpBen());
			if(ordenCore.getOpNomBen2()!=null) ordenXml.setOpNomBen2(ordenCore.getOpNomBen2());
			if(ordenCore.getTcClaveBen2()!=null) ordenXml.setOpTcClaveBen2(ordenCore.getTcClaveBen2());
			if(ordenCore.getOpCuentaBen2()!=null) ordenXml.setOpCuentaBen2(ordenCore.getOpCuentaBen2());
			if(ordenCore.getOpRfcCurpBen2()!=null) ordenXml.setOpRfcCurpBen2(ordenCore.getOpRfcCurpBen2());
			if(ordenCore.getOpConceptoPago()!=null) ordenXml.setOpConceptoPago(ordenCore.getOpConceptoPago());
			if(ordenCore.getOpConceptoPag2()!=null) ordenXml.setOpConceptoPag2(ordenCore.getOpConceptoPag2());
			if(ordenCore.getOpIva()!=null) ordenXml.setOpIva(ordenCore.getOpIva());

			if(ordenCore.getOpRefNumerica()!=null) ordenXml.setOpRefNumerica(ordenCore.getOpRefNumerica());
			if(ordenCore.getOpRefCobranza()!=null) ordenXml.setOpRefCobranza(ordenCore.getOpRefCobranza());
			if(ordenCore.getOpClavePago()!=null) ordenXml.setOpClavePago(ordenCore.getOpClavePago());
			if(ordenCore.getToClave()!=null) ordenXml.setOpToClave(ordenCore.getToClave());
			if(ordenCore.getCdClave()!=null) ordenXml.setOpCdClave(ordenCore.getCdClave());
			
			if(ordenCore.getOpFolioServidor()!=null) ordenXml.setOpFolioServidor(ordenCore.getOpFolioServidor());
			if(ordenCore.getOpUsuAutoriza()!=null) ordenXml.setOpUsuAutoriza(ordenCore.getOpUsuAutoriza());
			if(ordenCore.getErrClave()!=null) ordenXml.setOpErrClave(ordenCore.getErrClave());
			
			if(ordenCore.getOpRazonRechazo()!=null) ordenXml.setOpRazonRechazo(ordenCore.getOpRazonRechazo());
			if(ordenCore.getOpHoraCap()!=null) ordenXml.setOpHoraCap(ordenCore.getOpHoraCap());
			if(ordenCore.getOpHoraLiqBm()!=null) ordenXml.setOpHoraLiqBm(ordenCore.getOpHoraLiqBm());
			if(ordenCore.getOpCde()!=null)ordenXml.setOpCde(ordenCore.getOpCde());
		}//try
		catch(Exception e){
			Utils.log("[Utiles].convierteValueOdpXml()",2,e);
			ordenXml =null;
		}finally{
			return ordenXml;
		}
	}


	/**
	 * Copies the non-null fields of an XML transfer onto a new TraspasoValue, passing text fields
	 * through String.valueOf. A null argument or any other exception is logged and gives null.
	 */
	public static final TraspasoValue convierteValueTraspCore(TraspasoXMLValue traspasoXml ){
		TraspasoValue traspasoCore=null;

		try{
			traspasoCore =new TraspasoValue();
			if(traspasoXml.getTraTtClave()!=null) traspasoCore.setTipoTraspasoClave(traspasoXml.getTraTtClave());
			if(traspasoXml.getTraUsuClave()!=null) traspasoCore.setCveUsuario(traspasoXml.getTraUsuClave());
			if(traspasoXml.getTraFecha()!=null) traspasoCore.setFecha(traspasoXml.getTraFecha());
			if(traspasoXml.getTraHora()!=null) traspasoCore.setHora(traspasoXml.getTraHora());
			if(traspasoXml.getTraFechaOper()!=null) traspasoCore.setFechaOper(traspasoXml.getTraFechaOper());
			if(traspasoXml.getTraFolio()!=null) traspasoCore.setFolio(traspasoXml.getTraFolio());
			if(traspasoXml.getTraMonto()!=null) traspasoCore.setMonto(traspasoXml.getTraMonto());
			if(traspasoXml.getTraMonto()!=null) traspasoCore.setMonto(traspasoXml.getTraMonto());
			if(traspasoXml.getTraCveRastreo()!=null) traspasoCore.setCveRastreo(String.valueOf(traspasoXml.getTraCveRastreo()));
			if(traspasoXml.getTraRefSiac()!=null) traspasoCore.setRefSiac(String.valueOf(traspasoXml.getTraRefSiac()));
			if(traspasoXml.getTraRefSidv()!=null) traspasoCore.setRefSidv(String.valueOf(traspasoXml.getTraRefSidv()));
			if(traspasoXml.getTraFolioServidor()!=null) traspasoCore.setFolioServidor(traspasoXml.getTraFolioServidor());
			if(traspasoXml.getTraEstado()!=null) traspasoCore.setEstado(String.valueOf(traspasoXml.getTraEstado()));
			if(traspasoXml.getTraMotivo()!=null) traspasoCore.setMotivo(String.valueOf(traspasoXml.getTraMotivo()));
			if(traspasoXml.getTraCveRastreo()!=null) traspasoCore.setCveRastreo(String.valueOf(traspasoXml.getTraCveRastreo()));
			if(traspasoXml.getTraMeClave()!=null) traspasoCore.setMeClave(traspasoXml.getTraMeClave());
			if(traspasoXml.getTraCerSerie()!=null) traspasoCore.setCerSerie(traspasoXml.getTraCerSerie());
		}//try
		catch(Exception e){
			Utils.log("[Utiles].convierteValueOdpCore()",2,e);
			traspasoCore =null;
		}finally{
			return traspasoCore;
		}
	}

	
	/**
	 * Reverse of convierteValueTraspCore, with the Id set to the tracking key. The amount is first
	 * taken from getMonto and then replaced by getMontoBD as a double when that is non-null, so
	 * the BigDecimal amount wins when both are set. A null argument or any exception is logged and
	 * gives null.
	 */
	public static final TraspasoXMLValue convierteValueTraspXml(TraspasoValue traspasoCore ){
		TraspasoXMLValue traspasoXml=null;

		try{
			traspasoXml =new TraspasoXMLValue();
			if(traspasoCore.getCveRastreo()!=null) traspasoXml.setId(String.valueOf(traspasoCore.getCveRastreo()));
			if(traspasoCore.getTipoTraspasoClave()!=null) traspasoXml.setTraTtClave(traspasoCore.getTipoTraspasoClave());
			if(traspasoCore.getFecha()!=null) traspasoXml.setTraFecha(traspasoCore.getFecha());
			if(traspasoCore.getHora()!=null) traspasoXml.setTraHora(traspasoCore.getHora());
			if(traspasoCore.getFechaOper()!=null) traspasoXml.setTraFechaOper(traspasoCore.getFechaOper());
			if(traspasoCore.getFolio()!=null) traspasoXml.setTraFolio(traspasoCore.getFolio());
			if(traspasoCore.getMonto()!=null) traspasoXml.setTraMonto(traspasoCore.getMonto());
			if(traspasoCore.getMontoBD()!=null) traspasoXml.setTraMonto(new Double(traspasoCore.getMontoBD().doubleValue()));
			if(traspasoCore.getCveRastreo()!=null) traspasoXml.setTraCveRastreo(String.valueOf(traspasoCore.getCveRastreo()));
			if(traspasoCore.getRefSiac()!=null) traspasoXml.setTraRefSiac(String.valueOf(traspasoCore.getRefSiac()));
			if(traspasoCore.getRefSidv()!=null) traspasoXml.setTraRefSidv(String.valueOf(traspasoCore.getRefSidv()));
			if(traspasoCore.getFolioServidor()!=null) traspasoXml.setTraFolioServidor(traspasoCore.getFolioServidor());
			if(traspasoCore.getEstado()!=null) traspasoXml.setTraEstado(String.valueOf(traspasoCore.getEstado()));
			if(traspasoCore.getMotivo()!=null) traspasoXml.setTraMotivo(String.valueOf(traspasoCore.getMotivo()));
			if(traspasoCore.getCveUsuario()!=null) traspasoXml.setTraUsuClave(String.valueOf(traspasoCore.getCveUsuario()));
			if(traspasoCore.getMeClave()!=null) traspasoXml.setTraMeClave(traspasoCore.getMeClave());
		}//try
		catch(Exception e){
			Utils.log("[Utiles].convierteValueOdpCore()",2,e);
			traspasoXml =null;
		}finally{
			return traspasoXml;
		}
	}
	
	
	/**
	 * Writes mensajeXml to a file named output prefix + next counter value + categoriaMsgXml +
	 * ".xml". Nothing is written when getInterfazXmlDebug() returns false. Failures are logged, not
	 * thrown.
	 */
	public static final void crearArchivoXml(String mensajeXml, String categoriaMsgXml){
		StringBuffer	pathName = new StringBuffer();
		FileOutputStream fos= null;
		try{
			if(!SPEIProperties.getInterfazXmlDebug()){
				return;
			}
			pathName.append(SPEIProperties.getInterfazXmlDebugOutput());
			// The counter is a static field of SPEIConstants incremented before use, so each call
			// gets a new name: prefix "out_", counter 7 and category "ENV" give "out_7ENV.xml".
			pathName.append(++SPEIConstants.INTXML_DEBUGCOUNT);
			pathName.append(categoriaMsgXml);
			pathName.append(".xml");

			Utils.log( new StringBuffer().append("[Utiles].crearArchivoXml() generando Archivo:|").append(pathName).append("|").toString());

			fos= new FileOutputStream(pathName.toString());
			
			// The writer encodes with the configured XML encoding; flush pushes its buffered
			// characters into the stream before the stream itself is closed, since the writer is
			// never closed and its buffer would otherwise be lost.
			OutputStreamWriter osw = new OutputStreamWriter(fos, SPEIProperties.getInterfazXmlEncoding());

			osw.write(mensajeXml);	
			osw.flush();
			fos.close();			
		}catch(Exception e){
			Utils.log( new StringBuffer().append("[Utiles].crearArchivoXml() pathName:|").append(pathName).append("|").toString(), 2, e);
		}finally{
			// Closes the stream when the body failed before its own close; closing an already
			// closed FileOutputStream has no effect, and errors here are ignored.
			try{				
				if(fos!=null){
					fos.close();
				}
			}catch(Exception e){			
			}
		}
	}	
	
	/**
	 * Checks the day of an eight-digit yyyyMMdd value: 1 to 31 for any month, and for February at
	 * most 28, or 29 when the last two digits of the year are divisible by 4. Any other length
	 * returns false.
	 */
	public static boolean day(Integer Fecha){
		String SFecha=String.valueOf(Fecha);
		if(SFecha.length() != 8) return false;
		int d=Integer.parseInt(SFecha.substring(6,8));
		if(d < 1 || d>31) return false;
		if((Integer.parseInt(SFecha.substring(4,6)))== 2){
			if(d > 28){
				// The year is read from characters 2-3, the last two of its four digits.
				int y=Integer.parseInt(SFecha.substring(2,4));  
				int aux = y % 4;
			  	if(aux == 0 && d == 29){
			  		return true;
				}else{
					return false;	  
				}
			}
		}
		return true;
	}

	/**
	 * Accepts months 01 to 12 from characters 4-5 of an eight-digit value.
	 */
	public static boolean month(Integer Fecha){
		String SFecha=String.valueOf(Fecha);
		if(SFecha.length() != 8) return false;
		int m=Integer.parseInt(SFecha.substring(4,6));
		if(m<1 || m>12) return false;
		return true;
	}

	/**
	 * Accepts years of 2000 or later from the first four digits of an eight-digit value; the
	 * initial value of y is always replaced.
	 */
	public static boolean year(Integer Fecha){
		int y=104;
		String SFecha=String.valueOf(Fecha);
		if(SFecha.length() != 8) return false;
		y=Integer.parseInt(SFecha.substring(0,4));  
		if(y < 2000) return false;  			
		return true;
	}

	/**
	 * Returns 104 when any of day, month or year fails and 0 otherwise; all three checks always
	 * run, and callers only compare the result with 0. A null fecha becomes the text "null", four
	 * characters long, so every check fails and 104 is returned.
	 */
	public static byte validaFecha(Integer fecha){
		byte resulFecha=0;

		if(!day(fecha)) resulFecha = 104;
		if(!month(fecha)) resulFecha = 104;
		if(!year(fecha)) resulFecha = 104;
		
		return resulFecha;
	}

	/**
	 * hora is an HHmmss integer whose leading zeros are gone, so the hour is checked only at six
	 * digits; shorter values pass, e.g. 93015 is accepted without looking at its one-digit hour.
	 */
	public static boolean hour(Integer hora){
		int h=0;
		String SHora=String.valueOf(hora);

		if(SHora.length() < 1 || SHora.length() > 6) return false;
		if(SHora.length() < 6) return true;

		h=Integer.parseInt(SHora.substring(0,2));
		if(h < 0 || h > 23) return false;
		return true;
	}

	/**
	 * Reads the minutes at the offset the length implies: characters 0-1 for four digits, 1-2 for
	 * five and 2-3 for six, so 93015 yields 30; values under four digits hold no minutes and pass.
	 */
	public static boolean minute(Integer hora){
		int m=0;
		String SHora=String.valueOf(hora);

		if(SHora.length() < 1 || SHora.length() > 6) return false;
		if(SHora.length() < 4) return true;

		if(SHora.length()==4) m=Integer.parseInt(SHora.substring(0,2));
		if(SHora.length()==5) m=Integer.parseInt(SHora.substring(1,3));
		if(SHora.length()==6) m=Integer.parseInt(SHora.substring(2,4));
		if(m < 0 || m > 59) return false;
		return true;
	}

	/**
	 * Seconds are always the last two digits, e.g. 15 in 93015; a single digit passes, and values
	 * outside 0 to 59, such as 93075, fail.
	 */
	public static boolean second(Integer hora){
		int s=0;
		String SHora=String.valueOf(hora);

		if(SHora.length() < 1 || SHora.length() > 6) return false;
		if(SHora.length() < 2) return true;

		if(SHora.length()==2) s=Integer.parseInt(SHora.substring(0,2));
		if(SHora.length()==3) s=Integer.parseInt(SHora.substring(1,3));
		if(SHora.length()==4) s=Integer.parseInt(SHora.substring(2,4));
		if(SHora.length()==5) s=Integer.parseInt(SHora.substring(3,5));
		if(SHora.length()==6) s=Integer.parseInt(SHora.substring(4,6));
		if(s < 0 || s > 59) return false;
		
		return true;
	}

	/**
	 * Returns 105 when any of hour, minute or second fails and 0 otherwise, in the same way as
	 * validaFecha.
	 */
	public static byte validaHora(Integer hora){
		byte resulHora=0;

		if(!hour(hora)) resulHora = 105;
		if(!minute(hora)) resulHora = 105;
		if(!second(hora)) resulHora = 105;
		return resulHora;
	}
}
