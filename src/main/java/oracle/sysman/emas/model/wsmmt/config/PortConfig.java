/*
 * Wraps a web service port's configuration MBean. It gives the attribute names that may be read
 * and written, and finds the port's asynchronous callback client MBean. The constructor takes the
 * server, application and module names from the ObjectName's "Location", "J2EEApplication" and
 * "WebModule" key properties, and the queries reuse them. The read and write lists depend on
 * whether the MBean's domain is "oracle.soa.config", and are set either eagerly through initialize
 * or lazily on the first get. Policy reference reads and updates come from PolicyRefConfig.
 */
package oracle.sysman.emas.model.wsmmt.config;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.model.attachment.CustomConfig;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * Web Service Port configuration object
 */
public class PortConfig extends PolicyRefConfig implements CustomConfig {
    /**
     * Attribute name constants; the read and write lists below are built from them.
     */
    public static String AVAILABLE = "Visible";
    public static String ENDPOINT_ADDR_URI = "EndpointAddressURI";
    public static String IMPLEMENTOR_CLASS = "ImplementorClass";
    public static String IMPLEMENTOR_TYPE = "ImplementorType";
    public static String LEGACY_CONFIG = "LegacyConfig";
    public static String LOGGING_LEVEL = "LoggingLevel";
    public static String MAX_REQ_SIZE = "MaxRequestSize";
    public static String REST_SUPPORTED = "RESTSupported";
    public static String SOAP_SUPPORTED = "SOAPSupported";
    public static String SOAP_VERSION = "SOAPVersion";
    public static String STATEFUL = "Stateful";
    public static String STYLE = "Style";
    public static String TRANSPORTS = "Transport";
    public static String USE_DIMM_ENCODING = "UseDIMEEncoding";
    public static String ASYNC = "Async";

    public static String ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST = "AsyncWSJMSJndiDestinationName";
    public static String ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST = "AsyncWSJMSJndiConnectionFactoryName";

    public static String ASYNC_WS_TXN_ENABLED_REQUEST = "TransactionEnabledForRequestQueue";
    public static String ASYNC_PROPERTIES = "AsyncProperties";

    public static String ASYNC_WS_RESPONSE_QUEUE_USE = "ResponseQueueInUse";
    public static String ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE =
            "AsyncWSJMSJndiConnectionFactoryNameForResponse";
    public static String ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE = "AsyncWSJMSJndiDestinationNameForResponse";
    public static String ASYNC_WS_TXN_ENABLED_RESPONSE = "TransactionEnabledForResponseQueue";
    public static String ASYNC_WS_SYSTEM_USER = "AsyncWSSystemUser";
    public static String SCHEMA_VALIDATE_INPUT = "SchemaValidateInput";
    public static String WS_AT_FLOW_OPTION = "WSATFlowOption";
    public static String WS_AT_VERSION = "WSATVersion";
    public static String POLICY_SUBJECT_RESOURCE_PATTERN = "PolicySubjectResourcePattern";
    public static String SOA_PROROCOL_SUPPORTS = "Supports";

    /**
     * Read list for domains other than SOA; it includes the Visible flag and the asynchronous JMS,
     * queue and transaction settings.
     */
    private static final String[] KNOWN_READ_ATTRS =
    { AVAILABLE, ENDPOINT_ADDR_URI, IMPLEMENTOR_CLASS, IMPLEMENTOR_TYPE, LEGACY_CONFIG, LOGGING_LEVEL, MAX_REQ_SIZE,
            REST_SUPPORTED, SOAP_SUPPORTED, SOAP_VERSION, STATEFUL, STYLE, TRANSPORTS, USE_DIMM_ENCODING, ASYNC,
            ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST, ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST,
            ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE, ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE,
            ASYNC_WS_TXN_ENABLED_REQUEST, ASYNC_WS_TXN_ENABLED_RESPONSE, ASYNC_WS_RESPONSE_QUEUE_USE,
            ASYNC_WS_SYSTEM_USER, SCHEMA_VALIDATE_INPUT, WS_AT_FLOW_OPTION, WS_AT_VERSION,
            POLICY_SUBJECT_RESOURCE_PATTERN };

