/*
 * Sends messages as SMTP email through JavaMail and returns one delivery status per recipient. The
 * constructor reads the configuration once. Each send then gets the shared Session, which is
 * created on first use, and rebuilds the message as a fresh UmsMimeMessage: subject, copied MIME
 * content and headers, X-Priority, sender, recipients. It then connects the Transport and sends.
 * Every recipient starts with a success status, which later steps turn into a failure for that one
 * recipient or for every recipient still marked successful. The session must exist before
 * buildTransport can get a transport, and a transport dropped by releaseTransport is rebuilt on
 * the next send or test.
 */
package oracle.sdpinternal.messaging.driver.email.outbound;

import static oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.ContentType;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.ParameterList;

import oracle.i18n.mail.MimeUtility;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverConfigPropertyNames;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverOutboundConnectionBase;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driver.email.EmailSubDriver;
import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.sdpinternal.messaging.driver.email.util.PropertiesUtil;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.util.UUIDGenerator;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * State lives in mSession and mTransport, which send, testProtocolResources and release all read
 * and write on the same instance without locking.
 */
public class EmailOutboundConnection extends DriverOutboundConnectionBase
{
    private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(EmailOutboundConnection.class);

    /**
     * Port used when OutgoingMailServerPort is not configured.
     */
    private static final int DEFAULT_SMTP_PORT = 25;

    private static final String SMTP_MAIL = "smtp";
    private static final String CHARSET_KEY = "charset";
    private static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * Prefix of the gateway id given to a recipient whose address fails to parse; message id 42 at
     * recipient index 3 gives EXCEPTION#42-3.
     */
    private static final String EXCEPTION_HASH = "EXCEPTION#";

    /**
     * Added to each outgoing message with the id generated for that send, which also begins each
     * valid recipient's gateway id, so a delivery status can be matched to the sent message.
     */
    public static final String EMAIL_DRIVER_HEADER = "X-EmailDriver-Message-ID";
    private static final String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";

    private static final ContentType DEFAULT_CONTENT_TYPE;
    private static final String ALLOW_EMPTY_SENDER_ADDRESS =
        "oracle.ums.allow.empty.sender.address";
    /**
     * Read once at class initialisation; only the value true, in any letter case, lets
     * makeFromAddress return a null sender instead of throwing.
     */
    public static final boolean sAllowEmptySenderAddress =
        "true".equalsIgnoreCase(System.getProperty(ALLOW_EMPTY_SENDER_ADDRESS));

    static {
        // Builds text/plain with charset=us-ascii, which send uses when the message has no content
        // type or one that cannot be parsed. Because it always has a charset, such subjects are
        // encoded as us-ascii.
        ParameterList pl = new ParameterList();
        pl.set(CHARSET_KEY, "us-ascii");
        DEFAULT_CONTENT_TYPE = new ContentType("text", "plain", pl);
    }
    
    /**
     * getSessionProperties maps TLS to STARTTLS, SSL to a direct SSL connection, and NONE to
     * neither property.
     */
    private static enum ConnectionSecurity {
        NONE,
        TLS,
        SSL;
    }

    private ConnectionSecurity mSmtpSecurity = ConnectionSecurity.NONE;
    private String mSmtpServer;
    private int mSmtpPort;
    private String mSmtpUsername;
    private String mSmtpPassword;
    /**
     * Stays null when no sender address is configured; makeFromAddress falls back to it.
     */
    private InternetAddress mDefaultSenderAddress;
    /**
     * Includes the leading @ and is appended to sender values that have no @ of their own.
     */
    private String mDefaultSenderAddressSuffix;
    private boolean mDebug = false;
    /**
     * Created once by buildSession and then reused by every later send; nothing resets it.
     */
    private Session mSession;
    /**
     * Obtained lazily from mSession; releaseTransport sets it back to null so that the next
     * buildTransport obtains a new one.
     */
    private Transport mTransport;
    
    public EmailOutboundConnection(EmailSubDriver d, 
                                   MessagingConfig.DriverConfig dc)
    {
        super(d, dc, new DeliveryType[] { DeliveryType.EMAIL });
        // Runs during construction, so a bad security value or a default sender that cannot be
        // parsed fails the constructor.
        loadConfig();
    }

