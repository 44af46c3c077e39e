package oracle.sdpinternal.messaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Listener;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.NotSupportedException;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.jms.Holder;
import oracle.sdpinternal.messaging.jms.JMSReceiverKey;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.jms.StatelessJMSReceiver;
import oracle.sdpinternal.messaging.jms.StatelessJMSReceiverFactory;
import oracle.sdpinternal.messaging.storage.ClientStore;
import oracle.sdpinternal.messaging.util.Base64;
import oracle.sdpinternal.messaging.util.ClientDmsUtil;
import oracle.sdpinternal.messaging.util.ClientUtil;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.sdpinternal.messaging.util.UUIDGenerator;
import oracle.security.jps.util.SubjectUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * The MessagingClient is the entry-point that is used to access and interact with the UCS Message
 * Delivery Platform. The implementation of this class acts as a message delivery agent that allows
 * for communications between external applications and the SDP Messaging Engine.
 */
public class MessagingClientImpl extends MessagingClientBase implements MessagingClientInternal {

  /**
   * Fields marked transient are not written when the client is serialized. The sender maps, queue
   * information, configuration and request info are.
   */
  private static final long serialVersionUID = 5486199062354098011L;

  private static final Logger<CoreLogMessages> sLogger =
      LogFactory.getLogger(MessagingClientImpl.class);

  private static final Map<String, Object> configurationDefaults;

  private transient StoreProxyAdapter store;
  transient Context jndiContext;
  private Map<QueueInfo, JMSSender> engineOutboundSenderMap;
  private Map<QueueInfo, JMSSender> engineInboundSenderMap;
  private transient Map<JMSReceiverKey, StatelessJMSReceiver> receiverMap;
  private QueueInfoCommandMessage engineQueueInfoCommand;
  /**
   * Limit used by the receive variants that take no count.
   */
  private final static int DEFAULT_MAX_RECEIVE_COUNT = 11;
  /**
   * Upper bound for one receive call; larger or non-positive limits are replaced by it.
   */
  private final static int MAX_NR_OF_RECEIVED_MESSAGES = 100;
  private Map<String, Object> configuration;
  private RequestInfo requestInfo;
  private transient ListenerManager listenerManager;
  private PendingQueueDeliverer mPendingQueueDeliverer;
  private transient ClientDmsUtil mClientDmsUtil;


  /**
   * <p>
   * The constructor allocates the resources used by the MessagingClient: JNDI context, maps,
   * configuration, etc.
   * </p>
   *
   * @param configuration contains the parameters used for initialization
   * @throws MessagingException If the client creation fails.
   */
  public MessagingClientImpl(Map<String, Object> configuration) throws MessagingException {
    if (configuration == null) {
      configuration = new HashMap<String, Object>();
    }
    // These two steps write into the caller's map when one was passed, so the generated names stay
    // visible to the caller. They must run before the merge because the defaults carry no
    // application name or instance name.
    this.generateApplicationName(configuration);
    this.generateApplicationInstanceName(configuration);

    // Runs on the caller's map before the defaults are merged, so the default principal never
    // takes part in the check. Only a principal the caller configured is compared with the
    // authenticated user.
    this.validateSecurityPrincipal(configuration);

    // Caller values win over defaults. A map holding only "ums/MessageListenerThreads" = 4 yields
    // 4 for that key and the default 1 for "ums/StatusListenerThreads".
    this.configuration = mergeParameters(configuration);

    this.listenerManager = ListenerManager.getInstance(this.configuration);

    this.engineOutboundSenderMap = new HashMap<QueueInfo, JMSSender>(1);
    this.engineInboundSenderMap = new HashMap<QueueInfo, JMSSender>(1);
    receiverMap = new HashMap<JMSReceiverKey, StatelessJMSReceiver>(0);
    try {
      // The JNDI context must exist first because the store proxy is built on it. Registration
      // also fills engineQueueInfoCommand, which is handed to the ListenerManager after this
      // block.
      initializeJNDIContext();
      // register application to Storage
      registerApplication();
      
      mPendingQueueDeliverer = (PendingQueueDeliverer)jndiContext.lookup("ejb/ucs/PendingQueueDeliverer#"
          + PendingQueueDeliverer.class.getName());
    } catch (NamingException nex) {
      sLogger.log(CoreLogMessages.SDP_25502_ERROR, nex);
      // A JNDI failure leaves the constructor as an unchecked exception, while a failed
      // registration propagates as MessagingException.
      throw new RuntimeException("Cannot create JNDI context: " + nex);
    }

    this.listenerManager.setEngineQueueInfo(engineQueueInfoCommand);
    this.mClientDmsUtil = listenerManager.getClientDmsUtil();
  }

  private static Map<String, Object> mergeParameters(Map<String, Object> configuration) {
    Map<String, Object> map = new HashMap<String, Object>(configurationDefaults);
    map.putAll(configuration);
    return map;
  }

  private void generateApplicationName(Map<String, Object> configuration) {
    boolean hasApplicationName = configuration.containsKey("sdpm/ApplicationName");
    if (!hasApplicationName) {
      configuration.put("sdpm/ApplicationName", ServerPlatformUtil.getAppDeployName());
    }
  }

  private void generateApplicationInstanceName(Map<String, Object> configuration) {
    boolean hasApplicationInstanceName = configuration.containsKey("sdpm/ApplicationInstanceName");
    if (!hasApplicationInstanceName) {
      configuration.put("sdpm/ApplicationInstanceName", MessagingUtil.getInstanceId());
    } 
  }
  
  /**
   * Fails only when both an authenticated user and a configured principal exist and differ. A
   * caller with no user, or a configuration with no principal, passes.
   */
  private void validateSecurityPrincipal(Map<String, Object> configuration)
    throws MessagingException {
    String user = getCurrentUsername();
    String securityPrincipal = (String)configuration.get("sdpm/SecurityPrincipal");
    if (user != null && securityPrincipal != null && securityPrincipal.equals(user) == false) {
      sLogger.log(CoreLogMessages.SDP_25543_WARNING, new Object[]{user, securityPrincipal});
      throw new MessagingException("The current authenticated user " + user + 
                                   " does not match the configured security principal " +
                                   securityPrincipal);
    }
  }
  
