/*
 * Routes in-process calls made through BitacoraFacadeLocal to a BitacoraFacadeBean instance
 * supplied by the WebLogic EJB container. Each business method does the same four things in order.
 * It takes its MethodDescriptor from a field of the local home and asks the superclass preInvoke
 * for an InvocationWrapper holding a bean. It then calls the same-named bean method with the
 * bean's method state set to 128. Finally it passes any captured throwable to postInvoke and
 * returns the bean's result. The wrapper from preInvoke is handed back to postInvoke whether the
 * bean returned or threw. Serializing or deserializing an instance is refused in both directions.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CertificadoJNValue;
import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.InstitucionJNValue;
import valtavex.spei.clases.values.OrdenesPagoJNValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.clases.values.UsuarioJNValue;
import valtavex.spei.dao.OrdenesPagoJNDAO;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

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
 * Declares no fields, so each call keeps its data in locals and in the InvocationWrapper returned
 * by preInvoke. EOL, used in the wrapping exception messages, comes from PlatformConstants.
 * Removal is delegated to StatelessEJBLocalObject.
 */
public final class BitacoraFacadeBean_ysbrh3_ELOImpl extends StatelessEJBLocalObject implements BitacoraFacadeLocal, PlatformConstants, Serializable {
    /**
     * Gets the UsuarioJNValue for one iIdBitacora by running the bean's
     * ConsultaDetalleBitacoraUsuario between preInvoke and postInvoke. Every business method below
     * repeats this sequence; only the descriptor field, the argument array and the return type
     * change.
     */
    public UsuarioJNValue ConsultaDetalleBitacoraUsuario(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        // Stays null unless the bean call throws, and is passed to postInvoke in either case. A
        // null here therefore means the bean returned normally.
        Throwable testTh = null;
        // The descriptor is read from a field of the local home. getEJBLocalHome() must therefore
        // return a BitacoraFacadeBean_ysbrh3_LocalHomeImpl, or the cast throws ClassCastException
        // before preInvoke is reached.
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacoraUsuario_L;
        try {
            // The first attempt passes the shared DummyContextHandler.THE_ONE, which holds no
            // arguments. On this path no argument array is allocated.
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // If preInvoke throws NeedRealContextHandlerError, preInvoke runs a second time with
            // an EJBContextHandler that wraps the descriptor and the call's arguments in
            // declaration order. Here the argument array is the one-element {iIdBitacora}.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        // The wrapper supplies the bean instance for this call. The instance is cast to
        // WLEnterpriseBean for the method-state accessors, and later to BitacoraFacadeBean for the
        // business call.
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // This initial value is what the method returns if the bean throws and postInvoke then
        // completes without throwing.
        UsuarioJNValue retVal = null;
        // The earlier state is saved so the finally block can restore it. Otherwise the bean would
        // be left in state 128 after this call.
        int prevMethodState = bean.__WL_getMethodState();
        try {
            // State 128 is set only while the business method itself runs.
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacoraUsuario(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            // Runs before postInvoke, so the bean is back at prevMethodState before postInvoke
            // starts, whether the call succeeded or failed.
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            // Reached whether the bean returned or threw. If postInvoke completes normally, retVal
            // is returned: the bean's result on success, or the initial null after a captured
            // failure.
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            // An EJBException from postInvoke is rethrown as the same object, keeping its type,
            // message and cause for the caller.
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            // Any other exception is wrapped. For example, a checked exception X becomes an
            // EJBException whose message is "Unexpected exception in
            // valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraUsuario():", then EOL,
            // then X's stack trace as text, with X also kept as the cause.
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraUsuario():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Runs the bean's ConsultaDetalleBitacoraSaldos for one iIdBitacora using the same preInvoke,
     * bean call and postInvoke sequence as ConsultaDetalleBitacoraUsuario, and returns the
     * SaldoJNValue the bean produced.
     */
    public SaldoJNValue ConsultaDetalleBitacoraSaldos(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        // The descriptor field differs per method. Copying this block to a new method without
        // changing the field would run the new call under the wrong descriptor.
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacoraSaldos_L;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // Only the single Long is packed into the context handler's argument array.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Stays null when the bean threw and postInvoke did not.
        SaldoJNValue retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacoraSaldos(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            // A failure captured from the bean reaches the caller only through postInvoke or
            // through the wrapping in the catch block below.
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            // The message names ConsultaDetalleBitacoraSaldos, so this failure can be told apart
            // from wrapped failures of the other methods.
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraSaldos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Passes iTransferencia to the bean's ConsultaBitacoraOrdenesPago and returns the
     * OrdenesPagoJNValue array it produces. The array comes back as null if the bean threw and
     * postInvoke completed normally.
     */
    public OrdenesPagoJNValue[] ConsultaBitacoraOrdenesPago(OrdenesPagoJNValue iTransferencia) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        // The field name for this descriptor includes the qualified parameter type. Overloads with
        // other parameter lists would each need their own field.
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iTransferencia}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null and an empty array are different results here. Null comes either from the bean
        // itself or from a captured failure that postInvoke did not turn into an exception.
        OrdenesPagoJNValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoraOrdenesPago(iTransferencia);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraOrdenesPago():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Forwards both the order value and the caller's OrdenesPagoJNDAO to the bean's
     * ActualizaBitacoraOrdenesPago and returns its boolean result. This is the only method here
     * that takes a DAO argument.
     */
    public boolean ActualizaBitacoraOrdenesPago(OrdenesPagoJNValue iOrdenPago, OrdenesPagoJNDAO iODPdao) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValuebanxico_spei_dao_OrdenesPagoJNDAO;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // Two-element argument array in declaration order: iOrdenPago first, then iODPdao.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iOrdenPago, iODPdao}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // The result defaults to false, so a false return can come from the bean or from a
        // captured failure that postInvoke let through.
        boolean retVal = false;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ActualizaBitacoraOrdenesPago(iOrdenPago, iODPdao);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraOrdenesPago():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Runs the bean's ConsultaBitacoraCertificados with iCertificado as the only argument and
     * returns its CertificadoJNValue array.
     */
    public CertificadoJNValue[] ConsultaBitacoraCertificados(CertificadoJNValue iCertificado) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // The one-element array here is {iCertificado}.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iCertificado}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null on a captured failure that postInvoke did not convert into an exception.
        CertificadoJNValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoraCertificados(iCertificado);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraCertificados():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the bean's InstitucionJNValue for one iIdBitacora, following the same steps as the
     * other single-Long lookups in this class.
     */
    public InstitucionJNValue ConsultaDetalleBitacoraInstitucion(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacoraInstitucion_L;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Left null if the bean threw.
        InstitucionJNValue retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacoraInstitucion(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraInstitucion():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the BitacoraValue that the bean's ConsultaDetalleBitacora builds for one
     * iIdBitacora.
     */
    public BitacoraValue ConsultaDetalleBitacora(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacora_L;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        BitacoraValue retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // The cast to BitacoraFacadeBean assumes the wrapper's bean is of that class. A
            // different bean class would fail here with ClassCastException, which the surrounding
            // catch captures and passes to postInvoke.
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacora(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacora():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Forwards two BitacoraValue objects and a CondicionPaginaValue to the bean's
     * consultarBitacoraConRangos and returns its array. Nothing here checks the arguments, so a
     * null argument is passed on as null.
     */
    public BitacoraValue[] consultarBitacoraConRangos(BitacoraValue bvBitac, BitacoraValue bvBitacAux, CondicionPaginaValue condicionPaginaCPV) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_consultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValuebanxico_spei_clases_values_CondicionPaginaValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // Three-element array in declaration order: {bvBitac, bvBitacAux, condicionPaginaCPV}.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{bvBitac, bvBitacAux, condicionPaginaCPV}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null unless the bean returned an array.
        BitacoraValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).consultarBitacoraConRangos(bvBitac, bvBitacAux, condicionPaginaCPV);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.consultarBitacoraConRangos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Runs the bean's ConsultaBitacoraUsuarios with iUsuario and returns the UsuarioJNValue array
     * it produces.
     */
    public UsuarioJNValue[] ConsultaBitacoraUsuarios(UsuarioJNValue iUsuario) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iUsuario}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null if the bean threw and postInvoke completed.
        UsuarioJNValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoraUsuarios(iUsuario);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraUsuarios():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the boolean from the bean's ActualizaBitacoraInstitucion for iInsti. The result is
     * false after a captured failure that postInvoke let through.
     */
    public boolean ActualizaBitacoraInstitucion(InstitucionJNValue iInsti) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaBitacoraInstitucion_valtavex_spei_clases_values_InstitucionJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iInsti}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        boolean retVal = false;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // The bean's own result replaces the false default only if the call returns normally.
            retVal = ((BitacoraFacadeBean) bean).ActualizaBitacoraInstitucion(iInsti);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraInstitucion():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the boolean from the bean's ActualizaBitacoraCertificados for iCert, with the same
     * false default as the other update methods.
     */
    public boolean ActualizaBitacoraCertificados(CertificadoJNValue iCert) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iCert}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        boolean retVal = false;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ActualizaBitacoraCertificados(iCert);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraCertificados():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the bean's consultarBitacoraSinRangos result as a raw Vector. Nothing here fixes or
     * checks the element type, so callers depend on what the bean puts in it.
     */
    public Vector consultarBitacoraSinRangos(BitacoraValue bvBitac, BitacoraValue bvBitacAux) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_consultarBitacoraSinRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            // Two-element array in declaration order: {bvBitac, bvBitacAux}.
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{bvBitac, bvBitacAux}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null if the bean threw and postInvoke completed normally.
        Vector retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).consultarBitacoraSinRangos(bvBitac, bvBitacAux);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.consultarBitacoraSinRangos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Passes bvBitacora to the bean's ConsultaBitacoras and returns the BitacoraValue array it
     * produces.
     */
    public BitacoraValue[] ConsultaBitacoras(BitacoraValue bvBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoras_valtavex_spei_clases_values_BitacoraValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{bvBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null on a captured failure.
        BitacoraValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoras(bvBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoras():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Runs the bean's ConsultaBitacoraSaldos with iSaldo and returns its SaldoJNValue array.
     */
    public SaldoJNValue[] ConsultaBitacoraSaldos(SaldoJNValue iSaldo) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoraSaldos_valtavex_spei_clases_values_SaldoJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iSaldo}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        SaldoJNValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // Any throwable from this call, including a RuntimeException, is captured rather than
            // propagated here.
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoraSaldos(iSaldo);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraSaldos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Runs the bean's ConsultaBitacoraInstituciones with iInsti and returns its InstitucionJNValue
     * array.
     */
    public InstitucionJNValue[] ConsultaBitacoraInstituciones(InstitucionJNValue iInsti) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaBitacoraInstituciones_valtavex_spei_clases_values_InstitucionJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iInsti}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null on a captured failure.
        InstitucionJNValue[] retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaBitacoraInstituciones(iInsti);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraInstituciones():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the bean's OrdenesPagoJNValue for one iIdBitacora. The parameter is a Long object,
     * so a null id is passed on to the bean unchanged.
     */
    public OrdenesPagoJNValue ConsultaDetalleBitacoraOrdenPago(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacoraOrdenPago_L;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null if the bean threw.
        OrdenesPagoJNValue retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacoraOrdenPago(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraOrdenPago():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the boolean from the bean's ActualizaBitacoraUsuarios for iUsuario. The result
     * defaults to false, as in the other update methods.
     */
    public boolean ActualizaBitacoraUsuarios(UsuarioJNValue iUsuario) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ActualizaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iUsuario}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        boolean retVal = false;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ActualizaBitacoraUsuarios(iUsuario);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraUsuarios():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the bean's int from noConsultarBitacoraConRangos for two BitacoraValue arguments.
     */
    public int noConsultarBitacoraConRangos(BitacoraValue bvBitacora, BitacoraValue bvBitacoraParam) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_noConsultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{bvBitacora, bvBitacoraParam}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // 0 is returned when the bean threw and postInvoke completed normally. A caller cannot
        // tell that case apart from a real result of 0.
        int retVal = 0;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            // bvBitacora and bvBitacoraParam are forwarded in the same order as they were placed
            // in the context handler's array.
            retVal = ((BitacoraFacadeBean) bean).noConsultarBitacoraConRangos(bvBitacora, bvBitacoraParam);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.noConsultarBitacoraConRangos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Returns the bean's CertificadoJNValue for one iIdBitacora.
     */
    public CertificadoJNValue ConsultaDetalleBitacoraCertificado(Long iIdBitacora) {
        InvocationWrapper invocationWrapperContinueInvoke;
        Throwable testTh = null;
        MethodDescriptor md = ((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_ConsultaDetalleBitacoraCertificado_L;
        try {
            invocationWrapperContinueInvoke = super.preInvoke(md, DummyContextHandler.THE_ONE);
        } catch (NeedRealContextHandlerError e) {
            invocationWrapperContinueInvoke = super.preInvoke(md, new EJBContextHandler(md, new Object[]{iIdBitacora}));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean) invocationWrapperContinueInvoke.getBean();
        // Null if the bean threw and postInvoke did not.
        CertificadoJNValue retVal = null;
        int prevMethodState = bean.__WL_getMethodState();
        try {
            bean.__WL_setMethodState(128);
            retVal = ((BitacoraFacadeBean) bean).ConsultaDetalleBitacoraCertificado(iIdBitacora);
        } catch (Throwable th) {
            testTh = th;
        } finally {
            bean.__WL_setMethodState(prevMethodState);
        }
        try {
            super.postInvoke(invocationWrapperContinueInvoke, testTh);
            return retVal;
        } catch (Exception th2) {
            if (th2 instanceof EJBException) {
                throw ((EJBException) th2);
            }
            // The message names ConsultaDetalleBitacoraCertificado, followed by EOL and the stack
            // trace of the exception postInvoke threw.
            throw new EJBException(new StringBuffer().append("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(th2)).toString(), th2);
        }
    }

    /**
     * Delegates to the superclass remove with the md_eo_remove descriptor from the local home.
     * Unlike the business methods, it calls neither preInvoke nor postInvoke itself, and it lets a
     * RemoveException pass to the caller.
     */
    public void remove() throws RemoveException {
        super.remove(((BitacoraFacadeBean_ysbrh3_LocalHomeImpl) getEJBLocalHome()).md_eo_remove);
    }

    /**
     * Any attempt to serialize this reference fails at once. EJBException is unchecked, so it
     * propagates past the IOException clause and no bytes are written for this object.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    /**
     * Deserialization fails in the same way, so a stream that contains such a reference cannot be
     * read back into this type.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }
}
