package oracle.sysman.emas.sdk.changemgmt.view;

import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;

/**
 * View helpers of the pages that save through the change center: the id of the console's page
 * template (under which confirmation popups live), the current request and session, and the
 * parameters passed from page to page.
 */
public class ChangeCenterViewUtil
{
  /** Id of the console's page template component. */
  public static final String PAGE_TEMPLATE_ID = "emT";

  private ChangeCenterViewUtil()
  {
  }

  public static String getPageTempleteID()
  {
    return PAGE_TEMPLATE_ID;
  }

  /** The HTTP request being served; null outside a faces request. */
  public static HttpServletRequest getHttpRequest()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    if (context == null)
      return null;
    Object request = context.getExternalContext().getRequest();
    return request instanceof HttpServletRequest ? (HttpServletRequest)request : null;
  }

  /** The HTTP session of the request being served; null when there is none. */
  public static HttpSession getHttpSession()
  {
    HttpServletRequest request = getHttpRequest();
    return request == null ? null : request.getSession(false);
  }

  /** A parameter passed to this page by the page before it; null when absent. */
  public static Object getIpmBeanParem(String name)
  {
    InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
    if (ipmBean == null)
      return null;
    Map params = ipmBean.getParams();
    return params == null ? null : params.get(name);
  }

  public static String getActivationConfirmationMessage(ChangeCenterManager manager)
  {
    return ChangeCenterHelpUtil.getActivationConfirmationMessage(manager);
  }
}
