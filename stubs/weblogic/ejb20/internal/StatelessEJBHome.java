// Stand-in for the application server's stateless session container: the base of the generated
// remote homes (*_HomeImpl). create() gives the EO object; removal by key is refused, as a
// stateless bean has no identity.
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class StatelessEJBHome extends BaseEJBHome implements EJBHome
{
    public StatelessEJBHome(Class eoClass)
    {
        super(eoClass);
    }

    public EJBObject create(MethodDescriptor md) throws Exception
    {
        return (EJBObject)newObject();
    }

    public void remove(MethodDescriptor md, Object pk) throws RemoveException
    {
        throw new RemoveException("A stateless session bean has no primary key");
    }

    public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException
    {
        handle.getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException
    {
        throw new RemoteException("EJBMetaData is not offered by this container");
    }

    public HomeHandle getHomeHandle() throws RemoteException
    {
        throw new RemoteException("Home handles are not offered by this container");
    }
}
