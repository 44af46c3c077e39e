// Stand-in for oracle.adf.view.rich.component.rich: a drop-down menu of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * Setters store each value as an attribute under its property name; nothing here reads them back.
 */
public class RichMenu extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.Menu";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public void setText(String text)
  {
    getAttributes().put("text", text);
  }

  public void setIcon(String icon)
  {
    getAttributes().put("icon", icon);
  }

  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public void setShortDesc(String shortDesc)
  {
    getAttributes().put("shortDesc", shortDesc);
  }

  public void setClientComponent(boolean clientComponent)
  {
    getAttributes().put("clientComponent", clientComponent);
  }
}
