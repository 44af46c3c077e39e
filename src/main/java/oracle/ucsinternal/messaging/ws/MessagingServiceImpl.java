/*
 * Exposes the messaging client API as a SOAP service and delivers callbacks to endpoints the
 * callers supply. Each operation borrows a client from a static pool through takeClient and calls
 * it with the RequestInfo that the header handler left in the message context. It converts results
 * and faults through TypeAdapter and hands the client back in a finally block. Callback addresses
 * are stored under the StatusListener or MessageListener keys, with extra parameters under
 * prefixed keys; MessagingServiceListener reads them back to build a ListenerClient per delivery.
 * The pool must exist before initListeners borrows a client to attach the listener.
 */
package oracle.ucsinternal.messaging.ws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.PostConstruct;
import javax.jws.HandlerChain;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;

import oracle.j2ee.ws.server.jaxws.WebServiceContextImpl;
import oracle.sdp.messaging.Listener;
import oracle.sdp.messaging.ListenerException;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdpinternal.messaging.MessagingClientBase;
import oracle.sdpinternal.messaging.MessagingClientInternal;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.ClientUtil;
import oracle.sdpinternal.messaging.util.SOAPAttachmentUtil;
import oracle.ucs.messaging.ws.ListenerClient;
import oracle.ucs.messaging.ws.Messaging;
import oracle.ucs.messaging.ws.types.AccessPoint;
import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.ListenerReference;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.MessageFilter;
import oracle.ucs.messaging.ws.types.MessageQuery;
import oracle.ucs.messaging.ws.types.MessagingFault;
import oracle.ucs.messaging.ws.types.Parameter;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.webservices.annotations.PortableWebService;

/**
 * Portable web service implementing the Messaging interface.
 * <p>
 * It is also a servlet context listener that sets up a shared pool of messaging clients and registers
 * a listener which forwards incoming messages and status updates to the web service callback endpoints.
 */
@PortableWebService(serviceName = "MessagingService", 
                    targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", endpointInterface = "oracle.ucs.messaging.ws.Messaging", 
                    wsdlLocation = "/META-INF/wsdl/usermessaging.wsdl", portName = "Messaging")
