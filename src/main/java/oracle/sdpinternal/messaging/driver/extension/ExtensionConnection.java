package oracle.sdpinternal.messaging.driver.extension;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.mail.MessagingException;
import javax.wsdl.Definition;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverOutboundConnectionBase;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.messaging.extension.Notification;
import oracle.ucs.messaging.extension.NotificationResponse;
import oracle.ucs.messaging.extension.Notify;
import oracle.ucs.messaging.extension.ObjectFactory;
import oracle.ucs.messaging.extension.Parameter;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;
import oracle.ucsinternal.messaging.extension.AdfbcNotifyClient;
import oracle.ucsinternal.messaging.extension.LogFactory;
import oracle.ucsinternal.messaging.extension.NotifyAsync;
import oracle.ucsinternal.messaging.extension.NotifyClient;
import oracle.ucsinternal.messaging.extension.resources.ExtensionDriverLogMessages;
import oracle.webservices.wsdl.WSDLFactoryImpl;

/**
 * The ExtensionConnection class helps send extension messages.
 */
public class ExtensionConnection extends DriverOutboundConnectionBase
{
  // Logger setup
  private static final Logger<ExtensionDriverLogMessages> sLogger = LogFactory.getLogger(ExtensionConnection.class);

  /**
   * Static final configuration constants used in loading configuration values
   */
  private static final String META_DATA_NAMESPACE = "UMS-EXTENSION";
  
  protected static final String CONFIG_EXTENSION_ENDPOINT = "ExtensionEndpoint";
  protected static final String CONFIG_ENDPOINT_URL = "EndpointURL";
  protected static final String CONFIG_PROTOCOL = "Protocol";
  protected static final String CONFIG_MAPPED_DOMAIN = "MappedDomain";
  protected static final String CONFIG_SECURITY_POLICIES = "SecurityPolicies";
  protected static final String CONFIG_USERNAME = "Username";
  protected static final String CONFIG_KEYSTORE_ALIAS = "KeystoreAlias";
  protected static final String CONFIG_CREDENTIAL_STORE_KEY = "CredentialStoreKey";
  
  /**
   * Parameter key value map, currently populated with client configuration values
   */
  private Map<String, Object> mClientConfig = null;

  /**
   * Notify client for saving a reference to the web service
   */
  private Notify mClient = null;

  /**
   * Constructs an ExtensionConnection object.
   *
   * @param driver Sub driver to be associated with this connection
   * @param config Configuration for this connection
   */
  public ExtensionConnection(ExtensionSubDriver driver, MessagingConfig.DriverConfig config)
  {
    // Only URI recipients are routed to this connection.
    super(driver, config, new DeliveryType[]{DeliveryType.URI});
    // Configuration is read once here; later property changes are not seen by an existing
    // connection.
    loadConfig();
  }
  
  /**
   * Load the configuration properties from the driver configuration.
   */
  private void loadConfig()
  {
    // Initialize the parameter to value map
    mClientConfig = new HashMap<String, Object>();
    
    // Load the endpoint URL
    mClientConfig.put("javax.xml.ws.service.endpoint.address", getProperty(CONFIG_ENDPOINT_URL));

    // Get and set the security policies
    mClientConfig.put("oracle.ums.ws.policystring", getProperty(CONFIG_SECURITY_POLICIES));

    // If a username was configured, add this to the client plug-in parameters
    String username = getProperty(CONFIG_USERNAME);
    if (username != null)
    {
      mClientConfig.put("javax.xml.ws.security.auth.username", username);
    }

    // If the keystore alias was configured, add it to the client plug-in parameters
    String keystorealias = getProperty(CONFIG_KEYSTORE_ALIAS);
    if (keystorealias != null)
    {
      mClientConfig.put("keystore.recipient.alias", keystorealias);
    }

    // Add in the credential store key, if applicable
    String cskey = getProperty(CONFIG_CREDENTIAL_STORE_KEY);
    // Unlike username and alias, which are added whenever non-null, the credential key is checked
    // with StringUtil.isEmpty.
    if (!StringUtil.isEmpty(cskey))
    {
      mClientConfig.put("oracle.wsm.csf-key", cskey);
    }
  }
  
