package oracle.sdpinternal.messaging.driver.email.inbound;

import commonj.work.WorkException;

import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.mail.Address;
import javax.mail.Flags.Flag;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import oracle.dms.context.ExecutionContext;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverInboundConnectionBase;
import oracle.sdpinternal.messaging.driver.email.EmailSubDriver;
import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.sdpinternal.messaging.driver.email.util.MessageContentUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * Inbound email connection that polls the configured mail boxes
 * (POP3 or IMAP) and hands the received messages to the driver.
 */
public class EmailInboundConnection extends DriverInboundConnectionBase 
{
private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(EmailInboundConnection.class);
private static final int CHECK_MAIL_FREQ_DEF = 3000; // in seconds
	
private static final String USERS_DELIMITER = ",";
private static final int DEFAULT_PROCESSING_CHUNK_SIZE = 100; // Message count

/**
 * Maximum consecutive count for which a message will be skipped
 * while previous occurrence is executing the onMessage() method.   
 */
private static final int MAX_SKIP_COUNT = 3;

// configuration parameters
private final int mCheckMailFreqMillis; 
private final boolean mAutoDelete;
private final boolean mDebug; 
private final int mProcessingChunkSize;
private final boolean mDisconnectAfterPoll;
private transient BouncedEmailFilter mBouncedEmailFilter = new BouncedEmailFilter( this );

	/**
	 * Message ID or Msg Num is used as the key.
	 * A Timestamp is maintained in order to purge non-expiring message count
	 */
	class Timestamp
	{
		private long mTimestamp = System.currentTimeMillis();

		/**
		 * Returns the time when this stamp was created
		 * @return timestamp
		 */
		public long getTimestamp() {
			return mTimestamp;
		}
		
	}
	
	/*
	 * to maintain the timeout for the pending entries
	 */
	class PendingCount extends Timestamp
	{
		private int mCount = 0;

		PendingCount() {
		}
		
		/**
		 * Returned the consecutive count on which the message was active.
		 * @return count
		 */
		public int getCount() {
			return mCount;
		}

		/**
		 * Increments the current count
		 */
		public void increaseCount() {
			++mCount;
		}

		
	}
	
	/**
	 * This cache is used as a filter to eliminate duplicate processing of messages. 
	 * The DRAFT marker is set on a message that has been picked up for processing and
	 * the FLAGGED marker on a message that has been processed. Due to parallel processing
	 * of messages, the same message may be retrieved again while it is still being processed
	 * by another thread.
	 *  
	 * This data-store is used to skip a message if multiple threads simultaneously try to read
	 */
	private Hashtable<String, PendingCount> pendingMessages = new Hashtable<String, PendingCount>();
	
	private Hashtable<String, Timestamp> failedMessages = new Hashtable<String, Timestamp>();
	
	// queue for first level of mail boxes
	// these are guaranteed to be ready to check
	// during the execution of a worker
	private final Queue<MailBoxInfo> mAvailableWorkUnitQueue = new ConcurrentLinkedQueue<MailBoxInfo>();
	
	// queue of mail boxes ordered by poll time
	// in ascending order
	private final Queue<MailBoxInfo> mWaitingWorkUnitQueue = new ConcurrentLinkedQueue<MailBoxInfo>();
	
	// delay between promotions of mail boxes
	// from mWaitingWorkUnitQueue to mAvailableWorkUnitQueue
	private final long mPromotorTimerDelay = TimeUnit.MILLISECONDS.toMillis(100);
	
	private long mCurrentPollTimeMillis;
	private long mPollTimeDeltaMillis;
	
	// configuration parameters
	private boolean mIsPop3Store;
	private String mIncomingMailServer;
	private int mIncomingMailServerPort;
	private String mReceiveFolder;
	private boolean mImapAuthPlainDisabled;
	private String[] mUsers;
	private String[] mPasswords;
	private String[] mMailIds;
	private boolean mSslEnabled;
	private String mMailAccessProtocol;
		
