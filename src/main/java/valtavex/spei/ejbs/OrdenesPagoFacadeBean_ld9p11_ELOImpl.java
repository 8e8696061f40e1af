/*
 * Acts as the local-interface proxy for a stateless session bean: each business method of
 * OrdenesPagoFacadeLocal is forwarded to an OrdenesPagoFacadeBean instance that the container
 * supplies per call. Every forwarding method runs the same sequence: read its MethodDescriptor
 * from a field of OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl, call preInvoke (first with the
 * shared dummy context handler, again with an argument-carrying handler if the container raises
 * NeedRealContextHandlerError), call the bean with its method state set to 128, then hand the
 * outcome to postInvoke. The only per-call state touched is the bean's method-state value, which
 * is saved before and restored after the business call. Exceptions escaping postInvoke reach the
 * caller as EJBException, wrapped when needed, except where a method declares further checked
 * types. remove delegates to the superclass, and both serialization hooks throw, so an instance
 * can be neither written nor read as a Java object stream.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;

import java.util.Map;
import java.util.Vector;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;

/**
 * Declared final and Serializable, yet its writeObject and readObject always throw EJBException,
 * so any attempt to serialize this reference fails at that point rather than producing a stream.
 * The superclass StatelessEJBLocalObject supplies preInvoke, postInvoke, remove and
 * getEJBLocalHome, which every method here relies on.
 */
