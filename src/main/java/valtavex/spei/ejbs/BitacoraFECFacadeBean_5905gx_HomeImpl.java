/*
 * Serves as the remote home for the BitacoraFECFacadeBean stateless session bean on WebLogic. Its
 * create method asks the StatelessEJBHome base class for an EJB object and narrows it to
 * BitacoraFECFacade, and the two remove methods pass a key or a handle to the base class. When the
 * class loads, the static initializer finds the bean class's public no-argument ejbCreate by
 * reflection.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class BitacoraFECFacadeBean_5905gx_HomeImpl extends StatelessEJBHome implements BitacoraFECFacadeHome, PlatformConstants {

    /**
     * Descriptors that create and remove pass straight to the base class; this class only reads
     * them and never assigns any of them.
     */
    public MethodDescriptor md_eo_consultarRegistrosBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValueI;
    public MethodDescriptor md_eo_consultarBitacoraFECXRangoFecha_II;
    public MethodDescriptor md_eo_insertarRegistroBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
    public MethodDescriptor md_eo_recibirBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
    public MethodDescriptor md_ejbCreate;
    private static Method mth_ejbCreate;
    private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;
    static Class class$valtavex$spei$ejbs$BitacoraFECFacadeBean;
    static Class class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_EOImpl;

    public BitacoraFECFacadeBean_5905gx_HomeImpl() {
        super(class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_EOImpl == null ? (class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_EOImpl = class$("valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_EOImpl")) : class$valtavex$spei$ejbs$BitacoraFECFacadeBean_5905gx_EOImpl);
    }

    public valtavex.spei.ejbs.BitacoraFECFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        try {
            // The cast sits inside the try, so a ClassCastException is also caught below and
            // wrapped as a CreateException.
            return (valtavex.spei.ejbs.BitacoraFECFacade) super.create(md_ejbCreate);
        } catch (Exception ex) {
            // The two declared exception types are rethrown as they are; any other failure,
            // checked or unchecked, becomes a CreateException that keeps only the original's
            // toString text in its message.
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else if (ex instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) ex;
            } else {
                throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
            }
        }
    }

    public void remove(java.lang.Object pk) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        super.remove(md_ejbRemove_O, pk);
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }
    static {
        try {

            mth_ejbCreate = (class$valtavex$spei$ejbs$BitacoraFECFacadeBean == null ? (class$valtavex$spei$ejbs$BitacoraFECFacadeBean = class$("valtavex.spei.ejbs.BitacoraFECFacadeBean")) : class$valtavex$spei$ejbs$BitacoraFECFacadeBean).getMethod("ejbCreate", null);

        } catch (Exception e) {
            // Only failures from getMethod, such as NoSuchMethodException, land here. A missing
            // class comes out of class$ as NoClassDefFoundError, an Error that this catch does not
            // take, and either way class initialization fails.
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }
    /**
     * Wraps Class.forName so that a missing class becomes the unchecked NoClassDefFoundError,
     * which lets the constructor's super argument and the static initializer call it without
     * handling a checked exception.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
