/*
 * Exposes the InstitucionFacade operations to remote callers by forwarding each call to an
 * InstitucionFacadeBean instance that the container supplies per call. Every business method
 * follows the same path: it reads its MethodDescriptor from the home object, obtains an
 * InvocationWrapper from preInvoke, and calls the matching bean method with the same arguments.
 * Around that call it temporarily sets the instance's method state, then passes the outcome to
 * postInvoke. Any Throwable from the bean is captured rather than rethrown here, so it reaches the
 * caller only by way of postInvoke; exceptions coming out of postInvoke are rethrown as
 * RemoteException or wrapped in UnexpectedException. The class has no fields, so all per-call
 * state lives in locals and in the wrapper, and remove alone skips this path by delegating to the
 * superclass.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AbonosTuxedoValue;
import valtavex.spei.clases.values.AdmonSaldosValue;
import valtavex.spei.clases.values.CargosTuxedoValue;
import valtavex.spei.clases.values.FinReenvioValue;
import valtavex.spei.clases.values.InstitucionValue;
import valtavex.spei.clases.values.MsgConexionValue;
import valtavex.spei.clases.values.OperacionesValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.SaldoValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.BaseEJBObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Each method casts getEJBHome() to InstitucionFacadeBean_wh9sql_HomeImpl to reach its descriptor
 * field, so this object works only when attached to that home type; any other home fails with
 * ClassCastException before preInvoke is reached. The bean from the wrapper is cast twice: to
 * WLEnterpriseBean for the method-state accessors and to InstitucionFacadeBean for the business
 * call, so it must implement both. Without instance fields, concurrent calls on one object share
 * nothing here.
 */
public final class InstitucionFacadeBean_wh9sql_EOImpl extends StatelessEJBObject implements InstitucionFacade, PlatformConstants {

    /**
     * Nothing to initialise, since every call reads what it needs from getEJBHome() and preInvoke
     * at call time.
     */
    public InstitucionFacadeBean_wh9sql_EOImpl () {
        super();
    }


