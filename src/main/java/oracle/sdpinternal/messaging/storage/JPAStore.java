/*
 * Persists and queries messaging state through one JPA EntityManager: message bodies,
 * per-recipient delivery attempts and their statuses, application and driver session mappings,
 * client and driver registrations, access points, message filters, and management searches and
 * purges. Outbound and inbound recording first creates one MessageDeliveryContext per message id
 * and then a DeliveryAttempt per recipient; status and processing updates later find those
 * attempts again by message id plus recipient, or by gateway id. The EntityManager is resolved
 * once in the constructor and shared by every method, several of which join the caller's
 * transaction before writing. Changes to drivers, access points and filters call doCallback with
 * the matching CallbackType so listeners can reload.
 */
package oracle.sdpinternal.messaging.storage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.NotSupportedException;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.AccessPointImpl;
import oracle.sdpinternal.messaging.AccessPointWrapper;
import oracle.sdpinternal.messaging.AccessPointWrapperPK;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.QueueInfoCommandMessage;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.RoutingInfo;
import oracle.sdpinternal.messaging.StatusImpl;
import oracle.sdpinternal.messaging.StoreMessagingException;
import oracle.sdpinternal.messaging.StoreTransportException;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.sdpinternal.messaging.filter.MessageFilterChain;
import oracle.sdpinternal.messaging.filter.MessageFilterImpl;
import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.DriverInstance;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;
import oracle.sdpinternal.messaging.storage.AuthorizationContext.AuthorizationState;
import oracle.sdpinternal.messaging.storage.StoreCallbackEndpoint.CallbackType;
import oracle.sdpinternal.messaging.storage.entity.ApplicationSessionMapping;
import oracle.sdpinternal.messaging.storage.entity.ApplicationSessionPK;
import oracle.sdpinternal.messaging.storage.entity.Client;
import oracle.sdpinternal.messaging.storage.entity.ClientInstance;
import oracle.sdpinternal.messaging.storage.entity.ClientParameter;
import oracle.sdpinternal.messaging.storage.entity.Driver;
import oracle.sdpinternal.messaging.storage.entity.DriverSessionMapping;
import oracle.sdpinternal.messaging.storage.entity.MessageWrapper;
import oracle.sdpinternal.messaging.storage.entity.Queue;
import oracle.sdpinternal.messaging.storage.entity.TransformedMessageEntry;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.util.UUIDGenerator;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class JPAStore extends StoreRealization {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JPAStore.class);
    /**
     * Status content longer than this is cut down in recordStatusUpdate; for example a
     * 1500-character content keeps only its first 1024 characters.
     */
    public static final int MAX_STATUS_CONTENT_LENGTH = 1024;
    /**
     * Read by the RequestInfo overloads of getStatus and retrieveMessage, which hand out data only
     * while its state is AUTHORIZED.
     */
    private AuthorizationContext authContext;
    /**
     * The single persistence context used by every method; the constructor guarantees it is
     * non-null, so no later method checks it.
     */
    private EntityManager em;

    /**
     * Stores the authorization context and this instance's id, then resolves the EntityManager by
     * JNDI name; both a naming failure and a null lookup result are logged as incidents and end
     * construction with a StoreMessagingException.
     */
    public JPAStore(AuthorizationContext authContext) throws MessagingException {
        this.authContext = authContext;
        // Stamped into every MessageDeliveryContext this store creates; canServerResendMessage
        // later maps it back to a container name.
        nsInstanceId = MessagingUtil.getInstanceId();
        try {
            em = (EntityManager) new InitialContext().lookup("java:comp/env/messagingContext");
        } catch (NamingException ne) {
            sLogger.log(CoreLogMessages.SDP_25109_INCIDENT_ERROR, ne);
            throw new StoreMessagingException(ne);
        }
        // A lookup can succeed yet bind null; rejecting that here keeps every later em call from
        // failing far from its cause.
        if (em == null)
        {
            sLogger.log(CoreLogMessages.SDP_25109_INCIDENT_ERROR);
            throw new StoreMessagingException("JPA Persistence Context is null");
        }
    }

    @Override
    public void recordOutboundMessage(RequestInfo requestInfo, Message msg) throws StoreTransportException {
        if (requestInfo.isInternal()) return;
        updateClientInfo(requestInfo);
        try {
            // Finding before persisting keeps a single context per message id when the same
            // message is recorded more than once.
            MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class, msg.getId());
            if (mdc == null) {
                mdc = new MessageDeliveryContext(msg, requestInfo, OperationType.SEND, nsInstanceId);
                em.persist(mdc);
            }
            // Runs even when the context already existed, so recording the same recipient twice
            // ends in DUPLICATE_MESSAGE_RECORD.
            updateMessageRecord(msg);
        } catch (PersistenceException pe) {
            sLogger.log(CoreLogMessages.SDP_25101_WARNING, pe);
        }
    }

    @Override
    public void recordInboundMessage(RequestInfo requestInfo, Message msg) throws TransportException {
        em.joinTransaction();
        try {
            MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class, msg.getId());
            if (mdc == null) {
                mdc = new MessageDeliveryContext(msg, requestInfo, OperationType.RECEIVE, nsInstanceId);
                em.persist(mdc);
            }
            updateMessageRecord(msg);
        } catch (PersistenceException pe) {
            sLogger.log(CoreLogMessages.SDP_25101_WARNING, pe);
        }
    }

    @Override
    public void updateRecordedInboundMessage(RequestInfo requestInfo, Message msg) throws TransportException {
        em.joinTransaction();
        MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class, msg.getId());
        if ( mdc != null )
            mdc.application = requestInfo.getApplicationName();
        else {
            sLogger.log(CoreLogMessages.SDP_25731_WARNING, new Object[] { msg.getId() });
            mdc = new MessageDeliveryContext(msg, requestInfo, OperationType.RECEIVE, nsInstanceId);

        }
        em.merge(mdc);
    }

    /**
     * Records recipients in array order; the first duplicate stops the loop, leaving earlier
     * recipients' attempts already persisted in the current transaction.
     */
    private void updateMessageRecord(Message msg) throws StoreTransportException {
        Address[] recipients = msg.getRecipients();
        for ( Address recipient : recipients ) {
            populateDeliveryTable(msg, (AddressImpl)recipient, false);
        }
    }

    /**
     * Builds the head of a delivery chain from the message id, recipient, senders, resend flag and
     * the message's maximum resend count; its tlDeliveryId is the key checked for an existing row.
     */
    private void populateDeliveryTable(Message msg, AddressImpl recipient, boolean resendObject) throws StoreTransportException {
        DeliveryAttempt da = DeliveryAttempt.initDeliveryChain(msg.getId(), recipient, msg.getSenders(), resendObject, msg.getMessageInfo().getMaxResend());
        DeliveryAttempt existing = em.find(DeliveryAttempt.class,da.tlDeliveryId);
        if (existing != null) {
            //Throw duplicate message exception
            throw new StoreTransportException(TransportExceptionType.DUPLICATE_MESSAGE_RECORD,"Message record already exists for recipient " + recipient.toExternalFormat());
        }
        else {
            em.persist(da);
        }
    }

    @Override
    public Status recordStatusUpdate(Status status) throws TransportException {
        if ( status == null )
            throw new StoreTransportException(TransportExceptionType.INVALID_STATUS, "Null status object");
        // Ensure status content remains within limit
        if ( status.getContent() != null && status.getContent().length() > MAX_STATUS_CONTENT_LENGTH )
            ((StatusImpl)status).setContent(status.getContent().substring(0, MAX_STATUS_CONTENT_LENGTH));
        String gmid = status.getGatewayMessageId();
        // If both Message ID and Gateway ID are null throw invalid message ID
        if ( status.getMessageId() == null && gmid == null )
            throw new StoreTransportException(TransportExceptionType.INVALID_MESSAGE_ID,"Status must contain Message ID or Gateway ID");
        // Correlation prefers the message id with the status address and falls back to the gateway
        // id only when the message id is null.
        DeliveryAttempt da = lookupDeliveryObject(status);
        if ( da == null )  {
            if (sLogger.isFinerLoggable())
                sLogger.finer(new Object[] { "Cannot correlate status with any delivery attemp. " + status });
            return null;
        } else {
            da.updateStatus(status);
            return da.currentStatus;
        }
    }

    @Override
    public void recordProcessingUpdate(String messageId, Address recipient, ProcessingState state) throws TransportException {
        DeliveryAttempt da = lookupDeliveryObject(messageId, (AddressImpl)recipient);
        // A resend without an existing delivery record establishes the recipient anew
        if ( da == null && state == ProcessingState.RESEND ) {
            establishNewRecipients(messageId, recipient);
        } else if ( da == null ) {
            throw new IllegalStateException("da==null for mid=" + messageId +
                                            " recipient=" + recipient + "stateChange=" + state );
        }else {
            da.updateState(state);
        }
    }

    /**
     * Marks as REPLACED every head attempt of the message whose original recipient id equals the
     * new recipient's original recipient id, then persists a new chain flagged as a resend.
     * Example: message M has heads for A and B and a resend arrives for A2 whose original
     * recipient is A; the A head becomes REPLACED, B stays, and a chain for A2 is added.
     */
    private void establishNewRecipients(String messageId, Address recipient) throws TransportException {
        // Mark existing head attempts for the same original recipient as replaced
        Query q = em.createQuery("SELECT da from DeliveryAttempt da where da.mid = :mid AND da.head = true");
        q.setParameter("mid",messageId);
        List<DeliveryAttempt> list = q.getResultList();
        for ( int i=0; i<list.size(); i++ ) {
            DeliveryAttempt da = list.get(i);
            String origRecipientId = da.originalRecipient.getRecipientId();
            // Heads whose original recipient id is null are never marked replaced.
            if ( origRecipientId != null &&
                 origRecipientId.equals(((AddressImpl)recipient).getOriginalRecipient().getRecipientId()) ) {
                da.updateState(ProcessingState.REPLACED);
            }
        }

        // The message is needed only as input for initDeliveryChain; a missing message, or one
        // that retrieveMessage rejects as invalidated, is replaced by a bare MessageImpl carrying
        // just the id.
        Message msg = null;
        try {
            msg = retrieveMessage(messageId);
        } catch (MessagingException me) {
            // a message that cannot be read is made anew below, as one that is gone
        }
        if (msg == null) {
            msg = new MessageImpl();
            msg.setId(messageId);
        }
        //Now we can establish a new delivery object for resend
        populateDeliveryTable(msg, (AddressImpl)recipient, true);
   }

    @Override
    public ProcessingState getProcessingState(String messageId, Address recipient) {
        ProcessingState state  = null;
        DeliveryAttempt da = lookupDeliveryObject(messageId, (AddressImpl)recipient);
        if ( da != null )
            state = da.getProcessingState();
        return state;
    }

    /**
     * Uses the message id path when present; the gateway id path accepts only a single match, so
     * zero or several attempts sharing one gateway id give null and the status is left
     * uncorrelated.
     */
    private DeliveryAttempt lookupDeliveryObject(Status status) {
        DeliveryAttempt da = null;
        if ( status.getMessageId() != null ) {
            AddressImpl address = (AddressImpl)status.getAddress();
            da = lookupDeliveryObject(status.getMessageId(), address);
        } else if ( status.getGatewayMessageId() != null) {
            Query q = em.createQuery("SELECT da from DeliveryAttempt da where da.gmid = :gmid");
            q.setParameter("gmid", status.getGatewayMessageId());
            List<DeliveryAttempt> list = q.getResultList();
            if (list != null && list.size() == 1)
                da = list.get(0);
        }
        return da;
    }

    /**
     * A null message id or address returns null without touching the database; otherwise the
     * primary key comes from a lookup object built the same way as the stored one.
     */
    private DeliveryAttempt lookupDeliveryObject(String messageId, AddressImpl address) {
        DeliveryAttempt da = null;
        if (messageId != null && address != null) {
            DeliveryAttempt lookup = DeliveryAttempt.getLookupAttemptObject(messageId, address);
            da = em.find(DeliveryAttempt.class,lookup.tlDeliveryId);
        }
        return da;
    }

    @Override
    public String getMessageId(String gatewayMessageID) throws TransportException {
        Query q = em.createQuery("SELECT da from DeliveryAttempt da where da.gmid = :gmid");
        q.setParameter("gmid",gatewayMessageID);
        List<DeliveryAttempt> list = q.getResultList();
        if (list != null && list.size() == 1) {
            return list.get(0).mid;
        }
        return null;
    }

    @Override
    public List<String> getGatewayMessageIds(String messageID,
                                             Address recipient) {
      // Not implemented
      return null;
    }

    @Override
    public Address getFailoverAddressChainRoot(Status status) {
        DeliveryAttempt da = lookupDeliveryObject(status);
        if (da == null)
            return null;
        Address clusterAddressRoot = da.addressChain;
        return clusterAddressRoot;
    }

    @Override
    public void incrementCurrentResend(String messageId, Address recipient) {
        DeliveryAttempt da = lookupDeliveryObject(messageId, (AddressImpl)recipient);
        da.currentResend++;
        while(da.nextDelivery != null) {
          da = da.nextDelivery;
          da.currentResend++;
        }
    }

    @Override
    public void resetCurrentResend(String messageId, Address recipient) {
        DeliveryAttempt da = lookupDeliveryObject(messageId, (AddressImpl)recipient);
        da.currentResend = 0;
        while(da.nextDelivery != null) {
           da = da.nextDelivery;
           da.currentResend = 0;
        }
    }

    @Override
    public int getCurrentResend(String messageId, Address recipient) {
        DeliveryAttempt da =
          lookupDeliveryObject(messageId, (AddressImpl)recipient);
        return da.currentResend;
    }

    @Override
    public void establishApplicationSession(Address recipient, String appName, String instName) {
        ApplicationSessionPK pk = new ApplicationSessionPK();
        pk.address = ((AddressImpl)recipient).toCanonicalString();
        pk.applicationName = appName;
        ApplicationSessionMapping asm = em.find(ApplicationSessionMapping.class,pk);
        if ( asm == null ) {
            asm = new ApplicationSessionMapping(((AddressImpl)recipient).toCanonicalString(), appName, instName,getSessionExpirationTime());
            em.persist(asm);
        } else {
            asm.setInstanceName(instName);
            asm.setExpiration(getSessionExpirationTime());
        }
        if (sLogger.isFinerLoggable())
            sLogger.finer(new Object[] { "Establishing application session for address " +
                          ((AddressImpl)recipient).toCanonicalString() + " for " + appName + ":" + instName });
    }

    @Override
    public void endApplicationSession(Address recipient, String appName) {
        ApplicationSessionPK pk = new ApplicationSessionPK();
        pk.address = ((AddressImpl)recipient).toCanonicalString();
        pk.applicationName = appName;
        ApplicationSessionMapping asm = em.find(ApplicationSessionMapping.class,pk);
        if ( asm != null ) {
            em.remove(asm);
            return;
        }
    }

    @Override
    public String lookupApplicationSession(Address recipient, String appName) {
        String instanceName = null;
        ApplicationSessionPK pk = new ApplicationSessionPK();
        pk.address = ((AddressImpl)recipient).toCanonicalString();
        pk.applicationName = appName;
        ApplicationSessionMapping asm = em.find(ApplicationSessionMapping.class,pk);
        if ( asm == null ) {
            if (sLogger.isFinestLoggable())
                sLogger.finest(new Object[] { "No application session found for address " +
                               ((AddressImpl)recipient).toCanonicalString() });
            return null;
        }
        // The expiry check decides both the removal and the returned instance name, which stays
        // null for an expired mapping.
        boolean expired = isExpired(asm.getExpiration());
        if (expired)
            em.remove(asm);
        else
            instanceName = asm.getInstanceName();

        if (expired) {
            if (sLogger.isFinestLoggable())
                sLogger.finest(new Object[] { "Application session for address "
                               + ((AddressImpl)recipient).toCanonicalString() +
                               " has expired" });
        } else {
            if (sLogger.isFinerLoggable())
                sLogger.finer(new Object[] { "Application session for address "
                               + ((AddressImpl)recipient).toCanonicalString() +
                               " belongs to " + asm.getApplicationName() + ":" + asm.getInstanceName() });
        }
        return instanceName;
    }

    @Override
    public void establishDriverSession(Address recipient, String drName) {
        String addrString = ((AddressImpl)recipient).toCanonicalString();
        DriverSessionMapping dsm = em.find(DriverSessionMapping.class, addrString);
        if (dsm == null) {
            dsm = new DriverSessionMapping(addrString, drName, getSessionExpirationTime());
            em.persist(dsm);
         } else {
            dsm.setExpiration(getSessionExpirationTime());
            dsm.setDriverName(drName);
        }
    }

    @Override
    public void endDriverSession(Address recipient) {
        String addrString = ((AddressImpl)recipient).toCanonicalString();
        DriverSessionMapping dsm = em.find(DriverSessionMapping.class, addrString);
        if (dsm != null)
            em.remove(dsm);
    }

    @Override
    public String lookupDriverSession(Address recipient) {
        String driverName = null;
        String addrString = ((AddressImpl)recipient).toCanonicalString();
        DriverSessionMapping dsm = em.find(DriverSessionMapping.class, addrString);
        if (dsm != null) {
            if (isExpired(dsm.getExpiration()))
                em.remove(dsm);
            else
                driverName = dsm.getDriverName();
        }
        return driverName;
    }

    @Override
    public ClientInfo getClientInfo(String applicationName) {
        Client client = em.find(Client.class, applicationName);
        if (client != null) {
            return client.getClientInfo();
        }
        return null;//no Client found
    }

    private Client getClientEntity(String applicationName) {
      return em.find(Client.class,applicationName);
    }

    // returns the current persisted client data
    private ClientInfo updateClientInfo(RequestInfo requestInfo) {
        Client client = getClientEntity(requestInfo.getApplicationName());
        if (client == null) {
            // no current client information present
            client = new Client(new ClientInfo(requestInfo));
            // merge copies into a managed instance whose reference is discarded, so the returned
            // info comes from the unmanaged new object.
            em.merge(client);
        } else {
            ClientInfo clientInfo = client.getClientInfo();
            if (clientInfo.update(requestInfo)) {
                // update the entity
                em.refresh(client);
                clientInfo = client.getClientInfo();
                clientInfo.update(requestInfo);
            }
            client.merge(em, clientInfo);
        }
        return client.getClientInfo();
    }

    /**
     * The old client's parameter, instance and queue collections are read before merging; removing
     * the new client's members from them leaves only entries the new client dropped. Dropped
     * parameters and instances are deleted, while dropped queues are only merged, not removed.
     */
    public void mergeClient(Client oldClient, Client newClient) {
        Set<ClientParameter> oldClientParameters = oldClient.getParameters();
        Set<ClientInstance> oldClientInstances = oldClient.getInstanceNames();
        List<Queue> oldClientQueues = oldClient.getQueues();
        newClient = em.merge(newClient);
        oldClientParameters.removeAll(newClient.getParameters());
        oldClientInstances.removeAll(newClient.getInstanceNames());
        oldClientQueues.removeAll(newClient.getQueues());       
        for (ClientParameter p : oldClientParameters) {
            em.remove(em.merge(p));
            }
        for (ClientInstance i : oldClientInstances) {
            em.remove(em.merge(i));
        }
        for (Queue q : oldClientQueues) {
            em.merge(q);
        }       
    }
    
    @Override
    public List<RoutingInfo> getAccessPoints(DeliveryType deliveryType, String sourceAddress) {
        ArrayList<RoutingInfo> routingInfos = new ArrayList<RoutingInfo>();
        Query q = null;
        if (deliveryType == DeliveryType.SMS) {
            q = em.createQuery("SELECT ap from AccessPointImpl ap WHERE ap.deliveryType = :deliveryType");
            q.setParameter("deliveryType", deliveryType);
        }
        else {
            q = em.createQuery("SELECT ap from AccessPointImpl ap WHERE ap.deliveryType = :deliveryType AND ap.value = :address");
            q.setParameter("deliveryType",deliveryType);
            q.setParameter("address",sourceAddress);
        }

        List<AccessPointImpl> list = q.getResultList();
        for ( AccessPointImpl accessPoint : list ) {
          List<AccessPointWrapper> applicationList = accessPoint.getClientAccessPoints();
          if ( applicationList.isEmpty() )
            continue;
          AccessPointWrapper wrapper = applicationList.get(0);
          ClientInfo clientInfo = getClientEntity(wrapper.getApplicationName()).getClientInfo();
          RoutingInfo routingInfo = new RoutingInfo(clientInfo, accessPoint);
          routingInfos.add(routingInfo);
        }
        return routingInfos;
    }

    @Override
    public List<RoutingInfo> getAllAccessPoints() {
        HashSet<AccessPoint> accessPoints = new HashSet<AccessPoint>();
        ArrayList<RoutingInfo> routingInfos = new ArrayList<RoutingInfo>();
        Query q = em.createQuery("SELECT wrapper from AccessPointWrapper wrapper");
        List<AccessPointWrapper> list = q.getResultList();
        for ( AccessPointWrapper wrapper : list ) {
          AccessPoint accessPoint = wrapper.getAccessPoint();
          if ( accessPoints.contains(accessPoint) )
            continue;
          ClientInfo clientInfo = getClientEntity(wrapper.getApplicationName()).getClientInfo();
          RoutingInfo routingInfo = new RoutingInfo(clientInfo,accessPoint);
          routingInfos.add(routingInfo);
          accessPoints.add(accessPoint);
        }
        return routingInfos;
    }

    @Override
    public Address getResendRecipient(String messageId, String recipientKey, String senderKey) {
        if ( messageId == null || recipientKey == null || senderKey == null )
            return null;
        DeliveryAttempt lookup = DeliveryAttempt.getLookupAttemptObject(messageId, recipientKey, senderKey);
        DeliveryAttempt da = em.find(DeliveryAttempt.class,lookup.tlDeliveryId);
        if ( da != null )
            return da.addressChain;
        else
            return null;
    }
    
    @Override
    public List<MessageFilter> getAllMessageFilters()
    {
      List<MessageFilter> filters = new ArrayList<MessageFilter>();
      Query query = em.createQuery("SELECT f from MessageFilterImpl f ORDER BY f.order asc");
      List<MessageFilterImpl> list = query.getResultList();
      if ( list != null && list.size() > 0 ) {
        for ( MessageFilter filter : list )
          filters.add(filter);
      }
      return filters;
    }
    

    @Override
    public Map<String,DriverInfo> getAllDrivers() {
        HashMap<String, DriverInfo> drivers = new HashMap<String,DriverInfo>();
        Query q = em.createQuery("SELECT d from Driver d");
        List<Driver> list = q.getResultList();
        if ( list == null || list.size() <= 0)
            return drivers;
        for ( Driver dw : list ) {
            drivers.put(dw.getDriverName(),dw.getDriverInfo());
        }
        return drivers;
    }
    
    @Override
    public boolean registerDriverInfo(DriverInfo info) throws TransportException {
      // A concurrent registration with the same data may make the flush fail,
      // so re-read the database contents, merge/persist and retry.
      Driver driverWrapper= null;
      int retryCount = 5;
      
      while(retryCount > 0) {
          retryCount--;
          // Re-reading each pass is what lets a retry see another node's just-committed
          // registration.
          driverWrapper = em.find(Driver.class, info.getDriverName());
          if (driverWrapper == null) {
              // we got a fresh new driver registration
              em.merge(new Driver(info));
          } else {
              DriverInfo di = driverWrapper.getDriverInfo();
              di.update(info);
              driverWrapper.merge(em, di);
          }
          
          try {
              em.flush();
              // Setting the counter to zero is the only early exit from the loop after a
              // successful flush.
              retryCount = 0;
          } catch (OptimisticLockException ole) {
              sLogger.finer(new Object[] {"Caught OptimisticLockException, will retry: " + ole.getMessage()} );
              // The refresh reloads the current version so the next pass updates against fresh
              // data; it is skipped when the failed pass had created a new driver.
              if (driverWrapper != null)
                  em.refresh(driverWrapper);
          } catch (EntityExistsException eee) {
              sLogger.finer(new Object[] {"Caught EntityExistsException, will retry: " + eee.getMessage()} );
          }
      }
      
      // notify about the driver update
      doCallback(CallbackType.DRIVER_INFO);

      return true;
    }

    @Override
    public boolean unregisterDriverInfo(String driverName) {
       Driver driverWrapper = em.find(Driver.class, driverName);
       if ( driverWrapper != null ) {
           em.remove(driverWrapper);
           doCallback(CallbackType.DRIVER_INFO);
           return true;
       }
       return false;
    }

    @Override
    public void storeMessage(RequestInfo request, Message message) throws MessagingException
    {
        String authID = request.getAuthorizationID();
        if ( request.isInternal() )
           authID = "/";
        storeMessage(authID, message, message.getId());
    }

    /**
     * Joins the caller's transaction and persists the wrapper under an explicit id, which may
     * differ from the message's own id when storing transformed messages.
     */
    private void storeMessage(String authID, Message message, String id)
        throws MessagingException
    {
        em.joinTransaction();
        MessageWrapper mw = new MessageWrapper(message, authID, id);
        em.persist(mw);
    }

    @Override
    public void updateStoredMessage(RequestInfo request, Message message)
        throws MessagingException
    {
        // update authorization ID
        em.joinTransaction();
        String mid = message.getId();
        MessageWrapper mw = em.find(MessageWrapper.class, mid);
        if ( mw != null )
            mw.authorizationID = request.getAuthorizationID();
        else {
            sLogger.log(CoreLogMessages.SDP_25731_WARNING, new Object[] {mid});
            mw = new MessageWrapper(message, request.getAuthorizationID(), mid);
        }
        em.merge(mw);
    }

    @Override
    public Message retrieveMessage(String messageId) throws MessagingException, NoPermissionException
    {
        MessageWrapper mw = em.find(MessageWrapper.class, messageId);
        if (mw == null)
            return null;
        else if (!mw.isValid())
            throw new StoreMessagingException("Message " + messageId + " has been invalidated");
        else
            return mw.message;
    }

    @Override
    public void invalidateMessage(RequestInfo requestInfo, String messageId)
        throws MessagingException, NoPermissionException
    {
        MessageWrapper mw = em.find(MessageWrapper.class, messageId);
        if (mw == null)
            throw new StoreMessagingException("Message " + messageId + " not found in MessageStore, could not invalidate");
        mw.setValidity(false);
    }

    @Override
    public void replaceMessage(RequestInfo requestInfo, String messageId, Message newMessage)
        throws MessagingException, NoPermissionException
    {
        throw new NotSupportedException("replaceMessage operation not supported");
    }

    @Override
    public List<String> retrieveMessageIDs(RequestInfo requestInfo, MessageQuery messageQuery)
        throws MessagingException
    {
        JPAQueryHelper jpaHelper = new JPAQueryHelper();
        Query q = jpaHelper.buildMessageIDQuery(em, requestInfo, messageQuery);
        return q.getResultList();
    }

    @Override
    public void storeTransformedMessage(String parentUMID, DeliveryType deliveryType, Message msg)
        throws MessagingException, NoPermissionException
    {
        if (parentUMID == null)
            throw new StoreMessagingException("Null Message ID not allowed");
        if (deliveryType == null)
            throw new StoreMessagingException("Null DeliveryType not allowed");
        TransformedMessageEntry tme = em.find(TransformedMessageEntry.class,TransformedMessageEntry.getKey(parentUMID, deliveryType));
        if (tme != null)
            throw new StoreMessagingException("Already have a transformed message for this message ID and Delivery Type");
        String newMessageID = msg.getId();
        if (parentUMID.equals(newMessageID))
            newMessageID = UUIDGenerator.getInstance().getID();
        String auth = getMessageAuthorizationID(parentUMID);
        tme = new TransformedMessageEntry(parentUMID, deliveryType, newMessageID);
        storeMessage(auth, msg, newMessageID);
        em.persist(tme);
    }

    @Override
    public Message retrieveTransformedMessage(String parentUMID, DeliveryType deliveryType)
        throws MessagingException, NoPermissionException
    {
        if (parentUMID == null || deliveryType == null)
            return null;
        TransformedMessageEntry tme = em.find(TransformedMessageEntry.class, TransformedMessageEntry.getKey(parentUMID, deliveryType));
        if (tme != null)
            return retrieveMessage(tme.getTransformMessageId());
        else
            return null;
    }

    @Override
    public QueueInfoCommandMessage register(RequestInfo requestInfo)
        throws MessagingException
    {
        if (requestInfo == null || requestInfo.getApplicationName() == null)
            throw new StoreMessagingException("Application information must not be null");
        updateClientInfo(requestInfo);
        return null;
    }

    /**
     * Removes the client and all of its access point registrations; unlike unregisterClient it
     * sends no callback.
     */
    public void unregisterEJBApplicationInfo(RequestInfo requestInfo)
        throws MessagingException
    {
        if (requestInfo == null || requestInfo.getApplicationName() == null)
            throw new StoreMessagingException("Application information must not be null");
        String applicationName = requestInfo.getApplicationName();
        Client client = getClientEntity(applicationName);
        if (client != null) {
            em.remove(client);
            removeAllAccessPoints(applicationName);
        }
    }

    @Override
    public void registerAccessPoint(RequestInfo requestInfo, AccessPoint anAccessPoint)
        throws MessagingException
    {
        if (requestInfo == null || requestInfo.getApplicationName() == null || anAccessPoint == null)
            throw new StoreMessagingException("Application and access point information must not be null");
        AccessPointWrapper wrapper = new AccessPointWrapper((AccessPointImpl)anAccessPoint, requestInfo);
        // check for address overlaps
        checkForAddressConflicts(wrapper);
        checkForIdentifierConflicts(wrapper);
        updateClientInfo(requestInfo);
        em.merge(wrapper);
        // notify about fresh access point
        doCallback(CallbackType.CLIENT_ACCESS_POINT);
    }

    @Override
    public void unregisterAccessPoint(RequestInfo request, AccessPoint anAccessPoint)
        throws MessagingException, NoPermissionException
    {
        if (request == null || request.getApplicationName() == null || anAccessPoint == null)
            throw new StoreMessagingException("Application and access point information must not be null");
        String applicationName = request.getApplicationName();
        String applicationInstanceName = request.getApplicationInstanceName();
        String identifier = getAccessPointKey(anAccessPoint);
        AccessPointWrapperPK pk = new AccessPointWrapperPK(identifier, applicationInstanceName);
        AccessPointWrapper apw = em.find(AccessPointWrapper.class, pk, LockModeType.PESSIMISTIC_READ);
        if (apw == null) {
            StoreTransportException ste = new StoreTransportException(TransportExceptionType.INVALID_END_POINT,"Access point does not exist, cannot unregister");
            throw new StoreMessagingException(ste);
        }
        // validate
        if (!apw.getApplicationName().equals(applicationName)) {
            sLogger.finer(new Object[] {"One or more addresses from Access Point is already registered by another application. AP="+anAccessPoint});
            throw new NoPermissionException(String.format("One or more addresses from Access Point %s is already registered by another application.",anAccessPoint));
        }
        removeAccessPoint(apw);
        doCallback(CallbackType.CLIENT_ACCESS_POINT);
    }

    /**
     * Deletes the registration and flushes so the deletion reaches the database before the locked
     * refresh re-reads the access point's remaining registrations; the access point itself is
     * deleted only when none remain.
     */
    private void removeAccessPoint(AccessPointWrapper apw)
    {
        em.remove(apw);
        em.flush();
        AccessPointImpl apiwrapper = (AccessPointImpl)apw.getAccessPoint();
        em.refresh(apiwrapper, LockModeType.PESSIMISTIC_READ);
        if (apiwrapper.getClientAccessPoints().isEmpty())
            em.remove(apiwrapper);
    }

    /**
     * Loads the application's registrations under a pessimistic read lock, removes each, then
     * removes each registration's access point.
     */
    private void removeAllAccessPoints(String applicationName)
    {
        Query q = em.createQuery("SELECT ap from AccessPointWrapper ap where ap.applicationName = :appName");
        q.setParameter("appName",applicationName);
        q.setLockMode(LockModeType.PESSIMISTIC_READ);
        List<AccessPointWrapper> list = q.getResultList();
        for ( AccessPointWrapper wrapper : list )
            em.remove(wrapper);
        // Without registrations there is nothing more to remove.
        if ( list.isEmpty() )
            return;
        for ( AccessPointWrapper wrapper : list )
            em.remove(wrapper.getAccessPoint());
    }

    /**
     * Expands the new access point and every registered one into concrete addresses and intersects
     * them. An overlap within the same application is allowed only when it is the identical access
     * point, a re-registration; otherwise it is END_POINT_IN_USE. Any overlap with another
     * application is a NoPermissionException. Example: new {a,b} against registered {b,c} overlaps
     * on b.
     */
    private void checkForAddressConflicts(AccessPointWrapper apw) throws StoreMessagingException, NoPermissionException
    {
        List<Address> apAddresses = MessagingFactory.expandAccessPoint(apw.getAccessPoint());
        Query query = em.createQuery("SELECT wrapper from AccessPointWrapper wrapper");
        List<AccessPointWrapper> otherAccessPoints = query.getResultList();
        for (AccessPointWrapper other : otherAccessPoints) {
            List<Address> otherAddresses = MessagingFactory.expandAccessPoint(other.getAccessPoint());
            // retainAll turns the other access point's expanded list into the intersection in
            // place, so its size is the number of shared addresses.
            otherAddresses.retainAll(apAddresses);
            if (otherAddresses.size() > 0) {
                if (other.getApplicationName().equals(apw.getApplicationName())) {
                    // overlapping access point addresses from within the very same application
                    if (!other.getAccessPoint().equals(apw.getAccessPoint())) {
                        StoreTransportException ste = new StoreTransportException(TransportExceptionType.END_POINT_IN_USE,"Overlapping access point specification");
                        throw new StoreMessagingException(ste);
                    }
                }
                else {
                   AccessPoint ap = apw.getAccessPoint();
                   throw new NoPermissionException("One or more addresses from Access Point " + ap +
                                                   " is already registered by another application: " +
                                                   other);
                }
            }
        }
    }

    /**
     * Rejects an identifier already used by a registration whose access point differs; registering
     * the same access point again passes.
     */
    private void checkForIdentifierConflicts(AccessPointWrapper apw) throws StoreMessagingException
    {
        String identifier = getAccessPointKey(apw.getAccessPoint());
        Query query = em.createQuery("SELECT wrapper from AccessPointWrapper wrapper where wrapper.accessPoint.identifier = :identifier");
        query.setParameter("identifier",identifier);
        List<AccessPointWrapper> list = query.getResultList();
        if ( list != null && list.size() > 0 ) {
          AccessPointWrapper wrapper = list.get(0);
          if ( !apw.getAccessPoint().equals(wrapper.getAccessPoint()) ) {
            StoreTransportException ste = new StoreTransportException(TransportExceptionType.END_POINT_ID_IN_USE,"Access point id conflict");
            throw new StoreMessagingException(ste);
          }
        }
    }

    /**
     * Null in, null out; otherwise the identifier that keys registrations.
     */
    private String getAccessPointKey(AccessPoint accessPoint)
    {
        if (accessPoint == null)
            return null;
        else
            return ((AccessPointImpl)accessPoint).getIdentifier();
    }

    @Override
    public List<AccessPoint> getAccessPoints(RequestInfo request) throws MessagingException, NoPermissionException
    {
        return getAccessPoints(request.getApplicationName());
    }

    /**
     * Returns null for a null application name; otherwise each registered access point once, by
     * equals, in query order.
     */
    private List<AccessPoint> getAccessPoints(String applicationName)
    {
        if (applicationName == null)
            return null;
        List<AccessPoint> accessPoints = new ArrayList<AccessPoint>();
        Query q = em.createQuery("SELECT ap from AccessPointWrapper ap where ap.applicationName = :applicationName");
        q.setParameter("applicationName",applicationName);
        List<AccessPointWrapper> list = q.getResultList();
        for ( AccessPointWrapper w : list ) {
          AccessPoint accessPoint = w.getAccessPoint();
          if ( !accessPoints.contains(accessPoint) )
            accessPoints.add(accessPoint);
        }
        return accessPoints;
    }

    @Override
    public void registerMessageFilter(RequestInfo request,
                                      MessageFilter filter) throws MessagingException,
                                                             NoPermissionException
    {
        String owner = request.getApplicationName();
        MessageFilterImpl mf = (MessageFilterImpl)filter;
        Query query = em.createQuery("SELECT f FROM MessageFilterImpl f WHERE f.owner = :owner ORDER BY f.order asc");
        query.setParameter("owner",owner);
        List<MessageFilterImpl> list = query.getResultList();
        MessageFilterChain filterChain = new MessageFilterChain(owner);
        if (list != null) {
            for (int i = 0; i < list.size(); i++)
                filterChain.add(list.get(i));
        }
        boolean success = filterChain.add(mf);
        if (success) {
            em.persist(mf);
            doCallback(CallbackType.CLIENT_FILTER);
        }
    }

    @Override
    public void unregisterMessageFilter(RequestInfo request, MessageFilter filter)
        throws MessagingException, NoPermissionException
    {
        String owner = request.getApplicationName();
        boolean success = false;
        Query query = em.createQuery("SELECT f FROM MessageFilterImpl f WHERE f.owner = :owner ORDER BY f.order asc");
        query.setParameter("owner",owner);
        List<MessageFilterImpl> list = query.getResultList();
        if (list != null) {
            for (MessageFilterImpl f : list) {
                if ( filter.equals(f) ) {
                    success = true;
                    em.remove(f);
                }
            }
        }
        if (success)
            doCallback(CallbackType.CLIENT_FILTER);
        else
            throw new StoreMessagingException("Message filter does not exist, cannot unregister");
    }

    @Override
    public List<MessageFilter> getMessageFilters(RequestInfo request)
        throws MessagingException, NoPermissionException
    {
        String owner = request.getApplicationName();
        List<MessageFilter> mfl = new ArrayList<MessageFilter>();
        Query query = em.createQuery("SELECT f FROM MessageFilterImpl f WHERE f.owner = :owner ORDER BY f.order asc");
        query.setParameter("owner",owner);
        List<MessageFilterImpl> list = query.getResultList();
        if (list != null) {
            for (MessageFilterImpl f : list) {
                mfl.add(f);
            }
        }
        return mfl;
    }

    @Override
    public void registerReceivingURL(RequestInfo requestInfo, String receivingURL)
        throws MessagingException
    {
        if (requestInfo == null || requestInfo.getApplicationName() == null || receivingURL == null)
            throw new StoreMessagingException("Application and URL information must not be null");
        requestInfo.setParameter("ReceivingURL",receivingURL);
        updateClientInfo(requestInfo);
    }

    @Override
    public void unregisterReceivingURL(RequestInfo requestInfo)
        throws MessagingException
    {
        if (requestInfo == null || requestInfo.getApplicationName() == null)
            throw new StoreMessagingException("Application information must not be null");
        requestInfo.setParameter("ReceivingURL","");
        updateClientInfo(requestInfo);
    }

    @Override
    public List<Status> getStatus(RequestInfo fi, String messageId) {
        List<Status> status = getStatus(messageId);
        if (authContext.getState() == AuthorizationState.AUTHORIZED)
            return status;
        return null;
    }

    @Override
    public List<Status> getStatus(RequestInfo fi, String messageId, List<Address> recipients) {
      List<Status> status = getStatus(messageId, recipients);
      if (authContext.getState() == AuthorizationState.AUTHORIZED)
          return status;
      return null;
    }

    @Override
    public Message retrieveMessage(RequestInfo requestInfo, String messageId)
        throws MessagingException, NoPermissionException
    {
        if (sLogger.isFinerLoggable())
            sLogger.finer(new Object[] {"Retreiving message " + messageId});
        MessageWrapper mw = em.find(MessageWrapper.class, messageId);
        if (mw == null)
            return null;
        else if (!mw.isValid())
            throw new StoreMessagingException("Message " + messageId + " has been invalidated");
        else {
            if (authContext.getState() == AuthorizationState.AUTHORIZED)
                return mw.message;
            else
                throw new NoPermissionException("Not authorized to retrieve message with ID " +  messageId);
        }
    }

    @Override
    public List<Status> getStatus(String messageId) {
        ArrayList<Status> statusList = new ArrayList<Status>();
        Query q = em.createQuery("SELECT da from DeliveryAttempt da where da.mid = :mid AND da.head = true");
        q.setParameter("mid",messageId);
        List<DeliveryAttempt> list = q.getResultList();
        if ( list != null && list.size() >0 ) {
          for ( DeliveryAttempt da : list ) {
            // The da object may have been replaced with another after resend
            if (da.deliveryState == DeliveryAttempt.DeliveryState.REPLACED)
              continue;

            Status status = da.getStatus();
            if ( status != null )
              statusList.add(status);
          }
        }
        return statusList;
    }

    @Override
    public List<Status> getStatus(String messageId, List<Address> recipients) {
        ArrayList<Status> statusList = new ArrayList<Status>();
        for ( Address recipient : recipients ) {
            String recipientKey = ((AddressImpl)recipient).toCanonicalString();
            Query q = em.createQuery("SELECT da FROM DeliveryAttempt da JOIN da.originalRecipient recip WHERE da.mid = :mid AND recip.addressString = :addr AND da.head = true");
            q.setParameter("mid",messageId);
            q.setParameter("addr",recipientKey);
            List<DeliveryAttempt> list = q.getResultList();
            if (list == null || list.size() == 0) {
              // try alternative query
              q = em.createQuery("SELECT da FROM DeliveryAttempt da JOIN da.addressChain recip WHERE da.mid = :mid AND recip.addressString = :addr AND da.head = true");
              q.setParameter("mid",messageId);
              q.setParameter("addr",recipientKey);
              list = q.getResultList();
            }
            if ( list != null && list.size() > 0 ) {
              for ( DeliveryAttempt da : list ) {
                // The da object may have been replaced with another after resend
                if (da.deliveryState == DeliveryAttempt.DeliveryState.REPLACED)
                  continue;

                Status status = da.getStatus();
                if (status != null)
                  statusList.add(status);
              }
            }
        }
        return statusList;
    }

    @Override
    public List<MessageStatus> queryMessages(ManagementQuery query) {
        return queryMessages(query, 0);
    }

    @Override
    public List<MessageStatus> queryMessages(ManagementQuery query, int maxSize) {
        HashSet<Object> da_ids = new HashSet<Object>();
        ArrayList<MessageStatus> messageStatusList = new ArrayList<MessageStatus>();
        JPAQueryHelper jpaHelper = new JPAQueryHelper();
        Query q = jpaHelper.buildManagementQuery(em, query, maxSize);

        List<DeliveryAttempt> list = q.getResultList();
        if (list != null && list.size() > 0) {
            for (DeliveryAttempt da : list) {
              // we may return a list with multiple DeliveryAttempt for a single message
              String mid = da.mid;
              DeliveryAttempt lookup = DeliveryAttempt.getLookupAttemptObject(mid,da.addressChain);
              if (da_ids.contains(lookup.getPrimaryKey()))
                continue;
              DeliveryAttempt da2 = em.find(DeliveryAttempt.class, lookup.getPrimaryKey());
              MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class, mid);
              if (da2 != null && mdc != null) {
                  jpaHelper.addMessageRecords(mid, da2, mdc, messageStatusList);
                  da_ids.add(da2.getPrimaryKey());
              }
            }
        }
        return messageStatusList;
    }

    @Override
    public boolean canServerResendMessage(String messageId) {
      MessageDeliveryContext context = em.find(MessageDeliveryContext.class, messageId);
      if (context == null)
        throw new IllegalStateException("Found no DeliveryContext for message id=" + messageId);
      String targetContainerName =
        MessagingUtil.getContainerNameFromContainerInstanceId(context.nsInstance);
      String clusterName = ServerPlatformUtil.getClusterName();
      if (StringUtil.isEmpty(clusterName)) { // not in clustered mode
        return ServerPlatformUtil.getServerName().equals(targetContainerName);
      }
      return clusterName.equals(ServerPlatformUtil.getClusterNameByServerName( targetContainerName));
    }

    @Override
    public List<String> queryMessageIDs(ManagementQuery query)
    {
        return null;
    }

    @Override
    public int queryMessageCount(ManagementQuery query)
    {
        return 0;
    }

    @Override
    public List<DriverInstance> getDrivers() {
        ArrayList<DriverInstance> drivers = new ArrayList<DriverInstance>();
        Query q = em.createQuery("SELECT d from Driver d");
        List<Driver> list = q.getResultList();
        if ( list == null || list.size() <= 0)
            return drivers;
        for ( Driver dw : list ) {
            drivers.add(new DriverInstance(dw.getDriverInfo()));
        }
        
        return drivers;
    }

    @Override
    public List<ClientApplication> getClients() {
        Query q = em.createQuery("SELECT c from Client c");
        List<Client> list = q.getResultList();
        ArrayList<ClientApplication> applications = new ArrayList<ClientApplication>();
        if ( list == null || list.size() <= 0)
            return applications;
        for ( Client cw : list ) {
            applications.add(new ClientApplication(cw.getClientInfo(),getApplicationAccessPoints(cw.getApplicationName())));
        }

        return applications;
    }

    /**
     * Uses the private lookup by application name, so each access point appears once.
     */
    private List<String> getApplicationAccessPoints(String applicationName) {
        List<String> apStrings = new ArrayList<String>();
        for ( AccessPoint ap : getAccessPoints(applicationName) ) {
            apStrings.add(((AccessPointImpl)ap).toExtendedString());
        }
        return apStrings;
    }

    @Override
    public boolean unregisterDriver(String driverName)
    {
       Driver driverWrapper = em.find(Driver.class, driverName);
       if ( driverWrapper != null ) { 
           em.remove(driverWrapper);
           doCallback(CallbackType.DRIVER_INFO);
           return true;
       } 
       return false;

    }
    
    @Override
    public boolean unregisterClient(String applicationName)
    {
       Client client = getClientEntity(applicationName);
       if ( client != null ) {
           em.remove(client);
           removeAllAccessPoints(applicationName);
           doCallback(CallbackType.CLIENT_ACCESS_POINT);
           return true;
       } 
       return false;
    }

    @Override
    public void deleteMessage(String messageId, String recipientKey, String senderKey) {
        DeliveryAttempt lookup = DeliveryAttempt.getLookupAttemptObject(messageId, recipientKey, senderKey);
        if ( lookup == null )
            return;
        DeliveryAttempt da = em.find(DeliveryAttempt.class,lookup.tlDeliveryId);
        if ( da == null )
            return;

        // Delete Status object associated with this DeliveryAttempt
        Query q = em.createQuery("SELECT st FROM StatusImpl st JOIN st.recipientAddress recip WHERE st.messageId = :mid AND recip.addressString = :addr");
        q.setParameter("mid",messageId);
        q.setParameter("addr",recipientKey);
        List<StatusImpl> list = q.getResultList();
        if (list != null) {
            for ( StatusImpl st : list )
                em.remove(st);
        }
        //Remove addresses associated with the da object
        AddressImpl sender = da.sender;
        AddressImpl recipient = da.addressEntry;

        if (sender != null)
            em.remove(sender);

        em.remove(recipient);

        //Remove the delivery object
        em.remove(da);
        //Check for other records with same mid. If none remove message object and delivery context
        
        q = em.createQuery("SELECT da FROM DeliveryAttempt da WHERE da.mid = :mid AND da.head = true");
        q.setParameter("mid",messageId);
        list = q.getResultList(); 

        if ( list == null || list.size() == 0 ) { 
            MessageWrapper mw = em.find(MessageWrapper.class, messageId);
            if (mw != null)
                em.remove(mw);
            MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class,messageId);
            em.remove(mdc);
        }
    }

    @Override
    public void deleteMessages(String searchCriteria, String searchValue) {
        if (searchCriteria.equals("0")) {
            Long ms = Long.parseLong(searchValue);
            Date beforeDate = new Date(ms.longValue());
            StringBuilder q = new StringBuilder();
            StringBuilder criteria = new StringBuilder();
            // Finds attempts at or after the cutoff whose message context is older; their related
            // rows must be re-dated so the bulk deletes below do not remove records still used by
            // a newer attempt.
            q.append("SELECT da FROM DeliveryAttempt da, MessageDeliveryContext ctx");
            criteria.append("WHERE da.mid = ctx.messageId");
            criteria.append(" AND da.timeStamp >= :date");
            criteria.append(" AND ctx.timeStamp < :date");
            q.append(" ").append(criteria);
            Query query = em.createQuery(q.toString());
            query.setParameter("date",beforeDate);
            List<DeliveryAttempt> list = query.getResultList();
            if (list  != null && list.size() > 0) {
                for (DeliveryAttempt da : list) {
                    // Possible that the associated MessageWrapper and MessageDeliveryContext has dates earlier than 
                    // the da date. Need to update both date fields to the da timestamp
                    Query messageDateUpdate = em.createQuery("UPDATE MessageWrapper msg SET msg.date = :date WHERE msg.messageId = :mid");
                    // Example: cutoff T, context stamped T-5, attempt stamped T+2; message and
                    // context become T+2 and survive the deletes.
                    messageDateUpdate.setParameter("date",da.timeStamp);
                    messageDateUpdate.setParameter("mid",da.mid);
                    messageDateUpdate.executeUpdate();
                    Query contextDateUpdate = em.createQuery("UPDATE MessageDeliveryContext ctx SET ctx.timeStamp = :date WHERE ctx.messageId = :mid");
                    contextDateUpdate.setParameter("date",da.timeStamp);
                    contextDateUpdate.setParameter("mid",da.mid);
                    contextDateUpdate.executeUpdate();
                    AddressImpl sender = da.sender;
                    AddressImpl recipient = da.addressEntry;
                    // The attempt's address rows are re-dated the same way, since addresses are
                    // also purged by date.
                    if (sender != null) {
                        sender.setDate(da.timeStamp);
                        em.persist(sender);
                    }
                    recipient.setDate(da.timeStamp);
                    em.persist(recipient);
                }
            }
            // Bulk JPQL deletes bypass the persistence context and cascades; they run addresses,
            // statuses, attempts, messages, then contexts, all with the same cutoff.
            em.createQuery("DELETE FROM AddressImpl addr where addr.date < :date").setParameter("date",beforeDate).executeUpdate();
            em.createQuery("DELETE FROM StatusImpl st where st.date < :date").setParameter("date",beforeDate).executeUpdate();
            em.createQuery("DELETE FROM DeliveryAttempt da where da.timeStamp < :date").setParameter("date",beforeDate).executeUpdate();
            em.createQuery("DELETE FROM MessageWrapper msg where msg.date < :date").setParameter("date",beforeDate).executeUpdate();
            em.createQuery("DELETE FROM MessageDeliveryContext ctx where ctx.timeStamp < :date").setParameter("date",beforeDate).executeUpdate();
        } else {
            Query query;
            StringBuilder q = new StringBuilder();
            StringBuilder criteria = new StringBuilder();
            // Joining MessageWrapper limits deletion to attempts whose message body is still
            // stored.
            q.append("SELECT da FROM DeliveryAttempt da, MessageWrapper msg");
            criteria.append("WHERE da.mid = msg.messageId");
            criteria.append(" AND da.timeStamp < :date");
            // Any other criterion value adds no filter, leaving only the seven-day condition.
            if (searchCriteria.equals("1"))
                criteria.append(" AND da.sender.addressString like :param");
            else if (searchCriteria.equals("2"))
                criteria.append(" AND da.originalRecipient.addressString like :param");
            else if (searchCriteria.equals("3")) {
                if (!searchValue.equals("ANY"))
                    criteria.append(" AND da.deliveryState = :param");
            }
            q.append(" ").append(criteria);
            query = em.createQuery(q.toString());
            // The cutoff is now minus seven days. Example: run on the 20th, only attempts stamped
            // before the 13th at the current time qualify.
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DATE,-7);
            query.setParameter("date",cal.getTime());
            // Parameter binding mirrors the clauses added above: "3" binds the state as a
            // DeliveryState enum, "1" and "2" bind the raw pattern, and "ANY" binds only the date.
            if (searchCriteria.equals("3") && !searchValue.equals("ANY"))
                query.setParameter("param",DeliveryAttempt.DeliveryState.valueOf(searchValue));
            else if (searchCriteria.equals("1") || searchCriteria.equals("2"))
                query.setParameter("param",searchValue);
            List<DeliveryAttempt> list = query.getResultList();
            if (list != null) {
                // For each attempt every status of its message is removed, not just this
                // recipient's, along with its addresses, message body, delivery context and the
                // attempt itself.
                for (DeliveryAttempt da : list) {
                    // Delete Status objects associated with this DeliveryAttempt
                    Query statusQuery = em.createQuery("SELECT st FROM StatusImpl st WHERE st.messageId = :mid");
                    statusQuery.setParameter("mid",da.mid);
                    List<StatusImpl> statuses = statusQuery.getResultList();
                    if (statuses != null) {
                        for (StatusImpl st : statuses)
                            em.remove(st);
                    }
                    //Remove addresses associated with the da object

                    AddressImpl sender = da.sender;
                    AddressImpl recipient = da.addressEntry;
                    if (sender != null)
                        em.remove(sender);
                    em.remove(recipient);
                    MessageWrapper mw = em.find(MessageWrapper.class, da.mid);
                    if (mw != null)
                        em.remove(mw);
                    MessageDeliveryContext mdc = em.find(MessageDeliveryContext.class,da.mid);
                    if (mdc != null)
                        em.remove(mdc);
                    em.remove(da);
                }
            }
        }
    }

    @Override
    public int countMessagesForDeletion(String searchCriteria, String searchValue) {
        Query query = null;
        if (searchCriteria.equals("0")) {
            Long ms = Long.parseLong(searchValue);
            Date beforeDate = new Date(ms.longValue());
            query = em.createNativeQuery("SELECT count(distinct(da.MID)) FROM DELIVERY_ATTEMPT da, MESSAGE msg WHERE da.TIME_STAMP < ? AND da.MID = msg.MESSAGE_ID");
            query.setParameter(1,beforeDate);
            // The count returned by getSingleResult is cast to BigDecimal and narrowed to int.
            BigDecimal count = (BigDecimal)query.getSingleResult();
            return count.intValue();
        } else {
            StringBuilder q = new StringBuilder();
            StringBuilder criteria = new StringBuilder();
            q.append("SELECT count(distinct(da.MID)) FROM DELIVERY_ATTEMPT da, MESSAGE msg, ADDRESS addr");
            criteria.append("WHERE da.MID = msg.MESSAGE_ID");
            criteria.append(" AND da.TIME_STAMP < ?");
            if (searchCriteria.equals("1"))
                criteria.append(" AND da.SENDER_ADDRESS = addr.ADDR_ID AND addr.ADDRESS_STRING LIKE ?");
            else if (searchCriteria.equals("2"))
                criteria.append(" AND da.ORIGINAL_RECIPIENT = addr.ADDR_ID AND addr.ADDRESS_STRING LIKE ?");
            else if (searchCriteria.equals("3")) {
                if (!searchValue.equals("ANY"))
                    criteria.append(" AND da.DELIVERY_STATE = ?");
            }
            q.append(" ").append(criteria);
            query = em.createNativeQuery(q.toString());
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DATE,-7);
            query.setParameter(1,cal.getTime());
            if (searchCriteria.equals("1") || searchCriteria.equals("2") || (searchCriteria.equals("3") && !searchValue.equals("ANY")))
                query.setParameter(2,searchValue);
            BigDecimal count = (BigDecimal)query.getSingleResult();
            return count.intValue();
       }
    }

    @Override
    public String getClientAuthorizationID(String applicationName) {
        String authID = null;
        Client client = getClientEntity(applicationName);
        if (client != null) {
            authID = client.getAuthorizationID();
        }
        return authID;
    }

    @Override
    public String getMessageAuthorizationID(String messageID) {
        MessageWrapper mw = em.find(MessageWrapper.class, messageID);
        if (mw != null)
            return mw.authorizationID;
        return null;
    }

}
