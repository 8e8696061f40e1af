// Stand-in for the application server's weblogic.utils.PlatformConstants: the line end that the
// generated EJB classes put into their error messages.
package weblogic.utils;

public interface PlatformConstants
{
    String EOL = System.getProperty("line.separator");
}
