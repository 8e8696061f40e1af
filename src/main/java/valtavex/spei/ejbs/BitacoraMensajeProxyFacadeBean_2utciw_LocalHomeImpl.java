/*
 * Local home for the logging bean. It holds the method descriptors that the local object reads for
 * each business call and for remove, and it checks at class load that the bean has a public
 * no-argument ejbCreate. It creates local objects through its stateless superclass.
 */
package valtavex.spei.ejbs;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements BitacoraMensajeProxyFacadeLocalHome,PlatformConstants
{


  /**
   * Read by name from BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl on every InsertaEnBitacora or
   * InsertaEnSaldosJN call, one descriptor per method.
   */
  public MethodDescriptor md_eo_InsertaEnBitacora_valtavex_spei_clases_values_BitacoraValue;
  public MethodDescriptor md_eo_InsertaEnSaldosJN_valtavex_spei_clases_values_SaldoJNValue;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  static Class class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean;
  static Class class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl;
  static {
    try {
      mth_ejbCreate = ((
        class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean == null ? (class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean = class$("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean")) : class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean)

        ).
        getMethod("ejbCreate",null);
    }
    catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl()
  {
    // Passes the local object class, loaded once and cached through class$, so the superclass is
    // given the local object type.
    super(class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl == null ? (class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl = class$("valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl")) : class$valtavex$spei$ejbs$BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl);
  }




  public BitacoraMensajeProxyFacadeLocal create()
    throws CreateException
  {

    try {
      return (BitacoraMensajeProxyFacadeLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception e) {
      // Unlike the remote home, EJBException passes through unchanged because there is no
      // RemoteException here. CreateException keeps its type, and any other exception becomes a
      // CreateException with its toString text.
      if( e instanceof EJBException )
        throw (EJBException)e;
      else if( e instanceof CreateException )
        throw (CreateException)e;
      else
        throw new CreateException("Error while creating bean: " + e.toString());
    }
  }

  public void remove(Object primaryKey)
    throws RemoveException
  {
    // Delegates with md_ejbRemove_O; the local side has no Handle overload.
    super.remove(md_ejbRemove_O, primaryKey);
  }

    static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
