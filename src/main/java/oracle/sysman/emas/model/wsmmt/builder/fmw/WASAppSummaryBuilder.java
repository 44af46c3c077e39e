/*
 * Builds the web-services tree of a WebSphere-hosted application from the oracle.j2ee.config
 * MBeans of its ports. build runs only when an application target instance exists, and publishes
 * the tree through setResult only when it is non-null. buildAppNode queries web-service ports and
 * provider ports, groups them under one WebService child per service name, and attaches a Port or
 * ProviderPort with loaded config. buildApplication then loads port metrics, start times and OWSM
 * policy violations into that tree before rolling port values up to their parents.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.Set;
import java.util.TreeSet;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.ProviderPortConfig;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class WASAppSummaryBuilder extends J2EEAppWebServicesSummaryBuilder {

	public WASAppSummaryBuilder(EMASObject emasObject) {
		super(emasObject);
	}
	
	@Override
	public WSMMTNode build() {
		J2EEApp application = null;
		if (super.getAppTargetInstance() != null) {
			
			application = buildApplication();
		}
		
		if (application != null) {
			setResult(application);
			return application;
		} else {
			return null;
		}
	}
	
	/**
	 * Any exception while loading data logs "EM-00301" and the exception text, then yields null,
	 * so build publishes no partially loaded tree.
	 */
	private J2EEApp buildApplication() throws EMSystemException {

		// prepare the root node
		J2EEApp appNode = null;
		appNode = buildAppNode();


		try {
			if (appNode != null) {

				 // Metric, start-time and violation loading all need the finished port tree, and
				 // the rollup must come last so parents sum values that are already loaded.
				 loadJRFPortMetricData (appNode);
				loadJRFPortStartTime(appNode);

				
				loadOWSMPolicyViolation(appNode);
				
				// rollup the port node value to its superiors
				rollupJRFData (appNode);
			}
			return appNode;
		} catch (Exception e) {
			Util.getLogger().severe("EM-00301");
			Util.getLogger().severe(e.toString());
			return null;
		}
	}

	/**
	 * construct an app node with those objects returned by get jrf ports.
	 */
	private J2EEApp buildAppNode () {
		J2EEApp appNode = null;

		ObjectName[] nameArray = new ObjectName[0];

		Set<ObjectName> s= null;
		
		String name = null;
		String webserviceName = null;
		WSMMTNode ws = null;
		WSMMTNode port = null;
		String wsConfigType = null;

		try {
			// A failing MBean query is logged and gives null instead of an empty application node.
			s = getWebSphereJRFPorts();
		} catch (Throwable t) {
			Util.getLogger().severe(t.toString());
			return null;
		}

		nameArray = s.toArray(new ObjectName[0]);

		appNode = new J2EEApp(super.getAppTargetInstance().getProperty("appName"));
		appNode.setDisplayName(super.getAppTargetInstance().getDisplayName());
		appNode.setAppRuntimeName(super.getAppTargetInstance().getProperty("appName"));
		appNode.setIsWebLogicWS(false);

		for (int i = 0; i < nameArray.length; i++) {

			name = nameArray[i].getKeyProperty("name");

			webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.WebServiceConfig");

			if (webserviceName == null) {
				webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.ProviderConfig");
			}
			// Quotes are stripped only when the value both starts and ends with one, so "\"Echo\""
			// becomes Echo but "\"Echo" is kept as is.
			if( webserviceName != null && webserviceName.charAt(0) == '"'){
				if(  webserviceName.charAt(webserviceName.length()-1) == '"'){
					webserviceName = webserviceName.substring(1,webserviceName.length()-1);
				}
			}
			wsConfigType = nameArray[i].getKeyProperty("wsconfigtype");

			if (webserviceName != null) {
				// Reusing an existing child by name lets several ports of the same service share
				// one WebService node.
				ws = appNode.getChildByName(webserviceName);

				if (ws == null) {
					ws = new WebService(webserviceName);
					appNode.addChild(ws);
				}

				if (wsConfigType.equals("WebServicePortConfig")) {
					port = new Port(name, new PortConfig(
							super.getMBeanServerConnection(), nameArray[i]));
					((Port) port).initConfig(); // Load Port Config data
					((WebService) ws).setWsdl(((Port) port)
							.getEndpointAddress()
							+ WSDL_SUFIX);
				} else {
					if (wsConfigType.equals("ProviderPortConfig")) {
						port = new ProviderPort(
								name,
								new ProviderPortConfig(
										super.getMBeanServerConnection(),
										nameArray[i]));
						((ProviderPort) port).initConfig(); // Load Provider
															// Port Config data
						((WebService) ws).setWsdl(((ProviderPort) port)
								.getEndpointAddress() + WSDL_SUFIX);
					}
				}

				ws.addChild(port);
			}
		}

		return appNode;
	}
	
	/**
	 * Queries the JRF and provider ports of the application in the
	 * "oracle.j2ee.config" domain.
	 * 
	 * @return - set of ObjectNames.
	 */
	private Set<ObjectName> getWebSphereJRFPorts() {
		Set<ObjectName> totalSet = new TreeSet<ObjectName>();
		Set<ObjectName> jrfSet = null;
		Set<ObjectName> providerSet = null;
		
		// The trailing ",*" makes this a pattern query, so MBeans that have extra key properties
		// such as WebModule still match.
		String queryString = "oracle.j2ee.config:J2EEApplication=" + super.getAppTargetInstance().getProperty("appName")
				+ ",process=" + Util.getServerNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName()) + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig"
				+ ",wsconfigtype=WebServicePortConfig,*";
		
		jrfSet = super.queryNames(queryString);
		
		// If no ports are registered under the J2EEApplication key, the query is repeated with the
		// Application key instead.
		if (jrfSet.size() == 0) {
			queryString = "oracle.j2ee.config:Application=" + super.getAppTargetInstance().getProperty("appName")
					+ ",process=" + Util.getServerNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName()) + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig"
					+ ",wsconfigtype=WebServicePortConfig,*";
			
			jrfSet = super.queryNames(queryString);
		} 
		
		if (jrfSet.size() > 0) {
			totalSet.addAll(jrfSet);
		}

		// Provider ports are looked up only under the Application key, and are added to the result
		// regardless of what the earlier queries found.
		queryString = "oracle.j2ee.config:Application=" + super.getAppTargetInstance().getProperty("appName") + ",process="
				+ Util.getServerNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName()) + ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig" + ",wsconfigtype=ProviderPortConfig,*";
		
		providerSet= super.queryNames(queryString);

		if (providerSet.size() > 0) {
			totalSet.addAll(providerSet);
		}
		
		return totalSet;
	}

	/**
	 * Applications built by this class never report a JEE client.
	 */
	public boolean hasJeeClient() {
		return false;
	}
}
