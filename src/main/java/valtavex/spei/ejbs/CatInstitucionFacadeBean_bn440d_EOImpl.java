/*
 * Routes remote calls on the institution catalog into CatInstitucionFacadeBean instances through
 * the same preInvoke, bean call, state restore and postInvoke sequence used by the local object.
 * Method descriptors come from the remote home implementation instead of the local one. Failures
 * are reported in remote terms: RemoteException passes through, and anything else leaves as
 * java.rmi.UnexpectedException carrying the method name and stack trace text. There is no
 * serialization guard here, unlike the local object.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.InstitucionValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
 * Objeto remoto EJB de CatInstitucionFacadeBean.
 */
public final class CatInstitucionFacadeBean_bn440d_EOImpl extends StatelessEJBObject 
   implements CatInstitucionFacade, PlatformConstants
{
    
	/**
	 * Forwards to the bean's update, which records a bitacora entry and throws EJBException on DAO
	 * failure; false is returned only when postInvoke returns after a throw.
	 */
	public boolean ActualizaInstitucion(InstitucionValue institucion, String usuario) throws java.rmi.RemoteException {
        boolean methodResult = false;

		// The descriptor is read from the remote home implementation, so getEJBHome() must return
		// CatInstitucionFacadeBean_bn440d_HomeImpl or the cast fails.
		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ActualizaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            // The shared DummyContextHandler is tried first; a per-call EJBContextHandler holding
            // the arguments is built only after NeedRealContextHandlerError.
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion,  usuario} ));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        // Saves the state that the finally block restores once the business call ends, whether it
        // returned or threw.
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ActualizaInstitucion(institucion, usuario);
        }
        catch(Throwable  o2)
        {
            // Every Throwable is kept for postInvoke instead of escaping, so the invocation is
            // always closed out.
            throwable = o2;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            // Only RemoteException subclasses pass through unchanged. EJBException extends
            // RuntimeException rather than RemoteException, so an EJBException thrown by
            // postInvoke ends up wrapped in UnexpectedException.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            throw new UnexpectedException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ActualizaInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e) , e);
        }
        return methodResult;
    }
    
	/**
	 * A null result can come from the bean swallowing and logging a DAO failure, not only from the
	 * DAO itself.
	 */
	public InstitucionValue ConsultaDetalleInstitucion(Integer insClave) throws java.rmi.RemoteException {
        InstitucionValue methodResult = null;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaDetalleInstitucion_I;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { insClave} ));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ConsultaDetalleInstitucion(insClave);
        }
        catch(Throwable  o2)
        {
            throwable = o2;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            throw new UnexpectedException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ConsultaDetalleInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e) , e);
        }
        return methodResult;
    }
    
	/**
	 * When the DAO fails, the bean throws RollbackException inside its own try and wraps it in
	 * EJBException. If the bitacora write fails first, that exception is wrapped instead.
	 */
	public boolean InsertaInstitucion(InstitucionValue institucion, String usuario) throws java.rmi.RemoteException {
        boolean methodResult = false;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_InsertaInstitucion_valtavex_spei_clases_values_InstitucionValueS;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion,  usuario} ));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).InsertaInstitucion(institucion, usuario);
        }
        catch(Throwable  o2)
        {
            throwable = o2;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            throw new UnexpectedException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.InsertaInstitucion():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e) , e);
        }
        return methodResult;
    }
    
	/**
	 * The bean returns null rather than throwing for any Exception, so throwable is normally null
	 * here.
	 */
	public InstitucionValue[] ConsultaInstituciones(InstitucionValue institucion) throws java.rmi.RemoteException {
        InstitucionValue[]  methodResult = null;

		MethodDescriptor md = ((CatInstitucionFacadeBean_bn440d_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_ConsultaInstituciones_valtavex_spei_clases_values_InstitucionValue;
        Throwable throwable = null;
        InvocationWrapper iw = null;
        
        try {
            iw = super.preInvoke( md, DummyContextHandler.THE_ONE);
        }catch(NeedRealContextHandlerError exception) {
            iw = super.preInvoke(md, new EJBContextHandler( md, new Object[] { institucion} ));
        }
        WLEnterpriseBean ejb = (WLEnterpriseBean) iw.getBean();
        int oldState = ejb.__WL_getMethodState();
        try{
            ejb.__WL_setMethodState(128);
            methodResult = ((CatInstitucionFacadeBean) ejb).ConsultaInstituciones(institucion);
        }
        catch(Throwable  o2)
        {
            throwable = o2;
        }
        finally{
            ejb.__WL_setMethodState(oldState);
        }
        try{
            super.postInvoke(iw, throwable);
        }catch(Exception e){
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            throw new UnexpectedException(
                    "Unexpected exception in "+
                    "valtavex.spei.ejbs.CatInstitucionFacadeBean.ConsultaInstituciones():"+ 
                    EOL+
                    StackTraceUtils.throwable2StackTrace(e) , e);
        }
        return methodResult;
    }
    
    
    // Methods from javax.ejb.EJBObject
    public void remove() 
      throws javax.ejb.RemoveException,
      java.rmi.RemoteException
    {
        // Removal uses the md_eo_remove descriptor from the remote home and the base class's
        // remove path, bypassing the business-method wrapper.
        super.remove( ((CatInstitucionFacadeBean_bn440d_HomeImpl)((BaseEJBObject)this).getEJBHome()).md_eo_remove);
    }
  }
