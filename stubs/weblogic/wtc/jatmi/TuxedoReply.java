// Stand-in for the Tuxedo connector's reply: the returned buffer and the user return code.
package weblogic.wtc.jatmi;

public class TuxedoReply implements Reply {

	private final TypedFML32 buffer;

	private final int tpurcode;

	public TuxedoReply(TypedFML32 buffer, int tpurcode) {
		this.buffer = buffer;
		this.tpurcode = tpurcode;
	}

	public TypedFML32 getReplyBuffer() {
		return buffer;
	}

	public int gettpurcode() {
		return tpurcode;
	}
}
