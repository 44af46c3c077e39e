/*
 * Finds the web-service endpoints of one application target once, in the constructor, and turns
 * them into rows for a home page. Three JMX queries run on the target's connection, narrowed by
 * the runtime application name and the server name from Util. They cover port and provider config
 * MBeans in DOMAIN_ORACLE and WseePortRuntime and JaxRsApplicationRuntime MBeans in DOMAIN_BEA.
 * Their results are merged into m_endpointSet, and a base URL is derived from its first member.
 * getWebServicesCount reports the set's size. getWebServicePorts splits the set by kind and passes
 * one list through three builders, each appending a Hashtable per MBean keyed by the IHomePageIntg
 * constants.
 */
package oracle.sysman.emas.model.wsmmt.intg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.Attribute;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.rsc.wsmmt.WsmmtLogMsg;

/**
 * This class provides the implementation of the j2eeApp home page specific APIs
 */
public class J2EEAppHomePageIntg implements IHomePageIntg {

	/**
	 * getWebServicePorts checks this domain to tell config-style endpoints from runtime MBeans.
	 */
	private static String DOMAIN_ORACLE 					= "oracle.j2ee.config";
	private static String DOMAIN_BEA    					= "com.bea";
	private static String ATTR_ORA_ENDPOINT_URI 			= "EndpointAddressURI";
	private static String POLICY_SUBJECT_RESOURCE_PATTERN 	= "PolicySubjectResourcePattern";
	private static String ATTR_BEA_URI 						= "URI";
	/**
	 * Appended to endpoint addresses to form the WsdlURL values of the SOAP rows.
	 */
	private static String WSDL_SUFIX 						= "?wsdl";

	/**
	 * Supplies the connection and target name and type for every query and attribute read.
	 */
	private EMASObject    m_emasObject 		= null;
	private TargetInstance 					m_inst = null;
	// The web service endpoint mbeans of this j2ee application
	private Set<ObjectName> m_endpointSet = new TreeSet<ObjectName>();
	/**
	 * Stays null when no endpoint was found or the constructor failed. DOMAIN_BEA port rows then
	 * get no WsdlURL entry.
	 */
	private String m_baseURL = null;

	/**
	 * Any Throwable is logged rather than thrown. The set keeps whatever the earlier queries
	 * added: DOMAIN_ORACLE ports first, then runtime ports, then JAX-RS applications.
	 */
	public J2EEAppHomePageIntg(EMASObject emasObj) {
		m_emasObject = emasObj;
		try {
			// get the target instance of this j2ee application
			m_inst = TargetManager.getInstance().getTargetInfo(emasObj.getTargetName(), emasObj.getTargetType());
			m_endpointSet.addAll(getOracleWSPorts());
			m_endpointSet.addAll(getWeblogicWSPorts());
			m_endpointSet.addAll(getRESTApps());
			if (m_endpointSet.size() > 0) {
				// The base URL comes from the first endpoint in the set's sorted order and is
				// reused for every DOMAIN_BEA port row.
				m_baseURL = Util.getServerURL(emasObj.getMasConn(), m_endpointSet.iterator().next());
			}
		} catch (Throwable e) {
			getLogger().severe("Error when getting Web Services count", e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * oracle.sysman.emas.model.wsmmt.intg.IHomePageIntg#getWebServicesCount()
	 */
	@Override
	public int getWebServicesCount() {
		// Counts distinct endpoint MBeans of all three kinds, as fixed when the object was built;
		// nothing re-queries later.
		return m_endpointSet.size();
	}

	private Set<ObjectName> getOracleWSPorts() {
		Set<ObjectName> totalSet							= new TreeSet<ObjectName>();
		Set<ObjectName> jrfSet 							= null;
		Set<ObjectName> providerSet 						= null;

		// the Location key is only added when a server name is known for the target
		String serverName = Util.getServerNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName());
		// The Location key is added only when a server name is known. For app "myApp" on server
		// "ms1" the pattern is
		// "oracle.j2ee.config:J2EEApplication=myApp,Location=ms1,type=...WebServicePortConfig,wsconfigtype=WebServicePortConfig,*".
		String queryString = DOMAIN_ORACLE + ":" + "J2EEApplication=" + Util.getAppRuntimeNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName()) + (((serverName != null) && !serverName.isEmpty()) ? (",Location=" + serverName) : "")
				+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig," + "*";
		jrfSet = Util.queryNames(m_emasObject.getMasConn(), queryString);
		// If no port matched under the J2EEApplication key, the same pattern is tried with an
		// Application key instead.
		if (jrfSet.size() == 0) {
			queryString = DOMAIN_ORACLE + ":" + "Application=" + Util.getAppRuntimeNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName()) + (((serverName != null) && !serverName.isEmpty()) ? (",Location=" + serverName) : "")
					+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig," + "*";
			jrfSet = Util.queryNames(m_emasObject.getMasConn(), queryString);
		}
		if (jrfSet.size() > 0) {
			totalSet.addAll(jrfSet);
		}

		// Provider ports are looked up only under the Application key.
		queryString = DOMAIN_ORACLE + ":" + "Application=" + Util.getAppRuntimeNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName()) + (((serverName != null) && !serverName.isEmpty()) ? (",Location=" + serverName) : "")
				+ ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig," + "*";
		providerSet = Util.queryNames(m_emasObject.getMasConn(), queryString);
		if (providerSet.size() > 0) {
			totalSet.addAll(providerSet);
		}

