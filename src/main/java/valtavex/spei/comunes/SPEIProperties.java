/*
 * Holds the application's runtime settings in static fields that start with built-in defaults,
 * then fills them from a java.util.Properties file whose path comes from the system property
 * spei.properties.path. The static initializer calls loadProperties as soon as the class loads.
 * loadProperties reads the file and hands each raw string to a setter that parses it and either
 * replaces or keeps the current value. It then builds the set of valid characters through
 * addCarsToMap and finally logs every value through printProperties. Most accessors are
 * synchronized on the class, and getT3Url combines the host, the ports and the admin flag into a
 * t3 or t3s address.
 */
package valtavex.spei.comunes;

import com.bea.utiles.Utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public final class SPEIProperties
{  
	
	
	    /**
	     * The defaults below stay in effect for any key that is missing or fails to parse, with
	     * two exceptions. The boolean setters turn a missing key into false, and plain String
	     * setters such as setDirArchivosTemporales turn a missing key into null.
	     */
	    private static int ModuloEnFEC = 8;
	    private static String DirArchivosTemporales = "/bea/d2/usuarios/";
	    /**
	     * Stays -1 until the file supplies an id. The value is stored through byteValue, so the
	     * usable range is -128 to 127.
	     */
	    private static byte ConectorHost2Host_Id = -1;
	    private static boolean ConectorHost2Host_habilitado = false;
	    private static String DireccionIP_WLS = "localhost";
	    private static String Puerto_WLS = "7001";
	    private static String PuertoSeguro_WLS = "7002";	    
	    /**
	     * When true, getT3Url always builds a plain t3 address on Puerto_WLS, even for secure
	     * requests.
	     */
	    private static boolean AdmonNormal_WLS = false;
	    private static boolean ban_cokie = false;
	    /**
	     * 	     realiza el ajuste de isolation de las transacciones
	     */
	    public static boolean isolationTranHabilitada = true;
	    /**
	     * nivel de isolation de las transacciones
	     */
	    private static int isolationTran = 1;	    
	    /**
	     * Set through a byte narrowing, so values above 127 wrap. No scaling is applied, unlike
	     * tiempoMonitoreoLimite.
	     */
	    private static int tiempoMonitoreoDemonio = 4;	    
	    /**
	     * Held in milliseconds. The default 10 * 60 * 1000 = 600000 is what a file value of 600
	     * gives after setTiempoMonitoreoLimite multiplies by 1000.
	     */
	    private static long tiempoMonitoreoLimite = ( 10 * 60 * 1000);	    
	    private static boolean CvesRasRepetEnv = true;	    
	    /**
	     * All causaDevXErr codes default to 14 except causaDevXErrCveRasRepetida, which defaults
	     * to 0. Each of their setters narrows the parsed number to a byte.
	     */
	    private static int causaDevXErrAbono = 14;
	    private static int causaDevXErrCta = 14;
	    private static int causaDevXErrObligatoriedad = 14;
	    private static int causaDevXErrFirma= 14;
	    private static int causaDevXErrDatos= 14;
	    private static int causaDevXErrCarsNoValidos = 14;
	    private static int causaDevXErrCveRasRepetida = 0;	    
	    /**
	     * Both stay null unless the file provides applet_jvm_ver and applet_jvm_uri.
	     */
	    private static String appletJreVer = null;
	    private static String appletJreUri = null;
	    
	    /**
	     * Used as a set. Keys are hex char codes built by addCarsToMap, values are always null,
	     * and entries are only added, never cleared.
	     */
	    private static Map mapCarValidos = new HashMap();
	    private static boolean validsCharsDebug = false;
	    
	    private static boolean interfazXmlHabilitada = true;
	    /**
	     * Boxed Integer defaults. Their setters replace the object with a new Integer parsed from
	     * the file.
	     */
	    private static Integer interfazXmlMedioEntrega= new Integer(9);
	    private static String interfazXmlEncoding ="Cp850";
	    private static Integer interfazXmlNumMaxRegs= new Integer(50);
	    private static boolean interfazXmlDebug= false;
	    private static String interfazXmlDebugOutput= "c:/tmp/EnlaceSPEI_DebugInterfazXml";
	    
	    /**
	     * loadProperties sets this to true before it opens the file, so checkIfloadProperties does
	     * not retry after a failed load. For the same reason, printProperties can call getters
	     * without re-entering loadProperties.
	     */
	    private static boolean propertiesLoaded = false;

	    /**
	     * Declared after every field, and static initialisation runs in text order, so the
	     * defaults are in place before loadProperties overwrites them. If this block sat above the
	     * fields, the later field initializers would reset the loaded values.
	     */
	    static 
	    {  
	    	Utils.log("[SPEIProperties] -> static{...} ",1);
			loadProperties();
	    }	      
	  
	    
	    /**
	     * Like the other getters that call checkIfloadProperties, this check does nothing once the
	     * static initializer has run, because the flag is already true.
	     */
	    public static synchronized int getModuloEnFEC() 
	    { 
	    	checkIfloadProperties();
	    	return ModuloEnFEC; 
	    }
	    public static synchronized String getDirArchivosTemporales()
	    { 
	    	checkIfloadProperties();
	    	return DirArchivosTemporales; 
	    }
	    public static synchronized byte getConectorHost2Host_Id() 
	    { 
	    	checkIfloadProperties();
	    	return ConectorHost2Host_Id; 
	    }
	    public static synchronized boolean getConectorHost2Host_habilitado() 
	    {
	    	checkIfloadProperties();
	    	return ConectorHost2Host_habilitado; 
	    }
	    /**
	     * Returns the public field, which other code can also assign directly without holding the
	     * class lock.
	     */
	    public static synchronized boolean getIsolationTranHabilitada() 
	    { 
	    	return isolationTranHabilitada; 
	    }
	    public static synchronized boolean getBanCokie() 
	    { 
	    	checkIfloadProperties();
	    	return ban_cokie; 
	    }

	    /**
	     * Holds the value from isolation_tran narrowed to a byte, so "2" gives 2. A missing or
	     * non-numeric key leaves the default 1.
	     */
	    public static synchronized int getIsolationTran()
	    { 
	    	return isolationTran; 
	    }
	    
	    
	    public static synchronized String getT3Url(HttpServletRequest req)
	    {
		    String url = null;	    	

		    if ( getAdmonNormal_WLS() )//Para admón de WLS vía t3
	    	{
				   url = new StringBuffer().append("t3://").append(getDireccionIP_WLS()).append(":").append(getPuerto_WLS()).toString();
	    	}
		    else
		    {
		    	if ( req.isSecure() )
			    {
					   url = new StringBuffer().append("t3s://").append(getDireccionIP_WLS()).append(":").append(getPuertoSeguro_WLS()).toString();
			    }
			    else
			    {
					   url = new StringBuffer().append("t3://").append(getDireccionIP_WLS()).append(":").append(getPuerto_WLS()).toString();				   
			    }					   				   	    	
		    }				   		    	
	    	
			return url;	
	    }	
	    
	    
	    
	    /**
	     * Boolean.valueOf yields true only for text equal to true ignoring case, and false for
	     * null or anything else. A missing valids_chars_debug key therefore turns debug logging
	     * off.
	     */
	    private static synchronized void setMapCarValidosDebug(String value)
	    { 
	        try 
	        { 
	        	validsCharsDebug = Boolean.valueOf(value).booleanValue();	                
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setMapCarValidosDebug() ERROR  value:"+value,1,e);        	
	        }	        
	    }	    
	    
	    public static synchronized boolean getMapCarValidosDebug() 
	    { 
	        return validsCharsDebug; 
	    }	    

	    /**
	     * Returns the live map, not a copy, so callers see entries added by later loads and any
	     * changes made by other callers.
	     */
	    public static synchronized Map getMapCarValidos()
	    { 
	        return mapCarValidos; 
	    }	    
	    
	    /**
	     * Integer.parseInt throws NumberFormatException on null or non-numeric text. The exception
	     * is logged and the previous value stays, so a missing ModuloEnFEC keeps 8.
	     */
	    private static synchronized void setModuloEnFEC(String value)
	    { 
	        try 
	        { 
	        	ModuloEnFEC = Integer.parseInt(value); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setModuloEnFEC() ERROR  value:"+value,1,e);        	
	        }	        
	    }
	    /**
	     * Assigns the raw value, so a missing DirArchivosTemporales key sets the field to null
	     * rather than keeping the default directory.
	     */
	    private static synchronized void setDirArchivosTemporales(String value) 
	    { 
	        try 
	        { 
	        	DirArchivosTemporales = value;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setDirArchivosTemporales() ERROR  value:"+value,1,e);        	
	        }
	    }    
	        
	    /**
	     * byteValue keeps only the low 8 bits: "1" gives 1, "300" gives 44 and "200" gives -56.
	     */
	    private static synchronized void setIsolationTran(String value)  
	    { 
	        try 
	        {
	        	isolationTran = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setIsolationTran(String value) ERROR  value:"+value,1,e);        	
	        }
	    }	    

	    /**
	     * Uses the same byte narrowing as setIsolationTran, and the parsed number is stored
	     * without any scaling.
	     */
	    private static synchronized void setTiempoMonitoreoDemonio(String value)  
	    { 
	        try 
	        {
	        	tiempoMonitoreoDemonio = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setTiempoMonitoreoDemonio(String value) ERROR  value:"+value,1,e);        	
	        }
	    }
	    
	    public static synchronized int getTiempoMonitoreoDemonio()  
	    { 
        	return tiempoMonitoreoDemonio;
	    }
	    
	    
	    
	    /**
	     * The byte narrowing matches the byte field. Null or non-numeric text keeps -1.
	     */
	    private static synchronized void setConectorHost2Host_Id(String value)
	    { 
	        try 
	        { 
	        	ConectorHost2Host_Id = Integer.valueOf(value).byteValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setConectorHost2Host_Id() ERROR  value:"+value,1,e);        	
	        }	        
	    }    
	    /**
	     * A missing key yields false, the same as the default.
	     */
	    private static synchronized void setConectorHost2Host_habilitado(String value)
	    { 
	        try 
	        { 
	        	ConectorHost2Host_habilitado = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setConectorHost2Host_habilitado() ERROR  value:"+value,1,e);        	
	        }	        
	    }  
	    
	    /**
	     * Public, so other code can switch XML debug on or off after loading.
	     */
	    public static synchronized void setInterfazXmlDebug(String value)
	    { 
	        try 
	        { 
	        	interfazXmlDebug = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlDebug() ERROR  value:"+value,1,e);        	
	        }	        
	    }  	    
	    public static synchronized boolean getInterfazXmlDebug() 
	    { 
	      return interfazXmlDebug; 
	    }
	    
	    
	    /**
	     * A missing interfaz_xml_habilitada key yields false, overriding the default true.
	     */
	    private static synchronized void setInterfazXmlHabilitada(String value)
	    { 
	        try 
	        { 
	        	interfazXmlHabilitada = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlHabilitada() ERROR  value:"+value,1,e);        	
	        }	        
	    }  
	    	    
	    /**
	     * A missing isolation_tran_habilitado key yields false, overriding the default true.
	     */
	    private static synchronized void setIsolationTranHabilitada(String value)
	    { 
	        try 
	        { 
	        	isolationTranHabilitada = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setIsolationTranHabilitada() ERROR  value:"+value,1,e);        	
	        }	        
	    }  
	    private static synchronized void setAdmonNormal_WLS(String value)
	    { 
	        try 
	        { 
	        	AdmonNormal_WLS = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setAdmonNormal_WLS() ERROR  value:"+value,1,e);        	
	        }	        
	    }

	    /**
	     * Already in milliseconds, because setTiempoMonitoreoLimite does the conversion.
	     */
	    public static synchronized long getTiempoMonitoreoLimite()
	    { 
	    	return tiempoMonitoreoLimite;
	    }
	    
	    /**
	     * Recibe en segundos (en el archivo de spei.properties) y lo actualiza a milis
	     * @param value. Segundos
	     */
	    public static synchronized void setTiempoMonitoreoLimite(String value)
	    { 
	        try 
	        { 
	        	// Parsing happens before the multiply, so a failed parse leaves the old
	        	// millisecond value untouched. For example "600" becomes 600 and then 600000.
	        	tiempoMonitoreoLimite = Long.parseLong(value); 
	        	tiempoMonitoreoLimite*=1000;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setTiempoMonitoreoLimite() ERROR  value:"+value,1,e);        	
	        }	        
	    }	    

	    
	    /**
	     * A missing ban_cokie key yields false, the same as the default.
	     */
	    private static synchronized void setBan_Cokie(String value)
	    { 
	        try 
	        { 
	        	ban_cokie = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setBan_Cokie() ERROR  value:"+value,1,e);        	
	        }	        
	    }	    
	    
	    public static synchronized boolean getAdmonNormal_WLS() 
	    { 
	    	checkIfloadProperties();
	    	return AdmonNormal_WLS; 
	    }
   
	    /**
	     * Not synchronized. Nothing in the class sets propertiesLoaded back to false, so once the
	     * static initializer has run this never calls loadProperties again.
	     */
	    private static void checkIfloadProperties()
	    { 
	    	if( !propertiesLoaded )
	    	{
	    		loadProperties();
	    	}
	    }
	    
	    /**
	     * Public and not synchronized. A second call rereads the file, sets each field to its new
	     * value or its setter's fallback, and adds characters to mapCarValidos without removing
	     * the old ones.
	     */
	    public static void loadProperties()
	    { 
	    	try
	    	{ 
				propertiesLoaded = true;
	    		String proppsCompletedPath = System.getProperty("spei.properties.path");
				Properties props = new Properties();  
			    // FileInputStream throws when spei.properties.path is unset or the file cannot be
			    // opened. The outer catch then logs the error, the fields keep their defaults and
			    // no key is read.
			    InputStream in = null;
			    
			    in = new FileInputStream(proppsCompletedPath);
			    // The inner finally closes the stream even when props.load fails.
			    try
			    {
			    	props.load(in);
			    }
			    finally
			    {
			    	in.close();
			    }
	    		
			    // Each setter catches its own parse errors, so one bad value does not stop the
			    // remaining keys from loading.
			    setModuloEnFEC(props.getProperty("ModuloEnFEC"));
			    setDirArchivosTemporales(props.getProperty("DirArchivosTemporales")); 
			    setConectorHost2Host_Id(props.getProperty("ConectorHost2Host_Id")); 
			    setConectorHost2Host_habilitado(props.getProperty("ConectorHost2Host_habilitado"));
			    setDireccionIP_WLS( props.getProperty("DireccionIP_WLS") );
			    setPuerto_WLS( props.getProperty("Puerto_WLS") );	
			    setPuertoSeguro_WLS( props.getProperty("PuertoSeguro_WLS") );	

			    setAdmonNormal_WLS(props.getProperty("AdmonNormal_WLS"));
			    setBan_Cokie( props.getProperty("ban_cokie") );
			    setIsolationTranHabilitada( props.getProperty("isolation_tran_habilitado") );
			    
			    setIsolationTran( props.getProperty("isolation_tran") );
			    setTiempoMonitoreoDemonio( props.getProperty("tiempo_moniteo_demonio") );
			    setTiempoMonitoreoLimite( props.getProperty("tiempo_moniteo_limite") );

			    setCvesRasRepetEnv( props.getProperty("reg_cvesrespetidas_env_habilitado") );			    
			    setCausaDevXErrAbono( props.getProperty("causadev_x_err_abono") );
			    setCausaDevXErrCta( props.getProperty("causadev_x_err_cta") );
			    setCausaDevXErrObligatoriedad( props.getProperty("causadev_x_err_obligatoriedad") );
			    setCausaDevXErrFirma( props.getProperty("causadev_x_err_firma") );
			    setCausaDevXErrDatos( props.getProperty("causadev_x_err_datos") );		    
			    setCausaDevXErrCarsNoValidos( props.getProperty("causadev_x_err_cars_novalidos") );			    
			    setCausaDevXErrCveRasRepetida( props.getProperty("causadev_x_err_cveras_duplicada") );			    
			    
			    setAppletJreVer( props.getProperty("applet_jvm_ver") );
			    setAppletJreUri( props.getProperty("applet_jvm_uri") );			
			    
			    setInterfazXmlHabilitada( props.getProperty("interfaz_xml_habilitada") );
			    setInterfazXmlMedioEntrega( props.getProperty("interfaz_xml_mediosentrega") );
			    setInterfazXmlNumMaxRegs(props.getProperty("interfaz_xml_nummax_regs") );
			    setInterfazXmlEncoding( props.getProperty("interfaz_xml_encoding") );
			    setInterfazXmlDebug(props.getProperty("interfaz_xml_debug") );
			    setInterfazXmlDebugOutput( props.getProperty("interfaz_xml_debug_output") );
			    

			    // One delimiter is used for every valids_chars line. StringTokenizer treats it as
			    // a set of delimiter characters, not as a single separator string.
			    String delimitador = props.getProperty("valids_chars_delimit");
			    // The debug flag is set before the loop so that the loop and addCarsToMap can log
			    // each line and each character.
			    setMapCarValidosDebug( props.getProperty("valids_chars_debug") );
			    Utils.log("[SPEIProperties].loadProperties()  delimitador:"+delimitador);
			    boolean salir = false;
			    String cadCars = null;
			    // Reads valids_chars1, valids_chars2 and so on up to valids_chars99, stopping at
			    // the first missing number. A gap such as no valids_chars3 therefore drops every
			    // later line.
			    for( int i = 1;i < 100; i++ )
			    {
			    	cadCars = null;
			    	if( getMapCarValidosDebug() )
			    	{
						Utils.log("[SPEIProperties].loadProperties()  valids_chars"+i+" =  "+props.getProperty("valids_chars"+i));
			    	}			    	
			    	cadCars = props.getProperty("valids_chars"+i);
			    	
			    	if( getMapCarValidosDebug() )
			    	{
						Utils.log("[SPEIProperties].loadProperties()  valids_chars(String)"+i+" =  "+cadCars);
			    	}
			    	
			    	if( cadCars == null )
			    	{
			    		//Ya no hay mas propiedades en el archivo.
			    		break;
			    	}
			    	addCarsToMap(cadCars,delimitador);
			    }
							    
			    Utils.log("[SPEIProperties].loadProperties() CONFIGURACION CARGADA de "+proppsCompletedPath,1);
			   
	    	}
	    	catch(Exception ex)
	    	{ 
	    		// Reached when opening or reading the file fails. The rest of the keys are skipped
	    		// and the fields that were not yet set keep their current values.
	    		Utils.log("[SPEIProperties].loadProperties() ERROR AL CARGAR ARCHVIO DE CONFIGURACION (se dejaran configuracion por default)  spei.properties.path:"+System.getProperty("spei.properties.path") ,1,ex);
	    	}
	    	finally 
	    	{
	    		// Runs on success and failure alike, so after a failed load the log shows the
	    		// defaults.
	    		printProperties();
	    	}   	
	    	
	    	
	    }
	    /**
	     * Each getter called here either skips the load check or finds propertiesLoaded already
	     * true, so logging cannot start another load.
	     */
	    private static void printProperties()
	    {
			Utils.log("[SPEIProperties] ModuloEnFEC:"+getModuloEnFEC(),1);	    	 
			Utils.log("[SPEIProperties] DirArchivosTemporales:"+getDirArchivosTemporales(),1);
			Utils.log("[SPEIProperties] ConectorHost2Host_Id:"+getConectorHost2Host_Id(),1);
			Utils.log("[SPEIProperties] ConectorHost2Host_habilitado:"+getConectorHost2Host_habilitado(),1);
			Utils.log("[SPEIProperties] DireccionIP_WLS:"+getDireccionIP_WLS(),1);
			Utils.log("[SPEIProperties] Puerto_WLS:"+getPuerto_WLS(),1);
			Utils.log("[SPEIProperties] PuertoSeguro_WLS:"+getPuertoSeguro_WLS(),1);
			Utils.log("[SPEIProperties] AdmonNormal_WLS(t3):"+getAdmonNormal_WLS(),1);

			Utils.log("[SPEIProperties] ban_cokie:"+getBanCokie(),1);
			Utils.log("[SPEIProperties] isolation_tran_habilitado:"+getIsolationTranHabilitada(),1);
			Utils.log("[SPEIProperties] isolation_tran:"+getIsolationTran(),1);
			Utils.log("[SPEIProperties] tiempo_moniteo_demonio:"+getTiempoMonitoreoDemonio(),1);
			Utils.log("[SPEIProperties] tiempo_moniteo_limite:"+getTiempoMonitoreoLimite(),1);
			Utils.log("[SPEIProperties] reg_cvesrespetidas_env_habilitado:"+isCvesRasRepetEnv(),1);
			Utils.log("[SPEIProperties] causadev_x_err_abono:"+getCausaDevXErrAbono());
			Utils.log("[SPEIProperties] causadev_x_err_cta:"+getCausaDevXErrCta());
			Utils.log("[SPEIProperties] causadev_x_err_obligatoriedad:"+getCausaDevXErrObligatoriedad());
			Utils.log("[SPEIProperties] causadev_x_err_firma:"+getCausaDevXErrFirma());
			Utils.log("[SPEIProperties] causadev_x_err_datos:"+getCausaDevXErrDatos());

			Utils.log("[SPEIProperties] causadev_x_err_cars_novalidos:"+getCausaDevXErrCarsNoValidos());
			
			Utils.log("[SPEIProperties] causadev_x_err_cveras_duplicada:"+getCausaDevXErrCveRasRepetida());

			
			Utils.log("[SPEIProperties] applet_jvm_ver:"+getAppletJreVer());
				
			Utils.log("[SPEIProperties] applet_jvm_uri:"+getAppletJreUri());
			
				
			
			Utils.log("[SPEIProperties] interfaz_xml_habilitada:"+getInterfazXmlHabilitada());			
			Utils.log("[SPEIProperties] interfaz_xml_mediosentrega:"+getInterfazXmlMedioEntrega());
			Utils.log("[SPEIProperties] interfaz_xml_nummax_regs:"+getInterfazXmlNumMaxRegs());	
			
			Utils.log("[SPEIProperties] interfaz_xml_encoding:"+getInterfazXmlEncoding());	
			
			Utils.log("[SPEIProperties] interfaz_xml_debug:"+getInterfazXmlDebug());
			Utils.log("[SPEIProperties] interfaz_xml_debug_output:"+getInterfazXmlDebugOutput());
			
			
			Utils.log("[SPEIProperties] valids_chars_debug:"+getMapCarValidosDebug(),1);
			// Logs the hex keys, not the characters themselves.
			Utils.log("[SPEIProperties] CaracteresValidos:"+mapCarValidos.keySet(),1);
				
	    }
	    
	    
	    public static void main(String args[])
	    { 
	        
	    }
	    
	    public static synchronized String getDireccionIP_WLS()  
	    { 
	    	checkIfloadProperties();
	    	return DireccionIP_WLS; 
	    }
	    
	    /**
	     * Ignores null, so a missing DireccionIP_WLS key keeps localhost. A non-null value is cast
	     * to String, which is what Properties.getProperty returns.
	     */
	    private static synchronized void setDireccionIP_WLS(Object value) 
	    { 
	        if(value!=null)
	        {
	        	DireccionIP_WLS = (String)value; 
	        }
	    }
	    
	    public static synchronized String getPuerto_WLS()  
	    { 
	    	checkIfloadProperties();
	    	return Puerto_WLS; 
	    }
	    
	    /**
	     * Same null rule, so a missing Puerto_WLS keeps 7001.
	     */
	    private static synchronized void setPuerto_WLS(Object value) 
	    { 
	        if(value!=null)
	        {
	        	Puerto_WLS = (String)value; 
	        }
	    }  	    
	    
	    public static synchronized String getPuertoSeguro_WLS()  
	    { 
	    	checkIfloadProperties();
	    	return PuertoSeguro_WLS; 
	    }
	    
	    /**
	     * Same null rule, so a missing PuertoSeguro_WLS keeps 7002.
	     */
	    private static synchronized void setPuertoSeguro_WLS(Object value) 
	    { 
	        if(value!=null)
	        {
	        	PuertoSeguro_WLS = (String)value; 
	        }
	    }    
	    
	    /**
	     * Each token contributes only its first char, turned into uppercase hex of its UTF-16 code
	     * and padded with 00 only when that hex has exactly two digits. For example a gives 61
	     * then 0061, and é gives E9 then 00E9. A code below 0x10 keeps one digit and a code from
	     * 0x100 to 0xFFF keeps three. Repeated characters collapse into one key.
	     */
	    private static synchronized void addCarsToMap(String str,String delimitador)
	    {
	    	try 
	    	{
				StringTokenizer st = new StringTokenizer(str,delimitador);
				String car = null;
				String carUTF = null;
				String carTmp = null;
				while (st.hasMoreTokens())  
				{  
					carUTF = "";
					car = st.nextToken();
					 // carTmp is a UTF-8 round trip of the token that appears only in the debug
					 // log and does not affect the key.
					 byte[] bRay = car.getBytes("UTF-8");
					 carTmp = new String( bRay,"UTF-8");    
					 // A token of several chars, or one starting with a surrogate pair, is
					 // represented by its first char alone.
					 String hex = Integer.toHexString( car.charAt(0) & 0xFFFF );
					 if( hex.length() == 2 )
					 {
						 carUTF+="00";
					 }
					 // Locale.ENGLISH keeps the uppercase hex letters independent of the server's
					 // default locale.
					 carUTF+=hex.toUpperCase( Locale.ENGLISH );
					 if( getMapCarValidosDebug() )
					 {
						 Utils.log(" car:"+car+" car(UTF-8):"+carTmp+" car(UTF-Hexa):"+carUTF);
					 }
					 mapCarValidos.put(carUTF,null );
				}
			
	    	}
	    	catch(Exception e)
	    	{
	            // An exception stops only the current line. Tokens already added stay in the map,
	            // and the caller's loop goes on with the next line.
	            Utils.log("[SPEIProperties].addCarsToMap() ERROR str:"+str,1,e);        	
	    	}
	    	
	    }//Fin de addCarsToMap(String str)
	    
	    
	    public static synchronized boolean isCvesRasRepetEnv() 
	    { 
		      return CvesRasRepetEnv; 
		}
	    /**
	     * Public. A missing reg_cvesrespetidas_env_habilitado key yields false, overriding the
	     * default true.
	     */
	    public static synchronized void setCvesRasRepetEnv(String value)
	    { 
	        try 
	        { 
	        	CvesRasRepetEnv = Boolean.valueOf(value).booleanValue(); 
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCvesRasRepetEnv() ERROR  value:"+value,1,e);        	
	        }	        
	    }  
	    public static synchronized int getCausaDevXErrAbono()  
	    { 
        	return causaDevXErrAbono;
	    }
	    
	    /**
	     * Narrowed to a byte, so "14" gives 14, and a missing or non-numeric key keeps the
	     * previous value.
	     */
	    public static synchronized void setCausaDevXErrAbono(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrAbono = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrAbono() ERROR  value:"+value,1,e);        	
	        }
	    }
	    public static synchronized int getCausaDevXErrCarsNoValidos()  
	    { 
        	return causaDevXErrCarsNoValidos;
	    }
	    
	    
	    /**
	     * Not synchronized, unlike most accessors; it returns the Integer object that was last
	     * set.
	     */
	    public static Integer getInterfazXmlMedioEntrega()
	    {
	    	return interfazXmlMedioEntrega;
	    }

	    /**
	     * new Integer(String) throws NumberFormatException for null or non-numeric text, which
	     * keeps the previous value, 9 by default.
	     */
	    public static synchronized void setInterfazXmlMedioEntrega(String value)
	    { 
	        try 
	        {
	        	interfazXmlMedioEntrega = new Integer(value);
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlMedioEntrega() ERROR  value:"+value,1,e);        	
	        }
	    }	    
	    /**
	     * A missing or non-numeric interfaz_xml_nummax_regs keeps the previous value, 50 by
	     * default.
	     */
	    public static synchronized void setInterfazXmlNumMaxRegs(String value)
	    { 
	        try 
	        {
	        	interfazXmlNumMaxRegs = new Integer(value);
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlNumMaxRegs() ERROR  value:"+value,1,e);        	
	        }
	    }
	    
	    public static synchronized Integer getInterfazXmlNumMaxRegs()
	    { 
        	return interfazXmlNumMaxRegs;
	    }
	    
	    /**
	     * Same byte narrowing and fallback as setCausaDevXErrAbono.
	     */
	    public static synchronized void setCausaDevXErrCarsNoValidos(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrCarsNoValidos = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrCarsNoValidos() ERROR  value:"+value,1,e);        	
	        }
	    }	    
	    
	    public static synchronized int getCausaDevXErrCta()  
	    { 
        	return causaDevXErrCta;
	    }
	    
	    public static synchronized void setCausaDevXErrCta(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrCta = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrCta() ERROR  value:"+value,1,e);        	
	        }
	    }	    
	    public static synchronized int getCausaDevXErrCveRasRepetida()  
	    { 
        	return causaDevXErrCveRasRepetida;
	    }
	    
	    /**
	     * A missing or non-numeric key keeps the previous value, 0 by default.
	     */
	    public static synchronized void setCausaDevXErrCveRasRepetida(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrCveRasRepetida = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrCveRasRepetida() ERROR  value:"+value,1,e);        	
	        }
	    }
	    
	    
	    public static synchronized int getCausaDevXErrDatos()  
	    { 
      	return causaDevXErrDatos;
	    }
	  
	    public static synchronized void setCausaDevXErrDatos(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrDatos = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrDatos() ERROR  value:"+value,1,e);        	
	        }
	    }
	    public static synchronized int getCausaDevXErrFirma()  
	    { 	    	
      	return causaDevXErrFirma;
	    }
	  
	    public static synchronized void setCausaDevXErrFirma(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrFirma = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrFirma() ERROR  value:"+value,1,e);        	
	        }
	    }
	    public static synchronized int getCausaDevXErrObligatoriedad()  
	    { 	    	
      	return causaDevXErrObligatoriedad;
	    }
	  
	    public static synchronized void setCausaDevXErrObligatoriedad(String value) 
	    { 
	        try 
	        {
	        	causaDevXErrObligatoriedad = Integer.valueOf(value).byteValue();
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setCausaDevXErrObligatoriedad() ERROR  value:"+value,1,e);        	
	        }
	    }	    
	    
	    
	    public static String getAppletJreVer()
	    {
	    	return appletJreVer;
	    }
	    
	    
	    public static synchronized String getAppletJreUri()  
	    { 
	    	
      	return appletJreUri;
	    }
	  
	    /**
	     * Assigns the raw value, which is null when applet_jvm_uri is absent.
	     */
	    public static synchronized void setAppletJreUri(String value)
	    { 
	        try 
	        {
	        	appletJreUri = value;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setAppletJreUri() ERROR  value:"+value,1,e);        	
	        }
	    }
	    /**
	     * A missing interfaz_xml_debug_output sets null, replacing the default output path.
	     */
	    public static synchronized void setInterfazXmlDebugOutput(String value)
	    { 
	        try 
	        {
	        	interfazXmlDebugOutput = value;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlDebugOutput() ERROR  value:"+value,1,e);        	
	        }
	    }
	    
	    
	    public static synchronized String getInterfazXmlDebugOutput()  
	    { 
	    	
      	return interfazXmlDebugOutput;
	    }
	    
	    /**
	     * A missing interfaz_xml_encoding sets null, replacing the default Cp850.
	     */
	    public static synchronized void setInterfazXmlEncoding(String value)
	    { 
	        try 
	        {
	        	interfazXmlEncoding = value;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setInterfazXmlEncoding() ERROR  value:"+value,1,e);        	
	        }
	    }
	    
	    public static synchronized String getInterfazXmlEncoding()  
	    { 
      	return interfazXmlEncoding;
	    }
	    
	    
	    /**
	     * Assigns the raw value, which is null when applet_jvm_ver is absent.
	     */
	    public static synchronized void setAppletJreVer(String value)
	    { 
	        try 
	        {
	        	appletJreVer = value;
	        } 
	        catch (Exception e) 
	        { 
	            Utils.log("[SPEIProperties].setAppletJreVer() ERROR  value:"+value,1,e);        	
	        }
	    }  
	    
	    
	    
	    /**
	     * Reflects interfaz_xml_habilitada, and is false when that key is absent.
	     */
	    public static synchronized boolean getInterfazXmlHabilitada() 
	    { 
	      return interfazXmlHabilitada; 
	    }
	    
	    
}
