package oracle.sysman.emas.model.wsmmt.config;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.sysman.emas.model.wsmmt.model.attachment.CustomConfig;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Configuration view of one port MBean. The attribute map and the stub-property map are loaded by
 * initialize(), edited in memory and written back only by save().
 */
public class PortInfoConfig extends PolicyRefConfig implements CustomConfig
{
	protected static String ATTR_STUB_PROPERTY = "StubProperty";
	protected static String ATTR_ADDRESS_URL = "AddressUrl";
	protected static String ATTR_POLICY_REFERENCES = "PolicyReferences";
	protected static String ATTR_WS_AT_FLOW_OPTION = "WSATFlowOption";
	protected static String ATTR_WS_AT_VERSION = "WSATVersion";
	protected static String ATTR_POLICY_SUBJECT_RESOURCE_PATTERN = "PolicySubjectResourcePattern";
    protected static String ATTR_POLICY_SUBJECT_ABS_PORTABLE_EXP = "PolicySubjectAbsolutePortableExpression";
	public static final String STUB_PROP_UDDI_SERVICE_KEY = "oracle.soa.uddi.serviceKey"; //UDDI service Key stub property
	public static final String STUB_PROP_ENDPOINT_ADDR="endpointURI"; //Endpoint address of a service's stub property
	public static final String STUB_PROP_MAINTAIN_SESSION="javax.xml.ws.session.maintain"; //Stub property to indicate if HTTP session is to be maintained on this stub
	public static final String STUB_PROP_HTTP_USERNAME = "javax.xml.ws.security.auth.username"; // User name for http Authentication
	public static final String STUB_PROP_HTTP_USER_PWD = "javax.xml.ws.security.auth.password"; // Password for http Authentication
	public static final String STUB_PROP_HTTP_PREEMPTIVE = "oracle.webservices.preemptiveBasicAuth"; // Stubproperty to indicate if the BASIC Authentication challenge from server should be ignored by client.
	public static final String STUB_PROP_HTTP_READ_TIMEOUT = "oracle.webservices.httpReadTimeout"; // Stubproperty to set the HTTP read timeout on the HttpUrlConnection.
	public static final String STUB_PROP_HTTP_CONN_TIMEOUT = "oracle.webservices.httpConnTimeout"; // Stubproperty to set the HTTP connection timeout on the HttpUrlConnection.
	public static final String STUB_PROP_CSF_KEY = "csf-key"; // Stubproperty to identify the CSF keys to be used for Credential/Keystore providers 
	public static final String STUB_PROP_SAML_ISSUER_NAME="saml.issuer.name";
	public static final String STUB_PROP_SERVICE_PRINCIPAL_NAME="service.principal.name"; //The DNS name of the Server owning the certificate used for signing the message which has to be specified here for WSS handshake to work
	public static final String STUB_PROP_KEYSTORE_RECIPIENT_ALIAS="keystore.recipient.alias"; //The keystore alias of the key to be used for encryption
	public static final String STUB_PROP_DO_NOT_CHUNK = "oracle.webservices.donotChunk";
	public static final String STUB_PROP_CHUNK_SIZE = "oracle.webservices.chunkSize";
	public static final String STUB_PROP_PROXY_HOST = "oracle.webservices.proxyHost"; //Stubproperty to set the proxy Host hostname 
	public static final String STUB_PROP_PROXY_PORT = "oracle.webservices.proxyPort"; //Stubproperty to set the proxy Host port number 
	public static final String STUB_PROP_PROXY_USERNAME = "oracle.webservices.proxyUsername"; // stubproperty to set the proxy username
	public static final String STUB_PROP_PROXY_PASSWORD = "oracle.webservices.proxyPassword"; //Stubproperty to set the proxy user password
	public static final String STUB_PROP_PROXY_REALM = "oracle.webservices.proxyAuthRealm"; //Stubproperty to set the proxy AuthRealm
	public static final String STUB_PROP_PROXY_AUTH_TYPE = "oracle.webservices.proxyAuthType"; //Stubproperty to set the proxy AuthType

	public static final String STUB_PROP_ADC_DC_WSADD_REPLYTO = "oracle.webservices.wsaddressing.replyTo"; //Stubproperty to set the WSA: ReplyTo Endpoint for ADC
	public static final String STUB_PROP_REST_DO_NOT_CHUNK = "http.donotChunk"; //Stubproperty to disable HTTP Chunking for REST type services.
	public static final String STUB_PROP_REST_CHUNK_SIZE = "http.chunkSize"; 
	public static final String STUB_PROP_REST_HTTP_READ_TIMEOUT = "http.readTimeout"; // Stubproperty to set the HTTP read timeout on the HttpUrlConnection.
	public static final String STUB_PROP_REST_HTTP_CONN_TIMEOUT = "http.connTimeout"; // Stubproperty to set the HTTP connection timeout on the HttpUrlConnection.