  /**
   * Null when there is no current Subject or it carries no user principal.
   */
  private String getCurrentUsername() {
    String user = null;
    Subject currentSubject = SubjectUtil.getCurrentSubject();
    if (currentSubject != null) {
      Principal principal = SubjectUtil.getUserPrincipal(currentSubject);
      if (principal != null) {
        user = principal.getName();
      }
    }
    return user;
  }

  /**
   * <p>
   * This method registers the given AccessPoint with the UCS Message Delivery Platform. An
   * AccessPoint is a type of address to which messages can be delivered. Once registered, the
   * AccessPoint can be used to represent the user on outgoing messages and provide the destination
   * for incoming messages.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param ap - AccessPoint to be registered
   * @throws MessagingException If an unexpected exception occurs
   * @throws NoPermissionException If the caller doesn't have access permissions
   */
  public void registerAccessPoint(AccessPoint ap) throws MessagingException, NoPermissionException {
    registerAccessPoint(getRequestInfo(), ap);
  }

  /**
   * <p>
   * This method unregisters the given AccessPoint with the Oracle Communications UCS Message
   * Delivery Platform. Once an AccessPoint has been unregistered it will no longer be used to
   * deliver incoming messages and can't be used to send messages.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param ap - AccessPoint to be unregistered
   * @throws MessagingException If an unexpected exception occurs
   * @throws NoPermissionException If the caller doesn't have access permissions
   */
  public void unregisterAccessPoint(AccessPoint ap) throws MessagingException,
                                                           NoPermissionException {
    unregisterAccessPoint(getRequestInfo(), ap);
  }

  /**
   * <p>
   * This method returns the list of AccessPoints that have been registered.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return The list of AccessPoints
   * @throws MessagingException If an unexpected exception occurs
   * @throws NoPermissionException If the caller doesn't have access permissions
   */
  public AccessPoint[] getAccessPoints() throws MessagingException, NoPermissionException {
    return getAccessPoints(getRequestInfo());
  }

  /**
   * <p>
   * This API allows a user to register the {@link MessageFilter} that will be used by the Message 
   * Transport system for inserting additional SMS data to messages with a delivery type of 
   * SMS or USSD.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   * 
   * @param mf the MessageFilter that will be stored
   */
  public void registerMessageFilter(MessageFilter mf) throws MessagingException, NoPermissionException {
    registerMessageFilter(getRequestInfo(), mf);
  }

  /**
   * <p> 
   * This API allows a user to register a collection of MessageFilters that will be used by the
   * Message Transport system for inserting additional SMS data to a messages with a delivery type
   * of SMS or USSD.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param mfa the the collection of MessageFilters that will be stored 
   */
  public void registerMessageFilters(MessageFilter[] mfa) throws MessagingException, NoPermissionException {
    registerMessageFilters(getRequestInfo(), mfa);
  }
  
  /**
   * <p> 
   * This API allows a user to unregister a collection of MessageFilters that will be no longer used by the
   * Message Transport system for inserting additional SMS data to a messages with a delivery type
   * of SMS or USSD.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   * 
   * @param mfa the collection of MessageFilterss that will be unregistered
   */
  public void unregisterMessageFilters(MessageFilter[] mfa) throws MessagingException, NoPermissionException {
    unregisterMessageFilters(getRequestInfo(), mfa);
  }
  
  /**
   * <p>
   * This API allows a user to unregister a MessageFilter object that will be no longer used by the
   * Message Transport system for inserting additional SMS data to a messages with a delivery type
   * of SMS or USSD.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param mf - the MessageFilter that will be removed
   */
  public void unregisterMessageFilter(MessageFilter mf) throws MessagingException, NoPermissionException {
    unregisterMessageFilter(getRequestInfo(), mf);
  }
  
  /**
   * <p>
   * This API allows a user to get the list of stored MessageFilters that will be used by the
   * Message Transport system for inserting additional SMS data to messages with a delivery type
   * of SMS or USSD.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   * 
   * @return array of the registered MessageFilter objects
   */
  public MessageFilter[] getMessageFilters() throws MessagingException, NoPermissionException {
    return getMessageFilters(getRequestInfo());
  }

  /**
   * <p>
   * This method submits the given Message to the UCS Message Delivery Platform to begin its
   * processing. The processing of the Message may include routing the message based upon its
   * delivery type and protocol. The message may also be stored and marked for future delivery. The
   * user provides the desired delivery criteria that will be used to deliver the Message to the
   * receiver.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param m - Message to be sent
   * @return ID of the message sent
   * @throws MessagingException If an unexpected exception occurs
   */
  public String send(Message m) throws MessagingException {
    return send(getRequestInfo(), m, null, null);
  }

  /**
   * <p>
   * This method returns the Messages received for registered AccessPoints, up to 11 messages. You
   * do not need to specify the AccessPoint for which to receive messages.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return The Message array
   * @throws MessagingException If an unexpected exception occurs
   * @throws NotSupportedException If the implementation doesn't support this type of action (pull)
   */
  public Message[] receive() throws MessagingException, NotSupportedException {
    return receiveLimited(DEFAULT_MAX_RECEIVE_COUNT);
  }
  
  /**
   * <p>
   * This method returns the Messages received for registered AccessPoints. You
   * do not need to specify the AccessPoint for which to receive messages.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return The Message array
   * @throws MessagingException If an unexpected exception occurs
   * @throws NotSupportedException If the implementation doesn't support this type of action (pull)
   */
  public Message[] receiveLimited(int maxMessageCount) throws MessagingException, NotSupportedException {
    return receiveLimited(getRequestInfo(), null, maxMessageCount);
  }

