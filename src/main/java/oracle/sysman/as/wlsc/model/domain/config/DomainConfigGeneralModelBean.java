/*
 * View-scoped backing bean that loads the domain's general settings from WebLogic MBeans into one
 * DomainConfigGeneralBean for the JSF pages, and later writes the edited values back.
 * initializeData runs after construction: it binds the edit and domain-runtime connections to the
 * model context, resolves the domain handle, and copies properties from the domain MBean and
 * several child MBeans into the bean. update reads the same child MBeans again, checks the
 * administration port range, writes the bean's values back, and then stores the edit-session
 * preferences. Both methods gate the web-services test page and SelfTuning steps on the domain
 * version captured during initialization.
 */
package oracle.sysman.as.wlsc.model.domain.config;

import java.net.URL;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.domain.config.DomainConfigGeneralBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.ValidationUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;

/**
 * Manages the interaction between JSF pages and underlying domain MBeans.
 */
public class DomainConfigGeneralModelBean extends BaseTxModelBean {
    /**
     * Logger bound to the domain message bundle; every failure path in this class reports through
     * it.
     */
    private static final Logger LOG = Logger.getLogger(DomainConfigGeneralModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg");

    /**
     * View-scope key under which JSF registers this bean, so other code can look up the same
     * instance.
     */
    public static final String BEAN_NAME =
            "viewScope.oracle_sysman_as_wlsc_model_domain_config_DomainConfigGeneralModelBean";

    /**
     * Version string read once in initializeData; both initializeData and update pass it to
     * ConsoleUtils.isPost10_3_6 to decide whether the web-services test page and SelfTuning MBeans
     * are touched.
     */
    private String _wlsDomainVersion;

    /**
     * LifecycleManagerConfig DeploymentType value that makes update create or refresh a configured
     * endpoint; any other value makes update destroy all endpoints.
     */
    public static final String DEPLOYMENT_TYPE_NONE = "none";

    /**
     * Holds the result of getInstanceCopy from initializeData; update passes this same object to
     * setEditSessionPreferences, and getPreferences exposes it to the page.
     */
    private EditSessionPreferences _preferences;

    // Class members for MBeans and beans that wrap them
    private DomainConfigGeneralBean _domainConfigGeneralBean;

    /**
     * Constructor for JSF.
     */
    public DomainConfigGeneralModelBean() {
        super();
    }

    /**
     * Loads the domain configuration from the domain MBeans and the edit session preferences.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        // Every exception in this block is logged at severe level and not rethrown, so a failure
        // partway leaves the fields assigned before it set and the later ones null, and the page
        // still renders.
        try {
            // Returns the version. Each WebLogic Server instance has a version.
            _wlsDomainVersion = getDomainVersion();

            // The version is read before the base class initializes, so _wlsDomainVersion is set
            // even if a later step fails.
            super.initializeData();

            // Connections to the edit and domain runtime MBean servers
            MBeanServerConnection editConn = getEditMBeanConnection();
            MBeanServerConnection domainRuntimeConn = getMasConn();
            if (editConn == null) {
                LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
            }
            if (domainRuntimeConn == null) {
                LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
            }

            // Get context for identifying and retaining JMX handles
            WLSModelContext modelContext = getWLSModelContext();
            // The connections are stored on the context even when null; the JMXMBeanUtils calls
            // below reach the MBean servers only through this context.
            modelContext.setDomainEditMBeanServerConnection(editConn);
            modelContext.setDomainRuntimeMBeanServerConnection(domainRuntimeConn);

            // A null handle throws here and lands in the outer catch, so _domainConfigGeneralBean
            // is never created and getDomainConfigGeneralBean returns null.
            JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
            if (handle == null)
                throw new IllegalArgumentException("Handle is null");

            // A fresh bean on each initialization; the domain, JMX, DeploymentConfiguration and
            // child-MBean values below are all merged into this single object.
            _domainConfigGeneralBean = new DomainConfigGeneralBean();

            // fetch domain MBean properties
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);

            _domainConfigGeneralBean.setHandle(handle);
            // fetchProperties copies the domain MBean's attributes into the bean; the later JMX
            // and DeploymentConfiguration calls add to the same bean.
            JMXMBeanUtils.fetchProperties(modelContext, _domainConfigGeneralBean, domainMBean);

            // fetch JMX MBean properties
            WLSMBeanWrapper jmxMBean = domainMBean.getAttributeMBean("JMX");
            if (jmxMBean != null)
                JMXMBeanUtils.fetchProperties(modelContext, _domainConfigGeneralBean, jmxMBean);

            //Fetching for manangement services
            WLSMBeanWrapper managementServicesMBean =
                domainMBean.getAttributeMBean("RestfulManagementServices");
            // Only the Enabled attribute of RestfulManagementServices is read, and it is stored
            // under the bean property ManagementServicesEnabled.
            if (managementServicesMBean != null)
                JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                              "ManagementServicesEnabled", managementServicesMBean, "Enabled");


            WLSMBeanWrapper lifecycleManagerConfig =
                domainMBean.getAttributeMBean("LifecycleManagerConfig");
            if (lifecycleManagerConfig != null) {
                // Fetch deploymentType but do not trigger the default if this returns null.
                JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                 "LifecycleManagerDeploymentType", lifecycleManagerConfig,
                                 "DeploymentType", false);
                
                // OutOfBandEnabled is read with the same false flag as DeploymentType, so a null
                // result leaves the bean's value unset rather than defaulted.
                JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                 "LifecycleManagerOutOfBandEnabled", lifecycleManagerConfig,
                                 "OutOfBandEnabled", false);

                // There should only be one ConfiguredEndPoint
                WLSMBeanWrapper[] lifecycleManagerEndPoints =
                    lifecycleManagerConfig.getAttributeMBeanArray("ConfiguredEndPoints");
                if (lifecycleManagerEndPoints != null &&
                    lifecycleManagerEndPoints.length > 0) {
                    // Only the first entry is read; any further configured endpoints are not
                    // loaded into the bean.
                    WLSMBeanWrapper lifecycleManagerEndPoint =
                        lifecycleManagerEndPoints[0];
                    JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                     "LifecycleManagerEndpointDomain",
                                     lifecycleManagerEndPoint, "Name");
                    JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                     "LifecycleManagerEndpointUrl",
                                     lifecycleManagerEndPoint, "URL");
                    JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                     "LifecycleManagerEndpointUsername",
                                     lifecycleManagerEndPoint, "Username");
                    // The stored Password is read into both the password and the confirm-password
                    // properties, so a form where neither field is touched passes the match check
                    // that update performs.
                    JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                     "LifecycleManagerEndpointPassword",
                                     lifecycleManagerEndPoint, "Password");

                 // setting the value of confirm password
                 JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                               "LifecycleManagerEndpointConfirmPassword",
                               lifecycleManagerEndPoint, "Password");
                }
            }

            //Fetching for webservice test pages
            if (ConsoleUtils.isPost10_3_6(_wlsDomainVersion)) {
                // Reached only when the version check passes; older domains skip both the
                // test-page and SelfTuning reads, matching the same gate in update.
                WLSMBeanWrapper webserviceTestpageMBean =
                    domainMBean.getAttributeMBean("WebserviceTestpage");
                if (webserviceTestpageMBean != null)
                    JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                  "WebServicesTestPageEnabled", webserviceTestpageMBean, "Enabled");
      
                WLSMBeanWrapper selfTuningMBean = domainMBean.getAttributeMBean("SelfTuning");
                if (selfTuningMBean != null) {
                    try {
                        // Failures while reading PartitionFairShare are caught here and logged as
                        // warnings, so initialization continues with the CDI and deployment
                        // settings.
                        _domainConfigGeneralBean.setPartitionFairShare(selfTuningMBean.getAttributeInt("PartitionFairShare"));
                    } catch (Exception ex) {
                        LOG.warning(ex.getMessage());
                    }
                }
            }

              // CDI container settings are read whatever the domain version, unlike the block
              // above.
              WLSMBeanWrapper cdiContainerMBean =
                  domainMBean.getAttributeMBean("CdiContainer");
              if (cdiContainerMBean != null) {
                  JMXMBeanUtils.fetchProperty(modelContext, _domainConfigGeneralBean,
                                "ImplicitBeanDiscoveryEnabled", cdiContainerMBean,
                                "ImplicitBeanDiscoveryEnabled");
              }

            //Fetching for Deployment Configurations
            WLSMBeanWrapper deploymentConfiguration = domainMBean.getAttributeMBean("DeploymentConfiguration");
            // DeploymentConfiguration attributes are merged into the same bean through
            // fetchProperties, so their names share the bean's property namespace.
            if(deploymentConfiguration != null){
                JMXMBeanUtils.fetchProperties (modelContext, _domainConfigGeneralBean, deploymentConfiguration);
            }

            // Sets the flag explicitly in both branches, so the bean ends up with exactly the
            // boolean the domain MBean reports.
            if (domainMBean.getAttributeBoolean("ProductionModeEnabled")) {
                _domainConfigGeneralBean.setProductionModeEnabled(true);
            } else {
                _domainConfigGeneralBean.setProductionModeEnabled(false);
            }

            //Getting the preferences
            ConfigurationSessionManager configMgr =
                       ConfigurationSessionManagerFactory.getConfigurationSessionManager();
              EditSessionPreferences preferences =
                  configMgr.getEditSessionPreferences();
              // The manager's preferences object is not kept; only the value returned by
              // getInstanceCopy is stored, and update later hands that stored value back.
              _preferences = preferences.getInstanceCopy();

        } catch (Exception e) {
             LOG.severe(e.getMessage(), e);
        }
    }

    /**
     *
     * @return domainConfigGeneralBean
     * @throws Exception
     */
    public DomainConfigGeneralBean getDomainConfigGeneralBean() throws Exception {
        // Returns null if initializeData failed before the bean was created.
        return _domainConfigGeneralBean;
    }

    /**
     * Update management objects(from DomainConfig pages).
     *
     * @param context
     */
    @Override
    public void update(Object context) {
        // Writes the bean back in a fixed order: port check, domain and JMX properties, management
        // services, version-gated MBeans, DeploymentConfiguration, lifecycle manager, CDI, and
        // finally the preferences.
        try {
            WLSModelContext modelContext = getWLSModelContext();

            // The domain handle and MBean are looked up again from the context rather than reused
            // from initialization.
            JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);

            WLSMBeanWrapper jmxMBean = domainMBean.getAttributeMBean("JMX");

            WLSMBeanWrapper deploymentConfiguration = domainMBean.getAttributeMBean("DeploymentConfiguration");
            
            // LifecycleManagerConfig may be null; the lifecycle block below is skipped in that
            // case.
            WLSMBeanWrapper lifecycleManagerConfig =
                domainMBean.getAttributeMBean("LifecycleManagerConfig");

            // The port is checked against the bean's legal bounds before any MBean is written, so
            // an out-of-range value changes nothing; a value equal to the minimum or maximum
            // passes.
            if(_domainConfigGeneralBean.getAdministrationPort() < ((Integer)_domainConfigGeneralBean.getPropertyLegalMin("administrationPort")) || _domainConfigGeneralBean.getAdministrationPort() > ((Integer)_domainConfigGeneralBean.getPropertyLegalMax("administrationPort"))) {

                throw new EMApplicationException(MessageType.ERROR,
                            new LocalizedMessage("Invalid value - Application Port."),
                            new LocalizedMessage());
            }

            // update domain MBean properties
            JMXMBeanUtils.updateProperties(modelContext, domainMBean,_domainConfigGeneralBean);
            // update JMX MBean properties
            if (jmxMBean != null)
                JMXMBeanUtils.updateProperties(modelContext, jmxMBean,_domainConfigGeneralBean);

            //update the enable for managent services
            WLSMBeanWrapper managementServicesMBean =
                domainMBean.getAttributeMBean("RestfulManagementServices");
            // The management-services flag is written through updatePropertyValue with the value
            // taken directly from the bean getter, unlike the name-mapped updateProperty calls.
            if (managementServicesMBean != null)
                JMXMBeanUtils.updatePropertyValue(modelContext,
                                   managementServicesMBean,
                                   _domainConfigGeneralBean.isManagementServicesEnabled(),
                                   "enabled");

            //update the web services test page
            if (ConsoleUtils.isPost10_3_6(_wlsDomainVersion)) {
                // Same version gate as in initializeData, so on older domains neither the test
                // page nor PartitionFairShare is written.
                WLSMBeanWrapper webserviceTestpageMBean =
                    domainMBean.getAttributeMBean("WebserviceTestpage");
                if (webserviceTestpageMBean != null)
                    JMXMBeanUtils.updateProperty(modelContext, webserviceTestpageMBean,
                                    _domainConfigGeneralBean, "Enabled",
                                    "WebServicesTestPageEnabled");
                
                WLSMBeanWrapper selfTuningMBean = domainMBean.getAttributeMBean("SelfTuning");
                if (selfTuningMBean != null)
                    JMXMBeanUtils.updateProperty(modelContext, selfTuningMBean, _domainConfigGeneralBean, "PartitionFairShare", "PartitionFairShare");
            }

            //Update the Deployment Configuration Bean
            if(deploymentConfiguration != null){
                // Writes back the DeploymentConfiguration values that initializeData merged into
                // the bean.
                JMXMBeanUtils.updateProperties(modelContext, deploymentConfiguration,_domainConfigGeneralBean);
            }

            // Update lifecyclemanager
            if (lifecycleManagerConfig != null) {
                // The whole lifecycle-manager update, endpoints included, is skipped when the bean
                // reports the deployment type as not valid.
                if(_domainConfigGeneralBean.isPropertyValueValid("LifecycleManagerDeploymentType")) {
                    JMXMBeanUtils.updateProperty(modelContext, lifecycleManagerConfig,
                                    _domainConfigGeneralBean, "DeploymentType",
                                    "LifecycleManagerDeploymentType");
                    
                    // OutOfBandEnabled is written only together with DeploymentType, inside the
                    // validity check.
                    JMXMBeanUtils.updateProperty(modelContext, lifecycleManagerConfig,
                                    _domainConfigGeneralBean, "OutOfBandEnabled",
                                    "LifecycleManagerOutOfBandEnabled");

                    // Update EndPoint objects
                    String lcmDeploymentType =
                        lifecycleManagerConfig.getAttributeString("DeploymentType");
                    // DeploymentType is read from the MBean after the update call above, so the
                    // branch follows what the MBean reports after that write.
                    if (DEPLOYMENT_TYPE_NONE.equals(lcmDeploymentType)) {
                        // Create a configured endpoint
                        PropertyExceptions problems = new PropertyExceptions();
                        // An empty endpoint domain leaves existing endpoints untouched and creates
                        // none.
                        if (!StringUtils.isEmptyString(_domainConfigGeneralBean.getLifecycleManagerEndpointDomain())) {
                            // Password validation
                            ValidationUtils.validatePasswordsMatch(
                                "lifecycleManagerEndpointPassword", "lifecycleManagerEndpointConfirmPassword",
                                _domainConfigGeneralBean.getLifecycleManagerEndpointPassword(),
                                _domainConfigGeneralBean.getLifecycleManagerEndpointConfirmPassword());
                              // The collector is thrown only when it holds at least one exception;
                              // in that case no endpoint is created or changed.
                              if (problems.getExceptions() != null &&
                                  problems.getExceptions().size() > 0) {
                                  throw problems;
                              }

                            // Reuses the first existing endpoint; with none, one is created
                            // through createConfiguredEndPoint using the endpoint domain value as
                            // its argument.
                            WLSMBeanWrapper lifecycleManagerEndPoint = null;
                            WLSMBeanWrapper[] lifecycleManagerEndPoints =
                                lifecycleManagerConfig.getAttributeMBeanArray("ConfiguredEndPoints");
                            if (lifecycleManagerEndPoints != null &&
                                lifecycleManagerEndPoints.length > 0) {
                                // There should only be one ConfiguredEndPoint. Just update the first one we find.
                                lifecycleManagerEndPoint = lifecycleManagerEndPoints[0];
                            } else {
                                lifecycleManagerEndPoint =
                                        lifecycleManagerConfig.invokeOperationMBean("createConfiguredEndPoint",
                                                                      _domainConfigGeneralBean.getLifecycleManagerEndpointDomain());
                            }
                            // URL, Username and Password are written to whichever endpoint was
                            // chosen or created above.
                            JMXMBeanUtils.updateProperty(modelContext, lifecycleManagerEndPoint,
                                            _domainConfigGeneralBean, "URL",
                                            "LifecycleManagerEndpointUrl");
                            JMXMBeanUtils.updateProperty(modelContext, lifecycleManagerEndPoint,
                                            _domainConfigGeneralBean, "Username",
                                            "lifecycleManagerEndpointUsername");
                            JMXMBeanUtils.updateProperty(modelContext, lifecycleManagerEndPoint,
                                            _domainConfigGeneralBean, "Password",
                                            "lifecycleManagerEndpointPassword");
                        }
                    } else {
                        // delete all configured end point objects to clear the configuration
                        WLSMBeanWrapper[] lifecycleManagerEndPoints =
                            lifecycleManagerConfig.getAttributeMBeanArray("ConfiguredEndPoints");
                        if (lifecycleManagerEndPoints != null &&
                            lifecycleManagerEndPoints.length > 0) {
                            // Each configured endpoint is destroyed in turn, so a deployment type
                            // other than none leaves no endpoints behind.
                            for (WLSMBeanWrapper lifecycleManagerEndPoint : lifecycleManagerEndPoints) {
                                lifecycleManagerConfig.invokeOperation("destroyConfiguredEndPoint",
                                                  lifecycleManagerEndPoint);
                            }
                        }
                    }
                }
            }

            // Update the CDI container        
            WLSMBeanWrapper cdiContainerMBean =
                domainMBean.getAttributeMBean("CdiContainer");
            // The CDI flag is written whatever the domain version, mirroring how it is read.
            if (cdiContainerMBean != null) {
                JMXMBeanUtils.updateProperty(modelContext, cdiContainerMBean,
                                _domainConfigGeneralBean,
                                "ImplicitBeanDiscoveryEnabled",
                                "ImplicitBeanDiscoveryEnabled");
            }
            
            //Setting the values for restart
            ConfigurationSessionManager configMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
             // Reached only when every MBean write above succeeded; an earlier exception skips
             // saving the preferences.
             configMgr.setEditSessionPreferences(_preferences);


        } catch (Exception e) {
            // Any exception from the steps above, the port-range error included, ends here and is
            // rethrown as EMSystemException with the original as cause.
            throw new EMSystemException(MessageType.ERROR,
                             new LocalizedMessage("Error updating WHATEVER YOU ARE UPDATING"),
                             new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Checks whether any managed server is running.
     */    
    public boolean isManagedServerRunning() {
        // Returns true as soon as one server runtime reports AdminServer false; for runtimes
        // [admin, managed1] the loop stops at the second. Any lookup error is logged and the
        // method returns false.
        boolean isManagedServerRunning = false;
        WLSModelContext modelContext = getWLSModelContext();


        WLSMBeanWrapper[] serverRuntimeMBeans;
        try {
            serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(modelContext);
            for (int i = 0; i < serverRuntimeMBeans.length; i++) {
                WLSMBeanWrapper serverRuntimeMBean = serverRuntimeMBeans[i];
                if (!serverRuntimeMBean.getAttributeBoolean("AdminServer")) {
                    isManagedServerRunning = true;
                    return isManagedServerRunning;
                }
            }
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
        return isManagedServerRunning;
    }
    

    
    /**
     * gets admin server listen port
     *
     * @throws Exception
     */
    public int getAdminServerListenPort() throws Exception {
      // Reads ListenPort live from the admin server MBean rather than from the loaded bean.
      WLSModelContext modelContext = getWLSModelContext();

         WLSMBeanWrapper adminServer = JMXMBeanUtils.getAdminServerMBean(modelContext);
        return adminServer.getAttributeInt("ListenPort");
    }



    /**
     * Checks whether the administration port enabled setting differs from the
     * value currently held by the domain MBean.
     */
    public boolean isEnableAdminPortChanged() throws Exception {
        // Compares the value edited in the bean with the value the domain MBean currently holds.
        WLSModelContext modelContext = getWLSModelContext();
        JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
        
        // Parsed as (!bean) == mbean, which is true exactly when the two differ; for example, bean
        // true and MBean false gives false == false, so the result is true.
        return !_domainConfigGeneralBean.getAdministrationPortEnabled() ==
               domainMBean.getAttributeBoolean("AdministrationPortEnabled");
    }
    
    
    /**
     *
     * This method returns URL for cross launch
     *
     * @throws Exception
     */
    public String getEMLoginURL() throws Exception {
         // Builds the cross-launch login URL from the bean's administration-port flag, not the
         // MBean's flag.
         WLSModelContext modelContext = getWLSModelContext();
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);

        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getAdminServerMBean(modelContext);

        int port =
            _domainConfigGeneralBean.getAdministrationPortEnabled() ? domainMBean.getAttributeInt("AdministrationPort") :
            serverMBean.getAttributeInt("ListenPort");
        String listenAddress = serverMBean.getAttributeString("ListenAddress");
        String scheme =
            _domainConfigGeneralBean.getAdministrationPortEnabled() ? "https" : "http";
        URL url = new URL(scheme, listenAddress, port, "/em/faces/targetauth/emasLogin");
        return url.toString();
    }

    /**
     * @return the preferences
     */
    public EditSessionPreferences getPreferences() {
        // The same object that update passes to setEditSessionPreferences, so changes the page
        // makes to it are what gets saved.
        return _preferences;
    }
}
