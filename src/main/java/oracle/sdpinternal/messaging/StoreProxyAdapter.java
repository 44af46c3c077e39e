package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.rmi.PortableRemoteObject;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.ApplicationInfo;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.storage.ClientStore;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocal;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocalHome;
import oracle.sdpinternal.messaging.storage.MessagingStoreRemote;
import oracle.sdpinternal.messaging.storage.MessagingStoreRemoteHome;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Client store that delegates to the local or remote Messaging Store EJB.
 */
public class StoreProxyAdapter implements ClientStore {

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(StoreProxyAdapter.class);

    /**
     * Set only by a successful local lookup and never cleared after that. Once it is non-null,
     * every operation goes to the local store (see isLocalStore).
     */
    private MessagingStoreLocalHome localStoreHome;
    private MessagingStoreRemoteHome remoteStoreHome;
    /**
     * Holds the outcome of the last local lookup. Routing reads localStoreHome, not this flag.
     */
    private boolean isStoreLocal;

    private Context jndiContext;
    private ApplicationInfo applicationInfo;

    /**
     * Static, so register and the access point and message filter registrations are serialized
     * across every adapter in the class loader, not just this one.
     */
    private static Object sSyncObject = new Object();


    /**
     * Creates new StoreProxyAdapter with Context and ApplicationInfo
     * 
     * @param context the JNDI context
     * @param appInfo ApplicationInfo
     * @throws MessagingException if error occurs
     */
    public StoreProxyAdapter(Context context, ApplicationInfo appInfo) throws MessagingException {
        jndiContext = context;
        applicationInfo = appInfo;
        // The lookup runs here, so a missing store makes construction fail with MessagingException
        // instead of failing on the first call.
        initStoreHome(false);
    }

    /**
     * Set the application info a part of new ApplicationInfo
     * 
     * @param appInfo the ApplicationInfo
     * @throws MessagingException
     */
    public void setApplicationInfo(ApplicationInfo appInfo) throws MessagingException {
        ApplicationInfo oldAppInfo = applicationInfo;
        applicationInfo = appInfo;
        // equals is called on the new value, so a null appInfo throws NullPointerException. The
        // homes are looked up again only when the info actually changed.
        if (!applicationInfo.equals(oldAppInfo)) {
            initStoreHome(false);
        }
    }

    /**
     * Set JNDI Context.
     * 
     * @param context JNDI Context.
     */
    public void setJndiContext(Context context) {
        // Only stores the context. The cached homes stay until the application info changes or a
        // bean creation failure forces a new lookup.
        jndiContext = context;
    }

    /*
     * this function will try once in local store, if local store is not found
     * then atleast once in remote store
     */
    private void initStoreHome(boolean performNewLookup) throws MessagingException {

        // Boolean.valueOf yields true only for "true" in any letter case. Any other value keeps
        // every lookup on the remote home.
        boolean enableLocalStoreLookup =
            Boolean.valueOf(MessagingUtil.getEnvironmentProperty(jndiContext, "sdpm/EnableLocalStoreLookup", "false")).booleanValue();

        if (enableLocalStoreLookup) {
            try {
                // Falls back to the remote home only when the local name is not bound. Any other
                // lookup or cast failure is rethrown as is.
                initLocalStoreHome(performNewLookup);
            } catch (MessagingException me) {

                // Check if lookup in local store produced javax.naming.NameNotFoundException

                if (!isStoreLocal && (me.getCause() instanceof NameNotFoundException)) {
                    sLogger.finest("Did not find local Messaging Store." + " Attempting to find remote Messaging Store...");
                    initRemoteStoreHome(performNewLookup);
                } else {
                    throw me;
                }
            }
        } else {
            initRemoteStoreHome(performNewLookup);
        }
    }

    /*
     * this function will look for local store
     */
    private void initLocalStoreHome(boolean performNewLookup) throws MessagingException {
        try {
            // perform new lookup on local home

            if (performNewLookup) {
                // A repeated lookup uses the global JNDI name rather than the java:comp/env
                // reference, so the retry does not depend on that reference.
                localStoreHome =
                        (MessagingStoreLocalHome)jndiContext.lookup("OraSDPM/ejb/sdpmessagingserver/MessagingStoreLocal");
                isStoreLocal = true;
                return;
            }

            localStoreHome = (MessagingStoreLocalHome)jndiContext.lookup("java:comp/env/sdpm/MessagingStore");
            isStoreLocal = true;

        } catch (NameNotFoundException nnfe) {
            // Clearing the flag before throwing is what lets initStoreHome fall back to the remote
            // home.
            isStoreLocal = false;
            sLogger.log(CoreLogMessages.SDP_25503_ERROR, nnfe);
            throw new MessagingException("Could not get Local Messaging Store Home.", nnfe);
        } catch (Exception e) {
            // Other failures, such as a ClassCastException from a differently typed binding, leave
            // isStoreLocal unchanged and get no remote fallback.
            sLogger.log(CoreLogMessages.SDP_25503_ERROR, e);
            throw new MessagingException("Could not get Messaging Store Home.", e);
        }
    }

