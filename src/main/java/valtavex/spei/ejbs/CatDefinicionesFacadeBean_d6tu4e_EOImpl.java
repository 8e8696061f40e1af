/*
 * Relays each remote call on the CatDefinicionesFacade interface to a bean instance that the
 * stateless container supplies, and hands the outcome back to the container. Every business method
 * runs the same sequence. It reads its MethodDescriptor from a public field of
 * CatDefinicionesFacadeBean_d6tu4e_HomeImpl and calls preInvoke to get an InvocationWrapper that
 * holds the bean. It then runs the bean method with the bean's method state temporarily replaced,
 * and finally calls postInvoke with whatever was thrown. The class keeps no fields of its own; all
 * per-call state lives in locals and the wrapper.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.DefinicionValue;

import java.rmi.UnexpectedException;
import java.util.Hashtable;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class CatDefinicionesFacadeBean_d6tu4e_EOImpl
    extends StatelessEJBObject
    implements CatDefinicionesFacade, PlatformConstants
{
    /**
     * Delegates to the bean's InsertaDefinicion. The steps in this method are repeated, with only
     * the descriptor, arguments and return type changed, by every other business method in this
     * class.
     */
    public boolean InsertaDefinicion(valtavex.spei.clases.values.DefinicionValue inValor0, java.lang.String inValor1)
        throws java.rmi.RemoteException
    {
        InvocationWrapper iw = null;
        Throwable t = null;
        MethodDescriptor md = null;
        // Stays false when the bean call throws; in that case the throwable goes to postInvoke
        // instead of being rethrown here.
        boolean retVal = (boolean)false;
        // The cast requires the object returned by getEJBHome to be this bean's remote home
        // implementation, since the descriptor is read from its field.
        md = ((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_InsertaDefinicion_valtavex_spei_clases_values_DefinicionValueS;
        try {
            // Tries first with the shared DummyContextHandler, so no argument array is built on
            // the common path.
            iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // Only when the container signals NeedRealContextHandlerError is preInvoke repeated
            // with a handler carrying the actual call arguments in declaration order.
            EJBContextHandler ch = new EJBContextHandler(md, new Object[] {inValor0,
                    inValor1});
            iw = super.preInvoke(md, ch);
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
        // The previous state is saved so that it is put back after this call, even when calls nest
        // on the same instance.
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatDefinicionesFacadeBean)bean).InsertaDefinicion(inValor0, inValor1);
        } catch(Throwable e) {
            t = e;
        } finally {
            // Runs on both success and failure, so the bean never keeps the temporary state.
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            // The throwable is null after a normal return.
            super.postInvoke(iw, t);
        } catch (Exception e) {
            // RemoteException passes through unchanged. Any other exception is wrapped in
            // UnexpectedException, whose message names the bean method followed by a line break
            // and the stack trace text, and which keeps the original as its cause.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.InsertaDefinicion():" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
        return retVal;
    }
    /**
     * Same sequence as InsertaDefinicion. Returns the bean's array, or null when the bean call
     * fails and postInvoke does not throw.
     */
    public DefinicionValue[] ConsultaDefinicion(DefinicionValue inValor0)
        throws java.rmi.RemoteException
    {
        InvocationWrapper iw = null;
        Throwable t = null;
        MethodDescriptor md = null;
        DefinicionValue[] retVal = null;
        md = ((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_ConsultaDefinicion_valtavex_spei_clases_values_DefinicionValue;
        try {
            iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            EJBContextHandler ch = new EJBContextHandler(md, new Object[] {inValor0
                   });
            iw = super.preInvoke(md, ch);
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatDefinicionesFacadeBean)bean).ConsultaDefinicion(inValor0);
        } catch(Throwable e) {
            t = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(iw, t);
        } catch (Exception e) {
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDefinicion():" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
        return retVal;
    }
    /**
     * Same sequence as InsertaDefinicion for the Hashtable query keyed by an int.
     */
    public Hashtable ConsultaDefinicionesTabla(int inValor0)
        throws java.rmi.RemoteException
    {
        InvocationWrapper iw = null;
        Throwable t = null;
        MethodDescriptor md = null;
        Hashtable retVal = null;
        md = ((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_ConsultaDefinicionesTabla_i;
        try {
            iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // The int is boxed into an Integer because the handler takes an Object array.
            EJBContextHandler ch = new EJBContextHandler(md, new Object[] {new Integer(inValor0)
                 });
            iw = super.preInvoke(md, ch);
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatDefinicionesFacadeBean)bean).ConsultaDefinicionesTabla(inValor0);
        } catch(Throwable e) {
            t = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(iw, t);
        } catch (Exception e) {
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDefinicionesTabla():" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
        return retVal;
    }
    /**
     * Same sequence as InsertaDefinicion. The Integer argument is passed through unchecked, so a
     * null reaches the bean as is.
     */
    public DefinicionValue ConsultaDetalleDefinicion(java.lang.Integer inValor0, java.lang.String inValor1)
        throws java.rmi.RemoteException
    {
        InvocationWrapper iw = null;
        Throwable t = null;
        MethodDescriptor md = null;
        DefinicionValue retVal = null;
        md = ((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_ConsultaDetalleDefinicion_IS;
        try {
            iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            EJBContextHandler ch = new EJBContextHandler(md, new Object[] {inValor0,
                    inValor1});
            iw = super.preInvoke(md, ch);
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatDefinicionesFacadeBean)bean).ConsultaDetalleDefinicion(inValor0, inValor1);
        } catch(Throwable e) {
            t = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(iw, t);
        } catch (Exception e) {
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ConsultaDetalleDefinicion():" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
        return retVal;
    }
    /**
     * Same sequence as InsertaDefinicion; returns false unless the bean call completes and returns
     * true.
     */
    public boolean ActualizaDefinicion(DefinicionValue inValor0, java.lang.String inValor1)
        throws java.rmi.RemoteException
    {
        InvocationWrapper iw = null;
        Throwable t = null;
        MethodDescriptor md = null;
        boolean retVal = (boolean)false;
        md = ((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_ActualizaDefinicion_valtavex_spei_clases_values_DefinicionValueS;
        try {
            iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            EJBContextHandler ch = new EJBContextHandler(md, new Object[] {inValor0,
                    inValor1});
            iw = super.preInvoke(md, ch);
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatDefinicionesFacadeBean)bean).ActualizaDefinicion(inValor0, inValor1);
        } catch(Throwable e) {
            t = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(iw, t);
        } catch (Exception e) {
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            } else {
                throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatDefinicionesFacadeBean.ActualizaDefinicion():" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(e), e);
            }
        }
        return retVal;
    }
    /**
     * Removal goes through the superclass using the home's md_eo_remove descriptor; no bean
     * business method runs here.
     */
    public void remove()
        throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
        super.remove(((CatDefinicionesFacadeBean_d6tu4e_HomeImpl)(super.getEJBHome())).md_eo_remove);
    }
}