public final class OrdenesPagoFacadeBean_ld9p11_ELOImpl
    extends weblogic.ejb20.internal.StatelessEJBLocalObject
    implements valtavex.spei.ejbs.OrdenesPagoFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable
{

    /**
     * Forwards fecha to the bean's ObtieneOpFolioPorFecha and returns its Integer. If the bean
     * throws and postInvoke then returns without throwing, the method returns null, because
     * __result keeps the value it was given before the call.
     */
    public  java.lang.Integer ObtieneOpFolioPorFecha( java.lang.Integer fecha)
    {
		// Captures whatever the bean call throws; it stays null after a normal return, and that
		// null or Throwable is exactly what postInvoke receives later.
		Throwable __EXCEPTION__ = null;
        try
        {
			// The descriptor is stored on the local home, not on this object, so getEJBLocalHome()
			// must return an OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl; any other home type fails
			// this cast with ClassCastException before preInvoke is reached.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ObtieneOpFolioPorFecha_I;
				
            // Assigned on one of two paths below; both end with a non-null wrapper or an
            // exception, so no later line has to check it.
            InvocationWrapper __ic;

            try
            {
                // First attempt passes the shared DummyContextHandler.THE_ONE, so the argument
                // array below is built only when the container asks for it.
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Retry path taken only when preInvoke raises NeedRealContextHandlerError: the
                // handler built here carries the descriptor and the actual arguments, listed in
                // parameter order, so here the single element is fecha. Any other exception from
                // the first preInvoke is not caught and leaves the method directly.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {fecha}));
            }

            // The wrapper hands back the bean instance for this call; it is typed as
            // WLEnterpriseBean so that the method-state accessors can be called on it.
            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default return value; stays null unless the bean call completes and assigns it.
			java.lang.Integer __result = null;
            // Remembers the state the bean had before this call so the finally block can put it
            // back.
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // Writes the fixed state 128 immediately before the business call and nowhere else
                // in the method.
                bean.__WL_setMethodState(128);
                // The declared type WLEnterpriseBean does not expose the business method, hence
                // the cast to the concrete OrdenesPagoFacadeBean; a bean of any other class would
                // fail here with ClassCastException, which the catch below captures.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ObtieneOpFolioPorFecha(fecha);
            }
            catch (java.lang.Throwable __ex)
            {
				// Catching Throwable, errors included, guarantees the finally block and postInvoke
				// both run; nothing is rethrown from this catch.
				__EXCEPTION__ = __ex;
            }
            finally
            {
                // Runs whether the bean returned or threw, so the state read before the call is in
                // place again before postInvoke starts.
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// postInvoke is called once per invocation with either null or the captured
            	// Throwable; a bean failure can only reach the caller through what this call
            	// throws.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				// An EJBException from postInvoke is rethrown unchanged, keeping its own message
				// and cause.
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// Any other Exception is wrapped: the message names the bean method, then the
				// platform line separator, then the full stack trace text, and the original is
				// also kept as the cause. An Error thrown by postInvoke is not caught by this
				// block and propagates as it is.
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtieneOpFolioPorFecha():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Reached only when postInvoke returned normally, so the value is either the bean's
	        // result or the initial null.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards CancelaPago with its four arguments. The boolean answer is false both when the bean
     * returns false and when the bean threw but postInvoke returned without throwing, so a caller
     * cannot tell these two apart from the return value alone.
     */
    public  boolean CancelaPago( java.lang.Integer llaveOrden,  java.lang.Integer estado,  java.lang.String usuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Each forwarding method reads its own descriptor field, whose suffix follows the
			// parameter list; pointing this line at another method's field would run preInvoke and
			// postInvoke with that method's descriptor.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_CancelaPago_IISjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The argument array repeats llaveOrden, estado, usuario and parametros in
                // declaration order, matching the parameter list the descriptor field is named
                // after.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llaveOrden, estado, usuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Falls back to false if the bean call never assigns a value.
			boolean __result = false;
            // Saved before the state change so that a call made while the bean already had some
            // other state leaves that state intact afterwards.
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The four arguments reach the bean unchanged and in the same order; this class
                // neither checks nor alters them, so null values pass straight through.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).CancelaPago(llaveOrden, estado, usuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// Receives __EXCEPTION__, which is null after a normal return and the caught
            	// Throwable otherwise.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// The wrapped message names CancelaPago, so the failing method can be identified
				// from the message text alone.
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.CancelaPago():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Returns the bean's boolean, or false when the bean threw and postInvoke did not.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards one OrdenesPagoValue to validaExistenciaOrdenOriginal and returns the bean's
     * boolean; with a bean failure swallowed by postInvoke the answer is false.
     */
    public  boolean validaExistenciaOrdenOriginal( valtavex.spei.clases.values.OrdenesPagoValue orden)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor field for the single-parameter OrdenesPagoValue signature, taken from the
			// same local home as every other method here.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_validaExistenciaOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Only the orden reference is packed into the handler's argument array.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false stands as the answer whenever the assignment below does not complete.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The value object is passed by reference exactly as received.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).validaExistenciaOrdenOriginal(orden);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.validaExistenciaOrdenOriginal():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Returns after postInvoke completed without throwing.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards the five lookup arguments to ObtenLlaveOrdenPago and returns the bean's Integer,
     * which is null when the bean threw and postInvoke returned normally.
     */
    public  java.lang.Integer ObtenLlaveOrdenPago( java.lang.String clave,  java.lang.Integer entidad,  java.lang.Integer plaza,  java.lang.Integer sucursal,  java.lang.Integer tipo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ObtenLlaveOrdenPago_SIIII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Argument order clave, entidad, plaza, sucursal, tipo mirrors the parameters; the
                // Integer arguments are already objects, so no boxing is needed here.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, entidad, plaza, sucursal, tipo}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Initial null return value.
			java.lang.Integer __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The bean receives the same five references in the same order.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ObtenLlaveOrdenPago(clave, entidad, plaza, sucursal, tipo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenLlaveOrdenPago():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Either the bean's Integer or the initial null.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards to the void generaDevolucionesAutomaticas; success is signalled only by returning
     * without an exception, since there is no result to inspect.
     */
    public  void generaDevolucionesAutomaticas( valtavex.spei.clases.values.OrdenesPagoValue ordenesPagoValue,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor field for the OrdenesPagoValue plus Map signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_generaDevolucionesAutomaticas_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Both arguments, the value object and the parameter map, go into the handler's
                // array in parameter order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {ordenesPagoValue, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            // No result variable is declared because the bean method returns nothing; only the
            // previous method state is kept.
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // The void business call follows on the next line, between this state change and
                // the restore in finally.
                bean.__WL_setMethodState(128);
                ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).generaDevolucionesAutomaticas(ordenesPagoValue, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// postInvoke still receives the captured Throwable, so a failed void call can
            	// surface only through this line.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// Wrapping names generaDevolucionesAutomaticas in the message and keeps the
				// original exception as the cause.
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.generaDevolucionesAutomaticas():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Empty statement; the method simply ends once postInvoke has returned.
	        ;	
        }
        finally
        {
        }
    }
    
    /**
     * Forwards a Vector of estados and a fecha to consultarClavesOrdPagXEdosFecha and returns the
     * bean's Vector, or null when the bean threw and postInvoke returned normally.
     */
    public  java.util.Vector consultarClavesOrdPagXEdosFecha( java.util.Vector estados,  java.lang.Integer fecha)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarClavesOrdPagXEdosFecha_java_util_VectorI;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The Vector is placed in the handler array as a single element alongside fecha,
                // not spread element by element.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// null is returned if the bean never assigns a Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The caller's Vector reference is handed to the bean as is.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarClavesOrdPagXEdosFecha(estados, fecha);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarClavesOrdPagXEdosFecha():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Returns the bean's Vector or the initial null.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Unlike the other forwarding methods, this one declares NamingException, FinderException,
     * EJBException and InvocationTargetException, and rethrows those types from postInvoke as
     * themselves instead of wrapping them. Its result is an OrdenesPagoValue, or null when the
     * bean threw and postInvoke returned normally.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue actualizarOrdenXDevolver( java.lang.String cveUsuario,  java.lang.Integer estado,  java.lang.String clave,  java.lang.Integer entidad,  java.util.Map parametros,  java.lang.Integer plaza, java.lang.Integer sucursal) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.EJBException, java.lang.reflect.InvocationTargetException
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor for the seven-parameter form; the two-parameter actualizarOrdenXDevolver
			// further down uses a different field.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_actualizarOrdenXDevolver_SISIjava_util_MapII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Seven arguments in declaration order: cveUsuario, estado, clave, entidad,
                // parametros, plaza, sucursal.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {cveUsuario, estado, clave, entidad, parametros, plaza, sucursal}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Initial null result.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The bean's seven-argument overload is selected by the argument types, matching
                // this method's signature.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).actualizarOrdenXDevolver(cveUsuario, estado, clave, entidad, parametros, plaza, sucursal);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// Anything postInvoke throws is sorted by type in the catch below.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				// A NamingException from postInvoke reaches the caller with its declared checked
				// type intact.
				if (__ex instanceof javax.naming.NamingException)
				{
					throw (javax.naming.NamingException) __ex;
				}
				// FinderException is likewise rethrown as itself.
				if (__ex instanceof javax.ejb.FinderException)
				{
					throw (javax.ejb.FinderException) __ex;
				}
				// EJBException passes through unchanged.
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// InvocationTargetException is rethrown as itself, so callers can still reach its
				// target exception.
				if (__ex instanceof java.lang.reflect.InvocationTargetException)
				{
					throw (java.lang.reflect.InvocationTargetException) __ex;
				}
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// Any other Exception, including runtime exceptions that are not EJBException, is
				// wrapped with the method name and stack trace text.
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarOrdenXDevolver():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Reached only after postInvoke returned normally.
	        return __result;	
        }
        finally
        {
        }
    }
    
    
    /**
     * Forwards the four-argument ProcesaOrden; the five-argument overload with tipoCertificado
     * further down runs the same sequence under a separate descriptor field.
     */
    public  boolean ProcesaOrden( java.lang.Integer llave,  java.lang.String cveUsuario,  java.lang.String firma,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the Integer, String, String, Map signature; it must stay distinct from the
			// field used by the five-argument overload.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ProcesaOrden_ISSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // llave, cveUsuario, firma and parametros go into the handler in that order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llave, cveUsuario, firma, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is the fallback result.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The bean overload is chosen at compile time by the four argument types.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ProcesaOrden(llave, cveUsuario, firma, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ProcesaOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Returns the bean's boolean or false.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards a single cuenta string to ConsultaEstadosCuenta and returns the bean's Vector,
     * which is null when the bean threw and postInvoke did not.
     */
    public  java.util.Vector ConsultaEstadosCuenta( java.lang.String cuenta)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaEstadosCuenta_S;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single-element argument array holding cuenta.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {cuenta}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // cuenta reaches the bean unchanged, null included.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaEstadosCuenta(cuenta);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaEstadosCuenta():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Returns the bean's Vector or null.
	        return __result;	
        }
        finally
        {
        }
    }
    
    /**
     * Forwards to noConsultaOrdenesPorRango and returns its int. When the bean throws and
     * postInvoke returns normally the caller gets 0, which looks the same as a genuine zero
     * result.
     */
    public  int noConsultaOrdenesPorRango( valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados,  valtavex.spei.clases.values.OrdenesPagoValue ordenFin)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor field for the OrdenesPagoValue, Vector, Vector, OrdenesPagoValue
			// signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_noConsultaOrdenesPorRango_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden, cveUsuario, estados and ordenFin are passed in declaration order; the two
                // value objects sit at the first and last positions.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, cveUsuario, estados, ordenFin}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// A primitive int cannot be null, so 0 is the fallback.
			int __result = 0;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // Result assigned only if the bean returns normally.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).noConsultaOrdenesPorRango(orden, cveUsuario, estados, ordenFin);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.noConsultaOrdenesPorRango():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Either the bean's count or 0.
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards clave, entidad and claveRastreo to obtenOpclaveDuplicadas and returns the bean's
     * Vector or null.
     */
    public  java.util.Vector obtenOpclaveDuplicadas(java.lang.String clave, java.lang.Integer entidad, java.lang.String claveRastreo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_obtenOpclaveDuplicadas_SIS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Three-element argument array in parameter order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, entidad, claveRastreo}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // Arguments are forwarded exactly as received.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).obtenOpclaveDuplicadas(clave, entidad, claveRastreo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenOpclaveDuplicadas():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards to noConsultaOrdenesPorBloque and returns its int, or 0 when the bean threw and
     * postInvoke returned normally.
     */
    public  int noConsultaOrdenesPorBloque( valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_noConsultaOrdenesPorBloque_valtavex_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Three arguments, orden, cveUsuario and estados, in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, cveUsuario, estados}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// 0 is returned if the assignment below does not complete.
			int __result = 0;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // Same bean call shape as noConsultaOrdenesPorRango minus the final ordenFin
                // argument.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).noConsultaOrdenesPorBloque(orden, cveUsuario, estados);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.noConsultaOrdenesPorBloque():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
    /**
     * Forwards the five arguments to existeOrdenDuplicada and returns its boolean; false is also
     * what a caller sees after a bean failure that postInvoke does not turn into an exception.
     */
    public  boolean existeOrdenDuplicada(java.lang.String clave, java.lang.Integer entidad, java.lang.String claveRastreo, java.lang.Integer plaza, java.lang.Integer sucursal)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_existeOrdenDuplicada_SISII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Argument order clave, entidad, claveRastreo, plaza, sucursal follows the
                // parameters, not the order used by ValidaOpCveRastreoDirecto or
                // ExisteClaveRastreo.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, entidad, claveRastreo, plaza, sucursal}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The bean receives the five references unchanged.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).existeOrdenDuplicada(clave, entidad, claveRastreo, plaza, sucursal);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.existeOrdenDuplicada():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards clave and a parameter map to actualizarOrdenOriginalRecibida_ComoDevuelta and
     * returns the OrdenesPagoValue it produces, or null after a bean failure that postInvoke
     * swallows.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue actualizarOrdenOriginalRecibida_ComoDevuelta( java.lang.String clave,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_actualizarOrdenOriginalRecibida_ComoDevuelta_Sjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Two-element argument array: clave, then parametros.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null value object.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // Both arguments pass through unchanged.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).actualizarOrdenOriginalRecibida_ComoDevuelta(clave, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarOrdenOriginalRecibida_ComoDevuelta():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards to ConsultaOrdenesUsuarioFechaTOrden; the result is typed as a Collection rather
     * than a Vector or List, and is null when the bean threw and postInvoke returned normally.
     */
    public java.util.Collection ConsultaOrdenesUsuarioFechaTOrden( java.lang.String usuario,  java.lang.Integer fecha,  java.lang.String tipoOrden)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesUsuarioFechaTOrden_SIS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // usuario, fecha and tipoOrden in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {usuario, fecha, tipoOrden}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Collection.
			java.util.Collection __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The Collection returned by the bean is passed back as is.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesUsuarioFechaTOrden(usuario, fecha, tipoOrden);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesUsuarioFechaTOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards ReparaCargo, which takes a primitive byte procedencia among its four arguments, and
     * returns the bean's boolean or false.
     */
    public  boolean ReparaCargo( valtavex.spei.clases.values.OrdenesPagoValue orden,  byte procedencia,  java.lang.String cusuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ReparaCargo_valtavex_spei_clases_values_OrdenesPagoValueySjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The Object array cannot hold a primitive, so procedencia is boxed into a new
                // Byte only on this fallback path; the direct bean call below still passes the
                // primitive.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, new java.lang.Byte(procedencia), cusuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // procedencia is passed to the bean as the primitive byte, unboxed.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ReparaCargo(orden, procedencia, cusuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ReparaCargo():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
   	/**
   	 * Forwards a single parameter map to firmarOrdAutXRegPreautSinUsrCert and returns its boolean,
   	 * or false after a bean failure that postInvoke does not rethrow.
   	 */
   	public boolean firmarOrdAutXRegPreautSinUsrCert(Map parametros) {
   		Throwable __EXCEPTION__ = null;
       try
       {
			// Descriptor for the Map-only signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_firmarOrdAutXRegPreautSinUsrCert_java_util_Map;
				
           InvocationWrapper __ic;

           try
           {
               __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
           }
           catch (NeedRealContextHandlerError __err)
           {
               // The map is the only element of the handler's argument array.
               __ic = (InvocationWrapper) super.preInvoke(
                       md,
                       new weblogic.ejb20.internal.EJBContextHandler(
                           md,
                           new Object[]
                           {parametros}));
           }

           WLEnterpriseBean bean =
               (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
           int __currentMethod = bean.__WL_getMethodState();

           try
           {
               bean.__WL_setMethodState(128);
               // The same map reference reaches the bean.
               __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).firmarOrdAutXRegPreautSinUsrCert(parametros);
           }
           catch (java.lang.Throwable __ex)
           {
				__EXCEPTION__ = __ex;
           }
           finally
           {
               bean.__WL_setMethodState(__currentMethod);
           }

           try
			{
           	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.firmarOrdAutXRegPreautSinUsrCert():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
       }
       finally
       {
       }
	}

	/**
	 * Forwards ActualizaOrdenSinBitacora with an order, user and parameter map; the sequence
	 * matches the other methods, and the boolean result falls back to false.
	 */
	public boolean ActualizaOrdenSinBitacora(OrdenesPagoValue orden,String usuario,Map parametros) {
		Throwable __EXCEPTION__ = null;
		try
		{
		// Descriptor field for the OrdenesPagoValue, String, Map signature of this method.
		MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaOrdenSinBitacora_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
		InvocationWrapper __ic;

		try
		{
		    __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		}
		catch (NeedRealContextHandlerError __err)
		{
		    // orden, usuario and parametros are packed in declaration order.
		    __ic = (InvocationWrapper) super.preInvoke(
		            md,
		            new weblogic.ejb20.internal.EJBContextHandler(
		                md,
		                new Object[]
		                {orden, usuario,parametros}));
		}
		
		WLEnterpriseBean bean = (WLEnterpriseBean) __ic.getBean();
		
		// Local result default; false is returned if the bean call does not assign it.
		boolean ___result = false;
		int __currentMethod = bean.__WL_getMethodState();
		
		try
		{
			bean.__WL_setMethodState(128);
			// Argument order here must match the bean method's parameter list, since all three are
			// passed positionally.
			___result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ActualizaOrdenSinBitacora(orden,usuario,parametros);
		}
		catch (java.lang.Throwable __ex)
		{
		   __EXCEPTION__ = __ex;
		}
		finally
		{
		   bean.__WL_setMethodState(__currentMethod);
		}
		
		try
		{
		   // Same postInvoke hand-off as elsewhere, with null or the caught Throwable.
		   super.postInvoke(__ic, __EXCEPTION__);
		}
		catch (java.lang.Exception __ex)
		{
		 if (__ex instanceof javax.ejb.EJBException)
		 {
		      throw (javax.ejb.EJBException) __ex;
		 }
		 throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrdenSinBitacora():" 
		     + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
		}
		
		// Returns the bean's boolean or false.
		return ___result;
		}
		finally
		{
		}
	}
	
   /**
    * Forwards the six-argument ConsultaOrdenesYContarPorPagina, whose last parameter is a
    * primitive boolean conteo, and returns the bean's List or null.
    */
   public java.util.List ConsultaOrdenesYContarPorPagina(CondicionPaginaValue condicion, valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector claves,  java.util.Vector estados,  java.util.Vector fechas,  boolean conteo)
   {
		Throwable __EXCEPTION__ = null;
       try
       {
			// Descriptor for the six-parameter form ending in boolean; the four-parameter overload
			// of the same name uses another field.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
				
           InvocationWrapper __ic;

           try
           {
               __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
           }
           catch (NeedRealContextHandlerError __err)
           {
               // conteo is boxed with new Boolean because the argument array holds only objects;
               // the other five references are placed as received.
               __ic = (InvocationWrapper) super.preInvoke(
                       md,
                       new weblogic.ejb20.internal.EJBContextHandler(
                           md,
                           new Object[]
                           {condicion, orden, claves, estados, fechas, new java.lang.Boolean(conteo)}));
           }

           WLEnterpriseBean bean =
               (WLEnterpriseBean) __ic.getBean();

			// Default null List.
			java.util.List __result = null;
           int __currentMethod = bean.__WL_getMethodState();

           try
           {
               bean.__WL_setMethodState(128);
               // conteo reaches the bean as a primitive boolean.
               __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesYContarPorPagina(condicion, orden, claves, estados, fechas, conteo);
           }
           catch (java.lang.Throwable __ex)
           {
				__EXCEPTION__ = __ex;
           }
           finally
           {
               bean.__WL_setMethodState(__currentMethod);
           }

           try
			{
           	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
       }
       finally
       {
       }
   }
    /**
     * Forwards a parameter map to FirmaOrdenesOtrosMedios and returns the bean's boolean, or false
     * when the bean threw and postInvoke returned.
     */
    public  boolean FirmaOrdenesOtrosMedios(java.util.Map parametros)
    {
        Throwable __EXCEPTION__ = null;
        try
        {
            MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_FirmaOrdenesOtrosMedios_java_util_Map;
                
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single-element array holding the map.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            // false is the fallback result.
            boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The map is forwarded unchanged.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).FirmaOrdenesOtrosMedios(parametros);
            }
            catch (java.lang.Throwable __ex)
            {
                __EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
            {
                super.postInvoke(__ic, __EXCEPTION__);
            }
            catch (java.lang.Exception __ex)
            {
                if (__ex instanceof javax.ejb.EJBException)
                {
                    throw (javax.ejb.EJBException) __ex;
                }
                throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.FirmaOrdenesOtrosMedios():" 
                    + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
            }
            
            return __result;  
        }
        finally
        {
        }
    }
    
    

    /**
     * Four-argument ConsultaOrdenesPaqActivoYContarPorPagina; the file holds further overloads of
     * this name with five and six parameters, each using its own descriptor field.
     */
    public  java.util.List ConsultaOrdenesPaqActivoYContarPorPagina(CondicionPaginaValue condicion, valtavex.spei.clases.values.OrdenesPagoValue orden, java.util.Vector cveUsuario, java.util.Vector estados)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the CondicionPaginaValue, OrdenesPagoValue, Vector, Vector signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // condicion, orden, cveUsuario and estados in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {condicion, orden, cveUsuario, estados}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// null is returned if the bean never assigns a List.
			java.util.List __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // The four-argument bean overload is selected by these argument types.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPaqActivoYContarPorPagina(condicion, orden, cveUsuario, estados);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    
 
    /**
     * Forwards folioODP to the void RechazaODPsPorMSGNoProcesable; there is no result, so a caller
     * learns of failure only from an exception out of postInvoke.
     */
    public  void RechazaODPsPorMSGNoProcesable(Integer folioODP)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_RechazaODPsPorMSGNoProcesable_I;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The single Integer goes into the handler array as is.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {folioODP}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // The void call comes next, between this state change and its restore.
                bean.__WL_setMethodState(128);
                ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).RechazaODPsPorMSGNoProcesable(folioODP);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// A bean failure is passed here and is not rethrown by this method itself.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.RechazaODPsPorMSGNoProcesable():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        ;	
        }
        finally
        {
        }
    }
    /**
     * Forwards six arguments to ObtenOrdenPago and returns the OrdenesPagoValue the bean builds,
     * or null after a bean failure that postInvoke swallows.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue ObtenOrdenPago( java.lang.String clave,  java.lang.Integer entidad,  java.lang.Integer plaza,  java.lang.Integer sucursal,  java.lang.Integer tipo,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ObtenOrdenPago_SIIIIjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // clave, entidad, plaza, sucursal, tipo and parametros in declaration order; the
                // first five match ObtenLlaveOrdenPago's arguments.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, entidad, plaza, sucursal, tipo, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                // Arguments pass through unchanged.
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ObtenOrdenPago(clave, entidad, plaza, sucursal, tipo, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenOrdenPago():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards estados, fecha and cusuario to actualizarEstadosOrdPagXEdosFecha and returns the
     * bean's boolean or false.
     */
    public  boolean actualizarEstadosOrdPagXEdosFecha( java.util.Vector estados,  java.lang.Integer fecha,  java.lang.String cusuario)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_actualizarEstadosOrdPagXEdosFecha_java_util_VectorIS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Three-element array in parameter order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha, cusuario}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is returned if the bean call does not complete.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).actualizarEstadosOrdPagXEdosFecha(estados, fecha, cusuario);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarEstadosOrdPagXEdosFecha():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Five-argument overload of ConsultaOrdenesPaqActivoYContarPorPagina, adding a fechas Vector
     * to the four-argument form.
     */
    public  java.util.List ConsultaOrdenesPaqActivoYContarPorPagina( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados,  java.util.Vector fechas)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor field for the five-parameter signature ending in a third Vector.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vector;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The fechas Vector is the fifth and last element.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {condicion, orden, cveUsuario, estados, fechas}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null List.
			java.util.List __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPaqActivoYContarPorPagina(condicion, orden, cveUsuario, estados, fechas);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards ProcesaEdicionOrden with an order, the updating user and a parameter map; false
     * comes back both for a bean-reported false and for a failure postInvoke did not rethrow.
     */
    public  boolean ProcesaEdicionOrden(valtavex.spei.clases.values.OrdenesPagoValue orden,  java.lang.String updUsuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ProcesaEdicionOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden, updUsuario and parametros in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, updUsuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ProcesaEdicionOrden(orden, updUsuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ProcesaEdicionOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards ProcesaOrdenXDevolver, which has the same parameter types as ProcesaEdicionOrden
     * but a separate descriptor field and bean method.
     */
    public  boolean ProcesaOrdenXDevolver( valtavex.spei.clases.values.OrdenesPagoValue orden,  java.lang.String updUsuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ProcesaOrdenXDevolver_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Same three-element layout: orden, updUsuario, parametros.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, updUsuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is the fallback result.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ProcesaOrdenXDevolver(orden, updUsuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ProcesaOrdenXDevolver():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards ActualizaOrden with two OrdenesPagoValue objects, orden and ordenNueva, plus user
     * and map; their positions must not be swapped, since the bean receives them positionally.
     */
    public  boolean ActualizaOrden( valtavex.spei.clases.values.OrdenesPagoValue orden,  valtavex.spei.clases.values.OrdenesPagoValue ordenNueva,  java.lang.String usuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaOrden_valtavex_spei_clases_values_OrdenesPagoValuebanxico_spei_clases_values_OrdenesPagoValueSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden precedes ordenNueva in the argument array, matching the signature.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, ordenNueva, usuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ActualizaOrden(orden, ordenNueva, usuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards a devolution OrdenesPagoValue to obtenerOrdenOriginal and returns the
     * OrdenesPagoValue the bean supplies, or null after a bean failure that postInvoke does not
     * rethrow.
     */
    public valtavex.spei.clases.values.OrdenesPagoValue obtenerOrdenOriginal( valtavex.spei.clases.values.OrdenesPagoValue ordenDevolucion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_obtenerOrdenOriginal_valtavex_spei_clases_values_OrdenesPagoValue;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single-element array holding ordenDevolucion.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {ordenDevolucion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).obtenerOrdenOriginal(ordenDevolucion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenerOrdenOriginal():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Six-argument overload ending in a primitive boolean conteo; the other six-argument overload
     * below ends in a byte, and each has its own descriptor field.
     */
    public  java.util.List ConsultaOrdenesPaqActivoYContarPorPagina( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados,  java.util.Vector fechas,  boolean conteo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor for the boolean-terminated signature; the byte form reads a field whose
			// suffix differs only in its last letter.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectorb;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // conteo is boxed as a Boolean for the handler array.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {condicion, orden, cveUsuario, estados, fechas, new java.lang.Boolean(conteo)}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null List.
			java.util.List __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPaqActivoYContarPorPagina(condicion, orden, cveUsuario, estados, fechas, conteo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

   /**
    * Six-argument overload ending in a primitive byte tipo instead of the boolean conteo above.
    */
   public java.util.List ConsultaOrdenesPaqActivoYContarPorPagina( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados,  java.util.Vector fechas,  byte tipo)
   {
		Throwable __EXCEPTION__ = null;
       try
       {
			// Field for the byte-terminated signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPaqActivoYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorjava_util_Vectory;
				
           InvocationWrapper __ic;

           try
           {
               __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
           }
           catch (NeedRealContextHandlerError __err)
           {
               // tipo is boxed with new Byte for the handler array.
               __ic = (InvocationWrapper) super.preInvoke(
                       md,
                       new weblogic.ejb20.internal.EJBContextHandler(
                           md,
                           new Object[]
                           {condicion, orden, cveUsuario, estados, fechas, new java.lang.Byte(tipo)}));
           }

           WLEnterpriseBean bean =
               (WLEnterpriseBean) __ic.getBean();

			java.util.List __result = null;
           int __currentMethod = bean.__WL_getMethodState();

           try
           {
               bean.__WL_setMethodState(128);
               // tipo is passed as a primitive byte, so the byte overload of the bean method is
               // selected.
               __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPaqActivoYContarPorPagina(condicion, orden, cveUsuario, estados, fechas, tipo);
           }
           catch (java.lang.Throwable __ex)
           {
				__EXCEPTION__ = __ex;
           }
           finally
           {
               bean.__WL_setMethodState(__currentMethod);
           }

           try
			{
           	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPaqActivoYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
       }
       finally
       {
       }
   }

    /**
     * Forwards GenerarDevolucionDeOrden with the original order, the devolution order, a user and
     * a map, and returns the bean's boolean or false.
     */
    public  boolean GenerarDevolucionDeOrden( valtavex.spei.clases.values.OrdenesPagoValue orden,  valtavex.spei.clases.values.OrdenesPagoValue ordenDevolucion,  java.lang.String usuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_GenerarDevolucionDeOrden_valtavex_spei_clases_values_OrdenesPagoValuebanxico_spei_clases_values_OrdenesPagoValueSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden then ordenDevolucion, then usuario and parametros.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, ordenDevolucion, usuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).GenerarDevolucionDeOrden(orden, ordenDevolucion, usuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.GenerarDevolucionDeOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Forwards ConsultaOrdenesPorBloque with a paging condition, a template order and two Vectors;
     * returns the bean's Vector or null.
     */
    public  java.util.Vector ConsultaOrdenesPorBloque( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPorBloque_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // condicion, orden, cveUsuario, estados in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {condicion, orden, cveUsuario, estados}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// null if the bean call does not assign a result.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPorBloque(condicion, orden, cveUsuario, estados);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPorBloque():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Forwards InsertaOrden with an order, user and map, returning the bean's boolean; false is
     * also what remains after a bean failure that postInvoke does not rethrow.
     */
    public  boolean InsertaOrden( valtavex.spei.clases.values.OrdenesPagoValue orden,  java.lang.String usuario,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaOrden_valtavex_spei_clases_values_OrdenesPagoValueSjava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden, usuario and parametros in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {orden, usuario, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).InsertaOrden(orden, usuario, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Forwards a Hashtable of orders with fecha and operacion to the void InsertaOrdenPorBloque;
     * there is no return value to report failure.
     */
    public  void InsertaOrdenPorBloque( java.util.Hashtable ordenes,  java.lang.Integer fecha,  java.lang.Integer operacion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaOrdenPorBloque_java_util_HashtableII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The whole Hashtable is one element of the argument array.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {ordenes, fecha, operacion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // The void bean call follows; the Hashtable reference is passed as received.
                bean.__WL_setMethodState(128);
                ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).InsertaOrdenPorBloque(ordenes, fecha, operacion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaOrdenPorBloque():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Empty statement; nothing is returned.
	        ;	
        }
        finally
        {
        }
    }
   
    

    /**
     * Forwards llave to ConsultaDetalleOrden and returns the bean's OrdenesPagoValue, or null
     * after a bean failure that postInvoke does not rethrow.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue ConsultaDetalleOrden( java.lang.Integer llave)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetalleOrden_I;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single Integer argument in the handler array.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llave}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaDetalleOrden(llave);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaDetalleOrden():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
 /**
  * Four-argument ConsultaOrdenesYContarPorPagina; the six-argument overload near the top of the
  * class adds fechas and conteo and uses another descriptor field.
  */
 public java.util.List ConsultaOrdenesYContarPorPagina( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector cveUsuario,  java.util.Vector estados)
 {
		Throwable __EXCEPTION__ = null;
     try
     {
			// Field for the CondicionPaginaValue, OrdenesPagoValue, Vector, Vector signature of
			// this name.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesYContarPorPagina_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vector;
				
         InvocationWrapper __ic;

         try
         {
             __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
         }
         catch (NeedRealContextHandlerError __err)
         {
             // condicion, orden, cveUsuario, estados in order.
             __ic = (InvocationWrapper) super.preInvoke(
                     md,
                     new weblogic.ejb20.internal.EJBContextHandler(
                         md,
                         new Object[]
                         {condicion, orden, cveUsuario, estados}));
         }

         WLEnterpriseBean bean =
             (WLEnterpriseBean) __ic.getBean();

			// Default null List.
			java.util.List __result = null;
         int __currentMethod = bean.__WL_getMethodState();

         try
         {
             bean.__WL_setMethodState(128);
             __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesYContarPorPagina(condicion, orden, cveUsuario, estados);
         }
         catch (java.lang.Throwable __ex)
         {
				__EXCEPTION__ = __ex;
         }
         finally
         {
             bean.__WL_setMethodState(__currentMethod);
         }

         try
			{
         	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesYContarPorPagina():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
     }
     finally
     {
     }
 }

    /**
     * Forwards plaza, clave and claveRastreo to ValidaOpCveRastreoDirecto and returns the bean's
     * boolean or false.
     */
    public  boolean ValidaOpCveRastreoDirecto( java.lang.Integer plaza,  java.lang.String clave,  java.lang.String claveRastreo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ValidaOpCveRastreoDirecto_ISS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // plaza comes first here, unlike the clave-first order of existeOrdenDuplicada.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {plaza, clave, claveRastreo}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is the fallback.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ValidaOpCveRastreoDirecto(plaza, clave, claveRastreo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ValidaOpCveRastreoDirecto():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards llave to ConsultaDetalleOrdenSinPaquete; same shape as ConsultaDetalleOrden but a
     * separate descriptor and bean method, returning null after a swallowed failure.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue ConsultaDetalleOrdenSinPaquete( java.lang.Integer llave)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetalleOrdenSinPaquete_I;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single-element argument array.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llave}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null value object.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaDetalleOrdenSinPaquete(llave);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaDetalleOrdenSinPaquete():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Two-argument consultarRegEdoCtaXEdosFechaoper; the three-argument overload below adds
     * casoease and has its own descriptor.
     */
    public  java.util.Vector consultarRegEdoCtaXEdosFechaoper( java.util.Vector estados,  java.lang.Integer fecha)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Descriptor for the Vector plus Integer signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorI;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // estados then fecha.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarRegEdoCtaXEdosFechaoper(estados, fecha);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegEdoCtaXEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Forwards the same five lookup arguments as ObtenLlaveOrdenPago, but to
     * ObtenLlaveValueOrdenPago, which returns an OrdenesPagoValue; null when the bean threw and
     * postInvoke returned.
     */
    public  valtavex.spei.clases.values.OrdenesPagoValue ObtenLlaveValueOrdenPago( java.lang.String clave,  java.lang.Integer entidad,  java.lang.Integer plaza,  java.lang.Integer sucursal,  java.lang.Integer tipo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ObtenLlaveValueOrdenPago_SIIII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // clave, entidad, plaza, sucursal, tipo in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                           md,
                           new Object[]
                           {clave, entidad, plaza, sucursal, tipo}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			valtavex.spei.clases.values.OrdenesPagoValue __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ObtenLlaveValueOrdenPago(clave, entidad, plaza, sucursal, tipo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ObtenLlaveValueOrdenPago():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }

    /**
     * Three-argument overload of consultarRegEdoCtaXEdosFechaoper taking an extra Integer
     * casoease.
     */
    public  java.util.Vector consultarRegEdoCtaXEdosFechaoper( java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer casoease)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the Vector, Integer, Integer signature, distinct from the two-argument
			// form's field.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarRegEdoCtaXEdosFechaoper_java_util_VectorII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // casoease is the third element.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha, casoease}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarRegEdoCtaXEdosFechaoper(estados, fecha, casoease);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegEdoCtaXEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards ConsultaOrdenesPorRango with a paging condition, a start order, two Vectors and an
     * end order; returns the bean's Vector or null.
     */
    public  java.util.Vector ConsultaOrdenesPorRango( CondicionPaginaValue condicion,  valtavex.spei.clases.values.OrdenesPagoValue orden,  java.util.Vector claves,  java.util.Vector estados,  valtavex.spei.clases.values.OrdenesPagoValue ordenFin)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesPorRango_valtavex_spei_clases_values_CondicionPaginaValuebanxico_spei_clases_values_OrdenesPagoValuejava_util_Vectorjava_util_Vectorbanxico_spei_clases_values_OrdenesPagoValue;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // orden and ordenFin occupy the second and fifth positions; swapping them would
                // hand the bean the two orders reversed.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {condicion, orden, claves, estados, ordenFin}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesPorRango(condicion, orden, claves, estados, ordenFin);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesPorRango():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards plaza, clave and claveRastreo to ExisteClaveRastreo; same argument types and order
     * as ValidaOpCveRastreoDirecto, but a separate descriptor and bean method.
     */
    public  boolean ExisteClaveRastreo( java.lang.Integer plaza,  java.lang.String clave,  java.lang.String claveRastreo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ExisteClaveRastreo_ISS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Three-element argument array, plaza first.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {plaza, clave, claveRastreo}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is returned if the bean call does not complete.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ExisteClaveRastreo(plaza, clave, claveRastreo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ExisteClaveRastreo():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
    
    
    
    /**
     * Five-argument consultarOrdenesXTipoEdosFechaoper ending in a primitive boolean conteo;
     * overloads with four and six parameters appear elsewhere in this class.
     */
    public  java.util.Vector consultarOrdenesXTipoEdosFechaoper( java.lang.String tipo,  java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer operacion,  boolean conteo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the String, Vector, Integer, Integer, boolean signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIb;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // conteo is boxed as a Boolean for the fallback handler.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {tipo, estados, fecha, operacion, new java.lang.Boolean(conteo)}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarOrdenesXTipoEdosFechaoper(tipo,estados,fecha,operacion,conteo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Six-argument overload that appends a filtros Vector after conteo.
     */
    public  java.util.Vector consultarOrdenesXTipoEdosFechaoper( java.lang.String tipo,  java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer operacion,  boolean conteo,  java.util.Vector filtros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the signature ending in boolean then Vector.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIIbjava_util_Vector;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // conteo is boxed and filtros follows it as the sixth element.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {tipo, estados, fecha, operacion, new java.lang.Boolean(conteo), filtros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarOrdenesXTipoEdosFechaoper(tipo, estados, fecha, operacion, conteo, filtros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards clave and entidad to obtenRastreosDuplicadas; the result is a Map, null when the
     * bean threw and postInvoke returned normally.
     */
    public  java.util.Map obtenRastreosDuplicadas( java.lang.String clave,  java.lang.Integer entidad)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_obtenRastreosDuplicadas_SI;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Two-element array: clave, entidad.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clave, entidad}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Map.
			java.util.Map __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).obtenRastreosDuplicadas(clave, entidad);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.obtenRastreosDuplicadas():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Two-argument actualizarOrdenXDevolver returning a boolean; unlike the seven-argument
     * overload it declares no checked exceptions and wraps everything except EJBException.
     */
    public  boolean actualizarOrdenXDevolver( java.lang.Integer llave,  java.util.Map parametros)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the Integer plus Map signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_actualizarOrdenXDevolver_Ijava_util_Map;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // llave then parametros.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llave, parametros}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default false.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).actualizarOrdenXDevolver(llave, parametros);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	// postInvoke receives the outcome; only an exception thrown from this call reaches
            	// the caller.
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				// All non-EJBException exceptions are wrapped here, including the checked types
				// the seven-argument overload rethrows as themselves.
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.actualizarOrdenXDevolver():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
    /**
     * Forwards estados, fecha and operacion to consultarConciliacionCtaXEdosFechaoper and returns
     * the bean's Vector or null.
     */
    public  java.util.Vector consultarConciliacionCtaXEdosFechaoper( java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer operacion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarConciliacionCtaXEdosFechaoper_java_util_VectorII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Three-element array in parameter order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha, operacion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarConciliacionCtaXEdosFechaoper(estados,fecha,operacion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarConciliacionCtaXEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards a Vector of clavesArchivo and a fecha to ActualizaOrdPagoArchivo and returns the
     * bean's boolean or false.
     */
    public  boolean ActualizaOrdPagoArchivo( java.util.Vector clavesArchivo,  java.lang.Integer fecha)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaOrdPagoArchivo_java_util_VectorI;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // clavesArchivo then fecha.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {clavesArchivo, fecha}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// false is the fallback.
			boolean __result = false;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ActualizaOrdPagoArchivo(clavesArchivo, fecha);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ActualizaOrdPagoArchivo():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Forwards usuario and a String array of estados to ConsultaOrdenesRecibidas and returns the
     * bean's Vector or null; the four-argument overload below adds fecha and operacion.
     */
    public  java.util.Vector ConsultaOrdenesRecibidas( java.lang.String usuario,  java.lang.String estados[])
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesRecibidas_SAS;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // The String array is one element of the Object array, held as a single reference
                // rather than expanded.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {usuario, estados}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesRecibidas(usuario, estados);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesRecibidas():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    /**
     * Four-argument ConsultaOrdenesRecibidas with fecha and operacion after the estados array.
     */
    public  java.util.Vector ConsultaOrdenesRecibidas( java.lang.String usuario,  java.lang.String estados[],  java.lang.Integer fecha,  java.lang.Integer operacion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the String, String array, Integer, Integer signature.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOrdenesRecibidas_SASII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // usuario, estados, fecha, operacion in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {usuario, estados, fecha, operacion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaOrdenesRecibidas(usuario, estados, fecha, operacion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaOrdenesRecibidas():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    

    /**
     * Forwards llave to the void RechazaODPsPorOperacionFueraDeHorario; failure reaches the caller
     * only as an exception from postInvoke.
     */
    public  void RechazaODPsPorOperacionFueraDeHorario( java.lang.Integer llave)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_RechazaODPsPorOperacionFueraDeHorario_I;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // Single Integer argument.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {llave}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // The void bean call follows, bracketed by this state change and the restore in
                // finally.
                bean.__WL_setMethodState(128);
                ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).RechazaODPsPorOperacionFueraDeHorario(llave);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.RechazaODPsPorOperacionFueraDeHorario():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Empty statement; the method returns nothing.
	        ;	
        }
        finally
        {
        }
    }
    

    /**
     * Three-argument consultarRegsVolOpXEdosFechaoper; the two-argument overload near the end of
     * the class omits operacion and has its own descriptor.
     */
    public  java.util.Vector consultarRegsVolOpXEdosFechaoper( java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer operacion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // estados, fecha, operacion in order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha, operacion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarRegsVolOpXEdosFechaoper(estados, fecha, operacion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegsVolOpXEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
    
    /**
     * Four-argument consultarOrdenesXTipoEdosFechaoper without operacion; returns the bean's
     * Vector, typed through the imported Vector name.
     */
    public  Vector consultarOrdenesXTipoEdosFechaoper( java.lang.String tipo,  java.util.Vector estados,  java.lang.Integer fecha,  boolean conteo)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the String, Vector, Integer, boolean signature, distinct from the five-
			// and six-argument fields.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarOrdenesXTipoEdosFechaoper_Sjava_util_VectorIb;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // conteo is boxed as a Boolean in the fourth position.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {tipo, estados, fecha, new java.lang.Boolean(conteo)}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarOrdenesXTipoEdosFechaoper(tipo, estados, fecha, conteo);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarOrdenesXTipoEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
    
	/**
	 * Five-argument ProcesaOrden adding tipoCertificado after the parameter map; returns the
	 * bean's boolean or false.
	 */
	public  boolean ProcesaOrden( java.lang.Integer llave,  java.lang.String cveUsuario,  java.lang.String firma,  java.util.Map parametros, java.lang.String tipoCertificado)
		{
			Throwable __EXCEPTION__ = null;
		    try
		    {
				// Field for the signature ending in Map then String, separate from the
				// four-argument form's field.
				MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ProcesaOrden_ISSjava_util_MapS;
					
		        InvocationWrapper __ic;
		
		        try
		        {
		            __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		        }
		        catch (NeedRealContextHandlerError __err)
		        {
		            // tipoCertificado is the fifth element, after parametros.
		            __ic = (InvocationWrapper) super.preInvoke(
		                    md,
		                    new weblogic.ejb20.internal.EJBContextHandler(
		                        md,
		                        new Object[]
		                        {llave, cveUsuario, firma, parametros, tipoCertificado}));
		        }
		
		        WLEnterpriseBean bean =
		            (WLEnterpriseBean) __ic.getBean();
		
				// Default false.
				boolean __result = false;
		        int __currentMethod = bean.__WL_getMethodState();
		
		        try
		        {
		            bean.__WL_setMethodState(128);
		            __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ProcesaOrden(llave, cveUsuario, firma, parametros, tipoCertificado);
		        }
		        catch (java.lang.Throwable __ex)
		        {
					__EXCEPTION__ = __ex;
		        }
		        finally
		        {
		            bean.__WL_setMethodState(__currentMethod);
		        }
		
		        try
				{
		        	super.postInvoke(__ic, __EXCEPTION__);
				}
				catch (java.lang.Exception __ex)
				{
					if (__ex instanceof javax.ejb.EJBException)
					{
						throw (javax.ejb.EJBException) __ex;
					}
					throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ProcesaOrden():" 
						+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
				}
				
		        return __result;	
		    }
		    finally
		    {
		    }
	    }
	/**
	 * Two-argument consultarRegsVolOpXEdosFechaoper, without the operacion argument of the
	 * overload above.
	 */
	public  Vector consultarRegsVolOpXEdosFechaoper ( java.util.Vector estados,  java.lang.Integer fecha)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			// Field for the Vector plus Integer signature of this name.
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_consultarRegsVolOpXEdosFechaoper_java_util_VectorI;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // estados then fecha.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {estados, fecha}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

			// Default null Vector.
			java.util.Vector __result = null;
            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                bean.__WL_setMethodState(128);
                __result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).consultarRegsVolOpXEdosFechaoper(estados, fecha);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.consultarRegsVolOpXEdosFechaoper():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        return __result;	
        }
        finally
        {
        }
    }
	/**
	 * Forwards tipo and tipoMedio to ConsultaVolumenOperado and returns the bean's Vector, or null
	 * after a bean failure that postInvoke did not rethrow.
	 */
	public  java.util.Vector ConsultaVolumenOperado( java.lang.String tipo,  java.lang.String tipoMedio)
	{
		Throwable __EXCEPTION__ = null;
		try
		{
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaVolumenOperado_SS;
			
			InvocationWrapper __ic;
			
			try
			{
				__ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			}
			catch (NeedRealContextHandlerError __err)
			{
				// tipo then tipoMedio in the handler array.
				__ic = (InvocationWrapper) super.preInvoke(
						md,
						new weblogic.ejb20.internal.EJBContextHandler(
								md,
								new Object[]
								                          {tipo, tipoMedio}));
			}
			
			WLEnterpriseBean bean =
				(WLEnterpriseBean) __ic.getBean();
			
			// Default null.
			java.util.Vector __result = null;
			int __currentMethod = bean.__WL_getMethodState();
			
			try
			{
				bean.__WL_setMethodState(128);
				__result = ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).ConsultaVolumenOperado(tipo, tipoMedio);
			}
			catch (java.lang.Throwable __ex)
			{
				__EXCEPTION__ = __ex;
			}
			finally
			{
				bean.__WL_setMethodState(__currentMethod);
			}
			
			try
			{
				super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.ConsultaVolumenOperado():" 
						+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
			return __result;	
		}
		finally
		{
		}
	}
    /**
     * Forwards two Vectors, claves and estados, with fecha and operacion to the void
     * InsertaActualizacion; no result is produced.
     */
    public  void InsertaActualizacion( java.util.Vector claves,  java.util.Vector estados,  java.lang.Integer fecha,  java.lang.Integer operacion)
    {
		Throwable __EXCEPTION__ = null;
        try
        {
			MethodDescriptor md = ((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaActualizacion_java_util_Vectorjava_util_VectorII;
				
            InvocationWrapper __ic;

            try
            {
                __ic = (InvocationWrapper) super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
            }
            catch (NeedRealContextHandlerError __err)
            {
                // claves, estados, fecha, operacion in declaration order.
                __ic = (InvocationWrapper) super.preInvoke(
                        md,
                        new weblogic.ejb20.internal.EJBContextHandler(
                            md,
                            new Object[]
                            {claves, estados,fecha,operacion}));
            }

            WLEnterpriseBean bean =
                (WLEnterpriseBean) __ic.getBean();

            int __currentMethod = bean.__WL_getMethodState();

            try
            {
                // The void bean call follows between the state change and its restore.
                bean.__WL_setMethodState(128);
                ((valtavex.spei.ejbs.OrdenesPagoFacadeBean) bean).InsertaActualizacion(claves, estados, fecha, operacion);
            }
            catch (java.lang.Throwable __ex)
            {
				__EXCEPTION__ = __ex;
            }
            finally
            {
                bean.__WL_setMethodState(__currentMethod);
            }

            try
			{
            	super.postInvoke(__ic, __EXCEPTION__);
			}
			catch (java.lang.Exception __ex)
			{
				if (__ex instanceof javax.ejb.EJBException)
				{
					throw (javax.ejb.EJBException) __ex;
				}
				throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.OrdenesPagoFacadeBean.InsertaActualizacion():" 
					+ weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__ex), __ex);
			}
			
	        // Empty statement; the method ends after postInvoke returns.
	        ;	
        }
        finally
        {
        }
    }

    /**
     * Removal goes straight to the superclass with the remove descriptor; it skips the preInvoke
     * and postInvoke sequence the business methods use here, and a RemoveException from the
     * superclass passes to the caller as declared.
     */
    public void remove()
        throws javax.ejb.RemoveException
	{ 
		// The remove descriptor, like the business descriptors, is read from the local home, so
		// the same cast to OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl applies.
		super.remove(
			((OrdenesPagoFacadeBean_ld9p11_LocalHomeImpl)getEJBLocalHome()).md_eo_remove );
	}

	/**
	 * Java serialization calls this hook when an instance is written; it always throws
	 * EJBException, so writing this object to any ObjectOutputStream fails even though the class
	 * implements Serializable.
	 */
	private void writeObject( java.io.ObjectOutputStream s )
		throws java.io.IOException
	{
		// Thrown unconditionally, before anything is written to the stream.
		throw new javax.ejb.EJBException( "Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file." );
	}
	
    /**
     * Deserialization hook; it always throws, so an instance can never be rebuilt from a stream
     * either.
     */
    private void readObject( java.io.ObjectInputStream s )
        throws java.io.IOException, ClassNotFoundException
	{
		// Same unconditional EJBException as writeObject, before any field is read.
		throw new javax.ejb.EJBException( "Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file." );
	}
	
}
