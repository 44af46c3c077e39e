package oracle.sdpinternal.messaging.driver.email.inbound;

import java.io.Serializable;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Store;

import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.sdpinternal.messaging.driver.email.util.PropertiesUtil;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * Abstract class used to perform common tasks on a Store.
 */
public abstract class EmailStore implements Serializable
{
  private static final long serialVersionUID = 1L;
  // logging
  private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(EmailStore.class);

  //
  // constants

  protected static final String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";

  protected final String    mServerName;
  protected final int       mPort;
  protected final String    mUsername;
  private   final String    mPassword;
  private   final String    mEmailId;
  protected final boolean   mSslEnabled;
  protected final String    mFolderName;
  protected Folder          mFolder;
  protected Store           mStore;
  private final boolean     mIsDebugOn;
  private final Session     mSession;

  protected EmailStore(MailBoxInfo mailBoxInfo) {
    super();

    mServerName = mailBoxInfo.getIncomingMailServer();
    mPort = mailBoxInfo.getPort();
    mUsername = mailBoxInfo.getIncomingUserID();
    mPassword = mailBoxInfo.getIncomingUserPassword();
    mSslEnabled = mailBoxInfo.getSslEnabled();
    mEmailId = mailBoxInfo.getIncomingMailID();
    mFolderName = mailBoxInfo.getReceiveFolder();
    mIsDebugOn = mailBoxInfo.getDebug();
    // Must stay the last statement. createSession calls addSessionProperties, so fields that
    // subclasses read there, such as mSslEnabled, have to be assigned before it.
    mSession = createSession();
  }

  /**
   * Creates the Store and connects to the account.
   */
  public final void initStore() {
    // Each call asks the session for a new Store and connects it. Failures reach the caller as
    // RuntimeException.
    mStore = createStore();
    connectStore();
  }

  /**
   * Creates a Session object specific to the account.
   *
   * @return created Session object
   */
  private Session createSession() {
    Properties props = PropertiesUtil.getSessionProperties();
    addSessionProperties(props);
    Session session = Session.getInstance(props);
    session.setDebug(mIsDebugOn);

    return session;
  }

  /**
   * Creates a Store object to access the account's emails.
   *
   * @return created Store object
   */
  private Store createStore() {
    final String protocol = getProtocol();
    try {
      return mSession.getStore (protocol);
    }
    catch (NoSuchProviderException ex) {
      // Wrapped as unchecked, so an unknown protocol fails initStore without a checked exception.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Connects to the account.
   */
  private void connectStore () {
    String password = null;
    // get the user password
    try {
      // The configured value is resolved through SecurityUtil on every connect. Only the resolved
      // value is given to the server.
      password = SecurityUtil.retrievePassword(mPassword);
    }
    catch (MessagingException e) {
        throw new RuntimeException("Failed to retrieve credential from credential store for user " + mUsername, e);
    }

    // connect to the email store
    try {
      mStore.connect(mServerName, mPort, mUsername, password);
    }
    catch (AuthenticationFailedException e) {
      // AuthenticationFailedException is a subclass of javax.mail.MessagingException, so this
      // catch has to come first or it is never reached.
      throw new RuntimeException(
          "Authentication failed for incoming email server: " +
          "user=" + mUsername +
          ", server=" + mServerName + ":" + mPort +
          ", sslEnabled=" + mSslEnabled,
          e);
    }
    catch (javax.mail.MessagingException e) {
      throw new RuntimeException(
          "Failed to connect to incoming email server: " +
          mServerName + ":" + mPort +
          ", username=" + mUsername +
          ", folderName=" + mFolderName +
          ", sslEnabled=" + mSslEnabled,
          e);
    }
  }

  /**
   * Opens the account's folder for the email retrieval operation.
   */
  public void openFolder() {
    try {
      // The folder is looked up and checked for existence only once. It is reused by later opens
      // until closeStore clears it.
      if (mFolder == null) {
        mFolder = mStore.getFolder(mFolderName);
        if (mFolder == null || !mFolder.exists()) {
          throw new RuntimeException("Folder " + mFolderName + " does not exist for user " + mUsername);
        }
      }
      // READ_WRITE is needed so that messages marked deleted can be expunged when closeFolder
      // closes with expunge.
      mFolder.open(Folder.READ_WRITE);
    }
    catch (javax.mail.MessagingException e) {
      throw new RuntimeException("Failed to open folder " + mFolderName + " for user " + mUsername, e);
    }
  }

  /**
   * Retrieves the messages to process from the Folder.
   *
   * @return The messages - may be null.
   */
  public Message[] getMessages()
  {
    Message[] msgs = null;
    try {
      msgs = doGetMessages();
    }
    catch (Exception e) {
      // Any exception from doGetMessages, including unchecked ones, is rethrown with the mailbox
      // details attached.
      throw new RuntimeException("Failed to access messages for: " +
              "user=" + mUsername +
              ", server=" + mServerName + ":" + mPort +
              ", folder=" + mFolderName +
              ", sslEnabled=" + mSslEnabled,
          e);
    }
    // May be null, for example when a POP3 folder is empty.
    return msgs;
  }

  public String getEmailId() {
    return mEmailId;
  }

  /**
   * Keeps mFolder, so the next openFolder reopens the same folder. A failing close is only logged.
   */
  public final void closeFolder() {
    if (mFolder != null) {
      try {
        if (mFolder.isOpen()) {
          // always expunge folder to get rid of messages marked for deletion
          mFolder.close(true);
        }
      }
      catch (javax.mail.MessagingException ex) {
        sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, ex);
      }
    }
  }

  public final void closeStore() {
    if (mStore != null) {
      try {
        mStore.close();
        // The references are cleared only when close succeeds. If close throws, isClosed keeps
        // returning false.
        mStore = null;
        mFolder = null;
      }
      catch (javax.mail.MessagingException ex) {
        sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, ex);
      }
    }
  }

  /**
   * Also true before initStore has been called, since mStore starts as null.
   */
  public boolean isClosed() {
    return mStore == null;
  }

  /**
   * @return Protocol.
   */
  abstract public String getProtocol();

  /**
   * Adds properties specific to the account. Implement this method to add properties specific to a Session.
   *
   * @param props - Properties object to be updated
   */
  abstract public void addSessionProperties(Properties props);

  /**
   * Retrieves the messages to process from the Folder.
   *
   * @return The messages - may be null.
   */
  abstract protected Message[] doGetMessages() throws javax.mail.MessagingException;

  /**
   * Disconnects from the Store or Folder, depending on the stores configuration.
   */
  abstract public void closeAfterPoll();
}
