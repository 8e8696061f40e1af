/*
 * Lets callers in the same application call CatReglasInterfazFacadeBean through WebLogic's EJB 2.0
 * local object. Each of the six business methods follows the same order: pack its arguments, read
 * its MethodDescriptor from the local home, call preInvoke to get a bean, run the bean method with
 * the bean's method state set to 128, restore that state, then pass any caught throwable to
 * postInvoke. Any Exception thrown by postInvoke reaches the caller as an EJBException. remove()
 * hands off to the base class with the home's remove descriptor, and serialization is refused in
 * both directions.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglasInterfazValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.BaseEJBLocalObject;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * StatelessEJBLocalObject supplies preInvoke, postInvoke and remove; each method here only adapts
 * one call to those steps.
 */
public final class CatReglasInterfazFacadeBean_udeszh_ELOImpl
    extends StatelessEJBLocalObject
    implements CatReglasInterfazFacadeLocal, PlatformConstants, Serializable
{
    /**
     * Forwards InsertaFoliosInterfaz. The bean turns its own failures into false, so a false here
     * can mean a failed insert rather than a refusal by the DAO.
     */
    public boolean InsertaFoliosInterfaz(String str)
    {
        // The argument array is used only if the container asks for a real context handler below.
        Object args[] = new Object[1];
        args[0] = str;
        boolean result = false;
        Throwable thrown = null;
        // Each method reads the descriptor field named for it from the local home, so the cast to
        // CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl must hold for every call.
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_InsertaFoliosInterfaz_S;
        InvocationWrapper wrapper = null;
        try
        {
            // preInvoke is tried first with the shared DummyContextHandler.THE_ONE. Only if that
            // throws NeedRealContextHandlerError is it repeated with an EJBContextHandler built
            // from the descriptor and args.
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        // The previous method state is saved so the finally block can put it back even when the
        // bean throws.
        int state = bean.__WL_getMethodState();
        try
        {
            bean.__WL_setMethodState(128);
            result = ((CatReglasInterfazFacadeBean)bean).InsertaFoliosInterfaz(str);
        }
        catch(Throwable caught)
        {
            // Any throwable, including an Error, is held here instead of rethrown, so postInvoke
            // always runs and receives it.
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            // If postInvoke returns without throwing after the bean threw, result keeps its
            // default of false.
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            // An EJBException passes through as it is. Any other Exception is wrapped with a
            // message holding the method name, PlatformConstants.EOL and its stack trace text, and
            // the original is kept as the cause.
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.InsertaFoliosInterfaz():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return result;
    }

    /**
     * Forwards ConsultaDetalleReglaInterfaz. A null from the bean, including the null it returns
     * after logging a failure, reaches the caller unchanged.
     */
    public ReglasInterfazValue ConsultaDetalleReglaInterfaz(Integer integer)
    {
        Object args[] = new Object[1];
        args[0] = integer;
        ReglasInterfazValue result = null;
        Throwable thrown = null;
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaDetalleReglaInterfaz_I;
        InvocationWrapper wrapper = null;
        try
        {
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        int state = bean.__WL_getMethodState();
        try
        {
            // Same state value of 128 as the other forwarding methods; only the bean call differs.
            bean.__WL_setMethodState(128);
            result = ((CatReglasInterfazFacadeBean)bean).ConsultaDetalleReglaInterfaz(integer);
        }
        catch(Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaDetalleReglaInterfaz():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return result;
    }

    /**
     * Removal makes no bean call here; the base class handles it with the home's md_eo_remove
     * descriptor and may throw RemoveException.
     */
    public void remove()
        throws RemoveException
    {
        CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl localHome = (CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome();
        super.remove(localHome.md_eo_remove);
    }

    /**
     * Forwards ConsultaReglasInterfaz with the ReglasInterfazValue filter. The caller gets the
     * bean's Vector, or null when the bean logged a failure.
     */
    public Vector ConsultaReglasInterfaz(ReglasInterfazValue value)
    {
        Object args[] = new Object[1];
        args[0] = value;
        Vector vector = null;
        Throwable thrown = null;
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaReglasInterfaz_valtavex_spei_clases_values_ReglasInterfazValue;
        InvocationWrapper wrapper = null;
        try
        {
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        int state = bean.__WL_getMethodState();
        try
        {
            bean.__WL_setMethodState(128);
            vector = ((CatReglasInterfazFacadeBean)bean).ConsultaReglasInterfaz(value);
        }
        catch(Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaReglasInterfaz():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return vector;
    }

    public ReglasInterfazValue[] ConsultaReglasInterfazTodas()
    {
        // An empty array is still built so that the EJBContextHandler fallback has an argument
        // list to receive for this no-argument method.
        Object args[] = new Object[0];
        ReglasInterfazValue values[] = null;
        Throwable thrown = null;
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaReglasInterfazTodas;
        InvocationWrapper wrapper = null;
        try
        {
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        int state = bean.__WL_getMethodState();
        try
        {
            bean.__WL_setMethodState(128);
            // The bean's array, or null after a logged DAO failure, is stored in values and
            // returned after postInvoke.
            values = ((CatReglasInterfazFacadeBean)bean).ConsultaReglasInterfazTodas();
        }
        catch(Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaReglasInterfazTodas():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return values;
    }

    /**
     * Forwards ConsultaFoliosInterfaz, the one bean method here that throws EJBException on a DAO
     * failure. That exception is held in thrown and given to postInvoke like any other.
     */
    public boolean ConsultaFoliosInterfaz(String str)
    {
        Object args[] = new Object[1];
        args[0] = str;
        boolean result = false;
        Throwable thrown = null;
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaFoliosInterfaz_S;
        InvocationWrapper wrapper = null;
        try
        {
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        int state = bean.__WL_getMethodState();
        try
        {
            bean.__WL_setMethodState(128);
            result = ((CatReglasInterfazFacadeBean)bean).ConsultaFoliosInterfaz(str);
        }
        catch(Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ConsultaFoliosInterfaz():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return result;
    }

    /**
     * Of the bean's two update methods, this class forwards only ActualizaReglaInterfaz, so local
     * callers always get the "Act.Reglas Int" bitácora entry. The two-element args array keeps the
     * rule and the user in parameter order for the context handler.
     */
    public boolean ActualizaReglaInterfaz(ReglasInterfazValue value, String s)
    {
        Object args[] = new Object[2];
        args[0] = value;
        args[1] = s;
        boolean result = false;
        Throwable thrown = null;
        MethodDescriptor descriptor = ((CatReglasInterfazFacadeBean_udeszh_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ActualizaReglaInterfaz_valtavex_spei_clases_values_ReglasInterfazValueS;
        InvocationWrapper wrapper = null;
        try
        {
            wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
        }
        catch(NeedRealContextHandlerError needRealHandler)
        {
            wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, args));
        }
        WLEnterpriseBean bean = (WLEnterpriseBean)wrapper.getBean();
        int state = bean.__WL_getMethodState();
        try
        {
            bean.__WL_setMethodState(128);
            // The bitácora write happens inside the bean call, so it runs before postInvoke and
            // within the same invocation.
            result = ((CatReglasInterfazFacadeBean)bean).ActualizaReglaInterfaz(value, s);
        }
        catch(Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            bean.__WL_setMethodState(state);
        }
        try
        {
            super.postInvoke(wrapper, thrown);
        }
        catch(Exception exception)
        {
            if(exception instanceof EJBException)
                throw (EJBException)exception;
            else
                throw new EJBException((new StringBuffer()).append("Unexpected exception in valtavex.spei.ejbs.CatReglasInterfazFacadeBean.ActualizaReglaInterfaz():").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        }
        return result;
    }

    /**
     * Serializable is declared, yet writing this reference always throws, so a local reference
     * cannot be passed on to a remote client.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    /**
     * Reading a reference back throws the same EJBException, so no copy can be rebuilt from a
     * stream.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }
}
