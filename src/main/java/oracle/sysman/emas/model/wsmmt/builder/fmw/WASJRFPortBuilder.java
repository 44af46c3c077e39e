package oracle.sysman.emas.model.wsmmt.builder.fmw;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OperationConfig;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.ProviderPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WebServiceConfig;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Operation;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Builder for the summary of a JRF port, this class is for WebSphere only.
 */
public class WASJRFPortBuilder extends JRFPortBuilder {
	private Port m_port = null;
	private String m_jmxDomain = null;
	private String m_serverName = null;
	private J2EEApp m_application = null;

	public WASJRFPortBuilder(EMASObject emasObject, String mbeanObjectName) throws Exception {
		super(emasObject, mbeanObjectName);

	}

	/**
	 * build the web service node for the port
	 */
	@Override
	public WSMMTNode build() {
		ObjectName objName = null;

		String wsConfigType = null;
		
		try {
			m_application = new J2EEApp(super.getAppTargetInstance().getProperty("appName"));
			m_application.setDisplayName(super.getAppTargetInstance().getDisplayName());
			m_application.setAppRuntimeName(super.getAppTargetInstance().getProperty("appName"));
			objName = new ObjectName(super.getMbeanObjectName());
			m_jmxDomain = objName.getDomain();
			m_serverName = objName.getKeyProperty("process");
		} catch (Exception e) {
			// Parse failures are logged only at fine level and no node is built.
			Util.getLogger().fine("Config object not found with name" + super.getMbeanObjectName(), e);
			return null;
		}
		
		// The domain of the given MBean decides whether the port is resolved as SOA or J2EE.
		if (m_jmxDomain.equals("oracle.soa.config")) {
			objName = getSOAMbeanObjectName();
		} else {
			objName = getJ2EEMbeanObjectName();
		}
		
		// When no config MBean matches, the result stays unset.
		if (objName == null) {
			return null;
		}
		
		// using the objName get the configs of the port
		wsConfigType = objName.getKeyProperty("wsconfigtype");

		// Provider ports take a separate path that creates no Operation children.
		if (wsConfigType.equals("ProviderPortConfig")) {
			return buildJRFProvider(objName);
		} else {
			return buildJRF(objName);
		}
	}

	/**
	 * handle all those that are not provider ports
	 */
	private WSMMTNode buildJRF(ObjectName objName) {

		ObjectName[] operObjNames = null;
		Operation operation = null;
		
		// Without the owning web service config there is no service node to hang the port on, so
		// nothing is returned.
		ObjectName webServiceConfigObject = findWebServiceConfig(objName);

		if (webServiceConfigObject== null) {
			return null;
		}
		
		WebServiceConfig wsConfig = new WebServiceConfig(
				super.getMBeanServerConnection(), webServiceConfigObject);

		String wsName = webServiceConfigObject
				.getKeyProperty("name");

		// get rid of the first and last quotes around the string
		if( wsName != null && wsName.charAt(0) == '"'){
			if(  wsName.charAt(wsName.length()-1) == '"'){
				wsName = wsName.substring(1,wsName.length()-1);
			}
		}

		WebService ws = new WebService(wsName, wsConfig);
		// Add web service to node tree
		ws.setParent(m_application);

		// Create Port MT Node
		String portName = objName
				.getKeyProperty("name");

		PortConfig config = new PortConfig(
				getMBeanServerConnection(), objName);

		m_port = new Port(portName,
				config);

		m_port.initConfig(); // Load Port Config data

		// Fetch the Subject Resource Pattern
		try {
			// A missing subject resource pattern only logs a warning; the port is still built
			// without it.
			String sbjRscPattern = (String) getEMASObject().getMasConn()
					.getAttribute(objName, "PolicySubjectResourcePattern");

			m_port.setSubjectResourcePattern(sbjRscPattern);
		} catch (Exception exp) {
			Util.getLogger().warning(
					"Failed to access subject resource pattern", exp);
		}

		// Add port to web service
		ws.addChild(m_port);

		// Find configs for each operation and add them to operation MT node
		// Add operation MT node to port MT node
		operObjNames = config.getChildConfigMBean();

		// One Operation node is created for each child config MBean of the port.
		for (int k = 0; k < operObjNames.length; k++) {
			String operName = operObjNames[k]
					.getKeyProperty("name");

			OperationConfig operConfig = new OperationConfig(
					getMBeanServerConnection(), operObjNames[k]);

			operation = new Operation(operName, operConfig);

			m_port.addChild(operation);
		}

		// Operation metrics and fault counts are loaded only outside the SOA domain.
		if (!m_jmxDomain.equals("oracle.soa.config")) {
			// Get and load Operation Metric data
			loadOperationMetricData(super.getEMASObject(), m_application, m_port,m_jmxDomain);

			// Get and load Total Fault Count of a port
			loadPortTotalFaultCount(super.getEMASObject(), m_port);
		}

		// Get and load Policy Violations data for Operation
		// For SOA case, while loading SOAPolicyViolations node (WSDL operation), load 
		// the count of all policies in global scope into Operation node (port level)
		if (m_jmxDomain.equals("oracle.soa.config")) {
			loadPoliciesForSOA(super.getEMASObject(), m_port, objName);
		} else {
			loadOWSMPolicyViolations(super.getEMASObject(), m_port);
		}

		// The result is set before rollup so getWebService returns this node; rollup runs last so
		// it includes the operations and violations loaded above.
		setResult(ws);
		rollupData(m_port);

		return ws;
	}

