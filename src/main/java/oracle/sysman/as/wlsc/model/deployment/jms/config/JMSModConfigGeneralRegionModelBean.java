/*
 * Backs the general configuration region of a JMS module inside a deployment. It builds and caches
 * a JMSOverviewBean that holds the module's source path and one row per JMS resource in the
 * module's JMS descriptor, and serves those rows as the region's table. The static
 * getJMSResourceList walks the fixed resource kinds from ResourceProps and reads each kind's MBean
 * array from the descriptor. For kinds flagged as sub-deployable, it resolves their targets
 * through getDestinationTargets. The application-level region bean uses the same static builder
 * with a handle that may not be a ModuleHandle. initializeData drops the cache so the next read
 * rebuilds it.
 */
package oracle.sysman.as.wlsc.model.deployment.jms.config;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.DeploymentPlanForm;
import oracle.sysman.as.wlsc.model.cvo.deployment.jms.JMSOverviewBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.jms.JMSResourcesBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentConfigHelper;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>Description: Model bean for JMSModOverviewRegion</p>
 */
public class JMSModConfigGeneralRegionModelBean extends BaseTableTxModelBean

{
    private static final Logger LOG = Logger.getLogger(JMSModConfigGeneralRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
    public static final String BEAN_NAME = "as_wlsc_jmsModConfigGeneralRegionModelBean";
    /**
     * Cached overview, where null means it must be rebuilt. getJmsOverviewBean fills it and
     * initializeData clears it.
     */
    private JMSOverviewBean _jmsOverviewBean = null;
    /**
     * Created from the model context and the target name and type on first use. initializeData
     * does not reset it.
     */
    private DeploymentConfigHelper _helper = null;
    
    public void doFetch(Handle handle, DeploymentPlanForm dpForm) throws Exception
    {
    
    
        
    }


    @Override
    public void initializeData() {
       try {

           super.initializeData();
           // Forces the next getJmsOverviewBean or initializeTableData call to rebuild from the
           // MBeans. If super.initializeData throws, this line is skipped.
           _jmsOverviewBean = null;

       } catch (Exception e) {
           if(LOG.isLoggable(Level.SEVERE)) {
               LOG.severe(e.getMessage(), e);
           }
       }

    }
    
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        // Overview page uses similar code to get data that is used be generic table.
        // So we can delegate functionality to Overview page bean.
        return getJmsOverviewBean().getResourceList();
    }

    public JMSOverviewBean getJmsOverviewBean() throws Exception {

        if (_jmsOverviewBean == null) {
            // The handle must be a ModuleHandle, or this cast throws ClassCastException. The next
            // line reads the same handle as a JMXHandle for the MBean lookup.
            ModuleHandle handle = (ModuleHandle)getJMXHandle();
            JMXHandle jmxHandle = (JMXHandle)getJMXHandle();
            WLSModelContext modelContext = getWLSModelContext();
            WLSMBeanWrapper[] appDescMBeans = null;
            WLSMBeanWrapper compDescBean = null;
            WLSMBeanWrapper appDepConfigMBean = null;
            WLSMBeanWrapper appDeploymentMBean = null;
            DeploymentConfigHelper helper = getDeploymentConfigHelper();
            _jmsOverviewBean = new JMSOverviewBean();
            _jmsOverviewBean.setName(handle.getDisplayName());
            appDepConfigMBean = helper.loadDomainConfiguration();
            appDeploymentMBean = JMXMBeanUtils.getMBean(modelContext, jmxHandle);                    
            // When the deployment MBean is missing, the caller still gets a bean that carries only
            // the name. The cache is cleared so the next call retries the lookup instead of
            // keeping the partial result.
            if(appDeploymentMBean == null){
                JMSOverviewBean partialBean = _jmsOverviewBean;
                _jmsOverviewBean = null;
                return partialBean;
            }
            // Only the source path is copied here; deployment order and principal name are not
            // read, unlike in the application region.
            _jmsOverviewBean.setPath(appDeploymentMBean.getAttributeString("SourcePath"));
            appDescMBeans = helper.getDescriptors(appDepConfigMBean);
            // With no descriptors, or no JMS descriptor among them, the resource list stays unset.
            if(appDescMBeans != null && appDescMBeans.length > 0){
                compDescBean = helper.getJMSDescriptor(appDescMBeans);                
                if(compDescBean != null){
                    _jmsOverviewBean.setResourceList(getJMSResourceList(compDescBean, handle, appDeploymentMBean));
                }
            }

        }

        return _jmsOverviewBean;
    }
    
