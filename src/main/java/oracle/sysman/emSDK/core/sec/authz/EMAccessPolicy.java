package oracle.sysman.emSDK.core.sec.authz;

/**
 * One grant of a privilege to a user or role, on one object of a security class.
 */
public class EMAccessPolicy
{
  private final String m_grantee;
  private final String m_granteeType;
  private final String m_securityClass;
  private final String m_objectId;
  private final String m_privilegeName;

  public EMAccessPolicy(String grantee, String granteeType, String securityClass, String objectId, String privilegeName)
  {
    m_grantee = grantee;
    m_granteeType = granteeType;
    m_securityClass = securityClass;
    m_objectId = objectId;
    m_privilegeName = privilegeName;
  }

  public String getGrantee()
  {
    return m_grantee;
  }

  /** USER or ROLE. */
  public String getGranteeType()
  {
    return m_granteeType;
  }

  public String getSecurityClass()
  {
    return m_securityClass;
  }

  public String getObjectId()
  {
    return m_objectId;
  }

  public String getPrivilegeName()
  {
    return m_privilegeName;
  }
}
