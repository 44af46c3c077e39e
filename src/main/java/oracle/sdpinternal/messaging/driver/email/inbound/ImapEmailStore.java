package oracle.sdpinternal.messaging.driver.email.inbound;

import java.io.Serializable;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.search.FlagTerm;

/**
 * IMAP specific Emailstore implementation.
 */
public class ImapEmailStore extends EmailStore implements Serializable
{
  private static final long serialVersionUID = 1L;
  // protocol constants
  public static final String IMAP_PROTOCOL     = "imap";
  public static final int    DEFAULT_PORT      = 143;
  /**
   * Milliseconds as a string, because Properties values are strings: 60000 is 60 seconds.
   */
  public static final String IMAP_TIMEOUT      = "60000";

  // search constants
  private static final FlagTerm sFlagTerm = new FlagTerm(new Flags(Flags.Flag.FLAGGED), false) ;


  private final boolean        mImapAuthPlainDisable;
  private final boolean        mDisconnectAfterPoll;


  public ImapEmailStore(MailBoxInfo mailBoxInfo) {
    super(mailBoxInfo);
    mImapAuthPlainDisable = mailBoxInfo.getImapAuthPlainDisable();
    mDisconnectAfterPoll = mailBoxInfo.getDisconnectAfterPoll();
  }

  /**
   * @return Protocol.
   */
  @Override
  public String getProtocol() {
    return IMAP_PROTOCOL;
  }

  /**
   * Adds properties specific to this account. Implement this method to add properties specific to a Session.
   *
   * @param props - Properties object to be updated
   */
  @Override
  public void addSessionProperties(Properties props) {
    // Both the connect and the read timeout use the same 60 second value.
    props.setProperty("mail.imap.connectiontimeout",IMAP_TIMEOUT);
    props.setProperty("mail.imap.timeout",IMAP_TIMEOUT);
    props.setProperty("mail.imap.auth.plain.disable", Boolean.toString(mImapAuthPlainDisable));
    // SSL is only ever switched on here. When it is disabled, whatever the base session properties
    // set is left as is.
    if ( mSslEnabled ) {
      props.setProperty( "mail.imap.ssl.enable" , "true" ) ;
    }
  }

  /**
   * Retrieves the unflagged messages from the Folder.
   *
   * @return The unflagged messages.
   */
  @Override
  public Message[] doGetMessages() throws javax.mail.MessagingException
  {
    // Get unflagged messages from the configured folder
    return mFolder.search(sFlagTerm);
  }


  /**
   * Disconnects from the Store or Folder, depending on the stores configuration.
   */
  @Override
  public void closeAfterPoll() {
    // The folder is closed, and so expunged, on every poll. The connection itself is dropped only
    // when disconnect-after-poll is configured.
    closeFolder(); // always close folder
    if (mDisconnectAfterPoll) {
      closeStore();
    }
  }
}
