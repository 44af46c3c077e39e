/*
 * Holds domain-wide general settings as plain fields. They are boolean switches, int values such
 * as the administration port, archive count, invocation timeout and partition fair share, and
 * strings such as the protocol, audit type, site name and lifecycle manager endpoint details. Each
 * setter stores its argument and each getter returns it, with no validation, conversion or link
 * between fields, so a caller can fill and read the properties in any order. Boolean getters use
 * both the is and get prefixes. Under JavaBeans naming, each getter and setter pair still yields
 * one property named exactly as its field.
 */
package oracle.sysman.as.wlsc.model.cvo.domain.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainConfigGeneralBean extends ConsoleValueObject {
  /**
   * Until a setter runs, primitive fields hold false or 0 and String fields hold null; the class
   * supplies no other defaults.
   */
  private boolean administrationPortEnabled;
  /**
   * Stored as given with no range check; a bean whose setter was never called reports 0.
   */
  private int administrationPort;
  private boolean productionModeEnabled;
  private boolean administrationMBeanAuditingEnabled;
  private boolean clusterConstraintsEnabled;
  private boolean configBackupEnabled;
  private int archiveConfigurationCount;
  /**
   * Held as free text; no set of allowed protocols or audit types is checked here.
   */
  private String administrationProtocol;
  private String configurationAuditType;
  private boolean compatibilityMBeanServerEnabled;
  private boolean managementEJBEnabled;
  private boolean platformMBeanServerEnabled;
  private boolean platformMBeanServerUsed;
  /**
   * Any int is accepted, including 0 and negatives.
   */
  private int invocationTimeoutSeconds;
  private boolean remoteDeployerEJBEnabled;
  private boolean internalAppsDeployOnDemandEnabled;
  private boolean guardianEnabled;
  private boolean exalogicOptimizationsEnabled;
  private boolean managementServicesEnabled;
  private boolean webServicesTestPageEnabled;
  private boolean logFormatCompatibilityEnabled;
  private boolean diagnosticContextCompatibilityModeEnabled;
  private boolean enableEECompliantClassloadingForEmbeddedAdapters;
  private boolean implicitBeanDiscoveryEnabled;
  private String lifecycleManagerDeploymentType;
  private boolean lifecycleManagerOutOfBandEnabled;
  private String lifecycleManagerEndpointDomain;
  private String lifecycleManagerEndpointUrl;
  private String lifecycleManagerEndpointUsername;
  private String lifecycleManagerEndpointPassword;
  private String lifecycleManagerEndpointConfirmPassword;
  private String siteName;
  private int partitionFairShare;

  /**
   * isGuardianEnabled and setGuardianEnabled form the boolean property guardianEnabled. The is
   * prefix is recognised only for getters that return a primitive boolean.
   */
  public boolean isGuardianEnabled() {
    return guardianEnabled;
  }

  public void setGuardianEnabled(boolean guardianEnabled) {
    this.guardianEnabled = guardianEnabled;
  }

  public boolean isInternalAppsDeployOnDemandEnabled() {
    return internalAppsDeployOnDemandEnabled;
  }

  /**
   * The setter and getter share one field and add nothing, so a value set is read back unchanged.
   */
  public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled) {
    this.internalAppsDeployOnDemandEnabled = internalAppsDeployOnDemandEnabled;
  }

  public boolean isRemoteDeployerEJBEnabled() {
    return remoteDeployerEJBEnabled;
  }

  public void setRemoteDeployerEJBEnabled(boolean remoteDeployerEJBEnabled) {
    this.remoteDeployerEJBEnabled = remoteDeployerEJBEnabled;
  }

  public boolean isConfigBackupEnabled() {
    return configBackupEnabled;
  }

  public void setConfigBackupEnabled(boolean configBackupEnabled) {
    this.configBackupEnabled = configBackupEnabled;
  }

  public boolean isCompatibilityMBeanServerEnabled() {
    return compatibilityMBeanServerEnabled;
  }

  public void setCompatibilityMBeanServerEnabled(boolean compatibilityMBeanServerEnabled) {
    this.compatibilityMBeanServerEnabled = compatibilityMBeanServerEnabled;
  }

  public boolean isManagementEJBEnabled() {
    return managementEJBEnabled;
  }

  public void setManagementEJBEnabled(boolean managementEJBEnabled) {
    this.managementEJBEnabled = managementEJBEnabled;
  }

  public boolean isPlatformMBeanServerEnabled() {
    return platformMBeanServerEnabled;
  }

  public void setPlatformMBeanServerEnabled(boolean platformMBeanServerEnabled) {
    this.platformMBeanServerEnabled = platformMBeanServerEnabled;
  }

  public boolean isPlatformMBeanServerUsed() {
    return platformMBeanServerUsed;
  }

  public void setPlatformMBeanServerUsed(boolean platformMBeanServerUsed) {
    this.platformMBeanServerUsed = platformMBeanServerUsed;
  }

  /**
   * This boolean getter uses get rather than is. JavaBeans introspection accepts either, so the
   * property is still administrationPortEnabled.
   */
  public boolean getAdministrationPortEnabled() {
    return administrationPortEnabled;
  }
  public void setAdministrationPortEnabled(boolean value) {
    administrationPortEnabled = value;
  }
  public int getAdministrationPort() {
    return administrationPort;
  }
  /**
   * Any int is kept; a port outside 1 to 65535 is not rejected here.
   */
  public void setAdministrationPort(int value) {
    administrationPort = value;
  }
  public boolean getProductionModeEnabled() {
    return productionModeEnabled;
  }
  public void setProductionModeEnabled(boolean value) {
    productionModeEnabled = value;
  }
  public boolean getAdministrationMBeanAuditingEnabled() {
    return administrationMBeanAuditingEnabled;
  }
  public void setAdministrationMBeanAuditingEnabled(boolean value) {
    administrationMBeanAuditingEnabled = value;
  }
  public boolean getClusterConstraintsEnabled() {
    return clusterConstraintsEnabled;
  }

  public void setClusterConstraintsEnabled(boolean value) {
    clusterConstraintsEnabled = value;
  }

  /**
   * Any int is stored, negative included; no upper bound is applied.
   */
  public int getArchiveConfigurationCount() {
    return archiveConfigurationCount;
  }

  public void setArchiveConfigurationCount(int value) {
    archiveConfigurationCount = value;
  }

  public String getAdministrationProtocol() {
    return administrationProtocol;
  }

  public void setAdministrationProtocol(String administrationProtocol) {
    this.administrationProtocol = administrationProtocol;
  }

  public String getConfigurationAuditType() {
    return configurationAuditType;
  }

  public void setConfigurationAuditType(String configurationAuditType) {
    this.configurationAuditType = configurationAuditType;
  }

  public int getInvocationTimeoutSeconds() {
    return invocationTimeoutSeconds;
  }

  /**
   * Overwrites the previous value with no check against other timeouts.
   */
  public void setInvocationTimeoutSeconds(int invocationTimeoutSeconds) {
    this.invocationTimeoutSeconds = invocationTimeoutSeconds;
  }

  public boolean isExalogicOptimizationsEnabled() {
    return exalogicOptimizationsEnabled;
  }

  public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled) {
    this.exalogicOptimizationsEnabled = exalogicOptimizationsEnabled;
  }

  public boolean isManagementServicesEnabled() {
    return managementServicesEnabled;
  }

  public void setManagementServicesEnabled(boolean managementServicesEnabled) {
    this.managementServicesEnabled = managementServicesEnabled;
  }

  public boolean isWebServicesTestPageEnabled() {
    return webServicesTestPageEnabled;
  }

  public void setWebServicesTestPageEnabled(boolean webServicesTestPageEnabled) {
    this.webServicesTestPageEnabled = webServicesTestPageEnabled;
  }

  public boolean isLogFormatCompatibilityEnabled() {
    return logFormatCompatibilityEnabled;
  }

  public void setLogFormatCompatibilityEnabled(boolean logFormatCompatibilityEnabled) {
    this.logFormatCompatibilityEnabled = logFormatCompatibilityEnabled;
  }

  public boolean getDiagnosticContextCompatibilityModeEnabled() {
    return diagnosticContextCompatibilityModeEnabled;
  }

  public void setDiagnosticContextCompatibilityModeEnabled(boolean diagnosticContextCompatibilityModeEnabled) {
    this.diagnosticContextCompatibilityModeEnabled = diagnosticContextCompatibilityModeEnabled;
  }

  /**
   * Because the getter name starts with getEnable, the derived property name begins with enable
   * rather than ending in Enabled. A binding must use that exact name.
   */
  public boolean getEnableEECompliantClassloadingForEmbeddedAdapters() {
    return enableEECompliantClassloadingForEmbeddedAdapters;
  }

  public void setEnableEECompliantClassloadingForEmbeddedAdapters(boolean enableEECompliantClassloadingForEmbeddedAdapters) {
    this.enableEECompliantClassloadingForEmbeddedAdapters = enableEECompliantClassloadingForEmbeddedAdapters;
  }

  public boolean isImplicitBeanDiscoveryEnabled() {
    return implicitBeanDiscoveryEnabled;
  }

  public void setImplicitBeanDiscoveryEnabled(boolean implicitBeanDiscoveryEnabled) {
    this.implicitBeanDiscoveryEnabled = implicitBeanDiscoveryEnabled;
  }

  public String getLifecycleManagerDeploymentType() {
    return lifecycleManagerDeploymentType;
  }

  /**
   * The parameter is named deploymentType, but it writes the same field that the getter reads.
   */
  public void setLifecycleManagerDeploymentType(String deploymentType) {
    lifecycleManagerDeploymentType = deploymentType;
  }

  public boolean getLifecycleManagerOutOfBandEnabled() {
    return lifecycleManagerOutOfBandEnabled;
  }

  public void setLifecycleManagerOutOfBandEnabled(boolean lifecycleManagerOutOfBandEnabled) {
    this.lifecycleManagerOutOfBandEnabled = lifecycleManagerOutOfBandEnabled;
  }

  /**
   * Endpoint domain, URL, username and both passwords are independent strings. None is parsed or
   * checked for format, so a malformed URL is stored unchanged.
   */
  public String getLifecycleManagerEndpointDomain() {
      return lifecycleManagerEndpointDomain;
    }

  public void setLifecycleManagerEndpointDomain(String lifecycleManagerEndpointDomain) {
    this.lifecycleManagerEndpointDomain = lifecycleManagerEndpointDomain;
  }

