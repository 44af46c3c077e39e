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
    public enum HintTypes { HINT_ALIGN_ID, HINT_LAUNCH_ID, HINT_ALIGN }

    public enum AlignTypes { ALIGN_AFTER_START, ALIGN_AFTER_END, ALIGN_BEFORE_START, ALIGN_BEFORE_END, ALIGN_END_AFTER, ALIGN_END_BEFORE, ALIGN_START_AFTER, ALIGN_START_BEFORE, ALIGN_OVERLAP }

    private final java.util.Map<HintTypes, Object> hints = new java.util.EnumMap<HintTypes, Object>(HintTypes.class);

    public PopupHints add(HintTypes type, Object value)
    {
      hints.put(type, value);
      return this;
    }

    public java.util.Map<HintTypes, Object> getHints()
    {
      return hints;
    }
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
