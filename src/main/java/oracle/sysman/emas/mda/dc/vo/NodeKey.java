/*
 * Identifies a node by its node, category, aspect and instance names and serves as a cache key;
 * equality and hashing both go through the toString text, so two keys match exactly when all four
 * parts render the same.
 */
package oracle.sysman.emas.mda.dc.vo;

import java.io.Serializable;

/**
 * An object of this class encapsulates all the information about a node as in the model. This is used as a key for the
 * cache -> "resultcache" and "aggregatecache"
 */
public class NodeKey implements Serializable
{
  private String nodeName;
  private String categoryName;
  private String aspectName;
  private String instanceName; // uniquefied instance name

  private static final long serialVersionUID = 14L;

  public NodeKey(String node, String category, String aspect, String instance)
  {
    nodeName = node;
    categoryName = category;
    aspectName = aspect;
    instanceName = instance;
  }

  public NodeKey()
  {
  }

  public void setNodeName(String node)
  {
    nodeName = node;
  }

  public String getNodeName()
  {
    return nodeName;
  }

  public void setCategoryName(String category)
  {
    categoryName = category;
  }

  public String getCategoryName()
  {
    return categoryName;
  }

  public void setAspectName(String aspect)
  {
    aspectName = aspect;
  }

  public String getAspectName()
  {
    return aspectName;
  }

  public void setInstanceName(String instance)
  {
    instanceName = instance;
  }

  public String getInstanceName()
  {
    return instanceName;
  }

  public String toString()
  {
    return new String("NODE:" + nodeName + ";CATEGORY:" + categoryName + ";ASPECT:" + aspectName + ";INSTANCE:"
      + instanceName);
  }

  public boolean equals(Object o)
  {
    if (o instanceof NodeKey)
    {
      NodeKey key = (NodeKey) o;
      // A null part renders as the text null, so two keys with the same part null compare equal.
      if (this.toString().equals(key.toString()))
      {
        return true;
      }
    }
    return false;
  }

  public int hashCode()
  {
    // Hashes the same text that equals compares, so equal keys get equal hashes; setters change
    // that text, so a key must not be changed while stored in a map.
    return this.toString().hashCode();
  }

}
