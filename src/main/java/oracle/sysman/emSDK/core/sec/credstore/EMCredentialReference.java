package oracle.sysman.emSDK.core.sec.credstore;

/**
 * A reference to a credential: a credential set of a target, a named
 * credential or a new credential that is not yet stored.
 */
public abstract class EMCredentialReference
{
  /** The kinds of credential reference. */
  public enum CredReferenceType
  {
    CRED_REF_TYPE_SET,
    CRED_REF_TYPE_NAME,
    CRED_REF_TYPE_NEW_CRED;

    /** The kind as a number, for pages that compare kinds by number. */
    public int getValue()
    {
      return ordinal();
    }
  }

  private final EMCredsExtraInfo m_extraInfo;
  private final EMActivity m_activity;
  private String m_referenceGuid;

  protected EMCredentialReference(EMCredsExtraInfo extraInfo, EMActivity activity)
  {
    m_extraInfo = extraInfo;
    m_activity = activity;
  }

  public abstract CredReferenceType getCredReferenceType();

  /** The credential this reference stands for. */
  public abstract EMCredential getCredential() throws EMCredentialException;

  public EMCredsExtraInfo getExtraInfo()
  {
    return m_extraInfo;
  }

  public EMActivity getActivity()
  {
    return m_activity;
  }

  /** The guid the credential store keeps this reference under; null while it is not saved. */
  public String getReferenceGuid()
  {
    return m_referenceGuid;
  }

  public void setReferenceGuid(String referenceGuid)
  {
    m_referenceGuid = referenceGuid;
  }
}
