/*
 * Remote entry point with the same fixed sequence as the local one. It takes the descriptor from
 * the remote home and calls preInvoke with a dummy context handler, retrying with the real
 * arguments if asked. It then calls BitacoraFECFacadeBean with method state 128 set and afterwards
 * restored, and ends with postInvoke, which gets whatever the bean threw. It differs in how
 * failures reach the client: an Exception thrown by postInvoke surfaces as a RemoteException. It
 * implements the remote BitacoraFECFacade interface and has no serialization overrides.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;

public final class BitacoraFECFacadeBean_5905gx_EOImpl
	extends weblogic.ejb20.internal.StatelessEJBObject
   implements valtavex.spei.ejbs.BitacoraFECFacade, weblogic.utils.PlatformConstants
{ 

	/**
	 * Forwards condicion and fechaActual to the bean. The home is cast to the remote HomeImpl, so
	 * this object only works when created under that home type.
	 */
	public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_HomeImpl) ((weblogic.ejb20.internal.BaseEJBObject)this).getEJBHome()).md_eo_consultarRegistrosBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValueI;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			// Arguments are boxed into an EJBContextHandler only when the dummy handler is
			// rejected with NeedRealContextHandlerError.
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { condicion, fechaActual} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		// Saved so the finally block restores the bean's prior state even when the bean call
		// throws.
		int localMethodState = bean.__WL_getMethodState();
		valtavex.spei.clases.values.BitacoraFECValue[] ret = null;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).consultarRegistrosBitacoraFEC(condicion, fechaActual);
		} catch (java.lang.Throwable t) {
			// Caught into th rather than rethrown, so postInvoke always runs and sees the bean's
			// failure.
			th = t;
		} finally { 
			// we need to restore the state
          bean.__WL_setMethodState(localMethodState);
		}
		
		// POST INVOKE
		try {
			super.postInvoke(wrap, th);
			return ret;
		} catch(java.lang.Exception e2) {
			// A RemoteException is rethrown as is. Any other Exception, an EJBException included,
			// becomes a java.rmi.UnexpectedException carrying the method name and stack trace
			// text, which a remote caller receives as a RemoteException.
			if (e2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e2;
			} else {
				throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.consultarRegistrosBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Same sequence with the (Integer, Integer) descriptor; both date bounds go to the bean
	 * untouched.
	 */
	public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_HomeImpl) ((weblogic.ejb20.internal.BaseEJBObject)this).getEJBHome()).md_eo_consultarBitacoraFECXRangoFecha_II;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { fechaActualIni, fechaActualFin} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		int localMethodState = bean.__WL_getMethodState();
		valtavex.spei.clases.values.BitacoraFECValue[] ret = null;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).consultarBitacoraFECXRangoFecha(fechaActualIni, fechaActualFin);
		} catch (java.lang.Throwable t) {
			th = t;
		} finally { 
			// we need to restore the state
          bean.__WL_setMethodState(localMethodState);
		}
		
		// POST INVOKE
		try {
			super.postInvoke(wrap, th);
			return ret;
		} catch(java.lang.Exception e2) {
			if (e2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e2;
			} else {
				throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.consultarBitacoraFECXRangoFecha():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Same sequence for the insert. ret starts false, so a bean failure that postInvoke does not
	 * turn into an exception yields false.
	 */
	public boolean insertarRegistroBitacoraFEC(BitacoraFECValue registro)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_HomeImpl) ((weblogic.ejb20.internal.BaseEJBObject)this).getEJBHome()).md_eo_insertarRegistroBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { registro} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		int localMethodState = bean.__WL_getMethodState();
		boolean ret = false;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).insertarRegistroBitacoraFEC(registro);
		} catch (java.lang.Throwable t) {
			th = t;
		} finally { 
			// we need to restore the state
          bean.__WL_setMethodState(localMethodState);
		}
		
		// POST INVOKE
		try {
			super.postInvoke(wrap, th);
			return ret;
		} catch(java.lang.Exception e2) {
			if (e2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e2;
			} else {
				throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.insertarRegistroBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Same sequence for recibirBitacoraFEC, which on the bean side only forwards to the insert.
	 */
	public boolean recibirBitacoraFEC(BitacoraFECValue registro)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_HomeImpl) ((weblogic.ejb20.internal.BaseEJBObject)this).getEJBHome()).md_eo_recibirBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { registro} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		int localMethodState = bean.__WL_getMethodState();
		boolean ret = false;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).recibirBitacoraFEC(registro);
		} catch (java.lang.Throwable t) {
			th = t;
		} finally { 
			// we need to restore the state
          bean.__WL_setMethodState(localMethodState);
		}
		
		// POST INVOKE
		try {
			super.postInvoke(wrap, th);
			return ret;
		} catch(java.lang.Exception e2) {
			if (e2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e2;
			} else {
				throw new java.rmi.UnexpectedException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.recibirBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
		// Removal is delegated to the container together with the remote home's remove descriptor.
		super.remove( ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_HomeImpl) ((weblogic.ejb20.internal.BaseEJBObject)this).getEJBHome()).md_eo_remove);
	}
}
