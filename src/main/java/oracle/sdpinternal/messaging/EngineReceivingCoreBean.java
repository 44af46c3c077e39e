/*
 * Receives inbound messages and delivery statuses for the messaging engine, routes each one
 * onward, and keeps DMS counters on the results. The three inbound entry points resolve the
 * recipient address to a registered client through the client locator and store the message. They
 * then apply that client's filters and post the message to the client's queue. When no client
 * matches, the message goes to a pending JMS queue instead. Each inbound path collects Status
 * objects in a list, and recordInboundMessageStatuses persists that list in a finally block.
 * processStatus records statuses coming back from sending, forwards them to the tracking
 * application, and starts failover or a timed resend. Every public entry calls init() first, and
 * ejbCreate must already have run because delayObjectMessage relies on the map it creates.
 */
package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.dms.instrument.State;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocal;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.sdpinternal.messaging.util.EngineDmsUtil;
import oracle.sdpinternal.messaging.util.EngineUtils;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfig;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

public class EngineReceivingCoreBean implements EngineReceivingCore, SessionBean {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(EngineReceivingCoreBean.class);
    private static final String NO_CLIENT_MESSAGE = "There is no application that has registered this address as an access point.";
    private static final long serialVersionUID = -1060026047022688510L;
    private SessionContext context;
    private boolean initialized = false;
    private MessagingStoreLocal store;
    private Context jndiContext;
    private ClientSender sender;
    private ClientLocator clientLocator;
    /**
     * Created in ejbCreate and closed in ejbRemove. It caches one sender per receiving queue
     * chosen by JMSUtil, so repeated delayed redeliveries to the same queue reuse one JMSSender.
     */
    private Map<QueueInfo, JMSSender> delaySenderMap;
    /**
     * Built in init from the first entry of the configured pending-receive queue list. It carries
     * messages that no application has claimed, and ejbRemove closes it.
     */
    private JMSSender mPendingQueueJmsSender;
    /**
     * Delay passed to delayObjectMessage when the store reports that a status update did not take
     * effect.
     */
    private static final int sStatusRedeliverDelay = 2;
    /**
     * Upper bound handed to EngineUtils.checkRedeliveredCounter before any object is re-enqueued
     * with a delay.
     */
    private static final int sMaxNumberOfRedeliveries = 10;
    /**
     * Overwritten in init from DMSUtil.isLoggable(). When false, every DMS counter update in the
     * count methods is skipped.
     */
    private boolean useDMS = true;
    private Noun root;
    private PhaseEvent process;
    private State msgSent;
    private State msgSentSuccessfully;
    private State msgSentFailed;
    private State msgReceived;
    private State msgReceivedSuccessfully;
    private State msgReceivedFailed;
    private Noun appRoot;
    private static final String DMS_SDPM_APP = "SDPM_application";
    private Noun driverRoot;
    private static final String DMS_SDPM_DRIVER = "SDPM_driver";
    private Noun deliveryTypeRoot;
    private static final String DMS_SDPM_DELIVERY_TYPE = "SDPM_delivery_type";
    private static final String DMS_SDPM_SYSTEM = "SDPM_system";
    /**
     * Keyed by driver name, application name or delivery-type string. Entries are created lazily
     * the first time a key is counted, so a new driver or application gets its own DMS noun on
     * first use.
     */
    private Hashtable<String, State> driverTotalMsgsReceived = new Hashtable<String, State>();
    private Hashtable<String, State> appTotalMsgsReceived = new Hashtable<String, State>();
    private Hashtable<String, State> driverMsgsReceivingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> appMsgsReceivingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> deliveryTypeMsgsReceivingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> deliveryTypeTotalMsgsReceived = new Hashtable<String, State>();
    private Hashtable<String, State> deliveryTypeMsgsSendingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> deliveryTypeTotalMsgsSent = new Hashtable<String, State>();
    /**
     * Keyed by DeliveryType.toString(). init fills these four maps for every DeliveryType value,
     * which is why countStatuses and countTotalReceivedMessageBySuccess call get() on them without
     * a null check.
     */
    private Hashtable<String, State> msgSendingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> msgReceivingFailed = new Hashtable<String, State>();
    private Hashtable<String, State> msgSendingTotal = new Hashtable<String, State>();
    private Hashtable<String, State> msgReceivingTotal = new Hashtable<String, State>();
    private EngineDmsUtil mEngineDmsUtil;

