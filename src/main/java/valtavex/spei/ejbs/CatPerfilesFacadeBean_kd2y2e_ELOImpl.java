/*
 * Routes calls made through the local interface of a profile-and-option catalog facade into a
 * pooled stateless bean instance, using the container's invocation protocol. Every business method
 * follows the same sequence. It reads its method descriptor from the local home and calls
 * preInvoke to get a wrapper holding the bean. It switches the bean's method state to 128, calls
 * the bean method of the same name and restores the state. It then hands whatever the bean threw
 * to postInvoke. Exceptions that come out of postInvoke reach the caller as EJBException. Both
 * serialization hooks throw, so instances cannot be written to or read from an object stream.
 */
package valtavex.spei.ejbs;

/**
 * Declaring Serializable makes the private writeObject and readObject hooks below take effect, and
 * both of them throw. The inherited preInvoke, postInvoke and getEJBLocalHome are used by every
 * business method.
 */
public final class CatPerfilesFacadeBean_kd2y2e_ELOImpl extends weblogic.ejb20.internal.StatelessEJBLocalObject implements valtavex.spei.ejbs.CatPerfilesFacadeLocal, weblogic.utils.PlatformConstants, java.io.Serializable {
 //  Methods from this class just call the real method on the bean.

 
  public valtavex.spei.clases.values.PerfilValue ConsultaDetallePerfil(valtavex.spei.clases.values.PerfilValue perfil) {
    // Holds anything the bean method throws, so it can be passed to postInvoke after the method
    // state is restored instead of escaping first.
    Throwable exception = null;

    // The cast assumes the home is this bean's LocalHomeImpl; any other home type would throw
    // ClassCastException before preInvoke runs.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaDetallePerfil_valtavex_spei_clases_values_PerfilValue;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      // The shared dummy handler is tried first, so an argument array is built only when the
      // container asks for one.
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // On NeedRealContextHandlerError the call is retried with a handler built from the
      // descriptor and the actual arguments, here the single perfil.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil}));
    }
    // The wrapper supplies the bean instance the call runs on. The cast to the container bean
    // interface gives access to the method-state accessors.
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // Stays null if the bean throws, and that null is what the caller gets if postInvoke then
    // returns normally.
    valtavex.spei.clases.values.PerfilValue retVal = null;
    // Saves the current method state so the finally block can put it back.
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      // The bean holds state 128 only while its business method runs.
      wrapperBean.__WL_setMethodState(128);

