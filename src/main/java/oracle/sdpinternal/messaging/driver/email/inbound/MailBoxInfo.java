/*
 * Holds one mailbox's connection settings and polling state as a mutable bean. The EmailStore
 * constructor copies the server, port, user, password, SSL, mail ID, folder and debug values into
 * final fields. ImapEmailStore and Pop3EmailStore also copy their own flags. Changing a setting
 * afterwards therefore does not affect a store that is already built. The store itself is attached
 * through setEmailStore, and that link is not serialized.
 */
package oracle.sdpinternal.messaging.driver.email.inbound;

import java.io.Serializable;

public class MailBoxInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String mIncomingMailServer;
  private int mPort;
  private boolean mSsl;
  private String mIncomingUserID;
  /**
   * EmailStore passes this value to SecurityUtil.retrievePassword and connects with the result,
   * not with this value itself.
   */
  private String mIncomingUserPassword;
  private String mIncomingMailID;
  private String mReceiveFolder;
  private boolean mDebug;
  /**
   * Pop3EmailStore treats any value of zero or less as no limit. For example, with 50 messages in
   * the folder and a chunk size of 20, it fetches messages 1 to 20, and with the default -1 it
   * fetches all 50.
   */
  private int mProcessingChunkSize = -1;
  /**
   * Read only by ImapEmailStore, which writes it into the mail.imap.auth.plain.disable session
   * property.
   */
  private boolean mImapAuthPlainDisable;

  /**
   * Set by MailboxPollingWorker from the connection's next poll time after every run, whether or
   * not the run succeeded.
   */
  private long mNextPollTimeMillis;
  /**
   * Transient, so a deserialized copy holds a null store.
   */
  private transient EmailStore mEmailStore;

  /**
   * ImapEmailStore closes its store after a poll only when this is true; Pop3EmailStore always
   * closes its store.
   */
  private boolean mDisconnectAfterPoll;
  /**
   * Read only by Pop3EmailStore, which then sets mail.pop3.rsetbeforequit to true.
   */
  private boolean mTestProtocolResources;
  
  /**
   * Only these five values are set here. The other fields keep Java defaults, except the chunk
   * size, which starts at -1. Folder, SSL and the other settings must be set before an EmailStore
   * is built from this object.
   */
  public MailBoxInfo(String sIncomingMailServer, int port,
                     String sIncomingUserID, String emailPassword, String sIncomingMailID) {
    super();
    mIncomingMailServer = sIncomingMailServer;
    mPort = port;
    mIncomingUserID = sIncomingUserID;
    mIncomingUserPassword = emailPassword;
    mIncomingMailID = sIncomingMailID;
  }

  public String getReceiveFolder() {
    return mReceiveFolder;
  }

  public void setReceiveFolder(String receiveFolder) {
    mReceiveFolder = receiveFolder;
  }

  public String getIncomingMailServer() {
    return mIncomingMailServer;
  }

  public void setIncomingMailServer(String incomingMailServer) {
    mIncomingMailServer = incomingMailServer;
  }

  public String getIncomingUserID() {
    return mIncomingUserID;
  }

  public void setIncomingUserID(String incomingUserID) {
    mIncomingUserID = incomingUserID;
  }

  public String getIncomingUserPassword() {
    return mIncomingUserPassword;
  }

  public void setIncomingUserPassword(String incomingUserPassword) {
    mIncomingUserPassword = incomingUserPassword;
  }

  public String getIncomingMailID() {
    return mIncomingMailID;
  }

  public void setIncomingMailID(String incomingMailID) {
    mIncomingMailID = incomingMailID;
  }
  public boolean getDebug() {
    return mDebug;
  }

  public void setDebug(boolean debug) {
    mDebug = debug;
  }

  public void setPort(int port) {
    mPort = port;
  }

  public int getPort() {
    return mPort;
  }

  public void setSslEnabled(boolean ssl) {
    mSsl = ssl;
  }

  public boolean getSslEnabled() {
    return mSsl;
  }

  public int getProcessingChunkSize() {
    return mProcessingChunkSize;
  }

  public void setProcessingChunkSize(int processingChunkSize) {
    mProcessingChunkSize = processingChunkSize;
  }

  public boolean getImapAuthPlainDisable() {
    return mImapAuthPlainDisable;
  }
  
  public void setImapAuthPlainDisable(boolean disable) {
    mImapAuthPlainDisable = disable;
  }
  
  public long getNextPollTime() {
    return mNextPollTimeMillis;
  }

  public void setNextPollTime(long nextPollTime) {
    mNextPollTimeMillis = nextPollTime;
  }

  public EmailStore getEmailStore() {
    return mEmailStore;
  }

  public void setEmailStore(EmailStore emailStore) {
    mEmailStore = emailStore;
  }

  public boolean getDisconnectAfterPoll() {
    return mDisconnectAfterPoll;
  }

  /**
   * Returns the argument it was given, not the previous value.
   */
  public boolean setDisconnectAfterPoll(boolean disconnectAfterPoll) {
    mDisconnectAfterPoll = disconnectAfterPoll;
    return disconnectAfterPoll;
  }

  public boolean getTestProtocolResources() {
    return mTestProtocolResources;
  }

  public void setTestProtocolResources(boolean testProtocolResources) {
    this.mTestProtocolResources = testProtocolResources;
  }

  @Override
  public String toString() {
    // Lists only the mail ID, user and server, so the password is not included.
    return "MailBoxInfo [mailID=" + getIncomingMailID() + " user=" + getIncomingUserID() +
           " server=" + getIncomingMailServer() + "]";
  }
}
