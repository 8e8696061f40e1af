/*
 * Local home for the stateless session bean, matching the remote home but without a Handle-based
 * remove. Its static initializer resolves the no-argument ejbCreate by reflection. The constructor
 * passes the local-object implementation class to StatelessEJBLocalHome. create narrows failures
 * to CreateException or EJBException.
 */
package valtavex.spei.ejbs;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class CatReglasFacadeBean_bwj42u_LocalHomeImpl extends StatelessEJBLocalHome implements CatReglasFacadeLocalHome, PlatformConstants
{

	/**
	 * Per-method descriptors for local calls, declared in a different order from the remote home;
	 * the names, not the order, tie each one to its business method.
	 */
	public MethodDescriptor md_eo_ConsultaDetalleRegla_valtavex_spei_clases_values_ReglaValue;
	public MethodDescriptor md_eo_InsertaRegla_valtavex_spei_clases_values_ReglaValueS;
	public MethodDescriptor md_eo_ActualizaRegla_valtavex_spei_clases_values_ReglaValueS;
	public MethodDescriptor md_eo_ConsultaReglas_valtavex_spei_clases_values_ReglaValue;
	public MethodDescriptor md_ejbCreate;
	private static java.lang.reflect.Method mth_ejbCreate;
	private static java.lang.reflect.Method mth_postejbCreate;
	public MethodDescriptor md_eo_remove;
	public MethodDescriptor md_ejbRemove_O;
	static Class catReglasFacadeBeanClass;
	static Class catReglasFacadeBeanELOImplClass;

	static
	{
		try
		{
			// The same lookup as in the remote home. Any Exception during the lookup ends class
			// initialization with an AssertionError.
			mth_ejbCreate = (catReglasFacadeBeanClass == null ? (catReglasFacadeBeanClass = loadClass("valtavex.spei.ejbs.CatReglasFacadeBean")) : catReglasFacadeBeanClass).getMethod("ejbCreate", null);
		}
		catch(Exception e)
		{
			throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
		}
	}

	public CatReglasFacadeBean_bwj42u_LocalHomeImpl()
	{
		// The superclass receives the local-object implementation class, loaded by name on first
		// use.
		super((catReglasFacadeBeanELOImplClass == null ? (catReglasFacadeBeanELOImplClass = loadClass("valtavex.spei.ejbs.CatReglasFacadeBean_bwj42u_ELOImpl")) : catReglasFacadeBeanELOImplClass));
	}

	public CatReglasFacadeLocal create()
		throws CreateException
	{
		try
		{
			return (CatReglasFacadeLocal) super.create(md_ejbCreate);
		}
		catch(java.lang.Exception ex)
		{
			// Local calls declare no RemoteException, so an unchecked EJBException passes through
			// as is. Other non-CreateException failures become a CreateException holding only
			// ex.toString().
			if (ex instanceof javax.ejb.EJBException)
		 			 throw (javax.ejb.EJBException)ex;
			if (ex instanceof javax.ejb.CreateException)
		 			 throw (javax.ejb.CreateException)ex;
			throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
		}
	}

	public void remove(Object primaryKey)
		throws RemoveException
	{
		// Delegates with the primary-key descriptor; this home declares only RemoveException.
		super.remove(md_ejbRemove_O, primaryKey);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
	 * message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