		return totalSet;
	}

	private Set<ObjectName> getWeblogicWSPorts() {
		String queryString;
		String serverName = Util.getServerNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName());
		// ServerRuntime is prefixed only when a server name is known. For app "myApp" on server
		// "ms1" the pattern is
		// "com.bea:ServerRuntime=ms1,ApplicationRuntime=myApp,Type=WseePortRuntime,WseeRuntime=*,*".
		queryString = DOMAIN_BEA + ":" + (((serverName != null) && !serverName.isEmpty()) ? ("ServerRuntime=" + serverName + ",") : "") + "ApplicationRuntime=" + Util.getAppRuntimeNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName()) + ",Type=WseePortRuntime,WseeRuntime=*,*";
		return Util.queryNames(m_emasObject.getMasConn(), queryString);
	}

	private Set<ObjectName> getRESTApps() {
		String queryString;
		String serverName = Util.getServerNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName());
		// Built the same way as the port query but matches JaxRsApplicationRuntime MBeans of the
		// application.
		queryString = DOMAIN_BEA + ":" + (((serverName != null) && !serverName.isEmpty()) ? ("ServerRuntime=" + serverName + ",") : "") + "ApplicationRuntime=" + Util.getAppRuntimeNameForJeeAppTarget(m_emasObject.getTargetType(), m_emasObject.getTargetName()) + ",Type=JaxRsApplicationRuntime,*";
		return Util.queryNames(m_emasObject.getMasConn(), queryString);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.sysman.emas.model.wsmmt.intg.IHomePageIntg#getPageActionOutcome()
	 */
	@Override
	public String getPageActionOutcome() {
		// Returns a fixed navigation outcome that leads to the application's web services summary
		// page.
		return "goto_as/wsmmt/j2eeAppWebServicesSummary";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.sysman.emas.model.wsmmt.intg.IHomePageIntg#getWebServicePorts()
	 */
	@Override
	public java.util.List<java.util.Hashtable<String, Object>> getWebServicePorts() {
		ArrayList<java.util.Hashtable<String, Object>> list = new ArrayList<java.util.Hashtable<String, Object>>();
		// With no endpoints, an empty list is returned without touching the connection.
		if (m_endpointSet.size() == 0)
			return list;
		ObjectName[] objNames = m_endpointSet.toArray(new ObjectName[0]);
		ArrayList<ObjectName> oracleWS = new ArrayList<ObjectName>();
		ArrayList<ObjectName> jeeWS = new ArrayList<ObjectName>();
		ArrayList<ObjectName> restWS = new ArrayList<ObjectName>();

		for (int i = 0; i < objNames.length; i++) {
			if (objNames[i].getDomain().equals(DOMAIN_ORACLE)) {
				oracleWS.add(objNames[i]);
			} else {
				// Names outside DOMAIN_ORACLE are sorted by their Type key. A name of any other
				// Type produces no row.
				if (objNames[i].getKeyProperty("Type").equals("WseePortRuntime"))
					jeeWS.add(objNames[i]);
				if (objNames[i].getKeyProperty("Type").equals("JaxRsApplicationRuntime")) 
					restWS.add(objNames[i]);
			}
		}

		// Each builder appends to and returns the same list, so rows come in this order: config
		// ports, then runtime ports, then JAX-RS applications.
		if (oracleWS.size() > 0)
			list = getORAWebServicePorts(oracleWS.toArray(new ObjectName[0]), list);
		if (jeeWS.size() > 0)
			list = getBEAWebServicePorts(jeeWS.toArray(new ObjectName[0]), list);
		if (restWS.size() > 0)
			list = getRESTApps(restWS.toArray(new ObjectName[0]), list);
		return list;
	}

	/**
	 * Fetches two attributes for all names in one bulk call. Each result map holds the name under
	 * "Result:ObjectName" and the values under "Result:ReturnValue", in attrs order. Index 0 is
	 * the resource pattern and index 1 the endpoint URI. If the call throws, the list is returned
	 * without any of these rows.
	 */
	private ArrayList<java.util.Hashtable<String, Object>> getORAWebServicePorts(
			ObjectName[] objNames, ArrayList<java.util.Hashtable<String, Object>> list) {
		String wsType = null;
		String webserviceName = null;
		Map<String, Object>[] bulkResult = null;
		String[] attrs = { POLICY_SUBJECT_RESOURCE_PATTERN, ATTR_ORA_ENDPOINT_URI };
		try {
			bulkResult = oracle.sysman.emInternalSDK.as.fmw.discovery.util.Util
					.getAttributes(m_emasObject.getMasConn(), objNames, attrs);
		} catch (Exception e) {
			getLogger().severe(e.getLocalizedMessage(), e);
			return list;
		}
		for (int i = 0; i < bulkResult.length; i++) {
			java.util.Hashtable<String, Object> properties = new java.util.Hashtable<String, Object>();
			properties.put(KEY_TEST_ENABLED, true);
			properties.put(KEY_PORT_NAME, ((ObjectName) bulkResult[i].get("Result:ObjectName")).getKeyProperty("name"));
			ArrayList<Attribute> objArray = (ArrayList<Attribute>) bulkResult[i].get("Result:ReturnValue");
			wsType = ((ObjectName) bulkResult[i].get("Result:ObjectName")).getKeyProperty("wsconfigtype");
			if (wsType.equals("WebServicePortConfig")) {
				webserviceName = ((ObjectName) bulkResult[i].get("Result:ObjectName")).getKeyProperty("WebServicesConfig.WebServiceConfig");
				// Strips the quotes a quoted ObjectName value carries, so "\"OrderService\""
				// becomes "OrderService".
				if ((webserviceName != null) && (webserviceName.charAt(0) == '"') && ((webserviceName.charAt(webserviceName.length() - 1) == '"'))) {
					webserviceName = webserviceName.substring(1, webserviceName.length() - 1);
				}
				properties.put(KEY_WEBSERVICE_NAME, webserviceName);
			} else if (wsType.equals("ProviderPortConfig")) {
				String resourcePattern = (String) objArray.get(0).getValue();
				int begin_index = resourcePattern.indexOf("WEBSERVICEs");
				int end_index = resourcePattern.indexOf("PORTs");
				// Takes the text between the "WEBSERVICEs" and "PORTs" markers, dropping one
				// separator character on each side. For "WEBSERVICEs/Svc/PORTs/P": begin 0 + 11 +
				// 1 = 12, end 16 - 1 = 15, giving "Svc".
				String providerWSName = resourcePattern.substring(begin_index + new String("WEBSERVICEs").length() + 1, end_index - 1);
				properties.put(KEY_WEBSERVICE_NAME, providerWSName);
			}
			// The WSDL link is the endpoint address attribute followed by "?wsdl".
			properties.put(KEY_WSDL_URL, objArray.get(1).getValue() + WSDL_SUFIX);
			properties.put(KEY_TEST_ENABLED, Boolean.TRUE);
			list.add(properties);
		}
		return list;
	}

	/**
	 * Builds one row per WseePortRuntime name. The port and service names come from its key
	 * properties. The WSDL link comes from the URI attribute of the parent WseeRuntime MBean,
	 * located by the same server, service and application keys.
	 */
	private ArrayList<java.util.Hashtable<String, Object>> getBEAWebServicePorts(
			ObjectName[] objNames, ArrayList<java.util.Hashtable<String, Object>> list) {
		String name = null;
		String serviceName = null;
		String appName = null;
		String serverName = null;
		ObjectName webServiceObjectName = null;
		String uri = null;
		int index = 0;
		String shortName = null;
		for (int i = 0; i < objNames.length; i++) {
			java.util.Hashtable<String, Object> properties = new java.util.Hashtable<String, Object>();
			name = objNames[i].getKeyProperty("Name");
			serviceName = objNames[i].getKeyProperty("WseeRuntime");
			appName = objNames[i].getKeyProperty("ApplicationRuntime");
			serverName = objNames[i].getKeyProperty("ServerRuntime");
			properties.put(KEY_TEST_ENABLED, true);
			properties.put(KEY_PORT_NAME, name);
			// The service key may carry a prefix before '!'. "myApp!OrderService" becomes
			// "OrderService", and a key without '!' is used whole.
			index = serviceName.indexOf('!');
			if (index < 0) {
				shortName = serviceName;
			} else {
				shortName = serviceName.substring(index + 1, serviceName.length());
			}
			properties.put(KEY_WEBSERVICE_NAME, shortName);

			webServiceObjectName = Util.getObjectName(
					m_emasObject.getMasConn(),
					DOMAIN_BEA + ":" + "ServerRuntime=" + serverName + ",Name=" + serviceName + ",ApplicationRuntime="
							+ appName + ",Type=WseeRuntime,*",
					m_emasObject.getTargetName(), m_emasObject.getTargetType());
			uri = null;
			try {
				if (webServiceObjectName != null)
					uri = (String) m_emasObject.getMasConn().getAttribute(webServiceObjectName,
							ATTR_BEA_URI);
			} catch (Exception e) {
				Util.getLogger().severe(e.getLocalizedMessage(), e);
			}
			// The link is added only when both m_baseURL and the URI are known. A failed lookup or
			// read still adds the row, just without a WsdlURL key.
			if ((m_baseURL != null) && (uri != null))
				properties.put(KEY_WSDL_URL, m_baseURL + uri + WSDL_SUFIX);
			list.add(properties);
		}
		return list;
	}

	/**
	 * Builds one row per JAX-RS application runtime. The web-app component key is used as the
	 * service name. The MBean's own WadlUrl attribute is stored unchanged under KEY_WSDL_URL.
	 */
	private ArrayList<java.util.Hashtable<String, Object>> getRESTApps(
			ObjectName[] objNames, ArrayList<java.util.Hashtable<String, Object>> list) {
		String name = null;
		String moduleName = null;
		String appName = null;
		String serverName = null;
		String uri = null;
		for (int i = 0; i < objNames.length; i++) {
			java.util.Hashtable<String, Object> properties = new java.util.Hashtable<String, Object>();
			name = objNames[i].getKeyProperty("Name");
			moduleName = objNames[i].getKeyProperty("WebAppComponentRuntime");
			appName = objNames[i].getKeyProperty("ApplicationRuntime");
			serverName = objNames[i].getKeyProperty("ServerRuntime");
			properties.put(KEY_TEST_ENABLED, true);
			properties.put(KEY_PORT_NAME, name);
			properties.put(KEY_WEBSERVICE_NAME, moduleName);
			uri = null;
			try {
				uri = (String) m_emasObject.getMasConn().getAttribute(objNames[i], "WadlUrl");
			} catch (Exception e) {
				Util.getLogger().severe(e.getLocalizedMessage(), e);
			}
			// A failed WadlUrl read is logged, and the row is still added, without a link.
			if (uri != null)
				properties.put(KEY_WSDL_URL, uri);
			list.add(properties);
		}
		return list;
	}

	private Logger getLogger() {
		return Logger.getLogger(this.getClass().getPackage().getName(), WsmmtLogMsg.class.getName());

	}
}
