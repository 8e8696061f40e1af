/*
 * Local-call wrapper for the CatTraspasosFacade bean. Each of its four business methods reads that
 * method's descriptor from the local home and gets a bean instance through the superclass
 * preInvoke. It then runs the matching CatTraspasosFacadeBean method with the instance's method
 * state set to 128, and always hands the outcome to postInvoke before returning. The order
 * preInvoke, bean call, state restore, postInvoke is the same in every method. Removal is
 * delegated to the superclass, and Java serialization of this object is refused in both
 * directions.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoTraspasoValue;

import java.io.IOException;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * This class implements the local interface for the enterprise bean: CatTraspasosFacade
 */
public final class CatTraspasosFacadeBean_k45d3a_ELOImpl extends StatelessEJBLocalObject
             implements CatTraspasosFacadeLocal, PlatformConstants, Serializable
{

// Generated Methods of the Local Interface
// ---------------------------------------------------------------------
    public TipoTraspasoValue[] ConsultaCatTraspasos(TipoTraspasoValue ftrTraspaso) {
        // Holds whatever the bean method throws. It stays null on success and is passed to
        // postInvoke either way.
        Throwable throwable = null;
        // The descriptor identifies this method to the container and is a field of the local home.
        // getEJBLocalHome must therefore return a CatTraspasosFacadeBean_k45d3a_LocalHomeImpl, or
        // the cast throws ClassCastException.
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_LocalHomeImpl)this.getEJBLocalHome()).md_eo_ConsultaCatTraspasos_valtavex_spei_clases_values_TipoTraspasoValue;
        InvocationWrapper invocationWrapper;
        try {
            // The shared DummyContextHandler is tried first, so no argument array is built. If the
            // container throws NeedRealContextHandlerError, the call is repeated with an
            // EJBContextHandler that carries the descriptor and the actual arguments.
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{ftrTraspaso}));
        }
        // The wrapper supplies the instance that both the method-state change and the business
        // call below act on.
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        TipoTraspasoValue[] retVal = null;
        // The current method state is saved so the finally block can put it back whether the bean
        // call returns or throws.
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatTraspasosFacadeBean)bean).ConsultaCatTraspasos(ftrTraspaso);
        }
        catch(Throwable e) {
            // The failure is not rethrown here; postInvoke receives it and decides what the caller
            // sees. If postInvoke returns normally, retVal keeps its initial null.
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            // postInvoke runs after the state is restored, and it runs on success and failure
            // alike because it receives the captured throwable.
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            // An EJBException from postInvoke reaches the caller unchanged. Any other exception is
            // wrapped in a new EJBException whose message holds the method name and the full stack
            // trace text, with the original kept as cause.
            if (ex instanceof EJBException)
                throw (EJBException)ex;
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ConsultaCatTraspasos():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public boolean ActualizaTipoTraspaso(TipoTraspasoValue tpTraspasoVal, String modCuenta) {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_LocalHomeImpl)this.getEJBLocalHome()).md_eo_ActualizaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // This is the same handshake as ConsultaCatTraspasos, but both arguments go into the
            // handler in declaration order, and only when the container demands them.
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
            if (ex instanceof EJBException)
                throw (EJBException)ex;
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ActualizaTipoTraspaso():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public TipoTraspasoValue ConsultaDetalleCatTraspasos(Integer traspaso) {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_LocalHomeImpl)this.getEJBLocalHome()).md_eo_ConsultaDetalleCatTraspasos_I;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // Only the Integer key is handed to the context handler, and only on the retry path.
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{traspaso}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        // This stays null unless the bean call returns normally.
        TipoTraspasoValue retVal = null;
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((CatTraspasosFacadeBean)bean).ConsultaDetalleCatTraspasos(traspaso);
        }
        catch(Throwable e) {
            throwable = e;
        } finally {
            bean.__WL_setMethodState(oldMethodState);
        }
        try {
            super.postInvoke(invocationWrapper, throwable);
        } catch(Exception ex) {
            if (ex instanceof EJBException)
                throw (EJBException)ex;
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.ConsultaDetalleCatTraspasos():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }
    public boolean InsertaTipoTraspaso(TipoTraspasoValue tpTraspasoVal, String modCuenta) {
        Throwable throwable = null;
        MethodDescriptor md = ((CatTraspasosFacadeBean_k45d3a_LocalHomeImpl)this.getEJBLocalHome()).md_eo_InsertaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
        InvocationWrapper invocationWrapper;
        try {
            invocationWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch(NeedRealContextHandlerError ex) {
            // Same two-argument handshake as ActualizaTipoTraspaso.
            invocationWrapper = super.preInvoke(md, new EJBContextHandler(md, new Object[]{tpTraspasoVal, modCuenta}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapper.getBean();
        boolean retVal = false;
        int oldMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // The boolean from the bean becomes the result only if postInvoke afterwards throws
            // nothing.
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
            if (ex instanceof EJBException)
                throw (EJBException)ex;
            throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatTraspasosFacadeBean.InsertaTipoTraspaso():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Removal goes to the superclass with the local home's md_eo_remove descriptor; a
     * RemoveException from it propagates to the caller.
     */
    public void remove() throws RemoveException {
        super.remove(((CatTraspasosFacadeBean_k45d3a_LocalHomeImpl)this.getEJBLocalHome()).md_eo_remove);
    }

    /**
     * This serialization hook makes any attempt to write the object throw EJBException. So
     * although the class implements Serializable, a local reference cannot be sent through a
     * stream to a remote client.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    /**
     * Deserialization is refused the same way, so no local reference can be rebuilt from a stream.
     */
    private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

// End of Generated Methods of the Local Interface
// ---------------------------------------------------------------------

}
