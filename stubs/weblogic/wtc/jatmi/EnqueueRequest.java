// Stand-in for the Tuxedo connector's enqueue options; the code uses only the defaults
// (no priority, no correlation id, no reply queue).
package weblogic.wtc.jatmi;

public class EnqueueRequest {

	public EnqueueRequest() {
	}
}