  /**
   *
   * @param message the {@linkplain Message} to send.
   * @return a {@linkplain List} of {@linkplain Status} objects, each containing the message ID and
   * the initial status of the call to make the request.
   * @throws oracle.sdp.messaging.driver.DriverException if an error occurs while sending the message.
   * @see StatusType
   */
  @Override
  public List<Status> send(Message message) throws DriverException
  {
    // Create the result set
    List<Status> statusList = new ArrayList<Status>();
    
    // Iterate through the recipient addresses
    Address recipients[] = message.getRecipients();
    // One status per recipient, in recipient order; an empty recipient array yields an empty list.
    for (Address recipient : recipients)
    {
      // Send the message to the individual recipient and collect the status
      statusList.add(send(message, recipient));
    }

    // Return the list of status objects
    return statusList;
  }
  
  /**
   * Send a message to the specified recipient
   * @param message containing message to be sent
   * @param recipient for the message
   * @return status of send operation
   */
  private Status send(Message message, Address recipient)
  {
    Status status=null;
    
    // Every exception, including client initialization failure, becomes a failure status for this
    // recipient, so a bad recipient does not stop the others.
    try 
    {
      // Initialize a Notify client
      initializeClient(mClientConfig);
      
      // Convert message into Notification object
      Notification request = toNotificationRequest(message, recipient);
      
      // Check if we're using an asynchronous client
      if (mClient instanceof NotifyAsync)
      {
        // If so, invoke the client without waiting for a response
        ((NotifyAsync)mClient).invokeAsync(request, new NotifyAsyncHandlerImpl(message.getId(), recipient, this));
      }
      else
      {
        // Otherwise, invoke the client and wait for a response
        NotificationResponse response = mClient.invoke(request);
        // When the gateway returns no message ID, a random UUID is used so the status always
        // carries an ID.
        String messageId = response == null || response.getMessageId() == null ?
                UUID.randomUUID().toString() : response.getMessageId();
        
        status = StatusFactory.createStatus(message, recipient, messageId);
        status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
      }
    }
    catch(Exception ex)
    {
      // A failed send has no gateway ID, so a fresh random UUID identifies the status.
      status = StatusFactory.createStatus(message, recipient, UUID.randomUUID().toString());
      status.setContent(ex.getLocalizedMessage());
      status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
    }
    
    // On the asynchronous path this stays null; the outcome reaches this connection later through
    // NotifyAsyncHandlerImpl.
    return status;
  }

  /**
   * Converts a Message to a Notification
   *
   * @param message Message to be converted
   * @param recipient recipient of the notification
   * @return Notification that contains a copy of Message header fields
   * @throws MessagingException if Message content cannot be converted to String
   * @throws IOException if Message content cannot be converted to String
   */
  protected static Notification toNotificationRequest(Message message, Address recipient) throws MessagingException, IOException
  {
    // Create request
    Notification request = new ObjectFactory().createNotification();

    // Set sender
    if (message.getSenders() != null && message.getSenders().length > 0)
    {
      // Only the first sender is forwarded.
      request.setSender(message.getSenders()[0].toExternalFormat());
    }

    // Set recipient
    if (message.getRecipients() != null && message.getRecipients().length > 0)
    {
      // The check is on the message's recipients, but the value set is the single recipient passed
      // in. A value that does not parse as a URI, such as "pager:ops team" that the address factory
      // decodes from "pager:ops%20team", loses its scheme as text.
      try
      {
        URI recipientUri = new URI(recipient.getValue());
        // The scheme is dropped, e.g. "sip:ext1" becomes "ext1".
        request.setRecipient(recipientUri.getSchemeSpecificPart());
      }
      catch (URISyntaxException ex)
      {
        String value = recipient.getValue();
        request.setRecipient(value.substring(value.indexOf(':') + 1));
      }
    }

    // Set message ID, subject and parameters
    request.setMessageId(message.getId());
    request.setSubject(message.getSubject());
    // Only metadata in the UMS-EXTENSION namespace becomes request parameters.
    request.getParameters().addAll(getParametersFromMetadata(message));

    // Set content and content type
    request.setContentType(message.getContentType());
    // Content conversion may throw MessagingException or IOException, which the caller turns into
    // a failure status.
    request.setContent(ContentUtil.getString(message.getDataHandler()));
    
    return request;
  }

