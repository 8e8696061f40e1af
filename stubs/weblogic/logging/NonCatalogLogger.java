// Stand-in for the application server's plain (non-catalogued) logger, on java.util.logging.
package weblogic.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NonCatalogLogger {

	private final Logger logger;

	public NonCatalogLogger(String subsistema) {
		logger = Logger.getLogger(subsistema == null ? "" : subsistema);
	}

	public void debug(String mensaje) {
		logger.log(Level.FINE, mensaje);
	}

	public void debug(String mensaje, Throwable t) {
		logger.log(Level.FINE, mensaje, t);
	}

	public void info(String mensaje) {
		logger.log(Level.INFO, mensaje);
	}

	public void info(String mensaje, Throwable t) {
		logger.log(Level.INFO, mensaje, t);
	}

	public void warning(String mensaje) {
		logger.log(Level.WARNING, mensaje);
	}

	public void warning(String mensaje, Throwable t) {
		logger.log(Level.WARNING, mensaje, t);
	}

	public void error(String mensaje) {
		logger.log(Level.SEVERE, mensaje);
	}

	public void error(String mensaje, Throwable t) {
		logger.log(Level.SEVERE, mensaje, t);
	}
}
