/*
 * Forwards each call on the certificate facade interface to a bean instance supplied by the
 * container, and wraps every call in the container's pre- and post-invocation steps. Each business
 * method follows the same path. It reads its own MethodDescriptor from the home and gets an
 * InvocationWrapper from preInvoke. It then runs the bean method with the bean's method state set
 * to 128, restores that state, and hands any throwable to postInvoke. An exception raised by
 * postInvoke is rethrown as is when the method declares its type; otherwise it is wrapped in
 * UnexpectedException. The class has no fields, so all per-call state lives in local variables.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.OperacionesValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;
import java.util.Map;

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
 * Stateless EJB object for the certificate facade; each method reaches its descriptor by casting
 * getEJBHome() to CatCertificadosFacadeBean_93m26m_HomeImpl, so this class works only with that
 * home.
 */
public final class CatCertificadosFacadeBean_93m26m_EOImpl extends StatelessEJBObject
  implements CatCertificadosFacade, PlatformConstants
{
  /**
   * Four-argument overload that adds an OperacionesValue. It reads a descriptor field of its own
   * rather than the one the three-argument EnviaMensajeMantoNivel further down reads, and returns
   * the bean's byte result.
   */
  public byte EnviaMensajeMantoNivel(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString, OperacionesValue paramOperacionesValue)
    throws RemoteException
  {
    // Records what the bean method throws; it stays null on success, and postInvoke receives it in
    // both cases.
    Throwable localThrowable = null;
    // The descriptor identifies this exact overload to preInvoke, EJBContextHandler and
    // postInvoke. If the home were of another class, the cast would throw ClassCastException
    // before any container step ran.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EnviaMensajeMantoNivel_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSbanxico_spei_clases_values_OperacionesValue;

    InvocationWrapper localInvocationWrapper = null;
    // preInvoke is tried first with the shared DummyContextHandler.THE_ONE, so no argument array
    // is built unless the container asks for one.
    try
    {
      // A successful call here leaves the wrapper that holds the bean instance for this
      // invocation; the retry below runs only if NeedRealContextHandlerError was thrown.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Retry with a real EJBContextHandler that carries the descriptor and the four arguments in
      // parameter order: certificate, level, string, operations.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramCertificadoNivelValue, paramString, paramOperacionesValue }));
    }
    // The same instance is used in two roles: as WLEnterpriseBean for the method-state calls and,
    // after a second cast, as CatCertificadosFacadeBean for the business call.
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // The byte returned if the bean throws and postInvoke then returns without raising anything.
    byte b = 0;
    // Saved so that the finally block can put back whatever state the bean had before this call.
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // The state is set inside the try, so the restore in finally runs even when the business
      // call throws.
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The result is stored rather than returned at once because postInvoke must still run before
      // the caller gets control back.
      b = ((CatCertificadosFacadeBean)localWLEnterpriseBean).EnviaMensajeMantoNivel(paramCertificadoValue, paramCertificadoNivelValue, paramString, paramOperacionesValue);
    }
    catch (Throwable localThrowable1)
    {
      // Catching Throwable rather than Exception routes Errors from the bean through postInvoke as
      // well, instead of letting them skip the container's post-call step.
      localThrowable = localThrowable1;
    }
    finally
    {
      // Runs on success and on failure, so the bean leaves this method in the state it entered
      // with, before postInvoke is called.
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke is given the captured throwable, or null on success; whether a bean failure
      // reaches the caller is decided here, and anything postInvoke throws lands in the catch
      // below.
      super.postInvoke(localInvocationWrapper, localThrowable);

      // Reached only when postInvoke returns normally. If the bean had thrown and postInvoke did
      // not rethrow, b is still 0 at this point.
      return b;
    }
    catch (Exception localException)
    {
      // The method declares RemoteException, so it passes through unchanged. Errors raised by
      // postInvoke are not Exceptions, so this handler never sees them and they propagate as they
      // are.
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Every other exception is wrapped, so the method never leaks an undeclared checked
      // exception. For example, an IllegalStateException becomes an UnexpectedException whose
      // message starts "Unexpected exception in
      // valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoNivel():", then EOL, then
      // the stack trace, with the original kept as the cause. The text has no parameter list, so
      // both overloads produce the same prefix.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Looks up one certificate by an Integer argument. A null return can come from the bean itself,
   * or from a bean failure that postInvoke did not rethrow.
   */
  public CertificadoValue ConsultaCertificadoValido(Integer paramInteger) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor field for this single-Integer method; it is kept separate from those of the
    // ConsultaDetalleCertificado variants that also take Integers.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaCertificadoValido_I;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The real context handler carries a one-element array that holds just the Integer.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns, and it stays null if the bean throws.
    CertificadoValue localCertificadoValue = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The Integer is handed to the bean as received, including null; any check on it happens in
      // the bean.
      localCertificadoValue = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaCertificadoValido(paramInteger);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The lookup result is held back until the container's post-call step has finished.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localCertificadoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapping applies to runtime exceptions raised by postInvoke as well as to checked ones, so
      // callers see either RemoteException or its subclass UnexpectedException.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificadoValido():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Overload that takes a whole CertificadoValue; another EliminaNivelesCertificado below takes a
   * CertificadoNivelValue. Java picks between them by the argument's static type, and each uses
   * its own descriptor.
   */
  public void EliminaNivelesCertificado(CertificadoValue paramCertificadoValue) throws RemoteException {
    Throwable localThrowable = null;
    // Each of the two EliminaNivelesCertificado overloads reads its own descriptor, selected by
    // parameter type.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EliminaNivelesCertificado_valtavex_spei_clases_values_CertificadoValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single CertificadoValue.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue }));
    }
    // No result variable is declared because the bean method returns nothing.
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // For a void call only the method state and the throwable matter; the bean call that follows
      // inside the try has no value to keep.
      localWLEnterpriseBean.__WL_setMethodState(128);
      ((CatCertificadosFacadeBean)localWLEnterpriseBean).EliminaNivelesCertificado(paramCertificadoValue);
    }
    catch (Throwable localThrowable1)
    {
      // A failure in the delete is recorded here, not thrown, so that postInvoke can still run.
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // With no return value, this call to postInvoke is the only way a bean failure can reach the
      // caller.
      super.postInvoke(localInvocationWrapper, localThrowable);

      // The explicit return marks the success path; the catch handles only exceptions that come
      // from postInvoke.
      return;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names EliminaNivelesCertificado without its parameter types, so it does not
      // show which of the two overloads failed.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaNivelesCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Returns the bean's boolean for a single String argument; false is also what comes back when
   * the bean throws and postInvoke completes.
   */
  public boolean ExisteCertificado(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the single-String overload.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ExisteCertificado_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The real context handler carries a one-element array with the String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // false is the starting value, so a failed call that postInvoke lets finish reads the same as
    // a negative answer from the bean.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // A null String is passed straight through to the bean.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ExisteCertificado(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container sees the outcome, including a failure, before the boolean is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // For example, a ClassCastException from postInvoke would arrive at the caller as an
      // UnexpectedException whose message ends with that exception's stack trace.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * One of two methods here that also declare SQLException; besides the AcuseMantoCrtValue it
   * takes a raw Map, which is passed on to the bean as received.
   */
  public void recibeAcuseMantoCrt(AcuseMantoCrtValue paramAcuseMantoCrtValue, Map paramMap) throws SQLException, RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the (AcuseMantoCrtValue, Map) signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibeAcuseMantoCrt_valtavex_spei_clases_values_AcuseMantoCrtValuejava_util_Map;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the acknowledgement value first and the map second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramAcuseMantoCrtValue, paramMap }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // The method state is raised only around the call to recibeAcuseMantoCrt, which follows
      // inside the try; the method has no result to keep.
      localWLEnterpriseBean.__WL_setMethodState(128);
      ((CatCertificadosFacadeBean)localWLEnterpriseBean).recibeAcuseMantoCrt(paramAcuseMantoCrtValue, paramMap);
    }
    catch (Throwable localThrowable1)
    {
      // An SQLException thrown by the bean is stored here like any other throwable; it reaches the
      // caller only if postInvoke throws it again.
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // If postInvoke rethrows the bean's SQLException, the check below lets it through with its
      // type unchanged.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return;
    }
    catch (Exception localException)
    {
      // RemoteException is tested first, but the two tests do not overlap because SQLException and
      // RemoteException are unrelated types.
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Because the method declares SQLException, it is rethrown as is rather than wrapped. For
      // example, a bean SQLException that postInvoke passes back reaches the caller as that
      // SQLException.
      if ((localException instanceof SQLException))
      {
        throw ((SQLException)localException);
      }

      // Only exceptions that are neither RemoteException nor SQLException are wrapped here.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.recibeAcuseMantoCrt():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and returns the bean's boolean result; false doubles as the value left behind
   * after a failure that postInvoke does not rethrow.
   */
  public boolean ActualizaEstdoCertificados(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for this single-String method.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaEstdoCertificados_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The real context handler carries the String as its only argument.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's answer replaces the default false only when the call returns normally.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ActualizaEstdoCertificados(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the result goes out, so the caller never gets a value ahead of the
      // container's post-call step.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ActualizaEstdoCertificados as spelled in the interface.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaEstdoCertificados():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Query that takes a CertificadoValue and returns an array of CertificadoValue; the array the
   * bean returns is passed back without being checked for null or emptiness.
   */
  public CertificadoValue[] ConsultaCertificado(CertificadoValue paramCertificadoValue) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the CertificadoValue signature of ConsultaCertificado.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaCertificado_valtavex_spei_clases_values_CertificadoValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single CertificadoValue.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null if the bean throws, so a caller that goes on to read the length would hit a
    // NullPointerException.
    CertificadoValue[] localResult = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The array reference comes straight from the bean and is not changed here.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaCertificado(paramCertificadoValue);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container's post-call step finishes before the array is handed back.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Any non-remote exception from postInvoke is wrapped with the ConsultaCertificado name and
      // its stack trace.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Three-argument overload of InsertaCertificado that takes a certificate, a level and a String.
   * The two-argument overload below has a descriptor of its own.
   */
  public boolean InsertaCertificado(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor for the three-argument overload; keeping it separate means preInvoke sees
    // exactly which InsertaCertificado was called.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_InsertaCertificado_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array is ordered certificate, level, string, matching the parameter list.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false unless the bean's insert call returns normally.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // All three arguments go to the bean as received.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).InsertaCertificado(paramCertificadoValue, paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // A failed insert is reported to postInvoke through the stored throwable.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Both InsertaCertificado overloads produce the same message prefix.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * ConsultaDetalleCertificado taking a String and an Integer, one of three overloads; the others
   * take (String) and (Integer, Integer), and each is routed through its own descriptor.
   */
  public CertificadoValue ConsultaDetalleCertificado(String paramString, Integer paramInteger) throws RemoteException { Throwable localThrowable = null;
    // The descriptor for the (String, Integer) form.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleCertificado_SI;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array keeps the String first and the Integer second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, paramInteger }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns a value.
    CertificadoValue localCertificadoValue = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Calls the bean's matching two-argument overload; Java resolves it by the declared
      // parameter types.
      localCertificadoValue = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaDetalleCertificado(paramString, paramInteger);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the detail object is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localCertificadoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message does not say which of the three ConsultaDetalleCertificado overloads failed.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes an Integer and a String and returns the bean's boolean. The parameter order here is the
   * reverse of ConsultaDetalleCertificado(String, Integer).
   */
  public boolean ExisteCertificadoNivel(Integer paramInteger, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the (Integer, String) signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ExisteCertificadoNivel_IS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array is Integer first, then String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The arguments are passed on in the same order they arrived.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ExisteCertificadoNivel(paramInteger, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // A false result and a swallowed failure look the same to the caller once this returns
      // normally.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped failures carry the ExisteCertificadoNivel name and the original as the cause.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Query that takes a CertificadoNivelValue and returns an array of CertificadoNivelValue taken
   * directly from the bean.
   */
  public CertificadoNivelValue[] ConsultaCertificadoNivel(CertificadoNivelValue paramCertificadoNivelValue) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for this single-argument level query.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single level value.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoNivelValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null by default, so after a failure that postInvoke lets pass the caller receives null
    // rather than an empty array.
    CertificadoNivelValue[] localResult = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's array is stored by reference and not copied here.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaCertificadoNivel(paramCertificadoNivelValue);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // Post-call processing is finished before the array is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Other exceptions from postInvoke are wrapped with the ConsultaCertificadoNivel name.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Void method that takes a CertificadoValue; as with the other void methods, the only outcome
   * the caller sees is normal return or an exception.
   */
  public void EliminaCertificado(CertificadoValue paramCertificadoValue) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for EliminaCertificado(CertificadoValue).
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EliminaCertificado_valtavex_spei_clases_values_CertificadoValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds just the certificate value.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // The bean call follows inside the try, with state 128 active only for its duration.
      localWLEnterpriseBean.__WL_setMethodState(128);
      ((CatCertificadosFacadeBean)localWLEnterpriseBean).EliminaCertificado(paramCertificadoValue);
    }
    catch (Throwable localThrowable1)
    {
      // A failure in the delete is passed to postInvoke rather than thrown here.
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // If postInvoke rethrows a bean failure, the caller sees it as RemoteException or
      // UnexpectedException, because no other checked type is declared.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names EliminaCertificado and includes the stack trace after EOL.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes an Integer and returns the bean's Integer result; null is returned when the bean returns
   * null, or when it throws and postInvoke completes normally.
   */
  public Integer ConsultaMaximoCerIndiceCertificadoXInst(Integer paramInteger) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for this single-Integer query.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaMaximoCerIndiceCertificadoXInst_I;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds only the Integer.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null is the default, so callers that unbox the result must allow for null.
    Integer localInteger = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The Integer from the bean is stored as is.
      localInteger = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaMaximoCerIndiceCertificadoXInst(paramInteger);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container's post-call step runs before the Integer goes back to the caller.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localInteger;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped errors name ConsultaMaximoCerIndiceCertificadoXInst.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoCerIndiceCertificadoXInst():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and returns the bean's String, or null when no value has been set because of a
   * failure that postInvoke did not rethrow.
   */
  public String consultaCertificadoPorUsuario(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for consultaCertificadoPorUsuario; unlike most methods here, its name starts
    // with a lower-case letter, and it must match the interface exactly.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_consultaCertificadoPorUsuario_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns.
    String localString = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The String argument is forwarded unchanged.
      localString = ((CatCertificadosFacadeBean)localWLEnterpriseBean).consultaCertificadoPorUsuario(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the String is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localString;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped failures cite consultaCertificadoPorUsuario with its lower-case spelling.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.consultaCertificadoPorUsuario():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes an Integer and a String and returns one CertificadoNivelValue from the bean.
   */
  public CertificadoNivelValue ConsultaDetalleCertificadoNivel(Integer paramInteger, String paramString) throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor for the (Integer, String) signature of this method.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleCertificadoNivel_IS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array keeps the Integer first and the String second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns a level value.
    CertificadoNivelValue localCertificadoNivelValue = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's result is stored here and returned only after postInvoke.
      localCertificadoNivelValue = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaDetalleCertificadoNivel(paramInteger, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // A bean failure reaches the container through the stored throwable.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localCertificadoNivelValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ConsultaDetalleCertificadoNivel.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes no arguments and returns the bean's boolean result.
   */
  public boolean borrarNivelesTodos() throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the no-argument method.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_borrarNivelesTodos;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      // Even with no arguments, the first attempt still goes through the shared dummy handler.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // With no parameters, the real context handler gets an empty array; new Object[0] keeps the
      // argument list non-null.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[0]));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false unless the bean returns true.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The call passes no arguments; the bean alone decides what it acts on.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).borrarNivelesTodos();
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke sees whether the bean call failed before the boolean is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Other exceptions are wrapped with the borrarNivelesTodos name.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarNivelesTodos():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Three-argument overload of EnviaMensajeMantoCrt; the four-argument overload, which adds
   * OperacionesValue, appears later and has its own descriptor.
   */
  public byte EnviaMensajeMantoCrt(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor for the three-argument EnviaMensajeMantoCrt.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EnviaMensajeMantoCrt_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array is ordered certificate, level, string.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // 0 is returned when the bean throws and postInvoke does not rethrow, so a 0 from the bean
    // cannot be told apart from that case.
    byte b = 0;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The three-argument bean overload is chosen by its parameter list.
      b = ((CatCertificadosFacadeBean)localWLEnterpriseBean).EnviaMensajeMantoCrt(paramCertificadoValue, paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The byte is held until postInvoke completes.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return b;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message text is identical for both EnviaMensajeMantoCrt overloads.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoCrt():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Three-argument EnviaMensajeMantoNivel, the counterpart of the four-argument version at the top
   * of the class; only the descriptor and the argument count differ.
   */
  public byte EnviaMensajeMantoNivel(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString) throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor field differs from the four-argument overload's, so the two are told apart in
    // preInvoke and postInvoke.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EnviaMensajeMantoNivel_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array here has three entries, with no operations value.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Starts at 0, the value left if the bean call fails and postInvoke returns normally.
    byte b = 0;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Calls the bean's three-argument overload.
      b = ((CatCertificadosFacadeBean)localWLEnterpriseBean).EnviaMensajeMantoNivel(paramCertificadoValue, paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke gets the captured throwable before the byte is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return b;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped errors use the same prefix as the four-argument overload.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a CertificadoValue and returns the bean's Integer result, which may be null.
   */
  public Integer noCertificadosPalClave(CertificadoValue paramCertificadoValue) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for noCertificadosPalClave(CertificadoValue).
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_noCertificadosPalClave_valtavex_spei_clases_values_CertificadoValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single certificate value.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null by default, so unboxing the result needs a null check.
    Integer localInteger = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's Integer is kept as returned.
      localInteger = ((CatCertificadosFacadeBean)localWLEnterpriseBean).noCertificadosPalClave(paramCertificadoValue);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container completes its post-call step before the Integer is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localInteger;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Non-remote exceptions are wrapped with the noCertificadosPalClave name.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.noCertificadosPalClave():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a level value and a String and returns the bean's boolean; compare
   * ActualizaCompletoCertificadoNivel at the end of the class, which has the same parameter list
   * but its own descriptor.
   */
  public boolean ActualizaCertificadoNivel(CertificadoNivelValue paramCertificadoNivelValue, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for ActualizaCertificadoNivel.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the level value, then the String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false unless the bean's update call returns normally.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Both arguments are forwarded in their original order.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ActualizaCertificadoNivel(paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The outcome is reported to postInvoke before the boolean goes out.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ActualizaCertificadoNivel.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a level value and a String and returns the bean's boolean result.
   */
  public boolean InsertaCertificadoNivel(CertificadoNivelValue paramCertificadoNivelValue, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for InsertaCertificadoNivel.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_InsertaCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the level value first and the String second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false when the bean call fails and postInvoke lets the method complete.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The boolean from the bean is stored before the state is restored.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).InsertaCertificadoNivel(paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs on both success and failure paths.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message includes the InsertaCertificadoNivel name and the stack trace.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and an Integer and returns the bean's Integer result, which may be null.
   */
  public Integer ConsultaMaximoNivIndiceCertificadoNivel(String paramString, Integer paramInteger) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the (String, Integer) signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaMaximoNivIndiceCertificadoNivel_SI;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array keeps the String first, then the Integer.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, paramInteger }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null unless the bean returns a value.
    Integer localInteger = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Both arguments are forwarded unchanged.
      localInteger = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaMaximoNivIndiceCertificadoNivel(paramString, paramInteger);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The Integer is returned only after postInvoke finishes.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localInteger;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped errors name ConsultaMaximoNivIndiceCertificadoNivel.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoNivIndiceCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Two-argument InsertaCertificado that takes a certificate and a String, with no level value,
   * unlike the three-argument overload above.
   */
  public boolean InsertaCertificado(CertificadoValue paramCertificadoValue, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the two-argument overload.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_InsertaCertificado_valtavex_spei_clases_values_CertificadoValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds two entries: certificate, then String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Starts at false.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's two-argument overload is chosen by its parameter types.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).InsertaCertificado(paramCertificadoValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke receives the stored throwable, if any.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The text is the same as for the three-argument InsertaCertificado.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.InsertaCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and returns the bean's boolean.
   */
  public boolean ExisteCertificadoMismaInstitucion(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the single-String signature of this method.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ExisteCertificadoMismaInstitucion_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false unless the bean returns true.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The String is handed to the bean as received.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ExisteCertificadoMismaInstitucion(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // Post-call processing runs before the result is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ExisteCertificadoMismaInstitucion.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoMismaInstitucion():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * The CertificadoNivelValue overload of EliminaNivelesCertificado; a caller whose argument's
   * static type is CertificadoValue reaches the other overload instead.
   */
  public void EliminaNivelesCertificado(CertificadoNivelValue paramCertificadoNivelValue) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the level-value overload.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EliminaNivelesCertificado_valtavex_spei_clases_values_CertificadoNivelValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single level value.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoNivelValue }));
    }
    // Only the method state is tracked, because the bean call returns nothing.
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // State 128 is active for the bean call that follows inside the try and is reset in finally.
      localWLEnterpriseBean.__WL_setMethodState(128);
      ((CatCertificadosFacadeBean)localWLEnterpriseBean).EliminaNivelesCertificado(paramCertificadoNivelValue);
    }
    catch (Throwable localThrowable1)
    {
      // A failure is stored for postInvoke rather than thrown at once.
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // This is the only place a bean failure can surface for this void method.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message matches the one from the CertificadoValue overload.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EliminaNivelesCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a certificate and a String and returns the bean's boolean.
   */
  public boolean ActualizaCertificado(CertificadoValue paramCertificadoValue, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for ActualizaCertificado(CertificadoValue, String).
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaCertificado_valtavex_spei_clases_values_CertificadoValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array keeps the certificate first and the String second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // false until the bean answers.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Both arguments are passed on in order.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ActualizaCertificado(paramCertificadoValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container's post-call step completes before the boolean goes out.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Other exceptions are wrapped with the ActualizaCertificado name.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * The second method that declares SQLException; it takes only an AvisoMantoCrtValue.
   */
  public void recibeAvisoMantoCrt(AvisoMantoCrtValue paramAvisoMantoCrtValue) throws SQLException, RemoteException {
    Throwable localThrowable = null;
    // The descriptor for recibeAvisoMantoCrt.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_recibeAvisoMantoCrt_valtavex_spei_clases_values_AvisoMantoCrtValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the notice value only.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramAvisoMantoCrtValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // The bean's state is saved before it is raised to 128.
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      // The bean call follows inside the try; because the method is void, nothing is stored from
      // it.
      localWLEnterpriseBean.__WL_setMethodState(128);
      ((CatCertificadosFacadeBean)localWLEnterpriseBean).recibeAvisoMantoCrt(paramAvisoMantoCrtValue);
    }
    catch (Throwable localThrowable1)
    {
      // Any bean failure, SQLException included, is captured here.
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // An SQLException that postInvoke rethrows is handled by the second instanceof check below.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return;
    }
    catch (Exception localException)
    {
      // Remote failures pass through unchanged.
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // SQLException is declared, so it reaches the caller with its own type instead of being
      // wrapped.
      if ((localException instanceof SQLException))
      {
        throw ((SQLException)localException);
      }

      // Only exceptions of types other than the two declared ones are wrapped.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.recibeAvisoMantoCrt():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Single-String ConsultaDetalleCertificado, the shortest of the three overloads.
   */
  public CertificadoValue ConsultaDetalleCertificado(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the single-String form.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleCertificado_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds just the String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns.
    CertificadoValue localCertificadoValue = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Calls the bean's single-String overload.
      localCertificadoValue = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaDetalleCertificado(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the detail object is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localCertificadoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message prefix is shared with the other two overloads.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes an Integer and returns the bean's boolean result.
   */
  public boolean borrarCertificadosXDifInsClave(Integer paramInteger) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the single-Integer signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_borrarCertificadosXDifInsClave_I;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the Integer alone.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // false also stands for a failure that postInvoke lets complete.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The Integer is forwarded unchanged, null included.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).borrarCertificadosXDifInsClave(paramInteger);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The container sees the outcome before the result is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped errors name borrarCertificadosXDifInsClave.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarCertificadosXDifInsClave():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes an Integer and a String and returns the bean's boolean; the argument order matches
   * ExisteCertificadoNivel.
   */
  public boolean ExisteCertificadoNivelMismaInstitucion(Integer paramInteger, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the (Integer, String) signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ExisteCertificadoNivelMismaInstitucion_IS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the Integer, then the String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false unless the bean call returns normally.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The arguments keep their order when passed to the bean.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ExisteCertificadoNivelMismaInstitucion(paramInteger, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke receives the throwable or null.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ExisteCertificadoNivelMismaInstitucion.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ExisteCertificadoNivelMismaInstitucion():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Four-argument EnviaMensajeMantoCrt, which adds an OperacionesValue to the three-argument form
   * above.
   */
  public byte EnviaMensajeMantoCrt(CertificadoValue paramCertificadoValue, CertificadoNivelValue paramCertificadoNivelValue, String paramString, OperacionesValue paramOperacionesValue)
    throws RemoteException
  {
    Throwable localThrowable = null;
    // The descriptor for the four-argument overload.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_EnviaMensajeMantoCrt_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSbanxico_spei_clases_values_OperacionesValue;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array is ordered certificate, level, string, operations.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoValue, paramCertificadoNivelValue, paramString, paramOperacionesValue }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // 0 is the fallback when the bean throws and postInvoke does not rethrow.
    byte b = 0;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Calls the bean's four-argument overload.
      b = ((CatCertificadosFacadeBean)localWLEnterpriseBean).EnviaMensajeMantoCrt(paramCertificadoValue, paramCertificadoNivelValue, paramString, paramOperacionesValue);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The byte is returned only after postInvoke completes.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return b;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message text matches the three-argument overload.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.EnviaMensajeMantoCrt():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * ConsultaDetalleCertificado taking two Integers, the third overload.
   */
  public CertificadoValue ConsultaDetalleCertificado(Integer paramInteger1, Integer paramInteger2) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the (Integer, Integer) form.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleCertificado_II;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the two Integers in parameter order.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramInteger1, paramInteger2 }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null until the bean returns.
    CertificadoValue localCertificadoValue = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The two Integers must stay in the same order here as in the bean's signature, since both
      // have the same type and the compiler cannot catch a swap.
      localCertificadoValue = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaDetalleCertificado(paramInteger1, paramInteger2);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the result is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localCertificadoValue;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message does not say which overload failed.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaDetalleCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and returns the bean's boolean.
   */
  public boolean borrarCertificadosXEdo(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for borrarCertificadosXEdo(String).
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_borrarCertificadosXEdo_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the single String.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Stays false on a failure that postInvoke lets complete.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The String goes to the bean unchanged.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).borrarCertificadosXEdo(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // The outcome is passed to postInvoke before the return.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Wrapped errors name borrarCertificadosXEdo.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.borrarCertificadosXEdo():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a String and returns the bean's Integer result, which may be null; the XInst variant
   * above takes an Integer instead.
   */
  public Integer ConsultaMaximoCerIndiceCertificado(String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for the single-String signature.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaMaximoCerIndiceCertificado_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the String only.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // Null unless the bean returns a value.
    Integer localInteger = null;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // The bean's Integer is stored unchanged.
      localInteger = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ConsultaMaximoCerIndiceCertificado(paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // postInvoke runs before the Integer is returned.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localInteger;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // The message names ConsultaMaximoCerIndiceCertificado.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ConsultaMaximoCerIndiceCertificado():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Takes a level value and a String and returns the bean's boolean. The signature is the same as
   * ActualizaCertificadoNivel's, but this method goes through its own descriptor and its own bean
   * method.
   */
  public boolean ActualizaCompletoCertificadoNivel(CertificadoNivelValue paramCertificadoNivelValue, String paramString) throws RemoteException {
    Throwable localThrowable = null;
    // The descriptor for ActualizaCompletoCertificadoNivel.
    MethodDescriptor localMethodDescriptor = ((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaCompletoCertificadoNivel_valtavex_spei_clases_values_CertificadoNivelValueS;

    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The argument array holds the level value first and the String second.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, new EJBContextHandler(localMethodDescriptor, new Object[] { paramCertificadoNivelValue, paramString }));
    }
    WLEnterpriseBean localWLEnterpriseBean = (WLEnterpriseBean)localInvocationWrapper.getBean();
    // false until the bean returns.
    boolean localResult = false;
    int i = localWLEnterpriseBean.__WL_getMethodState();
    try
    {
      localWLEnterpriseBean.__WL_setMethodState(128);
      // Both arguments are passed on in order.
      localResult = ((CatCertificadosFacadeBean)localWLEnterpriseBean).ActualizaCompletoCertificadoNivel(paramCertificadoNivelValue, paramString);
    }
    catch (Throwable localThrowable1)
    {
      localThrowable = localThrowable1;
    }
    finally
    {
      localWLEnterpriseBean.__WL_setMethodState(i);
    }
    try
    {
      // Post-call processing runs for this last business method just as for the rest.
      super.postInvoke(localInvocationWrapper, localThrowable);

      return localResult;
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
      {
        throw ((RemoteException)localException);
      }

      // Other exceptions are wrapped with the ActualizaCompletoCertificadoNivel name.
      throw new UnexpectedException(new StringBuffer().append("Unexpected exception in ").append("valtavex.spei.ejbs.CatCertificadosFacadeBean.ActualizaCompletoCertificadoNivel():").append(EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString(), localException);
    }
  }

  /**
   * Removal of this EJB object is left to the superclass, which receives the home's remove
   * descriptor. There is no preInvoke or method-state step here, and RemoveException and
   * RemoteException pass straight through.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    // The same cast to the home class as in the business methods, so the same requirement on the
    // home's type applies.
    super.remove(((CatCertificadosFacadeBean_93m26m_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_remove);
  }
}
