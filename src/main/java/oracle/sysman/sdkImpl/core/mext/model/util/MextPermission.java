package oracle.sysman.sdkImpl.core.mext.model.util;

import oracle.sysman.emSDK.sec.authz.perms.EMPermission;

/**
 * A metric extension privilege: CREATE_MEXT on no object, or VIEW_MEXT,
 * EDIT_MEXT and FULL_MEXT on the metric extension group of the given guid.
 */
public class MextPermission extends EMPermission
{
  private final String m_mextGuid;

  public MextPermission(String privilege)
  {
    this(null, privilege);
  }

  public MextPermission(String mextGuid, String privilege)
  {
    super(privilege);
    m_mextGuid = mextGuid;
  }

  public String getMextGuid()
  {
    return m_mextGuid;
  }

  public String toString()
  {
    return "MextPermission[" + m_mextGuid + ", " + getPrivilege() + "]";
  }
}