  /**
   * <p>
   * This method queries UCS Message Delivery Platform to return a list of message IDs that
   * match the given query. The criteria to select the messages is based upon the MessageQuery.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param query - Query to search the messages
   * @return The list of message IDs
   * @throws MessagingException If an unexpected exception occurs
   */
  public Iterator<String> getMessageIDs(MessageQuery query) throws MessagingException {
    return getMessageIDs(getRequestInfo(), query);
  }

  /**
   * <p>
   * This method retrieves information about the processing of a message that has been sent. The
   * user provides the ID of a message and UCS Message Delivery Platform returns an array of
   * Statuses that are stored for that message. If the Message cannot be found, no NoSuchElement
   * exception shall be thrown.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param messageID - message ID for which the status should be retrieved
   * @return The status array of the sent message
   * @throws MessagingException If an unexpected exception occurs
   * @throws NoPermissionException If the caller doesn't have access permissions
   */
  public oracle.sdp.messaging.Status[] getStatus(String messageID) throws MessagingException, NoPermissionException {
    return getStatus(getRequestInfo(), messageID);
  }

  /**
   * <p>
   * This method retrieves the Status of a message at a specified address. The user provides the ID
   * of a message, the address, and UCS Message Delivery Platform returns an array of Statuses that
   * are stored for the user's application with that message.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param messageID - ID of the message for which the status should be retrieved
   * @param address - address for which the status should be retrieved
   * @return The status array of the sent message
   * @throws MessagingException If an unexpected exception occurs
   * @throws NoPermissionException If the caller doesn't have access permissions
   */
  public oracle.sdp.messaging.Status[] getStatus(String messageID, Address[] address) throws MessagingException,
                                                                        NoPermissionException {
    return getStatus(getRequestInfo(), messageID, address);
  }

  /**
   * <p>
   * This method retrieves all supported Message delivery types.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return The supported delivery types
   * @throws MessagingException If an unexpected exception occurs
   */
  public DeliveryType[] getSupportedDeliveryTypes() throws MessagingException {
    Set<DeliveryType> deliveryTypeSet = null;

    try {
      deliveryTypeSet = getStore().getSupportedDeliveryTypes();
    } catch (Exception ex) {
      throw new MessagingException("Error while retrieving supported delivery types!", ex);
    }

    return deliveryTypeSet.toArray(new DeliveryType[deliveryTypeSet.size()]);
  }

  /**
   * <p>
   * This method retrieves all supported Message channels.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return The supported channels
   * @throws MessagingException If an unexpected exception occurs
   */
  public String[] getSupportedChannels() throws MessagingException {
    Set<String> channelSet = null;

    try {
      channelSet = getStore().getSupportedChannels();
    } catch (Exception ex) {
      throw new MessagingException("Error while retrieving supported channels!", ex);
    }

    return channelSet.toArray(new String[channelSet.size()]);
  }

  /**
   * <p>
   * This <code>private</code> method inserts or adds the {@link Message} into the outbound JMS
   * queue to be received by the UCS Message Delivery Platform.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param msg - Message to enqueue
   * @throws MessagingException If an unexpected exception occurs
   */
  private void enqueue(RequestInfo info, Message msg) throws MessagingException {
    // Registration is retried before sending when the constructor left no engine queue
    // information.
    if (engineQueueInfoCommand == null) {
      try {
        registerApplication();
      } catch (MessagingException me) {
        throw new MessagingException("Could not register Application Info, so no engine sending queue information available", me);
      }
    }
    try {
      if (sLogger.isFineLoggable()) {
          sLogger.fine("Sending msg to engine. " + msg.logShort());
      }
      JMSSender sender = getEngineOutboundSender();
      sender.send(info, msg);
      mClientDmsUtil.incrementEvent("sendMessageToEngine");
    } catch (Throwable jmsEx) {
      mClientDmsUtil.incrementEvent("sendMessageToEngineFailure");
      sLogger.log(CoreLogMessages.SDP_25505_ERROR, jmsEx);
      throw new MessagingException("Unable to enqueue outbound message.", jmsEx);
    }
  }

  /**
   * <p>
   * This <code>private</code> method returns the RequestInfo.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @return requestInfo
   */
  private RequestInfo getRequestInfo() {
    // Built once from the configuration and cached. Every later call, including those made during
    // registration, shares this instance, and the configuration is not read again.
    if (requestInfo == null) {
      this.requestInfo =
          new RequestInfo(ClientType.POJO, (String)this.configuration.get("sdpm/ApplicationName"),
                          (String)this.configuration.get("sdpm/ApplicationInstanceName"),
                          (String)this.configuration.get("sdpm/SecurityPrincipal"),
                          getVersion());
      requestInfo.setParameter("sdpm/ReceivingQueuesInfo",
                               (String)configuration.get("sdpm/ReceivingQueuesInfo"));
      requestInfo.setParameter("Delegate",
                               (String)configuration.get("Delegate"));
    }
    return this.requestInfo;
  }
  /**
   * Builds the application information for this client from its configuration,
   * including the parsed list of receiving queues.
   *
   * @return The ApplicationInfo impl
   */
  private ApplicationInfoImpl getApplicationInfoImpl() {
    ApplicationInfoImpl appInfo = (ApplicationInfoImpl)MessagingFactory.createApplicationInfo();
    appInfo.setApplicationName((String)this.configuration.get("sdpm/ApplicationName"));
    appInfo.setApplicationInstanceName((String)this.configuration.get("sdpm/ApplicationInstanceName"));
    appInfo.setJNDIInitialFactory((String)this.configuration.get("sdpm/JNDIInitialFactory"));
    appInfo.setServerJNDIProviderURL((String)this.configuration.get("sdpm/ServerJNDIProviderURL"));
    appInfo.setSecurityPrincipal((String)this.configuration.get("sdpm/SecurityPrincipal"));
    appInfo.setSecurityCredentials((String)this.configuration.get("sdpm/SecurityCredentials"));
    appInfo.setReceivingQueuesInfo((String)this.configuration.get("sdpm/ReceivingQueuesInfo"));

    ArrayList<QueueInfo> queues = null;
    String queuesInfo = (String)this.configuration.get("sdpm/ReceivingQueuesInfo"); 
    // Without a receiving queue setting, or when parsing fails and is only logged, the receiving
    // queues are left null.
    if (queuesInfo != null) {
      try {
        queues = MessagingUtil.getQueueInfoList(queuesInfo);
      } catch (Exception ex) {
        sLogger.log(CoreLogMessages.SDP_25506_ERROR, ex);
      }
    }
    appInfo.setReceivingQueues(queues);

    return appInfo;
  }

