package oracle.sysman.emas.model.jdbc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * What the data source page models share: the objects kept for the page and the tab the user
 * has opened (null until one is opened).
 */
public abstract class DSModelBeanBase extends EMASObject implements DSModelBean
{
  private final Map<String, Object> m_scopeParameters = new HashMap<String, Object>();
  private String m_selectedTab;

  public Object getScopeParameter(String key)
  {
    return m_scopeParameters.get(key);
  }

  public void setScopeParameter(String key, Object value)
  {
    m_scopeParameters.put(key, value);
  }

  public String getSelectedTab()
  {
    return m_selectedTab;
  }

  public void setSelectedTab(String selectedTab)
  {
    m_selectedTab = selectedTab;
  }
}
