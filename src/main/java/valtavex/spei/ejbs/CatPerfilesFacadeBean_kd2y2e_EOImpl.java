/*
 * Exposes ten remote profile and option operations plus remove, each passed to a
 * CatPerfilesFacadeBean instance through the container's invocation protocol. Every business
 * method runs the same sequence: read its MethodDescriptor from the home object, call preInvoke to
 * get a wrapper holding the bean, set the bean's method state around the business call, restore
 * it, then call postInvoke with whatever the call threw. The home object is the only state these
 * methods share, as the source of every descriptor. Exceptions that leave postInvoke reach the
 * caller as RemoteException or as UnexpectedException.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.OpcionValue;
import valtavex.spei.clases.values.PerfilValue;

import java.util.Vector;

import javax.ejb.RemoveException;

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
 * Declares no fields, so every value a call uses is either a local or read from the home object;
 * calls share nothing through this class itself.
 */
public final class CatPerfilesFacadeBean_kd2y2e_EOImpl extends StatelessEJBObject implements CatPerfilesFacade, PlatformConstants {
   public OpcionValue[] ConsultaOpciones() throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      OpcionValue[] retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      // The cast to the concrete home type is what exposes the public descriptor fields; if
      // getEJBHome returned another type, a ClassCastException would occur before preInvoke.
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ConsultaOpciones;
      try {
         // The first attempt passes the shared DummyContextHandler.THE_ONE, which carries no
         // arguments, so the argument array is built only when the catch branch needs it.
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // On NeedRealContextHandlerError a real EJBContextHandler is built from the descriptor
         // and the call's arguments, here an empty array because ConsultaOpciones takes none, and
         // preInvoke is retried once; a failure of the retry propagates.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {});
         invW = super.preInvoke(md, ch);
      }

      // The bean comes from the wrapper, and the cast to CatPerfilesFacadeBean below relies on
      // preInvoke handing back an instance of that class.
      bean = (WLEnterpriseBean)invW.getBean();
      // The current method state is saved so the finally block can put it back no matter how the
      // business call ends.
      int prev_state = bean.__WL_getMethodState();

