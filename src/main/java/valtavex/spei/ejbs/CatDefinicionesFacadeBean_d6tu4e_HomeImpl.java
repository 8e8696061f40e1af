/*
 * Remote home for the stateless definitions facade. It loads the remote object class
 * CatDefinicionesFacadeBean_d6tu4e_EOImpl by name and passes it to StatelessEJBHome. It also holds
 * public MethodDescriptor fields that the remote object reads on every call. create and both
 * remove overloads delegate to the superclass with the matching descriptor. In create, failures
 * are narrowed to RemoteException or CreateException.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CatDefinicionesFacadeBean_d6tu4e_HomeImpl
    extends StatelessEJBHome
    implements CatDefinicionesFacadeHome, PlatformConstants
{
    //
    // Variable declarations for the methods of this bean
    //
    public MethodDescriptor md_eo_InsertaDefinicion_valtavex_spei_clases_values_DefinicionValueS;
    public MethodDescriptor md_eo_ConsultaDefinicion_valtavex_spei_clases_values_DefinicionValue;
    public MethodDescriptor md_eo_ConsultaDefinicionesTabla_i;
    public MethodDescriptor md_eo_ConsultaDetalleDefinicion_IS;
    public MethodDescriptor md_eo_ActualizaDefinicion_valtavex_spei_clases_values_DefinicionValueS;
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    /**
     * Cached on first use by the static initializer; the static initializer and the constructor
     * both go through loadClass.
     */
    static Class beanClass;
    static Class eoImplClass;

    static {
        // Looks up the bean's public no-argument ejbCreate when the class initializes. Any failure
        // here, including a missing class, becomes an AssertionError, so the home class cannot
        // initialize at all.
        try { ejbCreateMethod = (beanClass != null ? beanClass : (beanClass = loadClass("valtavex.spei.ejbs.CatDefinicionesFacadeBean"))).getMethod("ejbCreate", null); } catch (Exception e) {throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");}
    }

    public CatDefinicionesFacadeBean_d6tu4e_HomeImpl() {
        // The class is loaded once and reused by later instances.
        super(eoImplClass != null ? eoImplClass : (eoImplClass = loadClass("valtavex.spei.ejbs.CatDefinicionesFacadeBean_d6tu4e_EOImpl")));
    }


    /**
     * Any exception that is not a RemoteException or a CreateException is turned into a
     * CreateException carrying only its toString text, so the original stack trace is lost.
     */
    public CatDefinicionesFacade create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJBObject retVal = null;
        try {
            retVal = super.create(md_ejbCreate);
        } catch (Exception e) {
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else if (e instanceof CreateException) {
                throw (CreateException)e;
            } else {
                throw new CreateException("Error while creating bean: " + e.toString());
            }

        }
        return (CatDefinicionesFacade)retVal;
    }

    /**
     * Removes by primary key through the md_ejbRemove_O descriptor.
     */
    public void remove(java.lang.Object pk)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O, pk);
    }

    /**
     * Removes through a Handle using its own descriptor.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so the field
     * initializers and the constructor can call this without declaring a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
