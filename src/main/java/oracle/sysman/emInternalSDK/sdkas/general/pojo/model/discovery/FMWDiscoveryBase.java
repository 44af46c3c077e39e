package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryInputBeanBase;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryThread;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscPluginInfoProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWTargetsTreeModifier;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic.WLSWBMngrDisc;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.DiscoverySDKMsg;

/**
 * Base of the middleware domain discoveries: the discovery engine that the WebLogic and GlassFish
 * discoveries fill in with their hooks. discoverTargets checks the input, has the agent-side
 * discovery find the domain's targets, and prepares them (the domain's checks, passwords, plug-in
 * steps, post-processing); discoverAndSaveTargets then gives each target the agent that monitors
 * its host, builds the tree of targets with the domain's monitoring credentials, drops invalid
 * ones, compares them with the repository (new, changed, unchanged), saves the new and changed ones
 * to the repository and to their agents, and starts or stops the domain's refresh job.
 *
 * The static helpers work on the repository alone: they choose a farm prefix that no target uses
 * yet, check the inputs of a new domain before it is provisioned, and look up target instances.
 */
public abstract class FMWDiscoveryBase
{
  private static final Logger s_log = Logger.getLogger(FMWDiscoveryBase.class);

  private static final String sCls = "sdk.model.discovery.FMWDiscoveryBase";

  /** The plug-in whose discovery plug-ins run between the discovery steps. */
  private static final String DISCO_PLUGIN_ID = "oracle.sysman.emas";

  private static final String FARM_TARGET_TYPE = "oracle_ias_farm";

  /** Credential set of the domain's monitoring credentials (read back on a refresh). */
  protected static final String DOMAIN_CREDS_SET = "DomainCredsMonitoring";

  /** Membership rows of one composite target (written for the saved targets). */
  private static final String DELETE_MEMBER_SQL =
    "DELETE FROM \"MGMT$TARGET_MEMBERS\" WHERE AGGREGATE_TARGET_NAME = ? AND AGGREGATE_TARGET_TYPE = ? " +
    "AND MEMBER_TARGET_NAME = ? AND MEMBER_TARGET_TYPE = ?";
  private static final String INSERT_MEMBER_SQL =
    "INSERT INTO \"MGMT$TARGET_MEMBERS\" (AGGREGATE_TARGET_NAME, AGGREGATE_TARGET_TYPE, " +
    "MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE) VALUES (?, ?, ?, ?)";

  // Input of the discovery, as given or read from the domain being refreshed.
  protected String m_hostname;
  protected String m_port;
  protected String m_username;
  protected String m_password;
  protected String m_farmPrefix;
  protected String m_emdURLDisco;
  protected String m_jmxProtocol;
  protected Connection m_repositoryConnection;
  protected DiscoveryInputOMSBeanBase m_discoInput;

  protected TargetManager m_targetManager;
  protected Locale m_locale = Locale.getDefault();
  protected ResourceBundle m_bundle;
  protected FMWExternalComMngr m_FMWExternalComMngr;
  protected WLSWBMngrDisc m_SWBMngrDisc;
  protected FMWDiscPluginInfoProvider m_FMWDiscPInfoProvider;

  /** Whether the domain is refreshed (its input read from the repository), not discovered anew. */
  protected boolean m_isUseCaseRefresh;
  /** Whether a target keeps the host the discovery finds when the repository has another. */
  protected boolean m_allowHostNameChange;
  /** Target types that the user cannot leave out (disable) of the discovery. */
  protected List<String> m_targetsTypeCantDel = new ArrayList<String>();

  // What the discovery found.
  protected TargetInstance m_domainInstance;
  protected Vector m_targetsList;
  protected List m_ServersList;

  private String m_classForAgDiscovery;
  private Throwable m_exceptionRefreshJob;
  private final Set<String> m_certsPushedAgents = new HashSet<String>();
  private List<MWTargetNodeDisc> m_allTargets = new ArrayList<MWTargetNodeDisc>();
  private List<MWTargetNodeDisc> m_newTargets = new ArrayList<MWTargetNodeDisc>();
  private List<MWTargetNodeDisc> m_changedTargets = new ArrayList<MWTargetNodeDisc>();
  private static final String DEFAULT_FARM_PREFIX = "Farm";

  private static final String MSG_BUNDLE = "oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg";

  /** Targets named under the prefix, and farms named with it. */
  private static final String PREFIX_COUNT_SQL =
    "select count(*) from mgmt_targets where target_name like ? escape '\\' " +
    "or (target_name like ? escape '\\' and target_type = 'oracle_ias_farm')";

  /** The first target named under the prefix. */
  private static final String PREFIX_TARGET_SQL =
    "select target_name from mgmt_targets where target_name like ? escape '\\' " +
    "or (target_name like ? escape '\\' and target_type = 'oracle_ias_farm') order by target_name";

  /** An admin server already monitored on the host and listen port. */
  private static final String ADMIN_SERVER_SQL =
    "select t.target_name from mgmt_targets t, mgmt_target_properties a, mgmt_target_properties p " +
    "where t.target_type = 'weblogic_j2eeserver' and t.host_name = ? " +
    "and a.target_guid = t.target_guid and a.property_name = 'isAdminServer' and a.property_value = 'YES' " +
    "and p.target_guid = t.target_guid and p.property_name = 'ListenPort' and p.property_value = ?";

