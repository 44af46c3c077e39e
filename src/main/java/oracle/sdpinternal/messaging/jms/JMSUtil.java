package oracle.sdpinternal.messaging.jms;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.XAQueueSession;

import oracle.dms.context.ExecutionContext;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Static helpers that read and write the message properties shared by senders and receivers, and
 * that build the selectors matching them. Property names used in a selector must match the names
 * written here exactly.
 */
public class JMSUtil
{
  /** The logger. */
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JMSUtil.class);

  /** Message property keys for {@link RequestInfo}. */
  public static final String REQUEST_INFO_APP_NAME = "RIAN";
  public static final String REQUEST_INFO_APP_INSTANCE_NAME = "RIIN";
  public static final String REQUEST_INFO_CLIENT_TYPE = "RICT";
  public static final String REQUEST_INFO_SECURITY_PRINCIPAL = "RISP";
  public static final String REQUEST_INFO_VERSION = "RIV";

  /** Message property keys for listener information. */
  public static final String LISTENER_JNDI_NAME = "CBJN";
  public static final String LISTENER_HOME_CLASS_NAME = "CBHC";

  /** Message property key for the application name. */
  public static final String APP_NAME = "appName";

  /** Message property key for the session or process instance name. */
  public static final String SESSION_NAME = "sessionName";

  /** Message property key for the callback name. */
  public static final String CALLBACK_OBJECT = "callback";

  /** Message property key for the ID of the container (JVM) executing message endpoints. */
  public static final String CONTAINER_ID = "ContainerID";

  /** Message property key for the identity of the intermediate application. */
  public static final String VIA_APPLICATION = "Via";

  /**
   * Message property key for the messaging object type (Message, Status).
   */
  public static final String MESSAGING_OBJECT_TYPE = "MOT";

  /** Message property value for designating a message as type oracle.sdp.messaging.Message. */
  public static final String MESSAGING_OBJECT_TYPE_MESSAGE = "M";

  /** Message property value for designating a message as type oracle.sdp.messaging.Status. */
  public static final String MESSAGING_OBJECT_TYPE_STATUS = "S";

  public static final String EXECUTION_CONTEXT = "executionContext";
  public static final String DOMAIN = "domain";
  public static final String CLUSTER = "cluster";

  /**
   * Default constructor - private so we don't instantiate this.
   */
  private JMSUtil()
  {}

  /**
   * One shared generator, used only to spread load in selectQueueInfo.
   */
  private static Random generator = new Random();

  /**
   * Return the number of times the given JMS message was redelivered by the messaging APIs.
   * <p>
   * The MessagingRedeliveredCounter property is only read when the MessagingRedelivered property
   * is <code>true</code>.
   *
   * @param message The JMS message.
   * @return The message redelivery counter, or 0 if not redelivered or no counter is present.
   */
  public static int getMessagingRedeliveredCounter(Message message) throws JMSException
  {
    // Stays 0 unless the redelivered flag is true, so a stray counter on an unflagged message is
    // ignored.
    int count = 0;
    if (getMessagingRedelivered(message))
    {
      try
      {
        // A JMSException while reading the counter is treated as 0 redeliveries rather than a
        // failure.
        count = message.getIntProperty("MessagingRedeliveredCounter");
      }
      catch (JMSException ignore)
      {
        //do nothing - no count means 0 redeliveries
      }
    }
    return count;
  }

  /**
   * Return true if this message was potentially redelivered, as indicated by the
   * MessagingRedelivered message property.
   *
   * @param message The JMS message.
   * @return true if this message was potentially redelivered; otherwise false.
   */
  public static boolean getMessagingRedelivered(Message message) throws JMSException
  {
    // Under JMS property conversion rules an absent boolean property reads as false, so unmarked
    // messages count as not redelivered.
    return message.getBooleanProperty("MessagingRedelivered");
  }

  /**
   * Gets JEE Execution Context that was transmitted with the message.
   *
   * @param message The JMS message.
   * @return String The wrap of Execution Context bound to the message
   */
  public static String getExecutionContext(final Message message) throws JMSException
  {
    return message.getStringProperty(EXECUTION_CONTEXT);
  }

  /**
   * Applies a wrap of JEE Execution Context to the given message.
   *
   * @param message The JMS message.
   */
  public static void setExecutionContext(final Message message) throws JMSException
  {
    // Captures the context of the calling thread. The sender calls this inside its privileged send
    // action, right before each send.
    final String wrappedExecutionContext = ExecutionContext.wrapContext();
    setStringProperty(message, EXECUTION_CONTEXT, wrappedExecutionContext);
  }

  /**
   * Sets the name of a domain that message is sent from.
   *
   * @param message The JMS message.
   */
  public static void setDomain(final Message message) throws JMSException
  {
    final String domainName = ServerPlatformUtil.getDomainName();
    // A null or empty domain writes no property. append() skips empty values the same way, so
    // selectors built by appendDomainAndCluster add no domain condition in that case either.
    if (!StringUtil.isEmpty(domainName))
    {
      setStringProperty(message, DOMAIN, domainName);
    }
  }

  /**
   * Sets the name of a cluster that adds the message to a queue.
   *
   * @param message The JMS message.
   */
  public static void setCluster(final Message message) throws JMSException
  {
    final String clusterName = ServerPlatformUtil.getClusterName();
    if (!StringUtil.isEmpty(clusterName))
    {
      setStringProperty(message, CLUSTER, clusterName);
    }
  }

  /**
   * Get the request info from the JMS message.
   * 
   * @param message The JMS message.
   * @return The request info from the JMS message.
   */
  public static RequestInfo getRequestInfo(Message message) throws JMSException
  {
    RequestInfo requestInfo = new RequestInfo();

    requestInfo.setApplicationName(message.getStringProperty(REQUEST_INFO_APP_NAME));
    requestInfo.setApplicationInstanceName(message.getStringProperty(REQUEST_INFO_APP_INSTANCE_NAME));

    // The client type is parsed only when present, so a message without it leaves the client type
    // unset. The stored string must stay readable by ClientType.valueOf, since setRequestInfo
    // writes it with toString().
    String str = message.getStringProperty(REQUEST_INFO_CLIENT_TYPE);
    if (str != null)
    {
      requestInfo.setClientType(ClientType.valueOf(str));
    }

    // Absent properties come back as null and are stored as null.
    requestInfo.setSecurityPrincipal(message.getStringProperty(REQUEST_INFO_SECURITY_PRINCIPAL));

    requestInfo.setVersion(message.getStringProperty(REQUEST_INFO_VERSION));

    return requestInfo;
  }

  /**
   * Sets the specified request info as a property on the JMS message.
   * 
   * @param message The JMS message on which to set the request info.
   * @param theRequestInfo The request info.
   */
  public static void setRequestInfo(Message message, RequestInfo theRequestInfo) throws JMSException
  {
    setStringProperty(message, REQUEST_INFO_APP_NAME, theRequestInfo.getApplicationName());
    setStringProperty(message, REQUEST_INFO_APP_INSTANCE_NAME, theRequestInfo.getApplicationInstanceName());
    // Unlike the other fields, the client type must be non-null here because toString() is called
    // directly. The null-skipping in setStringProperty only covers the value after conversion.
    setStringProperty(message, REQUEST_INFO_CLIENT_TYPE, theRequestInfo.getClientType().toString());
    setStringProperty(message, REQUEST_INFO_SECURITY_PRINCIPAL, theRequestInfo.getSecurityPrincipal());
    setStringProperty(message, REQUEST_INFO_VERSION, theRequestInfo.getVersion());
  }

  /**
   * Returns the listener information from the specified message.
   * 
   * @param message A notification message.
   * @return Listener information.
   */
  public static Map<ClientInfo.ListenerAttribute, String> getListenerInfo(Message message) throws JMSException
  {
    // Both keys are always put, with a null value when the property is missing, so callers see
    // both keys and must check the values.
    Map<ClientInfo.ListenerAttribute, String> listenerInfo =
        new EnumMap<ClientInfo.ListenerAttribute, String>(ClientInfo.ListenerAttribute.class);
    listenerInfo.put(ClientInfo.ListenerAttribute.JNDI_NAME, message.getStringProperty(LISTENER_JNDI_NAME));
    listenerInfo.put(ClientInfo.ListenerAttribute.HOME_CLASS_NAME, message.getStringProperty(LISTENER_HOME_CLASS_NAME));
    return listenerInfo;
  }

  /**
   * Sets listener information on the specified message.
   * 
   * @param message A notification message.
   * @param listenerInfo Listener information.
   */
  public static void setListenerInfo(Message message, Map<ClientInfo.ListenerAttribute, String> listenerInfo)
      throws JMSException
  {
    // Both values are written only when both are present; otherwise neither is. A reader therefore
    // finds both or neither.
    if (listenerInfo.get(ClientInfo.ListenerAttribute.JNDI_NAME) != null
        && listenerInfo.get(ClientInfo.ListenerAttribute.HOME_CLASS_NAME) != null)
    {
      setStringProperty(message, LISTENER_JNDI_NAME, listenerInfo.get(ClientInfo.ListenerAttribute.JNDI_NAME));
      setStringProperty(message, LISTENER_HOME_CLASS_NAME,
          listenerInfo.get(ClientInfo.ListenerAttribute.HOME_CLASS_NAME));
    }
  }

  /**
   * Sets the messaging object type based on the contents of the messaging object.
   *
   * @param objMsg The object message.
   */
  public static void setMessagingObjectType(ObjectMessage objMsg) throws JMSException
  {
    // A payload that is neither type gets no type property, so a selector that filters on the type
    // will not match it.
    if (objMsg.getObject() instanceof oracle.sdp.messaging.Message)
    {
      setStringProperty(objMsg, MESSAGING_OBJECT_TYPE, MESSAGING_OBJECT_TYPE_MESSAGE);
    } else if (objMsg.getObject() instanceof Status)
    {
      setStringProperty(objMsg, MESSAGING_OBJECT_TYPE, MESSAGING_OBJECT_TYPE_STATUS);
    }
  }

  /**
   * Create the value for the session message selector property.
   * 
   * @param appName The application name.
   * @param instanceName The application instance name.
   */
  private static String createSessionMessageSelectorProperty(String appName, String instanceName)
  {
    StringBuilder buffer = new StringBuilder();

    // The instance name is resolved first, and a null result means the value is the application
    // name alone. For example, app "shop" with resolved instance "n1" gives "shop-n1".
    String applicationInstanceName = MessagingUtil.getApplicationInstanceName(instanceName);

    if (applicationInstanceName == null)
    {
      buffer.append(appName);
    }
    else
    {
      buffer.append(appName);
      buffer.append('-');
      buffer.append(applicationInstanceName);
    }

    // The whole joined value is escaped, including any quotes in the instance part.
    return jmsEscape(buffer.toString());
  }

  /**
   * Create the value for the application message selector property.
   * 
   * @param appName The application name.
   */
  private static String createApplicationMessageSelectorProperty(String appName)
  {
    return jmsEscape(appName);
  }

  /**
   * Makes the supplied String JMS escaped.
   * <p>
   * With JMS, a single quote (') must be replaced by 2 single quotes (''). Otherwise, the JMS
   * message selector is not interpreted correctly.
   * 
   * @param str The String with which to make the JMS escaped.
   */
  private static String jmsEscape(String str)
  {
    // For example, O'Brien becomes O''Brien. A null input throws NullPointerException, so callers
    // must pass non-null names.
    return str.replace("'", "''");
  }
  
  /**
   * Create the message selector criteria for the client queue.
   * 
   * @param requestInfo The request info.
   * @param messageBodyType The message body type. This is used when getting objects from queues where a
   *            filtering on the content type is needed.
   */
  public static String createClientMessageSelector(RequestInfo requestInfo, Class<?> messageBodyType)
  {
    // In delegate mode the app and session clause is replaced entirely by a match on the Via
    // property.
    if (JMSUtil.isDelegateRequestInfo(requestInfo)) {
      return JMSUtil.createDelegateClientMessageSelector(requestInfo, messageBodyType);
    }

    String appName = requestInfo.getApplicationName();
    String appInstanceName = requestInfo.getApplicationInstanceName();

    StringBuilder buffer = new StringBuilder();
    // Builds, for example, (appName='shop' or sessionName='shop-n1') and MOT='M'. The parentheses
    // keep the "or" from binding to the later "and" clauses.
    buffer.append("(");
    buffer.append(APP_NAME);
    buffer.append("='");
    buffer.append(createApplicationMessageSelectorProperty(appName));
    buffer.append("' or ");
    buffer.append(SESSION_NAME);
    buffer.append("='");
    buffer.append(createSessionMessageSelectorProperty(appName, appInstanceName));
    buffer.append("'");
    buffer.append(")");

    if (messageBodyType != null) {
      buffer.append(" and ");
      buffer.append(MESSAGING_OBJECT_TYPE);
      buffer.append("='");
      if (oracle.sdp.messaging.Message.class.isAssignableFrom(messageBodyType)) {
        buffer.append(MESSAGING_OBJECT_TYPE_MESSAGE);
      } else if (Status.class.isAssignableFrom(messageBodyType)) {
        buffer.append(MESSAGING_OBJECT_TYPE_STATUS);
      }
      buffer.append("'");
    }

    return buffer.toString();
  }
  
  /**
   * Creates a message selector, which uses callback identifiers
   *
   * @param currentInfo the current request info
   * @param messageBodyType the message type
   * @param callbacks a collection of callback identifiers
   * @return a message selector
   */
  public static String createClientMessageSelector(RequestInfo currentInfo, Class<?> messageBodyType, Collection<String> callbacks)
  {
    StringBuilder buffer = new StringBuilder();
    // Callback conditions are ANDed onto the complete base selector, so they narrow it and never
    // widen it.
    buffer.append(createClientMessageSelector(currentInfo, messageBodyType));
    
    // Add the callback selectors for all the requested callbacks
    if ((callbacks != null) && (callbacks.size() > 0)) {
      buffer.append(" and ");
      
      Iterator<String> iterator = callbacks.iterator();
      
      // Check if there is only one callback
      if (callbacks.size() == 1) {
        // Use the callback
        buffer.append(CALLBACK_OBJECT);
        buffer.append("='");
        buffer.append(jmsEscape(iterator.next()));
        buffer.append("'");
      } else {
        // Use IN
        buffer.append(CALLBACK_OBJECT);
        buffer.append(" IN (");

        while (iterator.hasNext()) {
          buffer.append("'").append(jmsEscape(iterator.next())).append("'");
          if (iterator.hasNext()) {
            buffer.append(",");
          }
        }
        buffer.append(")");
      }

    }

    return buffer.toString();
  }

  /**
   * Check if the RequestInfo is for delegate mode
   */
  public static boolean isDelegateRequestInfo(RequestInfo requestInfo) {
    // Any non-null "Delegate" parameter switches selector building to delegate mode.
    return requestInfo.getParameter("Delegate") != null;
  }
  
  /**
   * Create the message selector criteria for the client queue in Delegate Mode.
   * @param requestInfo The request info.
   * @param messageBodyType The message body type.
   */
  public static String createDelegateClientMessageSelector(RequestInfo requestInfo, Class<?> messageBodyType)
  {
    // The parameter must be set; a null value makes jmsEscape throw. This is only guaranteed when
    // the method is reached through createClientMessageSelector.
    String via = requestInfo.getParameter("Delegate");

    StringBuilder buffer = new StringBuilder();
    buffer.append("(");
    buffer.append(VIA_APPLICATION);
    buffer.append("='");
    buffer.append(jmsEscape(via));
    buffer.append("')");

    if (messageBodyType != null) {
      buffer.append(" and ");
      buffer.append(MESSAGING_OBJECT_TYPE);
      buffer.append("='");
      if (oracle.sdp.messaging.Message.class.isAssignableFrom(messageBodyType)) {
        buffer.append(MESSAGING_OBJECT_TYPE_MESSAGE);
      } else if (Status.class.isAssignableFrom(messageBodyType)) {
        buffer.append(MESSAGING_OBJECT_TYPE_STATUS);
      }
      buffer.append("'");
    }

    return buffer.toString();
  }

  /**
   * Sets the specified request information as the value for the
   * {@link JMSUtil#APP_NAME} or {@link JMSUtil#SESSION_NAME} property.
   *
   * @param message The JMS message.
   * @param requestInfo The request info.
   */
  public static void setClientMessageSelectorProperty(Message message, RequestInfo requestInfo)
      throws JMSException
  {
    // Only one of APP_NAME or SESSION_NAME is written. This matches the "or" clause of
    // createClientMessageSelector, which accepts either.
    String appName = requestInfo.getApplicationName();
    String appInstanceName =
      MessagingUtil.getApplicationInstanceName(requestInfo.getApplicationInstanceName());

    if (appInstanceName == null) {
      setStringProperty(message, APP_NAME, createApplicationMessageSelectorProperty(appName));
    } else {
      setStringProperty(message, SESSION_NAME, createSessionMessageSelectorProperty(appName, appInstanceName));
    }
    
    // The sender's "Via" parameter is written as the property that the delegate-mode selector
    // matches against the receiver's "Delegate" parameter.
    String via = requestInfo.getParameter("Via");
    if (via != null) {
      setStringProperty(message, VIA_APPLICATION, via);
    }
  }

  /**
   * Sets the specified request information as the value for the non-legacy
   * {@link #CALLBACK_OBJECT} property.
   *
   * @param message The JMS message.
   * @param callback The callback object identifier.
   */
  public static void setClientMessageSelectorCallbackProperty(Message message, String callback)
    throws JMSException
  {
    setStringProperty(message, CALLBACK_OBJECT, callback);
  }

  /**
   * Gets the set value from the non-legacy {@link #SESSION_NAME} or {@link #APP_NAME} property, depending on which property is set.
   *
   * @param appMessage The JMS message to check for client message selector property.
   * @return The matching client message selector property, or null if not present.
   */
  public static String getClientMessageSelectorProperty(Message appMessage) throws JMSException
  {
    // The session name takes precedence; the application name is only a fallback when no session
    // name is set.
    String clientMessageSelectorProperty = appMessage.getStringProperty(SESSION_NAME);
    if (clientMessageSelectorProperty == null)
    {
      clientMessageSelectorProperty = appMessage.getStringProperty(APP_NAME);
    }
    return clientMessageSelectorProperty;
  }

  /**
   * Sets a property message indicating the ID of the container (JVM) executing message endpoints.
   *
   * @param message The message (request or response).
   */
  public static void setContainerID(Message message) throws JMSException
  {
    String serverName = ServerPlatformUtil.getServerName();
    setStringProperty(message, CONTAINER_ID, serverName);
  }

  /**
  * Sets a property message indicating the ID of the container (JVM) executing message endpoints.
  *
  * @param message The message (request or response).
  */
  public static void setContainerID(Message message, String containerID) throws JMSException
  {
    setStringProperty(message, CONTAINER_ID, containerID);
  }

  /**
   * Gets a property message indicating the ID of the container (JVM) executing message endpoints.
   *
   * @param message The message (request or response).
   */
  public static String getContainerID(Message message) throws JMSException {
    return  message.getStringProperty(CONTAINER_ID);
  }

  /**
   * This method selects a QueueInfo from the passed list of QueueInfos.
   * If the list of QueueInfos contains only a single QueueInfo, then that QueueInfo is selected.
   * Otherwise a QueueInfo is selected randomly.
   *
   * @param queueInfos the list of QueueInfo objects.
   * @return the selected QueueInfo.
   */
  public static QueueInfo selectQueueInfo(List<QueueInfo> queueInfos) {
    QueueInfo selectedQueueInfo;
    // The list must be non-empty; an empty list throws IndexOutOfBoundsException from get(0). With
    // n entries, nextInt(n) picks an index from 0 to n-1.
    if (queueInfos.size() > 1) {
      // If there are more than 1 possible receiver QueueInfo, choose at random.
      selectedQueueInfo = queueInfos.get(generator.nextInt(queueInfos.size()));
    } else {
      // If there is only one receiver QueueInfo, choose that.
      selectedQueueInfo = queueInfos.get(0);
    }
    return selectedQueueInfo;
  }

  /**
   * Convenience method for calling setStringProperty.
   * 
   * @param message The JMS message.
   * @param propertyName The property name.
   * @param propertyValue The property value.
   */
  private static void setStringProperty(Message message, String propertyName, String propertyValue)
      throws JMSException
  {
    // A null name or value writes nothing. That is why absent fields read back as null rather than
    // as an empty string.
    if (propertyName != null && propertyValue != null)
    {
      message.setStringProperty(propertyName, propertyValue);
    }
  }

  /**
   * Packs the action into a privileged action to protect the app server from accessing the
   * message queue without a system-level access.
   * 
   * @param queueSession The QueueSession to use for creating the message receiver.
   * @param queue The Queue to access via the message receiver.
   * @param msgSelector The message selector string.
   * @return PrivilegedExceptionAction<QueueReceiver>
   */
  private static PrivilegedExceptionAction<QueueReceiver> createReceiverWrapped(final QueueSession queueSession,
      final Queue queue, final String msgSelector)
  {
    return new PrivilegedExceptionAction<QueueReceiver>()
    {
      @Override
      public QueueReceiver run() throws Exception
      {
        // Runs under the identity passed to SecurityUtil.runAs by createReceiverWithPrivileges,
        // not the caller's.
        return queueSession.createReceiver(queue, msgSelector);
      }
    };
  }

  /**
   * Packs the action into a privileged action to protect the app server from accessing the
   * message queue without a system-level access.
   * 
   * @param queueSession The XAQueueSession to use for creating the message consumer.
   * @param queue The Queue to access via the message consumer.
   * @param msgSelector The message selector string.
   * @return PrivilegedExceptionAction<MessageConsumer>
   */
  private static PrivilegedExceptionAction<MessageConsumer> createMessageConsumerWrapped(final XAQueueSession queueSession,
      final Queue queue, final String msgSelector)
  {
    return new PrivilegedExceptionAction<MessageConsumer>()
    {
      @Override
      public MessageConsumer run() throws Exception
      {
        return queueSession.createConsumer(queue, msgSelector);
      }
    };
  }

  /**
   * Create a QueueReceiver with a system level privileges. Privileged execution aims to protect
   * application server from accessing the message queue without the system-level privileges.
   * 
   * @param queueSession The QueueSession to use for creating the message receiver.
   * @param queue The Queue to access via the message receiver.
   * @param msgSelector The message selector string.
   * @return QueueReceiver
   */
  public static QueueReceiver createReceiverWithPrivileges(final QueueSession queueSession,
      final Queue queue, final String msgSelector) throws JMSException
  {
    QueueReceiver queueReceiver = null;

    try
    {
      PrivilegedExceptionAction<QueueReceiver> action =
          createReceiverWrapped(queueSession, queue, msgSelector);
      // Only a JMSException cause is rethrown. Any other cause is dropped and null is returned, so
      // callers must handle a null receiver.
      queueReceiver = SecurityUtil.runAs(JMSHandle.getSystemUser(), action);
    } catch (PrivilegedActionException ex)
    {
      if (ex.getCause() instanceof JMSException)
      {
        throw (JMSException) ex.getCause();
      }
    }

    return queueReceiver;
  }

  /**
   * Create a MessageConsumer with a system level privileges. Privileged execution aims to protect
   * application server from accessing the message queue without the system-level privileges.
   * 
   * @param queueSession The XAQueueSession to use for creating the message consumer.
   * @param queue The Queue to access via the message consumer.
   * @param msgSelector The message selector string.
   * @return MessageConsumer
   */
  public static MessageConsumer createMessageConsumerWithPrivileges(final XAQueueSession queueSession,
      final Queue queue, final String msgSelector) throws JMSException
  {
    MessageConsumer messageConsumer = null;

    try
    {
      PrivilegedExceptionAction<MessageConsumer> action =
          createMessageConsumerWrapped(queueSession, queue, msgSelector);
      // Same rule as the receiver variant: a cause other than JMSException is dropped and null is
      // returned.
      messageConsumer = SecurityUtil.runAs(JMSHandle.getSystemUser(), action);
    } catch (PrivilegedActionException ex)
    {
      if (ex.getCause() instanceof JMSException)
      {
        throw (JMSException) ex.getCause();
      }
    }

    return messageConsumer;
  }

  /**
   * Get the destination from the message.
   *
   * @param appMessage An application message.
   * @return The destination for the message.
   */
  public static Destination getDestination(Message appMessage)
  {
    Destination dest = null;
    try
    {
      dest = appMessage.getJMSDestination();
    } catch (JMSException e)
    {
      // A failure is logged at finer level only, and null is returned.
      sLogger.finer(CoreLogMessages.SDP_25001_ERROR, e);
    }
    return dest;
  }

  /**
   * Appends a condition to the given selector.
   * It is equivalent to base + field + "='" + value + "'"
   * but with addition of " and " in between when the base is not empty.
   *
   * @param base a source selector.
   * @param field message property name.
   * @param value value of the property.
   * @return extended selector.
   */
  private static String append(String base, String field, String value) {
    // An empty or null value adds no condition, and base must be non-null.
    if(StringUtil.isEmpty(value)) {
      return base;
    }

    if(!base.isEmpty()) {
      base += " and ";
    }

    return base + field + "='" + jmsEscape(value) + "'";
  }
  
  /**
   * Extends the given selector with domain and cluster conditions.
   *
   * @param selector a source selector.
   * @return extended selector.
   */
  public static String appendDomainAndCluster(String selector) {
    // For example, an empty selector with domain "d1" and cluster "c1" gives domain='d1' and
    // cluster='c1'. An empty cluster name leaves only the domain condition.
    final String domainName = ServerPlatformUtil.getDomainName();
    final String clusterName = ServerPlatformUtil.getClusterName();
    selector = append(selector, DOMAIN, domainName);
    return append(selector, CLUSTER, clusterName);
  }
}
