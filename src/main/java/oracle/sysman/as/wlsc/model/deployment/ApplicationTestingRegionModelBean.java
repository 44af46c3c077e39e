/*
 * Builds the tree and the list of web test URLs shown on an application deployment's Testing tab.
 * getApplicationTree loads lazily through loadAppTestingTree, which finds the deployment MBean and
 * its runtime MBeans and adds one expanded root node. For EAR and WAR modules it then fills
 * _webappTests through initWebModules. That method draws URLs from two places: EM target instances
 * through loadwebAppUrls for domain-scoped apps, and partition virtual targets gathered by
 * loadPartitionAppUrls. The webapp and webservice testing sub-beans come from page flow scope and
 * get the handle, the region context and the test list as it stands when each is first fetched.
 */
package oracle.sysman.as.wlsc.model.deployment;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.deploy.shared.ModuleType;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.ApplicationTestingTableBean;
import oracle.sysman.as.wlsc.model.deployment.home.AppModuleListRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.app.AppDiscUtils;
import oracle.sysman.emSDK.util.app.AppURLInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.shared.WebLogicModuleType;

/**
 * This modelBean is used by the Testing Tab on the Application Deployment page
 */
public class ApplicationTestingRegionModelBean extends BaseTableTxModelBean {
  //~ Static fields/initializers ---------------------------------------------------------------------------------------

