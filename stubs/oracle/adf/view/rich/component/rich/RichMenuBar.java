// Stand-in for oracle.adf.view.rich.component.rich: a menu bar of the page framework; its menus are its children.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichMenuBar extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.MenuBar";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }
}
