/*
 * Local home for the catalog facade, built on StatelessEJBLocalHome. The constructor hands the
 * superclass the local-object class, which is loaded by name once and cached in a static field.
 * create passes the ejbCreate descriptor to the superclass and narrows whatever it throws to the
 * exceptions the local home allows. A static initializer looks up the bean's no-argument ejbCreate
 * by reflection when the class loads and stops loading with an AssertionError if it cannot be
 * found.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatTraspasosFacadeBean_k45d3a_LocalHomeImpl extends StatelessEJBLocalHome implements CatTraspasosFacadeLocalHome, PlatformConstants
{

  public MethodDescriptor md_eo_ConsultaCatTraspasos_valtavex_spei_clases_values_TipoTraspasoValue;
  public MethodDescriptor md_eo_ActualizaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
  public MethodDescriptor md_eo_ConsultaDetalleCatTraspasos_I;
  public MethodDescriptor md_eo_InsertaTipoTraspaso_valtavex_spei_clases_values_TipoTraspasoValueS;
  public MethodDescriptor md_ejbCreate;
  private static Method ejbCreateMethod;
  private static Method postEjbCreateMethod;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;

  public CatTraspasosFacadeBean_k45d3a_LocalHomeImpl()
  {
// The ternary loads the class only on first use and caches it, so later instances skip
// Class.forName.
super(catTraspasosFacadeBeanELOImplClass == null ? ( catTraspasosFacadeBeanELOImplClass = classForName("valtavex.spei.ejbs.CatTraspasosFacadeBean_k45d3a_ELOImpl")) : catTraspasosFacadeBeanELOImplClass

);  }
  public CatTraspasosFacadeLocal create()
    throws CreateException
  {
    try {
      return (CatTraspasosFacadeLocal)super.create(md_ejbCreate);
    } catch (Exception e) {
      // EJBException is unchecked and CreateException is declared, so both are rethrown unchanged.
      // Any other exception is wrapped in a new CreateException whose message carries only its
      // toString text.
      if (e instanceof EJBException) {
          throw (EJBException) e;
      }
      if (e instanceof CreateException) {
          throw (CreateException)e;
      } else {
          throw new CreateException("Error while creating bean: "+e.toString());
      }

    }
  }
  public void remove(Object pk)
    throws RemoveException
  {
    super.remove(md_ejbRemove_O, pk);
  }
    static Class catTraspasosFacadeBeanClass;
    static Class catTraspasosFacadeBeanELOImplClass;


  static {
    
    try {
        // Passing null as the parameter-type array to getMethod means an empty list, so this finds
        // the zero-argument ejbCreate.
        ejbCreateMethod = (catTraspasosFacadeBeanClass == null ? ( catTraspasosFacadeBeanClass = classForName("valtavex.spei.ejbs.CatTraspasosFacadeBean")) : catTraspasosFacadeBeanClass
 ).getMethod("ejbCreate", null);
    } catch(Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

    static Class classForName(String clazzName ) {
	try{
	      return Class.forName(clazzName);
	} catch(ClassNotFoundException cnfe) {
	   // Turns the checked ClassNotFoundException into an unchecked error, so this helper can be
	   // called from the constructor's super call and the static initializer, where a checked
	   // exception cannot be handled.
	   throw new NoClassDefFoundError(cnfe.getMessage() );
	}
   }

}
