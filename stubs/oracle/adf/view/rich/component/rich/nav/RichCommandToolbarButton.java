// Stand-in for oracle.adf.view.rich.component.rich.nav: the toolbar button component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.UIXCommand;

public class RichCommandToolbarButton extends UIXCommand
{
  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public boolean isDisabled()
  {
    return Boolean.TRUE.equals(getAttributes().get("disabled"));
  }

  public void setIcon(String icon)
  {
    getAttributes().put("icon", icon);
  }

  public void setHoverIcon(String hoverIcon)
  {
    getAttributes().put("hoverIcon", hoverIcon);
  }

  public void setDepressedIcon(String depressedIcon)
  {
    getAttributes().put("depressedIcon", depressedIcon);
  }
}