	/**
	 * Constructor for a Email inbound connection.
	 * 
	 * @param driver
	 *            an instance of driver that manages this connection.
	 * @param config
	 *            a driver specific configuration parameters that is used used
	 *            by the driver to create a connection. 
	 */
	public EmailInboundConnection( EmailSubDriver driver, 
			MessagingConfig.DriverConfig config )
	{
		super( driver, config, new DeliveryType[0] );
		
		mDebug = isDebugEnabled();
		mMailAccessProtocol = getMailAccessProtocol();
		// Must be set before getIncomingMailServerPort runs, because that method picks its default
		// port from mIsPop3Store. Any protocol other than "pop3" is treated as IMAP.
		mIsPop3Store = "pop3".equalsIgnoreCase(mMailAccessProtocol); 
		mIncomingMailServer = getIncomingMailServer();
		mIncomingMailServerPort = getIncomingMailServerPort();
		mSslEnabled = isSslEnabled();
		mReceiveFolder = getReceiveFolder();
		mImapAuthPlainDisabled = getImapAuthPlainDisabled();
		mProcessingChunkSize = getProcessingChunkSize();
		mAutoDelete = getAutoDelete();
		mCheckMailFreqMillis = getCheckMailFreq();
		mDisconnectAfterPoll = getDisconnectAfterPoll();
    
		// The -1 limit keeps trailing empty entries, so "a,b," yields three entries and the empty
		// third one is rejected later in createMailBoxes.
		mUsers = getIncomingUserIDs().split( USERS_DELIMITER, -1 );
		mPasswords = getIncomingUserPasswords().split( USERS_DELIMITER, -1 );
		mMailIds = getIncomingMailIDs().split( USERS_DELIMITER, -1 );
		// User IDs and mail IDs are paired by index and must have the same count. Passwords are
		// not checked here; a missing password at an index becomes "".
		if (mUsers.length != mMailIds.length)
		{
		    throw new IllegalStateException("IncomingUserIDs (length=" + mUsers.length + ") and IncomingMailIDs (length=" + mMailIds.length + ") do not match");
		}
    
		// create the mail boxes using the configuration
		initializeMailBoxes();
	}

	
	@Override
	public void start()
	{
		// Resets the poll clock to now; mail boxes already queued keep the poll times they were
		// given.
		mCurrentPollTimeMillis = System.currentTimeMillis();
		scheduleTimer();
	}
	
	/**
	 * Promotes the mail boxes whose next polling time has been
	 * reached from the waiting queue to the available queue.
	 */
	@Override
	public void timerExpired()
	{
		boolean finished = false;
		
		// Stops at the first box that is not yet due. Boxes behind it are left waiting even if
		// due, so the queue must stay in ascending poll-time order.
		while( ! finished )
		{
			MailBoxInfo mailBoxInfo = mWaitingWorkUnitQueue.peek();
		
			if( mailBoxInfo != null )
			{
				if( hasFinishedWaiting( mailBoxInfo ) )
				{
					MailBoxInfo promotedMailBoxInfo = mWaitingWorkUnitQueue.poll();
					// peek and poll see the same head only while no other thread removes from this
					// queue in between.
					assert( promotedMailBoxInfo == mailBoxInfo );
					
					startMailboxPollingWorker( promotedMailBoxInfo );
				}
				else
				{
					finished = true;
				}
			}
			else
			{
				finished = true;
			}
		}//while not finished
		
		// Runs on every timer tick (every mPromotorTimerDelay ms), after promotion, whether or not
		// any box was promoted.
		expungeExpiredValues();
		
	}

	/**
	 * Purge the non-expiring messages to avoid memory leak
	 */
	private void expungeExpiredValues() {
		
		expungePendingMessages();
		expungeFailedMessages();
	}

	/**
	 * Determines if the next polling time has been reached.
	 * @param mailBoxInfo - Information pertaining to the mail box being polled.
	 * @return whether or not the next polling time has been reached.
	 */
	private boolean hasFinishedWaiting( MailBoxInfo mailBoxInfo )
	{
		long currentTimeMillis = System.currentTimeMillis();
		return mailBoxInfo.getNextPollTime() <= currentTimeMillis;
	}
	
	/*
	 * Handler for messages that are fetched from a
	 * mail box via the mail store.
	 * 
	 * @param store - A mail store from a mail box that has new messages.
	 */
	public void fetchNewMailFromStore( EmailStore store )
	{
		// retrieve the messages from the mail box
		// from the mail store
		Message[] messages = store.getMessages();
		
		if( messages != null && messages.length > 0 )
		{
			// hand off messages to the driver manager
			onMessage( messages, store.getEmailId() );
		}
	}
	
	/**
	 * Handler for incoming messages that are fetched
	 * from a mail box via a mail store.
	 * @param messages - A list of new (unread) email messages.
	 * @param receivingEmailAddr - The user's receiving email address.
	 */
	private void onMessage( Message[] messages, String receivingEmailAddr ) 
	{
		int size = messages.length;
		// Only the first mProcessingChunkSize messages are handled per call. For example, 250
		// fetched with a chunk size of 100 handles indexes 0 to 99, and the rest are not touched
		// here.
		if ( size > mProcessingChunkSize ) 
		{
			size = mProcessingChunkSize;
		}
		
		if( sLogger.isFinerLoggable() )
		{
			sLogger.finer(new Object[] {
					((messages != null) ? messages.length : 0) + " emails received for " + receivingEmailAddr + " processingSize=" + size } );
		}		

		for( int i = 0; i < size; i++ )
		{
			// Every fetched message must be a MimeMessage. Only MessagingException is caught per
			// message, so any other exception ends the loop.
			MimeMessage mimeMessage = (MimeMessage)messages[i];
			
			if( mimeMessage != null )
			{
				try
				{
					// Each message gets its own execution context, popped in finally even when
					// handling throws.
					ExecutionContext.pushNewContext();
					onMessage( mimeMessage, receivingEmailAddr );
				}
				catch( MessagingException e )
				{
					sLogger.log( EmailDriverLogMessages.SDP_26100_WARNING, e );
				}
				finally
				{
					ExecutionContext.pop();
				}
			}
		}
	}
	
