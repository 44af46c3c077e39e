/*
 * Builds a one-port web service subtree for the single port config MBean whose name is passed to
 * the constructor. build() first creates the application node from the target's properties and
 * reads the JMX domain from the MBean name. It then resolves the port's MBean name through the SOA
 * lookup or the J2EE lookup, depending on that domain, and branches on the name's wsconfigtype
 * key. Each branch creates a WebService whose parent is the application, attaches one initialized
 * port, reads its policy subject resource pattern, loads either metrics and policy violations or
 * SOA policies, stores the service as the result and rolls up the port's data. The fields are
 * filled by build and read by the branch methods and getters, so build has to run before getPort
 * or getJmxDomain return anything.
 */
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

public class JBossJRFPortBuilder extends JRFPortBuilder
{
    /**
     * Port from the last build; it holds a ProviderPort when the resolved name's wsconfigtype is
     * ProviderPortConfig.
     */
    private Port m_port = null;
    /**
     * Domain of the parsed MBean name; while it stays null, build returns null.
     */
    private String m_jmxDomain = null;
    private String m_serverName = null;
    /**
     * Rebuilt on every build call; the web service points to it only through setParent.
     */
    private J2EEApp m_application = null;
    
    /**
	 * Builder for a single service port identified by its MBean name
	 * @param emasObject Target
	 * @param mbeanObjectName name of the port config MBean
	 * @throws Exception
	 */
	public JBossJRFPortBuilder(EMASObject emasObject, String mbeanObjectName) throws Exception
    {
        super(emasObject, mbeanObjectName);
    }

    /**
     * Builds the web service node holding the port, or returns null if the
     * port config MBean cannot be found.
     */
    @Override
    public WSMMTNode build()
    {
    	ObjectName objName = null;
        String wsConfigType = null;
        
        try
        {
        	// The target's appName property is used both as the node name and as its runtime name.
        	m_application = new J2EEApp(super.getAppTargetInstance().getProperty("appName"));
        	m_application.setDisplayName(super.getAppTargetInstance().getDisplayName());
        	m_application.setAppRuntimeName(super.getAppTargetInstance().getProperty("appName"));        	
        	
        	// Failures while reading the target or parsing the name are only logged at fine level,
        	// and the build goes on once the JMX domain is known.
        	objName = new ObjectName(super.getMbeanObjectName());

            // The domain is only set if reading the target and parsing the name both succeeded,
            // because any exception skips the rest of the try block.
            m_jmxDomain = objName.getDomain();
            m_serverName = super.getAppTargetInstance().getProperty("ServerNames");
        }
        catch(Exception e)
        {
            Util.getLogger().fine("Config object not found with name" + super.getMbeanObjectName(), e);
        }
        
        if(m_jmxDomain == null)
            return null;
        
        // Only the oracle.soa.config domain takes the SOA lookup; every other domain is treated as
        // J2EE, and the resolved name replaces the parsed one.
        if(m_jmxDomain.equals("oracle.soa.config"))
        	objName = getSOAMbeanObjectName();
        else
        	objName = getJ2EEMbeanObjectName();
        
        if(objName == null)
            return null;
        
        // ProviderPortConfig goes to the provider branch; any other value, including
        // WebServicePortConfig, goes to buildJRF.
        wsConfigType = objName.getKeyProperty("wsconfigtype");
        
        if(wsConfigType.equals("ProviderPortConfig"))
            return buildJRFProvider(objName);
        else
            return buildJRF(objName);
     }
    
    /**
     * @param objName web service port config MBean name
     */
    private WSMMTNode buildJRF(ObjectName objName)
    {
        String operName = null;
        ObjectName operObjNames[] = null;
        Operation operation = null;
        ObjectName webServiceConfigObject = null; 
        WebServiceConfig wsConfig = null;
        WebService ws = null;
        String portName = null;
        PortConfig config = null;
        String wsName = null;
        
        // A port whose owning service config MBean cannot be found produces no node at all.
        webServiceConfigObject = findWebServiceConfig(objName);
        if (webServiceConfigObject == null)
        {
            return null;
        }
        
        wsConfig = new WebServiceConfig(super.getMBeanServerConnection(), webServiceConfigObject);
        wsName = webServiceConfigObject.getKeyProperty("name");
        ws = new WebService(wsName,wsConfig);
        ws.setParent(m_application);
        
        portName = objName.getKeyProperty("name");
        
        config = new PortConfig(getMBeanServerConnection(), objName);
        m_port = new Port(portName, config);
 
        // The config is initialized before the port is used for metrics, policies and rollup
        // below.
        m_port.initConfig();
        
        try
        {
            // The pattern is read straight from the target's MAS connection; on failure it is only
            // logged, the pattern stays unset and the build goes on.
            String sbjRscPattern = (String)getEMASObject().getMasConn().getAttribute(objName, "PolicySubjectResourcePattern");
            m_port.setSubjectResourcePattern(sbjRscPattern);
        }
        catch(Exception exp)
        {
            Util.getLogger().warning("Failed to access subject resource pattern", exp);
        }
        ws.addChild(m_port);
        
        // One Operation child is added per child config MBean of the port, named by that MBean's
        // name key.
        operObjNames = config.getChildConfigMBean();
        for(int k=0; k< operObjNames.length; k++)
        {
            operName = operObjNames[k].getKeyProperty("name");
            OperationConfig operConfig = new OperationConfig(getMBeanServerConnection(), operObjNames[k]);
            operation = new Operation(operName, operConfig);
       	    m_port.addChild(operation);
       	}
        
        // Operation metrics and the total fault count are loaded only for non-SOA domains.
        if(!m_jmxDomain.equals("oracle.soa.config"))
        {
            /**
             * Load metrics for the port Mbean
             */
            loadOperationMetricData(super.getEMASObject(), m_application, m_port, m_jmxDomain); 
            loadPortTotalFaultCount(super.getEMASObject() , m_port);
        }

        // SOA ports get their policies from the MBean name, and all other ports get OWSM policy
        // violations instead.
        if(m_jmxDomain.equals("oracle.soa.config"))
            loadPoliciesForSOA(super.getEMASObject(), m_port, objName);
        else
            loadOWSMPolicyViolations(super.getEMASObject(), m_port );
        
        // Storing the service as the result is what getWebService later reads back.
        setResult(ws);
        rollupData(m_port);
       
        return ws;
    }

