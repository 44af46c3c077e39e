/*
 * Builds a ServerControlMigrationBean once and caches it in _bean. It holds the server's name, its
 * current machine, and the candidate machines other than the current one, with the first as the
 * default destination. initializeData clears and rebuilds this cache, logging any failure instead
 * of throwing it. update reads the destination from the cached bean, looks up that machine on the
 * domain by name and sets it as the server's Machine. After saveChanges the cache is cleared, so
 * the next read rebuilds it from the server.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerControlMigrationBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model of a server's migration control page: the server's machine and its candidate machines
 * (the server's own list, else its cluster's list for migratable servers), and the move of the
 * server to the chosen machine, saved through the change center.
 */
public class ServerMigrationControlModelBean extends BaseTxModelBean
{
  private static final long serialVersionUID = 1L;

  private static final Logger LOG = Logger.getLogger(ServerMigrationControlModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMigrationControlModelBean";

  /**
   * This is null until built, and null again whenever it must be rebuilt from the server.
   */
  private ServerControlMigrationBean _bean;

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Cleared first so the page reads the server afresh, not a bean built earlier.
      _bean = null;
      getServerControlMigrationBean();
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
  }

  public ServerControlMigrationBean getServerControlMigrationBean() throws Exception
  {
    if (_bean == null)
    {
      WLSMBeanWrapper server = getServer();
      ServerControlMigrationBean bean = new ServerControlMigrationBean();
      bean.setHandle(getJMXHandle());
      bean.setName(server.getName());
      WLSMBeanWrapper machine = server.getAttributeMBean("Machine");
      bean.setCurrentMachine(machine == null ? null : machine.getName());
      List<SelectItem> candidates = new ArrayList<SelectItem>();
      for (WLSMBeanWrapper candidate : getCandidateMachines(server))
      {
        // The current machine is left out of the choices; a null current machine excludes nothing.
        if (!candidate.getName().equals(bean.getCurrentMachine()))
        {
          candidates.add(new SelectItem(candidate.getName(), candidate.getName()));
        }
      }
      bean.setCandidateMachines(candidates);
      // With no candidate left, the destination stays null, which update rejects.
      bean.setDestinationMachine(candidates.isEmpty() ? null : (String) candidates.get(0).getValue());
      _bean = bean;
    }
    return _bean;
  }

  /** Moves the server to the chosen machine through the change center. */
  public void updateServerControlMigrationBean() throws Exception
  {
    saveChanges();
    // Cleared only after saveChanges returns; if it throws, the cached bean and its chosen
    // destination remain.
    _bean = null;
  }

  @Override
  protected void update(Object context) throws Exception
  {
    String destination = getServerControlMigrationBean().getDestinationMachine();
    if (destination == null)
    {
      // Fails before the server is touched when no destination was chosen.
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                                             "server.migration.nodestination"));
    }
    WLSModelContext modelContext = getWLSModelContext();
    // The destination is a machine name; lookupMachine turns it into the MBean that the Machine
    // attribute takes.
    WLSMBeanWrapper machine = JMXMBeanUtils.getDomainMBean(modelContext).invokeOperationMBean("lookupMachine", destination);
    getServer().setAttribute("Machine", machine);
  }

  private WLSMBeanWrapper getServer() throws Exception
  {
    return JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
  }

  private static WLSMBeanWrapper[] getCandidateMachines(WLSMBeanWrapper server) throws Exception
  {
    WLSMBeanWrapper[] machines = server.getAttributeMBeanArray("CandidateMachines");
    // An empty own list counts as none and falls back to the cluster's list. A server with neither
    // gets an empty array, never null.
    if ((machines == null) || (machines.length == 0))
    {
      WLSMBeanWrapper cluster = server.getAttributeMBean("Cluster");
      machines = (cluster == null) ? null : cluster.getAttributeMBeanArray("CandidateMachinesForMigratableServers");
    }
    return (machines == null) ? new WLSMBeanWrapper[0] : machines;
  }
}