    private void loadConfig()
    {
        mDebug = getPropertyAsBoolean("Debug",false);
        mSmtpServer = getProperty("OutgoingMailServer");        
        mSmtpPort = getPropertyAsInt("OutgoingMailServerPort",DEFAULT_SMTP_PORT);
        // When set, the value must name NONE, TLS or SSL in any letter case, or valueOf throws
        // IllegalArgumentException during construction; when absent, NONE is kept.
        String security = getProperty("OutgoingMailServerSecurity");
        if (security != null) {
            mSmtpSecurity = ConnectionSecurity.valueOf(security.toUpperCase());
        }
        mSmtpUsername = getProperty("OutgoingUsername");
        mSmtpPassword = getProperty("OutgoingPassword");

        // The sender value from getDefaultSenderAddress wins. The obsolete property is used only
        // when both that value and the supplied DefaultSenderAddress are empty, and setting it
        // always logs a warning.
        String obsoleteSender = getProperty("OutgoingDefaultFromAddr");
        String suppliedSender = getProperty(DriverConfigPropertyNames.DefaultSenderAddress);
        String sender = getDefaultSenderAddress();

        if (!StringUtil.isEmpty(obsoleteSender)) {
            sLogger.log(SDP_26136_WARNING);
            if (!StringUtil.isEmpty(sender)) {
                sLogger.log(SDP_26137_WARNING);
            }
        }

        if (StringUtil.isEmpty(sender)) {
            if (StringUtil.isEmpty(suppliedSender)) {
                sender = obsoleteSender;
            } else {
                // A DefaultSenderAddress is configured, but getDefaultSenderAddress gave nothing,
                // so its value is only logged and no default sender is set.
                Object[] arg = new Object[] { DriverConfigPropertyNames.DefaultSenderAddress,
                                              suppliedSender };
                sLogger.log(SDP_26130_WARNING, arg);
            }
        }

        // mSmtpServer must already be loaded here, because the suffix falls back to it when the
        // sender has no @.
        if (!StringUtil.isEmpty(sender)) {
            setDefaultSenderAddress(sender);
            setDefaultSenderAddressSuffix(sender);
        }
    }

