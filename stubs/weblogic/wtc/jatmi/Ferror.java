// Stand-in for the Tuxedo connector's FML32 error (a field buffer operation failed).
package weblogic.wtc.jatmi;

public class Ferror extends Exception {

	/** FML error numbers used by the stand-in buffer. */
	static final int FNOTPRES = 4;
	static final int FTYPERR = 6;

	public Ferror(int ferror, String mensaje) {
		super("Ferror " + ferror + ": " + mensaje);
	}
}
