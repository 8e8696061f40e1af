// Stand-in for the application server's weblogic.ejb20.internal.NeedRealContextHandlerError,
// which the generated code catches around preInvoke. This container never needs the arguments,
// so it never throws it.
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error
{
}
