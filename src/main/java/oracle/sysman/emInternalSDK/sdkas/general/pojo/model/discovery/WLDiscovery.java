/*
 * Discovers WebLogic domains into the EM repository and refreshes them, on top of
 * FMWDiscoveryBase, by supplying the domain, cluster and server target types, the default
 * protocol, credentials and per-type property rules. There are two entry points, both of which run
 * discoverAndSaveTargets and return the discovered targets as name and type pairs. discoverTargets
 * starts from a host, port and credentials, while refreshExistingDomain rebuilds its input from a
 * stored domain target's properties and monitoring credentials. During post-processing the target
 * list is pruned: inactive app versions are dropped, then down servers and empty clusters, then
 * all but the active app version, as the input bean's flags decide. The m_discoInput bean carries
 * those flags between calls. Agent middleware homes collected by populateHostAndEMDUrlmapAdd1 are
 * later read by setExtraTargetProp.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryInputBeanBase;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic.WLRefreshJobUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic.WLSWBMngrDisc;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.DiscoverySDKMsg;

/**
 * <p>Title: Weblogic Discovery SDK Provides.</p>
 * <p>Description: This class has inherits all methods of FMWDiscoveryBase, Please check the super class.
 *
 */
public class WLDiscovery extends FMWDiscoveryBase {

  /**
   * Simple class name for use in messages.
   */
  private static String sCls = "sdk.model.discovery.FMWDiscoveryBase";

  /**
   * Logger instance for this class.
   */
  private static final Logger m_log = Logger.getLogger(WLDiscovery.class);

  /**
   * Category name handed to the base class; getDiscoveryCategoryName returns nothing else.
   */
  private static String DISCO_CATEGORY_WLS_DOMAIN = "FUSION_MW_11G";

  /**
   * Keyed by agent (EMD) URL, valued by the MiddlewareHome of a server target on that agent.
   * populateHostAndEMDUrlmapAdd1 fills it and setExtraTargetProp reads it, so a server only gets
   * localJEEHome if its agent was recorded first. A later server on the same agent overwrites the
   * earlier home.
   */
  private Map<String, String> m_mapEMDUrlToWLSHome = new HashMap<String, String>();

  /**
   * Threshold for runDiscoveryChecksIfAny: a domain whose version converts below 12.0 skips the
   * agent version check.
   */
  private static double wlVersion12 = 12.0;
  
  /**
   * Converts through getDomainVersionRealNumberVal to 12.102; an agent at or below that value
   * fails runDiscoveryChecksIfAny.
   */
  private static String agentVersionPS1 = "12.1.0.2.0";

  /**
   * Only passed into the INVALID_AGENT_VERSION_CHECK message as the version to report; the
   * comparison itself uses agentVersionPS1.
   */
  private static String agentVersionPS2 = "12.1.0.3.0";
  
  /**
   * Reads the target_version of the oracle_emd target whose emd_url equals the single bind value.
   * getAgentVersion binds m_emdURLDisco and keeps the last row returned.
   */
  private static final String QUERY_AGENT_VERSION =
   "select tp.target_version from mgmt$target t, GC$GLOBAL_TARGET_PROPERTIES tp where t.target_type = 'oracle_emd' and t.target_guid = tp.target_guid and t.emd_url = ?";

  /**
   * Returns the discovery category used for WebLogic domains.
   */
  @Override
  protected String getDiscoveryCategoryName() {

    return DISCO_CATEGORY_WLS_DOMAIN;
  }

  /**
   * Creates concrete implementation of the FMWDiscoveryBase class and defines
   * the parameters required to initialize and run the discovery.
   *
   */
  public WLDiscovery(String pHost, String pPort, String pUserName, String pPassword,
                     String pFarmPrefix, String pEMDUrlDiscovery,
                     OracleConnection pRepoConnection) {

    // The base constructor stores the inputs. setGenInputBeanInfo dereferences m_discoInput, so it
    // has to follow super and needs that bean to exist by then.
    super(pHost, pPort, pUserName, pPassword, pFarmPrefix, pEMDUrlDiscovery,
          pRepoConnection);
  setGenInputBeanInfo();
  }

  
  /**
   * Initiates the refresh use case and intializes the FMWDiscoveryBase inputs
   * from an existing domain. All cluster hosts must be up and reachable.
   *
   * @param pMWRootTargetName the domain target on which the refresh use case is
   *                          run
   * @param pMWRootTargetType type of the domain target
   * @param pRepoConnection   connection to the OMS repository
   * @throws Exception
   */
  public WLDiscovery(String pMWRootTargetName, String pMWRootTargetType,
                     OracleConnection pRepoConnection) throws Exception {

    // On the refresh path everything comes from the stored domain target rather than from the
    // caller. Its MachineName, Port and Protocol properties become the host, port and JMX
    // protocol, and its agent URL becomes the discovery agent.
    m_targetManager = TargetManager.getInstance();
    TargetInstance lFMWRootTargetRepo =
      m_targetManager.getTargetInstance(pMWRootTargetName, pMWRootTargetType,
                                        pRepoConnection);
    String lEMDCientURL = lFMWRootTargetRepo.getEmdUrl();
    m_hostname = lFMWRootTargetRepo.getProperty("MachineName");
    m_port = lFMWRootTargetRepo.getProperty("Port");
    EMSecurityContext.getSecurityContext();
    EMCredentialService cs = EMSecurityContext.getCredentialService();

    // Uses the monitoring credentials stored for the domain under the set DomainCredsMonitoring.
    // The typeUsername and typePassword attributes become the connection user and password, and a
    // credential failure propagates out of the constructor.
    EMCredential credentials =
      cs.getMonitoringCredential(pRepoConnection, pMWRootTargetName,
                                 pMWRootTargetType, "DomainCredsMonitoring");

    m_username = new String(credentials.getAttributeValue("typeUsername"));
    m_password = new String(credentials.getAttributeValue("typePassword"));
    m_farmPrefix = FMWDiscoveryBase.getFarmPrefix(lFMWRootTargetRepo);
    m_emdURLDisco = lEMDCientURL;
    m_repositoryConnection = pRepoConnection;
    m_jmxProtocol = lFMWRootTargetRepo.getProperty("Protocol");
    // setDiscoveryInputParams fills m_discoInput from the same target and marks the run as a
    // refresh. Because it runs before init(), the input bean is already populated when init is
    // called.
    setDiscoveryInputParams(lFMWRootTargetRepo, pRepoConnection);
    init();

  }

  /**
   * Server type string that this class uses to recognise servers, for example in
   * removeDownServers, isAdminServerTarget and getEmptyClusterTargets.
   */
  @Override
  public String getServerTargetType() {

    return "weblogic_j2eeserver";
  }

  /**
   * To create Hosta and emd url map to get the emdURL from server. 
   */
    protected void populateHostAndEMDUrlmapAdd1(String pHost,
                                                String pEMDURL,
                                                TargetInstance pInstance,
                                                OracleConnection pCon) throws Exception {

      // Only server targets contribute; every other type leaves the map untouched, and pHost and
      // pCon are not consulted. A server without MiddlewareHome is only logged, so its agent may
      // still map to a home taken from another server.
      if (pInstance.getType().equals("weblogic_j2eeserver")) {

        String lWLSHome =
          pInstance.getProperty("MiddlewareHome");

        if (lWLSHome != null)
          m_mapEMDUrlToWLSHome.put(pEMDURL, lWLSHome);
        else
          m_log.info("No WLSHome Found in Server target " +
                     pInstance.getName(), new Object[0]);
      }

    }

  /**
   * Server targets get localJEEHome from m_mapEMDUrlToWLSHome, looked up by their own agent URL.
   * When no home was recorded for that agent, the property is left as it was.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void setExtraTargetProp(TargetInstance pInstance) throws Exception {

    TargetProperties lProps = pInstance.getProperties();
    if (pInstance.getType().equals("weblogic_j2eeserver")) {
      
      String lEMDURL = pInstance.getEmdUrl();
      String lWLHome = m_mapEMDUrlToWLSHome.get(lEMDURL);
      
      if (lWLHome != null)
        lProps.setValue("localJEEHome", lWLHome);

    }

  }

  /**
   * Delegates to getMapIgnoredPropertiesS, so both methods return the same content.
   */
  @Override
  protected Map<String, List<String>> getMapIgnoredProperties(String pTargetType) {

    return getMapIgnoredPropertiesS(pTargetType);
  }

