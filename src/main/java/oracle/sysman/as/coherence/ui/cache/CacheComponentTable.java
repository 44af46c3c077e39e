package oracle.sysman.as.coherence.ui.cache;

/**
 * One row of the component table of a cache page: the node that holds the cache; ordered by member name.
 */
public class CacheComponentTable implements Comparable<CacheComponentTable>
{
  private String targetName;
  private String nodeTargetName;
  private String persistenceType;

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getNodeTargetName()
  {
    return nodeTargetName;
  }

  public void setNodeTargetName(String nodeTargetName)
  {
    this.nodeTargetName = nodeTargetName;
  }

  public String getPersistenceType()
  {
    return persistenceType;
  }

  public void setPersistenceType(String persistenceType)
  {
    this.persistenceType = persistenceType;
  }

  public int compareTo(CacheComponentTable other)
  {
    String a = targetName == null ? "" : targetName;
    String b = other.targetName == null ? "" : other.targetName;
    return a.compareTo(b);
  }

}
