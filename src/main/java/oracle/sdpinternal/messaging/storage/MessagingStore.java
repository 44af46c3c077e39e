package oracle.sdpinternal.messaging.storage;

/**
 * MessagingStore defines persistent (long-lived and short-lived) messaging data. 
 */
public interface MessagingStore extends DriverStore, ClientStore, MessageStore, RuntimeStore {
}
