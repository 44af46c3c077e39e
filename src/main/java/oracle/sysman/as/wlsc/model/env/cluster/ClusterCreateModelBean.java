/*
 * Backs a create-cluster wizard. Lazily built data beans hold the cluster, dynamic-server and
 * server-template settings with their defaults, select lists feed the pages, and update() writes
 * the result through the domain edit MBean connection. update() creates the cluster and sets its
 * messaging attributes, then either points each selected server's Cluster attribute at it (static)
 * or creates a server template, optionally cloned from an existing one, and sets machines and
 * ports on the cluster's DynamicServers child (dynamic). getDataBean must run before
 * getConfigServersBean, and doPostUpdate then applies JRF under the current edit session.
 */
package oracle.sysman.as.wlsc.model.env.cluster;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.cluster.ClusterTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.ClusterConfigServerTemplateBean;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.ClusterConfigServersBean;
import oracle.sysman.as.wlsc.model.env.EnvConstants;
import oracle.sysman.as.wlsc.model.env.utils.JMXEnvUtils;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ClusterCreateModelBean extends BaseTxModelBean
{

  public static final String BEAN_NAME =
      "pageFlowScope.as_wlsc_model_env_cluster_ClusterCreateModelBean";

  private static final Logger LOG = Logger.getLogger(ClusterCreateModelBean.class);

  /**
   * Pattern prefixes for the uniqueness checks, which append ,Name=<name>,* so that a cluster or
   * template with that name matches whatever other key properties it has.
   */
  private static final String CLUSTER_QUERY = "com.bea:Type=Cluster";

  private static final String SERVER_TEMPLATE_QUERY = "com.bea:Type=ServerTemplate";

  ////////Create Cluster properties.///////
  private ClusterTableBean _clusterDataBean;

  /**
   * Built on the first getConfigServersBean call; its prefix comes from the cluster name, so the
   * cluster data bean must already exist.
   */
  private ClusterConfigServersBean _configServersDataBean;

  /**
   * Built on the first getConfigServerTemplateBean call and then kept, so a cloned template chosen
   * later does not refill its ports.
   */
  private ClusterConfigServerTemplateBean _configServerTemplateDataBean;

  //menu
  private Object _messagingModeSelects;

  private Object _machineSelects;

  //server template
  private boolean _useAnyMachine = true;

  /**
   * The three machine flags are independent booleans, and their setters do not clear each other.
   * update() acts on the first true one in the order any, one, expression. Cloning a template that
   * has a machine sets this flag and clears the other two.
   */
  private boolean _useOneMachine = false;

  private boolean _useMachineExpression = false;

  /**
   * One flag backs both port modes: isFixedPort and setFixedPort use its negation, so exactly one
   * port branch runs in update().
   */
  private boolean _computedPort = true;

  /**
   * Backs both template modes in the same way; clone mode is its negation.
   */
  private boolean _createNewServerTemplate = true;

  private Object _serverTemplateSelects;

  private ObjectName _clonedServerTemplate;

  //Member Selection Page
  private Object _serverSelects;

  /**
   * Starts empty; the setter may replace it with null, and update() checks for that.
   */
  private List<ObjectName> _selectedServersAddingToCluster = new ArrayList<ObjectName>();

  /**
   * Only the exact value dynamic selects the dynamic-cluster path; null or any other value gives a
   * static cluster.
   */
  private String _clusterType;

  /**
   * Queries the edit MBean server with a pattern such as com.bea:Type=Cluster,Name=Cluster-1,* and
   * reports the name as unique when nothing matches. If building the pattern or the query throws,
   * the exception is only logged at fine level and true is returned.
   */
  @Override
  protected boolean isUniqueName(String name)
  {
    boolean isUnique = true;
    try
    {
      String queryString = CLUSTER_QUERY + ",Name=" + name + ",*";
      ObjectName query = new ObjectName(queryString);
      Set<ObjectName> beans =
          getEditMBeanConnection().queryNames(query, null);
      isUnique = ((beans == null) || (beans.size() == 0));
    }
    catch (Exception e)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
    }
    return isUnique;
  }

  /**
   * Passes the seed message key and the core bundle name to the base class overload.
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("core.cluster.createcluster.name.seed",
        "oracle.sysman.as.wlsc.model.rsc.core");
  }

  /**
   * Derives the name from the dynamic-server prefix: prefix Cluster-1- gives Cluster-1-Template.
   * If that is taken, it tries Cluster-1-Template-0 through Cluster-1-Template-99 and returns the
   * first free one. If all are taken, it returns the base name as is.
   */
  private String getUniqueTemplateName()
  {
    // When called from inside getConfigServersBean, the field is already assigned and the prefix
    // already set, so this call returns that bean instead of recursing.
    String templateName = getConfigServersBean().getServerNamePrefix() + "Template";

    if (isUniqueTemplateName(templateName))
    {
      return templateName;
    }

    for (int i = 0; i < 100; i++)
    {
      Integer counter = new Integer(i);
      String testName = templateName + "-" + counter.toString();
      if (isUniqueTemplateName(testName))
      {
        return testName;
      }
    }

    return templateName;
  }

  /**
   * Uses the same query-and-count logic as isUniqueName against server templates; a failed query
   * also yields true.
   */
  private boolean isUniqueTemplateName(String name)
  {
    boolean isUnique = true;
    try
    {
      String queryString = SERVER_TEMPLATE_QUERY + ",Name=" + name + ",*";
      ObjectName query = new ObjectName(queryString);
      Set<ObjectName> beans =
          getEditMBeanConnection().queryNames(query, null);
      isUnique = ((beans == null) || (beans.size() == 0));
    }
    catch (Exception e)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
    }
    return isUnique;
  }

  /**
   * Runs after construction. Any exception from the base initialization is logged as a warning and
   * not rethrown, so the bean is still created.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch (Exception ex)
    {
      LOG.warning("Exception occurs during initializeData", ex);
    }
  }

  ///////methods for getting sub-pages' property beans.
  public ClusterTableBean getDataBean()
  {
    if (_clusterDataBean == null)
    {
      _clusterDataBean = new ClusterTableBean();
      _clusterDataBean.setName(getUniqueName());
      _clusterDataBean.setMulticastAddress("239.192.0.0");
      _clusterDataBean.setMulticastPort(7001);
      _clusterDataBean.setClusterMessagingModeString(EnvConstants.CLUSTER_MESSAGING_MODE_UNICAST);
    }
    return _clusterDataBean;
  }

  public ClusterConfigServersBean getConfigServersBean()
  {
    // Built once with size 2, maximum 8, and computed machine names and ports. The prefix is the
    // cluster name plus a dash (Cluster-1 gives Cluster-1-). It is read from _clusterDataBean
    // directly, so calling this before getDataBean throws a NullPointerException.
    if (_configServersDataBean == null)
    {
      _configServersDataBean = new ClusterConfigServersBean();
      _configServersDataBean.setDynamicClusterSize(2);
      _configServersDataBean.setMaxDynamicClusterSize(8);
      _configServersDataBean.setServerNamePrefix(_clusterDataBean.getName() + "-");
      // This must stay after the field assignment and the prefix, because getUniqueTemplateName
      // calls back into getConfigServersBean to read the prefix.
      _configServersDataBean.setServerTemplateName(getUniqueTemplateName());
      _configServersDataBean.setCalculatedMachineNames(true);
      _configServersDataBean.setCalculatedListenPorts(true);
    }
    return _configServersDataBean;
  }

  public ClusterConfigServerTemplateBean getConfigServerTemplateBean()
  {
    // In clone mode with a chosen template, the listen, SSL and administration ports come from
    // that template, and the start values copy them. A machine on the source switches the mode to
    // one machine and preselects it. Otherwise the defaults 7100, 8100 and 9002 are used.
    if (_configServerTemplateDataBean == null)
    {
      _configServerTemplateDataBean = new ClusterConfigServerTemplateBean();
      if (isCloneExistingServerTemplate() && (getClonedServerTemplate() != null))
      {
        try
        {
          WLSMBeanWrapper fromServerTemplateMBean =
              new WLSMBeanWrapper(getEditMBeanConnection(), getClonedServerTemplate());
          _configServerTemplateDataBean.setListenPort(fromServerTemplateMBean.getAttributeInt("ListenPort"));
          _configServerTemplateDataBean.setSslListenPort(fromServerTemplateMBean.getAttributeMBean("SSL").
              getAttributeInt("ListenPort"));
          _configServerTemplateDataBean.setAdministrationPort(fromServerTemplateMBean.getAttributeInt(
              "AdministrationPort"));
          _configServerTemplateDataBean.setListenPortStart(_configServerTemplateDataBean.getListenPort());
          _configServerTemplateDataBean.setSslListenPortStart(_configServerTemplateDataBean.getSslListenPort());
          _configServerTemplateDataBean.setStartingAdministrationPort(
              _configServerTemplateDataBean.getAdministrationPort());

          WLSMBeanWrapper fromTemplateMachine = fromServerTemplateMBean.getAttributeMBean("Machine");
          if (fromTemplateMachine != null)
          {
            _useOneMachine = true;
            _useAnyMachine = false;
            _useMachineExpression = false;
            _configServerTemplateDataBean.setMachine(fromTemplateMachine.getObjectName());
          }
        }
        catch (Exception ex)
        {
          // A failure part way through keeps the values already copied and leaves the rest unset;
          // it is only logged, so the page still gets a bean.
          LOG.warning("Exception occurs when retrieving the port info from cloned ServerTemplateMBean. Ingored",
              ex);
        }
      }
      else
      {
        _configServerTemplateDataBean.setListenPort(7100);
        _configServerTemplateDataBean.setSslListenPort(8100);
        _configServerTemplateDataBean.setListenPortStart(7100);
        _configServerTemplateDataBean.setSslListenPortStart(8100);
        _configServerTemplateDataBean.setAdministrationPort(9002);
      }
    }
    return _configServerTemplateDataBean;
  }

  public Object getMesssagingModeSelects()
  {
    if (_messagingModeSelects == null)
    {
      _messagingModeSelects = JMXEnvUtils.getClusterSelects(getEditMBeanConnection(), false);

      // Labels and values are parallel lists, multicast at index 0 and unicast at index 1, so both
      // lists must be added to in the same order.
      List<String> labels = new ArrayList<String>();
      List<String> values = new ArrayList<String>();

      labels.add(
          getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.cluster.createcluster.clustermessagingmode.multicast"));
      values.add(EnvConstants.CLUSTER_MESSAGING_MODE_MULTICAST);

      labels.add(
          getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.cluster.createcluster.clustermessagingmode.unicast"));
      values.add(EnvConstants.CLUSTER_MESSAGING_MODE_UNICAST);

      // This replaces the result from getClusterSelects above, so the choices returned hold only
      // the two messaging modes.
      _messagingModeSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
    }

    return _messagingModeSelects;
  }

  public Object getMachineSelects()
  {
    // On first load this also sets the template bean's machine to the default selection. That
    // builds the template bean if needed and overwrites any machine copied from a cloned template.
    if (_machineSelects == null)
    {
      _machineSelects = JMXEnvUtils.getMachineSelects(getWLSModelContext(), false);
      ClusterConfigServerTemplateBean serverTemplateBean = getConfigServerTemplateBean();
      serverTemplateBean.setMachine((ObjectName) GeneralUtil.getDefaultSelection((List) _machineSelects));
    }
    return _machineSelects;
  }

  public Object getServerTemplateSelects()
  {
    // On first load this also sets the cloned template to the default selection, which
    // getConfigServerTemplateBean reads. If the template bean was built earlier, it won't see this
    // selection.
    if (_serverTemplateSelects == null)
    {
      _serverTemplateSelects = JMXEnvUtils.getServerTemplateSelects(getWLSModelContext(), false);
      setClonedServerTemplate((ObjectName) GeneralUtil.getDefaultSelection((List) _serverTemplateSelects));
    }
    return _serverTemplateSelects;
  }

  public Object getServerSelects()
  {
    if (_serverSelects == null)
    {
      _serverSelects = JMXEnvUtils.getServerSelects(getWLSModelContext(), false, false);
    }
    return _serverSelects;
  }

  /**
   * True when the server choices are null or empty; the choices are loaded first if needed.
   */
  public boolean isNoServerAvailable()
  {
    Object serverSelects = getServerSelects();
    return ((serverSelects == null) || (((List) serverSelects).size() == 0));
  }

  public List<ObjectName> getSelectedServerAddingToCluster()
  {
    return _selectedServersAddingToCluster;
  }

  public void setSelectedServerAddingToCluster(List<ObjectName> selectedServersAddingToCluster)
  {
    this._selectedServersAddingToCluster = selectedServersAddingToCluster;
  }

  /**
   * cloneProperties takes the target before the source, and nested child MBeans are copied pair by
   * pair. Each network access point on the source is first created on the target under the same
   * name, then gets its properties copied; a null array skips that step.
   */
  private void _cloneServerTemplete(WLSModelContext modelContext, WLSMBeanWrapper from, WLSMBeanWrapper to)
      throws Exception
  {
    JMXMBeanUtils.cloneProperties(modelContext, to, from);
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("SSL"), from.getAttributeMBean("SSL"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("Log"), from.getAttributeMBean("Log"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("WebServer").getAttributeMBean("WebServerLog"),
        from.getAttributeMBean("WebServer").getAttributeMBean("WebServerLog"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("DataSource"),
        from.getAttributeMBean("DataSource"));
    JMXMBeanUtils.cloneProperties(modelContext,
        to.getAttributeMBean("DataSource").getAttributeMBean("DataSourceLogFile"),
        from.getAttributeMBean("DataSource").getAttributeMBean("DataSourceLogFile"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("ServerStart"),
        from.getAttributeMBean("ServerStart"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("OverloadProtection"),
        from.getAttributeMBean("OverloadProtection"));
    JMXMBeanUtils.cloneProperties(modelContext, to.getAttributeMBean("ServerDiagnosticConfig"),
        from.getAttributeMBean("ServerDiagnosticConfig"));

    {
      WLSMBeanWrapper[] clonedNapMBeans = from.getAttributeMBeanArray("NetworkAccessPoints");
      if (clonedNapMBeans != null)
      {
        for (int n = 0; n < clonedNapMBeans.length; n++)
        {
          WLSMBeanWrapper napMBean =
              to.invokeOperationMBean("createNetworkAccessPoint", clonedNapMBeans[n].getName());
          JMXMBeanUtils.cloneProperties(modelContext, napMBean, clonedNapMBeans[n]);
        }
      }
    }
  }

  @Override
  protected void update(Object context) throws Exception
  {
    try
    {
      // Create the cluster
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
      ClusterTableBean dataBean = getDataBean();
      String command = "createCluster";
      // createCluster returns the new cluster MBean, which the later steps configure.
      WLSMBeanWrapper clusterMBean = domainMBean.invokeOperationMBean(command, dataBean.getName());
      String messagingMode = dataBean.getClusterMessagingModeString();
      clusterMBean.setAttribute("ClusterMessagingMode", messagingMode);
      // Only the chosen mode's fields are written: address and port for multicast, broadcast
      // channel otherwise. Empty strings are skipped.
      if (EnvConstants.CLUSTER_MESSAGING_MODE_MULTICAST.equals(messagingMode))
      {
        if (!GeneralUtil.isEmpty(dataBean.getMulticastAddress()))
        {
          clusterMBean.setAttribute("MulticastAddress", dataBean.getMulticastAddress());
        }
        // 7001 is the data bean default, so the port is written only when it was changed.
        if (dataBean.getMulticastPort() != 7001)
        {
          clusterMBean.setAttribute("MulticastPort", dataBean.getMulticastPort());
        }
      }
      else
      {
        if (!GeneralUtil.isEmpty(dataBean.getClusterBroadcastChannel()))
        {
          clusterMBean.setAttribute("ClusterBroadcastChannel", dataBean.getClusterBroadcastChannel());
        }
      }

      // if not a dynamic cluster, then just add the selected servers to this cluster and done.
      if (isDynamicCluster() == false)
      {
        // Each selected server joins by having its Cluster attribute set to the new cluster MBean;
        // a null list adds no servers.
        List<ObjectName> servers = getSelectedServerAddingToCluster();
        if (servers != null)
        {
          for (ObjectName server : servers)
          {
            WLSMBeanWrapper serverMBean = new WLSMBeanWrapper(getEditMBeanConnection(), server);
            serverMBean.setAttribute("Cluster", clusterMBean);
          }
        }
        setResult(clusterMBean.getObjectName());
        return;
      }

      // create and config the server template
      ClusterConfigServersBean configServersBean = getConfigServersBean();
      // If the pages never touched these beans, they are built here with their defaults.
      ClusterConfigServerTemplateBean serverTemplateBean = getConfigServerTemplateBean();
      WLSMBeanWrapper serverTemplateMBean =
          domainMBean.invokeOperationMBean("createServerTemplate", getServerTemplateName());
      if (isCloneExistingServerTemplate() && (getClonedServerTemplate() != null))
      {
        WLSMBeanWrapper fromServerTemplateMBean =
            new WLSMBeanWrapper(getEditMBeanConnection(), getClonedServerTemplate());
        _cloneServerTemplete(getWLSModelContext(), fromServerTemplateMBean, serverTemplateMBean);
      }
      // Set after cloning, so the template belongs to the new cluster whatever Cluster value was
      // copied from the source.
      serverTemplateMBean.setAttribute("Cluster", clusterMBean);

      // config the dynamic server parts
      WLSMBeanWrapper dynamicServersMBean = clusterMBean.getAttributeMBean("DynamicServers");
      dynamicServersMBean.setAttribute("DynamicClusterSize", configServersBean.getDynamicClusterSize());
      dynamicServersMBean.setAttribute("MaxDynamicClusterSize", configServersBean.getMaxDynamicClusterSize());
      dynamicServersMBean.setAttribute("ServerNamePrefix", configServersBean.getServerNamePrefix());
      dynamicServersMBean.setAttribute("ServerTemplate", serverTemplateMBean);
      // The flags are tried in order, and if none is true, neither Machine nor
      // CalculatedMachineNames is written. The any-machine and expression modes both clear the
      // template machine and turn on calculated names; only expression mode adds a match
      // expression.
      if (isUseAnyMachine())
      {
        serverTemplateMBean.setAttribute("Machine", null);
        dynamicServersMBean.setAttribute("CalculatedMachineNames", Boolean.TRUE);
      }
      else if (isUseOneMachine1())
      {
        serverTemplateMBean.setAttribute("Machine", serverTemplateBean.getMachine());
        dynamicServersMBean.setAttribute("CalculatedMachineNames", Boolean.FALSE);
      }
      else if (isUseMachineExpression())
      {
        serverTemplateMBean.setAttribute("Machine", null);
        dynamicServersMBean.setAttribute("CalculatedMachineNames", Boolean.TRUE);
        dynamicServersMBean.setAttribute("MachineNameMatchExpression",
            configServersBean.getMachineNameMatchExpression());
      }

      // config the port
      if (isComputedPort())
      {
        // Computed mode writes the start values and turns CalculatedListenPorts on, while fixed
        // mode writes the exact ports and turns it off. With the defaults, both modes write 7100
        // as the listen port.
        dynamicServersMBean.setAttribute("CalculatedListenPorts", Boolean.TRUE);
        serverTemplateMBean.setAttribute("ListenPort", serverTemplateBean.getListenPortStart());
        serverTemplateMBean.setAttribute("AdministrationPort", serverTemplateBean.getStartingAdministrationPort());
        WLSMBeanWrapper sslMBean = serverTemplateMBean.getAttributeMBean("SSL");
        sslMBean.setAttribute("ListenPort", serverTemplateBean.getSslListenPortStart());
      }
      else if (isFixedPort())
      {
        dynamicServersMBean.setAttribute("CalculatedListenPorts", Boolean.FALSE);
        serverTemplateMBean.setAttribute("ListenPort", serverTemplateBean.getListenPort());
        serverTemplateMBean.setAttribute("AdministrationPort", serverTemplateBean.getAdministrationPort());
        WLSMBeanWrapper sslMBean = serverTemplateMBean.getAttributeMBean("SSL");
        sslMBean.setAttribute("ListenPort", serverTemplateBean.getSslListenPort());
      }

      setResult(clusterMBean.getObjectName());
    }
    catch (Exception ex)
    {
      // Rethrown unchanged, so the caller sees the original exception.
      throw ex;
    }
  }

  public void doPostUpdate() throws Exception
  {
    // Applies JRF to the cluster named in the data bean, passing the name of the change center's
    // current edit session.
    ChangeCenterManager manager = getChangeCenterManager();
    String clusterName = getDataBean().getName();
    String editSessionName = manager.getEditSessionInfo().getName();
    JMXEnvUtils.applyJRF(getMasConn(), clusterName, editSessionName);
  }

  public boolean isDynamicCluster()
  {
    return "dynamic".equals(_clusterType);
  }

  public void setClusterType(String clusterType)
  {
    this._clusterType = clusterType;
  }

  public String getClusterType()
  {
    return this._clusterType;
  }

  public void setCreateNewServerTemplate(boolean _createNewServerTemplate)
  {
    this._createNewServerTemplate = _createNewServerTemplate;
  }

  public boolean isCreateNewServerTemplate()
  {
    return this._createNewServerTemplate;
  }

  public void setCloneExistingServerTemplate(boolean cloneExistingServerTemplate)
  {
    // Stores the negation in the create-new flag, so the two template modes can never both be on.
    this._createNewServerTemplate = !cloneExistingServerTemplate;
  }

  public boolean isCloneExistingServerTemplate()
  {
    return !this._createNewServerTemplate;
  }

  public void setClonedServerTemplate(ObjectName clonedServerTemplate)
  {
    this._clonedServerTemplate = clonedServerTemplate;
  }

  public ObjectName getClonedServerTemplate()
  {
    return this._clonedServerTemplate;
  }

  public void setUseAnyMachine(boolean useAnyMachine)
  {
    this._useAnyMachine = useAnyMachine;
  }

  public boolean isUseAnyMachine()
  {
    return this._useAnyMachine;
  }

  public void setUseOneMachine1(boolean useOneMachine)
  {
    this._useOneMachine = useOneMachine;
  }

  public boolean isUseOneMachine1()
  {
    return this._useOneMachine;
  }

  public void setUseMachineExpression(boolean useMachineExpression)
  {
    this._useMachineExpression = useMachineExpression;
  }

  public boolean isUseMachineExpression()
  {
    return this._useMachineExpression;
  }

  public void setComputedPort(boolean computedPort)
  {
    this._computedPort = computedPort;
  }

  public boolean isComputedPort()
  {
    return this._computedPort;
  }

  public void setFixedPort(boolean fixedPort)
  {
    this._computedPort = !fixedPort;
  }

  public boolean isFixedPort()
  {
    return !this._computedPort;
  }

  public String getServerTemplateName()
  {
    // May build the config servers bean on first use, which needs the cluster data bean to exist
    // already.
    return getConfigServersBean().getServerTemplateName();
  }
  
  public List<String> getRunningServers(List<ObjectName> selectedServers)
  {
    // Collects the names of the selected servers that JMXMBeanUtils reports as running; null input
    // gives an empty list. A ManagementException ends the loop, and the names found so far are
    // returned.
    List<String> runningServers = new ArrayList<String>();
    WLSModelContext context = getWLSModelContext();
    if (selectedServers != null)
    {
      try
      {
        for (ObjectName server : selectedServers)
        {
          WLSMBeanWrapper serverMBean = new WLSMBeanWrapper(getWLSModelContext().getDomainEditMBeanServerConnection(), server);
          if (JMXMBeanUtils.isServerRunning(context, serverMBean))
          {
            runningServers.add(serverMBean.getName());
          }
        }
      }
      catch (ManagementException me)
      {
        LOG.warning("Exception occurs during getRunningServers():", me);
      }
    }
    return runningServers;
  }
}
