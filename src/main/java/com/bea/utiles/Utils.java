package com.bea.utiles;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import weblogic.jndi.Environment;
import weblogic.logging.NonCatalogLogger;

/**
* <B>clase : Utils<B/> <BR/>
* <B>descripcion: <B/> manejo de errores, contexto jndi e impresiones
*/
public class Utils implements Constantes{
	
/**
 * Shared by every caller of the class: the last setError wins.
 */
static String strError;

/** 
* Metodo para poner el mensaje en una cadena de texto 
*
*/
public final static void setError (String strMensaje){
	strError=strMensaje;
}
 
/** 
* Metodo para obtener el mensaje 
*
*/
public final static String getError (){
	return strError;
}
 
/** 
* Metodo para desplegar mensajes
* nivel: 1 debug, 2 error, 3 info, 4 warning
*/
	public final static void log(String mensaje,int nivel, String subsistema,Throwable excepcion ) {
		NonCatalogLogger logger=new NonCatalogLogger(subsistema);
		switch (nivel){
			case LOG_NIVEL_DEBUG:
				if (excepcion!=null){
					System.out.println(mensaje);
					excepcion.printStackTrace();
					setError((mensaje+":"+excepcion.getLocalizedMessage())+":"					
							+excepcion.getMessage()+":"
							+excepcion.toString());
					logger.debug(mensaje,excepcion);
				}
				else{
					System.out.println(mensaje);
					logger.debug(mensaje);
				}
				break;
			case LOG_NIVEL_ERROR:
				if (excepcion!=null)
	   				logger.error(mensaje,excepcion);
				else
					logger.error(mensaje);
	   			break;
			case LOG_NIVEL_INFO:
				if (excepcion!=null) 
					logger.info(mensaje,excepcion);
				else
					logger.info(mensaje);
				break;
			case LOG_NIVEL_WARNING:
				if (excepcion!=null) 
					logger.warning(mensaje,excepcion);
				else
					logger.warning(mensaje);
				break;
		}

	}
	
	public final static void log(String mensaje){
		log( mensaje,LOG_NIVEL_OMISION,"APLICACION SPEI", null);
	}
	public final static void log(String mensaje,int nivel){
		log( mensaje,nivel,"APLICACION SPEI", null);
	}
	public final static void log(String mensaje,int nivel,Throwable excepcion ){
		log( mensaje,nivel,"APLICACION SPEI",excepcion);
	}

	public final static void log(String mensaje,int nivel,String subsistema){
	    log( mensaje,nivel,subsistema, null);
	} 
	
/** 
* Metodo para obtener el contexto 
*
*/
	
	public final static Context getContexto() throws NamingException {
		return new InitialContext();
	}

	/**
	 * Any failure here returns null instead of throwing, so callers must check for null. The
	 * four-argument version lets the exception through.
	 */
	public final static Context getContexto(String usuario,String password,String url) throws NamingException{
		try{
		Environment env = new Environment(); 
		env.setProviderUrl(url); 
		env.setSecurityPrincipal(usuario); 
		env.setSecurityCredentials(password); 
		Context ctx =  env.getInitialContext(); 
		return ctx;
		}
		catch(Exception ep){
			return null;
		}
	}	
	
	public final static Context getContexto(String usuario,String password,String url, String factory) throws NamingException{
		Environment env = new Environment(); 
		env.setProviderUrl(url); 
		env.setSecurityPrincipal(usuario); 
		env.setSecurityCredentials(password); 
		env.setInitialContextFactory(factory);
		Context ctx =  env.getInitialContext(); 
		return ctx;
	}	
		 	
/** 
* Metodo para cargar en el value los parametros del request
* que tengan el mismo nombre que sus campos publicos
*/
 	
