/*
 * Remote home for the stateless ServiciosXMLBean. It extends WebLogic's StatelessEJBHome and
 * passes it the ServiciosXMLBean_at5m6y_EOImpl class, loaded by name, as the EJB object type to
 * create. create() and the two remove overloads each delegate to the superclass with their own
 * public MethodDescriptor field, and none of those fields is assigned in this class. The static
 * block resolves the no-argument ejbCreate on ServiciosXMLBean when the class loads, so a bean
 * class without that method stops this home from initializing.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class ServiciosXMLBean_at5m6y_HomeImpl extends StatelessEJBHome implements ServiciosXMLHome, PlatformConstants {
    /**
     * The EOImpl class is cached in a static field: the first construction loads it, and later
     * ones reuse the cached Class.
     */
    public ServiciosXMLBean_at5m6y_HomeImpl() { super(classServiciosXMLBeanEOImpl == null ? (classServiciosXMLBeanEOImpl = loadClass("valtavex.spei.ejbs.ServiciosXMLBean_at5m6y_EOImpl")) : classServiciosXMLBeanEOImpl); }

    // MethodDescriptor related fields for each method on the EJBObject
    	public MethodDescriptor md_eo_servicioNotifTraspLiquidados_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifTraspasoRechazoLocal_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifTraspasoCanceladoLocal_java_util_Mapb;
	public MethodDescriptor md_eo_obtenerCatalogos;
	public MethodDescriptor md_eo_servicioDesencolaMsgXML;
	public MethodDescriptor md_eo_servicioEnvioMensajes_S;
	public MethodDescriptor md_eo_servicioNotifOdpsLiqAbonos_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifLiquidacionFinal_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsCanceladasXInstitucion_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifAvisoTraspaso_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsLiqAbonosDev_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifTraspasoCanceladoBM_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsCanceladasXEnlaceSPEI_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsRechazadasXValtavex_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifTraspasoRechazoBM_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsLiqCargos_java_util_Mapb;
	public MethodDescriptor md_eo_servicioNotifOdpsRechadasXEnlaceSPEI_java_util_Mapb;
	public MethodDescriptor md_eo_servicioEncolaMsgXML_S;
	public MethodDescriptor md_eo_servicioNotifOdpsCanceladasXValtavex_java_util_Mapb;
    
    //	MethodDescriptor related fields for each of the home methods
    public MethodDescriptor md_ejbCreate;
    	/**
    	 * Set once by the static initializer to the ejbCreate Method found by reflection.
    	 */
    	private static Method mth_ejbCreate;
    	private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;
    /**
     * Package-level Class caches, each filled lazily by the null-check ternaries in the
     * constructor and the static block.
     */
    static Class classServiciosXMLBean;
    static Class classServiciosXMLBeanEOImpl;

    static {
        try {
            // getMethod with an empty Class array finds only a public no-argument ejbCreate. A
            // missing class raises NoClassDefFoundError from loadClass, an Error this catch does
            // not intercept. Only Exceptions such as NoSuchMethodException become the
            // AssertionError.
            mth_ejbCreate = ((classServiciosXMLBean == null ? (classServiciosXMLBean = loadClass("valtavex.spei.ejbs.ServiciosXMLBean")) : classServiciosXMLBean)).getMethod("ejbCreate", new Class [] {});
        } catch (Exception ex) { throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc"); }
    }

    public ServiciosXML create() throws CreateException, RemoteException {
        try {
            // The cast runs inside the try, so a ClassCastException would be caught below and
            // turned into a CreateException.
            return (ServiciosXML) super.create(md_ejbCreate);
        } catch (Exception ex) {
            // RemoteException and CreateException are rethrown unchanged. Any other exception
            // becomes a new CreateException that keeps only the ex.toString() text, not the
            // original as its cause.
            if (ex instanceof RemoteException)
                throw (RemoteException) ex; 
            else if (ex instanceof CreateException)
                throw (CreateException) ex; 
            else throw new CreateException("Error while creating bean: " + ex.toString());
        }
    }

    /**
     * Removal by primary key and removal by handle each pass their own descriptor, so the two
     * overloads reach the superclass through separate entries.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException  {
        super.remove(md_ejbRemove_O,primaryKey);
    };

    public void remove(Handle handle) throws RemoteException, RemoveException  {
        super.remove(md_ejbRemove_javax_ejb_Handle,handle);
    };

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error. That lets
     * it be called inside the constructor's super(...) argument and the static initializer without
     * a throws clause or try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
