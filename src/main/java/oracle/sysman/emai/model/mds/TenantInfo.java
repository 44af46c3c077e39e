/*
 * Pairs a tenant's name with its numeric id.
 */
package oracle.sysman.emai.model.mds;

/**
 * A POJO describing a tenant in the repository
 */
public class TenantInfo
{
  public TenantInfo(String tenantName, long tenantId)
  {
    mTenantName = tenantName;
    mTenantId = tenantId;
  }

  public String getName()
  {
    return mTenantName;
  }

  public long getId()
  {
    return mTenantId;
  }

  public boolean isGlobal()
  {
    // Only id 0 marks the global tenant.
    return mTenantId == 0L;
  }

  private String mTenantName;
  private long mTenantId;
}