	public static void cargaValueDesdeRequest(HttpServletRequest req,Object objetoValue ) throws IllegalAccessException {
		// Only public fields are filled, matched by exact parameter name. Parameters with no
		// field, and empty values, are skipped.
		Enumeration parametros= req.getParameterNames();
		Field campo=null;
		while (parametros.hasMoreElements()){
			String nomParametro=(String)parametros.nextElement();			
			try{
				campo=objetoValue.getClass().getField(nomParametro);
			}
			catch(NoSuchFieldException nof){
				continue;
			}
			
			Class tipo = campo.getType();
			String valor = req.getParameter(nomParametro);
			if ((valor!=null)&&(valor.length()>0)){
				if (tipo.isInstance(new String(""))) campo.set(objetoValue,valor);
				// A non-numeric value throws NumberFormatException. Timestamp.valueOf needs
				// yyyy-mm-dd hh:mm:ss[.f...].
				if (tipo.isInstance(new Integer(0))) campo.set(objetoValue,new Integer(valor));
				if (tipo.isInstance(new Timestamp(System.currentTimeMillis()))) campo.set(objetoValue,Timestamp.valueOf(valor));		
			}
		}	
	}

	/**
	 * Looks only at getters declared in the class itself, not inherited ones. propiedad must match
	 * the text after "get" exactly, e.g. "Nombre" for getNombre.
	 */
	public static Object verificaValue(Object value,String propiedad) throws IllegalAccessException,InvocationTargetException
	{
		//Obtenemos todos los datos que tiene el value
		Hashtable nombresDeMetodos = new Hashtable();
		Method[] metodosValue = value.getClass().getDeclaredMethods();
		for (int n = 0; n < metodosValue.length; n++)
		{
			String nombreMetodo = metodosValue[n].getName();
			//Si el metodo es un get
			if (nombreMetodo.substring(0,3).equals("get"))
			{
				Object objValor = null;
				//Obtenemos el nombre del get, despues de get
				if (nombreMetodo.substring(3).equals(propiedad))
				{
					//Obtenemos el metodo
					Object objeto=metodosValue[n].invoke(value,null);
					if (objeto != null){
						return objeto;
					}
					else{
						//Obtenemos la clase
						Class clase=metodosValue[n].getReturnType();
						Utils.log("nombre de la clase:"+clase.getName());			
						// A null String, Integer or Double is reported as an empty string. A null
						// of any other type falls through to the not-found message.
						if (clase.getName().equals("java.lang.String") || 
							clase.getName().equals("java.lang.Integer") || 
							clase.getName().equals("java.lang.Double"))
						{
							return new String("");
						}
					}
				}
			}
		}
		return new String("El m\u00e8todo no se encuentra en el Value");
	}
	
	/**
	*Este metodo copia al value los valores no nulos de los get del bean
	*que tengan un set con el mismo nombre en el value
	*bean: objeto de origen
	*value: objeto que es tipo value
	*
	*/
	public static void cargaValueDesdeBean(Object bean,Object value) throws IllegalAccessException,InvocationTargetException
	{
		//Obtenemos todos los datos que tiene el bean
		Hashtable nombresDeMetodos = new Hashtable();
		Method[] metodosBean = bean.getClass().getDeclaredMethods();
		for (int n = 0; n < metodosBean.length; n++)
		{
			String nombreMetodo = metodosBean[n].getName();
			//Si el metodo es un get
			if (nombreMetodo.substring(0,3).equals("get"))
			{
				//Obtenemos el valor de la propiedad
				Object valor=metodosBean[n].invoke(bean,null);
				// BigDecimal values are turned into Double so setters taking a Double can receive
				// them.
				if (valor instanceof BigDecimal)
				{
					valor=new Double(valor.toString());
				}
				// Null getter results are skipped, so the matching setter in value is not called
				// and keeps its current value.
				if (valor != null)
				{
					//Obtenemos el nombre del get, despues de get
					nombresDeMetodos.put(nombreMetodo.substring(3, nombreMetodo.length()),valor);
				}
			}
		}
		Method[] metodosValue = value.getClass().getDeclaredMethods();
		for (int n = 0; n < metodosValue.length; n++)
		{
			String nombreMetodo = metodosValue[n].getName();
			//Si el metodo es un set
			if (nombreMetodo.substring(0,3).equals("set"))
			{
				Object objValor = null;
				//Obtenemos el nombre del set, despues de set
				if ((objValor = nombresDeMetodos.get(nombreMetodo.substring(3,nombreMetodo.length()))) != null)
				{
					Object [] objArray = { objValor };
					// The setter must accept the getter's value type, or invoke throws
					// IllegalArgumentException.
					metodosValue[n].invoke(value,objArray);
				}
			}
		}
	}
	
