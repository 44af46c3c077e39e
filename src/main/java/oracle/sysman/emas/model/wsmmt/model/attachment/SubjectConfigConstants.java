/*
 * Shared string constants for policy subject configuration: application names, subject-type
 * prefixes, property keys, and policy URIs that mostly come in enabling and "no_" disabling forms.
 * Being interface fields, each is implicitly public, static and final, so an implementing class or
 * a static import can use them unqualified. Several keys differ only in letter case, and the JMS
 * transport keys are dotted lower-case names rather than capitalized words, so each must be
 * matched exactly as written.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

public interface SubjectConfigConstants {

	  public static final String DEFAULT_SOA_INFRA_APP_NAME = "soa-infra";
	  /**
	   * The two OSB names hold different values, so an application name and a deployment name are
	   * not interchangeable.
	   */
	  public static final String DEFAULT_OSB_APP_NAME = "osb";
	  public static final String DEFAULT_OSB_APP_DEPLOYMENT_NAME = "service-bus";	
	  /**
	   * Each of these three prefixes already ends in an underscore, so text appended to one needs
	   * no separator of its own.
	   */
	  public static final String SCA_SUBJECT_TYPE_PREFIX = "SCA_";
	  public static final String OSB_SUBJECT_TYPE_PREFIX_BIZ = "BIZ_";
	  public static final String OSB_SUBJECT_TYPE_PREFIX_PROXY = "PROXY_";
	  /**
	   * Both defaults are upper-case, while PROP_KEY_SOA_PROROCOL_SUPPORTS below is "Supports", so
	   * an exact string comparison between the version default and that key does not match.
	   */
	  public static final String DEFAULT_ATOMIC_TRANSACTION_FLOW_TYPE = "DEFAULT";
	  public static final String DEFAULT_ATOMIC_TRANSACTION_VERSION = "SUPPORTS";
	  /**
	   * OPERATION_ATTACH_POLICY and PROP_KEY_OPERATION_ATTACH_POLICY hold the same value, so
	   * either name yields an equal string; the detach key exists only in the PROP_KEY_ form.
	   */
	  public static final String OPERATION_ATTACH_POLICY = "OPERATION_ATTACH_POLICY";
	  /**
	   * POLICY_STATUS_ENABLE and PROP_KEY_POLICY_STATUS_ENABLE are both "enabled", and the
	   * matching value "disabled" sits under a name that says category.
	   */
	  public static final String POLICY_STATUS_ENABLE = "enabled";
	  public static final String PROP_KEY_POLICY_CATEGORY_WSCONFIG = "wsconfig";
	  public static final String PROP_KEY_POLICY_CATEGORY_WSTX = "wstx";
	  public static final String PROP_KEY_POLICY_STATUS_ENABLE = "enabled";
	  public static final String PROP_KEY_POLICY_CATEGORY_DISABLE = "disabled"; 
	  public static final String PROP_KEY_UNKNOWN_ATTRIBUTE_VALUE = "unknown";
	  public static final String PROP_KEY_OPERATION_ATTACH_POLICY = "OPERATION_ATTACH_POLICY";
	  public static final String PROP_KEY_OPERATION_DETACH_POLICY = "OPERATION_DETACH_POLICY";
	  /**
	   * These two partition keys differ only in the case of the first letter, so a case-sensitive
	   * map or String.equals treats them as separate keys.
	   */
	  public static final String PROP_KEY_WLS_PARTITION = "PartitionName";
	  public static final String PROP_KEY_TARGET_PARTITION_NAME = "partitionName";
	  public static final String PROP_KEY_POLICYAPPLICATION_NAME = "name";
	  public static final String USER_ROLE_NAME_PARTITION_ADMIN = "PartitionAdmin";
	  
	  /**
	   * Capitalized endpoint property keys, each matched by its exact spelling.
	   */
	  public static final String PROP_KEY_AVAILABLE = "Available";
	  public static final String PROP_KEY_ENDPOINT_ADDR_URI = "EndpointAddressURI";
	  public static final String PROP_KEY_IMPLEMENTOR_CLASS = "ImplementorClass";
	  public static final String PROP_KEY_IMPLEMENTOR_TYPE = "ImplementorType";
	  public static final String PROP_KEY_LEGACY_CONFIG = "LegacyConfig";
	  public static final String PROP_KEY_LOGGING_LEVEL = "LoggingLevel";
	  public static final String PROP_KEY_MAX_REQ_SIZE = "MaxRequestSize";
	  public static final String PROP_KEY_MAX_REQ_SIZE_UNIT = "MaxRequestSizeUnit";
	  public static final String PROP_KEY_REST_SUPPORTED = "RESTSupported";
	  public static final String PROP_KEY_SOAP_SUPPORTED = "SOAPSupported";
	  public static final String PROP_KEY_SOAP_VERSION = "SOAPVersion";
	  public static final String PROP_KEY_STATEFUL = "Stateful";
	  public static final String PROP_KEY_STYLE = "Style";
	  public static final String PROP_KEY_TRANSPORTS = "Transports";
	  public static final String PROP_KEY_USE_DIMM_ENCODING = "UseDIMEEncoding";
	  /* async */
	  public static final String PROP_KEY_ASYNC = "Async";
	  /**
	   * Request-side and response-side asynchronous keys come in pairs with different values, e.g.
	   * the destination name key gains a "ForResponse" suffix on the response side.
	   */
	  public static final String PROP_KEY_ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST = "AsyncWSJMSJndiDestinationName";
	  public static final String PROP_KEY_ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST = "AsyncWSJMSJndiConnectionFactoryName";
	  public static final String PROP_KEY_ASYNC_WS_TXN_ENABLED_REQUEST = "TransactionEnabledForRequestQueue";
	  public static final String PROP_KEY_ASYNC_PROPERTIES = "AsyncProperties";
	  public static final String PROP_KEY_ASYNC_WS_RESPONSE_QUEUE_USE = "ResponseQueueInUse";
	  public static final String PROP_KEY_ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE = "AsyncWSJMSJndiConnectionFactoryNameForResponse";
	  public static final String PROP_KEY_ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE = "AsyncWSJMSJndiDestinationNameForResponse";
	  public static final String PROP_KEY_ASYNC_WS_TXN_ENABLED_RESPONSE = "TransactionEnabledForResponseQueue";
	  public static final String PROP_KEY_ASYNC_WS_SYSTEM_USER = "AsyncWSSystemUser";
	  public static final String PROP_KEY_SCHEMA_VALIDATE_INPUT = "SchemaValidateInput";
	  public static final String PROP_KEY_WS_AT_FLOW_OPTION = "WSATFlowOption";
	  public static final String PROP_KEY_WS_AT_VERSION = "WSATVersion";
	  public static final String PROP_KEY_POLICY_SUBJECT_RESOURCE_PATTERN = "PolicySubjectResourcePattern";
	  public static final String PROP_KEY_SOA_PROROCOL_SUPPORTS = "Supports"; 
	  /**
	   * These four keys use upper-case underscore values, unlike the capitalized property keys
	   * around them.
	   */
	  public static final String PROP_KEY_WS_AT_ENABLED = "WSAT";
	  public static final String PROP_KEY_LOGGING_ENABLED = "LOGGING";
	  public static final String PROP_KEY_MAX_REQ_ENABLED = "MAX_REQ";
	  public static final String PROP_KEY_JMS_TRANSPORT_SUPPORT = "JMS_TRANSPORT_SUPPORT";
	  /**
	   * The JMS transport keys are dotted lower-case names.
	   */
	  public static final String PROP_KEY_JMS_TRANSPORT_ENABLE_WSDL_ACCESS= "enable.http.wsdl.access";
	  public static final String PROP_KEY_JMS_TRANSPORT_DELIVERY_MODE = "delivery.mode";
	  public static final String PROP_KEY_JMS_TRANSPORT_RUN_AS_PRINCIPAL = "run.as.principal";
	  public static final String PROP_KEY_JMS_TRANSPORT_RUN_AS_ROLE = "run.as.role";
	  public static final String PROP_KEY_JMS_TRANSPORT_MDB_PER_DEST = "mdb.per.destination";
	  public static final String PROP_KEY_JMS_TRANSPORT_ACTIVATION_CONFG = "activation.config";
	  public static final String PROP_KEY_JMS_TRANSPORT_DEST_NAME = "destination.name";
	  public static final String PROP_KEY_JMS_TRANSPORT_DEST_TYPE = "destination.type";
	  public static final String PROP_KEY_JMS_TRANSPORT_JNDI_CONN_FACT_NAME = "jndi.connection.factory.name";
	  public static final String PROP_KEY_JMS_TRANSPORT_JNDI_INIT_CTX_FACT= "jndi.initial.context.factory";
	  public static final String PROP_KEY_JMS_TRANSPORT_JNDI_CTX_PARAM= "jndi.context.parameters";
	  public static final String PROP_KEY_JMS_TRANSPORT_JNDI_URL= "jndi.u.r.l";
	  public static final String PROP_KEY_JMS_TRANSPORT_MSG_TYPE= "message.type";
	  public static final String PROP_KEY_JMS_TRANSPORT_PRIORITY= "priority";
	  public static final String PROP_KEY_JMS_TRANSPORT_RPY_TO_NAME= "reply.to.name";
	  public static final String PROP_KEY_JMS_TRANSPORT_TARGET_SERVICE= "target.service";
	  public static final String PROP_KEY_JMS_TRANSPORT_TIME_TO_LIVE= "time.to.live";
	  // policy uri
	  public static final String POLICY_URI_ATOMIC_TRANSACTION_POLICY_URI = "oracle/atomic_transaction_policy";
	  /**
	   * Each URI in this group except the async web service one has a counterpart in the next
	   * group with "no_" inserted after "oracle/", e.g. oracle/schema_validation_policy and
	   * oracle/no_schema_validation_policy.
	   */
	  public static final String POLICY_URI_ENDPOINT_ENABLED_POLICY_URI = "oracle/request_processing_service_policy";
	  public static final String POLICY_URI_ENDPOINT_TEST_ENABLED_POLICY_URI = "oracle/test_page_processing_service_policy";
	  public static final String POLICY_URI_LOGGING_LEVEL_POLICY_URI = "oracle/ws_logging_level_policy";
	  public static final String POLICY_URI_MAXIMUM_REQUEST_SIZE_POLICY_URI = "oracle/max_request_size_policy";
	  public static final String POLICY_URI_MEX_ENABLED_POLICY_URI = "oracle/mex_request_processing_service_policy";
	  public static final String POLICY_URI_REST_ENABLED_POLICY_URI = "oracle/pox_http_binding_service_policy";
	  public static final String POLICY_URI_SCHEMA_VALIDATION_POLICY_URI = "oracle/schema_validation_policy";
	  public static final String POLICY_URI_WSDL_ENABLED_POLICY_URI = "oracle/wsdl_request_processing_service_policy";
	  public static final String POLICY_URI_JMS_TRANSPORT_SERVICE_POLICY_URI = "oracle/jms_transport_service_policy";
	  /**
	   * This interface defines no "no_" counterpart for the async web service policy URI.
	   */
	  public static final String POLICY_URI_ASYNC_WEB_SERVICE_POLICY_URI = "oracle/async_web_service_policy";
	  // no policy uri
	  public static final String POLICY_URI_NO_ATOMIC_TRANSACTION_POLICY_URI = "oracle/no_atomic_transaction_policy";
	  public static final String POLICY_URI_NO_ENDPOINT_ENABLED_POLICY_URI = "oracle/no_request_processing_service_policy";
	  public static final String POLICY_URI_NO_ENDPOINT_TEST_ENABLED_POLICY_URI = "oracle/no_test_page_processing_service_policy";
	  public static final String POLICY_URI_NO_LOGGING_LEVEL_POLICY_URI = "oracle/no_ws_logging_level_policy";
	  public static final String POLICY_URI_NO_MAXIMUM_REQUEST_SIZE_POLICY_URI = "oracle/no_max_request_size_policy";
	  public static final String POLICY_URI_NO_MEX_ENABLED_POLICY_URI = "oracle/no_mex_request_processing_service_policy";
	  public static final String POLICY_URI_NO_REST_ENABLED_POLICY_URI = "oracle/no_pox_http_binding_service_policy";
	  public static final String POLICY_URI_NO_SCHEMA_VALIDATION_POLICY_URI = "oracle/no_schema_validation_policy";
	  public static final String POLICY_URI_NO_WSDL_ENABLED_POLICY_URI = "oracle/no_wsdl_request_processing_service_policy";
	  public static final String POLICY_URI_NO_JMS_TRANSPORT_SERVICE_POLICY_URI = "oracle/no_jms_transport_service_policy";
}
