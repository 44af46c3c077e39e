// Stand-in for oracle.adf.view.rich.component.rich.layout: the show/hide section component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXShowDetail;

public class RichShowDetail extends UIXShowDetail
{
  public String getDisclosedText()
  {
    return (String) getAttributes().get("disclosedText");
  }
}
