package oracle.sysman.emas.model.policymgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Policy fault counts of one kind of subject: one detail per policy version, the count of the
 * current (tip) version and the total over all versions.
 */
public class PolicyViolationInfo
{
  private List<ViolationDetail> m_details = new ArrayList<ViolationDetail>();
  private long m_tipCount;
  private long m_totalVltnCount;

  public void addDetail(ViolationDetail detail)
  {
    m_details.add(detail);
  }

  public void setTipCount(long tipCount)
  {
    m_tipCount = tipCount;
  }

  public void setTotalVltnCount(long totalVltnCount)
  {
    m_totalVltnCount = totalVltnCount;
  }
}
