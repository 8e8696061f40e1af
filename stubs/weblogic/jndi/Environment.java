// Stand-in for the application server's weblogic.jndi.Environment: the settings for an initial
// context, as com.bea.utiles.Utils.getContexto gives them.
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Environment
{
    private final Hashtable env = new Hashtable();

    public void setProviderUrl(String url)
    {
        env.put(Context.PROVIDER_URL, url);
    }

    public void setSecurityPrincipal(String principal)
    {
        env.put(Context.SECURITY_PRINCIPAL, principal);
    }

    public void setSecurityCredentials(Object credentials)
    {
        env.put(Context.SECURITY_CREDENTIALS, credentials);
    }

    public void setInitialContextFactory(String factory)
    {
        env.put(Context.INITIAL_CONTEXT_FACTORY, factory);
    }

    public Context getInitialContext() throws NamingException
    {
        // Only the factory is defaulted; WebLogic's Environment also defaults the provider URL,
        // which this stub leaves unset.
        if (!env.containsKey(Context.INITIAL_CONTEXT_FACTORY))
            env.put(Context.INITIAL_CONTEXT_FACTORY, WLInitialContextFactory.class.getName());
        return new InitialContext(env);
    }
}
