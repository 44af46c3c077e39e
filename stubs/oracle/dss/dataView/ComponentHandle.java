// Stand-in for oracle.dss.dataView: the part of a graph an event came from.
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

public abstract class ComponentHandle
{
  private final ComponentInfo _componentInfo;

  protected ComponentHandle(ComponentInfo componentInfo)
  {
    _componentInfo = componentInfo;
  }

  public ComponentInfo getComponentInfo()
  {
    return _componentInfo;
  }
}
