// Stand-in for the application server's weblogic.ejb20.interfaces.InvocationWrapper: the bean
// instance that preInvoke hands out for one call, given back in postInvoke.
package weblogic.ejb20.interfaces;

public final class InvocationWrapper
{
    private final Object bean;

    public InvocationWrapper(Object bean)
    {
        this.bean = bean;
    }

    public Object getBean()
    {
        return bean;
    }
}