  /**
   * For a subclass that fills the input itself (the refresh of a stored domain) and then calls
   * init().
   */
  protected FMWDiscoveryBase()
  {
    m_discoInput = new DiscoveryInputOMSBeanBase();
  }

  /**
   * A discovery of the domain whose administration server listens on the host and port, through
   * the agent at the given URL; a null farm prefix gets a free one when the discovery runs.
   */
  public FMWDiscoveryBase(String pHost, String pPort, String pUserName, String pPassword,
                          String pFarmPrefix, String pEMDUrlDiscovery, Connection pRepoConnection)
  {
    m_hostname = pHost;
    m_port = pPort;
    m_username = pUserName;
    m_password = pPassword;
    m_farmPrefix = pFarmPrefix;
    m_emdURLDisco = pEMDUrlDiscovery;
    m_repositoryConnection = pRepoConnection;
    m_discoInput = new DiscoveryInputOMSBeanBase();
    m_discoInput.setHostname(pHost);
    m_discoInput.setPort(pPort);
    m_discoInput.setUsername(pUserName);
    m_discoInput.setPassword(pPassword);
    m_discoInput.setFarmPrefix(pFarmPrefix);
    m_discoInput.setEmdURLDisco(pEMDUrlDiscovery);
    init();
  }

  /** A discovery of the given input. */
  public FMWDiscoveryBase(DiscoveryInputOMSBeanBase pDiscInput, Connection pRepoConnection)
  {
    m_discoInput = pDiscInput;
    m_repositoryConnection = pRepoConnection;
    m_hostname = pDiscInput.getHostname();
    m_port = pDiscInput.getPort();
    m_username = pDiscInput.getUsername();
    m_password = pDiscInput.getPassword();
    m_farmPrefix = pDiscInput.getFarmPrefix();
    m_emdURLDisco = pDiscInput.getEmdURLDisco();
    m_jmxProtocol = pDiscInput.getProtocol();
    init();
  }

  /**
   * Readies the discovery once its input is set: the target manager, the external communication
   * manager, the messages, the discovery plug-ins, the support workbench manager and whether host
   * names may change.
   */
  protected void init()
  {
    if (m_targetManager == null)
      m_targetManager = TargetManager.getInstance();
    if (m_FMWExternalComMngr == null)
      m_FMWExternalComMngr = new FMWExternalComMngr();
    setResourceBundle();
    m_FMWDiscPInfoProvider = new FMWDiscPluginInfoProvider(m_repositoryConnection, DISCO_PLUGIN_ID, "repo");
    initSWBMngrDisc();
    setAllowHostNameChange();
  }

  // ---------------------------------------------------------------------------------------------
  // What a discovery of one kind of domain tells the engine.
  // ---------------------------------------------------------------------------------------------

  public abstract String getServerTargetType();

  public abstract String getClusterTargetType();

  public abstract String getDomainTargetType();

  /** The JMX protocol used when the input names none. */
  protected abstract String getDefaultProtocol();

  /** Whether the discovered domain is the one the repository holds under its name. */
  protected abstract boolean isSameDomain(TargetInstance pDomain1, TargetInstance pDomain2)
    throws Exception;

  /** Fills the input from a stored domain target and its credentials (the refresh). */
  public abstract void setDiscoveryInputParams(TargetInstance pInstance, Connection pCon)
    throws Exception;

  /** The properties, by target type, that do not count when a stored target is compared. */
  public abstract Map<String, List<String>> getMapIgnoredPropertiesS(String pTargetType);

  /** The discovery category of the domains (null when the kind has none). */
  protected String getDiscoveryCategoryName()
  {
    return null;
  }

  protected Map<String, List<String>> getMapIgnoredProperties(String pTargetType)
  {
    return getMapIgnoredPropertiesS(pTargetType);
  }

  /** The domain target of any target of the domain; by default only the domain itself. */
  public TargetInstance getDomainTarget(String pTName, String pTType, Connection pCon)
    throws Exception
  {
    return getDomainTargetType().equals(pTType) ? getTargetInstance(TargetManager.getInstance(), pTName, pTType, pCon)
                                                : null;
  }

  /** Checks the input before anything is discovered: host, port and credentials are needed. */
  protected void validateDiscoveryInput()
    throws Exception
  {
    if (JUtil.isNullOrEmpty(m_discoInput.getHostname()))
      throw new Exception(m_bundle.getString("NOT_NULL_HOST"));
    if (JUtil.isNullOrEmpty(m_discoInput.getPort()))
      throw new Exception(m_bundle.getString("NOT_NULL_PORT"));
    if (JUtil.isNullOrEmpty(m_discoInput.getUsername()))
      throw new Exception(m_bundle.getString("NOT_NULL_USER"));
    if (m_discoInput.getPassword() == null)
      throw new Exception(m_bundle.getString("NOT_NULL_PSWD"));
  }

  /** Checks on the repository before the discovery (such as the agent's plug-in version). */
  protected void runDiscoveryValidations(Connection pCon)
    throws Exception
  {
  }

