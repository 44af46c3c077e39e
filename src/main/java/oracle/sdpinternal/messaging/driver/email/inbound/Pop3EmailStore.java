package oracle.sdpinternal.messaging.driver.email.inbound;

import java.io.Serializable;
import java.util.Properties;

import javax.mail.Message;

import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * POP specific Emailstore implementation.
 */
public class Pop3EmailStore extends EmailStore implements Serializable
{
  // logging
  private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(Pop3EmailStore.class);

  private static final long serialVersionUID = 1L;
  // protocol constants
  public static final String POP3_PROTOCOL     = "pop3";
  public static final int    DEFAULT_PORT      = 110;
  /**
   * Milliseconds as a string: 60000 is 60 seconds.
   */
  public static final String POP3_TIMEOUT      = "60000";

  private final int     mProcessingChunkSize;
  private final boolean mTestProtocolResources;

  public Pop3EmailStore(MailBoxInfo mailBoxInfo) {
    super(mailBoxInfo);

    mProcessingChunkSize = mailBoxInfo.getProcessingChunkSize();
    mTestProtocolResources = mailBoxInfo.getTestProtocolResources();
  }

  /**
   * @return Protocol.
    */
  @Override
  public String getProtocol() {
    return POP3_PROTOCOL;
  }

  /**
   * Adds properties specific to this account. Implement this method to add properties specific to a Session.
   *
   * @param props - Properties object to be updated
   */
  @Override
  public void addSessionProperties(final Properties props) {
    props.setProperty("mail.pop3.connectiontimeout", POP3_TIMEOUT);
    props.setProperty("mail.pop3.timeout", POP3_TIMEOUT);
    if ( mSslEnabled ) {
      props.setProperty( "mail.pop3.ssl.enable" , "true" ) ;
    }

    // With rsetbeforequit, JavaMail sends RSET before QUIT, so messages marked deleted in this
    // session are not removed.
    if (mTestProtocolResources) {
      props.setProperty("mail.pop3.rsetbeforequit", "true");
    }
  }


  /**
   * Retrieves up to one processing chunk of messages from the Folder.
   *
   * @return The messages, or null if the folder is empty or could not be read.
   */
  @Override
  public Message[] doGetMessages() throws javax.mail.MessagingException
  {
    Message[] retrivedMsgs = null;

    int messagesInFolder = mFolder.getMessageCount();
    // An empty folder returns null rather than an empty array.
    if (messagesInFolder > 0) {
      try {
        // fetch at most one processing chunk per poll
        final int messagesToFetch = (mProcessingChunkSize > 0) ? Math.min (messagesInFolder, mProcessingChunkSize) : messagesInFolder;
        // Message numbers start at 1. With 250 messages and a chunk size of 100, messages 1 to 100
        // are fetched and the rest wait for later polls.
        retrivedMsgs = mFolder.getMessages(1, messagesToFetch);
      }
      catch (IndexOutOfBoundsException ex) {
        // this would happen if another driver picks up a folder that we are currently working on
        // we would not see it till we did a new poll
        if (sLogger.isThrowingLoggable()) {
          // The exception is only logged. This poll returns null.
          sLogger.throwing("Folder.getMessages() threw IndexOutOfBoundsException. " +
              "other driver must be working on this folder for the moment, just wait for next poll" , ex);
        }
      }
    }
    return retrivedMsgs;
  }


  /**
   * Disconnects from the Store and Folder.
   */
  @Override
  public void closeAfterPoll() {
    // always disconnect
    closeFolder();
    // The folder is closed first, so deletions are expunged before the connection is dropped.
    closeStore();
  }

}