  /**
   * <p>
   * This <code>private</code> method returns the StoreProxyAdapter.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @return StoreProxyAdapter
   * @throws MessagingException If an unexpected exception occurs
   */
  private ClientStore getStore() throws MessagingException {
    // Created on first use from the current JNDI context and application info, then kept.
    if (this.store == null) {
      this.store = new StoreProxyAdapter(jndiContext, getApplicationInfoImpl());
    }
    return this.store;
  }

   /**
   * The StatelessJMSReceiver is a receiver of JMS messages which is created by request only i.e. receive messages method.
   * This method returns the cached StatelessJMSReceiver for the given queue and request,
   * creating it if needed.
   *
   * @return The StatelessJMSReceiver
   */
  private StatelessJMSReceiver getJMSReceiver(QueueInfo qi, RequestInfo ri) {
    StatelessJMSReceiver jmsReceiver;
    // One receiver exists per queue and request info pair. It stays in the map until
    // releaseReceivingQueues.
    JMSReceiverKey key = new JMSReceiverKey(qi, ri);
    jmsReceiver = this.receiverMap.get(key);
    if (jmsReceiver == null) {
      jmsReceiver = StatelessJMSReceiverFactory.create(qi, ri);
      receiverMap.put(key, jmsReceiver);
    }
    return jmsReceiver;
  }

  /**
   * <p>
   * This <code>private</code> method returns the JMSSender for the outbound messages.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @return JMSSender
   * @throws JMSException If an unexpected exception occurs
   */
  private JMSSender getEngineOutboundSender() throws JMSException {
    if (engineQueueInfoCommand == null) {
      try {
        registerApplication();
      } catch (MessagingException me) {
        throw new JMSException("Could not register Application Info, so no engine sending queue information available");
      }
    }
    // Checked again because registration can finish without setting the command, for example when
    // the store returns none.
    if (engineQueueInfoCommand == null) {
      throw new JMSException("Can't discover engine sending queue information");
    }
    // selectQueueInfo chooses one of the engine's sending queues. A sender is created once per
    // chosen queue and reused until releaseSendingQueues.
    QueueInfo queueInfo = JMSUtil.selectQueueInfo(engineQueueInfoCommand.getQueueInfoList("SENDING"));
    JMSSender sender = engineOutboundSenderMap.get(queueInfo);
    if (sender == null) {
      sender = new JMSSender(queueInfo);
      engineOutboundSenderMap.put(queueInfo, sender);
    }
    return sender;
  }

  /**
   * <p>
   * This <code>private</code> method returns the JMSSender for the status messages.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @return JMSSender
   * @throws JMSException If an unexpected exception occurs
   */
  private JMSSender getEngineInboundSender() throws JMSException {
    if (engineQueueInfoCommand == null) {
      try {
        registerApplication();
      } catch (MessagingException me) {
        throw new JMSException("Could not register Application Info, so no engine receiving queue information available");
      }
    }
    if (engineQueueInfoCommand == null) {
      throw new JMSException("Can't discover engine receiving queue information");
    }
    // Same pattern for the engine's RECEIVING queues, which carry the statuses this client sends
    // back.
    QueueInfo queueInfo = JMSUtil.selectQueueInfo(engineQueueInfoCommand.getQueueInfoList("RECEIVING"));
    JMSSender sender = engineInboundSenderMap.get(queueInfo);
    if (sender == null) {
      sender = new JMSSender(queueInfo);
      engineInboundSenderMap.put(queueInfo, sender);
    }
    return sender;
  }

  /**
   * <p>
   * This <code>private</code> method enqueues a Status to the Engine inbound queue.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param statusList
   */
  private void enqueueStatus(ArrayList<oracle.sdp.messaging.Status> statusList) {
    // Status delivery is best effort. A null list returns silently, and any failure, including a
    // failed registration, is only logged.
    try {
      if (statusList == null) {
        return;
      }
      JMSSender sender = getEngineInboundSender();
      sender.send(sender.createObjectMessage(statusList));
    } catch (Exception e) {
      sLogger.log(CoreLogMessages.SDP_25508_WARNING, e);
    }
  }

  /**
   * <p>
   * This <code>private</code> method closes the queue receivers.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   */
  private void releaseReceivingQueues() {
    // Each receiver is closed before the map is cleared, so later receives create fresh receivers.
    for (StatelessJMSReceiver receiver: receiverMap.values()) {
      receiver.closeQueueReceiver();
    }
    receiverMap.clear();
  }

  /**
   * <p>
   * This <code>private</code> method closes the QueueSender.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   */
  private void releaseSendingQueues() {
    // Both sender maps are closed and cleared, so later sends create new senders.
    for (JMSSender sender : engineOutboundSenderMap.values()) {
      sender.close();
    }
    engineOutboundSenderMap.clear();
    for (JMSSender sender : engineInboundSenderMap.values()) {
      sender.close();
    }
    engineInboundSenderMap.clear();
  }

