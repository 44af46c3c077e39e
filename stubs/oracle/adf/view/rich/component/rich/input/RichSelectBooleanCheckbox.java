// Stand-in for oracle.adf.view.rich.component.rich.input: the check box component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectBoolean;

public class RichSelectBooleanCheckbox extends UIXSelectBoolean
{
  public void setAutoSubmit(boolean autoSubmit)
  {
    getAttributes().put("autoSubmit", autoSubmit);
  }

  public void setSimple(boolean simple)
  {
    getAttributes().put("simple", simple);
  }
}