  /** Checks on the discovered domain (m_domainInstance) before anything is saved. */
  protected void runDiscoveryChecksIfAny()
    throws Exception
  {
  }

  /** Adds to the agent-side input the class path the agent puts after its own. */
  protected void setCPForAgDiscovery(DiscoveryInputOMSBeanBase pDiscInput)
  {
  }

  /** The agent-side discovery class, when it is not the WebLogic one. */
  protected void setClassForAgDiscovery(String pClassName)
  {
    m_classForAgDiscovery = pClassName;
  }

  /**
   * The input the agent-side discovery is given: the discovery's input with the JMX protocol,
   * the farm prefix and the agent-side discovery class.
   */
  protected DiscoveryInputBeanBase getDiscCategOtherParamBean()
  {
    DiscoveryInputBeanBase retu = m_discoInput.clone();
    retu.setProtocol(m_discoInput.getProtocol());
    retu.setFarmPrefix(m_farmPrefix);
    if (!JUtil.isNullOrEmpty(m_classForAgDiscovery))
      retu.setOtherDiscJParamMap(DiscoveryInputBeanBase.CLASS_FOR_AG_DISCOVERY, m_classForAgDiscovery);
    return retu;
  }

  /** Properties a target gets right after the discovery (such as the domain's password). */
  protected void setExtraTargetPropAfterDisc(TargetInstance pInstance)
    throws Exception
  {
  }

  /** Properties a target gets once its agent is known. */
  protected void setExtraTargetProp(TargetInstance pInstance)
    throws Exception
  {
  }

  /** Called for each target once the agent monitoring its host is known. */
  protected void populateHostAndEMDUrlmapAdd1(String pHost, String pEMDURL, TargetInstance pInstance,
                                              OracleConnection pCon)
    throws Exception
  {
  }

  /**
   * Placeholder values, by target type, for properties a target lacks (a down server has no
   * listen address); the values are set only where the target has none.
   */
  protected Map<String, TargetProperties> getDummyPorpertiesMap()
  {
    return new HashMap<String, TargetProperties>();
  }

  /** The value of the domain's farmPrefix property for the prefix. */
  protected String getFarmPrefixPropValue(String pFarmPrefix)
  {
    return pFarmPrefix;
  }

  /**
   * Post-processes the discovered targets: leaves out the target types the user disabled (but
   * those that cannot be), gives targets their placeholder properties and the domain its farm
   * prefix.
   */
  public Vector performPostProcessing(Vector pList, Connection pCon)
    throws Exception
  {
    List<String> lDisabled = m_discoInput.getTargetTypesToDisable();
    if (!JUtil.isNullOrEmpty(lDisabled))
    {
      List<String> lKeep = getTargetTypesCannotDelete();
      List<TargetInstance> lRemove = new ArrayList<TargetInstance>();
      for (Object o : pList)
      {
        TargetInstance lInst = (TargetInstance)o;
        if (lDisabled.contains(lInst.getType()) && !lKeep.contains(lInst.getType()))
          lRemove.add(lInst);
      }
      FMWDTMInternalRpl lFTM = new FMWDTMInternalRpl(pList, "disabled");
      lFTM.remove(lRemove);
      pList = lFTM.getTargets();
    }

    Map<String, TargetProperties> lDummy = getDummyPorpertiesMap();
    for (Object o : pList)
    {
      TargetInstance lInst = (TargetInstance)o;
      TargetProperties lProps = lDummy.get(lInst.getType());
      if (lProps != null)
      {
        Enumeration e = lProps.elements();
        while (e.hasMoreElements())
        {
          TargetProperty p = (TargetProperty)e.nextElement();
          if (JUtil.isNullOrEmpty(lInst.getProperty(p.getName())))
            lInst.getProperties().setProperty(new TargetProperty(p.getName(), p.getValue()));
        }
      }
      if (getDomainTargetType().equals(lInst.getType()) && m_farmPrefix != null &&
          lInst.getProperty("farmPrefix") == null)
        lInst.getProperties().setProperty(new TargetProperty("farmPrefix", getFarmPrefixPropValue(m_farmPrefix)));
    }
    return pList;
  }

  /** Runs one step of the discovery plug-ins on the discovered targets. */
  protected void processPluginsForStep(int pStepId)
  {
    if (m_FMWDiscPInfoProvider == null || m_targetsList == null)
      return;
    FMWDTMInternalRpl lFTM = new FMWDTMInternalRpl(m_targetsList, "step" + pStepId);
    m_FMWDiscPInfoProvider.processPluginsForStep(m_repositoryConnection, lFTM, null, pStepId);
    m_targetsList = lFTM.getTargets();
  }

  /** The hosts of the targets, resolved (a target may get its host's canonical name). */
  protected Map<String, InetAddress> updateHostInfo(List pList, Connection pCon)
  {
    return FMWDiscoveryBaseUtil.updateOnHostInfo(pList, pCon);
  }

  protected void pushCertsIfNeeded(Collection<String> pSetAgentURL, String pJmxProtocol,
                                   Set<String> certsPushedAgents, Connection pCon)
    throws Exception
  {
    pushCertsIfNeeded(pSetAgentURL, pJmxProtocol, certsPushedAgents, null, pCon);
  }

