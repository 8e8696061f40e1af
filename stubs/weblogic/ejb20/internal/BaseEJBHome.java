// Stand-in for the application server's stateless session container: what its remote and local
// homes share. It holds the bean's *_Impl class, given by the deployer (weblogic.Server), and a
// pool of idle bean instances; each instance got its SessionContext and ejbCreate() when made.
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class BaseEJBHome
{
    private final Class objectClass;
    private Class beanClass;
    /**
     * The pool has no size limit and its instances never get ejbRemove, unlike WebLogic's free
     * pool, which the deployment bounds.
     */
    private final LinkedList pool = new LinkedList();

    BaseEJBHome(Class objectClass)
    {
        this.objectClass = objectClass;
    }

    /** The deployer names the bean's *_Impl class before the home is bound. */
    public void deploy(Class beanClass)
    {
        this.beanClass = beanClass;
    }

    /** A new EO or ELO object that calls into this home's beans. */
    Object newObject() throws CreateException
    {
        try {
            Object o = objectClass.newInstance();
            if (o instanceof BaseEJBObject)
                ((BaseEJBObject)o).home = (StatelessEJBHome)this;
            else
                ((BaseEJBLocalObject)o).home = (StatelessEJBLocalHome)this;
            return o;
        } catch (InstantiationException e) {
            throw new CreateException(e.toString());
        } catch (IllegalAccessException e) {
            throw new CreateException(e.toString());
        }
    }

    InvocationWrapper preInvoke()
    {
        Object bean;
        synchronized (pool) {
            bean = pool.isEmpty() ? null : pool.removeFirst();
        }
        if (bean == null)
            bean = newBean();
        entradas.get().addFirst(transaccion());
        return new InvocationWrapper(bean);
    }

    void postInvoke(InvocationWrapper iw)
    {
        // The instance goes back to the pool even when the call threw or left its own transaction
        // open, and the open transaction only gets a printed line and a rollback. WebLogic instead
        // discards such an instance and, for the open transaction, also throws to the caller.
        terminaTransaccionAbierta();
        synchronized (pool) {
            pool.addFirst(iw.getBean());
        }
    }

    // --- Bean-managed transactions -------------------------------------------------------
    // A bean method that began a transaction and returns without ending it: the container
    // rolls that transaction back, so it does not stay on the caller's thread.
    private static final ThreadLocal<LinkedList<Object>> entradas = new ThreadLocal<LinkedList<Object>>() {
        protected LinkedList<Object> initialValue() { return new LinkedList<Object>(); }
    };
    private static final Object NINGUNA = new Object();

    private static javax.transaction.TransactionManager tm()
    {
        try {
            return (javax.transaction.TransactionManager)new javax.naming.InitialContext()
                .lookup("javax.transaction.TransactionManager");
        } catch (Exception e) {
            return null;
        }
    }

    private static Object transaccion()
    {
        try {
            javax.transaction.TransactionManager tm = tm();
            Object tx = tm == null ? null : tm.getTransaction();
            return tx == null ? NINGUNA : tx;
        } catch (Exception e) {
            return NINGUNA;
        }
    }

    private static void terminaTransaccionAbierta()
    {
        Object antes = entradas.get().isEmpty() ? NINGUNA : entradas.get().removeFirst();
        Object ahora = transaccion();
        if (ahora != NINGUNA && !ahora.equals(antes)) {
            try {
                System.out.println("Transaction begun in a bean method and not ended: rolled back");
                tm().rollback();
            } catch (Exception e) {
                System.out.println("Rollback of an open transaction failed: " + e);
            }
        }
    }

    private Object newBean()
    {
        try {
            SessionBean bean = (SessionBean)beanClass.newInstance();
            bean.setSessionContext(newContext());
            beanClass.getMethod("ejbCreate", new Class[0]).invoke(bean, new Object[0]);
            return bean;
        } catch (InvocationTargetException e) {
            throw new EJBException("ejbCreate failed for " + beanClass.getName(), toException(e.getTargetException()));
        } catch (Exception e) {
            throw new EJBException("Cannot create an instance of " + beanClass, e);
        }
    }

    private SessionContext newContext()
    {
        final Object home = this;
        return (SessionContext)Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
            new Class[] {SessionContext.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getEJBHome") && home instanceof EJBHome)
                        return home;
                    if (m.getName().equals("getEJBLocalHome") && home instanceof EJBLocalHome)
                        return home;
                    if (m.getName().equals("toString"))
                        return "SessionContext of " + beanClass.getName();
                    if (m.getName().equals("setRollbackOnly")) {
                        // marks the caller's transaction, where there is one, to roll back
                        try {
                            if (transaccion() != NINGUNA)
                                tm().setRollbackOnly();
                            return null;
                        } catch (Exception e) {
                            throw new IllegalStateException(e.toString());
                        }
                    }
                    // Every other SessionContext method, equals and hashCode included, throws
                    // here, while WebLogic's context also answers the caller principal,
                    // getRollbackOnly and getUserTransaction.
                    throw new IllegalStateException(m.getName() + " is not offered by this container");
                }
            });
    }

    static Exception toException(Throwable t)
    {
        return t instanceof Exception ? (Exception)t : new EJBException(t.toString());
    }
}
