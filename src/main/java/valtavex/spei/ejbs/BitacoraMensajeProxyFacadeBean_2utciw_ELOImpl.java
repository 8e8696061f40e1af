/*
 * Serves local callers of the queue-backed logging bean. Each business method reads its descriptor
 * from the local home and gets a bean instance through preInvoke. It runs the bean method under a
 * marked method state, then restores the state and calls postInvoke. remove goes through the
 * home's remove descriptor, and the serialization hooks refuse to write or read this local
 * reference.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.SaldoJNValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class BitacoraMensajeProxyFacadeBean_2utciw_ELOImpl
    extends StatelessEJBLocalObject
    implements BitacoraMensajeProxyFacadeLocal,PlatformConstants,Serializable
{
  public  void InsertaEnBitacora(BitacoraValue value)
  {
    // The descriptor is read from the local home on every call, so this class and
    // BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl share this field by name.
    MethodDescriptor md = ((BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl)this.getEJBLocalHome()).md_eo_InsertaEnBitacora_valtavex_spei_clases_values_BitacoraValue;
    InvocationWrapper iw = null;
    try {
      // A handler without arguments is tried first. When preInvoke signals
      // NeedRealContextHandlerError, the retry builds an EJBContextHandler that carries value in a
      // one-element array.
      iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nrche) {
      iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { value }));
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
    // The bean's current method state is saved here so the finally block can put it back after the
    // call, even when the bean method throws.
    int oldMethodState = bean.__WL_getMethodState();
    Throwable throwable = null; try
    {
      // The state stays at 128 only while the bean method runs; the bean method itself puts value
      // into the shared ObjectMessage and sends it through the bean's queue sender.
      bean.__WL_setMethodState(128);
      ((BitacoraMensajeProxyFacadeBean)bean).InsertaEnBitacora(value);
    } catch (Throwable t) {
      // The failure is recorded and the method returns. The finally block still runs and hands
      // throwable to postInvoke, so the caller sees an exception only if postInvoke throws one.
      throwable = t;
      return;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
      try
      {
        // postInvoke runs on both paths and gets null as throwable after a normal call.
        super.postInvoke(iw, throwable);
      } catch (Exception pe) {
        // EJBException passes through unchanged; any other exception is wrapped in a new
        // EJBException that includes the method name and the stack trace, joined by EOL.
        if ((pe instanceof EJBException))
          throw ((EJBException)pe); 
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean.InsertaEnBitacora():" + EOL + StackTraceUtils.throwable2StackTrace(pe),pe);
      }
    }
  }

  /**
   * Follows the same invocation sequence as InsertaEnBitacora but uses the SaldosJN descriptor;
   * the bean sends the message only when one of the four balance fields is above zero.
   */
  public  void InsertaEnSaldosJN(SaldoJNValue value)
  {
    MethodDescriptor md = ((BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl)this.getEJBLocalHome()).md_eo_InsertaEnSaldosJN_valtavex_spei_clases_values_SaldoJNValue;
    InvocationWrapper iw = null;
    try {
      iw = super.preInvoke(md, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError nrche) {
      iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { value }));
    }
    WLEnterpriseBean bean = (WLEnterpriseBean)iw.getBean();
    int oldMethodState = bean.__WL_getMethodState();
    Throwable throwable = null; try
    {
      bean.__WL_setMethodState(128);
      ((BitacoraMensajeProxyFacadeBean)bean).InsertaEnSaldosJN(value);
    } catch (Throwable t) {
      throwable = t;
      return;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
      try
      {
        super.postInvoke(iw, throwable);
      } catch (Exception pe) {
        if ((pe instanceof EJBException))
          throw ((EJBException)pe); 
        throw new EJBException("Unexpected exception in valtavex.spei.ejbs.BitacoraMensajeProxyFacadeBean.InsertaEnSaldosJN():" + EOL + StackTraceUtils.throwable2StackTrace(pe),pe);
      }
    }
  }


  public void remove()
    throws RemoveException
  {
    // Removal needs no bean work here; the home's md_eo_remove descriptor is passed to the
    // stateless superclass.
    super.remove(((BitacoraMensajeProxyFacadeBean_2utciw_LocalHomeImpl)this.getEJBLocalHome()).md_eo_remove);
  }


  
  /**
   * Java serialization calls this private hook when the object is written, so throwing here stops
   * any attempt to serialize the local reference; readObject does the same when reading.
   */
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
