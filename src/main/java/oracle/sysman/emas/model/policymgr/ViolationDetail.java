package oracle.sysman.emas.model.policymgr;

/**
 * Fault count of one version of a policy.
 */
public class ViolationDetail
{
  private long m_version;
  private long m_faultCount;

  public ViolationDetail(long version, long faultCount)
  {
    m_version = version;
    m_faultCount = faultCount;
  }
}
