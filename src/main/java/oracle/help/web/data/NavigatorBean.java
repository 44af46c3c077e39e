package oracle.help.web.data;

import oracle.help.web.navigator.OHWNavigator;

/**
 * A navigator as one navigator set shows it: its index in the set and the
 * navigator that does the work.
 */
public class NavigatorBean
{
  public NavigatorBean(int id, OHWNavigator navigator)
  {
    _id = id;
    _navigator = navigator;
  }

  public int getId()
  {
    return _id;
  }

  public String getLabel()
  {
    return _navigator.getLabel();
  }

  public Object getRealNavigator()
  {
    return _navigator;
  }

  private final int _id;
  private final OHWNavigator _navigator;
}