  /**
   * Takes App version into account and does cluster level monitoring.
   *
   * @return list of invalid servers
   * @throws Exception
   */
  @Override
  protected List updateInvalidTargets() throws Exception {

    // Checks the base class's m_ServersList using its locale. The result is null when that list is
    // null or empty.
    return checkInvalidServers(m_ServersList, m_locale,
                               m_repositoryConnection);
  }

  /**
   * Return the properties that shall be ignored for version comparision.
   *
   * @param pTargetType
   * @return
   */
  @Override
  @SuppressWarnings("unchecked")
  public Map<String, List<String>> getMapIgnoredPropertiesS(String pTargetType) {

    // A new map is built on each call. Farm and domain types share one list object, so UserName
    // and password are ignored for both, and a change to one entry's list shows up in the other.
    Map<String, List<String>> retu =
      new HashMap<String, List<String>>();
    List<String> lList = new ArrayList<String>();
    lList.add("UserName");
    lList.add("password");
    retu.put("oracle_ias_farm", lList);
    retu.put("weblogic_domain", lList);
    return retu;
  }


  /**
   * Checks for the severs with Invalid data.
   *
   * @param pList   List of MWTargetNodeDisc. Containing servers only.
   * @param pLocale Locale for the messages.
   * @param pCon    connection to EM repository.
   * @return null if the given list is empty, otherwise the list of invalid servers.
   * @throws Exception
   */
  @SuppressWarnings("unchecked")
  public static List<MWTargetNodeDisc> checkInvalidServers(List pList,
                                                           Locale pLocale,
                                                           Connection pCon) throws Exception {

    List retu = null;

    // Null or empty input gives null rather than an empty list, so callers must handle both null
    // and an empty result.
    if ((pList == null) || (pList.size() == 0)) {
      return retu;
    }

    retu = new ArrayList<MWTargetNodeDisc>();

    // A null locale falls back to English for the status text.
    Locale lLocale = pLocale;
    if (lLocale == null) {
      lLocale = Locale.ENGLISH;
    }

    ResourceBundle lBundle = ResourceBundle.getBundle(DiscoverySDKMsg.class.getName(),
                                                      lLocale);
    String lMsgInalid =
      lBundle.getString("INVALID_TARGET_NOT_MONITORED");

    // Every element is cast to MWTargetNodeDisc, so the list may hold nothing else. isValidTarget
    // also stamps the INVALID_TARGET_NOT_MONITORED text on each node it rejects.
    int lSize = pList.size();
    for (int ii = 0; ii < lSize; ii++) {
      MWTargetNodeDisc lServer = (MWTargetNodeDisc)pList.get(ii);
      boolean lIsValid = isValidTarget(lServer, lMsgInalid);
      if (!lIsValid) {
        retu.add(lServer);
      }

    }

    return retu;
  }

  static boolean isValidTarget(MWTargetNodeDisc pNode,
                               String pInvalidMsg) throws Exception {

    String lMthd = "isValidTarget";
    boolean retu = true;
    TargetInstance lInstance = pNode.getTargetInstance();
    String lTragetType = lInstance.getType();
    // Only server targets can be invalid; every other type returns true untouched.
    if ("weblogic_j2eeserver".equals(lTragetType)) {
      String lProp =
        lInstance.getProperty("serviceURL");
      if ((lProp == null) || (lProp.isEmpty()) ||
          (lProp.indexOf("://temp-host:0000/") > 0)) {
        // A server with a missing serviceURL is rejected only when it has no child nodes. With
        // children it is logged and still counts as valid.
        List lChildList = pNode.getChildNodes();
        if ((lChildList == null) || (lChildList.size() == 0)) {
          LogHelper.log(m_log, Level.INFO, sCls, lMthd,
                        "Warning_missing_serviceURL ! " +
                        toString(lInstance) +
                        " is missing serviceURL. It will not be saved in EM.");
          pNode.setStatus(pInvalidMsg);
          retu = false;
        } else {
          LogHelper.log(m_log, Level.INFO, sCls, lMthd,
                        "Error_missing_serviceURL " +
                        toString(lInstance) +
                        " is missing serviceURL but has children. Not marking as invalid. Child=" +
                        lChildList.size());
        }
      }
    }
    return retu;
  }

  /**
   * These four accessors delegate to m_discoInput, which must already exist. discoverTargets and
   * refreshExistingDomain set the down-server flag right after construction.
   */
  public void setDiscoverDownServers(boolean discoverDownServers) {
    this.m_discoInput.setDiscoverDownServers(discoverDownServers);
  }

  public boolean isDiscoverDownServers() {

  return this.m_discoInput.isDiscoverDownServers();
}

  public void setDiscoverAppVersions(boolean discoverAppVersions) {
    this.m_discoInput.setDiscoverAppVersions(discoverAppVersions);
  }

  public boolean isDiscoverAppVersions() {

    return this.m_discoInput.isDiscoverAppVersions();
  }


  /**
   *
   * @param pList
   * @param lConn
   * @return
   * @throws Exception
   */
  @Override
  public Vector performPostProcessing(Vector pList,
                                      Connection lConn) throws Exception {

    // Only the first weblogic_domain target in the list gets the discovery-option properties; the
    // break stops the scan there. Each flag is stored as the string "true" or "false", which
    // setDiscoveryInputParams reads back on a later refresh.
    for(int itr0 = 0; itr0 < pList.size(); itr0++){

      TargetInstance target = (TargetInstance)pList.get(itr0);
      if(!target.getType().equals("weblogic_domain"))
        continue;

        // setting the disable down servers property
        TargetProperties properties = target.getProperties();
        TargetProperty property = new TargetProperty("DiscoverDownServers",
            isDiscoverDownServers() ? "true"
                      : "false");
        properties.setProperty(property);

      TargetProperty propertyVersionApp = new TargetProperty("DiscoverAppVersions",
            isDiscoverAppVersions() ? "true"
            : "false");
          properties.setProperty(propertyVersionApp);

      TargetProperty propertyUseHostName = new TargetProperty("UseHostNameInServiceURL",
      m_discoInput.isHostNameInServiceURL() ? "true" : "false");

      properties.setProperty(propertyUseHostName);
          // DisabledTargetTypes is only written when the input bean lists types to disable, and
          // saveDisabledTargetTypes receives the domain target.
          if(!JUtil.isNullOrEmpty(m_discoInput.getTargetTypesToDisable())) {
            saveDisabledTargetTypes(target);
      }
      break;
    }

    // Pruning runs in a fixed order. The base post-processing runs first, then inactive app
    // versions are dropped on every run. Down servers and empty clusters go next when
    // shallDiscoverDownServers() is false. Last, all but the active version of each app go when
    // app versions are not wanted. Each step returns a new Vector that replaces pList.
    pList = super.performPostProcessing(pList,lConn);
    pList = removeInactiveAppVersions(pList);

    if(!m_discoInput.shallDiscoverDownServers()){
      // dumping the servers which are in DOWN state
      pList = removeDownServers(pList,lConn);
    }

    if(!m_discoInput.isDiscoverAppVersions()){
      // keeping only the active version of each j2ee app
      pList = removeAppVersions(pList);
    }

    return pList;
  }

