// Stand-in for the application server's stateless session container: the base of the generated
// remote objects (*_EOImpl). preInvoke hands out a pooled bean instance; postInvoke takes it back
// and passes on what the bean threw: a checked exception as it is (the EO rethrows the ones its
// method declares), a runtime exception or error inside a RemoteException.
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class StatelessEJBObject extends BaseEJBObject
{
    public InvocationWrapper preInvoke(MethodDescriptor md, Object handler) throws RemoteException
    {
        try {
            return home.preInvoke();
        } catch (RuntimeException e) {
            throw new RemoteException("Bean not available for " + md, e);
        }
    }

    public void postInvoke(InvocationWrapper iw, Throwable t) throws Exception
    {
        home.postInvoke(iw);
        if (t instanceof Exception && !(t instanceof RuntimeException))
            throw (Exception)t;
        if (t != null)
            throw new RemoteException("Exception in the bean", t);
    }

    public void remove(MethodDescriptor md)
    {
    }
}
