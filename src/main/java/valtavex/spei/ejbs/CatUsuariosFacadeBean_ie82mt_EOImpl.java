/*
 * Stands as the remote object for the CatUsuariosFacade interface and hands every call to a
 * CatUsuariosFacadeBean instance. Each business method runs the same sequence: fetch its
 * MethodDescriptor from the home object, call preInvoke to get an InvocationWrapper holding the
 * bean, forward the arguments while the bean's method state is temporarily set to 128, then give
 * postInvoke whatever the bean threw. The descriptors are shared state held by
 * CatUsuariosFacadeBean_ie82mt_HomeImpl, so getEJBHome must return that type. Anything postInvoke
 * throws reaches the caller as a RemoteException, either passed through or wrapped in
 * UnexpectedException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.HistoricPwdValue;
import valtavex.spei.clases.values.UsuarioValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Final class whose preInvoke, postInvoke, getEJBHome and remove(MethodDescriptor) come from
 * StatelessEJBObject; implementing PlatformConstants supplies the EOL separator used in the error
 * messages below.
 */
public final class CatUsuariosFacadeBean_ie82mt_EOImpl
        extends StatelessEJBObject
        implements CatUsuariosFacade, PlatformConstants {
    /**
     * Forwards borraHistoricoPasswrd(id_sp) to the bean; the result stays false if the bean throws
     * and postInvoke then returns normally.
     */
    public boolean borraHistoricoPasswrd(String id_sp)
            throws RemoteException {
        // Holds whatever the bean call throws so it can go to postInvoke rather than escape before
        // cleanup; null means the bean returned normally.
        Throwable firemanThrownOne = null;
        // Descriptor for this exact signature; the cast throws ClassCastException if the home is
        // not the matching HomeImpl.
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_borraHistoricoPasswrd_S;
        InvocationWrapper invokeWrapper;
        // The first attempt uses the shared DummyContextHandler, which carries no arguments, so no
        // argument array is built unless preInvoke asks for one.
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // When preInvoke throws NeedRealContextHandlerError, the call is retried with an
            // EJBContextHandler carrying the descriptor and the real argument, id_sp, in parameter
            // order.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    id_sp
                    }));
        }

        // Bean instance supplied by preInvoke; it must implement WLEnterpriseBean for the state
        // calls and be a CatUsuariosFacadeBean for the forwarded call, or a ClassCastException
        // follows.
        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Default value returned when the bean throws but postInvoke does not.
        boolean returnValue = false;
        // Saves the bean's current method state so the finally block can put it back.
        int state = wlbean.__WL_getMethodState();
        try {
            // The value 128 is in force only for the duration of the business call.
            wlbean.__WL_setMethodState(128);
            // Arguments and result pass through unchanged; no checking is done at this layer.
            returnValue = ((CatUsuariosFacadeBean) wlbean).borraHistoricoPasswrd(id_sp);
        } catch (Throwable theException) {
            // Catching Throwable, Errors included, means no failure can skip the state restore or
            // the call to postInvoke.
            firemanThrownOne = theException;
        } finally {
            // Runs whether the bean returned or threw, so the saved state is always put back
            // before postInvoke.
            wlbean.__WL_setMethodState(state);
        }
        try {
            // The bean's exception is never rethrown directly here; it reaches the caller only if
            // postInvoke throws it or something derived from it.
            postInvoke(invokeWrapper, firemanThrownOne);
            // Reached only when postInvoke completes without throwing.
            return returnValue;
        } catch (Exception e) {
            // RemoteException and its subtypes pass through as thrown, matching the throws clause.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                // Any other Exception is wrapped in UnexpectedException whose message names the
                // bean method and appends the stack trace text after EOL, keeping e as the cause;
                // an Error from postInvoke is not caught here and propagates unchanged.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.borraHistoricoPasswrd():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ActualizaUsuario(us1_sp, id_sp) to the bean using the same wrapper sequence as
     * borraHistoricoPasswrd.
     */
    public boolean ActualizaUsuario(UsuarioValue us1_sp, String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        // Descriptor field name encodes the parameter types, UsuarioValue then String, so it must
        // match this overload.
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ActualizaUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // Both arguments go into the handler array in declaration order, us1_sp first,
            // mirroring the signature the descriptor names.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp, id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // False is returned if the bean threw and postInvoke let the call complete.
        boolean returnValue = false;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // The saved state from the line above is restored in the finally block even if this
            // call throws.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ActualizaUsuario(us1_sp, id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            // Must run after the state restore, since it receives the outcome of the finished bean
            // call.
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                // Message text names ActualizaUsuario, so a wrapped failure can be traced to this
                // method.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ActualizaUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards InsertaPasswrd(hp1_sp) to the bean and returns its boolean.
     */
    public boolean InsertaPasswrd(HistoricPwdValue hp1_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_InsertaPasswrd_valtavex_spei_clases_values_HistoricPwdValue;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // Single-argument array holding the HistoricPwdValue, built only on the
            // NeedRealContextHandlerError path.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    hp1_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        boolean returnValue = false;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // The HistoricPwdValue reference is handed to the bean as received, null included.
            returnValue = ((CatUsuariosFacadeBean) wlbean).InsertaPasswrd(hp1_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            // Any throwable stored from the bean call is passed here; null signals a normal
            // return.
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                // Non-remote exceptions are converted so callers only ever see RemoteException
                // types from this method.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.InsertaPasswrd():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaNoUsuariosXRoles(no_sp) and returns the bean's Integer.
     */
    public Integer ConsultaNoUsuariosXRoles(Integer no_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        // The _I suffix on the descriptor field corresponds to the single Integer parameter.
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaNoUsuariosXRoles_I;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    no_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Object result, so the default is null rather than false; a caller may get null when the
        // bean failed and postInvoke did not throw, or when the bean itself returned null.
        Integer returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // no_sp is already an Integer, so no boxing is needed for the handler array above.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaNoUsuariosXRoles(no_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            // Decides, from the stored throwable, whether the null default or the bean's result is
            // returned.
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaNoUsuariosXRoles():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaUsuariosDependientes(id_sp) and returns the bean's array.
     */
    public UsuarioValue[] ConsultaUsuariosDependientes(String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaUsuariosDependientes_S;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Array result defaults to null, so callers must handle null as well as an empty array.
        UsuarioValue[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // The array reference from the bean is returned as is.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaUsuariosDependientes(id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            // Returns either the bean's array or the null default, depending on whether the bean
            // call completed.
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuariosDependientes():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaUsuariosXPerfil(us1_sp, idPerfil_sp) and returns the bean's array.
     */
    public UsuarioValue[] ConsultaUsuariosXPerfil(UsuarioValue us1_sp, int idPerfil_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaUsuariosXPerfil_valtavex_spei_clases_values_UsuarioValuei;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // The primitive idPerfil_sp is boxed with new Integer because the handler takes an
            // Object array; for example 5 becomes Integer 5 in slot one.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp, new Integer(idPerfil_sp)
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        UsuarioValue[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // The bean receives the primitive int directly; boxing is only for the context
            // handler.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaUsuariosXPerfil(us1_sp, idPerfil_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                // Same wrapping rule as the other methods, with this method's name in the message.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuariosXPerfil():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaPasswrd(us1_sp) and returns the bean's HistoricPwdValue array.
     */
    public HistoricPwdValue[] ConsultaPasswrd(UsuarioValue us1_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaPasswrd_valtavex_spei_clases_values_UsuarioValue;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Null default applies when the bean throws and postInvoke returns normally.
        HistoricPwdValue[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // us1_sp is passed through to the bean without inspection.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaPasswrd(us1_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaPasswrd():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards InsertaUsuario(us1_sp, id_sp) and returns the bean's boolean.
     */
    public boolean InsertaUsuario(UsuarioValue us1_sp, String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_InsertaUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // Arguments are boxed into the array in the same order as the bean signature,
            // UsuarioValue first.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp, id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // The primitive default of false cannot be told apart from a genuine false result by the
        // caller.
        boolean returnValue = false;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            returnValue = ((CatUsuariosFacadeBean) wlbean).InsertaUsuario(us1_sp, id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                // Wrapping keeps the original exception as the cause so its details survive.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.InsertaUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards the no-argument ConsultaAreasUsuarios and returns the bean's Vector.
     */
    public Vector ConsultaAreasUsuarios()
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaAreasUsuarios;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // With no parameters, the real context handler is given an empty array, so its
            // argument count matches the zero-parameter descriptor.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Vector result defaults to null for the same failure case as the other object-returning
        // methods.
        Vector returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // No arguments to forward; only the descriptor distinguishes this call.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaAreasUsuarios();
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaAreasUsuarios():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaDetalleUsuario(id_sp) and returns a single UsuarioValue.
     */
    public UsuarioValue ConsultaDetalleUsuario(String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaDetalleUsuario_S;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // A null result can mean either that the bean returned null or that it failed and
        // postInvoke did not throw.
        UsuarioValue returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // id_sp reaches the bean unchanged.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaDetalleUsuario(id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            // The stored throwable, if any, is resolved here before the value is returned.
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaDetalleUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards the no-argument ConsultaPuestoUsuarios and returns the bean's String array.
     */
    public String[] ConsultaPuestoUsuarios()
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaPuestoUsuarios;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // Empty argument array, as for the other no-parameter method.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Default null for the String array result.
        String[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaPuestoUsuarios();
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaPuestoUsuarios():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultarSubordinadosXSupervisor(id_sp) and returns the bean's Vector.
     */
    public Vector ConsultarSubordinadosXSupervisor(String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        // Descriptor field name must match this method's spelling exactly, including the Consultar
        // prefix.
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultarSubordinadosXSupervisor_S;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Null default when no value comes back from the bean.
        Vector returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // Result Vector is returned to the caller as the bean produced it.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultarSubordinadosXSupervisor(id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultarSubordinadosXSupervisor():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaUsuarios(us1_sp) and returns the bean's UsuarioValue array.
     */
    public UsuarioValue[] ConsultaUsuarios(UsuarioValue us1_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaUsuarios_valtavex_spei_clases_values_UsuarioValue;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Null default for the array result.
        UsuarioValue[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // us1_sp is passed through as received.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaUsuarios(us1_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuarios():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards existeUsuario(id_sp) and returns the bean's boolean.
     */
    public boolean existeUsuario(String id_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_existeUsuario_S;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    id_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // False here is also what the caller sees if the bean threw and postInvoke returned
        // normally.
        boolean returnValue = false;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // The bean's answer is taken as is; no lookup happens at this layer.
            returnValue = ((CatUsuariosFacadeBean) wlbean).existeUsuario(id_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            // Remote failures keep their type; all other exceptions are wrapped below.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.existeUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaSupervisoresUsuario(idUsuario_sp) and returns the bean's array.
     */
    public UsuarioValue[] ConsultaSupervisoresUsuario(String idUsuario_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaSupervisoresUsuario_S;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // The handler array holds idUsuario_sp as its single element.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    idUsuario_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Null default for the array result.
        UsuarioValue[] returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaSupervisoresUsuario(idUsuario_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaSupervisoresUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards ConsultaNoUsuariosXCertificado(ac_sp, noCert_sp) and returns the bean's Integer.
     */
    public Integer ConsultaNoUsuariosXCertificado(String ac_sp, String noCert_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_ConsultaNoUsuariosXCertificado_SS;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // Two String arguments stored in declaration order, ac_sp then noCert_sp, matching the
            // _SS descriptor.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    ac_sp, noCert_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // Integer result defaults to null rather than zero.
        Integer returnValue = null;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            // Argument order here must stay aligned with the handler array above and the bean
            // signature.
            returnValue = ((CatUsuariosFacadeBean) wlbean).ConsultaNoUsuariosXCertificado(ac_sp, noCert_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            wlbean.__WL_setMethodState(state);
        }
        try {
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaNoUsuariosXCertificado():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Forwards borraUsuario(us1_sp, idUsuario_sp) and returns the bean's boolean.
     */
    public boolean borraUsuario(UsuarioValue us1_sp, String idUsuario_sp)
            throws RemoteException {
        Throwable firemanThrownOne = null;
        MethodDescriptor md = ((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_borraUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper invokeWrapper;
        try {
            invokeWrapper = preInvoke(md,
                    DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError ncc) {
            // The UsuarioValue and the String id go into the handler array in parameter order.
            invokeWrapper = preInvoke(md,
                    new EJBContextHandler(md,
                            new Object[]{
                                    us1_sp, idUsuario_sp
                    }));
        }

        WLEnterpriseBean wlbean = (WLEnterpriseBean) invokeWrapper.getBean();
        // False default, returned when the bean fails without postInvoke throwing.
        boolean returnValue = false;
        int state = wlbean.__WL_getMethodState();
        try {
            wlbean.__WL_setMethodState(128);
            returnValue = ((CatUsuariosFacadeBean) wlbean).borraUsuario(us1_sp, idUsuario_sp);
        } catch (Throwable theException) {
            firemanThrownOne = theException;
        } finally {
            // Restoring the saved state here keeps the bean's prior state intact for whatever runs
            // after this call.
            wlbean.__WL_setMethodState(state);
        }
        try {
            // Hands postInvoke the outcome of the delete call; its own exceptions are sorted by
            // the catch below.
            postInvoke(invokeWrapper, firemanThrownOne);
            return returnValue;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else {

                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.borraUsuario():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
    }

    /**
     * Removes this object through the superclass, passing the remove descriptor held on the home.
     */
    public void remove()
            throws RemoveException, RemoteException {
        // Uses the md_eo_remove descriptor, so the home must again be the matching HomeImpl.
        super.remove(((CatUsuariosFacadeBean_ie82mt_HomeImpl) getEJBHome()).md_eo_remove);
    }


}
