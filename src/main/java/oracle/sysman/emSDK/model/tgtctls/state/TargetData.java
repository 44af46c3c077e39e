package oracle.sysman.emSDK.model.tgtctls.state;

/**
 * The target states that the console's target controls show. Pages that add, remove or sync
 * targets mark them out of date, so that the states are read again on their next use.
 */
public class TargetData
{
  private static volatile long s_staleSince;

  private TargetData()
  {
  }

  public static void setTargetDataStale()
  {
    s_staleSince = System.currentTimeMillis();
  }
}
