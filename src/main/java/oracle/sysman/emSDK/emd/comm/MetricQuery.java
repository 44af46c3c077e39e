package oracle.sysman.emSDK.emd.comm;

/**
 * A request to the agent for the current values of one metric of a target, kept with the
 * metric collection it was made for.
 */
public class MetricQuery
{
  public MetricQuery()
  {
  }
}
