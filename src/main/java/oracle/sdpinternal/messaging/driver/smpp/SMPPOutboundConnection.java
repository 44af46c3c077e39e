/*
 * Sends SMS messages to an SMPP server over one transmitter connection. The constructor reads
 * driver properties into volatile fields, builds the bind_transmitter and unbind PDUs from them
 * and passes both to a NetworkConnection; start() must run before sending because it starts that
 * connection and sets the prefix put on every gateway message id. send() works out the sender
 * once, then each recipient goes through sendSingleRecipient, sendAndFragment (sizing and
 * splitting), sendSingleFragment (throttle wait, request and response check) and buildSubmit (PDU
 * body). Sending threads share the throttle flag, its start time and semaphore, and a rolling
 * reference number for segmented messages.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import commonj.work.WorkException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverOutboundConnectionBase;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.sdpinternal.messaging.util.Normalizer;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * An outbound driver connection registered for the SMS delivery type only; all protocol I/O goes
 * through mNetCon.
 */
public class SMPPOutboundConnection extends DriverOutboundConnectionBase
{
   /**
    * Property keys read through getProperty and the typed getters below; the getters, not these
    * names, decide defaults and units.
    */
   static public final String SMS_ACCT_ID = "SmsAccountId";
   static public final String SMS_SERVER_HOST = "SmsServerHost";
   static public final String SMS_TRANSMIT_SYSID = "TransmitterSystemId";
   static public final String SMS_TRANSMIT_SYSTYPE = "TransmitterSystemType";
   static public final String SMS_TRANSMIT_PASSWD = "TransmitterSystemPassword";
   static public final String SMS_TRANSMIT_PORT = "ServerTransmitterPort";
   static public final String SMS_PREFERRED_ENCODING = "PreferredEncoding";
   static public final String SMS_SMSC_DEFAULT_ALPHABET = "SMSCDefaultAlphabet";
   static public final String SMS_LOC_SENDING_PORT = "LocalSendingPort";
   static public final String SMS_LOC_ADDR = "LocalAddress";
   static public final String SMS_WINDOW_SIZE = "WindowSize";
   static public final String SMS_ENQUIRE_INTERVAL = "EnquireInterval";
   static public final String SMS_THROTTLE_DELAY = "ThrottleDelay";
   static public final String SMS_BINDRETRY_DELAY = "BindRetryDelay";
   static public final String SMS_RESPONSE_TIMER = "ResponseTimer";
   static public final String SMS_DELIVERY_MASK = "RegisteredDeliveryMask";
   static public final String SMS_RANGE_SETNULL = "RangeSetNull";
   static public final String SMS_PRIORITY_ALLOWED = "PriorityAllowed";
   static public final String SMS_BULK_SENDING = "BulkSending";
   static public final String SMS_PAYLOAD_SENDING = "PayloadSending";
   static public final String SMS_SRC_TON = "SourceTon";
   static public final String SMS_SRC_NPI = "SourceNpi";
   static public final String SMS_DEST_TON = "DestinationTon";
   static public final String SMS_DEST_NPI = "DestinationNpi";
   static public final String SMS_MAX_CHUNKS = "MaxChunks";
   static public final String SMS_CHUNK_SIZE = "ChunkSize";
   static public final String SMS_LONG_MSG_SEND = "LongMessageSending";
   static public final String SMS_DGRAM_MSG_MODE ="DatagramMessageMode";
   
   private static final Logger<SmppDriverLogMessages> sLogger = LogFactory.getLogger(SMPPOutboundConnection.class);
   private static final String IA5_CODING = "IA5";
   private static final String UCS2_CODING = "UCS2";
   private static final int PROTOCOL_ID = 0;
   /**
    * Written as the interface_version octet of the bind PDU; PROTOCOL_VERSION is only logged.
    */
   private static final int INTERFACE_VERSION = 0x34;
   private static final String PROTOCOL_VERSION = "3.4";
   
   enum ConnectionState
   {
      INIT,
      OPEN,
      RETRY_WAIT,
      CLOSED
   };

   /**
    * Used as the sender whenever the message has no sender or its first sender's value is empty.
    */
   private volatile String mDefaultSenderAddress = null;
   private volatile boolean mNullRange = false;
   private volatile String mAccountId = null;
   private volatile String mTransmitterSystemId = null;
   private volatile String mTransmitterSystemType = null;
   private volatile int mTransmitterPort;
	private volatile String mHost;
	private volatile boolean mUsePayload;
	private volatile int mLocalTransmitterPort;
   private volatile int mWinSize;
	private volatile InetAddress mLocalAddress;
	/**
	 * This and the next three fields hold milliseconds, because getInterval multiplies the
	 * configured seconds by 1000.
	 */
	private volatile long mEnquireInterval;
	private volatile long mBindRetryDelay;
	private volatile long mResponseInterval;
	private volatile long mThrottleDelay;
	private volatile String mPreferredEncoding;
	/**
	 * Low 8 bits of the configured mask, combined with each message by getRegisteredDeliveryParam.
	 */
	private volatile byte mRegMask;
	private volatile byte mDestTon;
	private volatile byte mDestNpi;
	private volatile byte mSrcTon;
	private volatile byte mSrcNpi;
	private volatile boolean mDatagramMode;
   private volatile boolean mSMSCDefaultAlphabetDataCoding;
   /**
    * Set by start() to the host plus "||" and put in front of every gateway message id in
    * sendSingleRecipient.
    */
   private volatile String mPrefix;
   private volatile boolean mBulkEnabled;
   private volatile int mPriorityLevel;
   private volatile boolean mLongMessageSending;
   /**
    * Kept between 10 and 160 by getChunkSize and used as an upper bound on fragment size.
    */
   private volatile int mMaxSizeBytes;
   /**
    * -1 by default, meaning no limit; a positive value drops every fragment beyond that count.
    */
   private volatile int mMaxChunks;

