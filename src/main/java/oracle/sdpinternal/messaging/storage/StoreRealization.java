package oracle.sdpinternal.messaging.storage;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.EngineLocator;
import oracle.sdpinternal.messaging.StoreMessagingException;
import oracle.sdpinternal.messaging.util.MultiMap;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * StoreRealization is an abstract class that defines the API that persistent store providers 
 * should implement in addition to the API to the underlying MessageStore.
 */
public abstract class StoreRealization implements MessagingStore, ManagementStore {

    //----------------------------------------------------------------------
    // DATA
    //----------------------------------------------------------------------

    protected String nsInstanceId = null;

    /**
     * 9000 seconds is 2.5 hours. getSessionExpirationTime reads the configured timeout instead of
     * this value.
     */
    public static final int DEFAULT_SESSION_TIMEOUT = 9000; // number of seconds to timeout session.

    /**
     * Static and mutable, so these are shared by every store instance.
     */
    public static StoreCallbackEndpoint filterLocator = null;
    public static StoreCallbackEndpoint accessPointLocator = null;
    public static StoreCallbackEndpoint driverLocator = null;


    /**
     * Static, so a callback registered through any store is notified by every store instance.
     */
    protected static final MultiMap<StoreCallbackEndpoint.CallbackType,StoreCallbackEndpoint> callbackMap =
                new MultiMap<StoreCallbackEndpoint.CallbackType,StoreCallbackEndpoint>(false);

    /**
     * Get the message authorization ID associated with a particular message.
     * 
     * @param messageId the unique ID of the message.
     * 
     * @return authorization ID 
     */
    abstract public String getMessageAuthorizationID(String messageId);

    /**
     * Get the client authorization ID of a particular client.
     * 
     * @param clientId the unique ID of the client.
     * 
     * @return authorization ID 
     */
    abstract public String getClientAuthorizationID(String clientId);

    //----------------------------------------------------------------------
    // SPI METHODS
    //----------------------------------------------------------------------
    /**
     * Release any resources associated with the store. This method is invoked by
     * the services framework when the store is no longer in use.
     */
    public void close() {
        // Nothing to release for JPA implementation.
    }
    
    protected Calendar getSessionExpirationTime() {
        // Expiry is now plus the configured timeout. For example, 9000 seconds gives a time 2.5
        // hours ahead.
        int sessionTimeout = MessagingConfigManager.getServerConfig().getSessionTimeout();
        Calendar sessionTime = Calendar.getInstance();
        sessionTime.add(Calendar.SECOND, sessionTimeout);
        return sessionTime;
    }

    protected boolean isExpired(Calendar sessionTime) {
        // Strictly after, so a session at exactly its expiration time still counts as live.
        return Calendar.getInstance().after(sessionTime);
    }
  
    /**
     * <p>Return a set containing all of the delivery types that can be sent or 
     * received by the messaging engine.  The delivery types are registered by
     * the individual drivers.</p>
     * 
     * @see oracle.sdpinternal.messaging.driver.DriverLocator
     * @return the Set of enabled DeliveryTypes
     * 
     * @throws MessagingException - if the driver locator lookup fails.
     */
    @Override
    public Set<DeliveryType> getSupportedDeliveryTypes() throws MessagingException {
        try {
            return EngineLocator.getInstance().getDriverLocator().getSupportedDeliveryTypes();
        } catch (Exception ex) {
            // Every failure in the lookup, checked or unchecked, is rethrown as
            // StoreMessagingException.
            throw new StoreMessagingException(ex);
        }
    }    

    @Override
    public Set<String> getSupportedChannels() throws MessagingException {
        try {
            return EngineLocator.getInstance().getDriverLocator().getSupportedChannels();
        } catch (Exception ex) {
            throw new StoreMessagingException(ex);
        }
    }

    protected boolean midMatch(String driver, String instance) {
        // A null on either side acts as a wildcard and always matches.
        if (driver == null || instance == null) return true;
        else return driver.equals(instance);
    }

    protected void doCallback(StoreCallbackEndpoint.CallbackType ccType) {
        Iterator<StoreCallbackEndpoint> handlers = callbackMap.getAll(ccType);
        // getAll may return null when no handler is registered for the type.
        while (handlers != null && handlers.hasNext()) {
            StoreCallbackEndpoint handler = handlers.next();
            // Null entries are skipped. Inactive handlers are removed as they are found, so they
            // are never notified again.
            if (handler != null) {
                if (handler.isActive()) {
                    handler.notify(ccType);
                } else {
                    handlers.remove();
                }
            }
        }
    }

    @Override
    public void registerStoreCallback(StoreCallbackEndpoint location, StoreCallbackEndpoint.CallbackType ccType) {
        callbackMap.put(ccType, location);
    }
}