  protected void pushCertsIfNeeded(Collection<String> pSetAgentURL, String pJmxProtocol,
                                   Set<String> certsPushedAgents, String version, Connection pCon)
    throws Exception
  {
    FMWDiscoveryBaseUtil.pushCertsIfNeeded(pSetAgentURL, pJmxProtocol, certsPushedAgents, version, pCon);
  }

  /**
   * Gives the domain's node, and the farm's when the domain has one, the monitoring credentials
   * (the administrator's user name and password of the input), saved with them: a refresh of the
   * domain or of its farm reads them back.
   */
  protected void setCredentialSets(FMWTargetsTreeModifier pFTTM, Connection pCon)
    throws Exception
  {
    List<String> lTypes = new ArrayList<String>();
    lTypes.add(getDomainTargetType());
    lTypes.add(FARM_TARGET_TYPE);
    List<MWTargetNodeDisc> lNodes = pFTTM.getMWTargetNodeDiscList(lTypes);
    if (JUtil.isNullOrEmpty(lNodes) || m_discoInput.getUsername() == null || m_discoInput.getPassword() == null)
      return;
    Vector<EMCredentialAttribute> lAtts = new Vector<EMCredentialAttribute>();
    lAtts.add(EMCredentialObjectFactory.createCredentialAttribute("typeUsername",
                                                                 m_discoInput.getUsername().toCharArray()));
    lAtts.add(EMCredentialObjectFactory.createCredentialAttribute("typePassword",
                                                                 m_discoInput.getPassword().toCharArray()));
    Map<String, EMCredential> lCreds = new HashMap<String, EMCredential>();
    lCreds.put(DOMAIN_CREDS_SET, EMCredentialObjectFactory.createCredential(getDomainTargetType(), "MonitorCreds", lAtts));
    for (MWTargetNodeDisc lNode : lNodes)
      lNode.setMonitoringCredentials(lCreds);
  }

  /** The servers (m_ServersList) that are not to be saved; null or empty when none. */
  protected List updateInvalidTargets()
    throws Exception
  {
    return null;
  }

  /** Whether the target is an application deployed by the user under a type of its own. */
  protected boolean isCustomJ2EEApp(TargetInstance pInstance)
  {
    return false;
  }

  /** The properties saved for such an application; null for all. */
  protected Set<String> getTargetPropList(TargetInstance pInstance, String pTargetType)
  {
    return null;
  }

  /** Whether the discovered value of the property replaces a stored one. */
  protected boolean shallUpdateProp(TargetInstance pInst, String pPropertyName)
  {
    return true;
  }

  /** The target types that the user cannot leave out of the discovery. */
  public List<String> getTargetTypesCannotDelete()
  {
    return m_targetsTypeCantDel;
  }

  protected void setAllowHostNameChange()
  {
  }

  /** The property whose change tells that a target moved to another host; null for none. */
  protected String getPropToCompareForHostNameChange()
  {
    return null;
  }

  /** How many targets carry the farm prefix (a farm prefix in use). */
  protected int getTargetsCountForFarmPrefix(String pFarmPrefix, Connection pCon)
    throws Exception
  {
    return countTargetsForPrefix(pFarmPrefix, pCon);
  }

  protected void initSWBMngrDisc()
  {
  }

  protected void enableRefreshJob(Connection pCon)
  {
  }

  protected void disableRefreshJob(Connection pCon)
  {
  }

  protected Job getExistingRefreshJob(Connection pCon)
    throws Exception
  {
    return null;
  }

  /** Records why the refresh job could not be started or stopped (the discovery goes on). */
  protected void setExceptionRefreshJob(Throwable pThrowable)
  {
    m_exceptionRefreshJob = pThrowable;
  }

  public Throwable getExceptionRefreshJob()
  {
    return m_exceptionRefreshJob;
  }

  /** Stores on the domain the target types the user left out, comma separated. */
  protected void saveDisabledTargetTypes(TargetInstance pDomain)
  {
    StringBuilder sb = new StringBuilder();
    for (String lType : m_discoInput.getTargetTypesToDisable())
    {
      if (sb.length() > 0)
        sb.append(',');
      sb.append(lType);
    }
    pDomain.getProperties().setProperty(new TargetProperty("DisabledTargetTypes", sb.toString()));
  }

  // ---------------------------------------------------------------------------------------------
  // Input set by callers.
  // ---------------------------------------------------------------------------------------------

  /** The discovery's input. */
  public DiscoveryInputOMSBeanBase getDiscoveryInput()
  {
    return m_discoInput;
  }

  /** The JMX protocol and, when given, the service URL of the administration server. */
  public void setJMXProtocol(String pProtocol, String pServiceURL)
  {
    m_jmxProtocol = pProtocol;
    if (!JUtil.isNullOrEmpty(pServiceURL))
      m_discoInput.setServiceURL(pServiceURL);
  }

  public void setLocale(Locale pValue)
  {
    m_locale = pValue;
    setResourceBundle();
  }

  protected void setResourceBundle()
  {
    m_bundle = ResourceBundle.getBundle(DiscoverySDKMsg.class.getName(),
                                        m_locale == null ? Locale.getDefault() : m_locale);
  }

  // ---------------------------------------------------------------------------------------------
  // The engine.
  // ---------------------------------------------------------------------------------------------

