/*
 * Local reference for the ServiciosXML bean. remove sends its own local home's remove descriptor
 * to the container, and both serialization hooks throw, so the Serializable marker never yields or
 * accepts a stream.
 */
package valtavex.spei.ejbs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;

/**
 * Local object for the ServiciosXML bean. The local view declares no business methods, so only
 * remove goes to the container.
 */
public final class ServiciosXMLBean_at5m6y_ELOImpl
    extends StatelessEJBLocalObject
    implements ServiciosXMLLocal,PlatformConstants,Serializable
{

  public void remove()
    throws RemoveException
  {
    // The cast requires the home to be the matching LocalHomeImpl. md_eo_remove is read on every
    // call, so it picks up whatever value is assigned at that moment.
    super.remove(((ServiciosXMLBean_at5m6y_LocalHomeImpl)this.getEJBLocalHome()).md_eo_remove);
  }


  
  /**
   * EJBException is unchecked, so it passes the IOException clause. Any attempt to serialize this
   * reference fails before a byte of it is written.
   */
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
