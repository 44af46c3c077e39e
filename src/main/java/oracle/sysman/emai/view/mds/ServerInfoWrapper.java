package oracle.sysman.emai.view.mds;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emai.model.mds.ClusterInfo;
import oracle.sysman.emai.model.mds.ServerInfo;

/**
 * Row of the target tree of the repository pages: a server or a cluster (whose member servers are
 * its children), with the check box state of the row. Rows sort by name.
 */
public class ServerInfoWrapper implements Comparable<ServerInfoWrapper>
{
  public ServerInfoWrapper(ServerInfo server)
  {
    mInfo = server;
    mName = server.getName();
    mIsAdminServer = server.isAdminServer();
    mMembers = null;
  }

  public ServerInfoWrapper(ClusterInfo cluster)
  {
    mInfo = cluster;
    mName = cluster.getName();
    mIsAdminServer = false;
    mMembers = new ArrayList<ServerInfoWrapper>();
    if (cluster.getMembers() != null)
      for (ServerInfo member : cluster.getMembers())
        mMembers.add(new ServerInfoWrapper(member));
  }

  /** The wrapped ServerInfo or ClusterInfo. */
  public Object getServerInfo()
  {
    return mInfo;
  }

  public String getName()
  {
    return mName;
  }

  public boolean getIsAdminServer()
  {
    return mIsAdminServer;
  }

  public boolean getIsCluster()
  {
    return mInfo instanceof ClusterInfo;
  }

  /** Member rows of a cluster; null for a server. */
  public List<ServerInfoWrapper> getMembers()
  {
    return mMembers;
  }

  public boolean getSelectionState()
  {
    return mSelected;
  }

  public void setSelectionState(boolean selected)
  {
    mSelected = selected;
  }

  public int compareTo(ServerInfoWrapper other)
  {
    return String.valueOf(mName).compareTo(String.valueOf(other.mName));
  }

  private final Object mInfo;
  private final String mName;
  private final boolean mIsAdminServer;
  private final List<ServerInfoWrapper> mMembers;
  private boolean mSelected;
}
