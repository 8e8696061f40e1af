/*
 * Remote home for the CatTraspasosFacade bean. It holds the public method descriptors that the
 * remote object's wrappers read before each call. It creates remote objects through the superclass
 * using md_ejbCreate, and it sends both remove forms to the superclass. Class-level setup resolves
 * the bean's ejbCreate method and loads the remote object class by name, caching the Class objects
 * in static fields.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CatTraspasosFacadeBean_k45d3a_HomeImpl extends StatelessEJBHome
             implements CatTraspasosFacadeHome, PlatformConstants
{

// Generated Methods of the Remote Home Interface.
// ---------------------------------------------------------------------

    public MethodDescriptor md_eo_ConsultaDetalleCatTraspasos_I;
    /**
     * There is one descriptor per business method, each read by
     * CatTraspasosFacadeBean_k45d3a_EOImpl at the start of the matching call.
     */
    public MethodDescriptor md_eo_ConsultaCatTraspasos_valtavex_spei_clases_values_TipoTraspasoValue;
    public MethodDescriptor md_eo_ActualizaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
    public MethodDescriptor md_eo_InsertaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
    public MethodDescriptor md_ejbCreate;
    /**
     * The static block sets this to the bean's public no-argument ejbCreate.
     */
    private static java.lang.reflect.Method mth_ejbCreate;
    private static java.lang.reflect.Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    public CatTraspasosFacade create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        try{
            // The superclass result is cast to CatTraspasosFacade. RemoteException and
            // CreateException pass through unchanged. Any other exception, including a
            // ClassCastException from that cast, becomes a CreateException that carries only
            // e.toString(), not the original exception as cause.
            return (CatTraspasosFacade) super.create(md_ejbCreate);
        } catch (Exception e) {
            if(e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;

            else if(e instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)e;

            else
                throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
        }
    }
    public void remove(Object o)
        throws java.rmi.RemoteException, javax.ejb.RemoveException{
        // Removal by object and removal by handle each go to the superclass with their own
        // descriptor.
        super.remove(md_ejbRemove_O, o);
    }
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException{
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }
// Initilizing fields and Utilities.
// ---------------------------------------------------------------------
    public CatTraspasosFacadeBean_k45d3a_HomeImpl(){
        // The remote object class is loaded by name on first construction and cached in the static
        // eoImplClass. Later constructions reuse the cached Class.
        super(eoImplClass == null
              ?(eoImplClass = loadClass("valtavex.spei.ejbs.CatTraspasosFacadeBean_k45d3a_EOImpl"))
              : eoImplClass
             );
    }

    static {
        try{
            // getMethod with null parameter types looks up the public no-argument ejbCreate. A
            // missing method raises NoSuchMethodException, which becomes the AssertionError below.
            // A missing bean class instead escapes as NoClassDefFoundError, because
            // catch(Exception) does not cover Errors.
            mth_ejbCreate = (CatTraspasosFacadeBean_k45d3a_HomeImpl.catTraspasosFacadeBeanClass == null
                             ? (catTraspasosFacadeBeanClass = loadClass("valtavex.spei.ejbs.CatTraspasosFacadeBean"))
                             : CatTraspasosFacadeBean_k45d3a_HomeImpl.catTraspasosFacadeBeanClass
                            ).getMethod("ejbCreate",null);
        }

        catch(Exception ex){
            throw new weblogic.utils.AssertionError(
                                                    "Unable to find expected methods.  Please check your classpath for"+
                                                    " stale versions of your ejb classes and re-run weblogic.ejbc");
        }

    }

    /**
     * These fields have no initializer, so the value the static block above stored in
     * catTraspasosFacadeBeanClass is not reset when this declaration is reached.
     */
    static Class catTraspasosFacadeBeanClass;
    static Class eoImplClass;

    /**
     * Class.forName resolves the name with this class's loader. ClassNotFoundException is rethrown
     * as the unchecked NoClassDefFoundError with the same message, so callers need no checked
     * handler.
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }

        catch(ClassNotFoundException ex){
            throw new NoClassDefFoundError(ex.getMessage());
        }

    }

// End of initilizing fields and Utilities.
// ---------------------------------------------------------------------

}