  /**
   * Discovers the domain's targets without saving them: checks the input, has the agent-side
   * discovery find the targets, checks the domain, and prepares the targets (passwords, plug-in
   * steps, post-processing, member lists).
   *
   * @return the discovered targets, also given by getDiscoveredTargets
   */
  public Vector discoverTargets()
    throws Exception
  {
    String lMthd = "discoverTargets";
    Connection lCon = m_repositoryConnection;
    if (JUtil.isNullOrEmpty(m_farmPrefix))
      m_farmPrefix = m_discoInput.getFarmPrefix();
    if (JUtil.isNullOrEmpty(m_farmPrefix))
      m_farmPrefix = getUniqueFarmPrefix(lCon);
    m_discoInput.setFarmPrefix(m_farmPrefix);
    m_discoInput.setProtocol(JUtil.isNullOrEmpty(m_jmxProtocol) ? getDefaultProtocol() : m_jmxProtocol);

    validateDiscoveryInput();
    runDiscoveryValidations(lCon);
    setCPForAgDiscovery(m_discoInput);

    LogHelper.log(s_log, Level.FINE, sCls, lMthd, "Discovering " + getDiscoveryCategoryName() + " domain at " +
                  m_discoInput.getHostname() + ":" + m_discoInput.getPort() + " through " + m_discoInput.getEmdURLDisco());
    List<TargetInstance> lFound;
    try
    {
      lFound = discoverOnAgent(getDiscCategOtherParamBean());
    }
    catch (Exception ex)
    {
      Throwable lCause = ex.getCause() != null ? ex.getCause() : ex;
      throw new Exception(getRBMessage(m_bundle, "FAILED_DISCOVER_ARG", new String[] { String.valueOf(lCause.getMessage()) },
                                       new boolean[] { false }), ex);
    }
    if (JUtil.isNullOrEmpty(lFound))
      throw new Exception(m_bundle.getString("FAILED_DISCOVER"));

    m_targetsList = new Vector();
    m_domainInstance = null;
    for (TargetInstance lInst : lFound)
    {
      TargetInstance lTarget = WeblogicTargetDiscovery.unMarshalDHP(lInst);
      m_targetsList.add(lTarget);
      if (m_domainInstance == null && getDomainTargetType().equals(lTarget.getType()))
        m_domainInstance = lTarget;
    }
    if (m_domainInstance == null)
      throw new Exception(m_bundle.getString("FAILED_DISCOVER"));

    runDiscoveryChecksIfAny();
    for (Object o : m_targetsList)
      setExtraTargetPropAfterDisc((TargetInstance)o);

    processPluginsForStep(FMWDiscPluginInfoProvider.STEP_APPLICABILITY);
    m_targetsList = performPostProcessing(m_targetsList, lCon);
    processPluginsForStep(FMWDiscPluginInfoProvider.STEP_UPDATE_TARGETS);
    // the tree tied up again: no references to targets that the steps left out
    m_targetsList = new FMWDTMInternalRpl(m_targetsList, "discovered").getTargets();
    FMWDiscoveryBaseUtil.updateMemAndMemOfAssoc(m_targetsList);
    return m_targetsList;
  }

  /**
   * The agent's part: runs the agent-side discovery on the input and returns what it found.
   */
  protected List<TargetInstance> discoverOnAgent(DiscoveryInputBeanBase pInput)
    throws Exception
  {
    return DiscoveryThread.discover(pInput, false);
  }

  /** The targets of the last discoverTargets. */
  public Vector getDiscoveredTargets()
  {
    return m_targetsList;
  }

  /**
   * Discovers the domain and saves its targets: the new and changed ones go to the repository
   * and to the agents that monitor their hosts; the domain's refresh job is started or stopped
   * as the input asks.
   *
   * @return the nodes of all valid targets, each telling whether it was new, changed or
   *         unchanged and whether its agent took it
   */
  public List<MWTargetNodeDisc> discoverAndSaveTargets()
    throws Exception
  {
    discoverTargets();
    saveTargets(m_repositoryConnection);
    return m_allTargets;
  }

