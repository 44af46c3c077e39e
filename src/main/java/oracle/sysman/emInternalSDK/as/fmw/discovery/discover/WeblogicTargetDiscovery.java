package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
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
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

public class WeblogicTargetDiscovery {

    /**
     * Hashtable rejects null keys and values, so entries put here must not be null.
     */
    private Map<String, TargetInstance> m_DomainAppMap = new Hashtable<String, TargetInstance>();

    private static final Logger m_log = LoggerFactory.getLogger(WeblogicTargetDiscovery.class);

	private MBeanServerConnection connection = null;
	private WLConnection wlConn = null;
	private String farmName = "";
	private String wlName   = "";
	private String m_wlTargetName   = "";
	private String m_farmPreFix = "";
        private String m_externalParam = null;
	private String m_wlDomainVersion = "";
    private String m_AdminChannelPort = null;
    private String m_wlDomainHome = null;
    private String m_wlDomainName = null;
    private String m_adminServerName = null;
    private TargetInstance m_adminServer = null;
    private TargetInstance m_rootTarget = null;
    private TargetInstance m_domainTarget = null;
    private boolean _isLoggingEnabled = false;
    private boolean debug = false;
    private ArrayList debugStrings = new ArrayList();
    private ArrayList exceptionsList = new ArrayList();

    private ArrayList<TargetInstance> m_iasList = null;

    /**
     * Compared by isMonModeRepo() in discover() to choose the internal-app removal and the plugin
     * path.
     */
    private String m_monMode="repo";
    private boolean m_shallDiscover_oracl_ias_farm = true;
    private boolean m_enableDisc_oracl_ias_farm = true;

    public static final List<String> INVALID_CLUSTER_APP_PROPS = new ArrayList<String>();

    public static final Set<String> INCLUDE_INTERNAL_APPS;

    private static final String SERVER = "server";
    private static final int PROP_VALUE_MAX_LENGTH = 1024;
    private static final String OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP = "OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP";
        
	public WeblogicTargetDiscovery () {

	}
	/**
	 * Connects at once, so bad host, port or credentials surface as an exception from the
	 * constructor.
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
		
	public WeblogicTargetDiscovery (String server, String port, String username, String password, String protocol, String serviceURL) throws Exception {

		wlConn=new WLConnection ();
		wlConn.setHostname(server);
		wlConn.setPort(port);
		wlConn.setUsername(username);
		wlConn.setPassword(password);
		wlConn.setServiceURL(serviceURL);
		// The protocol is set before getMBeanServerConnection so that it applies to this
		// connection.
		wlConn.setJmxProtocol(protocol);
		connection = wlConn.getMBeanServerConnection();

	}

	/**
	 * wlConn stays null here, so clearData() does nothing for an instance built this way.
	 */
	public WeblogicTargetDiscovery(MBeanServerConnection conn){
		this.connection=conn;
	}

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

    Map<String, TargetInstance> targets = new HashMap<String, TargetInstance>();
    Map<String, TargetInstance> objMap = new HashMap<String, TargetInstance>();
    //Map for the overriding props
	Map<String, TargetProperties> m_overridingProps = new HashMap<String, TargetProperties>();
    Map<String, TargetInstance>   _j2eeAppTargets = new HashMap<String, TargetInstance>();
    Map<String, List<ObjectName>> appObjMap = new HashMap<String, List<ObjectName>>();
    Map<String, Map> serverRunTimeMap;
    Map<String, Map> _adrInfoMap;
    ArrayList<String> _jrfEnabledItems =  new ArrayList<String>();
    Map<String, TargetInstance>   _jrfEnabledTargets = new HashMap<String, TargetInstance>();

    //Map to hold cluster info Map<clustername:clustertype, ArrayList(server1,server2)>
    Map<String, ArrayList>clusterMap;
    
    Map<String, TargetInstance>   _clusterTargetsMap;

    ObjectName appRunTimeObj;

    // partition specific code
    PartitionTargetProvider m_partitionTargetProvider = null;
    boolean m_partitionSupportEnabled = false;