  /**
   *
   * @param pList
   * @param lConn
   * @return
   * @throws Exception
   */
  private Vector removeDownServers(Vector pList, Connection lConn) throws Exception{

    // Getting all servers from the EM
    String query = "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = ?";
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    // Names of every server-type target already in the repository, from any domain. A discovered
    // server whose name appears here is never treated as down.
    List serversInEM = new ArrayList();

    try{
      pstmt = lConn.prepareStatement(query);
      pstmt.setString(1,getServerTargetType());
      rs = pstmt.executeQuery();
      while(rs.next()){
        serversInEM.add(rs.getString(1));
      }
    }finally{
      JDBCUtil.close(pstmt,rs);
    }

    Vector downServers = new Vector();
    List downServerNames = new ArrayList();
    // A server counts as down only when FMWDiscoveryBaseUtil.isServerRuntimePropertiesAbsent
    // reports its runtime data missing and its name is not already a repository target. For
    // example, a new server S2 without runtime data is dropped, while an already-managed S1 in the
    // same state is kept.
    for(int itr0 = 0; itr0 < pList.size(); itr0++){
      TargetInstance target = (TargetInstance)pList.get(itr0);
      if(target.getType().equals(getServerTargetType()) &&
         FMWDiscoveryBaseUtil.isServerRuntimePropertiesAbsent(target) &&
         !serversInEM.contains(target.getName())){
        downServers.add(target);
        downServerNames.add(target.getName());
      }
    }
    // building the DTM tree to remove all empty clusters.
    FMWDTMInternalRpl lFDTreeM = new FMWDTMInternalRpl(pList, null);
    // Every incoming target keyed by TargetKey. This is the pool removeMembersOfTargets looks
    // members up in, and it is reused for the cluster pass below.
    Map<TargetKey, TargetInstance> lMapGoodTarget = new HashMap<TargetKey, TargetInstance>();
    // all good targets created for DTM manipulation methods
    for(int i=0; i < pList.size(); i++){
      TargetInstance lInst = (TargetInstance)pList.get(i);
      TargetKey lKey = FMWDiscoveryBaseUtil.toKey(lInst);
      lMapGoodTarget.put(lKey, lInst);
    }
    // Nested members of the down servers are taken out of the tree first. The down servers
    // themselves leave the resulting list through removeAll.
    removeMembersOfTargets(downServers, lMapGoodTarget, lFDTreeM);

    pList = lFDTreeM.getTargets();

    pList.removeAll(downServers);

    // Building DTM structure once again to get all members of the cluster
    lFDTreeM = new FMWDTMInternalRpl(pList, null);

    // Down servers are keyed the same way as cluster members, so getEmptyClusterTargets can look
    // each member up by name and type.
    HashMap lDownServerMap = new HashMap<TargetKey, TargetInstance>();
    for(int i=0; i < downServers.size(); i++){
      TargetInstance lInst = (TargetInstance)downServers.get(i);
      TargetKey lKey = FMWDiscoveryBaseUtil.toKey(lInst);
      lDownServerMap.put(lKey, lInst);
    }

    // With no empty cluster the pruned list is returned as is. Otherwise the empty clusters'
    // members and then the clusters themselves are removed, in the same two steps as for down
    // servers.
    Vector emptyClusters = getEmptyClusterTargets(pList, lDownServerMap);
    if(JUtil.isNullOrEmpty(emptyClusters))
      return pList;

    removeMembersOfTargets(emptyClusters, lMapGoodTarget, lFDTreeM);
    pList = lFDTreeM.getTargets();
    pList.removeAll(emptyClusters);

    return pList;

  }

  /**
   *
   * @param pList
   * @return
   * @throws Exception
   */
  private Vector removeAppVersions(Vector pList) throws Exception{

    Vector retu = new Vector();

    // building the DTM tree
    FMWDTMInternalRpl lFDTreeM = new FMWDTMInternalRpl(pList, null);

    // The tree spans the whole list. Plain apps are grouped by simple app name, and each custom
    // app is then appended to the group matching its simpleAppName property.
    List<TargetInstance> lJ2eeApps =
      lFDTreeM.getTargetsListOfType("j2ee_application");

    List<TargetInstance> lJ2eeClusterApps =
      lFDTreeM.getTargetsListOfType("j2ee_application_cluster");

    List<TargetInstance> lCustomJ2eeApps = lFDTreeM.getCustomJ2eeTargets();

    // Stays empty when there are no plain j2ee apps, so custom apps alone fill it.
    Map lAppVersionMap = new HashMap<String,List<TargetInstance>>();

    if(!JUtil.isNullOrEmpty(lJ2eeApps))
      lAppVersionMap = lFDTreeM.getJ2eeAppsBySimpleAppName(lJ2eeApps);

    if(!JUtil.isNullOrEmpty(lCustomJ2eeApps)){

      // A custom app with a null simpleAppName lands in a group under the null key, which HashMap
      // allows.
      for(TargetInstance lInst : lCustomJ2eeApps){
        String lSName = lInst.getProperty("simpleAppName");
        List<TargetInstance> lList = null;
        if(lAppVersionMap.get(lSName) == null)
          lList = new ArrayList<TargetInstance>();
        else
          lList = (List<TargetInstance>)lAppVersionMap.get(lSName);

        lList.add(lInst);
        lAppVersionMap.put(lSName, lList);
      }
    }

    Iterator it = lAppVersionMap.keySet().iterator();

    List<TargetInstance> lInstToRemove = new ArrayList<TargetInstance>();
    List<TargetInstance> lInstToModify = new ArrayList<TargetInstance>();
    while(it.hasNext()){

      String lKey = (String)it.next();
      List<TargetInstance> lAppVersions = (List<TargetInstance>)lAppVersionMap.get(lKey);

      // getActiveVersion picks the first member whose AppRuntimeState is "true". A group without
      // one is skipped entirely, so none of its versions is removed or renamed.
      TargetInstance lHighestVersionTgtInst = getActiveVersion(lAppVersions);
      if(lHighestVersionTgtInst == null)
        continue;

      String lHighestSimpleAppName =
        lHighestVersionTgtInst.getProperty("simpleAppName");
      String lHighestAppName =
        lHighestVersionTgtInst.getProperty("appName");
      // The active version is marked for renaming and every other version in the group for
      // removal. remove() edits the group list stored in the map.
      lInstToModify.add(lHighestVersionTgtInst);
      lAppVersions.remove(lHighestVersionTgtInst);
      lInstToRemove.addAll(lAppVersions);

      // A cluster app sharing the active version's simple app name is kept for renaming if its
      // appName equals the active version's appName, and removed otherwise. For example, with
      // active appName shopV2, the cluster app for shopV2 stays and the one for shopV1 goes.
      if(!JUtil.isNullOrEmpty(lJ2eeClusterApps)){
        String lSimpleAppName = null;
        String lAppName = null;
        for(TargetInstance lInst : lJ2eeClusterApps){
          lSimpleAppName = lInst.getProperty("simpleAppName");
          lAppName = lInst.getProperty("appName");
          if(lSimpleAppName.equals(lHighestSimpleAppName)){

            if(lAppName.equals(lHighestAppName))
              lInstToModify.add(lInst);
            else
              lInstToRemove.add(lInst);
          }
        }
      }
    }

    // With nothing marked, no group had an active version, so the list is returned as given.
    if(JUtil.isNullOrEmpty(lInstToRemove) &&
        JUtil.isNullOrEmpty(lInstToModify))
      return pList;

    // Removing inactive app versions from the DTM
    lFDTreeM.remove(lInstToRemove);

    // Removing highest versions from the DTM
    lFDTreeM.remove(lInstToModify);

    // changing the target names and simple app names of higher version apps
    Map lOldToNewTargetNameMap = updateHighestVersionJ2eeAppProperties(lInstToModify);

    // Updating all references like appTarget List of server targets, domainApp List of
    // ClusterApps etc
    lFDTreeM.updateReferences(lInstToModify, lOldToNewTargetNameMap);


    // The active versions were taken out of the tree before renaming. Next, old names are
    // rewritten to new ones in their references and in those of all remaining targets, and
    // references to removed versions are dropped. Finally the renamed instances are added back and
    // the tree is rebuilt.
    Vector lTargets = lFDTreeM.getTargets();
    lFDTreeM.updateReferences(lTargets, lOldToNewTargetNameMap);

    // Removing obsolete references to highest version apps.
    lFDTreeM.removeObsoleteReferences(lTargets, lInstToRemove);

    lTargets.addAll(lInstToModify);

    // The rebuilt tree's target list is the result, so renamed apps appear in it under their new
    // names.
    lFDTreeM = new FMWDTMInternalRpl(lTargets, null);

    retu = lFDTreeM.getTargets();
    return retu;
  }

