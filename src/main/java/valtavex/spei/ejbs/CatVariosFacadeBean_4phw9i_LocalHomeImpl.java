/*
 * Local home for the catalog facade. create asks the superclass for a CatVariosFacadeLocal using
 * the md_ejbCreate descriptor and narrows any failure to EJBException or CreateException. remove
 * passes a primary key on with md_ejbRemove_O. The fields hold one method descriptor for each of
 * the eight CatVariosFacadeLocal business methods, plus ones for create and remove; this class
 * reads but never assigns them.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatVariosFacadeBean_4phw9i_LocalHomeImpl extends StatelessEJBLocalHome implements CatVariosFacadeLocalHome, PlatformConstants {

    public MethodDescriptor md_eo_EliminarRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
    public MethodDescriptor md_eo_ConsultaClavesCatalogo_i;
    public MethodDescriptor md_eo_InsertaRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
    public MethodDescriptor md_eo_recibeMsjCatalogos_valtavex_spei_clases_values_MsjCatalogosValue;
    public MethodDescriptor md_eo_ConsultaDetalleCatalogo_Ii;
    public MethodDescriptor md_eo_ConsultaCatalogo_valtavex_spei_clases_values_CatVariosValuei;
    public MethodDescriptor md_eo_ConsultaCveDescCatalogo_i;
    public MethodDescriptor md_eo_ActualizaCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
    public MethodDescriptor md_ejbCreate;
    private static Method mth_ejbCreate;
    private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;

    static {
        // Looks up the bean's public no-argument ejbCreate when the class initializes. If the bean
        // class lacks it, loading this home fails with the error below instead of a later create
        // call failing.
        try {
            mth_ejbCreate = CatVariosFacadeBean.class.getMethod("ejbCreate", (Class[]) null);
        } catch (Exception e) {
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
            }

    public CatVariosFacadeBean_4phw9i_LocalHomeImpl() {
    super(CatVariosFacadeBean_4phw9i_ELOImpl.class);
}
    public CatVariosFacadeLocal create() throws CreateException {
    try {
        return (CatVariosFacadeLocal)super.create(md_ejbCreate);
    } catch (Exception e) {
             // EJBException is unchecked and passes through unchanged. Any other exception,
             // including a ClassCastException from the cast, becomes a CreateException; for
             // example, a NullPointerException yields "Error while creating bean:
             // java.lang.NullPointerException".
             if (e instanceof EJBException) {
            throw (EJBException) e;
                 }
             else if (e instanceof CreateException) {
            throw (CreateException) e;
             }
             else {
                 throw new CreateException("Error while creating bean: " + e.toString());
             }
    }
    }
    public void remove(Object primaryKey) throws RemoveException {

        super.remove(md_ejbRemove_O, primaryKey);
    }
}
