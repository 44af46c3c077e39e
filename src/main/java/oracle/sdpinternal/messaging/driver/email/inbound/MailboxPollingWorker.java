/*
 * Polls one mailbox per run and then always puts it back on the waiting queue with a fresh next
 * poll time, even when the poll failed. A failure is logged, and the mailbox's store is closed so
 * that a later poll does not reuse a broken connection.
 */
package oracle.sdpinternal.messaging.driver.email.inbound;

import commonj.work.Work;

import oracle.dms.context.ExecutionContext;
import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * Work object that takes one mailbox from the connection's available queue, fetches its new mail,
 * and then puts the mailbox back on the waiting queue with its next poll time.
 */
class MailboxPollingWorker implements Work
{
  private static final long serialVersionUID = 1L;
  private final EmailInboundConnection mEmailInboundConnection;
  private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(MailboxPollingWorker.class);

  /**
   * A single static lock shared by every worker, so setting the poll time and adding to the
   * waiting queue happen as one step across concurrent runs.
   */
  private static Object sUpdateNextPollTimeSyncObject = new Object();

  /**
   * Constructor
   * @param emailInboundConnection Driver Connection Instance.
   */
  public MailboxPollingWorker(EmailInboundConnection emailInboundConnection) {
    super();
    mEmailInboundConnection = emailInboundConnection;
  }

  @Override
  public void run() {
    ExecutionContext.deactivateContext();
    ExecutionContext.get();
    // Returns null when the queue is empty. In that case nothing is polled, and the finally block
    // requeues nothing.
    MailBoxInfo mailBoxInfo = mEmailInboundConnection.getAvailableWorkUnitQueue().poll();
    EmailStore tmpStore = null;
    try {
      if (mailBoxInfo != null) {
        tmpStore = mEmailInboundConnection.getInitializedEmailStore(mailBoxInfo);
        mEmailInboundConnection.fetchNewMailFromStore(tmpStore);
        tmpStore.closeAfterPoll();
      }
    }
    catch (Exception ex) {
      sLogger.log(EmailDriverLogMessages.SDP_26101_ERROR, ex);
      // Looks up the store on the MailBoxInfo rather than using tmpStore, because tmpStore is
      // still null if getInitializedEmailStore threw.
      tmpStore = mailBoxInfo.getEmailStore();
      if (tmpStore != null) {
        // closeStore sets the store and folder to null, so the store then reports isClosed.
        tmpStore.closeStore();
      }
      // The finally block still runs after this return, so a failed mailbox is requeued like a
      // successful one.
      return;
    }
    finally {
      if (mailBoxInfo != null) {
       updateNextPollTime(mailBoxInfo);
      }
    }
  }

  private void updateNextPollTime(MailBoxInfo mailBoxInfo) {
    synchronized (sUpdateNextPollTimeSyncObject) {
      mailBoxInfo.setNextPollTime(mEmailInboundConnection.getNextPollTime());
      mEmailInboundConnection.addToWaitingWorkUnitQueue(mailBoxInfo);
    }
  }

  @Override
  public boolean isDaemon() {
    return false;
  }

  @Override
  public void release() {

  }

}
