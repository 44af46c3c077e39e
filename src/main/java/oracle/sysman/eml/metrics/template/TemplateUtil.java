package oracle.sysman.eml.metrics.template;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Helpers of the monitoring template pages.
 */
public class TemplateUtil
{
  /** The request of the page being rendered, or null outside a request. */
  public static HttpServletRequest getRequest()
  {
    return (HttpServletRequest) AdfUtil.servletRequest();
  }
}
