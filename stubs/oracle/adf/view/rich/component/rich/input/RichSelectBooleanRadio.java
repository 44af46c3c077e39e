// Stand-in for oracle.adf.view.rich.component.rich.input: the single radio button component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectBoolean;

public class RichSelectBooleanRadio extends UIXSelectBoolean
{
  /** The name of the radio group this button belongs to. */
  public String getGroup()
  {
    return (String) getAttributes().get("group");
  }
}
