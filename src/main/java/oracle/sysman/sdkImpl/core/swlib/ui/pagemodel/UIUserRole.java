package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import oracle.sysman.emSDK.core.sec.authz.EMAccessPolicy;

/**
 * Row of the grant/revoke table: a user or role and the privilege it holds on the object, which
 * the page lets the owner change.
 */
public class UIUserRole
{
  private final String m_name;
  private final String m_type;
  private String m_privilege;

  public UIUserRole(EMAccessPolicy policy)
  {
    m_name = policy.getGrantee();
    m_type = policy.getGranteeType();
    m_privilege = policy.getPrivilegeName();
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  public String getPrivilege()
  {
    return m_privilege;
  }

  public void setPrivilege(String privilege)
  {
    m_privilege = privilege;
  }
}