  private final static Logger LOG =
    Logger.getLogger(ApplicationTestingRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  /**
   * Page-flow-scope key for this bean, in the same form as the keys passed to getModel in the
   * sub-bean getters.
   */
  public static final String  BEAN_NAME = "pageFlowScope.as_wlsc_applicationTestingRegionModelBean";

  /**
   * Resource bundle for the localized "no test points" and welcome-file messages.
   */
  private static String       m_j2eeRsc = "oracle.sysman.as.wlsc.model.rsc.j2ee";

  private EMTargetManager   _emTManager;
  /**
   * Cached tree; null makes the next getApplicationTree call rebuild it.
   */
  private List<TreeTableNode> _applicationTree = null;
  private DeploymentConfigHelper _deploymentHelper;
  /**
   * Web app test rows; the list object is created once and only cleared afterwards, so the webapp
   * sub-bean that received it keeps seeing later reloads.
   */
  private List<ConsoleValueObject>   _webappTests = null;
  private List<ConsoleValueObject>   _webserviceTests = null;
  /**
   * Cached only after a lookup returns non-null; a null lookup is retried on the next getter call.
   */
  private WebappTestingRegionModelBean _webappTestingRegionModelBean = null;
  private WebserviceTestingRegionModelBean _webserviceTestingRegionModelBean = null;
  //~ Methods ----------------------------------------------------------------------------------------------------------



  @Override
  public void initializeData() {
    // Dropping the tree and target manager forces both to be rebuilt on next use; the test lists
    // and sub-beans are kept, so references already handed out stay valid.
    super.initializeData();
    _applicationTree = null;
    _emTManager = null;
  }

  public List<TreeTableNode> getApplicationTree() throws Exception {
    if (_applicationTree == null) {
      _applicationTree = loadAppTestingTree();
    }
    return _applicationTree;
  }
  
  public WebappTestingRegionModelBean getWebappTestingRegionModelBean() {
    String handle = getHandle();
    if(_webappTestingRegionModelBean == null)
    {
        // The handle, region context and test list are set only on the first successful lookup,
        // not on every call.
        _webappTestingRegionModelBean = (WebappTestingRegionModelBean)getModel("pageFlowScope.webappTestingRegionModelBean");
        
        if (_webappTestingRegionModelBean != null) {
            //still need to set the handle even if pageflowscope retrieved
            _webappTestingRegionModelBean.setHandle(handle);
            //still need to set WLSRegionContext even if pageflowscope retrieved
            _webappTestingRegionModelBean.setRegionContext(getRegionContext());
            // Passes the current reference, which is still null if no tree load has run yet.
            _webappTestingRegionModelBean.setWebAppTestingCollection(_webappTests);
        }
    }
    return _webappTestingRegionModelBean;
  }
  public WebserviceTestingRegionModelBean getWebserviceTestingRegionModelBean() {
    String handle = getHandle();
    if(_webserviceTestingRegionModelBean == null)
    {
        // Same lookup and setup as the webapp getter, for the web service sub-bean.
        _webserviceTestingRegionModelBean = (WebserviceTestingRegionModelBean)getModel("pageFlowScope.webserviceTestingRegionModelBean");
        
        if (_webserviceTestingRegionModelBean != null) {
            //still need to set the handle even if pageflowscope retrieved
            _webserviceTestingRegionModelBean.setHandle(handle);
            //still need to set WLSRegionContext even if pageflowscope retrieved
            _webserviceTestingRegionModelBean.setRegionContext(getRegionContext());
            _webserviceTestingRegionModelBean.setWebserviceAppTestingCollection(_webserviceTests);
        }
    }
    return _webserviceTestingRegionModelBean;
  }

  /**
   * Always builds a new list holding exactly one root node, named after the deployment and stored
   * in _applicationTree as well as returned.
   */
  public List<TreeTableNode> loadAppTestingTree() throws Exception {

    JMXHandle handle = (JMXHandle)getJMXHandle();
    // all runtime mbeans
    WLSMBeanWrapper[] applicationRuntimmeMBeans = null;
    WLSModelContext modelContext = this.getWLSModelContext();
    List<ConsoleValueObject> modules = null;
    getDeploymentConfigHelper();
    WLSMBeanWrapper appDeploymentMBean = JMXDeploymentUtils.getAppDeploymentMBean(modelContext,
                                                                                                this.getTargetName(),
                                                                                                this.getTargetType());

    _applicationTree = new ArrayList<TreeTableNode>();

    // Null means the deployment is not partition-scoped, so its runtimes come from the domain
    // lookup instead.
    String partitionName = this.getPartitionName(modelContext, appDeploymentMBean.getObjectName());
    
    // Partition applications have their runtimes looked up per partition. A null list leaves the
    // runtime array empty.
    if (partitionName != null) {
      List<WLSMBeanWrapper> applicationRuntimmeMBeanList =
        JMXMBeanUtils.getPartitionAppRuntimes(modelContext, appDeploymentMBean.getObjectName(), appDeploymentMBean.getName());
      if (applicationRuntimmeMBeanList != null) {
        applicationRuntimmeMBeans = applicationRuntimmeMBeanList.toArray(new WLSMBeanWrapper[applicationRuntimmeMBeanList.size()]);
      } else {
        applicationRuntimmeMBeans = new WLSMBeanWrapper[0];
      }
    } else {
      applicationRuntimmeMBeans = JMXDeploymentUtils.getApplicationRuntimeMBeans(modelContext,
                                                                      appDeploymentMBean);
    }
    modules = AppModuleListRegionModelBean.getModules(this.getEditMBeanConnection(), modelContext, appDeploymentMBean,  this.getEMTManager(),
                              this.getJMXHandle()); 
    // Root row with the handle, an empty link and an empty description;
    // addTestsForStandaloneModule may replace the description.
    ApplicationTestingTableBean aTable = new ApplicationTestingTableBean();
    aTable.setHandle(handle);
    aTable.setName(appDeploymentMBean.getName());
    aTable.setLink("");
    aTable.setDescription("");
    TreeTableNode parentNode = new TreeTableNode(appDeploymentMBean.getName(), aTable);
    _applicationTree.add(parentNode);
    parentNode.setExpanded(true);
    // EARs go straight to web URL loading; other types go through a per-type check that only adds
    // rows for WARs.
    if (JMXDeploymentUtils.isModuleType(appDeploymentMBean, ModuleType.EAR)) {
      initWebModules(parentNode, modelContext, appDeploymentMBean, handle,applicationRuntimmeMBeans);
    } else {
      //we get here for JMS, JDBC, EJBs and web 
      addTestsForStandaloneModule(parentNode, appDeploymentMBean, applicationRuntimmeMBeans, modelContext, handle);
    }

    return _applicationTree;
  }

  /**
   * ModuleTypes:  ejb, weblogic.deployment.jms, weblogic.deployment.jdbc, web 
   */
  private void addTestsForStandaloneModule(TreeTableNode parentNode, WLSMBeanWrapper appDeploymentMBean,
                                           WLSMBeanWrapper[] appRuntimeMBeans, WLSModelContext modelContext, JMXHandle handle)
                                    throws Exception {
    // The ModuleType attribute string decides which of the checks below applies.
    String moduleType = appDeploymentMBean.getAttributeString("ModuleType");
    // With no runtime MBeans there is nothing running to test, so the root row gets the localized
    // "no test points" message and no URLs are loaded.
    if (appRuntimeMBeans.length == 0) {
      ApplicationTestingTableBean parentBean = (ApplicationTestingTableBean)parentNode.getNodeData();
      parentBean.setDescription(MessageUtils.getLocalizedMessage(m_j2eeRsc, "no.test.points.possible"));
      return;
    }

    // Only the WAR case adds test rows; the EJB, JMS, JDBC and RAR checks below add nothing.
    if (JMXDeploymentUtils.isModuleType(moduleType, WebLogicModuleType.WAR)) {
      
      initWebModules(parentNode, modelContext, appDeploymentMBean, handle,appRuntimeMBeans);

    }

    if (JMXDeploymentUtils.isModuleType(moduleType, ModuleType.EJB)) {
      // no testpoints for ejbs yet
      return;
    }

    if (JMXDeploymentUtils.isModuleType(moduleType, WebLogicModuleType.JMS)) {
      // no testpoints for JMS yet
      return;
    }

    if (JMXDeploymentUtils.isModuleType(moduleType, WebLogicModuleType.JDBC)) {
      // no testpoints for JDBC yet
      return;
    }
    if (JMXDeploymentUtils.isModuleType(moduleType, ModuleType.RAR)) {
    }

  }

  // returns Emagent EMManager object
  public EMTargetManager getEMTManager() {
    // Created on first use and dropped by initializeData.
    if (_emTManager == null) {
      _emTManager = new EMTargetManager();
    }
    return _emTManager;
  }

  /**
   * The table has no rows of its own; test rows live in the tree and in _webappTests.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    // nothing to do since webapps and ws are loaded on tree
    return Collections.emptyList();
  }
  
  /**
   * Clears and refills _webappTests from two sources, both appending to the same list: EM target
   * instances when the app is domain-scoped, and partition virtual targets when a partition name
   * is found.
   */
  private void initWebModules(TreeTableNode parentNode, WLSModelContext modelContext,
            WLSMBeanWrapper appDeploymentMBean, JMXHandle handle, WLSMBeanWrapper[] appRuntimeMBeans) throws Exception {
    boolean appScope = isDomainAppScope();
    // EM j2ee_application targets named after the deployment; those whose ObjectName carries a
    // Partition key are skipped because partition URLs come from the block below.
    List<TargetInstance> targetInstances = this.getEMTManager().getEMTargetInstances("j2ee_application", appDeploymentMBean.getName());
    
    // The list is created once and cleared by later loads. The testing sub-bean receives
    // this same reference.
    if(_webappTests == null)
        _webappTests = new ArrayList<ConsoleValueObject>();
    else
        _webappTests.clear();
    if (appScope) {
      for (TargetInstance targetInstance : targetInstances) {
        ObjectName objectName = new ObjectName(targetInstance.getProperty("ObjectName"));
        if (objectName.getKeyProperty("Partition") == null) {
            loadwebAppUrls(_webappTests, modelContext, appDeploymentMBean, handle, appRuntimeMBeans, targetInstance);
        }
      }
    }
    //load partition URLs
    String partitionName = this.getPartitionName(modelContext, appDeploymentMBean.getObjectName());
    
    // For each application runtime, each WebAppComponentRuntime in it, each virtual target and
    // each of that target's server runtimes, a URL is built only where the server hosts the
    // runtime.
    if (partitionName != null) {
      List<VirtualTargetInfo> vtsInfo = loadPartitionAppUrls(modelContext, appDeploymentMBean, handle, partitionName);
      String[] partitionLoginUrlInfo = null;
      for (WLSMBeanWrapper partitionAppRuntime : appRuntimeMBeans) {
        WLSMBeanWrapper componentRuntimes[] = partitionAppRuntime.getAttributeMBeanArray("ComponentRuntimes");
        // The application runtime's Location key names its server and is matched against each
        // server runtime's name.
        String appRuntimeServerName = partitionAppRuntime.getObjectName().getKeyProperty("Location");
        for (WLSMBeanWrapper componentRuntime : componentRuntimes) {
          if (componentRuntime.isTypeOf("WebAppComponentRuntime")) {
            String contextRoot = componentRuntime.getAttributeString("ConfiguredContextRoot");
            String wenModuleName = componentRuntime.getAttributeString("ComponentName");
            for (VirtualTargetInfo vtInfo : vtsInfo) {
                for (WLSMBeanWrapper serverRuntime : vtInfo.getServerRuntimes()) {
                    String hostName = null;
                    int port = 0;
                    String protocol = "";
                    String serverRuntimeName = null; 
                    String defaultUrl = null;
                    // only the server runtime hosting this application runtime is of interest
                    if(!appRuntimeServerName.equals(serverRuntime.getName()))
                        continue;
                    serverRuntimeName = serverRuntime.getName();
                    if(modelContext.isPartitionUserLogin()) { //use PartitionRuntime / urlMappingForVT if the userRole in the modelcontext is partition based
                        defaultUrl = serverRuntime.getAttributeString("DefaultURL");
                        defaultUrl = defaultUrl.substring(defaultUrl.indexOf("//"));
                        // With partition p1 and server ms1 this is
                        // com.bea:Name=p1,ServerRuntime=ms1,Location=ms1,Type=PartitionRuntime.
                        ObjectName partitionRuntimeObjectName = new ObjectName("com.bea:Name=" + partitionName + ",ServerRuntime=" + serverRuntimeName + ",Location=" + serverRuntimeName + ",Type=PartitionRuntime");
                        WLSMBeanWrapper partitionRuntimeMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, partitionRuntimeObjectName); 
                        // Reset for each server so that a mapping from the previous server cannot
                        // be reused.
                        partitionLoginUrlInfo = null;
                        boolean ishttp = false;
                        if(partitionRuntimeMBean != null) {
                            try {
                                // http is tried first; if that call throws, https is tried, and if
                                // that throws too the server is skipped. A missing
                                // PartitionRuntime leaves the array null, which skips the server
                                // below.
                                partitionLoginUrlInfo = (String[])partitionRuntimeMBean.invokeOperation("urlMappingForVT",vtInfo.getName(), "http");
                                ishttp = true;
                                protocol = "http";
                            } catch (Exception e) { //might not have http protocol based url
                                ishttp = false;
                            }
                            if(!ishttp) {
                                try {
                                    partitionLoginUrlInfo = (String[])partitionRuntimeMBean.invokeOperation("urlMappingForVT",vtInfo.getName(), "https");
                                    ishttp = false;
                                    protocol = "https";
                                } catch (Exception e) { //might not have https protocol based url either
                                    continue;
                                }
                            }
                        }
                        
                        if(partitionLoginUrlInfo == null)
                            continue;
                        // Only mapped URLs that contain the server's default host and port produce
                        // rows.
                        for(String httpUrl:partitionLoginUrlInfo) {
                            if(httpUrl.contains(defaultUrl)) {
                                URI httpURI = new URI(httpUrl);
                                port = httpURI.getPort();
                                
                                if(vtInfo.getHostNames() != null){
                                    for(String vtHostName:vtInfo.getHostNames()) {
                                        String finalUrl = protocol + "://" + vtHostName + ":" + port +
                                                vtInfo.getUrilprefix() + contextRoot;
                                        ApplicationTestingTableBean testBean =
                                            new ApplicationTestingTableBean();
                                        testBean.setHandle(null);
                                        testBean.setName(wenModuleName);
                                        testBean.setLink(finalUrl);
                                        testBean.setServerName(serverRuntime.getName());
                                        _webappTests.add(testBean);
                                    }
                                } else {
                                    // Without host names, the mapped URL itself is used and the
                                    // prefix and context root are appended.
                                    String finalUrl = httpUrl +
                                            vtInfo.getUrilprefix() + contextRoot;
                                    ApplicationTestingTableBean testBean =
                                        new ApplicationTestingTableBean();
                                    testBean.setHandle(null);
                                    testBean.setName(wenModuleName);
                                    testBean.setLink(finalUrl);
                                    testBean.setServerName(serverRuntime.getName());
                                    _webappTests.add(testBean);      
                                } 
                            }
                        }
                    } else {
                        // Domain login: the server's http URL is used if getURL returns one,
                        // otherwise its https URL. If neither is returned or parsing fails, the
                        // empty protocol, port 0 and null host stay and still go into the URL.
                        String httpUrl = (String)serverRuntime.invokeOperation("getURL", "http");
                        if(httpUrl != null) {
                            if(httpUrl != null) {
                                try {
                                URI httpURI = new URI(httpUrl);
                                if(httpURI != null) {
                                    port = httpURI.getPort();
                                    hostName = httpURI.getHost();
                                    protocol = "http";
                                }
                                } catch (Exception e) {
                                    
                                }
                            }
                        } else {
                            String httpsUrl = (String)serverRuntime.invokeOperation("getURL", "https");
                            if(httpsUrl != null && httpsUrl != null) {
                                try {
                                URI httpsURI = new URI(httpsUrl);
                                if(httpsURI != null) {
                                    port = httpsURI.getPort();
                                    hostName = httpsURI.getHost();
                                    protocol = "https";
                                }
                                } catch (Exception e) {
                                    
                                }
                            }
                        }
                         
                        // Virtual-target host names replace the server's host; the server's own
                        // port and the chosen protocol are kept for each.
                        if(vtInfo.getHostNames() != null){
                            for(String vtHostName:vtInfo.getHostNames()) {
                                String finalUrl = protocol + "://" + vtHostName + ":" + port +
                                        vtInfo.getUrilprefix() + contextRoot;
                                ApplicationTestingTableBean testBean =
                                    new ApplicationTestingTableBean();
                                testBean.setHandle(null);
                                testBean.setName(wenModuleName);
                                testBean.setLink(finalUrl);
                                testBean.setServerName(serverRuntime.getName());
                                _webappTests.add(testBean);
                            }
                        } else {
                            String finalUrl = protocol + "://" + hostName + ":" + port +
                                    vtInfo.getUrilprefix() + contextRoot;
                            ApplicationTestingTableBean testBean =
                                new ApplicationTestingTableBean();
                            testBean.setHandle(null);
                            testBean.setName(wenModuleName);
                            testBean.setLink(finalUrl);
                            testBean.setServerName(serverRuntime.getName());
                            _webappTests.add(testBean);      
                        } 
                    }
                }
            }
          }
        }
      }
    }
  }
  
