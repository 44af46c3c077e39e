package oracle.sdpinternal.messaging;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.mail.internet.ContentType;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.SegregationType;
import oracle.dms.instrument.State;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.storage.MessagingStore;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.sdpinternal.messaging.util.EngineDmsUtil;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.Serializer;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * DriverSender selects Drivers for a message, associates selected Drivers with a sending Queue, and sends messages
 * to the Drivers through the Queues.
 */
public final  class DriverSender {

	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(DriverSender.class);

	/**
	 * Used to select Drivers for a message.
	 */
	private DriverLocator driverLocator;

	/**
	 * Keeps a QueueInfo to JMSSender map. QueueInfo is key of JMSSender for singleton.
	 */
	private Map<QueueInfo, JMSSender> senderMap;
	
	private boolean useDMS = DMSUtil.isLoggable();	// use dms unless application has disabled it
	/**
	 * Parent noun for the per-application counters. Each application gets a child noun under it,
	 * named after the application.
	 */
	private Noun     appRoot;
	private static final String DMS_SDPM_APP = "SDPM_application";
        
        /**
         * Parent noun for the per-driver counters, one child noun per driver name.
         */
        private Noun     driverRoot;
        private static final String DMS_SDPM_DRIVER = "SDPM_driver";

        /*** Hashtables of total messages sent, by driver name and by application name ***/
        private Hashtable<String, State> driverTotalMsgsSent      = new Hashtable<String, State>();
        /**
         * Each table caches one DMS State per name, created the first time that name is counted.
         */
        private Hashtable<String, State> appTotalMsgsSent          = new Hashtable<String, State>();

        /*** Hashtables of messages whose sending failed, by driver name and by application name ***/
        private Hashtable<String, State> driverMsgsSendingFailed   = new Hashtable<String, State>();
        /**
         * A failure State exists only for names that have failed at least once.
         */
        private Hashtable<String, State> appMsgsSendingFailed      = new Hashtable<String, State>();
        
