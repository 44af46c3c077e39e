package oracle.sdpinternal.messaging.driver.apns;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.notnoop.apns.APNS;
import com.notnoop.apns.ApnsDelegate;
import com.notnoop.apns.ApnsNotification;
import com.notnoop.apns.ApnsService;
import com.notnoop.apns.ApnsServiceBuilder;
import com.notnoop.apns.DeliveryError;
import com.notnoop.apns.PayloadBuilder;
import com.notnoop.apns.SimpleApnsNotification;
import com.notnoop.apns.internal.ApnsConnectionImpl;
import com.notnoop.apns.internal.ApnsFeedbackConnection;
import com.notnoop.exceptions.NetworkIOException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverInboundConnectionBase;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdpinternal.messaging.MimeType;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driver.apns.resources.ApnsDriverLogMessages;
import oracle.sdpinternal.messaging.util.SocketUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.security.KeyStoreUtil;
import oracle.ucsinternal.messaging.commons.security.SSLContextUtil;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * Used to send to, and to consume from, the APNS server. Contains logic for
 * interacting with the APNS server when both sending messages and reading feedback.
 */
public class ApnsConnection extends DriverInboundConnectionBase implements
		DriverOutboundConnection, ApnsDelegate
{					
	
	private final static oracle.ucsinternal.messaging.commons.logging.Logger<ApnsDriverLogMessages> sLogger = LogFactory.getLogger (ApnsConnection.class);
	
	/*-------------------------- Constants & Members --------------------------*/	
	
	private static Logger sConnLogger  = Logger.getLogger(ApnsConnectionImpl.class.getName());
	
	// Used to get logger names for Apns#*#* components (some do not have their own logger). 
	private static Logger sFeedbackLogger = Logger.getLogger(ApnsFeedbackConnection.class.getName());
	
	// Suppress logging from the com.notnoop.apns connection classes.
	static {
		// These static fields hold strong references, because java.util.logging keeps loggers only
		// weakly. Without them a collected logger would lose its OFF level.
		sConnLogger.setLevel(Level.OFF);
		sFeedbackLogger.setLevel(Level.OFF);
	}	
        
    // Driver-level configuration (not Address-specific)
    private ServiceModeEnum mServiceMode;

	private String mKeyStoreName;
	
  	private String mAlias;
 
    private Address mFeedbackAccessPoint;
    
    private long mFeedbackPollInterval;
    
	private KeyStore mKeyStore;
	
	/** APNS notification service */
	private ApnsService mApnsService;
	
	private JsonFactory mJsonFactory;
	
	private String mGatewayHost;

	private final static String PROTOCOL = "apns";

    /**
     * Number of characters in <code>PROTOCOL</code>.
     */
    private static final int PROTOCOL_LENGTH = PROTOCOL.length();
	

    // Meta-data related
	// Metadata namespace
	private final static String META_DATA_NAMESPACE = "UMS-APNS";
	
	// Child meta-data names
	private final static String META_DATA_BADGE = "badge";
	private final static String META_DATA_SOUND = "sound";
	private final static String META_DATA_CUSTOM = "custom";
	private final static String META_DATA_ACTION_LOC_KEY = "action-loc-key";
	private final static String META_DATA_LOC_KEY = "loc-key";
	private final static String META_DATA_LOC_ARGS = "loc-args";
	private final static String META_DATA_LAUNCH_IMAGE = "launch-image";
    
    // Connection pool configuration
    private static final int MAX_CONNECTIONS = 4;
    
    // Cache related
    /** Number of sent notifications to cache (enabling resend of unsent notifications).
     *  Larger cache requires more memory, smaller cache results in less resend.
     */
    private static final boolean AUTO_ADJUST_CACHE_SIZE = true;
    private static final int CACHE_SIZE = 100;
  
    
    // DMS related
	private static final String DMS_EVENT_FAILED_NOTIFICATIONS       = "failedNotifications";
	private static final String DMS_EVENT_FAILED_NOTIFICATIONS_DESC  = "Number of sent failed notifications that do not have a corresponding status generated";
	
	private static final String DMS_EVENT_RESENT_NOTIFICATIONS      = "resentNotifications";
	private static final String DMS_EVENT_RESENT_NOTIFICATIONS_DESC = "Number of resent notifications by the driver";
	
	private static final String DMS_STATE_CACHE_SIZE                = "notificationCacheSize";
	private static final String DMS_STATE_CACHE_SIZE_DESC           = "Size of the notification cache"; 
	
	private static final String DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME      = "feedbackServicePollProcessTime";
	private static final String DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME_DESC = "Phase event for polling the APNs feedback service";
	
	private static final String DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME      = "apnsSendProcessTime";
	private static final String DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME_DESC = "Phase event for sending to APNs (resends not included)";
	
	
	/*------------------------ Construction and Lifecycle ---------------------*/
	
	/** Protocol specific constructor */
	public ApnsConnection(SubDriver driver, 
			              MessagingConfig.DriverConfig config) 
	{
		// This connection accepts only URI delivery.
		super(driver, config, new DeliveryType[] {DeliveryType.URI});
	}

	public void start() throws DriverException 
	{
		// First create the ApnsService in pooled mode
		init(true);
		
		// Then create the Driver Feedback Timer which sends the Feedback process
		if (getSubDriver().hasInboundCapability())
		{
			try 
			{
				// Without inbound capability no timer is scheduled, and the feedback service is
				// never polled.
				scheduleTimer ();
			}
			catch (Exception e) 
			{
				throw new DriverException 
			 	  (DriverExceptionType.INTERNAL_ERROR, 
			 			 "Could not start the driver to poll the Feedback service.", e);
			}
		}		
	}

	@Override
	public void release() 
	{
		// EMPTY
	}	
	
	public void stopProtocolResources()
	{
		mApnsService.stop ();
	}
	
	public void testProtocolResources() throws DriverException
	{
		// First create the ApnsService in non-pooled mode
		init(false);
		
		try 
		{
			// Try to send an empty invalid notification. Not only the PUSH operation
			// establishes a connection with the APNS server but it is also will return (async) 
			// an invalid token error. However connection is established successfully before
			// the APNS callback is called.
			mApnsService.push 
				(new SimpleApnsNotification(new byte[] { 0 }, new byte[] { 0 }));	
		} 
		catch (NetworkIOException nioe) 	
		{
			Throwable cause = nioe.getCause();
			
			// For a handshake failure the SSLHandshakeException itself becomes the cause. Other
			// failures keep the NetworkIOException as the cause.
			if (cause instanceof SSLHandshakeException)
			{
				SSLHandshakeException shoe = (SSLHandshakeException) cause;
				throw new DriverException
					("TLS handshake failure when connecting to " + mGatewayHost, shoe);	
			}
			else if (cause instanceof NoRouteToHostException)
			{
				throw new DriverException	
					("No route to host " + mGatewayHost, nioe);
			}
			else
			{
				throw new DriverException
				    ("Unable to connect to " + mGatewayHost, nioe);
			}
		}
		finally
	 	{
	 		// Runs on success and on failure, so a test never leaves a connection open. start()
	 		// builds a fresh pooled service through init.
	 		mApnsService.stop();
	 	}	
	}
	
	
	/*------------------------------- Logic -------------------------------*/
	
	
	private void init(boolean pooledAPNSService) throws DriverException
	{
		// Add events and states when not already available.
		mDriverDmsUtil.addEvent(DMS_EVENT_FAILED_NOTIFICATIONS, 
								DMS_EVENT_FAILED_NOTIFICATIONS_DESC, 
								5);
		
		mDriverDmsUtil.addEvent(DMS_EVENT_RESENT_NOTIFICATIONS, 
								DMS_EVENT_RESENT_NOTIFICATIONS_DESC, 
								5);

		mDriverDmsUtil.addState(DMS_STATE_CACHE_SIZE, 
								DMS_STATE_CACHE_SIZE_DESC, 
								5);
		
		// Starts at CACHE_SIZE. cacheLengthExceeded updates the value when the library enlarges
		// the cache.
		mDriverDmsUtil.updateState(DMS_STATE_CACHE_SIZE, CACHE_SIZE);
		
		mDriverDmsUtil.addPhaseEvent(DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME, 
									 DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME_DESC, 
									 5);
		
		mDriverDmsUtil.addPhaseEvent(DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME, 
				 	 				 DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME_DESC, 
				 	 				 5);
		
		
		
	    mJsonFactory = new JsonFactory();

		// Get the driver configuration
		mServiceMode = ServiceModeEnum.valueOf
				(ServiceModeEnum.class, getProperty ("ServiceMode"));
		mKeyStoreName = getProperty ("KeyStoreName");
	    mAlias = getProperty ("Alias");
		mFeedbackAccessPoint = getPropertyAsAddress ("FeedbackAccessPoint");
	    
	    // The default is 2*60*60 = 7200 seconds, which is two hours. It is stored as 7,200,000 ms
	    // for getTimerDelay.
	    int feedbackPollIntervalSecs = getPropertyAsInt ("FeedbackPollInterval", 2*60*60);
	    mFeedbackPollInterval = TimeUnit.SECONDS.toMillis (feedbackPollIntervalSecs);				
	    
		
		// Prepare the keystore to retrieve the private key
		try 
		{
			mKeyStore = KeyStoreUtil.getKeyStore 
				("ums", mKeyStoreName);
		}
		catch (Exception ex) 
		{
	 		throw new DriverException ("Failed to get keystore " 
                                       + mKeyStoreName, ex);
		}
		
		// Get the SSL context
	 	SSLContext ctx = null;
	 	try 
	 	{
	 		ctx = SSLContextUtil.getSSLContext (mKeyStore, mAlias);
		}
	 	catch (Exception ex) 
	 	{
	 		throw new DriverException ("Failed to get SSLContext", ex);
	 	}
		
		ApnsServiceBuilder builder = APNS.newService().withSSLContext(ctx)
				.withDelegate(this)			
				.withAutoAdjustCacheLength (AUTO_ADJUST_CACHE_SIZE)
				.withCacheLength (CACHE_SIZE);
		
		// Set pooled or non-pooled mode
		if (pooledAPNSService) 
		{
			// In pooled mode up to MAX_CONNECTIONS = 4 gateway connections are used. This object
			// receives the send, close, cache and resend callbacks.
			builder.withDelegate(this).asPool(MAX_CONNECTIONS);
		} 
		else 
		{
			// Replaces the delegate set above. The test push always provokes an asynchronous
			// invalid-token error, and that error must not turn into statuses or counters.
			builder.withDelegate(ApnsDelegate.EMPTY);
		}
		
		// Set the server/gateway destination
		// There are 3 modes: production gateway, sandbox gateway or localhost
		mGatewayHost = null;
		
		if (mServiceMode == ServiceModeEnum.production) 
		{
			builder.withProductionDestination();
			mGatewayHost = "gateway.push.apple.com";
		} 
		else if (mServiceMode == ServiceModeEnum.sandbox) 
		{
			builder.withSandboxDestination();
			mGatewayHost = "gateway.sandbox.push.apple.com";
		} 
		else 
		{						
			mGatewayHost = "localhost";
			                   
			// Local mode uses the legacy binary gateway port 2195 and feedback port 2196 on this
			// host.
			builder.withGatewayDestination(mGatewayHost, 2195);
			builder.withFeedbackDestination(mGatewayHost, 2196);
		}							
			
		// Use HTTP PROXY if configured
		SocketUtil.HTTPProxyInfo proxyInfo = 
				SocketUtil.getHTTPSProxyInfo(mGatewayHost, null);
		
		if (proxyInfo.useProxy) 
		{ 
			// proxyPort is text, so a non-numeric value throws NumberFormatException out of init.
			InetSocketAddress sa = new InetSocketAddress
				(proxyInfo.proxyHost, Integer.parseInt (proxyInfo.proxyPort));
			
			Proxy proxy = new Proxy (Proxy.Type.HTTP, sa);
			builder.withProxy (proxy);
		}		
	
		mApnsService = builder.build();
	}
	
	
	
	@Override
	public List<Status> send(Message message) 
		throws DriverException 
	{
		// Get the content type of the message, since we handle only
		// text/plain or application/json, anything else is dropped
		ContentType contentType;
		try 
		{
			contentType = new ContentType(message.getContentType());
		} 
		catch (MessagingException me) 
		{
	    	// Will end up in the UMS Archive
	        throw new DriverException 
		 	  (DriverExceptionType.INVALID_MESSAGE, 
		 			  "Could not get content type of message with Id " + 
		 			  message.getId(), me);
		}
		
		// Transform the message to the APNS notification payload
		String payload;
		try 
		{
			// Only the base type is compared, case-insensitively, so "Text/Plain; charset=UTF-8"
			// matches text/plain.
			if (contentType.getBaseType().
					equalsIgnoreCase(MimeType.TEXT_PLAIN.toString())) {
				
				// Text/plain message, create the APNS payload
				payload = createPayload (message);							
				
			} else if (contentType.getBaseType().
					equalsIgnoreCase(MimeType.APPLICATION_JSON.toString())) {	
				
				// application/json, the message becomes fully the JSON payload
				payload = extractPayload (message);

			} else {
							
				// Will end up in the UMS Archive
				throw new DriverException
					(DriverExceptionType.NOT_SUPPORTED,
					 "Message has unsupported content type: " +
						         contentType + ", messageId "	+ 
							     message.getId()                +
							     " Check the driver configuration.");
			}			
		} 
		catch (MessagingException me) 
		{		
			// Will end up in the UMS Archive
			throw new DriverException 
			  (DriverExceptionType.INVALID_MESSAGE,	
		           "Could not transform message content to push notification " +
				   "for message with Id " + message.getId(), me);		 	 
		}
		catch (IOException ioe) 
		{		
			// Will end up in the UMS Archive
			throw new DriverException 
			  (DriverExceptionType.INVALID_MESSAGE,	
		           "Could not transform message content to push notification " +
			       "for message with Id " + message.getId(), ioe);		 	 
		}					
		
		// It may throw DriverException and cause archiving
		validate (message, payload);
		
		// Send notifications to the gateway one-by-one
		return send (message, payload);
	}
	
	/**
	 * Validates the message. Checks the recipient tokens, the max length of
	 * the payload and that the payload is valid JSON.
	 * Throws DriverException when validation fails.
	 * This causes the message to be archived and
	 * a 'Message invalid' exception status is send.
	 * 
	 * @throws DriverException
	 */
	private void validate (Message message, 
			               String payload) throws DriverException
	{
		// The address should be defined, and a token should be retrieved
		// from it.
		Address[] addresses = message.getRecipients ();
		
		for (Address address : addresses)
		{
			String token = getToken(address);
			// Only the length is checked here, not the characters. A single bad recipient rejects
			// the whole message before anything is pushed, because validate runs before the send
			// loop.
			if (token.length() != 64)
			{
				throw new DriverException (DriverExceptionType.INVALID_RECIPIENT, 
						"Recipient invalid: " + address);
			}
		}
		
		// Validate the message (=payload) length
		try 
		{
		    // The limit is counted in UTF-8 bytes, not characters, so 200 characters that each
		    // encode to two bytes give 400 bytes and are rejected.
		    byte[] binaryPayload = payload.getBytes("UTF-8");
		    if (binaryPayload.length > 256)
		    {
		       throw new DriverException (DriverExceptionType.INVALID_MESSAGE, 
	     		                          "Message (payload) larger than 256 bytes. Actual payload size: " +
	     		                          binaryPayload.length);
		    }
		}
		catch (UnsupportedEncodingException e)
		{
			// should not happen
			throw new RuntimeException (e);
		}		
		
		// Validated payload is valid JSON
		validateJson (payload);
	}
	
	/**
	 * Sends the notifications to the gateway and returns 
	 * statuses for (send) failed notifications.
	 */
	private List<Status> send(Message message, 
							  String payload) 
	{
		// The list with all failed notifications
		List<Status> failed = new ArrayList<Status>
			(message.getRecipients().length);
		
		// Send 1 notification per address
		for (Address address : message.getRecipients()) 
		{
			Status status = send (message, payload, address);
			
			if (status != null)
			{
			   failed.add (status);
			}
		}
		
		return failed;
	}
	
	/**
	 * Payload is the message body when message is JSON.
	 * Other headers and metadata are ignored.
	 */
	private String extractPayload (Message message) 
		throws MessagingException, IOException
	{
		// The JSON body is sent unchanged. It is still size-checked and JSON-checked in validate.
		return ContentUtil.getString ((BodyPart)message);
	}
	
	/**
	 * Creates the payload from the message.
	 */
	private String createPayload (Message message) 
		throws MessagingException, IOException, DriverException
	{
		// Get a payload builder from the factory
		PayloadBuilder builder = APNS.newPayload();
		
		String messageString = ContentUtil.getString 
			((BodyPart)message);
		
		// Extract UMS-APNS native APNS meta data

		// - badge
		String metaDataBadge = message.getMetaData 
			(META_DATA_NAMESPACE, META_DATA_BADGE);
		
		if (metaDataBadge != null) 
		{
			try 
			{
				// The badge must be integer text, for example "3" gives 3. Any other text rejects
				// the message.
				int badge = Integer.parseInt(metaDataBadge);
				builder.badge(badge);
			} 
			catch (NumberFormatException nfe) 
			{
				// Will end up in the UMS Archive
				throw new DriverException 
				   (DriverExceptionType.INVALID_MESSAGE,	 			     
	    			    "The badge value is not a number, messageId " 
                                             + message.getId(), nfe); 
			}
		}				
		// - Sound
		String metaDataSound = message.getMetaData 
			(META_DATA_NAMESPACE, META_DATA_SOUND);
		if (metaDataSound != null)
		{
		   builder.sound (metaDataSound);
		}
		
		// Now handle the alert dictionary item or the body
		// alert-child-items are:
		// - alert (when no other alert-child-items metadata is defined)
		// - loc-key and/or loc-args when defined in the metadata and/or alert
		// - action-loc-key (optional) when defined
		// - launch-image (optional) when defined
		// - custom (used to set custom items in the payload) 
		// When meta-data are set, they take precedence over the same data in the
		// alert item. 
		if (!messageHasAlertChildMetaData (message))
		{			
		    // Without alert-child metadata the body is the only alert text, so it must not be
		    // empty.
		    if (StringUtil.isEmpty(messageString)) 
		    {
		    	// ERROR message would become empty -> archive (not send)
			    // Will end up in the UMS Archive
		    	throw new DriverException 
 			          (DriverExceptionType.INVALID_MESSAGE,	 			   
 	    		 	  "The message is empty, messageId " 
 	    		 	  +  message.getId()); 		    	
		    }
		    
		    builder.alertBody (messageString);		   		    
		} 
		else 
		{
			// With alert-child metadata an empty body is allowed only when loc-key supplies the
			// text.
			if (StringUtil.isEmpty(messageString) && 
				message.getMetaData (META_DATA_NAMESPACE, 
						             META_DATA_LOC_KEY) == null)
			{
				// ERROR message would become empty -> archive (not send)
			    // Will end up in the UMS Archive
		    	throw new DriverException 
 			          (DriverExceptionType.INVALID_MESSAGE,	 			   
 	    		 	  "The message lacks content and metadata "		   +
 	    		 	  "'loc-key' is not set, messageId "	   +
 	    		 	  message.getId());				
			}
			
			 if (!StringUtil.isEmpty(messageString)) 
		     {
				 builder.alertBody (messageString);
		     }
		    
		   // Handle the other alert-child metadata as meta-data overrule the message content
		   String metaDataActionLocKey = message.getMetaData 
			   (META_DATA_NAMESPACE, META_DATA_ACTION_LOC_KEY);
		   
		   if (metaDataActionLocKey != null)
		   {
			  builder.actionKey (metaDataActionLocKey);
		   }
		   
		   String metaDataLocKey = message.getMetaData 
			   (META_DATA_NAMESPACE, META_DATA_LOC_KEY);
		   
		   if (metaDataLocKey != null)
		   {
			  builder.localizedKey (metaDataLocKey);
		   }
		   
		   String metaDataLocArgs = message.getMetaData
			   (META_DATA_NAMESPACE, META_DATA_LOC_ARGS);
		   
		   if (metaDataLocArgs != null)
		   {			   	
			  builder.localizedArguments (StringUtil.toList(metaDataLocArgs));
		   }
		   
		   String metaDataLaunchImage = message.getMetaData 
			   (META_DATA_NAMESPACE, META_DATA_LAUNCH_IMAGE);
		   
		   if (metaDataLaunchImage != null)
		   {
			  builder.launchImage (metaDataLaunchImage);
		   }		   
		
		   // When custom configured then always add after the alert
		   // This overrides any previously defined custom items set via
		   // builder#customField and builder#customFields!
		   String metaDataCustom = message.getMetaData (META_DATA_NAMESPACE, 
				                                        META_DATA_CUSTOM);
		   if (metaDataCustom != null)
		   {						
			  // The custom value is checked for valid JSON first so that a parse error is reported
			  // as INVALID_MESSAGE. Only its top-level fields become payload fields:
			  // {"a":1,"b":{"c":2}} adds "a" and "b".
			  validateJson (metaDataCustom);						
			  builder.customFields(getJsonMapFromRawJson (metaDataCustom));
		   }					
		}
		
		return builder.build();
	}
	
	/**
	 * Checks whether the message has child metadata for the 'alert'
	 * item.
	 */
	private boolean messageHasAlertChildMetaData (Message message)
	{
		Set<String> messageMetaDatas = message.getMetaDataNames(META_DATA_NAMESPACE);		

		// Badge and sound are not alert children. A message that carries only those two keys still
		// takes the plain alert-body path.
		return messageMetaDatas.contains(META_DATA_ACTION_LOC_KEY) ||
			   messageMetaDatas.contains(META_DATA_LOC_KEY) ||
			   messageMetaDatas.contains(META_DATA_LOC_ARGS) ||
			   messageMetaDatas.contains(META_DATA_LAUNCH_IMAGE) ||
			   messageMetaDatas.contains(META_DATA_CUSTOM);
	}
		
	/**
	 * Sends a notification to APNS using the ApnsService.
	 * 
	 * @return null when the notification was pushed, otherwise a status
	 * of type DELIVERY_TO_GATEWAY_FAILURE when network connection to APNs fails.
	 */
	private Status send(Message message, 
			            String payload, 
			            Address address) 
	{		
		String token         = getToken(address);
		int apnsNotificationId = createNotificationId (message.getId(), token);
		int expiryTime       = getExpiryTime (message);
		
	    long startTime = mDriverDmsUtil.phaseEventStart 
	    	 (DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME);
		
		// Status carried by the notification, used for later failure reports
		Status status = StatusFactory.createStatus 
				(message, address, createGatewayMessageId (apnsNotificationId, token));
		
		EnhancedApnsNotificationEx apnsNotification = 
				new EnhancedApnsNotificationEx (apnsNotificationId,
						                        expiryTime,
				                                token, 
				                                payload, 
				                                status,
				                                startTime);
		
		try {			
			
			mApnsService.push (apnsNotification);
			
			// A push that returns without NetworkIOException counts only as handed to the gateway.
			// A later device-level error arrives asynchronously through messageSendFailed, with
			// this same Status object carried in the notification.
			status.setType (StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
			
			onStatus (status);
			
		    mDriverDmsUtil.phaseEventStop 
		  	   (DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME, startTime);
			
		} 
		catch (NetworkIOException nioe) 
		{
			// Connection problem
			Status failedStatus = StatusFactory.createStatus 
					(message, address, createGatewayMessageId (apnsNotificationId, token));
			
			failedStatus.setType (StatusType.DELIVERY_TO_GATEWAY_FAILURE);
			failedStatus.setContent (nioe.toString());
			
		    mDriverDmsUtil.phaseEventStop 
		  	   (DMS_PHASE_EVENT_APNS_SEND_PROCESS_TIME, startTime);			
			
			return failedStatus;				
		}
		
		// Notification successfully send
		return null;		
	}
	
	/**
	 * Creates an APNS notification ID per token and message.
	 */
	private int createNotificationId (String messageId, String token)
	{
		// The ID depends only on the message ID and the token, so the same message sent again to
		// the same token always gets the same int. Different recipients of one message normally
		// get different IDs.
		return (messageId + token).hashCode();
	}
	
	/**
	 * Creates a UMS gateway Id based on the APNS notification Id and the token
	 */
	private String createGatewayMessageId (int notificationId, String token ) {
		
		// prefix to avoid collisions with the gateway ids of other drivers
		
	    StringBuilder messageId = new StringBuilder(50);			
		// The gateway ID has the form "apns-<nid>-<token>-<alias>". For example, nid -17, token T
		// and alias "k" give "apns--17-T-k". A negative nid produces a double dash.
		messageId.append ("apns-");
		messageId.append (Integer.toString(notificationId));
		messageId.append ('-');
		messageId.append (token);
		messageId.append ('-');
		messageId.append (mAlias);
		
		return messageId.toString();
	}
	
	/**
	 * Message sent but not yet delivered (not by APNs and no error message)
	 * 
	 * When 'resent'=true, the message is considered possibly delivered to the 
	 * device by earlier messages which triggered an error response.
	 * The response has no indication of the recipient (only the message ID)
	 * and thus there is no status returned and this message is not archived.
	 * 
	 * Implemented to log the code path
	 */
	public void messageSent (ApnsNotification notification, boolean resent) 
	{
		sLogger.entering ("apnsNid=" + notification.getIdentifier() + " resent=" + resent);
		sLogger.exiting();
	}
	
	/**
	 * Message send failed.
	 * 
	 * param notification will be null for some connection problems
	 */
	public void messageSendFailed (ApnsNotification notification, 
			                       Throwable t) 
	{		
		sLogger.entering ("apnsNid=" + (notification != null ? notification.getIdentifier() : null ) 
				                                   + " e=" + t);	
		
		if (notification != null)
		{
		    // Send failed
		    // Add exception/details to the message, pass to the caller
		    // by invoking the onStatus() method 
	   	    Status failedStatus = ((EnhancedApnsNotificationEx)notification).getStatus();
	   	    
		    // A new status is built from the address and gateway ID carried in the notification.
		    // The gateway ID lets the failure be matched to the earlier
		    // DELIVERY_TO_GATEWAY_SUCCESS status for the same recipient.
		    Status status = StatusFactory.createStatus();
		    status.setAddress (failedStatus.getAddress());
		    status.setGatewayMessageId (failedStatus.getGatewayMessageId());
		    status.setType (StatusType.DELIVERY_TO_DEVICE_FAILURE);
		    status.setContent (t.toString());
		    
		    onStatus (status);
		}
		else
		{
			// Send failed but without indication to what notification it related.
			// No status can be returned to the UMS server. Log the error
			sLogger.log (ApnsDriverLogMessages.SDP_26501_ERROR, t, new Object[] {mGatewayHost});
			
			// Increment the events that cannot be retried
			mDriverDmsUtil.incrementEvent (DMS_EVENT_FAILED_NOTIFICATIONS);			
		}
		
		sLogger.exiting();
	}
	
	/**
	 * Connection to the APNs server was closed. An error message was received or
	 * there are connection problems.
	 */
	public void connectionClosed(DeliveryError e, int notificationId) 
	{
		sLogger.finer (new Object[] {"The remote gateway responded with an error or the gateway can not be reached. " +
		                            "The connection will be closed. nid=" + notificationId, e});		
	}
	
	/**
	 * Invoked when the notification cache grows.
	 */
	public void cacheLengthExceeded(int newCacheLength) 
	{
		sLogger.finest (new Object[] {"The notification cache growth. New size:", newCacheLength});
		
		// Update the driver-specific state
		mDriverDmsUtil.updateState (DMS_STATE_CACHE_SIZE, newCacheLength);
	}
	
	/**
	 * Invoked when cached notifications are moved to the send queue. 
	 */
	public void notificationsResent(int nr) 
	{
		sLogger.finest (new Object[] {"Nr of cached notifications moved to send queue: " + nr});
		
		// Increment by the given increment instead of calling incrementEvent() 'nr' times.
		mDriverDmsUtil.incrementEvent (DMS_EVENT_RESENT_NOTIFICATIONS, nr);
	}
	
	/**
	 * Timer expired, fetch feedback services for invalid tokens.
	 */
    protected void timerExpired ()
    {
	   pollFeedbackService ();
    }
   
	
	/**
	 * Access the <code>FeedbackService</code> of APNS and get all invalid 
	 * tokens. In case of any errors during the feedback service access 
	 * the exception is logged and no messages are returned.
	 */
	protected void pollFeedbackService ()
	{		
		// Get the inactive devices from the feedback service
		Map<String, Date> devices = null;
		
		long startTime = mDriverDmsUtil.phaseEventStart 
			(DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME);
		
		try 
		{
			// In case connections fails -> errors thrown that also must be caught and logged.
			devices = mApnsService.getInactiveDevices();
		}
		catch (NetworkIOException e) 
		{		
			sLogger.log (ApnsDriverLogMessages.SDP_26502_ERROR,
					     e, new Object[] {mGatewayHost});		
		}
		catch (RuntimeException e) 
		{		
			sLogger.log (ApnsDriverLogMessages.SDP_26503_ERROR,
					     e, new Object[] {mGatewayHost});
		} 
		finally
		{
	      	 mDriverDmsUtil.phaseEventStop 
	      	    (DMS_PHASE_EVENT_FEEDBACK_POLL_PROCESS_TIME, startTime);
		}
		
		// Transform the device list to a JSON array and create 1 message for the feedback access point.
		// Only send a message when there are devices with inactive tokens.
		if (devices != null && devices.size() > 0) 
		{
			// Transform the device info to JSON, create the message and send to the feedback access point
			String json = createJsonFromMap(devices);
			Message message = MessagingFactory.createMessage();
			
			message.setContent (json, MimeType.APPLICATION_JSON.toString());
			// All inactive tokens from one poll go out as a single inbound message to the
			// configured feedback access point.
			message.addRecipient (mFeedbackAccessPoint);
								
			onMessage(message);		
	    }
	}

    /**
     * Transforms the set of entries of the map (key=token, value is the expiry date)
     * to a JSON payload like:
     * <pre>
     * [ { "deviceToken":"c1d13b2189de834daea7609d39e7ef8516f3a6b9c59dbabadab79cb577b667f8",
     *     "expiry":1375118207000},
     *   { "deviceToken":"c1d13b2189de834daea7609d3857391516f3a6b9c59dbabadab79cb577b667f8",
     *     "expiry":1375118207000}
     * ]    
     * </pre>
     * Where <code>expiry</code> is the expiration time in GMT milliseconds.
     */
	static String createJsonFromMap (Map<String, Date> tokens)
	{
		StringBuilder   json = new StringBuilder();
		Set<Map.Entry<String, Date>> entrys = tokens.entrySet();
		
		// Each entry ends with a comma, and the last one is removed below. One entry with token
		// "t" and expiry 5000 gives [{"deviceToken":"t","expiry":5000}]. The keys are appended
		// without escaping. pollFeedbackService calls this only with a non-empty map.
		json.append('[');
		for (Map.Entry<String, Date> entry : entrys)
		{			
			String key = entry.getKey();
			Date value = entry.getValue();
			json.append ("{\"deviceToken\":\"");
			json.append (key);
			json.append ("\",\"expiry\":");
			json.append (value.getTime());
			json.append ("},");			
		}
		
		// remove last comma and close bracket
		json.deleteCharAt (json.length() - 1);    
		json.append (']');
		
		return json.toString();
	}		
	
	/**
	 * Gets the expiry seconds from the message. The expiry seconds 
	 * are the seconds this message expires (related to 1970). When no
	 * expiration is set on the message, Integer.MAX_VALUE is returned.
	 */
	private int getExpiryTime (Message message)
	{		
		// An expiration of zero or less means none is set, and Integer.MAX_VALUE is sent instead.
		int expiryTime = Integer.MAX_VALUE;		
		
		if (message.getMessageInfo().getExpiration() > 0)
		{							
			int expirationSecs = message.getMessageInfo().getExpiration();			
			int nowSecs = (int) (System.currentTimeMillis() / 1000);
			
			// The expiry is absolute seconds since 1970, not a duration. For example, now =
			// 1,700,000,000 and expiration = 3600 give 1,700,003,600.
			expiryTime = nowSecs + expirationSecs; // seconds related to 1970
		}			
		
		return expiryTime;
	}
	
	
	/** Extracts token from TokenAddress */
	private String getToken (Address address)
	{
		// Strip away the 'apns:' 
		String tokenString = address.getValue().substring(PROTOCOL_LENGTH + 1);		
		
		return tokenString;
	}
	
	private void validateJson (String json) throws DriverException
	{
	    JsonParser parser = null;
	    
		try 
		{
            parser = mJsonFactory.createParser (json);
            
            // parser the complete json to verify its validity
            while (parser.nextToken() != null)
            {
            	//EMPTY
            }
	    } 
	    catch (JsonParseException e)
	    {	              
	        throw new DriverException (DriverExceptionType.INVALID_MESSAGE,
	        			                      "Message payload not valid. Unparsable JSON." ,
	        			                      e);	        
	    } 
	    catch (IOException e)
	    {	        
	        throw new DriverException ( DriverExceptionType.INVALID_MESSAGE,
					                    "Message payload not valid. Unparsable JSON." ,
					                    e);
		}
	    finally 
		{
		    if (parser != null)		       
			{
			   try 
			   {
				  // The validity result is already decided at this point, so close errors are
				  // ignored.
				  parser.close();
			   } 
			   catch (IOException ignore) {
			   }
		   }
	    }				
	}	
	
	private Map<String, JsonNode> getJsonMapFromRawJson (String json) throws DriverException
	{
		ObjectMapper mapper = new ObjectMapper ();		
		JsonNode tree = null;
		
	    try 
		{
		    // Creates the node tree from the JSON
	    	tree = mapper.readTree (json);		   
	    } 
	    catch (JsonProcessingException e) 
	    {	        
	        throw new DriverException ( DriverExceptionType.INVALID_MESSAGE,
	        		                    "Message payload not valid. Unparsable JSON." ,
	                                    e);
	    } 
	    catch (IOException e) 
	    {	        
	        throw new DriverException ( DriverExceptionType.INVALID_MESSAGE,
				                        "Message payload not valid. Unparsable JSON." ,
				                        e);
		} 	    
	    
	    // Create a map of the top-level child nodes by field name
	    Map<String, JsonNode> jsonMap = new HashMap<String, JsonNode>();
	    // A JSON array or scalar at the top level has no fields, so it yields an empty map.
	    Iterator<Map.Entry<String, JsonNode>> iter = tree.fields();
	    
	    while (iter.hasNext())
	    {
	    	Map.Entry<String, JsonNode> entry = iter.next();
	    	jsonMap.put (entry.getKey(), entry.getValue());
	    }
				
		return jsonMap;
	}

	@Override
	public long getTimerDelay() 
	{
		// The value is in milliseconds, converted from FeedbackPollInterval seconds in init.
		return mFeedbackPollInterval;
	}
}
