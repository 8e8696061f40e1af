/*
 * Serves as the local home for the same bean: it creates local facade objects backed by
 * CatModulosFacadeBean_b415sx_ELOImpl and removes them by key. Like the remote home, it checks for
 * the bean's public no-argument ejbCreate once at class initialization and exposes its descriptors
 * as public fields.
 */
package valtavex.spei.ejbs;

public final class CatModulosFacadeBean_b415sx_LocalHomeImpl extends weblogic.ejb20.internal.StatelessEJBLocalHome implements CatModulosFacadeLocalHome,
        weblogic.utils.PlatformConstants
{
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetallePagoOpcional_valtavex_spei_clases_values_PagoOpcionalValue;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_InsertaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaPagosOpcionales_valtavex_spei_clases_values_PagoOpcionalValue;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    private static java.lang.reflect.Method ejbCreateReflectMethod;
    private static java.lang.reflect.Method postEjbCreateReflectMethod;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;

    static Class catModulosFacadeBeanClass;
    /**
     * Cached Class of the local object implementation, loaded on first construction.
     */
    static Class eloImplClass;

    static
    {
         try
         {
             // Same lookup as in the remote home; NoSuchMethodException becomes the
             // AssertionError, while NoClassDefFoundError from loadClass escapes the catch.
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

    public CatModulosFacadeBean_b415sx_LocalHomeImpl()
    {
         super(eloImplClass == null
                    ? eloImplClass = loadClass("valtavex.spei.ejbs.CatModulosFacadeBean_b415sx_ELOImpl")
                    : eloImplClass);
     }
    public CatModulosFacadeLocal create() throws javax.ejb.CreateException
    {
         try
         {
             // No RemoteException applies to local calls, so the unchecked EJBException is
             // rethrown unchanged alongside CreateException. Any other Exception, including a
             // ClassCastException from the cast, becomes a CreateException with the original's
             // toString() text.
             return (CatModulosFacadeLocal) super.create(md_ejbCreate);
        } catch (java.lang.Exception e)
         {
             if (e instanceof javax.ejb.EJBException) {
                 throw (javax.ejb.EJBException) e;
            } else if (e instanceof javax.ejb.CreateException) {
                 throw (javax.ejb.CreateException) e;
            } else {
                 throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
            }
        }
     }

    /**
     * Only key-based removal exists because EJBLocalHome declares no Handle variant.
     */
    public void remove(Object primaryKey) throws javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O, primaryKey);
    }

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