	public static Timestamp getTimestamp(int anio,int mes,int dia){
		
		Calendar calendario = Calendar.getInstance();		
		// mes goes straight to Calendar.set, so it is zero-based (0 = January). Hours, minutes,
		// seconds and milliseconds keep the current time.
		calendario.set(anio,mes,dia);		
    		Timestamp ts=new Timestamp(calendario.getTime().getTime());
    		return ts;
	
	}
	
	/**
	 * The value returned is the number of whole days from mili1 to mili2. The milliseconds,
	 * seconds and hours are only logged.
	 */
	public static int diasDiferencia(long mili1, long mili2){
    		long diferencia = mili2 - mili1;    		
    		long segundos = (diferencia) / 1000;    		
    		log("diferencia = "+diferencia);    		
    		log("segundos  = "+segundos);    		
    		long horas = segundos / 3600;    		
    		log("horas = "+horas);    		
    		log("ret  = "+horas / 24);    		
    		return (int) (horas / 24);
	}
	
	public static int edadBaseDias(int dias){
		// Divides by 365.2 and truncates: 3652 days gives 10.
		return (int)(dias / 365.2);
	}
	
	/**
	 * Lists each declared getter as "Name=value" on its own line. The order follows
	 * getDeclaredMethods. Getters that fail are printed to the stack trace and skipped.
	 */
	public static String  imprimeObjeto(Object objeto) {
		Method[] metodos = objeto.getClass().getDeclaredMethods();
		StringBuffer cadena= new  StringBuffer();
		
		for (int n = 0; n < metodos.length; n++)
		{
				try{
					String nombreMetodo = metodos[n].getName();

					//Si el metodo es un get
					if (nombreMetodo.substring(0,3).equals("get"))
					{
						//Obtenemos el valor de la propiedad
						Object obj=metodos[n].invoke(objeto,null);

						cadena.append(nombreMetodo.substring(3, nombreMetodo.length())+"=");
						cadena.append(obj+"\n");
					}
				}catch(IllegalArgumentException e){
					e.printStackTrace();
				}catch(IllegalAccessException e){
					e.printStackTrace();
				}catch(InvocationTargetException e){
					e.printStackTrace();
				}
		}		
		return cadena.toString();
	}
    
