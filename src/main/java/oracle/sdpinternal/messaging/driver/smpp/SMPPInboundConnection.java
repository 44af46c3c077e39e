/*
 * Runs the receiving side of an SMPP driver: the constructor reads the driver properties into
 * fields, builds a bind_receiver PDU and an unbind PDU, and hands both to a NetworkConnection.
 * start() then sets the status-id prefix, checks the receiver password, starts the network
 * connection, and schedules a long-running receive worker and, if enquiries are enabled, a
 * LinkEnquirer. The worker loops on mNetCon.receive(), parses each delivery into either a delivery
 * status (passed to onStatus) or an incoming Message (passed to onMessage through processMessage),
 * and always answers the SMSC with a response carrying the request's sequence number.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import commonj.work.Work;
import commonj.work.WorkException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;

import oracle.dms.context.ExecutionContext;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverInboundConnectionBase;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

import weblogic.connector.extensions.LongRunning;

public class SMPPInboundConnection extends DriverInboundConnectionBase {
	/**
	 * Property keys read through getProperty and the typed getters below; each configured driver
	 * supplies its values under these names.
	 */
	public static final String  SMS_ACCT_ID= "SmsAccountId";
	public static final String  SMS_SERVER_HOST= "SmsServerHost";
	public static final String  SMS_RECV_SYSID= "ReceiverSystemId";
	public static final String  SMS_RECV_SYSTYPE= "ReceiverSystemType";
	public static final String  SMS_RECV_PASSWD= "ReceiverSystemPassword";
	public static final String  SMS_RECV_PORT= "ServerReceiverPort";
	public static final String  SMS_DEFAULT_ENCODING= "DefaultEncoding";
	public static final String  SMS_ENCODING_DETECT= "EncodingAutoDetect";
	public static final String  SMS_LOC_RECVING_PORT = "LocalReceivingPort";
	public static final String  SMS_LOC_ADDR= "LocalAddress";
	public static final String  SMS_WINDOW_SIZE= "WindowSize";
	public static final String  SMS_ENQUIRE_INTERVAL= "EnquireInterval";
	public static final String  SMS_BINDRETRY_DELAY= "BindRetryDelay";
	public static final String  SMS_RESPONSE_TIMER= "ResponseTimer";
	public static final String  SMS_DELIVERY_MASK= "RegisteredDeliveryMask";
	public static final String  SMS_RANGE_SETNULL= "RangeSetNull";
	public static final String  SMS_SRC_TON= "SourceTon";
	public static final String  SMS_SRC_NPI= "SourceNpi";
	public static final String  SMS_DEST_TON= "DestinationTon";
	public static final String  SMS_DEST_NPI= "DestinationNpi";

    
    private static final Logger<SmppDriverLogMessages> sLogger = LogFactory.getLogger(SMPPInboundConnection.class);  
    
	private static final String IA5_CODING= "IA5";
	private static final String UCS2_CODING= "UCS2";
	
	// Interface version number 0x34 = Version 3.4 
	private static final int INTERFACE_VERSION= 0x34;
	
	
	enum ConnectionState {INIT, OPEN, RETRY_WAIT, CLOSED};

	/**
	 * Set on every parsed PDU in processInbound before the PDU produces a status or message.
	 */
	private volatile String mDefaultSenderAddress= null;
	private volatile boolean mNullRange= false;
	/**
	 * These fields are written in the constructor or in start() and read later by the scheduled
	 * worker threads.
	 */
	private volatile String mAccountId= null;		// System Name
	private volatile String mReceiverSystemId= null;  // login Name
	private volatile String mReceiverSystemType= null;
	private volatile int mReceiverPort; // Inbound server listen port

	private volatile String mHost;
	private volatile int mLocalReceiverPort;
	private volatile int mWinSize;
	private volatile InetAddress mLocalAddress;
	/**
	 * The three timing fields are in milliseconds, converted from configured seconds by
	 * getInterval.
	 */
	private volatile long mEnquireInterval; // link enquire millis
	private volatile long mBindRetryDelay;  // bind retry delay in millis
	private volatile long mResponseInterval; // response timer millis

	private volatile String mDefaultEncoding;
	/**
	 * Only the low 8 bits of the configured mask are kept; see getRegisteredDeliveryMask.
	 */
	private volatile byte mRegMask;
	private volatile byte mSrcTon;
	private volatile byte mSrcNpi;
	private volatile String mPrefix;
	private volatile String mDriverId;

	/**
	 * Created once in the constructor and shared by the receive worker, the LinkEnquirer and
	 * testProtocolResources.
	 */
	private final NetworkConnection mNetCon;

	public SMPPInboundConnection(SubDriver subDriver, MessagingConfig.DriverConfig cfg) throws IOException {
		super(subDriver,cfg, new DeliveryType[] {DeliveryType.SMS  });

		// Assigned first because logConfiguration, which runs next, prints it.
		mDriverId = subDriver.getDriverInstanceId();

		// Order matters: both load methods must run before buildBindReceiver, which reads
		// mReceiverSystemId, mReceiverSystemType, mSrcTon, mSrcNpi, mNullRange and mAccountId; a
		// required property that is missing makes a getter throw and aborts construction.
		loadConfigCommon();
		loadConfigInbound();
		logConfiguration();			
		
		SMPPMessage bindRecv = buildBindReceiver();
		SMPPMessage unbind = SMPPDriverUtil.buildUnbind();
		// The same "receiverConn:" label is also given to the LinkEnquirer in start().
		mNetCon = new NetworkConnection(mHost, mReceiverPort, mLocalReceiverPort, mLocalAddress, this,  mWinSize,
				mResponseInterval, mBindRetryDelay, bindRecv, unbind, "receiverConn:");

	}
	@Override
	public void start() throws WorkException, DriverException {
		// Set before the worker is scheduled, because processInbound passes it to getStatus; with
		// host "smsc1" the prefix is "smsc1||".
		mPrefix= mHost+"||"; // server host followed by "||"
		// Runs before the network connection starts, so if it throws, nothing has been started or
		// scheduled.
		retrievePasswordTest(mReceiverSystemId, getProperty(SMS_RECV_PASSWD));
		mNetCon.start();
	    schedule(new SMPPReceiveWorker());
	    // A configured interval of 0 seconds gives 0 ms here and no LinkEnquirer is scheduled.
	    if (mEnquireInterval > 0) {
	    	schedule(new LinkEnquirer(mNetCon, mEnquireInterval, "receiverConn:"));
	    }
	}
	/** 	Common properties loaded code*/
	public void loadConfigCommon() {

		mAccountId= getSmsAccountId();
		mHost= getSmsServerHost();
		mLocalAddress= getLocalAddress();
		mWinSize= getWindowSize();
		mEnquireInterval= getEnquireInterval();
		mBindRetryDelay= getBindRetryDelay();
		mResponseInterval= getResponseTimer();
		mRegMask= getRegisteredDeliveryMask();
		mNullRange= getRangeSetNull();
		mSrcTon= getSourceTon();
		mSrcNpi= getSourceNpi();
	}
	/** 	receiver only properties loaded*/
	public void loadConfigInbound() {
		mReceiverPort= getServerReceiverPort();
		mReceiverSystemId= getReceiverSystemId();
		mReceiverSystemType= getReceiverSystemType();

		mLocalReceiverPort= getLocalReceivingPort();
		mDefaultEncoding= getDefaultEncoding();
	}
	/** 	logConfiguration print out the configuration properties*/
	public void logConfiguration() {
		// Trace through SDP message logging utility
		String buf= "sms.account.id: "+mAccountId;
		buf += "\nsms.server.host: "+mHost;
		buf += "\ndefaultSenderAddress: "+mDefaultSenderAddress;
		buf += "\nsms.smpp.receiver.system.id: "+mReceiverSystemId;
		buf += "\nsms.smpp.receiver.system.type: "+mReceiverSystemType;
		buf += "\nsms.server.receiver.port: "+mReceiverPort;
		buf += "\nsms.server.default.encoding: "+mDefaultEncoding;
		buf += "\nsms.local-receiving.port: "+mLocalReceiverPort;
		buf += "\nsms.local.address: "+mLocalAddress;
		buf += "\nsms.window.size: "+mWinSize;
		buf += "\nsms.enquire-link.interval: "+mEnquireInterval;
		buf += "\nsms.bind.retry.delay: "+mBindRetryDelay;
		buf += "\nsms.response.timer: "+mResponseInterval;
		buf += "\nsms.registered.delivery.mask: "+mRegMask;
		buf += "\nsms.range.setnull: "+mNullRange;
		buf += "\nsms.server.source.ton: "+mSrcTon;
		buf += "\nsms.server.source.npi: "+mSrcNpi;

		sLogger.finer("smpp driver version: " + PROTOCOL_VERSION + ", instance: " + mDriverId + ", got attributes:\n" + buf);

	}

	/**
	 * Failures are counted, logged and rethrown, so the SMSC gets ESME_RX_T_APPN for a message
	 * that failed here. receivingStop runs even when receivingStart throws, and then
	 * gets t0 = 0.
	 */
	private void processMessage(Message msg) {
		// Declared outside the try so the finally block can read it; it stays 0 if receivingStart
		// throws.
		long t0= 0;
		try {
			t0 =mDmsHelper.receivingStart();
			mDmsHelper.incrementMsgReceived();
			onMessage(msg);
			mDmsHelper.incrementMsgReceivedSuccessfully();
		}
		catch (Throwable t) {
			// count, log and pass it on
			mDmsHelper.incrementMsgReceivedFailed();
			sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, t);	
			// The wrapped exception reaches the catch in SMPPReceiveWorker.receive, which turns it
			// into an ESME_RX_T_APPN response.
			throw new RuntimeException(t);
		}
		finally {
			mDmsHelper.receivingStop(t0);
		}
	}


	/**
	 * Runs until release() clears mEnabled; the flag is only checked between receive() calls, so
	 * the loop exits after the current mNetCon.receive() returns.
	 */
	private @LongRunning class SMPPReceiveWorker implements Work  {
		private volatile boolean mEnabled= true;
		public SMPPReceiveWorker() {}

		@Override
		public void release() {
			sLogger.finer("SMPPReceiveWorker.release()");
			mEnabled= false;
		}
		@Override
		public boolean  isDaemon(){ return true;}

		@Override
		public void run() {
			sLogger.finer(mDriverId + " receive worker thread started.");

			while (mEnabled) {
				ExecutionContext.deactivateContext();
			    ExecutionContext.get();
			    receive();
			}
			sLogger.finer(mDriverId + " receive worker thread exited.");
		}

		private void receive() {
			sLogger.finest(mDriverId +" wait for any incoming message to process");
			SMPPMessage inMsg= mNetCon.receive();
			// A null result means nothing was received; no response is sent and the run loop
			// simply calls receive again.
			if (inMsg != null ) {

				sLogger.finer("Received incoming msg: " + inMsg);
				SMPPMessage resp;
				int respCmd= 0;
				int cmd= inMsg.getCmd();
				switch (cmd) {
					// submit_sm, deliver_sm and data_sm are handled the same way; only the
					// response command id differs per request type.
					case SMPPConstants.SUBMIT_SM:
					case SMPPConstants.DELIVER_SM:
					case SMPPConstants.DATA_SM:
						// response command id is the request id with the high bit set
						if (cmd == SMPPConstants.SUBMIT_SM) respCmd= SMPPConstants.SUBMIT_SM_RESP;
						else if (cmd == SMPPConstants.DELIVER_SM) respCmd= SMPPConstants.DELIVER_SM_RESP;
						else if (cmd == SMPPConstants.DATA_SM) respCmd= SMPPConstants.DATA_SM_RESP;
						// Any Exception from parsing or handling, including the RuntimeException
						// thrown by processMessage, gives an ESME_RX_T_APPN response instead of
						// ESME_ROK.
						try {
							processInbound(inMsg);
							resp= new SMPPMessage(respCmd, SMPPConstants.CommandStatus.ESME_ROK.code());

					    }
						catch (Exception ex) {
							sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, ex);

							resp= new SMPPMessage(respCmd, SMPPConstants.CommandStatus.ESME_RX_T_APPN.code());
						}
						// The response carries the request's sequence number so the SMSC can match
						// it to the request.
						resp.setSeqno(inMsg.getSeqno());
						// One zero byte is an empty NUL-terminated message_id field, so the
						// response length becomes 16 + 1 = 17.
						resp.setBody(new byte[] {0} );
						break;

					// Any other command id, such as an unexpected bind or query, gets a
					// generic_nack with ESME_RINVCMDID and no body, so its length stays 16.
					default: // unexpect cmd
						sLogger.finer(mDriverId + " msg had unknown command, cmd="+cmd +". Send GENERIC_NACK" );
						resp= new SMPPMessage(SMPPConstants.GENERIC_NACK, SMPPConstants.CommandStatus.ESME_RINVCMDID.code());
						resp.setSeqno(inMsg.getSeqno());

				}
				sLogger.finer("Processed message. Send response to SMS-C: " + resp);
				// resp is assigned on every branch of the switch, so a response is sent for every
				// non-null incoming PDU.
				mNetCon.sendResponse(resp);

			}
		}
		private void processInbound(SMPPMessage inMsg) throws Exception {
			PDU pdu;
			// PDU.parse decides from the incoming message which PDU subtype handles the body.
			pdu = PDU.parse(inMsg);
			pdu.setDefaultSenderAddress(mDefaultSenderAddress);

			// Delivery receipts become Status objects whose gateway message id is built with
			// mPrefix; every other PDU becomes an ordinary incoming Message.
			if (pdu.isStatusMessage()) {
				Status status;
				status= pdu.getStatus(mPrefix);
				sLogger.finer("received message status (gmid: " +
					status.getGatewayMessageId() +
					", status: " + status.getContent() + ")");
				onStatus(status);
			}
			else {
				// mDefaultEncoding, normalised by getDefaultEncoding to a value such as "IA5" or
				// "UCS2", is passed to getMessage.
				Message incomingMsg= pdu.getMessage(mDefaultEncoding);
				sLogger.finer("received incoming message: msg=" + incomingMsg.logShort());

				processMessage(incomingMsg);

			}
		}
	}

	/**
	 * Required property: an empty or missing value goes to logAndThrowInvalidProperty instead of
	 * being returned.
	 */
	public String getSmsAccountId() {
		String ret= getProperty(SMS_ACCT_ID);
		if (StringUtil.isEmpty(ret))  {
		    logAndThrowInvalidProperty(SMS_ACCT_ID, mAccountId);
		}
		return ret;
	}
	public String getSmsServerHost() {
		String ret= getProperty(SMS_SERVER_HOST);
		if (StringUtil.isEmpty(ret))  {
	        logAndThrowInvalidProperty(SMS_SERVER_HOST,  mAccountId);
		}
		return ret;
	}
	/**
	 * These getters have no defaults and may return null when the property is absent.
	 */
	public String getReceiverSystemId()              { return getProperty(SMS_RECV_SYSID); }
	public String getReceiverSystemType()            { return getProperty(SMS_RECV_SYSTYPE); }
	public String getReceiverSystemPassword()        { return getPasswordProperty(SMS_RECV_PASSWD); }
	/**
	 * Defaults to 0, in which case testProtocolResources skips all its checks.
	 */
	public Integer getServerReceiverPort()            {  return getPropertyAsInt( SMS_RECV_PORT, 0); }



	/**
	 * The value is upper-cased and two hyphenated spellings are mapped, e.g. "ucs-2" becomes
	 * "UCS-2" and then "UCS2", and "ia-5" becomes "IA5"; any other value is returned upper-cased
	 * unchanged.
	 */
	public String getDefaultEncoding() {
		String enc=  getProperty( SMS_DEFAULT_ENCODING, IA5_CODING); // USASCII is default charset for SMPP "IA5"
		
		enc = enc.toUpperCase();
		if(enc.equals("UCS-2")) enc = UCS2_CODING;
		else if (enc.equals("IA-5")) enc = IA5_CODING;
		
		return enc;
	}

	public Integer getLocalReceivingPort()            {  return getPropertyAsInt(  SMS_LOC_RECVING_PORT, 0);}
	
	/**
	 * A name that cannot be resolved, or a failure looking up the local host, is caught and passed
	 * to logAndThrowInvalidProperty.
	 */
	public InetAddress getLocalAddress() {
		// falls back to the local host when no address is configured
		String addr= getProperty(SMS_LOC_ADDR);
		InetAddress a= null;
		try {
			if (addr != null) {
				a= InetAddress.getByName(addr);
			}
			else  {
				a=InetAddress.getLocalHost();
			}
		}
		catch(Exception  ex) {
			logAndThrowInvalidProperty(SMS_LOC_ADDR, addr);
		}
		return a;
	}

	/**
	 * The window size defaults to 1.
	 */
	public Integer getWindowSize()                { return getPropertyAsInt(SMS_WINDOW_SIZE, 1); /*default 1*/ }
	public Integer getEnquireInterval()            {  return getInterval( SMS_ENQUIRE_INTERVAL, 30);}
	public Integer getBindRetryDelay()            {  return getInterval( SMS_BINDRETRY_DELAY, 30);}
	public Integer getResponseTimer()            {  return getInterval( SMS_RESPONSE_TIMER, 30);}
	/**
	 * The configured value is in seconds and the result is in milliseconds, e.g. "45" gives 45000;
	 * the product is int arithmetic, so values above 2147483 seconds overflow.
	 */
	private Integer getInterval(String prop, int dfltSecs) { return getPropertyAsInt(prop, dfltSecs)*1000;}

	/**
	 * Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal, and byteValue keeps the
	 * low 8 bits, so "0xFF" gives 255 and then the byte -1, and "0x101" gives 1.
	 */
	public byte getRegisteredDeliveryMask() { return Integer.decode(getProperty(SMS_DELIVERY_MASK, "0xFF")).byteValue();}
	public Boolean getRangeSetNull() {  return getPropertyAsBoolean(SMS_RANGE_SETNULL,false); }

	public byte getSourceTon()                 {  return getPropertyAsByte( SMS_SRC_TON,(byte)0); }
	public byte getSourceNpi()                 {  return getPropertyAsByte( SMS_SRC_NPI, (byte) 0); }
	public byte getDestinationTon()                 {  return getPropertyAsByte( SMS_DEST_TON,(byte)0); }
	public byte getDestinationNpi()                 {  return getPropertyAsByte( SMS_DEST_NPI, (byte) 0); }




    // Build the bind_receiver request

	private SMPPMessage buildBindReceiver() throws IOException {
		// Body layout: system_id, password and system_type as NUL-terminated ASCII strings, then
		// interface version, source TON and NPI bytes, then the address range.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		SMPPDriverUtil.writeCString(baos, mReceiverSystemId, "US-ASCII");
		SMPPDriverUtil.writeCString(baos, getReceiverSystemPassword(), "US-ASCII");
		SMPPDriverUtil.writeCString(baos, mReceiverSystemType, "US-ASCII");
		baos.write(INTERFACE_VERSION);
		baos.write(mSrcTon);
		baos.write(mSrcNpi);
		// With RangeSetNull set, null is passed to writeCString instead of the account id.
		if (mNullRange) SMPPDriverUtil.writeCString(baos, null);
		else SMPPDriverUtil.writeCString(baos,mAccountId );
		return SMPPDriverUtil.buildMessage(SMPPConstants.BIND_RECEIVER,
				SMPPConstants.CommandStatus.ESME_ROK.code(), baos.toByteArray());
	}
    public void testProtocolResources() throws DriverException{
    	// Nothing is checked when the receiver port is 0 or negative.
    	if  (mReceiverPort > 0) 
			try {
				retrievePasswordTest(mReceiverSystemId, getProperty(SMS_RECV_PASSWD));
				mNetCon.testProtocolResources();
			}
    	    catch (DriverException e) {
    	    	// DriverException passes through unchanged; every other exception is wrapped in a
    	    	// DriverException.
    	    	throw e;
			}catch (Exception ex) {
			 	throw new DriverException(ex);
			}
   	
	}
    
	/**
	 * Used only in the configuration log line.
	 */
	private static final String PROTOCOL_VERSION= "3.4";
}