  /**
   * For a partition login the partition comes from the no-argument getPartitionName; otherwise
   * from the partition key of the given ObjectName. Callers treat null as domain scope.
   */
  private String getPartitionName(WLSModelContext modelContext, ObjectName objectName) throws Exception {
    String partitionName = null;
    if(modelContext.isPartitionUserLogin())
        partitionName = getPartitionName();
    else
        partitionName = ScopeUtil.getPartitionKey(objectName);
    return partitionName;
    
  }
  
  
  /**
   * Finds the deployment's resource group in the partition, such as
   * com.bea:Name=rg1,Type=ResourceGroup,Partition=p1 for group rg1 in p1. It then turns each
   * effective virtual target into a VirtualTargetInfo, and returns an empty list if the group is
   * not found.
   */
  private List<VirtualTargetInfo> loadPartitionAppUrls(WLSModelContext modelContext,
            WLSMBeanWrapper appDeploymentMBean, JMXHandle handle, String partitionName) throws Exception {
    String resourceGroupName = appDeploymentMBean.getObjectName().getKeyProperty("ResourceGroup");
    ObjectName resourceGroupObjectName = new ObjectName ("com.bea:Name=" + resourceGroupName + ",Type=ResourceGroup," + "Partition=" + partitionName);
    WLSMBeanWrapper resourceGroup = JMXMBeanUtils.getMBean(modelContext, resourceGroupObjectName);
    WLSMBeanWrapper serverRuntime = null;
    List<VirtualTargetInfo> virtualTargetinfoList = new ArrayList<VirtualTargetInfo>();
    
    if(resourceGroup != null) {
        WLSMBeanWrapper[] virtulTargets = (WLSMBeanWrapper[])resourceGroup.invokeOperation("findEffectiveTargets");
        for(WLSMBeanWrapper virtulTarget:virtulTargets) {
            VirtualTargetInfo vtInfo = new VirtualTargetInfo();
            vtInfo.setName(virtulTarget.getName());
            vtInfo.setUrilprefix(virtulTarget.getAttributeString("UriPrefix"));
            // Cluster targets are expanded to their member servers; any other target counts as a
            // single server.
            WLSMBeanWrapper[] targets = virtulTarget.getAttributeMBeanArray("Targets");
            vtInfo.setHostNames(virtulTarget.getAttributeStringArray("HostNames"));
            List<WLSMBeanWrapper> serverRuntimes = new ArrayList<WLSMBeanWrapper>();
            for(WLSMBeanWrapper target:targets) {
                WLSMBeanWrapper[] servers = null;
                if(target.isTypeOf("Cluster"))
                   servers = JMXMBeanUtils.getClusterMembers(modelContext, target);
                else {
                   servers = new WLSMBeanWrapper[1];
                   servers[0] = target;
                } 
                for(WLSMBeanWrapper server:servers) {
                    // Partition logins build the ServerRuntime ObjectName directly, such as
                    // com.bea:Name=ms1,Location=ms1,Type=ServerRuntime; domain logins look the
                    // runtime up by server name.
                    if(modelContext.isPartitionUserLogin()) 
                        serverRuntime = JMXMBeanUtils.getRuntimeMBean(modelContext, new ObjectName("com.bea:Name=" + server.getName() + ",Location=" + server.getName() + ",Type=ServerRuntime"));
                    else
                        serverRuntime = 
                            JMXMBeanUtils.getServerRuntimeMBean(modelContext,
                                                                server.getName());
                    serverRuntimes.add(serverRuntime);
                }
                // The same list object is set after each target, so the virtual target ends up
                // holding the server runtimes of every one of its targets.
                vtInfo.setServerRuntimes(serverRuntimes);
            }
            virtualTargetinfoList.add(vtInfo);
        }
    }
    return virtualTargetinfoList;
  }
  
