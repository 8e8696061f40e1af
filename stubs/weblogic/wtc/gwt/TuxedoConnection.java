// Stand-in for the Tuxedo connector's connection to the central system. Queues are named
// in-memory FIFO queues ("queue space/queue name") shared by the whole JVM: whoever plays the
// central system enqueues on the queue the code dequeues from and dequeues what the code
// enqueued. A service call puts its request on the queue named after the service in the queue
// space SERVICIOS and is answered by the message waiting in queue "<service>.RESPUESTA" of that
// space; with none waiting the service is not available (TPENOENT).
// Without TPNOTRAN in the flags, enqueue and dequeue join the current JTA transaction of the
// TransactionManager bound in JNDI: an enqueued message shows only after commit, a dequeued one
// goes back to the head of its queue on rollback.
package weblogic.wtc.gwt;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import weblogic.wtc.jatmi.DequeueReply;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedFML32;

public class TuxedoConnection {

	private static final int TPNOTRAN = 0x08;

	private static final int TPEPROTO = 9;
	private static final int TPEDIAGNOSTIC = 24;
	/** Queue diagnostic for "no message on the queue", as the callers test it. */
	private static final int QMENOMSG = -11;

	private static final String ESPACIO_SERVICIOS = "SERVICIOS";
	private static final String SUFIJO_RESPUESTA = ".RESPUESTA";

	private static final Map<String, LinkedList<TypedFML32>> COLAS = new HashMap<String, LinkedList<TypedFML32>>();

	private boolean terminada = false;

	TuxedoConnection() {
	}

	public void tpenqueue(String qspace, String qname, EnqueueRequest req, TypedFML32 buffer, int flags)
			throws TPException, TPReplyException {
		abierta();
		final TypedFML32 mensaje = buffer.copia();
		final LinkedList<TypedFML32> cola = cola(qspace, qname);
		Transaction tx = transaccion(flags);
		if (tx == null) {
			synchronized (COLAS) {
				cola.addLast(mensaje);
			}
			return;
		}
		registra(tx, new Synchronization() {
			public void beforeCompletion() {
			}

			public void afterCompletion(int status) {
				if (status == Status.STATUS_COMMITTED) {
					synchronized (COLAS) {
						cola.addLast(mensaje);
					}
				}
			}
		});
	}

	public DequeueReply tpdequeue(String qspace, String qname, int flags) throws TPException, TPReplyException {
		abierta();
		final LinkedList<TypedFML32> cola = cola(qspace, qname);
		final TypedFML32 mensaje;
		synchronized (COLAS) {
			mensaje = cola.pollFirst();
		}
		if (mensaje == null) {
			throw new TPException(TPEDIAGNOSTIC, QMENOMSG, "no hay mensajes en " + qspace + "/" + qname);
		}
		Transaction tx = transaccion(flags);
		if (tx != null) {
			registra(tx, new Synchronization() {
				public void beforeCompletion() {
				}

				public void afterCompletion(int status) {
					if (status != Status.STATUS_COMMITTED) {
						synchronized (COLAS) {
							cola.addFirst(mensaje);
						}
					}
				}
			});
		}
		return new DequeueReply(mensaje.copia());
	}

	public Reply tpcall(String svc, TypedFML32 buffer, int flags) throws TPException, TPReplyException {
		abierta();
		TypedFML32 respuesta;
		synchronized (COLAS) {
			respuesta = cola(ESPACIO_SERVICIOS, svc + SUFIJO_RESPUESTA).pollFirst();
			if (respuesta == null) {
				throw new TPException(TPException.TPENOENT, "servicio " + svc + " no disponible");
			}
			cola(ESPACIO_SERVICIOS, svc).addLast(buffer.copia());
		}
		return new TuxedoReply(respuesta, 0);
	}

	public void tpacall(String svc, TypedFML32 buffer, int flags) throws TPException, TPReplyException {
		abierta();
		synchronized (COLAS) {
			cola(ESPACIO_SERVICIOS, svc).addLast(buffer.copia());
		}
	}

	public void tpterm() {
		terminada = true;
	}

	private void abierta() throws TPException {
		if (terminada) {
			throw new TPException(TPEPROTO, "conexion terminada");
		}
	}

	private static LinkedList<TypedFML32> cola(String qspace, String qname) {
		synchronized (COLAS) {
			String clave = qspace + "/" + qname;
			LinkedList<TypedFML32> cola = COLAS.get(clave);
			if (cola == null) {
				cola = new LinkedList<TypedFML32>();
				COLAS.put(clave, cola);
			}
			return cola;
		}
	}

	private static Transaction transaccion(int flags) {
		if ((flags & TPNOTRAN) != 0) {
			return null;
		}
		try {
			TransactionManager tm = (TransactionManager) new InitialContext()
					.lookup("javax.transaction.TransactionManager");
			Transaction tx = tm.getTransaction();
			if (tx != null && tx.getStatus() == Status.STATUS_ACTIVE) {
				return tx;
			}
		} catch (Exception e) {
			// no transaction manager or no transaction: the queue operation stands on its own
		}
		return null;
	}

	private static void registra(Transaction tx, Synchronization sync) throws TPException {
		try {
			tx.registerSynchronization(sync);
		} catch (Exception e) {
			throw new TPException(14, "no se pudo unir a la transaccion: " + e);
		}
	}
}
