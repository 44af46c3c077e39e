// Stand-in for oracle.adf.view.rich.component.rich.layout: the boxed panel of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelBox extends UIXPanel
{
  public void setInlineStyle(String inlineStyle)
  {
    getAttributes().put("inlineStyle", inlineStyle);
  }

  public String getInlineStyle()
  {
    return (String) getAttributes().get("inlineStyle");
  }

  /** Whether the box is shown open; open unless set otherwise. */
  public boolean isDisclosed()
  {
    Object disclosed = getAttributes().get("disclosed");
    return (disclosed == null) || Boolean.TRUE.equals(disclosed);
  }

  public void setDisclosed(boolean disclosed)
  {
    getAttributes().put("disclosed", disclosed);
  }
}
