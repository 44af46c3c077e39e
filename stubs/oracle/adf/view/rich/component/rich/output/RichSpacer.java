// Stand-in for oracle.adf.view.rich.component.rich.output: the spacer component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.output;

import org.apache.myfaces.trinidad.component.UIXObject;

public class RichSpacer extends UIXObject
{
  public void setHeight(String height)
  {
    getAttributes().put("height", height);
  }

  public void setWidth(String width)
  {
    getAttributes().put("width", width);
  }
}
