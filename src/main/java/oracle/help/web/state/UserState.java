package oracle.help.web.state;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.bali.share.util.IntegerUtils;

/**
 * Per-user help state: locale, request group, selected navigation set, each set's navigator
 * property maps and selected navigator, and global values. The state managers keep it either in
 * the HttpSession or encoded into a cookie.
 */
public class UserState
  implements Serializable
{

  /**
   * @return the state map of the given navigator in the given navigation set,
   * creating it if needed, or the first (index 0) navigator's map for a negative id.
   */
  public Map getNavigatorState(String navSetId, int navigatorId)
  {
    List statesForNavSet = (List)_navigatorStates.get(navSetId);
    if(statesForNavSet == null)
    {
      statesForNavSet = new ArrayList(navigatorId + 1);
      _navigatorStates.put(navSetId, statesForNavSet);
    }
    // Pads the list with empty maps until index navigatorId exists. For example, id 2 on a new set
    // creates three maps and returns the third.
    while(statesForNavSet.size() < navigatorId + 1)
    {
      statesForNavSet.add(new HashMap());
    }
    Map returnObj = (navigatorId < statesForNavSet.size() && navigatorId >= 0) ? 
      (Map)statesForNavSet.get(navigatorId) : (Map)statesForNavSet.get(0);
    return returnObj;
  }

  public Locale getStateLocale()
  {
    return _stateLocale;
  }

  /**
   * @return to what grouping of requests this state corresponds
   */
  public String getStateGroup()
  {
    // An unset group is reported as GROUP_NONE, never null, and the cookie manager writes this
    // text as is.
    if(_group == null)
    {
      return GROUP_NONE;
    }
    return _group;
  }

  public void setStateLocale(Locale new_stateLocale)
  {
    _stateLocale = new_stateLocale;
  }

  public void setStateGroup(String group)
  {
    _group = group;
  }

  /**
   * @return ID of selected navigator within the passed-in navset id
   */
  public int getSelectedNavigatorForNavSet(String navSetId)
  {
    Object val = _selectedNavigatorForNavSet.get(navSetId);
    // Sets with no recorded selection default to navigator 0.
    return val != null ? ((Integer)val).intValue() : 0;
  }

  public void setSelectedNavigatorForNavSet(String navSetId, int navId)
  {
    _selectedNavigatorForNavSet.put(navSetId, IntegerUtils.getInteger(navId));
  }

  /**
   * @return ID of navigator currently selected in current data set
   */
  public int getSelectedNavigatorId()
  {
    return getSelectedNavigatorForNavSet(getSelectedNavSetId());
  }

  /**
   * @return ID of currently selected NavigationSet
   */
  public String getSelectedNavSetId()
  {
    return _selectedNavSetId;
  }

  public void setSelectedNavSetId(String selectedNavSetId)
  {
    _selectedNavSetId = selectedNavSetId;
  }

  public Map getGlobalState()
  {
    return _globalState;
  }

  /**
   * @return Map from navigation set id to a List of the navigators' state Maps
   */
  protected Map getNavigatorStatesMap()
  {
    // Returns the live map, not a copy, so changes made through it alter this state.
    return _navigatorStates;
  }

  protected void setNavigatorStatesMap(Map newNavStates)
  {
    _navigatorStates = newNavStates;
  }

  /**
   * Values are Integers, and the cookie manager casts them when writing.
   */
  protected Map getNavigatorForNavSetMap()
  {
    return _selectedNavigatorForNavSet;
  }

  /**
   * Replaces the whole map. The cookie manager passes only selections whose index exists in the
   * restored navigator list.
   */
  protected void setNavigatorForNavSetMap(Map newNavForNavSet)
  {
    _selectedNavigatorForNavSet = newNavForNavSet;
  }

  protected void setGlobalState(Map state)
  {
    _globalState = state;
  }

  public static final String GROUP_NONE = "--OHW-INTERNAL-GROUP-NONE";

  private Locale _stateLocale;

  private String _group;

  // Id of currently-selected navigation set.
  private String _selectedNavSetId;

  // global (non-navigator) state
  private Map _globalState = new HashMap();

  // maps a navset's ID to the ID of the navigator we were showing most recently in that set
  private Map _selectedNavigatorForNavSet = new HashMap();

  // all displayed navigators, keyed by navigation set.
  // note that there can be more than one navigator per navigation set.
  private Map _navigatorStates = new HashMap();
}
