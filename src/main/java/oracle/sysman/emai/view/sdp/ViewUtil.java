package oracle.sysman.emai.view.sdp;

import java.util.Iterator;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Popup helpers of the messaging pages.
 */
public class ViewUtil
{
  /**
   * Closes the popup of this client id in the browser, if it is open. The id goes into a quoted
   * script literal, so it holds no quote or backslash.
   */
  public static void hidePopup(String popupId)
  {
    AdfUtil.addScript("var popup = AdfPage.PAGE.findComponent('" + popupId + "');"
                      + "if (popup != null && popup.isPopupVisible()) { popup.hide(); }");
  }

  /**
   * Drops the submitted and local values of every input in the component, so that a popup
   * opened again shows the values of its model rather than what was typed before.
   */
  public static void resetStaleValues(UIComponent component)
  {
    if (component == null)
      return;
    if (component instanceof EditableValueHolder)
      ((EditableValueHolder) component).resetValue();
    for (Iterator<UIComponent> it = component.getFacetsAndChildren(); it.hasNext();)
      resetStaleValues(it.next());
  }
}