    private DeploymentConfigHelper getDeploymentConfigHelper(){
    
        if(_helper == null){
            
            _helper = new DeploymentConfigHelper(getWLSModelContext(),getTargetName(), getTargetType());
            
        }
        
        return _helper;
        
    }

       
    /**
     * Returns rows grouped by resource kind in getResourcePropsList order, and within each kind in
     * the descriptor's array order. Null arrays and null entries are skipped, so an empty
     * descriptor yields an empty list rather than null. Example: two Queues and one Quota give the
     * rows Queue, Queue, Quota, and only the queues get targets.
     */
    public static List<ConsoleValueObject> getJMSResourceList(WLSMBeanWrapper compDescBean, JMXHandle handle, WLSMBeanWrapper appDeploymentMBean) throws Exception 
    {
        String moduleUri = null;
    	ModuleHandle moduleHandle = null;
    	// For a plain JMXHandle, moduleUri stays null. getDestinationTargets then searches the
    	// application deployment directly, and each row's DeploymentDescriptorHandle gets a null
    	// module URI.
    	if(handle instanceof ModuleHandle){
    		moduleHandle = (ModuleHandle)handle;
    		moduleUri = moduleHandle.getModuleUri();
    	}
        WLSMBeanWrapper[] wlsJmsResources;
        List<ConsoleValueObject> resourceList = new ArrayList<ConsoleValueObject>();
        JMSResourcesBean jmsResourceBean = null;
        List<ResourceProps> resourceConfigList = ResourceProps.getResourcePropsList();
        for(ResourceProps resourceProps:resourceConfigList)
        {
            wlsJmsResources = compDescBean.getAttributeMBeanArray(resourceProps.getMbeanName());
            if(wlsJmsResources != null)
            {
                for(WLSMBeanWrapper wlsJmsResource : wlsJmsResources)
                {
                    if(wlsJmsResource != null){
                        String name = wlsJmsResource.getAttributeString("Name");
                        // The row's handle pairs the resource MBean's object name with the module
                        // URI, which may be null.
                        DeploymentDescriptorHandle ddHandle = new DeploymentDescriptorHandle(wlsJmsResource.getObjectName(), moduleUri);
                        jmsResourceBean = new JMSResourcesBean();
                        jmsResourceBean.setName(name);
                        jmsResourceBean.setType(resourceProps.getDisplayType());
                        jmsResourceBean.setRouterResourceName(resourceProps.getRouterType());
                        // Only the six kinds flagged true in getResourcePropsList get targets.
                        // Rows of the other kinds never have targets set here.
                        if(resourceProps.isSubDeployment()){
                            jmsResourceBean.setTargets(getDestinationTargets(appDeploymentMBean,moduleUri,wlsJmsResource));
                        }
                        jmsResourceBean.setHandle(ddHandle);
                        resourceList.add(jmsResourceBean);
                    }
                 }
            }
        }
        return resourceList;
    }

