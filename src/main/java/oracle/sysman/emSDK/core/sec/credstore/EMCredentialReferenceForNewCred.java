package oracle.sysman.emSDK.core.sec.credstore;

/**
 * Reference that carries a new credential, with the information under
 * which it is stored once the reference is saved.
 */
public class EMCredentialReferenceForNewCred extends EMCredentialReference
{
  private final EMCredential m_credential;
  private final EMCredentialInfo m_credInfo;

  public EMCredentialReferenceForNewCred(EMCredential credential, EMCredentialInfo credInfo,
                                         EMCredsExtraInfo extraInfo, EMActivity activity)
  {
    super(extraInfo, activity);
    m_credential = credential;
    m_credInfo = credInfo;
  }

  @Override
  public CredReferenceType getCredReferenceType()
  {
    return CredReferenceType.CRED_REF_TYPE_NEW_CRED;
  }

  @Override
  public EMCredential getCredential()
  {
    return m_credential;
  }

  public EMCredentialInfo getCredInfo()
  {
    return m_credInfo;
  }
}
