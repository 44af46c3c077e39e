/*
 * Holds the description of one application deployment within a partition: its names, resource
 * group, version, staging directory, module type and the servers it targets. All fields start null
 * and are filled through setters or the two-argument constructor, which sets only the application
 * and partition names. The server list is built one name at a time with addServer and read back
 * either as the list itself or as one joined string.
 */
package oracle.sysman.emas.sdk.model.mas;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;

public class J2eeAppParti
{
  private String m_partitionName = null;
  private String m_AppName = null;
  private String m_simpleAppName = null;
  private String m_resourceGroupName = null;
  private String m_appVersion = null;
  private String m_rootStagingDir = null;
  private String m_moduleType = null;

  /**
   * Stays null until the first accepted addServer call, so readers must expect null rather than an
   * empty list.
   */
  private List<String> m_ListServerNames = null;

  public void setPartitionName(String pPartition)
  {
    this.m_partitionName = pPartition;
  }

  public String getPartitionName()
  {
    return this.m_partitionName;
  }

  public J2eeAppParti(String pAppName, String pPartition)
  {
    this.m_AppName = pAppName;
    this.m_partitionName = pPartition;
  }

  public J2eeAppParti()
  {
  }

  /**
   * Returns the field itself, so a caller that changes the list changes this object; null when no
   * server was ever added.
   */
  public List<String> getListServers()
  {
    return this.m_ListServerNames;
  }

  /**
   * With no servers it returns null, not an empty string; otherwise the names are passed to
   * JUtil.toString with a "," separator in the order they were added.
   */
  public String getServers() {
    String retu = null;
    if (JUtil.isNullOrEmpty(this.m_ListServerNames)) {
      return retu;
    }

    retu = JUtil.toString(this.m_ListServerNames, ",");

    return retu;
  }

  public void addServer(String pName)
  {
    // Null or empty names are dropped before the list is created, so a blank name never triggers
    // the list's creation; duplicates are kept because ArrayList.add does not check for them.
    if (JUtil.isNullOrEmpty(pName)) {
      return;
    }

    if (this.m_ListServerNames == null) {
      this.m_ListServerNames = new ArrayList<String>();
    }
    this.m_ListServerNames.add(pName);
  }

  public void setAppName(String pAppName)
  {
    this.m_AppName = pAppName;
  }

  public String getAppName() {
    return this.m_AppName;
  }

  public void setSimpleAppName(String pSimpleAppName)
  {
    this.m_simpleAppName = pSimpleAppName;
  }

  public String getSimpleAppName() {
    return this.m_simpleAppName;
  }

  public void setResourceGroupName(String resourceGroupName)
  {
    this.m_resourceGroupName = resourceGroupName;
  }

  public String getResourceGroupName() {
    return this.m_resourceGroupName;
  }

  public void setAppVersion(String appVersion)
  {
    this.m_appVersion = appVersion;
  }

  public String getAppVersion() {
    return this.m_appVersion;
  }

  public void setRootStagingDir(String rootStagingDir)
  {
    this.m_rootStagingDir = rootStagingDir;
  }

  public String getRootStagingDir() {
    return this.m_rootStagingDir;
  }

  public void setModuleType(String moduleType)
  {
    this.m_moduleType = moduleType;
  }

  public String getModuleType() {
    return this.m_moduleType;
  }
}