  /**
   * Renames each app to its simpleAppName, keeping the path up to the last slash, and returns a
   * map from old to new names. For example, /d/s/app_v2 with simpleAppName app becomes /d/s/app,
   * and a name with no slash becomes just the simple name. The display name is set to the simple
   * name as well.
   */
  private Map updateHighestVersionJ2eeAppProperties(List<TargetInstance> pList){

    Map lOldToNewTargetNameMap = new HashMap<String, String>();
    
    for(TargetInstance lInst : pList){

      String lAppNameToUpdate =
        lInst.getProperty("simpleAppName");

      String lTargetName = lInst.getName();
      int lPos = lTargetName.lastIndexOf("/");
      String lNewTargetName = lTargetName.substring(0,(lPos + 1)) + lAppNameToUpdate;

      lOldToNewTargetNameMap.put(lTargetName, lNewTargetName);

      // Modify the target name and display name of only highest version apps.
      lInst.setDisplayName(lAppNameToUpdate);
      TargetProperties lProps = lInst.getProperties();

      lInst.setName(lNewTargetName);

    }
    return lOldToNewTargetNameMap;
  }

  /**
   * Fresh-discovery entry point. It returns null when pRepoConnection is null, otherwise one
   * ManageableEntity per target node produced by discoverAndSaveTargets.
   */
  public static List<ManageableEntity> discoverTargets(String pHost,
                                                 String pPort,
                                                 String pUserName,
                                                 String pPassword,
                                                 String pFarmPrefix,
                                                 String pEMDUrlDiscovery,
                                                 String pProtocol,
                                                 String pShallDiscoverDownServers,
                                                 OracleConnection pRepoConnection,
                                                  Map inputParams) throws Exception{

    String lMthd = "discoverTargets";
    LogHelper.log(m_log, Level.FINE, sCls, lMthd, "In method discoverTargets");

    List<ManageableEntity> retu = null;

    LogHelper.log(m_log, Level.FINE, sCls, lMthd, "Initializing WlDiscovery for host " + pHost);

    if (pRepoConnection == null) {
      LogHelper.log(m_log, Level.FINE, sCls, lMthd, "Repo Connection is null");
      return retu;
    }

    retu = new ArrayList<ManageableEntity>();

    // A null prefix is replaced, before construction, by getUniqueFarmPrefix read from the
    // repository.
    if (pFarmPrefix == null)
      pFarmPrefix = getUniqueFarmPrefix(pRepoConnection);

    WLDiscovery lWlDiscovery = new WLDiscovery(pHost, pPort, pUserName, pPassword, pFarmPrefix,
                                                   pEMDUrlDiscovery, pRepoConnection );
    // Down servers are discovered only when the flag is present and not "false" ignoring case. So
    // null and "FALSE" give false, while "true" or even "no" give true.
    if(pShallDiscoverDownServers == null ||
        "false".equalsIgnoreCase(pShallDiscoverDownServers)){
      lWlDiscovery.setDiscoverDownServers(false);
    }else{
      lWlDiscovery.setDiscoverDownServers(true);
    }

    // A null protocol keeps whatever the constructor set.
    if(pProtocol != null)
      lWlDiscovery.m_jmxProtocol = pProtocol;


    LogHelper.log(m_log, Level.FINE, sCls, lMthd, "Calling discoverAndSaveTargets");
    // discoverAndSaveTargets must run before getAllTargets, which reads the nodes it produced.
    lWlDiscovery.discoverAndSaveTargets();
    List<MWTargetNodeDisc> lTargets = lWlDiscovery.getAllTargets();
    for(MWTargetNodeDisc lTarget : lTargets){

      String targetName = lTarget.getTargetName();
      String targetType = lTarget.getTargetType();
      ManageableEntity m = new ManageableEntity(targetType, targetName);
      retu.add(m);

    }

    return retu;
  }

  /**
   * Scans in list order and returns the first app whose AppRuntimeState property is exactly
   * "true". It returns null when none is, or when the list is empty.
   */
  private TargetInstance getActiveVersion(List<TargetInstance> pApps){

    TargetInstance retu = null;

    for(TargetInstance lInst : pApps){

      TargetProperties lProps = lInst.getProperties();
      TargetProperty lProp = lProps.findProperty("AppRuntimeState");
      if (lProp != null) {
        if ("true".equals(lProp.getValue())) {
          retu = lInst;
          break;
        }
      }
    }

    return retu;
  }

  /**
   * Refresh entry point. A null repository connection or domain name returns null. The refresh
   * constructor loads host, port, credentials and stored options from the domain target. The
   * argument's down-server flag then replaces the stored DiscoverDownServers value, using the same
   * rule as discoverTargets.
   */
  public static List<ManageableEntity> refreshExistingDomain(String pDomainTargetName,
                                                             String pShallDiscoverDownServers,
                                                             OracleConnection pRepoConnection,
                                                             Map inputParams)throws Exception{

    String lMthd = "rediscoverTargets";
    LogHelper.log(m_log, Level.FINE, sCls, lMthd,
                  "In method rediscoverTargets for targetName " + pDomainTargetName);
    List<ManageableEntity> retu = null;

    if (pRepoConnection == null || pDomainTargetName == null){
      LogHelper.log(m_log, Level.FINE, sCls, lMthd, "Repo Connection is null");
      return retu;
    }

    retu = new ArrayList<ManageableEntity>();

    WLDiscovery lWlDiscovery =
      new WLDiscovery(pDomainTargetName, "weblogic_domain", pRepoConnection);
    
    if(pShallDiscoverDownServers == null ||
        "false".equalsIgnoreCase(pShallDiscoverDownServers)){
      lWlDiscovery.setDiscoverDownServers(false);
    }else{
      lWlDiscovery.setDiscoverDownServers(true);
    }

    LogHelper.log(m_log, Level.FINE, sCls, lMthd, "Calling discoverAndSaveTargets");

    lWlDiscovery.discoverAndSaveTargets();

    List<MWTargetNodeDisc> lTargets = lWlDiscovery.getAllTargets();
    for(MWTargetNodeDisc lTarget : lTargets){

      String targetName = lTarget.getTargetName();
      String targetType = lTarget.getTargetType();
      ManageableEntity m = new ManageableEntity(targetType, targetName);
      retu.add(m);

    }

    return retu;

  }

