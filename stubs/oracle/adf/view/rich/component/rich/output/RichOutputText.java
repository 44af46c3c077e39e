// Stand-in for oracle.adf.view.rich.component.rich.output: the text output component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.output;

import org.apache.myfaces.trinidad.component.UIXOutput;

public class RichOutputText extends UIXOutput
{
  public void setPartialTriggers(String[] partialTriggers)
  {
    getAttributes().put("partialTriggers", partialTriggers);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }
}
