/*
 * Gathers the string keys, JMX service URL prefixes, MBean query patterns, target type names and
 * error codes used by Exalogic discovery, plus maps that turn MBean attribute names into target
 * property names. Each gear kind pairs an attribute array listing what to read from its MBeans
 * with a map giving the property name each attribute is stored under; UserFriendlyName appears in
 * the arrays but in none of the maps. The parser map turns two composite switch attributes into
 * plain strings. As interface fields these are implicitly public, static and final, but the
 * arrays, list and maps stay modifiable and are shared by every reader.
 */
package oracle.sysman.emas.exalogic.discovery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * The interface <code>ExalogicConstants</code> has all the Exalogic constants.
 */
public interface ExalogicConstants {
	/**
	 * Appends the character with code 1 to the user prefix, so this value differs from
	 * EXA_OC_USERNAME_PREFIX_VALUE only by that one trailing control character.
	 */
	public static final String CACAO_USER_PREFIX= "com.sun.cacao.user" + (char) (1);
	
	public static final String JMX_REMOTE_PROFILE= "jmx.remote.profiles";

	/**
	 * A profile value meant for the environment key held in JMX_REMOTE_PROFILE, combining TLS with
	 * SASL PLAIN.
	 */
	public static final String TLS_PLAIN= "TLS SASL/PLAIN";

	public static final String JMX_REMOTE_SOCKET_FACTORY= "jmx.remote.tls.socket.factory";

	/**
	 * JMXServiceURL prefix for the JMXMP protocol; the host and port are appended after the two
	 * slashes.
	 */
	public static final String JMXMP_URL_PREFIX= "service:jmx:jmxmp://";

	/**
	 * JMXServiceURL prefix for RMI reached through a JNDI lookup in an RMI registry; the registry
	 * host, port and lookup name follow.
	 */
	public static final String JMXRMI_URL_PREFIX= "service:jmx:rmi:///jndi/rmi://";

	public static final String TLS_VERSION_ONE= "TLSv1";

		// Relations
	public static final String APP_COMPOSITE_CONTAINS= "app_composite_contains";
	public static final String DEPLOYED_ON= "deployed_on";

		// Discovered Target Types
	public static final String EXALOGIC_SYSTEM_TARGET_TYPE= "exalogic_system";
	public static final String RACK_TARGET_TYPE= "exa_rack";
	public static final String EXALOGIC_CONTROL_SYSTEM= "exalogic_control";
	public static final String IB_NETWORK_TARGET_TYPE= "oracle_ibnetwork";
	public static final String IB_SWITCH_TARGET_TYPE= "oracle_ibswitch";
	public static final String CISCO_SWITCH_TARGET_TYPE= "oracle_exa_cisco_switch";
	public static final String ILOM_TARGET_TYPE= "oracle_exa_ilom";
	public static final String STORAGE_TARGET_TYPE= "sun_storage_7000";
	public static final String PDU_TARGET_TYPE= "oracle_exa_pdu";
	public static final String HOST_TARGET_TYPE= "host";

	// Common MBean attribute
	public static final String MBEAN_NAME = "UserFriendlyName" ;
	/**
	 * The same "ObjectName" text is the value of EXA_OC_OBJN, RACK_OBJN, SWITCH_OBJN and
	 * NETWORK_OBJN too, so every gear kind stores an MBean's object name under one property name.
	 */
	public static final String MBEAN_OBJN = "ObjectName" ;
	public static final String MBEAN_GEAR_TYPE = "GearType" ;
	public static final String MBEAN_ID = "Id" ;

	// EXALOGIC System properties

	public static final String EXA_ID               = "ExalogicId";
	public static final String EXA_OC_USERNAME      = "OCUserName";
	public static final String EXA_OC_PASSWORD      = "OCPassword";
	public static final String EXA_OC_HOST          = "OCHost";
	public static final String EXA_OC_PORT          = "OCPort";
	public static final String EXA_OC_SERVICE_URL   = "ServiceUrl";
	public static final String EXA_OC_OBJN          = "ObjectName";
	public static final String EXA_OC_USERNAME_PREFIX = "UserNamePrefix";
	/**
	 * The plain prefix, without the trailing character that CACAO_USER_PREFIX carries.
	 */
	public static final String EXA_OC_USERNAME_PREFIX_VALUE = "com.sun.cacao.user";
    public static final String EXA_SYS_VERSION      = "version";
    public static final String EXA_OC_VERSION       = "OCVersion";

	// EXALOGIC System MBean attributes
	public static final String MBEAN_EXA_OC_VERSION= "OpsCenterVersion";

	public static final String MBEAN_SYSTEM_VERSION_VERSION= "SystemVersion";

