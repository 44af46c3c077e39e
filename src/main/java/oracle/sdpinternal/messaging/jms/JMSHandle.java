/*
 * Base for JMS helpers that hold a connection factory, a queue, and a connection and session for
 * one queue. The constructor takes these from a QueueInfo and falls back to a JNDI lookup, which
 * retries the queue lookup for a limited time. Subclasses manage the connection and session and
 * must implement recycle.
 */
package oracle.sdpinternal.messaging.jms;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.sdpinternal.messaging.QueueInfo;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

public abstract class JMSHandle
{
   private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JMSHandle.class);

   /**
    * 300 iterations of WAIT_PERIOD (100 ms) limit the queue lookup retries to roughly 30 seconds
    * of sleeping.
    */
   private static final int MAX_WAIT_ITERATIONS = 300;
   
   private static final int WAIT_PERIOD = 100;
   protected static final boolean sUseJNDILookup = true;
   
   protected QueueConnectionFactory mQueueConnectionFactory;
   protected Queue mQueue;

   protected String mQueueConnectionFactoryJNDIName;
   protected String mQueueJNDIName;

   protected transient QueueConnection mQueueConnection;
   protected transient QueueSession mQueueSession;
   
   public JMSHandle(QueueInfo queueInfo)
   {
      mQueueConnectionFactory = queueInfo.getQueueConnectionFactory();
      mQueue = queueInfo.getQueue();
      mQueueConnectionFactoryJNDIName = queueInfo.getQueueConnectionFactoryJNDIName();
      mQueueJNDIName = queueInfo.getQueueJNDIName();
   
      // JNDI is used when either object is missing, or when both JNDI names are given, even if the
      // objects were also supplied.
      if (mQueueConnectionFactory == null || mQueue == null || ((mQueueConnectionFactoryJNDIName != null) && (mQueueJNDIName != null)))
      {
         initFromJNDI();
      }
   }
   
   protected JMSHandle()
   {
   }
   
   void initFromJNDI()
   {
      InitialContext ctx = null;
      try
      {
         ctx = new InitialContext();

         try
         {
            // A failed factory lookup is logged and does not stop the queue lookup below; the
            // factory field keeps its earlier value.
            sLogger.finer("Performing JNDI lookup of JMS QCF: " + mQueueConnectionFactoryJNDIName);
            mQueueConnectionFactory = (QueueConnectionFactory) ctx.lookup(mQueueConnectionFactoryJNDIName);
         }
         catch (NamingException ne)
         {
            sLogger.log(CoreLogMessages.SDP_25708_ERROR, ne, mQueueConnectionFactoryJNDIName);
         }

         // Retry the queue lookup until it is bound, an interrupt occurs, or the iterations run out
         int i = 0;
         while ((mQueue == null) && (i < MAX_WAIT_ITERATIONS))
         {
            try
            {
               sLogger.finer("Performing JNDI lookup of JMS Queue: " + mQueueJNDIName);
               // A lookup failure is silent here: the loop retries after sleeping, and a single
               // error is logged after the loop if the queue is still null.
               mQueue = (Queue) ctx.lookup(mQueueJNDIName);
            }
            catch (NamingException ne)
            {
            }

            try
            {
               Thread.sleep(WAIT_PERIOD);
               i++;
            }
            catch (InterruptedException ie)
            {
               // An interrupt ends the retries at once, leaving the queue null if it was not yet
               // found.
               break;
            }
         }
         
         if (mQueue == null)
         {
            sLogger.log(CoreLogMessages.SDP_25713_ERROR, mQueueJNDIName);
         }
      }
      catch (NamingException ne)
      {
         // Reached when the InitialContext itself cannot be created, so neither lookup runs.
         sLogger.log(CoreLogMessages.SDP_25709_ERROR, ne);  
      }
      finally
      {
         if (ctx != null)
         {
            try
            {
               ctx.close();
            }
            catch (NamingException ne)
            {
            }
         }
      }
   }

   public void close()
   {
      if (mQueueConnection != null)
      {
         try
         {
            // Under JMS, closing a connection also closes its sessions, so the session reference
            // is only dropped below.
            mQueueConnection.close();
         }
         catch (Exception e)
         {
            // A close failure is logged, not thrown, and both fields are still cleared.
            sLogger.throwing("Could not close JMS queue connection.", e);
         }
         mQueueConnection = null;
         mQueueSession = null;
      }      
   }
   
   public abstract void recycle() throws JMSException;
   
   /**
    * Returns the security principal from the server configuration.
    */
   protected static String getSystemUser()
   {
       return MessagingConfigManager.getServerConfig().getSecurityPrincipal();
   }
}
