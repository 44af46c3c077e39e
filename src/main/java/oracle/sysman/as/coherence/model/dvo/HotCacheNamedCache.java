/*
 * Describes one named cache with its target name, target type, tier and whether it has operations,
 * and orders instances by cache name alone through compareTo so lists of them can be sorted.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * A cache that a hot cache fills, with the target it belongs to; ordered by name.
 */
public class HotCacheNamedCache implements Comparable<HotCacheNamedCache>
{
  private String name;
  private String targetName;
  private String targetType;
  private String tier;
  /**
   * Primitive boolean, so it reads false until set.
   */
  private boolean hasOperations;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getTier()
  {
    return tier;
  }

  public void setTier(String tier)
  {
    this.tier = tier;
  }

  public boolean isHasOperations()
  {
    return hasOperations;
  }

  public void setHasOperations(boolean hasOperations)
  {
    this.hasOperations = hasOperations;
  }

  /**
   * A null name on either side counts as the empty string, so unnamed caches sort first;
   * String.compareTo is case-sensitive, so "Zeta" comes before "alpha". other must not be null.
   */
  public int compareTo(HotCacheNamedCache other)
  {
    String a = name == null ? "" : name;
    String b = other.name == null ? "" : other.name;
    return a.compareTo(b);
  }

}
