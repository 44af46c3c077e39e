// Stand-in for oracle.adf.view.rich.render: a custom event sent from the browser with its type and parameters.
package oracle.adf.view.rich.render;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClientEvent extends FacesEvent
{
  private final String _type;
  private final Map<String, Object> _parameters;

  public ClientEvent(UIComponent source, String type, Map<String, Object> parameters)
  {
    super(source);
    _type = type;
    _parameters = parameters == null ? Collections.<String, Object>emptyMap() : new HashMap<String, Object>(parameters);
  }

  /** The page binds its listeners as method expressions; no listener interface receives this event. */
  @Override
  public boolean isAppropriateListener(FacesListener listener)
  {
    return false;
  }

  @Override
  public void processListener(FacesListener listener)
  {
    throw new IllegalArgumentException(String.valueOf(listener));
  }

  public String getType()
  {
    return _type;
  }

  public Map<String, Object> getParameters()
  {
    return _parameters;
  }
}
