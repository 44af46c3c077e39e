// Stand-in for oracle.adf.view.rich.component.rich.layout: a panel split in two panes of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichPanelSplitter extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.PanelSplitter";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }
}
