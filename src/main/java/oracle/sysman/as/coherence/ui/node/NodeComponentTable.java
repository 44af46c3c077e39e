/*
 * Carries one row of a node page's component tables as string fields set one by one; only the name
 * takes part in ordering, and the other fields are carried along.
 */
package oracle.sysman.as.coherence.ui.node;

/**
 * One row of the component tables of a node page (a cache or service on the node); ordered by name.
 */
public class NodeComponentTable implements Comparable<NodeComponentTable>
{
  private String name;
  private String type;
  private String nodeId;
  private String uuId;
  private String cacheTargetName;
  private String cacheTargetType;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getUuId()
  {
    return uuId;
  }

  public void setUuId(String uuId)
  {
    this.uuId = uuId;
  }

  public String getCacheTargetName()
  {
    return cacheTargetName;
  }

  public void setCacheTargetName(String cacheTargetName)
  {
    this.cacheTargetName = cacheTargetName;
  }

  public String getCacheTargetType()
  {
    return cacheTargetType;
  }

  public void setCacheTargetType(String cacheTargetType)
  {
    this.cacheTargetType = cacheTargetType;
  }

  public int compareTo(NodeComponentTable other)
  {
    // A null name counts as the empty string, so unnamed rows sort first instead of throwing a
    // NullPointerException.
    String a = name == null ? "" : name;
    String b = other.name == null ? "" : other.name;
    // The comparison is case-sensitive, and two rows with the same name compare as 0, so a stable
    // sort such as Collections.sort keeps them in their input order.
    return a.compareTo(b);
  }

}