	/**
	 * Used outside the oracle.soa.config domain, where the endpoint comes from AddressUrl and the
	 * absolute portable expression is also read.
	 */
	private final String[] m_readAttrs = { ATTR_STUB_PROPERTY, ATTR_ADDRESS_URL,
			ATTR_POLICY_REFERENCES, ATTR_POLICY_SUBJECT_RESOURCE_PATTERN,
            ATTR_POLICY_SUBJECT_ABS_PORTABLE_EXP };
	private final String[] m_writeAttrs = { ATTR_STUB_PROPERTY, ATTR_ADDRESS_URL };
	/**
	 * Used in the oracle.soa.config domain. AddressUrl is absent here, so the endpoint lives in
	 * the stub properties instead.
	 */
	private final String[] m_soa_readAttrs = {ATTR_STUB_PROPERTY, ATTR_POLICY_REFERENCES, ATTR_WS_AT_FLOW_OPTION, ATTR_WS_AT_VERSION, ATTR_POLICY_SUBJECT_RESOURCE_PATTERN};
	private final String[] m_soa_writeAttrs = {ATTR_STUB_PROPERTY, ATTR_WS_AT_FLOW_OPTION, ATTR_WS_AT_VERSION};
	private final String CHILD_CONFIG_MBEAN_ATTR_NAME = "";

	private Hashtable<String,Object> m_attributeMap = null;
	private Hashtable<String,String> m_stubProperty = null;

	public PortInfoConfig(MBeanServerConnection connection,
			ObjectName objectName)
	{
		super(connection, objectName);
	}

	/**
	 * Must run before any accessor except getStub(), because those read m_attributeMap and
	 * m_stubProperty without a null check.
	 */
	public void initialize()
	{
		// This queries the mbean for the read attributes.
		m_attributeMap = super.getReadAttributeMap();

		TabularData data = (TabularData) m_attributeMap.get(ATTR_STUB_PROPERTY);

		// A missing StubProperty attribute becomes an empty map, so stub edits and save() still
		// work and write back an empty table.
		if(data == null) {
			m_stubProperty = new Hashtable<String,String>();
		} else {
			m_stubProperty =  tabularData2Hashtable(data);
		}
	}

