// Stand-in for the application server's weblogic.ejb20.internal.BaseEJBObject: the remote object's
// link to its home, and the javax.ejb.EJBObject members the generated EO classes don't write.
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class BaseEJBObject implements EJBObject
{
    StatelessEJBHome home;

    public EJBHome getEJBHome()
    {
        return home;
    }

    public Object getPrimaryKey() throws RemoteException
    {
        throw new RemoteException("A session bean has no primary key");
    }

    public Handle getHandle() throws RemoteException
    {
        throw new RemoteException("Handles are not offered by this container");
    }

    public boolean isIdentical(EJBObject other)
    {
        return other instanceof BaseEJBObject && ((BaseEJBObject)other).home == home;
    }
}
