package oracle.sysman.emSDK.core.sec.credstore.ui;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;

/**
 * The bean of the page region that edits a target's credential of one monitoring credential set.
 */
public interface EMMonitoringCredsRegionBean
{
  /**
   * The target, target type and credential set the region edits, and the credential it starts
   * from (null for none; a null target name edits a credential for several targets).
   */
  void setCredentialDetails(String targetName, String targetType, String credSet, EMCredential credential);

  /** The credential as edited in the region; null when none was given. */
  EMCredential getCredential() throws EMCredentialException;
}
