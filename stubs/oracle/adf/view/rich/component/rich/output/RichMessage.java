// Stand-in for oracle.adf.view.rich.component.rich.output: the message component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.output;

import org.apache.myfaces.trinidad.component.UIXOutput;

public class RichMessage extends UIXOutput
{
  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public boolean isVisible()
  {
    return !Boolean.FALSE.equals(getAttributes().get("visible"));
  }
}
