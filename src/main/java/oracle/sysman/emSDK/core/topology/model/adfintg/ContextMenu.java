package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.ArrayList;
import java.util.List;

/**
 * The context menu of a graph object: the id of its menu definition and the ids of the
 * custom menus the topology adds under it.
 */
public class ContextMenu
{
  private final String       m_strMenuId;
  private final List<String> m_listCustomMenuIds = new ArrayList<String>();

  public ContextMenu(String strMenuId)
  {
    m_strMenuId = strMenuId;
  }

  public String getMenuId()
  {
    return m_strMenuId;
  }

  public void addCustomMenuId(String strMenuId)
  {
    m_listCustomMenuIds.add(strMenuId);
  }

  public List<String> getCustomMenuIds()
  {
    return m_listCustomMenuIds;
  }
}
