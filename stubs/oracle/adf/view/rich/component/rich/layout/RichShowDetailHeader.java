// Stand-in for oracle.adf.view.rich.component.rich.layout: the disclosable header panel of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXShowDetail;

public class RichShowDetailHeader extends UIXShowDetail
{
  public void setContentStyle(String contentStyle)
  {
    getAttributes().put("contentStyle", contentStyle);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public void setText(String text)
  {
    getAttributes().put("text", text);
  }
}
