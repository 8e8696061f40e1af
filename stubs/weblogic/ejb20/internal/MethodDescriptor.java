// Stand-in for the application server's weblogic.ejb20.internal.MethodDescriptor. The deployer
// (weblogic.Server) fills each home's public descriptor fields; the generated code only passes
// them to preInvoke.
package weblogic.ejb20.internal;

public final class MethodDescriptor
{
    private final String name;

    public MethodDescriptor(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
