// Stand-in for oracle.adf.model.binding: the bindings of one page definition, kept by name, with its event queue.
package oracle.adf.model.binding;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adf.model.events.EventDispatcher;
import oracle.binding.BindingContainer;

public class DCBindingContainer implements BindingContainer
{
  private final Map<String, Object> _bindings = new LinkedHashMap<String, Object>();
  private final EventDispatcher _eventDispatcher = new EventDispatcher();

  public Object get(Object name)
  {
    return _bindings.get(String.valueOf(name));
  }

  public void put(String name, Object binding)
  {
    _bindings.put(name, binding);
  }

  public Object findCtrlBinding(String name)
  {
    return _bindings.get(name);
  }

  public EventDispatcher getEventDispatcher()
  {
    return _eventDispatcher;
  }

  public Object getControlBinding(String name)
  {
    return _bindings.get(name);
  }
}
