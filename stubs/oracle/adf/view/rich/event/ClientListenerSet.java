// Stand-in for oracle.adf.view.rich.event: the server listeners a component calls for custom events sent from the browser.
package oracle.adf.view.rich.event;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.el.MethodExpression;

public class ClientListenerSet
{
  private final Map<String, MethodExpression> _customServerListeners = new LinkedHashMap<String, MethodExpression>();

  /** Registers the method that handles custom events of the given type. */
  public void addCustomServerListener(String type, MethodExpression listener)
  {
    _customServerListeners.put(type, listener);
  }

  /** The method registered for custom events of the given type, or null. */
  public MethodExpression getCustomServerListener(String type)
  {
    return _customServerListeners.get(type);
  }
}
