// Stand-in for the Tuxedo connector's connection factory, bound in JNDI under
// tuxedo.services.TuxedoConnection; every connection shares the JVM-wide queues.
package weblogic.wtc.gwt;

import weblogic.wtc.jatmi.TPException;

public class TuxedoConnectionFactory {

	public TuxedoConnection getTuxedoConnection() throws TPException {
		return new TuxedoConnection();
	}
}
