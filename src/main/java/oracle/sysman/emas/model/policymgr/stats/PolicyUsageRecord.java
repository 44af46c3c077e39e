package oracle.sysman.emas.model.policymgr.stats;

/**
 * A policy's usage row of the dashboard, which the most-violated list orders by its total
 * violation count.
 */
public class PolicyUsageRecord
{
  private int m_totalViolationCount;

  public int getTotalViolationCount()
  {
    return m_totalViolationCount;
  }

  public void setTotalViolationCount(int count)
  {
    m_totalViolationCount = count;
  }
}
