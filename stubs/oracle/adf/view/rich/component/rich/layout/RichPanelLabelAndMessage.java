// Stand-in for oracle.adf.view.rich.component.rich.layout: the panel that puts a label beside its child field; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelLabelAndMessage extends UIXPanel
{
  public void setLabel(String label)
  {
    getAttributes().put("label", label);
  }
}
