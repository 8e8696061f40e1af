// Stand-in for the Tuxedo connector's exception for a service call that failed with a reply.
package weblogic.wtc.jatmi;

public class TPReplyException extends TPException {

	public TPReplyException(int tperrno, String mensaje) {
		super(tperrno, mensaje);
	}
}