  /**
   * <p>
   * This <code>private</code> method initializes the JNDI Context.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @throws NamingException, if the JNDI Context is unable to be initialized
   */
  private void initializeJNDIContext() throws NamingException {
    if (jndiContext == null) {
      jndiContext = new InitialContext();
    }
  }

  /**
   * <p>
   * This <code>private</code> method releases the JNDI Context.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   */
  private void releaseJNDIContext() {
    // A close failure is ignored. The reference is dropped either way, so initializeJNDIContext
    // would create a new context.
    if (jndiContext != null) {
      try {
        jndiContext.close();
      } catch (NamingException ex) {
      }
      jndiContext = null;
    }
  }

  /**
   * <p>
   * This <code>private</code> method maintains a collection of QueueInfo(s) associated with this
   * client.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @throws MessagingException, If the registration fails a MessagingException is thrown.
   */
  private void registerApplication() throws MessagingException {
    // Any failure while registering is wrapped in a MessagingException.
    try {
      RequestInfo ri = getRequestInfo();
      if (sLogger.isFinerLoggable()) {
          sLogger.finer("Creating Messaging Client instance using ri: " + ri);
      }

      QueueInfoCommandMessage qiCommand = getStore().register(getRequestInfo());
      // The cached command is replaced only when the SENDING, XA_SENDING or RECEIVING list
      // differs. Repeated registrations with unchanged queues therefore keep the same object.
      if (engineQueueInfoCommand == null ||
         !engineQueueInfoCommand.getQueueInfoList("SENDING").equals(qiCommand.getQueueInfoList("SENDING")) ||
         !engineQueueInfoCommand.getQueueInfoList("XA_SENDING").equals(qiCommand.getQueueInfoList("XA_SENDING")) ||
         !engineQueueInfoCommand.getQueueInfoList("RECEIVING").equals(qiCommand.getQueueInfoList("RECEIVING"))) {
        engineQueueInfoCommand = qiCommand;
        if (sLogger.isFinerLoggable()) {
          sLogger.finer("Received Messaging Engine's sending queues: " + engineQueueInfoCommand.getQueueInfoList("SENDING"));
          sLogger.finer("Received Messaging Engine's XA sending queues: " + engineQueueInfoCommand.getQueueInfoList("XA_SENDING"));
          sLogger.finer("Received Messaging Engine's receiving queues: " + engineQueueInfoCommand.getQueueInfoList("RECEIVING"));
        }
      }
    } catch (Exception e) {
      throw new MessagingException("Unable to register application info", e);
    }
  }

  /**
   * Registers the given request info with the store but does not update the cached engine queue
   * information.
   */
  public void register(RequestInfo ri) throws MessagingException {
    getStore().register(ri);
  }

  /**
   * <p>
   * This <code>private</code> method updates a Messages information.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param ri - RequestInfo object used to obtain the proper application information.
   * @param m - Message object which will be updated.
   * @param upgradeTracking - boolean indication if the MessageTrackingType should be upgraded.
   */
  private void updateMessageInfo(RequestInfo ri, Message m, boolean upgradeTracking) {
    // Any exception while stamping the application name and instance is ignored, so the message is
    // sent with whatever info it already had.
    try {
      MessageInfo messageInfo = m.getMessageInfo();
      messageInfo.setApplicationName(ri.getApplicationName());
      messageInfo.setApplicationInstanceName(ri.getApplicationInstanceName());
      // Only TIGHT_NOTIFICATION is raised to TIGHT_FULL_TRACK; other tracking types are left as
      // they were set.
      if (upgradeTracking && messageInfo.getTracking() == MessageTrackingType.TIGHT_NOTIFICATION){
          messageInfo.setTracking(MessageTrackingType.TIGHT_FULL_TRACK);
      }
    } catch (Exception e) {
    }
  }

  /**
   * <p>
   * This <code>private</code> method updates a Message with a correlator.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param m - Message object which will be updated.
   * @param correlator - correlator for this message correlation
   */
  private void addCorrelator(Message m, Serializable correlator)
    throws MessagingException {
    try {
      m.setMetaData("SDPM", "StatusCorrelator", correlatorToMetadata(correlator));
    } catch (IOException e) {
      throw new MessagingException((Throwable) e);
    }
  }

  /**
   * <p>
   * This <code>private</code> method updates an AccessPoint with a correlator.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param ap - AccessPoint object which will be updated.
   * @param correlator - correlator for this message correlation
   */
  private void addCorrelator(AccessPoint ap, Serializable correlator)
    throws MessagingException {
    try {
      ap.setMetaData("SDPM", 
                     "MessageCorrelator", 
                     correlatorToMetadata(correlator));
    } catch (IOException e) {
      throw new MessagingException((Throwable) e);
    }
  }

   /**
   * <p>
   * This <code>private</code> method converts a correlator to String.
   * </p>
   * <p>
   * MessagingClientImpl
   * </p>
   *
   * @param correlator - correlator for this message correlation
   * @return String representation of the correlator
   */
  private String correlatorToMetadata(Serializable correlator) throws IOException {
    // The correlator is written with Java object serialization and returned as Base64 text, so it
    // can be kept as a string metadata value. Everything it references must be serializable;
    // otherwise the IOException reaches callers as a MessagingException.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(stream);
    oos.writeObject(correlator);
    return Base64.encode(stream.toByteArray());
  }

  public boolean cancel(RequestInfo requestInfo, String messageID)
    throws MessagingException, NoPermissionException {
    throw new RuntimeException("This feature is not yet supported.");
  }

  public Iterator<String> getMessageIDs(RequestInfo ri, MessageQuery query)
    throws MessagingException {
    if (query == null) {
      throw new IllegalArgumentException("Illegal argument supplied, query cannot be null.");
    }

    Iterator<String> messageIDIterator = null;

    try {
      messageIDIterator = getStore().retrieveMessageIDs(ri, query).iterator();
    } catch (Exception ex) {
      throw new MessagingException("Error while searching message IDs", ex);
    }

    // A null result from the store becomes an empty iterator.
    return (messageIDIterator != null ? messageIDIterator : new ArrayList<String>().iterator());
  }

