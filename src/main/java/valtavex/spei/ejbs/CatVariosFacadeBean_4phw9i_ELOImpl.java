/*
 * Routes local calls on the catalog facade to a pooled CatVariosFacadeBean instance inside the
 * WebLogic EJB container. Every business method follows the same sequence. It fetches its
 * MethodDescriptor from the local home and gets an InvocationWrapper from preInvoke. It takes the
 * bean from that wrapper and calls the matching bean method with the method state swapped. It then
 * hands the outcome to postInvoke. preInvoke must come before the bean is touched, and postInvoke
 * must run after the state is restored, because the wrapper from the first is passed to the
 * second. Failures become EJBException unless the interface declares them.
 */
package valtavex.spei.ejbs;

/**
 * Implements CatVariosFacadeLocal for callers in the same process. Each method casts the local
 * home to CatVariosFacadeBean_4phw9i_LocalHomeImpl to reach its descriptor, so getEJBLocalHome
 * must return that type or the cast throws ClassCastException.
 */
public final class CatVariosFacadeBean_4phw9i_ELOImpl extends weblogic.ejb20.internal.StatelessEJBLocalObject implements valtavex.spei.ejbs.CatVariosFacadeLocal, weblogic.utils.PlatformConstants,java.io.Serializable
{
	
/**
 * Passes value, catalog and text unchanged to the bean's EliminarRegistroCatalogo and returns its
 * boolean. The other business methods use the same template and differ only in descriptor,
 * arguments, result type and declared exceptions.
 */
public boolean EliminarRegistroCatalogo(valtavex.spei.clases.values.CatVariosValue value, int catalog, java.lang.String text)
  {
      java.lang.Throwable throwable0 = null;
      // The descriptor is read from the local home on every call, and this class declares no
      // fields, so the object keeps no per-call state of its own.
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_EliminarRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        // The first attempt uses the shared DummyContextHandler, which needs no argument array.
        // When preInvoke raises NeedRealContextHandlerError, the catch retries with a handler that
        // carries the real arguments.
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        // The retry builds an EJBContextHandler holding the call's arguments in declaration order,
        // with the int catalog boxed, so catalog 3 becomes Integer 3. Any other error from
        // preInvoke propagates before the bean is fetched.
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{value, new Integer(catalog), text}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      boolean retVal = false;
      // The prior method state is saved so the finally block can put it back even when the bean
      // throws. Without the restore, the instance would keep state 128 after the call returns.
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  EliminarRegistroCatalogo(   value,    catalog,    text);
      }
      catch(java.lang.Throwable ee)
      {
        // Any Throwable, Error included, is held rather than rethrown, so postInvoke still runs
        // and sees the outcome of the call.
        throwable0 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      // postInvoke receives null on success or the captured throwable. If it returns normally,
      // retVal is returned; when the bean threw, retVal still holds its initial false.
      super.postInvoke(iw, throwable0);
  return retVal;
}
catch(java.lang.Exception e)
{
 // Only Exception is caught here, so an Error thrown by postInvoke passes through unchanged. An
 // EJBException is rethrown as it is, so it is never wrapped twice.
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   // Every other exception, checked or not, becomes an EJBException. Its message names the bean
   // method and appends the full stack trace after the platform line separator, and the original
   // exception is kept as the cause.
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.EliminarRegistroCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * Same sequence for the list query. Only catalog is boxed for the real context handler, and retVal
 * stays null if the bean returns null or throws.
 */
public java.util.List ConsultaClavesCatalogo(int catalog)
  {
      java.lang.Throwable throwable1 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_ConsultaClavesCatalogo_i        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{new Integer(catalog)}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      java.util.List retVal = null;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  ConsultaClavesCatalogo(   catalog);
      }
      catch(java.lang.Throwable ee)
      {
        throwable1 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable1);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaClavesCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * Insert counterpart of EliminarRegistroCatalogo, with identical arguments and boolean result. The
 * two differ only in descriptor and target bean method.
 */
public boolean InsertaRegistroCatalogo(valtavex.spei.clases.values.CatVariosValue value, int catalog, java.lang.String text)
  {
      java.lang.Throwable throwable2 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_InsertaRegistroCatalogo_valtavex_spei_clases_values_CatVariosValueiS        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{value, new Integer(catalog), text}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      boolean retVal = false;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  InsertaRegistroCatalogo(   value,    catalog,    text);
      }
      catch(java.lang.Throwable ee)
      {
        throwable2 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable2);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.InsertaRegistroCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * The only business method here that declares checked exceptions, so its exception mapping after
 * postInvoke has two extra branches.
 */
public boolean recibeMsjCatalogos(valtavex.spei.clases.values.MsjCatalogosValue message) throws javax.naming.NamingException, javax.ejb.CreateException
  {
      java.lang.Throwable throwable3 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_recibeMsjCatalogos_valtavex_spei_clases_values_MsjCatalogosValue        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{message}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      boolean retVal = false;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  recibeMsjCatalogos(   message);
      }
      catch(java.lang.Throwable ee)
      {
        throwable3 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable3);
  return retVal;
}
catch(java.lang.Exception e)
{
 // EJBException is tested first, then NamingException and CreateException are rethrown with their
 // own types because the throws clause declares them. Anything else is wrapped as in the other
 // methods.
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else if( e instanceof javax.naming.NamingException ){
  throw (javax.naming.NamingException) e;
 }
 else if( e instanceof javax.ejb.CreateException ){
  throw (javax.ejb.CreateException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.recibeMsjCatalogos():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * key is already an Integer and goes into the context array as given, possibly null, next to the
 * boxed catalog.
 */
public valtavex.spei.clases.values.CatVariosValue ConsultaDetalleCatalogo(Integer key, int catalog)
  {
      java.lang.Throwable throwable4 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_ConsultaDetalleCatalogo_Ii        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{key, new Integer(catalog)}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      valtavex.spei.clases.values.CatVariosValue retVal = null;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  ConsultaDetalleCatalogo(   key,    catalog);
      }
      catch(java.lang.Throwable ee)
      {
        throwable4 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable4);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaDetalleCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * Returns the array the bean produces. If the bean threw and postInvoke still returned normally,
 * the result is null.
 */
public valtavex.spei.clases.values.CatVariosValue[] ConsultaCatalogo(valtavex.spei.clases.values.CatVariosValue value, int catalog)
  {
      java.lang.Throwable throwable5 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_ConsultaCatalogo_valtavex_spei_clases_values_CatVariosValuei        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{value, new Integer(catalog)}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      valtavex.spei.clases.values.CatVariosValue[] retVal = null;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  ConsultaCatalogo(   value,    catalog);
      }
      catch(java.lang.Throwable ee)
      {
        throwable5 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable5);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * Same wrapping for the Hashtable query. Argument boxing and exception mapping match
 * ConsultaClavesCatalogo.
 */
public java.util.Hashtable ConsultaCveDescCatalogo(int catalog)
  {
      java.lang.Throwable throwable6 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_ConsultaCveDescCatalogo_i        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{new Integer(catalog)}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      java.util.Hashtable retVal = null;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  ConsultaCveDescCatalogo(   catalog);
      }
      catch(java.lang.Throwable ee)
      {
        throwable6 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable6);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ConsultaCveDescCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }
/**
 * Update counterpart that shares the value, catalog and text signature and the boolean result of
 * the insert and delete methods.
 */
public boolean ActualizaCatalogo(valtavex.spei.clases.values.CatVariosValue value, int catalog, java.lang.String text)
  {
      java.lang.Throwable throwable7 = null;
      weblogic.ejb20.internal.MethodDescriptor md =
        ((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_ActualizaCatalogo_valtavex_spei_clases_values_CatVariosValueiS        ;
      weblogic.ejb20.interfaces.InvocationWrapper iw = null;
      try{
        iw = super.preInvoke(
          md,
          weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch(weblogic.ejb20.internal.NeedRealContextHandlerError ne){
        iw = super.preInvoke(
          md,
          new weblogic.ejb20.internal.EJBContextHandler(
            md, 
      new Object[]{value, new Integer(catalog), text}));
      }      weblogic.ejb20.interfaces.WLEnterpriseBean wlEnterpriseBean =
        (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

      boolean retVal = false;
      int method_state = wlEnterpriseBean.__WL_getMethodState();
      try
      {
        wlEnterpriseBean.__WL_setMethodState(128);
        retVal = ((valtavex.spei.ejbs.CatVariosFacadeBean)wlEnterpriseBean).
  ActualizaCatalogo(   value,    catalog,    text);
      }
      catch(java.lang.Throwable ee)
      {
        throwable7 = ee;
      }     
      finally
      {
        wlEnterpriseBean.__WL_setMethodState(method_state);

      }

    try
    {
      super.postInvoke(iw, throwable7);
  return retVal;
}
catch(java.lang.Exception e)
{
 if (e instanceof javax.ejb.EJBException)
 {
  throw (javax.ejb.EJBException) e;
 }
 else
 {
   throw new javax.ejb.EJBException("Unexpected exception in valtavex.spei.ejbs.CatVariosFacadeBean.ActualizaCatalogo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace (e), e);
 }
}
 }

/**
 * Removal goes straight to the superclass with the md_eo_remove descriptor, with no preInvoke or
 * postInvoke in this method.
 */
public void remove() throws javax.ejb.RemoveException
    {super.remove(((CatVariosFacadeBean_4phw9i_LocalHomeImpl)this.getEJBLocalHome()).
      md_eo_remove);
}

/**
 * The class is Serializable, but writing it always throws EJBException, so a reference to this
 * local object cannot be sent to a remote client.
 */
private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
throw new javax.ejb.EJBException
("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
}
/**
 * Reading is blocked the same way: deserializing this type always throws EJBException.
 */
private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, java.lang.ClassNotFoundException {
throw new javax.ejb.EJBException
("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
}






}
