// Stand-in for weblogic.deploy.api.spi: options of one deployment operation, kept as they are set.
package weblogic.deploy.api.spi;

import java.io.Serializable;

/**
 * Holds each option just as it is set, with no checks; stage mode starts as null, retireTime and
 * timeout start at -1, and the Boolean setLibrary treats null as false.
 */
public class DeploymentOptions implements Serializable
{
  public static final String STAGE_DEFAULT = null;

  private String name;
  private String stageMode = STAGE_DEFAULT;
  private String planStageMode;
  private String securityModel;
  private boolean adminMode;
  private String versionIdentifier;
  private String archiveVersion;
  private String planVersion;
  private boolean library;
  private String libImplVersion;
  private String libSpecVersion;
  private boolean retireGracefully;
  private int retireTime = -1;
  private String partition;
  private String resourceGroup;
  private String resourceGroupTemplate;
  private String editSessionName;
  private boolean useNonexclusiveLock;
  private boolean useExpiredLock;
  private int timeout = -1;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getStageMode() { return stageMode; }
  public void setStageMode(String stageMode) { this.stageMode = stageMode; }
  public String getPlanStageMode() { return planStageMode; }
  public void setPlanStageMode(String planStageMode) { this.planStageMode = planStageMode; }
  public String getSecurityModel() { return securityModel; }
  public void setSecurityModel(String securityModel) { this.securityModel = securityModel; }
  public boolean isAdminMode() { return adminMode; }
  public void setAdminMode(boolean adminMode) { this.adminMode = adminMode; }
  public String getVersionIdentifier() { return versionIdentifier; }
  public void setVersionIdentifier(String versionIdentifier) { this.versionIdentifier = versionIdentifier; }
  public String getArchiveVersion() { return archiveVersion; }
  public void setArchiveVersion(String archiveVersion) { this.archiveVersion = archiveVersion; }
  public String getPlanVersion() { return planVersion; }
  public void setPlanVersion(String planVersion) { this.planVersion = planVersion; }
  public boolean isLibrary() { return library; }
  public void setLibrary(boolean library) { this.library = library; }
  public void setLibrary(Boolean library) { this.library = library != null && library; }
  public String getLibImplVersion() { return libImplVersion; }
  public void setLibImplVersion(String libImplVersion) { this.libImplVersion = libImplVersion; }
  public String getLibSpecVersion() { return libSpecVersion; }
  public void setLibSpecVersion(String libSpecVersion) { this.libSpecVersion = libSpecVersion; }
  public boolean isRetireGracefully() { return retireGracefully; }
  public void setRetireGracefully(boolean retireGracefully) { this.retireGracefully = retireGracefully; }
  public int getRetireTime() { return retireTime; }
  public void setRetireTime(int retireTime) { this.retireTime = retireTime; }
  public String getPartition() { return partition; }
  public void setPartition(String partition) { this.partition = partition; }
  public String getResourceGroup() { return resourceGroup; }
  public void setResourceGroup(String resourceGroup) { this.resourceGroup = resourceGroup; }
  public String getResourceGroupTemplate() { return resourceGroupTemplate; }
  public void setResourceGroupTemplate(String resourceGroupTemplate) { this.resourceGroupTemplate = resourceGroupTemplate; }
  public String getEditSessionName() { return editSessionName; }
  public void setEditSessionName(String editSessionName) { this.editSessionName = editSessionName; }
  public boolean usesNonExclusiveLock() { return useNonexclusiveLock; }
  public void setUseNonexclusiveLock(boolean useNonexclusiveLock) { this.useNonexclusiveLock = useNonexclusiveLock; }
  public int getTimeout() { return timeout; }
  public void setTimeout(int timeout) { this.timeout = timeout; }
  public boolean usesExpiredLock() { return useExpiredLock; }
  public void setUseExpiredLock(boolean useExpiredLock) { this.useExpiredLock = useExpiredLock; }

  private boolean disableModuleLevelStartStop;
  private boolean gracefulIgnoreSessions;
  private boolean gracefulProductionToAdmin;

  public boolean isDisableModuleLevelStartStop() { return disableModuleLevelStartStop; }
  public void setDisableModuleLevelStartStop(boolean disable) { this.disableModuleLevelStartStop = disable; }
  public boolean isGracefulIgnoreSessions() { return gracefulIgnoreSessions; }
  public void setGracefulIgnoreSessions(boolean ignore) { this.gracefulIgnoreSessions = ignore; }
  public boolean isGracefulProductionToAdmin() { return gracefulProductionToAdmin; }
  public void setGracefulProductionToAdmin(boolean graceful) { this.gracefulProductionToAdmin = graceful; }
}