	public String[] getReadAttrsName()
	{
		ObjectName thisObjectName = super.getMbeanObjectName();
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
			return m_soa_readAttrs;
		}
		else {
			return m_readAttrs;
		}
	}

	public String[] getWriteAttrsName()
	{
		ObjectName thisObjectName = super.getMbeanObjectName();
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
			return m_soa_writeAttrs;
		}
		else {
			return m_writeAttrs;	
		}
	}

	public String getChildConfigMBeanAttrName()
	{
		return CHILD_CONFIG_MBEAN_ATTR_NAME;
	}

	/**
	 * Lazily initializes on first use. Only m_stubProperty is tested, so a set attribute map alone
	 * does not count as initialized.
	 */
	public Hashtable<String,String> getStub()
	{
		if(m_stubProperty == null)
			initialize();

		return m_stubProperty;
	}

	/**
	 * The source depends on the MBean domain. In oracle.soa.config it is the "endpointURI" stub
	 * property, otherwise the AddressUrl attribute.
	 */
	public String getEndpointAddrURI() {
		ObjectName thisObjectName = super.getMbeanObjectName();
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
		/* In the SOA domain - the endpoint URI is in the stub property */
			return m_stubProperty.get(STUB_PROP_ENDPOINT_ADDR);
		}
		else {
			return (String) m_attributeMap.get(ATTR_ADDRESS_URL);
		}
	}
	
	/**
	 * Both maps are Hashtables, so a null addr throws NullPointerException in either domain.
	 */
	public void setEndpointAddrURI(String addr) {
		ObjectName thisObjectName = super.getMbeanObjectName();
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
			/* In the SOA domain - the endpoint URI is in the stub property */
			m_stubProperty.put(STUB_PROP_ENDPOINT_ADDR,addr);
		}
		else 
			m_attributeMap.put(ATTR_ADDRESS_URL, addr);
	}

	public String getWsATVersion(){
		return (String) m_attributeMap.get(ATTR_WS_AT_VERSION);
	}

	/**
	 * m_attributeMap is a Hashtable, so a null value throws NullPointerException instead of
	 * clearing the attribute.
	 */
	public void setWsATVersion(String value){
		m_attributeMap.put(ATTR_WS_AT_VERSION, value);
	}
	public String getWsATFlowOption(){
		return (String) m_attributeMap.get(ATTR_WS_AT_FLOW_OPTION);
	}

	public String getSubjectPolicyResourcePattern() {
	    // Prefer the absolute portable expression, fall back to the resource pattern
	    String rpString = (String) m_attributeMap.get(ATTR_POLICY_SUBJECT_ABS_PORTABLE_EXP);
	    if(rpString == null)
            rpString = (String) m_attributeMap.get(ATTR_POLICY_SUBJECT_RESOURCE_PATTERN);
	    return rpString;
	}

	public void setWsATFlowOption(String value){
		m_attributeMap.put(ATTR_WS_AT_FLOW_OPTION, value);
	}
	
	/**
	 * Outside the SOA domain this returns an empty string, not null.
	 */
	public String getUddiServiceKey(){
		ObjectName thisObjectName = super.getMbeanObjectName();
		
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
			/* In the SOA domain - the uddi service key is in the stub property */
			return m_stubProperty.get(STUB_PROP_UDDI_SERVICE_KEY);
		}
		else {
			return "";
		}
	}
	
	/**
	 * Outside the SOA domain the key is silently dropped and nothing is stored.
	 */
	public void setUddiServiceKey(String serviceKey) {
		ObjectName thisObjectName = super.getMbeanObjectName();
		
		if(thisObjectName.getDomain().equals("oracle.soa.config")){
			/* In the SOA domain - the uddi service key is in the stub property */
			m_stubProperty.put(STUB_PROP_UDDI_SERVICE_KEY, serviceKey);
		}
		return;
	}
	/**
	 * Converts the stub map back into the StubProperty attribute first. Without that step,
	 * writeAttributes would send the table as it was first read and lose stub edits.
	 */
	public void save(String targetName, String targetType)
	{
		TabularData tabular_data = hashtable2TabularData(m_stubProperty);
		m_attributeMap.put(ATTR_STUB_PROPERTY, tabular_data);

		super.writeAttributes(m_attributeMap, targetName, targetType);
	}

	/**
	 * Each row must carry String items "key" and "value". A null value is stored as "" because
	 * Hashtable rejects null values. A repeated key keeps the last row seen.
	 */
	private Hashtable<String,String> tabularData2Hashtable(TabularData data)
	{
		Hashtable<String,String> result = new Hashtable<String,String>();
		Collection c = data.values();

		if(c.size() == 0)
			return result;

		Object [] cd = c.toArray();
		CompositeData compositeData = null;

		for(int i = 0; i < cd.length;i++) {
			compositeData = (CompositeData) cd[i];
			result.put((String) compositeData.get("key"), compositeData.get("value") != null? (String) compositeData.get("value") : "");
		}

		return result;
	}

	private TabularData hashtable2TabularData(Hashtable<String,String> hash)
	{
		String[] items = {"key", "value"};
		String[] indices = {"key"};
		String[] itemDescriptions = {"key of the property", "value of the property"};
		OpenType[] types = { SimpleType.STRING, SimpleType.STRING };
		CompositeType propertyType = null;
		TabularType propertiesType = null;
		try
		{
			propertyType = new CompositeType(
					"propertyType",
					"a key-value pair",
					items,
					itemDescriptions,
					types);
			propertiesType = new TabularType(
					"Property",
					"List of Properties",
					propertyType,
					indices);
		}
		catch (OpenDataException e)
		{
			Util.getLogger().severe(e.getMessage(), e);
		}

		TabularDataSupport stubProperty =
			new TabularDataSupport(propertiesType);
		Iterator<String> it = hash.keySet().iterator();

		String key = null;
		String value = null;
		CompositeDataSupport cds = null;

		while(it.hasNext()) {
			key = it.next();
			value = hash.get(key);
			try {
				// Item names and the value order must match the CompositeType above: key first,
				// then value.
				cds = new CompositeDataSupport(propertyType, items, new Object[] {key,value});
			}
			catch(OpenDataException e) {
				// A row that does not fit the type is left out of the written table, and the rest
				// are still written.
				continue;
			}
			stubProperty.put(cds);
		}

		return stubProperty;
	}
}
