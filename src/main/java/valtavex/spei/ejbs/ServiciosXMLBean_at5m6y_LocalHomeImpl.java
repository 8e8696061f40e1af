/*
 * Local counterpart of the remote home. It extends StatelessEJBLocalHome with the
 * ServiciosXMLBean_at5m6y_ELOImpl class and creates ServiciosXMLLocal objects for callers in the
 * same JVM. It repeats the remote home's static ejbCreate lookup and lazy class caching. It offers
 * removal only by primary key, and its create reports failures as EJBException or CreateException,
 * never RemoteException.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class ServiciosXMLBean_at5m6y_LocalHomeImpl extends StatelessEJBLocalHome implements ServiciosXMLLocalHome, PlatformConstants {
    /**
     * Uses the same lazy caching as the remote home, but for the ELOImpl class.
     */
    public ServiciosXMLBean_at5m6y_LocalHomeImpl() { super(classServiciosXMLBeanELOImpl == null ? (classServiciosXMLBeanELOImpl = loadClass("valtavex.spei.ejbs.ServiciosXMLBean_at5m6y_ELOImpl")) : classServiciosXMLBeanELOImpl); }

    // MethodDescriptor related fields for each of the home methods
    public MethodDescriptor md_ejbCreate;
    	private static Method mth_ejbCreate;
    	private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;
    static Class classServiciosXMLBean;
    static Class classServiciosXMLBeanELOImpl;

    static {
        try {
            // As in the remote home, a missing bean class escapes as NoClassDefFoundError, while a
            // missing ejbCreate becomes the AssertionError.
            mth_ejbCreate = ((classServiciosXMLBean == null ? (classServiciosXMLBean = loadClass("valtavex.spei.ejbs.ServiciosXMLBean")) : classServiciosXMLBean)).getMethod("ejbCreate", new Class [] {});
        } catch (Exception ex) { throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc"); }
    }

    public ServiciosXMLLocal create() throws CreateException {
        try {
            return (ServiciosXMLLocal) super.create(md_ejbCreate);
        } catch (Exception ex) {
            // EJBException, which is unchecked, is rethrown as is rather than wrapped. Every other
            // non-CreateException becomes a CreateException carrying only its toString() text.
            if (ex instanceof EJBException)
                throw (EJBException) ex; 
            else if (ex instanceof CreateException)
                throw (CreateException) ex; 
            else throw new CreateException("Error while creating bean: " + ex.toString());
        }
    }
    /**
     * There is no Handle overload because EJBLocalHome declares only remove(Object).
     */
    public void remove(Object priKey) throws RemoveException  {
	super.remove(md_ejbRemove_O,priKey);
    };

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
