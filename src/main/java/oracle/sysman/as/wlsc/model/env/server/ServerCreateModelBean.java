package oracle.sysman.as.wlsc.model.env.server;

import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.JMXEnvUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ServerCreateModelBean
  extends BaseTxModelBean
{
  /**
   * The server query is a property-list pattern: the ",*" at the end matches every server with any
   * other key properties, and the server's name is compared against each result afterwards.
   */
  public static final String BEAN_NAME =
    "pageFlowScope.as_wlsc_model_env_server_ServerCreateModelBean";

  private static final Logger LOG =
    Logger.getLogger(ServerCreateModelBean.class);
  private static final String SERVER_QUERY  = "com.bea:Type=Server";


  private ServerTableBean _serverDataBean;
  private Object _clusterSelects;
  private Object _machineSelects;
  private boolean _standaloneServer = true;

  public ServerCreateModelBean()
  {
    super();
  }

  /**
   * @param name Name to check
   * @return true if name is unique.
   */
  @Override
  protected boolean isUniqueName(
    String name)
  {
    try
    {
      String queryString = SERVER_QUERY + ",*";
      ObjectName query   = new ObjectName(queryString);

      // All servers are returned; their names are compared below.
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);

      // No server whose Name key equals the name means no server of that name exists yet.
      if (beans != null)
      {
        for (ObjectName bean : beans)
        {
          if (name.equals(bean.getKeyProperty("Name")))
          {
            return false;
          }
        }
      }
      return true;
    }
    catch(Exception e)
    {
      // A failed query is logged at fine level only, and the name is then reported as unique.
      if (LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
    }

    // Assume unique
    return true;
  }

  /**
   * @return The default name for the new object.
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("core.server.createserver.name.seed",
                               "oracle.sysman.as.wlsc.model.rsc.core");
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch(Exception e)
    {
      // Failures are logged and not rethrown, so the page still gets a bean.
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  public ServerTableBean getDataBean()
  {
    if (_serverDataBean == null)
    {
      // Created once and seeded with the default name, so later calls keep what the user has
      // edited.
      _serverDataBean = new ServerTableBean();
      _serverDataBean.setName(getUniqueName());
    }

    return _serverDataBean;
  }

  public Object getClusterSelects()
  {
    if (_clusterSelects == null)
    {
      // Loading the list also preselects a default cluster, but only when none is chosen yet.
      // refreshClusterSelects drops the list but not the selection.
      _clusterSelects = JMXEnvUtils.getClusterSelects(getEditMBeanConnection(),
                                                      false);

      ServerTableBean dataBean = getDataBean();

      if (dataBean.getClusterMBean() == null)
      {
        dataBean.setClusterMBean((ObjectName)GeneralUtil
          .getDefaultSelection((List)_clusterSelects));
      }
    }

    return _clusterSelects;
  }

  public void refreshClusterSelects()
  {
    _clusterSelects = null;
  }

  public void setSelectedCluster(ObjectName selectedCluster)
  {
    getDataBean().setClusterMBean(selectedCluster);
  }

  public void refreshMachineSelects()
  {
    _machineSelects = null;
  }

  public void setSelectedMachine(ObjectName selectedMachine)
  {
    getDataBean().setMachineMBean(selectedMachine);
  }

  public Object getMachineSelects()
  {
    if (_machineSelects == null)
    {
      _machineSelects = JMXEnvUtils.getMachineSelects(getWLSModelContext(),
                                                      true);
    }

    return _machineSelects;
  }

  /**
   * @see oracle.sysman.as.wlsc.model.BaseTxModelBean#update(java.lang.Object)
   * 
   * @param context Not used.
   * 
   * @throws Exception
   */
  @Override
  protected void update(
    Object context) throws Exception
  {

    try
    {
      WLSMBeanWrapper domainMBean =
        JMXMBeanUtils.getDomainMBean(getWLSModelContext());
      ServerTableBean dataBean = getDataBean();

      // Create the bean then set its attributes
      String command = "createServer";

      // The server has to be created first, because every attribute below is set on the wrapper
      // this call returns.
      WLSMBeanWrapper serverMBean =
        domainMBean.invokeOperationMBean(command,
                                         dataBean.getName());

      if (!GeneralUtil.isEmpty(dataBean.getListenAddress()))
      {
        serverMBean.setAttribute("ListenAddress",
                                 dataBean.getListenAddress());
      }

      // ListenPort is written only when it differs from 7001, so choosing 7001 leaves the
      // attribute untouched.
      if (dataBean.getListenPort() != 7001)
      {
        serverMBean.setAttribute("ListenPort",
                                 dataBean.getListenPort());
      }

      // Only set member of cluster if it is
      if (isMemberOfCluster() && (dataBean.getClusterMBean() != null))
      {
        // A cluster preselected by getClusterSelects is ignored while the server is standalone.
        serverMBean.setAttribute("Cluster",
                                 dataBean.getClusterMBean());
      }

      // Apply the server to the selected machine
      if (dataBean.getMachineMBean() != null)
      {
        serverMBean.setAttribute("Machine",
                                 dataBean.getMachineMBean());
      }
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * Applies JRF to the newly created server within the current edit session.
   */
  public void doPostUpdate() throws Exception
  {
    ChangeCenterManager manager      = getChangeCenterManager();
    String              clusterName  = getDataBean().getName();
    String              editSessionName = manager.getEditSessionInfo().getName();
    // The new server's name and the open edit session's name are passed, so this must run while
    // the session used by update is still open.
    JMXEnvUtils.applyJRF(getMasConn(), clusterName, editSessionName);
  }

  public void setStandaloneServer(boolean standaloneServer)
  {
    _standaloneServer = standaloneServer;
  }

  public boolean isStandaloneServer()
  {
    return _standaloneServer;
  }

  /**
   * Both flags share one field, so this is the inverse of setStandaloneServer. A new bean starts
   * as standalone.
   */
  public void setMemberOfCluster(boolean memberOfCluster)
  {
    _standaloneServer = !memberOfCluster;
  }

  public boolean isMemberOfCluster()
  {
    return !_standaloneServer;
  }
}
