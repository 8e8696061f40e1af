// Stand-in for the application server's weblogic.utils.StackTraceUtils: a throwable's stack trace
// as text, for the generated EJB classes' error messages.
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils
{
    public static String throwable2StackTrace(Throwable t)
    {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }
}
