/*
 * Remote home for the logging bean. At class load it checks by reflection that the bean class has
 * a public no-argument ejbCreate, and its constructor hands the remote object class to the
 * stateless home superclass. create and both remove overloads delegate to the superclass with
 * their method descriptors. create narrows whatever it throws to RemoteException or
 * CreateException.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class BitacoraMensajeProxyFacadeBean_2utciw_HomeImpl
    extends StatelessEJBHome
    implements BitacoraMensajeProxyFacadeHome,PlatformConstants
{


  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;
  static Class class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean;
  static Class class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_EOImpl;
  static {
    try {
      // getMethod finds only public methods, so a bean without a public no-argument ejbCreate
      // makes class loading fail with the AssertionError below.
      mth_ejbCreate = ((
        class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean == null ? (class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean = class$("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean")) : class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean)

        ).
        getMethod("ejbCreate",null);
    }
    catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public BitacoraMensajeProxyFacadeBean_2utciw_HomeImpl()
  {
    // The class object is loaded once through class$ and cached in the static field; later
    // constructions reuse it.
    super(class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_EOImpl == null ? (class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_EOImpl = class$("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean_2utciw_EOImpl")) : class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_EOImpl);

  }




  public BitacoraMensajeProxyFacade create()
    throws CreateException,RemoteException
  {

    try {
      return (BitacoraMensajeProxyFacade)super.create(this.md_ejbCreate);
    }
    catch (Exception e) {
      // RemoteException and CreateException keep their type. Any other exception becomes a
      // CreateException carrying the original's toString text, so callers see only the two
      // declared types.
      if( e instanceof RemoteException )
        throw (RemoteException)e;
      else if( e instanceof CreateException )
        throw (CreateException)e;
      else
        throw new CreateException("Error while creating bean: " + e.toString());
    }
  }

  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_O, primaryKey);
  }

  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_javax_ejb_Handle, handle);
  }

    static Class class$(String className) {
    try {
      // A class that cannot be found by name turns into NoClassDefFoundError with the same
      // message.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
