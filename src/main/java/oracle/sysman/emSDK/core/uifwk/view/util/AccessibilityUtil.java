package oracle.sysman.emSDK.core.uifwk.view.util;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * The accessibility settings of the current page request.
 */
public class AccessibilityUtil
{
  /**
   * True when the user's pages render for a screen reader (the request's accessibility mode);
   * false outside a page request.
   */
  public static boolean getScreenReaderEnabled()
  {
    RequestContext context = RequestContext.getCurrentInstance();
    return context != null && context.getAccessibilityMode() == RequestContext.Accessibility.SCREEN_READER;
  }
}