@HandlerChain(file = "handlers.xml")
@WebListener
public class MessagingServiceImpl implements Messaging, ServletContextListener {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessagingServiceImpl.class);
    /**
     * Serves as both the application name and the delegate name of every created client, and as
     * the Via value and base application name in getRequestInfo.
     */
    protected final String LISTENER_NAME = "UMSWS";
    /**
     * These prefixes mark callback parameters when they are stored. extractListenerParameters
     * strips the same constants again, so storing and stripping must use the same value.
     */
    private static final String MESSAGE_LISTENER_PREFIX = "MessageListener_";
    private static final String STATUS_LISTENER_PREFIX = "StatusListener_";

    /**
     * A single instance, attached by initListeners, handles both message and status callbacks. It
     * keeps no per-call state beyond the shared attachment helper.
     */
    public static class MessagingServiceListener implements Listener {
        private final SOAPAttachmentUtil mSoapUtil;

        public MessagingServiceListener(SOAPAttachmentUtil aSoapUtil) {
            mSoapUtil = aSoapUtil;
        }

        public void onMessage(oracle.sdp.messaging.Message aMessage, Serializable aCorrelator) throws ListenerException {
            try {
                // registerAccessPoint stores an empty string under this key when it is given no
                // listener reference; that value is not null and passes this check.
                String listener = aMessage.getMetaData("SDPM", "MessageListener");
                if (listener == null) {
                    final ListenerException e =
                        new ListenerException("No endpoint URL is available for the web service callback operation.");
                    // Marked non-retriable, but the catch below replaces it with a new exception
                    // in any case.
                    e.setRetriable(false);
                    throw e;
                }
                // Parameters and the ListenerClient are built anew for every delivery, so nothing
                // carries over between callbacks.
                Map<String, Object> params = extractListenerParameters(aMessage, listener, MESSAGE_LISTENER_PREFIX);
                ListenerClient listenerClient = new ListenerClient(params);
                if (sLogger.isFineLoggable())
                    sLogger.fine(new Object[] { "Call onMessage at "+listener+" with msg "+aMessage.logShort() });
                listenerClient.onMessage(TypeAdapter.toMessage(aMessage, mSoapUtil), TypeAdapter.toCorrelator(aCorrelator));
            } catch (Throwable e) {
                sLogger.finer(new Object[] { "Exception when calling WS listener. "+e.getMessage()+" cause="+e.getCause() }); 
                throw new ListenerException(e.getLocalizedMessage(), false);
            }
        }

        public void onStatus(oracle.sdp.messaging.Status aStatus, Serializable aCorrelator) throws ListenerException {
            try {
                // Mirrors onMessage: send writes this key, as an empty string when no listener
                // reference was given.
                String listener = aStatus.getMetaData("SDPM", "StatusListener");
                if (listener == null) {
                    final ListenerException e =
                        new ListenerException("No endpoint URL is available for the web service callback operation.");
                    e.setRetriable(false);
                    throw e;
                }
                Map<String, Object> params = extractListenerParameters(aStatus, listener, STATUS_LISTENER_PREFIX);
                ListenerClient listenerClient = new ListenerClient(params);
                if (sLogger.isFineLoggable())
                    sLogger.fine(new Object[] { "Call onStatus at "+listener+" with status "+aStatus.logShort() });
                listenerClient.onStatus(TypeAdapter.toStatus(aStatus), TypeAdapter.toCorrelator(aCorrelator));
            } catch (Throwable e) {
                sLogger.finer(new Object[] { "Exception when calling WS listener. "+e.getMessage()+" cause="+e.getCause() }); 
                throw new ListenerException(e.getLocalizedMessage(), false);
            }
        }

        // Builds the callback client parameters: the endpoint address plus all metadata entries with the given prefix
        private Map<String, Object> extractListenerParameters(MessagingObject aMessage, String aEndpoint, String aPrefix) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, aEndpoint);
            // Only the SDPM metadata namespace is scanned. The double cast views the returned
            // names as Set<String> without a compile-time check.
            for (String key : (Set<String>) (Set) aMessage.getMetaDataNames("SDPM")) {
                if (key.startsWith(aPrefix)) {
                    // With prefix StatusListener_, the key StatusListener_timeout becomes the
                    // parameter timeout. The bare StatusListener key lacks the underscore and is
                    // not copied; its value is used as the endpoint address instead.
                    params.put(key.substring(aPrefix.length()), aMessage.getMetaData("SDPM", key));
                }
            }
            return params;
        }
    }

    /**
     * Assigned in init. getRequestInfo reads the RequestInfo entry from the message context it
     * supplies.
     */
    protected WebServiceContext wsContext;
    
    /**
     * One attachment helper is shared by every request conversion and by the callback listener.
     */
    private SOAPAttachmentUtil mSoapUtil = new SOAPAttachmentUtil("NONE");
    /**
     * Static, so all instances share one pool. It is null before contextInitialized and after
     * destroy; during those times takeClient creates clients one by one and releaseClient removes
     * them.
     */
    private static LinkedBlockingQueue<MessagingClientInternal> clientPool;
    
    public void contextInitialized(ServletContextEvent event) {
        try {
            // The pool is filled first so that the client initListeners borrows is taken from it
            // and returned to it. A failure in either step aborts context startup as a
            // WebServiceException.
            initClientPool();
            initListeners();
        } catch (MessagingException e) {
            throw new WebServiceException(e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
        destroy();
    }

    @PostConstruct
    public void init() {
        // getRequestInfo dereferences this field, so operations depend on this having run.
        wsContext = new WebServiceContextImpl();
    }

    public synchronized void destroy() {
        if (clientPool == null)
            return;
        MessagingClientInternal msgClient;
        // Each queued client is removed from the factory. Clients that are borrowed at this moment
        // are not in the queue.
        while ((msgClient = clientPool.poll()) != null) {
            MessagingFactory.remove(msgClient);
        }
        // With the field cleared, later takeClient calls create clients outside any pool and later
        // releaseClient calls remove them.
        clientPool = null;
    }
    
    private void initListeners() throws MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            MessagingServiceListener listener = new MessagingServiceListener(mSoapUtil);
            // The same listener object receives both kinds of callback. The client carrying it
            // then returns to the pool like any other.
            msgClient.setMessageListener(listener);
            msgClient.setStatusListener(listener);
        } finally {
            // Every operation pairs takeClient with releaseClient in a finally block. Omitting the
            // release would leave the pool permanently one client smaller.
            releaseClient(msgClient);
        }
    }

    private synchronized void initClientPool() throws MessagingException {
        // A second initialization keeps the existing pool.
        if (clientPool != null)
            return;
        // Capacity equals the number of clients created up front, so the pool starts full and can
        // only take back as many clients as have been removed from it.
        int poolSize = 10;
        LinkedBlockingQueue<MessagingClientInternal> pool = new LinkedBlockingQueue<MessagingClientInternal>(poolSize); 
        try {
            for (int i=0; i < poolSize; i++) {
                pool.offer(createClient());
            }
        } catch (MessagingException e) {
            MessagingClientInternal created;
            while ((created = pool.poll()) != null) {
                MessagingFactory.remove(created);
            }
            throw e;
        }
        clientPool = pool;
    }

    private MessagingClientInternal createClient() throws MessagingException {
        // Every client, pooled or extra, gets identical parameters, so clients are
        // interchangeable.
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("sdpm/ApplicationName", LISTENER_NAME);
        parameters.put("Delegate", LISTENER_NAME);

        return (MessagingClientInternal)MessagingFactory.createMessagingClient(parameters);
    }
    
    private MessagingClientInternal takeClient() throws MessagingException {
        // poll never blocks. When the pool is empty or absent a fresh client is created, so with
        // eleven concurrent requests the eleventh gets a new client.
        MessagingClientInternal msgClient = clientPool != null ? clientPool.poll() : null;
        if (msgClient == null) {
            msgClient = createClient();
        }
        return msgClient;
    }
    
    private void releaseClient(MessagingClientInternal client) {
        // takeClient may have thrown before assigning, which leaves null in the caller's finally
        // block.
        if (client == null)
            return;
        LinkedBlockingQueue<MessagingClientInternal> pool = clientPool;
        // offer fails when the queue already holds ten clients, for example when an extra client
        // created by takeClient comes back. Such a surplus client, or any client released while
        // clientPool is null, is removed from the factory.
        if (pool == null || !pool.offer(client)) {
            MessagingFactory.remove(client);
        }
    }

    protected RequestInfo getRequestInfo() {
        // ServiceRequestInfoHandler puts this entry there with application scope. The object is
        // modified in place: it is marked as arriving via this service, and its application name
        // is rebuilt through ClientUtil.
        RequestInfo requestInfo = (RequestInfo)wsContext.getMessageContext().get("RequestInfo");
        requestInfo.setParameter("Via", LISTENER_NAME);
        requestInfo.setApplicationName(ClientUtil.buildWSClientApplicationName(LISTENER_NAME, requestInfo.getApplicationName()));
        return requestInfo;
    }
    
    /**
     * takeClient itself can throw a MessagingException, and the catch converts that too.
     */
    public void cancel(String messageId) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            msgClient.cancel(getRequestInfo(), messageId);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<AccessPoint> getAccessPoints() throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            return TypeAdapter.toAccessPoints(msgClient.getAccessPoints(getRequestInfo()));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<MessageFilter> getMessageFilters() throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            return TypeAdapter.toMessageFilters(msgClient.getMessageFilters(getRequestInfo()));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<String> getMessageIDs(MessageQuery query) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {  
            msgClient = takeClient();
            List<String> ret = new ArrayList<String>();
            Iterator<String> it = msgClient.getMessageIDs(getRequestInfo(), TypeAdapter.fromQuery(query));
            // A null iterator yields an empty list rather than an error.
            while (it != null && it.hasNext())
                ret.add(it.next());
            return ret;
        } catch(NoPermissionException ss) {
            throw TypeAdapter.toException(ss);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<Status> getStatus(String messageId, List<Address> recipients) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            oracle.sdp.messaging.Status[] statuses = null;
            // A null or empty recipient list uses the two-argument overload, which applies no
            // recipient filter.
            if (recipients != null && recipients.size() != 0) {
                statuses = msgClient.getStatus(getRequestInfo(), messageId, TypeAdapter.fromAddresses(recipients));
            } else {
                statuses = msgClient.getStatus(getRequestInfo(), messageId);
            }
            return TypeAdapter.toStatuses(statuses);
        } catch(NoPermissionException ss) {
            throw TypeAdapter.toException(ss);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<DeliveryType> getSupportedDeliveryTypes() throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try { 
            msgClient = takeClient();
            oracle.sdp.messaging.DeliveryType[] types = msgClient.getSupportedDeliveryTypes();
            List<DeliveryType> ret = new ArrayList<DeliveryType>();
            for (oracle.sdp.messaging.DeliveryType type : types) {
                ret.add(TypeAdapter.toDeliveryType(type));
            }
            return ret;
        } catch (oracle.sdp.messaging.MessagingException e) {
            // This operation does not use TypeAdapter: the fault is an empty MessagingFault and
            // only the localized text is kept.
            oracle.ucs.messaging.ws.MessagingException ws =
                new oracle.ucs.messaging.ws.MessagingException(e.getLocalizedMessage(), new MessagingFault());
            throw ws;
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<String> getSupportedChannels() throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            String[] channels = msgClient.getSupportedChannels();
            List<String> ret = new ArrayList<String>();
            for (String channel : channels) {
                ret.add(channel);
            }
            return ret;
        } catch (oracle.sdp.messaging.MessagingException e) {
            oracle.ucs.messaging.ws.MessagingException ws =
                new oracle.ucs.messaging.ws.MessagingException(e.getLocalizedMessage(), new MessagingFault());
            throw ws;
        } finally {
            releaseClient(msgClient);
        }
    }

    public String getVersion() throws oracle.ucs.messaging.ws.MessagingException {
        // No pooled client is needed, because the version comes from a static lookup.
        return MessagingClientBase.getImplementationVersion();
    }
    
    public List<Message> receive(AccessPoint accessPoint) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            oracle.sdp.messaging.Message[] messages = null;
            // A null access point takes the single-argument overload, which has no access-point
            // filter.
            if (accessPoint != null) {
                messages = msgClient.receive(getRequestInfo(), TypeAdapter.fromAccessPoint(accessPoint));
            } else {
                messages = msgClient.receive(getRequestInfo());
            }
            return TypeAdapter.toMessages(messages, this.mSoapUtil);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public List<Message> receiveLimited(AccessPoint accessPoint, Integer maxNrOfMsg) throws oracle.ucs.messaging.ws.MessagingException {
        // Checked before a client is borrowed, so a rejected call leaves the pool untouched. The
        // same text fills the exception message and both the message and code of the fault.
        if (maxNrOfMsg == null) {
            final String errorMessage = "maxNrOfMsg must not be null";
            MessagingFault fault = new MessagingFault();
            fault.setMessage(errorMessage);
            fault.setCode(errorMessage);
            throw new oracle.ucs.messaging.ws.MessagingException(errorMessage, fault);
        }
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            oracle.sdp.messaging.Message[] messages = null;
            messages = msgClient.receiveLimited(getRequestInfo(), TypeAdapter.fromAccessPoint(accessPoint), maxNrOfMsg);
            return TypeAdapter.toMessages(messages, this.mSoapUtil);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void registerAccessPoint(AccessPoint accessPoint, ListenerReference listener, byte[] correlator) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            oracle.sdp.messaging.AccessPoint sdpAccessPoint = TypeAdapter.fromAccessPoint(accessPoint);
            // The endpoint defaults to an empty string, so the MessageListener metadata is written
            // even without a listener reference.
            String endpointUrl = "";
            if (listener != null) {
                endpointUrl = listener.getEndpoint();
                List<Parameter> parameters = listener.getParameters();
                for (Parameter parameter : parameters) {
                    // Each parameter is stored as MessageListener_ plus its name, and onMessage
                    // strips the prefix again for the callback client.
                    addMetadata(sdpAccessPoint, MESSAGE_LISTENER_PREFIX + parameter.getName(), parameter.getValue());
                }
            }
            addMetadata(sdpAccessPoint, "MessageListener", endpointUrl);
            // The metadata is added before this call, so it is part of what gets registered. The
            // caller's correlator bytes are converted by TypeAdapter.fromCorrelator.
            msgClient.registerAccessPoint(getRequestInfo(), sdpAccessPoint, null, TypeAdapter.fromCorrelator(correlator));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void registerMessageFilter(MessageFilter filter) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            msgClient.registerMessageFilter(getRequestInfo(), TypeAdapter.fromMessageFilter(filter));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void replace(String messageId, Message message) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            msgClient.replace(messageId, TypeAdapter.fromMessage(message, mSoapUtil));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public String send(Message message, ListenerReference listener, byte[] correlator) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();

            oracle.sdp.messaging.Message sdpMessage = TypeAdapter.fromMessage(message, mSoapUtil);
            String endpointUrl = "";
            if (listener != null) {
                endpointUrl = listener.getEndpoint();
                List<Parameter> parameters = listener.getParameters();
                for (Parameter parameter : parameters) {
                     // Uses the same scheme as registerAccessPoint, but with the status prefix;
                     // onStatus reads these entries back.
                     addMetadata(sdpMessage, STATUS_LISTENER_PREFIX + parameter.getName(), parameter.getValue());
                }
            }
            addMetadata(sdpMessage, "StatusListener", endpointUrl);
            // The string returned by the client's send is returned to the caller unchanged.
            return msgClient.send(getRequestInfo(), sdpMessage, null, TypeAdapter.fromCorrelator(correlator));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void setMessageListener(ListenerReference listener) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            // Fetched once and filled in place, so the listener parameters travel on the
            // RequestInfo passed to register rather than in message metadata.
            RequestInfo requestInfo = getRequestInfo(); 
            String endpointUrl = "";
            if (listener != null) {
                endpointUrl = listener.getEndpoint();
                List<Parameter> parameters = listener.getParameters();
                for (Parameter parameter : parameters) {
                    requestInfo.setParameter(MESSAGE_LISTENER_PREFIX + parameter.getName(), parameter.getValue());
                }
            }
            // Written even without a listener reference, as an empty string.
            requestInfo.setParameter("MessageListener", endpointUrl);
            msgClient.register(requestInfo);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void setStatusListener(ListenerReference listener) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            RequestInfo requestInfo = getRequestInfo(); 
            String endpointUrl = "";
            if (listener != null) {
                endpointUrl = listener.getEndpoint();
                List<Parameter> parameters = listener.getParameters();
                for (Parameter parameter : parameters) {
                    requestInfo.setParameter(STATUS_LISTENER_PREFIX + parameter.getName(), parameter.getValue());
                }
            }
            // Mirrors setMessageListener, using the status key and prefix.
            requestInfo.setParameter("StatusListener", endpointUrl);
            msgClient.register(requestInfo);
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void unregisterAccessPoint(AccessPoint accessPoint) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            msgClient.unregisterAccessPoint(getRequestInfo(), TypeAdapter.fromAccessPoint(accessPoint));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    public void unregisterMessageFilter(MessageFilter filter) throws oracle.ucs.messaging.ws.MessagingException {
        MessagingClientInternal msgClient = null;
        try {
            msgClient = takeClient();
            msgClient.unregisterMessageFilter(getRequestInfo(), TypeAdapter.fromMessageFilter(filter));
        } catch (oracle.sdp.messaging.MessagingException e) {
            throw TypeAdapter.toException(e);
        } finally {
            releaseClient(msgClient);
        }
    }

    private void addMetadata(oracle.sdp.messaging.MessagingObject sdpMessage, String aKey, String aValue) {
        // All callback data goes into the SDPM metadata namespace, which is the one
        // extractListenerParameters scans.
        sdpMessage.setMetaData("SDPM", aKey, aValue);
    }
}
