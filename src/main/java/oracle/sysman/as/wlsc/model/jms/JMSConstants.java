/*
 * Holds the shared constants of the JMS model beans: resource bundle base names, message keys for
 * page headers, short resource type keywords, WebLogic descriptor bean class names, and the exact
 * literal values of configuration choices such as policies, modes and message header names. The
 * class has no methods and no mutable state; every field is a public static final compile-time
 * constant. The JMS creation base bean, for example, passes WLS_COMMON_MSG_RSC with the key
 * "none.data.label" to build the first, null-valued entry of its JMS server target list.
 */
package oracle.sysman.as.wlsc.model.jms;

/**
 * Every value here is a compile-time constant, so javac copies it into each class that reads it;
 * changing a value takes effect only after those classes are recompiled too.
 */
public class JMSConstants {		 
	/**
	 * Because this is a constant false, an if guarded by it is dropped from the callers' compiled
	 * code, so turning it on needs a rebuild of those callers.
	 */
	public static final boolean bulkConnProfiling = false;
	/**
	 * Status codes are strings, not ints, so callers must compare them with equals rather than ==.
	 */
	public static final String SUCCESS = "0";
	public static final String FAILED = "1";	
	/**
	 * Lowercase "name" is a different string from the "Name" key property that the base bean reads
	 * with getKeyProperty, so the two cannot be swapped.
	 */
	public static final String NAME = "name";
	public static final String ACTIVE = "Active";
	public static final String INACTIVE = "Inactive";
	public static final String INHERITED = "Inherited";

	public static final String JMS_RSC = "oracle.sysman.as.wlsc.model.rsc.jms";
	public static final String BRIDGE_RSC = "oracle.sysman.as.wlsc.model.rsc.bridge";

	/**
	 * Extends JMS_RSC with ".JMSMsg", so it names a bundle under the JMS_RSC package path.
	 */
	public static final String JMS_MSG_RSC = "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";	
	public static final String WLS_COMMON_MSG_RSC = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
	public static final String GLOBAL_MSG_RSC = "oracle.sysman.as.wlsc.model.rsc.global";
	public static final String CORE_MSG_RSC = "oracle.sysman.as.wlsc.model.rsc.core";

	/**
	 * Page context values telling a top-level page ("main") apart from a drill-down page
	 * ("drill").
	 */
	public static final String JMS_RESOURCES_PAGE_CXT_MAIN = "main";
	public static final String JMS_RESOURCES_PAGE_CXT_DRILL = "drill";
	/**
	 * Values are dotted lowercase keys of the same form as the "none.data.label" key the base bean
	 * passes to getLocalizedMessage, not display text.
	 */
	public static final String JMS_SERVER_PAGE_HEADER = "jms.server.page.header";
	public static final String JMSSESSIONRUNTIME_PAGE_HEADER = "jmssessionruntime.page.header";
	public static final String JMSPRODUCERRUNTIME_PAGE_HEADER = "jmsproducerruntime.page.header";
	public static final String JMSCONSUMERRUNTIME_PAGE_HEADER = "jmsconsumerruntime.page.header";
	public static final String JMS_MODULE_PAGE_HEADER = "jms.module.page.header";
	public static final String JMS_RESOURCE_QUEUE_PAGE_HEADER = "jms.resource.queue.page.header";
	public static final String JMS_RESOURCE_TOPIC_PAGE_HEADER = "jms.resource.topic.page.header";
	public static final String JMS_RESOURCE_CONNECTIONFACTORY_PAGE_HEADER = "jms.resource.connectionfactory.page.header";
	public static final String JMS_RESOURCE_DISTRIBUTEDQUEUE_PAGE_HEADER = "jms.resource.distributedqueue.page.header";
	public static final String JMS_RESOURCE_DISTRIBUTEDTOPIC_PAGE_HEADER = "jms.resource.distributedtopic.page.header";
	public static final String JMS_RESOURCE_FOREIGNSERVER_PAGE_HEADER = "jms.resource.foreignserver.page.header";
	public static final String JMS_RESOURCE_QUOTA_PAGE_HEADER = "jms.resource.quota.page.header";
	public static final String JMS_RESOURCE_SAFERRORHANDLER_PAGE_HEADER = "jms.resource.saferrorhandler.page.header";
	public static final String JMS_RESOURCE_SAFIMPORTEDDESTINATION_PAGE_HEADER = "jms.resource.safimporteddestination.page.header";
	public static final String JMS_RESOURCE_SAFREMOTECONTEXT_PAGE_HEADER = "jms.resource.safremotecontext.page.header";
	public static final String JMS_RESOURCE_TEMPLATE_PAGE_HEADER = "jms.resource.template.page.header";
	public static final String JMS_RESOURCE_UNIFORMDISTRIBUTEDQUEUE_PAGE_HEADER = "jms.resource.uniformdistributedqueue.page.header";
	public static final String JMS_RESOURCE_UNIFORMDISTRIBUTEDTOPIC_PAGE_HEADER = "jms.resource.uniformdistributedtopic.page.header";
	public static final String JMS_RESOURCE_DESTINATIONKEY_PAGE_HEADER = "jms.resource.destinationkey.page.header";
	public static final String JMS_MESSAGE_PAGE_HEADER = "jms.message.page.header";
	public static final String JMS_DURSUBS_DETAIL_PAGE_HEADER = "jms.durablesubscriber.detail.page.header";
	public static final String JMS_SAFAGENT_PAGE_HEADER = "jms.safagent.page.header";
	public static final String JMS_BRIDGE_PAGE_HEADER = "bridge.messagingbridge.page.header";
	public static final String JMS_BRIDGE_DEST_PAGE_HEADER = "jms.bridgedestination.page.header";
	public static final String JMS_PATHSERVICE_PAGE_HEADER = "jms.pathservice.page.header";