    /**
     * Forwards par1, par2 and par3 unchanged and in the same order to
     * InstitucionFacadeBean.AplicaCargos, and returns the bean's boolean once postInvoke has
     * completed without throwing. The steps below are the pattern that every later business method
     * repeats, with differences only in the descriptor, the argument list and the result type.
     */
    public boolean AplicaCargos(CargosTuxedoValue par1, String par2, Map par3)    throws RemoteException {

        // Receives whatever the bean call throws so that postInvoke can see it; it stays null when
        // the bean returns normally.
        Throwable throwable = null;
        // Default result: if the bean throws, this false is what gets returned should postInvoke
        // then complete without throwing.
        boolean retVal = false;
        // Descriptor for this exact signature, held in a field on the home; one field per method
        // signature lets the container tell the calls apart.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_AplicaCargos_valtavex_spei_clases_values_CargosTuxedoValueSjava_util_Map;
        InvocationWrapper wrapper;
        try {
            // The first attempt passes the shared DummyContextHandler.THE_ONE, so on the common
            // path no argument array is built. If preInvoke fails with anything other than
            // NeedRealContextHandlerError, that failure propagates straight out: the bean is never
            // called and postInvoke never runs.
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Only when preInvoke asks for a real context handler are the arguments packed, in
            // declaration order par1, par2, par3, so that an EJBContextHandler can expose them
            // alongside the descriptor.
            Object[] args = new Object[] { par1, par2, par3 };
            // preInvoke is called a second time with the real handler; a second
            // NeedRealContextHandlerError here is not caught and leaves the method.
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        // The wrapper returned by whichever preInvoke succeeded is the only source of the bean
        // instance for this call.
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        // Saved before any change so the finally block can put the instance back exactly as it
        // was, whatever value it held on entry.
        int oldMethodState = instance.__WL_getMethodState();
        try {
            // The value 128 is in force only for the duration of the business call.
            instance.__WL_setMethodState(128);
            // The result is assigned only if the bean returns normally; a throw leaves retVal at
            // its default.
            retVal = ((InstitucionFacadeBean)instance).AplicaCargos(par1, par2, par3);
        } catch (Throwable t) {
            // Catching Throwable rather than Exception means Errors and RuntimeExceptions from the
            // bean are also held for postInvoke instead of leaving before postInvoke runs.
            throwable = t;
        } finally {
            // Runs on success and failure alike, so a throwing bean call never leaves the instance
            // at 128 when postInvoke starts.
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            // postInvoke always receives the wrapper from preInvoke together with either null or
            // the captured Throwable, and it runs after the method state has already been
            // restored.
            super.postInvoke(wrapper, throwable);
            // Reached only when postInvoke returns normally; the bean's result is handed back to
            // the caller.
            return retVal;
        } catch (Exception postExc) {
            // A RemoteException from postInvoke is rethrown as is, which the throws clause allows.
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // Any other exception is not declared here, so it is wrapped in
                // UnexpectedException; the message names the bean method, and the full stack trace
                // text follows after EOL, with the original kept as the cause.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.AplicaCargos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument call that returns the bean's InstitucionValue, or null when the bean threw and
     * postInvoke still returned normally.
     */
    public InstitucionValue ConsultaEstadoRec()    throws RemoteException {

        Throwable throwable = null;
        InstitucionValue retVal = null;
        // Only the base name appears in this descriptor field, because the method takes no
        // parameters.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaEstadoRec;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Even with no parameters the fallback EJBContextHandler gets an empty array rather
            // than null.
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            // Same bracket as in every other business method: state 128 during the call, with the
            // saved value restored in finally below.
            instance.__WL_setMethodState(128);
            retVal = ((InstitucionFacadeBean)instance).ConsultaEstadoRec();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            // Any failure of the bean surfaces only through what postInvoke does with the captured
            // throwable; this method never rethrows it itself.
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // The message text names ConsultaEstadoRec, so a wrapped failure can be traced to
                // this entry point from the log alone.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaEstadoRec():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards to InstitucionFacadeBean.ConsultaSaldo and returns its SaldoValue unchanged; the
     * result is null if the bean threw and postInvoke did not.
     */
    public SaldoValue ConsultaSaldo()    throws RemoteException {

        Throwable throwable = null;
        SaldoValue retVal = null;
        // md_eo_ConsultaSaldo belongs only to this no-argument method; ConsultaSaldoRes, which
        // takes a String, reads its own descriptor further down.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldo;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The SaldoValue reference from the bean is returned as it is, without any copy made
            // here.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldo();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // Only exceptions that are not RemoteException end up in this UnexpectedException.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldo():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Passes the String through to ConsultaSaldosIniciales and returns the raw Vector the bean
     * built; element types are not checked here, so callers must cast the elements themselves.
     */
    public Vector ConsultaSaldosIniciales(String par1)    throws RemoteException {

        Throwable throwable = null;
        Vector retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldosIniciales_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // A one-element array is built only on the fallback path; par1 may be null and is
            // stored as null.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // No validation of par1 happens at this layer; null or empty strings reach the bean
            // unchanged.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldosIniciales(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            // If postInvoke returns normally after a bean failure, the caller gets a null Vector
            // rather than an empty one.
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldosIniciales():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the Integer to actualizarConexion and returns the bean's boolean; a null par1 is
     * not rejected here and reaches the bean as null.
     */
    public boolean actualizarConexion(Integer par1)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        // The descriptor field differs from the one read by actualizarHoraConexion, even though
        // both methods take a single Integer.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_actualizarConexion_I;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Auto-unboxing does not happen here because the bean method receives the Integer
            // object itself.
            retVal = ((InstitucionFacadeBean)instance).actualizarConexion(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            // False is returned both when the bean reports false and when it threw without
            // postInvoke raising anything, so the caller cannot tell these cases apart from the
            // value alone.
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.actualizarConexion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards both Strings to DetalleSaldos and returns the OrdenesPagoValue array exactly as the
     * bean produced it.
     */
    public OrdenesPagoValue[] DetalleSaldos(String par1, String par2)    throws RemoteException {

        Throwable throwable = null;
        // Null, not an empty array, is the result if the bean throws and postInvoke completes
        // normally.
        OrdenesPagoValue[] retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_DetalleSaldos_SS;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Argument order in the fallback array is par1, then par2, matching the parameter
            // list.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The array reference is passed straight back, so the caller and the bean's result
            // share the same array object.
            retVal = ((InstitucionFacadeBean)instance).DetalleSaldos(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.DetalleSaldos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * One of two ConsultaSaldos overloads; this one takes an Integer and forwards it to the bean's
     * Integer overload.
     */
    public Vector ConsultaSaldos(Integer par1)    throws RemoteException {

        Throwable throwable = null;
        Vector retVal = null;
        // Reads md_eo_ConsultaSaldos_I, while the String overload reads md_eo_ConsultaSaldos_S, so
        // each overload has its own descriptor even though the bean method name is shared.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldos_I;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The static type Integer of par1 selects the bean's Integer overload at compile time,
            // not at run time.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldos(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // Both overloads put the same method name in this message, so the stack trace is
                // what tells them apart.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument query returning the bean's Integer, which is null whenever the bean threw and
     * postInvoke returned normally.
     */
    public Integer consultarHoraConexion()    throws RemoteException {

        Throwable throwable = null;
        Integer retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_consultarHoraConexion;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Empty argument array on the fallback path, as for the other parameterless methods.
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The Integer is returned boxed, so callers that unbox it must handle null.
            retVal = ((InstitucionFacadeBean)instance).consultarHoraConexion();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarHoraConexion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a String and an Integer, in that order, to ConsultaSumatoriasTotales and returns
     * the bean's Map.
     */
    public Map ConsultaSumatoriasTotales(String par1, Integer par2)    throws RemoteException {

        Throwable throwable = null;
        Map retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSumatoriasTotales_SI;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The fallback array mixes types, par1 as a String and par2 as an Integer, in
            // parameter order.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The Map is returned as the bean created it; no copy or unmodifiable view is made
            // here.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSumatoriasTotales(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSumatoriasTotales():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to borrarInstitucionesXEdo and returns the bean's boolean result.
     */
    public boolean borrarInstitucionesXEdo(String par1)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_borrarInstitucionesXEdo_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // par1 goes into the fallback array only when a real context handler is required.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Whatever the bean changes during this call happens while the method state is 128; if
            // it throws midway, postInvoke receives the throwable.
            retVal = ((InstitucionFacadeBean)instance).borrarInstitucionesXEdo(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            // A true result is reported only when the bean returned true and postInvoke completed
            // without an exception.
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.borrarInstitucionesXEdo():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to ConsultaAdmonSaldo and returns the AdmonSaldosValue, or null after a
     * bean failure that postInvoke did not turn into an exception.
     */
    public AdmonSaldosValue ConsultaAdmonSaldo(String par1)    throws RemoteException {

        Throwable throwable = null;
        AdmonSaldosValue retVal = null;
        // One descriptor per signature; this one belongs only to the String variant of
        // ConsultaAdmonSaldo.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaAdmonSaldo_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The bean's result replaces the null default only on normal return.
            retVal = ((InstitucionFacadeBean)instance).ConsultaAdmonSaldo(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaAdmonSaldo():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Same shape as AplicaCargos, but it forwards an AbonosTuxedoValue together with the String
     * and the Map to InstitucionFacadeBean.AplicaAbonos.
     */
    public boolean AplicaAbonos(AbonosTuxedoValue par1, String par2, Map par3)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        // Its own descriptor, separate from AplicaCargos, even though the two parameter lists
        // differ only in the first type.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_AplicaAbonos_valtavex_spei_clases_values_AbonosTuxedoValueSjava_util_Map;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Three arguments packed in parameter order; the Map goes in as a reference, not a
            // copy.
            Object[] args = new Object[] { par1, par2, par3 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The Map passed in is the same object the bean receives, so changes the bean makes to
            // it are visible to a local caller.
            retVal = ((InstitucionFacadeBean)instance).AplicaAbonos(par1, par2, par3);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // The wrapped message names AplicaAbonos so it is not confused with AplicaCargos
                // in the logs.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.AplicaAbonos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Returns the Integer produced by the bean's getClaveInstitucion, going through the same
     * container bracket as every business call even though it is a getter.
     */
    public Integer getClaveInstitucion()    throws RemoteException {

        Throwable throwable = null;
        Integer retVal = null;
        // Because it has a descriptor of its own, this getter passes through preInvoke and
        // postInvoke like any other method.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_getClaveInstitucion;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Null is possible both from the bean itself and from a failed call whose postInvoke
            // returned normally.
            retVal = ((InstitucionFacadeBean)instance).getClaveInstitucion();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.getClaveInstitucion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Void method: the Integer and the Map are forwarded to devolucionAutomatica, and nothing is
     * returned, so success is signalled only by the absence of an exception.
     */
    public void devolucionAutomatica(Integer par1, Map par2)    throws RemoteException {

        // There is no retVal local because there is nothing to hand back.
        Throwable throwable = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_devolucionAutomatica_Ijava_util_Map;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Fallback array holds par1 and then par2, in parameter order.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            ((InstitucionFacadeBean)instance).devolucionAutomatica(par1, par2);
        } catch (Throwable t) {
            // A bean failure is held here exactly as in the methods that return a value.
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            // On normal return from postInvoke the method simply ends; a bean exception that
            // postInvoke does not raise is invisible to the caller.
            super.postInvoke(wrapper, throwable);
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.devolucionAutomatica():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a SaldoValue, a String, a Map and an OperacionesValue, in that order, to
     * ActualizaSaldoRes4Refoliacion and returns the bean's byte result.
     */
    public byte ActualizaSaldoRes4Refoliacion(SaldoValue par1, String par2, Map par3, OperacionesValue par4)    throws RemoteException {

        Throwable throwable = null;
        // A byte defaults to 0, so 0 is returned if the bean threw and postInvoke returned
        // normally; a caller cannot tell that from a genuine 0 result.
        byte retVal = 0;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaSaldoRes4Refoliacion_valtavex_spei_clases_values_SaldoValueSjava_util_Mapbanxico_spei_clases_values_OperacionesValue;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Four arguments, the largest list in this class, are packed in declaration order on
            // the fallback path.
            Object[] args = new Object[] { par1, par2, par3, par4 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The primitive byte comes straight from the bean without boxing.
            retVal = ((InstitucionFacadeBean)instance).ActualizaSaldoRes4Refoliacion(par1, par2, par3, par4);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoRes4Refoliacion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument call returning the bean's Integer from consultarPeriodoEjecucionDemonio.
     */
    public Integer consultarPeriodoEjecucionDemonio()    throws RemoteException {

        Throwable throwable = null;
        Integer retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_consultarPeriodoEjecucionDemonio;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Empty array for the fallback handler, since there are no parameters to expose.
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Boxed Integer result; null is possible after a bean failure.
            retVal = ((InstitucionFacadeBean)instance).consultarPeriodoEjecucionDemonio();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarPeriodoEjecucionDemonio():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards two Double objects to ActualizaCargosAbonos and returns the bean's boolean; the
     * values are neither unboxed nor checked for null here.
     */
    public boolean ActualizaCargosAbonos(Double par1, Double par2)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaCargosAbonos_DD;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Both Doubles are stored in the fallback array as objects, par1 first.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Null Doubles reach the bean unchanged, so any null handling must happen there.
            retVal = ((InstitucionFacadeBean)instance).ActualizaCargosAbonos(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaCargosAbonos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards an InstitucionValue and a String to ActualizaEstadoRec and returns the bean's
     * boolean.
     */
    public boolean ActualizaEstadoRec(InstitucionValue par1, String par2)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaEstadoRec_valtavex_spei_clases_values_InstitucionValueS;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The InstitucionValue goes into the fallback array by reference.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // ConsultaEstadoRec above reads state and this method writes it, but the two share
            // nothing in this class; any link between them lives in the bean.
            retVal = ((InstitucionFacadeBean)instance).ActualizaEstadoRec(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaEstadoRec():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to ConsultaEstadoOrdenes and returns a SaldoValue, the same result type
     * as ConsultaSaldo and ConsultaSaldoRes.
     */
    public SaldoValue ConsultaEstadoOrdenes(String par1)    throws RemoteException {

        Throwable throwable = null;
        SaldoValue retVal = null;
        // Its own descriptor, so the container treats it separately from the other SaldoValue
        // queries.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaEstadoOrdenes_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Null stays in retVal if the bean throws.
            retVal = ((InstitucionFacadeBean)instance).ConsultaEstadoOrdenes(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaEstadoOrdenes():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a SaldoValue and a String to ActualizaSaldoRes4Cmd and returns the bean's byte,
     * like the refoliation variant but without the Map and the OperacionesValue.
     */
    public byte ActualizaSaldoRes4Cmd(SaldoValue par1, String par2)    throws RemoteException {

        Throwable throwable = null;
        // Default 0 is returned when the bean threw and postInvoke completed normally.
        byte retVal = 0;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaSaldoRes4Cmd_valtavex_spei_clases_values_SaldoValueS;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Two arguments packed in parameter order for the real context handler.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            retVal = ((InstitucionFacadeBean)instance).ActualizaSaldoRes4Cmd(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoRes4Cmd():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a SaldoValue and a String to ActualizaSaldo and returns the bean's boolean; unlike
     * ActualizaSaldoLocal, only RemoteException is declared.
     */
    public boolean ActualizaSaldo(SaldoValue par1, String par2)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        // Distinct from the ActualizaSaldoLocal descriptor, even though both take the same
        // parameter types.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaSaldo_valtavex_spei_clases_values_SaldoValueS;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The SaldoValue is passed by reference, so a local caller sees any changes the bean
            // makes to it.
            retVal = ((InstitucionFacadeBean)instance).ActualizaSaldo(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldo():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards an Integer to actualizarHoraConexion and returns the bean's boolean;
     * consultarHoraConexion is the matching read.
     */
    public boolean actualizarHoraConexion(Integer par1)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_actualizarHoraConexion_I;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // A single Integer in the fallback array; null is stored as null.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The value is forwarded without any range or null check at this layer.
            retVal = ((InstitucionFacadeBean)instance).actualizarHoraConexion(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.actualizarHoraConexion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Void method forwarding one Map to deshacerOperacionesMSGNoProcesable.
     */
    public void deshacerOperacionesMSGNoProcesable(Map par1)    throws RemoteException {

        Throwable throwable = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_deshacerOperacionesMSGNoProcesable_java_util_Map;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The Map is exposed to the real context handler by reference.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            // Method state is raised only around the bean call, as in every other business method.
            instance.__WL_setMethodState(128);
            ((InstitucionFacadeBean)instance).deshacerOperacionesMSGNoProcesable(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            // With no result to return, the method finishes as soon as postInvoke returns.
            super.postInvoke(wrapper, throwable);
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.deshacerOperacionesMSGNoProcesable():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Declares Exception as well as RemoteException, yet the catch below rethrows only
     * RemoteException as itself; any other exception out of postInvoke, including checked ones,
     * reaches the caller wrapped in UnexpectedException.
     */
    public boolean ActualizaSaldoLocal(SaldoValue par1, String par2)    throws Exception, RemoteException {

        Throwable throwable = null;
        // False on a bean failure that postInvoke does not raise.
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaSaldoLocal_valtavex_spei_clases_values_SaldoValueS;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // par1 and par2 are packed in the same order as for ActualizaSaldo.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The bean method may itself throw checked exceptions; here they are only captured as
            // throwable for postInvoke.
            retVal = ((InstitucionFacadeBean)instance).ActualizaSaldoLocal(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                // This is the path by which a non-remote exception from postInvoke leaves this
                // method, with the original attached as the cause.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaSaldoLocal():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to ConsultaSaldoRes and returns the bean's SaldoValue.
     */
    public SaldoValue ConsultaSaldoRes(String par1)    throws RemoteException {

        Throwable throwable = null;
        SaldoValue retVal = null;
        // One-parameter descriptor, separate from the no-argument ConsultaSaldo.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldoRes_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The returned SaldoValue is passed through unchanged.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldoRes(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldoRes():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a FinReenvioValue to recibirFinReenvio and returns the bean's boolean; this is the
     * only method here that lets SQLException out as itself.
     */
    public boolean recibirFinReenvio(FinReenvioValue par1)    throws SQLException, RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_recibirFinReenvio_valtavex_spei_clases_values_FinReenvioValue;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // A single value object is packed for the fallback handler.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // A SQLException thrown by the bean is captured like any other Throwable; whether the
            // caller sees it depends on postInvoke.
            retVal = ((InstitucionFacadeBean)instance).recibirFinReenvio(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                // The checks run in order: RemoteException first, then SQLException, then
                // everything else.
                throw (RemoteException)postExc;
            }
            else
            if(postExc instanceof SQLException) {
                // For example, a SQLException raised by postInvoke reaches the caller as a
                // SQLException, not as UnexpectedException, because the throws clause declares it.
                throw (SQLException)postExc;
            }
            else {
                // Only exceptions that are neither RemoteException nor SQLException are wrapped.
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.recibirFinReenvio():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Void method forwarding a MsgConexionValue and a Map to analizaMsjNoProcesable.
     */
    public void analizaMsjNoProcesable(MsgConexionValue par1, Map par2)    throws RemoteException {

        Throwable throwable = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_analizaMsjNoProcesable_valtavex_spei_clases_values_MsgConexionValuejava_util_Map;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The value object comes first and the Map second, in parameter order.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            ((InstitucionFacadeBean)instance).analizaMsjNoProcesable(par1, par2);
        } catch (Throwable t) {
            // Held for postInvoke; nothing is returned to the caller either way.
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.analizaMsjNoProcesable():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to ConsultaSaldosReservados and returns the raw Vector from the bean.
     */
    public Vector ConsultaSaldosReservados(String par1)    throws RemoteException {

        Throwable throwable = null;
        Vector retVal = null;
        // Its own descriptor, separate from the two ConsultaSaldos overloads and
        // ConsultaSaldosIniciales, which also return Vector.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldosReservados_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The Vector is not copied, so the caller gets the bean's collection object when the
            // call is local.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldosReservados(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldosReservados():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument query returning the bean's Integer from consultarConexion; actualizarConexion is
     * the matching update.
     */
    public Integer consultarConexion()    throws RemoteException {

        Throwable throwable = null;
        Integer retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_consultarConexion;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Empty argument array on the fallback path.
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            retVal = ((InstitucionFacadeBean)instance).consultarConexion();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            // May be null when the bean threw and postInvoke returned normally.
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.consultarConexion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Second ConsultaSaldos overload; it takes a String and forwards it to the bean's String
     * overload.
     */
    public Vector ConsultaSaldos(String par1)    throws RemoteException {

        Throwable throwable = null;
        Vector retVal = null;
        // The _S descriptor keeps this overload separate from the Integer overload's _I
        // descriptor.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaSaldos_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // Overload resolution uses the declared String type of par1, so a null here still
            // reaches the String overload of the bean.
            retVal = ((InstitucionFacadeBean)instance).ConsultaSaldos(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaSaldos():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Void, no-argument call to ejecutarProcesoFinDia; completion is signalled only by returning
     * without an exception.
     */
    public void ejecutarProcesoFinDia()    throws RemoteException {

        Throwable throwable = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ejecutarProcesoFinDia;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Empty array, since there are no parameters.
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            ((InstitucionFacadeBean)instance).ejecutarProcesoFinDia();
        } catch (Throwable t) {
            // A failure during the bean's processing is held for postInvoke and not rethrown here.
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ejecutarProcesoFinDia():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument call returning the bean's boolean from ConsultaOperacionPendiente.
     */
    public boolean ConsultaOperacionPendiente()    throws RemoteException {

        Throwable throwable = null;
        // False doubles as the value returned after a bean failure that postInvoke does not raise.
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaOperacionPendiente;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The boolean is taken directly from the bean on normal return.
            retVal = ((InstitucionFacadeBean)instance).ConsultaOperacionPendiente();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaOperacionPendiente():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * No-argument call to ejecutarProcesoInicioDia that returns the bean's String, the only String
     * result in this class.
     */
    public String ejecutarProcesoInicioDia()    throws RemoteException {

        Throwable throwable = null;
        // Null when the bean threw and postInvoke returned normally; callers should not assume a
        // non-null message.
        String retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ejecutarProcesoInicioDia;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            Object[] args = new Object[] { };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The String is passed back unchanged.
            retVal = ((InstitucionFacadeBean)instance).ejecutarProcesoInicioDia();
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ejecutarProcesoInicioDia():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a MsgConexionValue to analizaConexion and returns the bean's boolean;
     * analizaMsjNoProcesable takes the same value type plus a Map but returns nothing.
     */
    public boolean analizaConexion(MsgConexionValue par1)    throws RemoteException {

        Throwable throwable = null;
        boolean retVal = false;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_analizaConexion_valtavex_spei_clases_values_MsgConexionValue;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The single value object is packed for the real context handler.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The result is taken from the bean only if it returns normally.
            retVal = ((InstitucionFacadeBean)instance).analizaConexion(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.analizaConexion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards a Map and an OperacionesValue to ActualizaMantoCRT4Refoliacion and returns the
     * bean's byte; it shares the last two parameter types with ActualizaSaldoRes4Refoliacion but
     * has no SaldoValue or String.
     */
    public byte ActualizaMantoCRT4Refoliacion(Map par1, OperacionesValue par2)    throws RemoteException {

        Throwable throwable = null;
        // 0 is the fallback byte when the bean fails without postInvoke raising anything.
        byte retVal = 0;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ActualizaMantoCRT4Refoliacion_java_util_Mapbanxico_spei_clases_values_OperacionesValue;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // Map first and OperacionesValue second, matching the parameter order.
            Object[] args = new Object[] { par1, par2 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            retVal = ((InstitucionFacadeBean)instance).ActualizaMantoCRT4Refoliacion(par1, par2);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ActualizaMantoCRT4Refoliacion():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Void method forwarding one Map to recuperaFolios.
     */
    public void recuperaFolios(Map par1)    throws RemoteException {

        Throwable throwable = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_recuperaFolios_java_util_Map;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // The Map is packed by reference for the real context handler.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            ((InstitucionFacadeBean)instance).recuperaFolios(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.recuperaFolios():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Forwards the String to ConsultaHoraAbre and returns the bean's Vector.
     */
    public Vector ConsultaHoraAbre(String par1)    throws RemoteException {

        Throwable throwable = null;
        Vector retVal = null;
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_ConsultaHoraAbre_S;
        InvocationWrapper wrapper;
        try {
            wrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError needRealContext) {
            // A one-element array on the fallback path only.
            Object[] args = new Object[] { par1 };
            wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
        }
        WLEnterpriseBean instance = (WLEnterpriseBean) wrapper.getBean();
        int oldMethodState = instance.__WL_getMethodState();
        try {
            instance.__WL_setMethodState(128);
            // The Vector is returned raw; its elements are not inspected here.
            retVal = ((InstitucionFacadeBean)instance).ConsultaHoraAbre(par1);
        } catch (Throwable t) {
            throwable = t;
        } finally {
            instance.__WL_setMethodState(oldMethodState);
        }

        try {
            super.postInvoke(wrapper, throwable);
            return retVal;
        } catch (Exception postExc) {
            if(postExc instanceof RemoteException) {
                throw (RemoteException)postExc;
            }
            else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.InstitucionFacadeBean.ConsultaHoraAbre():" + EOL + StackTraceUtils.throwable2StackTrace(postExc), postExc);
            }
        }
    }


    /**
     * Unlike the business methods, no bean instance is fetched, no method state is touched and no
     * postInvoke runs here; removal is left entirely to StatelessEJBObject.remove.
     */
    public void remove()    throws RemoveException, RemoteException {

        // The remove descriptor is still read from the same home, so the same cast requirement on
        // getEJBHome() applies here.
        MethodDescriptor md = ((InstitucionFacadeBean_wh9sql_HomeImpl) getEJBHome()).md_eo_remove;
        super.remove(md);
    }

}