    public static String FechaActual(String formato)
    {
        Date                fecha           = new Date();
        // Formats in the default time zone. A new formatter is made on each call.
        SimpleDateFormat    formateador     = new SimpleDateFormat(formato);
        String              fechaFormateada = formateador.format(fecha);

        return fechaFormateada;
    }

public static boolean DarAvisoOrdenPago(String HoraPago, Integer TiempoMaxOrden){

	int TiempoMax=TiempoMaxOrden.intValue();
	int HoraA = 0;
	int MinutoA = 0;
	int HoraP = 0;
	int MinutoP = 0;
	boolean SiAlerta = false;
	
	String HoraActual = Utils.FechaActual("HHmmss");
	
   	// HoraActual is HHmmss in the default time zone, so the hour is at 0-2 and the minute at 2-4.
   	HoraA = (Integer.parseInt(HoraActual.substring(0,2)));
    	MinutoA = (Integer.parseInt(HoraActual.substring(2,4)));
    	
    	
    if(HoraPago.length()==5){
    	HoraP= (Integer.parseInt(HoraPago.substring(0,1)));
    	MinutoP= (Integer.parseInt(HoraPago.substring(1,3)));
    	
    		}else if (HoraPago.length()==6){
    				HoraP= (Integer.parseInt(HoraPago.substring(0,2)));
    				MinutoP= (Integer.parseInt(HoraPago.substring(2,4)));
    					}
    						

	int tempHora=0;
	
	// The allowed minutes are added to the payment minute, and whole hours are carried. Example:
	// "93000" with 45 gives 9:75, which becomes 10:15.
	MinutoP = MinutoP+TiempoMax;

	while (MinutoP > 59) {
		tempHora++;
		MinutoP = MinutoP -60;
	}
	HoraP = HoraP+tempHora;
	// An alert is raised only when the current hour and minute are past that deadline. Seconds are
	// ignored. A HoraPago of any length other than 5 or 6 leaves the deadline counted from 0:00.
	if (HoraA > HoraP){
		SiAlerta = true;
	}else if (HoraA == HoraP){
				
					if (MinutoA > MinutoP){
					SiAlerta = true;
					}
				}
			
	return(SiAlerta);
}

			
/** 
* convierte una fecha en STRING a un numero entero
*
*/
public static String convierteFechaInt(String fechaConsulta,String formatoConsulta)
{
	String fecha0,fecha1,fecha2;
	if(fechaConsulta != null)
		fechaConsulta = fechaConsulta.trim();
	
	// fechaConsulta has already been trimmed above.
	if(fechaConsulta == null || formatoConsulta == null)
		return("10000000");

	if(fechaConsulta.compareTo("") == 0 )
		return("10000000");

	// Only a 10-character date is accepted. Empty, wrong-length or unknown-format input all give
	// "10000000".
	if(fechaConsulta.length() != 10 )
		return("10000000");

	fecha0 = fechaConsulta.substring(0,2);
	fecha1 = fechaConsulta.substring(3,5);
	fecha2 = fechaConsulta.substring(6);
	
	String fechaInt="10000000";
											
	if(formatoConsulta.compareTo("MM/DD/YYYY") == 0 )
	{
		/***************************************************/
		/* FORMATO A SOLICITAR :				   */
		/* 				MM/DD/YYYY		   */
		/*		    		09/20/2002		   */
		/***************************************************/
		fechaInt=fecha2+fecha0+fecha1;
	}
	else
		if(formatoConsulta.compareTo("DD/MM/YYYY") == 0 )
		{
			/***************************************************/
			/* FORMATO A SOLICITAR :				   */
			/* 				DD/MM/YYYY		   */
			/*		    	20/09/2002		   	   */
			/***************************************************/

			fechaInt=fecha2+fecha1+fecha0;			
		}
	

	return(fechaInt);
}

/*
ComparePwd_ID(..)
ComparePwd_Pwd(..)

Regla para el caso de ComparePwd_ID

- Los 3 primeros caracteres deben ser diferentes a los 3 primeros caracteres del nombre de usuario
- Los 3 ultimos caracteres deben ser diferentes a los 3 ultimos caracteres del nombre de usuario.
- El nombre de usuario y el password deben ser diferentes.
- El nombre de usuario no debe coincidir en 3 caracteres consecutivos con el password.
- La contrase&ntilde;a debe ser de al menos 8 caracteres


Regla para el caso de ComparePwd_Pwd 
     Que el password sea diferente al anterior.
     Que los 3 primeros caracteres sean diferentes a los 3 primeros caracteres del anterior.
     Que los 3 ultimos caracteres sean diferentes a los 3 ultimos caracteres del anterior.
     El password no coincide en 3 caracteres consecutivos con el anterior.
     El password debe ser de al menos 8 caracteres
*/


	public static String ComparePwd_ID(String ID,String PWD){
		String tempPWD="";
		// Both values are upper-cased, so all comparisons ignore case.
		ID=ID.toUpperCase();
		PWD=PWD.toUpperCase();
        
        if (ID.compareTo(PWD)==0) return "La contrase&ntilde;a y el nombre de usuario deben ser difrentes";
        // Length is checked before the substring calls below, which need at least 3 characters.
        if (PWD.length()<8)  return "La contrase&ntilde;a es muy corta (8 a 10)";
		if (ID.startsWith(PWD.substring(0,3))) return "Los 3 primeros caracteres deben ser diferentes a los 3 primeros caracteres del nombre de usuario";
        if (ID.endsWith(PWD.substring(PWD.length()-3,PWD.length()))) return "Los 3 &uacute;ltimos caracteres deben ser diferentes a los 3 &uacute;ltimos caracteres del nombre de usuario";
        
        // Every 3-character window of the password is checked against the user name. For
        // "ABCDEFGH" these are ABC, BCD, ..., FGH.
        for(int i=3; i<=PWD.length(); i++){
        
        	tempPWD = PWD.substring(i-3,i);
        		
        	if( ID.indexOf(tempPWD) != -1 )
        		return "El nombre de usuario y la contrase&ntilde;a no deben parecerse";

           }

		return "OK";
	}//fin de ComparePwd_ID


