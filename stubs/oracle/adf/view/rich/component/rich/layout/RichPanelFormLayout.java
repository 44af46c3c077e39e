// Stand-in for oracle.adf.view.rich.component.rich.layout: the form layout panel of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelFormLayout extends UIXPanel
{
  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }
}
