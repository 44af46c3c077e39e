package oracle.sysman.emai.model.mds;

import java.util.List;

/**
 * A POJO describing a cluster of the domain and its member servers
 */
public class ClusterInfo
{
  /**
   * members may be null when the cluster has none.
   */
  public ClusterInfo(String name, String targetName, String targetType, List<ServerInfo> members)
  {
    mName = name;
    mTargetName = targetName;
    mTargetType = targetType;
    mMembers = members;
  }

  public String getName()
  {
    return mName;
  }

  public String getTargetName()
  {
    return mTargetName;
  }

  public String getTargetType()
  {
    return mTargetType;
  }

  public List<ServerInfo> getMembers()
  {
    return mMembers;
  }

  private String mName;
  private String mTargetName;
  private String mTargetType;
  private List<ServerInfo> mMembers;
}