	/**
	 * pwdBitacora only chooses whether messages speak of past passwords or the current one.
	 */
	public static String ComparePwd_Pwd(String pwdAnterior,String PWD,boolean pwdBitacora){
		String tempPWD="";
		pwdAnterior=pwdAnterior.toUpperCase();
		PWD=PWD.toUpperCase();
        
		
		
		if (pwdAnterior.compareTo(PWD)==0) {
			if(pwdBitacora){			
				return "La contrase&ntilde;a es igual a una anterior";
			}else{
				return "La contrase&ntilde;a es igual a la actual";
			}
		}
			
			if (PWD.length()<8) return "La contrase&ntilde;a debe ser de 8 a 10 caracteres";

		if (pwdAnterior.startsWith(PWD.substring(0,3))) {
			if(pwdBitacora)
				return "Los 3 primeros caracteres deben ser diferentes a los 3 primeros caracteres de las contrase&ntilde;as anteriores";
			else
				return "Los 3 primeros caracteres deben ser diferentes a los 3 primeros caracteres de la contrase&ntilde;a actual";
		}

        if (pwdAnterior.endsWith(PWD.substring(PWD.length()-3,PWD.length()))) {
        	if(pwdBitacora)
           		return "Los 3 &uacute;ltimos caracteres deben ser diferentes a los 3 &uacute;ltimos caracteres de las contrase&ntilde;as anteriores";
           	else
           		return "Los 3 &uacute;ltimos caracteres deben ser diferentes a los 3 &uacute;ltimos caracteres de la contrase&ntilde;a actual";
        }

        for(int i=3; i<=PWD.length(); i++){
        
        	tempPWD = PWD.substring(i-3,i);
        		
        	if( pwdAnterior.indexOf(tempPWD) != -1 ){
        		if(pwdBitacora)
        			return "La nueva contrase&ntilde;a no debe parecerse a alguna anterior";
        		else
        			return "La nueva contrase&ntilde;a no debe parecerse a la actual";
        	}

           }

		return "OK";
	}
	//fin de ComparePwd_Pwd

	public static String getFecha(Integer fecha){
		String fechaString=fecha.toString();
		StringBuffer nuevaFecha= new StringBuffer();
		nuevaFecha.append(fechaString.substring(6,8));
		nuevaFecha.append("/");
		nuevaFecha.append(fechaString.substring(4,6));
		nuevaFecha.append("/");
		nuevaFecha.append(fechaString.substring(0,4));
		
		return nuevaFecha.toString();
	}

	/**
	 * Reads dd?mm?yyyy, ignoring the separators at positions 2 and 5. "20/09/2002" gives 20020920.
	 */
	public static Integer getFechaInt(String fecha) throws NumberFormatException{
		StringBuffer nuevaFecha= new StringBuffer();
		nuevaFecha.append(fecha.substring(6,10));
		nuevaFecha.append(fecha.substring(3,5));
		nuevaFecha.append(fecha.substring(0,2));

		return Integer.valueOf(nuevaFecha.toString());
	}

