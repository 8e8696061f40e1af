// Stand-in for the application server's stateless session container: the base of the generated
// local homes (*_LocalHomeImpl). create() gives the ELO object.
package weblogic.ejb20.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public abstract class StatelessEJBLocalHome extends BaseEJBHome implements EJBLocalHome
{
    public StatelessEJBLocalHome(Class eloClass)
    {
        super(eloClass);
    }

    public EJBLocalObject create(MethodDescriptor md) throws Exception
    {
        return (EJBLocalObject)newObject();
    }

    public void remove(MethodDescriptor md, Object pk) throws RemoveException
    {
        throw new RemoveException("A stateless session bean has no primary key");
    }
}
