/*
 * Routes each remote call on the facade to a bean instance inside the container's invocation
 * protocol. Every business method follows the same sequence. It fetches its method descriptor from
 * the home, calls preInvoke to get a wrapper holding the bean, and marks the bean's method state
 * while the bean runs. It then calls postInvoke with whatever the bean threw. The bean's result is
 * returned only after postInvoke completes, and exceptions that postInvoke raises reach the caller
 * as RemoteException. remove is delegated to the base class with the home's remove descriptor.
 */
package valtavex.spei.ejbs;

public final class CatModulosFacadeBean_b415sx_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject implements CatModulosFacade,
        weblogic.utils.PlatformConstants
{
    /**
     * Delegates to the bean's InsertaPagoOpcional with both arguments unchanged and returns its
     * boolean.
     */
    public boolean InsertaPagoOpcional(valtavex.spei.clases.values.PagoOpcionalValue ipPagoOpcional, String ipPass) throws java.rmi.RemoteException
    {
         // Stays false unless the bean call completes; if the bean throws and postInvoke then
         // returns normally, the caller receives false.
         boolean retValue = false;
             // Holds whatever the bean call threw so it can be handed to postInvoke instead of
             // propagating at once.
             java.lang.Throwable t = null;
             weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
             // The descriptor is read from a public field of the home, so getEJBHome() must return
             // a CatModulosFacadeBean_b415sx_HomeImpl or the cast fails with ClassCastException
             // before preInvoke runs.
             weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_HomeImpl)super.getEJBHome()).md_eo_InsertaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
            try
            {
                 // The first attempt uses the shared DummyContextHandler, which carries none of
                 // the call's arguments.
                 wrapper = super.preInvoke( md,
                                            weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
              }
             catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncce)
             {
                 wrapper = super.preInvoke( md,
                                            new weblogic.ejb20.internal.EJBContextHandler( md,
                                                                new Object[] {ipPagoOpcional, ipPass}  ));
              }
             // The instance is taken from the wrapper on every call; this object keeps no
             // reference to a bean.
             weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();
             // Saved so the finally block can put back the state the bean had before this call.
             int oldMethodState = bean.__WL_getMethodState();

             try
             {
                 // Marks the bean as running a business method for the length of the call; 128
                 // differs from every value the bean's lifecycle callbacks set.
                 bean.__WL_setMethodState(128);
                 retValue = ((CatModulosFacadeBean) bean).InsertaPagoOpcional(ipPagoOpcional, ipPass);
            }
             catch (java.lang.Throwable e)
             {
                 // Catching Throwable means even Errors from the bean are captured here and
                 // surface only through postInvoke.
                 t = e;
            } finally
             {
                 // Restoring in finally resets the state whether the bean returned or threw.
                 bean.__WL_setMethodState(oldMethodState);
            }
            try
            {
                 // Reached whenever preInvoke succeeded, with t null on success or holding the
                 // bean's throwable on failure.
                 super.postInvoke(wrapper, t);
            }
             catch (java.lang.Exception e)
             {
                 // RemoteException passes through as is. Any other Exception, runtime ones
                 // included, is wrapped in UnexpectedException whose message names the bean
                 // method, then EOL from PlatformConstants, then the stack trace. An Error from
                 // postInvoke is not caught and propagates unchanged.
                 if (e instanceof java.rmi.RemoteException)
                     throw (java.rmi.RemoteException) e;
                else
                     throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.InsertaPagoOpcional():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
            }
             return retValue;
    }

    /**
     * Same sequence as InsertaPagoOpcional with one argument; returns the bean's array, or null
     * when the bean threw and postInvoke returned normally.
     */
    public valtavex.spei.clases.values.PagoOpcionalValue[] ConsultaPagosOpcionales(valtavex.spei.clases.values.PagoOpcionalValue PagOpc) throws java.rmi.RemoteException
    {
         valtavex.spei.clases.values.PagoOpcionalValue retValue[] = null;
             java.lang.Throwable t = null;
             weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
             weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_HomeImpl)super.getEJBHome()).md_eo_ConsultaPagosOpcionales_valtavex_spei_clases_values_PagoOpcionalValue;
            try
            {
                 wrapper = super.preInvoke( md,
                                            weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
              }
             catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncce)
             {
                 wrapper = super.preInvoke( md,
                                            new weblogic.ejb20.internal.EJBContextHandler( md,
                                                                new Object[] {PagOpc}  ));
              }
             weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();
             int oldMethodState = bean.__WL_getMethodState();

             try
             {
                 bean.__WL_setMethodState(128);
                 retValue = ((CatModulosFacadeBean) bean).ConsultaPagosOpcionales(PagOpc);
            }
             catch (java.lang.Throwable e)
             {
                 t = e;
            } finally
             {
                 bean.__WL_setMethodState(oldMethodState);
            }
            try
            {
                 super.postInvoke(wrapper, t);
            }
             catch (java.lang.Exception e)
             {
                 if (e instanceof java.rmi.RemoteException)
                     throw (java.rmi.RemoteException) e;
                else
                     throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ConsultaPagosOpcionales():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
            }
             return retValue;
    }

    /**
     * Same sequence; the context handler carries only PagOpc, and false is returned if the bean
     * threw without postInvoke raising.
     */
    public boolean ConsultaDetallePagoOpcional(valtavex.spei.clases.values.PagoOpcionalValue PagOpc) throws java.rmi.RemoteException
    {
         boolean retValue = false;
             java.lang.Throwable t = null;
             weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
             weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_HomeImpl)super.getEJBHome()).md_eo_ConsultaDetallePagoOpcional_valtavex_spei_clases_values_PagoOpcionalValue;
            try
            {
                 wrapper = super.preInvoke( md,
                                            weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
              }
             catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncce)
             {
                 wrapper = super.preInvoke( md,
                                            new weblogic.ejb20.internal.EJBContextHandler( md,
                                                                new Object[] {PagOpc}  ));
              }
             weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();
             int oldMethodState = bean.__WL_getMethodState();

             try
             {
                 bean.__WL_setMethodState(128);
                 retValue = ((CatModulosFacadeBean) bean).ConsultaDetallePagoOpcional(PagOpc);
            }
             catch (java.lang.Throwable e)
             {
                 t = e;
            } finally
             {
                 bean.__WL_setMethodState(oldMethodState);
            }
            try
            {
                 super.postInvoke(wrapper, t);
            }
             catch (java.lang.Exception e)
             {
                 if (e instanceof java.rmi.RemoteException)
                     throw (java.rmi.RemoteException) e;
                else
                     throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ConsultaDetallePagoOpcional():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
            }
             return retValue;
    }

    /**
     * Same sequence as InsertaPagoOpcional with both arguments, using the update descriptor; the
     * unexpected-exception message names ActualizaPagoOpcional.
     */
    public boolean ActualizaPagoOpcional(valtavex.spei.clases.values.PagoOpcionalValue ipPagoOpcional, String ipPass) throws java.rmi.RemoteException
    {
         boolean retValue = false;
             java.lang.Throwable t = null;
             weblogic.ejb20.interfaces.InvocationWrapper wrapper = null;
             weblogic.ejb20.internal.MethodDescriptor md = ((CatModulosFacadeBean_b415sx_HomeImpl)super.getEJBHome()).md_eo_ActualizaPagoOpcional_valtavex_spei_clases_values_PagoOpcionalValueS;
            try
            {
                 wrapper = super.preInvoke( md,
                                            weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
              }
             catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncce)
             {
                 wrapper = super.preInvoke( md,
                                            new weblogic.ejb20.internal.EJBContextHandler( md,
                                                                new Object[] {ipPagoOpcional, ipPass}  ));
              }
             weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();
             int oldMethodState = bean.__WL_getMethodState();

             try
             {
                 bean.__WL_setMethodState(128);
                 retValue = ((CatModulosFacadeBean) bean).ActualizaPagoOpcional(ipPagoOpcional, ipPass);
            }
             catch (java.lang.Throwable e)
             {
                 t = e;
            } finally
             {
                 bean.__WL_setMethodState(oldMethodState);
            }
            try
            {
                 super.postInvoke(wrapper, t);
            }
             catch (java.lang.Exception e)
             {
                 if (e instanceof java.rmi.RemoteException)
                     throw (java.rmi.RemoteException) e;
                else
                     throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatModulosFacadeBean.ActualizaPagoOpcional():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
            }
             return retValue;
    }

    /**
     * Removal goes to the base class with the home's md_eo_remove descriptor; no bean method is
     * called from here.
     */
    public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
        super.remove(((CatModulosFacadeBean_b415sx_HomeImpl)super.getEJBHome()).md_eo_remove);
    }
}
