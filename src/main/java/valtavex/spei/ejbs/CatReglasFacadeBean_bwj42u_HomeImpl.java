/*
 * Remote home for the stateless session bean. Its public MethodDescriptor fields are read by the
 * remote object on every business call. A static initializer looks up the bean's no-argument
 * ejbCreate by reflection. The constructor hands the remote-object class to StatelessEJBHome.
 * create and both remove overloads delegate to the superclass with the matching descriptor.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CatReglasFacadeBean_bwj42u_HomeImpl extends StatelessEJBHome implements CatReglasFacadeHome, PlatformConstants
{

	/**
	 * Each business method of the remote object reads its matching descriptor here on every call.
	 */
	public MethodDescriptor md_eo_ConsultaReglas_valtavex_spei_clases_values_ReglaValue;
	public MethodDescriptor md_eo_ConsultaDetalleRegla_valtavex_spei_clases_values_ReglaValue;
	public MethodDescriptor md_eo_ActualizaRegla_valtavex_spei_clases_values_ReglaValueS;
	public MethodDescriptor md_eo_InsertaRegla_valtavex_spei_clases_values_ReglaValueS;
	public MethodDescriptor md_ejbCreate;
	/**
	 * Set once by the static initializer below.
	 */
	private static java.lang.reflect.Method mth_ejbCreate;
	private static java.lang.reflect.Method mth_postejbCreate;
	public MethodDescriptor md_eo_remove;
	public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public MethodDescriptor md_ejbRemove_O;
	/**
	 * Class references cached lazily through loadClass; they are loaded only while still null.
	 */
	static Class catReglasFacadeBeanClass;
	static Class catReglasFacadeBeanEOImplClass;

	static
	{
		try
		{
			// Passing null as the parameter types means the lookup finds ejbCreate with no
			// parameters. If the lookup throws an Exception, class initialization fails with an
			// AssertionError. A missing class instead raises NoClassDefFoundError from loadClass,
			// an Error that this catch does not intercept.
			mth_ejbCreate = (catReglasFacadeBeanClass == null ? (catReglasFacadeBeanClass = loadClass("valtavex.spei.ejbs.CatReglasFacadeBean")) : catReglasFacadeBeanClass).getMethod("ejbCreate", null);
		}
		catch(Exception e)
		{
			throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
		}
	}

	public CatReglasFacadeBean_bwj42u_HomeImpl()
	{
		// The superclass receives the remote-object implementation class, loaded by name on first
		// use.
		super((catReglasFacadeBeanEOImplClass == null ? (catReglasFacadeBeanEOImplClass = loadClass("valtavex.spei.ejbs.CatReglasFacadeBean_bwj42u_EOImpl")) : catReglasFacadeBeanEOImplClass));
	}

	public CatReglasFacade create()
		throws CreateException, RemoteException
	{
		try
		{
			// RemoteException and CreateException keep their type. Any other Exception becomes a
			// CreateException carrying only ex.toString(), so its stack trace is lost.
			return (CatReglasFacade) super.create(md_ejbCreate);
		}
		catch(java.lang.Exception ex)
		{
			if (ex instanceof RemoteException)
		 			 throw (RemoteException)ex;
			if (ex instanceof CreateException)
		 			 throw (CreateException)ex;
			throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
		}
	}

	public void remove(Object primaryKey)
		throws RemoteException, RemoveException
	{
		// Delegates with the primary-key descriptor; no check on primaryKey is made here.
		super.remove(md_ejbRemove_O, primaryKey);
	}

	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		super.remove(md_ejbRemove_javax_ejb_Handle, handle);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
	 * message, so callers need no throws clause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
