// Stand-in for the application server's weblogic.utils.AssertionError, thrown by the generated
// homes when the bean class lacks the methods they expect.
package weblogic.utils;

public class AssertionError extends Error
{
    public AssertionError(String msg)
    {
        super(msg);
    }
}
