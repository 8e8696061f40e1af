// Stand-in for the Tuxedo connector's ATMI exception (tperrno and queue diagnostic).
package weblogic.wtc.jatmi;

public class TPException extends Exception {

	public static final int TPENOENT = 6;

	private static final String[] NOMBRES = { "TPMINVAL", "TPEABORT", "TPEBADDESC", "TPEBLOCK",
			"TPEINVAL", "TPELIMIT", "TPENOENT", "TPEOS", "TPEPERM", "TPEPROTO", "TPESVCERR",
			"TPESVCFAIL", "TPESYSTEM", "TPETIME", "TPETRAN", "TPGOTSIG", "TPERMERR", "TPEITYPE",
			"TPEOTYPE", "TPERELEASE", "TPEHAZARD", "TPEHEURISTIC", "TPEEVENT", "TPEMATCH",
			"TPEDIAGNOSTIC", "TPEMIB" };

	private final int tperrno;

	private final int diagnostic;

	public TPException(int tperrno, String mensaje) {
		this(tperrno, 0, mensaje);
	}

	public TPException(int tperrno, int diagnostic, String mensaje) {
		super(mensaje);
		this.tperrno = tperrno;
		this.diagnostic = diagnostic;
	}

	public int gettperrno() {
		return tperrno;
	}

	/** Queue diagnostic, set when tperrno is TPEDIAGNOSTIC. */
	public int getdiagnostic() {
		return diagnostic;
	}

	public static String tpstrerror(int tperrno) {
		if (tperrno >= 0 && tperrno < NOMBRES.length) {
			return NOMBRES[tperrno];
		}
		return "TPERROR " + tperrno;
	}
}
