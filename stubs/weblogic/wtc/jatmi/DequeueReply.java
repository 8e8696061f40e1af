// Stand-in for the Tuxedo connector's reply of tpdequeue: the message taken off the queue.
package weblogic.wtc.jatmi;

public class DequeueReply extends TuxedoReply {

	public DequeueReply(TypedFML32 buffer) {
		super(buffer, 0);
	}
}
