/*
 * Suggests a free port for a listen address. It first collects every port already used on that
 * address, matched case-insensitively, from the node manager machines, the admin server and the
 * managed servers. It then scans for the first number not in that set.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.HashSet;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;

public class PortHelper {
  public PortHelper() {
    super();
  }
  
  /**
   * A null or empty address returns null. For servers the scan runs from 7001 up to 65535 and then
   * from 7000 down to 1. Example: with 7001 and 7002 taken on the address, a server gets 7003. If
   * every port is taken, 7001 for servers or 5556 for machines is returned.
   */
  public static Integer getDefaultPort(String addr,boolean isMachine) {
    if (addr == null || addr.length() == 0) {
      return null;
    }
    MachineModel mm = MachineModel.getCurrentInstance();
    AdminServerBean asb = AdminServerBean.getCurrentInstance();
    ServerModel sm = ServerModel.getCurrentInstance();    
    List machinesList = mm.getMachinesList();    
    List serverList = sm.getServerList();
    HashSet<Integer> portSet = new HashSet<Integer>();
    for (int i=0;i<machinesList.size();i++) {
      MachinesBean mb = (MachinesBean)machinesList.get(i);
      if (mb.getNMListenAddress() != null && mb.getNMListenAddress().equalsIgnoreCase(addr)) {
          // Empty port strings are skipped, so a machine whose port is not yet filled in reserves
          // nothing.
          if (mb.getNMListenPort() != null && mb.getNMListenPort().length() > 0) {
            portSet.add(Integer.valueOf(mb.getNMListenPort()));
          }
      } 
    }
    if (asb.getAdminServerListenAddress() != null && asb.getAdminServerListenAddress().equalsIgnoreCase(addr)) {
      if (asb.getAdminServerPort() != null && asb.getAdminServerPort().length() > 0) {
        portSet.add(Integer.valueOf(asb.getAdminServerPort()));
      }
    }
    for (int i = 0; i < serverList.size(); i++) {
      ServerBean sb = (ServerBean)serverList.get(i);
      if (sb.getListenAddress() != null && sb.getListenAddress().equalsIgnoreCase(addr)) {
        if (sb.getListenPort() != null && sb.getListenPort().length() > 0) {
          portSet.add(Integer.valueOf(sb.getListenPort()));
        }
      } 
    }
    if (!isMachine) {
      for (int i = 7001 ; i <= 65535 ; i++) {
        if (!portSet.contains(i)) {
          return i;
        }
      }
      for (int i = 7000 ; i >= 1 ; i--) {
        if (!portSet.contains(i)) {
          return i;
      }
    }
    return 7001;
    }
    else {
      // Node manager ports are searched from 5556 upwards, then downwards
      for (int i = 5556 ; i <= 65535 ; i++) {
        if (!portSet.contains(i)) {
          return i;
        }
      }
      for (int i = 5555 ; i >= 1 ; i--) {
        if (!portSet.contains(i)) {
          return i;
        }
      }
      return 5556;
    }
  }
    
  
}