	/**
	 * Handler for an incoming message fetched from
	 * a mail box via a mail store.
	 * This function determines if the message has already
	 * been handled and if not creates a higher logical
	 * representation of the message and dispatches it
	 * to the manager.
	 * @param mimeMessage - a MIME representation of the mail message.
	 * @param receivingEmailAddr - The user's receiving email address.
	 * @throws MessagingException
	 */
	private void onMessage( MimeMessage mimeMessage, String receivingEmailAddr ) throws MessagingException 
	{
		long startTime = 0;
		String key, messageId = getMessageID( mimeMessage, receivingEmailAddr );
		
		key = getKey(mimeMessage, messageId );
		
		// DRAFT means another thread or server already picked the message up. It is skipped until
		// it has been seen more than MAX_SKIP_COUNT times, then processed anyway.
		if( mimeMessage.isSet( Flag.DRAFT ) )
		{
			if( !handlePendingMessageCollision( key, receivingEmailAddr ) )
			{
				// This return happens before the try block, so the pending entry for this key is
				// kept and its count keeps growing until processing starts or the entry is
				// expunged.
				return;
			}
		}
		else
		{
			// set the DRAFT flag to make that a message has been picked up
			// for processing by the server, so that concurrent clients will have this
			// latter information to skip
			mimeMessage.setFlag( Flag.DRAFT, true );
			sLogger.finer( new Object[] { "Set DRAFT flag for message - "+key } );
		}//if already a DRAFT 
		 
		try 
		{
			startTime = mDmsHelper.receivingStart();
			// Push the message to server from here	
			mDmsHelper.incrementMsgReceived();
			
			/* Bounced message will be handled manually and does not involve
			 * onMessage()
			 */
			if( mBouncedEmailFilter.isBouncedEmail( mimeMessage ))
			{
				handleBouncedEmail( mimeMessage );
				return;
			}
			
			// throw the message to the manager
			final oracle.sdp.messaging.Message incomingMessage = createIncomingMessage( mimeMessage, messageId, receivingEmailAddr );
			
			// Collission is detected after the message is processed 
			// asynchronously by the layer above (engine). This means
			// the engine is no longer interested in this message and
			// there is no need to process this message.
			if( mimeMessage.isSet( Flag.FLAGGED ))
			{
				sLogger.finest( new Object[] { "Collision detected for msg: "+incomingMessage.getId() });
				return;
			}
			
			onMessage( incomingMessage );
			
			// Second level of collision detection. 
			// Collission is detected after the message is processed 
			// asynchronously by the layer above (engine). This means
			// the engine is no longer interested in this message and
			// there is no need to process this message.
			if( mimeMessage.isSet( Flag.FLAGGED ))
			{
				sLogger.finest( new Object[] { "Duplicate message processed successfully (will be handled by the engine)" });
				return;
			}
			
			// set the FLAGGED marker to indicate this message has been processed
			mimeMessage.setFlag( Flag.FLAGGED, true );
			sLogger.finer( new Object[] { "Message processed successfully - "+key });
			
			// POP3 messages are always marked deleted after success, whatever AutoDelete says.
			if( mAutoDelete || mIsPop3Store )
			{
				mimeMessage.setFlag( Flag.DELETED, true );
			}
			
			mDmsHelper.incrementMsgReceivedSuccessfully();
		}
		catch (Exception e)
		{
			sLogger.log( EmailDriverLogMessages.SDP_26100_WARNING, e );
			// boolean to determine if this message can be processed later
			boolean remainingAttempts = true;
			
			// If the message failed to get processed, then selectively
			// mark this flag so that it may be processed once again
			// in case of failure.
			// Failure may happen due to two reasons:
			// - Engine's problem (which may have been intermittent)
			// - Message came from a non-subscriber
			// - If engine had an exception then mark the flag for "failure" collision detection, so another attempt will be made
			// - If non-subscriber then mark with FLAGGED (processed flag), so another server should not bother processing it.
			if( e instanceof DriverException )
			{
				// NOT_SUPPORTED failures get no retry. Every other exception gets one retry.
				remainingAttempts = ((DriverException)e).getExceptionType() != DriverExceptionType.NOT_SUPPORTED;
			}
			
			if( remainingAttempts )
			{
				// On the first failure for a key, the key is recorded and DRAFT is cleared so the
				// next poll picks the message up again. On a second failure, the key is dropped
				// and the message is marked FLAGGED. Because entries expire after one day, a
				// failure more than a day after the first counts as a first failure again.
				Timestamp timestamp = failedMessages.get( key );
				
				if( timestamp == null )
				{
					// add to the failed messages
					failedMessages.put( key, new Timestamp() );
					// set the flag for next pickup
					mimeMessage.setFlag( Flag.DRAFT, false );
				}
				else
				{
					remainingAttempts = false;
					failedMessages.remove(key);
				}
			}//if remaining attempts
			
			if( !remainingAttempts )
			{
				// In any case, when max attempts are reached skip further processing of this message
				mimeMessage.setFlag( Flag.FLAGGED, true );
				sLogger.log( EmailDriverLogMessages.SDP_26126_WARNING , new Object[] { key } );
			}//if remaining attempts
			
		}
		finally 
		{ 
			mDmsHelper.receivingStop( startTime ); 
			
			// keys with multiple occurrences need not be removed for the 
			// sake of efficiency
			pendingMessages.remove( key );
		}
	}


