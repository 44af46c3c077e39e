package oracle.sysman.as.wlsc.model.env.utils;

import oracle.sysman.as.wlsc.model.env.EnvConstants;

import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.NodeManagerMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.UnixMachineMBean;

/**
 * Helpers of the environment model that work on the typed configuration MBeans.
 */
public class EnvUtils
{
  /**
   * Navigation outcome of the edit page of the server's machine: a machine whose node manager
   * is of a virtual machine type goes to the virtual machine page, a Unix machine to the Unix
   * machine page, any other to the machine page. Null when the server has no machine.
   */
  public static String getMachineLink(ServerMBean serverMBean)
  {
    MachineMBean machineMBean = serverMBean.getMachine();
    if (machineMBean == null)
    {
      return null;
    }
    NodeManagerMBean nodeManagerMBean = machineMBean.getNodeManager();
    String nmType = nodeManagerMBean == null ? null : nodeManagerMBean.getNMType();
    if (EnvConstants.MACHINE_CONSTANT_VMM.equals(nmType) || EnvConstants.MACHINE_CONSTANT_VMMS.equals(nmType))
    {
      return "goto_as_edit_VirtualMachine";
    }
    if (machineMBean instanceof UnixMachineMBean)
    {
      return "goto_as_edit_UnixMachine";
    }
    return "goto_as_edit_Machine";
  }
}
