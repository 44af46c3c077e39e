package oracle.sysman.emSDK.core.sec.credstore;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;

/**
 * Reference to the credential that a target has in a credential set (its
 * preferred or monitoring credential).
 */
public class EMCredentialReferenceForCredSet extends EMCredentialReference
{
  private String m_targetType;
  private final String m_credSetName;
  private String m_targetName;

  public EMCredentialReferenceForCredSet(String targetType, String credSetName,
                                         EMCredsExtraInfo extraInfo, EMActivity activity)
  {
    super(extraInfo, activity);
    m_targetType = targetType;
    m_credSetName = credSetName;
  }

  @Override
  public CredReferenceType getCredReferenceType()
  {
    return CredReferenceType.CRED_REF_TYPE_SET;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getCredSetName()
  {
    return m_credSetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  /** Binds the reference to the named target of the given type. */
  public void setTargetName(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /** Reference to the stored credential that the target has in this set. */
  public EMCredentialReferenceForCredName getAssociatedNamedCredentialReference(String targetName)
    throws EMCredentialException
  {
    return EMCredentialServiceImpl.lookupSetCredentialReference(targetName, m_targetType, m_credSetName);
  }

  /** The set's credential for the target this reference is bound to. */
  @Override
  public EMCredential getCredential() throws EMCredentialException
  {
    return getCredential(m_targetName);
  }

  /** The set's credential for the named target of this reference's type. */
  public EMCredential getCredential(String targetName) throws EMCredentialException
  {
    return EMCredentialServiceImpl.lookupSetCredential(targetName, m_targetType, m_credSetName);
  }
}
