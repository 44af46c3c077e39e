/*
 * Pulls messages from a JMS queue on a timer thread and hands each one to a QueueListener,
 * optionally inside a container UserTransaction. Each timer expiry makes one receive attempt
 * through doWork. doWork then reschedules this same worker, with a delay set by the outcome: none
 * after a message, one second when the queue was empty, half a second after a failure. release
 * only clears a volatile flag; the worker sees it on its next run, closes its receiver and reports
 * itself to the owning JMSMessageReceiverImpl through queueWorkerClosed. The receiver is rebuilt
 * after every failed run.
 */
package oracle.sdpinternal.messaging.jms;

import commonj.timers.Timer;
import commonj.timers.TimerListener;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

import oracle.dms.context.ExecutionContext;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class QueueWorker
  implements TimerListener
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(QueueWorker.class);

  /**
   * Replaced by recreateJmsReceiver after a failed run, so it is not final.
   */
  private LightweightJMSReceiver mReceiver;

  /**
   * Volatile because release can be called from a thread other than the timer thread that reads
   * the flag in doWork.
   */
  private volatile boolean mEnabled = true;

  /**
   * Holds the selector as returned by JMSUtil.appendDomainAndCluster, not the raw value passed in.
   */
  private String mMessageSelector;

  private final QueueListener mListener;

  private final SharedJMSHandle mJmsConnection;

  private final boolean mTransacted;

  private final JMSMessageReceiverImpl mJmsMessageReceiver;

  private static final String sTimerThreadNamePrefix = "UMS timer: ";

  public QueueWorker(QueueListener listener, SharedJMSHandle jmsConnection, String messageSelector, boolean transacted, JMSMessageReceiverImpl jmsMessageReceiver)
    throws JMSException
  {
    mListener = listener;
    mJmsConnection = jmsConnection;
    setMessageSelector(messageSelector);
    mTransacted = transacted;
    mJmsMessageReceiver = jmsMessageReceiver;

    // Uses the processed selector stored just above, so setMessageSelector must run before this
    // line.
    mReceiver = new LightweightJMSReceiver(jmsConnection, mMessageSelector);
  }

  public void release()
  {
    mEnabled = false;
  }

  public void timerExpired(Timer timer)
  {
    // The thread name carries the prefix only for the length of the run and is restored in the
    // finally block, so a pooled timer thread does not keep it.
    Thread currentThread = Thread.currentThread();
    String threadName = currentThread.getName();
    currentThread.setName("UMS timer: " + threadName);
    try
    {
      doWork(currentThread);
    }
    finally
    {
      currentThread.setName(threadName);
    }
  }

  private void doWork(Thread w)
  {
    // Delay in milliseconds before the next run: it stays 1000 when no message arrived, becomes 0
    // after a delivered message and 500 after a failure.
    long waitTime = 1000L;

    UserTransaction tx = null;
    try
    {
        try
        {
          // Passes the current selector on every run, so a later setMessageSelector call reaches
          // the receiver at the next expiry.
          mReceiver.refresh(mMessageSelector);

          if (mTransacted)
          {
            if (tx == null)
              tx = lookupUserTransaction();
            tx.begin();
          }

          // Non-blocking receive: a null result means nothing matching was waiting, and the
          // listener is not called.
          Message msg = mReceiver.receive(false);
          if (msg != null)
          {
            waitTime = 0L;
            // Runs before onMessage so the listener executes under the execution context carried
            // by the message.
            setExecutionContext(msg);
            mListener.onMessage(msg);
          }

          if (mTransacted)
          {
            // 0 = active, 1 = marked for rollback
            int status = tx.getStatus();
            if (status == 0)
              commitUserTransaction(tx);
            else if (status == 1)
              rollbackUserTransaction(tx, null);
            else {
              throw new IllegalStateException("Transaction in unexpected state (status=" + status + ")");
            }
          }
        }
        catch (Exception e)
        {
          // Every failure lands here, including the unexpected-status exception above and a
          // failure before tx was obtained; rollbackUserTransaction ignores a null tx.
          sLogger.log(CoreLogMessages.SDP_25730_WARNING, e);

          if (mTransacted)
            rollbackUserTransaction(tx, e);

          // A fresh receiver is built so the next run does not reuse the one that was in use when
          // the failure happened.
          recreateJmsReceiver();

          waitTime = 500L;
        }

    }
    finally
    {

      // Runs whether or not the attempt failed, so the worker keeps polling until it is released.
      if (mEnabled)
        try
        {
          mJmsMessageReceiver.getTimerManager().schedule(this, waitTime);
        }
        catch (Exception e)
        {
          // If rescheduling fails, the worker stops for good: it closes its receiver and notifies
          // the owner, just as after a normal release.
          mReceiver.close();
          mJmsMessageReceiver.queueWorkerClosed(this);

          sLogger.log(CoreLogMessages.SDP_25500_INCIDENT_ERROR, e);
        }
      else {
        mReceiver.close();
        mJmsMessageReceiver.queueWorkerClosed(this);
      }
    }
  }

  /**
   * A close error is only logged, so creating a new receiver is still attempted; if construction
   * fails, the log entry is the only trace and mReceiver keeps the previous object.
   */
  private void recreateJmsReceiver()
  {
    try
    {
      mReceiver.close();
    }
    catch (Exception ex)
    {
      sLogger.log(CoreLogMessages.SDP_25730_WARNING, ex);
    }
    try {
      mReceiver = new LightweightJMSReceiver(mJmsConnection, mMessageSelector);
    }
    catch (JMSException ex)
    {
      sLogger.log(CoreLogMessages.SDP_25730_WARNING, ex);
    }
  }

  /**
   * The JNDI context is closed even when the lookup throws.
   */
  private UserTransaction lookupUserTransaction()
    throws Exception
  {
    Context cx = new InitialContext();
    try
    {
      return (UserTransaction)cx.lookup("javax.transaction.UserTransaction");
    }
    finally
    {
      cx.close();
    }
  }

  /**
   * Commit failures are logged, not rethrown, so doWork still reschedules normally.
   */
  private void commitUserTransaction(UserTransaction tx) {
    if (tx != null)
      try
      {
        tx.commit();
      }
      catch (Exception ex)
      {
        sLogger.log(CoreLogMessages.SDP_25730_WARNING, ex);
      }
  }

  /**
   * A non-null cause means rolling back after an exception; null means the listener marked the
   * transaction for rollback. Rollback errors are only logged.
   */
  private void rollbackUserTransaction(UserTransaction tx, Exception e)
  {
    if (tx != null)
    {
      if (e != null)
        sLogger.log(CoreLogMessages.SDP_25710_WARNING, e);
      else
        sLogger.finer(new Object[] { "Transaction marked for rollback during onMessage(), will rollback transaction" });
      try
      {
        tx.rollback();
      }
      catch (Exception ex)
      {
        sLogger.log(CoreLogMessages.SDP_25730_WARNING, ex);
      }
    }
  }

  /**
   * Any failure while reading or unwrapping the context is logged and swallowed, so the message is
   * still delivered.
   */
  private void setExecutionContext(Message msg)
  {
    try
    {
      String encodedExecutionContext = JMSUtil.getExecutionContext(msg);
      if (StringUtil.isEmpty(encodedExecutionContext))
        sLogger.finer(new Object[] { "Got empty ExecutionContext will not call ExecutionContext.unwrap. Probably due to that the execution context is not available during startup of WLS" });
      else
        ExecutionContext.unwrap(encodedExecutionContext);
    }
    catch (Exception e)
    {
      sLogger.throwing("Could not get ExecutionContext and unwrap it.", e);
    }
  }

  public void setMessageSelector(String messageSelector) {
    // Every selector passes through JMSUtil.appendDomainAndCluster before it is stored.
    mMessageSelector = JMSUtil.appendDomainAndCluster(messageSelector);
  }

  public String toString() {
    return "QW: " + mMessageSelector;
  }
}