    /*
     * this function will look for remote store
     */
    private void initRemoteStoreHome(boolean performNewLookup) throws MessagingException {
        // performNewLookup has no effect here, and every attempt uses the same name. narrow is
        // needed for RMI-IIOP stubs, where a plain cast to the home interface can fail.
        try {
            // the remote home is always looked up by its global name
            remoteStoreHome =
                    (MessagingStoreRemoteHome)PortableRemoteObject.narrow(jndiContext.lookup("OraSDPM/ejb/sdpmessagingserver/MessagingStoreRemote"),
                                                                          MessagingStoreRemoteHome.class);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25503_ERROR, e);
            throw new MessagingException("Could not get Messaging Store Home.", e);
        }
    }

    /**
     * Creates a remote store bean. On RemoteException it looks the home up again and retries
     * create once, and a second failure is wrapped in MessagingException. The logged error carries
     * the first exception, and the thrown one carries the second. CreateException is wrapped
     * without a retry.
     */
    private MessagingStoreRemote createRemoteStore() throws MessagingException {

        try {
            return remoteStoreHome.create();
        } catch (RemoteException re) {
            sLogger.throwing("Caught RMI RemoteException while creating remote Messaging store object." +
                             " Attempting to do new JNDI lookup of remote Messaging store home...", re);

            try {
                initStoreHome(true);
                return remoteStoreHome.create();
            } catch (Exception e) {
                sLogger.log(CoreLogMessages.SDP_25503_ERROR, re);
                throw new MessagingException(e);
            }
        } catch (CreateException ce) {
            throw new MessagingException(ce);
        }
    }

    /**
     * Works like createRemoteStore, except that any exception, not just RemoteException, triggers
     * the new lookup and the single retry.
     */
    private MessagingStoreLocal createLocalStore() throws MessagingException {
        try {
            MessagingStoreLocal messagingStoreLocal = localStoreHome.create();
            return messagingStoreLocal;
        } catch (Exception ex) {
            sLogger.throwing("Caught Exception while creating local Messaging store object. "
                                     + "Attempting to do new JNDI lookup of local Messaging store home...", ex);

            try {
                initStoreHome(true);
                return localStoreHome.create();
            } catch (Exception e) {
                sLogger.log(CoreLogMessages.SDP_25503_ERROR, ex);
                throw new MessagingException(e);
            }
        }
    }

    /**
     * Removal failures are only logged. These methods run in finally blocks, so throwing here
     * would replace the caller's result or exception.
     */
    private void removeStore(MessagingStoreLocal store) {

        try {
            store.remove();
        } catch (EJBException e) {
            sLogger.throwing("Error while removing the local store EJB object", e);
        } catch (RemoveException re) {
            sLogger.throwing("Error while removing the local store EJB object", re);
        }
    }

    private void removeStore(MessagingStoreRemote store) {

        try {
            store.remove();
        } catch (RemoteException re) {
            sLogger.throwing("Error while removing the remote store EJB object", re);
        } catch (RemoveException e) {
            sLogger.throwing("Error while removing the remote store EJB object", e);
        }
    }

    /**
     * Routing depends on the cached local home, not on the property read during lookup.
     */
    private boolean isLocalStore() {
        return localStoreHome != null;
    }


    /**
     * Retrieves the status of a single or a list of messages
     * 
     * @param reqInfo the RequestInfo data
     * @param messageId the message identifier of the message
     * @param addresses list of intended recipients for the messages, if empty all its recipients will be considered
     * @return the status of the messages
     * @throws MessagingException if an error occurs while communicating with the end point
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public List<oracle.sdp.messaging.Status> getStatus(RequestInfo reqInfo, String messageId,
                                       List<Address> addresses) throws MessagingException, NoPermissionException {
        // Every operation creates a bean for one call and removes it in finally, whether the call
        // returned or threw. Local calls cannot throw RemoteException, while on the remote path it
        // is wrapped in MessagingException.
        MessagingStoreLocal store = null;
        if (isLocalStore()) {
            store = createLocalStore();
            try {
                return store.getStatus(reqInfo, messageId, addresses);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.getStatus(reqInfo, messageId, addresses);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Retrieves the status of the specified message for all its recipients
     * 
     * @param reqInfo the RequestInfo data
     * @param messageId the message identifier
     * @return the status of the messages
     * @throws MessagingException if an error occurs while retrieving the status of the messages
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public List<oracle.sdp.messaging.Status> getStatus(RequestInfo reqInfo,
                                       String messageId) throws MessagingException, NoPermissionException {
        MessagingStoreLocal store = null;
        if (isLocalStore()) {
            store = createLocalStore();

            try {
                return store.getStatus(reqInfo, messageId);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.getStatus(reqInfo, messageId);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Register the client in the MessagingStore Enterprise Bean
     * 
     * @param reqInfo - the RequestInfo data
     * @return QueueInfoCommandMessage
     * @throws MessagingException - if error occurs while communicating with the store
     */
    public QueueInfoCommandMessage register(RequestInfo reqInfo) throws MessagingException {
        // Runs under the static lock. The call is retried once on the same bean: locally after any
        // exception, remotely only after RemoteException. A failure of the retry reaches the outer
        // catch.
        synchronized (sSyncObject) {
            try {
                MessagingStoreLocal store = null;
                if (isLocalStore()) {
                    store = createLocalStore();

                    try {
                        return store.register(reqInfo);
                    } catch (Exception ex) {
                        return store.register(reqInfo);
                    } finally {
                        removeStore(store);
                    }
                } else {
                    MessagingStoreRemote remoteStore = createRemoteStore();
                    try {
                        return remoteStore.register(reqInfo);
                    } catch (RemoteException e) {
                        return remoteStore.register(reqInfo);
                    } finally {
                        removeStore(remoteStore);
                    }
                }
            } catch (Exception e) {
                // Failures to create the bean also land here. Every exception is logged, a
                // MessagingException is rethrown unchanged, and anything else is wrapped.
                sLogger.log(CoreLogMessages.SDP_25504_ERROR, e);
                if (e instanceof MessagingException) {
                    throw (MessagingException)e;
                } else {
                    throw new MessagingException(e);
                }
            }
        }

    }

    /**
     * Register desired access point in the MessagingStore Enterprise Bean Method
     * 
     * @param reqInfo - the RequestInfo data
     * @param accessPoint - the AccessPoint
     * @throws MessagingException - if error occurs while communicating with the store
     */
    public void registerAccessPoint(RequestInfo reqInfo, AccessPoint accessPoint) throws MessagingException {
        // The retry calls doRegisterAccessPoint again, which creates a fresh bean, while still
        // holding the lock. An exception from the second attempt propagates without being logged
        // here.
        synchronized (sSyncObject) {
            try {
                doRegisterAccessPoint(reqInfo, accessPoint);
            } catch (Exception e) {
                sLogger.throwing("First attempt failed, try again.", e);
                doRegisterAccessPoint(reqInfo, accessPoint);
            }
        }
    }

    private void doRegisterAccessPoint(RequestInfo reqInfo, AccessPoint accessPoint)
                                                                    throws MessagingException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                store.registerAccessPoint(reqInfo, accessPoint);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.registerAccessPoint(reqInfo, accessPoint);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Unregister an access point from the MessagingStore Enterprise Bean
     * 
     * @param reqInfo - the requests reqInfo
     * @param accessPoint - the AccessPoint
     * @throws MessagingException - if error occurs while communicating with the store
     */
    public void unregisterAccessPoint(RequestInfo reqInfo, AccessPoint accessPoint) throws MessagingException {
        // Unlike registration, this takes no lock and has no retry beyond the one inside bean
        // creation.
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();

            try {
                store.unregisterAccessPoint(reqInfo, accessPoint);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.unregisterAccessPoint(reqInfo, accessPoint);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Get a list of access points for an end point
     * 
     * @param reqInfo the RequestInfo data
     * @throws MessagingException if an error occurs while communicating with the store
     * @return the list of access points
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public List<AccessPoint> getAccessPoints(RequestInfo reqInfo) throws MessagingException,
                                                                      NoPermissionException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();

            try {
                return store.getAccessPoints(reqInfo);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();

            try {
                return remoteStore.getAccessPoints(reqInfo);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Register end point to receive Email message or Message Notification
     * 
     * @param reqInfo the RequestInfo data
     * @param messageFilter the MessageFilter
     * @throws MessagingException if an error occurs while communicating with the store
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public void registerMessageFilter(RequestInfo reqInfo,
                                      MessageFilter messageFilter) throws MessagingException,
                                                                          NoPermissionException {
        // Uses the same single retry as registerAccessPoint. A NoPermissionException is also
        // retried once before it reaches the caller.
        synchronized (sSyncObject) {
            try {
                doRegisterMessageFilter(reqInfo, messageFilter);
            } catch (Exception e) {
                sLogger.throwing("First attempt failed, try again.", e);
                doRegisterMessageFilter(reqInfo, messageFilter);
            }
        }
    }

    private void doRegisterMessageFilter(RequestInfo reqInfo,
                                         MessageFilter messageFilter)
                                                                    throws MessagingException,
                                                                           NoPermissionException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                store.registerMessageFilter(reqInfo, messageFilter);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.registerMessageFilter(reqInfo, messageFilter);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Unregister end point to receive Email message or Message Notification from direct access
     * 
     * @param reqInfo the RequestInfo data
     * @param messageFilter the MessageFilter
     * @throws MessagingException if an error occurs while communicating with the store
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public void unregisterMessageFilter(RequestInfo reqInfo,
                                        MessageFilter messageFilter) throws MessagingException,
                                                                            NoPermissionException {
        // As with unregisterAccessPoint, there is no lock and no call retry here.
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                store.unregisterMessageFilter(reqInfo, messageFilter);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.unregisterMessageFilter(reqInfo, messageFilter);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Get the matching message filters for an end point to receive Email message or Message Notification
     * 
     * @param reqInfo the RequestInfo data
     * @throws MessagingException if an error occurs while retrieving the message filters
     * @return the list of registered message filters
     * @throws oracle.sdp.messaging.NoPermissionException
     */
    public List<MessageFilter> getMessageFilters(RequestInfo reqInfo) throws MessagingException,
                                                                                 NoPermissionException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                return store.getMessageFilters(reqInfo);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();

            try {
                return remoteStore.getMessageFilters(reqInfo);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Register end point to receive messages for notifications
     * 
     * @param reqInfo - the RequestInfo data
     * @param registrationURL - the URL to register
     * @throws MessagingException - if an error occurs while communicating with the end store
     */
    public void registerReceivingURL(RequestInfo reqInfo,
                                     String registrationURL) throws MessagingException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();

            try {
                store.registerReceivingURL(reqInfo, registrationURL);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.registerReceivingURL(reqInfo, registrationURL);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Unregister end point registered to receive messages for notifications
     * 
     * @param reqInfo - the RequestInfo data
     * @throws MessagingException - if an error occurs while communicating with the end store
     */
    public void unregisterReceivingURL(RequestInfo reqInfo) throws MessagingException {

        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                store.unregisterReceivingURL(reqInfo);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                remoteStore.unregisterReceivingURL(reqInfo);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Retrieve the message
     * 
     * @param reqInfo the RequestInfo data
     * @param messageId the message identifier
     * @return the Message
     * @throws MessagingException if an error occurs while retrieving the message
     */
    public Message retrieveMessage(RequestInfo reqInfo,
                                   String messageId) throws MessagingException, NoPermissionException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                return store.retrieveMessage(reqInfo, messageId);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.retrieveMessage(reqInfo, messageId);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Get the set of supported delivery types
     * 
     * @return Set of DeliveryTypes
     * @throws MessagingException
     */
    public Set<DeliveryType> getSupportedDeliveryTypes() throws MessagingException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                return store.getSupportedDeliveryTypes();
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.getSupportedDeliveryTypes();
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Returns the set of channels supported by the enterprise bean.
     * 
     * @return the set of supported channels
     * @throws MessagingException
     */
    public Set<String> getSupportedChannels() throws MessagingException {
        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                return store.getSupportedChannels();
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.getSupportedChannels();
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }

    /**
     * Retrieves the identifiers of the messages matching the query.
     */
    public List<String> retrieveMessageIDs(RequestInfo reqInfo,
                                           MessageQuery messageQuery) throws MessagingException {

        if (isLocalStore()) {
            MessagingStoreLocal store = createLocalStore();
            try {
                return store.retrieveMessageIDs(reqInfo, messageQuery);
            } finally {
                removeStore(store);
            }
        } else {
            MessagingStoreRemote remoteStore = createRemoteStore();
            try {
                return remoteStore.retrieveMessageIDs(reqInfo, messageQuery);
            } catch (RemoteException e) {
                throw new MessagingException(e);
            } finally {
                removeStore(remoteStore);
            }
        }
    }
}