  private void saveTargets(Connection pCon)
    throws Exception
  {
    String lMthd = "saveTargets";
    m_allTargets = new ArrayList<MWTargetNodeDisc>();
    m_newTargets = new ArrayList<MWTargetNodeDisc>();
    m_changedTargets = new ArrayList<MWTargetNodeDisc>();

    // the agent of each target: the one monitoring its host, else the discovery agent
    updateHostInfo(m_targetsList, pCon);
    Map<String, Throwable> lFailedHosts = new HashMap<String, Throwable>();
    Set<String> lAgents = new LinkedHashSet<String>();
    OracleConnection lOraCon = pCon instanceof OracleConnection ? (OracleConnection)pCon : null;
    for (Object o : m_targetsList)
    {
      TargetInstance lInst = (TargetInstance)o;
      String lHost = lInst.getHost();
      TargetInstance lAgent = lHost == null ? null : m_FMWExternalComMngr.getAgentMonitoringHost(pCon, lHost, lFailedHosts);
      String lEmdUrl = lAgent != null ? lAgent.getEmdUrl() : m_discoInput.getEmdURLDisco();
      lInst.setEmdUrl(lEmdUrl);
      if (lEmdUrl != null)
        lAgents.add(lEmdUrl);
      populateHostAndEMDUrlmapAdd1(lHost, lEmdUrl, lInst, lOraCon);
    }
    for (Object o : m_targetsList)
      setExtraTargetProp((TargetInstance)o);
    pushCertsIfNeeded(lAgents, m_discoInput.getProtocol(), m_certsPushedAgents, pCon);

    // the tree of targets, with the domain's credentials
    FMWTargetsTreeModifier lFTTM = new FMWTargetsTreeModifier(m_targetsList);
    List<String> lTypes = new ArrayList<String>();
    for (Object o : m_targetsList)
    {
      TargetInstance lInst = (TargetInstance)o;
      if (!lTypes.contains(lInst.getType()))
        lTypes.add(lInst.getType());
      for (Object m : lInst.getMembers())
        lFTTM.setParentChildNode(lInst.getName(), lInst.getType(), ((Member)m).getName(),
                                 ((Member)m).getType(), false, false);
    }
    setCredentialSets(lFTTM, pCon);
    m_ServersList = lFTTM.getMWTargetNodeDiscList(getServerTargetType());
    List lInvalid = updateInvalidTargets();
    List<MWTargetNodeDisc> lNodes = lFTTM.getMWTargetNodeDiscList(lTypes);
    if (lInvalid != null)
      lNodes.removeAll(lInvalid);

    // the domain the repository holds under the discovered name must be this one
    TargetInstance lStoredDomain = getTargetInstance(m_targetManager, m_domainInstance.getName(),
                                                     m_domainInstance.getType(), pCon);
    if (lStoredDomain != null && !isSameDomain(m_domainInstance, lStoredDomain))
      throw new Exception(getRBMessage(m_bundle, "TARGET_EXIST_SAME_PREFIX",
                                       new String[] { m_domainInstance.getName(), m_farmPrefix },
                                       new boolean[] { false, false }));
    // a new domain cannot take a farm prefix that other targets carry
    if (lStoredDomain == null && !m_isUseCaseRefresh && getTargetsCountForFarmPrefix(m_farmPrefix, pCon) > 0)
      throw new Exception(getRBMessage(m_bundle, "TARGET_EXIST_SAME_PREFIX",
                                       new String[] { firstTargetForPrefix(m_farmPrefix, pCon), m_farmPrefix },
                                       new boolean[] { false, false }));

    List<MWTargetNodeDisc> lToSave = new ArrayList<MWTargetNodeDisc>();
    for (MWTargetNodeDisc lNode : lNodes)
    {
      TargetInstance lInst = lNode.getTargetInstance();
      TargetInstance lStored = getTargetInstance(m_targetManager, lInst.getName(), lInst.getType(), pCon);
      if (lStored == null)
      {
        lNode.setStatus(m_bundle.getString("TRAGET_NEW"));
        m_newTargets.add(lNode);
        lToSave.add(lNode);
      }
      else
      {
        lNode.setTargetExist(true);
        if (!m_allowHostNameChange && lStored.getHost() != null)
          lInst.setHost(lStored.getHost());
        if (isChanged(lInst, lStored))
        {
          lNode.setStatus(m_bundle.getString("TRAGET_CHANGED"));
          m_changedTargets.add(lNode);
          lToSave.add(lNode);
        }
        else
          lNode.setStatus(m_bundle.getString("TRAGET_EXIST"));
      }
      m_allTargets.add(lNode);
    }
    LogHelper.log(s_log, Level.FINE, sCls, lMthd, "Targets " + lNodes.size() + " new " + m_newTargets.size() +
                  " changed " + m_changedTargets.size());

    saveToRepository(lToSave, pCon);
    for (MWTargetNodeDisc lNode : lToSave)
      saveToAgent(lNode);

    if (m_discoInput.isRefreshJobApplicable())
    {
      Job lJob = getExistingRefreshJob(pCon);
      if (m_discoInput.isRefreshJobEnabled())
      {
        if (lJob == null)
          enableRefreshJob(pCon);
      }
      else if (lJob != null)
        disableRefreshJob(pCon);
    }
  }

  /**
   * Whether a stored target differs from the discovered one: a discovered property that counts
   * (not ignored for the type, one the discovery may update, for a custom application one of its
   * listed properties) has another value, or the host changed where that is allowed.
   */
  private boolean isChanged(TargetInstance pInst, TargetInstance pStored)
  {
    if (m_allowHostNameChange && pInst.getHost() != null && !pInst.getHost().equals(pStored.getHost()))
      return true;
    return !getChangedProperties(pInst, pStored).isEmpty();
  }

  private List<TargetProperty> getChangedProperties(TargetInstance pInst, TargetInstance pStored)
  {
    List<TargetProperty> retu = new ArrayList<TargetProperty>();
    Map<String, List<String>> lIgnoredMap = getMapIgnoredProperties(pInst.getType());
    List<String> lIgnored = lIgnoredMap == null ? null : lIgnoredMap.get(pInst.getType());
    Set<String> lOnly = isCustomJ2EEApp(pInst) ? getTargetPropList(pInst, pInst.getType()) : null;
    Enumeration e = pInst.getProperties().elements();
    while (e.hasMoreElements())
    {
      TargetProperty p = (TargetProperty)e.nextElement();
      if ((lIgnored != null && lIgnored.contains(p.getName())) || (lOnly != null && !lOnly.contains(p.getName())) ||
          !shallUpdateProp(pInst, p.getName()))
        continue;
      String lStored = pStored.getProperty(p.getName());
      if (p.getValue() == null ? lStored != null : !p.getValue().equals(lStored))
        retu.add(p);
    }
    return retu;
  }

