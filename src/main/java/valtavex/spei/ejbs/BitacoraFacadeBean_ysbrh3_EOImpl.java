/*
 * Implements the remote BitacoraFacade interface by forwarding each call to a BitacoraFacadeBean
 * instance obtained through the parent StatelessEJBObject's preInvoke. Every business method takes
 * the same path: it reads its own MethodDescriptor from the home object, calls preInvoke with a
 * shared argument-free context handler and, if that throws NeedRealContextHandlerError, again with
 * a handler holding the arguments, then takes the bean from the returned wrapper. Around the bean
 * call it saves the bean's method state, sets it to 128 and restores it, holding any Throwable
 * instead of throwing it. postInvoke then runs with the wrapper and that Throwable before the
 * result is returned or an exception is turned into a RemoteException. remove differs, delegating
 * to the parent's remove with the home's remove descriptor.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import weblogic.ejb20.internal.BaseEJBObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;

/**
 * Holds no fields of its own, so all per-method data comes from the home object and all per-call
 * data from the wrapper that preInvoke returns; the class is final, so the call sequence below
 * cannot be overridden.
 */
public final class BitacoraFacadeBean_ysbrh3_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject implements valtavex.spei.ejbs.BitacoraFacade, weblogic.utils.PlatformConstants
{
   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacoraUsuario and returns its
    * UsuarioJNValue; the steps here are repeated by every business method below, with only the
    * descriptor field, argument array, forwarded call and return type changing.
    */
   public valtavex.spei.clases.values.UsuarioJNValue ConsultaDetalleBitacoraUsuario(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      // The descriptor is read from the home on each call, so getEJBHome must return a
      // BitacoraFacadeBean_ysbrh3_HomeImpl; any other home fails with ClassCastException here,
      // outside every try block, and reaches the caller before preInvoke runs.
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacoraUsuario_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         // The first attempt passes the shared DummyContextHandler.THE_ONE, which carries no
         // arguments, so no array is built on this path.
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // Only when that attempt throws NeedRealContextHandlerError is a real EJBContextHandler
         // built from the descriptor and the arguments in declared order, here the single Long
         // even if it is null. A second NeedRealContextHandlerError, or any other failure of
         // either preInvoke, is not caught and reaches the caller without postInvoke running.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      // The bean is whatever instance the wrapper from preInvoke holds; the same wrapper must
      // later be handed back to postInvoke.
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      // This null is what the caller receives if the bean throws but postInvoke still returns
      // normally.
      valtavex.spei.clases.values.UsuarioJNValue retVal = null;
      Throwable throwable = null;
      // The current state is captured before it is changed so the finally block can restore the
      // same value, for example a bean found in state 0 goes back to 0 after the call.
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // The cast sits inside the try, so a bean that is not a BitacoraFacadeBean produces a
         // ClassCastException that is held like any other failure of the call.
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacoraUsuario(llnk1);
      }
      catch (Throwable t) {
         // Every Throwable, Errors included, is held instead of thrown so that the state is
         // restored and postInvoke still runs; postInvoke gets it as its second argument, or null
         // after a normal return.
         throwable = t;
      }
      finally
      {
         // Restoring here, before postInvoke, means postInvoke always sees the bean back in the
         // state it had before the call.
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // retVal is returned only once postInvoke completes without throwing; how a non-null
         // throwable is reported is decided inside postInvoke.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         // RemoteException and its subclasses pass through unchanged, since the method already
         // declares RemoteException.
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         // Any other Exception is wrapped in UnexpectedException, with the original kept as the
         // cause. The message is the qualified method name, a platform line break, and the full
         // stack trace text, for example "Unexpected exception in
         // valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraUsuario():" followed by the
         // trace. Errors thrown by postInvoke are not caught here and reach the caller as they
         // are.
         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraUsuario():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacoraSaldos and returns its SaldoJNValue,
    * following the same preInvoke, state and postInvoke order as ConsultaDetalleBitacoraUsuario.
    */
   public valtavex.spei.clases.values.SaldoJNValue ConsultaDetalleBitacoraSaldos(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacoraSaldos_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The handler array has one element, the Long at index 0, matching the single declared
         // parameter.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.SaldoJNValue retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         // The state change covers only the forwarded call; the previous value read just above is
         // put back in the finally block whatever the outcome.
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacoraSaldos(llnk1);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         // UnexpectedException extends RemoteException, so callers of this method only have to
         // handle RemoteException even when postInvoke throws a RuntimeException.
         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraSaldos():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one OrdenesPagoJNValue to the bean's ConsultaBitacoraOrdenesPago and returns the array
    * it produces, which stays null when the bean throws and postInvoke returns normally.
    */
   public valtavex.spei.clases.values.OrdenesPagoJNValue[] ConsultaBitacoraOrdenesPago(valtavex.spei.clases.values.OrdenesPagoJNValue ordenesPagoJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The array holds the caller's object reference itself; this method builds no copy of it.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {ordenesPagoJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.OrdenesPagoJNValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // A null ordenesPagoJNValue is forwarded as is; any check on it happens in the bean.
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoraOrdenesPago(ordenesPagoJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         // The cause passed to UnexpectedException is e, so the original exception stays reachable
         // through getCause as well as through the message text.
         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraOrdenesPago():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards both a value object and a DAO object to the bean's ActualizaBitacoraOrdenesPago and
    * returns its boolean result.
    */
   public boolean ActualizaBitacoraOrdenesPago(valtavex.spei.clases.values.OrdenesPagoJNValue ordenesPagoJNValue, valtavex.spei.dao.OrdenesPagoJNDAO ordenesPagoJNDAO)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaBitacoraOrdenesPago_valtavex_spei_clases_values_OrdenesPagoJNValuebanxico_spei_dao_OrdenesPagoJNDAO;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // Two arguments go into the handler array in declared order, the value at index 0 and the
         // DAO at index 1.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {ordenesPagoJNValue,ordenesPagoJNDAO}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      // false is the result the caller sees if the bean throws and postInvoke returns normally,
      // the same value a bean reporting no update would give.
      boolean retVal = false;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // The DAO supplied by the caller reaches the bean unchanged; this method neither creates
         // nor closes it.
         retVal = ((BitacoraFacadeBean)ibean).ActualizaBitacoraOrdenesPago(ordenesPagoJNValue,ordenesPagoJNDAO);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraOrdenesPago():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one CertificadoJNValue to the bean's ConsultaBitacoraCertificados and returns the
    * resulting array, or null under the same failure rule as the other array-returning methods.
    */
   public valtavex.spei.clases.values.CertificadoJNValue[] ConsultaBitacoraCertificados(valtavex.spei.clases.values.CertificadoJNValue certificadoJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single certificate value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {certificadoJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.CertificadoJNValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoraCertificados(certificadoJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // postInvoke is called even when the bean returned normally, with a null throwable, so it
         // runs exactly once on every path that passed preInvoke.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraCertificados():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacoraInstitucion and returns its
    * InstitucionJNValue.
    */
   public valtavex.spei.clases.values.InstitucionJNValue ConsultaDetalleBitacoraInstitucion(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacoraInstitucion_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // As in the other Long-argument methods, the boxed Long goes into the array without being
         // unboxed, so null stays a valid entry.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.InstitucionJNValue retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // Whatever the bean returns, null included, is passed back unchanged once postInvoke
         // succeeds.
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacoraInstitucion(llnk1);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraInstitucion():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacora and returns its single BitacoraValue.
    */
   public valtavex.spei.clases.values.BitacoraValue ConsultaDetalleBitacora(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      // This descriptor field is distinct from those of the other Long-argument methods; each
      // method reads only its own.
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacora_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.BitacoraValue retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacora(llnk1);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         // Because this restore sits in finally while the catch above holds every Throwable, the
         // bean never leaves this method still in state 128.
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacora():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards three arguments to the bean's consultarBitacoraConRangos and returns the
    * BitacoraValue array it builds.
    */
   public valtavex.spei.clases.values.BitacoraValue[] consultarBitacoraConRangos(valtavex.spei.clases.values.BitacoraValue inicioValue, valtavex.spei.clases.values.BitacoraValue finValue, valtavex.spei.clases.values.CondicionPaginaValue condicionPaginaValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_consultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValuebanxico_spei_clases_values_CondicionPaginaValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The array order is inicioValue, finValue, condicionPaginaValue, matching the parameter
         // list; the handler sees them at indexes 0, 1 and 2.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {inicioValue,finValue,condicionPaginaValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.BitacoraValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // The three arguments are forwarded in the same order, so swapping the first two here
         // would pass the end value as the start.
         retVal = ((BitacoraFacadeBean)ibean).consultarBitacoraConRangos(inicioValue,finValue,condicionPaginaValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.consultarBitacoraConRangos():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one UsuarioJNValue to the bean's ConsultaBitacoraUsuarios and returns the
    * UsuarioJNValue array it produces.
    */
   public valtavex.spei.clases.values.UsuarioJNValue[] ConsultaBitacoraUsuarios(valtavex.spei.clases.values.UsuarioJNValue usuarioJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {usuarioJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.UsuarioJNValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoraUsuarios(usuarioJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // If postInvoke throws an Error instead of an Exception, the catch below does not apply
         // and retVal is discarded.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraUsuarios():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards one InstitucionJNValue to the bean's ActualizaBitacoraInstitucion and returns its
    * boolean.
    */
   public boolean ActualizaBitacoraInstitucion(valtavex.spei.clases.values.InstitucionJNValue institucionJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaBitacoraInstitucion_valtavex_spei_clases_values_InstitucionJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {institucionJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      // false is returned if the bean throws and postInvoke still returns normally.
      boolean retVal = false;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ActualizaBitacoraInstitucion(institucionJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // The held throwable from the bean call reaches postInvoke here; this method itself never
         // rethrows it.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraInstitucion():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards one CertificadoJNValue to the bean's ActualizaBitacoraCertificados and returns its
    * boolean.
    */
   public boolean ActualizaBitacoraCertificados(valtavex.spei.clases.values.CertificadoJNValue certificadoJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaBitacoraCertificados_valtavex_spei_clases_values_CertificadoJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The handler array holds the certificate value at index 0.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {certificadoJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      boolean retVal = false;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ActualizaBitacoraCertificados(certificadoJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // Only after postInvoke returns does the boolean leave this method.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraCertificados():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards two BitacoraValue arguments to the bean's consultarBitacoraSinRangos and returns its
    * raw Vector, whose element types this method does not check.
    */
   public java.util.Vector consultarBitacoraSinRangos(valtavex.spei.clases.values.BitacoraValue bitacoraValue, valtavex.spei.clases.values.BitacoraValue bitacoraValue0)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_consultarBitacoraSinRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The order is bitacoraValue then bitacoraValue0, at indexes 0 and 1 of the handler
         // array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {bitacoraValue,bitacoraValue0}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      java.util.Vector retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         // The Vector object from the bean is returned as is, with no copy made here.
         retVal = ((BitacoraFacadeBean)ibean).consultarBitacoraSinRangos(bitacoraValue,bitacoraValue0);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.consultarBitacoraSinRangos():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one BitacoraValue to the bean's ConsultaBitacoras and returns the array it builds.
    */
   public valtavex.spei.clases.values.BitacoraValue[] ConsultaBitacoras(valtavex.spei.clases.values.BitacoraValue bitacoraValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoras_valtavex_spei_clases_values_BitacoraValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single filter value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {bitacoraValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.BitacoraValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoras(bitacoraValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         // A null result from the bean and a failed bean call whose exception postInvoke does not
         // rethrow both reach the caller as null.
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoras():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one SaldoJNValue to the bean's ConsultaBitacoraSaldos and returns the SaldoJNValue
    * array.
    */
   public valtavex.spei.clases.values.SaldoJNValue[] ConsultaBitacoraSaldos(valtavex.spei.clases.values.SaldoJNValue saldoJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoraSaldos_valtavex_spei_clases_values_SaldoJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {saldoJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.SaldoJNValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoraSaldos(saldoJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         // The saved state, not a fixed value, is restored, so a state other than 128 set before
         // this call survives it.
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraSaldos():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Sends one InstitucionJNValue to the bean's ConsultaBitacoraInstituciones and returns the
    * InstitucionJNValue array.
    */
   public valtavex.spei.clases.values.InstitucionJNValue[] ConsultaBitacoraInstituciones(valtavex.spei.clases.values.InstitucionJNValue institucionJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaBitacoraInstituciones_valtavex_spei_clases_values_InstitucionJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {institucionJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.InstitucionJNValue[] retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaBitacoraInstituciones(institucionJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaBitacoraInstituciones():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacoraOrdenPago and returns a single
    * OrdenesPagoJNValue.
    */
   public valtavex.spei.clases.values.OrdenesPagoJNValue ConsultaDetalleBitacoraOrdenPago(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacoraOrdenPago_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The handler array holds the Long at index 0.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.OrdenesPagoJNValue retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacoraOrdenPago(llnk1);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraOrdenPago():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards one UsuarioJNValue to the bean's ActualizaBitacoraUsuarios and returns its boolean.
    */
   public boolean ActualizaBitacoraUsuarios(valtavex.spei.clases.values.UsuarioJNValue usuarioJNValue)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaBitacoraUsuarios_valtavex_spei_clases_values_UsuarioJNValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The single value fills index 0 of the handler array.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {usuarioJNValue}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      boolean retVal = false;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ActualizaBitacoraUsuarios(usuarioJNValue);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ActualizaBitacoraUsuarios():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards two BitacoraValue arguments to the bean's noConsultarBitacoraConRangos and returns
    * its int result.
    */
   public int noConsultarBitacoraConRangos(valtavex.spei.clases.values.BitacoraValue bitacoraValue, valtavex.spei.clases.values.BitacoraValue bitacoraValue0)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_noConsultarBitacoraConRangos_valtavex_spei_clases_values_BitacoraValuebanxico_spei_clases_values_BitacoraValue;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The order is bitacoraValue then bitacoraValue0, at indexes 0 and 1.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {bitacoraValue,bitacoraValue0}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      // 0 is returned when the bean throws and postInvoke returns normally, so the caller cannot
      // tell that case from a bean result of 0.
      int retVal = 0;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).noConsultarBitacoraConRangos(bitacoraValue,bitacoraValue0);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.noConsultarBitacoraConRangos():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Forwards the Long to the bean's ConsultaDetalleBitacoraCertificado and returns a single
    * CertificadoJNValue.
    */
   public valtavex.spei.clases.values.CertificadoJNValue ConsultaDetalleBitacoraCertificado(java.lang.Long llnk1)
      throws java.rmi.RemoteException
   {
      MethodDescriptor mdesc = ((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleBitacoraCertificado_L;
      weblogic.ejb20.interfaces.InvocationWrapper iw;
      try
      {
         iw = super.preInvoke(mdesc, DummyContextHandler.THE_ONE);
      }
      catch (NeedRealContextHandlerError nprhe)
      {
         // The handler array holds the Long at index 0.
         iw = super.preInvoke(mdesc, new EJBContextHandler(mdesc, new Object[] {llnk1}));
      }
      weblogic.ejb20.interfaces.WLEnterpriseBean ibean = (weblogic.ejb20.interfaces.WLEnterpriseBean )iw.getBean();
      valtavex.spei.clases.values.CertificadoJNValue retVal = null;
      Throwable throwable = null;
      int previousMethodState = ibean.__WL_getMethodState();
      try {
         ibean.__WL_setMethodState(128);
         retVal = ((BitacoraFacadeBean)ibean).ConsultaDetalleBitacoraCertificado(llnk1);
      }
      catch (Throwable t) {
         throwable = t;
      }
      finally
      {
         ibean.__WL_setMethodState(previousMethodState);
      }
      try
      {
         super.postInvoke(iw, throwable);
         return retVal;
      }
      catch (java.lang.Exception e)
      {
         if (e instanceof RemoteException)
            throw (RemoteException) e;

         throw new UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFacadeBean.ConsultaDetalleBitacoraCertificado():" + weblogic.utils.PlatformConstants.EOL +  weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Calls no bean method and does not touch the method state; removal is passed to the parent's
    * remove with the home's remove descriptor, and either RemoteException or RemoveException from
    * it reaches the caller unchanged.
    */
   public void remove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      // The home must again be a BitacoraFacadeBean_ysbrh3_HomeImpl, or this cast fails with
      // ClassCastException before the parent is called.
      super.remove(((BitacoraFacadeBean_ysbrh3_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_remove);
   }

}
