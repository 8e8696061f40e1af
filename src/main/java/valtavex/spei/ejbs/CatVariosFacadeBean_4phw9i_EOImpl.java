/*
 * Exposes each remote catalog operation by running the call on a bean instance between the
 * container's preInvoke and postInvoke. Every business method reads its MethodDescriptor from a
 * public field of the home object and first calls preInvoke with the shared dummy context handler.
 * If the container throws NeedRealContextHandlerError, it retries with an EJBContextHandler that
 * holds the call's boxed arguments. The bean's method state is set to 128 for the call and
 * restored in a finally block. Anything the bean throws is held and handed to postInvoke, and
 * postInvoke's exceptions are re-thrown as declared types or wrapped in UnexpectedException.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.utils.StackTraceUtils;

public final class CatVariosFacadeBean_4phw9i_EOImpl
    extends weblogic.ejb20.internal.StatelessEJBObject
    implements CatVariosFacade, weblogic.utils.PlatformConstants
{
    /**
     * Forwards the int argument to the bean's ConsultaClavesCatalogo and returns its List; the
     * catch, restore and rethrow pattern here is repeated by all seven business methods below.
     */
    public java.util.List ConsultaClavesCatalogo(int i)
        throws 
        java.rmi.RemoteException
    {
        // Keeps whatever the bean throws so it reaches postInvoke only after the method state is
        // restored; it stays null when the bean returns normally.
        Throwable tw = null;
        // The descriptor comes from the home object, so getEJBHome must return a
        // CatVariosFacadeBean_4phw9i_HomeImpl, or this cast throws ClassCastException before any
        // bean is touched.
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_ConsultaClavesCatalogo_i;
        InvocationWrapper _wrap;
        try {
            // The first attempt uses the shared dummy handler, which carries no arguments, so no
            // argument array is built.
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            // Only on this fallback are the arguments packed for the handler, with the primitive
            // boxed; for i = 5 the array is {Integer(5)}.
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {new Integer(i)}));
        }

        // The cast assumes the wrapped bean implements WLEnterpriseBean, as
        // CatVariosFacadeBean_4phw9i_Impl does.
        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        // This null is what the caller receives if the bean throws and postInvoke then returns
        // without throwing.
        java.util.List __return = null;
        // The prior state is saved so the finally block can put it back, which keeps nested or
        // reentrant calls from inheriting 128.
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).ConsultaClavesCatalogo(i);
        }
        catch(Throwable _t)
        {
            // Catching Throwable, Errors included, guarantees that the state restore and
            // postInvoke both run for every outcome of the bean call.
            tw = _t;
        }
        finally
        {
            // This runs whether or not the bean threw, so a failed call never leaves the state at
            // 128.
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            // postInvoke receives the bean's throwable, or null, and is the only place an
            // exception can leave this method.
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            // RemoteException is declared by this method, so it passes through unchanged.
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                // Any other Exception is wrapped in UnexpectedException, a RemoteException
                // subtype, with the method name and the stack-trace text in the message and the
                // original as cause; Errors from postInvoke are not caught here and propagate as
                // they are.
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaClavesCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * Follows the same flow; the three arguments go into the fallback array in order, with the int
     * boxed, and the caller receives false if the bean fails without postInvoke throwing.
     */
    public boolean InsertaRegistroCatalogo(valtavex.spei.clases.values.CatVariosValue catVarios, int i, java.lang.String s)
        throws 
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_InsertaRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            // For catVarios = c, i = 2, s = "x" the handler receives {c, Integer(2), "x"}.
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {catVarios,new Integer(i),s}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        boolean __return = false;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).InsertaRegistroCatalogo(catVarios,i,s);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.InsertaRegistroCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * This is the only business method that also declares NamingException and CreateException, so
     * postInvoke exceptions of those types are re-thrown unchanged instead of being wrapped.
     */
    public boolean recibeMsjCatalogos(valtavex.spei.clases.values.MsjCatalogosValue msjCatalogos)
        throws 
        javax.naming.NamingException,
        javax.ejb.CreateException,
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_recibeMsjCatalogos_valtavex_spei_clases_values_MsjCatalogosValue;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {msjCatalogos}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        boolean __return = false;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).recibeMsjCatalogos(msjCatalogos);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            // RemoteException is tested first, so an exception that matched more than one branch
            // would leave as RemoteException.
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else if (except instanceof javax.naming.NamingException) {
                throw (javax.naming.NamingException) except;
            } else if (except instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) except;
            } else {
                // Only exceptions matching none of the three declared types reach this wrapping.
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.recibeMsjCatalogos():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * The Integer argument goes into the handler array as it is and only the int is boxed, giving
     * {integer, Integer(i)}; a null integer is passed along as null.
     */
    public valtavex.spei.clases.values.CatVariosValue ConsultaDetalleCatalogo(java.lang.Integer integer, int i)
        throws 
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_ConsultaDetalleCatalogo_Ii;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {integer,new Integer(i)}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        valtavex.spei.clases.values.CatVariosValue __return = null;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            // The default returned when the bean fails without postInvoke throwing is a null
            // CatVariosValue.
            __return = ((CatVariosFacadeBean)beanInstance).ConsultaDetalleCatalogo(integer,i);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaDetalleCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * Returns the bean's CatVariosValue array; the caller gets null rather than an empty array if
     * the bean fails and postInvoke does not throw.
     */
    public valtavex.spei.clases.values.CatVariosValue[] ConsultaCatalogo(valtavex.spei.clases.values.CatVariosValue catVariosIni, int i)
        throws 
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_ConsultaCatalogo_valtavex_spei_clases_values_CatVariosValuei;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {catVariosIni,new Integer(i)}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        valtavex.spei.clases.values.CatVariosValue __return[] = null;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).ConsultaCatalogo(catVariosIni,i);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * Returns the bean's Hashtable for catalog i, or null under the same failure condition as the
     * other methods.
     */
    public java.util.Hashtable ConsultaCveDescCatalogo(int i)
        throws 
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_ConsultaCveDescCatalogo_i;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {new Integer(i)}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        java.util.Hashtable __return = null;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).ConsultaCveDescCatalogo(i);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaCveDescCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * Mirrors InsertaRegistroCatalogo, with the same argument order and a false default, but it
     * calls the bean's ActualizaCatalogo through its own descriptor field.
     */
    public boolean ActualizaCatalogo(valtavex.spei.clases.values.CatVariosValue catVarios, int i, java.lang.String s)
        throws 
        java.rmi.RemoteException
    {
        Throwable tw = null;
        MethodDescriptor aMethodDescriptor = ((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_ActualizaCatalogo_valtavex_spei_clases_values_CatVariosValueiS;
        InvocationWrapper _wrap;
        try {
            _wrap = super.preInvoke(aMethodDescriptor, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError _nrch) {
            _wrap = super.preInvoke(aMethodDescriptor, new weblogic.ejb20.internal.EJBContextHandler(aMethodDescriptor, new Object[] {catVarios,new Integer(i),s}));
        }

        WLEnterpriseBean beanInstance = (WLEnterpriseBean) _wrap.getBean();
        boolean __return = false;
        int _savedMethodState = beanInstance.__WL_getMethodState();
        try
        {
            beanInstance.__WL_setMethodState(128);
            __return = ((CatVariosFacadeBean)beanInstance).ActualizaCatalogo(catVarios,i,s);
        }
        catch(Throwable _t)
        {
            tw = _t;
        }
        finally
        {
            beanInstance.__WL_setMethodState(_savedMethodState);
        }
        try {
            super.postInvoke(_wrap, tw);
        }
        catch(java.lang.Exception except) {
            if (except instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) except;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ActualizaCatalogo():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(except), except);
            }
        }
        return __return;
    }


    /**
     * Removal goes straight to the superclass with the home's md_eo_remove descriptor; unlike the
     * business methods, there is no preInvoke here and no method-state change.
     */
    public void remove()
        throws RemoveException,
               RemoteException
    {
        super.remove(((CatVariosFacadeBean_4phw9i_HomeImpl)getEJBHome()).md_eo_remove);
    }

}
