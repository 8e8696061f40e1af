// Stand-in for the application server's weblogic.ejb20.internal.DummyContextHandler: the shared
// handler that the generated EO/ELO objects pass to preInvoke first.
package weblogic.ejb20.internal;

public final class DummyContextHandler
{
    public static final DummyContextHandler THE_ONE = new DummyContextHandler();
}
