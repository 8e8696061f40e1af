/*
 * Remote-object side of a stateless session facade. Each of the three business methods fetches its
 * method descriptor from the home object on every call. It asks the container (preInvoke) for a
 * bean instance and calls the same-named method on that bean while the bean's method state is
 * switched to a fixed value. It then passes any Throwable to postInvoke, which decides what the
 * caller finally sees. Failures from postInvoke reach the client either as RemoteException or
 * wrapped in UnexpectedException. remove simply forwards the home's remove descriptor to the
 * superclass.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.TipoPagoOpcValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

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

public final class CatTiposPagoOpcFacadeBean_qra2vu_EOImpl
  extends StatelessEJBObject
  implements CatTiposPagoOpcFacade, PlatformConstants
{
  /**
   * Returns whatever the bean returns. If the bean throws, retVal0 stays null and the Throwable
   * goes to postInvoke, so null comes back only if postInvoke then completes normally.
   */
  public TipoPagoOpcValue[] ConsultaTiposPagoOpc(TipoPagoOpcValue tipoPagoOpcValue0) throws RemoteException
  {
    TipoPagoOpcValue[] retVal0 = null;
    InvocationWrapper __wl_invWrapper = null;
    Throwable t = null;
  
    MethodDescriptor __wl_md = 
    (
      (CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl) ((BaseEJBObject)this).getEJBHome()
    ).md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue;

    try
    {
      // Tries the shared DummyContextHandler first. The argument array and a real
      // EJBContextHandler are built only when the container signals NeedRealContextHandlerError.
      __wl_invWrapper = super.preInvoke(__wl_md, DummyContextHandler.THE_ONE );
    }
    catch (NeedRealContextHandlerError e)
    {
      Object[] args = new Object[1];
      args[0] = tipoPagoOpcValue0;
      __wl_invWrapper = super.preInvoke(__wl_md, new EJBContextHandler(__wl_md, args ));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean) __wl_invWrapper.getBean();
    // Saves the current method state so the finally block can put it back even when the business
    // call throws.
    int beanState127 = bean.__WL_getMethodState();
    try 
    {
      bean.__WL_setMethodState(0x80);
      CatTiposPagoOpcFacadeBean beanRef = 
      (
        (CatTiposPagoOpcFacadeBean)
          bean
      );
      retVal0 = beanRef.ConsultaTiposPagoOpc(tipoPagoOpcValue0
        );
    }
    catch (Throwable th)
    {
      // Catching Throwable, not rethrowing, hands every failure (Errors included) to postInvoke,
      // so the container's post-processing runs on both the success and the failure path.
      t = th;      
    }
    finally
    {
      bean.__WL_setMethodState(beanState127);
    }

    try
    {
      super.postInvoke(__wl_invWrapper, t );
    }
    catch (Exception ex)
    {
      // RemoteException passes through unchanged. Any other Exception becomes UnexpectedException
      // whose message is "Unexpected exception in
      // valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean.ConsultaTiposPagoOpc():" plus the line
      // separator and the stack trace. Errors are not caught here and propagate as they are.
      if (ex instanceof RemoteException) throw (RemoteException) ex;
      String message = 
        "Unexpected exception in " +
        "valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean" +
        ".ConsultaTiposPagoOpc():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(ex);
      throw new UnexpectedException(message, ex);
    }

    return retVal0;
  };

  /**
   * Same sequence as ConsultaTiposPagoOpc. The list is the single entry of the context-handler
   * argument array, and the result defaults to false when the bean throws.
   */
  public boolean InsertaTiposPagoOpc(ArrayList arrayList0) throws RemoteException
  {
    boolean retVal0 = false;
    InvocationWrapper __wl_invWrapper = null;
    Throwable t = null;

    MethodDescriptor __wl_md = 
    (
      (CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl) ((BaseEJBObject)this).getEJBHome()
    ).md_eo_InsertaTiposPagoOpc_java_util_ArrayList;

    try
    {
      __wl_invWrapper = super.preInvoke(
        __wl_md,
        DummyContextHandler.THE_ONE
      );
    }
    catch (NeedRealContextHandlerError e)
    {
      Object[] args = new Object[1];
      args[0] = arrayList0;
      __wl_invWrapper = super.preInvoke(__wl_md, new EJBContextHandler(__wl_md, args ));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean) __wl_invWrapper.getBean();
    int beanState = bean.__WL_getMethodState();
    try 
    {
      bean.__WL_setMethodState(0x80);
      CatTiposPagoOpcFacadeBean beanRef = 
      (
        (CatTiposPagoOpcFacadeBean)
          bean
      );
      retVal0 = beanRef.InsertaTiposPagoOpc(arrayList0
        );
    }
    catch (Throwable th)
    {
      t = th;      
    }
    finally
    {
      bean.__WL_setMethodState(beanState);
    }

    try
    {
      super.postInvoke(__wl_invWrapper, t );
    }
    catch (Exception ex)
    {
      if (ex instanceof RemoteException) throw (RemoteException) ex;
      String message = 
        "Unexpected exception in " +
        "valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean" +
        ".InsertaTiposPagoOpc():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(ex);
      throw new UnexpectedException(message, ex);
    }

    return retVal0;
  };

  /**
   * No-argument variant: the real context handler, when one is needed, gets an empty argument
   * array.
   */
  public boolean EliminaTiposPagoOpc() throws RemoteException
  {
    boolean retVal0 = false;
    InvocationWrapper __wl_invWrapper = null;
    Throwable t = null;

    MethodDescriptor __wl_md = 
    (
      (CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl) ((BaseEJBObject)this).getEJBHome()
    ).md_eo_EliminaTiposPagoOpc;

    try
    {
      __wl_invWrapper = super.preInvoke(
        __wl_md,
        DummyContextHandler.THE_ONE
      );
    }
    catch (NeedRealContextHandlerError e)
    {
      Object[] args = new Object[0];
      __wl_invWrapper = super.preInvoke(__wl_md, new EJBContextHandler(__wl_md, args ));
    }

    WLEnterpriseBean bean = (WLEnterpriseBean) __wl_invWrapper.getBean();
    int beanState = bean.__WL_getMethodState();
    try 
    {
      bean.__WL_setMethodState(0x80);
      CatTiposPagoOpcFacadeBean beanRef = 
      (
        (CatTiposPagoOpcFacadeBean)
          bean
      );
      retVal0 = beanRef.EliminaTiposPagoOpc(
        );
    }
    catch (Throwable th)
    {
      t = th;      
    }
    finally
    {
      bean.__WL_setMethodState(beanState);
    }

    try
    {
      super.postInvoke(__wl_invWrapper, t );
    }
    catch (Exception ex)
    {
      if (ex instanceof RemoteException) throw (RemoteException) ex;
      String message = 
        "Unexpected exception in " +
        "valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean" +
        ".EliminaTiposPagoOpc():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(ex);
      throw new UnexpectedException(message, ex);
    }

    return retVal0;
  };

  /**
   * Removal uses the home's md_eo_remove descriptor rather than a descriptor held here.
   */
  public void remove() throws RemoveException, RemoteException
  {
    super.remove(
      (
        (CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl) ((BaseEJBObject)this).getEJBHome()
      ).md_eo_remove);
  }
}
