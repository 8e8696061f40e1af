// Stand-in for the application server that hosted this EJB module: its start. It reads
// spei.properties (system property spei.properties.path, else the copy on the class path), binds
// the data sources (weblogic.jdbc.TxDataSource, joining the JTA transaction), the JMS factories
// and queues (embedded ActiveMQ broker), the transaction manager (Narayana), deploys every bean
// named in META-INF/ejb-jar.xml under the JNDI names the code looks up (the home and local home
// interface names) and lists what it deployed.
package weblogic;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.ejb20.internal.BaseEJBHome;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.jdbc.TxDataSource;

/**
 * Unlike WebLogic Server, which boots a domain from its configuration and hosts deployed
 * applications, this class only wires in-JVM resources: start() binds the transaction manager,
 * data sources, JMS objects and Tuxedo factory into JNDI first, so the bean homes and
 * message-driven beans deployed afterwards from ejb-jar.xml can look them up, and a later call
 * does nothing.
 */
public final class Server
{
    private static final List deployed = new ArrayList();
    private static boolean started;

    public static void main(String[] args) throws Exception
    {
        start();
        System.out.println("SPEI server started; JNDI names deployed:");
        for (int i = 0; i < deployed.size(); i++)
            System.out.println("  " + deployed.get(i));
        Thread.currentThread().join();
    }

    /** Boots the server once per JVM; later calls return at once. */
    public static synchronized void start() throws Exception
    {
        if (started)
            return;
        Properties props = loadProperties();
        Context ctx = new InitialContext();
        String txDir = new File(System.getProperty("java.io.tmpdir"), "spei-tx").getPath();
        String[] stores = {null, "stateStore", "communicationStore"};
        for (int i = 0; i < stores.length; i++)
            com.arjuna.common.internal.util.propertyservice.BeanPopulator.getNamedInstance(
                com.arjuna.ats.arjuna.common.ObjectStoreEnvironmentBean.class, stores[i]).setObjectStoreDir(txDir);
        javax.transaction.TransactionManager tm = com.arjuna.ats.jta.TransactionManager.transactionManager();
        ctx.rebind("javax.transaction.TransactionManager", tm);
        // one data source under both names: one connection per transaction
        TxDataSource ds = new TxDataSource(props.getProperty("jdbc.url"), props.getProperty("jdbc.user"),
            props.getProperty("jdbc.password", ""), tm);
        ctx.rebind("valtavex.spei.jdbc.ValtavexSpei", ds);
        ctx.rebind("valtavex.spei.jdbc.ValtavexSpeiC", ds);

        BrokerService broker = new BrokerService();
        broker.setBrokerName("spei");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        ActiveMQConnectionFactory qcf = new ActiveMQConnectionFactory("vm://spei?create=false");
        qcf.setTrustedPackages(Arrays.asList(new String[] {"valtavex.spei", "java.lang", "java.util", "java.math", "java.sql"}));
        ctx.rebind("weblogic.jms.ConnectionFactory", qcf);
        ctx.rebind("valtavex.spei.ejbs.BitacoraConnectionFactory", qcf);
        ctx.rebind("valtavex.spei.ejbs.MensajesBitacoraQueue", new ActiveMQQueue("MensajesBitacoraQueue"));
        // The XML queue is read with receiveNoWait, which sees a waiting message only when the
        // consumer prefetches nothing
        ctx.rebind("java:comp/env/jms/QCF", new ActiveMQConnectionFactory("vm://spei?create=false&jms.prefetchPolicy.queuePrefetch=0"));
        ctx.rebind("java:comp/env/jms/XMLQUEUE", new ActiveMQQueue("XMLQUEUE"));

        // Tuxedo link to the central SPEI system (order cancellation and the other sends).
        ctx.rebind("tuxedo.services.TuxedoConnection", new weblogic.wtc.gwt.TuxedoConnectionFactory());

        deploy(ctx);
        deployMessageDriven(ctx);
        started = true;
    }

