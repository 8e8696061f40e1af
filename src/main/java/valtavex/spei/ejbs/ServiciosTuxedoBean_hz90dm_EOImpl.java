/*
 * Forwards each call on the ServiciosTuxedo remote interface to a ServiciosTuxedoBean instance
 * obtained from the WebLogic container, wrapping every forward in the same enlist, invoke and
 * delist sequence. Each business method reads its own MethodDescriptor from the home object,
 * passes it to preInvoke, and takes the bean from the returned InvocationWrapper. The bean's
 * method state is saved, set to 128 for the call and restored in a finally block, and any
 * Throwable is kept rather than thrown. postInvoke receives that Throwable, and whatever
 * postInvoke throws is rethrown as a declared exception type or wrapped in
 * java.rmi.UnexpectedException.
 */
package valtavex.spei.ejbs;

/**
 * WebLogic EJB2.0 compliant Wrapper class for Enterprise Bean: ServiciosTuxedo
 * <p>
 *
 * @see valtavex.spei.ejbs.ServiciosTuxedoBean
 * @see valtavex.spei.ejbs.ServiciosTuxedo
 */
public final class ServiciosTuxedoBean_hz90dm_EOImpl
    extends weblogic.ejb20.internal.StatelessEJBObject
    implements ServiciosTuxedo, weblogic.utils.PlatformConstants
{
    // Constructors
    // --------------------------------------------------------------------------

    public ServiciosTuxedoBean_hz90dm_EOImpl()
        throws java.rmi.RemoteException
    {
        // Hands construction to StatelessEJBObject. The class declares no fields of its own, so
        // each call fetches what it needs afresh: the descriptor from the home object and the bean
        // from the InvocationWrapper.
        super();
    }

    // Business methods
    // --------------------------------------------------------------------------


	@SuppressWarnings("unchecked")
	public void parseEliminarPaq(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        // Forwards parseEliminarPaq(in0, in1) to the bean and returns nothing. __ex starts as null
        // so that postInvoke is handed null after a normal return and the caught Throwable after a
        // failed one. Without this variable the bean's exception would leave the method before the
        // delist step runs.
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseEliminarPaq_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        // Enlistment is tried first with the shared DummyContextHandler.THE_ONE, which carries no
        // arguments. A second call is made only when preInvoke signals
        // NeedRealContextHandlerError, and that call passes a handler holding the real arguments,
        // so the argument array is built only on that path.
        try
        {
            // If this call fails with NeedRealContextHandlerError, the retry in the catch builds
            // new Object[]{in0, in1}, which must list the parameters in their declared order. The
            // retry has no handler of its own, so an error from it leaves the method before a bean
            // is obtained or any state is touched.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        // The cast to WLEnterpriseBean gives access to the method-state accessors used below, and
        // a later cast to ServiciosTuxedoBean reaches the business method. A ClassCastException
        // from this cast is thrown here, before the try block below.
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Records the state the bean held before this call so the finally block can put back
        // exactly that value. For example, a bean holding 0 reads 128 during the call and 0 again
        // afterwards.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
            // The state is set inside the try, so once the try is entered, the finally block
            // restores the saved value even when the bean method throws.
            __bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseEliminarPaq(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             // The catch takes Throwable rather than Exception, so even an Error from the bean is
             // captured and handed to postInvoke instead of escaping directly. Execution then
             // continues to the delist step.
             __ex = __ex_catch;
        } finally {
		    // Runs after a normal return and after a captured throw, so in both cases postInvoke
		    // sees the bean with its saved state restored.
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// postInvoke receives the wrapper from preInvoke and the captured Throwable, which is
        	// null on success. This method is void, so a bean failure reaches the caller only as
        	// an exception thrown by postInvoke. If postInvoke returns normally, the method simply
        	// completes.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    // Only Exceptions are examined here; an Error thrown by postInvoke passes through
		    // unchanged. The tests run in order and the first match rethrows e under its own type,
		    // which gives back the checked types the signature declares.
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // Ferror, SQLException and NamingException are the three checked types this method
		    // declares besides RemoteException. Each test casts e and rethrows the same object, so
		    // the caller receives the original exception, not a wrapper.
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Reached by any Exception that matches none of the four tests, for example an
                    // IllegalStateException. The caller gets an UnexpectedException whose message
                    // names ServiciosTuxedoBean.parseEliminarPaq(), then PlatformConstants.EOL,
                    // then the stack trace text, with e kept as the cause. If the method is
                    // renamed, this text must change with it.
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseEliminarPaq():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards h2h_ActualizaODP_Cargadas(in0) and returns the bean's boolean. RemoteException is
     * the only declared type, so every other Exception that surfaces from postInvoke comes back
     * wrapped in UnexpectedException.
     */
    public boolean h2h_ActualizaODP_Cargadas(java.lang.Integer in0)
    		throws java.rmi.RemoteException
    {
        // Holds the bean's Throwable, if any, until it is handed to postInvoke; null means the
        // bean returned normally.
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_h2h_ActualizaODP_Cargadas_I;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the handler receives a one-element array holding in0, matching
            // the bean method's single Integer parameter; a null in0 is stored as null.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Starts as false so the variable is definitely assigned even on the path where the bean
        // throws. If postInvoke then returns without throwing, false is what the caller receives.
        boolean	__result__WL_ = (boolean)false;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // The boolean is captured only when the bean returns. An exception leaves
            // __result__WL_ at false and moves the Throwable into __ex.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).h2h_ActualizaODP_Cargadas(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // The return sits inside the try, after postInvoke, so the result is handed back only
            // once delisting has finished without an exception.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Because RemoteException is the only declared type, a SQLException,
                    // NamingException or EJBException raised by postInvoke ends here. It is
                    // wrapped under a message naming h2h_ActualizaODP_Cargadas(), followed by the
                    // stack trace.
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_ActualizaODP_Cargadas():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards the no-argument ejecutarDetenerDemonio to the bean. Its declared exceptions are
     * RemoteException and the unchecked javax.ejb.EJBException, and the catch below rethrows each
     * of them under its own type.
     */
    public void ejecutarDetenerDemonio()
		throws java.rmi.RemoteException,javax.ejb.EJBException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_ejecutarDetenerDemonio;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // There are no parameters, so the fallback still builds a real EJBContextHandler, but
            // with an empty Object array.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved before the state change so the finally clause can restore it however the call
        // ends.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).ejecutarDetenerDemonio();
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             // The bean's Throwable is kept for postInvoke instead of propagating.
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Delisting happens whether or not the bean threw. Anything postInvoke throws goes to
        	// the two type tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // EJBException is unchecked, yet without this test it would reach the
		    // UnexpectedException wrapper below. Matching it here lets the caller receive it
		    // unchanged.
		    if (e instanceof javax.ejb.EJBException) {
			throw (javax.ejb.EJBException) e;
		    }
                    // Any other Exception, for example a NamingException, arrives as an
                    // UnexpectedException naming ejecutarDetenerDemonio().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.ejecutarDetenerDemonio():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseBufferType(in0, in1, in2), a TypedFML32 buffer, a String and a Map, to the
     * bean. The signature also lists java.lang.Exception, but the catch below rethrows by type
     * only RemoteException, Ferror, SQLException and NamingException; any other Exception is
     * wrapped.
     */
    @SuppressWarnings("unchecked")
	public void parseBufferType(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.lang.Exception,java.rmi.RemoteException
    {
        // null until the bean throws; the value is passed to postInvoke as is.
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseBufferType_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the handler receives the three arguments in the order in0, in1,
            // in2. Adding or reordering a parameter means changing this array, the bean call and
            // the descriptor field read from the home, all together.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Whatever parseBufferType itself leaves in the method state, the finally block writes
        // this saved value back.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
            __bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseBufferType(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             // The Throwable is stored, not rethrown, so postInvoke is reached for failed calls
             // too.
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// This is the only point where a bean failure can become visible to the caller; the
        	// catch below sorts whatever postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // A plain java.lang.Exception thrown by postInvoke matches none of the four
                    // tests and is wrapped, even though the signature declares
                    // java.lang.Exception. The message names parseBufferType().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseBufferType():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards verificaConexionARA(in0, in1), two Strings, and returns the bean's byte result.
     * Only RemoteException is declared, so every other Exception from postInvoke is wrapped.
     */
    public byte verificaConexionARA(java.lang.String in0, java.lang.String in1)
		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_verificaConexionARA_SS;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // Both Strings go into the fallback argument array in their parameter order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // 0 is the default returned if the bean throws and postInvoke then completes without an
        // exception. In that case the caller receives 0 exactly as if the bean had returned 0.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // The result is assigned only on a normal return; after a throw the variable keeps 0.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).verificaConexionARA(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The captured Throwable goes to postInvoke before any result is returned.
        	super.postInvoke(__wrap, __ex);

            // Returned only after postInvoke completes; an exception from postInvoke skips the
            // return and goes to the catch.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Every Exception other than a RemoteException, such as a NamingException, is
                    // wrapped with verificaConexionARA() named in the message.
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.verificaConexionARA():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards the no-argument login_ARA and returns its byte. The fallback handler gets an empty
     * argument array, and any Exception from postInvoke other than a RemoteException is wrapped.
     */
    public byte login_ARA()
		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_login_ARA;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Defaults to 0, the value returned when the bean throws but postInvoke completes
        // normally.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Replaces the 0 only when login_ARA returns normally.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).login_ARA();
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    // Restores the saved state before the delist step, on both the normal and the failed
		    // path.
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // The message names login_ARA(), which keeps it distinct in exception text
                    // from the login() method that takes a String.
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.login_ARA():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards cambiaReservado(in0, in1), a CambiaReservadoValue and an OperacionesValue, to the
     * bean. The catch rethrows RemoteException and javax.transaction.SystemException under their
     * own types and wraps everything else.
     */
    @SuppressWarnings("unchecked")
	public void cambiaReservado(valtavex.spei.clases.values.CambiaReservadoValue in0, valtavex.spei.clases.values.OperacionesValue in1)
		throws java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_cambiaReservado_valtavex_spei_clases_values_CambiaReservadoValuebanxico_spei_clases_values_OperacionesValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // If the fallback is needed, the array holds the references to the two value objects
            // passed in.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved so the finally block can restore it after the call.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).cambiaReservado(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Anything postInvoke throws is sorted by the two tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // SystemException is a checked JTA exception. Matching it here lets a SystemException
		    // thrown by postInvoke reach the caller under its own type instead of as
		    // UnexpectedException.
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any other Exception, for example an EJBException, is wrapped under a message
                    // naming cambiaReservado().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.cambiaReservado():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseMsjCatalogos(in0) with a single TypedFML32 buffer. Besides RemoteException
     * only Ferror is rethrown under its own type, so a SQLException or NamingException from
     * postInvoke arrives wrapped, unlike in the parse methods that map all four types.
     */
    public void parseMsjCatalogos(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.lang.Exception,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseMsjCatalogos_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the handler receives a one-element array holding the buffer.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // The bean's state before the call; written back in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseMsjCatalogos(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// postInvoke decides what reaches the caller; the tests below only translate what it
        	// throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // Ferror is the only checked FML type rethrown here. The java.lang.Exception in the
		    // signature has no test of its own.
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
                    // For example, a SQLException falls past both tests and becomes an
                    // UnexpectedException that keeps the SQLException as its cause.
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseMsjCatalogos():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseLiquidacionTraspasos(in0) for one TypedFML32 buffer. It uses the four-type
     * mapping (RemoteException, Ferror, SQLException, NamingException) shared by most of the
     * methods whose names start with parse.
     */
    public void parseLiquidacionTraspasos(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseLiquidacionTraspasos_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The first attempt needs no argument array; only the retry below packs in0.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Kept locally because the bean's field is overwritten with 128 in the next step.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseLiquidacionTraspasos(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             // Caught so that the delist step still runs after a bean failure.
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// After delisting, the void method ends unless postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Anything else, for example a NullPointerException, is wrapped under a
                    // message naming parseLiquidacionTraspasos().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseLiquidacionTraspasos():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAcuseCancelacion(in0, in1, in2), a buffer, a String and a Map, using the
     * four-type exception mapping. The wrapper does nothing with the Map itself except pass it on.
     */
    @SuppressWarnings("unchecked")
	public void parseAcuseCancelacion(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAcuseCancelacion_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The fallback array holds the three arguments in the order the bean method takes
            // them.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored in the finally block once the call ends.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAcuseCancelacion(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The delist step: what the bean threw is passed in, and anything postInvoke throws is
        	// sorted by the tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Anything outside the four declared types becomes an UnexpectedException
                    // naming parseAcuseCancelacion().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCancelacion():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards login(in0) and returns the bean's byte. Five types are rethrown under their own
     * types: RemoteException, TPException, NamingException, Ferror and TPReplyException. Any other
     * Exception is wrapped.
     */
    public byte login(java.lang.String in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_login_S;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // Try the argument-free handler first; the retry with in0 happens only on
            // NeedRealContextHandlerError.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // 0 is returned if the bean throws and postInvoke then completes normally.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Assigned only when the bean's login returns; a throw leaves 0 here.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).login(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The byte is returned after this call only if delisting throws nothing.
        	super.postInvoke(__wrap, __ex);

            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // Each branch rethrows e itself, so only its static type changes. The caller receives
		    // the same object whichever branch matches, and the order of the tests does not alter
		    // what is thrown.
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
                    // Exceptions outside the five types are wrapped under a message naming
                    // login().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.login():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards logout(in0) and returns the bean's byte, with the same five-type mapping as login.
     * The two differ only in descriptor, bean method and message text.
     */
    public byte logout(java.lang.String in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_logout_S;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Default byte 0, returned only when the bean throws and postInvoke does not.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Stores the bean's byte only on a normal return.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).logout(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    // Puts the saved state back before postInvoke runs.
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Reached only when postInvoke completes without throwing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
                    // Any Exception not among the five types is wrapped under a message naming
                    // logout().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.logout():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards h2h_ActualizaODP_Abonadas(in0), which takes an Integer argument, and returns the
     * bean's boolean. Only RemoteException is declared, so every other Exception from postInvoke
     * is wrapped.
     */
    public boolean h2h_ActualizaODP_Abonadas(java.lang.Integer in0)
    		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_h2h_ActualizaODP_Abonadas_I;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // in0 is already an object, so the fallback array takes it as is; a null in0 is placed
            // in the array unchanged.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // false if the bean threw and postInvoke then completed normally.
        boolean	__result__WL_ = (boolean)false;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Overwrites the default only when the bean returns.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).h2h_ActualizaODP_Abonadas(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // For example, an SQLException from postInvoke is wrapped under a message
                    // naming h2h_ActualizaODP_Abonadas().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_ActualizaODP_Abonadas():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAcuseCambiaRece(in0, in1, in2), a buffer, a String and a Map, using the
     * four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseAcuseCambiaRece(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAcuseCambiaRece_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // Only if this argument-free attempt raises NeedRealContextHandlerError does the catch
            // pack all three arguments.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved so the finally block can restore it.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAcuseCambiaRece(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             // Captured so that postInvoke, not this method, decides what the caller sees.
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Exceptions from postInvoke go to the four tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Anything outside RemoteException, Ferror, SQLException and NamingException
                    // is wrapped under parseAcuseCambiaRece().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCambiaRece():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAvisoCambiaRece(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseAvisoCambiaRece(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAvisoCambiaRece_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The fallback array pairs in0 and in1 in parameter order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // The value the finally block writes back.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAvisoCambiaRece(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// A failed bean call becomes visible only through what postInvoke throws here.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // parseAvisoCambiaRece().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoCambiaRece():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAvisoCambiaCone(in0) for a single buffer, with the four-type mapping.
     */
    public void parseAvisoCambiaCone(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAvisoCambiaCone_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The argument-free handler is tried first; the buffer is packed only on the retry.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // The state before the call, restored in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAvisoCambiaCone(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Delist step; the tests below translate what it throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Wraps anything else under a message naming parseAvisoCambiaCone().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoCambiaCone():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards ProcesarODP with seven arguments and returns the bean's String. RemoteException,
     * javax.transaction.SystemException and NamingException are rethrown under their own types;
     * every other Exception is wrapped.
     */
    @SuppressWarnings("unchecked")
	public java.lang.String ProcesarODP(java.lang.String in0, java.lang.String in1, java.lang.Integer in2, java.lang.Integer in3, java.lang.Integer in4, java.util.Map in5, java.lang.String in6)
		throws javax.transaction.SystemException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_ProcesarODP_SSIIIjava_util_MapS;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the array carries all seven arguments, in0 through in6, in
            // their declared order: two Strings, three Integers, a Map and a String.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2, in3, in4, in5, in6}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // null is the default String. A caller that receives null may be seeing either a null from
        // the bean or a bean exception that postInvoke did not rethrow.
        java.lang.String	__result__WL_ = (java.lang.String)null;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // The bean's String is stored only on a normal return.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).ProcesarODP(in0, in1, in2, in3, in4, in5, in6);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned after postInvoke completes without throwing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // Lets a SystemException from postInvoke reach the caller with its own type.
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // For example, a Ferror is not declared here, so it is wrapped under a message
                    // naming ProcesarODP().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.ProcesarODP():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards CertificadoNuevo(in0), a CertificadosTuxedoValue, and returns the bean's boolean.
     * Five types are rethrown under their own types: RemoteException, TPException,
     * NamingException, Ferror and TPReplyException.
     */
    public boolean CertificadoNuevo(valtavex.spei.clases.values.CertificadosTuxedoValue in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_CertificadoNuevo_valtavex_spei_clases_values_CertificadosTuxedoValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The value object is packed into the fallback array only if this attempt raises
            // NeedRealContextHandlerError.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // false is what the caller receives if the bean throws and postInvoke returns normally.
        boolean	__result__WL_ = (boolean)false;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Assigned only when CertificadoNuevo returns.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).CertificadoNuevo(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
                    // Any Exception outside the five types, such as a SQLException, is wrapped
                    // under a message naming CertificadoNuevo().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.CertificadoNuevo():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards EnviaTraspasoSpeiSiac(in0), a TraspasoSpeiSiacValue, to the bean. Six types are
     * rethrown under their own types: RemoteException, TPException, NamingException, Ferror,
     * TPReplyException and SystemException.
     */
    public void EnviaTraspasoSpeiSiac(valtavex.spei.clases.values.TraspasoSpeiSiacValue in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_EnviaTraspasoSpeiSiac_valtavex_spei_clases_values_TraspasoSpeiSiacValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The single value object is packed only on the fallback path.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).EnviaTraspasoSpeiSiac(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// After a successful delist the void method simply ends.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
		    // SystemException is the sixth and last type tested, listed in the signature after
		    // RemoteException.
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Anything else is wrapped under a message naming EnviaTraspasoSpeiSiac().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.EnviaTraspasoSpeiSiac():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAbonos(in0, in1, in2), a buffer, a String and a Map. Only RemoteException is
     * declared, so, unlike in the four-type parse methods, a Ferror or SQLException from
     * postInvoke arrives wrapped in UnexpectedException.
     */
    @SuppressWarnings("unchecked")
	public void parseAbonos(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
    		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAbonos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // If the fallback is needed, it packs all three arguments in order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored after the call by the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAbonos(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The only route by which a bean failure can reach the caller.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Every Exception except a RemoteException ends here, under a message naming
                    // parseAbonos().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAbonos():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAcuseCancelacionTraspaso(in0, in1), a buffer and a Map, using the four-type
     * mapping.
     */
    public void parseAcuseCancelacionTraspaso(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAcuseCancelacionTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The argument-free handler is tried first; the two arguments are packed only on the
            // retry.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved before the state is set to 128.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAcuseCancelacionTraspaso(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Exceptions from postInvoke go to the four tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // parseAcuseCancelacionTraspaso().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseCancelacionTraspaso():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseMsgConexion(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseMsgConexion(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseMsgConexion_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the retry the handler gets in0 and in1 in parameter order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Written back in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseMsgConexion(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Delisting runs whether the bean returned or threw.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseMsgConexion().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseMsgConexion():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards the no-argument DetenerDemonioCarga. Like ejecutarDetenerDemonio it rethrows only
     * RemoteException and EJBException under their own types.
     */
    public void DetenerDemonioCarga()
		throws java.rmi.RemoteException,javax.ejb.EJBException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_DetenerDemonioCarga;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // With no parameters, the fallback handler gets an empty argument array.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).DetenerDemonioCarga();
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The captured Throwable, or null, goes to postInvoke.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    // The unchecked EJBException is passed through here instead of being wrapped below.
		    if (e instanceof javax.ejb.EJBException) {
			throw (javax.ejb.EJBException) e;
		    }
                    // Any other Exception is wrapped under a message naming DetenerDemonioCarga().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.DetenerDemonioCarga():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAvisoMantoCrt(in0) for one buffer, using the four-type mapping.
     */
    public void parseAvisoMantoCrt(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAvisoMantoCrt_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The buffer is packed into an array only if this attempt needs a real context
            // handler.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored after the call.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAvisoMantoCrt(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The tests below translate whatever this throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseAvisoMantoCrt().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoMantoCrt():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards CancelaTraspasoSpeiSiac(in0), a MensajeTuxedoValue, with the same six-type mapping
     * as EnviaTraspasoSpeiSiac.
     */
    public void CancelaTraspasoSpeiSiac(valtavex.spei.clases.values.MensajeTuxedoValue in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_CancelaTraspasoSpeiSiac_valtavex_spei_clases_values_MensajeTuxedoValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the single value object is packed.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved so that the finally block can restore it.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).CancelaTraspasoSpeiSiac(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// A failed call surfaces only if postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any Exception outside the six types is wrapped under a message naming
                    // CancelaTraspasoSpeiSiac().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.CancelaTraspasoSpeiSiac():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards h2h_marcaOrdenesDeCadenasEnProceso(in0, in1, in2), where in2 is a primitive int,
     * and returns the bean's boolean. Only RemoteException is declared.
     */
    public boolean h2h_marcaOrdenesDeCadenasEnProceso(java.lang.Integer in0, java.lang.Integer in1, int in2)
		throws java.rmi.RemoteException
	{
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_h2h_marcaOrdenesDeCadenasEnProceso_IIi;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The retry in the catch boxes in2 with new Integer(in2), because an Object array
            // cannot hold an int. For example, in2 = 5 is stored as Integer 5, after the Integers
            // in0 and in1.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, new java.lang.Integer(in2)}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // false if the bean throws and postInvoke completes normally.
        boolean	__result__WL_ = (boolean)false;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // The bean receives the primitive in2 directly, not the boxed value made for the
            // handler.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).h2h_marcaOrdenesDeCadenasEnProceso(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // h2h_marcaOrdenesDeCadenasEnProceso().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.h2h_marcaOrdenesDeCadenasEnProceso():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

    /**
     * Forwards parseMesageName(in0), a single buffer, and returns the bean's String. Only
     * RemoteException is declared.
     */
    public java.lang.String parseMesageName(weblogic.wtc.jatmi.TypedFML32 in0)
		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseMesageName_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The buffer is packed only on the fallback path.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // null is returned if the bean throws and postInvoke then completes normally.
        java.lang.String	__result__WL_ = (java.lang.String)null;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Stores the String only when the bean returns.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseMesageName(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Reached only after postInvoke completes.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseMesageName().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseMesageName():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards salvaBitacora(in0, in1, in2), a Short, an Integer and a String, and returns
     * nothing. Only RemoteException is declared.
     */
    public void salvaBitacora(java.lang.Short in0, java.lang.Integer in1, java.lang.String in2)
		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_salvaBitacora_HIS;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the retry all three boxed or String arguments go into the array as they are,
            // including any nulls.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).salvaBitacora(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The void method ends here unless postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // For example, a NamingException from postInvoke is wrapped under a message
                    // naming salvaBitacora().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.salvaBitacora():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards dqCurrentErrorBuffer(in0), a Map, and returns the bean's TypedFML32.
     * RemoteException, NamingException, TPException and SystemException are rethrown under their
     * own types. The tests run in that order, which differs from the throws clause, but each
     * rethrows e unchanged.
     */
    @SuppressWarnings("unchecked")
	public weblogic.wtc.jatmi.TypedFML32 dqCurrentErrorBuffer(java.util.Map in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,javax.transaction.SystemException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_dqCurrentErrorBuffer_java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The Map is packed only if this first attempt raises NeedRealContextHandlerError.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // null is the default buffer returned if the bean throws and postInvoke does not.
        weblogic.wtc.jatmi.TypedFML32	__result__WL_ = (weblogic.wtc.jatmi.TypedFML32)null;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // The bean's buffer replaces the null only on a normal return.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).dqCurrentErrorBuffer(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any other Exception, such as a Ferror, is wrapped under a message naming
                    // dqCurrentErrorBuffer().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.dqCurrentErrorBuffer():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parsePaqCobros(in0, in1), a buffer and a Map, with RemoteException as the only
     * declared type.
     */
    @SuppressWarnings("unchecked")
	public void parsePaqCobros(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
    		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parsePaqCobros_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path in0 and in1 are packed in order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for restoring in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parsePaqCobros(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The only point where a bean failure can reach the caller.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Every Exception other than a RemoteException is wrapped under a message
                    // naming parsePaqCobros().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parsePaqCobros():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseCargos(in0, in1, in2), a buffer, a String and a Map, with RemoteException as
     * the only declared type.
     */
    public void parseCargos(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
    		throws java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseCargos_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The three arguments are packed only if the argument-free handler is refused.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseCargos(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Exceptions from here go to the single test below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
                    // Everything except a RemoteException is wrapped under a message naming
                    // parseCargos().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseCargos():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseLiquidacionFinal(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseLiquidacionFinal(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseLiquidacionFinal_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The fallback, if needed, packs in0 and in1.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseLiquidacionFinal(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// What postInvoke throws is sorted by the four tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // parseLiquidacionFinal().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseLiquidacionFinal():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards mantoCRT with five arguments (a CertificadoValue, a CertificadoNivelValue, two
     * Strings and an OperacionesValue) and returns the bean's byte. Six types are rethrown under
     * their own types: RemoteException, TPException, NamingException, Ferror, TPReplyException and
     * SystemException.
     */
    public byte mantoCRT(valtavex.spei.clases.values.CertificadoValue in0, valtavex.spei.clases.values.CertificadoNivelValue in1, java.lang.String in2, java.lang.String in3, valtavex.spei.clases.values.OperacionesValue in4)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_mantoCRT_valtavex_spei_clases_values_CertificadoValuebanxico_spei_clases_values_CertificadoNivelValueSSbanxico_spei_clases_values_OperacionesValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the array holds in0 to in4 in their declared order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2, in3, in4}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // 0 is returned if the bean throws and postInvoke completes normally.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Set only on a normal return from mantoCRT.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).mantoCRT(in0, in1, in2, in3, in4);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any other Exception is wrapped under a message naming mantoCRT().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.mantoCRT():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseFinReenvio(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseFinReenvio(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseFinReenvio_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The two arguments are packed only on the fallback path.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved so the finally block can restore it.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseFinReenvio(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// A bean failure surfaces only through what this call throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseFinReenvio().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseFinReenvio():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards CancelaPago(in0, in1), a CancelaPagoTuxedoValue and a Map. Only RemoteException and
     * SystemException are rethrown under their own types.
     */
    @SuppressWarnings("unchecked")
	public void CancelaPago(valtavex.spei.clases.values.CancelaPagoTuxedoValue in0, java.util.Map in1)
		throws java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_CancelaPago_valtavex_spei_clases_values_CancelaPagoTuxedoValuejava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the retry, the value object and the Map are packed in parameter order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored after the call.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).CancelaPago(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Anything thrown here goes to the two tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // For example, a NamingException is wrapped under a message naming
                    // CancelaPago().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.CancelaPago():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards the no-argument ejecutarProcesoInicioDiaGral. Five types are rethrown under their
     * own types: RemoteException, Ferror, TPException, TPReplyException and NamingException.
     */
    public void ejecutarProcesoInicioDiaGral()
		throws weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPException,weblogic.wtc.jatmi.TPReplyException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_ejecutarProcesoInicioDiaGral;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // With no parameters, the fallback uses an empty argument array.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).ejecutarProcesoInicioDiaGral();
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The void method ends here unless postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception, such as a SQLException, is wrapped under a message
                    // naming ejecutarProcesoInicioDiaGral().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.ejecutarProcesoInicioDiaGral():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAcuseTraspaso(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseAcuseTraspaso(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAcuseTraspaso_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The argument-free handler comes first; in0 and in1 are packed only on the retry.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Written back in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAcuseTraspaso(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Exceptions from postInvoke are sorted below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseAcuseTraspaso().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseTraspaso():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAcuseRecibo(in0, in1, in2), a buffer, a String and a Map, using the four-type
     * mapping.
     */
    @SuppressWarnings("unchecked")
	public void parseAcuseRecibo(weblogic.wtc.jatmi.TypedFML32 in0, java.lang.String in1, java.util.Map in2)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAcuseRecibo_weblogic_wtc_jatmi_TypedFML32Sjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the three arguments are packed in order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAcuseRecibo(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// A failed bean call surfaces only through what this throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseAcuseRecibo().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAcuseRecibo():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAvisoTraspaso(in0) for one buffer, using the four-type mapping.
     */
    public void parseAvisoTraspaso(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAvisoTraspaso_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The buffer is packed only if this attempt is refused.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored after the call.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAvisoTraspaso(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// What this throws goes to the four tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseAvisoTraspaso().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoTraspaso():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseAvisoMantoInst(in0) for one buffer, using the four-type mapping.
     */
    public void parseAvisoMantoInst(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseAvisoMantoInst_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The single buffer is packed on the fallback path only.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseAvisoMantoInst(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// The void method ends here unless postInvoke throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseAvisoMantoInst().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseAvisoMantoInst():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards dqCurrentBuffer(in0), a Map, and returns the bean's TypedFML32. Like
     * dqCurrentErrorBuffer, it rethrows RemoteException, NamingException, TPException and
     * SystemException under their own types.
     */
    @SuppressWarnings("unchecked")
	public weblogic.wtc.jatmi.TypedFML32 dqCurrentBuffer(java.util.Map in0)
		throws javax.naming.NamingException,weblogic.wtc.jatmi.TPException,javax.transaction.SystemException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_dqCurrentBuffer_java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The Map is packed only on the retry.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // null is the buffer returned if the bean throws and postInvoke completes normally.
        weblogic.wtc.jatmi.TypedFML32	__result__WL_ = (weblogic.wtc.jatmi.TypedFML32)null;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Replaced only when the bean returns normally.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).dqCurrentBuffer(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any other Exception is wrapped under a message naming dqCurrentBuffer().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.dqCurrentBuffer():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards ArmaEnviosOrdenesPago(in0, in1, in2), a PaqueteValue, a Vector and a Map, and
     * returns the bean's boolean. Only RemoteException and SystemException are rethrown under
     * their own types.
     */
    @SuppressWarnings("unchecked")
	public boolean ArmaEnviosOrdenesPago(valtavex.spei.clases.values.PaqueteValue in0, java.util.Vector in1, java.util.Map in2)
		throws java.rmi.RemoteException,javax.transaction.SystemException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_ArmaEnviosOrdenesPago_valtavex_spei_clases_values_PaqueteValuejava_util_Vectorjava_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the fallback path the array holds the references to the value object, the Vector
            // and the Map, in that order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1, in2}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // false if the bean throws and postInvoke then completes normally.
        boolean	__result__WL_ = (boolean)false;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Assigned only on a normal return from the bean.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).ArmaEnviosOrdenesPago(in0, in1, in2);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof javax.transaction.SystemException) {
			throw (javax.transaction.SystemException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // ArmaEnviosOrdenesPago().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.ArmaEnviosOrdenesPago():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards Verifica_PalCve(in0), a VerificaPalCveValue, and returns the bean's byte, using the
     * same five-type mapping as login and logout.
     */
    public byte Verifica_PalCve(valtavex.spei.clases.values.VerificaPalCveValue in0)
		throws weblogic.wtc.jatmi.TPException,javax.naming.NamingException,weblogic.wtc.jatmi.Ferror,weblogic.wtc.jatmi.TPReplyException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_Verifica_PalCve_valtavex_spei_clases_values_VerificaPalCveValue;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The value object is packed only on the fallback path.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // 0 is returned if the bean throws and postInvoke then completes normally.
        byte	__result__WL_ = (byte)0;

        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            // Set only when Verifica_PalCve returns.
            __result__WL_ = ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).Verifica_PalCve(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	super.postInvoke(__wrap, __ex);

            // Returned only after a delist that throws nothing.
            return __result__WL_;
		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPException) {
			throw (weblogic.wtc.jatmi.TPException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.TPReplyException) {
			throw (weblogic.wtc.jatmi.TPReplyException) e;
		    }
                    // Any other Exception is wrapped under a message naming Verifica_PalCve().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.Verifica_PalCve():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseEliminarTraspaso(in0) for one buffer, using the four-type mapping.
     */
    public void parseEliminarTraspaso(weblogic.wtc.jatmi.TypedFML32 in0)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseEliminarTraspaso_weblogic_wtc_jatmi_TypedFML32;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // The buffer is packed only if this attempt is refused.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Saved for the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseEliminarTraspaso(in0);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// Exceptions from postInvoke go to the four tests below.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming
                    // parseEliminarTraspaso().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseEliminarTraspaso():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    /**
     * Forwards parseBitacoraFEC(in0, in1), a buffer and a Map, using the four-type mapping.
     */
    public void parseBitacoraFEC(weblogic.wtc.jatmi.TypedFML32 in0, java.util.Map in1)
		throws weblogic.wtc.jatmi.Ferror,java.sql.SQLException,javax.naming.NamingException,java.rmi.RemoteException
    {
        Throwable	__ex = null;
        // Get MethodDescriptor
        weblogic.ejb20.internal.MethodDescriptor	__md = ((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_parseBitacoraFEC_weblogic_wtc_jatmi_TypedFML32java_util_Map;
        // Enlist
        weblogic.ejb20.interfaces.InvocationWrapper 	__wrap;
        try
        {
            // On the retry in0 and in1 are packed in parameter order.
            __wrap = super.preInvoke(__md,
                weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        }
        catch (weblogic.ejb20.internal.NeedRealContextHandlerError err)
        {
            // Problem during enlistment so we need to set method args.
            __wrap = super.preInvoke(__md,
                new weblogic.ejb20.internal.EJBContextHandler(__md,
                    new Object[]{in0, in1}));
        }
        // Get Bean
        weblogic.ejb20.interfaces.WLEnterpriseBean	__bean;
        __bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) (__wrap.getBean());
        // Restored in the finally block.
        int __state = __bean.__WL_getMethodState();
        // Invoke bean method
        try {
        	__bean.__WL_setMethodState(128);
            ((valtavex.spei.ejbs.ServiciosTuxedoBean) __bean).parseBitacoraFEC(in0, in1);
        }
        // Cleanup
        catch (Throwable __ex_catch) {
             __ex = __ex_catch;
        } finally {
		    __bean.__WL_setMethodState(__state);
        }
        // Delist
        try {
        	// A failed bean call surfaces only through what this throws.
        	super.postInvoke(__wrap, __ex);

		} catch (Exception e)  {
		    if (e instanceof java.rmi.RemoteException) {
			throw (java.rmi.RemoteException) e;
		    }
		    if (e instanceof weblogic.wtc.jatmi.Ferror) {
			throw (weblogic.wtc.jatmi.Ferror) e;
		    }
		    if (e instanceof java.sql.SQLException) {
			throw (java.sql.SQLException) e;
		    }
		    if (e instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException) e;
		    }
                    // Any other Exception is wrapped under a message naming parseBitacoraFEC().
                    throw new java.rmi.UnexpectedException("Unexpected exception in " +
                        "valtavex.spei.ejbs.ServiciosTuxedoBean.parseBitacoraFEC():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
    }

    // Home-delegating methods
    // --------------------------------------------------------------------------

    public void remove()
         throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Hands removal to StatelessEJBObject.remove with the home's remove descriptor. There is
        // no state handling or exception translation here, so a RemoteException or RemoveException
        // from the superclass reaches the caller unchanged.
        super.remove(((ServiciosTuxedoBean_hz90dm_HomeImpl) (this.getEJBHome())).md_eo_remove);
    }
}