    /**
     * Lazily sets up the store, client sender, locator, pending-queue sender and DMS nouns and
     * counters, once per bean instance. Any exception thrown here leaves initialized false, so the
     * next entry call runs the whole setup again.
     */
    private void init() throws TransportException {
        if (this.initialized)
            return;
        EngineLocator locator = EngineLocator.getInstance();
        this.store = locator.getStore();
        this.sender = new ClientSender(this.store, this.jndiContext);
        this.clientLocator = locator.getClientLocator();
        this.useDMS = DMSUtil.isLoggable();
        MessagingConfig.ServerConfig config = MessagingConfigManager.getServerConfig();
        sLogger.finer(new Object[] { "Using ServerConfig: " + config.getId() });
        String queueInfoStr = config.getEnginePendingReceiveQueueInfo();
        ArrayList<QueueInfo> queueInfoList = MessagingUtil.getQueueInfoList(queueInfoStr);
        // An empty pending-queue configuration aborts setup with QUEUE_NOT_FOUND before the
        // initialized flag is set.
        if (queueInfoList.isEmpty())
            throw new TransportException(TransportExceptionType.QUEUE_NOT_FOUND, "Failed to look up queue: " + queueInfoStr);
        QueueInfo pendingQueueInfo = queueInfoList.get(0);
        this.mPendingQueueJmsSender = new JMSSender(pendingQueueInfo);
        // Registers partition segregation for the four metric roots, both with and without the
        // leading slash, before any of those nouns is created below.
        DMSConsole.getConsole().getNounTypeManager().registerNounTypeSegregation(SegregationType.PARTITION, new String[] { "/SDPM_system", "/SDPM_application", "/SDPM_driver", "/SDPM_delivery_type", "SDPM_system", "SDPM_application", "SDPM_driver", "SDPM_delivery_type" });
        // The system counters hang under an EngineReceivingCore noun beneath the /SDPM_system
        // partition root. The application, driver and delivery-type roots only parent the lazily
        // created per-key nouns.
        this.root = Noun.create(Noun.create("/SDPM_system", SegregationType.PARTITION), "EngineReceivingCore", "SDPM_system");
        this.appRoot = Noun.create("/SDPM_application", SegregationType.PARTITION);
        this.driverRoot = Noun.create("/SDPM_driver", SegregationType.PARTITION);
        this.deliveryTypeRoot = Noun.create("/SDPM_delivery_type", SegregationType.PARTITION);
        this.msgSent = State.create(this.root, "MessagesSent", (byte)3, "", "Messages Sent");
        this.msgSentSuccessfully = State.create(this.root, "MessagesSentSuccessfully", (byte)3, "", "Messages Sent Successfully");
        this.msgSentFailed = State.create(this.root, "MessagesSentFailed", (byte)3, "", "Messages Sent Failed");
        this.msgReceived = State.create(this.root, "MessagesReceived", (byte)3, "", "Messages Received");
        this.msgReceivedSuccessfully = State.create(this.root, "MessagesReceivedSuccessfully", (byte)3, "", "Messages Received Successfully");
        this.msgReceivedFailed = State.create(this.root, "MessagesReceivedFailed", (byte)3, "", "Messages Received Failed");
        this.process = PhaseEvent.create(this.root, "ProcessTime", "Processing Time");
        this.process.deriveMetric(511);
        // Creates four counters for each delivery type, named by appending a suffix to the type
        // name. For example, a type whose toString is SMS gets SMS_SendingFailed,
        // SMS_ReceivingFailed, SMS_SendingTotal and SMS_ReceivingTotal.
        for (DeliveryType type : DeliveryType.values()) {
                String elementName = type.toString();
                State sendingFailed = State.create(this.root, elementName + "_SendingFailed", (byte)3, "", elementName + " failed to deliver");
                this.msgSendingFailed.put(elementName, sendingFailed);
                State receivingFailed = State.create(this.root, elementName + "_ReceivingFailed", (byte)3, "", elementName + " receiving failed");
                this.msgReceivingFailed.put(elementName, receivingFailed);
                State sendingTotal = State.create(this.root, elementName + "_SendingTotal", (byte)3, "", elementName + " sending total");
                this.msgSendingTotal.put(elementName, sendingTotal);
                State receivingTotal = State.create(this.root, elementName + "_ReceivingTotal", (byte)3, "", elementName + " receiving total");
                this.msgReceivingTotal.put(elementName, receivingTotal);
        }
        this.mEngineDmsUtil = new EngineDmsUtil();
        // Set only after every step above has succeeded, so a partial setup is never treated as
        // complete.
        this.initialized = true;
    }

    /**
     * Returns true for exactly six delivery types: FAX, MOBILE_PUSH, ONE_WAY_PAGER, TWO_WAY_PAGER,
     * WAP_PUSH and EMS. Every other value, including null, gives false.
     */
    private boolean shouldNeverHaveBeenADeliveryTypeInTheFirstPlace(DeliveryType type) {
        if (DeliveryType.FAX == type || DeliveryType.MOBILE_PUSH == type || DeliveryType.ONE_WAY_PAGER == type || DeliveryType.TWO_WAY_PAGER == type || DeliveryType.WAP_PUSH == type || DeliveryType.EMS == type)
            return true;
        return false;
    }

    /**
     * Runs the finalize cleanup directly from ejbRemove. Any Throwable is logged and not rethrown,
     * so bean removal continues.
     */
    public void destroy() {
        try {
            finalize();
        } catch (Throwable x) {
            sLogger.log(CoreLogMessages.SDP_25006_ERROR, x);
        }
    }