	/**
	 * handle provider port object name
	 */
	private WSMMTNode buildJRFProvider(ObjectName objName) {

		// The provider service name is used exactly as the key holds it, with no quote handling.
		String wsName = objName
				.getKeyProperty("WebServicesConfig.ProviderConfig");

		WebService ws = new WebService(wsName);
		// Add web service to node tree
		ws.setParent(m_application);

		// Create Port MT Node
		String portName = objName.getKeyProperty("name");
		String appName = objName.getKeyProperty("Application");
		String locName = objName.getKeyProperty("Location");

		ProviderPortConfig config = new ProviderPortConfig(
				super.getMBeanServerConnection(), objName);

		m_port = new ProviderPort(portName, config);

		m_port.initConfig(); // Load Provider Port Config data

		// Fetch the Subject Resource Pattern
		try {
			String sbjRscPattern = (String) getEMASObject().getMasConn()
					.getAttribute(objName, "PolicySubjectResourcePattern");
			m_port.setSubjectResourcePattern(sbjRscPattern);
		} catch (Exception exp) {
			Util.getLogger().warning(
					"Failed to access subject resource pattern", exp);
		}

		// Add port to web service
		ws.addChild(m_port);

		// Get and load Operation Metric Data
		if (!m_jmxDomain.equals("oracle.soa.config")) {
			loadOperationMetricData(super.getEMASObject(), m_application, m_port,
					m_jmxDomain);

			// Get and load Total Fault Count of a port
			loadPortTotalFaultCount(super.getEMASObject(), m_port);
		}
		
		// Get and load Policy Violations data for Operation
		// For SOA case, while loading SOAPolicyViolations node (WSDL operation),
		// load the count of all policies in global scope into Operation node
		// (port level)

		if (m_jmxDomain.equals("oracle.soa.config")) {
			loadPoliciesForSOA(super.getEMASObject(), m_port, objName);
		} else {
			loadOWSMPolicyViolations(super.getEMASObject(), m_port);
		}

		setResult(ws);
		rollupData(m_port);
		return ws;

	}

	@Override
	public Port getPort() {

		// Null until build has created a port.
		return m_port;
	}

	/**
	 * fetch the web service node
	 */
	@Override
	public WebService getWebService() {

		return (WebService) super.getResult();
	}
	
	/**
	 * Find the webservice config object for the given web service
	 */
	private ObjectName findWebServiceConfig(ObjectName objName) {
		String serviceName = null;
		String moduleName = null;
		String compositeName = null;
		String domainName = objName.getDomain();
		String appName =null;
		
		String queryString  = null;
		
		if( domainName.equals("oracle.soa.config")){
			compositeName = objName
					.getKeyProperty("SCAComposite");

			serviceName = objName
					.getKeyProperty("SCAComposite.SCAService");
			
			// SOA services are looked up under the soa-infra application, keyed by composite,
			// service name and server.
			queryString =   "oracle.soa.config:name=" + serviceName + ","
					+ "SCAComposite=" + compositeName + ","
					+ "j2eeType=SCAComposite.SCAService" + "," + "Application=soa-infra"
					+ "," + "process" + "=" + m_serverName +","+
					"wsconfigtype"+"="+"WebServiceConfig"+",*";

			return Util.getObjectName(super.getMBeanServerConnection(),queryString);

		} else {
			
			// The J2EE query reuses the port's service, application and web module keys to find
			// its parent config.
			serviceName = objName.getKeyProperty("WebServicesConfig.WebServiceConfig");
			
			appName = objName.getKeyProperty("J2EEApplication");
			
			moduleName = objName.getKeyProperty("WebModule");
			
			return Util.getObjectName(super.getMBeanServerConnection(),
					 "oracle.j2ee.config:name="
							+ serviceName + ",J2EEApplication=" + appName + ",WebModule="
							+ moduleName +
							",process=" + m_serverName + "," + "type" + "="
							+ "WebServicesConfig.WebServiceConfig" + ","+
							"wsconfigtype"+"="+"WebServiceConfig" + ",*");
		}
	}
	
	/**
	 * Return the JMX domain associated with this Web Service
	 * 
	 * @return Domain of JRF port
	 */
	@Override
	public String getJmxDomain() {
		// Null until build has parsed the MBean name.
		return m_jmxDomain;
	}

}
