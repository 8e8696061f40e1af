/*
 * Local home counterpart of the remote home. The constructor registers the ELOImpl class with
 * StatelessEJBLocalHome, and create returns a local facade object built from the ejbCreate
 * descriptor. The static initializer checks that the bean class has a public no-argument
 * ejbCreate, and a missing method aborts class loading with an AssertionError. Removal is offered
 * only by key, since this home has no Handle overload. Class lookups are cached in static fields,
 * so each name is resolved at most once.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl
  extends StatelessEJBLocalHome
  implements CatTiposPagoOpcFacadeLocalHome, PlatformConstants
{
  public MethodDescriptor
    md_eo_ConsultaTiposPagoOpc_valtavex_spei_clases_values_TipoPagoOpcValue;
  public MethodDescriptor
    md_eo_InsertaTiposPagoOpc_java_util_ArrayList;
  public MethodDescriptor
    md_eo_EliminaTiposPagoOpc;
  public MethodDescriptor
    md_ejbCreate;
  private static java.lang.reflect.Method
    mth_ejbCreate;
    private static java.lang.reflect.Method
      mth_postejbCreate;
  public MethodDescriptor
    md_eo_remove;
  public MethodDescriptor
    md_ejbRemove_O;

  static
  {
    try
    {
      Class[] cp;
      Class c;
      
      c = 
		CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl.catTiposPagoOpcFacadeBeanClass; 
		if ( c == null ) 
		c = catTiposPagoOpcFacadeBeanClass =		
		  classForName("valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean");
  
		cp = null;
      
      mth_ejbCreate = c.getMethod("ejbCreate", cp);
    }
    catch(Exception e)
    {
      throw new weblogic.utils.AssertionError(
        "Unable to find expected methods.  " +
        "Please check your classpath for stale versions of your " +
        "ejb classes and re-run weblogic.ejbc");
    }
  }

  public CatTiposPagoOpcFacadeBean_qra2vu_LocalHomeImpl()
  {
    // Resolves the ELOImpl class lazily and caches it in eloImplClass.
    super(
	  eloImplClass==null?
	    eloImplClass = classForName("valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean_qra2vu_ELOImpl")
	  : eloImplClass);
  };

  public CatTiposPagoOpcFacadeLocal create() throws CreateException
  {
    try
    {
      return (CatTiposPagoOpcFacadeLocal)super.create(md_ejbCreate);
    }
    catch (Exception ex)
    {
      // EJBException and CreateException pass through unchanged. Any other Exception becomes a
      // CreateException with only its toString() text, so the original stack trace is not
      // attached.
      if (ex instanceof EJBException)
        throw (EJBException) ex;
      else if (ex instanceof CreateException)
        throw (CreateException) ex;
      else
        throw new CreateException("Error while creating bean: "+ex.toString());
    }

  };

  public void remove(Object key) throws RemoveException
  {
    super.remove(this.md_ejbRemove_O, key);
  };

   static Class catTiposPagoOpcFacadeBeanClass;
   static Class eloImplClass;
   
	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError with the same message, so callers need
	 * no checked handling.
	 */
	private static Class classForName(String className){
		try {
		  return Class.forName(className);
		} catch (ClassNotFoundException cnf) {
		  throw new NoClassDefFoundError(cnf.getMessage());
		}
	}
}
