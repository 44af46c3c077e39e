/*
 * Builds a list of web service endpoint rows for a page region and picks the data source from the
 * model's target type. initializeData resets the list. For a weblogic_domain target it reads ports
 * through DomainHomePageIntg, and for a j2ee_application_domain target through
 * DomainAppHomePageIntg; any other type leaves the list empty. Both readers turn each port map
 * into a WSEndpointInfo, choose an icon from its test flag, add a localized description and append
 * the row to the shared m_endpoints list. getEndpoints hands out that list, which is filled only
 * after initializeData has run.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.intg.DomainAppHomePageIntg;
import oracle.sysman.emas.model.wsmmt.intg.DomainHomePageIntg;
import oracle.sysman.emas.model.wsmmt.intg.IDomainHomePageIntg;
import oracle.sysman.emas.rsc.deployment.DeploymentMsg;

public class WebServiceEndpointRegionModel extends EMASObject {

    public static final String BEAN_NAME 
                      = "pageFlowScope.emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel";

	/**
	 * Null until the first initialization. Each later initialization replaces it with a new list,
	 * so a list obtained earlier from getEndpoints keeps the old rows.
	 */
	private List<WSEndpointInfo> m_endpoints;
	
	@Override
	public void initializeData() {
		
		// The parent initialization runs before any inherited accessor below is used.
		super.initializeData();    
		
		m_endpoints = new ArrayList<WSEndpointInfo>();
		
		// Try to initialize domain level web services
        if ("weblogic_domain".equals(getTargetType())) {
        	initDomainWebServices();    	
        }
		
        // Try to initialize application level web services
        if (this != null && getTargetType() != null &&
            getTargetType().equals("j2ee_application_domain")) {
        	initDomainAppWebServices();        	
        }

	}
	
	/**
	 * Returns the field itself, not a copy, so callers see rows added later.
	 */
	public List<WSEndpointInfo> getEndpoints() {
		return m_endpoints;
	}
	
	/**
	 * Reads application-level ports for the target and appends one row per port. When the
	 * integration reports fewer than one web service, the port query is skipped and nothing is
	 * added.
	 */
	private void initDomainAppWebServices() {
               
		IDomainHomePageIntg intg = new DomainAppHomePageIntg(getTargetName(), 
                                                             getTargetType(), 
                                                             getMasConn());

		int count = intg.getWebServicesCount();

		if (count < 1)
			return;
		List<Hashtable<String, Object>> list = intg.getWebServicePorts();
		Hashtable<String, Object> port = null;
		String  descrTxt = null;
	
		// The loop follows the size of the returned port list, not the count checked above.
		for(int i = 0; i < list.size(); i++) {
           port = list.get(i);
		        
			// Each port map must hold a Boolean under TestEnabled, or the unboxing below fails.
			// The other values may be null and are stored as they are.
			Boolean testEnabled = (Boolean) port.get("TestEnabled");
			String portName = (String) port.get("PortName");
			String serviceName = (String) port.get("ServiceName");
			String wsdlURL = (String) port.get("WsdlURL");
			String appDisplayName = (String) port.get("AppName");
			String serverName = (String) port.get("ServerName");
			String serverTargetName = (String) port.get("ServerTargetName");
			String serverTargetType = (String) port.get("ServerTargetType");
			String targetName = (String) port.get("TargetName");
			String targetType = (String) port.get("TargetType");
			String wsType = (String) port.get("WSType");
			String mbeanName = (String) port.get("MbeanName");

			boolean tstEnabled = testEnabled.booleanValue();
        
	       WSEndpointInfo endpoint = new WSEndpointInfo();
	       endpoint.setServiceName(serviceName);
	       endpoint.setAppName(appDisplayName);
	       endpoint.setPort(portName);
	       endpoint.setTestUrl(wsdlURL);
	       endpoint.setTestEnabled(tstEnabled);
	       endpoint.setServerName(serverName);
	       endpoint.setTargetName(targetName);
	       endpoint.setTargetType(targetType);
	       endpoint.setWsType(wsType);
	       endpoint.setMbeanName(mbeanName);
	       endpoint.setServerTargetType(serverTargetType);
	       endpoint.setServerTargetName(serverTargetName);
           
	       // The enabled or disabled details image is chosen from the same flag that is stored on
	       // the row, so icon and flag always agree.
	       if (tstEnabled) {
	          endpoint.setTestIconName("/images/details_ena.png");
	       } else {
	          endpoint.setTestIconName("/images/details_dis.png");
	       }
           // The bundle is fetched once per port with the model's locale. TEST_DESCR is formatted
           // with the service name as argument {0}; a pattern such as "Test {0}" with service Echo
           // would yield "Test Echo".
           ResourceBundle depBundle 
                            = ResourceBundle.getBundle(DeploymentMsg.class.getName(),
                                                   getLocale());

           descrTxt = MessageFormat.format(depBundle.getString("TEST_DESCR"), serviceName);
           endpoint.setTestButtonDescr(descrTxt);
           m_endpoints.add(endpoint);
		}
	}
	
	/**
	 * Domain-level counterpart of initDomainAppWebServices. It maps each port to a row in the same
	 * way, but the ports come from DomainHomePageIntg, so a change to the row mapping has to be
	 * made in both methods.
	 */
	private void initDomainWebServices() {
               
		IDomainHomePageIntg intg = new DomainHomePageIntg(getTargetName(), 
                                                          getTargetType(), 
                                                          getMasConn());

		int count = intg.getWebServicesCount();

		if (count < 1)
			return;
		List<Hashtable<String, Object>> list = intg.getWebServicePorts();
		Hashtable<String, Object> port = null;
		String  descrTxt = null;
	
		for(int i = 0; i < list.size(); i++) {
           port = list.get(i);
		        
			Boolean testEnabled = (Boolean) port.get("TestEnabled");
			String portName = (String) port.get("PortName");
			String serviceName = (String) port.get("ServiceName");
			String wsdlURL = (String) port.get("WsdlURL");
			String appDisplayName = (String) port.get("AppName");
			String serverName = (String) port.get("ServerName");
			String serverTargetName = (String) port.get("ServerTargetName");
			String serverTargetType = (String) port.get("ServerTargetType");
			String targetName = (String) port.get("TargetName");
			String targetType = (String) port.get("TargetType");
			String wsType = (String) port.get("WSType");
			String mbeanName = (String) port.get("MbeanName");

			boolean tstEnabled = testEnabled.booleanValue();
        
	       WSEndpointInfo endpoint = new WSEndpointInfo();
	       endpoint.setServiceName(serviceName);
	       endpoint.setAppName(appDisplayName);
	       endpoint.setPort(portName);
	       endpoint.setTestUrl(wsdlURL);
	       endpoint.setTestEnabled(tstEnabled);
	       endpoint.setServerName(serverName);
	       endpoint.setTargetName(targetName);
	       endpoint.setTargetType(targetType);
	       endpoint.setWsType(wsType);
	       endpoint.setMbeanName(mbeanName);
	       endpoint.setServerTargetType(serverTargetType);
	       endpoint.setServerTargetName(serverTargetName);
           
	       if (tstEnabled) {
	          endpoint.setTestIconName("/images/details_ena.png");
	       } else {
	          endpoint.setTestIconName("/images/details_dis.png");
	       }
           ResourceBundle depBundle 
                            = ResourceBundle.getBundle(DeploymentMsg.class.getName(),
                                                   getLocale());

           descrTxt = MessageFormat.format(depBundle.getString("TEST_DESCR"), serviceName);
           endpoint.setTestButtonDescr(descrTxt);
           m_endpoints.add(endpoint);
		}
	}	
		
    
    /**
     * Holds one endpoint port for display. As a non-static inner class, each instance is bound to
     * the enclosing model, and the package-private constructor limits creation to this package.
     */
    public class WSEndpointInfo {
    	
    	private String m_serverTargetType; //server tgt type
    	private String m_serverTargetName; //server tgt name
    	private String m_moduleName; // web module or ejb
    	private String m_serviceName;
    	private String m_port;
    	private String m_testUrl;
    	/**
    	 * Starts as true until setTestEnabled is called; both readers above set it from the port
    	 * map for every row.
    	 */
    	private boolean m_testEnabled = true;
    	/**
    	 * Image path chosen from the test flag, either the enabled or the disabled details icon.
    	 */
    	private String m_testIconName;
    	private String m_testButtonDescr;
    	
    	private String m_serverName = null;
    	private String m_appName = null;
    	private String m_targetName = null;
    	private String m_targetType = null;
    	private String m_wsType = null;
    	private String m_mbeanName = null;

    	
    	WSEndpointInfo() {
    		
    	}

    	public void setModuleName(String moduleName) {
    		m_moduleName = moduleName;
    	}
    	
		public String getModuleName() {
			return m_moduleName;
		}

		public String getServiceName() {
			return m_serviceName;
		}

		public String getPort() {
			return m_port;
		}

		public String getTestUrl() {
			return m_testUrl;
		}

		public String getTestIconName() {
			return m_testIconName;
		}

		public void setServiceName(String m_serviceName) {
			this.m_serviceName = m_serviceName;
		}

		public void setPort(String m_port) {
			this.m_port = m_port;
		}

		public void setTestUrl(String m_testUrl) {
			this.m_testUrl = m_testUrl;
		}

		public void setTestEnabled(boolean m_testEnabled) {
			this.m_testEnabled = m_testEnabled;
		}

		public boolean isTestEnabled() {
			return m_testEnabled;
		}

		public void setTestIconName(String testIconName) {
			m_testIconName = testIconName;
		}

		public void setTestButtonDescr(String m_testButtonDescr) {
			this.m_testButtonDescr = m_testButtonDescr;
		}

		public String getTestButtonDescr() {
			return m_testButtonDescr;
		}
		
		public void setServerName(String serverName) {
			m_serverName = serverName;
		}
		
		public String getServerName() {
			return m_serverName;
		}

		public void setAppName(String appName) {
			m_appName = appName;
		}

		public String getAppName() {
			return m_appName;
		}	
		
		public void setTargetName(String targetName) {
			m_targetName = targetName;
		}
		
		public String getTargetName() {
			return m_targetName;
		}
		
		public void setTargetType(String targetType) {
			m_targetType = targetType;
		}
		
		public String getTargetType() {
			return m_targetType;
		}

		public void setWsType(String wsType) {
			m_wsType = wsType;
		}
		
		public String getWsType() {
			return m_wsType;
		}	
		
		public void setMbeanName(String name) {
			m_mbeanName = name;
		}
		
		public String getMbeanName() {
			return m_mbeanName;
		}

		public void setServerTargetType(String type) {
			m_serverTargetType = type;
		}
		
		public String getServerTargetType () {
		    return m_serverTargetType;
	    }
	    
		public void setServerTargetName(String name) {
			m_serverTargetName = name;
		}
		
		public String getServerTargetName() {
			return m_serverTargetName;
		}

    }
}
