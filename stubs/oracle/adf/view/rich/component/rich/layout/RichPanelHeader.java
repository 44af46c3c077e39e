// Stand-in for oracle.adf.view.rich.component.rich.layout: the header panel of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelHeader extends UIXPanel
{
  public void setText(String text)
  {
    getAttributes().put("text", text);
  }

  /** Visible unless set otherwise. */
  public boolean isVisible()
  {
    return !Boolean.FALSE.equals(getAttributes().get("visible"));
  }
}
