/*
 * Discovers WebLogic domain or farm targets over a JMX MBean server connection and hands them to
 * the target manager as transient targets for repository-less monitoring. getTransientTargets is
 * the entry point: it resolves the user and connection factory for the secure target, and it
 * serves a cached result unless caching is off, a partition is involved, or clearCache has left a
 * refresh mark for that target. Otherwise it runs retriveTargets, which chains discovery, plugin
 * target merging, partition-app processing, property updates, plugin steps 10 and 20 and
 * association updates, and can dump each stage to XML. The static refresh list, guarded by
 * sLockRefreshList, is shared by clearCache and getTransientTargets, while lMapGoodTgt, lDomainTgt
 * and memberTargetInstanceList are instance state shared by the membership-rewriting helpers.
 */
package oracle.sysman.emas.sdk.model.mas;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.PlugInTargetsProvider;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBaseUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.VersionRange;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscPluginInfoProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWTargetsTreeModifier;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic.CustomPartitionAppDiscoveryManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.DynamicProperties;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.Property;
import oracle.sysman.emSDK.emd.dtd.QueryDescriptor;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.repoless.TransientTargetProvider;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.EMTargetConnection;
import oracle.sysman.emSDK.sec.targetauth.EMTargetLoginService;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emas.sdk.discovery.util.MonitoringCredentialsUtil;
import oracle.sysman.emas.sdk.discovery.util.ws.WSUtil;
import oracle.sysman.emdrep.repoless.RepolessTargetManager;

/**
 * Implements the repoless TransientTargetProvider contract; the subscription map and the filtering
 * state live per instance, while the refresh list and its lock are static and shared by all
 * instances.
 */
public class WLTransientTargetProvider implements TransientTargetProvider
{
        
    /**
     * Standard JMX name of the MBeanServerDelegate, which emits MBean registration and
     * unregistration notifications; addNotificationListener subscribes to it on each discovered
     * connection.
     */
    private static final String delegate = "JMImplementation:type=MBeanServerDelegate";
    
    /**
     * Logger
     */
    private static LoggerWrapper s_log = LoggerWrapper.getLogger(WLTransientTargetProvider.class);
    
    /**
     * Keyed by "secureTargetName:secureTargetType" and holds the listener registered most recently
     * for that target, so a later discovery of the same target can unregister it before adding a
     * new one.
     */
    private Map<String, EMNotificationListener> subscriptions = new HashMap<String, EMNotificationListener>();

    /**
     * Keep a list of target instances that are part of the custom sub type.
     */
    Set<TargetInstance> memberTargetInstanceList = null;
    
    /**
     * Keep a list of all discovered target instances list.
     */
    List<TargetInstance> allDiscoveredTargetsCopy = null;
    
    /**
     * Holds all the secure targets which need force refresh, ie, expiry of cache.
     */
     private static List<TargetKey> sRefreshFarmsList = new ArrayList<TargetKey>();
     
     /**
      * Monitor for every read and write of sRefreshFarmsList: both clearCache variants add under
      * it and getTransientTargets removes under it, so a mark is consumed by only one caller.
      */
     private static Object sLockRefreshList = new Object();
     
     /**
      * Built with a null repository connection and mode "repoless"; replaced on every
      * getTransientTargets call, and processPluginsForStep returns null when it is null.
      */
     protected FMWDiscPluginInfoProvider m_FMWDiscPInfoProvider;

     /**
      * Plugin id handed to every FMWDiscPluginInfoProvider created here; it is a public non-final
      * static, so a change affects all later providers.
      */
     public static String DISCO_PLUGIN_ID = "oracle.sysman.emas";
    
     public WLTransientTargetProvider()
     {
         
         // Same arguments as the provider rebuilt at the start of getTransientTargets, so an
         // instance used only through retriveTargets still has a provider.
         m_FMWDiscPInfoProvider =
                 new FMWDiscPluginInfoProvider(null, DISCO_PLUGIN_ID, "repoless");
     }
     