  private Vector removeInactiveAppVersions(Vector pList) throws Exception{

    String lMthd = "removeInactiveAppVersions";
    LogHelper.log(m_log, Level.FINE, sCls, lMthd, "In method removeInactiveAppVersions");
    Vector retu = new Vector();

    // building the DTM tree
    FMWDTMInternalRpl lFDTreeM = new FMWDTMInternalRpl(pList, null);

    List<TargetInstance> lJ2eeApps =
      lFDTreeM.getTargetsListOfType("j2ee_application");

    List<TargetInstance> lInstToRemove = new ArrayList<TargetInstance>();
    List<String> lAppsToRemove = new ArrayList<String>();
    List<TargetInstance> lParentAppsToRemove = new ArrayList<TargetInstance>();


    // Custom apps are merged into the plain app list so both are checked with
    // FMWDiscoveryBaseUtil.isActiveVersionApp.
    List<TargetInstance> lCustomJ2eeApps = lFDTreeM.getCustomJ2eeTargets();
    if(!JUtil.isNullOrEmpty(lCustomJ2eeApps)){
      if(JUtil.isNullOrEmpty(lJ2eeApps))
        lJ2eeApps = new ArrayList<TargetInstance>();

      lJ2eeApps.addAll(lCustomJ2eeApps);
    }

    // No apps at all, or no inactive ones further down, returns the list unchanged.
    if(JUtil.isNullOrEmpty(lJ2eeApps))
      return pList;

    // Each inactive app is marked for removal and its appName recorded; parent apps are later
    // matched against these names.
    for(TargetInstance lInst : lJ2eeApps){

      boolean isActive = FMWDiscoveryBaseUtil.isActiveVersionApp(lInst);
      if(!isActive){
        lInstToRemove.add(lInst);
        String lAppName = lInst.getProperty("appName");
        lAppsToRemove.add(lAppName);
      }
    }

    // If there are no inactive app versions then no more DTM manipulation is required, return as it is.
    if(lInstToRemove.size() == 0)
      return pList;

    // Removing inactive app versions from the DTM
    lFDTreeM.remove(lInstToRemove);

    // Removing the parent app (composite app) if there is no active application available in the
    // inactive parent
    // removing the composite app from the DTM

    List<TargetInstance> lParentApps =
      lFDTreeM.getTargetsListOfType("j2ee_application_domain");

    // Domain-level and cluster-level parent apps are checked together in one list.
    List<TargetInstance> lJ2eeClusterApps =
      lFDTreeM.getTargetsListOfType("j2ee_application_cluster");

    if(!JUtil.isNullOrEmpty(lJ2eeClusterApps)){
      if(JUtil.isNullOrEmpty(lParentApps))
        lParentApps = new ArrayList<TargetInstance>();

      lParentApps.addAll(lJ2eeClusterApps);
    }

    if(!JUtil.isNullOrEmpty(lParentApps)){

      // A parent is removed only when its appName is among the removed apps' names and its member
      // list has no member of type j2ee_application. An empty member list also allows removal.
      for(TargetInstance lParentApp : lParentApps){

        String lTgtParentAppName = lParentApp.getProperty("appName");
        if(!lAppsToRemove.contains(lTgtParentAppName))
          continue;

        LogHelper.log(m_log,Level.FINE, sCls, lMthd,
                      "Parent app found for the j2ee app. Removing the parent app");

        Vector lMList = lParentApp.getMembers();
        boolean lCanRemove = true;
          if(!JUtil.isNullOrEmpty(lMList)){

            int lSize = lMList.size();
            for(int ii=0; ii < lSize; ii++){
              Member lMInst = (Member) lMList.get(ii);
              if("j2ee_application".equals(lMInst.getType())){
                lCanRemove = false;
                break;
              }
            }

          }

          if(lCanRemove){
            LogHelper.log(m_log,Level.FINE, sCls, lMthd,
                  "No active j2ee app members. deleting the domain app");
            lParentAppsToRemove.add(lParentApp);
          }
      }

      // Removing composite earapp from DTM
      lFDTreeM.remove(lParentAppsToRemove);

    }

    LogHelper.log(m_log, Level.FINE, sCls, lMthd,
                  "Removed inactive j2ee apps: " + lInstToRemove.size());
    LogHelper.log(m_log, Level.FINE, sCls, lMthd,
                  "Removed parent j2ee apps: " + lParentAppsToRemove.size());

    // The result is the tree's target list after both removal passes.
    retu = lFDTreeM.getTargets();

    return retu;

  }

/**
 *
 * @param pDiscInput
 * @param pRepoConnection
 */
  public WLDiscovery(DiscoveryInputOMSBeanBase pDiscInput,
                     Connection pRepoConnection) {
    // Builds from a ready input bean. setGenInputBeanInfo then marks refresh jobs as applicable on
    // it.
    super(pDiscInput, pRepoConnection);
    setGenInputBeanInfo();
  }

  @Override
  protected boolean isSameDomain(TargetInstance pDomain1,
                                 TargetInstance pDomain2) throws Exception{

    // Only serviceURL is compared, ignoring case; two domains with equal URLs count as the same
    // whatever else differs.
    boolean retu = true;
      String lCompProp = "serviceURL";

      String lNewValue = pDomain1.getProperty(lCompProp);
      String lExistValue =  pDomain2.getProperty(lCompProp);
      if(!lNewValue.equalsIgnoreCase(lExistValue))
        retu = false;

    return retu;
  }

  @Override
  public String getDomainTargetType(){

    return "weblogic_domain";
  }

  @Override
  public String getClusterTargetType(){

    return "weblogic_cluster";
  }

  @Override
  protected String getDefaultProtocol(){

    // Default JMX protocol handed to the base class.
    return "t3";
  }

  /**
   * Takes input of any WLS target (server/cluster/domain) and returns the domain target instance
   *
   * @param pTName  Target Name.
   * @param pTType Target Type.
   * @param pCon Connection to EM repository.
   * @return Target Instance of the domain.
   * @throws Exception
   */
  @Override
  @SuppressWarnings("unchecked")
  public TargetInstance getDomainTarget(String pTName, String pTType,
                                        Connection pCon) throws Exception {

    TargetInstance retu = null;
    TargetManager lManager = TargetManager.getInstance();

    TargetInstance lInst = lManager.getTargetInstance(pTName, pTType, pCon);

    // A domain name returns its own instance, and a farm returns its first member of domain type.
    // Any other type, such as a server or cluster, returns the first domain among targets
    // associated with it through "farm". The result is null when nothing matches.
    if (getDomainTargetType().equals(pTType))
      retu = lInst;
    else if ("oracle_ias_farm".equals(pTType)) {
      Collection lCol = lManager.getMembers(pTName, pTType);
      if ((lCol != null) && (lCol.size() > 0)) {
        Iterator lIterator = lCol.iterator();
        while (lIterator.hasNext()) {
          TargetInstance lInstance = (TargetInstance)lIterator.next();
          if (getDomainTargetType().equals(lInstance.getType())) {
            retu = lInstance;
            break;
          }
        }
      }
    } else {
      Collection<TargetInstance> lAssocInstCol =
        lManager.getAssociatedTargets(pTName, pTType, "farm", pCon);
      if (lAssocInstCol != null) {
        for (TargetInstance lInstFrmAssoc : lAssocInstCol) {
          if (lInstFrmAssoc != null) {

            String lTrgType = lInstFrmAssoc.getType();

            if (getDomainTargetType().equals(lTrgType)) {
              retu = lInstFrmAssoc;
              break;
            }
          }
        }
      }

    }
    return retu;
  }

