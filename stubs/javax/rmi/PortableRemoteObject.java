// Stand-in for javax.rmi.PortableRemoteObject (RMI-IIOP, no longer in the JDK): narrow checks
// that a remote reference taken from JNDI is of the wanted type, as InicioDiaListener calls it.
package javax.rmi;

public class PortableRemoteObject
{
    public static Object narrow(Object narrowFrom, Class narrowTo) throws ClassCastException
    {
        if (narrowFrom == null || narrowTo.isInstance(narrowFrom))
            return narrowFrom;
        throw new ClassCastException(narrowFrom.getClass().getName() + " is not a " + narrowTo.getName());
    }
}
