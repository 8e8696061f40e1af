/*
 * Routes local calls on the institution catalog into CatInstitucionFacadeBean instances, wrapping
 * each call in one fixed sequence. Each business method takes its MethodDescriptor from the local
 * home and gets a bean through preInvoke. It then runs the bean method under a temporary method
 * state and hands any throwable to postInvoke. Anything postInvoke throws reaches local callers as
 * EJBException. Serialization of this object is refused outright, so a reference cannot leave the
 * application it was created in.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.InstitucionValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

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
 * Objeto local EJB de CatInstitucionFacadeBean.
 */
public final class CatInstitucionFacadeBean_bn440d_ELOImpl extends StatelessEJBLocalObject 
   implements CatInstitucionFacadeLocal, PlatformConstants, Serializable
{
    
	/**
	 * Forwards to CatInstitucionFacadeBean.InsertaInstitucion, which throws EJBException when the
	 * DAO fails, so failures arrive here as a throwable for postInvoke rather than as a false
	 * result.
	 */
	public boolean InsertaInstitucion(InstitucionValue institucion, String usuario) {
        // The initial false is what the caller gets if the bean throws and postInvoke then returns
        // without throwing.
        boolean methodResult = false;

		// The descriptor is a field of the local home implementation, so this cast requires
		// getEJBLocalHome() to return CatInstitucionFacadeBean_bn440d_LocalHomeImpl; any other
		// home type fails with ClassCastException.
		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_InsertaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            // The shared DummyContextHandler is tried first. Only when preInvoke answers with
            // NeedRealContextHandlerError are the arguments packed into a per-call
            // EJBContextHandler.
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion,  usuario}));
        }
        // The bean comes from the InvocationWrapper, so it is used only between this preInvoke and
        // the matching postInvoke below.
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        
        // Saves the bean's current method state so the finally block can put it back even when the
        // business method throws.
        int oldState = ejb.__WL_getMethodState();
        try{
            // State 128 holds only while the business method runs; the finally block restores
            // oldState on both normal and exceptional exit.
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).InsertaInstitucion(institucion, usuario);
        }
        catch(Throwable   o1)
        {
            // Any Throwable, Errors included, is stored instead of rethrown, so postInvoke runs
            // exactly once for the wrapper obtained above.
            throwable = o1;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            // Receives null after a normal call or the bean's throwable otherwise; whatever it
            // throws is translated just below.
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            // EJBException passes through unchanged; any other Exception is wrapped with the
            // method name and its stack trace text, so local callers only ever see EJBException
            // from this step.
            if (e instanceof EJBException){
                throw (EJBException)e;
            }
            throw new EJBException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.InsertaInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
        return methodResult;
    }
    
	/**
	 * The bean catches every Exception from the DAO, logs it and returns null, so a null result
	 * here can stand for a failure that was swallowed.
	 */
	public InstitucionValue ConsultaDetalleInstitucion(Integer insClave) {
        InstitucionValue methodResult = null;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaDetalleInstitucion_I;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            // Only insClave is packed, matching the single-argument bean method.
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { insClave}));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ConsultaDetalleInstitucion(insClave);
        }
        catch(Throwable   o1)
        {
            throwable = o1;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof EJBException){
                throw (EJBException)e;
            }
            throw new EJBException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ConsultaDetalleInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
        return methodResult;
    }
    
	/**
	 * The bean writes a bitacora entry and then throws EJBException when the DAO fails; if the
	 * bitacora write itself fails, the EJBException wraps that failure instead.
	 */
	public boolean ActualizaInstitucion(InstitucionValue institucion, String usuario) {
        boolean methodResult = false;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ActualizaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion,  usuario}));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ActualizaInstitucion(institucion, usuario);
        }
        catch(Throwable   o1)
        {
            throwable = o1;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof EJBException){
                throw (EJBException)e;
            }
            throw new EJBException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ActualizaInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
        return methodResult;
    }
    
	/**
	 * Because the bean turns any Exception into a null array, throwable stays null unless
	 * something outside Exception, such as an Error, escapes it.
	 */
	public InstitucionValue[] ConsultaInstituciones(InstitucionValue institucion) {
        InstitucionValue[]  methodResult = null;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_ConsultaInstituciones_valtavex_spei_clases_values_InstitucionValue;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            // Only the filter object is packed, matching the bean signature.
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion}));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ConsultaInstituciones(institucion);
        }
        catch(Throwable   o1)
        {
            throwable = o1;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof EJBException){
                throw (EJBException)e;
            }
            throw new EJBException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ConsultaInstituciones():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
        return methodResult;
    }
    
    
    
    // Methods from javax.ejb.EJBLocalObject
    public void remove()
      throws RemoveException
    {
        // Removal goes through the base class's remove path with the md_eo_remove descriptor from
        // the same local home, not through the preInvoke/postInvoke wrapper used above.
        super.remove( ((CatInstitucionFacadeBean_bn440d_LocalHomeImpl)((BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_remove);
    }
    
    private void writeObject(ObjectOutputStream o)
        throws IOException {
        // Always throws, so although the class is Serializable, any attempt to serialize it fails
        // with EJBException; readObject below does the same for deserialization.
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    private void readObject(ObjectInputStream o) 
        throws IOException, ClassNotFoundException {
        throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }
    
}
