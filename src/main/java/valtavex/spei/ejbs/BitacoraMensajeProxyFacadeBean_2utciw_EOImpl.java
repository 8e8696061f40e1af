/*
 * Remote counterpart of the local object: it exposes only remove here and passes the remote home's
 * md_eo_remove descriptor to the stateless superclass.
 */
package valtavex.spei.ejbs;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;

public final class BitacoraMensajeProxyFacadeBean_2utciw_EOImpl
    extends StatelessEJBObject
    implements BitacoraMensajeProxyFacade,PlatformConstants
{


  public void remove()
    throws RemoveException,
           RemoteException
  {
    super.remove(((BitacoraMensajeProxyFacadeBean_2utciw_HomeImpl)this.getEJBHome()).md_eo_remove);
  }

}
