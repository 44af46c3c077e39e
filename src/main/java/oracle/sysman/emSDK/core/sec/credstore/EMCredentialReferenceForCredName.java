/*
 * Points at a stored credential either by its guid or by owner and name. Neither lookup method
 * caches anything: each call goes to EMCredentialServiceImpl. When a guid is set it is used and
 * owner and name are ignored; otherwise the guid is found from owner and name first.
 */
package oracle.sysman.emSDK.core.sec.credstore;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;

/**
 * Reference to a stored credential, by owner and credential name or by the
 * credential's guid.
 */
public class EMCredentialReferenceForCredName extends EMCredentialReference
{
  private final String m_credOwner;
  private final String m_credName;
  private final String m_credGuid;

  public EMCredentialReferenceForCredName(String credOwner, String credName,
                                          EMCredsExtraInfo extraInfo, EMActivity activity)
  {
    // Leaves the guid null, so every lookup resolves owner and name again.
    this(credOwner, credName, null, extraInfo, activity);
  }

  public EMCredentialReferenceForCredName(String credOwner, String credName, String credGuid,
                                          EMCredsExtraInfo extraInfo, EMActivity activity)
  {
    super(extraInfo, activity);
    m_credOwner = credOwner;
    m_credName = credName;
    m_credGuid = credGuid;
  }

  @Override
  public CredReferenceType getCredReferenceType()
  {
    return CredReferenceType.CRED_REF_TYPE_NAME;
  }

  public String getCredOwner()
  {
    return m_credOwner;
  }

  public String getCredName()
  {
    return m_credName;
  }

  public String getCredGuid()
  {
    return m_credGuid;
  }

  /** Information of the stored credential this reference names. */
  public EMCredentialInfo getCredentialInfo() throws EMCredentialException
  {
    // The guid wins even when owner and name are also set.
    if (m_credGuid != null)
      return EMCredentialServiceImpl.lookupCredentialInfo(m_credGuid);
    // Two store calls: owner and name give the guid, and the guid gives the information.
    return EMCredentialServiceImpl.lookupCredentialInfo(
        EMCredentialServiceImpl.lookupNamedCredentialGuid(m_credOwner, m_credName));
  }

  @Override
  public EMCredential getCredential() throws EMCredentialException
  {
    // Resolves in the same order as getCredentialInfo.
    if (m_credGuid != null)
      return EMCredentialServiceImpl.lookupCredential(m_credGuid);
    return EMCredentialServiceImpl.lookupCredential(
        EMCredentialServiceImpl.lookupNamedCredentialGuid(m_credOwner, m_credName));
  }
}