	/**
	 * Read list for the "oracle.soa.config" domain: it drops Visible and the asynchronous settings
	 * and adds "Supports".
	 */
	private static final String[] KNOWN_SOA_READ_ATTRS =
	{ ENDPOINT_ADDR_URI, IMPLEMENTOR_CLASS, IMPLEMENTOR_TYPE, LEGACY_CONFIG, LOGGING_LEVEL,
			MAX_REQ_SIZE, REST_SUPPORTED, SOAP_SUPPORTED, SOAP_VERSION, STATEFUL, STYLE, TRANSPORTS, USE_DIMM_ENCODING,
			SCHEMA_VALIDATE_INPUT, WS_AT_FLOW_OPTION, WS_AT_VERSION, POLICY_SUBJECT_RESOURCE_PATTERN, SOA_PROROCOL_SUPPORTS };

    /**
     * Write list for domains other than SOA; each name in it also appears in KNOWN_READ_ATTRS.
     */
    private static final String[] KNOWN_WRITE_ATTRS =
    { AVAILABLE, LOGGING_LEVEL, MAX_REQ_SIZE, REST_SUPPORTED, ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST,
            ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST, ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE,
            ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE, ASYNC_WS_SYSTEM_USER, SCHEMA_VALIDATE_INPUT,
            WS_AT_FLOW_OPTION, WS_AT_VERSION };

    /**
     * Write list for SOA; each name in it also appears in KNOWN_SOA_READ_ATTRS.
     */
    private static final String[] KNOWN_SOA_WRITE_ATTRS =
    { LOGGING_LEVEL, MAX_REQ_SIZE, REST_SUPPORTED,
            SCHEMA_VALIDATE_INPUT, WS_AT_FLOW_OPTION, WS_AT_VERSION };

    private static final String[] KNOWN_SERVICE_CONFIG_OVERRIDABLE_ATTRS =
    { "resource", "action", "constraint", "permission-class" };
    /** This constant defines the name of the mbean attribute that contains configuration information for the operations of the port */
    private final String CHILD_CONFIG_MBEAN_ATTR_NAME = "WebServiceOperationConfigs";
    /**
     * Null until initialize or the first getter call, then points at one of the static arrays
     * itself, so writing into a returned array changes it for every instance.
     */
    private String[] m_readAttrs = null;
    private String[] m_writeAttrs = null;
    private String m_serverName = null; // cached server name
    private String m_appRuntimeName = null; // cached application name
    private String m_moduleName = null; // cached module name

    public PortConfig(MBeanServerConnection connection, ObjectName objectName) {
        super(connection, objectName);
        // getKeyProperty returns null when a key is absent from the name, and that null is cached
        // as it is.
        m_serverName = objectName.getKeyProperty("Location");
        m_appRuntimeName = objectName.getKeyProperty("J2EEApplication");
        m_moduleName = objectName.getKeyProperty("WebModule");
    }

    @Override
    public void initialize() {
        // Both lists are set together from the domain; the getters fall back to the same init
        // methods if this is not called.
        initReadAttrsSet();
        initWriteAttrsSet();
    }

    /**
     * Get the names of the attributes that can be read.
     * 
     * @return
     */
    @Override
    public String[] getReadAttrsName() {
        // Lazy path for callers that skip initialize; the domain check gives the same result each
        // time, so repeat calls are harmless.
        if (m_readAttrs == null) {
            initReadAttrsSet();
        }
        return m_readAttrs;
    }

    private void initReadAttrsSet(){
        if (super.getMbeanObjectName().getDomain().equals("oracle.soa.config")) {
            m_readAttrs = KNOWN_SOA_READ_ATTRS;
        } else {
            m_readAttrs = KNOWN_READ_ATTRS;
        }
    }

    /**
     * Return a list of attributes that can be written to.
     */
    @Override
    public String[] getWriteAttrsName() {
        if (m_writeAttrs == null) {
            initWriteAttrsSet();
        }
        return m_writeAttrs;
    }

