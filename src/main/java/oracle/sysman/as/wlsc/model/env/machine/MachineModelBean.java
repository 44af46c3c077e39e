package oracle.sysman.as.wlsc.model.env.machine;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.env.machine.MachineMonitorNodeManagerStatusBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.MachineMBean;
import weblogic.nodemanager.mbean.NodeManagerRuntime;

/**
 * Model of the tabs of one machine: whether it is a Unix machine, and whether its node manager
 * answers.
 */
public class MachineModelBean extends BaseModelBean
{
  private static final long serialVersionUID = 1L;

  private static final Logger LOG = Logger.getLogger(MachineModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_machine_MachineModelBean";

  private static final String BUNDLE = "oracle.sysman.as.wlsc.model.rsc.coreMsg";

  /**
   * The node manager status of the machine: the localized reachable text when its node manager
   * answers a version query, else the not-reachable text (also for a machine without one).
   */
  public MachineMonitorNodeManagerStatusBean getMachineMonitorNodemanagerstatusBean() throws Exception
  {
    MachineMBean machine = (MachineMBean) MBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
    MachineMonitorNodeManagerStatusBean bean = new MachineMonitorNodeManagerStatusBean();
    bean.setName(machine.getName());
    bean.setHandle(getJMXHandle());
    boolean reachable = false;
    NodeManagerRuntime nodeManager = NodeManagerRuntime.getInstance(machine);
    if (nodeManager != null)
    {
      try
      {
        nodeManager.getVersion();
        reachable = true;
      }
      catch (Exception e)
      {
        LOG.fine("Node manager of " + machine.getName() + " does not answer: " + e.getMessage());
      }
    }
    bean.setStatus(MessageUtils.getLocalizedMessage(BUNDLE, reachable
        ? "core.machine.machinemonitornodemanagerstatus.status.reachable"
        : "core.machine.machinemonitornodemanagerstatus.status.notreachable"));
    return bean;
  }

  public boolean isUnixMachine() throws Exception
  {
    return JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle()).isInstanceOf("UnixMachineMBean");
  }
}