	/**
	 * Handles collision of pending messages.
	 * @param key - Message ID or Msg Num
	 * @param receivingEmailAddr - The user's receiving email address.
	 * @return whether or not the maximum skip count has been reached.
	 */
	private boolean handlePendingMessageCollision(String key, String receivingEmailAddr) {
		// true is returned only once the count exceeds MAX_SKIP_COUNT, and the caller then
		// processes the message. With MAX_SKIP_COUNT 3, sightings one to three return false and
		// are skipped, and the fourth returns true.
		boolean canSkip=false;

		PendingCount pendingCount = pendingMessages.get( key );
		
		if( pendingCount == null )
		{
			pendingCount = new PendingCount();
			pendingMessages.put( key, pendingCount );
		}
		
		pendingCount.increaseCount();
		
		sLogger.finest( new Object[] { "Collision detected (DRAFT flag), pending count ="+pendingCount.getCount()+ " for="+receivingEmailAddr} );

		if( pendingCount.getCount() > MAX_SKIP_COUNT )
		{
			sLogger.finer( new Object[] { "Max skip count reached. Start processing message - "+key} );
			canSkip = true;

		}//if can process now
		
		return canSkip;
	}


	/**
	 * Remove the pending messages that have not yet been removed which
	 * maybe due to failure or abnormal exit during queue polling.
	 */
	public void expungePendingMessages()
	{
		// in millis. 6 times of poll time, so that if some tolerance
		// in processing time, then arbitrarily choose 2 times of that 
		// to prevent expiry of messages for the normal flow
		long failureTimeSpan = mCheckMailFreqMillis *3*2;
		
		long now = System.currentTimeMillis();
		
		// Hashtable methods lock the table itself, so iterating its values view must hold the same
		// lock to avoid ConcurrentModificationException from concurrent puts and removes.
		synchronized( pendingMessages )
		{
			
			Iterator<PendingCount> iterator = pendingMessages.values().iterator();
			
			while( iterator.hasNext() )
			{
				PendingCount pendingCount = iterator.next();
				
				if( now - pendingCount.getTimestamp() > failureTimeSpan )
				{
					iterator.remove();
				}
				
			}
		}
		
	}	
	
	/**
	 * Remove the failed message entries that are older than one day,
	 * so that these messages may be tried again.
	 */
	public void expungeFailedMessages()
	{
		final long timeSpan = TimeUnit.DAYS.toMillis( 1 );
		
		long now = System.currentTimeMillis();
		
		synchronized( failedMessages )
		{
			
			Iterator<Timestamp> iterator = failedMessages.values().iterator();
			
			while( iterator.hasNext() )
			{
				Timestamp stamp = iterator.next();
				
				if( now - stamp.getTimestamp() >  timeSpan )
				{
					iterator.remove();
				}
				
			}
		}
		
	}	

	
	/**
	 * Builds the logical message from the MIME message.
	 * @param mimeMessage
	 * @param messageID
	 * @param receivingEmailAddr
	 * @return the incoming message
	 * @throws DriverException
	 * @throws MessagingException
	 */
	private oracle.sdp.messaging.Message createIncomingMessage(
			MimeMessage mimeMessage, String messageID, String receivingEmailAddr ) 
					throws DriverException, MessagingException
	{
		// Construct logical Message Object from MIME Message
		oracle.sdp.messaging.Message incomingMessage = MessagingFactory.createMessage();
		
		// populate content
		MessageContentUtil.copyContent( mimeMessage, incomingMessage );
		
		
		String senderAddress = null;
		Address[] addresses = mimeMessage.getFrom();  
		
		if (addresses != null && addresses.length > 0) 
		{
			// Only the first From address is used. If there is no From header, senderAddress stays
			// null.
			senderAddress = getAddrSpec(addresses[0].toString() );
		}
		
		if( messageID != null )
		{
			incomingMessage.setId( messageID );
			incomingMessage.getMessageInfo().setGatewayMessageId( messageID );
		}
		
		incomingMessage.setSubject( mimeMessage.getSubject() );
		
		String[] priorities = mimeMessage.getHeader("X-Priority");

		if( priorities != null )
		{
			// Only the first X-Priority header is used.
			setMessagePriority( incomingMessage, priorities[0] );
		}
		
		//adding the sender name to the value of sender's address.
		incomingMessage.addSender( MessagingFactory.buildAddress( senderAddress, DeliveryType.EMAIL, null ) );
		
		//receiving address
		incomingMessage.addRecipient( buildRecipient( receivingEmailAddr, mimeMessage ) );
		
		// add the Reply-To addresses, if the header is present
		addReplyTo( mimeMessage, incomingMessage );
		
		return incomingMessage;
	}
	