	/*
		metodo para el formateo de la hora
		recibe la hora en String y regresa:
		Caso:
		1 si el string trae 5 digitos
			Entrada:	10512
			Salida:		01:05:12
		2 si la hora trae 6 digitos
			Entrada:	105312
			Salida:		10:53:12
		3 Si el String no viene con 5 o 6 digitos
			Entrada: (cualquier cosa)
			Salida: valor de la entrada
		*/
	public static String formateaHora(String hora ){
		StringBuffer nuevaFecha= new StringBuffer();
			if(hora.length()==6){
				nuevaFecha.append(hora.substring(0,2));
				nuevaFecha.append(":");
				nuevaFecha.append(hora.substring(2,4));
				nuevaFecha.append(":");
				nuevaFecha.append(hora.substring(4,6));
			}
			else{
				if(hora.length()==5){
					nuevaFecha.append("0");
					nuevaFecha.append(hora.substring(0,1));
					nuevaFecha.append(":");
					nuevaFecha.append(hora.substring(1,3));
					nuevaFecha.append(":");
					nuevaFecha.append(hora.substring(3,5));
				}
				else{
					return hora;
				}
			}
		return nuevaFecha.toString();
		}


	public static Date AgregaDia(Date fecha){
		GregorianCalendar calendario = new GregorianCalendar();
		calendario.setTime(fecha);
		// Rolls over year end: 31 December gives 1 January.
		calendario.add(Calendar.DAY_OF_YEAR,1);
		fecha = calendario.getTime();
		return fecha;
	}
	/*
		metodo para verificar si la cadena recibida
		no contiene letras
		si encuentra una letra la marca como no numerica
			Entrada:	String
			Salida:		boolean
		*/
	public static boolean esNumerica(String cadena) {
		boolean ret = true;
		int ind = 0;
		for(ind = 0; ind < cadena.length(); ind++) {
			if (Character.isLetter(cadena.charAt(ind))) {
				ret = false;
				break;
			}
		}
		return ret ;
	}
	
	/** Metodo que obtiene el DOM de un XML
	 * xml: XML De origen */
	 public static Document obtenDOM(String xml) throws ParserConfigurationException, SAXException, IOException {
			 DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			 // Sin entidades ni DTD externos
			 factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			 factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			 factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			 factory.setExpandEntityReferences(false);
			 DocumentBuilder builder = factory.newDocumentBuilder();
			 Document doc = builder.parse( new InputSource(new StringReader(xml)));
			 return doc;
		}
	 
	 /** Metodo que obtiene el valor de un nodo de un DOM
	 * doc: Documento DOM
	 * nombreTag: Nodo a buscar
	 * ocurrencia: Indica si es la primera o la segunda ocurrencia, etc. Ejemplo ( 0 indica que es la primera, 1 la segunda ) */
	 public static String obtenValorDOM(Document doc, String nombreTag, int ocurrencia) {
		 // ocurrencia is zero-based. item returns null when ocurrencia is out of range, so the
		 // chained call throws NullPointerException; obtenOcurrencias gives the valid count.
		 return doc.getElementsByTagName(nombreTag).
							item(ocurrencia).
							getFirstChild().getNodeValue();
	 }
	 
	 /** Metodo que obtiene el numero de nodos de un DOM
	 * doc: Documento DOM
	 * nombreTag: Nodo a buscar */
	 public static int obtenOcurrencias(Document doc, String nombreTag) {
		 return doc.getElementsByTagName(nombreTag).getLength();
	 }
	 
	 /** Metodo que guarda un error en la sesion
	 * request: request
	 * e: Exception generada por el error
	 * getError: permite obtener el error */
	 public static void ErroresRequest(HttpServletRequest req,Throwable e) throws IllegalAccessException {
 			String cadenaError=(("Error:"+e.getLocalizedMessage())+":"					
 							+e.getMessage()+":"
 							+e.toString());
 				Utils.setError(cadenaError);
 				// The text is kept in the session under "ERRORES_APLICACION" and also replaces the
 				// shared strError.
 				req.getSession().setAttribute("ERRORES_APLICACION",cadenaError);
	 }

	 /** Metodo para normalizar el formato de la hora
	  * @param hora a normalizar
	  * @return El valor normalizado en formato de tiempo hhmmss
	  */
	 public static String normalizaHora(String hora){
	 	// Null or shorter than 5 gives "000000". Five characters get a leading zero. Longer values
	 	// are returned as they are.
	 	if(hora==null || hora.length()<5)
				hora="000000";
		else
			if(hora.length()==5)
				hora = "0".concat(hora);
	 	return hora;
	 }