  /**
   * Saves the targets to the repository with their properties, member lists and monitoring
   * credentials, and commits.
   */
  private void saveToRepository(List<MWTargetNodeDisc> pNodes, Connection pCon)
    throws Exception
  {
    if (pNodes.isEmpty())
      return;
    try
    {
      List<ManageableEntity> lEntities = new ArrayList<ManageableEntity>();
      for (MWTargetNodeDisc lNode : pNodes)
      {
        TargetInstance lInst = lNode.getTargetInstance();
        ManageableEntity lMe = new ManageableEntity(lInst.getType(), lInst.getName());
        lMe.setDisplayName(lInst.getDisplayName());
        lMe.setHostName(lInst.getHost());
        lMe.setAgent(lInst.getEmdUrl());
        List<TargetProperty> lProps = new ArrayList<TargetProperty>();
        Enumeration e = lInst.getProperties().elements();
        while (e.hasMoreElements())
        {
          TargetProperty p = (TargetProperty)e.nextElement();
          // encrypted values (passwords) go to the agent only; credentials go to the credential store
          if (p.getValue() != null && !p.isEncrypted())
            lProps.add(p);
        }
        lMe.setProperties(lProps.toArray(new TargetProperty[lProps.size()]));
        lEntities.add(lMe);
      }
      EntityManager.instance().createEntities(pCon, lEntities.toArray(new ManageableEntity[lEntities.size()]));

      for (MWTargetNodeDisc lNode : pNodes)
      {
        TargetInstance lInst = lNode.getTargetInstance();
        saveMembers(lInst, pCon);
        Map lCreds = lNode.getMonitoringCredentials();
        if (lCreds != null)
        {
          for (Object k : lCreds.keySet())
            ((EMCredentialServiceImpl)EMSecurityContext.getCredentialService()).setMonitoringCredentialToRepos(pCon, lInst.getName(), lInst.getType(),
                                                                                   (String)k, (EMCredential)lCreds.get(k));
        }
      }
      if (!pCon.getAutoCommit())
        pCon.commit();
    }
    catch (Exception ex)
    {
      throw new Exception(getRBMessage(m_bundle, "FAILED_SAVE_ALL_ARG", new String[] { String.valueOf(ex.getMessage()) },
                                       new boolean[] { false }), ex);
    }
  }

  /**
   * Adds the discovered members to the stored member list of the target (members that left stay
   * until a sync deletes them), and lists the target among the members of the composites it belongs to.
   */
  private static void saveMembers(TargetInstance pInst, Connection pCon)
    throws SQLException
  {
    for (Object o : pInst.getMembers())
    {
      Member m = (Member)o;
      execute(pCon, DELETE_MEMBER_SQL, pInst.getName(), pInst.getType(), m.getName(), m.getType());
      execute(pCon, INSERT_MEMBER_SQL, pInst.getName(), pInst.getType(), m.getName(), m.getType());
    }
    for (Object o : pInst.getMemberships())
    {
      CompositeTarget c = (CompositeTarget)o;
      execute(pCon, DELETE_MEMBER_SQL, c.getName(), c.getType(), pInst.getName(), pInst.getType());
      execute(pCon, INSERT_MEMBER_SQL, c.getName(), c.getType(), pInst.getName(), pInst.getType());
    }
  }

  private static void execute(Connection pCon, String pSql, String... pArgs)
    throws SQLException
  {
    PreparedStatement lStmt = pCon.prepareStatement(pSql);
    try
    {
      for (int i = 0; i < pArgs.length; i++)
        lStmt.setString(i + 1, pArgs[i]);
      lStmt.executeUpdate();
    }
    finally
    {
      lStmt.close();
    }
  }

  /**
   * Hands the target to the agent that monitors it; the node tells whether the agent took it,
   * or why not.
   */
  private void saveToAgent(MWTargetNodeDisc pNode)
  {
    TargetInstance lInst = pNode.getTargetInstance();
    pNode.setAgentConfiguredEMDURL(lInst.getEmdUrl());
    try
    {
      if (lInst.getEmdUrl() == null)
        throw new Exception(m_bundle.getString("FAILED_AGENT_NOT_ASSIGNED"));
      m_FMWExternalComMngr.saveTargetToAgent(lInst);
      pNode.setSavedToAgent(true);
    }
    catch (Exception ex)
    {
      LogHelper.log(s_log, Level.WARNING, sCls, "saveToAgent", "Target " + toString(lInst) + " not saved to agent " +
                    lInst.getEmdUrl() + ": " + ex);
      pNode.setSavedToAgent(false);
      pNode.setExceptionPushingToAgent(ex);
    }
  }

  /** The nodes of all valid targets of the last discoverAndSaveTargets. */
  public List<MWTargetNodeDisc> getAllTargets()
  {
    return m_allTargets;
  }

