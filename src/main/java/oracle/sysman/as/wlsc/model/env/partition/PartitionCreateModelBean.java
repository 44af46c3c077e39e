package oracle.sysman.as.wlsc.model.env.partition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionBean;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTargetBean;
import oracle.sysman.as.wlsc.model.partition.PartitionRestUtils;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.partition.RestConnectionUtils;
import oracle.sysman.as.wlsc.model.partition.resource.Runtime;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.webservices.rs.util.RestUtils;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Manages the model information required for the partition creation page. This
 * includes the partition properties.
 *
 */
public class PartitionCreateModelBean extends BaseTxModelBean
{
  /**
   * Expression key under pageFlowScope, so the cached realms, templates and runtime lists below
   * last for the whole page flow rather than one request.
   */
  public static final String BEAN_NAME = "pageFlowScope."
      + "as_wlsc_model_env_partition_PartitionCreateModelBean";

  @SuppressWarnings("hiding")
  private final static Logger LOG = Logger.getLogger(PartitionCreateModelBean.class);

  private PartitionBean m_partitionDataBean = null;

  private Map<String, ObjectName> m_realms = null;

  private Map<String, String> m_resourceGroupTemplates = null;

  private List<String> m_otdRuntimes = null;

  /**
   * Only ever set to true, by getOTDRuntimes; nothing here resets it to false.
   */
  private boolean m_OTDRuntimesAvailable = false;

  /**
   * Created in initializeData; getOTDRuntimes and callCreatePartitions use it, so they need the
   * bean to have been initialized first.
   */
  private RestConnectionUtils m_rc;

  private static final String ENV_SUFFIX = "env";
  private static final String ORCH_SUFFIX = "orch";

