/*
 * Builds and caches the rows of a table listing the OSGi framework configuration MBeans of a
 * WebLogic domain, narrowed to one server or cluster when the page target is of that type.
 * getCollection builds the list only when the cache is empty, and initializeData empties the cache
 * so that the next read rebuilds it. A build replaces the model context's runtime and edit
 * connections with bulk wrappers and prefetches the visible framework attributes in one request.
 * It then walks the domain's frameworks and turns each framework that passes the filter into an
 * OsgiFrameworkTableBean. Cluster scope counts a framework that targets the cluster itself or any
 * server that belongs to it.
 */
package oracle.sysman.as.wlsc.model.osgifrmwrks;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.osgifrmwrks.OsgiFrameworkTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.OsgiFrameworkMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;

public class OsgiFrmwrksTableModelBean extends BaseTableModelBean {
  private static final Logger      LOG        = Logger.getLogger(OsgiFrmwrksTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.osgifrmwrks.osgifrmwrksMsg");
  /**
   * Resolves to "viewScope." followed by the class name with dots turned into underscores, the
   * name under which pages find this bean.
   */
  public static final String       BEAN_NAME  = "viewScope." 
                                                + OsgiFrmwrksTableModelBean.class.getName().replace('.',
                                                                                                    '_');
  
  /**
   * Null means the table has not been built or must be rebuilt; getCollection tests only for null,
   * so an empty list stays cached.
   */
  private List<ConsoleValueObject> _result    = null;
  /**
   * When true, the bulk connections record timings and a profile report is logged after the build.
   */
  private boolean                  _bulkConnProfiling = false;
  
  /**
   * These three flags are recomputed from the target type at the start of every table build.
   */
  private boolean                  isServerTargetType;
  private boolean                  isClusterTargetType;
  private boolean                  isDomainTargetType;
  
  public OsgiFrmwrksTableModelBean() {
    super();
  }

  @Override
  @PostConstruct
  public void initializeData() {
    try {

      super.initializeData();
      // Dropping the cache here makes the next getCollection call query the MBeans again.
      _result = null; // Force a reset of the table data.
      
    } catch (Exception e) {
      // Initialization failures are only logged, so the bean is still created and getCollection
      // attempts its own build.
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  private void _prefetch() throws Exception{
    MBeanServerConnection conn = this.getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    // Only a bulk connection can prefetch; _initializeTableData installs one on the context just
    // before calling this, so other callers with a plain connection get no prefetch.
    if(conn instanceof BulkMBeanServerConnection ){
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      String[] attrName = {"Name", "FactoryImplementationClass",
          "RegisterGlobalWorkManagers", "RegisterGlobalDataSources",
          "InitProperties", "OrgOsgiFrameworkBootdelegation",
          "OrgOsgiFrameworkSystemPackagesExtra", "DeployInstallationBundles",
          "Targets"};
      Map<String, String> colAttrMap = new HashMap<String,String>();
      // Maps the table column "TargetList" to the MBean attribute "Targets", so
      // getVisibleAttributesArray can keep or drop Targets by whether that column is shown.
      colAttrMap.put("TargetList", "Targets");
      attrName = this.getVisibleAttributesArray(attrName, colAttrMap);      
      // The wildcard pattern fetches the listed attributes for every OsgiFramework MBean in one
      // request, which the later per-MBean getters can then read.
      bulkConn.prefetch(new ObjectName("com.bea:Type=OsgiFramework,*"), attrName);
    }    
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseTableModelBean#getCollection ()
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    // Force data population now rather than at construction time.
    if (_result == null) {
      // On failure _result is reset to null so the next call retries, and the error is passed on.
      try {
        // The build fills _result in place, so a failure part way could leave a partial list
        // behind.
        _initializeTableData();
      } catch (Exception e) {
        LOG.warning("Exception occurred while initializing table data.", e);
        // Clearing the partial list means the next call starts the build again instead of
        // returning incomplete rows.
        _result = null;
        throw e;
      }
        
    }
    return _result;
  }
  
  private void _initializeTableData() throws Exception {
    WLSModelContext context = getWLSModelContext();
    String targetType = this.getTargetType();
    // equalsIgnoreCase on a constant returns false for a null type, so a null or unknown type
    // leaves all flags false and no filtering is done.
    this.isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
    this.isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
    this.isDomainTargetType = "weblogic_domain".equalsIgnoreCase(targetType);
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.INFO)){
      LOG.info("_initializeTableData start.");
    }
    // From here on every MBeanUtils call in this build goes through these wrappers, because they
    // replace the context's connections.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    bulkRuntimeConn.setDoProfiling(_bulkConnProfiling);
    bulkEditConn.setDoProfiling(_bulkConnProfiling);
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    context.setDomainEditMBeanServerConnection(bulkEditConn);
    this._prefetch();
    if (LOG.isLoggable(Level.INFO)){
      LOG.info("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }
    // The list is assigned before the loop and rows are appended one by one, which is why
    // getCollection clears it on failure.
    _result = new ArrayList<ConsoleValueObject>();
    DomainMBean domainMBean = MBeanUtils.getDomainMBean(context);
    OsgiFrameworkMBean[] osgiFrameworks = domainMBean.getOsgiFrameworks();
    // Only server and cluster targets filter; a domain target, or any other type, lists every
    // framework in the domain.
    boolean doFilter = isServerTargetType || isClusterTargetType;
    
    // Matching uses the display name of the target instance rather than the raw target name.
    TargetInstance targetInstance = MBeanUtils.getTargetInstance(getTargetName(), targetType);
    String targetDisplayName = targetInstance.getDisplayName();    
    for(OsgiFrameworkMBean osgiFramework : osgiFrameworks){
      try{
        if (doFilter) {
          // A server target keeps only frameworks targeted directly at that server.
          if (isServerTargetType
              && (!DeploymentUtils.isResourceTargetedTo(osgiFramework, targetDisplayName))) {
            // If the framework is not targeted to the target.
            continue;
          }
          // A cluster target keeps frameworks whose targets include the cluster or any of its
          // member servers.
          if (isClusterTargetType && !isInClusterScope(context, targetDisplayName, osgiFramework)) {
            continue;
          }
        }

        OsgiFrameworkTableBean tableBean = new OsgiFrameworkTableBean();
        tableBean.setHandle(new JMXHandle(osgiFramework));
        MBeanUtils.fetchProperties(context, tableBean, osgiFramework);
        // Init properties are flattened into one string with a single space as the separator
        // before being shown.
        tableBean.setInitProperties(StringUtils.propertiesToString(osgiFramework.getInitProperties(), " "));
        
        tableBean.setTargetAsList(MBeanUtils.getMBeanArrayList(osgiFramework.getTargets()));
       
        _result.add(tableBean);
      }
      catch (InvocationTargetException e) {
        if (LOG.isLoggable(Level.SEVERE))
          LOG.severe("Exception while OsgiFrmwrksTableModelBean._initializeTableData() ", e);
      }
    }
    long end = System.currentTimeMillis();
    LOG.info("Fetching the HealthStateTree table took: "+( end - start));
    if(_bulkConnProfiling){      
      if (LOG.isLoggable(Level.INFO)){
        // The report is read from the edit connection wrapper only, and only when profiling is on
        // and INFO logging is enabled.
        String report = ((BulkMBeanServerConnection)context.getDomainEditMBeanServerConnection()).getProfileReport();
        LOG.info(report);
      }
    }
  }
  
  /**
   * Check if <b>Taregts</b> contain the <b>targetName</b>
   * @param context
   * @param targetName
   * @param osgiFramework
   * @return true if <b>targetName</b> is a target
   * @throws TargetException 
   * @throws MalformedObjectNameException 
   * @throws ManagementException 
   */
  private boolean isInClusterScope(WLSModelContext context, String targetName, OsgiFrameworkMBean osgiFramework) throws TargetException, MalformedObjectNameException, ManagementException {
    // Returns true if any target name equals targetName, ignoring case, or names a server in the
    // cluster whose display name is targetName. For example, with targetName "c1", targets ["ms1"]
    // and cluster "c1" holding ms1 and ms2, ms1 matches a member and the result is true. An empty
    // target array gives false.
    boolean returnVal = false;
    TargetMBean[] targets = osgiFramework.getTargets();
      // is targetName part of targets
    for (int i = 0; i < targets.length; i++) {
      String name = targets[i].getName();
        if (name.equalsIgnoreCase(targetName)) {
          returnVal = true;
          break;
        }
        // Get the Cluster MBean & MBean Obj for the given targetype.
        ClusterMBean clusterMBean = null;
        TargetManager tm = TargetManager.getInstance();
        // The cluster target list is queried again for every target that does not match directly.
        Collection<TargetInstance> clTargets = tm.getTargetsByType("weblogic_cluster");
        if (clTargets.size() > 0) {
          Iterator<TargetInstance> iter = clTargets.iterator();
          while (iter.hasNext()) {
            TargetInstance tInst = iter.next();
              if (targetName.equalsIgnoreCase(tInst.getDisplayName())) {
                // The cluster's ObjectName comes from the target instance's "ObjectName" property
                // and is parsed before the runtime MBean lookup.
                String tONameStr = tInst.getProperty("ObjectName");
                ObjectName tOName = new ObjectName(tONameStr);
                clusterMBean = (ClusterMBean)MBeanUtils.getRuntimeMBean(context, tOName);
                ServerMBean[] serverMBeans = clusterMBean.getServers();
                if (serverMBeans != null && serverMBeans.length > 0) {
                  for (int j = 0; j < serverMBeans.length; j++) {
                    ServerMBean serverMBean = serverMBeans[j];
                    if (name.equalsIgnoreCase(serverMBean.getName())) {
                      returnVal = true;
                      // This break leaves only the server loop; the cluster and target loops keep
                      // running, but returnVal stays true.
                      break;
                    }
                  }
                }
              }
            }
          }
        }
        return returnVal;
  }
  
  @Override
  protected String getSwitchToDomainCtxMsg() {
    // Message shown when the page must switch to the domain context, taken from the OSGi framework
    // resource bundle.
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.osgifrmwrks.osgi", "osgiframework.switch.to.domain.msg");
  }
}
