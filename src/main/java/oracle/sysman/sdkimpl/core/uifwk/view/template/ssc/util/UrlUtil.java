package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.util;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * URL helpers of the header search box.
 */
public final class UrlUtil
{
  private UrlUtil()
  {
  }

  /** What {emUrl} stands for in a search description: the console's context path. */
  public static String getEmPrefix()
  {
    return EMServletUtil.getContextPath(AdfUtil.servletContext());
  }
}
