// Stand-in for oracle.adf.view.rich.component.rich.input: the drop-down list component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectOne;

public class RichSelectOneChoice extends UIXSelectOne
{
  public void setAutoSubmit(boolean autoSubmit)
  {
    getAttributes().put("autoSubmit", autoSubmit);
  }

  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public void setReadOnly(boolean readOnly)
  {
    getAttributes().put("readOnly", readOnly);
  }
}