  /**
   * Create the partition tab data model.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();
    m_rc = new RestConnectionUtils(getWLSModelContext());
  }

  /**
   * call JMX to obtain the WLSMBeanWrapper for the domain
   *
   * @return the WLSMBeanWrapper for the domain
   * @throws Exception
   */
  private WLSMBeanWrapper getDomainWrapper() throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper domainMBeanWrapper = JMXMBeanUtils.getDomainMBean(context);
    return domainMBeanWrapper;
  }

  /**
   * Returns the list of virtual targets that are available to the domain. The
   * information is returned in the form of a list of partition target data
   * beans that each contain the target name and the list of resources that they
   * contain.
   *
   * @return targets in the form of a list of partition targets.
   */
  public List<ConsoleValueObject> getAvailableVirtualTargets()
  {
    // Reads the field directly, so the data bean must already be set or created through
    // getPartitionDataBean. The fetched list is cached in the data bean and not fetched again
    // while it is non-null.
    if (m_partitionDataBean.getPartitionTargets() == null)
    {
      WLSModelContext modelContext = getWLSModelContext();
      List<ConsoleValueObject> availableVirtualTargets = PartitionUtils
          .getAvailableVirtualTargets(modelContext, null);
      m_partitionDataBean.setPartitionTargets(availableVirtualTargets);
    }
    return m_partitionDataBean.getPartitionTargets();
  }

  /**
   * Returns a Map of the names of the targets that have been selected by the
   * user.
   *
   * @return Map of the selected targets' names
   */
  public Map<String, String> getSelectedTargetNamesMap()
  {
    // Every selected target must be a PartitionTargetBean or the cast fails. Key and value are
    // both the name, so the map works as a name set: duplicates collapse, and no selection gives
    // an empty map.
    List<ConsoleValueObject> tgts = m_partitionDataBean.getSelectedTargets();
    // create a map that includes the names of the selected targets.
    Map<String, String> selectedTargetNamesMap = new HashMap<String, String>();
    if (tgts != null)
    {
      for (ConsoleValueObject t : tgts)
      {
        PartitionTargetBean pt = (PartitionTargetBean) t;
        selectedTargetNamesMap.put(pt.getName(), pt.getName());
      }
    }
    return selectedTargetNamesMap;
  }

  /**
   * Gets the list of realms available to be used with the resource group in the
   * new partition.
   *
   * @return Map including the name of the realm and the associated ObjectName
   */
  public Map<String, ObjectName> getRealms()
  {
    // Loaded once per bean; a null result from PartitionUtils makes the next call fetch again.
    if (m_realms == null)
    {
      WLSModelContext modelContext = getWLSModelContext();
      m_realms = PartitionUtils.getRealms(modelContext);
    }
    return m_realms;
  }

  /**
   * Get the list of resource group templates available for use with the
   * resource group in the new partition.
   *
   * @return Map of the name/guid of the resource group templates
   */
  public Map<String, String> getResourceGroupTemplates()
  {
    // Same caching as getRealms: fetched once, refetched only while the result is null.
    if (m_resourceGroupTemplates == null)
    {
      WLSModelContext modelContext = getWLSModelContext();
      m_resourceGroupTemplates = PartitionUtils.getResourceGroupTemplates(modelContext);
    }
    return m_resourceGroupTemplates;
  }

  /**
   * Checks to see if the partition name already exists in the domain.
   *
   * @param name
   *          partition name
   * @return true if the partition name already exists, false otherwise
   */
  public boolean partitionNameExists(String name)
  {
    // Exact, case-sensitive match. A null name never matches and gives false.
    boolean exists = false;
    WLSModelContext modelContext = getWLSModelContext();
    ArrayList<String> partitionNames = PartitionUtils.getPartitionNames(modelContext);
    for (String p : partitionNames)
    {
      if (p.equals(name))
      {
        exists = true;
        break;
      }
    }
    return exists;
  }

  /**
   * Inherit.
   */
  @Override
  protected void update(Object context) throws Exception
  {
    // nothing to do
  }

  /**
   * Sets the partition bean that contains all of the information required for
   * the creation of a partition.
   *
   * @param partitionDataBean
   */
  public void setPartitionDataBean(PartitionBean partitionDataBean)
  {
    m_partitionDataBean = partitionDataBean;
  }

  /**
   * Returns the partition bean that contains all of the information required
   * for the creation of a partition.
   *
   * @return partitionDataBean
   */
  public PartitionBean getPartitionDataBean()
  {
    // Created on demand so page bindings always get a bean; setPartitionTargets does not do this
    // and does nothing while the field is null.
    if (m_partitionDataBean == null)
    {
      m_partitionDataBean = new PartitionBean();
    }
    return m_partitionDataBean;
  }

  /**
   * Sets the list of targets available for the partition.
   *
   * @param list
   */
  public void setPartitionTargets(List<ConsoleValueObject> list)
  {
    if (m_partitionDataBean != null)
    {
      m_partitionDataBean.setPartitionTargets(list);
    }
  }

  /**
   * Validates the list of default targets by ensuring that there is only one
   * default target per cluster for all servers in domain.
   *
   * @return boolean indicating whether the default targets are valid
   */
  public boolean validateDefaultTargets()
  {
    try
    {
      // Default targets are matched to the domain's virtual target MBeans by the Name key of their
      // ObjectName. A default target with no match is dropped and not checked.
      ArrayList<ConsoleValueObject> defaultTgts = getPartitionDataBean().getDefaultTargets();
      WLSMBeanWrapper domainMBeanWrapper = getDomainWrapper();
      WLSMBeanWrapper[] virtualTgts = domainMBeanWrapper.getAttributeMBeanArray("VirtualTargets");
      ArrayList<WLSMBeanWrapper> defaultTgtsWrapper = new ArrayList<WLSMBeanWrapper>(
          defaultTgts.size());
      for (int d = 0; d < defaultTgts.size(); d++)
      {
        for (int v = 0; v < virtualTgts.length; v++)
        {
          if (virtualTgts[v].getName()
              .equals(defaultTgts.get(d).getMBeanObjectName().getKeyProperty("Name")))
          {
            defaultTgtsWrapper.add(virtualTgts[v]);
            break;
          }
        }
      }

      // Pairwise check that compares only the first entry of each Targets array. Example: A on
      // cluster1 and B on cluster1 gives false; A on cluster1 and B on cluster2 gives true.
      // Default targets with no targets are skipped.
      for (int i = 0; i < defaultTgtsWrapper.size(); i++)
      {
        WLSMBeanWrapper[] target1 = defaultTgtsWrapper.get(i).getAttributeMBeanArray("Targets");
        if (target1 != null && target1.length != 0)
        {
          for (int k = i + 1; k < defaultTgtsWrapper.size(); k++)
          {
            WLSMBeanWrapper[] target2 = defaultTgtsWrapper.get(k).getAttributeMBeanArray("Targets");
            if ((target2 != null && target2.length != 0)
                && target1[0].getName().equals(target2[0].getName()))
            {
              return false;
            }
          }
        }
      }

      return true;
    }
    catch (Exception e)
    {
      // Any failure while reading the MBeans is logged and counted as invalid, so the caller
      // blocks rather than proceeds.
      LOG.warning(e.getMessage(), e);
      return false;
    }
  }

  /**
   * Creates a new partition with the given name using all of the default
   * settings. This uses the WLS Orchestration call.
   *
   * @throws EMSystemException
   *           , Exception
   */
  public void callCreatePartitions() throws EMSystemException, Exception
  {
    try
    {
      // Runs before anything is posted, so a pending change set stops creation with no request
      // sent.
      checkPendingChanges();

      FacesContext ctx = FacesContext.getCurrentInstance();
      WLSMBeanWrapper domainWrapper = getDomainWrapper();
      String domainName = domainWrapper.getName();
      HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();;

      Resource resource = RestUtils.getResourceObject("/latest/environments", MethodType.POST);
      String wlsRuntime = PartitionRestUtils.getWLSRuntimeName(m_rc, req, domainName);

      // The orchestration call needs a registered WLS runtime; null and empty are both refused
      // before the request is built.
      if (wlsRuntime == null || wlsRuntime.equals("")) {
        String internalError = MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "INTERNAL_ERROR");
        String errorMsg = MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "NO_WLS_RUNTIMES_REGISTERED");
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(internalError),
            new LocalizedMessage(errorMsg));
      }

      //create the JSON object to be sent as a POST
      JSONObject obj = constructOrchestrationJSONObject(m_rc, req, wlsRuntime);

      Response responseObj = RestUtils.invoke(req, resource, obj.toString(), m_rc.getRestUrl(),
          m_rc.isRemote(), true);

      PartitionRestUtils.statusCheck(responseObj);

      // Conflict resolution comes only after the POST and its status check.
      PartitionUtils.resolveConflictsIfNecessary(getChangeCenterManager());

    }
    catch (EMSystemException e)
    {
      // Both handlers only log at fine and rethrow, so callers get the original exception.
      LOG.fine("Exception occured creating the partition", e);
      throw e;
    }
    catch (Exception e)
    {
      LOG.fine("Exception occured creating the partition", e);
      throw e;
    }
  }

  /**
   * Creates and returns a JSONObject that is used to create a partition.
   *
   * @param rc
   * @param req
   * @param wlsRuntime
   * @return JSONObject environment information
   * @throws Exception
   */
  private JSONObject constructOrchestrationJSONObject(RestConnectionUtils rc,
      HttpServletRequest req, String wlsRuntime) throws Exception
  {
    JSONObject env = new JSONObject();

    //name
    String pName = m_partitionDataBean.getName();
    // Derived names are plain concatenations with no separator. Example: partition "sales" gives
    // environment "salesenv" and orchestration "salesorch".
    String envName = pName + ENV_SUFFIX;
    String orchName = pName + ORCH_SUFFIX;
    String otdPName = pName;

    env.put("name", envName);

    JSONObject orch = new JSONObject();
    env.put("orchestration", orch);

    JSONArray args = new JSONArray();
    orch.put("name", orchName);
    orch.put("args", args);

    boolean useLBR = m_partitionDataBean.isUseLBR();
    String otdInstance = m_partitionDataBean.getSelectedOTDRuntime();

    //OTD JSON
    if (useLBR && otdInstance != null)
    {
      JSONObject otdPart = new JSONObject();
      otdPart.put("name", "otd");
      JSONArray otdParams = new JSONArray();
      otdPart.put("properties", otdParams);
      JSONObject o = new JSONObject();
      o.put("name", "partitionName");
      o.put("value", otdPName);
      otdParams.put(o);
      JSONObject o1 = new JSONObject();
      o1.put("name", "runtimeName");
      o1.put("value", otdInstance);
      otdParams.put(o1);
      args.put(otdPart);
    }

    //WLS Runtime JSON
    JSONObject wlsPart = new JSONObject();
    wlsPart.put("name", "wls");
    JSONArray wlsParams = new JSONArray();
    wlsPart.put("properties", wlsParams);
    args.put(wlsPart);

    JSONObject p = new JSONObject();
    p.put("name", "partitionName");
    p.put("value", pName);
    wlsParams.put(p);
    JSONObject p1 = new JSONObject();
    p1.put("name", "runtimeName");
    p1.put("value", wlsRuntime);
    wlsParams.put(p1);

    // Same condition as the OTD block, so associateWith names an args entry that is really there.
    if (useLBR && otdInstance != null)
    {
      JSONObject p2 = new JSONObject();
      p2.put("name", "associateWith");
      p2.put("value", "otd");
      wlsParams.put(p2);
    }

    JSONObject p3 = new JSONObject();
    JSONArray partProps = new JSONArray();
    p3.put("name", "partitionProperties");
    p3.put("properties", partProps);
    wlsParams.put(p3);

    //Resource Groups
    JSONObject prg = new JSONObject();
    prg.put("name", "resourceGroups");
    JSONArray prgProps = new JSONArray();
    prg.put("properties", prgProps);
    partProps.put(prg);

    JSONObject pp = new JSONObject();
    pp.put("name", m_partitionDataBean.getNewRgName());
    JSONArray rgProps = new JSONArray();
    pp.put("properties", rgProps);
    prgProps.put(pp);

    if (m_partitionDataBean.getSelectedRgtForRG() != null)
    {
      JSONObject rgp = new JSONObject();
      rgp.put("name", "resourceGroupTemplate");
      rgp.put("value", m_partitionDataBean.getSelectedRgtForRG());
      rgProps.put(rgp);
    }

    // Presence is decided by the target list, but the value sent is the target names string.
    if (m_partitionDataBean.getTargetsForRG() != null)
    {
      JSONObject rgp1 = new JSONObject();
      rgp1.put("name", "targets");
      rgp1.put("value", m_partitionDataBean.getTargetNamesForRG());
      rgProps.put(rgp1);
    }

    //AvailableTargets if set
    String tgtStr = m_partitionDataBean.getSelectedTargetNames();

    // Null and empty strings both leave out availableTargets; the same applies to defaultTargets.
    if (tgtStr != null && !tgtStr.isEmpty())
    {
      JSONObject pp1 = new JSONObject();
      pp1.put("name", "availableTargets");
      pp1.put("value", tgtStr);
      partProps.put(pp1);
    }

    //Default Targets if set
    String defaultTgtStr = m_partitionDataBean.getDefaultTargetNames();
    if (defaultTgtStr != null && !defaultTgtStr.isEmpty())
    {
      JSONObject ppd = new JSONObject();
      ppd.put("name", "defaultTargets");
      ppd.put("value", defaultTgtStr);
      partProps.put(ppd);
    }

    //Security Realm if set
    String secRealm = m_partitionDataBean.getRealmName();
    // Null and empty strings both leave out the entry.
    // The identity domain below follows the same rule.
    if (secRealm != null && !"".equals(secRealm))
    {
      JSONObject s = new JSONObject();
      s.put("name", "securityRealm");
      s.put("value", secRealm);
      partProps.put(s);
    }

    //Identity Domain if set
    String idd = m_partitionDataBean.getPrimaryIDD();
    if (idd != null && !"".equals(idd))
    {
      JSONObject i = new JSONObject();
      i.put("name", "primaryIdentityDomain");
      i.put("value", idd);
      partProps.put(i);
    }

    // Logs the whole request payload at fine level.
    LOG.fine("JSON object being passed in is " + env.toString());
    return env;
  }

  /**
   * Sets the list of OTD runtimes available for the new partition.
   *
   * @param otdRuntimes
   */
  public void setOtdRuntimes(List<String> otdRuntimes)
  {
    m_otdRuntimes = otdRuntimes;
  }

  /**
   * Gets the list of OTD runtimes.
   *
   * @return List of Strings containing the names of the OTD runtimes
   */
  public List<String> getOTDRuntimes()
  {
    // The list stays null when no OTD runtimes are returned, so every call repeats the REST query
    // in that case. A list given through setOtdRuntimes skips the query.
    if (m_otdRuntimes == null)
    {
      FacesContext ctx = FacesContext.getCurrentInstance();
      HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
      List<Runtime> otdRuntimes = PartitionRestUtils.getRuntimes(req, m_rc, "otd");

      for (Runtime r : otdRuntimes)
      {
        if (m_otdRuntimes == null)
        {
          m_otdRuntimes = new ArrayList<String>();
        }
        m_otdRuntimes.add(r.getName());
      }
    }
    // Refreshes the availability flag on every call, including for a list set through
    // setOtdRuntimes.
    if (m_otdRuntimes != null && m_otdRuntimes.size() > 0)
    {
      m_OTDRuntimesAvailable = true;
    }

    return m_otdRuntimes;
  }

  /**
   * Checks if there are OTD runtimes available in the domain.
   *
   * @return true if OTD runtimes are available in the domain
   */
  public boolean isOTDRuntimesAvailable()
  {
    // Fetches only while the list is null; a list set through setOtdRuntimes leaves the flag false
    // until getOTDRuntimes is called.
    if (m_otdRuntimes == null)
    {
      getOTDRuntimes();
    }
    return m_OTDRuntimesAvailable;
  }

  /**
   * Checks the change center for any pending changes. If they exist, this
   * method throws an exception to avoid overwriting someone else's changes.
   *
   * @throws Exception
   */
  private void checkPendingChanges() throws Exception
  {
    // A plain Exception carries the localized text, so creation stops before it can overwrite
    // another session's changes.
    EditSessionInfoBean info = getChangeCenterManager().getEditSessionInfo();
    if (info.isHavePendingChanges())
    {
      String errorMsg = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
          "PENDING_CHANGES_EXIST_CANT_PROCEED");
      throw new Exception(errorMsg);
    }
  }

  /**
   * Gets the message to be displayed on the restart message pop-up
   *
   * @return Restart message
   */
  public String getRestartMsg()
  {
    String msg = "";
    EditSessionInfoBean info = getChangeCenterManager().getEditSessionInfo();
    // Returns an empty string when no restarts are pending. Otherwise the restart count is the
    // first format argument of the bundle message.
    if (info.isHavePendingRestarts())
    {
      ResourceBundle bundle = ResourceBundle.getBundle(
          "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", NLSUtil.getClientLocale());
      String msgId = "change.editsession.page.operation.confirmation.activated.restarts";
      msg = MessageFormat.format(bundle.getString(msgId), info.getRestartsRequiredCount());
    }
    return msg;
  }
}