    private static Properties loadProperties() throws Exception
    {
        String path = System.getProperty("spei.properties.path");
        if (path == null) {
            path = new File(Server.class.getResource("/spei.properties").toURI()).getPath();
            System.setProperty("spei.properties.path", path);
        }
        Properties props = new Properties();
        InputStream in = new FileInputStream(path);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    private static void deploy(Context ctx) throws Exception
    {
        InputStream in = Server.class.getResourceAsStream("/META-INF/ejb-jar.xml");
        NodeList beans = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
            .getElementsByTagName("session");
        for (int i = 0; i < beans.getLength(); i++) {
            Element bean = (Element)beans.item(i);
            String ejbClass = text(bean, "ejb-class");
            try {
                bindHome(ctx, text(bean, "home"), findGenerated(ejbClass, "_HomeImpl"));
                bindHome(ctx, text(bean, "local-home"), findGenerated(ejbClass, "_LocalHomeImpl"));
            } catch (Throwable t) {
                System.out.println("Not deployed: " + text(bean, "ejb-name") + ": " + t);
            }
        }
    }

    private static void bindHome(Context ctx, String jndiName, String homeImpl) throws Exception
    {
        Class homeClass = Class.forName(homeImpl);
        BaseEJBHome home = (BaseEJBHome)homeClass.newInstance();
        Field[] fields = homeClass.getFields();
        for (int i = 0; i < fields.length; i++)
            if (fields[i].getType() == MethodDescriptor.class && !Modifier.isStatic(fields[i].getModifiers()))
                fields[i].set(home, new MethodDescriptor(fields[i].getName()));
        String impl = homeImpl.substring(0, homeImpl.lastIndexOf('_')) + "_Impl";
        home.deploy(Class.forName(impl));
        ctx.rebind(jndiName, home);
        deployed.add(jndiName);
    }

    /** The generated class <bean>_<id><suffix> that stands beside the bean class. */
    private static String findGenerated(String ejbClass, String suffix) throws Exception
    {
        String res = ejbClass.replace('.', '/');
        String dir = res.substring(0, res.lastIndexOf('/') + 1);
        String pattern = res.substring(dir.length()) + "_[a-z0-9]+" + suffix + "\\.class";
        URL url = Server.class.getClassLoader().getResource(res + ".class");
        if (url == null)
            throw new ClassNotFoundException(ejbClass);
        List names = new ArrayList();
        if (url.getProtocol().equals("jar")) {
            Enumeration e = ((JarURLConnection)url.openConnection()).getJarFile().entries();
            while (e.hasMoreElements())
                names.add(e.nextElement().toString());
        } else {
            String[] files = new File(url.toURI()).getParentFile().list();
            for (int i = 0; i < files.length; i++)
                names.add(dir + files[i]);
        }
        for (int i = 0; i < names.size(); i++) {
            String name = (String)names.get(i);
            if (name.startsWith(dir) && name.substring(dir.length()).matches(pattern))
                return name.substring(0, name.length() - 6).replace('/', '.');
        }
        throw new ClassNotFoundException(ejbClass + "_*" + suffix);
    }

    // --- Message-driven beans -------------------------------------------------------------
    // Each <message-driven> of ejb-jar.xml: one bean instance gets its MessageDrivenContext and
    // ejbCreate(), then listens on the queue bound under its <message-destination-link> through
    // the server's connection factory, so onMessage runs once per message, one at a time.
    private static final List listening = new ArrayList();

    private static void deployMessageDriven(Context ctx) throws Exception
    {
        InputStream in = Server.class.getResourceAsStream("/META-INF/ejb-jar.xml");
        NodeList beans = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
            .getElementsByTagName("message-driven");
        for (int i = 0; i < beans.getLength(); i++) {
            Element bean = (Element)beans.item(i);
            String destination = text(bean, "message-destination-link");
            try {
                final Class beanClass = Class.forName(text(bean, "ejb-class"));
                javax.ejb.MessageDrivenBean mdb = (javax.ejb.MessageDrivenBean)beanClass.newInstance();
                // An EJB container's MessageDrivenContext offers the bean its transaction and
                // caller methods, such as getUserTransaction and setRollbackOnly; this stub's
                // context answers only toString and throws IllegalStateException for every other
                // method, equals and hashCode included.
                mdb.setMessageDrivenContext((javax.ejb.MessageDrivenContext)java.lang.reflect.Proxy.newProxyInstance(
                    javax.ejb.MessageDrivenContext.class.getClassLoader(), new Class[] {javax.ejb.MessageDrivenContext.class},
                    new java.lang.reflect.InvocationHandler() {
                        public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
                            if (m.getName().equals("toString"))
                                return "MessageDrivenContext of " + beanClass.getName();
                            throw new IllegalStateException(m.getName() + " is not offered by this container");
                        }
                    }));
                beanClass.getMethod("ejbCreate", new Class[0]).invoke(mdb, new Object[0]);
                javax.jms.QueueConnection con = ((javax.jms.QueueConnectionFactory)ctx.lookup("weblogic.jms.ConnectionFactory"))
                    .createQueueConnection();
                javax.jms.QueueSession session = con.createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
                session.createReceiver((javax.jms.Queue)ctx.lookup(destination)).setMessageListener((javax.jms.MessageListener)mdb);
                con.start();
                listening.add(con);
                deployed.add(text(bean, "ejb-name") + " <- " + destination);
            } catch (Throwable t) {
                System.out.println("Not deployed: " + text(bean, "ejb-name") + ": " + t);
            }
        }
    }

    private static String text(Element e, String tag)
    {
        return e.getElementsByTagName(tag).item(0).getTextContent().trim();
    }
}
