/*
 * Discovers monitoring targets for a multitenant domain over a JMX MBeanServerConnection and
 * returns them as TargetInstance objects. discover runs getWLTargets, which queries the Domain,
 * Cluster, Server, VirtualTarget, Partition, AppDeployment and ApplicationRuntime MBeans in a
 * fixed order. Each step fills shared maps (clusters to servers, virtual targets to their targets,
 * partitions, deployed apps) that later steps read. From these it builds the domain target, one
 * target per partition, and partition, per-server and per-cluster app targets, linked by member,
 * farm and secure-target associations, then adds targets described by EMIntegration MBeans. Every
 * target goes into m_targetsMap, whose values form the result.
 */
package oracle.sysman.emas.sdk.model.mas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.TabularDataSupport;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.BulkMBeanServerConnection;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryUtil;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.Partition;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.ResourceGroup;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.WLTargetsUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class WLDiscPartition
{
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(WLDiscPartition.class);

  /**
   * Every JMX query goes through this connection; discover returns an empty list without querying
   * when it is null.
   */
  private MBeanServerConnection m_con = null;                   //To weblogic mbean server.
  /**
   * Set by setFarmTargetInfo for a domain target, or built from the prefix and the domain name in
   * createDomainTargetName when it is still null.
   */
  private String                m_farmTName    = null;          // command line argument farm target name.
  /**
   * Either cut from the farm name in setFarmTargetInfo or derived from the domain version in
   * getDomainTarget; published as the farmPrefix property of the domain target.
   */
  private String                m_farmPreFix   = null;          // farm name prefix.
  /**
   * Taken from the Name key of the Domain MBean; isValidLocation compares Location keys against
   * it, so it must be set before any location check runs.
   */
  private String                wlName         = null;          // domain name
  /**
   * Preferred partition name; createPartitions picks it as the fallback partition only if a
   * partition with that name was actually discovered.
   */
  private String                m_partitionCtx     = null;      // partition context from command line.
  /**
   * Filled by createPartitions and used by getCustomTargets for MBeans that carry no Partition
   * key; stays null when no partition was discovered.
   */
  private String                m_partitionName    = null;      // partition used when an mbean doesn't provide one.
  /**
   * Has the form /farm/domain and is the root of the domain target name, from which every other
   * target name here is built.
   */
  private String                m_wlTargetName     = null;      // command line argument domain target name.
   /**
    * Kept as the default until the ConfigurationVersion attribute is read; it also selects the
    * farm prefix and is copied into targets that lack a version.
    */
   private String                m_domainVersion  = "12.2.1.2.0";       // domain version
  /**
   * Copied into monMode properties; when DiscoveryUtil.isMonModeRepo accepts it, secure-target
   * associations are not created and rar modules get no module type.
   */
  private String                         m_monMode = null;         // monitoring mode.

  /**
   * Created by getDomainTarget; it is the parent of partition targets and the source of the
   * version and monMode fallbacks, so it must exist before any other target is built.
   */
  private TargetInstance                   m_domainInst = null;  //domain instance that we use to populate version property
  /**
   * Holds every discovered target. Most keys come from DiscoveryUtil.createKey(name, type), but
   * cluster app targets are keyed by their target name and per-server app targets by getAppKey, so
   * each lookup must use the matching scheme.
   */
  private Map<String, TargetInstance>      m_targetsMap = new HashMap<String, TargetInstance>();
  /**
   * Partition name to Partition, filled in createPartitions and read when building partition, app
   * and custom targets.
   */
  private HashMap<String, Partition>       m_partitionMap = new HashMap<String, Partition>();
  /**
   * Built by initJ2eePartiApps with keys from toKeyFor_m_j2eeAppPartiMap; it is null until that
   * method runs.
   */
  private HashMap<String, J2eeAppParti>    m_j2eeAppPartiMap = null;
  /**
   * Cluster name to the names of its servers; stays null when neither clusters nor servers are
   * found.
   */
  private HashMap<String, ArrayList>       m_clusterMap  =null;

  /**
   * Value given to every isJRFEnabled property set in this class.
   */
  private static String PROP_IS_JRF_ENABLED_DEFAULT = "true";

  /**
   * Upper bound on the length of the comma-joined ServerNames value built in getClusterApp.
   */
  private static final int PROP_VALUE_MAX_LENGTH = 1024;
  /**
   * Virtual target name to the cluster and server MBeans it targets, built by getVirtualTargets
   * and read by getServersInPartitionByRG.
   */
  private HashMap<String, List<ObjectName>>  m_virtualTargetMap =null;
  /**
   * ApplicationRuntime MBean names captured by initJ2eePartiApps; getAppRuntimeState scans them,
   * so it must not run before that method.
   */
  private ObjectName[]  appRunTimeObj;
  /** Used for debug messages */
  private static final int LEVEL_DEBUG = 10;

  /** Used for audit messages */
  private static final int LEVEL_INFO = 30;

  /** Used for warning messages */
  private static final int LEVEL_WARNING = 50;

  /** Used for error messages */
  private static final int LEVEL_SEVERE = 100;


  /**
   * Only stores the connection and the preferred partition name; no JMX call is made until
   * discover runs.
   */
  public WLDiscPartition(MBeanServerConnection pCon, String pPartitionName)
  {
    this.m_con = pCon;
    m_partitionCtx = pPartitionName;
    s_log.info("Partition Context=" + pPartitionName);
  }

  /**
   * Null until setFarmTargetInfo runs with a domain type or discover builds the domain target
   * name.
   */
  public String  getFarmTargetName()
  {
    return m_farmTName;
  }

  /**
   * Only the weblogic_domain type changes state; for any other type the farm name, prefix and
   * domain target name stay as they were. The name must start with a slash and contain a second
   * one, or substring throws.
   */
  public void  setFarmTargetInfo(String pFarmName, String pTargetType)
  {

    if ("weblogic_domain".equals(pTargetType))
    {
      m_wlTargetName = pFarmName;
       int lIndex  =  m_wlTargetName.indexOf("/", 1);
       m_farmTName = m_wlTargetName.substring(1, lIndex);
       String lDomainName = m_wlTargetName.substring(lIndex+1);
       // Example: /pre_dom1/dom1 has its second slash at index 9, so the farm is pre_dom1 (8
       // chars) and the domain dom1 (4 chars); the prefix is the first 8 - 4 = 4 chars, pre_. The
       // arithmetic assumes the farm name ends with the domain name.
       int lLenPrefix = m_farmTName.length() - lDomainName.length();
       //Ex someprefix_fagstd_domain1
       m_farmPreFix = m_farmTName.substring(0, lLenPrefix);

    }
  }

  public String getMonitoringMode() {
    return m_monMode;
  }

  /**
   * Must be set before discover, because the value is copied into the domain target and decides
   * secure-target associations and rar handling.
   */
  public void setMonitoringMode(String pValue) {
     m_monMode = pValue;
  }

  /**
   * Builds all targets first and only then tries the optional plugin framework through reflection,
   * so a plugin failure never loses the discovered targets.
   */
  public List<TargetInstance> discover() throws Exception
  {
    if (m_con == null)
    {
      String lMsg  =   "Unable to connect to Weblogic server";
      s_log.error(lMsg);
      return new ArrayList<TargetInstance>();
    }

    List<TargetInstance> list = getWLTargets();

    //SKIPPING PLUGIN FRAMEWORK INVOCATION
    try
    {
      Date lastQueryTime = new Date();
      boolean callPlugin = false;
      // When the plugin framework class is not on the classpath, Class.forName throws
      // ClassNotFoundException and the catch below returns the built list unchanged.
      Class discoveryPlugInFrameworkBaseClass =
        Class.forName("oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase");
      if (discoveryPlugInFrameworkBaseClass == null)
        return list;
      @SuppressWarnings("unchecked")
      List<Map> pluginInfoList = (List<Map>)discoveryPlugInFrameworkBaseClass.getMethod("getPluginInfo", null).invoke(null, null);

      if (pluginInfoList != null && pluginInfoList.size() != 0)
      {
        Map pluginInfo = pluginInfoList.get(0);
      }
      else
      {
        callPlugin = false;
      }

      // The plugin call receives the same list object, so a plugin adds its targets to it in
      // place.
      if (callPlugin)
        discoveryPlugInFrameworkBaseClass.getMethod(
        "addPluginTargets", List.class, MBeanServerConnection.class, String.class, String.class, Date.class).invoke(null, list, m_con, m_farmTName,
                                         "oracle_ias_farm",
                                         lastQueryTime);
    }
    catch (ClassNotFoundException ex0)
    {
      return list;
    }
    catch (Exception ex)
    {
      // Any other reflection failure is logged and the discovered targets are still returned.
      s_log.fatal(ex);
    }
    return list;
  }



  /**
   * Steps run in a fixed order because each reads state the previous ones fill: the domain target
   * sets wlName for location checks and the root name; clusters must exist before getServers adds
   * members; virtual targets and partitions feed server resolution; apps and runtime names must be
   * loaded before partition targets are built; custom targets look up partition targets as
   * parents.
   */
  private List<TargetInstance> getWLTargets() throws Exception
  {
    List<TargetInstance> retu = new ArrayList<TargetInstance>();

    m_domainInst = getDomainTarget();

    /** get clusters and the servers they contain */
    getClusters();

    /** add servers to the clusters they belong to */
    getServers();

    getVirtualTargets();

    createPartitions();

    initJ2eePartiApps(m_con, m_partitionName);

    createPartitionTargets();

    //Get targets provided by EMIntegration mbeans
    getCustomTargets(this.m_con);



    // Result order follows HashMap iteration, so it is not stable between runs.
    Iterator it = m_targetsMap.keySet().iterator();
    while (it.hasNext())
    {
      String lKey = (String)it.next();
      TargetInstance lInst = m_targetsMap.get(lKey);
      retu.add(lInst);
    }

    return retu;
  }

  /**
   * Builds the domain target from the first Domain MBean and stores it in m_targetsMap.
   * getCustomTargets calls it again when no partition matches, which rebuilds m_domainInst and
   * replaces the map entry under the same key.
   */
  private TargetInstance getDomainTarget() throws Exception
  {
    /** get domain target. Attributes: Configuration version
    */
    String lMthdNm = "getDomainTarget";
    s_log.debug(lMthdNm);
    ObjectName query = new ObjectName("com.bea:Type=Domain,*");

    Set<ObjectName> nameSet = queryNames(m_con, query, null);
    Iterator nameIter = nameSet.iterator();
    // Assumes the query returns at least one Domain MBean; with an empty set next() throws
    // NoSuchElementException and discovery stops.
    ObjectName wldomain = (ObjectName)nameIter.next();
    s_log.debug("wldomain = " + wldomain);

    this.wlName = wldomain.getKeyProperty("Name");
    String type =   wldomain.getKeyProperty("Type");
    String[] attrs = { "ConfigurationVersion", "PartitionSupportEnabled" };

    AttributeList attrList = getAttributes(m_con, wldomain, attrs);

    int attrlen = (attrList == null) ? 0 : attrList.size();
    for (int j = 0; attrList != null && j < attrlen; j++)
    {
      Attribute att = (Attribute)attrList.get(j);
      String name = att.getName();
      Object obj = att.getValue();
      if (name != null && obj != null)
      {
        // Only ConfigurationVersion is used from the result; a missing or null value keeps the
        // default version.
        if ("ConfigurationVersion".equals(name))
        {
          m_domainVersion = new String(obj.toString());
        }
       
      }
    }

    // Without a farm name from setFarmTargetInfo, the prefix is derived from the domain version
    // plus an underscore and later joined with the domain name in createDomainTargetName.
    if (JUtil.isNullOrEmpty(this.m_farmTName))
    {
      m_farmPreFix  = WeblogicTargetDiscovery.getFarmPrefix(m_domainVersion)+ "_";
    }

    if (JUtil.isNullOrEmpty(this.m_wlTargetName))
    {
      m_wlTargetName = createDomainTargetName(wlName);
    }

    m_domainInst = new TargetInstance("weblogic_domain", this.m_wlTargetName);
    m_domainInst.setDisplayName(wlName);
    TargetProperties prop = new TargetProperties();



    TargetProperty lVersionProp   = new TargetProperty("version", this.m_domainVersion);
    prop.setProperty(lVersionProp);

    TargetProperty lFarmPrefixProp   = new TargetProperty("farmPrefix", this.m_farmPreFix);
    prop.setProperty(lFarmPrefixProp);

    TargetProperty lMonProp = new TargetProperty("monMode", getMonitoringMode());
    prop.setProperty(lMonProp);
    TargetProperty lObjProp = new TargetProperty("ObjectName", wldomain.toString());
    prop.setProperty(lObjProp);

    m_domainInst.setProperties(prop);
    // Keyed by name and type, so later lookups built with DiscoveryUtil.createKey find it.
    m_targetsMap.put(DiscoveryUtil.createKey(m_domainInst.getName(), m_domainInst.getType()), m_domainInst);
    return m_domainInst;
  }

  /**
   * Counts the call and adds its elapsed milliseconds to the static totals in WeblogicDiscovery;
   * the finally block records the time even when the call throws, and the exception still
   * propagates to the caller.
   */
  private Set<ObjectName> queryNames(MBeanServerConnection connection,
                                     ObjectName query, QueryExp filter)
  throws Exception
  {
    long l1 = System.currentTimeMillis();
    Set<ObjectName> retu = null;

    try
     {
      WeblogicDiscovery.invokeCount++;
      retu = connection.queryNames(query, filter);
      if (retu == null || retu.size() == 0)
      {
        String lQU = "";
        if (query != null)
        {
          lQU = query.toString();
        }
        // When both query and filter are given, the filter text replaces the query text in the log
        // message.
        if (filter != null)
        {
          lQU = filter.toString();
        }
        s_log.info("No data returned for query " + lQU);
      }
    }
    finally
    {
      long l2 = System.currentTimeMillis();
      s_log.info("Discovery: JMX call queryNames  took " + (l2 - l1) +
                 " milliseconds on " + query);
      WeblogicDiscovery.jmxTime += (l2 - l1);
    }

    return retu;
  }

  /**
   * Counts and times the call like queryNames, but swallows any failure and returns null; every
   * caller treats null as zero attributes.
   */
  private AttributeList getAttributes(MBeanServerConnection connection,
                                      ObjectName objectName, String[] attributes)
  {
    long l1 = System.currentTimeMillis();

    try
    {
      WeblogicDiscovery.invokeCount++;
      return connection.getAttributes(objectName, attributes);
    }
    catch (Exception ex)
    {
      s_log.error("Failed to get Attributes:", ex);
      return null;
    }
    finally
    {
      long l2 = System.currentTimeMillis();
      s_log.info("Discovery: JMX call getAttributes  took " + (l2 - l1) +
                 " milliseconds on " + objectName);
      WeblogicDiscovery.jmxTime += (l2 - l1);
    }
  }

  /**
   * Returns the attributes of the given mbeans keyed by ObjectName. Falls back to one call per mbean if the bulk call fails.
   * @param pCon
   * @param onameSet
   * @param attrs
   * @return
   */
private Map <ObjectName, AttributeList> getAttributesBulk(MBeanServerConnection pCon, Set<ObjectName> onameSet, String[] attrs) {
    long l1 = System.currentTimeMillis();
    Map <ObjectName, AttributeList> resultMap = new HashMap<ObjectName, AttributeList>();
    try
    {
      // Each bulk result is a map holding Result:ObjectName and Result:ReturnValue; entries
      // missing either are dropped, so an MBean can be absent from resultMap.
      Map<String, Object>[] results = BulkMBeanServerConnection.getBulkAttributes(pCon, onameSet.toArray(new ObjectName[0]), attrs);
      if (results != null)
      {
        for (int ii = 0; ii < results.length; ii++)
        {
          Map result = results[ii];
          ObjectName objectName = (ObjectName)(result.get("Result:ObjectName"));
          AttributeList attrList = (AttributeList)(result.get("Result:ReturnValue"));
          if (objectName != null && attrList != null)
          {
            resultMap.put(objectName, attrList);
          }
        }
      }
    }
    catch (Throwable th)
    {
      // On any Throwable the entries already added stay and every MBean in onameSet is read one by
      // one; a failed single read stores null, which callers treat as no attributes.
      s_log.warn("Failed to get Attributes in bulk:", th);
      try
      {
        Iterator iter = onameSet.iterator();
        while (iter.hasNext())
        {
          ObjectName lON = (ObjectName)iter.next();
          AttributeList lList = this.getAttributes(pCon, lON, attrs);
          resultMap.put(lON, lList);
        }
        

      }
      catch (Throwable thin)
      {
        s_log.warn("Failed to get Attributes:", thin);
      }
    }
    return resultMap;
  }

  /**
   * Reads every Partition MBean of this domain into m_partitionMap with its resource groups, then
   * chooses m_partitionName; all exceptions are logged so discovery continues with what was
   * collected.
   */
  private void createPartitions()
  {
    String lMthdNm = "createPartitions";
    s_log.debug(lMthdNm);
    try
    {
      ObjectName partitionQuery = new ObjectName("com.bea:Type=Partition,*");
      String[] attrs = { "Targets", "partitionID", "virtualHost", "ResourceGroups"};
      Set<ObjectName> nameSet = queryNames(m_con, partitionQuery, null);
      ObjectName[] partitions = nameSet.toArray(new ObjectName[0]);
      for (ObjectName lObjName : partitions)
      {
        s_log.debug("Partition ObjectName=" + lObjName);
        String lPartitionName = lObjName.getKeyProperty("Name");
        String location = lObjName.getKeyProperty("Location");
        // An empty Location is only logged here; the location check below then skips the MBean,
        // since it can never equal the domain name.
        if (JUtil.isNullOrEmpty(location))
        {
          s_log.info("Uncommited Partition: " + lObjName);
        }
        //Only mbeans located in this domain are used.
        if (!this.isValidLocation(location))
        {
          s_log.info("Not valid. Skipping " + lObjName);
          continue;
        }
        s_log.debug("Using this " + lObjName);

        AttributeList attrList = getAttributes(m_con, lObjName, attrs);
        int attrlen = (attrList == null) ? 0 : attrList.size();
        String partitionId = null;
        Partition partition = null;
        String virtualHost = null;
        // An existing Partition object is reused, so MBeans with the same Name update one entry.
        if (m_partitionMap.get(lPartitionName) != null)
        {
          partition = m_partitionMap.get(lPartitionName);
        }
        else
        {
          partition = new Partition(lPartitionName);
          m_partitionMap.put(lPartitionName, partition);
        }
        partition.setObjectName(lObjName.toString());

        List<ObjectName> lRgps = new ArrayList<ObjectName>();
        for (int j = 0; attrList != null && j < attrlen; j++)
        {

          Attribute att = (Attribute)attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name != null && obj != null)
          {
            if ("partitionID".equals(name))
            {
              partitionId = String.valueOf(obj);
            }
            if ("virtualHost".equals(name))
            {
              virtualHost = String.valueOf(obj);
            }
            // The ResourceGroups names collected here are what createResourceGroup turns into
            // ResourceGroup objects.
            if ("ResourceGroups".equals(name))
            {
              ObjectName[] rgps = (ObjectName[])att.getValue();
              if (rgps != null || rgps.length > 0)
              {
                for (ObjectName lrgp : rgps)
                {
                  lRgps.add(lrgp);
                  s_log.debug("Resource Grps " + lrgp);
                }
              }
            }
          }
        }
        createResourceGroup(partition, lRgps);
        partition.setPartitionId(partitionId);
        partition.setPartitionName(lPartitionName);
        m_partitionMap.put(lPartitionName, partition);
      }

      // Example: with context P1 and partitions P1 and P2, P1 is used; with context P9 the first
      // key of the HashMap is used, which is not a defined order.
      if (m_partitionMap.containsKey(this.m_partitionCtx))
      {
        m_partitionName   =  this.m_partitionCtx;
      }
      else
      {
        Set<String> lSet  = m_partitionMap.keySet();
        Iterator iterator = lSet.iterator();
        while (iterator.hasNext())
        {
          String lPartName = (String)iterator.next();
          m_partitionName   =  lPartName;
          s_log.warn("Partition Context not found:" + this.m_partitionCtx + " Using Partition=" + m_partitionName);
          break;
         }
      }
      // The count in the message is of all Partition MBeans queried, including those skipped for
      // location.
      if (m_partitionMap.size() > 1)
      {
         s_log.error("Error! Partitions Count is more than 1. Total Count=" + partitions.length );
         Set<String> lSet  = m_partitionMap.keySet();
         for (String lPart : lSet)
         {
          s_log.error("Found Partition=" + lPart);
         }
      }
      s_log.warn("We will use this partition, if a mbean doesn't provide it. Partition Name=" + m_partitionName );
    }
    catch (Exception ex)
    {
      s_log.error("Error encountered in createPartitions", ex);
    }

    // Runs after the catch, so it also reports when an exception stopped collection before any
    // partition was stored.
    if (JUtil.isNullOrEmpty(m_partitionMap))
    {
      s_log.warn("No partitions are discovered for MT domain: " + wlName);
      s_log.warn("Either there are no partitions created or there are un-committed changes. " +
                 "Please commit if there are any uncommited changes and try again." );
    }
    s_log.debug(lMthdNm + "_out");
  }

  /**
   * Create Resource groups for this @pPartition and add it to the partition.
   * @param pPartition
   * @param pRgps
   */
  private void createResourceGroup(Partition pPartition, List<ObjectName> pRgps)
  {
    // For each resource group of this domain, reads its template, app deployments and targets and
    // records them on a ResourceGroup in the partition's map under the group name. A group already
    // in the map is reused: its template, partition name and virtual targets are replaced, while
    // app deployments are appended.
    for (ObjectName rgp : pRgps)
    {
      String lName = rgp.getKeyProperty("Name");
      s_log.debug("Resource Grps " + rgp);

      if (JUtil.isNullOrEmpty(lName))
      {
        continue;
      }

      String location = rgp.getKeyProperty("Location");
      //Only mbeans located in this domain are used.
      if (!isValidLocation(location))
      {
        s_log.debug("Not valid. Skipping this " + rgp);
        continue;
      }

      s_log.debug("Using this " + rgp);
      List<String> lTargets = new ArrayList<String>();
      String[] attrs = { "AppDeployments", "ResourceGroupTemplate", "Targets"};
      AttributeList attrList = getAttributes(m_con, rgp, attrs);

      int attrlen = (attrList == null) ? 0 : attrList.size();
      String rgpTemplate = null;
      List<ObjectName> appDeployments = new ArrayList<ObjectName>();
      for (int j = 0; attrList != null && j < attrlen; j++)
      {

        Attribute att = (Attribute)attrList.get(j);
        String name = att.getName();
        Object obj = att.getValue();
        if (name != null && obj != null)
        {
          if ("ResourceGroupTemplate".equals(name))
          {
            rgpTemplate = String.valueOf(obj);
            s_log.debug("Resource Grps template " + rgpTemplate);
          }

          if ("AppDeployments".equals(name))
          {
            ObjectName[] apps = (ObjectName[])att.getValue();
            if (apps != null || apps.length > 0)
            {
              for (ObjectName app : apps)
              {
                appDeployments.add(app);
                s_log.debug("App Deploymens " + app);
              }
            }
          }
          if ("Targets".equals(name))
          {
            ObjectName[] targets = (ObjectName[])att.getValue();
            if (targets != null || targets.length > 0)
            {
              for (ObjectName targetObject : targets)
              {
                // Only the Name key of each target is kept; getServersInPartitionByRG later
                // resolves these names through m_virtualTargetMap.
                String lVtName = targetObject.getKeyProperty("Name");
                lTargets.add(lVtName);
                s_log.debug("Targeted to Clusters/Servers " + targetObject);
              }
            }
          }
        }
      }
        Map lMap = pPartition.getResourceGroupMap();
        ResourceGroup rgObj = null;
        if (lMap.get(lName) != null)
        {
          rgObj = (ResourceGroup)lMap.get(lName);
        }
        else
        {
          rgObj  =  new ResourceGroup(lName);
           
        }
          rgObj.setResourceGroupName(lName);
          rgObj.setResourceGroupTemplate(rgpTemplate);
          rgObj.setPartitionName(pPartition.getPartitionName());
          rgObj.setVirtualTargets(lTargets);
          // Appends rather than replaces, so seeing the same group twice lists its apps twice.
          List lJ2eeApps = rgObj.getJ2eeAppsObj();
          lJ2eeApps.addAll(appDeployments);
        lMap.put(lName, rgObj);
    }
  }

  /**
   * Partition target name is <domain target name>/<partition name>
   */
   private String  getPartitionTargetName(String pPartitionName)
  {
    // Example: domain target /pre_dom1/dom1 and partition P1 give /pre_dom1/dom1/P1.
    String retu =  this.m_domainInst.getName() + "/" + pPartitionName;
    return retu;
  }

  /**
   * True only when the Location key equals the domain name; a null location gives false. wlName
   * must already be set by getDomainTarget, or equals is called on null.
   */
  boolean isValidLocation(String pLocation)
  {
    boolean retu = false;
    if (wlName.equals(pLocation))
    {
      retu = true;
    }
    return retu;
  }

   /**
    * Iterate thru the partitions. Create partition target and partition j2eeapp targets. Also create necessary associations.
    */
   private void  createPartitionTargets()
   {
     // For every partition, builds and stores its target and then its app targets; reads
     // m_domainInst, m_monMode and the maps filled earlier.
     String lMthdNm   =   "createPartitionTargets";
     s_log.debug(lMthdNm);

     Iterator it  = m_partitionMap.keySet().iterator();
     while (it.hasNext())
     {
        Partition partition = m_partitionMap.get(it.next());
        String partitionName = partition.getPartitionName();
        String partitionTargetName = getPartitionTargetName(partitionName);
        partition.setTargetName(partitionTargetName);
        // The partition target takes monMode from the domain target, so getDomainTarget must have
        // run before this.
        partition.setMonMode(m_domainInst.getProperty("monMode"));
        TargetInstance target = partition.toTargetInstance();
        TargetProperty lProp = null;
        TargetProperties lProps = target.getProperties();
        s_log.debug("Partition: " + partitionName);
        lProp =   new TargetProperty("isJRFEnabled",  PROP_IS_JRF_ENABLED_DEFAULT);
         lProps.setProperty(lProp);
         lProp  = new TargetProperty("partitionName", partition.getPartitionName());
         lProps.setProperty(lProp);
         // The domain is the parent in this membership link; the version then falls back to the
         // domain's when the partition target has none.
         createMemberAssocs(m_domainInst, target, true);
         setVersionProperty(target);
        DiscoveryUtil.setFarmAssociation(m_domainInst, target);
         if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
         {
           DiscoveryUtil.setSecureTargetAssociation(m_domainInst, target);
         }
         String lKey  =   DiscoveryUtil.createKey(target.getName(), target.getType());
         m_targetsMap.put(lKey, target);

        // create j2ee targets.
       s_log.debug("Creating Parition target: " + lKey);
        // App targets are built right after the partition target is stored, so they link to the
        // instance that is in the map.
        createPartitionJ2EEApp(partition, target);
     }
   }

  /**
   * Creates the partition j2ee app targets for the apps of each resource group of the partition,
   * together with the j2ee app targets per server and the cluster app targets.
   * @param partition
   * @param pPartitionTarget
   */
  private void createPartitionJ2EEApp(Partition partition,  TargetInstance pPartitionTarget)
  {
    // Only a null partition target or a partition without resource groups ends the method early;
    // groups without apps are skipped one by one.
    if (pPartitionTarget == null)
    {
       return;
    }


    List<ResourceGroup> lRgList  =  partition.getResourceGroupList();
    if (JUtil.isNullOrEmpty(lRgList))
    {
       return;
    }

    for (ResourceGroup rg : lRgList)
    {
      if (JUtil.isNullOrEmpty(rg.getJ2eeAppsObj()))
      {
         continue;
      }

      //Find the servers this resource group is targeted to.
      List<String> lServers   =  getServersInPartitionByRG(partition.getPartitionName(),rg.getResourceGroupName(), this.m_clusterMap);
      s_log.debug("Creating partition j2ee app. ResourceGroup exists: " + rg.getResourceGroupName());
      List<ObjectName>   j2eeapps = rg.getJ2eeAppsObj();

       for (ObjectName appObj : j2eeapps)
       {
         String appName    = appObj.getKeyProperty("Name");
         // The key must match the one initJ2eePartiApps built from the AppDeployment Name key, its
         // PartitionName attribute and its ResourceGroup key; a mismatch logs a warning and skips
         // the app.
         String lKeyJAP    = toKeyFor_m_j2eeAppPartiMap(appName, partition.getPartitionName(), rg.getResourceGroupName());
         J2eeAppParti lJAP = m_j2eeAppPartiMap.get(lKeyJAP);
         if (lJAP == null)
         {
           s_log.warn("Object J2eeAppParti not found : " + lKeyJAP);
           continue;
         }
         String lPartitionJ2EETargetName  = createPartitionJ2EETargetName(partition.getPartitionName(),
                                                                          lJAP.getSimpleAppName() , lJAP.getAppVersion());
         String lKey  = DiscoveryUtil.createKey(lPartitionJ2EETargetName, "j2ee_application_partition");
         TargetInstance partitionAppTarget  = null;
         TargetProperties lProps = new TargetProperties();
         TargetProperty lProp  = null;
         // An app target already created for another group is reused and keeps the properties set
         // when it was first built.
         if (m_targetsMap.get(lKey) != null)
         {
            partitionAppTarget = m_targetsMap.get(lKey);
         }
         else
         {
             partitionAppTarget  = new TargetInstance("j2ee_application_partition", lPartitionJ2EETargetName);
             partitionAppTarget.setDisplayName(createDisplayName(lJAP.getSimpleAppName(), lJAP.getAppVersion()));
             createMemberAssocs(pPartitionTarget, partitionAppTarget, false);
             // The ObjectName property carries the domain name as Location; see
             // replaceLocationValue.
             String objectNameProp = replaceLocationValue(appObj.toString());
            lProp  = new  TargetProperty("ObjectName", objectNameProp);
             lProps.setProperty(lProp);
             lProp  = new  TargetProperty("partitionName",  partition.getPartitionName());
             lProps.setProperty(lProp);
             lProp  = new  TargetProperty("appName",  createDisplayName(lJAP.getSimpleAppName(), lJAP.getAppVersion()));
             lProps.setProperty(lProp);
             lProp  = new  TargetProperty("simpleAppName",  lJAP.getSimpleAppName() );
             lProps.setProperty(lProp);

             partitionAppTarget.setProperties(lProps);
             DiscoveryUtil.setFarmAssociation(m_domainInst, partitionAppTarget);
             if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
             {
               DiscoveryUtil.setSecureTargetAssociation(m_domainInst, partitionAppTarget);
             }
             setVersionProperty(partitionAppTarget);
             lProp  =  new TargetProperty("isJRFEnabled",  PROP_IS_JRF_ENABLED_DEFAULT);
              lProps.setProperty(lProp);
         }

         if (lJAP != null)
         {
           // Servers accumulate in the J2eeAppParti across resource groups, so ServerNames lists
           // every server seen so far for this app.
           for (String server :  lServers)
           {
             lJAP.addServer(server);
           }

           lProp  = new  TargetProperty("ServerNames", lJAP.getServers());
           partitionAppTarget.getProperties().setProperty(lProp);

           List<String> lServersList = lJAP.getListServers();
           // With no servers, the partition app target is stored without per-server or cluster
           // children.
           if (JUtil.isNullOrEmpty(lServersList))
           {
              m_targetsMap.put(lKey, partitionAppTarget);
              continue;
           }

           for (String server :  lServersList)
           {
             List<String>  lClusters   =   getClustersForServer(server);

             // A server in no cluster gets no per-server app target here, because createAppTarget
             // is only reached after this check.
             if (JUtil.isNullOrEmpty(lClusters))
             {
                s_log.debug("skipping!. no_cluster_for_server =" + server);
                continue;
             }

             //get j2ee app target for the given server.
             TargetInstance lJ2eeAppTarget  =  createAppTarget(lJAP, server, appObj, partition.getPartitionName(), appName,partition);

             for (int ii=0; ii<lClusters.size(); ii++)
             {
               String lClusterName  =  lClusters.get(ii);
               // The cluster app name uses the simpleAppName and appVersion properties of the
               // per-server target, e.g. /pre_dom1/dom1/c1/P1/app(2.0).
               String  lCKey  =  createClusterAppTargetName(partition.getPartitionName(), lClusterName, lJ2eeAppTarget.getProperty("simpleAppName"),
                                                            lJ2eeAppTarget.getProperty("appVersion"));
               TargetInstance clusterApp  = null;
               if (m_targetsMap.get(lCKey) != null)
               {
                 clusterApp  =   m_targetsMap.get(lCKey);
               }
               else
               {
                 clusterApp  =  getClusterApp(partitionAppTarget, lCKey, lClusterName, lJAP,
                                             lJ2eeAppTarget);
               }
               // Stored under the plain target name rather than createKey, which is how the lookup
               // above finds it on the next pass.
               m_targetsMap.put(lCKey, clusterApp);
               createMemberAssocs(clusterApp, lJ2eeAppTarget, false);
            }
          }
         }
         else
         {
           s_log.warn("Unable to populate servers propertuy. Object J2eeAppParti not found : " + lKey);
         }

         // Stored again so the updated ServerNames is in the map whether the target was new or
         // reused.
         m_targetsMap.put(lKey, partitionAppTarget);
         s_log.debug("done Creating Parition App target: " + lKey);
       }
    }
  }

   /**
    * create j2eeapp name that is specific to a partition. Name is <domain target name>/partitionName/AppName(version)
    * @param pPartitionName
    * @param pAppName
    * @param pVersion
    * @return
    */
   private String createPartitionJ2EETargetName(String pPartitionName, String pAppName, String pVersion)
   {
     String retu  = null;
     // Example: partition P1, app app and version 2.0 under /pre_dom1/dom1 give
     // /pre_dom1/dom1/P1/app(2.0); an empty version drops the parentheses.
     if (JUtil.isNullOrEmpty(pVersion))
     {
        retu  = m_domainInst.getName() + "/" + pPartitionName + "/" + pAppName;
     }
     else
     {
       retu  = m_domainInst.getName() + "/" + pPartitionName + "/" + pAppName + "(" + pVersion +")";
     }
     return retu;
   }


  /**
   * Same scheme as the partition app name with the cluster between domain and partition, e.g.
   * /pre_dom1/dom1/c1/P1/app for cluster c1 and no version.
   */
  private String createClusterAppTargetName(String pPartitionName, String pClusterName,  String pAppName, String pVersion)
  {
    String retu  = null;
    if (JUtil.isNullOrEmpty(pVersion))
    {
       retu  = m_domainInst.getName() + "/" + pClusterName + "/" + pPartitionName + "/" + pAppName;
    }
    else
    {
      retu  = m_domainInst.getName() + "/" + pClusterName + "/" + pPartitionName + "/" + pAppName + "(" + pVersion +")";
    }
    return retu;
  }

  /**
   * The server takes the cluster's place: server ms1, partition P1 and version 2.0 give
   * /pre_dom1/dom1/ms1/P1/app(2.0).
   */
  private String createJ2eeAppTargetName(String pPartitionName, String pServerName, String pAppName, String pVersion)
  {
    String retu  = null;
    if (JUtil.isNullOrEmpty(pVersion))
    {
       retu  = m_domainInst.getName() + "/" + pServerName + "/" + pPartitionName + "/" + pAppName;
    }
    else
    {
      retu  = m_domainInst.getName() + "/" + pServerName + "/" + pPartitionName + "/" + pAppName + "(" + pVersion +")";
    }
    return retu;
  }


  /** Creates targets for the custom EMIntegration mbeans. */

 private void getCustomTargets(MBeanServerConnection connection) throws
    Exception
 {
   // Turns each EMIntegration MBean into a target whose parent is its partition target or, failing
   // that, the domain target; j2ee app MBeans are left out because app targets come from the
   // AppDeployment scan.
   String lMthdNm  =  "getCustomTargets";
  this._debugLog("In" +lMthdNm,  Level.FINE);
   Map<TargetInstance, ObjectName> lPrntMap  =   new HashMap<TargetInstance, ObjectName>();
   Map<String, TargetInstance> lTgtsMap   =   new HashMap<String, TargetInstance>();
   Map<String, TargetInstance> lMyMap  =   new HashMap();
   ObjectName query = new ObjectName("EMDomain:Type=EMIntegration,*");


   Set<ObjectName> onameSet = queryNames(connection, query, null);
   Iterator iter = onameSet.iterator();

   // Also query mbeans registered with a lowercase type key
   ObjectName query1  =  new ObjectName( "EMDomain:type=EMIntegration,*");
   // ObjectName keys are case-sensitive, so MBeans registered with a lowercase type key need this
   // second query before the sets are merged.
   Set<ObjectName> onameSet1 = queryNames(connection, query1, null);
   if (!JUtil.isNullOrEmpty(onameSet1))
   {
     if (onameSet != null)
     {
        onameSet.addAll(onameSet1);
     }
     else
     {
       onameSet  = onameSet1;
     }

   }
   Map <ObjectName, AttributeList> resultMap = new HashMap <ObjectName, AttributeList>();

   String[] attrs = { "EMInstanceProperties",   "EMTargetType", "Name", "ServerNames", "CanonicalPath", "AgentMonitored",
     "LocalAgentMonitored", "Members", "MemberOf", "Parent", "HostName", "OracleHome", "OracleInstance", "Version",
     "DeleteCorrespondingJ2eeApp", "DisplayName", "clusterAppTargetType", "emMInstancePropertiesForCluster", "EMSwbProperties"};
   // All attributes come from one bulk call; an MBean missing from resultMap still becomes a
   // target, carrying only what its name keys provide.
   resultMap = getAttributesBulk(connection, onameSet,attrs);

   iter = onameSet.iterator();
   while (iter.hasNext())
   {
     ObjectName objn = (ObjectName)iter.next();

      this._debugLog("Custom Trgt ", objn);
      // Both the short name and the EMTargetType key must be present; otherwise the MBean is only
      // logged.
      String shortName = WLTargetsUtil.getName(objn);
      String targetType = objn.getKeyProperty("EMTargetType");
      if (targetType != null && shortName != null)
      {
        String location = objn.getKeyProperty("Location");
        // Example: domain target /pre_dom1/dom1, Location ms1, partition P1 and short name foo
        // give /pre_dom1/dom1/ms1/P1/foo; without Location the server segment is left out.
        String prefix = (location == null) ? m_wlTargetName +"/" : m_wlTargetName +"/" + location + "/";

        String partitionName =  objn.getKeyProperty("Partition");
        String targetName = "";
        if (JUtil.isNullOrEmpty(partitionName))
        {
          //If the mbean doesn't provide a partition, use the discovered partition.
           partitionName  = this.m_partitionName;
           this._debugLog("Mbean didn't provide partition name. Using Partition Name-"+partitionName, Level.INFO);
        }
        targetName = prefix + partitionName + "/" + shortName;
        String  lAliasTargetName  = null;

        // Skip j2ee application mbeans
        boolean lIsJ2eeApp =   false;
        String lIsJ2eeAppStr  =  objn.getKeyProperty("isJ2eeApp");

         // The isJ2eeApp key is matched case-insensitively, so True or TRUE also skip the MBean.
         if ((lIsJ2eeAppStr != null && "true".equalsIgnoreCase(lIsJ2eeAppStr))
            ||  ("j2ee_application".equals(targetType)))
         {
            lIsJ2eeApp = true;
         }

        if (lIsJ2eeApp)
        {
          this._debugLog("Skipping because type is j2eeapp." +objn,  Level.INFO) ;
          continue;
        }

        TargetInstance target = new TargetInstance(targetType, targetName);
        TargetProperties prop = new TargetProperties();
        target.setProperties(prop);
        TargetProperty o = new TargetProperty("ObjectName", objn.toString());
        prop.setProperty(o);
        TargetProperty lPropDomainHome = null;

        AttributeList attrList =  resultMap.get(objn);
        int attrlen = (attrList == null) ? 0 : attrList.size();


        boolean lSetOracleHome = false;
        boolean lSetOracleInstance = false;
        boolean lSetOnHost =false;
        String  lServerName  =  null;
        boolean lAgentMonitored = false;
        ArrayList<ObjectName> lMemberMapList  = new ArrayList<ObjectName>();
        ArrayList<ObjectName> lMemberOfMapList  = new ArrayList<ObjectName>();

        if (attrList==null || attrList.size() <= 0)
        {
          String s  =  "Warning! Get attributes did not return any data =" + objn;
        }

        String lDisplayName   =   shortName;
        // A known partition makes its stored target the parent and adds a partitionName property;
        // an unknown one falls back to a freshly rebuilt domain target.
        Partition lPartition  =   this.m_partitionMap.get(partitionName);

        TargetInstance lParent = null;
        if (lPartition != null)
        {
          lParent = lPartition.toTargetInstance();
          // Converting the Partition only yields the name and type needed to find the instance
          // already stored by createPartitionTargets.
          String  lKey  =  DiscoveryUtil.createKey(lParent.getName(), lParent.getType());
          lParent = m_targetsMap.get(lKey);
          TargetProperty lTPPN  =   new TargetProperty("partitionName", partitionName);
          prop.setProperty(lTPPN);
        }
        else
        {
          lParent   =   getDomainTarget();
        }



        for (int j = 0; attrList != null && j < attrlen;j++)
        {
          Attribute att = (Attribute)attrList.get(j);
          String name  =   att.getName();
          Object obj  =   att.getValue();
          if (name != null && obj != null)
          {
            // DisplayName wins whenever present: if Name comes first it sets the short name and
            // DisplayName then overrides it; if DisplayName comes first, Name reapplies the same
            // value. Without either attribute no display name is set.
            if ("DisplayName".equals(name))
            {
              lDisplayName   =   new String((String)obj);
              target.setDisplayName(lDisplayName);
              this._debugLog("Setting provided Display name "+ lDisplayName, Level.INFO );
            }
            else if ("Name".equals(name))
            {
              if (lDisplayName ==  null)
              {
                lDisplayName   =   new String((String)obj);
              }
              target.setDisplayName(lDisplayName);
            }
            else if ("EMTargetType".equals(name))
            {
                // This can replace the type taken from the key; the target name stays the same,
                // but the map key below uses the new type.
                target.setType(new String((String)obj));
            }
            else if ("EMInstanceProperties".equals(name))
            {
                setEMProperties(obj, prop);
            }
            else if ("EMSwbProperties".equals(name))
            {
                setEMPropertiesSWB(obj, prop);

            }
            else if ("ServerNames".equals(name))
            {
              lServerName  =   new String(obj.toString());
              this._debugLog("ServerName = " + lServerName, Level.FINE);

              TargetProperty serNames = new TargetProperty("ServerNames", lServerName);
              prop.setProperty(serNames);

            }
            else if ("HostName".equals(name))
            {
              String lHost = new String(obj.toString());
              target.setHost(lHost);
              lSetOnHost = true;
            }

            else if ("OracleHome".equals(name))
            {
              TargetProperty lMWH = new TargetProperty("OracleHome", new String(obj.toString()));
              prop.setProperty(lMWH);
              lSetOracleHome = true;
            }

            else if ("OracleInstance".equals(name))
            {
              // The instance attribute is published under the property name StagingDirectoryName.
              TargetProperty lPropOracleInst = new TargetProperty("StagingDirectoryName", new String(obj.toString()));
              prop.setProperty(lPropOracleInst);
              lSetOracleInstance = true;
            }

            else if ("Version".equals(name))
            {
              String version = obj.toString();
              TargetProperty lVersion = new TargetProperty("version", new String(version));
              prop.setProperty(lVersion);
            }

            else if ("Members".equals(name))
            {
              ObjectName[] memberships = (ObjectName[])obj;
              lMemberMapList.addAll(Arrays.asList(memberships));
            }

            else if ("Parent".equals(name))
            {
              // record the parent of this target
              ObjectName parent =   (ObjectName)obj;
              lPrntMap.put(target, parent);
            }

            else if ("MemberOf".equals(name))
            {
                  ObjectName[] memberships = (ObjectName[])obj;
                  lMemberOfMapList.addAll(Arrays.asList(memberships));
            }
          }
        }


        attrList =  null;

        // When ServerNames is absent the Location key stands in, so ServerNames is set whenever
        // either one exists.
        if (lServerName==null && location != null)
        {
          lServerName  =  location;
        }

        if (lServerName != null)
        {
          TargetProperty serNames = prop.findProperty("ServerNames");
          if (serNames == null)
          {
            serNames = new TargetProperty("ServerNames", lServerName);
            prop.setProperty(serNames);
          }
        }

        String  lKey  =  DiscoveryUtil.createKey(target.getName(), target.getType());
        m_targetsMap.put(lKey, target);

        // The parent is the partition target or the domain target, as chosen above.
        createMemberAssocs(lParent, target, true);

         DiscoveryUtil.setFarmAssociation(m_domainInst, target);
        if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
        {
          DiscoveryUtil.setSecureTargetAssociation(m_domainInst, target);
        }


      }
     else
      {
        this._debugLog("Skipping because type is null or short name is null." , Level.INFO);
      }
    }

    List<TargetInstance> reli =   new ArrayList();
    this._debugLog("Out:" + lMthdNm,  Level.FINE);
  }


  /**
   * Copies name/value pairs from EMInstanceProperties into prop, accepting TabularDataSupport or
   * Map; any other type adds nothing. AgentMonitored is never copied, and pairs with a null name
   * or value are dropped.
   */
  private void setEMProperties(Object obj, TargetProperties prop)
  {
      String lMthdNm  = "setEMProperties";
      this._debugLog("In:" + lMthdNm,  Level.FINE);
      if (obj instanceof TabularDataSupport)
      {
        this._debugLog("Properties provided by TabularDataSupport", Level.FINE);
        TabularDataSupport instProp = (TabularDataSupport)obj;
        Iterator propIter = instProp.keySet().iterator();
        while (propIter.hasNext())
        {
          List keyList = (List)propIter.next();
          if (keyList != null && keyList.size() > 0)
          {
            String key = (String)keyList.get(0);
            // Each row is looked up by the first element of its index list, so the table is read
            // as having a single String index column.
            CompositeDataSupport valList = (CompositeDataSupport)instProp.get(new Object[]{key});
            if (valList != null)
            {
              // CompositeDataSupport returns values in ascending order of item names; the loop
              // reads them in pairs as name then value, so the item holding the name must sort
              // before the one holding the value. An odd trailing value becomes a name with an
              // empty value.
              Iterator valIter = valList.values().iterator();
              while (valIter.hasNext())
              {
                String propName = (String)valIter.next();
                Object propValue = (valIter.hasNext()) ? valIter.next() : "";
                this._debugLog("Property name=" + propName + " value=" + propValue, Level.FINE);


                if (propValue != null && "AgentMonitored".equals(propName))
                {
                  this._debugLog("Skipping. Not Applicable Property name=" + propName + "AgentMonitored" + " value=" + propValue,
                                 Level.INFO);
                }
                else
                {
                  if (propName != null && propValue != null)
                  {
                    TargetProperty kv = new TargetProperty(new String(propName.toString()), new String(propValue.toString()));
                    prop.setProperty(kv);
                  }
                }
              }
            }
          }
        }
      }
      else if (obj instanceof Map)
      {
        this.
        _debugLog("Properties provided by Map", Level.FINE);
        Map map = (Map)obj;
        Iterator iter = map.keySet().iterator();
        while (iter.hasNext())
        {
          String propName   =   (String)iter.next();
          // Values must be Strings; any other type throws ClassCastException here, and nothing in
          // getCustomTargets catches it.
          Object propValue  =   (String)map.get(propName);
          this._debugLog("Property name=" + propName + " value=" + propValue,
                         Level.FINE);
          if (propValue != null && "AgentMonitored".equals(propName) )
          {
            this._debugLog("Skipping. Not Applicable Property name=" +
                           propName + "AgentMonitored" + " value=" +
                           propValue, Level.INFO);
          }
          else
          {
            if (propName != null && propValue != null)
            {
              TargetProperty kv = new TargetProperty(new String(propName.toString()), new String(propValue.toString()));
              prop.setProperty(kv);
            }
          }
        }
      }
    this._debugLog(lMthdNm,  Level.FINE);
  }

  /**
   * Same pairing and type handling as setEMProperties, except that AgentMonitored is copied like
   * any other name.
   */
  private void setEMPropertiesSWB(Object obj, TargetProperties prop)
  {
     String lMthdNm  = "setEMPropertiesSWB";
     this._debugLog(lMthdNm,  Level.FINE);
    if (obj instanceof TabularDataSupport)
    {
      this._debugLog("Properties provided by TabularDataSupport", Level.FINE);
      TabularDataSupport instProp =   (TabularDataSupport) obj;
      Iterator propIter =   instProp.keySet().iterator();
      while (propIter.hasNext())
      {
        List keyList = (List)propIter.next();
        if (keyList != null && keyList.size() > 0)
        {
           String key  =   (String)keyList.get(0);
          CompositeDataSupport valList =   (CompositeDataSupport)instProp.get(new Object[]{key});
          if (valList != null)
          {
            Iterator valIter =  valList.values().iterator();
            while (valIter.hasNext())
            {
              String propName   =   (String)valIter.next();
              Object propValue  =   (valIter.hasNext()) ? valIter.next() : "";
              this._debugLog("Property name=" + propName + " value=" +
                             propValue, Level.FINE);
              {
                if (propName != null && propValue != null)
                {
                  TargetProperty kv = new TargetProperty(new String(propName.toString()), new String(propValue.toString()));
                  prop.setProperty(kv);
                }
              }
            }
          }
        }
      }
    }
    else if (obj instanceof Map)
    {
      this._debugLog("Properties provided by Map",
                     Level.FINE);
      Map map = (Map)obj;
      Iterator iter = map.keySet().iterator();
      while (iter.hasNext())
      {
        String propName   =   (String)iter.next();
        Object propValue  =   (String)map.get(propName);
        this._debugLog("Property name=" + propName + " value=" + propValue,
                       Level.FINE);
        {
          if (propName != null && propValue != null)
          {
            TargetProperty kv = new
                                                   TargetProperty(new
              String(propName.toString()),
                             new String(propValue.toString()));
            prop.setProperty(kv);
          }
        }
      }
    }
    this._debugLog(lMthdNm,  Level.FINE);
  }

  void setVersionProperty(TargetInstance target)
  {
    TargetProperties prop =   target.getProperties();
     // Keeps a non-empty version already on the target and otherwise copies the domain target's
     // version; monMode is overwritten every time.
     TargetProperty lEp  = prop.findProperty("version");
    String vProp  =  prop.getValue("version");
    if (lEp != null &&  ! JUtil.isNullOrEmpty(vProp))
    {
      String lmsg  = target.getName() + "." + target.getType() + " has version prop="
                     + lEp.getName() + "." + lEp.getValue();
      s_log.debug(lmsg);
    }
     else
    {
      String version =   m_domainInst.getProperty("version");
      TargetProperty v = new TargetProperty("version", version);
      prop.setProperty(v);
    }
    TargetProperty lMonProp = new TargetProperty("monMode", getMonitoringMode());
    prop.setProperty(lMonProp);
  }

  private void createMemberAssocs(TargetInstance pInst, TargetInstance pMember, boolean pIsParent)
  {
    // Failures from DiscoveryUtil are logged at debug level without the exception, and discovery
    // continues without the association.
    try
    {
      DiscoveryUtil.addMemberAssocs(pInst, pMember, pIsParent);
    }
    catch (Exception ex)
    {
     s_log.debug("Error encountered in createMemberAssocs");
    }
  }
  
  private boolean isDebugSystemOut()
  {
    return false;
  }
  
 /**
  * Replaces the Location key of the given objectName with Location=<domain name>.
  * @param pObjName objectName String.
  * @return objectName String with the domain name as location value
  */
 private String  replaceLocationValue(String pObjName)
 {
  String locKey ="Location=";
  String  wlLoc  =   locKey +wlName;
   String locValue   = "";
   String retu  =   "";
   // Example: com.bea:Name=app,Location=ms1,Type=AppDeployment with domain dom1 becomes
   // com.bea:Name=app,Location=dom1,Type=AppDeployment. The first comma token containing Location
   // is replaced everywhere it occurs in the string.
   String[] tokens =  pObjName.split(",");
   //,Type=j2eeAppComponent,Name=default,Location=base_domain#DIV1_ADF(1.0),...
   for (int i=0; i<tokens.length; i++)
   {
     String token =   tokens[i];
     if (token.contains("Location"))
     {
       locValue =   token;
       break;
     }
   }
    
   retu  =  pObjName.replace(locValue, wlLoc);
   return retu;
 }


  /**
   * domainTargetName is /farmName/domainName
   * @return domain target name.
   */
  private String  createDomainTargetName(String pDomainName)
  {
    // Example: prefix pre_ and domain dom1 give farm pre_dom1 and target /pre_dom1/dom1; a farm
    // name already set is kept and only wrapped.
    if (m_farmTName == null)
    {
      //build the farm name from the prefix and the domain name.
       m_farmTName    = m_farmPreFix + pDomainName;
    }
    m_wlTargetName  = "/" + m_farmTName +"/" + pDomainName;
   return m_wlTargetName;
  }


 /**
  * Query all AppDeployment mbeans.
  * @param pCon
  * @throws Exception
  */
 private void initJ2eePartiApps(MBeanServerConnection pCon, String pPartName) throws
 Exception
 {
   String lMthdNm  =   "initJ2eePartiApps";
   s_log.debug(lMthdNm + ":In");
   // Rebuilt from scratch on each call, so app data never carries over between discovery runs of
   // the same instance.
   m_j2eeAppPartiMap  =  new HashMap<String, J2eeAppParti>();

   String lQuery   =   "com.bea:Type=AppDeployment" ;
   ObjectName partitionQuery = new ObjectName(lQuery + ",*");
   Set<ObjectName> nameSet = queryNames(m_con, partitionQuery, null);

     // Runtime names are captured here, before any partition target is built, for
     // getAppRuntimeState.
     ObjectName appObj =   new ObjectName("com.bea:Type=ApplicationRuntime,*");
       Set<ObjectName> onameSet = queryNames(m_con, appObj, null);
       Iterator iter = onameSet.iterator();
       appRunTimeObj =   onameSet.toArray(new ObjectName[0]);

    ObjectName[] partitions = nameSet.toArray(new ObjectName[0]);
   for (ObjectName lObjName : partitions)
   {
     s_log.debug("J2eeApp ObjectName=" + lObjName);
     String lAppAndPart   =   lObjName.getKeyProperty("Name");
     String lPart   =   "";  //Partition name is set when property is actually set
     String location = lObjName.getKeyProperty("Location");
     String lRgName   =    lObjName.getKeyProperty("ResourceGroup");
     //Only apps with a location are used.
     if (!JUtil.isNullOrEmpty(location))
     {
       String[] attrs = { "Targets", "InternalApp", "ApplicationName", "ModuleType", "RootStagingDir", "VersionIdentifier",  "PartitionName"};
       AttributeList attrList = getAttributes(m_con, lObjName, attrs);
       int attrlen = (attrList == null) ? 0 : attrList.size();
       // An empty or failed attribute read only logs a warning and the deployment is left out.
       if (attrList != null && attrList.size() > 0)
       {
         String lAppName =   lAppAndPart;
         String lSimpleAppName = "";
         String lVersion   =   "";
         String moduleType = "";
         String rootStagingDir = "";
         for (int j = 0; attrList != null && j < attrlen; j++)
         {
           Attribute att = (Attribute)attrList.get(j);
           String name = att.getName();
           Object obj = att.getValue();
           if (name != null && obj != null)
           {
            if ("ApplicationName".equals(name))
            {
              lSimpleAppName   =   obj.toString();
            }
            if ("VersionIdentifier".equals(name))
            {
               lVersion =   obj.toString();
            }
            // In repo mode a rar module leaves moduleType empty instead of being skipped; the app
            // is still recorded.
            if ("ModuleType".equals(name))
            {
               //ignore rar.  type in monmode repo
              if (DiscoveryUtil.isMonModeRepo(this.m_monMode)
                                      && "rar".equals(obj.toString()))
              {
                s_log.debug("Skipping_GC_rarType=" + lObjName);
              }
              else
              {
                moduleType = obj.toString();
              }
            }
            if ("RootStagingDir".equals(name))
            {
              rootStagingDir = obj.toString();
            }

             if ("PartitionName".equals(name))
             {
               lPart  =   obj.toString();
             }
        }
         }
         // Example: Name myapp, PartitionName P1 and ResourceGroup rg1 give key myapp-P1-rg1. The
         // first deployment with a given key is kept; later ones with the same key are ignored.
         String  lJ2eeAppKey = toKeyFor_m_j2eeAppPartiMap(lAppAndPart,lPart, lRgName);
         J2eeAppParti lJAP = m_j2eeAppPartiMap.get(lJ2eeAppKey);
         if (lJAP == null)
         {
            // Deployments without a PartitionName attribute keep an empty partition and are
            // dropped here.
            lJAP  =  toJ2eeAppParti(lAppName, lPart);
           if (lJAP == null)
           {
             continue;
           }
           lJAP.setSimpleAppName(lSimpleAppName);
           // An app without a ResourceGroup key is logged and not stored, so
           // createPartitionJ2EEApp never finds it.
           if (JUtil.isNullOrEmpty(lRgName))
           {
             s_log.warn("Resource Group not available for app: " + lAppName + " ObjectName: " + lObjName);
           }
           else
           {
              lJAP.setResourceGroupName(lRgName);
              lJAP.setModuleType(moduleType);
              lJAP.setRootStagingDir(rootStagingDir);
              lJAP.setAppVersion(lVersion);
              m_j2eeAppPartiMap.put(lJ2eeAppKey, lJAP);
            }
         }
       
      }
     else
     {
       s_log.warn("Warning! Get attributes did not return any data =" + lObjName);
       
      }
    }
  else
   {
     s_log.info("Invalid App Location is not provided: " + lObjName);
   }
  }
   
   s_log.debug(lMthdNm + ":Out");

 }

 /**
  * creates j2ee app instance for the given inputs
  * @param pApp
  * @param pName
  * @return
  */
 private static J2eeAppParti toJ2eeAppParti(String pApp, String pName)
 {
   J2eeAppParti retu =   null;
   // Null when either name is empty; callers skip such deployments.
   if (JUtil.isNullOrEmpty(pName) || JUtil.isNullOrEmpty(pApp))
   {
      return retu;
   }

   if (!JUtil.isNullOrEmpty(pApp) && !JUtil.isNullOrEmpty(pName))
   {
     retu  =  new J2eeAppParti(pApp, pName);
   }
   else
   {
     s_log.info("Skipping " + pName +" doesn't have app/partition name");
   }
   return  retu;
 }


 /**
  * Example: myapp, P1 and rg1 give myapp-P1-rg1; a null part appears as the text null.
  */
 private String  toKeyFor_m_j2eeAppPartiMap(String pAppname, String pPartName, String pRgName)
 {
   return pAppname +"-" + pPartName +"-" + pRgName;
 }

  /**
   * Debug trace level.
   */

  private int _debugLevel  = 101;

  /** logging enabled flag; when set, debug messages are also written to standard out. */
  public boolean _isLoggingEnabled   =   true;


  /**
   * Always sends the message to the logger first; the echo to standard out happens only when
   * _isLoggingEnabled is true.
   */
  private void _debugLog(String pStr, Level pLevel)
  {
    s_log.log(pLevel,  pStr);
    if (!this._isLoggingEnabled)
    {
      return;
    }

    System.out.println(pStr);
  }

  private void _debugLog(String pStr, ObjectName pOName)
  {
    // Logs at FINE only when logging is enabled and both arguments are non-null.
    if (this._isLoggingEnabled && pStr !=null && pOName != null)
    {
      String lMsg =  pStr + "...ObjectName="+ pOName.toString();
      _debugLog(lMsg,  Level.FINE);
    }
  }

   /**
  * Query all Cluster mbeans.
  * @throws Exception
  */
  private void getClusters() throws Exception
  {
    // Fills m_clusterMap with each in-domain cluster and its configured servers; getServers runs
    // next and may add more.
    String lMthdNm  =   "getClusters";
    s_log.debug(lMthdNm + ":In");
    ObjectName query = new ObjectName("com.bea:Type=Cluster,*");
    Set<ObjectName> nameSet = queryNames(m_con, query, null);
    ObjectName[] clusters = nameSet.toArray(new ObjectName[0]);
    //Ex: Location=base_domain,Type=Cluster,Name=cluster2

    if (clusters == null)
    {
       return;
    }

    // The map is created only when at least one cluster exists; getServers creates it otherwise.
    if (clusters.length > 0)
    {
      m_clusterMap  =  new HashMap<String, ArrayList>();
    }

    for (int i = 0; clusters != null && i < clusters.length; i++)
    {
      ObjectName objectName = clusters[i];
      this._debugLog("Cluster ON",  objectName);


      //Only mbeans located in this domain are used.
      String lLocation  =   objectName.getKeyProperty("Location");
      if (!isValidLocation(lLocation))
      {
         continue;
      }
       s_log.debug("Using this ON");
      String clusterName  =   objectName.getKeyProperty("Name");

      String[] attrs = { "Servers", "Parent"};
      AttributeList attrList = getAttributes(m_con, objectName, attrs);
      int attrlen = (attrList == null) ? 0 : attrList.size();
      for (int j = 0; attrList != null && j < attrlen; j++)
      {
        Attribute att = (Attribute)attrList.get(j);
        String name  =   att.getName();
        Object obj  =   att.getValue();
        if (name != null && obj != null)
        {
          // Each in-domain cluster maps to the Name keys of its Servers; a cluster whose Servers
          // attribute is missing gets no entry.
          if ("Servers".equals(name))
          {
            String lServersNamesStr = " ";
            s_log.debug("Setting Servers Assocation");
            ObjectName[] servers = (ObjectName[])obj;
            ArrayList<String> lServerNames = new ArrayList<String>();
            int lenOfServersNamesStr = 0;
            for (int k = 0; servers != null && k < servers.length; k++)
            {
              this._debugLog("Servers ObjectName ", servers[k]);
              String childName = servers[k].getKeyProperty("Name");
              lServerNames.add(childName);
            }
            m_clusterMap.put(clusterName, lServerNames);
          }
        }
      }
     attrList =  null;
    }

    s_log.debug(lMthdNm + ":Out");
 }