   /**
    * Throttle state: the flag is raised when the server answers ESME_RTHROTTLED, the start time
    * marks when, and the semaphore lets one waiting sender at a time measure the remaining delay.
    */
   private final Object mThrottleSemaphore = new Object();
   private final AtomicBoolean mThrottleFlag = new AtomicBoolean(false);
   private final AtomicLong mThrottleStartTime = new AtomicLong();
   /**
    * Guards mChunkIndexCounter, the reference number shared by all fragments of one split message;
    * it cycles through 1 to 255.
    */
   private final Object mChunkIndexCounterSemp = new Object();
   private int mChunkIndexCounter;
   
   final Object mSendingLinkEnqSemp = new Object();
   
   private volatile String mDriverId;

   /**
    * Receives the bind and unbind PDUs, window size, response timeout and bind retry delay;
    * sendRequest returns the response PDU or null.
    */
   private final NetworkConnection mNetCon;
   
   /**
    * Configuration has to be loaded before buildBindTransmitter, since the bind body uses the
    * system id and type fields, and the NetworkConnection is built last from those fields; an
    * IOException from writing the bind body ends construction.
    */
   public SMPPOutboundConnection(SubDriver subDriver, MessagingConfig.DriverConfig config) throws IOException
   {
      super(subDriver, config,
            new DeliveryType[] { DeliveryType.SMS });
      mDriverId = subDriver.getDriverInstanceId();
      loadConfigCommon();
      loadConfigOutbound();
      logConfiguration();

      final SMPPMessage bindMessage = buildBindTransmitter();
      final SMPPMessage unbindMessage = SMPPDriverUtil.buildUnbind();

      mNetCon = new NetworkConnection(mHost, mTransmitterPort, mLocalTransmitterPort, mLocalAddress,
            this, mWinSize, mResponseInterval, mBindRetryDelay, bindMessage, unbindMessage, "transmitterConn:");
   }

	/**
	 * Returns one status per recipient whose normalized value is non-null; a failure for a single
	 * recipient becomes a failure status there, so only errors in the shared setup (sender, text
	 * wrapper, delivery and priority parameters) are logged and rethrown as DriverException,
	 * dropping any statuses already collected.
	 */
	@Override
   public List<Status> send(Message message) throws DriverException
   {
      final List<Status> statusList = new ArrayList<Status>();
      String senderAddr;
      
      try 
      {
         // An empty senders array yields null here, which the next line replaces with the default
         // sender.
         String sender = message.getSenders().length != 0 ? message.getSenders()[0].getValue() : null;
         senderAddr = (!StringUtil.isEmpty(sender)) ? sender : mDefaultSenderAddress;
         // Alphanumeric senders are sent as they are with ton 5 and npi 0 in buildSubmit; anything
         // else is normalized as an MSISDN and uses the configured source ton and npi.
         final boolean isSenderAlpha = Normalizer.isAlphaNumericPhoneNumber(senderAddr);
         senderAddr = isSenderAlpha ? senderAddr 
               : Normalizer.normalizeAddress(senderAddr, AddressType.MSISDN);
         
         final SMPPTextWrapper shortMsg = SMPPDriverUtil.createOutgoingTextWrapper(message, mPreferredEncoding, mSMSCDefaultAlphabetDataCoding);
         final byte regDeliv = SMPPDriverUtil.getRegisteredDeliveryParam(message, mRegMask);
         // makeValidityString reads this as seconds from now; zero or less leaves the validity to
         // the server.
         final int validityPeriod = message.getMessageInfo().getExpiration();
         final int priorityFlag = SMPPDriverUtil.convertApiPrioToSmppPrio(message, mPriorityLevel);
         
         for (final Address rcpt : message.getRecipients())
         {   
            // The same wrapper, delivery flag, validity and priority are reused for every
            // recipient, so each recipient gets an identically built message.
            sendSingleRecipient(rcpt, priorityFlag, regDeliv, validityPeriod, senderAddr, isSenderAlpha, shortMsg, message, statusList);
         }
      }
      catch (Exception e) 
      {
         sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, e);
         throw new DriverException(e);
      }
        
