/*
 * Holds cluster-wide settings as plain properties: a name, a size, a license mode, the local and
 * oldest member ids, a version, and two string lists of members and member ids. Callers fill it
 * either through the setters or item by item with addMember and addMemberId, which create each
 * list on first use. Scalars stay null or zero until set.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of a cluster, merged from the rows of its members.
 */
public class ClusterConfigModel extends BaseConfigModel
{
  private String clusterName;
  private int clusterSize;
  private String licenseMode;
  private String localMemberId;
  private String oldestMemberId;
  private String version;
  /**
   * Null until setMembers or the first addMember; setMembers keeps the caller's list itself rather
   * than a copy, so later addMember calls append to that same list.
   */
  private List<String> members;
  private List<String> memberIds;

  public String getClusterName()
  {
    return clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public int getClusterSize()
  {
    return clusterSize;
  }

  public void setClusterSize(int clusterSize)
  {
    this.clusterSize = clusterSize;
  }

  public String getLicenseMode()
  {
    return licenseMode;
  }

  public void setLicenseMode(String licenseMode)
  {
    this.licenseMode = licenseMode;
  }

  public String getLocalMemberId()
  {
    return localMemberId;
  }

  public void setLocalMemberId(String localMemberId)
  {
    this.localMemberId = localMemberId;
  }

  public String getOldestMemberId()
  {
    return oldestMemberId;
  }

  public void setOldestMemberId(String oldestMemberId)
  {
    this.oldestMemberId = oldestMemberId;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }

  public List<String> getMembers()
  {
    return members;
  }

  public void setMembers(List<String> members)
  {
    this.members = members;
  }

  public List<String> getMemberIds()
  {
    return memberIds;
  }

  public void setMemberIds(List<String> memberIds)
  {
    this.memberIds = memberIds;
  }

  /**
   * Creates an ArrayList on the first call, then appends in call order; duplicates are kept, so
   * adding "n1" twice gives two equal entries.
   */
  public void addMember(String member)
  {
    if (members == null)
      members = new ArrayList<String>();
    members.add(member);
  }

  /**
   * Same lazy creation and append order as addMember, but on the separate memberIds list; nothing
   * keeps the two lists the same length.
   */
  public void addMemberId(String memberId)
  {
    if (memberIds == null)
      memberIds = new ArrayList<String>();
    memberIds.add(memberId);
  }

}