  public oracle.sdp.messaging.Status[] getStatus(RequestInfo ri, String messageID, Address[] address)
    throws MessagingException, NoPermissionException {
    // Both arguments are required; an empty address array is passed on to the store.
    if (messageID == null || address == null) {
      throw new IllegalArgumentException("Illegal arguments supplied, messageId and addresses cannot be null.");
    }
    List<oracle.sdp.messaging.Status> statusList = null;

    try {
      statusList = getStore().getStatus(ri, messageID, Arrays.asList(address));
    } catch (Exception ex) {
      throw new MessagingException("Error while retrieving Status for message ID " + messageID +
                                   " and addresses " + MessagingUtil.getArrayAsString(address), ex);
    }

    // A null status list from the store becomes an empty array.
    return (statusList != null ? statusList.toArray(new oracle.sdp.messaging.Status[statusList.size()])
                               : new oracle.sdp.messaging.Status[0]);
  }

  public String send(RequestInfo ri, Message m) throws MessagingException {
    return null;
  }

  public oracle.sdp.messaging.Status[] getStatus(RequestInfo ri, String messageID) throws MessagingException,
                                                                     NoPermissionException {
    if (messageID == null) {
      throw new IllegalArgumentException("Illegal argument supplied, messageId cannot be null.");
    }
    List<oracle.sdp.messaging.Status> statusList = null;

    try {
      statusList = getStore().getStatus(ri, messageID);
    } catch (NoPermissionException ex) {
      // NoPermissionException passes through unchanged; every other failure is wrapped together
      // with the message ID.
      throw ex;
    } catch (Exception ex) {
      throw new MessagingException("Error while retrieving Status for message ID " + messageID,
                                   ex);
    }

    return (statusList != null ? statusList.toArray(new oracle.sdp.messaging.Status[statusList.size()])
                               : new oracle.sdp.messaging.Status[0]);
  }

  public Message[] receive(RequestInfo ri) throws MessagingException, NotSupportedException {
    return receive(ri, null);
  }

  public void registerAccessPoint(RequestInfo ri, AccessPoint ap) throws MessagingException,
                                                                         NoPermissionException {
    if (ap == null) {
      throw new IllegalArgumentException("Illegal argument supplied, accessPoint cannot be null.");
    }

    try {
      if (sLogger.isFinerLoggable()) {
          sLogger.finer("Registering access point: "+ap.toString());
      }
      getStore().registerAccessPoint(ri, ap);
    } catch (NoPermissionException ex) {
      throw ex;
    } catch (MessagingException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new MessagingException("Error while registering access point", ex);
    }
    
    // Pending messages are pushed for delivery only after a successful registration. A failure
    // there is only logged, so the registration still stands.
    handlePendingQueue();
  }
  
  private void handlePendingQueue() {
    try {
      mPendingQueueDeliverer.deliverMessages();
    } catch (Exception e) {
      sLogger.log(CoreLogMessages.SDP_25501_WARNING, e);
    }
  }

  public void registerAccessPoints(RequestInfo ri, AccessPoint[] accessPointArray)
    throws MessagingException, NoPermissionException {
    // Stops at the first failure; access points registered before it stay registered.
    for (AccessPoint ap : accessPointArray) {
      registerAccessPoint(ri, ap);
    }
  }

  public String replace(RequestInfo ri, String messageID, Message newMessage)
    throws MessagingException, NoPermissionException {
    throw new RuntimeException("This feature is not yet supported.");
  }

  public void unregisterAccessPoint(RequestInfo ri, AccessPoint ap) throws MessagingException,
                                                                           NoPermissionException {
    if (ap == null) {
      throw new IllegalArgumentException("Illegal argument supplied, accessPoint cannot be null.");
    }
    try {
      getStore().unregisterAccessPoint(ri, ap);
    } catch (NoPermissionException ex) {
      throw ex;
    } catch (MessagingException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new MessagingException("Error while unregistering access point", ex);
    }
  }

  public void unregisterAccessPoints(RequestInfo ri, AccessPoint[] accessPointArray)
    throws MessagingException, NoPermissionException {
    // Stops at the first failure; access points already unregistered stay unregistered.
    for (AccessPoint ap : accessPointArray) {
      unregisterAccessPoint(ri, ap);
    }
  }

  public AccessPoint[] getAccessPoints(RequestInfo ri) throws MessagingException,
                                                              NoPermissionException {
    List<AccessPoint> accessPointList = null;

    try {
      accessPointList = getStore().getAccessPoints(ri);
    } catch (Exception ex) {
      throw new MessagingException("Error while getting access points", ex);
    }
    
    // A null list from the store becomes an empty array.
    return (accessPointList != null ? accessPointList.toArray(new AccessPoint[accessPointList.size()]) :
                                      new AccessPoint[0]);
  }

  public void registerMessageFilter(RequestInfo ri, MessageFilter mf) 
    throws MessagingException, NoPermissionException {
    if (mf == null) {
      throw new IllegalArgumentException("Illegal argument supplied, filter cannot be null.");
    }
    try {
      getStore().registerMessageFilter(ri, mf);
    } catch (Exception ex) {
      throw new MessagingException("Error while registering message filter",ex);
    }
  }

  public void registerMessageFilters(RequestInfo ri, MessageFilter[] mfa) 
    throws MessagingException, NoPermissionException {
    if (mfa == null) {
      throw new IllegalArgumentException("Illegal argument supplied, filters cannot be null");
    }
    // A null element throws IllegalArgumentException after the earlier filters are already stored.
    for (MessageFilter mf : mfa) { 
      registerMessageFilter(ri, mf);
    } 
  }
  