	/**
	 * Add ReplyTo from the content of mimeMessage
	 * @param mimeMessage
	 * @param incomingMessage
	 * @throws MessagingException
	 */
	private void addReplyTo(MimeMessage mimeMessage, oracle.sdp.messaging.Message incomingMessage) throws MessagingException 
	{
		String[] replyToHeaders = mimeMessage.getHeader( "Reply-To" );
		
		if( replyToHeaders != null )
		{
			Address[] replyToAddresses = mimeMessage.getReplyTo();
			
			// getReplyTo is read only when a Reply-To header exists, so the From address is never
			// copied in as a reply-to.
			for( Address replyToAddr : replyToAddresses )
			{
				incomingMessage.addReplyTo( MessagingFactory.buildAddress( 
						getAddrSpec(replyToAddr.toString()), DeliveryType.EMAIL, null ) );
			}
		}
		
	}


	/**
	 * Handles bounced or delivery failure email messages.
	 * @param message - a MIME representation of the bounced mail message.
	 * @throws MessagingException
	 */
	private void handleBouncedEmail(MimeMessage message) throws MessagingException 
	{
		// Reverses the incrementMsgReceived done just before the bounce check, so bounces are not
		// counted as received.
		mDmsHelper.decrementMsgReceived();
		
		message.setFlag( Flag.FLAGGED, true );
		
		if( mAutoDelete || mIsPop3Store )
		{
			message.setFlag( Flag.DELETED, true );
		}
	}


	public Queue<MailBoxInfo> getAvailableWorkUnitQueue() {
		return mAvailableWorkUnitQueue;
	}
	
	
	/**
	 * Creates the mail boxes from the configuration, computes the
	 * polling time delta and adds them to the waiting queue
	 */
	 private void initializeMailBoxes() 
	 {
		 Collection<MailBoxInfo> mailBoxes = createMailBoxes();
		 if( !mailBoxes.isEmpty() )
		 {
			// Spreads polls evenly over one check interval using integer division. For example,
			// 3,000,000 ms across 4 boxes gives 750,000 ms between consecutive polls. With no
			// boxes the delta stays 0 and nothing is queued.
			mPollTimeDeltaMillis = mCheckMailFreqMillis / mailBoxes.size();
			addMailBoxesToWaitingQueue( mailBoxes );
		 }
	 }

    public void logConfiguration() 
    {
    	sLogger.finer( new Object[] {
    		"EmailInboundConnection: "+
    		"server="+mIncomingMailServer+", "+
    		"port="+mIncomingMailServerPort+", "+
    		"SSL="+mSslEnabled+", "+
    		"mail access protocol="+mMailAccessProtocol+", "+
    		"mail boxes="+mWaitingWorkUnitQueue.size() } );
    }
	
    /**
     * Creates mail boxes by reading email configuration,
     * one for each configured user, in shuffled order
     * @return the mail boxes
     */
    private Collection<MailBoxInfo> createMailBoxes()
    {
    	// Create mailBoxInfo using server and port number
    	List<MailBoxInfo> mailBoxes = new LinkedList<MailBoxInfo>();
       
        for (int i = 0; i < mUsers.length; i++)
        {
        	String user = mUsers[i];
        	String password = mPasswords.length > i ? mPasswords[i] : "";
        	String mailId = mMailIds[i];
       
        	if( StringUtil.isEmpty( user ) )
        	{
        		sLogger.finer( new Object[] {
        			"IncomingUserIDs has empty value at index "+i+" of "+mMailIds.length} );
        		throw new IllegalStateException( "IncomingUserIDs has empty value at index "+i);
        	}
        	
        	if( StringUtil.isEmpty( mailId ) )
        	{
        		sLogger.finer( new Object[] {
        			"IncomingMailIDs has empty value at index "+i+" of "+mMailIds.length} );
        		throw new IllegalStateException( "IncomingMailIDs has empty value at index "+i);
        	}
        	
        	MailBoxInfo mailBoxInfo = new MailBoxInfo(mIncomingMailServer, mIncomingMailServerPort, user, password, mailId);
            mailBoxInfo.setReceiveFolder(mReceiveFolder);
            mailBoxInfo.setProcessingChunkSize(mProcessingChunkSize);
            mailBoxInfo.setImapAuthPlainDisable(mImapAuthPlainDisabled);
            mailBoxInfo.setDebug(mDebug);
            mailBoxInfo.setDisconnectAfterPoll(mDisconnectAfterPoll);
            mailBoxInfo.setSslEnabled(mSslEnabled);
            
            mailBoxes.add( mailBoxInfo );
        }
        
        // The shuffle makes the poll order differ from one connection instance to another.
        Collections.shuffle( mailBoxes );
        return mailBoxes;
    	
    }
    
