/*
 * Finds which client access point receives an inbound message and decides whether per-owner
 * message filters accept it, reading both from the messaging store. One instance is created lazily
 * through a holder class and shared by all callers. The constructor looks up the store once; if
 * that fails, the error is logged and requireStore retries on later use. Only the store is kept:
 * each call rebuilds its filter chains or router from fresh store data.
 */
package oracle.sdpinternal.messaging;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.filter.MessageFilterChain;
import oracle.sdpinternal.messaging.filter.MessageFilterImpl;
import oracle.sdpinternal.messaging.storage.MessagingStore;
import oracle.sdpinternal.messaging.util.Normalizer;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Client locator
 * 
 */
public class ClientLocatorImpl implements ClientLocator {
    /* logger instance */
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ClientLocatorImpl.class);

    /**
     * Volatile so a store set by requireStore on one thread is seen by other threads; null means
     * no lookup has succeeded yet.
     */
    private volatile MessagingStore store;

    private ClientLocatorImpl() {

        try {
            store = getStore();
        } catch (TransportException e) {
            sLogger.log(CoreLogMessages.SDP_25035_ERROR, e);
        }

    }

    /**
     * The JVM initializes this holder only on the first getInstance call, and only once, so
     * exactly one instance is created without explicit locking.
     */
    private static class ClientLocatorImplHolder { 
        public static ClientLocatorImpl instance = new ClientLocatorImpl();
    }

    public static ClientLocatorImpl getInstance() {
        return ClientLocatorImplHolder.instance;
    }

    private MessagingStore getStore() throws TransportException {

        try {
            return EngineLocator.getInstance().getStore();
        } catch (Exception e) {
            throw new TransportException(TransportExceptionType.FAILED_TO_GET_STORE, "Cannot lookup store in Driver Locator.", e);
        }
    }

    /**
     * Retries the lookup while the field is null; a failure here throws IllegalStateException
     * instead of being logged.
     */
    private MessagingStore requireStore() {
        if (store == null) {
            try {
                store = getStore();
            } catch (TransportException e) {
                throw new IllegalStateException("Cannot lookup store in Driver Locator.", e);
            }
        }
        return store;
    }

    public MessageFilter.Action applyMessageFilters(String owner, Message message) {

        Map<String, MessageFilterChain> messageFilters = buildMessageFilters();

        // ACCEPT also stands when the owner has no chain, so an owner without filters lets every
        // message through.
        MessageFilter.Action action = MessageFilter.Action.ACCEPT; // use ACCEPT by default

        MessageFilterChain chain = messageFilters.get(owner);
        if (chain != null) {
            sLogger.finer(new Object[] {"Using filter chain: " + chain.toString()});
            try {
                if (chain.accepts(message)) {
                    action = MessageFilter.Action.ACCEPT;
                } else {
                    action = MessageFilter.Action.REJECT;
                }
            } catch (MessagingException e) {
                // A filter that throws during evaluation leads to rejection.
                sLogger.throwing("Error applying message filters, rejecting message", e);
                action = MessageFilter.Action.REJECT;
            }
        }

        return action;
    }

    /**
     * Reads every filter from the store on each call and groups them into one chain per owner, in
     * the order the store returns them; for example, filters A1, B1, A2 give chain A = [A1, A2]
     * and chain B = [B1].
     */
    private Map<String, MessageFilterChain> buildMessageFilters() {
        // rebuild message filters
        sLogger.finer(new Object[] {"Rebuilding message filter chains from Store"});

        List<MessageFilterImpl> messageFilters = (List<MessageFilterImpl>) (List) requireStore().getAllMessageFilters();

        Map<String, MessageFilterChain> owners = new ConcurrentHashMap<String, MessageFilterChain>();

        if (messageFilters != null) {
            for (int i = 0; i < messageFilters.size(); i++) {
                MessageFilterImpl filter = messageFilters.get(i);
                sLogger.finer(new Object[] {"Adding filter: (" + filter.getOwner() + "_" + filter.getOrder() + ") " + filter.toString()});

                MessageFilterChain chain = owners.get(filter.getOwner());
                if (chain == null) {
                    chain = new MessageFilterChain(filter.getOwner());
                    owners.put(filter.getOwner(), chain);
                }

                chain.add(filter);
            }
        }
        return owners;
    }

    public RoutingInfo resolveAccessPoint(Message message) {

        // message is checked for the SDPAddresses, if any
        Address[] sdpAddresses = message.getRecipients();
        if (sdpAddresses != null && sdpAddresses.length != 0) {
            // get the first address
            Address sdpAddress = sdpAddresses[0];

            DeliveryType deliveryType = sdpAddress.getDeliveryType();
            String originalValue = sdpAddress.getValue();

            // only get the access points which match the value for the name based lookup (fast)
            String normalizedValue = Normalizer.normalizeAddress(originalValue, deliveryType);
            // Only access points stored under this delivery type and normalized value are fetched,
            // so the router built next holds just this address's candidates and picks the deepest
            // keyword match among them.
            List<RoutingInfo> accessPoints = requireStore().getAccessPoints(deliveryType, normalizedValue);

            AccessPointRouter router = new AccessPointRouter(accessPoints);
            return router.resolveAccessPoint(message);
        }
        // A message whose recipients are null or empty resolves to no access point.
        return null;

    }

}
