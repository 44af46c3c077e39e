// Stand-in for oracle.adf.view.rich.component.rich.nav: the menu item component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.UIXCommand;

public class RichCommandMenuItem extends UIXCommand
{
  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public boolean isDisabled()
  {
    return Boolean.TRUE.equals(getAttributes().get("disabled"));
  }

  public void setSelected(boolean selected)
  {
    getAttributes().put("selected", selected);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public void setText(String text)
  {
    getAttributes().put("text", text);
  }

  public String getText()
  {
    return (String) getAttributes().get("text");
  }

  public void setPartialSubmit(boolean partialSubmit)
  {
    getAttributes().put("partialSubmit", partialSubmit);
  }
}
