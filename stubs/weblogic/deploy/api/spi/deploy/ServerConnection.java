// Stand-in for weblogic.deploy.api.spi.deploy: the deployment manager's connection to the admin server; lists the servers of a cluster from the servers' configuration MBeans.
package weblogic.deploy.api.spi.deploy;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class ServerConnection
{
  private final MBeanServerConnection conn;

  public ServerConnection(MBeanServerConnection conn)
  {
    this.conn = conn;
  }

  public MBeanServerConnection getMBeanServerConnection()
  {
    return conn;
  }

  /** The servers whose Cluster attribute names the given cluster. */
  public List getServersForCluster(TargetImpl cluster)
  {
    List<TargetImpl> result = new ArrayList<TargetImpl>();
    try
    {
      for (ObjectName server : conn.queryNames(new ObjectName("com.bea:Type=Server,*"), null))
      {
        Object c = conn.getAttribute(server, "Cluster");
        TargetImpl member = new TargetImpl(server.getKeyProperty("Name"), TargetImpl.SERVER);
        if (c instanceof ObjectName && cluster.getName().equals(((ObjectName) c).getKeyProperty("Name")) && !result.contains(member))
          result.add(member);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot list the servers of cluster " + cluster.getName(), e);
    }
    return result;
  }
}