      try {
         // The state stays at 128 only while the business method runs; the finally block below
         // restores prev_state even when the call throws.
         bean.__WL_setMethodState(128);
         retVal = ((CatPerfilesFacadeBean)bean).ConsultaOpciones();
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         // postInvoke receives the wrapper and the caught throwable; retVal is returned only if
         // postInvoke completes normally, so when the bean threw, postInvoke decides what the
         // caller sees.
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         // A RemoteException from postInvoke passes through unchanged; every other Exception is
         // wrapped below, while Errors are not caught here and propagate as they are.
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         // The message names the bean method and appends a platform line separator and the full
         // stack trace of e, which is also kept as the cause.
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaOpciones():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence as ConsultaOpciones, for one perfil argument and a single PerfilValue result.
    */
   public PerfilValue ConsultaDetallePerfil(PerfilValue perfil) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      PerfilValue retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      // Each method has to read the home field that belongs to its own bean method, since the home
      // holds one descriptor per remote operation.
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ConsultaDetallePerfil_valtavex_spei_clases_values_PerfilValue;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // The real handler receives the argument array in parameter order, here just perfil.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // perfil is passed straight through with no check, so a null argument reaches the bean as
         // is.
         retVal = ((CatPerfilesFacadeBean)bean).ConsultaDetallePerfil(perfil);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaDetallePerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence, returning an array of PerfilValue for the given perfil.
    */
   public PerfilValue[] ConsultaPerfiles(PerfilValue perfil) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      PerfilValue[] retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ConsultaPerfiles_valtavex_spei_clases_values_PerfilValue;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // Only perfil goes into the handler's argument array.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean's array is returned as is; if the bean throws, retVal is still null when
         // postInvoke runs.
         retVal = ((CatPerfilesFacadeBean)bean).ConsultaPerfiles(perfil);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaPerfiles():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence, returning the OpcionValue array the bean gives for one perfil.
    */
   public OpcionValue[] ConsultaOpcionesPorPerfil(PerfilValue perfil) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      OpcionValue[] retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ConsultaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValue;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // The argument array again holds only perfil, matching this method's single parameter.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // retVal keeps its initial null unless this call returns.
         retVal = ((CatPerfilesFacadeBean)bean).ConsultaOpcionesPorPerfil(perfil);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaOpcionesPorPerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * First of the two-argument methods; the boolean result starts at false, which is what retVal
    * holds if the bean call throws.
    */
   public boolean ActualizaPerfil(PerfilValue perfil, String usuario) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      boolean retVal = false;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ActualizaPerfil_valtavex_spei_clases_values_PerfilValueS;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // Arguments go into the handler's array in declaration order: perfil first, then usuario.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil, usuario});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // Both arguments are forwarded unchanged and in the same order as declared.
         retVal = ((CatPerfilesFacadeBean)bean).ActualizaPerfil(perfil, usuario);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ActualizaPerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same two-argument shape as ActualizaPerfil, but read under its own descriptor.
    */
   public boolean InsertaPerfil(PerfilValue perfil, String usuario) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      boolean retVal = false;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_InsertaPerfil_valtavex_spei_clases_values_PerfilValueS;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // As in ActualizaPerfil, perfil precedes usuario in the argument array.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil, usuario});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The boolean the bean returns is passed back only after postInvoke completes.
         retVal = ((CatPerfilesFacadeBean)bean).InsertaPerfil(perfil, usuario);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.InsertaPerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence with a String result, null until the bean returns.
    */
   public String ObtenQuery(PerfilValue perfil) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      String retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ObtenQuery_valtavex_spei_clases_values_PerfilValue;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // Only perfil goes into the handler's argument array.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The String the bean produces is returned unchanged after postInvoke.
         retVal = ((CatPerfilesFacadeBean)bean).ObtenQuery(perfil);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ObtenQuery():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence with a boolean result that starts at false.
    */
   public boolean EliminaPerfil(PerfilValue perfil) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      boolean retVal = false;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_EliminaPerfil_valtavex_spei_clases_values_PerfilValue;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // The handler receives the single perfil argument.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The bean's boolean is kept in retVal and returned after postInvoke.
         retVal = ((CatPerfilesFacadeBean)bean).EliminaPerfil(perfil);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.EliminaPerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Takes a raw Vector of opciones alongside the perfil; this layer never looks at the elements.
    */
   public boolean InsertaOpcionesPorPerfil(PerfilValue perfil, Vector opciones) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      boolean retVal = false;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_InsertaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValuejava_util_Vector;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // Both arguments go into the handler's array, perfil first and then opciones.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {perfil, opciones});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // The Vector reaches the bean as the same reference the caller passed in.
         retVal = ((CatPerfilesFacadeBean)bean).InsertaOpcionesPorPerfil(perfil, opciones);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.InsertaOpcionesPorPerfil():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Same sequence, keyed by a String usuario and returning an OpcionValue array.
    */
   public OpcionValue[] ConsultaPerfilesPorUsuario(String usuario) throws java.rmi.RemoteException {
      InvocationWrapper invW = null;
      OpcionValue[] retVal = null;
      Throwable thr = null;
      WLEnterpriseBean bean = null;
      MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome()).md_eo_ConsultaPerfilesPorUsuario_S;
      try {
         invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
      } catch (NeedRealContextHandlerError e) {
         // The argument array holds only usuario, the one parameter of this method.
         EJBContextHandler ch = new EJBContextHandler(md, new Object[] {usuario});
         invW = super.preInvoke(md, ch);
      }

      bean = (WLEnterpriseBean)invW.getBean();
      int prev_state = bean.__WL_getMethodState();

      try {
         bean.__WL_setMethodState(128);
         // usuario is forwarded unchanged, and a null reaches the bean as is.
         retVal = ((CatPerfilesFacadeBean)bean).ConsultaPerfilesPorUsuario(usuario);
      } catch(Throwable t) {
         thr = t;
      } finally {
         bean.__WL_setMethodState(prev_state);
      }

      try {
         super.postInvoke(invW, thr);
         return retVal;
      } catch(Exception e) {
         if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }
         throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaPerfilesPorUsuario():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * remove skips preInvoke and the bean call altogether and hands the home's remove descriptor to
    * the superclass.
    */
   public void remove() throws RemoveException, java.rmi.RemoteException {
      CatPerfilesFacadeBean_kd2y2e_HomeImpl home = (CatPerfilesFacadeBean_kd2y2e_HomeImpl)getEJBHome();
      super.remove(home.md_eo_remove); 
   }
}
