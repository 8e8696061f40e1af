/*
 * Remote EJB component interface, obtained through ServiciosXMLHome.create(), in which every
 * method declares RemoteException. Each notification method takes a raw Map of orders or transfers
 * plus a boolean flag, and returns a boolean. The message methods pass Strings: one sends a String
 * and returns one, one enqueues a String and one dequeues a String.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
* Servicios implementados con los que se pretende abarcar las necesidades del Servicio Web del SPEI
*/
public interface ServiciosXML extends EJBObject {

	 /**
	  * Declares Exception alongside RemoteException, so a remote caller must catch Exception.
	  */
	 public Map obtenerCatalogos() throws Exception,RemoteException,EJBException;

	 public String servicioEnvioMensajes(String parametro)
		throws RemoteException,EJBException;

	 /**
	  * servicioEncolaMsgXML and servicioDesencolaMsgXML form a pair: one takes a String and
	  * returns nothing, the other takes nothing and returns a String.
	  */
	 public void servicioEncolaMsgXML(String parametro)
		throws RemoteException,EJBException,Exception;

	 public String servicioDesencolaMsgXML()
		throws RemoteException,EJBException,Exception;
	
	 /**
	  * The Map is raw, so neither key nor value types are checked at compile time. A boolean flag
	  * is passed in and a boolean is returned.
	  */
	 public boolean servicioNotifOdpsLiqCargos(Map ordenes,boolean liquidacion)
		throws RemoteException,EJBException;
	
	 public boolean servicioNotifOdpsLiqAbonos(Map ordenes,boolean liquidacion)
		throws RemoteException,EJBException;
	
	 public boolean servicioNotifOdpsLiqAbonosDev(Map ordenes,boolean liquidacion)
		throws RemoteException,EJBException;

	 public boolean servicioNotifOdpsRechazadasXValtavex(Map ordenes,boolean valtavex)
		throws RemoteException,EJBException;

	 public boolean servicioNotifOdpsCanceladasXInstitucion(Map ordenes,boolean institucion)
		throws RemoteException,EJBException;

	 public boolean servicioNotifOdpsCanceladasXValtavex(Map ordenes,boolean valtavex)
		throws RemoteException,EJBException;

	 public boolean servicioNotifOdpsCanceladasXEnlaceSPEI(Map ordenes,boolean canceladas)
		throws RemoteException,EJBException;

	 public boolean servicioNotifOdpsRechadasXEnlaceSPEI (Map ordenes,boolean rechazadas)
		throws RemoteException,EJBException;

	 /**
	  * The transfer notifications from here on follow the same Map-plus-boolean shape as the order
	  * notifications above.
	  */
	 public boolean servicioNotifTraspLiquidados (Map traspasos,boolean liquidacion)
		throws RemoteException,EJBException;

	 public boolean servicioNotifAvisoTraspaso (Map traspaso, boolean aviso)
		throws RemoteException,EJBException;

	 public boolean servicioNotifTraspasoRechazoBM (Map traspaso,boolean rechazoBM)
		throws RemoteException,EJBException;

	 public boolean servicioNotifTraspasoCanceladoBM (Map traspaso,boolean canceladoBM)
		throws RemoteException,EJBException;

	 public boolean servicioNotifTraspasoCanceladoLocal (Map traspaso, boolean canceladoLocal)
		throws RemoteException,EJBException;

	 public boolean servicioNotifTraspasoRechazoLocal (Map traspaso, boolean rechazo)
		throws RemoteException,EJBException;

	 public boolean servicioNotifLiquidacionFinal (Map traspaso, boolean liquidacionFinal)
		throws RemoteException,EJBException;
	
}
