/*
 * Remote-call wrapper for CatTraspasosFacadeBean. Each of the four business methods reads its
 * descriptor from CatTraspasosFacadeBean_k45d3a_HomeImpl and gets a bean instance through
 * preInvoke. It then runs the bean method with the method state temporarily set to 128 and always
 * passes the outcome to postInvoke. The calling sequence matches the local wrapper, but exceptions
 * leave differently: RemoteException passes through, and anything else becomes
 * java.rmi.UnexpectedException. remove is delegated to the superclass with the home's md_eo_remove
 * descriptor.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoTraspasoValue;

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
 * This class implements the remote interface for the enterprise bean: CatTraspasosFacade.
 */
public final class CatTraspasosFacadeBean_k45d3a_EOImpl extends StatelessEJBObject
             implements CatTraspasosFacade, PlatformConstants
{

// Generated Methods of the Remote Interface.
// ---------------------------------------------------------------------
    public valtavex.spei.clases.values.TipoTraspasoValue ConsultaDetalleCatTraspasos(Integer traspaso) 
        throws java.rmi.RemoteException {
        // Captures the bean's failure, if any, so that postInvoke can act on it; it stays null on
        // success.
        Throwable throwable = null;
        // The descriptor comes from a public field of the remote home, so the cast requires
        // getEJBHome to return CatTraspasosFacadeBean_k45d3a_HomeImpl.
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_HomeImpl)this.getEJBHome()).md_eo_ConsultaDetalleCatTraspasos_I;
        InvocationWrapper invocationWrapper;
        try {
            // The cheap DummyContextHandler is tried first. Only if the container throws
            // NeedRealContextHandlerError is an EJBContextHandler built that holds the Integer
            // argument.
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{traspaso}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        TipoTraspasoValue retVal = null;
        // The previous method state is saved so the finally block restores it after the call,
        // whatever the outcome.
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatTraspasosFacadeBean)bean).ConsultaDetalleCatTraspasos(traspaso);
        }
        catch(Throwable e) {
            // The failure is caught rather than rethrown so postInvoke can see it. If postInvoke
            // then returns normally, the method returns retVal's initial null.
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            // postInvoke receives the throwable, or null on success, and turns any failure into
            // the exception the remote caller gets.
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            // A RemoteException from postInvoke is rethrown unchanged. Any other exception is
            // wrapped in UnexpectedException, which is a RemoteException subtype, so the declared
            // throws clause still holds. The wrapper keeps the method name, the stack trace text
            // and the original as cause.
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ConsultaDetalleCatTraspasos():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public valtavex.spei.clases.values.TipoTraspasoValue[] ConsultaCatTraspasos(valtavex.spei.clases.values.TipoTraspasoValue ftrTraspaso) 
        throws java.rmi.RemoteException {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_HomeImpl)this.getEJBHome()).md_eo_ConsultaCatTraspasos_valtavex_spei_clases_values_TipoTraspasoValue;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // Same handshake, with the filter value ftrTraspaso as the only argument handed to the
            // EJBContextHandler.
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ftrTraspaso}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        // This stays null if the bean call fails and postInvoke does not throw; otherwise it holds
        // the array the bean returned.
        TipoTraspasoValue[] retVal = null;
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatTraspasosFacadeBean)bean).ConsultaCatTraspasos(ftrTraspaso);
        }
        catch(Throwable e) {
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            // Same translation as above: remote exceptions pass through, and everything else
            // becomes UnexpectedException naming ConsultaCatTraspasos.
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ConsultaCatTraspasos():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public boolean ActualizaTipoTraspaso(valtavex.spei.clases.values.TipoTraspasoValue tpTraspasoVal, String modCuenta) 
        throws java.rmi.RemoteException {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_HomeImpl)this.getEJBHome()).md_eo_ActualizaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // Both arguments, the value object and then modCuenta, go into the context handler,
            // but only when the container requests them.
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{tpTraspasoVal, modCuenta}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        // false is also what the caller gets if the bean call fails and postInvoke does not throw.
        boolean retVal = false;
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatTraspasosFacadeBean)bean).ActualizaTipoTraspaso(tpTraspasoVal, modCuenta);
        }
        catch(Throwable e) {
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ActualizaTipoTraspaso():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public boolean InsertaTipoTraspaso(valtavex.spei.clases.values.TipoTraspasoValue tpTraspasoVal, String modCuenta) 
        throws java.rmi.RemoteException {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_HomeImpl)this.getEJBHome()).md_eo_InsertaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // Same two-argument retry as ActualizaTipoTraspaso.
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{tpTraspasoVal, modCuenta}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        boolean retVal = false;
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // The boolean the bean returns is passed back only after postInvoke completes without
            // throwing.
            retVal = ((CatTraspasosFacadeBean)bean).InsertaTipoTraspaso(tpTraspasoVal, modCuenta);
        }
        catch(Throwable e) {
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.InsertaTipoTraspaso():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Removal goes through the superclass with the descriptor held by the remote home;
     * RemoveException and RemoteException propagate to the caller.
     */
    public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
        super.remove(((CatTraspasosFacadeBean_k45d3a_HomeImpl)this.getEJBHome()).md_eo_remove);
    }

// End of Generated Methods of the Remote Interface
// ---------------------------------------------------------------------

}
