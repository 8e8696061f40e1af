// Stand-in for the RMI-IIOP PortableRemoteObject that newer JDKs no longer ship: narrow for
// objects that the in-memory JNDI hands out directly (no remote stubs to convert).
package javax.rmi;

public class PortableRemoteObject {

	public static Object narrow(Object narrowFrom, Class narrowTo) throws ClassCastException {
		if (narrowFrom != null && !narrowTo.isInstance(narrowFrom)) {
			throw new ClassCastException(narrowFrom.getClass().getName() + " no es " + narrowTo.getName());
		}
		return narrowFrom;
	}
}