  /**
   * Holds one virtual target's name, URI prefix, host names and server runtimes while
   * initWebModules builds URLs from them.
   */
  class VirtualTargetInfo {
      String name;
      List<WLSMBeanWrapper> serverRuntimes;
      String urilprefix;
      String[] hostNames;
      public void setName(String name) {
          this.name = name;
      }

      public String getName() {
          return name;
      }

      public void setServerRuntimes(List<WLSMBeanWrapper> serverRuntimes) {
          this.serverRuntimes = serverRuntimes;
      }

      public List<WLSMBeanWrapper> getServerRuntimes() {
          return serverRuntimes;
      }

      public void setUrilprefix(String urilprefix) {
          // A null prefix is stored as an empty string, so concatenating it into a URL never
          // inserts the text "null".
          if(urilprefix==null)
              urilprefix="";
          this.urilprefix = urilprefix;
      }

      public String getUrilprefix() {
          return urilprefix;
      }

      public void setHostNames(String[] hostNames) {
          this.hostNames = hostNames;
      }

      public String[] getHostNames() {
          return hostNames;
      }
  }
  
   /**
    * Adds one row to m_tree for each URL of each web module that AppDiscUtils reports for the
    * target instance. Each row carries the display URL, the instance's ServerNames property, a
    * localized welcome-file message and the target name and type. A null URL list adds nothing.
    */
   private void loadwebAppUrls(List<ConsoleValueObject>  m_tree, WLSModelContext modelContext, WLSMBeanWrapper appDeploymentMBean, JMXHandle handle,
                              WLSMBeanWrapper[] appRuntimeMBeans, TargetInstance targetInstance ) throws Exception {
    List<AppURLInfo> appUrlList =
      AppDiscUtils.getDeployedAppURLs(modelContext.getDomainRuntimeMBeanServerConnection(), targetInstance.getName());

    if (appUrlList != null) {
      for (AppURLInfo appUrl : appUrlList) {
        String appWebMod = appUrl.getWebModuleName();
        String rootCtx = appUrl.getRootContext();
        List<String> urls = appUrl.getURLs();
        for (String url : urls) {
          ApplicationTestingTableBean testBean = new ApplicationTestingTableBean();
          testBean.setHandle(null);
          String serverName = targetInstance.getProperties().getValue("ServerNames");
          testBean.setName(appWebMod);
          testBean.setLink(getDisplayUrl(rootCtx, url));
          testBean.setServerName(serverName);
          String welcomeFileMsg = MessageUtils.getLocalizedMessage(m_j2eeRsc,  "welcome.file.msg", getDisplayUrl(rootCtx, url), serverName);
          testBean.setDescription(welcomeFileMsg);
          m_tree.add(testBean);
          testBean.setTargetName(targetInstance.getName());
          testBean.setTargetType(targetInstance.getType());
        }
      }
    }
    
  }
  
  
    public String getDisplayUrl(String rootCtx, String url){
        String displayUrl = "";
        String m_url = "";
        if (rootCtx.startsWith("/")){
            displayUrl = url + rootCtx;
        }
        else
        {
            displayUrl = url + "/" + rootCtx;
        }
        m_url = displayUrl;
        return m_url;
    }
  
  /**
   * Created once from the model context and target name and type; initializeData does not reset
   * it.
   */
  protected DeploymentConfigHelper getDeploymentConfigHelper() {
    if (_deploymentHelper == null) {
      _deploymentHelper = new DeploymentConfigHelper(this.getWLSModelContext(), this.getTargetName(), this.getTargetType());
    }
    return _deploymentHelper;
  }
}
