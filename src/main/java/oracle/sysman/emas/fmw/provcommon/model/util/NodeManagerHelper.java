package oracle.sysman.emas.fmw.provcommon.model.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.fmw.provcommon.model.FmwProvCommonJMXConnection;
import oracle.sysman.emas.fmw.provcommon.model.beans.NodeManagerBean;

/**
 * Reads the node manager settings of the domain's machines from the admin server's configuration
 * MBeans.
 */
public class NodeManagerHelper
{
  private final FmwProvCommonJMXConnection m_conn;

  public NodeManagerHelper(FmwProvCommonJMXConnection conn)
  {
    m_conn = conn;
  }

  /**
   * One bean per named machine that has a node manager; machines without one, or that cannot be
   * read, are left out.
   */
  public List<NodeManagerBean> fetchNodeManagers(List<String> machineNames)
  {
    List<NodeManagerBean> result = new ArrayList<NodeManagerBean>();
    MBeanServerConnection conn = m_conn.getConnection();
    for (String machine : machineNames)
    {
      try
      {
        Set<ObjectName> names = conn.queryNames(new ObjectName("com.bea:Type=NodeManager,Name=" + ObjectName.quote(machine).replace("\"", "") + ",*"), null);
        for (ObjectName nm : names)
        {
          Object addr = conn.getAttribute(nm, "ListenAddress");
          Object port = conn.getAttribute(nm, "ListenPort");
          Object type = conn.getAttribute(nm, "NMType");
          result.add(new NodeManagerBean(machine, addr == null ? null : addr.toString(),
                                         port == null ? null : port.toString(), type == null ? null : type.toString()));
        }
      }
      catch (Exception e)
      {
        continue;
      }
    }
    return result;
  }
}
