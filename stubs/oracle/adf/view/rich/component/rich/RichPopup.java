// Stand-in for oracle.adf.view.rich.component.rich: the popup component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichPopup extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.Popup";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  /** Hints on where and how the popup opens. */
  public static class PopupHints
  {
  }

  /** Opens the popup; it stays open until hide or cancel. */
  public void show(PopupHints hints)
  {
    getAttributes().put("popupHints", hints);
    getAttributes().put("popupVisible", Boolean.TRUE);
  }

  public void hide()
  {
    getAttributes().put("popupVisible", Boolean.FALSE);
  }

  public void cancel()
  {
    getAttributes().put("popupVisible", Boolean.FALSE);
    getAttributes().put("popupCanceled", Boolean.TRUE);
  }
}
