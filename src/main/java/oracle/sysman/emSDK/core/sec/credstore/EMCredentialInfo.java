package oracle.sysman.emSDK.core.sec.credstore;

/**
 * Where a credential is stored and what it belongs to: name, scope,
 * stripe, usage and target.
 */
public class EMCredentialInfo
{
  /** How long a credential lives. */
  public enum CredScope
  {
    CRED_SCOPE_GLOBAL,
    CRED_SCOPE_TARGET,
    CRED_SCOPE_ONETASK
  }

  private String m_credentialGuid;
  private String m_credName;
  private CredScope m_credScope = CredScope.CRED_SCOPE_GLOBAL;
  private String m_stripeName;
  private String m_stripeUsageName;
  private String m_targetName;
  private String m_targetType;

  /** The guid under which the store keeps the credential (set when it is stored). */
  public String getCredentialGuid()
  {
    return m_credentialGuid;
  }

  public void setCredentialGuid(String credentialGuid)
  {
    m_credentialGuid = credentialGuid;
  }

  public String getCredName()
  {
    return m_credName;
  }

  public void setCredName(String credName)
  {
    m_credName = credName;
  }

  public CredScope getCredScope()
  {
    return m_credScope;
  }

  public void setCredScope(CredScope credScope)
  {
    m_credScope = credScope;
  }

  public String getStripeName()
  {
    return m_stripeName;
  }

  public void setStripeName(String stripeName)
  {
    m_stripeName = stripeName;
  }

  public String getStripeUsageName()
  {
    return m_stripeUsageName;
  }

  public void setStripeUsageName(String stripeUsageName)
  {
    m_stripeUsageName = stripeUsageName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }
}
