package oracle.sysman.emSDK.tv;

/**
 * The kinds of status icons a target node or connector can show: normal, down, warning,
 * critical, disabled, and nothing to report.
 */
public final class TVTargetNodeTypes
{
  private static final int ICON_TYPE_NORMAL = 0;
  private static final int ICON_TYPE_DOWN = 1;
  private static final int ICON_TYPE_WARNING = 2;
  private static final int ICON_TYPE_CRITICAL = 3;
  private static final int ICON_TYPE_DISABLED = 4;
  private static final int ICON_TYPE_NONE_TO_REPORT = 5;

  private TVTargetNodeTypes()
  {
  }

  public static boolean isValidStatusIcon(int statusIcon)
  {
    return statusIcon >= ICON_TYPE_NORMAL && statusIcon <= ICON_TYPE_NONE_TO_REPORT;
  }
}
