// Stand-in for the application server's weblogic.logging.NonCatalogLogger: a named logger with
// the four levels com.bea.utiles.Utils.log writes through, on java.util.logging.
package weblogic.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NonCatalogLogger
{
    private final Logger logger;

    public NonCatalogLogger(String subsystem)
    {
        // Messages go to java.util.logging under the subsystem name, not the server log; debug's
        // FINE is hidden at JUL's default INFO level.
        logger = Logger.getLogger(subsystem);
    }

    public void debug(String msg) { logger.log(Level.FINE, msg); }
    public void debug(String msg, Throwable t) { logger.log(Level.FINE, msg, t); }
    public void info(String msg) { logger.log(Level.INFO, msg); }
    public void info(String msg, Throwable t) { logger.log(Level.INFO, msg, t); }
    public void warning(String msg) { logger.log(Level.WARNING, msg); }
    public void warning(String msg, Throwable t) { logger.log(Level.WARNING, msg, t); }
    public void error(String msg) { logger.log(Level.SEVERE, msg); }
    public void error(String msg, Throwable t) { logger.log(Level.SEVERE, msg, t); }
}
