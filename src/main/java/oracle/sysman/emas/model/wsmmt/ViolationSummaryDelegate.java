package oracle.sysman.emas.model.wsmmt;

/**
 * The violation summary of one policy on one subject, keyed by the policy name as the metrics
 * name it. A subject hands the same delegate to every node of that policy, so they share it.
 */
public class ViolationSummaryDelegate
{
  private final String m_policyNameKey;

  public ViolationSummaryDelegate(String policyNameKey)
  {
    m_policyNameKey = policyNameKey;
  }

  public String getPolicyNameKey()
  {
    return m_policyNameKey;
  }
}
