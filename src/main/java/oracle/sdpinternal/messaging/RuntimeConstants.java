/*
 * Shared string keys for request metadata, listener settings, redelivery markers and correlators.
 * Interface fields are implicitly public, static and final.
 */
package oracle.sdpinternal.messaging;

public interface RuntimeConstants {
	/**
	 * These first five values equal RequestInfo's parameter keys, so a value stored through
	 * RequestInfo's setters can be read back with getParameter and these names.
	 */
	String METADATA_APP_NAME = "AppName";
    String METADATA_APP_INSTANCE_NAME = "AppInstanceName";
    String METADATA_CLIENT_TYPE = "ClientType";
    String METADATA_SECURITY_PRINCIPAL = "Principal";
    String METADATA_CLIENT_VERSION = "ClientVersion";
    String METADATA_RECEIVING_URL = "ReceivingURL";
    
    String WS_LISTENER_APP_NAME = "UMSWS";
    String METADATA_WS_CALLBACK_TOKEN = "CallbackToken";
    
    String METADATA_MESSAGE_LISTENER_JNDI_NAME = "MessageListenerJNDIName";
    String METADATA_MESSAGE_LISTENER_HOME_CLASS = "MessageListenerHomeClass";
    String METADATA_STATUS_LISTENER_JNDI_NAME = "StatusListenerJNDI";
    String METADATA_STATUS_LISTENER_HOME_CLASS = "StatusListenerHome";
    
    String METADATA_JMS_REDELIVERED = "JMSRedelivered";
    String METADATA_MESSAGING_REDELIVERED = "MessagingRedelivered";
    String METADATA_MESSAGING_REDELIVERED_COUNTER = "MessagingRedeliveredCounter";
    
    String VIA_APPLICATION = "Via";
    String DELEGATE = "Delegate";
    String MESSAGE_CALLBACK_LISTENER = "MessageListener";
    String STATUS_CALLBACK_LISTENER = "StatusListener";
    
    String MESSAGE_CORRELATOR = "MessageCorrelator";
    String STATUS_CORRELATOR = "StatusCorrelator";
}
