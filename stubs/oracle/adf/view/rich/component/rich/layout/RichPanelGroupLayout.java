// Stand-in for oracle.adf.view.rich.component.rich.layout: the group layout panel of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelGroupLayout extends UIXPanel
{
  public void setLayout(String layout)
  {
    getAttributes().put("layout", layout);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }
}
