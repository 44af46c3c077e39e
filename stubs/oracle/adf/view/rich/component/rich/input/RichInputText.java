// Stand-in for oracle.adf.view.rich.component.rich.input: the text field component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXInput;

public class RichInputText extends UIXInput
{
  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public boolean isSecret()
  {
    return Boolean.TRUE.equals(getAttributes().get("secret"));
  }
}