	/**
	 * Keys for pages of child items nested under a foreign server, distributed destination or
	 * template.
	 */
	public static final String JMS_FOREIGNSERVER_DESTINATION_PAGE_HEADER = "jms.resource.foreignserver.destination.page.header";
	public static final String JMS_FOREIGNSERVER_CONNECTIONFACTORY_PAGE_HEADER = "jms.resource.foreignserver.connfactory.page.header";
	public static final String JMS_RESOURCE_DISTRIBUTEDQUEUE_MEMEBER_PAGE_HEADER = "jms.resource.distributedqueue.member.page.header";
	public static final String JMS_RESOURCE_DISTRIBUTEDTOPIC_MEMEBER_PAGE_HEADER = "jms.resource.distributedtopic.member.page.header";
	public static final String JMS_RESOURCE_TEMPLATE_SUBDEPLOY_PAGE_HEADER = "jms.resource.template.subdeployment.page.header";

	/**
	 * For each keyword from QUEUE to DESTINATIONKEY, "jms.resource." + keyword + ".page.header"
	 * gives the matching JMS_RESOURCE_*_PAGE_HEADER key; for example TOPIC yields
	 * "jms.resource.topic.page.header". SAFQUEUE and SAFTOPIC have no such header key.
	 */
	public static final String QUEUE = "queue";
	public static final String TOPIC = "topic";
	public static final String CONNECTIONFACTORY = "connectionfactory";
	public static final String DISTRIBUTEDQUEUE = "distributedqueue";
	public static final String DISTRIBUTEDTOPIC = "distributedtopic";
	public static final String FOREIGNSERVER = "foreignserver";
	public static final String QUOTA = "quota";
	public static final String SAFERRORHANDLER = "saferrorhandler";
	public static final String SAFIMPORTEDDESTINATION = "safimporteddestination";
	public static final String SAFREMOTECONTEXT = "safremotecontext";
	public static final String TEMPLATE = "template";
	public static final String UNIFORMDISTRIBUTEDQUEUE = "uniformdistributedqueue";
	public static final String UNIFORMDISTRIBUTEDTOPIC = "uniformdistributedtopic";
	public static final String DESTINATIONKEY = "destinationkey";
	public static final String SAFQUEUE = "safqueue";
	public static final String SAFTOPIC = "saftopic";

	/**
	 * PATHSERVICE holds the same string as UNIT_OF_ORDER_ROUTING_PATH_SERVICE and
	 * SAF_IMPORTED_DEST_UNITOFORDERROUTING_PATH, so an equals test against any one of them matches
	 * all three.
	 */
	public static final String JMSSERVER = "JMSServer";
	public static final String SAFAGENT = "SAFAgent";
	public static final String PATHSERVICE = "PathService";

