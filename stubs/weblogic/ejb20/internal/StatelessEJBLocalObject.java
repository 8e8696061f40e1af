// Stand-in for the application server's stateless session container: the base of the generated
// local objects (*_ELOImpl). preInvoke hands out a pooled bean instance; postInvoke takes it back
// and passes on what the bean threw, an exception as it is and an error inside an EJBException.
package weblogic.ejb20.internal;

import javax.ejb.EJBException;

import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class StatelessEJBLocalObject extends BaseEJBLocalObject
{
    public InvocationWrapper preInvoke(MethodDescriptor md, Object handler)
    {
        return home.preInvoke();
    }

    public void postInvoke(InvocationWrapper iw, Throwable t) throws Exception
    {
        home.postInvoke(iw);
        if (t != null)
            throw BaseEJBHome.toException(t);
    }

    public void remove(MethodDescriptor md)
    {
    }
}
