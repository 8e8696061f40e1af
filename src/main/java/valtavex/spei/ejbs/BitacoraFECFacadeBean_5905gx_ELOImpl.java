/*
 * Local entry point for the bean, for clients in the same application. Each business method takes
 * that method's descriptor from the local home and asks the container to prepare the call. It then
 * runs the matching method on the BitacoraFECFacadeBean instance the container hands back, and
 * lets the container finish the call. The order preInvoke, bean call, postInvoke is fixed:
 * postInvoke receives whatever the bean threw and decides what the caller sees. The bean's method
 * state is set to 128 only for the bean call and restored in a finally block. Serialization is
 * refused outright.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class BitacoraFECFacadeBean_5905gx_ELOImpl
	extends weblogic.ejb20.internal.StatelessEJBLocalObject
   implements valtavex.spei.ejbs.BitacoraFECFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable 
{ 

	/**
	 * Passes both bounds straight to the bean. All four business methods here share this exact
	 * sequence and differ only in descriptor, arguments and return type.
	 */
	public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni, Integer fechaActualFin) {
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_LocalHomeImpl) ((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_consultarBitacoraFECXRangoFecha_II;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			// A shared dummy context handler is tried first. Only if the container throws
			// NeedRealContextHandlerError are the arguments boxed into an EJBContextHandler and
			// preInvoke repeated.
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { fechaActualIni, fechaActualFin} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		// The previous state is saved so the finally block can put it back even when the bean call
		// throws.
		int localMethodState = bean.__WL_getMethodState();
		valtavex.spei.clases.values.BitacoraFECValue[] ret = null;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).consultarBitacoraFECXRangoFecha(fechaActualIni, fechaActualFin);
		} catch (java.lang.Throwable t) {
			// Any Throwable, Errors included, is held here rather than rethrown, so postInvoke
			// always runs and is handed the bean's failure.
			th = t;
		} finally { 
			// we need to restore the state
          bean.__WL_setMethodState(localMethodState);
		}
		
		// POST INVOKE
		try {
			// ret reaches the caller only when postInvoke completes without throwing.
			super.postInvoke(wrap, th);
			return ret;
		} catch(java.lang.Exception e2) {
			// An EJBException passes through unchanged. Any other Exception is wrapped in a new
			// EJBException whose message holds the method name and the full stack trace text.
			// Errors from postInvoke are not caught here and propagate as they are.
			if (e2 instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)e2;
			} else {
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.consultarBitacoraFECXRangoFecha():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Same sequence as the date-range method, using the descriptor for the (BitacoraFECValue,
	 * Integer) signature and carrying condicion and fechaActual if a real context handler is
	 * needed.
	 */
	public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual) {
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_LocalHomeImpl) ((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_consultarRegistrosBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValueI;
		
        // START PREINVOKE
		weblogic.ejb20.interfaces.InvocationWrapper wrap = null;
		try {
			wrap = super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError t) {
			wrap = super.preInvoke( md, new weblogic.ejb20.internal.EJBContextHandler( md,
				new Object[] { condicion, fechaActual} ) ); 
		}
		
		
		// INVOKE METHOD
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrap.getBean();
		int localMethodState = bean.__WL_getMethodState();
		valtavex.spei.clases.values.BitacoraFECValue[] ret = null;
        try {
   	     bean.__WL_setMethodState(128);
			ret = ((valtavex.spei.ejbs.BitacoraFECFacadeBean)bean).consultarRegistrosBitacoraFEC(condicion, fechaActual);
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
			if (e2 instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)e2;
			} else {
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.consultarRegistrosBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Same sequence with only registro packaged. ret starts false, so if the bean throws and
	 * postInvoke still returns normally, the caller gets false.
	 */
	public boolean recibirBitacoraFEC(BitacoraFECValue registro) {
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_LocalHomeImpl) ((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_recibirBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
		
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
			if (e2 instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)e2;
			} else {
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.recibirBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Mirrors recibirBitacoraFEC but uses the insert descriptor and calls the bean's insert method
	 * directly.
	 */
	public boolean insertarRegistroBitacoraFEC(BitacoraFECValue registro) {
		java.lang.Throwable th = null;

		// GET METHOD DESCRIPTOR
		weblogic.ejb20.internal.MethodDescriptor md = ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_LocalHomeImpl) ((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_insertarRegistroBitacoraFEC_valtavex_spei_clases_values_BitacoraFECValue;
		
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
			if (e2 instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)e2;
			} else {
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraFECFacadeBean.insertarRegistroBitacoraFEC():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e2), e2);
			}
		 }
	}

	/**
	 * Removal is delegated to the container with the local home's remove descriptor instead of
	 * going through the business-call sequence above.
	 */
	public void remove() throws javax.ejb.RemoveException {
		super.remove( ((valtavex.spei.ejbs.BitacoraFECFacadeBean_5905gx_LocalHomeImpl) ((weblogic.ejb20.internal.BaseEJBLocalObject)this).getEJBLocalHome()).md_eo_remove);
	}

	private void writeObject( ObjectOutputStream stream ) throws IOException {
		// EJBException is unchecked, so it escapes despite the IOException signature and stops any
		// attempt to write this local reference to a stream.
		throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}

	private void readObject( ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Reading is refused the same way, so a reference of this type cannot be rebuilt from an
		// object stream.
		throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}
}
