/*
 * Remote home for the same stateless facade. The constructor registers the EOImpl class with
 * StatelessEJBHome, and create asks the superclass for a remote object using the ejbCreate
 * descriptor. The remove overloads forward either a key or a Handle together with their own
 * descriptors. The static initializer resolves the bean class by name and checks that it has a
 * public no-argument ejbCreate. The public MethodDescriptor fields are what EOImpl reads on each
 * business call.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl
  extends StatelessEJBHome
  implements CatTiposPagoOpcFacadeHome, PlatformConstants
{
  /**
   * Looked up by EOImpl on every business call through getEJBHome(), so these fields must hold the
   * descriptors before clients invoke methods.
   */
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
    md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor
    md_ejbRemove_O;

  static
  {
    try
    {
      Class[] cp;
      Class c;
      
      // Reuses the cached bean class when it is already set, so the name is resolved at most once.
      c = 
		CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl.catTiposPagoOpcFacadeBeanClass; 
		if ( c == null ) 
		c = catTiposPagoOpcFacadeBeanClass =		
		  classForName("valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean");
  
		// A null parameter-type array makes getMethod look for the no-argument ejbCreate.
		cp = null;
      
      mth_ejbCreate = c.getMethod("ejbCreate", cp);
    }
    catch(Exception e)
    {
      // A missing ejbCreate (NoSuchMethodException) becomes this AssertionError and class loading
      // fails. A missing class surfaces instead as NoClassDefFoundError from classForName, which
      // is an Error and skips this catch.
      throw new weblogic.utils.AssertionError(
        "Unable to find expected methods.  " +
        "Please check your classpath for stale versions of your " +
        "ejb classes and re-run weblogic.ejbc");
    }
  }

  public CatTiposPagoOpcFacadeBean_qra2vu_HomeImpl()
  {
    // Resolves the EOImpl class lazily and caches it in eoImplClass before handing it to the
    // superclass.
    super(
	  eoImplClass==null?
	    eoImplClass = classForName("valtavex.spei.ejbs.CatTiposPagoOpcFacadeBean_qra2vu_EOImpl")
	  : eoImplClass);
  };

  public CatTiposPagoOpcFacade create() throws CreateException, RemoteException
  {
    try
    {
      return (CatTiposPagoOpcFacade) super.create(md_ejbCreate);
    }
    catch (Exception ex)
    {
      // RemoteException and CreateException are rethrown as they are. Anything else becomes a
      // CreateException carrying only ex.toString() in its message.
      if (ex instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex;
      else if (ex instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException) ex;
      else
        throw new javax.ejb.CreateException("Error while creating bean: "+ex.toString());
    }
  };

  public void remove(Object key) throws RemoteException, RemoveException
  {
   super.remove(this.md_ejbRemove_O, key);
  };

  public void remove(Handle handle) throws RemoteException, RemoveException
  {
   super.remove(this.md_ejbRemove_javax_ejb_Handle, handle);
  };

   static Class catTiposPagoOpcFacadeBeanClass;
   static Class eoImplClass;
   

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
	 * This lets the lookup run inside the static initializer and a constructor argument expression
	 * without checked-exception handling.
	 */
	private static Class classForName(String className){
		try {
		  return Class.forName(className);
		} catch (ClassNotFoundException cnf) {
		  throw new NoClassDefFoundError(cnf.getMessage());
		}
	}
}
