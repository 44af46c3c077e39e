// Stand-in for oracle.adf.view.rich.component.rich: the dialog shown inside a popup; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichDialog extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.Dialog";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }
}
