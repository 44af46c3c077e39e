/*
 * Builds the client side of a Java EE application target: an application node holding a service
 * reference node, which holds one port info node for a web service client MBean, and then attaches
 * that port's security policies. The constructor looks up the target instance. build creates the
 * tree through buildAppNode only when that lookup succeeded, records it as the result, and parses
 * the client MBean name. If the port config reports OWSM attachable and a port info was created,
 * build copies each policy reference into a Policy on that port info. m_portInfo carries the port
 * info from buildAppNode to buildPolicies and getPortInfo.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.InvalidKeyException;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class JEEClientPortInfoBuilder extends AbstractBuilder
{
    /**
     * Module type labels handed to ServiceRef; EJB takes priority when both module keys are
     * present.
     */
    private static String TYPE_WEB_MODULE = "WEB";
    private static String TYPE_EJB_MODULE = "EJB";
    /**
     * Null when the target lookup failed, in which case build skips the whole tree.
     */
    private TargetInstance m_inst = null;
    /**
     * Set only by the two-argument constructor; when it is null, build returns the application
     * without loading policies.
     */
    private String         m_mbeanName = null;
    private WLPortInfo     m_portInfo = null; 
    private WLPort         m_port = null;

    /**
     * Constructor for building this POJO
     * @param emasObject
     */
    public JEEClientPortInfoBuilder(EMASObject emasObject)
    {
        super(emasObject);
        
        try
        {
            // Only TargetNotFoundException is caught here; any other exception from the lookup
            // leaves the constructor.
            m_inst = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),  emasObject.getTargetType());
        }
        catch (TargetNotFoundException e)
        {
            m_inst = null;
        }
    }

    /**
     *  Another Constructor of this class
     *  
     * @param emasObject
     * @param clientMbeanName
     */
    public JEEClientPortInfoBuilder(EMASObject emasObject, String clientMbeanName)
    {
        this(emasObject);
        m_mbeanName = clientMbeanName;
    }

    @Override
    public WSMMTNode build()
    {
        J2EEApp application = null;
        ObjectName objName = null;
        
        // Build the tree under the current application target
        if(m_inst != null)
        {
            application = buildAppNode();
        }
    
        if(application != null)
        {
            setResult(application);
        }
        
        try
        {
            if(m_mbeanName == null)
                return application;
            
            // A malformed name makes build return null, although the application may already have
            // been stored as the result above.
            objName = new ObjectName(m_mbeanName);
        }
        catch(MalformedObjectNameException e)
        {
            Util.getLogger().fine("Config object not found with name" + m_mbeanName, e);
            return null;
        }
        
        // Policies are built only when the config is OWSM attachable and buildAppNode got as far
        // as creating a port info; otherwise the application is returned unchanged.
        WLPortConfig config = new WLPortConfig(getEMASObject().getMasConn(), objName);
        
        // handle this only if it is OWSM attachable
        if(config.getIsOwsmAttachable() && m_portInfo != null)
            buildPolicies(m_portInfo, config); 
        
        return application;
    }

    
    /**
     * @param portInfo
     * @param config
     */
    private void buildPolicies(WLPortInfo portInfo, WLPortConfig config)
    {
        Policy policy = null;
        TabularData policyRefs = null;
        
        try
        {
            // Any Throwable while reading the references is logged, and no policies are added.
            policyRefs = config.getWLPolicyReferences();
        }
        catch (Throwable e)
        {
            Util.getLogger().severe(this.getClass().getName(), e);
            return;
        }
        
        // Each row is a composite with policyReferenceURI, category, enabled and configOverrides
        // items.
        Iterator itr = policyRefs.values().iterator();
        CompositeDataSupport cDataSupport = null;
        
        while(itr.hasNext())
        {
            cDataSupport = (CompositeDataSupport)itr.next();
            String policyName = null;
            String category = null;
            String status = null;
            TabularDataSupport overrideData = null;
            // A new map for each policy keeps overrides from carrying over between policies.
            Map<String, String> overridenProperties = new HashMap<String,String>();

            try
            {
                policyName = (String)cDataSupport.get("policyReferenceURI");
                category = (String)cDataSupport.get("category");
                status = (String)cDataSupport.get("enabled");
                overrideData = (TabularDataSupport)cDataSupport.get("configOverrides");
            }
            catch (InvalidKeyException e)
            {
                // A row with a missing item aborts the build, but the policies already added to
                // the port info stay there.
                throw new RuntimeException("Composite object is not of the expected type");
            }
            
            // only security policies are supported
            if(!category.contains("security"))
            {
                throw new RuntimeException("Unsupported policy category for WLS JWS Web Services");
            }
            
            // Any category that contains security, such as security/authentication, is stored
            // simply as security; every other category has already thrown above.
            category = "security";
            
            if(overrideData != null)
            {
                CompositeDataSupport cData = null;
                
                try
                {
                    Iterator overrideItr = overrideData.values().iterator();
    
                    while(overrideItr.hasNext())
                    {
                        cData = (CompositeDataSupport)overrideItr.next();
                        
                        // Each override row gives a key and a value, and a repeated key keeps the
                        // last value. An exception stops the rest of the rows silently but keeps
                        // those already read.
                        String key = (String)cData.get("key");
                        String value = (String)cData.get("value");
                        overridenProperties.put(key, value);
                    }
                }
                catch(Exception exp)
                {
                    // overrides that cannot be read are skipped
                }
            }
            policy = new Policy(policyName);
            
            policy.setCategory(category);
            // Only the exact string enabled gives true; a value such as disabled, or any other
            // text, gives false.
            policy.setRefEnabled(Boolean.parseBoolean(status.equals("enabled") ? "true" : "false"));
            // The policy is linked back to its port info and added in the order the tabular data
            // iterates.
            policy.setPolicyContainer(portInfo);
            policy.setCurrentOverridenProperties(overridenProperties);
            portInfo.addPolicy(policy);
        }
    }


    /**
     * To build the Weblogic application with client under the application node.
     * 
     */
    private J2EEApp buildAppNode()
    {
        J2EEApp appNode = null;
        ObjectName objName = null;
        String name = null;
        String serviceRefName = null;
        WSMMTNode serviceref = null;
        WLPortInfo portInfo = null;
        
        
        String ejbModuleName = null;
        String webModuleNAme = null;
        String moduleName = null;
        String moduleType = null;
        
        // Target name and type are used both for the runtime name and for resolving the client
        // MBean name.
        String targetName = super.getEMASObject().getTargetName();
        String targetType = super.getEMASObject().getTargetType();
        
        appNode = new J2EEApp(m_inst.getProperty("appName"));
        appNode.setDisplayName(m_inst.getDisplayName());
        appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(targetType, targetName));
        
        try
        {
            // If resolving fails or finds nothing, the bare application node is returned, so
            // m_portInfo stays null and build skips the policies.
            objName = Util.getObjectName(super.getEMASObject().getMasConn(), m_mbeanName, targetName, targetType);
        }
        catch(Throwable t)
        {
            Util.getLogger().severe(t.toString());
            return appNode;
        }
        if(objName == null)
        {
            return appNode;
        }
        ejbModuleName = null;
        webModuleNAme = null;
        moduleName = null;
        moduleType = null;
        // The Name key names the port info, and the WseeClientConfigurationRuntime key names the
        // service reference; without the latter nothing is added under the application.
        name = objName.getKeyProperty("Name");
        serviceRefName = objName.getKeyProperty("WseeClientConfigurationRuntime");
        
        if(serviceRefName == null)
        {
            return appNode;
        }
        appNode.setServerName(objName.getKeyProperty("ServerRuntime"));
        
        // find and retrive the module name and type from the portInfo Mbean properties 
        // so that relation between ServiceRef and its corresponding EJB or Web modules can
        // be established properly.
        ejbModuleName = objName.getKeyProperty("EJBComponentRuntime");
        webModuleNAme = objName.getKeyProperty("WebAppComponentRuntime");
        
        // If neither module key is non-empty, ServiceRef receives null for both module name and
        // type.
        if((ejbModuleName != null) && (ejbModuleName.length() >0))
        {
            moduleName = ejbModuleName;
            moduleType = TYPE_EJB_MODULE;
        }
        else if((webModuleNAme != null) && (webModuleNAme.length() > 0))
        {
            moduleName = webModuleNAme;
            moduleType = TYPE_WEB_MODULE;
        }

        // create the service reference node if it is not already there
        serviceref = appNode.getChildByName(serviceRefName);
        // The lookup by name reuses an existing ServiceRef instead of adding a second one with the
        // same name.
        if(serviceref == null)
        {
            serviceref = new ServiceRef(serviceRefName, moduleType, moduleName);
    	    appNode.addChild(serviceref);
        }
        
        // create the port info
        PortInfoConfig config = new PortInfoConfig(super.getEMASObject().getMasConn(), objName);
        // Stored in the field so that build can attach policies to it and getPortInfo can return
        // it.
        m_portInfo = new WLPortInfo(name, super.getEMASObject(), config);
        
        serviceref.addChild(m_portInfo);
        
        return appNode;
    }
    
    /**
     * Null until buildAppNode reaches port info creation.
     */
    public WLPortInfo getPortInfo()
    {
        return m_portInfo;
    }
    
    public WLPort getPort()
    {
        return m_port;
    }
    
}
