package oracle.sysman.emai.model.mds;

/**
 * A POJO describing a server of the domain that a metadata repository can be targeted to
 */
public class ServerInfo
{
  public ServerInfo(String serverName, String targetName, String targetType, boolean isAdminServer)
  {
    mName = serverName;
    mTargetName = targetName;
    mTargetType = targetType;
    mIsAdminServer = isAdminServer;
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

  public boolean isAdminServer()
  {
    return mIsAdminServer;
  }

  private String mName;
  private String mTargetName;
  private String mTargetType;
  private boolean mIsAdminServer;
}
