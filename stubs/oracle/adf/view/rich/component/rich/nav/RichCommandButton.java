// Stand-in for oracle.adf.view.rich.component.rich.nav: the button component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.nav;

import oracle.adf.view.rich.event.ClientListenerSet;

import org.apache.myfaces.trinidad.component.UIXCommand;

public class RichCommandButton extends UIXCommand
{
  public void setDisabled(boolean disabled)
  {
    getAttributes().put("disabled", disabled);
  }

  public void setPartialSubmit(boolean partialSubmit)
  {
    getAttributes().put("partialSubmit", partialSubmit);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public void setClientListeners(ClientListenerSet clientListeners)
  {
    getAttributes().put("clientListeners", clientListeners);
  }
}
