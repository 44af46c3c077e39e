/*
 * Receives from one JMS queue through a fixed number of queue workers that share a single JMS
 * handle and run on the queue's timer manager. The constructor finds the queue info and timer
 * manager by JNDI name and then starts the workers; setSelector passes a new selector to each
 * worker. release stops new workers from being made, asks each worker to release, and blocks until
 * every worker has reported back through queueWorkerClosed. The last of those calls closes the
 * shared handle and wakes the waiting thread. Access to the worker list is synchronized on this
 * object.
 */
package oracle.sdpinternal.messaging.jms;

import commonj.timers.TimerManager;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkListener;

import java.util.ArrayList;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class JMSMessageReceiverImpl implements JMSMessageReceiver
{
   private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JMSMessageReceiver.class);

   public JMSMessageReceiverImpl(String queueJNDIName, String filter, QueueListener listener, int maxNrOfThreads, boolean transacted) throws MessagingException 
   {
      mNrOfThreads = maxNrOfThreads;
      
      InitialContext ctx = null;
      try
      {
         ctx = new InitialContext();
         // Only the first QueueInfo for the name is used; an empty list throws here, and the
         // exception is wrapped as a MessagingException below.
         mQueueInfo = MessagingUtil.getQueueInfoList(ctx, queueJNDIName).get(0);
         mTimerManager = MessagingUtil.getTimerManager(mQueueInfo.getQueueJNDIName());
         mJmsConnection = new SharedJMSHandle(mQueueInfo, 1);
         // Must be set before createQueueWorkers, which passes it to each new worker.
         mTransacted = transacted;
      
         createQueueWorkers(listener, filter);
      }
      catch (Exception e)
      {
         sLogger.log(CoreLogMessages.SDP_25700_ERROR, e);
         throw new MessagingException(e);
      }
      finally
      {
         if (ctx != null)
         {
            try
            {
               ctx.close();
            }
            catch (NamingException e)
            {
            }
         }
      }
   }
   
   public synchronized void setSelector(String filter) throws MessagingException
   {
      for (QueueWorker mQueueWorker : mQueueWorkers)
      {
         mQueueWorker.setMessageSelector(filter);
      }
   }

   synchronized void createQueueWorkers(QueueListener listener, String filter) throws JMSException
   {
      // Becomes false once release runs, so no workers are created after that.
      if (mEnable)
      {
         // A count of 0 or less creates no workers.
         for (int i = 0; i < mNrOfThreads; i++)
         {
            createQueueWorker(listener, filter);
         }
      }
   }
  
   private void createQueueWorker(QueueListener listener, String filter) throws JMSException
   {
      QueueWorker qw = new QueueWorker(listener, mJmsConnection, filter, mTransacted, this);
      try
      {
         mQueueWorkers.add(qw);
         // A delay of 0 runs the worker as soon as the timer manager allows; a scheduling failure
         // is logged, not thrown.
         mTimerManager.schedule(qw, 0);
      }
      catch (Exception e)
      {
         sLogger.log(CoreLogMessages.SDP_25500_INCIDENT_ERROR, e);
      }
   }

   public synchronized void release()
   {
      // Cleared first so that no new workers are created during shutdown.
      mEnable = false;
      for (QueueWorker qw : mQueueWorkers)
      {
         qw.release();
      }
      
      while (!mQueueWorkers.isEmpty())
      {
         try
         {
            // Gives up the monitor while waiting so workers can call queueWorkerClosed; interrupts
            // are ignored, and waiting goes on until the list is empty.
            this.wait();
         }
         catch (InterruptedException e)
         {
         }
      }
   }

   public synchronized void queueWorkerClosed(QueueWorker qw)
   {
      mQueueWorkers.remove(qw);
      // The last worker to close also closes the shared handle and wakes release.
      if (mQueueWorkers.isEmpty())
      {
         mJmsConnection.close();
         this.notifyAll();
      }
   }

   public TimerManager getTimerManager()
   {
      return mTimerManager;
   }

   private ArrayList<QueueWorker> mQueueWorkers = new ArrayList<QueueWorker>();

   private TimerManager mTimerManager;
   
   private SharedJMSHandle mJmsConnection;
   
   private QueueInfo mQueueInfo;
   private boolean mTransacted;
   
   private final int mNrOfThreads;

   private boolean mEnable = true;
   
   /**
    * Work listener that logs failures: a completed work's exception, or a rejection's cause
    * unwrapped one level when it is nested.
    */
   class WorkLogger implements WorkListener
   {
      public void workAccepted(WorkEvent event)
      {
      }

      public void workCompleted(WorkEvent event)
      {
         WorkException wex = event.getException();
         if (wex != null)
         {
            sLogger.log(CoreLogMessages.SDP_25700_ERROR, wex);
         }
      }

      public void workRejected(WorkEvent event)
      {
         Throwable cause = event.getException();
         if (cause != null)
         {
            if (cause.getCause() != null)
            {
               cause = cause.getCause();
            }
            sLogger.log(CoreLogMessages.SDP_25519_ERROR, cause);
         }
         else
         {
            sLogger.log(CoreLogMessages.SDP_25519_ERROR);
         }
      }

      public void workStarted(WorkEvent we)
      {
      }
   }
}
