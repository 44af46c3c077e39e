package oracle.sysman.emas.view.browser;

import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Page helpers of the middleware pages: page-flow parameters, parameters passed to the next page
 * through the inter-page message bean, page titles, messages and resetting a form.
 */
public class PageUtil
{
  public static void setPageFlowScopeParam(String key, Object value)
  {
    AdfUtil.pageFlowScope().put(key, value);
  }

  public static Object getPageFlowScopeParam(String key)
  {
    return AdfUtil.pageFlowScope().get(key);
  }

  /** Hands a parameter to the page shown next. */
  public static void setIpmBeanParem(String key, Object value)
  {
    InterPageMessageBean ipm = InterPageMessageBean.getCurrentInstance();
    if (ipm != null)
      ipm.getParams().put(key, value);
  }

  public static String getFormattedPageTitleWithContext(String title)
  {
    return oracle.sysman.emSDK.pagemodel.PageUtil.getFormattedPageTitleWithContext(title);
  }

  /** Drops the submitted and local values of every input below the component. */
  public static void resetAllInputComponents(UIComponent component)
  {
    if (component == null)
      return;
    if (component instanceof EditableValueHolder)
      ((EditableValueHolder) component).resetValue();
    for (Iterator<UIComponent> it = component.getFacetsAndChildren(); it.hasNext();)
      resetAllInputComponents(it.next());
  }

  /** Adds a page-level message. */
  public static void showMessage(FacesMessage.Severity severity, String summary, String detail)
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    if (fc != null)
      fc.addMessage(null, new FacesMessage(severity, summary, detail));
  }
}