      return statusList;
   }
   
   /**
    * The enquirer is scheduled only for a positive interval, so configuring EnquireInterval as 0
    * turns link keep-alive off.
    */
   @Override
   public void start() throws WorkException, DriverException 
   {
      mPrefix = mHost + "||"; 
      retrievePasswordTest(mTransmitterSystemId, getProperty(SMS_TRANSMIT_PASSWD));
      mNetCon.start();
      
      if (mEnquireInterval > 0)
      {
         schedule(new LinkEnquirer(mNetCon, mEnquireInterval, "transmitterConn:"));
      }
   }
   
   /**
    * Account id and server host are required: an empty value goes to logAndThrowInvalidProperty.
    */
   public void loadConfigCommon() 
   {
      mAccountId = getSmsAccountId();
      mHost = getSmsServerHost();
      mLocalAddress = getLocalAddress();
      mWinSize = getWindowSize();
      mEnquireInterval = getEnquireInterval();
      mBindRetryDelay = getBindRetryDelay();
      mResponseInterval = getResponseTimer();
      mRegMask = getRegisteredDeliveryMask();
      mNullRange = getRangeSetNull();
      mSrcTon = getSourceTon();
      mSrcNpi = getSourceNpi();
   }

   public void loadConfigOutbound() 
   {
      mDefaultSenderAddress = getDefaultSenderAddress();
      mTransmitterPort = getServerTransmitterPort();
      mTransmitterSystemId = getTransmitterSystemId();
      mTransmitterSystemType = getTransmitterSystemType();
      mPreferredEncoding = getPreferredEncoding();
      mLocalTransmitterPort = getLocalSendingPort();
      mThrottleDelay = getThrottleDelay();
      mBulkEnabled = getBulkSending();
      mUsePayload = getPayloadSending();
      mLongMessageSending = getLongMessageSending();
      mDatagramMode = getDatagramMessageMode();
      mSMSCDefaultAlphabetDataCoding = getSMSCDefaultAlphabetDataCoding();
      mDestTon = getDestinationTon();
      mDestNpi = getDestinationNpi();
      mMaxChunks = getMaxChunks();
      mMaxSizeBytes = getChunkSize();
   }
   
   /**
    * Logged at finer level only; the transmitter password is not part of the string.
    */
   public void logConfiguration()
   {
      String attr;
      attr = "sms.account.id: " + mAccountId 
            + "\nsms.server.host: " + mHost
            + "\ndefaultSenderAddress: " + mDefaultSenderAddress 
            + "\nsms.smpp.transmitter.system.id: " + mTransmitterSystemId 
            + "\nsms.smpp.transmitter.system.type: " + mTransmitterSystemType 
            + "\nsms.server.transmitter.port: " + mTransmitterPort 
            + "\nsms.preferredencoding: " + mPreferredEncoding
            + "\nsms.local-sending.port: " + mLocalTransmitterPort
            + "\nsms.local.address: " + mLocalAddress 
            + "\nsms.window.size: " + mWinSize 
            + "\nsms.enquire-link.interval: " + mEnquireInterval
            + "\nsms.throttling.delay: " + mThrottleDelay 
            + "\nsms.bind.retry.delay: " + mBindRetryDelay 
            + "\nsms.response.timer: " + mResponseInterval 
            + "\nsms.registered.delivery.mask: " + mRegMask 
            + "\nsms.range.setnull: " + mNullRange 
            + "\nsms.priority.allowed: " + mPriorityLevel 
            + "\nsms.bulk.sending: " + mBulkEnabled
            + "\nsms.payload.sending: " + mUsePayload
            + "\nsms.long.message.sending: " + mLongMessageSending
            + "\nsms.datagram.message.mode: " + mDatagramMode
            + "\nsms.use.smsc.default.alphabet.text.data.coding: " + mSMSCDefaultAlphabetDataCoding
            + "\nsms.server.source.ton: " + mSrcTon
            + "\nsms.server.source.npi: " + mSrcNpi
            + "\nsms.server.destination.ton: " + mDestTon
            + "\nsms.server.destination.npi: " + mDestNpi
            + "\nsms.max.chunks: " + mMaxChunks
            + "\nsms.max.size.bytes: " + mMaxSizeBytes;

      sLogger.finer("smpp driver version: " + PROTOCOL_VERSION + ", instance: " 
            + mDriverId + ", got attributes:\n" + attr);
   }
   
   /**
    * Returns null, a 16-character relative time or a 16-character absolute time. For 3725 seconds
    * the relative branch gives hours 01, minutes 02, seconds 05 and returns "000000010205000R";
    * for a day or more the absolute branch formats local time now plus the validity.
    */
   private String makeValidityString(int validity) 
   {
      String ret = null;
      
      // Nothing is set, so null reaches writeCString for the validity_period field.
      if (validity <= 0)
      {
         //  no message validity configured, the SMSC default applies
      }
      else if (validity < 24 * 3600)
      {
         //  rel time wrt current time: HHMMSS
         StringBuilder relTime = new StringBuilder();
         
         // Each of hours, minutes and seconds is padded to two digits; validity is below 86400
         // here, so hours stay below 24.
         int val = validity;
         String tmp = String.valueOf(val / 3600);
         if (tmp.length() < 2) tmp = "0" + tmp;
         relTime.append(tmp);
         val %= 3600;
         
         tmp = String.valueOf(val / 60);
         if (tmp.length() < 2) tmp = "0" + tmp;
         relTime.append(tmp);
         tmp = String.valueOf(val % 60);
         if (tmp.length() < 2) tmp = "0" + tmp;
         relTime.append(tmp);
         
         //  append tenths of a second, zero offset and R
         relTime.append("000R");
         
         ret = "000000" + relTime.toString();
      }
      else
      {
         // Multiplying by 1000L does the arithmetic in long, so long validities do not overflow
         // int.
         long absTime = System.currentTimeMillis() + validity * 1000L;
         GregorianCalendar gc = new GregorianCalendar();
         gc.setTimeInMillis(absTime);
         
         //  absolute time: YYMMDDhhmmsstnnp
         SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
         String absTimeStr = sdf.format(gc.getTime()) + "0";
         
         //  time zone offset in quarter hours followed by its sign
         int tz = gc.get(Calendar.ZONE_OFFSET) / 3600000;
         // Minutes keep the sign of the offset, hence the Math.abs below. For an offset of -3:30,
         // tz is -3 and tzMin is -30, so the sign becomes "-", tz becomes 3 and the quarter-hour
         // count is 3 * 4 + 30 / 15 = 14, giving "14-".
         int tzMin = gc.get(Calendar.ZONE_OFFSET) % 3600000 / 60000;
         String tzSign = "+";
         
         if (tz < 0 )
         {
            tzSign = "-";
            tz = Math.abs(tz);
         }
         
         // For +5:30 this gives 5 * 4 + 2 = 22, written as "22+".
         String tmp = String.valueOf(tz * 4 + Math.abs(tzMin) / 15 );

         if (tmp.length() < 2) tmp = "0" + tmp;

         ret = absTimeStr + tmp + tzSign; 
      }
      
      return ret;
   }

	/**
	 * Unknown codes still produce readable text, for example status 0x1234 gives "Unknown/Reserved
	 * [1234]"; hex is printed without a 0x prefix.
	 */
	protected String statusToString(int status) 
   {
		String errStr = "Unknown/Reserved [" + Integer.toHexString(status) + "]";
		
		SMPPConstants.CommandStatus st = SMPPConstants.CommandStatus.fromCode(status);
		if (st != null)
      {
			errStr = st.description() + "[" + Integer.toHexString(st.code()) + "]";
      }
		
		return errStr;
	}   
  
	/**
	 * Field order follows the SMPP bind_transmitter body: system_id, password, system_type as
	 * ASCII C-strings, then interface version, ton, npi and address range; the password is read
	 * once at construction.
	 */
	private SMPPMessage buildBindTransmitter() throws IOException 
   {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		
		SMPPDriverUtil.writeCString(body, mTransmitterSystemId, "US-ASCII");
		SMPPDriverUtil.writeCString(body, getTransmitterSystemPassword(), "US-ASCII");
		SMPPDriverUtil.writeCString(body, mTransmitterSystemType, "US-ASCII");
		body.write(INTERFACE_VERSION);	// interface version
		body.write(0); 	// addr ton
		body.write(0); 	// addr npi
		SMPPDriverUtil.writeCString(body, null); // address range
		
		return SMPPDriverUtil.buildMessage(SMPPConstants.BIND_TRANSMITTER, SMPPConstants.CommandStatus.ESME_ROK.code(), body.toByteArray());
	}
	
	/**
	 * Writes a submit_sm body, or a submit_multi body when isBulkSc is set, with the mandatory
	 * fields in protocol order and then the optional SAR and message_payload TLVs.
	 */
	private SMPPMessage buildSubmit(String rcptAddr, String senderAddr, boolean isNationalSender,
	      int dataCoding, byte[] messageContent, boolean isBulkSc,
	      byte regDeliv, int priorityFlag, int validityPeriod,
	      int nrSegment, int totalSegments, int refNumber, boolean segmentControl) throws Exception
   {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(body);
		
		SMPPDriverUtil.writeCString(dos, null); // service type
		
		// The alphanumeric type of number is used for alphanumeric senders; all other senders take
		// the configured source ton and npi.
		if (isNationalSender)
      {
	  		dos.write(5); // ton: alphanumeric
   		dos.write(0); // npi
      }
		else
      {
 			dos.write(mSrcTon);
			dos.write(mSrcNpi);
      }

		SMPPDriverUtil.writeCString(dos, senderAddr); // source address
		
		//  destination
		final int commandId;
		
		if (isBulkSc)
      {
		   commandId = SMPPConstants.SUBMIT_MULTI;
		   // rcptAddr holds several addresses separated by newlines in this case, as detected in
		   // sendSingleFragment.
		   String[] addrList = StringUtil.toArray(rcptAddr, '\n');
		      
		   final int nrDest = addrList.length;
         // write keeps only the low 8 bits of the count.
         dos.write(nrDest - 1); //  the first entry is skipped
         
         for (int ii = 1; ii < nrDest; ++ii)
		   {
         dos.write(1); // dest address flag
         dos.write(mDestTon); // dest addr ton
         dos.write(mDestNpi); // dest addr npi
		      SMPPDriverUtil.writeCString(dos, addrList[ii]); // dest address
		   }				
		}
		else
      {
         commandId = SMPPConstants.SUBMIT_SM;
			
         dos.write(mDestTon); // dest addr ton
         dos.write(mDestNpi); // dest addr npi
			SMPPDriverUtil.writeCString(dos, rcptAddr);
      }
			
		// esm_class 1 selects datagram mode; 0 keeps the default mode.
		if (mDatagramMode == true)
      {
   		dos.write(1); // esm class - datagram mode
      }
		else
      {
   		dos.write(0); // esm class - default mode
      }
		dos.write(0); // pid	- protocol id
		dos.write(priorityFlag); // priority flag
		SMPPDriverUtil.writeCString(dos, null); // schedule delivery time - immediate
		
		//  validity period
		SMPPDriverUtil.writeCString(dos, makeValidityString(validityPeriod));
		
		dos.write(regDeliv); // registered delivery
		dos.write(0); // replace if present flag
		dos.write(dataCoding); // data coding
        // sm_default_msg_id 0: no predefined message is referenced.
        dos.write(0);  // index into SMSCs predefined msgs

		int messageLength = messageContent.length;
		
		//  no section when using PAYLOAD
		if ((mUsePayload == true) || (messageLength > 254))
      {
   		dos.write(0); // sm_lenth = 0
      }
		else
      {
   		dos.write(messageLength); // sm_lenth
   		dos.write(messageContent); // short_message
      }
		
		// SAR TLVs are added only when all three values are set; sendAndFragment passes -1 for
		// each of them when a message is not split. The reference number takes two bytes, the
		// total and sequence number one byte each.
		if (segmentControl && (nrSegment != -1) && (totalSegments != -1) && (refNumber != -1))
	   {
		   dos.writeShort(SMPPConstants.TAG_SAR_MSG_REF_NUM);
		   dos.writeShort(2); // length of next param
		   dos.writeShort(refNumber);
		   dos.writeShort(SMPPConstants.TAG_SAR_TOTAL_SEGMENTS);
         dos.writeShort(1);
         dos.write(totalSegments);
         dos.writeShort(SMPPConstants.TAG_SAR_SEGMENT_SEQNUM);
         dos.writeShort(1);
         dos.write(nrSegment);
	   }

		// Uses the same condition as the sm_length choice above, so the content is written exactly
		// once, either inline or as this TLV.
		if (mUsePayload || (messageLength > 254))
      {
   		dos.writeShort(SMPPConstants.TAG_MESSAGE_PAYLOAD);
   		dos.writeShort(messageLength);
   		dos.write(messageContent);
	   }
		
		dos.flush();
		
		// The body is handed to buildMessage with the chosen command id and the ESME_ROK status
		// code.
		return SMPPDriverUtil.buildMessage(commandId, SMPPConstants.CommandStatus.ESME_ROK.code(), body.toByteArray());
	}

	/**
	 * Loops until the server gives an answer other than throttled: success returns a non-empty
	 * message id, a missing response returns null, and a wrong response type or an error status
	 * throws. A throttled answer waits and then sends the same fragment again, rebuilding the PDU.
	 */
	private String sendSingleFragment(String rcptAddr, String senderAddr, boolean isNationalSender, 
            int dataCoding, byte[] messageContent, byte regDeliv, int priorityFlag, int validityPeriod, 
            int nrSegment, int totalSegments, int refNumber, boolean segmentControl) throws Exception 
   {
		final int expectedResponse;
		
		// A newline after the first character marks a multi-address recipient, which selects
		// submit_multi and its response type.
		boolean isBulkSc = (rcptAddr.indexOf('\n') > 0);
		if (isBulkSc)
        {
			expectedResponse = SMPPConstants.SUBMIT_MULTI_RESP;
        }
		else
        {
			expectedResponse = SMPPConstants.SUBMIT_SM_RESP;
        }
		
		String checkThrottle = null;
		
		while (true)
        {
			// A thread that sees the flag queues on the semaphore and waits out the rest of the
			// delay, rechecking after each timeout or interrupt. For example, with a 30000 ms
			// delay raised at time t, a sender arriving at t + 10000 waits about 20000 ms. Waiting
			// stops early if the connection stops or the flag is cleared, and the thread then
			// clears the flag.
			if (mThrottleFlag.get())
            {
				// need to sleep to be throttled
				synchronized (mThrottleSemaphore) 
				{ // form a critical region, at any given moment only one thread can go through
					long delay = calculateDelay(mThrottleStartTime.get(), mThrottleDelay);
				
					while (mNetCon.isStarted() && (delay > 0) && mThrottleFlag.get())
                    {
						try
                        {
							mThrottleSemaphore.wait(delay);
						}
                        catch (InterruptedException e)
                        {
							// ignore
						}
						delay = calculateDelay(mThrottleStartTime.get(), mThrottleDelay);
					}
					
					// unblock before we return
					mThrottleFlag.set(false);
				}
			}
				
			// send message
			SMPPMessage submitMsg = buildSubmit(rcptAddr, senderAddr, isNationalSender, 
		            dataCoding, messageContent, isBulkSc, regDeliv, priorityFlag, validityPeriod, 
		            nrSegment, totalSegments, refNumber, segmentControl);
			
			// A null response leads to a null return, which sendSingleRecipient records as a
			// delivery failure.
			SMPPMessage response = mNetCon.sendRequest(submitMsg);
			if (response != null)
			{
			   int cmd = response.getCmd();
			   String messageId;
			   if (cmd != expectedResponse)
			   {
			       throw new DriverException(DriverExceptionType.INTERNAL_ERROR,
	                             "Unexpected response type " + response);
			   }
			   final int status = response.getStatus();
			   if (status == SMPPConstants.CommandStatus.ESME_ROK.code()) 
            {
			      messageId = null;
               // A submit_multi_resp body holds the message_id C-string, then an
               // unsuccessful-count octet, then per failed destination ton, npi, an address
               // C-string and a 4-byte error code. The result is the message id followed by one
               // newline-separated line for each failed address.
               if (isBulkSc)
				   {
                  try
                  {
                     byte[] body = response.getBody();
                     
                     int ii = 0;
                     while (body[ii++] != 0);         
                           
                     final StringBuffer sb = new StringBuffer();
                     sb.append(new String(body, 0, ii, "US-ASCII"));
                     
                     int nrUnsent = body[ii++];
                     for (int jj = 0; jj < nrUnsent; ++jj)
                     {
                        sb.append('\n');
                        // Skips the ton and npi octets before the address.
                        ii += 0x02;
                        int ii0 = ii;
                        while (body[ii0++] != 0);
                        final int ll = ii0 - ii;
                        sb.append(new String(body, ii, ll, "US-ASCII"));
                        // Moves past the address, its terminator and the 4-byte error status code.
                        ii += ll + 0x04;
                     }
                     
                     messageId = sb.toString();
                  }
                  catch (Exception e)
                  {
                     // A body shorter than its counts claim ends in an array index exception,
                     // which is reported here as an invalid response.
                     throw new DriverException(DriverExceptionType.INTERNAL_ERROR,
                           "Invalid response message.");
                  }
				   }
               else
                  messageId = new String(response.getBody(), "US-ASCII");
               
               // String.trim removes every leading and trailing character up to U+0020, so the
               // trailing NUL terminator of the C-string goes too.
               messageId = messageId.trim();
               // A missing id is replaced by a random UUID, so a successful send never returns an
               // empty id.
               if (messageId.length() == 0)
               {
                  // the SMSC returned no message id, generate one
                  messageId = UUID.randomUUID().toString();
               }
               
	            return messageId;
			   }
			   else if (status == SMPPConstants.CommandStatus.ESME_RTHROTTLED.code()) 
            {
						// The loop then sends again; with ThrottleDelay 0 the flag is never
						// raised, so the retry follows at once.
						triggerThrottling();
						sLogger.finer(mDriverId + " too many sending requests, driver " +
								" got throttled, will retry later.");
			   }
			   else
			   {
						throw new DriverException(DriverExceptionType.INTERNAL_ERROR, statusToString(status));
			   }
			}
			else 
         {
					return null;
			}
		}	
	
	}
	
	/**
	 * The start time is stored before the flag is raised, so a thread that sees the flag reads the
	 * new start time; with a delay of 0 nothing happens.
	 */
	private synchronized void triggerThrottling() 
   {
		if (mThrottleDelay > 0)
      {
			mThrottleStartTime.set(System.currentTimeMillis());
			mThrottleFlag.set(true);
		}
	}
	
	/**
	 * Milliseconds left in the throttle window; zero or less means it has passed. Start 1000,
	 * delay 30000 and now 21000 give 10000.
	 */
	private long calculateDelay(long startTime, long throttleDelay) 
   {
		return (startTime + throttleDelay) - System.currentTimeMillis();
	}
	
	/**
	 * Adds a status to statusList unless the recipient has no normalized value, in which case
	 * nothing is added. Any exception from sending is logged and counts as a failure.
	 */
	private void sendSingleRecipient(Address rcpt, int priorityFlag, byte regDeliv, int validityPeriod,
	      String senderAddr, boolean isSenderShortcode, 
	      SMPPTextWrapper shortMsg, Message message, List<Status> statusList)
	{
		String messageId = null;
		String rcptAddr = rcpt.getNormalizedValue();

		if (rcptAddr == null)
        {
		    // skip null recipient
            return;
        }
		
		if (sLogger.isFinestLoggable())
		{
		   sLogger.finest(mDriverId + " sending message ("
		         + "enc: " + shortMsg.getDataCoding() + ", from: " + senderAddr + ", to: " + rcptAddr + ")" );
		}

      try 
      {
	         messageId = sendAndFragment(rcptAddr, senderAddr, isSenderShortcode, 
	               shortMsg, false, regDeliv, priorityFlag, validityPeriod);
      }
      catch (Exception e) 
      {
            sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, e);
      }
		
		// A failure still gets a random UUID, so every status carries a gateway message id.
		Status status = StatusFactory.createStatus(message, rcpt, "");
		if (messageId == null) 
      {
			status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
			// generate a random messageId
         messageId = UUID.randomUUID().toString();
		} 
		else 
      {
			status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
		}
      
      // always prefix messageId with mPrefix, keeping at most the last 128 chars
      String gatewayMessageId = mPrefix + messageId;
      int len = gatewayMessageId.length();
      if (len > 128)
      {
         gatewayMessageId = gatewayMessageId.substring(len - 128);
      }
      status.setGatewayMessageId(gatewayMessageId);
		
		statusList.add(status);
	}
	
	/**
	 * Works out the fragment size from the data coding, long-message mode and configured chunk
	 * size, splits with fragmentMessage, sends the fragments in order and returns the last message
	 * id. For example, 300 bytes of UCS2 text with long sending on gets a limit of 134; with
	 * ChunkSize 100 the limit becomes 100.
	 */
	private String sendAndFragment(String rcptAddr, String senderAddr, boolean isSenderShortcode,
	      SMPPTextWrapper shortMsg, boolean segmentControl, byte regDeliv, int priorityFlag, int validityPeriod) throws Exception 
   {
	      //  max bytes without splitting
	      int maxBytes = 140;
	      // The default alphabet and IA5 allow 160 bytes in one message, and all others allow 140.
	      if (shortMsg.getDataCoding() == SMPPConstants.DATA_CODING_SMSC_DEFAULT_ALPHABET || shortMsg.getDataCoding() == SMPPConstants.DATA_CODING_IA5)
	      {
	         maxBytes = 160;
	      }

	      //  handles concatenation
	      if( mLongMessageSending && shortMsg.getShortMessageBytes().length > maxBytes)
	      {
	         // With long message sending on, the per-fragment limit drops to 153 for the default
	         // alphabet and IA5 and to 134 for everything else.
	         if (shortMsg.getDataCoding() == SMPPConstants.DATA_CODING_UCS2)
	         {
	            maxBytes = 134;
	         }
	         else if (shortMsg.getDataCoding() == SMPPConstants.DATA_CODING_SMSC_DEFAULT_ALPHABET || shortMsg.getDataCoding() == SMPPConstants.DATA_CODING_IA5)
	         {
	            maxBytes = 153;
	         }
	         else
	         {
	            maxBytes = 134;
	         }
	      }

	      //  a configured chunk size caps the fragment size
	      if (mMaxSizeBytes > 0) {
	         // getChunkSize keeps mMaxSizeBytes between 10 and 160, so this always applies; at the
	         // default of 160 it never lowers the limit.
	         maxBytes = Math.min(maxBytes, mMaxSizeBytes);
	      }
	        
	      byte[][] fragments = SMPPDriverUtil.fragmentMessage(shortMsg.getShortMessage(), shortMsg.getShortMessageBytes(), 
	            maxBytes, shortMsg.getDataCoding(), mLongMessageSending);

	      //  handles max chunks
	      if (mMaxChunks > 0 && mMaxChunks < fragments.length) {
	          byte[][] mc = new byte[mMaxChunks][];
	          System.arraycopy(fragments, 0, mc, 0, mMaxChunks);
	          fragments = mc;
	      }
	      
	      if (fragments.length > 1)
	      {
	         int counter;
	         synchronized (mChunkIndexCounterSemp)
	         {
	            //  first one starts at 1
	            mChunkIndexCounter = (mChunkIndexCounter % 255) + 1;
	            counter = mChunkIndexCounter;
	         }
	      
	         final int total = fragments.length;
	      
	         String messageId = null;
	         // The incoming segmentControl value is replaced; SAR TLVs are used only in
	         // long-message mode and when the total fits the one-octet field.
	         segmentControl = mLongMessageSending && (total <= 255);
	      
	         for (int nrSeg = 0; nrSeg < total; ++nrSeg)
	         {
	            if (sLogger.isFinerLoggable())
	            {
	               sLogger.finer("Msg split in fragments: sending frag " + (nrSeg + 1) + " of " + total);
	            }

	            // An exception from any fragment stops the remaining ones. A null from an earlier
	            // fragment does not stop the loop, and only the last fragment's id is returned.
	            messageId = sendSingleFragment(rcptAddr, senderAddr, isSenderShortcode, shortMsg.getDataCoding(), fragments[nrSeg],
	                  regDeliv, priorityFlag, validityPeriod, nrSeg + 1, total, counter, segmentControl);   
	         }
	        
	         return messageId;
	      }

	      // A single fragment passes -1 markers and false, so buildSubmit adds no SAR TLVs.
	      return sendSingleFragment(rcptAddr, senderAddr, isSenderShortcode, shortMsg.getDataCoding(), fragments[0],
	            regDeliv, priorityFlag, validityPeriod, -1, -1, -1, false);
	}

	protected class IncompletePDUException extends Exception
   {
    private static final long serialVersionUID = 1L;
   }  // IncompletePDUException

   /**
    * Required property: an empty value goes to logAndThrowInvalidProperty together with the
    * current mAccountId.
    */
   public String getSmsAccountId() {
       String codeStr = SMS_ACCT_ID;
       String val = getProperty(codeStr);
       if (StringUtil.isEmpty(val)) {
           logAndThrowInvalidProperty(codeStr, mAccountId);
       }
       return val;
   }

   public String getSmsServerHost() {
       String codeStr = SMS_SERVER_HOST;
       String val = getProperty(codeStr);
       if (StringUtil.isEmpty(val)) {
           logAndThrowInvalidProperty(codeStr, mAccountId);
       }
       return val;
   }

   public String getTransmitterSystemId() {
       return getProperty(SMS_TRANSMIT_SYSID);
   }

   public String getTransmitterSystemType() {
       return getProperty(SMS_TRANSMIT_SYSTYPE);
   }

   public String getTransmitterSystemPassword() {
       return getPasswordProperty(SMS_TRANSMIT_PASSWD);
   }

   public Integer getServerTransmitterPort() {
       return getPropertyAsInt(SMS_TRANSMIT_PORT, 0);
   }

   /**
    * Upper-cases the value and maps the hyphenated spellings, so "ucs-2" becomes "UCS2" and "ia-5"
    * becomes "IA5"; other values stay upper-cased and a missing value stays null.
    */
   public String getPreferredEncoding() {
       String val = getProperty(SMS_PREFERRED_ENCODING);
       if (val != null)
       {
          val = val.toUpperCase();
          if (val.equals("UCS-2"))
          {
             val = UCS2_CODING;
          }
          else if (val.equals("IA-5"))
          {
             val = IA5_CODING;
          }
       }
       return val;
   }

   public Integer getLocalSendingPort() {
       return getPropertyAsInt(SMS_LOC_SENDING_PORT, 0);
   }

   /**
    * Without the property the local host address is used; a name that cannot be resolved is passed
    * to logAndThrowInvalidProperty, and null is returned if that call returns normally.
    */
   public InetAddress getLocalAddress() {
       String codeStr = SMS_LOC_ADDR;
       String val = getProperty(codeStr);
       InetAddress ret = null;
       try {
          if (val != null) {
              ret = InetAddress.getByName(val);
          }
          else {
              ret = InetAddress.getLocalHost();
          }
       }
       catch (Exception ee) {
           logAndThrowInvalidProperty(codeStr, val);
       }
       return ret;
   }

   public Integer getWindowSize() {
       return getPropertyAsInt(SMS_WINDOW_SIZE, 1);
   }

   public Integer getEnquireInterval() {
       return getInterval(SMS_ENQUIRE_INTERVAL, 30);
   }

   public Integer getThrottleDelay() {
       return getInterval(SMS_THROTTLE_DELAY, 30);
   }

   public Integer getBindRetryDelay() {
       return getInterval(SMS_BINDRETRY_DELAY, 30);
   }

   public Integer getResponseTimer() {
       return getInterval(SMS_RESPONSE_TIMER, 30);
   }

   /**
    * Turns configured seconds into milliseconds: the default 30 becomes 30000 and 0 stays 0, which
    * turns off the enquirer and throttling.
    */
   private Integer getInterval(String codeStr, int defValue) {
       Integer i = getPropertyAsInt(codeStr, defValue);
       return i * 1000;
   }

   public byte getRegisteredDeliveryMask() {
       String tmp = getProperty(SMS_DELIVERY_MASK, "0xFF");
       // Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal; "0xFF" becomes 255,
       // whose byte value has all bits set. A malformed value throws NumberFormatException.
       Integer val = Integer.decode(tmp);
       // keep only the low 8 bits
       return val.byteValue();
   }
   
   public Integer getPriorityAllowed() {
       return getPropertyAsInt(SMS_PRIORITY_ALLOWED, 0);
   }
   
   public Boolean getBulkSending() {
       return getPropertyAsBoolean(SMS_BULK_SENDING, true);
   }
   
   public synchronized Boolean getPayloadSending() {
       return getPropertyAsBoolean(SMS_PAYLOAD_SENDING, false);
   }
   
   public Boolean getRangeSetNull() {
       return getPropertyAsBoolean(SMS_RANGE_SETNULL, false);
   }
   
   public byte getSourceTon() {
       return getPropertyAsByte(SMS_SRC_TON, (byte) 0);
   }
   
   public byte getSourceNpi() {
       return getPropertyAsByte(SMS_SRC_NPI, (byte) 0);
   }

   
   public byte getDestinationTon() {
	   return getPropertyAsByte(SMS_DEST_TON, (byte) 0);
   }
   
   public byte getDestinationNpi() {
	   return getPropertyAsByte(SMS_DEST_NPI, (byte) 0);
   }

   public Integer getMaxChunks() {
       return getPropertyAsInt(SMS_MAX_CHUNKS, -1);
   }
   
   public Integer getChunkSize() {
       // Clamps to 10..160, for example 200 becomes 160 and 5 becomes 10.
       Integer val = getPropertyAsInt(SMS_CHUNK_SIZE, 160);
       if (val > 160) {
          val = 160;
       }
       else if (val < 10) {
          val = 10;
       }
       return val;
   }
   
   public boolean getLongMessageSending() {
      return getPropertyAsBoolean(SMS_LONG_MSG_SEND, false);
   }
   
   public boolean getDatagramMessageMode() {
      return getPropertyAsBoolean(SMS_DGRAM_MSG_MODE, false);
   }

   public boolean getSMSCDefaultAlphabetDataCoding() {
      return getPropertyAsBoolean(SMS_SMSC_DEFAULT_ALPHABET, false);
   }
   
   /**
    * Checks the password lookup and the network resources; a DriverException passes through
    * unchanged and any other exception is wrapped in one.
    */
   public void testProtocolResources() throws DriverException
   {
      try {
         retrievePasswordTest(mTransmitterSystemId, getProperty(SMS_TRANSMIT_PASSWD));
         mNetCon.testProtocolResources();
      }
      catch (DriverException ex) {
         throw ex;
      }
      catch (Exception ex) {
         throw new DriverException(ex);
      }
   }
}