	/**
	 * Add specified mail boxes to the waiting queue and set the next
	 * polling time
	 * @param mailBoxes
	 */
	 private void addMailBoxesToWaitingQueue( Collection<MailBoxInfo> mailBoxes )
	 {
		for( MailBoxInfo mailBoxInfo : mailBoxes )
		{
			mailBoxInfo.setNextPollTime( getNextPollTime() );
			mWaitingWorkUnitQueue.add( mailBoxInfo );
		}
	 }
	 
	 /**
	  * Returns a properly initialized Mail Store depending upon
	  * whether POP3 or IMAP is used
	  * @param mailBoxInfo
	  * @return mail store
	  */
	 protected EmailStore getInitializedEmailStore( MailBoxInfo mailBoxInfo )
	 {
		EmailStore mailStore = mailBoxInfo.getEmailStore();
			
		if( mailStore == null )
		{
			// The store is created once per mail box and reused. It is re-initialised only when
			// closed, and its folder is opened on every call.
			mailStore = mIsPop3Store? new Pop3EmailStore( mailBoxInfo ) : new ImapEmailStore( mailBoxInfo );
			mailBoxInfo.setEmailStore( mailStore );
		}
		
		if( mailStore.isClosed() )
		{
			mailStore.initStore();
		}
		
		mailStore.openFolder();
		
		return mailStore;
	}

	/**
	 * Returns a unique key for the duplicate detection of messages
	 * that have multiple occurrences
	 * Message ID or Msg Num is used as the key.
	 * @param message
	 * @param msgId
	 * @return unique key
	 */
	private String getKey(MimeMessage message, String msgId) {
		
		String key = null;
		
		if( msgId != null )
		{
			key = msgId;
		}
		else
		{
			// Convenient for POP3 
			key = "MSGNUM"+message.getMessageNumber();
		}
		
		return key;
	}

	/**
	 * Build the recipient address from the receivingEmailAddr and the mimeMessage
	 * @param receivingEmailAddr The email address of the destination
	 * @param mimeMessage  The original MIME message. This is required to determine 
	 * the recipient type (To, Cc or Bcc)
	 * @return Recipient Address
	 * @throws MessagingException
	 */
	private oracle.sdp.messaging.Address buildRecipient(String receivingEmailAddr, MimeMessage mimeMessage) throws MessagingException 
	{
		String recipientType = null;
		
		Address[] toRecipients = mimeMessage.getRecipients( MimeMessage.RecipientType.TO );
		
		if( toRecipients != null )
		{
			for( Address to : toRecipients )
			{
				// A Cc match is checked after To, so an address listed in both ends up as "Cc". An
				// address in neither is treated as "Bcc".
				if( MessageContentUtil.addressMatch( to, receivingEmailAddr ) )
				{
					recipientType = "To";
				}
			}
		}
		
		Address[] ccRecipients = mimeMessage.getRecipients( MimeMessage.RecipientType.CC );
		
		if( ccRecipients != null )
		{
			for( Address cc : ccRecipients )
			{
				if( MessageContentUtil.addressMatch( cc, receivingEmailAddr ) )
				{
					recipientType = "Cc";
				}
			}
		}
		
		if( recipientType == null )
		{
			recipientType = "Bcc";
		}
		
		return MessagingFactory.buildAddress( receivingEmailAddr, DeliveryType.EMAIL, recipientType );
	}

	/**
	 * Extract a unique Message id, by hashing the message id with the
	 * receiver's email address. 
	 * In the case of conference call there is no way of practically knowing the origin from
	 * the message since the same id appears as many times as there are recipients.
	 * @param mimeMessage the original MIME message representing the mail message.
	 * @param receivingEmailAddr - The user's receiving email address.
	 * @return returns message ID
	 * @throws MessagingException
	 */
	private String getMessageID( MimeMessage mimeMessage, String receivingEmailAddr ) throws MessagingException 
	{
		// get Messge ID
		String[] messageIDHeader = mimeMessage.getHeader("Message-ID");
					    
		String messageID = null;
		
		// Message ID should be unique
		if (messageIDHeader != null && messageIDHeader.length > 0) 
		{
			messageID = messageIDHeader[0];
			// Angle brackets are stripped so "<id>" and "id" yield the same key. An empty header
			// value is left as it is.
			if (messageID.length() > 0 && messageID.charAt(0) == '<' && messageID.charAt(messageID.length() - 1) == '>') // remove extra <>
				messageID = messageID.substring(1, messageID.length() - 1);
			// The receiving address is appended before hashing, so one Message-ID delivered to
			// several configured boxes yields a distinct key per box.
			messageID = StringUtil.hashAndTruncate(messageID + "-" + receivingEmailAddr, 512); 
		}
		
		return messageID;
	}	
	