   /**
    * The provider copies wlName, the monitoring mode and the admin server name when it is built,
    * so call this only after they are known. Until it is called, discover() skips partitions.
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

   
   public List<TargetInstance> discover() throws Exception {
		
	// A missing connection yields an empty list instead of an exception.
	if (connection == null) {
		String lMsg = "Unable to connect to Weblogic server";
		_debugLog(lMsg, 100);
		return new ArrayList<TargetInstance>();
	}
	// call all the target extarction here
	List<TargetInstance> list = getWLTargets();
	// Internal applications are stripped only in repo mode.
	if (null != list && isMonModeRepo()) {
		String lMsg = "Check for internal applications and remove it from the discovered targets";
		_debugLog(lMsg, 10);
		removeInternalApps(list);					
	} 

	// partition specific code
	// discover partition and application deployment under partitions
	  if (m_partitionTargetProvider != null) {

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

    // Failures in the plugin step are only logged, and the targets found so far are still
    // returned.
    try {
        Date lastQueryTime = new Date();
        
        if((isMonModeRepo()) && list !=null && !list.isEmpty()){
            addPluginTargets(list, lastQueryTime);
        } else {           
            boolean callPlugin = false;
            // Class.forName throws ClassNotFoundException instead of returning null, so the else
            // branch is never reached. A missing class ends in the catch below.
            Class discoveryPlugInFrameworkBaseClass = Class.forName("oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase", 
                true, this.getClass().getClassLoader());

            if (discoveryPlugInFrameworkBaseClass != null) {
                // Static method, so it is invoked with a null target.
                List<Map> pluginInfoList = (List)discoveryPlugInFrameworkBaseClass.getMethod("getPluginInfo", null).invoke(null, null);
                if (pluginInfoList != null && pluginInfoList.size() != 0) {
                    // Should have one record.
                    Map pluginInfo = pluginInfoList.get(0);
                    String comments = (String)pluginInfo.get("Comments");

                    // This marker in the first plugin record turns off the plugin call.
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
                    discoveryPlugInFrameworkBaseClass.getMethod("addPluginTargets", null).invoke(null, list, connection, farmName, "oracle_ias_farm", lastQueryTime);
                }
               
                return list;
            } else {
                return list;
            }
        }
    } catch (ClassNotFoundException ex0) {
        _debugLog(ex0.getMessage(), 100);
    } catch (Exception ex) {
        _debugLog(ex.getMessage(), 100);
    }
	
	return list;
   }


	// Prints all TargetInstances as XML
	public static void print(List<TargetInstance> list)
	{
		long l1 = System.currentTimeMillis();

		Iterator iter = list.iterator();

		XmlPrintWriter xml = new XmlPrintWriter(System.out);
		xml.setDontEncrypt(true);
		while (iter.hasNext())
		{
			TargetInstance target = (TargetInstance)iter.next(); 
			// Null entries are skipped rather than printed.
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
	 * A null or empty value keeps the current prefix. Otherwise "_" is appended, so createFarmName
	 * gives "<prefix>_<domain>".
	 */
	public void setFarmPrefix(String pPreFix) {
		if (pPreFix == null || pPreFix.isEmpty()) return;
		this.m_farmPreFix = pPreFix + "_";
	}

	/**
	 * A null or empty value leaves the earlier value unchanged.
	 */
	public void setExternalParam(String pValue) {
		if (pValue == null || pValue.isEmpty()) return;
		this.m_externalParam = pValue;
	}

    /**
     * Exactly one of farmName and m_wlTargetName is set, and the other is cleared to null. The
     * domain type selects the domain target name.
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
	 * For example, createKey("srv1", "weblogic_j2eeserver") gives "srv1:weblogic_j2eeserver".
	 */
	public static String createKey(String pName, String pType) {
		return pName + ":" + pType;
	}

        private String createFarmName(String pDomainName) {
		return m_farmPreFix + pDomainName;
        }

	public TargetInstance getFarmTarget() throws Exception {
	    String lMthdNm = "getFarmTarget";

	    _debugLogMthdIn(lMthdNm);
	   
		ObjectName query = new ObjectName ("com.bea:Type=Domain,*");
		Set<ObjectName> nameSet = queryNames (connection, query, null);
		// Only the first Domain MBean is used. If none matches, next() throws
		// NoSuchElementException. This also overwrites wlName and farmName.
		ObjectName wldomain = nameSet.iterator().next();
                _debugLog("wldomain", wldomain);

		wlName = wldomain.getKeyProperty("Name");
        farmName = createFarmName(wlName);
		TargetInstance farm = new TargetInstance("oracle_ias_farm",farmName);
        farm.setDisplayName(farmName);     

		TargetProperties prop = new TargetProperties();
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

            // The prefix is derived from the domain version only when none was set, which also
            // fills the domainVersion field as a side effect.
            if (JUtil.isNullOrEmpty(m_farmPreFix)) {
                domainVersion = getDomainVersion();
                this.m_farmPreFix = getFarmPrefix(domainVersion) + "_";
            }
            ObjectName query = new ObjectName ("com.bea:Type=Domain,*");
            Set<ObjectName> nameSet = queryNames (connection, query, null);
            // Only the first Domain MBean is used. If none matches, next() throws
            // NoSuchElementException.
            ObjectName wldomain = nameSet.iterator().next();
            _debugLog("wldomain", wldomain);
            wlName = wldomain.getKeyProperty("Name");
            this.farmName = createFarmName(wlName);
            // With setFarmPrefix("F1") and domain "base_domain", farmName is "F1_base_domain" and
            // the target name is "/F1_base_domain/base_domain".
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
         * Reads farmName rather than the value built from the argument, so farmName must already
         * be set, as the caller does just before. It also stores the result in m_wlTargetName.
         */
        private String createDomainTargetName(String pDomaiNname) {
            createFarmName(pDomaiNname);
            m_wlTargetName = "/" +farmName +  "/"  + pDomaiNname;
            return this.m_wlTargetName;
        }
	
	/**
	 * Returns null when the ConfigurationVersion attribute is missing or null. It also sets wlName
	 * as a side effect.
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

    private String domainVersion = null;
    private static double wlVersion11PS3;
    private static double wlVersion12;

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
}
