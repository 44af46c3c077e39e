/*
 * Keeps a page flow's admin server list and keeps each server's machine name in step with renames
 * made on the machines page. getAdminServer seeds the list with the current AdminServerBean the
 * first time it is read. updateServerList then compares each server's machine against
 * MachineModel's machine list and stores the machine's current name on the server.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class AdminServerModel
{
  private List    serverList = new ArrayList();
  private String  name       = "";

  public static final String BEAN_NAME = "pageFlowScope.AdminServerPageModel";

  public List getAdminServer()
  {
    // The list is seeded only while it is empty, so repeated calls return the same single bean
    // rather than adding it again.
    if (serverList == null || serverList.size() == 0)
    {
      serverList.add(AdminServerBean.getCurrentInstance());
    }

    return serverList;
  }

  public static AdminServerModel getCurrentInstance()
  {
    return (AdminServerModel)CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  public List getServerList()
  {
    return serverList;
  }

  public void updateServerList()
  {
    List servers = getAdminServer();
    List machines = MachineModel.getCurrentInstance().getMachinesList();
    ClusterModel.getCurrentInstance().getClusterList();

    if (servers == null || servers.size() == 0)
    {
      return;
    }

    for (int i = 0; i < servers.size(); i++)
    {
      AdminServerBean server = (AdminServerBean)servers.get(i);
      String curr_machine = server.getMachine();

      // An empty or missing machine list ends the whole update, not just this server, and leaves
      // every server's machine unchanged.
      if (machines == null || machines.size() == 0)
      {
        return;
      }
      else
      {
        for (int j = 0; j < machines.size(); j++)
        {
          MachinesBean machine = (MachinesBean)machines.get(j);
          // A machine matches when either its previous name or its current name equals the
          // server's machine. For example, a server on "m1" with a machine renamed from "m1" to
          // "m2" gets "m2". The first matching machine wins.
          if ((machine.getPrevName() != null && machine.getPrevName().equals(
              curr_machine)) ||
              (machine.getName() != null && machine.getName()
               .equals(curr_machine)))
          {
            server.setMachine(machine.getName());
            break;
          }

        }
      }
    }
  }

  public String getName()
  {
    return this.name;
  }

}