/**
 * Joins the three names without a separator, e.g. c1, P1 and app give c1P1app.
 */
private String  getClusterAppMapKey(String pClusterName, String pPartitionName, String pAppName)
     {
       

       return pClusterName + pPartitionName +pAppName; 
     }
  /**
   * Key for per-server app targets in m_targetsMap, e.g. ms1, P1 and myapp give ms1P1myapp.
   */
  private String  getAppKey(String pServerName,  String pPartitionName, String pAppName)
           {
             
     
             return pServerName + pPartitionName + pAppName;
           }

  /**
   * Returns null, not an empty list, when there is no cluster map; callers test with
   * isNullOrEmpty. A server listed in several clusters yields each of them.
   */
  private List<String> getClustersForServer(String server)
  {
     if (JUtil.isNullOrEmpty(this.m_clusterMap))
     {
        s_log.debug("m_clusterMap_empty. No Cluster returning.");
        return null;
     }
    List<String> retu =  new ArrayList<String>();
    Iterator it =  this.m_clusterMap.keySet().iterator();
    while (it.hasNext())
    {
      String cName = (String)it.next();
      List<String>  servers   =  this.m_clusterMap.get(cName);
      if (JUtil.isNullOrEmpty(servers))
      {
        s_log.info("skipping! no_server_incluster="+cName);
        continue;
      }

      for (String sname :  servers)
      {
        if (server.equals(sname))
        {
          retu.add(cName);
          break;
        }
      }
    }
    return retu;
  }

  private TargetInstance getClusterApp(TargetInstance partitionAppTarget, String pKey, String pClusterName,
                                       J2eeAppParti pJAP, TargetInstance pAppTarget)
  {
     // The cluster app target is named by pKey and copies shared properties from one per-server
     // app target.
     TargetInstance retu  =  new TargetInstance("j2ee_application_cluster", pKey);
     TargetProperties lProps  =  new TargetProperties();
     TargetProperty lProp = new  TargetProperty("ClusterName", pClusterName);
     lProps.setProperty(lProp);
     TargetProperty lPropIsClusApp = new  TargetProperty("isClusterApp", "true");
     lProps.setProperty(lPropIsClusApp);
     String[] lJ2eePropNames  =   new String[] {"DOMAIN_HOME","isOracleInternal",
                                                       "MiddlewareHome" ,"appName"
                                                       ,"AppType" ,"appVersion"
                                                     , "planVersion"  ,"serverType",
                                                      "simpleAppName", "partitionName",
                                                      "isJRFEnabled"};
     // Only properties the per-server target actually has are copied.
     for (int ii=0;  ii<lJ2eePropNames.length; ii++)
     {
      String lPropName   = lJ2eePropNames[ii];
      String lPropValue  = pAppTarget.getProperty(lPropName);
      if (lPropValue != null)
      {
        TargetProperty lProp1  =  new TargetProperty(lPropName, lPropValue);
        lProps.setProperty(lProp1);
      }
    }

    List<String>  lServers    =  m_clusterMap.get(pClusterName);

    int lenOfServersNamesStr = 0;
    String lServersNamesStr = " ";

    // Example: servers ms1 and ms2 give ms1,ms2 with a running length of 3 + 1 + 3 = 7. The
    // counter grows even for names left out, so once the total passes PROP_VALUE_MAX_LENGTH no
    // later name is added; an empty cluster leaves a single space.
    for (int k = 0; lServers != null && k < lServers.size(); k++)
     {
        String lServername = lServers.get(k);
       if (k == 0)
       {
         lenOfServersNamesStr += lServername.length();
         if (lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH)
         {
           lServersNamesStr = lServername;
         }
       }
       else
       {
         lenOfServersNamesStr = lenOfServersNamesStr + lServername.length() + 1;  // +1 for comma
         if (lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH)
         {
            lServersNamesStr += "," + lServername;
         }
       }
      }

    TargetProperty lServerProp    =    new TargetProperty("ServerNames", lServersNamesStr);
    lProps.setProperty(lServerProp);

     retu.setDisplayName(createDisplayName(pJAP.getSimpleAppName(), pJAP.getAppVersion()));
     retu.setProperties(lProps);
     setVersionProperty(retu);
     // Membership links the partition app target to this cluster app; farm and secure associations
     // follow the same rules as for other targets.
     createMemberAssocs(partitionAppTarget, retu , false);

     DiscoveryUtil.setFarmAssociation(this.m_domainInst, retu);
     if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
     {
       DiscoveryUtil.setSecureTargetAssociation(m_domainInst, retu);
     }
     return retu;
  }

  private void getVirtualTargets()
  {
    // Exceptions are caught and logged at debug level, leaving whatever entries were collected
    // before the failure.
    String lMthdNm = "getVirtualTargets";
    s_log.debug(lMthdNm);

    m_virtualTargetMap  =   new HashMap<String, List<ObjectName>>();
    try
    {
      ObjectName hostQuery    = new ObjectName("com.bea:Type=VirtualTarget,*");
      String[] attrs = { "Targets"};
      Set<ObjectName> nameSet = queryNames(m_con, hostQuery, null);
      ObjectName[] virtualTargets = nameSet.toArray(new ObjectName[0]);
      for (ObjectName lObjName : virtualTargets)
      {
        s_log.debug("Virtual Target " + lObjName);
        String lHostName   =  lObjName.getKeyProperty("Name");
        String location = lObjName.getKeyProperty("Location");
        //Only mbeans located in this domain are used.
        if (!this.isValidLocation(location))
        {
          s_log.debug("Not valid. Skipping "+lObjName);
          continue;
        }

        s_log.debug("Using this "+lObjName);
        
        AttributeList attrList = getAttributes(m_con, lObjName, attrs);
        int attrlen = (attrList == null) ? 0 : attrList.size();
        for (int j = 0; attrList != null && j < attrlen; j++)
        {

          Attribute att = (Attribute)attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name != null && obj != null)
          {
            if ("Targets".equals(name))
            {
              ObjectName[] targets = (ObjectName[])att.getValue();
              if (targets != null || targets.length > 0)
              {
                List<ObjectName> lTargets = new ArrayList<ObjectName>();
                for (ObjectName targetObject : targets)
                {
                   lTargets.add(targetObject);
                  s_log.debug("Targeted to Clusters/Servers " + targetObject);
                }
                // Each in-domain virtual target with a Targets value gets an entry under its Name
                // key.
                m_virtualTargetMap.put(lHostName, lTargets);
              }
            }
          }
        }
      }
    }
    catch (Exception ex)
    {
      s_log.debug("Error encountered in createPartitions", ex);
    }
    s_log.debug(lMthdNm);
  }
  
 private List<String>   getServersInPartitionByRG(String partitionName,String pRGName, Map<String, ArrayList> pClusterMap)
  {
    // Resolves the servers of one resource group: its direct servers, plus servers and clusters
    // reached through its virtual targets, with each cluster expanded via pClusterMap. Example:
    // virtual target vt1 targets Server ms3 and Cluster c1 holding ms1 and ms2; with no direct
    // servers the result is ms3, ms1, ms2. Duplicates are removed; an unknown partition gives an
    // empty list.
    List<String> retu  = new ArrayList<String>();
    Partition partition   =  this.m_partitionMap.get(partitionName);
    if (partition == null)
    {
       return retu;
    }
    List<ResourceGroup> lList = partition.getResourceGroupList();
    if (JUtil.isNullOrEmpty(lList))
    {
       return retu;
    }

    for (ResourceGroup rgp : lList)
    {
      if (!rgp.getResourceGroupName().equals(pRGName))
      {
         continue;
      }

      List<String> servers =   rgp.getServers();
      List<String> clusters =   rgp.getClusters();
      List<String> lHosts =   rgp.getVirtualHosts();
      List<String> lVTargets  = rgp.getVirtualTargets();
      // getTargetsFromObj adds to the lists returned by the resource group, so the merge happens
      // in those lists.
      for (String lVTarget : lVTargets)
      {
        List<ObjectName> lTargets   =   this.m_virtualTargetMap.get(lVTarget);
        if (JUtil.isNullOrEmpty(lTargets))
        {
           continue;
        }
        this.getTargetsFromObj(lTargets, clusters, servers);
      }
      if (!JUtil.isNullOrEmpty(servers))
      {
        for (String serverName : servers)
        {
          if (!retu.contains(serverName))
          {
             retu.add(serverName);
          }
        }
      }
      
      if (!JUtil.isNullOrEmpty(clusters))
      {
         for (String clusterName   :  clusters)
         {
          List<String> serversIncluster = pClusterMap.get(clusterName);
          if (!JUtil.isNullOrEmpty(serversIncluster))
          {
            for (String serverName  :  serversIncluster)
            {
              if (!retu.contains(serverName))
              {
                retu.add(serverName);
              }

            }
          }

         }
      }
    }

    return retu;
  }
  
  private void getTargetsFromObj(List<ObjectName> lTargets, List<String> clusters, List<String> servers)
  {
    // Sorts target MBeans by their Type key: Cluster names go into clusters, Server names into
    // servers, skipping names already present; other types are ignored.
    for (ObjectName lObj :  lTargets)
    {
       String lType   =  lObj.getKeyProperty("Type");
      String lName   =   lObj.getKeyProperty("Name");
      if ("Cluster".equals(lType)
          && !clusters.contains(lName))
      {
         clusters.add(lName);
      }
      if ("Server".equals(lType) && !servers.contains(lName))
      {
        servers.add(lName);
      }
    }
  }
  
  private TargetInstance createAppTarget(J2eeAppParti pJAP, String pServer, ObjectName pObjName,  String pPartitionName,
                              String pAppName, Partition partition)
  {
    TargetInstance  retu   =  null;
    
    // Returns the per-server app target cached under getAppKey, or builds and caches one, so an
    // app reached through several clusters gets one target per server.
    String  lKey  = getAppKey(pServer, pPartitionName, pAppName);
    if (m_targetsMap.get(lKey) != null)
    {
      retu   =  m_targetsMap.get(lKey);
      return retu;
    }
    retu   =  toJ2eeAppTarget(pJAP, lKey, pObjName,pPartitionName, pServer,partition );
    
    DiscoveryUtil.setFarmAssociation(m_domainInst, retu);
    if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
    {
      DiscoveryUtil.setSecureTargetAssociation(m_domainInst, retu);
    } 
    m_targetsMap.put(lKey, retu);
    return retu;
   }

  /**
   * Creates the j2ee app target of the given app on the given server and sets up its properties.
   * @return
   */
   private TargetInstance  toJ2eeAppTarget(J2eeAppParti pJAP, String pKey, ObjectName pObjName,  String pPartitionName,
                              String pServerName,Partition partition)
  {
    // Builds the per-server app target with naming, runtime and home properties; runtime lookups
    // that fail are logged and leave those properties out.
    String  lTgtName  =   createJ2eeAppTargetName(pPartitionName, pServerName, pJAP.getSimpleAppName(), pJAP.getAppVersion());
    TargetInstance retu  =  new TargetInstance("j2ee_application", lTgtName);
    TargetProperty lProp = null;
     String lDispName   =   createDisplayName(pJAP.getSimpleAppName(), pJAP.getAppVersion());
    retu.setDisplayName(lDispName);
    TargetProperties lProps = retu.getProperties();
     lProp = new TargetProperty("appName", lDispName);
    lProps.setProperty(lProp);
    lProp = new TargetProperty("simpleAppName", pJAP.getSimpleAppName());
    lProps.setProperty(lProp);

    if (!JUtil.isNullOrEmpty(pJAP.getAppVersion()))
    {
      lProp  =   new TargetProperty("appVersion", pJAP.getAppVersion());
      lProps.setProperty(lProp);
    }
    ObjectName objectNameWithLocation = null;
    String lObjectName  = pObjName.toString();
    String location = pObjName.getKeyProperty("Location");
    try 
    {
      // When the name has no Location key, objectNameWithLocation stays null and the runtime
      // lookups below throw; the catch leaves the runtime properties unset, but the target is
      // still built.
      if (location != null)
      {
        String domain = pObjName.getDomain();
        java.util.Hashtable keyProps = pObjName.getKeyPropertyList();
        keyProps.put("Location", location);
        objectNameWithLocation  =  new ObjectName(domain, keyProps);
        lObjectName   =  objectNameWithLocation.toString();
      }
      
      TargetProperty o = new TargetProperty("ObjectName", lObjectName);
      lProps.setProperty(o);
      
      ObjectName lRunON  =  null;
      // Two runtime names are derived: one that keeps the Location key and one without it.
      lRunON  = getRuntimeMBean(objectNameWithLocation, true);
      TargetProperty lROn  =  new TargetProperty("RuntimeObjectName", lRunON.toString());
      lProps.setProperty(lROn);
      TargetProperty lROnNoLoc  =  new TargetProperty("RuntimeObjectNameNoLoc", getRuntimeMBean(objectNameWithLocation, false).toString());
        lProps.setProperty(lROnNoLoc);
      String lName  =   pObjName.getKeyProperty("Name");
      String lAppRuntimeName = lName.replace("#" ,"_");
      // AppRuntimeState is true only when the derived runtime Name matches a name captured in
      // initJ2eePartiApps.
      String lIsAppActive   =   getAppRuntimeState(lRunON.getKeyProperty("Name"));
      if (!JUtil.isNullOrEmpty(lIsAppActive))
      {
        TargetProperty lAppState  =  new TargetProperty("AppRuntimeState", lIsAppActive);
        lProps.setProperty(lAppState);
      }
     if (lAppRuntimeName != null)
      {
        lProp =  new TargetProperty("ApplicationRuntimeName", lAppRuntimeName);
        lProps.setProperty(lProp);
       }
    }
    catch (Exception ex)
    {
      s_log.debug("Error encountered in createJ2eeAppTarget", ex);
    }

    lProp = new TargetProperty("AppType", pJAP.getModuleType());
    lProps.setProperty(lProp);
    lProp = new TargetProperty("StagingDirectoryName"  , pJAP.getRootStagingDir());
    lProps.setProperty(lProp);
    lProp = new TargetProperty("ObjectName", pObjName.toString());
    lProps.setProperty(lProp);
    lProp = new TargetProperty("isJRFEnabled",  PROP_IS_JRF_ENABLED_DEFAULT);
    lProps.setProperty(lProp);
    lProp = new TargetProperty("ServerNames", pServerName);
    lProps.setProperty(lProp);
    lProp = new TargetProperty("serverType",  "weblogic");
    lProps.setProperty(lProp);
    if (!DiscoveryUtil.isMonModeRepo(this.m_monMode))
    {
      lProp  =  new TargetProperty("VersionCategory", "11plus");
      lProps.setProperty(lProp);
    }
    
    // Middleware and domain home come from the Partition object, so these properties only carry
    // values when it holds them.
    lProp = new TargetProperty("MiddlewareHome", partition.getMwHome());
    lProps.setProperty(lProp);
    
    lProp = new TargetProperty("DOMAIN_HOME", partition.getDomainHome());
    lProps.setProperty(lProp);
    lProp = new TargetProperty("partitionName", pJAP.getPartitionName());
    lProps.setProperty(lProp);

    setVersionProperty(retu);
    retu.setProperties(lProps);
    return retu;
  }

  private String createDisplayName(String pAppName, String pAppVersion)
  {
    // Example: myapp and 2.0 give myapp(2.0); an empty version returns the bare name.
    String retu  =  null;
    if (JUtil.isNullOrEmpty(pAppVersion))
    {
       retu = pAppName;
    }
    else
    {
      retu = pAppName + "(" + pAppVersion + ")";

    }
    return retu;
  }
  
  /**
   * Builds the ApplicationRuntime mbean name for the given AppDeployment mbean name.
   */
  private ObjectName  getRuntimeMBean(ObjectName pAConfigObjectName, boolean pShallAddLoc) throws Exception
  {
    // Example: Name myapp#2.0, Location ms1 and Partition P1 in domain com.bea give Name
    // myapp_2.0$P1, ServerRuntime ms1, PartitionRuntime P1 and Type ApplicationRuntime, plus
    // Location ms1 when pShallAddLoc is true. Without a Partition key neither the suffix nor
    // PartitionRuntime is added.
    String  lDomain  =  pAConfigObjectName.getDomain();
    String lName   =    pAConfigObjectName.getKeyProperty("Name");
    //the runtime mbean name uses '_' in place of '#'
    lName  = lName.replace("#", "_");
    
    String lLoc   =  pAConfigObjectName.getKeyProperty("Location");
    String lPartitionName   =   pAConfigObjectName.getKeyProperty("Partition");
    Hashtable lTable  =  new Hashtable();
    lTable.put("ServerRuntime", lLoc);
    if (!JUtil.isNullOrEmpty(lPartitionName))
    {
      lTable.put("PartitionRuntime", lPartitionName);
      lName  =  lName +"$"+ lPartitionName;
    }
    lTable.put("Name", lName);
    if (pShallAddLoc)
    {
      lTable.put("Location", lLoc);
    }
    lTable.put("Type", "ApplicationRuntime");
    ObjectName retu =  new ObjectName(lDomain, lTable);
    return retu;
  }
  
  /**
   * Returns "true" if an ApplicationRuntime mbean with the given app name exists, otherwise "false".
   * @param pAppName
   * @return
   * @throws Exception
   */
  private String  getAppRuntimeState(String pAppName) throws Exception
  {
    // Linear scan of appRunTimeObj that returns the string true or false rather than a boolean.
    String retu  =   "false";
       s_log.debug("get active state for app: "+pAppName);
       ObjectName lObj;
       int i = 0;
    for (; i < appRunTimeObj.length; i++)
    {
       lObj =   appRunTimeObj[i];
       String lAppName  =   lObj.getKeyProperty("Name");
       if (pAppName.equals(lAppName))
       {
         retu =   "true";
          break;
       }
    }
    return retu;
  }
  
  /**
  * Query all Server mbeans and add each server to the server list of its cluster in m_clusterMap.
  * @throws Exception
  */
  private void getServers() throws Exception
  {
    String lMthdNm  =   "getServers";
    s_log.debug(lMthdNm + ":In");
    ObjectName query = new ObjectName("com.bea:Type=Server,*");
    Set<ObjectName> nameSet = queryNames(m_con, query, null);
    ObjectName[] servers = nameSet.toArray(new ObjectName[0]);

    //Ex: Location=base_domain,Type=Server,Name=server1

    if (servers == null)
    {
       return;
    }

    // Creates the map only when getClusters left it null; servers are still added only to clusters
    // already in it.
    if (servers.length > 0 && m_clusterMap == null)
    {
      m_clusterMap  =  new HashMap<String, ArrayList>();
    }
    
    // Servers are not filtered by Location here; only their cluster membership matters.
    for (int i = 0; servers != null && i < servers.length; i++)
    {
      ObjectName objectName = servers[i];
      this._debugLog("Server ON",  objectName);

       s_log.debug("Using this ON");
      String serverName  =   objectName.getKeyProperty("Name");
       String[] attrs = { "Cluster"};
      AttributeList attrList = getAttributes(m_con, objectName, attrs);
      int attrlen = (attrList == null) ? 0 : attrList.size();
      for (int j = 0; attrList != null && j < attrlen; j++)
      {
        Attribute att = (Attribute)attrList.get(j);
        String name  =   att.getName();
        Object obj  =   att.getValue();
        if (name != null && obj != null)
        {
           if (!"Cluster".equals(name))
          {
            continue;
          }
          if ( obj != null &&  ! "".equals(obj))
          {
             // Check for this server in the clusterMap and add
            ObjectName cluster  =   (ObjectName)obj;
             String  clusterName  =  cluster.getKeyProperty("Name");
             // A server whose cluster is not in the map, such as a cluster outside this domain, is
             // ignored.
             if (m_clusterMap.get(clusterName) != null)
             {
               ArrayList<String> lServers   =   m_clusterMap.get(clusterName);
               this._debugLog("Check and add Server to cluster " + clusterName, objectName);

               if (!lServers.contains(serverName))
               {
                lServers.add(serverName);
               }
             }

          }
        }
      }
     attrList = null;
    }
   s_log.debug(lMthdNm + ":Out");
  }
}