  /**
   * Intializes the FMWDiscoveryBase inputs from an existing domain. All
   * cluster hosts must be up and reachable.
   *
   * @param pInstance       Instance of target whose infomation is to be set
   * @param pCon            Connection to EM repository
   * @throws Exception
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setDiscoveryInputParams(TargetInstance pInstance,
                                      Connection pCon) throws Exception{

    m_repositoryConnection = pCon;
    // Marks the run as a refresh for the base class.
    m_isUseCaseRefresh = true;

    TargetManager lTMngr = TargetManager.getInstance();

    TargetInstance lInst = lTMngr.getTargetInstance(pInstance.getName(),
                                                    pInstance.getType());

    // A target missing from the repository raises NullPointerException with "Target doesn't
    // exist." instead of returning.
    if (lInst == null) {
      m_log.log(Level.FINE, "Target not found in repository", new Object[0]);
      throw new NullPointerException("Target doesn't exist.");
    }

    // The bean is created here when none exists, and setGenInputBeanInfo is run again for it.
    if (m_discoInput == null){
      m_discoInput = new DiscoveryInputOMSBeanBase();
      setGenInputBeanInfo();
    }

    // Host, port, protocol, serviceURL, farm prefix and external parameter all come from the
    // passed instance's properties, not from the repository copy looked up above.
    m_discoInput.setHostname(pInstance.getProperty("MachineName"));
    m_discoInput.setPort(pInstance.getProperty("Port"));

    EMCredential credentials = null;
    try {

      EMSecurityContext.getSecurityContext();
      EMCredentialService cs = EMSecurityContext.getCredentialService();

      credentials =
          cs.getMonitoringCredential(pCon, pInstance.getName(), pInstance.getType(),
                                     "DomainCredsMonitoring");

    } catch (EMCredentialException ex) {
      // A credential error whose message contains ORA-20221 is rethrown with the localised
      // NO_DISCO_AGENT text, taking the original message as its argument. Any other is rethrown
      // with its own message. Both keep the cause.
      String lMsg = ex.getMessage();
      String[] lArgs;
      boolean[] lShallTrArray = {false};
      String lMsg1;
      if(lMsg.contains("ORA-20221")){
        lArgs = new String[]{lMsg};
        lMsg1 = getRBMessage(m_bundle, "NO_DISCO_AGENT",lArgs,lShallTrArray);
        throw new Exception(lMsg1, ex);
      }
      throw new Exception(lMsg, ex);
    }

    String lUserName = new String(credentials.getAttributeValue("typeUsername"));
    m_discoInput.setUsername(lUserName);

    String lPswd = new String(credentials.getAttributeValue("typePassword"));
    m_discoInput.setPassword(lPswd);
    m_discoInput.setEmdURLDisco(pInstance.getEmdUrl());
    m_discoInput.setProtocol(pInstance.getProperty("Protocol"));
    m_discoInput.setServiceURL(pInstance.getProperty("serviceURL"));
    m_discoInput.setFarmPrefix(FMWDiscoveryBase.getFarmPrefix(pInstance));
    m_discoInput.setSystemParam(pInstance.getProperty("externalParam"));

    // Each stored option defaults to true and becomes false only when its property equals "false"
    // ignoring case. A missing property or any other text leaves it true.
    boolean discoverDownServers = true;
    String discoverDownServersValue = pInstance.getProperty("DiscoverDownServers");
    if(discoverDownServersValue != null &&
       discoverDownServersValue.equalsIgnoreCase("false")){
      discoverDownServers = false;
    }
    m_discoInput.setDiscoverDownServers(discoverDownServers);

    boolean discoverAppVersions = true;
    String discoverAppVersionsValue = pInstance.getProperty("DiscoverAppVersions");
    if(discoverAppVersionsValue != null &&
       discoverAppVersionsValue.equalsIgnoreCase("false")){
      discoverAppVersions = false;
    }

    m_discoInput.setDiscoverAppVersions(discoverAppVersions);

    String disabledTargetTyes =
      pInstance.getProperty("DisabledTargetTypes");

    // Comma-separated types become the disable list. StringTokenizer drops empty tokens and does
    // not trim, so "a,,b" gives a and b, while "a, b" gives a and " b".
    if(!JUtil.isNullOrEmpty(disabledTargetTyes)){
      List<String> lTypesList = new ArrayList<String>();
      StringTokenizer lTokens = new StringTokenizer(disabledTargetTyes, ",");
      while(lTokens.hasMoreTokens()){
        lTypesList.add(lTokens.nextToken());
      }
      m_discoInput.setTargetTypesToDisable(lTypesList);
    }

    // A non-empty RefreshJobName turns refresh jobs on; an empty one leaves the bean's setting
    // unchanged.
    String lRefreshJob = pInstance.getProperty("RefreshJobName");
    if(!JUtil.isNullOrEmpty(lRefreshJob))
      m_discoInput.setRefreshJobEnabled(true);

    boolean useHostName = true;
    String useHostNameValue = pInstance.getProperty("UseHostNameInServiceURL");
    if(useHostNameValue != null &&
      useHostNameValue.equalsIgnoreCase("false")){
      useHostName = false;
    }
    // Same default-true rule as the other stored flags; getDiscCategOtherParamBean and
    // performPostProcessing read it back.
    m_discoInput.setHostNameInServiceURL(useHostName);

  }

  /**
   * Needs m_discoInput to be non-null. It is called from the constructors and from
   * setDiscoveryInputParams when that method creates the bean.
   */
  private void setGenInputBeanInfo(){

    m_discoInput.setRefreshJobApplicable(true);
  }

  @Override
  @SuppressWarnings("deprecation")
  protected int getTargetsCountForFarmPrefix(String pFarmFrefix,
                                             Connection pCon) throws Exception {

    // Counts targets named like "/prefix_…", plus farm targets named like "prefix_…", to tell
    // whether the prefix is taken.
    String lSQL =
      "select count(*) from mgmt_targets where target_name like :1 escape '\\' " +
      "or (target_name like :2 escape '\\' and target_type = 'oracle_ias_farm')";
    PreparedStatement lPrepSt = null;
    ResultSet lRS = null;
    int retu = 0;
    // For prefix "abc" the patterns are "/abc\_%" for target names and "abc\_%" for farm names, the
    // "_" escaped. This matches the "abc_" value built by getFarmPrefixPropValue.
    String lFarmFrefix = pFarmFrefix + "\\_";
    try {

      String lTargetLike = "/" + lFarmFrefix + "%";
      String lFarmLike = lFarmFrefix + "%";
      lPrepSt = pCon.prepareStatement(lSQL);
      lPrepSt.clearParameters();
      lPrepSt.setString(1, lTargetLike);
      lPrepSt.setString(2, lFarmLike); // ias farm
      lRS = lPrepSt.executeQuery();
      int lColId = 1;
      // count(*) yields one row, so the loop reads its single column once. Any failure is wrapped
      // in a new Exception, and the statement and result set are closed either way.
      while (lRS.next()) {

        retu = lRS.getInt(lColId++);
      }
    } catch (Throwable th) {
      throw new Exception(th);
    } finally {
      JDBCUtil.close(lPrepSt, lRS);
    }
    return retu;

  }

  @Override
  protected void setExtraTargetPropAfterDisc(TargetInstance pInstance) throws
      Exception {

    // A null instance is ignored.
    if (pInstance == null)
      return;

    String lType = pInstance.getType();
    TargetProperties lProps = pInstance.getProperties();

    // A domain target gets the discovery password as the encrypted property "password". A
    // non-domain target whose AgentMonitored is "true" ignoring case gets it as encrypted
    // "WeblogicPassword". All other targets are left alone.
    if (getDomainTargetType().equals(lType)) {
      TargetProperty pass = new TargetProperty("password",
                                               m_discoInput.getPassword());
      pass.setEncrypted(true);
      lProps.setProperty(pass);
      return;

    }

    String lAgMon = pInstance.getProperty("AgentMonitored");

    if ("TRUE".equalsIgnoreCase(lAgMon)) {

      TargetProperty pass = new TargetProperty("WeblogicPassword",
                                               m_discoInput.getPassword());
      pass.setEncrypted(true);
      lProps.setProperty(pass);
      return;
    }

  }

  @Override
  @SuppressWarnings("unchecked")
  protected Map<String, TargetProperties> getDummyPorpertiesMap() {

    // Only the server type has an entry: both listen addresses are temp-host and both ports 0000.
    // isValidTarget treats a serviceURL containing that host and port as missing.
    Map<String, TargetProperties> retu =
      new HashMap<String, TargetProperties>();

    TargetProperties lPropList = new TargetProperties();

    TargetProperty lProp;
    lProp =
        new TargetProperty("SSLListenAddress", "temp-host");
    lPropList.setProperty(lProp);
    lProp =
        new TargetProperty("ListenAddress", "temp-host");
    lPropList.setProperty(lProp);

    lProp =
        new TargetProperty("ListenPort", "0000");
    lPropList.setProperty(lProp);
    lProp =
        new TargetProperty("SSLListenPort", "0000");
    lPropList.setProperty(lProp);

    retu.put("weblogic_j2eeserver", lPropList);

    return retu;
  }

