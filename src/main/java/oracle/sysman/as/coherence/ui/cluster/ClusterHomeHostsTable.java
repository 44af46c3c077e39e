/*
 * Carries one host's values for the hosts table of a cluster page, set field by field, and orders
 * hosts by name so that sorting a list of rows puts them in host-name order.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.util.List;

/**
 * One row of the hosts table of a cluster page.
 */
public class ClusterHomeHostsTable implements Comparable<ClusterHomeHostsTable>
{
  private String hostName;
  /**
   * These use wrapper types, so each stays null until its setter runs, and a reader must handle
   * null before unboxing.
   */
  private Float cpuUtil;
  private Float memUsed;
  private Integer numNodes;
  private Boolean monitored;
  private Boolean hintFlag;
  private List nodeTargetList;

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public Float getCpuUtil()
  {
    return cpuUtil;
  }

  public void setCpuUtil(Float cpuUtil)
  {
    this.cpuUtil = cpuUtil;
  }

  public Float getMemUsed()
  {
    return memUsed;
  }

  public void setMemUsed(Float memUsed)
  {
    this.memUsed = memUsed;
  }

  public Integer getNumNodes()
  {
    return numNodes;
  }

  public void setNumNodes(Integer numNodes)
  {
    this.numNodes = numNodes;
  }

  public Boolean isMonitored()
  {
    return monitored;
  }

  public void setMonitored(Boolean monitored)
  {
    this.monitored = monitored;
  }

  public Boolean getHintFlag()
  {
    return hintFlag;
  }

  public void setHintFlag(Boolean hintFlag)
  {
    this.hintFlag = hintFlag;
  }

  public List getNodeTargetList()
  {
    return nodeTargetList;
  }

  public void setNodeTargetList(List nodeTargetList)
  {
    this.nodeTargetList = nodeTargetList;
  }

  /** Hosts are listed by name. */
  public int compareTo(ClusterHomeHostsTable other)
  {
    // A null host name counts as the empty string, so a row without a name sorts first instead of
    // throwing; for example null, "b", "a" sorts to null, "a", "b".
    String a = hostName == null ? "" : hostName;
    String b = other.hostName == null ? "" : other.hostName;
    // String.compareTo compares UTF-16 code units, so the order is case-sensitive: "Zeta" sorts
    // before "alpha".
    return a.compareTo(b);
  }
}