	public static final String MBEAN_SYSTEM_IDENTIFIER= "SystemIdentifier";

	// EXALOGIC MBean names
	public static final String EXALOGIC_MBEAN = "com.sun.hss.domain:type=Exalogic,name=*";
	/**
	 * The ",name=*" form is a JMX ObjectName pattern: it matches MBeans in this domain with
	 * exactly the keys type and name, type fixed and name of any value.
	 */
	public static final String SSC_MBEAN = "com.sun.hss.domain:type=Supercluster,name=*";
	/**
	 * The order matters, because EXALOGIC_MBEAN_ATTR_MAP reads entries 3 and 4 of this array by
	 * index.
	 */
	public static final String[] EXALOGIC_ATTRIBUTES = {
		MBEAN_NAME, MBEAN_OBJN, MBEAN_EXA_OC_VERSION, MBEAN_SYSTEM_IDENTIFIER, MBEAN_SYSTEM_VERSION_VERSION
	};

	/**
	 * Filled by an instance initializer in an anonymous HashMap subclass, so the entries exist as
	 * soon as the interface is initialized; keys are MBean attribute names and values are property
	 * names.
	 */
	public static final Map<String, String> EXALOGIC_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			put(MBEAN_OBJN, EXA_OC_OBJN);
			put(MBEAN_EXA_OC_VERSION, EXA_OC_VERSION);
			// Index 3 is SystemIdentifier and index 4 is SystemVersion, so they are stored as
			// ExalogicId and version.
			put(EXALOGIC_ATTRIBUTES[3], EXA_ID);
			put(EXALOGIC_ATTRIBUTES[4], EXA_SYS_VERSION);
		}
	};

	// Rack Gear Type
	public static final String RACK_GEAR_TYPE = "Rack" ;

	// Rack System Properties
	public static final String RACK_ID = "RackId";
	public static final String RACK_OBJN = "ObjectName";
	public static final String RACK_DESCRIPTION = "Description";
	public static final String RACK_SETUP = "RackSetup";
	public static final String RACK_NO_OF_SLOTS = "NumOfSlots";

	// Rack MBean Attributes
	public static final String MBEAN_RACK_DESC          = "UserFriendlyDescription";
	public static final String MBEAN_RACK_ID            = "SerialNumber";
	public static final String MBEAN_RACK_SETUP         = "RackConfiguration";
	/**
	 * NumOfSlots serves as both the attribute name and the property name.
	 */
	public static final String MBEAN_RACK_NO_OF_SLOTS         = "NumOfSlots";

	public static final String[] RACK_ATTRIBUTES = {
	    MBEAN_NAME, MBEAN_OBJN, MBEAN_RACK_DESC, MBEAN_RACK_ID, MBEAN_RACK_SETUP, MBEAN_RACK_NO_OF_SLOTS
	};

	public static final Map<String, String> RACK_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			// Indexes 1 to 5 are ObjectName, UserFriendlyDescription, SerialNumber,
			// RackConfiguration and NumOfSlots; index 0 has no entry, and reordering
			// RACK_ATTRIBUTES changes which property each attribute lands in.
			put(RACK_ATTRIBUTES[1], RACK_OBJN);
			put(RACK_ATTRIBUTES[2], RACK_DESCRIPTION);
			put(RACK_ATTRIBUTES[3], RACK_ID);
			put(RACK_ATTRIBUTES[4], RACK_SETUP);
			put(RACK_ATTRIBUTES[5], RACK_NO_OF_SLOTS);
		}
	};

	// Rack MBean names
	public static final String RACK_MBEAN = "com.sun.hss.domain:type=Rack,name=*";

	// Rack in other systems

	public static final String ELEMENTS_IN_COLLECTION = "CollectionObjectName";
	public static final String ELEMENTS_IN_MEMBER = "MemberObjectName";

	/**
	 * The trailing ",*" makes a property list pattern, so any MBean with this type matches
	 * whatever other keys it carries.
	 */
	public static final String ELEMENTS_IN_RACK_MBEAN = "com.sun.hss.domain:type=ElementInRack,*";

	public static final String DEPENDENT_MBEAN = "DependentObjectName";

	public static final String[] RACK_IN_PRE_ENG_SYSTEM_ATTR = {DEPENDENT_MBEAN};

	public static final String RACK_IN_PRE_ENG_SYSTEM_MBEAN =  "com.sun.hss.domain:type=RackInOraclePreEngineeredSystem,*";

	// IB Switch MBean Attribute
	public static final String MBEAN_SWITCH_DESC                                         = "UserFriendlyDescription" ;
	public static final String MBEAN_SWITCH_HARDWARE_CLASS = "MachineHardwareClass" ;
	public static final String MBEAN_SWITCH_MGMT_IP                                = "MgmtIpAddress";
	public static final String MBEAN_SWITCH_MANUFACTURER                    = "Manufacturer";
	public static final String MBEAN_SWITCH_VERSION                                = "FirmwareInfos/values/version";
	public static final String MBEAN_SWITCH_HOSTNAME                             = "ServiceTag/host";
	public static final String IB_HARDWARE_CLASS            = "InfiniBand";
	public static final String ETHERNET_HARDWARE_CLASS      = "Ethernet";

	// IB Switch System Property
	public static final String SWITCH_ID                                                                    = "IBGuid" ; // refers to originating IBs port id
	public static final String SWITCH_OBJN                                                                  = "ObjectName" ;
	public static final String SWITCH_DESCRIPTION                                                           = "Description" ;
	public static final String SWITCH_MGMT_IP                                                               = "switch_IPAddr" ;
	public static final String SWITCH_MANUFACTURER                                                          = "Manufacturer" ;
	public static final String SWITCH_GEAR_TYPE                                                             = "Switch" ;
	public static final String SWITCH_VERSION                                                               = "Model_Version" ;
	public static final String SWITCH_HOST                                                                  = "Hostname" ;


	// IB Switch MBean Attributes
	public static final String SWITCH_IBGUID_ATTRIBUTE                                                               = "PortInfos/values/address";
	/**
	 * This key goes to the parser that counts IPOIB entries, and its result is stored as NumPorts.
	 */
	public static final String SWITCH_NUMPORTS_ATTRIBUTE                                                             = "PortInfos/values/linkType";                                                                                                   /* number of IP over infiniband ports */
	public static final String[] IB_SWITCH_ATTRIBUTES = {
	MBEAN_NAME, MBEAN_OBJN, MBEAN_SWITCH_DESC, MBEAN_SWITCH_HARDWARE_CLASS, MBEAN_SWITCH_MGMT_IP, MBEAN_SWITCH_VERSION,
    MBEAN_SWITCH_HOSTNAME, SWITCH_IBGUID_ATTRIBUTE, SWITCH_NUMPORTS_ATTRIBUTE};

	public static final String SWITCH_MBEAN = "com.sun.hss.domain:type=Switch,name=*";

	public static final Map<String, String> IB_SWITCH_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			put(MBEAN_OBJN, SWITCH_OBJN);
			put(MBEAN_SWITCH_DESC, SWITCH_DESCRIPTION);
			put(MBEAN_SWITCH_MGMT_IP, SWITCH_MGMT_IP);
			put(MBEAN_SWITCH_VERSION, SWITCH_VERSION);
			put(MBEAN_SWITCH_HOSTNAME, SWITCH_HOST);
			// The hardware class keeps its attribute name as its property name.
			put(MBEAN_SWITCH_HARDWARE_CLASS, MBEAN_SWITCH_HARDWARE_CLASS);
			put(SWITCH_IBGUID_ATTRIBUTE, SWITCH_ID);
			// NumPorts appears only as a literal here, with no constant of its own.
			put(SWITCH_NUMPORTS_ATTRIBUTE, "NumPorts");
		}
	};

	public static final String NETWORK_MBEAN = "com.sun.hss.domain:type=Fabric,name=*";

	// Cisco Switch MBean attributes
	public static final String[] CISCO_ATTRIBUTES = {};

	public static final String NETWORK_OBJN = "ObjectName" ;
	public static final String TYPE = "Type" ;
	public static final String IB_NETWORK_ID = "IBNetworkID" ;

	// IB Network MBean attributes

	public static final Map<String, String> IB_NETWORK_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			put(MBEAN_OBJN, NETWORK_OBJN);
			// Type maps to itself, so the attribute is stored unchanged.
			put(TYPE, TYPE);
		}
	};

	public static final String[] IB_NETWORK_ATTRIBUTES = {MBEAN_NAME, MBEAN_OBJN, TYPE};

	// Hardware MBeans
	public static final Map<String, String> HARDWARE_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			// Both entries map to themselves, as do both in STORAGE_MBEAN_ATTR_MAP.
			put(MBEAN_OBJN, MBEAN_OBJN);
			put(MBEAN_GEAR_TYPE, MBEAN_GEAR_TYPE);
		}
	};

	public static final String[] HARDWARE_ATTRIBUTES = {MBEAN_NAME,  MBEAN_OBJN, MBEAN_GEAR_TYPE};

	// Storage MBeans
	public static final Map<String, String> STORAGE_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			put(MBEAN_OBJN, MBEAN_OBJN);
			put(MBEAN_ID, MBEAN_ID);
		}
	};

	public static final String[] STORAGE_ATTRIBUTES = {MBEAN_NAME, MBEAN_OBJN, MBEAN_ID};

	// PDU MBean attribute

	public static final String MBEAN_PDU_MODULE              = "PDUModules/values/id";

	public static final String PDU_MODULE                    = "PduModule";

	public static final Map<String, String> PDU_MBEAN_ATTR_MAP = new HashMap<String, String>() {
		{
			put(MBEAN_OBJN, EXA_OC_OBJN);
			put(MBEAN_GEAR_TYPE, MBEAN_GEAR_TYPE);
			put(MBEAN_PDU_MODULE, PDU_MODULE);
		}
	};

	public static final String[] PDU_ATTRIBUTES = {MBEAN_NAME, MBEAN_OBJN, MBEAN_GEAR_TYPE, MBEAN_PDU_MODULE};


	// To find the relation between computes and OVM

	public static final String SERVER_XVM_MBEAN = "com.sun.hss.domain:type=VirtServerContainerInServer,dependent=*,antecedent=*";
	/**
	 * Both dependent and antecedent must be present, with any values, and no other keys are
	 * allowed.
	 */
	public static final String SERVER_STORAGE_MBEAN = "com.sun.hss.domain:type=ServerStorageAppliance,dependent=*,antecedent=*";
	public static final String OVS_UUID_PROPERTY = "OVMTargetUuid";

	// CONSTANTS For ERROR SOLUTIONS

	public static final String ERROR_IN_DISOVERY = "MISC";

	public static final String OC_CONNECTION_EXECPTION = "OC1";

	public static final String OC_DISCOVERY_EXECPTION = "OC2";

	public static final String OC_DISCOVERY_EXECPTION_NO_EXALOGIC_FOUND = "OC3";

	public static final String OC_CONNECTION_ECEPTION_CERTIFICATE = "OC4";

	public static final String OC_CONNECTION_ECEPTION_CREDS = "OC5";

	public static final String OC_CONNECTION_ECEPTION_REFUSED = "OC6";

	public static final String OC_DISCOVERY_EXCEPTION_NO_PHYSICAL_NETWORK_FOUND = "OC7";

   /**
    * A list with one gear type value, added by an instance initializer.
    */
   public static final ArrayList<String> EXCLUDED_GEAR_TYPE = new ArrayList<String>() {
			{
				add("ExadataCell");
			}
   };

	/**
	 * Keys are the same composite attribute names listed in IB_SWITCH_ATTRIBUTES. Both parsers
	 * cast complexData to CompositeData and read its "values" item as a CompositeData array, so
	 * any other shape throws ClassCastException and a null array throws NullPointerException in
	 * the loop.
	 */
	public static final Map<String, CompositeAttributeParser> COMPOSITE_ATTRIBUTE_PARSER_MAP = new HashMap<String, CompositeAttributeParser>() {
    {
		put(SWITCH_IBGUID_ATTRIBUTE, new CompositeAttributeParser() {
		@Override
		public String parse(String complexAttribute,
			Object complexData) {
			// Returns the first IPOIB entry with a non-empty address. Entries (ETH, "x") and
			// (IPOIB, "pq[2]") give "pq"; with no such entry the result is "".
			String retu = "";
			CompositeData cds = (CompositeData)complexData;
			CompositeData[] cdsArray = (CompositeData[])cds.get("values");
			for (CompositeData cd : cdsArray) {
				String linkType = (String)cd.get("linkType");
				if (("IPOIB").equals(linkType)) {

					retu = (String)cd.get("address");
					// An IPOIB entry with a null or empty address is skipped and the scan goes on;
					// retu may then be null, which the final line turns back into "".
					if (retu != null && retu.length() > 0) {
						// Keeps the text before the first "[", so "abc[1]" gives "abc". An address
						// without "[" is kept whole.
						retu = retu.split("\\[", 2)[0];
						return retu;
					}
				}
			}
			return retu != null ? retu : "";
	}
});
		put(SWITCH_NUMPORTS_ATTRIBUTE, new CompositeAttributeParser() {
			@Override
			public String parse(String complexAttribute,
				Object complexData) {
				// Counts entries whose linkType is exactly "IPOIB", case included; link types
				// IPOIB, ETH, IPOIB give "2", and no match gives "0".
				int count = 0;
				CompositeData cds = (CompositeData)complexData;
				CompositeData[] cdsArray = (CompositeData[])cds.get("values");
				for (CompositeData cd : cdsArray) {
					String linkType = (String)cd.get("linkType");
					if (("IPOIB").equals(linkType)) {
						count++;
					}
				}
				return String.valueOf(count);
			}
		});
    }
 };
}
