/*
 * Holds the settings a page gives a credentials segment, and returns the credential reference
 * chosen in it. The setters only store values, applyInputSettings marks them as applied, and
 * getCredentialReference reads them back. An explicit reference from setCredentialReference wins.
 * Otherwise, once the settings are applied and the segment searches by credential set, it builds a
 * set reference from the target's type and the first supported set. If neither applies, reading
 * the reference throws NoSelectionDone.
 */
package oracle.sysman.emSDK.core.sec.credstore.ui;

import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;

/**
 * Backing bean of the credentials segment of a page: the page sets what
 * the segment offers (target, credential types and sets, modes) and reads
 * back the credential reference chosen in it.
 */
public class EMCredsSegmentBean
{
  /** How the segment is shown. */
  public enum CredSegmentMode
  {
    CREDS_SEGMENT_MODE_EDIT_MODE
  }

  private final String m_instanceName;
  private String m_stripeName;
  private EMActivity m_activity;
  private String m_targetName;
  private String m_targetType;
  private String m_authenticatingTargetType;
  /**
   * Starts in edit mode, the only mode the enum defines; setMode and setCredentialReference
   * replace it.
   */
  private CredSegmentMode m_mode = CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE;
  private EMCredentialService.CredSetType m_credSetUsageType;
  private boolean m_searchByCredName;
  private boolean m_searchByCredSet;
  private boolean m_newCredAllowed;
  private boolean m_passwordVerificationAllowed;
  private boolean m_alwaysSaveNewCred;
  private String m_newCredNamePrefix;
  private String[] m_supportedCredTypes;
  private String[] m_supportedCredSets;
  private String m_title;
  private String m_instruction;
  private EMCredentialReference m_credentialReference;
  /**
   * Set only by applyInputSettings; getCredentialReference builds a default set reference only
   * after it is true.
   */
  private boolean m_inputApplied;

  public EMCredsSegmentBean(String instanceName)
  {
    m_instanceName = instanceName;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setStripeName(String stripeName)
  {
    m_stripeName = stripeName;
  }

  public void setActivity(EMActivity activity)
  {
    m_activity = activity;
  }

  public void setTarget(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /**
   * Leaves the target name as it was.
   */
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /**
   * Same effect as setTarget: the type is replaced too, so a type given earlier through
   * setTargetType is overwritten, even by null.
   */
  public void setTargetName(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public void setAuthenticatingTargetType(String authenticatingTargetType)
  {
    m_authenticatingTargetType = authenticatingTargetType;
  }

  public void setMode(CredSegmentMode mode)
  {
    m_mode = mode;
  }

  public void setCredSetUsageType(EMCredentialService.CredSetType credSetUsageType)
  {
    m_credSetUsageType = credSetUsageType;
  }

  public void setSearchByCredName(boolean searchByCredName)
  {
    m_searchByCredName = searchByCredName;
  }

  public void setSearchByCredSet(boolean searchByCredSet)
  {
    m_searchByCredSet = searchByCredSet;
  }

  public void setNewCredAllowed(boolean newCredAllowed)
  {
    m_newCredAllowed = newCredAllowed;
  }

  public void setPasswordVerificationAllowed(boolean passwordVerificationAllowed)
  {
    m_passwordVerificationAllowed = passwordVerificationAllowed;
  }

  public void setAlwaysSaveNewCred(boolean alwaysSaveNewCred)
  {
    m_alwaysSaveNewCred = alwaysSaveNewCred;
  }

  public void setNewCredNamePrefix(String newCredNamePrefix)
  {
    m_newCredNamePrefix = newCredNamePrefix;
  }

  public void setSupportedCredTypes(String[] supportedCredTypes)
  {
    m_supportedCredTypes = supportedCredTypes;
  }

  public void setSupportedCredSets(String[] supportedCredSets)
  {
    m_supportedCredSets = supportedCredSets;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public void setInstruction(String instruction)
  {
    m_instruction = instruction;
  }

  /** Takes the settings made so far into effect. */
  public void applyInputSettings() throws EMCredentialException
  {
    // Only sets the flag; values set after this call still count, because getCredentialReference
    // reads the fields when it is called.
    m_inputApplied = true;
  }

  /** Shows the reference as chosen, in the given mode. */
  public void setCredentialReference(EMCredentialReference credentialReference, CredSegmentMode mode)
  {
    // The reference stays ahead of the computed default until it is replaced; passing null lets
    // getCredentialReference fall back to the default again.
    m_credentialReference = credentialReference;
    m_mode = mode;
  }

  /**
   * The credential chosen in the segment. Without an explicit choice, a
   * segment that searches by credential set offers the target's credential
   * in its first supported set; otherwise nothing is chosen.
   */
  public EMCredentialReference getCredentialReference() throws EMCredentialException
  {
    if (m_credentialReference != null)
      return m_credentialReference;
    // Each condition guards the array read below. For example, sets {"A","B"} give a reference to
    // "A", while an empty array or a null first entry falls through to the exception.
    if (m_inputApplied && m_searchByCredSet && m_supportedCredSets != null
        && m_supportedCredSets.length > 0 && m_supportedCredSets[0] != null)
    {
      // When set, the authenticating target type takes precedence over the target's own type.
      String type = (m_authenticatingTargetType != null) ? m_authenticatingTargetType : m_targetType;
      // A new reference is built on each call, so callers never share one object.
      EMCredentialReferenceForCredSet ref =
        new EMCredentialReferenceForCredSet(type, m_supportedCredSets[0], null, m_activity);
      ref.setTargetName(m_targetName);
      return ref;
    }
    // Names the segment instance in the error.
    throw new EMCredentialException(EMCredentialException.ErrorCode.NoSelectionDone, m_instanceName);
  }
}