    /**
     * An unparsable address becomes an IllegalArgumentException, which fails construction.
     */
    private void setDefaultSenderAddress(String defaultAddress) {
        try {
            mDefaultSenderAddress = new InternetAddress(defaultAddress);
        } catch (AddressException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void setDefaultSenderAddressSuffix(String defaultAddress)
    {
        int atIdx = defaultAddress.indexOf("@");
        if (atIdx != -1) {
            mDefaultSenderAddressSuffix = defaultAddress.substring(atIdx);
        } else {
            mDefaultSenderAddressSuffix = "@" + mSmtpServer;
        }
    }
    
    /**
     * Errors from close are only logged; the reference is cleared anyway so a broken transport is
     * never reused.
     */
    private void releaseTransport()
    {
        if (mTransport != null) {
            try {
                mTransport.close();
            } catch (MessagingException e) {
                sLogger.log(SDP_26100_WARNING, e);
            }
            // Cleared even when close failed, so that buildTransport gets a fresh Transport.
            mTransport = null;
        }
    }
    
    @Override
    public void release() {
        sLogger.finer("Releasing...");
        releaseTransport();
    }

    private Properties getSessionProperties() 
    {
        // Starts from the shared base properties, then adds host and port; the port is stored as a
        // string, and 25 is used when none is configured.
        Properties props = PropertiesUtil.getSessionProperties();
        props.put("mail.smtp.host", mSmtpServer);
        props.put("mail.smtp.port", mSmtpPort + "");
        if (mSmtpSecurity == ConnectionSecurity.TLS) {
            props.put("mail.smtp.starttls.enable","true");
        } else if (mSmtpSecurity == ConnectionSecurity.SSL)  {
            props.put("mail.smtp.ssl.enable","true");
        }
        
        return props;
    }
    /**
     * Builds the session only once. Later calls return at once, so configuration and credentials
     * take effect only on the first call.
     */
    private void buildSession() throws DriverException
    {
        if (mSession != null) {
            return;
        }

        SMTPAuthenticator auth = null;
        // Authentication is enabled only when both username and password are non-empty; with only
        // one of them set, the session connects without authentication.
        boolean haveAuth = !StringUtil.isEmpty(mSmtpUsername) && 
            !StringUtil.isEmpty(mSmtpPassword);

        if (haveAuth) {
            auth = new SMTPAuthenticator();
            // Called before the session exists, so if it throws, mSession stays null and the next
            // call tries again.
            retrievePasswordTest(mSmtpUsername,mSmtpPassword);
        }
            
        Properties props = getSessionProperties();
        // Keeps mail.smtp.auth in step with whether an authenticator was passed to the session.
        props.put("mail.smtp.auth", Boolean.toString(haveAuth));

        mSession = Session.getInstance(props, auth);
        if (mDebug) {
            mSession.setDebug(true);
        }
    }

    /**
     * Needs mSession to be set already, so buildSession must run first; an existing transport is
     * returned as it is.
     */
    private void buildTransport() throws NoSuchProviderException
    {
        if (mTransport != null) {
            return;
        }

        sLogger.finer("Getting new SMTP Transport object");
        mTransport = mSession.getTransport(SMTP_MAIL);
    }
    
    /**
     * JavaMail asks for this when it connects, so the stored password is resolved through
     * SecurityUtil at each authenticated connect rather than once.
     */
    class SMTPAuthenticator extends Authenticator {
        @Override
        public PasswordAuthentication getPasswordAuthentication() {

            String password = null;

            try {
                password = SecurityUtil.retrievePassword(mSmtpPassword);
            } catch (oracle.sdp.messaging.MessagingException me) {
                sLogger.log(SDP_26111_ERROR, me, mSmtpUsername);
                // A RuntimeException is thrown here because getPasswordAuthentication cannot throw
                // checked exceptions; it reaches the caller of connect.
                throw new RuntimeException("Failed to retrieve credential from credential store for incoming email user=" + mSmtpUsername);
            }

            return new PasswordAuthentication(mSmtpUsername, password);
        }
    }

    /**
     * Returns null instead of throwing, both for null input and for any address that fails to
     * parse or validate. send relies on this to mark the recipient failed.
     */
    private InternetAddress createInternetAddress(String address)
    {
        if (address == null) {
            return null;
        }
        
        InternetAddress internetAddress = null;
        
        try {
            InternetAddress ia = new InternetAddress(address);
            // The constructor alone is not enough here; validate applies the stricter RFC 822
            // syntax checks.
            ia.validate();
            internetAddress = ia;
        } catch (AddressException e) {
            
        }
        
        return internetAddress;
    }

    /**
     * Changes only statuses that are still DELIVERY_TO_GATEWAY_SUCCESS. A recipient that has
     * already failed, for example with an invalid address, keeps its own failure content.
     */
    private void setStatusList(List<Status> statusList, StatusType type,
                               String content)
    {
        for(Status status: statusList) {
            if (StatusType.DELIVERY_TO_GATEWAY_SUCCESS.equals(status.getType())) {
                status.setType(type);
                status.setContent(content);
            }
        }
    }

    /**
     * Relies on statusList holding one status per recipient in the same order, so index j in
     * recipients is also index j in statusList.
     */
    private void processFailedAddresses(List<Status> statusList, 
                                        Address[] recipients, 
                                        javax.mail.Address[] failedAddresses,
                                        String statusContent)
    {
        if (failedAddresses == null || failedAddresses.length == 0) return;

        StringBuilder address = new StringBuilder();
        for(int i = 0; i < failedAddresses.length; i++) {
            String ia = failedAddresses[i].toString();
            if (ia == null) continue;
            for(int j = 0; j < recipients.length; j++) {
                String recipient = recipients[j].getValue();
                if (recipient == null) continue;
                recipient = recipient.trim();
                // The comparison ignores case and uses the trimmed recipient value; the failed
                // address's text comes from toString.
                if (ia.equalsIgnoreCase(recipient)) {
                    Status status = statusList.get(j);
                    status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
                    status.setContent(statusContent);
                    address.append(recipient + ", ");
                }
            }
        }

        // Logged whenever the failed array is non-empty, even when no recipient matched and the
        // address list is empty.
        Object[] args = new Object[] { address.toString(), statusContent };
        sLogger.log(SDP_26105_WARNING, args);
    }
    
    /**
     * Returns statuses in recipient order. Failures tied to the message, such as its subject,
     * headers or sender, are reported as statuses, while errors outside those steps become a
     * DriverException.
     */
    @Override
    public List<Status> send(Message msg)
        throws DriverException
    {
        // get sender's address
        String replyAddr;
        // Only the first sender and the first reply-to are used; any others are ignored.
        String from = msg.getSenders().length != 0 ? msg.getSenders()[0].getValue() : null;
            
        Address[] replyTos = msg.getReplyTos();
        if (replyTos.length != 0) {
            replyAddr = replyTos[0].getValue();
        } else {
            replyAddr = null;
        }

        // get recipient's addresses and create their
        // statuses for later use;
        oracle.sdp.messaging.Address[] addresses = msg.getRecipients();
        // One status per recipient is created in order before anything is sent; later steps find a
        // recipient's status by the same index.
        List<Status> statusList = new ArrayList();
        
        // With no recipients, an empty list is returned without building a session.
        if (addresses.length == 0) {
            return statusList;
        }
            
        for (int i = 0; i < addresses.length; i++) {
            Status status = StatusFactory.createStatus(msg, addresses[i], "");
            status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
            statusList.add(status);
        } 


        try {
            // before processing the message, setup connection,
            // session, and store objects
            buildSession();
            
            // UmsMimeMessage writes a Message-ID from UUIDGenerator when saveChanges runs, instead
            // of JavaMail's default.
            MimeMessage newMsg = new UmsMimeMessage(mSession);
            ContentType contentType; 
            String charsetName = null;
            boolean isQP = false;
            String mailContentType = msg.getContentType();
            
            if (mailContentType != null) {
                try {
                    contentType = new ContentType(mailContentType);
                } catch (Exception e) {
                    sLogger.log(SDP_26108_WARNING, e, mailContentType);
                    contentType = DEFAULT_CONTENT_TYPE;
                }
            } else {
                contentType = DEFAULT_CONTENT_TYPE;
            }
            
            // Null when the content type has no charset parameter; setSubject then chooses by
            // isQP.
            charsetName = contentType.getParameter(CHARSET_KEY);
            
            // Marks text types; the flag matters only in setSubject, when there is no charset.
            if (ContentUtil.ANY_TEXT_TYPE.match(contentType)) {
                isQP = true;
            }

            // set email message subject information
            try {
                String subject = msg.getSubject();
                if (subject != null) {
                    setSubject(charsetName, newMsg, subject, isQP);
                }
            } catch (Exception e) {
                sLogger.log(SDP_26103_WARNING, e);
                // A subject failure fails every recipient and returns at once, before any header
                // or recipient work.
                setStatusList(statusList,StatusType.DELIVERY_TO_GATEWAY_FAILURE,
                              "Failed to set message subject: " + e.toString());
                return statusList;
            }
            
            String headerEncoding;
            
            // copy over the content of the message and header info
            try {
                // The header charset comes from the top-level type, or from the first part of a
                // multipart body; copyContent uses it to encode header values and attachment
                // names.
                headerEncoding = getHeaderEncoding(msg, contentType);
                copyContent(msg, newMsg, headerEncoding);
            } catch (Exception e) {
                sLogger.log(SDP_26102_WARNING, e); 
                setStatusList(statusList,StatusType.DELIVERY_TO_GATEWAY_FAILURE,
                              "Failed to set message headers: " + e.toString());
                return statusList;
            }
            
            // set the priority based on the message priority type of the message
            MessagePriorityType priority = msg.getMessageInfo().getPriority();
            // Without a priority, no X-Priority header is added.
            if (priority != null) {
                setPriorityHeader(newMsg, priority);
            }
            
            // set the from address to be the sender. If not specified,
            // will use default based on properties.
            try {
                // An error here, including no usable sender when empty senders are not allowed,
                // fails every recipient and nothing is sent.
                newMsg.setFrom(makeFromAddress(from));
            } catch (Exception e) {
                sLogger.log(SDP_26138_WARNING);
                setStatusList(statusList,StatusType.DELIVERY_TO_GATEWAY_FAILURE,
                              "Failed to set from address of message: " + e.toString());
                return statusList;
            }
            
            // get message id
            String messageId = UUIDGenerator.getInstance().getID();

            // create internal header that will be used to identify
            // the message
            newMsg.addHeader(EMAIL_DRIVER_HEADER, messageId);
            
            // set email messages recipients based on recipients array
            //
            //     1) Handle invalid address and save in status
            //     2) Get list of gateway msg id
            String[] gatewayMsgIds = new String[addresses.length];
            // Counts distinct addresses that parsed, compared in lower case; duplicates and
            // invalid addresses do not count.
            int validRecipients = 0;
            // Holds lower-cased addresses already added, used to make gateway ids unique.
            HashSet addrSet = new HashSet();
            for(int i = 0; i < addresses.length; i++) {
                String value = addresses[i].getValue();
                Status status = statusList.get(i);

                try {
                    InternetAddress emailAddr = createInternetAddress(value);
                    
                    if (emailAddr == null) {
                        // An invalid address is still given a gateway id, so its status can be
                        // tracked, but it is never added as a recipient.
                        gatewayMsgIds[i] = EXCEPTION_HASH  + msg.getId() + "-" + i;
                        status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
                        status.setContent("Invalid email address: " + value);
                        status.setGatewayMessageId(gatewayMsgIds[i]);
                    } else {
                        // Uses the recipient's email mode metadata to choose To, Cc or Bcc; a
                        // duplicate address is still added again.
                        newMsg.addRecipient(getRecipientType(addresses[i].getMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE")), emailAddr);
                        String cAddr = value.toLowerCase();
                        gatewayMsgIds[i] = messageId + "-" + cAddr;
                    
                        // In the case where multiple same addresses in the recipient's list,
                        // multiple entries will lead to same id in delivery id list,
                        // which would affects on processing delivery status.
                        // Therefore, the current delivery id should be appended a sequence id
                        // to avoid the conflict. Here, prune off the followup same address.
                        if (addrSet.contains(cAddr)) {
                            // so, append this delivery a sequence 
                            // id for uniqueness
                            gatewayMsgIds[i] = gatewayMsgIds[i] + "#" + i;
                        } else {
                            // Only the first occurrence of an address counts as a new valid
                            // recipient.
                            addrSet.add(cAddr);
                            validRecipients++;
                        }

                        status.setGatewayMessageId(gatewayMsgIds[i]);
                    }
                } catch (Exception e) {
                    sLogger.log(SDP_26104_WARNING, e);
                }
            }

            // When no recipient is valid, nothing is sent, and the statuses already show each
            // address's failure.
            if (validRecipients > 0) {
                try {
                    if (replyAddr != null) {
                        javax.mail.Address[] replyTo = 
                            new javax.mail.Address[1];
                        replyTo[0] = new InternetAddress(replyAddr);

                        newMsg.setReplyTo(replyTo);
                    }
                    // saveChanges calls UmsMimeMessage's updateMessageID, so the Message-ID header
                    // is set here. A bad reply-to address is also caught by the outer catch below.
                    newMsg.saveChanges();
                
                    // send the message
                    try {

                        // The transport connects again on each send, since the finally block
                        // closes it afterwards.
                        buildTransport();
                        mTransport.connect();
                        mTransport.sendMessage(newMsg, newMsg.getAllRecipients());
                        
                    } catch (SendFailedException sfe) {
                        // On partial rejection, the invalid addresses are marked failed first; the
                        // valid but unsent addresses are then retried once.
                        processFailedAddresses(statusList,addresses,
                                               sfe.getInvalidAddresses(),
                                               sfe.getMessage());
                        
                        javax.mail.Address[] validUnsentAddr = 
                            sfe.getValidUnsentAddresses();

                        if (validUnsentAddr != null &&
                            validUnsentAddr.length > 0)
                        {
                            try {
                                // A retry that succeeds leaves those recipients marked successful.
                                // A second rejection marks both its invalid and its unsent
                                // addresses as failed.
                                mTransport.sendMessage(newMsg, validUnsentAddr);
                            } catch (SendFailedException sfe2) {
                                processFailedAddresses(statusList,addresses,
                                                       sfe2.getInvalidAddresses(),
                                                       sfe2.getMessage());

                                processFailedAddresses(statusList,addresses,
                                                       sfe2.getValidUnsentAddresses(),
                                                       sfe2.getMessage());
                            }
                        }

                        // Reached after any SendFailedException, whether or not the retry worked,
                        // so the next send gets a new transport.
                        releaseTransport(); // this transport is bad ...
                    } catch (Exception e) {
                        // Other send errors fail every recipient still marked successful. The
                        // transport is kept, but the finally block closes it.
                        sLogger.log(SDP_26106_WARNING,e);
                        setStatusList(statusList,
                                      StatusType.DELIVERY_TO_GATEWAY_FAILURE,
                                      e.toString());
                    }
                } catch (Exception e) {
                    // Errors from reply-to or saveChanges drop the transport and fail every
                    // recipient still marked successful.
                    sLogger.log(SDP_26106_WARNING,e);
                    releaseTransport(); // this transport is bad ...
                    setStatusList(statusList,
                                  StatusType.DELIVERY_TO_GATEWAY_FAILURE,
                                  "Failed to send out message: " + e.toString()); 
                } finally {

                  // Closes a transport that was not released so the next send reconnects it. A
                  // MessagingException from close goes to the outer catch, and send then throws a
                  // DriverException.
                  if (mTransport != null) {
                    mTransport.close();
                  }
                }
            }        
            
            return statusList;  
        } catch(Exception e) {
            // Catches anything not handled above, such as session creation or message setup. The
            // transport is dropped and the error is turned into an UNKNOWN_EXCEPTION
            // DriverException.
            releaseTransport(); // this transport is bad ...
            sLogger.log(SDP_26100_WARNING, e);
            throw new DriverException(DriverExceptionType.UNKNOWN_EXCEPTION, 
                                      e.toString());
        }

    }

    /**
     * The sender's own address wins. The configured default is used when the sender is null or
     * cannot be parsed, and null remains only when neither exists.
     */
    private InternetAddress makeFromAddress(String from)
            throws MessagingException
    {
        InternetAddress result = mDefaultSenderAddress;

        if (from != null) {
            String f = from;
            if (from.indexOf("@") == -1) {
                f = from + mDefaultSenderAddressSuffix;
            }
            try {
                result = new InternetAddress(f);
                if (result != null) {
                    try {
                        // Sets the personal name again with UTF-8 so that a non-ASCII display name
                        // is encoded; a failure keeps the address as parsed.
                        result.setPersonal(result.getPersonal(), DEFAULT_ENCODING);
                    } catch (Exception e) {
                        // ignore the exception as we want the
                        // mail to be sent out successfully anyway
                    }
                }
            } catch (AddressException e) {
                // unable to create the sender internet address
                // from from address. So let's return the default one
            }
        }

        // Throws unless the allow-empty-sender system property was true; send then fails every
        // recipient.
        if (result == null && !sAllowEmptySenderAddress) {
            throw new MessagingException("No valid sender address available.");
        }

        return result;
    }

    /**
     * The content type's charset wins. Without one, non-text types use UTF-8, and text types such
     * as text/html with no charset let JavaMail choose.
     */
    private void setSubject(String charsetName, MimeMessage newMsg,
                            String subject, boolean qp)
            throws MessagingException
    {
        if (charsetName != null) {
            newMsg.setSubject(subject, charsetName);
        } else if (!qp) {
            newMsg.setSubject(subject, DEFAULT_ENCODING);
        } else {
            newMsg.setSubject(subject);
        }
    }
    /**
     * Maps a platform priority to an X-Priority value from 1 (highest) to 5 (lowest), with 3 as
     * normal.
     */
    public void setPriorityHeader(MimeMessage msg, MessagePriorityType type)
    {
        final int NORMAL = 3;
        
        if (type == null) { return; }
        
        int imsPriority = type.getLevel();
        int emailPriority;
        
        // LOWEST gives 5, levels below LOW give 4, levels from LOW up to just below HIGH give 3,
        // levels from HIGH up to just below HIGHEST give 2, and all others give 1.
        if (imsPriority == MessagePriorityType.LOWEST.getLevel()) {
            emailPriority = NORMAL + 2;
        }
        else if (imsPriority < MessagePriorityType.LOW.getLevel()) 
        {
            emailPriority = NORMAL + 1;
        } 
        else if (imsPriority >= MessagePriorityType.LOW.getLevel() &&
                 imsPriority < MessagePriorityType.HIGH.getLevel()) 
        {
            emailPriority = NORMAL;
        } 
        else if (imsPriority >= MessagePriorityType.HIGH.getLevel() &&
                 imsPriority < MessagePriorityType.HIGHEST.getLevel()) 
        {
            emailPriority = NORMAL - 1;
        } 
        else {
            emailPriority = NORMAL -2;
        }
        
        
        try {
            // Any X-Priority copied from the source is removed first, so the message ends up with
            // a single value; a failure is only logged.
            if (msg.getHeader("X-Priority") != null) {
                msg.removeHeader("X-Priority");
            }
            msg.setHeader("X-Priority", Integer.toString(emailPriority));
        } catch (MessagingException me) {
            Object[] args = new Object[] {"X-Priority", emailPriority};
            sLogger.log(SDP_26107_WARNING, me, args );
        } 
    }


    /**
     * Tries to determine the best possible header encoding for the
     * given <code>message</code> and its (top-level) content type.
     *
     * @param message  the message to be sent
     * @param ctype    the content type of <code>message</code>
     *
     * @return the IANA name of the charset to use for header encoding
     */
    protected String getHeaderEncoding(Message message,
                                       ContentType ctype)
    {
        ContentType effectiveType = ctype;

        // For multipart content, the first body part's charset is used; for example,
        // multipart/alternative whose first part is text/plain with charset=ISO-8859-1 gives
        // ISO-8859-1.
        if (ContentUtil.ANY_MULTIPART_TYPE.match(ctype)) {
            try {
                Object content = message.getContent();
                if (content instanceof Multipart) {
                    Multipart mp = (Multipart) content;
                    if (mp.getCount() > 0) {
                        String contentType = mp.getBodyPart(0).getContentType();
                        effectiveType = new ContentType(contentType);
                    } else {
                        // Not caught here, so in send this fails every recipient as a header
                        // error.
                        throw new IllegalArgumentException("Multipart content contains no parts");
                    }
                }
            } catch (MessagingException e) {
                // should never happen
                return DEFAULT_ENCODING;
            } catch (IOException e) {
                // should never happen
                return DEFAULT_ENCODING;
            }
        }            
        // Falls back to UTF-8 when the chosen type has no charset.
        String charset = effectiveType.getParameter(CHARSET_KEY);
                
        if (charset != null)
            return charset;
        else
            return DEFAULT_ENCODING;
    }
    
    /**
     * Copy the content from <code>src</code> to <code>dst</code>.
     * The full recursion is used here.
     *
     * @param src MIME part where to copy from
     * @param dst MIME part where to copy to
     * @param headerEncoding headers are to be encoded with this charset 
     */
    protected void copyContent(Part src, Part dst, String headerEncoding)
        throws DriverException
    {
        try {
            String srcCTypeStr = src.getContentType();
            // The parsed type is kept so that a changed name parameter can be written back as the
            // Content-Type of a non-multipart part.
            ContentType contentType = new ContentType(srcCTypeStr);

            // Attachment names are encoded with the header charset so that non-ASCII file names
            // survive.
            String name = contentType.getParameter("name");
            if (name != null)
                contentType.setParameter("name",
                                         MimeUtility.encodeFilename(
                                             name, headerEncoding));
        
            // Multipart bodies are rebuilt part by part through recursion, so nested multiparts
            // are copied to any depth.
            if (ContentUtil.ANY_MULTIPART_TYPE.match(srcCTypeStr)) {
                Multipart multiPart = (Multipart) src.getContent();
                Multipart newMulti =
                    new MimeMultipart(contentType.getSubType());
                int sz = multiPart.getCount();
                
                for (int i = 0; i < sz; ++i) {
                    BodyPart innerPart = multiPart.getBodyPart(i);
                    MimeBodyPart newInnerPart = new MimeBodyPart();
                    copyContent(innerPart, newInnerPart, headerEncoding);
                    newMulti.addBodyPart(newInnerPart);
                }
                    
                dst.setContent(newMulti);
                // Headers are copied after setContent; the multiPart flag tells isValidHeader to
                // use the stricter transfer-encoding check.
                transferHeaders(src, dst, true, headerEncoding);
            } else {
                // Leaf content shares the source's data handler rather than copying its bytes.
                dst.setDataHandler(src.getDataHandler());
                transferHeaders(src, dst, false, headerEncoding);
                // note that the Content-Transfer-Encoding header
                // will be set by the setDataHandler method;
                // keep in mind that the setting of the headers
                // must happen after the setDataHandler call since
                // setting the data handler might reset some of
                // the headers (we could do add-ing in some cases)
                dst.setHeader("Content-Type", contentType.toString());
            }
        } catch (Exception e) {
            sLogger.log(SDP_26100_WARNING,e);
            // Any error is logged and wrapped, so the first failing part stops the whole copy.
            throw new DriverException(e);
        }

    }

    /**
     * Tranfers all non-content headers from <code>src</code> to
     * <code>dst</code>.
     * In case of multi-part content the extra check is used to filter
     * encoding headers other than 7bit, 8bit and binary.
     *
     * @param src MIME part where to copy from
     * @param dst MIME part where to copy to
     * @param multiPart true in the case of a multi-part body
     * @param headerEncoding headers are to be encoded with this charset 
     */
    protected void transferHeaders(Part src, Part dst, boolean multiPart,
                                   String headerEncoding)
    {
        try {
            // A failure part-way through leaves the headers already added on dst and is only
            // logged.
            Enumeration headers = src.getAllHeaders();
            for (; headers != null && headers.hasMoreElements(); ) {
                Header hdr = (Header) headers.nextElement();
            
                final String name = hdr.getName();
                final String value = hdr.getValue();

                final String content_type = "Content-Type"; 
            
                // Content-Type is skipped because setContent, setDataHandler and copyContent set
                // it on dst.
                if (content_type.equals(name))
                    continue; // skip

                if (!isValidHeader(name, value, multiPart))
                    continue;

                final String encodedValue;
                final String casPreHdr = "Content-Disposition";

                // Content-Disposition is copied as it is, without encodeText; all other values are
                // encoded with the header charset.
                if (casPreHdr.equals(name)) {
                    encodedValue = value;
                } else {
                    encodedValue =
                        MimeUtility.encodeText(value, headerEncoding, null);
                }
            
                dst.addHeader(name, encodedValue);
            }
        } catch (MessagingException e) {
            sLogger.log(SDP_26100_WARNING,e);
        } catch (IOException e) {
            sLogger.log(SDP_26100_WARNING,e);
        }
    }
        

    /**
     * Validates the <code>name</code>-<code>value</code> pair taking into
     * account <code>multiPart</code> flag.
     *
     * @param name header name
     * @param value header value
     * @param multiPart true in the case of a multi-part body
     */
    private boolean isValidHeader(String name, String value, boolean multiPart)
    {
        final String msgid_hdr = "Content-Transfer-Encoding";
        final String s_7bit = "7bit";
        
        // For multipart parts, only 7bit, 8bit or binary is copied as the
        // Content-Transfer-Encoding, in any letter case.
        if (msgid_hdr.equals(name) && multiPart) {
            // reject headers other than 7 bit, 8 bit and binary
            // as multi-part messages cannot contain any other

            return s_7bit.equalsIgnoreCase(value) ||
                "8bit".equalsIgnoreCase(value) ||
                "binary".equalsIgnoreCase(value);
        }
        else if (msgid_hdr.equals(name) && !multiPart) {
            // reject headers related to 7 bit

            return !s_7bit.equalsIgnoreCase(value);
        }

        // Any other header is kept only when both its name and its value are non-null.
        return name != null && value != null;
    }

    /**
     * Matching is exact and case-sensitive, so cc, an unknown value or null all give TO.
     */
    private javax.mail.Message.RecipientType getRecipientType
                    (String recipientType) 
    {
        javax.mail.Message.RecipientType type;
        if (recipientType == null) {
            return javax.mail.Message.RecipientType.TO;
        }
        if (recipientType.equals("To")) {
            type = javax.mail.Message.RecipientType.TO;
        } else if (recipientType.equals("Cc")) {
            type = javax.mail.Message.RecipientType.CC;
        } else if (recipientType.equals("Bcc")) {
            type = javax.mail.Message.RecipientType.BCC;
        }else {
            type = javax.mail.Message.RecipientType.TO;
        }
        return type;
    }

    /**
     * Checks the connection by building the session and transport and connecting once; it always
     * releases the transport, whatever the outcome.
     */
    public void testProtocolResources()
        throws DriverException
    {
        buildSession();

        try {
            buildTransport();
        } catch (NoSuchProviderException nspe) {
            throw new DriverException(nspe);
        }

        try {
            mTransport.connect();
        } catch (AuthenticationFailedException afe) {
            sLogger.log(SDP_26112_ERROR, afe,
                        mSmtpUsername,
                        mSmtpServer,
                        mSmtpPort,
                        mSmtpSecurity);
            throw new DriverException("Authentication failed for outgoing email server: user=" + mSmtpUsername +
                                      ", server=" + mSmtpServer + ":" + mSmtpPort + ", transport security=" + mSmtpSecurity);
        } catch (MessagingException me) {
            throw new DriverException("Failed to connect to outgoing email server " + mSmtpServer + ":" + mSmtpPort +
                                      ", transport security=" + mSmtpSecurity);
        } finally {
            releaseTransport();
        }
    }
}
