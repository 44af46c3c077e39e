/*
 * Holds one row of a diagnostic summary: either a server with its optional cluster, or a problem
 * with its id and key, depending on the constructor used, each with a count. Rows sort by internal
 * server name.
 */
package oracle.sysman.emas.model.swb.fmw;

public class FmwDomainDiagnosticInfo implements Comparable<FmwDomainDiagnosticInfo>
{

  private String serverName = null;
  private String serverDisplayName = null;
  private String clusterName = null;
  private String clusterDisplayName = null;
  private String problemId = null;
  private String problemKey = null;
  /**
   * Starts at 0; the summary models overwrite it through setCount when the problems table lists
   * the server.
   */
  private int count = 0;

  public FmwDomainDiagnosticInfo(final String serverName, final String serverDisplayName, final String clusterName, final String clusterDisplayName)
  {
    this.serverName = serverName;
    this.serverDisplayName = serverDisplayName;
    this.clusterName = clusterName;
    this.clusterDisplayName = clusterDisplayName;
  }

  /**
   * Rows built this way leave the server and cluster fields null.
   */
  public FmwDomainDiagnosticInfo(final String problemId, final String problemKey, final int count)
  {
    this.problemId = problemId;
    this.problemKey = problemKey;
    this.count = count;
  }

  public String getServerName()
  {
    return serverName;
  }

  public String getClusterName()
  {
    return clusterName;
  }

  public String getServerDisplayName()
  {
    return serverDisplayName;
  }

  public String getClusterDisplayName()
  {
    return clusterDisplayName;
  }

  public void setCount(int count)
  {
    this.count = count;
  }

  public int getCount()
  {
    return count;
  }

  /**
   * These fixed type strings match the member types the summary models filter on.
   */
  public String getServerType()
  {
    return "weblogic_j2eeserver";
  }

  public String getClusterType()
  {
    return "weblogic_cluster";
  }

  public String getProblemId()
  {
    return problemId;
  }

  public String getProblemKey()
  {
    return problemKey;
  }

  @Override
  public int compareTo(FmwDomainDiagnosticInfo info)
  {
    return this.serverName.compareTo(info.serverName);
  }
}