  /**
   * 
   * @param targetInstance
   * @return true if the target is a custom j2ee application
   */
  @Override
  protected boolean isCustomJ2EEApp(TargetInstance targetInstance) {	
    String methodName = "oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider:isCustomJ2EEApp";    
    //check if there ObjectType ,AppObjectName and  ObjectNameStartWith EMDOMAIN
    boolean isCustomJ2EEApp = false;
    
    //check for targetType 
    String targetType = targetInstance.getType();       
    // An app counts as custom only when all of these hold: its type is not j2ee_application,
    // appObjectName starts with com.bea ignoring case, appObjectName parses as a JMX ObjectName
    // whose Type key is AppDeployment, and ObjectName starts with EMDOMAIN ignoring case.
    boolean isTargetType_j2ee_application = targetType.equals("j2ee_application");
    
    //checkAppObjectNameProperties properties startsWith
    ObjectName appObjectNameObj = null;    
    String appObjectNameProperty = targetInstance.getProperty("appObjectName");
    boolean isAppObjectNameStartWith_com_bea = false;
    boolean isTypeAppDeployment = false;
    // get AppObjectName 
    if(appObjectNameProperty!= null && appObjectNameProperty.length() >= 7){
      //check for BEA 
      isAppObjectNameStartWith_com_bea =  appObjectNameProperty.substring(0,7).equalsIgnoreCase("com.bea");
      
      try{
        // check for Type=AppDeployment
        if(appObjectNameProperty != null){
          appObjectNameObj = new ObjectName(appObjectNameProperty);
          String appDeploymentPropValue  = appObjectNameObj.getKeyProperty("Type");
          if(appObjectNameObj != null && appDeploymentPropValue != null && 
          appDeploymentPropValue.equals("AppDeployment")){
            isTypeAppDeployment = true;          
          }

        }        
      }catch(Exception mone){
          LogHelper.log(m_log,Level.WARNING, sCls, methodName, 
           " App ObjectName not correct or not found " ,mone );
      }
    }
  
    //check for ObjectName startswith EMDOMAIN
    String ObjectNameProperty = targetInstance.getProperty("ObjectName");   
    boolean isObjectNameStartWith_EMDOMAIN = false;
    
    // Eight is the length of EMDOMAIN; a shorter or null value leaves the flag false.
    if(ObjectNameProperty != null && ObjectNameProperty.length() >= 8){
        isObjectNameStartWith_EMDOMAIN =  ObjectNameProperty.substring(0,8).equalsIgnoreCase("EMDOMAIN");
    }
    
    if(isAppObjectNameStartWith_com_bea && isTypeAppDeployment && isObjectNameStartWith_EMDOMAIN){         
            //check IF not=j2ee_application
            if(!isTargetType_j2ee_application){
                isCustomJ2EEApp = true;
            }

    }                        
            
    return isCustomJ2EEApp;
  }

    /**
     * @param tgtInst
     * @param targetType
     * @return set of j2ee application properties
     */
    @Override
    protected Set<String> getTargetPropList(TargetInstance tgtInst, String targetType)
    {
        // Both arguments are ignored; every target gets the j2ee application property set.
        return WeblogicTargetDiscovery.getJ2ee_application_properties();
    }

    /**
     * @param pInst instance of target.
     * @param pPropertyName property name.
     * @return true if the property shall be saved.
     */
    @Override
    protected boolean shallUpdateProp(TargetInstance pInst, String pPropertyName) 
    {
        // The decision is taken by WeblogicTargetDiscovery.shallUpdateProp for every target type.
        return WeblogicTargetDiscovery.shallUpdateProp(pInst, pPropertyName);
    }

    /**
     * @return DiscoveryInputBeanBase returns the base bean set long with default parameters set.
     */
    @Override
    protected DiscoveryInputBeanBase getDiscCategOtherParamBean() 
    {
        String lMthd = "getDiscCategOtherParamBean";
        DiscoveryInputBeanBase retu = null;
        try{
            retu = super.getDiscCategOtherParamBean();
            if( retu == null ){
                LogHelper.logOut(m_log, Level.WARNING, sCls, lMthd, 
                        "Super class is not returning discovery input bean. Returning with out any further addition.");
                return retu;
            }
            
            // SHALL_USE_HOSTNAME is set to "true" when the config property
            // SHALL_USE_HOSTNAME_IN_LSTERN_ADDRESS is true (default false) or, failing that, when
            // the input bean asks for the host name in the service URL. Otherwise it is left
            // unset. Any Throwable is logged and the bean returned as far as it was built.
            ConfigManager lCM = ConfigManager.getInstance();
            
            Boolean lUseListenAdderss = 
                lCM.getBooleanProperty("oracle.sysman.emas.discovery.SHALL_USE_HOSTNAME_IN_LSTERN_ADDRESS",
                                       Boolean.FALSE );
            
            if(Boolean.TRUE.equals(lUseListenAdderss)){
                
                retu.setOtherDiscJParamMap("SHALL_USE_HOSTNAME", "true");
                
            } else if(m_discoInput.isHostNameInServiceURL()) {
                
                retu.setOtherDiscJParamMap("SHALL_USE_HOSTNAME", "true");
                
             }
            
        } catch (Throwable ex) {
            LogHelper.logOut(m_log, Level.WARNING, sCls, lMthd, ex.getMessage());
        }
        
        return retu;
    }
    
    @Override
    public List<String> getTargetTypesCannotDelete() 
    {
       // Appends the domain, server, cluster and farm types to the inherited m_targetsTypeCantDel
       // list on each call, and returns that same list object.
       m_targetsTypeCantDel.add("weblogic_domain");
       m_targetsTypeCantDel.add("weblogic_j2eeserver");
       m_targetsTypeCantDel.add("weblogic_cluster");
       m_targetsTypeCantDel.add("oracle_ias_farm");
       return m_targetsTypeCantDel;
      }   
    
    /**
     * Push certs for the agents.
     * 
     * @param pSetAgentURL 
     * @param pJmxProtocol 
     * @param certsPushedAgents 
     * @param pCon 
     * @throws Exception 
     */
    @Override
    protected void pushCertsIfNeeded(Collection<String> pSetAgentURL, 
                                     String pJmxProtocol, 
                                     Set<String> certsPushedAgents, 
                                     Connection pCon) throws Exception {
        // The four-argument form passes a null version to the five-argument one.
        pushCertsIfNeeded(pSetAgentURL,pJmxProtocol,certsPushedAgents,null,pCon);
    }
    
    /**
     * 
     * @param pSetAgentURL Set of agents
     * @param pJmxProtocol JMX protocol for folder path
     * @param certsPushedAgents list of agents whose certs are already pushed.
     * @param version Agent version. If null checks the version.
     * @param pCon repository Connection
     * @throws Exception 
     */
    @Override
    protected void pushCertsIfNeeded(Collection<String> pSetAgentURL, 
                                     String pJmxProtocol, 
                                     Set<String> certsPushedAgents, 
                                     String version,
                                     Connection pCon) throws Exception {

        String lMthd = "pushCertsIfNeeded";
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd,
                      "Protocol " + pJmxProtocol +"Push certificate agents count "+pSetAgentURL.size());

