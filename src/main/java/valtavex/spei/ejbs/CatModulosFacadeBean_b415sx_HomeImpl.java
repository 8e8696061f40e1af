/*
 * Serves as the remote home: it creates and removes remote facade objects and holds the per-method
 * descriptors that CatModulosFacadeBean_b415sx_EOImpl reads on every call. The check for the
 * bean's public no-argument ejbCreate runs once, when the class initializes.
 */
package valtavex.spei.ejbs;

public final class CatModulosFacadeBean_b415sx_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements CatModulosFacadeHome,
        weblogic.utils.PlatformConstants
{
    /**
     * Public so the EO object can read it through its home reference, each business method using
     * the field that carries its own name.
     */
    public weblogic.ejb20.internal.MethodDescriptor md_eo_InsertaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaPagosOpcionales_valtavex_spei_clases_values_PagoOpcionalValue;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetallePagoOpcional_valtavex_spei_clases_values_PagoOpcionalValue;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    private static java.lang.reflect.Method ejbCreateReflectMethod;
    private static java.lang.reflect.Method postEjbCreateReflectMethod;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;

    static Class catModulosFacadeBeanClass;
    static Class eoImplClass;

    static
    {
         try
         {
             // getMethod finds only public methods, so a missing or non-public no-argument
             // ejbCreate raises NoSuchMethodException and becomes the AssertionError below. A
             // missing bean class instead raises NoClassDefFoundError from loadClass, which this
             // catch of Exception does not intercept.
             ejbCreateReflectMethod = (catModulosFacadeBeanClass == null
                                            ? (catModulosFacadeBeanClass = loadClass("valtavex.spei.ejbs.CatModulosFacadeBean"))
                                            : catModulosFacadeBeanClass).getMethod("ejbCreate", new Class[]
        {});
         }
         catch (java.lang.Exception e)
         {
             throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public CatModulosFacadeBean_b415sx_HomeImpl()
    {
         // Passes the EO implementation class to the base home, loading it on first construction
         // and reusing the cached Class afterwards.
         super(eoImplClass == null
                    ? eoImplClass = loadClass("valtavex.spei.ejbs.CatModulosFacadeBean_b415sx_EOImpl")
                   : eoImplClass);
     }
    public CatModulosFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
         try
         {
             // The cast sits inside the try, so a ClassCastException also ends up as
             // CreateException.
             return (CatModulosFacade) super.create(md_ejbCreate);
        } catch (java.lang.Exception e)
         {
             // RemoteException and CreateException keep their type; any other Exception becomes a
             // CreateException carrying only its toString() text.
             if (e instanceof java.rmi.RemoteException) {
                 throw (java.rmi.RemoteException) e;
            } else if (e instanceof javax.ejb.CreateException) {
                 throw (javax.ejb.CreateException) e;
            } else {
                 throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
            }
        }
     }

    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O, primaryKey);
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * static initializers and constructors need no try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
