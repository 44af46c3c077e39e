package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.HashMap;
import java.util.Map;

/**
 * One choice of a sidebar filter: the nodes whose value it names show while it is selected.
 */
public class SidebarFilterItem
{
  private final String              m_strLabel;
  private final String              m_strValue;
  private boolean                   m_bSelected = true;
  private boolean                   m_bDisabled;
  private final Map<String, Object> m_mapProperties = new HashMap<String, Object>();

  public SidebarFilterItem(String strLabel, String strValue)
  {
    m_strLabel = strLabel;
    m_strValue = strValue;
  }

  public String getLabel()
  {
    return m_strLabel;
  }

  /** @return the node value (a node type, a host name...) this item stands for */
  public String getValue()
  {
    return m_strValue;
  }

  public boolean getSelected()
  {
    return m_bSelected;
  }

  public void setSelected(boolean bSelected)
  {
    m_bSelected = bSelected;
  }

  /** @return whether no visible node is left for this item, so that choosing it does nothing */
  public boolean getDisabled()
  {
    return m_bDisabled;
  }

  public void setDisabled(boolean bDisabled)
  {
    m_bDisabled = bDisabled;
  }

  /** @return a property the sidebar keeps with the item, or null */
  public Object getProperty(String strName)
  {
    return m_mapProperties.get(strName);
  }

  public void setProperty(String strName, Object value)
  {
    m_mapProperties.put(strName, value);
  }
}
