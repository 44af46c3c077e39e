// Stand-in for oracle.adf.view.rich.event: the client listeners of a component; keeps the custom server listeners added, by event type.
package oracle.adf.view.rich.event;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.el.MethodExpression;

public class ClientListenerSet
{
  private final Map<String, MethodExpression> _serverListeners = new LinkedHashMap<String, MethodExpression>();

  public void addCustomServerListener(String type, MethodExpression method)
  {
    _serverListeners.put(type, method);
  }
}