  public void unregisterMessageFilter(RequestInfo ri, MessageFilter mf) 
    throws MessagingException, NoPermissionException {
    if (mf == null) {
      throw new IllegalArgumentException("Illegal argument supplied, filter cannot be null.");
    }
    try {
      getStore().unregisterMessageFilter(ri, mf);
    } catch (Exception ex) {
      throw new MessagingException("Error while unregistering message filter", ex);
    }
  }

  public void unregisterMessageFilters(RequestInfo ri, MessageFilter[] mfa) 
    throws MessagingException, NoPermissionException {
    if (mfa == null) {
      throw new IllegalArgumentException("Illegal argument supplied, filters cannot be null");
    }
    // A null element throws IllegalArgumentException after the earlier filters are already
    // removed.
    for (MessageFilter mf : mfa) { 
      unregisterMessageFilter(ri, mf);
    } 
  }

  public MessageFilter[] getMessageFilters(RequestInfo ri) 
    throws MessagingException, NoPermissionException {
    List<MessageFilter> mfList = null;
    
    try {
      mfList = getStore().getMessageFilters(ri);
    } catch (Exception ex) {
      throw new MessagingException("Error while getting message filters", ex);
    }
    
    return (mfList != null ? mfList.toArray(new MessageFilter[mfList.size()]) : new MessageFilter[0]);
  }

  public Message retrieveMessage(RequestInfo ri, String messageID)
    throws MessagingException, NoPermissionException {
    if (messageID == null) {
      throw new IllegalArgumentException("Illegal argument supplied, messageId cannot be null.");
    }
    try {
      return getStore().retrieveMessage(ri, messageID);
    } catch (Exception ex) {
      throw new MessagingException("Error while retrieving Message", ex);
    }
  }

  public String send(RequestInfo ri, Message m, Listener notifyListener,
                     Serializable statusCorrelator) throws MessagingException {

    // The generated ID overwrites any ID the caller set. It must exist before the listener is
    // added because the status listener is keyed by it.
    m.setId(UUIDGenerator.getInstance().getID());
    // The listener is registered before the message is enqueued, so a status arriving right after
    // sending already finds it.
    if (notifyListener != null) {
      this.listenerManager.addStatusListener(m.getId(), notifyListener);
    }
    // Tracking is raised when either a client-wide status listener or a per-message one can
    // receive the result.
    boolean upgradeTracking = this.listenerManager.getStatusListener() != null || notifyListener != null;
    ClientUtil.validateMessage(m);
    updateMessageInfo(ri, m, upgradeTracking);
    addCorrelator(m, statusCorrelator);
    
    // The cast requires m to be a MessageImpl. A message without content gets an empty text/plain
    // body before it is enqueued.
    if (!((MessageImpl)m).hasContent()) {
      m.setContent("", "text/plain");
    }
    enqueue(ri, m);
    return m.getId();
  }

  public String send(Message m, Listener notifyListener, Serializable statusCorrelator)
    throws MessagingException {
    return send(getRequestInfo(), m, notifyListener, statusCorrelator);
  }

  public Message[] receive(AccessPoint ap) throws MessagingException {
    return receiveLimited(ap, DEFAULT_MAX_RECEIVE_COUNT);
  }

  public Message[] receive(RequestInfo ri, AccessPoint ap) throws MessagingException {
    return receiveLimited(ri, ap, DEFAULT_MAX_RECEIVE_COUNT);
  }

  public Message[] receiveLimited(AccessPoint ap, int maxMessageCount) throws MessagingException {
    return receiveLimited(getRequestInfo(), ap, maxMessageCount);
  }

  public Message[] receiveLimited(RequestInfo ri, AccessPoint ap, int maxMessageCount) throws MessagingException {
    // Read from the server configuration on every call, so a change takes effect on the next
    // receive without recreating the client.
    final boolean storeReceivedMessageStatus = 
      Boolean.parseBoolean(MessagingConfigManager.getServerConfig().getReceivedmessageStatusEnabled());
    
    // The application info is rebuilt on each call, so the receiving queue setting is parsed again
    // every time.
    List<QueueInfo> queueInfoList = getApplicationInfoImpl().getReceivingQueues();
    // Throws when the receiving queues are missing or the configured string yields an empty list.
    if (queueInfoList == null || queueInfoList.isEmpty()) {
      throw new MessagingException("There are no receiving queues configured!");
    }

    // Out-of-range limits are not rejected but replaced by the cap. A limit of 0 or -5 becomes
    // 100, 150 becomes 100, and 11 stays 11.
    if (maxMessageCount < 1 || maxMessageCount > MAX_NR_OF_RECEIVED_MESSAGES) {
      maxMessageCount = MAX_NR_OF_RECEIVED_MESSAGES;
    }
    String addressString = null;
    if (ap != null) {
      addressString = ap.toString();
    }

    ArrayList<oracle.sdp.messaging.Status> messageStatuses = null;
    List<Message> receivedMessages = null;
    int messagesReceived = 0;
    boolean moreMessages = true;
    // Queues are drained round robin. Each pass takes at most one message from every receiving
    // queue, and the loop ends when a whole pass finds nothing or the count is reached. A pass
    // stops as soon as the count is reached, so the result never exceeds maxMessageCount. With 3
    // busy queues and a limit of 11, the passes yield 3, 6, 9 and then 11 messages.
    while (moreMessages && messagesReceived < maxMessageCount) {
      moreMessages = false;
      for (QueueInfo queueInfo : queueInfoList) {
        StatelessJMSReceiver jmsReceiver = null;
        Holder receivedHolder = null;
        Message receivedMessage = null;
        jmsReceiver = getJMSReceiver(queueInfo, ri);
        receivedHolder = jmsReceiver.receive(addressString);
        // A null received object means this queue had nothing for the given address on this pass.
        receivedMessage = (Message)receivedHolder.getReceivedObject();
        if (receivedMessage != null) {
          logExecutionContext(receivedHolder);
          if (sLogger.isFineLoggable()) {
            sLogger.fine("Client received msg: " + receivedMessage.logShort());
          }

          if (receivedMessages == null) {
            receivedMessages = new ArrayList<Message>();
          }
          receivedMessages.add(receivedMessage);
          messagesReceived++;
          moreMessages = true;
          if (storeReceivedMessageStatus) {
            if (messageStatuses == null) {
              messageStatuses = new ArrayList<oracle.sdp.messaging.Status>(1);
            }
            messageStatuses.addAll(
              ClientUtil.generateReceivedMessageStatus(receivedMessage, 
                                                       StatusType.DELIVERY_TO_CLIENT_SUCCESS, 
                                                       "Message successfully delivered to application."));
          }
          if (messagesReceived >= maxMessageCount) {
            break;
          }
        }
      }      
    }

    // Delivery statuses for the whole batch go to the engine in a single enqueue after receiving
    // ends. A failure there is only logged, so the messages are still returned.
    if (receivedMessages != null) {
      if (storeReceivedMessageStatus) {
        this.enqueueStatus(messageStatuses);
      }
      return receivedMessages.toArray(new Message[receivedMessages.size()]);
    }
    // When no queue held a message, the result is null rather than an empty array, and no status
    // is enqueued.
    return null;
  }
  
