// Stand-in for the server's transactional data source over the module's database (here
// PostgreSQL). A connection taken inside a JTA transaction of the server's transaction manager is
// enlisted in that transaction, one connection per transaction, so PostgreSQL commits it in one
// phase (commons-dbcp2's BasicManagedDataSource over the driver's PGXADataSource); outside one it
// is a plain auto-commit connection. Inside a transaction the transaction decides: the
// connection's setAutoCommit, setTransactionIsolation and commit change nothing, and its rollback
// marks the transaction to roll back.
// The module's SQL goes to PostgreSQL as written but for one form, which is handed over
// rewritten, and nothing else: the UPDATE ... FROM of the database the module was written for,
// "UPDATE t SET a.col = b.x ... FROM t a, b WHERE ...", goes as
// "UPDATE t a SET col = b.x ... FROM b WHERE ...".
package weblogic.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.commons.dbcp2.managed.BasicManagedDataSource;
import org.postgresql.xa.PGXADataSource;

public class TxDataSource extends BasicManagedDataSource
{
    private static final Pattern UPDATE_FROM = Pattern.compile(
        "\\s*UPDATE\\s+(\\w+)\\s+SET\\s+(.*?)\\s+FROM\\s+\\1\\s+(\\w+)\\s*,\\s*(.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public TxDataSource(String url, String user, String password, TransactionManager tm)
    {
        PGXADataSource xa = new PGXADataSource();
        xa.setURL(url);
        xa.setUser(user);
        xa.setPassword(password);
        setXaDataSourceInstance(xa);
        setTransactionManager(tm);
        setMaxTotal(-1);
    }

    public Connection getConnection() throws SQLException
    {
        final Connection cn = super.getConnection();
        return (Connection)Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] {Connection.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    String n = m.getName();
                    if ((n.equals("setAutoCommit") || n.equals("setTransactionIsolation") || n.equals("commit")
                            || n.equals("rollback") && args == null) && enTransaccion()) {
                        if (n.equals("rollback"))
                            getTransactionManager().setRollbackOnly();
                        return null;
                    }
                    if (n.startsWith("prepare") && args != null && args[0] instanceof String)
                        args[0] = reescribe((String)args[0]);
                    try {
                        return m.invoke(cn, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            });
    }

    private boolean enTransaccion() throws Exception
    {
        Transaction tx = getTransactionManager().getTransaction();
        return tx != null && (tx.getStatus() == Status.STATUS_ACTIVE || tx.getStatus() == Status.STATUS_MARKED_ROLLBACK);
    }

    /** "UPDATE t SET a.col = ... FROM t a, b WHERE ..." as "UPDATE t a SET col = ... FROM b WHERE ..."; other SQL as it is. */
    private static String reescribe(String sql)
    {
        Matcher m = UPDATE_FROM.matcher(sql);
        if (!m.matches())
            return sql;
        String alias = m.group(3);
        String set = m.group(2).replaceAll("(?i)(^|,)\\s*" + alias + "\\.", "$1 ");
        return "UPDATE " + m.group(1) + " " + alias + " SET " + set + " FROM " + m.group(4);
    }
}
