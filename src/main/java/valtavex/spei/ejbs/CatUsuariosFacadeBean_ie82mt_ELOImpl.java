/*
 * Exposes the user-catalog facade to local callers by wrapping each call to a
 * CatUsuariosFacadeBean instance in the container's invocation protocol. Every business method
 * follows the same order. It looks up its MethodDescriptor on the local home and calls preInvoke
 * to get an InvocationWrapper that holds the bean. It then swaps the bean's method state around
 * the delegated call and passes any Throwable the bean raised to postInvoke. postInvoke must run
 * after every preInvoke, so bean failures are caught rather than thrown directly. Serialization is
 * blocked, so a reference can't leave the local caller.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.UsuarioValue;

import java.io.Serializable;

import javax.ejb.EJBException;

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
 * Local view handed to callers of CatUsuariosFacadeLocal; it holds no fields of its own, and each
 * call gets its bean instance fresh from preInvoke, so no business state lives here between calls.
 * It is declared Serializable, yet the private writeObject and readObject hooks below make any
 * attempt to serialize or deserialize it fail.
 */
public final class CatUsuariosFacadeBean_ie82mt_ELOImpl extends StatelessEJBLocalObject
    implements CatUsuariosFacadeLocal, PlatformConstants, Serializable
{
    public boolean borraHistoricoPasswrd(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        // The descriptor is read from the local home for each call; the cast assumes
        // getEJBLocalHome returns CatUsuariosFacadeBean_ie82mt_LocalHomeImpl and would throw
        // ClassCastException otherwise. Each business method reads a different md_eo_ field, so a
        // new method needs its own descriptor on that home.
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_borraHistoricoPasswrd_S;
        InvocationWrapper iw;
        try
        {

            // The first attempt passes the shared DummyContextHandler.THE_ONE, which avoids
            // building an argument array when the container doesn't need to see the arguments.
            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // preInvoke signals with NeedRealContextHandlerError that it needs the actual
            // arguments; the retry passes them in declaration order, so this array must match the
            // method's parameter list.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        // The bean is only available after preInvoke has succeeded; if either preInvoke attempt
        // throws anything else, the call ends here and postInvoke is never reached.
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Default result, returned unchanged if the bean throws and postInvoke then returns
        // without throwing.
        boolean retVal = false;
        // The current method state is saved so the exact prior value can be restored after the
        // call, not a fixed one.
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            // State 128 is set only for the span of the delegated business call and undone in the
            // finally block below.
            ejb.__WL_setMethodState(128);
            // The real work happens in CatUsuariosFacadeBean; this class only forwards para1
            // unchanged and captures the boolean it returns.
            retVal = ((CatUsuariosFacadeBean) ejb).borraHistoricoPasswrd(para1);
        }
        catch (Throwable th)
        {
            // Every Throwable, Errors included, is held instead of propagated, so the state
            // restore and postInvoke still run. Whatever postInvoke does with it decides what the
            // caller sees.
            eThrown = th;
        }
        finally
        {
            // Runs on both the normal and the failing path, so the bean never keeps state 128
            // after this method leaves the try block.
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            // eThrown is null when the bean returned normally; otherwise it carries the bean's
            // failure into postInvoke.
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            // An EJBException from postInvoke is rethrown as is, so its original message and cause
            // survive. Any other Exception is wrapped in a new EJBException whose message names
            // the bean method and appends the stack trace after the platform line separator EOL.
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.borraHistoricoPasswrd():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        // Reached only when postInvoke did not throw, so the value is the bean's result, or false
        // if the bean failed.
        return retVal;
    }

    public boolean ActualizaUsuario(valtavex.spei.clases.values.UsuarioValue para1, String para2)
    {
        // declare some locals
        Throwable eThrown = null;
        // Same call sequence as borraHistoricoPasswrd, but with this method's descriptor and two
        // arguments.
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Both the UsuarioValue and the String are passed, in parameter order, when a real
            // context handler is needed.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1, para2 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        boolean retVal = false;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // para1 is handed to the bean as the same object reference, because this is a local
            // call with no copying step in this class.
            retVal = ((CatUsuariosFacadeBean) ejb).ActualizaUsuario(para1, para2);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ActualizaUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        // false is returned both when the bean reports false and when it threw and postInvoke let
        // the call finish normally, so callers can't tell the two cases apart by the result alone.
        return retVal;
    }

    public boolean InsertaPasswrd(valtavex.spei.clases.values.HistoricPwdValue para1)
    {
        // declare some locals
        Throwable eThrown = null;
        // Descriptor for InsertaPasswrd, whose single argument is a HistoricPwdValue rather than a
        // UsuarioValue.
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaPasswrd_valtavex_spei_clases_values_HistoricPwdValue;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        boolean retVal = false;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // Only the boolean outcome of the insert is returned; anything else the bean does with
            // para1 is outside this class.
            retVal = ((CatUsuariosFacadeBean) ejb).InsertaPasswrd(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.InsertaPasswrd():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Returns a boxed Integer, so unlike the boolean methods the default result is null rather
     * than a primitive value.
     */
    public java.lang.Integer ConsultaNoUsuariosXRoles(Integer para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaNoUsuariosXRoles_I;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // para1 is already an Integer, so it goes into the argument array without boxing.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Stays null if the bean throws and postInvoke returns normally, so a caller unboxing the
        // result could get a NullPointerException.
        java.lang.Integer retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaNoUsuariosXRoles(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaNoUsuariosXRoles():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        // The value may be null either because the bean returned null or because it failed.
        return retVal;
    }

    /**
     * Returns an array of UsuarioValue for a String key; the array itself comes straight from the
     * bean.
     */
    public UsuarioValue[] ConsultaUsuariosDependientes(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaUsuariosDependientes_S;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Default null result, so callers that iterate the array must check for null before using
        // its length.
        UsuarioValue[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaUsuariosDependientes(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuariosDependientes():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        // No defensive copy is made, so the caller receives the same array object the bean
        // returned.
        return retVal;
    }

    /**
     * Takes a primitive int second argument, which is the only case in this class that needs
     * boxing for the context handler.
     */
    public UsuarioValue[] ConsultaUsuariosXPerfil(UsuarioValue para1, int para2)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaUsuariosXPerfil_valtavex_spei_clases_values_UsuarioValuei;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // para2 is boxed with new Integer only in this fallback path, because the Object[]
            // argument list can't hold a primitive int.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1, new Integer(para2) }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        UsuarioValue[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // The bean receives the original primitive para2, not the boxed copy made for the
            // context handler.
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaUsuariosXPerfil(para1, para2);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuariosXPerfil():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Returns HistoricPwdValue[] for a UsuarioValue, the read counterpart of InsertaPasswrd in the
     * value types it uses.
     */
    public valtavex.spei.clases.values.HistoricPwdValue[] ConsultaPasswrd(valtavex.spei.clases.values.UsuarioValue para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaPasswrd_valtavex_spei_clases_values_UsuarioValue;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Null by default, as for every array-returning method here.
        valtavex.spei.clases.values.HistoricPwdValue[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaPasswrd(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaPasswrd():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Same two-argument shape as ActualizaUsuario and borraUsuario: a UsuarioValue plus a String.
     */
    public boolean InsertaUsuario(valtavex.spei.clases.values.UsuarioValue para1, String para2)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Argument order UsuarioValue, then String, matching the parameter order.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1, para2 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        boolean retVal = false;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // The boolean from the bean is the only result passed back to the caller.
            retVal = ((CatUsuariosFacadeBean) ejb).InsertaUsuario(para1, para2);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.InsertaUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Takes no arguments and returns a raw java.util.Vector, so element types are not checked at
     * compile time.
     */
    public java.util.Vector ConsultaAreasUsuarios()
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaAreasUsuarios;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Takes no parameters, so the fallback context handler gets an empty array rather than
            // null.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] {  }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Null by default; callers should not assume an empty Vector when the bean fails.
        java.util.Vector retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaAreasUsuarios();
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaAreasUsuarios():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Returns a single UsuarioValue rather than an array, looked up by one String.
     */
    public UsuarioValue ConsultaDetalleUsuario(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetalleUsuario_S;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Null if the bean fails, which callers can confuse with a lookup that found nothing,
        // since the bean may also return null.
        UsuarioValue retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaDetalleUsuario(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaDetalleUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * No-argument method returning a String array.
     */
    public java.lang.String[] ConsultaPuestoUsuarios()
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaPuestoUsuarios;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Empty argument array because the method has no parameters.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] {  }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        java.lang.String[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaPuestoUsuarios();
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaPuestoUsuarios():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Returns a raw Vector for a String argument, with the same null-on-failure default as
     * ConsultaAreasUsuarios.
     */
    public java.util.Vector ConsultarSubordinadosXSupervisor(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultarSubordinadosXSupervisor_S;
        InvocationWrapper iw;
        try
        {
            // Same first attempt with the shared dummy handler as every other method here.
            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        java.util.Vector retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // The Vector returned by the bean is passed back as the same object, not copied.
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultarSubordinadosXSupervisor(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultarSubordinadosXSupervisor():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Takes a UsuarioValue argument and returns an array of UsuarioValue.
     */
    public UsuarioValue[] ConsultaUsuarios(UsuarioValue para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaUsuarios_valtavex_spei_clases_values_UsuarioValue;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Default null result if the bean fails and postInvoke completes normally.
        UsuarioValue[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaUsuarios(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaUsuarios():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Boolean existence check by String, wrapped exactly like the other boolean methods.
     */
    public boolean existeUsuario(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_existeUsuario_S;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Starts as false, so a failed call that postInvoke lets through reads the same as a
        // negative answer.
        boolean retVal = false;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).existeUsuario(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.existeUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Array-returning lookup by a single String, following the same pattern as
     * ConsultaUsuariosDependientes.
     */
    public UsuarioValue[] ConsultaSupervisoresUsuario(String para1)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaSupervisoresUsuario_S;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Null by default, as for the other array results.
        UsuarioValue[] retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaSupervisoresUsuario(para1);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaSupervisoresUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Returns a boxed Integer and takes two Strings, both forwarded in order.
     */
    public java.lang.Integer ConsultaNoUsuariosXCertificado(String para1, String para2)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaNoUsuariosXCertificado_SS;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Both String arguments go into the fallback handler in declaration order.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1, para2 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Null default, so the same unboxing caution as ConsultaNoUsuariosXRoles applies.
        java.lang.Integer retVal = null;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            retVal = ((CatUsuariosFacadeBean) ejb).ConsultaNoUsuariosXCertificado(para1, para2);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.ConsultaNoUsuariosXCertificado():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return retVal;
    }

    /**
     * Two-argument call, UsuarioValue then String, returning the bean's boolean.
     */
    public boolean borraUsuario(valtavex.spei.clases.values.UsuarioValue para1, String para2)
    {
        // declare some locals
        Throwable eThrown = null;
        MethodDescriptor mi = ((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_borraUsuario_valtavex_spei_clases_values_UsuarioValueS;
        InvocationWrapper iw;
        try
        {

            iw = super.preInvoke(mi, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError ne)
        {
            // Arguments are passed to the fallback context handler in the same order as the bean's
            // parameters.
            iw = super.preInvoke(mi, new EJBContextHandler(mi, new Object[] { para1, para2 }));
        }

        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        boolean retVal = false;
        int oldMethodState = ejb.__WL_getMethodState();
        try
        {
            ejb.__WL_setMethodState(128);
            // The bean's boolean is the only outcome reported back to the caller.
            retVal = ((CatUsuariosFacadeBean) ejb).borraUsuario(para1, para2);
        }
        catch (Throwable th)
        {
            eThrown = th;
        }
        finally
        {
            ejb.__WL_setMethodState(oldMethodState);
        }

        // hand everything over to post invoke.
        try
        {
            super.postInvoke(iw, eThrown);
        }
        catch (Exception ex)
        {
            if (ex instanceof EJBException)
            {
                throw (EJBException)ex;
            }
            else
               throw new EJBException("Unexpected exception in valtavex.spei.ejbs.CatUsuariosFacadeBean.borraUsuario():"+EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        // false here covers both a false from the bean and a failure that postInvoke let through.
        return retVal;
    }

    /**
     * Removal does not use the preInvoke/postInvoke sequence above; it passes the home's remove
     * descriptor to the superclass, and RemoveException from there reaches the caller directly.
     */
    public void remove() throws javax.ejb.RemoveException
    {
        super.remove(((CatUsuariosFacadeBean_ie82mt_LocalHomeImpl)getEJBLocalHome()).md_eo_remove );
    }

    /**
     * Java serialization calls this private hook when the object is written; by throwing
     * EJBException it makes every attempt to serialize the reference fail.
     */
    private void writeObject(java.io.ObjectOutputStream ous) throws java.io.IOException
    {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // The matching read hook throws too, so a serialized form can't be turned back into a
        // usable local reference.
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

}
