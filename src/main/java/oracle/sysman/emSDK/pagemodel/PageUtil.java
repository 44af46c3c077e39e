package oracle.sysman.emSDK.pagemodel;

/** Page title formatting of the console pages. */
public class PageUtil
{
  /** The title as the page shows it: trimmed, null as empty. */
  public static String getFormattedPageTitle(String title)
  {
    return title == null ? "" : title.trim();
  }

  /**
   * The title preceded by the name of the target the page is about ("name: title"), or the
   * plain title when the page has no target context.
   */
  public static String getFormattedPageTitleWithContext(String title)
  {
    String t = getFormattedPageTitle(title);
    EMContext ctx = EMContext.getCurrentEMContext();
    ContextObject co = ctx == null ? null : ctx.getPageContext();
    if (co == null || co.getName() == null || co.getName().length() == 0)
      return t;
    return co.getName() + ": " + t;
  }
}
