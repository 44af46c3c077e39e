package oracle.sysman.core.view.util;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View helpers of the console's page template.
 */
public final class EMViewUtil
{
  /** The id of the console's page template in every page ("emT"). */
  private static final String TEMPLATE_ID = "emT";

  private EMViewUtil()
  {
  }

  /**
   * The component of the page template's header with the given id (relative
   * to the template, "a:b" for nested naming containers); null when the
   * page has none.
   */
  public static UIComponent findTemplateHeaderComponentById(String id)
  {
    return AdfUtil.findComponent(TEMPLATE_ID + ":" + id);
  }
}
