// Stand-in for the application server's weblogic.ejb20.internal.EJBContextHandler: a call's
// descriptor and arguments, for a container that asks to see them.
package weblogic.ejb20.internal;

public final class EJBContextHandler
{
    private final MethodDescriptor md;
    private final Object[] args;

    public EJBContextHandler(MethodDescriptor md, Object[] args)
    {
        this.md = md;
        this.args = args;
    }
}
