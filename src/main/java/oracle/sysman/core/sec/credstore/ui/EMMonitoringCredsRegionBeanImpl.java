package oracle.sysman.core.sec.credstore.ui;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMMonitoringCredsRegionBean;

/**
 * The monitoring credentials region's bean: it keeps the target, type and set it was given and
 * the credential, whose attribute values the region's fields edit in place.
 */
public class EMMonitoringCredsRegionBeanImpl implements EMMonitoringCredsRegionBean
{
  private String targetName;
  private String targetType;
  private String credSet;
  private EMCredential credential;

  public void setCredentialDetails(String targetName, String targetType, String credSet, EMCredential credential)
  {
    this.targetName = targetName;
    this.targetType = targetType;
    this.credSet = credSet;
    this.credential = credential;
  }

  public EMCredential getCredential()
  {
    return credential;
  }
}
