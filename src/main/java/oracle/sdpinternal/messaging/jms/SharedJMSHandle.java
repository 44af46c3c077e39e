/*
 * Keeps one QueueConnection, opened and started in the constructor. It creates non-transacted
 * sessions with the given acknowledgement mode, and receivers and senders on the inherited queue.
 */
package oracle.sdpinternal.messaging.jms;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

import oracle.sdpinternal.messaging.QueueInfo;

public class SharedJMSHandle extends JMSHandle
{
  protected QueueInfo mQueueInfo;

  protected int mAcknowledgementMode;

  private QueueConnection mQueueConnection;

  public SharedJMSHandle(QueueInfo queueInfo, int acknowledgementMode)
    throws JMSException
  {
    super(queueInfo);
    mQueueInfo = queueInfo;
    mAcknowledgementMode = acknowledgementMode;

    mQueueConnection = mQueueConnectionFactory.createQueueConnection();
    // Started right away, so receivers created later can receive without a further start call.
    mQueueConnection.start();
  }

  public QueueSession createQueueSession()
    throws JMSException
  {
    return mQueueConnection.createQueueSession(false, mAcknowledgementMode);
  }

  public QueueReceiver createReceiver(QueueSession session, String messageSelector)
    throws JMSException
  {
    return JMSUtil.createReceiverWithPrivileges(session, mQueue, messageSelector);
  }

  public QueueSender createSender(QueueSession session)
    throws JMSException
  {
    return session.createSender(mQueue);
  }

  /**
   * Does nothing; the connection stays open until release.
   */
  public void recycle()
    throws JMSException
  {
  }

  /**
   * Close errors are swallowed, so release never throws.
   */
  public void release() {
    if (mQueueConnection != null)
      try {
        mQueueConnection.close();
      }
      catch (JMSException e)
      {
      }
  }
}