        // FMWDiscoveryBaseUtil does the work. pSetAgentURL must not be null, because its size is
        // logged first.
        FMWDiscoveryBaseUtil.pushCertsIfNeeded(pSetAgentURL, pJmxProtocol, certsPushedAgents, version, pCon);
    }

    
    protected boolean isAdminServerTarget(TargetInstance pInstance) throws Exception{

        boolean retu = false;

        if(pInstance == null)
            return retu;

        String pTargetType = pInstance.getType();
        // True only for server targets whose isAdminServer is "true" or "yes" ignoring case; null
        // instances and other types give false.
        if(getServerTargetType().equals(pTargetType) ){
            String lAdmin = pInstance.getProperty("isAdminServer");
            if("true".equalsIgnoreCase(lAdmin) || 
               "yes".equalsIgnoreCase(lAdmin) )
                retu = true;  
        }
        
        return retu;
     }
    

   protected boolean isServerDown(TargetInstance pInstance) throws Exception{

    boolean retu = false;
    if(pInstance == null)
        return retu;

        String lDomainHome =
        pInstance.getProperty("DOMAIN_HOME");

        // Judged only by DOMAIN_HOME, whatever the target type: null or empty means down. A null
        // instance is not down.
        if(JUtil.isNullOrEmpty(lDomainHome))
           retu = true;

    return retu;
    }

  @Override
  protected Map<String, InetAddress> updateHostInfo(List pList, Connection pCon) {
    Map<String, InetAddress> retu = null;

    // Uses the instance's m_targetsList and m_repositoryConnection rather than pList and pCon.
    retu =
        FMWDiscoveryBaseUtil.updateOnHostInfo(m_targetsList, m_repositoryConnection);

    return retu;
  }

  /**
   * To process the DTM and get the empty cluster targets.
   * @param pList List of whole Targets.
   * @param pDownServerMap Map of Down server instances.
   * @return List of Empty cluster targets
   */
  private Vector getEmptyClusterTargets(Vector pList, HashMap pDownServerMap){

    String lMthd = "getEmptyClusterTargets";
    Vector retu = new Vector();

    for(int i=0; i < pList.size(); i++){
      TargetInstance lInst = (TargetInstance)pList.get(i);

      // A cluster is empty when it has no members, or when every server-type member is keyed in
      // pDownServerMap; non-server members are ignored. For example, members S1 (down) and S2 (up)
      // keep the cluster, while S1 (down) alone, or S1 (down) plus an app, removes it.
      if(getClusterTargetType().equals(lInst.getType())){
        Vector lMembers = lInst.getMembers();
        if(!JUtil.isNullOrEmpty(lMembers)){

          boolean lAllServersAreDown = true;
          for(int ii=0; ii < lMembers.size(); ii++){

            Member lMInst = (Member)lMembers.get(ii);
            TargetKey lKey = new TargetKey(lMInst.getName(),lMInst.getType());
            if(getServerTargetType().equals(lMInst.getType()) &&
               pDownServerMap.get(lKey) == null){
              lAllServersAreDown = false;
              break;
            }
          }

          if(lAllServersAreDown){
            LogHelper.log(m_log, Level.INFO, sCls, lMthd,
                          "All servers are down. Removing the cluster target " + lInst.getName() + ":" + lInst.getType());
            retu.add(lInst);
          }

        }else{
          retu.add(lInst);
        }
      }
    }

    return retu;

  }

  /**
   * removing all members of the given list of targets.
   * @param pList List of target instances
   * @param pMapGoodTarget Map of good target instances
   * @param pFDTreeM DTM of the map.
   */
  private void removeMembersOfTargets(Vector pList,
                                      Map<TargetKey, TargetInstance> pMapGoodTarget,
                                      FMWDTMInternalRpl pFDTreeM) throws Exception{

    String lMthd = "removeMembersOfTargets";
    // collect the nested members of all given targets, then remove them from the DTM
    Set<TargetInstance> memberTargetInstanceList = new HashSet<TargetInstance>();
    for(int i=0; i < pList.size(); i++){

      TargetInstance lInst = (TargetInstance)pList.get(i);
      LogHelper.log(m_log, Level.INFO, sCls, lMthd,
                    "Removing members for target " + lInst.getName() + ":" + lInst.getType());
      FMWDiscoveryBase.getAllNestedChildTargetInstances(lInst, memberTargetInstanceList, pMapGoodTarget, true);

    }

    for (TargetInstance ti : memberTargetInstanceList) {

      pFDTreeM.remove(ti);
    }

  }

  @Override
  protected String getFarmPrefixPropValue(String pFarmPrefix){

    // Appends a single underscore; getTargetsCountForFarmPrefix escapes it in its LIKE patterns.
    return pFarmPrefix + '_';
  }


  @Override
  protected void enableRefreshJob(Connection pCon) {

    try{
      // Schedules the domain's refresh job from the time WLRefreshJobUtil.getTimeStamp24HrsFromNow
      // returns, and needs m_domainInstance to be set. Failures never propagate: the Throwable is
      // recorded with setExceptionRefreshJob and logged.
      Timestamp lTS = WLRefreshJobUtil.getTimeStamp24HrsFromNow();

      WLRefreshJobUtil.enableRefreshDomainJob(m_domainInstance.getName(),
                                              m_domainInstance.getType(),
                                              lTS,false, pCon);

    }catch(Throwable th){

      setExceptionRefreshJob(th);

      m_log.warning("Failed to enable Refresh Job", th);
    }

  }

  @Override
  protected void disableRefreshJob(Connection pCon) {


    try{
      // Failures are handled the same way as in enableRefreshJob: recorded, logged, not thrown.
      WLRefreshJobUtil.disableRefreshDomainJob(m_domainInstance.getName(),
                                              m_domainInstance.getType(),pCon);

    }catch(Throwable th){
      setExceptionRefreshJob(th);

      m_log.warning("Failed to enable Refresh Job", th);
    }

  }

  @Override
  protected Job getExistingRefreshJob(Connection pCon) throws Exception{

    // The job is looked up by the domain's target name alone.
    String lDomainTrgtName = m_domainInstance.getName();
    return WLRefreshJobUtil.getWldRefreshJob(lDomainTrgtName, pCon);
  }
  
  @Override
  protected void setAllowHostNameChange(){
      // Lets the base class accept a changed host name for existing targets.
      m_allowHostNameChange = true;
  }

  @Override
  protected String getPropToCompareForHostNameChange(){
     
     // The ListenAddress property is the value compared when deciding whether a host name changed.
     return "ListenAddress";
  }
  

    @Override
    protected void runDiscoveryChecksIfAny() throws Exception{
        
        String domainVersionStr = m_domainInstance.getProperty("version");
        
        if(domainVersionStr != null){
            
            if(getDomainVersionRealNumberVal(domainVersionStr) < (wlVersion12)){
               
                // domains older than 12 need no agent version check
                return;
            }
        }
        
        // Read from the repository; a null result, when the agent version cannot be found or read,
        // lets the check pass.
        String agentVersionStr = getAgentVersion();
        
        double agentVersionDouble = agentVersionStr != null ?
            getDomainVersionRealNumberVal(agentVersionStr) : 0;
        
        // Agents at or below 12.102 fail. For example, 12.1.0.2.0 converts to 12.102 and is
        // rejected, 12.1.0.3.0 converts to 12.103 and passes, and 13.1.0.0.0 converts to 13.1 and
        // passes.
        if (agentVersionStr != null &&
            agentVersionDouble <=
            getDomainVersionRealNumberVal(agentVersionPS1)) {
            String lArgs[] = { agentVersionPS2 };
            boolean lShallTrArray[] = { false };
            String detailMsg = getRBMessage(m_bundle, "INVALID_AGENT_VERSION_CHECK", lArgs, lShallTrArray);
            throw new Exception(detailMsg);
        }
     
    }
    
    
   private static double getDomainVersionRealNumberVal(String domainVersionStr){
       double domainVersion;
            // Keeps the first dotted part as the integer part and joins all later parts after one
            // decimal point. For example, "12.1.0.2.0" builds "12.1020", which parses to 12.102,
            // and "12" gives 12.0. A non-numeric part makes Double.parseDouble throw
            // NumberFormatException.
            String[] tmpArray = domainVersionStr.split("\\.");
            StringBuffer stb = new StringBuffer();
                        
            for (int i = 0; i < tmpArray.length; i++) {
                if(i == 1){
                    stb.append(".");    
                }
                stb.append(tmpArray[i]);
            }
                        
            domainVersion = Double.parseDouble(stb.toString());       
       return domainVersion;
   }
   
   
    private String getAgentVersion(){
        
    PreparedStatement pstmt = null;
    String agentVersionStr = null;
    ResultSet rs = null;
    List serversInEM = new ArrayList();

    try{
      // Looks up the discovery agent's version by m_emdURLDisco; when several rows come back, the
      // last one wins. Any error is logged and not thrown, leaving whatever value was read so far,
      // possibly null.
      pstmt = m_repositoryConnection.prepareStatement(QUERY_AGENT_VERSION);
      pstmt.setString(1,m_emdURLDisco);
      rs = pstmt.executeQuery();
      while(rs.next()){
        agentVersionStr = rs.getString(1);
      }
    }catch(Exception e){
        m_log.warning("Unable to retrieve agent version",e);
    }finally{
      JDBCUtil.close(pstmt,rs);
    }
                
    return agentVersionStr;
        
    }

    @Override
    protected void initSWBMngrDisc()
    {
        // Builds the WebLogic-specific manager from the domain type, a resource name, the base
        // class's m_FMWExternalComMngr and m_locale. Those fields must be set before this is
        // called.
        m_SWBMngrDisc = new WLSWBMngrDisc("weblogic_domain", 
                                          "oracle.sysman.emas.WebLogicDiscovery", 
                                          m_FMWExternalComMngr, m_locale);
    }
}
