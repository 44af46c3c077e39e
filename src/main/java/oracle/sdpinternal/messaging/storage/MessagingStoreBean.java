package oracle.sdpinternal.messaging.storage;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.EngineLocator;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.QueueInfoCommandMessage;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.RoutingInfo;
import oracle.sdpinternal.messaging.StoreMessagingException;
import oracle.sdpinternal.messaging.StoreTransportException;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.sdpinternal.messaging.storage.AuthorizationContext.AuthorizationState;
import oracle.sdpinternal.messaging.storage.AuthorizationContext.InvocationType;
import oracle.sdpinternal.messaging.storage.StoreCallbackEndpoint.CallbackType;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * The SDP@Messaging MessagingStore service that exposes access to the repository.
 *
 */

/**
 * This is the messaging modules implementation of the MessagingStore session bean.
 * This is the repository of all of the application/device communication info,
 * message information and gateway registrations.
 */

public class MessagingStoreBean
    implements MessagingStore, SessionBean {

    /**
     * This class's logger.
     */
    private static final Logger<CoreLogMessages> sLogger =
        LogFactory.getLogger(MessagingStoreBean.class);

    /**
     * Bean versioning attribute.
     */
    private static final long serialVersionUID = -7425511503041292910L;

    /**
     * Default gateway name.
     */
    protected static final String DEFAULT = "default";

    /**
     * SessionContext
     */
    private SessionContext sessionContext;

    /**
     * Reference to persistent store of messaging registration, message status, etc. information.
     */
    private StoreRealization store;

    /**
     * Encapsulated context for this session invocation.
     */
    private AuthorizationContext authContext;

    /**
     * The session bean creation method.
     */
    public void ejbCreate() throws CreateException,
        EJBException {
        authContext = new AuthorizationContext();
        try {
            store = StoreFactory.getInstance().getStoreInstance(authContext);
        } catch (MessagingException e) {
            throw new CreateException(e.getMessage());
        }
    }

    /**
     * The session bean removal method.
     */
    public void ejbRemove() throws EJBException,
        RemoteException {

        if (store != null) {
            store.close();
        }
    }

    /**
     * The activation notification method.
     */
    public void ejbActivate() throws EJBException,
        RemoteException {
    }

    /**
     * The passivation notification method.
     */
    public void ejbPassivate() throws EJBException,
        RemoteException {
    }

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException, RemoteException {
		this.sessionContext = sessionContext;
	}
	
	/**
     * Routine to call authorize for an API request, logging more information.
     */
    private AuthorizationState authorizeRequest(String knownAuthId, RequestInfo info,
                                                InvocationType type, String operation) {
        sLogger.finest("Authorizing request for operation " + operation);

        return authorizeRequest(knownAuthId, info, type);
    }

    /**
     * Routine to call authorize for an API request.
     */
    private AuthorizationState authorizeRequest(String knownAuthId, RequestInfo info,
                                                InvocationType type) {
        String principal = null;

        if (info.isInternal()) { // Internally generated command
            authContext.setState(AuthorizationState.AUTHORIZED);
            return AuthorizationState.AUTHORIZED;
        }
        // If the object is not known yet and the requester is in the ANY role, use the
        // principal from the RequestInfo
        else if (knownAuthId == null && SecurityUtil.isAnyPrincipal(info.getSecurityPrincipal())) {
            principal = info.getSecurityPrincipal();
        }
        // or an indirect call, trust the caller was authenticated locally
        else if (type == InvocationType.JMS) {
            sLogger.finest("Indirect store invocation, getting principal from RequestInfo");
            principal = info.getSecurityPrincipal();
        }
        // or direct EJB call without the claimed value, use the caller's principal as known to the
        // app server
        else if (type == InvocationType.EJB && !info.getClientType().isIndirect()) {
            sLogger
                .finest("Direct EJB store invocation, getting principal from EJBContext");
            // caller's principal as known to the app server
            principal = this.sessionContext.getCallerPrincipal().getName();
        }
        // or indirect EJB call, use value from RequestInfo of caller
        else if (type == InvocationType.EJB && info.getClientType().isIndirect()) {
            sLogger.finest("Indirect store invocation getting principal "
                + "from RequestInfo");
            principal = info.getSecurityPrincipal();
        }

        authContext.setPrincipal(principal);

        String requesterId =
            SecurityUtil.makeAuthorizationID(info.getApplicationName(), principal);

        // If the object being called is not known yet, then return passing in the claimed or
        // caller's principal
        if (knownAuthId == null) {
            if (sLogger.isFinerLoggable()) {
                sLogger.finer("Messaging Object being authorized does not exist "
                    + "(requester was " + requesterId + ")");
            }

            info.setSecurityPrincipal(principal);

            authContext.setState(AuthorizationState.NON_EXISTENT);

            return AuthorizationState.NON_EXISTENT;
        }

        if (sLogger.isFinerLoggable()) {
            sLogger.finest("Testing authorization ID " + requesterId + " against known ID " + knownAuthId);
        }

        // Authorize against the ID of the message and the claimed or caller's principal
        if (AuthorizationContext.authorize(knownAuthId, requesterId)) {
            if (SecurityUtil.isAnyPrincipal(knownAuthId)) {
                info.setSecurityPrincipal("<ANY>");
            } else {
                info.setSecurityPrincipal(principal);
            }
            authContext.setState(AuthorizationState.AUTHORIZED);
            return AuthorizationState.AUTHORIZED;
        } else {
            authContext.setState(AuthorizationState.NOT_AUTHORIZED);
            return AuthorizationState.NOT_AUTHORIZED;
        }
    }

    /**
     * Records a message being sent from the messaging engine to a client gateway.
     */
    public void recordOutboundMessage(RequestInfo info, Message message) throws TransportException {
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.JMS, "recordOutboundMessage");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreTransportException(TransportExceptionType.NOT_ALLOWED,
                    "Client information conflicts with existing registered client");
        }

        try {
            store.recordOutboundMessage(info, message);
        } catch (StoreTransportException e) {
            this.sessionContext.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Records a message being received by the messaging engine.
     */
    public void recordInboundMessage(RequestInfo info,
                                     Message message) throws TransportException {
        try {
            store.recordInboundMessage(info, message);
        } catch (StoreTransportException e) {
            this.sessionContext.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Updates a recorded inbound message.
     */
    public void updateRecordedInboundMessage(RequestInfo info,
                                             Message message) throws TransportException {
        try {
            store.updateRecordedInboundMessage(info, message);
        } catch (StoreTransportException e) {
            this.sessionContext.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Records an update in status of a particular message being harvested by the engine from the
     * client gateway.
     */
    public Status recordStatusUpdate(Status status) throws TransportException {
        return store.recordStatusUpdate(status);
    }

    /**
     * Records an update in processing state of a message
     */
    public void recordProcessingUpdate(String messageId, Address address, ProcessingState state) throws TransportException {
        store.recordProcessingUpdate(messageId, address, state);
    }

    /**
     * Retrieves the processing state for a message
     */
    public ProcessingState getProcessingState(String messageId, Address address) {
        return store.getProcessingState(messageId, address);
    }

    /**
     * Retrieve the application's message ID that corresponds to a message.
     */
    public String getMessageId(String messageId) throws TransportException {
        return store.getMessageId(messageId);
    }

    /**
     * Retrieves the gateway message IDs for a message and access point.
     */
    public List<String> getGatewayMessageIds(String messageId, Address address) {
        return store.getGatewayMessageIds(messageId, address);
    }

    /**
     * Retrieve the Address that defines the root of the failover
     * chain for the provided status object
     */
    public Address getFailoverAddressChainRoot(Status status) {
        return store.getFailoverAddressChainRoot(status);
    }

    /**
     * Increments the number of messages currently resent for a particular access point.
     */
    public void incrementCurrentResend(String messageId, Address address) {
        store.incrementCurrentResend(messageId, address);
    }

    /**
     * Resets the number of messages currently resent for a particular access point.
     */
    public void resetCurrentResend(String messageId, Address address) {
        store.resetCurrentResend(messageId, address);
    }

    /**
     * Retrieves the number of messages currently resent for a particular access point.
     */
    public int getCurrentResend(String messageId, Address address) {
        return store.getCurrentResend(messageId, address);
    }

    /**
     * Records a session associated with a particular endpoint that is currently being utilized
     * to connect with the messaging system via a provided application name.
     */
    public void establishApplicationSession(Address accessPoint, String sessionId,
                                            String applicationName) {
        store.establishApplicationSession(accessPoint, sessionId, applicationName);
    }

    /**
     * Records a session associated with a particular endpoint that is no longer connected with
     * the messaging system via a provided application name.
     */
    public void endApplicationSession(Address accessPoint, String applicationName) {
        store.endApplicationSession(accessPoint, applicationName);
    }

    /**
     * Looksup a session associated with a particular endpoint that is currently connected to the
     * messaging system via a provided application name.
     */
    public String lookupApplicationSession(Address address, String applicationName) {
        return store.lookupApplicationSession(address, applicationName);
    }

    /**
     * Records a session associated with a particular endpoint that is currently being utilized
     * to connect with the messaging system via a provided driver address.
     */
    public void establishDriverSession(Address accessPoint, String sessionId) {
        store.establishDriverSession(accessPoint, sessionId);
    }

    /**
     * Records a session associated with a particular endpoint that is no longer connected with
     * the messaging system via a provided driver address.
     */
    public void endDriverSession(Address accessPoint) {
        store.endDriverSession(accessPoint);
    }

    /**
     * Looksup a session associated with a particular endpoint that is currently connected to the
     * messaging system via a provided driver address.
     */
    public String lookupDriverSession(Address address) {
        return store.lookupDriverSession(address);
    }

    /**
     * Retrieves information for the specified client type from the repository.
     */
    public ClientInfo getClientInfo(String type) {
        return store.getClientInfo(type);
    }

    /**
     * Retrieves specified access points for use in message delivery from the repository.
     */
    public List<RoutingInfo> getAccessPoints(DeliveryType type,
												String applicationName) {
        return store.getAccessPoints(type, applicationName);
    }

    /**
     * Retrieves all registered access points for use in message delivery from the repository.
     */
    public List<RoutingInfo> getAllAccessPoints() {
        return store.getAllAccessPoints();
    }

    /**
     * Retrieves all registered message filters from the repository.
     */
    public List<MessageFilter> getAllMessageFilters() {
        return store.getAllMessageFilters();
    }

    /**
     * Retrieves status for all access points for the specified message ID from the repository.
     */
    public List<Status> getStatus(String messageId) {
        return store.getStatus(messageId);
    }

    /**
     * Retrieves status for the specified set of access points for the specified message ID from the
     * repository.
     */
    public List<Status> getStatus(String messageId, List<Address> addresses) {
        return store.getStatus(messageId, addresses);
    }

    /**
     * Retrieves a resend recipient for the specified message ID, gateway ID, and recipient.
     */
    public Address getResendRecipient(String messageId, String gatewayId, String recipient) {
        return store.getResendRecipient(messageId, gatewayId, recipient);
    }

    /**
     * Register (create) a new application or driver into the messaging system.
     */
    public QueueInfoCommandMessage register(RequestInfo info) throws MessagingException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "register");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Application information conflicts with " +
                "another registered client");
        }
        store.register(info);
        // Pass back the engine list of Queues
        return EngineLocator.getInstance().getEngineQueues();
    }

    /**
     * Registers a message endpoint with the messaging system.
     */
    public void registerAccessPoint(RequestInfo info,
                                    AccessPoint accessPoint) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "registerAccessPoint");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.registerAccessPoint(info, accessPoint);
    }

    /**
     * Unregisters a message endpoint with the messaging system.
     */
    public void unregisterAccessPoint(RequestInfo info,
                                      AccessPoint accessPoint) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "unregisterAccessPoint");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Not authorized to unregister access point " +
					                        accessPoint);
        }
        store.unregisterAccessPoint(info, accessPoint);
    }

    /**
     * Retrieves all access points enabled for the provided driver address.
     */
    public List<AccessPoint> getAccessPoints(RequestInfo info) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "getAccessPoints");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Request information conflicts with " +
                "another registered client");
        }
        return store.getAccessPoints(info);
    }

    /**
     * Registers a message filter with the messaging system.
     */
    public void registerMessageFilter(RequestInfo info,
                                      MessageFilter messageFilter) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "registerMessageFilter");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.registerMessageFilter(info, messageFilter);
    }

    /**
     * Unregisters a message filter with the messaging system.
     */
    public void unregisterMessageFilter(RequestInfo info,
                                        MessageFilter messageFilter) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "unregisterMessageFilter");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.unregisterMessageFilter(info, messageFilter);
    }

    /**
     * Retrieves all message filters for the provided driver address.
     */
    public List<MessageFilter> getMessageFilters(RequestInfo info) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "getMessageFilters");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Request information conflicts with " +
                "another registered client");
        }
        return store.getMessageFilters(info);
    }

    /**
     * Registers a queue or topic URL for a client to receive messages from the engines.
     */
    public void registerReceivingURL(RequestInfo info,
                                     String url) throws MessagingException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "registerReceivingURL");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.registerReceivingURL(info, url);
    }

    /**
     * Unregisters a queue or topic URL for a client to receive messages from the engines.
     */
    public void unregisterReceivingURL(RequestInfo info) throws MessagingException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.EJB, "unregisterReceivingURL");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.unregisterReceivingURL(info);
    }

    /**
     * Retrieves status for all access points for the specified message ID from the repository.
     */
    public List<Status> getStatus(RequestInfo info,
								  String messageId) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getMessageAuthorizationID(messageId), info,
                 InvocationType.EJB, "getStatus");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Not authorized to get status for message ID "
                                            + messageId);
        }
        return store.getStatus(info, messageId);
    }

    /**
     * Retrieves status for the specified set of access points for the specified message ID from the
     * repository.
     */
    public List<Status> getStatus(RequestInfo info,
								  String messageId,
								  List<Address> addresses) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getMessageAuthorizationID(messageId), info,
                         InvocationType.EJB, "getStatus");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Not authorized to get status for message ID "
                                            + messageId);
        }
        return store.getStatus(info, messageId, addresses);
    }

    /**
     * Retrieve a set of Delivery Types that the Messaging System supports.
     */
    public Set<DeliveryType> getSupportedDeliveryTypes() throws MessagingException {
        return store.getSupportedDeliveryTypes();
    }

    /**
     * Retrieve a set of Channel Types that the Messaging System supports.
     */
    public Set<String> getSupportedChannels() throws MessagingException {
        return store.getSupportedChannels();
    }

    /**
     * Retrieves a unique message from the repository.
     */
    public Message retrieveMessage(RequestInfo info,
								   String messageId) throws MessagingException,
        NoPermissionException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getMessageAuthorizationID(messageId), info,
                         InvocationType.EJB, "retrieveMessage");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new NoPermissionException("Not authorized to retrieve message with ID "
                                            + messageId);
        }
        return store.retrieveMessage(info, messageId);
    }

    /**
     * Retrieves all driver info objects from the repository
     */
    public Map<String, DriverInfo> getAllDrivers() {
        return store.getAllDrivers();
    }

    /**
     * Adds a driver info object into the repository.
     */
    public boolean registerDriverInfo(DriverInfo driverInfo) throws TransportException {
        return store.registerDriverInfo(driverInfo);
    }

    /**
     * Removes a driver info object from the repository.
     */
    public boolean unregisterDriverInfo(String drivername) {
        return store.unregisterDriverInfo(drivername);
    }

    /**
     * Persists a message entering the messaging system with a unique ID.
     */
    public void storeMessage(RequestInfo info,
                             Message message) throws MessagingException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.JMS, "storeMessage");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.storeMessage(info, message);
    }

    /**
     * Updates the persistence record for a message. This message update routine is used when a
     * client makes modifications to a message with a JMS call, so an error in this update is
     * reported back to the client so the message can be rolled back to the previous state.
     */
    public void updateStoredMessage(RequestInfo info,
                                    Message message) throws MessagingException {
        // If we had a previous registered appSecret, then check if it is authorized
        authorizeRequest(store.getClientAuthorizationID(info.getApplicationName()), info,
                         InvocationType.JMS, "updateStoredMessage");
        if (authContext.getState() == AuthorizationState.NOT_AUTHORIZED) {
            throw new StoreMessagingException("Request information conflicts with " +
                "another registered client");
        }
        store.updateStoredMessage(info, message);
    }

    /**
     * Retrieves a unique message from the repository.
     */
    public Message retrieveMessage(String messageId) throws MessagingException,
        NoPermissionException {
        return store.retrieveMessage(messageId);
    }

    /**
     * Invalidates a specified message in the repository
     */
    public void invalidateMessage(RequestInfo info,
								  String messageId) throws MessagingException,
        NoPermissionException {
        store.invalidateMessage(info, messageId);
    }

    /**
     * Replaces a message in the repository
     */
    public void replaceMessage(RequestInfo info,
                               String messageId,
                               Message message) throws MessagingException,
        NoPermissionException {
        store.replaceMessage(info, messageId, message);
    }

    /**
     * Retrieves a group of message IDs based on the provided query in the repository
     */
    public List<String> retrieveMessageIDs(RequestInfo info,
                                           MessageQuery messageQuery) throws MessagingException {
        return store.retrieveMessageIDs(info, messageQuery);
    }

    /**
     * Stores a message that has been transformed to support a specific DeliveryType.
     */
    public void storeTransformedMessage(String messageId, DeliveryType deliveryType,
                                        Message message) throws MessagingException,
        NoPermissionException {
        store.storeTransformedMessage(messageId, deliveryType, message);
    }

    /**
     * Retrieves a message that has been transformed to support a specific DeliveryType.
     */
    public Message retrieveTransformedMessage(String messageId, DeliveryType deliveryType) throws MessagingException,
    NoPermissionException {
        return store.retrieveTransformedMessage(messageId, deliveryType);
    }

    /**
     * Registers a store callback with a specific StoreCallback endpoint. 
     */
    public void registerStoreCallback(StoreCallbackEndpoint endpoint,
    								  CallbackType callbackType) {
    	store.registerStoreCallback(endpoint, callbackType);
    }


}