    /**
     * @param objName provider port config MBean name
     */
    private WSMMTNode buildJRFProvider(ObjectName objName)
    {
        String wsName = null;
        WebService ws = null;
        String portName = null;
        String location = null;
        String owner = null;
        ProviderPortConfig config = null;
        
        // The provider service name comes directly from the port name's
        // WebServicesConfig.ProviderConfig key, so no service config lookup is done and no
        // operation children are added.
        wsName = objName.getKeyProperty("WebServicesConfig.ProviderConfig");
        ws = new WebService(wsName);
        ws.setParent(m_application);
        
        portName = objName.getKeyProperty("name");
        owner = objName.getKeyProperty("Application");
        location = objName.getKeyProperty("Location");
        
        config = new ProviderPortConfig(super.getMBeanServerConnection(), objName);
        m_port = new ProviderPort(portName, config);
        
        m_port.initConfig();
        
        try
        {
            String sbjRscPattern = (String)getEMASObject().getMasConn().getAttribute(objName, "PolicySubjectResourcePattern");
            m_port.setSubjectResourcePattern(sbjRscPattern);
        }
        catch(Exception exp)
        {
            Util.getLogger().warning("Failed to access subject resource pattern", exp);
        }
        
        ws.addChild(m_port);
        
        
        if(!m_jmxDomain.equals("oracle.soa.config"))
        {
            /**
             * Load metrics for the port Mbean
             */
            loadOperationMetricData(super.getEMASObject(), m_application, m_port, m_jmxDomain);
            loadPortTotalFaultCount(super.getEMASObject(), m_port);
        }
       
        if(m_jmxDomain.equals("oracle.soa.config"))
            loadPoliciesForSOA(super.getEMASObject(), m_port, objName);
        else
            loadOWSMPolicyViolations(super.getEMASObject(), m_port );
        
        setResult(ws);
        rollupData(m_port);
       
        return ws;
    }


    @Override
    public Port getPort()
    {
        return m_port;
    }

    @Override
    public WebService getWebService()
    {
        // The cast holds after a successful build, because both branches pass a WebService to
        // setResult.
        return (WebService)super.getResult();
    }
    
    /**
     * Looks up the web service config MBean that the given port belongs to.
     * @param objName port config MBean name
     */
    private ObjectName findWebServiceConfig(ObjectName objName )
    {
    	String serviceName = null;
        String moduleName = null;
        String compositeName = null;
        String domainName = objName.getDomain();
        String appName = null;

        String queryString = null;

        if(domainName.equals("oracle.soa.config"))
        {
            // For SCAComposite=C and SCAComposite.SCAService=S the query becomes
            // oracle.soa.config:name=S,SCAComposite=C,j2eeType=SCAComposite.SCAService,Application=soa-infra,wsconfigtype=WebServiceConfig,*;
            // the trailing * lets any further keys match.
            compositeName = objName.getKeyProperty("SCAComposite");
            serviceName = objName.getKeyProperty("SCAComposite.SCAService");
            queryString = "oracle.soa.config:name=" + serviceName + ",SCAComposite=" + compositeName + 
                         ",j2eeType=SCAComposite.SCAService,Application=soa-infra,wsconfigtype=WebServiceConfig,*";
    
            return Util.getObjectName(super.getMBeanServerConnection(), queryString);
        }
        
        // The service, application and web module keys are copied from the port name. For example,
        // Svc, App and Web give
        // oracle.j2ee.config:name=Svc,J2EEApplication=App,WebModule=Web,type=WebServicesConfig.WebServiceConfig,wsconfigtype=WebServiceConfig,*,
        // which is resolved to one ObjectName, or to null, which buildJRF checks for.
        serviceName = objName.getKeyProperty("WebServicesConfig.WebServiceConfig");
        appName = objName.getKeyProperty("J2EEApplication");
        moduleName = objName.getKeyProperty("WebModule");

        return Util.getObjectName(super.getMBeanServerConnection(), "oracle.j2ee.config:name="+serviceName+",J2EEApplication="+appName +
                     ",WebModule=" + moduleName + ",type=WebServicesConfig.WebServiceConfig,wsconfigtype=WebServiceConfig,*");
    }
    
    @Override
    public String getJmxDomain()
    {
        return m_jmxDomain;
    }
}
