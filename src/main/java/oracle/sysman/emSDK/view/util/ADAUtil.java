package oracle.sysman.emSDK.view.util;

import oracle.sysman.emSDK.core.uifwk.view.util.AccessibilityUtil;

/**
 * Accessibility (ADA) settings of the current page request.
 */
public class ADAUtil
{
  /** True when the user's pages render for a screen reader. */
  public static boolean isInAccessibleMode()
  {
    return AccessibilityUtil.getScreenReaderEnabled();
  }
}
