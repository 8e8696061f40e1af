/*
 * Message-driven bean that writes the payloads of JMS ObjectMessages through DAOs. ejbCreate, and
 * ejbActivate with the same body, builds a BitacoraDAO, a SaldosJNDAO and a map from error clave
 * to descripcion read through ErroresDAO. onMessage relies on those fields: it sends a
 * BitacoraValue payload with the map to BitacoraDAO.InsertaBitacora and a SaldoJNValue payload to
 * SaldosJNDAO.InsertaBitacoraSaldos. ejbRemove and ejbPassivate drop all three references.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.clases.values.SaldoJNValue;
import valtavex.spei.dao.BitacoraDAO;
import valtavex.spei.dao.ErroresDAO;
import valtavex.spei.dao.SaldosJNDAO;

import com.bea.utiles.Utils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class BitacoraMensajeBean
  implements MessageDrivenBean, MessageListener
{
  public static final String JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";
  public static final StringBuffer buffer = new StringBuffer();
  public static final String JMS_FACTORY = "valtavex.spei.ejbs.BitacoraConnectionFactory";
  public static final String QUEUE = "valtavex.spei.ejbs.MensajesBitacoraQueue";
  private static final boolean VERBOSE = true;
  private MessageDrivenContext m_context;
  private BitacoraDAO bitDao = null;
  SaldosJNDAO salJnDao = null;
  /**
   * Stays null when the error query returns null or an empty array, and that null is what
   * InsertaBitacora then receives.
   */
  private Map hmErrores = null;

  private void log(String s)
  {
    System.out.println(s);
  }

  public void ejbActivate()
  {
    try
    {
      this.bitDao = new BitacoraDAO();
      this.salJnDao = new SaldosJNDAO();
      ErroresDAO erroresDao = new ErroresDAO();
      CatVariosValue[] arrResultado = erroresDao.ConsultaErrores(null);

      if ((arrResultado != null) && (arrResultado.length > 0))
      {
        CatVariosValue catVarValue = null;
        this.hmErrores = new HashMap();
        // Keys are taken as returned; if two entries share a clave, the later put overwrites the
        // earlier description.
        for (int i = 0; i < arrResultado.length; i++)
        {
          catVarValue = arrResultado[i];
          this.hmErrores.put(catVarValue.getClave(), catVarValue.getDescripcion());
        }

      }

    }
    catch (Exception e)
    {
      // Any failure, including one from the error query, is logged with Utils.log at level 2 and
      // rethrown as EJBException. Fields assigned before the failure keep their values.
      Utils.log("[BitacoraMensajeBean].ejbActivate() ERROR", 2, e);
      throw new EJBException("[BitacoraMensajeBean].ejbActivate() ERROR");
    }
  }

  public void ejbRemove()
  {
    // Releases the DAOs and the error map; ejbPassivate does the same.
    this.bitDao = null;
    this.salJnDao = null;
    this.hmErrores = null;
  }

  public void ejbPassivate()
  {
    this.bitDao = null;
    this.salJnDao = null;
    this.hmErrores = null;
  }

  public void setMessageDrivenContext(MessageDrivenContext ctx)
  {
    this.m_context = ctx;
  }

  public void ejbCreate()
    throws CreateException
  {
    try
    {
      this.bitDao = new BitacoraDAO();
      this.salJnDao = new SaldosJNDAO();
      ErroresDAO erroresDao = new ErroresDAO();
      CatVariosValue[] arrResultado = erroresDao.ConsultaErrores(null);
      if ((arrResultado != null) && (arrResultado.length > 0))
      {
        CatVariosValue catVarValue = null;
        this.hmErrores = new HashMap();
        for (int i = 0; i < arrResultado.length; i++)
        {
          catVarValue = arrResultado[i];
          this.hmErrores.put(catVarValue.getClave(), catVarValue.getDescripcion());
        }

      }

    }
    catch (Exception e)
    {
      // Same loading steps as ejbActivate, but here a failure becomes CreateException, the checked
      // type ejbCreate declares.
      Utils.log("[BitacoraMensajeBean].ejbCreate(Message) ERROR", 2, e);
      throw new CreateException("[BitacoraMensajeBean].ejbCreate(Message) ERROR");
    }
  }

  public void onMessage(Message message)
  {
    BitacoraValue msgBit = null;
    SaldoJNValue msgSalJN = null;
    try {
      // A message that is not an ObjectMessage throws ClassCastException here. That exception is
      // caught below, logged and rethrown.
      ObjectMessage objMsg = (ObjectMessage)message;

      // The type checks run in order: a BitacoraValue is handled first, and the return skips the
      // SaldoJNValue check. A payload of neither type falls through with no write and no log.
      if ((objMsg.getObject() instanceof BitacoraValue))
      {
        msgBit = (BitacoraValue)objMsg.getObject();

        this.bitDao.InsertaBitacora(msgBit, this.hmErrores);
        return;
      }if ((objMsg.getObject() instanceof SaldoJNValue))
      {
        msgSalJN = (SaldoJNValue)objMsg.getObject();

        this.salJnDao.InsertaBitacoraSaldos(msgSalJN);
        return;
      }
    }
    catch (Exception e)
    {
      // msgBit and msgSalJN are still null if the failure came before their cast, so the log line
      // shows how far processing got. The exception is rethrown with the original as its cause.
      Utils.log(new StringBuffer().append("[BitacoraMensajeBean].onMessage(Message) ERROR  bitDao:").append(this.bitDao).append("  msgBit:").append(msgBit).append("  msgSalJN:").append(msgSalJN).toString(), 2, e);
      throw new EJBException("[BitacoraMensajeBean].onMessage(Message) ERROR", e);
    }
  }

  private static InitialContext getInitialContext()
    throws NamingException
  {
    // Only the initial-context factory is set; no provider URL or credentials are given.
    Hashtable env = new Hashtable();

    env.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");

    return new InitialContext(env);
  }
}
