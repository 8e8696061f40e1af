package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.SaldoJNValue;

import com.bea.utiles.Utils;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

/**
 * Bean para realizar llamadas asíncronas a las bitacoras del sistema por medio de una cola
 */
public class BitacoraMensajeProxyFacadeBean implements SessionBean {
	SessionContext sessionContext;
	/*
	 * Parametros para conexion a JMS
	 */
    public final static String JNDI_FACTORY="weblogic.jndi.WLInitialContextFactory";
    public final static String JMS_FACTORY="valtavex.spei.ejbs.BitacoraConnectionFactory";
    public final static String QUEUE_NAME="valtavex.spei.ejbs.MensajesBitacoraQueue";
	/**
	 * These JMS objects are opened in ejbCreate and ejbActivate and closed in ejbRemove and
	 * ejbPassivate. Both business methods assume they are open.
	 */
	private QueueConnectionFactory qconFactory;
	private QueueConnection qcon;
	private QueueSession qsession;
	private QueueSender qsender;
	private Queue queue;
	/**
	 * One message object is reused for every send. setObject replaces its payload right before
	 * each send.
	 */
	private ObjectMessage msg;
	
	/**
	 * Inicio de variables para el acceso al JMS
	 * @throws Exception
	 */
	private void initQueueSession() throws Exception{
		try{
		    InitialContext ic = new InitialContext();
		    qconFactory = (QueueConnectionFactory) ic.lookup(JMS_FACTORY);
		    qcon = qconFactory.createQueueConnection();
		    // Non-transacted session with auto acknowledge, so each send stands alone and needs no
		    // commit.
		    qsession = qcon.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		    queue = (Queue) ic.lookup(QUEUE_NAME);
		    qsender = qsession.createSender(queue);
		    msg = qsession.createObjectMessage();
		    qcon.start();
		}catch (Exception e){
			Utils.log("[BitacoraMensajeProxyFacadeBean].initQueueSession() Error  ", 2, e);
			if (qcon != null) {
				try {
					qcon.close();
				} catch (Exception ce) {
					Utils.log("[BitacoraMensajeProxyFacadeBean].initQueueSession() Error  ", 2, ce);
				}
			}
			// The cause is only logged. The thrown exception carries just this text, which the
			// lifecycle methods pass on as their own message.
			throw new Exception("[BitacoraMensajeProxyFacadeBean].initQueueSession() Error  ");
		}
	}
	/**
	 * Cierre de las variables globales para la cerrar la sesion con JMS
	 * @throws Exception
	 */
	private void closeQueueSession() throws Exception{
		try{
			// Closes sender, then session, then connection. If one close fails, the later ones are
			// still attempted and the error is rethrown.
			try {
				qsender.close();
			} finally {
				try {
					qsession.close();
				} finally {
					qcon.close();
				}
			}
		}catch (Exception e){
			Utils.log("[BitacoraMensajeProxyFacadeBean].closeQueueSession() Error  ", 2, e);
			throw new Exception("[BitacoraMensajeProxyFacadeBean].closeQueueSession() Error  ");
		}
	}
	
    public void ejbCreate() throws CreateException{
    	try{
    		// A failure here becomes a CreateException, so creation of the instance fails instead
    		// of yielding one without a sender.
    		initQueueSession();
    	}catch(Exception e){
            throw new CreateException(e.getMessage());
        }
    }
    public void ejbRemove() {
        try{
        	closeQueueSession();
		}catch(Exception e){
			throw new EJBException(e.getMessage());
		}
    }
    public void ejbActivate() {
		try{
			initQueueSession();
		}catch(Exception e){
			throw new EJBException(e.getMessage());
		}
    }
    public void ejbPassivate() {
		try{
			closeQueueSession();
		}catch(Exception e){
			throw new EJBException(e.getMessage());
		}
    }
    public void setSessionContext(SessionContext sessionContext){
        this.sessionContext = sessionContext;
    }
    
    /**
     * Inserta la informacion en las bitacoras del sistema
     * 
     * @param bitacora VO con la informacion a insertar en bitacora
     */
    public void InsertaEnBitacora(BitacoraValue bitacora){
    	// Send failures are logged with the value and never rethrown, so callers do not see them.
    	try{
            msg.setObject(bitacora);
	    	qsender.send(msg);
    	}catch (Exception e){
			Utils.log("[BitacoraMensajeProxyFacadeBean].InsertaEnBitacora(BitacoraValue) Error  BitacoraValue:"+bitacora, 2, e);
		}
    }
    
    /**
     * Inserta la informacion en SaldosJN; solo se envia si algun saldo es mayor a cero
     * 
     * @param saldosJN VO con la informacion a insertar en SaldosJN
     */
    public void InsertaEnSaldosJN(SaldoJNValue saldosJN){
    	// A null saldo counts as not positive. For example, SalIni 0, SalRes null, Abonos 0,
    	// Cargos 5 is sent; all zero or null is dropped without logging. A null saldosJN fails in
    	// this check and is logged like a send failure.
    	try{
            if( (saldosJN.getSiSalIni() != null && saldosJN.getSiSalIni() > 0)
            	|| (saldosJN.getSiSalRes() != null && saldosJN.getSiSalRes() > 0)
            	|| (saldosJN.getSiAbonos() != null && saldosJN.getSiAbonos() > 0)
            	|| (saldosJN.getSiCargos() != null && saldosJN.getSiCargos() > 0)
            	){
	            msg.setObject(saldosJN);
		    	qsender.send(msg);
            }
    	}catch (Exception e){
			Utils.log("[BitacoraMensajeProxyFacadeBean].InsertaEnSaldosJN(SaldoJNValue) Error  SaldoJNValue:"+saldosJN, 2, e);
		}
    }
}
