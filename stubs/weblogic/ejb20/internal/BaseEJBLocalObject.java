// Stand-in for the application server's weblogic.ejb20.internal.BaseEJBLocalObject: the local
// object's link to its home, and the javax.ejb.EJBLocalObject members the generated ELO classes
// don't write.
package weblogic.ejb20.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public abstract class BaseEJBLocalObject implements EJBLocalObject
{
    StatelessEJBLocalHome home;

    public EJBLocalHome getEJBLocalHome()
    {
        return home;
    }

    public Object getPrimaryKey()
    {
        throw new EJBException("A session bean has no primary key");
    }

    public boolean isIdentical(EJBLocalObject other)
    {
        return other instanceof BaseEJBLocalObject && ((BaseEJBLocalObject)other).home == home;
    }
}
