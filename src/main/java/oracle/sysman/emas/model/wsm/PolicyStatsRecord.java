/*
 * Holds the fault counters of one policy as a plain record. The name is fixed when the record is
 * built, and each count is a separate long that starts at zero and changes only through its own
 * setter. Nothing here adds counts together, so the security count, its five parts and the total
 * are whatever the caller sets. A count that is never set reads as zero.
 */
package oracle.sysman.emas.model.wsm;

/**
 * Fault counts of one policy as read from a metric row: security faults split into
 * authentication, authorization, confidentiality, integrity and other, and the faults of the
 * other categories. The total policy fault count is what the rows list filters on.
 */
public class PolicyStatsRecord
{
  /**
   * The only value without a setter; the constructor keeps it exactly as given, null included.
   */
  private final String m_policyName;
  /**
   * Kept apart from the authentication, authorization, confidentiality, integrity and other counts
   * below; the class does not check that those five add up to it.
   */
  private long m_securityFaultCount = 0;
  private long m_rmFaultCount = 0;
  private long m_mtomFaultCount = 0;
  private long m_addressingFaultCount = 0;
  private long m_mgmtFaultCount = 0;
  private long m_authenticationFaultCount = 0;
  private long m_authorizationFaultCount = 0;
  private long m_confidentialityFaultCount = 0;
  private long m_integrityFaultCount = 0;
  private long m_otherSecurityFaultCount = 0;
  /**
   * Set directly by the caller rather than derived from the category counts above.
   */
  private long m_totalPolicyFaultCount = 0;

  public PolicyStatsRecord(String policyName)
  {
    m_policyName = policyName;
  }

  public String getPolicyName() { return m_policyName; }
  public long getSecurityFaultCount() { return m_securityFaultCount; }
  public void setSecurityFaultCount(long count) { m_securityFaultCount = count; }
  public long getRmFaultCount() { return m_rmFaultCount; }
  public void setRmFaultCount(long count) { m_rmFaultCount = count; }
  public long getMtomFaultCount() { return m_mtomFaultCount; }
  public void setMtomFaultCount(long count) { m_mtomFaultCount = count; }
  public long getAddressingFaultCount() { return m_addressingFaultCount; }
  public void setAddressingFaultCount(long count) { m_addressingFaultCount = count; }
  public long getMgmtFaultCount() { return m_mgmtFaultCount; }
  public void setMgmtFaultCount(long count) { m_mgmtFaultCount = count; }
  public long getAuthenticationFaultCount() { return m_authenticationFaultCount; }
  public void setAuthenticationFaultCount(long count) { m_authenticationFaultCount = count; }
  public long getAuthorizationFaultCount() { return m_authorizationFaultCount; }
  public void setAuthorizationFaultCount(long count) { m_authorizationFaultCount = count; }
  public long getConfidentialityFaultCount() { return m_confidentialityFaultCount; }
  public void setConfidentialityFaultCount(long count) { m_confidentialityFaultCount = count; }
  public long getIntegrityFaultCount() { return m_integrityFaultCount; }
  public void setIntegrityFaultCount(long count) { m_integrityFaultCount = count; }
  public long getOtherSecurityFaultCount() { return m_otherSecurityFaultCount; }
  public void setOtherSecurityFaultCount(long count) { m_otherSecurityFaultCount = count; }
  public long getTotalPolicyFaultCount() { return m_totalPolicyFaultCount; }
  public void setTotalPolicyFaultCount(long count) { m_totalPolicyFaultCount = count; }
}