	public static void setMessagePriority( oracle.sdp.messaging.Message message, String priorityValue )
	{
		int intPriority = MessageContentUtil.getPriorityValue( priorityValue );
		
		MessageInfo messageInfo = message.getMessageInfo();
		
		// Only 1, 2, 4 and 5 map to specific priorities. Everything else, including 3, becomes
		// NORMAL.
		if( intPriority == 1 )
		{
			messageInfo.setPriority( MessagePriorityType.HIGHEST );
		}
		else if( intPriority == 2 )
		{
			messageInfo.setPriority( MessagePriorityType.HIGH );
		}
		else if( intPriority == 4 )
		{
			messageInfo.setPriority( MessagePriorityType.LOW );
		}
		else if( intPriority == 5 )
		{
			messageInfo.setPriority( MessagePriorityType.LOWEST );
		}
		else
		{
			messageInfo.setPriority( MessagePriorityType.NORMAL );
		}
	}

	
	/**
	 * Starts the mailbox processing worker.
	 * @param mailBoxInfo - Information pertaining to the mail box being polled.
	 */
	public void startMailboxPollingWorker( MailBoxInfo mailBoxInfo )
	{
		// The box is queued before the worker is scheduled, so it is already in the available
		// queue when the worker can run. If scheduling fails, the box stays queued and the
		// RuntimeException propagates to the caller.
		mAvailableWorkUnitQueue.add( mailBoxInfo );
		
		// start a work - fire and forget
		MailboxPollingWorker mailboxPollingWorker = new MailboxPollingWorker( this );
		
		try 
		{
			schedule(mailboxPollingWorker);
		} 
		catch (WorkException e) 
		{
			// the worker could not be scheduled
			throw new RuntimeException( e );
		} 
	}
	
	private String getAddrSpec(String email)
	{
		String addrSpec = email;
		
		/* Extract the specific part if this is the complete address
		 * i.e. Display Name <user@host>
		*/
		if( email.indexOf("<") >= 0 )
		{
			// Takes the text between the first '<' and the first '>'; for example, "Display Name
			// <user@host>" gives "user@host". A '>' must follow the '<'.
			addrSpec = email.substring(email.indexOf("<")+1, email.indexOf(">"));
		}

		return addrSpec;
	}

	
	/**
	 * Calculate the time when the mailbox should next be polled.
	 * @return next polling time.
	 */
	protected long getNextPollTime()
	{
		long currentTimeMillis = System.currentTimeMillis();
		
		// If polls have fallen behind the clock, restart from now rather than from a past time.
		// For example, with a 750,000 ms delta, four calls at a fresh start T give T+750,000,
		// T+1,500,000, T+2,250,000 and T+3,000,000.
		if( mCurrentPollTimeMillis < currentTimeMillis )
		{
			mCurrentPollTimeMillis = currentTimeMillis;
		}
		
		mCurrentPollTimeMillis += mPollTimeDeltaMillis;
		return mCurrentPollTimeMillis;
	}
	
	
	public long getTimerDelay()
	{
		return mPromotorTimerDelay;
	}	

	/**
	 * Retrieves the property for the Incoming Mail Server.
	 * @return a string containing the Incoming Mail Server.
	 */
	public String getIncomingMailServer()
	{
		String incomingMailServer = getProperty( "IncomingMailServer" );
		
		if( StringUtil.isEmpty(incomingMailServer) )
		{
			logAndThrowInvalidProperty( "IncomingMailServer", incomingMailServer );
		}
		
		return incomingMailServer;
	}
	
	/**
	 * Retrieves the property for the Incoming Mail Server's port number.
	 * @return an integer containing the Incoming Mail Server's port number. 
	 */
	private int getIncomingMailServerPort()
	{
		// The defaults are the standard plain-text ports for POP3 (110) and IMAP (143). SSL does
		// not change the default.
		return getPropertyAsInt( "IncomingMailServerPort", mIsPop3Store ? Pop3EmailStore.DEFAULT_PORT : ImapEmailStore.DEFAULT_PORT );
	}
	
	/**
	 * Queries whether or not SSL is enabled.
	 * @return a boolean representing whether or not SSL is enabled.
	 */
	private boolean isSslEnabled()
	{
		return getPropertyAsBoolean( "IncomingMailServerSSL" , false );
	}

	/**
	 * Retrieve the property for the list of User ID's.
	 * @return a string containing a list of comma separated User ID's.
	 */
	private String getIncomingUserIDs()
	{
		String incomingUserIDs = getProperty( "IncomingUserIDs" );
		
		if( StringUtil.isEmpty(incomingUserIDs) )
		{
			logAndThrowInvalidProperty( "IncomingUserIDs", incomingUserIDs );
		}
		
		return incomingUserIDs!=null? incomingUserIDs : "";
	}
	
	/**
	 * Retrieve the property for the list of User Passwords.
	 * @return a string containing a list of comma separated User Passwords.
	 */
	private String getIncomingUserPasswords()
	{
		String incomingUserPasswords = getPasswordProperty( "IncomingUserPasswords" );
		return incomingUserPasswords!=null? incomingUserPasswords : "";
	}

