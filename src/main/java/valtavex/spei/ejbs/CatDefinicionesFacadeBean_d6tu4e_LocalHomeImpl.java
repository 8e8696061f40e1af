/*
 * Local home for the stateless definitions facade. It loads the local object class
 * CatDefinicionesFacadeBean_d6tu4e_ELOImpl by name and passes it to StatelessEJBLocalHome. Its
 * public descriptor fields mirror the remote home's, but there is no Handle-based removal. create
 * and remove delegate to the superclass. Because local calls declare no RemoteException, create
 * lets EJBException pass through, keeps CreateException, and wraps anything else.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements CatDefinicionesFacadeLocalHome, PlatformConstants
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
    public MethodDescriptor md_ejbRemove_O;

    static Class beanClass;
    static Class eloImplClass;

    static {
        // Fails class initialization with AssertionError when the bean has no public no-argument
        // ejbCreate or when the bean class cannot be loaded.
        try { ejbCreateMethod = (beanClass != null ? beanClass : (beanClass = loadClass("valtavex.spei.ejbs.CatDefinicionesFacadeBean"))).getMethod("ejbCreate", null); } catch (Exception e) {throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");}
    }

    /**
     * The class is cached in a static field after the first construction.
     */
    public CatDefinicionesFacadeBean_d6tu4e_LocalHomeImpl() {
        super(eloImplClass != null ? eloImplClass : (eloImplClass = loadClass("valtavex.spei.ejbs.CatDefinicionesFacadeBean_d6tu4e_ELOImpl")));
    }


    /**
     * Any other exception becomes a CreateException with only its toString text.
     */
    public CatDefinicionesFacadeLocal create()
        throws javax.ejb.CreateException
    {
        EJBLocalObject retVal = null;
        try {
            retVal = super.create(md_ejbCreate);
        } catch (Exception e) {
            if (e instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException)e;
            } else if (e instanceof CreateException) {
                throw (CreateException)e;
            } else {
                throw new CreateException("Error while creating bean: " + e.toString());
            }

        }
        return (CatDefinicionesFacadeLocal)retVal;
    }

    /**
     * Removes by primary key through the md_ejbRemove_O descriptor.
     */
    public void remove(java.lang.Object pk)
        throws javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O, pk);
    }


    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError so the static initializer
     * and the constructor can use it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
