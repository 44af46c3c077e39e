package oracle.sysman.emSDK.view.util;

import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * Helpers that pages reach through EL expressions.
 */
public class ELUtil
{
  /** The user context of a login that belongs to a domain partition. */
  public static final String PARTITION_CONTEXT = "Partition";

  /**
   * True when the current login is in the named user context. The console knows one such
   * context, "Partition": the login belongs to a domain partition. Any other name gives false.
   */
  public static boolean userInContext(String context)
  {
    if (PARTITION_CONTEXT.equals(context))
      return MTUtil.isPartitionUserLogin();
    return false;
  }

  /** The number as the client's locale writes it. */
  public static String formatNumber(Number number)
  {
    return oracle.sysman.emSDK.util.jdk.NLSUtil.formatNumber(
      oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(), number.doubleValue());
  }
}