  /**
   * Gets the metadata values associated with the namespace UMS-EXTENSION from a message
   *
   * @param message Message from which metadata values should be extracted
   * @return ArrayList of Parameter objects representing metadata values
   */
  private static ArrayList<Parameter> getParametersFromMetadata(Message message)
  {
    ArrayList<Parameter> parameterList = new ArrayList<Parameter>();

    // Get metadata names
    Set<String> metaDataNames = message.getMetaDataNames(META_DATA_NAMESPACE);
    // An empty name set gives an empty parameter list.
    for (String key : metaDataNames)
    {
      // For each metadata name, get associated value
      String value = message.getMetaData(META_DATA_NAMESPACE, key);
      // Create a new Parameter object containing value
      Parameter parameter = new Parameter();

      // Set name and value of Parameter object
      parameter.setName(key);
      parameter.setValue(value);
      
      // Add to list of Parameter objects
      parameterList.add(parameter);
    }

    return parameterList;
  }
  
  /**
   * Initializes the underlying Notify client used for extension driver communication.
   * @param config parameter value map
   * @throws DriverException if any error occurs while retrieving WSDL
   */
  private void initializeClient(Map<String, Object> config) throws DriverException
  {
    // If we already have an initialized client, don't initialize again
    if (mClient != null)
    {
      // The client is built once and reused. If initialization throws, mClient stays null and the
      // next send or test tries again.
      return;
    }
    
    // This mutates the shared configuration map, so the ADFBC entries it adds persist for later
    // attempts.
    try 
    {
      // Populate parameters with ADFBC settings
      putAdfbcNotifyClientInfo(config);
      
      // Determine the service type
      Boolean serviceType = (Boolean)config.get("oracle.ums.ws.adfbc.service.type");
      
      // Check for ADFBC service type
      if (serviceType != null && serviceType)
      {
        // Create an AdfbcNotifyClient
        mClient = new AdfbcNotifyClient(config);
      }
      else
      {
        // Otherwise, create a NotifyClient
        mClient = new NotifyClient(config);
      }
    }
    catch (Exception ex)
    {
      // The URL is read back from the map because the endpoint is only known through the
      // configuration.
      String url = (String)config.get("javax.xml.ws.service.endpoint.address");
      sLogger.log(ExtensionDriverLogMessages.SDP_26455_ERROR, ex, url);
      // A ConnectException cause means the endpoint could not be reached at all; any other failure
      // is reported as a WSDL retrieval problem. The original exception is only logged, not
      // attached.
      if (ex.getCause() instanceof ConnectException)
      {
        throw new DriverException("Failed to connect to Extension Driver Endpoint URL: " + url);
      }
      else
      {
        throw new DriverException("Failed to retrive WSDL for Extension Driver Endpoint URL: " + url);
      }
    }
  }
  
  /**
   * Adds the ADFBC Notify client information to the parameter:value config map
   * @param parameters of configured service
   */
  private static void putAdfbcNotifyClientInfo(Map<String, Object> parameters) throws Exception
  {
    // The WSDL is fetched on every initialization attempt to decide which client type to build.
    WSDLReader reader = new WSDLFactoryImpl().newWSDLReader();

    String serviceNamespace = null;
    QName serviceQName = null;
    Definition definition = null;

    // Get the Endpoint URL
    String endpointURL = (String) parameters.get("javax.xml.ws.service.endpoint.address");

    // Probe the URL for the service
    definition = reader.readWSDL(endpointURL + "?WSDL");

    // Check if the client is ADFBC client or not
    serviceNamespace = definition.getTargetNamespace();
    serviceQName = definition.getQName();

    // If the namespace is that of Notify web service, it is a Notify client
    // If not, it is a ADFBC client
    if(!"http://xmlns.oracle.com/ucs/messaging/extension".equals(serviceQName.getNamespaceURI()))
    {
      // These keys are only set for a non-Notify service; without them the service type reads as
      // null and a plain NotifyClient is built.
      parameters.put("oracle.ums.ws.adfbc.service.type", Boolean.TRUE);
      parameters.put("oracle.ums.ws.adfbc.service.namespace", serviceNamespace);
      parameters.put("oracle.ums.ws.adfbc.service.name", serviceQName.getLocalPart());
      parameters.put("oracle.ums.ws.adfbc.service.qname", serviceQName);
    }
  }
  
  /**
   * Try retrieving the provider WSDL to verify the connection.
   * @throws DriverException if there is an issue testing the conenction
   */
  protected void testProtocolResources() throws DriverException
  {
    // A successful test also leaves the client initialized, so the next send reuses it.
    initializeClient(mClientConfig);
  }
}