  /**
   * Only logs. A JMSException while reading the execution context is ignored, so it never fails a
   * receive.
   */
  private void logExecutionContext(Holder receivedHolder) {
      String jmsCorrelationId;
      try {
          jmsCorrelationId = JMSUtil.getExecutionContext(receivedHolder.getJmsMessage());
          sLogger.fine("UMS engine ExecutionContext: " + jmsCorrelationId);
      } catch (JMSException e) {
          // Ignore
      }
  }

  /**
   * <p>
   * This method is not supported by this client; it only logs a warning.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @throws MessagingException If an unexpected exception occurs
   */
  public void acknowledge() throws MessagingException {
    // Messages are not acknowledged through this client; the call only logs a warning.
    sLogger.log(CoreLogMessages.SDP_25524_WARNING);
  }

  /**
   * <p>
   * This method registers the given AccessPoint with the Messaging Engine. An AccessPoint is a type
   * of address to which messages can be delivered. Once registered, the AccessPoint can be used to
   * represent the user on outgoing messages and provide the destination for incoming
   * messages.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @param ap - AccessPoint to be registered
   * @throws MessagingException If an unexpected exception occurs
   */
  public void registerAccessPoint(RequestInfo ri, AccessPoint ap, Listener notificationListener,
                                  Serializable messageCorrelator) throws MessagingException {
    // The message listener is keyed by the access point's string form, the same form receive
    // passes as its address.
    if (notificationListener != null) {
      this.listenerManager.addMessageListener(ap.toString(), notificationListener);
    }
    // The correlator is attached to the access point before registration, so it is registered
    // along with it.
    this.addCorrelator(ap, messageCorrelator);
    this.registerAccessPoint(ri, ap);
  }

  public void registerAccessPoint(AccessPoint ap, Listener notificationListener,
                                  Serializable messageCorrelator) throws MessagingException {
    registerAccessPoint(getRequestInfo(), ap, notificationListener, messageCorrelator);
  }

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   */
  public void setMessageListener(Listener ml) throws MessagingException {
    this.listenerManager.setMessageListener(ml);
  }

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   */
  public Listener getMessageListener() throws MessagingException {
    return this.listenerManager.getMessageListener();
  }

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   */
  public void setStatusListener(Listener sl) throws MessagingException {
    this.listenerManager.setStatusListener(sl);
  }

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   */
  public Listener getStatusListener() throws MessagingException {
    return this.listenerManager.getStatusListener();
  }

  /**
   * <p>
   * Returns the current reference count of the client.
   * </p>
   *
   * @return the reference count value as <code>int</code>.
   */
  public int getReferences() {
    return this.listenerManager.getReferences();
  }

  /**
   * <p>
   * Increases the reference count of the client and returns the current reference count of the
   * client.
   * </p>
   *
   * @return the increased reference count value as <code>int</code>.
   */
  public int reference() {
    return this.listenerManager.reference();
  }

  /**
   * <p>
   * This method releases the JNDI context and the sending and receiving queues of this client
   * and removes its reference from the ListenerManager.
   * </p>
   * <p>
   * MessagingClientInternal
   * </p>
   *
   * @return the decreased reference count value as <code>int</code>.
   */
  public int remove() {
    // cleanup resources allocated for this client
    releaseJNDIContext();
    // The client's own resources are released on every call, before the ListenerManager count is
    // decreased, even when other references remain.
    releaseSendingQueues();
    releaseReceivingQueues();

    return ListenerManager.remove(this.listenerManager);
  }

  static {
    // Defaults are built once at class load. The receiving queue setting is taken from the server
    // configuration at that moment.
    Map<String, Object> tempDefaults = new HashMap<String, Object>();
    tempDefaults.put("sdpm/JNDIInitialFactory",
                     "weblogic.jndi.WLInitialContextFactory");
    tempDefaults.put("sdpm/ServerJNDIProviderURL",
                     "");
    tempDefaults.put("sdpm/SecurityPrincipal",
                     "<ANY>");
    tempDefaults.put("sdpm/SecurityCredentials",
                     "");
    tempDefaults.put("sdpm/ReceivingQueuesInfo", 
                     MessagingConfigManager.getServerConfig().getAppReceivingQueuesInfo());
    tempDefaults.put("ums/MessageListenerThreads",
                     1);
    tempDefaults.put("ums/StatusListenerThreads",
                     1);
    tempDefaults.put("ums/ListenerTransactedMode",
                     Boolean.TRUE);
    // The unmodifiable defaults are copied into a new map by mergeParameters, so each client's
    // configuration stays modifiable.
    configurationDefaults = Collections.unmodifiableMap(tempDefaults);
  }
}