	/**
	 * Fully qualified WebLogic descriptor type names; the twelve entries cover every type keyword
	 * above except distributedqueue, distributedtopic, safqueue and saftopic.
	 */
	public static final String BEAN_TYPE_QUEUE = "weblogic.j2ee.descriptor.wl.QueueBean";
	public static final String BEAN_TYPE_TOPIC = "weblogic.j2ee.descriptor.wl.TopicBean";
	public static final String BEAN_TYPE_UNIFORMDISTRIBUTEDQUEUE = "weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean";
	public static final String BEAN_TYPE_UNIFORMDISTRIBUTEDTOPIC = "weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean";
	public static final String BEAN_TYPE_CONNECTIONFACTORY = "weblogic.j2ee.descriptor.wl.JMSConnectionFactoryBean";
	public static final String BEAN_TYPE_FOREIGNSERVER = "weblogic.j2ee.descriptor.wl.ForeignServerBean";
	public static final String BEAN_TYPE_QUOTA = "weblogic.j2ee.descriptor.wl.QuotaBean";
	public static final String BEAN_TYPE_SAFERRORHANDLER = "weblogic.j2ee.descriptor.wl.SAFErrorHandlingBean";
	/**
	 * Names the plural SAFImportedDestinationsBean type, while its keyword SAFIMPORTEDDESTINATION
	 * is singular.
	 */
	public static final String BEAN_TYPE_SAFIMPORTEDDESTINATION = "weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean";
	public static final String BEAN_TYPE_SAFREMOTECONTEXT = "weblogic.j2ee.descriptor.wl.SAFRemoteContextBean";
	public static final String BEAN_TYPE_TEMPLATE = "weblogic.j2ee.descriptor.wl.TemplateBean";
	public static final String BEAN_TYPE_DESTINATIONKEY = "weblogic.j2ee.descriptor.wl.DestinationKeyBean";

	/**
	 * Short codes for the two targeting modes: default targeting and targeting through a
	 * subdeployment.
	 */
	public static final String DEFAULT_TARGETING = "DFTGT";
	public static final String SUBDEPLOYMENT_TARGETING = "SDTGT";
	
	public static final String CONNECTION_FACTORY_CLIENTID_POLICY_RESTRICTED = "Restricted";
	public static final String CONNECTION_FACTORY_CLIENTID_POLICY_UNRESTRICTED = "Unrestricted";

	public static final String CONNECTION_FACTORY_SUBSCRIPTION_SHARING_POLICY_EXCLUSIVE = "Exclusive";
	public static final String CONNECTION_FACTORY_SUBSCRIPTION_SHARING_POLICY_SHARABLE = "Sharable";

	/**
	 * These values are lowercase and camel case, unlike the capitalised policy values nearby, so
	 * exact case must be kept when comparing.
	 */
	public static final String CONNECTION_FACTORY_SYNC_FETCHMODE_DISABLED = "disabled";
	public static final String CONNECTION_FACTORY_SYNC_FETCHMODE_ENALBED = "enabled";
	public static final String CONNECTION_FACTORY_SYNC_FETCHMODE_TOPIC_ONLY = "topicSubscriberOnly";

	public static final String QUOTA_POLICY_FIFO = "FIFO";
	public static final String QUOTA_POLICY_PREEMPTIVE = "Preemptive";

	/**
	 * Standard JMS header field names, followed by two properties with the provider-specific
	 * "JMS_" prefix.
	 */
	public static final String JMSMessageID = "JMSMessageID";
	public static final String JMSTimestamp = "JMSTimestamp";
	public static final String JMSCorrelationID = "JMSCorrelationID";
	public static final String JMSPriority = "JMSPriority";
	public static final String JMSExpiration = "JMSExpiration";
	public static final String JMSType = "JMSType";
	public static final String JMSRedelivered = "JMSRedelivered";
	public static final String JMSDeliveryTime = "JMSDeliveryTime";
	public static final String JMS_BEA_Size = "JMS_BEA_Size";
	public static final String JMS_BEA_UnitOfOrder = "JMS_BEA_UnitOfOrder";

	/**
	 * Java keeps field names and type names apart, so a field called String compiles and String in
	 * a type position still means java.lang.String; note the int label is "Int", not "Integer".
	 */
	public static final String String = "String";
	public static final String Boolean = "Boolean";
	public static final String Byte = "Byte";
	public static final String Short = "Short";
	public static final String Int = "Int";
	public static final String Float = "Float";
	public static final String Long = "Long";
	public static final String Double = "Double";

