// Stand-in for oracle.adf.view.rich.component.rich.nav: the image link component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.UIXCommand;

public class RichCommandImageLink extends UIXCommand
{
  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }
}
