package oracle.sysman.emas.model.policymgr;

import java.util.List;

/**
 * Where a policy is used: one backtracing record per policy subject or policy set that names it.
 */
public class PolicyUsageInfo
{
  private String m_policyName;
  private List<BacktracingRecord> m_backtracingRecords;

  public PolicyUsageInfo(String policyName)
  {
    m_policyName = policyName;
  }

  public List<BacktracingRecord> getBacktracingRecords()
  {
    return m_backtracingRecords;
  }

  public void setBacktracingRecords(List<BacktracingRecord> backtracingRecords)
  {
    m_backtracingRecords = backtracingRecords;
  }
}