	/**
	 * Sort direction labels.
	 */
	public static final String Ascending = "Ascending";
	public static final String Descending = "Descending";

	/**
	 * The round-robin value includes a hyphen and capital letters, so "RoundRobin" or
	 * "round-robin" would not equal it.
	 */
	public static final String LOAD_BALANCING_POLICY_ROUND_ROBIN = "Round-Robin";
	public static final String LOAD_BALANCING_POLICY_RANDOM = "Random";
	
	/**
	 * Both unit-of-order routing pairs hold identical values ("Hash" and "PathService"), so the
	 * two sets compare equal to each other.
	 */
	public static final String UNIT_OF_ORDER_ROUTING_HASH = "Hash";
	public static final String UNIT_OF_ORDER_ROUTING_PATH_SERVICE = "PathService";
	
	public static final String FORWARDING_POLICY_REPLICATED = "Replicated";
	public static final String FORWARDING_POLICY_PARTITIONED = "Partitioned";
	
	public static final String SAF_ERROR_HANDLING_POLICY_DISCARD = "Discard";
	public static final String SAF_ERROR_HANDLING_POLICY_LOG = "Log";
	public static final String SAF_ERROR_HANDLING_POLICY_REDIRECT = "Redirect";
	/**
	 * The forward policy value is "Always-Forward", not "Forward".
	 */
	public static final String SAF_ERROR_HANDLING_POLICY_FORWARD = "Always-Forward";
	
	public static final String SAF_IMPORTED_DEST_UNITOFORDERROUTING_HASH = "Hash";
	public static final String SAF_IMPORTED_DEST_UNITOFORDERROUTING_PATH = "PathService";
	
	/**
	 * SAF agent roles: sending only, receiving only, or both.
	 */
	public static final String SAF_AGENT_TYPE_SENDING = "Sending-only";
	public static final String SAF_AGENT_TYPE_RECEIVING = "Receiving-only";
	public static final String SAF_AGENT_TYPE_BOTH = "Both";
	
	/**
	 * Bridge quality-of-service values; the hyphenated spellings, including "Atmost-once", must be
	 * kept exactly.
	 */
	public static final String BRIDGE_QOS_EXACT_ONCE = "Exactly-once";
	public static final String BRIDGE_QOS_ATMOST_ONCE = "Atmost-once";
	public static final String BRIDGE_QOS_DUPLICATE_OKAY = "Duplicate-okay";

	/**
	 * JNDI names of the bridge destination adapter, one for XA transactions and one for no
	 * transaction.
	 */
	public static final String BRIDGE_DEST_ADAPTOR_JNDINAMAE_XA = "eis.jms.WLSConnectionFactoryJNDIXA";
	public static final String BRIDGE_DEST_ADAPTOR_JNDINAMAE_NOXA = "eis.jms.WLSConnectionFactoryJNDINoTX";
	/**
	 * Class name of the WebLogic JNDI initial context factory, suited to the
	 * Context.INITIAL_CONTEXT_FACTORY environment property.
	 */
	public static final String WL_INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	
	
	public static final String DISTRIBUTION_POLICY_DISTRIBUTED = "Distributed";
	public static final String DISTRIBUTION_POLICY_SINGLETON = "Singleton";
	
	/**
	 * Integer codes paired by position with the strings above: "Distributed" is 0 and "Singleton"
	 * is 1; nothing here maps one form to the other, so changing one side needs the other kept in
	 * step.
	 */
	public static final int DISTRIBUTION_POLICY_DISTRIBUTED_INT = 0;
	public static final int DISTRIBUTION_POLICY_SINGLETON_INT = 1;
		
	public static final String MIGRATION_POLICY_OFF = "Off";
	public static final String MIGRATION_POLICY_MANUAL = "Manual";
	public static final String MIGRATION_POLICY_ON_FAILURE = "On-Failure";
	public static final String MIGRATION_POLICY_ALWAYS = "Always";
	
	/**
	 * Codes follow the order of the strings above: "Off" 0, "Manual" 1, "On-Failure" 2, "Always"
	 * 3.
	 */
	public static final int MIGRATION_POLICY_OFF_INT = 0;
	public static final int MIGRATION_POLICY_MANUAL_INT = 1;
	public static final int MIGRATION_POLICY_ON_FAILURE_INT = 2;
	public static final int MIGRATION_POLICY_ALWAYS_INT = 3;

}
