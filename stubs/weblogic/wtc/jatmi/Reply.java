// Stand-in for the Tuxedo connector's reply of a service call or dequeue.
package weblogic.wtc.jatmi;

public interface Reply {

	TypedFML32 getReplyBuffer();

	int gettpurcode();
}