  /** The nodes of the targets the repository did not hold. */
  public List<MWTargetNodeDisc> getNewTargets()
  {
    return m_newTargets;
  }

  /** The nodes of stored targets whose discovered properties changed. */
  public List<MWTargetNodeDisc> getChangedTargets()
  {
    return m_changedTargets;
  }

  // ---------------------------------------------------------------------------------------------
  // Static helpers.
  // ---------------------------------------------------------------------------------------------

  /** "type:name" of the target, for log texts. */
  protected static String toString(TargetInstance pInstance)
  {
    return FMWDiscoveryBaseUtil.toString(pInstance);
  }

  /**
   * The bundle's message with the arguments; an argument whose flag is set is itself a key of
   * the bundle and is given translated.
   */
  public static String getRBMessage(ResourceBundle pBundle, String pKey, String[] pArgs, boolean[] pShallTranslate)
  {
    Object[] lArgs = new Object[pArgs == null ? 0 : pArgs.length];
    for (int i = 0; i < lArgs.length; i++)
    {
      boolean lTranslate = pShallTranslate != null && i < pShallTranslate.length && pShallTranslate[i];
      lArgs[i] = lTranslate ? pBundle.getString(pArgs[i]) : pArgs[i];
    }
    return MessageFormat.format(pBundle.getString(pKey), lArgs);
  }

  /**
   * Adds to the set the members of the target found in the map, and with pRecursive their members
   * in turn.
   */
  public static void getAllNestedChildTargetInstances(TargetInstance pInst, Set<TargetInstance> pChildren,
                                                      Map<TargetKey, TargetInstance> pTargets, boolean pRecursive)
  {
    for (Object o : pInst.getMembers())
    {
      Member m = (Member)o;
      TargetInstance lChild = pTargets.get(new TargetKey(m.getName(), m.getType()));
      if (lChild == null || lChild == pInst || !pChildren.add(lChild))
        continue;
      if (pRecursive)
        getAllNestedChildTargetInstances(lChild, pChildren, pTargets, true);
    }
  }

  /**
   * The first of Farm01, Farm02, ... that no target name of the repository uses as its prefix.
   */
  public static String getUniqueFarmPrefix(Connection pConn)
    throws Exception
  {
    for (int i = 1; ; i++)
    {
      String prefix = DEFAULT_FARM_PREFIX + (i < 10 ? "0" + i : String.valueOf(i));
      if (countTargetsForPrefix(prefix, pConn) == 0)
        return prefix;
    }
  }

  /**
   * The farm prefix a discovered target name carries: "/Farm01_base_domain/base_domain" gives
   * "Farm01". A name without the "_" separator gives null.
   */
  public static String getFarmPrefix(TargetInstance pInstance)
  {
    if (pInstance == null || pInstance.getName() == null)
      return null;
    String name = pInstance.getName();
    if (name.startsWith("/"))
      name = name.substring(1);
    int sep = name.indexOf('_');
    return sep > 0 ? name.substring(0, sep) : null;
  }

  /**
   * Checks the farm prefix, admin host and admin port of a domain about to be created: the prefix
   * must be given and be free, and no admin server may already be monitored on that host and
   * port. A failed check throws an Exception whose message is the localized reason.
   */
  public static void validateNewDomainParam(String pFarm, String pAdminHost, String pAdminPort,
                                            Connection pConn, Locale pLocale)
    throws Exception
  {
    ResourceBundle bundle = ResourceBundle.getBundle(MSG_BUNDLE,
                                                     pLocale == null ? Locale.getDefault() : pLocale);
    if (pFarm == null || pFarm.trim().length() == 0)
      throw new Exception(bundle.getString("NOT_NULL_PREFIX"));

    String existing = firstTargetForPrefix(pFarm, pConn);
    if (existing != null)
      throw new Exception(MessageFormat.format(bundle.getString("TARGET_EXIST_SAME_PREFIX"),
                                               existing, pFarm));

    if (pAdminHost != null && pAdminPort != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = pConn.prepareStatement(ADMIN_SERVER_SQL);
        stmt.setString(1, pAdminHost);
        stmt.setString(2, pAdminPort);
        rs = stmt.executeQuery();
        if (rs.next())
          throw new Exception(MessageFormat.format(bundle.getString("TARGET_EXIST_SAME_HOST"),
                                                   rs.getString(1), pAdminHost, pAdminPort));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /**
   * The repository's instance of the target, or null when the repository does not know it.
   */
  public static TargetInstance getTargetInstance(TargetManager pManager, String pName, String pType,
                                                 Connection pConn)
  {
    try
    {
      return pManager.getTargetInstance(pName, pType, pConn);
    }
    catch (TargetException e)
    {
      return null;
    }
  }

  private static int countTargetsForPrefix(String pPrefix, Connection pConn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = pConn.prepareStatement(PREFIX_COUNT_SQL);
      stmt.setString(1, "/" + pPrefix + "\\_%");
      stmt.setString(2, pPrefix + "\\_%");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static String firstTargetForPrefix(String pPrefix, Connection pConn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = pConn.prepareStatement(PREFIX_TARGET_SQL);
      stmt.setString(1, "/" + pPrefix + "\\_%");
      stmt.setString(2, pPrefix + "\\_%");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
