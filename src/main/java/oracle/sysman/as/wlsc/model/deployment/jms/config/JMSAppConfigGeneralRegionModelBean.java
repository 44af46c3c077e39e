/*
 * Backs the general configuration region of a JMS application deployment. It builds and caches a
 * JMSOverviewBean from the deployment MBean and the deployment's JMS descriptor, then serves that
 * bean's resource list as the region's table rows. On update it writes the deployment order and
 * principal name back to the deployment. initializeData clears the cached bean, so the next
 * getJmsOverviewBean or initializeTableData call rebuilds it. update reads the deployment name
 * from that cached bean, so the bean must be built before update runs. The resource rows come from
 * the static builder in JMSModConfigGeneralRegionModelBean.
 */
package oracle.sysman.as.wlsc.model.deployment.jms.config;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppDeploymentBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.jms.JMSOverviewBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentConfigHelper;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>Description: Model bean for JMSAppGeneralRegion</p>
 */
public class JMSAppConfigGeneralRegionModelBean extends BaseTableTxModelBean
{
    private static final Logger LOG = Logger.getLogger(JMSAppConfigGeneralRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
    public static final String BEAN_NAME = "as_wlsc_jmsAppConfigGeneralRegionModelBean";
    /**
     * Created from the model context and the target name and type on first use, then reused.
     * initializeData does not reset it, so it keeps the target it saw first.
     */
    private DeploymentConfigHelper _deployHelper = null;
    /**
     * Cached overview, where null means it must be rebuilt. getJmsOverviewBean sets it,
     * initializeData clears it and update reads it.
     */
    private JMSOverviewBean _jmsOverviewBean = null;

    @Override
    public void initializeData() {
       try {

           super.initializeData();
           // Clearing the cache forces the next overview or table read to query the MBeans again.
           // If super.initializeData throws, this line is skipped and the old cache stays.
           _jmsOverviewBean = null;

       } catch (Exception e) {
           LOG.severe(e.getMessage(), e);
       }

    }
   
    private void fetchJMSAppOverviewData() throws Exception
    {
        getOverviewPageData(getWLSModelContext(),getJMXHandle().getDisplayName(),_jmsOverviewBean);
        WLSMBeanWrapper appDepConfigMBean = getDeploymentConfigHelper().loadDomainConfiguration();
        _jmsOverviewBean.setName(getJMXHandle().getDisplayName());
        getDeploymentConfigHelper().getDescriptorsFromModules(appDepConfigMBean,getJMXHandle());        
    }

            private void getOverviewPageData(WLSModelContext context, String appName,AppDeploymentBean _appConfigBean) {
                                            try {
            
                                                WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
                                                WLSMBeanWrapper appDepMBean = domainMBean.invokeOperationMBean("lookupAppDeployment", appName);
                                                _appConfigBean.setDeploymentOrder(appDepMBean.getAttributeInt("DeploymentOrder"));
                                                _appConfigBean.setDeploymentPrincipalName(appDepMBean.getAttributeString("DeploymentPrincipalName"));
                                                
                                            } catch (Exception ex) {
                        
                                                LOG.warning(ex.getMessage(),ex);
                        
                                            }
                   
                                    }

    public JMSOverviewBean getJmsOverviewBean() throws Exception {

        // Builds only when nothing is cached. Later calls return the same instance until
        // initializeData clears it.
        if (_jmsOverviewBean == null) {
            WLSModelContext modelContext = getWLSModelContext();
            JMXHandle handle = (JMXHandle)getJMXHandle();
            WLSMBeanWrapper[] appDescMBeans = null;
            WLSMBeanWrapper compDescBean = null;
            WLSMBeanWrapper appDepConfigMBean = null;
            WLSMBeanWrapper appDeploymentMBean = null;
            DeploymentConfigHelper helper = getDeploymentConfigHelper();
            _jmsOverviewBean = new JMSOverviewBean();
            _jmsOverviewBean.setName(handle.getDisplayName());
            appDepConfigMBean = helper.loadDomainConfiguration();
            appDeploymentMBean = JMXMBeanUtils.getMBean(modelContext, handle);                    
            // If the deployment MBean is not found, the bean holds only its name and is still
            // cached. Later calls then return that name-only bean without retrying the lookup.
            if (appDeploymentMBean != null) {
                _jmsOverviewBean.setDeploymentOrder(appDeploymentMBean.getAttributeInt("DeploymentOrder"));
                _jmsOverviewBean.setDeploymentPrincipalName(appDeploymentMBean.getAttributeString("DeploymentPrincipalName"));
                _jmsOverviewBean.setPath(appDeploymentMBean.getAttributeString("SourcePath"));
                // Descriptors come from the domain configuration the helper loaded, and
                // getJMSDescriptor picks the JMS one. With no descriptors, or no JMS descriptor,
                // the resource list is left unset.
                appDescMBeans = helper.getDescriptors(appDepConfigMBean);
                if(appDescMBeans != null && appDescMBeans.length > 0){
                    compDescBean = helper.getJMSDescriptor(appDescMBeans);                
                    if(compDescBean != null){
                        // The handle is passed as a plain JMXHandle. The static builder reads a
                        // module URI only from a ModuleHandle; otherwise it looks up
                        // sub-deployments directly on the application deployment.
                        _jmsOverviewBean.setResourceList( JMSModConfigGeneralRegionModelBean.getJMSResourceList(compDescBean, handle, appDeploymentMBean) );
                    }
                 }
            }

        }
        return _jmsOverviewBean;
    }

    private DeploymentConfigHelper getDeploymentConfigHelper(){
        
        if(_deployHelper == null){
            
            _deployHelper = new DeploymentConfigHelper(getWLSModelContext(),getTargetName(), getTargetType());
            
        }

        return _deployHelper;

    }

    @Override
    public void update(Object context) throws Exception
    {
       // Takes the deployment name and the edited values from the cached overview.
       // getJmsOverviewBean must have run since the last initializeData, or _jmsOverviewBean is
       // null here.
       updateOverviewPageData(getWLSModelContext(),_jmsOverviewBean.getName(),_jmsOverviewBean);   
    
    }
    
        /**
         * Finds the deployment by name on the domain MBean and always sets DeploymentOrder. Any
         * exception, including a failed lookup, is logged as a warning and rethrown, so update
         * itself fails when nothing could be saved.
         */
        protected void updateOverviewPageData(WLSModelContext context, String appName,AppDeploymentBean _appConfigBean) {
                                try {
                
                                    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
                                    WLSMBeanWrapper appDepMBean = domainMBean.invokeOperationMBean("lookupAppDeployment", appName);
                                    appDepMBean.setAttribute("DeploymentOrder",_appConfigBean.getDeploymentOrder());
                                       
                                    String depPrinName = _appConfigBean.getDeploymentPrincipalName();
                
                                    // An empty principal name is not written, so clearing the
                                    // field leaves the stored principal unchanged.
                                    if(!StringUtils.isEmptyString(depPrinName)){
                                        
                                        appDepMBean.setAttribute("DeploymentPrincipalName",depPrinName);
                
                                    }
                                    
                                }catch (Exception ex) {
                
                                	LOG.warning(ex.getMessage(),ex);
                                	throw new RuntimeException(ex);
                
                                }
   
                }
    
    /**
     * Reads through the cached overview, so the table shows the same rows until initializeData
     * runs.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        // Overview page uses similar code to get data that is used be generic table.
        // So we can delegate functionality to Overview page bean.
        return getJmsOverviewBean().getResourceList();
    }
}