        private EngineDmsUtil mEngineDmsUtil;
	     
	
	/**
	 * Constructor which gets the DriverLocator and sets up the DMS root nouns.
	 * @param store the messaging store (not used)
	 */
	public DriverSender(MessagingStore store) throws TransportException {
		// Any Throwable during setup, from the DriverLocator lookup or from DMS registration, is
		// wrapped as INTERNAL_ERROR. The segregation type is registered for both root names, with
		// and without the leading slash, before the root nouns are created.
		try {
			//Get an instance of the DriverLocator
			driverLocator = EngineLocator.getInstance().getDriverLocator();
			
			//Create a new map of JMSSender
			senderMap = new HashMap<QueueInfo, JMSSender>();
			
                        // - register the SegregationType for DMS_SDPM_APP
                        DMSConsole.getConsole().getNounTypeManager().registerNounTypeSegregation(SegregationType.PARTITION, 
                            new String[]{"/" + DMS_SDPM_APP, "/" + DMS_SDPM_DRIVER, DMS_SDPM_APP, DMS_SDPM_DRIVER});
                        // - create the application root noun
                        appRoot = Noun.create("/" + DMS_SDPM_APP, SegregationType.PARTITION);        
                        // - create the driver root noun
                        driverRoot = Noun.create("/" + DMS_SDPM_DRIVER, SegregationType.PARTITION);        
                        
                        //get an instance of EngineDmsUtil						
          		mEngineDmsUtil = new EngineDmsUtil();
			
		} catch (Throwable e) {
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, e);
		}		
	}

	
	
	/**
	 * 
	 * Releases the resources by calling the finalize method.
	 * 
	 */
	public void destroy() {
		try{
			// Calls finalize directly so the senders and the DriverLocator are released now rather
			// than at garbage collection. Failures are only logged.
			finalize();
		} catch(Throwable e){
			sLogger.log(CoreLogMessages.SDP_25006_ERROR, e) ;
		}
	}


	/**
	 * 
	 * Closes all JMSSenders and removes the DriverLocator.
	 * 
	 * @throws Throwable the throwable object
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		Iterator<JMSSender> sendersIterator = senderMap.values().iterator();
		while(sendersIterator.hasNext()){
			JMSSender sender = sendersIterator.next();
			sender.close();
		}
		// The map is emptied, so a later finalize by the collector after destroy finds no senders
		// left to close.
		senderMap.clear();
		// Any exception from removing the locator is ignored. The senders have already been closed
		// by this point either way.
		try {
			((DriverLocatorLocal)driverLocator).remove();
		} catch(Exception e) {
			//If the above method call throws exception then ignore it.
		} 
	}

	/**
	 * Allows Sending Core to push Message to a specified Driver.
	 * <p>
	 * Transport will select the applicable Drivers based upon the Content-Type of the message and 
	 * send the message to the selected Drivers.
	 * 
	 * @param reqInfo The request information.
	 * @param message The message to be send.
	 * @param deliveryType The message delivery type.
	 * @param driverName the driver name.
	 * @throws TransportException Encounters transport layer exception while operating on the message.
	 */
	public void send(RequestInfo reqInfo, Message message, DeliveryType deliveryType, String driverName)
			throws TransportException{
		MessageInfo messageInfo = message.getMessageInfo();
		Set<DriverInfo> driverInfoSet = null;
		try {
			ContentType contentType = MessagingUtil.createContentType(message.getContentType());

			// Driver selection uses only the base type, so parameters on the content type, such as
			// charset, do not change which driver is chosen.
			driverInfoSet = driverLocator.getDriver(contentType.getBaseType(), deliveryType, 
			                                        driverName, selectSenderAddress(message, deliveryType), messageInfo);
		} catch (TransportException e) {
			// A TransportException is rethrown unchanged so its type is kept. Every other
			// exception becomes INTERNAL_ERROR.
			throw e;
		} catch (Exception e) {
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, e);
		}
		
		// A null or empty driver selection is an error, so a message is never passed on with no
		// driver.
		if (driverInfoSet != null && !driverInfoSet.isEmpty()) {
			send(reqInfo, driverInfoSet, message, deliveryType);
		} else {
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Unknown driver selection failure");
		}
	}
	
	/**
	 * Simple method to return sender address of given deliverytype used for driver selection
	 * 
	 * @param message
	 * @param deliveryType
	 * 
	 * @return sender address for delivery type
	 */
	private Address selectSenderAddress(Message message, DeliveryType deliveryType) {
		// When several senders have the requested delivery type, the last one in the array wins.
		// When none match, null is passed to driver selection.
		Address senders[] = message.getSenders();
		Address senderOfDeliveryType = null;
		for (Address address : senders) {
			if (address.getDeliveryType() == deliveryType) {
				senderOfDeliveryType = address;
			}
		}
		return senderOfDeliveryType;
	}
	
	/**
	 * Not implemented.
	 * @param messageId the message id to get
	 * @param driverName the name of the driver
	 * @param deliveryType the delivery type
	 * @return Status
	 * @throws TransportException always, as the operation is not implemented
	 */
	public Status getStatus(String messageId, String driverName, int deliveryType) throws TransportException{
		throw new TransportException(TransportExceptionType.NOT_IMPLEMENTED, "getStatus operation is " +
				"not implemented");
	}


	/**
	 * Interface for deleting message from the Driver. Not implemented.
	 *
	 * @param messageId The identifier for the message to be deleted.
	 * @throws TransportException always, as the operation is not implemented
	 */
	public void cancel(String messageId)
			throws TransportException{
		throw new TransportException(TransportExceptionType.NOT_IMPLEMENTED, "delete operation is " +
				"not implemented");
	}


	/**
	 * Interface for replacing the message on the Driver. Not implemented.
	 *
	 * @param messageId The identifier for a message to be replaced.
	 * @param driverName the name of the driver.
	 * @param message The new content for the replacement message.
	 * @param deliveryType Any delivery constraint required for successful receipt of this message.
	 * @throws TransportException always, as the operation is not implemented
	 */
	public void replace(String messageId, String driverName, Message message, MessageInfo deliveryType)
			throws TransportException{
		throw new TransportException(TransportExceptionType.NOT_IMPLEMENTED, "replace operation is " +
				"not implemented");
	}


	/**
	 * Interface for replacing the message on the Driver. Not implemented.
	 *
	 * @param messageId The identifier for a message to be replaced.
	 * @param driverName the names of the drivers.
	 * @param message The new content for the replacement message.
	 * @param deliveryType Any delivery constraint required for successful receipt of this message.
	 * @throws TransportException always, as the operation is not implemented
	 */
	public void replace(String messageId, String driverName[], Message message, MessageInfo deliveryType)
			throws TransportException{
		throw new TransportException(TransportExceptionType.NOT_IMPLEMENTED, "replace operation is " +
				"not implemented");
	}
	
	/**
	 * Create a unique JMS Selector for the given driver.
	 * 
	 * @return jmsMessageSelector
	 */
	private String createMessageSelector(DriverInfo driverInfo) {
	    // Puts a colon on each side of the resolved driver name. A resolved name of abc gives
	    // ":abc:".
	    StringBuilder jmsMessageSelector = new StringBuilder(":");
	    jmsMessageSelector.append(MessagingUtil.getDriverName(driverInfo.getDriverName()));
	    jmsMessageSelector.append(':');
	    return jmsMessageSelector.toString();
	}
	
	
	/**
	 * Send message to the driver set, only the first driver of the set is used.
	 *  
	 * @param reqInfo the Request Info
	 * @param driverSet the selected driver set
	 * @param message the message to send
	 * @param deliveryType the delivery type
	 * @throws TransportException if operation fails
	 */
	private void send(RequestInfo reqInfo, Set<DriverInfo> driverSet, Message message, DeliveryType deliveryType) 
	        throws TransportException {
		// Only the first driver the set's iterator yields gets the message. Any other drivers the
		// locator selected are ignored.
		DriverInfo driverInfo = driverSet.iterator().next(); 
		List<QueueInfo> sendingQueueInfos = driverInfo.getSendingQueueInfos();
		// A driver with no sending queues is reported as QUEUE_NOT_FOUND before any queue
		// selection is tried.
		if (sendingQueueInfos == null || sendingQueueInfos.isEmpty()) {
			//Could not find any queue to send the message.
			throw new TransportException(TransportExceptionType.QUEUE_NOT_FOUND, 
			        "queue not found for driver " + driverInfo.getDriverName());
		}
		
		//Determine the priority of the Message
	    int priority = javax.jms.Message.DEFAULT_PRIORITY;
	    // Priority stays at the JMS default when the message has no MessageInfo or no
	    // priority. Otherwise the priority level is passed straight to the JMS send.
	    MessageInfo messageInfo = message.getMessageInfo();
	    if (messageInfo != null) {
	        MessagePriorityType priorityType = messageInfo.getPriority();
	        if(priorityType != null){
	            priority = priorityType.getLevel();
		    }
	    }
    
	    //Select a QueueInfo from the set provided by the driver instance
        QueueInfo queueInfo = JMSUtil.selectQueueInfo(sendingQueueInfos);
	    
        //Get a JMSSender
		JMSSender jmsSender = getJMSSender(queueInfo);
		//Create a BytesMessage
		try {
			// The message is serialized to bytes and sent as the body of a JMS BytesMessage. It
			// goes with persistent delivery and a time-to-live of 0, which in JMS means it never
			// expires.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream os = new DataOutputStream(bytes);
			//Write the message to output stream
			Serializer.writeMessage(os, message); 
			// Flush before taking the byte array so nothing the serializer wrote is left in the
			// stream.
			os.flush();
			byte[] buffer = bytes.toByteArray(); // get buffer
			os.close();
			
        	BytesMessage bytesMessage = jmsSender.createBytesMessage();//Create a JMS Bytes Message
			String jmsMessageSelector = createMessageSelector(driverInfo);
			// The driver property holds the colon-bracketed name built by createMessageSelector.
			bytesMessage.setStringProperty("driver", jmsMessageSelector);
			bytesMessage.writeBytes(buffer);
			
			if (sLogger.isFineLoggable()){
				sLogger.fine(new Object[] {"Send msg to driver " + jmsMessageSelector + " type=" + 
				        deliveryType + " " + message.logShort()});
			}

                       //send the message
                       jmsSender.send(bytesMessage, DeliveryMode.PERSISTENT, priority, 0L);
    	
                       //record the send event
                        mEngineDmsUtil.incrementEvent("sendMessageToDriver");
    
		} catch (Throwable e) {			
			// Any failure here, including one during serialization, is counted in DMS as a failure
			// and rethrown as INTERNAL_ERROR. The success count below runs only when nothing was
			// thrown.
			mEngineDmsUtil.incrementEvent("sendMessageToDriverFailure");
			// Input params: application name, driver name, recipients count, failure flag = true						
			dmsCountMessages(reqInfo, driverInfo, message, true);
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, e);
		}

		// Input params: application name, driver name, recipients count, failure flag = false
		dmsCountMessages(reqInfo, driverInfo, message, false);
	}
        
        /**
         * Get the JMSSender for the queue, creating it if needed.
         */
        private JMSSender getJMSSender(QueueInfo queueInfo) {
                // There is one JMSSender per QueueInfo key. It is created on first use and reused
                // for every later send until finalize closes them all.
                JMSSender jmsSender = senderMap.get(queueInfo);
                if (jmsSender == null) {
                        jmsSender = new JMSSender(queueInfo);
                        senderMap.put(queueInfo, jmsSender);
                }

                return jmsSender;
        }         
	
	
	/**
	 * Counts the messages sent by an application in DMS.
	 *	 
	 * @param appName the application name
     * @param totalMessages the number of messages
	 * @param isFailure whether sending failed
	 */
    private void countTotalMessagesSentByAppName (String appName, int totalMessages, boolean isFailure) {
	    // With a null application name nothing is counted. The Sent state is incremented on
	    // failures too, so Sent counts every attempt and SendingFailed is the failing part of
	    // those attempts.
	    State appState              = null;
	    State msgsSendingFailedState = null;
	    
	    if (appName != null) {
            //  Check if the application exists in app total messages sent hashtable
            appState = appTotalMsgsSent.get(appName);
            if (appState == null) {
                // create a state instance 
                appState = State.create(Noun.create(appRoot, appName, DMS_SDPM_APP), "Sent", 
                    (byte)3, "", "Sent OK");
                // add the state instance to the hashtable
                appTotalMsgsSent.put(appName, appState);
            }
            // increment the state count 
            appState.increment(totalMessages);
                            
            // Both counters go up by the recipient count, not by one. A failed message with 3
            // recipients adds 3 to Sent and 3 to SendingFailed.
            if(isFailure) {
                //  Check if the application exists in app message sending failed hashtable
                msgsSendingFailedState = appMsgsSendingFailed.get(appName);
                if (msgsSendingFailedState == null) {
                    // create a state instance 
                    msgsSendingFailedState = State.create(Noun.create(appRoot, appName, DMS_SDPM_APP), "SendingFailed", 
                        (byte)3, "", "Sending failed");
                    // add the state instance to the hashtable
                    appMsgsSendingFailed.put(appName, msgsSendingFailedState);
                }
                // increment the state count 
                msgsSendingFailedState.increment(totalMessages);
            }

        }
        
    }
    
    
    /**
     * Counts the messages sent through a driver in DMS.
     *     
     * @param driverName the driver name
     * @param totalMessages the number of messages
     * @param isFailure whether sending failed
     */
    private void countTotalMessagesSentByDriverName (String driverName, int totalMessages, boolean isFailure) {
            // Same rules as the per-application count, keyed by driver name and placed under
            // driverRoot.
            State driverState            = null;
            State msgsSendingFailedState = null;

            if (driverName != null) {
                //  Check if the driver exists in driver total messages sent hashtable
                driverState = driverTotalMsgsSent.get(driverName);
                if (driverState == null) {
                    // create a state instance 
                    driverState = State.create(Noun.create(driverRoot, driverName, DMS_SDPM_DRIVER), "Sent", 
                        (byte)3, "", "Sent OK");
                    // add the state instance to the hashtable
                    driverTotalMsgsSent.put(driverName, driverState);
                }
                // increment the state count 
                driverState.increment(totalMessages);
                                
                if(isFailure) {
                    //  Check if the driver exists in driver message sending failed hashtable
                    msgsSendingFailedState = driverMsgsSendingFailed.get(driverName);
                    if (msgsSendingFailedState == null) {
                        // create a state instance 
                        msgsSendingFailedState = State.create(Noun.create(driverRoot, driverName, DMS_SDPM_DRIVER), "SendingFailed", 
                            (byte)3, "", "Sending failed");
                        // add the state instance to the hashtable
                        driverMsgsSendingFailed.put(driverName, msgsSendingFailedState);
                    }
                    // increment the state count 
                    msgsSendingFailedState.increment(totalMessages);
                }
        }
    }
    
    
	 /**
	  * Counts the message's recipients per application and per driver in DMS.
	  * 
	  * @param reqInfo the request info
	  * @param driverInfo the driver info
	  * @param message the message
	  * @param isFailure whether sending failed
	  */
	  private void dmsCountMessages(RequestInfo reqInfo, DriverInfo driverInfo, Message message, boolean isFailure) {
	      // option to use DMS
	      if(!useDMS) return;

	      // useDMS is read once, when this object is built. Turning DMS logging on later does not
	      // start counting for this instance.
	      Address[]                 recipients;
	      String                    appName;
	      String                    driverName;
	      String                                        emTargetType;

	      // get the applications name
	      appName = MessagingUtil.getEJBClientName(reqInfo.getApplicationName());
	      // get the driver name
	      driverName = MessagingUtil.getDriverName(driverInfo.getDriverName());
	      // get the console enterprise manager target type
	      emTargetType = MessagingUtil.getEmTargetType(driverInfo.getDriverName());
	      // email and proxy drivers are counted under a generic name so that
	      // we don't have a plethora of elements
	      if(emTargetType.equals("oracle_sdpmessagingdriver_email")) {
	          driverName = "Email-Driver";
	      } else if(emTargetType.equals("oracle_sdpmessagingdriver_proxy")) {
	          driverName = "Proxy-Driver";
	      }
	      // get the number of recipients 
	      recipients = message.getRecipients();
	
	      // Both counts use the number of recipients, so a message to 5 recipients counts as 5 for
	      // its application and 5 for its driver.
	      countTotalMessagesSentByAppName(appName, recipients.length, isFailure);
	      countTotalMessagesSentByDriverName(driverName, recipients.length, isFailure);
	  }
	  
	
	
}