public String getLifecycleManagerEndpointUrl() {
      return lifecycleManagerEndpointUrl;
    }
  
  public void setLifecycleManagerEndpointUrl(String lifecycleManagerEndpointUrl) {
    this.lifecycleManagerEndpointUrl = lifecycleManagerEndpointUrl;
  }

  public String getLifecycleManagerEndpointUsername() {
      return lifecycleManagerEndpointUsername;
    }
  
  public void setLifecycleManagerEndpointUsername(String lifecycleManagerEndpointUsername) {
    this.lifecycleManagerEndpointUsername = lifecycleManagerEndpointUsername;
  }

  public String getLifecycleManagerEndpointPassword() {
      return lifecycleManagerEndpointPassword;
    }
  
  /**
   * The password and its confirmation are stored by separate setters and never compared in this
   * class, so a mismatch is kept as is.
   */
  public void setLifecycleManagerEndpointPassword(String lifecycleManagerEndpointPassword) {
    this.lifecycleManagerEndpointPassword = lifecycleManagerEndpointPassword;
  }

  public String getLifecycleManagerEndpointConfirmPassword() {
      return lifecycleManagerEndpointConfirmPassword;
    }
  
  public void setLifecycleManagerEndpointConfirmPassword(String lifecycleManagerEndpointConfirmPassword) {
    this.lifecycleManagerEndpointConfirmPassword = lifecycleManagerEndpointConfirmPassword;
  }

  public String getSiteName() {
    return siteName;
  }

  /**
   * Any string, null included, is kept.
   */
  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * No bounds are applied; any int is stored as given.
   */
  public void setPartitionFairShare(int partitionFairShare) {
    this.partitionFairShare = partitionFairShare;
  }

  public int getPartitionFairShare() {
    return partitionFairShare;
  }
}