	/**
	 * Retrieve the property for the list of User email addresses.
	 * @return a string containing a list of comma separated User email addresses.
	 */
	private String getIncomingMailIDs()
	{
		String incomingMailIDs = getProperty( "IncomingMailIDs" );
		return incomingMailIDs!=null? incomingMailIDs : "";
	}
	

	private String getReceiveFolder()
	{
		String receiveFolder = getProperty( "ReceiveFolder");
		
		if( StringUtil.isEmpty( receiveFolder ) )
		{
			receiveFolder = "INBOX";
		}
		
		return receiveFolder;
	}

	/**
	 * Retrieves the property for the size of the chunk of messages that
	 * will be processed per thread.
	 * @return an integer containing the size of the chunk of the message.
	 */
	private int getProcessingChunkSize()
	{
		return getPropertyAsInt( "ProcessingChunkSize", DEFAULT_PROCESSING_CHUNK_SIZE ); // Message count
	}
	
    /**
     * Retrieves whether or not the property to automatically delete messages
     * is set.
     * @return a boolean representing whether or not to automatically delete messages.
     */
	private boolean getAutoDelete()
	{
		return getPropertyAsBoolean( "AutoDelete", false );
	}

    /**
     * Retrieves whether or not the disable IMAP AUTH=PLAIN capability is set.
     * @return a boolean representing whether or not the IMAP AUTH=PLAIN capability is disabled.
     */
	private boolean getImapAuthPlainDisabled()
	{
		return getPropertyAsBoolean( "ImapAuthPlainDisable", false );
	}
	
	/**
	 * Returns whether or not debug logging is enabled.
	 * @return a boolean representing whether or not debug logging is enabled.
	 */
	private boolean isDebugEnabled()
	{
		return getPropertyAsBoolean( "Debug", false );
	}

	/**
	 * Retrieves the property for the frequency in which the mail boxes
	 * will be polled.
	 * @return an integer containing the frequency in which the mail boxes are polled.
	 */
	private int getCheckMailFreq()
	{
		// The property is in seconds and converted to milliseconds here, so the default 3000
		// becomes 3,000,000 ms.
		return 1000 * getPropertyAsInt( "CheckMailFreq", CHECK_MAIL_FREQ_DEF );
	}
	
	/**
	 * Retrieves the mail access protocol for receiving messages. 
	 * @return string representing the mail access protocol.
	 */
	private String getMailAccessProtocol()
	{
		// The property is required; a missing value fails here on toLowerCase.
		return getProperty( "MailAccessProtocol" ).toLowerCase();
	}
	
	/**
	 * Determine if the store object is to be disconnected per mail box after every
	 * set of message polls. 
	 */
	private boolean getDisconnectAfterPoll()
	{
		return getPropertyAsBoolean( "DisconnectAfterPoll", false );
	}

	/**
	 * Closes mail stores connections.
	 */
	@Override
	public void stopProtocolResources() 
	{
		// the queue shrinks while polling, so take its size first
		int size = mWaitingWorkUnitQueue.size();
		// Only boxes currently in the waiting queue are closed. Boxes promoted to the available
		// queue are not visited.
		for( int i = 0; i < size; i++ )
		{
			MailBoxInfo mailBoxInfo = mWaitingWorkUnitQueue.poll();
			
			EmailStore mailStore = mailBoxInfo.getEmailStore();
			
			if( mailStore != null )
			{
				mailStore.closeStore();
			}
		}
	}
	
	/**
	 * Validates connections to incoming mail boxes and returns 
	 * an error if configurations are not valid or if the store is closed.
	 */
	@Override
	public void testProtocolResources()
	{
		// make a small check  on the first 10 entries
		// in the waiting queue
		int until = Math.min( mWaitingWorkUnitQueue.size(), 10 );

		for( int i = 0; i < until; i++ )
		{
			// The boxes checked here are removed from the waiting queue and not re-added by this
			// method. Their stores are closed afterwards.
			MailBoxInfo mailBoxInfo = mWaitingWorkUnitQueue.poll();
			
			// try to connect if not connected
			EmailStore store = null;
			if( mIsPop3Store )
			{
				// POP3 boxes are put into test mode before connecting.
				mailBoxInfo.setTestProtocolResources( true );
			}
			
			try
			{
				store = getInitializedEmailStore( mailBoxInfo );
				store.getMessages();
			}
			finally
			{
				if( store !=null )
				{
					store.closeStore();
				}
			}

		}//for the first ten elements of queue
		
	}
	
	/**
	 * Adds a mail box to the waiting queue.
	 * @param mailBoxInfo - Information pertaining to the mail box being added.
	 */
	public void addToWaitingWorkUnitQueue( MailBoxInfo mailBoxInfo )
	{
		mWaitingWorkUnitQueue.add( mailBoxInfo );
	}
	
}
