/*
 * Shared constants for the JMS test client: the message bundle name, labels for destination kinds,
 * attribute and operation names for reading WebLogic runtime and configuration MBeans,
 * message-type and delivery-mode labels, markup for exporting messages, and integer message
 * states. Every field of an interface is implicitly static, so a class that implements it, as the
 * destinations region model does, can use these names unqualified.
 */
package oracle.sysman.emas.model.testClients.jms.constants;

/**
 * Class: JMSConstants
 * Interface responsible to handle all the constant variables.
 */
public interface JMSConstants
{
    /**
     * The region model loads this bundle with ResourceBundle.getBundle and the user's locale.
     */
    public final String BUNDLE = "oracle.sysman.emas.rsc.testClients.TestClientsMsg";  
    /**
     * The region model compares a destination's subtype to NATIVE with equals. Any other value,
     * including FOREIGN, takes the foreign path.
     */
    public final String NATIVE = "NATIVE" ; 
    public final String FOREIGN = "FOREIGN" ; 
    /**
     * The destination type is compared to QUEUE in the same way, so any value other than QUEUE is
     * handled as a topic.
     */
    public final String QUEUE = "QUEUE" ; 
    public final String TOPIC = "TOPIC" ;
    public final int timeout = 300;
    
    /**
     * The JMX object name of the domain runtime service MBean. The attribute names that follow are
     * read from it or from the beans reached through it.
     */
    public final String DOMAIN_RUNTIME_MBEAN = "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";
    public final String SERVER_RUNTIME = "ServerRuntimes";
    public final String JMS_RUNTIME = "JMSRuntime";
    public final String JMS_SERVERS = "JMSServers";
    public final String JMS_DESINATIONS = "Destinations";
    public final String JMS_QUEUES = "Queue";
    public final String JMS_DESINATION_TYPE = "DestinationType";
    public final String DOMAIN_CONFIGURATION = "DomainConfiguration";
    public final String JMS_SYSTEM_RESOURCES = "JMSSystemResources";
    public final String JMS_RESOURCE = "JMSResource";
    public final String FOREIGN_SERVERS = "ForeignServers";
    public final String INITAL_CONTEXT_FACTORY = "InitialContextFactory";
 
    public final String AQ_CONTEXT_FACTORY = "oracle.jms.AQjmsInitialContextFactory";
    public final String WL_INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";

    public final String FOREIGN_DESINATIONS = "ForeignDestinations";
    public final String REMOTE_JNDI_NAME = "RemoteJNDIName";
    public final String QUEUES = "Queues";
    public final String JNDI_PROPS = "JNDIProperties";
    public final String KEY = "Key";
    public final String VALUE = "Value";
    public final String NAME = "Name";
    public final String TARGET = "target";
    public final String TYPE = "type";
    public final String DATA_SOURCE = "datasource";
    public final String GET_MESSAGES = "getMessages";
    public final String GET_CURSOR_START_POS = "getCursorStartPosition";
    public final String GET_CURSOR_SIZE = "getCursorSize";
    public final String GET_ITEMS = "getItems";
    public final String DELETE_MESSAGES = "deleteMessages";
    public final String IMPORT_MESSAGES = "importMessages";
    /**
     * The prefix opens a quoted JMSMessageID selector literal, and SINGLE_QUOTE can close it.
     */
    public final String JMS_MSG_SELECTOR_PREFIX = "JMSMessageID='";
    public final String JMS_MSG_SELECTOR_ID_FORMAT = "ID:";
    public final String JMS_MSG_SELECTOR_ID_END_FORMAT = ">";
    public final String SINGLE_QUOTE = "'" ;
    /**
     * Fully qualified class names, unlike the short type labels starting at STRING.
     */
    public final String JAVA_LANG_STRING = "java.lang.String";
    public final String JAVA_LANG_LONG = "java.lang.Long";
    public final String JAVA_LANG_INTEGER = "java.lang.Integer";
    public final String JMS_NON_PERSISTENT_MODE = "jms.createmessage.deliverymode.nonpersistent" ;
    public final String JMS_PERSISTENT_MODE = "jms.createmessage.deliverymode.persistent" ;
    public final String JMS_QUEUE_CONN_FACTORY = "jms/QueueConnectionFactory" ;
    public final String JMS_TOPIC_CONN_FACTORY = "jms/TopicConnectionFactory" ;
    public final String STRING = "String" ;
	public final String INTEGER = "Integer" ;
	public final String LONG = "Long" ;
	public final String FLOAT = "Float" ;
	public final String DOUBLE = "Double" ;
	public final String BYTE = "Byte" ;
	public final String SHORT = "Short" ;
	public final String BOOLEAN = "Boolean" ;
	public final String TEXT = "Text" ;
	public final String MAP = "Map" ;
	public final String STREAM = "Stream" ;
	public final String BYTES = "Bytes" ;
	public final String OBJECT = "Object" ;
	public final String NONE = "None" ;
	public final String XML = "XML" ;
	public final String TRUE = "TRUE" ;
	public final String FALSE = "FALSE" ;
	public final String JMS_NON_PERSISTENT = "Non-Persistent" ;
	public final String JMS_PERSISTENT = "Persistent" ;
	//xml declaration for use in export messages
	public final String xmlDeclaration = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	/**
	 * Root element tags that enclose the exported messages after the XML declaration. Nested lines
	 * are indented by four spaces each.
	 */
	public final String exportStart = "<JMSMessageExport>";
	public final String exportEnd = "</JMSMessageExport>";
	public final String indent = "    ";
	//Oracle AQ destination prefixes
	public final String ORACLE_AQ_JMS_QUEUE_PREFIX = "Queues";
	public final String ORACLE_AQ_JMS_TOPIC_PREFIX = "Topics";	
	/**
	 * Holds the same text as JMS_PERSISTENT.
	 */
	public final String UI_PERSISTENT_MODE = "Persistent";
	 
	public final String JMS_DELIVERY_TIME_BEA_PROP = "JMS_BEA_DeliveryTime";
	/**
	 * Four distinct message state codes, numbered from 0 to 3.
	 */
	public final int STATE_READY = 0 ;
	public final int STATE_WAITING = 1 ;
	public final int STATE_PROCESSED = 2 ;
	public final int STATE_EXPIRED = 3 ;
	
}
