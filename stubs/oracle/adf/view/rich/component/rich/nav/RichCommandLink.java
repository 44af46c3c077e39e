// Stand-in for oracle.adf.view.rich.component.rich.nav: the command link component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.UIXCommand;

public class RichCommandLink extends UIXCommand
{
  public void setPartialTriggers(String[] partialTriggers)
  {
    getAttributes().put("partialTriggers", partialTriggers);
  }
}
