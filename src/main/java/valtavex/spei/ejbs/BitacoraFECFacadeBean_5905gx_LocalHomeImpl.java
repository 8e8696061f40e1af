/*
 * Serves as the local home for BitacoraFECFacadeBean. Its create method obtains a local EJB object
 * from the StatelessEJBLocalHome base class and narrows it to BitacoraFECFacadeLocal, and remove
 * passes a key to the base class. It follows the remote home, except that no RemoteException is
 * involved and there is no remove by handle, because EJBLocalHome declares only remove by key.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class BitacoraFECFacadeBean_5905gx_LocalHomeImpl extends StatelessEJBLocalHome implements BitacoraFECFacadeLocalHome, PlatformConstants {

    public MethodDescriptor md_eo_consultarBitacoraFECXRangoFecha_II;
    public MethodDescriptor md_eo_consultarRegistrosBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValueI;
    public MethodDescriptor md_eo_recibirBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
    public MethodDescriptor md_eo_insertarRegistroBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
    public MethodDescriptor md_ejbCreate;
    private static Method mth_ejbCreate;
    private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;
    static Class class$valtavex$spei$ejbs$BitacoraFECFacadeBean;
    static Class class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_ELOImpl;

    public BitacoraFECFacadeBean_5905gx_LocalHomeImpl() {
        // Gives the base class the Class of BitacoraFECFacadeBean_5905gx_ELOImpl, looked up by
        // name once and then read from the static cache.
        super(class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_ELOImpl == null ? (class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_ELOImpl = class$("valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_ELOImpl")) : class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_ELOImpl);
    }

    public BitacoraFECFacadeLocal create() throws javax.ejb.CreateException {
        try {
            return (BitacoraFECFacadeLocal) super.create(md_ejbCreate);
        } catch (Exception ex) {
            // EJBException is unchecked and CreateException is declared, so both are rethrown as
            // they are; anything else, including a failed cast, becomes a CreateException that
            // keeps only the original's toString text.
            if (ex instanceof EJBException) {
                throw (EJBException) ex;
            } else if (ex instanceof CreateException) {
                throw (CreateException) ex;
            } else {
                throw new CreateException("Error while creating bean: " + ex.toString());
            }
        }
    }

    public void remove(java.lang.Object pk) throws javax.ejb.RemoveException {
        super.remove(md_ejbRemove_O, pk);
    }
    static {
        try {

            mth_ejbCreate = (class$valtavex$spei$ejbs$BitacoraFECFacadeBean == null ? (class$valtavex$spei$ejbs$BitacoraFECFacadeBean = class$("valtavex.spei.ejbs.BitacoraFECFacadeBean")) : class$valtavex$spei$ejbs$BitacoraFECFacadeBean).getMethod("ejbCreate", null);

        } catch (Exception e) {
            // Only getMethod failures reach this catch. A missing class from class$ is a
            // NoClassDefFoundError, which this catch does not take, and both cases stop class
            // initialization.
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