	 /**
      * Agrega dias a una fecha para encontrar la fecha de vencimiento
      * @param String fecha en formato aaaammdd
		 * @return Fecha final en formato aaaammdd
		 * @param int diasVenc
      */
      public static String agregaDiasFecha(String fecha, int diasVenc)
      {
          System.out.println("Recibiendo Fecha: " + fecha);
          System.out.println("Dias para Vencimiento: " + diasVenc);
          
          int ano = Integer.parseInt(fecha.substring(0,4));
          // Calendar months are zero-based, so one is taken off here and added back when
          // formatting.
          int mes = Integer.parseInt(fecha.substring(4,6)) - 1;
          int dia = Integer.parseInt(fecha.substring(6));
                          
          GregorianCalendar fecha1 = new GregorianCalendar();
          fecha1.set(ano, mes, dia);
                          
          // add rolls over month and year ends: "20020925" plus 10 gives "20021005". A negative
          // diasVenc moves back.
          fecha1.add(Calendar.DATE, diasVenc);
                          
          String fechaVenc = "";                          
          fechaVenc = String.valueOf(fecha1.get(Calendar.YEAR));            
                              
          // Month and day are zero-padded so the result is always yyyymmdd.
          if( fecha1.get(Calendar.MONTH) + 1 < 10)            
                  fechaVenc = fechaVenc + "0" + String.valueOf(fecha1.get(Calendar.MONTH)+1);            
          else              
                  fechaVenc = fechaVenc + String.valueOf(fecha1.get(Calendar.MONTH)+1);            
                              
          if(fecha1.get(Calendar.DAY_OF_MONTH)<10)            
                  fechaVenc = fechaVenc + "0" + fecha1.get(Calendar.DAY_OF_MONTH);            
          else              
                  fechaVenc = fechaVenc + fecha1.get(Calendar.DAY_OF_MONTH);                
                              
          System.out.println("Enviando Fecha: " + fechaVenc);

          return fechaVenc;
      }//agregaDiasFecha

	 /**
      * Compara dias entre una fecha actual y la fecha obtenida de la BD
      * @param long fechaActual
		* @return int diferencia entre las fechas
		* @param long fechaBD
      */
	public static int comparaDias(long fechaActual, long fechaBD){
          
          int diferencia=0;
          
          String strFechaActual = String.valueOf(fechaActual);
          String strFechaBD = String.valueOf(fechaBD);
          
          Calendar calFechaActual = Calendar.getInstance();
          Calendar calFechaBD = Calendar.getInstance();
          
          calFechaActual.set(Integer.parseInt(strFechaActual.substring(0,4)), 
            Integer.parseInt(strFechaActual.substring(4,6)) - 1, 
            Integer.parseInt(strFechaActual.substring(6,8)));
          calFechaBD.set(Integer.parseInt(strFechaBD.substring(0,4)), 
            Integer.parseInt(strFechaBD.substring(4,6)) - 1, 
            Integer.parseInt(strFechaBD.substring(6,8)));
      
          long msecs = calFechaActual.getTime().getTime() - calFechaBD.getTime().getTime();
              
              
          GregorianCalendar delta =      new GregorianCalendar(new SimpleTimeZone(0,""));
          delta.setTime(new Date(Math.abs(msecs)));
              
          // The gap is read as a date after the epoch in UTC and counted as years*365 + months*30
          // + days; 10 days apart gives 11 January 1970, so 0 + 0 + 11 - 1 = 10.
          if(( delta.get(Calendar.YEAR) - 1970 ) > 0)
            diferencia = ( delta.get(Calendar.YEAR) - 1970 ) * 365;
          if(delta.get( Calendar.MONTH ) > 0)
            diferencia += delta.get( Calendar.MONTH ) * 30;
          diferencia = diferencia + delta.get( Calendar.DAY_OF_MONTH ) - 1;
              
          // The result is negative when fechaBD is earlier than fechaActual, positive when it is
          // later.
          if((fechaBD - fechaActual) < 0){
            diferencia = diferencia * -1;
          }
          
          return(diferencia);
	}//comparaDias


