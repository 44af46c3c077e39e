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

/**
 * Builds the application summary tree for a JBoss application target from its JRF port config
 * MBeans. Ports are grouped under one web service node per service name.
 */
public class JBossAppSummaryBuilder extends J2EEAppWebServicesSummaryBuilder
{
    /**
     * @param emasObject
     */
    public JBossAppSummaryBuilder(EMASObject emasObject)
    {
        super(emasObject);
    }

    /**
     * Builds the application node with its web services, or returns null if
     * no application could be built.
     */
    @Override
    public WSMMTNode build()
    {
        J2EEApp application = null;
        
        // Build the tree under the current application target
        if(super.getAppTargetInstance() != null)
        {
            application = buildApplication();
        }
        
        if(application != null)
        {
        	// The result is set only when an application node was built, so a failed build leaves
        	// no result.
        	setResult(application);
        	return application;
        }        
        
        return null;
    }

    /**
     * To build the application node with its web services and load their data.
     * @return - Node of type J2EEApp, or null if loading the data fails
     * @throws EMSystemException
     */
    private J2EEApp buildApplication() throws EMSystemException
    {
        J2EEApp appNode = null;
        
        appNode = buildAppNode();
        try 
        {
            if(appNode != null)
            {
              // These loads run only after the whole tree exists. An exception from any of them
              // discards the node and returns null, not a partly loaded tree.
              loadJRFPortMetricData(appNode);
              loadJRFPortStartTime(appNode);
              loadOWSMPolicyViolation(appNode);
              rollupJRFData(appNode);
            }
            
            return appNode;
        }
        catch(Exception e)
        {
            Util.getLogger().severe("EM-00301");
            Util.getLogger().severe(e.toString());
        }
        return null;
    }

    /**
     * To build the application node with its web services and ports.
     * @return - Node of type J2EEApp
     */
    private J2EEApp buildAppNode()
    {
        J2EEApp appNode = null;
        ObjectName[] nameArray = new ObjectName[0];
        Set<ObjectName> s = null;
        String name = null;
        String webserviceName = null;
        WSMMTNode ws = null;
        WSMMTNode port = null;
        String wsConfigType = null;
        try
        {
            // Any Throwable from the MBean queries ends the build here with null. An empty set
            // still gives an application node, just one with no web services.
            s = getWebSphereJRFPorts();
        }
        catch(Throwable t)
        {
            Util.getLogger().severe(t.toString());
            return null;
        }
        
        nameArray = s.toArray( (new ObjectName[0]) );
        appNode = new J2EEApp(super.getAppTargetInstance().getProperty("appName"));
        appNode.setDisplayName(super.getAppTargetInstance().getDisplayName());
        appNode.setAppRuntimeName(super.getAppTargetInstance().getProperty("appName"));
        appNode.setIsWebLogicWS(false);  // not a WebLogic web service
        
        // Identify port and create WS and port nodes accordingly
        for(int i=0; i < nameArray.length; i++)
        {
        	name = nameArray[i].getKeyProperty("name");
        	webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.WebServiceConfig");
            // Provider ports carry their service name under the ProviderConfig key instead. A port
            // that has neither key gets no node.
            if(webserviceName == null)
                webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.ProviderConfig");

            // get the wsconfigtype, so that we can differentiate between
            // WebServicePortConfig and ProviderPortConfig
            wsConfigType = nameArray[i].getKeyProperty("wsconfigtype");
        	if(webserviceName != null)
            {
                // create WS node
 		        ws = appNode.getChildByName(webserviceName);
                // Several ports of one service share a single web service node, keeping one child
                // per service name.
                if(ws == null)
                {
                	WebService lclWebservice = new WebService(webserviceName);
                	ws = lclWebservice;
                	appNode.addChild(ws);
                }

                // creating sub node based on the config type
                if(wsConfigType.equals("WebServicePortConfig"))
                {
                    port = new Port(name, new PortConfig(super.getMBeanServerConnection(), nameArray[i]));
   		        ((Port)port).initConfig();
   		        ((WebService)ws).setWsdl(((Port)port).getEndpointAddress() + WSDL_SUFIX);
                }
                else if(wsConfigType.equals("ProviderPortConfig"))
                {
                    port = new ProviderPort(name, new ProviderPortConfig(super.getMBeanServerConnection(), nameArray[i]));
                    ((ProviderPort)port).initConfig();
                    ((WebService)ws).setWsdl(((ProviderPort)port).getEndpointAddress() + WSDL_SUFIX);
                }
                ws.addChild(port);
        	}
        }

        return appNode;
    }

    /**
     * To get the set of JRF web service ports and provider ports available in
     * the selected application.
     *  
     * @return set of the port config MBean names
     */
    private Set<ObjectName> getWebSphereJRFPorts()
    {
        // The TreeSet merges both query results without duplicates, in ObjectName sort order.
        Set<ObjectName> totalSet = new TreeSet();
        Set<ObjectName> jrfSet = null;
        Set<ObjectName> providerSet = null;
        
        // get the web service port configMBean infos
        String queryString = "oracle.j2ee.config:J2EEApplication="+ super.getAppTargetInstance().getProperty("appName")+",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";

    	// getting all the WebService ports under the selected Application 
        jrfSet = super.queryNames(queryString);
        if(jrfSet.size() > 0)
            totalSet.addAll(jrfSet);
        
        // get the provider port configMBean infos
        queryString = "oracle.j2ee.config:J2EEApplication="+ super.getAppTargetInstance().getProperty("appName")+",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig,*";
        
        // getting all the provider ports under the selected Application 
        providerSet = super.queryNames(queryString);
        if(providerSet.size() > 0)
            totalSet.addAll(providerSet);
        
        return totalSet;
    }


    public boolean hasJeeClient()
    {
        // JBoss applications are built without a JEE client side.
        return false;
    }

}
