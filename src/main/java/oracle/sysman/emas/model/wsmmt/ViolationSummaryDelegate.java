package oracle.sysman.emas.model.wsmmt;

import oracle.sysman.emas.model.wsm.PolicyStatsRecord;

/**
 * The violation summary of one policy on one subject, keyed by the policy name as the metrics
 * name it. A subject hands the same delegate to every node of that policy, so they share it.
 * It holds the same fault counts as a policy statistics record of that policy.
 */
public class ViolationSummaryDelegate extends PolicyStatsRecord
{
  public ViolationSummaryDelegate(String policyNameKey)
  {
    super(policyNameKey);
  }

  public String getPolicyNameKey()
  {
    return getPolicyName();
  }
}