 /**
  * Método que indica si la hora actual (GMT-6) en hhmmss es menor a la hora dada
  *@param horaReglas tiempo en HHmmss entero
  */

 public static boolean obtenHora(long horaReglas) {
    boolean ret;
    // The offset is a fixed GMT-6 with no daylight saving. tiempo is HHmmss as an integer, so
    // 14:05:09 gives 140509.
    TimeZone tz = TimeZone.getTimeZone("GMT-6:00");
    Calendar horaActual = Calendar.getInstance(tz);
    int hrs = horaActual.get(Calendar.HOUR_OF_DAY);
    int min = horaActual.get(Calendar.MINUTE);
    int seg = horaActual.get(Calendar.SECOND);
    int tiempo = hrs*10000 + min*100 + seg;
    if(tiempo < horaReglas) {
      ret = true;
    }
    else {
      ret = false;
    }
    return ret;
  }//obtenHora

	/**
	 * Removes the separators: "10:53:12" gives "105312" and "1:05:12" gives "10512". Any other
	 * length is returned unchanged.
	 */
	public static String formateaHoraInt(String hora ){
		StringBuffer nuevaFecha= new StringBuffer();

		if(hora.length()==8){
			nuevaFecha.append(hora.substring(0,2));
			nuevaFecha.append(hora.substring(3,5));
			nuevaFecha.append(hora.substring(6,8));
		}
		else{
			if(hora.length()==7){
				nuevaFecha.append(hora.substring(0,1));
				nuevaFecha.append(hora.substring(2,4));
				nuevaFecha.append(hora.substring(5,7));
			}
			else{
				return hora;
			}
		}
		return nuevaFecha.toString();
	}//fin de formateaHoraInt

	public static String formatoCodCaracteres(String campo, char caracteresInvalidos[], String codCaracteres[])
	{
		int indice=0;
		if(campo==null)
			return null;


		StringBuffer nuevoCampo=new StringBuffer(campo);
	/*Parte para evitar códigos*/
		if(caracteresInvalidos!=null)
		{
			for(int i=0;i< caracteresInvalidos.length;i++)
			{
				indice=0;
				while(indice!=-1)
				{
					indice=campo.indexOf(caracteresInvalidos[i]);
					switch(i)
					{
						// Position in caracteresInvalidos picks the entity: 0 becomes &quot;, 1
						// becomes &lt;, 2 becomes &gt;. Each occurrence is replaced until indexOf
						// finds none.
						case 0:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+1,"&quot;");
								// campo is refreshed after every replace so the next indexOf gives
								// an index that is valid in nuevoCampo.
								campo=nuevoCampo.toString();
							}
							break;
						case 1:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+1,"&lt;");
								campo=nuevoCampo.toString();
							}
							break;
						case 2:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+1,"&gt;");
								campo=nuevoCampo.toString();
							}
							break;
					}
					campo=nuevoCampo.toString();
				}
			}
		}
		if(codCaracteres!=null)
		{
			for(int i=0;i< codCaracteres.length;i++)
			{
				indice=0;
				while(indice!=-1)
				{
					indice=campo.indexOf(codCaracteres[i]);
					switch(i)
					{
						// Position in codCaracteres picks the character written back: 0 gives a
						// double quote, 1 gives <, 2 gives >. Each code is replaced whole, using
						// its own length.
						case 0:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+codCaracteres[i].length(),"\"");
								campo=nuevoCampo.toString();
							}
							break;
						case 1:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+codCaracteres[i].length(),"<");
								campo=nuevoCampo.toString();
							}
							break;
						case 2:
							if(indice > -1){
								nuevoCampo.replace(indice,indice+codCaracteres[i].length(),">");
								campo=nuevoCampo.toString();
							}
							break;
					}
					campo=nuevoCampo.toString();
				}
			}
			return campo;
		}
		else
			return campo;
	}
}
