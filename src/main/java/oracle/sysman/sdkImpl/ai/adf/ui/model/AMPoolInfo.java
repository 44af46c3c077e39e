package oracle.sysman.sdkImpl.ai.adf.ui.model;

import oracle.sysman.emai.model.adf.AmPoolInfo;

/**
 * The figures of one application-module pool on the ADF performance page: those the ADF
 * application pages show for a pool, and the average and maximum response time of its requests.
 */
public class AMPoolInfo extends AmPoolInfo
{
  private int m_avgResponseTime;
  private int m_maxResponseTime;

  public int getAvgResponseTime()
  {
    return m_avgResponseTime;
  }

  public void setAvgResponseTime(int avgResponseTime)
  {
    m_avgResponseTime = avgResponseTime;
  }

  public int getMaxResponseTime()
  {
    return m_maxResponseTime;
  }

  public void setMaxResponseTime(int maxResponseTime)
  {
    m_maxResponseTime = maxResponseTime;
  }
}
