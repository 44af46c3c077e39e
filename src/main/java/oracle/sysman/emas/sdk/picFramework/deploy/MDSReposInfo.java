package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.Serializable;

import javax.management.ObjectName;

/**
 * One MDS repository an application can be deployed with: its name and type (MDSUtil's
 * MDS_REPOS_TYPE_DB or MDS_REPOS_TYPE_FILE), its MBean, the partitions it serves, and its
 * database or file location.
 */
public class MDSReposInfo implements Serializable
{
  private final String _reposName;
  private final String _reposType;
  private final ObjectName _reposOName;
  private final String[] _partitionNames;
  private String _dbName;
  private String _dbVendor;
  private String _userId;
  private String _jdbcUrl;
  private String _jndi;
  private String _path;
  private String _scope;

  public MDSReposInfo(String reposName, String reposType)
  {
    this(reposName, reposType, null, null);
  }

  public MDSReposInfo(String reposName, String reposType, ObjectName reposOName, String[] partitionNames)
  {
    _reposName = reposName;
    _reposType = reposType;
    _reposOName = reposOName;
    _partitionNames = partitionNames;
  }

  public String getReposName()
  {
    return _reposName;
  }

  public String getReposType()
  {
    return _reposType;
  }

  /** The repository name with its type, as MDSUtil shows it. */
  public String getReposDisplayName()
  {
    return MDSUtil.getMDSReposDisplayName(_reposName, _reposType);
  }

  public String getLocalizedReposType()
  {
    return MDSUtil.MDS_REPOS_TYPE_DB.equals(_reposType) ? DeployUtil.getLocalizedMessage("MDS_REPOS_TYPE_DB")
        : DeployUtil.getLocalizedMessage("MDS_REPOS_TYPE_FILE");
  }

  /** Where the repository keeps its data: the JDBC URL of a database repository, else its path. */
  public String getReposLocation()
  {
    return MDSUtil.MDS_REPOS_TYPE_DB.equals(_reposType) ? _jdbcUrl : _path;
  }

  public ObjectName getReposOName()
  {
    return _reposOName;
  }

  public String[] getPartitionNames()
  {
    return _partitionNames;
  }

  public String getDbName() { return _dbName; }
  public void setDbName(String dbName) { _dbName = dbName; }
  public String getDbVendor() { return _dbVendor; }
  public void setDbVendor(String dbVendor) { _dbVendor = dbVendor; }
  public String getUserId() { return _userId; }
  public void setUserId(String userId) { _userId = userId; }
  public String getJdbcUrl() { return _jdbcUrl; }
  public void setJdbcUrl(String jdbcUrl) { _jdbcUrl = jdbcUrl; }
  public String getJndi() { return _jndi; }
  public void setJndi(String jndi) { _jndi = jndi; }
  public String getPath() { return _path; }
  public void setPath(String path) { _path = path; }
  public String getScope() { return _scope; }
  public void setScope(String scope) { _scope = scope; }
}