      // Casting to the concrete bean class calls its implementation directly, passing the argument
      // exactly as received.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).ConsultaDetallePerfil(perfil);
    }
    catch (Throwable t) {
      // Catching Throwable, Errors included, means postInvoke runs for every outcome of the bean
      // call.
      exception = t;
    }
    finally {
      // Restoring in finally guarantees the bean never keeps state 128 after the call, even when
      // it threw.
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      // postInvoke receives the captured throwable, or null on success, and always runs before any
      // result is returned.
      postInvoke(wrapper, exception);

      // Reached only when postInvoke returns normally.
      return retVal;
    }
    catch (Exception e) {
      // An EJBException from postInvoke is rethrown as is, so it is not wrapped twice.
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Any other Exception is wrapped with the method name, a line separator and its stack trace
      // text in the message, and is kept as the cause. Errors are not caught here and propagate
      // unchanged.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaDetallePerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public valtavex.spei.clases.values.OpcionValue[] ConsultaOpcionesPorPerfil(valtavex.spei.clases.values.PerfilValue perfil) {
    Throwable exception = null;

    // Same sequence as ConsultaDetallePerfil; only the descriptor, return type and bean method
    // differ.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValue;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // The real handler gets the one-element array {perfil}.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // The array result defaults to null, which is returned if the bean throws and postInvoke still
    // completes.
    valtavex.spei.clases.values.OpcionValue[] retVal = null;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      retVal = ((CatPerfilesFacadeBean)wrapperBean).ConsultaOpcionesPorPerfil(perfil);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Non-EJB exceptions are wrapped with this method's name in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaOpcionesPorPerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public valtavex.spei.clases.values.PerfilValue[] ConsultaPerfiles(valtavex.spei.clases.values.PerfilValue perfil) {
    Throwable exception = null;

    // Each method has its own descriptor field on the home, so overloads never share one.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaPerfiles_valtavex_spei_clases_values_PerfilValue;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // Built only on the fallback path; perfil is boxed as the sole argument.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    valtavex.spei.clases.values.PerfilValue[] retVal = null;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      // This layer does not inspect or check perfil, so a null value reaches the bean as is.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).ConsultaPerfiles(perfil);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Same wrapping rule: EJBException passes through, any other Exception gets the message and
      // stack trace and becomes the cause.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaPerfiles():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  /**
   * The PerfilValue is passed through unchanged.
   */
  public String ObtenQuery(valtavex.spei.clases.values.PerfilValue perfil) {
    Throwable exception = null;

    // Descriptor for the String-returning query method.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ObtenQuery_valtavex_spei_clases_values_PerfilValue;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // Defaults to null, so a failed bean call that postInvoke lets through returns null rather
    // than a string.
    String retVal = null;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      retVal = ((CatPerfilesFacadeBean)wrapperBean).ObtenQuery(perfil);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Wrapping names ObtenQuery in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ObtenQuery():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public boolean ActualizaPerfil(valtavex.spei.clases.values.PerfilValue perfil, String nombre) {
    Throwable exception = null;

    // Descriptor for the two-parameter method; it is a different field from the one used by
    // InsertaPerfil.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ActualizaPerfil_valtavex_spei_clases_values_PerfilValueS;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // Arguments go in declaration order, {perfil, nombre}, matching the bean method's
      // parameters.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil, nombre}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // Defaults to false, so if the bean throws and postInvoke returns normally, the caller
    // receives false.
    boolean retVal = false;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      retVal = ((CatPerfilesFacadeBean)wrapperBean).ActualizaPerfil(perfil, nombre);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      // The saved state is restored whether the update returned or threw.
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Wrapping names ActualizaPerfil in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ActualizaPerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public boolean EliminaPerfil(valtavex.spei.clases.values.PerfilValue perfilValue) {
    Throwable exception = null;

    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_EliminaPerfil_valtavex_spei_clases_values_PerfilValue;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // The single argument perfilValue forms the handler's argument array.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfilValue}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // Default false is also the result when the bean throws and postInvoke returns normally.
    boolean retVal = false;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      retVal = ((CatPerfilesFacadeBean)wrapperBean).EliminaPerfil(perfilValue);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      // Restores the saved method state on every path.
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Non-EJB exceptions from postInvoke become an EJBException that names EliminaPerfil.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.EliminaPerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public valtavex.spei.clases.values.OpcionValue[] ConsultaPerfilesPorUsuario(String usuario) {
    Throwable exception = null;

    // Takes a String rather than a PerfilValue, but returns OpcionValue[] in the same way as
    // ConsultaOpcionesPorPerfil.
    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaPerfilesPorUsuario_S;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // The fallback handler carries {usuario}.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {usuario}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    valtavex.spei.clases.values.OpcionValue[] retVal = null;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      // usuario is forwarded unchanged; null and empty strings are not checked here.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).ConsultaPerfilesPorUsuario(usuario);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Wrapping names ConsultaPerfilesPorUsuario in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaPerfilesPorUsuario():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public boolean InsertaPerfil(valtavex.spei.clases.values.PerfilValue perfil, String nombre) {
    Throwable exception = null;

    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaPerfil_valtavex_spei_clases_values_PerfilValueS;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // Same two-element layout as ActualizaPerfil, {perfil, nombre}.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfil, nombre}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    // false until the bean returns a value.
    boolean retVal = false;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      // The insert runs with the bean in state 128, like every other business call here.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).InsertaPerfil(perfil, nombre);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Wrapping names InsertaPerfil in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.InsertaPerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  /**
   * The raw Vector is passed on as the same reference, and its element types are not checked in
   * this layer.
   */
  public boolean InsertaOpcionesPorPerfil(valtavex.spei.clases.values.PerfilValue perfilValue, java.util.Vector opcionValue) {
    Throwable exception = null;

    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_InsertaOpcionesPorPerfil_valtavex_spei_clases_values_PerfilValuejava_util_Vector;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // Both the profile and the Vector go into the fallback handler's argument array.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[] {perfilValue, opcionValue}));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    boolean retVal = false;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      // The bean receives the caller's Vector itself, so any changes it makes to it are visible to
      // the caller.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).InsertaOpcionesPorPerfil(perfilValue, opcionValue);
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      // Wrapping names InsertaOpcionesPorPerfil in the message.
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.InsertaOpcionesPorPerfil():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  /**
   * Unlike the other business methods, this one takes no arguments.
   */
  public valtavex.spei.clases.values.OpcionValue[] ConsultaOpciones() {
    Throwable exception = null;

    weblogic.ejb20.internal.MethodDescriptor md = ((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_ConsultaOpciones;
    weblogic.ejb20.interfaces.InvocationWrapper wrapper;
    try {
      wrapper = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
      // With no parameters, the real handler gets an empty array rather than null.
      wrapper = preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new Object[0]));
    }
    weblogic.ejb20.interfaces.WLEnterpriseBean wrapperBean = (weblogic.ejb20.interfaces.WLEnterpriseBean)wrapper.getBean();
    valtavex.spei.clases.values.OpcionValue[] retVal = null;
    int wlMethodContext = wrapperBean.__WL_getMethodState();

    try {
      wrapperBean.__WL_setMethodState(128);

      // Listing options needs no input; the result is null if the bean throws and postInvoke
      // returns.
      retVal = ((CatPerfilesFacadeBean)wrapperBean).ConsultaOpciones();
    }
    catch (Throwable t) {
      exception = t;
    }
    finally {
      wrapperBean.__WL_setMethodState(wlMethodContext);
    }

    try {
      // Runs postInvoke even though there were no arguments; the ordering matches every other
      // method.
      postInvoke(wrapper, exception);

      return retVal;
    }
    catch (Exception e) {
      if (e instanceof javax.ejb.EJBException) {
        throw (javax.ejb.EJBException)e;
      }
      throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatPerfilesFacadeBean.ConsultaOpciones():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

 
  public void remove()
    throws javax.ejb.RemoveException
  {
    // Removal goes through the base class with the home's remove descriptor rather than the
    // preInvoke and postInvoke sequence used above. RemoveException propagates to the caller.
    super.remove(((CatPerfilesFacadeBean_kd2y2e_LocalHomeImpl)getEJBLocalHome()).md_eo_remove);
  }

 
  private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException
  {
    // Always throws, so writing this object to an ObjectOutputStream fails with an unchecked
    // EJBException rather than an IOException.
    throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

 
  private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // The read side mirrors writeObject, so deserializing an instance of this class also always
    // fails.
    throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
