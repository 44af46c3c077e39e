// Stand-in for oracle.adf.view.rich.component.rich.input: one choice of a select component of the page framework; label and value are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectItem;

public class RichSelectItem extends UIXSelectItem
{
  public void setLabel(String label)
  {
    getAttributes().put("label", label);
  }
}
