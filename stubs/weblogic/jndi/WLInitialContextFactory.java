// Stand-in for the application server's JNDI: one in-memory naming space for the whole JVM, flat
// names to objects. It is the default initial context factory through jndi.properties.
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory
{
    /**
     * Every context from this factory shares this one map for the whole JVM, whatever provider URL
     * or credentials its environment names. WebLogic's factory instead connects to the server
     * named by the provider URL and authenticates with the given principal.
     */
    private static final Map names = new ConcurrentHashMap();

    public Context getInitialContext(Hashtable env)
    {
        return new Memory(env);
    }

    private static final class Memory implements Context
    {
        private final Hashtable env;

        Memory(Hashtable env)
        {
            this.env = env == null ? new Hashtable() : (Hashtable)env.clone();
        }

        public Object lookup(String name) throws NamingException
        {
            if (name.length() == 0)
                return new Memory(env);
            Object o = names.get(name);
            if (o == null)
                throw new NameNotFoundException(name);
            return o;
        }

        public void bind(String name, Object obj) throws NamingException
        {
            if (names.containsKey(name))
                throw new NameAlreadyBoundException(name);
            names.put(name, obj);
        }

        public void rebind(String name, Object obj)
        {
            names.put(name, obj);
        }

        public void unbind(String name)
        {
            names.remove(name);
        }

        public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
        public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
        public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
        public void unbind(Name name) { unbind(name.toString()); }
        public void rename(String o, String n) throws NamingException { bind(n, lookup(o)); unbind(o); }
        public void rename(Name o, Name n) throws NamingException { rename(o.toString(), n.toString()); }
        public Object lookupLink(String name) throws NamingException { return lookup(name); }
        public Object lookupLink(Name name) throws NamingException { return lookup(name); }
        public String composeName(String name, String prefix) { return prefix.length() == 0 ? name : prefix + "/" + name; }
        public Name composeName(Name name, Name prefix) throws NamingException { return new CompositeName(composeName(name.toString(), prefix.toString())); }
        public Hashtable getEnvironment() { return (Hashtable)env.clone(); }
        public Object addToEnvironment(String p, Object v) { return env.put(p, v); }
        public Object removeFromEnvironment(String p) { return env.remove(p); }
        public String getNameInNamespace() { return ""; }
        public void close() { }

        /**
         * Names are flat keys here, so listing, subcontexts and name parsers all throw
         * OperationNotSupportedException, while WebLogic's naming tree offers them.
         */
        public NamingEnumeration list(String name) throws NamingException { throw unsupported(); }
        public NamingEnumeration list(Name name) throws NamingException { throw unsupported(); }
        public NamingEnumeration listBindings(String name) throws NamingException { throw unsupported(); }
        public NamingEnumeration listBindings(Name name) throws NamingException { throw unsupported(); }
        public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
        public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
        public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
        public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
        public NameParser getNameParser(String name) throws NamingException { throw unsupported(); }
        public NameParser getNameParser(Name name) throws NamingException { throw unsupported(); }

        private static NamingException unsupported()
        {
            return new OperationNotSupportedException("flat in-memory naming only");
        }
    }
}