    /**
     * utility to clear cache.
     */
    public static void clearCache()
    {
        // Clears the WSUtil cache first, then marks each secure target whose type equals the
        // current provider type so that its next getTransientTargets call bypasses the discovery
        // cache once.
        WSUtil.clearCache();
        // Also mark the secure targets of the provider type for refresh.
        try
        {
            TargetManager repolessTargetManager = TargetManager.getInstance();
            
            // The secure targets are the registered roots of discovery, such as domains or farms;
            // each is checked against the provider type below.
            Collection<TargetInstance> coll = 
                    repolessTargetManager.getSecureTargets();
            
            Iterator iter = coll.iterator();
            while (iter.hasNext())
            {
                TargetInstance tgt = (TargetInstance)iter.next();
                String secureTargetName = tgt.getName();
                String secureTargetType = tgt.getType();
                
                // Only targets of the provider type are marked: weblogic_domain normally,
                // oracle_ias_farm when the marker file exists; a target of any other type is
                // skipped.
                if (getProviderTypeS().equals(secureTargetType))
                {
                    TargetKey lKey = new TargetKey(secureTargetName, secureTargetType);
                    synchronized (sLockRefreshList)
                    {                    
                        // The contains check keeps each key in the list at most once, so the
                        // single remove in getTransientTargets clears the mark completely.
                        if (! sRefreshFarmsList.contains(lKey))
                        {
                            sRefreshFarmsList.add(lKey);
                            s_log.info("For refresh - adding RefreshFarmsList " + secureTargetName + "," + secureTargetType);
                        }
                        else
                        {
                            if (s_log.isInfoEnabled())
                            {
                                s_log.info("Not adding. RefreshFarmsList already contains " + secureTargetName + "," + secureTargetType);
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable th)
        {
            // Any Throwable is swallowed and logged without its stack trace; keys added before the
            // failure stay marked.
            s_log.error("Error occurred while clearing cache.");
        }
    }

    /**
     * utility to clear cache.
     * @param secureTargetName
     * @param secureTargetType
     */
    public static void clearCache(String secureTargetName, String secureTargetType)
    {
        // Unlike the no-argument variant, this marks the given key without comparing its type to
        // the provider type.
        WSUtil.clearCache(secureTargetName, secureTargetType);
        
        // Marks are matched through TargetKey equality, so the same name and type passed here must
        // be the ones getTransientTargets later receives.
        TargetKey lKey = new TargetKey(secureTargetName, secureTargetType);
        synchronized (sLockRefreshList)
        {
        
            if (! sRefreshFarmsList.contains(lKey))
            {
                sRefreshFarmsList.add(lKey);
                s_log.info("For refresh - adding RefreshFarmsList " + secureTargetName + "," + secureTargetType);
            }
            else
            {
                if (s_log.isInfoEnabled())
                {
                    s_log.info("Not adding. RefreshFarmsList already contains " + secureTargetName + "," + secureTargetType);
                }
            }
        }
    }

    /**
     * Retrieve the transient targets that have been discovered.
     *
     * @param secureTargetName  the secure targets name (like host name)
     * @param secureTargetType  the secure targets type (like host)
     * @param lastQueryTime     the date/time of the last query - normally null for
     *                          startup register
     *
     * @return  <code>Target</code> array of targets.
     *
     */
    @Override
    public TargetInstance[] getTransientTargets(String secureTargetName, String secureTargetType, Date lastQueryTime)
    {
        // Stays null unless the cache supplies a list; a null value after the cache step means a
        // fresh discovery is needed.
        List<TargetInstance> targets = null;
        String lPartitionName = null;
        
        // Rebuilt per call so that a partition name set by an earlier call does not carry over,
        // because setPartionNameForRepoless is called only when this call has a partition.
        m_FMWDiscPInfoProvider =
            new FMWDiscPluginInfoProvider(null, DISCO_PLUGIN_ID, "repoless");
        
        boolean lIsDiscoveryCacheEnabled = false;
        DiscoveryMngr lDiscoMngr = null;
        
        TargetManager.getInstance();
        lDiscoMngr = DiscoveryMngr.getInstance();
        // Global switch; the checks below can turn it off for this call only.
        lIsDiscoveryCacheEnabled = DiscoveryMngr.isFMWDiscoveryCacheEnabled();
        
        if (s_log.isInfoEnabled())
        {
            s_log.info("Value for enabling discovery cache = " + lIsDiscoveryCacheEnabled);
        }
        EMTargetLoginService tls = null;
        EMTargetConnection c = null;
        try
        {
            boolean lIsFreshDiscovery = false;
            
            EMSecurityContext sc = EMSecurityContext.getSecurityContext();
            tls = sc.getTargetLoginService();
            // The logged-in user is passed to the cache lookup and appears in the timing log of
            // retriveTargets.
            String luser = EMTargetLoginService.getLoggedInUser(secureTargetName,
                                                                secureTargetType);
            // Any exception from this lookup, including a wrong pool class, is caught at the end
            // of the method, which then returns null after releasing nothing, since no connection
            // is held yet.
            EMASConnectionFactory lASConFact = getEMASConnectionFactory(sc, secureTargetName, secureTargetType);
            if (lASConFact != null)
            {
                // A non-empty partition name selects the partition discovery path in
                // retriveTargets and, below, disables caching for this call.
                lPartitionName = lASConFact.getPartitionName();
                if (! JUtil.isNullOrEmpty(lPartitionName))
                {
                    if (s_log.isTraceEnabled())
                    {
                        s_log.debug("Partition Name = " + lPartitionName);
                    }
                    m_FMWDiscPInfoProvider.setPartionNameForRepoless(lPartitionName);
                }
            }
            
            // Caching stays on only when it is enabled globally, a connection factory exists and
            // there is no partition; for example a partition user always gets a fresh discovery.
            if (lIsDiscoveryCacheEnabled)
            {
                if (lASConFact == null)
                {
                    s_log.warn("Unable to access EMASConnection factory. Will not cache disocvery result.");

                    // We are not setting this to be in progress, because it will always be done as fresh discovery.
                    lIsDiscoveryCacheEnabled = false;
                }
                else if (! JUtil.isNullOrEmpty(lPartitionName))
                {
                    // Partition users are not served from the cache.
                    lIsDiscoveryCacheEnabled = false;
                    s_log.info("Disabling_cache_because_partition_user. User=" + luser + " Partition=" + lPartitionName);
                }
            }
            if (lIsDiscoveryCacheEnabled)
            {
                TargetKey lKey = new TargetKey(secureTargetName, secureTargetType);
                
                lDiscoMngr.isDiscoveryInProgress(secureTargetName, secureTargetType);
                
                if (s_log.isInfoEnabled())
                {
                    s_log.info("Fresh discovery in progress for " + secureTargetType + ":" + secureTargetName);
                }
                
                boolean lIsRefresh;
                // remove returns true only when a mark was present and consumes it under the lock,
                // so of two concurrent callers for the same target only one sees the refresh
                // request.
                synchronized (sLockRefreshList)
                {
                    lIsRefresh = sRefreshFarmsList.remove(lKey);
                }
                if (lIsRefresh)
                {
                    // Refresh requested: skip the cache and drop the refresh mark.
                    if (s_log.isInfoEnabled())
                    {
                        s_log.info("Fresh discovery will be launched. Refresh usecase for " + secureTargetType + ":" + secureTargetName);
                    }
                }
                else
                {
                    // In this case, get cached targets.
                    targets = lDiscoMngr.getCachedTargets(secureTargetName, secureTargetType, luser);
                    
                    if (s_log.isInfoEnabled())
                    {
                        if (targets == null)
                        {
                            s_log.info("For " + secureTargetType + ":" + secureTargetName + " no targets exist in cache");
                        }
                        else
                        {
                            s_log.info("For " + secureTargetType + ":" + secureTargetName + " targets found in cache. Count=" + targets.size());
                        }
                    }
                                
                }
            } // end of if discoveryCacheEnabled.
                            
            // Reset on every call; only getFilteredTargetInstances adds to it.
            allDiscoveredTargetsCopy = new ArrayList<TargetInstance>();
            
            // The connection is opened even for a cache hit, because the notification listener
            // below is registered on it; the finally block releases it in every case.
            c = tls.getTargetConnection(secureTargetName, secureTargetType);
            MBeanServerConnection conn = (MBeanServerConnection)c.getConnection();
            if (targets == null)
            {
                // Do fresh discovery.
                if (lIsDiscoveryCacheEnabled)
                {
                    // Marks the discovery in progress before running it; the flag is cleared after
                    // the result is cached or in the catch block on an exception.
                    lDiscoMngr.setDiscoveryInProgress(secureTargetName, secureTargetType,
                                                             true);
                }
                
                targets = retriveTargets(luser, secureTargetName, secureTargetType,
                                                lPartitionName, conn);
                if (targets == null)
                {
                    // A null discovery result is returned as null without caching or listener
                    // registration; the finally block still releases the connection.
                    return null;
                }
                
                lIsFreshDiscovery = true;
            }
            
            // Subscribe for notification.
            if (! DiscoveryMngr.isFMWDiscoveryNotifListnerDisabled())
            {
                addNotificationListener(conn, secureTargetName, secureTargetType);
            }
            
            // Plugin targets and caching apply only to a fresh discovery; a cached list is
            // returned as stored, which already includes the plugin targets added before it was
            // cached.
            if (lIsFreshDiscovery)
            {
                // A fresh discovery was done by this thread: add plugin targets if required
                // and store the result in the cache if enabled.
                
                boolean callHardCodeDiscovery = false;
                
                // Only the first plugin info map is read: its "Comments" value must equal
                // "UseHardCodeFADiscovery" exactly to add plugin targets; a null or empty list
                // leaves the flag false.
                List<Map> pluginInfoList = DiscoveryPlugInFrameworkBase.getPluginInfo();
                if ((pluginInfoList != null) && pluginInfoList.size() != 0)
                {
                    Map pluginInfo = pluginInfoList.get(0);
                    String comments = (String)pluginInfo.get("Comments");
                    if ("UseHardCodeFADiscovery".equals(comments))
                    {
                        callHardCodeDiscovery = true;
                    }
                    else
                    {
                        callHardCodeDiscovery = false;
                    }
                }
                else
                {
                    callHardCodeDiscovery = false;
                }

                if (callHardCodeDiscovery)
                {
                    WSUtil.addPluginTargets(targets, conn,
                                            secureTargetName, 
                                            secureTargetType,
                                            lastQueryTime);
                }
                // Writes the final list only when the XML dump marker file exists.
                printToFile(secureTargetName, targets);
                
               
                if (lIsDiscoveryCacheEnabled)
                {
                    // Stored after plugin targets are added so that later cache hits return the
                    // same list; the in-progress flag is then cleared.
                    lDiscoMngr.setCachedTargets(secureTargetName, secureTargetType, targets);
                    lDiscoMngr.setDiscoveryInProgress(secureTargetName, secureTargetType, false);
                }
                
            }
            
            // An empty list gives an empty array, not null; null reaches the caller only from the
            // early return or after an exception.
            TargetInstance[] tgtArray = targets.toArray(new TargetInstance[targets.size()]);
                    
            printTargetsToLog(tgtArray);
            return tgtArray;
        }
        catch (Exception ex)
        {
            // Clears the in-progress flag only if this call could have set it, then logs and falls
            // through to return null.
            if (lIsDiscoveryCacheEnabled)
            {
                lDiscoMngr.setDiscoveryInProgress(secureTargetName, secureTargetType, false);
            }

            s_log.error("Targets in repless (nodb) mode couldn't be found", ex);
        }
        finally
        {
            if (c != null)
            {
                try
                {
                    // Runs on success, on the early null return and after an exception alike; a
                    // failing release is logged and does not change the result.
                    tls.releaseTargetConnection(c);
                }
                catch (Exception ex)
                {
                    s_log.error("Unable to release target connection", ex);
                }
            }
        }
        return null;
    }

    /**
     * Retrieve the targets.
     * 
     * @param luser
     * @param secureTargetName
     * @param secureTargetType
     * @param conn
     * @return
     * @throws Exception
     * @deprecated
     */
    @Deprecated
    protected List<TargetInstance> retriveTargets(String luser, 
                                         String secureTargetName,
                                         String secureTargetType,
                                         MBeanServerConnection conn)
        throws Exception
    {
        // Passing a null partition name always selects the non-partition discovery path.
        return retriveTargets(luser, secureTargetName, secureTargetType, null, conn);
    }
            
    /**
     * Retrieve the targets.
     * 
     * @param luser
     * @param secureTargetName
     * @param secureTargetType
     * @param pPartitionName
     * @param conn
     * @return
     * @throws Exception
     */
    protected List<TargetInstance> retriveTargets(String luser, 
                                                  String secureTargetName,
                                                  String secureTargetType,
                                                  String pPartitionName,
                                                  MBeanServerConnection conn)
        throws Exception
    {
        List<TargetInstance> targets = null;
        // Start time for the duration logged after property updates; plugin steps and association
        // updates are not included in it.
        long t1 = System.currentTimeMillis();
        
        WeblogicTargetDiscovery wl = null;
        boolean lIsPartionCase = false;
        // JUtil.isNullOrEmpty treats an empty string like null, so "" also takes the non-partition
        // path.
        if (! JUtil.isNullOrEmpty(pPartitionName))
        {
            lIsPartionCase = true;
        }
        
        String lFarmName = null;
        if (lIsPartionCase)
        {
            if (s_log.isInfoEnabled())
            {
                s_log.info("Partition Use case = Invoking WLDiscPartition. Partition Name=" + pPartitionName);
            }
            // Partition discovery uses its own discoverer; the farm name is read from it before
            // discover runs.
            WLDiscPartition lWLDP = new WLDiscPartition(conn, pPartitionName);
            lWLDP.setFarmTargetInfo(secureTargetName, secureTargetType);
            lWLDP.setMonitoringMode("repoless");
            lFarmName = lWLDP.getFarmTargetName();

            targets = lWLDP.discover();
        }
        else
        {                
            // Non-partition discovery; the same instance is reused later by updateProperties and
            // for the JRF map, so it must stay non-null on this path.
            wl = new WeblogicTargetDiscovery(conn);
            
            wl.setFarmTargetInfo(secureTargetName, secureTargetType);
            
            // Farm discovery is turned off when the provider type is weblogic_domain, which is the
            // case whenever the farm marker file is absent.
            if (! shallDiscover_oracle_ias_farm())
            {
                wl.setShallDiscover_oracle_ias_farm(false);
            }
            
            targets = discover(wl, secureTargetName, secureTargetType);
            // The farm name is read after discover, so it reflects what discovery found.
            lFarmName = wl.getFarmTargetName();
        }
        
        printToFile(secureTargetName + "_OnlyMW", targets);

        // Merges plugin-provided targets under the farm name; the debug flag is passed as false
        // and is not read by that method.
        targets = getPluginTargetsAsAgP(conn, lFarmName, targets, false);
            
        printToFile(secureTargetName+"_MW_And_PluginAtAg", (List)targets);
        printToFile(secureTargetName+"_disc", (List)targets);
            
        // Copied into a Vector because both processing steps below take and return Vectors; their
        // output replaces targets.
        Vector lVect = new Vector();
        lVect.addAll(targets);
        lVect = FMWDiscPluginInfoProvider
                .processDiscoveredTargetsList(lVect, null, "repoless");
        // processMTTargets returns null for an empty list, and the null check below turns that
        // into an empty ArrayList.
        lVect = processMTTargets(lVect, null, "repoless");
        targets = new ArrayList<TargetInstance>();
        if (lVect != null)
        {
            targets.addAll(lVect);
        }

        printToFile(secureTargetName+"_af_pDT", targets);

        // Only the non-partition path updates the farm target, copies connection properties and
        // credentials, and fills the JRF cache, since those steps need the WeblogicTargetDiscovery
        // instance.
        if (! lIsPartionCase)
        {
            updateProperties(targets, secureTargetName, secureTargetType, conn, wl);
            printToFile(secureTargetName+"_af_upProp", targets);
            
            // Populate Weblogic domain and server list into a static map.
            // So that jrf enabled property be correctly computed.
            WSUtil.jRFEnabledSetCache(wl.getJRFEnabledTargetsMap(),
                                      secureTargetName, secureTargetType);
        }
        else
        {
            // The partition path only sets integrator and version category properties on the
            // discovered targets.
            RepolessTargetManager repolessTargetManager =
                    RepolessTargetManager.getInstance();
            updateIntegratorProperties(targets, repolessTargetManager);
            printToFile(secureTargetName+"_af_upProp", targets);
        }
        
        long t2 = System.currentTimeMillis();
        
        if (! lIsPartionCase)
        {
            // Logged at warn level with elapsed milliseconds, user and target count; the partition
            // variant also names the partition.
            s_log.warn("Discovery of Weblogic Targets in pre cache took :" + (t2-t1)
                + "ms User=" + luser + " Count=" + targets.size());
        }
        else
        {
            s_log.warn("Discovery of Weblogic Targets in pre cache took :" + (t2-t1)
                + "ms User=" + luser + " Count=" + targets.size()
                + " PartitionName=" + pPartitionName);
        }
        // Step 10 is run for its effect on the target objects only, because processPluginsForStep
        // returns a list for step 20 alone.
        processPluginsForStep(targets, "refix", 10);
        printToFile(secureTargetName+"_af_pi_appl", targets);
        
        // Step 20's list replaces targets; it is null when the plugin info provider is null.
        targets = processPluginsForStep(targets, "refix", 20);
        printToFile(secureTargetName+"_af_proc_pi", targets);

        // Association members and memberships are updated last, after every step that adds,
        // removes or rewrites targets.
        FMWDiscoveryBaseUtil.updateMemAndMemOfAssoc(targets);
        printToFile(secureTargetName+"_af_upmemAssoc", targets);
        
        return targets;
    }
            
    protected List<TargetInstance> discover(WeblogicTargetDiscovery pWL, String pSecTName, String pSecuTargetType)
    throws Exception
    {
        List<TargetInstance> targets = null;

        // Debug mode is enabled but output to System.out is turned off, so debug data is not
        // printed to the console.
        pWL.setDebugMode(true);
        pWL.setDebugSystemOut(false);
        pWL.setMonitoringMode("repoless");

        // Agent plugin info is fetched with null arguments, the same call getPluginTargetsAsAgP
        // makes.
        String lJMXIntgPluginInfo = m_FMWDiscPInfoProvider.getAgentPluginsInfo(null, null);
        new PlugInTargetsProvider(lJMXIntgPluginInfo, "repoless");
      
        // The farm info, monitoring mode and debug flags are all set on pWL before this call so
        // that they are in effect for it.
        targets = pWL.discover();
            
        return targets;
    }

    /**
     * Uses PlugInTargetsProvider to do plugin processing.
     * @param pCon
     * @param pFarmTName
     * @param pList
     * @return
     * @throws Exception
     */
    private List<TargetInstance> getPluginTargetsAsAgP(MBeanServerConnection pCon,
                                                               String pFarmTName,
                                                               List<TargetInstance> pList,
                                                               boolean pShallDebug)
    throws Exception
    {
        List<TargetInstance> retu = null;
        
        String lJMXIntgPluginInfo = m_FMWDiscPInfoProvider.getAgentPluginsInfo(null, null);
        // A fresh PlugInTargetsProvider is built on each call from the current agent plugin info,
        // in repoless mode.
        PlugInTargetsProvider lPTP = new PlugInTargetsProvider(lJMXIntgPluginInfo, "repoless");        
        
        String lMthd = "getPluginTargets";
        
        // The current time serves as the last query time of the plugin query.
        Date lLastQueryTime = new Date();
        // Plugin targets are attached to the farm under type "oracle_ias_farm" even when the
        // provider type is weblogic_domain.
        retu = lPTP.getPluginTargets(pList,  
                                     pCon, 
                                     pFarmTName,
                                     "oracle_ias_farm",
                                     lLastQueryTime);
        
        return retu;
    }

    /**
     * Runs the plugins registered for one step against a Vector copy of the list wrapped in
     * FMWDTMInternalRpl with the given prefix; only step 20 reads the resulting list back, and
     * every other step id returns null.
     */
    protected List<TargetInstance> processPluginsForStep(List<TargetInstance> pList,
                                                         String pPrefix,                  
                                                         int pStepId)
    {
        List<TargetInstance> retu = null;
        
        // Without a plugin info provider no plugins run and null is returned for every step,
        // including 20.
        if (m_FMWDiscPInfoProvider == null)
        {
            return retu;
        }
        // Only the list is copied; the TargetInstance objects are shared, so changes a plugin
        // makes to a target are seen in the caller's list.
        Vector lVec = new Vector(pList);
        FMWDTMInternalRpl lFTM = new FMWDTMInternalRpl(lVec, pPrefix);
    
        /**
         * Do not need this.
         */
        FMWTargetsTreeModifier lFTTreeM = null;
        
        // Called with no repository connection and no tree modifier, so plugins act only through
        // the FMWDTMInternalRpl wrapper.
        m_FMWDiscPInfoProvider.processPluginsForStep(null, lFTM, lFTTreeM, pStepId);
        if (pStepId == 20)
        {
            retu = lFTM.getTargets();
        }
        return retu;
    }
    
    
    /**
     * Get Provider Type (wls domain or IAS farm).
     */
    public String getProviderType()
    {
        // Instance access to the same file check as getProviderTypeS; the value can differ between
        // calls.
        return getProviderTypeS();
    }
    
    /**
     * Get Provider Type: IAS farm if the file /tmp/discoverFarmYes exists, wls domain otherwise.
     */
    private static String getProviderTypeS()
    {
        // The file is checked on every call, so creating or deleting it switches the type without
        // a restart: present gives oracle_ias_farm, absent gives weblogic_domain.
        if (new File("/tmp/discoverFarmYes").exists())
        {
            return "oracle_ias_farm";
        }
        return "weblogic_domain";
    }
    
       
    public int getStatusForAgentlessTarget(String targetName,
                                           String targetType) throws TargetNotFoundException
                                           {
        
        // The initial value 6 is returned unchanged when no metric values come back or the lookup
        // throws.
        int status = 6;
        try {
            List<MetricTargetDetail> targets = new ArrayList<MetricTargetDetail>();
            MetricTargetDetail target = new MetricTargetDetail(targetName, targetType);
            targets.add(target);
            // Requests response metrics for a single target; the map therefore holds at most one
            // entry for it.
            Map<MetricTargetDetail, Integer> responseValues = MetricUtil.getResponseMetrics(targets);
            if (responseValues != null) {
                // Takes the first value and stops; a null map leaves the default status.
                for (Iterator iterator = responseValues.values().iterator(); iterator.hasNext();) {
                    Integer value = (Integer)iterator.next();
                    status = value.intValue();
                    s_log.debug("Status of target " + targetName + " = " + status);
                    break;
                }
            }
        } catch (Exception ex) {
            s_log.error("Status of target: " + targetName + " could not be found ", ex);
        }
        return status;
    }
    
    private void updateProperties(List<TargetInstance> targets,
                                  String securedTargetName,
                                  String securedTargetType,

                                  MBeanServerConnection pConn,
                                  WeblogicTargetDiscovery pWTD)
        throws Exception
    {
        // Also update the farm target with appropriate version / name etc.

        if (targets == null)
        {
            return;
        }

        if (securedTargetName == null || securedTargetType == null)
        {
            return;
        }

        Map<String, TargetInstance> lNewAgMnTgtMap = null;
        TargetInstance tgt = null;
        RepolessTargetManager repolessTargetManager = null;

        repolessTargetManager = RepolessTargetManager.getInstance();

        /**
         * Need to get all targets only to filter out the one for which we
         * are getting called for.
         */
        Collection<TargetInstance> coll = repolessTargetManager.getSecureTargets();

        // Linear search of the registered secure targets by name and type; the loop stops at the
        // match.
        Iterator iter = coll.iterator();
        while (iter.hasNext())
        {
            tgt = (TargetInstance)iter.next();
            String name = tgt.getName();
            String type = tgt.getType();

            if (securedTargetName.equals(name) && securedTargetType.equals(type))
            {
                break;
            }
        }

        if (tgt != null)
        {
            // Also update farm target.
            String lShallDisableAutoUpdate = tgt.getProperty("disableAutoUpdate");
            // Auto update runs unless disableAutoUpdate equals "true" ignoring case; a missing
            // value or any other value enables it.
            if (! "true".equalsIgnoreCase(lShallDisableAutoUpdate))
            {
                try
                {
                    // updateFarmTarget reports whether the secure target changed, and only then is
                    // it written back through TargetManager; a failure is logged and property
                    // copying continues.
                    boolean lIsChanged = pWTD.updateFarmTarget(tgt);
                    if (lIsChanged)
                    {
                        TargetManager.getInstance().updateTarget(tgt);
                    }
                }
                catch (Throwable th)
                {
                    s_log.error("Failed Updating farm target " + tgt.getName() + "," + tgt.getType(),
                                th);
                }
            }
            else
            {
                s_log.info("Disabled auto update. Because value of " + tgt.getName() + "," + tgt.getType() + "  " +
                        "disableAutoUpdate" + "=" + lShallDisableAutoUpdate);
            }

            // Connection properties are read once from the secure target and copied below to each
            // qualifying discovered target.
            String hostName = tgt.getProperty("MachineName");
            String port = tgt.getProperty("Port");
            String serviceURL = tgt.getProperty("serviceURL");
            String lPrtcl = tgt.getProperty("Protocol");
            String lSecurePrtcl = tgt.getProperty("isSecureProtocol");

            Iterator tIter = targets.iterator();
            String lMonUid = null;
            String lMonPwd = null;
            // Credentials are fetched at most once per call, on the first target that has any
            // AgentMonitored value; a failed or empty fetch is not retried for later targets.
            boolean lTriedFetchMonCreds = false;
            while (tIter.hasNext())
            {
                TargetInstance target = (TargetInstance)tIter.next();
                TargetProperties targetProps = target.getProperties();
                String agentTgt = target.getProperty("AgentMonitored");

                // Any non-null AgentMonitored value, even "false", puts the target in the map
                // checked later by updateAgentForTargetChanges.
                if (agentTgt != null)
                {
                    if (lNewAgMnTgtMap == null)
                    {
                        lNewAgMnTgtMap = new HashMap<String, TargetInstance>();
                    }
                    // The map key comes from WeblogicTargetDiscovery.createKey, so targets with
                    // the same name and type replace each other.
                    String lKey = WeblogicTargetDiscovery.createKey(target.getName(),
                                                                    target.getType());
                    lNewAgMnTgtMap.put(lKey, target);

                    /**
                     * Get Monitoring Credentials
                     */
                    if (! lTriedFetchMonCreds)
                    {
                        lTriedFetchMonCreds = true;

                        try
                        {
                            // The domain target is located in the discovered list by type and is
                            // used to read the monitoring credentials from the connection.
                            TargetInstance lDomainTarget = WSUtil
                                    .getDomainTarget(targets, "weblogic_domain");

                            String[] lCreds = MonitoringCredentialsUtil
                                    .getMonitoringUidAndPasswordForFarm(pConn, lDomainTarget);

                            if (lCreds != null)
                            {
                                lMonUid = lCreds[0];
                                lMonPwd = lCreds[1];
                            }
                            else
                            {
                                s_log.info("Monitoring Credentials are not set.");
                            }
                        }
                        catch (Throwable th)
                        {
                            s_log.error("Unable to get Monitoring Credentials: ", th);
                        }
                    }

                    // Both user and password must be present; the password property is flagged
                    // encrypted before both are set.
                    if (lMonUid != null && lMonPwd != null)
                    {
                        TargetProperty lTPUsr = new TargetProperty("WeblogicUserName",
                                                                   lMonUid);
                        TargetProperty lTPPswd = new TargetProperty("WeblogicPassword",
                                                                    lMonPwd);

                        lTPPswd.setEncrypted(true);
                        targetProps.setProperty(lTPPswd);
                        targetProps.setProperty(lTPUsr);
                    }
                }
                // Copies connection properties to targets of the provider type and to targets
                // whose AgentMonitored is "TRUE" ignoring case; a target with "false" can receive
                // credentials above but not these properties.
                if (getProviderType().equals(target.getType())
                        || (agentTgt != null && "TRUE".equalsIgnoreCase(agentTgt)))
                {
                    // Targets that have no property container get a new one here so the copies
                    // below have somewhere to go.
                    if (targetProps == null)
                    {
                        targetProps = new TargetProperties();
                        target.setProperties(targetProps);
                    }

                    // MachineName, Port and serviceURL are set even when their source values are
                    // null, while Protocol and isSecureProtocol are set only when non-empty.
                    TargetProperty p = new TargetProperty("MachineName",
                                                          hostName);
                    targetProps.setProperty(p);
                    p = new TargetProperty("Port",
                                                      port);
                    targetProps.setProperty(p);
                    p = new TargetProperty("serviceURL",
                                                      serviceURL);
                    targetProps.setProperty(p);

                    if (lPrtcl != null && ! lPrtcl.isEmpty())
                    {
                        p = new TargetProperty("Protocol",
                                                          lPrtcl);
                        targetProps.setProperty(p);
                    }
                    if (lSecurePrtcl != null && ! lSecurePrtcl.isEmpty())
                    {
                        p = new TargetProperty("isSecureProtocol",
                                                          lSecurePrtcl);
                        targetProps.setProperty(p);
                    }
                    target.setProperties(targetProps);
                }
            }
        }

        // Runs whether or not a matching secure target was found.
        updateIntegratorProperties(targets, repolessTargetManager);

        try
        {
            // Failures while updating agent targets are logged and do not abort discovery.
            updateAgentForTargetChanges(lNewAgMnTgtMap);
        }
        catch (Exception ex)
        {
            s_log.error("Unable to Update Agent Targets", ex);
        }
    }
    
    /**
     * Pushes changed values from freshly discovered agent-monitored targets into the matching
     * targets already known to EM, saving each changed target once.
     */
    private void updateAgentForTargetChanges(Map<String, TargetInstance> pNewTargets)
        throws Exception
    {
        if (pNewTargets == null)
        {
            // A null map means no discovered target carried an AgentMonitored property.
            return;
        }
        
        TargetManager lTrgtMngr = TargetManager.getInstance();
        
        RepolessTargetManager lRPT = RepolessTargetManager.getInstance();
        
        // Existing targets keyed by name and type; discovered targets not yet in this map are
        // skipped.
        Map<TargetKey, TargetInstance> lOldTragetMap = lRPT.getAllEMTargets();
        
        Iterator iterator = pNewTargets.keySet().iterator();
        while(iterator.hasNext())
        {
            String lKey = (String)iterator.next();
            
            TargetInstance lNewTarget = pNewTargets.get(lKey);
        
            TargetKey lEMTKey = new TargetKey(lNewTarget.getName(),
                                              lNewTarget.getType());
            
            TargetInstance lOldTgt = lOldTragetMap.get(lEMTKey);
            if (lOldTgt == null)
            {
                continue;
            }
            
            String lAgentReq = lOldTgt.getProperty("AgentMonitored");
            // Only existing targets whose own AgentMonitored is "TRUE" ignoring case are updated,
            // whatever the new target says.
            if (! "TRUE".equalsIgnoreCase(lAgentReq))
            {
                //Not an agent request.
                continue;
            }
            
            // Obtain old values of properties and update with new values.
            
            boolean lTargetChanged = false;
            
            String lOldValue = lOldTgt.getHost();
            String lNewValue = lNewTarget.getHost();
            
            // A null new value never overwrites: a new host of null keeps the old one, while old
            // "h1" and new "h2" sets "h2" and marks the target changed.
            if (lNewValue != null && ! lNewValue.equals(lOldValue))
            {
                lOldTgt.setHost(lNewValue);
                lTargetChanged = true;
            }
          
            TargetProperties lOldTrgtProps = lOldTgt.getProperties();
            TargetProperty lNewProp = null;
            
            // Properties compared one by one with the same rule as the host: a non-null new value
            // that differs replaces the old value.
            String[] lCheckprop = new String[]{"MachineName", "Port",
                                                "serviceURL", "Protocol", "isSecureProtocol",
                                                    "WebLogicHome", "WeblogicUserName", "WeblogicPassword",
                                                    "version", "compVersion", 
                                                    };
            
            int lSize = lCheckprop.length;
            for (int ii = 0; ii < lSize; ii++)
            {
                lOldValue = lOldTgt.getProperty(lCheckprop[ii]);
                lNewValue = lNewTarget.getProperty(lCheckprop[ii]);
                
                if (lNewValue != null && ! lNewValue.equals(lOldValue))
                {
                    lNewProp = new TargetProperty(lCheckprop[ii], lNewValue);
                    lOldTrgtProps.setProperty(lNewProp);
                    lTargetChanged = true;
                }
            }
        
            if (lTargetChanged)
            {
                // Saved once per target, after all differences have been applied.
                lTrgtMngr.updateTarget(lOldTgt);
            }
        }
    }

    /**
     * Check for a file named /tmp/printFusionAppDiscoveryXML. 
     * If the file exists, print the targets to an xml file.
     * @param pSecureTargetName
     * @param pTargetsList
     */
    private static void printToFile(String pSecureTargetName, List<TargetInstance> pTargetsList)
    {
        // Does nothing unless the dump marker file exists; every failure, including an Error, is
        // logged at info and swallowed so a dump cannot stop discovery.
        try
        {
            if (! new File("/tmp/printFusionAppDiscoveryXML").exists())
            {
                return;
            }
            String TARGETS_FILE_NAME = "fmwTargets.xml";
            String lFileNamePrefix = pSecureTargetName.replaceAll("/", "_");
    
            // The first character is dropped after replacing "/". For example, "/farm1/dom"
            // becomes "farm1_dom", written to a new file only the owner can read, e.g.
            // "/tmp/farm1_dom1234fmwTargets.xml", named in the debug log.
            lFileNamePrefix = lFileNamePrefix.substring(1, lFileNamePrefix.length());
    
            // createTempFile inserts a random string between prefix and suffix, so repeated dumps
            // of the same stage never overwrite each other.
            String targetFileName = Files.createTempFile(lFileNamePrefix, TARGETS_FILE_NAME).toString();
    
            s_log.debug("Write to targets to " + targetFileName);
            XmlPrintWriter writer = new XmlPrintWriter(new PrintWriter(targetFileName),
                                                       true);
            // Sorted by type, display name and name so that dumps from different stages list
            // targets in the same order.
            List<TargetInstance> lSortedList = getSortedList(pTargetsList, false);
            
            int lSize = lSortedList.size();
            
            writer.println("<Targets>");
    
            for (int ii = 0; ii < lSize; ii++)
            {
                TargetInstance lInst1 = lSortedList.get(ii);
    
                lInst1.printXml(writer);
            }
            writer.println("</Targets>");
            writer.close();
        }
        catch (Throwable th)
        {
            s_log.info("Failed to print FMW targets...");
        }
    }
    
    /**
     * Builds a "type...displayName..name" key per target, sorts the keys with a US-locale Collator
     * and maps each key back to its target; targets sharing a key share one map entry, so that
     * entry is the last such target.
     */
    private static List<TargetInstance> getSortedList(List<TargetInstance> pList,
                                                      boolean pShallPrintKeys)
    {
        ArrayList<String> lNameList = new ArrayList<String>();
        HashMap lMap = new HashMap();
        int lSize = pList.size();
        for (int ii = 0; ii < lSize; ii++)
        {
            TargetInstance target = pList.get(ii);
            
            String lKey = target.getType() + "..."
                        + target.getDisplayName() + ".." + target.getName();
            lMap.put(lKey, target); 
            lNameList.add(lKey);
        }
        
        // Collator ordering is locale-sensitive rather than the raw character-code order of
        // String.compareTo.
        Collator usCollator = Collator.getInstance(Locale.US);

        // Now sort.
        Collections.sort(lNameList, usCollator);
        
        ArrayList<TargetInstance> lTargetList = new ArrayList<TargetInstance>();
        
        if (pShallPrintKeys)
        {
            s_log.debug("Printing Keys===================");
        }
        // Iterates over the original count, so the result always has as many entries as the input
        // list.
        for (int ii = 0; ii < lSize; ii++)
        {
            String lKey = lNameList.get(ii);
            if (pShallPrintKeys)
            {
                s_log.debug(lKey);
            }
            lTargetList.add((TargetInstance)lMap.get(lKey));
        }
        if (pShallPrintKeys)
        {
            s_log.debug("Done Printing Keys===================");
        }
        
        return lTargetList;
        
    }

    /*
     * Targets whose type has no target metadata are either turned into
     * j2ee_application targets (custom J2EE apps) or removed together with
     * their nested members.
     */
    private List<TargetInstance> getFilteredTargetInstances(List<TargetInstance> allDiscoveredTargets) throws Exception
        {
        // Fully qualified method label used only in the error logs below.
        String methodName = "oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider:getFilteredTargetInstances";
        
        // Removals below act on the copy, so the loop over the original list is not disturbed by
        // them.
        for (TargetInstance ti : allDiscoveredTargets)
        {
            allDiscoveredTargetsCopy.add(ti);
        }

        // Fills the key map and lDomainTgt before the loop, because the membership rewrite and
        // updateTargetProps read them.
        lMapGoodTgt = getAllTargetMap(allDiscoveredTargets);
        for (TargetInstance targetInstance : allDiscoveredTargets)
        {
            try
            {
                targetInstance.getName();
                String lTType = targetInstance.getType();

                // Types with metadata pass untouched; only a type the target manager does not know
                // is converted or removed.
                if (TargetManager.getInstance().getNewestTargetMetadata(lTType) == null)
                {
                    // A new set per unknown target, so getAllNestedChildTargetInstances collects
                    // only the members of this root.
                    memberTargetInstanceList = new HashSet<TargetInstance>();

                    s_log.debug("Target: " + targetInstance.getName() + " was downgraded to "
                            + "j2ee_application" + " from " + targetInstance);
                    // The pair gives the rewritten identity: type j2ee_application with the
                    // target's own name.
                    String[] typeName =
                    { "j2ee_application", targetInstance.getName() };

                    // if target is custom member or membership, donot remove just update on domain-application
                    if (isCustomJ2EEApp(targetInstance))
                    {
                        // The target is removed from the copy before its type changes and re-added
                        // after, and its references in parents and children are rewritten to the
                        // new type while its nested members are dropped.
                        allDiscoveredTargetsCopy.remove(targetInstance);
                        removeRootTargetInstanceWithChildren(targetInstance, allDiscoveredTargets, false);
                        updateMembershipOfSingleTargetAndRebuildTargetTree(targetInstance, lMapGoodTgt,
                                                                           lDomainTgt, false, typeName);
                        targetInstance.setType("j2ee_application");
                        // Trims the properties to the j2ee_application set after the type has
                        // changed.
                        updateTargetProps(targetInstance);
                        allDiscoveredTargetsCopy.add(targetInstance);
                    } // if target is not custom member or membership, remove the target
                    else
                    {
                        // A non-custom target is dropped together with all its nested members, and
                        // their entries in related targets are deleted.
                        removeRootTargetInstanceWithChildren(targetInstance, allDiscoveredTargets, true);
                        s_log.debug("Target: " + targetInstance.getName() + " was not discovered");
                    }
                }
            }
            catch (TargetNotFoundException tnfe)
            {
                s_log.error("Target Not found " + methodName, tnfe);
            }
            catch (Exception ex)
            {
                s_log.error("Unexpected error happened " + methodName, ex);
            }
        }
        return allDiscoveredTargetsCopy;
    }


    /**
     * Keeps only properties allowed for j2ee_application; ObjectName takes the appObjectName value
     * and version comes from the domain target, so lDomainTgt must already be set by
     * getAllTargetMap.
     */
    private void updateTargetProps(TargetInstance targetInstance) throws Exception
    {
        Set<String> j2eeAppTargetInstanceProperties = getTargetPropList(targetInstance,
                                                                        "j2ee_application");
        TargetProperties discoveredTargetProps = targetInstance.getProperties();
        discoveredTargetProps.setValue("ObjectName",
                                       discoveredTargetProps.getValue("appObjectName"));
        discoveredTargetProps.setValue("version", lDomainTgt.getProperty("version"));

        Enumeration props = discoveredTargetProps.elements();
        while (props.hasMoreElements())
        {
            TargetProperty tp = (TargetProperty)props.nextElement();
            // Properties not in the allowed set are removed by name.
            if (!j2eeAppTargetInstanceProperties.contains(tp.getName()))
            {
                discoveredTargetProps.removeProperty(tp.getName());
            }
        }
    }

    /**
     * With isRemoveRootNode false the root stays and only its nested members are detached and
     * dropped, which is the conversion case in getFilteredTargetInstances.
     */
    private void removeRootTargetInstanceWithChildren(TargetInstance rootNode, List<TargetInstance> allDiscoveredTargets, boolean isRemoveRootNode) throws Exception
    {
        String[] typeName = { "j2ee_application", rootNode.getName() };
        if (isRemoveRootNode)
        {
            // Deleting references ignores the type-name pair; it matters only when references are
            // rewritten.
            updateMembershipOfSingleTargetAndRebuildTargetTree(rootNode, lMapGoodTgt, lDomainTgt, true, typeName);
            allDiscoveredTargetsCopy.remove(rootNode);
        }
        Set<TargetInstance> childTargetInstances = getAllNestedChildTargetInstances(rootNode);
        for (TargetInstance childTargetInstance : childTargetInstances)
        {
            // Each nested member is detached from its parents and children and removed from the
            // copy, whether or not the root is kept.
            updateMembershipOfSingleTargetAndRebuildTargetTree(childTargetInstance, lMapGoodTgt, lDomainTgt, true, typeName);
            allDiscoveredTargetsCopy.remove(childTargetInstance);
        }
    }

    /**
     * Adds members whose association is exactly "member" and that exist in lMapGoodTgt to the
     * instance set memberTargetInstanceList, which getFilteredTargetInstances must create first;
     * deeper levels are added to the same set through recursion, and that shared set is returned.
     */
    private Set<TargetInstance> getAllNestedChildTargetInstances(TargetInstance rootInstance)
        throws TargetNotFoundException
    {
        Vector lMembers = rootInstance.getMembers();
        Set<TargetInstance> levelMembers = new HashSet<TargetInstance>();
        int lMemberSize = 0;
        if (lMembers != null)
        {
            lMemberSize = lMembers.size();
        }
        boolean hasMembers = lMemberSize > 0 ? true : false;
        while (hasMembers)
        {
            for (int kk = 0; kk < lMemberSize; kk++)
            {
                Member lMem = (Member)lMembers.get(kk);
                String assoc = lMem.getAssociation();
                // Members with any other association, or with none, are not followed.
                if (!JUtil.isNullOrEmpty(assoc) && assoc.equals("member"))
                {
                    TargetKey key = new TargetKey(lMem.getName(), lMem.getType());
                    TargetInstance memberTI = lMapGoodTgt.get(key);
                    if (memberTI != null)
                    {
                        memberTargetInstanceList.add(memberTI);
                        levelMembers.add(memberTI);
                    }
                }
            }
            // The while body runs once; deeper levels come from the recursive calls that follow.
            hasMembers = false;
            for (TargetInstance ti : levelMembers)
            {
                Vector lMembers1;
                if (ti == null)
                    continue;
                if (((lMembers1 = ti.getMembers()) != null) && (lMembers1.size() > 0))
                {
                    getAllNestedChildTargetInstances(ti);
                }
            }
        }

        return memberTargetInstanceList;
    }


    /** Check if target is non ADF Super type of j2ee_application
     * 
     * @param targetInstance
     * @return
     */
    private boolean isCustomJ2EEApp(TargetInstance targetInstance)
    {
        // True only when appObjectName starts with "com.bea" ignoring case and parses with key
        // Type=AppDeployment, ObjectName starts with "EMDOMAIN" ignoring case, and the type is not
        // already j2ee_application; for example "com.bea:Name=a,Type=AppDeployment" with
        // ObjectName "EMDOMAIN:x" on a custom type qualifies.
        String methodName = "oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider:isCustomJ2EEApp";
        boolean isCustomJ2EEApp = false;
        String targetType = targetInstance.getType();
        boolean isTargetType_j2ee_application = targetType.equals("j2ee_application");
        String appObjectNameProperty = targetInstance.getProperty("appObjectName");
        boolean isAppObjectNameStartWith_com_bea = false;
        ObjectName appObjectNameObj = null;
        boolean isTypeAppDeployment = false;

        // The length check keeps substring in range; a value shorter than seven characters leaves
        // every appObjectName flag false.
        if ((appObjectNameProperty != null) && (appObjectNameProperty.length() >= 7))
        {
            isAppObjectNameStartWith_com_bea = appObjectNameProperty.substring(0, 7).equalsIgnoreCase("com.bea");
            try
            {
                if (appObjectNameProperty != null)
                {
                    // A malformed name throws, which is logged and leaves isTypeAppDeployment
                    // false, so the result is false.
                    appObjectNameObj = new ObjectName(appObjectNameProperty);
                    // JMX key properties are case-sensitive, so only a key spelled "Type" with
                    // value "AppDeployment" matches.
                    String appDeploymentPropValue = appObjectNameObj.getKeyProperty("Type");
                    if (appObjectNameObj != null && appDeploymentPropValue != null
                            && appDeploymentPropValue.equals("AppDeployment"))
                    {
                        isTypeAppDeployment = true;
                    }
                }
            }
            catch (Exception mone)
            {
                s_log.error("App ObjectName not correct or not found " + methodName, mone);
            }
        }
        String ObjectNameProperty = targetInstance.getProperty("ObjectName");
        boolean isObjectNameStartWith_EMDOMAIN = false;

        // A value shorter than eight characters cannot match the prefix and leaves the flag false.
        if ((ObjectNameProperty != null) && (ObjectNameProperty.length() >= 8))
        {
            isObjectNameStartWith_EMDOMAIN = ObjectNameProperty.substring(0, 8).equalsIgnoreCase("EMDOMAIN");
        }

        if (isAppObjectNameStartWith_com_bea && isTypeAppDeployment && isObjectNameStartWith_EMDOMAIN
                && !isTargetType_j2ee_application)
        {
            isCustomJ2EEApp = true;
        }
        return isCustomJ2EEApp;
    }


    /**
     * Both arguments are ignored; the allowed set always comes from WeblogicTargetDiscovery's
     * j2ee_application properties.
     */
    private Set<String> getTargetPropList(TargetInstance tgtInst, String targetType)
    {
        return WeblogicTargetDiscovery.getJ2ee_application_properties();
    }


    /**
     * Keeps both directions of each association consistent: the first pass edits the memberships
     * of the target's members, and the second edits the member lists of the targets it belongs to,
     * each by deleting the entry or replacing it with the new type and name while keeping the
     * association.
     */
    private void updateMembershipOfSingleTargetAndRebuildTargetTree(TargetInstance tgtToBeProcessed,
                                                                           Map<TargetKey, TargetInstance> lMapGoodTgt,
                                                                    TargetInstance lDomainTgt,
                                                                    boolean isDeleteMembership,
                                                                    String[] newTgtTypeNamePair)
    {

        // memberships processing......................................

        Vector lMembers = tgtToBeProcessed.getMembers();
        if (lMembers != null)
        {
            int lMemberSize = lMembers.size();
            for (int kk = 0; kk < lMemberSize; kk++)
            {
                Member lMem = (Member)lMembers.get(kk);
                TargetKey lMemKey = new TargetKey(lMem.getName(),
                                                  lMem.getType());
                // Only members present in the map of discovered targets are edited; others are
                // left untouched.
                TargetInstance lMemTarget = lMapGoodTgt.get(lMemKey);

                // update corresponding memberships of its children
                // and if their last membership is deleted, make them members of the domain

                if (lMemTarget != null)
                {
                    Vector lMemberShips = lMemTarget.getMemberships();
                    int lMSSize = lMemberShips.size();
                    for (int jj = 0; jj < lMSSize; jj++)
                    {
                        CompositeTarget lCompTrgtOld = (CompositeTarget)lMemberShips.get(jj);
                        String lCTName = lCompTrgtOld.getName();
                        String lCTType = lCompTrgtOld.getType();
                        // Matched by name and type; only the first matching entry is changed
                        // before the loop breaks.
                        if (lCTName.equals(tgtToBeProcessed.getName()) && lCTType.equals(tgtToBeProcessed.getType()))
                        {
                            if (isDeleteMembership)
                            {
                                lMemberShips.remove(lCompTrgtOld);
                            }
                            else
                            {
                                // The replacement keeps the old association and takes the new
                                // identity from the pair.
                                CompositeTarget lCompTrgtNew =
                                    new CompositeTarget(newTgtTypeNamePair[0], newTgtTypeNamePair[1],
                                                        lCompTrgtOld.getAssociation());
                                lMemberShips.remove(lCompTrgtOld);
                                lMemberShips.add(lCompTrgtNew);
                            }
                            break;
                        }
                    }
                    lMemberShips.trimToSize();
                    // A member left with no memberships after a deletion is reattached to the
                    // domain in both directions: memberOf on the member and member on the domain,
                    // so a child whose only parent is deleted becomes a domain member.
                    if (isDeleteMembership && lMemberShips.size() == 0)
                    {
                        CompositeTarget comp =
                            new CompositeTarget(lDomainTgt.getType(), lDomainTgt.getName(), "memberOf");
                        lMemTarget.addMembership(comp);
                        Member mem = new Member(lMemTarget.getType(), lMemTarget.getName(), "member");
                        lDomainTgt.addMember(mem);
                    }
                }
            }
        }

        // update this target's entry in the member lists of the targets it is a member of
        Vector lMemberShips = tgtToBeProcessed.getMemberships();
        if (lMemberShips != null)
        {
            int lMSSize = lMemberShips.size();
            for (int kk = 0; kk < lMSSize; kk++)
            {
                CompositeTarget lCompTrgt = (CompositeTarget)lMemberShips.get(kk);
                TargetKey lCTKey = new TargetKey(lCompTrgt.getName(),
                                                 lCompTrgt.getType());
                // Parents missing from the map keep their member lists unchanged.
                TargetInstance lGdTarget = lMapGoodTgt.get(lCTKey);
                if (lGdTarget != null)
                {
                    Vector lMembers1 = lGdTarget.getMembers();
                    int lMSSize1 = lMembers1.size();
                    for (int jj = 0; jj < lMSSize1; jj++)
                    {
                        Member lMemOld = (Member)lMembers1.get(jj);
                        String lMName = lMemOld.getName();
                        String lMType = lMemOld.getType();
                        if (lMName.equals(tgtToBeProcessed.getName()) && lMType.equals(tgtToBeProcessed.getType()))
                        {
                            if (isDeleteMembership)
                            {
                                lMembers1.remove(lMemOld);
                            }
                            else
                            {
                                // The replacement member keeps the old association, so the
                                // parent's tree shape is unchanged.
                                Member lMemNew = new Member(newTgtTypeNamePair[0], newTgtTypeNamePair[1], lMemOld
                                        .getAssociation());
                                lMembers1.remove(lMemOld);
                                lMembers1.add(lMemNew);
                            }
                            break;
                        }
                    }
                    lMembers1.trimToSize();
                }
            }
        }// end of memberships processing........


    }

    /**
     * Set by getAllTargetMap; with several weblogic_domain targets in one list the last one wins.
     */
    private TargetInstance lDomainTgt = null;

    /**
     * Instance-wide and never cleared, so entries from earlier calls stay unless the same key is
     * put again.
     */
    private Map<TargetKey, TargetInstance> lMapGoodTgt = new HashMap<TargetKey, TargetInstance>();

    /**
     * Fills the shared lMapGoodTgt rather than a new map and returns that same map, also recording
     * the domain target.
     */
    private Map<TargetKey, TargetInstance> getAllTargetMap(List targets)
    {
        for (int ii = 0; ii < targets.size(); ii++)
        {
            TargetInstance lInstance = (TargetInstance)targets.get(ii);
            //get target key, all targets should have not null identity property
            TargetKey lkey = getTargetkey(lInstance);
            if ("weblogic_domain".equals(lInstance.getType()))
            {
                lDomainTgt = lInstance;
            }
            lMapGoodTgt.put(lkey, lInstance);
        }
        return lMapGoodTgt;
    }

    private TargetKey getTargetkey(TargetInstance pInst)
    {
        return new TargetKey(pInst.getName(), pInst.getType());
    }


    /**
     * Decide whether to do discovery for oracle_ias_farm.
     * Discover unless the provider type is weblogic_domain.
     * @return
     */
    private boolean shallDiscover_oracle_ias_farm()
    {
        // True only when the provider type is not weblogic_domain, which happens only when the
        // farm marker file exists.
        boolean retu = true;
        
        String lProviderType = getProviderType();
        
        if ("weblogic_domain".equals(lProviderType))
        {
            retu = false;
        }
        
        return retu;
    }
    
    
    /**
     * Print data.
     * @param tgtArray
     */
    private static void printTargetsToLog(TargetInstance[] tgtArray)
    {
        // Everything is skipped unless debug logging is on; null entries are logged by index, and
        // any failure is logged at debug and swallowed.
        try
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Start PrintingTargets----------------------------------------");
    
                if (tgtArray == null || tgtArray.length == 0)
                {
                    s_log.debug("Targets obtained is null/empty");
                }
                else
                {
                    int lSize = tgtArray.length;
                    for (int ii = 0; ii < lSize; ii++)
                    {
                        TargetInstance lInst = tgtArray[ii];
                        if (lInst == null)
                        {
                            s_log.debug(ii + " Target is null.");
                        }
                        else
                        {
                            s_log.debug(XmlPrintWriter.getXmlStr(lInst));
                        }
                    }
                }
    
                s_log.debug("End PrintingTargets----------------------------------------");
            }
        }
        catch (Throwable th)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("failed to print targets ", th);
            }
        }
    }
    
    /**
     * Process Integrator and Version Catergory related properties.
     * @param targets
     * @param repolessTargetManager
     */
    private void updateIntegratorProperties(List<TargetInstance> targets,
                                            RepolessTargetManager repolessTargetManager)
    {
        // Per-type caches built for this call, so metadata is scanned at most once per type for
        // the version category.
        HashMap<String, Boolean> lIntegratorPropMap = new HashMap<String, Boolean>();
        // target type -> version category
        HashMap<String, String> lVersionCategoryPropMap = new HashMap<String, String>();
        VersionRange lVersionRange = new VersionRange();
        Iterator iter = targets.iterator();
        while (iter.hasNext())
        {
            TargetInstance tgt = (TargetInstance)iter.next();
            TargetProperties lTgtProps = tgt.getProperties();
            String type = tgt.getType();

            String lVersion = null;
                
            TargetMetadata lMetadata = repolessTargetManager.getNewestTargetMetadata(type);
            // Types without metadata get neither property.
            if (lMetadata == null)
            {
                continue;
            }

            // Only a found result is cached, so a type lacking an integrators instance property is
            // scanned again for each of its targets.
            if (lIntegratorPropMap.get(type) == null)
            {
                Vector lInstProps = lMetadata.getInstanceProperties();
                boolean lFound = false;
                for (int i = 0; i < lInstProps.size(); i++)
                {
                    InstanceProperty lInstProp = (InstanceProperty)lInstProps
                            .get(i);
                    if ("integrators".equalsIgnoreCase(lInstProp.getName()))
                    {
                        lFound = true;
                        break;
                    }
                }
                if (lFound)
                {
                    lIntegratorPropMap.put(type, true);
                }
            }

            // The category is computed from the first target of each type and reused for all later
            // targets of that type, even when their versions differ; a null result is cached too
            // and not recomputed.
            if (!lVersionCategoryPropMap.keySet().contains(type))
            {
                Properties lProps = getVersionRangeDynamicProperties(lMetadata, tgt);
                if (lProps != null)
                {
                    lVersion = lVersionRange.getVersionCategory(lProps);
                }
                lVersionCategoryPropMap.put(type, lVersion);
            }

            // Integrator types always receive the fixed value "ADF+WebCenter".
            if (lIntegratorPropMap.get(type) != null && lIntegratorPropMap.get(type).booleanValue())
            {
                TargetProperty lTgtProp = new TargetProperty("integrators",
                                                             "ADF+WebCenter");
                lTgtProps.setProperty(lTgtProp);
            }
            // Types with no computable category get no VersionCategory property.
            if (lVersionCategoryPropMap.get(type) != null)
            {
                TargetProperty lTgtProp = new TargetProperty("VersionCategory",
                                                             lVersionCategoryPropMap.get(type));
                lTgtProps.setProperty(lTgtProp);
            }
        }
    }

    /**
     * Finds the first dynamic property named ComputeVC and, inside it, the query whose fetchlet id
     * is WLSVersionRange for weblogic_j2eeserver or VersionRangeComputer otherwise, then copies
     * that query's properties; null means no such query.
     */
    private Properties getVersionRangeDynamicProperties(TargetMetadata pMetadata, TargetInstance pTgt)
    {
        Properties retu = null;
        Vector lProps = null;
        Vector lDynProps = pMetadata.getDynPropQueries();
        boolean lFound = false;
        String type = pMetadata.getTargetType();
        String fetchletId = null;
        if("weblogic_j2eeserver".equals(type))
        {
            fetchletId = "WLSVersionRange";
        }
        else
        {
            fetchletId = "VersionRangeComputer";
        }
        for (int i = 0; i < lDynProps.size(); i++)
        {
            DynamicProperties dynProp = (DynamicProperties)lDynProps.get(i);
            if ("ComputeVC".equals(dynProp.getName()))
            {
                Vector lQrys = dynProp.getQueryDescriptors();
                for (int j = 0; j < lQrys.size(); j++)
                {
                    QueryDescriptor lQry = (QueryDescriptor)lQrys.get(j);
                    if (fetchletId.equals(lQry.getFetchletId()))
                    {
                        lProps = lQry.getProperties();
                        break;
                    }
                }
                // Only the first ComputeVC entry is searched, whether or not it holds a matching
                // query.
                break;
            }
        }

        if (lProps != null)
        {
            retu = new Properties();
            Iterator it = lProps.iterator();
            while(it.hasNext())
            {
                Property p = (Property)it.next();
                // Version takes the target's own version property instead of the query's content,
                // and is left out when the target has no version value.
                if ("Version".equals(p.getName()))
                {
                    TargetProperty lVersionProp = pTgt.getProperties()
                            .findProperty("version");
                    if (lVersionProp != null && lVersionProp.getValue() != null)
                    {
                        retu.setProperty(p.getName(), lVersionProp.getValue());
                    }
                }
                else
                {
                    // Every other property is copied with its contents from the metadata.
                    retu.setProperty(p.getName(), p.getContents());
                }
            }
        }

        return retu;
    }
        
    /**
     * Package-private; replaces any listener this instance registered earlier for the same target
     * before adding a new one.
     */
    void addNotificationListener(MBeanServerConnection conn, String secureTargetName, String secureTargetType)
    {
        try
        {   
            // Serves as the subscriptions key and as the handback object passed with each
            // notification.
            String subname = secureTargetName + ":" + secureTargetType;
            ObjectName delegateObj = new ObjectName(delegate);

            EMNotificationListener obj = subscriptions.get(subname);
            if (obj != null)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("Already Subscribed notifications for : " + secureTargetName + " Removing First ");
                }
                // The old listener is removed from the current connection, which may differ from
                // the one it was added on.
                WSUtil.removeNotificationListener(conn, delegateObj, obj);
            }

            if (s_log.isDebugEnabled())
            {
                s_log.debug("Started Subscribing notifications for : " + secureTargetName + ":" + secureTargetType);
            }
            
            // Each registration gets a new listener created with the secure target type.
            EMNotificationListener listener = new EMNotificationListener(secureTargetType);

            // A null filter delivers every delegate notification to the listener.
            conn.addNotificationListener(delegateObj, listener, null, subname);
            // store in subscriptions map, so that we can remove the listener while discovery time
            subscriptions.put(subname, listener);
            if (s_log.isInfoEnabled())
            {
                s_log.info("Finished Subscribing notifications for : " + secureTargetName + ":" + secureTargetType);
            }
        }
        catch (Exception ex)
        {
            // A subscription failure is logged at warn and discovery continues without
            // notifications.
            s_log.warn("Error occured to subscribe to notifications for : " + secureTargetName, ex);
        }
    }
    
   /**
     * Process MT targets in the src list. Returns null for a null or empty list.
     * @param pList
     * @param pCon  database connection, may be null
     * @param pMonMode Monitoring mode name
     * @return
     * @throws Exception
     */
    private Vector processMTTargets(Vector pList, Connection pCon,
                                    String pMonMode)
        throws Exception
    {
        String lMthd = "processMTTargets(V)";
        
        Vector retu = null;
        
        // A null or empty input returns null; retriveTargets turns that into an empty list.
        if (pList == null || pList.size() == 0)
        {
            return retu;
        }
        
        int lSize = pList.size();
        retu = new Vector(lSize);
    
        // The manager is built with the given connection, which is null on the repoless path.
        CustomPartitionAppDiscoveryManager lCustomPartitionAppMgr =
            new CustomPartitionAppDiscoveryManager(pCon);
        
        // The manager's result replaces the Vector allocated above.
        retu = lCustomPartitionAppMgr.getProcessedPartitionAppTargets(pList, pCon, pMonMode);
        
        return retu;
    }
    
    private EMASConnectionFactory getEMASConnectionFactory(EMSecurityContext sc, String pSecTName, String pSecType)
    throws Exception
    {
        // Looks up the login service from the security context again, independent of the one held
        // by getTransientTargets.
        EMTargetLoginService tls = sc.getTargetLoginService();
        // A pool of another class throws ClassCastException to the caller.
        return (EMASConnectionFactory)tls.getTargetConnectionPool(pSecTName, pSecType);
    }
}
