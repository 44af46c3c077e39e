/*
 * Discovers the targets of one WebLogic domain over a JMX MBeanServerConnection and turns them
 * into TargetInstance objects with properties, members and memberships. discover() calls
 * getWLTargets(), which builds the domain target (and an optional farm target), then caches
 * per-server runtime, domain-home, ADR and JRF data, and then creates clusters, servers,
 * domain-level and server-level application targets, cluster applications and system components.
 * After that the partition provider and the plugin code may add more targets. Every target goes
 * through addTarget into two shared maps: targets, keyed "name:type", and objMap, keyed by the
 * target's ObjectName property. Later steps look targets up in these maps to link parents and
 * members, so the order of the steps matters. Fields such as wlName, farmName, m_adminServerName,
 * serverRunTimeMap and clusterMap are filled by early steps, read by later ones, and not cleared
 * between runs.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.ResourceGroup;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.EMWLMapping;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * Holds all discovery state for one connection in instance fields. The public entry point is
 * discover(). The static getPropsAddBy* helpers and shallUpdateProp describe which properties
 * discovery owns for each target type.
 */
public class WeblogicTargetDiscovery {

    /**
     * Domain-level application targets, keyed by the AppDeployment Name key property.
     * getDomainApps fills it for global-scope apps and forceFullyCreateDomainApp fills it for apps
     * created on the fly. createAppTarget reads it to link each server-level app to its domain
     * app, and updateProperties_domainApp reads it to derive flags from the members.
     */
    private Map<String, TargetInstance> m_DomainAppMap = new Hashtable<String, TargetInstance>();

    private static final Logger m_log = LoggerFactory.getLogger(WeblogicTargetDiscovery.class);

	/**
	 * JMX connection used by every query and invoke in this class. discover() returns an empty
	 * list while it is null, and setDebugSystemOut(true) may try to open it later through wlConn.
	 */
	private MBeanServerConnection connection = null;
	/**
	 * Holder for the connection settings. It is null when the instance was built from a ready
	 * MBeanServerConnection, and then setConnectionProperties and clearData do nothing.
	 */
	private WLConnection wlConn = null;
	/**
	 * Farm name, the farm prefix plus the domain name, set by getFarmTarget and getDomainTarget.
	 * It is embedded in almost every target name built here. setFarmTargetInfo may set it to null
	 * for a weblogic_domain target.
	 */
	private String farmName = "";
	/**
	 * Domain name taken from the Domain MBean's Name key. A config MBean whose Location equals
	 * this value is the domain-level copy. Any other Location names the server that holds a copy
	 * of the MBean.
	 */
	private String wlName   = "";
	private String m_wlTargetName   = "";
	/**
	 * Prefix for farm names, stored together with its trailing underscore, so createFarmName only
	 * needs to concatenate it with the domain name.
	 */
	private String m_farmPreFix = "";
        /**
         * Optional value that addServerTarget copies onto each server target as externalParam. It
         * stays null unless setExternalParam receives a non-empty value.
         */
        private String m_externalParam = null;
	private String m_wlDomainVersion = "";
    private String m_AdminChannelPort = null;
    /**
     * Domain home taken from the admin server's RootDirectory in getServersDomainInfo. getClusters
     * writes it as DOMAIN_HOME onto cluster targets. It is null before that step runs.
     */
    private String m_wlDomainHome = null;
    private String m_wlDomainName = null;
    /**
     * Name of the server whose ServerRuntime reports AdminServer true, set in
     * getServerRuntimeInfo. Later steps use it for the second server pass, for component
     * ServerNames, for the DOMAIN_HOME choice and for partition setup.
     */
    private String m_adminServerName = null;
    /**
     * Admin server target, assigned in addServerTarget when the runtime cache marks the server as
     * admin. forceFullyCreateDomainApp uses its display name to rewrite ObjectNames.
     */
    private TargetInstance m_adminServer = null;
    private TargetInstance m_rootTarget = null;
    private TargetInstance m_domainTarget = null;
    /**
     * Master switch for the _debugLog family. When it is false, no message is collected, printed
     * or logged. Throwables are the exception: they are still appended to exceptionsList.
     */
    private boolean _isLoggingEnabled = false;
    private boolean debug = false;
    /**
     * Every message logged while logging is enabled is appended here. The list is handed to the
     * partition provider, so one list holds the trace of the whole run.
     */
    private ArrayList debugStrings = new ArrayList();
    /**
     * Every Throwable passed to _debugLog is appended here, whether or not logging is enabled. The
     * partition provider shares this list.
     */
    private ArrayList exceptionsList = new ArrayList();

    /**
     * Components of type oracle_ias found among the custom system components. They are kept here
     * instead of being registered, and removeIASTargets consumes them.
     */
    private ArrayList<TargetInstance> m_iasList = null;

    /**
     * Monitoring mode. Only the exact text "repo" enables repository behaviour: rar modules are
     * skipped, internal apps are removed, user names are marked encrypted and the on-host helper
     * property is written.
     */
    private String m_monMode="repo";
    /**
     * Read by getWLTargets to decide whether an oracle_ias_farm target is created next to the
     * domain target.
     */
    private boolean m_shallDiscover_oracl_ias_farm = true;
    private boolean m_enableDisc_oracl_ias_farm = true;

    /**
     * Filled with OracleHome in the static initializer.
     */
    public static final List<String> INVALID_CLUSTER_APP_PROPS = new ArrayList<String>();
  /**
   * Filled with the FMW Welcome Page Application name in the static initializer.
   */
  public static final Set<String> INCLUDE_INTERNAL_APPS = new HashSet<String>();

    private static final String SERVER = "server";
    /**
     * Upper bound on the length of the comma-separated ServerNames value of a cluster target. A
     * name that would push the running length past this value is left out of the text.
     */
    private static final int PROP_VALUE_MAX_LENGTH = 1024;
    /**
     * Key under which removeJ2EETargetAndShallRemoveThis stores the removed application target in
     * its output map.
     */
    private static final String OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP = "OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP";
        
	public WeblogicTargetDiscovery () {

	}
	/**
	 * Builds a WLConnection from the given settings and asks it for the MBean connection straight
	 * away. Any exception from that call propagates out of the constructor instead of surfacing
	 * later during discovery.
	 */
	public WeblogicTargetDiscovery (String server, String port, String username, String password, String serviceURL) throws Exception {

		wlConn = new WLConnection ();
		wlConn.setHostname(server);
		wlConn.setPort(port);
		wlConn.setUsername(username);
		wlConn.setPassword(password);
		wlConn.setServiceURL(serviceURL);
		connection = wlConn.getMBeanServerConnection();
	}
		
	/**
	 * Same as the five-argument constructor, except that the JMX protocol is also set. All
	 * settings, including the protocol, are applied before getMBeanServerConnection is called.
	 */
	public WeblogicTargetDiscovery (String server, String port, String username, String password, String protocol, String serviceURL) throws Exception {

		wlConn=new WLConnection ();
		wlConn.setHostname(server);
		wlConn.setPort(port);
		wlConn.setUsername(username);
		wlConn.setPassword(password);
		wlConn.setServiceURL(serviceURL);
		wlConn.setJmxProtocol(protocol);
		connection = wlConn.getMBeanServerConnection();

	}

	/**
	 * Uses an already open connection. No WLConnection exists in this case, so targets get no
	 * MachineName, Port, serviceURL, Protocol or credential properties from
	 * setConnectionProperties.
	 */
	public WeblogicTargetDiscovery(MBeanServerConnection conn){
		this.connection=conn;
	}

	/**
	 * Delegates to the WLConnection. Instances built from a plain connection have none, so the
	 * call does nothing for them.
	 */
	public void clearData() {
		if (wlConn == null) return;
		wlConn.clearData();
	}
	
	public boolean isEmptyConnecton() {
		if (connection == null) return true;
		else return false;
	}
	
	/**
	 * @return the mBeanServerConnection
	 */
	public MBeanServerConnection getMBeanServerConnection() {
		return connection;
	}

	public String getFarmTargetName(){
		return this.farmName;
	}

    /**
     * All discovered targets, keyed "name:type" as built by createKey. addTarget and removeTarget
     * keep this map in step with objMap. getWLTargets returns a copy of its values.
     */
    Map<String, TargetInstance> targets = new HashMap<String, TargetInstance>();
    /**
     * Targets keyed by the text of their ObjectName property. The association helpers and
     * addMemberShips resolve parent, member and memberOf ObjectNames back to targets through this
     * map.
     */
    Map<String, TargetInstance> objMap = new HashMap<String, TargetInstance>();
    //Map for the overriding props
	Map<String, TargetProperties> m_overridingProps = new HashMap<String, TargetProperties>();
    /**
     * Server-level application targets, keyed by the target name without version plus the target
     * type.
     */
    Map<String, TargetInstance>   _j2eeAppTargets = new HashMap<String, TargetInstance>();
    /**
     * Every AppDeployment ObjectName seen in getAppDeployments, grouped by its Name key across all
     * locations. isAppCommitted searches it for a domain-level copy.
     */
    Map<String, List<ObjectName>> appObjMap = new HashMap<String, List<ObjectName>>();
    /**
     * Per-server cache built by getServerRuntimeInfo. It maps a server name to a map from property
     * name to TargetProperty. getServersDomainInfo adds DOMAIN_HOME entries, and
     * getServerRuntimeProperty reads the cache.
     */
    Map<String, Map> serverRunTimeMap;
    /**
     * Per-server ADR properties read from the IncidentManager MBeans, keyed by each MBean's
     * Location.
     */
    Map<String, Map> _adrInfoMap;
    /**
     * Keys of JRF-enabled servers and clusters, such as "ms1:Server" or "cluster1:Cluster". The
     * list returned by getJRFEnabledInfo replaces it, and setJRFEnabledInfoForServer extends it.
     */
    ArrayList<String> _jrfEnabledItems =  new ArrayList<String>();
    /**
     * Targets found to be JRF enabled, keyed "name:type". getJRFEnabledTargetsMap exposes this
     * map.
     */
    Map<String, TargetInstance>   _jrfEnabledTargets = new HashMap<String, TargetInstance>();

    //Map to hold cluster info Map<clustername:clustertype, ArrayList(server1,server2)>
    Map<String, ArrayList>clusterMap;
    
    /**
     * Maps a cluster name to its cluster target. getClusters creates the map only when the domain
     * has at least one cluster. addClusterApp reads it and the partition provider receives it.
     */
    Map<String, TargetInstance>   _clusterTargetsMap;
    /**
     * The AppRuntimeStateRuntime MBean used by getAppRuntimeState. getAppDeployments sets it
     * before it creates any application target.
     */
    javax.management.ObjectName appRunTimeObj;

    // partition specific code
    PartitionTargetProvider m_partitionTargetProvider = null;
    /**
     * True when the domain version converts to at least 12.21. In that case getWLTargets creates
     * the partition provider.
     */
    boolean m_partitionSupportEnabled = false;

   /**
    * Creates the partition provider with this instance's connection, domain name and monitoring
    * mode, and gives it the same debug and exception lists. The provider needs m_adminServerName,
    * so getWLTargets calls this method only after getServerRuntimeInfo.
    */
   private void intializePartitions() {
	   PartitionTargetProvider retu = null;
	// initialize partition context
		   m_partitionTargetProvider = new PartitionTargetProvider(this.connection, this.wlName, this.m_monMode);
		   m_partitionTargetProvider.setDebugMode(this.debug);
		   m_partitionTargetProvider.setDebugSystemOut(this.debug);
		   m_partitionTargetProvider.setDebugStrings(this.debugStrings);
		   m_partitionTargetProvider.setExceptionsList(this.exceptionsList);
	// set the admin server name
		   m_partitionTargetProvider.setAdminServerName(this.m_adminServerName);
	// intialize the context
		   m_partitionTargetProvider.initialize();
   }

   
   /**
    * Runs the full discovery and returns the list of targets. Partition targets and plugin targets
    * are added after the domain targets. Errors in the plugin part are logged, and the list built
    * so far is returned.
    */
   public List<TargetInstance> discover() throws Exception {
		
	if (connection == null) {
		String lMsg = "Unable to connect to Weblogic server";
		_debugLog(lMsg, LEVEL_SEVERE);
		return new ArrayList<TargetInstance>();
	}
	// call all the target extarction here
	List<TargetInstance> list = getWLTargets();
	// Internal applications are filtered only in repository mode. The filter runs before partition
	// and plugin targets join the list, so targets added afterwards are not filtered.
	if (null != list && isMonModeRepo()) {
		String lMsg = "Check for internal applications and remove it from the discovered targets";
		_debugLog(lMsg, LEVEL_DEBUG);
		removeInternalApps(list);					
	} 

	// partition specific code
	// discover partition and application deployment under partitions
	  if (m_partitionTargetProvider != null) {

		  // The provider receives the shared maps and lists built by the domain steps, so it can
		  // attach partition targets to the servers, clusters and domain apps that already exist.
		  m_partitionTargetProvider.setDomainTarget(m_domainTarget);
		  m_partitionTargetProvider.setTargets(targets);
		  m_partitionTargetProvider.setClusterTargetMap(_clusterTargetsMap);
		  m_partitionTargetProvider.setDomainMap(m_DomainAppMap);
		  m_partitionTargetProvider.setJRFEnabledItems(_jrfEnabledItems);
		  m_partitionTargetProvider.setAdminServerTarget(m_adminServer);
		  m_partitionTargetProvider.setClusterMap(clusterMap);
		  // discover partitions
		  m_partitionTargetProvider.getPartitionTargets(list);
	  }

    try {
        Date lastQueryTime = new Date();
        
        // In repository mode with a non-empty list, the provider set through
        // setPluginTargetsProviders is used. Otherwise the framework base class is loaded by
        // reflection and asked for its plugin info.
        if((isMonModeRepo()) && list !=null && !list.isEmpty()){
            addPluginTargets(list, lastQueryTime);
        } else {           
            boolean callPlugin = false;
            // The class is loaded with this class's own loader. When the class is absent, the
            // ClassNotFoundException is caught below and the list is returned unchanged.
            Class discoveryPlugInFrameworkBaseClass = Class.forName("oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase", 
                true, this.getClass().getClassLoader());

            if (discoveryPlugInFrameworkBaseClass != null) {
                // Calls the static getPluginInfo with no arguments. Only the first map of the
                // returned list is examined.
                List<Map> pluginInfoList = (List)discoveryPlugInFrameworkBaseClass.getMethod("getPluginInfo", null).invoke(null, null);
                if (pluginInfoList != null && pluginInfoList.size() != 0) {
                    // Should have one record.
                    Map pluginInfo = pluginInfoList.get(0);
                    String comments = (String)pluginInfo.get("Comments");

                    if ("UseHardCodeFADiscovery".equals(comments)) { // Plugin set a comments, UseHardCodeFADiscovery, purposely to get the discovery working
                        // as is.  Don't need to call plugin for plugin targets
                        callPlugin = false;
                    } else {
                        callPlugin = true;
                    }
                } else { // There is no plugin info. Don't call plugin.
                    callPlugin = false;
                }

                if (callPlugin) {
                    // Invokes the static addPluginTargets with the list this method returns, the
                    // connection, the farm name, the farm target type and the time recorded before
                    // the plugin step.
                    discoveryPlugInFrameworkBaseClass.getMethod("addPluginTargets", List.class, MBeanServerConnection.class, String.class, String.class, Date.class).invoke(null, list, connection, farmName, "oracle_ias_farm", lastQueryTime);
                }
               
                return list;
            } else {
                return list;
            }
        }
    } catch (ClassNotFoundException ex0) {
        _debugLog(ex0.getMessage(), LEVEL_SEVERE);
    } catch (Exception ex) {
        _debugLog(ex.getMessage(), LEVEL_SEVERE);
    }
	
	return list;
   }


	// Prints all TargetInstances as XML
	public static void print(List<TargetInstance> list)
	{
		// Writes every non-null target as XML to standard output through one writer with
		// encryption turned off. It flushes once at the end and logs the elapsed time at debug
		// level.
		long l1 = System.currentTimeMillis();

		Iterator iter = list.iterator();

		XmlPrintWriter xml = new XmlPrintWriter(System.out);
		xml.setDontEncrypt(true);
		while (iter.hasNext())
		{
			TargetInstance target = (TargetInstance)iter.next(); 
			if (target != null)
			{
				target.printXml(xml);
			}
		}

          xml.flush();
          long l2 = System.currentTimeMillis();

		 m_log.debug("Discovery: print to Xml  took " + (l2-l1) + " milliseconds on " + list.size() + " targets");


	}
	
	/**
	 * Null or empty input keeps the current prefix. Otherwise an underscore is appended: "Dev" is
	 * stored as "Dev_", and createFarmName("base_domain") then gives "Dev_base_domain".
	 */
	public void setFarmPrefix(String pPreFix) {
		if (pPreFix == null || pPreFix.isEmpty()) return;
		this.m_farmPreFix = pPreFix + "_";
	}

	/**
	 * Null or empty input leaves the current value unchanged. A value that is set is copied onto
	 * every server target as the externalParam property.
	 */
	public void setExternalParam(String pValue) {
		if (pValue == null || pValue.isEmpty()) return;
		this.m_externalParam = pValue;
	}

    /**
     * For the type weblogic_domain, the name becomes the domain target name and the farm name is
     * cleared. Any other type makes the name the farm name and clears the domain target name.
     */
    public void setFarmTargetInfo(String pFarmName, String pTargetType) {
        if("weblogic_domain".equals(pTargetType)) {
            this.farmName = null;
            this.m_wlTargetName = pFarmName;
        } else {
            this.farmName = pFarmName;
            this.m_wlTargetName = null;
        }
    }

	/**
	 * Builds the "name:type" key used by targets, _jrfEnabledItems and the JRF checks. For
	 * example, ("ms1", "Server") gives "ms1:Server".
	 */
	public static String createKey(String pName, String pType) {
		return pName + ":" + pType;
	}

        private String createFarmName(String pDomainName) {
		return m_farmPreFix + pDomainName;
        }

	/**
	 * Brings the given farm target up to date with the domain found on this connection: the
	 * domain's version goes into its "version" property. Returns whether anything changed.
	 */
	public boolean updateFarmTarget(TargetInstance pFarm) throws Exception {
		String lVersion = getDomainVersion();
		// Nothing is written when the version can't be read or already matches the stored value.
		// The boolean result tells the caller whether the farm changed.
		if (lVersion == null || lVersion.equals(pFarm.getProperty("version"))) {
			return false;
		}
		TargetProperties lProps = pFarm.getProperties();
		// A farm without properties gets a fresh property set, so the version can still be stored.
		if (lProps == null) {
			lProps = new TargetProperties();
		}
		lProps.setValue("version", lVersion);
		pFarm.setProperties(lProps);
		return true;
	}

	/**
	 * Builds the oracle_ias_farm target from the first Domain MBean the query returns. It also
	 * sets wlName and farmName, which later target names depend on.
	 */
	public TargetInstance getFarmTarget() throws Exception {
	    String lMthdNm = "getFarmTarget";

	    _debugLogMthdIn(lMthdNm);
	   
		ObjectName query = new ObjectName ("com.bea:Type=Domain,*");
		Set<ObjectName> nameSet = queryNames (connection, query, null);
		ObjectName wldomain = nameSet.iterator().next();
                _debugLog("wldomain", wldomain);

		wlName = wldomain.getKeyProperty("Name");
        farmName = createFarmName(wlName);
		TargetInstance farm = new TargetInstance("oracle_ias_farm",farmName);
        farm.setDisplayName(farmName);     

		TargetProperties prop = new TargetProperties();
		// isAgentMon is false here, so the connection properties use the names UserName and
		// password rather than the agent variants.
		setConnectionProperties(prop, false);
		farm.setProperties(prop);

        _debugLogMthdOut(lMthdNm);

	        return farm;
	}

	/**
	 * Create domain target.
	 * 
	 * @return domain target with its connection properties.
	 * @throws Exception
	 */
	public TargetInstance getDomainTarget() throws Exception {
            String lMthdNm = "getDomainTarget";

            _debugLogMthdIn(lMthdNm);

            // When no prefix was set, it is derived from the version. For "12.2.1.3.0",
            // getFarmPrefix gives "Domain", so a domain named base_domain gets the farm
            // "Domain_base_domain" and the target "/Domain_base_domain/base_domain".
            if (JUtil.isNullOrEmpty(m_farmPreFix)) {
                domainVersion = getDomainVersion();
                this.m_farmPreFix = getFarmPrefix(domainVersion) + "_";
            }
            // The Domain query is repeated here, so wlName, farmName and m_wlTargetName are set
            // even when getDomainVersion was not called first.
            ObjectName query = new ObjectName ("com.bea:Type=Domain,*");
            Set<ObjectName> nameSet = queryNames (connection, query, null);
            ObjectName wldomain = nameSet.iterator().next();
            _debugLog("wldomain", wldomain);
            wlName = wldomain.getKeyProperty("Name");
            this.farmName = createFarmName(wlName);
            this.m_wlTargetName = createDomainTargetName(wlName);

            TargetInstance lDomainTrgt = new TargetInstance("weblogic_domain", m_wlTargetName);
            lDomainTrgt.setDisplayName(wlName);

            TargetProperties prop = new TargetProperties();
            setConnectionProperties(prop, false);
            lDomainTrgt.setProperties(prop);

            _debugLogMthdOut(lMthdNm);

            return lDomainTrgt;
	}

        /**
         * Builds the name from farmName, which the caller sets just before this call. The result
         * is also stored in m_wlTargetName.
         */
        private String createDomainTargetName(String pDomaiNname) {
            createFarmName(pDomaiNname);
            m_wlTargetName = "/" +farmName +  "/"  + pDomaiNname;
            return this.m_wlTargetName;
        }
	
	/**
	 * Reads ConfigurationVersion of the first Domain MBean and returns it as text. It returns null
	 * when the attribute is missing or the read fails, because getAttributes returns null on
	 * failure. As a side effect it sets wlName.
	 */
	public String getDomainVersion() throws Exception {
		ObjectName query = new ObjectName ("com.bea:Type=Domain,*");
		Set<ObjectName> nameSet = queryNames (connection, query, null);
		Iterator nameIter = nameSet.iterator();
		ObjectName wldomain = (ObjectName)nameIter.next();
        _debugLog("wldomain", wldomain);
		wlName = wldomain.getKeyProperty("Name");
		wldomain.getKeyProperty("Type");
		String domainVersion = null;
		ObjectName[] clusters = null;
		ObjectName[] servers = null;
		ObjectName[] appDeployments = null;
		String[] attrs = new String[1];
		attrs[0] = "ConfigurationVersion";
		AttributeList attrList = getAttributes(connection, wldomain, attrs);
		int attrlen = (attrList == null)? 0: attrList.size();
		for (int j=0; attrList != null &&  j<attrlen; j++) {
			Attribute att = (Attribute)attrList.get(j);
			String name = att.getName();
			Object  obj = att.getValue();
			if (name != null && obj != null && "ConfigurationVersion".equals(name)) {
				domainVersion = obj.toString();
			}
		}
		return domainVersion;
	}

    /**
     * Cached domain version text. getWLTargets reads it once. The version checks in the JRF,
     * runtime and application steps convert it with getDomainVersionRealNumberVal.
     */
    private String domainVersion = null;

  /**
   * Version thresholds in the number form produced by getDomainVersionRealNumberVal. The code
   * compares against them with < and >=.
   */
  static private double wlVersion11PS3 = 10.134;
  static private double wlVersion12 = 12.0;

    // Turns a dotted version such as "10.3.6.0" into a number such as 10.360
    private static double getDomainVersionRealNumberVal(String domainVersionStr) {
        String[] tmpArray = domainVersionStr.split("\\.");
        StringBuffer stb = new StringBuffer();
        for (int i = 0; i < tmpArray.length; i++) {
            if (i == 1) {
                stb.append(".");
            }
            stb.append(tmpArray[i]);
        }
        double domainVersion = Double.parseDouble(stb.toString());
        return domainVersion;
    }

    private DiscoveryInputBeanBase m_dib = null;

