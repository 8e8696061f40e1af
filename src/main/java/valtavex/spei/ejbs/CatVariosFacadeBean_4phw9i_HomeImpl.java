/*
 * Acts as the home for the stateless facade. It holds the public MethodDescriptor fields that
 * CatVariosFacadeBean_4phw9i_EOImpl reads on every call, and it passes the EOImpl class to its
 * superclass at construction. create and both remove overloads delegate to StatelessEJBHome with
 * their matching descriptor. Class objects are resolved lazily through classForName and cached in
 * static fields.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

public final class CatVariosFacadeBean_4phw9i_HomeImpl
    extends weblogic.ejb20.internal.StatelessEJBHome
    implements CatVariosFacadeHome, weblogic.utils.PlatformConstants
{

    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaClavesCatalogo_i;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_InsertaRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_recibeMsjCatalogos_valtavex_spei_clases_values_MsjCatalogosValue;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaDetalleCatalogo_Ii;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaCatalogo_valtavex_spei_clases_values_CatVariosValuei;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ConsultaCveDescCatalogo_i;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_ActualizaCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    static private Method mth_ejbCreate;
    static private Method mth_postejbCreate;

    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;

    /**
     * Looks up the bean's public no-argument ejbCreate when this class is first initialized; a
     * missing method becomes an AssertionError, but a missing class escapes as the
     * NoClassDefFoundError from classForName, since that is an Error and not an Exception.
     */
    static
    {
        try
        {
            mth_ejbCreate = (CatVariosFacadeBean_4phw9i_HomeImpl.classCatVariosFacadeBean==null?(CatVariosFacadeBean_4phw9i_HomeImpl.classCatVariosFacadeBean=classForName("valtavex.spei.ejbs.CatVariosFacadeBean")):CatVariosFacadeBean_4phw9i_HomeImpl.classCatVariosFacadeBean).getMethod("ejbCreate",new Class [] {});
        }
        catch(java.lang.Exception e)
        {
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public CatVariosFacadeBean_4phw9i_HomeImpl()
    {
        // The cached EOImpl class is loaded on first construction and handed to the superclass.
        super(classCatVariosFacadeBeanEOImpl==null?(classCatVariosFacadeBeanEOImpl=classForName("valtavex.spei.ejbs.CatVariosFacadeBean_4phw9i_EOImpl")):classCatVariosFacadeBeanEOImpl);
    }

    /**
     * RemoteException and CreateException from super.create pass through, and any other Exception
     * becomes a CreateException carrying only e.toString(), with no cause attached.
     */
    public CatVariosFacade create()
        throws 
        javax.ejb.CreateException,java.rmi.RemoteException
    {
        try
        {
            return (CatVariosFacade)super.create(md_ejbCreate);
        }
        catch(java.lang.Exception e)
        {
            if(e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            if(e instanceof javax.ejb.CreateException)
            {
                throw (javax.ejb.CreateException)e;
            }
            throw new javax.ejb.CreateException("Error while creating bean: "+e.toString());
        }
    }

    /**
     * Removes by primary key using the md_ejbRemove_O descriptor.
     */
    public void remove(java.lang.Object key)
        throws
        java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O,key);
    }

    /**
     * Removes by handle using its own descriptor.
     */
    public void remove(javax.ejb.Handle handle)
        throws
        java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle,handle);
    }


    static java.lang.Class classCatVariosFacadeBean;
    static java.lang.Class classCatVariosFacadeBeanEOImpl;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * only the message, so the static initializer and the constructor can call it inside
     * expressions.
     */
    static Class classForName(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch(ClassNotFoundException cnfe)
      {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
}