    /**
     * Releases the store through remove() and destroys the client sender. Both fields are nulled,
     * so a second call skips them.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (this.store != null) {
            this.store.remove();
            this.store = null;
        }
        if (this.sender != null) {
            this.sender.destroy();
            this.sender = null;
        }
        this.clientLocator = null;
    }

    /**
     * Handles a freshly received inbound message: checks it for duplicate delivery, resolves its
     * client, stores and records it, then routes it through processMessageCommon. The finally
     * block persists whatever statuses were gathered, including when the method returns early.
     */
    public void processMessage(Message msg) throws TransportException {
        sLogger.entering(msg.getId());
        init();
        // A JMS redelivery whose first stored status is already a DELIVERY_TO_CLIENT type is
        // dropped, so the same message is not routed to the application twice.
        if (EngineUtils.isRedelivery(msg) && isDelivered(msg)) {
            sLogger.finer(new Object[] { "Message " + msg.getId() + " is marked for retry but has already been delivered." });
            return;
        }
        ClientInfo client = null;
        List<Status> statuses = new ArrayList<Status>();
        try {
            Address[] recips = msg.getRecipients();
            // Only the first recipient is checked for null, and an empty array fails immediately
            // with INVALID_RECIPIENT.
            if (recips.length == 0 || recips[0] == null)
                throw new TransportException(TransportExceptionType.INVALID_RECIPIENT, "Message has no recipients, cannot deliver");
            // A null result means no application registered the address. client then stays null,
            // createRequestInfo falls back to the internal request info, and processMessageCommon
            // later sends the message to the pending queue.
            RoutingInfo routingInfo = this.clientLocator.resolveAccessPoint(msg);
            if (routingInfo != null)
                client = routingInfo.getClientInfo();
            ((MessageImpl)msg).normalizeRecipients();
            RequestInfo requestInfo = createRequestInfo(client);
            try {
                this.store.storeMessage(requestInfo, msg);
                this.store.recordInboundMessage(requestInfo, msg);
            } catch (Exception e) {
                sLogger.throwing("Exception while storing or recording inbound message.", e);
                // A duplication exception means the message is already stored, so it is silently
                // skipped. Any other failure is rethrown on a redelivery, which makes the outer
                // catch record a DELIVERY_TO_CLIENT_FAILURE status. On a first attempt it is
                // instead re-enqueued after the configured duplicate-message retry delay.
                if (!EngineUtils.isDuplicationException(e)) {
                    if (EngineUtils.isRedelivery(msg)) {
                        sLogger.log(CoreLogMessages.SDP_25009_WARNING, e);
                        throw e;
                    }
                    delayObjectMessage(msg, MessagingConfigManager.getServerConfig().getDuplicateMessageRetryDelay());
                }
                // Returning here leaves statuses empty, so the finally block records nothing and
                // no DMS count is made.
                return;
            }
            processMessageCommon(msg, routingInfo, statuses);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25001_ERROR, e);
            // Only a redelivered message turns an error into a failure status. On a first attempt
            // the error reaches the caller wrapped as INTERNAL_ERROR, although the finally block
            // still records any statuses gathered before the failure.
            if (EngineUtils.isRedelivery(msg)) {
                EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_FAILURE, "Exception while processing received message: " + e);
            } else {
                throw new TransportException(TransportExceptionType.INTERNAL_ERROR, e);
            }
        } finally {
            recordInboundMessageStatuses(statuses, msg, client);
            sLogger.exiting(msg.getId());
        }
    }

    /**
     * Re-routes an already stored message to a single recipient. It does not store the message
     * again, and the recipient list is replaced so routing and statuses concern only that address.
     */
    public void redeliverMessage(String messageId, Address recipient) throws TransportException {
        sLogger.entering(messageId);
        init();
        Message msg;
        List<Status> statuses = new ArrayList<Status>();
        ClientInfo client = null;
        try {
            msg = this.store.retrieveMessage(messageId);
            // Both a missing message and a store failure surface as INTERNAL_ERROR, because the
            // catch below wraps the INVALID_MESSAGE_ID exception as well. Since that catch always
            // throws, msg is assigned whenever the code below runs.
            if (msg == null)
                throw new TransportException(TransportExceptionType.INVALID_MESSAGE_ID, "Message is not present in store, cannot redeliver");
        } catch (Exception e) {
            throw new TransportException(TransportExceptionType.INTERNAL_ERROR, e);
        }
        try {
            msg.clearRecipients();
            msg.addRecipient(recipient);
            RoutingInfo routingInfo = this.clientLocator.resolveAccessPoint(msg);
            if (routingInfo != null)
                client = routingInfo.getClientInfo();
            processMessageCommon(msg, routingInfo, statuses);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25001_ERROR, e);
            EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_FAILURE, "Exception while processing received message: " + e.getMessage());
        } finally {
            recordInboundMessageStatuses(statuses, msg, client);
        }
        sLogger.exiting(messageId);
    }

    /**
     * Retries a message taken back from the pending queue. The stored copy and the inbound record
     * are updated with the request info of the now-resolved client, which may still be the
     * internal one.
     */
    public void redeliverPendingMessage(Message msg) throws TransportException {
        sLogger.entering(msg.getId());
        init();
        List<Status> statuses = new ArrayList<Status>();
        ClientInfo client = null;
        try {
            RoutingInfo routingInfo = this.clientLocator.resolveAccessPoint(msg);
            if (routingInfo != null)
                client = routingInfo.getClientInfo();
            RequestInfo requestInfo = createRequestInfo(client);
            try {
                this.store.updateStoredMessage(requestInfo, msg);
                this.store.updateRecordedInboundMessage(requestInfo, msg);
            } catch (Exception e) {
                sLogger.log(CoreLogMessages.SDP_25009_WARNING, e);
            }
            processMessageCommon(msg, routingInfo, statuses);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25001_ERROR, e);
            EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_FAILURE, "Exception while processing pending received message: " + e.getMessage());
        } finally {
            recordInboundMessageStatuses(statuses, msg, client);
        }
        sLogger.exiting(msg.getId());
    }

    /**
     * With a resolved client, the application's message filters decide the outcome: REJECT
     * produces a failure status and nothing is enqueued. Without a client, the message is parked
     * on the pending queue and the recipients are logged in a warning.
     */
    private void processMessageCommon(Message msg, RoutingInfo routingInfo, List<Status> statuses) throws TransportException {
        ClientInfo clientInfo = null;
        if (routingInfo != null)
            clientInfo = routingInfo.getClientInfo();
        if (clientInfo != null) {
            MessageFilter.Action action = this.clientLocator.applyMessageFilters(clientInfo.getApplicationName(), msg);
            if (action == MessageFilter.Action.REJECT) {
                EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_FAILURE, "Message rejected by application message filters.");
            } else {
                postToClientQueue(msg, routingInfo, statuses);
            }
        } else {
            postToPendingQueue(msg, statuses);
            sLogger.log(CoreLogMessages.SDP_25060_WARNING, new Object[] { getRecipientsLogString(msg) });
        }
    }

    /**
     * Pending-queue metadata is stripped before the message goes to the client queue. The pending
     * status is added only after send returns, so a send failure leaves the caller's catch to add
     * the failure status.
     */
    private void postToClientQueue(Message msg, RoutingInfo routingInfo, List<Status> statuses) throws TransportException {
        removePendingQueueDelivererIds(msg);
        this.sender.send(msg, routingInfo);
        EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_PENDING, "Message enqueued to client receiving queue.");
    }

    /**
     * Removes every metadata entry in the UMSJMS_PROPS namespace, whatever its key.
     */
    private void removePendingQueueDelivererIds(Message msg) {
        // Copy the names first, since the metadata is modified while iterating
        Set<String> deliverIds = new HashSet<String>(msg.getMetaDataNames("UMSJMS_PROPS"));
        for (String key : deliverIds)
            msg.removeMetaData("UMSJMS_PROPS", key);
    }

    /**
     * The pending status is appended before sending. If sending fails, the caller's catch appends
     * a failure status after it, and because recordInboundMessageStatuses judges by the last
     * entry, a list of [PENDING, FAILURE] ends as COMPLETE_FAIL.
     */
    private void postToPendingQueue(Message msg, List<Status> statuses) throws TransportException {
        EngineUtils.generateReceivedMessageStatus(statuses, msg, StatusType.DELIVERY_TO_CLIENT_PENDING, "There is no application that has registered this address as an access point.");
        try {
            this.mPendingQueueJmsSender.send(msg);
            // Success and failure of the pending-queue send each increment their own engine DMS
            // event before the exception is rethrown.
            this.mEngineDmsUtil.incrementEvent("sendMessageToPending");
        } catch (TransportException e) {
            this.mEngineDmsUtil.incrementEvent("sendMessageToPendingFailure");
            throw e;
        }
    }

    /**
     * Builds a space-prefixed list of external address forms, for example " a b" for two
     * recipients. It returns an empty string when there are none.
     */
    private String getRecipientsLogString(Message msg) {
        String list = "";
        Address[] recipients = msg.getRecipients();
        if (recipients != null && recipients.length > 0)
            for (Address address : recipients)
                list = list + " " + address.toExternalFormat();
        return list;
    }

    /**
     * Persists each status independently, so one failed write is logged and the remaining statuses
     * are still tried. Only the last status then decides the outcome for the message.
     */
    private void recordInboundMessageStatuses(List<Status> statuses, Message msg, ClientInfo clientInfo) {
        if (statuses == null || statuses.isEmpty())
            return;
        for (Status status : statuses) {
            try {
                this.store.recordStatusUpdate(status);
            } catch (Exception e) {
                sLogger.log(CoreLogMessages.SDP_25061_WARNING, e);
            }
        }
        try {
            // The final status is the last one appended. When it is a failure type, the first
            // recipient's processing state becomes COMPLETE_FAIL, and the DMS receive counters are
            // bumped with the failed flag set.
            Status finalStatus = statuses.get(statuses.size() - 1);
            if (finalStatus.getType().isFailureType())
                this.store.recordProcessingUpdate(msg.getId(), msg.getRecipients()[0], ProcessingState.COMPLETE_FAIL);
            dmsCountReceivedMessages(clientInfo, msg, finalStatus.getType().isFailureType());
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25061_WARNING, e);
        }
    }

    /**
     * Handles a status reported from the sending side. It records the status, updates processing
     * state for receive operations, or counts, forwards and evaluates the status for failover and
     * resend on send operations.
     */
    public void processStatus(Status s) throws TransportException, MessagingException {
        if (sLogger.isEnteringLoggable()) {
            sLogger.entering(s);
        } else if (sLogger.isFineLoggable() && !s.getType().isPendingType()) {
            sLogger.fine(new Object[] { "Engine processes status " + s.logShort() });
        }
        init();
        oracle.sdp.messaging.Status enginePart = null;
        try {
            // A null result means the delivery attempt or status was not updated. The status is
            // then re-enqueued after sStatusRedeliverDelay, subject to the redelivery cap, and
            // this call ends below.
            enginePart = this.store.recordStatusUpdate(s);
            if (enginePart == null) {
                if (sLogger.isFinerLoggable())
                    sLogger.finer(new Object[] { "Delivery attempt/Status was not updated. Will re-enque and try again. " + s });
                delayObjectMessage(s, sStatusRedeliverDelay);
            }
        } catch (TransportException e) {
            sLogger.log(CoreLogMessages.SDP_25066_WARNING, e);
        }
        if (enginePart == null)
            return;
        OperationType oprType = null;
        // A missing OT metadata value is treated as SEND. Any other value must match an
        // OperationType constant, because valueOf throws otherwise.
        String tmpString = enginePart.getMetaData("SDPM", "OT");
        if (tmpString == null) {
            oprType = OperationType.SEND;
        } else {
            oprType = OperationType.valueOf(tmpString);
        }
        // Receive-side statuses update processing state only when RT is CLIENT, marking
        // COMPLETE_FAIL or COMPLETE_SUCCESS. They return before DMS counting, forwarding and
        // failover.
        if (oprType == OperationType.RECEIVE) {
            ComponentType rt = ComponentType.valueOf(enginePart.getMetaData("SDPM", "RT"));
            if (rt == ComponentType.CLIENT)
                if (enginePart.getType().isFailureType()) {
                    this.store.recordProcessingUpdate(enginePart.getMessageId(), s.getAddress(), ProcessingState.COMPLETE_FAIL);
                } else if (enginePart.getType().isSuccessType()) {
                    this.store.recordProcessingUpdate(enginePart.getMessageId(), s.getAddress(), ProcessingState.COMPLETE_SUCCESS);
                }
            sLogger.exiting();
            return;
        }
        if (this.useDMS)
            countStatuses(enginePart);
        String msgId = enginePart.getMessageId();
        // The status is forwarded to the application named in the stored message's info unless
        // that message asked for NO_TRACK. An unknown application is only logged.
        Message msg = this.store.retrieveMessage(msgId);
        if (msg != null && msg.getMessageInfo() != null) {
            MessageInfo messageInfo = msg.getMessageInfo();
            if (messageInfo.getTracking() == MessageTrackingType.NO_TRACK) {
                sLogger.fine(new Object[] { "Application did not request tracking, skipping status delivery to application." });
            } else {
                String application = messageInfo.getApplicationName();
                ClientInfo client = this.store.getClientInfo(application);
                if (client != null) {
                    RoutingInfo routingInfo = new RoutingInfo(client, msg);
                    this.sender.send(enginePart, routingInfo);
                } else {
                    sLogger.log(CoreLogMessages.SDP_25063_WARNING, new Object[] { application });
                }
            }
        }
        // Runs even when the stored message was missing or untracked, because failover and resend
        // depend only on the recorded status.
        processFailoverIfNecessary(enginePart);
        sLogger.exiting();
    }

    /**
     * Takes one of three branches. If the desired status is reached, processing becomes
     * COMPLETE_SUCCESS. If the status is a failure and failovers remain, the message is resent to
     * the current address's failover address. Otherwise, for any non-pending status, processing
     * becomes COMPLETE_FAIL and a resend is scheduled while resends remain.
     */
    private void processFailoverIfNecessary(oracle.sdp.messaging.Status enginePart) throws MessagingException, TransportException {
        Address originalRecipient = enginePart.getAddress();
        StatusType desiredStatus = originalRecipient.getSuccessStatusType();
        sLogger.finer(new Object[] { "Check for failover: address=" + originalRecipient + ", successStatusType=" + desiredStatus });
        StatusType status = enginePart.getType();
        if (EngineUtils.isDesiredStatusReached(desiredStatus, status)) {
            try {
                sLogger.finer(new Object[] { getProcessingUpdateForLog(enginePart, ProcessingState.COMPLETE_SUCCESS) });
                this.store.recordProcessingUpdate(enginePart.getMessageId(), enginePart.getAddress(), ProcessingState.COMPLETE_SUCCESS);
            } catch (TransportException e) {
                sLogger.log(CoreLogMessages.SDP_25064_WARNING, e);
            }
        } else if (enginePart.getFailoverOrder() < enginePart.getTotalFailovers()) {
            Address currentRecipient = enginePart.getAddress();
            ProcessingState processingState = this.store.getProcessingState(enginePart.getMessageId(), currentRecipient);
            // Skipping addresses already marked FAILOVER stops a later status for the same address
            // from launching a second failover. A success that misses the desired level does not
            // fail over.
            if (processingState != ProcessingState.FAILOVER && status.isFailureType()) {
                Address address = currentRecipient.getFailoverAddress();
                if (address != null) {
                    String messageId = enginePart.getMessageId();
                    Message message = this.store.retrieveMessage(messageId);
                    // The stored message is narrowed to the failover address before it is handed
                    // to the sending core. The FAILOVER state is recorded before the send call.
                    message.clearRecipients();
                    message.addRecipient(address);
                    try {
                        sLogger.finer(new Object[] { getProcessingUpdateForLog(enginePart, ProcessingState.FAILOVER) });
                        this.store.recordProcessingUpdate(messageId, currentRecipient, ProcessingState.FAILOVER);
                        sLogger.finer(new Object[] { "Initiating failover for message id = " + enginePart.getMessageId() + ", recipient = " + enginePart.getRecipient() + ", address = " + address });
                        EngineLocator.getInstance().createSendingCore().sendFailover(message);
                    } catch (TransportException e) {
                        sLogger.log(CoreLogMessages.SDP_25065_WARNING, e, new Object[] { address.toString() });
                    }
                } else {
                    sLogger.finer(new Object[] { "No failover addresses available to failover. Received Status: " + enginePart });
                }
            }
        } else if (!status.isPendingType()) {
            try {
                sLogger.finer(new Object[] { getProcessingUpdateForLog(enginePart, ProcessingState.COMPLETE_FAIL) });
                this.store.recordProcessingUpdate(enginePart.getMessageId(), enginePart.getAddress(), ProcessingState.COMPLETE_FAIL);
            } catch (TransportException e) {
                sLogger.log(CoreLogMessages.SDP_25064_WARNING, e);
            }
            // For example, currentResend 0 with maxResend 3 schedules a resend, passing the
            // current count. Once currentResend reaches 3 the method only logs, and maxResend 0
            // logs that no resends are configured.
            if (enginePart.getCurrentResend() < enginePart.getMaxResend()) {
                String messageId = enginePart.getMessageId();
                Address addr = getFailoverChainRootAddr(enginePart);
                int delay = MessagingConfigManager.getServerConfig().getResendDelay();
                if (sLogger.isFineLoggable())
                    sLogger.fine(new Object[] { "Schedule resend due to status " + enginePart.logShort() + " delay=" + delay + " currResend=" + enginePart.getCurrentResend() + " maxResend=" + enginePart.getMaxResend() });
                EngineLocator.getInstance().getTimerManager().scheduleResend(messageId, addr, delay, enginePart.getCurrentResend());
                // At the chain root, the resend delay is stored on this status alone. Deeper in a
                // failover chain, the delay is written to every status from the root status down
                // through getFailoverStatus.
                if (enginePart.getFailoverOrder() == 0) {
                    enginePart.setMetaData("SDPM", "resendDelaySecs", "" + delay);
                    this.store.recordStatusUpdate(enginePart);
                } else {
                    // Record the resend delay on every status of the failover chain
                    List<Address> addresses = new ArrayList<Address>();
                    addresses.add(addr);
                    oracle.sdp.messaging.Status cur = this.store.getStatus(messageId, addresses).get(0);
                    while (cur != null) {
                        cur.setMetaData("SDPM", "resendDelaySecs", "" + delay);
                        this.store.recordStatusUpdate(cur);
                        cur = cur.getFailoverStatus();
                    }
                }
            } else if (enginePart.getMaxResend() > 0) {
                sLogger.finer(new Object[] { "Giving up! Reached max resends '" + enginePart.getMaxResend() + "' for message id " + enginePart.getMessageId() });
            } else {
                sLogger.finer(new Object[] { "Giving up! No resends configured for message id " + enginePart.getMessageId() });
            }
        }
    }

    /**
     * Finds the address that a resend should start from. A status with failover order 0 uses its
     * own address. USER, GROUP and APPROLE recipients are resolved through the store's chain-root
     * lookup, and any other recipient is itself the root.
     */
    private Address getFailoverChainRootAddr(oracle.sdp.messaging.Status status) {
        Address addr = null;
        if (status.getFailoverOrder() == 0) {
            addr = status.getAddress();
        } else {
            AddressType recipientType = status.getRecipient().getAddressType();
            if (recipientType == AddressType.USER || recipientType == AddressType.GROUP || recipientType == AddressType.APPROLE) {
                addr = this.store.getFailoverAddressChainRoot(status);
            } else {
                addr = status.getRecipient();
            }
        }
        return addr;
    }

    /**
     * A null client yields the shared internal request info. Otherwise a new request carries the
     * client's type, application name and security principal.
     */
    private static RequestInfo createRequestInfo(ClientInfo client) {
        if (client == null)
            return RequestInfo.getInternalRequestInfo();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setClientType(client.getClientType());
        requestInfo.setApplicationName(client.getApplicationName());
        requestInfo.setSecurityPrincipal(client.getSecurityPrincipal());
        return requestInfo;
    }

    /**
     * Produces text such as "Recording processing state for [message id = m1, recipient = r,
     * address = a]: FAILOVER" for finer-level logs.
     */
    private static String getProcessingUpdateForLog(oracle.sdp.messaging.Status status, ProcessingState processingState) {
        StringBuilder sb = new StringBuilder();
        sb.append("Recording processing state for [message id = ");
        sb.append(status.getMessageId());
        sb.append(", recipient = ");
        sb.append(status.getRecipient());
        sb.append(", address = ");
        sb.append(status.getAddress());
        sb.append("]: ");
        sb.append(processingState);
        return sb.toString();
    }

    /**
     * Re-enqueues a message or status on an engine receiving queue with a delivery delay, after
     * checking its redelivery counter against sMaxNumberOfRedeliveries. The JMS copy is flagged as
     * redelivered and carries the counter plus one; a counter of 3 goes out as 4.
     */
    private void delayObjectMessage(MessagingObject msgObj, int delay) throws TransportException {
        try {
            EngineUtils.checkRedeliveredCounter(msgObj, sMaxNumberOfRedeliveries);
            ArrayList<QueueInfo> queueInfoList = EngineLocator.getInstance().getEngineReceivingQueues().getQueueInfoList();
            if (queueInfoList == null || queueInfoList.size() <= 0)
                throw new TransportException(TransportExceptionType.QUEUE_NOT_FOUND, "Could not look up engine receiving queues");
            JMSSender sender = getDelaySender(queueInfoList);
            ObjectMessage jmsObjMsg = sender.createObjectMessage(msgObj);
            jmsObjMsg.setBooleanProperty("MessagingRedelivered", true);
            int redeliverCount = EngineUtils.getMessagingRedeliveredCounter(msgObj) + 1;
            jmsObjMsg.setIntProperty("MessagingRedeliveredCounter", redeliverCount);
            sender.send(jmsObjMsg, delay);
        } catch (JMSException e) {
            throw new TransportException(TransportExceptionType.QUEUE_NOT_FOUND, e);
        }
    }

    /**
     * Picks one queue with JMSUtil.selectQueueInfo and returns the cached sender for it, creating
     * and caching a new sender on the first use of that queue.
     */
    private JMSSender getDelaySender(ArrayList<QueueInfo> candidateQueueInfos) {
        JMSSender sender = null;
        QueueInfo queueInfo;
        queueInfo = JMSUtil.selectQueueInfo(candidateQueueInfos);
        sender = this.delaySenderMap.get(queueInfo);
        if (sender == null) {
            sender = new JMSSender(queueInfo);
            this.delaySenderMap.put(queueInfo, sender);
        }
        return sender;
    }

    /**
     * Closes every cached delay sender and empties the map, so a later getDelaySender call would
     * open fresh ones.
     */
    private void releaseDelaySenders() {
        for (JMSSender sender : this.delaySenderMap.values())
            sender.close();
        this.delaySenderMap.clear();
    }

    /**
     * Only the first stored status is examined. Any of the three DELIVERY_TO_CLIENT types,
     * including failure and pending, counts as already delivered, while a null or empty list
     * counts as not delivered.
     */
    private boolean isDelivered(Message msg) {
        List prevStatuses = this.store.getStatus(msg.getId());
        if (prevStatuses == null || prevStatuses.size() == 0 || prevStatuses.get(0) == null)
            return false;
        oracle.sdp.messaging.Status firstStatus = (oracle.sdp.messaging.Status)prevStatuses.get(0);
        if (firstStatus.getType() == StatusType.DELIVERY_TO_CLIENT_FAILURE || firstStatus.getType() == StatusType.DELIVERY_TO_CLIENT_PENDING || firstStatus.getType() == StatusType.DELIVERY_TO_CLIENT_SUCCESS)
            return true;
        return false;
    }

    /**
     * Opens the JNDI context once per instance and creates the delay-sender map, which
     * getDelaySender dereferences without a null check.
     */
    public void ejbCreate() throws CreateException, EJBException {
        sLogger.entering();
        try {
            if (this.jndiContext == null)
                this.jndiContext = new InitialContext();
        } catch (NamingException e) {
            sLogger.log(CoreLogMessages.SDP_25002_ERROR, e);
            throw new EJBException(e);
        }
        this.delaySenderMap = new HashMap<QueueInfo, JMSSender>(1);
        sLogger.exiting();
    }

    public void ejbActivate() throws EJBException, RemoteException {}

    public void ejbPassivate() throws EJBException, RemoteException {}

    /**
     * Tears down in order: the JNDI context, with close errors ignored, then the delay senders,
     * the pending-queue sender, and finally the store and client sender through destroy().
     */
    public void ejbRemove() throws EJBException, RemoteException {
        sLogger.entering();
        try {
            if (this.jndiContext != null) {
                this.jndiContext.close();
                this.jndiContext = null;
            }
        } catch (NamingException exc) {}
        releaseDelaySenders();
        if (this.mPendingQueueJmsSender != null) {
            this.mPendingQueueJmsSender.close();
            this.mPendingQueueJmsSender = null;
        }
        destroy();
        sLogger.exiting();
    }

    public void setSessionContext(SessionContext svcCtx) throws EJBException, RemoteException {
        this.context = svcCtx;
    }

    /**
     * Counts outbound statuses per delivery type. DELIVERY_TO_GATEWAY_SUCCESS is the only success
     * that is counted, and failures count only for the seven listed types. Every status with a
     * known delivery type, including pending ones, adds to the sending totals.
     */
    protected void countStatuses(oracle.sdp.messaging.Status enginePart) {
        if (enginePart == null || enginePart.getAddress() == null || enginePart.getAddress().getDeliveryType() == null) {
            sLogger.finer(new Object[] { "Insufficient status detail to count towards DMS metrics" });
            return;
        }
        StatusType st = enginePart.getType();
        String deliveryType = enginePart.getAddress().getDeliveryType().toString();
        if (st.isSuccessType()) {
            if (st.equals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS)) {
                sLogger.finer(new Object[] { "SUCCESS message + 1" });
                if (this.useDMS) {
                    this.msgSentSuccessfully.increment(1);
                    countSentMessagesByDeliveryType(deliveryType, 1, false);
                }
            }
        } else if (st.isFailureType() && (st.equals(StatusType.UNKNOWN_FAILURE) || st.equals(StatusType.DELIVERY_TO_GATEWAY_FAILURE) || st.equals(StatusType.DELIVERY_TO_DRIVER_FAILURE) || st.equals(StatusType.ENGINE_PROCESSING_FAILURE) || st.equals(StatusType.DRIVER_PROCESSING_FAILURE) || st.equals(StatusType.INVALID_MESSAGE_FAILURE) || st.equals(StatusType.INVALID_ADDRESS_FAILURE))) {
            sLogger.finer(new Object[] { "FAILURE message + 1" });
            if (this.useDMS) {
                this.msgSendingFailed.get(deliveryType).increment(1);
                this.msgSentFailed.increment(1);
                countSentMessagesByDeliveryType(deliveryType, 1, true);
            }
        }
        if (this.useDMS) {
            this.msgSendingTotal.get(deliveryType).increment(1);
            this.msgSent.increment(1);
        }
    }

    /**
     * Adds to the lazily created Sent counter for the delivery type and, when failed, to its
     * SendingFailed counter. A null delivery type counts nothing.
     */
    private void countSentMessagesByDeliveryType(String deliveryType, int messages, boolean failed) {
        if (deliveryType == null)
            return;
        State st = this.deliveryTypeTotalMsgsSent.get(deliveryType);
        if (st == null) {
            Noun newNun = Noun.create(this.deliveryTypeRoot, deliveryType, "SDPM_delivery_type");
            st = State.create(newNun, "Sent", (byte)3, "", "Sent total");
            this.deliveryTypeTotalMsgsSent.put(deliveryType, st);
        }
        st.increment(messages);
        if (failed) {
            st = this.deliveryTypeMsgsSendingFailed.get(deliveryType);
            if (st == null) {
                Noun newNun = Noun.create(this.deliveryTypeRoot, deliveryType, "SDPM_delivery_type");
                st = State.create(newNun, "SendingFailed", (byte)3, "", "Sending failed");
                this.deliveryTypeMsgsSendingFailed.put(deliveryType, st);
            }
            st.increment(messages);
        }
    }

    /**
     * Counts one received message per recipient into the application, driver, system and
     * delivery-type counters. The email and proxy EM target types replace the driver name with
     * fixed labels.
     */
    private void dmsCountReceivedMessages(ClientInfo clientInfo, Message message, boolean failed) {
        if (!this.useDMS)
            return;
        String appName = null;
        DeliveryType dt = null;
        Address[] recipients = message.getRecipients();
        int recipientCount = recipients.length;
        if (recipients != null && recipients.length > 0 && recipients[0] != null)
            dt = recipients[0].getDeliveryType();
        String driverName = MessagingUtil.getDriverName(message.getMessageInfo().getDriver());
        String emTargetType = MessagingUtil.getEmTargetType(message.getMessageInfo().getDriver());
        if (emTargetType.equals("oracle_sdpmessagingdriver_email")) {
            driverName = "Email-Driver";
        } else if (emTargetType.equals("oracle_sdpmessagingdriver_proxy")) {
            driverName = "Proxy-Driver";
        }
        // Without a client, appName stays null and the per-application counters are skipped.
        if (clientInfo != null)
            appName = MessagingUtil.getEJBClientName(clientInfo.getApplicationName());
        countTotalReceivedMessagesByAppName(appName, recipientCount, failed);
        countTotalReceivedMessagesByDriverName(driverName, recipientCount, failed);
        countTotalReceivedMessageBySuccess(dt, recipientCount, failed);
        countTotalReceivedMessagesByDeliveryType(dt, recipientCount, failed);
    }

    /**
     * Per-delivery-type receive counters live under their own noun below the delivery-type root.
     * The failure counter is bumped in addition to the total, so two failed recipients add 2 to
     * both.
     */
    private void countTotalReceivedMessagesByDeliveryType(DeliveryType dt, int messages, boolean failed) {
        if (dt == null)
            return;
        String dtStr = dt.toString();
        State st = this.deliveryTypeTotalMsgsReceived.get(dtStr);
        if (st == null) {
            Noun newNun = Noun.create(this.deliveryTypeRoot, dtStr, "SDPM_delivery_type");
            st = State.create(newNun, "Received", (byte)3, "", "Received");
            this.deliveryTypeTotalMsgsReceived.put(dtStr, st);
        }
        st.increment(messages);
        if (failed) {
            st = this.deliveryTypeMsgsReceivingFailed.get(dtStr);
            if (st == null) {
                Noun newNun = Noun.create(this.deliveryTypeRoot, dtStr, "SDPM_delivery_type");
                st = State.create(newNun, "ReceivingFailed", (byte)3, "", "Receiving failed");
                this.deliveryTypeMsgsReceivingFailed.put(dtStr, st);
            }
            st.increment(messages);
        }
    }

    /**
     * Same pattern keyed by application name: the total always grows by messages, and the
     * ReceivingFailed counter grows only when failed.
     */
    private void countTotalReceivedMessagesByAppName(String app, int messages, boolean failed) {
        if (app == null)
            return;
        State st = this.appTotalMsgsReceived.get(app);
        if (st == null) {
            Noun newNun = Noun.create(this.appRoot, app, "SDPM_application");
            st = State.create(newNun, "Received", (byte)3, "", "Total Received");
            this.appTotalMsgsReceived.put(app, st);
        }
        st.increment(messages);
        if (failed) {
            st = this.appMsgsReceivingFailed.get(app);
            if (st == null) {
                Noun newNun = Noun.create(this.appRoot, app, "SDPM_application");
                st = State.create(newNun, "ReceivingFailed", (byte)3, "", "Receiving failed");
                this.appMsgsReceivingFailed.put(app, st);
            }
            st.increment(messages);
        }
    }

    /**
     * Same pattern keyed by driver name, under the driver root noun.
     */
    private void countTotalReceivedMessagesByDriverName(String driverName, int messages, boolean failed) {
        if (driverName == null)
            return;
        State st = this.driverTotalMsgsReceived.get(driverName);
        if (st == null) {
            Noun newNun = Noun.create(this.driverRoot, driverName, "SDPM_driver");
            st = State.create(newNun, "Received", (byte)3, "", "Total Received");
            this.driverTotalMsgsReceived.put(driverName, st);
        }
        st.increment(messages);
        if (failed) {
            st = this.driverMsgsReceivingFailed.get(driverName);
            if (st == null) {
                Noun newNun = Noun.create(this.driverRoot, driverName, "SDPM_driver");
                st = State.create(newNun, "ReceivingFailed", (byte)3, "", "Receiving failed");
                this.driverMsgsReceivingFailed.put(driverName, st);
            }
            st.increment(messages);
        }
    }

    /**
     * Updates the system-wide receive counters, which always add to the total and then to either
     * the failed or the successful counter. The per-delivery-type totals and failures in the
     * init-filled maps are touched only when the delivery type is known.
     */
    private void countTotalReceivedMessageBySuccess(DeliveryType deliveryType, int messages, boolean failed) {
        String deliveryTypeStr = null;
        if (deliveryType != null)
            deliveryTypeStr = deliveryType.toString();
        this.msgReceived.increment(messages);
        if (deliveryTypeStr != null)
            this.msgReceivingTotal.get(deliveryTypeStr).increment(messages);
        if (failed) {
            this.msgReceivedFailed.increment(messages);
            if (deliveryTypeStr != null)
                this.msgReceivingFailed.get(deliveryTypeStr).increment(messages);
        } else {
            this.msgReceivedSuccessfully.increment(messages);
        }
    }
}