    /**
     * Creates one cluster target per domain-level Cluster MBean and makes it a member of the
     * domain. Each of its servers becomes a member of the cluster, and clusterMap records the
     * cluster name with its server names. The array argument is not used; the MBeans are queried
     * here.
     */
    private void getClusters(TargetInstance domainTarget, ObjectName[] clusters1) throws Exception {
        String lMthdNm = "getClusters";
        _debugLogMthdIn(lMthdNm);

        ObjectName query = new ObjectName("com.bea:Type=Cluster,*");
        Set<ObjectName> nameSet = queryNames(connection, query, null);
        ObjectName[] clusters = nameSet.toArray(new ObjectName[0]);

        if (clusters == null) {
            return;
        }
        // With no clusters both maps stay null, so later readers see null rather than empty maps.
        if (clusters.length > 0) {
            clusterMap = new HashMap<>();
            _clusterTargetsMap = new HashMap<>(clusters.length);
        }
        for (int i = 0; clusters != null && i < clusters.length; i++) {
            ObjectName objectName = clusters[i];
            _debugLog("Cluster ON", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            // Servers hold copies of the cluster config MBean under their own Location. Only the
            // copy located at the domain is used, so each cluster is created once.
            if (isValidLocation(lLocation)) {
                _debugLog("Using this ON");

                String clusterName = objectName.getKeyProperty("Name");

                // Cluster names hang below the domain target, for example
                // "/Domain_base_domain/base_domain/cluster1".
                String targetName = domainTarget.getName() + "/" + clusterName;
                String nodeType = objectName.getKeyProperty("Type");
                String targetType = EMWLMapping.getTargetType(nodeType);
                String lKey = createKey(targetName, targetType);
                // A cluster already registered under the same key is neither rebuilt nor relinked.
                if (!targets.containsKey(lKey)) {
                    Member mem = new Member(targetType, targetName, "member");
                    domainTarget.addMember(mem);
                    TargetInstance target = new TargetInstance(targetType, targetName);
                    target.setDisplayName(clusterName);

                    TargetProperties prop = new TargetProperties();

                    // Needs _jrfEnabledItems, which getWLTargets fills before this step.
                    setJRFEnabledInfo(target, prop, clusterName, false);

                    TargetProperty o = new TargetProperty("ObjectName", objectName.toString());
                    prop.setProperty(o);

                    prop.setValue("ClusterName", clusterName);
                    target.setProperties(prop);
                    setPropertyDomainHome(target, prop, m_wlDomainHome);

                    String[] attrs = new String[] { "Servers", "Parent" };
                    AttributeList attrList = getAttributes(connection, objectName, attrs);
                    int attrlen = attrList == null ? 0 : attrList.size();
                    for (int j = 0; attrList != null && j < attrlen; j++) {
                        Attribute att = (Attribute) attrList.get(j);
                        String name = att.getName();
                        Object obj = att.getValue();
                        if (name != null && obj != null) {
                            if ("Servers".equals(name)) {
                                // A single space is stored as ServerNames when the cluster lists
                                // no servers.
                                String lServersNamesStr = " ";
                                _debugLog("Setting Servers Assocation");
                                ObjectName[] servers = (ObjectName[]) obj;
                                ArrayList<String> lServerNames = new ArrayList<>();
                                int lenOfServersNamesStr = 0;
                                // The comma separated list of server names is capped at 1024 characters
                                for (int k = 0; servers != null && k < servers.length; k++) {
                                    _debugLog("Servers ObjectName " ,servers[k]);
                                    String childName = servers[k].getKeyProperty("Name");
                                    String childNodeType = servers[k].getKeyProperty("Type");
                                    String childType = EMWLMapping.getTargetType(childNodeType);
                                    Member member = new Member(childType, domainTarget.getName() + "/" + childName, "member");
                                    target.addMember(member);
                                    lServerNames.add(childName);
                                    // The running length counts names plus commas and keeps
                                    // growing after the cap is reached. With names of 600, 400 and
                                    // 10 characters the totals are 600, 1001 and 1012, so all
                                    // three fit. A fourth name of 20 characters would reach 1033
                                    // and be left out of ServerNames, but it still becomes a
                                    // member and enters clusterMap.
                                    if (k == 0) {
                                        lenOfServersNamesStr += childName.length();
                                        if (lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH)
                                            lServersNamesStr = childName;
                                    } else {
                                        lenOfServersNamesStr = lenOfServersNamesStr + childName.length() + 1;
                                        if (lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH)
                                            lServersNamesStr = lServersNamesStr + "," + childName;
                                    }
                                }
                                TargetProperty serverNamesProp = new TargetProperty("ServerNames", lServersNamesStr);
                                prop.setProperty(serverNamesProp);
                                // clusterMap gets the full, uncapped list. addServerTarget adds
                                // missing servers to it, and application discovery expands cluster
                                // targets through it.
                                clusterMap.put(clusterName, lServerNames);
                            } else if ("Parent".equals(name)) {
                                _debugLog("Setting Parent Assocation");
                                ObjectName parent = (ObjectName) obj;
                                String parentName = parent.getKeyProperty("Name");
                                String parentNodeType = parent.getKeyProperty("Type");
                                String parentType = EMWLMapping.getTargetType(parentNodeType);
                                // The parent is named "/" + farm + "/" + parent name. For the
                                // domain parent this equals the domain target name.
                                CompositeTarget comp = new CompositeTarget(parentType, "/" + farmName + "/" + parentName, "parent");
                                target.addMembership(comp);
                            }
                        }
                    }
                    attrList = null;
                    // The cluster target is registered in targets and, under its cluster name, in
                    // _clusterTargetsMap for later cluster application creation.
                    addTarget(target);
                    _clusterTargetsMap.put(clusterName, target);
                }
            }
        }
        _debugLogMthdOut(lMthdNm);
    }

    /**
     * Moves the object names whose Location equals their Name to the front of the array.
     */
    private ObjectName[] reOrderForServer(ObjectName[] pOn1) {
        // Example: [A at Location=base_domain, ms1 at Location=ms1, B at Location=base_domain]
        // becomes [ms1, A, B]. The order inside each group is kept because removeAll and addAll
        // preserve list order. Null or empty input is returned as it is.
        ObjectName[] retu = null;
        if (pOn1 == null || pOn1.length == 0) {
            return pOn1;
        }
        ArrayList<ObjectName> lList = new ArrayList<>(Arrays.asList(pOn1));
        ArrayList<ObjectName> lList2 = new ArrayList<>();
        int lSize = lList.size();
        for (int ii = 0; ii < lSize; ii++) {
            ObjectName lObj = pOn1[ii];
            String lName = lObj.getKeyProperty("Name");
            String lLoc = lObj.getKeyProperty("Location");
            if (lName.equals(lLoc)) {
                lList2.add(lObj);
            }
        }

        lList.removeAll(lList2);
        lList.addAll(0, lList2);
        retu = new ObjectName[lList.size()];
        int lRetuSize = lList.size();
        for (int ii = 0; ii < lRetuSize; ii++) {
            retu[ii] = lList.get(ii);
        }
        return retu;
    }

    /**
     * Builds a pattern such as com.bea:Location=base_domain,Type=Server,* from a typed ObjectName.
     * The trailing wildcard lets it match names with additional key properties.
     */
    private static ObjectName getServerQuery(String pDomainName) throws MalformedObjectNameException {
        Hashtable lProps = new Hashtable();
        lProps.put("Location", pDomainName);
        lProps.put("Type", "Server");
        ObjectName lObj = new ObjectName("com.bea", lProps);
        return new ObjectName(lObj.toString() + ",*");
    }

    /**
     * Same as getServerQuery, but for Cluster MBeans.
     */
    private static ObjectName getClusterQuery(String pDomainName) throws MalformedObjectNameException {
        Hashtable lProps = new Hashtable();
        lProps.put("Location", pDomainName);
        lProps.put("Type", "Cluster");
        ObjectName lObj = new ObjectName("com.bea", lProps);
        return new ObjectName(lObj.toString() + ",*");
    }

    /**
     * Creates server targets in two passes: first the Server MBeans located at the domain, then
     * those located at the admin server. addServerTarget returns early for a server whose target
     * already exists, so the first pass wins. The array argument is not used.
     */
    private void getServers(TargetInstance domainTarget, ObjectName[] serversX) throws Exception {
        String lMthdNm = "getServers";
        _debugLogMthdIn(lMthdNm);

        // ADR data must be cached before any server is added, because addServerTarget ends with
        // setADRInfoForServer.
        getServerADRInfo();

        ObjectName query = new ObjectName("com.bea:Type=Server,*");

        Set<ObjectName> nameSet = queryNames(connection, query, null);
        ObjectName[] servers1 = nameSet.toArray(new ObjectName[0]);
        // Servers seen under their own Location move to the front of the list before the two
        // passes.
        ObjectName[] servers = reOrderForServer(servers1);

        for (int i = 0; servers != null && i < servers.length; i++) {
            ObjectName objectName = servers[i];
            _debugLog("Server On ", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            if (wlName.equals(lLocation)) {
                _debugLog("Using This ");
                addServerTarget(domainTarget, objectName);
            }
        }

        String lAdminName = m_adminServerName;
        // The second pass depends on m_adminServerName, which getServerRuntimeInfo sets.
        for (int i = 0; servers != null && i < servers.length; i++) {
            ObjectName objectName = servers[i];
            _debugLog("Server On ", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            if (m_adminServerName.equals(lLocation)) {
                _debugLog("Using This ");
                addServerTarget(domainTarget, objectName);
            }
        }
        _debugLogMthdOut(lMthdNm);
    }

    /**
     * Builds the target for one server, named /farm/domain/server, with its type taken from
     * EMWLMapping. Runtime data cached for the server is preferred. Without it, the listen
     * settings come from the config MBean, the SSL MBean or the Node Manager, and a serviceURL is
     * built from them.
     */
    private void addServerTarget(TargetInstance domainTarget, ObjectName pServerON) throws Exception {
        String lMthdNm = "addServerTarget";
        _debugLogMthdIn(lMthdNm);
        TargetInstance retu = null;

        ObjectName objectName = pServerON;
        _debugLog("Server On ", objectName);

        String lLocation = objectName.getKeyProperty("Location");

        String serverName = objectName.getKeyProperty("Name");
        String targetName = "/" + farmName + "/" + wlName + "/" + serverName;
        String nodeType = objectName.getKeyProperty("Type");

        String targetType = EMWLMapping.getTargetType(nodeType);

        // An existing target with the same name and type ends the call, so each server is added
        // once.
        TargetInstance oldTarget = getTarget(targetName, targetType);
        if (oldTarget != null) {
            return;
        }
        TargetInstance target = new TargetInstance(targetType, targetName);

        target.setDisplayName(serverName);

        TargetProperties prop = new TargetProperties();

        TargetProperty o = new TargetProperty("ObjectName", objectName.toString());
        prop.setProperty(o);

        TargetProperty serverNamesProp = new TargetProperty("ServerNames", serverName);
        prop.setProperty(serverNamesProp);

        setPropertyExternalParam(target, prop);

        boolean lIsAdminServerB = false;

        // Only the admin server has isAdminServer (value YES) in the runtime cache. Every other
        // server gets NO, and m_adminServer keeps its previous value.
        TargetProperty lIsAdminServer = getServerRuntimeProperty(serverName, "isAdminServer");
        if (lIsAdminServer != null) {
            m_adminServer = target;
            lIsAdminServerB = true;
        } else {
            lIsAdminServer = new TargetProperty("isAdminServer", "NO");
        }

        prop.setProperty(lIsAdminServer);
        zRemoveLatterAddIsAdminServer(prop, lIsAdminServerB);

        // Each of these names found in the server's runtime cache is copied as it is. Finding any
        // one of them marks the server as having runtime data, which shortens the config attribute
        // list below and skips the fallback address logic.
        String[] lSRPorps =
            { "MiddlewareHome", "OracleHome", "WebLogicHome", "DOMAIN_HOME", "SSLListenAddress", "SSLListenPort", "SSLListenPortEnabled", "ListenAddress", "ListenPort", "CurrentMachine", "OSBit",
                        "JavaHome", "ListenPortEnabled" };

        boolean isRuntimePropFound = false;
        for (int ii = 0; ii < lSRPorps.length; ii++) {
            TargetProperty lSRProp = getServerRuntimeProperty(serverName, lSRPorps[ii]);
            if (lSRProp != null) {
                prop.setProperty(lSRProp);
                if ("DOMAIN_HOME".equals(lSRPorps[ii])) {
                    zRemoveLatterAddDomainHome(prop, lSRProp);
                }
                isRuntimePropFound = true;
            } else {
                String lMsg = "Could not find property-" + lSRPorps[ii];
                _debugLog(lMsg, LEVEL_DEBUG);
            }
        }

        // OnHost comes from the runtime ListenAddress. When it exists, the service URL is rebuilt
        // from the runtime AdministrationURL and ConfiguredHostName is set to the host.
        TargetProperty lOnHost = getServerRuntimeProperty(serverName, "OnHost");
        if (lOnHost != null) {
            String lHostName = lOnHost.getValue();
            TargetProperty lConfigHost = new TargetProperty("ConfiguredHostName", lHostName);
            prop.setProperty(lConfigHost);
            target.setProperties(prop);
            setServerServiceURLWithServerRuntime(target, prop, lOnHost, serverName);
        }

        String clusterName = null;
        String clusterType = null;
        String parentName = null;
        String parentType = null;
        String listenAddress = null;
        String listenPort = null;
        String sslObjectName = null;
        String listenPortEnabled = null;
        String[] attrs = null;
        // Without runtime data, the listen address, ports, SSL MBean and port-enabled flag are
        // read from the config MBean instead.
        if (isRuntimePropFound) {
            attrs = new String[] { "Cluster", "Parent", "StagingDirectoryName", "DynamicallyCreated" };
        } else {
            attrs = new String[] { "Cluster", "Parent", "StagingDirectoryName", "ListenAddress", "ListenPort", "SSL", "ListenPortEnabled", "DynamicallyCreated" };
        }

        AttributeList attrList = getAttributes(connection, objectName, attrs);
        int attrlen = (attrList == null) ? 0 : attrList.size();
        // The Type property is Configured unless DynamicallyCreated is true, which gives Dynamic.
        String lServerTypeVal = "Configured";
        for (int j = 0; attrList != null && j < attrlen; j++) {
            Attribute att = (Attribute) attrList.get(j);
            String name = att.getName();
            Object obj = att.getValue();
            if (name != null && obj != null) {
                if ("ListenAddress".equals(name)) {
                    listenAddress = String.valueOf(obj);
                }
                if ("ListenPort".equals(name)) {
                    listenPort = String.valueOf(obj);
                }
                if ("SSL".equals(name)) {
                    sslObjectName = String.valueOf(obj);
                }
                if ("ListenPortEnabled".equals(name)) {
                    listenPortEnabled = String.valueOf(obj);
                }

                if ("StagingDirectoryName".equals(name)) {
                    String stagingDir = String.valueOf(obj);
                    if (stagingDir != null) {
                        TargetProperty lPropOracleInst = new TargetProperty("StagingDirectoryName", stagingDir);
                        prop.setProperty(lPropOracleInst);
                    }
                }
                if ("Cluster".equals(name)) {
                    ObjectName cluster = (ObjectName) obj;
                    _debugLog("Server cluster", cluster);
                    clusterName = cluster.getKeyProperty("Name");
                    String clusterNodeType = cluster.getKeyProperty("Type");
                    clusterType = EMWLMapping.getTargetType(clusterNodeType);
                } else if ("Parent".equals(name)) {
                    ObjectName parent = (ObjectName) obj;
                    _debugLog("Server parent", parent);
                    parentName = parent.getKeyProperty("Name");
                    String parentNodeType = parent.getKeyProperty("Type");
                    parentType = EMWLMapping.getTargetType(parentNodeType);
                } else if ("DynamicallyCreated".equals(name)) {
                    String lIsDynCreate = String.valueOf(obj);
                    if ("true".equalsIgnoreCase(lIsDynCreate)) {
                        lServerTypeVal = "Dynamic";
                    }
                }
            }
        }

        // Fallback values: SSL port 0000, SSL disabled, and t3 over the plain listen port.
        String ssllistenPort = "0000";
        String lIsSSLListenPortEnabled = "false";
        String lProtocol = "t3";
        String lHost = null;
        String lPort = listenPort;

        if (!isRuntimePropFound) {
            // With no configured listen address, the Node Manager of the server's machine is asked
            // for one.
            if (JUtil.isNullOrEmpty(listenAddress)) {
                Hashtable lHostInfo = getHostFromNodeManager(target, prop, serverName);
                if (lHostInfo.get("ListenAddress") != null)
                    listenAddress = (String) lHostInfo.get("ListenAddress");

                // An empty or localhost address is not used for the service URL. The address
                // becomes Unavailable with port 0000, and the URL is built from those values.
                if (!JUtil.isNullOrEmpty(listenAddress) && !"localhost".equalsIgnoreCase(listenAddress)) {
                    setServerServiceURL(listenAddress, lPort, lProtocol, prop);
                } else {
                    listenAddress = "Unavailable";
                    listenPort = "0000";
                    lPort = listenPort;
                    WLConnection lCon = new WLConnection(lProtocol, listenAddress, lPort, null, null);
                    String lServiceUrl = lCon.getServiceURLRunTime();
                    prop.setValue("serviceURL", lServiceUrl);
                }
                setOnHost(target, prop, listenAddress);

            } else { //server address is known, so get the listen port from the ssl mbean
                setOnHost(target, prop, listenAddress);
                ssllistenPort = getServerSSLListenLPort(connection, objectName);
                // A disabled plain listen port switches the URL to the SSL port and t3s. For
                // example, ListenPortEnabled=false with an SSL port of 7002 gives t3s on port
                // 7002.
                if (!JUtil.isNullOrEmpty(listenPortEnabled) && "false".equalsIgnoreCase(listenPortEnabled)) {
                    lIsSSLListenPortEnabled = "true";
                    lPort = ssllistenPort;
                    lProtocol = "t3s";
                }

                // Build the service url with the ip address unless host names are to be used
                if (m_dib != null && !m_dib.shallUseHostName()) {
                    try {
                        lHost = WLConnection.getIPAddressForHost(listenAddress);
                    } catch (Exception ex) {
                        _debugLog("Error encountered while fetching IP address for the host", LEVEL_WARNING, ex);
                    }
                }

                if (!JUtil.isNullOrEmpty(lHost)) {
                    listenAddress = lHost;
                }
                setServerServiceURL(listenAddress, lPort, lProtocol, prop);
            }

            // The same address is written as both SSLListenAddress and ListenAddress.
            TargetProperty lProp = new TargetProperty("SSLListenAddress", listenAddress);
            prop.setProperty(lProp);

            lProp = new TargetProperty("ListenAddress", listenAddress);
            prop.setProperty(lProp);

            lProp = new TargetProperty("ListenPort", listenPort);
            prop.setProperty(lProp);

            lProp = new TargetProperty("SSLListenPort", ssllistenPort);
            prop.setProperty(lProp);

            lProp = new TargetProperty("SSLListenPortEnabled", lIsSSLListenPortEnabled);
            prop.setProperty(lProp);

            lProp = new TargetProperty("ListenPortEnabled", listenPortEnabled);
            prop.setProperty(lProp);
        }

        attrList = null;
        // A clustered server becomes a member of /farm/domain/cluster and is added to that
        // cluster's clusterMap list if it is missing there. Only a server with a parent and no
        // cluster is added as a direct member of the domain target.
        if (clusterName != null && !"".equals(clusterName)) {
            CompositeTarget comp = new CompositeTarget(clusterType, "/" + farmName + "/" + wlName + "/" + clusterName, "cluster");
            target.addMembership(comp);
            if (clusterMap.get(clusterName) != null) {
                ArrayList<String> lServers = clusterMap.get(clusterName);
                if (!lServers.contains(serverName)) {
                    lServers.add(serverName);
                }
            }
        } else if (parentName != null) {
            // A parent equal to the domain name maps to the domain target name. Any other parent
            // is named as a child of the domain.
            String parName = (wlName.equals(parentName)) ? "/" + farmName + "/" + wlName : "/" + farmName + "/" + wlName + "/" + parentName;
            CompositeTarget comp = new CompositeTarget(parentType, parName, "parent");
            target.addMembership(comp);
            Member mem = new Member(targetType, targetName, "member");
            domainTarget.addMember(mem);
        }

        TargetProperty lServerType = new TargetProperty("Type", lServerTypeVal);
        prop.setProperty(lServerType);

        // JRF is decided by the cluster key first and then the server key. Each ADR value falls
        // back to na.
        setJRFEnabledInfoForServer(target, prop, clusterName, serverName);
        setADRInfoForServer(target, prop, serverName);

        target.setProperties(prop);
        addTarget(target);
        _debugLogMthdOut(lMthdNm);
    }

    /**
     * Chooses the bulk JRF operation when the JRFService MBean offers
     * checkIfJRFAppliedOnMutipleTargets, and one call per target otherwise. Any exception, for
     * example when the MBean is absent, is logged and the list is returned as it stands.
     */
    private ArrayList<String> getJRFEnabledInfo() {
        try {
            String lMthdNm = "getServersJRFEnabledInfo";
            _debugLogMthdIn(lMthdNm);

            ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
            MBeanInfo minfo = connection.getMBeanInfo(jrfMbeanQuery);
            MBeanOperationInfo[] MBeanOperationInfo1 = minfo.getOperations();
            boolean isBulkJRFApiAvailable = false;

            for (MBeanOperationInfo mbi : MBeanOperationInfo1) {
                if (mbi.getName().equals("checkIfJRFAppliedOnMutipleTargets")) {
                    isBulkJRFApiAvailable = true;
                }
            }
            if (isBulkJRFApiAvailable) {
                _debugLog("Calling bulk JRF API");
                return getServersJRFEnabledBulkInfo();
            } else {
                _debugLog("Calling single server JRF API");
                return getServersJRFEnabledInfo();
            }
        } catch (Exception ex) {
            _debugLog(ex.getMessage(), LEVEL_SEVERE);

        }
        return _jrfEnabledItems;
    }
  /**
   * Collects all server and cluster names, asks the JRFService MBean about all of them in one
   * call, and adds "name:Server" or "name:Cluster" for each entry whose value is 1.
   */
  private ArrayList<String> getServersJRFEnabledBulkInfo() throws Exception
  {
    try
    {
      String lMthdNm = "getServersJRFEnabledBulkInfo";
      _debugLogMthdIn(lMthdNm);
      
      ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
      ObjectName query = new ObjectName("com.bea:Type=Server,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      ObjectName[] servers = nameSet.toArray(new ObjectName[0]);
      Set<String> serverNames = new HashSet<String>();
      Set<String> clusterNames = new HashSet<String>();
      Set<String> serverClusterNames = new HashSet<String>();
      for (int i = 0; (servers != null) && (i < servers.length); i++) {
        ObjectName objectName = servers[i];
        _debugLog("Server On ",objectName);
        _debugLog("Using This ");
        serverNames.add(objectName.getKeyProperty("Name"));
      }
            ObjectName clusterQuery = new ObjectName("com.bea:Type=Cluster,*");
            Set<ObjectName> clusterNameSet = queryNames(connection, clusterQuery, null);
            ObjectName[]clusters = clusterNameSet.toArray(new ObjectName[0]);
            for (int i = 0; (clusters != null) && (i < clusters.length); i++) 
            {
              ObjectName objectName = clusters[i];
              _debugLog("Cluster ON" , objectName);
              clusterNames.add(objectName.getKeyProperty("Name"));
            }
     // The union of the two name sets is sent as one String[] argument. A server and a cluster
     // with the same name become one entry and share one answer.
     serverClusterNames.addAll(clusterNames);
     serverClusterNames.addAll(serverNames);
     
     String [] serverClusterTargetNameArray=  serverClusterNames.toArray(new String[serverClusterNames.size()]);
      
   long start = System.currentTimeMillis();

  // Invoked with a single String[] parameter. The result table has key and value items, which
  // convertData turns into a map.
  TabularDataSupport td = (TabularDataSupport) connection.invoke(jrfMbeanQuery, "checkIfJRFAppliedOnMutipleTargets", new Object[] {serverClusterTargetNameArray}, new String[] { String[].class.getName() });
   
         long end = System.currentTimeMillis();
  
         _debugLog("Time spent in getting JRF information: " + (end-start)*0.001 + " s");
         
        
    HashMap<String, Integer> hs =  convertData(td);
    
    for (String serverName : serverNames) {
        
        if (hs.get(serverName)==1) {
        String lKey = createKey(serverName, "Server");
        _jrfEnabledItems.add(lKey);
         

      }
   }
    for (String clusterName : clusterNames) {
        
        if (hs.get(clusterName)==1) {
          String lKey = createKey(clusterName, "Cluster");
          _jrfEnabledItems.add(lKey);
         

        }
     }
    
    }
    catch (Exception ex)
    {
      // On failure, the older startup-class lookup is used only in repository mode and only when
      // the domain version is below wlVersion11PS3.
      _debugLog("Using startup class method to get JRF information because the newer MBean approach didn't work due to following reasons:  ", LEVEL_WARNING, ex );
     
      if(isMonModeRepo() && getDomainVersionRealNumberVal(domainVersion) < wlVersion11PS3) {
          try
          {
            _jrfEnabledItems = getServersJRFEnabledInfoOld();
          }catch (Exception exi )
          {
            _debugLog("Error encountered in calling JRF startup class", LEVEL_SEVERE, exi);
          }
        }
    }
    
    return _jrfEnabledItems;
    
  }
// Turns the tabular key/value rows returned by the JRF MBean into a map
private HashMap<String,Integer> convertData(TabularDataSupport td)
{
  
   // Each row is read as a String key and an Integer value. A later row with the same key
   // overwrites the earlier one.
   TabularData data = td;
   HashMap<String,Integer> map = new HashMap<String,Integer>();
   Iterator iterator = data.values().iterator();
   while (iterator.hasNext())
   {
       CompositeData compositeData = (CompositeData)iterator.next();
       String key = (String)compositeData.get("key");
       Integer value = (Integer)compositeData.get("value");
       map.put(key, value);
   }
  return map;   
}
  /**
   * Calls checkIfJRFApplied once per server and once per cluster, and adds the key of each one
   * that answers true.
   */
  private ArrayList<String> getServersJRFEnabledInfo() throws Exception
  {
    try
    {
      String lMthdNm = "getServersJRFEnabledInfo";
      _debugLogMthdIn(lMthdNm);
      
      ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
      ObjectName query = new ObjectName("com.bea:Type=Server,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      ObjectName[] servers = nameSet.toArray(new ObjectName[0]);
     
      long start = System.currentTimeMillis();
      for (int i = 0; (servers != null) && (i < servers.length); i++) 
      {
        ObjectName objectName = servers[i];
        _debugLog("Server On ",objectName);
        _debugLog("Using This ");
          String serverName = objectName.getKeyProperty("Name");
          
          Object[] params = null;
          String[] signatures = new String[] { "java.lang.String" };
         
          params = new Object[] { serverName };
          Boolean isServerJRFenabled = (Boolean) connection.invoke(jrfMbeanQuery, "checkIfJRFApplied", params, signatures);
    
          if(isServerJRFenabled) {
            String lKey = createKey(serverName, "Server");
           
            
            _jrfEnabledItems.add(lKey);
          }
       }
        ObjectName clusterQuery = new ObjectName("com.bea:Type=Cluster,*");
        Set<ObjectName> clusterNameSet = queryNames(connection, clusterQuery, null);
        ObjectName[]clusters = clusterNameSet.toArray(new ObjectName[0]);
     
      
        for (int i = 0; (clusters != null) && (i < clusters.length); i++) 
        {
          ObjectName objectName = clusters[i];
          _debugLog("Cluster ON" , objectName);
          String clusterName = objectName.getKeyProperty("Name");
          Object[] params = null;
          String[] signatures = new String[] { "java.lang.String" };
         
          params = new Object[] { clusterName };
          Boolean isClusterJRFenabled = (Boolean) connection.invoke(jrfMbeanQuery, "checkIfJRFApplied", params, signatures);
          if(isClusterJRFenabled ) {
                
            String lKey = createKey(clusterName, "Cluster");
            _jrfEnabledItems.add(lKey);
          }
       }
      long end = System.currentTimeMillis();
  
     _debugLog("Time spent in getting JRF information: " + (end-start)*0.001 + " s");
    }
    catch (Exception ex)
    {
       
        // Unlike the bulk path, this fallback to the startup class runs in repository mode for any
        // domain version.
        if(isMonModeRepo() ) {
          _debugLog("Using startup class method to get JRF information because the newer MBean approach didn't work due to following reasons:  ", LEVEL_WARNING, ex );
         
          try
          {
                _jrfEnabledItems = getServersJRFEnabledInfoOld();
          }catch (Exception exi )
          {
            _debugLog("Error encountered in calling JRF startup class", LEVEL_WARNING, exi);
          }
        }
    }
    return _jrfEnabledItems;
  }

  /**
   * Reads RootDirectory from the Domain MBeans located at a server and stores it as DOMAIN_HOME in
   * that server's runtime cache entry. The admin server's value also becomes m_wlDomainHome. The
   * method needs serverRunTimeMap and m_adminServerName, so it runs after getServerRuntimeInfo.
   */
  private ObjectName[] getServersDomainInfo()
  {
    String lMthdNm = "getServersDomainInfo";
    _debugLogMthdIn(lMthdNm);
    ObjectName[] servers = null;
    try
    {
      ObjectName query = new ObjectName("com.bea:Type=Domain,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      servers = nameSet.toArray(new ObjectName[0]);
      for (int i = 0; (servers != null) && (i < servers.length); i++)
      {
        ObjectName objectName = servers[i];
        _debugLog("ObjectName" , objectName);
        String serverName = objectName.getKeyProperty("Location");
        if( serverName != null && !serverName.equals(wlName))
        {
          // Merges into the entry built from ServerRuntime, and creates a new entry for a server
          // that had none.
          Map<String,TargetProperty> lMap = (Map<String,TargetProperty>)serverRunTimeMap.get(serverName);
          if(lMap == null)
            lMap = new HashMap();
          String[] attrs = { "RootDirectory" } ;
          AttributeList attrList = getAttributes(connection, objectName, attrs );
          int attrlen = (attrList == null) ? 0 : attrList.size();
          Map lAttrMap = new HashMap();
          for (int j = 0; (attrList != null) && (j < attrlen); j++)
          {
            Attribute att = (Attribute)attrList.get(j);
            String name = att.getName();
            
            Object obj = att.getValue();
            
            if(name != null && obj !=null)
            {
                if("RootDirectory".equals(name))
                {
                  String lValue = String.valueOf(obj);
                  
                  if( serverName.equals(m_adminServerName) )
                    m_wlDomainHome = lValue;
                  
                  TargetProperty lProp = new TargetProperty("DOMAIN_HOME", lValue);
                  
                  if(lMap == null)
                    lMap = new HashMap();
                  lMap.put("DOMAIN_HOME",lProp);
                }
            }
          }
          attrList = null;
          // <ServerName, <AttribName,Value>>
          serverRunTimeMap.put(serverName,lMap);
        }
      }
    }
    catch (Throwable th)
    {
      // Any failure is logged, and the Domain MBeans found so far are returned.
      _debugLog("Failed to Retrive Root Dir Info!", LEVEL_SEVERE, th );
    }
    _debugLogMthdOut(lMthdNm);
    return servers;
  }
  
  /**
   * A JRF-enabled cluster makes its member server JRF-enabled too. With "cluster1:Cluster" listed
   * and ms1 in cluster1, "ms1:Server" is added, so apps on ms1 later test as enabled. Without a
   * matching cluster, the server's own key decides.
   */
  private void setJRFEnabledInfoForServer(TargetInstance pTgt, TargetProperties pPropList,String pClusterName,String pServerName ) throws Exception {
    
    boolean lSetFlag = false;
    String lTragetKey = createKey(pTgt.getName(), pTgt.getType());
    
    if(pClusterName != null)
    {
      String lKey = createKey(pClusterName, "Cluster");
      
      if( _jrfEnabledItems.contains(lKey ))
      {
        _jrfEnabledTargets.put(lTragetKey, pTgt);
      
        // JRF is enabled on the cluster, so the member server is recorded as JRF enabled too
        String lServerKey = createKey(pServerName, "Server");
        if(! _jrfEnabledItems.contains(lServerKey ) )
        {
          _jrfEnabledItems.add(lServerKey);
       
        }
        lSetFlag = true;
      }
    }
    
    if(!lSetFlag && pServerName != null)
    {
      String lKey = createKey(pServerName, "Server");
      
      if( _jrfEnabledItems.contains(lKey )) 
      {
        _jrfEnabledTargets.put(lTragetKey, pTgt);
        lSetFlag = true;
      }
    }
    //Set the property...
    pPropList.setValue("isJRFEnabled", String.valueOf(lSetFlag) );
    
    if(lSetFlag)
      _debugLog("JRF Enabled Target:" +lTragetKey, LEVEL_DEBUG);
  }
  
  /**
   * Checks one key, built as a server or cluster key depending on the flag. It always writes
   * isJRFEnabled as true or false and records enabled targets in _jrfEnabledTargets.
   */
  private void setJRFEnabledInfo(TargetInstance pTgt, TargetProperties pPropList,String pKeyName, boolean pIsKeyNameServer ) throws Exception {
    
    String lKey = null;
    if(pIsKeyNameServer)
      lKey = createKey(pKeyName, "Server");
    else
      lKey = createKey(pKeyName, "Cluster");
    
    boolean lIsJRFEnabled = false;
    if( _jrfEnabledItems.contains(lKey ))
    {
      String lTragetKey = createKey(pTgt.getName(), pTgt.getType());
      _jrfEnabledTargets.put(lTragetKey, pTgt);
      
      _debugLog("JRF Enabled Target:" +lTragetKey, LEVEL_DEBUG);
      
      lIsJRFEnabled = true;
    }
    //Set the property...
    pPropList.setValue("isJRFEnabled", String.valueOf(lIsJRFEnabled) );
  }
  public Map<String,TargetInstance> getJRFEnabledTargetsMap()
  {
    return _jrfEnabledTargets;
  }
  
  /**
   * Builds serverRunTimeMap from the ServerRuntime MBeans. For each server it stores listen and
   * SSL settings, homes, the admin flag and the current machine, then adds OS bit, Java home and,
   * if needed, WebLogic home from system properties. It also sets m_adminServerName.
   */
  private ObjectName[] getServerRuntimeInfo() throws Exception
  {
    String lMthdNm = "getServerRuntimeInfo";
    _debugLogMthdIn(lMthdNm);
    boolean isWLHomeFound = false;
    // A fresh map is created on every call, so entries from a previous run are discarded.
    serverRunTimeMap = new HashMap();
    ObjectName query = new ObjectName("com.bea:Type=ServerRuntime,*");
    Set<ObjectName> nameSet = queryNames(connection, query, null);
    ObjectName[] servers = nameSet.toArray(new ObjectName[0]);
    for (int i = 0; (servers != null) && (i < servers.length); i++) 
    {
      ObjectName objectName = servers[i];
      _debugLog("Server Runtime objectName", objectName);
      String serverName = objectName.getKeyProperty("Name");
      String[] attrs = { "AdminServer", "ListenAddress", "ListenPort", "AdministrationURL", "SSLListenAddress", "SSLListenPort", "SSLListenPortEnabled", "CurrentMachine", "WeblogicHome" , "OracleHome"  };
      AttributeList attrList = getAttributes(connection, objectName, attrs );
      
      int attrlen = (attrList == null) ? 0 : attrList.size();
      
      boolean lhasFoundAdminServere = false;
   
      Map lAttrMap = new HashMap();
      
      // Add Object Name Property...
      TargetProperty lObjNameProp = new TargetProperty("ObjectName", String.valueOf(objectName));
      // ObjectName is stored even when no attribute could be read.
      lAttrMap.put("ObjectName", lObjNameProp);
      
      for (int j = 0; (attrList != null) && (j < attrlen); j++)
      {
        Attribute att = (Attribute)attrList.get(j);
        String name = att.getName();
        
        Object obj = att.getValue();
        String lObjValue1 = null;
       if(obj != null){ 
        lObjValue1 = String.valueOf(obj);
        lObjValue1 = lObjValue1.trim();
       }
        
        // Null, empty or whitespace-only values are skipped, so the matching property is simply
        // absent.
        if( (name != null) && (lObjValue1 != null) &&(!lObjValue1.isEmpty()))
        {
            
              // The first AdminServer=true seen for this server stores isAdminServer=YES and
              // records this server as the admin server.
              if( "AdminServer".equals(name) && !lhasFoundAdminServere)
              {
                String lIsAdminServer = String.valueOf(obj);
                
                if(lIsAdminServer != null && "true".equalsIgnoreCase(lIsAdminServer) )
                {
                  TargetProperty lProp = new TargetProperty("isAdminServer", "YES");
                  lAttrMap.put("isAdminServer", lProp);
                  lhasFoundAdminServere = true;
                  m_adminServerName = serverName;
                }
              }else if( "OracleHome".equals(name))
              {
          
                String lValue = String.valueOf(obj);
                
                TargetProperty lProp = new TargetProperty("MiddlewareHome", lValue);
                lAttrMap.put("MiddlewareHome", lProp);
                if(getDomainVersionRealNumberVal(domainVersion) >= wlVersion12) {
                  TargetProperty lPropOH = new TargetProperty("OracleHome", lValue);
                  lAttrMap.put("OracleHome", lPropOH);
                }
                
              }else if("WeblogicHome".equals(name) )
              {
                String lValue = String.valueOf(obj);
               
                TargetProperty lProp = new TargetProperty("WebLogicHome", lValue);
                lAttrMap.put("WebLogicHome", lProp);
                if(getDomainVersionRealNumberVal(domainVersion) < wlVersion12) {
                  TargetProperty lPropOH = new TargetProperty("OracleHome", lValue);
                  lAttrMap.put("OracleHome", lPropOH);
                }                 
                
                // This flag is declared for the whole method, so once any server has reported
                // WeblogicHome, later servers skip the system-property fallback for it.
                isWLHomeFound = true;
              }else if("ListenAddress".equals(name) )
              {
                String lListenAddr = String.valueOf(obj);
              
                if(lListenAddr != null)
                {
                  String [] lMsgs = {"Listen Address=",lListenAddr};
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  
                  String [] lStrAr = lListenAddr.split("/");
                  String lHost = lStrAr[0];
                  String lListenAddrIP = null;
                  String lPropValue = null;
                  
                  if (lStrAr.length > 1 && lStrAr[1] != null) {
                    lListenAddrIP = lStrAr[1];
                    lPropValue = getListenAdressPropValue(lHost,lListenAddrIP,false );  
                  }else{
                    lListenAddrIP = lHost;
                    lPropValue = getListenAdressPropValue(null,lListenAddrIP,false );  
                    if (!lHost.equalsIgnoreCase(lListenAddrIP))
                       lHost  = lPropValue;  
                  }   
                   
                  TargetProperty lProp = new TargetProperty("OnHost", lHost);
                  lAttrMap.put("OnHost", lProp);
                  TargetProperty lProp1 = new TargetProperty("ListenAddress", lPropValue);
                  lAttrMap.put("ListenAddress", lProp1);
                }
                 
              }else if("AdministrationURL".equals(name) )
              {
                String lAdminURL = String.valueOf(obj);
               
                if(lAdminURL != null)
                {
                  String [] lMsgs = {"AdminURL=",lAdminURL};
                  
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("AdministrationURL", lAdminURL);
                  lAttrMap.put("AdministrationURL", lProp);
                }
                 
              }else if("SSLListenAddress".equals(name) )
              {
                String lValue = String.valueOf(obj);
              
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Address=",lValue};
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  
                  String [] lStrAr = lValue.split("/");
                  String lHost = lStrAr[0];   
                  String lListenAddrIP = null;   
                  String lPropValue = null; 
                  
                  if (lStrAr.length > 1 && lStrAr[1] != null) {
                      lListenAddrIP = lStrAr[1];
                      lPropValue = getListenAdressPropValue(lHost,lListenAddrIP,true );  
                    }else{
                        lListenAddrIP = lStrAr[0];
                        lPropValue = getListenAdressPropValue(null, lListenAddrIP, true );  
                          
                    }   
                  
                  if(lhasFoundAdminServere && wlConn != null) {
                   if(lListenAddrIP != null) {
                     if("0.0.0.0".equals(lListenAddrIP) || "0:0:0:0:0:0:0:0".equals(lListenAddrIP) ||"::".equals(lListenAddrIP) )
                        lPropValue = wlConn.getHostname();
                     
                   } 
                
                  }  
                  TargetProperty lProp1 = new TargetProperty("SSLListenAddress", lPropValue);
                  lAttrMap.put("SSLListenAddress", lProp1);
                }
              
            
                 
              }else if("SSLListenPort".equals(name) )
              {
                String lValue = String.valueOf(obj);
            
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Port=",lValue};
                  
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("SSLListenPort", lValue);
                  lAttrMap.put("SSLListenPort", lProp);
                }
                 
              }else if("SSLListenPortEnabled".equals(name) )
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Port Enabled=",lValue};
                  
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("SSLListenPortEnabled", lValue);
                  lAttrMap.put("SSLListenPortEnabled", lProp);
                }
                 
              }else if("CurrentMachine".equals(name))
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"Current Machine=",lValue};
                  
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("CurrentMachine", lValue);
                  lAttrMap.put("CurrentMachine", lProp);
                }
                 
              }else if("ListenPort".equals(name))
              {
                String lValue = String.valueOf(obj);
   
                if(lValue != null)
                {
                  String [] lMsgs = {"Listen Port=",lValue};
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("ListenPort", lValue);
                  lAttrMap.put("ListenPort", lProp);
                }
                 
              }else if("ListenPortEnabled".equals(name))
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"Listen Port Enabled=",lValue};
                  
                  _debugLog(lMsgs,LEVEL_DEBUG );
                  TargetProperty lProp = new TargetProperty("ListenPortEnabled", lValue);
                  lAttrMap.put("ListenPortEnabled", lProp);
                }
                 
              }
           }
            
      }
     
      String lMsg = " Checking wlsHome found";
      try{
        // System properties come from the cached java.lang Runtime MBeans. lMsg names the step
        // reached, so the failure log shows which value was being read.
        Map extraAttribs = getSystemPropsForServer(serverName);
        if(extraAttribs != null)
          {
        if(!isWLHomeFound) {
        // WebLogicHome was not among the runtime attributes, take it from the server's system properties
        lMsg = " Getting WLHome from getWebLogicHomeForNonJRFDomain  ";
        // A missing wls.home gives WebLogicHome and OracleHome properties with null values.
        String wlHome = (extraAttribs.get("wls.home") == null ? null : extraAttribs.get("wls.home").toString());
         
        TargetProperty lProp = new TargetProperty("WebLogicHome", wlHome);
        lAttrMap.put("WebLogicHome", lProp);
        
        TargetProperty lPropOH = new TargetProperty("OracleHome", wlHome);
        lAttrMap.put("OracleHome", lPropOH);
        } //End of if(!isWLHomeFound)
       
        
        lMsg = " Getting osbit from getWebLogicHomeForNonJRFDomain  ";
        String osbit = (extraAttribs.get("sun.arch.data.model") == null ? null : extraAttribs.get("sun.arch.data.model").toString());
         
        TargetProperty lOSBit = new TargetProperty("OSBit", osbit);
        lAttrMap.put("OSBit", lOSBit);
      
        lMsg = " Getting JavaHome from getWebLogicHomeForNonJRFDomain  ";
        String javahome = (extraAttribs.get("java.home") == null ? null : extraAttribs.get("java.home").toString());
         
        TargetProperty lJavaHome = new TargetProperty("JavaHome", javahome);
        lAttrMap.put("JavaHome", lJavaHome);
        
        
          }
      }catch (Throwable th) {
            _debugLog(lMsg +"!", LEVEL_SEVERE, th );
      }
      attrList = null;
      
      // Stored per server name, replacing any older entry with the same name.
      serverRunTimeMap.put(serverName,lAttrMap);
    }
    _debugLogMthdOut(lMthdNm);
    return servers;
  }

    /**
     * Caches AdrBase, AdrHome and OIC_LOCATION per server from the IncidentManager MBeans, keyed
     * by each MBean's Location. A failure is logged and leaves the map partly filled.
     */
    private ObjectName[] getServerADRInfo() {
        final String lMthdNm = "getServerADRInfo";
        _debugLogMthdIn(lMthdNm);
        _adrInfoMap = new HashMap<String, Map>();
        ObjectName[] servers = null;
        try{
            ObjectName query = new ObjectName("oracle.dfw:*,name=IncidentManager,type=oracle.dfw.jmx.IncidentManagerMXBean");
            Set<ObjectName> nameSet = queryNames(connection, query, null);
            servers = nameSet.toArray(new ObjectName[0]);
            for(int i = 0; servers != null && i < servers.length; i++) {
                ObjectName objectName = servers[i];
                _debugLog("Adr ObjectName",objectName);
                String serverName = objectName.getKeyProperty("Location");
                String[] attrs = {"ADRBase", "ADRHomeAbsolutePath", "ADROracleHome"};
                AttributeList attrList = getAttributes(connection, objectName, attrs);
                int attrlen = attrList==null?0:attrList.size();
                Map lAttrMap = new HashMap();
                for(int j = 0; attrList != null && j < attrlen; j++) {
                    Attribute att = (Attribute)attrList.get(j);
                    String name = att.getName();
                    Object obj = att.getValue();
                    if (name != null && obj != null) {
                        if("ADRBase".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("AdrBase", lValue);
                            lAttrMap.put("AdrBase", lProp);
                        }else if("ADRHomeAbsolutePath".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("AdrHome", lValue);
                            lAttrMap.put("AdrHome", lProp);
                        }else if("ADROracleHome".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("OIC_LOCATION", lValue);
                            lAttrMap.put("OIC_LOCATION", lProp);
                        }
                    }
                }
                attrList = null;
                _adrInfoMap.put(serverName, lAttrMap);
            }
        }catch(Throwable th){
            _debugLog("Failed to Retrive ADR Related Info!",LEVEL_SEVERE,th);
        }
        _debugLogMthdOut(lMthdNm);
        return servers;
    }

    /**
     * Every server gets all three ADR properties: the cached value when there is one, otherwise
     * na. A server with no cache entry gets na for all three.
     */
    private void setADRInfoForServer(TargetInstance pTgt, TargetProperties pPropList, String pServerName){
        try{
            if (_adrInfoMap != null && pPropList != null && pServerName != null) {
                Map lMap = _adrInfoMap.get(pServerName);
                if (lMap == null) {
                    lMap = new HashMap<>();
                    _debugLog("No ADR Infor For Server=" + pServerName + " All will be set to NA");
                }
                String[] lPropsArray = {"AdrBase", "AdrHome", "OIC_LOCATION"};
                int lSize = lPropsArray.length;
                for (int ii = 0; ii < lSize; ii++) {
                    TargetProperty lProp = (TargetProperty) lMap.get(lPropsArray[ii]);
                    if (lProp == null) {
                        _debugLog("Null Property for " + lPropsArray[ii] + " setting to NA");
                        TargetProperty lPropNA = new TargetProperty(lPropsArray[ii], "na");
                        pPropList.setProperty(lPropNA);
                    } else {
                        pPropList.setProperty(lProp);
                    }
                }
            }
        }catch(Throwable th){
            _debugLog("Failed to Set ADR Related Info on Server !"+pServerName,LEVEL_SEVERE, th);
        }
    }

    /**
     * Classifies a deployment. It returns "msid" when MultiVersionApp is true and
     * ConfiguredApplicationIdentifier is set, "msid_dup" when MultiVersionApp is true and the
     * identifier is empty, and "false" otherwise. For example, MultiVersionApp=true with an empty
     * identifier gives msid_dup; a null or empty list gives false.
     */
    private String isAppMSIDorMSIDDup(AttributeList attrList) {
        String lCtx = " -isAppMSIDorMSIDDup ";
        _debugLog("In " + lCtx, LEVEL_DEBUG);
        String retu = "false";
        if (attrList != null && attrList.size() > 0) {
            String configApp = null;
            boolean multiVerApp = false;
            for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                Attribute attr = (Attribute) attrList.get(itr0);
                if ("ConfiguredApplicationIdentifier".equals(attr.getName())) {
                    configApp = (String) attr.getValue();
                } else if ("MultiVersionApp".equals(attr.getName())) {
                    multiVerApp = (Boolean) attr.getValue();
                }
            }
            if (multiVerApp) {
                if (!JUtil.isNullOrEmpty(configApp)) {
                    retu = "msid";
                } else {
                    retu = "msid_dup";
                }
            }
            _debugLog("Out" + lCtx + "app type = " + retu, LEVEL_DEBUG);
            return retu;
        }
        return retu;
    }

    /**
     * Creates server-level application targets. Deployments are split into plain server copies,
     * msid copies, msid_dup copies and domain-level copies. Plain copies are created first, then
     * msid copies for servers not yet covered, then domain-level copies expanded to their target
     * servers. runtimeApps holds "app-_-server" pairs so that the first two groups give a server
     * one target per app.
     */
    private void getAppDeployments(TargetInstance domainTarget, ObjectName[] deployments) throws Exception {
        final String lMthdNm = "getAppDeployments";
        _debugLogMthdIn(lMthdNm);
        
        ObjectName query = new ObjectName("com.bea:Type=AppDeployment,*");
        Set<ObjectName> deploymentsSet = queryNames(connection, query, null);

        Iterator iter = deploymentsSet.iterator();
        Set<ObjectName> domainAppObjectNames = new HashSet<>();
        Set<ObjectName> msidAppObjectNames = new HashSet<>();
        // Following set holds "app-_-server" keys of apps that already have a target
        Set<String> runtimeApps = new HashSet<String>();
        Set<String> dupMSIDApps = new HashSet<String>();
        String attrs[]={"Targets", "InternalApp", "ApplicationName", "ModuleType", "RootStagingDir",
                "VersionIdentifier", "PartitionName","ConfiguredApplicationIdentifier","MultiVersionApp"
                };
        // One bulk call fetches the attributes of every deployment. Each result map carries an
        // ObjectName and its AttributeList, which are then looked up per ObjectName.
        Map<String, Object>[] results=BulkMBeanServerConnection.getBulkAttributes(connection, deploymentsSet.toArray(new ObjectName[0]), attrs);
        HashMap resultMap = new HashMap();
        if (results != null) {

            for (int i = 0; i < results.length; i++) {
                Map result = (Map) results[i];
                ObjectName objectName = (ObjectName) result.get("Result:ObjectName");
                AttributeList attrList = (AttributeList) result.get("Result:ReturnValue");
                resultMap.put(objectName, attrList);
            }
        }
        
        while (iter.hasNext()) {
            ObjectName o = (ObjectName) iter.next();
            String appName = o.getKeyProperty("Name");
            String loc = o.getKeyProperty("Location");
            AttributeList attrList = (AttributeList) resultMap.get(o);
            // appObjMap gets every deployment before any filtering, so isAppCommitted later also
            // sees the domain-level copies.
            List<ObjectName> lList = appObjMap.get(appName);
            if (lList == null) {
                lList = new ArrayList<ObjectName>();
            }
            lList.add(o);
            appObjMap.put(appName, lList);
            // A null Location, or one equal to the domain name, marks a domain-level copy.
            if ((loc != null) && !wlName.equals(loc)) {
                String appType = isAppMSIDorMSIDDup(attrList);
                if (appType.equals("msid")) {
                    _debugLog("Removing msid type app from j2eeapplist ", o);
                    msidAppObjectNames.add(o);
                    // Removing the entry from deploymentsSet means the array built from the set
                    // below holds only plain server copies.
                    iter.remove();
                } else if (appType.equals("msid_dup")) {
                    _debugLog("Removing non msid type app to be skipped", o);
                    dupMSIDApps.add(appName + "-_-" + loc);
                    iter.remove();
                }
            } else {
                _debugLog("Removing ", o);
                _debugLog("loc="+loc+"wlName = "+wlName); 
				_debugLog("ON.getCanonicalName="+o.getCanonicalName());
                domainAppObjectNames.add(o);
                iter.remove();
            }
        }

        // The first AppRuntimeStateRuntime MBean found is stored for getAppRuntimeState before any
        // target is created.
        ObjectName obj=new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime");
        Set<ObjectName> onameSet=queryNames(connection, obj, null);
        Iterator it=onameSet.iterator();
        appRunTimeObj=(ObjectName)it.next();
        ObjectName[] appDeployments = deploymentsSet.toArray(new ObjectName[0]);
        // Computed once over the plain server copies and passed to every createAppTarget call.
        boolean isOsbDeploymentOnClusteredServer = isOsbDeploymentOnClusteredServer(appDeployments);
        // One property object, starting at false, is shared by all calls. createAppTarget switches
        // to a true one when the app is named em.
        TargetProperty isFmwDeployed=new TargetProperty("IS_FMW_DEPLOYED", "false");
        for (int i = 0; appDeployments != null && i < appDeployments.length; i++) {
            ObjectName objectName = appDeployments[i];
            AttributeList attrList = (AttributeList) resultMap.get(objectName);
            _debugLog("Deployed App ON ", objectName);
            String location = objectName.getKeyProperty("Location");
            String name = objectName.getKeyProperty("Name");
            createAppTarget(objectName, isFmwDeployed, domainTarget, isOsbDeploymentOnClusteredServer, null, attrList, false);
            // Records that this app now has a target on this server.
            runtimeApps.add(name + "-_-" + location);
        }

        // Each msid app becomes a target on every targeted server, and on every server of a
        // targeted cluster, that has no target for the app yet.
        for (ObjectName msidAppObject : msidAppObjectNames) {
            String name = msidAppObject.getKeyProperty("Name");
            msidAppObject.getKeyProperty("Location");
            AttributeList attrList = (AttributeList) resultMap.get(msidAppObject);
            if (attrList != null && attrList.size() > 0) {
                for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                    Attribute attr = (Attribute) attrList.get(itr0);
                    if ("Targets".equals(attr.getName())) {
                        ObjectName[] targets = (ObjectName[]) attr.getValue();
                        for (ObjectName targetObject : targets) {
                            String targetType = targetObject.getKeyProperty("Type");
                            String targetName = targetObject.getKeyProperty("Name");
                            String key = name + "-_-" + targetName;
                            if ("Server".equals(targetType)) {
                                // Check if this app is not deployed on location
                                if (!runtimeApps.contains(key)) {
                                    _debugLog("Deployed msid App ON ", msidAppObject);
                                    createAppTarget(msidAppObject, isFmwDeployed, domainTarget,
                                            isOsbDeploymentOnClusteredServer, targetName,attrList,true);
                                    runtimeApps.add(key);
                                }
                            } else if ("Cluster".equals(targetType)) {
                                ArrayList<String> lServers = clusterMap.get(targetName);
                                if (lServers != null) {
                                    for (String server : lServers) {
                                        key = name + "-_-" + server;
                                        if (runtimeApps.contains(key))
                                            continue;

                                        _debugLog("Deployed msid App ON ", msidAppObject);

                                        createAppTarget(msidAppObject, isFmwDeployed, domainTarget,
                                                isOsbDeploymentOnClusteredServer, server,attrList,true);
                                        runtimeApps.add(key);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        // Domain-level copies cover servers that had no server copy. Partition apps use the
        // partition's servers and global resource group apps use the group's servers. Other apps
        // use their Targets attribute and skip pairs already covered or marked msid_dup.
        for (ObjectName domainAppObject : domainAppObjectNames) {
            String name = domainAppObject.getKeyProperty("Name");
            String loc = domainAppObject.getKeyProperty("Location");
            // If no valid loc then skip that app
            if (!isValidLocation(loc)) {
                continue;
            }
            AttributeList attrList = (AttributeList) resultMap.get(domainAppObject);
            if (attrList != null && attrList.size() > 0) {
                for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                    Attribute attr = (Attribute) attrList.get(itr0);
                    if ("Targets".equals(attr.getName())) {
                        ObjectName[] targets = (ObjectName[]) attr.getValue();
                        String rgN = domainAppObject.getKeyProperty("ResourceGroup");
                        String pName=domainAppObject.getKeyProperty("Partition");
                        if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(pName)) {
                            List<String> servers = m_partitionTargetProvider.getServersInPartitionByRG(pName, rgN, clusterMap);
                            for (String server : servers) {
                                String keyLoc = name + "-_-" + server;
                                if (runtimeApps.contains(keyLoc))
                                    continue;
                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                        isOsbDeploymentOnClusteredServer, server,attrList,false);
                            }
                        } else if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(rgN)) {
                            List<String> servers = m_partitionTargetProvider.getServersInGlobalRG(rgN, clusterMap);
                            for (String server : servers) {
                                String keyLoc = name + "-_-" + server;
                                if (runtimeApps.contains(keyLoc))
                                    continue;
                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                        isOsbDeploymentOnClusteredServer, server,attrList,false);
                            }
                        } else {
                            if (targets != null && targets.length > 0) {
                                for (ObjectName targetObject : targets) {
                                    String targetType = targetObject.getKeyProperty("Type");
                                    String targetName = targetObject.getKeyProperty("Name");
                                    String key = name + "-_-" + targetName;
                                    if ("Server".equals(targetType)) {
                                        // Check if this app is not deployed on this server
                                        if (!runtimeApps.contains(key) && !dupMSIDApps.contains(key)) {
                                            createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                                    isOsbDeploymentOnClusteredServer, targetName,attrList,false);
                                        }
                                    }else if("Cluster".equals(targetType)){
                                        ArrayList<String> lServers=clusterMap.get(targetName);
                                        if(lServers!=null){
                                            for(String server:lServers){
                                                key = name + "-_-" + server;
                                                if(runtimeApps.contains(key)|| dupMSIDApps.contains(key)){
                                                    continue;
                                                }
                                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                                        isOsbDeploymentOnClusteredServer, server, attrList, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        _debugLogMthdOut(lMthdNm);
    }
  
  /**
   * Creates one application target for one app on one server. location1, when given, names the
   * server for a domain-level or msid deployment. The method checks the commit state, reads
   * attributes to decide whether the app really runs on that server, names the target, links it to
   * its server, cluster apps and domain app, and registers it. Invalid, internal, rar and
   * uncommitted apps end the call without a target.
   */
  private void createAppTarget(ObjectName objectName, TargetProperty isFmwDeployed,
                               TargetInstance domainTarget, boolean isOsbDeploymentOnClusteredServer, String location1, AttributeList attrList, boolean msidApp)
    throws Exception
  {
    _debugLog("Deployed App ON ", objectName);
    
    // Location is required to create virtual j2ee server target name, that should match with the REAL server name
    String location = objectName.getKeyProperty("Location");
    // Domain-level and msid deployments carry no usable server in their ObjectName, so location1
    // must supply one.
    if(location==null || wlName.equals(location)|| 
      msidApp)
    {
      if(location1 == null)
      {
        return;
      }
      else
      {
        location = location1;
      }
    }
    String appName = objectName.getKeyProperty("Name");
    boolean createApp = true;
    
    {
      // An app counts as committed when appObjMap holds a copy at the domain location. msid apps
      // are created even when it does not.
      createApp = isAppCommitted(appName, objectName, appObjMap);
    }
    
    if(!createApp  && !msidApp)
    {
      _debugLog("App is not commited. Not createing target for appName: "+ appName + "objectName: " + objectName,LEVEL_SEVERE);
      return;
    }
    else
    {
      _debugLog("App is commited. Creating target for appName: "+ appName + "objectName: " + objectName,LEVEL_DEBUG);
    }
    
    if(appName.equals("em"))
    {
      // An app named em marks the domain as FMW deployed.
      isFmwDeployed = new TargetProperty("IS_FMW_DEPLOYED","true");
    }
  
    String nodeType = objectName.getKeyProperty("Type");
    String rgN = objectName.getKeyProperty("ResourceGroup");
    String targetType = EMWLMapping.getTargetType(nodeType);
    // Provisional name /farm/domain/server/app. It is replaced once J2EEAppNameObject has seen the
    // attributes.
    String targetName = "/" + farmName +
      "/" + wlName + "/" + location + "/" + appName;
    J2EEAppNameObject lAppNameObj = new J2EEAppNameObject(objectName, farmName, wlName, location);
    lAppNameObj.setResourceGroupName(rgN);
    TargetInstance target = new TargetInstance(targetType, targetName);
    target.setDisplayName(appName);
    String lDebugString = appName;
    _debugLog("-------------------------------------------------------",lDebugString,LEVEL_DEBUG);
    _debugLog("ON.getCanonicalName="+objectName.getCanonicalName(),lDebugString,LEVEL_DEBUG);
    ObjectName objectNameWithLocation = null;
    String lObjectName = objectName.toString();
    // For a server given by location1, the ObjectName is copied with its Location replaced. For
    // example, Location=base_domain becomes Location=ms1, so the ObjectName and runtime names
    // point at that server.
    if ( location1 != null )
    {
      String domain = objectName.getDomain();
      Hashtable keyProps = objectName.getKeyPropertyList();
      keyProps.put("Location", location1);
      objectNameWithLocation = new ObjectName(domain, keyProps);
      lObjectName = objectNameWithLocation.toString();
    }
    TargetProperties prop = new TargetProperties();
    TargetProperty o = new TargetProperty("ObjectName", (lObjectName));
    prop.setProperty(o);
    
    
    ObjectName lRunON = null;
    if ( location1 == null )
    {
      lRunON = lAppNameObj.getRuntimeMBean(objectName, true);
    }
    else
    {
      lRunON = lAppNameObj.getRuntimeMBean(objectNameWithLocation, true);
    }
    
    TargetProperty lROn = new TargetProperty("RuntimeObjectName", lRunON.toString());
    prop.setProperty(lROn);
    TargetProperty lPropServerType = new TargetProperty("serverType", "weblogic");
    prop.setProperty(lPropServerType);
    
    // VersionCategory is written only outside repository mode.
    if(!isMonModeRepo())
    {
      TargetProperty lPropVC = new TargetProperty("VersionCategory","11plus");
      prop.setProperty(lPropVC);
    }
    
    // no Location key property
    ObjectName lRunONNoLoc = null;
    if ( location1 == null )
    {
      lRunONNoLoc = lAppNameObj.getRuntimeMBean(objectName, false);
    }
    else
    {
      lRunONNoLoc = lAppNameObj.getRuntimeMBean(objectNameWithLocation, false);
    }
    TargetProperty lROnNoLoc = new TargetProperty("RuntimeObjectNameNoLoc", lRunONNoLoc.toString());
    prop.setProperty(lROnNoLoc);
    
    //save location as a server which is unique
    TargetProperty serverNamesProp = new TargetProperty("ServerNames", location);
    prop.setProperty(serverNamesProp);
    
    // save server host name
    TargetProperty lOnHost = getServerRuntimeProperty(location, "OnHost");
    if (lOnHost != null)
    {
      setOnHost(target, prop, lOnHost.getValue());
    }
    
    TargetProperty lMWHome = getServerRuntimeProperty(location, "MiddlewareHome");
    if (lMWHome != null)
    {
      prop.setProperty(lMWHome); 
    }
    
    TargetProperty lDomainHome = getServerRuntimeProperty(location, "DOMAIN_HOME");
    if (lDomainHome != null)
    {
      prop.setProperty(lDomainHome); 
      zRemoveLatterAddDomainHome(prop,lDomainHome);
    }
    
    String lIsAppActive = null;
    if(msidApp)
    {
      // MSID apps are always reported as active
      lIsAppActive = "true";
    }
    else
    {
      // Other apps ask the runtime MBean. getAppRuntimeState returns "true" when the call fails
      // and null when the MBean returns null; in the null case no AppRuntimeState is written.
      lIsAppActive = getAppRuntimeState(appName);
    }
    if(!JUtil.isNullOrEmpty(lIsAppActive))
    {
      TargetProperty lAppState = new TargetProperty("AppRuntimeState",lIsAppActive);
      prop.setProperty(lAppState);
    }
    
    if(msidApp)
    {
      TargetProperty lDeploymentType = new TargetProperty("DeploymentType","msid");
      prop.setProperty(lDeploymentType);
    }
    
    
    // validApp must become true from the Targets attribute for the app to be created directly. The
    // skip flags and the partition values feed the checks after the loop.
    boolean validApp = false;
    boolean lSkipInGC = false; // to skip showing the app, both in GC and UI resources
      boolean internalApp = false;      
      boolean partitionApp = false;
      
      boolean globalRGApp = false;
      String rgName = "";
      boolean isPartitionTargeted = true;
      String partitionName = "";
    
    ArrayList lClusterNamesList = null;
    
    int attrlen = (attrList == null)? 0 : attrList.size();
    for (int j=0; attrList != null && j < attrlen; j++)
    {
      Attribute att = (Attribute) attrList.get(j);
      String name = att.getName();
      Object obj = att.getValue();
      
      if(null == name || null == obj)
        continue; // skip attributes with a null name or value
        if ("ApplicationName".equals(name))
        {
          String lAppName = obj.toString();
          lAppNameObj.setAttribAppName(lAppName);
        }
      else
        if ("VersionIdentifier".equals(name))
        {
          String lVersion = obj.toString();
          lAppNameObj.setAttribVersionIdent(lVersion);
        }
        else
          if ("ModuleType".equals(name))
          {
            String moduleType = obj.toString();
            // in repository monitoring mode, rar modules are skipped
            if(isMonModeRepo() && "rar".equals(moduleType))
            {
              _debugLog("Skipping_GC_rarType="+toStringTnTy(target),LEVEL_DEBUG);
              lSkipInGC = true;
            }
            else
            {
              TargetProperty modTypeProp = new TargetProperty("AppType",moduleType);
              prop.setProperty(modTypeProp);
            }
            
          }
          else
            if ("RootStagingDir".equals(name))
            {
              TargetProperty lPropOracleInst = new TargetProperty("StagingDirectoryName", obj.toString());
              prop.setProperty(lPropOracleInst);
            }
            else
              if ("Targets".equals(name))
              {
                ObjectName[] tgts = (ObjectName[])obj;
                
                for (int l=0; tgts != null && l < tgts.length; l++)
                {
                  _debugLog("tgts[i].getCanonicalName="+tgts[l].getCanonicalName(),lDebugString,LEVEL_DEBUG);
                  
                  // A cluster target makes the app valid only if clusterMap lists the hosting
                  // server in that cluster. Such clusters are remembered for building cluster
                  // application targets. The check runs when the cluster copy sits at the same
                  // location, and always for a location1 call.
                  if ( "Cluster".equals(tgts[l].getKeyProperty("Type")) )
                  {
                    String lLocation = tgts[l].getKeyProperty("Location");
                    _debugLog("Cluster Type lLocation="+lLocation+"...location="+location,lDebugString,LEVEL_DEBUG);
                    _debugLog("tgts[i].getCanonicalName="+tgts[l].getCanonicalName(),lDebugString,LEVEL_DEBUG);
                    if (  (location != null && location.equals(lLocation)) || (location1 != null) )
                    {
                      String lClusterName = tgts[l].getKeyProperty("Name");
                      if ( lClusterName != null && !lClusterName.isEmpty() )
                      {
                        ArrayList<String> lServers = clusterMap.get(lClusterName);
                        if ( lServers != null && lServers.size() > 0 )
                        {
                          if ( !lServers.contains(location) )
                          {
                            if ( location1 == null )  // regular deployments
                            {
                              _debugLog("Invalid App cluster "+ lClusterName +
                                " doesn't have server=" + location, LEVEL_DEBUG);
                            }
                            else // config app mbeans
                            {
                              _debugLog("Invalid App cluster for Config App MBean"+ lClusterName +
                                " doesn't have server=" + location, LEVEL_DEBUG);
                            }
                          }
                          else
                          {
                            validApp = true;
                            if ( lClusterNamesList == null )
                            {
                              lClusterNamesList = new ArrayList();
                            }
                            lClusterNamesList.add(lClusterName);
                          }
                        } // if servers != null
                      } // if cluster name is not empty
                    }
                    
                  } // Cluster Type
                  else
                  {
                    // A server target matches by name. A VirtualHost or VirtualTarget with a
                    // different name also makes the app valid.
                    String sname = getName(tgts[l]);
                    _debugLog("sname="+sname+"...location="+location,lDebugString,LEVEL_DEBUG);
                    if(location != null && sname != null && sname.equals(location))
                    {
                      validApp = true;
                    }
                    
                    if(location != null && sname != null
                      && !sname.equals(location) 
                      && "VirtualHost".equals(tgts[l].getKeyProperty("Type")))
                    {
                      validApp = true;
                      _debugLog("Following application is deployed on Virtual Host discovered: ", lDebugString,LEVEL_DEBUG);
                    }
                      if(location != null && sname != null
                        && !sname.equals(location) 
                        && "VirtualTarget".equals(tgts[l].getKeyProperty("Type")))
                        {
                          validApp = true;
                          _debugLog("Following application is deployed on Virtual Target discovered: ",lDebugString,LEVEL_DEBUG);
                        }
                  } // else other type
                } // for loop tgts
              } //end if targets
              else 
                if("InternalApp".equals(name))
                {
                  // InternalApp true makes the method return later without a target.
                  internalApp  = (Boolean)obj;
                }
                else
                  if("PartitionName".equals(name))
                  {
                    partitionName  = obj.toString();
                  }
    } // end attr for loop
    
    // apps marked as Oracle internal in the overriding properties are skipped
    if(isMonModeRepo())
    {
      // In repository mode, an isOracleInternal override for this ObjectName, loaded from the
      // target-properties MBeans, also drops the app.
      TargetProperties overridingProps = m_overridingProps.get(lObjectName);
      if ( overridingProps != null )
      {
        String oracleInternal = overridingProps.getValue("isOracleInternal");
        if ( oracleInternal != null && oracleInternal.equalsIgnoreCase("true") )
        {
          lSkipInGC = true;
        }
      }
    }
    
    domainTarget.addProperty(isFmwDeployed);
    
    attrList = null;
    
    // an app with a partition name but no Partition key in its ObjectName is not valid
    String lPName = objectName.getKeyProperty("Partition");
    if ( !JUtil.isNullOrEmpty(partitionName) && JUtil.isNullOrEmpty(lPName) )
    {
      _debugLog("Not valid partition app. Skipping.. ",lDebugString,LEVEL_DEBUG);
      validApp  = false;
    }
    
    
    // rar, internal and Oracle-internal apps return at once. An app without a matching target gets
    // a second chance as a partition app or a global resource group app; otherwise the method
    // returns without a target.
    if(!validApp || internalApp || lSkipInGC )
    {
      _debugLog("Skipping validApp=" + validApp+ " iApp="+internalApp
        +" lSkipInGC=" + lSkipInGC, lDebugString,LEVEL_DEBUG);
        if (lClusterNamesList != null)
        {
          lClusterNamesList.clear();
          _debugLog("Removing Cluster",LEVEL_DEBUG);
          lClusterNamesList = null;
        }
      if(lSkipInGC  || internalApp)
      {
        return;
      }
      if(!validApp)
      {
        _debugLog("check if its valid partition app",lDebugString,LEVEL_DEBUG);
        
        String lRGName = objectName.getKeyProperty("ResourceGroup");
        if ( m_partitionTargetProvider != null && ! JUtil.isNullOrEmpty(lPName))
          {
            // Resource groups are looked up by the key "app:partition".
            ResourceGroup rg = m_partitionTargetProvider.getResourceGroupForJ2eeApp(appName+":"+lPName);
            if(rg != null)
              {
                rgName = rg.getResourceGroupName();
                partitionName = rg.getPartitionName();
                 isPartitionTargeted = m_partitionTargetProvider.isPartitionTargeted(partitionName,rgName);
                TargetProperty partitionProp = new TargetProperty("partitionName",partitionName);
                prop.setProperty(partitionProp);
                if (!JUtil.isNullOrEmpty(rgName) && m_partitionTargetProvider
                    .isValidPartitionApp(partitionName,rgName,clusterMap,location))
                 {
                   _debugLog("Valid partition app. RGName "+rgName + " partition name "+partitionName,lDebugString,LEVEL_DEBUG);
                   partitionApp = true;
                   // Partition apps carry the partition in their name:
                   // /farm/domain/server/partition/displayName.
                   targetName = "/" + farmName + 
                     "/" + wlName + "/" + location + "/" + partitionName+"/"+lAppNameObj.getDisplayName();
                 }
                else
                 {
                   _debugLog("Not valid partition app. Skipping.. ",lDebugString,LEVEL_DEBUG);
                   if(!isPartitionTargeted)
                     {
                       // For a partition that is not targeted, the app is stored with the provider
                       // as an empty partition app, and the method returns without registering it
                       // here.
                       _debugLog("Parition is not targeted. Save the app to create j2ee_partition_app for "+ targetName,lDebugString,LEVEL_DEBUG);
                       String lAppName = lAppNameObj.getSimpleAppName();
                       TargetProperty app = new TargetProperty("appName", lAppName);
                       prop.setProperty(app);
                       target.setProperties(prop);
                       m_partitionTargetProvider.addEmptyPartitionApp(partitionName,
                                         appName,target);
                       return;
                     }
                 }
               }
            }
          else if(m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(lRGName)
                  && m_partitionTargetProvider.isValidGlobalRGApp(lRGName,clusterMap,location))
            {
              globalRGApp = true;
              rgName = lRGName;
            }
        
        // An app that is neither a partition app nor a global resource group app gets no target.
        if(!partitionApp && !globalRGApp)
          return;
      }
      
    } // end of app add check
    
      // From here on the name comes from J2EEAppNameObject, which has seen ApplicationName and
      // VersionIdentifier.
      appName = lAppNameObj.getAppName();
    String lDisplayName = null;
    
    if (appName != null && appName.startsWith("XBus Kernel"))
    {
      // An XBus Kernel app becomes a bea_alsb target named /farm/domain/server/server_osb on every
      // server, except on AdminServer when a clustered server also has one. For example, a kernel
      // on clustered ms1 gives /farm/domain/ms1/ms1_osb, and the AdminServer copy stays an
      // ordinary app.
      if ("AdminServer".equals(location) && !isOsbDeploymentOnClusteredServer ||
        !"AdminServer".equals(location))
      {
        // the OSB kernel is represented as a bea_alsb target
        targetType = "bea_alsb";
        target.setType(targetType);
        lDisplayName = location + "_osb";
        targetName = "/" + farmName +
          "/" + wlName + "/" + location + "/" + lDisplayName;
      }
    }
      else
      {
        if(!partitionApp)
        {
          // Non-partition apps take their final name from J2EEAppNameObject. Partition apps keep
          // the name set above.
          targetName = lAppNameObj.getTargetName();
        }
        lDisplayName = lAppNameObj.getDisplayName();
      }
      target.setName(targetName);
    target.setDisplayName(lDisplayName);
    
    TargetProperty app = new TargetProperty("appName", appName);
    prop.setProperty(app);
    String lSimpleAppName = lAppNameObj.getSimpleAppName();
    TargetProperty lPropSimpleAppName = new TargetProperty("simpleAppName", lSimpleAppName);
    prop.setProperty(lPropSimpleAppName);
    
    String lAppRunTimeName = lAppNameObj.getAppRunTimeName(objectName);
    TargetProperty lPropAppRunTimeName = new TargetProperty("ApplicationRuntimeName", lAppRunTimeName);
    prop.setProperty(lPropAppRunTimeName);
    
    if(lAppNameObj.getAppVersion() != null)
    {
      TargetProperty lAppVersion = 
        new TargetProperty("appVersion",lAppNameObj.getAppVersion());
      prop.setProperty(lAppVersion);
    }
    if(lAppNameObj.getDepVersion() != null)
    {
      TargetProperty lPlanVersion = 
        new TargetProperty("planVersion", lAppNameObj.getDepVersion());
      prop.setProperty(lPlanVersion);
    }
    
    // The server container target exists only if getServers already created it, which is why
    // servers are discovered before applications.
    String containerTgtName = "/" + farmName + "/" + wlName + "/" + location;
    CompositeTarget comp = new CompositeTarget("weblogic_j2eeserver", containerTgtName, "deployment");
    target.addMembership(comp);
    
    // register the app as a member of its server target
    TargetInstance container = getTarget(containerTgtName, "weblogic_j2eeserver");  
    if (container != null)
    {
      Member member = new Member(targetType, targetName, "member");
      container.addMember(member);  
      setAssociationManagedServer(container,target);
    }
    
    
    // Checked with the server key, which setJRFEnabledInfoForServer added for servers in
    // JRF-enabled clusters.
    setJRFEnabledInfo(target, prop, location,true);
    target.setProperties(prop);
    
    // The target is registered before the domain-app step, so it stays in targets even if that
    // step returns early.
    addTarget(target);
    
    String lDomainAppNameKey = objectName.getKeyProperty("Name");
    TargetInstance lDomainApp = null;
    
    if ( m_DomainAppMap != null && ! m_DomainAppMap.isEmpty() )
    {
      // The lookup uses the raw Name key, the same key getDomainApps used when storing domain
      // apps.
      lDomainApp = m_DomainAppMap.get(lDomainAppNameKey);
    }
    
    // on 12c and later, a missing domain app is created for non-partition apps
    if ( lDomainApp == null && !partitionApp )
    {
      // At version 12.0 or above, a missing domain app for a non-partition app is created from
      // this target. If creation fails, the method returns without cluster or domain links. Below
      // 12.0 the app simply has no domain app.
      if(getDomainVersionRealNumberVal(domainVersion) >= wlVersion12)
        {
          if ( lDomainApp == null )
            {
              lDomainApp = forceFullyCreateDomainApp(target);
            }
          if( lDomainApp == null && getDomainVersionRealNumberVal(domainVersion) >= wlVersion12)
            {
              _debugLog("Skipping J2eeApp "+target.getName(),LEVEL_DEBUG);
              return;
            } 
        }
    }//end if lDomainApp is NULL and PARTITION app
    
    
    // Apps targeted at clusters join cluster application targets, which carry the domain-app link.
    // Other apps become members of the domain app directly.
    if(lClusterNamesList != null)
    {
      _debugLog("Creating cluster app "+target.getName(),LEVEL_DEBUG);
      String lPName1 = "";
      addClusterApp(target, lClusterNamesList, lDomainApp,lPName1,"");
    }
    else if ( lDomainApp != null )
    {
      //-- create member + parent assocs J2eeDomainApp vs. J2eeApp
      addMemberAssocs(lDomainApp, target);
    }
    // keyed by the target name without version
    String lJKey = createKey(lAppNameObj.getTargetNameWOV(),target.getType());
    
    _j2eeAppTargets.put(lJKey, target);
    
    String lAppNameKey = "";
    if(lAppNameObj.getAppVersion() == null)
    {
      // For the partition provider, unversioned apps are keyed by the resolved app name and
      // versioned ones by the raw Name key.
      lAppNameKey = appName;
    }
    else
    {
      lAppNameKey = objectName.getKeyProperty("Name");
    }
    // Partition apps and global resource group apps also get cluster applications for the clusters
    // of their resource group.
    if(partitionApp && m_partitionTargetProvider != null)
      {
        m_partitionTargetProvider.addJ2eeTargetInPartition(lAppNameKey+":"+partitionName,target);
        lClusterNamesList = m_partitionTargetProvider.getClustersForRG(partitionName,rgName,location,clusterMap);
        addClusterApp(target, lClusterNamesList, lDomainApp,partitionName,rgName);
      }
      else if (globalRGApp && m_partitionTargetProvider != null)
      {
        m_partitionTargetProvider.addJ2eeTargetGlobalRG(lAppNameKey,target);
        lClusterNamesList = m_partitionTargetProvider.getClustersForRG(null,rgName,location,clusterMap);
        addClusterApp(target, lClusterNamesList, lDomainApp,null,rgName);
      }
    if (_sIsDebugTargetType(lDebugString))
    {
      print(target,null,LEVEL_DEBUG);
    }
    _debugLog("Added validApp", lDebugString,LEVEL_DEBUG);
    
  }

	/**
	 * Creates j2ee_application_domain targets for deployments located at the domain and outside
	 * any partition. Names depend on scope: /farm/domain/app for global apps,
	 * /farm/domain/RGT/template/app for templates, and /farm/domain/RG/group/app for global
	 * resource groups. msid and uncommitted apps are skipped.
	 */
	private void getDomainApps(TargetInstance domainTarget) throws Exception
	{
		String lMthdNm = "getDomainApps";
		_debugLogMthdIn(lMthdNm);

		String pattern = "com.bea:Type=AppDeployment,*";
		ObjectName query = new ObjectName(pattern);
		
		Set<ObjectName> deploymentsSet = queryNames(connection,query,null);

		if (JUtil.isNullOrEmpty(deploymentsSet))
		{
		    _debugLog("retrurning. No mBean returned by query =" + pattern);
		    return;
		}
		ObjectName[] appDeployments = deploymentsSet.toArray(new ObjectName[0]);
		String attrs[] = { "ApplicationName", "ModuleType", "VersionIdentifier", "ConfiguredApplicationIdentifier" , "MultiVersionApp"};

		Map<String, Object>[] results = BulkMBeanServerConnection.getBulkAttributes(connection,appDeployments, attrs);
		HashMap resultMap = new HashMap();
		if(results != null)
		{
	  		for (int i = 0; i < results.length; i++) {
	  			Map result = results[i];
	  			ObjectName objectName = (ObjectName)result.get("Result:ObjectName");
	  			AttributeList attrList = (AttributeList) result.get("Result:ReturnValue");
	  			resultMap.put(objectName,attrList);
		    }
  		
		}
		Set<String> dupmsidApps = new HashSet<String>();
		
		Map<String, List<ObjectName>> domainAppObjMap = new HashMap<String,List<ObjectName>>();
		
		// Names of apps that have an msid or msid_dup copy on a server are collected so that their
		// domain copy is skipped. Every non-domain copy is dropped from the set.
		for (Iterator iter = deploymentsSet.iterator(); iter.hasNext();)
		{
		  ObjectName o = (ObjectName) iter.next();
		  AttributeList attrList = (AttributeList) resultMap.get(o);
		  String loc =  o.getKeyProperty("Location");
		  String aname =  o.getKeyProperty("Name");
		  List<ObjectName> lList = domainAppObjMap.get(aname);
		  if(lList == null)
		  {
			  lList = new ArrayList<ObjectName>();
		  }
		  lList.add(o);
		  domainAppObjMap.put(aname, lList);
		  if (loc != null && ! wlName.equals(loc))
		  {
		    String appType = isAppMSIDorMSIDDup(attrList);
		    if(appType.equals("msid") || appType.equals("msid_dup"))
		    {
		      dupmsidApps.add(aname);
		    }

		    _debugLog("Removing ",o);
		    iter.remove();
		  }
		}

		// The array was built before the removals, so it still holds every deployment. The
		// Location test below selects the domain copies.
		for (int i = 0; appDeployments != null && i < appDeployments.length; i++)
		{
			ObjectName objectName = appDeployments[i];
			_debugLog("Deployed App ON ", objectName);
			String location = objectName.getKeyProperty("Location");
			String partition = objectName.getKeyProperty("Partition");  // required since we want domain apps only
			if ( wlName.equals(location) &&  partition==null)
			{
				/*
				 * if msid duplicate dont create j2ee_application target
				 */
				String lKey = objectName.getKeyProperty("Name");
				String appName = lKey;
				if (dupmsidApps.contains(appName))
				{
					_debugLog("App is msid duplicate. Not creating domain app target for appName: " + appName + "objectName: " + objectName, LEVEL_SEVERE);
					continue;
				}
				boolean createApp = true;
	            // Committed means a copy of the app sits at the domain location, in the same
	            // partition when the name has one.
	            createApp = isAppCommitted(appName, objectName, domainAppObjMap);

				if (!createApp) {
					_debugLog("App is not commited. Not creating domain app target for appName: " + appName + "objectName: " + objectName, LEVEL_SEVERE);
					continue;
				}

				_debugLog("App is commited. Creating domain App target for appName: " + appName + "objectName: " + objectName, LEVEL_DEBUG);

				objectName.getKeyProperty("Type");
				String lRscGrp = objectName.getKeyProperty("ResourceGroup");
				String lRscGrpTemplate = objectName.getKeyProperty("ResourceGroupTemplate");
				String lScopePropValue = "global";

// ----------- TargetName creation starts here -------------

				String targetName = "";
				// A global app without a resource group gets /farm/domain/app. The branches below
				// override the name for templates and global resource groups.
				if(JUtil.isNullOrEmpty(lRscGrp)) {
					targetName = "/" + farmName + "/"
					     + wlName + "/"
					     + appName;
				}

				String targetType = "j2ee_application_domain";
				if (!JUtil.isNullOrEmpty(lRscGrpTemplate)) {
					lScopePropValue = "RGT";
					targetName = "/" + farmName + "/"
					     + wlName + "/" + "RGT" + "/"
						 + lRscGrpTemplate + "/" + appName;
				} else if (!JUtil.isNullOrEmpty(lRscGrp)) {
					/*
					 * process app in Resource group scope only if it is
					 * global resource group.
					 */
					if(null!=m_partitionTargetProvider &&
					   m_partitionTargetProvider.isResourceGroupGlobal(lRscGrp)) {
						lScopePropValue = "RG";
						targetName = "/" + farmName + "/"
						     + wlName + "/" + "RG" + "/"
								 + lRscGrp + "/" + appName;
					}
				}

// ------------------ end targetName creation --------		
		
				TargetInstance target = new TargetInstance(targetType, targetName);
				TargetProperties prop = target.getProperties();
				String lObjectName = objectName.toString();
				TargetProperty o = new TargetProperty("ObjectName", lObjectName);
				prop.setProperty(o);

				J2EEAppNameObject lAppNameObj = new J2EEAppNameObject(objectName,farmName,wlName,location);
				boolean validApp = false;
				boolean lSkipInGC = false;
				boolean internalApp = false;

		        AttributeList attrList = (AttributeList)resultMap.get(objectName);
		        int attrlen = attrList == null ? 0 : attrList.size();

		        for(int j = 0; attrList != null && j < attrlen; j++) {
		          Attribute att = (Attribute)attrList.get(j);
		          String name = att.getName();
		          Object obj = att.getValue();
		          if(name ==  null || obj == null)
		            continue;

		          if ("ApplicationName".equals(name)) {
		            String lAppName = obj.toString();
		            lAppNameObj.setAttribAppName(lAppName);
		          } else if ("VersionIdentifier".equals(name)) {
		              String lVersion = obj.toString();
		              lAppNameObj.setAttribVersionIdent(lVersion);
		          } else if ("ModuleType".equals(name)) {
		              String moduleType = obj.toString();
		              if ((isMonModeRepo() && "rar".equals(moduleType))) {
		                  _debugLog("Skipping_GC_rarType=" + toStringTnTy(target), LEVEL_DEBUG);
		                  /*
		                   * rar modules are skipped in repository monitoring mode
		                   */
		                  lSkipInGC = true;
		              } else {
		                  TargetProperty modTypeProp = new TargetProperty("AppType", moduleType);
		                  prop.setProperty(modTypeProp);
		              }
		          }
		        }

		        // The resolved app name from J2EEAppNameObject goes into the appName property.
		        appName = lAppNameObj.getAppName();
		        String lDisplayName = lAppNameObj.getDisplayName();
				target.setName(targetName);
				target.setDisplayName(lDisplayName);
				TargetProperty app = new TargetProperty("appName", appName);
				prop.setProperty(app);

				/*
				 * appName is not always a plain name; also record the simple appName
				 */
				String lSimpleAppName = lAppNameObj.getSimpleAppName();
				TargetProperty lPropSimpleAppName = new TargetProperty("simpleAppName", lSimpleAppName);
				prop.setProperty(lPropSimpleAppName);
				
				if(lAppNameObj.getAppVersion() !=null)
				{
					TargetProperty lAppVersion = new TargetProperty("appVersion", lAppNameObj.getAppVersion());
					prop.setProperty(lAppVersion);
				}
				
				if(lAppNameObj.getDepVersion() !=null)
				{
					TargetProperty lPlanVersion = new TargetProperty("planVersion", lAppNameObj.getDepVersion());
					prop.setProperty(lPlanVersion);
				}
		        TargetProperty lScope = new TargetProperty("scope", lScopePropValue);
		        prop.setProperty(lScope);

				// global domain apps go into the domain app map, others to the partition provider
			    if ("global".equals(lScopePropValue)) {
			            // Keyed by the raw Name key so that createAppTarget can find this target
			            // for each server copy.
			            m_DomainAppMap.put(lKey, target);
		        } else {
		            if (null != m_partitionTargetProvider) {
		                // Template and resource group apps go to the partition provider instead of
		                // m_DomainAppMap.
		                m_partitionTargetProvider.addMTDomainApp(appName, lScopePropValue, target);
		            }
		        }
				addTarget(target);
			}
		}
	    _debugLogMthdOut(lMthdNm);
	}

  /*
 * This Function will discover Custom system component targets, create
 * target instances and register them
 * 
 * @param domainTarget : TargetInstance
 * 
 * @return : void
 */

  private void getCustomSystemComponentTargets(TargetInstance domainTarget) throws Exception
  {

    // Debugging
    String lMthdNm = "getCustomSystemComponentTargets";

    _debugLogMthdIn(lMthdNm);

    // Parent, member and memberOf links are collected first and resolved after all components
    // exist, because a link may point at a component created later in the loop.
    Map<TargetInstance, ObjectName> lPrntMap = new HashMap<TargetInstance, ObjectName>();
    Map<TargetInstance, ArrayList<ObjectName>> lMemberMap = new HashMap<TargetInstance, ArrayList<ObjectName>>();
    Map<TargetInstance, ArrayList<ObjectName>> lMemberOfMap = new HashMap<TargetInstance, ArrayList<ObjectName>>();
    Map<ObjectName, ArrayList<ObjectName>> lIAS_Assoc = new HashMap<ObjectName, ArrayList<ObjectName>>();
    ObjectName query = new ObjectName("oracle.as.management.mbeans.register:type=SystemComponent,*");
    Set<ObjectName> syscompSet = queryNames(connection, query, null);
    Iterator iter = null;
    // To discover systemcomponent targets

    if (syscompSet != null && syscompSet.size() > 0)
    {
      iter = syscompSet.iterator();

      if (syscompSet.size() > 0)
      {
        m_iasList = new ArrayList<oracle.sysman.emSDK.emd.dtd.TargetInstance>();
      }
      while (iter.hasNext())
      {
        ObjectName objn = (ObjectName) iter.next();
        String shortName = getName(objn);
        String targetType = objn.getKeyProperty("EMTargetType");
        if (targetType == null || shortName == null)
        {
          _debugLog("Skipping because targettype or short name is null ", objn);
          continue;
        }
        // The short name is appended to "/" plus the farm name with no separator added in between.
        String prefix = "/" + farmName;
        String targetName = prefix + shortName;
        TargetInstance target = new TargetInstance(targetType, targetName);
        TargetProperties prop = new TargetProperties();
        TargetProperty o = new TargetProperty("ObjectName", objn.toString());
        prop.setProperty(o);
        // Every component reports the admin server in ServerNames.
        TargetProperty serNames = new TargetProperty("ServerNames", m_adminServerName);
        prop.setProperty(serNames);

        if ("oracle_ias".equals(targetType))
        {
          // oracle_ias components get the domain version as their version property.
          TargetProperty lVersionProp = createVersionProperty(m_wlDomainVersion);
          prop.setProperty(lVersionProp);
        }

       String[] attrs =
          new String[] { "EMInstanceProperties", "Name", "CanonicalPath", "AgentMonitored",
              "LocalAgentMonitored", "Members", "MemberOf", "Parent", "HostName", "OracleHome",
              "OracleInstance", "Version" };
        // get a bulk of attributes using JMX call
        // attribute values are stored in AttributeList
        AttributeList attrList = getAttributes(connection, objn, attrs);
        // the size of attrList
        int attrlen = (attrList == null) ? 0 : attrList.size();

        ArrayList<ObjectName> lMemberMapList = new ArrayList<ObjectName>();
        ArrayList<ObjectName> lMemberOfMapList = new ArrayList<ObjectName>();

        for (int j = 0; attrList != null && j < attrlen; j++)
        {
          Attribute att = (Attribute) attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name == null || obj == null)
            continue;

          if ("Name".equals(name))
          {
            target.setDisplayName((String) obj);
            TargetProperty compName = new TargetProperty("ComponentName", (String) obj);
            prop.setProperty(compName);
          }
          else if ("EMTargetType".equals(name))
          {
            // EMTargetType should be set based on the MBean property if not
            // present based on the
            // EMTargetType key property in object name
            target.setType((String) obj);
          }
          else if ("EMInstanceProperties".equals(name))
          {
            setEMProperties(obj, prop);
          }
          else if ("CanonicalPath".equals(name))
          {
            TargetProperty canPath = new TargetProperty("CanonicalPath", obj.toString());
            prop.setProperty(canPath);
          }
          else if ("HostName".equals(name))
          {
            String lHost = obj.toString();
            setOnHost(target, prop, lHost);
          }
          else if ("OracleHome".equals(name))
          {
            TargetProperty lOH = new TargetProperty("OracleHome", obj.toString());
            prop.setProperty(lOH);
          }
          else if ("OracleInstance".equals(name))
          {
            TargetProperty lPropOracleInst = new TargetProperty("OracleInstance", obj.toString());
            prop.setProperty(lPropOracleInst);
          }
          else if ("Version".equals(name))
          {
            String version = obj.toString();
            TargetProperty compVersion = new TargetProperty("compVersion", version);
            prop.setProperty(compVersion);
          }
          else if ("Members".equals(name))
          {
            ObjectName members[] = (ObjectName[]) obj;
            // oracle_ias components keep no member, parent or memberOf links.
            if (!isObsleteTargetType(target.getType()))
            {
              lMemberMapList.addAll(Arrays.asList(members));
            }
          }
          else if ("Parent".equals(name))
          {

            if (!isObsleteTargetType(target.getType()))
            {
              ObjectName parent = (ObjectName) obj;
              String lParentTragetType = parent.getKeyProperty("EMTargetType");
              /*
               * These are used for IAS->sub-system and sub-system->sub-sub-system TargetTypes
               * in Global Admin server but we need IAS->Weblogic domain and Weblogic
               * domain->sub-system so we are removing these.
               */
              if (isObsleteTargetType(lParentTragetType))
              {
                // A parent of type oracle_ias is replaced by m_rootTarget. The child is recorded
                // under the IAS ObjectName so removeIASTargets can copy OPMNMBeanName onto it.
                TargetInstance parTgt = m_rootTarget;
                CompositeTarget comp =
                    new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");
                target.addMembership(comp);
                Member mem = new Member(target.getType(), target.getName(), "member");
                parTgt.addMember(mem);
                ArrayList<ObjectName> lIASChild = lIAS_Assoc.get(parent);
                if (lIASChild == null)
                {
                  lIASChild = new ArrayList<ObjectName>();
                  lIAS_Assoc.put(parent, lIASChild);
                }
                lIASChild.add(objn);
              }
              else
              {
                lPrntMap.put(target, parent);
              }

            }
          }
          else if ("MemberOf".equals(name))
          {
            if (!isObsleteTargetType(target.getType()))
            {
              ObjectName[] memberships = (ObjectName[]) obj;
              lMemberOfMapList.addAll(Arrays.asList(memberships));
            }
          }
          else if ("AgentMonitored".equals(name))
          {
            setAgentMonitoredProperties(prop, obj.toString());
          }
          else if ("LocalAgentMonitored".equals(name))
          {
            setAgentMonitoredProperties(prop, obj.toString());
          }

        }

        attrList = null;
        // An empty type from the attributes falls back to the EMTargetType key of the ObjectName.
        if (target.getType() == null || "".equals(target.getType()))
        {
          target.setType(objn.getKeyProperty("EMTargetType"));
        }
        target.setProperties(prop);

        if (target.getName() == null || target.getType() == null)
          continue;
        // oracle_ias targets are kept aside in m_iasList instead of being registered.
        if ("oracle_ias".equals(target.getType()))
        {
          m_iasList.add(target);
          continue;
        }

        if (lMemberMapList != null && lMemberMapList.size() > 0)
        {
          lMemberMap.put(target, lMemberMapList);
        }

        if (lMemberOfMapList != null && lMemberOfMapList.size() > 0)
        {
          lMemberOfMap.put(target, lMemberOfMapList);
        }

        addTarget(target);
      }

      // Each IAS entry passes its OPMNMBeanName to its recorded children, and the entry is then
      // removed.
      removeIASTargets(lIAS_Assoc);

      // Define the association for the discovered targets
      ArrayList<String> lAssList = new ArrayList<String>();
      // The shared key list stops the same child-parent pair from being linked twice by the parent
      // and memberOf steps.
      setAssociationParent(lPrntMap, lAssList);

      setAssociationMember(lMemberMap, lAssList);

      setAssociationMemberOf(lMemberOfMap, lAssList);

      _debugLogMthdOut(lMthdNm);

    }

  }

  /**
   * Each CAM component MBean describes one component type. Its InstanceProperties table yields one
   * target per instance ID, named below the domain target. Instances with a MemberOf ObjectName
   * are linked after all are created; the rest become children of the domain.
   */
  private void getCAMSystemComponentTargets(TargetInstance domainTarget) throws Exception
  {
    // Debugging
    String lMthdNm = "getCAMSystemComponentTargets";

    _debugLogMthdIn(lMthdNm);

    Map<String,String> lMemberOfMap = new HashMap<String,String>();

    ObjectName query = new ObjectName("EMDomain:type=EMIntegrationCAMSystemComponent,*");
    Set<ObjectName> syscompSet = queryNames(connection, query, null);
    Iterator iter = null;

    if (syscompSet != null && syscompSet.size() > 0)
    {
      iter = syscompSet.iterator();

      String prefix = domainTarget.getName() + "/";
      while (iter.hasNext())
      {
        ObjectName objn = (ObjectName) iter.next();
        String componentType = objn.getKeyProperty("Name");

        String version = null;
        String emTargetType = null;
        Map instanceProps = null;
        Map emInstanceProps = null;
        String mwHome = null;
        String[] attrs = new String[] { "Version", "EMTargetType", "InstanceProperties",
            "EMInstanceProperties", "MiddlewareHome" };

        // get a bulk of attributes using JMX call
        // attribute values are stored in AttributeList
        AttributeList attrList = getAttributes(connection, objn, attrs);
        // the size of attrList
        int attrlen = (attrList == null) ? 0 : attrList.size();

        for (int j = 0; attrList != null && j < attrlen; j++)
        {
          Attribute att = (Attribute) attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name == null || obj == null)
            continue;

          if ("Version".equals(name))
          {
            version = (String) obj;
          }
          else if ("EMTargetType".equals(name))
          {
            emTargetType = (String) obj;
          }
          else if ("EMInstanceProperties".equals(name))
          {
            emInstanceProps = getCAMProperties(obj);
          }
          else if ("InstanceProperties".equals(name))
          {
            instanceProps = getCAMProperties(obj);
          }
          else if ("MiddlewareHome".equals(name))
          {
            mwHome = (String) obj;
          }

        }

        // An MBean without instance properties yields no targets.
        if (instanceProps == null)
        {
          continue;
        }

        Iterator iter1 = instanceProps.keySet().iterator();
        while (iter1.hasNext())
        {
          String instanceID = (String) iter1.next();
          String targetName = prefix + instanceID;

          TargetInstance target = new TargetInstance(emTargetType, targetName);
          TargetProperties prop = new TargetProperties();
          TargetProperty serNames = new TargetProperty("ServerNames", m_adminServerName);
          prop.setProperty(serNames);

          TargetProperty emTgtTypeProp = new TargetProperty("EMTargetType", emTargetType);
          prop.setProperty(emTgtTypeProp);

          TargetProperty compType = new TargetProperty("ComponentType", componentType);
          prop.setProperty(compType);

          if ("oracle_ias".equals(emTargetType))
          {
            TargetProperty lVersionProp = createVersionProperty(m_wlDomainVersion);
            prop.setProperty(lVersionProp);
          }

          target.setDisplayName(instanceID);
          TargetProperty compName = new TargetProperty("ComponentName", instanceID);
          prop.setProperty(compName);

          if (mwHome != null && !mwHome.equals(""))
          {
            TargetProperty mwHomeProp = new TargetProperty("MiddlewareHome", mwHome);
            prop.setProperty(mwHomeProp);
          }

          // The per-instance map from getCAMProperties holds the ObjectName, canonical path, host,
          // homes, proxy MBean and MemberOf values.
          Map properties = (Map) instanceProps.get(instanceID);

          if (properties.get("ObjectName") != null)
          {
            TargetProperty o =
                new TargetProperty("ObjectName", (String) properties.get("ObjectName"));
            prop.setProperty(o);
          }
          if (properties.get("CanonicalPath") != null)
          {
            TargetProperty canPath =
                new TargetProperty("CanonicalPath", (String) properties.get("CanonicalPath"));
            prop.setProperty(canPath);
          }
          if (properties.get("HostName") != null)
          {
            setOnHost(target, prop, (String) properties.get("HostName"));
          }
          if (properties.get("OracleHome") != null)
          {
            TargetProperty lOH =
                new TargetProperty("OracleHome", (String) properties.get("OracleHome"));
            prop.setProperty(lOH);
          }

          if (properties.get("DomainHome") != null)
          {
            TargetProperty domainHome =
                new TargetProperty("DOMAIN_HOME", (String) properties.get("DomainHome"));
            prop.setProperty(domainHome);
          }

          if (properties.get("ConfigMBeanObjectName") != null)
          {
            TargetProperty proxyMbean =
                new TargetProperty("ProxyMBeanObjectName", (String) properties
                    .get("ConfigMBeanObjectName"));
            prop.setProperty(proxyMbean);
          }

          // The component version is written as both compVersion and version.
          prop.setProperty(new TargetProperty("compVersion", version));
          prop.setProperty(new TargetProperty("version", version));

          // EM instance properties are matched by the same instance ID.
          if (emInstanceProps != null && emInstanceProps.get(instanceID) != null)
          {
            setEMProperties(emInstanceProps.get(instanceID), prop);
          }

          String memberOfObjectName = (String) properties.get("MemberOf");

          if (memberOfObjectName == null || memberOfObjectName.trim().equals(""))
          {
            TargetInstance parTgt = domainTarget;
            CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");
            target.addMembership(comp);
            Member mem = new Member(target.getType(), target.getName(), "member");
            parTgt.addMember(mem);
          }
          else
          {
            String memberObjectName = (String) properties.get("ObjectName");
            // Member and parent are remembered by their ObjectName text, and addMemberShips
            // resolves them through objMap.
            lMemberOfMap.put (memberObjectName, memberOfObjectName);
          }

          target.setProperties(prop);
          addTarget(target);

        }

      }

      addMemberShips(lMemberOfMap, domainTarget);
    }

  }
  
  /**
   * Links each recorded member to its parent target. A member not found in objMap is skipped, and
   * a parent not found falls back to the domain target.
   */
  private void addMemberShips(Map<String, String> lMemberOfMap, TargetInstance domainTarget)
  {
    if (lMemberOfMap == null)
      return;
    Set<String> keys = lMemberOfMap.keySet();
    if (keys == null)
      return;
    for (String key : keys)
    {
      TargetInstance memberTarget = objMap.get(key);
      // A member that was not registered under its ObjectName (no type, or no ObjectName) has no
      // target to link.
      if (memberTarget == null)
        continue;
      TargetInstance memberOfTarget = objMap.get(lMemberOfMap.get(key));
      if (memberOfTarget == null)
        memberOfTarget = domainTarget;
      CompositeTarget comp = new CompositeTarget(memberOfTarget.getType(),
          memberOfTarget.getName(), "parent");
      memberTarget.addMembership(comp);
      Member mem = new Member(memberTarget.getType(), memberTarget.getName(), "member");
      memberOfTarget.addMember(mem);
    }
  }

  /**
   * Copies name and value pairs from a TabularDataSupport or a Map onto prop. Each table row's
   * values are read two at a time, name then value, and a lone final name gets an empty value.
   * AgentMonitored goes through setAgentMonitoredProperties, which may also add farm and
   * connection properties.
   */
  private void setEMProperties(Object obj, TargetProperties prop)
  {
    String lMthdNm = "setEMProperties";
    _debugLogMthdIn(lMthdNm);

    if (obj instanceof TabularDataSupport)
    {
      _debugLog("Properties provided by TabularDataSupport");
      TabularDataSupport instProp = (TabularDataSupport) obj;

      Iterator propIter = instProp.keySet().iterator();
      while (propIter.hasNext())
      {
        List keyList = (List) propIter.next();
        if (keyList != null && keyList.size() > 0)
        {
          String key = (String) keyList.get(0);
          CompositeDataSupport valList = (CompositeDataSupport) instProp.get(new Object[]
          { key });

          if (valList != null)
          {
            Iterator valIter = valList.values().iterator();
            while (valIter.hasNext())
            {
              String propName = (String) valIter.next();
              Object propValue = valIter.hasNext() ? valIter.next() : (Object) "";
              
              _debugLog("Property name="+propName+" value="+propValue);
              // Consider the AgentMonitored property from configuration details
              if (propValue != null && "AgentMonitored".equals(propName))
              {
                setAgentMonitoredProperties(prop, propValue.toString());
              }
              else
              {
                if (propName != null && propValue != null)
                {
                  TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
        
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
      _debugLog("Properties provided by Map");
      Map map = (Map) obj;

      Iterator iter = map.keySet().iterator();
      while (iter.hasNext())
      {
        String propName = (String) iter.next();
        Object propValue = (String) map.get(propName);
        _debugLog("Property name="+propName+" value="+propValue);
        // Consider the AgentMonitored property from configuration details
        if (propValue != null && "AgentMonitored".equals(propName))
        {
          setAgentMonitoredProperties(prop, propValue.toString());
        }
        else
        {
          if (propName != null && propValue != null)
          {
            TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
  
            prop.setProperty(kv);
          }
        }
      }
    }
    _debugLogMthdOut(lMthdNm);
  }

  /**
   * Turns a CAM table into a map from component key to a map of property name to value. In each
   * row the first composite value is skipped and the second is read as the property table, whose
   * rows are name and value pairs. Input that is not a table gives an empty map; an exception
   * prints its stack trace and returns what was built so far.
   */
  private Map getCAMProperties(Object obj)
  {
    Map returnMap = new HashMap();

    try
    {
      if (obj == null || !(obj instanceof TabularDataSupport))
      {
        return returnMap;
      }

      TabularDataSupport instProp = (TabularDataSupport) obj;
      Iterator compIter = instProp.keySet().iterator();
      while (compIter.hasNext())
      {
        List compList = (List) compIter.next();

        if (compList != null && compList.size() > 0)
        {
          String comp = (String) compList.get(0);
          Object compValList = (Object) instProp.get(new Object[]
          { comp });

          if (compValList != null && compValList instanceof CompositeDataSupport)
          {
            Iterator iter1 = ((CompositeDataSupport) compValList).values().iterator();
            Map properties = new HashMap();
            if (iter1.hasNext())
            {
              // the first value is skipped, the second holds the property table
              iter1.next();
              if (iter1.hasNext())
              {
                TabularDataSupport propList = (TabularDataSupport) iter1.next();

                Iterator propIter = propList.keySet().iterator();
                while (propIter.hasNext())
                {
                  List keyList = (List) propIter.next();
                  if (keyList != null && keyList.size() > 0)
                  {
                    String key = (String) keyList.get(0);
                    CompositeDataSupport valList = (CompositeDataSupport) propList.get(new Object[]
                    { key });

                    if (valList != null)
                    {
                      Iterator finalIter = valList.values().iterator();
                      String propName = (String) finalIter.next();
                      Object propValue = finalIter.hasNext() ? finalIter.next() : (Object) "";

                      properties.put(propName, propValue);
                    }
                  }
                }
              }
            }

            returnMap.put(comp, properties);
          }
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    return returnMap;
  }

  /**
   * Reads pairs the same way as setEMProperties, but stores AgentMonitored like any other
   * property, without farm or connection properties.
   */
  private void setEMPropertiesSWB(Object obj, TargetProperties prop)
  {
    String lMthdNm = "setEMPropertiesSWB";
    _debugLogMthdIn(lMthdNm);
    if (obj instanceof TabularDataSupport)
    {
      _debugLog("Properties provided by TabularDataSupport");
      TabularDataSupport instProp = (TabularDataSupport) obj;

      Iterator propIter = instProp.keySet().iterator();
      while (propIter.hasNext())
      {
        List keyList = (List) propIter.next();
        if (keyList != null && keyList.size() > 0)
        {
          String key = (String) keyList.get(0);
          CompositeDataSupport valList = (CompositeDataSupport) instProp.get(new Object[]
          { key });

          if (valList != null)
          {
            Iterator valIter = valList.values().iterator();
            while (valIter.hasNext())
            {
              String propName = (String) valIter.next();
              Object propValue = valIter.hasNext() ? valIter.next() : (Object) "";
              
              _debugLog("Property name="+propName+" value="+propValue);
              if (propName != null && propValue != null)
              {
                TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
      
                prop.setProperty(kv);
              }              
            }
          }
        }
      }
    }
    else if (obj instanceof Map)
    {
      _debugLog("Properties provided by Map");
      Map map = (Map) obj;

      Iterator iter = map.keySet().iterator();
      while (iter.hasNext())
      {
        String propName = (String) iter.next();
        Object propValue = (String) map.get(propName);
        _debugLog("Property name="+propName+" value="+propValue);
        if (propName != null && propValue != null)
        {
          TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());

          prop.setProperty(kv);
        }
      }
    }
    _debugLogMthdOut(lMthdNm);
  }

  /**
   * Targets without a name or a type are ignored. Override properties are applied before the
   * target is stored. A target whose name and type already exist replaces the old entry in both
   * maps.
   */
  private void addTarget(TargetInstance target)
  {
    if (target == null || target.getName() == null || target.getType() == null)
      return;
    updatePropsFromEMIntgTargetPropsMBeans(target);
    targets.put(target.getName() + ":" + target.getType(),target);
    String lKey = target.getProperty("ObjectName");
    if(lKey!=null)
    objMap.put(lKey, target);
    
  }
  
  /**
   * Removes the target using the same keys addTarget used. The target's own member and membership
   * links are left as they are.
   */
  private void removeTarget(TargetInstance target)
  {
    if (target == null || target.getName() == null || target.getType() == null)
      return;
    targets.remove(target.getName() + ":" + target.getType());
    String lKey = target.getProperty("ObjectName");
    if(lKey!=null)
      objMap.remove(target.getProperty("ObjectName"));
    
  }
	  /**
	   * AgentMonitored is always stored. A value of TRUE, in any case, also adds farm name, farm
	   * type and the agent variant of the connection properties.
	   */
	  private void setAgentMonitoredProperties(TargetProperties prop, String val)
	  {
	    if ((prop != null) && (val != null)) {
	      TargetProperty ag = new TargetProperty("AgentMonitored", 
	        val);
	      prop.setProperty(ag);

	      if ("TRUE".equalsIgnoreCase(val)) {
	        TargetProperty fName = new TargetProperty("farmName", this.farmName);
	        prop.setProperty(fName);

	        TargetProperty fType = new TargetProperty("farmType", "oracle_ias_farm");

	        prop.setProperty(fType);

	        setConnectionProperties(prop, true);
	      }
	    }
	  }

	  /**
	   * Nothing is written when there is no WLConnection.
	   */
	  private void setConnectionProperties(TargetProperties prop, boolean isAgentMon) {
	    if ((prop != null) && (this.wlConn != null)) {
	      TargetProperty host = new TargetProperty("MachineName", 
	        this.wlConn.getHostname());
	      prop.setProperty(host);

	      TargetProperty port = new TargetProperty("Port", 
	        this.wlConn.getPort());
	      prop.setProperty(port);

	      TargetProperty url = new TargetProperty("serviceURL", 
	        this.wlConn.getServiceURL());
	      prop.setProperty(url);

	      TargetProperty protocol = new TargetProperty("Protocol", 
	        this.wlConn.getJmxProtocol());
	      prop.setProperty(protocol);
	      // In repository mode the user name is marked encrypted and no password property is
	      // written at all; otherwise the user name is written unencrypted and the password is
	      // marked encrypted.
	      boolean lShallEncrypt = isMonModeRepo();
	      if (isAgentMon) {
	        TargetProperty user = new TargetProperty("WeblogicUserName", 
	          this.wlConn.getUsername());
	        user.setEncrypted(lShallEncrypt);
	        prop.setProperty(user);
	        if (!isMonModeRepo())
	        {
	          TargetProperty pass = new TargetProperty("WeblogicPassword", 
	            this.wlConn.getPassword());
	          pass.setEncrypted(true);
	          prop.setProperty(pass);
	        }
	      } else {
	        TargetProperty user = new TargetProperty("UserName", 
	          this.wlConn.getUsername());
	        user.setEncrypted(lShallEncrypt);
	        prop.setProperty(user);
	        if (!isMonModeRepo()) {
	          TargetProperty pass = new TargetProperty("password", 
	            this.wlConn.getPassword());
	          pass.setEncrypted(true);
	          prop.setProperty(pass);
	        }
	      }
	    }
	  }

	  /**
	   * Resolves each recorded parent ObjectName to a target and links the two in both directions.
	   * A pair already in pAssoKeys is skipped, and a missing parent is logged.
	   */
	  private void setAssociationParent(Map<TargetInstance, ObjectName> pMap, ArrayList<String> pAssoKeys)
	    throws Exception
	  {
	    if ((pMap == null) || (pMap.isEmpty()))
	      return;
	    Iterator iter = pMap.keySet().iterator();
	    while (iter.hasNext()) {
	      TargetInstance target = (TargetInstance)iter.next();
	      if (target == null) {
	        continue;
	      }
	      ObjectName parent = pMap.get(target);
	      TargetInstance parTgt = getTarget(parent);
	      String lAsKey = null;
	      if (parTgt != null) {
	        lAsKey = createAssoctiaonKey(target, parTgt);
	      }
	      if ((parTgt != null) && (!pAssoKeys.contains(lAsKey))) {
	        CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");

	        target.addMembership(comp);
	        Member mem = new Member(target.getType(), target.getName(), "member");

	        parTgt.addMember(mem);
	        pAssoKeys.add(lAsKey);
	      } else if (parTgt == null)
	      {
	        String lMsg = "Warning Parent not found for Object Name " + parent.toString() + " For Target=" + target.getName() + ":" + target.getType();

	        _debugLog(lMsg);
	      }
	    }
	  }

	  private String createAssoctiaonKey(TargetInstance pChild, TargetInstance pParent)
	  {
	    // Example: child /f/d/c1 of type t1 and parent /f/d of type t2 give "/f/d/c1-t1:/f/d-t2".
	    return pChild.getName() + "-" + pChild.getType() + ":" + pParent.getName() + "-" + pParent.getType();
	  }

	  /**
	   * Returns null until getServerRuntimeInfo has run, and for servers or properties that it did
	   * not record.
	   */
	  private TargetProperty getServerRuntimeProperty(String pServerName, String pProperty)
	  {
	    TargetProperty retu = null;
	    if (this.serverRunTimeMap == null)
	      return retu;
	    Map lMap = this.serverRunTimeMap.get(pServerName);
	    if (lMap != null) {
	      retu = (TargetProperty)lMap.get(pProperty);
	    }
	    return retu;
	  }

	  /**
	   * A failure is logged and gives null. In both cases the call count and elapsed time are
	   * added to WeblogicDiscovery's counters.
	   */
	  private Object getAttribute(MBeanServerConnection connection, ObjectName objectName, String attribute)
	  {
	    Object value = null;
	    long l1 = System.currentTimeMillis();
	    try {
	      WeblogicDiscovery.invokeCount += 1;
	      value = connection.getAttribute(objectName, attribute);
	    } catch (Exception ex) {
	      _debugLog("Failed to get Attribute " + attribute, LEVEL_WARNING, ex);
	    }
	    finally
	    {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call getAttribute  took " + (l2 - l1) + " milliseconds on " + objectName);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return value;
	  }

	  /**
	   * The mapping result is compared by reference. When EMWLMapping returns the same String
	   * object it was given, the EMTargetType key is used instead.
	   */
	  private String getTargetType(ObjectName obj)
	  {
	    String childNodeType = obj.getKeyProperty("Type");
	    if (childNodeType == null) {
	      childNodeType = obj.getKeyProperty("type");
	    }

	    String childType = EMWLMapping.getTargetType(childNodeType);
	    if (childType == childNodeType) {
	      childType = obj.getKeyProperty("EMTargetType");
	    }
	    return childType;
	  }

	  /**
	   * Tries the keys Name, name, componentname and instancename in that order, and returns null
	   * when none of them is present.
	   */
	  private String getName(ObjectName objectName)
	  {
	    if (objectName.getKeyProperty("Name") != null)
	      return objectName.getKeyProperty("Name");
	    if (objectName.getKeyProperty("name") != null)
	      return objectName.getKeyProperty("name");
	    if (objectName.getKeyProperty("componentname") != null)
	      return objectName.getKeyProperty("componentname");
	    if (objectName.getKeyProperty("instancename") != null) {
	      return objectName.getKeyProperty("instancename");
	    }
	    return null;
	  }

	  /**
	   * Unlike getAttribute and getAttributes, this method lets query exceptions propagate; the
	   * timing is still recorded in finally. An empty result is only logged, showing the filter
	   * text instead of the query when a filter exists.
	   */
	  private Set<ObjectName> queryNames(MBeanServerConnection connection, ObjectName query, QueryExp filter)
	    throws Exception
	  {
	    long l1 = System.currentTimeMillis();
	    Set<ObjectName> retu = null;
	    try {
	      WeblogicDiscovery.invokeCount += 1;
	      retu = connection.queryNames(query, filter);
	      if ((retu == null) || (retu.size() == 0)) {
	        String lQU = "";
	        if (query != null) {
	          lQU = query.toString();
	        }
	        if (filter != null) {
	          lQU = filter.toString();
	        }
	        _debugLog("No data returned for query " + lQU);
	      }
	    } finally {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call queryNames  took " + (l2 - l1) + " milliseconds on " + query);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return retu;
	  }

	  /**
	   * Returns null on failure. Callers treat null as an empty attribute list.
	   */
	  private AttributeList getAttributes(MBeanServerConnection connection, ObjectName objectName, String[] attributes)
	  {
	    AttributeList values = null;
	    long l1 = System.currentTimeMillis();
	    try {
	      WeblogicDiscovery.invokeCount += 1;
	      values = connection.getAttributes(objectName, attributes);
	    } catch (Exception ex) {
	      _debugLog("Failed to get Attributes:", LEVEL_WARNING, ex);
	    }
	    finally
	    {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call getAttributes  took " + (l2 - l1) + " milliseconds on " + objectName);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return values;
	  }

	  /**
	   * Appends the second name's Name as Location. For example,
	   * com.bea:Name=app,Type=AppDeployment with server ms1 gives ...,Location=ms1. Returns null
	   * when that Name is missing or the result can't be parsed.
	   */
	  private ObjectName getObjectName(ObjectName name1, ObjectName name2)
	  {
	    try
	    {
	      String serName = name2.getKeyProperty("Name");
	      if (serName == null) {
	        return null;
	      }
	      String obj = name1.toString() + "," + "Location" + "=" + serName;

	      return new ObjectName(obj);
	    }
	    catch (Exception ex) {
	      _debugLog("", LEVEL_WARNING, ex);
	    }return null;
	  }

	  private TargetInstance getTarget(String name, String type)
	  {
	    TargetInstance t = null;
	    if ((name != null) && (type != null)) {
	      t = this.targets.get(name + ":" + type);
	    }
	    return t;
	  }

	  /**
	   * Finds the j2ee_application target with the same name, or with the alias name, and copies
	   * its app, runtime, version, staging and partition properties into prop. For a
	   * j2ee_application target it also copies the memberships. With pShallDelete it moves member
	   * and membership links from the old target to the new one and removes the old target from
	   * both maps.
	   */
	  private TargetInstance removeDuplicateTarget(TargetInstance target, TargetProperties prop, boolean pShallDelete, String pAliasTargetName)
	  {
	    String lMthdNm = "removeDuplicateTarget";
	    _debugLogMthdIn(lMthdNm);
	    boolean lShallExtendJ2eeApp = false;
	    if ((target != null) && ("j2ee_application".equals(target.getType()))) {
	      lShallExtendJ2eeApp = true;
	    }
	    if ((target == null) || (target.getName() == null) || (target.getType() == null))
	    {
	      _debugLogMthdOut(lMthdNm);
	      return null;
	    }
	    String key = createKey(target.getName(), "j2ee_application");
	    TargetInstance t = this.targets.get(key);
	    if ((t == null) && (pAliasTargetName != null)) {
	      _debugLog("Warning! No J2eeApp Target found using key = " + key + " Finding Using  =" + pAliasTargetName, LEVEL_DEBUG);

	      String lAliaskey = createKey(pAliasTargetName, "j2ee_application");
	      t = this.targets.get(lAliaskey);
	    }
	    if (t == null) {
	      _debugLog("No J2eeApp Target Found  = " + key, LEVEL_DEBUG);
	      return null;
	    }
	    String appName = t.getProperty("appName");
	    if (appName != null) {
	      TargetProperty app = new TargetProperty("appName", 
	        appName);
	      prop.setProperty(app);
	    }
	    String serverName = t.getProperty("ServerNames");
	    if (serverName != null) {
	      TargetProperty serverNamesProp = new TargetProperty("ServerNames", serverName);

	      prop.setProperty(serverNamesProp);
	    }
	    String lServerType = t.getProperty("serverType");
	    if (lServerType != null) {
	      TargetProperty lPropServerType = new TargetProperty("serverType", lServerType);

	      prop.setProperty(lPropServerType);
	    }

	    String lVCategory = t.getProperty("VersionCategory");
	    if (lVCategory != null) {
	      TargetProperty lPropVCategory = new TargetProperty("VersionCategory", lVCategory);

	      prop.setProperty(lPropVCategory);
	    }

	    String moduleType = t.getProperty("AppType");
	    if (moduleType != null) {
	      TargetProperty modTypeProp = new TargetProperty("AppType", moduleType);
	      prop.setProperty(modTypeProp);
	    }

	    String lAppObjName = t.getProperty("ObjectName");
	    if (lAppObjName != null) {
	      TargetProperty lAppObjNameProp = new TargetProperty("appObjectName", lAppObjName);

	      prop.setProperty(lAppObjNameProp);
	    }

	    String lRunAppObjName = t.getProperty("RuntimeObjectName");
	    if (lRunAppObjName != null) {
	      TargetProperty lRunAppObjNameProp = new TargetProperty("RuntimeObjectName", lRunAppObjName);

	      prop.setProperty(lRunAppObjNameProp);
	    }

	    String lRunAppObjNameNoLoc = t.getProperty("RuntimeObjectNameNoLoc");
	    if (lRunAppObjNameNoLoc != null)
	    {
	      TargetProperty lProp = new TargetProperty("RuntimeObjectNameNoLoc", lRunAppObjNameNoLoc);

	      prop.setProperty(lProp);
	    }

	    String lSimpleAppName = t.getProperty("simpleAppName");
	    if (lSimpleAppName != null) {
	      TargetProperty lProp = new TargetProperty("simpleAppName", lSimpleAppName);

	      prop.setProperty(lProp);
	    }

	    String lAppRunTimeName = t.getProperty("ApplicationRuntimeName");
	    if (lAppRunTimeName != null) {
	      TargetProperty lProp = new TargetProperty("ApplicationRuntimeName", lAppRunTimeName);

	      prop.setProperty(lProp);
	    }

	    String stagingDirName = t.getProperty("StagingDirectoryName");
	    if (stagingDirName != null) {
	      TargetProperty lProp = new TargetProperty("StagingDirectoryName", stagingDirName);

	      prop.setProperty(lProp);
	    }

	    // appVersion is copied only when prop does not already hold one.
	    if (prop.getValue("appVersion") == null) {
	      String lAppVersion = t.getProperty("appVersion");
	      if (lAppVersion != null) {
	        TargetProperty lAppVersionProp = new TargetProperty("appVersion", lAppVersion);

	        prop.setProperty(lAppVersionProp);
	      }
	    }

	    String lPlanVersion = t.getProperty("planVersion");
	    if (lPlanVersion != null) {
	      TargetProperty lPlaneVersionProp = new TargetProperty("planVersion", lPlanVersion);

	      prop.setProperty(lPlaneVersionProp);
	    }

	    String lPartitionName = t.getProperty("partitionName");
	    if (lPartitionName != null) {
	      TargetProperty lPartitionNameProp = new TargetProperty("partitionName", lPartitionName);

	      prop.setProperty(lPartitionNameProp);
	    }

	    if (lShallExtendJ2eeApp) {
	      _debugLog("ShallExtendJ2eeApp  = " + lShallExtendJ2eeApp);

	      String lOracleInstance = t.getProperty("StagingDirectoryName");
	      String lOracleInstanceExist = prop.getValue("StagingDirectoryName");
	      if ((lOracleInstanceExist == null) && (lOracleInstance != null)) {
	        TargetProperty lOracleInstanceP = new TargetProperty("StagingDirectoryName", lOracleInstance);

	        prop.setProperty(lOracleInstanceP);
	      }

	      Vector memberOf = t.getMemberships();
	      for (int i = 0; (memberOf != null) && (i < memberOf.size()); ++i) {
	        CompositeTarget ct = (CompositeTarget)memberOf.get(i);
	        target.addMembership(ct);
	      }

	    }

	    if (pShallDelete) {
	      print(t, null, LEVEL_DEBUG);
	      String tname = t.getName();
	      // The server name is the target name without its last segment: /f/d/ms1/app gives
	      // /f/d/ms1, which is looked up as a weblogic_j2eeserver.
	      String parTname = tname.substring(0, tname.lastIndexOf("/"));
	      if (parTname != null) {
	        String key1 = parTname + ":" + "weblogic_j2eeserver";

	        TargetInstance parTgt = this.targets.get(key1);
	        if (parTgt != null)
	        {
	          Vector members = parTgt.getMembers();
	          for (int i = 0; (members != null) && (i < members.size()); ++i) {
	            Member ct = (Member)members.get(i);
	            if ((tname.equals(ct.getName())) && 
	              ("j2ee_application".equals(ct.getType())))
	            {
	              members.remove(ct);

	              if (lShallExtendJ2eeApp) {
	                Member lMemberEJ = new Member(target.getType(), target.getName(), "member");

	                parTgt.addMember(lMemberEJ);
	              }

	              break;
	            }
	          }
	        }
	      }
	      Vector memberOf = t.getMemberships();
	      Vector lExistMemships = target.getMemberships();
	      for (int i = 0; (memberOf != null) && (i < memberOf.size()); ++i) {
	        CompositeTarget ct = (CompositeTarget)memberOf.get(i);
	        // Partition apps do not inherit links to j2ee_application_domain targets.
	        if ((lPartitionName != null) && ("j2ee_application_domain".equals(ct.getType()))) {
	          continue;
	        }
	        if ((lExistMemships == null) || (!lExistMemships.contains(ct)))
	        {
	          target.addMembership(ct);
	        }

	        String lTCT = ct.getName();
	        String lTCTy = ct.getType();
	        TargetInstance lCTInst = getTarget(lTCT, lTCTy);

	        if (lCTInst != null)
	        {
	          Member lMemberNew = new Member(target.getType(), target.getName(), "member");

	          Member lMemberRemove = new Member(t.getType(), t.getName(), "member");

	          Vector members = lCTInst.getMembers();
	          if (members != null) {
	            // In each container the old member is removed first, and the new one is added
	            // unless it is already present.
	            isMemberExist(members, lMemberRemove, true);
	          }
	          if ((members == null) || (!isMemberExist(members, lMemberNew, false)))
	          {
	            lCTInst.addMember(lMemberNew);
	          }
	          members = lCTInst.getMembers();
	        }
	      }

	      String rmvKkey = createKey(t.getName(), t.getType());
	      TargetInstance rmvdTGT = this.targets.remove(rmvKkey);
	      this.objMap.remove(t.getProperty("ObjectName"));
	    }

	    _debugLogMthdOut(lMthdNm);
	    return t;
	  }

	  /**
	   * Works only in repository mode. An app marked InternalApp or isOracleInternal, or whose
	   * existing j2ee_application target has AppType rar, has that target removed from its server,
	   * from targets and from objMap, and the removed target is put into pOutMap. Returns whether
	   * removal was decided.
	   */
	  private boolean removeJ2EETargetAndShallRemoveThis(TargetInstance target, TargetProperties pProp, String pAliasTargetName, HashMap pOutMap)
	  {
	    String lMthdNm = "removeJ2EETargetAndShallRemoveThis";
	    _debugLogMthdIn(lMthdNm);
	    boolean retu = false;
	    if (!isMonModeRepo()) {
	      _debugLog("Monmode is not gc returning false", LEVEL_DEBUG);
	      _debugLogMthdOut(lMthdNm);
	      return retu;
	    }

	    if ((target == null) || (target.getName() == null) || (target.getType() == null))
	    {
	      _debugLogMthdOut(lMthdNm);
	      return retu;
	    }
	    if (pProp != null) {
	      String lProp = pProp.getValue("InternalApp");
	      if ((lProp != null) && (lProp.equalsIgnoreCase("true"))) {
	        _debugLog("InternalApp InternalApp =" + lProp, LEVEL_DEBUG);
	        retu = true;
	      }
	      lProp = pProp.getValue("isOracleInternal");
	      if ((lProp != null) && (lProp.equalsIgnoreCase("true"))) {
	        _debugLog("isOracleInternal InternalApp =" + lProp, LEVEL_DEBUG);
	        retu = true;
	      }
	    }
	    String key = createKey(target.getName(), "j2ee_application");
	    TargetInstance t = this.targets.get(key);
	    if ((t == null) && (pAliasTargetName != null)) {
	      _debugLog("Warning! No J2eeApp Target found using key = " + key + " Finding Using  =" + pAliasTargetName, LEVEL_DEBUG);

	      String lAliaskey = createKey(pAliasTargetName, "j2ee_application");
	      t = this.targets.get(lAliaskey);
	    }
	    if (t == null) {
	      _debugLog("No J2eeApp Target Found  = " + key, LEVEL_DEBUG);
	      return retu;
	    }

	    String moduleType = t.getProperty("AppType");
	    if ((moduleType != null) && (moduleType.equals("rar"))) {
	      _debugLog("Module Type = " + moduleType, LEVEL_DEBUG);
	      retu = true;
	    }
	    if (retu) {
	      _debugLog("removing  = " + toStringTnTy(t), LEVEL_DEBUG);
	      print(t, null, LEVEL_DEBUG);
	      String tname = t.getName();
	      String parTname = tname.substring(0, tname.lastIndexOf("/"));
	      if (parTname != null) {
	        String key1 = parTname + ":" + "weblogic_j2eeserver";

	        TargetInstance parTgt = this.targets.get(key1);
	        if (parTgt != null)
	        {
	          Vector members = parTgt.getMembers();
	          for (int i = 0; (members != null) && (i < members.size()); ++i) {
	            Member ct = (Member)members.get(i);
	            if ((tname.equals(ct.getName())) && 
	              ("j2ee_application".equals(ct.getType()))) {
	              members.remove(ct);
	              break;
	            }
	          }
	        }

	      }

	      String rmvKkey = createKey(t.getName(), t.getType());
	      TargetInstance rmvdTGT = this.targets.remove(rmvKkey);
	      this.objMap.remove(t.getProperty("ObjectName"));
	      if (pOutMap == null) {
	        pOutMap = new HashMap();
	      }
	      pOutMap.put("OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP", rmvdTGT);
	    }

	    _debugLogMthdOut(lMthdNm);

	    return retu;
	  }

	  /**
	   * An exact match on the ObjectName text wins. Otherwise a Server name is turned into its
	   * server target name, and any other name is compared as a parsed ObjectName so that key
	   * order does not matter.
	   */
	  private TargetInstance getTarget(ObjectName name)
	    throws Exception
	  {
	    String lName;
	    String lTgtName;
	    TargetInstance t = null;
	    if (name != null) {
	      t = this.objMap.get(name.toString());
	      if (t == null)
	      {
	        String lType = name.getKeyProperty("Type");
	        if (!"Server".equals(lType)) {
	          // Key order may differ in the stored string, so compare as ObjectNames
	          Set lSet = this.objMap.keySet();
	          Iterator lIt = lSet.iterator();
	          while (lIt.hasNext())
	          {
	            String lExistName = (String)lIt.next();
	            ObjectName lObjName = new ObjectName(lExistName);
	            if (!name.equals(lObjName))
	              continue;
	            t = this.objMap.get(lExistName.toString());
	            break;
	          }
	        } else {
	          lName = name.getKeyProperty("Name");
	          lTgtName = createTargetNameForServer(lName);
	          t = getTarget(lTgtName, "weblogic_j2eeserver");
	        }
	      }
	    }
	    return t;
	  }

	  /**
	   * Example: farm Domain_base_domain, domain base_domain and server ms1 give
	   * /Domain_base_domain/base_domain/ms1.
	   */
	  private String createTargetNameForServer(String pServerName)
	  {
	    return "/" + this.farmName + "/" + this.wlName + "/" + pServerName;
	  }

	/**
	 * Links each target to the members named by ObjectName: the member gets a memberOf composite
	 * and the target gets a member entry. Missing members are logged.
	 */
	private void setAssociationMember(Map<TargetInstance, ArrayList<ObjectName>> pMap, ArrayList<String> pAssoKeys)
	throws Exception
	{
		if (pMap == null || pMap.isEmpty())
		{
			return;
		}
		Iterator<TargetInstance> iter = pMap.keySet().iterator();
		while (iter.hasNext())
		{
			TargetInstance target = iter.next();
			ArrayList<ObjectName> lList = pMap.get(target);
			if (lList == null || lList.isEmpty())
			{
				continue;
			}
			for (ObjectName lMember : lList)
			{
				if (lMember == null)
				{
					continue;
				}
				TargetInstance memTgt = getTarget(lMember);
				String lAsKey = null;
				if (memTgt != null)
				{
					lAsKey = createAssoctiaonKey(target, memTgt);
				}
				if (memTgt != null && pAssoKeys.contains(lAsKey) == false)
				{
					Member member = new Member(memTgt.getType(), memTgt.getName(), "member");
					target.addMember(member);
					CompositeTarget comp = new CompositeTarget(target.getType(), target.getName(), "memberOf");
					memTgt.addMembership(comp);
				}
				else
				{
					if (memTgt == null)
					{
						String lMsg = "Warning Member not found for Object Name " + lMember.toString() + " For Target="
						+ target.getName() + ":" + target.getType();
						_debugLog(lMsg);
					}
				}
			}
		}
	}


	/**
	 * Works like setAssociationParent but with memberOf composites, and each linked pair is added
	 * to pAssoKeys.
	 */
	private void setAssociationMemberOf(Map<TargetInstance, ArrayList<ObjectName>> pMap, ArrayList<String> pAssoKeys)
	throws Exception
	{

		if (pMap == null || pMap.isEmpty())
			return;

		Iterator<TargetInstance> iter = pMap.keySet().iterator();

		while (iter.hasNext())
		{
			TargetInstance target = iter.next();
			ArrayList<ObjectName> lList = pMap.get(target);
			if (lList == null || lList.isEmpty())
				continue;


			for (ObjectName parent : lList)
			{
				if (parent == null)
				{
					continue;
				}
				TargetInstance parTgt = getTarget(parent);

				String lAsKey = null;
				if (parent != null && parTgt != null)
				{
					lAsKey = createAssoctiaonKey(target, parTgt);
				}

				if (parTgt != null && pAssoKeys.contains(lAsKey) == false)
				{

					CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "memberOf");
					target.addMembership(comp);

					Member mem = new Member(target.getType(), target.getName(), "member");
					parTgt.addMember(mem);
					pAssoKeys.add(lAsKey);
				}
				else
				{
					if (parTgt == null)
					{
						String lMsg = "Warning MemberOf target not found for Object name " + parent.toString()
						+ " For Target=" + target.getName() + ":" + target.getType();
						_debugLog(lMsg);
					}
				}

			}

		}

	}

	/**
	 * Only oracle_ias counts as this type.
	 */
	private boolean isObsleteTargetType(String pType)
	{
		boolean retu = false;
		if (("oracle_ias".equals(pType)))
		{
			retu = true;
		}
		return retu;
	}

	/**
	 * For every collected oracle_ias target, copies its OPMNMBeanName onto the child components
	 * recorded under its ObjectName, then removes the IAS target.
	 */
	private void removeIASTargets(Map<ObjectName, ArrayList<ObjectName>> pMap)
	throws Exception
	{
		if (m_iasList == null || m_iasList.size() == 0)
		{
			return;
		}
		int lSize = m_iasList.size();
		for (TargetInstance lIASInst : m_iasList)
		{
			String lOPmnPorperty = lIASInst.getProperty("OPMNMBeanName");
			String lObjectName = lIASInst.getProperty("ObjectName");
			ObjectName lIASON = new ObjectName(lObjectName);

			ArrayList<ObjectName> lMembers = pMap.get(lIASON);
			if (lMembers != null && lMembers.size() > 0)
			{
				int lMemSize = lMembers.size();
				for (int ii = 0; ii < lMemSize; ii++)
				{
					ObjectName lMember = lMembers.get(ii);
					TargetInstance lInstance = getTarget(lMember);
					if (lInstance != null)
					{
						TargetProperties lProps = lInstance.getProperties();
						lProps.setValue("OPMNMBeanName", lOPmnPorperty);
						lInstance.setProperties(lProps);
					}
				}
			}
			removeTarget(lIASInst);
		}

	}


	/**
	 * Prints only when the debug level is at or below pLevel and the type matches; a null type
	 * matches any target.
	 */
	void print(TargetInstance target, String pType, int pLevel)
	{
		if (_debugLevel > pLevel)
		{
			return;
		}
		if (pType == null || pType.equals(target.getType()))
		{
			XmlPrintWriter xml = new XmlPrintWriter(System.out);
			if (target != null)
			{
				target.printXml(xml);
			}
			xml.flush();
		}

	}


	/**
	 * Prints all targets only when the debug level equals pLevel exactly.
	 */
	void printTargets(int pLevel)
	{
		if (_debugLevel != pLevel)
		{
			return;
		}
		List<TargetInstance> list = new ArrayList<TargetInstance>(targets.values());

		long l1 = System.currentTimeMillis();
		Iterator iter = list.iterator();
		XmlPrintWriter xml = new XmlPrintWriter(System.out);
		while (iter.hasNext())
		{
			TargetInstance target = (TargetInstance)iter.next();
			if (target != null)
			{
				target.printXml(xml);
			}

		}
		xml.flush();
		long l2 = System.currentTimeMillis();
		_debugLog("Discovery: print to Xml  took " + (l2 - l1) + " milliseconds on " + list.size() + " targets");

	}

	/**
	 * Map of TargetClusterApp . Key=cluster name + partition name + application name
	 */
	private Map<String, TargetClusterApp> m_mapCusterAppViaClusterName = new HashMap<String, TargetClusterApp>();

	/**
	 * Map of TargetClusterApp . Key=j2ee application target name
	 */
	private Map<String, TargetClusterApp> m_mapCusterAppViaJ2eeName = new HashMap<String, TargetClusterApp>();
  /**
   * Helper property that carries the host in repository mode. unMarshalDHP moves it back to the
   * target host and deletes it.
   */
  private static String DHP_ON_HOST = "DontUse_DiscHelperProp_ON_HOST";

	/**
	 * Levels grow with severity, so _debugLevel <= level means the message is at least as severe
	 * as the threshold.
	 */
	private static final int LEVEL_DEBUG = 10;

	private static final int LEVEL_INFO = 30;

	private static final int LEVEL_WARNING = 50;

	private static final int LEVEL_SEVERE = 100;

	/**
	 * get the key for the m_mapCusterAppViaClusterName map
	 *
	 * @param pClusterName
	 * @param pPartitionName
	 * @param pAppName
	 * @return
	 */
	private String getClusterAppMapKey(String pClusterName, String pPartitionName, String pAppName)
	{
		// The parts are joined without a separator, and a null partition becomes the text "null":
		// ("cluster1", null, "app") gives "cluster1nullapp".
		return pClusterName + pPartitionName + pAppName;
	}

	/***
	 * Add j2eeApp target to clusterApp 1 or many
	 *
	 * @param pTarget
	 * @param pClusterNamesList
	 * @param pDomainApp
	 *            domian Application Target. If not null
	 * @param pPartitionName
	 *            The partition name . If null no partition. Expected to be valid for Virtual App Only
	 * @param pRgName
	 *            The Resource group Name if any. Else null
	 * @throws Exception
	 */
	private void addClusterApp(TargetInstance pTarget, ArrayList<String> pClusterNamesList,
			TargetInstance pDomainApp, String pPartitionName, String pRgName)
		throws Exception
		{
		// For each cluster, finds or creates the j2ee_application_cluster holder named
		// /farm/domain/cluster[/partition]/displayName, adds this app as a member and sets the
		// domain app. The app's target name is also mapped to the holder; with several clusters,
		// the last one is the one kept in that map.
		if (pTarget == null || pClusterNamesList == null || pClusterNamesList.size() == 0)
		{
			return;
		}
		int lSize = pClusterNamesList.size();
		String lAppName = pTarget.getProperty("appName");
		for (int ii = 0; ii < lSize; ii++)
		{
			String lClusterName = pClusterNamesList.get(ii);

			String lKey = getClusterAppMapKey(lClusterName, pPartitionName, lAppName);
			TargetClusterApp lTCA = m_mapCusterAppViaClusterName.get(lKey);
			if (lTCA == null)
			{
				String lName = null;
				if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(pPartitionName))
					lName = "/" + farmName + "/" + wlName + "/" + lClusterName + "/" +  pPartitionName + "/" + pTarget.getDisplayName();
				else
					lName = "/" + farmName + "/" + wlName + "/" + lClusterName + "/" + pTarget.getDisplayName();

				String lDisplayName = pTarget.getDisplayName();
				TargetInstance lClusterInst = _clusterTargetsMap.get(lClusterName);
				lTCA = new TargetClusterApp(lName, "j2ee_application_cluster", lDisplayName, pTarget, lClusterName,
						lClusterInst);
				m_mapCusterAppViaClusterName.put(lKey, lTCA);
			}
			if (lTCA != null && pTarget != null)
			{
				m_mapCusterAppViaJ2eeName.put(pTarget.getName(), lTCA);
			}

			lTCA.addMemberJ2eeApp(pTarget);
			lTCA.setDomainApp(pDomainApp);
		}
	}

	/**
	 * handle custom cluster update info for target cluster app
	 *
	 * @param pTarget
	 * @param pJ2eeApp
	 * @param pClusterName
	 * @param pCustomClusterProps
	 * @throws Exception
	 */
	private void updateClusterApp(TargetInstance pTarget, TargetInstance pJ2eeApp, String pClusterName,
			TargetProperties pCustomClusterProps)
		throws Exception
		{
		// Passes custom cluster data to the holder found by the app's target name. Apps with no
		// holder are ignored.
		String lTargetName = pJ2eeApp.getName();

		TargetClusterApp lTCA = m_mapCusterAppViaJ2eeName.get(lTargetName);
		if (lTCA != null)
		{
			lTCA.setCustomJ2eeInfo(pTarget, pClusterName, pCustomClusterProps);

		}
	}

	/***
	 * add all the TargetClusterApp to the list Of targetInstance
	 *
	 * @throws Exception
	 */
	private void getClusterAppTargets(TargetInstance domainTarget)
	throws Exception
	{
		// Turns every cluster app holder into a target. It must run after all app targets are
		// created, so that each holder has all its members.
		Collection lCol = m_mapCusterAppViaClusterName.values();
		Iterator lIt = lCol.iterator();
		while (lIt.hasNext() == true)
		{
			TargetClusterApp lClusterApp = (TargetClusterApp)lIt.next();
			TargetInstance lInst = lClusterApp.toTargetInstance();

			if (lInst != null)
			{
				addTarget(lInst);
			}
		}
	}


	/**
	 * Joins the parts without a separator and logs the result at the given level.
	 */
	private void _debugLog(String[] pMsgs, int pLevel)
	{
		if (!_isLoggingEnabled || pMsgs == null)
		{
			return;
		}
		if (pMsgs == null || pMsgs.length < 1)
		{
			return;
		}

		int lSize = pMsgs.length;
		StringBuilder lSb = new StringBuilder();
		for (int ii = 0; ii < lSize; ii++)
		{
			lSb.append(pMsgs[ii]);
		}
		String lMsg = lSb.toString();

		_debugLog(lMsg, pLevel);
	}

	private void _debugLog(String pStr)
	{
		_debugLog(pStr, LEVEL_DEBUG);
	}

	/**
	 * Appends the ObjectName text and logs the message at debug level.
	 */
	private void _debugLog(String pStr, ObjectName pOName)
	{
		if (!_isLoggingEnabled || pStr == null || pOName == null)
		{
			return;
		}
		String lMsg = pStr + "...ObjectName=" + pOName.toString();

		_debugLog(lMsg, LEVEL_DEBUG);

	}

	private void _debugLogMthdIn(String pMth)
	{
		_debugLog(pMth + ":In--------------------------------------------------", LEVEL_DEBUG);
	}

	private void _debugLogMthdOut(String pMth)
	{
		_debugLog(pMth + ":Out__________________________________________________", LEVEL_DEBUG);
	}

	/**
	 * When logging is enabled, the message is kept in debugStrings, printed if its level reaches
	 * _debugLevel, and sent to the logger method matching one of the four levels. Any other level
	 * value reaches no logger method.
	 */
	private void _debugLog(String pStr, int pLevel)
	{

		if ((!_isLoggingEnabled) || pStr == null)
		{
			return;
		}
		// add in array list as well
		debugStrings.add(pStr);
		// print in system.out if Debug Level is less or equal.
		if (_debugLevel <= pLevel)
		{
			System.out.println(pStr.toString());
		}

		switch (pLevel)
		{
		case LEVEL_DEBUG:
			m_log.debug(pStr);
			break;
		case LEVEL_INFO:
			m_log.info(pStr);
			break;
		case LEVEL_WARNING:
			m_log.warn(pStr);
			break;
		case LEVEL_SEVERE:
			m_log.fatal(pStr);
		}

	}

	/**
	 * The throwable is stored in exceptionsList before the enabled check, so it is kept even with
	 * logging off. Stack traces are printed only at or above the threshold.
	 */
	private void _debugLog(String pStr, int pLevel, Throwable pTh)
	{

		exceptionsList.add(pTh);
		if ((!_isLoggingEnabled) || pTh == null)
			return;

		if (_debugLevel <= pLevel)
		{
			pTh.printStackTrace();
		}

		String lMsg = "";

		if (pStr != null)
		{
			lMsg = pStr;
		}
		switch (pLevel)
		{
		case LEVEL_DEBUG:
			m_log.debug(lMsg, pTh);
			break;
		case LEVEL_INFO:
			m_log.info(lMsg, pTh);
			break;
		case LEVEL_WARNING:
			m_log.warn(lMsg, pTh);
			break;
		case LEVEL_SEVERE:
			m_log.fatal(lMsg, pTh);
		}

	}

	/**
	 * Prints only when the level threshold is met and the target-type filter accepts the given
	 * type.
	 */
	private void _debugLog(String pStr, String pTargetType, int pLevel)
	{
		if (pStr == null)
		{
			return;
		}
		if (_debugLevel <= pLevel && _sIsDebugTargetType(pTargetType))
		{
			System.out.println(pStr.toString());
		}
	}

	/**
	 * @param pShallEnableDebugging
	 *            the isDebugging to set
	 */
	public void setDebugMode(boolean pShallEnableDebugging)
	{
		// Only switches collection and logging. The console threshold is changed by
		// setDebugSystemOut.
		this._isLoggingEnabled = pShallEnableDebugging;

	}

	/**
	 *
	 * @return the isDebugging
	 */
	boolean isDebugSystemOut()
	{
		return this._isLoggingEnabled;
	}

	/***
	 * Enables or disables debug logging, including output on the console and on the WebLogic connection. If false is
	 * passed, no logging is done ie debug string not added to array, not to system out, not to the logger
	 *
	 * @param pValue
	 */
	public void setDebugSystemOut(boolean pValue)
	{
		// Turning logging on also lowers the console threshold to debug and, when no connection
		// exists yet, tries to open one through the WLConnection.
		this.setDebugMode(pValue);
		if (pValue == true)
		{
			_debugLevel = LEVEL_DEBUG;
		}
		if (wlConn != null)
		{
			wlConn.setDebugSystemOut(pValue);
			if (connection == null && pValue == true)
			{
				connection = wlConn.getMBeanServerConnection();
			}
		}
	}

	/**
	 * get List of Collected message for in debug mode
	 *
	 * @return
	 */
	public ArrayList getDebugStrings()
	{
		return debugStrings;
	}

	/**
	 * Get the list of exceptions passed to the debug log
	 *
	 * @return
	 */
	public ArrayList getExceptionsList()
	{
		return exceptionsList;
	}

	/**
	 * Formats the target as type:name, for example weblogic_cluster:/f/d/cluster1. Null input
	 * gives null.
	 */
	public static String toStringTnTy(TargetInstance pInstance)
	{
		String retu = null;
		if (pInstance != null)
		{
			retu = pInstance.getType() + ":" + pInstance.getName();
		}
		return retu;
	}

	private boolean isFarmAbsentInNonJRF()
	{
		return isMonModeRepo();
	}

	/**
	 * Exact, case-sensitive comparison with "repo".
	 */
	private boolean isMonModeRepo()
	{
		return "repo".equals(m_monMode);
	}

	public String getMonitoringMode()
	{
		return m_monMode;
	}

	/**
	 * Must be called before discovery: the partition provider receives the mode when it is
	 * created, and earlier targets would be built with the old mode.
	 */
	public void setMonitoringMode(String pValue)
	{
		this.m_monMode = pValue;
	}

	private boolean isJRFEnabled(ArrayList<String> pList)
	{
		boolean retu = false;
		if (_jrfEnabledItems != null && _jrfEnabledItems.size() > 0)
		{
			retu = true;
		}
		return retu;
	}

	/**
	 * set the Host on the TargteInstance
	 *
	 * @param pInstance
	 * @param pProps
	 *            . The properties receiving the host property in repository mode
	 * @param pHost
	 */
	private void setOnHost(TargetInstance pInstance, TargetProperties pProps, String pHost)
	{
		final String lMthdNm = "setOnHost pHost=";

		// Sets the target's host. In repository mode the host is also stored as the helper
		// property, so it is kept until unMarshalDHP runs.
		if (pInstance == null || pProps == null || pHost == null)
		{
			return;
		}
		pInstance.setHost(pHost);
		_debugLog(lMthdNm + " Type=" + pInstance.getType() + " Name=" + pInstance.getName() + "  Host=" + pHost);

		// In repository mode the host is also kept as a property
		if (isMonModeRepo())
		{

			TargetProperty lProp = new TargetProperty(DHP_ON_HOST, pHost);
			pProps.setProperty(lProp);
		}
	}

	/**
	 * Remove the on-host property from a clone of the TargetInstance
	 *
	 * @param pInstance
	 * @return a cloned TargetInstance with the on-host property removed from the properties, its Host set from that
	 *         property if empty
	 * @throws Exception
	 */
	public static TargetInstance unMarshalDHP(TargetInstance pInstance)
	throws Exception
	{
		// Works on a clone, so the input target keeps the helper property. The host is taken from
		// the property only when the clone has no host.
		TargetInstance retu = (TargetInstance)pInstance.clone();
		TargetProperties lProps = retu.getProperties();
		String lHost = retu.getHost();

		String lPPHost = lProps.getValue(DHP_ON_HOST);
		if (lHost == null && lPPHost != null)
			retu.setHost(lPPHost);

		lProps.removeProperty(DHP_ON_HOST);

		return retu;
	}

	public static TargetInstance unMarshalStagingDir(TargetInstance pInstance)
	throws Exception
	{
		// Returns a clone without the StagingDirectoryName property; the input target is
		// unchanged.
		TargetInstance retu = (TargetInstance)pInstance.clone();
		TargetProperties lProps = retu.getProperties();
		String lPStageDir = lProps.getValue("StagingDirectoryName");
		if (lPStageDir != null)
		{
			lProps.removeProperty("StagingDirectoryName");
		}
		return retu;
	}

	private boolean isFarmAssocWithDomain()
	{
		return true;
	}

	/**
	 * Console threshold. It starts at DiscoveryUtil.DEBUG_LEVEL and becomes LEVEL_DEBUG through
	 * setDebugSystemOut(true).
	 */
	private int _debugLevel = DiscoveryUtil.DEBUG_LEVEL;

	/**
	 * Built lazily by shallUpdateProp. Maps a target type, or an ObjectName domain, to the
	 * property names that discovery owns.
	 */
	private static Map<String, Map<String, Boolean>> s_mapPropsAddByDisco;

	private void zRemoveLatterAddDomainHome(TargetProperties pProps, TargetProperty pDomainProp)
	{
	}

	private void zRemoveLatterAddIsAdminServer(TargetProperties pProps, boolean pValue)
	{
	}

	public static Map<String, Boolean> getPropsAddByDiscoFor_weblogic_j2eeserver()
	{
		// Property names that discovery writes on server targets.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("CurrentMachine", Boolean.TRUE);
		retu.put("ListenPort", Boolean.TRUE);
		retu.put("SSLListenAddress", Boolean.TRUE);
		retu.put("SSLListenPort", Boolean.TRUE);
		retu.put("SSLListenPortEnabled", Boolean.TRUE);
		retu.put("ListenPortEnabled", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);
		retu.put("isAdminServer", Boolean.TRUE);

		retu.put("isJRFEnabled", Boolean.TRUE);
		retu.put("ListenAddress", Boolean.TRUE);
		retu.put("monMode", Boolean.TRUE);
		retu.put("ObjectName", Boolean.TRUE);


		retu.put("OracleHome", Boolean.TRUE);
		retu.put("AdrBase", Boolean.TRUE);

		retu.put("AdrHome", Boolean.TRUE);
		retu.put("OIC_LOCATION", Boolean.TRUE);
		retu.put("externalParam", Boolean.TRUE);


		retu.put("ServerNames", Boolean.TRUE);
		retu.put("serviceURL", Boolean.TRUE);
		retu.put("StagingDirectoryName", Boolean.TRUE);
		retu.put("DOMAIN_HOME", Boolean.TRUE);

		retu.put("WebLogicHome", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_application()
	{
		// Property names that discovery writes on server-level application targets.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("appObjectName", Boolean.TRUE);
		retu.put("appVersion", Boolean.TRUE);
		retu.put("appName", Boolean.TRUE);
		retu.put("simpleAppName", Boolean.TRUE);
		retu.put("ApplicationRuntimeName", Boolean.TRUE);
		retu.put("AppType", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);
		retu.put("isJRFEnabled", Boolean.TRUE);

		retu.put("monMode", Boolean.TRUE);
		retu.put("ObjectName", Boolean.TRUE);
		retu.put("planVersion", Boolean.TRUE);
		retu.put("RuntimeObjectName", Boolean.TRUE);
		retu.put("RuntimeObjectNameNoLoc", Boolean.TRUE);

		retu.put("ServerNames", Boolean.TRUE);
		retu.put("StagingDirectoryName", Boolean.TRUE);
		retu.put("DOMAIN_HOME", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_applicationCustomTargets()
	{
		// Extends the application list with the agent-monitoring and connection names written by
		// setAgentMonitoredProperties.
		Map<String, Boolean> retu = getPropsAddByDisco_j2ee_application();
		retu.put("AgentMonitored", Boolean.TRUE);
		retu.put("farmName", Boolean.TRUE);
		retu.put("farmType", Boolean.TRUE);

		retu.put("MachineName", Boolean.TRUE);

		retu.put("OracleHome", Boolean.TRUE);
		retu.put("Port", Boolean.TRUE);
		retu.put("Protocol", Boolean.TRUE);

		retu.put("serviceURL", Boolean.TRUE);

		retu.put("WebLogicHome", Boolean.TRUE);
		retu.put("WeblogicPassword", Boolean.TRUE);
		retu.put("WeblogicUserName", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_application_cluster()
	{
		// Property names owned by discovery on cluster application targets.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("appName", Boolean.TRUE);
		retu.put("AppType", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);

		retu.put("isJRFEnabled", Boolean.TRUE);


		retu.put("monMode", Boolean.TRUE);

		retu.put("ClusterName", Boolean.TRUE);
		retu.put("isClusterApp", Boolean.TRUE);
		retu.put("isOracleInternal", Boolean.TRUE);
		retu.put("ServerNames", Boolean.TRUE);

		retu.put("DOMAIN_HOME", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_weblogic_cluster()
	{
		// Property names owned by discovery on cluster targets.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("version", Boolean.TRUE);
		retu.put("isJRFEnabled", Boolean.TRUE);
		retu.put("monMode", Boolean.TRUE);

		retu.put("ObjectName", Boolean.TRUE);

		retu.put("ClusterName", Boolean.TRUE);
		retu.put("ServerNames", Boolean.TRUE);

		retu.put("DOMAIN_HOME", Boolean.TRUE);
		return retu;
	}

	//----------------------------   EM_WLS_DOMAIN

	public static Map<String, Boolean> getPropsAddByDisco_weblogic_domain() {
		// Property names owned by discovery on domain targets, including the connection and
		// credential names.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("farmPrefix"     , Boolean.TRUE) ;
		retu.put("MachineName"    , Boolean.TRUE) ;
		retu.put("version"        , Boolean.TRUE) ;

		retu.put("isJRFApplicable"        , Boolean.TRUE) ;

		retu.put("monMode"        , Boolean.TRUE) ;
		retu.put("ObjectName"      , Boolean.TRUE) ;
		retu.put("Port"           , Boolean.TRUE) ;
		retu.put("externalParam"     , Boolean.TRUE) ;
		retu.put("Protocol"       , Boolean.TRUE) ;

		retu.put("serviceURL"     , Boolean.TRUE) ;
		retu.put("DOMAIN_HOME" , Boolean.TRUE) ;
		retu.put("WebLogicHome"  , Boolean.TRUE) ;
		retu.put("WeblogicPassword"  , Boolean.TRUE) ;
		retu.put("WeblogicUserName"  , Boolean.TRUE) ;

		retu.put("DiscoverAppVersions"  , Boolean.TRUE) ;
		retu.put("DiscoverDownServers"  , Boolean.TRUE) ;
		retu.put("UseHostNameInServiceURL"  , Boolean.TRUE) ;
		retu.put("EnableRefreshJob"  , Boolean.TRUE) ;
		return retu;
	}

	//----------------------------   EM_FARM

	public static Map<String, Boolean> getPropsAddByDisco_oracle_ias_farm() {
		// Domain names plus isLocal and isSecure for farm targets.
		Map<String, Boolean>  retu = getPropsAddByDisco_weblogic_domain();
		retu.put("isLocal"        , Boolean.TRUE) ;
		retu.put("isSecure"        , Boolean.TRUE) ;
		return retu;
	}
	
	//----------------------------   CustomSystemComponentTargets

	public static Map<String, Boolean> getPropsAddByDisco_CustomSystemComponentTargets() {
		// Property names owned by discovery on custom system component targets.
		Map<String, Boolean> retu = new HashMap<String, Boolean>();

		retu.put("AgentMonitored"        , Boolean.TRUE) ;
		retu.put("Version"       , Boolean.TRUE) ;
		retu.put("CanonicalPath"       , Boolean.TRUE) ;
		retu.put("farmName"        , Boolean.TRUE) ;
		retu.put("farmType"        , Boolean.TRUE) ;
		retu.put("MachineName"       , Boolean.TRUE) ;
		retu.put("monMode"        , Boolean.TRUE) ;
		retu.put("ObjectName"    , Boolean.TRUE) ;
		retu.put("OracleHome"      , Boolean.TRUE) ;
		retu.put("OracleInstance"      , Boolean.TRUE) ;
		retu.put("Port"       , Boolean.TRUE) ;
		retu.put("Protocol"         , Boolean.TRUE) ;
		retu.put("ServerNames"          , Boolean.TRUE) ;
		retu.put("serviceURL"       , Boolean.TRUE) ;
		retu.put("compVersion"       , Boolean.TRUE) ;
			
		retu.put("WeblogicPassword"   , Boolean.TRUE) ;
		retu.put("WeblogicUserName"     , Boolean.TRUE) ;
		return retu;
	}

	/**
	 * Tells whether a property belongs to discovery for the target's type. Unknown types fall back
	 * to the domain of the target's ObjectName, so a target with ObjectName EMDomain:... uses the
	 * custom target list. For example, weblogic_cluster with ClusterName gives true, and any
	 * unlisted name gives false.
	 */
	public static boolean  shallUpdateProp(TargetInstance pInst, String pPropertyName ) {
		boolean retu = false;
		if ( pInst == null || pPropertyName == null ) {
			return retu;
		}
		String lTargetType = pInst.getType();
		if ( s_mapPropsAddByDisco == null ) {
			s_mapPropsAddByDisco = new HashMap< String, Map<String, Boolean > >();

			Map<String, Boolean > lPMapWLS = getPropsAddByDiscoFor_weblogic_j2eeserver();
			s_mapPropsAddByDisco.put("weblogic_j2eeserver", lPMapWLS);

			Map<String, Boolean > lPMapJ2ee = getPropsAddByDisco_j2ee_application();
			s_mapPropsAddByDisco.put("j2ee_application", lPMapJ2ee);

			Map<String, Boolean > lPMapJ2eeCustom = getPropsAddByDisco_j2ee_applicationCustomTargets();
			s_mapPropsAddByDisco.put("EMDomain", lPMapJ2eeCustom);

			Map<String, Boolean > lPMapJ2eeCluster = getPropsAddByDisco_j2ee_application_cluster();
			s_mapPropsAddByDisco.put("j2ee_application_cluster", lPMapJ2eeCluster);

			Map<String, Boolean > lPMapWLCluster = getPropsAddByDisco_weblogic_cluster();
			s_mapPropsAddByDisco.put("weblogic_cluster", lPMapWLCluster);

			Map<String, Boolean > lPMapWLDomain = getPropsAddByDisco_weblogic_domain();
			s_mapPropsAddByDisco.put("weblogic_domain", lPMapWLDomain);

			Map<String, Boolean > lPMapWLFarm = getPropsAddByDisco_oracle_ias_farm();
			s_mapPropsAddByDisco.put("oracle_ias_farm", lPMapWLFarm);
			
			Map<String, Boolean > lPMapCustomSysComp = getPropsAddByDisco_CustomSystemComponentTargets();
			s_mapPropsAddByDisco.put("SystemComponent", lPMapCustomSysComp);
		}// End of if ( s_mapPropsAddByDisco == null ) {

		Map<String, Boolean > lPropSMap = s_mapPropsAddByDisco.get(lTargetType) ;
		if ( lPropSMap == null ) {
			// fall back to the domain of the target's ObjectName
			String lObjectNameStr = pInst.getProperty("ObjectName");
			try {
				if ( lObjectNameStr != null ) {
					ObjectName lON = new ObjectName( lObjectNameStr);
					String lDomain = lON.getDomain();
					if (lDomain != null ) {
						lPropSMap = s_mapPropsAddByDisco.get(lDomain) ;
					}
				}
			}catch(Throwable th ) {
				m_log.info("Error in ObjectName="+lObjectNameStr, th);
			}
		}

		if ( lPropSMap != null ) {
			Boolean lCheck = lPropSMap.get(pPropertyName) ;
			if ( lCheck != null ) {
				retu = lCheck ;
			}
		}
		return retu;
	}

	private PlugInTargetsProvider m_pluginTargetsProvider =null;
	/**
	 * A failing provider setup is logged and leaves the provider null, which makes
	 * addPluginTargets do nothing.
	 */
	public void setPluginTargetsProviders(String pArg ) {
		try {
			m_pluginTargetsProvider = new PlugInTargetsProvider(pArg,true);
		}catch(Throwable th ) {
			m_log.info("Fail to init plugin provider", th);
		}
	}


	/**
	 * Cache of selected system properties per server Location, filled on first use by
	 * getSystemPropsForServer and kept for the life of the instance.
	 */
	private Map m_systemPropsMap;

	private void addPluginTargets(List<TargetInstance> pList, Date pLastQueryTime) {
		if ( m_pluginTargetsProvider != null ) {
			m_pluginTargetsProvider.addPluginTargetsOld(pList, connection, farmName, 
					"oracle_ias_farm", pLastQueryTime);
		}
	}

	private void  setServerServiceURLWithServerRuntime(TargetInstance target, TargetProperties prop, 
			TargetProperty lOnHost, String serverName) throws Exception 
	{
		if (target == null) {
			return ;
		}
		String lMthdNm = "setServerServiceURL";

		_debugLogMthdIn(lMthdNm+ " Type="+target.getType()+" Name="+target.getName() );

		String lHost = null;
		if ( lOnHost != null) {
			lHost = lOnHost.getValue();
		}

		if ( JUtil.isNullOrEmpty(lHost) ) {
			_debugLogMthdIn(lMthdNm +" lHost is not specified, returning");
			return ;
		}

		String lPort = null;
		String lProtocl= "t3";

		if (lOnHost!=null)
		{
			lHost = lOnHost.getValue();

			_debugLog("Setting Host to = " + lHost);

			this.setOnHost(target, prop, lHost);

			// HostName is set to the same OnHost value.
			prop.setValue("HostName", lHost);		
		 
			TargetProperty  lAdminURLProp=getServerRuntimeProperty(serverName,"AdministrationURL");
			String lAdminURL = lAdminURLProp.getValue();

			URI lUri = new URI (lAdminURL);
			_debugLog("lAdminURL = " + lAdminURL);
			_debugLog("URI = " + lUri);

			String lHostFromURI  = lUri.getHost();
			_debugLog("Host from URI = " + lHostFromURI);
			// a wildcard listen address is replaced by the host the server runs on
			if ( lHostFromURI != null ) {
				if ("0.0.0.0".equals(lHostFromURI) 
						|| "0:0:0:0:0:0:0:0".equals(lHostFromURI)
						|| "::".equals(lHostFromURI) )  {
					lHostFromURI = lOnHost.getValue();
				}
			}
			lHostFromURI = getListenAdressPropValue(null, lHostFromURI, true);
			_debugLog("Host after getListenAdressPropValue = " + lHostFromURI);

			lHostFromURI = WLConnection.getMachineForJMXServiceURL(lHostFromURI, isDebugSystemOut() );
			_debugLog("Host after IPV6Check = " + lHostFromURI);

			lPort = String.valueOf( lUri.getPort() );
			lProtocl= String.valueOf(lUri.getScheme() );


			_debugLog("Port = " + lPort);
			_debugLog("Protocl = " + lProtocl);

			if ( "admin".equalsIgnoreCase(lProtocl) ) {
				lProtocl = "t3s";
				_debugLog("Protocl is admin. making it t3s");
			}

			WLConnection lCon = new WLConnection(lProtocl, 
					WLConnection.getMachineForJMXServiceURL(lHostFromURI, isDebugSystemOut()) , lPort,null,null); 

			String lServiceUrl = lCon.getServiceURLRunTime();

			_debugLog("ServiceUrl = " + lServiceUrl);
			prop.setValue("serviceURL", lServiceUrl );
			_debugLogMthdOut(lMthdNm);
		} 
	}

	// Collects the keys of the targets of the JRF startup class.
	private ArrayList<String> getServersJRFEnabledInfoOld() throws Exception
	{
		String lMthdNm = "getServersJRFEnabledInfoOld";
		_debugLogMthdIn(lMthdNm);
		String name;
		Object obj;
		// This query is to get information about the servers that are JRF enabled.

		ObjectName query = new ObjectName("com.bea:Name=JRF Startup Class,Type=StartupClass");
		// The Targets of the JRF startup class become keys built from their Name and Type, such as
		// "ms1:Server", matching the format of the other JRF lookups.
		String[] attrs = { "Targets" };
		AttributeList attrList = getAttributes(connection, query,attrs  );
		int attrlen = (attrList == null) ? 0 : attrList.size();
		for (int j = 0; j < attrlen; j++)
		{
			Attribute att = (Attribute) attrList.get(j);
			name = att.getName();
			obj = att.getValue();

			if (name != null)
				if ((obj != null) && ("Targets".equals(name)))
				{

					ObjectName[] lTargets = (ObjectName[]) obj;

					if (lTargets != null) {
						int lSize = lTargets.length;
						for (int ii=0; ii< lSize; ii++ ) {
							_debugLog("lTargets" , lTargets[ii] );
							String lName=lTargets[ii].getKeyProperty("Name");
							String lType=lTargets[ii].getKeyProperty("Type");
							String lKey = createKey(lName, lType);
							_jrfEnabledItems.add(lKey);
						}
					}
				}
		}
		// _jrfEnabledItems retains the keys of the JRF enabled targets.
		_debugLogMthdOut(lMthdNm);
		return _jrfEnabledItems;
	}


	/**
	 * Reads every EMIntegrationTargetProperties MBean and stores its EM instance properties as
	 * overrides for each ObjectName it lists. Overrides for the same ObjectName are merged, with
	 * later MBeans winning per property name. addTarget applies them, so they reach only targets
	 * added after this method runs.
	 */
	private void loadPropsFromEMIntgTargetPropsMBeans() throws Exception{

		ObjectName  query = new ObjectName("EMDomain:Type=EMIntegrationTargetProperties,*");
		Set<ObjectName> targetPropsMBeans =  queryNames(connection,query,null);
		for(Iterator iter = targetPropsMBeans.iterator(); iter.hasNext(); ){
			ObjectName obj = (ObjectName)iter.next();

			obj.getKeyProperty("EMTargetType");

			_debugLog("Object Name of EMIntegrationTargetProperties mbean - " + obj.toString());

			String[] attrs = {"ObjectNames", "EMInstanceProperties"};
			AttributeList attrList = getAttributes(connection, obj,attrs);

			int attrlen = (attrList == null) ? 0 : attrList.size();
			//iterate over all the attributes for the MBean obj
			ObjectName[] objNames = null;
			Object emInstanceProps = null;
			TargetProperties props = new TargetProperties();
			for (int j = 0; (attrList != null) && (j < attrlen); j++)
			{
				String name;
				Object value;
				Attribute att = (Attribute) attrList.get(j);
				name = att.getName();
				value = att.getValue();
				
				if(("ObjectNames").equals(name))	{
					objNames = (ObjectName[]) value;
				}else if(("EMInstanceProperties").equals(name)) {
					emInstanceProps = value;
					setEMProperties(emInstanceProps, props);
				}

			}

	
			if (objNames != null) {
				for(ObjectName o : objNames){
					TargetProperties existingProps = m_overridingProps.get(o.toString());
					if (existingProps == null) {
						existingProps = new TargetProperties();
						m_overridingProps.put(o.toString(), existingProps);
					}

					Enumeration newProps = props.elements();
					while (newProps.hasMoreElements())
					{
						TargetProperty prop = (TargetProperty) newProps.nextElement();
						existingProps.setValue(prop.getName(), prop.getValue());
					}
				}
			}
		}
	}

	/**
	 * Overrides replace same-named properties of any target whose ObjectName property has an
	 * entry.
	 */
	private void updatePropsFromEMIntgTargetPropsMBeans(TargetInstance target){
		TargetProperties props = target.getProperties();
		if (props == null)  {
			return ;
		}
		String lObjectName = props.getValue("ObjectName");
		if (lObjectName != null) {

			TargetProperties overridingProps = m_overridingProps.get(lObjectName);

			if (overridingProps != null) {
				Enumeration newProps = overridingProps.elements();
				while (newProps.hasMoreElements())
				{
					TargetProperty prop = (TargetProperty) newProps.nextElement();
					props.setProperty(prop);
				}
				target.setProperties(props);
			}
		} 
	}

	/**
	 * For each domain app, derives isEMApp and isOracleInternal from its member targets, where the
	 * last member with a parseable value decides. It records the member type as childType and
	 * copies isJRFApplicable from the domain target when the domain has it.
	 */
	private void  updateProperties_domainApp(TargetInstance pDomainInst) {
		String lMthdNm = "updateProperties";
		_debugLogMthdIn(lMthdNm);

		if  (  (m_DomainAppMap == null) || m_DomainAppMap.isEmpty() ) {
			_debugLog("No Domain apps found. Returnig", LEVEL_DEBUG);
			return ;
		}

		String lIsDOmainJrfAppl = pDomainInst.getProperty("isJRFApplicable");

		Set<String> lKeys = m_DomainAppMap.keySet();

		Boolean lISJRFApplicable = Boolean.TRUE;

		if ( lIsDOmainJrfAppl != null ) {
			lISJRFApplicable = parseBoolean (lIsDOmainJrfAppl) ;
		} else {
			lISJRFApplicable = null;
			_debugLogMthdIn("Will Skip null property provided by domain propertyisJRFApplicable");
		}

		for (String lKey : lKeys ) {
			TargetInstance lInst = m_DomainAppMap.get(lKey);

			Boolean lISEmApp = null;
			Boolean lISInternalApp = null;
			String lChildType= null;

			// take isEMApp and isOracleInternal from the members that carry them
			_debugLogMthdIn("Target = "+ toStringTnTy( lInst)  );

			lInst.getName();

			TargetProperties lTPS =    lInst.getProperties();
			Vector lMemberVect=lInst.getMembers();
			if ( lMemberVect == null ) {
				continue; 
			} 
			int lMemSize = lMemberVect.size();
			for (int ii=0;ii<lMemSize; ii++ ) {
				Member lMember = (Member) ( lMemberVect.get(ii));
				// A null or unregistered member clears the values gathered so far; members after
				// it can set them again.
				if ( lMember == null ) {
					lISEmApp = null;
					lISInternalApp = null;

					_debugLog("No members. Following properties will not be set isEMApp,isOracleInternal",LEVEL_INFO);

					continue;
				}

				String lTN = lMember.getName(); 
				String lTy = lMember.getType();

				_debugLogMthdIn("Member = " + lTy +","+lTN  );

				TargetInstance lMemInst = getTarget(lTN, lTy);

				if ( lMemInst == null ) {
					lISEmApp = null;
					lISInternalApp = null;

					_debugLog( "Warning! Not found target instance for member . "+ 
							lTy+","+lTN + " Following properties will not be set "+
							"isEMApp"+",isOracleInternal"
							,LEVEL_INFO);
					continue;
				} 

				if ( lChildType == null ) {
					lChildType = lTy;
				}
				else if  (  !(lChildType.equals(lTy))  ) {
					_debugLog( "Warning! A different member found . "+ (lTy+","+lTN) 
							+ " Existing child type = "+lChildType, LEVEL_INFO);
					if( lChildType.equals("j2ee_application") ) {
						lChildType = lTy; // any other member type wins over j2ee_application
					}
				}

				String lISEmAppCI = lMemInst.getProperty("isEMApp")  ;
				String lISOrclIntCI = lMemInst.getProperty("isOracleInternal")  ;

				_debugLog("Member . "+ (lTy+","+lTN) 
						+ " Property "+ "isEMApp" + "=" + (lISEmAppCI),LEVEL_INFO);

				_debugLog("Member . "+ (lTy+","+lTN) 
						+ " Property "+ "isOracleInternal" + "=" + (lISOrclIntCI),LEVEL_INFO);
				
				if ( lISEmAppCI != null ) {
					Boolean lVal =  parseBoolean( lISEmAppCI );
					if (lVal != null ) {
						lISEmApp = lVal;
					}
				}

				if (  lISOrclIntCI != null  ) {
					Boolean lVal =  parseBoolean (lISOrclIntCI);
					if (lVal != null ) {
						lISInternalApp = lVal;
					}
				}

			}// End of for loop

			if ( lISEmApp == null ) {
				 _debugLog( "Members have null/false value . Following properties will not be set "+
						 "isEMApp",LEVEL_INFO);
			}
		
			if ( lISInternalApp == null ) {
				 _debugLog( "Member have null/false value . Following properties will not be set "+
						 "isOracleInternal",LEVEL_INFO);
			}

			if ( lISJRFApplicable != null ) {
				TargetProperty lTP = new TargetProperty("isJRFApplicable", String.valueOf(lISJRFApplicable));
				lTPS.setProperty(lTP);
			}

			if ( lISInternalApp  != null ) {
				TargetProperty lTP = new TargetProperty("isOracleInternal", String.valueOf(lISInternalApp ));
				lTPS.setProperty(lTP);
			}

			if ( lISEmApp != null ) {
				TargetProperty lTP = new TargetProperty("isEMApp", String.valueOf(lISEmApp ));
				lTPS.setProperty(lTP);
			}
			if ( lChildType != null ) {
				TargetProperty lTP = new TargetProperty("childType", String.valueOf(lChildType ));
				lTPS.setProperty(lTP);
			}
		}//End of for lKeys

		_debugLogMthdOut(lMthdNm);
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any case, so "yes" becomes false.
	 */
	private Boolean parseBoolean (String pValue) {
		Boolean retu  = null;
		try {
			retu = Boolean.parseBoolean ( pValue );
		}catch(Throwable th ) {
			_debugLog("Failed to parse boolean " + pValue ,LEVEL_WARNING, th) ;
		}
		return retu;
	}

	/**
	 * False for null, empty or non-integer text. Values beyond the int range also count as
	 * invalid.
	 */
	private boolean isValidInteger(String pValue) {
		boolean retu = true;
		if ( pValue == null || pValue.isEmpty() ) {
			retu = false;
		}
		else
		{
			try {
				Integer.parseInt(pValue);
			}catch(Throwable th  ){
				retu = false;
			}
		}

		return retu;
	}

	/**
	 * Names of the properties a j2ee_application target can carry from discovery, returned as a
	 * new set on each call.
	 */
	public static Set<String> getJ2ee_application_properties() {
		Set<String> retu  = new HashSet< String >();
		retu.add("RuntimeObjectName");
		retu.add("ObjectName");
		retu.add("RuntimeObjectName");

		retu.add("serverType");
		retu.add("VersionCategory");
		retu.add("ServerNames");
		retu.add("OnHost");
		retu.add("MiddlewareHome");
		retu.add("DOMAIN_HOME");
		retu.add("AppType");
		retu.add("StagingDirectoryName");
		retu.add("appName");
		retu.add("appVersion");
		retu.add("planVersion");
		retu.add("RuntimeObjectNameNoLoc");
		retu.add("ApplicationRuntimeName");
		retu.add("version");
		retu.add("simpleAppName");

		retu.add("isJRFEnabled");
		retu.add("monMode");
		return retu;
	}

  /**
   * On the first call, reads SystemProperties from every java.lang Runtime MBean and keeps
   * wls.home, sun.arch.data.model and java.home per Location, with Unknown as the default
   * architecture. Later calls only look up the cache. Returns null for a server without an entry.
   */
  private Map getSystemPropsForServer( String serverName ) throws Exception
  {
    if ( m_systemPropsMap == null )
    {
      m_systemPropsMap = new HashMap();
      ObjectName query = new ObjectName( "java.lang:type=Runtime,*" );
      Set<ObjectName> nameSet = queryNames( connection, query, null );
      Iterator iter = nameSet.iterator();
      while ( iter.hasNext() )
      {
        ObjectName runtime = (ObjectName) iter.next();
        String location = runtime.getKeyProperty( "Location" );
        Map serverSystemPropsMap = new HashMap();
        String OSBit = "Unknown";
        serverSystemPropsMap.put( "sun.arch.data.model", OSBit );
        TabularData systemProps = (TabularData) connection.getAttribute( runtime, "SystemProperties" );
        Iterator iterator = systemProps.values().iterator();
        while ( iterator.hasNext() )
        {
          CompositeData compositeData = (CompositeData) iterator.next();
          String key = (String) compositeData.get( "key" );
          String value = (String) compositeData.get( "value" );
          if ( key.equals( "wls.home" ) )
          {
            serverSystemPropsMap.put( "wls.home", value );
          }
          else if ( key.equals( "sun.arch.data.model" ) )
          {
            serverSystemPropsMap.put( "sun.arch.data.model", value );
          }
          else if ( key.equals( "java.home" ) )
          {
            serverSystemPropsMap.put( "java.home", value );
          }
        }
        m_systemPropsMap.put( location, serverSystemPropsMap );
      }
    }
    return (Map) m_systemPropsMap.get( serverName );
  }

  /**
   * Matches members by type and name. With pShallRemoveExisting, the first match is removed and
   * the vector trimmed. Null or empty input gives false.
   */
  private static boolean isMemberExist( Vector<Member> pList,
          Member                                       pMember,
          boolean                                      pShallRemoveExisting )
  {
    boolean retu = false;
    if ( pList == null || pList.size() == 0 || pMember == null )
    {
      return retu;
    }
    String   lCmTName   = pMember.getName();
    String lCmTType   = pMember.getType();
    if ( lCmTType == null || lCmTName == null )
    {
      return retu;
    }
    Member lFoundmember = null;
    for ( Member lMember : pList )
    {
      if ( lMember == null )
      {
        continue;
      }
      String lEName = lMember.getName();
      String lEType = lMember.getType();
      if ( (lCmTType.equals( lEType ) ) && (lCmTName.equals( lEName ) ) )
      {
        lFoundmember = lMember;
        retu        = true;
        break;
      }
    }
    if ( pShallRemoveExisting )
    {
      pList.remove( lFoundmember );
      pList.trimToSize();
    }
    return retu;
  }

  /**
   * Searches every cluster's server list in clusterMap for the given name.
   */
  private boolean isServerClustered( String serverName )
  {
    if ( clusterMap != null && clusterMap.size() > 0 )
    {
      Set<String> clusters = clusterMap.keySet();
      if ( clusters == null || clusters.size() <= 0 )
      {
        return false;
      }
      Iterator<String> clusterIter = clusters.iterator();
      while ( clusterIter.hasNext() )
      {
        String lClusterName = clusterIter.next();
        ArrayList<String> lServers = clusterMap.get( lClusterName );
        for ( String server : lServers )
        {
          if ( server.equals( serverName ) )
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * True when any XBus Kernel deployment sits on a server that clusterMap lists in a cluster.
   */
  private boolean isOsbDeploymentOnClusteredServer( ObjectName[] appDeployments )
  {
    for ( int i = 0; appDeployments != null && i < appDeployments.length; i++ )
    {
      ObjectName objectName = appDeployments[i];
      String     location   = objectName.getKeyProperty( "Location" );
      String     appName    = objectName.getKeyProperty( "Name" );
      if ( location != null && appName != null &&
              appName.startsWith( "XBus Kernel" ) && isServerClustered(
              location ) )
      {
        return true;
      }
    }
    return false;
  }

  /* Uses the host name instead of the IP address only when the discovery input asks for it. */
  private String getListenAdressPropValue( String pHostName, String pIPAddress, boolean pIsSecure )
  {
    String retu = pIPAddress;
    if ( m_dib == null )
    {
      return retu;
    }
    // When host names are requested, a given host name wins. Otherwise the IP is resolved to a
    // name, and the IP is kept when the lookup fails.
    String lShallUseHost = m_dib.getOtherDiscJParam( DiscoveryInputBeanBase.SHALL_USE_HOSTNAME );
    if ( !"true".equalsIgnoreCase( lShallUseHost ) )
    {
      return retu;
    }
    if ( !JUtil.isNullOrEmpty( pHostName ) )
    {
      retu = pHostName;
      return retu;
    }
    if ( JUtil.isNullOrEmpty( pIPAddress ) )
    {
      _debugLog( "Warning IPAddress is null = " + pIPAddress, LEVEL_WARNING );
      return retu;
    }
    try
    {
      retu = WLConnection.getHostNameForIPAddress( pIPAddress );
    }
    catch ( Throwable th )
    {
      _debugLog( "Failed to get HostName for Ip = " + pIPAddress, LEVEL_WARNING, th );
      retu = pIPAddress;
    }
    return retu;
  }

  /**
   * The input bean is read for the host-name choices. While it is unset, addresses are kept as
   * found.
   */
  protected void setDiscoveryInputBeanBase( DiscoveryInputBeanBase pDiscoveryInputBean )
  {
    m_dib = pDiscoveryInputBean;
  }

  protected DiscoveryInputBeanBase getDiscoveryInputBeanBase()
  {
    return m_dib;
  }

  @SuppressWarnings("unused")
  private static boolean _sIsDebugTargetType( String pTargetType )
  {
    return false;
  }

  @SuppressWarnings("unused")
  private static boolean _sIsDebugTargetName( String pTargetName )
  {
    return false;
  }

  public void setShallDiscover_oracle_ias_farm( boolean pShallDiscover_oracl_ias_farm )
  {
    m_shallDiscover_oracl_ias_farm = pShallDiscover_oracl_ias_farm;
  }

  public boolean shallDiscover_oracle_ias_farm()
  {
    return m_shallDiscover_oracl_ias_farm;
  }

  /**
   * Example: ("Domain", "base_domain") gives /Domain_base_domain/base_domain, the same name
   * getDomainTarget builds when the prefix comes from the version.
   */
  public static String createWeblogicDomainTargetName( String pFarmPrefix,
          String      pWLName )
  {
    return ( "/" + pFarmPrefix + "_" + pWLName + "/" + pWLName );
  }

  /**
   * Finds the SSL MBean whose Name matches the server name, ignoring case, and returns its
   * ListenPort. Returns 0000 when none matches, the attribute is absent or a failure occurs.
   */
  private String getServerSSLListenLPort( MBeanServerConnection connection,
          ObjectName objectName )
  {
    String lMthdNm = "getServerSSLListenLPort";

    String sslListenPort = "0000";
    try
    {
      objectName.getKeyPropertyList();
      ObjectName sslQuery = new ObjectName( "com.bea:Type=SSL,*" );
      String targetName = objectName.getKeyProperty( "Name" );
      if ( targetName == null )
      {
        return sslListenPort;
      }
      String[] attrs = {
        "ListenPort"
      };
      Set<ObjectName> nameSet = queryNames( connection, sslQuery, null );
      ObjectName[] servers = nameSet.toArray( new ObjectName[0] );
      for ( int i = 0; i < servers.length; i++ )
      {
        ObjectName lObjName   = servers[i];
        String     lTargetName = lObjName.getKeyProperty( "Name" );
        if ( targetName.equalsIgnoreCase( lTargetName ) )
        {
          AttributeList attrList = getAttributes( connection, lObjName, attrs );
          int           attrlen  = (attrList == null) ? 0 : attrList.size();
          for ( int j = 0; (attrList != null) && j < attrlen; j++ )
          {
            Attribute att  = (Attribute) attrList.get( j );
            String    name = att.getName();
            Object    obj  = att.getValue();
            if ( ( name != null ) && ( obj != null ) )
            {
              if ( "ListenPort".equals( name ) )
              {
                sslListenPort = String.valueOf( obj );
                return sslListenPort;
              }
            }
          }
        }
      }
    }
    catch ( Exception ex )
    {
      _debugLog( "Error encountered in getServerSSLListenPort", LEVEL_WARNING, ex );
    }
    _debugLogMthdOut( lMthdNm );
    return sslListenPort;
  }

  /**
   * Builds the runtime service URL from protocol, host and port. A failure is logged and no
   * serviceURL is written.
   */
  private void setServerServiceURL( String lHost, String lPort,String lProtocol,
          TargetProperties prop )
  {
    String lMthdNm = "setServerServiceURL";
    try
    {
    WLConnection lCon = new WLConnection(lProtocol, WLConnection.getMachineForJMXServiceURL(lHost,isDebugSystemOut()),
            lPort, null,null );
      String lServiceUrl = lCon.getServiceURLRunTime();
      prop.setValue( "serviceURL", lServiceUrl );
    }
    catch ( Exception ex )
    {
      _debugLog( "Error encountered in setting server ServiceURL", LEVEL_WARNING, ex );
    }
    _debugLogMthdOut( lMthdNm );
  }

  /**
   * Follows the server's Machine attribute to its NodeManager MBean and returns the Node Manager's
   * ListenAddress and ListenPort. The table is empty when there is no machine, no Node Manager or
   * an error; errors are logged.
   */
  private Hashtable getHostFromNodeManager( TargetInstance target,
          TargetProperties prop,
          String           pServerName ) throws Exception
  {
    String lMthdNm = "getHostFromNodeManager";
    _debugLogMthdIn( lMthdNm );
    String     lHost = null;
    String lPort = null;
    String lProtocl = "t3";
    boolean error = false;
    Hashtable<String, String> ht = new Hashtable<String, String>();
    Hashtable<String, String> lHostInfo = new Hashtable<String, String>();
    ht.put( "Name", pServerName );
    ht.put( "Type", "Server" );
    String[] attrs =
            {
      "ListenAddress", "ListenPort", "DefaultProtocol"    };
    try
    {
      ObjectName serverObj = new ObjectName( "com.bea", ht );
      Object lProtoclObj = connection.getAttribute( serverObj, "DefaultProtocol" );
      if ( lProtoclObj != null )
      {
        lProtocl = lProtoclObj.toString();
      }   
      Object machineObj = connection.getAttribute( serverObj, "Machine" );
      if ( machineObj != null )
      {
        ObjectName machineON = new ObjectName( machineObj.toString() );
        Object nodeManagerObj = connection.getAttribute( machineON, "NodeManager" );
        if ( nodeManagerObj != null )
        {
          ObjectName nodeManagerON = new ObjectName( nodeManagerObj.toString() );
          AttributeList attrList = getAttributes( connection, nodeManagerON, attrs );
          int attrlen = (attrList == null) ? 0 : attrList.size();
          for ( int j = 0; (attrList != null) && j < attrlen; j++ )
          {
            Attribute att = (Attribute) attrList.get( j );
            String name = att.getName();
            Object o = att.getValue();
            if ( (name != null) && (o != null) )
            {
              if ( "ListenAddress".equals( name ) )
              {
                lHost = o.toString();
                lHostInfo.put( "ListenAddress", lHost );
              }
              else if ( "ListenPort".equals( name ) )
              {
                lPort = o.toString();
                lHostInfo.put( "ListenPort", lPort );
              }
              else if ( "DefaultProtocol".equals( name ) && lProtocl == null )
              {
                lProtocl = o.toString();
                lHostInfo.put( "DefaultProtocol", lProtocl );
              }
            }
            else
            {
              error = true;
            }
            String[] lMsg = { "Unable to find Runtime OnHost property; hence queried from Server Mbean for Server name=",
                    pServerName };
            _debugLog( lMsg, LEVEL_INFO );
          }
        }
        else
        {
          error = true;
        }
      }
      else
      {
        error = true;
      }
    }
    catch ( Throwable th )
    {
      _debugLog( "Unable to get NodeManager info ", LEVEL_SEVERE, th );
      error = true;
    }

    if ( error )
    {
      String[] lMsg1 ={ "Can't populate service URL because of Unexpected error!!!" };
      _debugLog( lMsg1, LEVEL_SEVERE );
    }
    _debugLogMthdOut( lMthdNm );
    return lHostInfo;
  }

  /**
   * The static sets are filled once, when the class loads.
   */
  static
  {
    INVALID_CLUSTER_APP_PROPS.add( "OracleHome" );

    INCLUDE_INTERNAL_APPS.add( "FMW Welcome Page Application" );
  }


  /**
   * Removes from the returned list the targets whose simpleAppName names one of the InternalApps
   * and that pass isInternalJ2eeAppType. Targets with a matching name that fail the check stay in
   * the list.
   */
  private void removeInternalApps( List<TargetInstance> targetList )
  {
    //Get the list of servers internal apps and their associated target type enum
    InternalApps[] innerApps = InternalApps.values();

    //Create the simpleAppName and its associated Enum Object Map
    Map<String, InternalApps> innerAppMap = new HashMap<String, InternalApps>();
    for ( InternalApps innerApp : innerApps )
    {
      innerAppMap.put( innerApp.getSimpleAppName(), innerApp );
    }

    //check if the simpleAppName of any target is one of the internal apps
    Iterator<TargetInstance> iter = targetList.iterator();
    while (iter.hasNext())
    {
      TargetInstance target = iter.next();
      String simpleAppName = target.getProperty( "simpleAppName" );
      //look up simpleAppName in Innerapp map
      if ( null != simpleAppName && innerAppMap.containsKey( simpleAppName ) )
      {
        String name = target.getName();
        String lMsg = "Target with name " + name + " is identified as an inner app";
        _debugLog( lMsg, LEVEL_DEBUG );
        if ( isInternalJ2eeAppType( target, innerAppMap.get( simpleAppName ) ) )
        {
          //This means we have to remove that target from list
          iter.remove();
          String lMsg1 = "Target with name " + name + " is removed from the target list";
          _debugLog( lMsg1, LEVEL_DEBUG );
        }
        else
        {
          String lMsg2 = "Target with name " + name + " was not removed from the target list as it did not meet all the expected criterias for an internal app";
          _debugLog( lMsg2, LEVEL_DEBUG );
        }
      }
    }
  }

  private String getPartitionNameFromCustomMBeans( ObjectName objn )
  {
    return objn.getKeyProperty( "Partition" );
  }

  /* An app counts as committed when one of its MBeans sits on this server and, if a partition is given, in that partition. */
  private boolean isAppCommitted( String pAppName, ObjectName pObj, Map<String, List<ObjectName>> pObjMap )
  {
    // Example: app1 with copies at Location=base_domain and Location=ms1 is committed for a caller
    // without a partition. When the caller's ObjectName has Partition=p1, the domain copy must
    // carry Partition=p1 as well.
    boolean retu = false;
    List<ObjectName> lList = pObjMap.get( pAppName );
    if ( JUtil.isNullOrEmpty( lList ) )
    {
      return retu;
    }
    String partition = pObj.getKeyProperty( "Partition" );
    for ( int i = 0; i < lList.size(); i++ )
    {
      ObjectName obj = lList.get( i );
      String curLoc = obj.getKeyProperty( "Location" );
      String curPart = obj.getKeyProperty( "Partition" );
      if ( wlName.equals( curLoc ) )
      {
        if ( JUtil.isNullOrEmpty( partition ) )
        {
          retu = true;
          return retu;
        }
        if ( partition.equals( curPart ) )
        {
          retu = true;
          return retu;
        }
      }
    }
    return retu;
  }

  /**
   * enum for internal apps
   */
  private enum InternalApps
  {
    /**
     * Each entry lists the simple app name, the target type and the serverType value to match.
     * Only the name and the serverType are checked.
     */
    WSIL_WLS ( "wsil-wls", "j2ee_application", "weblogic" ),
    DMS_APP ( "DMS Application", "j2ee_application", "weblogic" ),
    WSM_PM ( "wsm-pm", "j2ee_application", "weblogic" );

    private String simpleAppName;
    private String targetType;
    private String serverType;

    private InternalApps( String simpleAppName,
            String targetType,
            String serverType )
    {
      this.simpleAppName = simpleAppName;
      this.targetType = targetType;
      this.serverType = serverType;
    }

    public String getSimpleAppName()
    {
      return simpleAppName;
    }

    public String getTargetType()
    {
      return targetType;
    }

    public String getServerType()
    {
      return serverType;
    }
  }

  /**
   * Requires an application type (j2ee_application, j2ee_application_cluster or
   * j2ee_application_domain, in any case), a display name starting with the internal name, and a
   * serverType equal to the entry's. Domain apps built here set no serverType, so they match only
   * if an override supplies one.
   */
  private boolean isInternalJ2eeAppType( TargetInstance target,
          InternalApps   innerApp )
  {
    boolean isJ2eeApp = false;
    if ( null != target.getType() && (target.getType().equalsIgnoreCase(
            "j2ee_application" ) || target.getType().equalsIgnoreCase(
            "j2ee_application_cluster" ) || target.getType().equalsIgnoreCase(
            "j2ee_application_domain" ) ) )
    {

      String displayName = target.getDisplayName();
      isJ2eeApp =
              ( null !=
                     displayName ? displayName.startsWith(
                    innerApp.getSimpleAppName() ) : false );

      if ( isJ2eeApp )
      {
        String serverType = target.getProperty( "serverType" );
        isJ2eeApp =
                ( null !=
                serverType ? serverType.equalsIgnoreCase( innerApp.getServerType() ) : false );
      }
    }
    return isJ2eeApp;
  }

  /**
   * Asks the AppRuntimeStateRuntime MBean whether the app name is the active version. A failure
   * counts as active and returns "true"; a null answer returns null.
   */
  private String getAppRuntimeState( String pAppName ) throws Exception
  {
    String retu = null;
    Object lObj;
    _debugLog( "get active state for app: " + pAppName,
            LEVEL_DEBUG );
    try
    {
      lObj = connection.invoke( appRunTimeObj,
              "isActiveVersion",
              new Object[] { pAppName },
              new String[] { "java.lang.String" } );
      if ( lObj != null )
      {
        retu = ((Boolean) lObj).toString();
      }
      _debugLog( "get active state for app: " + pAppName +
              " retu: " + retu,
              LEVEL_DEBUG );
    }
    catch ( Exception ex )
    {
      retu = "true";
      _debugLog( "Failed to get active state for app: " + pAppName,
              LEVEL_SEVERE,
              ex );
    }
    return retu;
  }

  public static String getFarmPrefix( String pVersion )
  {
    String retu = "Farm";
    if ( getDomainVersionRealNumberVal( pVersion ) >= wlVersion12 )
    {
      retu = "Domain";
    }
    return retu;
  }

  /**
   * True when any ObjectName in the set has EMTargetType oracle_soa_composite.
   */
  private boolean isCompositeExists( Set<ObjectName> pOnameSet )
  {
    boolean    retu = false;
    Iterator iter = pOnameSet.iterator();
    while ( iter.hasNext() )
    {
      ObjectName objectName = (ObjectName) iter.next();
      String     nodeType   = objectName.getKeyProperty( "EMTargetType" );
      if ( "oracle_soa_composite".equals( nodeType ) )
      {
        retu = true;
        break;
      }
    }
    return retu;
  }

  /**
   * True only for the domain name; null gives false.
   */
  boolean isValidLocation( String pLocation )
  {
    boolean retu = false;
    if ( wlName.equals( pLocation ) )
    {
      retu = true;
    }
    return retu;
  }

  /**
   * Builds a j2ee_application_domain target /farm/domain/app from a server app. Its ObjectName has
   * every occurrence of the Location value replaced by the admin server's display name, and it
   * gets DeploymentType msid, scope global and five copied properties. The target is stored in
   * m_DomainAppMap and targets; a failure is logged and null is returned.
   */
  private TargetInstance forceFullyCreateDomainApp( TargetInstance pJ2eeInst ) throws Exception
  {
    String lCtx = " -forceFullyCreateDomainApp " + pJ2eeInst.getName();
    _debugLog( "In " + lCtx, LEVEL_DEBUG );
    TargetInstance retu = null;
    try
    {
    TargetProperties lTPS = pJ2eeInst.getProperties();
      String lAppName = lTPS.getValue( "appName" );
    String lTargetName = "/" + farmName + "/" + wlName + "/" + lAppName;
    retu = new TargetInstance( "j2ee_application_domain", lTargetName );
    retu.setDisplayName( pJ2eeInst.getDisplayName() );
    String lObjectName = lTPS.getValue( "ObjectName" );
      ObjectName lON = new ObjectName( lObjectName );
    String lKey = lON.getKeyProperty( "Name" );
    String lLoc = lON.getKeyProperty( "Location" );
   String lAdminName = m_adminServer.getDisplayName();
   String lON_DApp = lObjectName.replace( lLoc, lAdminName );
   TargetProperty lTPON = new TargetProperty( "ObjectName", lON_DApp );
   retu.addProperty( lTPON );
    TargetProperty lDeploymentType = new TargetProperty( "DeploymentType",
            "msid" );
   retu.addProperty( lDeploymentType );
   String[] lPropNames ={ "AppType", "appName", "simpleAppName", "monMode",
    "isJRFEnabled" };
   for ( int ii = 0; ii < lPropNames.length; ii++ )
    {
      String lVal = lTPS.getValue( lPropNames[ii] );
      TargetProperty lTP = new TargetProperty( lPropNames[ii], lVal );
      retu.addProperty( lTP );
   }
   TargetProperty lScope = new TargetProperty( "scope", "global" );
   retu.addProperty( lScope );
   m_DomainAppMap.put( lKey, retu );
    addTarget( retu );
   _debugLog( "Out created domain app: " + retu.getType() + "," + retu.getName(),
            LEVEL_DEBUG );
    }
    catch ( Exception ex )
    {
      _debugLog( "Exception occurs while creatign DomainApp for j2eeapp " +
              pJ2eeInst.getName(), LEVEL_WARNING, ex );
    }
    return retu;
  }

  /**
   * Runs the discovery steps in order: domain (and farm), the overriding properties, server
   * runtime and domain information (the admin server name is known after this), JRF state,
   * clusters, servers, partitions on domains that have them, application deployments, domain
   * and cluster applications and system components.
   */
  private List<TargetInstance> getWLTargets() throws Exception
  {
    String lMthdNm = "getWLTargets";
    _debugLogMthdIn(lMthdNm);

    // The version is read first, so getDomainTarget can derive the farm prefix from it.
    if (domainVersion == null) {
      domainVersion = getDomainVersion();
    }
    m_wlDomainVersion = (domainVersion == null) ? "" : domainVersion;

    m_domainTarget = getDomainTarget();
    if (domainVersion == null) {
      domainVersion = getDomainVersion();
      m_wlDomainVersion = (domainVersion == null) ? "" : domainVersion;
    }

    // A farm target is added only when enabled and when a farm name exists. The farm and the
    // domain are linked with member and memberOf entries.
    if (shallDiscover_oracle_ias_farm() && !JUtil.isNullOrEmpty(farmName)) {
      TargetInstance lFarm = getFarmTarget();
      if (isFarmAssocWithDomain()) {
        lFarm.addMember(new Member(m_domainTarget.getType(), m_domainTarget.getName(), "member"));
        m_domainTarget.addMembership(new CompositeTarget(lFarm.getType(), lFarm.getName(), "memberOf"));
      }
      addTarget(lFarm);
    }

    // Overrides are loaded after the farm was added but before the domain, so the domain target
    // receives them and the farm does not.
    loadPropsFromEMIntgTargetPropsMBeans();
    addTarget(m_domainTarget);

    // Runtime data comes first because it sets the admin server name and the homes. Domain homes
    // then fill in DOMAIN_HOME, and the JRF data is needed by clusters and servers.
    getServerRuntimeInfo();
    getServersDomainInfo();
    _jrfEnabledItems = getJRFEnabledInfo();

    m_partitionSupportEnabled = (domainVersion != null)
        && (getDomainVersionRealNumberVal(domainVersion) >= 12.21);
    if (m_partitionSupportEnabled) {
      intializePartitions();
    }

    // Clusters come before servers so clusterMap exists when servers join it. Domain apps come
    // before app deployments so server apps find their domain app. Cluster apps follow the
    // deployments so every member is present, and domain app properties come last, once the
    // members are registered.
    getClusters(m_domainTarget, null);
    getServers(m_domainTarget, null);
    getDomainApps(m_domainTarget);
    getAppDeployments(m_domainTarget, null);
    getClusterAppTargets(m_domainTarget);
    getCustomSystemComponentTargets(m_domainTarget);
    getCAMSystemComponentTargets(m_domainTarget);
    updateProperties_domainApp(m_domainTarget);

    _debugLogMthdOut(lMthdNm);
    // Returns a new list, so later changes to the list do not touch the targets map.
    return new ArrayList<TargetInstance>(targets.values());
  }

  /**
   * Null properties or an empty value write nothing.
   */
  private void setPropertyDomainHome(TargetInstance pTarget, TargetProperties pProps, String pDomainHome)
  {
    if (pProps == null || JUtil.isNullOrEmpty(pDomainHome)) {
      return;
    }
    pProps.setProperty(new TargetProperty("DOMAIN_HOME", pDomainHome));
  }

  private void setPropertyExternalParam(TargetInstance pTarget, TargetProperties pProps)
  {
    if (pProps == null || JUtil.isNullOrEmpty(m_externalParam)) {
      return;
    }
    pProps.setProperty(new TargetProperty("externalParam", m_externalParam));
  }

  /**
   * Makes the server the parent of the application deployed on it.
   */
  private void setAssociationManagedServer(TargetInstance pServer, TargetInstance pApp) throws Exception
  {
    // Delegates to DiscoveryUtil with the flag set to true.
    DiscoveryUtil.addMemberAssocs(pServer, pApp, true);
  }

  private void addMemberAssocs(TargetInstance pInstance, TargetInstance pMember) throws Exception
  {
    DiscoveryUtil.addMemberAssocs(pInstance, pMember);
  }

  private TargetProperty createVersionProperty(String pVersion)
  {
    return new TargetProperty("version", pVersion);
  }
}
