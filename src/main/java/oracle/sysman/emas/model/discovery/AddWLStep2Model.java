package oracle.sysman.emas.model.discovery;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.DiscoveryInputOMSBeanBase;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg;

/**
 * Model of the second step of the add (and sync) WebLogic domain flow: it discovers the domain
 * through its WebLogic discovery, reporting progress to the flow's message store, and keeps the
 * discovered targets for the next steps. Finished models are cached by the domain's connection
 * input, so that a later step finds the one an earlier step discovered.
 */
public class AddWLStep2Model extends EMASObject
{
  public static final String BEAN_NAME = "emas_model_discovery_AddWLStep2Model";

  /** Steps the progress region shows for a discovery. */
  private static final int PROGRESS_TOTAL_STEPS = 3;

  private static final Map<String, AddWLStep2Model> s_cache = new HashMap<String, AddWLStep2Model>();

  private final FMWDiscoveryBase m_discoveryBase;
  private Map<String, Object> m_discoInitInfo;
  private String m_featureName;
  private boolean m_syncFeature;
  private boolean m_checkFMWPluginMisMatchAtAg = true;
  private Vector m_targetsList;

  /**
   * A discovery of the stored domain: its input is read from the domain target (address, port,
   * protocol, agent, farm prefix and discovery choices) and its monitoring credentials.
   */
  public AddWLStep2Model(TargetInstance pFMWRootTarget)
    throws Exception
  {
    m_discoveryBase = new WLDiscovery(new DiscoveryInputOMSBeanBase(), getConnection());
    m_discoveryBase.setDiscoveryInputParams(pFMWRootTarget, getConnection());
    m_discoveryBase.setJMXProtocol(m_discoveryBase.getDiscoveryInput().getProtocol(), null);
    m_discoveryBase.setLocale(getLocale());
  }

  /** The page flow's values the discovery was started with. */
  public void setDiscoInitInfo(Map<String, Object> pDiscoInitInfo)
  {
    m_discoInitInfo = pDiscoInitInfo;
  }

  /** The flow this model serves (such as "refreshFarm"). */
  public void setFeatureName(String pFeatureName)
  {
    m_featureName = pFeatureName;
  }

  /** Whether the flow syncs a stored domain rather than adding one. */
  public void setSyncFeature(boolean pSyncFeature)
  {
    m_syncFeature = pSyncFeature;
  }

  /** Whether the discovery checks the middleware plug-in version on the agent. */
  public void setCheckFMWPluginMisMatchAtAg(boolean pCheck)
  {
    m_checkFMWPluginMisMatchAtAg = pCheck;
  }

  public FMWDiscoveryBase getDiscoveryBase()
  {
    return m_discoveryBase;
  }

  /**
   * Discovers the domain's targets, telling the message store that the discovery runs.
   */
  public void discoverTargets(ProgressRegionParam pProgressRegionParam, MessageStore pMessageStore,
                              String pMessageStoreId)
    throws Exception
  {
    ResourceBundle lBundle = ResourceBundle.getBundle(WLDiscoveryMsg.class.getName(), getLocale());
    showProgress(pMessageStore, pMessageStoreId, lBundle.getString("DISCOVERING_TARGETS"),
                 ProgressMessage.TASK_RUNNING, -1, PROGRESS_TOTAL_STEPS);
    m_targetsList = m_discoveryBase.discoverTargets();
  }

  /** The targets the discovery found. */
  public Vector getTargetsList()
  {
    return m_targetsList;
  }

  public int getTargetsFound()
  {
    return m_targetsList == null ? 0 : m_targetsList.size();
  }

  public String getHostname()
  {
    return m_discoveryBase.getDiscoveryInput().getHostname();
  }

  public String getPort()
  {
    return m_discoveryBase.getDiscoveryInput().getPort();
  }

  public String getUsername()
  {
    return m_discoveryBase.getDiscoveryInput().getUsername();
  }

  public String getFarmPrefix()
  {
    return m_discoveryBase.getDiscoveryInput().getFarmPrefix();
  }

  /** The cache key of a discovery: host, port, user and farm prefix. */
  public static String cacheProvideKey(String pHost, String pPort, String pUser, String pFarmPrefix)
  {
    return pHost + ":" + pPort + ":" + pUser + ":" + pFarmPrefix;
  }

  public static void cacheSet(String pKey, AddWLStep2Model pModel)
  {
    synchronized (s_cache)
    {
      s_cache.put(pKey, pModel);
    }
  }

  /**
   * Posts a progress message to the message store: its text, the task's life cycle (running,
   * completed...), its status (-1 leaves it unset) and the number of steps.
   */
  public static void showProgress(MessageStore pStore, String pMessageStoreId, String pInfo, int pLifeCycle,
                                  int pStatus, int pTotalSteps)
  {
    ProgressMessage lMsg = new ProgressMessage();
    lMsg.setMessageStoreIdentifier(pMessageStoreId);
    lMsg.setInfo(pInfo);
    lMsg.setTaskLifeCycle(pLifeCycle);
    if (pStatus != -1)
      lMsg.setTaskStatus(pStatus);
    lMsg.setTotalSteps(pTotalSteps);
    pStore.addMessage(lMsg);
  }

  /** The bundle's message with the arguments (translated where the flag says so). */
  public static String getRBMessage(ResourceBundle pBundle, String pKey, String[] pArgs, boolean[] pShallTranslate)
  {
    return FMWDiscoveryBase.getRBMessage(pBundle, pKey, pArgs, pShallTranslate);
  }

  /** The outcome that opens the home page of the target type: a domain's, else its farm's. */
  public static String getHomePage(String pTargetType)
  {
    if ("weblogic_domain".equals(pTargetType))
      return "goto_as-weblogic-webLogicDomainHome";
    return "goto_as/as/wlFarmHome";
  }
}
