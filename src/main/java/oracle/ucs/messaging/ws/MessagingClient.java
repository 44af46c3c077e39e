package oracle.ucs.messaging.ws;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.activation.DataHandler;
import javax.mail.internet.MimeBodyPart;
import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.MessagingClientBase;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.SOAPAttachmentUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.util.WSSecurityUtil;
import oracle.ucs.messaging.ws.types.AccessPoint;
import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.AddressType;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.ListenerReference;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.MessageFilter;
import oracle.ucs.messaging.ws.types.MessageQuery;
import oracle.ucs.messaging.ws.types.MimeHeader;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.ws.ClientRequestInfoHandler;
import oracle.ucsinternal.messaging.ws.TypeAdapter;
import oracle.webservices.ImplType;
import oracle.webservices.WsMetaFactory;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

/**
 * User Messaging Service Client. Use this client to send, receive, cancel a message, get message status etc.
 * 
 */
public class MessagingClient implements Messaging
{
  /** The logger. */
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessagingClient.class);
  
  /** The outbound client request context property containing headers to apply to attachments. Value is expected to be type {@link MimeHeaders}. */
  public static final String ATTACHMENT_HEADERS_OUTBOUND = "oracle.ums.attachment.headers.outbound";

  /** The port qname. */
  private static final QName portQName = new QName("http://xmlns.oracle.com/ucs/messaging/", "Messaging");

  /**
   * Set of configuration parameters that should not be added to the request context, e.g. those only relevant to the client itself.
   */
  protected static final Set<String> nonContextParams = new HashSet<String>();

  /** Add client-only configuration parameters that should not go on request context here for easy looking up. */
  static {
    nonContextParams.add(ClientConstants.DECODE_RULE);
    nonContextParams.add(ClientConstants.SERVICE_PROVIDER);
    nonContextParams.add(ClientConstants.POLICIES);
    nonContextParams.add(ClientConstants.POLICY_ATTACHMENT_MODE);
  }

  private static MimeWrapper wrapper = new MimeWrapper();
  /** The port. */
  private Messaging port;

  private SOAPAttachmentUtil mSoapUtil;
  
  /**
   * Constructor responsible for initializing the underlying client provider.
   * @param cfg configuration parameters to send with each request
   * <p>
   * Configuration parameters:
   * <ul>
   * <li><i>oracle.ums.ws.decoderule</i><br/>Decode rule used to attempt to decode received payloads.</li>
   * <li><i>oracle.ums.ws.serviceprovider</i><br/>Explicitly sets service provider implementation.<br/>
   * Value can be one of 'native' 'portable'.<br/>
   * Default value is 'portable'.</li>
   * </ul>
   * </p>
   */
  public MessagingClient(final Map<String, Object> cfg)
  {
    // A null cfg becomes a fresh map. Otherwise the caller's map is changed, because the two
    // generate methods below put names into it.
    Map<String, Object> config = cfg == null ? new HashMap<String, Object>() : cfg;
    String rule = "NONE";
    if (config.get(ClientConstants.DECODE_RULE) != null) {
      rule = (String)config.get(ClientConstants.DECODE_RULE);
    }
    
    mSoapUtil = new SOAPAttachmentUtil(rule);
    
    String impl = "portable";
    // Names must exist in config before either initialize call, so that they reach the request
    // context and the RequestInfo.
    generateApplicationName(config);
    generateApplicationInstanceName(config);
    if (config.get(ClientConstants.SERVICE_PROVIDER) != null) {
      impl = (String)config.get(ClientConstants.SERVICE_PROVIDER);
    }
    // The comparison is exact and case-sensitive. Any other value initializes neither path and
    // leaves port unassigned.
    if ("native".equals(impl)) {
      initializeNative(config);
    } else if ("portable".equals(impl)) {
      initializePortable(config);
    }
  }

  private void generateApplicationName(Map<String, Object> cfg)
  {
    // containsKey is used, so a key explicitly mapped to null is kept and no name is generated.
    if (cfg.containsKey(MessagingConstants.APPLICATION_NAME))
      return;

    cfg.put(MessagingConstants.APPLICATION_NAME, ServerPlatformUtil.getAppDeployName());
  }
  
  private void generateApplicationInstanceName(Map<String, Object> cfg)
  {
    if (cfg.containsKey(MessagingConstants.APPLICATION_INSTANCE_NAME))
      return;

    cfg.put(MessagingConstants.APPLICATION_INSTANCE_NAME, MessagingUtil.getInstanceId());
  }
  
  /**
   * Initialize the portable implementation from the packaged WSDL.<br/>
   * <p>
   * OWSM policies are attached to the port explicitly.
   * </p>
   * @param cfg configuration parameters
   */
  private void initializePortable(final Map<String, Object> cfg)
  {
    // The WSDL is loaded through the class loader of MessagingService, so it must be on that
    // loader's classpath.
    URL wsdlLocation = MessagingService.class.getClassLoader().getResource("META-INF/wsdl/usermessaging.wsdl");
    QName serviceQName = new QName("http://xmlns.oracle.com/ucs/messaging/","MessagingService");
    port = WsMetaFactory.newInstance(ImplType.JRF).createClientFactory().create(wsdlLocation, serviceQName)
             .getPort(portQName, Messaging.class);
    // The portable path attaches policies to the created port. The native path passes them as
    // features when the port is built instead.
    attachOWSMPolicies((BindingProvider)port, cfg);
    initializeCommon((BindingProvider)port, cfg);
  }

  /**
   * Initialize native framework based implementation (JRF/OWSM).
   * @param cfg configuration parameters
   */
  private void initializeNative(final Map<String, Object> cfg)
  {
    port = new MessagingService().getMessaging(getFeatures(cfg));
    initializeCommon((BindingProvider)port, cfg);
  }
  
  /**
   * Common initialization for both native and portable implementation.
   * Puts all configuration parameters, except the client-only ones, on the request context, adds the
   * request info and appends a {@link ClientRequestInfoHandler} to the handler chain.
   * @param bp the binding provider
   * @param cfg configuration parameters
   */
  protected void initializeCommon(final BindingProvider     bp
                                , final Map<String, Object> cfg)
  {
    for (Map.Entry<String, Object> entry : cfg.entrySet()) {
      final String key = entry.getKey();
      // Same filter as above. DECODE_RULE is also withheld here, since it is used only locally by
      // mSoapUtil.
      if (!nonContextParams.contains(key)) bp.getRequestContext().put(key, entry.getValue());
    }
    // The RequestInfo goes under its own key, separate from the config entries, and is built after
    // the application names were filled in.
    bp.getRequestContext().put("RequestInfo", getRequestInfo(cfg));
    // In JAX-WS, getHandlerChain returns a copy, so the added handler only takes effect through
    // the setHandlerChain call below. The handler is appended after any existing handlers.
    final List<Handler> handlers = bp.getBinding().getHandlerChain();
    handlers.add(new ClientRequestInfoHandler());
    bp.getBinding().setHandlerChain(handlers);
  }

  private RequestInfo getRequestInfo(Map<String, Object> cfg)
  {
    // The principal is read from the "sdpm/SecurityPrincipal" config key and is null when that key
    // is absent.
    return new RequestInfo(ClientType.WS, 
                           (String)cfg.get(MessagingConstants.APPLICATION_NAME), 
                           (String)cfg.get(MessagingConstants.APPLICATION_INSTANCE_NAME), 
                           (String)cfg.get("sdpm/SecurityPrincipal"), 
                           MessagingClientBase.getImplementationVersion());
  }
  
  /**
   * Get binding features for this instance.
   * @param cfg configuration parameters
   * @return platform specific binding features
   */
  protected WebServiceFeature[] getFeatures(final Map<String, Object> cfg)
  {
    String[] policies = (String[])cfg.get(ClientConstants.POLICIES);
    if ((policies == null) || (policies.length == 0)) {
      policies = StringUtil.toArray((String)cfg.get(ClientConstants.POLICY_STRING));
      if ((policies == null) || (policies.length == 0)) {
        return new WebServiceFeature[0];
      }
    }
    WebServiceFeature[] features = new WebServiceFeature[policies.length];
    for (int i = 0; i < policies.length; i++) {
      features[i] = new SecurityPolicyFeature("policy:" + policies[i]);
    }
    return features;
  }

  /**
   * Attaches OWSM policies to the bindingProvider. Failures are logged as a warning.
   *
   * @param bindingProvider the binding provider
   * @param cfg the configuration parameters
   */
  protected void attachOWSMPolicies(final BindingProvider     bindingProvider
                                  , final Map<String, Object> cfg)
  {
    // Same precedence as getFeatures: a non-empty POLICIES array wins over POLICY_STRING. There is
    // no early return, so an empty or null result is still handed to WSSecurityUtil.
    String[] owsmPolicies = (String[]) cfg.get(ClientConstants.POLICIES);

    if (owsmPolicies == null || owsmPolicies.length == 0)
      owsmPolicies = StringUtil.toArray((String) cfg.get(ClientConstants.POLICY_STRING));

    // Any exception is only logged as a warning. Construction then continues without the policies.
    try {
      WSSecurityUtil.attachOWSMPolicies(owsmPolicies, bindingProvider);
    }
    catch (Exception exception) {
      sLogger.log(CoreLogMessages.SDP_25729_WARNING, exception, new Object[]{exception});
    }
  }
  
  /**
   * Cancel a message previously sent.
   * @param messageId messageId to cancel
   * @throws MessagingException MessagingException
   */
  public void cancel(final String messageId) throws MessagingException
  {
    port.cancel(messageId);
  }

  /**
   * Return list of {@link AccessPoint} for current application.
   * @return List&#60;AccessPoint&#62;
   * @throws MessagingException if unable to get AccessPoints
   */
  public List<AccessPoint> getAccessPoints() throws MessagingException
  {
    return port.getAccessPoints();
  }

  /**
   * Returns the message filters from Messaging service.
   * @return List&#60;MessageFilter&#62;
   * @throws MessagingException MessagingException
   * @see MessageFilter
   */
  public List<MessageFilter> getMessageFilters() throws MessagingException
  {
    return port.getMessageFilters();
  }

  /**
   * Return list of messageIds for the passed {@link MessageQuery} object.
   * @param messageQuery MessageQuery object
   * @return List&#60;String&#62;
   * @throws MessagingException if unable to get message IDs
   */
  public List<String> getMessageIDs(final MessageQuery messageQuery) throws MessagingException
  {
    return port.getMessageIDs(messageQuery);
  }

  /**
   * Returns the current {@link Status} of the message for the given recipients.
   * @param messageId ID of the target message
   * @param recipients recipient addresses
   * @return List&#60;Status&#62;
   * @throws MessagingException MessagingException
   */
  public List<Status> getStatus(final String messageId, final List<Address> recipients) throws MessagingException
  {
    return port.getStatus(messageId, recipients);
  }

  /**
   * Returns list of supported {@link DeliveryType}s.
   * @return List&#60;DeliveryType&#62;
   * @throws MessagingException if unable to fetch supported {@link DeliveryType}s
   */
  public List<DeliveryType> getSupportedDeliveryTypes() throws MessagingException
  {
    return port.getSupportedDeliveryTypes();
  }

  /**
   * This method returns the list of supported channels registered with the User Messaging Service.
   * @return List&#60;String&#62;
   * @throws MessagingException MessagingException
   */
  public List<String> getSupportedChannels() throws MessagingException
  {
    return port.getSupportedChannels();
  }

  /**
   * Return User Messaging Service version.
   * @return String of User Messaging Service version
   * @throws MessagingException if unable to get current version
   */
  public String getVersion() throws MessagingException
  {
    return port.getVersion();
  }

  /**
   * Return all messages from {@link AccessPoint}, with their content decoded.
   * @param accessPoint AccessPoint
   * @return List&#60;Message&#62;
   * @throws MessagingException if unable to receive messages
   */
  public List<Message> receive(final AccessPoint accessPoint) throws MessagingException
  {
    try {
      final List<Message> messages = port.receive(accessPoint);
      // A null list from the service is returned as is.
      if (messages != null) {
        for (Message msg : messages) {
          if (sLogger.isFineLoggable()) {
            sLogger.fine(new Object[]{"WS Client received: " + getShortLogString(msg, null)});
          }
          // This is the value of the first header named exactly "Content-Transfer-Encoding", or
          // null when there is none.
          String encoding = getEncoding(msg.getHeaders());
          // Content is replaced in place, so the returned Message objects hold decoded content.
          msg.setContent(mSoapUtil.decodeContent(msg.getContent(), encoding));
        }
      }
      return messages;
    }
    catch (javax.mail.MessagingException mex) {
      // javax.mail failures from decoding are rethrown as the service MessagingException, with the
      // original as cause.
      throw new MessagingException(mex.getLocalizedMessage(), null, mex);
    }
  }
 
  private String getEncoding(List<MimeHeader> headers) {
    if (headers == null) return null;
    for (MimeHeader header : headers) {
      if ("Content-Transfer-Encoding".equals(header.getName())) return header.getValue();
    }
    return null;
  }
 
  /**
   * Return at most {@code numberOfMessages} messages from {@link AccessPoint}, with their content decoded.
   * @param accessPoint AccessPoint
   * @param numberOfMessages max number of messages requested
   * @return List&#60;Message&#62;
   * @throws MessagingException if unable to receive messages
   */
  public List<Message> receiveLimited(final AccessPoint accessPoint, final Integer numberOfMessages)
    throws MessagingException
  {
    try {
      final List<Message> messages = port.receiveLimited(accessPoint, numberOfMessages);
      if (messages != null) {
        for (Message msg : messages) {
          if (sLogger.isFineLoggable()) {
            sLogger.fine(new Object[]{"WS Client receiveLimited: " + getShortLogString(msg, null)});
          }
          String encoding = getEncoding(msg.getHeaders());
          msg.setContent(mSoapUtil.decodeContent(msg.getContent(), encoding));
        }
      }
      return messages;
    }
    catch (javax.mail.MessagingException mex) {
      throw new MessagingException(mex.getLocalizedMessage(), null, mex);
    }
  }
  
  /**
   * Register an {@link AccessPoint} for the current application.
   * @param accessPoint AccessPoint to be registered
   * @param listenerReference ListenerReference
   * @param endpoint endpoint data
   * @throws MessagingException if the AccessPoint is invalid or unable to register it
   */
  public void registerAccessPoint(final AccessPoint      accessPoint
                                , final ListenerReference listenerReference
                                , final byte[]           endpoint) throws MessagingException
  {
    // Invalid access points are rejected locally, before any remote call.
    validateAccessPoint(accessPoint);
    port.registerAccessPoint(accessPoint, listenerReference, endpoint);
  }

  private static void validateAccessPoint(final AccessPoint accessPoint) throws MessagingException
  {
    if (accessPoint == null) {
      throw new MessagingException("AccessPoint cannot be null.", null);
    }
    if (accessPoint.getValue() == null) {
      throw new MessagingException("AccessPoint value cannot be null.", null);
    }
    if (accessPoint.getDeliveryType() == null) {
      throw new MessagingException("AccessPoint delivery type cannot be null.", null);
    }
  }

  /**
   * Register a MessageFilter with messaging service.
   * @param msgFilter {@link MessageFilter}
   * @throws MessagingException if unable to register filter
   * @see MessageFilter
   */
  public void registerMessageFilter(final MessageFilter msgFilter) throws MessagingException
  {
    port.registerMessageFilter(msgFilter);
  }

  /**
   * Replace the {@link Message} identified by the ID with the new {@link Message}.
   *
   * @param msgId ID of the message to replace
   * @param msg {@link Message}
   * @throws MessagingException if unable to replace message
   */
  public void replace(final String msgId, final Message msg) throws MessagingException
  {
    port.replace(msgId, msg);
  }

  /**
   * Send a message. The message is validated and its content encoded before sending; its headers are
   * put on the request context under {@link #ATTACHMENT_HEADERS_OUTBOUND}.
   * @param message {@link Message}
   * @param messageReport ListenerReference
   * @param endpoint endpoint data
   * @return String ID of the sent message
   * @throws MessagingException if the message is invalid or unable to send it
   */
  public String send(final Message           message
                   , final ListenerReference messageReport
                   , final byte[]            endpoint) throws MessagingException
  {
      
    try {
      validateMessage(message);
        
      DataHandler dh = message.getContent();
      // The caller's Message is changed in place: after send it carries the encoded content, not
      // the original handler.
      message.setContent(mSoapUtil.encodeContent(dh));
      // wrapper is one static instance shared by all clients. Its setDataHandler also updates the
      // MIME headers, and any javax.mail failure is rethrown below.
      synchronized (wrapper) { wrapper.setDataHandler(message.getContent()); }
      
      final MimeHeaders headers = TypeAdapter.fromHeaders(message.getHeaders());
      
      // The headers stay on this port's request context for later calls. When they are null,
      // headers put by an earlier send remain in place.
      if (headers != null)
      {
        ((BindingProvider)port).getRequestContext().put(ATTACHMENT_HEADERS_OUTBOUND, headers);
      }
    }
    catch (javax.mail.MessagingException mex) {
      throw new MessagingException(mex.getLocalizedMessage(), null, mex);
    }
    
    if (sLogger.isFineLoggable())
      sLogger.fine(new Object[]{"WS Clients sends msg: " + getShortLogString(message, messageReport)});
    // This call is outside the try, so MessagingException from the service propagates directly.
    return port.send(message, messageReport, endpoint);
  }

  private String getShortLogString(Message message, ListenerReference ref) {
    StringBuilder sb = new StringBuilder(200);
    // At most three addresses per list are logged. With 5 recipients, 3 are shown followed by
    // "...(2 more)".
    final int maxShown = 3;

    sb.append(" senders=");
    logAddrList(maxShown, message.getSenders(), sb);

    sb.append(" recipients=");
    logAddrList(maxShown, message.getRecipients(), sb);

    if (ref != null) {
      sb.append(" listenerRef=");
      sb.append(ref.getEndpoint());
    }

    return sb.toString();
  }

  private void logAddrList(int maxShown, List<Address> addrList, StringBuilder sb) {
    // show up to maxShown addresses
    int showCnt = Math.min(maxShown, addrList.size());
    
    for (int i = 0; i < showCnt ; i++) {
      sb.append(addrList.get(i).getValue());
      sb.append(" ");
    }

    // tell how many more addresses there are
    int remaining =  addrList.size() - maxShown;
    
    if (remaining > 0) {
      sb.append("...(" + remaining + " more)");
    }
  }

  private static void validateMessage(final Message message) throws MessagingException {
    if (message == null) {
      throw TypeAdapter.toException(new oracle.sdp.messaging.MessagingException("Message object is null."));
    }
    // An empty recipient list is rejected. The sender list may be empty.
    if (message.getRecipients().size() == 0) {
      throw TypeAdapter.toException(new oracle.sdp.messaging.MessagingException("Recipient Address is null or empty."));
    }
    try {
      // RuntimeExceptions from validateAddress are turned into MessagingException with a generic
      // text. The specific reason is kept only as the cause.
      for (Address address : message.getRecipients()) validateAddress(address);
    } catch (RuntimeException e) {
      throw TypeAdapter.toException(new oracle.sdp.messaging.MessagingException("Recipient Address is null or empty.", e));
    }
    try {
      for (Address address : message.getSenders()) validateAddress(address);
    } catch (RuntimeException e) {
      throw TypeAdapter.toException(new oracle.sdp.messaging.MessagingException("Sender Address is null or empty.", e));
    }
  }

  private static void validateAddress(Address address) {
    if (address == null) throw new RuntimeException("Address object cannot be null");
    if (address.getValue() == null) throw new RuntimeException("Address value cannot be null");
    if (address.getType() == null) throw new RuntimeException("Address type cannot be null");
    // Delivery type may be omitted only for APPROLE, GROUP and USER addresses, which the service
    // resolves. Every other type needs one.
    if ((address.getDeliveryType() == null)
    &&  (address.getType() != AddressType.APPROLE)
    &&  (address.getType() != AddressType.GROUP)
    &&  (address.getType() != AddressType.USER)
    ) {
      throw new RuntimeException("Address delivery type cannot be null for address type " + address.getType());
    }
  }
  
  /**
   * Register the message listener ListenerReference with User Messaging Service.
   * @param listenerReference {@link ListenerReference}
   * @throws MessagingException if unable to configure the Message Listener
   */
  public void setMessageListener(final ListenerReference listenerReference) throws MessagingException
  {
    port.setMessageListener(listenerReference);
  }

  /**
   * Register the status listener ListenerReference with User Messaging Service.
   * @param listenerReference {@link ListenerReference}
   * @throws MessagingException if unable to configure the Status Listener
   */
  public void setStatusListener(final ListenerReference listenerReference) throws MessagingException
  {
    port.setStatusListener(listenerReference);
  }

  /**
   * Unregister an {@link AccessPoint}.
   *
   * @param accessPoint AccessPoint
   * @throws MessagingException if unable to unregister
   */
  public void unregisterAccessPoint(final AccessPoint accessPoint) throws MessagingException
  {
    port.unregisterAccessPoint(accessPoint);
  }

  /**
   * Unregister a MessageFilter.
   * @param msgFilter {@link MessageFilter}
   * @throws MessagingException if unable to unregister filter
   */
  public void unregisterMessageFilter(final MessageFilter msgFilter) throws MessagingException
  {
    port.unregisterMessageFilter(msgFilter);
  }
  
  /**
   * MimeBodyPart subclass that recomputes the MIME headers as soon as a data handler is set.
   */
  private static class MimeWrapper extends MimeBodyPart {
    @Override public void setDataHandler(DataHandler dh) throws javax.mail.MessagingException {
      super.setDataHandler(dh);
      super.updateHeaders();
    }
  }
  
  /**
   * Handler used to apply headers found in the outbound message context under
   * {@link MessagingClient#ATTACHMENT_HEADERS_OUTBOUND} to the first {@link AttachmentPart} to be sent.
   */
  public static class ClientAttachmentHandler implements SOAPHandler<SOAPMessageContext>
  {
    /**
     * Empty and never filled, so this handler declares no SOAP header it understands.
     */
    private static Set<QName> soapHeaders   = new HashSet<QName>();
    public static final String CONTENT_TYPE_KEY = "Content-Type";
    public static final String DEFAULT_TEXT_TYPE = "text/plain";
    public static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
    public static final String DEFAULT_MULTIPART_SUBTYPE = "mixed";
    
    /**
     * For outbound messages with attachments, applies the {@link MimeHeaders} from
     * <code>oracle.ums.attachment.headers.outbound</code> previously set on the request context by
     * the Client to the first attachment.
     */
    public boolean handleMessage(final SOAPMessageContext smc)
    {
      // Only outbound messages carrying at least one attachment are touched.
      if (hasAttachment(smc) && isOutbound(smc)) {
        final SOAPMessage sm = smc.getMessage();
        final Iterator i = sm.getAttachments();
        // Only the first attachment receives the headers. Any further attachments are left as they
        // are.
        final AttachmentPart attachmentPart = (AttachmentPart)i.next();

        final MimeHeaders headers = (MimeHeaders)smc.get(ATTACHMENT_HEADERS_OUTBOUND);
        
        addHeaders(attachmentPart, headers);
      }

      // Always returns true, so handler chain processing continues.
      return true;
    }
  
    public boolean handleFault(final SOAPMessageContext context)
    {
      return true;
    }
  
    public Set<QName> getHeaders()
    {
      return soapHeaders;
    }
  
    public void close(final MessageContext context)
    {
    }
  
    private boolean hasAttachment(final SOAPMessageContext smc)
    {
      return ((smc.getMessage() != null) && (smc.getMessage().countAttachments() > 0));
    }
  
    private boolean isOutbound(final SOAPMessageContext smc)
    {
      return (Boolean)smc.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY); 
    }
    
    private void addHeaders(final AttachmentPart attachment, final MimeHeaders headers)
    {
      try {
        // Failures while running the data handler through a MimeWrapper are ignored, so the
        // headers are still added.
        new MimeWrapper().setDataHandler(attachment.getDataHandler());
      } catch (javax.mail.MessagingException mex) {
      } catch (SOAPException se) {
      }
      if (null != headers) {
        final Iterator i = headers.getAllHeaders();

        while (i.hasNext()) {
          final javax.xml.soap.MimeHeader mh = (javax.xml.soap.MimeHeader)i.next();
          // addMimeHeader appends, so a header already present on the attachment gains a second
          // value instead of being replaced.
          attachment.addMimeHeader(mh.getName(), mh.getValue());
        }
      }
    }
  }
}