    /**
     * Returns the Name attributes of the sub-deployment's Targets, joined by commas with no
     * spaces. Returns null when the sub-deployment is not found or has no targets.
     */
    private static String getDestinationTargets(WLSMBeanWrapper appDeploymentMBean,String moduleUri, WLSMBeanWrapper targetableBean) throws Exception {
        
        String targets = "";
        WLSMBeanWrapper[] targetMBeans;
        String subDeploymentName =  targetableBean.getAttributeString("SubDeploymentName");
        // A resource with no SubDeploymentName value falls back to its own Name as the
        // sub-deployment to look up.
        if(subDeploymentName == null){
        	subDeploymentName =  targetableBean.getAttributeString("Name");
        }
        WLSMBeanWrapper subDeployment = null;
        // Without a module URI, the sub-deployment is a direct child of the application
        // deployment. With one, the module's sub-deployment is first found by its URI, and the
        // resource's sub-deployment is then looked up inside it. If that module lookup returns
        // null, the method returns null.
        if(moduleUri == null){
            subDeployment = appDeploymentMBean.invokeOperationMBean("lookupSubDeployment", subDeploymentName);
        }else{
            WLSMBeanWrapper appSubDeployment = appDeploymentMBean.invokeOperationMBean("lookupSubDeployment",moduleUri);
            if(appSubDeployment != null){
                subDeployment = appSubDeployment.invokeOperationMBean("lookupSubDeployment", subDeploymentName);
            }
        }
                
        if(subDeployment == null)
        {
            return null;
        }

        targetMBeans = subDeployment.getAttributeMBeanArray("Targets");
        if(targetMBeans == null || targetMBeans.length == 0)
        {
            return null;
        }

        // Example: targets named A and B give "A" after the first pass and "A,B" after the second.
        // The empty start value is never returned, because an empty array already returned null
        // above.
        for(int i=0; i< targetMBeans.length; i++){
            if(i > 0) targets =  targets + ",";
                targets = targets + targetMBeans[i].getAttributeString("Name");
        }

        return targets;        
    }

    /**
     * Describes one JMS resource kind. It holds the descriptor attribute that contains the kind's
     * MBeans, the display type and router type copied into each row, and whether targets are
     * resolved through a sub-deployment.
     */
    private static class ResourceProps
    {

        private String mbeanName;
        private String displayType;
        private String routerType;
        private boolean subDeployment;

        public ResourceProps(String mbeanName, String displayType, String routerType, boolean subDeployment)
        {
            this.mbeanName = mbeanName;
            this.displayType = displayType;
            this.routerType = routerType;
            this.subDeployment = subDeployment;
        }

        public void setMbeanName(String _mbeanName)
        {
            this.mbeanName = _mbeanName;
        }

        public void setRouterType(String _routerType)
        {
            this.routerType = _routerType;
        }

        public String getMbeanName()
        {
            return mbeanName;
        }




        public void setDisplayType(String _displayType)
        {
            this.displayType = _displayType;
        }

        public String getDisplayType()
        {
            return displayType;
        }

        public String getRouterType()
        {
            return routerType;
        }

        public void setSubDeployment(boolean subDeployment)
        {
            this.subDeployment = subDeployment;
        }

        public boolean isSubDeployment()
        {
            return subDeployment;
        }

        /**
         * Builds a new list on each call, giving fourteen kinds in this fixed order. Each
         * mbeanName must match the descriptor attribute read by getAttributeMBeanArray, and a kind
         * added here appears in the rows with no other change.
         */
        private static List<ResourceProps> getResourcePropsList()
        {
            List<ResourceProps> propsList = new ArrayList<ResourceProps>();
            propsList.add(new ResourceProps("ConnectionFactories", "ConnectionFactory", "connectionfactory",true));
            propsList.add(new ResourceProps("DestinationKeys", "Destination Key", "destinationkey",false));
            propsList.add(new ResourceProps("DistributedQueues", "Distributed Queue", "distributedqueue",false));
            propsList.add(new ResourceProps("DistributedTopics", "Distributed Topic", "distributedtopic",false));
            propsList.add(new ResourceProps("ForeignServers", "Foreign Server", "foreignserver",false));
            propsList.add(new ResourceProps("Queues", "Queue", "queue",true));
            propsList.add(new ResourceProps("Quotas", "Quota", "quota",false));
            propsList.add(new ResourceProps("SAFErrorHandlings", "SAF Error Handler", "saferrorhandler",false));
            propsList.add(new ResourceProps("SAFImportedDestinations", "SAF Imported Destination", "safimporteddestination",true));
            propsList.add(new ResourceProps("SAFRemoteContexts", "SAF Remote Context", "safremotecontext",false));
            propsList.add(new ResourceProps("Templates", "Template", "template",false));
            propsList.add(new ResourceProps("Topics", "Topic", "topic",true));
            propsList.add(new ResourceProps("UniformDistributedQueues", "Uniform Distributed Queue", "uniformdistributedqueue", true));
            propsList.add(new ResourceProps("UniformDistributedTopics", "Uniform Distributed Topic", "uniformdistributedtopic", true));

            return propsList;
        }
    }
}