    private void initWriteAttrsSet(){
        if (super.getMbeanObjectName().getDomain().equals("oracle.soa.config")) {
            m_writeAttrs = KNOWN_SOA_WRITE_ATTRS;
        } else {
            m_writeAttrs = KNOWN_WRITE_ATTRS;
        }
    }

    @Override
    public String getChildConfigMBeanAttrName() {
        return CHILD_CONFIG_MBEAN_ATTR_NAME;
    }

    @Override
    public String getServerName() {
        // Comes from the "Location" key of this MBean's name, not from a lookup.
        return m_serverName;
    }

    public String getAppRuntimeName() {
        return m_appRuntimeName;
    }

    public String getModuleName() {
        return m_moduleName;
    }

    /**
     * Find the client object for the port config
     * @return the corresponding client object name in the running server.
     */
    public ObjectName findClientObjectName() {

        // Same as passing null: no Partition key is added to the query.
        return findClientObjectName(null);
    }

    public ObjectName findClientObjectName(String partitionName) {
        String queryString = null;
        ObjectName clientObj = null;
        //partitionName may be null in case of non soa environment. name will be formed if partition name is not null.
        String partitionQuery =
                partitionName != null && !partitionName.isEmpty() ? "Partition" + "=" +
                                                                    partitionName + "," : "";
        if (super.getPlatform() == WsmUtil.MBeanServerType.weblogic) {
            // With server name s1, application app1 and module m1, this gives
            // "oracle.j2ee.config:Location=s1,J2EEApplication=app1,WebModule=m1,type=WSAsyncCallbackClients.WSAsyncCallbackClient,wsconfigtype=WSAsyncCallbackClient,*",
            // where the trailing "*" lets matches carry extra key properties.
            queryString =
                    "oracle.j2ee.config" + ":" + "Location" +
                    "=" + super.getServerName() + "," + "J2EEApplication" + "=" +
                    m_appRuntimeName + "," + "WebModule" + "=" + m_moduleName + "," +
                    "type=WSAsyncCallbackClients.WSAsyncCallbackClient" + "," + "wsconfigtype=WSAsyncCallbackClient" +
                    "," +partitionQuery + "*";
        } else if (super.getPlatform() == WsmUtil.MBeanServerType.websphere) {
            // WebSphere names the server key "process" and also narrows the match by this port's
            // name under WebServicePortConfig.
            queryString =
                    "oracle.j2ee.config" + ":" + "process" +
                    "=" + super.getServerName() + "," + "J2EEApplication" + "=" +
                    m_appRuntimeName + "," + "WebModule" + "=" + m_moduleName + "," +
                    "WebServicesConfig.WebServiceConfig.WebServicePortConfig" + "=" + getName() + "," +
                    "type=WSAsyncCallbackClients.WSAsyncCallbackClient" + "," + "wsconfigtype=WSAsyncCallbackClient" +
                    ",*";
        } else if (super.getPlatform() == WsmUtil.MBeanServerType.jboss) {
            // JBoss has no server key, so the pattern is scoped by application, module and port
            // name.
            queryString =
                    "oracle.j2ee.config" + ":" + "J2EEApplication" +
                    "=" + m_appRuntimeName + "," + "WebModule" + "=" +
                    m_moduleName + "," + "WebServicesConfig.WebServiceConfig.WebServicePortConfig" +
                    "=" + getName() + "," + "type=WSAsyncCallbackClients.WSAsyncCallbackClient" + "," +
                    "wsconfigtype=WSAsyncCallbackClient" + ",*";
        }

        // If several MBeans match, the first one the set's iterator yields is returned; an empty
        // set gives null.
        Set<ObjectName> clientNameSet = Util.queryNames(getMBeanServerConnection(), queryString);
        Iterator<ObjectName> it = clientNameSet.iterator();
        if (it.hasNext()) {
            clientObj = it.next();
            return clientObj;
        }

        return null;
    }

}
